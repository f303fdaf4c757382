/*
 * Text area that accepts drag-and-drop of tree elements carrying the source-element flavor and
 * hands table, procedure and link nodes to its owning ScriptTextView through addText. Since
 * okToDrop accepts every location, all filtering happens in accept. Drops are ignored while the
 * view reports its operation disabled, and other node types are dropped silently.
 */
package com.telrator.ui.modeler.view.scripttext;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.draganddrop.IDropTarget;
import com.telrator.ui.common.draganddrop.IDropTargetJavaComponent;
import com.telrator.ui.common.draganddrop.IDropTargetListener;
import com.telrator.ui.common.draganddrop.MDropTarget;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.tree.DbTreeCommon;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

import javax.swing.JTextArea;

public class ScriptTextArea extends JTextArea implements IDropTarget, IDropTargetListener, IDropTargetJavaComponent
{
  private MDropTarget dropTarget = new MDropTarget(this, this);

  private ScriptTextView parent = null;


  public ScriptTextArea(ScriptTextView par)
  {
    super();
    parent = par;
  }

  @Override
  public boolean okToDrop(Component component, Point point)
  {
    return true;
  }

  @Override
  public DataFlavor getDataFlavor()
  {
    return DbTreeCommon.SOURCE_ELEMENT_FLAVOR;
  }

  @Override
  public Component getJavaComponent()
  {
    return this;
  }

  @Override
  public void accept(Component component, Point point, Object object)
  {
    // Checked before the busy state is set, so a disabled view returns without toggling it.
    if (!parent.isEnableOp())
    {
      return;
    }

    try
    {
      // The busy state is set before handling and cleared in finally, so it is reset even if
      // addText throws.
      Application.getApplication().makeBusy(true);
      if (object instanceof NamespaceNode)
      {
        NamespaceNode node = (NamespaceNode) object;
        if (node instanceof TableNode || node instanceof ProcedureNode || node instanceof LinkNode)
        {
          parent.addText(node, false);
        }
      }
    }
    finally
    {
      Application.getApplication().makeBusy(false);
    }
  }
}
