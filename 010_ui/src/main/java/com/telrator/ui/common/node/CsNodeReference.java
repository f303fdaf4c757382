package com.telrator.ui.common.node;

/**
 *  Holds a reference to a node so that a plain object rather than
 *  the node itself is put on the clipboard.
 */
public class CsNodeReference {
   /**
    * Not serialized, so a deserialized reference has a null node.
    */
   transient CsNode node;

   public CsNodeReference(CsNode node) {
      this.node = node;
   }

   public CsNode getNode() {
      return node;
   }
}
