package com.telrator.ui.modeler.view.definition.option;

import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WTable;
import com.telrator.data.DataType;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSBasicTransformation;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSOperation;
import com.telrator.ui.modeler.ns.NSPackagedQuery;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlDefinitionSet;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.ns.NSXQueryTransformation;
import com.telrator.ui.modeler.ns.NSXsDefinitionSet;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.definition.action.DesignByExampleAction;
import com.telrator.ui.modeler.view.definition.action.OperationDesignByExampleAction;
import com.telrator.ui.modeler.view.definition.base.DefinitionModel;
import com.telrator.ui.modeler.view.definition.base.DefinitionModelFactory;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * The Class DefinitionViewOptions is a container that allows us to guess the default pre-configuration of
 * the various flags for the toolbar and elements of the definition view.
 *
 * Its job is just to serve up (mostly) booleans for the toolbar flags whose job is
 * to enable or disable various filtered content. For example, isShowXXX is what allows content XXX to be shown.
 */
public class DefinitionViewOptions {
  public static final String OPTION_DISCOVERY_FILTER = "discoveryFilter";
  public static final String OPTION_DISPLAY_NAME = "displayName";
  public static final String OPTION_HIDE_TOOLBAR = "hideToolbar";
  public static final String OPTION_INPUT_ONLY = "inputOnly";
  public static final String OPTION_NO_EDITING = "noEditing";
  public static final String OPTION_OUTPUT_ONLY = "outputOnly";
  public static final String OPTION_SHOW_DETAILS = "showDetails";
  public static final String OPTION_SHOW_ROOT = "showRoot";
  public static final String OPTION_SHOW_NATIVE_TYPES = "showNativeTypes";

  private NSResource resource;
  private DataType type;
  private Map<String, Object> optionOverrides;
  private boolean editorIsExecutableEditor = false;
  private boolean nodeIsLinkChild = false;

  /**
   * Create a DefinitionViewOptions that keeps track of the preferred pre-configuration for a DefinitionView's toolbars.
   *
   * @param node            the tree node selected in the Designer Navigator Tree
   * @param resource        resource represented in the DefinitionView for which these are options; should be same as node's
   * @param type            instead of the resource for an anonymous type
   * @param optionOverrides overrides for some or all of the options used to pre-configure
   */
  public DefinitionViewOptions(NamespaceNode node, NSResource resource, DataType type, Map<String, Object> optionOverrides) {
    // Either the resource or the type is expected to be set. createDefinitionModel falls back to
    // the type when the resource is null.
    this.resource = resource;
    this.type = type;
    // A null map is replaced with an empty one, so every getter can read overrides without
    // checking for null. A map that is passed in is kept and read live, not copied.
    if (optionOverrides == null) {
      optionOverrides = new HashMap<String, Object>();
    }
    this.optionOverrides = optionOverrides;

    // With no node, both flags stay false, so Execute is hidden and link-child blocking does not
    // apply.
    if (node != null) {
      nodeIsLinkChild = node.getParent() instanceof LinkNode;
      // Only a ProcedureNode makes Execute possible. isShowExecute returns this flag for resources
      // it does not exclude.
      editorIsExecutableEditor = node instanceof ProcedureNode;
    }
  }

  /**
   * Creates a definition model based on the underlying resource and options.
   *
   * @param view the view
   * @return the definition model
   */
  public DefinitionModel createDefinitionModel(DefinitionView view) {
    Object source = resource;
    if (source == null) {
      source = type;
    }
    return DefinitionModelFactory.createDefinitionModel(view, source, isShowEditables(), view.isSorted(), isShowSimplifiedXmlSchema(),
        isShowNativeTypes(), getDiscoveryFilter());
  }

  /**
   * Gets the display name that should be used for the view.
   *
   * @return the display name resource string
   */
  public String getDisplayName() {
    // An explicit displayName override wins. After that, input-only is checked before output-only,
    // so if both flags are set the input title is used.
    String name = (String) optionOverrides.get(OPTION_DISPLAY_NAME);
    if (name != null) {
      return name;
    }
    if (isInputOnly()) {
      return Utility.getResourceString("modeler.view.definition.inputTitle");
    }
    if (isOutputOnly()) {
      return Utility.getResourceString("modeler.view.definition.outputTitle");
    }

    if (resource != null) {
      return getDisplayName(resource);
    }
    // Returned when there is neither an override nor a resource, as with a type-only view.
    return "????";
  }

