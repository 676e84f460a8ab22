/*
 * Request for the password change action that carries a username, the old password and the new
 * one. Its parser maps the whole response onto Info with Gson.
 */
package com.meltevio.culture.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CHANGE_PWD)
public class ChangePwdData extends MeltevioAsyPost<ChangePwdData.Info> {
    public String username;
    public String oldpwd;
    public String password;

    public ChangePwdData(String username,String oldpwd,String password,AsyCallBack<ChangePwdData.Info> back) {
        super(back);
        this.username=username;
        this.oldpwd=oldpwd;
        this.password=password;
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        Gson gson = new Gson();
        // No status check is made, and any key absent from the response leaves the matching Info
        // field null.
        return gson.fromJson(jobj.toString(), Info.class);
    }

    public static class Info {
        public String oldpwd;
        public String password;
        public String username;
    }
}
