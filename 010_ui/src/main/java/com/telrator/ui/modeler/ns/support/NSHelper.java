/*
 * Adapts one namespace tree node to the UI's clipboard, delete, move, open, rename, build and
 * execute interfaces. Every "may" query reads the node's current resource privileges and where the
 * node sits in the tree (below a physical data source or a system service node). Paste flows from
 * mayPaste to mayPasteSingle or mayPasteMultiple, then from receivePaste through
 * pasteSingleResource or pasteMultipleResources into doPaste. doPaste picks the target container,
 * rejects moves into the same folder, asks before overwriting, then moves or copies through the
 * backend folder and selects the result in the tree. Cut, delete and rename first close affected
 * editors through closeOpenChildren, which throws AbortActionException if the user cancels. The
 * node field is the only state, and the Transferable calls are forwarded to it.
 */
package com.telrator.ui.modeler.ns.support;

import com.telrator.cdms.webapi.WCopyResult;
import com.telrator.cdms.webapi.WFolder;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.common.MsgFormatter;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.action.RenameAction;
import com.telrator.ui.common.clip.ClipException;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.CsClipboard;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.component.MessageDialog;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.CsNodeReference;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceNode;
import com.telrator.ui.modeler.editor.foldereditor.FolderNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.schemaeditor.SchemaNode;
import com.telrator.ui.modeler.editor.system.SystemServiceNode;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.ns.NSWsdlDefinitionSet;
import com.telrator.ui.modeler.tree.DbTreeModel;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.EditorUserPreference;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;
import com.telrator.ui.modeler.view.datalineage.DataLineageEditor;
import com.telrator.ui.modeler.view.datalineage.DataLineageView;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Every may method starts with isValidNode, so later getResource().getWResource() calls in it
 * cannot see a null resource. The action methods do not repeat the privilege checks made by their
 * matching may method.
 */
