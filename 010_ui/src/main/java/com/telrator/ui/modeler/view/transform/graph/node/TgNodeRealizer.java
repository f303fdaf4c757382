package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.message.Severity;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmDirection;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmAssignLink;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.view.transform.graph.TransformGraph;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphView;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.port.TgConstantPort;
import com.telrator.ui.modeler.view.transform.graph.port.TgNodePort;
import com.telrator.ui.modeler.view.transform.palette.TgPaletteInfoProvider;
import com.telrator.ui.modeler.view.transform.parameter.BlockAllElementsFilter;
import com.telrator.ui.modeler.view.transform.parameter.ElementDirectionFilter;
import com.telrator.ui.modeler.view.transform.parameter.ElementFilter;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTreeModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.base.Node;
import y.geom.OrientedRectangle;
import y.layout.FreeNodeLabelModel;
import y.view.GenericNodeRealizer;
import y.view.NodeLabel;
import y.view.NodePort;
import y.view.NodeRealizer;
import y.view.SmartNodeLabelModel;
import y.view.YLabel;

/**
 * This implementation of {@link NodeRealizer} creates a node for the
 * {@link y.view.Graph2D} representing the {@link TmNode}. The top of the node
 * includes an type icon, a title and an optional sub-title. Below the top are
 * two
 * {@link TgNodeParameterTree parameter trees}, one representing inputs and one
 * representing outputs.  The two trees are shown side by side.
 */
@SuppressWarnings("serial")
public class TgNodeRealizer extends GenericNodeRealizer implements TgPaletteInfoProvider, Openable {

	/**
	 * One line of text in the expressions tree.
	 */
	protected static double EXPR_LABEL_HEIGHT = 18.7;

	/**
	 * Transform model.
	 */
	protected TransformModel transformModel;

	/**
	 * Transform node.
	 */
	protected TmNode transformNode;

	/**
	 * Image icon used to indicate the type of the transform. For example, if the
	 * transform is a join node, the icon will have Type Icon Label inidicating
	 * join.
	 */
	@NotNull
	protected NodeLabel typeIconLabel;

	/**
	 * Image icon used to indicate messages.
	 */
	@NotNull
	protected NodeLabel messageIconLabel;

	/**
	 * The label on the title line.
	 */
	@NotNull
	protected NodeLabel titleLabel;

	/**
	 * The label on the line beneath the title line.
	 */
	@NotNull
	protected TruncatingLabel subtitleLabel;

	/**
	 * The label below the subtitle line showing the annotation.
	 */
	@NotNull
	protected TruncatingLabel annotationLabel;

	@NotNull
	protected NodeLabel dummyEditingLabel;

	/**
	 * Filters the
	 * {@link ElementWrapper elements} shown in the
	 * {@link TgNodeParameterTree trees}
	 */
	protected ElementFilter inputFilter = new ElementDirectionFilter(TmDirection.IN);

	protected ElementFilter outputFilter = new ElementDirectionFilter(TmDirection.OUT);

	protected ElementFilter blockAllFilter = new BlockAllElementsFilter();

	/**
	 * The tree showing the inputs.
	 */
	protected TgNodeParameterTree inputTree;

	/**
	 * The tree showing the outputs.
	 */
	protected TgNodeParameterTree outputTree;

	/**
	 * Map of the trees and their dimensions with the outputs along the right
	 * border.
	 */
	protected Map<TgNodeParameterTree,Rectangle2D.Double> treeBoundMap =
		new HashMap<TgNodeParameterTree,Rectangle2D.Double>();

	/**
	 * The transform node represents by this node's class.
	 */
	@Nullable
	protected Class<? extends TmNode> tmNodeType;

	private final AtomicLong reLayoutRequestCount = new AtomicLong();

	private long nextReLayoutRequestToProcess = 0;

	/**
	 * True after detachModel has been called
	 */
	private boolean disposed = false;

	/**
	 * Keep track of changes to the model that might affect the presentation of
     * the node (e.g., namespace changes)
	 */
    private MyTransformModelChangeListener modelChangeListener;

	/**
	 * Create a new realizer.
	 *
	 * @param config
	 * @param tmNodeType
	 */
	public TgNodeRealizer(final String config, final Class<? extends TmNode> tmNodeType) {
		super(config);
		// Each copy gets its own listener. A copy is registered with a model only when attachModel
		// is called on it.
		this.modelChangeListener = new MyTransformModelChangeListener();
		this.tmNodeType = tmNodeType;

		// Set the default appearance after setting the nodes type
		TransformGraphLnF.setDefaultNodeRealizerLnF(this);
	}

	/**
	 * Create a copy of a realizer.
	 *
	 * @param nodeRealizer
	 */
	public TgNodeRealizer(final NodeRealizer nodeRealizer) {
		super(nodeRealizer);
		this.modelChangeListener = new MyTransformModelChangeListener();
		// Only the node type is copied. The model, node and trees stay unset until attachModel is
		// called, so a fresh copy must be attached before any layout or port call.
		if (nodeRealizer instanceof TgNodeRealizer) {
			final TgNodeRealizer other = (TgNodeRealizer) nodeRealizer;
			this.tmNodeType = other.getTmNodeType();
		}
	}

