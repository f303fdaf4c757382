/*
 * Builds a Swing editor for a data source's OAuth flow settings and copies values between its
 * controls and an OAuthFlowConfig. setOAuthConfig binds the config, creating an empty flow config
 * if there is none, and loadData fills the controls. gatherAuth later writes the controls back
 * into that same flow config, encrypting sensitive keyword values and nested authentication
 * passwords. Listeners attached in the constructor report edits through paramPanel.setChanged, and
 * the flow combo listener enables or disables fields for the chosen flow. Two nested
 * AuthenticationPanel instances hold resource-owner and client credentials, and a browse panel
 * with a filter lets a user pick a procedure from the resource tree.
 */
package com.telrator.ui.modeler.view.datasourceedit;

import com.telrator.common.primitives.StringPrimitives;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.authentication.oauth.AccessTokenType;
import com.telrator.common.security.authentication.oauth.OAuthAuthentication;
import com.telrator.common.security.authentication.oauth.OAuthConfig;
import com.telrator.common.security.authentication.oauth.OAuthFlowConfig;
import com.telrator.common.security.authentication.oauth.OAuthFlowType;
import com.telrator.common.security.authentication.oauth.SensitiveKeyword;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.ValuePairPanel;
import com.telrator.ui.common.node.DiscoveryFilter;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSView;
import com.telrator.ui.modeler.tree.SquareSelectionDialog;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *  Page for configuring Data Source (Driver type) OAuth.
 *
 */
public class DataSourceOAuthPanel extends JPanel {

	/**
	 * The config passed to setOAuthConfig; it stays null until that call, and gatherAuth does
	 * nothing while oAuthFlowConfig is still unset.
	 */
	private OAuthConfig oAuthConfig;

	/**
	 * Owning parameter panel; every listener here calls its setChanged, and the token button reads
	 * the data source being edited from it.
	 */
	private GenericDSParamPanel				paramPanel;
	private List<JLabel> labelList					 = new ArrayList<JLabel>();

    private JComboBox    							OAuthFlowCombo			 		= new JComboBox();
    private JTextField								ClientIdentificationTextField 	= new JTextField();
    private JTextField								ClientSecretTextField 		 	= new JTextField();
    private JTextField								AuthorizationURITextField 	 	= new JTextField();
    private JTextField								AccessTokenURITextField 	 	= new JTextField();
    private JTextField								RedirectURITextField 	 	 	= new JTextField();
    private JTextField								ScopeTextField 					= new JTextField();
    private JTextField								StateTextField 	 	 			= new JTextField();
    private JTextField								ExpirationTextField 	 	 	= new JTextField();
    private JCheckBox								userRefreshTokenCheckBox 	 	= new JCheckBox(Utility.getResourceString("DataSourceOAuthPanel.UseRefreshToken"));

    private JTextField								customFlowTextField 	 	 	= new JTextField();
    private JCheckBox								useProcessorsCheckBox 	 		= new JCheckBox(Utility.getResourceString("DataSourceOAuthPanel.UsingProcessors"));
    private JTextArea								processorsTextArea 	 	 		= new JTextArea();

    private ValuePairPanel							valuePairPanel;

    private JTextField								AccessTokenTextField 	 	 	= new JTextField();
    private JButton									getAccessTokenButton 	 	 	= new JButton(Utility.getResourceString("DataSourceOAuthPanel.getToken"));
    private JTextField								RefreshTokenTextField 	 	 	= new JTextField();
	private JRadioButton							bearerRadio					= new JRadioButton(Utility.getResourceString("DataSourceOAuthPanel.bearer"));
	private JRadioButton							queryRadio					= new JRadioButton(Utility.getResourceString("DataSourceOAuthPanel.Query"));

	/**
	 * Flow settings inside oAuthConfig that loadData reads and gatherAuth writes; because it is
	 * the object held by oAuthConfig, writes to it reach the caller's config.
	 */
	private OAuthFlowConfig							oAuthFlowConfig;

    /**
     * One shared document listener serves all text fields and the processors area, so any edit in
     * them only marks the owning panel as changed.
     */
    private TextFieldDocumentListener				textFieldDocumentListener  = new TextFieldDocumentListener();
    private FieldActionListener						fieldActionListerner  		= new FieldActionListener();
    private OAuthFlowActionListener                 oAuthFlowActionListener       = new OAuthFlowActionListener();
    /**
     * Only accessTokenListener is attached to the get-token button; both instances fill the access
     * and refresh fields the same way, whichever field they are given.
     */
    private AccessTokenListener                 	accessTokenListener       = new AccessTokenListener(AccessTokenTextField);
    private AccessTokenListener                 	refreshTokenListener       = new AccessTokenListener(RefreshTokenTextField);

	/**
	 * Each authentication panel keeps its own modified flag, so gatherAuth copies each one back
	 * only after it has been edited.
	 */
	private AuthenticationPanel						resourceOwnerAuthenticationPanel 	   = new AuthenticationPanel(Utility.getResourceString("DataSourceOAuthPanel.ResourceOwnerAuthenticaton"));
	private AuthenticationPanel						clientAuthenticationPanel 	   = new AuthenticationPanel(Utility.getResourceString("DataSourceOAuthPanel.ClientAuthenticaton"));

