/*
 * Edits two attributes of a data source resource: a single container path and a map from published
 * paths to data source container paths. The constructor fixes which attribute names are used, edit
 * binds the database node, and initializeGUI then loads both attributes and builds the form.
 * adminAPISave validates the mapping rows and writes the path attribute and then the map attribute
 * through the session. While bInit is true, setModified calls are dropped, so text filled in by
 * loading and layout does not mark the view dirty. setLayout reads privileges from the bound node,
 * so edit must have supplied a node before the GUI is built.
 */
package com.telrator.ui.modeler.view.nativeddl;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.variablepanel.VariableEntriesPanel;
import com.telrator.ui.common.component.variablepanel.VariableTextComponentInterface;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.compositedatasource.CompositeDatabaseNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Data source view for the native DDL settings: a container path attribute
 * and a mapping of published paths to data source container paths.
 */
public class NativeDDLView extends CsView {

    /**
     * Bound by edit. Its resource pathname identifies the resource for every attribute read and
     * write.
     */
    private CompositeDatabaseNode dbNode = null;
    private JTextPane infoArea = new JTextPane();
    private JTextField pathTextField = new JTextField(24);

    /**
     * Suppresses setModified while true, because setting field text fires documentListener.
     */
    private boolean bInit = false;
    private String basePath = "";
    /**
     * Filled by loadData with the map attribute. It stays null if nothing was loaded, and then
     * setLayout shows one blank row.
     */
    private TreeMap<String,String> pathMap;
    /**
     * Created in setLayout and read by adminAPISave and updateDialogTitle.
     */
    private VariableEntriesPanel physicalEntriesPanel;
    private String viewTabTitle = "";
    private String borderTitle = "";
    /**
     * The names of the resource attributes this instance reads and writes, supplied by the
     * constructor.
     */
    private String pathAttribute = "";
    private String mapAttribute = "";
    private String pathDialogTitle = "";
    private JButton browseButton=new JButton(Utility.getResourceString("general.browse"));
    
    /**
     * tabTitle goes to the superclass as given, and its resolved resource string is kept for error
     * messages. borTitle and pathTitle are used as given.
     */
    public NativeDDLView(String tabTitle, String borTitle, String pathTitle,  String pathAttr, String mapAttr)
    {
        super(Utility.getResourceBundle(),tabTitle);
        viewTabTitle=Utility.getResourceString(tabTitle);
        borderTitle=borTitle;
        pathDialogTitle = pathTitle;
        pathAttribute = pathAttr;
        mapAttribute = mapAttr;
    }
    /**
     * Intialise the GUI.
     *
     */
    public void initializeGUI()
    {
        // loadData and setLayout also toggle bInit themselves, so the reset at the end restores
        // normal tracking whichever path they take.
        bInit = true;        
        
        loadData();
        setLayout();
        setModified(false);
        
        bInit = false;
    }

    /**
     * Dispose of this view (and allow Garbage collector to clean up memory)
     */
    public void dispose()
    {
        dataPropertyChangeListener = null;
        super.dispose();
    }

    /**
     * Binds the view to the given database node and shows its container path.
     *
     * @param data the CompositeDatabaseNode to edit
     */
    public void edit(Object data,Object edt)
    {
        // A null node leaves the text field as it was. A null attribute value also keeps the
        // previous text.
        dbNode = (CompositeDatabaseNode)data; 
        if( dbNode != null)
        {  
            basePath = Utility.getResourceAttribute(dbNode.getResource().getPathname(), 
                                                     CaResourceType.DATA_SOURCE, 
                                                     pathAttribute);
            if( basePath != null)
                pathTextField.setText(basePath);
        }
    }

    public void doStopEditing()
    {
        if(!isModified())
            return;
    }

    @Override
    public void doUpdate(PropertyChangeEvent event)
    {
    }

    public void webAPISave()
    {
    }

