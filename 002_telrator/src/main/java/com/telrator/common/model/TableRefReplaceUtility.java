package com.telrator.common.model;

import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.TableRef;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;

/**
 * Points the tables of a stored model at another resource.
 */
public final class TableRefReplaceUtility {

	private TableRefReplaceUtility() {
	}

	/**
	 * The encoded model (see ModelCoder) with each table or procedure at the old path (as SQL
	 * writes it) made to name the new path; its alias, joins and columns stay. The ids, types and
	 * flags tell which resources are meant but the path alone decides.
	 */
	public static byte[] replaceTableRef(byte[] model, String oldPath, int oldId, int oldType, String newPath,
			int newId, int newType, int flags, GridResolver resolver) throws Exception {
		Model m = ModelCoder.decode(new DataInputStream(new ByteArrayInputStream(model)), resolver);
		// The old path is run through the parser so it is in the same form as each table's
		// getFullName, not as it was typed.
		String oldSql = ((Select) ParserImpl.parseSql("SELECT * FROM " + oldPath)).getTableRef(0).getFullName();
		// Any other kind of model passes through unchanged, though it is still encoded again.
		if (m instanceof SelectModel) {
			replace((SelectModel) m, oldSql, newPath);
		} else if (m instanceof UnionModel) {
			List<SelectModel> selects = ((UnionModel) m).getAllSelectModels();
			for (SelectModel s : selects) {
				replace(s, oldSql, newPath);
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ModelCoder.encode(new DataOutputStream(bytes), m);
		return bytes.toByteArray();
	}

	private static void replace(SelectModel m, String oldSql, String newPath) throws Exception {
		for (TableRef t : m.getAllTables()) {
			// Case is ignored, so paths that differ only in case still match.
			if (t.getFullName().equalsIgnoreCase(oldSql)) {
				// A procedure is given call parentheses so the new path parses as a procedure
				// again, not as a plain table.
				String procedure = t instanceof com.telrator.cdms.services.parser.StoredProcedure ? "()" : "";
				TableRef replacement = ((Select) ParserImpl.parseSql("SELECT * FROM " + newPath + procedure)).getTableRef(0);
				m.replaceTable(t, replacement);
			}
		}
	}
}
