package com.telrator.ui.modeler.view.transform.graph.editmode;

import com.telrator.common.transform.model.node.TmUnionNode;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.node.PortHighlightDrawable;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgUnionNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPort;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePortPainter;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import y.base.Node;
import y.geom.YRectangle;
import y.view.Drawable;
import y.view.EditMode;
import y.view.HitInfo;
import y.view.NodeLabel;
import y.view.NodePort;
import y.view.NodeRealizer;

/**
 * The HighlightPortsEditMode class is designed to highlight the ports
 * when the mouse is moved over nodes.
 */
public class HighlightPortsEditMode extends EditMode 
{
   /**
    * The previous invoked port.
    */
	private TgNodePort prevPort = null;
	
   /**
    * The current drawables for the ports that are highlighted.
    */
	private ArrayList<Drawable> portHighlightDrawables;
	
   /**
    * A reference to the TransformGraphView instance.
    */
	private TransformGraphView transformGraphView;

   /**
    * Creates a new instance of the HighlightPortsEditMode used for
    * the specified TransformGraphView.
    * 
    * @param transformGraphView
    */
   public HighlightPortsEditMode(TransformGraphView transformGraphView) {
      super();
      
      this.portHighlightDrawables = new ArrayList<Drawable>();
      this.transformGraphView = transformGraphView;
   }
    
   /**
    * Records whether this click is a double click.
    * @param e
    */
   @Override
   public void mouseClicked(MouseEvent e) 
   {  
   	// This must be recorded before super.mouseClicked(e), because the superclass then calls
   	// mouseClicked(x, y), which reads this flag.
   	this.isDoubleClick = (e.getClickCount() == 2);
      super.mouseClicked(e);
   }

   /** If true process mouse click as a double click. */
   private boolean isDoubleClick = false;
   
   /**
    * Process mouse clicks.
    */
	@Override
	public void mouseClicked(double x, double y) 
	{
		super.mouseClicked(x, y);
		
		HitInfo hi = getHitInfo(x,y);
		// Node hits are checked before port hits, so a double click on a port that also lies over
		// a node goes to the node branch.
		if( this.isDoubleClick )
      {
			// handle a double click
			if( hi.hasHitNodes() ) {
				Node node = hi.getHitNode();
				NodePort port = this.transformGraphView.getNodePort( node, x, y );
            // rename the port unless its expand handle was hit
            if(port != null && port instanceof TgNodePort ) {
         		TgNodePort tgPort =  (TgNodePort)port;
            	transformGraphView.setSelection(tgPort.getElement());
         		YRectangle expandBounds = TgNodePortPainter.getExpandHandleBounds(tgPort);
         		// A leaf port has no expand handle, so any double click on it renames; on other
         		// ports, double clicking the handle only toggles it through the single-click path.
         		if ((tgPort.getExpandState() == TgNodePort.ExpandState.Leaf) || !expandBounds.contains(x,y)) {
         			CsAction action = ActionManager.getActionManager().getAction("common.action.rename", 
         					CsAction.GLOBAL_CONTEXT);

   	    			// The rename action is looked up a second time before it is invoked; only the
   	    			// first lookup is tested for being enabled.
   	    			if(action.isEnabled()) {
   	    				ActionManager.getActionManager().getAction("common.action.rename",
   	    				CsAction.GLOBAL_CONTEXT).invoke(this.transformGraphView);
   	    			}
         		}
            }
            // else if the annotation label wasn't hit then do localEdit
            else {
            	// A hit on the annotation label opens the annotation dialog instead of the local
            	// edit, and both never happen for the same click.
            	if(!checkHitAnnotationLabel( node, x, y ) ) {
               	this.transformGraphView.setSelectionState(node);
   					CsAction action = ActionManager.getActionManager().getAction("common.action.localEdit", CsAction.GLOBAL_CONTEXT);
            		if(action.isEnabled()) {
            			action.invoke(this.transformGraphView);
            		}
            	}
            }
         }
			else if( hi.hasHitNodePorts() )
         {
				NodePort port = hi.getHitNodePort();
				if( port instanceof TgConstantPort ) {
					doubleClickConstantPort( (TgConstantPort )port );
				}
			}
      }
      else {
			// handle single click
			if( hi.hasHitNodes() ) {
				Node node = hi.getHitNode();
				// The union label toggle comes before port selection; it clears the selection, and
				// selectNodePort may then set a new one if a port was hit.
				checkHitUnionDistinctLabel(node, x, y);
				selectNodePort(node, x, y);
			}
		}
	}