  /**
   * Gets a display name's default resource string based on the object's class.
   *
   * @param resource the resource being displayed
   * @return the display name resource string
   */
  private String getDisplayName(NSResource resource) {
    if (resource instanceof NSTable) {
      return Utility.getResourceString("modeler.view.definition.columnTitle");
    }
    if (resource instanceof NSProcedure) {
      return Utility.getResourceString("modeler.view.definition.parameterTitle");
    }
    if (resource instanceof NSLink) {
      // A link takes the title of its target resource. This recurses until it reaches a target
      // that is not a link.
      return getDisplayName(((NSLink) resource).getFakeTargetResource());
    }
    if (resource instanceof NSTree) {
      return Utility.getResourceString("modeler.view.definition.schemaTitle");
    }
    if (resource instanceof NSDefinitionSet) {
      return Utility.getResourceString("modeler.view.definition.schemaTitle");
    }
    // Used for resource classes that none of the checks above cover.
    return "????";
  }

  /**
   * Checks if should show toolbar Execute button.
   *
   * @return the boolean if true then the execute action is enabled
   */
  public boolean isShowExecute() {
	  // A link never offers Execute, whatever its target is.
	  if ((resource instanceof NSLink)) {
		  // check target type
		  NSLink link = (NSLink) resource;
		  if (link.getFakeTargetResource() instanceof NSTable) {
			  return false;
		  }
		  return false;
	  }
	  if ((resource instanceof NSTable) && resource.isIntrospectedChild()) {
		  return false;
	  }
	  return editorIsExecutableEditor;
  }

  /**
   * Checks if should show toolbar Contents button.
   *
   * @return the boolean; if true then the show content action is enabled
   */
  public boolean isShowContent() {
	  // For a table this is true exactly when Execute is hidden, so the two buttons are never
	  // shown together. A link to a WTable follows the same rule. Any other link falls through and
	  // returns false.
	  if (resource instanceof NSTable) {
		  return !isShowExecute();
	  }
	  if ((resource instanceof NSLink)) {
		  // check target type
		  NSLink link = (NSLink) resource;
		  // This check looks at the WLink target, unlike isShowExecute, which looks at
		  // getFakeTargetResource.
		  if (link.getWLink().getTarget() instanceof WTable) {
			  return !isShowExecute();
		  }
	  }
	  if ((resource instanceof NSTree)) {
		  return true;
	  }
	  return false;
  }

  /**
   * Checks if should show toolbar Trace button.
   *
   * @return the boolean; if true then the trace action is enabled
   */
  public boolean isShowTrace() {
	  if ((resource instanceof NSSqlScript)) {
		  return true;
	  }
	  return false;
  }

  /**
   * Checks if should show toolbar Plan button.
   *
   * @return the boolean; if true then the explain plan action is enabled
   */
  public boolean isShowPlan() {
    if ((resource instanceof NSSqlScript)) {
      return true;
    }
    // Plan is shown for tables the user created, and not for tables introspected from a source.
    if ((resource != null) && (resource instanceof NSTable) && !resource.isIntrospectedChild()) {
      return true;
    }
    return false;
  }

  /**
   * Checks if should show toolbar Dependencies button.
   *
   * @return the boolean; if true then the dependencies action is enabled
   */
  public boolean isShowDependencies() {
	  return (resource != null);
  }

  /**
   * Checks if should show toolbar Rebind button.
   *
   * @return the boolean; if true then the rebind action is enabled
   */
  public boolean isShowRebind() {
	  if (resource == null) {
		  return false;
	  }
    // Introspected children cannot be rebound. Only resources the user created can.
    if (resource.isIntrospectedChild()) {
      return false;
    }

	  return true;
  }

  /**
   * Checks if should show toolbar Choose Schema button.
   *
   * @return the boolean; if true then the choose schema action is enabled
   */
  public boolean isShowChooseSchema() {
    if(resource instanceof NSXQueryTransformation) {
      return true;
    }
    return false;
  }

