/*
 * Shows a modal dialog for editing one step of a web-service pipeline and writes the edited values
 * back into a WSPipelineStep. The dialog title picks the layout: setupDef builds the property
 * definitions and fills the initial values from the step's stored parameter array, and setLayout
 * places them in a CsDefPanel. setLayout decides whether the owning editor is a SOAP operation or
 * port before calling setupDef, because that flag adds one extra property slot. After the dialog
 * closes, the caller reads isOk and then getStep. getStep turns the panel values back into the
 * positional parameter array, choosing the order from the procedure path.
 */
package com.telrator.ui.modeler.view.wspipeline;

import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.common.api.ApiResources;
import com.telrator.common.api.WSPipelineStep;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsDefPanel;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.ValuePairPanel;
import com.telrator.ui.modeler.editor.procedure.ProcedureEditor;
import com.telrator.ui.modeler.editor.wsport.WSPortEditor;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.xml.soap.SoapConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * Title-driven step editor whose field order in setupDef must match the positional order getStep
 * writes for the same procedure.
 */
public class StepDialog extends CsDialog {
	// =========================================================
	// instance data members
	WSPipelineStep	step;
	/**
	 * Source of the editor type, the certificate aliases and the modified flag.
	 */
	WSPipelineView	viewParent;

	/**
	 * Built once in setLayout; checkEntries and getStep read the user's values back through its
	 * values map.
	 */
	CsDefPanel		cdp;
	/**
	 * Property definitions built by setupDef; when isSoapOperation is set, the last slot is
	 * reserved for the TRANPORT flag.
	 */
	DsPropertyDef[]	dpd;
	/**
	 * Initial values keyed by property name, handed to the CsDefPanel as its starting content.
	 */
	Map				paramValues	= new HashMap();
	String			title;

	ValuePairPanel	valuePairPanel;

	/**
	 * Default prefix passed to the ValuePairPanel; the constructor changes it for the output
	 * direction, and setupDef overwrites it from the stored parameters of the element and node
	 * steps.
	 */
	String			key="VECTOR ['soap-env']";

	/**
	 * Default namespace paired with key; it is replaced the same way when stored parameters exist.
	 */
	String			value="VECTOR ['http://schemas.xmlsoap.org/soap/envelope/']";

	JTextPane		infoArea	= new JTextPane();
	/**
	 * Instruction text chosen by setupDef from the title, shown at the top of the dialog.
	 */
	String			desc		= "";

	CsButton helpButton = new CsButton("", IconUtil.getIcon("common/action/help.png"));

	/**
	 * True for the input direction; false switches the default key before the layout is built.
	 */
	boolean			bInput		= true;

	boolean isSoapOperation = false;

	/**
	 * Set only by the OK handler after checkEntries passes, and cleared by Cancel, so callers can
	 * tell a confirmed edit from a dismissal.
	 */
	boolean isOk = false;

	/**
	 * Modal constructor; the bInput and key assignments must come before setLayout, because
	 * setLayout passes key to the ValuePairPanel.
	 */
	public StepDialog(final WSPipelineView view, final String title1, final WSPipelineStep wsStep, final boolean isInputDir) {
		super(UserPreference.getCsModelerFrame(), title1, true);

		title = title1;
		// set the correct input/output vector
		this.bInput = isInputDir;
		if (!this.bInput) {
			key="VECTOR ['soap']";
		}

		step = wsStep;

		// A null step is replaced by a fresh one so that setupDef and getStep can read its fields
		// without null checks.
		if (null == wsStep) {
			step = new WSPipelineStep();
		}

		viewParent = view;

		setLayout();

		// Layouts without the prefix and namespace panel are packed to their preferred size, with
		// 500 by 400 as the minimum; layouts with the panel get a fixed 500 by 400 size.
		if (valuePairPanel == null) {
			this.setMinimumSize(new Dimension(500, 400));
			pack();
		} else {
			this.setSize(500, 400);
		}
		okButton.requestFocus();
	}

