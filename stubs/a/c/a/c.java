package a.c.a;

import a.c.a.f.a_2;

import com.chibatching.kotpref.KotprefModel;

/**
 * KotprefModel: the served Kotpref model, read through the names the code calls. Each value is
 * kept in the SharedPreferences named after the model class, under the property's name; the
 * context comes from Kotpref.init at the app's start.
 */
public abstract class c extends KotprefModel {
    public c(Object contextProvider, int mask) {
        super();
    }

    private static String key(String key, int mask) {
        return (mask & 2) != 0 ? null : key;
    }

    private static boolean commit(c model, boolean commit, int mask) {
        return (mask & 4) != 0 ? model.b() : commit;
    }

    /** nullableStringPref with Kotlin's default-argument mask. */
    public static n.t.b_2 b(c model, String defaultValue, String key, boolean commit, int mask, Object marker) {
        return new a_2(model, model.nullableStringPref((mask & 1) != 0 ? null : defaultValue, key(key, mask), commit(model, commit, mask)));
    }

    /** booleanPref with Kotlin's default-argument mask. */
    public static n.t.b_2 a(c model, boolean defaultValue, String key, boolean commit, int mask, Object marker) {
        return new a_2(model, model.booleanPref((mask & 1) == 0 && defaultValue, key(key, mask), commit(model, commit, mask)));
    }

    /** longPref. */
    public final n.t.b_2 a(long defaultValue, String key, boolean commit) {
        return new a_2(this, longPref(defaultValue, key, commit));
    }

    /** intPref. */
    public final n.t.b_2 a(int defaultValue, String key, boolean commit) {
        return new a_2(this, intPref(defaultValue, key, commit));
    }

    /** getCommitAllPropertiesByDefault. */
    public final boolean b() {
        return getCommitAllPropertiesByDefault();
    }
}
