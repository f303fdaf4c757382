/*
 * Shows the output parameters of an executed call as a grid of name, type and value rows, and
 * exports those rows to a CSV file. displayTable clears the panels and asks getResultPanel to
 * build the grid from a vector of rows, each row a vector of name, type text and value.
 * getResultPanel also stores the rows in resultData, so saveToFile and writeDatasetToCSVFile
 * always export the rows that were last displayed. A row with a null value is treated as a cursor:
 * it gets Display and Close buttons whose listeners find the cursor by row index through the
 * editor's ComplexProgressTasks. A sole row whose type text equals the cursor resource string is
 * shown at once through displaySingleCursor.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.common.CSVFileUtil;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.TypeProperty;
import com.telrator.common.transform.expr.types.canonical.CombinationType;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeFactory;
import com.telrator.data.DataType;
import com.telrator.data.coder.BinaryDataTypeCoder;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.CsTextFieldWithDetailsButton;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.type.UiDataTypeUtility;
import com.telrator.ui.modeler.view.text.TextView;
import com.telrator.xml.xsd.XsdCoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

/**
 * Complex Result Viewer
 */
public class ComplexResultView extends TextView implements ResultView {
	private static final Logger logger = Logger.getLogger(ComplexResultView.class);
	/**
	 * Assigned only after super and initTable have run, so anything they call sees it as null; it
	 * supplies the progress tasks, cursors and bottom views used below.
	 */
	ExecutableEditor						theEditor;
	JPanel										resultPanel;
	CsScrollPane								resultScroll;
	JPanel										resultTablePanel = new JPanel();
	JPanel										resultListPanel = new JPanel();
	JToolBar									toolBar;
	/**
	 * Rows last passed to getResultPanel; null until the first display, and in that case the CSV
	 * holds only the header line.
	 */
	Vector										resultData = null;
	/**
	 * Reset at the start of each getResultPanel run and set when any row has a null value, that
	 * is, a cursor row.
	 */
	boolean										bHasCursor = false;
	/**
	 * Filled by getResultPanel, one entry per cursor row; only clearResult empties these lists, so
	 * repeated displays add to them.
	 */
	List<JButton>								displayButtonList = new ArrayList<JButton>();
	List<JButton>								closeButtonList = new ArrayList<JButton>();

	/**
	 * Constructor for Result Viewer
	 */
	public ComplexResultView(ExecutableEditor editor, ResourceBundle resourceBundle, String name) {
		super(resourceBundle, name, false, false);

		// initialize the save to file Action
		//
		new SaveToFileAction(this);
		initTable();
		theEditor =editor;
	}

	public boolean hasCursor() { return bHasCursor; }

	public DynamicToolbar getToolBar() {
		// Looks the toolbar up by key on every call; setLayout runs the same lookup and keeps its
		// result in toolBar.
		return MenuManager.getMenuManager().getToolbar("modeler.toolbar.complexResult",highlightManager);
	}


	/**
	 * Creates the first resultPanel and scroll pane; getResultPanel replaces both on every
	 * display.
	 */
	public void initTable() {
		resultPanel = new JPanel();
		resultScroll  = new CsScrollPane(resultPanel);
		resultTablePanel.setBorder(BorderFactory.createEmptyBorder());
		resultListPanel.setBorder(BorderFactory.createEmptyBorder());
	}

