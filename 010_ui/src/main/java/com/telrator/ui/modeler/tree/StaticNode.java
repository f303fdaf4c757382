/*
 * A CsNode subtype holding static contents, whose constructors only pass their arguments on to
 * CsNode.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.common.node.CsNode;

public class StaticNode extends CsNode {

    public StaticNode() {
        super();
    }

    public StaticNode(Object staticContents) {
        super(staticContents);
    }

    public StaticNode(Object staticContents, boolean bFlag) {
        super(staticContents, bFlag);
    }

}
