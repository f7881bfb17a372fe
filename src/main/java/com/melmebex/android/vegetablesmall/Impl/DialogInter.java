/*
 * Contract for a helper that shows and dismisses a modal dialog, optionally with a message or as
 * cancellable, and can show a download progress value.
 */
package com.melmebex.android.vegetablesmall.Impl;

import android.content.Context;

public interface DialogInter {
    void showDialog(Context context);

    void disMissDialog();

    void showDialogWithInfo(Context context, String message);

    void showDialogCancellableWithInfo(Context context, String message);

    void showDownProgress(Context context, int progress);
}
