package s.c.b;

/** Koin's KoinComponent: {@code a()} gives the container it resolves from. */
public interface c {
    a_2 a();
}
