/*
 * Presents a list of parameter elements and their nested children as a Swing tree whose invisible
 * root is the model itself, optionally narrowed by an ElementFilter. Requesting children
 * classifies each element into an included or an excluded set by the filter and attaches a
 * property listener. The first request for a shown element's children also attaches a list
 * listener to its bindable child list. Later property and list changes re-run that classification
 * and fire insert, remove, change or whole-structure events to TreeModelListeners. Whole-structure
 * events are bracketed by pre and post callbacks to TmParameterTreeModelListeners, and dispose
 * detaches every listener the model added.
 */
package com.telrator.ui.modeler.view.transform.parameter;

import com.telrator.common.BindableList;
import com.telrator.common.BindableListListener;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.data.wrapper.ElementWrapper;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * E only types the list listener and the casts of bindable lists; tree nodes are handled as
 * ElementWrapper throughout.
 */
public class TmParameterTreeModel<E extends ElementWrapper> implements TreeModel
{
   /**
    * Top-level elements; list changes are observed only when the first constructor receives a
    * BindableList.
    */
   private final List<ElementWrapper> baseParameters;
   /**
    * Copy-on-write, so a listener can remove itself while an event is being delivered without a
    * ConcurrentModificationException.
    */
   private Set<TreeModelListener> listeners = new CopyOnWriteArraySet<>();

   /**
    * Null means every element is shown and counted as included.
    */
   private ElementFilter filter;
   private String id;

   /**
    * Elements the filter accepted at their last classification; includeElement and excludeElement
    * keep this set and excludedElements disjoint, and every member of either carries
    * elementChangeListener.
    */
   private Set<ElementWrapper> includedElements = new HashSet<>();
   private Set<ElementWrapper> excludedElements = new HashSet<>();
   /**
    * Elements whose bindable child list already has elementListListener, so it is never registered
    * twice.
    */
   private Set<ElementWrapper> includedElementChildList = new HashSet<>();

   private ElementListListener elementListListener = new ElementListListener();
   private ElementChangeListener elementChangeListener = new ElementChangeListener();

   /**
    * Plain HashSet iterated directly by the pre and post fire methods, so listeners must not add
    * or remove themselves from inside those callbacks.
    */
   private Set<TmParameterTreeModelListener> parameterTreeModelListeners = new HashSet<>();


   /**
    * Classifies only the base elements, not their children, so property listeners are attached
    * before the tree is first shown.
    */
   public TmParameterTreeModel(String id, @NotNull BindableList<ElementWrapper> baseParameters, @Nullable ElementFilter filter)
   {
      this.id = id;
      this.baseParameters = baseParameters;
      this.filter = filter;

      baseParameters.addListChangeListener(elementListListener);
      startElementTracking(baseParameters);
   }

   /**
    * No list listener and no tracking up front: elements are tracked only once the root's children
    * are requested, and changes to the list itself are never observed.
    */
   public TmParameterTreeModel(String id, @NotNull List<ElementWrapper> baseParameters, @Nullable ElementFilter filter)
   {
      this.id = id;
      this.baseParameters = baseParameters;
      this.filter = filter;
   }

   /**
    * Returning the model itself is why getParent, getChildren and getTreePath test for
    * TmParameterTreeModel to recognise the root.
    */
   public Object getRoot()
   {
      return this;
   }

   @Nullable
   public Object getParent(Object child)
   {
      if (child instanceof TmParameterTreeModel)
      {
         return null;
      }
      else if (child instanceof ElementWrapper)
      {
         ElementWrapper element = (ElementWrapper)child;
         ElementWrapper elementParent = element.getParentElement();
         // Top-level elements have no parent element, so they hang directly off the root.
         if (elementParent == null)
         {
            return this;
         }
         else
         {
            return elementParent;
         }
      }
      else
      {
         throw new IllegalArgumentException("Illegal child: " + child);
      }
   }

