package n.s.c;

/** Kotlin's Lambda (base of compiled lambdas) under its obfuscated name. */
public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
