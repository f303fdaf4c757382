package com.telrator.ui.modeler.view.transform.graph.focus;

import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeParameterTree;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;

import java.util.List;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;

/**
 * Moves between node realizers using the graph's row and column lists. Stepping past the end of a
 * column or row continues into the neighbouring one.
 */
public class TgNodeFocusNavigator extends TgAbstractFocusNavigator<TgNodeRealizer>
{
    protected TgNodeFocusNavigator(TgFocusHandler handler)
    {
        super(handler);
    }

    @Override
    public void traverseIn(@NotNull TgNodeRealizer currentElement)
    {
        // Move to the first parameter tree, if there is one.
        TgNodeParameterTree parameterTree = currentElement.getNextParameterTree(null);
        handler.setSelection(parameterTree);
    }

    @Override
    public void traverseOut(@NotNull TgNodeRealizer currentElement)
    {
        handler.resetSelection();
        currentElement.repaint();
    }

    @Override
    public void traverseUp(@NotNull TgNodeRealizer currentElement, boolean extend)
    {
        // The cast assumes the node belongs to a TransformGraph.
        TransformGraph graph = (TransformGraph) currentElement.getNode().getGraph();

        List<TgNodeRealizer> columnNodes = graph.getNodesInSameColumn(currentElement);

        int index = columnNodes.indexOf(currentElement);

        TgNodeRealizer previousNode;
        if (index == 0)
        {
            // We are at the top of a column ...
            // Move to the previous column, it will be the one to the left, with the highest Y value (low in the graph).
            TreeSet<TgNodeRealizer> previousNodes = graph.getNodesInPreviousColumn(currentElement);
            // TreeSet.last throws NoSuchElementException if the previous column is empty.
            previousNode = previousNodes.last();
        }
        else
        {
            // Else, go up one node.
            index--;
            previousNode = columnNodes.get(index);
        }

        handler.setSelection(previousNode);
        // The node that loses focus is repainted as well as the new one.
        currentElement.repaint();
    }

    @Override
    public void traverseDown(@NotNull TgNodeRealizer currentElement, boolean extend)
    {
        TransformGraph graph = (TransformGraph) currentElement.getNode().getGraph();

        List<TgNodeRealizer> columnNodes = graph.getNodesInSameColumn(currentElement);

        int index = columnNodes.indexOf(currentElement);

        TgNodeRealizer nextNode;
        if (index == columnNodes.size() - 1)
        {
            // We are at the bottom of the column ...
            // Move to the next column, it will be the column right of this one, with the lowest Y value (high in the graph).
            TreeSet<TgNodeRealizer> previousNodes = graph.getNodesInNextColumn(currentElement);
            // TreeSet.first throws NoSuchElementException if the next column is empty.
            nextNode = previousNodes.first();
        }
        else
        {
            // Else, go down one.
            index++;
            nextNode = columnNodes.get(index);
        }

        handler.setSelection(nextNode);
        currentElement.repaint();
    }

    @Override
    public void traverseLeft(@NotNull TgNodeRealizer currentElement, boolean extend)
    {
        TransformGraph graph = (TransformGraph) currentElement.getNode().getGraph();

        List<TgNodeRealizer> rowNodes = graph.getNodesInSameRow(currentElement);

        int index = rowNodes.indexOf(currentElement);

        TgNodeRealizer previousNode;
        if (index == 0)
        {
            // We are at the top left of the row ...
            // Move to the previous row, it will be to the top, right of this one, with the highest X value.
            TreeSet<TgNodeRealizer> previousNodes = graph.getNodesInPreviousRow(currentElement);
            // TreeSet.last throws NoSuchElementException if the previous row is empty.
            previousNode = previousNodes.last();
        }
        else
        {
            // Else, move left one node.
            index--;
            previousNode = rowNodes.get(index);
        }

        handler.setSelection(previousNode);
        currentElement.repaint();
    }

    @Override
    public void traverseRight(@NotNull TgNodeRealizer currentElement, boolean extend)
    {
        TransformGraph graph = (TransformGraph) currentElement.getNode().getGraph();

        List<TgNodeRealizer> rowNodes = graph.getNodesInSameRow(currentElement);

        int index = rowNodes.indexOf(currentElement);

        TgNodeRealizer nextNode;
        if (index == rowNodes.size() - 1)
        {
            // We are at the bottom right of the row ...
            // Move to the row below this one, it will be to the bottom, left of this one, with the lowest X value.
            TreeSet<TgNodeRealizer> previousNodes = graph.getNodesInNextRow(currentElement);
            // TreeSet.first throws NoSuchElementException if the next row is empty.
            nextNode = previousNodes.first();
        }
        else
        {
            // Else, move right.
            index++;
            nextNode = rowNodes.get(index);
        }

        handler.setSelection(nextNode);
        currentElement.repaint();
    }
}