   /**
    * Filters afresh on every call and records tracking as a side effect; getChild, getChildCount,
    * getIndexOfChild and isLeaf all run through here.
    */
   @NotNull
   public List<ElementWrapper> getChildren(Object parent)
   {
      List<ElementWrapper> children;
      if (parent instanceof TmParameterTreeModel)
      {
         List<ElementWrapper> rootElements = baseParameters;
         children = getFilteredElements(rootElements);
         // Runs on every root query; base elements already in the correct set add nothing to the
         // returned change list.
         startElementTracking(children);
      }
      else if (parent instanceof ElementWrapper)
      {
         ElementWrapper elementWrapper = (ElementWrapper)parent;
         children = getFilteredElements(elementWrapper.getAllChildren());

         // True only the first time a filter-accepted element has its children requested, so its
         // children are classified once until stopElementTracking forgets the element.
         if (startElementChildrenTracking(elementWrapper))
         {
            List<ElementWrapper> elementTrackingChanges = startElementTracking(children);
            if (!elementTrackingChanges.isEmpty())
            {
               ElementWrapper[] changedChildrenArray = new ElementWrapper[elementTrackingChanges.size()];
               elementTrackingChanges.toArray(changedChildrenArray);
               createTreeModelEvent(elementTrackingChanges, changedChildrenArray);
            }
         }
      }
      else
      {
         throw new IllegalArgumentException("Unexpected parent: [" + parent.getClass() + "]" + parent);
      }

      return children;
   }

   /**
    * Same filtering as getChildren but free of side effects, keeping only children already present
    * in the included or excluded set.
    */
   @NotNull
   public List<ElementWrapper> getTrackedChildren(Object parent)
   {
      List<ElementWrapper> children;
      if (parent instanceof TmParameterTreeModel)
      {
         List<ElementWrapper> rootElements = baseParameters;
         children = getFilteredElements(rootElements);
      }
      else if (parent instanceof ElementWrapper)
      {
         ElementWrapper elementWrapper = (ElementWrapper)parent;
         children = getFilteredElements(elementWrapper.getAllChildren());
      }
      else
      {
         throw new IllegalArgumentException("Unexpected parent: [" + parent.getClass() + "]" + parent);
      }

      List<ElementWrapper> trackedChildren = new ArrayList<>();
      for (ElementWrapper child : children)
      {
         if (isTracked(child))
         {
            trackedChildren.add(child);
         }
      }

      return trackedChildren;
   }

   /**
    * The filtered list is rebuilt on each call; an index outside 0 to getChildCount-1 makes
    * List.get throw IndexOutOfBoundsException.
    */
   public Object getChild(Object parent, int index)
   {
      List children = getChildren(parent);
      return children.get(index);
   }

   public int getChildCount(Object parent)
   {
      List children = getChildren(parent);
      return children.size();
   }

   /**
    * Any node without filter-accepted children is a leaf, including the root when the base list is
    * empty or fully filtered out.
    */
   public boolean isLeaf(Object node)
   {
      return getChildCount(node) == 0;
   }

   /**
    * Only string edits on element nodes take effect, becoming a new Name; any resulting property
    * change reaches ElementChangeListener.
    */
   public void valueForPathChanged(TreePath path, Object newValue)
   {
      if (path.getLastPathComponent() instanceof ElementWrapper &&
          newValue instanceof String)
      {
         ElementWrapper elementWrapper = (ElementWrapper)path.getLastPathComponent();
         elementWrapper.setName(new Name((String)newValue));
      }
   }

   /**
    * Gives -1 when the child is filtered out or belongs to another parent.
    */
   public int getIndexOfChild(Object parent, Object child)
   {
      List children = getChildren(parent);
      return children.indexOf(child);
   }

   /**
    * Read-only views of the live sets, so they reflect later reclassification.
    */
   public Set<ElementWrapper> getIncludedElements()
   {
      return Collections.unmodifiableSet(includedElements);
   }

   public Set<ElementWrapper> getExcludedElements()
   {
      return Collections.unmodifiableSet(excludedElements);
   }

   protected boolean isTracked(ElementWrapper element)
   {
      return includedElements.contains(element) || excludedElements.contains(element);
   }

   /**
    * Concatenates each element's newly included or excluded elements; an empty result means no
    * classification changed.
    */
   protected List<ElementWrapper> startElementTracking(List<ElementWrapper> elements)
   {
      List<ElementWrapper> elementTrackingChanges = new ArrayList<>();
      for (ElementWrapper element : elements)
      {
         elementTrackingChanges.addAll(startElementTracking(element));
      }
      return elementTrackingChanges;
   }

