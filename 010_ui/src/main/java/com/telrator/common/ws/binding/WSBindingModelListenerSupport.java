package com.telrator.common.ws.binding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of a binding model, and the firing of changes to them.
 */
public class WSBindingModelListenerSupport {

	/**
	 * A copy-on-write list lets a listener add or remove listeners during a firing; the loop runs
	 * over the list as it stood when firing began.
	 */
	private final List<WSBindingModelListener> listeners = new CopyOnWriteArrayList<WSBindingModelListener>();

	public void addListener(WSBindingModelListener listener) {
		// Duplicates are not checked: a listener added twice is told of each change twice.
		listeners.add(listener);
	}

	public void removeListener(WSBindingModelListener listener) {
		// Removes one occurrence only. Removing a listener that was never added does nothing.
		listeners.remove(listener);
	}

	public void fireBindingModelChanged(WSBindingModel bindingModel, Object property) {
		for (WSBindingModelListener listener : listeners)
			listener.onBindingModelChanged(bindingModel, property);
	}

	public void fireOperationBindingChanged(WSOperationBinding operationBinding, Object property) {
		for (WSBindingModelListener listener : listeners)
			listener.onOperationBindingChanged(operationBinding, property);
	}

	public void fireDataBindingChanged(WSDataBinding dataBinding, Object property) {
		for (WSBindingModelListener listener : listeners)
			listener.onDataBindingChanged(dataBinding, property);
	}

	public void fireCursorBindingChanged(WSCursorBinding cursorBinding, Object property) {
		for (WSBindingModelListener listener : listeners)
			listener.onCursorBindingChanged(cursorBinding, property);
	}

	public void firePortBindingChanged(WSPortBinding portBinding, Object property) {
		for (WSBindingModelListener listener : listeners)
			listener.onPortBindingChanged(portBinding, property);
	}
}
