package com.meltevio.culture.testsqlitedata;

/**
 * One assessment record: place, up to five family members as name_n, sex_n and age_n, then one
 * text field per test item.
 */
public class Answer {

    //id
    public int ID;
    //标识码
    public String numid;

    //省
    public String prov;
    //市
    public String city;
    //县
    public String county;
    //街道
    public String street;
    //居委会
    public String village;
    //第 1 位家庭成员
    public String name_1;
    public String sex_1;
    public String age_1;
    //第 2 位家庭成员
    public String name_2;
    public String sex_2;
    public String age_2;
    //第 3 位家庭成员
    public String name_3;
    public String sex_3;
    public String age_3;
    //第 4 位家庭成员
    public String name_4;
    public String sex_4;
    public String age_4;
    //第 5 位家庭成员
    public String name_5;
    public String sex_5;
    public String age_5;
    //中文名
    public String cnname;

    /**
     * Status is text, so compare it with "0", "1" or "2", not with numbers.
     */
    public String status;   //0 待检  1 进行中  2 已完成

    //答题人
    public String dcyname;

    //质控员
    public String zkyname;

    //完成时间
    public String kish;

    //人员id
    public String tid;

    //出生日期
    String chushengriqi;

    //答题时间
    String datishijian;


    //　A01 客体存在
    public String A01; //答对客体存在  1
    /**
     * Item fields hold results as text. Only A01 states its value, which is 1 for a correct
     * answer.
     */
    public String A02;  // 答对位置
    public String A03;  // 客体存在和位置
    public String A04;
    public String A05;
    public String A06;
    public String A07;
    public String A08;
    public String A09;
    public String A10;
    //B01 基本数概念
    public String B01;
    /**
     * B01 to B16 belong to 基本数概念. The heading B02 below names the group B17 to B26, not the field
     * B02.
     */
    public String B02;
    public String B03;
    public String B04;
    public String B05;
    public String B06;
    public String B07;
    public String B08;
    public String B09;
    public String B10;
    public String B11;
    public String B12;
    public String B13;
    public String B14;
    public String B15;
    public String B16;
    //B02 基本运算概念
    public String B17;
    public String B18;
    public String B19;
    public String B20;
    public String B21;
    public String B22;
    public String B23;
    public String B24;
    public String B25;
    public String B26;

    //C01 同类组合
    public String C01;
    /**
     * C01 to C16 form the 同类组合 group.
     */
    public String C02;
    public String C03;
    public String C04;
    public String C05;
    public String C06;
    public String C07;
    public String C08;
    public String C09;
    public String C10;
    public String C11;
    public String C12;
    public String C13;
    public String C14;
    public String C15;
    public String C16;

    //D01 空间关系：始流
    public String D01;
    public String D02;
    public String D03;
    public String D04;

    //F01	颜色命名
    public String F01;
    //F03	比较形状
    public String F03;
    //F04	三角形判断
    public String F04;
    //F05	长方形判断
    public String F05;
    //F06	正方形判断
    public String F06;
    //F07	圆形判断
    public String F07;
    //F08	椭圆形判断
    public String F08;
    //F09	半圆形判断
    public String F09;
    //F10	三角形回忆
    public String F10;
    //F11	正方形回忆
    public String F11;
    //F12	圆形回忆
    public String F12;
    //G01	蹲下等操作
    public String G01;

    public String question;
}