	/**
	 * Layout is built before the listeners are attached, so adding components and setting defaults
	 * during layout does not trigger setChanged.
	 */
	public DataSourceOAuthPanel(GenericDSParamPanel paramPanel) {
		this.paramPanel = paramPanel;
		setLayout();
		setListeners();
	}

	/**
	 * Precondition: oAuthConfig must be non-null, since its flow config is read at once. A missing
	 * flow config is created and stored back so the panel always edits an object that the caller's
	 * config owns.
	 */
	public void setOAuthConfig(OAuthConfig oAuthConfig) {
		this.oAuthConfig = oAuthConfig;
		this.oAuthFlowConfig = oAuthConfig.getOAuthFlowConfig();
		if (this.oAuthFlowConfig == null) {
			this.oAuthFlowConfig = new OAuthFlowConfig();
			oAuthConfig.setOAuthFlowConfig(oAuthFlowConfig);
		}
		loadData();
	}

	/**
	 * The scroll pane sits in the NORTH slot of a BorderLayout, so the form keeps its preferred
	 * height instead of stretching to fill the panel.
	 */
	private void setLayout() {
        JPanel allPanel = new JPanel();
        CsScrollPane scrollPane = new CsScrollPane(allPanel);

        setLayout(new BorderLayout());
        this.add(scrollPane, BorderLayout.NORTH);
        allPanel.setLayout(new GridBagLayout());

        // Post-increment on the second add puts each pair on one row: main and automation panels
        // at y=0, the two authentication panels at y=1, and the token panel at y=2 spanning both
        // columns.
        int verticalY = 0;
        allPanel.add(getMainPanel(), Utility.gbc("y=" + verticalY + ",x=0,fill=h,anchor=nw,insets=2"));
        allPanel.add(getAutomationPanel(), Utility.gbc("y=" + (verticalY++) + ",x=1,fill=h,anchor=nw,insets=2,wx=1"));

        allPanel.add(resourceOwnerAuthenticationPanel, Utility.gbc("y=" + verticalY + ",x=0,fill=h,anchor=nw,insets=2"));
        allPanel.add(clientAuthenticationPanel, Utility.gbc("y=" + (verticalY++) + ",x=1,fill=h,anchor=nw,insets=2,wx=1"));

        allPanel.add(getTokenPanel(), Utility.gbc("y=" + (verticalY++) + ",x=0,w=2,fill=h,anchor=nw,insets=2,wx=1"));
	}

	/**
	 * AutomationPanel
	 */
    private JPanel getAutomationPanel() {
        // Automation section: a custom flow name, a processors switch with its script area, and a
        // table of sensitive keywords.
        JPanel aPanel = new JPanel();
        aPanel.setLayout(new GridBagLayout());

        int verticalY = 0;
        aPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.CustomFlow")), Utility.gbc("y=" + (verticalY++) + ",x=0,w=1,fill=h,anchor=w,insets=2,wx=1"));
        aPanel.add(customFlowTextField, Utility.gbc("y=" + (verticalY++) + ",x=0,w=1,fill=h,anchor=w,insets=2,wx=1"));
        aPanel.add(useProcessorsCheckBox, Utility.gbc("y=" + (verticalY++) + ",x=0,w=1,fill=h,anchor=w,insets=2,wx=1"));

		processorsTextArea.setRows(6);
		processorsTextArea.setLineWrap(true);
        processorsTextArea.setWrapStyleWord(true);
		CsScrollPane           scriptScrollPane = new CsScrollPane(processorsTextArea);
		aPanel.add(scriptScrollPane, Utility.gbc("y=" + (verticalY++) + ",x=0,h=1,w=2,fill=h,anchor=w,insets=2,wx=1"));

        // The keyword table gets the same change listeners as the other fields, so editing it goes
        // through the same setChanged path.
        valuePairPanel = new ValuePairPanel(Utility.getResourceString("DataSourceOAuthPanel.SensitiveKeyword"),
				Utility.getResourceString("DataSourceOAuthPanel.Tag"),
				Utility.getResourceString("DataSourceOAuthPanel.Keyword"), null, textFieldDocumentListener,fieldActionListerner,true);
		valuePairPanel.setUsePasswordValue(true);

        aPanel.add(valuePairPanel,Utility.gbc("y=" + (verticalY++) + ",x=0,h=3,w=2,fill=h,anchor=w,insets=2,wx=1,wy=3"));

        // This default is only the initial state; loadData replaces it with the stored
        // isUseProcessors value.
        useProcessorsCheckBox.setSelected(true);
        aPanel.setBorder(new TitledBorder(Utility.getResourceString("DataSourceOAuthPanel.AutomationProcessTitle")));
        		return aPanel;
    }


