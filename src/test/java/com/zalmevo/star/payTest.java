/*
 * Runs star under Robolectric, posts pay messages to its handler and sets the stubbed EgamePay
 * answer. It then reads the "game" and "TalkingData" log tags to check what the game received and
 * which charge events were reported.
 */
package com.zalmevo.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import cn.egame.terminal.paysdk.EgamePay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class payTest {
	@Before
	public void launch() {
		// Launching sets star.m_egameHander, which buy posts to; the log is then cleared so launch
		// output is not counted.
		Robolectric.buildActivity(star.class).setup();
		ShadowLog.clear();
	}
	
	@After
	public void unpaid() {
		// answer is static and outlives a test, so every test starts from unpaid.
		EgamePay.answer = EgamePay.UNPAID;
	}
	
	// sends star's handler a pay message as the game does, and returns what the game got
	private List<ShadowLog.LogItem> buy(String jsonString) {
		HashMap<String, String> t = new HashMap<String, String>();
		t.put("jsonString", jsonString);
		Message.obtain(star.m_egameHander, egameHander.egame_pay_message_tag, t).sendToTarget();
		// The message is only queued until the main looper is idled, so logs are read after it is
		// handled.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("game");
	}
	
	private void result(String code, String msg) throws Exception {
		// The game gets the sent JSON back with code and msg added, so subject and total must
		// survive.
		List<ShadowLog.LogItem> game = buy("{\"subject\":\"diamond60\",\"total\":\"6\"}");
		assertEquals(1, game.size());
		JSONObject p = new JSONObject(game.get(0).msg);
		assertEquals("diamond60", p.getString("subject"));
		assertEquals("6", p.getString("total"));
		assertEquals(code, p.getString("code"));
		assertEquals(msg, p.getString("msg"));
	}
	
	private List<String> talkingData() {
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TalkingData")) {
			events.add(item.msg);
		}
		return events;
	}
	
	@Test
	public void unpaidChargeFailsAndIsReported() throws Exception {
		result("" + EgamePay.ERROR_UNPAID, "支付失败");
		// total "6" is reported as the doubles 6.0 and 6.0, and with no success event.
		assertEquals(List.of("onChargeRequest " + egameHander.mOrderId + " diamond60 6.0 CNY 6.0 egame"), talkingData());
	}
	
	@Test
	public void paidAndCancelled() throws Exception {
		EgamePay.answer = EgamePay.PAID;
		result("9000", "success");
		// Index 1 is used because the charge request event comes first.
		assertEquals("onChargeSuccess " + egameHander.mOrderId, talkingData().get(1));
		
		// Clearing first lets the cancelled buy be checked on its own logs.
		ShadowLog.clear();
		EgamePay.answer = EgamePay.CANCELLED;
		result("-1", "支付取消");
		assertEquals(1, talkingData().size());
	}
	
	@Test
	public void badJsonString() {
		// Unparseable JSON is dropped without reaching the game or TalkingData.
		assertTrue(buy("not json").isEmpty());
		assertTrue(talkingData().isEmpty());
		
		try {
			// A non-numeric total throws out of the looper before the game is called.
			buy("{\"subject\":\"diamond60\",\"total\":\"six\"}");
			fail();
		} catch (NumberFormatException e) {
			assertTrue(ShadowLog.getLogsForTag("game").isEmpty());
		}
	}
}
