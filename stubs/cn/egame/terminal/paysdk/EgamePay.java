// Stand-in for the egame billing SDK, which is not rebuilt: it shows no UI, calls no server
// and answers unpaid. Only a test may set answer to make it answer paid or cancelled.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static final int UNPAID = 1;
	public static final int PAID = 2;
	public static final int CANCELLED = 3;
	// the stand-in's error code for an unpaid charge
	public static final int ERROR_UNPAID = -100;
	
	public static int answer = UNPAID;
	
	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		switch (answer) {
		case PAID:
			listener.paySuccess(params);
			break;
		case CANCELLED:
			listener.payCancel(params);
			break;
		default:
			listener.payFailed(params, ERROR_UNPAID);
			break;
		}
	}
}
