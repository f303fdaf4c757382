/*
 * Edits one Join of a Model in a dialog. The constructor stores the join, model and desktop pane,
 * then init fills the operator and algorithm combos, copies the join's type, operator and option
 * map into the controls through displayValues, builds the layout, and only then attaches
 * listeners. Any later user change enables OK, which setLayout turns off. On OK, actionPerformed
 * sets the type from the two include-rows boxes, sets the operator if its combo is editable,
 * installs a freshly built option map, sets the result flag, hides the dialog and calls modify on
 * the desktop pane. Delete removes the join from the model instead.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.cdms.services.parser.Column;
import com.telrator.common.model.Join;
import com.telrator.common.model.Model;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog is its own ActionListener for every button, combo, check box and radio it registers,
 * and actionPerformed dispatches on the event source; keyPressed maps Enter to OK or Cancel.
 */
public class JoinPropertiesDialog extends CsDialog implements ActionListener, KeyListener {
	private JFrame						parent;
	/**
	 * Read-only fields show the source table alias and, when the source is a Column, its name; the
	 * target pair below works the same way.
	 */
	private JTextField					srcTableName					= new JTextField(15);
	private JTextField					srcColumnName					= new JTextField(15);

	private JTextField					tarTableName					= new JTextField(15);
	private JTextField					tarColumnName					= new JTextField(15);

	/**
	 * Comparison operator between the two sides; it is disabled when either side is not a Column,
	 * and then OK leaves the join's operator unchanged.
	 */
	private JComboBox 					joinTypeCombo					= new JComboBox();
	/**
	 * Index 0 is AUTOMATIC and indexes 1 to 3 follow algorithmKeys, so selected index k+1
	 * corresponds to algorithmKeys[k].
	 */
	private JComboBox 					joinAlgorithmCombo				= new JComboBox();

	/**
	 * Include-rows boxes: source alone gives LEFT OUTER, target alone gives RIGHT OUTER, both give
	 * FULL OUTER and neither gives INNER.
	 */
	private JCheckBox					srcAllRowCheckBox				= new JCheckBox();
	private JCheckBox					tarAllRowCheckBox				= new JCheckBox();

	private JCheckBox					semiJoinCheckBox				= new JCheckBox(Utility.getResourceString("joinPropertiesDlg.semiJoin"));
	private JCheckBox					forceDiskCheckBox				= new JCheckBox(Utility.getResourceString("joinPropertiesDlg.forceDisk"));

	/**
	 * Cardinality text is stored trimmed under LEFT_CARDINALITY and RIGHT_CARDINALITY, and blank
	 * text is not stored.
	 */
	private JTextField					leftCardinalityText				= new JTextField(5);
	private JTextField					rightCardinalityText			= new JTextField(5);

	private JButton						deleteJoinButton				= new JButton(Utility.getResourceString("joinPropertiesDlg.deleteJoin"));

	/**
	 * These three are mutually exclusive through orderGroup: default writes no option, swap writes
	 * SWAP_ORDER and the third writes FORCE_ORDER.
	 */
	private JRadioButton				defaultOrderRadio				= new JRadioButton(Utility.getResourceString("joinPropertiesDlg.defaultOrder"));
	private JRadioButton				swapOrderRadio					= new JRadioButton(Utility.getResourceString("joinPropertiesDlg.swapOrder"));
	private JRadioButton				joinOrderRadio					= new JRadioButton(Utility.getResourceString("csTabbedPane.joinOrdering_"));

	private ButtonGroup					orderGroup						= new ButtonGroup();

	/**
	 * The join is changed in place on OK, while the model itself is only touched on delete.
	 */
	private Join							theJoin;
	private Model							theModel;
	/**
	 * Result flag read through isOk; only OK sets it to true and Cancel resets it to false.
	 */
	private boolean 					bOk 								= false;
	private ModelDesktopPane	desktopPane;

  /**
   * Algorithm names serve both as combo items and as option-map keys whose value is "True" when
   * that algorithm is chosen.
   */
  public static final String HASH_ALGORITHM  ="HASH";
  public static final String NESTEDLOOP_ALGORITHM  = "NESTEDLOOP";
  public static final String SORT_MERGE_ALGORITHM = "SORTMERGE";
  public String[] algorithmKeys = {HASH_ALGORITHM, NESTEDLOOP_ALGORITHM, SORT_MERGE_ALGORITHM};