   /**
    * Example: an included element the filter now rejects moves to excludedElements and is returned
    * with any of its included children; an element already in the correct set yields an empty
    * list.
    */
   protected List<ElementWrapper> startElementTracking(ElementWrapper element)
   {
      StringBuilder debug = new StringBuilder();
      debug.append(this).append(" - Start change tracking: ").append(element);

      List<ElementWrapper> elementTrackingChanges = new ArrayList<>();

      if(filter == null || filter.includeElement(element))
      {
         // An included element's children are not classified here; that waits until getChildren is
         // asked for them.
         includeElement(element, elementTrackingChanges, debug);
      }
      else
      {
         excludeElement(element, elementTrackingChanges, debug);
      }

      return elementTrackingChanges;
   }

   protected void includeElement(ElementWrapper element, List<ElementWrapper> newlyIncludedElements, StringBuilder debug)
   {
      // add returns false when already included, so the element is not reported again.
      if (includedElements.add(element))
      {
         debug.append(" / included");
         // Keeps the sets disjoint when an element switches from excluded to included.
         excludedElements.remove(element);
         element.addPropertyChangeListener(elementChangeListener);
         newlyIncludedElements.add(element);
      }
      else
      {
         debug.append(" / already included");
      }
   }

   protected void excludeElement(ElementWrapper element, List<ElementWrapper> newlyExcludedElements, StringBuilder debug)
   {
      // add returns false when already excluded.
      if (excludedElements.add(element))
      {
         debug.append(" / excluded");
         includedElements.remove(element);
         element.addPropertyChangeListener(elementChangeListener);
         newlyExcludedElements.add(element);
      }
      else
      {
         debug.append(" / already excluded");
      }

      // The walk runs even for an already excluded element, so any included descendant is moved
      // into excludedElements too. Example: hiding parent P whose child C was included returns P
      // then C.
      List<ElementWrapper> children = element.getAllChildren();
      for (ElementWrapper child : children)
      {
         // Only included children are visited, so never-tracked or already excluded children end
         // the recursion.
         if (includedElements.contains(child))
         {
            excludeElement(child, newlyExcludedElements, debug);
         }
      }
   }

   /**
    * Rejected elements are never registered, so their child lists are not observed; true means
    * this call registered the element.
    */
   protected boolean startElementChildrenTracking(ElementWrapper element)
   {
      if(filter != null && !filter.includeElement(element))
      {
         return false;
      }

      if (includedElementChildList.add(element))
      {
         List<ElementWrapper> children = element.getChildElements();
         // A non-bindable child list cannot report changes, but the element is still recorded and
         // true returned, so registration is not retried.
         if (children instanceof BindableList)
         {
            BindableList<E> bindableChildren = (BindableList<E>) children;
            bindableChildren.addListChangeListener(elementListListener);
         }
         return true;
      }

      return false;
   }

   /**
    * Returns true when the element was included or had an observed bindable child list; untracking
    * a merely excluded element returns false, so the list handlers fire no structure change for
    * it.
    */
   protected boolean stopElementTracking(ElementWrapper element)
   {
      boolean changed = false;

      if (includedElements.remove(element))
      {
         element.removePropertyChangeListener(elementChangeListener);
         changed = true;
      }

      if (excludedElements.remove(element))
      {
         // Excluded elements carry the listener too and need it removed.
         element.removePropertyChangeListener(elementChangeListener);
      }

      if (includedElementChildList.remove(element))
      {
         List<ElementWrapper> children = element.getChildElements();
         if (children instanceof BindableList)
         {
            BindableList<E> bindableChildren = (BindableList<E>) children;
            bindableChildren.removeListChangeListener(elementListListener);
            changed = true;

            // Descendants are untracked only through observed bindable child lists; the recursive
            // results do not affect changed.
            for (ElementWrapper child : children)
            {
               stopElementTracking(child);
            }
         }
      }

      return changed;
   }

   protected void clearAllElementTracking()
   {
      // A snapshot is needed because stopElementTracking removes from both sets during the loop,
      // which would otherwise throw ConcurrentModificationException.
      Set<ElementWrapper> trackedElementsCopy = new HashSet<>(includedElements);
      trackedElementsCopy.addAll(excludedElements);
      for (ElementWrapper trackedElement : trackedElementsCopy)
      {
         stopElementTracking(trackedElement);
      }
   }

   /**
    * The model stops reacting to changes afterwards; parameterTreeModelListeners are left
    * registered.
    */
   public void dispose()
   {
      if (baseParameters instanceof BindableList)
      {
         ((BindableList<E>) baseParameters).removeListChangeListener(elementListListener);
      }
      listeners.clear();
      clearAllElementTracking();
   }