    /**
     *  Main Panel
     */
    private JPanel getMainPanel() {

        // Keeps this label in labelList; it is not placed on the panel here.
        JLabel nameLabel = new JLabel(Utility.getResourceString("propertiesView.resourceName"), SwingConstants.LEFT);
        labelList.add( nameLabel );

        // Item order matters: index 0, AUTHORIZATION_CODE, is what loadData selects when the
        // stored flow type is null.
        OAuthFlowCombo.addItem(OAuthFlowType.AUTHORIZATION_CODE);
        OAuthFlowCombo.addItem(OAuthFlowType.IMPLICIT);
        OAuthFlowCombo.addItem(OAuthFlowType.CLIENT_CREDENTIALS);
        OAuthFlowCombo.addItem(OAuthFlowType.RESOURCE_OWNER_PASSWORD_CREDENTIALS);
        OAuthFlowCombo.addItem(OAuthFlowType.CUSTOMIZED);

        JPanel oPanel = new JPanel();
        oPanel.setLayout(new GridBagLayout());

        // Each row puts its label at x=0 and its field at x=1 spanning three columns; the shared
        // verticalY only advances after the field, keeping both on the same row.
        int verticalY = 0;
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.OAuthFlow")), Utility.gbc("y=" + verticalY + ",x=0,fill=h,anchor=nw,insets=2"));
        oPanel.add(OAuthFlowCombo, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=nw,insets=2,wx=1"));
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.ClientIdentification")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(ClientIdentificationTextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.ClientSecret")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(ClientSecretTextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.AuthorizationURI")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(AuthorizationURITextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.AccessTokenURI")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(AccessTokenURITextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.RedirectURI")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(RedirectURITextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.Scope")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(ScopeTextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.State")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(StateTextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.ExpirationTime")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(ExpirationTextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
        // The refresh-token checkbox takes a full row of its own, with no label to its left.
        oPanel.add(userRefreshTokenCheckBox, Utility.gbc("y=" + (verticalY++) + ",x=0,w=3,fill=h,anchor=w,insets=2,wx=1"));

        		return oPanel;
    }

    /**
     *  Token Panel
     */
    private JPanel getTokenPanel() {


        JPanel oPanel = new JPanel();
        oPanel.setLayout(new GridBagLayout());

        int verticalY = 0;

        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.AccessTokenType")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(bearerRadio, Utility.gbc("y=" + (verticalY) + ",x=1,fill=h,anchor=w,insets=2"));
        oPanel.add(queryRadio, Utility.gbc("y=" + (verticalY++) + ",x=2,fill=none,anchor=w,insets=2,wx=1"));
        
        // The ButtonGroup makes Bearer and Query mutually exclusive, so gatherAuth can decide the
        // type from queryRadio alone.
        ButtonGroup accessTokenGroup = new ButtonGroup();
        accessTokenGroup.add(bearerRadio);
        accessTokenGroup.add(queryRadio);
        
        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.AccessToken")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(AccessTokenTextField, Utility.gbc("y=" + (verticalY) + ",x=1,w=3,fill=h,anchor=w,insets=2"));
        oPanel.add(getAccessTokenButton, Utility.gbc("y=" + (verticalY++) + ",x=5,fill=none,anchor=w,insets=2,wx=1"));
		// Token fields are read-only; they change only through loadData or the get-token button,
		// and gatherAuth copies their text back into the config.
		AccessTokenTextField.setEditable(false);
		AccessTokenTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		getAccessTokenButton.addActionListener(accessTokenListener);

        oPanel.add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.RefreshToken")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
        oPanel.add(RefreshTokenTextField, Utility.gbc("y=" + (verticalY) + ",x=1,w=3,fill=h,anchor=w,insets=2"));
		RefreshTokenTextField.setEditable(false);
		RefreshTokenTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		oPanel.setBorder(new TitledBorder("Access Token") );
        		return oPanel;
    }

	/**
	 * Fills every control from oAuthFlowConfig; setOAuthConfig must have run first, since
	 * oAuthFlowConfig is read without a null check.
	 */
	private void loadData() {
		if(oAuthFlowConfig.getOAuthFlowType() != null)
			OAuthFlowCombo.setSelectedItem(oAuthFlowConfig.getOAuthFlowType());
		else
			OAuthFlowCombo.setSelectedIndex(0);

		ClientIdentificationTextField.setText(oAuthFlowConfig.getClientId());
		ClientSecretTextField.setText(oAuthFlowConfig.getClientSecret());
		AuthorizationURITextField.setText(oAuthFlowConfig.getAuthrizationUri());
		AccessTokenURITextField.setText(oAuthFlowConfig.getAccessTokenUri());
		RedirectURITextField.setText(oAuthFlowConfig.getRedirectUri());
		ScopeTextField.setText(oAuthFlowConfig.getScope());
		StateTextField.setText(oAuthFlowConfig.getState());
		// The stored int expiration is shown as decimal text; gatherAuth parses it back and keeps
		// the old value when the text is not a whole number.
		ExpirationTextField.setText(Integer.toString(oAuthFlowConfig.getExprTime()));
		userRefreshTokenCheckBox.setSelected(oAuthFlowConfig.isUseRefreshToken());
		useProcessorsCheckBox.setSelected(oAuthFlowConfig.isUseProcessors());
		customFlowTextField.setText(oAuthFlowConfig.getCustomFlow());
		// Enabling of the custom flow field is set directly from the selection, so it matches the
		// flow type even without a combo action event.
		customFlowTextField.setEnabled(OAuthFlowCombo.getSelectedItem().equals(OAuthFlowType.CUSTOMIZED));
		processorsTextArea.setText(oAuthFlowConfig.getProcessors());
		AccessTokenTextField.setText(oAuthFlowConfig.getAccessToken());
		RefreshTokenTextField.setText(oAuthFlowConfig.getRefreshToken());

		// Stored keyword values are encrypted; non-empty ones are decrypted for display, while
		// null or empty ones are passed through unchanged. With duplicate names the later entry
		// wins in the map.
		List<SensitiveKeyword> sList = oAuthFlowConfig.getkeyWords();
		// When the config has no keyword list the table is not reloaded and keeps whatever it
		// showed before.
		if( sList != null ) {
			Map<String,String> words = new HashMap<String,String>();
			for( int index = 0 ; index < sList.size() ; index++ ){
				String value = sList.get(index).getkeyWordValue();
				if(!StringPrimitives.isNullOrEmpty(value))
					value = EncryptedString.createFromEncryptedText(value).getClearText() ;

				words.put(sList.get(index).getKeyWordName(), value) ;
			}
			valuePairPanel.loadParamMap(words);
		}

		// Each authentication panel is loaded only when the config holds one; otherwise it keeps
		// its current contents.
		if(oAuthFlowConfig.getResourceOwnerAuth() != null)
			resourceOwnerAuthenticationPanel.loadData(oAuthFlowConfig.getResourceOwnerAuth());
		if(oAuthFlowConfig.getClientAuth() != null)
			clientAuthenticationPanel.loadData(oAuthFlowConfig.getClientAuth());
		// A null access token type shows Bearer, matching gatherAuth, which stores Bearer for
		// anything other than Query.
		if(oAuthFlowConfig.getAccessTokenType() != null) {
			bearerRadio.setSelected(AccessTokenType.Bearer == oAuthFlowConfig.getAccessTokenType());
			queryRadio.setSelected(AccessTokenType.Query == oAuthFlowConfig.getAccessTokenType());
		} else {
			bearerRadio.setSelected(true);
		}
	}

	/**
	 * Mirrors setListeners for the outer controls, except the authentication panels, which manage
	 * their own listeners.
	 */
	private void removeListeners() {
        OAuthFlowCombo.removeActionListener(oAuthFlowActionListener);
        ClientIdentificationTextField.getDocument().removeDocumentListener(textFieldDocumentListener);
        ClientSecretTextField.getDocument().removeDocumentListener(textFieldDocumentListener);
        AuthorizationURITextField.getDocument().removeDocumentListener(textFieldDocumentListener);
        AccessTokenURITextField.getDocument().removeDocumentListener(textFieldDocumentListener);
        RedirectURITextField.getDocument().removeDocumentListener(textFieldDocumentListener);
        ScopeTextField.getDocument().removeDocumentListener(textFieldDocumentListener);
        StateTextField.getDocument().removeDocumentListener(textFieldDocumentListener);
        ExpirationTextField.getDocument().removeDocumentListener(textFieldDocumentListener);
        userRefreshTokenCheckBox.removeActionListener(fieldActionListerner);
        customFlowTextField.removeActionListener(fieldActionListerner);
        useProcessorsCheckBox.removeActionListener(fieldActionListerner);
        processorsTextArea.getDocument().removeDocumentListener(textFieldDocumentListener);
        bearerRadio.removeActionListener(fieldActionListerner);
        queryRadio.removeActionListener(fieldActionListerner);
	}

	private void setListeners() {
        // Attached once from the constructor; text set later by loadData therefore also passes
        // through these listeners.
        OAuthFlowCombo.addActionListener(oAuthFlowActionListener);
        ClientIdentificationTextField.getDocument().addDocumentListener(textFieldDocumentListener);
        ClientSecretTextField.getDocument().addDocumentListener(textFieldDocumentListener);
        AuthorizationURITextField.getDocument().addDocumentListener(textFieldDocumentListener);
        AccessTokenURITextField.getDocument().addDocumentListener(textFieldDocumentListener);
        RedirectURITextField.getDocument().addDocumentListener(textFieldDocumentListener);
        ScopeTextField.getDocument().addDocumentListener(textFieldDocumentListener);
        StateTextField.getDocument().addDocumentListener(textFieldDocumentListener);
        ExpirationTextField.getDocument().addDocumentListener(textFieldDocumentListener);
        userRefreshTokenCheckBox.addActionListener(fieldActionListerner);
        customFlowTextField.getDocument().addDocumentListener(textFieldDocumentListener);
        useProcessorsCheckBox.addActionListener(fieldActionListerner);
        processorsTextArea.getDocument().addDocumentListener(textFieldDocumentListener);
        bearerRadio.addActionListener(fieldActionListerner);
        queryRadio.addActionListener(fieldActionListerner);
        // Attaches each nested panel's listeners; AuthenticationPanel.loadData detaches and
        // reattaches them so loading does not mark the panel modified.
        resourceOwnerAuthenticationPanel.setListeners();
        clientAuthenticationPanel.setListeners();
	}

	/**
	 * Copies every control back into oAuthFlowConfig; returns early when setOAuthConfig has not
	 * been called yet.
	 */
	public void gatherAuth() {
		if(this.oAuthFlowConfig == null)
			return;

		this.oAuthFlowConfig.setOAuthFlowType((OAuthFlowType) OAuthFlowCombo.getSelectedItem());
		this.oAuthFlowConfig.setClientId(ClientIdentificationTextField.getText());
		this.oAuthFlowConfig.setClientSecret(ClientSecretTextField.getText());
		this.oAuthFlowConfig.setAuthrizationUri(AuthorizationURITextField.getText());
		this.oAuthFlowConfig.setAccessTokenUri(AccessTokenURITextField.getText());
		this.oAuthFlowConfig.setRedirectUri(RedirectURITextField.getText());
		this.oAuthFlowConfig.setScope(ScopeTextField.getText());
		this.oAuthFlowConfig.setState(StateTextField.getText());
		// When the expiration field is empty or not a whole number, the stored expiration time is
		// kept and the remaining settings are still gathered.
		try {
			this.oAuthFlowConfig.setExprTime(Integer.parseInt(ExpirationTextField.getText()));
		} catch (NumberFormatException nfe) {
			// keep the stored expiration time
		}
		this.oAuthFlowConfig.setUseRefreshToken(userRefreshTokenCheckBox.isSelected());
		this.oAuthFlowConfig.setAccessToken(AccessTokenTextField.getText());
		this.oAuthFlowConfig.setRefreshToken(RefreshTokenTextField.getText());
		this.oAuthFlowConfig.setUseProcessors(useProcessorsCheckBox.isSelected());
		this.oAuthFlowConfig.setCustomFlow(customFlowTextField.getText());
		this.oAuthFlowConfig.setProcessors(processorsTextArea.getText());
		// Any state other than Query selected is stored as Bearer, e.g. when neither radio is
		// selected.
		this.oAuthFlowConfig.setAccessTokenType(queryRadio.isSelected() ? AccessTokenType.Query : AccessTokenType.Bearer);

		// Keys that are blank after trimming are dropped. If every key is dropped, or the map is
		// empty, an empty keyword list is stored.
		@SuppressWarnings("unchecked")
		Map<String,String> valueMap = valuePairPanel.getValueMap();
		  // Values are encrypted again before storing, the reverse of the decryption in loadData;
		  // null or empty values are stored as they are.
		  List<SensitiveKeyword> wordList = new ArrayList<SensitiveKeyword>();
		  // When the table returns no map at all, the stored keyword list is left unchanged rather
		  // than cleared.
		  if( valueMap != null ) {
			  for (Iterator<String> keys = valueMap.keySet().iterator(); keys.hasNext();) {
				  String key = keys.next();
				  // A key such as three spaces trims to length 0 and is skipped, while "  token "
				  // is kept untrimmed as the keyword name.
				  if( key.trim().length() > 0 ) {
					  SensitiveKeyword sEntry =
						  new SensitiveKeyword(oAuthFlowConfig);

					  sEntry.setKeyWordName(key);

					  String value =
						  valueMap.get(key);
					  if(!StringPrimitives.isNullOrEmpty(value))
						  value = EncryptedString.createFromClearText(value).getEncrypted() ;

					  sEntry.setkeyWordValue(value) ;
					  wordList.add(sEntry) ;
				  }
			  }
			  oAuthFlowConfig.setKeyWords(wordList);
		  }


		  // An unedited panel leaves the stored authentication untouched, so a config with no
		  // authentication does not gain an empty one just by being saved.
		  if(resourceOwnerAuthenticationPanel.isModified())
			  oAuthFlowConfig.setResourceOwnerAuth(resourceOwnerAuthenticationPanel.gatherOAuth());
		  if(clientAuthenticationPanel.isModified())
			  oAuthFlowConfig.setClientAuth(clientAuthenticationPanel.gatherOAuth());
	}


	/**
	 * Credential sub-form for one party (resource owner or client), with login, password,
	 * pass-through switch, HTTP authentication method, domain and service principal name.
	 */
	class AuthenticationPanel extends JPanel {
		private JTextField   loginTextField			= new JTextField();
		private JPasswordField 	passwordField			= new JPasswordField();
		private JComboBox    passThruCombo			= new JComboBox();
		private JComboBox	 authenticationCombo	= new JComboBox();
		private JTextField   domainTextField		= new JTextField();
		private JTextField   serviceTextField		= new JTextField();
		/**
		 * Set by any listener below and read by gatherAuth through isModified; it is not reset in
		 * this class once set.
		 */
		private boolean		 bModified				=false;

		private AuthComboListener				   authComboListener			= new AuthComboListener();
		private AuthActionListener                 authActionListener       = new AuthActionListener();
	    private AuthDocumentListener		 	   authDocumentListener  		= new AuthDocumentListener();

		/**
		 * @param title border title of the panel
		 */
		public AuthenticationPanel(String title) {
			setBorder(new TitledBorder( title) );
			// Method names are plain strings; authTypeEnabling and gatherOAuth compare and store
			// these exact strings.
			authenticationCombo.addItem("BASIC");
			authenticationCombo.addItem("DIGEST");
			authenticationCombo.addItem("NTLM");
			authenticationCombo.addItem("NEGOTIATE");
			passThruCombo.addItem("Disabled");
			passThruCombo.addItem("Enabled");
			setLayout();
			// Called after the items are added so that the initial selection, BASIC, disables both
			// the domain and service fields.
			authTypeEnabling();
		}

		/**
		 * Turns every control on or off for the current flow, then authTypeEnabling sets the
		 * domain and service fields from the selected method.
		 */
		public void setEnabling(boolean value){
			loginTextField.setEnabled(value);
			passwordField.setEnabled(value);
			passThruCombo.setEnabled(value);
			authenticationCombo.setEnabled(value);
			domainTextField.setEnabled(value);
			serviceTextField.setEnabled(value);
			authTypeEnabling();
		}

		public void loadData(OAuthAuthentication auth){
			// Listeners are detached while the fields are filled so loading stored values does not
			// set bModified or call setChanged; they are reattached at the end.
			removeListeners();
			loginTextField.setText(auth.getLogin());
			// The stored password is encrypted and is decrypted only when non-empty; otherwise the
			// password field keeps its current text.
			if(!StringPrimitives.isNullOrEmpty(auth.getPassword()))
				passwordField.setText(EncryptedString.createFromEncryptedText(auth.getPassword()).getClearText());
			if(auth.getIsPassThrough())
				passThruCombo.setSelectedItem("Enabled");
			else
				passThruCombo.setSelectedItem("Disabled");
			// Selects the stored method string; a value not among the four items leaves the
			// combo's current selection in place.
			authenticationCombo.setSelectedItem(auth.getAuthMethod());
			domainTextField.setText(auth.getDomain());
			serviceTextField.setText(auth.getSpn());
			authTypeEnabling();
			setListeners();
		}

		/**
		 * Builds a fresh OAuthAuthentication from the controls each time; the password is
		 * encrypted and the plain char buffer is wiped in finally, even if encryption throws.
		 */
		public OAuthAuthentication gatherOAuth(){
			OAuthAuthentication auth = new  OAuthAuthentication();
			auth.setLogin(loginTextField.getText());
			String encryptPassword = null;
			char[] pwdBuf = passwordField.getPassword();
			if (pwdBuf != null) {
				try {
					encryptPassword = EncryptedString.createFromClearText(pwdBuf).getEncrypted();
				} finally {
					EncryptionBuffer.wipeArray(pwdBuf);
				}
				auth.setPassword(encryptPassword);
			}

			// Pass-through is true only when "Enabled" is selected.
			auth.setIsPassThrough(passThruCombo.getSelectedItem().equals("Enabled"));
			auth.setAuthMethod((String) authenticationCombo.getSelectedItem());
			auth.setDomain(domainTextField.getText());
			auth.setSpn(serviceTextField.getText());
			return auth;
		}

		/**
		 * Detached and reattached only around loadData; the pair must stay balanced or listeners
		 * would be doubled or lost.
		 */
		private void removeListeners() {
	        loginTextField.getDocument().removeDocumentListener(authDocumentListener);
	        passwordField.getDocument().removeDocumentListener(authDocumentListener);
	        passThruCombo.removeActionListener(authActionListener);
	        authenticationCombo.removeActionListener(authComboListener);
	        domainTextField.getDocument().removeDocumentListener(authDocumentListener);
	        serviceTextField.getDocument().removeDocumentListener(authDocumentListener);
		}

		private void setListeners() {
	        loginTextField.getDocument().addDocumentListener(authDocumentListener);
	        passwordField.getDocument().addDocumentListener(authDocumentListener);
	        passThruCombo.addActionListener(authActionListener);
	        authenticationCombo.addActionListener(authComboListener);
	        domainTextField.getDocument().addDocumentListener(authDocumentListener);
	        serviceTextField.getDocument().addDocumentListener(authDocumentListener);
		}
		/**
		 * Set the layout for the panel.
		 */
		private void setLayout() {

			// Label at x=0 and field at x=1 spanning three columns per row, the same grid pattern
			// as the outer main panel.
			setLayout(new GridBagLayout());

			int verticalY = 0;
			add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.Login")), Utility.gbc("y=" + verticalY + ",x=0,fill=h,anchor=nw,insets=2"));
			add(loginTextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=nw,insets=2,wx=1"));
			add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.Password")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
			add(passwordField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
			add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.PassThroughLogin")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
			add(passThruCombo, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
			add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.Authentication")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
			add(authenticationCombo, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
			add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.Domain")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
			add(domainTextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
			add(new JLabel(Utility.getResourceString("DataSourceOAuthPanel.ServicePrincipalName")), Utility.gbc("y=" + (verticalY) + ",x=0,fill=h,anchor=w,insets=2"));
			add(serviceTextField, Utility.gbc("y=" + (verticalY++) + ",x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));
		}

		public boolean isModified(){
			return bModified;
		}
	    /**
	     * Enable or disable any controls which are not used by the current authentication type.
	     *
	     */
	    private void authTypeEnabling() {
	    	// Domain is editable only for NTLM and the service principal name only for NEGOTIATE;
	    	// for BASIC or DIGEST both are disabled.
	    	domainTextField.setEnabled(authenticationCombo.getSelectedItem().equals("NTLM"));
	    	serviceTextField.setEnabled(authenticationCombo.getSelectedItem().equals("NEGOTIATE"));
	    }

	    /**
	     * Listener (can invoke other methods) for the auth combo which should cause some GUI
	     * change.
	     */
	    class AuthComboListener implements ActionListener {
	        /**
	         * Changing the method refreshes which fields apply, then marks this panel and the
	         * owning panel as changed.
	         */
	        public void actionPerformed(ActionEvent e) {
		    	authTypeEnabling();
		        bModified = true;
		        paramPanel.setChanged();
	        }
	    }

	    /**
	     * Listener (does not invoke methods) for the pass-through combo which should only
	     * mark the panel as changed.
	     */
	    class AuthActionListener implements ActionListener {
	        /**
	         * Used for the pass-through combo, where no other control depends on the choice.
	         */
	        public void actionPerformed(ActionEvent e) {
		        bModified = true;
		        paramPanel.setChanged();
	        }
	    }

	    /**
	     * Doc listener for this pane.
	     */
	    class AuthDocumentListener implements DocumentListener {
	        /**
	         * Every kind of text change, insert, remove or attribute change, counts as a
	         * modification.
	         */
	        public void insertUpdate(DocumentEvent e)
	        { bModified = true;paramPanel.setChanged(); };

	        public void removeUpdate(DocumentEvent e)
	        { bModified = true;paramPanel.setChanged(); };

	        public void changedUpdate(DocumentEvent e)
	        { bModified = true;paramPanel.setChanged(); };
	    }
	}



    /**
     *  Document listener class for this panel.
     */
    class TextFieldDocumentListener implements DocumentListener {

        /**
         * Carries no per-field state, so one instance is shared across all outer text fields and
         * the processors area.
         */
        @Override
		public void insertUpdate(DocumentEvent e) {
        	paramPanel.setChanged();
        }
        @Override
		public void removeUpdate(DocumentEvent e) {
        	paramPanel.setChanged();
        }
        @Override
		public void changedUpdate(DocumentEvent e) {
        	paramPanel.setChanged();
        }
    }

    /**
     *  Listens to actions on the checkboxes and radiobuttons.
     */
    class FieldActionListener implements ActionListener {
        /**
         * Shared by the checkboxes, radio buttons and keyword table; it only reports a change.
         */
        public void actionPerformed(ActionEvent e) {
        	paramPanel.setChanged();
        }
    }

    /**
     *  OAuthFlow Combo listener
     */
    class OAuthFlowActionListener implements ActionListener {
        /**
         * Reports the change first, then enables fields for the selected flow; fields a case does
         * not mention keep their earlier state.
         */
        public void actionPerformed(ActionEvent e) {
        	paramPanel.setChanged();

        	OAuthFlowType flowType = (OAuthFlowType) OAuthFlowCombo.getSelectedItem();

        	switch(flowType) {
        	case AUTHORIZATION_CODE:
             	ClientIdentificationTextField.setEnabled(true);
             	ClientSecretTextField.setEnabled(true);
             	AccessTokenURITextField.setEnabled(true);
             	RefreshTokenTextField.setEnabled(true);
             	customFlowTextField.setEnabled(false);
             	setAccessTokenGroupEnabling(true);
             	clientAuthenticationPanel.setEnabling(true);
             	resourceOwnerAuthenticationPanel.setEnabling(true);
        		break;
        	// Client identification is not touched here, so it keeps whatever state the previous
        	// flow left it in.
        	case IMPLICIT:
        		ClientSecretTextField.setEnabled(false);
        		AccessTokenURITextField.setEnabled(false);
        		RefreshTokenTextField.setEnabled(false);
        		customFlowTextField.setEnabled(false);
        		setAccessTokenGroupEnabling(true);
             	resourceOwnerAuthenticationPanel.setEnabling(true);
             	clientAuthenticationPanel.setEnabling(false);
        		break;
        	// Refresh token field enabling is not touched in this case and keeps its earlier
        	// state.
        	case RESOURCE_OWNER_PASSWORD_CREDENTIALS:
             	ClientIdentificationTextField.setEnabled(true);
             	ClientSecretTextField.setEnabled(true);
             	AccessTokenURITextField.setEnabled(true);
             	customFlowTextField.setEnabled(false);
             	setAccessTokenGroupEnabling(true);
             	resourceOwnerAuthenticationPanel.setEnabling(true);
             	clientAuthenticationPanel.setEnabling(false);
        		break;
        	case CLIENT_CREDENTIALS:
        		ClientIdentificationTextField.setEnabled(true);
        		ClientSecretTextField.setEnabled(true);
        		AccessTokenURITextField.setEnabled(true);
        		RefreshTokenTextField.setEnabled(false);
        		customFlowTextField.setEnabled(false);
        		setAccessTokenGroupEnabling(true);
        		resourceOwnerAuthenticationPanel.setEnabling(false);
             	clientAuthenticationPanel.setEnabling(true);
        		break;
        	// Only this case enables the custom flow field; every case passes true to
        	// setAccessTokenGroupEnabling.
        	case CUSTOMIZED:
        		ClientIdentificationTextField.setEnabled(true);
        		ClientSecretTextField.setEnabled(true);
        		AccessTokenURITextField.setEnabled(true);
        		customFlowTextField.setEnabled(true);
        		setAccessTokenGroupEnabling(true);
             	resourceOwnerAuthenticationPanel.setEnabling(true);
             	clientAuthenticationPanel.setEnabling(true);
        		break;
        	}

        }
    }

	/**
	 * Turns the processors checkbox and script area on or off together.
	 */
	private void setAccessTokenGroupEnabling(boolean value) {
		useProcessorsCheckBox.setEnabled(value);
		processorsTextArea.setEnabled(value);
	}

	/**
	 * Action for the get-token button: parses the tokens stored on the data source being edited
	 * and shows them in the token and expiration fields.
	 */
	class AccessTokenListener implements ActionListener {
		JTextField     targetField;

		AccessTokenListener( JTextField textField ) {
			this.targetField = textField;
		}

		public void actionPerformed( ActionEvent e ) {
			try {
				String tokenString = paramPanel.getEditingDs().getOAuthTokens();
				// The tokens are re-read from the data source being edited. On success the fresh
				// tokens and expiration are shown in the fields; this panel keeps its oAuthConfig, so
				// a later gatherAuth writes them into the config passed to setOAuthConfig.
				OAuthConfig config = null;
				// Null or empty token text leaves config null, which goes to the else branch and
				// clears both token fields.
				if( tokenString != null && tokenString.length() > 0 )
					config = OAuthConfig.unmarshal(tokenString);
				if(config != null && config.getOAuthFlowConfig() != null) {
					AccessTokenTextField.setText(config.getOAuthFlowConfig().getAccessToken());
					RefreshTokenTextField.setText(config.getOAuthFlowConfig().getRefreshToken());
					// Of these three fields only the expiration field carries the shared document
					// listener, so it alone is detached around setText and showing fetched tokens
					// does not by itself call setChanged.
					ExpirationTextField.getDocument().removeDocumentListener(textFieldDocumentListener);
					ExpirationTextField.setText(Integer.toString(config.getOAuthFlowConfig().getExprTime()));
					ExpirationTextField.getDocument().addDocumentListener(textFieldDocumentListener);
				}else {
					AccessTokenTextField.setText("");
					RefreshTokenTextField.setText("");
				}
			}catch(Exception ex) {
				// Any failure, such as a parse error in unmarshal, is passed to the shared handler
				// and leaves the fields as they were before the failing step.
				Utility.handleException(ex);
			}
		}
	}

	/**
	 * Row with a text field and a browse button for choosing a procedure; typing or a browse
	 * selection marks the owning panel as changed.
	 */
	public class BrowseProcedurePanel extends JPanel {
		JLabel		label		= new JLabel();
		/**
		 * Always null in the shown code, so init does not add the label or its strut.
		 */
		String		labelName	= null;
		String		path 		= "";
		String		nodeType 	= "PROCEDURE";
		JTextField	textField;
		JButton		browseButton;

		public BrowseProcedurePanel() {
			textField = new JTextField(25);
			browseButton = new JButton(Utility.getResourceString("general.browse"));
			init();
		}

		/**
		 * Reads the trimmed text field, not the path field; setPath stores into path without
		 * changing the text shown.
		 */
		public String getPath() {
			return textField.getText().trim();
		}

		public void setPath( String newPath ) {
			this.path = newPath;
		}

		private void init() {
			this.setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
			if (labelName != null ) {
				label.setText(labelName);
				add(label);
				add(Box.createHorizontalStrut(2));
			}
			add(textField);
			// Typing a path directly reports a change just as a browse selection does.
			textField.getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e)
				{ paramPanel.setChanged(); };

				public void removeUpdate(DocumentEvent e)
				{ paramPanel.setChanged(); };

				public void changedUpdate(DocumentEvent e)
				{ paramPanel.setChanged(); };
			});

			browseButton.setSize(new Dimension(20,20));
			add(browseButton);
			browseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					String text = Utility.getResourceString("csDefPanel.selectProcedure");
					// The dialog lists only the nodes that ProcedureFilter accepts and blocks
					// until closed; getOk tells whether a node was chosen.
					SquareSelectionDialog dlg = new SquareSelectionDialog(UserPreference.getCsModelerFrame(), text, text, new ProcedureFilter(), null);
					Utility.centerOverApplication(dlg);
					dlg.show();
					if( dlg.getOk()) {
						// path is updated for any selected node, but the text field only when the
						// resource is an NSProcedure; a selected container changes path and
						// reports a change without changing the text.
						path = dlg.getSelectedNode().getResource().getPathname();
						if( (dlg.getSelectedNode().getResource()) instanceof NSProcedure ) {
							nodeType = "PROCEDURE";
							textField.setText(path);
						}
						paramPanel.setChanged();
					}
				}
			});
			// Horizontal glue after the button absorbs extra width in the X-axis BoxLayout.
			add(Box.createHorizontalGlue());
		}

		/**
		 * Overrides JPanel.setEnabled to switch the text field and button; it does not call the
		 * superclass version.
		 */
		public void setEnabled( boolean value ) {
			textField.setEnabled(value);
			browseButton.setEnabled(value);
		}

		public JButton getBrowseButton() {
			return browseButton;
		}

		public JTextField getTextField() {
			return textField;
		}
	}

	/**
	 * Tree filter for the procedure browser: keeps folders navigable while hiding resources that
	 * cannot be chosen.
	 */
	class ProcedureFilter implements DiscoveryFilter {
		ProcedureFilter() {}

		/**
		 * Examples: a non-view container returns true, an NSProcedure returns true, an NSView goes
		 * to the else branch and returns true only if it is also an NSProcedure, and any object
		 * that is not an NSResource returns false.
		 */
		public boolean shouldCreateChildNode(Object childObject) {
			boolean create = false;
			if( childObject instanceof NSResource ) {
				// Show non-view containers and procedures
				if( childObject instanceof NSContainer && !(childObject instanceof NSView) )
					create = true;
				else {
					NSResource nsRes = (NSResource) childObject;
					create = nsRes instanceof NSProcedure;
				}
			}
			return create;
		}
	}
}
