package n;

/** Kotlin's Unit under its obfuscated name: {@code a} is kotlin.Unit's one instance. */
public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
