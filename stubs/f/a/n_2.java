package f.a;

/** Stand-in for kotlinx.coroutines' Delay interface (obfuscated name); nothing more is called. */
public interface n_2 {
}
