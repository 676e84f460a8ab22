/*
 * Request for the avatar change action that holds a username and an avatar value. Its parser maps
 * the response onto Info with Gson.
 */
package com.meltevio.culture.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MODIFY_HEAD)
public class ModifyHead extends MeltevioAsyPost<ModifyHead.Info> {
    public String username;
    public String avatar;

    public ModifyHead(String username,String avatar, AsyCallBack<ModifyHead.Info> back) {
        super(back);
        this.username=username;
        this.avatar=avatar;

    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        Gson gson = new Gson();
        // No status check is made; a missing avatar or username key leaves that Info field null.
        return gson.fromJson(jobj.toString(), Info.class);
    }

    public static class Info {

        public String avatar;
        public String username;
    }
}
