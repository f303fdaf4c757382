package com.telrator.cdms.webapi;

import com.telrator.common.api.Schedule;
import com.telrator.common.ds.DsPropertyDef;

import java.util.Map;

/**
 * A trigger as the web service carries it.
 */
public class WTrigger extends WResource {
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
		return isEnabled();
	}
}
