package com.telrator.ui.modeler.datasource;

import com.telrator.ui.modeler.tree.NamespaceNode;

/**
 * Dialog that creates a composite web service (a virtual WSDL data source) in a folder.
 */
public class NewCompositeWebServiceDialog extends CompositeDsDlg
{
    public NewCompositeWebServiceDialog(final NamespaceNode parentNode, final String title)
    {
        super(parentNode, true, false, title);
    }
}
