package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.cache.CacheConstants;
import com.telrator.data.RecordDataType;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSOperation;
import com.telrator.ui.modeler.ns.NSPackagedQuery;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.ns.NSXQueryProcedure;
import com.telrator.ui.modeler.ns.NSXQueryTransformation;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.GetCountAction;
import com.telrator.ui.modeler.view.model.ShowContentsAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CsCacheView extends CsView {
  protected NamespaceNode adminNode;
  protected WCacheInfo_702 cacheInfo;
  protected JPanel otpsPanel = new JPanel();
  protected JButton configureButton = new JButton(Utility.getResourceString("csCacheView.configureCaching")); //$NON-NLS-1$
  protected JPanel cacheToolbarPanel = new JPanel();

  protected Component destroyCacheComponent = null;

  protected ShowContentsAction showContentsAction = null;

  protected GetCountAction getCountAction = null;

  protected DynamicToolbar cacheToolBar = null;
  protected DynamicToolbar generalToolbar = null;
  protected DynamicToolbar destroyCacheToolBar = null;

  protected RefreshCacheAction refreshCacheAction;
  protected ClearCacheAction clearCacheAction;

  //OTPS
  protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("csCacheView.singleTable"), true); //$NON-NLS-1$
  protected JTextField catalogTextField = new JTextField(12);
  protected JTextField schemaTextField = new JTextField(12);
  protected JTextField tablePrefixTextField = new JTextField(12);
  protected JTextField numberOfBucketsTextField = new JTextField(12);
  protected JButton createCacheTableButton = new JButton(Utility.getResourceString("csCacheView.createCacheTable")); //$NON-NLS-1$
  protected JRadioButton otpsAutomaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.createNewTables")); //$NON-NLS-1$
  protected JRadioButton otpsChooseRadio = new JRadioButton(Utility.getResourceString("csCacheView.chooseExistingTables")); //$NON-NLS-1$
  protected JPanel otpsAutomaticPanel = new JPanel();
  protected JPanel otpsChoosePanel = new JPanel();
  protected JCheckBox dropCreateIndexesCheck = new JCheckBox(Utility.getResourceString("csCacheView.dropIndexesBeforeAfter")); //$NON-NLS-1$
  protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel(
      Utility.getResourceString("csCacheView.addTable"), Utility.getResourceString("csCacheView.otpsTables"), null, new ModifiedDocumentListener()); //$NON-NLS-1$ //$NON-NLS-2$

  protected RefreshRateControl refreshControl = new RefreshRateControl();
  protected RefresherHandler refresherHandler = new RefresherHandler();
  protected CsDateTimeEntry startOnDateTimeEntry;

  protected Object view;

  /**
   * Marks the view modified on any text edit, but not while bInit or bLoading is set, so
   * programmatic filling of the fields during setup or loading does not count as a user change.
   */
  class ModifiedDocumentListener implements DocumentListener {
    @Override
    public void insertUpdate(DocumentEvent e) {
      if (!bInit && !bLoading)
        setModified(true);
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
      if (!bInit && !bLoading)
        setModified(true);
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
      if (!bInit && !bLoading)
        setModified(true);
    }
  }

  protected SquareSelectionDialog zeroParameterselectionDialog = null;

  private void buildOTPSPanel() {
    final ButtonGroup otpsGroup = new ButtonGroup();
    otpsGroup.add(otpsAutomaticRadio);
    otpsGroup.add(otpsChooseRadio);
    // Automatic table creation is the initial choice, so the choose-tables panel starts hidden to
    // match.
    otpsAutomaticRadio.setSelected(true);
    otpsChoosePanel.setVisible(false);
    otpsPanel.setBorder(new TitledBorder(
        Utility.getResourceString("csCacheView.tableOtpsCaching"))); //$NON-NLS-1$
    otpsPanel.setLayout(new GridBagLayout());
    otpsAutomaticRadio.setBorder(new EmptyBorder(0, 0, 0, 1));
    otpsPanel.add(otpsAutomaticRadio, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,ir=16")); //$NON-NLS-1$
    otpsPanel.add(otpsChooseRadio, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1,w=3")); //$NON-NLS-1$
    otpsPanel.add(otpsAutomaticPanel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,wx=1,w=4")); //$NON-NLS-1$
    otpsPanel.add(otpsChoosePanel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2,wx=1,w=4")); //$NON-NLS-1$

    otpsAutomaticRadio.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        setModified(true);
        otpsAutomaticPanel.setVisible(true);
        otpsChoosePanel.setVisible(false);
        // Switching back to automatic only changes the bucket mode; storage targets are left as
        // they are.
        cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
      }
    });
    otpsChooseRadio.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        setModified(true);
        otpsAutomaticPanel.setVisible(false);
        otpsChoosePanel.setVisible(true);
        // Switching to existing tables discards any previously chosen storage targets by replacing
        // them with an empty map before the mode becomes MANUAL.
        cacheInfo.setStorageTargets(new HashMap<>());
        cacheInfo.setBucketMode(CacheConstants.MANUAL);
      }
    });
    catalogTextField.getDocument().addDocumentListener(new ModifiedDocumentListener());
    schemaTextField.getDocument().addDocumentListener(new ModifiedDocumentListener());
    tablePrefixTextField.getDocument().addDocumentListener(new ModifiedDocumentListener());
    numberOfBucketsTextField.getDocument().addDocumentListener(new ModifiedDocumentListener());

    otpsAutomaticPanel.setLayout(new GridBagLayout());
    otpsAutomaticPanel.add(new JLabel(Utility.getResourceString("csCacheView.tableCatalog")), //$NON-NLS-1$
        Utility.gbc(0, 0, "fill=h,anchor=w,insets=2")); //$NON-NLS-1$
    otpsAutomaticPanel.add(catalogTextField, Utility
        .gbc(1, 0, "fill=h,anchor=w,insets=2,ir=6")); //$NON-NLS-1$
    otpsAutomaticPanel.add(new JLabel(Utility.getResourceString("csCacheView.tableSchema")), //$NON-NLS-1$
        Utility.gbc(2, 0, "fill=h,anchor=w,insets=2")); //$NON-NLS-1$
    otpsAutomaticPanel.add(schemaTextField, Utility
        .gbc(3, 0, "fill=h,anchor=w,insets=2,ir=6")); //$NON-NLS-1$
    otpsAutomaticPanel.add(new JLabel(Utility.getResourceString("csCacheView.tablePrefix")), //$NON-NLS-1$
        Utility.gbc(0, 1, "fill=h,anchor=w,insets=2")); //$NON-NLS-1$
    otpsAutomaticPanel.add(tablePrefixTextField, Utility
        .gbc(1, 1, "fill=h,anchor=w,insets=2,ir=6")); //$NON-NLS-1$
    otpsAutomaticPanel.add(new JLabel(Utility.getResourceString("csCacheView.numberOfBuckets")), //$NON-NLS-1$
        Utility.gbc(2, 1, "fill=h,anchor=w,insets=2")); //$NON-NLS-1$
    otpsAutomaticPanel.add(numberOfBucketsTextField, Utility
        .gbc(3, 1, "fill=none,anchor=w,insets=2,ir=16")); //$NON-NLS-1$
    createCacheTableButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        createAutomaticTable();
      }
    });
    otpsAutomaticPanel.add(createCacheTableButton,
        Utility.gbc(4, 1, "fill=none,anchor=w,insets=2,wx=1")); //$NON-NLS-1$
    // Index dropping and recreation is on by default; toggling it marks the view modified.
    dropCreateIndexesCheck.setSelected(true);
    otpsAutomaticPanel.add(dropCreateIndexesCheck, Utility.gbc(0, 2,
        "fill=none,anchor=w,w=4,insets=2")); //$NON-NLS-1$
    dropCreateIndexesCheck.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        setModified(true);
      }
    });

    otpsChoosePanel.setLayout(new GridBagLayout());
    otpsChoosePanel.add(browseCacheValuesPanel,
        Utility.gbc(0, 0, "fill=h,anchor=nw,insets=2,wx=1,w=2")); //$NON-NLS-1$
  }

  /**
   * Returns null when there is no admin node or when the node is not a procedure, SQL table or
   * physical table node.
   */
  public RecordDataType getResourceSignature() {
    if (adminNode == null)
      return null;

    RecordDataType rdt = null;
    if (adminNode instanceof ProcedureNode) {
      rdt = ((ProcedureNode) adminNode).getProcedure().getWProcedure().getSignature();
    }
    else if (adminNode instanceof SqlTableNode) {
      rdt = ((SqlTableNode) adminNode).getSqlTable().getWTable().getSignature();
    }
    else if (adminNode instanceof PhysicalTableNode) {
      rdt = ((PhysicalTableNode) adminNode).getTable().getWTable().getSignature();
    }

    return rdt;
  }

  public void createAutomaticTable() {
    // Validation runs in a fixed order (cache data source, prefix, bucket count) and stops at the
    // first failure, focusing the offending field so only one error dialog is shown per click.
    if (getCacheDatasource().length() == 0) {
      JOptionPane.showMessageDialog(this,
          Utility.getResourceString("csCacheView.pleaseSpecifiedCacheDb"), Utility.getResourceString("general.error"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          JOptionPane.ERROR_MESSAGE);
      userDefinedRadio.getTextField().requestFocus();
      return;
    }
    if (tablePrefixTextField.getText().trim().length() == 0) {
      JOptionPane.showMessageDialog(this,
          Utility.getResourceString("csCacheView.pleaseEnterTablePrefix"), Utility.getResourceString("general.error"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          JOptionPane.ERROR_MESSAGE);
      tablePrefixTextField.requestFocusInWindow();
      return;
    }
    // The bucket count must be non-blank and pass Utility.numberCheck before the zero test below,
    // so Integer.parseInt further down only sees text that passed that check.
    if (numberOfBucketsTextField.getText().trim().length() == 0
        || !Utility.numberCheck(numberOfBucketsTextField.getText().trim())) {
      JOptionPane.showMessageDialog(this,
          Utility.getResourceString("csCacheView.pleaseEnterNumBuckets"), Utility.getResourceString("general.error"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          JOptionPane.ERROR_MESSAGE);
      numberOfBucketsTextField.requestFocusInWindow();
      return;
    }
    // Only the literal "0" is rejected here; a value such as "00" passes this string comparison
    // and reaches parseInt as zero.
    if (numberOfBucketsTextField.getText().trim().equals("0")) { //$NON-NLS-1$
      JOptionPane.showMessageDialog(this,
          Utility.getResourceString("csCacheView.BucketCannotLessThan1"), Utility.getResourceString("general.error"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          JOptionPane.ERROR_MESSAGE);
      return;
    }

    String title = Utility.getResourceString("csCacheView.ddlFor") + " " + getDisplayName(); //$NON-NLS-1$ //$NON-NLS-2$

    // The view's cache info is refreshed and overwritten with the automatic-bucket settings before
    // the DDL is fetched, so the server sees the values currently typed rather than the last saved
    // ones.
    cacheInfo = getViewCacheInfo();
    cacheInfo.setStorageSource(getCacheDatasource());
    cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
    cacheInfo.setStorageType("DATA_SOURCE_OTPS"); //$NON-NLS-1$
    cacheInfo.setBucketCatalog(catalogTextField.getText());
    cacheInfo.setBucketSchema(schemaTextField.getText());
    cacheInfo.setBucketPrefix(tablePrefixTextField.getText());
    // The trimmed text is parsed, while catalog, schema and prefix above are stored untrimmed
    // exactly as typed.
    cacheInfo.setNumBuckets(Integer.parseInt(numberOfBucketsTextField.getText().trim()));

    try {
      // Both the fetch and the dialog use getServerBoundCacheInfo() and the current resource
      // signature; any failure, including a null signature path, is routed to
      // Utility.handleException instead of propagating.
      String text = adminNode.getResource().getWResource().fetchCacheDDL(getServerBoundCacheInfo(),
          getResourceSignature(), null);
      ShowDDLDialog sd = new ShowDDLDialog(adminNode.getResource().getWResource(),
          getServerBoundCacheInfo(), "", getResourceSignature(), title, text); //$NON-NLS-1$
      sd.setSize(new Dimension(500, 400));
      Utility.centerOverApplication(sd);
      sd.show();
    }
    catch (Exception ex) {
      Utility.handleException(ex);
    }
  }

  @Override
  public void dispose() {
    if (cacheToolBar != null) {
      PropertyChangeListener pc[] = cacheToolBar.getPropertyChangeListeners();
      for (int ii = 0; ii < pc.length; ++ii)
        cacheToolBar.removePropertyChangeListener(pc[ii]);
      cacheToolBar.dispose();
      cacheToolBar.removeAll();
      cacheToolBar = null;
    }
    if (destroyCacheToolBar != null) {
      PropertyChangeListener dc[] = destroyCacheToolBar.getPropertyChangeListeners();
      for (int ii = 0; ii < dc.length; ++ii)
        destroyCacheToolBar.removePropertyChangeListener(dc[ii]);
      destroyCacheToolBar.dispose();
      destroyCacheToolBar.removeAll();
      destroyCacheToolBar = null;
    }
    if (generalToolbar != null) {
      PropertyChangeListener gc[] = generalToolbar.getPropertyChangeListeners();
      for (int ii = 0; ii < gc.length; ++ii)
        generalToolbar.removePropertyChangeListener(gc[ii]);
      generalToolbar.dispose();
      generalToolbar.removeAll();
      generalToolbar = null;
    }
    if (refreshControl != null) {
      refreshControl.removeActionListener(refresherHandler);
      refreshControl.dispose();
      refresherHandler = null;
      refreshControl = null;
    }
    if (startOnDateTimeEntry != null) {
      startOnDateTimeEntry = null;
    }
    if (zeroParameterselectionDialog != null) {
      zeroParameterselectionDialog.dispose();
      zeroParameterselectionDialog = null;
    }
    // adminNode is dereferenced without a null check here, so dispose expects a view that was
    // bound to a node.
    adminNode.removePropertyChangeListener(dataPropertyChangeListener);
    // refreshControl was already nulled in the earlier block, so this block only runs if that one
    // did not.
    if (refreshControl != null) {
      refreshControl.stop();
      refreshControl.removeActionListener(refresherHandler);
      refreshControl.dispose();
      refresherHandler = null;
      refreshControl = null;
    }
    removeListeners();
    removeAll();
    super.dispose();
  }

  @Override
  public void cancelEditing() {
    return;
  }

  @Override
  public void doUpdate(PropertyChangeEvent event) {
    // parameter and source text changes need no update here
    if (event != null && event.getPropertyName() != null
        && (event.getPropertyName().equalsIgnoreCase("PARAMETERS") //$NON-NLS-1$
        || event.getPropertyName().equalsIgnoreCase("SOURCE_TEXT"))) { //$NON-NLS-1$
      return;
    }

    if (adminNode != null && adminNode.getResource() != null) {
      if (adminNode instanceof PhysicalTableNode && adminNode.getDbNode() != null) {
        // For a physical table the editable flag comes from its data source node, which is cast to
        // PhysicalDataSourceNode; other nodes use their own resource.
        configureButton.setEnabled(((PhysicalDataSourceNode) adminNode.getDbNode()).getResource().isEditable());
      }
      else
        configureButton.setEnabled(adminNode.getResource().isEditable());
    }

    // Cache info is fetched and status updated even when the view has unsaved edits, but the form
    // is reloaded only when it is not modified, so user input is never overwritten by a refresh.
    fetchCacheInfo();

    updateStatus();

    if (isModified()) {
      return;
    }

    if (cacheInfo != null) {
      loadData();
    }

    if (adminNode != null) {
      EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(
          adminNode, adminNode.getIcon());
    }

    if (view instanceof SqlTableEditor) {
      ((SqlTableEditor) view).doUpdateTabs();
    }
  }

  @Override
  public void doStopEditing() {
    return;
  }

  private JPanel setupCombinedToolbar() {
    // The general toolbar depends on the resource type; NSOperation and NSXQueryProcedure both get
    // the execute-only toolbar, and a type that matches no branch leaves generalToolbar as it was.
    NSResource resource = adminNode.getResource();
    if(resource instanceof NSSqlTable) {
      generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.table", getHighlightManager()); //$NON-NLS-1$
    }else if(resource instanceof NSSqlScript) {
      generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.script", getHighlightManager()); //$NON-NLS-1$
    }
    else if(resource instanceof NSOperation) {
      generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.executeonly", getHighlightManager()); //$NON-NLS-1$
    }
    else if(resource instanceof NSXQueryProcedure){
      generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.executeonly", getHighlightManager()); //$NON-NLS-1$
    }
    else if((resource instanceof NSPackagedQuery)|| (resource instanceof NSTransformation)
	|| (resource instanceof NSProcedure)|| (resource instanceof NSXQueryTransformation)){
        generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.procedure", getHighlightManager()); //$NON-NLS-1$
    }
    else if(resource instanceof NSTable) {
      final WResource wResource= resource.getWResource();
      // tables of this sub type only offer the row count
      if(wResource.getSubType() == -133) {
    	getCountAction = new GetCountAction(getHighlightManager());
        generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showOnlyGetCount", highlightManager); //$NON-NLS-1$
        }else {
      showContentsAction = new ShowContentsAction(this);
      getCountAction = new GetCountAction(getHighlightManager());
      generalToolbar = MenuManager.getMenuManager().getToolbar(
	            "modeler.toolbar.info.showContentsOnly", highlightManager); //$NON-NLS-1$
         }
     } else if (resource instanceof NSLink) {
       final WLink linkRes = ((NSLink) resource).getWLink();
       try {
       // For links, a contents toolbar is only added when the target's type name is "Table",
       // compared without case; errors reading the target are handled and leave the general
       // toolbar unset.
       final WResource targetRes = linkRes.getTarget();
          if (targetRes.getTypeName().equalsIgnoreCase("Table")) {
    	     generalToolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager); 
    	   }
        } catch (Exception ex) {
        Utility.handleException(ex);
       }
    }

    JPanel gPanel = new JPanel();
    gPanel.setLayout(new BorderLayout());
    if (generalToolbar != null) gPanel.add(generalToolbar, BorderLayout.WEST);

    JPanel toolBarPanel = new JPanel();
    // The cache toolbar is built only when missing or empty, so rebuilding the panel does not add
    // the separators, strut and refresh control a second time.
    if (cacheToolBar == null || cacheToolBar.getComponentCount() == 0) {
      if (adminNode instanceof CachePolicyNode) {
        cacheToolBar = MenuManager.getMenuManager().getToolbar(
            "modeler.toolbar.info.cachepolicy", //$NON-NLS-1$
            highlightManager);
      }
      else {
        cacheToolBar = MenuManager.getMenuManager().getToolbar(
            "modeler.toolbar.info.cache", //$NON-NLS-1$
            highlightManager);
      }
    cacheToolBar.insertSeparator(0);

    // Scans the toolbar buttons to keep references to the refresh and clear cache actions it
    // created; if no such button exists the matching field keeps its earlier value.
    for(int cc = 0; cc < cacheToolBar.getComponentCount(); cc++) {
      if(cacheToolBar.getComponent(cc) instanceof JButton) {
        final JButton tempButton = (JButton) cacheToolBar.getComponent(cc);
        if(tempButton.getAction() instanceof RefreshCacheAction) {
          refreshCacheAction = (RefreshCacheAction) tempButton.getAction();
        }
        else if(tempButton.getAction() instanceof ClearCacheAction) {
          clearCacheAction = (ClearCacheAction) tempButton.getAction();
        }
      }
    }
    cacheToolBar.addSeparator();
    cacheToolBar.add(Box.createHorizontalStrut(3));
    cacheToolBar.add(refreshControl);
    }

    cacheToolbarPanel.setLayout(new BorderLayout());
    cacheToolbarPanel.add(cacheToolBar,BorderLayout.WEST);

    toolBarPanel.setLayout(new BorderLayout());
    final JPanel combinePanel = new JPanel();
    combinePanel.setLayout(new GridBagLayout());
    // The general toolbar and its separator are placed only when it has components, so the cache
    // toolbar alone sits at the left otherwise.
    if (generalToolbar != null && generalToolbar.getComponentCount() > 0) {
      combinePanel.add(gPanel, Utility.gbc("y=0,x=0,anchor=w,insets=0"));       //$NON-NLS-1$
      combinePanel.add(new JSeparator(JSeparator.VERTICAL));
    }
    combinePanel.add(cacheToolbarPanel, Utility.gbc("y=0,x=1,anchor=w,insets=0")); //$NON-NLS-1$
    toolBarPanel.add(combinePanel,BorderLayout.WEST);
    destroyCacheToolBar = MenuManager.getMenuManager().getToolbar(
        "modeler.toolbar.info.cachedestroy", //$NON-NLS-1$
        highlightManager);
    toolBarPanel.add(destroyCacheToolBar,BorderLayout.EAST);

    // The destroy cache item is found by comparing component names to a localized string, ignoring
    // case; if several match, the last one is kept, and if none match destroyCacheComponent keeps
    // its earlier value.
    for(int i=0; i< destroyCacheToolBar.getComponentCount(); ++i) {
      if (destroyCacheToolBar.getComponentAtIndex(i).getName().equalsIgnoreCase(
                 Utility.getResourceString("modeler.dscacheview.destroycache"))) { //$NON-NLS-1$
        destroyCacheComponent = destroyCacheToolBar.getComponentAtIndex(i);
      }
    }
    return toolBarPanel;
  }
}