	@Override
	public void mouseDraggedLeft( double x, double y ) 
	{
		super.mouseDraggedLeft( x, y );
		HitInfo hi = getHitInfo(x,y);
		// Dragging a port moves its owning node only while that port is selected.
		if( hi.hasHitNodePorts() ) 
      {
			NodePort nodePort = hi.getHitNodePort();
			if(nodePort.isSelected()) {
				this.nodeDragged( getGraph2D(), 
         		nodePort.getRealizer().getNode(), false, x, y, true );
			}
		}
	}
	
   /**
    * Selects the current port on the current node if any that the mouse 
    * was clicked on. Also if the expand handle of the port was clicked
    * then the hierarchy will be toggled.
    * 
    * @param node
    * @param x
    * @param y
    */
   private void selectNodePort(Node node, double x, double y) 
   {
		NodePort port = this.transformGraphView.getNodePort( node, x, y );
		if(port != null && port instanceof TgNodePort ) 
      {
      	TgNodePort tgNodePort = (TgNodePort)port;
			this.transformGraphView.setSelection(tgNodePort.getElement());
         YRectangle expandBounds = TgNodePortPainter.getExpandHandleBounds(tgNodePort);
         // Outside the expand handle the click only selects the port element; inside it, the port
         // also expands or collapses according to its current state.
         if(expandBounds.contains(x,y)) 
         {
             switch(tgNodePort.getExpandState()) 
             {
	             case Expanded : 
	             	CsAction collapseAction = 
	             		ActionManager.getActionManager().getAction("common.expand.collapse"
	             		, this.transformGraphView.getActionContext());
	 	            if(collapseAction != null) {
	 	            	collapseAction.invoke( this.transformGraphView );
	             	}
	             	break;
	             	
	             case Collapsed : 
	             	CsAction expandAction = 
	             		ActionManager.getActionManager().getAction("common.expand.expand"
	             		, this.transformGraphView.getActionContext());
	 	            if(expandAction != null) {
	 	            	expandAction.invoke( this.transformGraphView );
	             	}
	             	break;	
	             	
	             // Any other state, such as Leaf, has no handle action.
	             default: break;	
             }
         }
      }
   }
	
	/**
	 * Determines if mouse is over a uniqe/distinct label and toggles the
    * unique/distinct flag on the transform model union node if it is.
	 */
	private void checkHitUnionDistinctLabel( Node node, double x, double y ) 
	{
   	NodeRealizer nodeRealizer = transformGraphView.getGraph().getRealizer( node );
   	// Only union nodes carry the distinct label; for any other realizer nothing changes.
   	if( nodeRealizer != null && nodeRealizer instanceof TgUnionNodeRealizer ) 
   	{
   		NodeLabel distinctLabel = ((TgUnionNodeRealizer)nodeRealizer).getSubtitleLabel();
   		if(distinctLabel.contains(x,y)) 
   		{			
   			TmUnionNode tmUnion = (TmUnionNode)((TgUnionNodeRealizer)nodeRealizer).getTransformNode();
   			// The icon is taken from the new flag value: privilegeOn when unique, privilegeNone
   			// otherwise.
   			tmUnion.setUnique(!tmUnion.isUnique());
   			if(tmUnion.isUnique()) {
   				distinctLabel.setIcon(
   					IconUtil.getIcon( "common/priv/privilegeOn.gif" ));
   			}		
            else {
   				distinctLabel.setIcon(
   					IconUtil.getIcon( "common/priv/privilegeNone.gif" ));
            }
   			// The selection is cleared so the label click does not also count as selecting the
   			// node.
   			this.transformGraphView.setSelection(null);
   		}
   	}
	}
   
   /**
	 * Launches the Edit Annotation dialog if the mouse is over node 
    * annotation label.  Returns true if label hit and dialog launched.
	 */
	private boolean checkHitAnnotationLabel( Node node, double x, double y ) 
	{
   	NodeRealizer nodeRealizer = transformGraphView.getGraph().getRealizer( node );
   	if( nodeRealizer != null && nodeRealizer instanceof TgNodeRealizer ) 
   	{
   		NodeLabel annotationLabel = ((TgNodeRealizer)nodeRealizer).getAnnotationLabel();
   		// True is returned only when the label was hit and the action exists; otherwise the caller
   		// falls back to the local edit.
   		if( annotationLabel.contains(x,y) ) 
   		{			
            CsAction editAnnotationAction = ActionManager.getActionManager().getAction(
               "modeler.action.transform.editAnnotation", this.transformGraphView.getActionContext());
            if(editAnnotationAction != null) {
               editAnnotationAction.invoke(transformGraphView, "realizer", nodeRealizer);
               transformGraphView.setSelection(null);
               return true;
            }
   		}
   	}
      return false;
	}
   
