package l.a.d;

import app.defaults.DefaultValueStore;

/** The one default-value store ({@code g}) that the container gives for DefaultValueStore. */
public final class a_2 extends DefaultValueStore {
    public static final a_2 g = new a_2();

    private a_2() {
    }
}
