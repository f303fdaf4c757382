/*
 * A workspace tree node for a cache policy; its behaviour comes from PolicyNode, and the
 * interfaces mark it as closable, copiable, cuttable, deletable, movable, openable, renamable, a
 * paste target and a menu provider.
 */
package com.telrator.ui.modeler.editor.cachepolicy;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.policy.PolicyNode;
import com.telrator.ui.modeler.ns.NSCacheGroup;

/**
 * Purpose: implements all policy node action in workspace panel.
 */
public class CachePolicyNode extends PolicyNode
        implements Closable, Copiable, Cuttable, Deletable,
        Movable, Openable, PasteHandler,
        Renamable, MenuProvider {

    public CachePolicyNode(NSCacheGroup res) {
        super(res);
    }

    /**
     * Get the CachePolicy res
     * @return NSCacheGroup
     */
    public NSCacheGroup getCachePolicy() {
        // The cast relies on getResource returning the NSCacheGroup handed to the constructor.
        return (NSCacheGroup) getResource();
    }
}
