package com.telrator.cdms.webapi;

import com.telrator.common.api.Schedule;
import com.telrator.common.ds.DsPropertyDef;

import java.util.HashMap;
import java.util.Map;

/**
 * A trigger as the web service carries it.
 */
public class WTrigger extends WResource {
	/** The action definition entry that holds whom the action mails. */
	static final String RECIPIENT = "recipient";
	/** The calendar periods of a schedule (hours, days, weeks) by timer type 12, 13, 14. */
	private static final int[] PERIODS = {1, 2, 3};
	private Map actionDefinition;
	private String actionType;
	private Map conditionDefinition;
	private String conditionType;
	private boolean enabled;
	private int maxEventsQueued;
	private Schedule schedule;

	public Map getActionDefinition() {
		return actionDefinition;
	}

	public void setActionDefinition(Map actionDefinition) {
		this.actionDefinition = actionDefinition;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public Map getConditionDefinition() {
		return conditionDefinition;
	}

	public void setConditionDefinition(Map conditionDefinition) {
		this.conditionDefinition = conditionDefinition;
	}

	public String getConditionType() {
		return conditionType;
	}

	public void setConditionType(String conditionType) {
		this.conditionType = conditionType;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getMaxEventsQueued() {
		return maxEventsQueued;
	}

	public void setMaxEventsQueued(int maxEventsQueued) {
		this.maxEventsQueued = maxEventsQueued;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	public static WTrigger get(WSession session, String path) throws WebapiException, java.rmi.RemoteException {
		return attach(WSystem.getSvc(session).trigger_get(session.getSinfo(), path), session);
	}

	public static WTriggerType[] fetchTriggerConditionTypes(WSession session) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).trigger_fetchConditionTypes(session.getSinfo());
	}

	public static WTriggerType[] fetchTriggerActionTypes(WSession session) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).trigger_fetchActionTypes(session.getSinfo());
	}

	public static DsPropertyDef[] fetchConditionPropertyDefs(WSession session, String conditionType) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).trigger_fetchConditionPropertyDefs(session.getSinfo(), conditionType);
	}

	public static DsPropertyDef[] fetchActionPropertyDefs(WSession session, String actionType) throws WebapiException, java.rmi.RemoteException {
		return WSystem.getSvc(session).trigger_fetchActionPropertyDefs(session.getSinfo(), actionType);
	}

	/** Takes over the trigger's own settings from the other copy. */
	public void copyFrom(WTrigger other) {
		setActionDefinition(other.getActionDefinition());
		setActionType(other.getActionType());
		setConditionDefinition(other.getConditionDefinition());
		setConditionType(other.getConditionType());
		setEnabled(other.isEnabled());
		setMaxEventsQueued(other.getMaxEventsQueued());
		setSchedule(other.getSchedule());
		setAnnotation(other.getAnnotation());
	}

	@Override
	public boolean fetchEnabled() {
		// This answers from the local copy, with no server call.
		return isEnabled();
	}

	/** The trigger as the client edits it: whether it runs, its timer, whom it mails and the rest of its action. */
	public Exec makeExec() {
		Exec exec = new Exec();
		exec.setEnabled(isEnabled());
		if (actionDefinition != null) {
			// The recipient is taken out of the other info, so the exec holds it once;
			// updateFromExec puts it back.
			exec.getOtherInfo().putAll(actionDefinition);
			exec.setRecipient((String) exec.getOtherInfo().remove(RECIPIENT));
		}
		Schedule s = getSchedule();
		if (s == null)
			return exec;
		if ("CALENDAR".equals(s.getMode())) {
			// A calendar period not in PERIODS keeps TYPE_ONCE + 1. For example, period 2 matches
			// index 1 and gives type 13.
			int type = TimerSpec.TYPE_ONCE + 1;
			for (int i = 0; i < PERIODS.length; i++)
				if (PERIODS[i] == s.getPeriod())
					type = 12 + i;
			// A calendar timer has no end (Long.MAX_VALUE), and its frequency is the schedule's
			// count.
			exec.setTimer(new TimerSpec(type, s.getStartTime(), Long.MAX_VALUE, s.getCount(), s.getStartTime()));
		} else if (s.getInterval() == 0)
			exec.setTimer(new TimerSpec(s.getStartTime()));
		else
			exec.setTimer(new TimerSpec(TimerSpec.TYPE_ONCE + 1, s.getStartTime(), Long.MAX_VALUE, s.getInterval() / 60, s.getStartTime()));
		return exec;
	}

	/** Takes over what the client edited; a disabled exec keeps the schedule the trigger had. */
	public void updateFromExec(Exec exec) {
		setEnabled(exec.getEnabled());
		// The action definition is built in a new map, so the exec's map is not shared with the
		// trigger.
		Map definition = new HashMap(exec.getOtherInfo());
		if (exec.getRecipient() != null)
			definition.put(RECIPIENT, exec.getRecipient());
		setActionDefinition(definition);
		TimerSpec timer = exec.getTimer();
		// Without a timer, or when disabled, the earlier schedule stays, though the enabled flag
		// and action are still taken over.
		if (timer == null || !exec.getEnabled())
			return;
		Schedule s = new Schedule();
		s.setStartTime(timer.getStartTime());
		if (timer.getType() >= 12) {
			s.setMode("CALENDAR");
			// Only types 12 to 14 map to a period; a higher type throws
			// ArrayIndexOutOfBoundsException.
			s.setPeriod(PERIODS[timer.getType() - 12]);
			s.setCount(timer.getFreq());
		} else {
			s.setMode("INTERVAL");
			// A calendar timer of unknown period (type TYPE_ONCE + 1 from makeExec) comes back
			// here as an interval schedule.
			s.setInterval(timer.getType() == TimerSpec.TYPE_ONCE ? 0 : timer.getFreq() * 60);
		}
		setSchedule(s);
	}
}
