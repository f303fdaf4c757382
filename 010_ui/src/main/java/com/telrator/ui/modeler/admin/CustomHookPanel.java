/*
 * Lets the user pick which of the server's available hooks are in use and in what order they
 * apply. On construction it fetches every potential hook and the current hook list through
 * Utility.getWSystem() with the current session, then shows the unused potential hooks sorted on
 * the left and the current hooks in their stored order on the right. Buttons and double-clicks
 * move one entry between the lists, or one step within the right list, all through the shared move
 * routine. OK and apply send the right list's order to the server with setHooks, and OK and cancel
 * hide the dialog passed in.
 */
package com.telrator.ui.modeler.admin;

import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CustomHookPanel extends JPanel implements ActionListener {
    /**
     * Owner window, used only as the parent for error reports from handleException.
     */
    private Window parent;
    /**
     * Dialog hosting this panel; OK and cancel hide it, so it must not be null by the time either
     * is pressed.
     */
    private JDialog dlg;

    private JButton add = new JButton(Utility.getResourceString("customHookPanel.addText"));
    private JButton remove = new JButton(Utility.getResourceString("customHookPanel.removeText"));
    private JButton moveUp = new JButton(Utility.getResourceString("customHookPanel.moveUp"));
    private JButton moveDown = new JButton(Utility.getResourceString("customHookPanel.moveDown"));

    private JButton ok = new JButton(Utility.getResourceString("general.ok"));
    private JButton apply = new JButton(Utility.getResourceString("customHookPanel.apply"));
    private JButton cancel = new JButton(Utility.getResourceString("general.cancel"));

    /**
     * Hooks available but not in use; sorted alphabetically only at load, since removed hooks are
     * inserted at the selected position rather than re-sorted.
     */
    private DefaultListModel potentialHookModel;
    private JList potentialHookList;

    /**
     * Hooks in use; the order of this model is exactly the order apply sends to the server.
     */
    private DefaultListModel customHookModel;
    private JList customHookList;

    public CustomHookPanel(Window par, JDialog dg) {
        parent = par;
        dlg = dg;

        setLayout();
    }

    private void setLayout() {
        this.setLayout(new GridBagLayout());

        try {
            String[] potentialHooks = Utility.getWSystem().getPotentialHooks(Utility.getSession());
            // A set lets hooks already in use be dropped by name before the left list is built.
            HashSet potentialHookSet = new HashSet();
            if (potentialHooks != null) {
                for (int i = 0; i < potentialHooks.length; ++i) {
                    potentialHookSet.add(potentialHooks[i]);
                }
            }

            String[] customHooks = Utility.getWSystem().getHooks(Utility.getSession());
            customHookModel = new DefaultListModel();
            if (customHooks != null) {
                for (int i = 0; i < customHooks.length; ++i) {
                    customHookModel.addElement(customHooks[i]);
                    // Dropping each current hook keeps a name from showing in both lists; for
                    // potentials {a, b, c} and current [c, a] the left list becomes [b] and the
                    // right list [c, a].
                    potentialHookSet.remove(customHooks[i]);
                }
            }

            // HashSet iteration order is unspecified, so the names are copied to an array and
            // sorted to give a stable display.
            potentialHooks = new String[potentialHookSet.size()];
            Iterator iter = potentialHookSet.iterator();
            int index = 0;
            while (iter.hasNext()) {
                potentialHooks[index++] = (String)iter.next();
            }

            Arrays.sort(potentialHooks);
            potentialHookModel = new DefaultListModel();
            for (int i = 0; i < potentialHooks.length; ++i) {
                potentialHookModel.addElement(potentialHooks[i]);
            }

            potentialHookList = new JList(potentialHookModel);
            potentialHookList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // A double-click on an available hook adds it, the same as the add button.
            potentialHookList.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent ev)
                {
                    if (ev.getClickCount() == 2)
                    add();
                }
            });

            customHookList = new JList(customHookModel);
            customHookList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            customHookList.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent ev)
                {
                    if (ev.getClickCount() == 2)
                        remove();
                }
            });
            // Move up is enabled unless nothing or the first row is selected, move down unless
            // nothing or the last row is; with three rows and index 2 selected, up is on and down
            // is off.
            customHookList.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent evt) {
                    int index = customHookList.getSelectedIndex();
                    int size = customHookModel.size();

                    moveUp.setEnabled(index != -1 && index != 0);
                    moveDown.setEnabled(index != -1 && index != size - 1);
                }
            });
        }
        catch (Exception ex) {
            Utility.handleException(parent, ex);
            // Without the server's lists, show empty lists and keep saving off so nothing is overwritten.
            potentialHookModel = new DefaultListModel();
            customHookModel = new DefaultListModel();
            potentialHookList = new JList(potentialHookModel);
            customHookList = new JList(customHookModel);
            ok.setEnabled(false);
            apply.setEnabled(false);
        }

        JPanel lPanel = new JPanel();
        lPanel.setLayout(new GridBagLayout());

        CsScrollPane potentialPane = new CsScrollPane(potentialHookList);
        potentialPane.setPreferredSize(new Dimension(200, 200));
        potentialPane.setVerticalScrollBarPolicy(CsScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        CsScrollPane listPane = new CsScrollPane(customHookList);
        listPane.setPreferredSize(new Dimension(200, 200));
        listPane.setVerticalScrollBarPolicy(CsScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        lPanel.add(potentialPane, gbc("x=0,y=0,h=2,fill=both,wx=1,wy=1,"));
        lPanel.add(add, gbc("x=1,y=0,fill=h"));
        lPanel.add(remove, gbc("x=1,y=1,fill=h,anchor=n,wy=1"));
        lPanel.add(listPane, gbc("x=2,y=0,w=2,h=2,fill=both,wx=1,wy=1,"));
        lPanel.add(moveUp, gbc("x=2,y=2,wx=1,anchor=e"));
        lPanel.add(moveDown, gbc("x=3,y=2,wx=1,anchor=w"));

        lPanel.setBorder(new javax.swing.border.TitledBorder("Hooks"));

        add(lPanel, gbc("x=0,y=0,fill=both,wx=1,wy=1"));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        buttonPanel.add(ok, gbc("x=0,y=0,fill=both"));
        buttonPanel.add(cancel, gbc("x=1,y=0,fill=both"));
        
        JPanel wrapPanel = com.telrator.ui.modeler.utility.LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
        
        add(wrapPanel, gbc("x=0,y=1,anchor=e"));

        // All button clicks come back to actionPerformed, which picks the action by event source.
        add.addActionListener(this);
        remove.addActionListener(this);
        moveUp.addActionListener(this);
        moveDown.addActionListener(this);

        ok.addActionListener(this);
        apply.addActionListener(this);
        cancel.addActionListener(this);
    }

    private static GridBagConstraints gbc(String s) {
        return Utility.gbc(s);
    }

    /**
     * Dispatch compares the source by identity with each button field; apply reports its own
     * errors and returns, so OK hides the dialog even when saving failed.
     */
    public void actionPerformed(ActionEvent event) {
        Object comp = event.getSource();

        if (comp == add) {
            add();
        }
        else if (comp == remove) {
            remove();
        }
        else if (comp == moveUp) {
            moveUp();
        }
        else if (comp == moveDown) {
            moveDown();
        }
        else if (comp == ok) {
            apply();
            dlg.setVisible(false);
        }
        else if (comp == apply) {
            apply();
        }
        else if (comp == cancel) {
            dlg.setVisible(false);
        }
    }

    /**
     * Inserts the selected available hook just above the selected row of the right list, or at its
     * top when nothing there is selected.
     */
    private void add() {
        move(potentialHookList, potentialHookModel, potentialHookList.getSelectedIndex(),
             customHookList, customHookModel, customHookList.getSelectedIndex());
    }

    /**
     * Returns the selected hook to the left list above its selected row, or at its top.
     */
    private void remove() {
        move(customHookList, customHookModel, customHookList.getSelectedIndex(),
             potentialHookList, potentialHookModel, potentialHookList.getSelectedIndex());
    }

    /**
     * For [a, b, c] with index 2 selected: c is removed, leaving [a, b], then inserted at 1 to
     * give [a, c, b]. With index 0 selected the target -1 becomes 0, so the row stays put.
     */
    private void moveUp() {
        move(customHookList, customHookModel, customHookList.getSelectedIndex(),
             customHookList, customHookModel, customHookList.getSelectedIndex() - 1);
    }

    /**
     * For [a, b, c] with index 0 selected: a is removed, leaving [b, c], then inserted at 1 to
     * give [b, a, c]. The selected row must not be the last; the selection listener disables this
     * button there.
     */
    private void moveDown() {
        move(customHookList, customHookModel, customHookList.getSelectedIndex(),
             customHookList, customHookModel, customHookList.getSelectedIndex() + 1);
    }

    /**
     * Does nothing when the source has no selection. Otherwise it removes the entry, keeps a
     * selection in the source at the same index or the one before, and inserts into the target at
     * toIndex. For same-list moves toIndex is worked out before removal, which is why +1 moves an
     * entry down by exactly one.
     */
    private void move(JList fromList, DefaultListModel fromModel, int fromIndex,
                      JList toList, DefaultListModel toModel, int toIndex) {
        if (fromIndex == -1) {
            return;
        }

        String hookName = (String)fromModel.getElementAt(fromIndex);
        fromModel.removeElementAt(fromIndex);
        // If the last row was removed the selection steps back one; from [a, b], removing index 1
        // leaves [a] with a selected, and an emptied list leaves no selection.
        if (fromIndex >= fromModel.size()) {
            --fromIndex;
        }
        if (fromIndex != -1) {
            fromList.setSelectedIndex(fromIndex);
        }
        
        // -1 means the target list has no selection, so the entry goes to the top.
        if (toIndex == -1) {
            toIndex = 0;
        }
        toModel.insertElementAt(hookName, toIndex);
        // Selecting the moved entry fires the right list's selection listener when it is the
        // target, which refreshes the move buttons.
        toList.setSelectedIndex(toIndex);
    }

    /**
     * Copies the right list in display order and sends it; an empty list sends a zero-length
     * array. On failure the error is shown and the lists stay as they are.
     */
    private void apply() {
        String[] customHooks = new String[customHookModel.size()];
        
        for (int i = 0; i < customHooks.length; ++i) {
            customHooks[i] = (String)customHookModel.getElementAt(i);
        }

        try {
            Utility.getWSystem().setHooks(Utility.getSession(), customHooks);
        }
        catch (Exception ex) {
            Utility.handleException(parent, ex);
        }
    }
}
