package com.telrator.ui.modeler.view.transform.graph.model;

import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.common.transform.model.node.TmCastNode;
import com.telrator.common.transform.model.node.TmExpressionNode;
import com.telrator.common.transform.model.node.TmInputNode;
import com.telrator.common.transform.model.node.TmInvokeFunctionNode;
import com.telrator.common.transform.model.node.TmInvokeResourceNode;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmMergeNode;
import com.telrator.common.transform.model.node.TmNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.common.transform.model.node.TmSwitchNode;
import com.telrator.common.transform.model.node.TmUnionNode;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;
import com.telrator.ui.modeler.view.transform.graph.edge.TgLinkRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgCastNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgExpressionNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgInvertedSignatureNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgInvokeResourceNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgLoopControlNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgMergeNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgModelNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgQueryNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgSwitchNodeRealizer;
import com.telrator.ui.modeler.view.transform.graph.node.TgUnionNodeRealizer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import y.view.EdgeRealizer;
import y.view.GenericNodeRealizer;
import y.view.NodeRealizer;

/**
 * Containers for all node and edge types.
 */
public class NodeEdgeRegistry {

    /**
     * Eager singleton; its constructor fills the registry once, when the class is loaded.
     */
    private final static NodeEdgeRegistry instance = new NodeEdgeRegistry();
    private ArrayList<NodeRealizer> nodeRealizerList = new ArrayList<NodeRealizer>();
    private Map<Class<? extends TmNode>, TgNodeRealizer> nodeRealizerMap = new HashMap<Class<? extends TmNode>, TgNodeRealizer>();
    /**
     * Shared prototype; callers only ever get copies of it, so it is never styled directly.
     */
    private static TgLinkRealizer linkRealizerTemplate = new TgLinkRealizer();

    private NodeEdgeRegistry() {
        registerNodeRealizers();
    }

    @NotNull
    public static TgNodeRealizer createAndAttachNodeRealizer(TmNode tmNode) {
        // Lookup is by the exact runtime class, so a subclass of a registered node type throws
        // IllegalArgumentException.
        TgNodeRealizer realizer = NodeEdgeRegistry.createNodeRealizer((Class<? extends TmNode>) tmNode.getClass());
        realizer.attachModel(tmNode.getModel(), tmNode);
        return realizer;
    }

    /**
     * Creates a copy (preferably a deep copy) of the {@link NodeRealizer} for the given formsmodel node class.
     *
     * @param formsModelNodeClass the node class
     * @return copy of the node realizer for the given node class
     */
    @NotNull
    public static TgNodeRealizer createNodeRealizer(Class<? extends TmNode> formsModelNodeClass) {
        TgNodeRealizer realizer = instance.nodeRealizerMap.get(formsModelNodeClass);
        if (realizer == null) {
            throw new IllegalArgumentException("Can't create node realizer for " + formsModelNodeClass);
        }
        // Returns a copy so that each graph node gets its own realizer while the registered
        // prototype stays untouched.
        return (TgNodeRealizer)realizer.createCopy();
    }

    /**
     * Returns a copy (preferably a deep copy) of the {@link EdgeRealizer}.
     * @param linkType the type of link to create; this is needed by the created link because it modifies
     * its style attributes based on the link type
     * @return the link realizer
     */
    public static TgLinkRealizer createEdgeRealizer(Class<? extends TmLink> linkType) {
        EdgeRealizer edgeRealizer = linkRealizerTemplate.createCopy();
        // Only a TgLinkRealizer copy is expected; any other type trips the assertion, and null is
        // returned when assertions are disabled.
        if (edgeRealizer instanceof TgLinkRealizer) {
            TgLinkRealizer linkRealizer = (TgLinkRealizer)edgeRealizer;
            TransformGraphLnF.applyLinkRealizerStyle(linkRealizer, linkType);
            return linkRealizer;
        } else {
            assert false;
        }
        return null;
    }

    /**
     * Returns all the {@link NodeRealizer} objects (preferably model prototypes) in a list.
     *
     * @return the list of all realizers
     */
    public static ArrayList<NodeRealizer> getAllNodeRealizers() {
        // Returns the live list, so changes made by callers change the registry. It holds only
        // realizers registered as palette members.
        return instance.nodeRealizerList;
    }

