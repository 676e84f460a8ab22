/*
 * Tracks the signed-in user's info and tells registered state listeners whether a user is logged
 * in. login builds two MyInfoData requests and runs only the second one at once. When it succeeds,
 * it stores the uid and sets a placeholder Info, then runs the first request with that uid. That
 * request's callback replaces the placeholder and notifies the listeners again. The listeners are
 * notified when one is added, on login, on setName and when the first request succeeds.
 */
package com.meltevio.culture.action;

import android.content.Context;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.conn.MyInfoData;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class LoginAction {
    /**
     * This request waits until the second request succeeds; only then is its username set and the
     * request executed.
     */
    private MyInfoData jsonUserAsyGet;
    private List<OnLoginStateListener> list = new ArrayList<OnLoginStateListener>();
    /**
     * A null value means logged out; isLogin and loginState both rely on this.
     */
    private MyInfoData.Info info;

    public void login(final Context context, String account, final OnLoginListener onLoginListener) {
        jsonUserAsyGet = new MyInfoData(context, account, new AsyCallBack<MyInfoData.Info>() {
            @Override
            public void onSuccess(String toast, int type, MyInfoData.Info info) throws Exception {
                LoginAction.this.info = info;
                loginState();
            }
        });
        // This request is executed right away, and it alone drives the onLoginListener callbacks.
        new MyInfoData(context, account, new AsyCallBack<MyInfoData.Info>() {
            @Override
            public void onStart(int count) throws Exception {
                onLoginListener.onStart();
            }

            @Override
            public void onSuccess(String toast, int type, MyInfoData.Info info) throws Exception {
                super.onSuccess(toast, type, info);
                // The toast argument is what is taken as the uid.
                String uid = toast;
                BaseApplication.basePreferences.saveUid(uid);
                // The placeholder holds only the username, so isLogin is already true before the
                // first request returns.
                LoginAction.this.info = new MyInfoData.Info();
                LoginAction.this.info.username = uid;
                jsonUserAsyGet.username = uid;
                jsonUserAsyGet.execute(context, false);
                onLoginListener.onSuccess(uid);
                loginState();
            }

            @Override
            public void onFail(String error, int errno) throws Exception {
                onLoginListener.onFail();
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                onLoginListener.onEnd();
            }
        }).execute(context);
    }

    /**
     * Precondition: a login must have set info first, otherwise info.username throws a
     * NullPointerException.
     */
    public void setName(String name) {
        info.username = name;
        loginState();
    }

    /**
     * Each listener gets onExit when info is null, otherwise onLogin(info); an empty list does
     * nothing.
     */
    private void loginState() {
        for (int i = 0; i < list.size(); i++) {
            if (info == null)
                list.get(i).onExit();
            else
                list.get(i).onLogin(info);
        }
    }

    public boolean isLogin() {
        return info != null;
    }

    public void addOnLoginStateListener(OnLoginStateListener onLoginStateListener) {
        // Adding a listener notifies every listener already in the list, not only the new one.
        list.add(onLoginStateListener);
        loginState();
    }

    /**
     * Empty default bodies let subclasses override only the events they need.
     */
    public static class OnLoginStateListener {
        public void onLogin(MyInfoData.Info info) {
        }

        public void onExit() {
        }
    }

    public static class OnLoginListener {
        public void onStart() {
        }

        public void onSuccess(String uid) {
        }

        public void onFail() {
        }

        public void onEnd() {
        }
    }
}
