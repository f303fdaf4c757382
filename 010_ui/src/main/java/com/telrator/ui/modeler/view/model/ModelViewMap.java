/*
 * Shows a scaled-down map of the internal frames of a pane, with a blue rectangle marking the
 * visible part of its scroll pane. Pressing or dragging in the map moves the rectangle. Each
 * repaint clamps the rectangle to the map and scrolls the viewport to match, so the drawing code
 * also drives the scrolling. Setup sizes and places the dialog, moves the real mouse pointer onto
 * the rectangle center, and only then shows the dialog. Releasing the button asks the owning pane
 * to refresh.
 */
package com.telrator.ui.modeler.view.model;

import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.EscapableDialog;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JViewport;

public class ModelViewMap extends EscapableDialog implements MouseListener, MouseMotionListener
{
	private ModelPane parent;

	/**
	 * Scale between diagram and map: every diagram length is divided by this value, so 20 turns a
	 * 2000-pixel-wide pane into 100 map pixels.
	 */
	private int factor = 20;
	/**
	 * Center of the blue rectangle in dialog coordinates, with headerHeight already added.
	 */
	private Point currentPt = new Point(0,0);
	private CsScrollPane diagramScroll;
	private Dimension scrollDim;
	/**
	 * Rows at the top of the dialog kept free of map content; every map y is shifted down by this
	 * amount and shifted back when converting to viewport positions.
	 */
	private int headerHeight = 20;
	private Dimension parentDim;
	private int mapWidth;
	private int mapHeight;

	//navigator mapping
	public ModelViewMap(ModelPane par )
	{
		super(UserPreference.getCsModelerFrame(), Utility.getResourceString("diagramMap.title"), true); //$NON-NLS-1$

		this.parent = par;
		init();
	}

	//initialize the map dialog
	void init()
	{
		this.diagramScroll = getScrollPane();

		this.getContentPane().addMouseListener(this);
		this.getContentPane().addMouseMotionListener(this);

		this.parentDim = this.getPaneSize();
		// Example with factor 20 and a 2000 x 1200 pane: width is 2000/20+3 = 103 and height is
		// 1200/20+20+2 = 82.
		this.mapWidth = (this.parentDim.width / factor + 3);
		this.mapHeight = (this.parentDim.height / factor +headerHeight + 2);

		this.setSize(new Dimension(this.mapWidth,this.mapHeight));
		this.setResizable(false);

		//set the map location to match the mouse pointer
		Point parLoc = this.diagramScroll.getLocationOnScreen();
		Dimension scrollDim = this.diagramScroll.getSize();

		// Puts the dialog at the lower right corner of the scroll pane on screen.
		this.setLocation(parLoc.x + scrollDim.width - this.parentDim.width / factor,
				parLoc.y + scrollDim.height - this.mapHeight);

		try
		{
			//Viewport information for blue rectangle current position
			JViewport vPort = this.diagramScroll.getViewport();
			scrollDim = this.diagramScroll.getSize();
			int iWidth = (scrollDim.width / factor);
			int iHeight = (scrollDim.height / factor);
			Point vPoint = vPort.getViewPosition();

			//Mouse pointer position coincide with rectangle center position
			Point cPoint = new Point(vPoint.x + iWidth * factor / 2,
					vPoint.y + iHeight * factor / 2);

			//Adjust mouse pointer to rectangle center position. Used for repositioning after dragging
			this.currentPt = new Point(cPoint.x / factor, cPoint.y / factor + headerHeight);

			//Force pointer to move on position of blue rectangle center
			Robot theRobot = new Robot();
			// Places the real pointer on the rectangle center on screen, so a press without
			// movement keeps the current view; the position is the dialog location plus currentPt.
			theRobot.mouseMove(parLoc.x + scrollDim.width - this.parentDim.width / factor + currentPt.x ,
					parLoc.y + scrollDim.height - this.mapHeight + this.currentPt.y);

			this.setVisible(true); //show the map once the pointer is placed
		}
		catch (Exception ex)
		{
			// Creating the Robot can throw where the platform does not allow pointer control; the
			// exception goes to the shared handler and the dialog is not shown.
			Utility.handleException(ex);
		}
	}


	//scroll pane
	CsScrollPane getScrollPane()
	{
		return parent.getScrollPane();
	}

	//desktop pane
	Dimension getPaneSize()
	{
		return parent.getPaneSize();
	}

	//internal frame list
	List getAllInternalFrame()
	{
		return parent.getAllInternalFrame();
    }

