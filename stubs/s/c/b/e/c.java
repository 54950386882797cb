package s.c.b.e;

/** Koin's Kind: how a definition makes its value. Single keeps the first value; Factory makes one per request. */
public enum c {
    Single, Factory
}
