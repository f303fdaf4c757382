/*
 * Shows one adapter's configuration for a namespace node as a set of tabs, with a search bar above
 * them. There is one tab per property category, followed by tabs for type mappings, clauses,
 * operators and functions. edit() binds the node and editor and pulls the editable configuration
 * from the editor before the GUI is built, because the layout code reads those fields. Any change
 * in a child panel calls setModified(true) on the view. getModifiedData() writes back only the
 * type mappings, and only when the mappings panel reports a change. The search bar matches
 * wildcard text against the titled borders of panels, then switches to the matching tab, scrolls
 * to the panel and highlights it.
 */
package com.telrator.ui.modeler.view.adapterConfiguration;

import com.telrator.common.ds.config.AdapterConfigBeansForEdit;
import com.telrator.common.ds.config.AdapterConfigForEdit;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.searchpanel.PropertySearch;
import com.telrator.ui.common.searchpanel.SearchEntry;
import com.telrator.ui.common.searchpanel.SearchPanel;
import com.telrator.ui.modeler.editor.adapter.AdapterEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.dsoverride.AdapterClausePanel;
import com.telrator.ui.modeler.view.dsoverride.AdapterFunctionOperatorPanel;
import com.telrator.ui.modeler.view.dsoverride.MappingsPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.ListCellRenderer;
import javax.swing.border.TitledBorder;

public class AdapterConfigurationView extends CsView implements Editor {

   private static final Logger logger = Logger.getLogger(AdapterConfigurationView.class);

   /**
    * Node currently being edited; dataPropertyChangeListener is attached to it while it is held
    * here.
    */
   private NamespaceNode cNode;
   private List<AdapterConfigurationPanel> panelList = new ArrayList<AdapterConfigurationPanel>();
   /**
    * Every scroll pane, in the same order its tab was added; the search walks this list.
    */
   private List<CsScrollPane> scrollList = new ArrayList<CsScrollPane>();
   private MappingsPanel mappingsPanel = new MappingsPanel(this);
   protected AdapterFunctionOperatorPanel functionPanel;
   protected AdapterClausePanel clausePanel;
   protected AdapterFunctionOperatorPanel operatorPanel;

   public AdapterConfigForEdit adapterConfigForEdit;
   public Map<String, String[]> propertyCategoriesByTab;
   public AdapterConfigBeansForEdit configurationContainer;

   /**
    * Search results keyed by border title, so panels that share a title collapse to a single entry
    * and the last one found wins.
    */
   protected Map<String, Object> searchResultMap = new HashMap<String, Object>();
   protected JTabbedPane pTabPane = new JTabbedPane();
   protected static int WAIT_TIME = 300;

   private AdapterEditor editor;

   /**
    * Panel highlighted by the last goto, plus its background colour before highlighting, so the
    * next goto can restore it.
    */
   private JPanel targetPanel;
   private Color origColor;

   public AdapterConfigurationView() {
      super(Utility.getResourceBundle(), "AdapterConfigurationView.configuration");
   }

   @Override
   public void edit(Object pData, Object pEditor) {
      if (cNode != null) {
         cNode.removePropertyChangeListener(dataPropertyChangeListener);
      }

      // These casts throw ClassCastException unless a NamespaceNode and an AdapterEditor are
      // passed.
      cNode = (NamespaceNode) pData;
      editor = (AdapterEditor) pEditor;

      adapterConfigForEdit = editor.getAdapterConfigForEdit();
      propertyCategoriesByTab = adapterConfigForEdit.propertyCategoriesByTab;
      configurationContainer = adapterConfigForEdit.configBeans;

      initGUI();

      cNode.addPropertyChangeListener(dataPropertyChangeListener);
   }

   public AdapterConfigForEdit getAdapterConfigForEdit() {
      return adapterConfigForEdit;
   }

