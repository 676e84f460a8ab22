/*
 * Application object that publishes itself and a preferences wrapper in static fields during
 * onCreate. It tracks live activities through lifecycle callbacks so screens can be finished by
 * class, and it creates the SQLite file that holds answer results. Both static fields are null
 * until onCreate runs, and screens read basePreferences for the stored user name and numid.
 */
package com.meltevio.culture;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;

import com.meltevio.culture.conn.Conn;

import java.io.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 记录打开的界面，保存登录账号等偏好
 */
public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static BaseApplication INSTANCE;
    public static BasePreferences basePreferences;
    /**
     * Holds an entry from onActivityCreated until onActivityDestroyed, so it lists the activities
     * that are currently alive.
     */
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // Private preferences file "base"; the wrapper below stores the keys uid, username and
        // numid.
        basePreferences = new BasePreferences(getSharedPreferences("base", Context.MODE_PRIVATE));
        // Registered in onCreate, so activities are tracked from the first one onward.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * 建立保存答题结果的库：外部存储 MyQuestions 下，每份问卷一张表，一列 json
     */
    public void createResultStore() {
        // The database lives under the external storage root in MyQuestions, named by
        // Conn.DBFILENAME; mkdirs makes sure the folder exists before the file is opened.
        File file = new File(Environment.getExternalStorageDirectory(), "MyQuestions/" + Conn.DBFILENAME);
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // "if not exists" lets repeated calls run without error; each result table has one json
        // text column.
        db.execSQL("create table if not exists result10 (json text)");
        db.execSQL("create table if not exists result20 (json text)");
        db.close();
    }

    /**
     * 关闭所有界面
     */
    public void appExit() {
        // Activity.class matches every tracked activity, so this finishes them all.
        finishActivity(Activity.class);
    }

    /**
     * 关闭属于这些类的界面
     */
    public void finishActivity(Class<?>... classes) {
        // Loops over a copy so list changes from lifecycle callbacks cannot break the iteration;
        // an activity matching several given classes gets finish once per match.
        for (Activity activity : new ArrayList<>(activities)) {
            for (Class<?> c : Arrays.asList(classes)) {
                if (c.isInstance(activity)) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public static class BasePreferences {
        private final SharedPreferences preferences;

        BasePreferences(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void saveUid(String uid) {
            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            preferences.edit().putString("uid", uid).commit();
        }

        public void saveUserName(String userName) {
            preferences.edit().putString("username", userName).commit();
        }

        public String readUserName() {
            // Returns an empty string when no user name was saved.
            return preferences.getString("username", "");
        }

        public void saveNumId(String numId) {
            preferences.edit().putString("numid", numId).commit();
        }

        public String readNumId() {
            return preferences.getString("numid", "");
        }
    }
}
