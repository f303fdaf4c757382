/*
 * Provides a debounced search field whose results show in a popup list under the text field. Each
 * edit restarts a 300 ms Swing timer, so searchText, and through it the subclass's searchingText,
 * runs once typing pauses. displaySearchResultList sorts result keys case-insensitively, fills a
 * new JList and shows it in a Popup at the field's screen position. Enter, a click on an entry or,
 * once the popup is hidden, a selection change passes the chosen value to gotoProperty, and the
 * next/previous buttons step through the same list. hidePopup closes the popup and is triggered by
 * a toolkit-wide mouse and focus listener and by changes to the main frame.
 */
package com.telrator.ui.common.searchpanel;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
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
import java.util.Arrays;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A find panel with a find text field and two navigation buttons.
 * The result of the search is shown in a popup below the text field.
 */

public abstract class SearchPanel extends JPanel {

    /**
     * Toolkit-wide listener, added only after a popup is shown and removed by hidePopup and before
     * a new list is built.
     */
    protected AWTMouseHandler awtMouseHandler = new AWTMouseHandler();
    protected PopupHider popupHider = new PopupHider();

    protected JTextField findTextField = new JTextField(40);
    /**
     * A repeating Swing timer, since setRepeats is never called; displaySearchResultList and
     * hidePopup are what stop it.
     */
    protected Timer timer;
    /**
     * Replaced by a new JList for every non-empty result set and null until the first one, which
     * is why the key actions and navigateButtonEnabling check it for null.
     */
    protected JList resultList;

    /**
     * True after hidePopup and set false when a popup is shown; while true, a selection change in
     * resultList opens the selected entry at once.
     */
    protected boolean bHided = false;
    protected CsScrollPane popupScroll;
    protected Popup listPopup;
    protected ListCellRenderer listCellRenderer;

    protected CsButton findNextButton = new CsButton(IconUtil.getIcon("common/action/findNext.png"));
    protected CsButton findPrevButton = new CsButton(IconUtil.getIcon("common/action/findPrev.png"));

    /**
     * Used as preferred, minimum and maximum size so BoxLayout keeps both buttons at 20x20 pixels.
     */
    protected static final Dimension buttonSize = new Dimension(20, 20);
    protected Component currentTargetComponent;

    /**
     * Delay in milliseconds between the last edit and the search; it is read only when the
     * constructor builds the timer, so a later change affects only panels created afterwards.
     */
    protected static int WAIT_TIME = 300;

