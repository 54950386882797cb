package com.google.firebase.iid;

/** Stand-in for Firebase's InstanceIdResult: the token an instance id hands out. */
public interface InstanceIdResult {
    String getToken();
}
