package com.telrator.ui.common.editor;

import com.telrator.cdms.webapi.WResource;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.component.CsTabbedPaneWithCloseIcons;
import com.telrator.ui.common.component.FindReplaceTextDialog;
import com.telrator.ui.common.utility.IdeBridgeRegistry;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSaveAsAble;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageEditor;
import com.telrator.ui.modeler.view.datalineage.DataLineageNode;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ResultView;
import com.telrator.ui.modeler.view.result.TextResultView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jetbrains.annotations.Nullable;

/**
 * This keeps the list of tabs, along with a list of editors. It will
 * also handle some updates to keep the tabs in-sync with the editors.
 */
public class CsEditorSet extends CsTabbedPaneWithCloseIcons {

    protected List<Editor>      editors           = new ArrayList<Editor>();
    protected int               selectedEditor    = -1;

    protected ModificationHandler modificationHandler = new ModificationHandler();

    /**
     * Store the editorPathName and the caret line number.
     */
    Map<String, Map<Integer, Integer>> caretPositionMap = new HashMap<String, Map<Integer, Integer>>();

    private Stack<CsEditorResource> tabSelectionHistory = new Stack<CsEditorResource>();
    private Stack<CsEditorResource> tabSelectionFuture = new Stack<CsEditorResource>();
    private boolean historyActionActive = false;

    /**
     * Default constructor.
     */
    public CsEditorSet() {
        super();

        addChangeListener( new ChangeListener() {
            @Override
            public void stateChanged( ChangeEvent e ) {
                ActionManager.getActionManager().updateAllActions();

                List<Editor> edList = EditorManager.getEditorManager().getEditorList();
                for( int ii=0; ii < edList.size(); ii++ ) {
                    updateTitle( edList.get( ii ) );
                }

                if( UserPreference.getCsModelerFrame() != null &&
                        ( EditorManager.getEditorManager().getActiveEditor() != null ) ) {
                    UserPreference.getCsModelerFrame().setCurrentNode(
                            ( ( CsCommonEditor )EditorManager.getEditorManager().getActiveEditor() ).getNode() );
                }
            }
        } );
    }



    public Stack<CsEditorResource> getTabSelectionHistory() {
        return tabSelectionHistory;
    }

    public Stack<CsEditorResource> getTabSelectionFuture() {
        return tabSelectionFuture;
    }

    /**
     *
     * @param active A flag whether a History action is in progress.
     */
    void setHistoryActionState(boolean active) {
        this.historyActionActive = active;
    }

    /**
     * Default implementation returns an icon for the first tab that implements the special interface.
     *
     * @return an icon for the first tab that implements the special interface.
     */
    private Icon getNotNamespacedEditorIcon() {
        // default implementation
        for( int i = 0; i < getTabCount(); i++ ) {
            Component editorComponent = getComponent(i);
            if( editorComponent instanceof INotNamespacedEditor ) {
                return ( ( INotNamespacedEditor )editorComponent ).getIcon();
            }
        }

        return null;
    }

