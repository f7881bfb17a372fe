/*
 * Shows one news article: the bean from the intent supplies only the id, and the title and body
 * come from the backend reply. initData sends one request tagged with code 1, passing this
 * activity as the callback, and dataBack matches that code, parses the reply into a fresh NewsBean
 * and fills the title label and the web view. The bean from the intent is used only for its id.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.NewsBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;

/**
 * One news article. The NewsBean passed in "data_one" gives the id; the article's title and HTML
 * content are then loaded from the backend.
 */
public class NewsDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.web)
    WebView webView;

    private NewsBean newsBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initView() {
        setTitle("资讯详情");
        // Prepares the web view that dataBack later fills with the article's HTML.
        Tools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        // The caller must put a NewsBean under "data_one"; without it newsBean is null and getId()
        // below throws.
        newsBean = (NewsBean) getIntent().getSerializableExtra("data_one");
        // Code 1 tags this request so dataBack can tell its reply apart.
        HttpCent.getInstance(getContext()).requestNewsContent(newsBean.getId(), this, 1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Code 1 is the only request this screen sends, so any other code gets just the base
        // handling.
        if (requestCode == 1) {
            NewsBean bean = MyGsonUtils.getBeanByJson(data, NewsBean.class);
            tvNewsTitle.setText(bean.getTitle());
            // The body is an HTML string, not an address, so it is loaded as text/html decoded as
            // UTF-8, with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, Tools.getHtmlData(bean.getContent()), "text/html", "utf-8", null);
        }
    }
}
