/*
 * Creates SQL worksheet resources from the namespace tree without asking the user for a name. The
 * inherited new-resource flow gets its dialog from getNewResourceDialog. The dialog returned here
 * never shows itself, always reports OK and supplies a generated name. getNewResources then passes
 * that name to the parent container, which creates the single child resource.
 */
package com.telrator.ui.modeler.editor.sqlworksheet;

import com.telrator.ui.common.component.SingleEntryDialog;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlWorksheet;
import com.telrator.ui.modeler.ns.support.NSNewResourceAction;
import com.telrator.ui.modeler.ns.support.NSNewResourceDialog;
import com.telrator.ui.modeler.tree.DbTree;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class NewSqlWorksheetAction extends NSNewResourceAction {
    public static final String KEY  = "modeler.action.newSqlWorksheet";

    private SingleEntryDialog   resourceDialog;

    public NewSqlWorksheetAction(DbTree tree) {
        super(Utility.getResourceBundle(), KEY, tree);
    }

    @Override
    public Class getChildInsertionType() {
        return NSSqlWorksheet.class;
    }

    @Override
    public Class[] getCreatableTypes() {
        return new Class[] {NSSqlWorksheet.class};
    }

    @Override
    protected NSNewResourceDialog getNewResourceDialog(NamespaceNode parentNode) {
        // A fresh dialog is built on every call, and parentNode is not used.
        return new SqlWorksheetAutomaticDialog();
    }

    @Override
    protected String getDialogQueryString() {
        return "";
    }

    @Override
    protected NSResource[] getNewResources(NSContainer parentResource, String name) {
        return new NSResource[] {parentResource.createChildTable(name)};
    }

    @Override
    public void dispose() {
        resourceDialog = null;
        super.dispose();
    }

    /**
     * Modal dialog with no owner that meets the NSNewResourceDialog contract without any user
     * input; it returns null for both the path to remember and the resource type.
     */
    class SqlWorksheetAutomaticDialog extends JDialog implements NSNewResourceDialog {

        public SqlWorksheetAutomaticDialog() {
            super((JFrame)null, "", true);
        }

        @Override
        public String getNewResourceName() {
            // The name is the localized base string followed by the next counter value, so a base
            // of X gives X1 and then X2; the counter is static, so all instances share it.
            return Utility.getResourceString("sqlWorksheet.name") + sheetCt++;
        }
        @Override
        public String getSelectedPathToRemember() {
            return null;
        }
        @Override
        public String getNewResourceType() {
            return null;
        }
        @Override
        public boolean isOk() {
            return true;
        }

        @Override
        public void show() {
            // the dialog is never displayed; the name is generated automatically
        }
    }

    /**
     * Starts at 1, grows by one for each generated name and is never reset while the class stays
     * loaded.
     */
    private static int  sheetCt = 1;
}
