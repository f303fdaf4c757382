/*
 * Builds a file URL for a help page once, from the help directory, an optional topic folder and an
 * entry file. The action shows that URL in the HTML displayer each time it runs and is always
 * enabled.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

public class BaseHelpAction extends CsAction {


    // ----- INSTANCE VARIABLES

    protected String helpUrl;


    // ----- CONSTRUCTOR

    public BaseHelpAction(String menuPropertyKey, String entryFile) {
        // A null topic puts the entry file directly under the help directory.
        this( menuPropertyKey, entryFile,null);
    }

    public BaseHelpAction(String menuPropertyKey, String entryFile, String topicSegment) {
        super(Utility.getResourceBundle(), menuPropertyKey, GLOBAL_CONTEXT);

        String helpPath = Utility.getHelpPath();
        // Backslashes become forward slashes before the path is built, e.g. "C:\help" turns into
        // "C:/help".
        Path path = new Path(helpPath.replace('\\', '/'));

        if (topicSegment!= null)
            path.append(topicSegment);
        
        path.append(entryFile);
        path.setAbsolute(false);
        helpUrl = "file:///" + path.toUrlString();
    }

    @Override
    public void doit(final @NotNull CsActionState state) {
        HtmlDisplayer.display( helpUrl );
    }

    @Override
    protected boolean shouldBeEnabled() {
        return true;
    }
}
