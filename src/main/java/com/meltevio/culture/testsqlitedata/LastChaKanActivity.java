/*
 * Loads saved questionnaire answers from an on-device SQLite file, joins them into one JSON array
 * and posts it, clearing the uploaded table once the server confirms. Each of the two submit
 * buttons opens a confirmation dialog. Its confirm action sets queNum to 1 or 2 before calling
 * requestUrl, and that field then picks both the table read (result10 or result20) and the
 * endpoint name given to SubmitJsonData (first or second). The success callback reads queNum again
 * to choose which table to empty, so the last confirmed dialog decides what gets deleted.
 */
package com.meltevio.culture.testsqlitedata;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.meltevio.culture.R;
import com.meltevio.culture.conn.Conn;
import com.meltevio.culture.conn.SubmitJsonData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class LastChaKanActivity extends AppActivity implements View.OnClickListener {
	private SQLiteDatabase db;
	private TextView btn_submit;
	TextView content_text;
	String id;
	String save_Str;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_submitanswer);
		result = new String[82];
		btn_return = (ImageView) findViewById(R.id.btn_return);
		btn_return.setOnClickListener(this);
		btn_submit = (TextView) findViewById(R.id.btn_startrequest);
		btn_startrequest_2 = (TextView) findViewById(R.id.btn_startrequest_2);
		btn_startrequest_2.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
	}

	/**
	 * Posts the array asynchronously. Only a response body exactly equal to the quoted string
	 * {code:200} counts as success: it shows a toast, empties the matching local table and closes
	 * the screen. Any other body only shows a failure toast and keeps the rows for another try.
	 */
	public void submitQuestionnair(String string) {
		String url2 = "";
		if (queNum == 1) {
			url2 = "first";
		} else {
			url2 = "second";
		}
		new SubmitJsonData(url2, string, new AsyCallBack<String>() {

			@Override
			public void onSuccess(final String toast, final int type, final String model) throws Exception {
				super.onSuccess(toast, type, model);
				if (model.equals("\"{code:200}\"")) {
					Toast.makeText(LastChaKanActivity.this, "提交试卷成功", Toast.LENGTH_SHORT).show();
					clearDb();
					finish();
				} else {
					Toast.makeText(LastChaKanActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFail(final String error, final int code) throws Exception {
				super.onFail(error, code);
			}
		}).execute(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.btn_startrequest_2:
			new AlertDialog.Builder(LastChaKanActivity.this).setTitle("是否提交问卷").setPositiveButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					queNum = 2;
					requestUrl();
					dialog.cancel();
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			}).show();
			break;
		case R.id.btn_startrequest:
			new AlertDialog.Builder(LastChaKanActivity.this).setTitle("是否提交问卷").setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					queNum = 1;
					requestUrl();
					dialog.cancel();
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			}).show();
			break;
		default:
			break;
		}

	}

	/**
	 * Rows are already JSON text, so they are joined with a comma between each pair and none after
	 * the last; for example rows {a} and {b} give [{a},{b}].
	 */
	private void requestUrl() {
		DBJsonList = readInDb();
		String jsonStr = "[";
		for (int i = 0; i < DBJsonList.size(); i++) {
			jsonStr += DBJsonList.get(i);
			if (i < DBJsonList.size() - 1)
				jsonStr = jsonStr + ",";
		}
		// With no rows the string is just [ (length 1), so the length test sends it to the
		// no-local-data toast; the closing bracket is appended only once sending is certain.
		if (jsonStr.length() > 10) {
			jsonStr += "]";
			submitQuestionnair(jsonStr);
		} else {
			Toast.makeText(this, "本地没有数据保存", Toast.LENGTH_SHORT).show();
		}
	}

	int queNum = 1;
	ArrayList<String> DBJsonList;

	/**
	 * Opens the database file under MyQuestions on external storage and copies the json column of
	 * every row of the table chosen by queNum, in cursor order. It closes the cursor and the
	 * database before returning, so no handle stays open.
	 */
	private ArrayList<String> readInDb() {
		String DB_File = Environment.getExternalStorageDirectory().getPath() + "/MyQuestions/" + Conn.DBFILENAME;
		db = SQLiteDatabase.openDatabase(DB_File, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor c = null;
		if (queNum == 1) {
			c = db.rawQuery("select * from result10", null);
		} else {
			c = db.rawQuery("select * from result20", null);
		}
		ArrayList<String> tempDBJsonArray = new ArrayList<String>();
		for (int i = 0; i < c.getCount(); i++) {
			c.moveToPosition(i);
			tempDBJsonArray.add(c.getString(c.getColumnIndex("json")));
		}
		c.close();
		db.close();
		return tempDBJsonArray;
	}

	/**
	 * Empties the same table readInDb read; it runs only after a confirmed upload, so unsent
	 * answers survive a failed request.
	 */
	private void clearDb() {
		String DB_File = Environment.getExternalStorageDirectory().getPath() + "/MyQuestions/" + Conn.DBFILENAME;
		db = SQLiteDatabase.openDatabase(DB_File, null, SQLiteDatabase.OPEN_READWRITE);
		if (queNum == 1) {
			db.execSQL("delete from result10");
		} else {
			db.execSQL("delete from result20");
		}
		db.close();
	}

	private ImageView btn_return;
	private TextView btn_startrequest_2;
	public String[] result;
}
