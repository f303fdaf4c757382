/*
 * Client-side helper for version control in the modeler UI. All of its state is static and shared
 * by every caller: three REST proxies, the server's enabled flag, deployed adapters keyed by name,
 * cached connections keyed by name, session credentials keyed by name, and a refreshing flag.
 * InitializeVcs must run first, because the proxies stay null until then. The enabled answer from
 * the server starts a refresh that reloads the connections with their roots and change status,
 * then walks the resource tree to rebuild each namespace node's VcsResourceInfo, repaints, and
 * re-evaluates action enabling. The Is*Enabled checks read that per-resource state and the cached
 * root paths. The REST wrappers report through InvocationCallback, and most of them retry after a
 * credentials dialog when reading a response throws an UnauthorizeException.
 */
package com.telrator.ui.modeler.utility;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.request.admin.server.CaGetServerAttributesResponse;
import com.telrator.common.api.ConvertApi;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.common.vcs.primitives.PathPrimitives;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.component.TextDisplayDialog;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.MenuConfiguration;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DummyNode;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Actions.IVcsAction;
import com.telrator.ui.modeler.VCS.Actions.VcsCompareWithLatestAction;
import com.telrator.ui.modeler.VCS.Actions.VcsGoToSourceAction;
import com.telrator.ui.modeler.VCS.Actions.VcsViewResourceAction;
import com.telrator.ui.modeler.VCS.Configuration.VcsCredentialsDialog;
import com.telrator.ui.modeler.VCS.Exceptions.UnauthorizeException;
import com.telrator.ui.modeler.VCS.Model.UrlParts;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsCredentials;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.Model.VcsResourceInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VCSLogEntryModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsBooleanResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsCmfFileModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsDeployedProviderRestModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourcePairResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourceStatusResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsSourceRestModel;
import com.telrator.ui.modeler.VCS.REST.Proxy.VcsConfigurationRestProxy;
import com.telrator.ui.modeler.VCS.REST.Proxy.VcsDiffRestProxy;
import com.telrator.ui.modeler.VCS.REST.Proxy.VcsNamespaceRestProxy;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.sun.mail.iap.ConnectionException;

import java.net.ConnectException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.tree.MutableTreeNode;
import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

import org.jetbrains.annotations.Nullable;

/**
 * Every member is static, so the enabling checks, icons and tooltips all read the same cached
 * maps. Those maps are rebuilt by REST completion handlers and by the refresh methods.
 */
public class VcsHelper {

    /**
     * Failures in the REST wrappers and refresh methods are logged at info level, using the method
     * name as the message, before the throwable goes to the caller's callback or is rethrown.
     */
    private static final Logger logger = Logger.getLogger(VcsHelper.class);

    /**
     * The proxies stay null until setupRestProxies runs. Calling a wrapper before then throws a
     * NullPointerException inside its try block; the async wrappers catch it and pass it to
     * callback.failed, and the synchronous ones rethrow it.
     */
    private static VcsConfigurationRestProxy _vcsConfigurationRestProxy = null;
    private static VcsDiffRestProxy _vcsDiffRestProxy = null;
    private static VcsNamespaceRestProxy _vcsNamespaceRestProxy = null;

    /**
     * Only the GetIsVcsEnabled completion handler writes this flag. Until the server answers,
     * every Is*Enabled check returns false, while the rename, delete and cut checks return true.
     */
    private static boolean isVcsEnabled = false;

    /**
     * Creating the proxies has to come first, because GetIsVcsEnabled uses the configuration
     * proxy. Clearing credentials and updating actions run at once, before the server's answer, so
     * actions are first enabled from the current flag.
     */
    public static void InitializeVcs() {
        setupRestProxies();
        clearAllVcsConnectionCredentials();
        updateAllVcsActions();

        // Two requests run independently here. GetIsVcsEnabled's completion starts a refresh
        // before it calls this callback, and only then does the provider request go out. If the
        // connections response arrives first, syncVcsConnectionWithAdapter finds an empty adapter
        // map for that refresh.
        GetIsVcsEnabled(new InvocationCallback<Boolean>() {
            @Override public void completed(Boolean aBoolean) {
                if (aBoolean) {
                    // The empty completed handler is deliberate in effect: the call matters only
                    // because GetAllDeployedProviders refills _allVcsAdapters. Later adapter
                    // lookups by IsBranchingSupported and syncVcsConnectionWithAdapter use that
                    // map.
                    GetAllDeployedProviders(new InvocationCallback<List<VcsDeployedProviderRestModel>>() {
                        @Override public void completed(List<VcsDeployedProviderRestModel> vcsDeployedProviderRestModels) {
                        }

                        @Override public void failed(Throwable throwable) {
                            logger.info("GetAllDeployedProviders", throwable);
                        }
                    });
                }
            }

            @Override public void failed(Throwable throwable) {
                logger.info("InitializeVcs", throwable);
            }
        });
    }

    /**
     * The result is read as soon as setVisible returns, so this only reports the user's choice if
     * the dialog blocks until it closes. handleCredentialsException treats OK as a signal to
     * repeat the failed request.
     */
    public static VcsCredentialsDialog.DIALOG_RESULT SetVcsCredentials(VcsInfo vcsInfo) {
        VcsCredentialsDialog dialog = new VcsCredentialsDialog(vcsInfo);
        Utility.centerOverApplication((dialog));
        dialog.setVisible(true);
        return dialog.getDialogResult();
    }

    /**
     * Each call replaces all three proxies with new instances, so a second InitializeVcs starts
     * from new proxy objects.
     */
    private static void setupRestProxies() {
        _vcsConfigurationRestProxy = new VcsConfigurationRestProxy();
        _vcsDiffRestProxy = new VcsDiffRestProxy();
        _vcsNamespaceRestProxy = new VcsNamespaceRestProxy();
    }

    public static boolean isVcsEnabled() {
        return isVcsEnabled;
    }

    public static boolean IsVcsUser() {

        // T0D0 - Check user permissions for VCS user capability.
        return true;
    }

    public static boolean IsVcsAdministrator() {

        // T0D0 - Check user permissions for VCS administrator capability.
        return true;
    }

    public static boolean IsVcsManageConnectionsEnabled() {
        return isVcsEnabled() && IsVcsAdministrator();
    }


    /**
     * A connection exists in the cache only after GetAllUserVcsConnections or
     * CreateNewVcsConnection has filled _allVcsConnections. An empty cache means not configured,
     * even when the server reports VCS as enabled.
     */
    public static boolean IsVcsConfigured() {
        return (isVcsEnabled() && (_allVcsConnections.values().size() > 0));
    }

    /**
     * A connection counts as in use once its cached root-path list has at least one entry. Those
     * lists are filled by GetAllVcsRoots and GetAllVcsRootsSynchronously.
     */
    public static boolean IsAnyVcsConnectionInUse() {
        if (!isVcsEnabled() || _allVcsConnections.size() == 0) {
            return false;
        }

        for (VcsInfo vcsInfo : _allVcsConnections.values()) {
            if (IsVcsConnectionInUse(vcsInfo)) {
                return true;
            }
        }
        return false;
    }

    public static boolean IsVcsConnectionInUse(VcsInfo vcsInfo) {
        if (!isVcsEnabled() || vcsInfo == null) {
            return false;
        }

        return vcsInfo.getNamespaceRootPaths().size() > 0 ? true : false;
    }


    /**
     * Builds a separator followed by a VCS submenu for the resource highlighted in the tree. When
     * the selection is not a NamespaceNode, NSResource or VcsChangeData, nsResource is null, every
     * check below returns false, and the list ends up empty. Example: a checked-out file under a
     * root of an in-use connection gets CheckIn, Revert, CompareWithLatest and ViewHistory. It
     * gets no attach item because it is already under control, and no detach item because it is
     * not a root.
     */
    public static List<MenuItemModel> GetResourceTreeContextMenu() {
        if (!isVcsEnabled()) {
            return new ArrayList<>();
        }

        // The checks below receive the already resolved NSResource. getNSResourceFromKnownObject
        // returns an NSResource unchanged, so the selection is resolved only once.
        Object selection = Utility.getDbTreesPanel().getDbTree().getHighlightManager().getSelection();
        NSResource nsResource = VcsHelper.getNSResourceFromKnownObject(selection);
        List<MenuItemModel> menuItems = new ArrayList<>();
        menuItems.add(MenuItemModel.getSeparator());
        MenuItemModel menu = new MenuItemModel();
        menu.menuIdKey = "studio.vcs.menuitem.Vcs";
        menu.menuType = MenuConfiguration.TYPE_SUBMENU;
        if (VcsHelper.IsAttatchToVcsEnabled(nsResource)) {
            menu.items.add(new MenuItemModel("studio.action.vcs.AttachToVCS"));
        }


        if (VcsHelper.IsRemoveFromVcsEnabled(nsResource)) {
            menu.items.add(new MenuItemModel("studio.action.vcs.DetachFromVCS"));
        }
        if (VcsHelper.IsCheckinEnabled(nsResource)) {
            menu.items.add(new MenuItemModel("studio.action.vcs.CheckIn"));
        }
        if (VcsHelper.IsRevertEnabled(nsResource)) {
            menu.items.add(new MenuItemModel("studio.action.vcs.Revert"));
        }

        if (VcsHelper.IsCompareEnabled(nsResource)) {
            menu.items.add(new MenuItemModel("studio.action.vcs.CompareWithLatest"));
        }
        if (VcsHelper.IsViewHistoryEnabled(nsResource)) {
            menu.items.add(new MenuItemModel("studio.action.vcs.ViewHistory"));
        }
        // An empty submenu also removes the leading separator, so callers receive either both
        // entries or an empty list.
        if (menu.HasItems()) {
            menuItems.add(menu);
        } else {
            menuItems.clear();
        }


        return menuItems;
    }

    /**
     * Builds a new popup on every call, holding view, go-to-source and compare actions. Each
     * action is constructed with a null argument.
     */
    public static JPopupMenu createChangeListDetailsResourceListContextMenu() {
        JPopupMenu popupMenu = new JPopupMenu();

        popupMenu.add(new JMenuItem(new VcsViewResourceAction(null)));
        popupMenu.add(new JMenuItem(new VcsGoToSourceAction(null)));
        popupMenu.add(new JMenuItem(new VcsCompareWithLatestAction(null)));

        return popupMenu;
    }

