/*
 * Shows a procedure's XSLT source in a syntax-highlighted text area and keeps it in step with the
 * server copy. After edit binds a node, showing the view or a property update fetches the full
 * procedure resource and loads its XSLT text on the Swing event thread, with this view's document
 * listener detached so the load does not count as a user change. The line-editing commands detach
 * the same listener, edit, call modify() once, and reattach it in a finally block. After dispose,
 * no further regeneration happens.
 */
package com.telrator.ui.modeler.editor.xsltprocedure;

import com.telrator.client.data.admin.resource.CaProcedureResource;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.request.admin.resource.CaGetResourceResponse;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.jeditsyntax.XmlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.xslt.JXSLTEditTextArea;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextView;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

/**
 * This is the Procedure text view.
 */
public class XsltProcedureTextView extends TextView {

    XsltProcNode node;
    XsltProcedureEditor editor;
    CaProcedureResource resource;

    /**
     * Cleared by dispose so that late show or update events no longer hit the server.
     */
    boolean bRegenerate = true;

    public XsltProcedureTextView(final XsltProcedureEditor editor, final ResourceBundle rb, final String titleName, final boolean bSrc, final boolean bStatusBar) {
        super(rb, titleName, bSrc, bStatusBar);
        // Runs after the superclass constructor so that textArea exists before edit or any command
        // uses it; the editor field is not read during this call.
        updateTextArea();
        this.editor = editor;
    }

    /**
     * This updates the text area. If called when there is an existing text area, it *destroys* any
     * content in it since it always creates a new one.
     */
    public void updateTextArea() {
        textArea = new JXSLTEditTextArea(this);
        XmlTokenMarker marker = new XmlTokenMarker();
        marker.setSupportLabels(true);
        marker.setSupportMultiComment(true);
        textArea.setTokenMarker(marker);
        // Caret moves are reported to this view, separately from document edits.
        textArea.addCaretListener(this);

        // add border
        textArea.setBorder(LnFColor.textEditBorder);
    }

    /**
     * The text area is set to the string argument. The current caret
     * position is remembered and applied to the new string.
     */
    private void initializeText(final String text) {
        // Null or empty text leaves the current content as it is, but the area is still
        // invalidated below.
        if (text != null && text.length() > 0) {
            final String finalText = text;
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Setting the string will cause an undo event to be sent
                    // to the Listener and will mark the text area dirty. In this
                    // case, we want the text area to be clean.
                    textArea.getDocument().removeDocumentListener(XsltProcedureTextView.this);
                    // The old caret offset is reused so that a refresh does not jump the cursor
                    // back to the start.
                    int oldPosition = textArea.getCaretPosition();

                    textArea.setText(finalText);
                    textArea.setCaretPosition(oldPosition);

                    textArea.getDocument().addDocumentListener(XsltProcedureTextView.this);
                }
            });
        }

        textArea.invalidate();
    }

    @Override
    public void edit(final Object data, final Object view) {
        super.edit(data, view);
        node = (XsltProcNode) data;

        // regenerate the source whenever it becomes visible.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(final ComponentEvent e) {
                regenerateSource();
            }
        });

        // The resource's own flags decide whether the text can be focused and changed.
        textArea.setEnabled(node.getResource().isEnabled());
        textArea.setEditable(node.getResource().isEditable());
    }

    @Override
    public void dispose() {
        super.dispose();
        bRegenerate = false;
    }

    @Override
    public void doUpdate(final PropertyChangeEvent e) {
        super.doUpdate(e);
        // A property update that arrives before edit has bound a node is ignored.
        if (node == null) {
            return;
        }
        regenerateSource();
    }

    /**
     * Regenerate the source
     */
    private void regenerateSource() {
        if (!bRegenerate) {
            return;
        }

        try {
            // Fetches at full detail on every call, so unsaved local text is replaced whenever the
            // server copy has non-blank XSLT.
            resource = (CaProcedureResource) getResource(node.getResource().getPathname(), CaResourceType.PROCEDURE);

            // Blank or whitespace-only server text leaves the displayed text unchanged.
            if (resource.getXsltText() != null && resource.getXsltText().trim().length() > 0) {
                initializeText(resource.getXsltText());
            }
        } catch (final Exception e) {
            // Any failure, including a cast or lookup error, is reported, and the old text stays
            // on screen.
            Utility.handleException(e);
        }
    }

    /**
     * Retrieve a detailed CaResource from the given path.
     */
    private CaResource getResource(final String path, final CaResourceType type) throws Exception {
        final CaGetResourceResponse res = Utility.getCaSessionPool().getResourcePort().getResource(path, type, CaDetailLevel.FULL);
        // Only the first resource in the response is used; an empty list throws here and is
        // reported by regenerateSource.
        return res.getResources().get(0);
    }

    @Override
    public void shiftLeft() {
        try {
            // The listener is removed so the edit is not reported piece by piece. modify() then
            // flags the change once, and the finally block reattaches the listener even if the
            // edit throws.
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
        // The toolbar comes from the menu manager under this view's key and follows the shared
        // highlight selection.
        return MenuManager.getMenuManager().getToolbar("modeler.toolbar.xsltproceduretext", highlightManager);
    }

}
