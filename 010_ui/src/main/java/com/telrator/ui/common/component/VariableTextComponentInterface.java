package com.telrator.ui.common.component;

import javax.swing.event.DocumentListener;

/**
 * Common interface for the text components created by VariableEntriesPanel
 */
public interface VariableTextComponentInterface {
	void setEnabled(boolean value);
    void	setEditable(boolean value);
    String	getText();
    void	setText(String value);
    void	addDocumentListener(DocumentListener dl);
}
