/*
 * Request for the Conn.Banner action. Its parser turns a successful response into an Info holding
 * one Banner per BannerList entry.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.Banner)
public class BannerJsonData extends MeltevioAsyPost<BannerJsonData.Info> {
    public BannerJsonData(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    public Info parser(JSONObject jobj) {

        // Status is compared as the string "1". Any other value, or no status at all, returns null
        // instead of an Info.
        if (jobj.optString("status").equals("1")) {
            Info map = new Info();
            JSONArray jat = jobj.optJSONArray("BannerList");
            // A response without BannerList still returns an Info, with an empty banners list.
            if (jat != null) {
                for (int i = 0; i < jat.length(); i++) {
                    JSONObject jo = jat.optJSONObject(i);
                    Banner cno = new Banner();
                    // Prefixes each path with "banner", so picurl "a.jpg" becomes "bannera.jpg". A
                    // missing picurl yields just "banner".
                    cno.picurl="banner"+jo.optString("picurl");
                    map.banners.add(cno);
                }
            }
            return map;
        }
        return null;
    }
    public static class Info implements Serializable {
        public List<Banner> banners = new ArrayList<>();
    }

    public static class Banner implements Serializable {
        public String picurl;
    }
}