   public List<ElementWrapper> getParameters()
   {
      return getFilteredElements(baseParameters);
   }

   public List<ElementWrapper> getBaseParameters()
   {
      return baseParameters;
   }

   public boolean isBaseParameter(ElementWrapper element)
   {
      return baseParameters.contains(element);
   }

   /**
    * Without a filter the given list itself is returned, so the result may be the live base or
    * child list.
    */
   private <T extends ElementWrapper> List<T> getFilteredElements(List<T> baseElements)
   {
      if (filter == null)
      {
         return baseElements;
      }
      else
      {
         List<T> filteredParameters = new ArrayList<>();
         for (T parameter : baseElements)
         {
            if (filter.includeElement(parameter))
            {
               filteredParameters.add(parameter);
            }
         }

         return filteredParameters;
      }
   }

   /**
    * Collects the element and its ancestors, adds the root, then reverses. Example: C under P
    * under the root gives [root, P, C]; a null element gives just [root], the path used for
    * top-level elements.
    */
   private TreePath getTreePath(ElementWrapper element)
   {
      List<Object> ancestors = new ArrayList<>();

      ElementWrapper current = element;
      while (current != null)
      {
         ancestors.add(current);
         current = current.getParentElement();
      }
      ancestors.add(getRoot());
      Collections.reverse(ancestors);

      return new TreePath(ancestors.toArray());
   }

   public void addTreeModelListener(TreeModelListener listener)
   {
      listeners.add(listener);
   }

   public void removeTreeModelListener(TreeModelListener listener)
   {
      listeners.remove(listener);
   }

   public void addParameterTreeModelListener(TmParameterTreeModelListener listener)
   {
      parameterTreeModelListeners.add(listener);
   }

   public void removeParameterTreeModelListener(TmParameterTreeModelListener listener)
   {
      parameterTreeModelListeners.remove(listener);
   }

   protected void fireTreeNodesChanged(TreeModelEvent event)
   {
      for (TreeModelListener listener : listeners)
      {
         listener.treeNodesChanged(event);
      }
   }

   protected void fireTreeNodesInserted(TreeModelEvent event)
   {
      for (TreeModelListener listener : listeners)
      {
         listener.treeNodesInserted(event);
      }
   }

   protected void fireTreeNodesRemoved(TreeModelEvent event)
   {
      for (TreeModelListener listener : listeners)
      {
         listener.treeNodesRemoved(event);
      }
   }

   /**
    * Pre callbacks run before any TreeModelListener sees the event and post callbacks after all of
    * them have.
    */
   public void fireTreeStructureChanged()
   {
      firePreTreeStructureChange();
      TreeModelEvent event = new TreeModelEvent(this, new TreePath(getRoot()));
      for (TreeModelListener listener : listeners)
      {
         listener.treeStructureChanged(event);
      }
      firePostTreeStructureChange();
   }

   protected void firePreTreeStructureChange()
   {
      for (TmParameterTreeModelListener parameterTreeModelListener : parameterTreeModelListeners)
      {
         parameterTreeModelListener.preTreeStructureChange();
      }
   }

   protected void firePostTreeStructureChange()
   {
      for (TmParameterTreeModelListener parameterTreeModelListener : parameterTreeModelListeners)
      {
         parameterTreeModelListener.postTreeStructureChange();
      }
   }

   @Override
   public String toString()
   {
      return id + " (Filter: " + filter + ")";
   }

   /**
    * Assumes the elements are consecutive siblings starting at the first one's index: with the
    * first at index 2, three elements get {2, 3, 4}. If the first is not a visible child (index
    * -1), indices stay null. The parent path comes from the first element alone. An empty array
    * throws ArrayIndexOutOfBoundsException, and getIndexOfChild may start tracking through
    * getChildren.
    */
   private TreeModelEvent createTreeModelEvent(Object source, ElementWrapper... elements)
   {
      ElementWrapper firstElement = elements[0];
      assert firstElement != null;

      Object parent = getParent(firstElement);
      int firstIndex = getIndexOfChild(parent, firstElement);
      int[] indices = null;
      if (firstIndex >= 0)
      {
         indices = new int[elements.length];
         for (int i = 0; i < indices.length; i++)
         {
            indices[i] = i + firstIndex;
         }
      }

      TreePath parentTreePath = getTreePath(firstElement.getParentElement());

      return new TreeModelEvent(source, parentTreePath, indices, elements);
   }

