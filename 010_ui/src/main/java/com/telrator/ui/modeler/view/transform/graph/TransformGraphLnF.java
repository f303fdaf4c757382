/*
 * Central look-and-feel settings for the transform graph editor: a private colour palette, role
 * colours, per-type colour and icon maps, node and port sizes, port configuration names and edge
 * styles, plus static helpers that apply them to yFiles realizers and factories. All state is
 * static and built in static initializers when the class is first loaded, so each icon lookup here
 * runs at that moment. Colour and icon lookups are keyed by exact Class objects, so a subclass of
 * a listed type is not matched. createPortConfigurations registers the port and label
 * configurations by name. The severity helpers read the user's minimum message severity on every
 * call.
 */
package com.telrator.ui.modeler.view.transform.graph;

import com.telrator.common.message.Severity;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.link.TmLoopControlLink;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmExpressionNode;
import com.telrator.common.transform.model.node.TmInputNode;
import com.telrator.common.transform.model.node.TmInvertedSignatureNode;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmJoin;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmLoopIterator;
import com.telrator.common.transform.model.node.TmMergeNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.common.transform.model.node.TmQueryProjection;
import com.telrator.common.transform.model.node.TmSortRule;
import com.telrator.common.transform.model.node.TmSwitchNode;
import com.telrator.common.transform.model.node.TmUnionNode;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.component.EmptyIcon;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.model.PortUtility;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodePainter;
import com.telrator.ui.modeler.view.transform.graph.port.InsertParamBoundsProvider;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPort;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPortLabelPainter;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePortPainter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.UIManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.geom.YRectangle;
import y.view.Arrow;
import y.view.GenericNodeRealizer;
import y.view.LineType;
import y.view.NodeLabel;
import y.view.NodePort;
import y.view.NodeRealizer;
import y.view.ShadowNodePainter;
import y.view.SmartNodeLabelModel;
import y.view.YLabel;

public class TransformGraphLnF {
	/**
	 * Palette colours stay private; the public role colours below alias them, so several roles
	 * share one Color instance and changing a palette entry recolours every role that uses it.
	 */
	private static final Color PALETTE_BLUE          = new Color(158, 187, 187);
	private static final Color PALETTE_DARK_BLUE     = new Color(106, 138, 225);
	private static final Color PALETTE_DARK_TAN      = new Color(205, 187, 143);
	private static final Color PALETTE_GREEN         = new Color(157, 190, 138);
	private static final Color PALETTE_GRAY          = new Color(180, 184, 191);
	private static final Color PALETTE_SKY_BLUE      = new Color(154, 206, 205);
	private static final Color PALETTE_LIGHT_GREEN   = new Color(180, 213, 175);
	private static final Color PALETTE_SALMON        = new Color(235, 196, 165);
	private static final Color PALETTE_LAVENDER      = new Color(218, 201, 219);
	private static final Color PALETTE_ORANGE        = new Color(222, 191, 106);
	private static final Color PALETTE_PURPLE        = new Color(185, 157, 187);
	private static final Color PALETTE_YELLOW        = new Color(215, 214, 93);
	private static final Color PALETTE_TAN           = new Color(222, 212, 185);
	private static final Color PALETTE_TEAL          = new Color(41, 187, 154);

    public static final Color NODE_BACKGROUND_COLOR          = PALETTE_TAN;
	public static final Color SELECTED_NODE_BACKGROUND_COLOR = PALETTE_BLUE;

    /**
     * Passed as-is to NodeRealizer.setLineColor in setDefaultNodeRealizerLnF, so default nodes get
     * a null line colour.
     */
    public static final Color DEFAULT_NODE_LINE_COLOR   = null;

    public static final Color SELECTED_HEADER_COLOR  = PALETTE_DARK_BLUE;
    /**
     * brighter() is evaluated once at class load, giving a fixed lighter variant of the sky blue.
     */
    public static final Color SELECTED_CONTENT_COLOR = PALETTE_SKY_BLUE.brighter();

