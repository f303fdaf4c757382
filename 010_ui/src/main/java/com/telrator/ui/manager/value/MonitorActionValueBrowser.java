/*
 * A one-button panel that sends a server start, stop or restart request through the monitor
 * connection. The constructor reads the request name and a multi-select flag from hints on the
 * action's record type. Later, setValue can rewrite both the button label and that request name
 * from the reported server state, so one button can switch between start and stop. When a table
 * browser is given, its row selection enables or disables the button. A click runs doAction, which
 * starts a ServerControlTask; when the task reports back, ServerControlAction drops it and
 * refreshes the console. Each call here that can enable the button also checks the
 * MODIFY_ALL_STATUS right.
 */
package com.telrator.ui.manager.value;

import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.CSVFileUtil;
import com.telrator.common.console.ConsoleConstants;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.manager.component.ServerControlTask;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.cs.admin.monitor.MonitorConnection;
import com.cs.admin.monitor.MonitorException;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MonitorActionValueBrowser extends JPanel implements ValueBrowser {
	
	ClientConsole console;
	ValueTableBrowser tableBrowser;
	/**
	 * Request name passed to the ServerControlTask. It starts as the element hint and is replaced
	 * by the update methods, so it decides both what doAction sends and which update method
	 * setValue runs next.
	 */
	String systemName;
	boolean allowsMultipleSelection= false;
	JButton button= new JButton();
	/**
	 * Holds the running request from doAction until ServerControlAction clears it.
	 */
	ServerControlTask serverControlTask;
	
	//--------------------------------------------------------------------------
	
	public MonitorActionValueBrowser(ClientConsole console, RecordDataType actionType, ValueTableBrowser tableBrowser) {
		super();

		this.console= console;
		this.tableBrowser= tableBrowser;
		
		String displayName= actionType.getName();
		systemName= actionType.getElement("ActionSystemName").getConsoleDataHint(); //$NON-NLS-1$
		String multiString= actionType.getElement("ActionMultiSelect").getConsoleDataHint(); //$NON-NLS-1$
		// parseBoolean gives false for null and for any text other than "true" in any letter case,
		// so a missing hint means single selection only.
		allowsMultipleSelection= Boolean.parseBoolean(multiString);
		
		button.setName(displayName);
		button.setText(displayName);
		// The button stays disabled until a table selection or a state value turns it on.
		button.setEnabled(false);
		LnFColor.adjustSizeForButtonRow(button);
		
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doAction();
			}
		});

		// Without a table browser, only setValue and the update methods change the enabled state.
		if (tableBrowser != null)
			tableBrowser.getTable().getSelectionModel().addListSelectionListener(new TableSelectionHandler());
		
		FlowLayout layout= new FlowLayout();
		layout.setAlignment(FlowLayout.LEFT);
		layout.setVgap(0);
		layout.setHgap(0);
		setLayout(layout);
		
		add(button);
	}
	
	//--------------------------------------------------------------------------
	
	protected void doAction() {
		// The console is told a shutdown is under way before the request is sent, for stop and
		// restart only.
		if (systemName.equals(ConsoleConstants.REQUEST_SERVER_RESTART) || systemName.equals(ConsoleConstants.REQUEST_SERVER_STOP)) {
			ClientConsole.shuttingDownServer();
		}

		List keys= null;
		
		if (tableBrowser != null) {
			// Scan the selected rows and extract the key stored in the row header
			
			keys= new ArrayList();
			JTable table= tableBrowser.getTable();
			int[] rows= table.getSelectedRows();

			for (int i=0; i<rows.length; i++) {
				String key= (String) table.getValueAt(rows[i], -1);
				keys.add(key);
			}
		}
		
		String serverName= UserPreference.getServerName();
		MonitorConnection monitor= Utility.getMonitorConnection();
		// When no monitor connection exists, the localized MonitorException is thrown and caught
		// at once so it goes through the shared exception handler, and no task is started.
		if (monitor != null) {
			serverControlTask= new ServerControlTask(this, monitor, serverName, systemName);
			// The listener is registered before go(), so the completion callback cannot be missed.
			serverControlTask.addActionListener(new ServerControlAction());
			serverControlTask.go();
		}
		else {
			try {
				throw new MonitorException(Utility.getResourceString("manager.action.monitor.noMonitor")); //$NON-NLS-1$
			} catch (Exception e) {
				Utility.handleException(e);
			}
		}
	}
	
	//--------------------------------------------------------------------------
	//	ValueBrowser implementation
	//--------------------------------------------------------------------------
	
	public void setValue(Value value) {
		if (value == null) {setEnabled(false); return;}
		
		boolean canStart= false;
		boolean canStop= false;
		boolean canRestart= false;
		
		// Mapping: failed, operational and unknown allow stop and restart; stopped allows only
		// start; starting and stopping allow nothing. Any other string leaves all three flags
		// false.
		String status= value.toString();
		
		// Special case for server states. Compute which ones are allowed based on current state
		
		if ("failed".equals(status)) { //$NON-NLS-1$
			canStart= false;
			canStop= true;
			canRestart= true;
		}
		else if ("operational".equals(status)) { //$NON-NLS-1$
			canStart= false;
			canStop= true;
			canRestart= true;
		}
		else if ("starting".equals(status)) { //$NON-NLS-1$
			canStart= false;
			canStop= false;
			canRestart= false;
		}
		else if ("stopped".equals(status)) { //$NON-NLS-1$
			canStart= true;
			canStop= false;
			canRestart= false;
		}
		else if ("stopping".equals(status)) { //$NON-NLS-1$
			canStart= false;
			canStop= false;
			canRestart= false;
		}
		else if ("unknown".equals(status)) { //$NON-NLS-1$
			canStart= false;
			canStop= true;
			canRestart= true;
		}

		// The choice uses the current systemName. Any name other than the three server requests
		// throws IllegalStateException.
		if (systemName.equals(ConsoleConstants.REQUEST_SERVER_START))
			updateStartButton(canStart, canStop);
		else if (systemName.equals(ConsoleConstants.REQUEST_SERVER_STOP))
			updateStopButton(canStart, canStop);
		else if (systemName.equals(ConsoleConstants.REQUEST_SERVER_RESTART))
			updateRestartButton(canRestart);
		else
			throw new IllegalStateException();
	}
	
	protected void updateStartButton(boolean canStart, boolean canStop) {
		// Start and stop share one button. Example: systemName is start and the status is
		// "operational", so canStop is true and this becomes an enabled stop button. A later
		// "stopped" value then goes through updateStopButton with canStart true and turns it back
		// into a start button. Recursion stops because the forwarded flag is false.
		if (canStop) {updateStopButton(false, canStop); return;}

		// Disable the button if the user doesn't have this right
		canStart&= Utility.hasRight(CaUserRight.MODIFY_ALL_STATUS);

		button.setEnabled(canStart);
		button.setText(Utility.getResourceString("manager.monitor.action.start")); //$NON-NLS-1$ 
		// The request name is rewritten so that doAction sends what the label shows.
		systemName= ConsoleConstants.REQUEST_SERVER_START;
		button.setName(button.getText());
	}

	protected void updateStopButton(boolean canStart, boolean canStop) {
		if (canStart) {updateStartButton(canStart, false); return;}

		// Disable the button if the user doesn't have this right
		canStop&= Utility.hasRight(CaUserRight.MODIFY_ALL_STATUS);

		button.setEnabled(canStop);
		button.setText(Utility.getResourceString("manager.monitor.action.stop")); //$NON-NLS-1$
		systemName= ConsoleConstants.REQUEST_SERVER_STOP;
		button.setName(button.getText());
	}

	/**
	 * Restart never swaps to another action; it only enables or disables itself.
	 */
	protected void updateRestartButton(boolean canRestart) {
		// Disable the button if the user doesn't have this right
		canRestart&= Utility.hasRight(CaUserRight.MODIFY_ALL_STATUS);

		button.setEnabled(canRestart);
		button.setText(Utility.getResourceString("manager.monitor.action.restart")); //$NON-NLS-1$
		systemName= ConsoleConstants.REQUEST_SERVER_RESTART;
		button.setName(button.getText());
	}

	/**
	 * Writes an empty cell, since a button carries no data value.
	 */
	public void exportCsv(BufferedWriter out) throws IOException {
		CSVFileUtil.emitCSVValue(out, "", Utility.getDatashipNormaliztionValue()); //$NON-NLS-1$
	}
	
	//--------------------------------------------------------------------------

	protected class TableSelectionHandler implements ListSelectionListener {
		/**
		 * No selected rows disables the button. One row enables it if the user has the right.
		 * Several rows need both the multi-select flag and the right.
		 */
		public void valueChanged(ListSelectionEvent e) {
			JTable table= tableBrowser.getTable();
			int[] rows= table.getSelectedRows();
			
			if (rows == null || rows.length == 0)
				button.setEnabled(false);
			else if (rows.length == 1)
				button.setEnabled(Utility.hasRight(CaUserRight.MODIFY_ALL_STATUS));
			else if (allowsMultipleSelection)
				button.setEnabled(Utility.hasRight(CaUserRight.MODIFY_ALL_STATUS));
			else
				button.setEnabled(false);

			revalidate();
			repaint();
		}
	}
	
	//--------------------------------------------------------------------------
	
	public class ServerControlAction implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The task reference is dropped before the refresh, so the panel holds no finished
			// task.
			serverControlTask= null;
			console.refresh(true);
		}
	}
	
	//--------------------------------------------------------------------------
	
	public void setDefaultIcon() {
		setIcon(null);
	}
	
	/**
	 * Any non-null icon disables the button. A null icon leaves the enabled state unchanged.
	 */
	public void setIcon(Icon icon) {
		button.setIcon(icon);
		if (icon != null) button.setEnabled(false);
	}
}
