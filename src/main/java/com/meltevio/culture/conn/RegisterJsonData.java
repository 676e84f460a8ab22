/*
 * Registration request carrying a username, password and email. Its parser returns the server's
 * tips message.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.REGISTER)
public class RegisterJsonData extends MeltevioAsyPost<String>{


    public String username;
    public String password;
    public String email;
    public RegisterJsonData(String username,String password,String email,AsyCallBack<String> back) {
        super(back);
        this.username=username;
        this.password=password;
        this.email=email;
    }

    @Override
    public String parser(JSONObject jo) {
        // No status check is made, so success and failure both return tips. The same text is also
        // stored in TOAST.
        return  TOAST=jo.optString("tips");
    }


}
