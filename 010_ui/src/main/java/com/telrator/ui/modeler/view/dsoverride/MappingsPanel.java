/*
 * Swing panel that shows and edits a data source's type mappings as two key/value tables, one for
 * CIS-to-native and one for native-to-CIS. It starts with a centred hint label.
 * addDefToMappingsPanel swaps in a GridBag layout and builds both tables from a
 * TypeMappingsContainer. Every edit in either table goes through setChanged to setModified, which
 * raises the modified flag and calls each registered ActionListener. gatherTypeMappings reads the
 * tables back into a new container. When the parent view is a DsOverrideView, a toolbar button
 * clears the tables and drops the override from that parent.
 */
package com.telrator.ui.modeler.view.dsoverride;

import com.telrator.common.ds.config.schema.TypeMappingsContainer;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.ValuePairPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.searchpanel.PropertySearch;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MappingsPanel extends JPanel implements PropertySearch {

    /**
     * Receives each container passed to addDefToMappingsPanel and only grows until dispose.
     */
    @SuppressWarnings("rawtypes")
    private List              defList             = new ArrayList();
    /**
     * Holds the two ValuePairPanels of the current rendering and is cleared at the start of each
     * addDefToMappingsPanel.
     */
    @SuppressWarnings({
            "rawtypes",
            "unchecked" })
    private List              inputList           = new ArrayList();
    /**
     * Raw list; setModified skips any entry that is not an ActionListener.
     */
    @SuppressWarnings("rawtypes")
    private List              actionList          = new ArrayList();
    private CsView            parent;
    private boolean            bModified            = false;
    private ValuePairPanel      cisToNativePanel;
    private ValuePairPanel      nativeToCISPanel;
    private TypeMappingsContainer mappingsDef;
    private DynamicToolbar      toolbar             = null;
    private String			key;
    /**
     * Each render appends both tables and nothing clears this list, so after two renders it holds
     * four panels.
     */
    private List searchList = new ArrayList();

    /**
     * One button serves every render, so each renderTypeMappings call under a DsOverrideView adds
     * one more listener to it.
     */
    private CsButton            removeMappingButton = new CsButton(
            Utility.getResourceString("DsOverrideView.removeMapping"));
    

    /**
     * No tables exist yet, so gatherTypeMappings returns null until a definition is added.
     */
    public MappingsPanel(CsView parentIn)
    {
        parent = parentIn;

        JLabel bigLabel = new JLabel(Utility.getResourceString("DsOverrideView.addMapHints"),
                SwingConstants.CENTER);
        setLayout(new BorderLayout());
        add(bigLabel, BorderLayout.CENTER);
    }
    

    @SuppressWarnings("unchecked")
    public void addActionListener(ActionListener ae) {
        actionList.add(ae);
    }
    

	/**
	 * Returns null while either table is absent, whether before the first definition or after the
	 * remove button. Otherwise a blank key shows an error dialog and throws AbortActionException
	 * to stop the caller's action. Native-to-CIS is checked first, so a blank key there stops
	 * before CIS-to-native is read.
	 */
	public TypeMappingsContainer gatherTypeMappings(){
        TypeMappingsContainer tmc = new TypeMappingsContainer();

    	if( nativeToCISPanel == null || cisToNativePanel == null ) {
    		return null;
    	}

    	// TreeMap keeps the keys sorted, so entries typed as "varchar" then "int" come out as
    	// "int", "varchar".
    	TreeMap nativeToCISMap = new TreeMap();
    	nativeToCISPanel.convertToLowerCaseValueMap(nativeToCISMap);
    	if (nativeToCISMap.containsKey("")){
    		JOptionPane.showMessageDialog(Utility.getModelerPanel(), 
    				Utility.getResourceString("DsOverrideView.mappingKeyEmptyError") ,
    					Utility.getResourceString("general.error"), 
    						JOptionPane.ERROR_MESSAGE);
    		throw new AbortActionException();
    	}
		tmc.setNative_to_cis(nativeToCISMap);
		
		TreeMap cisToNativeMap = new TreeMap();
    	cisToNativePanel.convertToLowerCaseValueMap(cisToNativeMap);
    	if (cisToNativeMap.containsKey("")){
    		JOptionPane.showMessageDialog(Utility.getModelerPanel(), 
    				Utility.getResourceString("DsOverrideView.mappingKeyEmptyError") ,
    					Utility.getResourceString("general.error"), 
    						JOptionPane.ERROR_MESSAGE);
    		throw new AbortActionException();
    	}
		tmc.setCis_to_native(cisToNativeMap);
		
		return tmc;
	}
    

	/**
	 * A null container makes renderTypeMappings return before removeAll, so the current children
	 * stay in place under the new layout.
	 */
	public void addDefToMappingsPanel(String keyValue, TypeMappingsContainer defValue)
    {
        key = keyValue;
        mappingsDef = defValue;
        inputList.clear();

        revalidate();
        // Must be set before rendering, because renderTypeMappings adds its children with GridBag
        // constraints from Utility.gbc.
        setLayout(new GridBagLayout());

        defList.add(mappingsDef);
        renderTypeMappings(mappingsDef);
        repaint();
    }


	/**
	 * The grid puts the hint in row 0 across two columns, the toolbar in row 1, and the two tables
	 * side by side in row 2.
	 */
	private void renderTypeMappings(TypeMappingsContainer mappingsContainer)
    {
        if (mappingsContainer == null) {
            return;
        }

        // Clears either the starting hint label or the tables from an earlier render.
        removeAll();

        JPanel horPanel = new JPanel();
        horPanel.setLayout(new BorderLayout());
        JLabel label = new JLabel(Utility.getResourceString("DsOverrideView.typeMappingsHint"),
                SwingConstants.LEFT);
        label.setFont(new Font(label.getFont().getName(), Font.ITALIC, label.getFont().getSize()));
        label.setBorder(new TitledBorder(""));

        horPanel.add(label, BorderLayout.CENTER);
        String gbcString = "y=0,x=0,fill=h,anchor=n,insets=2,wx=1,w=2";
        add(horPanel, Utility.gbc(gbcString));

        // The toolbar and its remove button exist only when the parent is a DsOverrideView.
        if (parent instanceof DsOverrideView) {

            toolbar = MenuManager.getMenuManager().getToolbar(
                    "modeler.toolbar.override.mapping", parent.getActionContext());
            removeMappingButton.setIcon(IconUtil.getIcon("common/action/delete.png"));
            toolbar.add(removeMappingButton);

            removeMappingButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Restores the starting hint state and marks the panel modified. It nulls both
                    // tables so gatherTypeMappings returns null, then asks the parent to drop its
                    // type-mappings override and clear its container's mappings.
                    removeAll();
                    JLabel bigLabel = new JLabel(Utility.getResourceString("DsOverrideView.addMapHints"));

                    setLayout(new BorderLayout());
                    add(bigLabel, BorderLayout.CENTER);

                    setModified(true);
                    nativeToCISPanel = null;
                    cisToNativePanel = null;
                    if (parent instanceof DsOverrideView) {
                        ((DsOverrideView) parent).removeOveride("Data Type Mappings");
                        ((DsOverrideView) parent).getOverridesContainer().setType_mappings(null);
                    }

                }

            });

            // The menu manager may return no toolbar; row 1 then stays empty.
            if (toolbar != null) {
                add(toolbar, Utility.gbc("y=1,x=0,fill=h,anchor=nw,insets=0"));
            }
        }

        // Each table gets the same handler for document changes and for actions, so typing and its
        // button both mark the panel modified.
        Map map = mappingsContainer.getCis_to_native();
        cisToNativePanel = new ValuePairPanel(
                Utility.getResourceString("DsOverrideView.addEntry"),
                Utility.getResourceString("DsOverrideView.CIS"),
                Utility.getResourceString("DsOverrideView.native"), map, new DocumentListener() {

                    public void changedUpdate(DocumentEvent e)
                    {
                        setChanged();
                    }

                    public void insertUpdate(DocumentEvent e)
                    {
                        setChanged();
                    }

                    public void removeUpdate(DocumentEvent e)
                    {
                        setChanged();
                    }
                }, new ActionListener() {
                    public void actionPerformed(ActionEvent ae)
                    {
                        setChanged();
                    }
                }, true,
                !(parent instanceof DsOverrideView));
        
        cisToNativePanel.setBorder(new TitledBorder(
                Utility.getResourceString("DsOverrideView.cisToNative")));
        
        
        // Registered for PropertySearch so a property search can reach the table entries.
        searchList.add(cisToNativePanel);
        
        gbcString = "y=2,x=0,fill=h,anchor=n,insets=2";
        
        add(cisToNativePanel, Utility.gbc(gbcString));
        inputList.add(cisToNativePanel);

        // The same container's reverse map feeds the second table, whose key and value headers are
        // swapped.
        map = mappingsContainer.getNative_to_cis();
        nativeToCISPanel = new ValuePairPanel(Utility.getResourceString("DsOverrideView.addEntry"),
                Utility.getResourceString("DsOverrideView.native"),
                Utility.getResourceString("DsOverrideView.CIS"), map, new DocumentListener() {

                    public void changedUpdate(DocumentEvent e)
                    {
                        setChanged();
                    }

                    public void insertUpdate(DocumentEvent e)
                    {
                        setChanged();
                    }

                    public void removeUpdate(DocumentEvent e)
                    {
                        setChanged();
                    }
                }, new ActionListener() {
                    public void actionPerformed(ActionEvent ae)
                    {
                        setChanged();
                    }
                }, true);
        nativeToCISPanel.setBorder(new TitledBorder(
                Utility.getResourceString("DsOverrideView.nativeToCIS")));

        searchList.add(nativeToCISPanel);
        
        // The CIS column has no weight, so spare width goes to this cell, where the panel stays
        // left-anchored at its preferred size.
        gbcString = "y=2,x=1,anchor=w,fill=none,insets=2,wx=1,w=1";
        add(nativeToCISPanel, Utility.gbc(gbcString));
        inputList.add(nativeToCISPanel);
    }

    /**
     * Disposes whichever panels are present, and the lists are nulled so later addActionListener
     * or setModified calls fail.
     */
    public void dispose()
    {
        if (cisToNativePanel != null) {
            cisToNativePanel.dispose();
        }
        if (nativeToCISPanel != null) {
            nativeToCISPanel.dispose();
        }
        // Panels are disposed first, while the lists are still usable, then each list is emptied
        // and dropped.
        inputList.clear();
        inputList = null;
        defList.clear();
        defList = null;
        actionList.clear();
        actionList = null;
    }

    /**
     * A single funnel for both tables' listeners, so every edit marks the panel modified.
     */
    @SuppressWarnings("unchecked")
    private void setChanged()
    {
        setModified(true);

    }

    public boolean getModified()
    {
        return bModified;
    }

    /**
     * Listeners are called with a null event, so they must not read it. A keystroke in any table
     * triggers a call, and setModified(false) also notifies them.
     */
    public void setModified(boolean value)
    {
        bModified = value;
        for (int ii = 0; ii < actionList.size(); ii++) {
            if (actionList.get(ii) instanceof ActionListener) {
                ActionListener act = (ActionListener) actionList.get(ii);
                act.actionPerformed(null);
            }

        }
    }

	/**
	 * Returns the live list rather than a copy, so later renders change what the caller sees.
	 */
	@Override
	public List getSearchList() {
		return searchList;
	}

}
