/*
 * Runs xUtils GET and POST requests for the API client and turns each response into DataCallBack
 * calls. A request may first show a loading dialog through DialogUtils. A reply is parsed as a
 * BaseBody envelope, and its status decides whether the re-serialized result reaches dataBack with
 * the caller's n or the server message goes to Tools.ShowInfo. Transport errors go to errorBack,
 * and finishBack runs whenever xUtils finishes the request.
 */
package com.melmebex.android.vegetablesmall.net;

import android.content.Context;

import com.melmebex.android.vegetablesmall.bean.BaseBody;
import com.melmebex.android.vegetablesmall.myInterface.DataCallBack;
import com.melmebex.android.vegetablesmall.utils.Debug;
import com.melmebex.android.vegetablesmall.utils.DialogUtils;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;

import org.xutils.http.RequestParams;
import org.xutils.x;

class HttpService {
    static void get(RequestParams params, final DataCallBack callBack, final int n, Context context, boolean show) {
        if (show) {
            DialogUtils.getInstance().showDialog(context);
        }

        // GET requests never get the platform parameter that post adds, and log nothing.
        x.http().get(params, new HttpResponseHandler() {
            @Override
            public void onMySuccess(String result) {
                //解析数据
                BaseBody baseBody = MyGsonUtils.getBeanByJson(result, BaseBody.class);
                if (baseBody.getStatus() == 0) {

                    // The result is turned back into a JSON string so each caller parses it into
                    // its own type.
                    callBack.dataBack(MyGsonUtils.toJson(baseBody.getResult()), n);

                } else {
                    // On a non-zero status neither dataBack nor errorBack is called; the caller
                    // only hears finishBack.
                    Tools.ShowInfo(baseBody.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex) {
                callBack.errorBack(ex.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
            }
        });
    }

    /**
     * http请求
     *
     * @param params
     * @param callBack
     * @param n
     * @param context
     * @param bar
     */
    static void post(RequestParams params, final DataCallBack callBack, final int n, Context context, boolean bar) {
        //所有请求都添加该参数
        params.addParameter("platform", "benlaishenghuo1");
        if (bar) {
            DialogUtils.getInstance().showDialog(context);
        }

        x.http().post(params, new HttpResponseHandler() {

            @Override
            public void onMySuccess(String result) {
                Debug.logI("成功", "内容：" + result);
                //解析数据
                BaseBody baseBody = MyGsonUtils.getBeanByJson(result, BaseBody.class);
                // Status 0 is the only success value. The raw body is logged first.
                if (baseBody.getStatus() == 0) {
                    Debug.logI("成功", "返回：" + MyGsonUtils.toJson(baseBody.getResult()));
                    callBack.dataBack(MyGsonUtils.toJson(baseBody.getResult()), n);
                } else {
                    Tools.ShowInfo(baseBody.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                Debug.logI("错误", "内容：" + t.getMessage());
                // getMessage may be null, and errorBack then receives null.
                callBack.errorBack(t.getMessage());
            }

            @Override
            public void onFinish() {
                callBack.finishBack();
            }
        });
    }
}
