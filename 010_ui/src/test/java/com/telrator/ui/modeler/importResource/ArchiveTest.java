package com.telrator.ui.modeler.importResource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.support.WResourceEntry;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.port.CaArchivePort;
import com.telrator.client.request.admin.archive.CaGetArchiveImportReportResponse;
import com.telrator.ui.modeler.ns.StandIn;
import com.telrator.ui.modeler.utility.Utility;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.junit.jupiter.api.Test;

import stubs.server.Server;

/** The calls of the desktop program's export dialog (web API) and import dialog (admin API) on the server stand-in. */
class ArchiveTest {

	@Test
	void exportAFolderAndImportItBack() throws Exception {
		// A server of its own, stopped in the finally block even when an assertion fails.
		Server server = StandIn.start();
		try {
			server.state.folder("/shared/a", "Folder");
			StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
			WArchive arch = Utility.getSession().createExportArchive(Map.of("includeSecurity", Boolean.TRUE),
				new WResourceEntry[] {new WResourceEntry(-1, "/shared/a", true)});
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			arch.downloadStream(out);
			// Closed only after the download, so the bytes are already held in out.
			arch.close();
			// Removed, so that the import has to create the folder again.
			server.state.remove(server.state.get("/shared/a"));
			assertNull(server.state.get("/shared/a"));

			CaArchivePort port = Utility.getCaSessionPool().getArchivePort();
			String id = port.createImportArchive(out.toByteArray()).getArchiveId();
			port.performArchiveImport(id, true);
			// The report is fetched with the same id the import ran under.
			CaGetArchiveImportReportResponse report = port.getArchiveImportReport(id, true);
			assertEquals(CaOperationStatus.SUCCESS, report.getStatus());
			assertEquals("Imported /shared/a (Folder)", report.getArchiveReport().get(0).getMessage());
			assertEquals("Folder", server.state.get("/shared/a").typeName);

			// Bytes that are not an archive are refused as soon as the import archive is created.
			Exception refused = assertThrows(Exception.class, () -> port.createImportArchive("junk".getBytes()));
			assertTrue(refused.getMessage().contains("The file is not a package"), refused.getMessage());
		} finally {
			server.stop();
		}
	}
}
