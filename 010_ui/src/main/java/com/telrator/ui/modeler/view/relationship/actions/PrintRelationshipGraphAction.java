/*
 * Shows a modal print preview of the relationship graph, built from the default printer job, a
 * printer wrapping the graph view, and the job's default page turned to landscape.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.Graph2DPrintPreviewPanel;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.jetbrains.annotations.NotNull;

import y.view.Graph2DPrinter;
import y.view.Graph2DView;

public class PrintRelationshipGraphAction extends RelationshipGraphViewAction {

  public PrintRelationshipGraphAction(Object context, RelationshipGraphicalView relationshipGraphView) {
    super(Utility.getResourceBundle(), "modeler.view.relationship.action.printRelationshipGraph", context, relationshipGraphView);
  }

  public void doit(@NotNull CsActionState state) {
    Graph2DView view = getSubject().getGraph2DView();

    PrinterJob printJob = PrinterJob.getPrinterJob();
    PageFormat pageFormat = printJob.defaultPage();
    // Orientation is set before the preview panel is built, so the panel is created with the
    // landscape page format.
    pageFormat.setOrientation( PageFormat.LANDSCAPE );

    Graph2DPrintPreviewPanel previewPanel = new Graph2DPrintPreviewPanel(printJob, new Graph2DPrinter(view), pageFormat);
    // The third argument makes the dialog modal, so setVisible blocks until it closes; its parent
    // is the view's top-level window cast to JFrame.
    JDialog dialog = new JDialog((JFrame) view.getTopLevelAncestor(), "Preview", true);
    dialog.setContentPane(previewPanel);
    dialog.setResizable(true);
    dialog.pack();
    // Zoom to fit runs after pack, once the panel has been given its packed size.
    previewPanel.zoomToFit();
    Utility.centerOverApplication(dialog);
    dialog.setVisible(true);
  }

  protected boolean shouldBeEnabled() {
    return true;
  }
}
