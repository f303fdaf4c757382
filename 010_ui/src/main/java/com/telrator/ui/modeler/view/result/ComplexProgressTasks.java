/*
 * Runs an executable editor's stored procedure or anonymous SQL script through the session. It
 * then either shows the output parameters in a result table or, in return-type test mode, offers a
 * design-by-example dialog that rewrites a procedure's parameter list. The outer class creates the
 * inner ComplexExecuteQueryTask and keeps a reference to it. It also keeps the console task that
 * the inner task attaches for script editors, and it ends the task when that console reports
 * completion. The inner task holds the WProcResult under its own lock: executeQuery sets and waits
 * on it, display code reads it, and cleanDataSet closes and clears it. Table updates, dialogs and
 * task endings are posted to the Swing event thread, and endTask can be reached from several paths
 * in one run.
 */
package com.telrator.ui.modeler.view.result;

import com.telrator.cdms.services.parser.sqlscript.ScriptImpl;
import com.telrator.cdms.services.parser.sqlscript.ScriptParameter;
import com.telrator.cdms.services.parser.sqlscript.SqlScriptProcedure;
import com.telrator.cdms.webapi.WDataset;
import com.telrator.cdms.webapi.WParameter;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WResource;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.oldtransform.basictransformation.OldBasicTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.streamtransformation.OldStreamTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationEditor;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.script.SQLScriptProcNode;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.definition.DesignByExampleDialog;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.Nullable;

/**
 * Besides running the query, this object is registered as a listener on the console task in
 * setProcResult, so the console's completion callback ends this task.
 */
public class ComplexProgressTasks extends ProgressTasks implements ProgressListener {
    private static final Logger logger = Logger.getLogger(ComplexProgressTasks.class);

    private final ExecutableEditor editor;
    /**
     * When true, the result is used to fetch a return-type signature instead of being displayed;
     * the flag is also forwarded to both session execute calls.
     */
    private final boolean testReturnTypes;
    /**
     * Read only on the anonymous-script path of executeQuery, so it must be set before execution
     * starts to have any effect.
     */
    private boolean bTrace = false;

    /**
     * Assigned on the event thread by setProcResult for script editors and reset to null at the
     * start of each executeQuery. Null means no console is attached, which decides whether
     * executeQuery ends the task itself and whether print output is flushed before the result is
     * closed.
     */
    private ConsoleProgressTasks consoleTask = null;
    /**
     * The most recently created task; flushPrintProgress and getComplexExecuteQueryTask read it.
     */
    private ComplexExecuteQueryTask complexExecuteQueryTask = null;

    public ComplexProgressTasks(ExecutableEditor par, String title, NamespaceNode node, String act, String query, String[] params, boolean testReturnTypes) {
        super(par, title, node, act, query, params);
        editor = par;

        this.testReturnTypes = testReturnTypes;
    }

    public void setTrace(boolean bVal) {
        this.bTrace = bVal;
    }

    @Override
    public void taskCompleted() {
        endTask();
    }

    /**
     * Does nothing unless a console is attached and a task exists. A flush failure is reported
     * through Utility.handleException instead of being thrown to the caller.
     */
    public void flushPrintProgress() {
        if (consoleTask != null && complexExecuteQueryTask != null) {
            if (complexExecuteQueryTask.takeProcResult() != null) {
                try {
                    complexExecuteQueryTask.takeProcResult().flushPrintStream();
                } catch (Exception ex) {
                    Utility.handleException(ex);
                }
            }
        }
    }

    @Override
    public void getNextSet() {
        // empty implementation, not applicable
    }

    /**
     * Replaces the stored task, so later flushPrintProgress calls act on this new query.
     */
    public ExecuteQueryTask doCreateExecuteQueryTask(String query, String params[]) {
        complexExecuteQueryTask = new ComplexExecuteQueryTask(query, params);
        return complexExecuteQueryTask;
    }

