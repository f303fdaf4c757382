/*
 * Edits the foreign keys of one table node in a Swing panel, with a list of keys on the left and,
 * for the selected key, its name, referenced table, primary key name and an ordered table of
 * column pairs. Construction builds the widgets and ends in loadData, which wraps each WForeignKey
 * of the NSTable in an EditingForeignKey and loads the selected one through loadForeignKeyData
 * into the available-column list and the column-pair model. Each user edit, whether a button, a
 * text change or a match combo choice, goes through setModify. Unless bLoading or bPublished is
 * set, setModify flags the key and the parent editor and copies the form back into the selected
 * WForeignKey through foreignKeyApply. Adding or removing a key also writes the whole key list
 * back with storeForeignKey. The loading code detaches listeners and raises bLoading so that
 * filling the widgets is not taken as an edit.
 */
package com.telrator.ui.modeler.view.foreignkey;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WForeignKey;
import com.telrator.cdms.webapi.WIndex;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.model.SelectModel;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.SingleEntryDialog;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.editor.link.LinkEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.CompositeDataServiceRootNode;
import com.telrator.ui.modeler.tree.MyHomeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * This will create the overall foreign key view
 */
public class ForeignKeyEditPanel extends JPanel implements ActionListener {


    /**
     * Tree node whose table is edited; its name prefixes every column entry in both column lists,
     * and its resource decides edit rights and the "/services" path check.
     */
    private TableNode cNode;
    /**
     * Table resource whose foreign key list is read in loadData and replaced in storeForeignKey;
     * doUpdate fetches it again from cNode.
     */
    private NSTable nsTable;
    /**
     * Key most recently loaded into the detail area; setModify flags this one as modified, while
     * foreignKeyApply writes to the key at the list's selected index.
     */
    private EditingForeignKey currentForeignKey=null;
    /**
     * Border title prefix; setLayout and loadForeignKeyData append the key name to it, and
     * loadEmptyForeignKey resets it to the prefix alone.
     */
    private String foreignKeyTitle= Utility.getResourceString("foreignKeyView.detailsFor")+" ";
    private Editor parentEditor;
    /**
     * Moves the selected available column into the key's column table.
     */
    private JButton add = new JButton(); // ->
    /**
     * Moves the selected row of the column table back to the available list.
     */
    private JButton remove = new JButton(); // <-
    private JButton moveUp = new JButton();
    private JButton moveDown = new JButton();
    
    // Dialog values
    private JTextField nameTextField = new JTextField(128);
    /**
     * Editable only while a key is loaded and the panel is not published; browsing a table fills
     * it with the name of that table's first primary-key index.
     */
    private JTextField primaryKeyTextField = new JTextField(128);
    /**
     * Holds the path of the referenced table; an empty text keeps add and remove disabled in most
     * of the enabling checks of this class.
     */
    private BrowseTableView formTableTextField = new BrowseTableView(20);
        

    // Left list -- all potential columns
    private DefaultListModel availableColumnModel = new DefaultListModel();
    /**
     * Single-selection list over availableColumnModel; each entry is a string made of the table
     * node name, a dot and a column name.
     */
    private JList availableColumnList;

    // Unique foreign keys for this table
    private DefaultListModel foreignKeyModel = new DefaultListModel();
    /**
     * Single-selection list of EditingForeignKey wrappers; its selection listener loads the chosen
     * key into the detail area.
     */
    private JList foreignKeyList;
    
    private JButton addForeignKey = new JButton();
    private JButton removeForeignKey = new JButton();

    
    /**
     * Titled container for the key details; its border is replaced whenever another key, or no
     * key, is loaded.
     */
    private JPanel detailPanel = new JPanel();
    

    // Right table -- all chosen columns (order is important)
    private JTable columnsTable;
    /**
     * Table model over targetModel; column 1 of the table is edited with matchComboBox.
     */
    private SortTableModel sortTableModel;
    /**
     * ColumnEntry pairs for the current key; their order becomes the order of the saved foreign
     * and primary column arrays.
     */
    private DefaultListModel targetModel = new DefaultListModel();

    // Match drop down box
    private JComboBox matchComboBox = new JComboBox();
    /**
     * Set only in the constructor, when the parent LinkEditor's node has a
     * CompositeDataServiceRootNode ancestor; while it is true setModify does nothing and the input
     * controls stay disabled.
     */
    private boolean bPublished = false;
    
    /**
     * Projection names that occur more than once for the current key, rebuilt by
     * loadForeignKeyData; such columns are kept out of the column table, and move refuses them.
     */
    private Map dupMap = new HashMap();



    /**
     * nsTable, bPublished and parentEditor must be set before setLayout, because setLayout ends in
     * loadData, which reads all three.
     */
    public ForeignKeyEditPanel(final TableNode cNode, Editor parentEditor){
        this.cNode = cNode;
        this.nsTable = this.cNode.getTable();
        
        if(parentEditor instanceof LinkEditor){
            NamespaceNode parentNode = (NamespaceNode)((LinkEditor)parentEditor).getNode().getAncestorOfType(CompositeDataServiceRootNode.class);
            if(parentNode != null){
                bPublished = true;
            }
        }

        this.parentEditor = parentEditor;
        
        setLayout();
        // Input is disabled only when both Utility.canEdit and the resource's canWrite deny
        // editing.
        if(!Utility.canEdit(cNode.getResource()) && ! cNode.getResource().canWrite()){
            enableInput(false);
        }
    }


    /** this is used to takedown any listeners on objects give to be garbage collected */
    public void dispose() {
        // The selection listener is detached before clearing, so emptying the model cannot reload
        // a key into the detail area.
        foreignKeyList.getSelectionModel().removeListSelectionListener(mainListSelectionListener);
        foreignKeyModel.removeAllElements();
        columnsTable = null;
        sortTableModel = null;
        targetModel = null;
    }

    
    /**
     * Enable/Disable all input components based on the passed parameter
     * @param value set
     */
    public void enableInput(boolean value){
        // Foreign key list panel
        addForeignKey.setEnabled(value && !bPublished);
        removeForeignKey.setEnabled(value && !bPublished);
        
        // Details panel
        formTableTextField.setEnabled(value && !bPublished);
        primaryKeyTextField.setEnabled(value && !bPublished);
        // Add and remove also require a non-empty referenced table path, so they stay off while no
        // table is chosen.
        add.setEnabled(value && !bPublished && formTableTextField.getTextLabel().getText().length()>0);
        remove.setEnabled(value && !bPublished && formTableTextField.getTextLabel().getText().length()>0);
        columnsTable.setEnabled(value && !bPublished);
        moveUp.setEnabled(value && !bPublished);
        moveDown.setEnabled(value && !bPublished);
        // resetState runs last and can override the values above: it disables key removal and the
        // column buttons again for a LinkEditor parent, and it sets the move buttons from the
        // selected row.
        resetState();
    }


