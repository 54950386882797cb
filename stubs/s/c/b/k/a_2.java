package s.c.b.k;

/** Koin's Qualifier: names one of several definitions of the same class. */
public interface a_2 {
}
