/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/** Prints the graph (or the part the view shows) over a poster of rows by columns pages, with a title bar and footer. */
public class Graph2DPrinter implements Printable {
	public static final byte CLIP_GRAPH = 0;
	public static final byte CLIP_VIEW = 1;

	/** A title bar: text on a colored bar at the top of each page. */
	public static class DefaultTitleDrawable {
		private String text = "";
		private Color titleBarColor = new Color(153, 204, 255);
		private Color textColor = Color.black;

		public String getText() { return text; }
		public void setText(String text) { this.text = text; }
		public Color getTitleBarColor() { return titleBarColor; }
		public void setTitleBarColor(Color c) { titleBarColor = c; }
		public Color getTextColor() { return textColor; }
		public void setTextColor(Color c) { textColor = c; }

		void paint(Graphics2D g, double x, double y, double w) { bar(g, text, titleBarColor, textColor, x, y, w); }
	}

	/** A footer: text on a colored bar at the bottom of each page. */
	public static class DefaultFooterDrawable {
		private String text = "";
		private Color footerColor = new Color(204, 204, 204);
		private Color textColor = Color.black;

		public String getText() { return text; }
		public void setText(String text) { this.text = text; }
		public Color getFooterColor() { return footerColor; }
		public void setFooterColor(Color c) { footerColor = c; }
		public Color getTextColor() { return textColor; }
		public void setTextColor(Color c) { textColor = c; }

		void paint(Graphics2D g, double x, double y, double w) { bar(g, text, footerColor, textColor, x, y, w); }
	}

	static final double BAR = 18;

	static void bar(Graphics2D g, String text, Color back, Color fore, double x, double y, double w) {
		if (text == null || text.isEmpty()) return;
		if (back != null) {
			g.setColor(back);
			g.fill(new Rectangle2D.Double(x, y, w, BAR));
		}
		g.setColor(fore == null ? Color.black : fore);
		g.setFont(new Font("Dialog", Font.PLAIN, 11));
		g.drawString(text, (float) x + 4, (float) (y + BAR - 5));
	}

	private final Graph2DView view;
	private int posterRows = 1, posterColumns = 1;
	private boolean printPosterCoords;
	private byte clipType = CLIP_GRAPH;
	private DefaultTitleDrawable title;
	private DefaultFooterDrawable footer;

	public Graph2DPrinter(Graph2DView view) { this.view = view; }

	public int getPosterRows() { return posterRows; }
	public void setPosterRows(int r) { posterRows = Math.max(1, r); }
	public int getPosterColumns() { return posterColumns; }
	public void setPosterColumns(int c) { posterColumns = Math.max(1, c); }
	public boolean getPrintPosterCoords() { return printPosterCoords; }
	public void setPrintPosterCoords(boolean b) { printPosterCoords = b; }
	public byte getClipType() { return clipType; }
	public void setClipType(byte t) { clipType = t; }
	public void setTitleDrawable(DefaultTitleDrawable d) { title = d; }
	public void setFooterDrawable(DefaultFooterDrawable d) { footer = d; }

	public int print(Graphics graphics, PageFormat pf, int pageIndex) {
		if (pageIndex >= posterRows * posterColumns) return NO_SUCH_PAGE;
		Graphics2D g = (Graphics2D) graphics.create();
		try {
			double px = pf.getImageableX(), py = pf.getImageableY(), pw = pf.getImageableWidth(), ph = pf.getImageableHeight();
			if (title != null) title.paint(g, px, py, pw);
			if (footer != null) footer.paint(g, px, py + ph - BAR, pw);
			double top = py + (title != null ? BAR : 0);
			double height = ph - (title != null ? BAR : 0) - (footer != null ? BAR : 0);
			Rectangle area = clipType == CLIP_VIEW ? view.getWorldRect() : view.getGraph2D().getBoundingBox();
			if (area.width <= 0 || area.height <= 0) return PAGE_EXISTS;
			int col = pageIndex % posterColumns, row = pageIndex / posterColumns;
			double scale = Math.min(pw * posterColumns / area.width, height * posterRows / area.height);
			g.clip(new Rectangle2D.Double(px, top, pw, height));
			g.translate(px - col * pw, top - row * height);
			g.scale(scale, scale);
			g.translate(-area.x, -area.y);
			new DefaultGraph2DRenderer().paint(g, view.getGraph2D());
			if (printPosterCoords) {
				g.setTransform(((Graphics2D) graphics).getTransform());
				g.setColor(Color.gray);
				g.drawString("(" + (col + 1) + "," + (row + 1) + ")", (float) px + 2, (float) (top + 12));
			}
			return PAGE_EXISTS;
		} finally {
			g.dispose();
		}
	}
}
