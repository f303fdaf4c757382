/*
 * Forwards an editing command to the text view that is selected in the active editor's top area,
 * and reports whether that command may run. doit and shouldBeEnabled test the same editor and view
 * pairs in the same order, so the action is enabled for the pairs that doit acts on. doit hands
 * the matched view, typed as an EditorOperator, to the subclass's operate method. Every condition
 * re-reads the active editor from the EditorManager, so both methods follow whichever editor is
 * active when they are called.
 */
package com.telrator.ui.modeler.jeditsyntax.actions;

import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.CsCommonEditor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.datasource.PhysicalDataSourceEditor;
import com.telrator.ui.modeler.editor.defseteditor.XmlDefinitionSetEditor;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationEditor;
import com.telrator.ui.modeler.editor.oldtransform.xslttransformation.OldXsltTransformationEditor;
import com.telrator.ui.modeler.editor.packagedqueryeditor.PackagedQueryEditor;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.view.datasourceedit.DataSourceDefinitionView;
import com.telrator.ui.modeler.view.defset.DefinitionSetSourceView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.ui.modeler.view.scripttext.ScriptTextView;
import com.telrator.ui.modeler.view.sqltext.SqlTextView;
import com.telrator.ui.modeler.view.text.TextView;

import java.util.ResourceBundle;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractEditorAction extends CsActiveEditorAction {

    /**
     * Passes the resource bundle and key unchanged to CsActiveEditorAction; this class adds no
     * state of its own.
     */
    public AbstractEditorAction(ResourceBundle rb, String key) {
        super(rb, key);
    }

    /**
     * Calls operate when the selected component of the active editor's top area is one of the view
     * types paired with that editor type; if no pair matches, nothing happens.
     */
    @Override
    public void doit(@NotNull CsActionState state) {
        // This CsCommonEditor test stands apart from the else-if chain below, so after it the
        // chain is still evaluated against the same active editor.
        if (EditorManager.getEditorManager().getActiveEditor() instanceof CsCommonEditor) {
            CsCommonEditor se = (CsCommonEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof PropertiesView) {
                PropertiesView sv = (PropertiesView)se.getTopArea().getSelectedComponent();
                operate(sv);
            }
        }
        // The chain is checked in order and only the first editor type that matches is examined;
        // for example, a SqlTableEditor whose selected tab is not a SqlTextView does nothing, and
        // the later branches are not tried.
        if (EditorManager.getEditorManager().getActiveEditor() instanceof SqlTableEditor) {
            SqlTableEditor se = (SqlTableEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof SqlTextView) {
                SqlTextView sv = (SqlTextView)se.getTopArea().getSelectedComponent();
                // operate takes an EditorOperator, so every view type handed over in these
                // branches, SqlTextView and the rest, implements that interface.
                operate(sv);
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof ScriptEditor) {
            ScriptEditor se = (ScriptEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof ScriptTextView) {
                ScriptTextView sv = (ScriptTextView)se.getTopArea().getSelectedComponent();
                operate(sv);
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof PhysicalDataSourceEditor) {
            PhysicalDataSourceEditor se = (PhysicalDataSourceEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof DataSourceDefinitionView) {
                DataSourceDefinitionView sv = (DataSourceDefinitionView)se.getTopArea().getSelectedComponent();
                operate(sv);
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof OldXsltTransformationEditor) {
            OldXsltTransformationEditor se = (OldXsltTransformationEditor) EditorManager.getEditorManager().getActiveEditor();
            // Three editor types, the two old transformation editors and the packaged query
            // editor, share the generic TextView as the view they act on.
            if (se.getTopArea().getSelectedComponent() instanceof TextView) {
                TextView sv = (TextView)se.getTopArea().getSelectedComponent();
                operate(sv);
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof OldXQueryTransformationEditor) {
            OldXQueryTransformationEditor se = (OldXQueryTransformationEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof TextView) {
                TextView sv = (TextView)se.getTopArea().getSelectedComponent();
                operate(sv);
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof PackagedQueryEditor) {
            PackagedQueryEditor se = (PackagedQueryEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof TextView) {
                TextView sv = (TextView)se.getTopArea().getSelectedComponent();
                operate(sv);
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof XmlDefinitionSetEditor) {
            XmlDefinitionSetEditor se = (XmlDefinitionSetEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof DefinitionSetSourceView) {
                DefinitionSetSourceView sv = (DefinitionSetSourceView)se.getTopArea().getSelectedComponent();
                operate(sv);
            }
        }
    }

    /**
     * Mirrors doit branch for branch: it returns true as soon as an editor and its paired view are
     * found, and false when none match, which keeps the action disabled for other editors and
     * other tabs.
     */
    @Override
    protected boolean shouldBeEnabled() {
        if (EditorManager.getEditorManager().getActiveEditor() instanceof CsCommonEditor) {
            CsCommonEditor se = (CsCommonEditor) EditorManager.getEditorManager().getActiveEditor();
            // Here a null top area makes this check fail, and evaluation moves on to the chain
            // below.
            if ((se.getTopArea() != null) && (se.getTopArea().getSelectedComponent() instanceof PropertiesView)) {
                return true;
            }
        }
        if (EditorManager.getEditorManager().getActiveEditor() instanceof SqlTableEditor) {
            SqlTableEditor se = (SqlTableEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof SqlTextView) {
                return true;
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof ScriptEditor) {
            ScriptEditor se = (ScriptEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof ScriptTextView) {
                return true;
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof PhysicalDataSourceEditor) {
            PhysicalDataSourceEditor se = (PhysicalDataSourceEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof DataSourceDefinitionView) {
                return true;
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof OldXsltTransformationEditor) {
            OldXsltTransformationEditor se = (OldXsltTransformationEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof TextView) {
                return true;
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof OldXQueryTransformationEditor) {
            OldXQueryTransformationEditor se = (OldXQueryTransformationEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof TextView) {
                return true;
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof PackagedQueryEditor) {
            PackagedQueryEditor se = (PackagedQueryEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof TextView) {
                return true;
            }
        } else if (EditorManager.getEditorManager().getActiveEditor() instanceof XmlDefinitionSetEditor) {
            XmlDefinitionSetEditor se = (XmlDefinitionSetEditor) EditorManager.getEditorManager().getActiveEditor();
            if (se.getTopArea().getSelectedComponent() instanceof DefinitionSetSourceView) {
                return true;
            }
        }
        // Reached when there is no active editor, or when its selected tab is not a view paired
        // with its type.
        return false;
    }

    /**
     * Process the action on the given view.
     * @param view the view to operate on
     */
	protected abstract void operate(EditorOperator view);
}
