/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import y.geom.YRectangle;

/** A Swing view of a Graph2D: paints it at a zoom and view point, and hands mouse events to its view modes. */
public class Graph2DView extends JComponent implements View {
	private Graph2D graph;
	private double zoom = 1;
	private double viewX, viewY;
	private final List<ViewMode> viewModes = new ArrayList<ViewMode>();
	private final List<Drawable> drawables = new ArrayList<Drawable>();
	private Graph2DRenderer renderer = new DefaultGraph2DRenderer();
	private boolean fitContentOnResize;
	private boolean antialiased = true;
	private final Canvas canvas = new Canvas();
	private JTextField labelEditor;

	/** The panel the graph is painted on; mouse and key listeners go here. */
	class Canvas extends JPanel {
		Canvas() {
			setBackground(Color.white);
			setLayout(null);
			setFocusable(true);
			addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(java.awt.event.MouseEvent e) { requestFocusInWindow(); }
			});
		}

		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D g2 = (Graphics2D) g.create();
			try {
				if (antialiased) g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g2.scale(zoom, zoom);
				g2.translate(-viewX, -viewY);
				if (graph != null) renderer.paint(g2, graph);
				for (Drawable d : new ArrayList<Drawable>(drawables)) d.paint(g2);
			} finally {
				g2.dispose();
			}
		}
	}

	public Graph2DView() { this(new Graph2D()); }

	public Graph2DView(Graph2D graph) {
		setLayout(new BorderLayout());
		add(canvas, BorderLayout.CENTER);
		setGraph2D(graph);
		addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentResized(java.awt.event.ComponentEvent e) {
				if (fitContentOnResize) fitContent();
			}
		});
	}

	public Graph2D getGraph2D() { return graph; }

	public void setGraph2D(Graph2D g) {
		if (graph != null) graph.removeView(this);
		graph = g;
		if (g != null) {
			g.registerView(this);
			g.setCurrentView(this);
		}
	}

	public JComponent getCanvasComponent() { return canvas; }
	/**
	 * The glass pane is the canvas itself here, unlike yFiles, where it is a separate panel laid
	 * over the canvas.
	 */
	public JPanel getGlassPane() { return canvas; }

	public void updateView() { canvas.repaint(); }

	public double getZoom() { return zoom; }
	public void setZoom(double z) { if (z > 0) zoom = z; }

	public Point getViewPoint() { return new Point((int) Math.round(viewX), (int) Math.round(viewY)); }
	public Point2D getViewPoint2D() { return new Point2D.Double(viewX, viewY); }
	public void setViewPoint(int x, int y) { viewX = x; viewY = y; }
	public void setViewPoint2D(double x, double y) { viewX = x; viewY = y; }

	public Dimension getViewSize() { return canvas.getSize(); }

	public Point2D getCenter() {
		Dimension d = canvas.getSize();
		return new Point2D.Double(viewX + d.width / 2.0 / zoom, viewY + d.height / 2.0 / zoom);
	}

	public void setCenter(double x, double y) {
		Dimension d = canvas.getSize();
		viewX = x - d.width / 2.0 / zoom;
		viewY = y - d.height / 2.0 / zoom;
	}

	/** Zooms to the given level with the given world point in the middle. */
	public void focusView(double newZoom, Point2D center, boolean animated) {
		// The animated flag is ignored: the zoom and center change at once, while yFiles animates
		// the change when the flag is true.
		setZoom(newZoom);
		setCenter(center.getX(), center.getY());
		updateView();
	}

	public Rectangle getWorldRect() {
		Dimension d = canvas.getSize();
		return new Rectangle((int) viewX, (int) viewY, (int) (d.width / zoom), (int) (d.height / zoom));
	}

	public void setWorldRect(int x, int y, int w, int h) { zoomToArea(x, y, w, h); }

	public void zoomToArea(double x, double y, double w, double h) {
		Dimension d = canvas.getSize();
		if (d.width <= 0 || d.height <= 0) d = getPreferredSize();
		if (d.width > 0 && d.height > 0 && w > 0 && h > 0) zoom = Math.min(d.width / w, d.height / h);
		setCenter(x + w / 2, y + h / 2);
	}

	/** Shows the whole graph, at most at zoom 1. */
	public void fitContent() {
		if (graph == null || graph.nodeCount() == 0) return;
		Rectangle r = graph.getBoundingBox();
		zoomToArea(r.x - 10, r.y - 10, r.width + 20, r.height + 20);
		if (zoom > 1) {
			zoom = 1;
			setCenter(r.getCenterX(), r.getCenterY());
		}
	}

	public boolean getFitContentOnResize() { return fitContentOnResize; }
	public void setFitContentOnResize(boolean b) { fitContentOnResize = b; }
	public void setAntialiasedPainting(boolean b) { antialiased = b; }
	/**
	 * The policies are ignored and this stub shows no scroll bars, unlike yFiles, where this sets
	 * the vertical and horizontal scroll bar policies of the view.
	 */
	public void setScrollBarPolicy(int vertical, int horizontal) {}
	public void setGraph2DRenderer(Graph2DRenderer r) { renderer = r; }

	public int toViewCoordX(double x) { return (int) Math.round((x - viewX) * zoom); }
	public int toViewCoordY(double y) { return (int) Math.round((y - viewY) * zoom); }
	public double toWorldCoordX(int x) { return x / zoom + viewX; }
	public double toWorldCoordY(int y) { return y / zoom + viewY; }

	public void addViewMode(ViewMode m) {
		m.setActiveView(this);
		viewModes.add(m);
		canvas.addMouseListener(m);
		canvas.addMouseMotionListener(m);
		canvas.addMouseWheelListener(m);
		m.activate(true);
	}

	public void addDrawable(Drawable d) { if (!drawables.contains(d)) drawables.add(d); }
	public void removeDrawable(Drawable d) { drawables.remove(d); }

	public void setToolTipText(String text) {
		super.setToolTipText(text);
		canvas.setToolTipText(text);
	}

	public void setCursor(java.awt.Cursor c) {
		super.setCursor(c);
		canvas.setCursor(c);
	}

	/** Opens a text field over the label; Enter sets the text and tells the listener (event source: the label). */
	public void openLabelEditor(final YLabel label, double x, double y, final PropertyChangeListener listener, boolean singleLine) {
		closeLabelEditor(false);
		final JTextField field = new JTextField(label.getText());
		YRectangle box = label.getBox();
		field.setBounds(toViewCoordX(x), toViewCoordY(y), Math.max(80, (int) (box.width * zoom) + 20), field.getPreferredSize().height);
		field.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String old = label.getText();
				label.setText(field.getText());
				closeLabelEditor(false);
				if (listener != null) listener.propertyChange(new PropertyChangeEvent(label, "text", old, label.getText()));
				updateView();
			}
		});
		labelEditor = field;
		canvas.add(field);
		canvas.revalidate();
		canvas.repaint();
		field.requestFocusInWindow();
		field.selectAll();
	}

	/** Runs the layouter on the graph and shows the result. */
	public void applyLayoutAnimated(y.layout.Layouter layouter) {
		new Graph2DLayoutExecutor(Graph2DLayoutExecutor.ANIMATED).doLayout(this, layouter);
	}

	public void closeLabelEditor(boolean commit) {
		if (labelEditor == null) return;
		JTextField f = labelEditor;
		labelEditor = null;
		if (commit) f.postActionEvent();
		canvas.remove(f);
		canvas.repaint();
	}
}
