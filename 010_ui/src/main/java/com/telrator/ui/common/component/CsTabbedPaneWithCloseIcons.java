/*
 * Tabbed pane that gives every inserted tab a TabTitleBar as its tab component, holding the title
 * label, stretching glue and, when enabled, a close label. insertTab installs the bar; setTitleAt,
 * setIconAt and setToolTipTextAt route changes to it; setSelectedIndex and removeTabAt refresh
 * close icons so the selected tab shows the dim icon and the others the grey one. Clicking a close
 * label or a close item in the right/middle-click menu goes through closeTab, which removes the
 * tab and then reports the removed index to the one registered listener. The menu is rebuilt on
 * each click, with subclasses adding items through doPopupImplants, and is shown only when it has
 * items.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * This class provides a close icon for each tab.
 */
public class CsTabbedPaneWithCloseIcons extends JTabbedPane {

    private boolean showCloseIcon = true;

    /**
     * Only one listener is kept; addClosedListener replaces any earlier one rather than adding to
     * it.
     */
    private ActionListener closedTabActionListener;

    /**
     * Constructs an empty CsTabbedPaneWithCloseIcons with a default tab placement of JTabbedPane.TOP.
     */
    public CsTabbedPaneWithCloseIcons() {
        super();
    }

    /**
     * Constructs an empty CsTabbedPaneWithCloseIcons with the specified tab placement of either:
     * JTabbedPane.TOP, JTabbedPane.BOTTOM, JTabbedPane.LEFT, or JTabbedPane.RIGHT.
     *
     * @param tabPlacement - the placement for the tabs relative to the content
     * @exception IllegalArgumentException if tabPlacement is not one of the above supported values
     */
    public CsTabbedPaneWithCloseIcons(int tabPlacement) {
        super(tabPlacement);
    }

    /**
     * The flag is read when a TabTitleBar is built and each time the tab popup is built, so
     * changing it affects the menu at once but adds or removes no close label on tabs already
     * inserted.
     */
    public void setShowCloseIcon(boolean value) {
        showCloseIcon = value;
    }

    public boolean getShowCloseIcon() {
        return showCloseIcon;
    }

    /**
     * The TabTitleBar label is what is displayed, so the title goes to it; tabs whose component is
     * not a TabTitleBar fall back to the standard title.
     */
    @Override
    public void setTitleAt(int index, String title) {
        Component c = this.getTabComponentAt(index);
        if (c instanceof TabTitleBar)
            ((TabTitleBar) c).setText(title);
        else
            super.setTitleAt(index, title);
    }

    /**
     * Same routing as setTitleAt: the icon is placed on the TabTitleBar's label when the tab has
     * one.
     */
    @Override
    public void setIconAt(int index, Icon icon) {
        Component c = this.getTabComponentAt(index);
        if (c instanceof TabTitleBar)
            ((TabTitleBar) c).setIcon(icon);
        else
            super.setIconAt(index, icon);
    }

    /**
     * The tooltip is set on the TabTitleBar's title label, not on the whole bar, so it shows while
     * hovering the text and icon.
     */
    @Override
    public void setToolTipTextAt(int index, String toolTipText) {
        Component c = this.getTabComponentAt(index);
        if (c instanceof TabTitleBar)
            ((TabTitleBar) c).setToolTipText(toolTipText);
        else
            super.setToolTipTextAt(index, toolTipText);
    }

    public void addClosedListener(ActionListener listener) {
        closedTabActionListener = listener;
    }

    @Override
    public void insertTab(String title, Icon icon, Component component, String tip, int index) {
        // The standard insert runs first so the index exists before setTabComponentAt is called on
        // it.
        super.insertTab(title, icon, component, tip, index);
        TabTitleBar tabTitleBar = new TabTitleBar(this, title, icon, tip);
        // While the standard insert ran, this tab had no TabTitleBar, so no selection change then
        // could set its icon; the call after this gives it the dim icon if it is the selected tab
        // and grey otherwise.
        this.setTabComponentAt(index, tabTitleBar);
        // -- additional assists for icon changes.
        tabTitleBar.updateCloseIcon(this.getSelectedIndex());
    }

    /**
     * Both the old and the new tab are told the new index; each compares its own position to it.
     * Example: moving from 2 to 0, the bar at 2 turns grey and the bar at 0 turns dim. An index of
     * -1 means no selection and is skipped.
     */
    @Override
    public void setSelectedIndex(int index) {
        int oldIndex = this.getSelectedIndex();
        super.setSelectedIndex(index);
        if (index != oldIndex) {
            // -- additional assists for icon changes.
            if (oldIndex >= 0) {
                Component c1 = this.getTabComponentAt(oldIndex);
                if (c1 instanceof TabTitleBar)
                    ((TabTitleBar) c1).updateCloseIcon(index);
            }
            if (index >= 0) {
                Component c2 = this.getTabComponentAt(index);
                if (c2 instanceof TabTitleBar)
                    ((TabTitleBar) c2).updateCloseIcon(index);
            }
        }
    }

