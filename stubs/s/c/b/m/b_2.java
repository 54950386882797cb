package s.c.b.m;

import java.util.HashSet;

/** Koin's ScopeDefinition: the definitions ({@code a_5}) of a named scope. */
public final class b_2 {
    public final HashSet<s.c.b.e.b_2<?>> a_5 = new HashSet<>();
}