	@Nullable
	public Class<? extends TmNode> getTmNodeType() {
		return this.tmNodeType;
	}

	public NodeRealizer createCopy(final NodeRealizer nodeRealizer) {
		final TgNodeRealizer actual = new TgNodeRealizer(nodeRealizer);
		return actual;
	}

	public TmNode getTransformNode() {
		return this.transformNode;
	}

	@NotNull
	public Rectangle2D.Double getTreeBounds(@NotNull final TgNodeParameterTree tree) {
		// Bounds are created lazily and cached per tree. layoutNode then changes the returned
		// rectangle in place, and callers holding it see the update.
		Rectangle2D.Double bounds = this.treeBoundMap.get(tree);
		if (bounds == null) {
			bounds = new Rectangle2D.Double();
			this.treeBoundMap.put(tree, bounds);
		}
		return bounds;
	}

	@Override
	public boolean mayOpen() { return true; }

	@Override
	public boolean mayEdit() { return true; }

	public Set<TgNodeParameterTree> getBoundedParameterTrees() {
		return this.treeBoundMap.keySet();
	}

	public Set<TgNodePort> getPorts(final TmDirection portDirection) {
		// Only IN and OUT are valid directions. Any other value falls through to the output tree
		// when assertions are off.
		assert portDirection == TmDirection.IN || portDirection == TmDirection.OUT;
		return portDirection == TmDirection.IN ? this.inputTree.getPorts() : this.outputTree.getPorts();
	}

	/**
	 * Attach the model to this representation.
	 *
	 * @param transformModel
	 * @param transformNode
	 */
	public void attachModel(final TransformModel transformModel,
							final TmNode transformNode) {
		this.transformModel = transformModel;
		this.transformNode = transformNode;
		this.transformModel.addTransformModelChangeListener(this.modelChangeListener);

		// These labels are created before attachParameters. layoutNode and the header height
		// calculation read them and assume they are non-null.
		createAnnotationLabel();
		createSubtitleLabel();
		createTitleLabel();
		createTypeIconLabel();
        createMessageIconLabel();
        // The inset calculations run after the title, subtitle and annotation labels exist,
        // because they temporarily change those labels' text to measure height.
        setSubtitleInsets();
        setAnnotationLabelInsets();
        createDummyEditingLabel();
		// setTitle also queues a deferred relayout. By the time it runs, the trees from
		// attachParameters exist.
		setTitle(transformNode.getId().toString());
		updateAnnotation();

		// Attach the input and output parameters to the corresponding trees
		attachParameters();

		// This synchronous layout gives the node its size right away. Deferred relayouts from
		// setTitle follow on the event thread.
		layoutNode();
	}

    /**
	 * Detach the model from this representation.
     */
	public void detachModel() {
		// The trees are disposed while the model references are still set. transformModel is
		// nulled last, and the queued relayouts check that field.
		dispose();
		this.transformModel.removeTransformModelChangeListener(this.modelChangeListener);
		this.transformModel = null;
		this.transformNode = null;
		this.disposed = true;
	}

	/**
	 * @return true if detachModel has been called on this node realizer, false if not
	 */
	public boolean isDisposed() {
		return this.disposed;
	}

	/**
	 * Attach the parameter element tree models to this representation
	 */
	protected void attachParameters() {
		final TmParameterTreeModel inputParameterTreeModel =
			new TmParameterTreeModel<>(this.transformNode.getId().toString(),
									  this.transformNode.getSignature(),getInputFilter());
		this.inputTree = new TgNodeParameterTree(this,inputParameterTreeModel,true);

		final TmParameterTreeModel outputParameterTreeModel =
			new TmParameterTreeModel<>(this.transformNode.getId().toString(),
									  this.transformNode.getSignature(),getOutputFilter());
		this.outputTree = new TgNodeParameterTree(this,outputParameterTreeModel,false);
        expandDefault();
	}

    /**
     * Nodes have default expanded elements: the input tree of output nodes and the output tree are
     * expanded to their first level.
     */
    public void expandDefault() {
	    expandDefault(this.inputTree);
	    expandDefault(this.outputTree);
    }

    /**
     * Default trees of nodes may have some expanded elements.
     * @param tree tree to expand default.
     */
    public void expandDefault(final TgNodeParameterTree tree) {
        // Output nodes display their entire parameter list in the input tree.
        if (tree == this.inputTree && this.transformNode instanceof TmOutputNode) {
            this.inputTree.expandFirstLevel();
        // The output tree is always partially expanded.
        } else if (tree == this.outputTree) {
            this.outputTree.expandFirstLevel();
        }
    }

    /**
     * Expand all nodes in both trees.
     */
    public void expandAll() {
        this.inputTree.expandAll();
        this.outputTree.expandAll();
    }

    /**
     * Collapse all nodes in both trees.
     */
    public void collapseAll() {
        this.inputTree.collapseAll();
        this.outputTree.collapseAll();
    }

