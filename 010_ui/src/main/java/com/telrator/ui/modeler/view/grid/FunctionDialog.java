package com.telrator.ui.modeler.view.grid;

import com.telrator.cdms.function.FunctionConstants;
import com.telrator.cdms.function.FunctionEngineBase;
import com.telrator.cdms.function.FunctionMetaData;
import com.telrator.cdms.webapi.support.WFunctionDef;
import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class FunctionDialog extends CsDialog
                            implements ActionListener,
                                       MouseListener,
                                       KeyListener {
    /** Marks a function that accepts any number of arguments. */
    private static final int UNLIMITED_ARG_SIZE = -2;

    private WFunctionDef            funcDef;
    private int                     argSize = 0;
    private String                  funcString = "";
    private Object[]                fields;
    private List                    argList = new ArrayList();
    private FunctionConstants.SQL_CLAUSES sClause;
    private Point                   currentPt;
    private String                  sLastValue = "";
    private GridView                gridView;
    private Window                  parent;
    private boolean                 isAggregate = false;
    private JPanel                  argPanel = new JPanel();
    private CsButton                addRowButton = new CsButton();
    private boolean                   bVariableArg = false;
    private FunctionMetaData        meta = null;
    private int                       minArgSize = 0;
    private int                       maxArgSize = UNLIMITED_ARG_SIZE;
    private EnterActionListener       enterActionListener = new EnterActionListener();
    
    /** Creates the dialog with a frame as its owner. */
    public FunctionDialog(JFrame par, GridView view, WFunctionDef def, Object[] fi, FunctionConstants.SQL_CLAUSES clause, String lastValue) {
        super(par,Utility.getResourceString("functionDlg.title"), true);
        parent = par;
        gridView = view;
        init(def, fi, clause, lastValue);
    }

    /** Creates the dialog with another dialog as its owner. */
    public FunctionDialog(JDialog par, GridView view, boolean bAgg, WFunctionDef def, Object[] fi, FunctionConstants.SQL_CLAUSES clause, String lastValue) {
        super(par,Utility.getResourceString("functionDlg.title"), true);
        parent = par;
        gridView = view;
        isAggregate = bAgg;
        init(def, fi, clause, lastValue);
    }

    /**
     * Initialize this view.
     */
    private void init(WFunctionDef def, Object[] fi, FunctionConstants.SQL_CLAUSES clause, String lastValue) {
        // Lets quickly determine if we a dealing with a variable arguments function or a fixed
        if (!def.inputsInfinite && !def.inputsVariable) {
            argSize = def.getInputCount();
        } else {
            // We need to get the meta information for this function
            meta = FunctionEngineBase.getFunctionEngineBase().getFunctionMetadata(def.getName());
            minArgSize = meta.getMinInputCount();
            // Variable functions have an upper bound unless they are infinite
            if (def.inputsVariable) {
                maxArgSize = meta.getMaxInputCount();
                if (def.inputsInfinite) {
                    // unlimited
                    maxArgSize = UNLIMITED_ARG_SIZE;
                }
            }
            bVariableArg = true;
            argSize = minArgSize;
        }      
        funcDef = def;
        fields = fi;
        sClause = clause;
        sLastValue = lastValue;
        //
        // Lets see if we already know this this function is aggregation
        //
        for (int i = 0; i < gridView.aggArray.length; i++) {
            if (gridView.aggArray[i].identifier == funcDef.identifier) {
                isAggregate = true;
            }
        }        
        // Window listener event
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                funcString = "";
            }
        });
        
        setLayout();
        // Lets make this a default size for variable args
        if (bVariableArg) {
            setSize(new Dimension(550,300));
        }
    }

    /**
     * Set after the first paint so that focus moves to OK only once, when the dialog first shows.
     */
    private boolean done = false;

    /**
     * Focus goes to OK on the first paint, because focus requested before the window is displayed
     * would not take effect.
     */
    public void paint(Graphics g) {
        if (!done) {
            if (okButton != null) {
                okButton.requestFocus();
            }
            done = true;
        }
        super.paint(g);
    }

    /**
     * Create the layout for the dialog.
     */
	private void setLayout() {
        // OK and Cancel report to this dialog; actionPerformed tells them apart by event source.
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getMainPanel(), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        pack();
	}

    /**
     * Remove an argument this involves us removing a row
     * and then regenerating the argument grid.
     */
    private void doRemoveArg(int index) {
        argSize--;
        // Remove it from the combo list
        argList.remove(index);
        // The add button is enabled again whenever the count is within the maximum or there is no
        // maximum.
        if (argSize <= maxArgSize || maxArgSize == UNLIMITED_ARG_SIZE) {
            addRowButton.setEnabled(true);
        }
        // Now regenrate
        updateArgPanel();
    }

    private void doAddArg() {
        argSize++;
        // When an add reaches the maximum, the add button is disabled; with UNLIMITED_ARG_SIZE it
        // never is.
        if (argSize >= maxArgSize && maxArgSize != UNLIMITED_ARG_SIZE) {
            addRowButton.setEnabled(false);
        }
        updateArgPanel();
    }

    /**
     * Updates the argument grid
     */
    private void updateArgPanel() {
        // We need to preserve any old combos
        List oldArgList = argList;
        // Blank out all reset what we need and then regenerate
        argList = new ArrayList();
        // Remove everything
        argPanel.removeAll();
        // Set the layout mgr for the main panel
        argPanel.setLayout(new GridBagLayout());
        //Add button adds a new argument
        JPanel addPanel = new JPanel();
        addPanel.setLayout(new BorderLayout());
        addPanel.add(addRowButton, BorderLayout.WEST);
       // add the label
        addPanel.add(new JLabel(Utility.getResourceString("functionDlg.addArg")),BorderLayout.CENTER);
        argPanel.add(addPanel,Utility.gbc("x=0,fill=none,anchor=w,insets=2"));        
        // Implement the add and removal of arguments if this a function with an arg list
        for (int i=0;i<argSize;i++) {
            // Add each of the arguments
            CsButton removeRowButton = new CsButton();
            removeRowButton.getButton().setName(Utility.getResourceString("manager.valuetable.sort.removeRule") + i);
            removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
            removeRowButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.sort.removeRule"));            
            removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
            // If we the argLength == minimum we don't allow a delete
            if (argSize <= minArgSize) {
                removeRowButton.setEnabled(false);
            } 
            //
            // Note: We have build the button in a composite label since that want to manage spacing
            //
            String fName = Utility.getResourceString("functionDlg.arg") + (new Integer(i + 1)).toString() + ": ";
            JLabel label1 = new JLabel(fName,SwingConstants.LEFT);
            JPanel combPanel = new JPanel();
            combPanel.setLayout(new BorderLayout());
            combPanel.add(removeRowButton, BorderLayout.WEST);
            combPanel.add(label1,BorderLayout.CENTER);
            // Each argument row goes in its own grid row below the add row, so the add panel must
            // keep the first row to itself.
            argPanel.add(combPanel,Utility.gbc("y="+i+1+",x=0,fill=none,anchor=w,insets=2"));
            JComboBox argumentCombo = new JComboBox(fields);
            argumentCombo.getEditor().getEditorComponent().addKeyListener(this);
            argumentCombo.setSelectedItem(sLastValue);
            // Quick check to determine if we are appropriate to add this
            // lastValue
            if (sLastValue != null && sLastValue.length() > 0) {
                if (argumentCombo.getSelectedItem() != null &&
                    argumentCombo.getSelectedItem().toString().equalsIgnoreCase(sLastValue)) {
                    argumentCombo.insertItemAt(sLastValue, 0);
                }
            }
            argumentCombo.setEditable(true);
            // Add a listener for the enter key
            argumentCombo.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),"actionName");
            argumentCombo.getActionMap().put("actionName", enterActionListener);
            // Select the last value if there is one
            if (sLastValue != null && sLastValue.length() > 0) {
                argumentCombo.setSelectedItem(sLastValue);
            }
            // We need to preserve any old values and that they still
            // not in the current argument list.
            // Try to select the old combo value
            //
            if (i < oldArgList.size()) {
                JComboBox oldCombo = (JComboBox)oldArgList.get(i);
                argumentCombo.setSelectedItem(oldCombo.getSelectedItem());
                // A selected value that is not one of the field items, such as a typed or built
                // sub-function string, leaves the index at -1, so it is added as an item and then
                // selected again.
                if (argumentCombo.getSelectedIndex() == -1) {
                    argumentCombo.addItem(oldCombo.getSelectedItem());
                    argumentCombo.setSelectedItem(oldCombo.getSelectedItem());
                }
            }            
            argList.add(argumentCombo);
            argPanel.add(argumentCombo,Utility.gbc("y="+i+1+",x=1,fill=h,anchor=w,insets=2,wx=1"));
            JButton subBut = new JButton(Utility.getResourceString("functionDlg.subFunction"));
            subBut.addActionListener(new SubButtonActionListener(argumentCombo));
            argPanel.add(subBut,Utility.gbc("y="+i+1+",x=3,fill=none,anchor=w,insets=2,ir=7"));
        }   
        //
        // Add one last element to squeeze all content to the top
        // and push last combo to top
        //
        argPanel.add(Box.createVerticalBox(),
                         Utility.gbc("y="+argSize+1+",x=0,fill=both,anchor=n,insets=2,wx=1,wy=1"));        
        argPanel.updateUI();
    }
    
	/**
	 * Constructs the main panel.
	 * 
	 * @return The constructed panel.
	 */
    private JPanel getMainPanel() {
       // Using Grid Bag layout
	    GridBagLayout layout = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
	    c.anchor = GridBagConstraints.CENTER;
	    c.fill = GridBagConstraints.BOTH;
	    c.insets = new Insets(2,2,10,10); //Top, Left, Bottom, Right
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.weightx = 0;
	    c.weighty = 0;
        // Main panel for the complete dialog
        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(BorderFactory.createEmptyBorder(10,10,0,5));
        mainPanel.setLayout(layout);
       
        c.gridwidth = 1;
        c.weightx = 0;
        String tName = Utility.getResourceString("functionDlg.functionName");
        JLabel tLabel = new JLabel(tName);
        layout.setConstraints(tLabel, c);
        mainPanel.add(tLabel);
        c.gridwidth = GridBagConstraints.REMAINDER; //end row
        c.weightx = 1.0;
        tLabel = new JLabel(funcDef.getName());
        layout.setConstraints(tLabel, c);
        mainPanel.add(tLabel);
        c.gridwidth = 1;
        c.weightx = 0;
        tName = Utility.getResourceString("functionDlg.functionFormat");        
        tLabel = new JLabel(tName);
        layout.setConstraints(tLabel, c);
        mainPanel.add(tLabel);
        c.gridwidth = GridBagConstraints.REMAINDER; //end row
        c.weightx = 1.0;
        tLabel = new JLabel(funcDef.toString());
        layout.setConstraints(tLabel, c);
        mainPanel.add(tLabel);
        // The CAST function shows a single argument plus a data type
        if (funcDef.getName().equalsIgnoreCase(Utility.getResourceString("functionDlg.cast"))) {
            // CAST always shows exactly one argument row, whatever the function definition gives;
            // the data type row is added after the loop.
            argSize = 1;
        } 
        // First add an add button
        argPanel.setLayout(new GridBagLayout());
        //Add button adds a new argument
        JLabel addLabel = new JLabel(Utility.getResourceString("functionDlg.addArg"));
        if (bVariableArg) {
            addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
            addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
            addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));            
            addRowButton.getButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    doAddArg();
                }
            });
            // A function whose minimum already meets its maximum starts with adding disabled, for
            // example min 2 and max 2.
            if (argSize >= maxArgSize && maxArgSize != UNLIMITED_ARG_SIZE) {
                addRowButton.setEnabled(false);
            }
            JPanel addPanel = new JPanel();
            addPanel.setLayout(new BorderLayout());
            addPanel.add(addRowButton, BorderLayout.WEST);
           // add the label
            addPanel.add(addLabel,BorderLayout.CENTER);
            argPanel.add(addPanel,Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
        }        
        // Implement the add and removal of arguments if this a function with an arg list
        for (int i=0;i<argSize;i++) {
            // Add each of the arguments
            CsButton removeRowButton = null;
            if (bVariableArg) {
                removeRowButton = new CsButton();
                removeRowButton.getButton().setName(Utility.getResourceString("functionDlg.removeArg") + i);
                removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
                removeRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.removeArg"));            
                removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
                // If we the argLength == minimum we don't allow a delete
                if (argSize <= minArgSize) {
                    removeRowButton.setEnabled(false);
                }
                // If we have a scenario where any variable function has no more args
                // then we don't need the add nor the remove buttons
                if (!removeRowButton.isEnabled() && !addRowButton.isEnabled() ) {
                    removeRowButton.setVisible(false);
                    addRowButton.setVisible(false);
                    addLabel.setVisible(false);
                }
            }
            //
            // Note: We have build the button in a composite label since that want to manage spacing
            //
            String fName = Utility.getResourceString("functionDlg.arg") + (new Integer(i + 1)).toString() + ": ";
            JLabel label1 = new JLabel(fName,SwingConstants.LEFT);
            if (removeRowButton != null) {
                JPanel combPanel = new JPanel();
                combPanel.setLayout(new BorderLayout());
                combPanel.add(removeRowButton, BorderLayout.WEST);
                combPanel.add(label1,BorderLayout.CENTER);
                argPanel.add(combPanel,Utility.gbc("y="+i+1+",x=0,fill=none,anchor=w,insets=2"));                
            } else {
                argPanel.add(label1,Utility.gbc("y="+i+1+",x=0,fill=none,anchor=w,insets=2"));
            }
            JComboBox argumentCombo = new JComboBox(fields);
            argumentCombo.getEditor().getEditorComponent().addKeyListener(this);
            argumentCombo.setSelectedItem(sLastValue);
            // Quick check to determine if we are appropriate to add this
            // lastValue
            if (sLastValue != null && sLastValue.length() > 0) {
                if (argumentCombo.getSelectedItem() != null &&
                    argumentCombo.getSelectedItem().toString().equalsIgnoreCase(sLastValue)) {
                    argumentCombo.insertItemAt(sLastValue, 0);
                }
            }
            argumentCombo.setEditable(true);
            // Add a listener for the enter key
            argumentCombo.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),"actionName");
            argumentCombo.getActionMap().put("actionName", enterActionListener);
            // Select the last value if there is one
            if (sLastValue != null && sLastValue.length() > 0) {
                argumentCombo.setSelectedItem(sLastValue);
            }
            argList.add(argumentCombo);
            argPanel.add(argumentCombo,Utility.gbc("y="+i+1+",x=1,fill=h,anchor=w,insets=2,wx=1"));
            JButton subBut = new JButton(Utility.getResourceString("functionDlg.subFunction"));
            subBut.addActionListener(new SubButtonActionListener(argumentCombo));
            argPanel.add(subBut,Utility.gbc("y="+i+1+",x=3,fill=none,anchor=w,insets=2,ir=7"));
        }
        // For the CAST function we add the data type 
        if (funcDef.getName().equalsIgnoreCase(Utility.getResourceString("functionDlg.cast"))) {
            // Add a box for the selection of items
            JComboBox dataTypeCombo = new JComboBox();
            JLabel label = new JLabel(Utility.getResourceString("functionDlg.dataType"),SwingConstants.LEFT);
            argPanel.add(label,Utility.gbc("y="+argSize+1+",x=0,fill=none,anchor=w,insets=2"));
            argPanel.add(dataTypeCombo,Utility.gbc("y="+argSize+1+",x=1,fill=h,anchor=w,insets=2"));
            // Add the known data types to the dialog
            String[] dataTypeList = Utility.getDataTypeList();
            for (int i=0;i<dataTypeList.length;i++) {
               dataTypeCombo.addItem(dataTypeList[i].toUpperCase());
            }
            // Some what arbitrarily decide one of the items to be the default
            dataTypeCombo.setSelectedIndex(1);
            argList.add(dataTypeCombo);
            // The data type combo counts as an argument, so it becomes the last value passed to
            // the format and the filler row moves below it.
            argSize++;
        }
        // Add one last element to squeeze all content to the top
        // and push last combo to top
        argPanel.add(Box.createVerticalBox(),
                         Utility.gbc("y="+argSize+1+",x=0,fill=both,anchor=n,insets=2,wx=1,wy=1"));
        // Fix the main panel
        JPanel allPanel = new JPanel();
        allPanel.setLayout(new BorderLayout());
        allPanel.add(mainPanel,BorderLayout.NORTH);
        // The arguments scroll in the center
        CsScrollPane scroll = new CsScrollPane(argPanel);
        scroll.setBorder(BorderFactory.createEmptyBorder(0,10,5,3));
        allPanel.add(scroll,BorderLayout.CENTER);
        return allPanel;
    }
    
    /**
     * Selecting the first item opens the function menu over the combo, provided the menu has any
     * entries.
     */
    public void itemStateChanged(ItemEvent e) {
        Object object = e.getSource();
        JComboBox combo = (JComboBox) object;
        if (combo.getSelectedIndex() == 0) {
            ComboPopup popup = new ComboPopup(combo.getLocationOnScreen(),combo);
            if (popup.getSubElements().length >0) {
                popup.show(combo,5,5);
            }
        }
    }
    
    //
    // General helper methods
    //

    private boolean isArgNumValid() {
        // Get an array of JdbcTypes for each of the arguments
        //
        // We are going to use OTHER as our data type. We basically just want
        // to be able to throw an exception if we don't have a proper number of arguments...
        //
        DataType[] types = new DataType[argSize];
        for (int j=0;j<argSize;j++) {
            types[j] = JdbcDataTypes.OTHER;
        }
        try {
            // Fixed argument functions have no metadata, so they never pass this check; callers
            // test bVariableArg first.
            if (meta == null)
                return false;
            meta.getSyntax(types);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * Combo selections fill the syntax pattern in order; for example, two selections "A" and "B"
     * give pattern placeholders {0} and {1} those values.
     */
    private void generateString() {
        funcString = "";
        // Collect the selected value of each argument combo
        Object[] args = new Object[argList.size()];
        for (int i=0;i<argList.size();i++) {
            JComboBox tCombo = (JComboBox)argList.get(i);
            args[i] = tCombo.getSelectedItem();
        }
        String syntaxString = "";
        // We get the syntax from the function def if there is no variable args
        if (!bVariableArg) {
            syntaxString = funcDef.getSyntax();
        } else {
            // we  need to build up the "seeming" syntax of the function
            DataType[] types = new DataType[argSize];
            for (int j=0;j<argSize;j++) {
                types[j] = JdbcDataTypes.OTHER;
            }
            syntaxString = meta.getSyntax(types);
        }
        funcString = MessageFormat.format(syntaxString,args);
        // Hiding the modal dialog returns control to whoever called show.
        setVisible(false);
    }
    
    public String getFuncString() {
        return funcString;
    }    
    
    /**
     * An empty result means Cancel or close; a variable function must also have a valid argument
     * count.
     */
    public boolean isOk() {
        if (funcString.length()==0) {
            return false;
        }
        if (!bVariableArg) {
            return true;
        } 
        // Lets make sure we have a valid number of arguments
        if (isArgNumValid()) {
            return true;
        }
        return false;
    }
    
    /**
     * The nested builder starts with the current combo text, and its result replaces the combo
     * selection only when it was confirmed.
     */
    private void displayFunctionBuilder(JComboBox comb, WFunctionDef def){
        String combValue = "";
        if(comb.getSelectedItem() != null)
            combValue = (comb.getSelectedItem()).toString();
        FunctionDialog dlg = new FunctionDialog(this, gridView, isAggregate, def,
            fields, sClause, combValue);
        // The nested dialog is offset 20 pixels from this one so both stay visible.
        dlg.setBounds(getX()+20,getY()+20,dlg.getWidth(),dlg.getHeight());
        dlg.show();
        if(dlg.isOk())
            comb.setSelectedItem(dlg.getFuncString());
    }
    
    public void actionPerformed(ActionEvent event) {
        Object object = event.getSource();
        if (object == okButton) {
            // Variable argument functions need a valid number of arguments
        	if (bVariableArg) {
        		// The count check runs before the string is built, so an invalid count keeps the
        		// dialog open with an error.
        		if (!isArgNumValid()) {
        			// Invalid Number of Arguments
        			String message = Utility.getResourceString("functionDlg.wrongArgNum");
        			JOptionPane.showMessageDialog(this, 
        					                      message, 
                                                  Utility.getResourceString("general.error"), 
                                                  JOptionPane.ERROR_MESSAGE);        			
        			return;
        		}
        	}
            generateString();
        } else if (object == cancelButton) {
            // Cancel clears the result before hiding so isOk returns false.
            funcString = "";
            setVisible(false);
        }
    }

    public void mouseEntered(MouseEvent event){
    }													// mouse entered

    public void mousePressed(MouseEvent event){
	checkPopup(event);		// check for popup event
    }													// mouse pressed

    public void mouseClicked(MouseEvent event){
    }													// mouse clicked

    public void mouseExited(MouseEvent event){
    }													// mouse exited

    public void mouseReleased(MouseEvent event){
	checkPopup(event);		// check for popup event
    }													// mouse released

    /**
     * Popup triggers differ by platform, pressed on some and released on others, so both mouse
     * handlers check.
     */
    private boolean checkPopup(MouseEvent event){
	if (event.isPopupTrigger()){
            Point point = event.getPoint();
            Component component = event.getComponent();
            ComboPopup popup = new ComboPopup(point, component);
            popup.show(component, 0, 0);
            return true;
        }
        return false;
    }													// end of checkPopup
   
    class ComboPopup extends JPopupMenu {	   
        private JMenu       functionMenu = new JMenu(Utility.getResourceString("functionDlg.function"));
        private JComboBox   tarCombo;
        
        public ComboPopup(Point pt, Component component){
            // The shared point is overwritten with every popup created.
            currentPt = pt;
            if(component instanceof JComboBox) {
                tarCombo = (JComboBox) component;
                makeFunctionMenu(sClause);
                add(functionMenu);
            }
        }
        
        /**
         * Each category becomes a submenu listing only functions allowed in the given SQL clause;
         * categories with no functions are left out.
         */
        private void makeFunctionMenu(FunctionConstants.SQL_CLAUSES sFunctionType) {
            functionMenu.removeAll();
            try {
                String[] functionCats = Utility.getSession().getFunctionCategories();
                for (int c=0; c<functionCats.length; c++){
                    JMenu cMenu = new JMenu(functionCats[c]);
                    // Inside an aggregate, the AGGREGATE category is disabled, which blocks
                    // nesting one aggregate in another.
                    if(isAggregate && functionCats[c].equalsIgnoreCase("AGGREGATE")) {
                        cMenu.setEnabled(false);
                    }
                    // Failure to fetch categories or functions is passed to the shared handler,
                    // leaving whatever submenus were built so far.
                    WFunctionDef[] funcArray = Utility.getSession().getAllFunctionsByCategory(functionCats[c]);
                    if ((funcArray != null) &&(funcArray.length > 0)){
                        for (int i=0; i<funcArray.length; i++){
                            // Null entries in the function array are skipped.
                            if(funcArray[i] == null)
                                continue;
                            // Lets make sure we can exist in this clause
                            if (!funcArray[i].canExistInClause(sFunctionType)) {
                                continue;
                            }
                            JMenuItem tMenuItem = new JMenuItem(new LibFuncActionListener(
                                funcArray[i].getShortDescription(),funcArray[i], tarCombo));
                            cMenu.add(tMenuItem);
                        }
                        functionMenu.add(cMenu);
                    }
                }
            } catch (Exception ex){
                Utility.handleException(ex);
            }
        }                
    }											// end of class ComboPopup
    
    class LibFuncActionListener extends AbstractAction{
    
		private WFunctionDef  funcDef=null;
        private JComboBox    comboBox;
		
		LibFuncActionListener(String text,WFunctionDef def, JComboBox combo) {
			super(text);
            funcDef = def;
            comboBox = combo;
		}

		/**
		 * Choosing a library function opens a nested builder for that function, whose result
		 * replaces the combo value.
		 */
		public void actionPerformed(ActionEvent ae) {
            displayFunctionBuilder(comboBox,funcDef);
		}

	}														// end of class LibFuncActionListener
    
    ///////////----- Keyboard Listener Methods -----
    public void keyPressed(KeyEvent event){}
    /**
     * Enter in a combo editor presses OK, running the same argument checks as a click.
     */
    public void keyReleased(KeyEvent event){
        if (event.getKeyCode() == KeyEvent.VK_ENTER) {
            okButton.doClick();
        }
    }									// end of keyReleased
    public void keyTyped(KeyEvent e) {}       
    
    class SubButtonActionListener extends AbstractAction {
        JComboBox argCombo = null;
        SubButtonActionListener(JComboBox combo) {
            argCombo = combo;
        }
        
        public void actionPerformed(ActionEvent ae) {
            // A listener with no combo does nothing.
            if (argCombo == null) {
                return;
            }
            // The popup is built for the argument combo and shown at the button
            ComboPopup popup = new ComboPopup(argCombo.getLocationOnScreen(),argCombo);
            if (popup.getSubElements().length >0) {
                popup.show((JButton)ae.getSource(),5,5);
            }
        }       
    }
    
    /**
     * One shared instance serves every argument combo.
     */
    class EnterActionListener extends AbstractAction {
        public void actionPerformed(ActionEvent ae) {
            // Enter in an argument combo confirms the dialog
            okButton.doClick();
        }
    }
    /** 
     * Remove row action class performed action. 
     */
    protected class RemoveArgAction implements ActionListener {
        int index = 0;
        public RemoveArgAction(int dex) {
            index = dex;
        }        
        public void actionPerformed(ActionEvent event) {
            doRemoveArg(index);
        }
    }
}
