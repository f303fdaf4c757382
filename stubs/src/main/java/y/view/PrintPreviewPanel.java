/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** Shows the pages of a printable side by side, with a print button and room for more controls. */
public class PrintPreviewPanel extends JPanel {
	private final PrinterJob job;
	private final Printable printable;
	private final PageFormat format;
	private int columns, pageCount;
	private double zoom = 0.5;
	private final JPanel controls = new JPanel(new FlowLayout(FlowLayout.LEFT));
	private final JPanel pages = new JPanel() {
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			paintPages((Graphics2D) g);
		}
	};

	public PrintPreviewPanel(PrinterJob job, Printable printable, int columns, int pageCount, PageFormat format) {
		super(new BorderLayout());
		this.job = job;
		this.printable = printable;
		this.format = format;
		this.columns = Math.max(1, columns);
		this.pageCount = pageCount;
		pages.setBackground(Color.gray);
		controls.add(new JButton(new AbstractAction("Print") {
			public void actionPerformed(ActionEvent e) {
				PrintPreviewPanel.this.job.setPrintable(PrintPreviewPanel.this.printable, PrintPreviewPanel.this.format);
				try {
					if (PrintPreviewPanel.this.job.printDialog()) PrintPreviewPanel.this.job.print();
				} catch (PrinterException ex) {
					throw new IllegalStateException(ex);
				}
			}
		}));
		add(controls, BorderLayout.NORTH);
		add(new JScrollPane(pages), BorderLayout.CENTER);
		updateSize();
	}

	public void addControlComponent(JComponent c) {
		controls.add(c);
		controls.revalidate();
	}

	/**
	 * This stub ignores firstPage and always shows pages from index 0, while yFiles starts the
	 * preview at that page.
	 */
	public void setPages(int firstPage, int columns, int pageCount) {
		this.columns = Math.max(1, columns);
		this.pageCount = pageCount;
		updateSize();
	}

	public void zoomToFit() {
		Dimension d = getSize();
		if (d.width <= 0 || d.height <= 0) d = new Dimension(600, 400);
		int rows = (pageCount + columns - 1) / Math.max(1, columns);
		zoom = Math.min(d.width / (columns * (format.getWidth() + 10)), d.height / (Math.max(1, rows) * (format.getHeight() + 10)));
		updateSize();
	}

	private void updateSize() {
		int rows = (pageCount + columns - 1) / Math.max(1, columns);
		pages.setPreferredSize(new Dimension((int) (columns * (format.getWidth() + 10) * zoom), (int) (Math.max(1, rows) * (format.getHeight() + 10) * zoom)));
		pages.revalidate();
		pages.repaint();
	}

	private void paintPages(Graphics2D g) {
		for (int i = 0; i < pageCount; i++) {
			Graphics2D pg = (Graphics2D) g.create();
			try {
				pg.scale(zoom, zoom);
				pg.translate((i % columns) * (format.getWidth() + 10) + 5, (i / columns) * (format.getHeight() + 10) + 5);
				pg.setColor(Color.white);
				pg.fillRect(0, 0, (int) format.getWidth(), (int) format.getHeight());
				printable.print(pg, format, i);
			} catch (PrinterException e) {
				return;
			} finally {
				pg.dispose();
			}
		}
	}
}
