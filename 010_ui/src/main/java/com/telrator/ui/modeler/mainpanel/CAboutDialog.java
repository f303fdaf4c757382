package com.telrator.ui.modeler.mainpanel;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.component.CsLabel;
import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * This class defines the "about" dialog box.
 *
 *
 * @see com.telrator.ui.common.component.CsDialog
 */
@SuppressWarnings("serial")
public final class CAboutDialog
    extends CsDialog
{
// ===========================================================================
//  Local variables
// ===========================================================================

    private CsLabel linkLabel = new CsLabel(Utility.getResourceString("csAboutDlg.homeLabel"));
    private JButton okButton  = new JButton(Utility.getResourceString("general.ok"));

    /**
     * Font used for the section title rows.
     */
    private Font boldFont = new Font("SansSerif", Font.BOLD, 12);

// ===========================================================================
//  Local methods
// ===========================================================================

    /** Create the modal about dialog over the given frame. */
    public CAboutDialog(JFrame par) {
        // Modal, so the caller blocks until OK hides the dialog.
        super(par, Utility.getResourceString("csAboutDlg.title"), true);	// Title of the About screen
        setLayout();
    }

    /** Display the graphical elements of the about information. */
    private void setLayout() {

        getContentPane().setBackground(Color.WHITE);

        // get the big advertising logo:
        JLabel logoLabel = new JLabel(IconUtil.getIcon("modeler/misc/aboutLogo.png"), SwingConstants.CENTER);
        logoLabel.setBorder(new LineBorder(LnFColor.outerBorderForeground));

        // configure the "OK" button:
        LnFColor.adjustSizeForButtonRow(okButton);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // The OK button only hides the dialog and does not dispose it.
                setVisible(false);
            }
        });
        // make it so that pressing space or enter hits the OKbutton:
        okButton.registerKeyboardAction(
                okButton.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false)),
                KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
        okButton.registerKeyboardAction(
                okButton.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true)),
                KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_FOCUSED);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(logoLabel, BorderLayout.CENTER);
        getContentPane().add(getInfoPanel(), BorderLayout.SOUTH);

        // Packing after all panels are added sizes the dialog to its content. Centering must come
        // after pack so the final size is known.
        setResizable(false);
        pack();
        Utility.centerOverApplication(this);
    }

    /** Return the memory usage of the Java Virtual Machine as a string. */
    public static String getJavaUsedMemoryString() {

        // this makes sure the value returned from freeMemory() is correct
        long mem = 0;
        // Repeats freeMemory and gc until two reads agree, giving up after 15 passes, so the
        // figure is not taken mid-collection. Starting from 0 forces at least one gc pass.
        for(int i = 0; i < 15 && Runtime.getRuntime().freeMemory() != mem; i++) {
            mem = Runtime.getRuntime().freeMemory();
            Runtime.getRuntime().gc();
        }

        String mess = Utility.getResourceString("csAboutDlg.memoryUsage") + " ";
        DecimalFormat formatter = new DecimalFormat("#,###,###");

        // Used memory is total heap minus free heap, reported against the maximum heap. With the
        // pattern "#,###,###", 12345678 is shown as 12,345,678.
        mess += formatter.format(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()).
                      toString();
        mess += " of ";
        mess += formatter.format(Runtime.getRuntime().maxMemory());
        mess += " bytes.";

        return mess;
    }

    // Change this to 60 or less to break at screen width:
    public final int ABOUT_DIALOG_LENGTH    = 80;

    /**
     *  This is a wrap processing method.  It breaks a message into multiple lines based upon the maximum length specified
     * (or would split on existing line breaks if any). It checks the length of the message string and breaks it in
     * chunks split on blanks that fall inside the number of allowed characters per line. This will break the
     * message into as many lines as necessary to contain it printing on separate lines and prevent "cut-offs" where
     * the buttons bar is eliminated if the displayed message text is wider than the dialog box.
     * Lines after the first one are limited to 76 characters.
     *
     * @param s          Message string to break down into multiple lines
     * @param newLength  Maximum number of allowed characters in the first line.
     * @return paraList  List containing processed broken 'paragraph' lines that should be laid separately on 2 or more rows,
     *                   or null if the message is null.
     */
    public List<String> breakLongLineIntoLines(String s, int newLength) {

        // Callers convert the result to an array, so a null message would fail there.
        if(s == null)
            return null;

        List<String> paraList = new ArrayList<String>();   // paragraph List holding the message segments

        // check if we need to even break down the line into wrapped lines 
        if( (s.indexOf('\n') < 0)     ||         // no line break in the message
            (s.indexOf('\n') > newLength) ||
            (s.length()     > newLength) )
        {
            // trim the message
            s = s.trim();

            int ix;
            int maxlen = newLength;  // try using original size for first line
            // The first line may use newLength characters; every later line is capped at 76. Each
            // pass drops the cut text plus the separator at ix and trims what is left.
            for(; s.length() > maxlen; s = s.substring(ix + 1).trim(), maxlen = 76) {   // lower the length to 76 on subsequent lines
                
                // lastIndexOf searches backward from maxlen, so the break falls on the last blank
                // that fits within the line.
                ix = s.lastIndexOf(' ', maxlen);  // force the "line" to break on last blank
                // An earlier newline takes priority over the blank, so existing line breaks are
                // kept.
                if(s.indexOf('\n') >= 0 && s.indexOf('\n') < ix)
                    ix = s.indexOf('\n');         // break on existing line breaks if any
                // A result of 0 or -1 means no usable blank within the limit. The next blank past
                // the limit is used instead, giving a long line rather than a cut word. If there
                // is none, the rest is left whole as the final line.
                if (ix <= 0) { 
                    ix = s.indexOf(' ', maxlen);  // break at next blank following
                    if (ix <= 0)
                        break;
                }
                paraList.add(s.substring(0, ix).trim());  // cut the line and add
            }
        }
        
        // An empty remainder adds nothing, so an empty or blank message gives an empty list.
        if(s.length() > 0)
            paraList.add(s);  // add the last line if any
        return paraList;
    } // end breakLongLineIntoLines

    /** Set the information component of the about box.
     *  Panels are used to group displayed rows and get Y-centering with "glues"
     *  There is no apparent solution to get centering in multiple rows other than adding centered panels on each row.
     */
    private JPanel getInfoPanel() {
        JPanel infoPanel = new JPanel();
        infoPanel.setLayout(new BoxLayout(infoPanel, BoxLayout.Y_AXIS));
        infoPanel.setBorder(BorderFactory.createEmptyBorder());

        String studioVersionString = Utility.completeCosmeticVersionString(Utility.getStudioVersionNumber());

        // Studio client version first block
        // using the gridbag layout with some line gluing
        JPanel versionPanel = new JPanel();
        versionPanel.setBackground(Color.WHITE);
        // Each wrapped line gets its own row index in the single centered column, counted from the
        // title row at 0.
        String gbcString  = "";
        int    yIndex      = 0;
        // wrap up long lines of text as needed
        // use the wrap utility to count lines needed to display the message
        List<String> messList    = breakLongLineIntoLines(studioVersionString, ABOUT_DIALOG_LENGTH);  // break the string after some maximum length
        // A null version string would make messList null and fail here.
        String []    messageArray = new String[messList.size()];								  // define an array to display these lines as needed
        messList.toArray(messageArray);														  // load the array from the list

        versionPanel.setLayout(new GridBagLayout());

        JPanel iPanel = new JPanel();
        iPanel.setBackground(Color.WHITE);
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.X_AXIS));
        iPanel.add(Box.createGlue());
        CsLabel titleLabel = new CsLabel(Utility.getResourceString("csAboutDlg.compositeStudio"));
        titleLabel.setFont(boldFont);
        iPanel.add(titleLabel);
        iPanel.add(Box.createGlue());
        // The extra top inset applies only to the first title row, separating the logo from the
        // text.
        gbcString  = "y=" + yIndex++ + ",x=0,anchor=center,insets=2,it=10";   // it-top inset at larger size
        versionPanel.add(iPanel, Utility.gbc(gbcString));
        for(int ss=0; ss < messageArray.length; ss++) {   // scan the "compacted" message lines
            gbcString  = "y=" + yIndex++ + ",x=0,anchor=center,insets=2";
            CsLabel label = new CsLabel(messageArray[ss]);
            versionPanel.add(label, Utility.gbc(gbcString));
        }

        infoPanel.add(versionPanel);   // add studio version info block

        infoPanel.add(Box.createVerticalStrut(10));

        String serverVersionString = Utility.completeCosmeticVersionString(Utility.getServerVersionNumber());

        // Add the server version similar to the Authoring Studio for consistency.
        // Will optionally display the trial version if running.  It is shown right below
        // the server version.
        JPanel serverVersionPanel = new JPanel();
        serverVersionPanel.setBackground(Color.WHITE);
        gbcString  = "";
        // The row counter restarts because this is a separate GridBag panel.
        yIndex      = 0;
        messList     = breakLongLineIntoLines(serverVersionString, ABOUT_DIALOG_LENGTH);  // break the string after some maximum length
        messageArray = new String[messList.size()];
        messList.toArray(messageArray);

        serverVersionPanel.setLayout(new GridBagLayout());

        iPanel = new JPanel();
        iPanel.setBackground(Color.WHITE);
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.X_AXIS));
        iPanel.add(Box.createGlue());
        titleLabel = new CsLabel(Utility.getResourceString("csAboutDlg.compositeServer"));
        titleLabel.setFont(boldFont);
        iPanel.add(titleLabel);
        iPanel.add(Box.createGlue());
        gbcString  = "y=" + yIndex++ + ",x=0,anchor=center,insets=2";
        serverVersionPanel.add(iPanel, Utility.gbc(gbcString));   // add the title row
        for(int ss=0; ss < messageArray.length; ss++) {   // scan the "compacted" message lines
            gbcString  = "y=" + yIndex++ + ",x=0,anchor=center,insets=2";
            CsLabel label = new CsLabel(messageArray[ss]);
            serverVersionPanel.add(label, Utility.gbc(gbcString));
        }
        infoPanel.add(serverVersionPanel);

        // The trial row is shown only for a non-null, non-empty trial string.
        if((null != UserPreference.getCsModelerFrame().getTrialVersionString()) && 
           (0    <  UserPreference.getCsModelerFrame().getTrialVersionString().length())) {

            infoPanel.add(Box.createGlue());
            JPanel trialVersionPanel = new JPanel();
            trialVersionPanel.setBackground(Color.WHITE);
            // If this is a trial version make sure the trial license message gets shown as the last line in the version text.
            trialVersionPanel.setLayout(new BoxLayout(trialVersionPanel, BoxLayout.X_AXIS));
            trialVersionPanel.add(Box.createGlue());
            trialVersionPanel.add(new CsLabel(UserPreference.getCsModelerFrame().getTrialVersionString()));
            trialVersionPanel.add(Box.createGlue());
            infoPanel.add(trialVersionPanel);
        }

        infoPanel.add(Box.createVerticalStrut(10));

        JPanel buildInfoPanel = new JPanel();
        buildInfoPanel.setBackground(Color.WHITE);
        buildInfoPanel.setLayout(new BoxLayout(buildInfoPanel, BoxLayout.X_AXIS));
        buildInfoPanel.add(Box.createHorizontalGlue());
        buildInfoPanel.add(new CsLabel(Utility.getStudioBuildText()));
        buildInfoPanel.add(Box.createHorizontalGlue());
        infoPanel.add(buildInfoPanel);

        infoPanel.add(Box.createVerticalStrut(10));

        JPanel cyPanel = new JPanel();
        cyPanel.setBackground(Color.WHITE);
        cyPanel.setLayout(new BoxLayout(cyPanel, BoxLayout.X_AXIS));
        cyPanel.add(Box.createHorizontalGlue());
        cyPanel.add(new CsLabel(Utility.getMessage("csAboutDlg.copyRight1", Utility.getVersionProperty("copyRightYear"))));
        cyPanel.add(Box.createHorizontalGlue());
        infoPanel.add(cyPanel);

        // 1st way of breaking the copyright line:
        JPanel cyPanel2 = new JPanel();
        cyPanel2.setBackground(Color.WHITE);
        cyPanel2.setLayout(new BoxLayout(cyPanel2, BoxLayout.X_AXIS));
        cyPanel2.add(Box.createHorizontalGlue());
        cyPanel2.add(new CsLabel(Utility.getResourceString("csAboutDlg.copyRight2")));
        cyPanel2.add(Box.createHorizontalGlue());
        infoPanel.add(cyPanel2);

        // 2nd part of copyright to better center the box alone
        JPanel cyPanel3 = new JPanel();
        cyPanel3.setBackground(Color.WHITE);
        cyPanel3.setLayout(new BoxLayout(cyPanel3, BoxLayout.X_AXIS));
        cyPanel3.add(Box.createHorizontalGlue());
        // The leading spaces shift this line to centre better under the rows above.
        cyPanel3.add(new CsLabel("  " + Utility.getResourceString("csAboutDlg.copyRight3")));
        cyPanel3.add(Box.createHorizontalGlue());
        infoPanel.add(cyPanel3);

        infoPanel.add(Box.createVerticalStrut(10));

        JPanel linkPanel = new JPanel();
        linkPanel.setBackground(Color.WHITE);
        linkPanel.setLayout(new BoxLayout(linkPanel, BoxLayout.X_AXIS));
        linkPanel.add(Box.createGlue());
        linkPanel.add(linkLabel);
        linkLabel.setForeground(Color.BLUE);
        linkPanel.add(Box.createGlue());
        infoPanel.add(linkPanel);
        // register mouse listeners to make this look like a link
        linkLabel.addMouseListener(new MouseAdapter() {
            // The link opens on press rather than on click. Entering and leaving the label only
            // swaps its colour to look like a hyperlink.
            public void mousePressed(MouseEvent e) {
                // Launch the link
                HtmlDisplayer.display(Utility.getResourceString("csAboutDlg.companyLink"));       // Textual link (address)
            }
            public void mouseEntered(MouseEvent e) {
                linkLabel.setForeground(Color.RED);
            }
            public void mouseExited(MouseEvent e) {
                linkLabel.setForeground(Color.BLUE);
            }
        });

        infoPanel.add(Box.createVerticalStrut(10));

        JPanel okPanel = new JPanel();
        okPanel.setBackground(Color.WHITE);
        okPanel.setLayout(new BoxLayout(okPanel, BoxLayout.X_AXIS));
        okPanel.add(Box.createGlue());
        okPanel.add(okButton);
        okPanel.add(Box.createGlue());
        infoPanel.add(Box.createVerticalStrut(5));
        infoPanel.add(okPanel);
        infoPanel.add(Box.createVerticalStrut(10));

        infoPanel.setBackground(Color.WHITE);

        return infoPanel;
    }
}
