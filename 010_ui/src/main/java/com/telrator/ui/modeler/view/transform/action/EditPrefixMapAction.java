/*
 * Lets the user edit the transform model's namespace prefix map in a dialog, and records each
 * committed edit so it can be undone and redone. doit builds the dialog from the model's mapper.
 * Pressing OK copies the current mapper into a plain map, reads the edited table into a second
 * map, and pushes the edited map into the mapper through applyMap. undo and redo pass the stored
 * old or new map to the same applyMap, which changes the live mapper entry by entry rather than
 * replacing it. Each of these paths then fires the model's prefix-map change event.
 */
package com.telrator.ui.modeler.view.transform.action;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.prefixmap.PrefixMapDialog;
import com.telrator.ui.modeler.view.transform.graph.prefixmap.PrefixMapTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * Edit namespace prefix map.
 */
public class EditPrefixMapAction extends CsAction
{
    public static final String KEY = "modeler.view.function.action.editPrefixMap"; //$NON-NLS-1$

    /**
     * Parameter name under which a caller may pass a namespace String; when it is present, that
     * namespace is selected in the dialog once the dialog opens.
     */
    public static final String  PARAMETER_SELECT_NAMESPACE = "namespace"; //$NON-NLS-1$

    /**
     * Undo keys: the pre-state holds the map as it was before OK, and the post-state holds the
     * edited map.
     */
    public static final String STATE_OLDMAP  = "oldmap"; //$NON-NLS-1$
    public static final String STATE_NEWMAP  = "newMap"; //$NON-NLS-1$

    private TransformModel model;
    private TransformGraphView view;


    /**
     * Creates new EditPrefixMapAction instance.
     *
     * @param transformGraphView        the view containing the actions.
     */
    public EditPrefixMapAction(final TransformGraphView transformGraphView)
    {
        super(Utility.getResourceBundle(), KEY, transformGraphView.getActionContext());
        this.model = transformGraphView.getModel();
        this.view = transformGraphView;
    }