	/**
	 * Create the label used to indicate the transform type.
	 */
	private void createTypeIconLabel() {
		this.typeIconLabel = createNodeLabel();
		final SmartNodeLabelModel nlModel = new SmartNodeLabelModel();
		this.typeIconLabel.setLabelModel(nlModel);
		this.typeIconLabel.setModelParameter(nlModel
				.createDiscreteModelParameter(4));
		this.typeIconLabel.setIcon(getTypeIcon(false));
		addLabel(this.typeIconLabel);

	}

    private void createMessageIconLabel() {
        this.messageIconLabel = createNodeLabel();
        final SmartNodeLabelModel nlModel = new SmartNodeLabelModel();
        this.messageIconLabel.setLabelModel(nlModel);
        this.messageIconLabel.setModelParameter(nlModel
                .createDiscreteModelParameter(5));
        addLabel(this.messageIconLabel);

    }

	/**
	 * Create the label used for the title of the node.
	 */
	private void createTitleLabel() {
		this.titleLabel = createNodeLabel();
		final SmartNodeLabelModel nlModel = new SmartNodeLabelModel();
		this.titleLabel.setLabelModel(nlModel);
		this.titleLabel.setModelParameter(nlModel
				.createDiscreteModelParameter(3));
		final Font oldFont = this.titleLabel.getFont();
		final Font titleFont = new Font(oldFont.getName(), Font.BOLD, oldFont
				.getSize());
		this.titleLabel.setFont(titleFont);
		addLabel(this.titleLabel);
	}

	/**
	 * Create the label used to display the subtitle.
	 */
	private void createSubtitleLabel() {
		this.subtitleLabel = new TruncatingLabel();
		final SmartNodeLabelModel nlModel = new SmartNodeLabelModel();
		this.subtitleLabel.setLabelModel(nlModel);
		this.subtitleLabel.setModelParameter(nlModel
				.createDiscreteModelParameter(3));
		this.subtitleLabel.setHorizontalTextPosition((byte) 16);
		this.subtitleLabel.setVerticalTextPosition((byte) 2);
		addLabel(this.subtitleLabel);
	}

    private void setSubtitleInsets() {
        // Save the current title, if any.
        final String title = this.titleLabel.getText();

        // Temporarily set the title to something larger to determine (worst case) the title height.
        this.titleLabel.setText("A B C D E F G H I J K L M N O P Q R S T U V W X Y Z");

        final double titleHeight = this.titleLabel.getHeight();

        // Restore the saved title, if any.
        this.titleLabel.setText(title);

        // The subtitle is pushed down by the node's top inset, the title height and 4 pixels of
        // spacing. It shares discrete position 3 with the title, so these insets are what keep the
        // two from overlapping.
        final Insets insets = new Insets((int) (TransformGraphLnF.NODE_INSETS.top + titleHeight + 4),
                                        0, 0, 0);
        this.subtitleLabel.setInsets(insets);
    }

	/**
	 * Create the label used to display the annotation.
	 */
	private void createAnnotationLabel() {
		this.annotationLabel = new TruncatingLabel();
		final SmartNodeLabelModel nlModel = new SmartNodeLabelModel();
		this.annotationLabel.setLabelModel(nlModel);
		this.annotationLabel.setModelParameter(nlModel
				.createDiscreteModelParameter(3));
		this.annotationLabel.setVerticalTextPosition((byte) 2);
		this.annotationLabel.setHorizontalTextPosition((byte) 16);
		addLabel(this.annotationLabel);
	}

    private void setAnnotationLabelInsets() {

        double insetHeight;

        // Base annotation label spacing based on the subtitle height, if any.
        // These labels are horizontally centered.
        final String subtitle = getSubtitle();
        // The annotation goes below the subtitle when there is one, and otherwise directly below
        // the title. Either way it uses a worst-case sample height.
        if (!subtitle.isEmpty()) {
            // Temporarily set the subtitle to something larger to determine (worst case) the label height.
            this.subtitleLabel.setText("A B C D E F G H I J K L M N O P Q R S T U V W X Y Z");

            // Compute the height.
            insetHeight = this.subtitleLabel.getHeight();

            // Restore the saved subtitle, if any.
            this.subtitleLabel.setText(subtitle);

        // Base annotation label spacing based on the title height.
        } else {
            // Save the current title, if any.
            final String title = this.titleLabel.getText();

            // Temporarily set the title to something larger to determine (worst case) the title height.
            this.titleLabel.setText("A B C D E F G H I J K L M N O P Q R S T U V W X Y Z");

            // Compute the height.
            insetHeight = this.titleLabel.getHeight();

            // Restore the saved title, if any.
            this.titleLabel.setText(title);
        }

        // There is a 2-pixel bottom inset here, unlike the subtitle.
        final Insets insets = new Insets((int) (TransformGraphLnF.NODE_INSETS.top + insetHeight + 4),
                                        0, 2, 0);
		this.annotationLabel.setInsets(insets);
	}
	
