/*
 * Shows a check list of every potential event handler the server reports, inside a dialog supplied
 * by the caller, with the handlers already configured ticked, and saves the ticked set on OK. The
 * constructor makes both server calls and builds the UI at once. Mouse clicks and the Select all
 * and Clear all buttons flip a flag kept in each CheckableItem. One shared renderer draws that
 * flag, not the list's own selection. OK sends the ticked names through setEventHandlers, and
 * Cancel only hides the dialog.
 */
package com.telrator.ui.modeler.admin;

import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class CustomEventHandlerPanel extends JPanel implements ActionListener {
  /**
   * Owner window passed to Utility.handleException so that error reports for the load and the save
   * are tied to it.
   */
  private Window parent;
  /**
   * Dialog this panel sits in; OK and Cancel hide it with setVisible(false) and do not dispose it.
   */
  private JDialog dlg;
  private JButton selectAll = new JButton(Utility.getResourceString("customEventHandlersPanel.selectAll"));
  private JButton clearAll = new JButton(Utility.getResourceString("customEventHandlersPanel.clearAll"));

  private JButton okButton = new JButton(Utility.getResourceString("general.ok"));
  private JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));

  /**
   * One CheckableItem per potential handler, in sorted order; ticks live in the items, so the
   * model itself is not changed after construction.
   */
  private DefaultListModel eventHandlerModel;
  private JList eventHandlerList;

  public CustomEventHandlerPanel(Window parentWindow, JDialog dialog) {
    super();
    parent = parentWindow;
    dlg = dialog;

    setLayout();
  }

  /**
   * Layout method
   */
  private void setLayout() {
    // Calls the inherited setLayout(LayoutManager); the no-argument method around it is a private
    // overload, not an override.
    setLayout(new BorderLayout());
    JPanel lPanel = new JPanel();
    lPanel.setLayout(new BorderLayout());
    String[] potentialFunctions;
    try {
      potentialFunctions = Utility.getWSystem().getPotentialEventHandlers(
          Utility.getSession());
      String[] eventHandlers = Utility.getWSystem().getEventHandlers(
          Utility.getSession());
      // Configured handler names, so each potential name is checked with one lookup; a null answer
      // from the server leaves it empty and no row starts ticked.
      HashSet eventHandlerSet = new HashSet();
      if (eventHandlers != null) {
        for (int i = 0; i < eventHandlers.length; i++) {
          eventHandlerSet.add(eventHandlers[i]);
        }
      }
      eventHandlerModel = new DefaultListModel();
      if (potentialFunctions != null) {
        // Sorts the returned array in place so rows appear alphabetically; a configured handler
        // missing from the potential list gets no row and so is not in the set written on OK.
        Arrays.sort(potentialFunctions);
        for (int i = 0; i < potentialFunctions.length; i++) {
          CheckableItem item = new CheckableItem(potentialFunctions[i]);
          if (eventHandlerSet.contains(potentialFunctions[i])) {
            item.setSelected(true);
          }
          eventHandlerModel.addElement(item);
        }
      }
      eventHandlerList = new JList(eventHandlerModel);
      // Single selection only affects the highlight; the tick state is separate and is kept in
      // CheckableItem.
      eventHandlerList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      eventHandlerList.setCellRenderer(new CheckListRenderer());
      eventHandlerList.addMouseListener(new MouseAdapter() {
        @SuppressWarnings("rawtypes")
        public void mouseClicked(MouseEvent e) {
          // locationToIndex gives the nearest row, so a click below the last row flips that last
          // row; -1 comes only when the list is empty.
          int index = eventHandlerList.locationToIndex(e.getPoint());
          if (index >= 0) {
            CheckableItem item = (CheckableItem) eventHandlerList.getModel()
            .getElementAt(index);
            item.setSelected(!item.isSelected());
            // Repaints only the changed cell so the renderer redraws its box with the new flag.
            Rectangle rect = eventHandlerList.getCellBounds(index, index);
            eventHandlerList.repaint(rect);
          }
        }
      });
      CsScrollPane listPane = new CsScrollPane(eventHandlerList);
      listPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      lPanel.add(listPane, BorderLayout.CENTER);
      // set a titled border with the specified text
      lPanel.setBorder(new TitledBorder(Utility.getResourceString("customEventHandlersPanel.customEventHandlersServersCheck")));
      add(lPanel, BorderLayout.CENTER);
    } catch (Exception ex) {
      // On a failed server call the titled list panel is never added, but the button row below is
      // still built.
      Utility.handleException(parent, ex);
    }
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.add(Box.createHorizontalStrut(3));
    buttonPanel.add(selectAll);
    buttonPanel.add(Box.createHorizontalStrut(3));
    buttonPanel.add(clearAll);
    buttonPanel.add(Box.createHorizontalStrut(5));
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(okButton);
    buttonPanel.add(Box.createHorizontalStrut(3));
    buttonPanel.add(cancelButton);
    selectAll.addActionListener(this);
    clearAll.addActionListener(this);

    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    add(buttonPanel, BorderLayout.SOUTH);
  }

  /**
   * Handle action performed
   */
  public void actionPerformed(ActionEvent event) {
    // Matches the event source against the four buttons by identity.
    Object comp = event.getSource();
    if (comp == selectAll) {
      selectAll();
    } else if (comp == clearAll) {
      clearAll();
    } else if (comp == okButton) {
      // apply reports its own errors, so the dialog is hidden whether or not the save worked.
      apply();
      dlg.setVisible(false);
    } else if (comp == cancelButton) {
      dlg.setVisible(false);
    }
  }

  /**
   * Ticks every row; an explicit repaint is needed because changing an item's flag fires no model
   * event.
   */
  private void selectAll() {
    for (int i = 0; i < eventHandlerModel.size(); i++) {
      ((CheckableItem) eventHandlerModel.get(i)).setSelected(true);
    }
    eventHandlerList.repaint();
  }

  private void clearAll() {
    for (int i = 0; i < eventHandlerModel.size(); i++) {
      ((CheckableItem) eventHandlerModel.get(i)).setSelected(false);
    }
    eventHandlerList.repaint();
  }

  /**
   * Collects the names of ticked rows in list order and sends them as the complete handler set;
   * with every row cleared an empty array is sent.
   */
  private void apply() {
    CheckableItem item;
    ArrayList list = new ArrayList();
    for (int i = 0; i < eventHandlerModel.size(); i++) {
      item = (CheckableItem) eventHandlerModel.get(i);
      if (item.isSelected()) {
        list.add(item.toString());
      }
    }
    String[] eventHandlers = (String[]) list.toArray(new String[list
                                                               .size()]);
    try {
      Utility.getWSystem().setEventHandlers(Utility.getSession(), eventHandlers);
    } catch (Exception ex) {
      Utility.handleException(parent, ex);
    }
  }

  /**
   * Row value pairing a handler name with its tick flag; toString returns the name, which both the
   * renderer and apply read.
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

  /**
   * One check box reused as a stamp for every row; it ignores the list's selection and focus
   * arguments and shows only the item's own flag.
   */
  @SuppressWarnings("javadoc")
  class CheckListRenderer extends JCheckBox implements ListCellRenderer {
    public CheckListRenderer() {
      // Colours come once from the look-and-feel list keys, so selected rows are not highlighted.
      setBackground(UIManager.getColor("List.textBackground"));
      setForeground(UIManager.getColor("List.textForeground"));
    }

    @SuppressWarnings("rawtypes")
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean hasFocus) {
      setEnabled(list.isEnabled());
      setSelected(((CheckableItem) value).isSelected());
      setFont(list.getFont());
      setText(value.toString());
      return this;
    }
  }
}
