/*
 * Shows the loop iterators of a loop-control node as a grid of rows and writes each edit straight
 * back into the node. Adding, removing or reordering an iterator first calls the node, then calls
 * updateIteratorPanel. That method throws the whole grid away and rebuilds it from the node's
 * source names, so the panel keeps no row state of its own apart from the expression helpers.
 * Filter text flows the other way: each row's helper reports to one shared listener, which stores
 * the text on that row's iterator. dispose releases the helpers of the rows currently shown.
 */
package com.telrator.ui.modeler.view.transform.graph.loop;

import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.node.TmLoopControlNode;
import com.telrator.common.transform.model.node.TmLoopIterator;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.expr.TmExpressionFieldHelper;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("FieldCanBeLocal")
public class TmLoopIteratorListPanel extends JPanel {

	private JPanel iteratorPanel;
	private TmLoopControlNode node;
	/**
	 * Next free grid row. createIteratorRow reads it as the row's nesting level and then advances
	 * it.
	 */
	private int layoutRow = 0;

	protected boolean applyingChanges = false;
	/**
	 * Helpers for the rows currently shown. Each rebuild disposes and clears them.
	 */
	protected Set<TmExpressionFieldHelper> filterHelpers = new HashSet<TmExpressionFieldHelper>();
	/**
	 * One listener is shared by every filter field, and it finds the target iterator from the
	 * event source.
	 */
	protected ChangeListener filterChangeListener = new ExpressionChangeListener();


	public TmLoopIteratorListPanel(TmLoopControlNode node) {
		this.node = node;
		initGui();
		updateIteratorPanel();
	}

	public void dispose() {
		disposeFilterFields();
	}

	protected void disposeFilterFields() {
		for (TmExpressionFieldHelper filterHelper : filterHelpers)
			filterHelper.dispose();
	}

	protected void initGui() {
		iteratorPanel = new JPanel();
		iteratorPanel.setLayout(new GridBagLayout());
		// Needs iteratorPanel to be assigned just above, because the rebuild adds its rows to it.
		updateIteratorPanel();
		CsScrollPane scroller = new CsScrollPane(iteratorPanel);
		scroller.setBorder(null);
		setLayout(new BorderLayout());
		add(scroller, BorderLayout.CENTER);
	}