    public static final Color PORT_PARAMETER_COLOR         = PALETTE_ORANGE;
    public static final Color PORT_SOURCE_COLOR            = PALETTE_GREEN;
    public static final Color CONSTANT_PORT_COLOR          = PALETTE_TAN;
    public static final Color PORT_LOOP_CONTROL_COLOR      = PALETTE_BLUE;

    public static final Color INPUT_OUTPUT_NODE_COLOR      = PALETTE_GREEN;
    public static final Color RESOURCE_NODE_COLOR          = PALETTE_GREEN;
    public static final Color TRANSFORM_NODE_COLOR         = PALETTE_GREEN;
    public static final Color CAST_NODE_COLOR              = PALETTE_SKY_BLUE;
    public static final Color EXPRESSION_NODE_COLOR        = PALETTE_SKY_BLUE;
    public static final Color LOOP_CONTROL_NODE_COLOR      = PALETTE_SKY_BLUE;
    public static final Color SWITCH_NODE_COLOR            = PALETTE_SKY_BLUE;
    public static final Color UNION_NODE_COLOR             = PALETTE_SKY_BLUE;
    public static final Color MERGE_NODE_COLOR             = PALETTE_SKY_BLUE;
    public static final Color QUERY_NODE_COLOR             = PALETTE_SKY_BLUE;

    /**
     * In this class these two colours are returned only by getNodeSeverityColor, for error-level
     * and warning-level messages.
     */
    public static final Color	NODE_WARNING_COLOR      = new Color(0xEA9F37);
    public static final Color	NODE_ERROR_COLOR        = new Color(0xc2382e);

    /**
     * Links use the same colour as a selected node header; applyLinkRealizerStyle installs it as
     * the link selection colour.
     */
    public static final Color	SELECTED_LINK_COLOR     = SELECTED_HEADER_COLOR;

	/**
	 * Mutable static map read only by getTmNodeColor. It holds ten exact classes; TmInputNode and
	 * TmOutputNode are not keys here, only TmInvertedSignatureNode is.
	 */
	private static Map<Class<? extends TmNode>, Color> nodeColorMap = new HashMap<>();
	static {
		nodeColorMap.put(TmCastNode.class,            CAST_NODE_COLOR);
		nodeColorMap.put(TmExpressionNode.class,      EXPRESSION_NODE_COLOR);
		nodeColorMap.put(TmLoopControlNode.class,     LOOP_CONTROL_NODE_COLOR);
		nodeColorMap.put(TmMergeNode.class,           MERGE_NODE_COLOR);
		nodeColorMap.put(TmQueryNode.class,           QUERY_NODE_COLOR);
		nodeColorMap.put(TmInvokeResourceNode.class,  RESOURCE_NODE_COLOR);
		nodeColorMap.put(TmInvertedSignatureNode.class,INPUT_OUTPUT_NODE_COLOR);
		nodeColorMap.put(TmSwitchNode.class,          SWITCH_NODE_COLOR);
		nodeColorMap.put(TransformModel.class,        TRANSFORM_NODE_COLOR);
		nodeColorMap.put(TmUnionNode.class,           UNION_NODE_COLOR);
	}

	/**
	 * Read by getIcon and getPaletteIcon. The selected maps cover fewer types than the plain ones,
	 * and both lookups fall back from the selected map to the plain map.
	 */
	private static Map<Class, Icon> iconsByType;
	private static Map<Class, Icon> selectedIconsByType;
	private static Map<Class, Icon> paletteIconsByType;
	private static Map<Class, Icon> selectedPaletteIconsByType;

