/*
 * Optional hooks driven by AsyHttp: onStart(0) before the request, then onSuccess or onFail, then
 * onEnd with the same toast and code.
 */
package com.fenrilio.helper.http;

/**
 * 请求回调，全部在主线程执行；type 为 HTTP 状态码，出错时为 -1
 */
public abstract class AsyCallBack<T> {
    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
