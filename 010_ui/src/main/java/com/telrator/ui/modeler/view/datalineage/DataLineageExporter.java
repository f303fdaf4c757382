/*
 * Lets the user save the data lineage of the graph's model resource as a CSV file. The constructor
 * looks up the resource through the current NSSession. performExport runs a save dialog, picks the
 * target path, asks before overwriting and then calls writeDatasetToCSVFile. That method writes a
 * six-column header and then one row per relationship reported by four model traversals, all
 * through one writer that it closes at the end. Resource-to-resource rows leave both column-name
 * cells empty, while view rows fill them from the relationship.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.CaConvertUtil;
import com.telrator.common.CSVFileUtil;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

public class DataLineageExporter {

	private static final Logger logger =
			Logger.getLogger(DataLineageExporter.class);

	/**
	 * Looked up once in the constructor from the model resource's path and type; it stays null if
	 * that lookup throws, because the exception is only handled.
	 */
	NSResource nsResource;
	DataLineageGraph graph;
	DataLineageModel model;

	/**
	 * The model captured here is the one every later export reads.
	 */
	public DataLineageExporter(DataLineageGraph graph) {
		this.graph = graph;
		model = graph.getModel();
		SimpleResource resource = model.getResource();
		NSSession session = NSSession.getCurrentSession();
		try {
			nsResource = session.getResource(resource.getFullPath(),
					resource.getType());
		} catch (WebapiException e) {
			Utility.handleException(e);
		} catch (RemoteException e) {
			Utility.handleException(e);
		}
	}

    /**
     * Every dialog here is modal, so the whole export runs in this call. Failures after the save
     * dialog go to Utility.handleException instead of being thrown.
     */
    public void performExport() {
        JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(true);

        TxtFileFilter filter = new TxtFileFilter();
        chooser.setFileFilter(filter);                    // filter out all other files except *.csv

        chooser.setSelectedFile(new File(model.getResource().getName())); // default name

        // start in the directory remembered in the user preferences
        File curDir = UserPreference.getCurDir();
        // The directory is only applied when one was remembered. If applying it throws, the export
        // stops before any dialog appears.
        if (curDir != null) {
            try {
                chooser.setCurrentDirectory(UserPreference.getCurDir());
            } catch (Exception e) {
                Utility.handleException(e);
                return;
            }
        }

        int returnVal = chooser.showSaveDialog(UserPreference.getCsModelerFrame());
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // keep track of current directory
            curDir = chooser.getCurrentDirectory();
            // The output path below is built from this same stored directory, not from the
            // selected file's own parent.
            UserPreference.setCurDir(curDir);

            if (chooser.getSelectedFile() == null)
                return;

            String fileName = chooser.getSelectedFile().getName();

            // The extension is added only if ".csv" appears nowhere in the name, so "lineage"
            // becomes "lineage.csv" while "lineage.csv.bak" is kept as typed.
            if (!fileName.contains(".csv"))
                fileName = fileName + ".csv";

            // The target is the stored directory plus the name; for example, directory /home/u and
            // name "lineage" give /home/u/lineage.csv.
            try {
                // get absolute path
                File resultFile = new File(UserPreference.getCurDir().getCanonicalPath() + "/" + fileName);
                // if file already exists, prompt the user about overwriting.
                if (resultFile.exists()) {
                    String mess = Utility.getResourceString("resultPanel.theFile")
                            + " " + resultFile.getCanonicalFile()
                            + " " + Utility.getResourceString("resultPanel.replaceFileQuestion")
                            ;

                    // Only Yes overwrites; No or closing the confirm dialog aborts.
                    if ( JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("resultPanel.confirmation"),
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION )
                        return;
                }

                // The success message below is reached only if this call returns without throwing.
                writeDatasetToCSVFile(resultFile);

                String mess = Utility.getResourceString("progressTask.resultSavedTo") + " " + resultFile.getCanonicalFile();

                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess,
                        "Information", JOptionPane.INFORMATION_MESSAGE);

            } catch (Throwable e) {
                Utility.handleException(e);
            }

        }
    }

	/**
	 * Writes UTF-8 text with CRLF line ends, and each cell goes through CSVFileUtil.emitCSVValue
	 * with the same normalisation argument. Rows come in a fixed order: resource references,
	 * resource dependencies, view references, then view dependencies.
	 */
	public void writeDatasetToCSVFile(File file) throws Throwable{
		// write out the table contents to a file.
		final BufferedWriter out = new BufferedWriter(
				new OutputStreamWriter(new FileOutputStream(
						file.getAbsolutePath()),
						"UTF8"));
		try{
			//Create headers
			CSVFileUtil.emitCSVValue(out, "SourcePath", Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, "SourceType", Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, "SourceColumnName", Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, "ReferencedByPath", Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, "ReferencedByType", Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, "ReferencedByColumnName", Utility.getDatashipNormaliztionValue());
			out.write("\r\n");
			//Write Data
			model.traverseResourceReferences(new DataLineageModel.ResourceTraversal() {
				@Override
				public void visit(final SimpleResource from,
						final SimpleResource to, int depth){
					writeCSVRow(out, from, to);

				}
			});
			model.traverseResourceDependencies(new DataLineageModel.ResourceTraversal() {
				@Override
				public void visit(SimpleResource from,
						SimpleResource to, int depth){
					writeCSVRow(out, from, to);

				}
			});
			model.traverseViewReferences(new DataLineageModel.ViewTraversal() {

				@Override
				public void visit(DataLineageRelationship relationship, int depth) {
					writeCSVRow(out, relationship);
					
				}
				
			});
			model.traverseViewDependencies(new DataLineageModel.ViewTraversal(){

				@Override
				public void visit(DataLineageRelationship relationship, int depth) {
					writeCSVRow(out, relationship);	
				}
				
			});
		}catch(IllegalStateException iex){
			// swallowed; the writer is closed below
		}
		finally{
			// Closing flushes the buffered rows. A failure here is logged and handled, not
			// rethrown to the caller.
			try{
				out.close();
			}catch(final Throwable t){
				logger.info("Error occur in saving data lineage graph content.");
				Utility.handleException(t);
			}
		}
	}

	/**
	 * Writes one resource-level row with each end's path and converted type, plus empty
	 * column-name cells so the row matches the six header cells. An IOException is handled per
	 * row, so the traversal continues with the next one.
	 */
	private void writeCSVRow(BufferedWriter out, SimpleResource from, SimpleResource to) {
		try{
			CSVFileUtil.emitCSVValue(out, from.getFullPath(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, CaConvertUtil.convertToResourceType(from.getType()).toString(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, "", Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, to.getFullPath(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, CaConvertUtil.convertToResourceType(to.getType()).toString(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, "", Utility.getDatashipNormaliztionValue());
			out.write("\r\n");
		}catch(IOException ex){
			Utility.handleException(ex);
		}
	}
	
	/**
	 * Uses the same six-cell layout, with the ends taken from the relationship's from and to views
	 * and the column cells holding its from and to columns.
	 */
	private void writeCSVRow(BufferedWriter out, DataLineageRelationship relationship) {
		try{
			CSVFileUtil.emitCSVValue(out, relationship.getFromView().getFullPath(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, CaConvertUtil.convertToResourceType(relationship.getFromView().getType()).toString(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, relationship.getFromColumn(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, relationship.getToView().getFullPath(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, CaConvertUtil.convertToResourceType(relationship.getToView().getType()).toString(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, relationship.getToColumn(), Utility.getDatashipNormaliztionValue());
			out.write("\r\n");
		}catch(IOException ex){
			Utility.handleException(ex);
		}
	}

    class TxtFileFilter extends FileFilter {
        @Override
        public boolean accept(File f) {
            // Directories must pass so the user can navigate. The extension check ignores case, so
            // "A.CSV" is listed.
            return f.getName().toLowerCase().endsWith(".csv") || f.isDirectory();
        }

        @Override
        public String getDescription() {
            return Utility.getResourceString("resultPanel.csvFileDescription");
        }
    }


}