	void updateParentUI()
	{
	    parent.updateParentUI();
	}

    /**
     * Shifts the event point down by headerHeight, turning a content pane point into the dialog
     * coordinates used by drawItems; the passed Point itself is changed.
     */
    private void setMousePt(Point pt)
    {
		this.currentPt = pt;
		this.currentPt.y = this.currentPt.y + this.headerHeight;
    }

	

	public void paint(Graphics g)
	{
		drawItems(g);
	}
	

	/**
	 * Renders into an offscreen image and draws it in one step, then moves the viewport to the
	 * clamped rectangle, so every repaint can scroll the diagram.
	 */
	private void drawItems(Graphics g)
	{

		BufferedImage bimage = (BufferedImage)this.getContentPane().createImage(this.getWidth(), this.getHeight());
		Graphics2D g2d = bimage.createGraphics();
		g2d.setColor(Color.black);

		//draw internal frames
		List tableList = this.getAllInternalFrame();
		// Without a frame list nothing is drawn and the viewport keeps its position.
		if ( tableList == null)
		{
			return;
		}

		// Each frame becomes a white box with a blue 2-pixel title strip and a black outline,
		// scaled by factor.
		for (int i = 0; i < tableList.size(); i++)
		{
			JInternalFrame tTable = (JInternalFrame)tableList.get(i);
			Rectangle tableBound = tTable.getBounds();

			g2d.setColor(Color.white);
			g2d.fillRect((int)tableBound.getX() / factor, (int)tableBound.getY() / factor+headerHeight,
					(int)tableBound.getWidth() / factor, (int)tableBound.getHeight() / factor);

			g2d.setColor(Color.blue);
			g2d.fillRect((int)tableBound.getX() / factor, (int)tableBound.getY() / factor+headerHeight,
					(int)tableBound.getWidth() / factor, 2);

			g2d.setColor(Color.black);
			g2d.drawRect((int)tableBound.getX() / factor, (int)tableBound.getY() / factor+headerHeight,
					(int)tableBound.getWidth() / factor, (int)tableBound.getHeight() / factor);
		}


		//draw blue rectangle: slider bar
		JViewport vPort = this.diagramScroll.getViewport();
		scrollDim = this.diagramScroll.getSize();
		int iWidth = (scrollDim.width / factor);
		int iHeight = (scrollDim.height / factor);

		g2d.setColor(Color.blue);

		// Example with a 600 x 400 scroll pane: the rectangle is 30 x 20, and a center at (50, 50)
		// gives a top left of (35, 40).
		int iX = (currentPt.x - iWidth / 2);
		int iY = (currentPt.y - iHeight / 2);
		if ( iX < 0 )
		{
			iX = 0;
		}

		// Clamping keeps the rectangle inside the map; with mapWidth 103 and a center x of 95, iX
		// = 80 would overrun, so it becomes 73.
		if ( iX + iWidth > this.mapWidth)
		{
			iX = this.mapWidth - iWidth;
		}

		if ( iY < this.headerHeight)
		{
			iY = this.headerHeight;
		}

		if ( iY + iHeight > this.mapHeight)
		{
			iY = this.mapHeight - iHeight;
		}

		g2d.drawRect(iX, iY, iWidth, iHeight);

		g.drawImage(bimage, 0, 0, null);
		// Converts back to diagram coordinates, so (35, 40) becomes view position (700, 400).
		vPort.setViewPosition(new Point(iX * factor, (iY - this.headerHeight) * factor));

	}

	public void mouseEntered(MouseEvent event)
	{}

	/**
	 * A press moves the rectangle center straight to the pointer.
	 */
	public void mousePressed(MouseEvent event)
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		setMousePt(event.getPoint());
		repaint();
	}

	public void mouseClicked(MouseEvent event)
	{
	}

	public void mouseReleased(MouseEvent event)
	{
		// Restores the default cursor after the hand cursor set on press.
		setCursor(null);
		//refresh the parent once dragging ends
	    updateParentUI();
	}

	public void mouseExited(MouseEvent event)
	{
	}


	/**
	 * Each drag step recenters the rectangle and repaints, which scrolls the diagram as the mouse
	 * moves.
	 */
	public void mouseDragged(MouseEvent e)
	{
		setMousePt(e.getPoint());
		repaint();
	}

	public void mouseMoved(MouseEvent e)
	{}

	/**
	 * Releases the references to the owning pane and its scroll pane.
	 */
	public void dispose()
	{
        parent = null;
        diagramScroll = null;
    }
}
