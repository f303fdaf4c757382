package com.telrator.ui.modeler.view.relationship;

import java.awt.Dimension;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JSlider;

import y.view.Graph2DView;
import y.view.NavigationComponent;

/**
 * A navigation component is a small panel that contains several control buttons.
 * They can be used to scroll, zoom and fit the contents into the view.
 */
public class NavigationComponentParts extends NavigationComponent {

    // An enum defining which grid position each of the 8 navigation parts should occupy
    enum Part { SCROLL_UP(1, 0), SCROLL_RIGHT(2, 1), SCROLL_DOWN(1, 2), SCROLL_LEFT(0, 1),
        /**
         * The grid positions lay the parts out as a cross of scroll buttons around the fit button
         * in rows 0 to 2, with zoom in, slider and zoom out stacked below in rows 3 to 5.
         */
        FIT_CONTENT(1, 1), ZOOM_IN(1, 3), ZOOM_OUT(1, 5), ZOOM_SLIDER(1, 4);

        public int gridX;
        public int gridY;
        Part(int gridX, int gridY) {
            this.gridX = gridX;
            this.gridY = gridY;
        }
    };

    // The number of pixels between the parts and the top left corner of the parent
    protected int TOP_INSET = 4;
    protected int LEFT_INSET = 4;

    // The border around each part
    protected int PAD = 4;

    // A list of the navigation parts that are in the view
    protected ArrayList<JComponent> componentList;

    /**
     * Creates a new navigation component that operates on the given graph view.
     */
    public NavigationComponentParts(Graph2DView graph2DView) {
        super(graph2DView);
    }

    /**
     * The create methods can run during the superclass constructor, before field initializers, so
     * the list is created lazily on first use.
     */
    private void initComponentList() {
        if (componentList == null) {
            componentList = new ArrayList<JComponent>();
        }
    }

    @Override
    protected JButton createScrollButton(byte direction) {
        initComponentList();

        JButton button = super.createScrollButton(direction);
        componentList.add(button);

        return button;
    }

    @Override
    protected JButton createFitContentButton() {
        initComponentList();

        JButton button = super.createFitContentButton();
        componentList.add(button);

        return button;
    }

    @Override
    protected JButton createZoomButton(boolean zoomIn) {
        initComponentList();

        JButton button = super.createZoomButton(zoomIn);
        componentList.add(button);

        return button;
    }


    @Override
    protected JSlider createZoomSlider(byte orientation) {
        initComponentList();

        JSlider slider = super.createZoomSlider(orientation);
        componentList.add(slider);

        return slider;
    }

    // Add all the parts to the parent desktop pane
    public void addParts(JDesktopPane pDesktopPane, Integer layer) {
        // First remove the parts
        for (int i = 0; i < Part.values().length; i++) {
            // This assumes the list holds the parts twice, one full set per Part, in Part order;
            // the first set is dropped and the remaining one is added to the pane.
            componentList.remove(0);
        }

        // Re-add all the parts of the panel
        for (int i = 0; i < Part.values().length; i++) {
            // The list index must match the Part ordinal, because the parts are added in creation
            // order and later matched to Part by position.
            pDesktopPane.add(componentList.get(i), layer);
        }
    }

    // Layout the parts so they are correctly positioned
    public void layoutParts() {

        // First we need to calculate the rows and columns of the grid
        int numRows = 0;
        int numColumns = 0;
        for (Part part : Part.values()) {
            // The grid size is the largest grid index plus one; the current parts give 3 columns
            // and 6 rows.
            numRows     = Math.max(numRows, part.gridY + 1);
            numColumns  = Math.max(numColumns, part.gridX + 1);
        }
        int[] rowHeights = new int[numRows];
        int[] columnWidths = new int[numColumns];

        // Figure out the sizes of the grid rows and columns
        for (int i = 0; i < Part.values().length; i++) {
            Part part = Part.values()[i];
            JComponent comp = componentList.get(i);

            Dimension prefSize = getPreferredPartSize(part, comp);

            // Each row and column is as large as its largest part plus padding on both sides, e.g.
            // a 16 pixel button with PAD 4 needs 24 pixels.
            rowHeights[part.gridY]      = Math.max(rowHeights[part.gridY],      prefSize.height + PAD * 2);
            columnWidths[part.gridX]    = Math.max(columnWidths[part.gridX],    prefSize.width + PAD * 2);
        }

        // Now position all the parts in the grid
        for (int i = 0; i < Part.values().length; i++) {
            Part part = Part.values()[i];
            JComponent comp = componentList.get(i);

            Dimension prefSize = getPreferredPartSize(part, comp);

            // Add up the columns to the left to get our x position
            int x = 0;
            for (int c = 0; c < part.gridX; c++) {
                x += columnWidths[c];
            }
            // The part is centered within its cell; integer division rounds any odd leftover down.
            x += (columnWidths[part.gridX] - prefSize.width) / 2;

            // Add up the rows above to get our y position
            int y = 0;
            for (int r = 0; r < part.gridY; r++) {
                y += rowHeights[r];
            }
            y += (rowHeights[part.gridY] - prefSize.height) / 2;

            comp.setBounds(x + LEFT_INSET, y + TOP_INSET, prefSize.width, prefSize.height);
        }
    }

    // Get the size that each control likes to be. Slider control is special.
    private Dimension getPreferredPartSize(Part part, JComponent comp) {
        Dimension prefSize;
        if (part == Part.ZOOM_SLIDER) {
            // Get the preferred height of the slider and then set the width as appropriate
            prefSize = comp.getPreferredSize();
            // The slider keeps its preferred height but is forced to the 16 pixel width of the
            // buttons so the column stays narrow.
            prefSize.width = 16;
        } else {
            prefSize = new Dimension(16, 16);
        }
        return prefSize;
    }

    @Override
    // Set all the components of this panel to visible or not visible.
    public void setVisible(boolean b) {
        for (int i = 0; i < Part.values().length; i++) {
            componentList.get(i).setVisible(b);
        }
    }

    // Move the keylisteners into the navigation components.
    public void addGraphKeyListeners(KeyListener panKeyListener, KeyListener zoomKeyListener, KeyListener fitContentKeyListener) {
        for (Part part : Part.values()) {
            // Parts are looked up by ordinal, which relies on the list being in Part order.
            JComponent comp = componentList.get(part.ordinal());
            if (part == Part.ZOOM_SLIDER) {
                comp.addKeyListener(zoomKeyListener);
                comp.addKeyListener(fitContentKeyListener);
            } else {
                comp.addKeyListener(panKeyListener);
                comp.addKeyListener(zoomKeyListener);
            }
        }
    }
}
