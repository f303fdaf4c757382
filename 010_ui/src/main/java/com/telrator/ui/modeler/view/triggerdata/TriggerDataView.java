/*
 * Edits one trigger's enabled flag, its condition (shown as the filter) and its action in a Swing
 * view split into an upper and a lower half. edit binds the view to a namespace node and fetches
 * the full trigger resource through the admin session pool. It builds the layout once, then
 * loadFilterData and loadActionData select the stored types in the two combo boxes and rebuild the
 * matching property panels. A Timer condition gets a schedule panel, while other types get a
 * CsDefPanel generated from property definitions fetched for that type. User changes mark the view
 * modified, and adminAPISave reads the widgets back into the resource and sends one updateTrigger
 * request.
 */
package com.telrator.ui.modeler.view.triggerdata;

import com.telrator.cdms.webapi.WTrigger;
import com.telrator.cdms.webapi.WTriggerType;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.resource.CaSchedule;
import com.telrator.client.data.admin.resource.CaScheduleMode;
import com.telrator.client.data.admin.resource.CaTriggerResource;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetResourceResponse;
import com.telrator.client.request.admin.resource.CaUpdateTriggerResponse;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsDefPanel;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.component.CsWideComboBox;
import com.telrator.ui.common.component.WeekPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.trigger.TriggerEditor;
import com.telrator.ui.modeler.editor.trigger.TriggerNode;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * The main trigger view includes the data view of a trigger.
 *
 */
@SuppressWarnings({"CollectionDeclaredAsConcreteClass", "ValueOfIncrementOrDecrementUsed", "OverridableMethodCallInConstructor"})
public class TriggerDataView extends CsView {


