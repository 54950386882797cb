package a.g.c.i;

/** Stand-in for Firebase's InstanceIdResult: the token an instance id hands out. */
public interface a_2 {
    String getToken();
}
