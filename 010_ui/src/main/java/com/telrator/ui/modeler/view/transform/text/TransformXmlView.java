package com.telrator.ui.modeler.view.transform.text;

import com.telrator.common.message.Message;
import com.telrator.common.transform.event.TransformModelChangeAdapter;
import com.telrator.common.transform.jaxb.TransformModelCoder;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.validate.TmValidationState;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.text.TextView;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Basic Java textfield to show the XML of a Transform model.
 * <p>
 * Class TransformXmlView is a read-only view of the marshalled XML model.
 */
@SuppressWarnings("nls")
public class TransformXmlView extends TextView {
	public static final String KEY = "modeler.view.transform.xml";

	private TransformModelChangeHandler modelChangeHandler = new TransformModelChangeHandler();
	private ComponentListener visibilityListener;
	private TransformModel model;
	/**
	 * Starts true so the first show marshals the model.
	 */
	private boolean modelChangedSinceLastCodeGen = true;


	/**
	 *	Create the XML view.
	 */
	public TransformXmlView() {
		super(Utility.getResourceBundle(), KEY, true, true);
		// Add this as a caret listener so we can update the status bar.
		textArea.addCaretListener( this );

		// Set the border to look like a JTextField.
		textArea.setBorder(LnFColor.textEditBorder);

		setReadOnly();
	}

	@Override
	public void edit(Object data, Object view) {
		super.edit(data, view);
		this.model = (TransformModel)data;
		// Unlike the text view, this display name is a fixed literal, not a resource lookup.
		setDisplayName("Model XML");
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
		removeListeners();
		model = null;
		super.dispose();
	}

	@Override
	public void doUpdate(@Nullable PropertyChangeEvent propertyChangeEvent) {
		if (model == null)
			return;

		TmValidationState validationState =  model.validate();
		String statusErrorMessageString = null;
		if (!validationState.isValid()) {
			// The first message of any kind is shown, which may be a non-error message even when
			// the state is invalid.
			Message message = validationState.getAllMessages().get(0);
			statusErrorMessageString = message.getFormattedMessage();
		}

		setStatusText(statusErrorMessageString);
	}

	@Override
	public void refreshGUI() {
		// Removing first keeps one visibility listener and one model registration.
		removeListeners();
		addListeners();
	}

	@Override
	public DynamicToolbar getToolBar() {
		return null;
	}

	/**
	 * Generate the XML text for the model.
	 * If the view is showing and the model has been changed since the last
	 * code generation was done, then the XML will be recreated and displayed
	 * in the text view. If marshalling fails, the error and its stack trace
	 * are displayed instead.
	 */
	protected void regenerateSource() {
		if (model == null)
			return;

		// Marshalling is deferred while hidden; the flag stays set until the view is shown.
		if(isShowing() && modelChangedSinceLastCodeGen) {
			String viewText;
			try {
				// Any Throwable, including errors, is caught so the view shows the failure instead
				// of propagating it.
				viewText = TransformModelCoder.marshall(model);
			} catch (final Throwable e) {
				final StringBuilder errorMsg = new StringBuilder();
				// A null message is appended as the text "null", followed by the full stack trace.
				errorMsg.append(e.getMessage()).append("\n");
				final StringWriter sw = new StringWriter();
				final PrintWriter pw = new PrintWriter(sw);
				e.printStackTrace(pw);
				pw.flush();
				pw.close();
				errorMsg.append(sw.toString());
				viewText = errorMsg.toString();
			}
			initializeText(viewText);
			// Cleared even when marshalling failed, so the error text stays until the next model
			// change.
			modelChangedSinceLastCodeGen = false;
		}
	}

	/**
	 * Initialize the text field with the specified text.
	 *
	 * @param text The text with which the text field will be initialized.
	 */
	private void initializeText(final String text) {
		// Empty text leaves the previous content in place.
		if( text != null && text.length() > 0 ) {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// Remove as document listener so we don't trigger any changes
					textArea.getDocument().removeDocumentListener(TransformXmlView.this);
					textArea.setText( text );
					textArea.setCaretPosition(0);
					textArea.getDocument().addDocumentListener(TransformXmlView.this);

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
		}

		// add listener to refresh view if made visible
		visibilityListener = new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				// regenerate the text if it hasn't been created yet
				regenerateSource();
			}
		};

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
		public void modelChanged(@NotNull TransformModel model, @Nullable PropertyChangeEvent event) {
			// Only marks the XML as stale; it is regenerated the next time the view is shown, not
			// while it stays visible.
			modelChangedSinceLastCodeGen = true;
		};

		@Override
        public void modelValidated(TransformModel model, TmValidationState validationState) {
			// Validation events refresh only the status text.
			doUpdate(null);
        };

	}

}
