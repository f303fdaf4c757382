/*
 * Loads the override settings of a physical data source, lets the user edit them in five tabs and
 * writes them back through the data source's web API. edit() fetches the overrides container and
 * the overridables. It fills overridesDisplayMap with every current override and
 * overrideablesDisplayMap with the overridables not yet overridden, both keyed by property name,
 * and then calls initGUI. initializeGUI re-fetches the data source for the current session and
 * builds the tabs, which read overridesContainer, so edit must have loaded it first. A debounced
 * search field matches overrideablesDisplayMap and shows hits in a popup list, and choosing a hit
 * moves that property into the overrides and into its tab. webAPISave rebuilds the container parts
 * whose panels changed and sends the result in one update call.
 */
package com.telrator.ui.modeler.view.dsoverride;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.ds.DsPropertyDefAndValue;
import com.telrator.common.ds.config.OverridesForEdit;
import com.telrator.common.ds.config.schema.TypeMappingsContainer;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A view to manage the data source overrides.
 */
public class DsOverrideView extends CsView implements Editor {

    /** The logger instance for this class. */
    private static final Logger logger = Logger.getLogger(DsOverrideView.class);

    /**
     * Node being edited; edit registers the property listener on it, and the next edit or dispose
     * removes it.
     */
    private NamespaceNode            cNode;
    /**
     * Data source re-fetched for the current session by initializeGUI or refreshSession;
     * webAPISave sends the update through it, so one of these must have run first.
     */
    private WDataSource            dbRes;
    @SuppressWarnings("unused")
    private boolean                  forceLockDown = false;
    /**
     * Application-wide AWT listener that is registered only while a result popup is visible;
     * popupResult and hidePopup remove it.
     */
    protected AWTMouseHandler        awtMouseHandler = new AWTMouseHandler();
    /**
     * Attached to the main frame and the search field; it hides the popup when the frame is
     * hidden, moved or resized, because the popup sits at fixed screen coordinates.
     */
    protected PopupHider             popupHider = new PopupHider();
    /**
     * Replaced in setLayout by the panel that getFindPanel builds; the mouse handler hit-tests
     * presses against it.
     */
    private JPanel                   findPanel = new JPanel();
    protected JTextField             findTextField = new JTextField(40);
    /**
     * Debounce timer created in initializeGUI: each edit of the search text restarts it, so
     * searchText runs WAIT_TIME ms after the last change. Swing timers repeat by default, so
     * displayOverrideableResult and hidePopup stop it.
     */
    protected Timer                  timer;
    /**
     * List model of the current popup; it is rebuilt by every search that has hits and stays
     * reachable after the popup is hidden.
     */
    protected JList<Object>          resultList;
    /**
     * This is set once a popup has been hidden and cleared when a new result list is built. While
     * it is set, a list selection change opens the chosen entry.
     */
    protected boolean                bHided = false;
    /**
     * Scroll pane that wraps resultList inside the popup; the mouse handler checks whether an
     * event falls inside it.
     */
    protected CsScrollPane           popupScroll;
    /**
     * Null whenever no popup is showing; hidePopup relies on that to do nothing.
     */
    protected Popup                  listPopup;
    /**
     * Container fetched in edit that holds the simple, clause, operator and function maps plus the
     * type mappings; the panels are built from it and webAPISave writes back into it.
     */
    protected OverridesForEdit       overridesContainer;
    /**
     * Every overridable returned by the data source, unfiltered, so addKeyBack and
     * displayOverrideableResult can look entries up even after they have left the display map.
     */
    protected Map<String, DsPropertyDefAndValue> overrideablesMap;
    /**
     * Current overrides of every kind, keyed by property name.
     */
    protected Map<String, DsPropertyDefAndValue> overridesDisplayMap = new HashMap<String, DsPropertyDefAndValue>();
    /**
     * Overridables that are not overridden yet, keyed by property name; searches match only these
     * keys.
     */
    protected Map<String, DsPropertyDefAndValue> overrideablesDisplayMap = new HashMap<String, DsPropertyDefAndValue>();
    protected OverridePanel          overridePanel;
    protected MappingsPanel          mappingsPanel;
    protected FunctionClausePanel    functionPanel;
    protected FunctionClausePanel    clausePanel;
    protected FunctionClausePanel    operatorPanel;
    /**
     * Tabs are added in the order simple, mappings, clause, operator, function (indices 0 to 4),
     * and addOverride selects tabs by these indices.
     */
    protected JTabbedPane            pTabPane = new JTabbedPane();
    /**
     * Delay in milliseconds between the last change to the search text and the search.
     */
    protected static int             WAIT_TIME = 300;
    /**
     * Editor passed to edit; initializeGUI clears its modified flag along with this view's.
     */
    private Editor                   editor;

    /**
     * Initializes ds override.
     */
    public DsOverrideView() {
        // Title key resolved against the modeler resource bundle.
        super(Utility.getResourceBundle(), "DsOverrideView.overrides");
    }    

    public OverridesForEdit getOverridesContainer(){
       return this.overridesContainer;
    }

