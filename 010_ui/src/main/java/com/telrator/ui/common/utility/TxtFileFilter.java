package com.telrator.ui.common.utility;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets a file chooser show folders and text files (.txt and .csv).
 */
public class TxtFileFilter extends FileFilter {

	public boolean accept(File f) {
		// Folders must pass so the user can browse into them.
		if (f.isDirectory())
			return true;
		// Lowercased so FILE.TXT and data.CSV match too.
		String name = f.getName().toLowerCase();
		return name.endsWith(".txt") || name.endsWith(".csv");
	}

	public String getDescription() {
		return "Text files (*.txt, *.csv)";
	}
}
