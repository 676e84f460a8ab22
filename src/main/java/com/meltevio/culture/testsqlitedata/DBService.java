/*
 * Reads every question of one questionnaire from the local SQLite file, choosing table question0
 * or question1 by the index given at construction. Each call opens the database read-only, copies
 * all rows into Question objects in ID order, and closes the cursor and the database before
 * returning. The returned list therefore does not depend on the database staying open.
 */
package com.meltevio.culture.testsqlitedata;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meltevio.culture.sqlite.DBManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取题库：index 0 为第一份问卷（question0），1 为第二份（question1）
 */
public class DBService {
	private int index;

	public DBService(int index) {
		this.index = index;
	}

	public List<Question> getQuestions() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DBManager.DB_PATH + "/" + DBManager.DB_NAME, null,
				SQLiteDatabase.OPEN_READONLY);
		// The table name is built from index, so an index with no matching table makes rawQuery
		// throw an SQLiteException. An empty table gives an empty list.
		Cursor c = db.rawQuery("select * from question" + index + " order by ID", null);
		List<Question> list = new ArrayList<Question>();
		while (c.moveToNext()) {
			Question q = new Question();
			q.ID = c.getInt(c.getColumnIndex("ID"));
			q.question = c.getString(c.getColumnIndex("question"));
			q.ans0 = c.getString(c.getColumnIndex("ans0"));
			q.ans1 = c.getString(c.getColumnIndex("ans1"));
			q.ans2 = c.getString(c.getColumnIndex("ans2"));
			q.ans3 = c.getString(c.getColumnIndex("ans3"));
			q.ans4 = c.getString(c.getColumnIndex("ans4"));
			q.ans5 = c.getString(c.getColumnIndex("ans5"));
			q.ans6 = c.getString(c.getColumnIndex("ans6"));
			q.ans7 = c.getString(c.getColumnIndex("ans7"));
			q.ans8 = c.getString(c.getColumnIndex("ans8"));
			q.ans9 = c.getString(c.getColumnIndex("ans9"));
			q.duoxuan = c.getInt(c.getColumnIndex("duoxuan"));
			list.add(q);
		}
		c.close();
		db.close();
		return list;
	}
}
