package com.avos.avoscloud;

/**
 * Stand-in for the LeanCloud (AVOSCloud) SDK, which no package registry serves: a stored cloud
 * object read by field name. This stand-in holds no fields: every boolean is false, every string
 * null.
 */
public class AVObject {

    public boolean getBoolean(String key) {
        return false;
    }

    public String getString(String key) {
        return null;
    }
}