	static {
		// Keys include links, joins, iterators, projections and sort rules as well as nodes, so
		// getIcon serves any of these model objects, not just nodes.
		iconsByType = new HashMap<>();
		iconsByType.put(TmCastNode.class,            IconUtil.getIcon("modeler/transform2/node/cast.png"));
		iconsByType.put(TmExpressionNode.class,      IconUtil.getIcon("modeler/transform2/node/expression.png"));
		iconsByType.put(TmInputNode.class,           IconUtil.getIcon("common/type/in.png"));
		iconsByType.put(TmOutputNode.class,          IconUtil.getIcon("common/type/out.png"));
		iconsByType.put(TmInvokeResourceNode.class,  IconUtil.getIcon("modeler/transform2/node/resource.png"));
		iconsByType.put(TmLoopControlNode.class,     IconUtil.getIcon("modeler/transform2/node/loop.png"));
		iconsByType.put(TmMergeNode.class,           IconUtil.getIcon("modeler/transform2/node/merge.png"));
		iconsByType.put(TmQueryNode.class,           IconUtil.getIcon("modeler/transform2/node/query.png"));
		iconsByType.put(TmSwitchNode.class,          IconUtil.getIcon("modeler/transform2/node/switch.png"));
		iconsByType.put(TmUnionNode.class,           IconUtil.getIcon("modeler/transform2/node/union.png"));
		// The explicit null entry makes getIcon return null for a TransformModel; its palette icon
		// comes from paletteIconsByType instead.
		iconsByType.put(TransformModel.class,        null);
		iconsByType.put(TmJoin.class,                IconUtil.getIcon("modeler/queryplan/innerJoin.png"));
		iconsByType.put(TmAssignLink.class,          IconUtil.getIcon("modeler/transform2/link/assign.png"));
		iconsByType.put(TmLoopControlLink.class,     IconUtil.getIcon("modeler/transform2/link/loop.png"));
		iconsByType.put(TmLoopIterator.class,        IconUtil.getIcon("modeler/transform2/node/loop.png"));
		iconsByType.put(TmQueryProjection.class,     IconUtil.getIcon("modeler/node/column.png"));
		iconsByType.put(TmSortRule.class,            IconUtil.getIcon("common/action/sort.png"));
	}
	static {
		// TmMergeNode has no entry here, so a selected merge node gets the plain merge icon
		// through the fallback in getIcon.
		selectedIconsByType = new HashMap<>();
		selectedIconsByType.put(TmCastNode.class,            IconUtil.getIcon("modeler/transform2/node/mask/cast.png"));
		selectedIconsByType.put(TmExpressionNode.class,      IconUtil.getIcon("modeler/transform2/node/mask/expression.png"));
		selectedIconsByType.put(TmInvokeResourceNode.class,  IconUtil.getIcon("modeler/transform2/node/mask/resource.png"));
		selectedIconsByType.put(TmLoopControlNode.class,     IconUtil.getIcon("modeler/transform2/node/mask/loop.png"));
		selectedIconsByType.put(TmQueryNode.class,           IconUtil.getIcon("modeler/transform2/node/mask/query.png"));
		selectedIconsByType.put(TmSwitchNode.class,          IconUtil.getIcon("modeler/transform2/node/mask/switch.png"));
		selectedIconsByType.put(TmUnionNode.class,           IconUtil.getIcon("modeler/transform2/node/mask/union.png"));
	}
	static {
		// TransformModel has a palette icon, but input and output nodes do not, so getPaletteIcon
		// gives them the not-available icon.
		paletteIconsByType = new HashMap<>();
		paletteIconsByType.put(TmCastNode.class,            IconUtil.getIcon("modeler/transform2/palette/cast.png"));
		paletteIconsByType.put(TmExpressionNode.class,      IconUtil.getIcon("modeler/transform2/palette/expression.png"));
		paletteIconsByType.put(TmInvokeResourceNode.class,  IconUtil.getIcon("modeler/transform2/palette/resource.png"));
		paletteIconsByType.put(TmLoopControlNode.class,     IconUtil.getIcon("modeler/transform2/palette/loop.png"));
		paletteIconsByType.put(TmMergeNode.class,           IconUtil.getIcon("modeler/transform2/palette/merge.png"));
		paletteIconsByType.put(TmQueryNode.class,           IconUtil.getIcon("modeler/transform2/palette/query.png"));
		paletteIconsByType.put(TmSwitchNode.class,          IconUtil.getIcon("modeler/transform2/palette/switch.png"));
		paletteIconsByType.put(TmUnionNode.class,           IconUtil.getIcon("modeler/transform2/palette/union.png"));
		paletteIconsByType.put(TransformModel.class,        IconUtil.getIcon("modeler/transform2/palette/transform.png"));
	}
	static {
		// Merge and TransformModel are absent here; when selected they fall back to their plain
		// palette icons.
		selectedPaletteIconsByType = new HashMap<>();
		selectedPaletteIconsByType.put(TmCastNode.class,            IconUtil.getIcon("modeler/transform2/palette/mask/cast.png"));
		selectedPaletteIconsByType.put(TmExpressionNode.class,      IconUtil.getIcon("modeler/transform2/palette/mask/expression.png"));
		selectedPaletteIconsByType.put(TmInvokeResourceNode.class,  IconUtil.getIcon("modeler/transform2/palette/mask/resource.png"));
		selectedPaletteIconsByType.put(TmLoopControlNode.class,     IconUtil.getIcon("modeler/transform2/palette/mask/loop.png"));
		selectedPaletteIconsByType.put(TmQueryNode.class,           IconUtil.getIcon("modeler/transform2/palette/mask/query.png"));
		selectedPaletteIconsByType.put(TmSwitchNode.class,          IconUtil.getIcon("modeler/transform2/palette/mask/switch.png"));
		selectedPaletteIconsByType.put(TmUnionNode.class,           IconUtil.getIcon("modeler/transform2/palette/mask/union.png"));
	}

