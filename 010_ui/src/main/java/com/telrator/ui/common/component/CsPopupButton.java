package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * <p>
 * A button with an icon that will pop up a component called the <i>popup component</i> when the
 * button is pressed (and will pop back down when the user is done with it).
 * </p><p>
 * The component to be popped up when the button is pressed can be any Swing JComponent or derivative,
 * just remember that you need to do your own sizing to fit the container component here.
 * </p>
 */
public class CsPopupButton extends CsFlatToggleButton {
    protected JComponent comp; // The component displayed in the popup.
    protected PopupHider popupHider = new PopupHider();
    protected PopupToggler popupToggler = new PopupToggler();
    protected Popup popup;
    protected AWTMouseHandler awtMouseHandler = new AWTMouseHandler();

    /**
     * The popup component is required; showing a popup with no content would fail later, so reject
     * it up front.
     */
    public CsPopupButton(JComponent comp, Icon icon) {
        if (comp == null)
            throw new NullPointerException();
        init(comp, icon);
    }

    private void init(JComponent comp, Icon icon) {
        this.comp = comp;
        Icon iconToUse = icon;
        // With no icon given, the popup arrow alone is shown; otherwise the arrow is drawn beside
        // the caller's icon.
        Icon popupIcon = IconUtil.getIcon("common/action/popup.gif");
        if (iconToUse == null)
            iconToUse = popupIcon;
        else
            iconToUse = new CompositeIcon(iconToUse, popupIcon, SwingConstants.LEFT, SwingConstants.CENTER, SwingConstants.CENTER);
        setIcon(iconToUse);
        // This sets a raised bevel border on the caller's component itself, replacing any border
        // it already had.
        comp.setBorder(BorderFactory.createRaisedBevelBorder());
        addFocusListener(popupHider);
        // Ancestor and component listeners close the popup when the button moves, resizes or is
        // hidden, since the popup sits at fixed screen coordinates and would be left behind.
        addAncestorListener(popupHider);
        addComponentListener(popupHider);
        addActionListener(popupToggler);
        attachPopdownActionListener(comp);

        // The button is pinned to the icon size plus 2 pixels of padding on each side, e.g. a
        // 16x16 icon gives a 20x20 button.
        Dimension preferredSize =
            new Dimension(iconToUse.getIconWidth() + 4, iconToUse.getIconHeight() + 4);
        button.setPreferredSize(preferredSize);
        button.setMinimumSize(preferredSize);
        button.setMaximumSize(preferredSize);
    }

    public JComponent getComponent() {
        return comp;
    }

    protected void togglePopup() {
        if (popup != null)
            hidePopup();
        else
            showPopup();
    }

    /**
     * The toggle state is cleared even when no popup is showing, so the button never stays pressed
     * after a hide request.
     */
    protected void hidePopup() {
        button.setSelected(false);
        if (popup == null)
            return;
        // The global listener is removed before hiding so no further events reach a popup that is
        // gone; hidePopup may run several times per close and must stay idempotent.
        Toolkit.getDefaultToolkit().removeAWTEventListener(awtMouseHandler);
        popup.hide();
        // A null popup is the only "closed" marker that togglePopup checks.
        popup = null;
    }

    protected void showPopup() {
        // We want the popup to start from the right part of the button.
        Point buttonLocation = getLocation();
        // The button location is relative to its parent, so it is converted through the parent to
        // screen coordinates, which Popup positions use.
        SwingUtilities.convertPointToScreen(buttonLocation, getParent());
        Dimension buttonSize = getSize();
        Point popupLocation = new Point();
        // The popup's left edge starts at the button's right edge and 1 pixel below its bottom,
        // e.g. a button at (100,200) sized 20x20 opens the popup at (120,221).
        popupLocation.x = buttonLocation.x + buttonSize.width;
        popupLocation.y = buttonLocation.y + buttonSize.height + 1;
        Toolkit.getDefaultToolkit().getScreenSize();
        // A negative x is pulled back to the button's own left edge.
        if (popupLocation.x < 0)
            popupLocation.x = buttonLocation.x;
        PopupFactory factory = PopupFactory.getSharedInstance();
        popup = factory.getPopup(this, comp, popupLocation.x, popupLocation.y);
        popup.show();
        // The listener is global across the toolkit and is added only after the popup is shown; it
        // must be removed in hidePopup or it keeps receiving every mouse and focus event.
        Toolkit.getDefaultToolkit().addAWTEventListener(awtMouseHandler,
            AWTEvent.MOUSE_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK);
    }

