package com.telrator.ui.common.selection;

import com.telrator.ui.common.Named;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.DeletableWithUndo;
import com.telrator.ui.common.action.MoveFieldInOutAble;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.clip.ClipException;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.CsDataFlavor;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.CuttableWithUndo;
import com.telrator.ui.common.clip.Disposable;
import com.telrator.ui.common.clip.MarkedWhenCut;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.clip.PasteHandlerWithUndo;
import com.telrator.ui.common.expand.ExpandableItem;
import com.telrator.ui.common.menu.MenuItemModel;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * A selection of multiple objects.
 * <p>
 * This should generally be immutable.
 *
 */
public class MultipleSelection
implements Copiable, CuttableWithUndo, PasteHandlerWithUndo,
       Disposable, Openable, MenuProvider, DeletableWithUndo, Iterable,
       Transferable, MarkedWhenCut, MoveFieldInOutAble, Named, ExpandableItem {
    
    
    public static DataFlavor MULTIPLESELECTION_FLAVOR = new CsDataFlavor(MultipleSelection.class);
     


    private static final String DELETE_STATES = "deleteStates"; //$NON-NLS-1$
    private static final String CUT_STATES = "cutStates"; //$NON-NLS-1$

    List<?> selections;

    protected DataFlavor[] pasteableFlavors = null;
    protected DataFlavor[] transferableFlavors = new DataFlavor[] {MULTIPLESELECTION_FLAVOR};
    protected boolean cut = false;
    
    
    /**
     * The caller's list is wrapped, not copied, so later changes to it still show through this
     * selection; only this object is kept from modifying it.
     */
    public MultipleSelection(List<?> selectedObjects)
    {
        if (selectedObjects == null)
            throw new NullPointerException();
        selections = Collections.unmodifiableList(selectedObjects);
    }
    
    /**
     * Unlike the List constructor, the array's elements are copied, so later changes to the array
     * do not affect this selection; a null array throws NullPointerException from the length read.
     */
    public MultipleSelection(Object[] selectedObjects)
    {
        ArrayList tmp = new ArrayList(selectedObjects.length);
        Collections.addAll(tmp, selectedObjects);
        selections = Collections.unmodifiableList(tmp);
    }
    
    /** 
     * Get the nth object in the selection iob list, or null if the selection size
     * is less.
     * 
     * @param nth an 0 indexed object in the iob array
     * @return the iob in the nth position
     */
    public Object getNthSelection(int nth)
    {
        if (nth < size()) {
            return selections.get(nth);
        }
        return null;
    }
    
    /**
     * Get the selection, if only one is selected or null if there are multiple
     * selections.
     * @return the selected object
     */
    public Object getSingleSelection()
    {
        if (size() == 1) {
            return getNthSelection(0);
        }
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.MarkedWhenCut#isCut()
     */
    public boolean isCut() {
        return cut;
    }
    
    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.MarkedWhenCut#setCut(boolean)
     */
    public void setCut(boolean cut) {
        Iterator ite = iterator();
        while (ite.hasNext()) {
            Object object = ite.next();
            if (object instanceof MarkedWhenCut) {
                MarkedWhenCut markedCut = (MarkedWhenCut)object;
                markedCut.setCut(cut);
            }            
        }
    }
    
    /* (non-Javadoc)
     * @see java.lang.Iterable#iterator()
     */
    public Iterator iterator() {
        return selections.iterator();
    }
    
    /**
     * Get the raw selection List.
     * @return a list of the selections in this object.
     */
    public List getSelections()
    {
        return selections;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (! (obj instanceof MultipleSelection))
            return false;
        MultipleSelection other = (MultipleSelection)obj;
        return selections.equals(other.selections);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        return selections.hashCode();
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder buff = new StringBuilder("MultiSelect { "); //$NON-NLS-1$
        Iterator iter = iterator();
        while (iter.hasNext()) 
        {
            Object object = iter.next();
            if (object instanceof Named) {
                Named named = (Named)object;
                buff.append(named.getSystemName());
            } else {
                buff.append(object.getClass().getName());
            }
            buff.append(", "); //$NON-NLS-1$
        }
        buff.append("}"); //$NON-NLS-1$
        return buff.toString();
    }

    /**
     * Returns the number of items in this selection.
     * 
     * @return the number of objects being selected.
     */
    public int size() 
    {
        return selections.size();   
    }
    
    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.Copiable#copy()
     */
    public Transferable copy() throws CloneNotSupportedException 
    {
        // A single selection delegates to its own copy; otherwise this live selection itself is
        // the transferable, so later changes to its elements show in the copied data.
        if (selections.size() == 1) {
            return ((Copiable) selections.get(0)).copy();
        } else {
            // TODO return a slightly modified copy of this selection list so any changes to this object doesn't effect the copy.
            return this;
        }
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.Copiable#mayCopy()
     */
    public boolean mayCopy() 
    {
        Iterator iter = selections.iterator();
        while (iter.hasNext())
        {
            Object selection = iter.next();
            if (selection instanceof Copiable) 
            {
                Copiable copiable = (Copiable) selection;
                if (copiable.mayCopy() == false) {
                    return false;
                }
            } 
            else 
            {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.CuttableWithUndo#cut(com.telrator.ui.common.action.CsActionState)
     */
    public Transferable cut(CsActionState state) 
       throws ClipException
    {
        // One child state per element is stored under CUT_STATES in selection order, so undo and
        // redo can match states to elements by index.
        ArrayList<CsActionState> cutStates = new ArrayList<CsActionState>();
        state.putPreState(CUT_STATES, cutStates);

        Iterator iter = selections.iterator();
        while (iter.hasNext())
        {
            Object selection = iter.next();
            // Every element must be Cuttable; callers are expected to check mayCut first, or this
            // throws ClassCastException part way through.
            Cuttable cuttable = (Cuttable) selection;
            
            CsActionState cutState = new CsActionState(
                ActionManager.getActionManager().getAction(
                        "common.action.cut", CsAction.GLOBAL_CONTEXT), //$NON-NLS-1$
                        state.getInvokingView(), new HashMap());
            cutStates.add(cutState);

            cuttable.cut(cutState);
        }
        return this;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.Cuttable#mayCut()
     */
    public boolean mayCut() 
    {
        Iterator iter = selections.iterator();
        while (iter.hasNext())
        {
            Object selection = iter.next();
            if (selection instanceof Cuttable) 
            {
                Cuttable cuttable = (Cuttable) selection;
                if (cuttable.mayCut() == false) {
                    return false;
                }
            } 
            else 
            {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.CuttableWithUndo#canUndoCut(com.telrator.ui.common.action.CsActionState)
     */
    public boolean canUndoCut(CsActionState state) 
    {
        ArrayList<CsActionState> cutStates = 
                (ArrayList<CsActionState>) state.getPreState(CUT_STATES);

        // The index i pairs each element with the state created for it in cut; it only stays
        // aligned because every element is CuttableWithUndo, and any other element returns false
        // first.
        int i = 0;
        Iterator iter = selections.iterator();
        while (iter.hasNext())
        {
            Object selection = iter.next();
            if (selection instanceof CuttableWithUndo)
            {
                CuttableWithUndo cuttable = (CuttableWithUndo) selection;
                if (cuttable.canUndoCut(cutStates.get(i++)) == false) {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.CuttableWithUndo#canRedoCut(com.telrator.ui.common.action.CsActionState)
     */
    public boolean canRedoCut(CsActionState state) 
    {
        ArrayList<CsActionState> cutStates = 
                (ArrayList<CsActionState>) state.getPreState(CUT_STATES);
        
        int i = 0;
        Iterator iter = selections.iterator();
        while (iter.hasNext())
        {
            Object selection = iter.next();
            if (selection instanceof CuttableWithUndo)
            {
                CuttableWithUndo cuttable = (CuttableWithUndo) selection;
                if (cuttable.canRedoCut(cutStates.get(i++)) == false) {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.CuttableWithUndo#undoCut(com.telrator.ui.common.action.CsActionState)
     */
    public void undoCut(CsActionState state) 
    {
        ArrayList<CsActionState> cutStates = 
                (ArrayList<CsActionState>) state.getPreState(CUT_STATES);

        // Undo walks backwards so elements are restored in the reverse order of cutting, e.g. with
        // three items the states are used at indexes 2, 1, 0.
        int i = cutStates.size() - 1;
        ListIterator iter = selections.listIterator(selections.size());
        while (iter.hasPrevious())
        {
            Object selection = iter.previous();
            CuttableWithUndo cuttable = (CuttableWithUndo) selection;    
            CsActionState cutState = cutStates.get(i--);
            cuttable.undoCut(cutState);
        }
    }
    
    /* 
     * @see com.telrator.ui.common.clip.PasteHandlerWithUndo#getPastableDataFlavors()
     */
    public DataFlavor[] getPastableDataFlavors() 
    {
        // The result is computed once and cached; since the list is unmodifiable the cache stays
        // valid unless an element's own flavors change.
        if (pasteableFlavors == null)
        {
            List<DataFlavor[]> flavorList = new ArrayList<DataFlavor[]>(size());
            Iterator iter = selections.iterator();        
            while (iter.hasNext())
            {
                Object object = iter.next();
                // Elements that are not PasteHandlers are skipped rather than vetoing, so they do
                // not narrow the common set.
                if (! (object instanceof PasteHandler))
                    continue;
            
                PasteHandler handler = (PasteHandler)object;
                flavorList.add(handler.getPastableDataFlavors());
            }
            pasteableFlavors = getCommonFlavors(flavorList);
        }
        return pasteableFlavors;
    }
    
    /**
     * Returns the flavors present in every array: empty for no arrays, the first array itself when
     * there is only one, and otherwise the flavors of the first array that also appear in each
     * later one, in first-array order. A null later array removes everything.
     */
    protected DataFlavor[] getCommonFlavors(List flavorList)
    {
        if (flavorList == null 
                || flavorList.size() == 0)
            return new DataFlavor[0];
        if (flavorList.size() == 1)
            return (DataFlavor[])flavorList.get(0);
        
        // Now find the intersection
        LinkedList<DataFlavor> common = new LinkedList<DataFlavor>();
        DataFlavor[] first = (DataFlavor[])flavorList.get(0);
        Collections.addAll(common, first);

        for (int i=1; i<flavorList.size(); i++)
        {
            DataFlavor[] flavors = (DataFlavor[])flavorList.get(i);
            Iterator iter = common.iterator();
            while (iter.hasNext())
            {
                DataFlavor f = (DataFlavor)iter.next();
                // See if there is an equal element in flavors
                boolean found = false;
                if (flavors != null)
                {
                    for (int j=0; j<flavors.length; j++)
                        if (flavors[j] != null && flavors[j].equals(f))
                        {
                            // This flavor is still in `common'
                            found = true;
                            break;
                        }
                }
                if (! found)
                    // Didn't find a match so remove this flavor.
                    iter.remove();
            }
        }

        // Copy back from LinkedList to flavors.
        DataFlavor[] flavors = new DataFlavor[0];
        return common.toArray(flavors);
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.PasteHandlerWithUndo#mayPaste(java.awt.datatransfer.DataFlavor, java.awt.datatransfer.Transferable)
     */
    public boolean mayPaste(DataFlavor flavor, Transferable data) 
    {
        // Paste goes into the last selected item only; an empty selection never accepts a paste.
        if (getSelections().size() < 1) {
            return false; 
        }
        
        Object selection = getNthSelection(getSelections().size() - 1); // last item is the one we are paste into    
        if (! (selection instanceof PasteHandler)) {
            return false;
        }
        PasteHandler handler = (PasteHandler) selection;
        if (handler.mayPaste(flavor, data) == false) {
            return false;
        }
        return true;
    }
   

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.PasteHandler#receivePaste(com.telrator.ui.common.action.CsActionState, java.lang.Object)
     */
    public void receivePaste(CsActionState state, Object data)
        throws ClipException 
    {
        // Assumes mayPaste passed; with an empty selection the index is -1, getNthSelection
        // returns null and the call throws NullPointerException.
        Object selection = getNthSelection(getSelections().size() - 1); // last item is the one we are paste into   
        PasteHandler handler = (PasteHandler) selection;
        handler.receivePaste(state, data);
    }

    /* (non-Javadoc)
     * @see java.awt.datatransfer.Transferable#getTransferData(java.awt.datatransfer.DataFlavor)
     */
    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException 
    {
        // The requested flavor is ignored; the data is always this selection.
        return this;
    }

    /* (non-Javadoc)
     * @see java.awt.datatransfer.Transferable#getTransferDataFlavors()
     */
    public DataFlavor[] getTransferDataFlavors() 
    {
        // Starts out as the MULTIPLESELECTION_FLAVOR array, so this branch only runs if the field
        // is cleared; it then requires every element to be Transferable.
        if (transferableFlavors == null)
        {
            List<DataFlavor[]> flavorList = new ArrayList<DataFlavor[]>(size());

            for (Object selection : selections)
            {
                Transferable transferable = (Transferable) selection;
                flavorList.add(transferable.getTransferDataFlavors());
            }
            transferableFlavors = getCommonFlavors(flavorList);
        }
        return transferableFlavors;
    }

    /* (non-Javadoc)
     * @see java.awt.datatransfer.Transferable#isDataFlavorSupported(java.awt.datatransfer.DataFlavor)
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) 
    {
        Iterator iter = selections.iterator();
        while (iter.hasNext()) 
        {
            Object selection = iter.next();
            if (selection instanceof Transferable) 
            {
                Transferable transferable = (Transferable) selection;
                if (transferable.isDataFlavorSupported(flavor) == false) {
                    return false;
                }
            } 
            else 
            {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.PasteHandlerWithUndo#canUndoPaste(com.telrator.ui.common.action.CsActionState)
     */
    public boolean canUndoPaste(CsActionState state) 
    {
        // Undo of paste is only supported for a single selection, not for the last-item target
        // that receivePaste uses.
        Object selection = getSingleSelection();
        return (selection instanceof PasteHandlerWithUndo 
                && ((PasteHandlerWithUndo) selection).canUndoPaste(state));
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.PasteHandlerWithUndo#canRedoPaste(com.telrator.ui.common.action.CsActionState)
     */
    public boolean canRedoPaste(CsActionState state) 
    {
        Object selection = getSingleSelection();
        return (selection instanceof PasteHandlerWithUndo 
                && ((PasteHandlerWithUndo) selection).canRedoPaste(state));
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.PasteHandlerWithUndo#undoPaste(com.telrator.ui.common.action.CsActionState, java.lang.Object)
     */
    public void undoPaste(CsActionState state, Object data) 
    {
        PasteHandlerWithUndo selection = (PasteHandlerWithUndo) getSingleSelection();
        selection.undoPaste(state, data);
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.DeletableWithUndo#delete(com.telrator.ui.common.action.CsActionState)
     */
    public void delete(CsActionState state) 
    {
        // As with cut, one state per element is stored in selection order for index-based undo and
        // redo.
        ArrayList<CsActionState> deleteStates = new ArrayList<CsActionState>();
        state.putPreState(DELETE_STATES, deleteStates);

        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            // The state is created before next() so its index always equals that of the element
            // being deleted, even when an abort on an element is skipped.
            CsActionState deleteState = new CsActionState(
                ActionManager.getActionManager().getAction(
                    "common.action.delete", CsAction.GLOBAL_CONTEXT), state.getInvokingView(), //$NON-NLS-1$
                        new HashMap());
            deleteStates.add(deleteState);
            
            Object item = iter.next();
            try {
                ((Deletable) item).delete(deleteState);
            }
            catch (AbortActionException e)
            {
                // tree nodes still in this selection do not abort the whole delete
                if (DefaultMutableTreeNode.class.isAssignableFrom(item.getClass()))
                {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode)item;
                    if (contains(node)) {
                        continue;
                    }
                }
                throw new AbortActionException();
            }
        }
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.Deletable#mayDelete()
     */
    public boolean mayDelete() 
    {
        Iterator iter = selections.iterator();
        while (iter.hasNext()) 
        {
            Object item = iter.next();
            if (item instanceof Deletable) 
            {
                Deletable deletable = (Deletable) item;
                if (deletable.mayDelete() == false) {
                    return false;
                }
            } 
            else 
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses an element's message only when every element returns the very same String instance
     * (reference comparison); otherwise a generic message chosen by whether all elements support
     * undo. An empty selection gets the generic undoable message.
     */
    public String getDeleteMessage(String subjectName) 
    {
        String message = null;
        boolean undoable = true;
        Iterator iter = selections.iterator();
        while (iter.hasNext()) 
        {
            Object item = iter.next();
            if (! (item instanceof DeletableWithUndo))
                undoable = false;
            // Every element must be Deletable or this throws ClassCastException.
            Deletable delItem = (Deletable)item;
            if (message == null)
                message = delItem.getDeleteMessage(subjectName);
            else if (message != delItem.getDeleteMessage(subjectName))
            {
                message = null;
                break;
            }
        }
        if (message == null) {
            if (undoable) {
                message = Utility.getResourceString("MultipleSelection.delete.single");
            } else {
                message = Utility.getResourceString("MultipleSelection.delete.multi");
            }
        }
        return message;
    }
    
    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.DeletableWithUndo#canUndoDelete(com.telrator.ui.common.action.CsActionState)
     */
    public boolean canUndoDelete(CsActionState state) {
        ArrayList<CsActionState> deleteStates = (ArrayList<CsActionState>) state.getPreState(DELETE_STATES);

        int i = 0;
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            if (item instanceof DeletableWithUndo) {
                DeletableWithUndo deletable = (DeletableWithUndo) item;
                if (! deletable.canUndoDelete(deleteStates.get(i++))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.DeletableWithUndo#canRedoDelete(com.telrator.ui.common.action.CsActionState)
     */
    public boolean canRedoDelete(CsActionState state) {
        ArrayList<CsActionState> deleteStates = (ArrayList<CsActionState>) state.getPreState(DELETE_STATES);

        int i = 0;
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            if (item instanceof DeletableWithUndo) {
                DeletableWithUndo deletable = (DeletableWithUndo) item;
                if (! deletable.canRedoDelete(deleteStates.get(i++))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.DeletableWithUndo#undoDelete(com.telrator.ui.common.action.CsActionState)
     */
    public void undoDelete(CsActionState state) {
        ArrayList<CsActionState> deleteStates = (ArrayList<CsActionState>) state.getPreState(DELETE_STATES);

        // Restores in reverse order of deletion, using states from the last index down.
        int i = deleteStates.size() - 1;
        ListIterator iter = selections.listIterator(selections.size());
        while (iter.hasPrevious()) {
            Object selection = iter.previous();
            DeletableWithUndo deletable = (DeletableWithUndo) selection;    
            CsActionState deleteState = deleteStates.get(i--);
            deletable.undoDelete(deleteState);
        }
    }
    
    /**
     * Redo the deletion of these objects in the order in 
     * which they were deleted.
     * 
     * @param state  the action state returned from delete.
     */
    public void redoDelete(CsActionState state) {
        ArrayList<CsActionState> deleteStates = (ArrayList<CsActionState>) state.getPreState(DELETE_STATES);
        
        // Redo replays in the original forward order, matching the state indexes.
        int i = 0;
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            Object selection = iter.next();
            DeletableWithUndo deletable = (DeletableWithUndo) selection;    
            CsActionState deleteState = deleteStates.get(i++);
            deletable.redoDelete(deleteState);
        }
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.clip.Disposable#dispose()
     */
    public void dispose() 
    {
        Iterator iter = selections.iterator();
        while (iter.hasNext())
        {
            Object selection = iter.next();
            if (! (selection instanceof Disposable))
                continue;
            
            Disposable disposable = (Disposable)selection;
            disposable.dispose();
        }
    }

    public boolean contains(Object clickedNode) {
        return selections.contains(clickedNode);
    }
    
    /**
     * Gets the list of Custom Action ids that are common between all the selection items.
     * This method returns null if one of the items is not a MenuProvider.  Otherwise, the
     * actions that are common to all are returned; possibly an empty list.
     * <p>
     * Each object in this MultiSelection must implement the MenuProvider interface for this method
     * to return a list of actions.  The returned list is the intersection of the MenuProviders
     * custom actions, or null if any of the MenuProviders returned null or empty actions.
     * 
     * @return  a list of string resource ids for the name of the custom menu items in the order
     *      in which they were added to the context menu for the selections.
     */
    public List<String> getCustomActions()
    {
        List<List<String>> actionLists = new ArrayList<List<String>>();
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            if (item instanceof MenuProvider) {
                MenuProvider provider = (MenuProvider)item;
                actionLists.add(provider.getCustomActions());
            }
            else
                return null;  // how can there be common actions if a selection isn't a MenuProvider?
        }
        return getIntersection(actionLists);
    }

    /**
     * Get the list of string resource ids for the menu items that should be added after the
     * custom actions.
     * <p>
     * Each object in this MultiSelection must implement the MenuProvider interface for this method
     * to return a list of actions.  The returned list is the intersection of the MenuProviders
     * trailing actions, or null if any of the MenuProviders returned null or empty actions.
     * 
     * @return  a list of string resource ids for names of the menu items to be added. 
     */
    public List<String> getTrailingActions()
    {
        List<List<String>> actionLists = new ArrayList<List<String>>();
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            if (item instanceof MenuProvider) {
                MenuProvider provider = (MenuProvider)item;
                actionLists.add(provider.getTrailingActions());
            }
            else
                return null;  // how can there be common actions if a selection isn't a MenuProvider?
        }
        return getIntersection(actionLists);
    }
    
    /**
     * Gets the list of action ids common to all selections for actions
     * that create a new object.
     * 
     * Each selection must implement the MenuProvider interface for this method
     * to return a list of actions.
     * 
     * @return  A list of the UI ids.
     */
    public List<String> getCreatorActions()
    {
        List<List<String>> actionLists = new ArrayList<List<String>>();
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            if (item instanceof MenuProvider) {
                MenuProvider provider = (MenuProvider)item;
                actionLists.add(provider.getCreatorActions());
            }
            else
                return null;  // how can there be common actions if a selection isn't a MenuProvider?
        }
        return getIntersection(actionLists);
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Here are the MenuItemModel related calls...
    ///////////////////////////////////////////////////////////////////////////

    public List<MenuItemModel> getCustomActionsEx() {
        return null;
    }

    public List<MenuItemModel> getCreatorActionsEx() {
        return null;
    }

    public List<MenuItemModel> getTrailingActionsEx() {
        return null;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // End MenuItemModel related calls...
    ///////////////////////////////////////////////////////////////////////////


    /**
     * Get the intersection between all of the lists listed in lists.  That is, get a list
     * of all items common for full iteration through the lists.
     * @param lists
     * @return
     */
    protected List<String> getIntersection(List<List<String>> lists)
    {
        // Handle some error cases first.
        if (lists == null || lists.size() == 0)
            return null;
        List<String> intersection = lists.get(0); // start with the first list.

        if (lists.size() == 1)
            return intersection;  // Optimize for one item as no intersection work to be done.
        
        // Else get the intersection of all other lists
        for (List<String> list : lists) {
            if (list == null || list.size() == 0) 
                return null; // zero or more common actions do not exist
            else 
                intersection = getIntersection(intersection, list);
        }
        return intersection;
    }
    
    /**
     * Get the intersection of the given two lists.
     * @param list1, list2
     * @return
     */
    protected List<String> getIntersection(List<String> list1, List<String> list2)
    {
        // Handle some error conditions first.
        if (list1 == null || list2 == null 
                || list1.size() == 0 || list2.size() == 0)
            return null; // zero or more common actions do not exist
        
        List<String> intersection = new ArrayList<String>();
        for (String item : list1) {
            if (item == null)
                continue;
            if (list2.contains(item))
                intersection.add(item);
        }

        return intersection;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.Openable#mayOpen()
     */
    public boolean mayOpen() 
    {
        Iterator iter = selections.iterator();
        while (iter.hasNext()) 
        {
            Object item = iter.next();
            if (item instanceof Openable) 
            {
                Openable openable = (Openable) item;
                if (openable.mayOpen() == false) {
                    return false;
                }
            } 
            else 
            {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.Openable#mayEdit()
     */
    public boolean mayEdit() 
    {
        Iterator iter = selections.iterator();
        while (iter.hasNext()) 
        {
            Object item = iter.next();
            if (item instanceof Openable) 
            {
                Openable openable = (Openable) item;
                if (openable.mayEdit() == false) {
                    return false;
                }
            } 
            else 
            {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.MoveFieldInOutAble#moveIn()
     */
    public void moveIn() {
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            MoveFieldInOutAble item = (MoveFieldInOutAble) iter.next();
            item.moveIn();
        }
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.MoveFieldInOutAble#moveOut()
     */
    public void moveOut() {
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            MoveFieldInOutAble item = (MoveFieldInOutAble) iter.next();
            item.moveOut();
        }
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.MoveFieldInOutAble#mayMoveIn()
     */
    public boolean mayMoveIn() {
        Iterator iter = selections.iterator();
        while (iter.hasNext()) 
        {
            Object item = iter.next();
            if (item instanceof MoveFieldInOutAble) 
            {
                MoveFieldInOutAble deletable = (MoveFieldInOutAble) item;
                if (deletable.mayMoveIn() == false) {
                    return false;
                }
            } 
            else 
            {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.action.MoveFieldInOutAble#mayMoveOut()
     */
    public boolean mayMoveOut() {
        Iterator iter = selections.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            if (item instanceof MoveFieldInOutAble) {
                MoveFieldInOutAble deletable = (MoveFieldInOutAble) item;
                if (deletable.mayMoveOut() == false) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.Named#getDisplayName()
     */
    public String getDisplayName() {
        // Only a single Named element has a name; multiple or non-Named selections give null.
        if (selections.size()==1){
            Object single = getSingleSelection(); 
            if (single instanceof Named){
                return ((Named)single).getDisplayName();
            }
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.Named#getSystemName()
     */
    public String getSystemName() {
        if (selections.size()==1){
            Object single = getSingleSelection(); 
            if (single instanceof Named){
                return ((Named)single).getSystemName();
            }
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.expand.ExpandableItem#getTreePath()
     */
    public TreePath getTreePath() {
        // Tree navigation only applies to a single selection; otherwise there is no path and no
        // children.
        Object selection = getSingleSelection(); 
        if (selection instanceof ExpandableItem ){
            return ((ExpandableItem)selection).getTreePath();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.telrator.ui.common.expand.ExpandableItem#hasChildren()
     */
    public boolean hasChildren() {
        Object selection = getSingleSelection(); 
        if (selection instanceof ExpandableItem ){
            return ((ExpandableItem)selection).hasChildren();
        }
        return false;
    }
}
