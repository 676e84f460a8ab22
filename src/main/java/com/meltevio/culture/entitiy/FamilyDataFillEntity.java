/*
 * Holds one family member's row as plain strings: number, name, sex and age.
 */
package com.meltevio.culture.entitiy;

public class FamilyDataFillEntity {
    /**
     * 序号
     */
    public String number;
    /**
     * 家庭成员姓名
     */
    public String name;
    /**
     * 家庭成员性别
     */
    public String sex;
    /**
     * 家庭成员年龄
     */
    public String age;
}