    /**
     * Check-in is offered for a controlled resource that is checked out itself, or that has
     * pending changes beneath its path. Example: folder /a is checked in, but /a/b appears in the
     * connection's updated list; isChildrenCheckedout finds /a/b, so check-in is enabled on /a.
     */
    public static boolean IsCheckinEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            boolean hasCheckedOutChildren = false;
            // The scan of children runs only when the resource's own state does not already decide
            // the answer and a connection is attached. It reads the connection's cached status
            // model, not the server.
            if (!nsResource.GetVcsResourceInfo().isCheckedOut() && nsResource.GetVcsResourceInfo() != null &&
                    nsResource.GetVcsResourceInfo().GetVcsInfo() != null) {
                hasCheckedOutChildren = isChildrenCheckedout(nsResource.GetVcsResourceInfo().GetVcsInfo(), nsResource);
            }
            return IsVcsUser() && nsResource.GetVcsResourceInfo().isUnderSourceControl() &&
                    (nsResource.GetVcsResourceInfo().isCheckedOut() || hasCheckedOutChildren);
        } else {
            return false;
        }
    }

    /**
     * Checkout needs the resource to be under source control and currently checked in. An Unknown
     * status leaves it disabled.
     */
    public static boolean IsCheckoutEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return IsVcsUser() && nsResource.GetVcsResourceInfo().isUnderSourceControl() &&
                    nsResource.GetVcsResourceInfo().isCheckedIn();
        } else {
            return false;
        }
    }

    /**
     * Any controlled resource can be compared, whether it is checked in or checked out.
     */
    public static boolean IsCompareEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return IsVcsUser() && nsResource.GetVcsResourceInfo().isUnderSourceControl();
        } else {
            return false;
        }
    }

    /**
     * Attach is offered only for a readable resource of type 1, on a path PathPrimitives accepts,
     * when at least one connection is cached. IsNodeInRootPath rejects the resource if any root
     * lies above or below it, so roots can never be nested in either direction.
     */
    public static boolean IsAttatchToVcsEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return nsResource.canRead() && IsVcsUser() && IsVcsConfigured() && !nsResource.GetVcsResourceInfo().isUnderSourceControl()
                    && !IsNodeInRootPath(nsResource) && VcsHelper.isValidVcsFolderLocation(nsResource)
                    && nsResource.getType() == 1;
        } else {
            return false;
        }
    }

    /**
     * Detach is offered only on a root itself, of type 1, with a connection attached. Resources
     * beneath a root cannot be detached on their own.
     */
    public static boolean IsRemoveFromVcsEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            VcsResourceInfo vcsResourceInfo = nsResource.GetVcsResourceInfo();
            return IsVcsUser() && vcsResourceInfo.isUnderSourceControl() && vcsResourceInfo.isVcsRoot() &&
                    vcsResourceInfo.GetVcsInfo() != null && nsResource.getType() == 1;
        } else {
            return false;
        }
    }

    /**
     * Shares the compare rule: any resource under source control qualifies.
     */
    public static boolean IsLocalChangeEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return IsVcsUser() && nsResource.GetVcsResourceInfo().isUnderSourceControl();

        } else {
            return false;
        }
    }

    /**
     * Uses the same rule as IsCheckinEnabled: the resource is checked out, or it has pending
     * changes beneath its path.
     */
    public static boolean IsRevertEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            boolean hasCheckedOutChildren = false;
            if (!nsResource.GetVcsResourceInfo().isCheckedOut() && nsResource.GetVcsResourceInfo() != null &&
                    nsResource.GetVcsResourceInfo().GetVcsInfo() != null) {
                hasCheckedOutChildren = isChildrenCheckedout(nsResource.GetVcsResourceInfo().GetVcsInfo(), nsResource);
            }
            return IsVcsUser() && nsResource.GetVcsResourceInfo().isUnderSourceControl() &&
                    (nsResource.GetVcsResourceInfo().isCheckedOut() || hasCheckedOutChildren);
        } else {
            return false;
        }
    }

    /**
     * This check and IsStopTrackingEnabled split controlled resources by their isTracking flag, so
     * for any controlled resource exactly one of the two is true.
     */
    public static boolean IsTrackingEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return IsVcsUser() && nsResource.GetVcsResourceInfo().isUnderSourceControl() && !nsResource.GetVcsResourceInfo().isTracking();
        } else {
            return false;
        }
    }

    public static boolean IsStopTrackingEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return IsVcsUser() && nsResource.GetVcsResourceInfo().isUnderSourceControl() && nsResource.GetVcsResourceInfo().isTracking();
        } else {
            return false;
        }
    }

    /**
     * Requires some cached connection to have a root, not necessarily the resource's own
     * connection, in addition to the resource being under control.
     */
    public static boolean IsViewHistoryEnabled(Object object) {
        if (!isVcsEnabled()) {
            return false;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return IsVcsUser() && IsVcsConfigured() && IsAnyVcsConnectionInUse() && nsResource.GetVcsResourceInfo().isUnderSourceControl();
        } else {
            return false;
        }
    }

    /**
     * Unlike the VCS actions, this defaults to allowed when VCS is off or the object does not
     * resolve. It is refused on a root and on any ancestor of a root, which keeps every attached
     * root's path unchanged.
     */
    public static boolean IsRenameResourceEnabled(Object object) {
        if (!isVcsEnabled()) {
            return true;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return !IsNodeParentofAnyRoot(nsResource) && !nsResource.GetVcsResourceInfo().isVcsRoot();
        } else {
            return true;
        }
    }

    /**
     * For a single resource, this applies the same root and ancestor-of-root rule as rename. For a
     * MultipleSelection, every Deletable item must resolve and pass that rule; one unresolvable
     * Deletable blocks the whole delete. Non-Deletable items are ignored. Any other unresolvable
     * object is allowed.
     */
    public static boolean IsDeleteResourceEnabled(Object object) {
        if (!isVcsEnabled()) {
            return true;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return !IsNodeParentofAnyRoot(nsResource) && !nsResource.GetVcsResourceInfo().isVcsRoot();
        } else {
            boolean bAllowed = true;
            if (object instanceof MultipleSelection) {
                for (Iterator iter = ((MultipleSelection)object).iterator(); iter.hasNext(); ) {
                    Object singleSelection = iter.next();
                    if (singleSelection instanceof Deletable) {
                        nsResource = getNSResourceFromKnownObject(singleSelection);
                        if (nsResource != null) {
                            if (!(!IsNodeParentofAnyRoot(nsResource) && !nsResource.GetVcsResourceInfo().isVcsRoot())) {
                                bAllowed = false;
                                break;
                            }
                        }
                        else {
                            bAllowed = false;
                            break;
                        }
                    }
                }
            }

            return bAllowed;
        }
    }

    /**
     * Same rule as rename. Moving a root, or a folder above one, through cut is refused.
     */
    public static boolean IsCutResourceEnabled(Object object) {
        if (!isVcsEnabled()) {
            return true;
        }

        NSResource nsResource = getNSResourceFromKnownObject(object);
        if (nsResource != null) {
            return !IsNodeParentofAnyRoot(nsResource) && !nsResource.GetVcsResourceInfo().isVcsRoot();
        } else {
            return true;
        }
    }

    /**
     * Converts the known selection shapes to an NSResource and returns null for anything else. For
     * a VcsChangeData array only the first element is used, and an empty array throws
     * ArrayIndexOutOfBoundsException. Change data with no linked resource is looked up in the tree
     * by full path and type, which yields null when nothing matches.
     */
    public static NSResource getNSResourceFromKnownObject(Object object) {
        NSResource nsResource = null;

        if (object instanceof NamespaceNode) {
            nsResource = ((NamespaceNode)object).getResource();
        }
        else if (object instanceof NSResource) {
            nsResource = (NSResource)object;
        }
        else if (object instanceof VcsChangeData || object instanceof VcsChangeData[]) {
            VcsChangeData changeData;
            if (object instanceof VcsChangeData[]) {
                changeData = ((VcsChangeData[])object)[0];
            } else {
                changeData = (VcsChangeData)object;
            }

            if (changeData.getResource() == null) {
                nsResource = findResource(changeData.getFullPath(), changeData.getType());
            } else {
                nsResource = changeData.getResource();
            }
        }
        return nsResource;
    }

    //region Color Icons

    public static final Icon RootIcon = IconUtil.getIcon("modeler/action/vcsRoot.png");

    /**
     * The icons are loaded once, when the class is initialized, and shared by every caller of
     * getVcsIcon.
     */
    public static final Icon CheckedInIcon = IconUtil.getIcon("modeler/action/vcsCheckedIn.png");
    public static final Icon CheckedOutIcon = IconUtil.getIcon("modeler/action/vcsCheckedOut.png");

    public static final Icon AddedIcon = IconUtil.getIcon("common/status/plus-yellow2.png");
    public static final Icon ModifiedIcon = IconUtil.getIcon("common/status/asterisk-small.png");
    public static final Icon DeletedIcon = IconUtil.getIcon("common/status/minus-small.png");
    public static final Icon MovedIcon = IconUtil.getIcon("common/status/arrow-right-small.png");

    
    /**
     * Picks the first matching case. An attached resource whose type isValidVCSType rejects gets
     * no icon. A root gets the root icon, with the change-type icon appended when the root is
     * checked out. A checked-in resource gets the checked-in icon, and a checked-out one gets only
     * its change-type icon. Anything else gets null. Checked-out states always carry change data,
     * because setCheckoutStateFromStatus sets both together.
     */
    public static Icon getVcsIcon(VcsResourceInfo vcsResourceInfo) {
        if (vcsResourceInfo.getAttachedResource()!=null && !isValidVCSType(vcsResourceInfo.getType()) ) {
            return null;
        }
        if (vcsResourceInfo.isVcsRoot()) {
            if (vcsResourceInfo.isCheckedOut()) {
                return IconUtil.iconAppend(RootIcon, vcsResourceInfo.getVcsChangeData().getChangeTypeIcon());
            }
            return RootIcon;
        }

        if (vcsResourceInfo.isCheckedIn()) {
            return CheckedInIcon;
        }

        if (vcsResourceInfo.isCheckedOut()) {
            return vcsResourceInfo.getVcsChangeData().getChangeTypeIcon();
        }
        return null;
    }

    //endregion

    //region REST Proxy Calls

    public static void getLocalCmfFileContent(final VcsResource vcsResource, final InvocationCallback<VcsCmfFileModel> callback) {
        // Gets the working-copy content of the resource. The completion handler parses the
        // response; if parsing throws an UnauthorizeException, the credentials dialog opens, and
        // OK repeats the whole call with the same arguments, as often as the user keeps
        // confirming. Other parse errors and transport failures are logged and passed to
        // callback.failed without a retry. Most wrappers below follow this pattern.
        try {
            String resourcePath = "";
            String resourceType = "";
            // A moved, checked-out resource has its local copy at the after-path and after-type.
            // getLatestCmfFileContent uses the before values instead. Example: moved from /a/x to
            // /b/x, this method reads /b/x and the latest-content call reads /a/x.
            if (vcsResource.getVcsResourceInfo().isCheckedOut() && vcsResource.getVcsResourceInfo().GetVcsChangeType() == VcsChangeData.VcsChangeType.Moved) {
                resourcePath = vcsResource.getVcsResourceInfo().getVcsChangeData().getModel().afterPath;
                resourceType = vcsResource.getVcsResourceInfo().getVcsChangeData().getModel().afterType;
            } else {
                resourcePath = vcsResource.getPathname();
                resourceType = ConvertApi.convertMetadataTypeToTypeString(vcsResource.getType());
            }
            // These final copies can be captured by the anonymous callback. They are also stamped
            // onto the result, so the consumer knows which path and type were actually read.
            final String finalResourcePath = resourcePath;
            final String finalResourceType = resourceType;

            _vcsDiffRestProxy.getLocalCmfFileContent(vcsResource.getVcsResourceInfo().GetVcsInfo().getName(), resourcePath, resourceType, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsCmfFileModel result = _vcsDiffRestProxy.readLocalCmfFileContentResponse(response);
                        result.resourcePath = finalResourcePath;
                        result.resourceType = finalResourceType;

                        callback.completed(result);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsResource.getVcsResourceInfo().GetVcsInfo(), ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            getLocalCmfFileContent(vcsResource, callback);
                        } else {
                            VcsHelper.logger.info("getLocalCmfFileContent", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("getLocalCmfFileContent", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("getLocalCmfFileContent", ex);
            callback.failed(ex);
        }
    }

    /**
     * Always uses the current pathname and type, with no moved-resource handling, and records the
     * revision id on the result so the caller can tell revisions apart.
     */
    public static void getCmfFileContentByRevisionId(final VcsResource vcsResource, final String revisionId, final InvocationCallback<VcsCmfFileModel> callback) {
        try {
            _vcsDiffRestProxy.getCmfFileContentByRevisionId(vcsResource.getVcsResourceInfo().GetVcsInfo().getName(), vcsResource.getPathname(),
                    ConvertApi.convertMetadataTypeToTypeString(vcsResource.getType()), revisionId,
                    new InvocationCallback<Response>() {
                        @Override public void completed(Response response) {
                            try {
                                final VcsCmfFileModel result = _vcsDiffRestProxy.readCmfFileContentByRevisionIdResponse(response);
                                result.resourcePath = vcsResource.getPathname();
                                result.resourceType = ConvertApi.convertMetadataTypeToTypeString(vcsResource.getType());
                                result.revisionId = revisionId;
                                callback.completed(result);
                            } catch (Exception ex) {

                                if (handleCredentialsException(vcsResource.getVcsResourceInfo().GetVcsInfo(), ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                                    getCmfFileContentByRevisionId(vcsResource, revisionId, callback);
                                } else {
                                    VcsHelper.logger.info("getLocalCmfFileContentByRevisionId", ex);
                                    callback.failed(ex);
                                }
                            }
                        }

                        @Override public void failed(Throwable throwable) {
                            VcsHelper.logger.info("getLocalCmfFileContentByRevisionId", throwable);
                            callback.failed(throwable);
                        }
                    });
        } catch (Exception ex) {
            logger.info("getLocalCmfFileContentByRevisionId", ex);
            callback.failed(ex);
        }
    }

    /**
     * Gets the latest repository content. For a moved, checked-out resource that content lives at
     * the before-path and before-type, so those are what is requested and stamped on the result.
     */
    public static void getLatestCmfFileContent(final VcsResource vcsResource, final InvocationCallback<VcsCmfFileModel> callback) {
        try {
            String resourcePath = "";
            String resourceType = "";
            if (vcsResource.getVcsResourceInfo().isCheckedOut() && vcsResource.getVcsResourceInfo().GetVcsChangeType() == VcsChangeData.VcsChangeType.Moved) {
                resourcePath = vcsResource.getVcsResourceInfo().getVcsChangeData().getModel().beforePath;
                resourceType = vcsResource.getVcsResourceInfo().getVcsChangeData().getModel().beforeType;
            } else {
                resourcePath = vcsResource.getPathname();
                resourceType = ConvertApi.convertMetadataTypeToTypeString(vcsResource.getType());
            }
            final String finalResourcePath = resourcePath;
            final String finalResourceType = resourceType;

            _vcsDiffRestProxy.getLatestCmfFileContent(vcsResource.getVcsResourceInfo().GetVcsInfo().getName(), resourcePath, resourceType, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsCmfFileModel result = _vcsDiffRestProxy.readLatestCmfFileContentResponse(response);
                        result.resourcePath = finalResourcePath;
                        result.resourceType = finalResourceType;

                        callback.completed(result);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsResource.getVcsResourceInfo().GetVcsInfo(), ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            getLatestCmfFileContent(vcsResource, callback);
                        } else {
                            VcsHelper.logger.info("getLatestCmfFileContent", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("getLatestCmfFileContent", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("getLatestCmfFileContent", ex);
            callback.failed(ex);
        }
    }

    /**
     * Deployed adapters keyed by name. GetAllDeployedProviders replaces the whole map;
     * IsBranchingSupported and syncVcsConnectionWithAdapter read it. Providers with the same name
     * keep only the last one put.
     */
    private static HashMap<String, VcsDeployedProviderRestModel> _allVcsAdapters = new HashMap<>();

    public static void GetAllDeployedProviders(final InvocationCallback<List<VcsDeployedProviderRestModel>> callback) {
        try {
            _vcsConfigurationRestProxy.getDeployedProviders(new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final List<VcsDeployedProviderRestModel> result = _vcsConfigurationRestProxy.readDeployedProvidersResponse(response);

                        // The response is parsed before the clear, so a parse failure leaves the
                        // previous map intact. A successful read replaces the map completely,
                        // which drops providers no longer deployed.
                        _allVcsAdapters.clear();
                        for (Iterator iter = result.iterator(); iter.hasNext(); ) {
                            VcsDeployedProviderRestModel adapter = (VcsDeployedProviderRestModel)iter.next();
                            _allVcsAdapters.put(adapter.name, adapter);
                        }

                        callback.completed(result);
                    } catch (Exception ex) {
                        VcsHelper.logger.info("GetAllDeployedProviders", ex);
                        callback.failed(ex);
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("GetAllDeployedProviders", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("GetAllDeployedProviders", ex);
            callback.failed(ex);
        }
    }

    /**
     * When branching is supported, each "refs/heads/" prefix is stripped and the list is sorted
     * case-insensitively. Otherwise the server list is passed on unchanged. Example:
     * [refs/heads/main, refs/heads/Dev, tags/x] becomes [Dev, main, tags/x].
     */
    public static void GetAllVcsBranches(final VcsInfo vcsInfo, final InvocationCallback<List<String>> callback) {
        try {
            _vcsConfigurationRestProxy.getAllVcsBranchesViaAdapter(vcsInfo, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        List<String> branches = _vcsConfigurationRestProxy.readAllVcsBranchesViaAdapterResponse(response);
                        List<String> formatedBranches = new ArrayList<String>();;
                        if (IsBranchingSupported(vcsInfo)) {
                            for (String branch : branches) {
                                formatedBranches.add(branch.startsWith("refs/heads/") ? branch.substring("refs/heads/".length()) : branch);
                            }
                            Collections.sort(formatedBranches, new Comparator<String>() {
                                @Override public int compare(String o1, String o2) {
                                    return o1.toLowerCase().compareTo(o2.toLowerCase());
                                }
                            });
                            branches = formatedBranches;
                        }
                        callback.completed(branches);
                    } catch (Exception ex) {
                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            GetAllVcsBranches(vcsInfo, callback);
                        } else {
                            VcsHelper.logger.info("GetAllVcsBranches", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("GetAllVcsBranches", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("GetAllVcsBranches", ex);
            callback.failed(ex);
        }
    }

    /**
     * Uses the first available source: the adapter model linked to the connection, then the
     * deployed adapter named in the connection's REST model, and finally whether a non-empty
     * branch is configured. Example: the adapter is not yet in _allVcsAdapters but the branch is
     * "main", so this returns true.
     */
    public static boolean IsBranchingSupported(VcsInfo vcsInfo) {
        if (!isVcsEnabled() || vcsInfo == null) {
            return false;
        }

        if (vcsInfo.getAdapterModelModel() == null) {
            if (vcsInfo.getRestModel() ==  null) {
                return false;
            }

            final VcsDeployedProviderRestModel adapter = _allVcsAdapters.get(vcsInfo.getRestModel().adapterName);
            if (adapter ==  null) {
                return vcsInfo.getBranch() != null && vcsInfo.getBranch().isEmpty() == false;
            }

            return adapter.branchingSupported;
        }

        return vcsInfo.getAdapterModelModel().branchingSupported;
    }

    /**
     * Guard shared by refreshVcsStatusAndTreeView, so a second refresh is dropped while one is
     * running. It is set and cleared only through startRefreshing and endRefreshing.
     */
    private static boolean _isRefreshing;

    /**
     * Defaults to refreshing the resource tree once the connections are loaded.
     */
    public static void GetAllUserVcsConnections(final InvocationCallback<List<VcsInfo>> callback) {
        GetAllUserVcsConnections(true, callback);
    }

    /**
     * Rebuilds the connection cache from the server. An empty or null list completes with null and
     * leaves the cache untouched. Otherwise each connection is linked to its adapter and given its
     * stored session credentials, then its roots and status are fetched synchronously, one
     * connection after another, inside this completion handler. An exception from any of these
     * steps fails the callback after the map has already been rebuilt.
     */
    public static void GetAllUserVcsConnections(final boolean refreshResourceTree, final InvocationCallback<List<VcsInfo>> callback) {
        try {
            _vcsConfigurationRestProxy.getAllVcsConnections(new InvocationCallback<Response>() {
                @Override
                public void completed(Response response) {
                    try {
                        final List<VcsSourceRestModel> vcsConnections = _vcsConfigurationRestProxy.readAllVcsConnectionsResponse(response);

                        if (vcsConnections == null || vcsConnections.size() == 0) {
                            callback.completed(null);
                            return;
                        }

                        List<VcsInfo> vcsCollection = new ArrayList<>();
                        // The map is refilled with new VcsInfo objects, so instances held
                        // elsewhere go stale. getLatestVcsInfo maps an old instance back to the
                        // current one by name.
                        _allVcsConnections.clear();
                        for (Iterator iter = vcsConnections.iterator(); iter.hasNext(); ) {
                            VcsSourceRestModel restModel = (VcsSourceRestModel)iter.next();
                            VcsInfo vcsInfo = new VcsInfo(restModel);
                            syncVcsConnectionWithAdapter(vcsInfo);
                            syncVcsConnectionWithCredentials(vcsInfo);

                            vcsCollection.add(vcsInfo);
                            _allVcsConnections.put(vcsInfo.getName(), vcsInfo);
                        }

                        // Roots and status are fetched only after every connection is in the map.
                        // The root fetch may open the credentials dialog and retry. A failed
                        // status fetch propagates to the catch below and fails the whole call.
                        for (VcsInfo vcsInfo : _allVcsConnections.values()) {
                            GetAllVcsRootsSynchronously(vcsInfo);
                            GetVcsStatusForAllResourcesSynchronously(vcsInfo);
                        }

                        if (refreshResourceTree) {
                            VcsHelper.refreshVcsTreeView();
                        }

                        callback.completed(vcsCollection);
                    } catch (Exception ex) {
                        VcsHelper.logger.info("GetAllUserVcsConnections", ex);
                        callback.failed(ex);
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("GetAllUserVcsConnections", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("GetAllUserVcsConnections", ex);
            callback.failed(ex);
        }
    }

    /**
     * A connection is linked only to an adapter whose type and name both match its REST model.
     * Without a match, the adapter model already on the VcsInfo stays as it was.
     */
    private static void syncVcsConnectionWithAdapter(VcsInfo vcsInfo) {
        for (Iterator iter = _allVcsAdapters.values().iterator(); iter.hasNext(); ) {
            VcsDeployedProviderRestModel adapter = (VcsDeployedProviderRestModel)iter.next();
            if (adapter.vcsType.equals(vcsInfo.getRestModel().adapterType) && adapter.name.equals(vcsInfo.getRestModel().adapterName)) {
                vcsInfo.setAdapterModelModel(adapter);
            }
        }
    }

    /**
     * On a success flag, the connection's root list is refreshed before the callback fires, so
     * IsVcsConnectionInUse and the enabling checks already see the new root. The tree itself is
     * not refreshed here. A false flag completes at once without re-reading roots.
     */
    public static void AddVcsRootNamespace(final VcsInfo vcsInfo, final NamespaceNode namespaceNode, final Boolean doPush, final Boolean includePrivileges, final InvocationCallback<Boolean> callback) {
        try {
            _vcsNamespaceRestProxy.addVcsRootNamespace(vcsInfo.getName(), namespaceNode.getResource().getPathname(), doPush, includePrivileges, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsNamespaceRestProxy.readAddVcsRootNamespaceResponse(response);
                        if (result.success) {
                            GetAllVcsRoots(vcsInfo, new InvocationCallback<List<VcsResourcePairResponseModel>>() {
                                @Override public void completed(List<VcsResourcePairResponseModel> strings) {
                                    callback.completed(result.success);
                                }

                                @Override public void failed(Throwable throwable) {
                                    callback.failed(throwable);
                                }
                            });
                        } else {
                            callback.completed(result.success);
                        }
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            AddVcsRootNamespace(vcsInfo, namespaceNode, doPush, includePrivileges, callback);
                        } else {
                            VcsHelper.logger.info("AddVcsRootNamespace", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("AddVcsRootNamespace", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("AddVcsRootNamespace", ex);
            callback.failed(ex);
        }
    }

    /**
     * On success this starts a full status and tree refresh and then completes at once, without
     * waiting for it. A refresh failure shows its own error dialog and does not reach this
     * callback.
     */
    public static void RemoveVcsRootNamespace(final VcsInfo vcsInfo, final NamespaceNode namespaceNode, final InvocationCallback<Boolean> callback) {
        try {
            _vcsNamespaceRestProxy.removeVcsRootNamespace(vcsInfo.getName(), namespaceNode.getResource().getPathname(), new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsNamespaceRestProxy.readRemoveVcsRootNamespaceResponse(response);
                        if (result.success) {
                            refreshVcsStatusAndTreeView();
                        }
                        callback.completed(result.success);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            RemoveVcsRootNamespace(vcsInfo, namespaceNode, callback);
                        } else {
                            VcsHelper.logger.info("RemoveVcsRootNamespace", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("RemoveVcsRootNamespace", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("RemoveVcsRootNamespace", ex);
            callback.failed(ex);
        }
    }

    /**
     * Stores the server's answer in isVcsEnabled before anything else runs. When it is true, a
     * refresh starts before the callback. A transport failure or parse error leaves the flag at
     * its previous value.
     */
    public static void GetIsVcsEnabled(final InvocationCallback<Boolean> callback) {
        try {
            _vcsConfigurationRestProxy.getIsVcsEnabled(new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsConfigurationRestProxy.readIsVcsEnabledResponse(response);
                        isVcsEnabled = result.success;
                        if (result.success) {
                            refreshVcsStatusAndTreeView();
                        }
                        callback.completed(result.success);
                    } catch (Exception ex) {
                        VcsHelper.logger.info("GetIsVcsEnabled", ex);
                        callback.failed(ex);
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("GetIsVcsEnabled", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("GetIsVcsEnabled", ex);
            callback.failed(ex);
        }
    }

    /**
     * The connection is passed in separately from the resource, and its name selects the
     * server-side history. The list of log entries goes to the callback typed as Object.
     */
    public static void getResourceHistory(final VcsInfo vcsInfo, final VcsResource vcsResource, final InvocationCallback<Object> callback) {
        try {
            _vcsNamespaceRestProxy.getResourceHistory(vcsInfo.getName(), vcsResource, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final List<VCSLogEntryModel> historyModel = _vcsNamespaceRestProxy.readResourceHistoryResponse(response);
                        callback.completed(historyModel);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            getResourceHistory(vcsInfo, vcsResource, callback);
                        } else {
                            VcsHelper.logger.info("GetResourceHistory", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("GetResourceHistory", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("GetResourceHistory", ex);
            callback.failed(ex);
        }
    }

    /**
     * Same flow as getResourceHistory, but for the whole connection's log, with no resource
     * filter.
     */
    public static void GetVcsConnectionHistory(final VcsInfo vcsInfo, final InvocationCallback<Object> callback) {
        try {
            _vcsNamespaceRestProxy.getVcsConnectionHistory(vcsInfo.getName(), new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final List<VCSLogEntryModel> historyModel = _vcsNamespaceRestProxy.readVcsConnectionHistoryResponse(response);
                        callback.completed(historyModel);
                    } catch (Exception ex) {
                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            GetVcsConnectionHistory(vcsInfo, callback);
                        } else {
                            VcsHelper.logger.info("GetVcsConnectionHistory", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("GetVcsConnectionHistory", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("GetVcsConnectionHistory", ex);
            callback.failed(ex);
        }
    }

    /**
     * Reports the server's success flag. Nothing cached here is changed, so any visible status
     * change needs a later refresh.
     */
    public static void CleanupVcsWorkspace(final VcsInfo vcsInfo, final InvocationCallback<Boolean> callback) {
        try {
            _vcsNamespaceRestProxy.cleanupVcsWorkspace(vcsInfo.getName(), new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsNamespaceRestProxy.readCleanupVcsWorkspaceResponse(response);
                        callback.completed(result.success);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            CleanupVcsWorkspace(vcsInfo, callback);
                        } else {
                            VcsHelper.logger.info("CleanupVcsWorkspace", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("CleanupVcsWorkspace", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("CleanupVcsWorkspace", ex);
            callback.failed(ex);
        }
    }

    //static reference for VcsCredentials, when no credentials are saved then the stored credentials will be used
    private static HashMap<String, VcsCredentials> vcsCredentialsHashMap = new HashMap<>();

    //update vcs credentials map
    private static void updateVcsCredentialsMap(VcsInfo vcsInfo) {
        // Keyed by connection name. A later call for the same name replaces the earlier entry, and
        // syncVcsConnectionWithCredentials applies these entries when connections are rebuilt.
        vcsCredentialsHashMap.put(vcsInfo.getName(), vcsInfo.getVcsCredentials());
    }

    //sync vcs connection with stored username and password
    private static void syncVcsConnectionWithCredentials(VcsInfo vcsInfo) {

        // GetAllUserVcsConnections builds new VcsInfo objects on each refresh. Copying the
        // username and password here keeps credentials entered during this session across those
        // rebuilds.
        if (vcsCredentialsHashMap.containsKey(vcsInfo.getName())) {

            //get the stored credentials
            VcsCredentials hashVcsCredentials = vcsCredentialsHashMap.get(vcsInfo.getName());

            //set credentials
            vcsInfo.getVcsCredentials().setCredentials(hashVcsCredentials.getUsername(), hashVcsCredentials.getPassword());
        }
    }

    /**
     * Credentials are recorded locally once the response has been read, whatever the success flag
     * says. A parse failure skips recording. There is no credentials retry here, since this call
     * is the one that sets them.
     */
    public static void SetSessionVcsCredentials(final VcsInfo vcsInfo, final InvocationCallback<Boolean> callback) {
        try {
            _vcsConfigurationRestProxy.setSessionVcsCredentials(vcsInfo, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsConfigurationRestProxy.readSetSessionVcsCredentialsResponse(response);

                        //update map
                        updateVcsCredentialsMap(vcsInfo);

                        callback.completed(result.success);
                    } catch (Exception ex) {
                        VcsHelper.logger.info("SetSessionVcsCredentials", ex);
                        callback.failed(ex);
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("SetSessionVcsCredentials", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("SetSessionVcsCredentials", ex);
            callback.failed(ex);
        }
    }

    /**
     * Stores the status model on the connection before completing. That is the model
     * getAllVcsCheckedOutResources and setResourceVcsChangeStatus read.
     */
    public static void GetVcsStatusForAllResources(final VcsInfo vcsInfo, final InvocationCallback<VcsResourceStatusResponseModel> callback) {
        try {
            _vcsNamespaceRestProxy.getVcsStatusForAllResources(vcsInfo.getName(), new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsResourceStatusResponseModel result = _vcsNamespaceRestProxy.readVcsStatusForAllResourcesResponse(response);
                        vcsInfo.setChangeStatusModel(result);

                        callback.completed(result);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            GetVcsStatusForAllResources(vcsInfo, callback);
                        } else {
                            VcsHelper.logger.info("GetVcsStatusForAllResources", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("GetVcsStatusForAllResources", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("GetVcsStatusForAllResources", ex);
            callback.failed(ex);
        }
    }

    /**
     * Blocking variant used during the connection rebuild. Unlike GetAllVcsRootsSynchronously, it
     * has no credentials retry: every exception is logged and rethrown.
     */
    public static VcsResourceStatusResponseModel GetVcsStatusForAllResourcesSynchronously(final VcsInfo vcsInfo) throws Exception {
        try {
            final VcsResourceStatusResponseModel result = _vcsNamespaceRestProxy.getVcsStatusForAllResourcesSynchronously(vcsInfo.getName());
            vcsInfo.setChangeStatusModel(result);

            return result;
        } catch (Exception ex) {
            logger.info("VcsResourceStatusResponseModel", ex);
            throw ex;
        }
    }

    /**
     * Sends the change list, comment and tag, and reports only the success flag. The cached status
     * is not refreshed here, so the tree keeps its old state until a refresh runs.
     */
    public static void CheckinVcsResources(final VcsInfo vcsInfo, final List<VcsChangeData> changeDataList, final String comment, final String tag, final InvocationCallback<Boolean> callback) {
        try {
            _vcsNamespaceRestProxy.checkinVcsResource(vcsInfo.getName(), changeDataList, comment, tag, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsNamespaceRestProxy.readCheckinVcsResourceResponse(response);
                        callback.completed(result.success);
                    } catch (Exception ex) {
                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            CheckinVcsResources(vcsInfo, changeDataList, comment, tag, callback);
                        } else {
                            VcsHelper.logger.info("CheckinVcsResources", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("CheckinVcsResources", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("CheckinVcsResources", ex);
            callback.failed(ex);
        }
    }

    /**
     * Stores the root list on the connection before completing. AddVcsRootNamespace depends on
     * this so that the new root is visible when its callback fires.
     */
    public static void GetAllVcsRoots(final VcsInfo vcsInfo, final InvocationCallback<List<VcsResourcePairResponseModel>> callback) {
        try {
            _vcsNamespaceRestProxy.getAllVcsRoots(vcsInfo.getName(), new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final List<VcsResourcePairResponseModel> roots = _vcsNamespaceRestProxy.readAllVcsRootsResponse(response);
                        vcsInfo.setNamespaceRootPaths(roots);
                        callback.completed(roots);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            GetAllVcsRoots(vcsInfo, callback);
                        } else {
                            VcsHelper.logger.info("GetAllVcsRoots", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("GetAllVcsRoots", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("GetAllVcsRoots", ex);
            callback.failed(ex);
        }
    }

    /**
     * Blocking root fetch. An UnauthorizeException opens the credentials dialog, and OK recurses,
     * repeating until it succeeds or the user cancels. Cancel or any other exception rethrows.
     */
    public static List<VcsResourcePairResponseModel> GetAllVcsRootsSynchronously(final VcsInfo vcsInfo) throws Exception {
        try {
            final List<VcsResourcePairResponseModel> roots = _vcsNamespaceRestProxy.getAllVcsRootSynchronously(vcsInfo.getName());
            vcsInfo.setNamespaceRootPaths(roots);

            return roots;
        } catch (Exception ex) {

            if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                return GetAllVcsRootsSynchronously(vcsInfo);
            } else {
                logger.info("GetAllVcsRootsSynchronous", ex);
                throw ex;
            }
        }
    }

    /**
     * Unlike most wrappers, this passes the whole response model to the callback rather than only
     * its success flag. RollbackResource and discardLocalChanges do the same.
     */
    public static void RollbackVcsWorkspace(final VcsInfo vcsInfo, final String revisionNumber, final boolean includePrivileges, final InvocationCallback<VcsBooleanResponseModel> callback) {
        try {
            _vcsNamespaceRestProxy.rollbackVcsWorkspace(vcsInfo.getName(), revisionNumber, includePrivileges, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsNamespaceRestProxy.readRollbackVcsWorkspaceResponse(response);
                        callback.completed(result);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            RollbackVcsWorkspace(vcsInfo, revisionNumber, includePrivileges, callback);
                        } else {
                            VcsHelper.logger.info("RollbackVcsWorkspace", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("RollbackVcsWorkspace", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("RollbackVcsWorkspace", ex);
            callback.failed(ex);
        }
    }

    /**
     * Passes the namespace node itself to the proxy, which decides how to identify the resource on
     * the server.
     */
    public static void RollbackResource(final VcsInfo vcsInfo, final String revisionNumber, final NamespaceNode namespaceNode, final boolean includePrivileges, final InvocationCallback<VcsBooleanResponseModel> callback) {
        try {
            _vcsNamespaceRestProxy.rollbackResource(vcsInfo.getName(), revisionNumber, namespaceNode, includePrivileges, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsNamespaceRestProxy.readRollbackResourceResponse(response);
                        callback.completed(result);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            RollbackResource(vcsInfo, revisionNumber, namespaceNode, includePrivileges, callback);
                        } else {
                            VcsHelper.logger.info("RollbackResource", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("RollbackResource", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("RollbackResource", ex);
            callback.failed(ex);
        }
    }

    /**
     * The change data list selects which pending changes the server discards. As with check-in, no
     * local status refresh follows.
     */
    public static void discardLocalChanges(final VcsInfo vcsInfo, final List<VcsChangeData> changeDataList, final boolean includePrivileges, final InvocationCallback<VcsBooleanResponseModel> callback) {
        try {
            _vcsNamespaceRestProxy.discardLocalChanges(vcsInfo.getName(), changeDataList, includePrivileges, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsNamespaceRestProxy.readDiscardLocalChangesResponse(response);
                        callback.completed(result);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            discardLocalChanges(vcsInfo, changeDataList, includePrivileges, callback);
                        } else {
                            VcsHelper.logger.info("DiscardLocalChanges", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("DiscardLocalChanges", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("DiscardLocalChanges", ex);
            callback.failed(ex);
        }
    }

    //endregion

    //region VCS Resource List Helpers

    public static List<VcsChangeData> getAllVcsCheckedOutResources(VcsInfo vcsInfo) {
        // Equivalent to the filtered overload with no filter, so every pending change of the
        // connection is returned.
        return getAllVcsCheckedOutResources(vcsInfo, null);
    }

    /**
     * Turns the connection's cached status into change data: updated as Modified, created as New,
     * deleted as Deleted, moved as Moved. It needs the status model to be loaded, and returns an
     * empty list at once when isAllCheckedIn is true. The list is sorted by full path.
     */
    public static List<VcsChangeData> getAllVcsCheckedOutResources(VcsInfo vcsInfo, Path filterParentPath) {
        List<VcsChangeData> checkoutResources = new ArrayList<>();
        if (vcsInfo.isAllCheckedIn()) {
            return checkoutResources;
        }
        for (VcsResourcePairResponseModel pair : vcsInfo.getChangeStatusModel().updatedResources) {
            if (!isFilteredOut(filterParentPath, new Path(pair.getPath()))) {
                checkoutResources.add(new VcsChangeData(pair, VcsChangeData.VcsChangeType.Modified));
            }
        }
        for (VcsResourcePairResponseModel pair : vcsInfo.getChangeStatusModel().createdResources) {
            if (!isFilteredOut(filterParentPath, new Path(pair.getPath()))) {
                checkoutResources.add(new VcsChangeData(pair, VcsChangeData.VcsChangeType.New));
            }
        }
        for (VcsResourcePairResponseModel pair : vcsInfo.getChangeStatusModel().deletedResources) {
            if (!isFilteredOut(filterParentPath, new Path(pair.getPath()))) {
                checkoutResources.add(new VcsChangeData(pair, VcsChangeData.VcsChangeType.Deleted));
            }
        }
        // A move is kept when either end passes the filter. Example: with filter /a, a move from
        // /a/x to /b/x is still listed, because its before-path lies under /a.
        for (VcsResourcePairResponseModel pair : vcsInfo.getChangeStatusModel().movedResources) {
            if (!isFilteredOut(filterParentPath, new Path(pair.beforePath))
                    || !isFilteredOut(filterParentPath, new Path(pair.afterPath))) {
                checkoutResources.add(new VcsChangeData(pair, VcsChangeData.VcsChangeType.Moved));
            }
        }

        Collections.sort(checkoutResources, new Comparator<VcsChangeData>() {
            @Override public int compare(VcsChangeData o1, VcsChangeData o2) {
                return o1.getFullPath().compareTo(o2.getFullPath());
            }
        });
        return checkoutResources;
    }

    /**
     * A null filter or null node keeps everything. Otherwise a node is kept when both paths are
     * equal and Path reports neither as ancestor or descendant of the other, or when the filter is
     * an ancestor of the node. Example, filter /a: /a and /a/b are kept, while /c and / are
     * filtered out.
     */
    private static boolean isFilteredOut(Path filterParentPath, Path nodePath) {
        if (filterParentPath == null || nodePath == null) {
            return false;
        }

        if (!filterParentPath.isDescendentOf(nodePath) && !filterParentPath.isAncestorOf(nodePath) && filterParentPath.equals(nodePath)) {
            return false;
        }
        return !filterParentPath.isAncestorOf(nodePath);
    }

    /**
     * Returns true when the pair already has a resource, or when the tree lookup finds a
     * NamespaceNode and links its resource. It returns false, with a warning, when nothing is
     * found, and also returns false when the found node is not a NamespaceNode.
     */
    public static boolean fillInMissingResource(VcsResourcePairResponseModel pair) {
        if (pair.getResource() == null) {

            DbTreeNode node = Utility.findInResourceTree(pair.getPath());
            if (node == null) {
                logger.warn("Processing checked out resources: " + pair.getPath() + " " + pair.getType() + " did not have a corresponding resource");
                return false;
            } else if (node instanceof NamespaceNode) {
                pair.setResource(((NamespaceNode)node).getResource());
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Both the node type and the NamespaceNode class must match. A path found with a different
     * type returns null, just like a path that is missing.
     */
    public static NSResource findResource(String path, int type) {
        final DbTreeNode node = Utility.findInResourceTree(path);
        if (node != null && node.getDbNodeType() == type && node instanceof NamespaceNode) {
            return ((NamespaceNode)node).getResource();
        }
        return null;
    }

    //endregion

    //region VCS Admin Connection related

    private static HashMap<String, VcsInfo> _allVcsConnections = new HashMap<>();

    /**
     * The VcsInfo cached here is linked to its adapter. The callback receives a second VcsInfo
     * built from the same server model, which is not the cached instance and has no adapter link.
     * getLatestVcsInfo returns the cached one by name.
     */
    public static void CreateNewVcsConnection(final VcsInfo vcsInfo, final InvocationCallback<VcsInfo> callback) {
        try {
            _vcsConfigurationRestProxy.createVcsConnection(vcsInfo, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsSourceRestModel newVcs = _vcsConfigurationRestProxy.readCreateVcsConnectionResponse(response);
                        VcsInfo vcsInfo = new VcsInfo(newVcs);
                        syncVcsConnectionWithAdapter(vcsInfo);
                        _allVcsConnections.put(vcsInfo.getName(), vcsInfo);
                        callback.completed(new VcsInfo(newVcs));
                    } catch (Exception ex) {
                        VcsHelper.logger.info("CreateNewVcsConnection", ex);
                        callback.failed(ex);
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("CreateNewVcsConnection", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("CreateNewVcsConnection", ex);
            callback.failed(ex);
        }
    }

    /**
     * The connection cache is not updated here, and there is no credentials retry. Callers see the
     * changed settings in the cache only after a later GetAllUserVcsConnections.
     */
    public static void UpdateVcsConnection(final VcsInfo vcsInfo, final InvocationCallback<Boolean> callback) {
        try {
            _vcsConfigurationRestProxy.updateVcsConnection(vcsInfo, new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel booleanResponse = _vcsConfigurationRestProxy.readUpdateVcsConnectionResponse(response);
                        callback.completed(booleanResponse.success);
                    } catch (Exception ex) {
                        VcsHelper.logger.info("UpdateVcsConnection", ex);
                        callback.failed(ex);
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("UpdateVcsConnection", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("UpdateVcsConnection", ex);
            callback.failed(ex);
        }
    }

    /**
     * With credentials set, the whole VcsInfo is sent so the entered values are tested. Otherwise
     * only the name is sent, so the server tests its stored configuration. With no credentials and
     * a null or empty name, no request goes out and the callback is never called.
     */
    public static void VerifyVcsConnection(final VcsInfo vcsInfo, final InvocationCallback<Boolean> callback) {
        try {
            final InvocationCallback<Response> restCallback = new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final boolean result = _vcsConfigurationRestProxy.readVerifyVcsConnectionResponse(response);
                        callback.completed(result);
                    } catch (Exception ex) {
                        VcsHelper.logger.info("VerifyVcsConnection", ex);
                        callback.failed(ex);
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("VerifyVcsConnection", throwable);
                    callback.failed(throwable);
                }
            };

            if (vcsInfo.getVcsCredentials().hasCredentials()) {
                _vcsConfigurationRestProxy.verifyVcsConnection(vcsInfo, restCallback);
            } else {
                if (vcsInfo.getName() != null && !vcsInfo.getName().isEmpty()) {
                    _vcsConfigurationRestProxy.verifyVcsConnection(vcsInfo.getName(), restCallback);
                }
            }
        } catch (Exception ex) {
            logger.info("VerifyVcsConnection", ex);
            callback.failed(ex);
        }
    }

    /**
     * The cached entry is removed as soon as the response is read, even when the server's success
     * flag is false. A parse failure keeps it.
     */
    public static void DeleteVcsConnection(final VcsInfo vcsInfo, final InvocationCallback<Boolean> callback) {
        try {
            _vcsConfigurationRestProxy.deleteVcsConnection(vcsInfo.getName(), new InvocationCallback<Response>() {
                @Override public void completed(Response response) {
                    try {
                        final VcsBooleanResponseModel result = _vcsConfigurationRestProxy.readDeleteVcsConnectionResponse(response);

                        if (_allVcsConnections.containsKey(vcsInfo.getName())) {
                            _allVcsConnections.remove(vcsInfo.getName());
                        }

                        callback.completed(result.success);
                    } catch (Exception ex) {

                        if (handleCredentialsException(vcsInfo, ex) == VcsCredentialsDialog.DIALOG_RESULT.OK) {
                            DeleteVcsConnection(vcsInfo, callback);
                        } else {
                            VcsHelper.logger.info("DeleteVcsConnection", ex);
                            callback.failed(ex);
                        }
                    }
                }

                @Override public void failed(Throwable throwable) {
                    VcsHelper.logger.info("DeleteVcsConnection", throwable);
                    callback.failed(throwable);
                }
            });
        } catch (Exception ex) {
            logger.info("DeleteVcsConnection", ex);
            callback.failed(ex);
        }
    }

    //endregion

    public static boolean isValidVCSType(short type) {
        // These resource types are not allowed to be checked in to VCS
        if( type == 5 || type == 6 || type == 7 ) {
            // getVcsIcon uses this to show no VCS icon for resources of these types.
            return false;
        }
        return true;
    }

    //region VCS Instance Helpers

    public static String getVcsInstancesRoot() {
        // Asks the server synchronously for one attribute, then appends "vcsinstances" with
        // exactly one separating slash. Example: "/data/vcs/" and "/data/vcs" both give
        // "/data/vcs/vcsinstances". It returns null when the attribute is absent, or after any
        // throwable, which is also handed to Utility.handleException.
        final String tmpPath = "/server/config/files/vcsDirectory";
        List<String> attrPaths = new ArrayList<>();
        attrPaths.add(tmpPath);

        try {
            final CaGetServerAttributesResponse response = Utility.getCaSessionPool().getServerPort().getServerAttributes( attrPaths, null );
            final List<CaAttribute> attributes = response.getAttributes();
            for (CaAttribute attribute : attributes) {
                if (attribute.getName().equals(tmpPath)) {
                    final String tmpDir = attribute.getValue();
                    if (tmpDir.endsWith("/")) {
                        return tmpDir + "vcsinstances";
                    } else {
                        return tmpDir + "/vcsinstances";
                    }
                }
            }
        } catch (Throwable throwable) {
            logger.info("getVcsInstanceRoot", throwable);
            Utility.handleException( throwable );
            return null;
        }

        return null;
    }

    /**
     * Returns exactly the instances root. A null result from getVcsInstancesRoot passes through
     * unchanged.
     */
    public static String getVcsLocalWorkspacePath() {
        final String vcsInstancesRoot = getVcsInstancesRoot();
        return vcsInstancesRoot;
    }

    //endregion

    //region helpers

    public static void updateVcsInformation(final VcsResourceInfo vcsResourceInfo) {
        // Clearing first means a resource that no longer matches any root or status entry ends up
        // unattached. Otherwise it would keep the values from the previous refresh.
        clearVcsInformation(vcsResourceInfo);
        initializeVcsResourceInfo(vcsResourceInfo);
    }

    /**
     * Resources on paths PathPrimitives rejects stay cleared. Otherwise the first match, in
     * HashMap order over connections and then list order over roots, wins. An exact path-and-type
     * match makes the resource a root. A root above it marks it checked in for that connection.
     * Either way, pending change status is applied on top. Example: root /shared/p makes
     * /shared/p/r checked in under that connection.
     */
    private static void initializeVcsResourceInfo(VcsResourceInfo vcsResourceInfo) {
        String resourcePath = vcsResourceInfo.getPath();
        Path resourceObjPath = new Path(resourcePath);
        if (!PathPrimitives.isValidVcsFolderPath(resourceObjPath)) {
            return;
        }

        Path rootPath;
        for (VcsInfo vcsInfo : _allVcsConnections.values()) {
            if (vcsInfo.getNamespaceRootPaths() == null) {
                continue;
            }
            if (vcsInfo.getNamespaceRootPaths().size() < 0) {
                vcsResourceInfo.SetVcsInfo(null);
                vcsResourceInfo.isVcsRoot(false);
                vcsResourceInfo.SetVcsStatus(VcsResourceInfo.VcsStatuses.Unknown);
                continue;
            }

            for (VcsResourcePairResponseModel root : vcsInfo.getNamespaceRootPaths()) {
                rootPath = new Path(root.getPath());
                // Root types come back from the server as strings, so the resource's numeric
                // metadata type is converted before comparing.
                if (root.getPath().equals(resourcePath) && ConvertApi.convertMetadataTypeToTypeString(vcsResourceInfo.getType()).equals(root.getType())) {
                    setResourceAsRoot(vcsInfo, vcsResourceInfo);
                    setResourceVcsChangeStatus(vcsResourceInfo);
                    return;
                }

                if (rootPath.isAncestorOf(resourceObjPath)) {
                    vcsResourceInfo.SetVcsInfo(vcsInfo);
                    vcsResourceInfo.isVcsRoot(false);
                    vcsResourceInfo.SetVcsStatus(VcsResourceInfo.VcsStatuses.Checkin);
                    setResourceVcsChangeStatus(vcsResourceInfo);
                    return;
                } else {
                    // Reset any other "under control" flags
                    vcsResourceInfo.SetVcsInfo(null);
                    vcsResourceInfo.isVcsRoot(false);
                    vcsResourceInfo.SetVcsStatus(VcsResourceInfo.VcsStatuses.Unknown);
                }
            }
        }
    }

    /**
     * Scans the cached status of every connection, not only the resource's own, in the order
     * created, deleted, moved, updated. The first pair whose path and type match sets the checkout
     * state. Connections whose status has not been loaded are skipped.
     */
    private static void setResourceVcsChangeStatus(VcsResourceInfo vcsResourceInfo) {
        String resourcePath = vcsResourceInfo.getPath();
        for (VcsInfo vcsInfo : _allVcsConnections.values()) {
            VcsResourceStatusResponseModel statusModel = vcsInfo.getChangeStatusModel();
            if (statusModel == null) {
                continue;
            }
            for (VcsResourcePairResponseModel pair : statusModel.createdResources) {
                if (setCheckoutStateFromStatus(pair, resourcePath, vcsResourceInfo, VcsChangeData.VcsChangeType.New)) {
                    return;
                }
            }
            for (VcsResourcePairResponseModel pair : statusModel.deletedResources) {
                if (setCheckoutStateFromStatus(pair, resourcePath, vcsResourceInfo, VcsChangeData.VcsChangeType.Deleted)) {
                    return;
                }
            }
            for (VcsResourcePairResponseModel pair : statusModel.movedResources) {
                if (setCheckoutStateFromStatus(pair, resourcePath, vcsResourceInfo, VcsChangeData.VcsChangeType.Moved)) {
                    return;
                }
            }
            for (VcsResourcePairResponseModel pair : statusModel.updatedResources) {
                if (setCheckoutStateFromStatus(pair, resourcePath, vcsResourceInfo, VcsChangeData.VcsChangeType.Modified)) {
                    return;
                }
            }
        }
    }

    /**
     * Resets the change type, status and change data together, so getVcsIcon and the tooltip never
     * see a checkout status without its change data.
     */
    private static void clearCheckoutStatus(VcsResourceInfo vcsResourceInfo) {
        vcsResourceInfo.SetVcsChangeType(VcsChangeData.VcsChangeType.Unknown);
        vcsResourceInfo.SetVcsStatus(VcsResourceInfo.VcsStatuses.Unknown);
        vcsResourceInfo.setVcsChangeData(null);
    }

    /**
     * On a path-and-type match, the resource is marked checked out with that change type and
     * change data. The resource is also stored on the pair, so change data built from it can reach
     * the resource without a tree lookup.
     */
    private static boolean setCheckoutStateFromStatus(VcsResourcePairResponseModel pair, String resourcePath, VcsResourceInfo vcsResourceInfo, VcsChangeData.VcsChangeType changeType) {
        try {
            if (pair.getPath().equals(resourcePath) && ConvertApi.convertMetadataTypeToTypeString(vcsResourceInfo.getType()).equals(pair.getType())) {
                vcsResourceInfo.SetVcsStatus(VcsResourceInfo.VcsStatuses.Checkout);
                vcsResourceInfo.SetVcsChangeType(changeType);
                vcsResourceInfo.setVcsChangeData(new VcsChangeData(pair, changeType));
                pair.setResource(vcsResourceInfo.getAttachedResource());
                return true;
            }
        } catch (Exception ex) {
            logger.info("setCheckoutStateFromStatus", ex);
            throw ex;
        }

        return false;
    }

    /**
     * A root starts as checked in for its connection, and any pending change then overrides the
     * status to checked out.
     */
    private static void setResourceAsRoot(VcsInfo vcsInfo, VcsResourceInfo vcsResourceInfo) {
        vcsResourceInfo.SetVcsStatus(VcsResourceInfo.VcsStatuses.Checkin);
        vcsResourceInfo.SetVcsInfo(vcsInfo);
        vcsResourceInfo.isVcsRoot(true);
        setResourceVcsChangeStatus(vcsResourceInfo);
    }

    public static void clearVcsInformation(VcsResourceInfo vcsResourceInfo) {
        vcsResourceInfo.SetVcsInfo(null);
        vcsResourceInfo.isVcsRoot(false);
        clearCheckoutStatus(vcsResourceInfo);
    }

    /**
     * A null result means deletion may go ahead. A non-null result is the message to show,
     * returned while the connection still has pending changes.
     */
    public static String canDeleteVcsConnection(VcsInfo vcsInfo) {
        if (!vcsInfo.isAllCheckedIn()) {
            return "Please check-in or revert changes before deleting this connection.";
        }

        return null;
    }

    //endregion

    public static String generateNodeTooltip( VcsResourceInfo vcsResourceInfo) {
        // Builds an HTML fragment without the html wrapper. A root lists its connection and, when
        // above zero, its checkout count. A non-root names its connection only when more than one
        // is cached. The status line follows. Example: a root with 3 checkouts gives the attach
        // line, then "Checked out resources: 3", then the status.
        final StringBuilder sb = new StringBuilder();

        if (vcsResourceInfo.isVcsRoot()) {
            sb.append("VCS attach node for <b>\"");
            sb.append(vcsResourceInfo.GetVcsInfo().getName());
            sb.append("\"</b>");
            sb.append("<BR>");
            int checkoutCount = vcsResourceInfo.GetVcsInfo().getCheckoutCount();
            if (checkoutCount > 0) {
                sb.append("Checked out resources: " + checkoutCount);
                sb.append("<BR>");
            }
        } else {
            if (_allVcsConnections.size() > 1) {
                sb.append("VCS Connection: <b>" + vcsResourceInfo.GetVcsInfo().getName() + "</b>");
                sb.append("<BR>");
            }
        }

        if (vcsResourceInfo.isCheckedIn()) {
            sb.append("VCS Status: <b>Checked-in</b>");
        } else if (vcsResourceInfo.isCheckedOut()) {
            sb.append("VCS Status: <b>Checked out</b> (" + vcsResourceInfo.GetVcsChangeType().toString() + ")");
        }

        return sb.toString();
    }

    /**
     * Returns a complete html label: the bold name, the adapter's VCS type or "unknown", the
     * username in grey when credentials are set, the description on its own line when non-empty,
     * and one "Attached to:" line per root.
     */
    public static String generateVcsRadioButtonText( VcsInfo vcsInfo) {
        String vcsType;
        if ( (vcsInfo.getAdapterModelModel() != null) && (!vcsInfo.getAdapterModelModel().vcsType.isEmpty()) ) {
            vcsType = vcsInfo.getAdapterModelModel().vcsType;
        } else {
            vcsType = "unknown";
        }

        List<VcsResourcePairResponseModel> rootPaths = vcsInfo.getNamespaceRootPaths();
        final StringBuilder displayPaths = new StringBuilder();
        if (rootPaths != null && rootPaths.size() > 0) {
            for (VcsResourcePairResponseModel root : rootPaths) {
                displayPaths.append("<BR>Attached to: " + root.getPath());
            }
        }

        String description = "";
        String username = "";
        if (!vcsInfo.getDescription().isEmpty()) {
            description = "<br>" + vcsInfo.getDescription();
        }
        if (vcsInfo.getVcsCredentials().hasCredentials()) {
            username = " <font color=333333>(" + vcsInfo.getVcsCredentials().getUsername() + ")</font> ";
        }

        return "<html><B>" + vcsInfo.getName() + "</b> <i>(" + vcsType + ")</i>" + username + description + displayPaths.toString() + "</html>";
    }

    /**
     * Default callback: success is ignored, and failure raises an error dialog through
     * swingFailed.
     */
    public static void refreshVcsStatusAndTreeView() {
        refreshVcsStatusAndTreeView(new SwingSynchronizationCallback<Boolean>() {
            @Override public void swingCompleted(Boolean aBoolean) {
            }

            @Override public void swingFailed(Throwable throwable) {
                showErrorMessage("Fail to refresh version control status", throwable);
            }
        });

    }

    /**
     * When VCS is disabled, this completes with false at once. While a refresh is already running,
     * it returns without calling the callback. Otherwise it reloads connections without the inner
     * tree refresh, then refreshes the tree once in swingCompleted. The refreshing flag is cleared
     * on every path.
     */
    public static void refreshVcsStatusAndTreeView(final InvocationCallback<Boolean> callback) {
        if (!isVcsEnabled()) {
            callback.completed(false);
            return;
        }
        if (isRefreshing()) {
            return;
        }
        startRefreshing();
        GetAllUserVcsConnections(false, new SwingSynchronizationCallback<List<VcsInfo>>() {
            @Override public void swingCompleted(List<VcsInfo> vcsInfos) {
                try {
                    refreshVcsTreeView();
                    endRefreshing();
                    callback.completed(true);
                } catch (Exception ex) {
                    endRefreshing();
                    logger.info("refreshVcsStatusAndTreeView", ex);
                    callback.failed(ex);
                }
            }

            @Override public void swingFailed(Throwable throwable) {
                endRefreshing();
                logger.info("refreshVcsStatusAndTreeView", throwable);
                callback.failed(throwable);
            }
        });
    }

    private static void startRefreshing() {
        _isRefreshing = true;
    }

    private static void endRefreshing() {
        _isRefreshing = false;
    }

    public static boolean isRefreshing() {
        return _isRefreshing;
    }

    /**
     * Walks the whole tree from the desktop root, updating every namespace node. It then repaints,
     * recomputes editor tab icons and re-evaluates the VCS actions, so all of them reflect the
     * same cached state. The status line is written only when a connection is cached.
     */
    public static void refreshVcsTreeView() throws Exception {
        try {
            DesktopNode root = Utility.getDbTreesPanel().getTreeRoot();
            traverseResourceTree(root);
            Utility.getDbTreesPanel().getDbTree().revalidate();
            Utility.getDbTreesPanel().getDbTree().repaint();

            refreshEditorIcons();

            VcsHelper.updateAllVcsActions();


            if (IsVcsConfigured()) {
                Utility.appendStatus("VCS status refreshed.");
            }
        } catch (Exception ex) {
            logger.info("refreshVcsTreeView", ex);
            throw ex;
        }
    }

    /**
     * Updates only the given subtree. It neither repaints nor refreshes actions, so the caller has
     * to do that if it needs them.
     */
    public static void refreshVcsTreeNodeAndChildren(CsNode node) {
        if (!isVcsEnabled()) {
            return;
        }

        traverseResourceTree(node);
    }

    /**
     * Depth-first recursion, with depth equal to the tree depth. A DummyNode ends that branch.
     * Only children that are CsNode instances are visited.
     */
    private static void traverseResourceTree(CsNode node) {
        if (node instanceof  DummyNode) {
            return;
        }

        if (node instanceof  NamespaceNode) {
            NamespaceNode nsNode = (NamespaceNode)node;
            updateVcsInformation(nsNode.getResource().GetVcsResourceInfo());
        }

        for (int i = 0; i < node.getChildCount(); i++) {
            MutableTreeNode tmpNode = (MutableTreeNode)node.getChildAt( i );
            if (tmpNode instanceof  CsNode) {
                traverseResourceTree((CsNode)tmpNode);
            }
        }
    }

    //region show error message dialog

    public static void showMessage(String message) {
        // The dialog title comes from a resource string key, and the call blocks until the user
        // closes the message.
        JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message, Utility.getResourceString( "studio.menu.vcs.VersionControl" ), JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showMessage(String message, String title) {
        JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showErrorMessage(String message) {
        showErrorMessage(message, null, null);
    }

    public static void showErrorMessage(String message, String title) {
        showErrorMessage(message, title, null);
    }

    public static void showErrorMessage(String message, Throwable ex) {
        showErrorMessage(message, null, ex);
    }

    /**
     * A null title falls back to a resource string. With no exception, the message is shown as is.
     * A connection failure adds a fixed suffix. An UnauthorizeException, either direct or as the
     * cause, replaces the message with fixed text. Any other exception appends its message, or its
     * toString when the message is null.
     */
    public static void showErrorMessage(String message, String title, final Throwable ex) {
        if (title==null) {
            title = Utility.getResourceString("studio.vcs.menuitem.Vcs");
        }

        if (message != null && message.length() > 0) {
            logger.info( "showErrorMessage:" + title + ": " + message );
        }
        if (ex == null) {
            JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message, title, JOptionPane.ERROR_MESSAGE);
        } else {
            logger.info("showErrorMessage", ex);
            if (ex instanceof ConnectionException || ex.getCause() instanceof ConnectException) {
                JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message + "\n\nUnable to communicate with CIS server.", title, JOptionPane.ERROR_MESSAGE);
            } else if (ex instanceof UnauthorizeException || ex.getCause() instanceof UnauthorizeException) {
                JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), "Credentials for version control server are invalid.", title, JOptionPane.ERROR_MESSAGE);
            } else {
                String exceptionMessage = ex.getMessage();
                if (exceptionMessage == null) {
                    exceptionMessage = ex.toString();
                }

                // Check for long messages, exceeding 500 chars, if so display in a show text window.
                boolean lengthToLong = false;
                // Splitting on an optional carriage return handles both Windows and Unix line
                // endings. Example: three lines of 200 characters stay under the per-line limit,
                // but about 600 characters in total exceed 500, so the text dialog is used.
                final String[] splitMessage = exceptionMessage.split("\\r?\\n");
                for (String line : splitMessage) {
                    if (line.length() > 500) {
                        lengthToLong = true;
                        break;
                    }
                }

                if (exceptionMessage.length() > 500 || lengthToLong) {
                    final TextDisplayDialog dlg = new TextDisplayDialog(Application.getApplication().getMainFrame(), title, message + "\n\n" + exceptionMessage);
                    // The long-text dialog is posted to the Swing event queue instead of being
                    // shown directly, so this call returns before the dialog opens.
                    SwingUtilities.invokeLater(new Runnable() { @Override public void run() {
                        Utility.centerOverApplication((dlg));
                        dlg.setVisible(true);
                    }});
                } else {
                    JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), message + "\n\n" + exceptionMessage, title, JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    //endregion

    public static UrlParts parseUrl(String url) throws Exception {
        URI parsedURL = new URI(url);
        UrlParts urlParts = new UrlParts();
        urlParts.protocol = parsedURL.getScheme() + "://";
        urlParts.domain = parsedURL.getHost();
        if (parsedURL.getPort() < 0) {
            urlParts.port = null;
        } else {
            urlParts.port = ":" + parsedURL.getPort();
        }
        urlParts.uri = parsedURL.getPath();

        return urlParts;
    }

    //region update Icons

    public static void refreshEditorIcons() {
        // Only tabs holding a CsCommonEditor are updated. The null argument lets the editor set
        // determine the icon itself.
        final EditorManager editorManager = EditorManager.getEditorManager();
        for (int i = 0; i < editorManager.getEditorSet().getTabCount(); i++) {
            final Object object = editorManager.getEditorSet().getComponentAt(i);
            if (object instanceof CsCommonEditor) {
                editorManager.getEditorSet().updateIcon((CsCommonEditor)object, i, null);
            }
        }
    }

    /**
     * Only registered actions implementing IVcsAction are re-evaluated. It runs at initialization
     * and after every tree refresh, so menus and toolbars follow the current cached state.
     */
    private static void updateAllVcsActions() {
        final ActionManager actionManager = ActionManager.getActionManager();
        final Collection<CsAction> actions = actionManager.getAllActions();

        for (CsAction action : actions) {
            if (action instanceof IVcsAction) {
                action.updateEnabling();
            }
        }
    }


    //endregion

    //region VCS resource helpers

    public static boolean isValidVcsFolderLocation(@Nullable NSResource resource) {
        // A null resource is never a valid location. Otherwise the decision is left entirely to
        // PathPrimitives.
        if (resource==null) {
            return false;
        }
        String pathname = resource.getPathname();
        Path path = new Path(pathname);
        return PathPrimitives.isValidVcsFolderPath(path);
    }

    private static boolean IsNodeChildofAnyRoot(NSResource nsResource) {
        if (nsResource == null){
            return false;
        }

        String pathname = nsResource.getPathname();
        Path resourceObjPath = new Path(pathname);
        for (VcsInfo vcsInfo : _allVcsConnections.values()) {
            if (vcsInfo.getNamespaceRootPaths().size() == 0)
                continue;

            for (VcsResourcePairResponseModel pair : vcsInfo.getNamespaceRootPaths()) {
                Path rootPath = new Path(pair.getPath());
                if (rootPath.isAncestorOf(resourceObjPath)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when any cached root lies below the resource. Example: with root /shared/p, the
     * resource /shared returns true, so rename, delete and cut are refused on /shared.
     */
    private static boolean IsNodeParentofAnyRoot(NSResource nsResource) {
        if (nsResource == null){
            return false;
        }

        final String pathname = nsResource.getPathname();
        final Path resourceObjPath = new Path(pathname);
        for (VcsInfo vcsInfo : _allVcsConnections.values()) {
            if (vcsInfo.getNamespaceRootPaths().size() == 0)
                continue;

            for (VcsResourcePairResponseModel pair : vcsInfo.getNamespaceRootPaths()) {
                Path rootPath = new Path(pair.getPath());
                if (rootPath.isDescendentOf(resourceObjPath)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks both directions, a root above or a root below, so attaching is refused anywhere that
     * would nest two roots.
     */
    public static boolean IsNodeInRootPath(NSResource nsResource) {
        if (nsResource == null){
            return false;
        }

        final String pathname = nsResource.getPathname();
        final Path resourceObjPath = new Path(pathname);
        for (VcsInfo vcsInfo : _allVcsConnections.values()) {
            if (vcsInfo.getNamespaceRootPaths().size() == 0)
                continue;

            for (VcsResourcePairResponseModel pair : vcsInfo.getNamespaceRootPaths()) {
                Path rootPath = new Path(pair.getPath());
                if (rootPath.isAncestorOf(resourceObjPath) || rootPath.isDescendentOf(resourceObjPath)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Counts pending changes at or under the resource's path, as decided by isFilteredOut. It
     * reads only the connection's cached status model.
     */
    public static boolean isChildrenCheckedout(VcsInfo vcsInfo, NSResource nsResource) {
        final Path resourceObjPath = new Path(nsResource.getPathname());
        return getAllVcsCheckedOutResources(vcsInfo, resourceObjPath).size() > 0;
    }

    //endregion

    public static List<VcsChangeData> getCommitResourcesForParentFolder(VcsInfo vcsInfo, NSResource nsResource) {
        // Types 1 and 8 collect every pending change under the resource's path. Any other type
        // gives a one-element list holding its own change data, which is null when the resource
        // has no pending change.
        List<VcsChangeData> commitResourceList;
        if (nsResource.getType() == 1 || nsResource.getType() == 8) {
            final Path resourceObjPath = new Path(nsResource.getPathname());
            commitResourceList = getAllVcsCheckedOutResources(vcsInfo, resourceObjPath);
        } else {
            commitResourceList = new ArrayList<>();
            commitResourceList.add(nsResource.GetVcsResourceInfo().getVcsChangeData());
        }
        return commitResourceList;
    }


    /**
     * Only a direct UnauthorizeException prompts for credentials. Anything else returns CANCEL,
     * which makes every caller fail without retrying.
     */
    private static VcsCredentialsDialog.DIALOG_RESULT handleCredentialsException(VcsInfo vcsInfo, Exception ex) {
        if (ex instanceof UnauthorizeException) {
            return VcsHelper.SetVcsCredentials(vcsInfo);
        }

        return VcsCredentialsDialog.DIALOG_RESULT.CANCEL;
    }

    /**
     * With an empty connection cache, this returns before clearing the session map, so stored
     * session credentials survive in that case.
     */
    public static void clearAllVcsConnectionCredentials() {
        if (_allVcsConnections.size() == 0) {
            return;
        }

        vcsCredentialsHashMap.clear();
        for (VcsInfo vcsInfo : _allVcsConnections.values()) {
            vcsInfo.getVcsCredentials().clear();
        }
    }

    /**
     * Maps a possibly stale VcsInfo to the instance currently cached under the same name. Each
     * connection refresh replaces those instances. A null input, or a name no longer cached,
     * returns null.
     */
    public static VcsInfo getLatestVcsInfo(VcsInfo vcsInfo) {
        if (vcsInfo != null) {
            return _allVcsConnections.get(vcsInfo.getName());
        } else {
            return null;
        }
    }


}
