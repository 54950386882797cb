package t.j_2;

import retrofit2.Converter;

/** Converter.Factory (obfuscated name). */
public abstract class a_2 extends Converter.Factory {
}
