/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A small view of the whole graph that marks the part the main view shows; a click centers the main view there. */
public class Overview extends Graph2DView {
	private final Graph2DView mainView;

	public Overview(final Graph2DView mainView) {
		super(mainView.getGraph2D());
		this.mainView = mainView;
		getGraph2D().setCurrentView(mainView);
		setFitContentOnResize(true);
		addDrawable(new Drawable() {
			public void paint(Graphics2D g) {
				g.setColor(new Color(0, 0, 255, 60));
				g.fill(mainView.getWorldRect());
			}
			public Rectangle getBounds() { return mainView.getWorldRect(); }
		});
		getCanvasComponent().addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				mainView.setCenter(toWorldCoordX(e.getX()), toWorldCoordY(e.getY()));
				mainView.updateView();
				updateView();
			}
		});
	}

	public void updateView() {
		fitContent();
		super.updateView();
	}
}
