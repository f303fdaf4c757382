/*
 * Contract for console widgets that display one Value and can write it as a CSV cell.
 */
package com.telrator.ui.manager.value;

import com.telrator.data.Value;

import java.io.BufferedWriter;
import java.io.IOException;

public interface ValueBrowser {
	
	public void setValue(Value value);

	public void exportCsv(BufferedWriter out) throws IOException;
}
