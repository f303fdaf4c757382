package com.telrator.ui.modeler.view.parametermapping;

import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jetbrains.annotations.Nullable;

/**
 * Shows how the parameters of a web service port or operation are mapped to its messages: the
 * mapping type and options of the input and of the output. Saving puts them back on the port or
 * procedure, which the editor then saves.
 */
public class ParameterMappingView extends CsView {

	public static final String KEY = "modeler.view.parametermapping.title";

	/**
	 * All four spinners accept whole numbers from 0 up to Integer.MAX_VALUE, so their values are
	 * Integers and the casts in webAPISave hold.
	 */
	private final JSpinner inputType = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
	private final JSpinner inputOptions = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
	private final JSpinner outputType = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
	private final JSpinner outputOptions = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
	private DynamicToolbar toolbar;
	private WPort wPort;
	private WStoredProcedure wProcedure;
	/**
	 * True while edit fills the spinners, so the change events that setValue fires do not mark the
	 * view modified.
	 */
	private boolean loading = false;

	public ParameterMappingView() {
		super(Utility.getResourceBundle(), KEY);
	}

	@Override
	public void initializeGUI() {
		setLayout(new BorderLayout());
		toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.executeonly", getHighlightManager());
		add(toolbar, BorderLayout.NORTH);
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(new JLabel(Utility.getResourceString("parameterMappingView.input")), Utility.gbc("x=0,y=0,w=2,anchor=w,insets=4"));
		panel.add(new JLabel(Utility.getResourceString("parameterMappingView.type")), Utility.gbc("x=0,y=1,anchor=w,insets=4"));
		panel.add(inputType, Utility.gbc("x=1,y=1,anchor=w,insets=4"));
		panel.add(new JLabel(Utility.getResourceString("parameterMappingView.options")), Utility.gbc("x=0,y=2,anchor=w,insets=4"));
		panel.add(inputOptions, Utility.gbc("x=1,y=2,anchor=w,insets=4"));
		panel.add(new JLabel(Utility.getResourceString("parameterMappingView.output")), Utility.gbc("x=0,y=3,w=2,anchor=w,insets=4"));
		panel.add(new JLabel(Utility.getResourceString("parameterMappingView.type")), Utility.gbc("x=0,y=4,anchor=w,insets=4"));
		panel.add(outputType, Utility.gbc("x=1,y=4,anchor=w,insets=4"));
		panel.add(new JLabel(Utility.getResourceString("parameterMappingView.options")), Utility.gbc("x=0,y=5,anchor=w,insets=4"));
		panel.add(outputOptions, Utility.gbc("x=1,y=5,anchor=w,wy=1,insets=4"));
		add(panel, BorderLayout.CENTER);
		ChangeListener modified = new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (!loading) {
					setModified(true);
				}
			}
		};
		for (JSpinner spinner : new JSpinner[] { inputType, inputOptions, outputType, outputOptions }) {
			spinner.addChangeListener(modified);
		}
	}

	/**
	 * Loads the mapping of a port node or a procedure node. Both targets are cleared first, so
	 * saving writes to the current one; for any other data nothing is saved and the spinners keep
	 * their previous values.
	 */
	public void edit(Object data, @Nullable Object params) {
		wPort = null;
		wProcedure = null;
		loading = true;
		try {
			if (data instanceof WSPortNode) {
				wPort = ((NSWSPort) ((WSPortNode) data).getResource()).getWPort();
				inputType.setValue(wPort.getInputMappingType());
				inputOptions.setValue(wPort.getInputMappingOptions());
				outputType.setValue(wPort.getOutputMappingType());
				outputOptions.setValue(wPort.getOutputMappingOptions());
			} else if (data instanceof ProcedureNode) {
				wProcedure = ((ProcedureNode) data).getProcedure().getWProcedure();
				inputType.setValue(wProcedure.getInputMappingType());
				inputOptions.setValue(wProcedure.getInputMappingOptions());
				outputType.setValue(wProcedure.getOutputMappingType());
				outputOptions.setValue(wProcedure.getOutputMappingOptions());
			}
		} finally {
			// Reset even if a getter throws, or later user edits would never mark the view
			// modified.
			loading = false;
		}
		// Values are shown even when the view is not editable; only the spinners' enabled state
		// follows it.
		boolean editable = isEditable();
		for (JSpinner spinner : new JSpinner[] { inputType, inputOptions, outputType, outputOptions }) {
			spinner.setEnabled(editable);
		}
	}

	/**
	 * Property change events are ignored; edit is what refills the spinners.
	 */
	@Override
	public void doUpdate(PropertyChangeEvent event) {
	}

	public DynamicToolbar getToolbar() {
		return toolbar;
	}

	@Override
	public void webAPISave() {
		// edit sets at most one of the two targets, so only one of these branches writes.
		if (wPort != null) {
			wPort.setInputMappingType((Integer) inputType.getValue());
			wPort.setInputMappingOptions((Integer) inputOptions.getValue());
			wPort.setOutputMappingType((Integer) outputType.getValue());
			wPort.setOutputMappingOptions((Integer) outputOptions.getValue());
		} else if (wProcedure != null) {
			wProcedure.setInputMappingType((Integer) inputType.getValue());
			wProcedure.setInputMappingOptions((Integer) inputOptions.getValue());
			wProcedure.setOutputMappingType((Integer) outputType.getValue());
			wProcedure.setOutputMappingOptions((Integer) outputOptions.getValue());
		}
	}
}
