package i.l.a;

/** androidx FragmentHostCallback under its obfuscated name; named by ImageClickListener only. */
public abstract class i_2 {
}