    protected Component getComponentAtEx(int index) {
        return this.getComponentAt(index);
    }

    /**
     * Removal can move the selection to another tab, so whichever tab is selected afterwards gets
     * its close icon set to dim.
     */
    @Override
    public void removeTabAt(int index) {
        super.removeTabAt(index);
        int selectedTabIndex = this.getSelectedIndex();
        if (selectedTabIndex >= 0) {
            Component c = this.getTabComponentAt(selectedTabIndex);
            if (c instanceof TabTitleBar)
                ((TabTitleBar) c).updateCloseIcon(selectedTabIndex);
        }
    }

    /**
     * The tab is removed before the listener runs, so the listener sees the pane without it; the
     * action command is the removed index as a string. Bulk closes call this once per tab, highest
     * index first.
     */
    protected void closeTab(int index) {
        removeTabAt(index);
        if (closedTabActionListener != null) {
            closedTabActionListener.actionPerformed(
                new ActionEvent(this, ActionEvent.ACTION_PERFORMED, String.valueOf(index)));
        }
    }

    /**
     * Only middle or right clicks build a menu; it is shown only when it ended up with items, and
     * true tells the caller to skip selecting the tab. Near the bottom the y is pulled up: with
     * screen bounds y 0, height 1080, a 300-high popup and a click at y 900, 900+300 exceeds 1060,
     * so it is shown at 1080-300-20 = 760.
     */
    private boolean checkPopup(MouseEvent event, int tabIndex) {
        if (event.getButton() == MouseEvent.BUTTON2 ||
            event.getButton() == MouseEvent.BUTTON3)
        {
            CsTabbedPanePopup popup = new CsTabbedPanePopup(tabIndex);
            doPopupImplants(popup, tabIndex);
            if (popup.getSubElements().length > 0) {
                Point point = SwingUtilities.convertPoint(event.getComponent(), event.getPoint(), this);
                Dimension size = popup.getPreferredSize();
                Rectangle screenBounds = event.getComponent().getGraphicsConfiguration().getBounds();
                // keep the popup from running off the bottom of the screen
                if (point.y + size.getHeight() > screenBounds.y + screenBounds.height - 20)
                    popup.show(this, point.x, screenBounds.y + screenBounds.height - (int) size.getHeight() - 20);
                else
                    popup.show(this, point.x, point.y);
                return true;
            }
        }
        return false;
    }

    /**
     * Called after the built-in items are added and before the emptiness check, so items added
     * here alone are enough for the menu to appear.
     */
    protected void doPopupImplants(JPopupMenu popup, int tabIndex) {
        // to be implemented by a subclass.
    }

    /**
     * Builds the menu for the tab at tabNum: a locate item plus separator when the tab holds a
     * NamespaceEditor, then the close items when close icons are on. Example with 3 tabs, clicking
     * tab 0: close-left is disabled, close-right, close-others and close-all are enabled.
     */
    private class CsTabbedPanePopup extends JPopupMenu {
        public CsTabbedPanePopup(int tabNum) {
            Component comp = CsTabbedPaneWithCloseIcons.this.getComponentAt(tabNum);
            if (comp instanceof NamespaceEditor) {
                LinkEditorTabActionListener linkEditorAL = new LinkEditorTabActionListener(
                        Utility.getResourceString("csTabbedPane.findResourceInStudioDirectory"), tabNum, ((NamespaceEditor) comp).getNode());
                JMenuItem linkEditorMenuItem = new JMenuItem(linkEditorAL);
                this.add(linkEditorMenuItem);
                this.addSeparator();
            }

            if (getShowCloseIcon()) {
                CloseTabActionListener closeTabAL = new CloseTabActionListener(
                    Utility.getResourceString("general.close"), tabNum);
                JMenuItem closeTabMenuItem = new JMenuItem(closeTabAL);
                this.add(closeTabMenuItem);

                CloseLeftTabActionListener closeLeftTabAL = new CloseLeftTabActionListener(
                    Utility.getResourceString("csTabbedPane.closeLeft"), tabNum);
                JMenuItem closeLeftTabMenuItem = new JMenuItem(closeLeftTabAL);
                closeLeftTabMenuItem.setEnabled(tabNum > 0);
                this.add(closeLeftTabMenuItem);

                CloseRightTabActionListener closeRightTabAL = new CloseRightTabActionListener(
                    Utility.getResourceString("csTabbedPane.closeRight"), tabNum);
                JMenuItem closeRightTabMenuItem = new JMenuItem(closeRightTabAL);
                closeRightTabMenuItem.setEnabled(tabNum < getTabCount()-1);
                this.add(closeRightTabMenuItem);
               
                CloseOthersTabActionListener closeOthersTabAL = new CloseOthersTabActionListener(
                    Utility.getResourceString("csTabbedPane.closeOthers"), tabNum);
                JMenuItem closeOthersTabMenuItem = new JMenuItem(closeOthersTabAL);
                closeOthersTabMenuItem.setEnabled(getTabCount() > 1);
                this.add(closeOthersTabMenuItem);

                CloseAllTabActionListener closeAllTabAL = new CloseAllTabActionListener(
                    Utility.getResourceString("csTabbedPane.closeAll"), tabNum);
                JMenuItem closeAllTabMenuItem = new JMenuItem(closeAllTabAL);
                closeAllTabMenuItem.setEnabled(getTabCount() > 1);
                this.add(closeAllTabMenuItem);
            }
        }
    }