    /**
     * Returns an icon for the tab in process.
     *
     * @param node         A namespace on the node.
     * @return an icon for the tab in process.
     */
    public Icon getCurrentTabIcon( NamespaceNode node ) {

        if( node == null ) {
            return getNotNamespacedEditorIcon(); // default implementation
        }

        if( node != null ) {
            WResource nodeRes = ( WResource )node.getObject();
            // it is a ScriptNode, we need to check whether we have specific icons for Stop or Run actions
            for( int i = 0; i < getTabCount(); i++ ) {
                if( getComponent( i ) instanceof ExecutableEditor ) {
                    ExecutableEditor mod = ( ExecutableEditor )getComponent( i );
                    if( mod.getExecuteNode() != null ) {
                        WResource tabRes = mod.getExecuteNode().getResource().getWResource();
                        if( tabRes.getId() == nodeRes.getId() ) {
                            return getIconAt( i );
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * This method has been overridden to colon together the behavior of
     * setSelectedComponent() and  setSelectedIndex().
     *
     * {@inheritDoc}
     */
    @Override
    public Component getSelectedComponent() {
        if( IdeBridgeRegistry.getIdeBridge() != null ) {
            // With an IDE bridge present the editors are not added as tabs, so the selection is
            // tracked by the index into the editors list instead of by the tabbed pane.
            return ( selectedEditor != -1 ) ? ( Component )editors.get( selectedEditor ) : null;
        }
        else {
            return super.getSelectedComponent();
        }
    }

    /**
     * This method has been overridden to colon together the behavior of
     * getSelectedComponent() and  getSelectedIndex().
     *
     * {@inheritDoc}
     */
    @Override
    public void setSelectedComponent( Component c ) {
        if( IdeBridgeRegistry.getIdeBridge() != null ) {

            // While a history action is running, the selection is replayed from the stacks and
            // must not be pushed again; the flag is cleared afterwards in every branch so it
            // covers exactly one selection.
            if( !historyActionActive && ( c != null )) {

                // A new selection made outside back/forward navigation invalidates the forward
                // stack, as in a browser; only namespace editors are recorded in the back stack.
                tabSelectionFuture.clear();

                if( c instanceof NamespaceEditor ) {
                    NSResource nsResource = ( ( NamespaceEditor )c ).getNode().getResource();

                    CsEditorResource csEditorResource = new CsEditorResource(nsResource.getId());
                    tabSelectionHistory.push(csEditorResource);
                }
            }
            // indexOf yields -1 when the component is not in the editors list, which
            // getSelectedComponent treats as no selection.
            selectedEditor = editors.indexOf( c );
        }
        else
            super.setSelectedComponent( c );

        historyActionActive = false;
    }

    /**
     * Returns the number of editors.
     *
     * @return count of the editors.
     */
    public int getEditorCount() {
        return editors.size();
    }

    /**
     * This method has been overridden to colon together the behavior of
     * setSelectedIndex() and  getSelectedIndex().
     *
     * {@inheritDoc}
     */
    @Override
    public int getSelectedIndex() {

        if( IdeBridgeRegistry.getIdeBridge() != null ) {
            return selectedEditor;
        }
        else
            return super.getSelectedIndex();
    }

    /**
     * This method has been overridden to colon together the behavior of
     * getSelectedindex() and  setSelectedComponent().
     *
     * {@inheritDoc}
     */
    @Override
    public void setSelectedIndex( int index ) {

        // The history entry is taken from the component selected before the index changes, so the
        // stack records the tab being left, not the one being entered.
        if( !historyActionActive ) {

            Component c = getSelectedComponent();

            if( c != null ) {

                tabSelectionFuture.clear();

                if( c instanceof NamespaceEditor ) {
                    NSResource nsResource = ( ( NamespaceEditor )c ).getNode().getResource();
                    CsEditorResource csEditorResource = new CsEditorResource(nsResource.getId());
                    tabSelectionHistory.push(csEditorResource);
                }
                else{
                    System.out.println("CsEditorSet.setSelectedComponent(): Component c =\"" + c + "\" \tNot a NamespaceEditor");
                }
            }
        }
        // Cleared here so that a history action suppresses the push for this one selection change
        // only.
        historyActionActive = false;

        // Read before the new index is applied; the caret of this outgoing editor is saved and
        // later compared with the new index to decide whether to restore a caret.
        int oldIndex = getSelectedIndex();

        if( oldIndex >= 0 ) {
            Component comp = getComponentAtEx( oldIndex );
            if( ( comp != null ) && ( comp instanceof NamespaceEditor ) ) {
                NamespaceEditor editor = ( NamespaceEditor )comp;

                if( editor.getEditTextArea() != null ) {
                    // Key 0 holds the caret offset and key 1 the first visible line; the restore
                    // code below reads the same keys.
                    Map<Integer, Integer> values = new HashMap<Integer, Integer>();

                    int caretPosition = editor.getEditTextArea().getCaretPosition();
                    values.put( 0, caretPosition );
                    int firstLine = editor.getEditTextArea().getFirstLine();
                    values.put( 1, firstLine );

                    // A negative caret is not stored, so an editor with no valid caret keeps
                    // whatever entry it had before.
                    if( caretPosition >= 0 ) {
                        // Entries are keyed by resource pathname, so editors showing the same path
                        // share one saved position.
                        caretPositionMap.put( editor.getNode().getResource().getPathname(), values );
                    }
                }
            }
        }

        if( IdeBridgeRegistry.getIdeBridge() != null ) {
            selectedEditor = index;
        }
        else
            super.setSelectedIndex( index );

        // Selecting the same tab again leaves the find/replace dialog open.
        if( oldIndex != index ) {
            FindReplaceTextDialog.hideFindReplaceTextDialog();
        }

        Utility.setLinkToEditor();

        // The caret is restored only on a real tab change, and only when a tab was selected
        // before; the first selection (oldIndex -1) leaves the caret where the editor put it.
        if( ( index != oldIndex ) && ( oldIndex >= 0 ) ) {
            Component comp = getComponentAtEx( index );
            if( ( comp != null ) && ( comp instanceof NamespaceEditor ) ) {
                NamespaceEditor editor = ( NamespaceEditor )comp;
                Map<Integer, Integer> values = caretPositionMap.get( editor.getNode().getResource().getPathname() );
                if( values != null ) {

                    Integer caretPosition = values.get( 0 );
                    if( ( caretPosition != null ) && ( caretPosition.intValue() >= 0 ) && ( editor.getEditTextArea() != null ) ) {
                        // Focus is requested before setting the caret so that the caret and scroll
                        // position apply to the text area that is shown.
                        editor.getEditTextArea().requestFocus();
                        editor.getEditTextArea().setCaretPosition( caretPosition );

                        Integer firstLine = values.get( 1 );
                        // The first line is applied only after a valid caret, because both come
                        // from the same saved entry.
                        if( ( firstLine != null ) && ( firstLine.intValue() >= 0 ) ) {
                            editor.getEditTextArea().setFirstLine( firstLine );
                        }
                    }
                }
            }
        }
    }

    /**
     * Tests whether a specific editor is loaded in the current list of editors,
     * using exact equality.
     */
    public boolean hasEditor( Editor ed ) {
        // Identity comparison is used, so a different editor instance for the same resource is not
        // reported as loaded.
        if( IdeBridgeRegistry.getIdeBridge() != null ) {
            for( int i = 0; i < editors.size(); i++ ) {
                if( editors.get( i ) == ed )
                    return true;
            }
            return false;
        }
        else {
            // Without an IDE bridge the tabs, not the editors list, are the source of truth; tabs
            // whose component is not an Editor are skipped.
            for( int cc = 0; cc < getTabCount(); cc++ ) {
                if( getComponentAt( cc ) instanceof Editor ) {
                    Editor tempEd = ( Editor )getComponentAt( cc );
                    if( tempEd == ed )
                        return true;
                }
            }
            return false;
        }
    }

    /**
     * This method has been overridden to provide tab icons and tool tips for any CsCommonEditor.
     *
     * {@inheritDoc}
     */
    @Override
    public void insertTab( String title, Icon icon, Component component, String tip, int index ) {

        Icon iconToUse = icon;
        String tipToUse = tip;
        if( component instanceof CsCommonEditor ) {
            CsCommonEditor ced = ( CsCommonEditor )component;
            NamespaceNode node = ced.getNode();

            // getIcon falls back to the node icon only when no icon is passed in.
            iconToUse = getIcon( icon, component );

            if( tipToUse == null ) {
                if( component instanceof INotNamespacedEditor ) {
                    tipToUse = ( ( INotNamespacedEditor )component ).getTooltip();
                }
                else {
                    // The tooltip is built from the second "/"-separated segment of the full path
                    // key, split on dots, dropping the last dot part; for "x/a.b.c" it yields
                    // "/a/b". A key without a "/" makes temp[1] throw.
                    String fullPath = ced.getNode().getFullPathKey( node.getDisplayName() );
                    String[] temp = fullPath.split( "/" );
                    String[] temp1 = temp[1].split( "\\." );
                    StringBuffer buf = new StringBuffer();
                    // The loop stops one short of the end, so the last dot-separated part never
                    // appears in the tooltip.
                    for( int i = 0; i < temp1.length - 1; i++ ) {
                        buf.append( "/" );
                        buf.append( temp1[i] );
                    }
                    tipToUse = buf.toString();
                }
            }
        }

        // Any open find/replace dialog is hidden whenever a tab is inserted, before the pane
        // changes.
        FindReplaceTextDialog.hideFindReplaceTextDialog();
        super.insertTab( title, iconToUse, component, tipToUse, index );
    }

    /**
     * Get the icon to use for the editor set.
     *
     * @param icon      - default icon.
     * @param component - component to get icon for.
     * @return icon to use for the editor.
     */
    private Icon getIcon(Icon icon, Component component) {
        Icon iconToUse = icon;
        NamespaceNode node = null;
        if( iconToUse == null ) {
            if( component instanceof CsCommonEditor ) {
                CsCommonEditor ced = ( CsCommonEditor )component;
                node = ced.getNode();
            }
            if( component instanceof INotNamespacedEditor ) {
                iconToUse = ( ( INotNamespacedEditor )component ).getIcon();
            }
            else if( component instanceof DataLineageEditor ) {
                iconToUse = IconUtil.getIcon( "common/action/openLineage.png" );
            }
            else {
                // Reached for any component that is neither of the two kinds above, so it needs a
                // CsCommonEditor with a node; otherwise node is still null here.
                iconToUse = node.getIcon();
            }
        }
        return iconToUse;
    }

    /**
     * Update the icon for a specific tab component.
     *
     * @param component - component to update icon for.
     * @param index     - index for the component.
     * @param icon      - icon to update.
     */
    public void updateIcon( Component component, int index, Icon icon ) {
        Icon iconToUse = getIcon( icon, component );
        super.setIconAt( index, iconToUse );
    }

    /**
     * Adds an editor to the set and, when no IDE bridge is present, as a tab.
     *
     * @param editor The editor to add.
     */
    public void addEditor( Editor editor ) {
        // With an IDE bridge the editor is only tracked in the list and never becomes a tab, so
        // indexOfComponent returns -1 and updateTitle does nothing for it.
        if( IdeBridgeRegistry.getIdeBridge() == null ) {
            add( editor.getDisplayName(), ( Component )editor );
        }

        editors.add( editor );
        editor.addEditorChangeListener( modificationHandler );
        updateTitle( editor );

        // The card switch is deferred to the event queue so it runs after the tab and list changes
        // above are finished.
        SwingUtilities.invokeLater( new Runnable() {
            @Override
            public void run() {
                Utility.getModelerPanel().changeCard();
            }
        } );
    }

    /**
     * Tells whether a resource is currently open in the editor set.
     * @param data The resource input.
     * @return Returns the editor of the resource.
     */
    public Editor getEditor( Object data ) {
        Editor matchingEditor = null;
        // Non-namespaced data is matched by identity of the editor's data object.
        if( data instanceof INotNamespacedEditorData ) {
            for( Editor editor : editors ) {
                if( editor instanceof INotNamespacedEditor ) {
                    if( ( ( INotNamespacedEditor )editor ).getData() == data ) {
                        matchingEditor = editor;
                        break;
                    }
                }
            }
        }
        else if( data instanceof DataLineageNode ) {
            // A lineage node is unwrapped to its namespace node and matched only against lineage
            // editors, by identity of the resource.
            data = ( ( DataLineageNode )data ).getNode();
            for( Editor editor : editors ) {
                if( editor instanceof DataLineageEditor ) {
                    if( ( ( DataLineageEditor )editor ).getNode().getResource() == ( ( NamespaceNode )data ).getResource() ) {
                        matchingEditor = editor;
                        break;
                    }
                }
            }
        }
        else {
            for( Editor editor : editors ) {
                // try exact match
                if( ( editor instanceof NamespaceEditor ) && ( ( NamespaceEditor )editor ).getNode() == data ) {
                    matchingEditor = editor;
                    break;
                }
                else
                    // try name match
                    if( ( editor instanceof NamespaceEditor ) && ( data instanceof NamespaceNode ) &&
                            ( ( NamespaceNode )data ).getResource().getPathname()
                                    .equals( ( ( NamespaceEditor )editor ).getNode().getResource().getPathname() ) &&
                            ( ( ( NamespaceNode )data ).getResource().getType() == ( ( NamespaceEditor )editor ).getNode().getResource().getType() ) ) {
                        matchingEditor = editor;
                        break;
                    }
            }
        }

        return matchingEditor;
    }

    /**
     * Removes an editor from the set and its tab.
     *
     * @param editor The editor to remove.
     */
    public void removeEditor( Editor editor ) {
        if( editor == null )
            return;

        // The listener is removed first so that removing the tab cannot trigger title updates for
        // an editor that is leaving the set.
        editor.removeEditorChangeListener( modificationHandler );
        int removedIndex = editors.indexOf( editor );
        editors.remove( editor );
        if( ( removedIndex >= 0 ) && ( ( removedIndex < selectedEditor ) || ( selectedEditor >= editors.size() ) ) )
            selectedEditor--;
        remove( ( Component )editor );
        updateUI();

        if( getSelectedComponent() instanceof SqlTableEditor )
            ( ( SqlTableEditor )getSelectedComponent() ).updateUI();

        if( Utility.getModelerPanel() != null )
            Utility.getModelerPanel().changeCard();

        if( UserPreference.getCsModelerFrame() != null ) {
            // After removal the frame's current node follows the editor that is active now, or is
            // cleared when none is left.
            if( ( EditorManager.getEditorManager().getActiveEditor() != null ) ) {
                UserPreference.getCsModelerFrame().setCurrentNode(
                        ( ( CsCommonEditor )EditorManager.getEditorManager().getActiveEditor() ).getNode() );

                // Refresh the title so the active tab is shown in bold.
                updateTitle( EditorManager.getEditorManager().getActiveEditor() );
            }
            else {
                UserPreference.getCsModelerFrame().setCurrentNode( null );
            }
        }
    }

    /**
     * This handler will update the modified state of the editor title.
     */
    protected class ModificationHandler implements EditorChangeListener {

        @Override
        public void contentsModified( EditorChangeEvent event ) {
            Editor editor = event.getEditor();
            updateTitle( editor );
        }

        @Override
        public void contentsUnmodified( EditorChangeEvent event ) {
            Editor editor = event.getEditor();
            updateTitle( editor );
        }

        @Override
        public void nameChanged( EditorChangeEvent event ) {
            Editor editor = event.getEditor();
            updateTitle( editor, true );
        }
    }

    /**
     * Update the title of the tab pane using the editor's display name.
     *
     * @param editor The editor to update the title for.
     * @param updateToolTip flag indicating if the tool tip should be updated as well.
     */
    public void updateTitle( Editor editor, boolean updateToolTip ) {

        updateTitle( editor );

        if( updateToolTip ) {
            if( editor instanceof NamespaceEditor ) {
                int index = indexOfComponent( ( Component )editor );
                // Editors without a tab (for example under an IDE bridge) get no tooltip.
                if( index < 0 ) {
                    return;
                }

                NamespaceNode node = (( NamespaceEditor )editor).getNode();
                // A null argument asks for the full path key without a display name; the display
                // name is appended after the package path instead.
                String fullPath = node.getFullPathKey( ( String )null );
                String[] temp = fullPath.split( "/" );
                String[] temp1 = temp[1].split( "\\." );
                StringBuffer buf = new StringBuffer();
                for( int i = 0; i < temp1.length - 1; i++ ) {
                    buf.append( "/" );
                    buf.append( temp1[i] );
                }
                buf.append( "/" );
                buf.append( node.getDisplayName() );
                setToolTipTextAt( index, buf.toString() );
            }
        }
    }

    /**
     * Update the title of the tab pane using the editor's display name.
     *
     * @param editor The editor to update the title for.
     */
    public void updateTitle( Editor editor ) {

        int index = indexOfComponent( ( Component )editor );
        if( index < 0 )
            return;

        String editorDisplayName = editor.getDisplayName();
        // Titles longer than the preference limit are cut to that many characters and wrapped in
        // the long-title message; with a limit of 20, a 30-character name keeps its first 20.
        if( editorDisplayName.length() > UserPreference.getIntegerPreference( UserPreference.KEY_TAB_TITLE_LENGTH_LIMIT,
                UserPreference.DEFAULT_TAB_TITLE_LENGTH_LIMIT ) ) {
            editorDisplayName = Utility.getMessage( "csEditorSet.longTitle", new Object[] {
                    editorDisplayName.substring( 0,
                            UserPreference.getIntegerPreference( UserPreference.KEY_TAB_TITLE_LENGTH_LIMIT,
                                    UserPreference.DEFAULT_TAB_TITLE_LENGTH_LIMIT ) ) } );
        }

        String title = editorDisplayName;
        if( editor.isModified() ) {

            // Modified editors get a blue title with a leading "*"; the active one is also shown
            // bold italic. The HTML is rendered by the tab label.
            title = "<html><body><font color=blue>*";
            if( EditorManager.getEditorManager().getActiveEditor() == editor )
                title += "<B><I>";

            title += editorDisplayName + "</font></body></html>";
        }
        else if( editor instanceof NamespaceEditor ) {
            NamespaceEditor nsEditor = ( NamespaceEditor )editor;
            title = "<html><body><font color=black>";
            if( EditorManager.getEditorManager().getActiveEditor() == editor )
                title += "<B><I>";

            title += editorDisplayName + "</font></body></html>";
        }
        else {
            // Other unmodified editors keep plain text unless active, when they are shown bold
            // italic.
            if( EditorManager.getEditorManager().getActiveEditor() == editor )
                title = "<html><body><font color=black><B><I>" + title + "</font></body></html>";
        }

        setTitleAt( index, title );
        revalidate();
        repaint();
    }

    /**
     * Find a matching tab and update its icon.
     *
     * @param node         A namespace on the node.
     * @param icon          an icon to set for the node
     */
    public void setModelerTabIcon( NamespaceNode node, @Nullable Icon icon ) {

        // A null node means non-namespaced executable tabs: while executing they show the given
        // icon, otherwise their own icon.
        if( node == null ) {
            for( int i = 0; i < getTabCount(); i++ ) {
                Component component = getComponent( i );
                if( component instanceof ExecutableEditor && component instanceof INotNamespacedEditor ) {
                    ExecutableEditor executableEditor = ( ExecutableEditor )component;
                    updateResultView( executableEditor, icon );
                    setIconAt( i,  executableEditor.isExecuting() ? icon : ((INotNamespacedEditor)component).getIcon() );
                }
            }
            return;
        }

        WResource nodeRes = node.getResource().getWResource();
        // it is a ScriptNode, we need to check whether we have specific icons for Stop or Run actions
        for( int i = 0; i < getTabCount(); i++ ) {
            if( getComponent(i) instanceof NamespaceEditor ) {
                NamespaceEditor mod = (NamespaceEditor)getComponent(i);
                WResource tabRes = mod.getNode().getResource().getWResource();
                ExecutableEditor ee = null;
                // Tabs are matched by resource id, so every tab on the same resource is updated.
                if( tabRes.getId() == nodeRes.getId() ) {
                    if( mod instanceof ExecutableEditor ) {
                        ee = (ExecutableEditor)mod;
                        updateResultView( ee, icon );
                        if( ( ee instanceof ScriptEditor ) ) {
                            TextResultView conView = ( ( ScriptEditor )ee ).getExistingConsoleView();
                            if( conView != null ) {
                                if( ee.isExecuting() ) {
                                    conView.setCancelButtonVisible( true );
                                    conView.setCancelButtonIcon( icon );
                                }
                                else {
                                    conView.setCancelButtonIcon( null );
                                    conView.setCancelButtonVisible( false );
                                }
                            }
                        }
                    }
                    // Once execution ends the tab returns to the execute node's icon; the given
                    // icon is used while executing or when there is no execute node.
                    if( ee != null && !ee.isExecuting() && ee.getExecuteNode() != null ) {
                        setIconAt( i, ee.getExecuteNode().getIcon() );
                    } else {
                        setIconAt( i, icon );
                    }
                }
            }
        }
    }

    /**
     * Update an icon to indicate the state of the result view.
     *
     * @param ee        The editor.
     * @param icon      The state of the editor.
     */
    private void updateResultView( ExecutableEditor ee, Icon icon ) {
        ResultView resView = ee.getResultView();
        if( resView != null ) {
            // The cancel button is shown with the given icon only during execution and hidden with
            // its icon cleared otherwise.
            if( ee.isExecuting() ) {
                resView.setCancelButtonVisible( true );
                resView.setCancelButtonIcon( icon );
            }
            else {
                resView.setCancelButtonVisible( false );
                resView.setCancelButtonIcon( null );
            }
        }
    }

    /**
     * Find a matching tab and update its icon.
     *
     * @param nodeRes  A namespace on the node.
     * @param icon      An icon to set.
     */
    public void setLineageTabIcon( WResource nodeRes, @Nullable Icon icon ) {
        for( int i = 0; i < getTabCount(); i++ ) {
            if( getComponent(i) instanceof DataLineageEditor ) {
                DataLineageEditor mod = (DataLineageEditor)getComponent(i);
                WResource tabRes = mod.getNode().getResource().getWResource();
                if( tabRes.getId() == nodeRes.getId() ) {
                    setIconAt( i, icon );
                }
            }
        }
    }

    /**
     * Save a specified tab.
     *
     * @param tabNumber The index of the component to save.
     */
    protected void saveTab( int tabNumber ) {
        try {
            Utility.saveEditor( ( NamespaceEditor )getComponent( tabNumber ) );
        }
        catch( Exception e ) {
            Utility.handleException( e );
        }
    }

    /**
     * Save-as at a specified tab.
     *
     * @param index The index of the component to Save-as.
     */
    protected void saveAsTab( int index ) {
        ( ( NamespaceEditor )getComponent( index ) ).saveAs();
    }


    /**
     * Close the tab at the specified index.
     *
     * @param tabNumber The index of the component to close.
     */
    @Override
    protected void closeTab( int tabNumber ) {

        Editor ed = ( Editor )getComponent( tabNumber );

        // The save prompt is skipped during studio exit and for unmodified editors.
        if( !UserPreference.getCsModelerFrame().isStudioExit() && ed.isModified() ) {
            String message = Utility.getMessage( "csTabbedPane.closingTabWarning", new Object[] { ed.getDisplayName() } );
            int userChoice = JOptionPane.showConfirmDialog( UserPreference.getCsModelerFrame(),
                    message, Utility.getResourceString( "general.confirmation" ),
                    JOptionPane.YES_NO_CANCEL_OPTION );

            if( userChoice == JOptionPane.YES_OPTION ) {
                try {
                    Utility.saveEditor( ed );
                }
                catch( Exception e ) {
                    // An AbortActionException means the save was cancelled and is not reported as
                    // an error; in either case the tab stays open.
                    if( ! ( e instanceof AbortActionException ) ) {
                        Utility.handleException( e );
                    }
                    return;
                }
            }
            else if( userChoice == JOptionPane.NO_OPTION ) {
                if( ed instanceof NamespaceEditor ) {
                    ( ( NamespaceEditor )ed ).abortSave();
                }
            }
            else if( userChoice == JOptionPane.CANCEL_OPTION || userChoice == JOptionPane.CLOSED_OPTION ) {
                // do nothing.  Return
                return;
            }
        }

        EditorManager.getEditorManager().closeEditor( ed );
        updateUI();
        Utility.setLinkToEditor();
        FindReplaceTextDialog.hideFindReplaceTextDialog();

        if( ed instanceof NamespaceEditor ) {
            // The saved caret is dropped on close, so reopening the same path starts without a
            // restored position.
            caretPositionMap.remove( ( ( NamespaceEditor )ed ).getNode().getResource().getPathname() );
        }
    }

    /**
     * Used for the popup menu to save a tab
     */
    private class SaveTabActionListener extends AbstractAction {
        /**
         * The tab index is fixed when the popup is built, so the action saves whatever tab is at
         * that index when it runs.
         */
        int tabIndex = -1;

        /**
         * Custructor to create a Save action listener for a tab
         *
         * @param text The text of the action
         * @param tabNum The index of the tab to use
         */
        public SaveTabActionListener( String text, int tabNum ) {
            super( text );
            tabIndex = tabNum;
            putValue( SMALL_ICON, IconUtil.getIcon( "common/action/save.gif" ) );
        }

        @Override
        public void actionPerformed( ActionEvent ae ) {
            saveTab( tabIndex );
        }
    }

    /**
     * Used for the popup menu to save a tab under a new name
     */
    private class SaveAsTabActionListener extends AbstractAction {
        int tabIndex = -1;

        /**
         * Custructor to create a Save-as action listener for a tab
         *
         * @param text The text of the action
         * @param tabNum The index of the tab to use
         */
        public SaveAsTabActionListener( String text, int tabNum ) {
            super( text );
            tabIndex = tabNum;
        }

        @Override
        public void actionPerformed( ActionEvent ae ) {
            saveAsTab( tabIndex );
        }
    }

    /**
     * Add options to the popup menu that is generic to the CsEditorSet.
     *
     * @param popup    The popup menu to modify
     * @param tabIndex The index of the tab we will popup for.
     */
    @Override
    protected void doPopupImplants( JPopupMenu popup, int tabIndex ) {

        Component c = getComponentAt( tabIndex );
        if( c instanceof NamespaceEditor ) {
            NamespaceEditor viewPanel = ( NamespaceEditor )c;
            // Items are inserted at position 0 in reverse order, so the final menu reads Save,
            // Save As, separator, then the generic items.
            popup.insert( new JPopupMenu.Separator(), 0 );

            // Check if the resource is SaveAsAble:
            if( viewPanel.getNode().getResource() instanceof NSSaveAsAble ) {
                SaveAsTabActionListener saveAsTabActionListener = new SaveAsTabActionListener( Utility.getResourceString( "csModelerFrame.saveAs_" ), tabIndex );
                JMenuItem saveAsTabMenuItem = new JMenuItem( saveAsTabActionListener );
                saveAsTabMenuItem.setText( Utility.getResourceString( "csModelerFrame.save" ) + " " + viewPanel.getNode().getName() + " " + Utility.getResourceString( "csModelerFrame.as_" ) );
                popup.insert( saveAsTabMenuItem, 0 );
            }

            // Create a menu item for the tab
            SaveTabActionListener saveTabActionListener = new SaveTabActionListener( Utility.getResourceString( "general.save" ), tabIndex );
            JMenuItem saveTabMenuItem = new JMenuItem( saveTabActionListener );
            saveTabMenuItem.setText( Utility.getResourceString( "general.save" ) + " " + viewPanel.getNode().getName() );

            // Save is enabled only while the editor has unsaved changes.
            saveTabMenuItem.setEnabled( viewPanel.isModified() );

            popup.insert( saveTabMenuItem, 0 );
        }
    }
}
