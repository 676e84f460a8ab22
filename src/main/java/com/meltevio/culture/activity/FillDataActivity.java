/*
 * Collects the survey details and submits them in two chained requests, then opens the matching
 * answer screen. The province and city pickers load their lists from the server on each tap.
 * Choosing a province stores its value for the city request and clears the city. Submission checks
 * ten values, and each step runs only after the previous request succeeds.
 */
package com.meltevio.culture.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.adapter.RequestCityAdapter;
import com.meltevio.culture.adapter.RequestProviceAdapter;
import com.meltevio.culture.conn.QuestionnaireinformationData;
import com.meltevio.culture.conn.RequestCityData;
import com.meltevio.culture.conn.RequestProviceData;
import com.meltevio.culture.conn.SubmitPersonalData;
import com.meltevio.culture.testsqlitedata.HealthLiteracyActivity;
import com.meltevio.culture.testsqlitedata.HealthLiteracyActivity2;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 调查信息：调查员、质控员、调查原因和地点，提交后进入答题
 */
public class FillDataActivity extends AppActivity implements View.OnClickListener {
    @BoundView(isClick = true, value = R.id.btn_return)
    View btnReturn;
    @BoundView(R.id.title_text)
    TextView titleText;
    @BoundView(R.id.edit_dcyname)
    EditText editDcyname;
    @BoundView(R.id.edit_zkyname)
    EditText editZkyname;
    @BoundView(R.id.edit_status)
    EditText editStatus;
    @BoundView(isClick = true, value = R.id.text_prov)
    TextView textProv;
    @BoundView(isClick = true, value = R.id.text_city)
    TextView textCity;
    @BoundView(R.id.edit_county)
    EditText editCounty;
    @BoundView(R.id.edit_street)
    EditText editStreet;
    @BoundView(R.id.edit_village)
    EditText editVillage;
    @BoundView(isClick = true, value = R.id.btn_submit)
    View btnSubmit;
    /**
     * Set by the province dialog and null until a province is picked; it is the key for the city
     * request.
     */
    String provValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filldata);
        titleText.setText("调查信息");
    }

    @Override
    public void onClick(View v) {
        // Read on every click because the province and city requests both send it.
        String username = BaseApplication.basePreferences.readUserName();
        switch (v.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.text_prov:
                // execute(this, false) hides the toast; the dialog opens only if the list loaded.
                new RequestProviceData(username, new AsyCallBack<RequestProviceData.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, final RequestProviceData.Info info) throws Exception {
                        new AlertDialog.Builder(FillDataActivity.this).setAdapter(new RequestProviceAdapter(FillDataActivity.this, info.prov),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        textProv.setText(info.prov.get(which).prov);
                                        provValue = info.prov.get(which).datavalue;
                                        // The old city belonged to the previous province, so it is
                                        // cleared; submit then refuses until a city is chosen
                                        // again.
                                        textCity.setText("");
                                    }
                                }).show();
                    }
                }).execute(this, false);
                break;
            case R.id.text_city:
                // Without a province value there is nothing to request cities for.
                if (provValue == null) {
                    UtilToast.show(this, "请先选择省份");
                    return;
                }
                new RequestCityData(username, provValue, new AsyCallBack<RequestCityData.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, final RequestCityData.Info info) throws Exception {
                        new AlertDialog.Builder(FillDataActivity.this).setAdapter(new RequestCityAdapter(FillDataActivity.this, info.city),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        textCity.setText(info.city.get(which).city);
                                    }
                                }).show();
                    }
                }).execute(this, false);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * 十项都要填：答题结果页按逗号拆分这十项
     */
    private void submit() {
        // Local time formatted as yyyy-MM-dd HH:mm:ss; the same string is stored as fields[1] and
        // passed on as "time".
        final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Index order: 0 family_name extra, 1 time, 2 to 4 editDcyname, editZkyname and
        // editStatus, 5 and 6 province and city text, 7 to 9 county, street and village. Typed
        // values are trimmed, and a missing extra is null and fails the check.
        final String[] fields = {getIntent().getStringExtra("family_name"), time, editDcyname.getText().toString().trim(),
                editZkyname.getText().toString().trim(), editStatus.getText().toString().trim(), textProv.getText().toString(),
                textCity.getText().toString(), editCounty.getText().toString().trim(), editStreet.getText().toString().trim(),
                editVillage.getText().toString().trim()};
        for (String field : fields) {
            if (TextUtils.isEmpty(field)) {
                UtilToast.show(this, "请填写完整");
                return;
            }
        }
        final Intent intent = getIntent();
        final StringBuilder familyStr = new StringBuilder();
        // Appends the extras str_person1 to str_person8 and then table_text_str; a missing extra
        // is appended as the text "null".
        for (int i = 1; i <= 8; i++) {
            familyStr.append(intent.getStringExtra("str_person" + i));
        }
        familyStr.append(intent.getStringExtra("table_text_str"));
        // Empty when no numid was saved; both requests and the next screen use this id.
        final String id = BaseApplication.basePreferences.readNumId();
        // Step one sends the table text and the joined family string. Only on its success does
        // step two send fields 2 to 9, and only on that success does the answer screen open. A
        // failure at either step stops here with a toast.
        new QuestionnaireinformationData(id, intent.getStringExtra("table_text_str"), familyStr.toString(), new AsyCallBack<String>() {
            @Override
            public void onSuccess(String toast, int type, String s) throws Exception {
                new SubmitPersonalData(id, fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], fields[9], new AsyCallBack<String>() {
                    @Override
                    public void onSuccess(String toast, int type, String s) throws Exception {
                        // selectti equal to "1" picks HealthLiteracyActivity, and any other value,
                        // null included, picks HealthLiteracyActivity2. The ten fields travel
                        // joined by commas in str_countall.
                        startActivity(new Intent(FillDataActivity.this, "1".equals(intent.getStringExtra("selectti"))
                                ? HealthLiteracyActivity.class : HealthLiteracyActivity2.class)
                                .putExtra("time", time).putExtra("id", id).putExtra("str_countall", TextUtils.join(",", fields))
                                .putExtra("familyStr", familyStr.toString()).putExtra("kishs", intent.getStringExtra("kishs"))
                                .putExtra("question_code_request", intent.getStringExtra("question_code_request")));
                    }
                }).execute(FillDataActivity.this);
            }
        }).execute(this);
    }
}
