/*
 * Part of the stand-in for the product's server (see Server): the admin API's executeSql, which the discovery
 * views run on the system tables. The SQL goes to the stand-in's database with resource paths turned into the
 * identifiers of their H2 objects; the rows come back as text values in the XSD form the client decodes (XsdCoder),
 * a null as a nil value.
 */
package stubs.server;

import com.telrator.xml.xsd.XsdCoder;

import cs.jdbc.driver.ResourcePaths;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdminExecute {
	/** The number of results answered, which names each result. */
	private static final AtomicInteger results = new AtomicInteger();

	public void executeSql(AdminApi.Call call) throws Exception {
		String max = call.text("maxRows"), skip = call.text("skipRows");
		int maxRows = max == null || max.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(max);
		int skipRows = skip == null || skip.isEmpty() ? 0 : Integer.parseInt(skip);
		List<List<String>> rows = new ArrayList<List<String>>();
		boolean more = false;
		try (Statement st = call.state.db.createStatement(); ResultSet rs = st.executeQuery(ResourcePaths.toSql(call.text("sqlText")))) {
			for (int n = 0; rs.next(); n++) {
				if (n < skipRows)
					continue;
				if (rows.size() == maxRows) {
					more = true;
					break;
				}
				List<String> row = new ArrayList<String>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					row.add(text(rs.getObject(i)));
				rows.add(row);
			}
		} catch (SQLException e) {
			throw new AdminApi.Fault("SqlException", 9001100, e.getMessage());
		}
		// the tabular value as CaTabularValue reads it: a row element of value elements a row
		call.value("completed", true);
		call.value("requestStatus", "SUCCESS");
		call.value("resultId", String.valueOf(results.incrementAndGet()));
		call.out.writeStartElement("result", call.ns);
		call.value("hasMoreRows", more);
		call.value("totalRowCount", rows.size());
		call.out.writeStartElement("rows", call.ns);
		for (List<String> row : rows) {
			call.out.writeStartElement("row", call.ns);
			for (String v : row)
				call.value("value", v);
			call.out.writeEndElement("row", call.ns);
		}
		call.out.writeEndElement("rows", call.ns);
		call.out.writeEndElement("result", call.ns);
	}

	private static String text(Object value) {
		if (value instanceof Timestamp)
			return XsdCoder.encodeDateTime((Timestamp) value);
		if (value instanceof Date)
			return XsdCoder.encodeDate((Date) value);
		if (value instanceof Time)
			return XsdCoder.encodeTime((Time) value);
		return value == null ? null : value.toString();
	}
}
