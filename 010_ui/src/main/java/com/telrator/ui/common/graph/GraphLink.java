package com.telrator.ui.common.graph;

import com.telrator.common.graphnode.GraphRelationType;
import com.telrator.ui.common.graph.visitor.GraphVisitor;
import com.telrator.ui.common.graph.visitor.GraphVisitorAcceptor;
import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

/**
 * A GraphLink draws a line with one or two arrowheads between two GraphNodes. It is a directed line that can
 * have one of four types of direction settings. A Graph can have a number of links. New links can be added.
 *
 */
public class GraphLink implements GraphConstants, GraphVisitorAcceptor {

	/**
	 * The direction values act as two bits: FORWARD is 1 and REVERSE is 2, so BOTH (3) is FORWARD
	 * | REVERSE, and the mask covers exactly these bits.
	 */
	public static final int DIRECTION_NONE = 0; 
	public static final int DIRECTION_FORWARD = 1;
	public static final int DIRECTION_REVERSE = 2;
	public static final int DIRECTION_BOTH = 3;
	public static final int DIRECTION_MASK = DIRECTION_BOTH;

	/**
	 * paint() treats a bind point of (0,0) as "no position yet" and draws nothing for the link, so
	 * a node really placed at the origin also hides its links.
	 */
	private static final Point ORIGIN = new Point( 0, 0 );
	/** Constant for a solid stroke style */
	public static final float[] STYLE_SOLID = new float[] { 1 };
	/** Constant for a dashed stroke style */
	public static final float[] STYLE_DASHED = new float[] { 4, 4 };
	
    /**
     * The from nodes for this link. 
     */
    public CsGraphNode fromNode;
    
    /**
     * The to nodes for this link.
     */
    public CsGraphNode toNode;
    
    /**
     * toType is not passed in. It is always derived from fromType's inverse, and it stays null
     * when fromType is null.
     */
    protected GraphRelationType fromType;
    protected GraphRelationType toType;
    
    /** The direction states with which a Link can draw a line and determines the type (if any)
     * of arrow heads to be drawn. 
     * @see #DIRECTION_NONE 
     * @see #DIRECTION_FORWARD
     * @see #DIRECTION_REVERSE
     * @see #DIRECTION_BOTH
     */
    protected int direction = DIRECTION_NONE;
    
    /** The style with which the line is drawn. This is an array of pixel sizes for dash patterns.
     * @see #STYLE_SOLID
     * @see #STYLE_DASHED 
     */
    protected float[] style = STYLE_SOLID;
    
    /** The phase offset for the dash phase. Refer to Java 2D documentation for more details. */
    protected float phase = 0;
    
    /** The line thickness for this link. It is multiplied by the scale when the stroke is built. */
    protected float thickness = 1;
    
    /** The bounds of the link. */
    protected Rectangle bounds = new Rectangle();
    
    /** The Java 2D stroke representation of the style, phase, and thickness. */
    protected Stroke stroke = null;
    
    /** The color with which the link is drawn. This color is unaffected by the status of the selection. To 
     * access the color used when a link is selected use the selection color property. 
     */
    protected Color color = Color.black;
    
    /** The scale factor for a graph link. */ 
    protected float scale = 1;

    /** The dynamic selection state of this Link. */
    protected boolean selected = false;
    
    /** The Java 2D stroke representation of the selection style. */
    protected Stroke selectionStroke = null;
    
    /** The color with which this Link is drawn when it is selected. */
    protected Color selectionColor = LnFColor.textHighlightText;
    /**
     * This color is painted as a wide halo under the line while the link is selected.
     */
    protected Color selectionBackground = LnFColor.textHighlight;

    // Used to reduce object creation when drawing arrowheads.
    protected AffineTransform arrowTransform = new AffineTransform();

    // Used to reduce object creation when drawing arrowheads.
    protected static Shape arrowHead = new ArrowHead();

