/*
 * A one-row find bar for the plan visualization view, with a close button, a text field and next
 * and previous buttons; it starts hidden until showSearch makes it visible and focuses the field.
 * Each search reads the field text and passes it to PlanVisualizationView: searchNextPlan or
 * searchPrevPlan from the buttons, and searchPlan when Enter is pressed. Every call passes false
 * as its second argument. The boolean result recolors the field, white on light red for a miss and
 * black on white for a hit. Closing the bar or calling dispose empties the field, sets the view's
 * search text to null and restores the normal colors.
 */
package com.telrator.ui.modeler.view.planvisualization;

import com.telrator.ui.common.component.CsButton;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class SearchPlanPanel extends JPanel {

	/**
	 * The view that performs every search; it is assigned once in the constructor.
	 */
	PlanVisualizationView planVisualizationView;
	private JTextField findTextField;
	private CsButton findNextButton;
	private CsButton findPrevButton;
	private CsButton removeFindButton;
	/**
	 * The two radios are put in one ButtonGroup in initListeners, so only one can be selected;
	 * forward starts selected.
	 */
	private JRadioButton forwardRadio = new JRadioButton(Utility.getResourceString("findTextPanel.forward"));
	private JRadioButton backwardRadio = new JRadioButton(Utility.getResourceString("findTextPanel.backward"));
	/**
	 * Applied as preferred, minimum and maximum size to each button so the horizontal BoxLayout
	 * keeps them at 20x20 instead of stretching them.
	 */
	protected static final Dimension buttonSize = new Dimension(20, 20);
	private PlanKeyListener planKeyListener = new PlanKeyListener();

	public SearchPlanPanel(PlanVisualizationView planVisualizationView) {
		this.planVisualizationView = planVisualizationView;
		// Builds the components as well as laying them out, so it must run before any method that
		// reads findTextField.
		setLayout();

		setVisible(false);
	}

	/**
	 * Resets the field, the view's search text and the colors, but unlike the close button it
	 * leaves the panel's visibility as it is.
	 */
	public void dispose() {
		findTextField.setText("");
		planVisualizationView.setSearchText(null);
		displayResult(findTextField, true);
	}

	private void setLayout() {
		// Must come first because it creates the field and buttons; without it the add calls below
		// would receive null.
		initListeners();
		JPanel xPanel = new JPanel();
		xPanel.setLayout(new BoxLayout(xPanel, BoxLayout.X_AXIS));
		xPanel.add(removeFindButton);
		xPanel.add(Box.createHorizontalStrut(5));
		xPanel.add(findTextField);
		xPanel.add(Box.createHorizontalStrut(5));
		xPanel.add(findNextButton);
		xPanel.add(Box.createHorizontalStrut(5));
		xPanel.add(findPrevButton);
		xPanel.add(Box.createHorizontalStrut(5));
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		this.add(xPanel);
	}

	private void initListeners() {
		findTextField = new JTextField();
		findTextField.addKeyListener(planKeyListener);
		findNextButton = new CsButton(IconUtil.getIcon("common/action/findNext.png"));
		findNextButton.getButton().setName("component.sqltextview.toolbar.findnext");
		findNextButton.getButton().setToolTipText(Utility.getResourceString("findTextPanel.findNext"));
		findNextButton.getButton().setPreferredSize(buttonSize);
		findNextButton.getButton().setMinimumSize(buttonSize);
		findNextButton.getButton().setMaximumSize(buttonSize);
		findNextButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The direction is read at click time, so the find-next button searches backward
				// while the backward radio is selected.
				if (forwardRadio.isSelected()) {
					searchNextPlan();
				} else {
					searchPrevPlan();
				}
			}
		});

		findPrevButton = new CsButton(IconUtil.getIcon("common/action/findPrev.png"));
		findPrevButton.getButton().setName("component.sqltextview.toolbar.findprevious");
		findPrevButton.getButton().setToolTipText(Utility.getResourceString("findTextPanel.findPrev"));
		findPrevButton.getButton().setPreferredSize(buttonSize);
		findPrevButton.getButton().setMinimumSize(buttonSize);
		findPrevButton.getButton().setMaximumSize(buttonSize);
		findPrevButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				searchPrevPlan();
			}
		});

		removeFindButton = new CsButton(IconUtil.getIcon("common/action/findCancel.gif"));
		removeFindButton.getButton().setToolTipText(Utility.getResourceString("findTextPanel.closeFind"));
		removeFindButton.getButton().setName("component.sqltextview.toolbar.closefind");
		removeFindButton.getButton().setPreferredSize(buttonSize);
		removeFindButton.getButton().setMinimumSize(buttonSize);
		removeFindButton.getButton().setMaximumSize(buttonSize);
		removeFindButton.getButton().setName("component.sqltextview.toolbar.closefind");
		removeFindButton.getButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				findTextField.setText("");
				planVisualizationView.setSearchText(null);
				// Passing true clears the red "not found" coloring left by an earlier miss before
				// the bar is hidden.
				displayResult(findTextField, true);
				setVisible(false);
			}
		});

		ButtonGroup dirGroup = new ButtonGroup();
		dirGroup.add(forwardRadio);
		dirGroup.add(backwardRadio);
		forwardRadio.setSelected(true);

		findTextField.setPreferredSize(new Dimension(150, 30));
		setBorder(new EmptyBorder(3, 2, 0, 5));
		// Caps the whole bar at 200x100, which limits how far BoxLayout can widen the text field
		// beyond its 150-pixel preferred width.
		setMaximumSize(new Dimension(200, 100));

		findTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent ce) {
			}

			public void removeUpdate(DocumentEvent ce) {
			}

			public void insertUpdate(DocumentEvent ce) {
			}
		});
	}

	public boolean searchNextPlan() {
		String keyword = findTextField.getText();
		// An empty keyword returns false without calling the view or recoloring, so any red
		// coloring from an earlier miss stays.
		if (keyword != null && keyword.length() != 0) {
			boolean find = planVisualizationView.searchNextPlan(keyword, false);
			displayResult(findTextField, find);
			return find;
		} else {
			return false;
		}
	}

	public boolean searchPrevPlan() {
		String keyword = findTextField.getText();
		if (keyword != null && keyword.length() != 0) {
			boolean find = planVisualizationView.searchPrevPlan(keyword, false);
			displayResult(findTextField, find);
			return find;
		} else {
			return false;
		}
	}

	public void showSearch() {
		this.setVisible(true);
		// Moves focus to the field so the user can type and press Enter immediately.
		findTextField.requestFocus();
	}
	
	private void displayResult(JTextField field, boolean result) {
		if (!result) {
			// On a miss only the colors change; the tooltip is cleared only on a hit.
			field.setForeground(Color.WHITE);
			field.setBackground(new Color(255, 125, 125));
		} else {
			field.setForeground(Color.BLACK);
			field.setBackground(Color.WHITE);
			field.setToolTipText(null);
		}
	}

	public String getSearchText() {
		return this.findTextField.getText();
	}


	class PlanKeyListener extends KeyAdapter {
		public void keyPressed(KeyEvent event) {
			// Enter runs searchPlan rather than next or previous, and it is ignored while the
			// field is empty, so an empty search never turns the field red.
			if (event.getKeyCode() == KeyEvent.VK_ENTER && findTextField.getText().length() > 0) {
				  boolean result = planVisualizationView.searchPlan(findTextField.getText(), false);
				  displayResult(findTextField, result);
			}
		}
	}


}
