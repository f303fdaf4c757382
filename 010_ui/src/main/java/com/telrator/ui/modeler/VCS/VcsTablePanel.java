/*
 * Wraps a single-selection JTable in a scroll pane and publishes each settled selection to a
 * shared SelectionManager. It then asks the ActionManager to refresh actions for the given
 * context. Subclasses supply getRowData to turn selected row indices into the objects that are
 * published. A right-click style press or release on the table opens the supplied popup menu, and
 * a click below the last row first clears the selection.
 */
package com.telrator.ui.modeler.VCS;

import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.action.CsViewActionContext;
import com.telrator.ui.common.selection.SelectionChangeVetoException;
import com.telrator.ui.common.selection.SelectionEvent;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.common.selection.SelectionOwner;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public abstract class VcsTablePanel extends JPanel implements SelectionOwner
{
    /**
     * The fields are protected so that subclasses, and their overrides of initLayout and
     * initTable, can use them.
     */
    protected SelectionManager selectionManager;
    protected CsViewActionContext actionContext;
    protected JPopupMenu popupMenu;
    /**
     * Created at field initialization so the table already exists when the constructor calls
     * initLayout and initTable.
     */
    protected JTable table = new JTable();
    protected VcsInfo vcsInfo;

    public VcsTablePanel(VcsInfo vcsInfo, JPopupMenu popupMenu, CsViewActionContext actionContext, SelectionManager selectionManager)
    {
        this.vcsInfo = vcsInfo;
        this.popupMenu = popupMenu;
        this.actionContext = actionContext;
        this.selectionManager = selectionManager;

        // initLayout runs before initTable, and both run after the fields are set, because the
        // listeners use selectionManager, actionContext and popupMenu.
        initLayout();
        initTable();
    }

    /**
     * The body is empty, so it never throws and no selection change is ever vetoed.
     */
    @Override
    public void selectionChanging(SelectionEvent event) throws SelectionChangeVetoException
    {
        // selection changes are never vetoed
    }

    //**********************************************************************************
    protected void initLayout()
    {
        setLayout(new BorderLayout());
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setBorder(new EmptyBorder(0,0,0,0));
        add(scrollPane, BorderLayout.CENTER);
    }

    //**********************************************************************************
    protected void initTable()
    {
        table.setFillsViewportHeight(true);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        table.getSelectionModel().addListSelectionListener( new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent event)
            {
                // This skips the intermediate events fired while the user drags, so the selection
                // is published once.
                if (event.getValueIsAdjusting())
                {
                    return;
                }
                // getSelectedRows returns an empty array when nothing is selected, for example
                // after clearSelection below. getRowData must therefore handle zero rows, and
                // SINGLE_SELECTION limits it to at most one row.
                selectionManager.setSelection(VcsTablePanel.this, getRowData(table.getSelectedRows()));
                // Actions are refreshed after the selection is set so their state reflects the new
                // selection.
                ActionManager.getActionManager().updateActions(actionContext);
            }
        } );

        table.addMouseListener( new MouseListener()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
            }

            @Override
            public void mousePressed(MouseEvent e)
            {
                // Both press and release are handled because platforms differ on which of the two
                // reports isPopupTrigger.
                onMouseContextHandler(e);
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {
                onMouseContextHandler(e);
            }

            @Override
            public void mouseEntered(MouseEvent e)
            {
            }

            @Override
            public void mouseExited(MouseEvent e)
            {
            }
        } );
    }

    //**********************************************************************************
    protected void onMouseContextHandler(MouseEvent mouseEvent)
    {
        // rowAtPoint gives -1 below the last row. Because the table fills the viewport height, a
        // click in that empty area still reaches the table and clears the selection.
        if( table.rowAtPoint(mouseEvent.getPoint()) < 0 )
        {
            table.clearSelection();
        }

        // This event might be the menu show trigger!
        if (mouseEvent.isPopupTrigger() && mouseEvent.getComponent() instanceof JTable)
        {
            // The menu opens at the click position in the table's coordinates.
            popupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
        }
    }

    //**********************************************************************************
    public abstract Object[] getRowData(int[] selectedRows);

    //**********************************************************************************
    /**
     * Returns the latest version of the VCS info.
     *
     * @return the latest version of the VCS info.
     */
    public VcsInfo getVcsInfo()
    {
        // The refreshed info replaces the stored one, so the next call starts from it.
        vcsInfo = VcsHelper.getLatestVcsInfo(vcsInfo);
        return vcsInfo;
    }

    //**********************************************************************************
    public SelectionManager getSelectionManager()
    {
        return this.selectionManager;
    }

}
