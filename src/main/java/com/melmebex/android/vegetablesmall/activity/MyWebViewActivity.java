package com.melmebex.android.vegetablesmall.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.utils.Tools;

/**
 * Full-screen web page without the title bar. It loads the address passed in the "data_one"
 * extra.
 */
public class MyWebViewActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initView() {
        hideTitleBar();
        Tools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("data_one");
        webView.loadUrl(url);
    }

    @Override
    public void initListener() {

    }
}
