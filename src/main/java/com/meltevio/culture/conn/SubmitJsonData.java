package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(Conn.SUBMIT_QUESTIONNAIR)
public class SubmitJsonData extends MeltevioAsyPost<String> {
    public String id ;
    public String receive;
    public String  no;

    public SubmitJsonData(String id,String receive,  AsyCallBack<String> back) {
        super(back);
        this.id= id;
        this.receive= receive;
    }
    @Override
    protected String parser(JSONArray jObj)throws Exception{
        return super.parser(jObj);
    }
@Override
    protected String parser(JSONObject jo) throws Exception {
    // The code value, not tips, goes into TOAST and is returned. A missing code gives "".
    TOAST=jo.optString("code");
    return TOAST;

}
    @Override
    protected String parser(Response response) throws Exception {
        // Returns the raw response body as text. ResponseBody.string() consumes the body, so it is
        // read only once. A failure is thrown on, so the request ends in onFail.
        return response.body().string();
    }


}