    // Owning editor, cast to TriggerEditor in adminAPISave to read the queue limit and the UI
    // annotation; set on every edit call.
    private Editor editor;
    // Node currently edited; the view's property change listener is registered on it and moved to
    // the new node on each edit.
    private NamespaceNode cNode;
    private JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("triggerConditionView.enableTrigger"));
    private JComboBox filterTypeCombo = new CsWideComboBox();
    private JComboBox actionTypeCombo = new JComboBox();
    // Full trigger resource fetched by getTrigger; supplies the enabled flag and the stored
    // schedule, and is written back to in adminAPISave.
    private CaTriggerResource caTriggerResource;
    // Modeler-side trigger whose WTrigger supplies the stored condition and action types and their
    // definition maps.
    private NSTrigger nsTrigger;
    private JPanel filterPanel = new JPanel();
    private JPanel actionPanel = new JPanel();
    private JTextPane filterDesc = new JTextPane();
    private JTextPane actionDesc = new JTextPane();
    private JRadioButton onceRadio = new JRadioButton(Utility.getResourceString("csCacheView.once"));
    private JRadioButton periodicRadio = new JRadioButton(Utility.getResourceString("csCacheView.periodic"));

    private CsDateTimeEntry startOnDateTimeEntry;
    private CsPeriodPanel startPeriodPanel = new CsPeriodPanel(this, Utility.getResourceString("csCacheView.refreshEvery"), false);
    private JCheckBox oncePerCluster = new JCheckBox(Utility.getResourceString("triggerDataView.oncePerCuster"));
    private WeekPanel weekPanel = new WeekPanel();
    // Shared value map: loadFilterData fills it with the condition definition, then loadActionData
    // replaces it with the action definition, so by the time getActionDefPanel builds the action
    // form it holds action values.
    private Map paramValues;
    // Panel shown in the filter half, either the timer panel or a CsDefPanel; adminAPISave tests
    // its type to decide whether to save attributes or a schedule.
    private JPanel currentFilterPanel;
    private JPanel currentActionPanel;
    // Kept as fields so the same listener instances can be detached while types are selected
    // programmatically and attached again afterwards.
    private TriggerFilterTypeComboListener triggerFilterTypeComboListener = new TriggerFilterTypeComboListener();
    private TriggerActionTypeComboListener triggerActionTypeComboListener = new TriggerActionTypeComboListener();
    // Set after the first setLayout so a reused view does not build its components a second time.
    private boolean layoutDone;


    // Passes the resource bundle and the key of the view's title to CsView.
    public TriggerDataView() {
        super(Utility.getResourceBundle(), "triggerConditionView.condition");
    }


    @Override
    public void edit(final Object data, final Object view) {

        // Detaching from the previous node first stops it from notifying this view after the
        // switch.
        if (cNode != null)
            cNode.removePropertyChangeListener(dataPropertyChangeListener);

        this.cNode = (NamespaceNode) data;
        this.editor = (Editor) view;

        // Only trigger nodes load data; for any other node just the property listener is moved.
        if (cNode instanceof TriggerNode) {
            this.nsTrigger = ((TriggerNode) cNode).getNSTrigger();
            // Resolved before setLayout, because building the panels may create the timer panel,
            // which reads this resource's schedule.
            this.caTriggerResource = getTrigger(cNode);
            if (!layoutDone) {
                setLayout();
                layoutDone = true;
            }
            loadFilterData();
            loadActionData();
            // Attached only after loading, so selecting the stored types above does not mark the
            // view modified or rebuild panels twice.
            filterTypeCombo.addActionListener(triggerFilterTypeComboListener);
            actionTypeCombo.addActionListener(triggerActionTypeComboListener);

        }
        cNode.addPropertyChangeListener(dataPropertyChangeListener);
    }


    @Override
    public void dispose() {

        // Unregisters from the node before dropping the listener reference, so the node keeps no
        // link to this disposed view.
        if (cNode != null)
            cNode.removePropertyChangeListener(dataPropertyChangeListener);
        dataPropertyChangeListener = null;

        super.dispose();

    }


    @Override
    public void initializeGUI() {
        // Clears the modified flag on both the view and its editor, so freshly loaded values count
        // as unchanged.
        setModified(false);
        editor.setModified(false);
    }


    /**
     * Setup the Panel layout
     */
    private void setLayout() {
        // Setup the enable check box
        final JPanel totalPanel = new JPanel();
        // The enable check box sits above a vertical split pane whose two halves hold the filter
        // and the action areas.
        totalPanel.setLayout(new BorderLayout());
        enableCheckBox.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(final java.awt.event.ActionEvent ae) {
                setModified(true);
            }
        });
        final JPanel checkPanel = new JPanel();
        checkPanel.setLayout(new BoxLayout(checkPanel, BoxLayout.X_AXIS));
        checkPanel.add(enableCheckBox);
        checkPanel.add(Box.createHorizontalGlue());
        totalPanel.add(checkPanel, BorderLayout.NORTH);

        filterDesc.setEditable(false);
        filterDesc.setContentType("text/html");
        filterDesc.setBorder(BorderFactory.createEmptyBorder());

        actionDesc.setEditable(false);
        actionDesc.setContentType("text/html");
        actionDesc.setBorder(BorderFactory.createEmptyBorder());

        // Split the panel
        final JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
                new JScrollPane(getFilterPanel()), new JScrollPane(getActionPanel()));
        // The divider is placed halfway down the frame height minus 140; for a frame 900 pixels
        // high, (900 - 140) / 2 puts it at 380.
        final double h = UserPreference.getCsModelerFrame().getSize().getHeight();
        split.setDividerLocation((int) (h - 140) / 2);
        totalPanel.add(split, BorderLayout.CENTER);

        this.setLayout(new BorderLayout());
        this.add(new JScrollPane(totalPanel), BorderLayout.CENTER);
    }


    /**
     * Return the JPanel for the Filter.
     */
    private JPanel getFilterPanel() {
        // Holds the type selector and description at the west and the type-specific filter form in
        // the center.
        final JPanel allPanel = new JPanel();
        allPanel.setName("trigger.rule");
        allPanel.setLayout(new BorderLayout());
        final JLabel typeLabel = new JLabel(Utility.getResourceString("triggerConditionView.conditionType"));

        try {
            // Condition types are fetched from the server for the current session; any failure is
            // passed to Utility.handleException and leaves the combo with what was added so far.
            final WTriggerType[] typesArray = WTrigger.fetchTriggerConditionTypes(Utility.getSession());
            final String[] nameArray = new String[typesArray.length];
            for (int ss = 0; ss < typesArray.length; ss++) {
                nameArray[ss] = typesArray[ss].getDisplayName();
            }
            // Display names are sorted, then each sorted name is matched back to its type ignoring
            // case, so the combo lists types alphabetically; for example "Timer" and "Alert" end
            // up as Alert, Timer.
            Arrays.sort(nameArray);
            for (int ff = 0; ff < nameArray.length; ff++) {
                for (int ii = 0; ii < typesArray.length; ii++) {
                    if (nameArray[ff].equalsIgnoreCase(typesArray[ii].getDisplayName())) {
                        filterTypeCombo.addItem(typesArray[ii]);
                        // A type displayed as "Timer" becomes the default selection and its panel
                        // is built immediately; loadFilterData later switches to the trigger's
                        // stored type.
                        if (typesArray[ii].getDisplayName().equalsIgnoreCase("Timer")) {
                            filterTypeCombo.setSelectedIndex(filterTypeCombo.getItemCount() - 1);
                            loadFilterPanel(typesArray[ii]);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
        }

        // allowed types panel
        final JPanel leftArea = new JPanel();
        leftArea.setLayout(new GridBagLayout());
        // Label on row 0, combo on row 1 and the description pane on row 2; only the description
        // row takes extra height (wy=1).
        GridBagConstraints gbc = Utility.gbc("x=0,y=0,w=1,h=1,wx=1,wy=0,anchor=nw,fill=none,insets=2");
        leftArea.add(typeLabel, gbc);
        gbc = Utility.gbc("x=0,y=1,w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2");
        leftArea.add(filterTypeCombo, gbc);
        gbc = Utility.gbc("x=0,y=2,w=2,h=1,wx=1,wy=1,anchor=nw,fill=both,insets=2");
        leftArea.add(filterDesc, gbc);
        filterPanel.setBorder(new TitledBorder(Utility.getResourceString("triggerConditionView.filter")));
        // A fixed preferred width of 175 keeps the selector column narrow beside the form.
        leftArea.setPreferredSize(new Dimension(175, 200));
        allPanel.add(leftArea, BorderLayout.WEST);
        allPanel.add(filterPanel, BorderLayout.CENTER);

        return allPanel;
    }


    /**
     * Return the JPanel for the Action.
     */
    private JPanel getActionPanel() {
        // Same structure as the filter area, but for action types.
        final JPanel allPanel = new JPanel();
        allPanel.setName("trigger.action");
        allPanel.setLayout(new BorderLayout());
        final JLabel typeLabel = new JLabel(Utility.getResourceString("triggerConditionView.actionType"));

        try {
            final WTriggerType[] typesArray = WTrigger.fetchTriggerActionTypes(Utility.getSession());
            final String[] nameArray = new String[typesArray.length];
            for (int ss = 0; ss < typesArray.length; ss++) {
                nameArray[ss] = typesArray[ss].getDisplayName();
            }
            // Same sort-then-match ordering as for condition types, ignoring case.
            Arrays.sort(nameArray);
            for (int ff = 0; ff < nameArray.length; ff++) {
                for (int ii = 0; ii < typesArray.length; ii++) {
                    if (nameArray[ff].equalsIgnoreCase(typesArray[ii].getDisplayName())) {
                        actionTypeCombo.addItem(typesArray[ii]);
                        // Unlike the filter side, the default is matched on the type's internal
                        // name "Email", not on its display name.
                        if (typesArray[ii].getName().equalsIgnoreCase("Email")) {
                            actionTypeCombo.setSelectedIndex(actionTypeCombo.getItemCount() - 1);
                            loadActionPanel(typesArray[ii]);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
        }

        // allowed types panel
        final JPanel leftArea = new JPanel();
        leftArea.setLayout(new GridBagLayout());
        GridBagConstraints gbc = Utility.gbc("x=0,y=0,w=1,h=1,wx=1,wy=0,anchor=nw,fill=none,insets=2");
        leftArea.add(typeLabel, gbc);
        gbc = Utility.gbc("x=0,y=1,w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2");
        leftArea.add(actionTypeCombo, gbc);
        gbc = Utility.gbc("x=0,y=2,w=2,h=1,wx=1,wy=1,anchor=nw,fill=both,insets=2");
        leftArea.add(actionDesc, gbc);
        actionPanel.setBorder(new TitledBorder(Utility.getResourceString("triggerActionView.action")));
        leftArea.setPreferredSize(new Dimension(175, 200));
        allPanel.add(leftArea, BorderLayout.WEST);
        allPanel.add(actionPanel, BorderLayout.CENTER);

        return allPanel;
    }


    /**
     * Change the filter type.
     */
    private void changeFilterType() {
        // Rebuilds the filter form for whichever type is now selected; called from the combo
        // listener.
        final WTriggerType typeSelected = (WTriggerType) filterTypeCombo.getSelectedItem();
        loadFilterPanel(typeSelected);
    }


    /**
     * Get the Filter Data type selected
     */
    private String getFilterType() {
        // Internal name of the selected condition type, sent in adminAPISave's update request.
        final WTriggerType typeSelected = (WTriggerType) filterTypeCombo.getSelectedItem();
        return typeSelected.getName();
    }


    /**
     * Set the trigger enable
     */
    public void setTriggerEnable(final boolean value) {
        // All current listeners are removed, the box is set, then the same listeners are added
        // back in their original order, so setting the value from code does not reach them.
        final java.awt.event.ActionListener[] eal = enableCheckBox.getActionListeners();
        for (int ii = 0; ii < eal.length; ii++) {
            enableCheckBox.removeActionListener(eal[ii]);
        }
        enableCheckBox.setSelected(value);
        for (int ii = 0; ii < eal.length; ii++) {
            enableCheckBox.addActionListener(eal[ii]);
        }
    }


    /**
     * Set the filter text.
     */
    public void setFilterText(final String text) {
        // Wraps the description text in an HTML table using the look-and-feel instruction
        // background color and a smaller Arial or Helvetica font.
        final StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");
        // The pane is emptied before the new HTML is set, and updateUI reapplies the look and feel
        // afterwards.
        filterDesc.setText("");
        filterDesc.setText(strBuf.toString());
        filterDesc.updateUI();
    }


    /**
     * Set the action text.
     */
    public void setActionText(final String text) {
        // Same HTML wrapper as setFilterText, applied to the action description pane.
        final StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");
        actionDesc.setText("");
        actionDesc.setText(strBuf.toString());
        actionDesc.updateUI();
    }


    /**
     * Change the action type.
     */
    private void changeActionType() {
        // Rebuilds the action form for the newly selected action type.
        final WTriggerType typeSelected = (WTriggerType) actionTypeCombo.getSelectedItem();
        loadActionPanel(typeSelected);
    }


    /**
     * Get the action type selected.
     */
    private String getActionType() {
        // Internal name of the selected action type, sent in adminAPISave's update request.
        final WTriggerType typeSelected = (WTriggerType) actionTypeCombo.getSelectedItem();
        return typeSelected.getName();
    }


    /**
     * Load the filter type and data.
     */
    private void loadFilterData() {
        // enable trigger
        enableCheckBox.setSelected(caTriggerResource.getEnabled());

        // data regarding filter
        // condition attributes
        paramValues = nsTrigger.getWTrigger().getConditionDefinition();
        // A trigger without a condition definition gets an empty map, so the forms built from it
        // have a non-null source.
        if (paramValues == null) {
            paramValues = new HashMap();
        }
        final String filterType = nsTrigger.getWTrigger().getConditionType();
        // The listener is detached so selecting the stored type from code neither marks the view
        // modified nor rebuilds the panel a second time.
        filterTypeCombo.removeActionListener(triggerFilterTypeComboListener);
        for (int ii = 0; ii < filterTypeCombo.getItemCount(); ii++) {
            final WTriggerType wtt = (WTriggerType) filterTypeCombo.getItemAt(ii);
            // Types are matched on their internal name ignoring case; the first match selects that
            // row and rebuilds the filter panel.
            if (wtt.getName().equalsIgnoreCase(filterType)) {
                filterTypeCombo.setSelectedIndex(ii);
                loadFilterPanel(wtt);
                // Returns without re-adding the listener; edit attaches it after both load steps.
                return;
            }
        }
        // Reached only when no combo entry matches the stored type; the selection made while
        // building the combo stays as it is.
        filterTypeCombo.addActionListener(triggerFilterTypeComboListener);
    }


    /**
     * Get trigger resource
     */
    public static CaTriggerResource getTrigger(final NamespaceNode node) {
        // Stays null when the node is null or the request throws, and the method then returns
        // null.
        List<CaResource> caResourceList = null;

        if (node != null) {
            try {
                final CaSessionPool pool = Utility.getCaSessionPool();
                final CaGetResourceResponse getResourceResponse =
                        pool.getResourcePort().getResource(node.getResource().getPathname(), CaResourceType.TRIGGER, CaDetailLevel.FULL);
                caResourceList = getResourceResponse.getResources();
            } catch (Exception ex) {
                Utility.handleException(ex);
            }
        }

        // Only the first resource of the response is used, cast to a trigger resource.
        return caResourceList == null ? null : (CaTriggerResource) caResourceList.get(0);
    }


    /**
     * Load the display for action properties.
     */
    private void loadActionData() {
        // data regarding action
        paramValues = nsTrigger.getWTrigger().getActionDefinition();
        // As for the condition, a missing action definition becomes an empty map before the form
        // is built from it.
        if (paramValues == null) {
            paramValues = new HashMap();
        }
        final String actionType = nsTrigger.getWTrigger().getActionType();
        // Selection follows the same steps as loadFilterData: detach the listener, select the
        // first case-insensitive name match, rebuild and return.
        actionTypeCombo.removeActionListener(triggerActionTypeComboListener);
        for (int ii = 0; ii < actionTypeCombo.getItemCount(); ii++) {
            final WTriggerType wtt = (WTriggerType) actionTypeCombo.getItemAt(ii);
            if (wtt.getName().equalsIgnoreCase(actionType)) {
                actionTypeCombo.setSelectedIndex(ii);
                loadActionPanel(wtt);
                return;
            }
        }
        actionTypeCombo.addActionListener(triggerActionTypeComboListener);

    }


    /**
     * Load the filter panel.
     */
    private void loadFilterPanel(final WTriggerType actionType) {
        // A null type, for example when nothing is selected, leaves the filter area as it is.
        if (actionType == null) {
            return;
        }

        // The type name "timer" (any case) gets the schedule panel; every other type gets a form
        // built from its condition property definitions.
        if (actionType.getName().equalsIgnoreCase("timer")) {
            currentFilterPanel = getTimerPanel();
        } else {
            currentFilterPanel = getFilterDefPanel(actionType);
        }
        setFilterText(actionType.getDescription());

        // The old form is removed before the new one is added, so the area holds one form at a
        // time.
        filterPanel.removeAll();
        filterPanel.setLayout(new BoxLayout(filterPanel, BoxLayout.Y_AXIS));
        filterPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = Utility.gbc("x=0,y=0,w=1,h=1,wx=1,wy=0,anchor=nw,fill=h,insets=2");
        filterPanel.add(currentFilterPanel, gbc);
        final Box vBox2 = Box.createVerticalBox();
        // The empty vertical box on row 1 takes all extra height (wy=1), which keeps the form
        // pinned to the top-left.
        filterPanel.add(vBox2, Utility.gbc("y=1,x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));
        filterPanel.updateUI();
    }


    /**
     * Load the action panel.
     */
    private void loadActionPanel(final WTriggerType actionType) {
        if (actionType == null) {
            return;
        }

        // Replaces the previous action form with the one for the given type, using the same
        // top-anchored layout as the filter area.
        actionPanel.removeAll();
        actionPanel.setLayout(new GridBagLayout());
        currentActionPanel = getActionDefPanel(actionType);
        setActionText(actionType.getDescription());
        actionPanel.add(currentActionPanel, Utility.gbc("x=0,y=0,h=1,wy=0,anchor=nw,fill=h,insets=2"));
        final Box vBox2 = Box.createVerticalBox();
        actionPanel.add(vBox2, Utility.gbc("y=1,x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));
        actionPanel.updateUI();
    }


    /**
     * Get the action panel that fits the action property defs of the given type.
     */
    private JPanel getActionDefPanel(final WTriggerType actionType) {
        try {
            // Property definitions for the action type come from the server; the form is filled
            // from paramValues, which loadActionData sets to the action definition.
            final DsPropertyDef[] defs = WTrigger.fetchActionPropertyDefs(Utility.getSession(), actionType.getName());
            if (defs != null) {
                final CsDefPanel cdp = new CsDefPanel(defs, paramValues);
                // Any edit in the generated form marks the view modified.
                cdp.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(final java.awt.event.ActionEvent ae) {
                        setModified(true);
                    }
                });
                return cdp;
            }
        } catch (Exception e) {
            Utility.handleException(e);
        }
        // Reached when no definitions are returned or the fetch fails; an empty panel is shown,
        // and adminAPISave sends no action attributes for it.
        return new JPanel();
    }


    // Builds the condition form; unlike the action form, its values come straight from the
    // trigger's condition definition, with an empty map when that is null.
    private JPanel getFilterDefPanel(final WTriggerType actionType) {
        try {
            // Definitions are fetched for the given type's internal name, even though the
            // parameter is named actionType.
            final DsPropertyDef[] defs = WTrigger.fetchConditionPropertyDefs(Utility.getSession(), actionType.getName());
            if (defs != null) {
                Map conditionValues = nsTrigger.getWTrigger().getConditionDefinition();
                if (conditionValues == null) {
                    conditionValues = new HashMap();
                }
                final CsDefPanel cdp = new CsDefPanel(defs, conditionValues);
                cdp.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(final java.awt.event.ActionEvent ae) {
                        setModified(true);
                    }
                });
                return cdp;
            }
        } catch (Exception e) {
            Utility.handleException(e);
        }
        // Empty panel returned when no definitions are returned or the fetch fails.
        return new JPanel();
    }


    /**
     * Enable the refresh period fields.
     */
    private void enableRefreshPeriod(final boolean e) {
        // Uses the date-time entry that getTimerPanel creates, so it may only run after that panel
        // has been built.
        startOnDateTimeEntry.setEnabled(e);
        startPeriodPanel.setEnabled(e);
    }


    /**
     * The timer filter panel.
     */
    private JPanel getTimerPanel() {
        // Grid rows: 1 once, 2 periodic with its period fields, 3 start time, 4 weekday and
        // time-of-day window, 5 once-per-cluster.
        final JPanel refreshPanel = new JPanel();
        refreshPanel.setLayout(new GridBagLayout());

        // Once or periodically
        final ButtonGroup refreshGroup = new ButtonGroup();
        refreshGroup.add(onceRadio);
        refreshGroup.add(periodicRadio);

        refreshPanel.add(onceRadio, Utility.gbc("y=1,x=0,fill=none,anchor=w,insets=2"));
        refreshPanel.add(periodicRadio, Utility.gbc("y=2,x=0,fill=none,anchor=w,insets=2"));
        refreshPanel.add(startPeriodPanel, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));


        // "Once" keeps the start time editable but disables the period fields.
        onceRadio.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                startOnDateTimeEntry.setEnabled(true);
                startPeriodPanel.setEnabled(false);
                setModified(true);
            }
        });


        // "Periodic" enables both the start time and the period fields.
        periodicRadio.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                enableRefreshPeriod(true);
                setModified(true);
            }
        });

        // Start on timer
        final JPanel startOnPanel = new JPanel();
        startOnPanel.setLayout(new BoxLayout(startOnPanel, BoxLayout.X_AXIS));
        final JLabel startOnLabel = new JLabel(Utility.getResourceString("csCacheView.startOn"));
        startOnPanel.add(Box.createHorizontalStrut(10));
        // Created here, not as a field initializer, so every timer panel build makes a new entry;
        // enableRefreshPeriod and adminAPISave read it.
        startOnDateTimeEntry = new CsDateTimeEntry(this, startOnLabel);
        startOnPanel.add(Box.createHorizontalStrut(5));
        startOnPanel.add(startOnDateTimeEntry);

        final JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new BorderLayout());
        tempPanel.add(startOnPanel, BorderLayout.WEST);

        refreshPanel.add(tempPanel, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2,w=2,wx=1"));
        refreshPanel.add(weekPanel, Utility.gbc("y=4,x=0,fill=none,anchor=w,insets=2,w=2,wx=1"));
        final JPanel clusterPanel = new JPanel();
        clusterPanel.setLayout(new BoxLayout(clusterPanel, BoxLayout.X_AXIS));
        clusterPanel.add(oncePerCluster);
        oncePerCluster.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(final java.awt.event.ActionEvent ae) {
                setModified(true);
            }
        });
        clusterPanel.add(Box.createHorizontalGlue());
        refreshPanel.add(clusterPanel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2,w=2,wx=1"));

        // Without a stored schedule the panel defaults to "once", with both the start time and the
        // period disabled.
        if (caTriggerResource == null || caTriggerResource.getConditionSchedule() == null) {
            onceRadio.setSelected(true);
            enableRefreshPeriod(false);
        } else {
            final CaSchedule caSchedule = caTriggerResource.getConditionSchedule();

            // Calendar and interval modes count as periodic and load the period fields from the
            // schedule; any other mode is shown as "once".
            if ((caSchedule.getMode() == CaScheduleMode.CALENDAR) || (caSchedule.getMode() == CaScheduleMode.INTERVAL)) {
                periodicRadio.setSelected(true);
                startPeriodPanel.setPeriod(caSchedule);
                enableRefreshPeriod(true);
            } else {
                onceRadio.setSelected(true);
                startOnDateTimeEntry.setEnabled(true);
                startPeriodPanel.setEnabled(false);
            }
            // The stored start time is copied into a calendar in the local default time zone
            // before it is displayed.
            final Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(caSchedule.getStartTime().getTimeInMillis());
            startOnDateTimeEntry.displayTime(cal);
            oncePerCluster.setSelected(caSchedule.getIsCluster());
            // The weekday selection and the from and end times of the daily window are loaded from
            // the schedule; the setter names give minutes as the unit.
            weekPanel.setWeekRecurringDay(caSchedule.getRecurringDay());
            weekPanel.setStartTimeInMin(caSchedule.getFromTimeInADay());
            weekPanel.setEndTimeInMin(caSchedule.getEndTimeInADay());

        }

        weekPanel.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(final java.awt.event.ActionEvent ae) {
                setModified(true);
            }
        });

        // The entry and period listeners are started only after the stored values are loaded,
        // apparently so loading does not count as a user change.
        startOnDateTimeEntry.initListener();
        startPeriodPanel.initListeners();

        return refreshPanel;

    }


    // Reports the trigger's enabled check box instead of the component's Swing enabled state.
    @Override
    public boolean isEnabled() {
        return enableCheckBox.isSelected();
    }


    // Left empty; this view saves through adminAPISave.
    @Override
    public void webAPISave() {
    }


    @Override
    public void adminAPISave(final CaSession session) {
        // Values from the editor are copied into the resource first, since the request below reads
        // the queue limit back from it.
        caTriggerResource.setEnabled(enableCheckBox.isSelected());
        caTriggerResource.setMaxEventsQueued(((TriggerEditor) editor).getMaxQueue());
        // Existing schedule; it stays null for a non-timer condition without one and is sent as
        // such in the request.
        CaSchedule caSchedule = caTriggerResource.getConditionSchedule();

        // setup the attributes for filter and action
        final List<CaAttribute> actionAttributes = new ArrayList<CaAttribute>();
        final List<CaAttribute> conditionAttributes = new ArrayList<CaAttribute>();

        // setup for filter
        // get the condition type
        final WTriggerType filterTypeSelected = (WTriggerType) filterTypeCombo.getSelectedItem();
        // The selected type's internal name is trimmed before it is stored on the resource.
        caTriggerResource.setConditionType(filterTypeSelected.getName().trim());
        if (currentFilterPanel != null) {
            if (currentFilterPanel instanceof CsDefPanel) {
                final CsDefPanel cdp = (CsDefPanel) currentFilterPanel;
                final Map valuesMap = cdp.getValuesMap();
                // Each form entry becomes one named attribute.
                for (final Object key : valuesMap.keySet()) {
                    final CaAttribute tempAttr = new CaAttribute();
                    tempAttr.setName((String) key);
                    // Boolean values become BOOLEAN attributes; any other value must be a String.
                    if (valuesMap.get(key) instanceof Boolean) {
                        tempAttr.setType(CaAttributeType.BOOLEAN);
                        tempAttr.setValue(valuesMap.get(key).toString());
                    } else {
                        tempAttr.setType(CaAttributeType.STRING);
                        tempAttr.setValue((String) valuesMap.get(key));
                    }
                    conditionAttributes.add(tempAttr);
                }
                caTriggerResource.setConditionAttributes(conditionAttributes);
            }
            // timer properties
            else {
                // A panel that is not a CsDefPanel is saved as a timer schedule, created and
                // attached to the resource when none exists yet.
                if (caSchedule == null) {
                    caSchedule = new CaSchedule();
                    caTriggerResource.setConditionSchedule(caSchedule);
                }
                if (periodicRadio.isSelected()) {
                    // In periodic mode the period panel writes its mode and interval into the
                    // schedule itself.
                    startPeriodPanel.getPeriod(caSchedule);
                } else {
                    // In "once" mode the schedule mode is NONE and the interval is set to 0.
                    caSchedule.setMode(CaScheduleMode.NONE);
                    caSchedule.setInterval(0);
                }
                final Calendar startTime = startOnDateTimeEntry.getTimeInCalendar();
                // The start time is set to the JVM's default time zone before it is stored.
                startTime.setTimeZone(TimeZone.getDefault());
                caSchedule.setStartTime(startTime);

                caSchedule.setIsCluster(oncePerCluster.isSelected());
                // Weekday selection and the from and end times of the daily window are copied from
                // the week panel.
                caSchedule.setRecurringDay(weekPanel.getWeekRecurringDay());
                caSchedule.setFromTimeInADay(weekPanel.getStartTimeInMin());
                caSchedule.setEndTimeInADay(weekPanel.getEndTimeInMin());
            }
        }

        // setup for action
        final WTriggerType actionTypeSelected = (WTriggerType) actionTypeCombo.getSelectedItem();
        // Unlike the condition type, the action type name is stored without trimming.
        caTriggerResource.setActionType(actionTypeSelected.getName());
        if (currentActionPanel != null && currentActionPanel instanceof CsDefPanel) {
            final CsDefPanel cdp = (CsDefPanel) currentActionPanel;
            final Map valuesMap = cdp.getValuesMap();
            for (final Object key : valuesMap.keySet()) {
                final CaAttribute tempAttr = new CaAttribute();
                tempAttr.setName((String) key);
                // A value identical to Boolean.TRUE is stored as "true"; any other Boolean value
                // is stored as "false".
                if (valuesMap.get(key) instanceof Boolean) {
                    tempAttr.setType(CaAttributeType.BOOLEAN);
                    if (valuesMap.get(key) == Boolean.TRUE) {
                        tempAttr.setValue("true");
                    } else {
                        tempAttr.setValue("false");
                    }
                } else {
                    tempAttr.setType(CaAttributeType.STRING);
                    tempAttr.setValue((String) valuesMap.get(key));
                }
                actionAttributes.add(tempAttr);
            }
            caTriggerResource.setActionAttributes(actionAttributes);
        }

        try {
            List<CaAttribute> triggerAttributes = caTriggerResource.getAttributes();
            // Missing general attributes are sent as an empty list.
            if (triggerAttributes == null) {
                triggerAttributes = new ArrayList<CaAttribute>();
            }
            // One request carries the enabled flag, the type names, schedule, attribute lists,
            // queue limit and the editor's UI annotation for the node's pathname; failures go to
            // Utility.handleException.
            final CaUpdateTriggerResponse updateTriggerResponse = session.getResourcePort().updateTrigger(cNode.getResource().getPathname(), CaDetailLevel.FULL, enableCheckBox.isSelected(), getFilterType(), caSchedule, conditionAttributes, getActionType(), actionAttributes, caTriggerResource.getMaxEventsQueued(), ((TriggerEditor) editor).getUIAnnonation(), triggerAttributes);
            updateTriggerResponse.getResources();
        } catch (Exception ex) {
            Utility.handleException(ex);
        }

    }


    // Handles a user selection in the filter combo: marks the view modified, then rebuilds the
    // filter form.
    class TriggerFilterTypeComboListener implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed(final java.awt.event.ActionEvent ae) {
            setModified(true);
            changeFilterType();
        }
    }


    // Handles a user selection in the action combo: marks the view modified, then rebuilds the
    // action form.
    class TriggerActionTypeComboListener implements java.awt.event.ActionListener {

        @Override
        public void actionPerformed(final java.awt.event.ActionEvent ae) {
            setModified(true);
            changeActionType();
        }
    }


    // Nothing is done here; no pending edit is committed when editing stops.
    @Override
    public void doStopEditing() {
    }


    // Events from the node's property listener are ignored; the view does not reload on a change.
    @Override
    public void doUpdate(final PropertyChangeEvent event) {
    }


    // Cancelling does nothing here: the widgets keep their values until the next edit reloads
    // them.
    @Override
    public void cancelEditing() {
    }

}
