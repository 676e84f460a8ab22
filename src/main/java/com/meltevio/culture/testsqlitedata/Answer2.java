package com.meltevio.culture.testsqlitedata;

/**
 * Same layout as Answer up to datishijian, but several A items are split into sub-items. A011 to
 * A014 are the parts of A01, and A091 to A097 are the seven parts of A09.
 */
public class Answer2 {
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
    public String chushengriqi;

    //答题时间
    public String datishijian;


    //　A01
    public String A011;
    /**
     * A sub-item name is the item code plus one digit, so part 2 of A01 is A012.
     */
    public String A012;
    public String A013;
    public String A014;
    //A02
    public String A021;
    public String A022;
    public String A023;
    public String A024;
    public String A025;
    //A03
    public String A031;
    public String A032;
    public String A033;
    public String A034;
    public String A035;
    //A04
    public String A041;
    public String A042;
    public String A043;
    public String A044;
    //A05
    public String A051;
    public String A052;
    public String A053;
    public String A054;
    //A06
    public String A06;
    //A07
    public String A07;
    //A08
    public String A08;
    //A09
    public String A091;
    public String A092;
    public String A093;
    public String A094;
    public String A095;
    public String A096;
    public String A097;
    //A10
    public String A10;
    //A11
    public String A11;
    //A12
    public String A12;
    //A13
    public String A13;
    //A14
    public String A14;
    //A15
    public String A15;
    //A16
    public String A16;
    //A17
    public String A17;

    //B01 基本数概念
    public String B01;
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
    /**
     * C01 to C10 follow B12 directly and have no heading of their own.
     */
    public String C01;
    public String C02;
    public String C03;
    public String C04;
    public String C05;
    public String C06;
    public String C07;
    public String C08;
    public String C09;
    public String C10;

    //D01 空间关系：始流
    public String D01;
    /**
     * D01 to D12 form one group here, where Answer has only D01 to D04.
     */
    public String D02;
    public String D03;
    public String D04;
    public String D05;
    public String D06;
    public String D07;
    public String D08;
    public String D09;
    public String D10;
    public String D11;
    public String D12;

    //E01	事件记忆
    public String E01;
    //E02	Howman
    public String EO2;
    //E03	Howmnay
    public String E03;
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
    //G01
    public String G01;

    /**
     * selectedAns below starts as "-1" until an answer is saved into it.
     */
    public String question;


    //答题后保存选定的答案
    public String selectedAns="-1";
}
