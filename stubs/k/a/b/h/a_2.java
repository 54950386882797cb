package k.a.b.h;

import k.a.b.c;

/** ISpeedTestListener (obfuscated name): progress, completion, error. */
public interface a_2 {
    void a(float progress, c report);

    void a(c report);

    void a(k.a.b.i.c error, String message);
}
