package com.telrator.ui.manager.component;

import com.telrator.common.CSVFileUtil;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.TreeCursor;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.data.console.ConsoleStatusValue;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.value.ActionValueBrowser;
import com.telrator.ui.manager.value.BooleanValueBrowser;
import com.telrator.ui.manager.value.ByteSizeValueBrowser;
import com.telrator.ui.manager.value.DateValueBrowser;
import com.telrator.ui.manager.value.DefaultValueBrowser;
import com.telrator.ui.manager.value.DurationValueBrowser;
import com.telrator.ui.manager.value.GraphValueBrowser;
import com.telrator.ui.manager.value.MonitorActionValueBrowser;
import com.telrator.ui.manager.value.StatusValueBrowser;
import com.telrator.ui.manager.value.StructureValueBrowser;
import com.telrator.ui.manager.value.TextAreaValueBrowser;
import com.telrator.ui.manager.value.TimeValueBrowser;
import com.telrator.ui.manager.value.ValueBrowser;
import com.telrator.ui.manager.value.ValueTableBrowser;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.cs.admin.monitor.MonitorConnection;
import com.cs.admin.monitor.MonitorException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A view class to display console data formatted using a set of record class metadata
 * supplied by the console.
 */
public class ConsoleView extends CsView implements Scrollable {

    /** used for two column grid bag */
    int rowCount = 0;
    /** commonInsets for all components added to this view */
    Insets commonInsets = new Insets(0, 2, 0, 2);
    /** current console value */
    Value value;
    /** maps a console data hint to its value browser */
    Map<String, ValueBrowser> componentMap = new HashMap<String, ValueBrowser>();
    ClientConsole console;
    RecordDataType metadata;
    /** detail view for console */
    boolean detailView = false;
    /** server status field being reported by a monitor connection */
    StatusValueBrowser monitorStatus;
    /** separate list for a few browsers that need it to update stuff through monitor connection */
    List<MonitorActionValueBrowser> monitorActions = new ArrayList<MonitorActionValueBrowser>();
    boolean previousMonitorCommunicationSucceeded = false;
    /** collect up action components per table name */
    HashMap<String, List<JComponent>> tableActions = new HashMap<String, List<JComponent>>();
    //all loaded console/keys
    List<String> allKeys;

    //only the most recently created table browser is kept
    ValueTableBrowser tableBrowser;
    JSplitPane splitter;
    Component firstComplex;

    public static final String DETAIL_VIEW = "detaiView";

    private static final List<String> leftFields = new ArrayList<String>();
    private static final List<String> rightFields = new ArrayList<String>();
    protected int unitSize;


