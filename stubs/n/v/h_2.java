package n.v;

/** Kotlin's KProperty under its obfuscated name. */
public interface h_2 extends kotlin.reflect.KProperty {
}
