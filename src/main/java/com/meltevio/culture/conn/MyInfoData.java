/*
 * Fetches the profile for a username and maps the response onto Info (cnname, avatar, id,
 * username) with Gson. The caller's Context is kept in a package-private field.
 */
package com.meltevio.culture.conn;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.USER_INFO)
public class MyInfoData extends MeltevioAsyPost<MyInfoData.Info> {
    public String username ;
    Context context;
    public MyInfoData(Context context ,String username, AsyCallBack<MyInfoData.Info> back) {
        super(back);
        this.username= username;
        this.context=context;
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        // Uses the full JSON text as the log tag and a fixed marker as the message.
        Log.d(jobj.toString(),"++++++++++++++++");
        Gson gson = new Gson();
        // No status is checked, and fields missing from the response stay null.
        return gson.fromJson(jobj.toString(), Info.class);
    }

    public static class Info {

        public String cnname;
        public String avatar;
        public String id;
        public   String username;
    }
}