    @Override
    protected void doit(@NotNull final CsActionState state)
    {
        final PrefixMapDialog dlg = new PrefixMapDialog(model.getPrefixMap());
        dlg.addOkActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // stop editing so table will contain latest changes
                if (dlg.getPrefixTable().isEditing()) {
                    // A cell still being edited has not been written to the table model, so it is
                    // stopped first; otherwise getNewPrefixMap would miss the last typed value.
                    dlg.getPrefixTable().getCellEditor().stopCellEditing();
                }
                // If anything below throws, setVisible(false) is skipped, so the dialog stays open
                // and the error is reported.
                try {
                    updatePrefixMap(state, dlg.getPrefixTable());
                    model.fireNamespacePrefixMapChanged();
                    dlg.setVisible(false);
                } 
                catch (final Exception ex) {
                    Utility.handleException(ex);
                }
            }
        });
        Utility.centerOverApplication(dlg);
        final String namespace = (String)state.getParameter(PARAMETER_SELECT_NAMESPACE);
        if (namespace != null) {
            // The selection is queued on the event thread rather than applied here, so it runs
            // after setVisible(true) below has started showing the dialog.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    dlg.setSelectedNamespace(namespace);
                }
            });
        }
        dlg.setVisible(true);
    }


    @Override
    protected boolean shouldBeEnabled()
    {
        // No selection is needed; the whole model's map is edited.
        return true;
    }

    
    /**
     * Change prefix map, recording old and new maps for undo/redo.
     */
    private void updatePrefixMap(CsActionState state, JTable prefixTable) 
    {
        state.setEditType(CsActionEditType.SIGNIFICANT);
        // The snapshot must be taken before applyMap changes the mapper, or the old and new maps
        // would be the same.
        state.putPreState(STATE_OLDMAP, getOldPrefixMap());
        HashMap<String,String> newMap = getNewPrefixMap(prefixTable);
        state.putPostState(STATE_NEWMAP, newMap);
        applyMap(newMap);
    }
    
    
    /**
     * Example: old {a→x, b→y} and new {a→x, c→z} gives removeSet {b}; a is skipped because it is
     * unchanged, c is added, and then b is removed. The prefixes to remove are collected before
     * any change, so the comparison is made against the mapper as it was.
     */
    private void applyMap(HashMap<String,String> newPrefixMap)
    {
        NamespacePrefixMapper prefixMapper = model.getPrefixMap();
        Set<String> newPrefixes = newPrefixMap.keySet();
        Set<String> oldPrefixes = prefixMapper.getPrefixes();

        // find old prefixes that aren't in the newPrefixMap...we must remove them and their namespaces
        HashSet<String> removeSet = new HashSet<String>();
        for (String prefix : oldPrefixes) {
            if (!newPrefixes.contains(prefix)) {
                removeSet.add(prefix);
            }
        }

        // add or modify prefixes to agree with the newPrefixMap
        for (String prefix : newPrefixes) {
            String namespace = prefixMapper.getNamespace(prefix);
            // A prefix missing from the mapper has a null namespace and is always added.
            if (namespace != null && namespace.equals(newPrefixMap.get(prefix))) {
                continue; // namespace is the same for this prefix. skip to next prefix.
            }
            prefixMapper.add(prefix, newPrefixMap.get(prefix));
        }

        // remove the prefixes no longer in the newMap (remove by prefix)
        for (String prefix : removeSet) {
            prefixMapper.removeByPrefix(prefix);
        }
    }
    
    @SuppressWarnings("unchecked")
    private HashMap<String,String> getOldPrefixMap() 
    {
        HashMap<String,String> oldMap = new HashMap<String,String>();
        for (String prefix : model.getPrefixMap().getPrefixes()) {
            oldMap.put(prefix, model.getPrefixMap().getNamespace(prefix));
        }
        return oldMap;
    }

    /**
     * Pairs the model's prefix and namespace lists by index, so they must be parallel; a namespace
     * list shorter than the prefix list throws here. A repeated prefix keeps its last namespace.
     */
    private HashMap<String,String> getNewPrefixMap(JTable prefixTable) 
    {
        HashMap<String,String> newMap = new HashMap<String,String>();
        // iterate the table directly...this is our source of prefixMap changes, so go to-the-source for latest changes (and avoid extra copy)
        ArrayList<String> prefixes = ((PrefixMapTableModel)prefixTable.getModel()).getPrefixes();
        ArrayList<String> namespaces = ((PrefixMapTableModel)prefixTable.getModel()).getNamespaces();
        int i = 0;
        for (String prefix : prefixes) {
            newMap.put(prefix, namespaces.get(i++));
        }
        return newMap;
    }

    
    @Override
    public boolean canUndo(final CsActionState state)
    {
        // The pre-state exists only after OK succeeded; cancelling the dialog records nothing, so
        // there is nothing to undo.
        if (state.getPreState(STATE_OLDMAP) != null) {
            return true;
        }
        return false;
    }


    @Override
    public boolean canRedo(final CsActionState state)
    {
        if (state.getPostState(STATE_NEWMAP) != null) {
            return true;
        }
        return false;
    }


    @Override
    public void undo(final CsActionState state)
    {
        @SuppressWarnings("unchecked")
        final HashMap<String,String> oldPrefixMap = ((HashMap<String,String>)state.getPreState(STATE_OLDMAP));
        // Reconciles the mapper back to the snapshot with the same diff used when the edit was
        // first made.
        applyMap(oldPrefixMap);
        model.fireNamespacePrefixMapChanged();
        invoke(view);
    }


    @Override
    public void redo(final CsActionState state)
    {
        @SuppressWarnings("unchecked")
        final HashMap<String,String> newPrefixMap = ((HashMap<String,String>)state.getPostState(STATE_NEWMAP));
        applyMap(newPrefixMap);
        model.fireNamespacePrefixMapChanged();
        invoke(view);
    }
}
