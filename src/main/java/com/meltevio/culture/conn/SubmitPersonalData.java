/*
 * Request that carries a questionnaire id plus dcyname, zkyname, status and the location fields
 * prov, city, county, street and village. Its parser returns the server's tips text.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.QUESTIONNAIR_FOUR)
public class SubmitPersonalData extends MeltevioAsyPost<String>{

    public String id;
    public String dcyname;
    public String zkyname;
    public String status;
    public String prov;
    public String city;
    public String county;
    public String street;
    public String village;

    public SubmitPersonalData( String id,String dcyname,String zkyname,String status,String prov,String city,String county,String street,String village,AsyCallBack<String> back) {
        super(back);
        this.id= id;
        this.dcyname= dcyname;
        this.zkyname= zkyname;
        this.status= status;
        this.prov= prov;
        this.city= city;
        this.county= county;
        this.street= street;
        this.village= village;

    }

    @Override
    public String  parser(JSONObject jo) {
    // Returns tips and also stores it in TOAST, with no status check. A missing tips key gives an
    // empty string.
    return TOAST=jo.optString("tips");
    }


}
