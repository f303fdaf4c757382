/*
 * Edits a web service port's transport security level and its set of authentication methods
 * through radio buttons and checkboxes, loading them from the port's stored settings and writing
 * them back on save. The constructor sets enablement, builds the layout (which also attaches the
 * listeners), then loads the data. Every listener only flags the owning binding view as modified.
 * loadData decodes an integer bit mask into one checkbox per bit and a code of 0, 1 or 2 into the
 * transport radios, and save encodes the visible selections back the same way. A limited mode
 * narrows both directions to the username token bit.
 */
package com.telrator.ui.modeler.view.oldwsbinding;

import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class WSSecurityPanel extends JPanel {

    //Used to reference the data I am pulling in.
    private WSPortNode adminNode;
    /**
     * Cast view of the node's resource, refreshed by each loadData; save writes through the
     * instance taken at the last load.
     */
    private NSWSPort nsWSPort;
    public boolean bOk = true;
    /**
     * Set true only for the duration of initializeGUI's load.
     */
    public boolean bInit = false;
    private WSBindingView parent = null;

    //The panels.
    JPanel sPanel = new JPanel();
    JPanel authenPanel = new JPanel();
    /**
     * Once set, loadData and save touch only the username token bit, and setPageVisible acts as if
     * it were called with false.
     */
    boolean bLimited = false;
    JPanel securityPanel = new JPanel();
    JPanel httpPanel = new JPanel();
    JPanel soapPanel = new JPanel();
    private JTextPane infoArea = new JTextPane();
    private JLabel transportInfoArea = new JLabel(Utility.getResourceString("wsSecurityView.tlsDesc"));
    /**
     * The three transport radios stand for the stored codes 0, 1 and 2 in both loadData and save.
     */
    private JRadioButton noneTransportRadio = new JRadioButton(Utility.getResourceString("wsSecurityView.none"));
    private JRadioButton sslTransportRadio = new JRadioButton(Utility.getResourceString("wsSecurityView.sslTls"));
    private JRadioButton certTransportRadio = new JRadioButton(Utility.getResourceString("wsSecurityView.sslTlswCert"));

    // for authentication header
    private JLabel authInfoArea = new JLabel(Utility.getResourceString("wsSecurityView.authenticationDesc"));
    /**
     * Each authentication checkbox owns one bit of the stored mask: basic 1, digest 2, certificate
     * 4, username token 8, binary token 0x10, NTLM 0x20, negotiate 0x40.
     */
    private JCheckBox httpBasic = new JCheckBox(Utility.getResourceString("wsSecurityView.httpBasic"));
    private JCheckBox httpDigest = new JCheckBox(Utility.getResourceString("wsSecurityView.httpDigest"));
    private JCheckBox httpCert = new JCheckBox(Utility.getResourceString("wsSecurityView.httpCertAuthen"));
    private JCheckBox wsSecurityUsername = new JCheckBox(Utility.getResourceString("wsSecurityView.wsSecurityToken"));
    private JCheckBox wsBinary = new JCheckBox(Utility.getResourceString("wsSecurityView.wsSecurityBinaryToken"));
    private JCheckBox ntlmAuthen = new JCheckBox(Utility.getResourceString("wsSecurityView.ntlmAuthentication"));
    private JCheckBox negotiateAuthen = new JCheckBox(Utility.getResourceString("wsSecurityView.negotiateAuthentication"));

    // for methods taken when authentication header is more than one
    private JLabel methodInfoArea = new JLabel(Utility.getResourceString("wsSecurityView.methodDesc"));
    /**
     * The any and all radios and the combined HTTP/SOAP checkbox all mirror the single require-all
     * flag of the port.
     */
    private JRadioButton anyAuthRadio = new JRadioButton(Utility.getResourceString("wsSecurityView.anyAuthen"));
    private JRadioButton allAuthRadio = new JRadioButton(Utility.getResourceString("wsSecurityView.allAuthen"));
    private JCheckBox httpSoapSelect = new JCheckBox(Utility.getResourceString("wsSecurityView.httpSoapAuth"));

    /**
     * This sets up the page.
     *
     */
    WSSecurityPanel(WSPortNode data, WSBindingView view) {
        adminNode = data;
        parent = view;
        nsWSPort = (NSWSPort) adminNode.getResource();
        // Controls are disabled unless the resource is editable and the license allows it.
        setPageEnabling(adminNode.getResource().isEditable() && Utility.isLicenseAllow("wsSecurityView.security"));
        // Builds the component tree and attaches the modification listeners before any data is
        // loaded.
        setLayout();
        // Loads the port settings and leaves the view marked unmodified.
        initializeGUI();
    }

    /**
     * Sets enablement of the same thirteen controls that setFieldsEditable toggles; the
     * constructor calls it once, with the result of the editable and license check.
     */
    private void setPageEnabling(boolean val) {
        noneTransportRadio.setEnabled(val);
        sslTransportRadio.setEnabled(val);
        certTransportRadio.setEnabled(val);
        httpBasic.setEnabled(val);
        httpDigest.setEnabled(val);
        httpCert.setEnabled(val);
        wsSecurityUsername.setEnabled(val);
        wsBinary.setEnabled(val);
        ntlmAuthen.setEnabled(val);
        negotiateAuthen.setEnabled(val);
        httpSoapSelect.setEnabled(val);
        anyAuthRadio.setEnabled(val);
        allAuthRadio.setEnabled(val);
    }

    /**
     * The constructor's first load has already run in full mode, so the limit applies only to
     * later loadData and save calls.
     */
    public void setLimited() {
        bLimited = true;
    }

    /**
     * Switches which controls show. With true, the transport radios, their panels, NTLM, negotiate
     * and the combined HTTP/SOAP checkbox show while the any and all radios hide; with false it is
     * the reverse. This matters beyond display, because save only writes controls whose visible
     * flag is set.
     */
    public void setPageVisible(boolean val) {
        // Limited mode overrides the caller, so only the any and all radios of this toggled set
        // stay visible.
        if (bLimited)
            val = false;
        noneTransportRadio.setVisible(val);
        sslTransportRadio.setVisible(val);
        certTransportRadio.setVisible(val);
        securityPanel.setVisible(val);
        sPanel.setVisible(val);
        ntlmAuthen.setVisible(val);
        negotiateAuthen.setVisible(val);
        httpSoapSelect.setVisible(val);
        anyAuthRadio.setVisible(!val);
        allAuthRadio.setVisible(!val);
    }

    /**
     * This updates the screen with the loaded data.
     *
     */
    public void initializeGUI() {
        // bInit stays true only while the load and the reset of the modified flag run.
        bInit = true;
        loadData();
        // The flag is cleared after the load, so opening the page never counts as an edit.
        parent.setModified( false );
        bInit = false;
    }

    /**
     * Reloads from the node on any property change; the event's contents are not examined.
     */
    public void doUpdate(PropertyChangeEvent event) {

        if (adminNode != null) {
            loadData();
        }
    }

    /**
     * This sets up the layout for the screen.
     *
     */
    private void setLayout() {

        //Set up the panel for the security settings.
        securityPanel.setLayout(new GridBagLayout());

        // Ensure that only one radio button in the following group
        // can be selected
        ButtonGroup securityGroup = new ButtonGroup();
        securityGroup.add(noneTransportRadio);
        securityGroup.add(sslTransportRadio);
        securityGroup.add(certTransportRadio);
        // The transport section uses the description label in the centre and the radio grid at the
        // bottom of a titled border.
        sPanel.setLayout(new BorderLayout());
        sPanel.add(transportInfoArea, BorderLayout.CENTER);

        securityPanel.add(noneTransportRadio, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
        securityPanel.add(sslTransportRadio, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
        sPanel.setBorder(new TitledBorder(Utility.getResourceString("wsSecurityView.tls")));
        sPanel.add(securityPanel, BorderLayout.SOUTH);

        //Now the authentication panel.
        authenPanel.setLayout(new GridBagLayout());
        authenPanel.setBorder(new TitledBorder(Utility.getResourceString("wsSecurityView.authentication")));

        // Ensure that only one radio button in the following group
        // can be selected
        ButtonGroup authenGroup = new ButtonGroup();
        authenGroup.add(anyAuthRadio);
        authenGroup.add(allAuthRadio);
        authenPanel.add(authInfoArea, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        // HTTP methods stack vertically: the section label is indented by a 3-pixel strut, each
        // checkbox by a 20-pixel strut, and trailing glue keeps every row pushed to the left.
        httpPanel.setLayout(new BoxLayout(httpPanel, BoxLayout.Y_AXIS));
        httpPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
        JPanel authPanel = new JPanel();
        JLabel httpLabel = new JLabel(Utility.getResourceString("wsSecurityView.httpAuthentication"));
        authPanel.setLayout(new BoxLayout(authPanel, BoxLayout.X_AXIS));
        authPanel.add(Box.createHorizontalStrut(3));
        authPanel.add(httpLabel);
        authPanel.add(Box.createHorizontalGlue());
        httpPanel.add(authPanel);
        JPanel basicPanel = new JPanel();
        basicPanel.setLayout(new BoxLayout(basicPanel, BoxLayout.X_AXIS));
        basicPanel.add(Box.createHorizontalStrut(20));
        basicPanel.add(httpBasic);
        basicPanel.add(Box.createHorizontalGlue());
        httpPanel.add(basicPanel);
        JPanel ntlmPanel = new JPanel();
        ntlmPanel.setLayout(new BoxLayout(ntlmPanel, BoxLayout.X_AXIS));
        ntlmPanel.add(Box.createHorizontalStrut(20));
        ntlmPanel.add(ntlmAuthen);
        ntlmPanel.add(Box.createHorizontalGlue());
        httpPanel.add(ntlmPanel);
        JPanel negotiatePanel = new JPanel();
        negotiatePanel.setLayout(new BoxLayout(negotiatePanel, BoxLayout.X_AXIS));
        negotiatePanel.add(Box.createHorizontalStrut(20));
        negotiatePanel.add(negotiateAuthen);
        negotiatePanel.add(Box.createHorizontalGlue());
        httpPanel.add(negotiatePanel);
        authenPanel.add(httpPanel, Utility.gbc("y=1,x=0,fill=none,anchor=w,insets=2,wy=2"));

        soapPanel.setLayout(new BoxLayout(soapPanel, BoxLayout.Y_AXIS));
        JPanel labelPanel = new JPanel();
        labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));
        JLabel soapLabel = new JLabel(Utility.getResourceString("wsSecurityView.soapAuthentication"));
        labelPanel.add(Box.createHorizontalStrut(3));
        labelPanel.add(soapLabel);
        labelPanel.add(Box.createHorizontalGlue());
        soapPanel.add(labelPanel);
        // This local panel is separate from the securityPanel field that holds the transport
        // radios. It only wraps the username token checkbox, and the field keeps its own contents.
        JPanel securityPanel = new JPanel();
        securityPanel.setLayout(new BoxLayout(securityPanel, BoxLayout.X_AXIS));
        securityPanel.add(Box.createHorizontalStrut(20));
        securityPanel.add(wsSecurityUsername);
        securityPanel.add(Box.createHorizontalGlue());
        soapPanel.add(securityPanel);
        // Only the ws security username option is shown
        soapPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
        authenPanel.add(soapPanel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2,wy=2"));
        authenPanel.add(Box.createVerticalStrut(20), Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=2"));
        authInfoArea.setBackground(authenPanel.getBackground());
        // Four resource lines stacked under a titled warning border, placed below the combined
        // HTTP/SOAP checkbox in the grid.
        JPanel warningPanel = new JPanel();
        warningPanel.setLayout(new BoxLayout(warningPanel, BoxLayout.Y_AXIS));
        warningPanel.add(new JLabel(Utility.getResourceString("wsSecurityView.ntlmWarning")));
        warningPanel.add(new JLabel(Utility.getResourceString("wsSecurityView.ntlmWarning1")));
        warningPanel.add(new JLabel(Utility.getResourceString("wsSecurityView.ntlmWarning2")));
        warningPanel.add(new JLabel(Utility.getResourceString("wsSecurityView.ntlmWarning3")));
        warningPanel.setBorder(new TitledBorder(Utility.getResourceString("general.warning")));
        authenPanel.add(methodInfoArea, Utility.gbc("y=8,x=0,fill=h,anchor=w,insets=2"));
        authenPanel.add(anyAuthRadio, Utility.gbc("y=9,x=0,fill=h,anchor=w,insets=2"));
        authenPanel.add(allAuthRadio, Utility.gbc("y=10,x=0,fill=h,anchor=w,insets=2"));
        authenPanel.add(httpSoapSelect, Utility.gbc("y=12,x=0,fill=h,anchor=w,insets=2"));
        authenPanel.add(warningPanel, Utility.gbc("y=13,x=0,fill=h,anchor=w,insets=2"));
        authenPanel.add(Box.createGlue(), Utility.gbc("y=14,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1"));

        //The layout of the page, set to Border Layout.
        setLayout(new BorderLayout());
        add(sPanel, BorderLayout.NORTH);
        add(authenPanel, BorderLayout.CENTER);
        // Listeners are attached before initializeGUI loads data. Swing's setSelected fires no
        // action event, so the load itself does not mark the view modified.
        initListeners();     
    }

    // This is used to set all the fields to editable/non.
    protected void setFieldsEditable(boolean val) {
        noneTransportRadio.setEnabled(val);
        sslTransportRadio.setEnabled(val);
        certTransportRadio.setEnabled(val);
        httpBasic.setEnabled(val);
        httpDigest.setEnabled(val);
        httpCert.setEnabled(val);
        wsSecurityUsername.setEnabled(val);
        wsBinary.setEnabled(val);
        ntlmAuthen.setEnabled(val);
        negotiateAuthen.setEnabled(val);
        anyAuthRadio.setEnabled(val);
        allAuthRadio.setEnabled(val);
        httpSoapSelect.setEnabled(val);
    }

    /**
     * This initialize all the action listeners.
     *
     */
    private void initListeners() {
        //All the action listeners, to determine whether or not the box has
        //been edited.
        noneTransportRadio.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Each listener only flags the change; the values are read from the controls at
                // save time.
                parent.setModified(true);
            }
        });

        sslTransportRadio.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        certTransportRadio.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        httpSoapSelect.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        httpBasic.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        httpDigest.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        httpCert.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        wsSecurityUsername.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        ntlmAuthen.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        negotiateAuthen.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        wsBinary.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        anyAuthRadio.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });

        allAuthRadio.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                parent.setModified(true);
            }
        });


    }

    /**
     * This creates and sets up the instruction panel.
     *
     * @return      the instruction panel
     */
    private JPanel getInstructionPanel() {
        // Configures the shared infoArea as a read-only HTML pane with no border, the same
        // instance that setInstructionText writes into.
        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        iPanel.add(infoArea);
        iPanel.add(new JSeparator(SwingConstants.HORIZONTAL));
        return iPanel;
    }

    /**
     * This sets up the instruction panel instruction.
     *
     * @param text      the string of instruction
     */
    public void setInstructionText(String text) {
        // The caller's text is inserted as is, inside a table cell with a smaller Arial/Helvetica
        // font, so any markup in it is interpreted by the pane.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");

        // The text is applied later on the Swing event thread, so this method can be called from
        // any thread; the pane changes only once the queued task runs.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                infoArea.setText(strBuf.toString());
                infoArea.updateUI();
            }
        });
    }

    /**
     * This loads the data in from the adminNode.
     *
     */
    public void loadData() {
        // The resource is re-read on each load, so the node's current resource is the one shown
        // and later saved.
        nsWSPort = (NSWSPort) adminNode.getResource();
        // Example: a stored mask of 0x29 (0x20 | 8 | 1) checks username token here and, in full
        // mode, basic and NTLM below, while digest, certificate, binary and negotiate are cleared.
        wsSecurityUsername.setSelected((nsWSPort.getWPort().getAuthMethods() & 8) > 0);
        if (!bLimited) {
            // A transport code other than 0, 1 or 2 selects no radio and leaves the previous
            // selection in place.
            if (nsWSPort.getWPort().getTransportSecurity() == 0)
                noneTransportRadio.setSelected(true);
            else if (nsWSPort.getWPort().getTransportSecurity() == 1)
                sslTransportRadio.setSelected(true);
            else if (nsWSPort.getWPort().getTransportSecurity() == 2)
                certTransportRadio.setSelected(true);

            httpDigest.setSelected((nsWSPort.getWPort().getAuthMethods() & 2) > 0);
            httpCert.setSelected((nsWSPort.getWPort().getAuthMethods() & 4) > 0);
            httpBasic.setSelected((nsWSPort.getWPort().getAuthMethods() & 1) > 0);
            wsBinary.setSelected((nsWSPort.getWPort().getAuthMethods() & 0x10) > 0);
            ntlmAuthen.setSelected((nsWSPort.getWPort().getAuthMethods() & 0x20) > 0);
            negotiateAuthen.setSelected((nsWSPort.getWPort().getAuthMethods() & 0x40) > 0);

            // The require-all flag sets both the all radio and the combined checkbox, so the two
            // always agree after a load; otherwise any is selected and the checkbox is cleared.
            if (nsWSPort.getWPort().getRequireAllAuthMethods()) {
                allAuthRadio.setSelected(true);
                httpSoapSelect.setSelected(true);
            } else {
                anyAuthRadio.setSelected(true);
                httpSoapSelect.setSelected(false);
            }
        }
        // Clears the modified flag at the end of every load, including reloads triggered through
        // doUpdate.
        parent.setModified(false);
    }


    /**
     * This writes the data back into the port
     *
     */
    public void save() {
        // The mask is rebuilt from scratch, so hidden or unselected methods are cleared on save.
        // For example basic and ntlm selected give 0x21. In limited mode the methods other than
        // the username token are kept as stored.
        int auth = bLimited ? nsWSPort.getWPort().getAuthMethods() & ~8 : 0;
        // The username bit is the one setting written in both modes. For example, a stored 0x29
        // with the box cleared in limited mode is saved as 0x21.
        if (wsSecurityUsername.isVisible() && wsSecurityUsername.isSelected())
            auth |= 8;

        // In limited mode only the username bit is changed; transport security, the require-all
        // flag and the other methods stay as stored.
        if (!bLimited) {
            // isVisible tests each control's own visible flag, which setPageVisible sets, not
            // whether it sits in a shown container. If no visible radio is selected, the stored
            // transport code is kept.
            if (noneTransportRadio.isVisible() && noneTransportRadio.isSelected())
                nsWSPort.getWPort().setTransportSecurity(0);
            else if (sslTransportRadio.isVisible() && sslTransportRadio.isSelected())
                nsWSPort.getWPort().setTransportSecurity(1);
            else if (certTransportRadio.isVisible() && certTransportRadio.isSelected())
                nsWSPort.getWPort().setTransportSecurity(2);

            // Both the all radio and the combined checkbox write the require-all flag. The
            // checkbox writes second, so it decides whenever both are visible; after any
            // setPageVisible call only one of them is visible.
            if (allAuthRadio.isVisible())
                nsWSPort.getWPort().setRequireAllAuthMethods(allAuthRadio.isSelected());

            if (httpDigest.isVisible() && httpDigest.isSelected())
                auth |= 2;
            if (httpCert.isVisible() && httpCert.isSelected())
                auth |= 4;
            if (httpBasic.isVisible() && httpBasic.isSelected())
                auth |= 1;
            if (ntlmAuthen.isVisible() && ntlmAuthen.isSelected())
                auth |= 0x20;

            if (negotiateAuthen.isVisible() && negotiateAuthen.isSelected())
                auth |= 0x40;
            if (wsBinary.isVisible() && wsBinary.isSelected())
                auth |= 0x10;
            // When visible, the combined checkbox's state replaces whatever the all radio wrote
            // just above.
            if (httpSoapSelect.isVisible())
                nsWSPort.getWPort().setRequireAllAuthMethods(httpSoapSelect.isSelected());
        }

        // Outside limited mode the mask holds exactly the visible, selected methods; in limited
        // mode it is the stored mask with only bit 8 recomputed.
        nsWSPort.getWPort().setAuthMethods(auth);
    }

}
