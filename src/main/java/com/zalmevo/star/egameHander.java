/*
 * Routes in-game purchase requests to the EgamePay SDK and reports each outcome back to the game.
 * A Message with what 3 carries a string map whose "jsonString" entry is the order JSON. pay logs
 * a charge request with TalkingData and opens payment; on success, failure or cancel it re-parses
 * that JSON, adds code and msg, and passes it to methodsRun.buyDiamondCallBack. The static order
 * id is set by the constructor and shared by later pay calls.
 */
package com.zalmevo.star;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.methodsRun.methodsRun;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class egameHander extends Handler{
	public static final int egame_pay_message_tag = 3;
	public static String mOrderId = null;//订单号
	
	public egameHander(Activity activity)
	{
		// Device id, a dash and the current time in milliseconds; because the field is static, a
		// new handler replaces the id for all later charges.
		mOrderId = TalkingDataGA.getDeviceId(activity) + "-" + System.currentTimeMillis();
	}
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case egame_pay_message_tag:
			HashMap<String, String> t = (HashMap<String, String>) msg.obj;
			pay(t);
			break;
		}
	}
	
	/**
	 * 购买钻石
	 * 成功：code="9000",msg="success"
	 * 失败：code=错误码,msg="支付失败"
	 * 取消：code="-1",msg="支付取消"
	 */
	public static void pay(HashMap<String, String> t) {
		try {
			JSONObject p = new JSONObject(t.get("jsonString"));
			// The parsed total is passed as both the charge amount and the virtual currency
			// amount.
			TDGAVirtualCurrency.onChargeRequest(mOrderId, p.getString("subject"), Double.parseDouble(p.getString("total")), "CNY", Double.parseDouble(p.getString("total")), methodsRun.getPlatform());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		EgamePay.pay(star.m_instance, t, 
				new EgamePayListener() {
					
					@Override
					public void paySuccess(Map<String, String> params) {
						// 购买成功
						
						try {
							JSONObject p = new JSONObject(t.get("jsonString"));
							p.put("code", "9000");
							p.put("msg", "success");
							methodsRun.buyDiamondCallBack(p.toString());
							// Only the success path reports onChargeSuccess; failure and cancel
							// notify the game alone.
							TDGAVirtualCurrency.onChargeSuccess(mOrderId);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public void payFailed(Map<String, String> params, int errorInt) {
						// 购买出错
						try {
							JSONObject p = new JSONObject(t.get("jsonString"));
							p.put("code", "" + errorInt);
							p.put("msg", "支付失败");
							methodsRun.buyDiamondCallBack(p.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					
					@Override
					public void payCancel(Map<String, String> params) {
						// 取消购买
						try {
							
							JSONObject p = new JSONObject(t.get("jsonString"));
							p.put("code", "-1");
							p.put("msg", "支付取消");
							methodsRun.buyDiamondCallBack(p.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}
	

}