     /**
     * Constructor of this class.
     */
    public ConsoleView() {
        super(Utility.getResourceBundle(), "manager.view.console.title"); //$NON-NLS-1$
        //fields laid out side by side as left/right pairs in the same row
        leftFields.add("Total Sessions"); //$NON-NLS-1$
        rightFields.add("Active Sessions"); //$NON-NLS-1$
        leftFields.add("Total Server Requests"); //$NON-NLS-1$
        rightFields.add("Active Server Requests"); //$NON-NLS-1$
        leftFields.add("Total Data Source Requests"); //$NON-NLS-1$
        rightFields.add("Active Data Source Requests"); //$NON-NLS-1$
        leftFields.add("Total Internal Requests"); //$NON-NLS-1$
        rightFields.add("Active Internal Requests"); //$NON-NLS-1$
        leftFields.add("Total Transactions Failed"); //$NON-NLS-1$
        rightFields.add("Active Transactions"); //$NON-NLS-1$

        // Integer.MAX_VALUE marks the vertical unit increment as not yet computed; see
        // getScrollableUnitIncrement.
        unitSize = Integer.MAX_VALUE;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.CsView#initializeGUI()
     */
    @Override
    public void initializeGUI() {
        setLayout(new GridBagLayout());
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.Editor#edit(java.lang.Object, java.lang.Object)
     */
    @Override
    public void edit(Object data, Object view) {

        if (data instanceof ClientConsole) {
            console = (ClientConsole) data;
            metadata = console.getMetadata();
        } else if (data instanceof RecordDataType) {
            console = null;
            metadata = (RecordDataType) data;
        } else {
            // Only a ClientConsole or a bare RecordDataType are accepted; a RecordDataType leaves
            // console null.
            throw new IllegalArgumentException();
        }

        // In detail view the first element is skipped by layoutConsole so its children show in a
        // table.
        if (DETAIL_VIEW.equals(view)) {
            detailView = true;
        }
        initGUI();
        layoutConsole();
        // Nothing is shown until applyUpdate supplies a value; with value still null this returns
        // at once.
        doUpdate(null);
    }

    /**
     * Formats the console data according to a layout algorithm that attempts to put
     * intelligent components in the console view for the corresponding data type.
     */
    protected void layoutConsole() {

        if (metadata == null) {
            layoutNull("---null metadata"); //$NON-NLS-1$
            return;
        }

        RecordElement[] elements = metadata.getElements();

        if (elements.length == 0) {
            layoutNull("---no child elements"); //$NON-NLS-1$
            return;
        }

        for (int i = 0; i < elements.length; i++) {

            //if detail view, skip top most compound to show child values in a table view
            if ((i == 0) && detailView) {
                continue;
            }

            RecordElement element = elements[i];
            DataType type = element.getDataType();
            // Compound record elements get a standalone card; other record types are checked by
            // the display hint of their first child.
            if (type.getBaseType() == 4097) {
                layoutComplex(element);
            } else if (type.getBaseType() == 4098) {
                RecordElement childElement = ((RecordDataType) type).getElement(0);
                // The shift drops the low 8 bits of the display hint, leaving the category that is
                // compared here and in getBestValueBrowserComponent.
                switch (childElement.getConsoleDisplayHint() >> 8) {
                case 0x1084:
                    layoutComplex(element);
                    break; //graph
                default:
                    layoutPrimitive(element);
                    break;
                }
            } else if(element.getName().equals("Include Logged Requests")){ //$NON-NLS-1$
                if(console != null && console.getConsole().getConsoleId() == 1) {
                    JCheckBox jcb = new JCheckBox("Include Logged Requests"); //$NON-NLS-1$
                    jcb.setEnabled(true);
                    jcb.setSelected(false);
                    // Placed one row below the current rowCount without advancing it, so a later
                    // row can share that row.
                    GridBagConstraints gbc = new GridBagConstraints(0, rowCount + 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, commonInsets, 0, 0);
                    this.add(jcb, gbc);
                    ItemListener itemListener = new ItemListener() {
                        public void itemStateChanged(ItemEvent itemEvent) {
                            int state = itemEvent.getStateChange();
                            if(state == ItemEvent.SELECTED) {
                                console.getConsole().getSession().getSinfo().setNeedLoggedRequests(true);
                            } else {
                                console.getConsole().getSession().getSinfo().setNeedLoggedRequests(false);
                            }
                            // refresh console
                            console.refresh(true);
                        }
                    };
                    jcb.addItemListener(itemListener);
                }
            } else {
                layoutPrimitive(element);
            }
        }
        // Must run after every element is laid out, since table browsers and their actions can
        // appear in any order.
        addActionsToTables();
        layoutEnd();
    }

    /**
     * Layout error message when metadata isn't being formatted correctly.
     *
     * @param reason a String with the error situation
     */
    protected void layoutNull(String reason) {
        this.setLayout(new BorderLayout());
        JLabel warning = new JLabel();
        warning.setText("Can't layout this console: " + reason); //$NON-NLS-1$
        warning.setHorizontalAlignment(SwingConstants.CENTER);
        this.add(warning, BorderLayout.CENTER);
    }

    /**
     * Creates an appropriate UI control for otherwise unallocated RecordElement.  This method
     * puts a label and a value component in one row of the GridBagLayout, or collects
     * table actions for their table.
     *
     * @param primitive a RecordElement to add to this view
     */
    protected void layoutPrimitive(RecordElement primitive) {

        JComponent valueBrowser = getBestValueBrowserComponent(primitive.getDataType());
        // Keyed by the console data hint; doUpdate and exportCsv look browsers up by that same
        // hint, and a duplicate hint replaces the earlier browser.
        componentMap.put(primitive.getConsoleDataHint(), (ValueBrowser) valueBrowser);
        boolean isButton = false;
        String tableName = null;

        if (valueBrowser instanceof ActionValueBrowser) {
            ActionValueBrowser browser = (ActionValueBrowser) valueBrowser;
            ConsoleDataType type = browser.getActionType();
            tableName = type.getElement("ActionTableName").getConsoleDataHint(); //$NON-NLS-1$
            // A hint equal to the element name itself means the action has no owning table, so it
            // is laid out inline.
            if ("ActionTableName".equals(tableName)) { //$NON-NLS-1$
                tableName = null;
            }
            isButton = true;
        }

        if (tableName == null) {
            String name = primitive.getName();
            GridBagConstraints[] gbc = getConstraintsTwo(name);
            if (valueBrowser instanceof ByteSizeValueBrowser) {
                ConsoleDataType valueType = ConsoleDataType.convertToConsoleType((RecordDataType)primitive.getDataType());
                RecordElement estElement = valueType.getElement("ESTIMATED"); //$NON-NLS-1$
                // Parses the hint text; only "true", in any case, yields true, anything else
                // false.
                boolean estimated = new Boolean(estElement.getConsoleDataHint());
                if (estimated) {
                    // add estimated to the name 
                    name = Utility.getMessage("manager.view.console.estimated", name); //$NON-NLS-1$
                }
            }
            JLabel label = new JLabel();

            // for buttons, don't add label
            if (!isButton) {
                label.setText(name + ":");
            }
            // The label is added even when empty for buttons so the value still lands in the
            // second column.
            this.add(label, gbc[0]);
            this.add(valueBrowser, gbc[1]);

        } else {
            List<JComponent> actions = tableActions.get(tableName);
            if (actions == null) {
                actions = new ArrayList<JComponent>();
                tableActions.put(tableName, actions);
            }
            actions.add(valueBrowser);
        }
    }

    /**
     * Creates a standalone component (card) for the input RecordElement.
     *
     * @param complex a RecordElement to add to this view
     */
    protected void layoutComplex(RecordElement complex) {
        JComponent valueBrowser = getBestValueBrowserComponent(complex.getDataType());
        componentMap.put(complex.getConsoleDataHint(), (ValueBrowser) valueBrowser);
        //the first complex component goes on top of a split pane,
        //any additional complex component is put below it
        if (firstComplex == null) {
            firstComplex = valueBrowser;
            GridBagConstraints gbc = getConstraintsOne();
            this.add(valueBrowser, gbc);
        } else {
            // The split pane takes over the exact grid cell of the first complex component.
            GridBagLayout layout = (GridBagLayout) getLayout();
            GridBagConstraints gbc = layout.getConstraints(firstComplex);
            remove(firstComplex);

            // Only the first complex component is ever split with another; a third one would be
            // wrapped in a new splitter around the same first component.
            splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT) {
                @Override
                public void addNotify() {
                    super.addNotify();
                    // A proportional divider location only works once the pane has a size, hence
                    // it is set after addNotify.
                    splitter.setDividerLocation(0.7);
                }
            };
            splitter.setTopComponent(firstComplex);
            splitter.setBottomComponent(valueBrowser);
            // Weight 1.0 gives all extra height to the top component when the pane grows.
            splitter.setResizeWeight(1.0);
            splitter.setContinuousLayout(true);
            add(splitter, gbc);
        }
    }

    /**
     * Appends an empty label spanning the full row in the gridbag layout.  Actual value not visible.
     */
    protected void layoutEnd() {
        JLabel label = new JLabel();
        // The small vertical weight soaks up leftover space below the last row so rows do not
        // spread out.
        GridBagConstraints gbc = new GridBagConstraints(0, rowCount, 4, 1, 1.0, 0.01, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
        this.add(label, gbc);
    }

    /**
     * Utility method to easily update the gridbag constraints for one component that spans
     * the full row in the gridbag layout.
     *
     * @return a GridBagConstraints object
     */
    protected GridBagConstraints getConstraintsOne() {
        // Full weight in both directions lets complex cards grow with the view.
        GridBagConstraints gbc = new GridBagConstraints(0, rowCount, 4, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, commonInsets, 0, 0);
        rowCount++;
        return gbc;
    }

    /**
     * Utility method to easily update the gridbag constraints for a label and a value
     * component in the gridbag layout.
     *
     * @param name a String representing the name to display at the left column
     * @return an array of GridBagConstraints objects
     */
    protected GridBagConstraints[] getConstraintsTwo(String name) {
        GridBagConstraints[] gbc = new GridBagConstraints[2];
        int startColumn = 0;
        int columnWidth = 3;

        // Paired fields take one value column each so a left pair uses columns 0 and 1 and a right
        // pair columns 2 and 3.
        if (leftFields.contains(name)) {
            columnWidth = 1;
        } else if (rightFields.contains(name)) {
            startColumn = 2;
            columnWidth = 1;
            //decrement rowCount because we're adding an item in this row
            rowCount--;
        }

        gbc[0] = new GridBagConstraints(startColumn + 0, rowCount, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, commonInsets, 0, 0);
        gbc[1] = new GridBagConstraints(startColumn + 1, rowCount, columnWidth, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, commonInsets, 0, 0);
        rowCount++;
        return gbc;
    }

    /**
     * Find the best ValueBrowser class to edit the input DataType.  The DataType comes from a
     * RecordElement from console metadata, and we try to apply as much domain knowledge as we
     * can to pick the most appropriate view.
     *
     * The algorithm operates by selecting according to base type first.  If the base type is a
     * record type, we look at the embedded record type to find the display hint.
     *
     * @param type a DataType on an attribute inside the console data.
     * @return a ValueBrowser instance or subclass instance that can view the input attribute.
     */
    public JComponent getBestValueBrowserComponent(DataType type) {
        switch (type.getBaseType()) {
        case 259:
            return new BooleanValueBrowser();
        case 261:
        case 262:
            return new DateValueBrowser();
        case 268:
            return new TimeValueBrowser();
        case 4097:
            tableBrowser = new ValueTableBrowser((RecordDataType) type, console);
            return tableBrowser;
        case 4098:
            //switch again on embedded record display hint
            RecordDataType rdt = (RecordDataType) type;
            RecordElement element = rdt.getElement(0);
            switch (element.getConsoleDisplayHint() >> 8) {
            case 0x1081:
                StatusValueBrowser statusBrowser = new StatusValueBrowser();
                //only keep status value browsers that have association to monitor connection
                if (element.getDirection() == 1) {
                    monitorStatus = statusBrowser;
                }
                return statusBrowser;
            case 0x1082:
                return new ByteSizeValueBrowser();
            case 0x1084:
                return new GraphValueBrowser(console, rdt);
            case 0x1085:
                return new ActionValueBrowser(console, rdt);
            case 0x1086:
                // Monitor action browsers are collected so updateServerStatus can push the server
                // state into all of them.
                MonitorActionValueBrowser browser = new MonitorActionValueBrowser(console, rdt, null);
                monitorActions.add(browser);
                return browser;
            case 0x1089:
                return new StructureValueBrowser(this, console, rdt);
            case 0x108A:
                return new TextAreaValueBrowser(rdt);
            case 0x108B:
                return new DurationValueBrowser();
            default:
                break;
            }
            break;
        default:
            break;
        }
        return new DefaultValueBrowser();
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.Editor#doUpdate(java.beans.PropertyChangeEvent)
     */
    @Override
    public void doUpdate(PropertyChangeEvent event) {

        if (value == null) {
            return;
        }

        TreeCursor cursor = value.getTreeCursor();
        // An empty value has no children and leaves every browser unchanged.
        if (!cursor.firstChild(0)) {
            return;
        }

        do {
            RecordElement fieldElement = cursor.getRecordElement();
            ValueBrowser valueBrowser = componentMap.get(fieldElement.getConsoleDataHint());
            // Fields with no browser, such as skipped or unmapped elements, are ignored.
            if (valueBrowser != null) {

                // Keys are handed to a table before its value so the table can use them when it
                // redraws.
                if (valueBrowser instanceof ValueTableBrowser) {
                    ((ValueTableBrowser) valueBrowser).setAllKeys(allKeys);
                }

                Value fieldValue = cursor.getValue();
                valueBrowser.setValue(fieldValue);
            }
        } while (cursor.nextSibling(0));

        revalidate();
        repaint();
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.editor.Editor#doStopEditing()
     */
    @Override
    public void doStopEditing() {

    }

    /**
     * Applies the update to Web API valueCard
     */
    @Override
    public void webAPISave(){

    }

    /**
     * Applies the update encoded within the input Value.  This method should be called from
     * a Runnable on the EventDispatcher.
     *
     * @param update a Value representing the data that was updated through the console
     * @param allKeys List of all keys; appears in table views if all keys were requested
     */
    public void applyUpdate(Value update, List<String> allKeys) {
        // Both fields are stored before doUpdate because it reads them.
        this.value = update;
        this.allKeys = allKeys;
        doUpdate(null);
    }

    /**
     * Updates just the server status field.
     */
    public void updateServerStatus() {

        if (monitorStatus == null) {
            return;
        }

        MonitorConnection monitor = Utility.getMonitorConnection();
        String[] serverNames = new String[1];
        serverNames[0] = UserPreference.getServerName();
        // Unrecognised status strings fall through with severity 0 and the unknown message.
        int severity = 0;
        String message = Utility.getResourceString("manager.monitor.status.unknown"); //$NON-NLS-1$
        String status;

        try {
            String[] statuses = monitor.getServerStatus(serverNames);
            if (statuses == null || statuses.length == 0) {
                // An empty reply leaves the status field untouched, with no update queued.
                return;
            }
            // Lowercased so the comparisons below match regardless of the case the monitor
            // returns.
            status = statuses[0].toLowerCase();
            if ("failed".equals(status)) { //$NON-NLS-1$
                severity = 3;
                message = Utility.getResourceString("manager.monitor.status.failed"); //$NON-NLS-1$
            } else if ("operational".equals(status)) { //$NON-NLS-1$
                severity = 1;
                message = Utility.getResourceString("manager.monitor.status.operational"); //$NON-NLS-1$
            } else if ("starting".equals(status)) { //$NON-NLS-1$
                severity = 2;
                message = Utility.getResourceString("manager.monitor.status.starting"); //$NON-NLS-1$
            } else if ("stopped".equals(status)) { //$NON-NLS-1$
                severity = 0;
                message = Utility.getResourceString("manager.monitor.status.stopped"); //$NON-NLS-1$
            } else if ("stopping".equals(status)) { //$NON-NLS-1$
                severity = 2;
                message = Utility.getResourceString("manager.monitor.status.stopping"); //$NON-NLS-1$
            } else if ("unknown".equals(status)) { //$NON-NLS-1$
                severity = 0;
                message = Utility.getResourceString("manager.monitor.status.unknown"); //$NON-NLS-1$
            }
            //we need an update here; do it on the event dispatch thread
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    //pass the server state on to the monitor actions
                    Iterator<MonitorActionValueBrowser> iter = monitorActions.iterator();
                    while (iter.hasNext()) {
                        MonitorActionValueBrowser actionBrowser = iter.next();
                        Value v = DataTypeFactory.DATA_TYPE_STRING.createValue();
                        v.setString(status);
                        actionBrowser.setValue(v);
                    }
                }
            });

            previousMonitorCommunicationSucceeded = true;

        } catch (MonitorException e) {

            // The dialog appears only when the previous call succeeded, so repeated failures while
            // polling show it once.
            if (previousMonitorCommunicationSucceeded) {
                JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
                        Utility.getResourceString("manager.action.monitorRequest.startMonitorService")); //$NON-NLS-1$
            }

            //clear all of the actions that use this connection
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    Iterator<MonitorActionValueBrowser> iter = monitorActions.iterator();
                    while (iter.hasNext()) {
                        MonitorActionValueBrowser actionBrowser = iter.next();
                        // Null clears the monitor actions while the connection is down.
                        actionBrowser.setValue(null);
                    }
                }
            });

            previousMonitorCommunicationSucceeded = false;
        }

        // Final copies are needed for the anonymous Runnable; on failure these hold severity 0 and
        // the unknown message.
        final int fSeverity = severity;
        final String fMessage = message;

        //we need an update here; do it on the event dispatch thread
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                ConsoleStatusValue value = ConsoleDataType.DATA_TYPE_STATUS.createStatusValue(fSeverity, fMessage);
                monitorStatus.setValue(value);
            }
        });
    }

    /**
     * Adds a list of actions to a table.
     */
    protected void addActionsToTables() {
        Iterator<String> iter = tableActions.keySet().iterator();
        while (iter.hasNext()) {
            String tableName = iter.next();
            List<JComponent> actions = tableActions.get(tableName);
            // The table name must be a hint that maps to a ValueTableBrowser in componentMap.
            ValueTableBrowser browser = (ValueTableBrowser) componentMap.get(tableName);
            browser.addTableActions(actions);
        }
    }

    /**
     * Exports the records in the console that can be contained in a CSV file
     *
     * @param out a BufferedWriter where console data is output
     */
    public void exportCsv(BufferedWriter out) throws IOException {

        RecordElement[] elements = metadata.getElements();
        if (elements.length == 0) {
            return;
        }

        for (int i = 0; i < elements.length; i++) {

            String name = elements[i].getConsoleDataHint();
            ValueBrowser browser = componentMap.get(name);
            if (browser == null) {
                continue;
            }

            if (browser instanceof ValueTableBrowser) {
                // Tables and graphs get their name on its own line with the data below; other
                // fields write name, comma and value on one line.
                out.write("\r\n"); //$NON-NLS-1$
                CSVFileUtil.emitCSVValue(out, elements[i].getName(), Utility.getDatashipNormaliztionValue());
                out.write("\r\n"); //$NON-NLS-1$
            } else if (browser instanceof GraphValueBrowser) {
                out.write("\r\n"); //$NON-NLS-1$
                CSVFileUtil.emitCSVValue(out, elements[i].getName(), Utility.getDatashipNormaliztionValue());
                out.write("\r\n"); //$NON-NLS-1$
            }
            else {
                CSVFileUtil.emitCSVValue(out, elements[i].getName(), Utility.getDatashipNormaliztionValue());
                out.write(","); //$NON-NLS-1$
            }
            //Determine what to do based on kind of browser
            browser.exportCsv(out);
            out.write("\r\n"); //$NON-NLS-1$
        }
    }

    /**
     * Returns a List of all loaded keys for this table.
     *
     * @return List of String keys
     */
    public List<String> getKeys() {
        if (tableBrowser == null) {
            return null;
        }
        return tableBrowser.getKeys();
    }

    /* Scroller methods */
    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {

        if (orientation == SwingConstants.HORIZONTAL) {
            // A block scroll moves one full parent viewport.
            return getParent().getSize().width;
        } else {
            return getParent().getSize().height;
        }
    }

    public boolean getScrollableTracksViewportHeight() {
        return false;

    }

    /**
     * Tracking width keeps the view as wide as the viewport, so there is no horizontal scrolling.
     */
    public boolean getScrollableTracksViewportWidth() {
        return true;
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {

        if (orientation == SwingConstants.HORIZONTAL) {
            //one third of parent width
            return getParent().getSize().width / 3;
        } else {
            //min height of all components on this view
            if (unitSize == Integer.MAX_VALUE) {

                Iterator iter = componentMap.keySet().iterator();
                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    JComponent comp = (JComponent) componentMap.get(key);
                    //get insets of component
                    int height = comp.getSize().height;
                    Border border = comp.getBorder();

                    if (border != null) {
                        Insets compInsets = comp.getBorder().getBorderInsets(comp);
                        height += compInsets.top;
                        height += compInsets.bottom;
                    }

                    //get container component to scroller insets
                    height += commonInsets.top;
                    height += commonInsets.bottom;
                    // Each height adds border insets, the common insets and 5 pixels of spacing.
                    height += 5;//for strut

                    // Only positive heights narrow the minimum.
                    if (height > 0) {
                        unitSize = Math.min(unitSize, height);
                    }
                }
            }
            // A cached zero would make each scroll step a no-op, so a fixed step is used instead.
            if (unitSize == 0) {
                //fall back to a fixed increment
                return 10;
            }
            return unitSize;
        }
    }

    public Map<String, ValueBrowser> getComponentMap() {
        return componentMap;
    }
}
