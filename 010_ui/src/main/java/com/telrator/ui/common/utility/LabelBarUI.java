package com.telrator.ui.common.utility;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Paints a label bar: a light gradient from top to bottom behind the label's text and icon.
 */
public class LabelBarUI extends BasicLabelUI {

	@Override
	public void paint(Graphics g, JComponent c) {
		// Painted on a copy, so the paint set here does not carry over into the text drawing.
		Graphics2D g2 = (Graphics2D) g.create();
		Color base = c.getBackground() != null ? c.getBackground() : Color.LIGHT_GRAY;
		g2.setPaint(new GradientPaint(0, 0, base.brighter(), 0, c.getHeight(), base));
		g2.fillRect(0, 0, c.getWidth(), c.getHeight());
		g2.dispose();
		// Text and icon are drawn after the fill, on top of it.
		super.paint(g, c);
	}
}
