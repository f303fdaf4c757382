/*
 * Container node for an NSDomain resource that differs from ContainerNode only by showing the
 * domain icon.
 */
package com.telrator.ui.modeler.tree;

import com.telrator.ui.modeler.editor.foldereditor.ContainerNode;
import com.telrator.ui.modeler.ns.NSDomain;
import com.telrator.ui.modeler.utility.IconUtil;

public class DomainNode extends ContainerNode
   {

   public DomainNode(NSDomain res)
      {
      super(res);
      setIcon(IconUtil.getIcon("modeler/node/domain.png"));
      }

   }
