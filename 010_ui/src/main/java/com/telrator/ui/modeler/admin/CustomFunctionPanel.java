/*
 * Lets the user pick which potential custom functions the server treats as custom functions,
 * through a searchable check list in a dialog supplied by the caller. The constructor first loads
 * every potential path, sorted, into allCustomFunctions and into the visible filtered model,
 * ticking those already configured, then lays out the search bar, the list and the button row.
 * Both collections hold the same CheckableItem objects, so ticks survive refiltering. Clicks and
 * the Select all and Clear all buttons change ticks only for users with the MODIFY_ALL_CONFIG
 * right. OK checks that no two ticked paths share a Path name, saves the full ticked set, and
 * hides the dialog only when that succeeds.
 */
package com.telrator.ui.modeler.admin;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class CustomFunctionPanel extends JPanel implements ActionListener {
  private Window parent;
  private JDialog dlg;
  
  private JPanel searchPanel 	= new JPanel();
  private JTextField searchBar = new JTextField();
  private JButton searchButton = new JButton();

  private JButton selectAll = new JButton(
      Utility.getResourceString("customFunctionPanel.selectAll"));
  private JButton clearAll = new JButton(
      Utility.getResourceString("customFunctionPanel.clearAll"));

  private JButton okButton = new JButton(
      Utility.getResourceString("general.ok"));
  private JButton cancelButton = new JButton(
      Utility.getResourceString("general.cancel"));

  private JList customFunctionList;
  /**
   * Rows currently shown; refilter rebuilds it from allCustomFunctions, and
   * buildCustomFunctionLists replaces this first instance.
   */
  private DefaultListModel filteredCustomFunctionModel = new DefaultListModel();
  /**
   * Every potential function in sorted order, never filtered; apply reads ticks from here, so rows
   * hidden by the search are saved too.
   */
  private ArrayList<CheckableItem> allCustomFunctions = new ArrayList<CheckableItem>();

  public CustomFunctionPanel(Window parentWindow, JDialog dialog) {
    super();

    parent = parentWindow;
    dlg = dialog;
    
    // Order matters: buildCustomFunctionLists swaps in a new filtered model, and initUI must hand
    // that one to the JList.
    buildCustomFunctionLists();
    initUI();
  }
  
  /** Fill custom function array */
  private void buildCustomFunctionLists() {
    try {
      HashSet<String> customFunctionSet = new HashSet<String>();
      String[] customFunctions = Utility.getWSystem().getCustomFunctions(Utility.getSession());
      if (customFunctions != null) {
        // Configured functions as a set, so each potential path is checked with one lookup; a null
        // answer leaves nothing ticked.
        customFunctionSet.addAll(Arrays.asList(customFunctions));
      }
      filteredCustomFunctionModel = new DefaultListModel();
      
      CheckableItem item;
      String[] potentialFunctions = Utility.getWSystem().getPotentialCustomFunctions(
          Utility.getSession());
      if(potentialFunctions != null) {
        Arrays.sort(potentialFunctions);
        for (String potentialFunctionPath : potentialFunctions) {
          item = new CheckableItem(potentialFunctionPath);
          // A potential path starts ticked only when the server lists it as configured.
          item.setSelected(customFunctionSet.contains(potentialFunctionPath));
          filteredCustomFunctionModel.addElement(item);
          // The same item object goes into both collections, so a tick made in the filtered view
          // is seen by apply.
          allCustomFunctions.add(item);
        }
      }
    }
    catch (Exception ex) {
      // If a server call fails, filteredCustomFunctionModel is left empty or partly filled and
      // initUI still builds the list on it; OK is turned off so that list is not saved.
      Utility.handleException(ex);
      okButton.setEnabled(false);
    }
  }

  /**
   * Layout method
   */
  private void initUI() {
    setLayout(new BorderLayout());
    
    // The search panel needs a title to left that is not editable
    JLabel findLabel = new JLabel(Utility.getResourceString("customFunctionPanel.findText"));
    searchPanel.setLayout(new GridBagLayout());
    searchButton.setText(Utility.getResourceString("customFunctionPanel.searchText"));
    // Add Listeners to the text box. One for clicking the search button and another for hitting the enter key.
    searchButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        refilter();
      }          
    });
    // Enter on key release runs the same refilter as the button; typing alone does not filter.
    searchBar.addKeyListener(new KeyAdapter() 
    {
      public void keyReleased(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
          refilter();
        }
      }
    });
    
    customFunctionList = new JList(filteredCustomFunctionModel);
    customFunctionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    customFunctionList.setCellRenderer(new CheckListRenderer());
    customFunctionList.addMouseListener(new MouseAdapter() {
      @SuppressWarnings("rawtypes")
      public void mouseClicked(MouseEvent e) {
        // The right is checked on each click; without it clicks do nothing, and the renderer shows
        // the boxes disabled.
        if (Utility.hasRight(CaUserRight.MODIFY_ALL_CONFIG)) {
          // locationToIndex gives the nearest row, so a click below the last row flips that row.
          int index = customFunctionList.locationToIndex(e.getPoint());
          if(index >= 0) {
            CheckableItem item = (CheckableItem) customFunctionList.getModel()
            .getElementAt(index);
            item.setSelected(!item.isSelected());
            Rectangle rect = customFunctionList.getCellBounds(index, index);
            customFunctionList.repaint(rect);
          }
        }
      }
    });
    
    // Place the list of functions in a scroll pane. 
    CsScrollPane listPane = new CsScrollPane(customFunctionList);
    listPane.setBorder(new CompoundBorder(new EmptyBorder(5, 5, 0, 5), LnFColor.textEditBorder));
    // Preferred size of 600 by 450 sets the dialog's initial list area when it is packed.
    listPane.setPreferredSize(new Dimension(600,450));
    
    // Add the components to the search panel now that hey are defined.
    searchPanel.add(findLabel, Utility.gbc("wx=0,il=8"));
    searchPanel.add(searchBar, Utility.gbc("wx=1,fill=h"));
    searchPanel.add(searchButton, Utility.gbc("wx=0,ir=5"));
    
    // Place the search bar and list of functions within another panel. 
    JPanel lPanel = new JPanel();
    lPanel.setLayout(new BorderLayout());
    lPanel.add(searchPanel, BorderLayout.NORTH);
    lPanel.add(listPane, BorderLayout.CENTER);

    // finally add all the components to the dialog.
    add(Box.createVerticalStrut(5), BorderLayout.NORTH);
    add(lPanel, BorderLayout.CENTER);

    // make sure all buttons have the same Y size
    LnFColor.adjustSizeForButtonRow(selectAll);
    LnFColor.adjustSizeForButtonRow(clearAll);
    LnFColor.adjustSizeForButtonRow(okButton);
    LnFColor.adjustSizeForButtonRow(cancelButton);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.add(Box.createHorizontalStrut(10));
    buttonPanel.add(selectAll);
    buttonPanel.add(Box.createHorizontalStrut(5));
    buttonPanel.add(clearAll);
    buttonPanel.add(Box.createHorizontalStrut(5));
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(okButton);
    buttonPanel.add(Box.createHorizontalStrut(5));
    buttonPanel.add(cancelButton);
    buttonPanel.add(Box.createHorizontalStrut(10));
    // Select all and Clear all are disabled once, at build time, for users without the right; OK
    // stays enabled and saves the unchanged ticks.
    if (!Utility.hasRight(CaUserRight.MODIFY_ALL_CONFIG)){
      selectAll.setEnabled(false);
      clearAll.setEnabled(false);
    }
    
    selectAll.addActionListener(this);
    clearAll.addActionListener(this);
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    
    JPanel wrapPanel = LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
    add(wrapPanel, BorderLayout.SOUTH);
  }
  
  /**
   * Redraw the JList showing the function paths with only functions that:
   * match the current search request.
   */
  private void refilter(){
    // Case-insensitive substring match on the full path string, so text "calc" keeps a path
    // containing "Calculate", and empty text keeps every row. Clearing and adding fire model
    // events, so the list updates without an explicit repaint, and ticks survive because the items
    // are shared.
    filteredCustomFunctionModel.clear();
    for(CheckableItem item : allCustomFunctions){
      if(item.toString().toLowerCase().contains(searchBar.getText().toLowerCase()))
        filteredCustomFunctionModel.addElement(item);
    }
  }

  /**
   * Handle action performed
   * 
   * @param event
   *          an action event
   */
  public void actionPerformed(ActionEvent event) {
    Object comp = event.getSource();
    if (comp == selectAll) {
      selectAll();
    } else if (comp == clearAll) {
      clearAll();
    } else if (comp == okButton) {
      if (apply()) {
        dlg.setVisible(false);
      }
    } else if (comp == cancelButton) {
      dlg.setVisible(false);
    }
  }

  private void selectAll() {
    // Acts only on rows that pass the current filter; hidden rows keep their ticks.
    for (int i = 0; i < filteredCustomFunctionModel.size(); i++) {
      ((CheckableItem) filteredCustomFunctionModel.get(i)).setSelected(true);
    }
    customFunctionList.repaint();
  }

  private void clearAll() {
    for (int i = 0; i < filteredCustomFunctionModel.size(); i++) {
      ((CheckableItem) filteredCustomFunctionModel.get(i)).setSelected(false);
    }
    customFunctionList.repaint();
  }

  /**
   * Walks allCustomFunctions in sorted order and records each ticked path's Path name. The first
   * path with a given name is kept; a later one with the same name is unticked, scrolled into view
   * if it is shown, reported, and the save stops with false so the dialog stays open. For example,
   * if ticked paths A and B give the same name, A is kept, B is unticked, and nothing is sent
   * until OK is pressed again.
   */
  private boolean apply() {
    ArrayList<String> selectedFunctions = new ArrayList<String>();
    final HashSet<String> duplicateNameSet = new HashSet<String>();
    for (CheckableItem item : allCustomFunctions) {
      if (item.isSelected()) {
        Path tempPath = new Path(item.toString());
        if (duplicateNameSet.add(tempPath.getName())) {
          selectedFunctions.add(item.toString());
        }
        else {
          item.setSelected(false);
          // scroll the duplicated function into view.
          int indexOfVisible = filteredCustomFunctionModel.indexOf(item);
          if(indexOfVisible >= 0){
            customFunctionList.scrollRectToVisible(customFunctionList.getCellBounds(indexOfVisible, indexOfVisible));
            customFunctionList.repaint();
          }
          
          String message = Utility.getMessage("customFunctionPanel.functionDuplicateError", item.toString());
          JOptionPane.showMessageDialog(this, message, 
              Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
          // Returning at the first duplicate means any further duplicates are found only on a
          // later OK.
          return false;
        }
      }
    }
    // The array holds every ticked path across all rows, visible or not, and replaces the
    // configured set as a whole.
    String[] customFunctions = selectedFunctions.toArray(new String[selectedFunctions.size()]);
    try {
      Utility.getWSystem().setCustomFunctions(Utility.getSession(), customFunctions);
      // True lets actionPerformed hide the dialog; a failed server call keeps it open.
      return true;
    } catch (Exception ex) {
      Utility.handleException(parent, ex);
      return false;
    }
  }

  /**
   * Row value pairing a function path with its tick flag; the same instance sits in both
   * allCustomFunctions and the filtered model.
   */
  @SuppressWarnings("javadoc")
  class CheckableItem {
    private String str;
    private boolean isSelected;

    public CheckableItem(String str) {
      this.str = str;
      isSelected = false;
    }

    public void setSelected(boolean b) {
      isSelected = b;
    }

    public boolean isSelected() {
      return isSelected;
    }

    @Override
    public String toString() {
      return str;
    }
  }

  @SuppressWarnings("javadoc")
  class CheckListRenderer extends JCheckBox implements ListCellRenderer {
    public CheckListRenderer() {
      setBackground(UIManager.getColor("List.textBackground"));
      setForeground(UIManager.getColor("List.textForeground"));
    }

    @SuppressWarnings("rawtypes")
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean hasFocus) {
      // The right is checked on every paint, so rows appear disabled for users without
      // MODIFY_ALL_CONFIG even when the list is enabled.
      setEnabled(list.isEnabled() && Utility.hasRight(CaUserRight.MODIFY_ALL_CONFIG));
      setSelected(((CheckableItem) value).isSelected());
      setFont(list.getFont());
      setText(value.toString());
      return this;
    }
  }
}
