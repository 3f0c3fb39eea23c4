// Stand-in for the game's engine side, which is not in this project: it receives the
// purchase results that methodsRun hands on, and only logs them.
package com.zalmevo.game;

import android.util.Log;

public class game {
	public static final String TAG = "game";
	
	public static void buyDiamondCallBack(String jsonString) {
		Log.i(TAG, jsonString);
	}
}
