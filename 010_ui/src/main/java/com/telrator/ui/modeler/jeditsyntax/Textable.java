package com.telrator.ui.modeler.jeditsyntax;

/**
Components that implement the <code>Textable</code> interface are exposing
their internal JEditTextArea for advanced access. 
*/
public interface Textable
{
	/**
	 * Returns the embedded <code>JEditTextArea</code> for editing.
	 */
	JEditTextArea getJEditText();
}
