package n.q;

/** Kotlin's CoroutineContext under its obfuscated name. */
public interface e extends kotlin.coroutines.CoroutineContext {
}
