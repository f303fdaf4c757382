package com.telrator.common.model;

import com.telrator.cdms.services.parser.ParserImpl;
import com.telrator.cdms.services.parser.Select;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.StoredProcedure;
import com.telrator.cdms.services.parser.TableRef;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes models to bytes and reads them back. A model is kept as its query text with what the
 * text does not hold: select options, grid rows, script parameter arguments, window places and
 * union settings. The older form (oldDecode) is the query text alone.
 */
public final class ModelCoder {

	/**
	 * decode refuses a stream that does not start with this number; oldDecode reads no such
	 * header.
	 */
	private static final int MAGIC = 0x4D4F4431;
	/**
	 * These kind numbers are written into stored models, so they must keep their values.
	 */
	private static final byte SELECT = 1;
	private static final byte UNION = 2;
	private static final byte SCRIPT = 3;

	private ModelCoder() {
	}

	public static void encode(DataOutputStream out, Model model) throws IOException {
		out.writeInt(MAGIC);
		// ScriptModel extends SelectModel, so it must be tested first or a script would be written
		// as a select.
		if (model instanceof ScriptModel) {
			out.writeByte(SCRIPT);
			// A script keeps only its text, no grid, windows or options.
			writeText(out, model.getQueryText());
		} else if (model instanceof SelectModel) {
			out.writeByte(SELECT);
			encodeSelect(out, (SelectModel) model);
		} else if (model instanceof UnionModel) {
			UnionModel union = (UnionModel) model;
			out.writeByte(UNION);
			// The count tells decode how many selects follow.
			out.writeInt(union.getAllSelectModels().size());
			for (SelectModel m : union.getAllSelectModels()) {
				encodeSelect(out, m);
				// Each select's window comes from the union's bounds, not the select's own.
				writeBounds(out, union.bounds(m));
			}
			// The union settings follow all the selects; decode reads them, in this order, into
			// the unions the rebuilt model has once its selects are added.
			for (Union u : union.unions()) {
				writeText(out, u.getType());
				out.writeBoolean(u.isAll());
				out.writeInt(u.getOptions().size());
				for (Map.Entry<String, Boolean> e : u.getOptions().entrySet()) {
					writeText(out, e.getKey());
					out.writeBoolean(e.getValue().booleanValue());
				}
			}
		} else {
			throw new IllegalArgumentException("cannot encode " + model);
		}
		out.flush();
	}

	public static Model decode(DataInputStream in, GridResolver resolver) throws Exception {
		if (in.readInt() != MAGIC) {
			throw new IOException("not an encoded model");
		}
		byte kind = in.readByte();
		switch (kind) {
		case SELECT:
			return decodeSelect(in, resolver);
		case UNION:
			UnionModel union = new UnionModel(resolver);
			int n = in.readInt();
			for (int i = 0; i < n; i++) {
				SelectModel m = decodeSelect(in, resolver);
				int[] b = readBounds(in);
				union.addSelectModel(m, new WindowDimension(b[0], b[1], b[2], b[3]));
			}
			for (Union u : union.unions()) {
				u.setType(readText(in));
				u.setAll(in.readBoolean());
				int options = in.readInt();
				for (int i = 0; i < options; i++) {
					u.putOption(readText(in), in.readBoolean());
				}
			}
			return union;
		case SCRIPT:
			// The name is not used: the stored text read next replaces the starting procedure.
			ScriptModel script = new ScriptModel(resolver, "");
			script.text = readText(in);
			return script;
		default:
			throw new IOException("unknown model kind " + kind);
		}
	}

