/*
 * Part of the stand-in for the product's server (see Server): the kinds of trigger the trigger editor offers
 * (trigger_fetchConditionTypes, trigger_fetchActionTypes and their property definitions). The server's own catalogue
 * of trigger kinds belongs to the host program; the stand-in keeps triggers without running them and offers the
 * two kinds the editor itself starts a new trigger with: the "Timer" condition, whose schedule panel the editor
 * draws, and the "Email" action. Neither has properties of its own.
 */
package stubs.server;

import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WTriggerType;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.ds.DsPropertyDef;

public class WebTrigger {

	private static WTriggerType[] kind(String name, String description) {
		WTriggerType t = new WTriggerType();
		t.setName(name);
		t.setDisplayName(name);
		t.setDescription(description);
		return new WTriggerType[] {t};
	}

	public WTriggerType[] trigger_fetchConditionTypes(WSessionInfo si) {
		return kind("Timer", "Fires on its schedule");
	}

	public WTriggerType[] trigger_fetchActionTypes(WSessionInfo si) {
		return kind("Email", "Sends a message");
	}

	public DsPropertyDef[] trigger_fetchConditionPropertyDefs(WSessionInfo si, String type) throws WebapiException {
		return definitions(type, "Timer");
	}

	public DsPropertyDef[] trigger_fetchActionPropertyDefs(WSessionInfo si, String type) throws WebapiException {
		return definitions(type, "Email");
	}

	private static DsPropertyDef[] definitions(String type, String offered) throws WebapiException {
		if (!offered.equalsIgnoreCase(type))
			throw new WebapiException("Unknown trigger type\t" + type);
		return new DsPropertyDef[0];
	}
}
