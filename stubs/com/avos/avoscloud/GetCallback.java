package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud (AVOSCloud) SDK, which no package registry serves: receives the
 * object a query fetched, or the error.
 */
public abstract class GetCallback {

    public abstract void done(AVObject object, AVException e);
}
