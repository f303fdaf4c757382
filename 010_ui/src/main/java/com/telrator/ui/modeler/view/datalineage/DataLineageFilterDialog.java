/*
 * Shows a two-list chooser for columns, with the arrow buttons moving one selected entry or all
 * entries between the left and right list models. display fills the left list with the model's
 * columns that are not in its filter and the right list with the filter entries, then shows the
 * dialog. setLeftList and setRightList replace either list directly, and the Discard button only
 * hides the dialog.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsScrollPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;

public class DataLineageFilterDialog extends JDialog{

	private DefaultListModel<String> leftListModel;
	private DefaultListModel<String> rightListModel;
	private JList<String> leftList;
	private JList<String> rightList;

	public DataLineageFilterDialog(DataLineageModel model){
		// The dialog is owned by the application's main frame, and its lists start empty until
		// display or the setters fill them.
		super(Application.getApplication().getMainFrame());

		leftListModel = new DefaultListModel<String>();
		rightListModel = new DefaultListModel<String>();

		leftList = new JList<String>(leftListModel);
		rightList = new JList<String>(rightListModel);

		JButton moveAllLeftButton = new JButton("<<");
		JButton moveOneLeftButton = new JButton("<-");
		JButton moveOneRightButton = new JButton("->");
		JButton moveAllRightButton = new JButton(">>");

		moveAllLeftButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				moveAllLeftClick();
			}
		});

		moveOneLeftButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				moveOneLeftClick();
			}

		});

		moveOneRightButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				moveOneRightClick();
			}
		});

		moveAllRightButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				moveAllRightClick();
			}
		});

		JButton okButton = new JButton("Apply Changes");
		JButton cancelButton = new JButton("Discard Changes");

		okButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				okClick();
			}
		});

		cancelButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				cancelClick();
			}
		});

		// The lists sit west and east with the arrow buttons between them, and the confirm buttons
		// span the bottom.
		setLayout(new BorderLayout());

		CsScrollPane leftPane = new CsScrollPane(leftList);
		leftPane.setMinimumSize(new Dimension(100, 100));
		add(leftPane, BorderLayout.WEST);

		JPanel swapButtonPanel = new JPanel();
		swapButtonPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// REMAINDER ends the row after each button, so the four buttons stack in a single column.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		swapButtonPanel.add(moveAllLeftButton, gbc);
		swapButtonPanel.add(moveOneLeftButton, gbc);
		swapButtonPanel.add(moveOneRightButton, gbc);
		swapButtonPanel.add(moveAllRightButton, gbc);

		swapButtonPanel.setMinimumSize(new Dimension(50, 150));
		add(swapButtonPanel, BorderLayout.CENTER);

		CsScrollPane rightPane = new CsScrollPane(rightList);
		rightPane.setMinimumSize(new Dimension(100, 100));
		add(rightPane, BorderLayout.EAST);

		JPanel confirmButtons = new JPanel();
		confirmButtons.setLayout(new BorderLayout());
		confirmButtons.add(okButton, BorderLayout.WEST);
		confirmButtons.add(cancelButton, BorderLayout.EAST);
		confirmButtons.setMinimumSize(new Dimension(300, 50));
		add(confirmButtons, BorderLayout.SOUTH);

		setMinimumSize(new Dimension(350, 200));

		// The dialog becomes visible as soon as it is built.
		pack();
		setVisible(true);
	}

	public void display(DataLineageModel model) {
		Set<String> filter = model.getFilter();
		// Copying into a HashSet collapses duplicates, and the left order becomes the set's own
		// order.
		Set<String> columns = new HashSet<String>(model.getColumns());

		leftListModel.removeAllElements();
		rightListModel.removeAllElements();
		for (String s : columns) {
			leftListModel.addElement(s);
		}
		// Each filter entry leaves the left list and is appended on the right, even when it is not
		// one of the columns. For example, columns a, b, c with filter {b} leave a and c on the
		// left and b on the right.
		for(String s : filter) {
			leftListModel.removeElement(s);
			rightListModel.addElement(s);
		}
		setVisible(true);
	}

	private void okClick(){
		rightListModel.elements();
		leftListModel.elements();

		System.out.println("X: " + this.getWidth() + " Y: " + this.getHeight());
	}

	private void cancelClick(){
		this.setVisible(false);
	}

	private void moveAllLeftClick(){
		// All entries are copied before the source is cleared; clearing first would lose them.
		// They are appended after the entries already on the left.
		Enumeration<String> elm = rightListModel.elements();
		while(elm.hasMoreElements())
			leftListModel.addElement(elm.nextElement());

		rightListModel.removeAllElements();
	}

	private void moveOneLeftClick(){
		int selectedIndex = rightList.getSelectedIndex();

		// getSelectedIndex returns -1 when nothing is selected, which hits the early return.
		if(selectedIndex < 0 || selectedIndex > rightListModel.getSize()){
			return;
		}

		String s = rightListModel.get(selectedIndex);
		rightListModel.remove(selectedIndex);
		// The moved entry goes to the end of the other list, not back to its earlier position.
		leftListModel.addElement(s);
	}

	private void moveOneRightClick(){
		int selectedIndex = leftList.getSelectedIndex();

		if(selectedIndex < 0 || selectedIndex > leftListModel.getSize()){
			return;
		}

		String s = leftListModel.get(selectedIndex);
		leftListModel.remove(selectedIndex);
		rightListModel.addElement(s);
	}

	private void moveAllRightClick(){
		Enumeration<String> elm = leftListModel.elements();
		while(elm.hasMoreElements())
			rightListModel.addElement(elm.nextElement());

		leftListModel.removeAllElements();
	}

	/**
	 * Replaces the left entries with the given list, keeping its order.
	 */
	public void setLeftList(List<String> list){
		leftListModel.removeAllElements();
		for(int i = 0; i < list.size(); i++){
			leftListModel.addElement(list.get(i));
		}
	}

	public void setRightList(List<String> list){
		rightListModel.removeAllElements();
		for(int i = 0; i < list.size(); i++){
			rightListModel.addElement(list.get(i));
		}
	}

}
