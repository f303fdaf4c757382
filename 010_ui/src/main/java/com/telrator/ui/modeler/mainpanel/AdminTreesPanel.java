/*
 * Shows the consoles held by the client console manager in a list; selecting one makes it the
 * manager's current console while the application is marked busy. A refresh-rate control can be
 * attached; it is handed to the same manager and can later be triggered or handed over again.
 * showCurrentConsole applies the current selection, or selects the first console when none is
 * selected. The list model reads the manager's console list once, at construction.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.ClientConsoleManager;
import com.telrator.ui.manager.ExportConsoleAction;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AdminTreesPanel extends JPanel {
    private JList consoleList;
    /**
     * Null until setRefresher is called; reloginRefresher and refreshNow do nothing while it is
     * null.
     */
    private RefreshRateControl refresher;
    /**
     * Component name given to the console list.
     */
    public final static String INTERNAL_LIST_NAME = "component.name.manager.navigation.list";

    public AdminTreesPanel() {
        init();
    }

    private void init() {
        setName("ModelerTreeFrame");
        setLayout();

        new ExportConsoleAction();
    }

    public void setRefresher( RefreshRateControl refresher) {
        this.refresher = refresher;
        Utility.getClientConsoleManager().setRefresher(refresher);
    }
    /**
     * Hands the stored control to the manager again; without one it does nothing.
     */
    public void reloginRefresher() {
        if (refresher != null) {
            setRefresher(refresher);
        }
    }
    public void refreshNow() {
        if (refresher != null) {
            refresher.refreshNow();
        }
    }

    private void setLayout() {
        setLayout(new BorderLayout());

        consoleList = new JList();
        consoleList.setName( INTERNAL_LIST_NAME );
        Font listFont = consoleList.getFont();
        // Keeps the same face and style but two points larger: a 12-point font becomes 14.
        listFont = new Font( listFont.getName(), listFont.getStyle(), listFont.getSize() + 2);
        consoleList.setFont( listFont );
        // The model keeps the List returned by getConsoles() and fires no change events, so the
        // JList is not told when that List changes.
        consoleList.setModel( new ConsoleListModel(Utility.getClientConsoleManager()));
        consoleList.setCellRenderer( new ConsoleListCellRenderer());
        // Every selection event, adjusting ones included, makes the selected console current.
        consoleList.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
            public void valueChanged( ListSelectionEvent e ) {
                selectConsoleInternal();
            }
        });

        // the console list sits at the top of the scroller; the empty list below fills the remaining space
        JPanel wrapper = new JPanel(new BorderLayout());
        wrapper.add( consoleList, BorderLayout.NORTH );
        wrapper.add( new JList(), BorderLayout.CENTER );

        CsScrollPane consoleListScroller = new CsScrollPane( wrapper );
        consoleListScroller.setBorder( BorderFactory.createEmptyBorder());
        add(consoleListScroller, BorderLayout.CENTER);
    }

    public void showCurrentConsole(){
        // With nothing selected, index 0 is selected, which fires the listener; on an empty list
        // JList ignores that index and nothing happens. Otherwise the current selection is applied
        // again directly.
        if (consoleList.getSelectedValue() == null){
            consoleList.setSelectedIndex(0);
        } else {
            selectConsoleInternal();
        }
    }

    private void selectConsoleInternal(){
        try {
            // Busy is cleared in finally, so it is reset even when setCurrentConsole throws; with
            // no selection, null is passed to the manager.
            Application.getApplication().makeBusy( true );
            ClientConsole console = (ClientConsole) consoleList.getSelectedValue();
            Utility.getClientConsoleManager().setCurrentConsole(console);
        } finally {
            Application.getApplication().makeBusy( false );
        }
    }

    /**
     * A null console list reads as an empty list: size 0 and null elements.
     */
    protected class ConsoleListModel extends AbstractListModel {
        List consoles = null;
        public ConsoleListModel( ClientConsoleManager manager ){
            consoles = manager.getConsoles();
        }
        public Object getElementAt( int index ) {
            if (consoles == null)
                return null;
            return consoles.get( index );
        }

        public int getSize() {
            if (consoles == null)
                return 0;
            return consoles.size();
        }
    }

    protected class ConsoleListCellRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus ) {
            JLabel label = (JLabel)super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );

            // Every list element must be a ClientConsole, or this cast fails.
            ClientConsole console = (ClientConsole)value;

            label.setIcon( console.getIcon());
            label.setText( console.getDisplayName());
            return label;
        }
    }
}
