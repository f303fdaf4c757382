/*
 * Abstract Swing frame that forwards each constructor to the matching JFrame constructor and
 * requires every concrete subclass to accept a DynamicToolbar.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.common.menu.DynamicToolbar;

import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;

import javax.swing.JFrame;

public abstract class ApplicationFrame extends JFrame {

	public ApplicationFrame() throws HeadlessException {
		super();
	}

	public ApplicationFrame(GraphicsConfiguration gc) {
		super(gc);
	}

	public ApplicationFrame(String title) throws HeadlessException {
		super(title);
	}

	public ApplicationFrame(String title, GraphicsConfiguration gc) {
		super(title, gc);
	}

	/**
	 * Each concrete subclass decides how the toolbar passed here is installed.
	 */
	public abstract void setToolbar(DynamicToolbar toolBar);

}
