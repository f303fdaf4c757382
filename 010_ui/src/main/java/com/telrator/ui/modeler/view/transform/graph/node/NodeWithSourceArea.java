package com.telrator.ui.modeler.view.transform.graph.node;

/**
 * Marker interface for nodes that have a source area besides the normal node bounds.
 * Such node could intend to render some area which is not part of the node's specified {@code height} and
 * {@code width} dimensions.
 */
public interface NodeWithSourceArea 
{
   /**
    * Returns true if the value of the X coordinate and
    * the Y coordinate belong to the source area.
    * @param x the x coordinate
    * @param y the y coordinate
    * @return true if the parameters belong to the source area
    */
   public boolean sourceAreaContains(double x, double y);

   /**
    * Returns whether or not the node has sources.
    * @return whether the node has sources
    */
   public boolean hasSources();
}
