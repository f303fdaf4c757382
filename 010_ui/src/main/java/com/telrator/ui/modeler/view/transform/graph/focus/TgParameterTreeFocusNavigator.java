/*
 * Moves keyboard focus among a transform graph node's parameter trees and their ports. It asks the
 * node's realizer for the neighboring tree and passes the result to the focus handler's
 * setSelection. Each move uses the handler inherited from the base class, which is given through
 * the constructor. None of these moves uses the extend flag it receives.
 */
package com.telrator.ui.modeler.view.transform.graph.focus;

import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeParameterTree;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TgParameterTreeFocusNavigator extends TgAbstractFocusNavigator<TgNodeParameterTree> {

	    public TgParameterTreeFocusNavigator(final TgFocusHandler focusHandler) {
			super(focusHandler);
	    }

			@Override
		public void traverseIn(@NotNull final TgNodeParameterTree currentElement) {
			final TmParameterTreeModel model = currentElement.getTreeModel();
			final List<ElementWrapper> parameters = model.getParameters();
			if (parameters.isEmpty()) {
				traverseDown(currentElement,false);
			} else {
				final ElementWrapper firstElement = parameters.get(0);
				final TgNodePort port = handler.getNodePort(firstElement);
				if (port != null) {
					handler.setSelection(port);
				}
			}
	    }

			@Override
	    public void traverseOut(@NotNull final TgNodeParameterTree currentElement) {
			// Leaving a tree puts the selection back on the node realizer that owns it.
			final TgNodeRealizer nodeRealizer = handler.getNodeRealizer(currentElement);
			handler.setSelection(nodeRealizer);
	    }

			@Override
	    public void traverseUp(@NotNull final TgNodeParameterTree currentElement, final boolean extend) {
			final TgNodeRealizer nodeRealizer = handler.getNodeRealizer(currentElement);
			final TgNodeParameterTree inputParameterTree = nodeRealizer.getPreviousParameterTree(currentElement);
			handler.setSelection(inputParameterTree);
	    }

			@Override
	    public void traverseDown(@NotNull final TgNodeParameterTree currentElement, final boolean extend) {
			final TgNodeRealizer nodeRealizer = handler.getNodeRealizer(currentElement);
			TgNodeParameterTree inputParameterTree = nodeRealizer.getNextParameterTree(currentElement);
			handler.setSelection(inputParameterTree);
	    }

			@Override
	    public void traverseLeft(@NotNull final TgNodeParameterTree currentElement, final boolean extend) {
			final TgNodeRealizer nodeRealizer = handler.getNodeRealizer(currentElement);
			// Left goes to the previous input tree and right goes to the next output tree; in both
			// cases the realizer picks the neighbor.
			final TgNodeParameterTree previousInputParameterTree = nodeRealizer.getPreviousInputParameterTree(currentElement);
			handler.setSelection(previousInputParameterTree);
	    }

			@Override
	    public void traverseRight(@NotNull final TgNodeParameterTree currentElement, final boolean extend) {
			final TgNodeRealizer nodeRealizer = handler.getNodeRealizer(currentElement);
			final TgNodeParameterTree previousOutputParameterTree = nodeRealizer.getNextOutputParameterTree(currentElement);
			handler.setSelection(previousOutputParameterTree);
	    }

	}
