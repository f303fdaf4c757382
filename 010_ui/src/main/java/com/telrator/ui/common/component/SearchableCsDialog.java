/*
 * Builds a filterable single-selection list panel for a CsDialog: the constructor stores the given
 * items and builds searchPanel, which the caller fetches with getSearchPanel and places itself.
 * Each key release in the Find field lowercases the text and passes it to SearchableModel. The
 * model rebuilds its visible subset of the items by case-insensitive substring match and tells the
 * JList to re-read its contents.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class SearchableCsDialog extends CsDialog {

    protected JTextField searchField;
    protected JList searchList;
    protected SearchableModel searchModel;
    protected Object[] oList;
    protected JPanel searchPanel;


    public SearchableCsDialog(Frame owner, String title, boolean modal, Object[] oList) {
        super(owner, title, modal);
        // Must be set before setupSearchPanel, which hands it to SearchableModel; a null array
        // fails there on defs.length.
        this.oList = oList;
        setupSearchPanel();
    }

    public JPanel getSearchPanel() {
        return searchPanel;
    }

    private void setupSearchPanel() {

        JLabel searchLabel = new JLabel("Find");
        searchField = new JTextField();
        searchField.addKeyListener(new KeyListener() {
            @Override public void keyTyped(KeyEvent e) { }
            @Override public void keyPressed(KeyEvent e) { }

            @Override
            public void keyReleased(KeyEvent e) {
                // Example: with items "Alpha" and "beta", typing "A" searches for "a" and both
                // stay visible; an empty field matches every item.
                searchModel.applySearchString(searchField.getText().toLowerCase());
                // Setting the same model again clears the selection, whose indexes no longer
                // match the filtered entries.
                searchList.setModel(searchModel);
                searchList.repaint();
            }
        });

        searchModel = new SearchableModel(oList);
        searchList = new JList(searchModel);
        searchList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane jsp = new JScrollPane(searchList);

        searchPanel = new JPanel();
        searchPanel.setLayout( new GridBagLayout() );
        searchPanel.add( searchLabel, Utility.gbc("x=0,y=0,wx=0,anchor=e") );
        searchPanel.add( searchField, Utility.gbc("x=1,y=0,fill=h,wx=1") );
        searchPanel.add( jsp, Utility.gbc("y=1,fill=both,wx=1,wy=1,w=2") );

    }

    class SearchableModel extends DefaultListModel {
        /**
         * defs holds every item and is never changed; displayList holds the visible subset in defs
         * order, and getElementAt and getSize read only displayList rather than the inherited
         * DefaultListModel storage.
         */
        private Object[] defs;
        private ArrayList displayList;

        public SearchableModel (Object[] defs) {
            this.defs = defs;
            this.displayList = new ArrayList();
            // Fill default display of all items
            for ( int i = 0; i < defs.length; i++ ) {
                this.displayList.add(defs[i]);
            }
        }


        /**
         * Rebuilds displayList from the full defs array on each call, so a new search never
         * narrows a previous result; searchString is expected already lowercased, since only the
         * item text is lowercased here.
         */
        public void applySearchString(String searchString) {

            this.displayList.clear();
            for ( int i = 0; i < defs.length; i++ ) {
                if (defs[i].toString().toLowerCase().contains(searchString)) {
                    this.displayList.add(defs[i]);
                }
            }
            // The list re-reads its size and lays out its entries again.
            fireContentsChanged(this, 0, Math.max(0, defs.length - 1));
        }

        @Override public Object getElementAt(int index) {
            return this.displayList.get(index);
        }

        @Override public int getSize() { return this.displayList.size(); }
    }

}