    /**
     * This is called to populate the forms with the initial values from the model
     */
    public void loadData(){
        
        // Suppresses setModify while the widgets are filled, so loading is not recorded as an
        // edit; the finally block clears it again.
        bLoading = true;
        
        nameTextField.setEditable(false);
        nameTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

        formTableTextField.getTextLabel().setEditable(false);


        // Remembers the selected key index so that a reload reselects the same position, provided
        // the selection holds an EditingForeignKey.
        int cur=0;
        if(foreignKeyList != null && foreignKeyList.getSelectedIndex()!=-1 && foreignKeyList.getSelectedIndex()<foreignKeyList.getModel().getSize() &&
                foreignKeyList.getSelectedValue() instanceof EditingForeignKey){
            cur = foreignKeyList.getSelectedIndex();
            formTableTextField.getBrowseButton().setEnabled(!bPublished);
            primaryKeyTextField.setEditable(true);
        }else{
            formTableTextField.getBrowseButton().setEnabled(false);
            primaryKeyTextField.setEditable(false);
        }

        // All new data is in the foreign key resource 
        try {
            // With the listener detached, the setSelectedIndex below does not trigger
            // loadForeignKeyData, so the key is loaded explicitly further down.
            foreignKeyList.getSelectionModel().removeListSelectionListener(mainListSelectionListener);
            foreignKeyModel.removeAllElements();

            List keys = nsTable.getForeignKey();
            EditingForeignKey tempForeignKey;
            for(int i=0; i < keys.size(); i++) {
                // Entries of any other type in the resource's list are skipped.
                if(keys.get(i) instanceof WForeignKey){
                    WForeignKey tempForeignKeyRes = (WForeignKey) keys.get(i);
                    tempForeignKey = new EditingForeignKey(tempForeignKeyRes);
                    foreignKeyModel.addElement(tempForeignKey);
                }
            }
      
            if(foreignKeyModel.size()>0){
                // Example: index 3 was selected, but only 2 keys remain after the reload, so the
                // first key is selected instead.
                if(foreignKeyModel.size()<=cur){
                    cur = 0;
                }
                foreignKeyList.setSelectedIndex(cur);
                List projections = getProjections();
                // With no projections there are no columns to pair, so the loaded keys are dropped
                // from the list and the empty detail state is shown.
                if(projections.size()==0) {
                    foreignKeyList.removeAll();
                    foreignKeyModel.removeAllElements();
                    foreignKeyList.updateUI();
                    loadEmptyForeignKey();
                } else {
                    loadForeignKeyData((EditingForeignKey) foreignKeyList.getSelectedValue());
                }
                // loadForeignKeyData clears bLoading in its own finally block, so the flag is
                // raised again for the remaining loading steps.
                bLoading = true;
                // A LinkEditor parent gets a read-only view once loading is done.
                if(parentEditor instanceof LinkEditor){
                    enableInput(false);
                }
                remove.setEnabled(formTableTextField.getTextLabel().getText().length()>0 && !bPublished);
                add.setEnabled(formTableTextField.getTextLabel().getText().length()>0 && !bPublished);
            }else{
                loadEmptyForeignKey();
                remove.setEnabled(false);
                add.setEnabled(false);
                removeForeignKey.setEnabled(false);
            }
            
            // Reattached only after the list is filled and selected, so later user selections load
            // keys through valueChanged.
            foreignKeyList.getSelectionModel().addListSelectionListener(mainListSelectionListener);
            if(formTableTextField.getTextLabel().getText().length()>0){
                // The referenced table is fetched again through the session by its path to refill
                // the match choices.
                WTable wTable = WTable.get(Utility.getSession(), formTableTextField.getTextLabel().getText());
                loadMatchComboBox(wTable);
            }
        } catch (Exception ex) {
            // Failures are passed to Utility.handleException; the finally block still clears
            // bLoading.
            Utility.handleException(ex);
        } finally {
            bLoading = false;
        }
        
        resetState();
    }
    
    
    /**
     * Clears both column lists and every detail field, for when no key is left to show; clearing
     * the table path also leaves add and remove with nothing to act on.
     */
    private void loadEmptyForeignKey() {
        availableColumnModel.removeAllElements();
        targetModel.removeAllElements();
        availableColumnList.updateUI();
        columnsTable.updateUI();

        // Dialog values
        foreignKeyTitle= Utility.getResourceString("foreignKeyEditPanel.detailFor")+" ";
        detailPanel.setBorder(new TitledBorder(foreignKeyTitle));
        nameTextField.setText("");
        primaryKeyTextField.setText("");
        formTableTextField.getTextLabel().setText("");
        add.setEnabled(false);
        remove.setEnabled(false);
        
        resetState();
    }


    boolean bLoading = false;
    WForeignKey foreignKeyRes = null;
    
    /**
     * Column names of the edited table: a SqlTableEditor parent supplies the projections of its
     * SelectModel, or, when its model is not one, the columns of its node's table; every other
     * parent uses the columns of nsTable's WTable.
     */
    private List getProjections(){
        List projections = new ArrayList();
        WColumn column;
        if(parentEditor instanceof SqlTableEditor){
            SqlTableEditor sqlEditor = (SqlTableEditor)parentEditor;
            if(sqlEditor.getModel() != null && sqlEditor.getModel() instanceof SelectModel){
                projections = ((SelectModel)sqlEditor.getModel()).getProjections();
            }else{
                // This local nsTable comes from the SQL editor's node and hides the field of the
                // same name.
                NSTable nsTable = (NSTable) sqlEditor.getNode().getResource();
                WTable wTable = nsTable.getWTable();
                Iterator iter = wTable.getColumnIterator();
                while (iter.hasNext()) {
                    column = (WColumn)iter.next();
                    projections.add(column.getName());
                }
            }
        }else{
            WTable wTable = nsTable.getWTable();
            Iterator iter = wTable.getColumnIterator();
            while (iter.hasNext()) {
                column = (WColumn)iter.next();
                projections.add(column.getName());
            }
        }
        return projections;
    }
        

