package com.telrator.ui.modeler.utility;

import com.telrator.common.message.Severity;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * The colours and borders the studio paints with, and the look and feel it installs.
 */
public class LnFColor {

	/**
	 * Read from UIManager once, when the class loads; a look and feel installed later does not
	 * change them. A missing key gives the fallback.
	 */
	public static Color control = color("control", new Color(214, 217, 223));
	public static Color controlText = color("controlText", Color.BLACK);
	public static Color controlShadow = color("controlShadow", new Color(142, 143, 145));
	public static Color controlLtHighlight = color("controlLtHighlight", Color.WHITE);
	public static Color controlErrorText = Color.RED;
	public static Color controlValidText = new Color(0, 128, 0);
	public static Color background = color("text", Color.WHITE);
	public static Color text = color("text", Color.WHITE);
	public static Color textText = color("textText", Color.BLACK);
	public static Color textErrorText = Color.RED;
	public static Color textHighlight = color("textHighlight", new Color(57, 105, 138));
	public static Color textHighlightText = color("textHighlightText", Color.WHITE);
	public static Color inactiveCaption = color("inactiveCaption", new Color(189, 193, 200));
	public static Color inactiveCaptionText = color("inactiveCaptionText", Color.GRAY);
	/**
	 * These share the Color object taken at load; assigning a new colour to control later does not
	 * change them.
	 */
	public static Color readOnlyTextFieldBackgroundColor = control;
	public static Color outerBorderForeground = controlShadow;
	public static Color tooltipBackground = color("info", new Color(255, 255, 225));
	public static Color tree = text;
	public static Color treeText = textText;
	public static Color treeSelect = textHighlight;
	public static Color treeSelectText = textHighlightText;
	public static Color treeSecondarySelect = new Color(200, 210, 225);
	public static Color treeSecondarySelectText = textText;

	/** Colours of resources in change lists: added, changed, moved, removed, unchanged. */
	public static Color addResource = new Color(0, 128, 0);
	public static Color modifyResource = Color.BLUE;
	public static Color movedResource = new Color(128, 0, 128);
	public static Color removeResource = Color.RED;
	public static Color noChangeResource = textText;
	public static Color defaultResource = textText;

	/** Background of the instruction panes, as an HTML colour. */
	public static String instructionBackgroundColorString = "#FFFFE1";

	/**
	 * Built from controlShadow once, at class load.
	 */
	public static Border textEditBorder = BorderFactory.createLineBorder(controlShadow);
	public static Border deepTextEditBorder = BorderFactory.createCompoundBorder(
		BorderFactory.createLineBorder(controlShadow), BorderFactory.createEmptyBorder(1, 1, 1, 1));
	public static Border popupBorder = BorderFactory.createLineBorder(controlShadow);
	public static Border tooltipBorder = BorderFactory.createLineBorder(controlShadow);

	private static final int BUTTON_WIDTH = 80;

	private static Color color(String key, Color fallback) {
		Color c = UIManager.getColor(key);
		// Copied into a plain Color; Swing replaces UIResource colours when a component's UI is
		// updated, but keeps a plain one.
		return c != null ? new Color(c.getRGB()) : fallback;
	}

	/**
	 * Installs the Nimbus look and feel.
	 *
	 * @return false when it could not be installed; the current look and feel then stays.
	 */
	public static boolean setDefaultLookAndFeel() {
		try {
			// This class's colours were read when it loaded, before this runs, so they come from
			// the look and feel in place before Nimbus.
			UIManager.setLookAndFeel(new javax.swing.plaf.nimbus.NimbusLookAndFeel());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static Color getSeverityColor(Severity severity) {
		if (severity == Severity.ERROR) {
			return Color.RED;
		}
		if (severity == Severity.WARNING) {
			// Any other severity, null included, uses the normal text colour.
			return new Color(204, 102, 0);
		}
		return textText;
	}

	/** Gives a dialog button the common width of the button row. */
	public static void adjustSizeForButtonRow(JButton button) {
		Dimension size = button.getPreferredSize();
		// Only widens: a 60 wide button becomes 80, a 95 wide one stays 95.
		if (size.width < BUTTON_WIDTH) {
			size = new Dimension(BUTTON_WIDTH, size.height);
			button.setPreferredSize(size);
			button.setMinimumSize(size);
		}
	}

	public static JPanel createSeparatorPanelForButtonRow(JPanel buttonPanel) {
		return createSeparatorPanelForButtonRow(buttonPanel, true);
	}

	/** Wraps a button row, with a separator line above it when asked. */
	public static JPanel createSeparatorPanelForButtonRow(JPanel buttonPanel, boolean includeSeparator) {
		JPanel wrapPanel = new JPanel(new BorderLayout());
		if (includeSeparator) {
			wrapPanel.add(new JSeparator(), BorderLayout.NORTH);
		}
		wrapPanel.add(buttonPanel, BorderLayout.CENTER);
		wrapPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		return wrapPanel;
	}
}
