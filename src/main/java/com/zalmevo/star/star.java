/*
 * Each onCreate replaces both static fields with this activity and a new egameHander built on it,
 * so the newest launch wins.
 */
package com.zalmevo.star;

import android.app.Activity;
import android.os.Bundle;

public class star extends Activity{
	public static star m_instance = null;//当前运行的activity
	public static egameHander m_egameHander = null;//游戏发送支付消息的handler
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_instance = this;
		m_egameHander = new egameHander(this);
	}
}
