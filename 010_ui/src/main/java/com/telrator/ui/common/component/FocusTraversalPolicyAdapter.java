/*
 * Focus traversal over a fixed list of components: forward follows the list order, backward a
 * reversed copy taken at construction, and both wrap from the last entry to the first.
 */
package com.telrator.ui.common.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;

public class FocusTraversalPolicyAdapter extends FocusTraversalPolicy {

	private List<JComponent>	focusOrder;
	private List<JComponent>	reverseFocusOrder;

	/**
	 * The reversed copy is taken once, so later changes to the caller's list affect forward
	 * traversal only.
	 */
	public FocusTraversalPolicyAdapter(List<JComponent> focusOrder) {
		this.focusOrder = focusOrder;
		reverseFocusOrder = new ArrayList<JComponent>(focusOrder);
		Collections.reverse(reverseFocusOrder);
	}

	public Component getComponentAfter(Container aContainer, Component aComponent) {
		return getNextComponentInternal(aComponent, focusOrder);
	}

	public Component getComponentBefore(Container aContainer, Component aComponent) {
		return getNextComponentInternal(aComponent, reverseFocusOrder);
	}

	/**
	 * Throws IndexOutOfBoundsException when the list is empty.
	 */
	public Component getDefaultComponent(Container aContainer) {
		return focusOrder.get(0);
	}

	public Component getFirstComponent(Container aContainer) {
		return focusOrder.get(0);
	}

	public Component getLastComponent(Container aContainer) {
		return null;
	}

	/**
	 * Returns the entry after aComponent, or null if it is not listed; with [a, b, c], after c
	 * gives a, and before a, searching [c, b, a], gives c; with a single entry the wrap finds the
	 * component itself and returns null.
	 */
	private Component getNextComponentInternal(Component aComponent, List<JComponent> order) {
		boolean found = false;
		for (JComponent comp : order) {
			if (comp == aComponent) {
				found = true;
				continue;
			}

			if (!found) {
				continue;
			}

			return comp;
		}

		if (!found) {
			return null;
		}

		//OK we had matched last element in the list so now find the first component in it.
		for (JComponent comp : order) {
			if (comp == aComponent) {
				return null;
			}
			else {
				return comp;
			}
		}
		//Failure case.
		return null;
	} //private Component getNextComponentInternal(Component aComponent, List<JComponent> order)
} //public class FocusTraversalPolicyAdapter extends FocusTraversalPolicy
