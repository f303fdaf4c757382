/*
 * Wraps an NSMetrics resource as a policy tree node; getMetrics casts the stored resource back to
 * NSMetrics.
 */
package com.telrator.ui.modeler.editor.metrics;

import com.telrator.ui.modeler.editor.policy.PolicyNode;
import com.telrator.ui.modeler.ns.NSMetrics;

public class MetricsNode extends PolicyNode {

    public MetricsNode(NSMetrics res) {
        super(res);
    }

    public NSMetrics getMetrics() {
        return (NSMetrics)getResource();
    }
}
