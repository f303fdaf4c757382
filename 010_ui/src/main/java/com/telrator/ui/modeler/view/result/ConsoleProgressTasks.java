/*
 * Runs a script whose result is a dataset of text rows, copying the first column of each row into
 * the script editor's console view as rows arrive. The outer progress task hands out a
 * MessageDisplayTask for both query-task requests. The inner task runs no query itself and works
 * on the dataset given at construction. That dataset lives in the outer field cursorDataset, which
 * is read and written through synchronized accessors. Cancelling sets isCancel, which the display
 * path and the row loop both check, and closes the dataset at once or from a polling thread once
 * one exists.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nullable;

/**
 * This is the class for console execution of query. The result is appended to TextResultView
 * progressively.
 */
public class ConsoleProgressTasks extends ProgressTasks {
	private final static Logger logger = Logger.getLogger(ConsoleProgressTasks.class);
	/**
	 * Dataset supplied by the caller, shared with the inner task; it is set to null once it has
	 * been closed and released.
	 */
	private WDataset cursorDataset = null;
	private TextResultView textResultView = null;
	/**
	 * Becomes true when console output stops, either after the last row or when a cancel is seen
	 * during the row loop.
	 */
	public boolean bFlushed = false;

    public ConsoleProgressTasks(final ExecutableEditor par, final String title, final NamespaceNode node, final String act, final WDataset set) {
        super(par, title, node, act, "", null);
        cursorDataset = set;
    }

    @Override
    public void getNextSet() {
   		// do nothing
    }

	@Override
	public ExecuteQueryTask doCreateExecuteQueryTask(final String query, final String[] params) {
		return new MessageDisplayTask();
	}

	@Override
	public ExecuteQueryTask doCreateExecuteQueryTask() {
		return new MessageDisplayTask();
	}

	@Override
	public void clearProgress() {
		// Stops quietly and raises isCancel before dropping the busy icons and closing the
		// progress display.
		setCancelQuiet();
		isCancel = true;
		for (int i = 0; i < busyIcon.length; i++)
			busyIcon[i] = null;
		closeProgress();
	}

	@Override
	public void endTask() {
		task.stop();
		if (timer != null)
			timer.stop();

		timer = null;
		setVisible(false);

		// Only a ComplexResultView hosts a tabular view for this dataset, so only then is its
		// cancel button hidden.
		if (executableEditor.getResultView() instanceof ComplexResultView) {
            TabularResultView view = (TabularResultView) executableEditor.getDatasetResultView("" ,cursorDataset);
            if (view != null)
				view.setCancelButtonVisible(false);
		}
	}

	class MessageDisplayTask implements ExecuteQueryTask {
		private boolean bCloseProgressBar = false;

		@Override
		public void goShow()
		{
			try {
				executeDisplay();
			} catch (final Throwable ex) {
				// Setting isException lets the polling loop in cancelExecuteQuery stop waiting for
				// a dataset.
				isException = true;
				Utility.handleException(ex);
				bCancelQuiet = true;

				cancelExecuteQuery();
				doCancel();
				endTask();
			}
		}

		@Override
		public void goWork()
        {
        }

		/**
		 * Null marks the dataset as released; notifyAll wakes any thread waiting on this task's
		 * monitor.
		 */
		public synchronized void setDataSet(@Nullable final WDataset set) {
			cursorDataset = set;
			this.notifyAll();
		}

		public synchronized WDataset getDataSet() {
			this.notifyAll();
			return cursorDataset;
		}

		@Override
		public void executeQuery(final String query, final String[] param) {
		}

