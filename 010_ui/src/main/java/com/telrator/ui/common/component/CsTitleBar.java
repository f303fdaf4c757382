/*
 * Draws a title band: a bold title on the left and a subtitle on the right, both in the
 * look-and-feel's inactive caption colors. The setters turn null into an empty string, so the
 * getters return "" rather than null when no text was given.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Not super fancy, but better than the default TitledBorder. 
 */
@SuppressWarnings("serial")
public class CsTitleBar
extends JPanel {

	JLabel leftLabel = new JLabel();
	JLabel rightLabel = new JLabel();
	
	public CsTitleBar() {
		this(null,null);
	}

	public CsTitleBar(String title) {
		this(title,null);
	}

	public CsTitleBar(String title, String subTitle) {
		setLayout(new BorderLayout());
		
		Color foreground = LnFColor.inactiveCaptionText;
		Color background = LnFColor.inactiveCaption;
		
		// This one border gives both labels 2 pixels of padding at top and bottom and 4 pixels at
		// left and right.
		Border insetBorder = new EmptyBorder(2, 4, 2, 4);
		setBackground(background);
		setForeground(foreground);
		Font panelFont = getFont();
		
		String titleFontName = panelFont.getName();
		// The title font keeps the panel font's family but is bold and two points larger, so a
		// 12-point panel font gives a 14-point title.
		int titleFontSize = panelFont.getSize() + 2;
		Font titleFont =  new Font(titleFontName, Font.BOLD, titleFontSize);

		leftLabel.setBorder(insetBorder);
		leftLabel.setHorizontalAlignment(SwingConstants.LEFT);		
		leftLabel.setForeground(foreground);
		leftLabel.setBackground(background);
		leftLabel.setFont(titleFont);			
		add(leftLabel, BorderLayout.WEST);

		rightLabel.setBorder(insetBorder);
		rightLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		rightLabel.setForeground(foreground);
		rightLabel.setBackground(background);
		rightLabel.setFont(titleFont);
		add(rightLabel, BorderLayout.EAST);

		// Both setters run after the labels are added, and they also handle the null passed by the
		// shorter constructors.
		setTitle(title);
		setSubTitle(subTitle);
	}

	public void setTitle(String title) {
		if (title == null)
			title = "";
		leftLabel.setText(title);
	}
	
	public String getTitle() {
		return leftLabel.getText();
	}

	public void setSubTitle(String subTitle) {
		if (subTitle == null)
			subTitle = "";
		rightLabel.setText(subTitle);
	}
	
	public String getSubTitle() {
		return rightLabel.getText();
	}

}