    /**
     * The no-argument task constructor throws UnsupportedOperationException, so the field is never
     * reassigned on this path and the exception reaches the caller.
     */
    public ExecuteQueryTask doCreateExecuteQueryTask() {
        complexExecuteQueryTask = new ComplexExecuteQueryTask();
        return complexExecuteQueryTask;
    }

    public ComplexExecuteQueryTask getComplexExecuteQueryTask() {
        return complexExecuteQueryTask;
    }

    /**
     * Task that runs the query for the enclosing ComplexProgressTasks and reuses its editor, node
     * and cancel flags.
     */
    class ComplexExecuteQueryTask implements ExecuteQueryTask {
        private volatile WProcResult procResult;   // the result of executing a script
        private String[] params;
        /**
         * Set to true once nothing remains to show or the run was cancelled; isDataSetReady and
         * isFileSaved read it.
         */
        private boolean bCloseProgressBar = false;
        private String sqlText = "";

        ComplexExecuteQueryTask(String que, String[] par) {
            sqlText = que;
            params = par;

            resultRow = UserPreference.getResultRow();
        }

        ComplexExecuteQueryTask() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void goWork() {
            // Both catch branches run the same cancel sequence. The WebapiException branch first
            // drops the result, so cancelExecuteQuery skips closing a result that the failed call
            // may have left broken.
            try {
                executeQuery(sqlText, params);
            } catch (WebapiException wex) {
                setProcResult(null);
                isException = true; // put this before Utility.handleException()
                Utility.handleException(wex);
                bCancelQuiet = true;
                cancelExecuteQuery(); // close dataset, print error message, etc
                doCancel();
                endTask();
            } catch (Throwable e) {
                isException = true; // put this before Utility.handleException()
                Utility.handleException(e);
                bCancelQuiet = true;
                cancelExecuteQuery(); // close dataset, print error message, etc
                doCancel();
                endTask();
            }
        }

        /**
         * The assignment is guarded by the lock, but the console hookup that follows is not.
         * Passing null only clears the field and never attaches a console. For a script editor, a
         * non-null result blocks the calling thread until the event thread has created the
         * console.
         */
        public void setProcResult(@Nullable WProcResult set) {
            synchronized (this) {
                procResult = set;
            }

            if( set!=null && executableEditor instanceof ScriptEditor){
                try {
                    SwingUtilities.invokeAndWait( new Runnable() {
                        public void run() {
                            ScriptEditor se = (ScriptEditor)executableEditor;
                            // setPrintObject returns null when no console could be bound to the
                            // result; in that case the execution is cancelled and ended right
                            // away.
                            consoleTask = se.getProgressTasks().setPrintObject(se, getProcResult());
                            if( consoleTask==null ){
                                cancelExecuteQuery(); // close dataset, print error message, etc
                                doCancel();
                                endTask();
                                return;
                            } else {
                                consoleTask.addProgressListener(ComplexProgressTasks.this);
                            }
                        }
                    });
                } catch( InterruptedException e ){
                    // An interruption, or an exception thrown inside the runnable, is only
                    // printed, and the result stays stored.
                    e.printStackTrace();
                } catch( InvocationTargetException e ) {
                    e.printStackTrace();
                }
            }
        }

        public synchronized WProcResult getProcResult() {
            synchronized (this) {
                return procResult;
            }
        }

        /**
         * Despite its name, it behaves exactly like getProcResult and does not clear the field.
         */
        public synchronized WProcResult takeProcResult() {
            synchronized (this) {
                return procResult;
            }
        }

