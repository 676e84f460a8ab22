/*
 * Request for the display-name change action that carries a username and a cnname.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.MODIFYPNAME)
public class ModifyNameJsonData extends MeltevioAsyPost<String> {
    public String username;
    public String cnname;

    public ModifyNameJsonData(String username,String cnname,AsyCallBack<String> back) {
        super(back);
        this.username=username;
        this.cnname=cnname;
    }

    @Override
    protected String parser(JSONObject jobj) throws Exception {
        // optInt also reads a status sent as the string "1". A missing status reads as 0 and
        // yields null.
        if(jobj.optInt("status")==1){

            // Joins the two values with no separator, so "amy" and "Amy" give "amyAmy".
            return jobj.optString("username")+jobj.optString("cnname");
        }
        return null;
    }
    public static class Info {

        public String tips;
    }
}
