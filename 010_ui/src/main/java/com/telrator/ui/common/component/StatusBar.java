/*
 * Shows a one-line status message with an optional icon under a full-width horizontal rule,
 * followed on the right by any number of indicator components. The panel uses a GridBagLayout: row
 * 0 holds the rule, and row 1 holds the stretching status label in column 0 and the indicators,
 * each with its own vertical separator to its left. The indicators list mirrors the indicator
 * columns, so addIndicator, setIndicatorVisible and removeAll must keep it in step with the
 * panel's children. main builds a demo frame with two clocks and changes the status on each mouse
 * click.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

/**
 * A status bar component.
 *
 */
public class StatusBar extends JPanel {

    /**
     * Created in initGui and kept across removeAll, which adds the same label back.
     */
    JLabel    statusLabel;
    /**
     * Holds separators and indicators in pairs, each separator directly before its indicator, with
     * the newest pair at the front.
     */
    List      indicators = new ArrayList();

    /**
     * Loaded once when the class is loaded and shared by every status bar.
     */
    public static final Icon ICON_DISABLED = IconUtil.getIcon("common/status/statusUnknown.png");
    public static final Icon ICON_OK       = IconUtil.getIcon("common/status/statusGood.png");
    public static final Icon ICON_WARNING  = IconUtil.getIcon("common/status/statusWarning.png");
    public static final Icon ICON_ERROR    = IconUtil.getIcon("common/status/statusFailed.png");

    // =========================================================================

    public StatusBar() {
        // Builds the rule and the label; indicators are added later through addIndicator.
        initGui();
    }

    // =========================================================================

    public void setStatus(Icon icon, String text) {
        // A null icon leaves the label with text only.
        statusLabel.setIcon(icon);
        statusLabel.setText(text);
        statusLabel.revalidate();
        statusLabel.repaint();
    }

    public void appendStatus(String text) {
        // New text is skipped when the current text already contains it anywhere, even inside a
        // longer entry; for example, appending "OK" to "Link OK" changes nothing, while appending
        // "Busy" gives "Link OK; Busy".
        String previousText = statusLabel.getText();
        if (previousText == null || previousText.trim().isEmpty()) {
            statusLabel.setText(text);
        } else {
            if (!previousText.contains(text)) {
                statusLabel.setText(previousText + "; " + text);
            }
         }
        statusLabel.revalidate();
        statusLabel.repaint();
    }

    // =========================================================================

    public void addIndicator(JComponent indicator) {
        JSeparator separator = new JSeparator(JSeparator.VERTICAL);
        // Columns count down from 99, two per indicator: the first indicator lands in column 99
        // and its separator in 98, and the second in 97 and 96. Each new indicator therefore sits
        // left of the older ones, next to the status label. The grid column sets the on-screen
        // position; the index argument only orders the panel's children.
        indicators.add(0, indicator);
        add(indicator, getIndicatorConstraints(100 - indicators.size()), 1);
        indicators.add(0, separator);
        add(separator, getSeparatorConstraints(100 - indicators.size()), 0);
        this.revalidate();
        this.repaint();
    }

    public void setIndicatorVisible(JComponent indicator, boolean visible) {
        // A match at index 0 would have no separator before it, so only matches after index 0 are
        // acted on; a component that was never added gives -1 and is ignored.
        int indicatorIndex = indicators.indexOf(indicator);
        if (indicatorIndex > 0) {
            // Because pairs are stored as separator then indicator, the element just before the
            // indicator is its own separator, so both are shown or hidden together.
            JComponent separator = (JComponent)indicators.get(indicatorIndex-1);
            separator.setVisible(visible);
            indicator.setVisible(visible);
        }
    }

    public void removeAll() {
        // Clearing the list as well means setIndicatorVisible no longer finds indicators that were
        // removed.
        indicators.clear();
        super.removeAll();
        // The top line and status label are put back so the bar keeps its base layout.
        add(new JSeparator(JSeparator.HORIZONTAL), getTopSeparatorConstraints());
        add(statusLabel, getStatusConstraints());
    }

    // =========================================================================

    protected void initGui() {
        setLayout(new GridBagLayout());
        JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
        add(separator, getTopSeparatorConstraints());
        // The label starts empty; appendStatus treats empty or blank text as having no previous
        // entry.
        statusLabel = new JLabel();
		// a little padding around the label text
        statusLabel.setBorder(new EmptyBorder(2, 4, 0, 4));
        add(statusLabel, getStatusConstraints());
    }

    protected GridBagConstraints getStatusConstraints() {
        // A horizontal weight of 1 gives the label all spare width, which pushes the indicators to
        // the right edge.
        GridBagConstraints gbc = Utility.gbc("x=0,y=1,w=1,h=1,wx=1,wy=0,fill=h,anchor=nw,insets=2");
        return gbc;
    }

    protected GridBagConstraints getIndicatorConstraints(int x) {
        // The indicator takes no spare width and keeps its preferred size; x is the column worked
        // out in addIndicator.
        String constraints = "y=1,w=1,h=1,wx=0,wy=0,fill=h,anchor=nw,insets=2,x=" + x;
        GridBagConstraints gbc = Utility.gbc(constraints);
        return gbc;
    }

    protected GridBagConstraints getSeparatorConstraints(int x) {
        // Vertical fill stretches the separator to the height of the row.
        String constraints = "y=1,w=1,h=1,wx=0,wy=0,fill=v,anchor=center,insets=0,x=" + x;
        GridBagConstraints gbc = Utility.gbc(constraints);
        return gbc;
    }

    protected GridBagConstraints getTopSeparatorConstraints() {
        String constraints = "x=0,y=0,h=1,wx=1,wy=0,fill=h,anchor=center,insets=0";
        GridBagConstraints gbc = Utility.gbc(constraints);
        // The top line spans every column in use.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        return gbc;
    }

    // =========================================================================

    public static void main(String args[]) {
        JFrame frame = new JFrame();
        final StatusBar bar = new StatusBar();
        bar.setStatus(null, "Hello World");
        // Clock is a component from the same package; any JComponent can serve as an indicator.
        Clock clock = new Clock();
        bar.addIndicator(clock);
        Clock clock2 = new Clock();
        clock2.setTime(System.currentTimeMillis() + 60000);  // add a minute
        bar.addIndicator(clock2);

        frame.getContentPane().add(bar);
        frame.setSize(500, 100);
        Utility.setComponentToCenterOfScreen(frame);
        frame.setVisible(true);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // add listener to status bar to test changing text
        bar.addMouseListener(new MouseAdapter() {
        	Random random = new Random(); 
            public void mouseClicked(MouseEvent e) {
                bar.setStatus(getIcon(), getText());
            }
            public Icon getIcon() {
            	// nextInt(5) returns 0 to 4, and 4 has no case, so about one click in five shows
            	// the status with no icon.
            	switch(random.nextInt(5)) {
            	case 0:
            		return IconUtil.getIcon("common/status/statusUnknown.png");
            	case 1:
            		return IconUtil.getIcon("common/status/statusGood.png");
            	case 2:
            		return IconUtil.getIcon("common/status/statusWarning.png");
            	case 3:
            		return IconUtil.getIcon("common/status/statusFailed.png");
            	}
            	return null;
            }
            public String getText() {
                return ("The current time is: " + Long.toString(System.currentTimeMillis()));
            }
        });

    }

}
