/*
 * Runs a standalone Swing window for trying ComplexInputView by hand. A row of buttons, one per
 * named case, loads that case's record type and value into the view, and a "Show value" button
 * prints the node tree and the rebuilt Value to standard output. Cases are built once in
 * initializeCases and kept in a TreeMap, so the buttons appear in name order. createComplexType
 * builds a sample record with simple elements, a nested child record and grandchild records inside
 * it.
 */
package com.telrator.ui.modeler.view.input;

import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.TreeCursor;
import com.telrator.data.Value;
import com.telrator.data.internal.TreeValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ComplexInputTest extends JPanel {

	ComplexInputView complexInputView = new ComplexInputView();

	/**
	 * Keyed by case name, which is also each button's action command, so CaseHandler can find the
	 * case for a click.
	 */
	Map cases = new TreeMap();
	CaseHandler caseHandler = new CaseHandler();

	public ComplexInputTest() {
		JPanel buttonPanel = createCaseButtonPanel();
		complexInputView.setBorder(BorderFactory.createLineBorder(Color.red));
		setLayout(new BorderLayout());
		add(complexInputView, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame("Complex Input Test");
		frame.addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		Container content = frame.getContentPane();
		content.setLayout(new BorderLayout());
		content.add(new ComplexInputTest(), BorderLayout.CENTER);
		frame.setSize(500, 300);
		frame.setLocation(100, 100);
		frame.setVisible(true);
	}

	//========================

	public JPanel createCaseButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout());
		// Fills the map before iterating over it; without this no case buttons would appear.
		initializeCases();
		Iterator iter = cases.keySet().iterator();
		while (iter.hasNext()) {
			String key = (String)iter.next();
			Case caze = (Case)cases.get(key);
			JButton caseButton = new JButton(caze.name);
			caseButton.setActionCommand(caze.name);
			caseButton.addActionListener(caseHandler);
			panel.add(caseButton);
		}
		// Add a button for showing the value.
		JButton valueButton = new JButton("Show value");
		valueButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
				showValue();
			}
		});
		panel.add(valueButton);
		return panel;
	}

	protected void showValue() {
		System.out.println("Nodes ==========================================================");
		ComplexInputNode root = complexInputView.getRoot();
		root.dump();
		System.out.println("Value ==========================================================");
		// The view rebuilds the Value from the current node tree each time, so the printout
		// reflects edits made so far.
		Value valueObject = complexInputView.getValueObject();
		showValue("Root", valueObject, 0);
	}

	protected void showValue(String name, Value value, int level) {
		// Records print as "(record)" with their cursor children one level deeper; any other value
		// prints as "= text", with " [Nil]" added when it is null.
		String nilString = value.isNull() ? " [Nil]" : "";
		System.out.print(getIndent(level)+"+ "+name+nilString);
		if (value instanceof TreeValue) {
			System.out.println(" (record)");
			TreeValue treeValue = (TreeValue)value;
			TreeCursor cursor = treeValue.getTreeCursor();
			if (cursor.firstChild(0)) {
				do {
					Value childValue = cursor.getValue();
					String childName = cursor.getName();
					showValue(childName, childValue, level+1);
				} while (cursor.nextSibling(0));
			}
		} else {
			System.out.println(" = "+value.toString());
		}
	}

	StringBuffer spaces = new StringBuffer();

	protected String getIndent(int level) {
		// Two spaces per level, cut from a shared buffer that grows by 36 spaces when too short;
		// level 3 returns 6 spaces.
		if (level*2 > spaces.length()) {
			spaces.append("                                    ");
		}
		return spaces.substring(0, level*2);
	}

	//========================

	protected void initializeCases() {
		Case caze;

		caze = new Case();
		caze.name = "Empty";
		// An empty tree type gives a root with no children.
		caze.type = DataTypeFactory.createTreeDataType("EmptyRoot");
		caze.value = null;
		cases.put(caze.name, caze);

		caze = new Case();
		caze.name = "Simple";
		caze.type = createComplexType();
		caze.value = null;
		cases.put(caze.name, caze);
	}

	/**
	 * Pairs a button label with the type and initial value handed to ComplexInputView.edit.
	 */
	public class Case {
		public String name;
		public RecordDataType type;
		public Value value;
	}

	//========================

	public RecordDataType createComplexType() {
		RecordDataType root = DataTypeFactory.createTreeDataType("MyRoot");
		RecordElement elem;
		// Add some simple elements.
		elem = root.addElement("MyInteger", DataTypeFactory.DATA_TYPE_INTEGER, (byte) 1);
		// Only the root-level elements get setDirection(1); the child record's own elements keep
		// their default direction.
		elem.setDirection(1);
		elem = root.addElement("MyString", DataTypeFactory.DATA_TYPE_STRING, (byte) 1);
		elem.setDirection(1);
		// Create the child type.
		RecordDataType child = DataTypeFactory.createTreeDataType("MyNodeType");
		// Create simple elements for the child type.
		child.addElement("ChildFloat", DataTypeFactory.DATA_TYPE_FLOAT, (byte) 1);
		child.addElement("ChildString", DataTypeFactory.DATA_TYPE_STRING, (byte) 1);
		// Add children.
		for (int i = 1; i <= 2; i++) {
			// Add some non-recursive children.
			child.addElement("ChildInteger"+i, DataTypeFactory.DATA_TYPE_INTEGER, (byte) 1);
			// Create grandchild type.
			RecordDataType grandchild = DataTypeFactory.createTreeDataType("MyNodeType");
			// Add a simple element to the grandchild.
			grandchild.addElement("GrandchildFloatWithAReallyLongName", DataTypeFactory.DATA_TYPE_FLOAT, (byte) 1);
			grandchild.addElement("GrandchildString", DataTypeFactory.DATA_TYPE_STRING, (byte) 1);
			// Add grandchild to child.
			child.addElement("GrandchildNode", grandchild, (byte) 1);
		}
		// Add child to root.
		elem = root.addElement("ChildNode", child, (byte) 1);
		elem.setDirection(1);
		return root;
	}

	//========================

	public class CaseHandler implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			String command = e.getActionCommand();
			// The action command is the case name, so this finds the case whose button was
			// pressed.
			Case caze = (Case)cases.get(command);
			complexInputView.edit(caze.type, caze.value);
		}
	}

	//========================

}
