/*
 * Shared base for the app's screens. onCreate sets a common layout containing a title bar and a
 * content area. It inflates the subclass layout from getLayout into that area, binds ButterKnife
 * fields, then calls initView, initData and initListener in that order. The class is also the
 * default receiver for network results, dialog buttons and pull-to-refresh events; their bodies
 * are empty for subclasses to override. The title-bar helpers work only after init has run
 * initTitleBar.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.UserInfo;
import com.melmebex.android.vegetablesmall.dialog.CommonDialog;
import com.melmebex.android.vegetablesmall.myInterface.DataCallBack;
import com.melmebex.android.vegetablesmall.myInterface.RefreshInter;
import com.melmebex.android.vegetablesmall.utils.ActivityGroup;
import com.melmebex.android.vegetablesmall.utils.DialogUtils;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, DataCallBack, CommonDialog.DialogClickListener, RefreshInter {
    private LinearLayout contentLayout;
    private RelativeLayout title_bar;
    private ImageView imgBack;
    private TextView tvTitle;
    private TextView tvRight;
    /**
     * Both context and activity hold this same instance. They are set at the start of init and
     * returned by getContext and getActivity.
     */
    private Context context;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        init();
    }

    private void init() {
        context = this;
        activity = this;
        ActivityGroup.addActivity(this);
        contentLayout = findViewById(R.id.content_layout);
        LayoutInflater inflater = LayoutInflater.from(this);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The title-bar views come from activity_base, so they exist no matter which subclass
        // layout is added next.
        initTitleBar();
        // The layout is inflated with a null parent, so its root's own layout params are dropped
        // and layoutParams1 makes it fill the content area.
        contentLayout.addView(inflater.inflate(getLayout(), null), layoutParams1);
        // Binding must follow the inflate. Before it, the subclass's @BindView ids are not in the
        // hierarchy and the required lookups would throw.
        ButterKnife.bind(this);
        // Subclasses depend on this order: views are bound before initView, and anything
        // initListener creates does not exist yet while initData runs.
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayout();

    public void setFitWindow(boolean value) {
        contentLayout.setFitsSystemWindows(value);
    }

    public void initTitleBar() {
        // title_bar is searched inside contentLayout, while the other title views are searched in
        // the whole window.
        title_bar = contentLayout.findViewById(R.id.title_bar);
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        imgBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    /**
     * Clicks on tvRight reach onClick, where subclasses compare v.getId() with R.id.tv_right after
     * calling super.
     */
    public void showTextRight(String str) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(str);
        tvRight.setOnClickListener(this);
    }

    public void setTopBarBgColor(int color) {
        // color is a color resource id, not an ARGB value, and is resolved through the resources.
        title_bar.setBackgroundColor(getActivity().getResources().getColor(color));
    }

    public void setTitle(String str) {
        showTitleBar();
        tvTitle.setText(str);
    }

    /**
     * Same as setTitle, but it hides the back arrow, so the title bar offers no way to close the
     * screen.
     */
    public void setTitleNotBack(String str) {
        showTitleBar();
        imgBack.setVisibility(View.GONE);
        tvTitle.setText(str);
    }

    public void showTitleBar() {

        if (title_bar.getVisibility() != View.VISIBLE) {
            title_bar.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitleBar() {

        if (title_bar.getVisibility() != View.GONE) {
            title_bar.setVisibility(View.GONE);
        }
    }

    public void showInfo(String info) {
        Tools.ShowInfo(info);
    }



    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();


    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here; subclasses call super and then check their own ids.
        if(v.getId()==R.id.img_back){
            finish();
        }
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }
    @Override
    public void errorBack(String info) {
    }
    /**
     * 数据请求结束
     */
    @Override
    public void finishBack() {
        DialogUtils.getInstance().disMissDialog();
    }


    @Override
    public void dataBack(Object o, int flag) {

    }

    @Override
    public void failBack(Object o, int flag) {

    }

    @Override
    public void upDateApp(Object o) {
    }

    @Override
    public void solve(String s) {
    }

    @Override
    public void dialogSure(String message) {

    }

    /**
     * 系统取消提示框
     */
    @Override
    public void dialogCancel() {

    }

    /**
     * 设置刷新进度条
     */
    public void setOnRefreshListener(SmartRefreshLayout smartRefreshLayout){
        // With auto load-more off, loading more starts only from the user's pull-up gesture. Both
        // gestures forward to the overridable onRefresh and onLoadMore.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
    }

    public void onLoadMore() {
    }

    public void onRefresh() {
    }

    /**
     * 刷新数据成功回调
     */
    public void setRefreshComplete(SmartRefreshLayout smartRefreshLayout){

        // Both are finished because the caller does not say which gesture triggered the reload.
        smartRefreshLayout.finishRefresh();//结束刷新
        smartRefreshLayout.finishLoadMore();//结束加载更多
    }

    public UserInfo getUserInfo() {
        // Reads from PreferencesHelper on every call; nothing is cached in the activity.
        return PreferencesHelper.getInstance().getUserInfo();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwrites the support library's saved fragment state with null, so fragments are not
        // restored when the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }
}
