/*
 * Shows one query source as a closable, resizable internal frame listing that source's parameters
 * in a scrollable tree. The constructor fills the tree from the query node input whose name
 * matches the source. addListeners must be called separately to wire up the frame. After that,
 * closing the frame removes the source and its link from the model. Moving the frame stores its
 * position on the query node and marks the editor modified. The row and height getters report what
 * part of the tree is visible.
 */
package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.common.BindableList;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.model.TransformModelFactory;
import com.telrator.common.transform.model.link.TmLink;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.parameter.DragAndDropParameterTree;
import com.telrator.ui.modeler.view.transform.parameter.TmParameterTree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class SourceFrame extends JInternalFrame {

    private QueryNodeJoinView view;
    private Name sourceName;
	private DragAndDropParameterTree parameterTree;
	private CsScrollPane scrollPane;

	/**
	 * The title is the source name rendered with the query node's prefix map. The four booleans
	 * make the frame resizable and closable, but not maximizable or iconifiable.
	 */
	public SourceFrame(QueryNodeJoinView view, Name sourceName) {
		super(sourceName.getDisplayString(view.getQueryNode().getPrefixMap()), true, true, false, false);
        this.view = view;
		this.sourceName = sourceName;

		setFrameIcon(IconUtil.getIcon("modeler/node/table.png")); //$NON-NLS-1$
		parameterTree = new DragAndDropParameterTree("Parameters", IconUtil.getIcon("common/type/inout.png"),  //$NON-NLS-1$ //$NON-NLS-2$
			view, this, view.queryNode);

		List<ElementWrapper> elementList = null;
		// There is no break, so if several inputs share the name, the last match supplies the
		// elements. If nothing matches, the tree is never given a transform node and stays empty.
		for (TmParameter input : view.getQueryNode().getInputs())
		{
			if (sourceName.equals(input.getName())) {
				elementList = input.getChildElements(); 
			}
		}

		// The double cast through Object lets the BindableList overload of setTransformNode be
		// chosen, instead of the plain List one.
		if (elementList instanceof BindableList) {
			parameterTree.setTransformNode(view.getQueryNode(), (BindableList) (Object) elementList, null, false);
		}
		else if (elementList != null) {
			parameterTree.setTransformNode(view.getQueryNode(), elementList, null, false);
		}

		parameterTree.setRootVisible(false);
		// Width is taken from the widest row, so the frame packs to fit the longest parameter
		// label.
		parameterTree.setPreferredSize(new Dimension(parameterTree.getMaxRowWidth(), parameterTree.getPreferredSize().height));

		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.add(parameterTree, Utility.gbc("x=0,y=0,fill=both,wx=1,wy=1")); //$NON-NLS-1$
		scrollPane = new CsScrollPane(panel);
		getContentPane().add(scrollPane, BorderLayout.CENTER);

		// The desktop pane gets vertical scroll events from this frame's tree, so it can react
		// when the visible rows change.
		scrollPane.getVerticalScrollBar().addAdjustmentListener(view.getDesktopPane());

		pack();
	}

    /**
     * Registers the close and move/resize handlers. The constructor does not do this, so a frame
     * without this call neither removes its source on close nor records its position.
     */
    public void addListeners() {
        addInternalFrameListener(new InternalFrameListener() {

            public void internalFrameOpened(InternalFrameEvent e) {

            }

            public void internalFrameClosing(InternalFrameEvent e) {

            }

            public void internalFrameClosed(InternalFrameEvent e) {
                // If the source was already removed from the query node, there is nothing to clean
                // up.
                TmParameter sourceParam = view.getQueryNode().getSourceParameter(sourceName);
                if (sourceParam == null) {
                    return;
                }

                TransformModel model = view.getModel();
                // The link whose target is the source parameter's path is removed from the model
                // before the source itself. That order means the link is found while the parameter
                // still exists.
                TmLink sourceLink = view.getQueryNode().getTargetLink(sourceParam.getPath());
                TransformModelFactory.removeLink(model, sourceLink);

                view.getQueryNode().removeSource(sourceParam.getName());
            }

            public void internalFrameIconified(InternalFrameEvent e) {

            }

            public void internalFrameDeiconified(InternalFrameEvent e) {

            }

            public void internalFrameActivated(InternalFrameEvent e) {

            }

            public void internalFrameDeactivated(InternalFrameEvent e) {

            }
        });

        addComponentListener(new ComponentListener() {

            public void componentResized(ComponentEvent e) {
                view.getDesktopPane().repaint();
            }

            public void componentMoved(ComponentEvent e) {
                view.getDesktopPane().repaint();
                // The position is stored under keys built by appending the source name, e.g.
                // "ui.sourcepos.x" followed by the name. Each source therefore keeps its own
                // coordinates.
                view.getQueryNode().setCustomProperty("ui.sourcepos.x" + sourceName, Integer.toString(getX())); //$NON-NLS-1$
                view.getQueryNode().setCustomProperty("ui.sourcepos.y" + sourceName, Integer.toString(getY())); //$NON-NLS-1$
                view.editor.delegate.setModified(true);
            }

            public void componentShown(ComponentEvent e) {

            }

            public void componentHidden(ComponentEvent e) {

            }
        });
    }

    public Name getSourceName() {
        return sourceName;
    }

    public TmParameterTree getParameterTree() {
        return parameterTree;
    }

    public CsScrollPane getScrollPane() {
        return scrollPane;
    }

    public int getTopVisibleRow() {
        // The viewport's view position is the top-left of the visible part of the panel that holds
        // the tree, so the row there is the first one shown.
        return parameterTree.rowAtPoint(scrollPane.getViewport().getViewPosition());
    }

    public int getBottomVisibleRow() {
        // y becomes the first pixel just below the visible area. For example, a view position of
        // 40 and an extent of 100 give 140.
        int y = scrollPane.getViewport().getViewPosition().y;
        y += scrollPane.getViewport().getExtentSize().getHeight();

        final int row = parameterTree.rowAtPoint(new Point(0, y));
        // When no row lies at that point, for instance when the tree is shorter than the viewport,
        // the last row is treated as the bottom visible one.
        return row > -1 ? row : parameterTree.getRowCount() - 1;
    }

    public double getTitleHeight() {
        // This assumes the look-and-feel's frame UI is a BasicInternalFrameUI; any other UI type
        // makes the cast throw.
        final BasicInternalFrameUI frameUi = (BasicInternalFrameUI) getUI();
        final JComponent np = frameUi.getNorthPane();
        // A height of 20 is used when the UI has no north (title) pane.
        double h = 20;
        if (null != np) {
            h = np.getSize().getHeight();
        }
        return h;
    }

    public int getViewHeight() {
        // The visible viewport height, truncated to an int.
        return (int)scrollPane.getViewport().getExtentSize().getHeight();
    }

}
