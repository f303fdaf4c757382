package com.telrator.common.snmp;

import java.net.InetAddress;

import uk.co.westhawk.snmp.pdu.PassiveTrapPduv1;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.PassiveSnmpContext;

public class SnmpModule {
	/**
	 * Both arrays must be non-null. Extra entries in arrayOfEventIds with no matching argument are
	 * ignored.
	 */
	public static void sendTrap(String hostname, int port, String agentCategory, String source, int eventid, int[] arrayOfEventIds, String[] arrayOfEventArgs) throws Exception {
		// Fail on a missing host list.
		if(hostname == null || hostname.equals("")) {
			throw new Exception("sendTrap failed, invalid hostname specified");
		}

		// The zero address is only a placeholder; it is always replaced by the local host's
		// address on the next line.
		byte[] agentAddress = {0x0, 0x0, 0x0, 0x0};
		agentAddress = InetAddress.getLocalHost().getAddress();
		// Enterprise OID sent with every trap
		String SPEID = "1.3.6.1.4.1.18439.2.3";

		// We expect the hostname to be split based on commas
		String[] hostnames = hostname.split(",");
		// One trap is sent per comma-separated host, each with its own context. Entries are not
		// trimmed, so spaces around a comma become part of the host name.
		for(int i = 0; i < hostnames.length; i++) {

			PassiveSnmpContext context = new PassiveSnmpContext(hostnames[i], port, "Standard");
			context.setCommunity(agentCategory);

			// Create the pdu request
			PassiveTrapPduv1 pdu = new PassiveTrapPduv1(context);

			pdu.setIpAddress(agentAddress); 
			pdu.setEnterprise(SPEID);

			// Generic trap 6: enterprise specific
			pdu.setGenericTrap(6);
			pdu.setSpecificTrap(eventid);

			// Arguments without a matching event id go under <source>.1.999
			for(int k = 0; k < arrayOfEventArgs.length; k++) {
				String eventArg = arrayOfEventArgs[k];
				// A null argument is sent as an empty octet string.
				if(eventArg == null) {
					eventArg = "";						
				}

				// Arguments beyond the end of the id array are sent, not dropped. Several of them
				// then share the same trailing .999 OID.
				if(k < arrayOfEventIds.length) {
					pdu.addOid(source + "." + 1 + "." + arrayOfEventIds[k], new AsnOctets(eventArg));
				}
				else {
					pdu.addOid(source + "." + 1 + "." + 999, new AsnOctets(eventArg));
				}
			}

			pdu.setTimeTicks(1000);
			pdu.send(); // No response from the SNMP Agent.  Just send.

			// The context is destroyed after each send so every host gets a fresh one. If send
			// throws, the context is not destroyed and the remaining hosts get no trap.
			context.destroy();
			context = null;
		}

	}
}
