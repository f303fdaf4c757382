/*
 * Builds a modal Swing dialog that writes an export archive to a local ".car" file. The archive
 * holds either the given namespace nodes or, when no nodes are passed, the whole server. The
 * constructor lays out the controls and proposes a file path from the first node's name and the
 * remembered current directory. Pressing OK disables the controls and starts exportTarget on a new
 * thread. That method reads the file name and options on the event thread, asks the session for an
 * archive, and streams it into the file. The null node case (bFullServerBackup) decides which
 * options are fixed and which settings keys are sent.
 */
package com.telrator.ui.modeler.export;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.support.WResourceEntry;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

public class ExportDialog extends CsDialog {
    private static final Logger logger = Logger.getLogger(ExportDialog.class);
    /**
     * A null value means a full-server backup. Otherwise each node's resource becomes one archive
     * entry.
     */
    private NamespaceNode[] nsNode;

    private JButton browseButton = new JButton(Utility.getResourceString("general.browse"));
    private JTextField fileTextField = new JTextField(20);
    private JTextPane infoArea = new JTextPane();
    private JTextArea noteTextArea = new JTextArea();

    private JCheckBox cachingCheckBox = new JCheckBox(Utility.getResourceString("importDialog.includeCaching"));
    private JCheckBox connectionCheckBox = new JCheckBox(Utility.getResourceString("importDialog.includeConnection"));
    private JCheckBox privilegeCheckBox = new JCheckBox(Utility.getResourceString("importDialog.includePrivileges"));
    private JCheckBox customJarCheckBox = new JCheckBox(Utility.getResourceString("importDialog.customJar"));
    private JCheckBox includeDependencyCheckBox = new JCheckBox(Utility.getResourceString("importDialog.includeDependencies"));
    private JCheckBox exportRequiredUserCheckBox = new JCheckBox(Utility.getResourceString("importDialog.exportRequiredUser"));
    private JCheckBox includeCardinalityCheckBox = new JCheckBox(Utility.getResourceString("importDialog.importCardinality"));
    private JCheckBox includeDiscoveryFilesCheckBox = new JCheckBox(Utility.getResourceString("importDialog.includeDiscoveryFiles"));

    /**
     * Set only in the constructor, when the node array is null. The close handler, enableOperation
     * and getCheckPanel read it, while exportTarget tests nsNode directly.
     */
    private boolean bFullServerBackup = false;

    // Whether discovery features are shown.
    private boolean isDiscoveryExtension;

    /**
     * Starts as the first node's bare name and, once a directory is known, becomes the full
     * proposed path such as "/home/u/Orders.car". browseFile also uses it as the chooser's start
     * point.
     */
    private String defaultName = "";
    /**
     * The directory part of the proposed path. browseFile falls back to it when no current
     * directory is remembered.
     */
    private String dirString = "";

