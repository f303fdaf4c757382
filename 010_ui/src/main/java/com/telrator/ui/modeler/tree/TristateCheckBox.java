package com.telrator.ui.modeler.tree;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A check box with a third state, DONT_CARE, drawn as a filled square. Clicking moves
 * NOT_SELECTED to SELECTED, SELECTED to DONT_CARE (or back to NOT_SELECTED when DONT_CARE may only
 * be set by the program) and DONT_CARE to NOT_SELECTED.
 */
public class TristateCheckBox extends JCheckBox {

    public enum State {
        NOT_SELECTED, SELECTED, DONT_CARE
    }

    public static final State NOT_SELECTED = State.NOT_SELECTED;
    public static final State SELECTED = State.SELECTED;
    public static final State DONT_CARE = State.DONT_CARE;

    /** When true, a click never moves to DONT_CARE; only setState does. */
    public boolean dontCarePassiveOnly = false;

    private State state = NOT_SELECTED;

    public TristateCheckBox() {
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The button model has already flipped its selected flag when this runs; setState
                // sets it again from the new state.
                switch (state) {
                case NOT_SELECTED:
                    setState(SELECTED);
                    break;
                case SELECTED:
                    setState(dontCarePassiveOnly ? NOT_SELECTED : DONT_CARE);
                    break;
                default:
                    setState(NOT_SELECTED);
                }
            }
        });
    }

    /**
     * The button model's changes (press, arm, roll-over) only repaint: the check box's change
     * listeners hear its state changes, which setState fires.
     */
    @Override
    protected ChangeListener createChangeListener() {
        return new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                repaint();
            }
        };
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        // isSelected() is true only for SELECTED; DONT_CARE reads as not selected.
        super.setSelected(state == SELECTED);
        // Tells the check box's change listeners, which no longer hear the button model's own
        // changes.
        fireStateChanged();
        repaint();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (state == DONT_CARE) {
            int size = 6;
            // A 6 pixel square, centred when the box is centred, else 5 pixels right of the left
            // inset; a height of 20 puts its top at 7.
            int x = getHorizontalAlignment() == CENTER ? (getWidth() - size) / 2 : getInsets().left + 5;
            g.setColor(isEnabled() ? Color.DARK_GRAY : Color.GRAY);
            g.fillRect(x, (getHeight() - size) / 2, size, size);
        }
    }
}
