/*
 * Editor for XML Schema definition sets that reuses the shared XML definition-set editor and
 * supplies only an XML Schema source view.
 */
package com.telrator.ui.modeler.editor.defseteditor;

import com.telrator.ui.modeler.view.defset.xml.xmlschema.XmlSchemaDefinitionSetSourceView;

public class XsDefinitionSetEditor extends XmlDefinitionSetEditor<XmlSchemaDefinitionSetSourceView> {

    @Override
    protected XmlSchemaDefinitionSetSourceView createSourceView(){
        return new XmlSchemaDefinitionSetSourceView();
    }

}
