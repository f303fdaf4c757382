/*
 * Part of the stand-in for the product's server (see Server): the admin API's archive import (admin/archive
 * createImportArchive, performArchiveImport, getArchiveImportReport), which the desktop program's import dialog
 * sends. The package is the same zip as the web API's (see WebArchive) and is imported the same way, with the
 * settings it was made with; the archive id is the web archive's number as text.
 */
package stubs.server;

import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.data.util.common.CaMessageSeverity;
import com.telrator.client.data.util.common.CaOperationStatus;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class AdminArchive {
	/** A message of the import report; the client's message entry has no setters for its code and severity. */
	static class Entry extends CaMessageEntry {
		Entry(WMessage m) {
			name = "ArchiveImport";
			code = String.valueOf(m.getLevel());
			severity = m.getLevel() == WebArchive.ERROR ? CaMessageSeverity.ERROR : m.getLevel() == WebArchive.WARNING
					? CaMessageSeverity.WARNING : m.getLevel() == WebArchive.INFO_LEVEL ? CaMessageSeverity.INFO : CaMessageSeverity.DEBUG;
			message = m.getMessage();
		}
	}

	/** Takes a package (base64 in the request) and reads it; a file that is not a package is refused. */
	public void createImportArchive(AdminApi.Call call) throws Exception {
		String data = call.text("data");
		WebArchive.Archive a = WebArchive.newArchive(call.state, call.session);
		try {
			WebArchive.read(a, Base64.getMimeDecoder().decode(data == null ? "" : data));
		} catch (WebapiException e) {
			WebArchive.archives(call.state).remove(a.id);
			throw fault(e);
		}
		call.value("archiveId", String.valueOf(a.id));
	}

	/** The web API's fault as the admin API's: "message\tdetail" becomes "message (detail)". */
	private static AdminApi.Fault fault(WebapiException e) {
		String[] parts = e.getMessage().split("\t", 2);
		return new AdminApi.Fault("ArchiveException", 9000400, parts[0] + (parts.length > 1 ? " (" + parts[1] + ")" : ""));
	}

	public void performArchiveImport(AdminApi.Call call) throws Exception {
		WebArchive.Archive a = archive(call);
		try {
			WebArchive.perform(call.state, a, false);
		} catch (WebapiException e) {
			throw fault(e);
		}
		report(call, a);
	}

	public void getArchiveImportReport(AdminApi.Call call) throws Exception {
		report(call, archive(call));
	}

	private static WebArchive.Archive archive(AdminApi.Call call) throws AdminApi.Fault {
		String id = call.text("archiveId");
		WebArchive.Archive a = id == null || !id.matches("\\d+") ? null : WebArchive.archives(call.state).get(Integer.valueOf(id));
		if (a == null || a.info == null)
			throw new AdminApi.Fault("NotFoundException", 9000404, "No import archive " + id);
		return a;
	}

	/** The report of the import: FAIL when nothing came in for errors, INCOMPLETE when some did, else SUCCESS. */
	private static void report(AdminApi.Call call, WebArchive.Archive a) throws Exception {
		List<CaMessageEntry> entries = new ArrayList<CaMessageEntry>();
		boolean errors = false;
		if (a.report != null)
			for (WMessage m : a.report) {
				entries.add(new Entry(m));
				errors |= m.getLevel() == WebArchive.ERROR;
			}
		call.list("archiveReport", "entry", entries);
		call.value("status", a.report == null ? CaOperationStatus.INCOMPLETE
				: errors ? (a.imported == 0 ? CaOperationStatus.FAIL : CaOperationStatus.INCOMPLETE) : CaOperationStatus.SUCCESS);
	}
}
