/*
 * Puts an options button on a yFiles print preview so the user can change poster layout, clip
 * area, title and footer before printing. The constructor fills one OptionHandler with the
 * printer's current settings, grouped into General, Title and Footer sections. The button opens
 * that editor and, on confirm, writes every value back into the same Graph2DPrinter. It then
 * rebuilds the preview pages from the new poster size. Values are stored and read back under the
 * same resource-string keys, so a key changed in one place must be changed in the other.
 */
package com.telrator.ui.modeler.view.relationship;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;

import y.option.OptionHandler;
import y.view.Graph2DPrinter;
import y.view.PrintPreviewPanel;

/**
 * A print preview panel for yFiles diagram.
 */
public class Graph2DPrintPreviewPanel
extends PrintPreviewPanel {

    /**
     * Built once in the constructor and never rebuilt, so edits the user made stay in the dialog
     * the next time it is opened.
     */
    private OptionHandler printOptions;
    /**
     * Same printer the options action updates and the preview renders.
     */
    private Graph2DPrinter gp;

    /**
     * Creates a new print preview panel.
     *
     * @param printJob  the printer job that will actually print the graphic
     * @param gp      the graph printer used to set the options and print the
     * 	graph
     * @param pf      a PageFormat containing the information about the size
     * 	of the paper and the margins
     */
    public Graph2DPrintPreviewPanel(
            final PrinterJob printJob,
            final Graph2DPrinter gp,
            PageFormat pf) {
        // Preview lays out posterColumns pages per row with columns × rows pages in total; for
        // example, 3 columns and 2 rows give 6 pages shown in rows of 3.
        super(printJob, gp, gp.getPosterColumns(),
                gp.getPosterColumns() * gp.getPosterRows(), pf);
        this.gp = gp;

        //create print options
        printOptions = new OptionHandler(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.printOptions"));
        // Items added after this call belong to the General section until the next useSection
        // call.
        printOptions.useSection(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.general"));
        printOptions.addInt(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.posterRows"), gp.getPosterRows());
        printOptions.addInt(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.posterColumns"), gp.getPosterColumns());
        printOptions.addBool(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.addPosterCoords"), gp.getPrintPosterCoords());
        String[] area = { Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.view"), Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.graph")};
        // The enum preselects by index into area: clip type 1 selects index 1, the graph entry,
        // and any other clip type selects index 0, the view entry.
        if (gp.getClipType() == 1)
            printOptions.addEnum(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.clipArea"), area, 1);
        else
            printOptions.addEnum(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.clipArea"), area, 0);

        // A fresh default drawable is created only to supply the initial text and colors offered
        // in the Title section.
        Graph2DPrinter.DefaultTitleDrawable td = new Graph2DPrinter.DefaultTitleDrawable();
        printOptions.useSection(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.title"));
        printOptions.addString(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.text"), td.getText());
        printOptions.addColor(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.titlebarColor"), td.getTitleBarColor(), true);
        printOptions.addColor(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.textColor"), td.getTextColor(), true);
        Graph2DPrinter.DefaultFooterDrawable fd = new Graph2DPrinter.DefaultFooterDrawable();
        printOptions.useSection(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.footer"));
        // The text and textColor keys are reused in the Footer section, so they can only be told
        // apart from the Title entries by section.
        printOptions.addString(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.text"), fd.getText());
        printOptions.addColor(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.footerColor"), fd.getFooterColor(), true);
        printOptions.addColor(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.textColor"), fd.getTextColor(), true);

        //create an option dialog which opens when the user presses option
        Action optionAction = new AbstractAction(
                Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.options")) {
            @Override
            public void actionPerformed(ActionEvent ev) {
                // A false result means the editor was not confirmed; the printer and the preview
                // are then left as they were.
                if (!printOptions.showEditor()) {
                    return;
                }

                // Rows, columns and the coordinates flag are looked up by name alone; each of
                // these keys is added only once, in the General section.
                gp.setPosterRows(
                        printOptions.getInt(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.posterRows")));
                gp.setPosterColumns(
                        printOptions.getInt(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.posterColumns")));
                gp.setPrintPosterCoords(
                        printOptions.getBool(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.addPosterCoords")));

                // The clip area is compared against the same resource string used to build the
                // graph choice, so clip type 1 is chosen when the graph entry is selected;
                // otherwise clip type 0 is set.
                if (Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.graph").equals(
                        printOptions.get(Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.clipArea")))) {
                    gp.setClipType((byte) 1);
                } else {
                    gp.setClipType((byte) 0);
                }

                // New drawables replace the printer's old ones on every confirm instead of
                // changing them in place.
                Graph2DPrinter.DefaultTitleDrawable title =
                        new Graph2DPrinter.DefaultTitleDrawable();
                // Title and footer values use the two-argument lookup by section and name, because
                // text and textColor exist in both sections.
                title.setText(printOptions.getString(
                        Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.title"), Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.text")));
                // The generic get returns Object, so the value is cast back to the Color that
                // addColor stored.
                title.setTitleBarColor((Color)printOptions.get(
                        Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.title"), Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.titlebarColor")));
                title.setTextColor((Color)printOptions.get(
                        Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.title"), Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.textColor")));
                gp.setTitleDrawable(title);

                Graph2DPrinter.DefaultFooterDrawable footer =
                        new Graph2DPrinter.DefaultFooterDrawable();
                footer.setText(printOptions.getString(
                        Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.footer"), Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.text")));
                footer.setFooterColor((Color)printOptions.get(
                        Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.footer"), Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.footerColor")));
                footer.setTextColor((Color)printOptions.get(
                        Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.footer"), Utility.getResourceString("modeler.view.relationship.Graph2DPrintPreviewPanel.textColor")));
                gp.setFooterDrawable(footer);

                // Pages are reset starting at page 0 with the new column count and total, e.g. 4
                // rows × 2 columns gives 8 pages in rows of 2. zoomToFit comes afterwards so the
                // resized page grid fits the view.
                setPages(0, gp.getPosterColumns(),
                        gp.getPosterColumns() * gp.getPosterRows());
                zoomToFit();
            }
        };

        //add the action to the panel
        addControlComponent(new JButton(optionAction));
    }
}
