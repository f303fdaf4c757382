/*
 * Shows one query result as a Swing JTable under a toolbar of save, details, next and clear
 * actions, plus a show-plan action when an execution plan host is given, and a cancel button. An
 * editor feeds rows through displayTable, which rebuilds the table, the row-range label and the
 * action states; noData and clearResult reset the same state. The edit method records which editor
 * the view serves. Save, next and dataset closing go to the attached dataset task if there is one,
 * otherwise to the first recorded or active editor of a known type, and last to the optional event
 * listener. initializeGUI builds the table and layout and must run before any result is shown.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.ui.common.Common;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.common.utility.CSVFileExporter;
import com.telrator.ui.modeler.editor.adhocsql.AdhocSQLEditor;
import com.telrator.ui.modeler.editor.link.LinkEditor;
import com.telrator.ui.modeler.editor.oldtransform.basictransformation.OldBasicTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.streamtransformation.OldStreamTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationEditor;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureEditor;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.StudioPreferenceUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Also serves as the ResultView an ExecutableEditor drives: the overridden enable, cancel-button,
 * noData, clearResult and displayTable methods are its entry points during and after execution.
 */
@SuppressWarnings("serial")
public class TabularResultView extends CsView implements ResultView {

	/**
	 * Replaced by a new instance on each displayTable and clearResult call, so renderers and mouse
	 * listeners attached to it apply only to the current result.
	 */
	JTable resultTable;
	CsScrollPane resultScroll;

	/**
	 * Filled by edit() according to the runtime type of the view, and by next() from the active
	 * editor. Earlier values are never cleared, and save and close try these fields in a fixed
	 * order, taking the first non-null.
	 */
	SqlTableEditor viewEditor;
	ScriptEditor scriptEditor;
	AdhocSQLEditor adhocSQLEditor;
	LinkEditor linkEditor;
	TableEditor tableEditor;
	TransformEditor transformEditor;
	OldXsltTransformationEditor xsltTransformEditor;
	OldStreamTransformationEditor streamTransformEditor;
     OldBasicTransformationEditor basicTransformEditor;
	PackagedQueryEditor packagedQueryEditor;

	DynamicToolbar toolBar;
	/**
	 * When both the task and the dataset are set, saveToFile and next use the task instead of any
	 * editor.
	 */
	DataSetProgressTasks currentDatasetTask = null;
	WDataset currentDataset = null;
	/**
	 * Hold the same vectors last passed to displayTable; the getters return them without copying.
	 */
	Vector colNames = null;
	Vector rowData = null;
	String statusText = "";

	int paramNum = -1;
	ValueCellRenderer valueCellRenderer = new ValueCellRenderer();

	/**
	 * Column indices used by the renderer and the click handler; the click handler reads the type
	 * from column 1, just left of VALUE_COL.
	 */
	public static final int VALUE_COL = 2;
	public static final int OP_COL = 3;

	NamespaceNode adminNode;
	/**
	 * Row range of the shown block, taken from displayTable. setTable prints a range only when the
	 * two differ; clearResult and noData reset both to 0.
	 */
	int startRow = 0;
	int endRow = 0;
	/**
	 * Set by noData and consumed by the next setTable call, which shows the no-result text once
	 * and clears the flag.
	 */
	boolean bNoData = false;

	JButton clearButton = new JButton(Utility.getResourceString("resultPanel.clear"));
	JButton nextButton = new JButton(Utility.getResourceString("resultPanel.next"));
	JButton showExecutionPlanButton = new JButton(Utility.getResourceString("modeler.view.result.showPlan"));
	JButton saveButton = new JButton(Utility.getResourceString("resultPanel.saveToFile"));
	JButton detailsButton = new JButton(Utility.getResourceString("resultPanel.details"));
	JButton cancelButton = new JButton(Utility.getResourceString("general.cancel"));
	JPanel resultListPanel = new JPanel();
	JPanel resultTablePanel = new JPanel();

	ResultDetailsDialog resultDetailsDialog = null;

	NextAction nextAction;
	DetailsAction detailsAction;
	ClearAction clearAction;
	/**
	 * Created only when the constructor receives a plan host, so every use checks for null first.
	 */
	ShowExecutionPlanAction showExecutionPlanAction;	// may be null
	SaveToFileAction saveAction;

	/**
	 * Editor passed to the constructor; cancelling and cursor display read its progress tasks.
	 */
	ExecutableEditor theEditor;
	/**
	 * Read only by setLayout, so setWaitMessage has effect only when called before initializeGUI.
	 */
	boolean bWaitMessage = false;

	private ClearActionListener clearActionListener = new ClearActionListener();
	private NextActionListener nextActionListener = new NextActionListener();
	private ShowExecutionPlanListener showExecutionPlanListener = new ShowExecutionPlanListener();
	private SaveActionListener saveActionListener = new SaveActionListener();
	private DetailsActionListener detailsActionListener = new DetailsActionListener();
	