		public void executeDisplay()    // combine executeQuery + displayQueryResult to one function
				throws Throwable {
			bCloseProgressBar = false;

			if (executableEditor instanceof ScriptEditor) {
				// invokeAndWait makes sure textResultView is fetched on the event thread before
				// any row is appended; for other editors it stays null and rows are read but not
				// shown.
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						textResultView = ((ScriptEditor) executableEditor).getConsoleView();
					}
				});
			}

			// If cancel came before display started, the dataset is closed and released, and the
			// progress bar is marked closable. A dataset already released by cancel is skipped.
			if (isCancel) {
				final WDataset set = getDataSet();
				if (set != null)
					set.close(true);          // close the dataset
				setDataSet(null);
				logger.info("Dataset closed for cancelled execution.");
				bCloseProgressBar = true;
			} else {
				displayQueryResult(exeNode);  // this also pops out the progress bar
			}
		}

		@Override
		public void cancelExecuteQuery() {
			isCancel = true;
			try {
				// A dataset that already exists is closed at once on the calling thread.
				if (getDataSet() != null) {
					getDataSet().close(true);          // close the dataset
					setDataSet(null);
				} else {
					final Thread cancelThread = new Thread() {
						@Override
						public void run() {
							try {
								// Checks once a second until a dataset appears or an exception has
								// been flagged; for example, a dataset that appears after 2.5
								// seconds is closed on the third check.
								while (!isException && getDataSet() == null)
									Thread.sleep(1000);                 // let cursorDataset get created ..

								if (getDataSet() != null)          // cursor has been created
								{
									getDataSet().close(true);       // close the dataset
									setDataSet(null);
								}

								if (isException && getDataSet() == null)
									logger.info("Throwable thrown during query execution; no dataset to close");

								// endTask runs on this background thread whether or not a dataset
								// was closed.
								endTask();
							} catch (final Throwable ex) {
								// Errors are reported only while a dataset is still held; error
								// 1901500 ends the thread silently.
								if (getDataSet() != null) {
									isException = true;
									// error 1901500 while closing is ignored
									if (ex instanceof WebapiException) {
										final WebapiException we = (WebapiException) ex;
										final String[] msgs = we.decodeMessage();
										if (msgs[0].contains("1901500"))
											return;
									}
									logger.info("Problem in cancelling 'execute query' thread");
									SwingUtilities.invokeLater(new Runnable() {
										@Override
										public void run() {
											Utility.handleException(ex);
										}
									});
								}
							}
						}
					};
					cancelThread.start();
				}
			} catch (final Throwable ex) {
				isException = true;
				// error 1901500 while closing is ignored
				if (ex instanceof WebapiException) {
					final WebapiException we = (WebapiException) ex;
					final String[] msgs = we.decodeMessage();
					if (msgs[0].contains("1901500"))
						return;
				}

				logger.info("Problem in cancelling 'execute query'");
				Utility.handleException(ex);
			}
		}

		@Override
		public void cleanDataSet() {
			setDataSet(null);
		}

		@Override
		public boolean isDataSetReady() {
			// Ready only when a dataset exists and the progress bar has been marked closable.
			return getDataSet() != null && bCloseProgressBar;
		}

		@Override
		public boolean isFileSaved() {
			return bCloseProgressBar;
		}

		private void addToConsole() throws Exception {
			// The closed state is checked again on every row because a cancel on another thread
			// may close the dataset mid-loop.
			if (!getDataSet().isClosed()) {
				while (!getDataSet().isClosed() && getDataSet().next()) // only fetch first column of
					//             the row
				{
					if (textResultView != null) {
						// The value is read here, off the event thread, so each posted append
						// carries its own row; three rows give three queued appends in order.
						final String msg = getDataSet().get(0);
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								textResultView.appendText(msg);
								if (logger.isDebug())
									logger.info(msg);
							}
						});
					}

					// Cancel is checked after each row is posted, so the row being processed still
					// reaches the console.
					if (isCancel) // cancel button clicked
					{
						bFlushed = true;
						if (getDataSet() != null)
							getDataSet().close(false);
						return;
					}
				}
			}
		}

		@Override
		public void displayQueryResult(final DbTreeNode exeNode) {
			try {
				if (getDataSet() == null) {
					return;
				}

				addToConsole();

				bFlushed = true; // this is set to true before close dataset
				if (isCancel) {
					if (getDataSet() != null)
						getDataSet().close(false);
					return;
				}

				// Checked again because a cancel during the row loop may have released the
				// dataset.
				if (getDataSet() == null) {
					return;
				}

				endTask();
				closeProgress();
			} catch (final Throwable ex) {
				// A failure with no dataset is recorded as an exception so the cancel polling loop
				// stops.
				if (getDataSet() == null) {
					isException = true;
				}
				try {
					// Tries to drain any remaining rows to the console; a "No more values"
					// failure, or one with no message, is not reported.
					addToConsole();
				} catch (Exception nex) {
					if (nex.getMessage() == null || !nex.getMessage().contains("No more values"))
						Utility.handleException(nex);
				}

				if (ex instanceof WebapiException) {
					final WebapiException wex = (WebapiException) ex;
					final String[] msgs = wex.decodeMessage();
					// Error 1901401 is only logged; every other failure is shown to the user.
					if (msgs[0].contains("1901401"))   // only logged, not reported
						logger.info(msgs[0]);
					else
						Utility.handleException(ex);
				} else {
					Utility.handleException(ex);
				}

				// Cancel runs before the dataset reference is cleared.
				doCancel();          // need to cancel and close up
				cleanDataSet();      // clean up dataset
			}
		}

		// save result
		@Override
		public void saveResult(final File resultFile) {
			// With no dataset there is nothing to save; the progress bar is still marked closable
			// so waiting code can proceed.
			if (getDataSet() == null) {
				bCloseProgressBar = true;
				return;
			}

			try {
				// A cancelled run leaves a partial file, so it is deleted instead of announced.
				if (isCancel)     // cancelled: delete the file
				{
					resultFile.delete();
				} else {
					final String mess = Utility.getResourceString("progressTask.resultSavedTo") + " "
							+ resultFile.getCanonicalFile();
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess,
									"Information", JOptionPane.INFORMATION_MESSAGE);
						}
					});
				}

				// Clearing the result view and re-enabling the editor happens on the event thread
				// in both the cancelled and saved cases.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						if (exeResultView != null)
							exeResultView.clearResult();
						executableEditor.enableAfterExecution();
					}
				});

				bCloseProgressBar = true;
			} catch (final Throwable ex) {
				// The bar is marked closable even on failure, and the error is shown on the event
				// thread.
				bCloseProgressBar = true;

				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						Utility.handleException(ex);
					}
				});
			}
		}

		@Override
		public void setHandleException(final boolean handled) {
		}

		@Override
		public void setCloseProgressBar(final boolean closed) {
			// Lets the caller mark the progress bar closable, which also controls isFileSaved and
			// isDataSetReady.
			bCloseProgressBar = closed;
		}
	}
}