	/**
	 * Create the label used to display the main title. The title is not displayed
	 * in the tool, the only part of this label that is used is the text editor.
	 * The title is displayed on a different label that the editing taskes places
	 * because of the font weight and size.
	 */
	private void createDummyEditingLabel() {
		this.dummyEditingLabel = createNodeLabel();
		final FreeNodeLabelModel labelModel = new FreeNodeLabelModel();
		this.dummyEditingLabel.setLabelModel(labelModel);
		this.dummyEditingLabel.setModelParameter(labelModel
				.createModelParameter(
                        new OrientedRectangle(0,0, 0, 0), this));

		this.dummyEditingLabel.setVisible(false);
		addLabel(this.dummyEditingLabel);
	}
	
	public NodeLabel getDummyEditingLabel() {
		return this.dummyEditingLabel;
	}
	
	
	
	protected ElementFilter getInputFilter() {
		return this.inputFilter;
	}

	protected ElementFilter getOutputFilter() {
		return this.outputFilter;
	}

	/**
	 * Set the title of the node.
	 *
	 * @param title
	 */
	protected void setTitle(final String title) {
		this.titleLabel.setText(title);
		reLayoutNode();
	}

	/**
	 * Set the sub title label, shortened to the node width if needed.
	 * This also adjusts the location for the annotation to avoid overlapping.
	 *
	 * @param subtitle
	 */
	protected void setSubtitle(@Nullable String subtitle) {
        if (subtitle == null) {
            subtitle = "";
        }

        subtitle = subtitle.trim();

		// Save the full-length subtitle
        this.subtitleLabel.setFullText(subtitle);

		// Handle the case when node width is smaller than the text
        if (this.subtitleLabel.getWidth() > getWidth()) {
            TgNodeRealizer.shortenLabelText(this.subtitleLabel, getWidth());
		}
        setAnnotationLabelInsets();
	}

	/**
	 * Set the Annotation label, shortened to the node width if needed.
	 *
	 * @param annotation
	 */
	protected void setAnnotation(@Nullable String annotation) {
        if (annotation == null) {
            annotation = "";
		}

        annotation = annotation.trim();

		// Save the full-length annotation
        this.annotationLabel.setFullText(annotation);

		// Handle the case when the node width is smaller than the text
        if (this.annotationLabel.getWidth() > getWidth()) {
            TgNodeRealizer.shortenLabelText(this.annotationLabel, getWidth());
		}
	}


	/**
	 * Set the subtitle left icon.
	 *
	 * @param icon
	 */
	protected void setSubtitleIcon(@Nullable final Icon icon) {
		this.subtitleLabel.setIcon(icon);
	}

	/**
	 * Get the current subtitle and return an empty string if there is none.
	 *
	 * @return
	 */
	@NotNull
	protected String getSubtitle() {
		String text = this.subtitleLabel.getText();
		if (text == null) {
			text = "";
		}
		return text.trim();
	}

    /**
	 * Do nothing so that subclasses can override subtitle.
     */
	protected void updateSubtitle() { }

	/**
	 * Update the properties of the annotation to match the current value. An
	 * annotation is shown only if its not empty and if the
	 * {@link UserPreference
	 * preference}
	 * is set to show annotations.
	 */
	protected void updateAnnotation() {
		// Empty or missing annotations, or the preference being switched off, hide the label and
		// clear its text. getHeaderHeight then ignores it.
		if (UserPreference.getShowTransformAnnotations() && this.transformNode.getAnnotation() != null && !this.transformNode.getAnnotation().equals("")) {
			this.annotationLabel.setVisible(true);
			setAnnotation(this.transformNode.getAnnotation());
		} else {
			this.annotationLabel.setVisible(false);
			setAnnotation("");
		}
	}

	@NotNull
	public NodeLabel getTitleLabel() { return this.titleLabel; }

	@NotNull
	public NodeLabel getSubtitleLabel() { return this.subtitleLabel; }

	@NotNull
	public NodeLabel getAnnotationLabel() { return this.annotationLabel; }

	/**
	 * Get the parameter tree for the specified direction and path.
	 *
	 * @param portDirection
	 * @param path
	 * @return
	 */
	@NotNull
	public TgNodeParameterTree getParameterTree(final TmDirection portDirection, @SuppressWarnings("UnusedParameters") @Nullable final PathIdentifier path) {
		assert portDirection == TmDirection.IN || portDirection == TmDirection.OUT;
		final TgNodeParameterTree tree = portDirection == TmDirection.IN ? this.inputTree : this.outputTree;
		return tree;
	}

    /**
     * Return the "previous" tree on the node - that is, the edge pointer in the opposite direction. The
     * active region of the node has a "closed" geometry, with a border connection inputs on the
     * left and outputs on the right. Therefore, the previous tree is always the other tree, no matter
     * what the starting point is.
     * @param parameterTree Parameter tree of context. May be null, in which case returns the hypothetical starting point.
     * @return The previous tree, in cyclic order (from output to input).
     */
    @NotNull
	public TgNodeParameterTree getPreviousParameterTree(@SuppressWarnings("UnusedParameters") @Nullable final TgNodeParameterTree parameterTree) {
        return getNextParameterTree(parameterTree);
	}

