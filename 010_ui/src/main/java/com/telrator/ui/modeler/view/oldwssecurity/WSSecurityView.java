/*
 * A Swing editor panel that shows and edits the security settings of a web-service port. The
 * settings are a transport security level (0, 1 or 2), a bitmask of authentication methods, and a
 * flag that says whether all selected methods are required or any one of them. edit attaches a
 * WSPortNode, enables or disables the controls, builds the layout and wires the listeners.
 * initializeGUI and doUpdate copy the port's values into the controls through loadData, and user
 * clicks mark the view modified. save writes the control state back into the same NSWSPort object
 * that loadData last read.
 */
package com.telrator.ui.modeler.view.oldwssecurity;

import com.telrator.client.CaSession;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * This is the main panel for the editor that contains a sub-panel for
 * Security configuration.
 * 
 */
public class WSSecurityView extends CsView {

	/**
	 * Node being edited; it stays null until edit is first called, which is why edit, dispose and
	 * doUpdate test it.
	 */
	private WSPortNode adminNode;
	/**
	 * Port resource cached from adminNode; save writes to whatever loadData or edit stored here
	 * last.
	 */
	private NSWSPort nsWSPort;
	/**
	 * Public and never read by the code shown here.
	 */
	public boolean bOk = true;
	/**
	 * True only while initializeGUI is loading data, so that modify() can tell programmatic
	 * changes from user edits.
	 */
	public boolean bInit = false;
	
    private JTextPane             transportInfoArea		  			= new JTextPane();
    /**
     * Transport radios map to security level 0 (none), 1 (SSL/TLS) and 2 (SSL/TLS with
     * certificate) in loadData and save.
     */
    private JRadioButton          noneTransportRadio                 	= new JRadioButton(Utility.getResourceString("wsSecurityView.none"));
    private JRadioButton          sslTransportRadio                  	= new JRadioButton(Utility.getResourceString("wsSecurityView.sslTls"));
    private JRadioButton          certTransportRadio                  	= new JRadioButton(Utility.getResourceString("wsSecurityView.sslTlswCert"));

    private JTextPane             authInfoArea		  			= new JTextPane();
    /**
     * Each authentication checkbox owns one bit of the auth mask: basic 1, digest 2, cert 4,
     * username token 8, binary token 16.
     */
    private JCheckBox             httpBasic                  	= new JCheckBox(Utility.getResourceString("wsSecurityView.httpBasic"));
    private JCheckBox             httpDigest                  	= new JCheckBox(Utility.getResourceString("wsSecurityView.httpDigest"));
    private JCheckBox             httpCert                  	= new JCheckBox(Utility.getResourceString("wsSecurityView.httpCertAuthen"));
    private JCheckBox             wsUsername                  	= new JCheckBox(Utility.getResourceString("wsSecurityView.wsSecurityToken"));
    private JCheckBox             wsBinary                  	= new JCheckBox(Utility.getResourceString("wsSecurityView.wsSecurityBinaryToken"));

    private JTextPane             methodInfoArea		  			= new JTextPane();
    /**
     * The any/all radios map to the port's require-all-auth-methods flag, where all means true.
     */
    private JRadioButton          anyAuthRadio					= new JRadioButton(Utility.getResourceString("wsSecurityView.anyAuthen"));
    private JRadioButton          allAuthRadio         			= new JRadioButton(Utility.getResourceString("wsSecurityView.allAuthen"));

    
    public WSSecurityView() {
        super(Utility.getResourceBundle(), "wsSecurityView.security");
    }

    /**
     * Applies one flag to all ten selection controls; the read-only text panes are not touched.
     */
    private void setPageEnabling(final boolean val) {
        // Enable or disable all controls
        noneTransportRadio.setEnabled(val);
        sslTransportRadio.setEnabled(val);
        certTransportRadio.setEnabled(val);
        
        httpBasic.setEnabled(val);
        httpDigest.setEnabled(val);
        httpCert.setEnabled(val);
        wsUsername.setEnabled(val);
        wsBinary.setEnabled(val);
        
        anyAuthRadio.setEnabled(val);
        allAuthRadio.setEnabled(val);
    }

   /**
     * Attach this view to the given port node and build its layout.
     * 
     * @param data   an object for this view
     * @param view   the view
     */
    @Override
    public void edit(Object data, Object view) {
        // Detach from the previously edited node before switching, so the inherited listener is
        // registered on only one node at a time.
        if (adminNode != null)
            adminNode.removePropertyChangeListener(dataPropertyChangeListener);

        adminNode = (WSPortNode) data;
        nsWSPort = (NSWSPort) adminNode.getResource();
        
        // Controls are enabled only when the resource is editable and the license check for this
        // view passes; otherwise they are shown read-only.
        setPageEnabling(adminNode.getResource().isEditable() 
                && Utility.isLicenseAllow("wsSecurityView.security")); 

        // The layout and the per-control action listeners are built before the node listener is
        // registered.
        setLayout();
        adminNode.addPropertyChangeListener(dataPropertyChangeListener);
    }

