/*
 * Password reset request that holds a password value. Unlike the POST requests beside it, it
 * extends the GET base. Gson maps the response onto Info.password.
 */
package com.meltevio.culture.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.RETRIEVE_PASSWORD)
public class RetrievePasswordJson extends MeltevioAsyGet<RetrievePasswordJson.Info>{

    public String password;

    public RetrievePasswordJson(String password, AsyCallBack<Info> back) {
        super(back);
        this.password = password;
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        Gson gson = new Gson();
        // A response without a password key leaves Info.password null; no status is checked.
        return gson.fromJson(jobj.toString(), Info.class);
    }

    public static class Info {
        public String password;
    }
}