	/**
	 * Keys into the join's option map; the flag options hold the string "True" and are left out
	 * rather than stored as false.
	 */
	private static final String RIGHT_CARDINALITY = "RIGHT_CARDINALITY";
	private static final String LEFT_CARDINALITY = "LEFT_CARDINALITY";
	public static final String SWAP_ORDER = "SWAP_ORDER";
	public static final String FORCE_DISK = "FORCE_DISK";
	public static final String FORCE_ORDER = "FORCE_ORDER";
	public static final String SEMI_JOIN = "SEMIJOIN";

	/**
	 * Only keyPressed reacts to keys; typed and released events are ignored.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * The fields must be assigned before init, because init reads theJoin to fill the controls;
	 * setResizable runs after the pack done inside init.
	 */
	public JoinPropertiesDialog(JFrame par, final Model model, Join aJoin, ModelDesktopPane desktopPane) {
		super(par, Utility.getResourceString("joinPropertiesDlg.joinProperties"), true);
    
    this.desktopPane = desktopPane;

		theJoin = aJoin;
		theModel = model;
		init();

		setResizable(false);
	}

	private void init() {
		// Closing the window only hides it and leaves bOk as it was, so a fresh dialog closed this
		// way reports not OK.
		addWindowListener(new WindowAdapter() {
			@Override
      public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});
		// displayValues selects the join's operator among these items, so an operator missing from
		// this list leaves the first item, "=", selected.
		joinTypeCombo.addItem("=");
		joinTypeCombo.addItem("<>");
		joinTypeCombo.addItem("<");
		joinTypeCombo.addItem("<=");
		joinTypeCombo.addItem(">");
		joinTypeCombo.addItem(">=");
		joinTypeCombo.setFont(new Font("Dialog", Font.BOLD, 16));

		orderGroup.add(defaultOrderRadio);
		orderGroup.add(swapOrderRadio);
		orderGroup.add(joinOrderRadio);
		defaultOrderRadio.setSelected(true);

		// AUTOMATIC has to be added first so that the algorithm positions are offset by one, as
		// displayValues and the OK handler assume.
		joinAlgorithmCombo.addItem("AUTOMATIC");
    for (int k = 0; k < algorithmKeys.length; k++)
      joinAlgorithmCombo.addItem(algorithmKeys[k]);

		// Values are loaded before the action listeners below are attached, so filling the
		// controls does not fire actionPerformed and enable OK.
		displayValues();

		// Each label appends the alias of that side's table reference to the localized text.
		srcAllRowCheckBox.setText(Utility.getResourceString("joinPropertiesDlg.allRowsFrom") +
			" " + theJoin.getSourceTableRef().getAlias());
		tarAllRowCheckBox.setText(Utility.getResourceString("joinPropertiesDlg.allRowsFrom") +
			" " + theJoin.getTargetTableRef().getAlias());

		// When the source is a Column, its own table alias and name are shown; otherwise only the
		// join's table alias is shown and the operator combo is disabled.
		if (theJoin.getSourceSelectable() != null && theJoin.getSourceSelectable() instanceof Column) {
			Column sCol = (Column)theJoin.getSourceSelectable();
			srcTableName.setText(sCol.getTableRef().getAlias());
			srcColumnName.setText(sCol.getName());
		}
		else {
			srcTableName.setText(theJoin.getSourceTableRef().getAlias());
			// no source column: the join operator cannot be changed
			joinTypeCombo.setEnabled(false);
		}
		if (theJoin.getTargetSelectable() != null && theJoin.getTargetSelectable() instanceof Column) {
			Column tCol = (Column)theJoin.getTargetSelectable();
			tarTableName.setText(tCol.getTableRef().getAlias());
			tarColumnName.setText(tCol.getName());
		}
		else {
			tarTableName.setText(theJoin.getTargetTableRef().getAlias());
			// disable join type combo
			joinTypeCombo.setEnabled(false);
		}

		srcTableName.setEditable(false);
		srcColumnName.setEditable(false);

		tarTableName.setEditable(false);
		tarColumnName.setEditable(false);

		setLayout();

		cancelButton.addActionListener(this);
		okButton.addActionListener(this);

		joinTypeCombo.addActionListener(this);
		srcAllRowCheckBox.addActionListener(this);
		tarAllRowCheckBox.addActionListener(this);
		joinAlgorithmCombo.addActionListener(this);
		joinOrderRadio.addActionListener(this);
		deleteJoinButton.addActionListener(this);
		swapOrderRadio.addActionListener(this);

    // Any insert, removal or attribute change in either cardinality field enables OK through
    // checkCardinalityText.
    leftCardinalityText.getDocument().addDocumentListener(new DocumentListener() {                              
      public void changedUpdate(DocumentEvent e) {
        checkCardinalityText(leftCardinalityText);
      }
      public void insertUpdate(DocumentEvent e) {
        checkCardinalityText(leftCardinalityText);
      }
      public void removeUpdate(DocumentEvent e) {
        checkCardinalityText(leftCardinalityText);
      }
    });

    rightCardinalityText.getDocument().addDocumentListener(new DocumentListener() {
      public void changedUpdate(DocumentEvent e) {
        checkCardinalityText(rightCardinalityText);
      }
      public void insertUpdate(DocumentEvent e) {
        checkCardinalityText(rightCardinalityText);
      }
      public void removeUpdate(DocumentEvent e) {
        checkCardinalityText(rightCardinalityText);
      }
    });
	}

