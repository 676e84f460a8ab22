/*
 * Requests a city list with a username and datavalue. Gson maps the response's city array onto
 * Info.city, whose City entries RequestCityAdapter displays.
 */
package com.meltevio.culture.conn;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet(Conn.REQUEST_CITY)
public class RequestCityData extends MeltevioAsyPost<RequestCityData.Info>{

    public String username;
    public String datavalue;
    public RequestCityData(String username,String datavalue,AsyCallBack<RequestCityData.Info> back) {

        super(back);
        this.username=username;
        this.datavalue=datavalue;
    }

    @Override
    protected Info parser(JSONObject jobj) throws Exception {
        Gson gson = new Gson();
        // If the response has no city key, Info.city keeps the empty list its initializer creates.
        return gson.fromJson(jobj.toString(), Info.class);
    }
    public static class Info {

        public List<City> city =new ArrayList<>();
        public static class City {

            public String city;
            public String datavalue;
        }
    }
}
