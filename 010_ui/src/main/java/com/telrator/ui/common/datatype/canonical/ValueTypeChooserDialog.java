/*
 * A modal dialog for editing a value type, made of a type chooser plus one label and text-field
 * row for each listed qualification class. The constructor takes the result of dup() on the
 * wrapper's data type as its working value, builds the rows, then fills them from that value. When
 * the user picks another type, typeChosen replaces the working value and refreshes every row. doOk
 * copies the non-empty field texts into the matching qualifications, sets the OK flag and hides
 * the dialog, while doCancel only hides it. After the modal call returns, callers read isOk and
 * getDataType.
 */
package com.telrator.ui.common.datatype.canonical;

import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.TypeFamily;
import com.telrator.common.transform.expr.types.canonical.IntegerType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.qualifications.NumberPrecision;
import com.telrator.common.transform.expr.types.qualifications.StringEncoding;
import com.telrator.common.transform.expr.types.qualifications.StringRegex;
import com.telrator.common.transform.expr.types.qualifications.ValueDefault;
import com.telrator.common.transform.expr.types.qualifications.ValueEnumerated;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthFixed;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthMaximum;
import com.telrator.common.transform.expr.types.qualifications.ValueLengthMinimum;
import com.telrator.common.transform.expr.types.qualifications.ValueMaxExclusive;
import com.telrator.common.transform.expr.types.qualifications.ValueMaximum;
import com.telrator.common.transform.expr.types.qualifications.ValueMinExclusive;
import com.telrator.common.transform.expr.types.qualifications.ValueMinimum;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * This is a dialog to edit the definition of a canonical value type, including modifying its qualifications.
 */
public class ValueTypeChooserDialog extends CsDialog implements ValueTypeChoiceListener {
    /**
     * The working type that the rows read from and doOk writes into; typeChosen replaces it.
     */
    private ValueType dataType;
	private SelectionManager highlightManager;
    private ValueTypeChooser typeChooser;
	private ValueTypeMenuButton typeMenuButton;
    private ElementWrapper elementWrapper;

    /**
     * Keyed by qualification class; the size of this map after each put gives the grid row of the
     * newest row, so it must be filled only by addRow.
     */
    private Map<Class<? extends Qualification>,JLabel> labels = new HashMap<Class<? extends Qualification>,JLabel>();
    private Map<Class<? extends Qualification>,JTextField> values = new HashMap<Class<? extends Qualification>,JTextField>();

	/**
	 * Set only by doOk, so closing the window or pressing Cancel leaves it false.
	 */
	private boolean bOk = false;
	private Set<Class<? extends Qualification>> nonEditableQualifications = new HashSet<Class<? extends Qualification>>();

	public ValueTypeChooserDialog(ElementWrapper elementWrapper, SelectionManager highlightManager) {
		super(Application.getApplication().getMainFrame(), Utility.getResourceString("modeler.view.definition.type.chooser.title"), true);
        this.highlightManager = highlightManager;
        this.elementWrapper = elementWrapper;

        // The dialog edits the value returned by dup(), and getDataType hands back that value.
        this.dataType = elementWrapper.getDataType().dup();

        // build a set of immutable type qualifications that are not editable in the UI
        nonEditableQualifications.add(StringEncoding.class);
        nonEditableQualifications.add(StringRegex.class);
        nonEditableQualifications.add(ValueEnumerated.class);

		// init must create the rows first, because the refresh only walks the entries already in
		// labels and values; with empty maps nothing would be filled.
		init(dataType);
		updateUiFromTypeQualifications();

		Utility.centerOverApplication(this);
    }

