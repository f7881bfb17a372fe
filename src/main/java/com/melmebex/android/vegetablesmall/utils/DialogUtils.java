/*
 * Keeps one shared loading dialog and one download progress dialog behind the DialogInter methods.
 * A loading dialog can be shown with a message and made cancellable or not. The download dialog is
 * built on its first progress call and then only moves its bar. disMissDialog closes and drops
 * both, so the next show starts fresh.
 */
package com.melmebex.android.vegetablesmall.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.melmebex.android.vegetablesmall.Impl.DialogInter;

/**
 * The one loading dialog of the app and the download progress dialog. Showing a new loading
 * dialog closes the one before; disMissDialog closes both.
 */
public class DialogUtils implements DialogInter {

    /**
     * Created on first use by getInstance and then shared by every caller.
     */
    private static DialogUtils dialogUtils;

    /**
     * Replaced on each show, so only the newest loading dialog is held.
     */
    private ProgressDialog loadingDialog;
    private ProgressDialog downDialog;

    /**
     * Synchronized so that two threads calling at once can't create two instances.
     */
    public static synchronized DialogUtils getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        return dialogUtils;
    }

    @Override
    public void showDialog(Context context) {
        showLoading(context, "加载中...", false);
    }

    @Override
    public void disMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (downDialog != null && downDialog.isShowing()) {
            downDialog.dismiss();
        }
        // Dropping both dialogs means the next show builds a new one on the caller's current
        // screen rather than reusing an old one.
        loadingDialog = null;
        downDialog = null;
    }

    @Override
    public void showDialogWithInfo(Context context, String message) {
        showLoading(context, message, false);
    }

    @Override
    public void showDialogCancellableWithInfo(Context context, String message) {
        showLoading(context, message, true);
    }

    /**
     * Shows the download dialog at progress percent, or moves the one already shown to it.
     */
    @Override
    public void showDownProgress(Context context, int progress) {
        // context is used only when the dialog is first built; later calls just move the bar.
        if (downDialog == null) {
            downDialog = new ProgressDialog(context);
            downDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            downDialog.setMessage("正在下载...");
            downDialog.setMax(100);
            downDialog.setCancelable(false);
            downDialog.show();
        }
        // The bar runs from 0 to 100 because of setMax(100), so 25 shows a quarter done.
        downDialog.setProgress(progress);
    }

    private void showLoading(Context context, String message, boolean cancelable) {
        // Closing the previous dialog first keeps at most one loading dialog on screen.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }
}
