package com.telrator.ui.common.node;

import com.telrator.ui.common.datamapold.OldDMTreeRootNode;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.view.definition.base.DefinitionNode;
import com.telrator.ui.modeler.view.definition.property.DefinitionPropertyUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Uses a separate highlight color when this tree's own selection differs from the global
 * selection.
 */
public class CsNodeTreeCellRenderer extends DefaultTreeCellRenderer {
   Color selectionBackground = UIManager.getColor("Table.selectionBackground");
   Color selectionForeground = UIManager.getColor("Table.selectionForeground");

   Color highlightBackground = UIManager.getColor("Label.disabledForeground");
   Color highlightForeground = UIManager.getColor("Label.foreground");
   Color labelForeground = UIManager.getColor("Label.foreground");

   protected SelectionManager highlightManager; // used to know if the local selection differs from the global selection
   protected boolean highlighted;

   public CsNodeTreeCellRenderer(SelectionManager highlightManager) {
      super();
      this.highlightManager = highlightManager;
   }

   public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
      // The renderer is reused for every cell, so the state is reset on each call.
      highlighted = false;
      if (highlightManager!=null && isSelected) {
         // We need to verify if the local selection is the same as the global selection
         Object localSelection = highlightManager.getSelection();
         Object globalSelection = SelectionManager.getSelectionManager().getSelection();
         // Identical or equal selections match. A null local selection against a non-null global
         // one counts as different.
         if (localSelection!=globalSelection && (localSelection==null || !localSelection.equals(globalSelection))) {
            // The local selection differs from the global selection,
            // so use the highlight background for the cell.
            setBackgroundSelectionColor(highlightBackground);
            highlighted = true;
         } else {
            setBackgroundSelectionColor(selectionBackground);
         }
      }
      // The background is chosen before this call. The foreground is set after it because this
      // call sets its own.
      JLabel comp = (JLabel) super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
      if (value instanceof CsNode) {
         CsNode node = (CsNode)value;
         comp.setText(node.getRenderName());
         comp.setIcon(node.getIcon());
      }
      // Set the foreground color to match the highlight/selection state.
      if (highlighted)
         setForeground(highlightForeground);
      else if (isSelected) {
         setForeground(selectionForeground);
      } else {
         setForeground(labelForeground);
      }
      if (value instanceof DefinitionNode && !(value instanceof OldDMTreeRootNode)) {
         String tipText = DefinitionPropertyUtil.getToolTipText((DefinitionNode)value);
         comp.setToolTipText(tipText);
         setToolTipText(tipText);
      }
      return comp;
   }
   /**
    * Returns the current icon.
    */
    public Icon getLeafIcon() {
       // Returns the label's current icon, so the icon set by the superclass stays as the previous
       // cell's until a CsNode replaces it.
       return getIcon();
    }
    
    /**
     * Returns the current icon.
     */
     public Icon getOpenIcon() {
        return getIcon();
     }
     
     /**
      * Returns the current icon.
      */
      public Icon getClosedIcon() {
         return getIcon();
      }
}
