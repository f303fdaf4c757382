package com.telrator.ui.modeler.utility;

import com.telrator.ui.common.component.StatusBar;
import com.telrator.ui.modeler.datasource.DsWizardDlg;
import com.telrator.ui.modeler.datasource.introspect.IntrospectionReportPanel;
import com.telrator.ui.modeler.importResource.ImportDialog;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * The status bar of the studio window: the status text, and the indicators of introspection
 * tasks and running queries. In the modeler (mode 1) both indicators are shown; in the manager
 * (mode 2) the server clock of the last console update.
 */
public class StudioStatusBar extends StatusBar {

	/**
	 * Mode starts at 0, which is neither of these, so the first setMode always builds the bar.
	 */
	public static final int MODELER_MODE = 1;
	public static final int MANAGER_MODE = 2;

	private final TaskStatusBar taskBar = new TaskStatusBar();
	private final ProgressTaskStatusBar progressTaskStatusBar = new ProgressTaskStatusBar();
	private DsWizardDlg dsWizardDlg;
	private JDialog statusDialog;
	private IntrospectionReportPanel reportPanel;
	private int mode = 0;
	private final JLabel serverClock = new JLabel();

	public StudioStatusBar() {
		super();
	}

	public TaskStatusBar getTaskBar() {
		return taskBar;
	}

	public ProgressTaskStatusBar getProgressTaskStatusBar() {
		return progressTaskStatusBar;
	}

	public void setDsWizardDlg(DsWizardDlg dsWizardDlg) {
		this.dsWizardDlg = dsWizardDlg;
	}

	/** Shows the indicators of the given mode. */
	public void setMode(int mode) {
		// Setting the same mode again leaves the bar as it is.
		if (this.mode == mode) {
			return;
		}
		this.mode = mode;
		// removeAll drops the base parts too, so initGui must put them back before the indicators
		// are added.
		removeAll();
		initGui();
		if (mode == MODELER_MODE) {
			addIndicator(taskBar);
			addIndicator(progressTaskStatusBar);
			// Visibility comes from the indicators' own state, so a task running before the switch
			// stays shown.
			setIndicatorVisible(taskBar, taskBar.getCurrentTask() != null);
			setIndicatorVisible(progressTaskStatusBar, progressTaskStatusBar.isVisible());
		} else if (mode == MANAGER_MODE) {
			addIndicator(serverClock);
			// The clock shows only once it has some text.
			setIndicatorVisible(serverClock, serverClock.getText().length() > 0);
		}
	}

	/** Shows the server time of the last update from the server console. */
	public void updateServerClock(long serverTime, String serverTimeText) {
		serverClock.setText(serverTimeText == null ? "" : serverTimeText);
		// serverTime is in milliseconds since the epoch; zero or less gives no tooltip.
		serverClock.setToolTipText(serverTime > 0 ? new java.util.Date(serverTime).toString() : null);
		// In other modes the text is still kept and appears on a later switch to manager mode.
		if (mode == MANAGER_MODE) {
			setIndicatorVisible(serverClock, serverClock.getText().length() > 0);
		}
	}

	/** Shows the introspection report of the current task in a window of its own. */
	public void showStatusDialog() {
		TaskStatusBar.TaskStatus task = taskBar.getCurrentTask();
		if (task == null) {
			return;
		}
		// The dialog is made once and reused. Its owner is fixed then: the wizard if it is
		// showing, so the dialog stays above it.
		if (statusDialog == null) {
			Window owner = dsWizardDlg != null && dsWizardDlg.isShowing() ? dsWizardDlg
				: SwingUtilities.getWindowAncestor(this);
			statusDialog = new JDialog(owner, Utility.getResourceString("modeler.utility.taskStatusBar.title"));
			reportPanel = new IntrospectionReportPanel();
			statusDialog.getContentPane().add(reportPanel);
			statusDialog.setSize(600, 400);
		}
		// the report panel adds each status's entries to its tree, so it starts the task's tree afresh
		reportPanel.setCurrentTaskId(null);
		reportPanel.setStatus(task);
		statusDialog.setVisible(true);
	}

	/** Shows the new state of a task in the open status dialog. */
	void updateStatusDialog(TaskStatusBar.TaskStatus task) {
		// Only the current task is shown, and only while the dialog is open.
		if (statusDialog != null && statusDialog.isVisible() && task == taskBar.getCurrentTask()) {
			reportPanel.setStatus(task);
		}
	}

	/** Shows the import dialog, centred over the application. */
	public void showImportStatusDialog(ImportDialog dialog, boolean modal) {
		dialog.setModal(modal);
		Utility.centerOverApplication(dialog);
		dialog.setVisible(true);
	}
}