   /**
    * Builds a removal event for an element the filter now hides. Its index is the count of
    * siblings before it that the filter still shows, which is its position before it was hidden.
    */
   private TreeModelEvent createRemovalTreeModelEvent(Object source, ElementWrapper element)
   {
      ElementWrapper parentElement = element.getParentElement();
      // Siblings of a top-level element are the base parameters. Example: siblings A shown, B
      // hidden, then the element give index 1; if the element is absent, the index equals the
      // count of all shown siblings.
      List<ElementWrapper> siblings = parentElement == null ? baseParameters : parentElement.getAllChildren();
      int index = 0;
      for (ElementWrapper sibling : siblings)
      {
         // Identity comparison, not equals.
         if (sibling == element)
         {
            break;
         }
         if (filter == null || filter.includeElement(sibling))
         {
            index++;
         }
      }
      return new TreeModelEvent(source, getTreePath(parentElement), new int[] { index }, new Object[] { element });
   }

   /**
    * Receives changes from every tracked element, included or excluded, reclassifies it and fires
    * events.
    */
   private class ElementChangeListener implements PropertyChangeListener
   {
      @Override
      public void propertyChange(PropertyChangeEvent propertyChangeEvent)
      {
         // The event source must be an ElementWrapper or the cast throws ClassCastException.
         ElementWrapper element = (ElementWrapper)propertyChangeEvent.getSource();

         if ("dataType".equals(propertyChangeEvent.getPropertyName()))
         {
            ValueType oldType = (ValueType)propertyChangeEvent.getOldValue();
            ValueType newType = (ValueType)propertyChangeEvent.getNewValue();

            // A change to or from a combination type or a type with properties can add or remove
            // child nodes. Example: 3 properties down to 0 still rebuilds because the old type
            // counts. Any other type change only repaints the node.
            if(oldType instanceof CombinationType ||
               newType instanceof CombinationType ||
               (oldType != null && oldType.getNumProperties() > 0) ||
               (newType != null && newType.getNumProperties() > 0))
            {
               //Update element tracking
               stopElementTracking(element);
               // Re-registration of the child list waits for the next getChildren on this element,
               // since stopElementTracking cleared it.
               startElementTracking(element);

               fireTreeStructureChanged();

               // Follows the rebuild so the element's own row shows the new type.
               TreeModelEvent treeModelEvent = createTreeModelEvent(propertyChangeEvent.getSource(), element);
               fireTreeNodesChanged(treeModelEvent);
            }
            else
            {
               TreeModelEvent treeModelEvent = createTreeModelEvent(propertyChangeEvent.getSource(), element);
               fireTreeNodesChanged(treeModelEvent);
            }
         }
         else if ("direction".equals(propertyChangeEvent.getPropertyName()))
         {
            // Computed with the same filter call startElementTracking makes, so it states whether
            // the element is shown after reclassification.
            boolean shouldBeIncluded = filter == null || filter.includeElement(element);
            List<ElementWrapper> elementTrackingChanges = startElementTracking(element);
            ElementWrapper[] elementChangeArray = new ElementWrapper[elementTrackingChanges.size()];
            elementTrackingChanges.toArray(elementChangeArray);

            // No classification change: repaint if shown, fire nothing if still hidden.
            if (elementTrackingChanges.isEmpty())
            {
               if (shouldBeIncluded)
               {
                  // This should always be an included parameter
                  TreeModelEvent treeModelEvent = createTreeModelEvent(propertyChangeEvent.getSource(), element);
                  fireTreeNodesChanged(treeModelEvent);
               }
            }
            else
            {
               // Used only for insertions, since a newly hidden element has no index among the
               // visible children.
               TreeModelEvent treeModelEvent = createTreeModelEvent(propertyChangeEvent.getSource(), elementChangeArray);

               if (shouldBeIncluded)
               {
                  // This should always be an included parameter
                  fireTreeNodesInserted(treeModelEvent);
               }
               else
               {
                  // Reports only the element itself; any included children excluded with it go
                  // away with their parent.
                  fireTreeNodesRemoved(createRemovalTreeModelEvent(propertyChangeEvent.getSource(), element));
               }
            }
         }
         else if ("id".equals(propertyChangeEvent.getPropertyName()))
         {
            // Hidden elements fire nothing for an id change.
            if (includedElements.contains(element))
            {
               TreeModelEvent treeModelEvent = createTreeModelEvent(propertyChangeEvent.getSource(), element);
               fireTreeNodesChanged(treeModelEvent);
            }
         }
         else
         {
            // Any other property may change the filter's verdict: a classification change becomes
            // an insert or a remove, otherwise a repaint.
            List<ElementWrapper> elementTrackingChanges;
            if (!(elementTrackingChanges = startElementTracking(element)).isEmpty())
            {
               ElementWrapper[] elementChangeArray = new ElementWrapper[elementTrackingChanges.size()];
               elementTrackingChanges.toArray(elementChangeArray);
               TreeModelEvent treeModelEvent = createTreeModelEvent(propertyChangeEvent.getSource(), elementChangeArray);

               // Checked after reclassification, so it matches the verdict just applied.
               if (includedElements.contains(element))
               {
                  fireTreeNodesInserted(treeModelEvent);
               }
               else
               {
                  fireTreeNodesRemoved(createRemovalTreeModelEvent(propertyChangeEvent.getSource(), element));
               }
            }
            else
            {
               TreeModelEvent treeModelEvent = createTreeModelEvent(propertyChangeEvent.getSource(), element);
               fireTreeNodesChanged(treeModelEvent);
            }
         }
      }
   }

