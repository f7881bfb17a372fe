/*
 * Narrows xUtils' string callback to three hooks: success bodies go to onMySuccess, errors lose
 * the isOnCallback flag, finishing goes to onFinish, and cancellation is ignored.
 */
package com.melmebex.android.vegetablesmall.net;

import org.xutils.common.Callback;

/**
 * Http响应处理
 */
public abstract class HttpResponseHandler implements Callback.CommonCallback<String> {

    @Override
    public void onSuccess(String s) {
        onMySuccess(s);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        onError(ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
        onFinish();
    }

    public abstract void onMySuccess(String s);

    public abstract void onError(Throwable ex);

    public abstract void onFinish();
}
