/*
 * An always-enabled action that asks MenuManager for the popup menu of the current selection
 * subject and shows it on the focus component, below the focused item when a FocusProxy reports
 * one, otherwise centred on the component.
 */
package com.telrator.ui.common.menu;

import com.telrator.ui.common.FocusProxy;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsSelectionAction;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * A CsSelectionAction which shows the context menu for the current action context
 */
public class ShowContextMenuAction extends CsSelectionAction {

    /**
     * Resource key for the action's text; both constructors pass it with the shared bundle.
     */
    public static final String KEY = "common.action.menu.showContextMenu";

    public ShowContextMenuAction() {
        super(Utility.getResourceBundle(), KEY);
    }

    public ShowContextMenuAction(CsActionContext actionContext, SelectionManager selectionManager) {
        super(Utility.getResourceBundle(), KEY, actionContext, selectionManager);
    }

    /**
     * Shows the popup menu for the current subject at the focus component.
     *
     * @param state the action state to execute
     */
    @Override
    protected void doit(@NotNull CsActionState state) {
        Object subject = getSubject();
        Component focusComponent = state.getFocusComponent();

        JPopupMenu popup;
        popup = MenuManager.getMenuManager().getPopupMenuForItem(subject, state.getActionContext(), state.getInvokingView(), true);
        // An empty popup is not shown, which is why the action itself can stay enabled.
        if (popup != null && popup.getSubElements().length > 0) {
            Point location = getPopupLocation(focusComponent, popup);
            popup.show(focusComponent, location.x, location.y);
        }
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;  // always enabled - we'll handle when to show result
    }

    private Point getPopupLocation(Component focusComponent, JPopupMenu popup) {
        FocusProxy proxy = (FocusProxy) SwingUtilities.getAncestorOfClass(FocusProxy.class, focusComponent);
        // When an enclosing FocusProxy reports focused item bounds, the popup goes 10 pixels right
        // of the item's left edge, just below it.
        if (proxy != null) {
            Rectangle bounds = proxy.getFocusItemBounds();
            if (bounds != null) {
                int x = bounds.x + 10;
                int y = bounds.y + bounds.height;
                return new Point(x, y);
            }
        }

        // center popup
        int x = focusComponent.getX() + (focusComponent.getWidth() - popup.getWidth()) / 2;
        int y = focusComponent.getY() + (focusComponent.getHeight() - popup.getHeight()) / 2;
        // The centred position is clamped so the popup starts no further left or up than the
        // component. Example: x 100, width 200 and popup width 300 give 50, raised to 100.
        if (x < focusComponent.getX()) {
            x = focusComponent.getX();
        }
        if (y < focusComponent.getY()) {
            y = focusComponent.getY();
        }

        return new Point(x, y);
    }

}
