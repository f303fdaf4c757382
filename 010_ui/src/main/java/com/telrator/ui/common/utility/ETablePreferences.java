/*
 * Keeps an ETable's column settings in the shared user preference Properties, with every key
 * starting with the given prefix. setup() resets those keys when the stored version entry is
 * missing or differs from the running studio version, then restores the table from them and
 * registers a listener with the main frame. On each preference event the listener writes the
 * table's current settings back. shutdown() removes that same listener, so each setup() call
 * should be matched by one shutdown().
 */
package com.telrator.ui.common.utility;

import com.telrator.ui.common.Application;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;

import org.netbeans.swing.etable.ETable;

/**
 * Utility class to manage ETable preferences and restore them.
 */
public class ETablePreferences {

	private ETable table;
	private String prefix;
	private Runnable initializer;

	/**
	 * Built once per instance so that setup() and shutdown() add and remove the identical object.
	 */
	private ActionListener listener;
	
	public ETablePreferences(ETable aTable, String aPrefix, Runnable initializer) {
		table = aTable;
		prefix = aPrefix;
		this.initializer = initializer;
		
		listener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					Properties prefs = UserPreference.getPreferences();
					table.writeSettings(prefs, prefix);
					pruneETableHeaderLabels(prefs);
				} catch (IOException ex) {
					Utility.handleException(ex);
				}
			}
		};
	}
	
	public void setup()
	{
		try {
			Properties prefs = UserPreference.getPreferences();
			String versionKey = "Version";
			String versionValue = prefs.getProperty(prefix + versionKey);
			String currentVersion = Utility.getStudioVersionNumber();
			// A missing entry counts as a mismatch, as does a stored "3.1" against a running
			// "3.2".
			if (versionValue == null || !versionValue.equals(currentVersion)) {
				// clear out old preferences by version ...
				prefs.setProperty(prefix + versionKey, currentVersion);
				// Removing through the iterator deletes the entry from prefs itself, while calling
				// prefs.remove inside the loop would make the iterator fail.
				Iterator iter = prefs.keySet().iterator();
				while (iter.hasNext()) {
					String key = (String)iter.next();
					if (key.startsWith(prefix)) {
						iter.remove();
					}
				}
				
				// initialize table with data
				if (initializer != null)
					initializer.run();
				
				table.writeSettings(prefs, prefix);
				pruneETableHeaderLabels(prefs);
				// The key loop also deleted prefix + "Version", so the current version is stored
				// again here after the fresh settings.
				prefs.setProperty(prefix + versionKey, Utility.getStudioVersionNumber());
			}
			
			try {
				table.readSettings(prefs, prefix);				
			}
			catch (Exception ex) {
				// If the stored settings cannot be read, they are overwritten with the table's
				// current state instead.
				table.writeSettings(prefs, prefix);
			}
		}
		catch(IOException ex) {
			Utility.handleException(ex);
		}
		
		CsModelerFrame frame = (CsModelerFrame)Application.getApplication().getMainFrame();
		frame.parent.addPreferenceListener(listener);
	}

	/**
	 * Removes every key that has this table's prefix and ends in "HeaderValue", both after the
	 * version reset and on each listener write.
	 */
	private void pruneETableHeaderLabels(Properties prefs) {
		// remove ETable column header values that shouldn't be in preferences!
		Iterator iter = prefs.keySet().iterator();
		while (iter.hasNext()) {
			String key = (String)iter.next();
			if (key.startsWith(prefix) && key.endsWith("HeaderValue")) {
				iter.remove();
			}
		}
	}
	
	public void shutdown() {
		CsModelerFrame frame = (CsModelerFrame)Application.getApplication().getMainFrame();
		frame.parent.removePreferenceListener(listener);
	}
}