	// optional listener notified of table display, save and next set requests
	private ITabularResultViewEventListener tabularResultViewEventListener;
	/**
	 * Receives plan requests together with executionId, which holds the dataSetId from the most
	 * recent setTable call.
	 */
	private IExecutionPlanViewHost executionPlanViewHost;
	private int executionId;
	/**
	 * True whenever a plan host was given; setTable then numbers the display name and enables the
	 * plan action only for positive ids.
	 */
	protected boolean showExecutionId;

	/**
	 * Each constructor chains into the four-argument one; without a bundle the default resource
	 * bundle and key "resultView.result" are used.
	 */
	public TabularResultView(ExecutableEditor ed) {
		this(ed, null);
	}

	public TabularResultView(ExecutableEditor ed, final IExecutionPlanViewHost executionPlanViewHost) {
		this(ed, Utility.getResourceBundle(), "resultView.result", executionPlanViewHost);
	}

	public TabularResultView(final ExecutableEditor ed, final ResourceBundle bundle, final String key) {
		this(ed, bundle, key, null);
	}

	public TabularResultView(final ExecutableEditor ed, final ResourceBundle bundle, final String key,
								final IExecutionPlanViewHost executionPlanViewHost) {
		super(bundle, key);
		theEditor = ed;
		// The plan action exists only with a host, which is why setLayout picks the toolbar
		// variant by checking it.
		if (executionPlanViewHost != null) {
			this.executionPlanViewHost = executionPlanViewHost;
			showExecutionId = true;
			showExecutionPlanAction = new ShowExecutionPlanAction(this);
		}
		// The remaining actions are always built and stay disabled until initializeGUI and a
		// result enable them.
		saveAction = new SaveToFileAction(this);
		detailsAction = new DetailsAction(this);
		nextAction = new NextAction(this);
		clearAction = new ClearAction(this);
	}

	/**
	 * setDataset and setDatasetTask must both be called for saveToFile and next to take the task
	 * path.
	 */
	public void setDataset(WDataset set) {
		currentDataset = set;
	}

	public void setParamNum(int parNum) {
		paramNum = parNum;
	}

	public void setStatusText(String text) {
		statusText = text;
	}
	public void setDatasetTask(DataSetProgressTasks task) {
		currentDatasetTask = task;
	}

	public WDataset getDataset() {
		return currentDataset;
	}

	/**
	 * Moves the inherited property listener from the previous node to the new one, so changes on a
	 * node that is no longer edited stop reaching this view. data must be a NamespaceNode or null,
	 * otherwise the cast throws. The first matching instanceof wins, and only that one editor
	 * field is overwritten.
	 */
	@Override
    public void edit(final Object data, final Object view) {

		// replace listener
		if (adminNode != null)
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		adminNode = (NamespaceNode) data;
		if (view instanceof AdhocSQLEditor) {
			adhocSQLEditor = (AdhocSQLEditor) view;
		} else if (view instanceof SqlTableEditor) {
			viewEditor = (SqlTableEditor) view;
		} else if (view instanceof ScriptEditor) {
			scriptEditor = (ScriptEditor) view;
		} else if (view instanceof OldXsltTransformationEditor) {
			xsltTransformEditor = (OldXsltTransformationEditor) view;
		} else if (view instanceof OldStreamTransformationEditor) {
			streamTransformEditor = (OldStreamTransformationEditor) view;
		} else if (view instanceof TransformEditor) {
			transformEditor = (TransformEditor) view;
		} else if (view instanceof OldBasicTransformationEditor) {
			basicTransformEditor = (OldBasicTransformationEditor) view;
		} else if (view instanceof PackagedQueryEditor) {
			packagedQueryEditor = (PackagedQueryEditor) view;
		} else if (view instanceof TableEditor) {
			tableEditor = (TableEditor) view;
		} else if (view instanceof LinkEditor) {
			linkEditor = (LinkEditor) view;
		}
		if (adminNode != null)
			adminNode.addPropertyChangeListener(dataPropertyChangeListener);
    }

	/**
	 * Sets the listener notified when the table is displayed, saved or the next set is requested.
	 */
	public void setEventListener(final ITabularResultViewEventListener tabularResultViewEventListener) {
		this.tabularResultViewEventListener = tabularResultViewEventListener;
	}

	/**
	 * Detaches from the node and disposes the toolbar before the parent disposal; the listener
	 * reference is dropped afterwards.
	 */
	@Override
    public void dispose() {
		if (adminNode != null)
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		dataPropertyChangeListener = null;
		if (toolBar != null)
			toolBar.dispose();
		super.dispose();
	}