	/**
	 * Enables OK and returns true for any text; the OK handler calls it before storing each
	 * cardinality.
	 */
	private boolean checkCardinalityText(JTextField tf) {
    okButton.setEnabled(true);
		return true;
	}
	
  private void displayValues() {
		// Maps the stored type back to the include-rows boxes; INNER or any other type leaves both
		// unchecked.
		if (theJoin.getType().equalsIgnoreCase("FULL OUTER")) {
			srcAllRowCheckBox.setSelected(true);
			tarAllRowCheckBox.setSelected(true);
		} else if (theJoin.getType().equalsIgnoreCase("LEFT OUTER")) {
			srcAllRowCheckBox.setSelected(true);
		} else if (theJoin.getType().equalsIgnoreCase("RIGHT OUTER")) {
			tarAllRowCheckBox.setSelected(true);
		}
		joinTypeCombo.setSelectedItem(theJoin.getOperator());
		joinAlgorithmCombo.setSelectedIndex(0);
		
		// Options are tested case-insensitively against "True", and a null map leaves every option
		// control at its default.
		Map joinMap = theJoin.getOptions();
		if (joinMap != null) {
	    // Only the first algorithm key set to True is selected. For example, options
	    // {NESTEDLOOP=True} give k=1 and combo index 2. Semi join is disabled when the chosen
	    // algorithm is SORTMERGE.
	    for (int k = 0; k < algorithmKeys.length; k++) {
	      String result = (String) joinMap.get(algorithmKeys[k]);
	      if (result != null && result.equalsIgnoreCase("True")) {
	        joinAlgorithmCombo.setSelectedIndex(k +1);
					// disable semi join for some join algorithm
					String sel = (String)joinAlgorithmCombo.getSelectedItem();
					if (sel != null && sel.equalsIgnoreCase("SORTMERGE")) {
						semiJoinCheckBox.setEnabled(false);
					} else {
						semiJoinCheckBox.setEnabled(true);
					}
	        break;
	      }
	    }
			// SWAP_ORDER and FORCE_ORDER share one button group, so if both are True the later
			// FORCE_ORDER wins and the join-order radio ends up selected.
			String result = (String)joinMap.get(SWAP_ORDER);
      if (result != null && result.equalsIgnoreCase("True")) {
				swapOrderRadio.setSelected(true);
			}
			result = (String)joinMap.get(FORCE_ORDER);
      if (result != null && result.equalsIgnoreCase("True")) {
				joinOrderRadio.setSelected(true);
			}
			result = (String)joinMap.get(FORCE_DISK);
      if (result != null && result.equalsIgnoreCase("True")) {
				forceDiskCheckBox.setSelected(true);
			}
			result = (String)joinMap.get(SEMI_JOIN);
      if (result != null && result.equalsIgnoreCase("True")) {
				semiJoinCheckBox.setSelected(true);
			}
			// A missing cardinality key gives null text, which leaves the field empty; the
			// document listeners are not attached yet, so this does not enable OK.
			rightCardinalityText.setText((String)joinMap.get(RIGHT_CARDINALITY));
			leftCardinalityText.setText((String)joinMap.get(LEFT_CARDINALITY));
		}
		defaultOrderRadio.addActionListener(this);
		swapOrderRadio.addActionListener(this);
		forceDiskCheckBox.addActionListener(this);
		semiJoinCheckBox.addActionListener(this);
		joinOrderRadio.addActionListener(this);
	}
		
