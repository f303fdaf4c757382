/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.swing.Icon;

import y.geom.OrientedRectangle;
import y.geom.YRectangle;

/** A text (and icon) label; its place is worked out by the owner from the model and model parameter. */
public abstract class YLabel {
	public static final byte AUTOSIZE_CONTENT = 0;
	public static final byte AUTOSIZE_NONE = 1;
	public static final byte ALIGN_CENTER = 1;

	public static final Insets defaultInsets = new Insets(2, 2, 2, 2);

	/** Paints a label; registered in a configuration under YLabel.Painter.class. */
	public interface Painter {
		void paint(YLabel label, Graphics2D g);
		void paintContent(YLabel label, Graphics2D g, double x, double y, double width, double height);
		void paintBox(YLabel label, Graphics2D g, double x, double y, double width, double height);
	}

	public static class Factory extends ConfigFactory {}

	private static final Factory factory = new Factory();
	private static final FontMetrics METRICS = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics()
			.getFontMetrics(new Font("Dialog", Font.PLAIN, 12));

	protected String text = "";
	protected Icon icon;
	protected Font font = new Font("Dialog", Font.PLAIN, 12);
	protected Color textColor = Color.black;
	protected Color backgroundColor;
	protected Color lineColor;
	protected boolean visible = true;
	protected boolean selected;
	protected Insets insets = defaultInsets;
	protected byte autoSizePolicy = AUTOSIZE_CONTENT;
	protected byte alignment = ALIGN_CENTER;
	protected double contentWidth, contentHeight;
	protected double offsetX, offsetY;
	protected Object modelParameter;
	protected String configuration;
	protected Object userData;
	protected double width, height;

	public static Factory getFactory() { return factory; }

	public String getText() { return text; }
	public void setText(String text) { this.text = text == null ? "" : text; calculateSize(); }
	public Icon getIcon() { return icon; }
	public void setIcon(Icon icon) { this.icon = icon; calculateSize(); }
	public Font getFont() { return font; }
	public void setFont(Font font) { this.font = font; calculateSize(); }
	public void setFontSize(int size) { setFont(font.deriveFont((float) size)); }
	public void setFontStyle(int style) { setFont(font.deriveFont(style)); }
	public Color getTextColor() { return textColor; }
	public void setTextColor(Color c) { textColor = c; }
	public Color getBackgroundColor() { return backgroundColor; }
	public void setBackgroundColor(Color c) { backgroundColor = c; }
	public Color getLineColor() { return lineColor; }
	public void setLineColor(Color c) { lineColor = c; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
	public Insets getInsets() { return insets; }
	public void setInsets(Insets insets) { this.insets = insets == null ? defaultInsets : insets; calculateSize(); }
	public void setAutoSizePolicy(byte policy) { autoSizePolicy = policy; calculateSize(); }
	public void setAlignment(byte alignment) { this.alignment = alignment; }
	public void setContentSize(double w, double h) { contentWidth = w; contentHeight = h; calculateSize(); }
	public Object getModelParameter() { return modelParameter; }
	public void setModelParameter(Object p) { modelParameter = p; }
	public String getConfiguration() { return configuration; }
	public void setConfiguration(String configuration) { this.configuration = configuration; }
	public Object getUserData() { return userData; }
	public void setUserData(Object userData) { this.userData = userData; }
	public void setOffset(double x, double y) { offsetX = x; offsetY = y; }
	/**
	 * Does nothing in this stub; in yFiles it asks the views to repaint the label.
	 */
	public void repaint() {}

	/** Width and height from the text, icon and insets (or the content size when not sized to content). */
	public void calculateSize() {
		double w, h;
		if (autoSizePolicy == AUTOSIZE_CONTENT) {
			FontMetrics fm = METRICS.getFont().equals(font) ? METRICS
					: new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
			w = text.isEmpty() ? 0 : fm.stringWidth(text);
			h = text.isEmpty() ? 0 : fm.getHeight();
			if (icon != null) {
				w += icon.getIconWidth() + (text.isEmpty() ? 0 : 4);
				h = Math.max(h, icon.getIconHeight());
			}
		} else {
			w = contentWidth;
			h = contentHeight;
		}
		width = w + insets.left + insets.right;
		height = h + insets.top + insets.bottom;
	}

	public double getWidth() { return width; }
	public double getHeight() { return height; }

	/** The top left corner of the label in world coordinates. */
	protected abstract double[] location();

	public YRectangle getBox() {
		double[] p = location();
		return new YRectangle(p[0], p[1], width, height);
	}

	/** The box of the text within the label, relative to the label's top left corner (anchor at its lower left). */
	public OrientedRectangle getTextBox() {
		double iw = icon == null ? 0 : icon.getIconWidth() + (text.isEmpty() ? 0 : 4);
		double th = height - insets.top - insets.bottom;
		return new OrientedRectangle(insets.left + iw, insets.top + th, width - insets.left - insets.right - iw, th);
	}

	public boolean contains(double x, double y) { return visible && getBox().contains(x, y); }

	public void paint(Graphics2D g) {
		if (!visible) return;
		Painter p = (Painter) getFactory().getImplementation(configuration, Painter.class);
		if (p == null && this instanceof NodeLabel) p = (Painter) NodeLabel.getFactory().getImplementation(configuration, Painter.class);
		if (p != null) {
			p.paint(this, g);
			return;
		}
		YRectangle b = getBox();
		paintBox(g, b.x, b.y, b.width, b.height);
		paintContent(g, b.x, b.y, b.width, b.height);
	}

	public void paintBox(Graphics2D g, double x, double y, double w, double h) {
		java.awt.geom.Rectangle2D.Double r = new java.awt.geom.Rectangle2D.Double(x, y, w, h);
		if (backgroundColor != null) {
			g.setColor(backgroundColor);
			g.fill(r);
		}
		if (lineColor != null) {
			g.setColor(lineColor);
			g.draw(r);
		}
	}

	public void paintContent(Graphics2D g, double x, double y, double w, double h) {
		double cx = x + insets.left;
		if (icon != null) {
			icon.paintIcon(null, g, (int) cx, (int) (y + (h - icon.getIconHeight()) / 2));
			cx += icon.getIconWidth() + 4;
		}
		if (!text.isEmpty()) {
			g.setFont(font);
			g.setColor(textColor);
			FontMetrics fm = g.getFontMetrics();
			// Drawn as one line from the left whatever the alignment, while yFiles splits text at
			// line breaks and centers lines under ALIGN_CENTER.
			g.drawString(text, (float) cx, (float) (y + insets.top + fm.getAscent()));
		}
	}
}