	public ExportDialog(String title, NamespaceNode[] nodes) {
		super(UserPreference.getCsModelerFrame(), title, true);

		// This flag and bFullServerBackup must be set before setLayout runs, because getCheckPanel
		// reads both to decide which boxes to add, select and disable.
		isDiscoveryExtension = UserPreference.showDiscoveryFeatures();

		nsNode = nodes;

		if (nsNode == null) {
		    bFullServerBackup = true;
		}

		// Closing is handled by hand so the dialog cannot be dismissed while
		// enableOperation(false) has disabled the OK button. In that state the listener simply
		// shows the dialog again.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		this.addWindowListener(new WindowAdapter() {
	    	public void windowClosing(WindowEvent e) {
	    		// In a full backup the caching box is always disabled, so only the OK button is
	    		// checked here. In the normal case the caching box must also be enabled, which it
	    		// is except during an export.
	    		if (bFullServerBackup) {
                    if (okButton.isEnabled()) {
                        setVisible(false);
                        return;
                    }
	    		}
	    		if (okButton.isEnabled() && cachingCheckBox.isEnabled()) {
	        		setVisible(false);
	    		} else {
	    			// make the dialog always visible.
	        		setVisible(true);
	    		}
	    	}
	    });

		setLayout();

		// An empty array is not a full backup, but it leaves the file field blank and the OK
		// button's state untouched.
		if (nodes != null && nodes.length > 0) {
			defaultName = nodes[0].getDisplayName();
			if (defaultName.length() == 0) {
				defaultName = nodes[0].getName();
			}

			// Cuts the name at the first parenthesis, so "Orders (cached)" becomes "Orders".
			if (defaultName.indexOf("(") > -1) {
				defaultName = defaultName.substring(0, defaultName.indexOf("(")).trim();
			}

			// Resolves the bare name against the working directory, then strips the name and one
			// separator. With working directory "/home/u" and name "Orders", "/home/u/Orders"
			// loses 7 characters and gives "/home/u".
			dirString = new File(defaultName).getAbsolutePath();
			dirString = dirString.substring(0, dirString.length() - defaultName.length() - 1);
			// A remembered current directory with a non-empty path overrides the working
			// directory.
			if (UserPreference.getCurDir() != null
					&& UserPreference.getCurDir().getAbsolutePath() != null
					&& UserPreference.getCurDir().getAbsolutePath().length() > 0) {
				dirString = UserPreference.getCurDir().getAbsolutePath();
			}
			if (defaultName.length() > 0 && dirString.length() > 0) {
				defaultName = dirString + File.separator + defaultName + ".car";
			}

			fileTextField.setText(defaultName);
			if (fileTextField.getText().length() > 0) {
				okButton.setEnabled(true);
			} else {
				okButton.setEnabled(false);
			}
		}
	}

	/**
	 * Runs on the worker thread started by the OK button. It returns true only after the archive
	 * was written and the success message was queued. An empty name, a refused overwrite, an
	 * interruption or any exception yields false. The one-element arrays carry results out of the
	 * anonymous Runnable, because captured locals must be final.
	 */
	private boolean exportTarget() {

		final boolean[] needToReturn = { false };
		final String[] fileName = new String[1];
		final File[] exportFile = new File[1];
		final Map<String, Object> settings = new HashMap<String, Object>();

		try {
			// All reads of Swing components and all prompts happen on the event thread.
			// invokeAndWait blocks this worker until they finish, so the settings map is complete
			// before the archive request.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					if (fileTextField.getText().length() < 1) {
						JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(), Utility
							.getResourceString("exportDialog.inputFileName"), Utility
							.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
						fileTextField.requestFocus();
						needToReturn[0] = true;
					} else {
						fileName[0] = fileTextField.getText().trim();
						// The extension is added only if ".car" appears nowhere in the name.
						// "backup" becomes "backup.car", while "a.car.old" is kept as typed.
						if (fileName[0].indexOf(".car") < 0) {
							fileName[0] = fileName[0] + ".car";
						}

						// Check where to save.
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						exportFile[0] = new File(fileName[0]);
						// For an existing file the user must confirm replacement. Answering
						// anything but yes ends the export without touching the file.
						if (exportFile[0].exists()) {
							try {
								String mess = Utility.getResourceString("resultPanel.theFile") + " "
									+ exportFile[0].getCanonicalFile() + " " + Utility
										.getResourceString("resultPanel.replaceFileQuestion");
								if (JOptionPane.showConfirmDialog(	UserPreference.getCsModelerFrame(), mess,
																	Utility
																		.getResourceString("resultPanel.confirmation"),
																	JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
									setCursor(null);
									needToReturn[0] = true;
								} else {
									exportFile[0].delete();
									exportFile[0] = new File(fileName[0]);
								}
							} catch (Exception ex) {
								setCursor(null);
								Utility.handleException(ex);
								needToReturn[0] = true;
							}
						}
					}

					if (needToReturn[0] == false) {
						// For selected nodes each option comes from its checkbox. "noCaching"
						// receives the caching box's selection directly.
						if (nsNode != null) {
							settings.put("packageDescription", noteTextArea.getText().trim());

							settings.put("includeSecurity", new Boolean(privilegeCheckBox
								.isSelected()));
							settings.put("noCaching", new Boolean(cachingCheckBox.isSelected()));
							settings.put("includePhysicalSourceInfo", new Boolean(connectionCheckBox
								.isSelected()));

							settings.put("includeCustomJars", new Boolean(customJarCheckBox
								.isSelected()));

							settings.put("includeDependencies", new Boolean(includeDependencyCheckBox
								.isSelected()));
							settings.put("includeStatistics", new Boolean(includeCardinalityCheckBox
								.isSelected()));
							// The required-users option is sent only with the MODIFY_ALL_USERS
							// right, although the box is shown and enabled under READ_ALL_USERS.
							if (Utility.hasRight(CaUserRight.MODIFY_ALL_USERS)) {
								settings.put("includeRequiredUsers", new Boolean(exportRequiredUserCheckBox
									.isSelected()));
							}
							if (isDiscoveryExtension) {
								settings.put("includeDiscoveryIndexAndRelationships", new Boolean(includeDiscoveryFilesCheckBox.isSelected()));// Discovery
							}
						} else {
							// For a whole-server backup most options are forced to TRUE and
							// whole-server keys are added. Only custom jars, statistics and
							// discovery files follow their checkboxes, and no
							// "includeDependencies" key is sent.
							settings.put("packageDescription", noteTextArea.getText().trim());
							settings.put("includeSecurity", Boolean.TRUE);
							settings.put("noCaching", Boolean.TRUE);
							settings.put("includeCustomJars", customJarCheckBox.isSelected());
							settings.put("includePhysicalSourceInfo", Boolean.TRUE);
							settings.put("includeUsers", Boolean.TRUE);
							settings.put("includeSettings", Boolean.TRUE);
							settings.put("wholeServer", Boolean.TRUE);
							settings.put("includeStatistics", includeCardinalityCheckBox.isSelected());
							settings.put("includeResourceLocks", Boolean.TRUE);

							if (isDiscoveryExtension) {
								settings.put("includeDiscoveryIndexAndRelationships", new Boolean(includeDiscoveryFilesCheckBox.isSelected()));// Discovery
							}
						}
					}
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
			needToReturn[0] = true;
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			needToReturn[0] = true;
		}

		if (needToReturn[0] == true) {
			return false;
		}

		FileOutputStream out = null;
		try {
			// The stream is opened in truncate mode, so a confirmed overwrite replaces the old
			// content.
			out = new FileOutputStream(exportFile[0], false);

    		if (nsNode != null) {
    		    WResourceEntry[] entries = new WResourceEntry[nsNode.length];
    		    for (int i=0; i < nsNode.length; i++) {
    		    	// Each entry pairs the node resource's id with its pathname.
    		    	entries[i] = new WResourceEntry(nsNode[i].getResource().getWResource().getId(), nsNode[i].getResource()
									.getWResource().getPathname(), true);
    		    }
    		    // The session builds the archive from the settings and entries, and downloadStream
    		    // copies it into the open file.
    		    WArchive arch = Utility.getSession().createExportArchive(settings, entries);

    		    arch.downloadStream(out);
                arch.close();

                // A failure to close the archive is only logged and does not change the method's
                // result.
                if (!arch.isClosed()) {
                    logger.info("Archive cannot be closed");
                }
    		} else {
                WResourceEntry[] entries =
                     new WResourceEntry[1];
                // A whole-server export sends one entry with id -1 and path "/".
                entries[0] = new WResourceEntry( -1, "/", true);
                WArchive arch = Utility.getSession().createExportArchive(settings, entries);

                arch.downloadStream(out);
                arch.close();

                if (!arch.isClosed()) {
                    logger.info("Archive cannot be closed");
                }
    		}

			out.close();

			// getParent is null for a bare relative name such as "x.car". The parent is then cut
			// from the absolute path just before the name: "/home/u/x.car" has the name at index
			// 8, which gives "/home/u".
			if (exportFile[0].getParent() == null) { // file has no parent directory
				int index = exportFile[0].getAbsolutePath().indexOf(exportFile[0].getName());
				File parentFile = new File(exportFile[0].getAbsolutePath().substring(0, index - 1));
				UserPreference.setCurDir(parentFile);
			} else {
				UserPreference.setCurDir(new File(exportFile[0].getParent()));
			}

			// The success message is queued on the event thread so this worker can return at once.
			final String successMess = Utility.getResourceString("exportDialog.fileSavedTo") + " "
										+ exportFile[0].getAbsolutePath();

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					JOptionPane.showMessageDialog(Application.getApplication().getMainFrame(),
													successMess,
													Utility.getResourceString("general.information"),
													JOptionPane.INFORMATION_MESSAGE);
				}
			});
		} catch (final Exception ex) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					Utility.handleException(ex);
				}
			});

			try {
				if (out != null) {
					out.close();
				}
            } catch (final Exception e) {
            	SwingUtilities.invokeLater(new Runnable() {
    				public void run() {
    					Utility.handleException(e);
    				}
    			});

                return false;
            } finally {
                exportFile[0].delete();
            }

			return false;
		} finally {
			// Queued in every outcome, so the wait cursor set on the event thread is cleared
			// there.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setCursor(null);
				}
			});
        }

		return true;
	}

	/**
	 * The change is queued on the event thread because this is called from both the button handler
	 * and the worker thread. Disabling the OK and caching controls is also what makes the close
	 * handler keep the dialog open.
	 */
	private void enableOperation(boolean state) {
		final boolean bState = state;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				okButton.setEnabled(bState);
				cancelButton.setEnabled(bState);
				browseButton.setEnabled(bState);
				infoArea.setEnabled(bState);
				noteTextArea.setEnabled(bState);
				fileTextField.setEnabled(bState);

				cachingCheckBox.setEnabled(bState);
				connectionCheckBox.setEnabled(bState);
				privilegeCheckBox.setEnabled(bState);
				customJarCheckBox.setEnabled(bState);
				// The required-users box is touched only with READ_ALL_USERS, matching
				// getCheckPanel, which adds it only under that right.
				if (Utility.hasRight(CaUserRight.READ_ALL_USERS)) {
					exportRequiredUserCheckBox.setEnabled(bState);
				}
				includeDependencyCheckBox.setEnabled(bState);
				includeCardinalityCheckBox.setEnabled(bState);
				if (isDiscoveryExtension) {
					includeDiscoveryFilesCheckBox.setEnabled(bState);
				}
				// After a general enable, the options that a full backup fixes are disabled again.
				// Custom jars and cardinality stay user-editable.
				if (bFullServerBackup) {
					cachingCheckBox.setEnabled(false);
					connectionCheckBox.setEnabled(false);
					privilegeCheckBox.setEnabled(false);
					exportRequiredUserCheckBox.setEnabled(false);
					includeDependencyCheckBox.setEnabled(false);
				}
			}
		});
	}

	private void setLayout() {
		getContentPane().setLayout(new BorderLayout());

		getContentPane().add(getExportPanel(), BorderLayout.CENTER);

		browseButton.addActionListener(new AbstractAction() {

			public void actionPerformed(ActionEvent e) {

				browseFile();
			}
		});
		// The export runs on its own thread so the dialog keeps painting during the download.
		// Controls are disabled first to block a second click or a close.
		okButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				enableOperation(false);

				Thread thread = new Thread() {
					public void run() {
						if (exportTarget()) {
							// Hiding is queued before the re-enable inside enableOperation, so on
							// success the dialog is hidden and then reset for its next showing.
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									setVisible(false);
								}
							});
						}

						enableOperation(true);
					}
				};

				thread.start();
			}
		});

		cancelButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				setVisible(false);
			}
		});

		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

	}

	/**
	 * Assembles three rows: the HTML instruction pane, the file field with its option boxes, and a
	 * scrolling description area whose text becomes "packageDescription".
	 */
	private JPanel getExportPanel() {
		JPanel instructionPanel = getInstructionPanel();
		setInstructionText(Utility.getResourceString("exportDialog.instruction"));

		JPanel entryPanel = new JPanel();
		entryPanel.setLayout(new GridBagLayout());

		JLabel label1 = new JLabel(Utility.getResourceString("installDriver.name"), JLabel.LEFT);

		JPanel filePanel = new JPanel();
		filePanel.setLayout(new BoxLayout(filePanel, BoxLayout.X_AXIS));
		filePanel.add(Box.createHorizontalStrut(5));
		filePanel.add(fileTextField);
		filePanel.add(Box.createHorizontalStrut(5));
		filePanel.add(browseButton);

		fileTextField.addKeyListener(new KeyListener() {

			public void keyTyped(KeyEvent e) {}

			// Keeps the OK button enabled exactly when the field holds text after each key
			// release.
			public void keyReleased(KeyEvent e) {
				if (fileTextField.getText().length() > 0) {
					okButton.setEnabled(true);
				} else {
					okButton.setEnabled(false);
				}
			}

			public void keyPressed(KeyEvent e) {}
		});

		JPanel resPanel = getCheckPanel();

		entryPanel.add(label1, Utility.gbc("y=0,x=0,fill=h,anchor=w,il=10"));
		entryPanel.add(filePanel, Utility.gbc("y=0,x=1,fill=h,anchor=w,wx=1"));
		entryPanel.add(resPanel, Utility.gbc("y=1,x=0,w=2,wx=1,fill=both,anchor=w,it=10"));

		noteTextArea.setLineWrap(true);

		// The fixed preferred size gives the description area its 550 by 150 starting size inside
		// the scroll pane.
		noteTextArea.setPreferredSize(new Dimension(550, 150));
		CsScrollPane noteTextScroll = new CsScrollPane(noteTextArea);
		noteTextScroll.setBorder(new TitledBorder(Utility.getResourceString("exportDialog.description")));

		JPanel exportPanel = new JPanel();
		exportPanel.setLayout(new GridBagLayout());

		exportPanel.add(instructionPanel, Utility.gbc("y=0,x=0,fill=both,anchor=w,wx=1"));
		exportPanel.add(entryPanel, Utility.gbc("y=1,x=0,fill=both,anchor=w,wx=1,it=10,il=5,ir=5"));
		exportPanel.add(noteTextScroll, Utility.gbc("y=2,x=0,fill=both,wx=1,wy=1,insets=5,it=8"));

		return exportPanel;
	}

	/**
	 * Places the option boxes in a two-column grid of four rows. A weightx of 1 in the second
	 * column sends any extra width there. It also sets each box's default selection and, for a
	 * full backup, which boxes are locked.
	 */
	private JPanel getCheckPanel() {
		// Without READ_ALL_USERS the privileges box starts disabled.
		if (!Utility.hasRight(CaUserRight.READ_ALL_USERS)) {
			privilegeCheckBox.setEnabled(false);
		}

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(0, 40, 0, 10);
		c.gridheight = 1;
		c.weighty = 0;

		JPanel entryPanel = new JPanel();
		entryPanel.setLayout(layout);

		// first row
		c.weightx = 0;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		layout.setConstraints(cachingCheckBox, c);
		entryPanel.add(cachingCheckBox);

		c.gridx = 2;
		layout.setConstraints(connectionCheckBox, c);
		entryPanel.add(connectionCheckBox);

		// second row
		c.weightx = 0;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 2;
		layout.setConstraints(privilegeCheckBox, c);
		entryPanel.add(privilegeCheckBox);

		c.gridx = 2;
		c.weightx = 1;
		layout.setConstraints(customJarCheckBox, c);
		entryPanel.add(customJarCheckBox);

		// third row
		c.weightx = 0;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 3;
		layout.setConstraints(includeDependencyCheckBox, c);
		entryPanel.add(includeDependencyCheckBox);

		c.gridx = 2;
		c.weightx = 1;
		layout.setConstraints(includeCardinalityCheckBox, c);
		entryPanel.add(includeCardinalityCheckBox);

		// fourth row
		c.weightx = 0;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 4;
		layout.setConstraints(exportRequiredUserCheckBox, c);
		// The required-users box is added only with READ_ALL_USERS, and the discovery box only
		// when discovery features are shown. Otherwise the box never appears, though its
		// constraints are registered.
		if (Utility.hasRight(CaUserRight.READ_ALL_USERS)) {
			entryPanel.add(exportRequiredUserCheckBox);
		}
		if(isDiscoveryExtension){
		    c.gridx = 2;
		    c.gridy = 4;

		    c.weightx = 1;
		    layout.setConstraints(includeDiscoveryFilesCheckBox, c);
		    entryPanel.add(includeDiscoveryFilesCheckBox);
		}

		JPanel sumPanel = new JPanel();
		sumPanel.setLayout(new BoxLayout(sumPanel, BoxLayout.X_AXIS));
		sumPanel.add(Box.createHorizontalGlue());
		sumPanel.add(entryPanel);
		sumPanel.add(Box.createHorizontalGlue());

		sumPanel.setBorder(new TitledBorder(Utility.getResourceString("importDialog.resourceInformation")));

		// Defaults turn on caching, connection, privileges, custom jars and dependencies, and turn
		// off required users, cardinality and discovery.
		cachingCheckBox.setSelected(true);
		connectionCheckBox.setSelected(true);
		privilegeCheckBox.setSelected(true);
		customJarCheckBox.setSelected(true);
		exportRequiredUserCheckBox.setSelected(false);
		includeDependencyCheckBox.setSelected(true);
		includeCardinalityCheckBox.setSelected(false);
		if(isDiscoveryExtension){
			includeDiscoveryFilesCheckBox.setSelected(false);
		}
		// A full backup locks the options it forces, and preselects discovery files and required
		// users.
		if (bFullServerBackup) {
			cachingCheckBox.setEnabled(false);
			connectionCheckBox.setEnabled(false);
			privilegeCheckBox.setEnabled(false);
			customJarCheckBox.setEnabled(true);
			exportRequiredUserCheckBox.setEnabled(false);
			includeDependencyCheckBox.setEnabled(false);
			includeCardinalityCheckBox.setEnabled(true);
			if(isDiscoveryExtension){
				includeDiscoveryFilesCheckBox.setSelected(true);
			}
			exportRequiredUserCheckBox.setSelected(true);
		}
		return sumPanel;
	}

	/**
	 * The instruction pane is a read-only HTML text pane with no border, fixed at a preferred 400
	 * by 80 above a separator.
	 */
	private JPanel getInstructionPanel() {
		JPanel iPanel = new JPanel();

		iPanel.setLayout(new BorderLayout());

		infoArea.setEditable(false);
		infoArea.setContentType("text/html");
		infoArea.setBorder(BorderFactory.createEmptyBorder());

		infoArea.setPreferredSize(new Dimension(400, 80));
		iPanel.add(infoArea, BorderLayout.CENTER);

		iPanel.add(new JSeparator(JSeparator.HORIZONTAL), BorderLayout.SOUTH);

		return iPanel;
	}

	/**
	 * Wraps the text in an HTML table on the instruction background color. The text is inserted as
	 * is, so any markup in it is rendered. updateUI makes the pane redraw with the new content.
	 */
	public void setInstructionText(String text) {
		StringBuffer strBuf = new StringBuffer();
	 	strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR=");
		strBuf.append(LnFColor.instructionBackgroundColorString);
		strBuf.append(">");
		strBuf.append("<table CELLPADDING=5><tr><td>");
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
		strBuf.append(text);
		strBuf.append("</font>");
		strBuf.append("</td></tr></table></BODY>");
		strBuf.append("</RT_HTML>");
		infoArea.setText(strBuf.toString());
		infoArea.updateUI();
	}

	/**
	 * Shows directories, so the user can navigate, and files whose names end in ".car" regardless
	 * of case.
	 */
	class CarFileFilter extends FileFilter {
		public boolean accept(File f) {
			return f.getName().toLowerCase().endsWith(".car") || f.isDirectory();
		}

		public String getDescription() {
			return Utility.getResourceString("modeler.export.exportDialog.carFile");
		}
	}

	/**
	 * Opens a save chooser at the remembered current directory, or at dirString when none is
	 * remembered, with the proposed name preselected. An approved choice updates the remembered
	 * directory and the file field.
	 */
	private void browseFile() {

		final JFileChooser chooser = new JFileChooser(defaultName);
		chooser.setMultiSelectionEnabled(false);
		CarFileFilter filter = new CarFileFilter();
		chooser.setFileFilter(filter);

		File defaultDir = UserPreference.getCurDir();

		if (defaultDir == null && dirString.length() > 0) {
			defaultDir = new File(dirString);
		}

		if (defaultDir != null) {
			try {
				chooser.setCurrentDirectory(defaultDir);
				chooser.setSelectedFile(new File(defaultName));
			} catch (Exception e) {
				Utility.handleException(e);
			}
		}

		// The chooser is shown later on the event thread, so this method returns before the user
		// chooses.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					UserPreference.setCurDir(chooser.getCurrentDirectory());

					File selFile = chooser.getSelectedFile();

					try {
						String fileName;
						// Avoids a doubled separator when the directory path already ends with
						// one, as a root directory such as "/" does.
						if (UserPreference.getCurDir().getPath().endsWith(File.separator)) {
							fileName = UserPreference.getCurDir().getPath() + selFile.getName();
						} else {
							fileName = UserPreference.getCurDir().getPath() + File.separator + selFile.getName();
						}

						// As in exportTarget, ".car" is appended only when it appears nowhere in
						// the chosen name.
						if (fileName.indexOf(".car") < 0) {
							fileName += ".car";
						}

						fileTextField.setText(fileName);

					} catch (Exception ex) {
						Utility.handleException(ex);
					}
				}

				// Runs whether or not the user approved, so cancelling the chooser also resyncs
				// the OK button with the field.
				if (fileTextField.getText().length() > 0) {
					okButton.setEnabled(true);
				} else {
					okButton.setEnabled(false);
				}

			}
		});
	}
}
