package i.t;

import android.content.Context;

public final class e {
    /** Room.databaseBuilder. */
    public static <T extends f_2> f_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new f_2.a_2<>(context, klass, name);
    }
}