  /**
   * Checks if editing is allowed for the view.
   *
   * @return boolean, true if editing is allowed
   */
  public boolean isShowEditables() {
    // An absent override counts as false. A value stored under this key that is not a Boolean
    // would throw ClassCastException. The same holds for the other Boolean options.
    Boolean prop = (Boolean) optionOverrides.get(OPTION_NO_EDITING);
    boolean noEditing = (prop != null) && prop;
    if (noEditing) {
      return false;
    }

    // A null resource, such as a view for an anonymous type, skips these checks and stays editable
    // unless a link child or the noEditing override blocks it. The && binds tighter than ||, so an
    // introspected child is blocked only when it is not an NSProcedure. The subtype name is
    // compared ignoring case.
    if (resource != null && (!resource.canWrite() || !resource.isEditable()
        || resource.isIntrospectedChild() && !(resource instanceof NSProcedure)
        || (resource instanceof NSBasicTransformation)
        || (resource instanceof NSOperation)
        || (resource instanceof NSXsDefinitionSet)
        || ((resource instanceof NSXQueryTransformation) && isOutputOnly())
        || resource.getWResource().getSubTypeName().equalsIgnoreCase("Custom")
        )) {
      return false;
    }

    // Children of a link node are not editable.
    if (nodeIsLinkChild) {
      return false;
    }
    return true;
  }

  /**
   * Checks if should show toolbar Design By Example button.
   *
   * @return the boolean; if true then the design by example action is enabled
   */
  public boolean isShowDesignByExample() {
    // Both design-by-example kinds require editing to be allowed. An introspected NSProcedure can
    // reach this point because isShowEditables exempts procedures from the introspected-child
    // rule.
    if (!isShowEditables()) {
      return false;
    }
    if (resource == null) {
      return false;
    }
    if (resource instanceof NSPackagedQuery ||
      (resource instanceof NSProcedure && resource.isIntrospectedChild())) {
      return true;
    }
    return false;
  }

  /**
   * Checks if should show toolbar Operation Design By Example button.
   *
   * @return the boolean; if true then the design by example action is enabled
   */
  public boolean isShowOperationDesignByExample() {
    // Walks up every ancestor to find the nearest physical data source whose driver is "REST". A
    // data source with another driver does not stop the walk, so a higher ancestor can still
    // match.
    if (resource != null && resource instanceof NSProcedure && resource.isIntrospectedChild()) {
      NSContainer parent = resource.getParent();
      while (parent != null) {
        if (parent instanceof NSPhysicalDataSource) {
          WDataSource rds = ((NSPhysicalDataSource) parent).getWDataSource();
          if (rds != null && "REST".equals(rds.fetchDriver())) {
            return true;
          }
        }
        parent = parent.getParent();
      }
    }
    return false;
  }

  /**
   * Checks if is should show change direction button.
   *
   * @return true, if is should show change direction
   */
  public boolean isShowChangeDirection() {
    return isShowEditables() && (resource instanceof NSProcedure);
  }

  /**
   * Checks if should show toolbar Change Value button.
   *
   * @return the boolean; if true then the change value action is enabled
   */
  public boolean isShowChangeValue() {
    return isShowEditables() && (resource instanceof NSSqlDefinitionSet);
  }

  /**
   * Checks if it should show toolbar Sort As and Tree Order buttons.
   *
   * @return the boolean
   */
  public boolean isShowSortToggle() {
    return (resource instanceof NSDefinitionSet);
  }

  /**
   * Always shows the simplified xml schema.
   */
  public boolean isShowSimplifiedXmlSchema() {
    return true;
  }

  /**
   * Checks if should show design mode button.
   *
   * @return true, if should show design mode button
   */
  public boolean isShowDesignMode() {
    return (resource != null) && isShowEditables();
  }

  /**
   * Defaults to off for most, on for WSDLs and XSDs.
   */
  public boolean isShowDetailByDefault() {
    // An explicit showDetails override, true or false, takes precedence over the default based on
    // resource type.
    Boolean prop = (Boolean) optionOverrides.get(OPTION_SHOW_DETAILS);
    if (prop != null) {
      return prop;
    }
    return (resource instanceof NSXsDefinitionSet
        || resource instanceof NSWsdlDefinitionSet);
  }

