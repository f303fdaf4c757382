/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.option;

import java.awt.Color;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/** Named options in sections, with a plain dialog to edit them. */
public class OptionHandler {
	private static class Item {
		final String section, name;
		Object value;
		Object[] choices;

		Item(String section, String name, Object value) {
			this.section = section;
			this.name = name;
			this.value = value;
		}
	}

	private final String title;
	private final Map<String, Item> items = new LinkedHashMap<String, Item>();
	private String section = "";

	public OptionHandler(String title) { this.title = title; }

	public void useSection(String name) { section = name; }

	private void add(String name, Object value) { items.put(section + "\u0000" + name, new Item(section, name, value)); }

	public void addInt(String name, int value) { add(name, value); }
	public void addBool(String name, boolean value) { add(name, value); }
	public void addString(String name, String value) { add(name, value); }
	public void addColor(String name, Color value, boolean showNone) { add(name, value); }

	public void addEnum(String name, Object[] values, int selected) {
		add(name, values[selected]);
		items.get(section + "\u0000" + name).choices = values;
	}

	private Item find(String name) {
		for (Item i : items.values()) if (i.name.equals(name)) return i;
		return null;
	}

	public Object get(String name) { Item i = find(name); return i == null ? null : i.value; }
	public Object get(String section, String name) { Item i = items.get(section + "\u0000" + name); return i == null ? null : i.value; }
	public int getInt(String name) { return ((Number) get(name)).intValue(); }
	public boolean getBool(String name) { return Boolean.TRUE.equals(get(name)); }
	public String getString(String name) { return (String) get(name); }
	public String getString(String section, String name) { return (String) get(section, name); }

	/** Shows the options in a dialog; on OK the edited values are kept and true is returned. */
	public boolean showEditor() {
		JPanel panel = new JPanel(new GridLayout(0, 2, 4, 4));
		List<JComponent> editors = new ArrayList<JComponent>();
		List<Item> list = new ArrayList<Item>(items.values());
		for (Item i : list) {
			panel.add(new JLabel(i.section + ": " + i.name));
			JComponent c;
			if (i.choices != null) { JComboBox<Object> b = new JComboBox<Object>(i.choices); b.setSelectedItem(i.value); c = b; }
			else if (i.value instanceof Integer) c = new JSpinner(new SpinnerNumberModel(((Integer) i.value).intValue(), 1, 100, 1));
			else if (i.value instanceof Boolean) c = new JCheckBox("", (Boolean) i.value);
			else if (i.value instanceof Color || i.value == null && !(i.value instanceof String)) { JLabel l = new JLabel("    "); l.setOpaque(true); l.setBackground((Color) i.value); c = l; }
			else c = new JTextField((String) i.value);
			editors.add(c);
			panel.add(c);
		}
		if (JOptionPane.showConfirmDialog(null, panel, title, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) return false;
		for (int k = 0; k < list.size(); k++) {
			Item i = list.get(k);
			JComponent c = editors.get(k);
			if (c instanceof JComboBox) i.value = ((JComboBox<?>) c).getSelectedItem();
			else if (c instanceof JSpinner) i.value = ((JSpinner) c).getValue();
			else if (c instanceof JCheckBox) i.value = ((JCheckBox) c).isSelected();
			else if (c instanceof JTextField) i.value = ((JTextField) c).getText();
		}
		return true;
	}

	static Color chooseColor(Color c) { return JColorChooser.showDialog(null, "", c); }
}
