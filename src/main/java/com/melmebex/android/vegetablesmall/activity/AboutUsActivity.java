/*
 * Screen that shows the app version under the title. BaseActivity binds tvVersion before it calls
 * initView and then initData, so the title is set first and the version text is filled in
 * afterwards.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.utils.Tools;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void initView() {
        setTitle(getString(R.string.about_us));
    }

    @Override
    public void initData() {
        // The label is prefixed to whatever Tools.getCurrentVersionName returns, with no
        // separator.
        tvVersion.setText("版本信息V" + Tools.getCurrentVersionName());
    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }
}
