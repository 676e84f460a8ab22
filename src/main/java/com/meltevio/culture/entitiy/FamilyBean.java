/*
 * Holds one row of the family member form: name, sex, birth year and birth month as strings, and
 * age as an int.
 */
package com.meltevio.culture.entitiy;

/**
 * 家庭成员登记表的一行；年龄未填时为 -1
 */
public class FamilyBean {
    private String name;
    private String sex;
    private String birth_year;
    private String birth_month;
    /**
     * -1 marks an age that has not been filled in, so a missing age is not confused with 0; check
     * for it before using the value.
     */
    private int age = -1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth_year() {
        return birth_year;
    }

    public void setBirth_year(String birth_year) {
        this.birth_year = birth_year;
    }

    public String getBirth_month() {
        return birth_month;
    }

    public void setBirth_month(String birth_month) {
        this.birth_month = birth_month;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
