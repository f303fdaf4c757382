/*
 * Opens a modal print preview of the graph's view in landscape on the printer job's default page;
 * the preview panel receives the job, a printer wrapping the view and that page format.
 */
package com.telrator.ui.common.action.view.graph;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.Graph2DPrintPreviewPanel;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.jetbrains.annotations.NotNull;

import y.view.Graph2DPrinter;
import y.view.Graph2DView;

public class PrintGraphAction extends CsAction
{
    public static final String KEY = "modeler.action.view.graph.printGraph";

    private final IGraph graph;

    public PrintGraphAction(CsActionContext context, IGraph graph)
    {
        super(Utility.getResourceBundle(), KEY, context);
        this.graph = graph;
    }

    public void doit(@NotNull CsActionState state)
    {
        final Graph2DView view = graph.getGraph2DView();

        // create printer job
        PrinterJob printJob = PrinterJob.getPrinterJob();

        // defaultPage returns a new format, so setting landscape here affects only this preview
        // and not later jobs.
        PageFormat pageFormat = printJob.defaultPage();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);

        // Create Print Preview
        final Graph2DPrintPreviewPanel previewPanel = new Graph2DPrintPreviewPanel(printJob, new Graph2DPrinter(view), pageFormat);

        // create the dialog with that panel
        JDialog dialog = new JDialog((JFrame)view.getTopLevelAncestor(), Utility.getResourceString("modeler.action.view.graph.preview"), true);

        dialog.setContentPane(previewPanel);
        dialog.setResizable(true);
        // The owner cast needs the view's top-level window to be a JFrame. Packing comes before
        // zoomToFit so the panel already has its size when the page is fitted.
        dialog.pack();
        previewPanel.zoomToFit();
        Utility.centerOverApplication(dialog);

        // call setVisible(true), which halts until dismissed
        dialog.setVisible(true);
    }

    /**
     * Always enabled; the action does not check whether the graph has any content.
     */
    @Override
    protected boolean shouldBeEnabled()
    {
        return true;
    }
}
