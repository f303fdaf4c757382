package com.telrator.ui.modeler.utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Status bar indicator of a running query: its name, a busy bar and a cancel button. Observers
 * (the editors running queries) hear CANCELLED when the user cancels.
 */
public class ProgressTaskStatusBar extends JPanel {

	public enum ProgressTaskCurrentStatus {
		STARTED, COMPLETED, CANCELLED
	}

	private final JLabel label = new JLabel();
	private final JProgressBar progressBar = new JProgressBar();
	private final JButton cancelButton = new JButton(IconUtil.getIcon("common/action/findCancel.gif"));
	private final Observable observable = new Observable() {
		public void notifyObservers(Object arg) {
			setChanged();
			super.notifyObservers(arg);
		}
	};
	private String currentQuery;

	public ProgressTaskStatusBar() {
		super(new BorderLayout(4, 0));
		progressBar.setIndeterminate(true);
		add(label, BorderLayout.WEST);
		add(progressBar, BorderLayout.CENTER);
		add(cancelButton, BorderLayout.EAST);
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				progressTaskUpdate(currentQuery, ProgressTaskCurrentStatus.CANCELLED);
			}
		});
		setVisible(false);
	}

	public void addObservers(Observer observer) {
		observable.addObserver(observer);
	}

	public void removeObservers(Observer observer) {
		observable.deleteObserver(observer);
	}

	/** @return the component shown in the status bar */
	public JPanel getStatusBarPanel() {
		return this;
	}

	public void progressTaskStarted(String name, String query) {
		currentQuery = query;
		label.setText(name);
		label.setToolTipText(query);
		progressBar.setIndeterminate(true);
		cancelButton.setEnabled(true);
		setVisible(true);
	}

	/** Ends the task shown; a cancel is passed on to the observers. */
	public void progressTaskUpdate(String query, ProgressTaskCurrentStatus status) {
		if (status == ProgressTaskCurrentStatus.STARTED) {
			return;
		}
		cancelButton.setEnabled(false);
		progressBar.setIndeterminate(false);
		Utility.getStatusBar().setIndicatorVisible(this, false);
		if (status == ProgressTaskCurrentStatus.CANCELLED) {
			observable.notifyObservers(status);
		}
	}
}