    /*
     * Popup action listener to close a tab.
     */
    private class CloseTabActionListener extends AbstractAction {
        /**
         * Index captured when the menu was built; the menu is rebuilt on every click, so it
         * matches the tab clicked.
         */
        private int tabIndex;

        public CloseTabActionListener(String text, int tabNum) {
            super(text);
            tabIndex = tabNum;
            putValue(SMALL_ICON, IconUtil.getIcon("common/action/closeTabDim.gif"));
        }

        public void actionPerformed(ActionEvent ae) {
            closeTab(tabIndex);
        }
    }

    /*
     * Popup action listener to close all tabs.
     */
    private class CloseAllTabActionListener extends AbstractAction {
        public CloseAllTabActionListener(String text, int tabNum) {
            super(text);
        }

        /**
         * Closes from the last index down to 0 so each removal leaves the indices still to be
         * closed unchanged.
         */
        public void actionPerformed(ActionEvent ae) {
            for (int ii = getTabCount()-1; ii > -1; ii--)
                closeTab(ii);
        }
    }

    /*
     * Popup action listener to close tabs to the "left".
     */
    private class CloseLeftTabActionListener extends AbstractAction {
        private int tabIndex;

        public CloseLeftTabActionListener(String text, int tabNum) {
            super(text);
            tabIndex = tabNum;
        }

        /**
         * Closes tabIndex-1 down to 0 in descending order. Example: tabIndex 3 closes 2, 1, 0 and
         * the kept tab ends up at index 0.
         */
        public void actionPerformed(ActionEvent ae) {
            for (int ii = tabIndex-1; ii > -1; ii--)
                closeTab(ii);
        }
    }

    /*
     * Popup action listener to close tabs to the "right".
     */
    private class CloseRightTabActionListener extends AbstractAction {
        private int tabIndex;

        public CloseRightTabActionListener(String text, int tabNum) {
            super(text);
            tabIndex = tabNum;
        }

        /**
         * Closes from the last tab down to tabIndex+1; tabs to the right sit above tabIndex, so
         * its position never shifts.
         */
        public void actionPerformed(ActionEvent ae) {
            for (int ii = getTabCount()-1; ii > tabIndex; ii--)
                closeTab(ii);
        }
    }

    /*
     * Popup action listener to close tabs "other than" specific one.
     */
    private class CloseOthersTabActionListener extends AbstractAction {
        private int tabIndex;

        public CloseOthersTabActionListener(String text, int tabNum) {
            super(text);
            tabIndex = tabNum;
        }

        /**
         * The right side goes first so tabIndex still points at the kept tab when the left loop
         * runs. Example with 5 tabs and tabIndex 2: closes 4, 3, then 1, 0, leaving the kept tab
         * at 0.
         */
        public void actionPerformed(ActionEvent ae) {
            for (int ii = getTabCount()-1; ii > tabIndex; ii--)
                closeTab(ii);
            for (int ii = tabIndex-1; ii > -1; ii--)
                closeTab(ii);
        }
    }

    /**
     * Popup action listener to locate the file/resource associated with
     * the editor in the studio directory.
     */
    private class LinkEditorTabActionListener extends AbstractAction {
        private NamespaceNode targetNode = null;
        private int tabNum;

        public LinkEditorTabActionListener(final String text, int tabNum,
            final NamespaceNode targetNode)
        {
            super(text);
            this.targetNode = targetNode;
            this.tabNum     = tabNum;
        }

