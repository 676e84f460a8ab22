/*
 * Sets up the first questionnaire on top of HealthLiteracyActivity2. questionnaire returns 0,
 * answers lead to LastActivity, and showTitle picks the section heading and material from the
 * question ID.
 */
package com.meltevio.culture.testsqlitedata;

import android.view.View;

/**
 * 第一份问卷的答题页：与第二份共用答题逻辑，题目、题段标题和结果页不同
 */
public class HealthLiteracyActivity extends HealthLiteracyActivity2 {

    @Override
    protected int questionnaire() {
        return 0;
    }

    @Override
    protected Class<?> resultActivity() {
        return LastActivity.class;
    }

    /**
     * 1-10 判断题，11-36 单选题，37-52 多选题，53-55 材料分析题（BMI 材料），其后为基本情况
     */
    @Override
    protected void showTitle(Question question) {
        // Previous is hidden on the first question, ID 1 or lower.
        btn_previous.setVisibility(question.ID <= 1 ? View.GONE : View.VISIBLE);
        text_xitonglayout.setVisibility(View.GONE);
        // The BMI material is set on every call but shown only for IDs 53 to 55.
        qingjinglayout.setVisibility(question.ID >= 53 && question.ID <= 55 ? View.VISIBLE : View.GONE);
        qingjinglayout.setText("BMI指体质指数，是目前国际上常用的衡量人体胖瘦程度以及是否健康的一个标准。具体计算方法是以体重（公斤，kg）除以身高（米，m）的平方，即BMI=体重/身高2 (kg /m2)。对于中国成年人，BMI<18.5为体重过低，18.5≤BMI<24为体重正常，24≤BMI<28则为超重，BMI ≥28为肥胖。");
        // Ranges are tested in rising order, so each branch covers the IDs above the previous
        // bound. For example, ID 37 fails the 10 and 36 checks and gets the multiple-choice
        // heading, and any ID above 55 gets the basic-information heading.
        if (question.ID <= 10) {
            text_question_title.setText("一、判断题（下列题目中，您认为正确的请选①，认为错误的请选②，不知道的请选③）");
        } else if (question.ID <= 36) {
            text_question_title.setText("二、单选题（每题后面给出的4个选项中，只有1个正确答案，请在您认为正确的选项序号上打“√”。如果不知道，请选择④）");
        } else if (question.ID <= 52) {
            text_question_title.setText("三、多选题 （每题有2个或2个以上正确选项，请在相应选项序号上打“√”。如果不知道，请选择⑤）");
        } else if (question.ID <= 55) {
            text_question_title.setText("四、材料分析题（请您先阅读材料，然后回答相关问题。单选题只有1个正确答案，多选题有2个或2个以上正确答案。请在相应选项序号上打“√”。如果不知道，单选题请选择④，多选题请选择⑤）");
        } else {
            text_question_title.setText("五、基本情况");
        }
    }
}
