package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import n.s.c.h_2;

import s.c.b.m.a_2;

public final class UnitProvider extends Lambda implements Function2 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiverArg, Object paramsArg) {
        // A null passes these casts and reaches the checks below. An argument of another type
        // throws ClassCastException first.
        a_2 receiver = (a_2) receiverArg;
        s.c.b.j.a_2 params = (s.c.b.j.a_2) paramsArg;
        if (receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (params != null) {
            // Every valid call returns the same static Unit.INSTANCE.
            return Unit.INSTANCE;
        } else {
            h_2.a("it");
            throw null;
        }
    }
}
