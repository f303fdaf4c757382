/*
 * Edits a working copy of a node's data type in a modal dialog. The constructor takes the copy
 * from DataTypeFactory.cloneDataType, builds the form in init, then fills it from the copy in
 * update. The ChangeTypeButton is handed this dialog as its ChooseTypeListener, and typeChosen
 * swaps in a new type and runs updateType, which writes the field text back into the type and
 * refreshes the form. Callers read isOk after the dialog hides, and getDataType applies any
 * pending field text before it returns the type.
 */
package com.telrator.ui.common.datatype;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.types.DataTypeUtility;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * A dialog for dealing with a datatype choice.
 * 
 *
 */
public class DataTypeChoiceDialog extends CsDialog
									implements ChooseTypeListener
{
	DataTypeNode node;

	private DataType dataType;

	SelectionManager highlightManager;

	// Input panel.
	JLabel                      typeLabel;
	ChangeTypeButton            typeValue;
	JLabel                      lengthLabel;
	JTextField                  lengthValue;
	JLabel                      digitsLabel;
	JTextField                  digitsValue;
	JLabel                      fractLabel;
	JTextField                  fractValue;

	private boolean             bOk = false;

	/***************************************************************************
	 * Constructor
	 */
	public DataTypeChoiceDialog(DataTypeNode dnode,
			                    SelectionManager highlightManagerP)
	{
		super( Application.getApplication().getMainFrame(),
			   Utility.getResourceString("common.datatype.chooser.title"), //$NON-NLS-1$
			   true );
		node = dnode;

		highlightManager = highlightManagerP;

		dataType = DataTypeFactory.cloneDataType(node.getDataType());

		// init must run before update, because update reads the three text fields that init
		// creates.
		init();

		update();

		Utility.centerOverApplication( this );
	}


	/***************************************************************************
	 * Builds the dialog's components.
	 */
	void init()
	{
		// Closing the window goes through doCancel, so bOk stays false just as it does with the
		// Cancel button.
		addWindowListener( new WindowAdapter()  { public void windowClosing( WindowEvent e ) { doCancel(); } } );

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout( new GridBagLayout() );
		mainPanel.setBorder( new EmptyBorder( 8, 4, 8, 4 ) );

		// Input panel.
		typeLabel = new JLabel(Utility.getResourceString("common.datatype.dialog.type")); //$NON-NLS-1$
		lengthLabel = new JLabel(Utility.getResourceString("common.datatype.dialog.length")); //$NON-NLS-1$
		digitsLabel = new JLabel(Utility.getResourceString("common.datatype.dialog.digits")); //$NON-NLS-1$
		fractLabel = new JLabel(Utility.getResourceString("common.datatype.dialog.fractionDigits")); //$NON-NLS-1$

		// The button gets the node's own type, not the working copy, plus this dialog as its
		// listener.
		typeValue = new ChangeTypeButton( node.getParentElementContainer(), node.getDataType(),
				                          this, highlightManager );

		lengthValue = new JTextField();
		digitsValue = new JTextField();
		fractValue = new JTextField();

		JPanel dummyLabel = new JPanel();
		JPanel dummyValue = new JPanel();

		mainPanel.add( typeLabel,    gbc("x=0,y=0,fill=h,anchor=w,insets=2") );
		mainPanel.add( typeValue,    gbc("x=1,y=0,fill=h,anchor=w,insets=2") );
		mainPanel.add( lengthLabel,  gbc("x=0,y=1,fill=h,anchor=w,insets=2") );
		mainPanel.add( lengthValue,  gbc("x=1,y=1,fill=h,anchor=w,insets=2") );
		mainPanel.add( digitsLabel,  gbc("x=0,y=2,fill=h,anchor=w,insets=2") );
		mainPanel.add( digitsValue,  gbc("x=1,y=2,fill=h,anchor=w,insets=2") );
		mainPanel.add( fractLabel,   gbc("x=0,y=3,fill=h,anchor=w,insets=2") );
		mainPanel.add( fractValue,   gbc("x=1,y=3,fill=h,anchor=w,insets=2") );
		// The filler panels on row 4 take all the vertical weight (wy=1), so rows 0 to 3 stay
		// packed at the top, and wx=1 on dummyValue lets column 1 take the extra width.
		mainPanel.add( dummyLabel,   gbc("x=0,y=4,fill=both,wy=1,wx=0") );
		mainPanel.add( dummyValue,   gbc("x=1,y=4,fill=both,wy=1,wx=1") );

		getRootPane().setDefaultButton( okButton );

		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { doOk(); } });

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { doCancel(); } });

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

		pack();
	}

	/**
	 * Builds grid bag constraints from a spec string.
	 * @param s The constraint spec
	 * @return The constraints
	 */
	private static GridBagConstraints gbc(String s)
	{
		return Utility.gbc(s);
	}


	 /**
	 * Sets up initial values of the dialog.
	 */
	public void update()
	{
		// Only primitive types have length or digit limits to edit. A field gets text only when it
		// is enabled, so a disabled field keeps whatever text it held before.
		if ( dataType instanceof PrimitiveDataType )
		{
			final PrimitiveDataType type = (PrimitiveDataType) dataType;

			lengthValue.setEnabled( DataTypeUtility.maySetMaxLength(dataType) );

			if ( lengthValue.isEnabled() )
				lengthValue.setText( Long.toString( type.getMaxLength() ) );

			digitsValue.setEnabled( DataTypeUtility.maySetMaxDigits(dataType) );

			if ( digitsValue.isEnabled() )
				digitsValue.setText( Long.toString( type.getMaxDigits() ) );

			fractValue.setEnabled( DataTypeUtility.maySetMaxFractionalDigits(dataType) );

			if ( fractValue.isEnabled() )
				fractValue.setText( Long.toString( type.getMaxFractionalDigits() ) );
		}
		else
		{
			lengthValue.setEnabled( false );
			digitsValue.setEnabled( false );
			fractValue.setEnabled( false );
		}
	}

	/**
	 * Applies the entered values to the data type and refreshes the dialog.
	 */
	public void updateType()
	{
		if ( !(dataType instanceof PrimitiveDataType) )
			return;

		final PrimitiveDataType type = (PrimitiveDataType) dataType;

		if ( DataTypeUtility.maySetMaxLength(dataType) )
		{
			// getValue returns -1 for text that does not parse. Any negative value falls back to
			// the current max length, so "abc" or "-5" leaves the length as it was.
			long length = getValue( lengthValue );

			if ( length < 0 )
				length = type.getMaxLength();

			//
			// Special handling for character types.
			//
			if ( ExtendedDataTypes.getBestExtendedDataTypeName(dataType).substring(0,4).equalsIgnoreCase( "CHAR" ) && //$NON-NLS-1$
					type.getNamespace() == null )
			{
				type.setMaxLength(length);
				type.setMinLength(length);
			}
			else
			{
				type.setMaxLength(length);
			}
		}

		if ( DataTypeUtility.maySetMaxDigits(dataType) )
		{
			// A result of -1 from unparsable text fails the check below and leaves the current
			// digits unchanged; the fraction digits are handled the same way.
			int digits = (int) getValue( digitsValue );

			if ( digits > -1 )
				type.setMaxDigits(digits);
		}

		if ( DataTypeUtility.maySetMaxFractionalDigits(dataType) )
		{
			int fract = (int) getValue( fractValue );

			if ( fract > -1 )
				type.setMaxFractionalDigits(fract);
		}

		String name = type.getName();

		// special handling for STRUCT alias data types
		if(name.equalsIgnoreCase("STRUCT")) //$NON-NLS-1$
		{
			name = ExtendedDataTypes.getBestExtendedDataTypeName(dataType);
		}

		typeValue.setText( name );

		// Refreshing after the write-back shows the stored values, so a rejected entry such as
		// "abc" is replaced by the length that was kept.
		update();
	}

	protected long getValue( JTextField field )
	{
		try
		{
			// An empty field throws NumberFormatException as well, so it also yields -1.
			return Long.parseLong( field.getText() );
		}
		catch( NumberFormatException ex )
		{
			return -1;
		}
	}

	public  boolean isOk() { return bOk; }

	/**
	 * The action to perform when the 'OK' button is pressed.
	 */
	public void doOk()
	{
		// bOk is set before hiding, because hiding a modal dialog returns control to the caller,
		// which then checks isOk.
		bOk = true;
		setVisible(false);
	}


	/**
	 * The action to perform when the 'Cancel' button is pressed.
	 */
	public void doCancel()
	{
		setVisible(false);
	}

	public DataType getDataType()
	{
		// Text typed after the last type change has not been applied yet, so it is written into
		// the type here before the type is returned.
		updateType();

		return dataType;
	}

	/**
	 * {@inheritDoc}
	 */
	public void typeChosen( DataType type )
	{
		// The new type replaces the working copy, then updateType applies the current field text
		// to it, so a length typed earlier carries over when the new type allows a length.
		dataType = type;

		updateType();
	}
}
