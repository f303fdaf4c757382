/*
 * Generic base for composite service tree nodes, built on a folder root node typed by its
 * NSCompositeService resource. It adds no behaviour of its own; it only marks subclasses as able
 * to be opened, closed, copied, cut, pasted into, deleted, moved and renamed.
 */
package com.telrator.ui.modeler.editor.compositedatasource;

import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.modeler.editor.foldereditor.FolderRootNode;
import com.telrator.ui.modeler.ns.NSCompositeService;

public abstract class CompositeServiceNode<R extends NSCompositeService> extends FolderRootNode<R>
	implements Closable, Copiable, Cuttable, Deletable, Movable, Openable, PasteHandler, Renamable
{
	public CompositeServiceNode(R res)
    {
        super(res);
    }
}
