/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

/** Buttons to scroll, fit and zoom a view, and a zoom slider. */
public class NavigationComponent extends JPanel {
	public static final byte UP = 0;
	public static final byte RIGHT = 1;
	public static final byte DOWN = 2;
	public static final byte LEFT = 3;

	protected final Graph2DView view;
	private byte orientation = SwingConstants.HORIZONTAL;
	private int scrollStepSize = 50;
	private double buttonZoomFactor = 1.25;
	private double minZoomLevel = 0.1, maxZoomLevel = 4;

	public NavigationComponent(Graph2DView view) {
		super(new FlowLayout(FlowLayout.LEFT, 2, 2));
		this.view = view;
		createParts();
		setOrientation((byte) SwingConstants.VERTICAL);
	}

	public Graph2DView getGraph2DView() { return view; }
	public int getScrollStepSize() { return scrollStepSize; }
	public void setScrollStepSize(int s) { scrollStepSize = s; }
	public double getButtonZoomFactor() { return buttonZoomFactor; }
	public double getMinZoomLevel() { return minZoomLevel; }
	public void setMinZoomLevel(double z) { minZoomLevel = z; }
	public double getMaxZoomLevel() { return maxZoomLevel; }
	public void setMaxZoomLevel(double z) { maxZoomLevel = z; }

	private void zoomTo(double z) {
		Point2D c = view.getCenter();
		view.setZoom(Math.max(minZoomLevel, Math.min(maxZoomLevel, z)));
		view.setCenter(c.getX(), c.getY());
		view.updateView();
	}

	/** Sets the slider orientation; the parts are made anew. */
	public void setOrientation(byte orientation) {
		this.orientation = orientation;
		removeAll();
		createParts();
	}

	private void createParts() {
		add(createScrollButton(UP));
		add(createScrollButton(RIGHT));
		add(createScrollButton(DOWN));
		add(createScrollButton(LEFT));
		add(createFitContentButton());
		add(createZoomButton(true));
		add(createZoomButton(false));
		add(createZoomSlider(orientation));
	}

	protected JButton createScrollButton(final byte direction) {
		JButton b = new JButton(new String[] { "^", ">", "v", "<" }[direction]);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Point2D c = view.getCenter();
				double step = scrollStepSize / view.getZoom();
				double dx = direction == RIGHT ? step : direction == LEFT ? -step : 0;
				double dy = direction == DOWN ? step : direction == UP ? -step : 0;
				view.setCenter(c.getX() + dx, c.getY() + dy);
				view.updateView();
			}
		});
		return b;
	}

	protected JButton createFitContentButton() {
		JButton b = new JButton("[]");
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				view.fitContent();
				view.updateView();
			}
		});
		return b;
	}

	protected JButton createZoomButton(final boolean zoomIn) {
		JButton b = new JButton(zoomIn ? "+" : "-");
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				zoomTo(zoomIn ? view.getZoom() * buttonZoomFactor : view.getZoom() / buttonZoomFactor);
			}
		});
		return b;
	}

	protected JSlider createZoomSlider(byte orientation) {
		final JSlider s = new JSlider(orientation, 10, 400, (int) (view.getZoom() * 100));
		s.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent e) {
				zoomTo(s.getValue() / 100.0);
			}
		});
		return s;
	}
}