    /**
     * Listeners are detached first and reattached in the finally block, so setText calls and combo
     * refills do not reach setModify; bLoading covers the same window.
     */
    private void loadForeignKeyData(EditingForeignKey ei){
        try{
            bLoading=true;
            
            nameTextField.getDocument().removeDocumentListener(textTableDocumentListener);
            formTableTextField.getTextLabel().getDocument().removeDocumentListener(textTableDocumentListener);
            primaryKeyTextField.getDocument().removeDocumentListener(textTableDocumentListener);
            matchComboBox.removeActionListener(textTableActionListener);
            
            // foreignKeyRes must be set before the column pairs are built, because
            // getPrimaryTableName reads it for the primary table prefix.
            currentForeignKey = ei;
            foreignKeyRes = ei.getForeignKeyRes();
            nameTextField.setText(foreignKeyRes.getName());
            nameTextField.setEditable(false);
            nameTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
            primaryKeyTextField.setText(foreignKeyRes.getPrimaryKeyName());
            foreignKeyTitle= Utility.getResourceString("foreignKeyEditPanel.detailFor")+" "+ foreignKeyRes.getName();
            detailPanel.setBorder(new TitledBorder(foreignKeyTitle));
            formTableTextField.getBrowseButton().setEnabled(!bPublished);
            primaryKeyTextField.setEditable(!bPublished);
            
            // Load available columns
            availableColumnModel.removeAllElements();
            targetModel.removeAllElements();
            List projections = getProjections();
            dupMap = new HashMap();
            if(projections != null){
               // A name is a duplicate when adding it leaves pMap's size unchanged; for
               // projections [A, B, A] the sizes go 1, 2, 2, so A enters dupMap.
               Map pMap = new HashMap();
               int size = pMap.size();
               for(int p=0; p < projections.size(); p++) {
                   pMap.put(projections.get(p), projections.get(p));
                   if(pMap.size()!=size+1) {
                       dupMap.put(projections.get(p), projections.get(p));
                   }
                   size = pMap.size();
               }
            }
                        
                formTableTextField.getTextLabel().setEditable(false);
                // Shows the stored referenced table path; the match combo is refilled only when
                // WTable.get finds that table.
                formTableTextField.getTextLabel().setText(foreignKeyRes.getPrimaryKeyTableName());
                if(formTableTextField.getTextLabel().getText().length()>0){
                    WTable wTable = WTable.get(Utility.getSession(), formTableTextField.getTextLabel().getText());
                    if(wTable != null){
                        loadMatchComboBox(wTable);
                    }    
                }
                
                // Load matched up columns.
                String foreignColNames [] = ei.getForeignKeyRes().getForeignKeyColumnNames();
                // A key with no stored column arrays, such as a new one, is treated as having no
                // pairs.
                if(foreignColNames == null){
                    foreignColNames = new String[0];
                }
                String primaryColNames [] = ei.getForeignKeyRes().getPrimaryKeyColumnNames();
                if(primaryColNames == null){
                    primaryColNames = new String[0];
                }
                String str;
                Map colMap = new HashMap();
                // Pairs the stored arrays by position; for foreign [A, B] and primary [X] on node
                // T with primary table P, A maps to T.A with P.X and B to T.B with "P.", which has
                // an empty column.
                for(int c=0; c < foreignColNames.length; c++){
                    str = "";
                    if(primaryColNames.length>c){
                        str = primaryColNames[c];
                    }
                    colMap.put(foreignColNames[c], new ColumnEntry(cNode.getName()+"."+foreignColNames[c], getPrimaryTableName()+"."+str));
                }
                        
                // Load up columns
            if(projections!= null && projections.size()>0) {
                // Rows follow projection order, not the stored key order: for a key stored as [B,
                // A] and projections [A, B], row A comes first and is saved first on the next
                // apply.
                for(int i=0; i < projections.size(); i++) {
                            String colName = (String)projections.get(i);
                            if(colMap.get(colName) ==null){
                                availableColumnModel.addElement(cNode.getName()+"."+colName);
                            }else{
                                // Do not add dups here.
                                if(dupMap.get(colName) == null){
                                    targetModel.addElement(colMap.get(colName));
                                }
                            }
                }
            }
                        
            // The add and remove buttons are enabled only if an available column is still
            // selected, with the same table, path and published checks as the list's click
            // handler.
            if(availableColumnList.getSelectedIndex()>-1){
                remove.setEnabled(columnsTable.isEnabled() &&  formTableTextField.getTextLabel().getText().length()>0 && cNode.getResource().getPathname().indexOf("/services")!=0 && !bPublished);
                add.setEnabled(columnsTable.isEnabled() &&  formTableTextField.getTextLabel().getText().length()>0 && cNode.getResource().getPathname().indexOf("/services")!=0 && !bPublished);
            }
                
            availableColumnList.updateUI();
            columnsTable.updateUI();
                
            // Start with no row selected in the table.
            if(targetModel.getSize()>0){
                int toIndex = 0;
                // Loading leaves no row selected, so the move buttons start disabled until a row
                // is chosen.
                columnsTable.clearSelection();
            }

        }catch (Exception ex) {
            Utility.handleException(ex);
        } finally {
            // These are the same four registrations that setLayout added and that were removed at
            // the top of this method.
            nameTextField.getDocument().addDocumentListener(textTableDocumentListener);
            primaryKeyTextField.getDocument().addDocumentListener(textTableDocumentListener);
            formTableTextField.getTextLabel().getDocument().addDocumentListener(textTableDocumentListener);
            matchComboBox.addActionListener(textTableActionListener);
            bLoading=false;
        }
        // Runs after the finally block, so the move and remove buttons reflect the freshly loaded
        // rows.
        resetState();
    }