        /**
         * A node without a parent is ignored; otherwise the tree panel expands to the node and the
         * tab recorded when the menu was built is selected.
         */
        public void actionPerformed(ActionEvent ae) {
            if (targetNode != null && targetNode.getParent() != null) {
                Utility.getDbTreesPanel().expandParticularNode(targetNode);
                setSelectedIndex(tabNum);
            }
        }
    }

    /**
     * Tab header laid out in a GridBag row: title at x=0, glue at x=1 taking spare width, and the
     * close label at x=2 with 8 pixels of left inset.
     */
    private class TabTitleBar extends JPanel {
        private CsTabbedPaneWithCloseIcons tabbedPane;
        private JLabel titleLabel;
        private JLabel closeLabel;
        /**
         * Three close-icon states: closeTab while hovered, closeTabDim on the selected tab,
         * closeTabGrey on other tabs.
         */
        private Icon closeTabIcon     = IconUtil.getIcon("common/action/closeTab.gif");
        private Icon closeTabDimIcon  = IconUtil.getIcon("common/action/closeTabDim.gif");
        private Icon closeTabGreyIcon = IconUtil.getIcon("common/action/closeTabGrey.gif");

        public TabTitleBar(final CsTabbedPaneWithCloseIcons pane, String text, Icon fileIcon, String toolTipText) {
            tabbedPane = pane;
            setLayout(new GridBagLayout());
            setOpaque(false);
            // -- title label
            titleLabel = new JLabel(text, fileIcon, SwingConstants.LEFT);
            titleLabel.setToolTipText(toolTipText);
            titleLabel.setOpaque(false);
            add(titleLabel, Utility.gbc("y=0,x=0,anchor=w"));
            // Enter and exit events on the label are converted to the pane's coordinates and
            // dispatched to the pane, so the pane receives hover events the label would otherwise
            // receive alone.
            titleLabel.addMouseListener(new MouseAdapter() {
                public void mouseEntered(MouseEvent e) {
                    tabbedPane.dispatchEvent(
                        SwingUtilities.convertMouseEvent(e.getComponent(), e, tabbedPane));
                }

                public void mouseExited(MouseEvent e) {
                    tabbedPane.dispatchEvent(
                        SwingUtilities.convertMouseEvent(e.getComponent(), e, tabbedPane));
                }

                public void mouseClicked(MouseEvent e) {
                    // The position is looked up at click time, so it stays right after other tabs
                    // are removed; -1 means the bar is no longer in the pane and the click is
                    // ignored.
                    int index = tabbedPane.indexOfTabComponent(TabTitleBar.this);
                    if (index >= 0 && !checkPopup(e, index))
                        tabbedPane.setSelectedIndex(index);
                }
            });
            // -- invisible glue
            add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=1,fill=h,wx=1"));
            // -- close icon and action.
            if (pane.getShowCloseIcon()) {
                // Starts grey; insertTab and the selection methods switch it to dim when this tab
                // is selected.
                closeLabel = new JLabel(closeTabGreyIcon);
                closeLabel.setToolTipText(Utility.getResourceString("general.close"));
                closeLabel.setOpaque(false);
                closeLabel.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(MouseEvent e) {
                        closeLabel.setIcon(closeTabIcon);
                    }

                    // After hover the icon returns to dim or grey depending on whether this tab is
                    // currently selected.
                    public void mouseExited(MouseEvent e) {
                        if (tabbedPane.indexOfTabComponent(TabTitleBar.this) == tabbedPane.getSelectedIndex())
                            closeLabel.setIcon(closeTabDimIcon);
                        else
                            closeLabel.setIcon(closeTabGreyIcon);
                    }

                    public void mouseClicked(MouseEvent e) {
                        int index = tabbedPane.indexOfTabComponent(TabTitleBar.this);
                        // Closing goes through closeTab so the closed-tab listener is notified
                        // just as with the menu items.
                        if (index >= 0)
                            tabbedPane.closeTab(index);
                    }
                });
                add(closeLabel, Utility.gbc("y=0,x=2,anchor=e,il=8"));
            }
        }

        public void setText(String text) {
            titleLabel.setText(text);
        }

        public void setToolTipText(String text) {
            titleLabel.setToolTipText(text);
        }

        public void setIcon(Icon icon) {
            titleLabel.setIcon(icon);
        }

        /**
         * Does nothing when the bar was built without a close label; otherwise dim if this bar's
         * position equals selectedTabIndex, grey if not.
         */
        public void updateCloseIcon(int selectedTabIndex) {
            if (closeLabel != null) {
                if (tabbedPane.indexOfTabComponent(TabTitleBar.this) == selectedTabIndex)
                    closeLabel.setIcon(closeTabDimIcon);
                else
                    closeLabel.setIcon(closeTabGreyIcon);
            }
        }
    }

}