	/**
	 * initTable must come before setLayout, which configures resultScroll. All actions start
	 * disabled because no result exists yet; the cancel button's listener asks before cancelling.
	 */
	@Override
    public void initializeGUI() {
		initTable();
		clearButton.addActionListener(clearActionListener);
		clearAction.setEnabled(false);
		nextButton.addActionListener(nextActionListener);
		nextAction.setEnabled(false);
		if (showExecutionPlanAction != null) {
			showExecutionPlanButton.addActionListener(showExecutionPlanListener);
			showExecutionPlanAction.setEnabled(false);
		}
		saveButton.addActionListener(saveActionListener);
		saveAction.setEnabled(false);
		detailsButton.addActionListener(detailsActionListener);
		detailsAction.setEnabled(false);
		setLayout();

		cancelButton.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent ae) {
				cancelResultTask();
			}
		});
	}

	/**
	 * resultTable is null until initializeGUI runs, hence the check.
	 */
	@Override
    public void repaint() {
		if (resultTable != null)
			resultTable.repaint();
		super.repaint();
	}

	/**
	 * Acts only while the editor has progress tasks. With the warning preference on, the user
	 * confirms in a dialog; the "never show again" choice is stored whatever the answer, and only
	 * YES cancels. With the preference off, the task is cancelled at once.
	 */
	public void cancelResultTask() {
		if (theEditor != null && theEditor.getProgressTasks() != null) {
			if (UserPreference.getShowExeCancelWarning()) {
				JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("executeCancelAction.neverShowDialog"));
				Object[] params = {Utility.getResourceString("executeCancelAction.unsaveWarning"), dontShowAgainCheckBox };
				final int reply = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), params,Utility.getResourceString("executeCancelAction.unsaveTitle"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
				if (dontShowAgainCheckBox.isSelected())
					UserPreference.setShowExeCancelWarning(false);
				if (reply == JOptionPane.YES_OPTION) {
					clearResultTask();
				}
			} else {
				clearResultTask();
			}
		}
	}

	/**
	 * Script and procedure editors cancel through the attached dataset task; every other editor
	 * cancels its progress tasks directly. Failures go to the common exception handler, and the
	 * cancel button is hidden and next disabled in both cases.
	 */
	private void clearResultTask() {
		if (theEditor != null && theEditor.getProgressTasks() != null) {
			if (theEditor instanceof ScriptEditor) {
				try {
					if (currentDatasetTask != null)
						currentDatasetTask.cancelProgress();
				} catch (Exception ex) {
					Utility.handleException(ex);
				}
			} else if (theEditor instanceof ProcedureEditor) {
				try {
					if (currentDatasetTask != null)
						currentDatasetTask.cancelProgress();
				} catch (Exception ex) {
					Utility.handleException(ex);
				}
			} else {
				theEditor.getProgressTasks().doCancel();
			}
			cancelButton.setVisible(false);
			nextButton.setEnabled(false);
		}
	}


	@Override
    public void webAPISave() {
    }

	@Override
    public void doStopEditing() {
	}

	@Override
    public void doUpdate(PropertyChangeEvent event) {
	}

	// Laying out the screen
	private void setLayout() {
		resultScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		resultScroll.setBorder(new TitledBorder(null, "", TitledBorder.LEFT, TitledBorder.TOP, null));

		// Add the tool bar
		this.setLayout(new BorderLayout());

		JPanel toolbarPanel = new JPanel();
		toolbarPanel.setLayout(new BorderLayout());
		toolbarPanel.setBorder( BorderFactory.createEmptyBorder() );
		this.add(toolbarPanel, BorderLayout.NORTH);

		toolBar = MenuManager.getMenuManager().getToolbar((showExecutionPlanAction != null) ? "modeler.toolbar.tabularResult2" : "modeler.toolbar.tabularResult",highlightManager);
		if (toolBar != null) {
			toolbarPanel.add(toolBar,  BorderLayout.WEST);
			// Names and tooltips assume the toolbar order save, details, next, clear; index 4 is
			// left unchanged and index 5 is the plan button in the larger toolbar.
			if (toolBar.getComponentCount() >= 4) {
				JButton but = (JButton) toolBar.getComponentAtIndex(0);
				but.setName(Utility.getResourceString("modeler.view.result.saveToFile"));
				but.setToolTipText(Utility.getResourceString("modeler.view.result.saveToFile"));

				but = (JButton) toolBar.getComponentAtIndex(1);
				but.setName(Utility.getResourceString("modeler.view.result.details"));
				but.setToolTipText(Utility.getResourceString("modeler.view.result.details"));

				but = (JButton) toolBar.getComponentAtIndex(2);
				but.setName(Utility.getResourceString("modeler.view.result.next"));
				but.setToolTipText(Utility.getResourceString("modeler.view.result.next"));

				but = (JButton) toolBar.getComponentAtIndex(3);
				but.setName(Utility.getResourceString("modeler.view.result.clear"));
				but.setToolTipText(Utility.getResourceString("modeler.view.result.clear"));

				if (toolBar.getComponentCount() >= 6) {
					but = (JButton) toolBar.getComponentAtIndex(5);
					but.setName(Utility.getResourceString("modeler.view.result.showPlan"));
					but.setToolTipText(Utility.getResourceString("modeler.view.result.showPlan"));
				}
			}
		}

		// Fills the status label for execution 0 before any result; with a wait message that label
		// is replaced just below.
		setTable(0);
		toolbarPanel.add(resultListPanel, BorderLayout.CENTER);

		if (bWaitMessage) {
			resultListPanel.removeAll();
			resultListPanel.setLayout(new BoxLayout(resultListPanel, BoxLayout.X_AXIS));
			resultListPanel.add(Box.createHorizontalGlue());
			final JLabel waitLabel = new JLabel(Utility.getResourceString("tabularResultView.waitBuffer"));
			waitLabel.setForeground(Color.BLUE);
			resultListPanel.add(waitLabel);
			resultListPanel.add(Box.createHorizontalGlue());
		}
		// now add in the Cancel button: put it at the end of the tool bar
		cancelButton.setForeground(Color.red);
		toolbarPanel.add(cancelButton,  BorderLayout.EAST);

		resultTablePanel.setLayout(new BorderLayout());
		resultTablePanel.add(resultScroll, BorderLayout.CENTER);
		this.add(resultTablePanel, BorderLayout.CENTER);
	}

	public void setShowExecutionId(boolean showExecutionId) {
		this.showExecutionId = showExecutionId;
	}

	/**
	 * Sets the execution number shown in the display name and refreshes the row status label.
	 */
	private void setTable(final int dataSetId) {
		// Label example: statusText "Done", startRow 0, endRow 100 gives "Done " + result-row text
		// + "1 - 100". When startRow equals endRow, text appears only if both are 0 and noData set
		// the flag. The listener is notified on every call, including the one from setLayout.
		executionId = dataSetId;
	    resultListPanel.removeAll();
	    resultListPanel.setLayout(new BoxLayout(resultListPanel, BoxLayout.X_AXIS));
	    resultListPanel.add(Box.createHorizontalGlue());
	    if (showExecutionId) {
	    	setDisplayName(Common.decorateWithNumber(getDisplayName(), dataSetId));
	    	if (showExecutionPlanAction != null)
	    		showExecutionPlanAction.setEnabled(dataSetId > 0);
	    }
	    String text = "";
	    if (statusText != null && statusText.length() > 0)
	    	text = statusText + " ";
	    if (startRow != endRow) {
	       	text = text + Utility.getResourceString("resultPanel.resultRow") + (new Integer(1)).toString() + " - " + (new Integer(endRow)).toString();
	   } else if (endRow == 0 && bNoData) {
	       	bNoData = false;
	       	text = text + Utility.getResourceString("resultPanel.noResultReturned");
	    }
	    resultListPanel.add(new JLabel(text));
	    resultListPanel.add(Box.createHorizontalGlue());

	    // notify the listener that the table was displayed
		if (tabularResultViewEventListener != null)
			tabularResultViewEventListener.onTableDisplay();
	}

	public void setWaitMessage() {
		bWaitMessage = true;
	}
	
	@Override
    public void setCancelButtonVisible(boolean visible) {
		cancelButton.setVisible(visible);
	}
	
	@Override
    public void setCancelButtonIcon(Icon icon) {
		cancelButton.setIcon(icon);
	}
	
	@Override
    public void cancelButtonDoClick() {
		cancelButton.doClick();
	}

	/**
	 * Creates an empty table with no rows and wraps it in a fresh scroll pane; used at startup and
	 * by clearResult.
	 */
	private void initTable() {
		resultTable = new JTable();
		resultTable.setFillsViewportHeight(true);
		resultScroll = new CsScrollPane(resultTable);
	}

	/**
	 * Closes the dataset of each of the seven editor fields that is set; the packaged query, table
	 * and link editors are not closed here.
	 */
	public void closeRemainingDataSet() {

        if (adhocSQLEditor != null)
        	adhocSQLEditor.closeDataSet();

        if (viewEditor != null)
        	viewEditor.closeDataSet();

        if (scriptEditor != null)
        	scriptEditor.closeDataSet();

        if (transformEditor != null)
        	transformEditor.closeDataSet();

        if (xsltTransformEditor != null)
        	xsltTransformEditor.closeDataSet();

        if (basicTransformEditor != null)
        	basicTransformEditor.closeDataSet();

        if (streamTransformEditor != null)
        	streamTransformEditor.closeDataSet();
	}

	// Clear the result panel
	@Override
    public void clearResult() {

		// A visible cancel button is clicked first, which may show the confirmation dialog, then
		// the dataset is closed and the task cleared. Any exception is passed to the handler, and
		// the clearing below still runs.
		if (currentDataset != null) {
			try {
				if (cancelButton.isVisible())
					cancelButton.doClick();
				currentDataset.close(false);
				clearResultTask();
			} catch (Exception e) {
				Utility.handleException(e);
			}
		}

        if (transformEditor != null)
        	transformEditor.closeDataSet();

        if (xsltTransformEditor != null)
        	xsltTransformEditor.closeDataSet();

        if (streamTransformEditor != null)
        	streamTransformEditor.closeDataSet();

        if (basicTransformEditor != null)
        	basicTransformEditor.closeDataSet();

		//make sure any complex resultset also gets closed
		if(EditorManager.getEditorManager().getActiveEditor() instanceof CsCommonEditor) {
			CsCommonEditor cEd = (CsCommonEditor)EditorManager.getEditorManager().getActiveEditor();
			List<CsView> viewList = cEd.getBottomViewsList();
			boolean found = false;
			for(CsView aViewList : viewList) {
				if (aViewList instanceof ComplexResultView) {
					found = true;
				}
			}

			if (!found) {
				if (cEd instanceof ExecutableEditor)
					((ExecutableEditor) cEd).closeDataSet();
			}
		}		
	
		// Resets the row range and replaces the table, then disables both the actions and the
		// plain buttons.
		startRow = 0;
		endRow = 0;
		resultListPanel.removeAll();
		if (resultScroll != null)
			resultScroll.removeAll();
		if (resultTable != null)
			resultTable.removeAll();
		initTable();

		nextAction.setEnabled(false);
        saveAction.setEnabled(false);
        detailsAction.setEnabled(false);
        clearAction.setEnabled(false);
		nextButton.setEnabled(false);
		saveButton.setEnabled(false);
		detailsButton.setEnabled(false);
		clearButton.setEnabled(false);
		updateUI();
	}

	/**
	 * No data was returned for the current query, reset table 
	 */
	@Override
    public void noData() {
		// The flag is set before setTable so the label shows the no-result text; emptying the
		// table panel removes the previous table from view.
		bNoData = true;
		startRow = 0;
		endRow = 0;

		resultTablePanel.removeAll();
		resultListPanel.removeAll();

		setTable(0);
		nextAction.setEnabled(false);
        saveAction.setEnabled(false);
        detailsAction.setEnabled(false);
        clearAction.setEnabled(false);
		updateUI();
	}

	/**
	 * Sends the id recorded by the last setTable call; does nothing without a host.
	 */
	public void showExecutionPlan() {
		if (executionPlanViewHost != null)
			executionPlanViewHost.onShowExecutionPlanViewRequest(executionId);
	}

	/**
	 * A null file handle ends the save. Otherwise the dataset task is used if both it and the
	 * dataset are set, then the first non-null editor in the order below, and finally the
	 * listener. Exceptions are handled, not thrown.
	 */
	public void saveToFile() {
		File resultFile = CSVFileExporter.getCSVFileHandle();
		if (resultFile == null)
			return;

		try {
			if (currentDataset != null && currentDatasetTask != null) {
		   		currentDatasetTask.saveResult(resultFile);
		   	} else if (adhocSQLEditor != null) {
				adhocSQLEditor.saveResult(resultFile);
		   	} else if (viewEditor != null) {
				viewEditor.saveResult(resultFile);
		   	} else if (scriptEditor != null) {
				scriptEditor.saveResult(resultFile);
		   	} else if (transformEditor != null) {
				transformEditor.saveResult(resultFile);
		   	} else if (xsltTransformEditor != null) {
				xsltTransformEditor.saveResult(resultFile);
		   	} else if (basicTransformEditor != null) {
				basicTransformEditor.saveResult(resultFile);
		   	} else if (streamTransformEditor != null) {
				streamTransformEditor.saveResult(resultFile);
		   	} else if (packagedQueryEditor != null) {
		   		packagedQueryEditor.saveResult(resultFile);
		   	} else if (tableEditor != null) {
		   		tableEditor.saveResult(resultFile);
		   	} else if (linkEditor != null) {
		   		linkEditor.saveResult(resultFile);
		   	} else if (tabularResultViewEventListener != null) {
		   		tabularResultViewEventListener.onTabularDataSave(resultFile);
		   	}
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

	/**
	 * Without a selected row nothing happens. The dialog is created once and reused, but its text
	 * is rebuilt from the selected row on every call.
	 */
	public void showDetails() {
		if (resultTable.getSelectedRow() == -1) {
			return;
		}

		if (resultDetailsDialog == null) {
			resultDetailsDialog = new ResultDetailsDialog(this, Utility.getResourceString("resultPanel.resultDetailsTitle"));
			resultDetailsDialog.setSize(new Dimension(500, 600));
			Utility.centerOverApplication(resultDetailsDialog);
		}
		resultDetailsDialog.setText(getResultText());
		resultDetailsDialog.scrollToTop();
		resultDetailsDialog.setVisible(true);
	}

	/**
	 * Builds an HTML table with one "column: value" row per column of the selected row. String
	 * values are converted for HTML display, other non-null values show the cursor label, and null
	 * shows as empty. Example: columns ID and NAME with values "7" and null give rows "ID: 7" and
	 * "NAME: ".
	 */
	private String getResultText() {
		TabularResultModel model = (TabularResultModel) resultTable.getModel();
		int columnCount = model.getColumnCount();
		if (columnCount == 0)
			return "";
		int row = resultTable.getSelectedRow();
		StringBuffer buf = new StringBuffer();
		buf.append("<html><table>");
		for (int column = 0; column <= columnCount - 1; column++) {
			String sText = "";
			if (model.getValueAt(row, column) != null) {
				if (model.getValueAt(row, column) instanceof String) {
			    	sText = (String) model.getValueAt(row, column);
			    	sText = Utility.getHtmlDisplayString(sText);
				} else {
					sText = Utility.getResourceString("complexResultView.cursor");
				}
			} else {
		    	sText = "";
			}
			buf.append("<tr><td valign='top'>");
			buf.append(resultTable.getColumnName(column).trim());
			buf.append(": ");
			buf.append("</td><td>");
			buf.append(sText);
			buf.append("</tr>");
		}
		buf.append("</table><table><tr><td>");
		buf.append("</td></tr></table></html>");
		return buf.toString();
	}

	public int getSelectedRow() {
		return resultTable.getSelectedRow();
	}

	public int getRowCount() {
		return resultTable.getRowCount();
	}

	/**
	 * prevRow and nextRow stop at the first and last rows. goToRow refreshes the details dialog,
	 * so it needs the dialog that showDetails creates.
	 */
	public void prevRow() {
		int row = resultTable.getSelectedRow();
		if (row > 0) {
			goToRow(row - 1);
		}
	}

	public void nextRow() {
		int row = resultTable.getSelectedRow();
		if (row < (resultTable.getRowCount() - 1)) {
			goToRow(row + 1);
		}
	}

	private void goToRow(int row) {
		resultTable.setRowSelectionInterval(row, row);
		resultTable.scrollRectToVisible(resultTable.getCellRect(row, 0, true));
		resultDetailsDialog.setText(getResultText());
		resultDetailsDialog.scrollToTop();
	}

	/**
	 * Shows the cancel button while fetching. On the task path it is hidden again as soon as
	 * getNextSet returns. Otherwise the active editor's type decides which getNextSet runs, and
	 * the listener is used only when the type matches none of them.
	 */
	public void next() {
		cancelButton.setVisible(true);
		// a dataset task is attached: let it fetch the next set
		if (currentDatasetTask != null && currentDataset != null) {
			currentDatasetTask.getNextSet();
			cancelButton.setVisible(false);
		} else {
			Editor ed = EditorManager.getEditorManager().getActiveEditor();
			if (ed != null) {
				if (ed instanceof AdhocSQLEditor) {
					adhocSQLEditor = (AdhocSQLEditor) ed;
					adhocSQLEditor.getNextSet();
	        	}

				if (ed instanceof SqlTableEditor) {
					viewEditor = (SqlTableEditor) ed;
					viewEditor.getNextSet();
				} else if (ed instanceof TableEditor) {
					tableEditor = (TableEditor) ed;
					tableEditor.getNextSet();
				} else if (ed instanceof ScriptEditor) {
					scriptEditor = (ScriptEditor) ed;
					scriptEditor.getNextSet();
				} else if (ed instanceof TransformEditor) {
					transformEditor = (TransformEditor) ed;
					transformEditor.getNextSet();
				} else if (ed instanceof OldXsltTransformationEditor) {
					xsltTransformEditor = (OldXsltTransformationEditor)ed;
					xsltTransformEditor.getNextSet();
				} else if (ed instanceof OldStreamTransformationEditor) {
					streamTransformEditor = (OldStreamTransformationEditor)ed;
					streamTransformEditor.getNextSet();
		        } else if (ed instanceof OldBasicTransformationEditor) {
		        	basicTransformEditor = (OldBasicTransformationEditor)ed;
		        	basicTransformEditor.getNextSet();
		        } else if (ed instanceof PackagedQueryEditor) {
		        	packagedQueryEditor = (PackagedQueryEditor) ed;
		        	packagedQueryEditor.getNextSet();
		        } else if (ed instanceof LinkEditor) {
		        	linkEditor = (LinkEditor) ed;
		        	linkEditor.getNextSet();
		        } else if (tabularResultViewEventListener != null) {
		        	tabularResultViewEventListener.onTabularDataNextSet();
		        }
			}
		}
	}

	/**
	 * Only the action is toggled; the plain next button is disabled separately by clearResult and
	 * clearResultTask.
	 */
	@Override
    public void enableNextButton(boolean bVal) {
		nextAction.setEnabled(bVal);
	}

	/**
	 * The details action follows the save action, while clear is always disabled here.
	 */
	public void enableSaveButton(boolean bVal) {
		saveAction.setEnabled(bVal);
		detailsAction.setEnabled(bVal);
		clearAction.setEnabled(false);
	}

	/**
	 * After execution, save and clear become available; details and next are left to displayTable
	 * and enableNextButton.
	 */
	@Override
    public void enableAfterExecution() {
		saveAction.setEnabled(true);
		clearAction.setEnabled(true);
	}

	@Override
    public void disableForExecution() {
		saveAction.setEnabled(false);
		detailsAction.setEnabled(false);
		nextAction.setEnabled(false);
		clearAction.setEnabled(false);
	}

	// Turns off column auto resizing when the view is too narrow for the columns
	@Override
    public void reshape(int x, int y, int w, int h) {
		super.reshape(x, y, w, h);
		if (w < (resultTable.getColumnCount()*80)) {
			resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		} else if (w < resultTable.getSize().width) {
			resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		} else {
		    resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		}
	}

	public Vector getColNames() {
		return colNames;
	}

	public Vector getResultData() {
		return rowData;
	}

	// Constructing a table using JTable and related classes
	@Override
    public void displayTable(Vector row, Vector col, boolean hasNext, int start, int end, int dataSetId) {
		colNames = col;
		rowData = row;
		startRow = start;
		endRow = end;

		resultListPanel.removeAll();
		resultTablePanel.removeAll();
		// Create the table for the new result
		resultTable = new JTable(new TabularResultModel(row, col));

		resultTable.setFillsViewportHeight(true);
		resultTable.setDefaultRenderer(Object.class, valueCellRenderer);
		resultScroll = new CsScrollPane(resultTable);

		resultTable.getTableHeader().setReorderingAllowed(false);

		resultTablePanel.add(resultScroll, BorderLayout.CENTER);

		// Turns off column auto resizing when the view is too narrow for the columns
		Dimension dim = this.getSize();
		if(dim.getWidth() < (resultTable.getColumnCount()*80)){
			resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}

        // Save, details and clear are enabled for any shown result; next depends on whether the
        // caller reports more rows.
        saveAction.setEnabled(true);
        detailsAction.setEnabled(true);
        clearAction.setEnabled(true);
        nextAction.setEnabled( hasNext );
		cancelButton.setVisible(false);

		setTable(dataSetId);

		// scroll to the first row of the last fetched block
		if (resultTable.getRowCount()%UserPreference.getRowSize() == 0) {
			showCell(resultTable.getRowCount() - UserPreference.getRowSize(), 0 );
		} else {
			showCell(resultTable.getRowCount() - resultTable.getRowCount()%UserPreference.getRowSize(), 0 );
		}

		// a single click on a cursor value shows the cursor, a double click shows the details of the entire row
		resultTable.addMouseListener(new MouseAdapter() {
			@Override
            public void mouseClicked(MouseEvent evt) {
				// A single click only acts on the value column; the column to its left holds the
				// type text compared with the cursor label. A null or non-text type there is ignored.
				if (evt.getClickCount() == 1 && resultTable.getSelectedColumn() == VALUE_COL) {
					Object type = resultTable.getValueAt(resultTable.getSelectedRow(),
							resultTable.getSelectedColumn() - 1);
					if (type instanceof String && ((String) type).equalsIgnoreCase(Utility.getResourceString("complexResultView.cursor"))) {
						displayCursor(resultTable.getSelectedRow());
					}
				}
				// A double click anywhere opens the details dialog for the selected row.
				if (evt.getClickCount() == 2) {
					showDetails();
				}
			}
		});
	}

	// Shows the rows of the cursor output parameter in the given row in a result view
	private void displayCursor(int paramNum) {
		if (theEditor.getProgressTasks() instanceof ComplexProgressTasks ) {
			ComplexProgressTasks task = (ComplexProgressTasks) theEditor.getProgressTasks();
			ComplexProgressTasks.ComplexExecuteQueryTask exeTask = (ComplexProgressTasks.ComplexExecuteQueryTask) task.getExecuteQueryTask();
			WDataset cursor = exeTask.getOutputCursor( paramNum );
			ResultView resultView = theEditor.getDatasetResultView(
					(String)resultTable.getModel().getValueAt(paramNum, 0), cursor);
			if (resultView instanceof TabularResultView) {
				TabularResultView tResultView = (TabularResultView)resultView;
				tResultView.edit(theEditor.getExecuteNode(), theEditor);
				String[] rowResult = null;
				Vector<String> columns = new Vector<String>();
				String[] col = cursor.getColumnNames();
				Collections.addAll(columns, col);
				Vector<Vector<String>> rowData = new Vector<Vector<String>>();
				int ct = 0;
				try{
					// Reads up to the preferred row size of cursor rows and redraws the table
					// after each one; a read failure stops the loop and shows what was collected.
					while ( ct < UserPreference.getRowSize() && cursor.next() ) {
						ct++;
						rowResult = cursor.getAll();
						Vector<String> data = new Vector<String>();
						Collections.addAll(data, rowResult);
						rowData.add(data);
						tResultView.displayTable(rowData, columns, false, 0, ct,0);
					}
				} catch (Exception ex) {
					Utility.handleException(ex);
				}
				// The final redraw passes start and end 0, so no range is shown, and reports more
				// rows only when at least 100 were collected.
				if ( rowData.size() >= 100) {
					tResultView.displayTable(rowData, columns, true, 0, 0,0);
				}
				else {
					tResultView.displayTable(rowData, columns, false, 0, 0,0);
				}
			}
		}
	}
	/**
	 * Static, so they are shared by every view. Each showCell call overwrites them and the queued
	 * runnable reads them when it runs; two calls before the first runnable runs both scroll to
	 * the second cell.
	 */
	static int theRow = 0;
	static int theColumn = 1;
	/**
	 * Selects the given row and scrolls the cell (<var>row</var>, <var>column</var>)
	 * into the viewable region later on the event dispatch thread.
	 *
	 * @param row		 the row index of the cell; negative values are ignored
	 * @param column	 the column index of the cell in the view
	 */
	public void showCell(int row, int column) {
		if (row < 0) return;
		theRow = row;
		theColumn = column;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
            public void run() {
				// The cell rectangle is taken before the selection changes, and the row is
				// selected only if it exists. A ClassCastException is ignored silently; other
				// exceptions go to the handler.
				try{
					Rectangle rect = resultTable.getCellRect(theRow, theColumn, true);
					resultTable.clearSelection();
					if (resultTable.getRowCount() > theRow)
						resultTable.setRowSelectionInterval(theRow, theRow);
					resultScroll.updateUI();
					resultTable.updateUI();
					updateUI();
					resultTable.scrollRectToVisible(rect);
				} catch (ClassCastException ex) {
				} catch (Exception ex) {
					Utility.handleException(ex);
				}
			}
		});
	}

	/**
	 * Accepts directories and names ending in ".csv" in any letter case.
	 */
	class TxtFileFilter extends FileFilter {
		@Override
        public boolean accept(final File f) {
			return f.getName().toLowerCase().endsWith(".csv") || f.isDirectory();
		}
		@Override
        public String getDescription() {
			return Utility.getResourceString("resultPanel.csvFileDescription");
		}
	}

	/**
	 * These listeners, one per plain button, each forward to the matching method of the view.
	 */
	class ClearActionListener implements ActionListener {

		@Override
        public void actionPerformed(final ActionEvent evt) {
			clearResult();
		}
	}

	class NextActionListener implements ActionListener {

		@Override
        public void actionPerformed(final ActionEvent evt) {
			next();
		}
	}

	class ShowExecutionPlanListener implements ActionListener {

		@Override
        public void actionPerformed(final ActionEvent evt) {
			showExecutionPlan();
		}
	}

	class SaveActionListener implements ActionListener {

		@Override
        public void actionPerformed(final ActionEvent evt) {
			saveToFile();
		}
	}

	class DetailsActionListener implements ActionListener {

		@Override
        public void actionPerformed(final ActionEvent evt) {
			showDetails();
		}
	}

	/**
	 * Custom renderer for table cells.
	 */
	class ValueCellRenderer extends DefaultTableCellRenderer {

		/**
		 * Set the color of the text for the given table cell.
		 */
		@Override
        public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
														final boolean hasFocus, final int row, final int column) {
			// Colours are set before the parent call, so unselected cells use the table foreground
			// and the preference background. The two branches below only override the foreground.
			setForeground(table.getForeground());
			setBackground(StudioPreferenceUtil.getResultPanelColor());
			final Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			TableModel model = table.getModel();
			// Cursor markers in the value column (display text) and in the op column (close text)
			// get a fixed RGB colour, or yellow when selected; the check ignores letter case.
			if (column == VALUE_COL) {
				if (model.getValueAt(row,column) instanceof String) {
					String content = (String)model.getValueAt(row,column);
					if (content.equalsIgnoreCase(Utility.getResourceString("complexResultView.displayCursor"))) {
						if(!isSelected) {
							renderer.setForeground(new Color(21,12,199));
						}
						else  {
							renderer.setForeground(Color.YELLOW);
						}
					}
				}
			} else if (column == OP_COL) {
				if (model.getValueAt(row,column) instanceof String) {
					String content = (String)model.getValueAt(row,column);
					if (content.equalsIgnoreCase(Utility.getResourceString("complexResultView.closeCursor"))) {
						if(!isSelected) {
							renderer.setForeground(new Color(21,12,199));
						}
						else  {
							renderer.setForeground(Color.YELLOW);
						}
					}
				}
			}

			return renderer;
		}
	}

}