    /** 
     * Dispose of the view.
     * Remove the listeners from the model.
     */
    @Override
    public void dispose() {
        if (adminNode != null)
            adminNode.removePropertyChangeListener(dataPropertyChangeListener);
        // Cleared after removal so the view no longer holds the listener once disposed.
        dataPropertyChangeListener = null;
        super.dispose();
    }

    /**
     * Load the port's data into the controls.
     */
    @Override
    public void initializeGUI() {
        // bInit brackets the load, so any modify() call made meanwhile leaves the modified flag
        // alone; the flag is then forced back to clean.
        bInit = true;
    	loadData();
        setModified(false);
        bInit = false;
    }

    /**
     * No pending edits to stop.
     */
    @Override
    public void doStopEditing() {
    }

    /**
     * Called when an update event is broadcast to all listeners.
     * 
     * @param event an event that we are evaluating to determine if we need to
     *        react to it
     */
    @Override
    public void doUpdate(final PropertyChangeEvent event) {
        // loadData dereferences adminNode, so an update that arrives before edit is ignored.
        if (adminNode == null)
            return;

    	// Reloading also resets the modified flag, so an external update replaces any unsaved
    	// edits in the controls.
    	loadData();
    }

    /**
     * Nothing to cancel; changes are only applied by save().
     */
    @Override
    public void cancelEditing() {
    }
    
