/*
 * Editor for WSDL definition sets that keeps all the shared XML definition-set editing and
 * supplies only a WSDL source view.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;
import com.telrator.ui.modeler.view.defset.xml.wsdl.WsdlDefinitionSetSourceView;

public class WsdlDefinitionSetEditor extends XmlDefinitionSetEditor<DefinitionSetSourceView> {

    @Override
    protected DefinitionSetSourceView createSourceView(){
        return new WsdlDefinitionSetSourceView();
    }

}
