/*
 * Overview map of a UnionDesktopPane drawn at 1/20 scale. Each internal frame is drawn as a white
 * box with a blue top strip and a black border, shifted down by a 20-pixel header band, and a blue
 * rectangle marks the scroll pane's visible area. Pressing or dragging moves that rectangle's
 * center to the mouse. Every paint also scrolls the diagram's viewport to match, so painting and
 * scrolling are coupled. The constructor sizes the dialog, places it at the scroll pane's
 * lower-right corner, moves the pointer to the current view center and shows the dialog.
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

public class UnionModelViewMap extends EscapableDialog implements MouseListener, MouseMotionListener
{
    private UnionDesktopPane parent;
    /**
     * Scale factor: 20 diagram pixels per map pixel.
     */
    private int factor = 20;
    private  Point currentPt = new Point(0, 0);
    private CsScrollPane diagramScroll;
    private Dimension scrollDim;
    /**
     * Map y coordinates are offset downward by this many pixels.
     */
    private int headerHeight = 20;
    private Dimension parentDim;
    private int mapWidth;
    private int mapHeight;

    public UnionModelViewMap(UnionDesktopPane par)
    {
        super(UserPreference.getCsModelerFrame(), Utility.getResourceString("diagramMap.title"),true);
        parent = par;
        diagramScroll = parent.getScrollPane();
        getContentPane().addMouseListener(this);
        getContentPane().addMouseMotionListener(this);
        parentDim = parent.getSize();
        // For a 2000x1000 pane the map is 103x72, that is 2000/20+3 by 1000/20+20+2.
        mapWidth = (parentDim.width/factor)+3;
        mapHeight = (parentDim.height/factor) + headerHeight + 2;
        setSize(new Dimension(mapWidth, mapHeight));
        setResizable(false);
        Point parLoc = diagramScroll.getLocationOnScreen();
        Dimension scrollDim = diagramScroll.getSize();
        setLocation((parLoc.x+scrollDim.width)-parentDim.width/factor,
            (parLoc.y+scrollDim.height)-mapHeight);
        try
        {
            JViewport vPort = diagramScroll.getViewport();
            scrollDim = diagramScroll.getSize();
            int iWidth = scrollDim.width/factor;
            int iHeight = scrollDim.height/factor;
            Point vPoint = vPort.getViewPosition();
            // Center of the visible area in diagram coordinates, scaled to the map. A view at
            // (400, 200) in a 600x400 scroll pane gives iWidth 30 and iHeight 20, center (700,
            // 400), and currentPt (35, 40).
            Point cPoint = new Point(vPoint.x + (iWidth*factor)/2, vPoint.y + (iHeight*factor)/2);
            currentPt = new Point(cPoint.x/factor ,cPoint.y/factor + headerHeight);
            // Robot moves the screen pointer onto the map. If creating the Robot throws, the
            // exception goes to Utility.handleException and the dialog is not shown.
            Robot theRobot = new Robot();
            theRobot.mouseMove(
                (parLoc.x+scrollDim.width)-parentDim.width/factor + currentPt.x,
                (parLoc.y+scrollDim.height) - currentPt.y);
            setVisible(true);
        }
        catch(Exception ex)
        {
            Utility.handleException(ex);
        }
    }

    /**
     * Stores the given point object itself and shifts its y down by headerHeight.
     */
    private void setMousePt(Point pt)
    {
        currentPt = pt;
        currentPt.y = currentPt.y + headerHeight;
    }

    /**
     * Painting is done entirely by drawItems, so every repaint also moves the diagram's viewport.
     */
    public void paint(Graphics g)
    {
        drawItems(g);
    }

    private void drawItems(Graphics g)
    {
        // Everything is drawn to an off-screen image the size of the dialog and then copied in one
        // drawImage call.
        BufferedImage bimage = (BufferedImage)getContentPane().createImage(getWidth(), getHeight());
        Graphics2D g2d = bimage.createGraphics();
        g2d.setColor(Color.black);
        List internalFrameList = parent.getAllInternalFrame();
        // With no frame list, nothing is drawn and the viewport is not moved.
        if (internalFrameList == null) return;
        for (int i = 0; i < internalFrameList.size(); i++)
        {
            JInternalFrame frame = (JInternalFrame) internalFrameList.get(i);
            Rectangle tableBound = frame.getBounds();
            g2d.setColor(Color.white);
            // Frame bounds are divided by the factor. A 300x200 frame at (200, 100) becomes a
            // 15x10 box at (10, 25).
            g2d.fillRect((int) tableBound.getX() / factor,
                         (int) tableBound.getY() / factor + headerHeight,
                         (int) tableBound.getWidth() / factor,
                         (int) tableBound.getHeight() / factor);
            g2d.setColor(Color.blue);
            g2d.fillRect((int) tableBound.getX() / factor,
                         (int) tableBound.getY() / factor + headerHeight,
                         (int) tableBound.getWidth() / factor,
                         2);
            g2d.setColor(Color.black);
            g2d.drawRect((int) tableBound.getX() / factor,
                         (int) tableBound.getY() / factor + headerHeight,
                         (int) tableBound.getWidth() / factor,
                         (int) tableBound.getHeight() / factor);
        }

        JViewport vPort = diagramScroll.getViewport();
        scrollDim = diagramScroll.getSize();
        int iWidth = scrollDim.width/factor;
        int iHeight = scrollDim.height/factor;
        g2d.setColor(Color.blue);
        // The view rectangle is centered on currentPt and then clamped, with x in [0,
        // mapWidth-iWidth] and y in [headerHeight, mapHeight-iHeight]. For currentPt (5, 30) with
        // a 30x20 rectangle, iX goes from -10 to 0 and iY stays 20.
        int iX = currentPt.x-iWidth/2;
        int iY = currentPt.y-iHeight/2;
        if (iX <0)
            iX = 0;
        if (iX + iWidth > mapWidth)
            iX = mapWidth-iWidth;
        if (iY < headerHeight)
            iY = headerHeight;
        if (iY + iHeight > mapHeight)
            iY = mapHeight-iHeight;
        g2d.drawRect(iX, iY,
            iWidth, iHeight);
        g.drawImage(bimage, 0, 0, null);
        // Map coordinates are converted back to the viewport position (iX*20, (iY-20)*20), so (0,
        // 20) maps to (0, 0).
        vPort.setViewPosition(new Point(iX*factor,(iY-headerHeight)*factor));
    }

    public void mouseClicked(MouseEvent e){}

    public void mouseEntered(MouseEvent e){}

    public void mouseExited(MouseEvent e){}

    /**
     * A hand cursor is shown while pressing, and each press or drag point repaints, which scrolls
     * the diagram.
     */
    public void mousePressed(MouseEvent e)
    {
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        setMousePt(e.getPoint());
        repaint();
    }

    public void mouseReleased(MouseEvent e)
    {
        // Releasing restores the default cursor and refreshes the diagram pane.
        setCursor(null);
        parent.updateUI();
    }

    public void mouseDragged(MouseEvent e)
    {
        setMousePt(e.getPoint());
        repaint();
    }

    public void mouseMoved(MouseEvent e){}

    /**
     * Only the references to the pane and its scroll pane are dropped.
     */
    public void dispose()
    {
      parent = null;
      diagramScroll = null;
    }

}