    /**
     * Loads the overrides and overridables of the edited data source.
     */
    @Override
    public void edit(Object data, Object view) {
        // Detach from the previously edited node so a reused view does not react to changes of the
        // old one.
        if (cNode != null) {
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        }
        // Start from empty display maps so that entries from a previous edit do not carry over.
        overridesDisplayMap.clear();
        overrideablesDisplayMap.clear();
        // Casts run outside the try, so a node or view of the wrong type fails here instead of
        // reaching the exception handler.
        cNode = (NamespaceNode) data;        
        editor = (Editor)view;

        try {
          // Only physical data sources are loaded; for other resources both display maps stay
          // empty and overridesContainer keeps whatever it held before.
          if (cNode.getResource() instanceof NSPhysicalDataSource) {      

            WDataSource wDataSource = ((NSPhysicalDataSource)cNode.getResource()).getWDataSource();
            
            // These early returns also skip initGUI and the listener registration below.
            if(wDataSource==null) return;
            
            this.overridesContainer  = wDataSource.fetchOverrides();
            
            if (this.overridesContainer == null) return;

            if (this.overridesContainer.getSimple_properties()!=null) {

               // current overrides
               Set<String> keyList = this.overridesContainer.getSimple_properties().keySet();
               // Display entries are keyed by the definition's name rather than by the container's
               // map key.
               for (String key:keyList) {
                  overridesDisplayMap.put(this.overridesContainer.getSimple_properties().get(key).getName(), 
                      this.overridesContainer.getSimple_properties().get(key));
               } 
               // The data source was checked above, so this always holds; overridables are fetched
               // only when simple properties exist.
               if (wDataSource != null) {
                  this.overrideablesMap = wDataSource.fetchOverridables();
                  // overrideable can't be an override
                  if (this.overrideablesMap != null) {
                    keyList = this.overrideablesMap.keySet();
                    for (String key:keyList) {           
                      // A key that already has a simple-property override is not offered again;
                      // for example, key x present in both maps is left out of the overridables
                      // list.
                      if (this.overridesContainer.getSimple_properties() != null && this.overridesContainer.getSimple_properties().get(key) == null) {
                        overrideablesDisplayMap.put(this.overrideablesMap.get(key).getName(), this.overrideablesMap.get(key));
                      }
                    }
                  }
               } 
            } 
            
            // The single type-mapping override counts as an override, so its name is removed from
            // the overridables.
            if (this.overridesContainer.getType_mappings() != null) {                             
                DsPropertyDefAndValue def = this.overridesContainer.getType_mappings();                
                overridesDisplayMap.put(def.getName(), def);
                overrideablesDisplayMap.remove(def.getName());                
            }
            // Clause, operator and function overrides are handled the same way: each is listed as
            // an override and taken out of the overridables by name.
            if (this.overridesContainer.getClause_support()!=null && this.overridesContainer.getClause_support().keySet().size()>0) {
               Collection<DsPropertyDefAndValue> defCollection = this.overridesContainer.getClause_support().values();
               for (DsPropertyDefAndValue def : defCollection) {                 
                 overridesDisplayMap.put(def.getName(), def);
                 overrideablesDisplayMap.remove(def.getName());                
               }               
            }
            if (this.overridesContainer.getOperator_support()!=null && this.overridesContainer.getOperator_support().keySet().size()>0) {
               Collection<DsPropertyDefAndValue> defCollection = this.overridesContainer.getOperator_support().values();
               for (DsPropertyDefAndValue def : defCollection){                 
                 overridesDisplayMap.put(def.getName(), def);
                 overrideablesDisplayMap.remove(def.getName());                 
              }               
            }
            if (this.overridesContainer.getFunction_support()!=null && this.overridesContainer.getFunction_support().keySet().size()>0) {
               Collection<DsPropertyDefAndValue>  defCollection = this.overridesContainer.getFunction_support().values();
               for (DsPropertyDefAndValue def : defCollection){                 
                 overridesDisplayMap.put(def.getName(), def);
                 overrideablesDisplayMap.remove(def.getName());                 
               }               
            }           
          }
        } catch (Exception ex) {
            // Failures are reported, and the GUI is still built from whatever was loaded up to
            // that point.
            Utility.handleException(ex);
        }
   
        initGUI();

        // add the listener so that it gets unhooked on the next edit or dispose
        cNode.addPropertyChangeListener(dataPropertyChangeListener);        
    }

    public Map<String, DsPropertyDefAndValue> getOverrideablesMap() {
      return overrideablesMap;
    }
    