    /**
     * These defaults match the initial values of phase, style and thickness above.
     */
    public static final float DEFAULT_PHASE = 0.0F;
    public static final float[] DEFAULT_STYLE = STYLE_SOLID;
    public static final float DEFAULT_THICKNESS = 1.0F;

    
    /**
     * Constructs a Link with the given nodes and direction.
     * @param fromNode The first node to which this link will be connected.
     * @param toNode The second node to witch this link will be connected.
     * @param direction The direction of the arrow heads at the end of this link.
     */
    public GraphLink( CsGraphNode fromNode, GraphRelationType fromType, CsGraphNode toNode, int direction ) {
        this.fromNode = fromNode;
        this.toNode = toNode;
        this.direction = direction;
        this.fromType = fromType;
        // With a null fromType both types stay null, and getType() and equals() handle that
        // through equalTypes().
        if (fromType != null) {
	        this.toType = fromType.getInverseRelationType();
        }
    }
    
    /**
     * Adds this link to both of its nodes.
     *
     */
    public void attach() {
    	// Both nodes must be non-null here. A link is registered with each end, so one attach()
    	// shows the link from either node.
    	fromNode.addLink( this );
    	toNode.addLink( this );
    }

    /**
     * Removes this link from both of its nodes.
     *
     */
    public void detatch() {
    	// This undoes attach() on both nodes. It must be called on the same link, or on one equal
    	// to it, so that removeLink can find it.
    	fromNode.removeLink( this );
    	toNode.removeLink( this );
    }
    public CsGraphNode getFromNode(){
    	return fromNode;
    }
    public CsGraphNode getToNode(){
    	return toNode;
    }
    
    /**
     * 
     * @return int GraphLink.DIRECTION_NONE GraphLink.DIRECTION_FORWARD GraphLink.DIRECTION_REVERSE GraphLink.DIRECTION_BOTH
     */
    public int getDirection() {
    	return direction;
    }
    
    /**
     * Sets the arrow directions for the arrow heads at the end of the link.
     * @param direction The direction of the arrow heads at the end of this link.
     * @see #getDirection()
     */
    public void setDirection( int direction ) {
        this.direction = direction;
    }

	/**
	 * Sets the current scale factor for the Link.
	 * @param scale The current scale factor for this Link.
	 */
	public void setScale( float scale ) {
        this.scale = scale;
		// Clearing the cached strokes makes the next paint rebuild them at the new width, because
		// stroke width is thickness times scale.
		stroke = null;
        selectionStroke = null;
	}

    /**
     * Gets the current scale factor for the Link.
     * @return The current scale factor for this Link.
     */
    public float getScale() {
        return scale;
    }

    /**
     * Returns true if this link is currently selected.
     * @return true if this link is currently selected.
     */
    public boolean isSelected() {
        return selected;
    }
    
    /**
     * 
     * @param selected Set to true if this link is currently selected. 
     * @see #isSelected()
     */
    public void setSelected( boolean selected ) {
        this.selected = selected;
    }
    
    /**
     * Returns the current line style for the Link.
     * @return The current line style for the Link.
     */
    public float[] getStyle() {
        return style;
    }
    
    /**
     * Sets the current line style for the Link.
     * @see #STYLE_SOLID
     * @see #STYLE_DASHED
     * @param style The current line style for the Link.
     */
    public void setStyle( float[] style ) {
        this.style = style;
		// The style is kept by reference, so changing the array afterwards does not reach an
		// already cached stroke.
		stroke = null;
        selectionStroke = null;
    }

    /**
     * Returns the current line phase for the Link. This value and the style value determine how the
     * line is drawn. For more information refer to the Java 2D documentation.
     * @return The current line phase for the Link.
     */
    public float getPhase() {
        return phase;
    }
    
    /**
     * Sets the current line phase for the Link.
     * @param phase The current line phase for the Link.
     */
    public void setPhase( float phase ) {
        this.phase = phase;
		// Both cached strokes depend on phase, so both are dropped.
		stroke = null;
        selectionStroke = null;
    }
    
