/*
 * Abstract base for the app's fragments. onCreateView inflates and binds the layout once per
 * fragment instance, then runs the subclass hooks initView, initData and initListener in that
 * order on every call. It implements the click, text, network-callback, picker, refresh and dialog
 * interfaces with empty bodies, so a subclass overrides only the callbacks it uses. finishBack
 * also closes the dialog held by DialogUtils. The refresh helpers route a SmartRefreshLayout's
 * gestures to the overridable onRefresh and onLoadMore and end both animations together.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melmebex.android.vegetablesmall.bean.UserInfo;
import com.melmebex.android.vegetablesmall.dialog.CommonDialog;
import com.melmebex.android.vegetablesmall.myInterface.DataCallBack;
import com.melmebex.android.vegetablesmall.myInterface.PickerOptionsBack;
import com.melmebex.android.vegetablesmall.myInterface.RefreshInter;
import com.melmebex.android.vegetablesmall.utils.DialogUtils;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, TextWatcher, DataCallBack, PickerOptionsBack, RefreshInter, CommonDialog.DialogClickListener {
    /**
     * Kept across onCreateView calls, so the layout is inflated and bound only once for this
     * fragment instance and reused whenever the view is asked for again.
     */
    private View view;

    private Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflate-and-bind step is skipped on a reused view, but the three hooks below still
        // run each time, so subclass setup must tolerate running again on the same views.
        if (view == null) {
            // No parent is passed, so the view is not attached here; the fragment manager attaches
            // the returned view.
            view = inflater.inflate(getLayout(), null);
            unbinder = ButterKnife.bind(this, view);
        }
        // The order matters: views are configured first, then data and adapters are set up and
        // requests sent, and listeners are attached last.
        initView(view);
        initData();
        initListener();
        return view;
    }

    protected void showInfo(String info) {
        Tools.ShowInfo(info);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void optionsBack(String string, int id) {

    }

    @Override
    public void optionsBack(String string, int id, int pos) {

    }

    @Override
    public void optionsTimeBack(long time) {

    }

    @Override
    public void optionsTimeBack(long time, int id) {

    }

    @Override
    public void solve(String filePath) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void dataBack(Object object, int requestType) {

    }

    @Override
    public void upDateApp(Object object) {

    }

    @Override
    public void errorBack(String info) {

    }

    @Override
    public void finishBack() {
        // Subclasses that override finishBack call super so this shared dialog is still dismissed.
        DialogUtils.getInstance().disMissDialog();
    }

    @Override
    public void failBack(Object object, int requestType) {

    }

    @Override
    public void setOnRefreshListener(SmartRefreshLayout refresh) {
        // With auto load-more off, the next page is loaded only when the user pulls up.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> onRefresh());
        refresh.setOnLoadMoreListener(refreshLayout -> onLoadMore());
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void setRefreshComplete(SmartRefreshLayout refresh) {
        // Both states are ended in one call, so it works after either a refresh or a load-more,
        // whichever was running.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }


    /**
     * 解决TabLayout指示器和Tab的文字不对称问题，即是指示器和Tab的文字一样长
     *
     * @param tabLayout
     */
    public void setTabLayoutMargin(final TabLayout tabLayout, int left, int right) {
        // Posting defers the indicator change to a later pass of the UI thread, after the current
        // layout work.
        tabLayout.post(() -> Tools.setIndicator(tabLayout, left, right));
    }

    @Override
    public void dialogSure(String content) {

    }

    @Override
    public void dialogCancel() {

    }

    public UserInfo getUserInfo(){
        // Read from PreferencesHelper on every call; nothing is cached in the fragment.
        return PreferencesHelper.getInstance().getUserInfo();
    }

    @Override
    public void onDestroy() {
        // Unbinding in onDestroy rather than onDestroyView matches the cached view, which lives as
        // long as the fragment.
        unbinder.unbind();
        super.onDestroy();
    }
}