    void init(ValueType dataType) {
        // Closing from the window frame goes through doCancel, so it counts as a cancel and isOk
        // stays false.
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
                doCancel();
            }
        });

		JPanel jpMain = new JPanel();
		jpMain.setLayout(new GridBagLayout());
		jpMain.setBorder(new EmptyBorder(8,4,8,4));      // top,left,bottom,right
	
        // The root element is cast to TmParameter, whose prefix map and model supply the chooser's
        // namespaces and import paths.
        TmParameter tmParameter = (TmParameter) elementWrapper.getRootElement();
        NamespacePrefixMapper prefixMapper = tmParameter.getPrefixMap();

        TransformModel model = tmParameter.getModel();
        List<Path> importPaths;
        // With no model, the chooser offers only these three fixed definition set paths; otherwise
        // it offers the model's imports.
        if (model == null) {
            // without a model, build the list of import paths by hand
            importPaths = new ArrayList<Path>();
            importPaths.add(CommonDefinitionSetFactory.CIS_SQL_DEF_SET_PATH);
            importPaths.add(CommonDefinitionSetFactory.CIS_EXT_SQL_DEF_SET_PATH);
            importPaths.add(CommonDefinitionSetFactory.XML_SCHEMA_DEF_SET_PATH);
        }
        else {
            importPaths = model.getImportPaths();
        }

        JLabel lbType = new JLabel(Utility.getResourceString("modeler.view.definition.type.dialog.type"));

        typeChooser = new ValueTypeChooser(importPaths, prefixMapper);
        typeChooser.edit(dataType, false);
        // Registering the dialog as listener makes every pick in the chooser call typeChosen.
        typeChooser.addValueTypeChoiceListener(this);

        typeMenuButton = new ValueTypeMenuButton(this, highlightManager, prefixMapper);

        JPanel jpTypeChooser = new JPanel();
        jpTypeChooser.setLayout(new GridBagLayout());
        // Grid placement comes from the constraints, not the add order: label in column 0, chooser
        // in column 1 taking the spare width, menu button in column 2.
        jpTypeChooser.add(lbType          ,gbc("x=0,y=0,fill=none,anchor=w,insets=2"));
        jpTypeChooser.add(typeMenuButton  ,gbc("x=2,y=0,fill=h,anchor=w,iy=2,ir=2,il=-3"));
        jpTypeChooser.add(typeChooser     ,gbc("x=1,y=0,fill=h,wx=1,anchor=w,iy=2,il=2,ir=0"));

		// The header spans two columns at y=0, so the qualification rows start at y=1.
		jpMain.add(jpTypeChooser, gbc("x=0,y=0,fill=h,anchor=w,insets=0,wx=1,w=2"));

        // Each addRow takes the next y from labels.size(): ValueDefault lands on y=1 and
        // NumberPrecision on y=12. Adding a class a second time would replace its map entry
        // without growing the map, so the new row would share an existing y.
        addRow(jpMain, ValueDefault.class);
        addRow(jpMain, StringEncoding.class);
        addRow(jpMain, StringRegex.class);
        addRow(jpMain, ValueEnumerated.class);
        addRow(jpMain, ValueLengthFixed.class);
        addRow(jpMain, ValueLengthMinimum.class);
        addRow(jpMain, ValueLengthMaximum.class);
        addRow(jpMain, ValueMinimum.class);
        addRow(jpMain, ValueMinExclusive.class);
        addRow(jpMain, ValueMaximum.class);
        addRow(jpMain, ValueMaxExclusive.class);
        addRow(jpMain, NumberPrecision.class);

        // An empty label at y=13 with both weights set takes the spare space, which keeps the rows
        // packed at the top.
        addFillRow(jpMain);

		// Pressing Enter in the dialog triggers OK.
		getRootPane().setDefaultButton(okButton);

        okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
                doOk();
            }
        });

        cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        });


        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(jpMain, BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

        pack();
        // The fixed size overrides the size pack computed.
        setSize(366,210);
    }

    private void addRow(JPanel panel, Class<? extends Qualification> type) {
        String typeName = type.getSimpleName();
        // The label text comes from a resource key built from the class's simple name, for example
        // the key ending in qualification.ValueMinimum.
        String key = "modeler.view.definition.type.dialog.qualification." + typeName;
        String description = Utility.getResourceString(key);
        JLabel label = new JLabel(description);
        JTextField value = new JTextField();

        labels.put(type, label);
        values.put(type, value);
        int row = labels.size();

        // Row numbers start at 1 because the put just above has already counted this row.
        panel.add(label, gbc("x=0,y="+row+",fill=h,anchor=w,insets=2"));
        panel.add(value, gbc("x=1,y="+row+",fill=h,anchor=w,insets=2"));
    }

    private void addFillRow(JPanel panel) {
        // One past the last qualification row, so the filler never overlaps a field.
        int row = labels.size() + 1;
        panel.add(new JLabel(), gbc("x=1,y="+row+",fill=both,wx=1,wy=1"));
    }

    private static GridBagConstraints gbc(String constraint) {
        return Utility.gbc(constraint);
    }

    private void updateUiFromTypeQualifications() {
        // HashMap order is unspecified, but each row is updated on its own, so the order does not
        // matter.
        for (Class<? extends Qualification> qualificationType : labels.keySet()) {
            updateUiFromTypeQualification(qualificationType);
        }
    }

    private void updateTypeQualificationsFromUi() {
        for (Class<? extends Qualification> qualificationType : labels.keySet()) {
            updateTypeQualificationFromUi(qualificationType);
        }
    }

    private void updateUiFromTypeQualification(Class<? extends Qualification> qualificationType) {
        String value = getQualificationTypeValue(qualificationType);

        JLabel label = labels.get(qualificationType);
        JTextField valueField = values.get(qualificationType);

        // A row is hidden when the type has no such qualification or when
        // getQualificationTypeValue suppresses it.
        label.setVisible(value != null);
        valueField.setVisible(value != null);

        // Editability is worked out again on each refresh because it depends on the current type's
        // family.
        valueField.setEditable(isEditable(qualificationType));

        // Read-only fields get a different background so they stand apart from the editable ones.
        valueField.setBackground(valueField.isEditable() ? LnFColor.text : LnFColor.readOnlyTextFieldBackgroundColor);

        // A hidden row's text is cleared, so updateTypeQualificationFromUi skips it, also where the
        // type holds the qualification without showing it (an integer type's precision).
        setQualificationUiValue(qualificationType, value);
    }
    
    /**
     * A field is editable only if its class is outside the fixed read-only set and the working
     * type's native family is CIS; a StringRegex field is never editable, whatever the type.
     */
    private boolean isEditable(Class<? extends Qualification> qualificationType) {
    	if (nonEditableQualifications.contains(qualificationType)) {
    		return false;
    	}
    	
    	TypeFamily typeFamily = TypeUtil.getNativeTypeFamily(dataType);
    	return typeFamily == TypeFamily.CIS;
    }

    private void updateTypeQualificationFromUi(Class<? extends Qualification> qualificationType) {
        // An empty field yields null and is skipped, so the qualification keeps the text it
        // already had.
        String value = getQualificationUiValue(qualificationType);
        if (value != null) {
            setQualificationTypeValue(qualificationType, value);
        }
    }

    protected String getQualificationUiValue(Class<? extends Qualification> qualificationType) {
        JTextField valueField = values.get(qualificationType);
        String s = valueField.getText();
        // Empty text is treated the same as no text, so an empty field becomes null.
        return (s == null || s.isEmpty()) ? null : s;
    }

    protected void setQualificationUiValue(Class<? extends Qualification> qualificationType, String value) {
        JTextField valueField = values.get(qualificationType);
        valueField.setText(value);
    }

    protected String getQualificationTypeValue(Class<? extends Qualification> qualificationType) {
        // Returns null when the type has no qualification of this class, which hides the row.
        Qualification qualification = dataType.getQualification(qualificationType);
        // precision is not shown for integer types
        if (dataType instanceof IntegerType && qualification instanceof NumberPrecision) {
            return null;
        }
        return qualification == null ? null : qualification.getValueText();
    }

    protected void setQualificationTypeValue(Class<? extends Qualification> qualificationType, String value) {
        Qualification qualification = dataType.getQualification(qualificationType);
        // Text for a qualification the type does not hold is dropped without error.
        if (qualification != null) {
            qualification.setValueText(value);
        }
    }

    public boolean isOk() {
        return bOk;
    }

    public void doOk() {
        // Fields are copied into the working type before the dialog is hidden, so a caller waiting
        // on the modal dialog reads the edited type.
        updateTypeQualificationsFromUi();
        bOk = true;
        setVisible(false);
    }

    public void doCancel() {
        // Field edits are not copied; a type picked through typeChosen stays the working type, so
        // getDataType returns it even after a cancel.
        setVisible(false);
    }

    public ValueType getDataType() {
        return dataType;
    }

    /**
     * One of the entries in the "known types list" has been chosen.
     * <p>
     * The dialog switches to a copy of the chosen type and refreshes the qualification fields.
     *
     * @param chosenType the new chosen type
     */
    @Override
	public void typeChosen(ValueType chosenType) {
		// Later edits go into the result of dup() rather than into the chooser's object.
		dataType = chosenType.dup();
		// A type the chooser announced is already shown there; handing it back would make the
		// chooser announce it again, without end.
		if (chosenType != typeChooser.getTypeChoice())
			typeChooser.edit(chosenType, false);
        // Recomputes the visibility, editability and text of every row for the new type, so any
        // unsaved text in the fields is replaced.
        updateUiFromTypeQualifications();
    }
}