	public void setLayout() {
		JPanel panel;

		CsScrollPane sPane;
		resultScroll.setBorder(new TitledBorder(null, "", TitledBorder.LEFT, TitledBorder.BELOW_BOTTOM, null));
		panel = this;
		panel.setLayout(new BorderLayout());

		// toolbar panel
		JPanel toolbarPanel = new JPanel();
		toolbarPanel.setLayout(new BorderLayout());
		toolbarPanel.setBorder(BorderFactory.createEmptyBorder());
		panel.add(toolbarPanel, BorderLayout.NORTH);

		// toolbar
		toolBar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.complexResult",highlightManager);
		// With no toolbar under that key, the strip holds only the list panel and the cancel
		// button.
		if (toolBar != null) {
			toolbarPanel.add(toolBar, BorderLayout.WEST);
		}
		toolbarPanel.add(resultListPanel, BorderLayout.CENTER);
		this.cancelButton.setForeground(Color.red);
		toolbarPanel.add(this.cancelButton, BorderLayout.EAST);

		// Table panel
		resultTablePanel.setLayout(new BorderLayout());
		// This first scroll pane is only a placeholder: displayTable removes every child of
		// resultTablePanel and adds its own panel.
		resultTablePanel.add(resultScroll, BorderLayout.CENTER);

		sPane = new CsScrollPane(resultTablePanel);
		panel.add(sPane, BorderLayout.CENTER);

	    // Cancels through the editor's progress tasks and hides the button; without an editor or
	    // tasks it does nothing and the button stays visible.
	    cancelButton.addActionListener(new ActionListener() {
	      public void actionPerformed(ActionEvent ae) {
	        if (theEditor != null && theEditor.getProgressTasks()!=null) {
        	  theEditor.getProgressTasks().doCancel();
	          cancelButton.setVisible(false);
	        }
	      }
	    });

	}

	public void doStopEditing() {
	}

	public void noData() {
	}


