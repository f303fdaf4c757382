/*
 * Gives Swing components a fixed focus order, taken from the constructor arguments. Forward and
 * backward moves share one search over an ascending or descending iterator; at either end it
 * returns null, with no wrap-around.
 */
package com.telrator.ui.common.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;

public class InterjectingFocusTraversalPolicy extends FocusTraversalPolicy {
   @NotNull private LinkedList<JComponent> focusOrder;

   public InterjectingFocusTraversalPolicy(@NotNull JComponent... focusOrder) {
      // The LinkedList copy supplies descendingIterator for backward moves.
      this.focusOrder = new LinkedList<JComponent>(Arrays.asList(focusOrder));
   }

   @Override
   public Component getComponentAfter(final Container aContainer, final Component aComponent) {
      return getNextComponentInternal(aComponent, focusOrder.iterator());
   }

   @Override
   public Component getComponentBefore(final Container aContainer, final Component aComponent) {
      return getNextComponentInternal(aComponent, focusOrder.descendingIterator());

   }

   @Override
   public Component getDefaultComponent(final Container aContainer) {
      // An empty order makes getFirst throw NoSuchElementException.
      return focusOrder.getFirst();
   }

   @Override
   public Component getFirstComponent(final Container aContainer) {
      return focusOrder.getFirst();
   }

   @Override
   public Component getLastComponent(final Container aContainer) {
      return focusOrder.getLast();
   }

   // Returns the element following aComponent in the iteration order, or null if there is none.
   private Component getNextComponentInternal(Component aComponent, Iterator<JComponent> iter) {
      // Matches by identity; e.g. with order A,B,C and current B, ascending gives C and descending
      // gives A; an unknown component gives null.
      JComponent comp = iter.next();
      while (iter.hasNext()) {
         if (comp == aComponent) {
            if (iter.hasNext()) {
               return iter.next();
            }
            else {
               return null;
            }
         }
         comp = iter.next();
      }
      return null;
   }

}
