package com.telrator.ui.modeler.view.transform.text;

import com.telrator.common.message.Message;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.transform.TransformEditor;
import com.telrator.ui.modeler.jeditsyntax.XQueryTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.xquery.JXQueryEditTextArea;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextView;
import com.telrator.ui.modeler.view.transform.action.ShowMessagesAction;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Basic Java textfield that displays a text representation of a Transform model.
 * <p>
 * Class TransformTextView is a read-only user interface that displays
 * the source code generated for a Transform model in its target language.
 */
@SuppressWarnings("nls")
public class TransformTextView extends TextView {
	public static final String KEY = "modeler.view.transform.text";

	private TransformModelChangeHandler modelChangeHandler = new TransformModelChangeHandler();
	private ComponentListener visibilityListener;
	private TransformModel model;
	private TransformEditor editor;
	/**
	 * Starts true so the first time the view is shown it generates text even if the model never
	 * fired a change.
	 */
	private boolean modelChangedSinceLastCodeGen = true;

	protected JComboBox languageBox = new JComboBox();


	/**
	 *	Create the text view for the specified editor.
	 */
	public TransformTextView( final TransformEditor editor ) {
		super(Utility.getResourceBundle(), KEY, true, true);
		this.editor = editor;
		initialize();
	}

	public void initialize() {
		// Create the text area in which the text representation of the model is displayed.
		textArea = new JXQueryEditTextArea( this );

		XQueryTokenMarker markerArg = new XQueryTokenMarker();
		markerArg.setSupportLabels(true);
		markerArg.setSupportMultiComment(true);
		((JXQueryEditTextArea)textArea).setTokenMarker(markerArg);

		// Add this as a caret listener so we can update the status bar.
		textArea.addCaretListener( this );

		// Set the border to look like a JTextField.
		textArea.setBorder(LnFColor.textEditBorder);

		// Create the 'show error dialog' action, which we also use for the toolbar.
		new ShowMessagesAction( editor, actionContext );

		setReadOnly();
	}

	@Override
	public void edit(final Object data, final Object parent) {
		super.edit(data, parent);
		this.model = (TransformModel)data;
		// The display name is looked up per target language, so each language value needs a
		// matching resource key or the lookup fails.
		String displayName = Utility.getResourceBundle().getString("modeler.view.transform.text.language." + model.getTargetLanguage());
		setDisplayName(displayName);
		// Listeners are attached only after the model is set, so the model listener registers on
		// this model.
		addListeners();
	}

	/**
	 * The dispose() method is called when this view is no longer needed/used.
	 * This always occurs when the view is closed. It is a place for cleanup work.
	 * <p>
	 * REMINDER: Always call this base class method at <b>end of method</b>!
	 */
	@Override
	public void dispose() {
		// Listeners are removed before the model is cleared, since removal needs the model
		// reference to unregister the handler.
		removeListeners();
		model = null;
		super.dispose();
	}

	@Override
	public void doUpdate(@Nullable final PropertyChangeEvent propertyChangeEvent) {
		if (model == null)
			return;

		final TmValidationState validationState =  model.validate();
		String statusErrorMessageString = null;
		if (!validationState.isValid()) {
			final List<Message> msgs = validationState.getAllErrors();
			// Only the first error is shown in the status bar; an invalid state is assumed to
			// carry at least one error.
			final Message message = msgs.get(0);
			statusErrorMessageString = message.getFormattedMessage();
		}

		setStatusText(statusErrorMessageString);
	}

	@Override
	public void refreshGUI() {
		// Removing before adding keeps a single visibility listener and a single model
		// registration after each refresh.
		removeListeners();
		addListeners();
	}

	@Override
	public DynamicToolbar getToolBar() {
		return MenuManager.getMenuManager().getToolbar("modeler.toolbar.transform.text", highlightManager);
	}

	/**
	 * Generate the source text for the model.
	 * If the view is showing and the model has been changed since the last
	 * code generation was done, then the source text will be recreated and
	 * displayed in the text view.
	 */
	protected void regenerateSource() {
		if (model == null)
			return;

		// Generation is skipped while hidden; the change flag stays set so the componentShown
		// listener regenerates later.
		if (isShowing() && modelChangedSinceLastCodeGen) {
			try {
				String viewText = model.getSourceCode();
				if (viewText == null)
					viewText = "";
				initializeText(viewText);
			} catch (final Exception ex) {
				// On failure the exception is reported, but empty text is ignored by
				// initializeText, so the previous text stays on screen.
				initializeText("");
				Utility.handleException(ex);
			}
			// The flag is cleared even after a failure, so a failed generation is not retried
			// until the model changes again.
			modelChangedSinceLastCodeGen = false;
		}
	}

	/**
	 * Initialize the text field with the specified text.
	 *
	 * @param text The text with which the text field will be initialized.
	 */
	private void initializeText(final String text) {
		// Null or empty text leaves the current content unchanged rather than clearing it.
		if( text != null && text.length() > 0 ) {
			// The text area is updated on the event thread, since regeneration can be triggered
			// from model listeners.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// Remove as document listener so we don't trigger any changes
					textArea.getDocument().removeDocumentListener(TransformTextView.this);
					textArea.setText( text );
					textArea.setCaretPosition(0);
					textArea.getDocument().addDocumentListener(TransformTextView.this);

					// Tell the view to resize & repaint.
					textArea.revalidate();
					textArea.repaint();
				}
			});
		}
	}

	/**
	 * Add the necessary listeners for the view to monitor.
	 */
	public void addListeners() {
		// add listener to refresh view when model changes are made in other views
		if (model != null) {
			model.addTransformModelChangeListener(modelChangeHandler);
			// set the current value to what is in the model.
			languageBox.setSelectedItem(model.getTargetLanguage());
		}

		// add listener to refresh view if made visible
		visibilityListener = new ComponentAdapter() {
			@Override
			public void componentShown(final ComponentEvent e) {
				// regenerate the text if it hasn't been created yet
				regenerateSource();
			}
		};

		// Each call creates a new listener object; removeListeners only removes the most recent
		// one.
		this.addComponentListener(visibilityListener);
	}

	/**
	 * Remove the listeners currently monitoring changes to the resources.
	 */
	public void removeListeners() {
		// remove listener for model changes made in other views
		if (model != null) {
			model.removeTransformModelChangeListener(modelChangeHandler);
		}

		// remove visibility listener
		this.removeComponentListener(visibilityListener);
	};

	/**
	 * Listener for the transform model to monitor changes to the model.
	 */
	private class TransformModelChangeHandler extends TransformModelChangeAdapter {
		@Override
		public void modelChanged(@NotNull final TransformModel model, @Nullable final PropertyChangeEvent event) {
			// Marks the text stale first so regenerateSource rebuilds it; when hidden, the flag is
			// kept for the next show.
			modelChangedSinceLastCodeGen = true;

			/*
			 * If text view is showing, then redraw the source
			 */
			regenerateSource();
		};

		@Override
		public void modelValidated(final TransformModel model, final TmValidationState validationState) {
			// Validation events only refresh the status text, not the generated source.
			doUpdate(null);
		};
	}

}
