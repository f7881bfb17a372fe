package com.melmebex.android.vegetablesmall.myInterface;

/**http请求返回数据
 *
 * @param <T>
 */
public interface DataCallBack<T> {

    /** 返回的为正常数据
     * @param data
     */
    void dataBack(T data, int n);

    /** 错误返回
     * @param error
     */
    void errorBack(String error);

    /** 返回消息提示
     * @param msg
     */
    void solve(String msg);

    /**返回的后台弹出消息
     * @param data
     */
    void failBack(T data, int n);

    /**
     * Has the same generic type as the data callbacks.
     */
    void upDateApp(T data);

    /**
     * HttpService calls this when every request ends, after success or error.
     */
    void finishBack();
}
