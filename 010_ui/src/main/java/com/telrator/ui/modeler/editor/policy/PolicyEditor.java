/*
 * Edits one policy node, with a text view for the policy body and a properties view for its
 * annotation. doEdit loads the policy text, adds both views and makes the text read-only for
 * Metrics and cbs_policy subtypes. doSave writes both views back into the WPolicy, rejects blank
 * or invalid text by throwing AbortActionException, and only then runs the inherited save and
 * shows the impact message. importPolicy reads a chosen file into the view and the policy, then
 * runs the same validation. notifyViewDisposed nulls a view once it is disposed, so code that uses
 * a view needs that view still open.
 */
package com.telrator.ui.modeler.editor.policy;

import com.telrator.cdms.webapi.WPolicy;
import com.telrator.client.CaSession;
import com.telrator.common.StringUtil;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.editor.SaveAsAbleEditor;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datalineage.DataLineageViewContainer;
import com.telrator.ui.modeler.view.policy.PolicyView;
import com.telrator.ui.modeler.view.properties.PropertiesView;
import com.telrator.xml.XmlErrorHandler;
import com.telrator.xml.dom.DomUtils;

import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PolicyEditor
	extends NamespaceEditor
	implements SaveAsAbleEditor, DataLineageViewContainer
{
	/**
	 * Holds the editable policy text and its status line; becomes null after its disposal.
	 */
	PolicyView         textView = new PolicyView();
	/**
	 * Holds the annotation text saved with the policy; becomes null after its disposal.
	 */
	PropertiesView propertiesView = new PropertiesView();

	/////////////////////////////////////////////
	//	Constructor
	/////////////////////////////////////////////

	public PolicyEditor() { /* nothing to do */ }

	/////////////////////////////////////////////
	//	Editor Methods
	/////////////////////////////////////////////

	@Override
	public void doEdit(final Object sourceData)
	{
		final WPolicy wPolicy = getPolicyNode().getNSPolicy().getWPolicy();
		textView.setText(wPolicy.getText());
		propertiesView.edit(getNode(), this);	// used for annotations...
		textView.edit(getNode(), this);
		this.addTopView(textView);		// used for policy text
		this.addTopView(propertiesView);// used for annotations...

		// For any other subtype the text is made editable only if the resource allows it;
		// otherwise setEditable is not called and the view keeps its current state.
		if ("Metrics".equals(wPolicy.getSubTypeName()) ||
		    "cbs_policy".equals(wPolicy.getSubTypeName()))
			textView.setEditable(false);
		else if (getNode().getResource().isEditable())
			textView.setEditable(true);

		// refresh action enablement (e.g. the save button) when the top area changes
		getTopArea().addChangeListener(new ChangeListener() {
        	@Override
        	public void stateChanged(final ChangeEvent e) {
        		// Any change in the top area refreshes every action's enablement, for example the
        		// save button.
        		ActionManager.getActionManager().updateAllActions();
        	}
		});
	}

	public void doUpdate(final PropertyChangeEvent evt)
	{
		// The node may be absent here, so unlike doEdit this checks for null before reading the
		// policy.
		final PolicyNode node = getPolicyNode();
		if (node != null)
		{
			final WPolicy wPolicy = node.getNSPolicy().getWPolicy();
			textView.setText(wPolicy.getText());
		}
	}

	@Override
	protected void doSave()
		throws Exception
	{
		// get the source text
		final WPolicy wPolicy = getPolicyNode().getNSPolicy().getWPolicy();
		// The WPolicy is updated before validation, so it holds the edited text even when the save
		// is then aborted.
		wPolicy.setText(textView.getText());
		wPolicy.setAnnotation(propertiesView.getTextArea().getText());
		// validation
		if (StringUtil.isBlank(wPolicy.getText()))
		{
			JOptionPane.showMessageDialog(this,
					Utility.getResourceString("policyEditor.emptyPolicyError"),
					Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
			// Aborting stops the save; the dialog has already told the user why.
			throw new AbortActionException();
		}
		// The inherited save runs only when validation passes.
		if (validatePolicy(wPolicy))
			super.doSave();
		else
			throw new AbortActionException();
		// Reached only after a successful save, since both failure paths throw.
		textView.setStatusText(wPolicy.getImpactMessage());
		EditorManager.getEditorManager().getEditorSet()
					.setModelerTabIcon(getPolicyNode(), getPolicyNode().getIcon());
	}

	@Override
	public void adminAPISave(final CaSession session)
	{
		// do nothing...
	}

	/**
	 * Stores the impact on the node's resource and shows the message in the text view's status
	 * line.
	 */
	public void setImpact(final int impactLevel, final String impactMessage)
	{
		final NSResource current = getNode().getResource();
		current.setImpactLevel(impactLevel);
		current.setImpactMessage(impactMessage);
		textView.setStatusText(impactMessage);
	}

	/////////////////////////////////
	//	Methods
	/////////////////////////////////

	public PolicyNode getPolicyNode()
	{
		// Assumes the editor was opened on a PolicyNode, as PolicyEditorInfo declares; any other
		// node type would fail this cast.
		return (PolicyNode)getNode();
	}

	/**
	 *	This method loads the policy definition from a file.
	 * @return true if the file loaded and the file is valid XML
	 */
	public boolean importPolicy()
	{
		final JFileChooser dialog = new JFileChooser();
		dialog.setMultiSelectionEnabled(false);
		// Imported files are always decoded as ISO-8859-1, one byte per character.
		final String charset = "iso-8859-1";
		if (UserPreference.getCurDir() != null)
			dialog.setCurrentDirectory(UserPreference.getCurDir());

		int option = dialog.showOpenDialog(UserPreference.getCsModelerFrame());
		// A cancelled or closed dialog returns false without changing anything.
		if (option != JFileChooser.APPROVE_OPTION)
			return false;
		return importPolicy(dialog.getSelectedFile(), charset);
	}

	/**
	 * Reads the policy text from the file into the editor and validates it.
	 */
	private boolean importPolicy(final File mainFile, final String charset)
	{
		String policy = null;
		Reader reader = null;
		try
		{
			reader = new InputStreamReader(new FileInputStream(mainFile),
					charset);

			StringWriter writer = new StringWriter(2048);
			final char[] buf = new char[2048];
			int count = 0;
			// read returns -1 at end of file, which ends the loop; chunks of up to 2048 chars are
			// appended in order.
			while ((count = reader.read(buf)) > 0)
				writer.write(buf, 0, count);
			reader.close();
			policy = writer.toString();

		}
		catch (final IOException ex)
		{
			// A read failure is reported and leaves the editor and policy untouched.
			Utility.handleException(ex);
			return false;
		}

		// Marked modified before validation, so invalid imported text still stays in the editor
		// for correction.
		setModified(true);
		textView.setText(policy);
		final WPolicy wPolicy = (WPolicy)getPolicyNode().getResource().getWResource();
		wPolicy.setText(policy);

		// The result of importPolicy is this check: true only if the text parses.
		return validatePolicy(wPolicy);
	}

	/**
	 * Validates the policy text as XML; cbs policies are not checked.
	 *
	 * @param wPolicy - the policy to validate
	 * @return - true if valid, false for an exception
	 */
	private boolean validatePolicy(final WPolicy wPolicy)
	{
		// cbs_policy, in any letter case, skips the XML check.
		if (wPolicy.getSubTypeName().equalsIgnoreCase("cbs_policy"))
			return true;
		else
		{
			boolean fine = true;
			final XmlErrorHandler eh = new XmlErrorHandler();
			try
			{
				// Parse problems are collected by the error handler rather than thrown.
				DomUtils.parse(wPolicy.getText(), true, false, eh);
				// Only the first collected error is rethrown, so the catch reports one error even
				// when several exist.
				if (eh.getErrors().size() > 0)
					throw (Exception)eh.getErrors().get(0);  // show the first error only
			}
			catch (final Exception ex)
			{
				// Every parse failure is reported through the shared handler and turns the result
				// false.
				Utility.handleException(ex);
				fine = false;
			}

			return fine;
		}
	}


	public PolicyView getPolicyView()
	{
		return textView;
	}

	/////////////////////////////////////////////
	//	Disposal Methods
	/////////////////////////////////////////////

	@Override
	public void dispose()
	{
		super.dispose();
	}

	@Override
	protected void notifyViewDisposed(final CsView view)
	{
		// Clears the matching field so the editor no longer refers to a disposed view.
		if (view == textView)
			textView = null;
		else if (view == propertiesView)
			propertiesView = null;
	}
}
