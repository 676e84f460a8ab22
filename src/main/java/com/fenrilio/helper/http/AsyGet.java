/*
 * GET variant of AsyHttp that sends the collected parameters in the URL query.
 */
package com.fenrilio.helper.http;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET 请求：公有字段作为查询参数
 */
public abstract class AsyGet<T> extends AsyHttp<T> {
    public AsyGet(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    Request request(String url, Map<String, String> params) {
        // HttpUrl.get throws on a malformed URL, and AsyHttp.execute catches that and reports a
        // failure with code -1.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return new Request.Builder().url(builder.build()).build();
    }
}
