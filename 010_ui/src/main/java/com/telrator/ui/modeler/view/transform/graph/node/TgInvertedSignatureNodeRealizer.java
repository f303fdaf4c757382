/*
 * Realizer for an inverted-signature transform node, where the input and output sides of the
 * signature trade places. The input side uses the inherited output filter and the output side uses
 * the inherited input filter. The exceptions are that an input node gets blockAllFilter for its
 * inputs and an output node gets blockAllFilter for its outputs.
 */
package com.telrator.ui.modeler.view.transform.graph.node;

import com.telrator.common.transform.model.node.TmInputNode;
import com.telrator.common.transform.model.node.TmInvertedSignatureNode;
import com.telrator.common.transform.model.node.TmOutputNode;
import com.telrator.ui.modeler.view.transform.parameter.ElementFilter;

import y.view.NodeRealizer;

public class TgInvertedSignatureNodeRealizer extends TgNodeRealizer {
	
	private TgInvertedSignatureNodeRealizer inverseNodeRealizer;
    
    public TgInvertedSignatureNodeRealizer(String transformNodeClassName) {
        super(transformNodeClassName, TmInvertedSignatureNode.class);
    }
    
	public TgInvertedSignatureNodeRealizer(NodeRealizer r) {
	    super(r);
	    // Only a realizer of this same class carries a partner realizer. Copying from any other
	    // NodeRealizer leaves inverseNodeRealizer null, and the copy shares the partner reference
	    // rather than copying the partner.
	    if (r instanceof TgInvertedSignatureNodeRealizer) {
	        TgInvertedSignatureNodeRealizer other = (TgInvertedSignatureNodeRealizer)r;
	        this.inverseNodeRealizer = other.inverseNodeRealizer;
	    }
	}
    
	@Override  // NodeRealizer
	public NodeRealizer createCopy(NodeRealizer r) {
		return new TgInvertedSignatureNodeRealizer(r);
	}
	
	public void setInverseNodeRealizer(TgInvertedSignatureNodeRealizer inverseNodeRealizer) {
	    this.inverseNodeRealizer = inverseNodeRealizer;
	}
	
	@Override
    protected ElementFilter getInputFilter() {
        // A TmInputNode has its input side set to blockAllFilter. Every other node takes the
        // output filter here.
        if (transformNode instanceof TmInputNode) {
            return blockAllFilter;
        }
        return outputFilter;
    }
	
	@Override
    protected ElementFilter getOutputFilter() {
        // This mirrors getInputFilter: a TmOutputNode gets blockAllFilter, and any other node
        // takes the input filter.
        if (transformNode instanceof TmOutputNode) {
            return blockAllFilter;
        }
        return inputFilter;
    }
	
}