    /**
     *  Return the default starting tree of the node - generally the inputs.
     * @param parameterTree Parameter tree of context. May be null, in which case returns the hypothetical starting point.
     * @return The next tree, in cyclic order (from input to output).
     */
    @NotNull
	public TgNodeParameterTree getNextParameterTree(@Nullable final TgNodeParameterTree parameterTree) {
	    // There are exactly two trees, so the next tree swaps input to output and anything else,
	    // including null or the output tree, becomes the input tree. That is why every previous
	    // and next variant returns the same thing.
	    if (parameterTree == this.inputTree) {
            return this.outputTree;
        }
    	return this.inputTree;
	}

    /**
     * Return the "previous" input tree on the node - that is, the edge pointer in the opposite output direction. The
     * active region of the node has a "closed" geometry, with a border connection inputs on the
     * left and outputs on the right.
     * @param parameterTree Parameter tree of context. May be null, in which case returns the hypothetical starting point.
     * @return The previous input tree, in cyclic order.
     */
    @NotNull
	public TgNodeParameterTree getPreviousInputParameterTree(@Nullable final TgNodeParameterTree parameterTree) {
        return getNextParameterTree(parameterTree);
	}

    /**
     * Return the "next" output tree on the node - that is, the edge pointer in the opposite input direction. The
     * active region of the node has a "closed" geometry, with a border connection inputs on the
     * left and outputs on the right.
     * @param parameterTree Parameter tree of context. May be null, in which case returns the hypothetical starting point.
     * @return The next output tree, in cyclic order.
     */
    @NotNull
	public TgNodeParameterTree getNextOutputParameterTree(@Nullable final TgNodeParameterTree parameterTree) {
        return getNextParameterTree(parameterTree);
	}

	/**
	 * Get the port for the specified path and direction. The port is the a
	 * visual representation of a selection.
	 *
	 * @param portDirection
	 * @param path
	 * @return
	 */
	@Nullable
	public TgNodePort getPort(@NotNull final TmDirection portDirection,
                              @Nullable final PathIdentifier path) {
		final TgNodeParameterTree tree = getParameterTree(portDirection, path);
        // The path is not used to choose the tree, so which tree is used depends only on the
        // direction.
        return tree.getPort(path);
	}

	/**
	 * Add a constant value to the specified link.
	 *
	 * @param assignLink
	 */
	public void addConstantPort(final TmAssignLink assignLink) {
		final TgNodeParameterTree tree = getParameterTree(TmDirection.IN, assignLink
				.getTargetPath());
		tree.setPortValue(assignLink);
	}

    @NotNull
    public TgConstantPort addBlankConstantPort(@NotNull final ElementWrapper element) {
        final TgNodeParameterTree tree = getParameterTree(TmDirection.IN, element.getPath());
        // A single space is the placeholder value for a new constant port.
        return tree.setPortValue(element.getPath(), " ");
    }

	/**
	 * Remove a constant value from the specified link.
	 *
	 * @param link
	 */
	public void removeConstantPort(@NotNull final TmLink link) {
		final TgNodeParameterTree tree = getParameterTree(TmDirection.IN, link
				.getTargetPath());
		tree.unsetPortValue(link.getTargetPath());
	}

	/**
	 * Bind the edge to the port for the specified direction and path, expanding the tree to show it if needed.
	 */
	public void bindEdgeToPort(final TgLinkRealizer edgeRealizer,
			final TmDirection portDirection, final PathIdentifier path) {
		final TgNodeParameterTree tree = getParameterTree(portDirection, path);
        TgNodePort port = tree.getPort(path);
        // If the port isn't visible yet, its branch is expanded. If it still can't be made
        // visible, the edge is left unbound.
        if (port == null) {
            port = tree.expandToShow(path);
        }

        // In a some cases, expandToShow does not return a port.
        if (port != null) {
            // An IN port receives the edge's target end, and an OUT port receives its source end.
            if (portDirection == TmDirection.IN) {
                port.bindTargetPort(edgeRealizer);
            } else {
                port.bindSourcePort(edgeRealizer);
            }
        }
	}

	/**
	 * This should be called when the realizer is no longer being used, for
	 * example
	 * when a node is delete from a {@link com.telrator.ui.modeler.view.transform.graph.TransformGraph
	 * graph}.
	 */
	protected void dispose() {
		this.inputTree.dispose();
		this.outputTree.dispose();
	}

	private final List<Object> fixedObjects = new ArrayList<>();