	/** Reads a model kept in the older form: the query text alone. */
	public static Model oldDecode(DataInputStream in, GridResolver resolver) {
		try {
			// The older form is a single readUTF string.
			String text = in.readUTF();
			Model model = ModelConstructor.constructModel(text, resolver);
			// constructModel gives null for a statement that is no query.
			if (model == null) {
				throw new IllegalArgumentException("not a query: " + text);
			}
			return model;
		} catch (Exception e) {
			// Read and parse errors alike come out as IllegalArgumentException.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	private static void encodeSelect(DataOutputStream out, SelectModel m) throws IOException {
		writeText(out, m.getQueryText());
		// SelectModel always holds a Select as its command.
		Select select = (Select) m.getCommand();
		Map options = select.getSelectOptions();
		// Missing options are written as zero entries, and decode turns zero entries back into
		// null.
		out.writeInt(options == null ? 0 : options.size());
		if (options != null) {
			for (Object o : options.entrySet()) {
				Map.Entry e = (Map.Entry) o;
				// Keys and values are kept as text whatever their type.
				writeText(out, String.valueOf(e.getKey()));
				writeText(out, String.valueOf(e.getValue()));
			}
		}
		out.writeBoolean(select.isForceOrder());
		// Every row goes in grid order, rows not output and empty rows included.
		out.writeInt(m.totalRows());
		for (Object o : m.getGridList()) {
			SelectModel.GridRow row = (SelectModel.GridRow) o;
			// An empty row is written as empty text, which decode reads back as no expression.
			writeText(out, row.selectable == null ? "" : row.selectable.toString());
			writeText(out, row.alias == null ? "" : row.alias);
			out.writeBoolean(row.output);
		}
		TableRef[] tables = m.getAllTables();
		out.writeInt(tables.length);
		for (int t = 0; t < tables.length; t++) {
			// Windows and arguments go in table order; decode matches them to the parsed tables by
			// index, not by name.
			writeBounds(out, m.bounds(tables[t]));
			Selectable[] args = tables[t] instanceof StoredProcedure ? m.getParameters((StoredProcedure) tables[t])
					: new Selectable[0];
			out.writeInt(args.length);
			for (Selectable arg : args) {
				// Script parameters are flagged so decode can make their names in the text
				// parameters again; other arguments come back from the text.
				out.writeBoolean(arg instanceof ParameterSelectable);
				writeText(out, arg instanceof ParameterSelectable ? arg.getName() : "");
			}
		}
		out.writeInt(m.selectId);
	}

	private static SelectModel decodeSelect(DataInputStream in, GridResolver resolver) throws Exception {
		String text = readText(in);
		// Empty text gives a model with no tables and no grid rows, whose query text is empty.
		SelectModel m = text.length() == 0 ? new SelectModel(resolver)
				: new SelectModel(resolver, (Select) ParserImpl.parseSql(text));
		Select select = (Select) m.getCommand();
		int n = in.readInt();
		Map<String, String> options = new LinkedHashMap<String, String>();
		for (int i = 0; i < n; i++) {
			options.put(readText(in), readText(in));
		}
		select.setSelectOptions(options.isEmpty() ? null : options);
		select.forceOrder(in.readBoolean());
		// The parsed grid is dropped; the stored rows hold the aliases and output flags that the
		// text may not.
		m.getGridList().clear();
		int rows = in.readInt();
		for (int i = 0; i < rows; i++) {
			SelectModel.GridRow row = new SelectModel.GridRow();
			String expression = readText(in);
			// parseSelectable ties qualified columns to this model's tables; an expression that
			// fails to parse leaves the row empty and sends a message.
			row.selectable = expression.length() == 0 ? null : m.parseSelectable(expression);
			String alias = readText(in);
			row.alias = alias.length() == 0 ? null : alias;
			row.output = in.readBoolean();
			m.getGridList().add(row);
		}
		// Tables come from the parsed text; stored entries beyond them are read and skipped.
		TableRef[] tables = m.getAllTables();
		int count = in.readInt();
		for (int t = 0; t < count; t++) {
			int[] b = readBounds(in);
			int args = in.readInt();
			for (int a = 0; a < args; a++) {
				boolean parameter = in.readBoolean();
				String name = readText(in);
				if (parameter && t < tables.length && tables[t] instanceof StoredProcedure) {
					// The type of a script parameter is not stored, so it comes back as null.
					m.setScriptParameter(a, (StoredProcedure) tables[t], name, null);
				}
			}
			if (t < tables.length) {
				m.setCoord(tables[t], b[0], b[1]);
				m.setWidthHeight(tables[t], b[2], b[3]);
			}
		}
		m.selectId = in.readInt();
		// The rebuild puts the stored options, grid and arguments into the Select; an empty model
		// keeps its empty query.
		if (text.length() > 0) {
			m.changed();
		}
		return m;
	}

	private static void writeBounds(DataOutputStream out, int[] b) throws IOException {
		for (int i = 0; i < 4; i++) {
			out.writeInt(b[i]);
		}
	}

	private static int[] readBounds(DataInputStream in) throws IOException {
		return new int[] {in.readInt(), in.readInt(), in.readInt(), in.readInt()};
	}

	/** Text of any length as UTF-8 after its byte count. */
	private static void writeText(DataOutputStream out, String s) throws IOException {
		// writeUTF stops at 65535 bytes, and a 4-byte count lifts that limit; "é", for example, is
		// written as the count 2 and then its two bytes.
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		out.writeInt(b.length);
		out.write(b);
	}

	private static String readText(DataInputStream in) throws IOException {
		// readFully throws EOFException when fewer bytes remain than the count.
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		return new String(b, StandardCharsets.UTF_8);
	}
}
