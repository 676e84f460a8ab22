/*
 * Base screen that binds annotated view fields when a layout id is set, and passes callback
 * objects between screens through one static map keyed by screen class. Bound fields stay null
 * until setContentView(int) runs, and a registered callback stays readable by other screens until
 * its screen's onDestroy removes it.
 */
package com.fenrilio.helper.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fenrilio.helper.bound.BoundViewHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 界面基类：setContentView 时绑定 @BoundView 字段；界面之间以 AppCallBack 互相通知
 */
public class AppActivity extends Activity {
    private static final Map<Class<?>, Object> CALL_BACKS = new HashMap<>();
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        BoundViewHelper.boundView(this, getWindow().getDecorView());
    }

    /**
     * 以本界面的类登记回调，供其他界面用 getAppCallBack 取得
     */
    public void setAppCallBack(Object appCallBack) {
        // The key is the runtime subclass, so two live instances of one class share a single slot
        // and the later call replaces the earlier object.
        CALL_BACKS.put(getClass(), appCallBack);
    }

    public Object getAppCallBack(Class<?> activityClass) {
        return CALL_BACKS.get(activityClass);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CALL_BACKS.remove(getClass());
    }
}
