/*
 * Wraps one toggle button in a borderless toolbar that cannot be dragged off, with the button
 * filling the BorderLayout centre. Every constructor funnels into initGui, which builds the button
 * from either an Action or a text and icon, copies the toolbar's colours onto it and fixes its
 * size. After that, colour, font, enabled state, text, icon and action listeners set on the
 * wrapper are passed on to the inner button.
 */
package com.telrator.ui.common.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JToolBar;

public class CsFlatToggleButton extends JToolBar {

    /**
     * Null until initGui runs; the colour and font overrides check for null before passing values
     * on.
     */
    CsToggleButton button;

    protected static final Dimension DEFAULT_BUTTON_SIZE = new Dimension(20, 20);



    public CsFlatToggleButton() {
        initGui(null, null, null, DEFAULT_BUTTON_SIZE);
    }

    public CsFlatToggleButton(Dimension buttonSize) {
        initGui(null, null, null, buttonSize);
    }

    public CsFlatToggleButton(Action a) {
        initGui(null, null, a, DEFAULT_BUTTON_SIZE);
    }

    public CsFlatToggleButton(Icon icon) {
        initGui(null, icon, null, DEFAULT_BUTTON_SIZE);
    }

    public CsFlatToggleButton(String text) {
        initGui(text, null, null, DEFAULT_BUTTON_SIZE);
    }

    public CsFlatToggleButton(String text, Icon icon) {
        initGui(text, icon, null, DEFAULT_BUTTON_SIZE);
    }

    public CsFlatToggleButton(String text, Icon icon, Action a) {
        initGui(text, icon, a, DEFAULT_BUTTON_SIZE);
    }



    public AbstractButton getButton(){
        return button;
    }

    public void addActionListener(ActionListener l) {
        button.addActionListener(l);
    }

    public void removeActionListener(ActionListener l) {
        button.removeActionListener(l);
    }



    protected void initGui(String text, Icon icon, Action a, Dimension buttonSize) {
        // When an Action is given, the text and icon arguments are ignored.
        if(a == null)
            button = new CsToggleButton(text, icon);
        else
            button = new CsToggleButton(a);

        // Copied here because the setBackground and setForeground overrides only pass on colours
        // set after the button exists.
        button.setForeground(this.getForeground());
        button.setBackground(this.getBackground());
        // A null size leaves the button's own sizing. Otherwise preferred, minimum and maximum all
        // get the same value, 20 by 20 by default, so the toolbar reports that size as its
        // preferred size.
        if(buttonSize != null){
            button.setPreferredSize(buttonSize);
            button.setMinimumSize(buttonSize);
            button.setMaximumSize(buttonSize);
        }
        this.setBorder(BorderFactory.createEmptyBorder());
        this.setFloatable(false);
        this.setLayout(new BorderLayout());
        this.add(button, BorderLayout.CENTER);
    }



    @Override
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        button.setEnabled(b);
    }

    public void setIcon(Icon icon) {
        button.setIcon(icon);
    }

    public void setText(String text) {
        button.setText(text);
    }

    @Override
    public void setBackground(Color c){
        super.setBackground(c);
        if(button != null)
            button.setBackground(c);
    }

    @Override
    public void setForeground(Color c){
        super.setForeground(c);
        if(button != null)
            button.setForeground(c);
    }

    @Override
    public void setFont(Font font) {
        super.setFont(font);
        if(button != null)
            button.setFont(font);
    }

}
