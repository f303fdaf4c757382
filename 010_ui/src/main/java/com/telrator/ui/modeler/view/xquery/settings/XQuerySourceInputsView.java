/*
 * Panel that edits the source inputs of the selected XQuery tree node through a ComplexInputView,
 * using the source's signature when the source is an NSView. Edits flow back to the node through
 * updateValue, which runs on every property change of the input view and again when editing stops.
 * The value cell editor asks this view for the node's value choices. Changes reported by the input
 * view mark this panel as editing and modified.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import com.telrator.data.DataType;
import com.telrator.data.Value;
import com.telrator.ui.common.editor.EditorChangeEvent;
import com.telrator.ui.common.editor.EditorChangeListener;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.view.input.ComplexInputView;
import com.telrator.ui.modeler.view.xquery.XQueryModelView;
import com.telrator.ui.modeler.view.xquery.XQueryTreeTableNode;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

public class XQuerySourceInputsView extends AbstractXQuerySourceView {

	private static final String KEY = "modeler.view.xquery.source.inputs";	
	private ComplexInputView inputView;
	private XQuerySourceInputsValueCellEditor valueEditor;
	
	// Tell the specific editor class what kind of view this is
	public XQuerySourceInputsView ( XQueryModelView modelView ) {
		super(KEY, modelView);
	}

	@Override
	public void initializeGUI ( ) {
		// The cell editor needs this view to fetch its choices, and it must exist before the input
		// view that uses it is built.
		valueEditor = new XQuerySourceInputsValueCellEditor(this);
		inputView = new ComplexInputView(valueEditor);
		inputView.addEditorChangeListener(new EditorChangeListener() {
			@Override
			public void contentsModified(EditorChangeEvent ev) {
				XQuerySourceInputsView.this.setEditing(true);
				XQuerySourceInputsView.this.setModified(true);
			}

			@Override
			public void contentsUnmodified(EditorChangeEvent ev) {
			}

			@Override
			public void nameChanged(EditorChangeEvent ev) {
			}
		});		
		inputView.addPropertyChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				XQuerySourceInputsView.this.updateValue();
			}
		});
		add(inputView, BorderLayout.CENTER);

	}
    
    protected XQueryTreeTableNode previousNode;
	@Override
	protected void doUpdateInternal ( ) {
		// Repeated updates for the same node return here, so the input view is not reloaded with
		// the node's stored inputs.
		if (ttNode == previousNode) { return; }
		previousNode = ttNode;

		if(ttNode==null) {
			inputView.edit(null, null);
		} else {
			NSResource source = ttNode.getSource();
			// Sources that are not NSView leave the signature null.
			DataType signature = null;
			if(source instanceof NSView) {
				NSView nsView = (NSView)source;
				signature = nsView.getSignature();
			} 
			Value inputs = ttNode.getSourceInputs();
			inputView.edit(signature, inputs);
		}
	}

	@Override
	public boolean isEditing() {
		// Editing counts as in progress if either this panel or the nested input view reports it.
		return super.isEditing() || inputView.isEditing();
	}
	
	@Override
	public void doStopEditing() {
		// The nested editor is stopped first so that its pending edit is part of the value read
		// next.
		inputView.doStopEditing();	
		updateValue();
	}

	public List getValueChoices() {
		// A null result gives the combo an empty list.
		if (ttNode == null) { return null; }
		List choices = ttNode.getValueChoices();
		return choices;
	}
	
	protected boolean inUpdateValue = false;
	protected void updateValue() {
		// Guards against re-entry if storing the inputs on the node fires a property change that
		// calls back here. The finally block resets the flag even on the early return for a null
		// node.
		if (inUpdateValue) {return;}
        try {
            inUpdateValue = true;
		
			if (ttNode == null) { return; }
			Value value = inputView.getValueObject();
			ttNode.setSourceInputs(value);
        } finally {
        	inUpdateValue = false;
        }
	}
}
