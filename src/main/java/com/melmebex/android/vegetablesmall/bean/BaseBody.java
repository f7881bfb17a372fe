package com.melmebex.android.vegetablesmall.bean;

import java.io.Serializable;

/**
 * Envelope of every backend reply: status 0 means success, msg is the text shown otherwise and
 * result holds the payload.
 */
public class BaseBody implements Serializable {

    private int status;
    private String msg;
    private Object result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResult() {
        return result;
    }
}