   /**
    * Invoke the edit constant local action when a double click
    * is performed on a constant expression.
    *
    * @param port - The port that was clicked.
    */
   private void doubleClickConstantPort( TgConstantPort port ) 
   {
		CsAction action = 
			ActionManager.getActionManager().getAction(
				"common.action.localEdit", CsAction.GLOBAL_CONTEXT);
		// The constant port itself is not passed on; the action works on the view's current state.
		if( action != null && action.isEnabled() ) {
			action.invoke( this.transformGraphView );
		}
   }

	@Override
	public void mousePressed( MouseEvent e ) {
      super.mousePressed(e);
   }

	/**
	 * Unhighlights a port if highlighted.
	 */
   @Override
   public void mouseReleased(MouseEvent e) 
   {
      super.mouseReleased(e);
      // Highlights last only while the mouse is free; releasing a button always clears them.
      unhighlightPorts();
   }
   
   /**
    * Highlights a port if it's not already highlighted.
    */
   @Override
   public void mouseMoved(double x, double y) 
   {
      super.mouseMoved(x, y);
      HitInfo hi = getHitInfo(x, y);
      
      if( hi.hasHitNodePorts() && hi.getHitNodePort() instanceof TgNodePort ) 
      {
         TgNodePort hitPort = (TgNodePort)hi.getHitNodePort();
         // A redraw happens only when the hovered port changes, so moving within one port does not
         // rebuild the highlight.
         if(hitPort != this.prevPort) 
         {
            unhighlightPorts();
            highlight(hitPort);
            view.updateView();
            this.prevPort = hitPort;
         }
      }
      else 
      {
            // Resetting prevPort makes re-entering the same port highlight it again.
            this.prevPort = null;
            unhighlightPorts();
      }
   }

   /**
    * Adds a new highlight drawable to be drawn on the Graph2D view.
    * 
    * @param port
    */
   private void highlight( NodePort port ) 
   {
      TgNodePort tgNodePort = (TgNodePort)port;
      // Ports that are not linkable get no highlight and leave the list unchanged, so a later
      // unhighlight has nothing to undo for them.
      if( tgNodePort.isLinkable() )
      {
         PortHighlightDrawable portHighlightDrawable = new PortHighlightDrawable(tgNodePort);
         portHighlightDrawables.add(portHighlightDrawable);
         this.view.addDrawable(portHighlightDrawable);

         // highlight the label background for this port
         NodeLabel label = tgNodePort.getNodeLabel();
         label.setBackgroundColor(TransformGraphLnF.SELECTED_CONTENT_COLOR);
         label.repaint();
      }
   }

   /**
    * If the portHighlightDrawables list is not empty then remove any remaining
    * port drawables and reset the background of the port label.
    */
   private void unhighlightPorts() 
   {
      if(!portHighlightDrawables.isEmpty()) 
      {
         // There may be more than one drawable if the mouse is moved
         // quickly - remove them all.
         Iterator<Drawable> ports = portHighlightDrawables.iterator();

         while(ports.hasNext()) 
         {
            // Every entry was added by highlight as a PortHighlightDrawable, so this cast holds.
            PortHighlightDrawable currPortHighlightDrawable = (PortHighlightDrawable)ports.next();		
            this.view.removeDrawable(currPortHighlightDrawable);
            TgNodePort port = currPortHighlightDrawable.getPort();
            // A port may be disposed while still highlighted; its drawable is still removed but
            // its label is left alone.
            if (!port.isDisposed()) {
                NodeLabel label = port.getNodeLabel();
                // The background falls back to the selection color, not to none, for a port that
                // is still selected.
                label.setBackgroundColor(port.isSelected()
                      ? TransformGraphLnF.SELECTED_CONTENT_COLOR : null);
                label.repaint();
            }
         }
         portHighlightDrawables.clear();
         view.updateView();
      }
   }
}