	public void reLayoutNode() {
		SwingUtilities.invokeLater(new Runnable() {
            // Each request takes a sequence number when it is queued, not when it runs; run()
            // compares that number against nextReLayoutRequestToProcess to drop stale requests.
            final long reLayoutRequestId;{
                this.reLayoutRequestId = TgNodeRealizer.this.reLayoutRequestCount.getAndIncrement();
            }

            @Override
			public void run() {
                // Any request queued before the last completed relayout is skipped. Its result
                // would only be overwritten by the layout that already ran.
                if (this.reLayoutRequestId < TgNodeRealizer.this.nextReLayoutRequestToProcess) {
                    // newer relayout requests have been processed immediately so that do not bother doing this request
                    // anymore (it's too old and its results would be overwritten immediately by processed newer request anyway).
                    return;
                }
                // The realizer may have been detached between queueing and running. detachModel
                // nulls transformModel, so the deferred work stops here instead of touching a
                // disposed node.
                if (TgNodeRealizer.this.transformModel == null) {
                    return;
                }

				layoutNode();
				// fixedObjects is reused across runs, so it must be cleared first. Otherwise edges
				// fixed by an earlier relayout would stay pinned.
				TgNodeRealizer.this.fixedObjects.clear();
				fixLinkEndPoints(TgNodeRealizer.this.fixedObjects);
				// The node itself is pinned as well, so the incremental layout moves the other
				// elements around it rather than moving it.
				TgNodeRealizer.this.fixedObjects.add(getNode());
				repaint();
				// layout graph immediately - working in EDT and resulting (probably) in a performance
                // drop since incremental layout is started many times but if we do not do this immediately
                // then it "seems" EDT is "faster" than Yfiles layouter and following happens:
                // 1) relayout nodes are requested
                // 2) "clean" layout is performed after update() finishes (in Graph2DView) - nothing pending
                // 3) postRepaint() is called (results of step 1)
                // 4) incremental layout is not scheduled so that other "fixedObjects" remain on the same locations - yfiles is "faster" then
                // 5) another requests may come while #4 is true (if they are close enough)
                // 6) cleanup of cached activeRegions is never called.
                ((TransformGraph)getNode().getGraph()).getTransformGraphView().performIncrementalLayoutImmediately(
                                TgNodeRealizer.this.fixedObjects.toArray());

                if (TgNodeRealizer.this.reLayoutRequestCount == null) { //shutdown
                    return;
                }
                // this incremental layout was already done so if positioning of other nodes caused
                // that some more requests came, those should be dropped.
                TgNodeRealizer.this.nextReLayoutRequestToProcess = TgNodeRealizer.this.reLayoutRequestCount.get();
			}
		});
	}

	private void fixLinkEndPoints(final List<Object> fixedLinks) {
		final Node node = getNode();
		if (node == null) {
			return;
		}
		final TransformGraph graph = (TransformGraph)node.getGraph();
		if (graph == null) {
			return;
		}

		// Using a Set in order to eliminate duplicates
		final Set<TmLink> targetLinks = this.transformNode.getTargetLinks();
		final Set<TmLink> sourceLinks = this.transformNode.getSourceLinks();

		final Set<TmLink> links = new HashSet<>();
		if (targetLinks != null) {
			links.addAll(targetLinks);
		}
		if (sourceLinks != null) {
			links.addAll(sourceLinks);
		}
		for (final TmLink link : links) {
			final TgLinkRealizer linkRealizer = graph.getLinkRealizer(link);
			if (linkRealizer != null) {
				// Only edges whose end points actually changed are passed on as fixed objects for
				// the incremental layout.
				if (linkRealizer.fixEndPoints()) {
					fixedLinks.add(linkRealizer.getEdge());
				}
			}
		}
	}

    public double getHeaderHeight() {
        double height = 0;

        height += this.titleLabel.getHeight() + TransformGraphLnF.NODE_INSETS.top;

        final String subtitle = getSubtitle();
        final double subtitleHeight = subtitle.isEmpty() ? 0 : this.subtitleLabel.getHeight();

        if (!subtitle.isEmpty()) {
            // A non-empty subtitle replaces the title-based height instead of adding to it. The
            // subtitle's insets already include the title height (see setSubtitleInsets), so the
            // label's height spans the whole header.
            height = subtitleHeight + TransformGraphLnF.NODE_INSETS.top;
        }
        if (!this.annotationLabel.getText().isEmpty()) {
            // The annotation takes precedence in the same way, because its insets sit below the
            // subtitle or title (see setAnnotationLabelInsets).
            height = this.annotationLabel.getHeight() + TransformGraphLnF.NODE_INSETS.top;
        }

        // Allow some space beneath parameter tree labels.
        height += 4;

        return height;
    }