    /**
	 * Gets the thickness of this Link.
	 * @return The thickness of the Link.
	 */
	public float getThickness() {
        return thickness;
    }

    /**
     * Sets the line thickness of this Link. This value is multiplied by the scale value to calculate
     * the actual line thickness when drawn.
     * @param thickness The line thickness of the Link.
     */
    public void setThickness( float thickness ) {
        this.thickness = thickness;
		// Dropping the caches lets the new thickness take effect; e.g. thickness 2 at scale 1.5
		// gives a line 3 wide.
		stroke = null;
        selectionStroke = null;
    }

    /**
     * Gets the bounds for this link.
     * @return The bounds for this link;
     */
    public Rectangle getBounds() {
        return bounds;
    }
    
    /**
     * Sets the bounds for this link.
     * @param bounds The bounds to be set for this link.
     * @see #getBounds()
     */
    public void setBounds( Rectangle bounds ) {
        this.bounds = bounds;
		// updateArrows() does nothing in this class. It is the point where subclasses react to new
		// bounds.
		updateArrows();
    }
    
    /**
     * Gets the color with which this Link is drawn. This color is unaffected by the selection state. To get
     * the color with which a link is drawn when it is selected use the selection color property.
     * @return The color with which this link is drawn when it is not selected.
     */
    public Color getColor() {
        return color;
    }
    
    /**
     * Sets the color with which this Link is drawn. This color is unaffected by the selection state and
     * represents the color of the arc when it is not selected.
     * @param color The color of the link when it is not selected.
     */
    public void setColor( Color color ) {
        this.color = color;
    }

	/**
	 * Gets the color with which this Link is drawn when it is selected.
	 * @return The color with which this Link is drawn when it is selected.
	 */
	public Color getSelectionColor() { return selectionColor; }
	
	/** 
	 * Sets the color with which this Link is drawn when it is selected.
	 * @param color The color with which this Link is drawn when it is selected.
	 */	
	public void setSelectionColor( Color color ) { selectionColor = color; }
    
    /**
     * Returns the Java 2D Stroke for this Link. It does not return the selection stroke. Refer to the
     * {@link #getSelectedLineStroke()} method for information about how the selection stroke is generated.
     * @return The Java 2D Stroke representing the line style for this Link when it is not selected.
     */
    protected Stroke getLineStroke() {
		// The stroke is built lazily and cached; every setter that changes width or dash nulls it.
		// The 0.1 miter limit has no effect with JOIN_ROUND.
		if( stroke == null )
			stroke = new BasicStroke( thickness * scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0.1f, style, phase );
        return stroke;
    }
    
    /**
     * Returns the Java 2D Stroke representation of the Link with the proper phase and thickness
     * used when selecting an Link. The thickness is multiplied by five and the style is always a solid line.
     * @return The Java 2D stroke that represents the selection decoration for this Link.
     */
    protected Stroke getSelectedLineStroke() {
        // The halo is always solid and five times the line width; e.g. thickness 1 at scale 2
        // gives width 10 against 2 for the normal line.
        if( selectionStroke == null )
			selectionStroke = new BasicStroke( ( thickness * 5 ) * scale, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0.1f, STYLE_SOLID, phase );
        return selectionStroke;
    }

	/**
	 * Updates those properties that will be used by the arrowheads for this Link.
	 */
	protected void updateArrows() {
	}

    public void acceptVisitor(GraphVisitor visitor) {
    	// A visitor that returns false for the link stops the walk before either node is visited.
    	if(! visitor.visit(this)) {
    		return;
    	}
        // The from node is always visited before the to node.
        fromNode.acceptVisitor(visitor);
        toNode.acceptVisitor(visitor);
    }