   @Override
   public void dispose() {
      if ( cNode != null ) {
         cNode.removePropertyChangeListener(dataPropertyChangeListener);
      }

      mappingsPanel.dispose();
      functionPanel.dispose();
      clausePanel.dispose();
      operatorPanel.dispose();

      panelList.clear();
      panelList = null;
      scrollList.clear();
      scrollList = null;

      dataPropertyChangeListener = null;
      configurationContainer = null;
      propertyCategoriesByTab = null;
      adapterConfigForEdit = null;
      searchResultMap.clear();
      searchResultMap = null;
      editor = null;
      cNode = null;
      super.dispose();
   }

   @Override
   public void initializeGUI() {
      setLayout();
      loadData();

      setModified(false);
      editor.setModified(false);
   }

   @Override
   public void doStopEditing() {
   }

   @Override
   public void doUpdate(PropertyChangeEvent ev) {
      loadData();
   }

   @Override
   public void cancelEditing() {
   }

   /**
    * Tab order is: one tab per entry of AdapterConfigForEdit.propertyCategoryTabs, each titled by
    * its resource string and given that tab's categories, then Mappings, Clauses, Operators and
    * Functions.
    */
   private void setLayout() {
      setLayout(new BorderLayout());
      for (String aPropertyCategoryTabs : AdapterConfigForEdit.propertyCategoryTabs) {
         AdapterConfigurationPanel aPanel = new AdapterConfigurationPanel(this, aPropertyCategoryTabs, propertyCategoriesByTab.get(aPropertyCategoryTabs), configurationContainer);
         panelList.add(aPanel);
         CsScrollPane aScrollPane = new CsScrollPane(aPanel);
         scrollList.add(aScrollPane);
         pTabPane.add(Utility.getResourceString(aPropertyCategoryTabs), aScrollPane);
      }

      mappingsPanel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed (ActionEvent pE) {
               setModified(true);
            }
      });
      CsScrollPane mPanel = new CsScrollPane(mappingsPanel);
      scrollList.add(mPanel);
      pTabPane.add(Utility.getResourceString("DsOverrideView.mappings"), mPanel);
      
      clausePanel = new AdapterClausePanel(this);
      clausePanel.addClauseToPanel(configurationContainer.getClause_support());
      clausePanel.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed (ActionEvent pE) {
            setModified(true);
         }
   });
      CsScrollPane sPanel = new CsScrollPane(clausePanel);
      scrollList.add(sPanel);
      pTabPane.add(Utility.getResourceString("AdapterConfigurationView.Clauses"), sPanel);

      operatorPanel = new AdapterFunctionOperatorPanel(this, (byte) 4, Utility.getResourceString("DsOverrideView.functionsHint"));
      operatorPanel.addFunctionToPanel(configurationContainer.getOperator_support());
      operatorPanel.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed (ActionEvent pE) {
            setModified(true);
         }
      });
      CsScrollPane oPanel = new CsScrollPane(operatorPanel);
      scrollList.add(oPanel);
      pTabPane.add(Utility.getResourceString("AdapterConfigurationView.Operators"), oPanel);
      
      functionPanel = new AdapterFunctionOperatorPanel(this, (byte) 5, Utility.getResourceString("DsOverrideView.functionsHint"));
      functionPanel.addFunctionToPanel(configurationContainer.getFunction_support());
      functionPanel.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed (ActionEvent pE) {
            setModified(true);
         }
   });
      CsScrollPane fPanel = new CsScrollPane(functionPanel);
      scrollList.add(fPanel);
      pTabPane.add(Utility.getResourceString("AdapterConfigurationView.Functions"), fPanel);

      // The search panel sits above the tabs; its field initialiser has already run by the time
      // this method is called.
      add(searchPanel, BorderLayout.NORTH);
      add(pTabPane, BorderLayout.CENTER);
   }

   /**
    * Translates a simple wildcard pattern into a case-insensitive regex and records every titled
    * JPanel in searchList whose title contains a match. A lone "*" matches every titled panel.
    * Otherwise the text is trimmed, one trailing "*" is dropped, and "." is inserted before the
    * first remaining "*" and before the first "?".
    */
   protected void searchPanelForProperty(CsScrollPane scrollPane, List searchList, String pStr) {
      for (Object obj : searchList) {
         if (obj instanceof JPanel) {
            if (((JPanel) obj).getBorder() instanceof TitledBorder) {
               TitledBorder tb = (TitledBorder) ((JPanel) obj).getBorder();
               if (pStr.equals("*")) {
                  SearchEntry se = new SearchEntry((JPanel) obj, scrollPane, tb.getTitle());
                  searchResultMap.put(tb.getTitle(), se);
               } else {
                  // Example: "con*fig*" becomes "con*fig" and then "con.*fig", which is found in
                  // "connection config". Only the first "*" and the first "?" are rewritten; any
                  // others stay as regex syntax.
                  String rStr = pStr.trim();
                  if (rStr.charAt(rStr.length() - 1) == '*') {
                     rStr = rStr.substring(0, rStr.length() - 1);
                  }
                  if (rStr.indexOf("*") > -1) {
                     int pos = rStr.indexOf("*");
                     rStr = rStr.substring(0, pos) + "." + rStr.substring(pos, rStr.length());
                  }
                  if (rStr.indexOf("?") > -1) {
                     int pos = rStr.indexOf("?");
                     rStr = rStr.substring(0, pos) + "." + rStr.substring(pos, rStr.length());
                  }
                  // A pattern that fails to compile is logged at info level, and that panel is
                  // skipped.
                  try {
                     Pattern p = Pattern.compile(rStr.toLowerCase());
                     Matcher m = p.matcher(tb.getTitle().toLowerCase());
                     if (m.find()) {
                        SearchEntry se = new SearchEntry((JPanel) obj, scrollPane, tb.getTitle());
                        searchResultMap.put(tb.getTitle(), se);
                     }
                  } catch (Exception ex) {
                     logger.info(ex.getMessage());
                  }
               }
            }
         }
      }
   }
   
   /**
    * Anonymous SearchPanel that supplies the searching, navigating and result-popup behaviour for
    * this view.
    */
   protected SearchPanel searchPanel = new SearchPanel(new FindResultCellRenderer()) {

      protected void searchForProperty (String pStr) {
         // Results are cleared first so they reflect only the current text; empty text leaves the
         // result map empty.
         searchResultMap.clear();
         if (pStr.length() == 0) {
            return;
         }
         for (CsScrollPane s : scrollList) {
            // Only tabs whose view implements PropertySearch are searched; the rest are skipped.
            if (s.getViewport().getView() instanceof PropertySearch) {
               searchPanelForProperty(s, ((PropertySearch) s.getViewport().getView()).getSearchList(), pStr);
            }
         }
      }

      // Selects the tab holding the entry, scrolls it to the entry's combined y offset, restores
      // the previous highlight, then paints the new target yellow.
      protected void gotoProperty (Object obj) {
         if (obj instanceof SearchEntry) {
            SearchEntry se = (SearchEntry) obj;
            pTabPane.setSelectedComponent(se.getTargetPanel());
            se.getTargetPanel().getVerticalScrollBar().setValue(getCombinedY(se.getTargetComponent()));

            if (targetPanel != null) {
               targetPanel.setBackground(origColor);
            }
            if (se.getTargetComponent() instanceof JPanel) {
               JPanel tPanel = (JPanel) se.getTargetComponent();
               origColor = tPanel.getBackground();
               tPanel.setBackground(Color.YELLOW);
               targetPanel = tPanel;
            }
         }
      }

      // Adds the y offsets of the component and its ancestors, stopping at the first parent whose
      // y is 0 or less. Example: a component at y=40 under a parent at y=120 whose own parent is
      // at y=0 gives 160.
      private int getCombinedY(Component pComponent) {
         int cLocation = pComponent.getLocation().y;

         while (pComponent != null && (pComponent.getParent().getLocation().y > 0)) {
            cLocation += pComponent.getParent().getLocation().y;
            pComponent = pComponent.getParent();
         }

         return cLocation;
      }

      // Runs a search on the trimmed field text, updates the navigation buttons, then shows the
      // result list or hides the popup when nothing matched; any exception goes to
      // Utility.handleException.
      protected void searchingText() {
         try {
            String sText = findTextField.getText().trim();
            searchForProperty(sText);
            navigateButtonEnabling();
            if (searchResultMap.size() > 0) {
               displaySearchResultList(searchResultMap);
            } else {
               hidePopup();
            }
         } catch (Exception ex) {
            Utility.handleException(ex);
         }
      }
   };

   private void loadData() {
      // set up the type mappings panel
      mappingsPanel.addDefToMappingsPanel("Data Type Mappings", configurationContainer.getType_mappings());
      // Filling the mappings panel is not an edit, so its modified flag is reset after loading.
      mappingsPanel.setModified(false);
   }

   /**
    * Returns the object held by this view, not a copy, with its type mappings replaced from the
    * mappings panel only when that panel reports changes.
    */
   public AdapterConfigForEdit getModifiedData() {
      // gather up the data from the mappings panel
      if (mappingsPanel.getModified()) {
         adapterConfigForEdit.configBeans.setType_mappings(mappingsPanel.gatherTypeMappings());
      }
      return adapterConfigForEdit;
   }

   /**
    * A single panel is reused for every row; each call rebuilds its contents for the element at
    * the given index.
    */
   class FindResultCellRenderer extends JPanel implements ListCellRenderer {

      public FindResultCellRenderer() {
      }

      @Override
      public Component getListCellRendererComponent (JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
         // Clears the label left from the previous row, so each row shows only its own text.
         removeAll();
         JLabel strLabel;
         Color frColor = LnFColor.textText;
         Color bkColor = LnFColor.text;
         // Only SearchEntry and String elements get a label; an index of -1, an empty model or any
         // other element type returns the empty panel.
         if (index > -1 && list.getModel() != null && list.getModel().getSize() > 0) {
            if (list.getModel().getElementAt(index) instanceof SearchEntry) {
               // A SearchEntry is shown by its display name, with a blank icon and a 500x20
               // preferred size.
               strLabel = new JLabel(((SearchEntry) list.getModel().getElementAt(index)).getDisplayName());
               strLabel.setIcon(IconUtil.getIcon("modeler/action/empty.png"));
               setPreferredSize(new Dimension(500, 20));

               setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
               add(strLabel);
               setBackground(bkColor);

               frColor = LnFColor.textText;
               bkColor = LnFColor.text;

               // Highlight colours are chosen by comparing the row index with the list's selected
               // index, not from isSelected.
               if (index == list.getSelectedIndex()) {
                  bkColor = LnFColor.textHighlight;
                  frColor = LnFColor.textHighlightText;
               }

               strLabel.setForeground(frColor);
               strLabel.setBackground(bkColor);

            } else if (list.getModel().getElementAt(index) instanceof String) {
               // A plain String row is laid out and coloured the same way as a SearchEntry row.
               strLabel = new JLabel((String) list.getModel().getElementAt(index));
               strLabel.setIcon(IconUtil.getIcon("modeler/action/empty.png"));
               setPreferredSize(new Dimension(500, 20));
               setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
               add(strLabel);
               setBackground(bkColor);

               frColor = LnFColor.textText;
               bkColor = LnFColor.text;

               if (index == list.getSelectedIndex()) {
                  bkColor = LnFColor.textHighlight;
                  frColor = LnFColor.textHighlightText;
               }

               strLabel.setForeground(frColor);
               strLabel.setBackground(bkColor);

            }
         }
         return this;
      }
   }
}