	// save to file
	public void saveToFile() {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		TxtFileFilter filter = new TxtFileFilter();

		chooser.setFileFilter(filter);
		// When the stored directory can't be applied to the chooser, the error is reported and no
		// save takes place.
		File curDir = UserPreference.getCurDir();
		if (UserPreference.getCurDir() != null) {
			try {
				chooser.setCurrentDirectory(UserPreference.getCurDir());
			} catch (Exception ex) {
				Utility.handleException(ex);
				return;
			}
		}

		// On approval the chooser's directory is stored as the preference, and the output path is
		// then built from it.
		int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			curDir = chooser.getCurrentDirectory();
			UserPreference.setCurDir(curDir);

			if ( chooser.getSelectedFile() == null )
				return;

			// Only the file name is kept. ".csv" is appended when the name lacks it, so "out"
			// becomes "out.csv" while "a.csv.bak" stays as it is. The test is case-sensitive, so
			// "OUT.CSV" becomes "OUT.CSV.csv".
			String  fileName = chooser.getSelectedFile().getName();

			if ( fileName.contains(".csv") == false ) {
				fileName += ".csv";
			}
			try {
				File resultFile = new File(UserPreference.getCurDir().getCanonicalPath()+"/"+fileName);
				// An existing file is overwritten only when the user answers Yes; any other answer
				// returns without writing.
				if ( resultFile.exists() ) {
					String mess = Utility.getResourceString("resultPanel.theFile") + " "
									+ resultFile.getCanonicalFile()
									+ " " + Utility.getResourceString("resultPanel.replaceFileQuestion");
					if (JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(),
							mess,
							Utility.getResourceString("resultPanel.confirmation"),
							JOptionPane.YES_NO_OPTION)!=JOptionPane.YES_OPTION)
						return;
				}

				// Any Throwable from writing or from building the message is passed to
				// Utility.handleException instead of propagating.
				writeDatasetToCSVFile(resultFile);
		        String mess = Utility.getResourceString("progressTask.resultSavedTo")
				          + " " + resultFile.getCanonicalFile();
				JOptionPane.showMessageDialog(
					  UserPreference.getCsModelerFrame(),
					  mess,
			          "Information",
			          JOptionPane.INFORMATION_MESSAGE);
			} catch (Throwable ex) {
				Utility.handleException(ex);
			}
		}
	}

	/**
	 * Writes UTF-8 text with CRLF line ends: a Name, Type, Value header line, then one line per
	 * row of resultData. Every cell goes through CSVFileUtil.emitCSVValue with the same
	 * normalization setting.
	 */
	public void writeDatasetToCSVFile(File file) throws Throwable {
		int result = -1;
		BufferedWriter	out = null;
		// The stream is opened before the try, so a failure to open propagates at once and the
		// finally block is not reached.
		out = new BufferedWriter(
					new OutputStreamWriter(
						new FileOutputStream(file.getAbsolutePath()),"UTF8") );

		try {
			// write out the header row
			CSVFileUtil.emitCSVValue( out, Utility.getResourceString("complexResultView.name"), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue( out, Utility.getResourceString("complexResultView.type"), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue( out, Utility.getResourceString("complexResultView.value"), Utility.getDatashipNormaliztionValue());

			out.write("\r\n");

			if (resultData!=null) {
				Iterator itr = resultData.iterator();
				while (itr.hasNext()) {
					Object rowObject = itr.next();

					Vector row = (Vector)rowObject;
					// Null rows and rows with fewer than three entries are skipped, while every
					// entry of a longer row is written.
					if (row!=null && row.size()>=3) {
						for (int col = 0; col < row.size(); col++) {
							Object aValue = row.get(col);
							if ( col != 0 ) {
								out.write(",");
							}

							// Column 1 holds the row's type, read as in getResultPanel and
							// written by its name; every other column is written as its string
							// value.
							if ( col == 1 ) {
                                // Any type text containing VARCHAR, for example VARCHAR(40), is
                                // reduced to the bare name VARCHAR before the plain-name lookup.
                                String typeString = (String) aValue;
                                if( typeString.contains("VARCHAR"))
                                {
                                    typeString = "VARCHAR";
                                }
								DataType type;
								// A null value marks a cursor row, whose type text is a plain
								// name; any other row holds base64 of a binary-coded type.
								// getResultPanel applies the same rule.
								if ( row.get(2) == null ) {
									type = ExtendedDataTypes.getDataType(typeString);
								} else {
									type = BinaryDataTypeCoder.decode(XsdCoder.decodeBase64(typeString));
								}
								CSVFileUtil.emitCSVValue( out, type.toString(), Utility.getDatashipNormaliztionValue());
							} else {
								CSVFileUtil.emitCSVValue( out, (String)aValue, Utility.getDatashipNormaliztionValue());
							}
						}
						out.write("\r\n");
					}
				}
				
				// The count covers every element of resultData, including rows skipped above.
				result = resultData.size();
			} else
				result = 0;

			logger.info("Wrote "+result+" tuples to CSV file.");
		} catch( IllegalStateException ex ) {
		} catch( Throwable ex ) {
			throw ex;
		} finally {
			// Errors from close are logged and reported here and are not rethrown.
			try {
				out.close();
			} catch( Throwable ex ) {
				logger.info("Error occur in saving result");
				Utility.handleException(ex);
			}
		}
	}

	/**
	 * Clear the result
	 */
	public void clearResult() {
		// A visible cancel button is clicked first so that its listener cancels the running task
		// before the editor's dataset is closed.
		if(cancelButton.isVisible()) cancelButton.doClick();
		theEditor.closeDataSet();
		resultTablePanel.removeAll();

		// The button lists are emptied and then replaced with new lists.
		closeButtonList.clear();
		closeButtonList = new ArrayList<JButton>();
		displayButtonList.clear();
		displayButtonList = new ArrayList<JButton>();
		updateUI();
	}

	public void enableNextButton(boolean enableNext) {
	}

	/**
	 * Display Table data
	 *
	 * @param	rowData
	 * @param	columns
	 */
	public void displayTable( Vector rowData, Vector columns, boolean hasNext, int from, int to, int responseId ) {

		// For a single row whose type text matches the cursor resource string, ignoring case, the
		// cursor is opened at once. The grid below is still rebuilt afterwards.
		if(rowData.size()==1)
		{
			Vector data = (Vector)rowData.get(0);
			String sType = (String)data.get(1);
			if(sType.equalsIgnoreCase(Utility.getResourceString("complexResultView.cursor")))
			{
				displaySingleCursor((String)data.get(0));
			}
		}
		// remove the results panel and the list result Panel
		resultListPanel.removeAll();
		resultTablePanel.removeAll();

	    // create the results panel using a grid bag layout manager
	    JPanel upPanel = new JPanel();
	    upPanel.setLayout(new GridBagLayout());
	    // Vertical glue cells above and below the result panel form a single-column grid.
	    upPanel.add(Box.createVerticalGlue(), Utility.gbc("x=0,y=0,wx=1,wy=1,fill=both"));
	    upPanel.add(getResultPanel(rowData), Utility.gbc("x=0,y=1,w=1,h=1,wx=1,wy=1,anchor=nw,fill=h,insets=0"));
	    upPanel.add(Box.createVerticalGlue(), Utility.gbc("x=0,y=2,wx=1,wy=1,fill=both"));

	    // add the results panel to the inner editor panel
	    resultTablePanel.add(upPanel, BorderLayout.NORTH);
	    upPanel.setBorder(BorderFactory.createEmptyBorder());
		updateUI();

		return;
	}

	/**
	 * Build the panel listing each parameter's name and type with its value
	 * @param rowData
	 */
	public JComponent getResultPanel(Vector rowData)
	{
		// Side effects: this call sets resultData for CSV export and replaces resultPanel and
		// resultScroll, as well as returning the new scroll pane.
		resultData = rowData;

		// create the results panel using a grid bag layout manager
	    Font labelFont = new java.awt.Font("Sans", Font.BOLD, 12);
	    // results panel
		JPanel iPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		iPanel.setLayout(layout);

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(5, 5, 5, 5);
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;
		// column names label
		c.gridx = 0;
		c.gridwidth = 1;
		c.weightx = 0;
		// The header holds only Name and Value cells, while the CSV export also has a Type column.
		JLabel nameLabel = new JLabel(Utility.getResourceString("complexResultView.name")+"      ");
		nameLabel.setBorder(new EmptyBorder(0, 4, 0, 0));
		nameLabel.setFont(labelFont);
		JPanel namePanel = new JPanel();
		namePanel.setLayout(new BorderLayout());
		namePanel.add(nameLabel, BorderLayout.WEST);
		namePanel.setBorder(new LineBorder(Color.BLACK,1));
		namePanel.setBackground(Color.LIGHT_GRAY);
		layout.setConstraints(namePanel, c);
		iPanel.add(namePanel);

		c.gridx = 1;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		JLabel valueLabel = new JLabel(Utility.getResourceString("complexResultView.value"));
		valueLabel.setBorder(new EmptyBorder(0, 4, 0, 0));
		valueLabel.setFont(labelFont);
		JPanel valuePanel = new JPanel();
		valuePanel.setLayout(new BorderLayout());
		valuePanel.add(valueLabel, BorderLayout.WEST);
		valuePanel.setBorder(new LineBorder(Color.BLACK,1));
		valuePanel.setBackground(Color.LIGHT_GRAY);
		layout.setConstraints(valuePanel, c);
		iPanel.add(valuePanel);

		c.insets = new Insets(5, 5, 5, 5);

		bHasCursor = false;
		for (int i = 0; i < rowData.size(); i++) {
			Vector data = (Vector)rowData.get(i);
			if (data!=null && data.size()>=3) {
				// Row i goes in grid row i+1 because grid row 0 holds the header; a skipped row
				// leaves its grid row unused.
				c.gridy = i + 1;
				c.gridx = 0;
				c.gridwidth = 1;
				c.weightx = 0;

				// param name label
				JLabel label = new JLabel((String) data.get(0), SwingConstants.LEFT);
                
				// The type text is normalized for VARCHAR and then decoded the same way as in
				// writeDatasetToCSVFile.
				String typeString = (String) data.get(1);
                if( typeString.contains("VARCHAR"))
                {
                    typeString = "VARCHAR";
                }
				DataType type = null;

				// rows without a value (cursors) carry a plain type name,
				// the others a base64 encoded binary type
				if ( data.get(2) == null ) {
					type = ExtendedDataTypes.getDataType(typeString);				
				} 
				else {
					try {
						type = BinaryDataTypeCoder.decode(XsdCoder.decodeBase64(typeString));
					} catch (Exception e) {
						// A failure to decode the binary type aborts the whole panel build with an
						// unchecked exception that keeps the cause.
						throw (RuntimeException) new RuntimeException().initCause(e);
					}
				}
				boolean isComplex = false;
				ValueType canonType = null;
				// A canonical type is looked up only when both the reference set and the reference
				// type are present. A projected type is replaced by its base type, and only a
				// combination type counts as complex. If the lookup throws
				// IllegalArgumentException, canonType stays null.
				if ( type.getReferenceDefinitionSet()!=null && type.getReferenceType()!=null ) {
				    try {					
					canonType = CanonicalTypeFactory.getType(
									new Path(type.getReferenceDefinitionSet()),
									new Name(type.getReferenceType()));
					if ( canonType instanceof ProjectedValueType ) {
						canonType = ((ProjectedValueType)canonType).getBaseType();
					}
					if (canonType instanceof CombinationType) {
						isComplex = true;
					}
				    } catch (IllegalArgumentException ex) {
				    }
				}

				// The two icon helpers come from different packages: one takes the native
				// DataType, the other the canonical ValueType.
				if (canonType == null) {
					label.setIcon(UiDataTypeUtility.getTypeIcon(type));
				} else {
					label.setIcon(com.telrator.ui.common.datatype.UiDataTypeUtility.getTypeIcon(canonType));
				}
				layout.setConstraints(label, c);
				iPanel.add(label);

				// need to translate cursor type into a better one
				String betterName = ExtendedDataTypes.getBestExtendedDataTypeName(type);
				if (betterName==null) {
					betterName=type.getName();
				}

				String toolTipText = getToolTipText( (String)data.get(0), betterName, canonType);
				label.setToolTipText(toolTipText);

				c.gridx = 1;
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;

				// param value label
				if ( data.get(2) != null ) {
					CsTextFieldWithDetailsButton textField = new CsTextFieldWithDetailsButton(
									UserPreference.getCsModelerFrame(),
									Utility.getResourceString("complexResultView.value"),
									24, (String)data.get(2));
                    String valueText = (String)data.get(2);
                    // For a canonical, non-complex type the value is taken to be wrapped in an
                    // element named after the parameter. The text after the opening tag and before
                    // the closing tag is shown. For example, with name "amount" and value
                    // "<amount>12</amount>", beginIndex is 8 and endIndex is 10, so "12" is shown.
                    // Without the closing tag, the raw text is shown.
                    if ( canonType!=null && isComplex==false ) {
                        String elementName = (String)data.get(0);
                        int beginIndex = elementName.length()+2;
                        int endIndex = valueText.indexOf("</"+elementName+">");
                        if ( endIndex > -1 ) {
                            textField.getTextField().setText( valueText.substring(beginIndex, endIndex) );
                        } else {
                            textField.getTextField().setText( valueText );
                        }                                
                    } else {
                        textField.getTextField().setText( valueText );
                    }
                    
					textField.getTextField().setEditable(false);
					layout.setConstraints(textField, c);
					iPanel.add(textField);
				} else {
					// A cursor row gets a Display and Close button pair bound to row index i,
					// which getCursor passes on as the output cursor number.
					bHasCursor=true;
					JButton displayButton = new JButton(Utility.getResourceString("complexResultView.displayCursor"));
					displayButtonList.add(displayButton);
					JButton closeButton = new JButton(Utility.getResourceString("complexResultView.closeCursor"));
					closeButtonList.add(closeButton);
					displayButton.addActionListener(new DisplayActionListener((String)data.get(0),i,closeButton));
					closeButton.addActionListener(new CloseActionListener(displayButton,closeButton, i));

					JPanel butPanel = new JPanel();
					butPanel.setLayout(new BoxLayout(butPanel, BoxLayout.X_AXIS));
					butPanel.add(displayButton);
					butPanel.add(Box.createHorizontalStrut(5));
					butPanel.add(closeButton);
					layout.setConstraints(butPanel, c);
					iPanel.add(butPanel);
				}
			}
		}
		// c.gridy is above zero only if some row was placed; the spacer goes one grid row below
		// the last row. It keeps the gridx, weightx and gridwidth settings left from that row.
		if (rowData.size()>0 && c.gridy>0) {
			c.gridy++;
		    c.fill = GridBagConstraints.BOTH;
			Component spacer = Box.createVerticalBox();
			layout.setConstraints(spacer, c);
			iPanel.add(spacer);
		}

		resultPanel =iPanel;
		resultScroll= new CsScrollPane(iPanel);
		resultScroll.setBorder(new EmptyBorder(0, 4, 0, 4));
		return resultScroll;
	}

	/**
	 * Return the HTML text for the tool tip
	 */
	private String getToolTipText(String name, String nativeTypeName, ValueType dataType)
	{
		// Builds an HTML tooltip with the parameter name in a coloured header cell. When the
		// canonical type is known, it shows both the canonical and native type names; otherwise it
		// shows the native name as the type. Each canonical property follows under an Attributes
		// heading.
		StringBuffer buff = new StringBuffer();
		buff.append("<html><body>");
		buff.append("<table border=0 cellspacing=0 cellpadding=2>");
		buff.append("<tr><td bgcolor=\"teal\"><font color=\"white\"><b>");
		buff.append(name);
		buff.append("</b></font></td></tr>");
		buff.append("<tr><td>");

		// start inner table
		buff.append("<table border=0>");

		if(dataType != null) {
			buff.append("<tr><td valign='top'><b>Type:</b></td><td valign='top'>");
			buff.append(dataType.getCanonicalTypeName());
			buff.append("</td></tr>");

			buff.append("<tr><td valign='top'><b>Native Type:</b></td><td valign='top'>");
			buff.append(nativeTypeName);
			buff.append("</td></tr>");
		} else {
			buff.append("<tr><td valign='top'><b>Type:</b></td><td valign='top'>");
			buff.append(nativeTypeName);
			buff.append("</td></tr>");
		}

		if(dataType != null) {
			if (dataType.getProperties().iterator().hasNext()) {
				buff.append("<tr><td valign='top'><b>Attributes</b></td><td valign='top'></td></tr>");
			}
			Iterator i = dataType.getProperties().iterator();
			while(i.hasNext()) {
				TypeProperty property = (TypeProperty)i.next();
				buff.append("<tr><td valign='top'><b>");
				buff.append(property.getName());
				buff.append(":</b></td>");
				buff.append("<td valign='top'>");
				buff.append(property.getType().getDisplayString(null));
				buff.append("</td></tr>");
			}
		}

		// end inner table
		buff.append("</table>");

		buff.append("</td></tr>");
		buff.append("</table>");
		buff.append("</body></html>");
		return buff.toString();
	}


	/**
	 * A missing cursor is ignored; exceptions from closing are reported, not thrown.
	 */
	private void closeCursor(int paramNum) {

		WDataset cursor = getCursor(paramNum);

		try {
			if(cursor != null)
				cursor.close(false);
		} catch (Exception ex) {
			Utility.handleException(ex);
		}
	}

	private WDataset getCursor(int paramNum)
	{
		// Cursors are only reachable through ComplexProgressTasks; with any other task object this
		// returns null, so display and close do nothing.
		if(theEditor.getProgressTasks() instanceof ComplexProgressTasks)
		{
			ComplexProgressTasks task = ((ComplexProgressTasks)theEditor.getProgressTasks());
			ComplexProgressTasks.ComplexExecuteQueryTask exeTask = task.getComplexExecuteQueryTask();
			return exeTask.getOutputCursor(paramNum);
		}

		return null;
	}

	public void displayCursor(String name, int paramNum) {
		
		WDataset cursor = getCursor(paramNum);
		// theEditor is cast to CsCommonEditor with no type check.
		List<CsView> views = ((CsCommonEditor)theEditor).getViewsList();
	    //
	    // search for views (Result, Error, Tabular, etc) that live in the lower JSplitter pane
	    //
	    for ( CsView view : views ) {
	      if ( view instanceof TabularResultView ) {
		        TabularResultView tView = (TabularResultView)view;
		        // The match is by object identity: a tabular view already showing this cursor is
		        // brought forward.
		        if(tView.getDataset() == cursor)
		        	((CsCommonEditor)theEditor).selectBottomView(tView);
			}
		}

		// A new ShowContents task is started on each call with a non-null cursor, even when a
		// matching view was selected above.
		if(cursor != null) {
			DataSetProgressTasks pt = new DataSetProgressTasks(
					theEditor,cursor,name, paramNum, theEditor.getExecuteNode(), "ShowContents");
			pt.go();

		}
	}

	public void displaySingleCursor(String name) {

		// The single-cursor case always reads output cursor 0.
		WDataset cursor = getCursor(0);
		if(cursor != null) {

			if( theEditor instanceof CsCommonEditor ) {
				CsCommonEditor commonEditor = (CsCommonEditor) theEditor;
				// This view is removed from the editor's bottom views before the contents task
				// starts.
				commonEditor.removeBottomView(this);
			}

			DataSetProgressTasks pt = new DataSetProgressTasks(
					theEditor,cursor,name, 0, theEditor.getExecuteNode(), "ShowContents");

			if(theEditor != null && theEditor.getProgressTasks() != null &&
					theEditor.getProgressTasks().getNonBusyIcon() != null) {
			// The running task's non-busy icon, when there is one, is copied to the new task.
			pt.setNonBusyIcon(theEditor.getProgressTasks().getNonBusyIcon());
			}
			pt.go();

		}
	}

	class DisplayActionListener extends AbstractAction{

		String paramName="";
		int paramNum=0;
		JButton closeButton=null;

		DisplayActionListener(String name, int num, JButton closeBtn) {
			paramName = name;
			paramNum = num;
			closeButton = closeBtn;
		}

		/**
		 * Disables the pressed button and its paired Close button before displaying, so a cursor
		 * can be displayed only once per built grid.
		 */
		public void actionPerformed(ActionEvent e) {
			if(e.getSource() instanceof JButton) {
				JButton display = (JButton)e.getSource();
				display.setEnabled(false);
			}
			if(closeButton != null)
				closeButton.setEnabled(false);
			displayCursor( paramName, paramNum );
		}

	}

	class CloseActionListener extends AbstractAction {

		int paramNum= 0;
		JButton displayButton = null;
		JButton closeButton = null;

		CloseActionListener(JButton displayBtn, JButton closeBtn, int num) {

			displayButton = displayBtn;
			closeButton = closeBtn;
			paramNum = num;

		}

		/**
		 * After closing, both buttons of the pair are disabled, whether or not a cursor was found.
		 */
		public void actionPerformed(ActionEvent e) {

			closeCursor(paramNum);
			displayButton.setEnabled(false);
			closeButton.setEnabled(false);

		}
	}

	class TxtFileFilter extends FileFilter {

		public boolean accept(File f) {
		     // Accepts directories and names ending in ".csv" in any letter case.
		     return f.getName().toLowerCase().endsWith(".csv") || f.isDirectory();
		}

		public String getDescription() {
			  return Utility.getResourceString( "resultPanel.csvFileDescription" );
		}
	}

}
