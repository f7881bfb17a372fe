package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud (AVOSCloud) SDK, which no package registry serves: a query on one
 * class of cloud objects. There is no cloud here, so a fetch answers at once with no object and
 * no error.
 */
public class AVQuery {

    public AVQuery(String className) {
    }

    public void getInBackground(String objectId, GetCallback callback) {
        callback.done(null, null);
    }
}
