package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import n.s.c.h_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import s.c.b.m.a_2;

/**
 * Holds no state, so the shared INSTANCE serves every caller.
 */
public final class BuilderFactory extends Lambda<Gson> implements Function2<a_2, s.c.b.j.a_2, Gson> {
    public static final BuilderFactory INSTANCE = new BuilderFactory();

    public BuilderFactory() {
        super(2);
    }

    @Override
    public final Gson invoke(a_2 receiver, s.c.b.j.a_2 params) {
        // Both arguments must be non-null. A null one ends in a NullPointerException from throw
        // null if h_2.a returns.
        if (receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (params != null) {
            // Each call returns a new Gson, and neither argument shapes it.
            GsonBuilder builder = new GsonBuilder();
            builder.excludeFieldsWithoutExposeAnnotation();
            return builder.create();
        } else {
            h_2.a("it");
            throw null;
        }
    }
}
