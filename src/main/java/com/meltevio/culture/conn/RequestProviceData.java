/*
 * Requests the province list for a username. Gson maps the response's prov array onto Info.prov,
 * whose Prov entries RequestProviceAdapter displays.
 */
package com.meltevio.culture.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.REQUEST_PROVICE)
public class RequestProviceData extends MeltevioAsyPost<RequestProviceData.Info> {

    public String username;
    public RequestProviceData(String username, AsyCallBack<RequestProviceData.Info> back) {
        super(back);
        this.username=username;
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        Gson gson = new Gson();
        // If the response has no prov key, Info.prov keeps the empty list its initializer creates.
        return gson.fromJson(jobj.toString(), Info.class);
    }
    public static class Info {

        public List<Prov> prov =new ArrayList<>();
        public static class Prov {

            public String prov;
            public String datavalue;
        }
    }
}
