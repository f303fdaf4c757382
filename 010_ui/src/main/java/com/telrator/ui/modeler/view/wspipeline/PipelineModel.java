/*
 * Table model over an ordered list of web-service pipeline steps, copied from the array passed to
 * the constructor and shown as name, type and parameter columns, plus a transport column for SOAP
 * operations. Which columns exist is decided once, at construction, by asking the parent view.
 * Callers change the list through addStep, deleteStep, setStep, moveUp and moveDown and read it
 * back with gatherSteps. None of these fire table-model events, so a table showing this model sees
 * changes only when it is notified by other means.
 */
package com.telrator.ui.modeler.view.wspipeline;

import com.telrator.common.api.WSPipelineStep;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class PipelineModel extends AbstractTableModel {
    boolean DEBUG = false;

    public int maxRow = 0;
    private String[] columnNames;
    private WSPipelineView parentView;
    private WSPipelineStep[] wsPipelineStep;
    /**
     * The working list, and the only source for row count and cell values after construction.
     */
    private List<WSPipelineStep> stepList = new ArrayList<WSPipelineStep>();

    final private int NAME_COL = 0;
    final private int TYPE_COL = 1;
    final private int PARAMETER_COL = 2;
    /**
     * Valid only when the model was built for a SOAP operation.
     */
    final private int TRANSPORT_COL = 3;

    public String[] getColumnNames() {
        return columnNames;
    }

    // Constructor
    public PipelineModel(WSPipelineView parentView,WSPipelineStep[] li) {
        this.parentView = parentView;
        // A null array leaves the model with no rows.
        wsPipelineStep = li;
        if (wsPipelineStep != null) {
            for (int ss = 0; ss < wsPipelineStep.length; ss++) {
                stepList.add(wsPipelineStep[ss]);
            }
        }
        // Checked only here; if the view's mode changes later, the columns are not rebuilt.
        if (parentView.isSoapOperation()) {
            columnNames = new String[3 + 1]; // One more than normal because of the Transport column.
            columnNames[NAME_COL] = Utility.getResourceString("wsPipelineView.stepName");
            columnNames[TYPE_COL] = Utility.getResourceString("wsPipelineView.type");
            columnNames[PARAMETER_COL] = Utility.getResourceString("wsPipelineView.parameter");
            columnNames[TRANSPORT_COL] = Utility.getResourceString("wsPipelineView.transport");
        } else {
            columnNames = new String[3];
            columnNames[NAME_COL] = Utility.getResourceString("wsPipelineView.stepName");
            columnNames[TYPE_COL] = Utility.getResourceString("wsPipelineView.type");
            columnNames[PARAMETER_COL] = Utility.getResourceString("wsPipelineView.parameter");
        }
    }

    public WSPipelineStep[] gatherSteps() {
        // A new array in list order, but holding the same step objects, so edits to its elements
        // change the model's rows too.
        WSPipelineStep[] stepArray = new WSPipelineStep[stepList.size()];

        for (int ss = 0; ss < stepList.size(); ss++) {
            stepArray[ss] = stepList.get(ss);
        }
        return stepArray;
    }

    public void addStep(WSPipelineStep ws) {
        stepList.add(ws);
    }

    public boolean deleteStep(int pos) {
        WSPipelineStep ws;
        // An out-of-range position leaves the list unchanged and reports false.
        if ((pos < 0) || (pos >= stepList.size())) {
            return false;
        } else {
            ws = stepList.get(pos);
            ws = null;
            stepList.remove(pos);
        }

        return true;
    }

    public WSPipelineStep getStep(int pos) {
        if ((pos > -1) && (pos < stepList.size())) {
            return stepList.get(pos);
        }
        return null;
    }

    public WSPipelineStep setStep(int pos, WSPipelineStep step) {
        // Out-of-range positions are ignored, and the result is null whether or not the step was
        // replaced.
        if ((pos > -1) && (pos < stepList.size())) {
            stepList.set(pos, step);
        }
        return null;
    }

    public void moveUp(int pos) {
        // Removing and reinserting one slot earlier swaps the row with its upper neighbour; for
        // example, index 2 moves to 1, and index 0 is left alone.
        if (pos > 0) {
            WSPipelineStep ws = stepList.get(pos);
            stepList.remove(pos);
            stepList.add(pos - 1, ws);
        }
    }

    public void moveDown(int pos) {
        // The last row stays where it is; any other row swaps with the row below it.
        if (pos < stepList.size() - 1) {
            WSPipelineStep ws = stepList.get(pos);
            stepList.remove(pos);
            stepList.add(pos + 1, ws);
        }
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public int getRowCount() {
        return stepList.size();

    }

    @Override
    public String getColumnName(int col) {
        return columnNames[col];
    }

    @Override
    public Object getValueAt(int row, int col) {
        if (col == NAME_COL) {
            return stepList.get(row).procedurePath;
        }

        if (col == TYPE_COL) {
            // Matches known library paths ignoring case; a null path or any other path shows
            // "Custom".
            if (stepList.get(row).procedurePath != null) {
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/AddUsernameToken")) {
                    return "Add Username Token";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/CreateElement")) {
                    return "Create Element";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/DeleteElement")) {
                    return "Delete Element";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/EncryptElement")) {
                    return "Encrypt Element";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/LogMessageToFile")) {
                    return "Log Message To File";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/ProcessSecurityHeader")) {
                    return "Process Security Header";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/RaiseExceptionSoapFault")) {
                    return "Raise Exception On Soap Fault";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/SchemaValidation")) {
                    return "Schema Validation";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/SetEnvironmentFromNodeValue")) {
                    return "Set Environment From Node";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/SetNodeValueFromEnvironment")) {
                    return "Set Node From Environment";
                }
                if (stepList.get(row).procedurePath.equalsIgnoreCase("/lib/services/SignElement")) {
                    return "Sign Element";
                }
            }
            return "Custom";
        }

        if (col == PARAMETER_COL) {
            String[] pArray = stepList.get(row).parameterValues;
            String pString = "";

            if (pArray != null) {
                int paramLength = pArray.length;
                // The last three parameters of these steps are not shown
                if ("/lib/services/EncryptElement".equalsIgnoreCase(stepList.get(row).procedurePath)
                        || "/lib/services/SignElement".equalsIgnoreCase(stepList.get(row).procedurePath)
                        || "/lib/services/ProcessSecurityHeader".equalsIgnoreCase(stepList.get(row).procedurePath)) {
                    // For example, a SignElement step with five values shows only the first two;
                    // with fewer than three values the count drops to zero or below and nothing is
                    // shown.
                    paramLength -= 3;
                }

                for (int pp = 0; pp < paramLength; pp++) {
                    if (pp != 0) {
                        pString += ",";
                    }

                    // Mask the fourth parameter of the username token step
                    if ((pp == 3) && ("/lib/services/AddUsernameToken".equalsIgnoreCase(stepList.get(row).procedurePath))) {
                        pString += "********";
                    } else {
                        // Values that contain a comma are wrapped in angle brackets so they stand
                        // apart from the separators; for example, ["a","b,c"] shows as "a,<b,c>",
                        // and a null value is added as the text "null".
                        if ((pArray[pp] == null) || (pArray[pp].indexOf(",") == -1)) {
                            pString += pArray[pp];
                        } else {
                            pString += "<";
                            pString += pArray[pp];
                            pString += ">";
                        }
                    }
                }
            }

            // Two empty values join into just ",", which is shown as an empty cell instead.
            if (pString.trim().equalsIgnoreCase(",")) {
                pString = "";
            }

            return pString;
        }

        if (col == TRANSPORT_COL) {
            // JTable only asks for columns that exist, so this branch runs only in SOAP mode.
            return stepList.get(row).isTransportPipeline;
        }

        return "";
    }

    @Override
    public Class getColumnClass(int c) {
        // Every column, the transport flag included, is reported as String.
        String str = "";

        return str.getClass();
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        // With no editable cells, JTable never calls setValueAt itself; only code calling it
        // directly changes values this way.
        return false;
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        // AbstractTableModel's setValueAt does nothing, so all the work is done below.
        super.setValueAt(value, row, col);

        if (col == NAME_COL) {
            stepList.get(row).procedurePath = (String) value;
        } else if (col == PARAMETER_COL) {
            String param = (String) value;
            String patternStr = ",";
            // This split is not the exact reverse of the displayed text: a bracketed value is
            // split at its commas, and String.split drops trailing empty strings, so "a,b,,"
            // becomes ["a","b"]; type and transport edits are ignored.
            stepList.get(row).parameterValues = param.split(patternStr);
        }
    }
}
