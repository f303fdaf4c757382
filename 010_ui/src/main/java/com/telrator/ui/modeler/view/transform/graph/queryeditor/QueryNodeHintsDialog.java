/*
 * Lets the user edit execution hints for a query node and keeps them on the node as string custom
 * properties. The constructor builds the controls, then loadProperties copies each stored
 * property, or a default when it is absent, into its control and registers that control with the
 * modification manager along with its starting value. The OK button starts disabled and is
 * re-enabled from the manager's isModified result each time the manager reports a change. OK runs
 * validateProperties and, only if it passes, saveProperties writes every control back under the
 * same keys. Cancel and Clear All never write to the node.
 */
package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.utility.DialogModificationListener;
import com.telrator.ui.common.utility.DialogModificationManager;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The QueryNodeHintsDialog is the dialog where the user sets the 
 * hints of how the query should be executed.
 */
public class QueryNodeHintsDialog extends CsDialog {
    
    /**
     * Receives every control and its starting value in loadProperties; its isModified result
     * decides whether OK is enabled.
     */
    private DialogModificationManager  modifyManager;
    /**
     * Read in loadProperties and written in saveProperties, both using the same seven property
     * keys.
     */
    private TmQueryNode                queryNode;
    
    private JLabel                     ignoreSpacesLabel;
    private JComboBox                  ignoreSpacesCombo = new JComboBox();
    private JLabel                     caseSensitiveLabel;
    private JComboBox                  caseSensitiveCombo = new JComboBox();
    private JLabel                     rowOffsetLabel;
    /**
     * Holds either a number or the literal text "None", which means no offset; validateProperties
     * accepts only those two forms.
     */
    private JTextField                 rowOffset = new JTextField( 8 );
    private JLabel                     rowFetchLabel;
    private JTextField                 rowFetch = new JTextField( 8 );
    private JLabel                     forceDiskLabel;
    private JCheckBox                  forceDiskCheck = new JCheckBox();
    private JLabel                     selectDistinctLabel;
    private JCheckBox                  selectDistinctCheck = new JCheckBox();
    private JLabel                     strictLabel;
    private JCheckBox                  strictCheck = new JCheckBox();

    
    /**
     * Constructs the QueryNodeHintsDialog Object.
     * @param queryNode
     *            the tm query-node
     */
    public QueryNodeHintsDialog( TmQueryNode queryNode ) {
        super( UserPreference.getCsModelerFrame(),
               Utility.getResourceString( "queryNode.queryHintsDialog.queryHints" ), 
               true );
        this.queryNode = queryNode;
        
        // Must exist before initDialog runs, because initDialog attaches the OK-button listener to
        // it.
        modifyManager = new DialogModificationManager();
        
        // initDialog must come before loadProperties, which registers the labels created here with
        // the manager; in the reverse order those labels would still be null.
        initDialog();
        loadProperties();
        
        // Sizing happens after loading so the window fits the loaded values.
        pack();
    }

