/*
 * Builds a Swing form from server-supplied attribute definitions for the resource picked in an
 * introspection tree, and records the user's edits as pending attribute updates. The constructor
 * fetches every definition set for the data source. Each display merges the sets that apply to one
 * resource, loads and caches its current values, sorts the defs into tabs, and lays out one editor
 * per def in addDefs. Each editor gets a DefRecord whose baseline lets setChanged and
 * checkValueChange tell edited values from loaded ones and color labels. Edits go to
 * attributeModifiedCacheMap and resourceAttributesList before another resource is shown, and
 * getUserInput copies them into introspection plan entries.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaIntrospectionAttributeDefs;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanAction;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanEntry;
import com.telrator.client.data.admin.resource.CaPathTypeSubtype;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceAttributes;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeEditorHint;
import com.telrator.client.data.util.common.CaAttributeUpdateRule;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.request.admin.resource.CaGetIntrospectionAttributeDefsResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectionAttributesResponse;
import com.telrator.client.request.admin.resource.CaGetResourceResponse;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;
import com.telrator.common.api.ApiAttributeCoder;
import com.telrator.common.ds.DsPropertyDef;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.common.repository.TypeSubtypePair;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.component.KeyStorePanel;
import com.telrator.ui.common.component.SecurePasswordField;
import com.telrator.ui.common.component.ValuePairPanel;
import com.telrator.ui.modeler.datasource.DsGenericPanel;
import com.telrator.ui.modeler.datasource.soap.SoapResourceIdValue;
import com.telrator.ui.modeler.datasource.soap.SoapUtil;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.DataSourceEditView;
import com.telrator.ui.modeler.view.datasourceedit.DsPathSelectionDlg;
import com.telrator.ui.modeler.view.datasourceedit.JdbcPropDialog;
import com.telrator.ui.modeler.view.definition.type.ChooseDefinitionDlg;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jetbrains.annotations.Nullable;

/**
 * One instance serves one data source path and one tree panel. State built by a display
 * (inputList, tabMap, comboChangedDefList, dependencyMap) is replaced by the next display. The two
 * attribute caches, buttonGroupMap and the pending resourceAttributesList last as long as the
 * panel, so edits survive switching between resources until getUserInput collects them.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class AttributeDefPanel extends JPanel {

    // Both binding profile values are compared with a port's bindingProfileType attribute in
    // isDataSourceBoundToJmsProfile. An exact match with either makes the port count as bound to a
    // JMS profile, and that decides whether fixUpItemDefs adjusts the JMS related defs of the port
    // and its operations.
    public static final String BINDING_PROFILE_TYPE_JMS_WSIF = "http://schemas.xmlsoap.org/soap/jms";
    public static final String BINDING_PROFILE_TYPE_JMS_TIBCO = "http://www.tibco.com/namespaces/ws/2004/soap/binding/JMS";

    // When non-null, setChanged reports each edit to this view through setModified(true); when
    // null, only bChanged and the registered user listeners learn of the edit.
    private DataSourceEditView parentView;
    // A null editingDs makes isNewDataSource true. That loosens the enable rule in addDefs: a new
    // data source enables each def that is not READ_ONLY, an existing one only READ_WRITE defs.
    // PATH and RADIO editors are also gated on editingDs.isEditable() when it is set.
    private WDataSource editingDs;
    // Read only by setEnabledTicketCache: outside Kerberos authentication, the ticket-cache
    // dependents follow targetRes.isEditable() when it is set and are enabled otherwise.
    private NSResource targetRes;
    // Replaced by the server's list on a non-SOAP load in loadValues and cleared at the start of
    // each display; the editors take their values from attributeCacheMap, not from this list.
    private List<CaAttribute> attributeList = new ArrayList<CaAttribute>();

    /**
     * Cache of previously loaded attributes
     */
    private Map<ResourceIdValue, Map<String, CaAttribute>> attributeCacheMap = new HashMap<ResourceIdValue, Map<String, CaAttribute>>();

    /**
     * Attributes modified by the user, per resource
     */
    private Map<ResourceIdValue, Map<String, CaAttribute>> attributeModifiedCacheMap = new HashMap<ResourceIdValue, Map<String, CaAttribute>>();

    private Map<String, Object> paramValues = new HashMap<String, Object>();
    private Map<String, ButtonGroup> buttonGroupMap = new HashMap<String, ButtonGroup>(); // name (without group appended)
                                                                                          // to ButtonGroup
    private Map<String, List<CaAttributeDef>> tabMap = new LinkedHashMap<String, List<CaAttributeDef>>(); // tab name to
                                                                                                // CaAttributeDef list
    private Map<String, List<String>> tabGroupMap = new LinkedHashMap<String, List<String>>(); // group name to tab
                                                                                        // name list
    private LinkedHashMap<CaAttributeDef, DefRecord> inputList = new LinkedHashMap<CaAttributeDef, DefRecord>();
    // type to CaAttributeDef list for the datasource (set by loadDefs())
    private LinkedHashMap<TypeSubtypePair, List<CaAttributeDef>> attributeDefsMap = new LinkedHashMap<TypeSubtypePair, List<CaAttributeDef>>();
    // Each key pairs an editor with the right-hand side of a dependency expression, and each value
    // holds the left-hand item name. getPanel clears the map, so it only holds the entries of the
    // grid built last. DependOnData defines no equals, so one editor can appear under several
    // keys.
    private Map<DependOnData, String> dependencyMap = new HashMap<DependOnData, String>();
    private List<CaResourceAttributes> resourceAttributesList = new ArrayList<CaResourceAttributes>(); // Used to store
                                                                                               // attributes changed by
                                                                                               // user before saved to
                                                                                               // server
    private List<ActionListener> userActionListenerList = new ArrayList<ActionListener>();
    // One key listener is shared by all text-like editors, radios and editable combos, so pressing
    // Enter in any of them advances the wizard when dsPanel is set.
    private DsKeyListener dsKeyListener = new DsKeyListener();
    private List parentList = new ArrayList();
    // When non-empty, this host name overwrites the value of a TEXT editor whose label text equals
    // host, ignoring case, after the cached or default value has been applied.
    private String discoverHostName = "";
    // Set by setChanged and not cleared in this class; updateModifiedResourceAttributeCache
    // returns at once while it is false, so nothing is flushed until some edit has happened in
    // this panel.
    private boolean bChanged = false;
    private DsGenericPanel dsPanel = null;
    private FindTextPanel findTextPanel;
    // These editors are captured by def name while a grid is built (authentication, domain, spn,
    // isPassThrough, ticketCache and the persistPassword check box). The authentication,
    // pass-through and ticket-cache listeners use them later to enable or disable each other, and
    // they keep pointing at the last editors built until a later grid replaces them.
    private JComboBox authenticationCombo;
    private JTextField domainTextField;
    private JTextField spnTextField;
    private JComboBox passThruCombo;
    private CsCheckBox savePasswordCheckBox;
    private JTextField ticketCacheTextField;
    // The data source path is sent with every server call made here, and getCurrentAttrs resolves
    // relative resource paths against it.
    private Path dsPath;

    // Tab name for attributes without an explicit tab
    private final String NO_TAB = "NoTab";
    /** Label color for modified attributes */
    private final Color MODIFIED_COLOR = LnFColor.modifyResource;

    // The tree panel tells whether the data source is SOAP, which changes how values are loaded
    // and where edits are forwarded, and setChanged notifies it through
    // updateEffectiveAttributeSelection on every edit.
    private TreeListPanel treePanel;


    // The definitions are fetched during construction, so a current NSSession with a session pool
    // must exist before the panel is created. A failure goes to Utility.handleException and leaves
    // attributeDefsMap empty or holding only the sets added before the failure.
    public AttributeDefPanel(Path dsPath, TreeListPanel treePanel) {
        this.dsPath = dsPath;
        this.treePanel = treePanel;

        // Load definitions and initialize panel
        loadDefs();
    }

    /**
     * Load AttributeDefs for this DataSource and its children, grouped by ResourceType, SubType.
     */
    private void loadDefs() {
        try {
            CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
            // One request returns the def sets for the data source and all its child resource
            // kinds, keyed later by type and subtype.
            CaGetIntrospectionAttributeDefsResponse response =
                    pool.getResourcePort().getIntrospectionAttributeDefs(dsPath.toString());
            if (response == null) {
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                        Utility.getResourceString("introspection2.getAttributeDefsFailed"),
                        Utility.getResourceString("general.error"),
                        JOptionPane.INFORMATION_MESSAGE);
            }
            List<CaIntrospectionAttributeDefs> defsList = response.getSubTypeAttributeDefs();
            Iterator<CaIntrospectionAttributeDefs> ii = defsList.iterator();
            while (ii.hasNext()) {
                CaIntrospectionAttributeDefs tempDefs = ii.next();
                // Each set is keyed by its type and subtype converted to shorts. A later set with
                // the same pair replaces an earlier one, because the map uses put.
                // displayAttributeDefsOnPanel reads this map by pair, so the insertion order only
                // matters when iterating.
                attributeDefsMap.put(new TypeSubtypePair(
                                CaConvertUtil.convertResourceTypeToShort(tempDefs.getType()),
                                CaConvertUtil.convertResourceSubTypeToShort(tempDefs.getSubtype())),
                        tempDefs.getAttributeDefs());
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
        }
    }

    // The resource whose values are on screen. loadValues sets it, and addDefs, setChanged and the
    // cache methods use it to find that resource's cached values and pending edits.
    private ResourceIdValue currentIdValue = null;

    /**
     * Load CaAttributes for specified type and add values to attributeCacheMap.
     */
    public void loadValues(final TypeSubtypePair typeSubtypePair, final ResourceIdValue newResourceIdValue, final List<CaAttributeDef> itemDefs) {
        // currentIdValue is set first because addDefs reads attributeCacheMap with it right after
        // this method returns.
        currentIdValue = newResourceIdValue;


        // use cached attributes
        Map<String, CaAttribute> tmpMap = attributeCacheMap.get(currentIdValue);
        // A cached resource is not fetched again, except a SOAP resource cached empty. For SOAP
        // data sources the cached map is still refreshed through SoapUtil with the current defs.
        if (tmpMap != null && !(tmpMap.isEmpty() && newResourceIdValue instanceof SoapResourceIdValue)) {
            if (treePanel.isSoapDataSource()){
                SoapUtil.loadValues(dsPath.toString(),currentIdValue.getResourceId(),itemDefs,tmpMap);
            }
            return;
        }
        // SOAP resources load their own values; every other resource is read from the server's
        // introspection attributes for its path and type.
        if (newResourceIdValue instanceof SoapResourceIdValue){
            final Map<String,CaAttribute> attributeMap = ( (SoapResourceIdValue)currentIdValue).loadValues();
            // An empty or null SOAP result is cached as an empty map, so the next display tries
            // to load it again.
            if (attributeMap!=null && attributeMap.size()>0){
                // The result is copied into a new map, so later changes to the map returned by the
                // SOAP resource do not reach the cache.
                attributeCacheMap.put(currentIdValue, new HashMap<String, CaAttribute>(attributeMap));
            } else {
                attributeCacheMap.put(currentIdValue, new HashMap<String, CaAttribute>());
            }
        } else {
            // If there are no cached attributes, attempt to load them
            try {
                CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
                // The request carries the data source path, the resource path and the resource
                // type; the subtype of typeSubtypePair is not sent.
                CaGetIntrospectionAttributesResponse vResponse = pool.getResourcePort().getIntrospectionAttributes(
                    dsPath.toString(),
                    currentIdValue.getResourceId().getPath().toString(),
                    CaConvertUtil.convertToResourceType(typeSubtypePair.type)
                );
                if (vResponse == null) {
                    JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                            Utility.getResourceString("introspection2.getAttributesFailed"),
                            Utility.getResourceString("general.error"),
                            JOptionPane.INFORMATION_MESSAGE);
                }
                // Attributes are keyed by name, so when the server returns two with the same name
                // the later one wins.
                final Map<String,CaAttribute> attributeMap = new HashMap<String,CaAttribute>();
                attributeList = vResponse.getAttributes();
                Iterator aIter = attributeList.iterator();
                while (aIter.hasNext()) {
                    CaAttribute tAttribute = (CaAttribute) aIter.next();
                    attributeMap.put(tAttribute.getName(), tAttribute);
                }
                // For a SOAP data source the server values are merged by SoapUtil with values for
                // the current defs before caching.
                if ( treePanel.isSoapDataSource()){
                     SoapUtil.loadValues(dsPath.toString(),currentIdValue.getResourceId(),itemDefs,attributeMap);
                }
                // Each path through loadValues that completes without an exception leaves a cache
                // entry for currentIdValue; most editor branches in addDefs read that entry
                // without a null check.
                attributeCacheMap.put(currentIdValue, new HashMap<String, CaAttribute>(attributeMap));

            } catch (Exception ex) {
                Utility.handleException(ex);
            }
        }

    }

    /**
     * Display the attribute panel for resource and type
     * @param resourceIdValue
     */
    public void displayAttributeDefs(ResourceIdValue resourceIdValue) {
        // A non-empty inputList means editors of the previous display are still on screen, so
        // their edits are saved into the modified cache before the panel is rebuilt. Without this
        // step, switching resources would lose the edits made since the last flush.
        if (inputList.size() > 0) {
            updateModifiedResourceAttributeCache();
        }
        displayAttributeDefsOnPanel(resourceIdValue);
    }

    // Defs whose preset default should count as a user change once the panel is built.
    // fixUpItemDefs fills the list, and the end of displayAttributeDefsOnPanel replays it through
    // setChanged, after every editor is in inputList.
    private List<CaAttributeDef> comboChangedDefList = new ArrayList<CaAttributeDef>();

    /**
     * Display the attribute panel for resource, type and attributeDefs.
     * AttributeDefs for the resource are displayed in groups.
     * @param resourceIdValue
     */
    private void displayAttributeDefsOnPanel(ResourceIdValue resourceIdValue) {
        // Everything built for the previous resource is dropped first: components, tabs, editor
        // records and queued combo defs. inputList then holds one DefRecord per editor of this
        // display, in layout order, and every change method looks editors up there. A null
        // resource leaves an empty panel with this state cleared.
        removeAll();
        tabMap.clear();
        inputList.clear();
        comboChangedDefList.clear();
        if (resourceIdValue == null) return;

        // Combine all AttributeDefs for the Datasource for:
        //   NONE type, NONE subtype
        //   this type, NONE subtype
        //   this type, this subtype
        final TypeSubtypePair typeSubtypePair =
            new TypeSubtypePair(resourceIdValue.getPathType().type, resourceIdValue.getSubType());
        // Defs are merged from the most general set to the most specific. Example: a resource of
        // type 5 and subtype 7 gets the defs of (0,0), then (5,0), then (5,7). With subtype 0 the
        // middle lookup is skipped and (5,0) is reached by the last lookup instead.
        final List<CaAttributeDef> itemDefs = new ArrayList<CaAttributeDef>();
        TypeSubtypePair typeNonePair = new TypeSubtypePair((short) 0, (short) 0);
        if (attributeDefsMap.get(typeNonePair) != null) {
            // Subtype = NONE
            itemDefs.addAll(attributeDefsMap.get(typeNonePair));
        }
        if (typeSubtypePair.subtype != 0) {
            TypeSubtypePair subTypeNonePair = new TypeSubtypePair(typeSubtypePair.type, (short) 0);
            if (attributeDefsMap.get(subTypeNonePair) != null) {
                itemDefs.addAll(attributeDefsMap.get(subTypeNonePair));
            }
        }
        if (attributeDefsMap.get(typeSubtypePair) != null) {
            itemDefs.addAll(attributeDefsMap.get(typeSubtypePair));
        }

        // Cleared so a display does not keep the server list of an earlier non-SOAP load.
        attributeList.clear();
        // The SOAP resource's own defs are appended after the server sets, so they come last in
        // layout and in tab resolution.
        if (resourceIdValue instanceof SoapResourceIdValue ){
            itemDefs.addAll( ( (SoapResourceIdValue)resourceIdValue).getAttributeDefList());

        }

        // Values are loaded before the editors are built, because addDefs reads the cache entry
        // this call creates. fixUpItemDefs then runs before resolveTab and addDefs, so the
        // defaults and visibility it sets are what the editors show.
        loadValues(typeSubtypePair, resourceIdValue,itemDefs);

        // Adjust the JMS related attribute definitions of SOAP operations and ports
        fixUpItemDefs(resourceIdValue, itemDefs);

        // resolveTab fills tabMap in def order; defs before the first TAB def go to NO_TAB.
        resolveTab(itemDefs);

        setLayout(new BorderLayout());

        // Defs without a tab are shown above the tabs, placed on the west side so they keep their
        // preferred width instead of stretching.
        if (tabMap.get(NO_TAB) != null) {
            JPanel noTapPanel = new JPanel();
            noTapPanel.setLayout(new BorderLayout());
            noTapPanel.add(getPanel(tabMap.get(NO_TAB)), BorderLayout.WEST);
            add(noTapPanel, BorderLayout.NORTH);
        }

        // loop thru all tab group and add tab as necessary
        JTabbedPane attTab = new JTabbedPane();
        // tabMap is a LinkedHashMap, so tabs appear in the order in which their first def was met.
        Iterator<String> iter = tabMap.keySet().iterator();
        while (iter.hasNext()) {
            final String tabName = iter.next();
            if (!tabName.equalsIgnoreCase(NO_TAB))
                attTab.add(tabName, getPanel(tabMap.get(tabName)));
        }
        // The tabbed pane is added only when it holds a tab, so a resource with only untabbed defs
        // shows no empty tab strip.
        if (attTab.getTabCount() > 0)
            add(attTab, BorderLayout.CENTER);

        // Apply the values set as defaults for these combos
        for(final CaAttributeDef def : comboChangedDefList) {
            // Run only after the whole panel exists, because setChanged looks each def up in
            // inputList and forwards its editor to the SOAP handlers. The preset defaults set by
            // fixUpItemDefs are recorded as changes here.
            setChanged(def);
        }
    }

    /**
     * @param resourceIdValue
     * @param itemDefs
     */
    private void fixUpItemDefs(ResourceIdValue resourceIdValue, List<CaAttributeDef> itemDefs) {
        // Only the two SOAP subtypes are adjusted; any other resource keeps its defs unchanged.
        // The adjustment edits the CaAttributeDef objects themselves, and those from
        // attributeDefsMap are the same objects as in its lists, so the changed visibility and
        // defaults stay on them for later displays.
        final PathTypeSubtype resourceId = resourceIdValue.getResourceId();
        switch (resourceId.getSubtype()) {
            case -303: // SOAP operation
            {
                // Only adjust the attributes if the port is bound to a JMS profile or the profile is unknown
                Map<String, CaAttribute> currentPortAttrs = getCurrentAttrs(resourceId.path.getParent(), (short) 1);
                // The binding profile is read from the parent port, fetched with type 1.
                // getCurrentAttrs returns an empty map on any failure, which
                // isDataSourceBoundToJmsProfile reports as unknown, so a port that cannot be read
                // is treated like an unknown profile and the defs are still adjusted.
                final Boolean dataSourceBoundToJmsProfile = isDataSourceBoundToJmsProfile(currentPortAttrs);
                if(dataSourceBoundToJmsProfile != null && !dataSourceBoundToJmsProfile) {
                    break;
                }

                // Map the AttributeDef list for doing lookups by name
                Map<String, CaAttributeDef> attrDefs = convertAttributeDefsToMap(itemDefs);
                // The operation's own current attributes are read from the server, not from
                // attributeCacheMap.
                Map<String, CaAttribute> currentAttrs = getCurrentAttrs(resourceId.path.toString(), resourceId.type);
                // sometimes the attribute is unknown but may or may not be a JMS binding profile
                if(dataSourceBoundToJmsProfile == null && attrDefs.get("unknownPortBindingProfile") != null) {
                    attrDefs.get("unknownPortBindingProfile").setVisible(true);
                }

                // The operation's stored messageType and timeout become the def defaults, so the
                // editors open on the server values and, for non-SOAP data sources, become
                // visible.
                setCurrentValueAsDefault(attrDefs, currentAttrs, "messageType");
                setCurrentValueAsDefault(attrDefs, currentAttrs, "timeout");
                break;
            }
            case -302: // SOAP port
            {
                // A port reads its own attributes and applies the same three-way check as an
                // operation before any def is touched.
                Map<String, CaAttribute> currentAttrs = getCurrentAttrs(resourceId.path.toString(), resourceId.type);
                final Boolean dataSourceBoundToJmsProfile = isDataSourceBoundToJmsProfile(currentAttrs);
                if(dataSourceBoundToJmsProfile != null && !dataSourceBoundToJmsProfile) {
                    break;
                }

                Map<String, CaAttributeDef> attrDefs = convertAttributeDefsToMap(itemDefs);
                // sometimes the attribute is unknown but may or may not be a JMS binding profile
                if(dataSourceBoundToJmsProfile == null && attrDefs.get("unknownPortBindingProfile") != null) {
                    attrDefs.get("unknownPortBindingProfile").setVisible(true);
                }

                // The connector choice is limited to the names the server reports, or to a single
                // fallback entry when none can be read.
                List<String> allowedConnectors = getPortConnectorAllowedValues();
                setCurrentValueAsDefault(attrDefs, currentAttrs, "portConnector", allowedConnectors);
                setCurrentValueAsDefault(attrDefs, currentAttrs, "portDestination");
                setCurrentValueAsDefault(attrDefs, currentAttrs, "portDeliveryMode");
                setCurrentValueAsDefault(attrDefs, currentAttrs, "portExpiry");
                setCurrentValueAsDefault(attrDefs, currentAttrs, "portPriority");
                setCurrentValueAsDefault(attrDefs, currentAttrs, "timeout");
                // For SOAP data sources the preset connector and delivery mode are queued, so once
                // the panel is built setChanged forwards them to SoapUtil as if the user had
                // picked them.
                if (treePanel.isSoapDataSource()){
                	CaAttributeDef def = attrDefs.get("portConnector");
                	if (def!=null)comboChangedDefList.add(def);
                	def = attrDefs.get("portDeliveryMode");
                	if (def!=null)comboChangedDefList.add(def);
                }

                break;
            }
            default:
                break;
        }
    }

    // Shortcut for a def whose allowed values stay as the server sent them.
    private void setCurrentValueAsDefault(final Map<String, CaAttributeDef> attrDefs, final Map<String, CaAttribute> currentAttrs, final String attrName) {
        setCurrentValueAsDefault(attrDefs, currentAttrs, attrName, null);
    }

    private void setCurrentValueAsDefault(final Map<String, CaAttributeDef> attrDefs, final Map<String, CaAttribute> currentAttrs, final String attrName, @Nullable final List<String> allowedValues) {
        // Nothing happens when the named def is not among this resource's defs, so names that do
        // not apply are ignored.
        CaAttributeDef def = attrDefs.get(attrName);
        CaAttribute attr = currentAttrs.get(attrName);

        if (def!=null){
            // For SOAP data sources the def keeps the visibility it was given; otherwise the def
            // is shown.
            if (!treePanel.isSoapDataSource()){
                def.setVisible(true);
            }

            // A non-null list replaces the def's allowed values; for portConnector it is the
            // server's connector list.
            if (allowedValues != null) {
                def.setAllowedValues(allowedValues);
            }

            // fall back to the target address for the destination
            if(attr == null && "portDestination".equals(attrName)) {
                attr = currentAttrs.get("bindingPropertyTargetAddress");
            }
            // In effect the default is replaced whenever a current attribute was found, and left
            // as it was otherwise. Example: a port with no portDestination but with a
            // bindingPropertyTargetAddress gets that address as its destination default.
            if ((def.getDefaultValue() != null || attr != null || allowedValues==null) && attr != null) {
                def.setDefaultValue(attr.getValue());
            }
        }
    }

    /**
     * @param attrDefList
     * @return map of attribute name to definition
     */
    private Map<String, CaAttributeDef> convertAttributeDefsToMap(List<CaAttributeDef> attrDefList) {
        // When two defs share a name the later one is kept, so a more specific def set, merged
        // later, wins over a general one. A null list gives an empty map.
        Map<String, CaAttributeDef> attrDefMap = new HashMap<String, CaAttributeDef>();
        if (attrDefList != null)
            for (CaAttributeDef attrDef : attrDefList) {
                attrDefMap.put(attrDef.getName(), attrDef);
            }
        return attrDefMap;
    }

    /**
     * @param path
     * @param type
     * @return map of attribute name to the current attribute on the server
     */
    private Map<String, CaAttribute> getCurrentAttrs(String path, short type) {
        // Example: with a data source path of /a/ds, the relative path p/q becomes /a/ds/p/q; a
        // path starting with a slash is used as given.
        final CaSessionPool pool = Utility.getCaSessionPool();
        try {
            if(!path.startsWith("/")) {
                // not a full path, use DS path as the prefix
                path = dsPath.toString() + "/" + path;
            }
            // Only the first returned resource is read, at full detail. An empty result or any
            // exception falls through to the empty map below.
            final CaGetResourceResponse result = pool.getResourcePort().getResource(path, CaConvertUtil.convertToResourceType(type), CaDetailLevel.FULL);
            final List<CaAttribute> attrs = result.getResources().get(0).getAttributes();

            Map<String, CaAttribute> attrMap = new HashMap<String, CaAttribute>();
            if (attrs != null)
                for (CaAttribute attr : attrs) {
                    attrMap.put(attr.getName(), attr);
                }

            return attrMap;
        } catch (Exception e) {
            // An empty map rather than null lets callers look names up without checks; they only
            // read it.
            return Collections.emptyMap();
        }
    }

    /**
     * Return a panel with the attributeDefs displayed in a grid.
     * @param attrList
     * @return
     */
    private JPanel getPanel(List<CaAttributeDef> attrList) {

        // Each grid starts at column 0, row 0 with 5-pixel insets, filling both ways and anchored
        // top left; addDefs moves gridx and gridy for each row from here.
        JPanel iPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        iPanel.setLayout(layout);
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(5, 5, 5, 5);
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.NORTHWEST;
        int yIndex = 0;
        // Clearing here ties dependencyMap to the grid being built, so the authentication rules
        // run at the end of addDefs, and the listeners later, see only this grid's dependency
        // entries.
        dependencyMap.clear();
        // The returned map of labels and components is not needed here; the editors are reached
        // through inputList instead.
        addDefs(iPanel, c, layout, attrList, inputList, 0, yIndex, 0);
        return iPanel;
    }

    /**
     * Add AttributeDefs to panel in a grid layout
     * @param iPanel Panel to add AttributeDefs to
     * @param c Constraints
     * @param layout Layout
     * @param paramDefs List of AttributeDefs
     * @param inputList Map of AttributeDefs to DefRecords
     * @param indexX Grid x
     * @param indexY Grid y
     * @param level Indent level
     * @return Map of AttributeDef to label and comp for Components added to panel
     */
    private HashMap addDefs(JPanel iPanel, GridBagConstraints c, GridBagLayout layout,
            List<CaAttributeDef> paramDefs, LinkedHashMap<CaAttributeDef, DefRecord> inputList, int indexX, int indexY, int level) {
        // The caller's indexY is the first row used and indexX the label column; editors go in
        // column indexX + 1, and rows advance by one for each def that passes the driverName
        // check.
        int yIndex = indexY;
        int xIndex = indexX;
        HashMap newItemList = new HashMap();
        // Reset on each call, including the nested call for persistPassword, so the pass-through
        // wiring only links to a save-password box built earlier in the same list.
        savePasswordCheckBox = null;
        // Each nesting level indents the label text by ten spaces; level 0 adds none.
        String indent = "";
        for (int ind = 1; ind <= level; ind++) {
            indent = indent + "          ";
        }
        for (int i = 0; i < paramDefs.size(); i++) {
            HashMap labelCompMap = new HashMap();
            final CaAttributeDef paramDef = paramDefs.get(i);
            List<CaAttributeDef> subDefs = null;

            // driverName is not shown for new data sources
            if (!paramDef.getName().equals("driverName") || !isNewDataSource()) {
                // Each def that passes the check is marked required before its editor is built;
                // the TEXT branch adds its label and field only for required defs.
                paramDef.setRequired(true);
                // The row is claimed before the editor kind is known, so LABEL, GROUP and
                // TAB_GROUP defs also take a row index even when they add no component.
                c.gridy = yIndex++;
                // A TEXT def gets a label in the first column and a field spanning the rest of the
                // row, filled from the cached server value, else from the def default.
                if (paramDef.getEditorHint() == CaAttributeEditorHint.TEXT) {
                    c.gridx = xIndex;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    String name = paramDef.getDisplayName();
                    if (name == null) {
                        name = paramDef.getName();
                    }
                    name = indent + name;
                    JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                    layout.setConstraints(label, c);
                    if (paramDef.getRequired())
                        iPanel.add(label);

                    c.gridx = xIndex + 1;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    JTextField textField = new JTextField(12);
                    layout.setConstraints(textField, c);
                    if (paramDef.getRequired())
                        iPanel.add(textField);
                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        textField.setText(attr.getValue());
                    } else if (paramDef.getDefaultValue() != null)
                        textField.setText(paramDef.getDefaultValue().toString());
                    // For a new data source a def is enabled unless its rule is READ_ONLY; for an
                    // existing one only READ_WRITE enables it, so any other rule disables the
                    // field when editing an existing source.
                    final boolean enable = isNewDataSource()
                        ? paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY
                        : paramDef.getUpdateRule() == CaAttributeUpdateRule.READ_WRITE && paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY;
                    textField.addKeyListener(dsKeyListener);
                    textField.setEnabled(enable);

                    // The check uses the label text with its indent, so only an unindented field
                    // called host is overwritten. The text is set before the DefRecord below
                    // captures its baseline, so the discovered host is not counted as an edit.
                    if (name.equalsIgnoreCase("host")) {
                        if (discoverHostName.length() > 0)
                            textField.setText(discoverHostName);
                    }
                    // process for depend on value
                    if (paramDef.getDependencyExpression() != null) {
                        // e.g. persistPassword=true
                        final String depExpr = paramDef.getDependencyExpression();
                        // Example: persistPassword=true stores this field under the value true
                        // with persistPassword as its item name, with neither side trimmed.
                        int mark = depExpr.indexOf("=");
                        if (mark > -1) {
                            dependencyMap.put(new DependOnData(textField, depExpr.substring(mark + 1)), depExpr.substring(0, mark));
                        }
                    }
                    label.setVisible(paramDef.getVisible());
                    textField.setVisible(paramDef.getVisible());

                    // Add item to some list with key as paramDef and label comp
                    labelCompMap.put("label", label);
                    labelCompMap.put("comp", textField);
                    newItemList.put(paramDef, labelCompMap);

                    HashMap subMap = null;
                    if (subDefs != null && subDefs.size() > 0) {
                        subMap = addDefs(iPanel, c, layout, subDefs, inputList, xIndex, yIndex, level + 1);
                        newItemList.putAll(subMap);

                        yIndex += subMap.size();
                    }
                    // The baseline is the field text at this point, that is the server or default
                    // value, captured before any pending edit is restored below. Restoring a
                    // pending edit therefore shows up as a change and colors the label.
                    inputList.put(paramDef, new DefRecord(paramDef, label, textField, textField.getText()));
                    textField.getDocument().addDocumentListener(new DocumentListener() {
                        @Override
                        public void changedUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }

                        @Override
                        public void insertUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }

                        @Override
                        public void removeUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }
                    });


                    // A pending edit from an earlier visit to this resource replaces the shown
                    // text; setChanged needs the DefRecord put above to exist.
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        textField.setText(attr.getValue());
                        setChanged(paramDef);
                    }


                    // Domain is usable only under NTLM authentication, and this is applied only if
                    // an authentication combo has already been built.
                    if (paramDef.getName().equalsIgnoreCase("domain")) {
                        domainTextField = textField;
                        if (authenticationCombo != null) {
                            final String auth = (String) authenticationCombo.getSelectedItem();
                            domainTextField.setEnabled(auth.equalsIgnoreCase("NTLM"));
                        }
                    }
                    // SPN is enabled for NEGOTIATE or KERBEROS. Example: with NTLM selected the
                    // domain field is enabled and the SPN field disabled; with KERBEROS it is the
                    // other way round.
                    if (paramDef.getName().equalsIgnoreCase("spn")) {
                        spnTextField = textField;
                        if (authenticationCombo != null) {
                            final String auth = (String) authenticationCombo.getSelectedItem();
                            if (domainTextField != null) {
                                domainTextField.setEnabled(auth.equalsIgnoreCase("NTLM"));
                            }
                            spnTextField.setEnabled(auth.equalsIgnoreCase("NEGOTIATE") || auth.equalsIgnoreCase("KERBEROS"));
                        }
                    }

                    if (paramDef.getDependencyExpression() != null) {
                        // e.g. persistPassword=true
                        dependencyMap.put(new DependOnData(textField, getDependencyValue(paramDef.getDependencyExpression())), getDependencyItem(paramDef
                                .getDependencyExpression()));
                    }
                    // Once the ticket cache field exists, each edit of it reruns
                    // setEnabledTicketCache, so the Kerberos dependents follow whether it is
                    // empty.
                    if (paramDef.getName().equalsIgnoreCase("ticketCache")) {
                        ticketCacheTextField = textField;
                        textField.getDocument().addDocumentListener(new TicketCacheListener(textField));
                    }
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.PASSWORD) {
                    // A PASSWORD def is added to the panel when the def is visible; unlike the
                    // TEXT branch, the required flag plays no part.
                    c.gridx = xIndex;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    String name = paramDef.getDisplayName();
                    if (name == null) {
                        name = paramDef.getName();
                    }
                    name = indent + name;
                    JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                    layout.setConstraints(label, c);
                    if (paramDef.getVisible())
                        iPanel.add(label);

                    c.gridx = xIndex + 1;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    // The initial secret comes from the cached value, else from the def default.
                    SecurePasswordField passwordField = new SecurePasswordField(24);
                    layout.setConstraints(passwordField, c);
                    if (paramDef.getVisible())
                        iPanel.add(passwordField);
                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        passwordField.setText(attr.getValue());
                    } else if (paramDef.getDefaultValue() != null)
                        passwordField.setText(paramDef.getDefaultValue().toString());
                    final boolean enable = isNewDataSource()
                        ? paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY
                        : paramDef.getUpdateRule() == CaAttributeUpdateRule.READ_WRITE
                        && paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY;
                    // The same new-versus-existing enable rule as for text fields applies to the
                    // password field.
                    passwordField.addKeyListener(dsKeyListener);
                    passwordField.setEnabled(enable);

                    passwordField.getDocument().addDocumentListener(
                        new DocumentListener()
                    {
                        @Override
                        public void changedUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }

                        @Override
                        public void insertUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }

                        @Override
                        public void removeUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }
                    });

                    label.setVisible(paramDef.getVisible());
                    passwordField.setVisible(paramDef.getVisible());
                    // The baseline is the char array returned by getPassword at this point, before
                    // any pending edit is restored below.
                    inputList.put(paramDef, new DefRecord(paramDef, label, passwordField, passwordField.getPassword()));

                    // The document listener is already attached, so setting a restored pending
                    // password records it through setChanged.
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        passwordField.setText(attr.getValue());
                    }

                    // Add item to some list with key as paramDef and label comp
                    labelCompMap.put("label", label);
                    labelCompMap.put("comp", passwordField);
                    newItemList.put(paramDef, labelCompMap);

                    // a following persistPassword attribute is placed right below the password
                    if (i + 1 < paramDefs.size()) {
                        final CaAttributeDef nextDef = paramDefs.get(i + 1);
                        if (nextDef.getName().equalsIgnoreCase("persistpassword")) {
                            final List<CaAttributeDef> aDef = new ArrayList<CaAttributeDef>();
                            aDef.add(nextDef);
                            // The persistPassword def is laid out by a nested call at column 1,
                            // one indent deeper, on the row below the password, and i is advanced
                            // so the outer loop skips it. Example: defs [password,
                            // persistPassword, host] put the password on row n, the box on row n+1
                            // and host on row n+2.
                            addDefs(iPanel, c, layout, aDef, inputList, 1, yIndex, level + 1);
                            yIndex++;
                            i += 1;
                            if (inputList.get(nextDef).getComponent() instanceof JCheckBox) {
                                // The CHECK branch builds a CsCheckBox, which makes this cast
                                // hold; the box starts disabled until the pass-through or
                                // authentication rules enable it.
                                savePasswordCheckBox = (CsCheckBox) inputList.get(nextDef).getComponent();
                                savePasswordCheckBox.setEnabled(false);
                                savePasswordCheckBox.updateUI();
                            }
                        }
                    }
                    // if need dependency
                    if (paramDef.getDependencyExpression() != null) {
                        dependencyMap.put(new DependOnData(passwordField, getDependencyValue(paramDef.getDependencyExpression())), getDependencyItem(paramDef
                                .getDependencyExpression()));
                    }
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.JDBC_PROPERTIES) {

                    // JDBC properties are edited in a dialog behind a button. The label goes to
                    // column 0 and the button to column 1 whatever indexX is, and both are added
                    // whatever the def's visibility.
                    c.gridx = 0;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    JLabel label = new JLabel(paramDef.getDisplayName(), SwingConstants.LEFT);
                    label.setBackground(Color.WHITE);
                    layout.setConstraints(label, c);
                    iPanel.add(label);

                    c.gridx = 1;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    JdbcPropButton openButton = new JdbcPropButton(paramDef);
                    openButton.setBackground(Color.WHITE);
                    layout.setConstraints(openButton, c);
                    iPanel.add(openButton);

                    // setDefaultValue only takes a Map, so a cached or default value of another
                    // type leaves the button with its empty sorted map.
                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        openButton.setDefaultValue(attr.getValue());
                    } else if (paramDef.getDefaultValue() != null)
                        openButton.setDefaultValue(paramDef.getDefaultValue());
                    // The baseline is the button's properties map object at this point.
                    inputList.put(paramDef, new DefRecord(paramDef, label, openButton, openButton.getPropertiesMap()));
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        openButton.setDefaultValue(attr.getValue());
                    }
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.VALUE_COLUMN) {
                    // VALUE_COLUMN defs show a key/value table. The cached string is decoded with
                    // ApiAttributeCoder and used only if it decodes to a Map; otherwise the table
                    // starts empty.
                    c.gridx = xIndex;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    c.anchor = GridBagConstraints.NORTHWEST;
                    String name = paramDef.getDisplayName();
                    if (name == null) {
                        name = paramDef.getName();
                    }
                    name = indent + name;
                    JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                    layout.setConstraints(label, c);
                    if (paramDef.getVisible())
                        iPanel.add(label);

                    c.gridx = xIndex + 1;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    Map map = null;
                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        Object val = attr.getValue();
                        if (val == null)
                            val = paramDef.getDefaultValue();
                        if (val != null) {
                            Object temp = ApiAttributeCoder.decodeValueFromString(attr.getName(), attr.getValue(), 32);
                            if (temp instanceof Map) {
                                map = (Map) temp;
                            }
                        }
                    }

                    final String addButtonDesc = "";
                    final String dataKey = "";
                    final String dataKeyAnno = "";
                    final String dataValue = "";
                    final String dataValueAnno = "";
                    // Edits in the table cells and actions on its buttons both record the change
                    // for this def through setChanged.
                    ValuePairPanel valuePairPanel = new ValuePairPanel(addButtonDesc, dataKey, dataValue, map,
                        new DocumentListener() {
                            @Override
                            public void changedUpdate(DocumentEvent e) {
                                setChanged(paramDef);
                            }

                            @Override
                            public void insertUpdate(DocumentEvent e) {
                                setChanged(paramDef);
                            }

                            @Override
                            public void removeUpdate(DocumentEvent e) {
                                setChanged(paramDef);
                            }
                        }, new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent e) {
                                setChanged(paramDef);
                            }
                        }, true
                    );
                    // The table is editable unless the rule is READ_ONLY; the new-versus-existing
                    // enable rule of the other editors does not apply here.
                    valuePairPanel.setEditable(paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY);
                    layout.setConstraints(valuePairPanel, c);
                    if (paramDef.getVisible())
                        iPanel.add(valuePairPanel);
                    // The baseline is the panel's value map at construction. A pending edit is
                    // decoded and loaded into the panel afterwards; if it does not decode to a
                    // Map, the cached map is loaded again.
                    inputList.put(paramDef, new DefRecord(paramDef, label, valuePairPanel, valuePairPanel.getValueMap()));
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        Object temp = ApiAttributeCoder.decodeValueFromString(attr.getName(), attr.getValue(), 32);
                        if (temp instanceof Map) {
                            map = (Map) temp;
                        }
                        valuePairPanel.loadParamMap(map);
                    }
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.LABEL) {
                    // A LABEL def is static text from column indexX to the end of the row. It gets
                    // no DefRecord, so it takes no part in change tracking.
                    c.gridx = xIndex;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    JLabel label = new JLabel(paramDef.getDisplayName());
                    layout.setConstraints(label, c);
                    iPanel.add(label);
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.ENTRY_LABEL) {
                    // ENTRY_LABEL text starts one column to the right, under the editors rather
                    // than the labels.
                    c.gridx = xIndex + 1;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    JLabel label = new JLabel(paramDef.getDisplayName());
                    layout.setConstraints(label, c);
                    iPanel.add(label);
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.PATH) {
                    // A PATH def is one composite row of label, field and browse button; the field
                    // shows the cached value or else the def default.
                    c.gridx = xIndex;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    BrowseText browseText = new BrowseText(indent + paramDef.getDisplayName());
                    final JTextField textField = browseText.getTextField();
                    textField.setBackground(Color.WHITE);
                    layout.setConstraints(browseText, c);
                    iPanel.add(browseText);
                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        textField.setText(attr.getValue());
                    } else {
                        Object val = paramDef.getDefaultValue();
                        textField.setText(val.toString());
                    }
                    // The PATH editor follows the usual enable rule and, while an existing data
                    // source is edited, is also disabled unless that data source is editable.
                    final boolean enable = isNewDataSource()
                        ? paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY
                        : paramDef.getUpdateRule() == CaAttributeUpdateRule.READ_WRITE
                        && paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY;
                    if (editingDs != null)
                        browseText.setEnabled(enable && editingDs.isEditable());
                    else
                        browseText.setEnabled(enable);

                    // The record uses the composite's inner label and field, so change coloring
                    // applies to that label and change detection reads the field text.
                    inputList.put(paramDef, new DefRecord(paramDef, browseText.getLabel(), textField, textField.getText()));
                    textField.getDocument().addDocumentListener(
                        new DocumentListener()
                    {
                        @Override
                        public void changedUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }

                        @Override
                        public void insertUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }

                        @Override
                        public void removeUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }
                    });
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        textField.setText(attr.getValue());
                    }

                    // Add item to some list with key as paramDef and label comp
                    labelCompMap.put("label", null);
                    labelCompMap.put("comp", browseText);
                    newItemList.put(paramDef, labelCompMap);
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.SCHEMA) {
                    // A SCHEMA def shows a disabled field with a browse button in the next column.
                    // The field changes only through the schema chooser, whose setText fires the
                    // document listener below and records the change.
                    c.gridx = xIndex;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    JLabel label = new JLabel(indent + paramDef.getDisplayName(), SwingConstants.LEFT);
                    label.setBackground(Color.WHITE);
                    layout.setConstraints(label, c);
                    iPanel.add(label);
                    c.gridx = xIndex + 1;
                    // leave room for the browse button
                    c.gridwidth = 1;
                    c.weightx = 1;

                    final JTextField textField = new JTextField(24);
                    textField.setBackground(Color.WHITE);
                    layout.setConstraints(textField, c);
                    iPanel.add(textField);
                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        textField.setText(attr.getValue());
                    } else {
                        Object val = paramDef.getDefaultValue();
                        textField.setText(val.toString());
                    }
                    textField.setEnabled(false);
                    // The def's annotation is shown as the label's tooltip.
                    label.setToolTipText(paramDef.getAnnotation());
                    inputList.put(paramDef, new DefRecord(paramDef, label, textField, textField.getText()));
                    textField.getDocument().addDocumentListener(
                        new DocumentListener() {
                            @Override
                            public void changedUpdate(DocumentEvent e) {
                                setChanged(paramDef);
                            }

                            @Override
                            public void insertUpdate(DocumentEvent e) {
                                setChanged(paramDef);
                            }

                            @Override
                            public void removeUpdate(DocumentEvent e) {
                                setChanged(paramDef);
                            }
                        }
                    );
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        textField.setText(attr.getValue());
                    }

                    // Add item to some list with key as paramDef and label comp
                    labelCompMap.put("label", label);
                    labelCompMap.put("comp", textField);
                    newItemList.put(paramDef, labelCompMap);

                    // browse button to choose a schema
                    c.gridx = xIndex + 2;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    final JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
                    browseButton.addActionListener(new BrowseSchemaActionListener(textField));
                    layout.setConstraints(browseButton, c);
                    iPanel.add(browseButton);
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.CHOICE
                        || paramDef.getEditorHint() == CaAttributeEditorHint.EDITABLE_CHOICE) {
                    // CHOICE and EDITABLE_CHOICE share one path; only the editable flag differs,
                    // and the allowed values fill the list in their given order.
                    c.gridx = xIndex;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    String name = paramDef.getDisplayName();
                    if (name == null) {
                        name = paramDef.getName();
                    }
                    JLabel label = new JLabel(indent + name + ":", SwingConstants.LEFT);
                    layout.setConstraints(label, c);
                    if (paramDef.getVisible())
                        iPanel.add(label);

                    c.gridx = xIndex + 1;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    JComboBox combo = new JComboBox();
                    combo.setBorder(new EmptyBorder(0, 4, 0, 0));
                    combo.setEditable(paramDef.getEditorHint() == CaAttributeEditorHint.EDITABLE_CHOICE);
                    // Enter typed in the combo's editor also reaches the shared key listener.
                    combo.getEditor().getEditorComponent().addKeyListener(dsKeyListener);
                    combo.setVisible(paramDef.getVisible());
                    List<String> values = paramDef.getAllowedValues();
                    if (values != null)
                        for (int j = 0; j < values.size(); j++) {
                            combo.addItem(values.get(j));
                        }
                    layout.setConstraints(combo, c);
                    if (paramDef.getVisible())
                        iPanel.add(combo);

                    // Read-only choices are disabled for new and existing data sources alike; no
                    // other enable rule applies here.
                    if (paramDef.getUpdateRule() == CaAttributeUpdateRule.READ_ONLY) {
                        combo.setEnabled(false);
                    }

                    // The pass-through combo drives the save-password box only when that box was
                    // built earlier in the same list. setDepend makes the box stay disabled while
                    // the combo shows Disabled.
                    if (paramDef.getName().equalsIgnoreCase("isPassThrough") && savePasswordCheckBox != null) {
                        combo.addActionListener(new PassThruSaveListener(combo, savePasswordCheckBox));
                        savePasswordCheckBox.setDepend(combo);

                    }

                    // The selection comes from the cached value when one exists; otherwise the def
                    // default is selected.
                    if (attributeCacheMap.get(currentIdValue) != null
                            && attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        if ("false".equals(attr.getValue()))
                            // item false is 2nd position
                            combo.setSelectedIndex(1);
                        else
                            combo.setSelectedItem(attr.getValue());
                    } else if (paramValues != null) {
                        if (paramDef.getDefaultValue() != null) {
                            combo.setSelectedItem(paramDef.getDefaultValue());
                            if (paramValues.get(paramDef.getDefaultValue()) != null) {
                                if (paramValues.get(paramDef.getDefaultValue()).equals("false")) {
                                    combo.setSelectedIndex(1);
                                }
                            }
                        }
                    }

                    // Licensing decides whether pass-through can be changed: an unlicensed combo
                    // is disabled and set to Disabled, which through CsCheckBox also keeps a
                    // linked save-password box disabled.
                    if (paramDef.getName().equalsIgnoreCase("isPassThrough")) {
                        passThruCombo = combo;
                        // licensing
                        combo.setName("isPassThrough");
                        combo.setEnabled(Utility.isLicenseAllow(paramDef.getDisplayName()));
                        if (!combo.isEnabled()) {
                            combo.setSelectedItem("Disabled");
                        }
                    }

                    // Example: a licensed combo whose def default is Enabled or true enables the
                    // save-password box, while a default of Disabled, or an unlicensed combo,
                    // leaves it disabled. The def default is read here even when the shown
                    // selection came from the cache.
                    if (paramDef.getName().equalsIgnoreCase("isPassThrough") && savePasswordCheckBox != null) {
                        final String result = paramDef.getDefaultValue();
                        savePasswordCheckBox.setEnabled(combo.isEnabled() && (result.equalsIgnoreCase("Enabled") || result.equalsIgnoreCase("true")));
                    }
                    label.setToolTipText(paramDef.getAnnotation());
                    // The baseline for a choice is the def default, not the shown selection, so a
                    // loaded value that differs from the default is reported as a change.
                    // fixUpItemDefs copies current port and operation values into the defaults,
                    // which makes the two equal for the defs it touches.
                    inputList.put(paramDef, new DefRecord(paramDef, label, combo, paramDef.getDefaultValue()));
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        if (attr.getValue().equals("false")) // item false is 2nd position
                            combo.setSelectedIndex(1);
                        else
                            combo.setSelectedItem(attr.getValue());
                    }

                    // Add item to some list with key as paramDef and label comp
                    labelCompMap.put("label", label);
                    labelCompMap.put("comp", combo);
                    newItemList.put(paramDef, labelCompMap);

                    HashMap subMap = null;
                    if (subDefs != null && subDefs.size() > 0) {
                        subMap = addDefs(iPanel, c, layout, subDefs, inputList, xIndex, yIndex, level + 1);
                        newItemList.putAll(subMap);
                        yIndex += subMap.size();
                    }

                    // determineEnable queues one visibility pass on the event thread now; after
                    // that, each selection records the change and queues the pass again.
                    final DsActionListener comboListener = new DsActionListener(combo, subMap, paramDef);
                    comboListener.determineEnable();
                    combo.addActionListener(comboListener);
                    if (subMap != null) {
                        parentList.add(comboListener);
                    }

                    label.setVisible(paramDef.getVisible());
                    combo.setVisible(paramDef.getVisible());

                    // The authentication combo drives the domain, SPN, Kerberos and ticket-cache
                    // rules through AuthenticationListener; the field keeps this combo after later
                    // displays until another authentication def replaces it.
                    if (paramDef.getName().equalsIgnoreCase("authentication")) {
                        authenticationCombo = combo;
                        combo.addActionListener(new AuthenticationListener(combo));

                    }

                    if (paramDef.getDependencyExpression() != null) {
                        // e.g. persistPassword=true
                        dependencyMap.put(new DependOnData(combo, getDependencyValue(paramDef.getDependencyExpression())), getDependencyItem(paramDef
                                .getDependencyExpression()));
                    }

                } else if (paramDef.getEditorHint() == CaAttributeEditorHint.GROUP) {
                    // A GROUP def adds no component; it registers a ButtonGroup under its display
                    // name, replacing any group already stored under that name.
                    final ButtonGroup tempGroup = new ButtonGroup();
                    buttonGroupMap.put(paramDef.getDisplayName(), tempGroup);
                } else if (paramDef.getEditorHint() == CaAttributeEditorHint.TAB_GROUP) {
                    // A TAB_GROUP def adds no component here; it only ensures an empty list under
                    // its name in tabGroupMap.
                    if (tabGroupMap.get(paramDef.getName()) == null) {
                        tabGroupMap.put(paramDef.getName(), new ArrayList<String>());
                    }
                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.RADIO) {
                    // A RADIO def spans the row and joins the button group named in its own def
                    // name. It starts selected only when the cached value is a Boolean true.
                    c.gridx = xIndex;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 0;
                    String name = paramDef.getDisplayName();
                    if (name == null) {
                        name = paramDef.getName();
                    }
                    name = indent + name;
                    final JRadioButton radio = new JRadioButton(name);
                    resolveGroup(paramDef.getName(), radio);

                    layout.setConstraints(radio, c);
                    if (paramDef.getVisible())
                        iPanel.add(radio);

                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        Object val = attr.getValue();
                        if (val == null)
                            val = paramDef.getDefaultValue();
                        if (val instanceof Boolean) {
                            if (((Boolean) val).booleanValue()) {
                                radio.setSelected(true);
                            }
                        }
                    }
                    // Beyond the usual rule, an existing data source that is not editable disables
                    // the radio. This result also decides below whether the sub-editor visibility
                    // pass runs at build time.
                    boolean enable = isNewDataSource()
                        ? paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY
                        : paramDef.getUpdateRule() == CaAttributeUpdateRule.READ_WRITE && paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY;
                    if (editingDs != null)
                        enable = enable && editingDs.isEditable();
                    radio.setEnabled(enable);
                    radio.addKeyListener(dsKeyListener);
                    // The radio is also its own label for coloring, and its baseline is its
                    // selection before any pending value is restored.
                    inputList.put(paramDef, new DefRecord(paramDef, radio, radio, radio.isSelected()));
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        Object val = attr.getValue();
                        if (val == null)
                            val = paramDef.getDefaultValue();
                        if (val instanceof Boolean) {
                            if (((Boolean) val).booleanValue()) {
                                radio.setSelected(true);
                            }
                        }
                    }

                    // Add item to some list with key as paramDef and label comp
                    labelCompMap.put("label", null);
                    labelCompMap.put("comp", radio);
                    newItemList.put(paramDef, labelCompMap);

                    radio.addActionListener(
                        new ActionListener()
                    {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            radioSetChanged(ae, paramDef);
                        }
                    });
                    HashMap subMap = null;
                    if (subDefs != null && subDefs.size() > 0) {
                        subMap = addDefs(iPanel, c, layout, subDefs, inputList, xIndex, yIndex, level + 1);
                        newItemList.putAll(subMap);
                        yIndex += subMap.size();
                    }
                    // The visibility pass runs at build time only for an enabled radio. The
                    // listener is also added as a second action listener, so each click records
                    // the change again and repeats the pass.
                    final RadioChangeListener radioListener = new RadioChangeListener(radio, subMap, paramDef);
                    if (enable) {
                        radioListener.determineEnable();
                    }
                    radio.addActionListener(radioListener);

                    // indent
                    radio.setBorder(new EmptyBorder(0, 10, 0, 0));

                    if (subMap != null) {
                        parentList.add(radioListener);
                    }

                    if (paramDef.getDependencyExpression() != null) {
                        // e.g. sslEnable=true
                        dependencyMap.put(new DependOnData(radio, getDependencyValue(paramDef.getDependencyExpression())), getDependencyItem(paramDef
                                .getDependencyExpression()));
                    }

                } else if (paramDef.getEditorHint() == CaAttributeEditorHint.CHECK) {

                    // A check box is placed at column level, not indexX, so each nesting level
                    // moves it one column to the right; the box is also its own label for
                    // coloring.
                    c.gridx = level;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 0;
                    final CsCheckBox check = new CsCheckBox(paramDef.getDisplayName());
                    layout.setConstraints(check, c);
                    if (paramDef.getVisible())
                        iPanel.add(check);
                    if (attributeCacheMap.get(currentIdValue) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        // A non-null cached value wins, else the def default. A String selects the
                        // box only when it equals true exactly, and a Boolean only when true.
                        Object val = (attr != null && attr.getValue() != null) ? attr.getValue() : paramDef.getDefaultValue();
                        if (val != null && val instanceof Boolean)
                            if (((Boolean) val).booleanValue()) {
                                check.setSelected(true);
                            }
                        if (val != null && val instanceof String) {
                            check.setSelected(val.equals("true"));
                        }
                    }
                    // Read-only check boxes are disabled; no other enable rule applies to them.
                    if (paramDef.getUpdateRule() == CaAttributeUpdateRule.READ_ONLY) {
                        check.setEnabled(false);
                    }

                    check.addActionListener(
                        new ActionListener()
                    {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            setChanged(paramDef);
                        }
                    });

                    // The baseline is the selection before a pending edit is restored.
                    inputList.put(paramDef, new DefRecord(paramDef, check, check, check.isSelected()));

                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        Object val = attr.getValue();
                        if (val == null)
                            val = paramDef.getDefaultValue();
                        else if (val instanceof Boolean) {
                            if (((Boolean) val).booleanValue()) {
                                check.setSelected(true);
                            }
                        } else if (val instanceof String) {
                            check.setSelected(val.equals("true"));
                        }
                    }
                    // Add item to some list with key as paramDef and label comp
                    newItemList.put(paramDef, labelCompMap);

                    // if need dependency
                    if (paramDef.getDependencyExpression() != null) {
                        // e.g. persistPassword=true
                        dependencyMap.put(new DependOnData(check, getDependencyValue(paramDef.getDependencyExpression())), getDependencyItem(paramDef
                                .getDependencyExpression()));
                    }

                    // The box becomes the save-password box when it is named persistPassword and
                    // its dependency expression contains an equals sign, which getDependencyValue
                    // needs to return non-null.
                    if (getDependencyValue(paramDef.getDependencyExpression()) != null) {
                        if (paramDef.getName().equalsIgnoreCase("persistPassword")) {
                            savePasswordCheckBox = check;
                        }
                    }

                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.RADIO_TEXT
                        || paramDef.getEditorHint() == CaAttributeEditorHint.RADIO_SCHEMA) {

                    // RADIO_TEXT and RADIO_SCHEMA pair a radio with a text field, and the schema
                    // kind adds a browse button. A non-null cached value, or the def default when
                    // the cached value is null, selects the radio and fills the field.
                    c.gridx = xIndex;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 0;
                    String name = paramDef.getDisplayName();
                    if (name == null) {
                        name = paramDef.getName();
                    }
                    name = indent + name;
                    final RadioText radioText = new RadioText(name,
                            paramDef.getEditorHint() == CaAttributeEditorHint.RADIO_SCHEMA);
                    resolveGroup(paramDef.getName(), radioText.getRadioButton());

                    layout.setConstraints(radioText, c);
                    if (paramDef.getVisible())
                        iPanel.add(radioText);
                    boolean selected = false;
                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        Object val = attr.getValue();
                        if (val == null)
                            val = paramDef.getDefaultValue();
                        if (val != null) {
                            selected = true;
                            radioText.getRadioButton().setSelected(selected);
                            radioText.getTextField().setText(val.toString());
                        }
                    }

                    final boolean enable = isNewDataSource()
                        ? paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY
                        : paramDef.getUpdateRule() == CaAttributeUpdateRule.READ_WRITE && paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY;
                    radioText.getRadioButton().setEnabled(enable);
                    // The field is editable only while its radio starts selected and the usual
                    // enable rule allows editing.
                    radioText.getTextField().setEnabled(enable && selected);
                    radioText.getRadioButton().addActionListener(
                        new ActionListener()
                    {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            radioSetChanged(ae, paramDef);
                        }
                    });
                    radioText.getRadioButton().addKeyListener(dsKeyListener);
                    radioText.getTextField().getDocument().addDocumentListener(
                        new DocumentListener()
                    {
                        @Override
                        public void changedUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }

                        @Override
                        public void insertUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }

                        @Override
                        public void removeUpdate(DocumentEvent e) {
                            setChanged(paramDef);
                        }
                    });
                    radioText.getTextField().addKeyListener(dsKeyListener);

                    // The record's component is the text field and its label is the radio, so
                    // checkValueChange compares the trimmed field text with the baseline and
                    // colors the radio when they differ.
                    inputList.put(paramDef, new DefRecord(paramDef, radioText.getRadioButton(), radioText.getTextField(), radioText.getTextField().getText()));
                    // Add item to some list with key as paramDef and label comp
                    labelCompMap.put("label", null);
                    labelCompMap.put("comp", radioText);
                    newItemList.put(paramDef, labelCompMap);

                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {
                        radioText.getTextField().setText(attr.getValue());
                    }

                }

                else if (paramDef.getEditorHint() == CaAttributeEditorHint.KEY_STORE) {
                    // KEY_STORE defs use a key store panel filled by decoding the cached string; a
                    // value that does not decode to a Map leaves the panel empty.
                    c.gridx = xIndex;
                    c.gridwidth = 1;
                    c.weightx = 0;
                    String name = paramDef.getDisplayName();
                    if (name == null) {
                        name = paramDef.getName();
                    }
                    name = indent + name;
                    JLabel label = new JLabel(name + ":", SwingConstants.LEFT);
                    layout.setConstraints(label, c);
                    if (paramDef.getVisible())
                        iPanel.add(label);

                    c.gridx = xIndex + 1;
                    c.gridwidth = GridBagConstraints.REMAINDER;
                    c.weightx = 1;
                    final KeyStorePanel keyStorePanel = new KeyStorePanel();
                    layout.setConstraints(keyStorePanel, c);
                    if (paramDef.getVisible())
                        iPanel.add(keyStorePanel);

                    if (attributeCacheMap.get(currentIdValue).get(paramDef.getName()) != null) {
                        final CaAttribute attr = attributeCacheMap.get(currentIdValue).get(paramDef.getName());
                        Object val = attr.getValue();
                        if (val == null)
                            val = paramDef.getDefaultValue();
                        if (val != null) {
                            Object temp = ApiAttributeCoder.decodeValueFromString(attr.getName(), attr.getValue(), 32);
                            if (temp instanceof Map) {
                                keyStorePanel.setKeyStoreMap((Map) temp);
                            }
                        }
                    }
                    final boolean enable = isNewDataSource()
                        ? paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY
                        : paramDef.getUpdateRule() == CaAttributeUpdateRule.READ_WRITE && paramDef.getUpdateRule() != CaAttributeUpdateRule.READ_ONLY;
                    // Editability follows the usual new-versus-existing rule.
                    keyStorePanel.setEditable(enable);
                    label.setVisible(paramDef.getVisible());
                    keyStorePanel.setVisible(paramDef.getVisible());
                    // The baseline is the panel's key store map at this point; dispose later finds
                    // the panel through inputList.
                    inputList.put(paramDef, new DefRecord(paramDef, label, keyStorePanel, keyStorePanel.getKeyStoreMap()));
                    final CaAttribute attr = getModifiedAttribute(currentIdValue, paramDef.getName());
                    if (attr != null) {

                        Object val = attr.getValue();
                        if (val == null)
                            val = paramDef.getDefaultValue();
                        if (val != null) {
                            Object temp = ApiAttributeCoder.decodeValueFromString(attr.getName(), attr.getValue(), 32);
                            if (temp instanceof Map) {
                                keyStorePanel.setKeyStoreMap((Map) temp);
                            }
                        }
                    }

                    // Add item to some list with key as paramDef and label comp
                    labelCompMap.put("label", label);
                    labelCompMap.put("comp", keyStorePanel);
                    newItemList.put(paramDef, labelCompMap);
                    // Each change to the key store contents records the change for this def.
                    keyStorePanel.addChangeListener(
                        new ChangeListener()
                    {
                        @Override
                        public void stateChanged(ChangeEvent e) {
                            setChanged(paramDef);
                        }
                    });
                }

                // After each editor is built, its label color is refreshed against its baseline
                // without notifying anyone; a def with no record, such as LABEL or GROUP, is
                // skipped.
                checkChanged(paramDef);
                settleDependOnData(); // For the time being, this invocation is neutral.

                iPanel.setBorder(BorderFactory.createEmptyBorder());
            }
        }

        // The authentication rules run once the whole list is built, so each dependent editor of
        // this grid is already in dependencyMap.
        if (authenticationCombo != null) {
            setEnabledAuthentication();
        }

        // Keys are the defs built in this call and values are maps with label and comp entries;
        // the CHECK branch stores an empty map.
        return newItemList;
    }

    /**
     * Return the left-hand side token of expression
     * @param expression
     * @return
     */
    String getDependencyItem(String expression) {
        // Example: sslEnable = true gives sslEnable. Null, or an expression without an equals
        // sign, gives null.
        if (expression != null && expression.contains("=")) {
            return expression.substring(0, expression.indexOf("=")).trim();
        }
        return null;
    }

    /**
     * Return the right-hand side token of expression
     * @param expression
     * @return
     */
    String getDependencyValue(String expression) {
        // Example: sslEnable = true gives true; with a=b=c the result is b=c, since only the first
        // equals sign splits.
        if (expression != null && expression.contains("=")) {
            return expression.substring(expression.indexOf("=") + 1).trim();
        }
        return null;
    }

    /**
     *
     * @param ae
     * @param paramDef
     */
    private void radioSetChanged(ActionEvent ae, CaAttributeDef paramDef) {
        // Records the change, then for each record whose component is a RadioText enables its text
        // field only when its radio is the event source.
        setChanged(paramDef);

        for (DefRecord record : inputList.values()) {
            if (record.getComponent() instanceof RadioText) {
                RadioText temp = (RadioText) record.getComponent();
                temp.getTextField().setEnabled((temp.getRadioButton() == ae.getSource()));
            }
        }
    }

    protected boolean isNewDataSource() {
        // Every choice between new and existing data source rules reads this, and it depends only
        // on editingDs.
        return (editingDs == null);
    }

    /**
     * Disposes this object and its children.
     */
    public void dispose() {
        // Releases the find panel once, then each key store panel of the current display; editors
        // of earlier displays were removed from inputList when the panel was rebuilt.
        if (findTextPanel != null) {
            findTextPanel.dispose();
            findTextPanel = null;
        }
        final Iterator itt = inputList.values().iterator();
        while(itt.hasNext()) {
            final DefRecord dr = (DefRecord)itt.next();
            if(dr.getComponent() instanceof KeyStorePanel) {
                ((KeyStorePanel)dr.getComponent()).dispose();

            }
        }
    }

    /**
     * Based on paramDef.editHint, assign a paramDef to its tab group
     *
     * @param attrList
     */
    private void resolveTab(List<CaAttributeDef> attrList) {
        // tabName carries over from def to def, so each def joins the tab of the closest TAB def
        // before it, and defs before the first TAB def go to NO_TAB. Example: [host, Security:TAB,
        // user, pass] gives NoTab: [host] and Security: [Security:TAB, user, pass].
        String tabGroup = "";
        String tabName = "";
        final Iterator<CaAttributeDef> iter = attrList.iterator();
        while (iter.hasNext()) {
            final CaAttributeDef attr = iter.next();
            if (attr.getEditorHint() == CaAttributeEditorHint.TAB_GROUP || attr.getEditorHint() == CaAttributeEditorHint.TAB) {
                // Names are split on slashes and the markers are searched in each part; the first
                // part that carries one decides.
                String[] temp = attr.getName().split("/");
                if (temp.length <= 0)
                    return;
                if (attr.getEditorHint() == CaAttributeEditorHint.TAB_GROUP) {
                    for (int ii = 0; ii < temp.length; ii++) {
                        // indexOf greater than 0 needs at least one character before :TABGROUP, so
                        // a part that starts with the marker gives no group name.
                        if (temp[ii].indexOf(":TABGROUP") > 0) {
                            tabGroup = temp[ii].substring(0, temp[ii].indexOf(":TABGROUP"));
                            break;
                        }
                    }
                } else { // tab
                    for (int ii = 0; ii < temp.length; ii++) {
                        // A part containing :TABGROUP is excluded here, so a tab-group marker is
                        // not taken for a tab.
                        if (temp[ii].indexOf(":TAB") > -1 && temp[ii].indexOf(":TABGROUP") < 0) {
                            tabName = temp[ii].substring(0, temp[ii].indexOf(":TAB"));
                            break;
                        }
                    }

                }
            }
            // Default tab if the tab is not explicitly defined
            if (tabName.length() == 0) {
                tabName = NO_TAB;
            }
            List<CaAttributeDef> compList = tabMap.get(tabName);
            if (compList == null) {
                compList = new ArrayList<CaAttributeDef>();
                tabMap.put(tabName, compList);
            }
            compList.add(attr);
        }

    }

    /**
     * Assign radio to button group based on its group name (saved in the attribute name)
     *
     * @param name
     * @param radio
     */
    private void resolveGroup(final String name, final JRadioButton radio) {

        // Example: a radio named auth:BUTTON_GROUP/basic joins group auth; a name without the
        // marker leaves it ungrouped. Groups are created on first use and shared by each radio
        // naming them, across displays, since buttonGroupMap is not cleared on display.
        final String[] temp = name.split("/");
        if (temp.length <= 0)
            return;
        String groupName = "";
        for (int ii = 0; ii < temp.length; ii++) {
            if (temp[ii].indexOf(":BUTTON_GROUP") > -1) {
                groupName = temp[ii].substring(0, temp[ii].indexOf(":BUTTON_GROUP"));
                break;
            }
        }
        if (groupName.length() == 0)
            return;

        ButtonGroup bg = buttonGroupMap.get(groupName);
        if (bg == null) {
            bg = new ButtonGroup();
            buttonGroupMap.put(groupName, bg);
        }
        bg.add(radio);
    }

    /**
     * Returns the list of connector names known to the server.
     * @return
     */
    public List<String> getPortConnectorAllowedValues() {
        // Asks the server for GetConnectorNames and splits the first message on commas;
        // StringTokenizer drops empty pieces, so a,,b gives a and b. A failure goes to
        // Utility.handleException, and an empty result becomes the single entry None Available, so
        // the list returned has at least one entry.
        final List<String> connectorNames = new ArrayList<String>();
            final CaSessionPool pool = Utility.getCaSessionPool();
            final CaPerformServerActionResponse result;
            try {
                result = pool.getServerPort().performServerAction("GetConnectorNames", null);
                final CaMessageEntry entry = result.getMessages().get(0);
                final String connectorString = entry.getMessage();

                final StringTokenizer tokenizer = new StringTokenizer(connectorString, ",");

                while(tokenizer.hasMoreTokens()) {
                    final String connectorName = tokenizer.nextToken();
                    connectorNames.add(connectorName);
                }
            } catch (Throwable e) {
                Utility.handleException(e);
            }
         if(connectorNames.isEmpty())
             connectorNames.add("None Available");
        return connectorNames.isEmpty() ? null : connectorNames;
    }

    /**
     * Returns null if the binding profile type is unknown, otherwise whether it is a JMS profile.
     */
    private Boolean isDataSourceBoundToJmsProfile(Map<String, CaAttribute> currentAttrs) {
        // Three outcomes: null when the attributes or bindingProfileType are missing, true when
        // the value equals either JMS binding profile constant exactly, and false otherwise.
        if (currentAttrs == null) {
            return null;
        }
        CaAttribute attr = currentAttrs.get("bindingProfileType");
        if (attr == null) {
            return null;
        }
        boolean jmsPortBindingProfile = BINDING_PROFILE_TYPE_JMS_TIBCO.equals(attr.getValue())
                || BINDING_PROFILE_TYPE_JMS_WSIF.equals(attr.getValue());
        return jmsPortBindingProfile;
    }


    // Only releasing Enter acts, moving the wizard of dsPanel to its next page when dsPanel is
    // set; key presses and typed keys are ignored.
    class DsKeyListener extends KeyAdapter {
        @Override
        public void keyPressed(KeyEvent event){}


        @Override
        public void keyReleased(KeyEvent event){
            if (event.getKeyCode()==KeyEvent.VK_ENTER){
                if (dsPanel!=null){
                    dsPanel.getWizard().clickNext();
                }
            }
        }


        @Override
        public void keyTyped(KeyEvent e){}
    }

    class BrowseText extends JPanel {
        JLabel label = new JLabel();
        JTextField textField = new JTextField(25);
        JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

        public BrowseText(String name) {
            // Label, field and browse button sit left to right with two-pixel gaps.
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            label.setText(name);
            add(label);
            add(Box.createHorizontalStrut(2));
            add(textField);
            add(Box.createHorizontalStrut(2));
            add(browseButton);
            browseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    DsPathSelectionDlg dlg = null;
                    // The path dialog starts from the field's text and is attached to the wizard
                    // when one exists; the field changes only when the dialog reports OK.
                    if (dsPanel == null || dsPanel.getWizard() == null) {
                        dlg = new DsPathSelectionDlg(textField.getText());
                    } else
                        dlg = new DsPathSelectionDlg(dsPanel.getWizard(), textField.getText());
                    Utility.centerOverApplication(dlg);
                    dlg.show();
                    if (dlg.isOk())
                        textField.setText(dlg.getPathText());
                }
            });
        }

        @Override
        public void setEnabled(boolean value) {
            // The three parts are enabled or disabled together; the panel's own enabled flag stays
            // as it was, since the superclass method is not called.
            label.setEnabled(value);
            textField.setEnabled(value);
            browseButton.setEnabled(value);
        }

        public JButton getBrowseButton() {
            return browseButton;
        }

        public JTextField getTextField() {
            return textField;
        }

        public JLabel getLabel() {
            return label;
        }
    }

    class RadioText extends JPanel {
        JRadioButton radio;
        JTextField textField = new JTextField(25);
        JButton browseButton = new JButton(Utility.getResourceString("general.browse"));

        public RadioText(String name, boolean bBrowse) {
            // The radio has a ten-pixel left inset; the browse button exists in both cases but is
            // only wired and added when bBrowse is true.
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            radio = new JRadioButton(name);
            radio.setBorder(new EmptyBorder(0, 10, 0, 0));
            add(radio);
            add(textField);

            if (bBrowse) {
                browseButton.addActionListener(new BrowseSchemaActionListener(textField));
                add(browseButton);
            }
        }

        public JRadioButton getRadioButton() {
            return radio;
        }

        public boolean isSelected() {
            return radio.isSelected();
        }

        public JButton getBrowseButton() {
            return browseButton;
        }

        public JTextField getTextField() {
            return textField;
        }
    }

    /**
     * Lets the user choose a schema and stores its path in a text field.
     */
    class BrowseSchemaActionListener implements ActionListener {
        JTextField textField;

        /**
         * Constructor
         *
         * @param field - the text field to store the value to.
         */
        public BrowseSchemaActionListener(JTextField field) {
            textField = field;
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            // The chooser starts from the root of the composite service tree, and the chosen path
            // is written as text, which fires any document listener on the field.
            final ChooseDefinitionDlg dlg = new ChooseDefinitionDlg(
                UserPreference.getCsModelerFrame(),
                Utility.getDbTreesPanel().getCompositeServiceRoot().getPathToRoot(),
                Utility.getResourceString("ChooseDefinitionDlg.chooseSchema"),
                Utility.getResourceString("ChooseDefinitionDlg.schema"),
                false, true, null
            );
            Utility.centerOverApplication(dlg);

            dlg.setSize(new Dimension(600, 400));
            dlg.setVisible(true);

            // A cancelled chooser leaves the field untouched.
            if (dlg.isOk()) {
                textField.setText(dlg.getSelectedPath().toString());
            }
        }
    }

    private void settleDependOnData() {
        final Iterator<DependOnData> iter = dependencyMap.keySet().iterator();
        while (iter.hasNext()) {
            final DependOnData data = iter.next();
            String source = dependencyMap.get(data);
        }
    }

    // Shows or hides the sub-editors in subMap according to comp's state, and records the change
    // for paramDef on each action.
    class DependencyActionListener implements ActionListener {
        HashMap subMap;
        JComponent comp;
        CaAttributeDef paramDef;

        public DependencyActionListener(JComponent c, HashMap map, CaAttributeDef paramDef) {
            subMap = map;
            comp = c;
            this.paramDef = paramDef;
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            setChanged(paramDef);
            determineEnable();
        }

        public void determineEnable() {
            // The pass is queued on the event thread so it runs after the current event, when the
            // new selection is in place.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    determineEnableRun();
                }
            });

        }

        public void determineEnableRun() {

            // A null map means the editor has no sub-editors, so there is nothing to show or hide.
            if (subMap == null)
                return;
            if (subMap.keySet() == null)
                return;
            final Object[] ent = subMap.keySet().toArray();
            for (int e = 0; e < ent.length; e++) {
                final DsPropertyDef df = (DsPropertyDef) ent[e];
                Map labelCompMap = (Map) subMap.get(df);
                JComponent co = (JComponent) labelCompMap.get("comp");
                JLabel label = (JLabel) labelCompMap.get("label");
                // Example: with the combo on Basic, a sub-editor whose dependOnValue is basic is
                // shown and one whose value is Token is hidden, since the match ignores case. With
                // a radio, sub-editors whose value is true show only while it is selected;
                // sub-editors with no value are always shown.
                if (df.getDependOnValue() != null) {
                    if (comp instanceof JComboBox) {
                        JComboBox combo = (JComboBox) comp;
                        String sel = (String) combo.getSelectedItem();
                        if (sel.equalsIgnoreCase(df.getDependOnValue())) {
                            if (label != null) {
                                label.setVisible(true);
                            }
                            co.setVisible(true);
                            co.updateUI();
                        } else {
                            if (label != null) {
                                label.setVisible(false);
                            }
                            co.setVisible(false);
                            co.updateUI();
                        }

                    } else if (comp instanceof JRadioButton) {
                        JRadioButton radio = (JRadioButton) comp;
                        if (co instanceof BrowseText) {
                            BrowseText bt = (BrowseText) co;
                            if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
                                if (label != null) {
                                    label.setVisible(true);
                                }
                                bt.setVisible(true);
                                co.updateUI();
                            } else {
                                if (label != null) {
                                    label.setVisible(false);
                                }
                                bt.setVisible(false);
                                co.updateUI();
                            }
                        } else if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
                            if (label != null) {
                                label.setVisible(true);
                            }
                            co.setVisible(true);
                            co.updateUI();
                        } else {
                            if (label != null) {
                                label.setVisible(false);
                            }
                            co.setVisible(false);
                            co.updateUI();
                        }
                    }
                } else {
                    if (label != null) {
                        label.setVisible(true);
                    }
                    co.setVisible(true);
                }
            }

        }
    }

    // Listener attached to each CHOICE combo: it records the change and then toggles the combo's
    // sub-editors against their dependOnValue.
    class DsActionListener implements ActionListener {
        HashMap subMap;
        JComponent comp;
        CaAttributeDef paramDef;

        public DsActionListener(JComponent c, HashMap map, CaAttributeDef paramDef) {
            subMap = map;
            comp = c;
            this.paramDef = paramDef;
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            setChanged(paramDef);
            determineEnable();
        }

        public void determineEnable() {
            // Deferred like the other combo listener, so the pass reads the selection after the
            // event has finished.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    determineEnableRun();
                }
            });

        }

        public void determineEnableRun() {

            if (subMap == null)
                return;
            if (subMap.keySet() == null)
                return;
            final Object[] ent = subMap.keySet().toArray();
            for (int e = 0; e < ent.length; e++) {
                final DsPropertyDef df = (DsPropertyDef) ent[e];
                Map labelCompMap = (Map) subMap.get(df);
                JComponent co = (JComponent) labelCompMap.get("comp");
                JLabel label = (JLabel) labelCompMap.get("label");
                if (df.getDependOnValue() != null) {
                    if (comp instanceof JComboBox) {
                        JComboBox combo = (JComboBox) comp;
                        String sel = (String) combo.getSelectedItem();
                        // The selected item is compared with dependOnValue ignoring case; a
                        // matching sub-editor and its label are shown, others are hidden.
                        if (sel.equalsIgnoreCase(df.getDependOnValue())) {
                            if (label != null) {
                                label.setVisible(true);
                            }
                            co.setVisible(true);
                            co.updateUI();
                        } else {
                            if (label != null) {
                                label.setVisible(false);
                            }
                            co.setVisible(false);
                            co.updateUI();
                        }

                    } else if (comp instanceof JRadioButton) {
                        JRadioButton radio = (JRadioButton) comp;
                        if (co instanceof BrowseText) {
                            BrowseText bt = (BrowseText) co;
                            if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
                                if (label != null) {
                                    label.setVisible(true);
                                }
                                bt.setVisible(true);
                                co.updateUI();
                            } else {
                                if (label != null) {
                                    label.setVisible(false);
                                }
                                bt.setVisible(false);
                                co.updateUI();
                            }
                        } else if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
                            if (label != null) {
                                label.setVisible(true);
                            }
                            co.setVisible(true);
                            co.updateUI();
                        } else {
                            if (label != null) {
                                label.setVisible(false);
                            }
                            co.setVisible(false);
                            co.updateUI();
                        }
                    }
                } else {
                    if (label != null) {
                        label.setVisible(true);
                    }
                    co.setVisible(true);
                }
            }

        }
    }

    // the following is for JRadioButton only
    class RadioChangeListener implements ActionListener {
        /**
         * Unlike the combo listeners, this pass runs at once rather than on the event queue.
         */
        HashMap subMap;
        JComponent comp;
        CaAttributeDef paramDef;

        public RadioChangeListener(JComponent c, HashMap map, CaAttributeDef paramDef) {
            subMap = map;
            comp = c;
            this.paramDef = paramDef;
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            setChanged(paramDef);
            determineEnable();

        }

        public void determineEnable() {

            if (subMap == null)
                return;
            if (subMap.keySet() == null)
                return;
            final Object[] ent = subMap.keySet().toArray();
            for (int e = 0; e < ent.length; e++) {
                final DsPropertyDef df = (DsPropertyDef) ent[e];
                Map labelCompMap = (Map) subMap.get(df);
                JComponent co = (JComponent) labelCompMap.get("comp");
                JLabel label = (JLabel) labelCompMap.get("label");
                // A sub-def without dependOnValue is given true, so it is shown only while the
                // radio is selected; the value is written into the def and stays for later passes.
                if (df.getDependOnValue() == null) {
                    df.setDependOnValue("true");
                }
                if (df.getDependOnValue() != null) {
                    if (comp instanceof JComboBox) {
                        JComboBox combo = (JComboBox) comp;
                        String sel = (String) combo.getSelectedItem();
                        combo.setSelectedItem(sel);
                        if (sel.equalsIgnoreCase(df.getDependOnValue())) {
                            if (label != null) {
                                label.setVisible(true);
                            }
                            co.setVisible(true);
                            co.updateUI();
                        } else {
                            if (label != null) {
                                label.setVisible(false);
                            }
                            co.setVisible(false);
                            co.updateUI();
                        }
                    } else if (comp instanceof JRadioButton) {
                        JRadioButton radio = (JRadioButton) comp;
                        if (co instanceof BrowseText) {
                            BrowseText bt = (BrowseText) co;
                            if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
                                bt.setVisible(true);
                                if (label != null) {
                                    label.setVisible(true);
                                }
                                co.updateUI();
                            } else {
                                if (label != null) {
                                    label.setVisible(false);
                                }
                                bt.setVisible(false);
                                co.updateUI();
                            }
                        } else if (radio.isSelected() && df.getDependOnValue().equalsIgnoreCase("true")) {
                            if (label != null) {
                                label.setVisible(true);
                            }
                            co.setVisible(true);
                            if (co instanceof JComboBox) {
                                JComboBox comb = (JComboBox) co;
                                comb.setSelectedIndex(comb.getSelectedIndex());
                            }

                            co.updateUI();
                        } else {
                            if (label != null) {
                                label.setVisible(false);
                            }
                            co.setVisible(false);
                            co.updateUI();
                        }
                        co.updateUI();
                    }
                } else {
                    if (label != null) {
                        label.setVisible(true);
                    }
                    co.setVisible(true);
                }
            }

        }
    }

    // Only dependency entries whose value is KERBEROS are handled. The ticket cache and SPN fields
    // are enabled only under Kerberos. Example: with NEGOTIATE selected, an SPN field that depends
    // on authentication=KERBEROS is disabled here, although AuthenticationListener enabled it just
    // before.
    private void setEnabledAuthentication() {
        final String auth = (String) authenticationCombo.getSelectedItem();
        final Iterator<DependOnData> iter = dependencyMap.keySet().iterator();
        while (iter.hasNext()) {
            final DependOnData data = iter.next();
            if (data.value.equalsIgnoreCase("KERBEROS")) {
                if (data.item != ticketCacheTextField && data.item != spnTextField) { // both depend on kerberos and
                                                                                 // ticket cache
                    // items depending on Kerberos are disabled when authentication is Kerberos
                    data.item.setEnabled(!auth.equalsIgnoreCase(data.value));
                    // When the pass-through combo is toggled, the save-password box follows it:
                    // enabled like the combo while it shows Enabled, disabled while it shows
                    // Disabled, and left alone for any other selection.
                    if (data.item == passThruCombo) {
                        if (savePasswordCheckBox != null) {
                            if (passThruCombo.getSelectedItem().toString().equalsIgnoreCase("Enabled")) {

                                savePasswordCheckBox.setEnabled(passThruCombo.isEnabled());
                            } else if (passThruCombo.getSelectedItem().toString().equalsIgnoreCase("Disabled")) {

                                savePasswordCheckBox.setEnabled(false);
                            }
                        }
                    }
                } else {
                    data.item.setEnabled(auth.equalsIgnoreCase(data.value));
                }
            }
        }
        // The ticket-cache rule runs last, so under Kerberos it can disable editors this method
        // has just enabled.
        if (ticketCacheTextField != null)
            setEnabledTicketCache();
    }

    // Example: under Kerberos with an empty, enabled ticket cache field, its dependents are
    // enabled; typing a path disables them, since TicketCacheListener reruns this method on each
    // edit.
    private void setEnabledTicketCache() {
        final String auth = (String) authenticationCombo.getSelectedItem();
        final Iterator<DependOnData> iter = dependencyMap.keySet().iterator();
        while (iter.hasNext()) {
            final DependOnData data = iter.next();
            if (data.value.equalsIgnoreCase("ticketCache")) {

                // Items depending on the ticket cache are enabled with Kerberos authentication
                // only while the ticket cache is empty
                if (data.item != ticketCacheTextField) {

                    if (auth.equalsIgnoreCase("KERBEROS")) {
                        data.item.setEnabled(ticketCacheTextField.isEnabled() && ticketCacheTextField.getText().length() <= 0);
                        if (data.item == passThruCombo) {
                            if (savePasswordCheckBox != null) {
                                if (passThruCombo.getSelectedItem().toString().equalsIgnoreCase("Enabled")) {

                                    // The save-password box is enabled only when the pass-through
                                    // combo is enabled and the ticket cache field is empty; the
                                    // single & evaluates both sides.
                                    savePasswordCheckBox.setEnabled(passThruCombo.isEnabled() & ticketCacheTextField.getText().length() <= 0);
                                } else if (passThruCombo.getSelectedItem().toString().equalsIgnoreCase("Disabled")) {

                                    savePasswordCheckBox.setEnabled(false);
                                }
                            }
                        }
                    } else {
                        // Outside Kerberos the dependents follow targetRes when it is set and are
                        // enabled otherwise.
                        if (targetRes != null)
                            data.item.setEnabled(targetRes.isEditable());
                        else
                            data.item.setEnabled(true);
                        if (data.item == passThruCombo) {
                            if (savePasswordCheckBox != null) {
                                if (passThruCombo.getSelectedItem().toString().equalsIgnoreCase("Enabled")) {

                                    savePasswordCheckBox.setEnabled(passThruCombo.isEnabled());
                                } else if (passThruCombo.getSelectedItem().toString().equalsIgnoreCase("Disabled")) {

                                    savePasswordCheckBox.setEnabled(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Order matters: the view and listeners hear of the edit first, then this def's record is
    // checked, and only if it matches its baseline are the other records scanned. When none
    // differs, resetResourceAttribute drops the resource's pending edits. The def must already be
    // in inputList.
    private void setChanged(CaAttributeDef def) {

        if (parentView != null)
            parentView.setModified(true);
        bChanged = true;
        // notify the registered listeners
        final Iterator<ActionListener> uai = userActionListenerList.iterator();
        // Each registered listener gets an ACTION_PERFORMED event whose command is Action, on
        // every edit, before the change checks run; duplicates in the list are called once per
        // entry.
        while (uai.hasNext())
            uai.next().actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Action"));
        boolean isChanged = inputList.get(def).checkValueChange();
        boolean anyChanged = false;
        if (!isChanged) {
            final Iterator valueIter = inputList.values().iterator();
            while (valueIter.hasNext()) {
                final DefRecord defRec = (DefRecord) valueIter.next();
                if (defRec.checkValueChange()) {
                    anyChanged = true;
                    break;
                }
            }
        } else
            anyChanged = true;

        if (!anyChanged) {
            // all values are back to their originals: drop the pending changes of this resource
            resourceAttributesList.remove(def);
            resetResourceAttribute(currentIdValue);
            revalidate();
            repaint();
        }

        // The tree is told of each change, then the edit is forwarded: a SOAP resource handles it
        // itself, and in a SOAP data source, operation (-303) and port (-302) edits go to SoapUtil
        // with the editor component.
        treePanel.updateEffectiveAttributeSelection(currentIdValue.getPathType());
        if (currentIdValue instanceof SoapResourceIdValue ){
            ((SoapResourceIdValue)currentIdValue).onAttributeChange(def,(inputList.get(def) ).getComponent());
        } else if (treePanel.isSoapDataSource() && currentIdValue.getSubType()==-303){
            SoapUtil.onSoapOperationAttributeChange(dsPath.toString(),currentIdValue.getPathType().path,def,(inputList.get(def) ).getComponent());
        } else if (treePanel.isSoapDataSource() && currentIdValue.getSubType()==-302){
            SoapUtil.onSoapPortAttributeChange(dsPath.toString(), currentIdValue.getPathType().path, def,(inputList.get(def) ).getComponent());
        }
        treePanel.revalidate();
        treePanel.repaint();
    }

    /**
     * Update the change marking of a def without notifying listeners
     *
     * @param def
     */
    private void checkChanged(CaAttributeDef def) {
        // Called while a grid is built, so refreshing the label color here does not mark the view
        // modified, notify listeners or touch the caches.
        if (inputList.get(def) != null)
            inputList.get(def).checkValueChange();
    }

    /**
     * Add a listener for this panel so external objects that instantiate this object can do something on
     * a change event.
     *
     * @param usl
     */
    public void addUserActionListener(ActionListener usl) {
        userActionListenerList.add(usl);
    }

    /**
     * remove a listener
     *
     * @param usl
     */
    public void removeUserActionListener(ActionListener usl) {
        userActionListenerList.remove(usl);
    }

    /**
     * Reset the cached value base on the ResourceIdValue
     *
     * @param idValue
     */
    public void resetResourceAttribute(ResourceIdValue idValue) {
        // Pending entries are matched by path ignoring case and removed from the end backwards, so
        // a removal does not shift entries still to be visited; every match is removed, not only
        // the first.
        attributeModifiedCacheMap.remove(idValue);
        for (int ii = resourceAttributesList.size() - 1; ii >= 0; ii--) {
            if (resourceAttributesList.get(ii).getResourceId().getPath().equalsIgnoreCase(idValue.getPathType().path.toString())) {
                resourceAttributesList.remove(ii);
            }
        }
        // An identity check: only the very ResourceIdValue object on screen triggers a repaint.
        if (currentIdValue == idValue) {
            revalidate();
            repaint();
        }
    }
    /**
     * Evaluate all the attributedef on this AttributeDefPanel for changed or not: update cached modified values
     */
    public void updateModifiedResourceAttributeCache() {
        // Each changed record becomes a CaAttribute with the def's name and type and the value's
        // string form, so a Boolean is stored as true or false. The list feeds
        // resourceAttributesList and the name map feeds attributeModifiedCacheMap.
        final Map<String, CaAttribute> attributeStorageMap = new HashMap<String, CaAttribute>();
        // Nothing is saved until some edit has happened in this panel; after that, each call reads
        // all editors again.
        if (!bChanged) {
            return;
        }
        final List<CaAttribute> resultList = new ArrayList<CaAttribute>();
        Iterator iter = inputList.keySet().iterator();
        while (iter.hasNext()) {
            final CaAttributeDef def = (CaAttributeDef) iter.next();
            final DefRecord dr = inputList.get(def);
            if (dr.checkValueChange()) {
                CaAttribute attribute = new CaAttribute();
                attribute.setName(def.getName());
                attribute.setType(def.getType());
                attribute.setValue(dr.getValue().toString());
                resultList.add(attribute);
                attributeStorageMap.put(attribute.getName(), attribute);
            }
        }

        // SOAP resources keep their edits only in the modified cache and get no pending server
        // entry.
        if(currentIdValue instanceof SoapResourceIdValue){
            attributeModifiedCacheMap.put(currentIdValue, attributeStorageMap);
            return;
        }

        // The resource id sent with pending changes carries path, type and subtype converted for
        // the server API.
        CaPathTypeSubtype caPathTypeSubtype = new CaPathTypeSubtype();
        caPathTypeSubtype.setPath(currentIdValue.getPathType().path.toString());
        caPathTypeSubtype.setType(CaConvertUtil.convertToResourceType(currentIdValue.getPathType().type));
        caPathTypeSubtype.setSubtype(CaConvertUtil.convertToResourceSubType(currentIdValue.getSubType()));

        // nothing changed: drop the pending attributes of this resource
        if (attributeStorageMap.size() == 0) {
            // With no change left, the first pending entry found from the end with this path is
            // removed; unlike resetResourceAttribute, the path match here is case-sensitive.
            for (int ii = resourceAttributesList.size() - 1; ii >= 0; ii--) {
                CaResourceAttributes tempRa = resourceAttributesList.get(ii);
                if (tempRa.getResourceId().getPath().equals(caPathTypeSubtype.getPath())) {
                    resourceAttributesList.remove(ii);
                    break;
                }
            }
            return;
        }
        if (resultList.size() > 0) {
            boolean bFound = false;
            // Each pending entry with this path gets the new list, which replaces earlier edits
            // rather than merging with them; a new entry is added when none exists.
            for (final Iterator<CaResourceAttributes> rai = resourceAttributesList.iterator(); rai.hasNext();) {
                final CaResourceAttributes tempRa = rai.next();
                if (tempRa.getResourceId().getPath().equals(caPathTypeSubtype.getPath())) {
                    tempRa.setAttributes(resultList);
                    bFound = true;
                }
            }
            if (!bFound) {
                final CaResourceAttributes ra = new CaResourceAttributes();
                ra.setResourceId(caPathTypeSubtype);
                ra.setAttributes(resultList);
                resourceAttributesList.add(ra);
            }
        }
        // The modified cache for the resource is replaced as a whole, so attributes that went back
        // to their baseline drop out of it.
        attributeModifiedCacheMap.put(currentIdValue, attributeStorageMap);
    }

    /**
     * @return map of resource to its modified attributes
     */
    public Map<ResourceIdValue, Map<String, CaAttribute>> getAttributeModifiedCacheMap() {
        // The live map is returned, so callers see later updates and their changes affect this
        // panel.
        return attributeModifiedCacheMap;
    }

    public boolean hasModifiedAttributes(ResourceIdValue id) {
        // An empty map counts as unmodified, so a resource whose edits were all undone reads
        // false.
        Map<String, CaAttribute> modifiedAttributes = attributeModifiedCacheMap.get(id);
        return (modifiedAttributes != null && !modifiedAttributes.isEmpty());
    }

    /**
     * @param node
     * @param attributeName
     * @return
     */
    private CaAttribute getModifiedAttribute(ResourceIdValue node, String attributeName) {
        // Null when the resource has no pending edits or none for that name; addDefs then keeps
        // the cached or default value.
        Map<String, CaAttribute> attributeMap = attributeModifiedCacheMap.get(node);
        if (attributeMap != null)
            return attributeMap.get(attributeName);
        return null;
    }

    /**
     * Store the user's attribute changes into the introspection plan entries.
     *
     * @param entryMap - all the user changes are stored to this map
     */
    void getUserInput(Map<String, CaIntrospectionPlanEntry> entryMap) {
        // The editors on screen are flushed first, so the latest edits reach the pending list.
        // Entries are keyed by IntrospectPanel2.generateKey of the resource id; an existing entry
        // keeps its action and only has its attributes replaced, while a new one is created as
        // ADD_OR_UPDATE. Resources with an empty attribute list are skipped.
        updateModifiedResourceAttributeCache();
        if (resourceAttributesList != null && !resourceAttributesList.isEmpty()) {
            for (final CaResourceAttributes resourceAttributes : resourceAttributesList) {
                final List<CaAttribute> attributes = resourceAttributes.getAttributes();
                if (attributes != null && !attributes.isEmpty()) {
                    final String key = IntrospectPanel2.generateKey(resourceAttributes.getResourceId());
                    CaIntrospectionPlanEntry entry = entryMap.get(key);
                    if (entry == null) {
                        entry = new CaIntrospectionPlanEntry();
                        entry.setResourceId(resourceAttributes.getResourceId());
                        entry.setAction(CaIntrospectionPlanAction.ADD_OR_UPDATE);
                        entryMap.put(key, entry);
                    }
                    entry.setAttributes(attributes);
                }
            }
        }
    }

    public boolean isWrappedIntrospector() {
        // Only the defs stored under type 8 with subtype 0 are checked, for one named
        // introspect.wrapped; missing defs give false.
        final TypeSubtypePair dsType = new TypeSubtypePair((short) 8, (short) 0);
        final List<CaAttributeDef> attributeDefs = attributeDefsMap.get(dsType);
        if (attributeDefs != null) {
            for (final CaAttributeDef attributeDef : attributeDefs) {
                if (attributeDef.getName() != null) {
                    if ("introspect.wrapped".equals(attributeDef.getName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Listener for the ticket cache text field
     */
    class TicketCacheListener implements DocumentListener {
        JTextField textField;

        public TicketCacheListener(JTextField co) {
            textField = co;
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            // Each kind of document change reruns setEnabledTicketCache.
            setEnabledTicketCache();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            setEnabledTicketCache();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            setEnabledTicketCache();
        }

    }

    /**
     * Listener for the authentication combobox
     */
    class AuthenticationListener implements ActionListener {
        JComboBox combo;

        public AuthenticationListener(JComboBox co) {
            combo = co;
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            // Domain and SPN are set from the selection first, then setEnabledAuthentication can
            // override them from the dependency entries of the current grid.
            final String auth = (String) combo.getSelectedItem();
            if (domainTextField != null) {
                domainTextField.setEnabled(auth.equalsIgnoreCase("NTLM"));
            }
            if (spnTextField != null) {
                spnTextField.setEnabled(auth.equalsIgnoreCase("NEGOTIATE") || auth.equalsIgnoreCase("KERBEROS"));
            }
            setEnabledAuthentication();
        }

    }

    /**
     * Listener for the pass through combo
     */
    class PassThruSaveListener implements ActionListener {
        JComboBox combo;
        JCheckBox check;

        public PassThruSaveListener(JComboBox co, JCheckBox ch) {
            combo = co;
            check = ch;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Example: choosing Enabled lets the user change the save-password box; any other
            // choice selects the box and disables it.
            final String result = (String) combo.getSelectedItem();
            if (result.equalsIgnoreCase("Enabled")) {
                check.setEnabled(true);
            } else {
                check.setSelected(true);
                check.setEnabled(false);
            }
        }

    }

    class CsCheckBox extends JCheckBox {
        JComboBox dependCombo = null;

        public CsCheckBox(String name) {
            super(name);
        }

        public void setDepend(JComboBox combo) {
            dependCombo = combo;
        }

        @Override
        public void setEnabled(boolean value) {
            // Example: while its linked combo shows Disabled, ignoring case, setEnabled(true)
            // still disables the box; without a linked combo the call passes straight through.
            if (dependCombo != null) {
                final String result = (String) dependCombo.getSelectedItem();
                if (result.equalsIgnoreCase("Disabled")) {
                    super.setEnabled(false);
                } else {
                    super.setEnabled(value);
                }
            } else
                super.setEnabled(value);
        }
    }

    class JdbcPropButton extends JButton implements ActionListener {
        /**
         * The properties map starts as an empty TreeMap, sorted by key; setDefaultValue replaces
         * it only with a Map.
         */
        Map propMap = new TreeMap();
        CaAttributeDef paramDef;

        JdbcPropButton(CaAttributeDef paramDef) {
            super(paramDef.getDisplayName());
            this.paramDef = paramDef;
            addActionListener(this);
        }

        public void setDefaultValue(Object prop) {
            if (prop instanceof Map)
                propMap = (Map) prop;
        }

        public Map getPropertiesMap() {
            return propMap;
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            // The dialog edits the current map; a confirmed result replaces it and records the
            // change, while a cancelled one leaves both the map and the change state as they were.
            final JdbcPropDialog jpd = new JdbcPropDialog(propMap);
            if (jpd.getOk()) {
                propMap = jpd.getValueMap();
                setChanged(paramDef);
            }
        }

    }

    // No equals or hashCode is defined, so each instance is a separate key in dependencyMap.
    class DependOnData {
        public JComponent item; // what item depends on
        public String value; // the value that the item depends on

        DependOnData(JComponent item, String value) {
            this.item = item;
            this.value = value;
        }
    }

    // Pairs a def with its label and editor, the baseline captured when the editor was built, and
    // the value last read by checkValueChange.
    class DefRecord {
        private CaAttributeDef def;
        private JComponent label;
        private JComponent component;
        private Object defaultValue;
        private Object value = null;

        public DefRecord(CaAttributeDef def, JComponent label, JComponent component, Object defaultValue) {
            this.def = def;
            this.label = label;
            this.component = component;
            this.defaultValue = defaultValue;
        }

        public CaAttributeDef getDef() {
            return def;
        }

        public JComponent getComponent() {
            return component;
        }

        public Object getObject() {
            return defaultValue;
        }

        public Object getValue() {
            return value;
        }

        public boolean isChanged() {
            // Compares string forms ignoring case; value is only set by checkValueChange.
            return (value != null && !value.toString().equalsIgnoreCase(defaultValue.toString())) ? true : false;
        }

        public boolean checkValueChange() {
            // value is cleared first so each call reads the editor afresh; the branch is chosen by
            // the editor's class in the order below, and the first match wins.
            value = null;

            if (inputList.get(def).getComponent() instanceof JTextArea) {
                JTextArea textArea = (JTextArea) inputList.get(def).getComponent();
                if (value != null || textArea.getText().length() <= 0) {
                    value = textArea.getText().trim();
                }
            }

            else if (inputList.get(def).getComponent() instanceof JTextField) {
                // Text is trimmed, so surrounding blanks are not a change. Example: a baseline of
                // host1 and a field showing host1 with a trailing space compare equal; an empty
                // field gives the empty string.
                JTextField textField = (JTextField) inputList.get(def).getComponent();
                if ((textField.getText().length() > 0)) {
                    value = textField.getText().trim();
                } else
                    value = "";
            }

            else if (inputList.get(def).getComponent() instanceof SecurePasswordField) {
                final SecurePasswordField passwordField = (SecurePasswordField) inputList.get(def).getComponent();
                final char[] pwdBuf = passwordField.getPassword();
                int pwdBufLength = pwdBuf.length;
                // Wipe the copied password
                EncryptionBuffer.wipeArray(pwdBuf);
                if ((value != null || pwdBufLength <= 0)) {
                    value = passwordField.getPassword();
                }
            }

            else if (inputList.get(def).getComponent() instanceof JComboBox) {
                // A hidden combo leaves value null, so it is not reported as changed.
                JComboBox combo = (JComboBox) inputList.get(def).getComponent();
                if (combo.isVisible())
                    value = (String) combo.getSelectedItem();
            }

            else if (inputList.get(def).getComponent() instanceof JCheckBox) {
                // A check box yields a Boolean in every case: true when selected, FALSE when not.
                JCheckBox check = (JCheckBox) inputList.get(def).getComponent();
                if (value != null || check.isSelected())
                    value = check.isSelected();
                if(value == null && !check.isSelected()) { value = Boolean.FALSE; }
            }

            else if (inputList.get(def).getComponent() instanceof JRadioButton) {
                // An unselected radio leaves value null and is not reported as changed; a selected
                // one gives true.
                JRadioButton radio = (JRadioButton) inputList.get(def).getComponent();
                if (value != null || radio.isSelected())
                    value = radio.isSelected();
            }

            else if (inputList.get(def).getComponent() instanceof RadioText) {
                RadioText radioText = (RadioText) inputList.get(def).getComponent();
                if (radioText.isSelected()) {
                    value = radioText.getTextField().getText().trim();
                }
            }

            else if (inputList.get(def).getComponent() instanceof ValuePairPanel) {
                ValuePairPanel valuePairPanel = (ValuePairPanel) inputList.get(def).getComponent();
                if (value != null || valuePairPanel.getValueMap() != null)
                    value = valuePairPanel.getValueMap();
            }
            else if (inputList.get(def).getComponent() instanceof KeyStorePanel) {
                KeyStorePanel keyStorePanel = (KeyStorePanel) inputList.get(def).getComponent();
                // The key store and JDBC editors report their whole maps as the value.
                value = keyStorePanel.getKeyStoreMap();

            }
            else if (inputList.get(def).getComponent() instanceof JdbcPropButton) {
                JdbcPropButton jpb = (JdbcPropButton) inputList.get(def).getComponent();
                value = jpb.getPropertiesMap();
            }

            // A null baseline with any value counts as a change. A String baseline is compared
            // ignoring case, so Enabled against enabled is unchanged; a Boolean baseline is
            // compared by truth value. A match resets the label to black, a difference colors it
            // with MODIFIED_COLOR.
            if (defaultValue == null && value != null) {
                label.setForeground(MODIFIED_COLOR);
                return true;
            }
            else if (defaultValue instanceof String && value != null) {
                if (((String) value).equalsIgnoreCase((String) defaultValue)) {
                    label.setForeground(Color.BLACK);
                    return false;
                } else {
                    label.setForeground(MODIFIED_COLOR);
                    return true;
                }
            } else if (defaultValue instanceof Boolean && value != null) {
                if (((Boolean) value).booleanValue() == ((Boolean) defaultValue).booleanValue()) {
                    label.setForeground(Color.BLACK);
                    return false;
                } else {
                    label.setForeground(MODIFIED_COLOR);
                    return true;
                }
            }
            if (value instanceof Map) {
                label.setForeground(MODIFIED_COLOR);
            }

            return false;
        }

    }
}
