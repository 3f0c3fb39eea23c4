/*
 * Reports a fixed payment platform name and passes each purchase result string on to
 * game.buyDiamondCallBack unchanged.
 */
package com.methodsRun;

import com.zalmevo.game.game;

public class methodsRun {
	/**
	 * 本版本的支付平台
	 */
	public static String getPlatform() {
		return "egame";
	}
	
	/**
	 * 把购买结果交给游戏
	 * jsonString：游戏的jsonString加上code和msg
	 */
	public static void buyDiamondCallBack(String jsonString) {
		game.buyDiamondCallBack(jsonString);
	}
}
