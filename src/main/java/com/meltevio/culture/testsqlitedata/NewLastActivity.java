/*
 * Shows the last questionnaire step. onCreate turns the answers passed in by the previous screen,
 * the question list from DBService(1) and optional family and survey extras into one display-ready
 * map. A radio group collects one more single-choice answer, kept in str_G01. Both the save and
 * the submit path copy str_G01 into the map and call SaveInDb to store it as a JSON row in
 * result20. Submit then uploads every row of that table, and a confirmed upload empties the table
 * and moves on to QuestionCodeActivity.
 */
package com.meltevio.culture.testsqlitedata;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.activity.FamilyDataFillActivity;
import com.meltevio.culture.activity.FillDataActivity;
import com.meltevio.culture.activity.QuestionCodeActivity;
import com.meltevio.culture.conn.Conn;
import com.meltevio.culture.conn.SubmitJsonData;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class NewLastActivity extends AppActivity implements View.OnClickListener {
	String familyStr;
	List<LinkedHashMap<String, String>> result;
	/**
	 * Single map shared by every step, keyed by question number or metadata name; SaveInDb
	 * serializes it whole.
	 */
	LinkedHashMap<String, String> map;
	String[] result_request;
	String string_familycountall;
	String question_code_request;
	RadioGroup mRadioGroup;
	RadioButton ans10, ans11, ans12, ans13, ans14;
	RadioButton ans21;
	ImageView btnReturn;
	String radio_first;
	String radio_second;
	String radio_six;
	String radio_fifth;
	String radio_third;
	String radio_forth;

	private SharedPreferences sharedPreferences;
	private int count = 0;
	private List<Question> list;
	private String[] resultx;
	private ListView listView;
	private String[] questions, edits;
	private SQLiteDatabase db;
	/**
	 * Set after the first insert so that repeated taps on save or submit in this screen do not
	 * store the same map twice.
	 */
	private boolean saved;
	Button submit_data;
	String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_2);
		btn_previous = (Button) findViewById(R.id.btn_previous);
		btn_previous.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.list);
		btn_submitquestionnire = (Button) findViewById(R.id.btn_submitquestionnire);
		btn_submitquestionnire.setOnClickListener(this);
		// 用getIntent()将传过来的Intent对象赋给intent
		Intent intent = getIntent();
		str = intent.getStringExtra("time");
		id = intent.getStringExtra("id");
		string_familycountall = intent.getStringExtra("string_familycountall");
		familyStr = intent.getStringExtra("familyStr");
		resultx = this.getIntent().getStringArrayExtra("result");
		question_code_request = intent.getStringExtra("question_code_request");
		list = new DBService(1).getQuestions();
		count = list.size();
		questions = new String[count];
		result_request = new String[count];
		edits = this.getIntent().getStringArrayExtra("edits");
		result = new ArrayList<LinkedHashMap<String, String>>();
		map = new LinkedHashMap<String, String>();

		// Pairs answer entry i with question i of the list for every entry of resultx except the
		// last one.
		for (int i = 0; i < resultx.length - 1; i++) {
			Question aQuestion = list.get(i);
			String temp = aQuestion.question;
			StringBuilder tempStr = new StringBuilder(temp);
			// The key is the text before the first dot when that dot sits below index 6, so "A12.
			// ..." gives A12; a later dot leaves the whole question text as the key.
			int in = tempStr.indexOf(".");
			if (in < 6)
				tempStr = new StringBuilder(tempStr.substring(0, in));

			// Each entry is a comma-separated list of option indexes into ans0 to ans9; an empty
			// token marks the question unanswered, and negative indexes are skipped.
			String[] tempStr2 = resultx[i].split(",");
			StringBuilder sureAnswer = new StringBuilder("");
			for (int k = 0; k < tempStr2.length; k++) {
				if (tempStr2[k].length() > 0) {
					int ansIndex = Integer.parseInt(tempStr2[k]);
					if (ansIndex >= 0) {
						final String[] ansStrArray = new String[] { aQuestion.ans0, aQuestion.ans1, aQuestion.ans2,
								aQuestion.ans3, aQuestion.ans4, aQuestion.ans5, aQuestion.ans6, aQuestion.ans7, aQuestion.ans8,
								aQuestion.ans9 };
						// Single choice keeps only the option text of the last index. Multiple
						// choice appends numbered lines, so 1,3 becomes (2) plus the ans1 text and
						// (4) plus the ans3 text, one per line.
						if (aQuestion.duoxuan == 0) {
							sureAnswer = new StringBuilder((ansStrArray[ansIndex]));
						} else if (aQuestion.duoxuan == 1) {
							sureAnswer.append("(" + (ansIndex + 1) + ")" + (ansStrArray[ansIndex]) + "\n");
						}
					}
				} else {
					sureAnswer = new StringBuilder("未作答");
				}
			}
			// The stored value repeats the key on its own line above the answer text.
			String tempStr3 = tempStr + "\n" + sureAnswer;
			map.put(tempStr.toString(), tempStr3);
		}

		// The map is added before the remaining puts, but the list holds the same object, so those
		// later entries are still visible through result.
		result.add(map);
		// G01 starts empty and is overwritten from str_G01 on save; ID is fixed at 0.
		map.put("G01", "");
		map.put("ID", "0");
		if (question_code_request != null) {
			map.put("numid", question_code_request);
		}
		if (familyStr != null) {
			// familyStr carries five fields per member: name, sex, birth year, birth month and
			// age. They are stored with suffixes 1 to 8, so members past the eighth are not added,
			// and the final element is stored separately as kish.
			String[] Hstr = familyStr.split(",");
			for (int i = 0; i < Hstr.length; i = i + 5) {
				int j = i / 5 + 1;
				if (j < 9) {
					map.put("name_" + j, "姓名 : " + Hstr[i]);
					map.put("sex_" + j, "性别 : " + Hstr[i + 1]);
					map.put("birth_year_" + j, "出生年 : " + Hstr[i + 2]);
					map.put("birth_month_" + j, "出生月 : " + Hstr[i + 3]);
					map.put("age_" + j, "年龄 : " + Hstr[i + 4]);
				}
			}
			map.put("kish", Hstr[Hstr.length - 1]);
		}
		if (string_familycountall != null) {
			// Survey metadata is read by position, so this extra must carry at least ten
			// comma-separated fields; most get a Chinese label prefix, and tid is fixed at 2.
			String[] DCstr = string_familycountall.split(",");
			map.put("cnname", DCstr[0]);
			map.put("datishijian", DCstr[1]);
			map.put("dcyname", "调查员" + DCstr[2]);
			map.put("zkyname", "质检员" + DCstr[3]);
			map.put("status", "调查原因" + DCstr[4]);
			map.put("prov", "省份" + DCstr[5]);
			map.put("city", "城市" + DCstr[6]);
			map.put("county", "县" + DCstr[7]);
			map.put("street", "街道" + DCstr[8]);
			map.put("village", DCstr[9]);
			map.put("tid", "2");
		}
		submit_data = (Button) findViewById(R.id.submit_data);
		submit_data.setOnClickListener(this);
		onLinstener();
	}

	public void onLinstener() {
		ans11 = (RadioButton) findViewById(R.id.ans11);
		ans12 = (RadioButton) findViewById(R.id.ans12);
		ans13 = (RadioButton) findViewById(R.id.ans13);
		ans14 = (RadioButton) findViewById(R.id.ans14);
		ans10 = (RadioButton) findViewById(R.id.ans10);
		ans21 = (RadioButton) findViewById(R.id.ans21);
		ans11.setOnClickListener(this);
		ans10.setOnClickListener(this);
		ans12.setOnClickListener(this);
		ans13.setOnClickListener(this);
		ans14.setOnClickListener(this);
		btnReturn = (ImageView) findViewById(R.id.btn_return);
		btnReturn.setOnClickListener(this);
		mRadioGroup = (RadioGroup) this.findViewById(R.id.mRadioGroup);
		// The checked button's label goes both into its own radio field and into str_G01. The
		// checks in onClick test the radio fields, while str_G01 is what enters the map.
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == ans10.getId()) {
					radio_first = ans10.getText().toString();
					str_G01 = radio_first;
				} else if (checkedId == ans11.getId()) {
					radio_second = ans11.getText().toString();
					str_G01 = radio_second;
				} else if (checkedId == ans12.getId()) {
					radio_third = ans12.getText().toString();
					str_G01 = radio_third;
				} else if (checkedId == ans13.getId()) {
					radio_forth = ans13.getText().toString();
					str_G01 = radio_forth;
				} else if (checkedId == ans14.getId()) {
					radio_fifth = ans14.getText().toString();
					str_G01 = radio_fifth;
				} else if (checkedId == ans21.getId()) {
					radio_six = ans21.getText().toString();
					str_G01 = radio_six;
				} else {
					Toast.makeText(NewLastActivity.this, "没有回答", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	ArrayList<String> DBJsonList;
	String str;

	/**
	 * Uploads the joined array to the endpoint named second. Only the exact quoted body {code:200}
	 * counts as success. On success it empties result20, starts QuestionCodeActivity with the time
	 * extra and the response body as id, and closes the earlier screens and this one. Any other
	 * body only shows a failure toast.
	 */
	public void submitQuestionnair(final String string) {
		Log.d("dddddddddddddddd", string);
		new SubmitJsonData("second", string, new AsyCallBack<String>() {

			@Override
			public void onSuccess(final String toast, final int type, final String model) throws Exception {
				super.onSuccess(toast, type, model);
				if (model.equals("\"{code:200}\"")) {
					clearDb();// 清空数据库
					Intent intent = new Intent();
					intent.putExtra("time", str);
					intent.putExtra("id", model);
					intent.putExtra("selectti", "2");
					intent.setClass(NewLastActivity.this, QuestionCodeActivity.class);
					NewLastActivity.this.startActivity(intent);
					BaseApplication.INSTANCE.finishActivity(QuestionCodeActivity.class, FamilyDataFillActivity.class,
							FillDataActivity.class);
					HealthLiteracyActivity.intance.finish();
					NewLastActivity.this.finish();
				} else {
					Toast.makeText(NewLastActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFail(final String error, final int code) throws Exception {
				super.onFail(error, code);
			}

		}).execute(this);
	}

	String str_G01 = "";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_previous:
			finish();
			break;
		case R.id.btn_return:
			finish();
			break;
		case R.id.btn_submitquestionnire:
			// Concatenating six unset String fields yields the text nullnullnullnullnullnull, so
			// this match means no radio button has been chosen yet.
			String all10answer = radio_first + radio_second + radio_six;

			String all20answer = radio_fifth + radio_third + radio_forth;

			if ((all10answer + all20answer).equals("nullnullnullnullnullnull")) {
				Toast.makeText(NewLastActivity.this, "答题记录为空不能保存问卷", Toast.LENGTH_SHORT).show();
			} else {
				map.put("G01", str_G01);
				// The save path stores the map locally without uploading, then closes the earlier
				// data-entry screens and this one.
				SaveInDb();
				BaseApplication.INSTANCE.finishActivity(QuestionCodeActivity.class, FamilyDataFillActivity.class,
						FillDataActivity.class);
				HealthLiteracyActivity2.intance.finish();
				NewLastActivity.this.finish();
			}
			break;
		case R.id.submit_data:
			String all2answer = radio_first + radio_second + radio_six;

			String all2answer2 = radio_fifth + radio_third + radio_forth;
			if ((all2answer + all2answer2).equals("nullnullnullnullnullnull")) {
				Toast.makeText(NewLastActivity.this, "答题记录为空不能提交问卷", Toast.LENGTH_SHORT).show();
			} else {
				map.put("G01", str_G01);
				// Submit first saves this map and then rereads all of result20, so answers saved
				// earlier go up together with this one in one array.
				SaveInDb();
				DBJsonList = readInDb();
				String jsonStr = "[";
				for (int i = 0; i < DBJsonList.size(); i++) {
					jsonStr += DBJsonList.get(i);
					if (i < DBJsonList.size() - 1)
						jsonStr = jsonStr + ",";
				}
				// An array shorter than 11 characters counts as empty and nothing is sent; unlike
				// the save path, no toast appears here.
				if (jsonStr.length() > 10) {
					jsonStr = jsonStr + "]";
					submitQuestionnair(jsonStr);
				}

			}
			break;
		default:
			break;
		}

	}

	/**
	 * Serializes the whole map with fastjson and inserts it as a bound argument, so quotes in
	 * answers need no escaping in the SQL.
	 */
	private void SaveInDb() {
		if (saved)
			return;
		String DB_File = Environment.getExternalStorageDirectory().getPath() + "/MyQuestions/" + Conn.DBFILENAME;
		db = SQLiteDatabase.openDatabase(DB_File, null, SQLiteDatabase.OPEN_READWRITE);
		String string = JSON.toJSONString(map);
		Object[] bindArgs = new Object[] { string };
		db.execSQL("insert into result20 values(?)", bindArgs);
		db.close();
		saved = true;
	}

	/**
	 * Returns the json column of every row of result20 in cursor order, closing the cursor and the
	 * database before returning.
	 */
	private ArrayList<String> readInDb() {
		String DB_File = Environment.getExternalStorageDirectory().getPath() + "/MyQuestions/" + Conn.DBFILENAME;
		db = SQLiteDatabase.openDatabase(DB_File, null, SQLiteDatabase.OPEN_READWRITE);
		Cursor c = db.rawQuery("select * from result20", null);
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
	 * Runs only from the upload success callback, after the server has accepted the rows.
	 */
	private void clearDb() {
		String DB_File = Environment.getExternalStorageDirectory().getPath() + "/MyQuestions/" + Conn.DBFILENAME;
		db = SQLiteDatabase.openDatabase(DB_File, null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("delete from result20");
		db.close();
	}

	Button btn_previous, btn_submitquestionnire;
	TextView ques1;

}
