/*
 * Sends an id and a numid for the Conn.QUESTIONNAIR_TWO action and yields the id the server
 * returns.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * question  两个值
 */
@HttpInlet(Conn.QUESTIONNAIR_TWO)
public class QuestiontwoJsonData extends MeltevioAsyPost<String>{

    public String id;
    public String numid;

    public QuestiontwoJsonData(String id,String numid, AsyCallBack<String> back) {
        super(back);
        this.id= id;
        this.numid= numid;
    }

    @Override
    protected String parser(JSONObject jo) throws Exception {
        // Status 1 returns the id; anything else returns null.
        if(jo.optInt("status")==1){
            return jo.optString("id");
        }
        return null;
    }

}