    /**
     * Populates the node realizer registry.
     */
    private void registerNodeRealizers() {

        // A single painter instance is shared by every registered configuration.
        GenericNodeRealizer.Painter painter = TransformGraphLnF.getDefaultPainter();

        registerNodeRealizer(TmInputNode.class, TgInvertedSignatureNodeRealizer.class, painter, false);
        registerNodeRealizer(TmInvokeFunctionNode.class, TgNodeRealizer.class, painter, false);
        registerNodeRealizer(TmOutputNode.class, TgInvertedSignatureNodeRealizer.class, painter, false);
        // TransformModel is registered under the same key type as nodes, so the model itself can
        // also be drawn as a node.
        registerNodeRealizer(TransformModel.class, TgModelNodeRealizer.class, painter, false);
        registerNodeRealizer(TmInvokeResourceNode.class, TgInvokeResourceNodeRealizer.class, painter, true);
        registerNodeRealizer(TmQueryNode.class, TgQueryNodeRealizer.class, painter, true);
        registerNodeRealizer(TmLoopControlNode.class, TgLoopControlNodeRealizer.class, painter, true);
        registerNodeRealizer(TmExpressionNode.class, TgExpressionNodeRealizer.class, painter, true);
        registerNodeRealizer(TmCastNode.class, TgCastNodeRealizer.class, painter, true);
        registerNodeRealizer(TmSwitchNode.class, TgSwitchNodeRealizer.class, painter, true);
        registerNodeRealizer(TmMergeNode.class, TgMergeNodeRealizer.class, painter, false);
        registerNodeRealizer(TmUnionNode.class, TgUnionNodeRealizer.class, painter, true);
    }

    /**
     * Creates a new realizer for the given formsModelNodeClass and registers it.
     * @param formsModelNodeClass the model class, used as the realizer identifier (key)
     * @param realizerClass node realizer class to instantiate for the given model type.
     * @param painter painter instance that the registered node realizers should use.
     * This painter instance will be shared among different realizer instances so
     * the painter must not hold unique state!
     */
    private void registerNodeRealizer(Class<? extends TmNode> formsModelNodeClass,
            final Class<? extends NodeRealizer> realizerClass, GenericNodeRealizer.Painter painter, boolean paletteMove) {
        GenericNodeRealizer.Factory gnrFactory = GenericNodeRealizer.getFactory();
        Map<Class, Object> confMap = gnrFactory.createDefaultConfigurationMap();
        confMap.put(GenericNodeRealizer.Painter.class, painter);
        // The configuration name is the model class name, and the same string is passed to the
        // realizer below, so the realizer picks up this configuration.
        gnrFactory.addConfiguration(formsModelNodeClass.getName(), confMap);

        //add already configured node to Registry
        TgNodeRealizer realizer;
        String axmlIdentifier = formsModelNodeClass.getName();
        try {
            // Only the plain TgNodeRealizer needs the model class passed in; each subclass fixes
            // its own model class in a one-argument constructor.
            if (TgNodeRealizer.class.equals(realizerClass)) {
                Constructor constructor =
                    realizerClass.getConstructor(String.class, Class.class);
                realizer = (TgNodeRealizer) constructor.newInstance(axmlIdentifier, formsModelNodeClass);
            } else {
                Constructor constructor = realizerClass.getConstructor(String.class);
                realizer = (TgNodeRealizer) constructor.newInstance(axmlIdentifier);
            }
            registerNodeRealizer(formsModelNodeClass, realizer, paletteMove);
        } catch (Throwable e) {
            Utility.handleException(e);
        }
    }

    /**
     * Registers the realizer with the registry.
     * @param key the model class, used as the realizer identifier (key)
     * @param nodeRealizer the realizer to register
     */
    private void registerNodeRealizer(Class<? extends TmNode> key, TgNodeRealizer nodeRealizer, boolean isPaletteMember) {
        // Registering the same key again replaces the map entry but leaves the earlier palette
        // entry in the list.
        nodeRealizerMap.put(key, nodeRealizer);
        if (isPaletteMember) {
            nodeRealizerList.add(nodeRealizer);
        }
    }
}
