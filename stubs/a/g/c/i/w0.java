package a.g.c.i;

/** Stand-in for Firebase's InstanceIdResult implementation: the token is field {@code a}. */
public final class w0 implements a_2 {
    public final String a;

    public w0(String token) {
        this.a = token;
    }

    @Override
    public String getToken() {
        return a;
    }
}
