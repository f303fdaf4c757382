/*
 * Stand-in for the JIDE diff view com.jidesoft.diff.CodeEditorDiffPane (not served by any registry): only the
 * members the modeler calls. A plain two-pane line diff in JDK Swing: the "from" text on the left, the "to" text
 * on the right, changed, deleted and inserted lines in their colors, and the navigation actions "first",
 * "previous", "next" and "last" in the action map.
 */
package com.jidesoft.diff;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;

public class CodeEditorDiffPane extends JPanel {
	/** A run of differing lines: [fromStart, fromEnd) on the left, [toStart, toEnd) on the right. */
	private static class Block {
		final int fromStart, fromEnd, toStart, toEnd;

		Block(int fromStart, int fromEnd, int toStart, int toEnd) {
			this.fromStart = fromStart;
			this.fromEnd = fromEnd;
			this.toStart = toStart;
			this.toEnd = toEnd;
		}
	}

	private final JTextArea fromArea = new JTextArea();
	private final JTextArea toArea = new JTextArea();
	private final JLabel fromTitle = new JLabel();
	private final JLabel toTitle = new JLabel();
	private Color changedColor = new Color(200, 200, 255);
	private Color deletedColor = new Color(255, 200, 200);
	private Color insertedColor = new Color(200, 255, 200);
	private final List<Block> blocks = new ArrayList<Block>();
	private int current = -1;
	private final Action first, previous, next, last;

	public CodeEditorDiffPane() {
		first = addAction("first", new Nav() { int target() { return 0; } });
		previous = addAction("previous", new Nav() { int target() { return current - 1; } });
		next = addAction("next", new Nav() { int target() { return current + 1; } });
		last = addAction("last", new Nav() { int target() { return blocks.size() - 1; } });

		JPanel header = new JPanel(new GridLayout(1, 2));
		header.add(fromTitle);
		header.add(toTitle);
		JToolBar toolbar = new JToolBar();
		toolbar.setFloatable(false);
		toolbar.add(new JButton(first));
		toolbar.add(new JButton(previous));
		toolbar.add(new JButton(next));
		toolbar.add(new JButton(last));
		JPanel panes = new JPanel(new GridLayout(1, 2));
		panes.add(new JScrollPane(fromArea));
		panes.add(new JScrollPane(toArea));
		initLayout(header, toolbar, panes);
		updateActions();
	}

	private abstract class Nav extends AbstractAction {
		abstract int target();

		public void actionPerformed(ActionEvent e) {
			int t = target();
			if (t < 0 || t >= blocks.size()) return;
			current = t;
			Block b = blocks.get(t);
			select(fromArea, b.fromStart);
			select(toArea, b.toStart);
			updateActions();
		}
	}

	private Action addAction(String name, Action action) {
		action.putValue(Action.NAME, name);
		Action a = customizeAction(action, name);
		getActionMap().put(name, a);
		return a;
	}

	/** Lets a subclass wrap or watch a navigation action before it is put in the action map. */
	protected Action customizeAction(Action action, String name) { return action; }

	protected void initLayout(JComponent header, JComponent toolbar, JComponent viewportComponent) {
		setLayout(new BorderLayout());
		JPanel top = new JPanel(new BorderLayout());
		top.add(toolbar, BorderLayout.NORTH);
		top.add(header, BorderLayout.SOUTH);
		add(top, BorderLayout.NORTH);
		add(viewportComponent, BorderLayout.CENTER);
	}

	public void setReadOnly(boolean readOnly) {
		fromArea.setEditable(!readOnly);
		toArea.setEditable(!readOnly);
	}

	public void setChangedColor(Color c) { changedColor = c; }
	public void setDeletedColor(Color c) { deletedColor = c; }
	public void setInsertedColor(Color c) { insertedColor = c; }
	public void setFromTitle(String title) { fromTitle.setText(title); }
	public void setToTitle(String title) { toTitle.setText(title); }
	public void setFromText(String text) { fromArea.setText(text == null ? "" : text); }
	public void setToText(String text) { toArea.setText(text == null ? "" : text); }

	/** Compares the two texts line by line (longest common subsequence) and marks the differing lines. */
	public void diff() {
		String[] a = fromArea.getText().split("\n", -1);
		String[] b = toArea.getText().split("\n", -1);
		int[][] lcs = new int[a.length + 1][b.length + 1];
		for (int i = a.length - 1; i >= 0; i--)
			for (int j = b.length - 1; j >= 0; j--)
				lcs[i][j] = a[i].equals(b[j]) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
		blocks.clear();
		int i = 0, j = 0;
		while (i < a.length || j < b.length) {
			if (i < a.length && j < b.length && a[i].equals(b[j])) {
				i++;
				j++;
				continue;
			}
			int fi = i, tj = j;
			while ((i < a.length || j < b.length) && !(i < a.length && j < b.length && a[i].equals(b[j]))) {
				if (j >= b.length || (i < a.length && lcs[i + 1][j] >= lcs[i][j + 1])) i++; else j++;
			}
			blocks.add(new Block(fi, i, tj, j));
		}
		fromArea.getHighlighter().removeAllHighlights();
		toArea.getHighlighter().removeAllHighlights();
		for (Block k : blocks) {
			boolean changed = k.fromEnd > k.fromStart && k.toEnd > k.toStart;
			mark(fromArea, k.fromStart, k.fromEnd, changed ? changedColor : deletedColor);
			mark(toArea, k.toStart, k.toEnd, changed ? changedColor : insertedColor);
		}
		current = -1;
		updateActions();
	}

	private void mark(JTextArea area, int startLine, int endLine, Color color) {
		if (endLine <= startLine) return;
		try {
			int start = area.getLineStartOffset(startLine);
			int end = area.getLineEndOffset(endLine - 1);
			area.getHighlighter().addHighlight(start, end, new DefaultHighlighter.DefaultHighlightPainter(color));
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}

	private void select(JTextArea area, int line) {
		try {
			area.setCaretPosition(area.getLineStartOffset(Math.min(line, area.getLineCount() - 1)));
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}

	private void updateActions() {
		first.setEnabled(!blocks.isEmpty() && current != 0);
		previous.setEnabled(current > 0);
		next.setEnabled(current < blocks.size() - 1);
		last.setEnabled(!blocks.isEmpty() && current != blocks.size() - 1);
	}
}
