package com.telrator.ui.common.action.view.graph;

import y.view.Graph2DView;

/**
 * Interface to an object wrapping a graph useful for common graph-related
 * manipulation, etc. such that actions that control the graph may act on
 * any implementor.
 */
public interface IGraph
{
   /**
    * Implementations wrap one view. Layout calls may be passed on to listeners rather than run
    * directly.
    */
   Graph2DView getGraph2DView ();


   void fitContent ();


   void zoom (double zoomFactor);


   boolean isZoomLocked ();


   void setZoomLocked (boolean locked);


   boolean isFullScreen ();


   void setFullScreen (boolean fullScreen);


   void performLayout ();


   void performLayoutAnimated ();
}
