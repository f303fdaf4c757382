/*
 * Builds the text of a single SQL function call. The dialog shows the function's name and format,
 * then lays out one editable combo per argument, each filled with the supplied field values. On OK
 * it formats the chosen values into the function's syntax pattern with MessageFormat. Functions
 * with a variable or unbounded argument count get add and remove row buttons; the argument panel
 * is rebuilt on each change, and the count is checked against the function metadata before the
 * result is accepted. Each row can open a popup of categorised library functions, where picking
 * one opens a nested FunctionDialog whose result replaces that row's value. Callers read the
 * result through isOk and getFuncString after the dialog is hidden, and registered listeners also
 * receive it when OK succeeds.
 */
package com.telrator.ui.modeler.dialog.function;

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

/**
 *  The Function Dialog class allows user to type and
 * select from a list and sub lists, functions that are available to the system.
 * This dialog can be used for any clause.
 *
 */
public class FunctionDialog extends CsDialog
    implements ActionListener, MouseListener, KeyListener
{
    /**
     * Receivers of the finished function string, notified in registration order by
     * fireFunctionEvent; as a plain list it keeps duplicates, so a listener added twice is called
     * twice.
     */
    private ArrayList<FunctionDialogListener> functionDialogListeners = new ArrayList<FunctionDialogListener>();

    private WFunctionDef funcDef;
    /**
     * Number of argument rows shown. It starts at the fixed input count or the metadata minimum,
     * changes with add and remove, and is bumped by one for the cast data-type row.
     */
    private int argSize = 0;
    /**
     * The result text; an empty string means there is no result (cancelled, closed or not yet
     * confirmed), which isOk relies on.
     */
    private String funcString = "";
    /**
     * Items offered in every argument combo, shared by all rows and passed on to nested dialogs.
     */
    private Object fields[];
    /**
     * One JComboBox per argument in argument order; generateString turns their selections into
     * MessageFormat arguments {0}, {1} and so on.
     */
    private List argList = new ArrayList();
    private FunctionConstants.SQL_CLAUSES sClause;
    /**
     * Value preselected in every argument combo; for a nested dialog it is the text of the combo
     * that opened it.
     */
    private String sLastValue = "";
    /**
     * When true, the AGGREGATE category in the function popup is disabled, so an aggregate cannot
     * be picked inside this one.
     */
    private boolean isAggregate = false;
    private JPanel argPanel = new JPanel();
    private CsButton addRowButton = new CsButton();    

    private boolean bVariableArg = false;
    private FunctionMetaData meta = null;
    /**
     * Argument bounds for variable-count functions, where a maxArgSize of -2 means no upper limit;
     * for fixed-count functions they stay at 0 and -2.
     */
    private int minArgSize=0, maxArgSize=-2;
    /**
     * Definitions that init compares by identifier against this dialog's function, where a match
     * marks it as aggregate; init loops over it, so it must not be null.
     */
    private WFunctionDef[] aggArray = null;

    private EnterActionListener enterActionListener = new EnterActionListener();

    /**
     * Creates the dialog for building a call to the given function.
     *
     * @param par the parent dialog
     */
    public FunctionDialog(JDialog par, WFunctionDef[] function, boolean isAgg, WFunctionDef def, Object fi[], FunctionConstants.SQL_CLAUSES clause, String lastValue)
    {
        super(par, Utility.getResourceString("functionDlg.title"), true);
        // Must be assigned before init, which scans it.
        aggArray=function;
        // Set before init so a nested dialog inherits the parent's aggregate state; init can only
        // turn the flag on, never off.
        isAggregate = isAgg;
        init(def, fi, clause, lastValue);
    }

    /**
     * Creates the dialog for building a call to the given function.
     *
     * @param par the parent Frame
     */
    public FunctionDialog(JFrame par, WFunctionDef[] function, WFunctionDef def, Object fi[], FunctionConstants.SQL_CLAUSES clause, String lastValue)
    {
        super(par, Utility.getResourceString("functionDlg.title"), true);
        // isAggregate starts false here, so only init's identifier scan can set it.
        aggArray=function;
        init(def, fi, clause, lastValue);
    }

    private void init(WFunctionDef def, Object fi[], FunctionConstants.SQL_CLAUSES clause, String lastValue)
    {
         // Variable-count functions take their bounds from the function engine metadata, while
         // fixed ones use the definition's input count and leave meta null.
         if (def.inputsInfinite || def.inputsVariable)
         {
            meta = FunctionEngineBase.getFunctionEngineBase().getFunctionMetadata(def.getName());
            minArgSize = meta.getMinInputCount();
            // When inputs are both variable and infinite, the infinite flag wins and the upper
            // bound stays -2; an infinite-only function also keeps -2 because maxArgSize is never
            // touched.
            if (def.inputsVariable) {
                maxArgSize = meta.getMaxInputCount();
                if (def.inputsInfinite)
                   maxArgSize = -2;
            }
            bVariableArg = true;
            // Start with the minimum number of rows; for example, a minimum of 2 shows two
            // argument rows.
            argSize = minArgSize;
        }
        else
            argSize = def.getInputCount();

        funcDef = def;
        fields = fi;
        sClause = clause;
        sLastValue = lastValue;

       for (int i=0; i<aggArray.length;i++)
       {
          // A match on identifier marks this function as aggregate; no branch clears the flag.
          if (aggArray[i].identifier == funcDef.identifier )
             isAggregate = true;
       }

        // Closing the window discards any result, so isOk reports false afterwards.
        this.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                funcString = "";
            }
        });
        
        // Builds all components; funcDef, fields, sClause and sLastValue must already be set
        // because getMainPanel reads them.
        setLayout();
        
        if (bVariableArg)
            setSize(new Dimension(550,300));    // set the initial size.  Leave room to show the buttons
    }

    /**
     * Delivers the event synchronously, on the calling thread, to each listener.
     */
    protected void fireFunctionEvent(FunctionDialogEvent event) {
		for( FunctionDialogListener listener: functionDialogListeners) {
			listener.FunctionCreated(event);
		}
	}
    
    public void addFunctionDialogListener(FunctionDialogListener listener) {
		functionDialogListeners.add(listener);
	}
    
    /**
     * ArrayList.remove(Object) drops only the first equal entry.
     */
    public void removeFunctionDialogListener(FunctionDialogListener listener) {
		functionDialogListeners.remove(listener);
	}

    /**
     * One-shot flag so that focus is moved to OK only on the first paint.
     */
    private boolean done = false;

    /**
     * Paint runs only once the window is showing, which is when requestFocus can take effect;
     * later paints just delegate.
     */
    public void paint(Graphics g)
    {
        if (!done) {
            if (okButton!=null)
                okButton.requestFocus();   
            done = true;
        }
        super.paint(g);
    }

    private void setLayout()
    {
        // okButton and cancelButton are inherited, not declared here; actionPerformed tells them
        // apart by event source.
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getMainPanel(),BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(),BorderLayout.SOUTH);

        // pack sizes the dialog to fit; init then overrides this with a fixed size for
        // variable-count functions.
        pack();
    }

    /**
     * Binds a row index when the row is built; updateArgPanel creates fresh instances after every
     * change, so the indexes stay in step with argList.
     */
    protected class RemoveArgAction implements ActionListener 
    {
        int index = 0;
        public RemoveArgAction(int dex)
        {
            index = dex;
        }
        public void actionPerformed(ActionEvent event) 
        {
            doRemoveArg(index);
        }
    }

    /**
     * Removes the combo at that position and rebuilds the panel, which copies the remaining
     * selections by position. Example: with rows 0 to 2 and a maximum of 3, removing row 1 leaves
     * argSize 2, and since 2 <= 3 the add button is re-enabled.
     */
    private void doRemoveArg(int index) {
        
        // one less argument
        argSize--;
        // remove it
        argList.remove(index);
        // update the addrow btn enabled
        if (argSize<= maxArgSize || maxArgSize==-2)
            addRowButton.setEnabled(true);
        updateArgPanel();
    }
    
    /**
     * Example: with a maximum of 4, argSize goes from 3 to 4 and 4 >= 4 disables add; an unlimited
     * maximum (-2) never disables it. The new last row has no old combo, so it shows only
     * sLastValue.
     */
    private void doAddArg() {
        
        // one more argument
        argSize++;
        // update the addrow btn enabled
        if (argSize>= maxArgSize && maxArgSize!=-2)
            addRowButton.setEnabled(false);
        updateArgPanel();
    }
    
    /**
     * Rebuilds every row from scratch, with new combos, remove buttons and sub-function buttons,
     * copying each old combo's selection to the same position.
     */
    private void updateArgPanel() {

        // save off old arglist values
        List oldArgList = argList;
        
        argList = new ArrayList();
        argPanel.removeAll();
        argPanel.setLayout(new GridBagLayout());
        
        // add add button - if applicable 
        JPanel addPanel = new JPanel();
        addPanel.setLayout(new BorderLayout());
        addPanel.add(addRowButton,BorderLayout.WEST);
        addPanel.add(new JLabel(Utility.getResourceString("functionDlg.addArg")), BorderLayout.CENTER);
        argPanel.add(addPanel, Utility.gbc("x=0,fill=none,anchor=w,insets=2"));
        
        for (int i = 0; i < argSize; i++)
        {
            CsButton removeRowButton = new CsButton();
            removeRowButton.getButton().setName(Utility.getResourceString("manager.valuetable.sort.removeRule") + i);
            removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
            removeRowButton.getButton().setToolTipText(Utility.getResourceString("manager.valuetable.sort.removeRule"));
            removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
            // At the minimum count every remove button is disabled; for example, a minimum of 1
            // with one row.
            if (argSize <= minArgSize)
                removeRowButton.setEnabled(false);
            
            String fName = Utility.getResourceString("functionDlg.arg") + new Integer(i + 1).toString() + ": ";
            JLabel label1 = new JLabel(fName, SwingConstants.LEFT);
            
            JPanel combPanel = new JPanel();
            combPanel.setLayout(new BorderLayout());
            combPanel.add(removeRowButton,BorderLayout.WEST);
            combPanel.add(label1, BorderLayout.CENTER);
            
            argPanel.add(combPanel, Utility.gbc("y="+i+1+",x=0,fill=none,anchor=w,insets=2"));
            
            // Each combo builds its own model from the shared fields array, so the items inserted
            // below affect only that row.
            JComboBox argumentCombo = new JComboBox(fields);
            argumentCombo.getEditor().getEditorComponent().addKeyListener(this);
            // On a combo that is not yet editable, setSelectedItem takes effect only if the list
            // holds an equal item, so the copy below is inserted at the top only for a value that
            // is already listed.
            argumentCombo.setSelectedItem(sLastValue);
            if ((sLastValue!=null) && (sLastValue.length()>0))
               {
                  if ((argumentCombo.getSelectedItem() !=null) && (argumentCombo.getSelectedItem().toString().equalsIgnoreCase(sLastValue)))
                  {
                     argumentCombo.insertItemAt(sLastValue, 0);
                  }
               }
            // Made editable after that check so free text can be typed; the second setSelectedItem
            // then shows sLastValue even when it is not in the list.
            argumentCombo.setEditable(true);
            // Enter inside the combo runs enterActionListener, which clicks OK.
            argumentCombo.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "actionName");
            argumentCombo.getActionMap().put("actionName", enterActionListener);
            
            if ((sLastValue!=null) && (sLastValue.length()>0))
               argumentCombo.setSelectedItem(sLastValue);
            // Carry the old row's value over; a value not in the list gives index -1, so it is
            // appended first and then selected.
            if (i < oldArgList.size()) {
                JComboBox oldCombo = (JComboBox) oldArgList.get(i);
                argumentCombo.setSelectedItem(oldCombo.getSelectedItem());
                if (argumentCombo.getSelectedIndex()==-1) {
                    argumentCombo.addItem(oldCombo.getSelectedItem());
                    argumentCombo.setSelectedItem(oldCombo.getSelectedItem());
                }
            }
            argList.add(argumentCombo);
            argPanel.add(argumentCombo,
                    Utility.gbc("y="+i+1+",x=1,fill=h,anchor=w,insets=2,wx=1"));
            JButton subBut = new JButton(Utility.getResourceString("functionDlg.subFunction"));
            subBut.addActionListener(new SubButtonActionListener(argumentCombo));
            argPanel.add(subBut,
                    Utility.gbc("y="+i+1+",x=3,fill=none,anchor=w,insets=2,ir=7"));
        }     
        // A vertical box with all the spare weight below the rows keeps the rows packed at the
        // top.
        argPanel.add(Box.createVerticalBox(),
                Utility.gbc("y="+argSize+1+",x=0,fill=both,anchor=n,insets=2,wx=1,wy=1"));
        argPanel.updateUI();
    }
    
    /**
     * Builds the header with the function's name and format, the argument rows, and for cast an
     * extra data-type row; the argument area is placed in a scroll pane below the header.
     */
    private JPanel getMainPanel()
    {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(2, 2, 10, 10);
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.0;
        c.weighty = 0.0;
        
        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 5));
        mainPanel.setLayout(layout);

        c.gridwidth = 1; // not end of line
        c.weightx = 0.0; // don't grab horizontal space
        String tName = Utility.getResourceString("functionDlg.functionName");
        JLabel tLabel = new JLabel(tName);
        layout.setConstraints(tLabel, c);
        mainPanel.add(tLabel);

        c.gridwidth = GridBagConstraints.REMAINDER; // end of line
        c.weightx = 1.0; // grab horizontal space
        tLabel = new JLabel(funcDef.getName());
        layout.setConstraints(tLabel, c);
        mainPanel.add(tLabel);

        c.gridwidth = 1; // not end of line
        c.weightx = 0.0; // don't grab horizontal space
        tName = Utility.getResourceString("functionDlg.functionFormat");
        tLabel = new JLabel(tName);
        layout.setConstraints(tLabel, c);
        mainPanel.add(tLabel);

        c.gridwidth = GridBagConstraints.REMAINDER; // end of line
        c.weightx = 1.0; // grab horizontal space
        tLabel = new JLabel(funcDef.toString());
        layout.setConstraints(tLabel, c);
        mainPanel.add(tLabel);

        // For cast (the name is matched case-insensitively against a resource string), only one
        // value row is shown, and the data type gets its own row below it.
        if (funcDef.getName().equalsIgnoreCase(Utility.getResourceString("functionDlg.cast")))
           argSize=1;

        argPanel.setLayout(new GridBagLayout());

        // add add button - if applicable
        JLabel addLabel = new JLabel(Utility.getResourceString("functionDlg.addArg"));
        if (bVariableArg) {
            addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
            addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
            addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));
            addRowButton.getButton().addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    doAddArg();
                }});
            // Start with add disabled when the initial count is already the maximum, for example
            // when min and max are both 2.
            if (argSize>= maxArgSize && maxArgSize!=-2)
                addRowButton.setEnabled(false);
            
            JPanel addPanel = new JPanel();
            addPanel.setLayout(new BorderLayout());
            addPanel.add(addRowButton,BorderLayout.WEST);
            addPanel.add(addLabel, BorderLayout.CENTER);
            argPanel.add(addPanel, Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
        }
        
        for (int i = 0; i < argSize; i++)
        {
            JLabel label1;
            CsButton removeRowButton = null;
            if (bVariableArg) {
                removeRowButton = new CsButton();
                removeRowButton.getButton().setName(Utility.getResourceString("functionDlg.removeArg") + i);
                removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
                removeRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.removeArg"));
                removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
                if (argSize <= minArgSize)
                    removeRowButton.setEnabled(false);
                // When neither add nor remove can be used, as when min equals max, both controls
                // and the add label are hidden; the condition is the same for every row, so every
                // row's remove button is hidden.
                if (!removeRowButton.isEnabled() && !addRowButton.isEnabled())
                {
                    removeRowButton.setVisible(false);
                    addRowButton.setVisible(false);
                    addLabel.setVisible(false);
                }
            }
            
            String fName = Utility.getResourceString("functionDlg.arg") + new Integer(i + 1).toString() + ": ";
            label1 = new JLabel(fName, SwingConstants.LEFT);
            
            // Fixed-count functions get a plain label with no remove button.
            if (removeRowButton != null) {
                JPanel combPanel = new JPanel();
                combPanel.setLayout(new BorderLayout());
                combPanel.add(removeRowButton,BorderLayout.WEST);
                combPanel.add(label1, BorderLayout.CENTER);
                argPanel.add(combPanel, Utility.gbc("y="+i+1+",x=0,fill=none,anchor=w,insets=2"));
            } else 
                argPanel.add(label1,
                        Utility.gbc("y="+i+1+",x=0,fill=none,anchor=w,insets=2"));
            
            // Same combo setup as in updateArgPanel, but with no earlier values to carry over.
            JComboBox argumentCombo = new JComboBox(fields);
            argumentCombo.getEditor().getEditorComponent().addKeyListener(this);
            argumentCombo.setSelectedItem(sLastValue);
            if (sLastValue!=null && sLastValue.length()>0)
            {
                if (argumentCombo.getSelectedItem() !=null && argumentCombo.getSelectedItem().toString().equalsIgnoreCase(sLastValue))
                {
                    argumentCombo.insertItemAt(sLastValue, 0);
                }
            }
            argumentCombo.setEditable(true);
            argumentCombo.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "actionName");
            argumentCombo.getActionMap().put("actionName", enterActionListener);
            if ((sLastValue!=null) && (sLastValue.length()>0))
               argumentCombo.setSelectedItem(sLastValue);
               
            argList.add(argumentCombo);
            argPanel.add(argumentCombo, Utility.gbc("y="+i+1+",x=1,fill=h,anchor=w,insets=2,wx=1"));
            JButton subBut = new JButton(Utility.getResourceString("functionDlg.subFunction"));
            subBut.addActionListener(new SubButtonActionListener(argumentCombo));
            argPanel.add(subBut,
                    Utility.gbc("y="+i+1+",x=3,fill=none,anchor=w,insets=2,ir=7"));
        }
        
        
        // The cast data-type combo joins argList, so its selection becomes the last MessageFormat
        // argument, and argSize grows to count it. Example: one value row gives argSize 2, with
        // {0} as the value and {1} as the type.
        if (funcDef.getName().equalsIgnoreCase(Utility.getResourceString("functionDlg.cast")))
        {
           JComboBox dataTypeCombo = new JComboBox();
           JLabel label = new JLabel(Utility.getResourceString("functionDlg.dataType"), SwingConstants.LEFT);
           argPanel.add(label, Utility.gbc("y="+argSize+1+",x=0,fill=none,anchor=w,insets=2"));
           argPanel.add(dataTypeCombo, Utility.gbc("y="+argSize+1+",x=1,fill=h,anchor=w,insets=2"));

           String[] dataTypeList = Utility.getDataTypeList();
           for (int i=0; i < dataTypeList.length; i++)
              dataTypeCombo.addItem(dataTypeList[i].toUpperCase());

           // Preselects the second entry, which needs at least two data types in the list.
           dataTypeCombo.setSelectedIndex(1);
           argList.add(dataTypeCombo);
           argSize++;
        }
        argPanel.add(Box.createVerticalBox(),
                Utility.gbc("y="+argSize+1+",x=0,fill=both,anchor=n,insets=2,wx=1,wy=1"));
        
        JPanel allPanel = new JPanel();
        allPanel.setLayout(new BorderLayout());
        allPanel.add(mainPanel, BorderLayout.NORTH);
        
        CsScrollPane scroll = new CsScrollPane(argPanel);
        scroll.setBorder(BorderFactory.createEmptyBorder(0, 10, 5, 3));
        allPanel.add(scroll, BorderLayout.CENTER);
        return allPanel;
    }

    /**
     * When a combo's first item is selected, shows the function popup over it if the popup holds
     * any menu.
     */
    public void itemStateChanged(ItemEvent e) {

       Object object = e.getSource();
       JComboBox combo = (JComboBox)object;
       if (combo.getSelectedIndex()==0){
            ComboPopup popup = new ComboPopup(combo.getLocationOnScreen(), combo);
          if (popup.getSubElements().length > 0) {
             popup.show(combo, 5, 5);
          }
       }
   }
    
    
    /**
     * Asks the metadata for a syntax using argSize placeholder types, all OTHER. Missing metadata
     * or any exception counts as an invalid argument count.
     */
    private boolean isArgNumValid() {
     
        DataType[] types = new DataType[argSize];
        for (int j=0; j<argSize; j++)
            types[j] = JdbcDataTypes.OTHER;
        
        try {
            if (meta==null) return false;
            meta.getSyntax(types);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * Collects each combo's selection in order, formats it into the syntax pattern, then hides the
     * dialog. Example: a pattern such as ABS({0}) with "col1" selected gives ABS(col1); a null
     * selection is written as the text null.
     */
    private void generateString()
    {
        funcString = "";

        // generate the clause
        Object[] args = new Object[argList.size()];
        for (int i = 0; i < argList.size(); i++)
        {
            JComboBox tCombo = (JComboBox) argList.get(i);
            args[i] = tCombo.getSelectedItem();
        }

        String syntaxString = "";
        if (!bVariableArg)
            syntaxString = funcDef.getSyntax();
        else {
            // Variable-count functions get their pattern from the metadata for the current row
            // count, not from the definition.
            DataType[] types = new DataType[argSize];
            for (int j=0; j<argSize; j++)
                types[j] = JdbcDataTypes.OTHER;
            syntaxString = meta.getSyntax(types);
        }
        funcString = MessageFormat.format(syntaxString, args);
        this.setVisible(false);
    }

    public String getFuncString()
    {
        return funcString;
    }

    /**
     * True only when a non-empty string was produced and, for variable-count functions, the
     * metadata still accepts the argument count.
     */
    public boolean isOk()
    {
        if (funcString.length() != 0) {
            if (!bVariableArg)
                return true;
            else {
                if (isArgNumValid()) return true;
            }
        }

        return false;
    }

    /**
     * Opens a nested dialog for def, seeded with the combo's current text and placed 20 pixels
     * right of and below this one. isAggregate and aggArray are passed on, so the AGGREGATE
     * category stays disabled at every nested level. Once show returns, the combo takes the nested
     * result only if isOk is true.
     */
    private void displayFunctionBuilder(JComboBox comb, WFunctionDef def)
    {
    	String combValue = "";
    	if (comb.getSelectedItem()!=null)
    	{
           combValue = comb.getSelectedItem().toString();
    	}
        FunctionDialog dlg = new FunctionDialog(this, aggArray, isAggregate, def, fields, sClause,combValue);
        dlg.setBounds(getX() + 20, getY() + 20,
                      dlg.getWidth(), dlg.getHeight());
        dlg.show();

        if (dlg.isOk())
        {
           comb.setSelectedItem(dlg.getFuncString());
        }
    }

    /**
     * OK on a variable-count function first checks the count, showing an error and keeping the
     * dialog open when it is rejected. Otherwise OK builds the string, hides the dialog and
     * notifies listeners. Cancel clears the result and hides the dialog without notifying anyone.
     */
    public void actionPerformed(ActionEvent event)
    {
        Object object = event.getSource();

        if (object == okButton)
        {
            if (bVariableArg)
                if (!isArgNumValid()) {
                    JOptionPane.showMessageDialog(this, 
                            Utility.getResourceString("functionDlg.wrongArgNum"), 
                            Utility.getResourceString("general.error"), 
                            JOptionPane.ERROR_MESSAGE);
                    return;
                }
            generateString();
            fireFunctionEvent(new FunctionDialogEvent(this, funcString));
        }
        else if (object == cancelButton)
        {
            funcString = "";
            this.setVisible(false);
        }
    }

    public void mouseEntered(MouseEvent event)
    {
        // do nothing
    }

    /**
     * The popup trigger may arrive on press or release depending on the platform, so both handlers
     * check it.
     */
    public void mousePressed(MouseEvent event)
    {
        checkPopup(event);
    }

    public void mouseClicked(MouseEvent event)
    {
        // do nothing
    }

    public void mouseExited(MouseEvent event)
    {
        // do nothing
    }

    public void mouseReleased(MouseEvent event)
    {
        checkPopup(event);
    }

    /**
     * Shows the function menu at the component's origin when the event is the popup trigger.
     * ComboPopup fills its menu only for a JComboBox, so other components get an empty popup.
     */
    private boolean checkPopup(MouseEvent event)
    {
        if (event.isPopupTrigger())
        {
            Point point = event.getPoint();
            Component component = event.getComponent();
            ComboPopup popup = new ComboPopup(point, component);
            popup.show(component, 0, 0);
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Popup holding one Function menu with a submenu per category; picking an item opens a nested
     * builder whose result goes into tarCombo.
     */
    class ComboPopup
          extends JPopupMenu
    {
        private JMenu functionMenu = new JMenu(Utility.getResourceString("functionDlg.function"));
        private JComboBox tarCombo;

        public ComboPopup(Point pt, Component component)
        {
            if (component instanceof JComboBox)
            {
                tarCombo = (JComboBox)component;
                makeFunctionMenu(sClause);
                add(functionMenu);
            }
        }

        private void makeFunctionMenu(FunctionConstants.SQL_CLAUSES sFunctionType)
        {
            // Clears the menu so it can be rebuilt.
            functionMenu.removeAll();
            try
            {
                final String[] functionCats = Utility.getSession().getFunctionCategories();
                for (int c=0;c<functionCats.length;c++)
                {
                   JMenu cMenu = new JMenu(functionCats[c]);  //divide into categories
                   //for aggregates, we can't select them unless they are at the top level
                   if (isAggregate && functionCats[c].equalsIgnoreCase("AGGREGATE"))
                       cMenu.setEnabled(false);
                   WFunctionDef[] funcArray = Utility.getSession().getAllFunctionsByCategory(functionCats[c]);

                   // Categories with no functions are left out; a category whose functions all
                   // fail the clause check is still added, but empty.
                   if (funcArray != null)
                      if (funcArray.length>0)
                      {
                         for (int i = 0; i < funcArray.length; i++)
                         {
                            // Skip null entries and functions not allowed in the current clause.
                            if((funcArray[i] == null) || !funcArray[i].canExistInClause(sFunctionType))
                                continue;

                            JMenuItem tMenuItem = new JMenuItem(new LibFuncActionListener(funcArray[i].getShortDescription(), funcArray[i],tarCombo));
                            cMenu.add(tMenuItem);
                         }
                         functionMenu.add(cMenu);
                      }
                }
            }
            catch (Exception ex)
            {
                // A failure while loading goes to the shared handler, and the menu keeps whatever
                // categories were added before it.
                Utility.handleException(ex);
            }
        }
    }

    public void keyPressed(KeyEvent event) 
    {
    }

    /**
     * Releasing Enter in a combo editor clicks OK, which runs the same validation as the button.
     */
    public void keyReleased(KeyEvent event) 
    {
           if (event.getKeyCode()==KeyEvent.VK_ENTER) {
               okButton.doClick();
           }
    }

    public void keyTyped(KeyEvent e) 
    {
    }


    /**
     * Menu action labelled with the function's short description; its funcDef field hides the
     * dialog's own funcDef inside this class.
     */
    class LibFuncActionListener extends AbstractAction
    {
        private WFunctionDef funcDef = null;
        private JComboBox comboBox;

        LibFuncActionListener(String text, WFunctionDef function,JComboBox combo)
        {
            super(text);
            funcDef = function;
            comboBox = combo;
        }

        public void actionPerformed(ActionEvent ae)
        {
            displayFunctionBuilder(comboBox,funcDef);
        }
    }

    /**
     * Opens the function popup below the row's own button, targeting that row's combo.
     */
    class SubButtonActionListener extends AbstractAction
    {
        JComboBox argCombo = null;
        SubButtonActionListener(JComboBox combo)
        {
            argCombo = combo;
        }
        public void actionPerformed(ActionEvent ae)
        {
            if (argCombo==null)
                return;
            ComboPopup popup = new ComboPopup(argCombo.getLocationOnScreen(), argCombo);
            // The popup holds a menu only when its component is a combo, so an empty popup is not
            // shown.
            if (popup.getSubElements().length > 0) 
            {
                popup.show((JButton)ae.getSource(), 5, 5);
            }
        }
    }
    
    /**
     * One shared instance is bound to Enter in every argument combo; it clicks OK, so the same
     * validation and notification apply.
     */
    class EnterActionListener extends AbstractAction
    {
        EnterActionListener()
        {
            super();
        }
        public void actionPerformed(ActionEvent ae)
        {
            okButton.doClick();
        }
    }
    


}
