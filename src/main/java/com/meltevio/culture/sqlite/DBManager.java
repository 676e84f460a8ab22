package com.meltevio.culture.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

public class DBManager {
    private final int BUFFER_SIZE = 400000;

    public static final String PACKAGE_NAME = "com.meltevio.culture";


    public static final String DB_NAME = "question.db"; //保存的数据库文件名

    /**
     * With a data directory of /data this gives /data/data/com.meltevio.culture, and question.db
     * is opened inside it.
     */
    public static final String DB_PATH = "/data"
            + Environment.getDataDirectory().getAbsolutePath() + "/"
            + PACKAGE_NAME;
    private SQLiteDatabase database;
    private Context context;

    public DBManager(Context context) {
        this.context = context;
    }

    /**
     * 打开数据库
     */
    public void openDatabase() {
        this.database = this.openDatabase(DB_PATH + "/" + DB_NAME);
    }

    private SQLiteDatabase openDatabase(String dbfile) {
        return null;
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase() {
        // Call only after openDatabase has set database.
        this.database.close();
    }
}