	/**
	 * Size limits published for other graph classes; nothing in this class applies them.
	 */
	public static final int NODE_MINIMUM_WIDTH = 100;
	public static final int NODE_MINIMUM_HEIGHT = 50;
	public static final int NODE_MAXIMUM_WIDTH = 200;
	public static final int NODE_MAXIMUM_HEIGHT = 200;
    public static final Insets NODE_INSETS = new Insets(0,0,5,0);

	// separation gaps (spacing) between items inside a node
	private static final int NODE_DEFAULT_GAP = 4;
	/**
	 * All four gaps equal NODE_DEFAULT_GAP (4), so changing that one constant changes every gap
	 * together.
	 */
	public  static final int NODE_TITLE_SUBTITLE_GAP = NODE_DEFAULT_GAP;
    public  static final int NODE_HEADER_BODY_GAP = NODE_DEFAULT_GAP;
    public  static final int NODE_INPUT_OUTPUT_GAP = NODE_DEFAULT_GAP;
    public  static final int NODE_PARAM_SOURCE_GAP = NODE_DEFAULT_GAP;

	public static final int DEFAULT_NODE_INSET = 5;
	public static final int COLUMN_NODE_HEIGHT_INSET = 3;

	public static final int ICON_WIDTH = 16;
	/**
	 * 16 + 6 = 22 pixels: room for one icon plus a small margin.
	 */
	public static final int EXPAND_COLLAPSE_BOX_WIDTH = ICON_WIDTH + 6;

	public static final int MAX_LABEL_WIDTH = 200;

	/**
	 * Configuration names that createPortConfigurations registers with the NodePort factory; any
	 * code that creates ports must use these exact strings.
	 */
	public static final String PORT_CONFIG_INPUT = "INPUT_PORT";
	public static final String PORT_CONFIG_OUTPUT = "OUTPUT_PORT";
	public static final String PORT_CONFIG_INSERT = "INSERT_PARAM_PORT";

    /**
     * PORT_WIDTH is half of PORT_HEIGHT, and the bounds providers use it as the vertical offset,
     * so a port box is centred on its location: location y = 50 gives a box from 42.5 to 57.5.
     */
    public static final double PORT_HEIGHT = 15.0;
	public static final double PORT_WIDTH = 7.5;
	public static final int PORT_ARC_DIAMETER = 15;

	public static final int PORT_CHILD_INDENT = 15;

