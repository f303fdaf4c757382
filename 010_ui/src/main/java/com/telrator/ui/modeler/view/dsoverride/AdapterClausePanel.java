package com.telrator.ui.modeler.view.dsoverride;

import com.telrator.common.ds.config.schema.ClauseBean;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.searchpanel.PropertySearch;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.adapterConfiguration.AdapterConfigurationView;

import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A panel class that displays all the datasource's clauses information
 */
public class AdapterClausePanel extends JPanel implements PropertySearch {
    /**
     * Clause beans are edited in place through the ClausePanels, so changes reach the caller's map
     * directly.
     */
    private Map<String, ClauseBean> clauseBeanMap;
    private Collection<ClauseBean> clauseBeans;

    private List inputList = new ArrayList();
    private List actionList = new ArrayList();

    private AdapterConfigurationView parent;

    private JPanel contentPanel = new JPanel();

    private boolean bModified = false;

    private CsButton addItemButton = new CsButton();

    private int lastYIndex = 0;

    private DynamicToolbar toolbar;

    //PropertySearch interface attribute
    private List searchList = new ArrayList();

    /**
     * Keep the adapter configuration view and set up the layout.
     * @param view - <CODE>AdapterConfigurationView</CODE> adapter configuration view;
     */
    public AdapterClausePanel(AdapterConfigurationView view) {
        super();
        parent = view;
        setLayout(new GridBagLayout());
    }

    /**
     * Call this method to add all the property in the clauseBeanMap into contentPanel. And render the contentPanel
     * @param map - <CODE>Map</CODE> the parser component's clause map.
     */
    public void addClauseToPanel(Map<String, ClauseBean> map) {
        clauseBeanMap = map;
        clauseBeans = clauseBeanMap.values();
        // The content panel is added again on each call. Calling this more than once adds it again
        // to this panel at row 2.
        add(contentPanel, Utility.gbc("y=" + 2 + ",x=" + "0,fill=" + "both,anchor=" + "n,insets=" + "2"));
        lastYIndex = 0;

        //Now add all the property to contentPanel
        addBeans(contentPanel, lastYIndex);
    }

    //implement the dispose function to clean up the panel
    public void dispose() {
        // Only ClausePanels are disposed. After this, inputList is null, so renewDisplay() or
        // addBeans() would throw.
        for (int i = 0; i < inputList.size(); i++) {
            if (inputList.get(i) instanceof ClausePanel) {
                ((ClausePanel) inputList.get(i)).dispose();
            }
        }
        inputList.clear();
        inputList = null;
        addItemButton = null;
        contentPanel.removeAll();
        clauseBeans = null;
        clauseBeanMap = null;
    }

    private void renewDisplay() {
        inputList.clear();
        // revalidate() runs before the rebuild; repaint() below redraws the new content.
        revalidate();

        contentPanel.removeAll();
        lastYIndex = 0;

        addBeans(contentPanel, lastYIndex);

        repaint();
    }

    /**
     * Add all clause beans into the given <CODE>iPanel</CODE>
     * @param iPanel <CODE>JPanel</CODE> the panel to insert the clause panels into
     * @param indexY <CODE>int</CODE> the Y index for inserting the first clause panel.
     */
    public void addBeans(JPanel iPanel, int indexY) {
        // Clears the target panel first, so calling this again replaces the clause panels instead
        // of stacking them. inputList, however, keeps growing unless renewDisplay() cleared it.
        iPanel.removeAll();

        lastYIndex = indexY;
        iPanel.setLayout(new java.awt.GridBagLayout());

        // Rows follow the map's key order. Each clause uses three grid rows, so the clauses start
        // at rows indexY, indexY+3, and so on.
        for (String key : clauseBeanMap.keySet()) {
            lastYIndex = addSingleBean(iPanel, key, clauseBeanMap.get(key), lastYIndex);
        }
    }

    /**
     * Add any existing property of bean into iPanel
     * @param iPanel  <CODE>JPanel</CODE> the panel contain property
     * @param key - <CODE>String</CODE> tht key of property
     * @param bean <CODE>ClauseBean</CODE> the property value.
     * @return <CODE>int</CODE> the index of next.
     */
    private int addSingleBean(JPanel iPanel, String key, ClauseBean bean, int indexY) {
        return renderClause(bean, iPanel, indexY);
    }

    /**
     * Create a <CODE>ClausePanel</CODE> panel for the <CODE>bean</CODE>'s clause
     * @param bean  <CODE>ClauseBean</CODE> the property value.
     * @param iPanel  <CODE>JPanel</CODE> the panel to add the clause panel to.
     * @param yIndex  <CODE>int</CODE> the index of line to add the panel.
     * @return <CODE>int</CODE> the index of next.
     */
    private int renderClause(ClauseBean bean, JPanel iPanel, int yIndex) {
        int index = yIndex;

        ClausePanel clausePanel = new ClausePanel(bean);
        String gbcString = "y=" + index + ",x=" + 2 + "," + "fill=" + "h,anchor=" + "w,insets=" + "2,w=" + 3 + ",h=" + 3;
        iPanel.add(clausePanel, Utility.gbc(gbcString));

        inputList.add(clausePanel);

        // Each panel spans three grid rows (h=3), so the next clause starts 3 rows lower, e.g. 0,
        // 3, 6.
        return index += 3;
    }

    private void setChanged() {
        setModified(true);
    }

