/*
 * Runs a transformation procedure for the editor's active resource and shows what it returns. The
 * inner TransformExecuteQueryTask executes the procedure by pathname and blocks until it finishes.
 * For the XQueryTransformation, XQuery and XSLT subtypes it pretty-prints output value 1 into a
 * text result view; for other subtypes it opens output cursor 0, loads the debug input and output
 * texts, and pages rows into a table. The procedure result and dataset sit in synchronized fields
 * that execution, cancel, clean-up, paging and CSV saving all share, and bCloseProgressBar marks
 * when a run has reached an end state.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.CSVFileUtil;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextView;
import com.telrator.xml.dom.DomUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nullable;

public class TransformProgressTasks extends ProgressTasks {
	@SuppressWarnings("unchecked")
	private static final Logger  logger    = Logger.getLogger(TransformProgressTasks.class);
	/**
	 * When false, failures in cancelExecuteQuery are only logged and not passed to
	 * Utility.handleException; the inner task changes it through setHandleException.
	 */
	private boolean              bHandleException = true;
	public TransformProgressTasks(ExecutableEditor par, String title, NamespaceNode node, String act, String query, String[] params) {
		super(par, title, node, act, query, params);
	}

	/**
	 * Does nothing until a task exists. The cast holds because both factory methods below create a
	 * TransformExecuteQueryTask.
	 */
	public void getNextSet() {
		if (executeQueryTask != null) {
			TransformExecuteQueryTask transformTask = (TransformExecuteQueryTask)executeQueryTask;
			transformTask.getNextSet();
		}
	}

	@Override
	public ExecuteQueryTask doCreateExecuteQueryTask(String query, String[] params) {
		return new TransformExecuteQueryTask(query, params);
	}

	@Override
	public ExecuteQueryTask doCreateExecuteQueryTask() {
		return new TransformExecuteQueryTask();
	}

	class TransformExecuteQueryTask implements ExecuteQueryTask {
		private WProcResult      procResult;
		private WDataset         dataSet;
		/**
		 * One-based index of the last row shown; getNextSet begins the next page at curCt + 1.
		 */
		private int              curCt = 1;
		private Vector<String>   columns;
		private Vector<Vector<String>> rowData;
		private String           query = "";
		private String[]         params;
		/**
		 * Set true once execution, display or saving has finished or stopped; isDataSetReady and
		 * isFileSaved read it.
		 */
		private boolean          bCloseProgressBar = false;
		/**
		 * Volatile because the background cancel thread polls it while other threads set it.
		 */
		private volatile boolean bProcClosed = false;

		TransformExecuteQueryTask(String que, String[] par) {
			query = que;
			params = par;
			// Page size: the most rows that displayQueryResult or getNextSet reads in one call.
			resultRow = UserPreference.getResultRow();
		}

		@Override
		public void goWork() {
			// Any failure is reported once and then cancels quietly, so no second error surfaces
			// from the cancel path.
			try {
				executeQuery(query, params);
			}
			catch (final Throwable e) {
				isException = true;
				Utility.handleException(e);
				bCancelQuiet = true;
				cancelExecuteQuery();
				doCancel();
				endTask();
			}
		}

		TransformExecuteQueryTask() {
			resultRow = UserPreference.getResultRow();
		}

		@Override
		public void goShow() {
			throw new UnsupportedOperationException();
		}

		/**
		 * The setters and getters all call notifyAll, which wakes any thread waiting on this
		 * task's monitor.
		 */
		public synchronized void setProcResult(@Nullable WProcResult set) {
			procResult = set;
			notifyAll();
		}

		public synchronized WProcResult getProcResult() {
			notifyAll();
			return procResult;
		}

		public synchronized void setDataSet(@Nullable WDataset set) {
			dataSet = set;
			notifyAll();
		}

		public synchronized WDataset getDataSet() {
			notifyAll();
			return dataSet;
		}

		@Override
		public void executeQuery(String query, String[] params) throws Throwable {
			// The reset must come before cleanDataSet, which closes the previous run's leftovers,
			// and bProcClosed must be cleared after it because closing a result sets it true.
			bCloseProgressBar = false;
			cleanDataSet();
			bProcClosed = false;
			WResource resource = executableEditor.getActiveTable();
			String procName = resource.getPathname();
				WProcResult pr = Utility.getSession().executeProcedure(procName, params, false, false, false);
				setProcResult(pr);
				// Blocks this worker thread until the procedure completes, so both branches below
				// read a finished result.
				getProcResult().waitUntilFinished();
			if (resource.getSubTypeName().equalsIgnoreCase("XQueryTransformation") ||
					resource.getSubTypeName().equalsIgnoreCase("XQuery") ||
					resource.getSubTypeName().equalsIgnoreCase("XSLT")) {
				// The whole text branch runs on the Swing event thread. It closes the result
				// afterwards because this branch never reads a cursor.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						exeResultView = executableEditor.getClearResultView();
						if (exeResultView instanceof TextResultView) {
							try {
								String text = getProcResult().fetchOutputValue(1);
								// only pretty-print outputs below 1 MB
								if (text != null && text.length() < 1048576)
									text = getFormattedText(text);
								((TextResultView) exeResultView).appendText(text);
							}
							catch (WebapiException ex) {
								Utility.handleException(ex);
							} catch (RemoteException e) {
								e.printStackTrace();
							}
						}
						bCloseProgressBar = true;
						cancelExecuteQuery();
						cleanDataSet();
						closeProgress();
						executableEditor.enableAfterExecution();
					}
				});
			}
			else {
				exeResultView = executableEditor.getClearResultView();
				try {
					// Output cursor 0 holds the tabular result. If fetching it fails, the catch
					// calls cancelExecuteQuery, which sets isCancel, so the isCancel branch below
					// is taken.
					setDataSet(getProcResult().fetchOutputCursor(0));
				}
				catch (WebapiException e) {
					isException = true;
					bCancelQuiet = true;
					cancelExecuteQuery();
					doCancel();
					endTask();

					// Clean-up runs on this worker thread first; only the error dialog is handed
					// to the Swing event thread.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							Utility.handleException(e);
						}
					});
				}
				catch(RemoteException e)
				{
					e.printStackTrace();
				}
				if (isCancel) {
					cancelExecuteQuery();
					bCloseProgressBar = true;
				}
				else {
					// The debug texts load only when the editor's result view is a
					// TransformResultView and a dataset was fetched.
					if (exeResultView instanceof TransformResultView) {
						TransformResultView resultView = (TransformResultView)exeResultView;
						TextView debugIn = resultView.getDebugInView();
						if (getDataSet() != null)
							debugIn.loadText(getDataSet().getDebugTransformInput());
	
						TextView debugOut = resultView.getDebugOutView();
						if (getDataSet() != null)
							debugOut.loadText(getDataSet().getDebugTransformOutput());
					}
	
					// Reads rows here on the worker thread; only the table updates are queued to
					// the Swing event thread.
					displayQueryResult(exeNode);
	
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						executableEditor.enableAfterExecution();
					}
				});
				}
			}
		}
		
		/**
		 * Formats the text as one document first. If that fails, for example with several root
		 * elements, it formats the text inside a wrapper element, then drops the first 9
		 * characters (the length of "<wrapper>") and the last 11. If both attempts fail, the text
		 * comes back unchanged.
		 */
		private String getFormattedText(String text) {
			try	{
				text = DomUtils.prettyPrint(text);
			}
			catch (Exception e) {
				logger.log(e);
				try {
					text = DomUtils.prettyPrint("<wrapper>" + text + "</wrapper>");
					text = text.substring(9, text.length() - 11);
				}
				catch (Exception ex) {
					logger.log(e);
				}
			}
			return text;
		}

		@Override
		public void cancelExecuteQuery() {
			isCancel = true;
			try {
				if (getDataSet() != null) {
					getDataSet().close(true);
					setDataSet(null);
				}
				if (getProcResult() != null) {
					getProcResult().close(true);
					setProcResult(null);
					bProcClosed = true;
				}
				else {
					final Thread cancelThread = new Thread() {
						@Override
						public void run() {
							try {
								// Polls once a second. It stops when a result appears, an
								// exception has been flagged, or cleanDataSet has already closed
								// the result.
								while (!isException && !bProcClosed && getProcResult() == null) {
									Thread.sleep(1000);
								}
								if (getDataSet() != null) {
									getDataSet().close(true);
									setDataSet(null);
								}
								if (getProcResult() != null) {
									getProcResult().close(true);
									setProcResult(null);
								}
								endTask();
							}
							catch (final Throwable e) {
								isException = true;
								String[] msgs;
								if (e instanceof WebapiException) {
									WebapiException we = (WebapiException)e;
									msgs = we.decodeMessage();
									// Failures whose first decoded message contains this code are
									// dropped without logging or a dialog.
									if (msgs[0].contains("1901500"))
										return;
								}
								logger.info("Problem in cancelling 'execute query' thread");
								SwingUtilities.invokeLater(new Runnable() {
									@Override
									public void run() {
										Utility.handleException(e);
									}
								});
							}
						}
					};
					cancelThread.start();
				}
			}
			catch (Throwable ex) {
				isException = true;
				String[] msgs;
				if (ex instanceof WebapiException) {
					WebapiException we = (WebapiException)ex;
					msgs = we.decodeMessage();
					if (msgs[0].contains("1901500"))
						return;
				}
				logger.info("Problem in cancelling 'execute query'");
				if (bHandleException) {
					Utility.handleException(ex);
				}
				else {
					logger.info(ex.getMessage());
				}
			}
		}

		@Override
		public void cleanDataSet() {
			rowResult = null;
			try {
				if (getDataSet() != null) {
					getDataSet().close(false);
					setDataSet(null);
				}
			}
			catch (Throwable ex) {
				logger.info("Cannot close dataset");
				Utility.handleException(ex);
			}
			try {
				if (getProcResult() != null) {
					getProcResult().close(false);
					setProcResult(null);
					bProcClosed = true;
				}
			}
			catch (Throwable ex) {
				logger.info("Cannot close proc result");
				Utility.handleException(ex);
			}
		}

		@Override
		public boolean isDataSetReady() {
			// True only when both objects are open and the run has reached an end state.
			return getProcResult() != null && getDataSet() != null && bCloseProgressBar;
		}

		@Override
		public boolean isFileSaved() {
			return bCloseProgressBar;
		}

		/**
		 * ct, bNext and rowResult are shared with queued event-thread runnables, which read them
		 * when they run, not when they were queued.
		 */
		int      ct      = 0;
		boolean  bNext   = true;
		String[] rowResult = null;
		@SuppressWarnings("unchecked")
		public void displayQueryResult(DbTreeNode exeNode) {
			try {
				if (getDataSet() == null) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							exeResultView.noData();
						}
					});
					bCloseProgressBar = true;
					return;
				}

				if (!getDataSet().getIsSelect()) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							String mess = getDataSet().getAffectedRowsCount() + " " + Utility.getResourceString("progressTask.rowAffected");
							javax.swing.JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
																	  mess,
																	  Utility.getResourceString("progressTask.executionResult"),
																	  JOptionPane.INFORMATION_MESSAGE);
						}
					});
					bCloseProgressBar = true;
					return;
				}
				rowResult = null;
				columns = new Vector<String>();
				String[] col = getDataSet().getColumnNames();
				Collections.addAll(columns, col);

				rowData = new Vector<Vector<String>>();
				ct = 0;
				bNext = true;
				while (ct < resultRow) {
					if (!(bNext = getDataSet().next()))
					   break;
					ct++;
					rowResult = getDataSet().getAll();

					Vector<String> data = new Vector<String>();
					Collections.addAll(data, rowResult);
					rowData.add(data);
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							exeResultView.displayTable(rowData, columns, false, 0, ct, 0);
						}
					});
					// The dataset can be set to null by a concurrent cancel or clean-up while rows
					// are being read.
					if (getDataSet() == null)
						break;
				}
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						if (rowData.isEmpty()) {
							exeResultView.noData();
							bCloseProgressBar = true;
						}
						if (!bNext)
							bCloseProgressBar = true;
						if (rowResult != null) {
							boolean hasNext = false;
							curCt = ct;
							if (bNext) {
								hasNext = true;
								bCloseProgressBar = true;
							}
							if (ct == resultRow) {
								bCloseProgressBar = true;
							}
							exeResultView.displayTable(rowData, columns, hasNext, 0, ct, 0);
						}
					}
				});
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// Compares against UserPreference.getRowSize(), not resultRow. When fewer
						// rows than that were read, the cursor is closed and the task cancelled.
						if (ct < UserPreference.getRowSize()) {
							cleanDataSet();
							doCancel();
						}
					}
				});
			}
			catch (final Throwable ex) {
				isException = true;
				logger.info("Throwable occurs in displaying query result");
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						Utility.handleException(ex);
					}
				});
				doCancel(false);
				cleanDataSet();
			}
		}

		boolean hasNext = false;
		int start = 0;
		/**
		 * Continues the same cursor and appends to the rowData that displayQueryResult created, so
		 * the table keeps every row read so far. Example: after a 100-row first page, curCt = 100
		 * and start = 101; reading 100 more rows gives curCt = 200.
		 */
		public void getNextSet() {
			start = curCt + 1;
			if (getDataSet() == null)
				return;
			try {
				rowResult = null;
				ct = 0;
				columns = new Vector<String>();
				String[] col = getDataSet().getColumnNames();
				Collections.addAll(columns, col);
				exeResultView = executableEditor.getResultView();

				bNext = true;
				hasNext = false;
				while (ct < resultRow) {
					// Checks for null on each pass because a concurrent cleanDataSet may close the
					// dataset.
					if (!(bNext = (getDataSet() != null && getDataSet().next())))
					   break;
					ct++;
					rowResult = getDataSet().getAll();
					Vector<String> data = new Vector<String>();
					Collections.addAll(data, rowResult);
					rowData.add(data);
					curCt = start + ct -1;
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							exeResultView.displayTable(rowData, columns, hasNext, start, curCt, 0);
						}
					});
				}
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						if (!bNext) {
							cleanDataSet();
							exeResultView.enableNextButton(false);
						}
						if (rowData.isEmpty()) {
							exeResultView.noData();
						}
						if (rowResult != null) {
							// The next button stays enabled only when a full page was read.
							if (ct == resultRow)
								hasNext = true;
							curCt = start + ct -1;
							exeResultView.displayTable(rowData, columns, hasNext, start, curCt, 0);
						}
					}
				});
			}
			catch (final Throwable ex) {
				// Errors are reported only while the dataset is still open; failures after it was
				// closed are dropped.
				if (getDataSet() != null) {
					isException = true;
					logger.info("Error occur in getting next dataset");
					Utility.handleException(ex);
					doCancel();
					cleanDataSet();
				}
			}
		}

		@Override
		public void saveResult(File resultFile) {
			if (getDataSet() == null && rowData == null) {
				bCloseProgressBar = true;
				return;
			}
			try {
				writeDatasetToCSVFile(resultFile);
				if (isCancel)
					resultFile.delete();
				else {
					final String mess = Utility.getResourceString("progressTask.resultSavedTo") + " " + resultFile.getCanonicalFile();
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							javax.swing.JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
																	  mess,
																	  "Information",
																	  JOptionPane.INFORMATION_MESSAGE);
						}
					});
				}
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						executableEditor.getResultView().clearResult();
						executableEditor.enableAfterExecution();
					}
				});
				bCloseProgressBar = true;
			}
			catch (final Throwable ex) {
				bCloseProgressBar = true;
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						Utility.handleException(ex);
					}
				});
			}
		}

		/**
		 * Writes UTF-8 CSV with CRLF line ends: a header from columns, the rows already buffered
		 * in rowData, then the rest of the cursor. Every value goes through
		 * CSVFileUtil.emitCSVValue. It needs the columns and rowData that displayQueryResult set
		 * up, and it closes the dataset at the end, so the cursor cannot be paged further.
		 */
		public void writeDatasetToCSVFile(File file) throws Throwable {
			BufferedWriter out = new BufferedWriter(
					new OutputStreamWriter(
							new FileOutputStream(file.getAbsolutePath()),
							"UTF8"));
			try {
				String aValue;
				Vector row;
				for (int ii = 0; ii < columns.size(); ++ii) {
					if (ii != 0)
						out.write(",");
					aValue = columns.elementAt(ii);
					CSVFileUtil.emitCSVValue(out, aValue, Utility.getDatashipNormaliztionValue());
				}
				out.write("\r\n");

				for (Object aRowData : rowData) {
					row = (Vector)aRowData;
					for (int ii = 0; ii < row.size(); ++ii) {
						aValue = (String)row.get(ii);
						if (ii != 0)
							out.write(",");
						CSVFileUtil.emitCSVValue(out, aValue, Utility.getDatashipNormaliztionValue());
					}
					out.write("\r\n");
				}

				// Counts only rows streamed from the cursor, not those already written from
				// rowData.
				int count = 0;
				if (getDataSet() != null)
					getDataSet().setBufferSize(10000);
				// Checks isCancel on each row, so a cancel stops the export between rows.
				while (!isCancel && getDataSet() != null && getDataSet().next()) {
					count++;
					for (int ii = 0; ii < columns.size(); ++ii) {
						aValue = getDataSet().get(ii);
						if (ii != 0)
							out.write(",");
						CSVFileUtil.emitCSVValue(out, aValue, Utility.getDatashipNormaliztionValue());
					}
					out.write("\r\n");
				}
				logger.info("Wrote " + count + " tuples to CSV file.");
			}
			catch (java.lang.IllegalStateException iex) {
				// ignored: stop writing rows
			}
			catch (Throwable t) {
				// errors after the dataset was closed are ignored
				if (getDataSet() != null)
					throw t;
			}
			finally {
				try {
					out.close();
				}
				catch (Throwable ex) {
					isException = true;
					logger.info("Error occur in saving result");
					Utility.handleException(ex);
					doCancel();
					cleanDataSet();
				}
			}

			// make sure the dataset is closed
			cleanDataSet();
		}

		@Override
		public void setCloseProgressBar(boolean closed) {
			bCloseProgressBar = closed;
		}

		@Override
		public void setHandleException(boolean handled) {
			bHandleException = handled;
		}

	}
}
