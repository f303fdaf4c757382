/*
 * Shows the query node's source for its target language in a read-only SQL-highlighting text area,
 * with a toolbar above it and a status field and line:column indicator below. initializeGUI builds
 * the layout and sets the text once; doUpdate does nothing, so the text is not refreshed
 * afterwards. saveToFile asks for a file name, confirms before overwriting an existing file, and
 * then calls writeSourceToFile, which writes the text area's contents as UTF-8.
 */
package com.telrator.ui.modeler.view.transform.graph.queryeditor;

import com.telrator.common.logging.Logger;
import com.telrator.common.transform.model.node.TmQueryNode;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.jeditsyntax.CompositeSqlTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.sql.JSQLEditTextArea;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.action.AddQueryNodeSourceAction;
import com.telrator.ui.modeler.view.transform.action.SaveQueryNodeToFileAction;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * This class is a panel to display the SQL query source.
 */
public class QueryNodeSourceView extends CsView {

    private static final Logger  logger = Logger.getLogger( QueryNodeSourceView.class );

    protected QueryNodeEditor    editor;

    protected TmQueryNode        queryNode;

    private JSQLEditTextArea     sqlTextArea = new JSQLEditTextArea( this );

    private JTextField           statusField = new JTextField( "" );

    private JTextField           lineColumnField = new JTextField( "" );

    public QueryNodeSourceView( String title, QueryNodeEditor editor, TmQueryNode queryNode ) {
        super( Utility.getResourceBundle(), title );

        CompositeSqlTokenMarker marker = new CompositeSqlTokenMarker();
        marker.setSupportMultiComment( true );
        sqlTextArea.setTokenMarker( marker );
        sqlTextArea.setBorder( LnFColor.textEditBorder );
        // The view only displays the generated source; it cannot be edited here.
        sqlTextArea.setEditable( false );

        this.editor = editor;
        this.queryNode = queryNode;
    }

    @Override
    public void initializeGUI() {
        setLayout( new GridBagLayout() );

        // Create the actions
        initializeActions();
        
        // Add the toolbar
        add( createToolbar(), 
                Utility.gbc( "x=0,y=0,fill=h,wx=1,wy=0,anchor=n" ) );

        // Create the panel for the source
        JPanel mainPanel = new JPanel(); 
        mainPanel.add( new JLabel( "Source Panel" ) );
        
        // Source is fetched for the node's own target language.
        sqlTextArea.setText( queryNode.getSourceCode( queryNode.getTargetLanguage() ) );

        sqlTextArea.invalidate();
        sqlTextArea.addCaretListener( new CaretListener( ) {

            public void caretUpdate( CaretEvent e ) {
                int line = 0;
                int column = 0;
                // Converts the caret offset to a zero-based line and column, shown one-based. For
                // example, offset 12 on the third line (index 2) starting at offset 10 gives
                // column 2 and displays "3:3".
                line = sqlTextArea.getLineOfOffset( e.getDot( ) );
                column = e.getDot( ) - sqlTextArea.getLineStartOffset( line );

                // setup the line:column field
                lineColumnField.setText( line + 1 + ":" + ( column + 1 ) );
            }
        });
        // Places the caret at the start of the loaded text.
        sqlTextArea.setCaretPosition( 0 );
        add( sqlTextArea, 
                Utility.gbc( "x=0,y=1,w=2,fill=both=wx=1,wy=1,anchor=w" ) );

        Dimension size = lineColumnField.getMinimumSize( );
        FontMetrics fm = lineColumnField.getFontMetrics( lineColumnField.getFont( ) );
        // Width fits "00000:0000" plus the insets, so line numbers up to five digits and columns
        // up to four digits show without resizing; the preferred size is set to the same value.
        size.width = fm.stringWidth( "00000:0000" ) + lineColumnField.getInsets( ).left + lineColumnField.getInsets( ).right;
        size.height = fm.getHeight( ) + lineColumnField.getInsets( ).top + lineColumnField.getInsets( ).bottom;
        lineColumnField.setMinimumSize( size );
        lineColumnField.setPreferredSize( size );
        lineColumnField.setHorizontalAlignment( SwingConstants.CENTER );
        lineColumnField.setEditable( false );
        lineColumnField.setBackground( LnFColor.readOnlyTextFieldBackgroundColor );
        
        statusField.setEditable( false );
        statusField.setBackground( LnFColor.readOnlyTextFieldBackgroundColor );
        
        add( statusField, 
                Utility.gbc( "x=0,y=2,fill=h,wx=1,anchor=w" ) );
        add( lineColumnField, 
                Utility.gbc( "x=1,y=2,anchor=e" ) );

    }