    /**
     * Listeners receive null instead of an ActionEvent, so they must not read the event.
     */
    public void setModified(boolean mod) {
        bModified = mod;
        for (int ii = 0; ii < actionList.size(); ii++) {
            if (actionList.get(ii) instanceof ActionListener) {
                ActionListener act = (ActionListener) actionList.get(ii);
                //no ActionEvent is passed
                act.actionPerformed(null);
            }
        }
    }

    public boolean getModified() {
        return bModified;
    }

    public void addActionListener(ActionListener act) {
        actionList.add(act);
    }


    /**
     * Every edit marks the panel modified. Input is trimmed, and a blank field is stored as null
     * instead of an empty string.
     */
    private String userFieldChange(JTextField textField) {
        setChanged();
        if (textField.getText().trim().length() > 0) {
            return textField.getText().trim();
        } else {
            return null;
        }
    }

    class ClausePanel extends JPanel {

        private ClauseBean bean;

        /**
         * Panel showing the editable fields of one clause.
         * @param bean - <CODE>ClauseBean</CODE> the clause shown by this panel.
         */
        public ClausePanel(ClauseBean bean) {
            this.bean = bean;
            setLayout();
        }

        /**
         * dispose function to clean up this panel
         */
        public void dispose() {
            removeAll();
            bean = null;
        }

        private void setLayout() {

            // Every panel built is added to the shared searchList and is never removed, not even
            // by dispose() or renewDisplay().
            setBorder(new javax.swing.border.TitledBorder(bean.getDisplay_name()));

            searchList.add(this);

            String gbcString;

            //-----1st--------row----1st-----col---------
            javax.swing.JLabel label;
            JTextField textField;
            JTextField uNativeTypeTextField;
            JTextField uDerivedtextField;

            this.setLayout(new GridBagLayout());

            label = new JLabel(Utility.getResourceString("DsOverrideView.nativeExpression"), JLabel.LEFT);
            gbcString = "y=0,x=0,fill=h,anchor=w,insets=2";
            this.add(label, Utility.gbc(gbcString));

            //---------------------------1st---------row------2nd-----col--------
            textField = new JTextField(24);
            gbcString = "y=0,x=1,fill=h,anchor=w,insets=2,wx=1,w=2";
            this.add(textField, Utility.gbc(gbcString));
            // setText runs before the listener below is added, so filling in the starting value
            // does not mark the panel modified.
            textField.setText(bean.getNative_expression());

            // setText fires remove and insert events, so one edit may update the bean and notify
            // the listeners more than once.
            textField.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
                public void insertUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setNative_expression(userFieldChange(textField));
                }

                public void removeUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setNative_expression(userFieldChange(textField));
                }

                public void changedUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setNative_expression(userFieldChange(textField));
                }
            });

            //-----2ed--------row----1st-----col---------
            label = new JLabel(Utility.getResourceString("DsOverrideView.unsupportedNativeType"), JLabel.LEFT);
            gbcString = "y=" + 1 + ",x=" + 0 + "," + "fill=" + "h,anchor=" + "w,insets=" + "2";
            this.add(label, Utility.gbc(gbcString));

            //---------------------------2ed---------row------2nd-----col--------
            uNativeTypeTextField = new JTextField(24);
            gbcString = "y=" + 1 + ",x=" + 1 + "," + "fill=" + "h,anchor=" + "w,insets=" + "2,wx=1,w=" + 2;
            this.add(uNativeTypeTextField, Utility.gbc(gbcString));
            uNativeTypeTextField.setText(bean.getUnsupported_native_types());

            uNativeTypeTextField.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
                public void insertUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setUnsupported_native_types(userFieldChange(uNativeTypeTextField));
                }

                public void removeUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setUnsupported_native_types(userFieldChange(uNativeTypeTextField));
                }

                public void changedUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setUnsupported_native_types(userFieldChange(uNativeTypeTextField));
                }
            });

            //-----3rd--------row----1st-----col---------
            label = new JLabel(Utility.getResourceString("DsOverrideView.unsupportedDerivedType"), JLabel.LEFT);
            gbcString = "y=" + 2 + ",x=" + 0 + "," + "fill=" + "h,anchor=" + "w,insets=" + "2";
            this.add(label, Utility.gbc(gbcString));

            //---------------------------3rd---------row------2nd-----col--------
            uDerivedtextField = new JTextField(24);
            gbcString = "y=" + 2 + ",x=" + 1 + "," + "fill=" + "h,anchor=" + "w,insets=" + "2,wx=1,w=" + 2;
            this.add(uDerivedtextField, Utility.gbc(gbcString));
            uDerivedtextField.setText(bean.getUnsupported_derived_types());

            uDerivedtextField.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
                public void insertUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setUnsupported_derived_types(userFieldChange(uDerivedtextField));
                }

                public void removeUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setUnsupported_derived_types(userFieldChange(uDerivedtextField));

                }

                public void changedUpdate(javax.swing.event.DocumentEvent de) {
                    bean.setUnsupported_derived_types(userFieldChange(uDerivedtextField));
                }
            });

        }

        private Set<String> getValueInSet(String value) {
            // split never returns null, so the null branch is never taken. A null value throws
            // NullPointerException.
            List<String> valueList = Arrays.asList(value.split(","));
            if (valueList != null) {
                return new HashSet<String>(valueList);
            }

            return null;
        }

        public ClauseBean getProperty() {
            return bean;
        }
    }

    public List getSearchList() {
        return searchList;
    }

}