public class NSHelper implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable,
        NSBuildable, NSExecutable {

    private static final Logger logger = Logger.getLogger(NSHelper.class);

    /**
     * Each call reads the resource from this node, so privileges and paths reflect the node's
     * current resource.
     */
    transient NamespaceNode node;

    /**
     *
     * @param node namespace node to support
     */
    public NSHelper(NamespaceNode node) {
        this.node = node;
    }

    @Override
    public void close() {
    }

    @Override
    public Transferable copy() throws CloneNotSupportedException {
        // The node itself goes onto the clipboard, so a paste receives the live node through its
        // own flavors rather than a snapshot of the resource.
        return node;
    }

    @Override
    public boolean mayCopy() {
        // Copy needs only read privilege, where cut also needs write. Nodes under a physical data
        // source or a system service are refused even when readable.
        if ( ! isValidNode() ) {
            return false;
        }

        NSResource resource = node.getResource();
        boolean isAllowed = resource.canRead();

        if (! isAllowed) {
            return false;
        }

        // Currently, don't allow to leave Copy enabled for physical objects
        if ( isPhysicalChild() ) {
            return false;
        }

        if ( this.isSystemOrSystemChild() ) {
            return false;
        }

        return true;
    }

    @Override
    public Transferable cut(CsActionState state) throws ClipException {
        // checkSelf true includes this node's own editor among those closed. A cancelled prompt
        // throws AbortActionException before this helper is returned as the Transferable.
        closeOpenChildren(true);
        return this;
    }

    @Override
    public boolean mayCut() {
        if ( ! isValidNode() ) {
            return false;
        }

        NSResource resource = node.getResource();
        boolean isAllowed = resource.canRead() && resource.canWrite();

        if (! isAllowed) {
            return false;
        }

        // Currently, don't allow to cut physical objects
        if ( isPhysicalChild() ) {
            return false;
        }

        if ( this.isSystemOrSystemChild() ) {
            return false;
        }

        return true;
    }

    @Override
    public void delete(CsActionState state) {
        // Editors close before anything else. If the user cancels the modified-editors prompt, the
        // abort escapes here before any lineage editor is closed or the backend is called.
        closeOpenChildren(true);    // close open editors first
        closeRelatedOpenLineage();

        // This is checked only after editors are closed, so an invalid model still ends with those
        // editors closed.
        if (! node.isModelValid()) {
            throw new AbortActionException();
        }

        try {
            DbTreeModel model = (DbTreeModel)node.getModel();

            // call the backend to attempt delete
            if( !node.getResource().delete()) {
                // This abort is thrown inside the try block, so the catch below reports it through
                // handleException and rethrows a plain AbortActionException.
                throw new AbortActionException(Utility.getResourceString("modeler.ns.delete.fail"));
            }
        } catch (Exception e) {
            Utility.handleException(e);
            throw new AbortActionException();
        }
    }

    @Override
    public boolean mayDelete() {
        if ( ! isValidNode() ) {
            return false;
        }

        NSResource resource = node.getResource();
        // Delete needs only write privilege. The path rules below then protect certain folders and
        // metrics objects.
        boolean isAllowed = resource.canWrite();
        if (!isAllowed) {
            return false;
        }

        // these folders should not be deleted!
        if (node instanceof FolderNode)  {
            String pathName = node.getResource().getPathname();
            // The first two paths must match exactly. The third is a prefix test, so "/packages"
            // and "/packages/x" are both refused.
            if ("/security".equals(pathName)
                    || "/deployment/sites".equals(pathName)
                    || pathName.startsWith("/packages")) {
                return false;
            }
        } else if (node instanceof SchemaNode || node instanceof LinkNode) {
            // system metrics objects should not be deleted
            String pathName = node.getResource().getPathname();
            // Only schema and link nodes under the metrics path are protected. Other node types
            // there fall through to true.
            if (pathName.startsWith("/services/databases/system/metrics")) {
                return false;
            }
        }

        // None of the exceptions above were matched
        return true;
    }

    @Override
    public String getDeleteMessage(String subjectName) {
        // With a null or empty subject no confirmation text is built, and the caller gets null.
        if (subjectName == null || subjectName.length() == 0) {
            return null;
        }

        return Utility.getMessage("modeler.action.delete.message", subjectName);
    }

    @Override
    public boolean mayMove() {
        if (!isValidNode()) {
            return false;
        }

        NSResource resource = node.getResource();
        // With no target given, only write privilege on the source is needed.
        boolean isAllowed = resource.canWrite();

        if (!isAllowed) {
            return false;
        }

        return true;
    }

    @Override
    public boolean mayMove(Object targetLocation) {
        if (!isValidNode()) {
            return false;
        }

        NSResource resource = node.getResource();
        boolean isAllowed = resource.canWrite();

        if (!isAllowed) {
            return false;
        }

        // Only namespace nodes can be targets. The target must also be valid and writable, so a
        // move needs write privilege on both ends.
        if (!(targetLocation instanceof NamespaceNode)) {
            return false;
        }

        NamespaceNode targetNode = (NamespaceNode) targetLocation;

        if (!isValidNode(targetNode)) {
            return false;
        }

        NSResource targetResource = targetNode.getResource();
        boolean isTargetAllowed = targetResource.canWrite();

        if (!isTargetAllowed) {
            return false;
        }

        return true;
    }

    @Override
    public void move(Object targetLocation) {
    }

    @Override
    public boolean mayEdit() {
        if (!isValidNode()) {
            return false;
        }

        NSResource resource = node.getResource();
        // Editing needs both read and write, unlike mayOpen, which accepts any privilege.
        boolean isAllowed = resource.canRead() && resource.canWrite();

        if (!isAllowed) {
            return false;
        }

        return true;
    }

    @Override
    public boolean mayOpen() {
        if (!isValidNode()) {
            return false;
        }

        NSResource resource = node.getResource();
        // Any single privilege on the resource is enough to open it.
        boolean isAllowed = resource.hasAnyPrivilege();

        if (!isAllowed) {
            return false;
        }

        return true;
    }

    @Override
    public DataFlavor[] getPastableDataFlavors() {
        // These two flavors are accepted. mayPaste checks a multiple selection only shallowly, and
        // a single node reference fully.
        return new DataFlavor[] { CsNode.FLAVOR_NODE_REFERENCE, MultipleSelection.MULTIPLESELECTION_FLAVOR };
    }

    @Override
    public boolean mayPaste(DataFlavor flavor, Transferable data) {
        if (!isValidNode()) {
            return false;
        }

        NSResource resource = node.getResource();
        boolean isAllowed = resource.canWrite();

        if (!isAllowed) {
            return false;
        }

        // Currently, don't allow to paste into physical objects
        if ( isPhysicalChild() ) {
            // A paste target below a physical data source is refused no matter which flavor is
            // offered.
            return false;
        }

        if ( flavor.equals(MultipleSelection.MULTIPLESELECTION_FLAVOR) ) {
            return mayPasteMultiple(flavor, data);
        }

        return mayPasteSingle(flavor, data);
    }

    private boolean mayPasteSingle(DataFlavor flavor, Transferable data) {
        CsNode dataNode;
        NamespaceNode dataNSNode;

        try {
            // Any failure here or below, including a wrong flavor or a failed cast, reaches the
            // catch at the end and answers false.
            CsNodeReference dataNodeRef = (CsNodeReference) data.getTransferData(CsNode.FLAVOR_NODE_REFERENCE);
            dataNode = dataNodeRef.getNode();
            if (! (this.node instanceof NamespaceNode)) {
                return false;
            }

            dataNSNode = (NamespaceNode)dataNode;

            // Make sure we're not pasting an object inside itself
            if (node != dataNode && this.node.isNodeAncestor(dataNode)) {
                return false;
            }

            NSResource nodeResource = node.getResource();
            NSResource dataResource = dataNSNode.getResource();

            // Don't currently allow to paste into these types of objects
            if (nodeResource instanceof NSWsdlDefinitionSet
                    || nodeResource instanceof NSTrigger) {
                return false;
            }

            // Containers other than views decide from the source's runtime class. A view, or a
            // target that is not a container, falls through to its parent. Example: pasting onto a
            // view asks the view's parent folder whether it accepts the source type.
            if (node != dataNode && nodeResource instanceof NSContainer) {

                // NSContainers that are not NSViews decide for themselves

                if (nodeResource instanceof NSView) {
                    // Ignore; logic continues below
                } else {
                    NSContainer nodeContainer = (NSContainer)nodeResource;
                    return nodeContainer.mayParentResourceType(dataResource.getClass());
                }
            }

            // If we got here then the node is not a valid container and, therefore,
            // we'll use the parent instead.

            CsNode parentNode = (CsNode) node.getParent();

            // A parent that is not a namespace node, or whose resource is not a container, cannot
            // take the paste.
            if (! (parentNode instanceof NamespaceNode)) {
                return false;
            }

            NamespaceNode parentContainerNode = (NamespaceNode)parentNode;
            NSResource parentResource = parentContainerNode.getResource();

            if (! (parentResource instanceof NSContainer)) {
                return false;
            }

            NSContainer parentContainer = (NSContainer)parentResource;

            return parentContainer.mayParentResourceType(dataResource.getClass());

        } catch (Exception ex) {
            return false;
        }
    }

    private boolean mayPasteMultiple(DataFlavor flavor, Transferable data) {
        try {
            // This only confirms the payload type. Each entry is cast and pasted later, and a bad
            // entry then fails inside receivePaste.
            Object obj = data.getTransferData(flavor);

            if (!(obj instanceof MultipleSelection)) {
                return false;
            }

            // For now don't validate the instances. We'll catch them when we paste...
        } catch (Exception ex) {
            return false;
        }

        return true;
    }

    @Override
    public void receivePaste(CsActionState state, Object data) throws ClipException {
        try {
            // Dispatch goes by runtime type. A payload of neither type pastes nothing, but the
            // tree is still refreshed.
            if (data instanceof MultipleSelection) {
                pasteMultipleResources((MultipleSelection) data);
            } else if (data instanceof CsNodeReference) {
                CsNodeReference reference = (CsNodeReference) data;
                pasteSingleResource(reference);
            }

            DbTreeModel model = (DbTreeModel) node.getModel();

            if (model != null) {
                // The refresh runs after all pastes, so the tree shows the moved or copied
                // resources only once the loop has finished.
                model.refresh();
            }

        } catch (Exception ex) {
            // Any failure is reported to the user and rethrown as a ClipException carrying its
            // message, so the paste action sees that it failed.
            Utility.handleException(ex);
            throw new ClipException(ex.getMessage());
        }
    }

    protected void pasteMultipleResources(MultipleSelection selection) throws Exception {
        Iterator ite = selection.iterator();

        while (ite.hasNext()) {
            Object obj = ite.next();

            // Entries are pasted in iteration order. If a later entry fails its cast or its paste,
            // the earlier ones stay pasted and receivePaste reports the error.
            NamespaceNode dataNode = (NamespaceNode) obj;
            NSResource dataResource = dataNode.getResource();

            NSResource nodeResource = this.node.getResource();
            // Views, definition sets and triggers are never pasted into directly; the node's
            // parent takes the paste instead. Pasting a node onto itself also goes to the parent,
            // which places the copy beside the original.
            if (this.node != dataNode && nodeResource instanceof NSContainer
                    && !(nodeResource instanceof NSTrigger)  // should never hit this condition
                    && !(nodeResource instanceof NSDefinitionSet)
                    && !(nodeResource instanceof NSView)) {

                NSContainer nodeContainer = (NSContainer) nodeResource;
                doPaste(dataNode, dataResource, this.node, nodeContainer);

            } else {
                // If we got here then the node is not a valid container and, therefore,
                // we'll use the parent instead.

                NamespaceNode parentNode = (NamespaceNode) this.node.getParent();
                // The parent's resource is cast without a type check. A non-container parent
                // throws ClassCastException, which receivePaste reports.
                NSContainer parentContainer = (NSContainer) parentNode.getResource();
                doPaste(dataNode, dataResource, parentNode, parentContainer);
            }
        }
    }

    protected void pasteSingleResource( CsNodeReference reference ) throws Exception {
        NamespaceNode dataNode  = (NamespaceNode) reference.getNode();
        NSResource dataResource = dataNode.getResource();

        NSResource nodeResource = this.node.getResource();
        // This uses the same target rule as pasteMultipleResources, applied to one reference.
        if (this.node != dataNode && nodeResource instanceof NSContainer
                && !(nodeResource instanceof NSTrigger)  // should never hit this condition
                && !(nodeResource instanceof NSDefinitionSet)
                && !(nodeResource instanceof NSView) ) {

            NSContainer nodeContainer = (NSContainer)nodeResource;
            doPaste( dataNode, dataResource, this.node, nodeContainer );

        } else {

            // If we got here then the node is not a valid container and, therefore,
            // we'll use the parent instead.

            NamespaceNode parentNode = (NamespaceNode)this.node.getParent();
            NSContainer parentContainer = (NSContainer)parentNode.getResource();
            doPaste( dataNode, dataResource, parentNode, parentContainer );
        }
    }

    protected void doPaste(NamespaceNode dataNode, NSResource dataResource, NamespaceNode targetNode, NSContainer targetContainer) throws Exception {
        // Before we do anything let's remember important properties from the target NSRef!
        short   targetContainerType     = targetContainer.getWResource().getType();
        short   targetContainerSubType  = targetContainer.getWResource().getSubType();
        String  targetContainerTypeName = targetContainer.getWResource().getTypeName();
        String  targetContainerSubTypeName = targetContainer.getWResource().getSubTypeName();

        // A cut from the target folder back into the same folder is refused with an error dialog.
        // A copy into its own folder is allowed and receives a _Copy_ name further down.
        if (dataResource.getParentPathName().equals(targetContainer.getPathname())
                &&  dataNode.isCut()) {
            // WARNING!  must make sure we are only stopping in the case of a move!
            String title = Utility.getResourceString("nsHelper.errorPastTitle");
            String msg = Utility.getMessage("nsHelper.errorSameSrcAndDestFolder", dataResource.getName());
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), msg, title, JOptionPane.ERROR_MESSAGE);
            return;
        }
        // do a search to see if the paste will overwrite an item (odd how you can't overwrite an item when moving
        // but you can when copying? this is the way the behave however)
        NSResource dup = doesContainsChild(targetContainer, dataResource.getWResource().getName(), dataResource.getWResource().getType());
        // The overwrite prompt appears only when the source comes from another folder. Example:
        // copying "Orders" within its own folder skips the prompt and produces "Orders_Copy_1".
        if (dup != null && !dataResource.getParentPathName().equals(targetContainer.getPathname())) {
            // warn about the overwrite
            String overwriteMessage = Utility.getResourceString("nsHelper.overwriteWarning");
            // If the user declines, nothing is pasted. If the user accepts, the existing child is
            // deleted first, and a failed delete aborts the paste.
            if (JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), overwriteMessage, Utility.getResourceString("general.warning"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                // bail 'cause they want to keep the existing item
                return;
            } else {
                // ok they don't mind us deleting the dup
                if( !dup.delete()){
                    throw new AbortActionException(Utility.getResourceString("modeler.ns.delete.fail"));
                }
            }
        }

        if (dataNode.isCut()) { // MOVE (not copy)

            WFolder wFolder = targetContainer.getWFolder();
            // An empty suffix means a remaining clash produces a name such as "Orders1".
            String pastedName = getUniqueChildName(targetContainer, dataResource.getWResource().getName(), null, dataResource.getType());

            // The backend returns the moved resource. The old local resource is dropped, and the
            // session maps the new backend resource to its own NSResource.
            WResource wMoved = wFolder.moveResource(dataResource.getWResource(), pastedName);
            dataResource.internalDelete();

            NSResource movedResource = NSSession.getCurrentSession().getResource(wMoved);

            // The target is expanded first so its children are loaded before findNode searches for
            // the moved node.
            targetNode.expand();

            NamespaceNode movedNode = targetNode.findNode(movedResource.getPathname(), movedResource.getType());
            if (movedNode != null) {
                movedNode.select();
            }

            // The clipboard is replaced with the moved node, which may be null, so the cut entry
            // cannot be pasted a second time.
            CsClipboard.getClipboard().setContents(movedNode, null);    // Flush the clipboard.
        }

        else {   // COPY (not move)

            WFolder wFolder = targetContainer.getWFolder();
            // Without a backend folder the copy ends quietly, with no dialog and no exception.
            if (wFolder == null) {
                return;
            }

            // Example with "Orders" and "Orders_Copy_1" already present: the search tries
            // "Orders", then "Orders_Copy_1", and returns "Orders_Copy_2".
            String pastedName = getUniqueChildName(targetContainer, dataResource.getWResource().getName(), "_Copy_", dataResource.getType());

            WCopyResult wCopy = wFolder.copyResource(dataResource.getWResource(), pastedName);
            // All messages in the copy result are shown in a dialog before the tree is updated.
            WMessage[] messages = wCopy.getMessages();
            MessageDialog.showMessages( Utility.getResourceString("modeler.ns.copyMessagesTitle"),
                                        Utility.getResourceString("modeler.ns.copyMessages"),
                                        messages);

            // Restore the remembered type and subtype of the target folder on the parent of the copied resource
            NSResource copyResource = NSSession.getCurrentSession().getResource(wCopy.getNewResource());
            if (copyResource != null) {
                // The parent of the copy, as the session resolves it, gets back the target
                // container's type, subtype and their names captured at the start.
                WResource wResource = getParentWResource(copyResource);
                if (wResource != null)
                {
                    wResource.setType(targetContainerType);
                    wResource.setTypeName(targetContainerTypeName);
                    wResource.setSubType(targetContainerSubType);
                    wResource.setSubTypeName(targetContainerSubTypeName);
                }
            }

            if (copyResource != null) {
                targetNode.expand();

                NamespaceNode copyNode = targetNode.findNode(copyResource.getPathname(), copyResource.getType());
                if (copyNode != null) {
                    copyNode.select();
                }

                // don't flush the clipboard on paste of a copy, we may paste the copy again
            }
        }
    }

    /**
     * Return the WResource of the parent of this NSResource, or null if it has no parent.
     */
    private WResource getParentWResource(NSResource nsResource)
    {
        // Resources with no parent container yield null, and the caller skips restoring the type
        // values.
        NSContainer parent = nsResource.getParent();
        if (parent== null)
        {
            return null;
        }
        return parent.getWResource();
    }

    public static String getUniqueChildName( NSContainer targetContainer, String baseName, String suffix, short componentType ) throws Exception {
        // Children are reloaded once before the recursive search. A null suffix becomes empty, and
        // the search starts at count 0, which tries the bare base name.
        targetContainer.discoverChildren();
        if( suffix == null ){
            suffix = "";
        }
        return getUniqueChildName( targetContainer, baseName, suffix, componentType, 0 );
    }

    /**
     * At count 0 the candidate is the base name; otherwise it is the base name plus the suffix
     * plus the count. Any same-name, same-type child restarts the scan with count + 1. Example:
     * base "A", suffix "_Copy_", children "A" and "A_Copy_1" give "A_Copy_2".
     */
    private static String getUniqueChildName( NSContainer targetContainer, String baseName, String suffix, short componentType, int count ) throws Exception {

        String uniqueName = baseName;
        if( count > 0 ){
            uniqueName += ( suffix + count );
        }

        Iterator iter = targetContainer.getChildIterator();
        while( iter.hasNext() ){

            NSResource child = (NSResource)iter.next();
            if( child.getName().equals( uniqueName ) && child.getType() == componentType ){
                count++;
                return getUniqueChildName( targetContainer, baseName, suffix, componentType, count );
            }
        }

        return uniqueName;
    }



    /**
     * Returns the first child matching both name and type, or null. It reads the container's
     * current child list without reloading it.
     */
    private static NSResource doesContainsChild( NSContainer targetContainer, String baseName, short componentType ) throws Exception {

        String uniqueName = baseName;

        Iterator iter = targetContainer.getChildIterator();
        while( iter.hasNext() ){

            NSResource child = (NSResource)iter.next();
            if( child.getName().equals( uniqueName ) && child.getType() == componentType ){
               return child;
            }
        }
        return null;
    }

    /*
     * Renameable interface
     */

    @Override
    public String getDisplayName() {
        // The backend display name is also returned by getSystemName, so both names are always the
        // same value.
        return node.getResource().getWResource().displayName();
    }

    @Override
    public boolean mayRename() {
        // Rename needs write privilege, a node not below a physical data source, and
        // VcsHelper.IsRenameResourceEnabled to allow the resource.
        if (!isValidNode()) {
            return false;
        }

        NSResource resource = node.getResource();
        boolean isAllowed = resource.canWrite();

        if (!isAllowed) {
            return false;
        }

        if( this.isPhysicalChild() ){
            return false;
        }

        if (! VcsHelper.IsRenameResourceEnabled(resource)){
            return false;
        }

        return true;
    }

    @Override
    public void setDisplayName(String newName) {
        logger.info("Attempt to Rename " + node.getDisplayName() + " to " + newName);

        // checkSelf false leaves this node's own editor out of the close. A cancelled prompt
        // aborts before the busy state is set.
        closeOpenChildren(false);

        NSResource resource = node.getResource();
        WResource wResource = resource.getWResource();

        try {
            // The finally block clears the busy state on both success and failure.
            Application.getApplication().makeBusy(true);

            // Name validation runs before the backend rename. Any failure is reported through
            // handleException and not rethrown, so the caller sees a normal return.
            resource.validateName(newName);

            WResource newWResource = wResource.rename( newName );

            // The session swaps the renamed backend resource into the existing NSResource, and
            // then the tree panel is reloaded to show the new name.
            NSSession.getCurrentSession().updateResource(resource, newWResource);

            Utility.getDbTreesPanel().reget();

        } catch (Exception ex) {
            Utility.handleException(ex);
        } finally {
            Application.getApplication().makeBusy(false);
        }
    }

    @Override
    public boolean shouldPromptForRename() {
        // Rename always asks the user for a name. startEditingName does nothing, so no in-place
        // editing starts.
        return true;
    }

    @Override
    public void startEditingName(RenameAction action, CsActionState state) {
    }

    @Override
    public String getSystemName() {
        return node.getResource().getWResource().displayName();
    }

    /**
     * Buildable interface
     */

    @Override
    public void build() {
    }

    @Override
    public boolean mayBuild() {
        if (!isValidNode()) {
            return false;
        }

        NSResource resource = node.getResource();
        // Build needs only write privilege on the resource.
        boolean isAllowed = resource.canWrite();

        if (!isAllowed) {
            return false;
        }

        return true;
    }

    /**
     * Executable interface
     */

    @Override
    public void execute() {
    }

    @Override
    public boolean mayExecute() {
        if (!isValidNode()) {
            return false;
        }

        NSResource resource = node.getResource();
        // Either execute or select privilege is enough to execute.
        boolean isAllowed = resource.canExecute() || resource.canSelect();

        if (!isAllowed) {
            return false;
        }

        return true;
    }

    /*
     * Transferable methods are routed through the namespace node.
     */
    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        // These three methods let the helper returned by cut stand in for the node on the
        // clipboard.
        return node.getTransferData(flavor);
    }

    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return node.getTransferDataFlavors();
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return node.isDataFlavorSupported(flavor);
    }

    public boolean isPhysicalChild() {
        // Returns false for nodes with no physical data source ancestor and for a
        // PhysicalDataSourceNode itself, so only nodes below one count.
        if (node.getAncestorOfType(PhysicalDataSourceNode.class) == null) {
            return false;
        }

        // If this node is the PDS itself then we're okay...
        if (node instanceof PhysicalDataSourceNode) {
            return false;
        }

        return true;
    }

    protected boolean isSystemOrSystemChild() {
        // Unlike isPhysicalChild, no exception is made for a SystemServiceNode itself; any such
        // ancestor found makes this true.
        if (node.getAncestorOfType(SystemServiceNode.class) == null) {
            return false;
        }
        return true;
    }

    protected boolean isValidNode() {
        return isValidNode(node);
    }

    protected boolean isValidNode(NamespaceNode nodeToCheck) {
        // A node counts as valid only when both its namespace resource and that resource's backend
        // resource exist.
        if (nodeToCheck.getResource() == null || nodeToCheck.getResource().getWResource() == null) {
            return false;
        }

        return true;
    }

    protected void closeRelatedOpenLineage() {
        // Lineage editors are matched by the backend id of the node their view shows. The
        // navigation history entry for this node's path is then removed.
        int thisNodeId = node.getResource().getWResource().getId();
        List<Editor> editors = EditorManager.getEditorManager().getEditorList();
        for(Editor editor : editors){
            if (editor instanceof DataLineageEditor){
                DataLineageEditor dataLineageEditor = (DataLineageEditor)editor;
                NamespaceNode nsNode = dataLineageEditor.getNode();
                NSResource nsResource = nsNode.getResource();
                nsResource.getWResource();

                DataLineageView view = dataLineageEditor.getDataLineageView();
                NamespaceNode viewNode = view.getNode();
                int viewNodeId = viewNode.getResource().getWResource().getId();
                if (thisNodeId == viewNodeId){
                    EditorManager.getEditorManager().closeEditor(editor);
                }
            }
        }
        EditorUserPreference.getInstance().removeNavigateHistory(node.getResource().getPathname());
    }

    protected void closeOpenChildren(boolean checkSelf) {
            // Close open editors.
        List nonModifiedOpenNodes = new ArrayList();
        List modifiedOpenNodes = new ArrayList();

        // The node sorts its open editors into unmodified and modified lists. checkSelf decides
        // whether the node's own editor is included.
        node.calculateOpenNodes(checkSelf, nonModifiedOpenNodes, modifiedOpenNodes);

        if( nonModifiedOpenNodes.size() == 0 && modifiedOpenNodes.size() == 0){
            return;
        }

        // Modified editors need confirmation. OK closes them, and cancel or dismissing the dialog
        // throws AbortActionException before any editor is closed. Example: one modified and two
        // unmodified editors, then OK, closes all three.
        if( modifiedOpenNodes.size() > 0 ){
            String modifiedResources = getResourceNameList(modifiedOpenNodes);
            JFrame frame = Application.getApplication().getMainFrame();

            int result = JOptionPane.showConfirmDialog(
                    frame,
                    Utility.getMessage("modeler.ns.resource.externalModifyRecreate",modifiedResources),
                    MsgFormatter.breakLines(Utility.getResourceString("modeler.ns.resource.externalModifyRecreateTitle")),
                    JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);

            switch(result){
                case JOptionPane.OK_OPTION:
                    closeEditorsFor(modifiedOpenNodes);
                    break;

                case JOptionPane.CANCEL_OPTION:
                default:
                    throw new AbortActionException();
            }

        }

        // Unmodified editors are closed without asking, and only after the modified ones have been
        // handled.
        closeEditorsFor(nonModifiedOpenNodes);
    }

    protected void closeEditorsFor( List nodes ) {
        EditorManager editorManager = EditorManager.getEditorManager();

        Iterator iter = nodes.iterator();
        while( iter.hasNext() ){
            NamespaceNode node = (NamespaceNode)iter.next();
            editorManager.closeEditorFor(node);
        }
    }

    protected String getResourceNameList(List nodes) {
        StringBuffer buff = new StringBuffer();

        Iterator iter = nodes.iterator();
        while (iter.hasNext()) {
            NamespaceNode node = (NamespaceNode)iter.next();

            // Each node becomes one line: four spaces, its path, then a newline. Example: "
            // /a/b\n".
            buff.append( "    " );
            buff.append( node.getResource().getPathname() );
            buff.append( '\n' );
        }

        return buff.toString();
    }
}
