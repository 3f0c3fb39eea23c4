/*
 * Checks that launching star sets its static activity and handler, and that mOrderId ends in a
 * launch-time timestamp whose prefix stays the same across launches.
 */
package com.zalmevo.star;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class starTest {
	@Test
	public void launchSetsInstanceHandlerAndOrderId() {
		long before = System.currentTimeMillis();
		star first = Robolectric.buildActivity(star.class).setup().get();
		long after = System.currentTimeMillis();
		assertSame(first, star.m_instance);
		assertNotNull(star.m_egameHander);
		// Splits only at the last hyphen that is followed by nothing but digits, so "a-b-123"
		// gives "a-b" and "123".
		String[] order = egameHander.mOrderId.split("-(?=\\d+$)");
		long time = Long.parseLong(order[1]);
		assertTrue(time >= before && time <= after);
		
		star second = Robolectric.buildActivity(star.class).setup().get();
		assertSame(second, star.m_instance);
		assertTrue(egameHander.mOrderId.startsWith(order[0] + "-"));
	}
}
