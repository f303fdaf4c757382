/*
 * Shows a procedure's XQuery source in a syntax-highlighted text area and reloads it from the
 * server each time the view is shown or an update event arrives. edit() stores the node, registers
 * a component listener that reloads on show, and sets the enabled and editable flags from the
 * resource. doUpdate and that listener both call regenerateSource, which fetches the procedure at
 * full detail and passes non-blank XQuery text to initializeText on the event dispatch thread.
 * dispose clears bRegenerate, so later reload triggers do nothing. The editing commands detach the
 * view as document listener while they change the text, then call modify() themselves.
 */
package com.telrator.ui.modeler.editor.xqueryprocedure;

import com.telrator.client.data.admin.resource.CaProcedureResource;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetResourceResponse;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.jeditsyntax.XQueryTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.xquery.JXQueryEditTextArea;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextView;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

public class XQueryProcedureTextView extends TextView {

    XQueryProcNode node;
    XQueryProcedureEditor editor;
    CaProcedureResource resource;
    /**
     * Only dispose sets this to false; after that, regenerateSource returns without fetching.
     */
    boolean bRegenerate = true;

    public XQueryProcedureTextView(XQueryProcedureEditor editor, ResourceBundle bundle, String titleKey,
            boolean bSrc, boolean bStatusBar) {
        super(bundle, titleKey, bSrc, bStatusBar);
        updateTextArea();
        this.editor = editor;
    }

    /**
     * Replaces textArea with a new XQuery area whose token marker accepts labels and multi-line
     * comments; only the caret listener is attached here.
     */
    public void updateTextArea() {
        textArea = new JXQueryEditTextArea(this);
        XQueryTokenMarker marker = new XQueryTokenMarker();
        marker.setSupportLabels(true);
        marker.setSupportMultiComment(true);
        textArea.setTokenMarker(marker);
        textArea.addCaretListener(this);
        textArea.setBorder(LnFColor.textEditBorder);
    }

    // Puts the given XQuery text into the text area.
    private void initializeText(String text) {
        // Null or empty text schedules nothing, but the area is still invalidated below.
        if (text != null && text.length() > 0) {
            // set the text on the event dispatch thread
            final String finalText = text;
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    // unregister the document change listener to prevent a loop
                    textArea.getDocument().removeDocumentListener(XQueryProcedureTextView.this);

                    // save current caret position
                    int oldPosition = textArea.getCaretPosition();

                    textArea.setText(finalText);

                    // restore saved position (if possible)
                    textArea.setCaretPosition(oldPosition);

                    // re-register the document change listener
                    textArea.getDocument().addDocumentListener(XQueryProcedureTextView.this);
                }

            });
        }
        textArea.invalidate();
    }

    @Override
    public void edit(Object data, Object view) {
        super.edit(data, view);
        // Throws ClassCastException if data is not an XQueryProcNode; node must be set before
        // doUpdate does anything.
        node = (XQueryProcNode) data;
        // Each call to edit adds another listener, so after two edits a single show fetches the
        // source twice.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent e) {
                regenerateSource();
            }
        });
        textArea.setEnabled(node.getResource().isEnabled());
        textArea.setEditable(node.getResource().isEditable());
    }

    @Override
    public void dispose() {
        super.dispose();
        bRegenerate = false;
    }

    @Override
    public void doUpdate(PropertyChangeEvent event) {
        super.doUpdate(event);
        // Updates that arrive before edit has set node are ignored, because regenerateSource
        // dereferences node.
        if (node == null) return;

        regenerateSource();
    }

    private void regenerateSource() {
        if (!bRegenerate) return;

        try {
            // Fetches again on every call and replaces the resource field; any failure, including
            // a failed cast, goes to Utility.handleException and leaves the text unchanged.
            resource = (CaProcedureResource) getResource(node.getResource().getPathname(), CaResourceType.PROCEDURE);
            // Whitespace-only text counts as empty, so the area keeps whatever it already shows.
            if ((resource.getXqueryText() != null) && (resource.getXqueryText().trim().length() > 0))
                initializeText(resource.getXqueryText());
        } catch (Exception e) {
            Utility.handleException(e);
        }
    }

    private CaResource getResource(String path, CaResourceType type) throws Exception {
        CaGetResourceResponse response = Utility.getCaSessionPool().getResourcePort()
                .getResource(path, type, CaDetailLevel.FULL);
        // Only the first returned resource is used; an empty list throws
        // IndexOutOfBoundsException, which regenerateSource catches.
        return response.getResources().get(0);
    }

    @Override
    public void shiftLeft() {
        try {
            // The listener is off while the command edits the text, so the change is reported once
            // through modify(); finally re-adds it even if the command throws.
            textArea.getDocument().removeDocumentListener(this);
            textArea.shiftLeft();
            modify();
        } finally {
            textArea.getDocument().addDocumentListener(this);
        }
    }

    @Override
    public void shiftRight() {
        try {
            textArea.getDocument().removeDocumentListener(this);
            textArea.shiftRight();
            modify();
        } finally {
            textArea.getDocument().addDocumentListener(this);
        }
    }

    @Override
    public void lineComment() {
        try {
            textArea.getDocument().removeDocumentListener(this);
            textArea.comment();
            modify();
        } finally {
            textArea.getDocument().addDocumentListener(this);
        }
    }

    @Override
    public void deleteLines() {
        try {
            textArea.getDocument().removeDocumentListener(this);
            textArea.deleteLines();
            modify();
        } finally {
            textArea.getDocument().addDocumentListener(this);
        }
    }

    @Override
    public void refreshGUI() {
    }

    @Override
    public DynamicToolbar getToolBar() {
        // Looks up the toolbar by a fixed key and binds it to this view's highlightManager.
        return MenuManager.getMenuManager().getToolbar("modeler.toolbar.xqueryproceduretext", highlightManager);
    }

}
