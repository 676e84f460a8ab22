/*
 * Builds one survey record from the answers and household data passed in the launching Intent,
 * then stores it locally or stores and uploads it. `onCreate` reads the extras and loads the
 * questions from `DBService`. It formats each answer under its question key in a `LinkedHashMap`,
 * and adds household and interviewer fields to the same map. A click on `btn_submitquestionnire`
 * writes the map as one JSON row into an SQLite file on external storage and closes the survey
 * screens. A click on `submit_data` writes the row the same way, then sends every stored row as
 * one JSON array. When the server reply matches, it empties the table and opens
 * `QuestionCodeActivity`.
 */
package com.meltevio.culture.testsqlitedata;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class LastActivity extends AppActivity implements View.OnClickListener{

	ImageView btnReturn, btnRight;
	Button btnPrevious,btnSubmitDatijilu;

	private List<Question> list;
	private String[] questions;
	private String[] resultx;
	private String[] edits;
	String[] result_request;
	String string_familycountall;
	String familyStr;
	String question_code_request;
	String kishs;
	private ListView listView;
	Button btn_submitquestionnire, btn_previous;
	String str;
	String selected;
	String string_rason;
	String id;
	/**
	 * Holds only the single `map` instance, added once in `onCreate`, so keys put into `map` later
	 * also appear here.
	 */
	private List<LinkedHashMap<String, String>> result;
	private int count = 0;
	String firstpage;
	@InjectView(R.id.et_exam_count) EditText et_exam_count;

	TextView textTicount,ques1,tvLeft;
	LinearLayout xialaLayout;
	LinearLayout switchLayout;
	/**
	 * The record being built: question keys map to formatted answer text, and the remaining keys
	 * hold household, survey and timing values; `SaveInDb` serializes it.
	 */
	LinkedHashMap<String, String> map;
	private SQLiteDatabase db;
	/**
	 * Set after the first successful insert so that further clicks on either save button add no
	 * second row; it lives only as long as this activity instance.
	 */
	private boolean saved;
	private SharedPreferences sharedPreferences;
	TextView titleText;
	ArrayList<String> DBJsonList;
	Button submitData;
    /**
     * Number of household members counted in `onCreate`; shown in `ques1` and later written under
     * "G01".
     */
    int number=0;
	private String[] zhuanhuan;
	View line1,lines2,lines3,lines4,lines5;
	TextView firstText;
	Button submit_data;
	/**
	 * Everything the record needs comes from Intent extras; "result" and `familyStr` are read
	 * before the answer loop and the family loops that use them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		ButterKnife.inject(this);
		btn_previous = (Button) findViewById(R.id.btn_previous);
		btn_previous.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.list);
		btn_submitquestionnire = (Button) findViewById(R.id.btn_submitquestionnire);
		btn_submitquestionnire.setOnClickListener(this);
		Intent intent = getIntent();
		// Each extra is null when the launching Intent did not set it; `familyStr` and
		// `string_familycountall` are checked for null before use, and `kishs` is stored as is.
		str = intent.getStringExtra("time");
		selected = intent.getStringExtra("selected");
		firstpage=intent.getStringExtra("first");
		question_code_request=intent.getStringExtra("question_code_request");
		string_familycountall=intent.getStringExtra("string_familycountall");
		familyStr=intent.getStringExtra("familyStr");
		kishs=intent.getStringExtra("kishs");
		resultx = getIntent().getStringArrayExtra("result");
		// Local value that shadows the field; it only feeds the two counter labels.
		int count = intent.getIntExtra("count", 0);
		((TextView)findViewById(R.id.tv_left)).setText(count + "");
		((TextView)findViewById(R.id.text_ticount)).setText("(共"+count+"道题)");
		ques1 = (TextView) findViewById(R.id.ques1);
		// family data comes in groups of five values per member
		if (familyStr!=null){
			String[] ss2 = familyStr.split(",");
			for(int i = 0; i < ss2.length; i += 5){
				// member is the 1-based member number. For 11 values, i takes 0, 5 and 10, so member is 1,
				// 2 and 3. Only members 1 to 8 count, and only when their first value is
				// non-empty.
				int member =(i / 5 + 1);
				if(member<9){
					if(!TextUtils.isEmpty(ss2[i]))
						number++;
				}
			}
		}
		// Shows the member count worked out by the loop above, so that loop must run first.
		ques1.setText("G01.  15～69岁家庭成员数"+number+"人。");
		// The question list sets the sizes of the arrays below; the answer loop looks up question
		// i at index i, so "result" must follow the same order.
		DBService dbService = new DBService(0);
		 list = dbService.getQuestions();
		int qListNum = list.size();
		questions = new String[qListNum];

		result_request = new String[qListNum];
		questions = new String[qListNum];
		edits = getIntent().getStringArrayExtra("edits");

		result = new ArrayList<LinkedHashMap<String, String>>();
		map = new LinkedHashMap<String, String>();
		// Builds one map entry per answer string, but not for the final element of `resultx`.
		for (int i = 0; i < (resultx.length - 1); i++) {
			String qid = "";
			Question q = list.get(i);
			String tiId = q.question;
			// The key is the text before the first '.', when that dot falls within the first six
			// characters; "A01.xxx" gives "A01". Otherwise the whole question text is the key.
			int endIndex=tiId.indexOf(".");
			if(endIndex<6)
				tiId=tiId.substring(0, endIndex);
			String anss = "";
			String temp = "_";
			// One answer string may hold several comma-separated values; multiple-choice answers
			// use this to list every picked option.
			String[] single = resultx[i].split(",");
			for (int g = 0; g < single.length; g++) {
				// With `duoxuan` 2 the raw value is kept as typed, and with several values only
				// the last one remains.
				if (q.duoxuan == 2) {
					anss = single[g];
				} else {
					String select = "";
					// Otherwise each value is an option index; a negative index is skipped, which
					// leaves the question without a selected option.
					int ansIndex = Integer.parseInt(single[g]);
					if (ansIndex >= 0) {
						Log.e("aaaa", q.question);
						Log.e("cccc", ansIndex + "");
						// Options are `ans0` to `ans22`, so a valid index is 0 to 22.
						String[] qs = { q.ans0, q.ans1, q.ans2, q.ans3, q.ans4, q.ans5, q.ans6, q.ans7, q.ans8, q.ans9, q.ans10, q.ans11, q.ans12, q.ans13, q.ans14, q.ans15, q.ans16, q.ans17, q.ans18,
								q.ans19, q.ans20, q.ans21, q.ans22, };
						select = qs[ansIndex];
						if (q.duoxuan == 0) {
							// Single choice: the shown number is the index plus one, except that
							// when `ans0` equals the fixed text compared here, the raw index is
							// used instead. Index 1 on a normal question gives "(2)" plus `ans1`.
							int ansPos=ansIndex;
							if(!q.ans0.equals("无需答题"))
								ansPos=ansIndex+1;
							qid = "(" + ansPos + ")";
							anss = qid + select;
							temp = temp + ansPos + ",";
						} else if (q.duoxuan == 1) {
							// Multiple choice: every picked option is appended with its 1-based
							// number and a newline, so indexes "0,2" give "(1)ans0\n(3)ans2\n",
							// and `temp` becomes "_1,3,".
							int ansNum = ansIndex + 1;
							qid = "(" + (ansIndex + 1) + ")";
							anss = anss + qid + select + "\n";
							temp = temp + ansNum + ",";
						}
					}
				}
			}

			// Stored value is key, answer text and codes on three lines; dropping the last
			// character of `temp` removes the trailing comma, so "_1,3," becomes "_1,3", and an
			// unanswered question leaves "_" and yields an empty code line.
			String test = tiId + "\n" + anss + "\n" + temp.substring(0, temp.length() - 1);
			 map.put(tiId, test);
		}
		// Added before the puts below, which still show up because the same map object is stored.
		result.add(map);
		// Placeholder; both save buttons overwrite it with the member count before serializing.
		map.put("G01", "" );
		map.put("ID", "0");
		// Only present when the Intent carried a question code.
		if (question_code_request != null) {
			map.put("numid", question_code_request);
		}
		if (familyStr!=null){
			String[] ss2 = familyStr.split(",");
			for(int i = 0; i < ss2.length; i += 5){
				int member =(i / 5 + 1);
				if(member<9){
					// Each member i, from 1 to 8, gets labelled keys filled from its five values,
					// in the order name, sex, birth year, birth month and age.
					map.put("name_"+member,"姓名 : "+ss2[i]);
					map.put("sex_"+member,  "性别 : "+ss2[i+1]);
					map.put("birth_year_"+member,  "出生年 : "+ss2[i+2]);
					map.put("birth_month_"+member,  "出生月 : "+ss2[i+3]);
					map.put("age_"+member,  "年龄 : "+ss2[i+4]);
				}
			}
			// The last comma-separated value of `familyStr` is stored on its own under "kish".
			map.put("kish",ss2[ss2.length-1]);
		}
		if (string_familycountall != null) {
			// Expects at least ten comma-separated values in a fixed order; each goes under its
			// own key, and most get a label prefix.
			String[] ss = string_familycountall.split(",");
			map.put("cnname", "用户名" + ss[0]);
			map.put("datishijian", ss[1]);
			map.put("dcyname", "调查员" + ss[2]);
			map.put("zkyname", "质检员" + ss[3]);
			map.put("status", "调查原因" + ss[4]);
			map.put("prov", "省份" + ss[5]);
			map.put("city", "城市" + ss[6]);
			map.put("county", "县" + ss[7]);
			map.put("street", "街道" + ss[8]);
			map.put("village", ss[9]);
			map.put("tid", "1");
		}

		submit_data=(Button) findViewById(R.id.submit_data);
		submit_data.setOnClickListener(this);


	}
		/**
		 * Sends the given JSON array text through `SubmitJsonData`. Only the success branch
		 * changes state; a failed request leaves the stored rows in place for a later upload.
		 */
		public void submitQuestionnair(String jsonarray) {
			new SubmitJsonData("first", jsonarray, new AsyCallBack<String>() {
				@Override
				public void onSuccess(String url, int errCode, String model) throws Exception {
					super.onSuccess(url, errCode, model);
					// Success means the response body equals this exact quoted text, and any other
					// body counts as a failure.
					if (model.equals("\"{code:200}\"")) {
						// The table is emptied only after the server accepted every row, so rows
						// that were not confirmed stay stored.
						clearDb();
						Intent intent = new Intent();
						intent.putExtra("time", str);
						// Passes the server response text under "id".
						intent.putExtra("id", model);
						intent.putExtra("selectti", "1");
						intent.setClass(LastActivity.this, QuestionCodeActivity.class);
						startActivity(intent);
						// Closes the earlier survey screens, including the one held in
						// `HealthLiteracyActivity.intance`, so the new `QuestionCodeActivity` is
						// the one left in the flow.
						BaseApplication.INSTANCE.finishActivity(QuestionCodeActivity.class,FamilyDataFillActivity.class,FillDataActivity.class);
						HealthLiteracyActivity.intance.finish();
						Toast.makeText(LastActivity.this, "试题提交成功", Toast.LENGTH_SHORT).show();
						finish();
					} else {
						Toast.makeText(LastActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFail(String url, int errCode) throws Exception {
					super.onFail(url, errCode);
				}
			}).execute(this);
		}

	@Override
	public void onClick(View v) {
		// Completion timestamp to the second, computed on every click but stored only by the two
		// save buttons.
		String etime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		switch (v.getId()) {
		case (R.id.btn_previous):
					finish();

			break;

		case (R.id.btn_return):
			finish();
			break;

		case (R.id.submit_data):
			// The count and end time must be in the map before SaveInDb serializes it. Only the
			// first press inserts a row, so a press after a failed upload stores no copy.
			map.put("G01", number+"");
			// The end time of the first save is the one kept, because later presses skip the
			// insert.
			map.put("jieshushijian", etime);
			map.put("kishs", kishs);
			SaveInDb();

			// Reads every stored row, including those from earlier records that were never
			// uploaded, so one upload can carry several records.
			DBJsonList=readInDb();
			// join all stored records into one JSON array
			String readindb="[";
			for(int i=0;i<DBJsonList.size();i++){
				readindb+=DBJsonList.get(i);
				if(i<DBJsonList.size()-1)
					readindb+=",";
			}
			// An empty table leaves just "[" (length 1). Any stored record makes the text longer
			// than 10, so the request goes out only when there is something to send.
			if(readindb.length()>10)
				submitQuestionnair(readindb+"]");
			break;
		// Stores the record locally without uploading, then closes this screen and the earlier
		// survey screens.
		case (R.id.btn_submitquestionnire):
			Log.v("maning",kishs);
			map.put("G01", number+"");
			map.put("jieshushijian", etime);
			map.put("kishs", kishs);
			SaveInDb();
			BaseApplication.INSTANCE.finishActivity(QuestionCodeActivity.class,FamilyDataFillActivity.class,FillDataActivity.class);
			HealthLiteracyActivity.intance.finish();
			finish();

			break;

		}
	}

	/**
	 * Appends the current `map` as fastjson text into table `result10`.
	 */
	private void SaveInDb() {
		if (saved)
			return;
		// The same external-storage path is built in all three database helpers.
		String path = Environment.getExternalStorageDirectory().getPath() + "/MyQuestions/" + Conn.DBFILENAME;
		// Opened without a create flag, so the database file must already exist at this path.
		db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		String readindb2 = JSON.toJSONString(map);
		// A single-value insert with no column list, so `result10` has exactly one column;
		// `readInDb` reads it as "json".
		db.execSQL("insert into result10 values(?)",new String[]{readindb2});
		db.close();
		// Set only after the insert and close succeed, so a failure before this point allows a
		// retry.
		saved = true;
	}
	
	/**
	 * Returns the "json" text of every row of `result10`, in the cursor's order; the result is
	 * empty when the table has no rows.
	 */
	private ArrayList<String> readInDb() {
		String path = Environment.getExternalStorageDirectory().getPath() + "/MyQuestions/" + Conn.DBFILENAME;
		db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
		 Cursor cursor = db.rawQuery("select * from result10", null);
	        ArrayList<String> data = new ArrayList<String>();  
	        // Positions the cursor on each row by index, from 0 to `getCount()` minus 1.
	        for (int i = 0; i < cursor.getCount(); i++) {  
	            cursor.moveToPosition(i);  
	            data.add(cursor.getString(cursor.getColumnIndex("json")));  
	        } 
	        cursor.close();
	        db.close();
	        return data;
	}
	
	/**
	 * Deletes every row of `result10`, including rows saved from earlier records.
	 */
	private void clearDb() {
		String path = Environment.getExternalStorageDirectory().getPath() + "/MyQuestions/" + Conn.DBFILENAME;
		db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
	    db.execSQL("delete from result10");
		db.close();
		 }

	/**
	 * Returns a fixed JSON array of records whose keys follow the same scheme as `map`: question
	 * keys, member fields, "kish", "numid" and the survey fields.
	 */
	public String sampleRecords(){
		return "[{\"A01\":\"A01错误\",\"A02\":\"A02.正确\",\"A03\":\"A03.错误\",\"A04\":\"A04.错误\",\"A05\":\"A05.正确\",\"A06\":\"A06.正确\",\"A07\":\"A07.正确\",\"A08\":\"A08.正确\",\"A09\":\"A09.错误\",\"A10\":\"A10.错误\",\"B01\":\"B01.健康不仅是没有疾病，而是身体、心理和社会适应的完好状态\",\"B02\":\"B02.血液中心（血站）或其献血车\",\"B03\":\"B03. 可以通过性行为、输血、母婴传播\",\"B04\":\"B04.高血压患者定期自测血压，可为医生制定治疗方案和评价治疗效果提供依据\",\"B05\":\"B05.低焦油卷烟危害比普通卷烟小\",\"B06\":\"B06.体重增加\",\"B07\":\"B07.将病人移到通风处\",\"B08\":\"B08.国家免费提供抗结核药物\",\"B09\":\"B09.使用个人职业病防护用品\",\"B10\":\"B10.影响智力和生长发育\",\"B11\":\"B11.淡盐水\",\"B12\":\"B12.主要在大医院开展\",\"B13\":\"B13.感冒发烧时\",\"B14\":\"B14.及时找医生看病\",\"B15\":\"B15.找医生处理\",\"B16\":\"B16.不管是否是当地人，都需关注疫情变化\",\"B17\":\"B17.该物品具有毒性或该场所存在有毒物品\",\"B18\":\"B18.不知道\",\"B19\":\"B19.为了让医生重视，可以把病情说得严重些\",\"B20\":\"B20. 不知道\",\"B21\":\"B21.冬天要少开窗或不开窗，避免感冒\",\"B22\":\"B22.手持体温计玻璃端水平读取\",\"B23\":\"B23.清洗伤口，尽快打狂犬病疫苗\",\"B24\":\"B24.不能吃\",\"B25\":\"B25.不要挑破水泡，以免感染\",\"B26\":\"B26.向头上和身上淋水，或用浇湿的毛毯包裹身体，冲出火场\",\"C01\":\"C01.: (1) 生活态度要乐观(3)建立良好的人际关系，积极参加社会活动\",\"C02\":\"C02.: (1)不是所有的病都能够治愈(4)生老病死是客观规律，需要理性看待诊疗结果\",\"C03\":\"C03.: (2)有解毒功能(3)是人体重要的消化器官\",\"C04\":\"C04.: (1)及时去医院就诊(2)应暂停去幼儿园(3)及时通知孩子所在幼儿园的老师\",\"C05\":\"C05.: (2)骨质疏松是人衰老的正常生理现象(3)中老年人饮奶可以减少骨质丢失(4)多运动可以预防骨质疏松\",\"C06\":\"C06.: (1)生产日期(2)保质期(3)营养成分表\",\"C07\":\"C07.: (1)不宰杀，不加工(2)不出售，不运输(3)不食用\",\"C08\":\"C08.: (1)人工呼吸(2)胸外心脏按压(3)拨打急救电话\",\"C09\":\"C09.: (1)对身体健康有好处(2)对心血管病患者有好处(3)增加优质蛋白质的摄入量\",\"C10\":\"C10.: (1)保持合适的体重(2)预防慢性病(3)减轻心理压力(4)改善睡眠\",\"C11\":\"C11.: (1)这条消息不可信(3)向社区医生咨询、核实\",\"C12\":\"C12.: (2)用手帕或纸巾捂住口鼻(3)用胳膊肘弯处捂住口鼻\",\"C13\":\"C13.: (2)应尽量选择附近的社区医院诊疗，必要时再去大医院(3)后期康复治疗时，应回到社区进行管理\",\"C14\":\"C14.: (1)母乳喂养可以使婴儿少生病(2)母乳是婴儿最好的天然食品(3)婴儿配方奶粉比母乳营养更丰富(4)母乳喂养有利于婴儿的心理发育\",\"C15\":\"C15.: (1)农药应保管在固定、安全的地方(2)农药不能与食品放在一起(4)农药要放在小孩接触不到的地方\",\"C16\":\"C16.: (2)远离高压线(3)避免打手机\",\"D01\":\"D01.80/(1.7*1.7) =27.7\",\"D02\":\"D02.超重\",\"D03\":\"D03.: (2)每天运动至少半小时(3)减少油脂摄入\",\"D04\":\"D04.高血压\",\"F01\":\"F01.女\",\"F03\":\"F03.汉族\",\"F04\":\"F03大专/本科\",\"F05\":\"F05工人\",\"F06\":\"F06.3\",\"F07\":\"F07. 5万-10万\",\"F08\":\"F08.是\",\"F09\":\"F09.: (1)没有患慢性病  \",\"F10\":\"F10.0年\",\"F11\":\"F11.一般\",\"G01\":\"2,\",\"ID\":0,\"age_1\":\"年龄 : 38\",\"age_2\":\"年龄 : 36\",\"age_3\":\"年龄 : \",\"age_4\":\"年龄 : \",\"age_5\":\"年龄 : \",\"chushengriqi\":\"198012\",\"city\":\"城市烟台市\",\"cnname\":\"用户名李梅\",\"county\":\"县牟平\",\"datishijian\":\"2016年12月28日\",\"dcyname\":\"调查员王芳\",\"kish\":\"kish_E1\",\"name_1\":\"姓名: 赵刚\",\"name_2\":\"姓名: 李梅\",\"name_3\":\"姓名: \",\"name_4\":\"姓名: \",\"name_5\":\"姓名: \",\"numid\":\"1541190015\",\"prov\":\"省份山东省\",\"sex_1\":\"性别 : 1\",\"sex_2\":\"性别 : 2\",\"sex_3\":\"性别 : \",\"sex_4\":\"性别 : \",\"sex_5\":\"性别 : \",\"status\":\"调查原因自填完成\",\"street\":\"街道东城\",\"tid\":\"1\",\"village\":\"邻居青山\",\"zkyname\":\"质控员刘伟\"},{\"A01\":\"A01错误\",\"A02\":\"A02.正确\",\"A03\":\"A03.错误\",\"A04\":\"A04.错误\",\"A05\":\"A05.正确\",\"A06\":\"A06.正确\",\"A07\":\"A07.正确\",\"A08\":\"A08.正确\",\"A09\":\"A09.正确\",\"A10\":\"A10.正确\",\"B01\":\"B01.健康不仅是没有疾病，而是身体、心理和社会适应的完好状态\",\"B02\":\"B02.血液中心（血站）或其献血车\",\"B03\":\"B03. 与病人或感染者一起工作、吃饭、游泳\",\"B04\":\"B04.自测血压对高血压诊断有参考价值\",\"B05\":\"B05.吸烟可以导致多种慢性病\",\"B06\":\"B06.体重增加\",\"B07\":\"B07.将病人移到通风处\",\"B08\":\"B08.国家免费提供抗结核药物\",\"B09\":\"B09.使用个人职业病防护用品\",\"B10\":\"B10.影响智力和生长发育\",\"B11\":\"B11.淡盐水\",\"B12\":\"B12.主要在大医院开展\",\"B13\":\"B13.感冒发烧时\",\"B14\":\"B14.观察观察再说\",\"B15\":\"B15.找医生处理\",\"B16\":\"B16.不管是否是当地人，都需关注疫情变化\",\"B17\":\"B17.该物品具有毒性或该场所存在有毒物品\",\"B18\":\"B18.12320     \",\"B19\":\"B19.为了让医生重视，可以把病情说得严重些\",\"B20\":\"B20. 不知道\",\"B21\":\"B21.冬天要少开窗或不开窗，避免感冒\",\"B22\":\"B22.手持体温计玻璃端水平读取\",\"B23\":\"B23.清洗伤口，尽快打狂犬病疫苗\",\"B24\":\"B24.不能吃\",\"B25\":\"B25.不知道\",\"B26\":\"B26.向头上和身上淋水，或用浇湿的毛毯包裹身体，冲出火场\",\"C01\":\"C01.: (1) 生活态度要乐观(2)把目标定格在自己能力所及的范围内(3)建立良好的人际关系，积极参加社会活动\",\"C02\":\"C02.: (4)生老病死是客观规律，需要理性看待诊疗结果\",\"C03\":\"C03.: (2)有解毒功能\",\"C04\":\"C04.: (1)及时去医院就诊(2)应暂停去幼儿园(3)及时通知孩子所在幼儿园的老师\",\"C05\":\"C05.: (2)骨质疏松是人衰老的正常生理现象(3)中老年人饮奶可以减少骨质丢失(4)多运动可以预防骨质疏松\",\"C06\":\"C06.: (1)生产日期(2)保质期(3)营养成分表(4)生产厂家\",\"C07\":\"C07.: (1)不宰杀，不加工(2)不出售，不运输(3)不食用\",\"C08\":\"C08.: (1)人工呼吸(2)胸外心脏按压(3)拨打急救电话\",\"C09\":\"C09.: (1)对身体健康有好处(2)对心血管病患者有好处(3)增加优质蛋白质的摄入量\",\"C10\":\"C10.: (1)保持合适的体重(2)预防慢性病(3)减轻心理压力(4)改善睡眠\",\"C11\":\"C11.: (1)这条消息不可信(3)向社区医生咨询、核实\",\"C12\":\"C12.: (2)用手帕或纸巾捂住口鼻\",\"C13\":\"C13.: (2)应尽量选择附近的社区医院诊疗，必要时再去大医院\",\"C14\":\"C14.: (1)母乳喂养可以使婴儿少生病(2)母乳是婴儿最好的天然食品(4)母乳喂养有利于婴儿的心理发育\",\"C15\":\"C15.: (1)农药应保管在固定、安全的地方(2)农药不能与食品放在一起(4)农药要放在小孩接触不到的地方\",\"C16\":\"C16.: (2)远离高压线(3)避免打手机\",\"D01\":\"D01.80/(1.7*1.7) =27.7   \",\"D02\":\"D02.超重\",\"D03\":\"D03.: (2)每天运动至少半小时(3)减少油脂摄入\",\"D04\":\"D04.高血压\",\"F01\":\"F01.女\",\"F03\":\"F03.汉族\",\"F04\":\"F03高中/职高/中专\",\"F05\":\"F05其他企业人员\",\"F06\":\"F06.3\",\"F07\":\"F07.10万-20万  \",\"F08\":\"F08.是\",\"F09\":\"F09.: (1)没有患慢性病  \",\"F10\":\"F10.0年\",\"F11\":\"F11.一般\",\"G01\":\"3,\",\"ID\":0,\"age_1\":\"年龄 : 49\",\"age_2\":\"年龄 : 49\",\"age_3\":\"年龄 : 22\",\"age_4\":\"年龄 : \",\"age_5\":\"年龄 : \",\"chushengriqi\":\"196712\",\"city\":\"城市烟台市\",\"cnname\":\"用户名陈静\",\"county\":\"县牟平\",\"datishijian\":\"2016年12月28日\",\"dcyname\":\"调查员王芳\",\"kish\":\"kish_D\",\"name_1\":\"姓名: 周明\",\"name_2\":\"姓名: 陈静\",\"name_3\":\"姓名: 周小雨\",\"name_4\":\"姓名: \",\"name_5\":\"姓名: \",\"numid\":\"1541190070\",\"prov\":\"省份山东省\",\"sex_1\":\"性别 : 1\",\"sex_2\":\"性别 : 2\",\"sex_3\":\"性别 : 2\",\"sex_4\":\"性别 : \",\"sex_5\":\"性别 : \",\"status\":\"调查原因自填完成\",\"street\":\"街道东城街道\",\"tid\":\"1\",\"village\":\"邻居青山\",\"zkyname\":\"质控员刘伟\"},{\"A01\":\"A01错误\",\"A02\":\"A02.正确\",\"A03\":\"A03.错误\",\"A04\":\"A04.错误\",\"A05\":\"A05.正确\",\"A06\":\"A06.正确\",\"A07\":\"A07.正确\",\"A08\":\"A08.正确\",\"A09\":\"A09.正确\",\"A10\":\"A10.错误\",\"B01\":\"B01.健康不仅是没有疾病，而是身体、心理和社会适应的完好状态\",\"B02\":\"B02.血液中心（血站）或其献血车\",\"B03\":\"B03. 可以通过性行为、输血、母婴传播\",\"B04\":\"B04.高血压患者只要自测血压稳定，就可以不用定期到门诊进行随访治疗了\",\"B05\":\"B05.低焦油卷烟危害比普通卷烟小\",\"B06\":\"B06.体重增加\",\"B07\":\"B07.将病人移到通风处\",\"B08\":\"B08.国家免费提供抗结核药物\",\"B09\":\"B09.使用个人职业病防护用品\",\"B10\":\"B10.影响智力和生长发育\",\"B11\":\"B11.淡盐水\",\"B12\":\"B12.主要在大医院开展\",\"B13\":\"B13.感冒发烧时\",\"B14\":\"B14.及时找医生看病\",\"B15\":\"B15.找医生处理\",\"B16\":\"B16.不管是否是当地人，都需关注疫情变化\",\"B17\":\"B17.该物品具有毒性或该场所存在有毒物品\",\"B18\":\"B18.12320     \",\"B19\":\"B19.为了让医生重视，可以把病情说得严重些\",\"B20\":\"B20.非处方药，不用医生开处方，就可以购买\",\"B21\":\"B21.冬天要少开窗或不开窗，避免感冒\",\"B22\":\"B22.手持体温计玻璃端水平读取\",\"B23\":\"B23.清洗伤口，尽快打狂犬病疫苗\",\"B24\":\"B24.不能吃\",\"B25\":\"B25.不要挑破水泡，以免感染\",\"B26\":\"B26.向头上和身上淋水，或用浇湿的毛毯包裹身体，冲出火场\",\"C01\":\"C01.: (1) 生活态度要乐观(2)把目标定格在自己能力所及的范围内(3)建立良好的人际关系，积极参加社会活动\",\"C02\":\"C02.: (1)不是所有的病都能够治愈(4)生老病死是客观规律，需要理性看待诊疗结果\",\"C03\":\"C03.: (2)有解毒功能(3)是人体重要的消化器官(4)肝脏有左右两个\",\"C04\":\"C04.: (1)及时去医院就诊(2)应暂停去幼儿园(3)及时通知孩子所在幼儿园的老师\",\"C05\":\"C05.: (2)骨质疏松是人衰老的正常生理现象(3)中老年人饮奶可以减少骨质丢失(4)多运动可以预防骨质疏松\",\"C06\":\"C06.: (1)生产日期(2)保质期(3)营养成分表(4)生产厂家\",\"C07\":\"C07.: (1)不宰杀，不加工(2)不出售，不运输(3)不食用\",\"C08\":\"C08.: (1)人工呼吸(2)胸外心脏按压(3)拨打急救电话\",\"C09\":\"C09.: (1)对身体健康有好处(3)增加优质蛋白质的摄入量\",\"C10\":\"C10.: (1)保持合适的体重(2)预防慢性病(3)减轻心理压力(4)改善睡眠\",\"C11\":\"C11.: (1)这条消息不可信(3)向社区医生咨询、核实\",\"C12\":\"C12.: (1)用手直接捂住口鼻(2)用手帕或纸巾捂住口鼻\",\"C13\":\"C13.: (2)应尽量选择附近的社区医院诊疗，必要时再去大医院(4)后期康复治疗时，应该去大医院\",\"C14\":\"C14.: (1)母乳喂养可以使婴儿少生病(2)母乳是婴儿最好的天然食品(4)母乳喂养有利于婴儿的心理发育\",\"C15\":\"C15.: (1)农药应保管在固定、安全的地方(2)农药不能与食品放在一起(4)农药要放在小孩接触不到的地方\",\"C16\":\"C16.: (2)远离高压线(3)避免打手机\",\"D01\":\"D01.80/(1.7*1.7) =27.7   \",\"D02\":\"D02.超重\",\"D03\":\"D03.: (2)每天运动至少半小时(3)减少油脂摄入\",\"D04\":\"D04.高血压\",\"F01\":\"F01.男\",\"F03\":\"F03.汉族\",\"F04\":\"F03大专/本科\",\"F05\":\"F05其他\",\"F06\":\"F06.3\",\"F07\":\"F07. 5万-10万\",\"F08\":\"F08.是\",\"F09\":\"F09.: (1)没有患慢性病  \",\"F10\":\"F10.0年\",\"F11\":\"F11.比较好\",\"G01\":\"2,\",\"ID\":0,\"age_1\":\"年龄 : 36\",\"age_2\":\"年龄 : 34\",\"age_3\":\"年龄 : \",\"age_4\":\"年龄 : \",\"age_5\":\"年龄 : \",\"chushengriqi\":\"198011\",\"city\":\"城市烟台市\",\"cnname\":\"用户名吴强\",\"county\":\"县牟平\",\"datishijian\":\"2016年12月28日\",\"dcyname\":\"调查员王芳\",\"kish\":\"kish_B2\",\"name_1\":\"姓名: 吴强\",\"name_2\":\"姓名: 郑丽\",\"name_3\":\"姓名: \",\"name_4\":\"姓名: \",\"name_5\":\"姓名: \",\"numid\":\"1541190175\",\"prov\":\"省份山东省\",\"sex_1\":\"性别 : 1\",\"sex_2\":\"性别 : 2\",\"sex_3\":\"性别 : \",\"sex_4\":\"性别 : \",\"sex_5\":\"性别 : \",\"status\":\"调查原因自填完成\",\"street\":\"街道东城\",\"tid\":\"1\",\"village\":\"邻居青山\",\"zkyname\":\"质控员刘伟\"}]";

	}
}
