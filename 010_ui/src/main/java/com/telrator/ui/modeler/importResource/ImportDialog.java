package com.telrator.ui.modeler.importResource;

import com.telrator.client.CaSessionPool;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.port.CaArchivePort;
import com.telrator.client.request.admin.archive.CaGetArchiveImportReportResponse;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Imports an archive (.car) file into the server from the tree node the import was asked on: the
 * file is sent, the server imports it with the settings the archive carries (its resources keep
 * the paths they were exported with), and the import report is shown in the dialog.
 */
public class ImportDialog extends CsDialog {

	private final JTextField fileField = new JTextField(40);
	private final JTextArea reportArea = new JTextArea(12, 60);

	public ImportDialog(String title, NamespaceNode node) {
		super(UserPreference.getCsModelerFrame(), title, true);
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(new JLabel(Utility.getResourceString("importDialog.file")), Utility.gbc("x=0,y=0,anchor=w,insets=4"));
		panel.add(fileField, Utility.gbc("x=1,y=0,wx=1,fill=h,insets=4"));
		JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
		panel.add(browseButton, Utility.gbc("x=2,y=0,insets=4"));
		reportArea.setEditable(false);
		panel.add(new JScrollPane(reportArea), Utility.gbc("x=0,y=1,w=3,wx=1,wy=1,fill=both,insets=4"));
		panel.add(getButtonPanel(), Utility.gbc("x=0,y=2,w=3,wx=1,fill=h"));
		getContentPane().add(panel);
		okButton.setText(Utility.getResourceString("importAction.import"));

		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JFileChooser chooser = new JFileChooser(UserPreference.getCurDir());
				chooser.setFileFilter(new FileNameExtensionFilter("Archive (*.car)", "car"));
				if (chooser.showOpenDialog(ImportDialog.this) == JFileChooser.APPROVE_OPTION) {
					// The folder is remembered so the next chooser opens there.
					UserPreference.setCurDir(chooser.getSelectedFile().getParentFile());
					fileField.setText(chooser.getSelectedFile().getAbsolutePath());
				}
			}
		});
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				importArchive();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		setDefaultButton(okButton);
	}

	private void importArchive() {
		File file = new File(fileField.getText().trim());
		// Checked before reading, so a blank or wrong path shows the message instead of an
		// exception from readAllBytes.
		if (!file.isFile()) {
			JOptionPane.showMessageDialog(this, Utility.getResourceString("importDialog.noFile"),
				Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
			return;
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Disabled so a second click cannot send the archive again while it imports. Only a
		// failure enables it again, so after a successful import the dialog offers Close but no
		// second Import.
		okButton.setEnabled(false);
		try {
			CaSessionPool pool = Utility.getCaSessionPool();
			CaArchivePort port = pool.getArchivePort();
			// The archive is uploaded first, and the id it returns names it in the import and
			// report calls that follow, so these three calls must keep this order.
			String archiveId = port.createImportArchive(Files.readAllBytes(file.toPath())).getArchiveId();
			port.performArchiveImport(archiveId, true);
			CaGetArchiveImportReportResponse report = port.getArchiveImportReport(archiveId, true);
			StringBuilder text = new StringBuilder();
			text.append(report.getStatus()).append('\n');
			// Without a message list, the report shows only the status line.
			if (report.getArchiveReport() != null) {
				for (CaMessageEntry entry : report.getArchiveReport()) {
					text.append(entry.getSeverity()).append(": ").append(entry.getMessage());
					if (entry.getDetail() != null) {
						text.append(" (").append(entry.getDetail()).append(')');
					}
					text.append('\n');
				}
			}
			reportArea.setText(text.toString());
			// Shows the report from its first line rather than its end.
			reportArea.setCaretPosition(0);
			cancelButton.setText(Utility.getResourceString("general.close"));
		} catch (Exception ex) {
			okButton.setEnabled(true);
			Utility.handleException(ex);
		} finally {
			// Runs on success and on failure alike, so the wait cursor is always reset.
			setCursor(null);
		}
	}
}