  public DiscoveryFilter getDiscoveryFilter() {
    // Returns null when no filter was given. The value is passed straight into
    // createDefinitionModel.
    return (DiscoveryFilter) optionOverrides.get(OPTION_DISCOVERY_FILTER);
  }

  /**
   * Checks for output only filter.
   *
   * @return the boolean; true if the definition tree is to be only output types
   */
  public boolean isOutputOnly() {
    Boolean prop = (Boolean) optionOverrides.get(OPTION_OUTPUT_ONLY);
    return (prop != null) && prop;
  }
  /**
   * Checks for input only filter.
   *
   * @return the boolean; true if the definition tree is to be only input types
   */
  public boolean isInputOnly() {
    Boolean prop = (Boolean) optionOverrides.get(OPTION_INPUT_ONLY);
    return (prop != null) && prop;
  }
  /**
   * Checks for both input and output fields; basically filter neither for in/out.
   *
   * @return the boolean; true if the definition tree is neither input only nor output only
   */
  public boolean isInputAndOutput() {
    return !isOutputOnly() && !isInputOnly();
  }

  /**
   * Allow the toolbar to be hidden; always hidden for fake resources.
   */
  private boolean isHideToolbar() {
    // A fake resource always hides the toolbar. The hideToolbar override can only add hiding,
    // never force the toolbar to show.
    if (resource != null && resource.isFake()) {
      return true;
    }
    Boolean prop = (Boolean) optionOverrides.get(OPTION_HIDE_TOOLBAR);
    if ((prop != null) && prop) {
      return true;
    }
    return false;
  }

  /**
   * Only xquery transformation views keep the model in sync.
   */
  public boolean isShouldSyncModel() {
    if ((resource instanceof NSXQueryTransformation)) {
      return true;
    }
    return false;
  }

  /**
   * The toplevel node of the model cannot be edited.
   */
  public boolean isRootEditable() {
    return false;
  }

  public boolean isShowRootNode() {
    Boolean prop = (Boolean) optionOverrides.get(OPTION_SHOW_ROOT);
    return (prop != null) && prop;
  }

  /**
   * Shows native types when explicitly enabled, or for introspected resources.
   */
  private boolean isShowNativeTypes() {
    // Introspected resources show native types by default. The override can turn native types on
    // but cannot turn them off.
    Boolean prop = (Boolean) optionOverrides.get(OPTION_SHOW_NATIVE_TYPES);
    if ((prop != null) && prop) {
      return true;
    }
    if (resource == null) {
      return false;
    }
    return resource.isIntrospectedChild();
  }

  /**
   * Cleared after the first reconfigureToolbarArea call.
   */
  private boolean firstConfiguration = true;