	/**
	 * Puts the details in the centre and the inherited button panel at the bottom, adds the delete
	 * button to the left button area, and disables OK so it stays off until the user changes
	 * something.
	 */
	private void setLayout() {
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(getDetailsPanel(), BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

		okButton.setEnabled(false);

		JPanel leftPanel = getLeftButtonPanel();
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.X_AXIS));
		leftPanel.add(deleteJoinButton);

		// pack sizes the dialog to the preferred sizes of the panels just added.
		pack();
	}
	
	/**
	 * Places the source fields, the operator combo and the target fields side by side; each side
	 * is a two-row grid of label and field.
	 */
	private JPanel getJoinPanel() {
		JPanel joinPanel = new JPanel();
		joinPanel.setLayout(new BoxLayout(joinPanel, BoxLayout.X_AXIS));
		GridBagLayout					layout			= new GridBagLayout();
		GridBagConstraints	c						= new GridBagConstraints();
		JPanel								leftPanel;
		JLabel								label;
		JPanel								wrapPanel;
		JPanel 								rightPanel;

		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 10, 10);
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;

		leftPanel = new JPanel();
		leftPanel.setLayout(layout);
		c.gridwidth = 1;
		c.weightx = 0.0;
		label = new JLabel(Utility.getResourceString("joinPropertiesDlg.table"),
			SwingConstants.LEFT);
		layout.setConstraints(label, c);
		leftPanel.add(label);
		// REMAINDER ends the row after each field, and weight 1 on the field with 0 on the label
		// gives any extra width to the field.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(srcTableName, c);
		leftPanel.add(srcTableName);

		c.gridwidth = 1;
		c.weightx = 0.0;
		label = new JLabel(Utility.getResourceString("joinPropertiesDlg.column"),
			SwingConstants.LEFT);
		layout.setConstraints(label, c);
		leftPanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(srcColumnName, c);
		leftPanel.add(srcColumnName);

		leftPanel.setBorder(new TitledBorder(""));
		joinPanel.add(leftPanel);

		wrapPanel = new JPanel();
		wrapPanel.add(joinTypeCombo);
		// Top padding of 20 pushes the operator combo down from the top of its cell.
		wrapPanel.setBorder(new EmptyBorder(20, 0, 0, 0));
		joinPanel.add(Box.createHorizontalStrut(5));
		joinPanel.add(wrapPanel);
		joinPanel.add(Box.createHorizontalStrut(5));

		// right panel
		layout = new GridBagLayout();
		c = new GridBagConstraints();

		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 10, 10);
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;

		rightPanel = new JPanel();
		rightPanel.setLayout(layout);
		c.gridwidth = 1;
		c.weightx = 0.0;

		label = new JLabel(Utility.getResourceString("joinPropertiesDlg.table"),
			SwingConstants.LEFT);
		layout.setConstraints(label, c);
		rightPanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(tarTableName, c);
		rightPanel.add(tarTableName);

		c.gridwidth = 1;
		c.weightx = 0.0;
		label = new JLabel(Utility.getResourceString("joinPropertiesDlg.column"),
			SwingConstants.LEFT);
		layout.setConstraints(label, c);
		rightPanel.add(label);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(tarColumnName, c);
		rightPanel.add(tarColumnName);

		rightPanel.setBorder(new TitledBorder(""));
		joinPanel.add(rightPanel);
		return joinPanel;
	}

	/**
	 * The join panel gets a full-width row of its own; the include-rows panel and the join-details
	 * panel share the next row, and only the details panel takes extra width.
	 */
	private JPanel getDetailsPanel() {
		GridBagLayout					layout			= new GridBagLayout();
		GridBagConstraints	c						= new GridBagConstraints();

		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 10, 10);
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;

		JPanel dPanel = new JPanel();
		dPanel.setLayout(layout);

		JPanel jPanel = getJoinPanel();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(jPanel, c);
		dPanel.add(jPanel);

		JPanel incPanel;
		c.gridwidth = 1;
		c.weightx = 0;
		incPanel = getIncPanel();
		layout.setConstraints(incPanel, c);
		dPanel.add(incPanel);

		JPanel cPanel;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		cPanel = getLinkCharaPanel();
		layout.setConstraints(cPanel, c);
		dPanel.add(cPanel);

		dPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
		return dPanel;
	}

	/**
	 * A grid of label and field rows for the algorithm and the two cardinalities, then semi join
	 * and force disk each on a full row, then the three order radios on one row spanning one, two
	 * and the remaining columns.
	 */
	private JPanel getLinkCharaPanel() {
		GridBagLayout					layout			= new GridBagLayout();
		GridBagConstraints	c						= new GridBagConstraints();
		JPanel								linkPanel;
		JLabel								label;

		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 2, 10, 10);
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;

		linkPanel = new JPanel();
		linkPanel.setLayout(layout);

		c.gridwidth = 1;
		c.weightx = 0.0;
		label = new JLabel(Utility.getResourceString("joinPropertiesDlg.specifyJoinAlgorithm"),
			SwingConstants.LEFT);
		layout.setConstraints(label, c);
		linkPanel.add(label);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(joinAlgorithmCombo, c);
		linkPanel.add(joinAlgorithmCombo);

		c.gridwidth = 1;
		c.weightx = 0.0;
		label = new JLabel(Utility.getResourceString("joinPropertiesDlg.leftCardinality"),
			SwingConstants.LEFT);
		layout.setConstraints(label, c);
		linkPanel.add(label);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(leftCardinalityText, c);
		linkPanel.add(leftCardinalityText);

		c.gridwidth = 1;
		c.weightx = 0.0;
		label = new JLabel(Utility.getResourceString("joinPropertiesDlg.rightCardinality"),
			SwingConstants.LEFT);
		layout.setConstraints(label, c);
		linkPanel.add(label);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(rightCardinalityText, c);
		linkPanel.add(rightCardinalityText);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(semiJoinCheckBox, c);
		linkPanel.add(semiJoinCheckBox);

		// Reuses the REMAINDER constraints from the semi join box, so force disk also gets a row
		// of its own.
		layout.setConstraints(forceDiskCheckBox, c);
		linkPanel.add(forceDiskCheckBox);

		c.gridwidth = 1;
		c.weightx = 0.0;
		layout.setConstraints(defaultOrderRadio, c);
		linkPanel.add(defaultOrderRadio);

		c.gridwidth = 2;
		c.weightx = 1.0;
		layout.setConstraints(swapOrderRadio, c);
		linkPanel.add(swapOrderRadio);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		layout.setConstraints(joinOrderRadio, c);
		linkPanel.add(joinOrderRadio);

		linkPanel.setBorder(new TitledBorder(Utility.getResourceString("joinPropertiesDlg.joinDetails")));
		return linkPanel;

	}

	/**
	 * gridy 0 and 1 stack the two include-rows boxes in a single column.
	 */
	private JPanel getIncPanel() {
		JPanel incPanel = new JPanel();
		GridBagLayout					layout			= new GridBagLayout();
		GridBagConstraints	c						= new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 0, 10, 10);
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridy = 0;
		c.weightx = 0;
		c.weighty = 0;

		incPanel.setLayout(layout);
		layout.setConstraints(srcAllRowCheckBox, c);
		incPanel.add(srcAllRowCheckBox);
		c.gridy = 1;
		layout.setConstraints(tarAllRowCheckBox, c);
		incPanel.add(tarAllRowCheckBox);
		incPanel.setBorder(new TitledBorder(Utility.getResourceString("joinPropertiesDlg.includeRows")));
		return incPanel;
	}

	public boolean isOk() {
		return bOk;
	}

	/**
	 * Both boxes are checked first so that FULL OUTER is chosen before the single-side cases.
	 */
	private void setJoinType() {
		if (srcAllRowCheckBox.isSelected() && tarAllRowCheckBox.isSelected())
			theJoin.setType("FULL OUTER");
		else if (srcAllRowCheckBox.isSelected())
			theJoin.setType("LEFT OUTER");
		else if (tarAllRowCheckBox.isSelected())
			theJoin.setType("RIGHT OUTER");
		else
			theJoin.setType("INNER");
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();
		// These controls only enable OK; their values are read from the controls when OK is
		// pressed.
		if (object == srcAllRowCheckBox ||
			object == tarAllRowCheckBox ||
			object == forceDiskCheckBox ||
			object == joinTypeCombo ||
			object == defaultOrderRadio ||
			object == swapOrderRadio ||
			object == semiJoinCheckBox ||
			object == joinOrderRadio
		) {
			okButton.setEnabled(true);


		} else if (object == joinAlgorithmCombo) {
			// sort merge joins do not support semi join
			String sel = (String)joinAlgorithmCombo.getSelectedItem();
			if (sel != null && sel.equalsIgnoreCase("SORTMERGE")) {
				semiJoinCheckBox.setEnabled(false);
			} else {
				semiJoinCheckBox.setEnabled(true);
			}
			okButton.setEnabled(true);

		} else if (object == deleteJoinButton) {
			// The join is removed only after a Yes answer; the dialog then hides without touching
			// bOk, and the desktop pane is told the model was modified.
			if (JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(),
				Utility.getResourceString("joinPropertiesDlg.deleteJoinConfirm"),
				Utility.getResourceString("general.confirmation"),
				JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				theModel.removeJoin(theJoin);
				setVisible(false);
				desktopPane.modify();
			}

		} else if (object == okButton) {
			// The type always comes from the boxes, but the operator is written only when the
			// combo is enabled, that is when both sides are Columns.
			setJoinType();
			if (joinTypeCombo.isEnabled())
				theJoin.setOperator((String)joinTypeCombo.getSelectedItem());

			// A new map replaces the join's options entirely, so any option key not written below
			// is dropped from the join.
			Map joinMap = new HashMap();
			// set joinOptions
			if (joinAlgorithmCombo.getSelectedIndex() == 0) {
				// automatic: no algorithm option
			} else {
				String sAlgo = (String)joinAlgorithmCombo.getSelectedItem();

		    // When the selected item matches an algorithm key, the item itself is stored as the
		    // key; for example, SORTMERGE gives {SORTMERGE=True}.
		    for (int k = 0; k < algorithmKeys.length; k++)
          if (algorithmKeys[k].equalsIgnoreCase(sAlgo))
            joinMap.put(sAlgo, "True");
			}

			if (swapOrderRadio.isSelected())
				joinMap.put(SWAP_ORDER, "True");

			if (joinOrderRadio.isSelected())
				joinMap.put(FORCE_ORDER, "True");

			if (!checkCardinalityText(leftCardinalityText))
				return;
			// Trimming comes before the emptiness check, so a field holding only spaces stores
			// nothing.
			if (leftCardinalityText.getText().trim().length() > 0) {
				joinMap.put(LEFT_CARDINALITY, leftCardinalityText.getText().trim());
			}
			if (!checkCardinalityText(rightCardinalityText))
				return;
			if (rightCardinalityText.getText().trim().length() > 0) {
				joinMap.put(RIGHT_CARDINALITY, rightCardinalityText.getText().trim());
			}

			if (forceDiskCheckBox.isSelected())
				joinMap.put(FORCE_DISK, "True");

			// Semi join is written only while its box is enabled, so with SORTMERGE selected a
			// checked box is discarded.
			if (semiJoinCheckBox.isEnabled()) {
				if (semiJoinCheckBox.isSelected())
					joinMap.put(SEMI_JOIN, "True");
			}
			// Options are committed only after every value is gathered, and bOk is set before the
			// dialog hides.
			theJoin.setOptions(joinMap);
			bOk = true;
			setVisible(false);
			desktopPane.modify();

		} else if (object == cancelButton) {
			// isOk() is true after OK and false after Cancel or delete.
			bOk = false;
			setVisible(false);
		}
	}

	/**
	 * Enter triggers OK when it is enabled and Cancel otherwise, using doClick so the same
	 * actionPerformed path runs.
	 */
	@Override
	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			if (okButton.isEnabled())
				okButton.doClick();
			else
				cancelButton.doClick();
		}
	}

}
