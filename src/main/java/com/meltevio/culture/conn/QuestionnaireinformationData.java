/*
 * Sends an id, kish and str for the Conn.QUESTIONNAIR_INFORMATION action and yields the id the
 * server returns.
 */
package com.meltevio.culture.conn;

import android.util.Log;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.QUESTIONNAIR_INFORMATION)
public class QuestionnaireinformationData extends MeltevioAsyPost<String>{
    public String id ;
    public String kish;
    public String str;

    @Override
    protected String parser(JSONObject jo) throws Exception {
        // Uses the whole JSON text as the log tag.
        Log.d(jo.toString(),"asdfkljasdk;lfjsdal;kfjksdl");
        // Status 1 returns the id; any other status, or a missing one, returns null.
        if(jo.optInt("status")==1){
            return jo.optString("id");
        }
        return null;
    }

    public QuestionnaireinformationData(String id,String kish,String str, AsyCallBack<String> back) {
        super(back);
        this.id= id;
        this.kish= kish;
        this.str= str;
    }
}
