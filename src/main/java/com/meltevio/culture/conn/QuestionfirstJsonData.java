/*
 * Starts a questionnaire with a username, tid and time, and yields the id the server returns.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.QUESTIONNAIR_FIRST)
public class QuestionfirstJsonData extends MeltevioAsyPost<String>{
    public String username;
    public String tid;
    public String time;


    public QuestionfirstJsonData( String username,String tid,String time, AsyCallBack<String> back) {
        super(back);
        this.username= username;
        this.tid = tid;
        this.time= time;
    }

    @Override
    protected String parser(JSONObject jo) throws Exception {
      // Only status 1 returns the id. Any other status, or none, returns null.
      if(jo.optInt("status")==1){
          return jo.optString("id");
      }
        return null;
    }
}
