package com.telrator.cdms.webapi;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The client edits a trigger as an exec with a timer; the trigger carries a schedule. */
class WTriggerExecTest {

	@Test
	void execTimerBecomesScheduleAndBack() {
		Exec exec = new Exec();
		exec.setEnabled(true);
		exec.setRecipient("ops@localhost");
		exec.getOtherInfo().put("Preview", "T");
		// Type 13 with frequency 2 gives a calendar schedule whose period and count are both 2.
		exec.setTimer(new TimerSpec(13, 1000L, Long.MAX_VALUE, 2, 1000L));
		WTrigger trigger = new WTrigger();
		trigger.updateFromExec(exec);
		assertEquals("CALENDAR", trigger.getSchedule().getMode());
		assertEquals(2, trigger.getSchedule().getPeriod());
		assertEquals(2, trigger.getSchedule().getCount());

		// Recipient and other info come back from the exec given to updateFromExec.
		Exec back = trigger.makeExec();
		assertEquals(13, back.getTimer().getType());
		assertEquals(2, back.getTimer().getFreq());
		assertEquals("ops@localhost", back.getRecipient());
		assertEquals("T", back.getOtherInfo().get("Preview"));

		// every 15 minutes runs on an interval in seconds
		exec.setTimer(new TimerSpec(11, 1000L, Long.MAX_VALUE, 15, 1000L));
		trigger.updateFromExec(exec);
		// 15 minutes × 60 gives 900 seconds. makeExec turns this back into a frequency of 15.
		assertEquals(900, trigger.getSchedule().getInterval());
		assertEquals(15, trigger.makeExec().getTimer().getFreq());
	}
}