    private void setLayout() {
        //
        // Transport Panel
        //
        JPanel securityPanel = new JPanel();
        securityPanel.setLayout(new GridBagLayout());

        // The ButtonGroup makes the three transport radios mutually exclusive; without it, several
        // could be selected at once and save would pick the first in its if-chain.
        ButtonGroup securityGroup = new ButtonGroup();
        securityGroup.add(noneTransportRadio);
        securityGroup.add(sslTransportRadio);
        securityGroup.add(certTransportRadio);
        
        transportInfoArea.setEditable(false);
        transportInfoArea.setText(Utility.getResourceString("wsSecurityView.tlsDesc"));
        // Using the panel's background makes the read-only pane read as a label rather than an
        // input field.
        transportInfoArea.setBackground(securityPanel.getBackground());

        JPanel sPanel = new JPanel();
        sPanel.setLayout(new BorderLayout());
        sPanel.add(transportInfoArea, BorderLayout.CENTER);
        
        securityPanel.add(noneTransportRadio, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
        securityPanel.add(sslTransportRadio, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));   

        sPanel.setBorder(new TitledBorder(Utility.getResourceString("wsSecurityView.tls")));
        sPanel.add(securityPanel, BorderLayout.SOUTH);

        //
        // Authentication Panel
        //
        JPanel authenPanel = new JPanel();
        authenPanel.setLayout(new GridBagLayout());
        authenPanel.setBorder(new TitledBorder(Utility.getResourceString("wsSecurityView.authentication")));

        // The any/all radios get their own group, so they are exclusive with each other but not
        // with the transport radios.
        ButtonGroup authenGroup = new ButtonGroup();
        authenGroup.add(anyAuthRadio);
        authenGroup.add(allAuthRadio);
        
        authInfoArea.setEditable(false);
        authInfoArea.setText(Utility.getResourceString("wsSecurityView.authenticationDesc"));
        authInfoArea.setBackground(securityPanel.getBackground());
        
        authenPanel.add(authInfoArea, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
        authenPanel.add(httpBasic, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));     
        authenPanel.add(wsUsername, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2"));     
        
        // A fixed 20-pixel vertical gap separates the method checkboxes from the any/all choice.
        authenPanel.add(Box.createVerticalStrut(20), Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=2"));
        
        methodInfoArea.setEditable(false);
        methodInfoArea.setText(Utility.getResourceString("wsSecurityView.methodDesc"));
        methodInfoArea.setBackground(securityPanel.getBackground());
        authInfoArea.setBackground(authenPanel.getBackground());
        
        authenPanel.add(methodInfoArea, Utility.gbc("y=8,x=0,fill=h,anchor=w,insets=2"));
        authenPanel.add(anyAuthRadio, Utility.gbc("y=9,x=0,fill=h,anchor=w,insets=2"));     
        authenPanel.add(allAuthRadio, Utility.gbc("y=10,x=0,fill=h,anchor=w,insets=2"));     

        authenPanel.add(Box.createGlue(), Utility.gbc("y=11,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1"));

        //
        // put them together
        //
        setLayout(new BorderLayout());
        add(sPanel, BorderLayout.NORTH);
        add(authenPanel, BorderLayout.CENTER);
      
      initListeners();
    }

    private void initListeners() {
        // All handlers call setModified(true) directly rather than modify(). Swing's setSelected
        // does not fire ActionEvents, so loadData does not trigger them; only user clicks do.
        noneTransportRadio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });

        sslTransportRadio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });

        certTransportRadio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });

        httpBasic.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });

        httpDigest.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });

        httpCert.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });

        wsUsername.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });

        wsBinary.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });
        
        anyAuthRadio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });

        allAuthRadio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                 setModified(true);
            }
        });
    }

    /**
     * Wraps a resource string in an RT_HTML/BODY envelope. The colour is written as
     * Color.getRGB()'s packed ARGB int, so opaque white appears as BGCOLOR=-1.
     */
    public String getInstructionText(final String key, final Color color) {
        final String s = Utility.getResourceString(key);
        final StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(color.getRGB());
        strBuf.append(">");
        strBuf.append(s);
        strBuf.append("</BODY>");
        strBuf.append("</RT_HTML>");
        return strBuf.toString();
    }

    private void loadData() {
        //
        // Load the port values
        //
    	nsWSPort = (NSWSPort)adminNode.getResource();

    	// Levels 0, 1 and 2 select a radio. Any other value leaves the group's previous selection
    	// as it was.
    	if (nsWSPort.getWPort().getTransportSecurity() == 0)
            noneTransportRadio.setSelected(true);
    	else if (nsWSPort.getWPort().getTransportSecurity() == 1)
            sslTransportRadio.setSelected(true);
    	else if (nsWSPort.getWPort().getTransportSecurity() == 2)
            certTransportRadio.setSelected(true);
    	
    	// Each checkbox tests its own bit. For example, a mask of 9 (1|8) checks httpBasic and
    	// wsUsername, because 9&1=1 and 9&8=8, while 9&2, 9&4 and 9&16 are all 0.
    	httpBasic.setSelected((nsWSPort.getWPort().getAuthMethods() & 1) > 0);

    	httpDigest.setSelected((nsWSPort.getWPort().getAuthMethods() & 2) > 0);

    	httpCert.setSelected((nsWSPort.getWPort().getAuthMethods() & 4) > 0);

    	wsUsername.setSelected((nsWSPort.getWPort().getAuthMethods() & 8) > 0);

    	wsBinary.setSelected((nsWSPort.getWPort().getAuthMethods() & 16) > 0);
    	
    	// Exactly one of the two grouped radios is always selected here, so save always writes a
    	// definite value for this flag.
    	if (nsWSPort.getWPort().getRequireAllAuthMethods())
        	allAuthRadio.setSelected(true);
    	else
        	anyAuthRadio.setSelected(true);

        // Loading counts as a clean state, so the view is not marked modified by its own reload.
        setModified(false);
    }
    
    /**
     * Copies the controls into the cached port object; the session argument is not used by this
     * body.
     */
    public void save(final CaSession session) {
        //
        // save it to the port object
        //
      
        if (noneTransportRadio.isSelected())
        	nsWSPort.getWPort().setTransportSecurity(0);
        else if (sslTransportRadio.isSelected())
        	nsWSPort.getWPort().setTransportSecurity(1);
        else if (certTransportRadio.isSelected())
        	nsWSPort.getWPort().setTransportSecurity(2);
        
        // The mask is rebuilt from zero, so cleared checkboxes drop their bits. For example,
        // httpBasic plus wsUsername gives 0|1|8 = 9, which loadData decodes back to the same two
        // boxes.
        int auth = 0;
        if (httpBasic.isSelected())
        	auth |= 1;
        if (httpDigest.isSelected())
        	auth |= 2;
        if (httpCert.isSelected())
        	auth |= 4;
        if (wsUsername.isSelected())
        	auth |= 8;
        if (wsBinary.isSelected())
        	auth |= 16;
        	
        nsWSPort.getWPort().setAuthMethods(auth);

       	// Selecting anyAuthRadio stores false, matching the else branch in loadData.
       	nsWSPort.getWPort().setRequireAllAuthMethods(allAuthRadio.isSelected());
    }

    /**
     * Marks the view modified unless initializeGUI is in the middle of loading.
     */
    public void modify() {
    	if (!bInit)
    		setModified(true);
    }
    
}
