/*
 * Wraps one JButton in a JToolBar that cannot float, has an empty border and uses BorderLayout so
 * the button fills it. Every constructor routes through initGui, which builds the button from
 * whichever of text, icon, action and tooltip location are given. Enable, text, icon, colour, font
 * and listener calls are then forwarded to that inner button.
 */
package com.telrator.ui.common.component;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Composite Button class: a button placed in a borderless, non-floatable toolbar.
 */
public class CsButton extends JToolBar {
    
    /**
     * Set only in initGui, so it is null while the toolbar's own constructor runs; the colour and
     * font overrides check for that.
     */
    JButton button;
    
    public CsButton(){
        initGui(null,null,null,null);
    }
    
    public CsButton(Action action) {
        initGui(null,null,action,null);
    }
    
    public CsButton(Icon icon) {
        initGui(null,icon,null,null);
    }
    
    public CsButton(String text) {
        initGui(text,null,null,null);
    }
    
    public CsButton(String text,Icon icon) {
        initGui(text,icon,null,null);
    }
    
    public CsButton(String text,Icon icon, Action action) {
        initGui(text,icon,action,null);
    }
    
    public CsButton(String text,Icon icon, Action action, Point toolTipLocation) {
        initGui(text,icon,action,toolTipLocation);
    }
    
    public AbstractButton getButton() {
    	return button;
    }
    
    public void addActionListener(ActionListener listener) {
    	button.addActionListener(listener);
    }
    
    public void removeActionListener(ActionListener listener) {
    	button.removeActionListener(listener);
    }
    
    /**
     * With a toolTipLocation, an anonymous JButton subclass returns that fixed point for every
     * mouse event; otherwise Swing's default placement is used.
     */
    protected void initGui(String text,Icon icon,Action action,final Point toolTipLocation){
        
        if(toolTipLocation!=null) {
        	button = new JButton(text, icon) {
        		public Point getToolTipLocation(MouseEvent e){ 
        			return toolTipLocation; 
        		}
        	};
        } else {
        	button = new JButton(text, icon);
        }
        
        // Applying an action pulls the button's properties from it, so its name and icon can
        // replace the text and icon just passed.
        if(action!=null) {
            button.setAction( action );
        }
        // Copies the toolbar's current colours so the button matches before any later colour call.
        button.setForeground(getForeground());
        button.setBackground(getBackground());
        
        setBorder( BorderFactory.createEmptyBorder() );
        setFloatable(false);
        setLayout(new BorderLayout());
        add(button,BorderLayout.CENTER);
    }
    
    /**
     * Both change together; disabling the toolbar alone would leave the child button clickable.
     */
    public void setEnabled(boolean enable){
        super.setEnabled(enable);
        button.setEnabled(enable);
    }
    
    public void setIcon(Icon icon) {
    	button.setIcon(icon);
    }
    
    public void setText(String text) {
    	button.setText(text);
    }
    
	/**
	 * Keeps toolbar and button colours in step; the null check covers calls made before initGui
	 * has created the button.
	 */
	public void setBackground(Color color) {
		super.setBackground(color);
		if(button != null) {
			button.setBackground(color);
		}
	}
	
	public void setForeground(Color color) {
		super.setForeground(color);
		if(button != null) {
			button.setForeground(color);
		}
	}
	
	public void setFont(Font font) {
		super.setFont(font);
		if(button != null) {
			button.setFont(font);
		}
	}
}
