/*
 * Fetches an APK from a given address with xUtils and saves it in the app's cache folder. The
 * progress dialog in DialogUtils follows the download as it runs. When the download succeeds, the
 * file is offered to the installer through a FileProvider content address. onFinished closes the
 * dialog whether the download succeeded or failed.
 */
package com.melmebex.android.vegetablesmall.downapk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.melmebex.android.vegetablesmall.utils.DialogUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * Downloads an update APK into the cache folder with a progress dialog, then hands it to the
 * system installer.
 */
public class InstallUtils {

    /**
     * Has to match the authority of a FileProvider declared in the manifest, or getUriForFile
     * throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.melmebex.android.vegetablesmall.fileprovider";

    public static void updateApk(Activity activity, String url) {
        RequestParams params = new RequestParams(url);
        // A fixed file name, so each download overwrites the one before.
        params.setSaveFilePath(new File(activity.getCacheDir(), "update.apk").getAbsolutePath());
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                DialogUtils.getInstance().showDownProgress(activity, 0);
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // total is unknown (not above 0) when the server sends no length.
                if (total > 0) {
                    // The product is taken in long before division, so large files don't overflow;
                    // 512000 of 2048000 bytes gives 51200000 / 2048000 = 25.
                    DialogUtils.getInstance().showDownProgress(activity, (int) (current * 100 / total));
                }
            }

            @Override
            public void onSuccess(File result) {
                // onFinished runs after this, so the download dialog closes while the installer
                // opens.
                install(activity, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tools.ShowInfo("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                DialogUtils.getInstance().disMissDialog();
            }
        });
    }

    private static void install(Activity activity, File file) {
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the cached file, and the new-task flag starts it
        // in its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