	protected void updateIteratorPanel() {
		if (applyingChanges)
			return;

		// Old rows are removed and their helpers disposed before the set is cleared, so each
		// discarded helper is disposed before its reference is dropped.
		iteratorPanel.removeAll();
		disposeFilterFields();
		filterHelpers.clear();

		// ---------- iterator column names ----------

		JLabel levelLabel = new JLabel();
		levelLabel.setText(Utility.getResourceString("modeler.view.transform.graph.loop.iter.level"));

		JLabel nameLabel = new JLabel();
		nameLabel.setText(Utility.getResourceString("modeler.view.transform.graph.loop.iter.name"));

		JLabel filterLabel = new JLabel();
		filterLabel.setText(Utility.getResourceString("modeler.view.transform.graph.loop.iter.itemFilter"));

		// Header labels are shown in bold.
		Font headerFont = levelLabel.getFont();
		// Keeps the label's default font family and size and changes only the style.
		headerFont = new Font(headerFont.getName(), Font.BOLD, headerFont.getSize());
		levelLabel.setFont(headerFont);
		nameLabel.setFont(headerFont);
		filterLabel.setFont(headerFont);

		CsButton addRowButton = new CsButton();
		addRowButton.getButton().setName(Utility.getResourceString(
				"modeler.view.transform.graph.loop.iter.addIterator"));
		addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
		addRowButton.getButton().setToolTipText(Utility.getResourceString(
				"modeler.view.transform.graph.loop.iter.addIterator"));
		addRowButton.getButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				doAddIterator();
			}
		});

		// ---------- add header/column name row ----------

		layoutRow = 0;
		// Header row 0 holds the add button in column 0, above the per-row remove buttons, then
		// the level, name and filter headers. Only the filter column has horizontal weight, so it
		// is the column that stretches.
		iteratorPanel.add(addRowButton, Utility.gbc(
				"x=0,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=none,insets=2"));
		iteratorPanel.add(levelLabel, Utility.gbc(
				"x=1,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=h,insets=2"));
		iteratorPanel.add(nameLabel, Utility.gbc(
				"x=2,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=h,insets=2"));
		iteratorPanel.add(filterLabel, Utility.gbc(
				"x=3,y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=w,fill=h,insets=2"));
		layoutRow++;

		// ---------- add row rows ----------

		List<Name> sourceNames = node.getSourceNames();
		// Data rows start at layoutRow 1, so the first source name gets level 1, the second level
		// 2, and so on, in source-name order.
		for (final Name sourceName : sourceNames)
			createIteratorRow(layoutRow, sourceName);

		// ---------- add glue to suck up any available space (rather than pull rows apart) ----------

		iteratorPanel.add(Box.createGlue(), Utility.gbc(
				"x=0,y=" + layoutRow + ",w=1,h=1,wx=0,wy=1,anchor=nw,fill=none,insets=0"));
		layoutRow++;

		// Needed after removeAll and the new adds, so the container lays out and paints its new
		// contents.
		iteratorPanel.revalidate();
		iteratorPanel.repaint();
	}

	/**
	 * Builds one row for iteratorName at the current layoutRow. nestLevel equals that row number,
	 * which is the name's 1-based position in the node's source names, and the move buttons pass
	 * it back to turn into list indexes.
	 */
	protected void createIteratorRow(final int nestLevel, final Name iteratorName) {

		CsButton removeRowButton = new CsButton();
		// The level is appended so that each row's button gets a distinct component name.
		removeRowButton.getButton().setName("modeler.view.transform.graph.loop.iter.removeIterator" + nestLevel);
		removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
		removeRowButton.getButton().setToolTipText(Utility.getResourceString(
				"modeler.view.transform.graph.loop.iter.removeIterator"));
		removeRowButton.getButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				doRemoveIterator(iteratorName);
			}
		});

		CsButton moveRowUpButton = new CsButton();
		moveRowUpButton.getButton().setName("modeler.view.transform.graph.loop.iter.moveIteratorUp" + nestLevel);
		moveRowUpButton.getButton().setIcon(IconUtil.getIcon("common/action/moveUp.png"));
		moveRowUpButton.getButton().setToolTipText(Utility.getResourceString(
				"modeler.view.transform.graph.loop.iter.moveIteratorUp"));
		moveRowUpButton.getButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				doMoveIteratorUp(nestLevel);
			}
		});
		// The top row hides move-up, because level 1 maps to index 0, and moving it up would ask
		// swapIterators for index -1.
		if (nestLevel == 1)
			moveRowUpButton.setVisible(false);

		CsButton moveRowDownButton = new CsButton();
		moveRowDownButton.getButton().setName("modeler.view.transform.graph.loop.iter.moveIteratorDown" + nestLevel);
		moveRowDownButton.getButton().setIcon(IconUtil.getIcon("common/action/moveDown.png"));
		moveRowDownButton.getButton().setToolTipText(Utility.getResourceString(
				"modeler.view.transform.graph.loop.iter.moveIteratorDown"));
		moveRowDownButton.getButton().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				doMoveIteratorDown(nestLevel);
			}
		});
		// The last row hides move-down, using the node's loop-iterator count as the number of
		// rows.
		if (nestLevel == node.getLoopIterators().size())
			moveRowDownButton.setVisible(false);

		JLabel levelLabel = new JLabel(Integer.toString(nestLevel));
		levelLabel.setHorizontalAlignment(SwingConstants.CENTER);

		NamespacePrefixMapper prefixMapper = node.getPrefixMap();
		JLabel nameLabel = new JLabel(Name.makeQualifiedText(iteratorName, prefixMapper));

		// The iterator is looked up by the row's name, and the helper below receives both the node
		// and this iterator.
		TmLoopIterator iterator = node.getLoopIterator(iteratorName);
		assert iterator != null;

		JTextField filterField = new JTextField();
		// Registering the helper in filterHelpers lets the next rebuild, or dispose, release it.
		TmExpressionFieldHelper filterHelper = new TmExpressionFieldHelper(
				filterField, node, iterator, filterChangeListener);
		filterHelpers.add(filterHelper);
		filterField.setText(iterator.getItemFilter());

		// ---------- add row to panel ----------

		iteratorPanel.add(removeRowButton, Utility.gbc(
				"x=0,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=none,insets=2"));
		iteratorPanel.add(levelLabel, Utility.gbc(
				"x=1,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=h,insets=2"));
		iteratorPanel.add(nameLabel, Utility.gbc(
				"x=2,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=h,insets=2"));
		iteratorPanel.add(filterField, Utility.gbc(
				"x=3,y=" + layoutRow + ",w=1,h=1,wx=1,wy=0,anchor=w,fill=h,insets=2"));
		// The move buttons go in columns 5 and 6, leaving column 4 empty, with down placed to the
		// left of up.
		iteratorPanel.add(moveRowDownButton, Utility.gbc(
				"x=5,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=none,insets=2"));
		iteratorPanel.add(moveRowUpButton, Utility.gbc(
				"x=6,y=" + layoutRow + ",w=1,h=1,wx=0,wy=0,anchor=w,fill=none,insets=2"));
		layoutRow++;
	}


	private void doAddIterator() {
		node.addSource();
		updateIteratorPanel();
	}

	private void doRemoveIterator(Name iteratorName) {
		node.removeSource(iteratorName);
		updateIteratorPanel();
	}

	private void doMoveIteratorUp(int level) {
		// Levels are 1-based and list indexes are 0-based. For example, level 3 is index 2, so
		// moving up swaps indexes 2 and 1, and moving down swaps indexes 2 and 3.
		int from = level - 1;
		int to = from - 1;
		swapIterators(from, to);
	}

	private void doMoveIteratorDown(int level) {
		int from = level - 1;
		int to = from + 1;
		swapIterators(from, to);
	}

	private void swapIterators(int from, int to) {
		// Positions are mapped to names and names to parameters, and then the node's signature
		// swaps the two parameters. The rebuild reads the new order back through getSourceNames.
		List<Name> sourceNames = node.getSourceNames();
		Name fromName = sourceNames.get(from);
		Name toName = sourceNames.get(to);

		TmParameter fromParameter = node.getParameter(fromName);
		TmParameter toParameter = node.getParameter(toName);

		node.getSignature().swap(fromParameter, toParameter);

		updateIteratorPanel();
	}

	private void updateIteratorFilter(TmLoopIterator iterator, String text) {
		iterator.setItemFilter(text);
	}

	//= LISTENERS =========================================================

	//-----------------------------------------------------------------------
	//  Item filter expression change.
	//-----------------------------------------------------------------------

	private class ExpressionChangeListener implements ChangeListener {
		@Override
		public void stateChanged(ChangeEvent e) {
			// The event source is the row's helper. Its user data is cast to the iterator, whose
			// filter is then set to the field's current text.
			TmExpressionFieldHelper filterField = (TmExpressionFieldHelper)e.getSource();
			TmLoopIterator iterator = (TmLoopIterator)filterField.getUserData();
			String text = filterField.getText();
			updateIteratorFilter(iterator, text);
		}
	}
}