    /**
     * A blank 7x7 icon, available where a tree-state icon slot should stay empty but keep its
     * space.
     */
    public static final Icon ICON_EMPTY                    = new EmptyIcon(7, 7);
    public static final Icon ICON_EXPANDED                 = IconUtil.getIcon("modeler/transform2/tree/expanded.png");
    public static final Icon ICON_COLLAPSED_LEFT           = IconUtil.getIcon("modeler/transform2/tree/collapsedLeft.png");
    public static final Icon ICON_COLLAPSED_RIGHT          = IconUtil.getIcon("modeler/transform2/tree/collapsedRight.png");
    public static final Icon ICON_EXPANDED_SELECTED        = IconUtil.getIcon("modeler/transform2/tree/expandedSelected.png");
    public static final Icon ICON_COLLAPSED_LEFT_SELECTED  = IconUtil.getIcon("modeler/transform2/tree/collapsedLeftSelected.png");
    public static final Icon ICON_COLLAPSED_RIGHT_SELECTED = IconUtil.getIcon("modeler/transform2/tree/collapsedRightSelected.png");

	// edge settings
	public static final Color           EDGE_ASSIGN_LINE_COLOR     = Color.BLACK;
	public static final Arrow           EDGE_ASSIGN_ARROW          = Arrow.STANDARD;
	public static final LineType        EDGE_ASSIGN_LINE_TYPE      = LineType.LINE_1;
	/**
	 * Loop-control edges use the same blue as loop-control ports and the selected node background.
	 */
	public static final Color EDGE_LOOP_CONTROL_LINE_COLOR = TransformGraphLnF.PALETTE_BLUE;
	public static final Arrow           EDGE_LOOP_CONTROL_ARROW    = Arrow.NONE;
	public static final LineType        EDGE_LOOP_CONTROL_LINE_TYPE= LineType.DOTTED_2;

	// Border styles
	public static final LineType MESSAGE_NODE_OUTLINE_LINE_TYPE = LineType.DASHED_2;
	public static final LineType MESSAGE_PORT_OUTLINE_LINE_TYPE = LineType.LINE_2;

	/**
	 * Read from UIManager once at class load. UIManager.getColor returns null if the installed
	 * look and feel has no such key, and a look and feel installed later does not change this
	 * value.
	 */
	public static final Color FOCUS_COLOR = UIManager.getColor("nimbusFocus");
	public static final LineType FOCUS_OUTLINE_LINE_TYPE = LineType.LINE_1;
	public static final LineType FOCUS_EDGE_LINE_TYPE = LineType.LINE_3;

    /**
     * A single painter instance shared by every caller; getDefaultPainter wraps it rather than
     * copying it.
     */
    public static final GenericNodeRealizer.Painter
        titledShinyPainter = new TgNodePainter();

	public static GenericNodeRealizer.Painter getDefaultPainter() {
		// Each call returns a new shadow wrapper, but all wrappers delegate to the same shared
		// titledShinyPainter.
		return new ShadowNodePainter(titledShinyPainter);
	}

	public static void setDefaultNodeRealizerLnF(final NodeRealizer rv) {
		rv.setFillColor(NODE_BACKGROUND_COLOR);
		rv.setLineColor(DEFAULT_NODE_LINE_COLOR);

		// Only an initial size.
		rv.setWidth(60.0);
		rv.setHeight(30.0);

		final NodeLabel label = rv.getLabel();
		label.setAlignment((byte)0);

		// The model must be set before the parameter, because the parameter is obtained from this
		// same model instance.
		SmartNodeLabelModel m = new SmartNodeLabelModel();
		label.setLabelModel(m);
		label.setModelParameter(m.getDefaultParameter());

		label.setHorizontalTextPosition((byte)16);
		label.setVerticalTextPosition((byte)2);
	}