    /**
     * Save the changes using the AdminAPI session.
     */
    public void adminAPISave(CaSession session)
    {
        // Three checks run before anything is written: duplicate keys, empty values, then keys
        // that are blank after trimming (for example "  "). Each failure shows an error dialog and
        // throws AbortActionException, so neither attribute is written.
        if(dbNode != null)
        {          
           if(physicalEntriesPanel.hasDuplicatedKey())
           {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
                    Utility.getMessage("nativeDDLView.duplicateLogicalContainer",viewTabTitle),
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
                throw new AbortActionException();
           }
           if(physicalEntriesPanel.hasEmptyValue())
           {
               JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
                    Utility.getMessage("nativeDDLView.emptyPhysicalContainerPath", viewTabTitle),  
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
               throw new AbortActionException();
           }
           // The keys of this map are checked below, and the whole map is then written as the map
           // attribute.
           TreeMap<String,String> resultPathMap = physicalEntriesPanel.getFirstComponentMap(); 
           Iterator keyIter = resultPathMap.keySet().iterator();
           while(keyIter.hasNext())
           {
               String key = (String)keyIter.next();
               if(key.trim().length()==0)
               {
                   JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), 
                    Utility.getMessage("nativeDDLView.publishedContainerPathEmpty", viewTabTitle),  
                    Utility.getResourceString("general.error"),
                    JOptionPane.ERROR_MESSAGE);
                   throw new AbortActionException();
               }
           }
           
           // The path attribute is written before the map, so a failure in the map update happens
           // after the path has already been stored. A null result aborts the action.
           String result = Utility.updateResourceAttribute(dbNode.getResource().getPathname(), 
                                              CaResourceType.DATA_SOURCE, 
                                              pathAttribute, pathTextField.getText(),
                                              session);
             if (result == null)
                 throw new AbortActionException();
             
