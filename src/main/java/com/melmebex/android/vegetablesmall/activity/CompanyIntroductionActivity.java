/*
 * Shows the introduction text of the MerChantInfo passed in "data_one" as an HTML page inside a
 * WebView.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.MerChantInfo;
import com.melmebex.android.vegetablesmall.utils.Tools;

public class CompanyIntroductionActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView webView;
    MerChantInfo chantInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_company_introduction;
    }

    @Override
    public void initView() {
        setTitle("公司简介");
        Tools.initWebView(webView,getContext());
    }

    @Override
    public void initData() {
        //设置web的内容
        chantInfo= (MerChantInfo) getIntent().getSerializableExtra("data_one");
        // Tools.getHtmlData wraps the introduction text. The null base URL makes the page load as
        // about:blank, and the content is read as UTF-8.
        webView.loadDataWithBaseURL(null, Tools.getHtmlData(chantInfo.getMerchant().getIntroduction()), "text/html", "utf-8", null);

    }

    @Override
    public void initListener() {

    }
}