    public SearchPanel(ListCellRenderer cellRenderer) {

        listCellRenderer = cellRenderer;

        setLayout();

        // register additional listener
        JFrame appFrame = Application.getApplication().getMainFrame();
        findTextField.addFocusListener(popupHider);
        appFrame.addComponentListener(popupHider);

        //register action listener
        timer = new Timer(WAIT_TIME, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                searchText();
            }
        });
    }

    /**
     * Lays out the label, text field, next and previous buttons and an italic hint in one row,
     * placed WEST in a BorderLayout so the row keeps its preferred width.
     */
    private void setLayout() {
        JPanel findTextPanel = new JPanel();
        findTextPanel.setLayout(new BoxLayout(findTextPanel, BoxLayout.X_AXIS));
        findTextPanel.add(new JLabel(Utility.getResourceString("findTextPanel.find_")));
        findTextPanel.add(findTextField);
        findTextPanel.add(Box.createHorizontalStrut(5));
        findTextPanel.add(findNextButton);
        findTextPanel.add(Box.createHorizontalStrut(5));
        findTextPanel.add(findPrevButton);
        findTextPanel.add(Box.createHorizontalStrut(5));

        findPrevButton.setEnabled(false);
        findNextButton.setEnabled(false);

        JLabel searchHintLabel  = new JLabel(" "+Utility.getResourceString("DsOverrideView.searchHint"));
        searchHintLabel.setFont(new Font(searchHintLabel.getFont().getName(), Font.ITALIC, searchHintLabel.getFont().getSize()));
        findTextPanel.add(searchHintLabel);

        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(10, 5, 10, 5));
        add(findTextPanel, BorderLayout.WEST);

        // A click in the field searches immediately, for example to bring the list back for
        // unchanged text after the popup was closed.
        findTextField.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                searchText();
            }

        });

        // WHEN_IN_FOCUSED_WINDOW binds Enter, Up and Down for the whole window, so they drive the
        // result list even while another component in that window has focus, unless that component
        // handles the key itself.
        findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ENTER"), "enterPopupPanel");
        findTextField.getActionMap().put("enterPopupPanel", new AbstractAction() {

            public void actionPerformed(ActionEvent evt) {

                // With an entry selected, Enter opens it; with no list or no selection it searches
                // right away instead of waiting for the timer.
                if ((resultList != null) && (resultList.getSelectedIndex() > -1)) {
                    openSelection();
                } else {
                    searchText();
                }

            }

        });

        findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("UP"), "upPopupPanel");
        findTextField.getActionMap().put("upPopupPanel", new AbstractAction() {

            public void actionPerformed(ActionEvent evt) {
                upList();
            }

        });

        findTextField.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("DOWN"), "downPopupPanel");
        findTextField.getActionMap().put("downPopupPanel", new AbstractAction() {

            public void actionPerformed(ActionEvent evt) {
                downList();
            }

        });

        // All three kinds of document change do the same thing: a blank field loses the red
        // no-match color, and the timer is restarted.
        findTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {

                if (findTextField.getText().trim().length() == 0)
                {
                    findTextField.setForeground(Color.BLACK);
                    findTextField.revalidate();
                    findTextField.repaint();
                }
                // Stopping and starting restarts the countdown, so typing "abc" quickly gives one
                // search 300 ms after the "c", not three.
                timer.stop();
                timer.start();
            }

            public void removeUpdate(DocumentEvent e) {

                if (findTextField.getText().trim().length() == 0)
                {
                    findTextField.setForeground(Color.BLACK);
                    findTextField.revalidate();
                    findTextField.repaint();
                }

                timer.stop();
                timer.start();
            }

            public void changedUpdate(DocumentEvent e) {

                if (findTextField.getText().trim().length() == 0)
                {
                    findTextField.setForeground(Color.BLACK);
                    findTextField.revalidate();
                    findTextField.repaint();
                }

                timer.stop();
                timer.start();
            }

        });

        findNextButton.getButton().setName("component.sqltextview.toolbar.findnext");
        findNextButton.getButton().setToolTipText(Utility.getResourceString( "findTextPanel.findNext" ) );
        findNextButton.getButton().setPreferredSize(buttonSize);
        findNextButton.getButton().setMinimumSize(buttonSize);
        findNextButton.getButton().setMaximumSize(buttonSize);
        findNextButton.getButton().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                searchNext();
            }

        });
        
        findPrevButton.getButton().setName("component.sqltextview.toolbar.findprevious");
        findPrevButton.getButton().setToolTipText(Utility.getResourceString( "findTextPanel.findPrev" ) );
        findPrevButton.getButton().setPreferredSize(buttonSize);
        findPrevButton.getButton().setMinimumSize(buttonSize);
        findPrevButton.getButton().setMaximumSize(buttonSize);
        findPrevButton.getButton().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                searchPrev();
            }

        });
    }


    private void searchNext() {
        
        // resultList is non-null here because this button is enabled only by
        // navigateButtonEnabling after its null check. Example: with 4 entries and index 3
        // selected, 4 > 4 fails and the selection stays.
        if (resultList.getModel().getSize() > resultList.getSelectedIndex()+1 ){
            resultList.setSelectedIndex(resultList.getSelectedIndex()+1);
            gotoProperty(resultList.getModel().getElementAt(resultList.getSelectedIndex()));
        }
        
        navigateButtonEnabling();
        
    }

    private void searchPrev() {
        
        // Steps back only from index 1 or higher, so entry 0 is the last one reached by this button.
        if (resultList.getSelectedIndex() > 0 ){
            resultList.setSelectedIndex(resultList.getSelectedIndex()-1);
            gotoProperty(resultList.getModel().getElementAt(resultList.getSelectedIndex()));
        }
        
        navigateButtonEnabling();
        
    }
    
    /**
     * Example: with 5 entries and index 4 selected, next is disabled (5 < 5 fails) and previous
     * enabled; with index 0, next is enabled and previous disabled.
     */
    public void navigateButtonEnabling() {
        if ((resultList != null) && (resultList.getSelectedIndex() > -1)) {
                findNextButton.setEnabled(resultList.getSelectedIndex()+1 < resultList.getModel().getSize());
                // Matches searchPrev: enabled only when the selection is at index 1 or above.
                findPrevButton.setEnabled(resultList.getSelectedIndex() > 0);
        } else {
                findNextButton.setEnabled(false);
                findPrevButton.setEnabled(false);
        }
    }

    /**
     * Deferred with invokeLater so it runs after the selection change or click that triggered it
     * has been fully handled.
     */
    private void openSelection() {
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                openSelectionInternal();
            }
        });

    }

    private void openSelectionInternal() {

        // Hiding first sets bHided and stops the timer, so later selection changes in the list
        // open their entries directly.
        hidePopup();
        gotoProperty(resultList.getModel().getElementAt(resultList.getSelectedIndex()));
        navigateButtonEnabling();
        resultList.revalidate();
        resultList.repaint();

    }

    protected abstract void gotoProperty(Object property);

    /**
     * Synchronized on this panel; its callers are the Swing timer, the mouse listener and the
     * Enter action, which all run on the event dispatch thread.
     */
    synchronized private void searchText() {
        searchingText();
    }

    /**
     * Hook that the subclass implements for each search trigger; no text is passed, so it reads
     * the field itself.
     */
    protected abstract void searchingText();

    protected abstract void searchForProperty(final String findWhat);

    /**
     * Expects a non-null map from location keys to result objects; the map's own order does not
     * matter because the keys are sorted here.
     */
    protected void displaySearchResultList(final Map<String, Object> resultMap) {
        
        timer.stop(); // if timer still running.
        
        // Red text marks an empty result; in that case any popup from an earlier search is left as
        // it was, since the method returns before building a list.
        if (resultMap.size() == 0) {
            findTextField.setForeground(Color.RED); // indicate no match found

        } else {
            findTextField.setForeground(Color.BLACK);
        }
        
        findTextField.revalidate();
        findTextField.repaint();
        
        DefaultListModel model = new DefaultListModel();
        
        String[] sortedResult = resultMap.keySet().toArray(new String[resultMap.size()]);
        
        if (sortedResult.length == 0){
            return;
        }
        
        // Sorting uses the full keys, so entries are ordered by location path before name.
        // Example: "b/x@A" and "A/y@Z" sort as "A/y@Z", then "b/x@A".
        Arrays.sort(sortedResult, String.CASE_INSENSITIVE_ORDER);
        // Keeps the full keys for the map lookups below, because the next loop overwrites
        // sortedResult.
        String[] resultKeys = sortedResult.clone();
        for (int ii=0; ii<sortedResult.length; ii++){
            String str = sortedResult[ii];
            // Replaces each key with its text after the first '@' (whole key when there is none);
            // the map is looked up with the untrimmed keys. Example: "a/b@Name" becomes
            // "Name".
            sortedResult[ii] = str.substring(str.indexOf("@")+1); // remove complete location path
        }

        // The model holds the map's values in sorted-key order, not the trimmed names.
        for (int ss=0; ss<sortedResult.length; ss++){
            model.addElement(resultMap.get(resultKeys[ss]));
        }
        
        popupResult(model);

    }

    private void popupResult(DefaultListModel model) {

        // Removed first so the handler stays idle while the old popup is replaced; it is added
        // again once the new popup is shown.
        Toolkit.getDefaultToolkit().removeAWTEventListener(awtMouseHandler);
        resultList = new JList(model);
        resultList.setCellRenderer(listCellRenderer);
        resultList.setBackground(Color.WHITE);
        // Not focusable, so clicking the list leaves keyboard focus in the text field.
        resultList.setFocusable(false);

        resultList.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                // While the popup is visible, Up and Down only move the highlight; once it is
                // hidden, a selection change opens the entry.
                if (bHided){
                    openSelection();
                }
            }

        });

        resultList.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {

                openSelection();

            }
        });

        // fixed prototype value so that all cells get the same size
        resultList.setPrototypeCellValue("abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz");

        findTextField.getSize();

        PopupFactory factory = PopupFactory.getSharedInstance();

        popupScroll = new CsScrollPane(resultList);
        popupScroll.setFocusable(false);
        // Height is rows times the fixed row height (set by the prototype value) plus 20, capped
        // at 400. With 20-pixel rows, 5 results give 120 and 30 results give 620, which is cut to
        // 400; the width is 600.
        int hei = model.getSize() * resultList.getFixedCellHeight() + 20;
        if (hei > 400) {
            hei = 400;
        }
        popupScroll.setPreferredSize(new Dimension(600, hei));
        Border b = new CompoundBorder(LnFColor.popupBorder, new EmptyBorder(3, 4, 3, 3));
        popupScroll.setBorder(new CompoundBorder(b, LnFColor.textEditBorder));
        findTextField.requestFocus();

        // Both navigation buttons stay off until an entry is opened and navigateButtonEnabling
        // runs again.
        findNextButton.setEnabled(false);
        findPrevButton.setEnabled(false);

        // Shown in a later event; any earlier popup is hidden and dropped first so it does not
        // stay on screen next to the new one.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {

                if (listPopup != null) {
                    listPopup.hide();
                    listPopup = null;
                }

                // A null owner and screen coordinates put the popup directly below the text
                // field's left edge.
                listPopup = factory.getPopup(null, popupScroll,
                        (int) findTextField.getLocationOnScreen().getX(),
                        (int) findTextField.getLocationOnScreen().getY() + findTextField.getSize().height);
                listPopup.show();
                // The new popup is shown, so selection changes in it only highlight until it is hidden.
                bHided = false;
                // From here until hidePopup, the handler receives mouse and focus events from
                // every component.
                Toolkit.getDefaultToolkit().addAWTEventListener(awtMouseHandler,
                        AWTEvent.MOUSE_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
            }
        });

    }

    protected void upList() {
        
        if (resultList == null)
            return;
        
        int sel = resultList.getSelectedIndex();
        // nothing selected or first entry selected: wrap to the last entry
        if (sel <= 0 || (sel >= resultList.getModel().getSize())) {
            if (resultList.getModel().getSize() > 0){
                int endIndex=resultList.getModel().getSize()-1;
                resultList.setSelectedIndex(endIndex);
                resultList.scrollRectToVisible(resultList.getCellBounds(endIndex, endIndex));
            }
            return;
        }
        // Example: with 4 entries and index 2 selected, index 1 is selected and scrolled into view
        // inside the popup's scroll pane.
        resultList.setSelectedIndex(sel - 1);
        resultList.scrollRectToVisible(resultList.getCellBounds(sel - 1, sel - 1));
    }

    protected void downList() {
        if (resultList == null)
            return;
        
        int sel = resultList.getSelectedIndex();
        // Wraps at the end: with 3 entries, index 2 gives 3 >= 3 and goes back to 0, while nothing
        // selected (-1) gives 0 < 3 and selects the first entry.
        if (sel + 1 >= resultList.getModel().getSize()) {
            if (resultList.getModel().getSize() > 0){
                resultList.setSelectedIndex(0);
                resultList.scrollRectToVisible(resultList.getCellBounds(0, 0));
            }
            return;
        }
        resultList.setSelectedIndex(sel + 1);
        resultList.scrollRectToVisible(resultList.getCellBounds(sel + 1, sel + 1));

    }

    /**
     * An AWTEventListener that is responsible for checking if the user has
     * clicked on another component and which then prompts us to hide the
     * popup if still active.
     */

    private class AWTMouseHandler implements AWTEventListener {

        /**
         * Receives every mouse and focus event in the application while registered; each branch
         * only decides whether to close the popup.
         */
        public void eventDispatched(AWTEvent event) {

            if (event.getID() == MouseEvent.MOUSE_PRESSED) {
                MouseEvent mouseEvent = (MouseEvent) event;

                boolean inComp = false;
                boolean inPopup = false;

                // The press is converted to the text field's coordinates and tested against this
                // panel's bounds and, if a popup exists, the popup's scroll pane; a press outside
                // both closes the popup.
                MouseEvent compMouseEvent = SwingUtilities.convertMouseEvent(
                        mouseEvent.getComponent(), mouseEvent, findTextField);

                inComp = SearchPanel.this.contains(compMouseEvent.getPoint());

                if (popupScroll != null) {
                    MouseEvent popupMouseEvent = SwingUtilities.convertMouseEvent(
                            mouseEvent.getComponent(), mouseEvent, popupScroll);
                    inPopup = popupScroll.contains(popupMouseEvent.getPoint());
                }

                if (!inComp && !inPopup) {
                    hidePopup();
                }

            } else if (event.getID() == MouseEvent.MOUSE_EXITED) {
                // On exit, the popup stays while the pointer is over the text field, the popup or
                // the panel from Utility.getModelerPanel(); outside all three it closes.
                MouseEvent mouseEvent = (MouseEvent) event;

                boolean inComp = false;
                boolean inPopup = false;
                boolean inApp = false;

                MouseEvent compMouseEvent = SwingUtilities.convertMouseEvent(
                        mouseEvent.getComponent(), mouseEvent, findTextField);

                inComp = findTextField.contains(compMouseEvent.getPoint());
                
                inApp = Utility.getModelerPanel().contains(compMouseEvent.getPoint());

                if (popupScroll != null) {
                    MouseEvent popupMouseEvent = SwingUtilities.convertMouseEvent(
                            mouseEvent.getComponent(), mouseEvent, popupScroll);
                    inPopup = popupScroll.contains(popupMouseEvent.getPoint());
                }

                if (!inComp && !inPopup && !inApp) {
                    hidePopup();
                }
            } else if (event.getID() == FocusEvent.FOCUS_LOST) {
                // Focus loss keeps the popup only when focus moves from the popup or the text
                // field into the text field; focus lost by any other component closes it.
                FocusEvent focusEvent = (FocusEvent) event;

                Component eventComp = focusEvent.getComponent();
                Component eventOpp = focusEvent.getOppositeComponent();

                boolean isFromPopupChild = false;
                boolean isFromCompChild = false;
                if (eventComp != null) {
                    isFromPopupChild = SwingUtilities.isDescendingFrom(eventComp, popupScroll);
                    isFromCompChild = SwingUtilities.isDescendingFrom(eventComp, findTextField);
                }

                boolean isToCompChild = false;
                if (eventOpp != null) {
                    isToCompChild = SwingUtilities.isDescendingFrom(eventOpp, findTextField);
                }

                if (isFromPopupChild) {
                    if (!isToCompChild) {
                        hidePopup();
                    }
                } else if (isFromCompChild) {
                    if (!isToCompChild) {
                        hidePopup();
                    }
                } else {
                    hidePopup();
                }
            }
        }
    }

    /**
     * Returns at once when no popup is shown, so the many listeners calling it do nothing then.
     * Otherwise it sets bHided, detaches the toolkit listener, closes the popup and stops the
     * timer, cancelling any pending search.
     */
    protected void hidePopup() {

        if (listPopup == null) {
            return;
        }

        bHided = true;
        Toolkit.getDefaultToolkit().removeAWTEventListener(awtMouseHandler);
        if (listPopup != null) {
            listPopup.hide();
        }
        listPopup = null;
        
        timer.stop();

    }

    /**
     * Registered on the main frame, where any move, resize or hide closes the popup; the focus
     * callbacks, registered on the text field, take no action.
     */
    private class PopupHider implements FocusListener, ComponentListener {

        public void focusLost(FocusEvent event) {
        }

        public void componentHidden(ComponentEvent e) {
            hidePopup();
        }

        public void componentMoved(ComponentEvent e) {
            hidePopup();
        }

        public void componentResized(ComponentEvent e) {
            hidePopup();
        }

        public void focusGained(FocusEvent e) {
        }

        public void componentShown(ComponentEvent e) {
        }
    }

}
