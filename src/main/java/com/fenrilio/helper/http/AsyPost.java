/*
 * POST variant of AsyHttp that sends the collected parameters as a URL-encoded form body.
 */
package com.fenrilio.helper.http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * POST 请求：公有字段作为表单参数
 */
public abstract class AsyPost<T> extends AsyHttp<T> {
    public AsyPost(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    Request request(String url, Map<String, String> params) {
        // An empty parameter map still produces a POST, with an empty form body.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
