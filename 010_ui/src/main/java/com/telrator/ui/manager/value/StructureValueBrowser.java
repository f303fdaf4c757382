/*
 * Shows a structured value as a left-aligned row of child browsers, one for each field of the
 * record type held by the StructureDefinition element. createLayout asks the view for the best
 * component per field type and keys each by the field's console data hint. setValue walks the
 * value's children with a tree cursor and passes each child value to the browser with the same
 * hint. exportCsv writes the children's cells in definition order, separated by commas.
 */
package com.telrator.ui.manager.value;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.TreeCursor;
import com.telrator.data.Value;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.component.ConsoleView;

import java.awt.FlowLayout;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class StructureValueBrowser extends JPanel implements ValueBrowser {

	RecordDataType structureType;
	RecordDataType definition;
	/**
	 * Maps a field's console data hint to its component. Each component is cast to ValueBrowser
	 * when used. If two fields share a hint, the later one wins, so the earlier component is shown
	 * but never updated.
	 */
	HashMap componentMap= new HashMap();

	//--------------------------------------------------------------------------
	
	public StructureValueBrowser(ConsoleView view, ClientConsole console, RecordDataType structureType) {
		super();

		this.structureType= structureType;
		RecordElement definitionElement= structureType.getElement("StructureDefinition"); //$NON-NLS-1$
		definition= (RecordDataType) definitionElement.getDataType();
		
		createLayout(view, console, definition);
	}
	
	//--------------------------------------------------------------------------
	
	protected void createLayout(ConsoleView view, ClientConsole console, RecordDataType definition) {
		FlowLayout layout= new FlowLayout();
		layout.setAlignment(FlowLayout.LEFT);
		layout.setVgap(0);
		layout.setHgap(0);
		setLayout(layout);

		RecordElement[] elements= definition.getElements();
		if(elements.length == 0){
			// An empty definition shows a placeholder and leaves the map empty, so setValue shows
			// nothing new and exportCsv writes nothing.
			add(new JLabel("---no elements in struct---"));
			return;
		}
		
		for (int i=0; i<elements.length; i++) {
			RecordElement element= elements[i];
			DataType type= element.getDataType();
			JComponent component= view.getBestValueBrowserComponent(type);

			// Add a little gap between the struct's fields
			if (i < elements.length-1) {
				EmptyBorder inset= new EmptyBorder(0, 0, 0, 4);
				CompoundBorder border= new CompoundBorder(inset, component.getBorder());
				component.setBorder(border);
			}
						
			add(component);
			componentMap.put(element.getConsoleDataHint(), component);
		}
	}
	
	//--------------------------------------------------------------------------
	//	ValueBrowser implementation
	//--------------------------------------------------------------------------
	
	public void setValue(Value value) {
		if (value == null) return;
		
		TreeCursor cursor= value.getTreeCursor();
		boolean b= cursor.firstChild(0);
		// A value with no children leaves every field browser as it was.
		if (!b) return;
			
		do {
			RecordElement fieldElement= cursor.getRecordElement();
			ValueBrowser valueBrowser= (ValueBrowser) componentMap.get(fieldElement.getConsoleDataHint());
			// Children whose hint has no component are skipped.
			if (valueBrowser != null) {
				Value fieldValue= cursor.getValue();
				valueBrowser.setValue(fieldValue);
				((JComponent)valueBrowser).revalidate();
			}
		} while(cursor.nextSibling(0));
		
		revalidate();
		repaint();
	}
	
	public void exportCsv(BufferedWriter out) throws IOException {
		RecordElement[] elements= definition.getElements();
		
		if(elements.length == 0) return;
		
		for (int i=0; i<elements.length; i++) {
			String name= elements[i].getConsoleDataHint();
			
			ValueBrowser browser= (ValueBrowser) componentMap.get(name);
			if (browser != null) {
				browser.exportCsv(out);
			
				// A comma follows each exported field unless it is the last element of the
				// definition.
				if (i+1 < elements.length)
					out.write(","); //$NON-NLS-1$
			}
		}
	}
}