	public static void createPortConfigurations() {
		//NodePort
		final Map portImpls = NodePort.getFactory().createDefaultConfigurationMap();
		portImpls.put(NodePort.Painter.class, new TgNodePortPainter());
		// One provider serves both input and output ports and decides per port. TgConstantPort is
		// tested first, so a constant port always gets the label-inclusive box, whatever
		// PortUtility.isInput would say about it.
		portImpls.put(NodePort.BoundsProvider.class, new NodePort.BoundsProvider() {
			public YRectangle getBounds(final NodePort portParam) {
				if (portParam instanceof TgConstantPort) {
					// Example: a port at (100, 50) with a 40-wide label gives x = 100 - 40 - 7.5 +
					// 7.5 = 60, y = 42.5, width 47.5, height 15. The box starts at the label's
					// left edge.
					final double constantLabelWidth = ((TgConstantPort)portParam).getConstantPortLabel().getWidth();
					// Show the whole "portLabel + gap + port".
					return new YRectangle(portParam.getLocation().getX() - constantLabelWidth - PORT_WIDTH + PORT_WIDTH,
								 portParam.getLocation().getY() - PORT_WIDTH,
								 constantLabelWidth + PORT_WIDTH,
								 PORT_HEIGHT);
				}
				else if (PortUtility.isInput(portParam)) {
					// Input boxes extend rightwards from the port location: location (100, 50)
					// gives x 100 to 107.5.
					return new YRectangle(portParam.getLocation().getX(),
							 portParam.getLocation().getY() - PORT_WIDTH,
							 PORT_WIDTH,
							 PORT_HEIGHT);
				}
				// Output and Loop Control
				else {
					// Output and loop-control boxes extend leftwards instead: location (100, 50)
					// gives x 92.5 to 100.
					return new YRectangle(portParam.getLocation().getX() - PORT_WIDTH,
							 portParam.getLocation().getY() - PORT_WIDTH,
							 PORT_WIDTH,
							 PORT_HEIGHT);
				}
			}
		});
		// Both names are registered with the same map instance, so input and output ports share
		// the painter and bounds provider above.
		NodePort.getFactory().addConfiguration(PORT_CONFIG_INPUT, portImpls);
		NodePort.getFactory().addConfiguration(PORT_CONFIG_OUTPUT, portImpls);

		//InsertParamPort
		final Map insertImpl = NodePort.getFactory().createDefaultConfigurationMap();
		insertImpl.put(NodePort.Painter.class, new NodePort.Painter() {
			@Override
			public void paint(NodePort port, Graphics2D gfx) {
				// Paint nothing - the insert parameter port has no visible port box.
			}
		});
		// No box is painted for this port, but its bounds still come from
		// InsertParamBoundsProvider.
		insertImpl.put(NodePort.BoundsProvider.class, new InsertParamBoundsProvider());
		NodePort.getFactory().addConfiguration(PORT_CONFIG_INSERT, insertImpl);

		//NodeLabel
		final Map labelImpls = NodeLabel.getFactory().createDefaultConfigurationMap();
		labelImpls.put(YLabel.Painter.class, new TgConstantPortLabelPainter());
		// This label configuration name is a literal, not one of the PORT_CONFIG constants; code
		// that creates constant-port labels must use the same string.
		NodeLabel.getFactory().addConfiguration("CONSTANT_PORT", labelImpls);
	}


	@NotNull
	public static Color getTmNodeColor(@Nullable final Class<? extends TmNode> nodeType) {
		// This is an exact-class HashMap lookup. Despite the @Nullable annotation, a null type, a
		// subclass of a listed node, or an unlisted type gets no colour and throws.
		final Color color = nodeColorMap.get(nodeType);
		if (color == null) {
			throw new IllegalArgumentException("Unexpected node type: " + nodeType);
		}
		return color;
	}


	public static void applyLinkRealizerStyle(@NotNull final TgLinkRealizer realizer, @Nullable final Class<? extends TmLink> linkType) {
		// A null type returns before anything is set, leaving both the realizer and the shared
		// selection colour unchanged.
		if (linkType == null) {
			return;
		}
		// This is a static setter, so it sets the selection colour for every TgLinkRealizer, not
		// only this one.
		TgLinkRealizer.setSelectionColor(SELECTED_LINK_COLOR);

		// Matching uses Class.equals, so a subclass of either link type reaches the exception
		// below.
		if (TmAssignLink.class.equals(linkType)) {
			applyAssignLinkStyle(realizer);
		}
		else if (TmLoopControlLink.class.equals(linkType)) {
			applyLoopControlLinkStyle(realizer);
		}
		else {
			throw new IllegalArgumentException("Unexpected link type: " + linkType.getName());
		}
	}


