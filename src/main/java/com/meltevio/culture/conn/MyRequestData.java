/*
 * Lost-password request for a username. Its parser returns the server's tips text.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *  忘记密码的接口处理
 */
@HttpInlet(Conn.LOST_PWD)
public class MyRequestData  extends MeltevioAsyPost<String>{

    public String username;
    public MyRequestData(String username, AsyCallBack<String> back) {
        super(back);
        this.username = username;
    }

    @Override
    protected String parser(JSONObject jo)throws Exception {
        // Stores tips in TOAST and returns the same string. A missing tips key gives an empty
        // string.
        return  TOAST=jo.optString("tips");
    }
}
