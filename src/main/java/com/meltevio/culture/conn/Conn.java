/*
 * Constants for the network layer. SERVICE is the base address given to @HttpServer and ends in an
 * act= query parameter. Most other names are action values given to @HttpInlet on the request
 * classes.
 */
package com.meltevio.culture.conn;

public interface Conn {
    String SERVICE = "https://api.example/api.php?act=";
    String LOGIN = "login";
    String Banner = "banner";
    String REGISTER = "reg";
    String LOST_PWD = "lostpwd";
    String QUESTIONNAIR_FIRST = "start1";
    String QUESTIONNAIR_TWO = "start2";
    String QUESTIONNAIR_INFORMATION = "start3";
    String QUESTIONNAIR_FOUR = "start4";
    String SUBMIT_QUESTIONNAIR = "submit";
    String START_QUESTIONNAIRE = "teststart";
    String MODIFY_HEAD = "avatarmodify";
    String CHANGE_PWD = "pwdmodify";
    String MODIFYPNAME = "cnnamemodify";
    String USER_INFO ="member";
    /**
     * A local database file name, not a server action.
     */
    String DBFILENAME = "questions4.db"   ;//  db名字
    String REQUEST_PROVICE="area_prov";
    String REQUEST_CITY="area_city";
    //重置密码
    String RETRIEVE_PASSWORD="resetpwd";
}
