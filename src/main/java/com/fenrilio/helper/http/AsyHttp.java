/*
 * Runs one HTTP request per execute call and reports back on the main thread. The URL comes from
 * class annotations or a system property, and the parameters come from the subclass's public
 * non-static fields. The subclass builds the request and usually overrides one parser. A non-null
 * parsed value means success and null means failure. The request runs on OkHttp's dispatcher
 * thread, and finish posts the toast and callbacks to the main looper, so subclasses must not
 * touch views inside parser.
 */
package com.fenrilio.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpServer;
import com.fenrilio.helper.util.UtilToast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * AsyPost 与 AsyGet 的共同部分：地址为 @HttpServer（沿类链查找）加 @HttpInlet，
 * 系统属性 helper.server 设定时代替 @HttpServer；请求在 OkHttp 的线程执行，回调回到主线程。
 */
public abstract class AsyHttp<T> {
    /**
     * One client shared by every request, so its connection pool and dispatcher are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper, so callback methods run on the UI thread whichever thread calls
     * finish.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 提示语：默认取返回的 tips，解析方法可以改写
     */
    public String TOAST = "";
    /**
     * Receives every outcome; execute calls onStart directly on the caller's thread, and the other
     * hooks go through HANDLER.
     */
    private final AsyCallBack<T> back;

    public AsyHttp(AsyCallBack<T> back) {
        this.back = back;
    }

    abstract Request request(String url, Map<String, String> params);

    protected T parser(JSONObject jobj) throws Exception {
        return null;
    }

    protected T parser(JSONArray jarr) throws Exception {
        return null;
    }

    /**
     * A body starting with "[" goes to the array parser and anything else to the object parser.
     * Only the object path sets TOAST from "tips", so array responses keep TOAST as it was. Either
     * default parser returns null, which finish treats as failure.
     */
    protected T parser(Response response) throws Exception {
        String body = response.body().string().trim();
        if (body.startsWith("[")) {
            return parser(new JSONArray(body));
        }
        JSONObject jobj = new JSONObject(body);
        TOAST = jobj.optString("tips");
        return parser(jobj);
    }

    public void execute(Context context) {
        execute(context, true);
    }

    public void execute(final Context context, final boolean isShow) {
        try {
            // onStart runs before the request is built, so it still fires when url() or params()
            // throws and the catch below reports failure.
            back.onStart(0);
            CLIENT.newCall(request(url(), params())).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    finish(context, isShow, -1, null, e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) {
                    T t = null;
                    String error = null;
                    try {
                        // Non-2xx responses skip parsing; their body is read as a JSON object for
                        // "tips", and if that body is not JSON the exception text becomes the
                        // error.
                        if (response.isSuccessful()) {
                            t = parser(response);
                        } else {
                            error = new JSONObject(response.body().string()).optString("tips");
                        }
                    } catch (Exception e) {
                        error = e.toString();
                    } finally {
                        // Closing in finally releases the connection whether parsing succeeded or
                        // threw.
                        response.close();
                    }
                    // The HTTP status is passed even when parsing failed, so onFail can get 200
                    // with an exception message.
                    finish(context, isShow, response.code(), t, error);
                }
            });
        } catch (Exception e) {
            finish(context, isShow, -1, null, e.toString());
        }
    }

    private void finish(final Context context, final boolean isShow, final int code, final T t, final String error) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // Example: success gives TOAST, which may be empty and then shows nothing; failure
                // with error null gives the fixed failure text; failure with an IOException gives
                // its toString().
                String toast = t != null ? TOAST : TextUtils.isEmpty(error) ? "请求失败" : error;
                try {
                    // isShow false only suppresses the toast; the callbacks still run.
                    if (isShow && !TextUtils.isEmpty(toast)) {
                        UtilToast.show(context, toast);
                    }
                    if (t != null) {
                        back.onSuccess(toast, code, t);
                    } else {
                        back.onFail(toast, code);
                    }
                    back.onEnd(toast, code);
                } catch (Exception e) {
                    // If onSuccess or onFail throws, onEnd is skipped and the exception is only
                    // printed.
                    e.printStackTrace();
                }
            }
        });
    }

    private String url() {
        // A non-null property takes precedence over every @HttpServer annotation.
        String server = System.getProperty("helper.server");
        String inlet = "";
        // The search starts at the runtime class, so the nearest annotation wins. Example: a
        // subclass with only @HttpInlet("x") under a parent with @HttpServer("s") yields "s" +
        // "x".
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (server == null && c.isAnnotationPresent(HttpServer.class)) {
                server = c.getAnnotation(HttpServer.class).value();
            }
            if (inlet.isEmpty() && c.isAnnotationPresent(HttpInlet.class)) {
                inlet = c.getAnnotation(HttpInlet.class).value();
            }
        }
        return server + inlet;
    }

    private Map<String, String> params() throws IllegalAccessException {
        Map<String, String> params = new LinkedHashMap<>();
        // getFields returns public fields only, inherited ones included; static fields, fields
        // declared by AsyHttp such as TOAST, and null values are left out, and values are sent as
        // String.valueOf text.
        for (Field field : getClass().getFields()) {
            Object value = field.get(this);
            if (!Modifier.isStatic(field.getModifiers()) && field.getDeclaringClass() != AsyHttp.class && value != null) {
                params.put(field.getName(), String.valueOf(value));
            }
        }
        return params;
    }
}
