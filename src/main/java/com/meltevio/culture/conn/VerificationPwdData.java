/*
 * Parses the JSON response of a request bound through @HttpInlet to Conn.LOST_PWD into an Info
 * object that holds a username, using Gson.
 */
package com.meltevio.culture.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取用户信息
 */
@HttpInlet(Conn.LOST_PWD)
public class VerificationPwdData extends MeltevioAsyGet<VerificationPwdData.Info> {
	public String username;

	/**
	 * Keeps the caller's username on the request and passes the callback to the superclass.
	 */
	public VerificationPwdData(String username, AsyCallBack<VerificationPwdData.Info> callBack) {
		super(callBack);
		this.username = username;
	}

	@Override
	protected VerificationPwdData.Info parser(JSONObject jsonObject) throws Exception {
		Gson gson = new Gson();
		// Gson maps the JSON username key onto Info.username and ignores keys that have no
		// matching field.
		VerificationPwdData.Info data = gson.fromJson(jsonObject.toString(), Info.class);
		Log.d(data.toString(), "========================================");
		return data;
	}
	public static class Info{

		public String username;//用户名;

	}
}