	/**
	 * Wraps the given text in an HTML body and table using the look-and-feel instruction
	 * background colour, then refreshes the pane so the new content is drawn.
	 */
	public void setInstructionText(String text) {

		StringBuffer strBuf = new StringBuffer();

		strBuf.append("<RT_HTML>");

		strBuf.append("<BODY BGCOLOR=");
		strBuf.append(LnFColor.instructionBackgroundColorString);
		strBuf.append(">");
		strBuf.append("<table CELLPADDING=5><tr><td>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		strBuf.append(text);
		strBuf.append("</font>");
		strBuf.append("</td></tr></table></BODY>");

		strBuf.append("</RT_HTML>");

		infoArea.setText(strBuf.toString());
		infoArea.updateUI();
	}

	/**
	 * Builds the top panel holding the read-only HTML pane and a separator below it; the text
	 * itself is set afterwards through setInstructionText.
	 */
	private JPanel getInstructionPanel() {
		JPanel iPanel = new JPanel();
		iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));

		infoArea.setEditable(false);
		infoArea.setContentType("text/html");
		infoArea.setBorder(BorderFactory.createEmptyBorder());
		infoArea.setPreferredSize(new Dimension(600, 50));

		iPanel.add(infoArea);
		iPanel.add(new JSeparator(SwingConstants.HORIZONTAL));