    /**
     * Builds the controls of the dialog.
     */
    protected void initDialog() {
        // Create the main content panel
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout( new GridBagLayout() );
               
        // Get the first row used by the returned rows
        rowOffsetLabel = new JLabel( 
                Utility.getResourceString( "queryNode.queryHintsDialog.firstRow" ), JLabel.LEFT );
        mainPanel.add( rowOffsetLabel, Utility.gbc( "x=0,y=0,il=10,iy=10,anchor=w" ) );
        // Placeholder only; loadProperties overwrites it with the stored value or "None".
        rowOffset.setText( "None" );
        mainPanel.add( rowOffset, Utility.gbc( "x=1,y=0,fill=both,wx=1,iy=10,ix=10,anchor=center" ) );
        
        // Get the total number of rows to return
        rowFetchLabel = new JLabel( 
                Utility.getResourceString( "queryNode.queryHintsDialog.rowCount" ), JLabel.LEFT );
        mainPanel.add( rowFetchLabel, Utility.gbc( "x=0,y=1,il=10,ib=10,anchor=w" ) );
        rowFetch.setText( "None" );
        mainPanel.add( rowFetch, Utility.gbc( "x=1,y=1,fill=both,wx=1,,ib=10,ix=10,anchor=center" ) );
        
       // Get the case sensitive flag
        caseSensitiveLabel = new JLabel( 
                Utility.getResourceString( "queryNode.queryHintsDialog.caseSensitive" ), JLabel.LEFT );
        mainPanel.add( caseSensitiveLabel, Utility.gbc( "x=0,y=2,il=10,ib=10,anchor=w" ) );

        // Item 0 must stay the server-default entry: clearProperties selects index 0, and
        // loadProperties falls back to this same text. The items are localized strings, so
        // saveProperties stores the displayed text, not a fixed token.
        caseSensitiveCombo.addItem( Utility.getResourceString( "queryNode.queryHintsDialog.serverDefault" ) );
        caseSensitiveCombo.addItem( Utility.getResourceString( "general.true" ) );
        caseSensitiveCombo.addItem( Utility.getResourceString( "general.false" ) );
        mainPanel.add( caseSensitiveCombo, Utility.gbc( "x=1,y=2,fill=h,ib=10,ix=10,anchor=center" ) );
                
        // Get the ignore trailing spaces flag
        ignoreSpacesLabel = new JLabel( 
                Utility.getResourceString( "queryNode.queryHintsDialog.ignoreTrailingSpaces" ), JLabel.LEFT );
        mainPanel.add( ignoreSpacesLabel, Utility.gbc( "x=0,y=3,ir=10,il=10,ib=10,anchor=w" ) );

        ignoreSpacesCombo.addItem( Utility.getResourceString( "queryNode.queryHintsDialog.serverDefault" ) );
        ignoreSpacesCombo.addItem( Utility.getResourceString( "general.true" ) );
        ignoreSpacesCombo.addItem( Utility.getResourceString( "general.false" ) );
        mainPanel.add( ignoreSpacesCombo, Utility.gbc( "x=1,y=3,fill=h,ib=10,ix=10,anchor=center" ) );
        
        // Add the boolean options
        JPanel boolPanel = new JPanel();
        boolPanel.setLayout( new GridBagLayout() );
        // Spans both columns so the three check boxes sit in one row under the label and field
        // pairs.
        mainPanel.add( boolPanel, Utility.gbc( "x=0,y=4,w=2,ix=10" ) );
        
        forceDiskLabel = new JLabel( 
                Utility.getResourceString( "queryNode.queryHintsDialog.forceDisk" ) );
        boolPanel.add( forceDiskCheck, Utility.gbc( "x=0,y=0,ib=10,anchor=w" ) );
        boolPanel.add( forceDiskLabel, Utility.gbc( "x=1,y=0,anchor=n" ) );
        
        strictLabel = new JLabel( 
                Utility.getResourceString( "queryNode.queryHintsDialog.strict" ) );
        boolPanel.add( strictCheck, Utility.gbc( "x=2,y=0,il=10,ib=10,anchor=center" ) );
        boolPanel.add( strictLabel, Utility.gbc( "x=3,y=0,anchor=n" ) );

        selectDistinctLabel = new JLabel( 
                Utility.getResourceString( "queryNode.queryHintsDialog.selectDistinct" ) );
        boolPanel.add( selectDistinctCheck, Utility.gbc( "x=4,y=0,il=10,ib=10,anchor=e" ) );
        boolPanel.add( selectDistinctLabel, Utility.gbc( "x=5,y=0,anchor=n" ) );
        
        // Add the standard ok and cancel buttons
        cancelButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ){
                // Closes without calling saveProperties, so the node keeps its previous values.
                setVisible ( false );
                dispose();
            }
        });
        okButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ){
                // If validation fails, the dialog stays open and focus is on the rejected field.
                if ( validateProperties() ) {
                    saveProperties ();
                    setVisible ( false );
                    dispose();
                }	
            }
        });
        
        // Disabled until the manager reports a modification.
        okButton.setEnabled( false );
        modifyManager.addDialogModificationListener( 
                new DialogModificationListener( ) {
                    public void modificationPerformed ( ) {
                        // Recomputed on every notification, so OK can become disabled again when
                        // isModified returns false.
                        okButton.setEnabled( modifyManager.isModified( ) );
                    }
                });
        
        // Add the dialog call backs
        getContentPane().setLayout( new BorderLayout() );
        getContentPane().add( mainPanel, BorderLayout.CENTER );
        getContentPane().add( getButtonPanel( ), BorderLayout.SOUTH );
        
        // Setup the extra button.
        extraButton.setText( Utility.getResourceString( "queryNode.queryHintsDialog.clearAll" ) );
        extraButton.setVisible( true );
        extraButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // Only resets the controls; nothing reaches the node until OK saves.
                clearProperties();
                repaint();
            }
        });
    }

    /**
     * Validate the current state of the dialog.
     */
    protected boolean validateProperties() {
        // A field passes if Utility.numberCheck accepts it or it is exactly "None". The test is
        // case-sensitive, so "none" passes only if numberCheck accepts it.
        if ( !Utility.numberCheck( rowOffset.getText() ) ) {
            if ( !rowOffset.getText().equals( "None" ) ) {
                JOptionPane.showMessageDialog( this,
                        Utility.getResourceString( "queryNode.joinPropertiesDialog.numberError" ) );
                rowOffset.requestFocus();
                return false;
            }
        }
        // Checked after rowOffset, so when both fields are bad only the rowOffset error is shown.
        if ( !Utility.numberCheck( rowFetch.getText() ) ) {
            if ( !rowFetch.getText().equals( "None" ) ) {
                JOptionPane.showMessageDialog( this,
                        Utility.getResourceString( "queryNode.joinPropertiesDialog.numberError" ) );
                rowFetch.requestFocus();
                return false;   
            }
        }
        return true;
    }
    
    /**
     * Load the dialog with any previously saved settings.
     */
    public void loadProperties() {
        String customPropetry;

        // A missing property falls back to "None", the same text initDialog and clearProperties
        // use for an unset value.
        customPropetry = queryNode.getCustomProperty( "rowOffset" );
        if ( customPropetry == null ) {
            customPropetry = "None"; 
        }
        rowOffset.setText( customPropetry );
        // The third argument is the starting value that the manager compares later edits against.
        modifyManager.addInputField( rowOffset, rowOffsetLabel, customPropetry );
        
        customPropetry = queryNode.getCustomProperty( "rowFetch" );
        if ( customPropetry == null ) {
            customPropetry = "None";
        }
        rowFetch.setText( customPropetry );
        modifyManager.addInputField( rowFetch, rowFetchLabel, customPropetry );
        
        customPropetry = queryNode.getCustomProperty( "ignoreTrailingSpaces" );
        if ( customPropetry == null ) {
            // Falls back to the same localized server-default text added as item 0. If a stored
            // text matches no item, a non-editable JComboBox leaves its selection as it was, which
            // here is item 0.
            customPropetry = Utility.getResourceString( "queryNode.queryHintsDialog.serverDefault" );       
        }
        ignoreSpacesCombo.setSelectedItem( customPropetry );
        modifyManager.addInputField( ignoreSpacesCombo, ignoreSpacesLabel, customPropetry );
        
        customPropetry = queryNode.getCustomProperty( "caseSensitivity" );
        if ( customPropetry == null ) {
            customPropetry = Utility.getResourceString( "queryNode.queryHintsDialog.serverDefault" );
        }
        caseSensitiveCombo.setSelectedItem( customPropetry );
        modifyManager.addInputField( caseSensitiveCombo, caseSensitiveLabel, customPropetry );
        
        customPropetry = queryNode.getCustomProperty( "forceDiskCheck" );
        if ( customPropetry == null ) {
            // Flags are stored as text; any value other than exactly "true" loads unchecked, for
            // example "TRUE" or "yes".
            customPropetry = "false";  
        }
        forceDiskCheck.setSelected( customPropetry.equals( "true" ) );
        // Check boxes are registered with a boolean starting value, while the text fields and
        // combos are registered with strings.
        modifyManager.addInputField( forceDiskCheck, forceDiskLabel, customPropetry.equals( "true" ) );
        
        customPropetry = queryNode.getCustomProperty( "strict" );
        if ( customPropetry == null ) {
            customPropetry = "false";  
        }
        strictCheck.setSelected( customPropetry.equals( "true" ) );
        modifyManager.addInputField( strictCheck, strictLabel, customPropetry.equals( "true" ) );
        
        customPropetry = queryNode.getCustomProperty( "selectDistinct" );
        if ( customPropetry == null ) {
            customPropetry = "false";  
        }
        selectDistinctCheck.setSelected( customPropetry.equals( "true" ) );
        modifyManager.addInputField( selectDistinctCheck, selectDistinctLabel, customPropetry.equals( "true" ) );

    }
    
    /**
     * Clear the dialog to take on its default values.
     */
    public void clearProperties() {
        // Uses the same defaults that loadProperties applies when a property is missing.
        rowOffset.setText( "None" );
        rowFetch.setText( "None" );
        ignoreSpacesCombo.setSelectedIndex( 0 );
        caseSensitiveCombo.setSelectedIndex( 0 );
        forceDiskCheck.setSelected( false );
        selectDistinctCheck.setSelected( false );
        strictCheck.setSelected( false );
    }
    
    /**
     * Save the values from the dialog into the transform node.
     */
    public void saveProperties() {
        // Every key is written, even when it holds a default, so after OK the node stores "None",
        // the server-default text or "false" instead of having no property.
        queryNode.setCustomProperty( "rowOffset", rowOffset.getText() );
        queryNode.setCustomProperty( "rowFetch", rowFetch.getText() );
        queryNode.setCustomProperty( "ignoreTrailingSpaces", ignoreSpacesCombo.getSelectedItem().toString() );
        queryNode.setCustomProperty( "caseSensitivity", caseSensitiveCombo.getSelectedItem().toString() );
        // "" + boolean gives exactly "true" or "false", the form that loadProperties compares
        // against.
        queryNode.setCustomProperty( "forceDiskCheck", "" + forceDiskCheck.isSelected() );
        queryNode.setCustomProperty( "selectDistinct", "" + selectDistinctCheck.isSelected() );
        queryNode.setCustomProperty( "strict", "" + strictCheck.isSelected() );
    }

}