    // This attempts to locate an addActionListener method in the component and adds a listener
    // to hide the popup whenever the user performs the action (i.e. pops down a date chooser and
    // chooses a date, this automatically makes the popup go away).
    // If we cannot find the addActionListener method (because the component does not provide one)
    // we just ignore it.  It means that the popup won't go away when we perform an action.  In that
    // case you should probably subclass CsPopupButton and make your own PopupButton type class.
    private void attachPopdownActionListener(JComponent comp) {
        // Reflection lets any component with a public addActionListener(ActionListener) close the
        // popup when its action fires; any failure, including no such method, is ignored.
        Class compClass = comp.getClass();
        try {
            Method method = compClass.getMethod(
                "addActionListener", new Class[]{ActionListener.class});
            method.invoke(comp, new Object[]{
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        hidePopup();
                    } } });
        } catch (Exception ignore) {}
    }

    // This class is used to toggle the popup on and off.
    private class PopupToggler implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            togglePopup();
        }
    }

    // This class is used to hide the popup when something else happens.
    private class PopupHider implements FocusListener, AncestorListener, ComponentListener {
        public void focusLost(FocusEvent event) {
            hidePopup();
        }
        public void focusGained(FocusEvent event) {}
        public void ancestorAdded(AncestorEvent event) {}
        public void ancestorRemoved(AncestorEvent event) {}
        public void ancestorMoved(AncestorEvent event) {
            hidePopup();
        }
        public void componentHidden(ComponentEvent e) {
            hidePopup();
        }
        public void componentMoved(ComponentEvent e) {
            hidePopup();
        }
        public void componentResized(ComponentEvent e) {
            hidePopup();
        }
        public void componentShown(ComponentEvent e) {}
    }

    // This class is used to hide the popup when a mouse press occurs in another
    // component that has a parent frame in the same hierarchy, or when focus
    // moves away from the button or the popup component.
    private class AWTMouseHandler implements AWTEventListener {
        /**
         * A press closes the popup only when it falls outside both the popup component and this
         * button; presses on the button are left to the toggle action so it does not reopen
         * straight away.
         */
        public void eventDispatched(AWTEvent event) {
            if (event.getID() == MouseEvent.MOUSE_PRESSED) {
                MouseEvent mouseEvent = (MouseEvent) event;
                MouseEvent compMouseEvent = SwingUtilities.convertMouseEvent(
                    mouseEvent.getComponent(), mouseEvent, comp);
                MouseEvent popupMouseEvent = SwingUtilities.convertMouseEvent(
                    mouseEvent.getComponent(), mouseEvent, CsPopupButton.this);
                if (!comp.contains(compMouseEvent.getPoint()) &&
                    !CsPopupButton.this.contains(popupMouseEvent.getPoint()))
                {
                    hidePopup();
                }
            }
            else if (event.getID() == FocusEvent.FOCUS_LOST) {
                FocusEvent focusEvent = (FocusEvent) event;
                Component eventComp = focusEvent.getComponent();
                Component eventOpp = focusEvent.getOppositeComponent();
                boolean isFromPopupChild = false;
                boolean isFromCompChild = false;
                if (eventComp != null) {
                    isFromPopupChild =
                        SwingUtilities.isDescendingFrom(eventComp, CsPopupButton.this);
                    isFromCompChild =
                        SwingUtilities.isDescendingFrom(eventComp, comp);
                }
                boolean isToCompChild = false;
                if (eventOpp != null)
                    isToCompChild = SwingUtilities.isDescendingFrom(eventOpp, comp);
                // Focus leaving the button closes the popup unless it moves into the popup
                // component.
                if (isFromPopupChild) {
                    if (!isToCompChild)
                        hidePopup();
                }
                else if (isFromCompChild) {
                    // Focus leaving the popup component closes it only when it goes to a known
                    // component outside; a null opposite, such as focus leaving the window, keeps
                    // it open.
                    if (!isToCompChild && eventOpp != null)
                        hidePopup();
                }
            }
        }
    }

    public static void main(String[] args) {
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception ex) {
            System.out.println("Error: " + ex.getMessage());
            ex.printStackTrace();
            System.exit(1);
        }

        JFrame frame = new JFrame();
        frame.setLocation(100, 400);
        frame.addWindowListener(
            new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                }
            }
        );
        Calendar cal = Calendar.getInstance();
        cal.set(2009, Calendar.FEBRUARY, 24);
        CsDateChooser chooser = new CsDateChooser(cal);
        CsPopupButton popupButton = new CsPopupButton(chooser, IconUtil.getIcon("common/type/date.png"));
        Container content = frame.getContentPane();
        content.setLayout(new BorderLayout());
        content.add(new JButton("foo"), BorderLayout.WEST);
        content.add(popupButton, BorderLayout.CENTER);
        content.add(new JButton("bar"), BorderLayout.EAST);
        frame.pack();
        frame.setVisible(true);
    }
}
