package n.s.c;

import kotlin.reflect.KDeclarationContainer;

/** Kotlin's PropertyReference1Impl under its obfuscated name. */
public class k_2 extends kotlin.jvm.internal.PropertyReference1Impl implements n.v.h_2 {
    public k_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
