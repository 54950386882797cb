package s.c.b.l;

import java.util.HashMap;

import s.c.b.m.b_2;

/** Koin's ScopeRegistry: the scope definitions ({@code a}) by scope name. */
public final class c {
    public final HashMap<String, b_2> a = new HashMap<>();
}