		return iPanel;
	}

	/**
	 * Chooses the property set by comparing the title case-insensitively, then seeds paramValues
	 * from step.parameterValues by position. Each branch copies stored values only when the array
	 * is long enough for that layout; shorter or null arrays leave the fields at their defaults.
	 */
	private void setupDef(){

		// soap operations get one extra property for the transport flag
		int addDPDCount=0;
		// One more slot is added to every array size below, so the TRANPORT property can take the
		// last index.
		if (isSoapOperation) {
			addDPDCount = 1;
		}

		// The Custom layout keeps the parameters as one comma-joined string. For example, a stored
		// array {"a","b"} becomes "a,b", and getStep splits it again.
		if (title.equalsIgnoreCase("Custom")) {
			dpd = new DsPropertyDef[3+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH",ApiResources.getBundleMessage(6217), true, 18, (byte) 0);
			dpd[1] = new DsPropertyDef("TYPE",ApiResources.getBundleMessage(6203), true, 2, (byte) 0);
			dpd[1].setAllowableValues(new Object[]{"PROCEDURE"});
			// TYPE is limited to PROCEDURE and hidden, so the user never edits it.
			dpd[1].setVisible(false);
			dpd[2] = new DsPropertyDef("PARAMETERS",ApiResources.getBundleMessage(6204), false, 12, (byte) 0);

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			String values = "";
			if (null != param) {
				for (int pp=0; pp<param.length; pp++) {
					if (pp!=0) {
						values += ",";
					}
					values += param[pp];
				}
			}
			paramValues.put("PARAMETERS",values);
			desc = Utility.getResourceString("stepDialog.customDesc");
		} else if (title.equalsIgnoreCase("Add Username Token")) {
			dpd = new DsPropertyDef[6+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("ACTOR","Actor", true, 1, (byte) 0);
			dpd[1].setRequired(true);
			dpd[2] = new DsPropertyDef("UNDERSTAND","Must Understand", true, 2, (byte) 9);
			dpd[2].setAllowableValues(new String[]{"true", "false"});
			dpd[2].setDefaultValue("true");
			dpd[2].setRequired(true);
			dpd[3] = new DsPropertyDef("USERNAME","Username", true, 1, (byte) 0);
			dpd[3].setRequired(true);
			dpd[4] = new DsPropertyDef("PASSWORD","Password", false, 3, (byte) 0);
			dpd[4].setRequired(true);
			dpd[5] = new DsPropertyDef("PASSWORD_TYPE","Password Type", true, 2, (byte) 0);
			dpd[5].setAllowableValues(new String[]{"DIGEST", "TEXT"});
			dpd[5].setDefaultValue("DIGEST");

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// Five stored values are needed, in the order ACTOR, UNDERSTAND, USERNAME, PASSWORD,
			// PASSWORD_TYPE, which is the same order getStep writes.
			if ((null != param) && (param.length >= 5)) {
				paramValues.put("ACTOR", param[0]);
				paramValues.put("UNDERSTAND", param[1]);
				paramValues.put("USERNAME",param[2]);
				paramValues.put("PASSWORD",param[3]);
				paramValues.put("PASSWORD_TYPE",param[4]);
			}
			desc = Utility.getResourceString("stepDialog.addUsernameTokenDesc");
		} else if (title.equalsIgnoreCase("Create Element")) {
			dpd = new DsPropertyDef[4+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("ELEMENT","Element Name", true, 1, (byte) 0);
			dpd[1].setRequired(true);
			dpd[2] = new DsPropertyDef("POSITION","Element Position", true, 1, (byte) 0);
			dpd[2].setRequired(true);
			dpd[2].setDefaultValue(new Integer(0));
			dpd[3] = new DsPropertyDef("PARENT_XPATH","Parent XPath", true, 1, (byte) 0);
			dpd[3].setRequired(true);

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// Positions 3 and 4 go to the prefix and namespace pair instead of paramValues; they
			// reach the ValuePairPanel because setLayout runs after this method.
			if ((null != param) && (param.length >= 5)) {
				paramValues.put("ELEMENT", param[0]);
				paramValues.put("POSITION", param[1]);
				paramValues.put("PARENT_XPATH", param[2]);
				key = param[3];
				value = param[4];
			}
			desc = Utility.getResourceString("stepDialog.createElementDesc");
		} else if (title.equalsIgnoreCase("Delete Element")) {
			dpd = new DsPropertyDef[2+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("PARENT_XPATH","XPath", true, 1, (byte) 0);
			dpd[1].setRequired(true);

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// Position 0 is the XPath, and positions 1 and 2 are the prefix and namespace pair.
			if ((null != param) && (param.length >= 3)) {
				paramValues.put("PARENT_XPATH", param[0]);
				key = param[1];
				value = param[2];
			}
			desc = Utility.getResourceString("stepDialog.deleteElementDesc");
		} else if (title.equalsIgnoreCase("Encrypt Element")) {
			dpd = new DsPropertyDef[6+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("ACTOR","Actor", true, 1, (byte) 0);
			dpd[1].setRequired(true);
			dpd[2] = new DsPropertyDef("UNDERSTAND","Must Understand", true, 2, (byte) 9);
			dpd[2].setAllowableValues(new String[]{"true", "false"});
			dpd[2].setDefaultValue("true");
			dpd[2].setRequired(true);
			dpd[3] = new DsPropertyDef("ELEMENT_NAME","Element Name", false, 1, (byte) 0);
			dpd[3].setRequired(true);
			dpd[3].setDefaultValue(SoapConstants.Q_E_BODY.toString());
			dpd[4] = new DsPropertyDef("ALGORITHM","Encryption Algorithm", false, 2, (byte) 0);
			dpd[4].setRequired(true);
			dpd[4].setDefaultValue(new Object[]{"AES_128"});
			dpd[4].setAllowableValues(new Object[]{"AES_128","AES_192","AES_256","TRIPLE_DES"});
			dpd[5] = new DsPropertyDef("ALIAS","Certificate Alias", false, 4, (byte) 0);
			dpd[5].setRequired(true);
			// The alias choices come from the parent view at the time the dialog is built.
			dpd[5].setAllowableValues(viewParent.getCertificateAliases());

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// Only the first five stored positions are read back; getStep writes eight values for
			// this procedure.
			if ((null != param) && (param.length >= 5)) {
				paramValues.put("ACTOR", param[0]);
				paramValues.put("UNDERSTAND", param[1]);
				paramValues.put("ELEMENT_NAME",param[2]);
				paramValues.put("ALGORITHM",param[3]);
				paramValues.put("ALIAS",param[4]);
			}
			desc = Utility.getResourceString("stepDialog.encryptElementDesc");
		} else if (title.equalsIgnoreCase("Log Message To File")) {
			dpd = new DsPropertyDef[6+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("FILE_PATH","File Path", true, 1, (byte) 0);
			dpd[1].setRequired(true);
			dpd[2] = new DsPropertyDef("FILE_MODE","File Mode", false, 2, (byte) 9);
			dpd[2].setAllowableValues(new String[]{"APPEND", "OVERWRITE"});
			dpd[2].setDefaultValue("APPEND");
			dpd[2].setRequired(true);
			dpd[3] = new DsPropertyDef("HEADER","Header", false, 15, (byte) 0);
			dpd[3].setRequired(true);
			dpd[4] = new DsPropertyDef("FOOTER","Footer", false, 15, (byte) 0);
			dpd[4].setRequired(true);
			dpd[5] = new DsPropertyDef("PRETTY","Pretty Print", true, 2, (byte) 9);
			dpd[5].setAllowableValues(new String[]{"true", "false"});
			dpd[5].setDefaultValue("true");
			dpd[5].setRequired(true);

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// At least four values are needed; PRETTY is read only when a fifth exists. FILE_MODE
			// is upper-cased so that a stored "append" matches the allowable value APPEND.
			if ((null != param) && (param.length >= 4)) {
				paramValues.put("FILE_PATH", param[0]);
				paramValues.put("FILE_MODE", param[1].toUpperCase());
				paramValues.put("HEADER",param[2]);
				paramValues.put("FOOTER",param[3]);
				if (param.length >= 5) {
					paramValues.put("PRETTY",param[4]);
				}
			}
			desc = Utility.getResourceString("stepDialog.logMessageToFileDesc");
		} else if (title.equalsIgnoreCase("Process Security Header")) {
			dpd = new DsPropertyDef[2+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("ACTOR","Actor", true, 1, (byte) 0);
			dpd[1].setRequired(true);

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// A single stored value is enough to restore the actor.
			if ((null != param) && (param.length >= 1)) {
				paramValues.put("ACTOR", param[0]);
			}
			desc = Utility.getResourceString("stepDialog.processSecurityHeaderDesc");
		} else if (title.equalsIgnoreCase("Raise Exception On Soap Fault")) {
			dpd = new DsPropertyDef[1+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// No parameters are edited for this step; only the path is shown.
			desc = Utility.getResourceString("stepDialog.raiseExceptionDesc");
		} else if (title.equalsIgnoreCase("Schema Validation")) {
			dpd = new DsPropertyDef[4+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("PERFORM_VALIDATION","Perform Schema Validation", true, 2, (byte) 9);
			dpd[1].setAllowableValues(new String[]{"true", "false"});
			dpd[1].setDefaultValue("true");
			dpd[1].setRequired(true);
			dpd[2] = new DsPropertyDef("XPATH","XPath", true, 1, (byte) 0);
			dpd[2].setRequired(true);
			dpd[3] = new DsPropertyDef("RAISE_EXCEPTION","Raise Exception For Error", false, 2, (byte) 9);
			dpd[3].setAllowableValues(new String[]{"true", "false"});
			dpd[3].setDefaultValue("true");
			dpd[3].setRequired(true);

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// Three values are read in the order PERFORM_VALIDATION, XPATH, RAISE_EXCEPTION, as
			// getStep writes them.
			if ((null != param) && (param.length >= 3)) {
				paramValues.put("PERFORM_VALIDATION", param[0]);
				paramValues.put("XPATH",param[1]);
				paramValues.put("RAISE_EXCEPTION",param[2]);
			}
			desc = Utility.getResourceString("stepDialog.schemaValidationDesc");
		} else if (title.equalsIgnoreCase("Set Environment From Node")) {
			dpd = new DsPropertyDef[3+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("XPATH","XPath", true, 1, (byte) 0);
			dpd[1].setRequired(true);
			dpd[2] = new DsPropertyDef("VARIABLE_NAME","Variable Name", true, 1, (byte) 0);
			dpd[2].setRequired(true);

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// Stored order is XPath, prefix, namespace, then variable name, so four values are
			// required.
			if ((null != param) && (param.length >= 4)) {
				paramValues.put("XPATH", param[0]);
				key = param[1];
				value = param[2];
				paramValues.put("VARIABLE_NAME",param[3]);
			}
			desc = Utility.getResourceString("stepDialog.setEnvironmentFromNodeDesc");
		} else if (title.equalsIgnoreCase("Set Node From Environment")) {
			dpd = new DsPropertyDef[4+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("XPATH","XPath", true, 1, (byte) 0);
			dpd[1].setRequired(true);
			dpd[2] = new DsPropertyDef("VARIABLE_NAME","Variable Name", true, 1, (byte) 0);
			dpd[2].setRequired(true);
			dpd[3] = new DsPropertyDef("ATTR_NAME","Attribute Name", true, 1, (byte) 0);
			dpd[3].setRequired(true);


			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// Same order as the previous step with ATTR_NAME appended, so five values are
			// required.
			if ((null != param) && (param.length >= 5)) {
				paramValues.put("XPATH", param[0]);
				key = param[1];
				value = param[2];
				paramValues.put("VARIABLE_NAME",param[3]);
				paramValues.put("ATTR_NAME",param[4]);
			}
			desc = Utility.getResourceString("stepDialog.setNodeFromEnvironmentDesc");
		} else if (title.equalsIgnoreCase("Sign Element")) {
			dpd = new DsPropertyDef[5+addDPDCount];

			dpd[0] = new DsPropertyDef("PATH","Procedure path", true, 1, (byte) 0);
			dpd[0].setReadOnly(true);
			dpd[1] = new DsPropertyDef("ACTOR","Actor", true, 1, (byte) 0);
			dpd[1].setRequired(true);
			dpd[2] = new DsPropertyDef("UNDERSTAND","Must Understand", true, 2, (byte) 9);
			dpd[2].setAllowableValues(new String[]{"true", "false"});
			dpd[2].setDefaultValue("true");
			dpd[2].setRequired(true);
			dpd[3] = new DsPropertyDef("ELEMENT_NAME","Element Name", false, 1, (byte) 0);
			dpd[3].setRequired(true);
			dpd[3].setDefaultValue(SoapConstants.Q_E_BODY.toString());
			dpd[4] = new DsPropertyDef("ALIAS","Certificate Alias", false, 4, (byte) 0);
			dpd[4].setRequired(true);
			dpd[4].setAllowableValues(viewParent.getCertificateAliases());

			paramValues.put("PATH", step.procedurePath);
			String[] param = step.parameterValues;
			// Four values are read back: ACTOR, UNDERSTAND, ELEMENT_NAME, ALIAS. getStep writes
			// seven for this procedure.
			if ((null != param) && (param.length >= 4)) {
				paramValues.put("ACTOR", param[0]);
				paramValues.put("UNDERSTAND", param[1]);
				paramValues.put("ELEMENT_NAME",param[2]);
				paramValues.put("ALIAS",param[3]);
			}
			desc = Utility.getResourceString("stepDialog.signElementDesc");
		}

		// The slot reserved by addDPDCount is filled here; the flag is read-only for the token,
		// encrypt and sign steps and editable for the rest.
		if (isSoapOperation) { // always last one
			dpd[dpd.length-1] = new DsPropertyDef("TRANPORT","Is Message Tranport Pipeline", false, 9, (byte) 0);
			if (title.equalsIgnoreCase("Add Username Token") || title.equalsIgnoreCase("Encrypt Element") || title.equalsIgnoreCase("Sign Element")) {
				dpd[dpd.length-1].setReadOnly(true);
			} else {
				dpd[dpd.length-1].setReadOnly(false);
			}
			paramValues.put("TRANPORT", step.isTransportPipeline);
		}
	}

	/**
	 * Builds the whole dialog and wires its buttons; the constructor calls it exactly once.
	 */
	private void setLayout() {

		// check if this is a soap or non-soap port
		isSoapOperation = false;
		// The SOAP flag must be known before setupDef runs, because it decides the array size and
		// the extra TRANPORT property.
		if (viewParent.getEditor() instanceof ProcedureEditor) {
			ProcedureEditor editor = ((ProcedureEditor) viewParent.getEditor());
			isSoapOperation = editor.isSoapOperation();
		} else if (viewParent.getEditor() instanceof WSPortEditor) {
			WSPortEditor editor = ((WSPortEditor) viewParent.getEditor());
			isSoapOperation = editor.isSoapPort();
		}

		setupDef();

		JPanel iPanel = new JPanel();
		iPanel.setLayout(new GridBagLayout());
		cdp = new CsDefPanel(dpd, this.paramValues);
		cdp.setPipelineUsage(true);
		// Any action in the property panel marks the pipeline view as modified, even before OK is
		// pressed.
		cdp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent event) {
				viewParent.setModified(true);
			}
		});

		int y = 0;
		iPanel.add(cdp,	Utility.gbc(0, y++, ",fill=h,anchor=w,insets=2"));

		if (title.equalsIgnoreCase("Log Message To File")) {
			setName("component.dialog.logmessagetofile.container");
		}

		// Only the steps that carry a prefix and namespace pair in their parameters get the
		// ValuePairPanel; it is seeded with key and value as setupDef left them.
		if (title.equalsIgnoreCase("Create Element") || title.equalsIgnoreCase("Delete Element") ||
				title.equalsIgnoreCase("Set Environment From Node") || title.equalsIgnoreCase("Set Node From Environment")) {
			valuePairPanel = new ValuePairPanel(Utility.getResourceString("stepDialog.xpathAddName"), Utility.getResourceString("stepDialog.prefix"),
							Utility.getResourceString("stepDialog.namespace"), key, value);
			iPanel.add(valuePairPanel, Utility.gbc(0, y++, "fill=h,anchor=w,insets=2"));

			// This filler has a weight of 1 in both directions and takes the spare space, keeping
			// the fields pinned to the top.
			iPanel.add(Box.createVerticalBox(), Utility.gbc(0, y++, "fill=both,anchor=w,insets=2,wy=1,wx=1"));

		} else {
			iPanel.add(Box.createVerticalBox(), Utility.gbc(0, y++, "fill=both,anchor=w,insets=2,wy=1,wx=1"));
		}

		setLayout(new BorderLayout());

		CsScrollPane scroll1 = new CsScrollPane(iPanel);
		scroll1.setBorder(BorderFactory.createEmptyBorder());

		add(getInstructionPanel(), BorderLayout.NORTH);
		setInstructionText(desc);

		add(scroll1, BorderLayout.CENTER);

		add(getButtonPanel(), BorderLayout.SOUTH);

		// lets have a help button
		JButton helpButton = new JButton(Utility.getResourceString("stepDialog.help"));
		// The help button sits on the left of the button bar and uses the frame's shared help
		// action.
		getLeftButtonPanel().setLayout(new BorderLayout());
		getLeftButtonPanel().add(helpButton, BorderLayout.WEST);
		helpButton.setToolTipText(Utility.getResourceString("stepDialog.help"));
		helpButton.addActionListener(CsModelerFrame.helpAction);

		// OK hides the dialog only when checkEntries passes, so a failed check keeps the modal
		// dialog open for correction.
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent event) {
				if (checkEntries()) {
					isOk = true;
				    setVisible(false);
				}
			}
		});

		// Cancel also hides the dialog but leaves isOk false, so callers should ignore getStep in
		// that case.
		cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent event) {
				isOk = false;
				setVisible(false);
			}
		});
	}
	/**
	 * Only PATH is checked here, for null or empty; other fields marked required are not validated
	 * by this method.
	 */
	private boolean checkEntries() {
		// make sure user typed a path to procedure
		final Map valuesMap = cdp.getValuesMap();
		final String path = (String) valuesMap.get("PATH");

		if (null == path || path.length() <= 0) {
			JOptionPane.showMessageDialog(this, Utility.getResourceString("stepDialog.enterProc"),
					Utility.getResourceString("general.error"),	JOptionPane.ERROR_MESSAGE);
			return false;
		}

		return true;
	}

	public boolean isOk() {
		return isOk;
	}

	/**
	 * Writes the panel values into the step object held by the dialog and returns that same
	 * object, so a step passed to the constructor is changed in place. The branch is chosen by
	 * procedure path, not by title, and each branch fixes the positional order the matching
	 * setupDef branch reads.
	 */
	public WSPipelineStep getStep() {
		final Map valuesMap = cdp.getValuesMap();
		step.procedurePath = (String) valuesMap.get("PATH");

		// PARAMETERS is defined only in the Custom layout.
		final String param = (String) valuesMap.get("PARAMETERS");

		// Splitting on commas and removing single quotes means that "'x',y" becomes {"x","y"}. A
		// value that itself contains a comma cannot be kept as one parameter.
		if (param != null) {
			final String patternStr = ",";
			step.parameterValues = param.split(patternStr);

			for (int ii=0; ii<step.parameterValues.length; ii++) {
				step.parameterValues[ii] = step.parameterValues[ii].replace("'", "");
			}
		} else if (title.equalsIgnoreCase("Custom") && null == this.step.parameterValues){

			// if we are here the we do not have the correct parameters set, just insert what we think they are but with null values
			WStoredProcedure wsp = null;
			try {
				// A lookup failure is passed to the shared exception handler and leaves wsp null,
				// so the step keeps its null parameters.
				wsp = WStoredProcedure.get(Utility.getSession(), step.procedurePath);
			} catch (Exception e) {
				Utility.handleException(e);
			}

			if (null != wsp) {
				int inParamCt = 0;
				WParameter cParam;
				for (final Iterator it=wsp.getParameterIterator(); it.hasNext();) {
					cParam = (WParameter) it.next();
					// Only parameters with direction 1 or 2 are counted.
					if ((cParam.getDirection()==1)||(cParam.getDirection()==2)) {
						inParamCt++;
					}
				}
				// The result is one fewer than that count. For example, three such parameters give
				// an array of two nulls, and a single one gives no array at all.
				inParamCt--;
				if (inParamCt > 0) {
					final String[] userParam = new String[inParamCt];
					for (int cc=0; cc<inParamCt; cc++) {
						userParam[cc] = null;
					}

					this.step.parameterValues = userParam;
				}
			}
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/AddUsernameToken")) {
			// OK here we do some special proc types, order is very important
			final String[] userParam = {
				(String) valuesMap.get("ACTOR"),
				(String) valuesMap.get("UNDERSTAND"),
				(String) valuesMap.get("USERNAME"),
				(String) valuesMap.get("PASSWORD"),
				(String) valuesMap.get("PASSWORD_TYPE")
			};

			this.step.parameterValues = userParam;
			// The flag is true only when TRANPORT is present and its text equals "true", ignoring
			// case.
			this.step.isTransportPipeline = (valuesMap.get("TRANPORT")!=null && "true".equalsIgnoreCase(valuesMap.get("TRANPORT").toString()));
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/CreateElement")) {
			String key = "";
			String value = "";
			// Without the pair panel the prefix and namespace are written as empty strings, which
			// keeps the five-value layout intact.
			if (valuePairPanel!=null) {
				key = valuePairPanel.getValuePairString1();
				value = valuePairPanel.getValuePairString2();
			}
			final String[] userParam = {
				(String) valuesMap.get("ELEMENT"),
				(String) valuesMap.get("POSITION"),
				(String) valuesMap.get("PARENT_XPATH"),
				key,
				value
			};

			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/DeleteElement")) {
			String key = "";
			String value = "";
			if (valuePairPanel!=null) {
				key = valuePairPanel.getValuePairString1();
				value = valuePairPanel.getValuePairString2();
			}
			final String[] userParam = {
				(String) valuesMap.get("PARENT_XPATH"),
				key,
				value
			};

			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/EncryptElement")) {
			// Keys not defined in the encrypt layout come back from the map as whatever it holds
			// for them, so positions 5 to 7 may be null.
			final String[] userParam = {
				(String) valuesMap.get("ACTOR"),
				(String) valuesMap.get("UNDERSTAND"),
				(String) valuesMap.get("ELEMENT_NAME"),
				(String) valuesMap.get("ALGORITHM"),
				(String) valuesMap.get("ALIAS"),
				(String) valuesMap.get("KEYSTORE"),
				(String) valuesMap.get("KEYSTORETYPE"),
				(String) valuesMap.get("KEYSTOREPASSWORD")
			};

			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/LogMessageToFile")) {
			final String[] userParam = {
				(String) valuesMap.get("FILE_PATH"),
				(String) valuesMap.get("FILE_MODE"),
				(String) valuesMap.get("HEADER"),
				(String) valuesMap.get("FOOTER"),
				(String) valuesMap.get("PRETTY")
			};

			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/ProcessSecurityHeader")) {
			final String[] userParam = {
				(String) valuesMap.get("ACTOR"),
				(String) valuesMap.get("KEYSTORE"),
				(String) valuesMap.get("KEYSTORETYPE"),
				(String) valuesMap.get("KEYSTOREPASSWORD")
			};

			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/RaiseExceptionSoapFault")) {
			// An empty array, not null, so later readers see zero parameters.
			final String[] userParam = {};
			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/SchemaValidation")) {
			final String[] userParam = {
				(String) valuesMap.get("PERFORM_VALIDATION"),
				(String) valuesMap.get("XPATH"),
				(String) valuesMap.get("RAISE_EXCEPTION")
			};

			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/SetEnvironmentFromNodeValue")) {
			String key = "";
			String value = "";
			if (valuePairPanel!=null) {
				key = valuePairPanel.getValuePairString1();
				value = valuePairPanel.getValuePairString2();
			}
			final String[] userParam = {
				(String) valuesMap.get("XPATH"),
				key,
				value,
				(String) valuesMap.get("VARIABLE_NAME")
			};

			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/SetNodeValueFromEnvironment")) {
			String key = "";
			String value = "";
			if (valuePairPanel!=null) {
				key = valuePairPanel.getValuePairString1();
				value = valuePairPanel.getValuePairString2();
			}
			final String[] userParam = {
				(String) valuesMap.get("XPATH"),
				key,
				value,
				(String) valuesMap.get("VARIABLE_NAME"),
				(String) valuesMap.get("ATTR_NAME")
			};

			this.step.parameterValues = userParam;
		} else if (this.step.procedurePath.equalsIgnoreCase("/lib/services/SignElement")) {
			final String[] userParam = {
				(String) valuesMap.get("ACTOR"),
				(String) valuesMap.get("UNDERSTAND"),
				(String) valuesMap.get("ELEMENT_NAME"),
				(String) valuesMap.get("ALIAS"),
				(String) valuesMap.get("KEYSTORE"),
				(String) valuesMap.get("KEYSTORETYPE"),
				(String) valuesMap.get("KEYSTOREPASSWORD")
			};

			this.step.parameterValues = userParam;
		}

		// For SOAP editors the TRANPORT value is cast to Boolean and replaces whatever an earlier
		// branch set, including the string-based result for the username token.
		if (isSoapOperation) { // always last one
			this.step.isTransportPipeline = (Boolean) valuesMap.get("TRANPORT");
		}

		return step;
	}
}
