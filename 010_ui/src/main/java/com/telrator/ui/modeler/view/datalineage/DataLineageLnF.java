/*
 * Central look-and-feel settings for the data lineage graph: colors, insets, fonts and yFiles
 * defaults. Loading the class registers a shiny-plate node configuration under NODE_CONFIGURATION
 * in the global GenericNodeRealizer factory, and configureDefaultRealizers relies on that
 * registration when it builds the default node realizer for a Graph2D. Separate static methods,
 * which callers apply to their own graph, layouter and base font, set the group and folder
 * realizers of the graph's hierarchy manager, the hierarchic layouter spacing and the derived
 * fonts. getNodeColor picks a fill color from a resource's type and a view flag.
 */
package com.telrator.ui.modeler.view.datalineage;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.util.Map;

import y.layout.hierarchic.IncrementalHierarchicLayouter;
import y.view.Arrow;
import y.view.GenericNodeRealizer;
import y.view.Graph2D;
import y.view.NodeLabel;
import y.view.NodeRealizer;
import y.view.PolyLineEdgeRealizer;
import y.view.ShinyPlateNodePainter;
import y.view.SmartNodeLabelModel;
import y.view.hierarchy.DefaultHierarchyGraphFactory;

public class DataLineageLnF {
    /**
     * Name under which the node painter configuration is registered in the shared factory;
     * realizers created with this string pick up that painter.
     */
    public static final String NODE_CONFIGURATION = "DataLineageGraph#Node";
    public static final Color DEFAULT_NODE_COLOR = new Color( 157, 190, 138 );
    public static final Color DEFAULT_GROUP_COLOR = new Color( 222, 212, 185 );
    public static final Color DATASOURCE_NODE_COLOR = new Color( 158, 187, 187 );
    public static final Color COLUMN_NODE_COLOR  = new Color( 222, 191, 106 );
    public static final Color IN_CLAUSE_NODE_COLOR = DEFAULT_GROUP_COLOR;

    public static final Color HEADER_BACKGROUND = new Color (180, 184, 191);
    public static final Color MAIN_HEADER_BACKGROUND = new Color( 106, 138, 225 );

    public static final Color DEFAULT_NODE_LINE_COLOR = null;

    public static final int DEFAULT_NODE_INSET = 5;
    public static final int COLUMN_NODE_HEIGHT_INSET = 3;
    public static final int ICON_WIDTH = 16;
    /**
     * Horizontal room added to the left inset of group and folder labels so that their text clears
     * the expand/collapse box.
     */
    public static final int EXPAND_COLLAPSE_BOX_WIDTH = 22;
    public static final int MAX_LABEL_WIDTH = 200;


    /**
     * Builds a default configuration map, puts one ShinyPlateNodePainter with shadows in as both
     * painter and contains test, and stores the map under NODE_CONFIGURATION in the factory shared
     * by all GenericNodeRealizers.
     */
    public static void registerDefaultNodeConfiguration()
    {
        final GenericNodeRealizer.Factory factory = GenericNodeRealizer.getFactory();

        // creates a map with the default realizer configurations
        final Map<Class, ShinyPlateNodePainter> configurationMap = factory.createDefaultConfigurationMap();

        // creates a configuration with equal painter and contains test
        final ShinyPlateNodePainter painter =  new ShinyPlateNodePainter();
        painter.setDrawShadow(true);
        configurationMap.put( GenericNodeRealizer.Painter.class, painter );
        // The same painter instance answers contains tests, so hit testing follows the shape that
        // is drawn.
        configurationMap.put( GenericNodeRealizer.ContainsTest.class, painter );

        // adds the cfg to the configuration factory
        factory.addConfiguration( NODE_CONFIGURATION, configurationMap );
    }

    /**
     * Runs at class load, so the configuration exists before configureDefaultRealizers creates any
     * GenericNodeRealizer with NODE_CONFIGURATION.
     */
    static
    {
        registerDefaultNodeConfiguration();
    }

    /**
     * Sets the graph's default node realizer (60 by 30, default node color, label in the given
     * font) and a polyline edge realizer with a standard target arrow; nodes and edges created
     * afterwards take these defaults.
     */
    public static void configureDefaultRealizers(Graph2D graph, Font font) {
        final NodeRealizer nr = new GenericNodeRealizer( NODE_CONFIGURATION );
        nr.setFillColor( DEFAULT_NODE_COLOR );
        nr.setLineColor( DEFAULT_NODE_LINE_COLOR );
        nr.setLineColor( DEFAULT_NODE_LINE_COLOR );
        nr.setWidth( 60 );
        nr.setHeight( 30 );
        NodeLabel label = nr.getLabel();
        label.setFont(font);
        label.setAlignment((byte) 0);
        // Each call creates its own label model and places the label with that model's default
        // parameter.
        SmartNodeLabelModel model = new SmartNodeLabelModel();
        label.setLabelModel(model);
        label.setModelParameter(model.getDefaultParameter());
        label.setHorizontalTextPosition((byte) 16);
        label.setVerticalTextPosition((byte) 2);

        graph.setDefaultNodeRealizer( nr );
        PolyLineEdgeRealizer er = new PolyLineEdgeRealizer();
        er.setTargetArrow(Arrow.STANDARD);
        graph.setDefaultEdgeRealizer(er);
    }

