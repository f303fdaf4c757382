/*
 * Orders log files for display: names ending in .log first, then .out, then rotation suffixes .1
 * through .10, then everything else, each group keeping input order. The LogFile overload works on
 * clones, leaving the caller's array as it was, while the File overload clears matched slots in
 * the array it is given. Entries that are null or point to something other than a regular file are
 * left out.
 */
package com.telrator.ui.modeler.sendlogs;

import com.cs.admin.monitor.LogFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LogFileSorter {
	
	public static List<LogFile> orderFileList(LogFile files[]) {
		// Null or empty input yields null rather than an empty list.
		if (files == null || files.length < 1) {
			return null;
		}
		
		LogFile cloneArray[] = new LogFile[files.length];
        for (int i = 0; i < files.length; i++) {
            cloneArray[i] = files[i].clone();
        }
    
        List<LogFile> orderedFileList = new ArrayList<LogFile>();        
        // Each pass moves its matches to the list and nulls them in cloneArray, so a file lands
        // only in the first group it fits; for example a.log, b.log.2, c.out come out as a.log,
        // c.out, b.log.2.
        reorderList(cloneArray, ".log", orderedFileList); 
        reorderList(cloneArray, ".out", orderedFileList);        
        reorderList(cloneArray, ".1", orderedFileList);
        reorderList(cloneArray, ".2", orderedFileList);
        reorderList(cloneArray, ".3", orderedFileList);
        reorderList(cloneArray, ".4", orderedFileList);
        reorderList(cloneArray, ".5", orderedFileList);
        reorderList(cloneArray, ".6", orderedFileList);
        reorderList(cloneArray, ".7", orderedFileList);
        reorderList(cloneArray, ".8", orderedFileList);
        reorderList(cloneArray, ".9", orderedFileList);
        reorderList(cloneArray, ".10", orderedFileList);
        // ALL appends whatever is left without clearing it, so it has to be the last pass.
        reorderList(cloneArray, "ALL", orderedFileList);
                
    	return orderedFileList;
    }
	
	/**
	 * Unlike the LogFile version, this works on the caller's array directly and leaves matched
	 * slots null.
	 */
	public static List<File> orderFileList(File sFiles[]) {
		// Orders .log files first, then .out files, then numbered rotations, then the rest.
        List<File> orderedFileList = new ArrayList<File>();
        reorderList(sFiles, ".log", orderedFileList); 
        reorderList(sFiles, ".out", orderedFileList);        
        reorderList(sFiles, ".1", orderedFileList);
        reorderList(sFiles, ".2", orderedFileList);
        reorderList(sFiles, ".3", orderedFileList);
        reorderList(sFiles, ".4", orderedFileList);
        reorderList(sFiles, ".5", orderedFileList);
        reorderList(sFiles, ".6", orderedFileList);
        reorderList(sFiles, ".7", orderedFileList);
        reorderList(sFiles, ".8", orderedFileList);
        reorderList(sFiles, ".9", orderedFileList);
        reorderList(sFiles, ".10", orderedFileList);
        reorderList(sFiles, "ALL", orderedFileList);
        
    	return orderedFileList;
    }
        
    /**
     * Helper method to reorder the alpha list of log files.
     *
     * @param savFiles  The file array.
     * @param nameSymbol  End of file name symbol.
     */
    static void reorderList(LogFile savFiles[], String nameSymbol, List<LogFile> orderedFileList) {
    	 for (int i = 0; i < savFiles.length; i++) {
             LogFile f = savFiles[i];

             if (f == null)
            	 continue;
             
             // A LogFile without a File passes through; one whose File is missing or a directory
             // is skipped.
             if (f.getFile() != null) {
            	 File innerFile = f.getFile();
            	 if (!innerFile.isFile())
            		 continue;
             }
             
             if (nameSymbol.equals("ALL")) {
                 orderedFileList.add(savFiles[i]);
             } else if (f.getName().endsWith(nameSymbol)) {
            	 orderedFileList.add(savFiles[i]);
            	 // Clearing the slot stops later passes, ALL included, from adding the file again.
            	 savFiles[i] = null;
             }
    	 }
    }


    /**
     * Helper method to reorder the alpha list of log files.
     *
     * @param savFiles  The file array.
     * @param nameSymbol  End of file name symbol.
     */
    static void reorderList(File savFiles[], String nameSymbol, List<File> orderedFileList) {
    	 for (int i = 0; i < savFiles.length; i++) {
             File f = savFiles[i];

             if (f == null || !f.isFile())
            	 continue;
             
             if (nameSymbol.equals("ALL")) {
                 orderedFileList.add(savFiles[i]);
             } else if (f.getName().endsWith(nameSymbol)) {
            	 orderedFileList.add(savFiles[i]);
            	 savFiles[i] = null;
             }
    	 }
    }


}
