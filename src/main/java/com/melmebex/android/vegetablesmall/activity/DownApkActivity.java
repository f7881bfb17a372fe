/*
 * Hides the title bar, reads the download address from the "data_one" extra, and passes it with
 * this activity to InstallUtils.updateApk while the view is being set up.
 */
package com.melmebex.android.vegetablesmall.activity;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.downapk.InstallUtils;

/**
 * 下载app的界面
 */
public class DownApkActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_down_apk;
    }

    @Override
    public void initView() {
        hideTitleBar();
        String downUrl = getIntent().getStringExtra("data_one");
        InstallUtils.updateApk(getActivity(),downUrl);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