   /**
    * Attached to the base list and to each observed child list; every handler fires a
    * whole-structure change rather than index-precise events.
    */
   private class ElementListListener implements BindableListListener<E>
   {
      public void elementAdded(BindableList<E> list, int index, E newElement)
      {
         // The new element's children stay untracked until the tree asks for them.
         List<ElementWrapper> elementTrackingChanges = startElementTracking(newElement);
         if (!elementTrackingChanges.isEmpty())
         {
            fireTreeStructureChanged();
         }
      }

      public void elementRemoved(BindableList<E> list, Integer index, E oldElement)
      {
         if (stopElementTracking(oldElement))
         {
            fireTreeStructureChanged();
         }
      }

      public void elementReplaced(BindableList<E> list, int index, E newElement, E oldElement)
      {
         // Both steps run before the test, so neither is skipped by short-circuit evaluation.
         boolean stopChange = stopElementTracking(oldElement);
         List<ElementWrapper> elementTrackingChanges = startElementTracking(newElement);
         boolean startChange = !elementTrackingChanges.isEmpty();

         if (startChange || stopChange)
         {
            fireTreeStructureChanged();
         }
      }

      public void elementsAdded(BindableList<E> list, int index, Collection<? extends E> newElements)
      {
         List<ElementWrapper> newElementsList;
         // Reuses the collection when it is already a List; the cast holds because E extends
         // ElementWrapper.
         if(newElements instanceof List)
         {
            newElementsList = (List<ElementWrapper>) newElements;
         }
         else
         {
            newElementsList = new ArrayList<>(newElements);
         }

         List<ElementWrapper> elementTrackingChanges = startElementTracking(newElementsList);
         if (!elementTrackingChanges.isEmpty())
         {
            fireTreeStructureChanged();
         }
      }

      public void elementsRemoved(BindableList<E> list, Integer index, Collection<? extends E> oldElements)
      {
         boolean changed = false;
         for (E oldElement : oldElements)
         {
            if (stopElementTracking(oldElement))
            {
               changed = true;
            }
         }

         if (changed)
         {
            fireTreeStructureChanged();
         }
      }

      /**
       * Reordering leaves every classification unchanged, so only a refresh is needed.
       */
      public void elementsSwapped(BindableList<E> list, int index1, E element1, int index2, E element2)
      {
         fireTreeStructureChanged();
      }

      public void elementBlocksSwapped(BindableList<E> list, int index1, List<E> block1, int index2, List<E> block2)
      {
         fireTreeStructureChanged();
      }

      public void listCleared(BindableList<E> list)
      {
         // Clearing any observed list, even a child list, drops tracking for every element in the
         // model; getChildren retracks shown elements as the tree rebuilds.
         clearAllElementTracking();
         fireTreeStructureChanged();
      }

      public void listStructureChanged(BindableList<E> list)
      {
         clearAllElementTracking();
         // Only the changed list's elements are reclassified here; the others are retracked as
         // their children are requested.
         startElementTracking((List) list);
         fireTreeStructureChanged();
      }
   }

}
