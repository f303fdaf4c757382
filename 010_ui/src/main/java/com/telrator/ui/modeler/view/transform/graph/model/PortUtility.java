package com.telrator.ui.modeler.view.transform.graph.model;

import com.telrator.ui.modeler.view.transform.graph.TransformGraphLnF;

import org.jetbrains.annotations.Nullable;

import y.view.NodePort;

/**
 * Singleton containing utility functions for ports.
 */
public class PortUtility {
    /**
     * Eager instance; building it runs createPortConfigurations once.
     */
    private final static PortUtility instance = new PortUtility();

    /**
     * Public, so any further instance runs the port configuration setup again.
     */
    public PortUtility() {
        TransformGraphLnF.createPortConfigurations();
    }

    public static PortUtility getInstance() {
        return instance;
    }

    /**
     * Nodeport is a target port if its configuration is named "INPUT_PORT".
     *
     * @param nodePort the node port, can be <code>null</code>
     * @return <code>true</code> if node port is a target port; <code>false</code> if it is not or is <code>null</code>
     */
    public static boolean isInput(@Nullable NodePort nodePort) {
        if (nodePort == null) {
            return false;
        }
        // Equals is called on the literal, so a null configuration simply yields false.
        return "INPUT_PORT".equals(nodePort.getConfiguration());
    }

    /**
     * Nodeport is a source port if its configuration is named "OUTPUT_PORT".
     *
     * @param nodePort the node port, can be <code>null</code>
     * @return <code>true</code> if node port is a source port; <code>false</code> if it is not or is <code>null</code>
     */
    public static boolean isOutput(@Nullable NodePort nodePort) {
        if (nodePort == null) {
            return false;
        }
        return "OUTPUT_PORT".equals(nodePort.getConfiguration());
    }
}