    /**
     * Create and display the editor panel.
     */
    private void setLayout() {
        // Create the left listbox and put it into a Scrollpane.
        availableColumnList= new JList(availableColumnModel);
        availableColumnList.setName("component.columnlist.container");
        availableColumnList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // A click enables add and remove only when a referenced table is set, the node's resource
        // path does not start with "/services", the parent is not a LinkEditor and the panel is
        // not published; a double click then adds the column.
        availableColumnList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if(availableColumnList.getSelectedIndex()>-1){
                    remove.setEnabled(formTableTextField.getTextLabel().getText().length()>0 && cNode.getResource().getPathname().indexOf("/services")!=0 && !(parentEditor instanceof LinkEditor) && !bPublished);
                    add.setEnabled(formTableTextField.getTextLabel().getText().length()>0 && cNode.getResource().getPathname().indexOf("/services")!=0 && !(parentEditor instanceof LinkEditor) && !bPublished);
                }
                if (e.getClickCount() == 2) {
                    if(add.isEnabled()){
                        add();
                    }
                }
            }
        });

        final JPanel lPanel= new JPanel();
        lPanel.setLayout(new GridBagLayout());

        final CsScrollPane potentialPane= new CsScrollPane(availableColumnList);
        potentialPane.setName("component.bigColumnList.container");
        potentialPane.setPreferredSize(new Dimension(200, 200));
        potentialPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        potentialPane.setBorder(new TitledBorder(Utility.getResourceString("foreignKeyEditPanel.availableColumns")));
        potentialPane.setName("component.avaiableColumns.container");

        // Create second list table and put it into a Scrollpane.
        sortTableModel = new SortTableModel(this, targetModel);
        // Header reordering is off, so the pair order changes only through the move buttons, and
        // the model's column indexes stay valid.
        columnsTable = new JTable(sortTableModel);
        columnsTable.setName("component.columntable.container");
        columnsTable.getTableHeader().setReorderingAllowed(false);
        columnsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        columnsTable.setFillsViewportHeight(true);
        // A click on a row enables remove when a table path is set; a double click removes that
        // row, and resetState then updates the move buttons for the new selection.
        columnsTable.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(MouseEvent me){
                if(columnsTable.isEnabled() && columnsTable.getSelectedRow()>-1){
                    remove.setEnabled(formTableTextField.getTextLabel().getText().length()>0 && !bPublished);
                }
                if(me.getClickCount()==2){
                    if(remove.isEnabled()){
                        remove();
                    }
                }
                resetState();
            }
        });

        // Choosing an item in this cell editor fires textTableActionListener, so changing a match
        // column counts as an edit.
        TableColumn sortColumn = columnsTable.getColumnModel().getColumn(1);
        sortColumn.setCellEditor(new DefaultCellEditor(matchComboBox));

        final CsScrollPane listPane= new CsScrollPane(columnsTable);
        listPane.setPreferredSize(new Dimension(200, 200));
        listPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        listPane.setBorder(new TitledBorder(Utility.getResourceString("foreignKeyView.foreignKeyColumns")));

        // Move up/down button panel
        final JPanel butPanel= new JPanel();
        butPanel.setLayout(new GBLayout());
        // GBLayout takes its constraints as key=value strings, placing the move buttons side by
        // side.
        butPanel.add(moveUp, "x=0,y=0,insets=5,il=10,ir=0,it=0");
        butPanel.add(moveDown, "x=1,y=0,insets=5,ir=10,it=0");
        
        // Add and remove Panel
        final JPanel addRemovePanel = new JPanel();

        // Both buttons stay disabled until a referenced table and a column are chosen.
        add.setEnabled(false);
        remove.setEnabled(false);

        addRemovePanel.setLayout(
                new BoxLayout(addRemovePanel, BoxLayout.Y_AXIS));
        addRemovePanel.add(Box.createVerticalGlue());
        addRemovePanel.add(add);
        addRemovePanel.add(Box.createVerticalStrut(5));
        addRemovePanel.add(remove);
        addRemovePanel.add(Box.createVerticalGlue());

        
        // Create panel to hold the separated components
        final JPanel foreignKeyPanel= new JPanel();
        foreignKeyPanel.setLayout(new BorderLayout());
        
        foreignKeyPanel.add(listPane, BorderLayout.CENTER);
        foreignKeyPanel.add(butPanel, BorderLayout.SOUTH); 
        
        //Add all panels.
        lPanel.add(potentialPane, gbc("x=0,y=0,fill=both,wx=1,wy=1"));
        lPanel.add(addRemovePanel,gbc("x=1,y=0,fill=both,wy=1"));
        lPanel.add(foreignKeyPanel, gbc("x=2,y=0,fill=both,wx=1,wy=1"));
        lPanel.setName("component.uplevel.container");

        JPanel propPanel = new JPanel();
        propPanel.setLayout(new BoxLayout(propPanel, BoxLayout.Y_AXIS));
        
        // create details panel
        detailPanel.setLayout(new BorderLayout());
        detailPanel.add(getDetailsPanel(), BorderLayout.NORTH);
        detailPanel.add(lPanel, BorderLayout.CENTER);
        detailPanel.add(propPanel, BorderLayout.SOUTH);

        if(currentForeignKey!=null){
            foreignKeyTitle+=currentForeignKey.getForeignKeyRes().getName();
        }
        detailPanel.setBorder(new TitledBorder(foreignKeyTitle));
        
        // getForeignKeyPanel creates foreignKeyList here, so this call must come before the code
        // below that names the list and adds listeners to it.
        final JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, getForeignKeyPanel(), detailPanel);
        setLayout(new BorderLayout());
        
        add(splitter, BorderLayout.CENTER);

        // Set images, names and tooltip
        add.setIcon(IconUtil.getIcon("common/action/moveRight.png"));
        add.setName("component.keys.add");
        remove.setIcon(IconUtil.getIcon("common/action/moveLeft.png"));
        remove.setName("component.keys.remove");
        moveUp.setIcon(IconUtil.getIcon("common/action/moveUp.png"));
        moveUp.setName("component.keys.moveup");
        moveDown.setIcon(IconUtil.getIcon("common/action/moveDown.png"));
        moveDown.setName("component.keys.movedown");

        add.setToolTipText(Utility.getResourceString("foreignKeyEditPanel.add"));
        remove.setToolTipText(Utility.getResourceString("foreignKeyEditPanel.remove"));
        moveUp.setToolTipText(Utility.getResourceString("foreignKeyEditPanel.moveUp"));
        moveDown.setToolTipText(Utility.getResourceString("foreignKeyEditPanel.moveDown"));


        // When the referenced table text becomes non-empty, add is enabled if the pair table is
        // enabled and the panel is not published; clearing the text leaves both buttons as they
        // were.
        formTableTextField.getTextLabel().getDocument().addDocumentListener(new DocumentListener(){
            @Override
            public void insertUpdate(DocumentEvent e) {
                if(formTableTextField.getTextLabel().getText().length()>0){
                    add.setEnabled(columnsTable.isEnabled() &&  formTableTextField.getTextLabel().getText().length()>0 && !bPublished);
                    remove.setEnabled(columnsTable.isEnabled() && !bPublished);
                }
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                if(formTableTextField.getTextLabel().getText().length()>0){
                    add.setEnabled(columnsTable.isEnabled() &&  formTableTextField.getTextLabel().getText().length()>0 && !bPublished);
                    remove.setEnabled(columnsTable.isEnabled() && !bPublished);
                }
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                if(formTableTextField.getTextLabel().getText().length()>0){
                    add.setEnabled(columnsTable.isEnabled() &&  formTableTextField.getTextLabel().getText().length()>0 && !bPublished);
                    remove.setEnabled(columnsTable.isEnabled() && !bPublished);
                }
            }

        });
            
        // Button presses are handled by actionPerformed
        add.addActionListener(this);
        remove.addActionListener(this);
        moveUp.addActionListener(this);
        moveDown.addActionListener(this);
        foreignKeyList.setName("component.keys.container");
        addForeignKey.setName("component.keys.addKey");
        removeForeignKey.setName("component.keys.removeKey");

        foreignKeyList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent me) {
                resetState();
            }
        });

        // The shared listener turns any change to these three text fields or the match combo into
        // a setModify call.
        formTableTextField.getTextLabel().getDocument().addDocumentListener(textTableDocumentListener);
        nameTextField.getDocument().addDocumentListener(textTableDocumentListener);
        primaryKeyTextField.getDocument().addDocumentListener(textTableDocumentListener);
        matchComboBox.addActionListener(textTableActionListener);

        // loadData runs last, after every widget and listener exists, since it reads
        // foreignKeyList and calls resetState.
        loadData();
    }
    
    
    /**
     * Label and field rows for name, referenced table and primary key name; only the field column
     * takes extra width.
     */
    private JPanel getDetailsPanel(){
        final JPanel dPanel = new JPanel();
        dPanel.setLayout(new GridBagLayout());
        dPanel.add(new JLabel(Utility.getResourceString("foreignKeyView.name_")), Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        dPanel.add(nameTextField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
        dPanel.add(new JLabel(Utility.getResourceString("foreignKeyView.formTable_")), Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
        dPanel.add(formTableTextField, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
        dPanel.add(new JLabel(Utility.getResourceString("foreignKeyView.primaryKeyName_")), Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
        dPanel.add(primaryKeyTextField, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
        return dPanel;
    }
    
    
    /**
     * Builds the key list with its add and remove buttons; foreignKeyList is first assigned here.
     */
    private JPanel getForeignKeyPanel(){
        final JPanel foreignKeyPanel= new JPanel();
        foreignKeyPanel.setLayout(new BorderLayout());
        
        // Add and Remove Panel for controlling the foreign key view list
        final JPanel butPanel2= new JPanel();
        butPanel2.setLayout(new GBLayout());
        
        addForeignKey.setIcon(IconUtil.getIcon("common/action/add.png"));
        removeForeignKey.setIcon(IconUtil.getIcon("common/action/remove.png"));
        addForeignKey.setToolTipText(Utility.getResourceString("foreignKeyEditPanel.add"));
        removeForeignKey.setToolTipText(Utility.getResourceString("foreignKeyEditPanel.remove"));

        butPanel2.add(addForeignKey, "x=0,y=0,insets=5,il=10,ir=0");
        butPanel2.add(removeForeignKey, "x=1,y=0,insets=5,ir=10");
        
        // Add Listener to let user input foreign key name.
        addForeignKey.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                // Asks for the new key name in a modal dialog; nothing changes unless it is
                // confirmed.
                SingleEntryDialog dlg= new SingleEntryDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("foreignKeyEditPanel.newForeignKey"),
                        Utility.getResourceString("foreignKeyEditPanel.enterForeignKeyName"));
                Utility.centerOverApplication(dlg);
                dlg.show();
                
                if (dlg.isOk()){ 
                    // Verify key name is valid, if not, do not add.
                    EditingForeignKey ei;
                    // Names are compared without regard to case, so "FK_A" is refused when "fk_a"
                    // exists, and the dialog result is dropped.
                    for(int i=0; i<foreignKeyModel.size(); i++){
                        ei = (EditingForeignKey)foreignKeyModel.get(i);
                        if(ei.getForeignKeyRes().getName().equalsIgnoreCase(dlg.getNewResourceName())){
                            String errMsg = MessageFormat.format(Utility.getResourceString("foreignKeyEditPanel.alreadyExists"), dlg.getNewResourceName());
                            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), errMsg,
                                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                    }
                    
                    try{
                        WForeignKey newForeignKey = new WForeignKey(dlg.getNewResourceName());
                        foreignKeyModel.addElement(new EditingForeignKey(newForeignKey));
                        // Selecting the new last entry lets the selection listener load it into
                        // the details before storeForeignKey writes the list back to nsTable and
                        // setModify records the edit.
                        foreignKeyList.setSelectedIndex(foreignKeyModel.getSize()-1);            
                        storeForeignKey();
                        setModify(); 
                    } catch (Exception ex) {
                        Utility.handleException(ex);
                        return;
                    }
                    add.setEnabled(formTableTextField.getTextLabel().getText().length()>0 && !bPublished);
                    remove.setEnabled(formTableTextField.getTextLabel().getText().length()>0 && !bPublished);
                }
            }
        });
       
        removeForeignKey.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // Example: removing index 2 of three keys selects index 1; removing index 0 keeps
                // index 0, which is now the former second key.
                int ind= foreignKeyList.getSelectedIndex();
                if (ind != -1){
                   foreignKeyModel.remove(foreignKeyList.getSelectedIndex());
                   if (foreignKeyModel.size()>0){
                       if(ind != 0){
                           ind--;
                       }
                       foreignKeyList.setSelectedIndex(ind);
                   }else {
                       loadEmptyForeignKey();
                       removeForeignKey.setEnabled(false);
                   }            
                   // Runs after every removal, so nsTable's key list matches the list model.
                   storeForeignKey();
                   setModify();
                }         
            }
        });
                
        // Single selection keeps exactly one key, at most, in the detail area at a time.
        foreignKeyList= new JList(foreignKeyModel);
        foreignKeyList.setName("component.foreignKeyList.container");
        foreignKeyList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane indexScroll= new JScrollPane(foreignKeyList);
        foreignKeyPanel.add(indexScroll, BorderLayout.CENTER);
        foreignKeyPanel.add(butPanel2, BorderLayout.SOUTH);
      
        // all that follows is setting up borders, gridbaglayouts, etc...
        final String title= Utility.getResourceString("foreignKeyEditPanel.foreignKeyFor");
        foreignKeyPanel.setBorder(new TitledBorder(title));
        
        return foreignKeyPanel;
    }


    /**
     * Short helper for the GridBag constraint strings used in setLayout.
     */
    private static GridBagConstraints gbc(String s) {
        return Utility.gbc(s);
    }


    /**
     * Handle buttons to add, remove, move up and move down controlls
     */
    public void actionPerformed(ActionEvent event) {
        // Only the four column buttons are routed here; the key add and remove buttons have their
        // own listeners.
        final Object comp= event.getSource();

        if (comp == add) {
            add();
        } else if (comp == remove) {
            remove();
        } else if (comp == moveUp) {
            moveUp();
        } else if (comp == moveDown) {
            moveDown();
        }   
    }
    
    /**
     * Flag that something has changed
     */
    public void setModify() {
        // Returns at once while loading or when published, so neither the key's flag nor the
        // parent editor changes in those cases.
        if(!bLoading){
            if(!bPublished){
               if(currentForeignKey != null){
                    // This sets the modified flag for the currently selected foreign key.
                    currentForeignKey.setBMod(true);
                }
                
                if(parentEditor != null){
                    parentEditor.setModified(true);
                }
                // foreignKeyApply will set stuff in the model only if the selected key is flagged as modified.
                foreignKeyApply(foreignKeyList.getSelectedIndex());
            }
        }
    }


    /**
     * A selection without an EditingForeignKey, such as a cleared selection, loads nothing, but
     * resetState still runs.
     */
    private ListSelectionListener mainListSelectionListener= new ListSelectionListener(){
        @Override
        public void valueChanged(ListSelectionEvent e) {
            if(foreignKeyList.getSelectedValue() instanceof EditingForeignKey){
                loadForeignKeyData((EditingForeignKey)foreignKeyList.getSelectedValue());
                foreignKeyList.requestFocusInWindow();
            }

            resetState();
        }
    };
            
    /**
     * Called from above to handle adding a column to the target list
     */
    private void add() {
        // The table's selected row is the insert position, so the new pair goes above that row, or
        // at the top when no row is selected.
        move(availableColumnList, availableColumnModel, availableColumnList.getSelectedIndex(), columnsTable.getSelectedRow());
        setModify();
    }

    /**
     * Called from above to handle removing a column from the target list
     */
    private void remove() {
        // The selected row returns to the available list at that list's selected index, or at the
        // top when nothing is selected there.
        moveBack(columnsTable.getSelectedRow(), availableColumnList, availableColumnModel, availableColumnList.getSelectedIndex());
        setModify();
    }


    /**
     * refresh the view
     */
    public void doUpdate(){
        // Refetches the table from the node before reloading, so changes made to the node's table
        // elsewhere are shown.
        this.nsTable = this.cNode.getTable();
        
        loadData();
    }


    /**
     * Called from above to handle moving the selected column one higher.
     */
    private void moveUp(){
        // Does nothing when the first row or no row is selected, since there is no row above.
        if(columnsTable.getSelectedRow()-1 < 0){
            return;
        }

        // Example: with row 2 selected, moveTable(2, 1) swaps it with row 1 and selects row 1.
        moveTable(columnsTable.getSelectedRow(), columnsTable.getSelectedRow()-1);
        setModify();
        resetState();
    }


    /**
     * Called from above to handle moving the selected column one lower.
     */
    private void moveDown(){
        // Do nothing if there is no row below the selection
        if(columnsTable.getSelectedRow()+1 >= targetModel.getSize()){
            // Also covers an empty table.
            return;
        }

        // Example: with rows [A, B, C] and row 1 selected, the moveTable call yields [A, C, B]
        // with row 2 selected.
        moveTable(columnsTable.getSelectedRow(), columnsTable.getSelectedRow()+1);
        setModify();
        resetState();

    }


    /**
     * Based on the selected items enable or disable the buttons appropriately.
     */
    private void resetState(){
        
        // On a read-only table only the move buttons are turned off, and the remaining checks are
        // skipped.
        if(!nsTable.canWrite()) {
        	moveDown.setEnabled(false);
        	moveUp.setEnabled(false);
        	return;
        }
        // A LinkEditor parent cannot change keys or columns, whatever the current selection.
        if(parentEditor instanceof LinkEditor){
            removeForeignKey.setEnabled(false);
            primaryKeyTextField.setEnabled(false);
            add.setEnabled(false);
            remove.setEnabled(false);
        }else{
            removeForeignKey.setEnabled(!foreignKeyModel.isEmpty() && !bPublished);
        }
        
        // Disable move down when there is no row below the selection
        if(columnsTable.getSelectedRow()+1 >= targetModel.getSize()){
            // The last row, or an empty table, has nothing below it.
            moveDown.setEnabled(false);
        }else{
            moveDown.setEnabled(!bPublished);
        }

        // moveUp needs a row above the selection; no selection, which is -1, also disables it.
        if(columnsTable.getSelectedRow()-1 >= 0){
            moveUp.setEnabled(!bPublished);
        }else{
            moveUp.setEnabled(false);
        }
    }

    /**
     * Removes the row and inserts it again at toIndex in the shortened list; an index of -1 means
     * no selection and is ignored.
     */
    private void moveTable(int fromIndex, int toIndex) {
        if ((fromIndex == -1)|| (toIndex==-1))
            return;

        ColumnEntry column = (ColumnEntry)targetModel.getElementAt(fromIndex);
    
        targetModel.removeElementAt(fromIndex);

        if (fromIndex >= targetModel.size())
            fromIndex--;

        if (fromIndex != -1)
            columnsTable.setRowSelectionInterval(fromIndex, fromIndex);

        // Add to column
        if (toIndex == -1)
            toIndex = 0;

        // toIndex counts in the list after removal: moving B from 1 to 2 in [A, B, C] leaves [A,
        // C] and then gives [A, C, B].
        targetModel.insertElementAt(column, toIndex);
        columnsTable.setRowSelectionInterval(toIndex, toIndex);

        setModify();
        columnsTable.updateUI();
        resetState();
    }

    /**
     * Only the prefixed column name goes back to the available list; the row's chosen match column
     * is discarded.
     */
    private void moveBack(int fromIndex, JList toList, DefaultListModel toModel, int toIndex) {
        if (fromIndex == -1)
            return;

        String colName = ((ColumnEntry)targetModel.getElementAt(fromIndex)).getColName();
        targetModel.removeElementAt(fromIndex);

        // Keeps a row selected after removing the last one, moving the selection to the new last
        // row.
        if (fromIndex >= targetModel.size())
            fromIndex--;

        if (fromIndex != -1)
            columnsTable.setRowSelectionInterval(fromIndex, fromIndex);

        // Add to column
        if (toIndex == -1)
            toIndex = 0;

        // toIndex counts in the available list; the restored name is selected there, so add can
        // move it straight back.
        toModel.insertElementAt(colName, toIndex);
        toList.setSelectedIndex(toIndex);
        columnsTable.updateUI();
        resetState();
    }

    /**
     * fromIndex is the selected available entry; the pair is inserted at toIndex in the column
     * table.
     */
    private void move(JList fromList, DefaultListModel fromModel, int fromIndex, int toIndex) {
        if (fromIndex == -1)
            return;
        
        // The entry keeps the table node prefix, such as "T.A".
        String colName = (String)fromModel.getElementAt(fromIndex);

        // List entries carry the table name prefix; dupMap is keyed by the bare column name
        String bareColName = colName.substring(colName.indexOf(".")+1);
        if(dupMap.get(colName) != null || dupMap.get(bareColName) != null){
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
                    Utility.getResourceString("foreignKeyEditPanel.dupProjections"),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // Example: with [T.A, T.B, T.C] and index 2 moved, the list shrinks to two, the index
        // drops to 1, and T.B stays selected.
        fromModel.removeElementAt(fromIndex);

        if (fromIndex >= fromModel.size())
            fromIndex--;

        if (fromIndex != -1)
            fromList.setSelectedIndex(fromIndex);

        // Add to column
        if (toIndex == -1)
            // If toIndex==-1 then there were no selections
            toIndex = 0;
        else if(toIndex>=columnsTable.getRowCount()) {
            // An index at or beyond the table's row count falls back to the top row.
            toIndex=0;
        }

        // A new pair takes the first match choice, or an empty match when the combo has no items.
        String str = "";
        if(matchComboBox.getItemCount()>0){
            str = (String)matchComboBox.getItemAt(0);
        }
        
        targetModel.insertElementAt(new ColumnEntry(colName, str), toIndex);
        columnsTable.setRowSelectionInterval(toIndex, toIndex);
        columnsTable.updateUI();
        resetState();
    }

    /**
     * Writes the form into the key at sel only when that key is flagged as modified; example: a
     * row "T.CUST_ID" matched to "CUSTOMER.ID", with primary table CUSTOMER, is saved as "CUST_ID"
     * and "ID".
     */
    private void foreignKeyApply(int sel){  
        if(sel!= -1){
            if (!bLoading){  
                if(foreignKeyModel.get(sel) instanceof EditingForeignKey){
                    if(((EditingForeignKey)foreignKeyModel.get(sel)).isBMod()){
                        WForeignKey inRes = ((EditingForeignKey) foreignKeyModel.get(sel)).getForeignKeyRes();

                        // Stores the full referenced table path; getPrimaryTableName trims it to
                        // its last segment when needed.
                        inRes.setPrimaryKeyTableName(formTableTextField.getTextLabel().getText());
                        inRes.setName(nameTextField.getText());  

                        // The arrays are sized to the row count, so row order becomes column
                        // order; a null row leaves null slots at its position.
                        String[] foreignCol = new String[targetModel.getSize()];
                        String[] primaryCol = new String[targetModel.getSize()];
                        ColumnEntry ce; 
                        for(int c=0; c < targetModel.getSize(); c++){
                            ce = (ColumnEntry)targetModel.get(c);
                            if(ce != null){
                                foreignCol[c] = ce.getSaveColName();
                                primaryCol[c] = ce.getSaveMatchColumn();
                            }
                        }
                        inRes.setForeignKeyColumnNames(foreignCol);
                        inRes.setPrimaryKeyColumnNames(primaryCol);
                        inRes.setPrimaryKeyName(primaryKeyTextField.getText());
                    }
                }    
            }
        }
    }
    

    /**
     * Replaces nsTable's key list with the resources of every EditingForeignKey in the list model,
     * in list order.
     */
    public void storeForeignKey(){
        List iList = new ArrayList();
        int i;

        for(i=0; i<foreignKeyModel.size(); i++){
            if(foreignKeyModel.get(i) instanceof EditingForeignKey){
                iList.add(((EditingForeignKey)foreignKeyModel.get(i)).getForeignKeyRes());
            }   
        }
        
        nsTable.setForeignKey(iList);
    }
    
 
    /**
     * Nothing to do here.
     */
    public void stopEditing() {
    }
    
    
    /** This is the primary table name*/
    public String getPrimaryTableName(){
        // Returns the part after the last slash: "/db/CUSTOMER" gives "CUSTOMER", and a name
        // without a slash is returned whole, since lastIndexOf gives -1; with no key loaded it
        // returns "".
        if(foreignKeyRes != null){
            String name = foreignKeyRes.getPrimaryKeyTableName();
            int loc = name.lastIndexOf('/');
            return name.substring(loc+1);
        }
        return "";
    }
    
    /**
     * Wraps a WForeignKey for the key list and carries the modified flag that setModify sets and
     * foreignKeyApply checks.
     */
    class EditingForeignKey {
        private WForeignKey foreignKeyRes;
        private boolean bMod = false;
        
        public EditingForeignKey(WForeignKey foreignKey){
            foreignKeyRes = foreignKey;         
        }
        
        @Override
        public String toString(){
           // The list shows each key by its resource name.
           return foreignKeyRes.getName();
        }

        public WForeignKey getForeignKeyRes() {
            return foreignKeyRes;
        }


        public boolean isBMod() {
            return bMod;
        } 

        public void setBMod(boolean modified){
            bMod = modified;
        }
    }    

    
    /**
     * One row of the column table: this table's column and the referenced column it matches, both
     * shown with a table prefix.
     */
    class ColumnEntry {
        private String colName;
        private String matchColumn;
        
        public ColumnEntry(String name, String match){
            colName = name;
            matchColumn = match;
        }

        public String getColName() {
            return colName;
        }

        public void setColName(String name) {
            colName = name;
        }

        public String getMatchColumn() {
            return matchColumn;
        }

        /**
         * Strips everything up to the first dot: "T.CUST_ID" gives "CUST_ID", and a name without a
         * dot is returned as is.
         */
        public String getSaveColName() {
            int loc = colName.indexOf(".");
            if(loc>-1){
                return colName.substring(loc+1);
            }else{
                return colName;
            }
        }

        /**
         * Strips up to the first dot only when the value contains the primary table name followed
         * by a dot: with primary table CUSTOMER, "CUSTOMER.ID" gives "ID", while "OTHER.ID" is
         * kept whole.
         */
        public String getSaveMatchColumn() {
            String mc = matchColumn;
            if(matchColumn.indexOf(getPrimaryTableName()+".")>-1){
                // Strip out primary table name if present.
                int loc = matchColumn.indexOf(".");
                mc = matchColumn.substring(loc+1);
            }

            return mc;
        }
        
        public void setMatchColumn(String match) {
            matchColumn = match;
        }
        
    }
    
    /**
     * Turns any action on matchComboBox, including a cell-editor choice, into setModify;
     * loadMatchComboBox detaches it while refilling.
     */
    private ActionListener textTableActionListener = new ActionListener() {
         @Override
        public void actionPerformed(ActionEvent e) {
             setModify();
         }
    };


   /**
    * All three document events count as an edit, so typing, deleting and setText calls all reach
    * setModify unless this listener is detached.
    */
   private DocumentListener textTableDocumentListener= new DocumentListener() {
        @Override
        public void insertUpdate(DocumentEvent e) {
            setModify(); 
         }

        @Override
        public void removeUpdate(DocumentEvent e) {
            setModify(); 
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            setModify(); 
        }
    };

    /**
     * The referenced table field: a text field showing the chosen path, with a browse button that
     * opens a selection dialog and fills the match choices and primary key name.
     */
    class BrowseTableView extends JPanel {
        JLabel label = new JLabel();
        String labelName = null;
        /**
         * Pathname of the resource last chosen through the browse dialog.
         */
        String path = "";
        /**
         * The browse action sets its filter and prompt only for type 20, which is the value this
         * panel's field passes.
         */
        int type = 20;
        String nodeType = "TABLE";
        JTextField textLabel = new JTextField();
        JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

        /**
         * The label text stays null here, so init adds no label.
         */
        public BrowseTableView(int tableType) {
            type = tableType;
            init();
        }

        public BrowseTableView(String name) {
            this.labelName = name;
            init();
        }

        public int getType() {
            return type;
        }

        public String getNodeType() {
            return nodeType;
        }

        public void setNodeType(String type) {
            nodeType = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String newPath) {
            path = newPath;
        }

        /**
         * The optional label, the path text, the browse button and trailing glue are laid out in
         * one horizontal row.
         */
        private void init() {
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            if( labelName != null ) {
                label.setText(labelName);
                add(label);
                add(Box.createHorizontalStrut(2));
            }
            add(textLabel);
            textLabel.setBackground(Color.WHITE);
            add(browseButton);
            add(Box.createHorizontalGlue());
            
            LnFColor.adjustSizeForButtonRow(browseButton);
            
            browseButton.addActionListener( new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    DiscoveryFilter filter= null;
                    String text="";	
                    if(type==20){
                        filter= new TableViewFilter();
                        text = Utility.getResourceString("foreignKeyEditPanel.selectTableView");
                    }
                    
                    SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(),
                            text,text,filter,null);
                    Utility.centerOverApplication(dlg);
                    dlg.show();
                    if( dlg.getOk() ) {
                        // setText fires the document listeners, whose setModify copies the new
                        // path into the selected key, unless loading or published, before
                        // loadMatchComboBox reads getPrimaryTableName for the item prefix.
                        path = dlg.getSelectedNode().getResource().getPathname();
                        textLabel.setText(path);

                        // Now get the WTable
                        WTable wTable = (WTable)dlg.getSelectedNode().getResource().getWResource();
                        try{
                            // Reloads the table through the session by its pathname; if that
                            // fails, the error is reported and the table taken from the node is
                            // used.
                            wTable = WTable.get(Utility.getSession(), wTable.getPathname());
                        } catch(Exception e) {
                            Utility.handleException(e);
                        }
                        loadMatchComboBox(wTable);
                        //Discover if table has a primary index.  If so, fill in primary key name.
                        Iterator it = wTable.getIndexes().iterator();
                        while(it.hasNext()) {
                            WIndex ndx = (WIndex)it.next();
                            if(ndx.isPrimaryKey()) {
                                primaryKeyTextField.setText(ndx.getName());
                                break;
                            }
                        }
                
                    }
                }
            });
        }

        @Override
        public void setEnabled(boolean value) {
            // Published state overrides the argument, so the field and button cannot be enabled in
            // a published panel.
            textLabel.setEnabled(value && !bPublished);
            browseButton.setEnabled(value && !bPublished);
        }

        /**
         * @return Returns the browseButton.
         */
        public JButton getBrowseButton() {
            return browseButton;
        }

        /**
         * @return Returns the text field.
         */
        public JTextField getTextLabel() {
            return textLabel;
        }
    }
    
    
    /**
     * Load the matchComboBox with available column names from wTable passed in as parameter.
     * @param wTable
     */
    private void loadMatchComboBox(WTable wTable){
        // A table that could not be found leaves the current choices unchanged.
        if(wTable == null){
           return;
        }
        
        // Detached so that the selection changes made while refilling are not recorded as edits.
        matchComboBox.removeActionListener(textTableActionListener);
        matchComboBox.removeAllItems();
        
        WColumn column;
        Iterator iter = wTable.getColumnIterator();
        while (iter.hasNext()) {
            column = (WColumn)iter.next();
            // Each choice carries the primary table prefix, matching the form used by ColumnEntry
            // rows and stripped again by getSaveMatchColumn.
            matchComboBox.addItem(getPrimaryTableName()+"."+column.getName());
        }
        
        matchComboBox.updateUI();
        
        matchComboBox.addActionListener(textTableActionListener);
        
        
    }
    
    /**
     * Limits the browse dialog's tree to the home node, containers, tables and views.
     */
    class TableViewFilter implements DiscoveryFilter
    {
        public boolean shouldCreateChildNode(Object childObject)
        {
            // The home node is recognised by comparing the child's string form with MyHomeNode's
            // class string, ignoring case.
            if( childObject.toString().equalsIgnoreCase(MyHomeNode.class.toString()) ){
                return true;
            }
            if( childObject instanceof NSResource )
            {
                NSResource nsRes = (NSResource)childObject;

                // Procedures are rejected before the container test, so they never appear even
                // when they are containers.
                if(childObject instanceof NSProcedure)
                    return false;
                if( childObject instanceof NSContainer ){
                    return true;
                }

                if( (nsRes instanceof NSTable || nsRes instanceof NSView))
                    return true;

            }
            return false;
        }
    }

}
