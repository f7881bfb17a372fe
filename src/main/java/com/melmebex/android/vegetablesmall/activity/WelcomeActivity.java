/*
 * Splash screen that hides its title bar and asks the server for a start switch through HttpCent
 * with request code 1. When the answer reaches dataBack, it opens a web page, an APK download
 * screen or the normal start path, then finishes itself. The normal path goes to MainActivity when
 * PreferencesHelper holds user info and to LoginActivity when it does not. getDataByLeancloudCd
 * makes the same three-way choice from one record of the "switch" class fetched with AVQuery,
 * reading its openUrl, url, openUp and urlUp fields.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.GetCallback;
import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.SwitchBean;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.Debug;
import com.melmebex.android.vegetablesmall.utils.ImmersionBarUtil;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;

public class WelcomeActivity extends BaseActivity {

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        hideTitleBar();
        setFitWindow(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
    }

    @Override
    public void initListener() {
        // The request only starts here; its reply comes back later through dataBack under the same
        // request code 1, which is the only code dataBack acts on.
        HttpCent.getInstance(getContext()).getDataStart(this,1);
    }

    private void getDataByLeancloudCd(){
        AVQuery query = new AVQuery("switch");
        // The callback can hand back a null object, for example when the fetch fails and e is set.
        // That case, like a record with both flags false, falls through to goNormalWay. openUrl is
        // tested before openUp, so a record with both set to true opens the web page.
        query.getInBackground("5cb41b687b968a0075f8c76a", new GetCallback() {
            @Override
            public void done(AVObject avObject, AVException e) {
                    if (avObject!=null){
                        boolean aBoolean = avObject.getBoolean("openUrl");
                        if (aBoolean){
                            //webview
                            String string = avObject.getString("url");
                            Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                            intent.putExtra("data_one", string);
                            startActivity(intent);
                        }else {
                            //更新
                            boolean openUp = avObject.getBoolean("openUp");
                            if (openUp){
                                String string = avObject.getString("urlUp");
                                Intent intent = new Intent(getActivity(), DownApkActivity.class);
                                intent.putExtra("data_one", string);
                                startActivity(intent);
                            }else {
                                //正常流程
                                goNormalWay();
                            }
                        }

                    }else {
                        //正常流程
                        goNormalWay();
                    }
                    // finish runs after whichever branch was taken, so the splash is closed once
                    // the next screen has been started.
                    finish();

            }
        });
    }

    @Override
    public void dataBack(Object t, int requestCode) {
        super.dataBack(t, requestCode);
        // Any request code other than 1 only reaches super and leaves the splash open.
        switch (requestCode) {
            case 1:
                Debug.logI("TTT","返回了："+t);
                SwitchBean.ResultBean b = MyGsonUtils.getBeanByJson(t, SwitchBean.ResultBean.class);
                //进行正常操作
                // A reply without a switch or its vs takes the normal start.
                String vs = b == null ? null : b.getVs();
                // The literal is compared on the left so a null vs cannot throw. "4" opens url in
                // MyWebViewActivity and "5" passes ud to DownApkActivity. For example, a reply
                // with vs "5" opens the download screen with its ud, while vs "3" takes the normal
                // start.
                if ("4".equals(vs)){
                    String url = b.getUrl();
                    Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                    intent.putExtra("data_one", url);
                    startActivity(intent);
                }else if ("5".equals(vs)){
                    String ud = b.getUd();
                    Intent intent = new Intent(getActivity(), DownApkActivity.class);
                    intent.putExtra("data_one", ud);
                    startActivity(intent);
                }else {
                    goNormalWay();
                }
                // Finishing after startActivity means pressing back on the next screen does not
                // return to the splash.
                finish();
                break;
        }
    }

    /**
     * 判断是否登录
     */
    private void goNormalWay(){
        // The presence of stored user info is the only test for being logged in.
        if (PreferencesHelper.getInstance().getUserInfo()!=null){
            SkipUtils.getInstance(getContext()).startNewActivity(MainActivity.class);
        }else {
            SkipUtils.getInstance(getContext()).startNewActivity(LoginActivity.class);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }
}
