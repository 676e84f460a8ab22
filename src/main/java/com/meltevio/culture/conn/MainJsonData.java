/*
 * Parses a response into banner picture paths in the same way BannerJsonData does, but collects
 * Pic entries.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainJsonData extends MeltevioAsyPost<MainJsonData.Info>{
    public MainJsonData(AsyCallBack<MainJsonData.Info> back) {
        super(back);
    }
    @Override
    public Info parser(JSONObject jobj){
        // Status must equal the string "1"; otherwise the result is null.
        if(jobj.optString("status").equals("1")){
            Info map = new Info();
            JSONArray jat =  jobj.optJSONArray("BannerList");
            // With no braces, this check guards only the loop. A missing BannerList still returns
            // an Info, with an empty list.
            if(jat!=null)
                for ( int i = 0; i < jat.length(); i ++){
                    JSONObject jo =  jat.optJSONObject(i);
                    Pic cno = new Pic();
                    // Uses the same "banner" prefix, so "x.png" becomes "bannerx.png".
                    cno.picurl ="banner"+jo.optString("picurl");
                    map.banners.add(cno);
                }
            return map;
        }
        return null;
    }
    public static class Info implements Serializable {
        public List<Pic> banners = new ArrayList<>();
    }

    public static class Pic{
        public String picurl;
    }

}