  /**
   * Reconfigure the toolbar buttons for the given toolbar.
   * @param toolbarArea the panel containing the toolbar
   * @param toolbar the toolbar to modify
   */
  public void reconfigureToolbarArea(JPanel toolbarArea, DynamicToolbar toolbar) {
    // This must run before the buttons are updated and before hideDoubleSeparators. Otherwise
    // separators hidden in an earlier pass would stay hidden after the buttons around them become
    // visible again.
    showAllSeparators(toolbar);

    updateButton(toolbar, "modeler.action.execute", isShowExecute());
    updateButton(toolbar, "modeler.modelview.showContents", isShowContent());
    updateButton(toolbar, "modeler.editor.script.trace", isShowTrace());
    updateButton(toolbar, "modeler.action.showPlan", isShowPlan());
    updateButton(toolbar, "modeler.action.showEmbeddedLineage", isShowDependencies());
    updateButton(toolbar, "modeler.action.showRebind", isShowRebind());
    updateButton(toolbar, "modeler.view.xquerymodel.action.chooseSchema", isShowChooseSchema());
    // The insert control and the design-mode toggle are found by component name, not by action
    // key, so they go through updateComponent.
    updateComponent(toolbar, "modeler.view.definition.action.insert", isShowEditables());
    updateButton(toolbar, DesignByExampleAction.KEY, isShowDesignByExample());
    updateButton(toolbar, OperationDesignByExampleAction.KEY, isShowOperationDesignByExample());
    updateButton(toolbar, "common.action.localDelete", isShowEditables());
    updateButton(toolbar, "modeler.view.definition.action.moveFieldUp", isShowEditables());
    updateButton(toolbar, "modeler.view.definition.action.moveFieldDown", isShowEditables());
    updateButton(toolbar, "modeler.view.definition.action.moveFieldOut", isShowEditables());
    updateButton(toolbar, "modeler.view.definition.action.moveFieldIn", isShowEditables());
    updateButton(toolbar, "modeler.view.definition.action.changeDirection", isShowChangeDirection());
    updateButton(toolbar, "common.action.rename", isShowEditables());
    updateButton(toolbar, "modeler.view.definition.action.changeType", isShowEditables());
    updateButton(toolbar, "modeler.view.definition.action.changeValue", isShowChangeValue());
    updateComponent(toolbar, "component.modeler.view.definition.action.toggleDesignMode", isShowDesignMode());

    // The detail toggle is seeded only on the first call. Later reconfigurations leave the user's
    // choice alone.
    if (firstConfiguration) {
	    AbstractButton showDetailButton = toolbar.getButtonFor("modeler.view.definition.action.toggleDetail");
      if (showDetailButton != null) {
        showDetailButton.setSelected(isShowDetailByDefault());
      }
      firstConfiguration = false;
    }

    // This is applied after the buttons are set, so they are still configured even while the
    // toolbar area is hidden.
    toolbarArea.setVisible(!isHideToolbar());

    hideDoubleSeparators(toolbar);

    toolbarArea.revalidate();
    toolbarArea.repaint();
  }

  /**
   * Private helper method to update the visibility of an action's button.
   *
   * @param toolbar     the toolbar for the view
   * @param actionKey   the key of the action for which we're concerned
   * @param visible     the boolean visibility
   */
  private void updateButton(DynamicToolbar toolbar, String actionKey, boolean visible) {
    AbstractButton button = toolbar.getButtonFor(actionKey);
    if (button == null) {
      return;
    }
    button.setVisible(visible);
  }
  /**
   * Only the first component whose name matches is changed. If no component matches, nothing
   * happens.
   */
  private void updateComponent(DynamicToolbar toolbar, String name, boolean visible) {
    Component[] comps = toolbar.getComponents();
    for (Component comp : comps) {
      if (name.equals(comp.getName())) {
        comp.setVisible(visible);
        return;
      }
    }
  }

  /**
   * Show all separators.
   * @param toolbar the toolbar to modify
   */
  private void showAllSeparators(DynamicToolbar toolbar) {
    Component[] comps = toolbar.getComponents();
    for (Component comp : comps) {
      if (comp instanceof JSeparator) {
        comp.setVisible(true);
      }
    }
  }

  /**
   * Ensure there are no double-separators in the toolbar.
   * @param toolbar the toolbar to modify
   */
  private void hideDoubleSeparators(DynamicToolbar toolbar) {
    // Hides a separator that has no visible item before it, or that follows another separator, so
    // gaps never stack. The separators must already have been made visible by showAllSeparators,
    // because this pass only hides them. Example: with [sep, A(hidden), sep, B], the first sep is
    // hidden because nothing visible comes before it, and the second sep is kept.
    Component[] comps = toolbar.getComponents();
    Component lastVisibleComponent = null;
    boolean prevWasSeparator = false;
    for (Component comp : comps) {
      if (comp instanceof JSeparator) {
        if (!prevWasSeparator && lastVisibleComponent != null) {
          lastVisibleComponent = comp;
        } else {
          comp.setVisible(false);
        }
        // Set even when the separator was hidden, so that a run of separators keeps only its first
        // one. Hidden buttons do not reset this flag, which is why the separators around a hidden
        // button collapse.
        prevWasSeparator = true;
      } else {
        if (comp.isVisible()) {
          prevWasSeparator = false;
          lastVisibleComponent = comp;
        }
      }
    }

    // A kept separator that is never followed by a visible item would trail the toolbar, so it is
    // hidden too.
    if (lastVisibleComponent instanceof JSeparator) {
      lastVisibleComponent.setVisible(false);
    }
  }
}
