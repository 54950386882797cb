package n.t;

/** Kotlin's ReadWriteProperty under its obfuscated name: a(thisRef, property) reads, a(thisRef, property, value) writes. */
public interface b_2 {
    Object a(Object thisRef, n.v.h_2 property);

    void a(Object thisRef, n.v.h_2 property, Object value);
}