        @Override
        public void executeQuery(String query, String[] params) throws Throwable {
            bCloseProgressBar = false;
            consoleTask = null;
            boolean bWait = false;

            // Clears the result view, and the leftover result is closed below, so rows and
            // datasets from an earlier run do not mix with this one.
            exeResultView = executableEditor.getClearResultView();
            cleanDataSet(); // incase anything was left around from before
            sqlText = query;

            // Transformation, packaged-query and procedure editors run their active resource by
            // pathname. Every other editor runs sqlText as an anonymous script named after its
            // execute node.
            if (executableEditor instanceof TransformEditor ||
                    executableEditor instanceof OldBasicTransformationEditor ||
                    executableEditor instanceof OldXsltTransformationEditor ||
                    executableEditor instanceof OldStreamTransformationEditor ||
                    executableEditor instanceof PackagedQueryEditor ||
                    executableEditor instanceof ProcedureEditor) {
                WResource resource = executableEditor.getActiveTable();
                String procName = resource.getPathname();
                setProcResult(Utility.getSession().executeProcedure(procName, params, testReturnTypes, false, false));
                bWait = true;
            } else {
                setProcResult(Utility.getSession().executeAnonymousSqlScript(
                        sqlText, params, executableEditor.getExecuteNode().getName(), testReturnTypes, bTrace, false));

                // The script is parsed only to decide whether to wait. It waits if any parameter
                // is not a pipe, or if the parameter array is null. For example, two pipe
                // parameters mean no wait, a pipe plus a non-pipe parameter means a wait, and an
                // empty array means no wait.
                SqlScriptProcedure ssp = ScriptImpl.parse(sqlText, executableEditor.getExecuteNode().getName());
                ScriptParameter[] spArray = ssp.getParameters();
                if( spArray!=null ) {
                    for( ScriptParameter aSpArray : spArray ) {
                        if( !aSpArray.isPipe() ) {
                            bWait = true;
                        }
                    }
                } else {
                    bWait = true;
                }
            }

            if (bWait) {
                try {
                    // A null result after execution is treated as a cancellation. An exception
                    // while waiting is only logged, and the code goes on to display whatever is
                    // there.
                    if (getProcResult() != null) {
                        getProcResult().waitUntilFinished();
                        Thread.sleep(100);
                    } else {
                        isCancel = true;
                    }
                } catch (Exception ex) {
                    logger.info(ex.toString());
                    Thread.sleep(100);
                }
            }

            // Testing return types posts the signature dialog and drops the bottom result view;
            // otherwise the output parameters are displayed.
            if (isCancel) {
                cleanDataSet();
                logger.info("Dataset closed for cancelled execution.");
                bCloseProgressBar = true;
            } else if (testReturnTypes) {
                displayReturnTypes();
                ((CsCommonEditor) editor).removeBottomView((CsView) exeResultView);
            } else {
                displayQueryResult(exeNode);
            }
            // Captured as a final copy because the anonymous Runnable cannot read the mutable
            // local.
            final boolean fbWait = bWait;
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    executableEditor.enableAfterExecution();
                    // When there was no wait and a console is attached, which covers scripts with
                    // only pipe parameters, the task is left running until the console's
                    // completion callback calls taskCompleted.
                    if (fbWait || consoleTask==null) {
                        endTask();
                    }
                }
            });
        }

        @Override
        public void cancelExecuteQuery() {
            // Setting the flag first lets executeQuery and UpdateParameters, which check it, stop
            // even if closing fails below.
            isCancel = true;
            try {
                if (getProcResult() != null) {
                    cleanDataSet();
                }

                endTask();
            } catch (Exception ex) {
                isException = true; // put this before Utility.handleException()
                if (ex instanceof WebapiException) {
                    WebapiException we = (WebapiException) ex;
                    String[] msgs = we.decodeMessage();

                    // A first decoded message containing code 1901500 skips the error report; the
                    // task is ended and the editor's dataset closed, and the early return also
                    // skips removing the test view.
                    if (msgs[0].contains("1901500")) {
                        endTask();
                        editor.closeDataSet();
                        return;
                    }
                }

                logger.info("Problem in closing the dataset");

                Utility.handleException(ex);
                endTask();
                editor.closeDataSet();
            }

            // In return-type test mode the temporary result view is removed on every path that
            // reaches here, including the handled-exception path.
            if (testReturnTypes) {
                ((CsCommonEditor) editor).removeBottomView((CsView) exeResultView);
            }
        }

        /**
         * Closes the result with close(true) and then clears it. If close throws a
         * WebapiException, the result is still cleared and only non-1901500 errors are reported;
         * any other Throwable is reported and leaves the result in place.
         */
        public void cleanDataSet() {
            try {
                if (getProcResult() != null) {
                    getProcResult().close(true);
                    setProcResult(null);
                }
            } catch (WebapiException wex) {
                setProcResult(null);
                String[] msgs = wex.decodeMessage();
                if (msgs[0].contains("1901500")) {
                    return;
                }

                Utility.handleException(wex);
            } catch (Throwable ex) {
                logger.info("Cannot close dataset");
                Utility.handleException(ex);
            }
        }

        /**
         * Both conditions are needed: a result must still be held and the progress bar must be
         * marked closed.
         */
        public boolean isDataSetReady() {
            return (getProcResult() != null && bCloseProgressBar);
        }

        public boolean isFileSaved() {
            return bCloseProgressBar;
        }

        /**
         * Returns null when no result is held or fetching fails. A WebapiException also clears the
         * result, so later calls return null too.
         */
        public WDataset getOutputCursor(int num) {
            try {
                if (getProcResult() == null) {
                    return null;
                }

                return getProcResult().fetchOutputCursor(num);
            } catch (WebapiException wex) {
                setProcResult(null);
                Utility.handleException(wex);
            } catch (Exception ex) {
                Utility.handleException(ex);
            }

            return null;
        }

        private void displayReturnTypes() {
            // The current result is captured now, so the dialog still works from it even if the
            // field is cleared before the Runnable runs.
            SwingUtilities.invokeLater(new UpdateParameters(getProcResult()));
        }

        /**
         * Runs on the event thread. It checks isCancel both before and after the signature fetch,
         * because a cancel may arrive while the fetch is in progress.
         */
        private class UpdateParameters implements Runnable {
            final WProcResult procResult;

            public UpdateParameters(WProcResult procResult) {
                this.procResult = procResult;
            }

            @Override
            public void run() {
                try {
                    if (isCancel) {
                        setProcResult(null);
                        return;
                    }

                    executableEditor.setExecuting(false);

                    // Read from the captured result, not from the task's field.
                    RecordDataType returnTypes = procResult.fetchDesignByExampleSignatureForPhysicalProcedure();

                    if (isCancel) {
                        setProcResult(null);
                        return;
                    }

                    DesignByExampleDialog dialog = new DesignByExampleDialog(returnTypes);
                    dialog.setSize(400, 300);
                    Utility.centerOverApplication(dialog);
                    dialog.setVisible(true);
                    // The signature is applied only when the user confirms the dialog; cancelling
                    // leaves the resource untouched.
                    if (dialog.isOkPressed()) {
                        NSResource resource = executableEditor.getExecuteNode().getResource();
                        updateResourceSignature(resource, returnTypes);
                    }
                } catch (WebapiException wex) {
                    setProcResult(null);
                    Utility.handleException(wex);
                } catch (Exception e) {
                    Utility.handleException(e);
                }
            }

            /**
             * Only NSProcedure resources are changed. Every existing parameter is marked deleted
             * by the user, then one parameter is inserted per signature element. With zero
             * elements, the old parameters are still marked deleted, but neither
             * fireParametersUpdated nor setModified runs, since both are inside the loop.
             */
            private void updateResourceSignature(NSResource resource, RecordDataType returnTypes) {
                if (!(resource instanceof NSProcedure)) {
                    return;
                }
                NSProcedure procedure = (NSProcedure) resource;
                WStoredProcedure wProcedure = procedure.getWProcedure();

                for (int i = 0; i < wProcedure.getParameterCount(); i++) {
                    WParameter wParam = wProcedure.getParameter(i);
                    wParam.setDeletedByUser(true);
                }

                for (int i = 0; i < returnTypes.getNumElements(); i++) {
                    RecordElement element = returnTypes.getElement(i);
                    String name = element.getName();
                    DataType type = element.getDataType();
                    // If encoding fails, the parameter is still inserted, with this empty byte
                    // array as its type.
                    byte[] typeSer = new byte[0];
                    try {
                        typeSer = DataUtil.encodeDataType(type);
                    } catch (WebapiException wex) {
                        setProcResult(null);
                        Utility.handleException(wex);
                    } catch (Exception e) {
                        logger.info("ComplexProgressTasks: " + e.getMessage());
                    }

                    int dir;
                    // Directions 1, 2, 4 and 8 pass through unchanged; any other value, such as 3,
                    // becomes 0.
                    switch (element.getDirection()) {
                        case 1:
                            dir = 1;
                            break;
                        case 2:
                            dir = 2;
                            break;
                        case 4:
                            dir = 4;
                            break;
                        case 8:
                            dir = 8;
                            break;
                        default:
                            dir = 0;
                            break;
                    }

                    wProcedure.insertParameter(null, name, typeSer, dir);

                    // Listeners are notified and the editor is marked modified once per inserted
                    // parameter, not once at the end.
                    procedure.fireParametersUpdated();
                    Editor editor = (Editor) executableEditor;
                    editor.setModified(true);
                }
            }

        }

        /**
         * Builds a three-column table of name, type and value from the output parameters, then
         * shows it on the event thread. This path never calls endTask itself unless there are no
         * output parameters or an exception is thrown.
         */
        public void displayQueryResult(final DbTreeNode exeNode) {
            exeResultView = executableEditor.getResultView();
            final WProcResult rr = takeProcResult();
            try {
                // see if there is anything to display
                if (rr == null) {
                    // With no result, there is nothing to draw, and the progress bar is marked
                    // closed at once.
                    bCloseProgressBar = true;
                    return;
                }

                // start building results table
                final Vector<Vector<String>> rowData = new Vector<Vector<String>>();
                final Vector<String> colVec = new Vector<String>();
                colVec.add(Utility.getResourceString("complexResultView.name"));
                colVec.add(Utility.getResourceString("complexResultView.type"));
                colVec.add(Utility.getResourceString("complexResultView.value"));

                final ResultView complexView = exeResultView;

                // With no output parameters, an empty table is shown. Any console output is
                // flushed before the result is closed and the task is ended.
                if (rr.getOutputParameterCount() == 0) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {

                            complexView.displayTable(rowData, colVec, false, 0, 0, 0);
                            if (consoleTask!=null)
                                try {
                                    rr.flushPrintStream();
                                } catch (WebapiException e) {
                                    e.printStackTrace();
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            closeProcResult();
                            bCloseProgressBar = true;
                            endTask();
                        }
                    });
                    return;
                }

                // Output names are found by node type. Scripts use parameters with direction 4 or
                // 2, and procedures use 2, 4 or 8, kept in declaration order. The array is sized
                // to all parameters, so the slots past the matches stay null. Any other node type
                // leaves the array null.
                String[] paramNameArray = null;
                if (exeNode instanceof SQLScriptProcNode) {
                    // script call

                    SqlScriptProcedure parsedScript = ScriptImpl.parse(sqlText, null);
                    ScriptParameter[] scriptParams = parsedScript.getParameters();
                    if (scriptParams != null) {
                        int ct = 0;
                        paramNameArray = new String[scriptParams.length];
                        for (ScriptParameter scriptParam : scriptParams) {
                            if (scriptParam.getDirection() == 4 ||
                                    scriptParam.getDirection() == 2) {
                                paramNameArray[ct] = scriptParam.getName();
                                ct++;
                            }
                        }
                    }
                } else if (exeNode instanceof ProcedureNode) {
                    ProcedureNode node = (ProcedureNode) exeNode;
                    WStoredProcedure npc = (WStoredProcedure) node.getResource().getWResource();
                    paramNameArray = new String[npc.getParameterCount()];

                    int m = 0;
                    for (int k = 0; k < npc.getParameterCount(); k++) {
                        if (npc.getParameter(k).getDirection() == 2 ||
                                npc.getParameter(k).getDirection() == 4 ||
                                npc.getParameter(k).getDirection() == 8) {
                            paramNameArray[m] = npc.getParameter(k).getName();
                            m++;
                        }
                    }
                }

                // each output parameter takes two entries: type, then value
                final String[] resultArray = rr.fetchOutputValueArray();
                // For output i, the type is at index 2i and the value at 2i + 1. For example,
                // output 1 reads entries 2 and 3.
                for (int i = 0; i < rr.getOutputParameterCount(); i++) {
                    Vector<String> data = new Vector<String>();
                    // Falls back to the "unknown" label when the name array is missing, too short,
                    // or has a null at this slot.
                    if (paramNameArray != null && paramNameArray.length > i && paramNameArray[i] != null) {
                        data.add(paramNameArray[i]);
                    } else {
                        data.add(Utility.getResourceString("complexResultView.unknown"));
                    }
                    // A null value marks a cursor output: the row shows the cursor label and an
                    // empty value, and the type entry is not used.
                    if (resultArray[(2 * i) + 1] != null) {
                        data.add(resultArray[2 * i]);
                        data.add(resultArray[2 * i + 1]);
                    } else {
                        data.add(Utility.getResourceString("complexResultView.cursor"));
                        data.add(null);
                    }
                    rowData.add(data);
                }

                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        // The threshold counts array entries, not outputs, so it is reached at 50
                        // output parameters.
                        if (resultArray.length >= 100) {
                            complexView.displayTable(rowData, colVec, true, 0, 0, 0);
                        } else {

                            complexView.displayTable(rowData, colVec, false, 0, 0, 0);
                        }

                        // When the view holds a cursor, the result stays open. getOutputCursor
                        // needs that, because it returns null once the result is cleared.
                        if (complexView instanceof ComplexResultView) {
                            if (!((ComplexResultView) complexView).hasCursor()) {
                                if( consoleTask==null ){
                                    closeProcResult();
                                } else {
                                    // Flushes again and again on the event thread until the
                                    // console sets bFlushed, so the result is closed only after
                                    // the console has taken all pending print output.
                                    while (!consoleTask.bFlushed) {
                                        try {   // flush in case there are pending print elements
                                            rr.flushPrintStream();
                                        } catch (Exception ex) {
                                            Utility.handleException(ex);
                                        }
                                    }
                                    closeProcResult();
                                }
                            }
                        }

                        ((CsCommonEditor) editor).selectBottomView((CsView) complexView);

                    }
                });
            } catch (WebapiException wex) {
                final WebapiException fex = wex;
                // Errors whose message contains webapi-1901500 are not reported, but the cleanup
                // below still runs.
                if( !wex.getMessage().contains("[webapi-1901500]" ) ) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            Utility.handleException(fex);
                        }
                    });
                }

                setProcResult(null);
                isException = true; // put this before Utility.handleException()

                // Cleanup runs on the event thread after any error report posted above. It also
                // resets the modeler tab icon of the editor's execute node.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        doCancel();
                        cleanDataSet();
                        endTask();
                        EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(editor.getExecuteNode(), null);
                    }
                });
            } catch (final Throwable fex) {
                // Any other failure is reported and cleaned up in the same way, except that the
                // tab icon is not reset.
                isException = true; // put this before Utility.handleException()
                logger.info("Throwable occurs in displaying query result");
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        Utility.handleException(fex);
                        doCancel();
                        cleanDataSet();
                        endTask();
                    }
                });
            }
        }

        /**
         * Same as cleanDataSet: closes and clears the held result.
         */
        public void closeProcResult() {
            cleanDataSet();
        }

        @Override
        public void saveResult(File resultFile) {
            WProcResult rr = getProcResult();
            if (rr == null) {
                bCloseProgressBar = true;
            }
        }

        @Override
        public void goShow() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setCloseProgressBar(boolean closed) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHandleException(boolean handled) {
            // no op
        }
    }
}
