/*
 * Checked exception that declares no members beyond those of Exception.
 */
package com.telrator.ui.common.selection;

public class SelectionChangeVetoException extends Exception {
    
}