    public void doUpdate( PropertyChangeEvent event ) {
    }

    public void edit( Object data, Object view ) {
    }

    protected void initializeActions() {
        // Both actions are created for their effect on this view and actionContext; no references
        // are kept.
        new SaveQueryNodeToFileAction( this );    // save source to file
        new AddQueryNodeSourceAction( queryNode, actionContext );
    }

    protected JPanel createToolbar() {
        JToolBar toolbar = MenuManager.getMenuManager().getToolbar( "modeler.view.querynode.source.toolbar", actionContext );
        JPanel toolbarPanel = new JPanel( new BorderLayout() );
        toolbarPanel.add( toolbar, BorderLayout.WEST );
        return toolbarPanel;
    }

    /**
     * Save this data to a file
     */
    public void saveToFile() {
        final JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled( true );
        File curDir = UserPreference.getCurDir();
        if (UserPreference.getCurDir() != null) {
            // If the stored directory cannot be applied, the error is reported and no chooser is
            // shown.
            try {
                chooser.setCurrentDirectory( UserPreference.getCurDir() );
            } catch(Exception e) {
                Utility.handleException( e );
                return;
            }
        }

        int returnVal = chooser.showSaveDialog( UserPreference.getCsModelerFrame() );
        if ( returnVal == JFileChooser.APPROVE_OPTION ) {
            // The chooser's directory is stored as the current directory as soon as the user
            // approves, even if the overwrite prompt is later refused.
            curDir = chooser.getCurrentDirectory();
            UserPreference.setCurDir( curDir );
            if ( chooser.getSelectedFile() == null )
                return;

            String fileName = chooser.getSelectedFile().getName();
            if ( !fileName.contains( ".csv" ) ) {

            }

            try {
                // Create the result file
                File resultFile = new File( UserPreference.getCurDir().getCanonicalPath() + "/" + fileName );
                if ( resultFile.exists() ) {
                    String mess = Utility.getResourceString( "resultPanel.theFile" ) + " " 
                                    + resultFile.getCanonicalFile() + " " 
                                    + Utility.getResourceString( "resultPanel.replaceFileQuestion" );
                    // Only Yes overwrites; No or closing the confirmation box cancels.
                    if ( JOptionPane.showConfirmDialog( UserPreference.getCsModelerFrame(), mess,
                            Utility.getResourceString( "resultPanel.confirmation" ),
                            JOptionPane.YES_NO_OPTION ) != JOptionPane.YES_OPTION ) {
                        return;
                    }
                }

                // Write the result file
                writeSourceToFile( resultFile );

                // Open a message box with a status.
                String mess = Utility.getResourceString( "progressTask.resultSavedTo" ) + " " + resultFile.getCanonicalFile();
                // Shown only when writeSourceToFile returns without throwing.
                JOptionPane.showMessageDialog( UserPreference.getCsModelerFrame(), mess, "Information",
                        JOptionPane.INFORMATION_MESSAGE );
            } catch (Throwable e) {
                // Failures while resolving the path or writing are reported here, and the method
                // then returns without a message box.
                Utility.handleException( e );
                return;
            } 
            
        }
    }

    public void writeSourceToFile( File file )  throws Throwable {
        BufferedWriter out = null;
        // The writer is opened before the try block, so a failure to open propagates to saveToFile
        // without any close attempt; the text is encoded as UTF8.
        out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream ( file.getAbsolutePath()),"UTF8"));

        try {
            // Write the source
            out.write( sqlTextArea.getText() );
        } catch(IllegalStateException iex0) {
            // The file is closed in the finally block
            return;
        } finally {
            // Errors on close are logged and reported here but not rethrown, so saveToFile still
            // goes on to show its success message.
            try {
                // Close the file
                out.close();
            } catch (Throwable ex) {
                logger.info("Error occur in saving result");
                Utility.handleException( ex );
            }
            
        }
    }

}
