/*
 * Opens an SQLite question database at a fixed path under the app's data directory, and builds it
 * on first use from the raw questions resource. When the file is missing, createDatabase creates
 * tables question0 and question1 and then inserts one row per tab-separated line, all inside a
 * single transaction. The open handle is kept in a field, so closeDatabase needs openDatabase to
 * have run first.
 */
package com.meltevio.culture.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.meltevio.culture.R;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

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
        if (!new File(dbfile).exists()) {
            try {
                createDatabase(dbfile);
            } catch (IOException e) {
                // An IOException during the build is rethrown unchecked, so callers need no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
        return SQLiteDatabase.openOrCreateDatabase(dbfile, null);
    }

    /**
     * 由 res/raw/questions.txt 建库：每行以 tab 分隔 问卷号、ID、duoxuan、题目、ans0..ans9
     */
    private void createDatabase(String dbfile) throws IOException {
        String text;
        try (BufferedSource source = Okio.buffer(Okio.source(context.getResources().openRawResource(R.raw.questions)))) {
            text = source.readUtf8();
        }

        // The parent folders are created first, so the database file can be made even when its
        // directory does not exist yet.
        new File(dbfile).getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbfile, null);
        db.beginTransaction();
        for (int t = 0; t < 2; t++) {
            db.execSQL("create table question" + t + " (ID INTEGER, question TEXT, ans0 TEXT, ans1 TEXT,"
                    + " ans2 TEXT, ans3 TEXT, ans4 TEXT, ans5 TEXT, ans6 TEXT, ans7 TEXT, ans8 TEXT, ans9 TEXT,"
                    + " duoxuan INTEGER)");
        }
        for (String line : text.split("\n")) {
            String[] f = line.split("\t");
            // Lines with fewer than four fields, such as blank lines, are skipped.
            if (f.length < 4) {
                continue;
            }
            Object[] args = new Object[13];
            args[0] = Integer.valueOf(f[1]);
            args[1] = f[3];
            for (int i = 0; i < 10; i++) {
                // Answer columns come from fields 4 to 13, and a missing field or the literal NULL
                // becomes SQL null. For example, a line with 6 fields fills ans0 and ans1 and
                // leaves ans2 to ans9 null.
                args[2 + i] = 4 + i < f.length && !f[4 + i].equals("NULL") ? f[4 + i] : null;
            }
            args[12] = Integer.valueOf(f[2]);
            // Field 0 picks the target table, so it has to be 0 or 1, the only two tables created
            // above.
            db.execSQL("insert into question" + Integer.parseInt(f[0])
                    + " values (?,?,?,?,?,?,?,?,?,?,?,?,?)", args);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase() {
        this.database.close();
    }
}