             if(resultPathMap!=null)
             {
                  result = Utility.updateResourceAttributeMap(dbNode.getResource().getPathname(), 
                                              CaResourceType.DATA_SOURCE, 
                                              mapAttribute, resultPathMap, session);
                 if (result == null)
                     throw new AbortActionException();
             }
        }

        // Reached after a successful save, or straight away when no node is bound.
        setModified(false);
    }

    /**
     * Reload the GUI
     */
    public void reload()
    {
        // Clears the existing components first, because setLayout adds a new scroll pane each time
        // it runs.
        removeAll();
        initializeGUI();
    }

    /**
     * Loads the data
     */
    private void loadData()
    {
        // If the node has no usable pathname, loading stops early and pathMap keeps its previous
        // value.
        bInit = true;
        
        if( dbNode == null || dbNode.getResource() == null ||
            dbNode.getResource().getPathname() == null ||
            dbNode.getResource().getPathname().length() == 0 )
        {
            return;
        }

        if (dbNode != null)
        {           
            basePath = Utility.getResourceAttribute(dbNode.getResource().getPathname(), 
                                                     CaResourceType.DATA_SOURCE, 
                                                     pathAttribute);

            pathTextField.setText( basePath);
            
            pathMap = Utility.getResourceAttributeMap(dbNode.getResource().getPathname(), 
                                                      CaResourceType.DATA_SOURCE,
                                                      mapAttribute);
        }
        
        bInit = false;
    }
    
    public void setModified(boolean value)
    {
        // Calls made while bInit is set, during loading or layout, are discarded, not passed to
        // the superclass.
        if(bInit) 
            return;
        
        super.setModified(value);
    }

    public void setInstructionText(JTextPane infoArea)
    {
        // Wraps the resource text in an HTML body whose background colour comes from LnFColor,
        // inside a padded single-cell table with a smaller font.
        StringBuilder strBuf = new StringBuilder();

        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(Utility.getResourceString("nativeDDLView.info"));
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");

        infoArea.setText(strBuf.toString());
        infoArea.updateUI();
    }

    /**
     * The content type is set to HTML before setInstructionText so the markup is rendered. Copying
     * the panel background makes the text area blend in.
     */
    private JPanel getInstructionPanel(JTextPane infoArea)
    {
        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));

        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setPreferredSize(new Dimension(600, 50));
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        setInstructionText(infoArea);
        iPanel.add(infoArea);
        infoArea.setBackground( iPanel.getBackground());
        return iPanel;
    }

    public void setLayout()
    {
        // While the form is built, setModified is suppressed.
        bInit = true;
        
        JPanel resourcePanel = new JPanel();
        resourcePanel.setLayout(new GridBagLayout());
        // Row counter for GridBag constraints. The label, text field and browse button share one
        // row, and only the button's constraint advances it.
        int yIndex = 0;

        // Add the instruction text
        resourcePanel.add(getInstructionPanel(infoArea),
                          Utility.gbc("y="+yIndex++ +",x=0,fill=h,anchor=w,ipadx=5,w=4"));
       
        resourcePanel.add(new JLabel(Utility.getResourceString("nativeDDLView.containerPath")),
                Utility.gbc("y="+yIndex+",x=0,il=8,fill=h,anchor=w"));
        resourcePanel.add(pathTextField,
                          Utility.gbc("y="+yIndex+",x=1,fill=h,anchor=w"));
        // From here on, typing in the path field marks the view modified unless bInit is set.
        pathTextField.getDocument().addDocumentListener(documentListener);
        // Old browse listeners are removed first, so repeated layouts through reload leave exactly
        // one listener and the dialog opens only once per click.
        ActionListener[] browseListenersArray = browseButton.getActionListeners();
        for(int ii=0; ii < browseListenersArray.length; ++ii )
        {
            browseButton.removeActionListener( browseListenersArray[ii]);
        }
        browseButton.addActionListener(new BrowseSchemaActionListener( pathTextField));
        resourcePanel.add(browseButton,Utility.gbc("y="+yIndex++ +",x=2,fill=none,anchor=w,insets=2,w=1,wx=1.0"));
        
        resourcePanel.add(Box.createRigidArea(new Dimension(20,20)),             
                          Utility.gbc("y="+yIndex++ +",x=0,fill=both,insets=2"));

        // wrap into another panel
        JPanel allPanel = new JPanel();
        allPanel.setLayout(new BorderLayout());
        allPanel.add(resourcePanel, BorderLayout.NORTH);
        resourcePanel.setBorder(new TitledBorder(borderTitle));
        allPanel.setBorder( new EmptyBorder(3,10,5,10));

        String[] keyArray;
        String[] valueArray;
        // Turns pathMap into parallel arrays in the TreeMap's sorted key order. For example, {a→x,
        // b→y} gives keyArray [a, b] and valueArray [x, y]. An empty or missing map gives one
        // blank row.
        if(pathMap!=null&&pathMap.keySet().size()>0)
        {
            Object[] keyObj = pathMap.keySet().toArray();
            keyArray = new String[keyObj.length];
            for(int oo=0;oo<keyObj.length;oo++)
                if(keyObj[oo] instanceof String)
                    keyArray[oo]=(String)keyObj[oo];
            
            valueArray = new String[keyArray.length];
            for(int kk=0; kk<pathMap.size(); kk++)
            {
                valueArray[kk] = pathMap.get(keyArray[kk]);
            }
        }
        else
        {
            keyArray=new String[1];
            keyArray[0]="";
            valueArray=new String[1];
            valueArray[0]="";
        }
        
        try
        {
            // firstValues holds the published path keys in its single row. values holds the data
            // source paths in row 0, and row 1 is left with null entries.
            String[][] firstValues = new String[1][keyArray.length];
            firstValues[0]=keyArray;
            String[][] values = new String[2][valueArray.length];
            values[0]=valueArray;
            // Constructor argument types and values handed to VariableEntriesPanel together with
            // the first-column panel class, carrying the bound node.
            Class[] type={CompositeDatabaseNode.class};
            Object[] objects={dbNode};
            
            // Both row component classes are loaded by name. Any failure here, including a missing
            // class, is passed to Utility.handleException and the mapping panel is not added.
            physicalEntriesPanel= new VariableEntriesPanel(Utility.getResourceString("nativeDDLView.addNewContainerMapping"),
                                                           Utility.getResourceString("nativeDDLView.publishedPath"),
                                                           Utility.getResourceString("nativeDDLView.datasourcePath"),
                                                           Class.forName("com.telrator.ui.common.component.variablepanel.BrowsePublishedPanel"),                                          
                                                           type, objects,
                                                           Class.forName("com.telrator.ui.modeler.view.nativeddl.BrowseSchemaPanel"),
                                                           null,
                                                           null,
                                                           firstValues,
                                                           values,
                                                           new ActionListener(){
                                                                // Any row change marks the view modified and
                                                                // reapplies the browse dialog title, so newly added
                                                                // rows get it too.
                                                                public void actionPerformed(ActionEvent e){
                                                                    setModified(true);
                                                                    updateDialogTitle();                                                             }
                                                       
                                                           },
                                                      documentListener,
                                                      true,
                                                      true);
            physicalEntriesPanel.setBorder(new TitledBorder(Utility.getResourceString("nativeDDLView.containerMapping")));
            // Applies the title to the rows created from the loaded map.
            updateDialogTitle();
            physicalEntriesPanel.setBorder(new TitledBorder(Utility.getResourceString("nativeDDLView.containerMapping")));
            resourcePanel.add(physicalEntriesPanel,
                                    Utility.gbc("y="+yIndex++ +",x=0,fill=h,anchor=w,ipadx=5,w=4"));
        }
        catch(Exception ex)
        {
            Utility.handleException(ex);
        }
        allPanel.add(Box.createVerticalBox());
        allPanel.add(Box.createVerticalGlue());
        setLayout(new BorderLayout());
        add(new CsScrollPane(allPanel), BorderLayout.CENTER);
        // bit 2 of the resource privileges grants write access
        setEditable( (dbNode.getResource().getPrivileges() & 2) != 0);

        // Every editing control follows the write-privilege result above.
        pathTextField.setEnabled( isEditable() );
        browseButton.setEnabled( isEditable() );
        physicalEntriesPanel.setEditable( isEditable() );
        
        bInit = false;
    }
    /**
     * Only second-column components that are BrowseSchemaPanel instances receive the title.
     * Nothing happens before the mapping panel exists.
     */
    public void updateDialogTitle()
    {
        if(physicalEntriesPanel==null)
            return;
        List<VariableTextComponentInterface> compList = physicalEntriesPanel.getSecondField();
        for(int i=0;i<compList.size(); i++)
        {
            if(compList.get(i) instanceof BrowseSchemaPanel)
                ((BrowseSchemaPanel)compList.get(i)).setBrowseDialogTitle(pathDialogTitle);
        }
    }
     
    /**
     * Opens the catalog and schema dialog for the container path field, filtered by
     * NativeDDLTableFilter.
     */
    class BrowseSchemaActionListener implements ActionListener
    {
        JTextField textField;

        public BrowseSchemaActionListener( JTextField field)
        {
            textField = field;
        }

        public void actionPerformed( ActionEvent evt)
        {
            DatabaseCatalogSchemaDialog dialog = new DatabaseCatalogSchemaDialog(UserPreference.getCsModelerFrame(),
                                                                                     pathDialogTitle,new NativeDDLTableFilter());
            // The current path is used as the dialog's default name when the field is non-empty.
            // It is used to preselect a node only when it is non-blank after trimming.
            if(pathTextField.getText().length() > 0)
            {
             dialog.setDefaultName( pathTextField.getText());
            }
            Utility.centerOverApplication( dialog);
            if( pathTextField.getText().trim().length() > 0)
            {
             dialog.selectTableNode( pathTextField.getText());
            }
            dialog.setVisible( true);
            // Cancelling leaves the field unchanged. Accepting writes the chosen container name,
            // which also fires documentListener, and marks the view modified explicitly.
            if( dialog.isOk())
            {
             pathTextField.setText( dialog.getContainerName());
             setModified( true);
            }
        }
    }

    /**
     * Every kind of document change, whether insert, remove or attribute change, marks the view
     * modified, subject to the bInit suppression.
     */
    private DocumentListener documentListener = new DocumentListener()
    {
        public void insertUpdate(DocumentEvent e)
        {
            setModified(true);
        }

        public void removeUpdate(DocumentEvent e)
        {
            setModified(true);
        }

        public void changedUpdate(DocumentEvent e)
        {
            setModified(true);
        }
    };

    
    
}
