/*
 * Lets the user pick a new target schema for the XQuery transformation open in the active editor
 * and installs it in that transformation's model. The action reads the model's current target path
 * and root element name and hands them to OldXQueryTargetDialog, which preselects them. If the
 * user cancels, the action aborts and the model is left untouched. Otherwise it builds a new root
 * RecordElement from the chosen definition set path and element definition, and passes it to the
 * model with replaceTargetSchema.
 */
package com.telrator.ui.modeler.editor.oldtransform.xquerytransformation;

import com.telrator.cdms.webapi.WDefinition;
import com.telrator.common.repository.Path;
import com.telrator.common.xquery.XQueryModel;
import com.telrator.data.DataType;
import com.telrator.data.RecordElement;
import com.telrator.data.internal.RecordElementImpl;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.modeler.ns.NSXQueryTransformation;
import com.telrator.ui.modeler.utility.Utility;

import org.jetbrains.annotations.NotNull;

/**
 * The OldChooseSchemaAction class.
 */
public class OldChooseSchemaAction extends CsActiveEditorAction
{
    public static final String KEY = "modeler.view.xquerymodel.action.chooseSchema";

    /**
     * Instantiates a new OldChooseSchemaAction.
     */
    public OldChooseSchemaAction()
    {
        super(Utility.getResourceBundle(), KEY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doit(final @NotNull CsActionState state)
    {
        // These casts are only reached when shouldBeEnabled found an OldXQueryTransformationEditor
        // as the subject.
        OldXQueryTransformationEditor editor = (OldXQueryTransformationEditor) getSubject();
        final OldXQueryTransformationNode node = (OldXQueryTransformationNode) editor.getNode();
        final NSXQueryTransformation nsXQuery = node.getXQueryTransformation();
        final XQueryModel model = nsXQuery.getXQueryModel();

        // Get the current schema info
        Path currentTargetPath = model.getTargetSchemaPath();
        String currentTargetElementName = model.getTargetRootElementName();

        // The dialog is modal, so show() returns only after the dialog has closed.
        OldXQueryTargetDialog dialog = new OldXQueryTargetDialog(currentTargetPath, currentTargetElementName);
        dialog.show();
        // okPressed is set only by the OK button, so closing the dialog any other way also lands
        // here.
        if ( !dialog.isOk() )
            throw new AbortActionException();

        // Get the user-selected target resource and element and complete the target schema.
        String targetPathname = dialog.getTargetPathname();
        WDefinition elementDefinition = dialog.getElementDefinition();

        // The chosen definition's DataType is updated in place to point at the selected definition
        // set, with its own qualified name as the reference type. It then supplies the name and
        // namespace of the new root element.
        RecordElement targetRootElement = new RecordElementImpl();
        targetRootElement.setCategory(0);
        DataType elementType = elementDefinition.GetDataType();
        elementType.setReferenceDefinitionSet(targetPathname);
        elementType.setReferenceType(elementDefinition.GetDataType().getQualifiedName().toString());
        targetRootElement.setDataType(elementType);
        targetRootElement.setName(elementType.getName());
        targetRootElement.setNamespace(elementType.getNamespace());
        // This replaces the whole target schema rather than editing the existing root.
        model.replaceTargetSchema(targetRootElement);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldBeEnabled()
    {
        return getSubject() instanceof OldXQueryTransformationEditor;
    }
}