    /**
     * Re-fetches the Web API Resource object based on the current session.
     * This is called before any operation that changes the data object
     * to ensure that any changes that have happened elsewhere are seen.
     * Failures are reported through the application's exception handler.
     */
    public void refreshSession() {
        // Stores the fresh data source in dbRes; a null node or resource ends in the exception
        // handler, and dbRes keeps its old value.
        try {
            WResource res = cNode.getResource().getWResource();
            // re-fetch based on the current session
            dbRes = WDataSource.get(Utility.getSession(), res.getPathname());
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }

    @Override
    public void dispose() {
        // Detaches from the node, empties the container's four maps and both display maps, and
        // drops the popup list before the superclass disposes.
        if (cNode != null) {
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        }
        this.dataPropertyChangeListener = null;
        
        if(this.overridesContainer!=null) {
          overridesContainer.getClause_support().clear();
          overridesContainer.getFunction_support().clear();
          overridesContainer.getOperator_support().clear();
          overridesContainer.getSimple_properties().clear();
       }
       this.overridesDisplayMap.clear();
       this.overrideablesDisplayMap.clear();
       this.overridesContainer = null;
       if(this.resultList!=null) {
         this.resultList.clearSelection();
         this.resultList = null;
       }
       this.listPopup = null;
       super.dispose();
    }

    @Override
    public void initializeGUI() {
        // Same re-fetch as refreshSession, so that a save goes through a data source bound to the
        // current session.
        try {
          WResource res = cNode.getResource().getWResource();
          // re-fetch based on the current session
          this.dbRes = WDataSource.get(Utility.getSession(), res.getPathname());
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
        // setLayout reads overridesContainer directly, so an edit that returned before loading it
        // leaves nothing for the tabs to read.
        setLayout();
        loadData();
        // The newly built view starts unmodified, both here and in the editor passed to edit.
        setModified(false);
        editor.setModified(false);

        final JFrame appFrame = Application.getApplication().getMainFrame();
        // The focus listener methods are empty; the frame listener hides the popup on frame moves,
        // resizes and hides.
        this.findTextField.addFocusListener(popupHider);
        appFrame.addComponentListener(popupHider);
        // The timer is created after the search field's document listener, which reads the field
        // only when text changes, so the timer exists by then.
        timer = new Timer(WAIT_TIME, new ActionListener() {
          public void actionPerformed(ActionEvent evt) {                               
              searchText();
          }
        });
    }

    @Override
    public void doStopEditing() {
    }

    @Override
    public void doUpdate(PropertyChangeEvent event) {
        loadData();
    }

    @Override
    public void cancelEditing() {
    }

    private void setLayout() {
        setLayout(new BorderLayout());

        // The description sits above the search panel at the top, and the tabs fill the centre.
        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());
        topPanel.add(getInstructionPanel(), BorderLayout.NORTH);

        findPanel = getFindPanel();
        findPanel.setBorder(new TitledBorder(Utility.getResourceString("DsOverrideView.searchOverridables")));
        findTextField.setBorder(new CompoundBorder(LnFColor.popupBorder, new EmptyBorder(3, 4, 3, 4)));

        topPanel.add(findPanel, BorderLayout.CENTER);

        add(topPanel, BorderLayout.NORTH);

        // The simple-properties tab is built from the container's simple properties map, so that
        // map must be present at this point.
        this.overridePanel = new OverridePanel(this, new ArrayList<DsPropertyDefAndValue>(overridesContainer.getSimple_properties().values()));
        // Each panel reports edits through an action listener, and every such event marks this
        // view as modified.
        this.overridePanel.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
               DsOverrideView.this.setModified(true);
           }
       });
        CsScrollPane overrideScrollPane = new CsScrollPane(overridePanel);
        pTabPane.add(Utility.getResourceString("DsOverrideView.simpleProperties"), overrideScrollPane);

        this.mappingsPanel = new MappingsPanel(this);
        // The existing type-mapping override, if any, is shown under a fixed label.
        if(overridesContainer.getType_mappings()!=null) 
            this.mappingsPanel.addDefToMappingsPanel("Data Type Mappings", overridesContainer.getType_mappings().getTypeMappingsValue());
        this.mappingsPanel.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
               DsOverrideView.this.setModified(true);
           }
        });        
        CsScrollPane mappingsScrollPane = new CsScrollPane(mappingsPanel);    
        pTabPane.add(Utility.getResourceString("DsOverrideView.mappings"), mappingsScrollPane);
    
        // The byte passed to each FunctionClausePanel is the property type code used elsewhere in
        // this class: 3 clause, 4 operator, 5 function.
        this.clausePanel = new FunctionClausePanel(this, (byte) 3, "");
        this.clausePanel.addDefsToFunctionClausePanel(new ArrayList<DsPropertyDefAndValue>(overridesContainer.getClause_support().values()));
        this.clausePanel.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
               DsOverrideView.this.setModified(true);
            }
        });
        CsScrollPane clauseScrollPane = new CsScrollPane(clausePanel); 
        pTabPane.add(Utility.getResourceString("DsOverrideView.clause"), clauseScrollPane);

        this.operatorPanel = new FunctionClausePanel(this, (byte) 4, Utility.getResourceString("DsOverrideView.functionsHint"));
        this.operatorPanel.addDefsToFunctionClausePanel(new ArrayList<DsPropertyDefAndValue>(overridesContainer.getOperator_support().values()));
        this.operatorPanel.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
               DsOverrideView.this.setModified(true);
           }
        });
        CsScrollPane operatorScrollPane = new CsScrollPane(operatorPanel);   
        pTabPane.add(Utility.getResourceString("DsOverrideView.operator"), operatorScrollPane);

        this.functionPanel = new FunctionClausePanel(this, (byte) 5, Utility.getResourceString("DsOverrideView.functionsHint"));
        this.functionPanel.addDefsToFunctionClausePanel(new ArrayList<DsPropertyDefAndValue>(overridesContainer.getFunction_support().values()));
        this.functionPanel.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
               DsOverrideView.this.setModified(true);
           }
        });
        CsScrollPane functionScrollPane = new CsScrollPane(functionPanel);                  
        pTabPane.add(Utility.getResourceString("DsOverrideView.function"), functionScrollPane);
        add(pTabPane, BorderLayout.CENTER);
    }

    private JPanel getInstructionPanel() {
        // Read-only HTML pane that shows the localized description with the look-and-feel
        // instruction background.
        JTextPane      infoArea   = new JTextPane();
        JPanel         iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));

        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setBorder(BorderFactory.createEmptyBorder());

        StringBuilder strBuf = new StringBuilder();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
       
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(Utility.getResourceString("DsOverrideView.description"));
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");

        strBuf.append("</RT_HTML>");
        infoArea.setText(strBuf.toString());
        infoArea.updateUI();
        iPanel.add(infoArea);        
        iPanel.setBorder(new TitledBorder(Utility.getResourceString("indexView.desc")));
        return iPanel;
    }

    private JPanel getFindPanel() {
        // This local panel shadows the field; setLayout stores the returned panel into the field.
        final JPanel findPanel = new JPanel();
        findPanel.setLayout(new GridBagLayout());        
        findPanel.add(findTextField, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,il=0,ir=0")); //$NON-NLS-1$ //$NON-NLS-2$
        JLabel searchHintLabel = new JLabel(" " + Utility.getResourceString("DsOverrideView.searchHint")); //$NON-NLS-1$ //$NON-NLS-2$
 
        searchHintLabel.setFont(
                new Font(searchHintLabel.getFont().getName(), Font.ITALIC, searchHintLabel.getFont().getSize()));
        findPanel.add(searchHintLabel, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,il=1")); //$NON-NLS-1$ //$NON-NLS-2$

        // A click in the field searches at once, without waiting for the timer.
        findTextField.addMouseListener(new MouseAdapter() {
          public void mouseClicked(MouseEvent e) {                       
            searchText();
          }
        });

        // Enter, Up and Down are bound at window level, so they act whenever this window has
        // focus. Enter opens the selected hit if there is one and otherwise searches now.
        findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ENTER"),"enterPopupPanel");
        findTextField.getActionMap().put("enterPopupPanel", new AbstractAction(){
          public void actionPerformed(ActionEvent evt) {
            if (resultList!=null && resultList.getSelectedIndex()>-1) {
              openSelection();
            } else searchText(); 
          }          
        });

        // Up and Down move the selection in the non-focusable result list while focus stays in the
        // text field.
        findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("UP"), "upPopupPanel");
        findTextField.getActionMap().put("upPopupPanel", new AbstractAction(){
          public void actionPerformed(ActionEvent evt) {            
            upList();
          }
        });

        findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("DOWN"), "downPopupPanel");
        findTextField.getActionMap().put("downPopupPanel", new AbstractAction(){
          public void actionPerformed(ActionEvent evt) {           
            downList();
          }
        });

        // Each insert, remove or attribute change restarts the debounce timer. When the trimmed
        // text is empty the foreground goes back to black.
        findTextField.getDocument().addDocumentListener(new DocumentListener(){
            public void insertUpdate(DocumentEvent e) {
              if (DsOverrideView.this.findTextField.getText().trim().length()==0){                
                findTextField.setForeground(Color.BLACK);
                findTextField.revalidate();
                findTextField.repaint();
              }
              timer.stop();
              timer.start();
            }
            public void removeUpdate(DocumentEvent e) {
              if (DsOverrideView.this.findTextField.getText().trim().length()==0){                
                findTextField.setForeground(Color.BLACK);
                findTextField.revalidate();
                findTextField.repaint();
              }
              timer.stop();
              timer.start();
           }
           public void changedUpdate(DocumentEvent e) {
             if (DsOverrideView.this.findTextField.getText().trim().length()==0){                
               findTextField.setForeground(Color.BLACK);
               findTextField.revalidate();
               findTextField.repaint();
             }
             timer.stop();
             timer.start();   
           }
         });
       return findPanel;
    }

    /**
     * Puts a property back among the searchable overridables under its name; a key that is not in
     * overrideablesMap is ignored.
     */
    public void addKeyBack(String key) {

      if (overrideablesMap.get(key)!=null) {
        overrideablesDisplayMap.put(
            overrideablesMap.get(key).getName(), overrideablesMap.get(key));
      }      
    }
    
    private void openSelection() {
        // Deferred to a later event-dispatch turn, so the click or selection event that triggered
        // it finishes before the popup is hidden and the list changes.
        SwingUtilities.invokeLater(new Runnable () {
            public void run() {
                 openSelectionInternal();
            }
        });
    }

    private void openSelectionInternal() {
       // Hiding first sets bHided and removes the global listener; the selected hit is then moved
       // into the overrides by name.
       hidePopup();
       if(this.resultList!=null && 
          this.resultList.getModel().getElementAt(this.resultList.getSelectedIndex()) instanceof DsPropertyDefAndValue){

         DsPropertyDefAndValue value = 
             (DsPropertyDefAndValue)this.resultList.getModel().getElementAt(this.resultList.getSelectedIndex());

         addOverride(value.getName());
         resultList.revalidate();
         resultList.repaint();
      }        
    }

    // moves an overridable to the overrides and shows it in the tab of its type
    private void addOverride(String key) {

      // Names that are no longer overridables, such as a hit already chosen, are ignored.
      DsPropertyDefAndValue def = overrideablesDisplayMap.get(key);
      if (def==null) return;
      overridesDisplayMap.put(key, def);
      overrideablesDisplayMap.remove(key);

      // The property type code picks the tab: 2 mappings, 3 clause, 4 operator, 5 function, and
      // any other code the simple tab. For example, a type 4 definition goes to the top of
      // operatorPanel and tab 3 is selected.
      switch (def.getPropertyType()) {        
        case 2: // PROP_TYPE_TYPE_MAPPING:
          mappingsPanel.addDefToMappingsPanel(key, def.getTypeMappingsValue());
          pTabPane.setSelectedIndex(1);
          break;
        case 3: // PROP_TYPE_CLAUSE_SUPPORT:
          clausePanel.addDefToTop(def);   
          pTabPane.setSelectedIndex(2);
          break;
        case 4: // PROP_TYPE_OPERATOR_SUPPORT:
          operatorPanel.addDefToTop(def);
          pTabPane.setSelectedIndex(3);
          break;
        case 5: // PROP_TYPE_FUNCTION_SUPPORT:
          functionPanel.addDefToTop(def);
          pTabPane.setSelectedIndex(4);
          break;
        default:  // PROP_TYPE_SIMPLE:
          overridePanel.addDefToTop(def);
          pTabPane.setSelectedIndex(0);
          break;
      }
      // let this panel know it's modified
      setModified(true);
    }    

    public void removeOveride(String key) {
      // Removes the named override from the container map for its type: 3 clause, 5 function, 4
      // operator, 1 or 2 simple properties. It then makes the property searchable again.
      DsPropertyDefAndValue def = overridesDisplayMap.get(key);
      if (def==null) return;
      if (def.getPropertyType()==3) // PROP_TYPE_CLAUSE_SUPPORT clause, function, operator
        overridesContainer.getClause_support().remove(def.getName());
      else if(def.getPropertyType()==5) overridesContainer.getFunction_support().remove(def.getName());  
      else if (def.getPropertyType()==4) overridesContainer.getOperator_support().remove(def.getName());
      else if (def.getPropertyType()==2 || def.getPropertyType()==1) {
        overridesContainer.getSimple_properties().remove(def.getName());         
      } 
      overrideablesDisplayMap.put(key, def);
      overridesDisplayMap.remove(key);
      // overridePanel.removeDef is called whatever the property type is.
      overridePanel.removeDef(def);
      setModified(true);
    }

    /**
     * Runs on the event thread through the timer, the click handler or the Enter action. Empty
     * text returns without changing the popup.
     */
    private synchronized void searchText() {

       try {      
        Map<String, DsPropertyDefAndValue>      resultMap = new HashMap<String, DsPropertyDefAndValue>();
        String searchText = findTextField.getText().trim();
        if(searchText.length()==0) return;

        // wildcard *
        if (searchText.equals("*")) {
          // A lone asterisk lists every remaining overridable.
          resultMap = overrideablesDisplayMap;
        }else{
          // Wildcards become a regular expression: a trailing * is dropped, and a dot is put
          // before the first remaining * and the first ?. For example, ab* becomes ab, col*type
          // becomes col.*type and a?c becomes a.?c; later wildcards stay as typed.
          if (searchText.charAt(searchText.length()-1)=='*') searchText = searchText.substring(0, searchText.length()-1);
          if (searchText.indexOf("*")>-1) {
            int pos = searchText.indexOf("*");
            searchText = searchText.substring(0,pos)+"."+searchText.substring(pos,searchText.length());
          }
          if (searchText.indexOf("?")> -1) {
            int pos = searchText.indexOf("?");
            searchText = searchText.substring(0, pos)+"."+searchText.substring(pos, searchText.length());
          }

          Set<String> keys = overrideablesDisplayMap.keySet();          
          for (String key:keys){
            try {
                    
              // Matching ignores case and uses find, so the pattern may match anywhere in the
              // name; text that is not a valid pattern throws on each key, is logged, and ends
              // with no hits.
              Pattern      pattern = Pattern.compile(searchText.toLowerCase());
              Matcher matcher = pattern.matcher(key.toLowerCase());
              if(matcher.find())
                resultMap.put(key, overrideablesDisplayMap.get(key));

            } catch (Exception ex) {            
              logger.info(ex.getMessage());
            }
          }
       }

       // With no hits, any open popup is hidden.
       if (resultMap.size()>0)
         displayOverrideableResult(resultMap);
       else {
         hidePopup();
         return;
       }   
     } catch (Exception e) {        
       Utility.handleException(e);
     }
  }

  private void displayOverrideableResult(Map<String, DsPropertyDefAndValue> resultMap) {
    // Stops the repeating timer so that the same search does not run again while the popup is
    // open.
    timer.stop();
    // This method returns before popupResult when resultMap is empty, so an empty map gives no
    // popup.
    if(resultMap.keySet().size()==0) findTextField.setForeground(Color.RED);
    else findTextField.setForeground(Color.BLACK);
    findTextField.revalidate();
    findTextField.repaint();

    DefaultListModel<Object>      model = new DefaultListModel<Object>();
    String[] sortedResult = resultMap.keySet().toArray(new String[resultMap.size()]);      

      if (sortedResult.length==0){ 
        return; 
      }
      // sort the keys by display name
      for (int ii=0; ii<sortedResult.length; ii++){
        String key = sortedResult[ii];
        sortedResult[ii] = this.overrideablesMap.get(sortedResult[ii]).getDisplayName()+"@"+key;
      }

      Arrays.sort(sortedResult,String.CASE_INSENSITIVE_ORDER);
      
      // The prefix is then cut at the first @, leaving the keys in display-name order.
      for (int ii=0; ii<sortedResult.length; ii++) {
        String str = sortedResult[ii]; 
        sortedResult[ii] = str.substring(str.indexOf("@")+1);
      }
      for (int ss=0; ss<sortedResult.length; ss++) {
        // Model entries are the definitions looked up in overrideablesMap by those keys.
        model.addElement(this.overrideablesMap.get(sortedResult[ss]));
      }

      popupResult(model);
  }

  private class AWTMouseHandler implements AWTEventListener {
    /**
     * Listens across the whole application while the popup is up. A mouse press outside the find
     * panel and the popup hides it.
     */
    public void eventDispatched(AWTEvent event) {
      if(event.getID() == MouseEvent.MOUSE_PRESSED) {
        MouseEvent mouseEvent = (MouseEvent)event;
        MouseEvent compMouseEvent;

        boolean inComp = false;        
        boolean inPopup = false;

        compMouseEvent = SwingUtilities.convertMouseEvent(mouseEvent.getComponent(), mouseEvent, findTextField);
        inComp = findPanel.contains(compMouseEvent.getPoint());
        if(popupScroll != null) {
          MouseEvent popupMouseEvent = SwingUtilities.convertMouseEvent(mouseEvent.getComponent(), mouseEvent, popupScroll);
        inPopup = popupScroll.contains(popupMouseEvent.getPoint());
      }
                
      if (!inComp && !inPopup){
         hidePopup();
      }
    } else if(event.getID() == MouseEvent.MOUSE_EXITED) {
      // When the mouse leaves a component, the popup is hidden if the point lies outside the text
      // field, the popup and the modeler panel.
      MouseEvent mouseEvent = (MouseEvent)event;
      MouseEvent compMouseEvent;
      boolean inComp = false;        
      boolean inPopup = false;
      boolean inApp = false;
   
      compMouseEvent = SwingUtilities.convertMouseEvent(mouseEvent.getComponent(), mouseEvent, findTextField);
      inComp = findTextField.contains(compMouseEvent.getPoint());

      inApp = Utility.getModelerPanel().contains(compMouseEvent.getPoint());
      if (popupScroll != null) {
        MouseEvent popupMouseEvent = SwingUtilities.convertMouseEvent(mouseEvent.getComponent(), mouseEvent, popupScroll);
        inPopup = popupScroll.contains(popupMouseEvent.getPoint());
      }                
      if (!inComp && !inPopup && !inApp) {
        hidePopup();
      }
    }else if(event.getID() == FocusEvent.FOCUS_LOST) {
      // When focus leaves the popup or the text field, the popup stays only if focus moves into
      // the text field; any other focus loss hides it.
      FocusEvent focusEvent = (FocusEvent)event;
      Component eventComp = focusEvent.getComponent();
      Component eventOpp  = focusEvent.getOppositeComponent();
      boolean isFromPopupChild = false;
      boolean isFromCompChild = false;
      if(eventComp != null) {
        isFromPopupChild = SwingUtilities.isDescendingFrom(eventComp, popupScroll);
        isFromCompChild = SwingUtilities.isDescendingFrom(eventComp, findTextField);
      }
      boolean isToCompChild = false;
      if(eventOpp != null) {
        isToCompChild = SwingUtilities.isDescendingFrom(eventOpp, findTextField);
      }
      if(isFromPopupChild) {
        if(!isToCompChild) {
          hidePopup();
        }
      } else if(isFromCompChild) {
        if(!isToCompChild){
        hidePopup();
        }
      } else {
        hidePopup();
      }
    }
      
    }
  }

  /**
   * A single panel is reused for every cell. Each call clears it and adds one label with a
   * definition's display name or a string's text, coloured as highlighted when it is the selected
   * row.
   */
  class FindResultCellRenderer extends JPanel implements ListCellRenderer {

     /**
      * Creates new FindResultCellRenderer
      */
     public FindResultCellRenderer() {
     }

     public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus){
       removeAll();
       Color frColor  = LnFColor.textText;
       Color bkColor  = LnFColor.text;

       // An index of -1, an empty model or an element of another type leaves the panel empty.
       if(index>-1 && list.getModel()!=null && list.getModel().getSize()>0){
         
         if(list.getModel().getElementAt(index) instanceof DsPropertyDefAndValue) {

           JLabel strLabel = new JLabel(((DsPropertyDefAndValue)list.getModel().getElementAt(index)).getDisplayName());
           strLabel.setIcon(IconUtil.getIcon("modeler/action/empty.png"));
           setPreferredSize(new Dimension(500,20));
           setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
           add(strLabel);
           setBackground(bkColor);
           
           frColor = LnFColor.textText;
           bkColor  = LnFColor.text;
           if (index==list.getSelectedIndex()) {
             bkColor = LnFColor.textHighlight;
             frColor  = LnFColor.textHighlightText;             
           }
           strLabel.setForeground(frColor);
           strLabel.setBackground(bkColor);
          } else if (list.getModel().getElementAt(index) instanceof String){
            JLabel strLabel = new JLabel((String)list.getModel().getElementAt(index));
            strLabel.setIcon(IconUtil.getIcon("modeler/action/empty.png"));
            setPreferredSize(new Dimension(500,20));
            setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
            add(strLabel);
            setBackground(bkColor);

            frColor = LnFColor.textText;
            bkColor  = LnFColor.text;
            if (index==list.getSelectedIndex()) {
              bkColor = LnFColor.textHighlight;
              frColor  = LnFColor.textHighlightText;
            }
            strLabel.setForeground(frColor);
            strLabel.setBackground(bkColor);
         }        
       }
       return this;
     }
  }


  private void popupResult(DefaultListModel<Object> model) {
    // The global listener is removed while the popup is rebuilt and is added back only once the
    // new popup is visible.
    Toolkit.getDefaultToolkit().removeAWTEventListener(awtMouseHandler);
    // While this is false, moving the selection with the arrow keys only highlights a hit, and
    // Enter or a click opens it. Once a popup has been hidden, a selection change opens the entry
    // directly.
    bHided = false;

    this.resultList = new JList<Object>(model);
    this.resultList.setCellRenderer(new FindResultCellRenderer());
    this.resultList.setBackground(Color.WHITE);
    // The list cannot take focus, so typing and the arrow-key bindings stay with the text field.
    this.resultList.setFocusable(false);
    this.resultList.addListSelectionListener(new ListSelectionListener(){
        public void valueChanged(ListSelectionEvent e) {
            
        if(bHided) openSelection();            
      }
    });
    this.resultList.addMouseListener(new MouseAdapter(){
        public void mouseClicked(MouseEvent evt) { 
           openSelection();                          
        }
    });
    // A long prototype value makes the list compute a fixed cell width and height, and the popup
    // height below depends on that height.
    this.resultList.setPrototypeCellValue(
       "abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz");
    findTextField.getSize();

    PopupFactory factory = PopupFactory.getSharedInstance();

    popupScroll = new CsScrollPane(this.resultList);
    popupScroll.setFocusable(false);
    // The height is rows times the fixed cell height plus 20 pixels of padding, capped at 400. For
    // example, 5 rows of 20 pixels give 120, and 30 rows give 620, capped to 400.
    int hei = (model.getSize() * this.resultList.getFixedCellHeight())+20;
    if(hei>400) hei = 400;
    popupScroll.setPreferredSize(new Dimension(600,hei));

    Border b = new CompoundBorder(LnFColor.popupBorder, new EmptyBorder(3, 4, 3, 3));
    popupScroll.setBorder(new CompoundBorder(b,LnFColor.textEditBorder));

    // Keeps keyboard focus in the search field while the popup opens.
    findTextField.requestFocus();
    // On a later event turn, any popup still showing is replaced by one placed just below the text
    // field's screen position, and then the global listener is installed.
    SwingUtilities.invokeLater(new Runnable(){
        public void run() {
            if(listPopup != null){
            listPopup.hide();
            listPopup = null;
        }
        listPopup = factory.getPopup(null, popupScroll, (int)findTextField.getLocationOnScreen().getX(), (int)findTextField.getLocationOnScreen().getY() +  findTextField.getSize().height);
        listPopup.show();
        Toolkit.getDefaultToolkit().addAWTEventListener(awtMouseHandler, AWTEvent.FOCUS_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
      }
    });
  }

  protected void upList() {
    if(resultList != null){
      int sel = resultList.getSelectedIndex();
      // When nothing is selected (-1), or the first row is selected, the selection wraps to the
      // last row.
      if(sel <= 0 || sel >= resultList.getModel().getSize()){
        if(resultList.getModel().getSize() > 0) {
          int endIndex = resultList.getModel().getSize() -1;
          resultList.setSelectedIndex(endIndex);
          resultList.scrollRectToVisible(resultList.getCellBounds(endIndex,endIndex));
        }
      } else {
        resultList.setSelectedIndex(sel - 1);
        resultList.scrollRectToVisible(resultList.getCellBounds(sel - 1,sel - 1));
      }
    }
  }

  protected void downList() {
    if(resultList != null){
      int sel = resultList.getSelectedIndex();
      // From no selection (-1) this selects row 0; from the last row it wraps back to row 0.
      if(sel + 1 < resultList.getModel().getSize()) {
        resultList.setSelectedIndex(sel + 1);
        resultList.scrollRectToVisible(resultList.getCellBounds(sel + 1,sel + 1));
      } else {
        if(resultList.getModel().getSize() > 0){
          resultList.setSelectedIndex(0);
          resultList.scrollRectToVisible(resultList.getCellBounds(0,0));
        }
      }
    }
  }
  
  /**
   * Wraps a definition so that its string form is its display name.
   */
  class DsPropertyDefAndValueDisplay {

    private DsPropertyDefAndValue def;

    public DsPropertyDefAndValueDisplay(DsPropertyDefAndValue def) {
      this.def = def;
    }

    public String toString() {
      return def.getDisplayName();
    }
  }
  
  /**
   * This does nothing when no popup is open. Once a popup has been hidden, bHided is true until a
   * new result list is built, and meanwhile any list selection change opens the selected entry.
   */
  protected void hidePopup() {
    // The listener removal and timer stop come along with hiding, so a pending debounced search
    // cannot fire after the popup closes.
    if(listPopup == null) return;
    bHided = true;
    Toolkit.getDefaultToolkit().removeAWTEventListener(awtMouseHandler);
    if(listPopup!=null) listPopup.hide();
    listPopup=null;
    timer.stop();
  }

  /**
   * Only the component callbacks for hidden, moved and resized do anything; the focus and shown
   * callbacks are empty.
   */
  private class PopupHider implements FocusListener, ComponentListener {
    public void focusLost(FocusEvent event){
    }
    public void componentHidden(ComponentEvent e)
    {
        hidePopup();
    }

    public void componentMoved(ComponentEvent e)
    {
        hidePopup();
    }

    public void componentResized(ComponentEvent e)
    {
        hidePopup();
    }

    public void focusGained(FocusEvent focusevent)
    {
    }

    public void componentShown(ComponentEvent componentevent)
    {
    }
  }

  private void loadData() {
    
  }

  public void webAPISave() {

    // The web API is called only when at least one panel reports changes.
    boolean hasModified = false;

    // Web API sets the clause overrides used by Modeler
    if(this.clausePanel.getModified()) {

      // Clause, function and operator definitions are gathered into name-sorted maps, keeping only
      // entries whose type code matches the panel. An empty result leaves the container's existing
      // map in place.
      TreeMap<String,DsPropertyDefAndValue> clauseMap = new TreeMap<String,DsPropertyDefAndValue>();
      List<DsPropertyDefAndValue> defList = this.clausePanel.getDefList();
      for (DsPropertyDefAndValue def : defList) {
        if (def.getPropertyType()==3)
          clauseMap.put(def.getName(), def);
      }
      if (clauseMap.size() > 0) {
        this.overridesContainer.setClause_support(clauseMap);
      }
      hasModified = true;
    }

    if(this.functionPanel.getModified()) {
      TreeMap<String,DsPropertyDefAndValue> functionMap = new TreeMap<String,DsPropertyDefAndValue>();
      for (DsPropertyDefAndValue def : this.functionPanel.getDefList()) {
        if (def.getPropertyType()==5)
          functionMap.put(def.getName(), def);
      }
      if (functionMap.size() > 0) {
        this.overridesContainer.setFunction_support(functionMap);
      }
      hasModified = true;
    }

    if(this.operatorPanel.getModified()) {
      TreeMap<String,DsPropertyDefAndValue> operatorMap = new TreeMap<String,DsPropertyDefAndValue>();
      for (DsPropertyDefAndValue def : this.operatorPanel.getDefList()) {
        if (def.getPropertyType()==4)
          operatorMap.put(def.getName(), def);
      }
      if (operatorMap.size() > 0) {
        this.overridesContainer.setOperator_support(operatorMap);
      }
      hasModified = true;
    }

    if(this.overridePanel.getModified()) {

      // Simple properties are always replaced by the panel's list, even when that list is empty.
      List<DsPropertyDefAndValue> defList = this.overridePanel.getDefList();
    
      TreeMap<String, DsPropertyDefAndValue> resultMap = new TreeMap<String, DsPropertyDefAndValue>();
      for (DsPropertyDefAndValue def : defList) {
        resultMap.put(def.getName(), def);
      }

      overridesContainer.setSimple_properties(resultMap);
      hasModified = true;
    }    

    if(this.mappingsPanel.getModified()) {

      // Gathered mappings are wrapped in a new definition; a null result clears the type-mapping
      // override.
      TypeMappingsContainer tmc = this.mappingsPanel.gatherTypeMappings();

      // TypeMappingContainer object directly work with dsOverridesContainer
      if (tmc != null) {
        DsPropertyDefAndValue typeMappings = new DsPropertyDefAndValue();
        typeMappings.setTypeMappingsValue(tmc);
        overridesContainer.setType_mappings(typeMappings);
      } else {
        overridesContainer.setType_mappings(null);
      }
      hasModified = true;
    }


    // Web API sets the overrides
    if (hasModified) {
      try {
        // Sends through dbRes, which initializeGUI or refreshSession must have set. On success,
        // the modified flags of overridePanel, mappingsPanel and this view are reset.
        this.dbRes.updateOverrides(overridesContainer);
        overridePanel.setModified(false);
        mappingsPanel.setModified(false);        
        this.setModified(false);

      } catch (Exception ex) {
        // After the failure is reported, AbortActionException stops the action that called this
        // save.
        Utility.handleException(ex);
        throw new AbortActionException();
      }
    }    
  }
}