	/**
	 * Layout of the trees
	 */
	public void layoutNode() {
		double titleWidth = this.titleLabel.getWidth();
        if (this.typeIconLabel.getIcon() != null) {
            titleWidth += this.typeIconLabel.getIcon().getIconWidth();
        }
        if (this.messageIconLabel.getIcon() != null) {
            titleWidth += this.messageIconLabel.getIcon().getIconWidth();
        }

		// Update the subtitle AFTER the node will be large enough to hold the
		// found subtitle.
		updateSubtitle();
        updateAnnotation();

        // Known height below header/title area.
        final double headerBottom = getHeaderHeight();

        // Width of the label areas (title and subtitle) - to be updated below.
        double headerWidth = titleWidth + 15;

        // Before attachParameters has run, only the labels are refreshed and the size is left
        // unchanged.
        if (this.inputTree == null || this.outputTree == null) {
            return;
        }

        // Get preferred sizes of the input and output trees, given no constraints.
        final double inputTreeWidth     = this.inputTree.getPreferredWidth();
        final double outputTreeWidth    = this.outputTree.getPreferredWidth();
        double inputOutputWith = inputTreeWidth + outputTreeWidth + 4;

        double inputFinalWidth = inputTreeWidth;
        double outputFinalWidth = outputTreeWidth;

        final Rectangle2D.Double inputTreeBounds = getTreeBounds(this.inputTree);
        final Rectangle2D.Double outputTreeBounds = getTreeBounds(this.outputTree);

        // If desired width is greater than max, then do layout.
        final int maxNodeWidth = UserPreference.getTransformNodeWidth();
        if (inputOutputWith > maxNodeWidth) {
            // The space is split evenly, and whatever one side doesn't need goes to the other.
            // Example: max 404 gives 200 per side; if the input tree only needs 150, the output
            // tree may grow to 250.
            double maxInputWidth = (maxNodeWidth - 4) / 2;
            double maxOutputWidth = maxInputWidth;
            if (inputTreeWidth < maxInputWidth) {
                maxOutputWidth += maxInputWidth - inputTreeWidth;
            }
            else if (outputTreeWidth < maxOutputWidth) {
                maxInputWidth += maxOutputWidth - outputTreeWidth;
            }

            inputFinalWidth = this.inputTree.setMaxWidth(maxInputWidth);
            outputFinalWidth = this.outputTree.setMaxWidth(maxOutputWidth);

            inputOutputWith = inputFinalWidth + outputFinalWidth + 4;
        }

        double width = Math.max(headerWidth, inputOutputWith);
        width += TransformGraphLnF.NODE_INSETS.left + TransformGraphLnF.NODE_INSETS.right;
        final double treeTop = headerBottom;  // top of input, output trees

        // Update the height of the node based on height of trees.
        double height = headerBottom;
        final double inputTreeHeight  = this.inputTree.getHeight();
        final double outputTreeHeight = this.outputTree.getHeight();

        // The align trees along top, input left, output right.
        inputTreeBounds.x = 0;
        inputTreeBounds.y = treeTop;
        inputTreeBounds.width = inputFinalWidth;
        inputTreeBounds.height = inputTreeHeight;

        // The right edge is computed from the final node width, including the minimum width
        // applied below, and the new output tree width.
        outputTreeBounds.x = Math.max(width, TransformGraphLnF.NODE_MINIMUM_WIDTH) - outputFinalWidth;
        outputTreeBounds.y = treeTop;
        outputTreeBounds.width = outputFinalWidth;
        outputTreeBounds.height = outputTreeHeight;

        final double parameterHeight = Math.max(inputTreeHeight, outputTreeHeight);
        height += parameterHeight;

        height += TransformGraphLnF.NODE_INSETS.bottom;

        // Set a minimum node size.
        width = Math.max(width,TransformGraphLnF.NODE_MINIMUM_WIDTH);
        height = Math.max(height,TransformGraphLnF.NODE_MINIMUM_HEIGHT);

        setSize(width, height);

        // Update the width of subtitle, annotation labels with new node width.
        updateSubtitle();
        updateAnnotation();

        this.inputTree.layoutPorts(treeTop);
        this.outputTree.layoutPorts(treeTop);
	}

	/**
	 * Shorten the end of a label so it will fit inside a specified width. The
	 * end of label is replaced with "...".
	 *
	 * @param label
	 * @param maxWidth
	 */
	public static void shortenLabelText(final YLabel label, final double maxWidth) {
		// The ellipsis is appended first, and then 4 characters are removed per step, which drops
		// one original character plus the old "...". Example: "abcdef..." becomes "abcde...". The
		// loop stops at 4 characters, so the label can still end up wider than maxWidth.
		label.setText(label.getText() + "...");
		int iconWidth = 0;
		if (label.getIcon() != null) {
			iconWidth = label.getIcon().getIconWidth();
		}
		while ((label.getWidth() + iconWidth) > maxWidth && label.getText().length() > 4) {
			final String prevText = label.getText();
			label.setText(prevText.substring(0, prevText.length() - 4) + "...");
		}
	}

	/**
	 * Update the value of one of the expressions in the node.
	 *
	 * @param element
	 */
	public void updateElement(@NotNull final ElementWrapper element) {
		this.inputTree.updatePort(element.getPath());
		this.outputTree.updatePort(element.getPath());
	}

