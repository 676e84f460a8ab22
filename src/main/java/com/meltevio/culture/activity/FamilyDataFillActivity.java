/*
 * Records up to eight household members in eight inflated table rows and picks one of them using a
 * KISH table chosen from a dropdown. Picking a table first runs getInfoBeanList, which checks
 * birth years and rewrites the rows as men then women, each oldest first. kishReturnIndex then
 * maps the table position and the member count to a row. That row's values are copied into the
 * selected-member fields, and its index is kept in pos. Submit joins each row into a
 * comma-separated string. It then starts FillDataActivity with all eight rows, a labelled summary
 * of row pos and two of the extras received at start. While typing, a birth year fills its row's
 * age, and birth month input is held to 1–12.
 */
package com.meltevio.culture.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltevio.culture.BaseApplication;
import com.meltevio.culture.R;
import com.meltevio.culture.adapter.RequestProviceAdapter;
import com.meltevio.culture.entitiy.FamilyBean;
import com.fenrilio.helper.activity.AppActivity;
import com.fenrilio.helper.bound.BoundView;
import com.fenrilio.helper.bound.BoundViewHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FamilyDataFillActivity extends AppActivity implements View.OnClickListener {

    @BoundView(R.id.tishi)
    TextView tishi;
    @BoundView(R.id.age6)
    EditText age6;
    @BoundView(R.id.birth_month_6)
    EditText birth_month_6;
    @BoundView(R.id.birth_year_6)
    EditText birth_year_6;

    @BoundView(R.id.sex_6)
    EditText sex6;
    @BoundView(R.id.number6)
    TextView number6;
    @BoundView(R.id.text_name6)
    EditText textName6;
    @BoundView(R.id.text_tishi)
    TextView textTishi;

    @BoundView(isClick = true, value = R.id.btn_return)
    ImageView btnReturn;
    @BoundView(R.id.title_text)
    TextView titleText;
    @BoundView(R.id.btn_right)
    ImageView btnRight;
    @BoundView(isClick = true, value = R.id.btn_submit)
    Button btn_submit;
    @BoundView(R.id.ll_family_data_fill_item)
    LinearLayout ll_family_data_fill_item;
    private RelativeLayout table_layout;
    /**
     * Dropdown of KISH tables. It is built on the first call to getpullKishData and reused after
     * that.
     */
    private PopupWindow popLeft;
    private RequestProviceAdapter adapter;
    private ListView menulistLeft;
    private View layoutLeft;
    private TextView table_text;
    private String str;
    private String id;
    private String selectti;
    /**
     * Labels shown in the dropdown. A list position is both the index into this list and the case
     * number in kishReturnIndex.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Row index of the chosen member in the row order after the last reordering, or -1 until a
     * table is picked. Submit stops while it is -1.
     */
    private int pos = -1;
    private String str_ids;
    private String question_code_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window resize when the keyboard shows, and keeps the keyboard hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_familydatafill_demo);
        table_layout = (RelativeLayout) findViewById(R.id.table_layout);
        // table_layout is looked up by hand and sent to the same onClick that handles the return
        // and submit buttons marked isClick.
        table_layout.setOnClickListener(this);
        table_text = (TextView) findViewById(R.id.table_text);
        titleText.setText("15-69岁家庭成员登记表");
        Intent it = getIntent();
        str = it.getStringExtra("time");
        id = it.getStringExtra("id");
        selectti = it.getStringExtra("selectti");
        question_code_request = it.getStringExtra("question_code_request");
        str_ids = BaseApplication.basePreferences.readNumId();
        initView();
    }

    /**
     * The popup and its list are created on the first call, using the width table_layout has at
     * that moment. Later calls only show the same popup again below table_layout.
     */
    public void getpullKishData() {
        if (popLeft == null) {
            layoutLeft = getLayoutInflater().inflate(R.layout.pop_menulist, null);
            menulistLeft = (ListView) layoutLeft.findViewById(R.id.menulist);
            menulistLeft.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_list_item, getData()));
            //表格列表的选择
            menulistLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popLeft.dismiss();
                    // Reading the rows also reorders them on screen, so the row index worked out
                    // below refers to the new order.
                    List<FamilyBean> beanList = getInfoBeanList();
                    // null means some filled birth year was outside 1949–2003. The toast has
                    // already been shown.
                    if (beanList == null) {
                        return;
                    }
                    // The list is empty when no row has exactly 男 or 女 as its sex.
                    if (beanList.isEmpty()) {
                        UtilToast.show(context, "请补全第1行信息");
                        return;
                    }
                    // Example: three members and kish_C (position 3) give index 1, the second row.
                    int i = kishReturnIndex(beanList.size(), position);
                    // The chosen row must have every field filled. An age of -1 counts as missing.
                    if (TextUtils.isEmpty(beanList.get(i).getName())
                            || TextUtils.isEmpty(beanList.get(i).getSex())
                            || TextUtils.isEmpty(beanList.get(i).getBirth_year())
                            || TextUtils.isEmpty(beanList.get(i).getBirth_month())
                            || beanList.get(i).getAge() == -1) {
                        UtilToast.show(context, "请补全第" + (i + 1) + "行信息");
                        return;
                    }
                    // Kept so that submit can build the summary from this row.
                    pos = i;
                    table_text.setText(data.get(position));
                    textName6.setText(beanList.get(i).getName());
                    sex6.setText(beanList.get(i).getSex());
                    birth_year_6.setText(beanList.get(i).getBirth_year());
                    birth_month_6.setText(beanList.get(i).getBirth_month());
                    age6.setText(beanList.get(i).getAge() + "");
                    number6.setText(String.valueOf(i + 1));
                }
            });
            popLeft = new PopupWindow(layoutLeft, table_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.white));
            popLeft.setBackgroundDrawable(dw);
            popLeft.setAnimationStyle(R.style.PopupAnimation);
            popLeft.update();
            popLeft.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popLeft.setTouchable(true);
            popLeft.setOutsideTouchable(true);
            // Being focusable and accepting outside touches lets the popup take taps on its list
            // and receive touches made elsewhere.
            popLeft.setFocusable(true);
            popLeft.showAsDropDown(table_layout, 0, 0);

            popLeft.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // With outside touches on, a tap outside the popup arrives as ACTION_OUTSIDE
                    // and closes it. Other touches pass on to the list.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        popLeft.dismiss();
                        return true;
                    }
                    return false; // 不消耗
                }
            });
        } else {
            popLeft.showAsDropDown(table_layout, 0, 0);
        }
    }

    /**
     * Reads all eight rows and gives up on the whole list if any filled birth year is outside
     * 1949–2003. Otherwise it writes the rows back as men first, then women, each sorted oldest
     * first, and returns that list. Rows whose sex is neither 男 nor 女, blank rows included, are
     * left out of the list and end up cleared on screen.
     */
    private List<FamilyBean> getInfoBeanList() {
        List<FamilyBean> infoList = new ArrayList<>();
        for (int i = 0; i < ll_family_data_fill_item.getChildCount(); i++) {
            View view = ll_family_data_fill_item.getChildAt(i);
            String name = ((EditText) view.findViewById(R.id.et_family_data_fill_name)).getText().toString();
            String sex = ((EditText) view.findViewById(R.id.et_family_data_fill_sex)).getText().toString();
            String birth_y = ((EditText) view.findViewById(R.id.et_family_data_fill_birth_year)).getText().toString();
            String birth_m = ((EditText) view.findViewById(R.id.et_family_data_fill_birth_month)).getText().toString();
            String age = ((EditText) view.findViewById(R.id.et_family_data_fill_age)).getText().toString();
            // Only non-empty birth years are checked. The first bad row stops the read before any
            // row is rewritten.
            if (!TextUtils.isEmpty(birth_y) && (Integer.parseInt(birth_y) > 2003 || Integer.parseInt(birth_y) < 1949)) {
                UtilToast.show(context, "出生年输入范围1949至2003");
                return null;
            }
            FamilyBean familyBean = new FamilyBean();
            familyBean.setName(name);
            familyBean.setSex(sex);
            familyBean.setBirth_year(birth_y);
            familyBean.setBirth_month(birth_m);
            // An empty age field leaves the bean's age unset. Later checks read -1 as no age.
            if (!TextUtils.isEmpty(age)) {
                familyBean.setAge(Integer.parseInt(age));
            }
            infoList.add(familyBean);
        }

        final List<FamilyBean> infoMList = new ArrayList<>();
        List<FamilyBean> infoWList = new ArrayList<>();
        infoMList.clear();
        infoWList.clear();
        //分男女
        for (int i = 0; i < infoList.size(); i++) {
            // Only the exact strings 男 and 女 are kept, so any other sex text drops the row.
            if (infoList.get(i).getSex().equals("男")) {
                infoMList.add(infoList.get(i));
            } else if (infoList.get(i).getSex().equals("女")) {
                infoWList.add(infoList.get(i));
            }
        }
        infoList.clear();
        //按年龄降序
        Collections.sort(infoMList, new Comparator<FamilyBean>() {
            @Override
            public int compare(FamilyBean lhs, FamilyBean rhs) {
                // Returning 1 when lhs is younger puts older members first: ages 30 and 45 become
                // 45, 30. Collections.sort is stable, so equal ages keep their row order.
                if (lhs.getAge() < rhs.getAge()) return 1;
                else if (lhs.getAge() == rhs.getAge()) return 0;
                else return -1;
            }
        });
        //按年龄降序
        Collections.sort(infoWList, new Comparator<FamilyBean>() {
            @Override
            public int compare(FamilyBean lhs, FamilyBean rhs) {
                if (lhs.getAge() < rhs.getAge()) return 1;
                else if (lhs.getAge() == rhs.getAge()) return 0;
                else return -1;
            }
        });
        // Men take the top rows, then women. For example, two men and one woman fill rows 1 to 3.
        infoList.addAll(infoMList);
        infoList.addAll(infoWList);

        // All rows are blanked first, so rows below the kept members end up empty.
        for (int i = 0; i < ll_family_data_fill_item.getChildCount(); i++) {
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_name)).setText("");
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_sex)).setText("");
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_birth_year)).setText("");
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_birth_month)).setText("");
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_age)).setText("");
        }
        // An age of -1 is written back as an empty field.
        for (int i = 0; i < infoList.size(); i++) {
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_name)).setText(infoList.get(i).getName());
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_sex)).setText(infoList.get(i).getSex());
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_birth_year)).setText(infoList.get(i).getBirth_year());
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_birth_month)).setText(infoList.get(i).getBirth_month());
            ((EditText) ll_family_data_fill_item.getChildAt(i).findViewById(R.id.et_family_data_fill_age))
                    .setText(infoList.get(i).getAge() == -1 ? "" : (infoList.get(i).getAge() + ""));
        }
        // The size counts only the kept members, from 0 to 8.
        return infoList;
    }

    // 按KISH表和成员人数取被选中成员的行号
    private int kishReturnIndex(int size, int selectPos) {
        // For every size from 1 to 8, each branch gives an index below size, so the caller can use
        // it on the member list. A position outside 0–7 gives 0.
        int index = 0;
        switch (selectPos) {
            case 0:
                index = 0;
                break;
            case 1:
                // kish_B1: index 1 from five members up, otherwise 0.
                if (size >= 5) {
                    index = 1;
                } else {
                    index = 0;
                }
                break;
            case 2:
                // kish_B2: index 1 from four members up, otherwise 0.
                if (size >= 4) {
                    index = 1;
                } else {
                    index = 0;
                }
                break;
            case 3:
                // kish_C: five or more members give 2, three or four give 1, fewer give 0.
                if (size >= 3) {
                    if (size >= 5) {
                        index = 2;
                    } else {
                        index = 1;
                    }
                } else {
                    index = 0;
                }
                break;
            case 4:
                // kish_D: five or more give 3, four gives 2, two or three give 1, one gives 0.
                if (size >= 4) {
                    if (size >= 5) {
                        index = 3;
                    } else {
                        index = 2;
                    }
                } else if (size == 1) {
                    index = 0;
                } else {
                    index = 1;
                }
                break;
            case 5:
                // kish_E1: one or two members give the last member, so size 2 gives index 1. Three
                // to five give 2, and more give 4.
                if (size >= 1 && size <= 2) {
                    index = size - 1;
                } else {
                    if (size <= 5) {
                        index = 2;
                    } else {
                        index = 4;
                    }
                }
                break;
            case 6:
                // kish_E2: up to four members give the last one, so size 3 gives 2. Otherwise the
                // index is 4.
                if (size <= 4) {
                    index = size - 1;
                } else {
                    index = 4;
                }
                break;
            case 7:
                // kish_F: six or more give 5, otherwise the last member.
                if (size > 5) {
                    index = 5;
                } else {
                    index = size - 1;
                }
                break;
        }
        return index;
    }

    @Override
    public void onClick(View v) {
        List<String> personParentInfo;
        switch (v.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.table_layout:
                getpullKishData();
                break;
            case R.id.btn_submit:
                personParentInfo = new ArrayList<>();
                // Each row becomes name, sex, birth year, birth month and age, each followed by a
                // comma, in the rows' current order. Rows edited after a table was picked are read
                // as they are now, while pos still points at the same row.
                for (int i = 0; i < ll_family_data_fill_item.getChildCount(); i++) {
                    View view = ll_family_data_fill_item.getChildAt(i);
                    String name = ((EditText) view.findViewById(R.id.et_family_data_fill_name)).getText().toString();
                    String sex = ((EditText) view.findViewById(R.id.et_family_data_fill_sex)).getText().toString();
                    String birth_y = ((EditText) view.findViewById(R.id.et_family_data_fill_birth_year)).getText().toString();
                    String birth_m = ((EditText) view.findViewById(R.id.et_family_data_fill_birth_month)).getText().toString();
                    String age = ((EditText) view.findViewById(R.id.et_family_data_fill_age)).getText().toString();
                    personParentInfo.add(name + "," + sex + "," + birth_y + "," + birth_m + "," + age + ",");
                }
                // The rows are read before this check, but nothing is sent until a table has been
                // picked.
                if (pos == -1) {
                    Toast.makeText(this, "请选择KISH表", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The limit -1 keeps trailing empty fields, so index 4 exists even when the age has
                // been cleared, as long as no field contains a comma.
                String kishs = "姓名 : " + personParentInfo.get(pos).split(",", -1)[0]
                        + "," + "性别 : " + personParentInfo.get(pos).split(",", -1)[1]
                        + "," + "出生年 : " + personParentInfo.get(pos).split(",", -1)[2]
                        + "," + "出生月 : " + personParentInfo.get(pos).split(",", -1)[3]
                        + "," + "年龄 : " + personParentInfo.get(pos).split(",", -1)[4];

                Intent it = new Intent();
                // initView always adds eight rows, so indexes 0 to 7 are present.
                it.putExtra("str_person1", personParentInfo.get(0));
                it.putExtra("str_person2", personParentInfo.get(1));
                it.putExtra("str_person3", personParentInfo.get(2));
                it.putExtra("str_person4", personParentInfo.get(3));
                it.putExtra("str_person5", personParentInfo.get(4));
                it.putExtra("str_person6", personParentInfo.get(5));
                it.putExtra("str_person7", personParentInfo.get(6));
                it.putExtra("str_person8", personParentInfo.get(7));
                it.putExtra("selectti", selectti);
                // The chosen table's label, as shown in table_text.
                it.putExtra("table_text_str", table_text.getText().toString().trim());
                it.putExtra("question_code_request", question_code_request);
                // Even without a limit, the split still gives index 0, the name, for an empty row.
                it.putExtra("family_name", personParentInfo.get(pos).split(",")[0]);
                it.putExtra("kishs", kishs);
                it.setClass(FamilyDataFillActivity.this, FillDataActivity.class);
                startActivity(it);
                break;
        }
    }

    /**
     * Appends the eight labels to data on every call. getpullKishData calls it only while building
     * the popup, which happens once, so the list is not duplicated.
     */
    private List<String> getData() {
        data.add("kish_A");
        data.add("kish_B1");
        data.add("kish_B2");
        data.add("kish_C");
        data.add("kish_D");

        data.add("kish_E1");
        data.add("kish_E2");
        data.add("kish_F");
        return data;
    }

    private void initView() {
        // Builds eight rows numbered 1 to 8 with alternating backgrounds. The count must stay in
        // step with the fixed str_person1 to str_person8 extras in submit.
        for (int i = 0; i < 8; i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.item_family_data_fill,
                    null);
            ScaleScreenHelperFactory.getInstance().loadView((ViewGroup) BoundViewHelper.boundView
                    (this, view));
            if (i % 2 == 0) {
                ((LinearLayout) view.findViewById(R.id.ll_family_data_fill))
                        .setBackgroundResource(R.drawable.bg_ffffff);
            } else {
                ((LinearLayout) view.findViewById(R.id.ll_family_data_fill))
                        .setBackgroundResource(R.drawable.bg_eafaff);
            }
            final EditText et_family_data_fill_age
                    = (EditText) view.findViewById(R.id.et_family_data_fill_age);
            EditText et_family_data_fill_birth_year
                    = (EditText) view.findViewById(R.id.et_family_data_fill_birth_year);
            EditText et_family_data_fill_birth_month
                    = (EditText) view.findViewById(R.id.et_family_data_fill_birth_month);

            et_family_data_fill_birth_year.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change sets the age to the current calendar year minus the typed year,
                    // so partial input gives passing values. For example, typing 1980 ends with
                    // the current year minus 1980. Clearing the year clears the age.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    if (!TextUtils.isEmpty(s.toString())) {
                        et_family_data_fill_age.setText((year - Integer.parseInt(s.toString())) + "");
                    } else {
                        et_family_data_fill_age.setText("");
                    }
                }
            });
            // Birth month keystrokes pass through InputFilterMinMax and must keep the value within
            // 1–12.
            et_family_data_fill_birth_month.setFilters(new InputFilter[]{new InputFilterMinMax("1", "12")});
            ((TextView) view.findViewById(R.id.tv_family_data_fill_number)).setText((i + 1) + "");
            ll_family_data_fill_item.addView(view);
        }
    }

    /**
     * Returns an empty replacement to drop an edit whose resulting number falls outside min to
     * max. Returning null keeps the edit.
     */
    public class InputFilterMinMax implements InputFilter {

        private int min;
        private int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The candidate is the existing text with the new characters added at the end.
                // With 1 already typed, 2 gives 12 and is kept, while 3 gives 13 and is dropped. A
                // non-numeric or empty candidate throws and is dropped too.
                int input = Integer.parseInt(dest.toString() + source.toString());
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {
            }
            return "";
        }

        private boolean isInRange(int a, int b, int c) {
            // The bounds may be given in either order, so isInRange(12, 1, 5) is true.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }
}
