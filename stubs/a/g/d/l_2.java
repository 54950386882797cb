package a.g.d;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** GsonBuilder (obfuscated name): {@link #b()} keeps only @Expose fields, {@code n} pretty-prints (GsonBuilder's 14th field). */
public final class l_2 {
    private final GsonBuilder builder = new GsonBuilder();
    public boolean n;

    /** excludeFieldsWithoutExposeAnnotation */
    public l_2 b() {
        builder.excludeFieldsWithoutExposeAnnotation();
        return this;
    }

    /** create */
    public Gson a() {
        if (n) {
            builder.setPrettyPrinting();
        }
        return builder.create();
    }
}