    /**
     * The base font is first enlarged by two points via getDefaultNodeFont. Group and folder
     * realizers then receive identical label settings, so expanded and collapsed states share one
     * header look.
     */
    public static void configureDefaultGroupNodeRealizers(Graph2D graph, Font font) {
        font = getDefaultNodeFont(font);
        DefaultHierarchyGraphFactory hgf = graph.getHierarchyManager().getGraphFactory();
        hgf.getDefaultGroupNodeRealizer().setFillColor(DEFAULT_GROUP_COLOR);
        NodeLabel groupLabel = hgf.getDefaultGroupNodeRealizer().getLabel();
        groupLabel.setFont(font);
        groupLabel.setAlignment((byte) 0);
        // Cloning leaves the shared static NodeLabel.defaultInsets unchanged, and only this
        // label's left inset grows by EXPAND_COLLAPSE_BOX_WIDTH (22).
        Insets insets = (Insets) NodeLabel.defaultInsets.clone();
        insets.left = insets.left + EXPAND_COLLAPSE_BOX_WIDTH;
        groupLabel.setInsets(insets);
        groupLabel.setTextColor(Color.BLACK);
        groupLabel.setBackgroundColor(HEADER_BACKGROUND);
        groupLabel.setHorizontalTextPosition((byte) 16);
        groupLabel.setVerticalTextPosition((byte) 2);

        // The folder realizer repeats the group settings with its own cloned insets, so the two
        // labels never share one Insets object.
        hgf.getDefaultFolderNodeRealizer().setFillColor(DEFAULT_GROUP_COLOR);
        NodeLabel folderLabel = hgf.getDefaultFolderNodeRealizer().getLabel();
        folderLabel.setFont(font);
        folderLabel.setAlignment((byte) 0);
        insets = (Insets) NodeLabel.defaultInsets.clone();
        insets.left = insets.left + EXPAND_COLLAPSE_BOX_WIDTH;
        folderLabel.setInsets(insets);
        folderLabel.setTextColor(Color.BLACK);
        folderLabel.setBackgroundColor(HEADER_BACKGROUND);
        folderLabel.setHorizontalTextPosition((byte) 16);
        folderLabel.setVerticalTextPosition((byte) 2);
    }

    /**
     * Edges keep at least 15 units before the first bend and 20 after the last, stay 6 apart and
     * are not routed orthogonally. Layers are 30 apart, nodes are 10 apart and aligned at 0.5
     * within their layer, and node labels are taken into account.
     */
    public static void configureLayouter(IncrementalHierarchicLayouter hierarchicLayouter) {
        hierarchicLayouter.getEdgeLayoutDescriptor().setMinimumFirstSegmentLength(15);
        hierarchicLayouter.getEdgeLayoutDescriptor().setMinimumLastSegmentLength(20);
        hierarchicLayouter.getEdgeLayoutDescriptor().setOrthogonallyRouted(false);
        hierarchicLayouter.getEdgeLayoutDescriptor().setMinimumDistance(6);
        hierarchicLayouter.getNodeLayoutDescriptor().setLayerAlignment( 0.5);
        hierarchicLayouter.setMinimumLayerDistance(30);
        hierarchicLayouter.getNodeLayoutDescriptor().setNodeLabelMode((byte) 2);
        hierarchicLayouter.setNodeToNodeDistance(10);
        hierarchicLayouter.setConsiderNodeLabelsEnabled(true);
    }

    /**
     * Keeps the name and style and adds two points, e.g. a 12 pt plain font becomes 14 pt plain;
     * each call returns a new Font.
     */
    public static Font getDefaultNodeFont(Font font) {
        return new Font( font.getName(), font.getStyle(), font.getSize() + 2);
    }


    /**
     * Returns the given instance itself, so column nodes use the base font unchanged.
     */
    public static Font getColumnNodeFont(Font font) {
        return font;
    }

    /**
     * Ignores the base style: BOLD + ITALIC (1 + 2) gives bold italic two points larger, so a 12
     * pt font yields 14 pt bold italic.
     */
    public static Font getFocusNodeFont(Font font) {
        return new Font( font.getName(), Font.BOLD + Font.ITALIC, font.getSize() + 2);
    }

    /**
     * Bold at the base size, e.g. 12 pt plain becomes 12 pt bold.
     */
    public static Font getFocusColumnNodeFont(Font font) {
        return new Font( font.getName(), Font.BOLD, font.getSize());
    }

    /**
     * The data-source check comes first, so a type-8 resource gets DATASOURCE_NODE_COLOR even when
     * isView is true. Other views share DEFAULT_GROUP_COLOR with group nodes, and everything else
     * gets DEFAULT_NODE_COLOR.
     */
    public static Color getNodeColor(SimpleResource res, boolean isView) {
        Color color;
        // type 8 is a data source
        if (res.getType() == 8) {
            color = DataLineageLnF.DATASOURCE_NODE_COLOR;
        } else if (isView) {
            color = DataLineageLnF.DEFAULT_GROUP_COLOR;
        } else {
            color = DataLineageLnF.DEFAULT_NODE_COLOR;
        }
        return color;
    }
}