	private static void applyAssignLinkStyle(@NotNull final TgLinkRealizer realizer) {
		realizer.setArrow(EDGE_ASSIGN_ARROW);
		realizer.setLineType(EDGE_ASSIGN_LINE_TYPE);
		realizer.setLineColor(EDGE_ASSIGN_LINE_COLOR);
		// Assign links and loop-control links differ in arrow, line type and colour; both use
		// smoothed bends.
		realizer.setSmoothedBends(true);
	}


	private static void applyLoopControlLinkStyle(@NotNull final TgLinkRealizer realizer) {
		realizer.setArrow(EDGE_LOOP_CONTROL_ARROW);
		realizer.setLineType(EDGE_LOOP_CONTROL_LINE_TYPE);
		realizer.setLineColor(EDGE_LOOP_CONTROL_LINE_COLOR);
		realizer.setSmoothedBends(true);
	}


	public static Icon getIcon(@Nullable final Object wrapperOrModel, final boolean selected) {
		// A null argument returns null, so callers must handle a missing icon.
		if (wrapperOrModel == null) return null;

		// For an ElementWrapper the icon depends only on its data type; the selected flag is
		// ignored.
		if (wrapperOrModel instanceof ElementWrapper) {
			final ValueType dataType = ((ElementWrapper)wrapperOrModel).getDataType();
			return UiDataTypeUtility.getTypeIcon(dataType);
		}

		// Callers may pass either a Class or an instance; an instance is looked up by its runtime
		// class.
		final Class type = wrapperOrModel instanceof Class ? (Class)wrapperOrModel : wrapperOrModel.getClass();
		Icon icon = null;
		if (selected) {
			icon = selectedIconsByType.get(type);
		}
		// Falls back to the plain icon. For example, a selected TmInputNode has no selected entry
		// and gets in.png.
		if (icon == null) {
			icon = iconsByType.get(type);
		}
		// The result is null for types in neither map, and for TransformModel.
		return icon;
	}


	public static Icon getPaletteIcon(@Nullable final Object modelOrType, final boolean selected) {
		// A null argument gives a null type; neither map has a null key, so it ends at the
		// not-available icon.
		final Class type = modelOrType instanceof Class ? (Class)modelOrType : modelOrType == null ? null : modelOrType.getClass();

		Icon icon = null;
		if (selected) {
			icon = selectedPaletteIconsByType.get(type);
		}
		if (icon == null) {
			icon = paletteIconsByType.get(type);
		}
		if (icon == null) {
			// Unlike getIcon, unknown or null types end here with the not-available icon instead
			// of null.
			icon = IconUtil.getIcon("modeler/transform2/palette/notAvailable.png");
		}
		return icon;
	}


	@NotNull
	public static Color getSeverityColor(final Severity severity) {
		// Without a severity, text is drawn in plain black.
		if (severity == null) {
			return Color.black;
		}
		// The preference is read on every call, so a change to it takes effect the next time
		// colours are requested.
		final Severity minimumSeverity = UserPreference.getTransformMessageSeverity();
		// Severities below the user's minimum are shown as black. If the minimum's level were 2
		// and the message's level 1, the result is black; at level 2 or higher the severity colour
		// is used.
		if (minimumSeverity == null || minimumSeverity.getLevel() > severity.getLevel()) {
			return Color.black;
		}
		// The severity is at or above the minimum, so its colour comes from LnFColor.
		return LnFColor.getSeverityColor(severity);
	}


	@Nullable
	public static Color getNodeSeverityColor(final Severity severity) {
		// Returns null rather than black, so callers can skip a severity outline or fill
		// altogether.
		if (severity == null) {
			return null;
		}
		final Severity minimumSeverity = UserPreference.getTransformMessageSeverity();
		if (minimumSeverity == null || minimumSeverity.getLevel() > severity.getLevel()) {
			return null;
		}
		// Only critical, error and warning get a node colour; any other severity returns null even
		// when it passes the threshold.
		switch (severity) {
			case CRITICAL:
			case ERROR:
				return NODE_ERROR_COLOR;
			case WARNING:
				return NODE_WARNING_COLOR;
			default:
				return null;
		}
	}

}