    private void dumpNodesPorts(final String title, final TmDirection portDirection, final List<TgNodePort> portList,
                                final List<? extends ElementWrapper> elements,
                                final ElementWrapper element1, final ElementWrapper element2) {
        final StringBuilder builder = new StringBuilder();
        builder.append("--------------------------\n");
        builder.append(title);
        builder.append("Node: "   ).append(this.transformNode  ).append("\n");
        builder.append("Swapping: " ).append(element1).append(" with ").append(element2).append("\n");
        builder.append("--------------------------\n");
        builder.append("Inputs@").append(System.identityHashCode(this.inputTree)).append(": ").append(this.inputTree.getPorts()).append("\n");
        builder.append("Outputs@").append(System.identityHashCode(this.outputTree)).append(": ").append(this.outputTree.getPorts()).append("\n");
        builder.append("PortList@").append(System.identityHashCode(portList)).append(": ").append(portList).append("\n");
        builder.append("PortDir: ").append(portDirection).append("\n");
        builder.append("\n");
        builder.append("Model Elements: ").append(elements).append("\n");
        System.out.print(builder);
    }

	public TgNodeParameterTree getInputTree() {
		return this.inputTree;
	}

	public TgNodeParameterTree getOutputTree() {
		return this.outputTree;
	}

	public Icon getTypeIcon(final boolean selected) {
		return TransformGraphLnF.getIcon(this.tmNodeType, selected);
	}

	@Override
	public Icon getPaletteIcon() {
		return TransformGraphLnF.getPaletteIcon(this.tmNodeType, false);
	}

	@Override
	public Icon getSelectedIcon() {
		return TransformGraphLnF.getPaletteIcon(this.tmNodeType, true);
	}

	@Override
	public String getPaletteTooltip() {
		return null;
	}

	@Override
	public String getPaletteDisplayName() {
		return null;
	}

	@Override
    public void setSelected(final boolean selected) {
        super.setSelected(selected);
    }

	@NotNull
	public Color getTitleColor() {
		return TransformGraphLnF.getTmNodeColor(this.tmNodeType);
	}

	/**
	 * Locate a port based on world x and y coordinates. That is a location
	 * unaffected by current view port.
	 *
	 * @param worldX
	 *            Location in world coordinates.
	 * @param worldY
	 *            Location in world coordinates.
	 * @return The port at the specified location, null if none.
	 */
	public NodePort getPortAt(final double worldX, final double worldY) {
		final List<TgNodeParameterTree> parameterTrees = new ArrayList<>();
		parameterTrees.add(this.inputTree);
		parameterTrees.add(this.outputTree);
		for (final TgNodeParameterTree parameterTree : parameterTrees) {
			if (parameterTree != null) {
				final TgNodePort port = parameterTree.getPortAt(worldX, worldY);
				if (port != null) {
					return port;
				}
			}
		}
		return null;
	}

	@NotNull
	public NodeLabel getTypeIconLabel() {
		return this.typeIconLabel;
	}

    /**
     * Returns true if this node is the focused element of the view.
     * @return True if this node is focused.
     */
    public boolean isFocused() {
        // getNode() is expected to be non-null here. Only the graph is checked for null.
        final TransformGraph graph = (TransformGraph)getNode().getGraph();
        if (graph == null) {
            return false;
        }
        final TransformGraphView view = graph.getTransformGraphView();
        return view.getFocusedElement() == this;
    }

    /**
     * Returns true if the given parameter tree is the focused element of the view.
     * @return True if the parameter tree is focused.
     */
    public boolean isFocused(final TgNodeParameterTree parameterTree) {
        final TransformGraph graph = (TransformGraph)getNode().getGraph();
        if (graph == null) {
            return false;
        }
        final TransformGraphView view = graph.getTransformGraphView();
        return view.getFocusedElement() == parameterTree;
    }

    /**
     * Updates all ports of the node - it will rebind the tree to the model and update the
     * ports text for each node. Should be called when a node (ElementWrapper is renamed and ports
     * should be renamed too -> toString() of ElementWrapper is changed)
     */
    public void updateAllPorts() {
        this.inputTree.updateAllPorts();
        this.outputTree.updateAllPorts();
        reLayoutNode();
    }

    /**
     * Nested class to process model changes - connected with transform model.
     */
    private class MyTransformModelChangeListener extends TransformModelChangeAdapter {
        /**
         * Called after a transform model changes
         * @param model Transform model changed.
         * @param propertyChangeEvent Event from the transform model.
         */
        public void modelChanged(@NotNull final TransformModel model, @Nullable final PropertyChangeEvent propertyChangeEvent) {
            // A null event carries no property name, so it is ignored.
            if (propertyChangeEvent == null)
                return;

            // Handle specific model events if they affect the node representation.
            if (propertyChangeEvent.getPropertyName().equals("namespaceprefix")) {
                updateAllPorts(); // it may replace all elements' toString()
            }
        }

		public void modelValidated(final TransformModel transformModel, final TmValidationState validationState) {
			// Handle validation messages, if the worst one corresponds to this node representator. TODO: handle links
            final Severity severity = validationState.getWorstMessageSeverityForSource(TgNodeRealizer.this.transformNode);
			final Icon messageIcon = IconUtil.getSeverityIcon(severity);
			TgNodeRealizer.this.messageIconLabel.setIcon(messageIcon);
		}
	}
}