    /**
     * Draws this Link to the Graphics2D surface. The arrowheads are drawn in the same
     * color as the line.
     * @param g2 The Graphics2D object to draw this link on.
     */
    public void paint( Graphics2D g2 ) {
    	// The link is drawn only when both ends are visible; a hidden node also hides its links.
    	if( fromNode.isVisible() && toNode.isVisible() ) {
	        Point fromPoint = fromNode.getEdgeBindPoint( toNode );
	        Point toPoint = toNode.getEdgeBindPoint( fromNode );
	        if( toPoint.equals( ORIGIN ) || fromPoint.equals( ORIGIN ) ) {
	        	return;
	        }
	        
	        // Get the extent points to use if the nodes overlap in the flow direction.
	        Point midPoint = null;
	        // The extent point is used to determine if the two points over lap in the flow direction.
	        // The midPoint is then insterted into the center of the flow direction so that the new
	        // path goes around the overlapping nodes.
	        if( fromPoint.x < toPoint.x ) {
	        	midPoint = fromNode.getEdgeExtentBindPoint( toNode );
	        }
	        else {
	        	midPoint = toNode.getEdgeExtentBindPoint( fromNode );
	        }
	        
			// Only the antialias hint is saved and restored. The color and stroke set below stay
			// on g2 after painting.
			Object originalAntialiasHint = g2.getRenderingHint( RenderingHints.KEY_ANTIALIASING );
	        g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	        
	        // The halo is drawn before the line, so the line sits on top of it.
	        if( selected ) {
	        	g2.setColor( selectionBackground );
	            g2.setStroke( getSelectedLineStroke() );
	            if( midPoint == null ) {
	            	g2.drawLine( fromPoint.x, fromPoint.y, toPoint.x, toPoint.y );
	            } else {
	            	g2.drawLine( fromPoint.x, fromPoint.y, midPoint.x, midPoint.y );
	            	g2.drawLine( midPoint.x, midPoint.y, toPoint.x, toPoint.y );
	            }
	        }
	        
	        if( selected ) {
	        	g2.setColor( selectionColor );
	        } else {
	        	g2.setColor( color );
	        }
            g2.setStroke( getLineStroke() );
            if( midPoint == null ) {
            	g2.drawLine( fromPoint.x, fromPoint.y, toPoint.x, toPoint.y );
            } else {
            	g2.drawLine( fromPoint.x, fromPoint.y, midPoint.x, midPoint.y );
            	g2.drawLine( midPoint.x, midPoint.y, toPoint.x, toPoint.y );
            }


            // Along a bent path the angle is taken from the last segment, midPoint to toPoint, so
            // the head follows the segment it ends. The shape is rotated and scaled first and then
            // placed by translating to the end point; at scale 1 the head is drawn at twice its
            // own size.
            if( direction == DIRECTION_FORWARD || direction == DIRECTION_BOTH ) {
	            g2.setStroke( ArrowHead.STROKE );
	            arrowTransform.setToIdentity();
	            Point segmentFromPoint =  fromPoint;
	            if( midPoint != null ) {
	            	segmentFromPoint = midPoint;
	            }
	            double theta = Math.atan2( toPoint.y - segmentFromPoint.y, toPoint.x - segmentFromPoint.x );
	            arrowTransform.rotate( theta );
	            double ascale = 2d * scale;
	            arrowTransform.scale( ascale, ascale );
	            Shape transformed = arrowTransform.createTransformedShape( arrowHead );
	            g2.translate( toPoint.x, toPoint.y );
	            g2.fill( transformed );
	            // Translating back by the same amount puts g2 back at its previous origin without
	            // saving the transform.
	            g2.translate( -toPoint.x, -toPoint.y );
            }
            
            // This mirrors the forward case at fromPoint, using the first segment, fromPoint to
            // midPoint, reversed.
            if( direction == DIRECTION_REVERSE || direction == DIRECTION_BOTH ) {
	            g2.setStroke( ArrowHead.STROKE );
	            arrowTransform.setToIdentity();
	
	            Point segmentToPoint =  toPoint;
	            if( midPoint != null ) {
	            	segmentToPoint = midPoint;
	            }
	            double theta = Math.atan2( fromPoint.y - segmentToPoint.y, fromPoint.x - segmentToPoint.x );
	            arrowTransform.rotate( theta );
	            double ascale = 2d * scale;
	            arrowTransform.scale( ascale, ascale );
	            Shape transformed = arrowTransform.createTransformedShape( arrowHead );
	            g2.translate( fromPoint.x, fromPoint.y );
	            g2.fill( transformed );
	            g2.translate( -fromPoint.x, -fromPoint.y );
            }
	        g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, originalAntialiasHint );
    	}
    }
    
    public String toString() {
    	StringBuffer buff = new StringBuffer();
    	buff.append( "[" );
    	buff.append( fromNode.toString() );
    	// A direction outside the four constants prints the two nodes with nothing between them.
    	switch( direction ) {
    		case DIRECTION_NONE:
    			buff.append( "---" );
    			break;
    		case DIRECTION_FORWARD:
    			buff.append( "-->" );
    			break;
    		case DIRECTION_REVERSE:
    			buff.append( "<--" );
    			break;
    		case DIRECTION_BOTH:
    			buff.append( "<->" );
    			break;
    	}
    	buff.append( toNode.toString() );
    	buff.append( "] " );

    	return buff.toString();
    }
    
	/**
	 * This is an empty method; the link always builds its own strokes from style, phase, thickness
	 * and scale.
	 */
	public void setStroke( Stroke defaultStroke ) {
	}
	
	/**
	 * Nodes are matched by identity. If both ends are the same node, fromType is returned.
	 */
	public GraphRelationType getType( CsGraphNode node ) {
		if (fromNode == node) {
			return fromType;
		}
		else if (toNode == node) {
			return toType;
		}
		return null;
	}

	/**
	 * Compares two objects for equality.  Two Link objects are
	 * considered equal if their nodes and relation types match, either
	 * in the same order or inverted.
	 * <p>
	 * The other fields (direction, style, phase, etc.) are not considered
	 * in the equality test.
	 */
	public boolean equals(Object obj) {
		// A link equals its own inverse, with from and to swapped and the types swapped with them.
		// hashCode must stay symmetric for this to hold.
		if (!(obj instanceof GraphLink))
			return false;
		
		GraphLink that = (GraphLink) obj;
		if (! this.equalsLink(that) && ! this.equalsInverseLink(that)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsLink( GraphLink asLink) {
		// Both nodes must be non-null on this link; the other link's nodes are passed to equals().
		if (!toNode.equals( asLink.toNode )) {
			return false;
		}
		if (!fromNode.equals( asLink.fromNode )) {
			return false;
		}
		if (!equalTypes(toType, asLink.toType)) {
			return false;
		}
		if (!equalTypes(fromType, asLink.fromType)) {
			return false;
		}
		
		return true;
	}
	protected boolean equalsInverseLink( GraphLink asLink) {
		if (!toNode.equals( asLink.fromNode )) {
			return false;
		}
		if (!fromNode.equals( asLink.toNode )) {
			return false;
		}
		if (!equalTypes(toType, asLink.fromType)) {
			return false;
		}
		if (!equalTypes(fromType, asLink.toType)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Utility to compare GraphRelationTypes where either could be null.
	 */
	protected boolean equalTypes( GraphRelationType type1, GraphRelationType type2 ) {
		if (type1 == null && type2 == null) {
			return true;
		}
		if (type1 == null || type2 == null) {		// i.e. one is null, the other isn't
			return false;
		}
		return type1.equals(type2);
	}
	
	/**
	 * Gets a hashcode for this Link. Returns the XOR of the two nodes'
	 * hashcode values and the two relation types' hashcode values.
	 */
	public int hashCode() {
		// XOR does not depend on order, so a link and its inverse get the same hash, which matches
		// equalsInverseLink. A null type counts as 0.
		int toTypeHash = toType == null ? 0 : toType.hashCode();
		int fromTypeHash = fromType == null ? 0 : fromType.hashCode();
		int typeHash = toTypeHash ^ fromTypeHash;
		return toNode.hashCode() ^ fromNode.hashCode() ^ typeHash;
	}
	
}
