package com.telrator.common.security.authentication.kerberos;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class KerberosTest {

	@Test
	void validateSPNFormatAcceptsServiceSlashHostWithOptionalRealm() {
		// A null result means the name is accepted. The second argument lets the realm be left
		// out, and a second "@" is refused either way.
		assertNull(Kerberos.validateSPNFormat("HTTP/server.example.com@EXAMPLE.COM", false));
		assertNull(Kerberos.validateSPNFormat("HTTP/server.example.com", true));
		assertNotNull(Kerberos.validateSPNFormat("server.example.com", false));
		assertNotNull(Kerberos.validateSPNFormat("HTTP/server@EXAMPLE.COM@X", true));
	}
}
