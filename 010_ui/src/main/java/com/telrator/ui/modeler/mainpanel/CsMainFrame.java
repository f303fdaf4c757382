/*
 * Builds and runs the studio's login window: it gathers user name, password, domain, server, port,
 * encryption and Kerberos choices, checks them, opens an NSSession and then opens the modeler
 * frame while hiding itself. Saved preferences fill the host and domain combo boxes from
 * comma-separated property values, and the same properties are written back on login, logout and
 * exit through setAndSavePreferences. Only one modeler may be open at a time: the modelerCt
 * counter is set by openModeler and cleared by closeModeler. After a session expires,
 * setSessionExpiredRelogin reuses this frame with the identity fields locked. Login listeners get
 * a LoginEvent on login and the same event on logout, and static exit listeners are told before
 * the application exits.
 */
package com.telrator.ui.modeler.mainpanel;

import com.telrator.cdms.webapi.WSystem;
import com.telrator.common.logging.Logger;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.StudioKeyStoreUtil;
import com.telrator.common.security.encryption.AESCipherService;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.ActionManager;
import com.telrator.ui.common.component.SecurePasswordField;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.common.utility.IdeBridgeRegistry;
import com.telrator.ui.manager.ClientConsoleManager;
import com.telrator.ui.modeler.VCS.Configuration.VcsCredentialsDialog;
import com.telrator.ui.modeler.ns.NSException;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.EditorUserPreference;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.KerberosUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;
import com.jidesoft.utils.Lm;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.security.auth.DestroyFailedException;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Login frame and controller; the static exit-listener list and the reload flag are shared by all
 * instances.
 */
public class CsMainFrame extends JFrame implements KeyListener {
	private static final Logger logger = Logger.getLogger(CsMainFrame.class);

	JButton compositeButton;
	JButton goButton;
	JTextField userNameTextField;
	JComboBox domainComboBox;
	JTextField portTextField;
	JCheckBox encryptCheckBox;
	JCheckBox kerberosCheckBox;
	SecurePasswordField passwordField;
	JComboBox serverNameCombo;

	/**
	 * Created each time CompositeActionListener runs; setAndSavePreferences reads its size and
	 * position, so it must exist before that method is called.
	 */
	CsModelerFrame csModelerFrame;
	UserBean userBean;
	/**
	 * This listener reads userMap to fill the fields from a saved user entry.
	 */
	UsersComboItemListener usersComboActionListener = new UsersComboItemListener();
	/**
	 * Saved users keyed by id, filled from the "users" property; the TreeMap keeps them sorted by
	 * id until setUserMap replaces it.
	 */
	Map<String, UserBean> userMap = new TreeMap<>();

	/**
	 * Saved modeler frame bounds; -1 means the value is unknown, and the frame is then sized and
	 * centred by default.
	 */
	int iWidth = -1, iHeight = -1, iX = -1, iY = -1;

	/**
	 * 0 when no modeler is open and 1 while one is; changed only through the synchronized
	 * openModeler and closeModeler.
	 */
	int modelerCt = 0;
	/**
	 * Preferences loaded by readWriteDefaultUser and again by readPreferences; loggedIn reloads it
	 * when it is null or empty.
	 */
	Properties config = null;
	HostComboActionListener hostComboActionListener = new HostComboActionListener();
	public static boolean bReload = true;
	private CompositeActionListener compositeActionListener;
	private LoginActionListener loginActionListener;
	private List<LoginListener> loginListeners;
	/**
	 * The event from the last successful login; logoutApplication hands it to loggedOut and then
	 * clears it, so each logout is reported once.
	 */
	private LoginEvent loginEvent;

	private List<ActionListener> preferenceListeners = new ArrayList<>();
	private static List<ApplicationExitListener> applicationExitListeners = new ArrayList<>();

	/**
	 * When true, LoginActionListener offers to save the entered login as a new user entry.
	 */
	boolean isNewUserfromLogin = false;

	/**
	 * Set by the -showPropNames argument in main.
	 */
	public static boolean showPropNames = false;
	/**
	 * Read once when the class loads; loggedIn reads the OS language again into a local variable.
	 */
	private static Locale locale = Utility.getOSLanguage();

	public CsMainFrame() {
		// Logging is set up first so that the look-and-feel result and later steps can be logged.
		UserPreference.initStudioLogging();

		if (!LnFColor.setDefaultLookAndFeel()) {
			logger.info("Unable to set up Nimbus Look and Feel, using the default Metal LnF");
			// ignore and use the default Metal LnF
		}

		userNameTextField = new JTextField();
		domainComboBox = new JComboBox<>();
		portTextField = new JTextField();
		encryptCheckBox = new JCheckBox(Utility.getResourceString("csMainFrame.encrypt", locale));
		kerberosCheckBox = new JCheckBox(Utility.getResourceString("csMainFrame.kerberos", locale));
		passwordField = new SecurePasswordField(24);
		serverNameCombo = new JComboBox<>();
		Utility.getResourceBundle();
		compositeButton = new JButton(Utility.getResourceString("csMainFrame.compositeStudio", locale));
		compositeActionListener = new CompositeActionListener(Utility.getResourceString("csMainFrame.compositeStudio", locale));
		compositeButton.addActionListener(compositeActionListener);
		goButton = new JButton(Utility.getResourceString("csMainFrame.go", locale));
		loginActionListener = new LoginActionListener(Utility.getResourceString("csMainFrame.go", locale));
		goButton.addActionListener(loginActionListener);

		userNameTextField.setMaximumSize(new Dimension(100, 25));
		passwordField.setMaximumSize(new Dimension(100, 25));
		serverNameCombo.setEditable(true);
	    // An empty first entry lets the server box start blank until preferences select a host.
	    serverNameCombo.addItem("");
		// Selecting an entry of the form host:port splits it into the server box and the port
		// field.
		serverNameCombo.addActionListener(hostComboActionListener);
		domainComboBox.setEditable(true);
		kerberosCheckBox.addActionListener(new KerberosActionListener());
		
		this.addKeyListener(this);

		// This must run before fetchUsersFromPropFile, because it loads config and seeds a default
		// user string when none is stored.
		readWriteDefaultUser();
		fetchUsersFromPropFile("users", config);

		readPreferences();
		// Sets the keystore and truststore password system properties, which secure connections
		// may later need.
		verifyScriptAndLoadKeyStorePassword();

		setIconImage(IconUtil.logoImage);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout());

		getContentPane().add(getImagePanel(), BorderLayout.CENTER);

		getRootPane().setDefaultButton(goButton);

		// Registers this frame globally so other parts of the studio can reach it through Utility.
		Utility.setCsMainFrame(this);

		setName(Utility.getResourceString("csMainFrame.mainFrame", locale));
		setResizable(false);
		pack();
		
		//defer the focus request so the text field can render first
		if(userNameTextField.getText().length() > 0){
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					passwordField.requestFocus();
				}
			});
		}
	}
	
	/**
	 * Decrypts the stored keystore and truststore passwords into the standard SSL system
	 * properties. If the keystore properties cannot be loaded, a default password is saved and set
	 * instead; if that save also fails, the failure is ignored. Any other problem is only logged.
	 * The cipher is destroyed in the finally block whether or not an error occurred.
	 */
	private void verifyScriptAndLoadKeyStorePassword() {
		AESCipherService cipher = null;
		try {
			StudioKeyStoreUtil.maintainNoKSPwdInStudioScript();
			Properties prop = StudioKeyStoreUtil.readKeyStoreProperties();
			cipher = StudioKeyStoreUtil.getCipher(prop);
			StudioKeyStoreUtil.setKeyStoreSystemProperty("javax.net.ssl.keyStorePassword", prop, cipher);
			StudioKeyStoreUtil.setKeyStoreSystemProperty("javax.net.ssl.trustStorePassword", prop, cipher);
		} catch (Exception e) {
			boolean handleException = true;
			if (isMissingKeyStorePassword(e)) {
				try {
					StudioKeyStoreUtil.saveDefaultKSPwdAndSetSystemProperty();
					handleException = false;
				} catch (Exception e1) {
					// If the script file is read only, saveDefaultKSPwdAndSetSystemProperty() throws
					// when trying to save the default password. Here we just keep quiet.
				}
			}
			if (handleException) {
				logger.info("Problem in maintaining Studio keystore password properties", e);
			}
		} finally {
			if (cipher != null)
				try {
					cipher.destroy();
				} catch (DestroyFailedException e) {
				}
		}
	}

	/**
	 * Recognises the missing-properties case by exception type and by a fixed substring of the
	 * message.
	 */
	private boolean isMissingKeyStorePassword(Exception e) {
		return e instanceof IllegalStateException
				&& e.getMessage().contains("Cannot load keystore properties");
	}

	/**
	 * Adds the listener once only; a listener that is already registered is not added a second
	 * time.
	 */
	public static void addApplicationExitListener(ApplicationExitListener applicationExitListener) {
		if (!applicationExitListeners.contains(applicationExitListener)) {
			applicationExitListeners.add(applicationExitListener);
		}
	}

	public static void removeApplicationExitListener(ApplicationExitListener applicationExitListener) {
		applicationExitListeners.remove(applicationExitListener);
	}

	/**
	 * Creates the list on first use; unlike exit listeners, the same listener can be added more
	 * than once and is then called more than once.
	 */
	public void addLoginListener(LoginListener loginListener) {
		if (loginListeners == null) {
			loginListeners = new ArrayList<>(5);
		}
		loginListeners.add(loginListener);
	}

	public void removeLoginListener(LoginListener loginListener) {
		if (loginListeners == null) {
			return;
		}
		loginListeners.remove(loginListener);
	}

	/**
	 * Builds one event, passes it to each registered listener in the order they were added, and
	 * returns it so the caller can keep it for the matching logout.
	 */
	private LoginEvent fireLoggedIn(String user, String encryptedPassword, String domain, String host, int port, boolean encrypt) {
		LoginEvent evt = new LoginEvent(user, encryptedPassword, domain, host, port, encrypt);
		if (loginListeners != null) {
			Iterator<LoginListener> it = loginListeners.iterator();
			while (it.hasNext()) {
				LoginListener listener = it.next();
				listener.loggedIn(evt);
			}
		}
		return evt;
	}

	/**
	 * Reuses the event stored at login, so listeners see the same user, domain, host and port on
	 * both sides.
	 */
	private LoginEvent fireLoggedOut(LoginEvent evt) {
		if (loginListeners != null) {
			Iterator<LoginListener> it = loginListeners.iterator();
			while (it.hasNext()) {
				LoginListener listener = it.next();
				listener.loggedOut(evt);
			}
		}
		return evt;
	}

	/**
	 * Fills the form from the stored preferences. It fills the user name only when the field is
	 * empty, and it fills the host and domain lists from comma-separated values. It sets the
	 * current host, domain, port and encryption only while the port field is blank. It also starts
	 * a background server warm-up and restores the saved modeler bounds. On any exception it falls
	 * back to the localized localhost and composite entries.
	 */
	public void readPreferences() {
		try {
			config = UserPreference.getPreferences();

			if (userNameTextField.getText().trim().length() == 0)
				userNameTextField.setText(config.getProperty("username"));

			Utility.setHelpPath(config.getProperty("help.dir"));

			String sHost = config.getProperty("host");
			// The map removes duplicate host strings; the localized localhost entry is always put
			// in.
			Map<String, String> hostMap = new HashMap<>();
			hostMap.put(Utility.getResourceString("csMainFrame.localhost"), Utility.getResourceString("csMainFrame.localhost"));
			if (sHost != null) {
				String hostName = "";
				// The loop splits on commas. For "a:9400,,b:9401" it adds "a:9400", skips the
				// empty middle piece, and the final piece "b:9401" is added after the loop,
				// trimmed.
				int index = sHost.indexOf(",");
				while (index > -1) {
					hostName = sHost.substring(0, index);
					if (hostName.trim().length() > 0) {
						hostMap.put(hostName, hostName);
					}
					sHost = sHost.substring(index + 1, sHost.length());
					index = sHost.indexOf(",");
				}
				if (sHost.trim().length() > 0)
					hostMap.put(sHost.trim(), sHost.trim());
			}
			Collection<String> col = hostMap.values();
			String[] sArray = col.toArray(new String[hostMap.size()]);
			Arrays.sort(sArray);
			for (int i = 0; i < sArray.length; i++) {
				String temp = sArray[i];
				// Only entries with exactly one colon are listed. For example, "a:9400" is kept,
				// while "a" and "a:1:2" are dropped.
				if (temp.length() > 0 && temp.indexOf(":") == temp.lastIndexOf(":") && temp.indexOf(":") > -1)
					serverNameCombo.addItem(temp);
			}

			String sDomain = config.getProperty("domain");
			Map<String, String> domainMap = new HashMap<>();
			// "composite" is always offered as a domain, even when no domains are stored.
			domainMap.put("composite", "composite");
			String domainName = "";
			if (sDomain != null) {
				int index = sDomain.indexOf(",");
				while (index > -1) {
					domainName = sDomain.substring(0, index);
					if (domainName.trim().length() > 0)
						domainMap.put(domainName, domainName);
					sDomain = sDomain.substring(index + 1, sDomain.length());
					index = sDomain.indexOf(",");
				}
				if (sDomain.trim().length() > 0)
					domainMap.put(sDomain.trim(), sDomain.trim());
			}
			col = domainMap.values();
			sArray = col.toArray(new String[domainMap.size()]);
			Arrays.sort(sArray);
			for (int i = 0; i < sArray.length; i++) {
				String temp = sArray[i];
				if (temp.length() > 0 && temp.indexOf(",") < 0)
					domainComboBox.addItem(temp);
			}

			String sPort = config.getProperty("port");

			// Current host, domain, port and encryption are restored only while the port field is
			// blank; otherwise the existing entries are left alone.
			if (portTextField.getText() == null || portTextField.getText().trim().length() == 0) {
				String sCurHost = config.getProperty("currentHost");
				if (serverNameCombo.getItemCount() > 0) {
					if (sCurHost != null && sCurHost.length() > 0)
						serverNameCombo.setSelectedItem(sCurHost);
				    else
				        serverNameCombo.setSelectedItem("localhost");
				}

				String sCurDomain = config.getProperty("currentDomain");
				// The selection is made only when the list holds more than one domain; a stored
				// current domain that contains a comma falls back to "composite".
				if (domainComboBox.getItemCount() > 1) {
					if (sCurDomain != null && sCurDomain.length() > 0 && sCurDomain.indexOf(",") < 0)
						domainComboBox.setSelectedItem(sCurDomain);
					else
						domainComboBox.setSelectedItem("composite");
				}

				UserPreference.setPort(sPort);
				portTextField.setText(sPort);

				// Encryption is offered only when the license allows it; otherwise the box is
				// cleared, disabled and the preference is forced to false.
				if (Utility.isLicenseAllow("modeler.encrypt")) {
					boolean encrypt = "true".equalsIgnoreCase(config.getProperty("encrypt"));
					encryptCheckBox.getModel().setSelected(encrypt);
					UserPreference.setEncrypt(encrypt);
				} else {
					encryptCheckBox.getModel().setSelected(false);
					encryptCheckBox.setEnabled(false);
					UserPreference.setEncrypt(false);
				}
			}

			// The selection is captured here on the event thread, because the worker thread below
			// must not read Swing components.
			final String testHost = (String) serverNameCombo.getSelectedItem();
			// A background echo call to the selected host and stored port, made before the user
			// logs in; any Throwable is swallowed, so a failed warm-up is never shown to the user.
			Thread thread = new Thread() {
				public void run() {
					Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
					try {
						WSystem system = new WSystem(testHost, Integer.parseInt(sPort.trim()), UserPreference.getEncrypt());
						system.echo("preload");
					} catch (Throwable ex) { // ignore all errors
					}
				}
			};
			thread.start();

			String sWidth = config.getProperty("studioWidth");
			if (sWidth != null) {
				// Values are stored as doubles, for example "1024.0", and truncated to int, giving
				// 1024.
				iWidth = new Double(sWidth).intValue();
			}

			String sHeight = config.getProperty("studioHeight");
			if (sHeight != null) {
				iHeight = new Double(sHeight).intValue();
			}

			String sX = config.getProperty("studioX");
			if (sX != null) {
				iX = new Double(sX).intValue();
			}
			String sY = config.getProperty("studioY");
			if (sY != null) {
				iY = new Double(sY).intValue();
			}
		} catch (Exception ex) {
			logger.info("Problem in accessing config file");
			Utility.handleException(this, ex);
			serverNameCombo.addItem(Utility.getResourceString("csMainFrame.localhost"));
			serverNameCombo.setSelectedItem(Utility.getResourceString("csMainFrame.localhost"));
			domainComboBox.addItem(Utility.getResourceString("csMainFrame.composite"));
			userNameTextField.requestFocus();
		}
		setTitle(UserPreference.getCurrentTitleBarString(null));
	}

	/**
	 * Writes userMap back into the "users" property, one "id,userName,domain,server,port,encrypt;"
	 * record per user in map order. For example, one admin entry becomes
	 * "admin,admin,composite,localhost,9400,false;". This is the same layout that
	 * fetchUsersFromPropFile reads.
	 */
	public void setUsersList() {
		StringBuffer sb = new StringBuffer();
		String attributeSeperator = ",";
		String userSeperator = ";";
		for (Map.Entry<String, UserBean> entry : getUserMap().entrySet()) {
			UserBean user = entry.getValue();
			sb.append(user.getId());
			sb.append(attributeSeperator);
			sb.append(user.getUserName());
			sb.append(attributeSeperator);
			sb.append(user.getDomain());
			sb.append(attributeSeperator);
			sb.append(user.getServer());
			sb.append(attributeSeperator);
			sb.append(user.getPort());
			sb.append(attributeSeperator);
			sb.append(user.getEncrypt());
			sb.append(userSeperator);
		}
		config.setProperty("users", sb.toString());
	}

	private void initAfterBundleLoad() {
	}

	/**
	 * A synchronized test-and-set: the first caller gets true and claims the modeler, and later
	 * callers get false until closeModeler resets the counter.
	 */
	public synchronized boolean openModeler() {
		if (modelerCt == 0) {
			modelerCt = 1;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Seeds a default user record only when no "users" property exists; it changes the loaded
	 * Properties in memory and writes nothing itself.
	 */
	public void readWriteDefaultUser() {
		try {
			config = UserPreference.getPreferences();
			String users = config.getProperty("users");
			if(users == null) {
				String defaultUserInfo =  "admin,admin,composite,localhost,9400,false; ";
				config.setProperty("users", defaultUserInfo);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public synchronized void closeModeler() {
		modelerCt = 0;
	}

	public void addPreferenceListener(ActionListener listener) {
		preferenceListeners.add(listener);
	}

	public void removePreferenceListener(ActionListener listener) {
		preferenceListeners.remove(listener);
	}

	/**
	 * Copies the form state and the modeler frame geometry into the preferences, tells the
	 * preference listeners, and saves. When bAll is true, it also saves editor preferences and
	 * strips execParams entries. It needs csModelerFrame to be set. An IOException is reported
	 * through UserPreference rather than thrown.
	 */
	public void setAndSavePreferences(boolean bAll) {
		try {
			// This local config hides the field of the same name; all writes below go to the
			// freshly fetched preferences object.
			Properties config = UserPreference.getPreferences();
			config.setProperty("username", userNameTextField.getText().trim());

			String hostString = (String) serverNameCombo.getSelectedItem();
			// A bare host gets the current port appended; for example, "srv" with port 9400 is
			// stored as "srv:9400".
			if (hostString.indexOf(":") < 0) {
				hostString = hostString + ":";
				hostString = hostString + UserPreference.getPort();
			}
			config.setProperty("currentHost", hostString);

			// The list starts from the current host, then adds a comma and each non-empty item.
			// With current host "srv:9400" and items "" and "a:1", the result is "srv:9400,,a:1";
			// readPreferences skips the empty piece.
			for (int i = 0; i < serverNameCombo.getItemCount(); i++) {
				if (hostString.length() > 0)
					hostString = hostString + ",";
				String next = (String) serverNameCombo.getItemAt(i);
				if (next.trim().length() > 0) {
					hostString = hostString + next.trim();
					if (hostString.indexOf(":") < 0) {
						hostString = hostString + ":";
						hostString = hostString + UserPreference.getPort();
					}
				}
			}
			config.setProperty("host", hostString);

			String domainString = (String) domainComboBox.getSelectedItem();
			config.setProperty("currentDomain", domainString);
			for (int i = 0; i < domainComboBox.getItemCount(); i++) {
				if (domainString.length() > 0)
					domainString = domainString + ",";
				String next = (String) domainComboBox.getItemAt(i);
				if (next.trim().length() > 0)
					domainString = domainString + next.trim();
			}
			config.setProperty("domain", domainString);

			config.setProperty("port", UserPreference.getPort());
			config.setProperty("encrypt", Boolean.toString(encryptCheckBox.getModel().isSelected()));

			Dimension frameDim = csModelerFrame.getSize();
			// Size and position are saved only when the frame is in its normal state, so a
			// maximized or iconified size does not replace the saved bounds.
			if (csModelerFrame.getExtendedState() == JFrame.NORMAL) {
				config.setProperty("studioWidth", Double.toString(frameDim.getWidth()));
				iWidth = new Double(frameDim.getWidth()).intValue();
				config.setProperty("studioHeight", Double.toString(frameDim.getHeight()));
				iHeight = new Double(frameDim.getHeight()).intValue();
				// The position is read only while the frame is showing, because
				// getLocationOnScreen throws for a component that is not on screen.
				if (csModelerFrame.isShowing()) {
					Point framePt = csModelerFrame.getLocationOnScreen();
					config.setProperty("studioX", Double.toString(framePt.getX()));
					iX = new Double(framePt.getX()).intValue();
					config.setProperty("studioY", Double.toString(framePt.getY()));
					iY = new Double(framePt.getY()).intValue();
				}
				config.setProperty("studioSlide", "34,25");
			}
			if (bAll) {
				EditorUserPreference.getInstance().savePreferences();
			}

			// Listeners run before the garbage removal and the save, so anything they put into the
			// preferences is saved.
			for(ActionListener listener : preferenceListeners) {
				listener.actionPerformed(new ActionEvent(this, 0, "savePreferences"));
			}
			if(bAll){
				removeGarbageFromConfig(config);
			}

			UserPreference.savePreferences();
			UserPreference.setLoggedInPreferencesFromApplicationValues();
			UserPreference.saveLoggedInPreferences();
		} catch (IOException ex) {
			UserPreference.notifyUserSaveIsBroken(ex);
		}
	}

	/**
	 * Reads each ';'-separated record as six comma-separated fields (id, user name, domain,
	 * server, port, encrypt) and stores it in userMap by id; only "true", in any case, turns
	 * encryption on. A later record with the same id replaces an earlier one.
	 */
	private void fetchUsersFromPropFile(String propertyName, Properties propFile) {
		if (propFile != null && propFile.getProperty(propertyName) != null) {
			String[] users = propFile.getProperty(propertyName).trim().split(";");
			List<String> usersList = Arrays.asList(users);
			for (String temp : usersList) {
				String[] tempp = temp.split(",");
				List<String> list = Arrays.asList(tempp);
				if (list != null && (!list.isEmpty())) {
					UserBean newUser = new UserBean();
					newUser.setSelect(false);
					newUser.setId(list.get(0));
					newUser.setUserName(list.get(1));
					newUser.setDomain(list.get(2));
					newUser.setServer(list.get(3));
					newUser.setPort(list.get(4));
					boolean encrypt = "true".equalsIgnoreCase(list.get(5));
					newUser.setEncrypt(encrypt);
					userMap.put(newUser.getId(), newUser);
				}
			}
		}
	}

	public void dumpUserList() {
		for (Map.Entry<String, UserBean> entry : userMap.entrySet()) {
			System.out.println(entry.getKey() + "/" + entry.getValue().toString());
		}
	}

	/**
	 * When exec parameters are not meant to be kept, it removes every key ending in ".execParams".
	 * It loops over an array of the names, so removing keys does not affect the loop.
	 */
	private void removeGarbageFromConfig(Properties config) {
		if(!UserPreference.getStoreExeParams()) {
			// Eliminate .execParams values
			final String[] keys = config.stringPropertyNames().toArray(new String[0]);
			for (String key : keys) {
				if (key.endsWith(".execParams")) {
					config.remove(key);
				}
			}
		}
	}
	
	public boolean isReload() {
		return bReload;
	}

	public void setReload(boolean value) {
		bReload = value;
	}

	private JPanel getImagePanel() {
		JPanel panel = new JPanel();

		panel.setLayout(new BorderLayout());
		JLabel imageLabel = new JLabel(IconUtil.getIcon("modeler/misc/aboutLogo.png"), JLabel.CENTER);
		imageLabel.setBorder(new LineBorder(LnFColor.outerBorderForeground));

		panel.add(imageLabel, BorderLayout.NORTH);
		panel.add(getLoginPanel(), BorderLayout.CENTER);

		panel.setName("component.login.bigcontainer");

		return panel;
	}

	private void sendStartTimeToLog() {
		Calendar currentTime = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

		logger.info("Studio started at: " + formatter.format(currentTime.getTime()));
	}

	boolean bRelogin = false;

	/**
	 * Reopens this frame for a session that expired. Every field except the password is locked, so
	 * the new login uses the same identity. bRelogin makes loggedIn refresh the studio instead of
	 * opening a new modeler.
	 */
	public void setSessionExpiredRelogin(){
		bRelogin = true;
		userNameTextField.setEnabled(false);
		domainComboBox.setEnabled(false);
		serverNameCombo.setEnabled(false);
		portTextField.setEnabled(false);
		encryptCheckBox.setEnabled(false);
		kerberosCheckBox.setEnabled(false);

		passwordField.setText("");  //Clear password field since the session is expired
		setVisible(true);
	}

	/**
	 * Runs the whole login. It validates the fields in a fixed order: user (unless Kerberos),
	 * password, domain, server, port. It then checks server compatibility, loads editor
	 * preferences, claims the modeler slot, opens the session and starts or refreshes the studio.
	 * It returns true only when login finishes; each failure shows a message or closes the modeler
	 * and returns false.
	 */
	private boolean loggedIn() {
		Locale locale = Utility.getOSLanguage();  //get this again in case any changed to the language after MainFrame was made

		if (userNameTextField.getText().trim().length() == 0 && !kerberosCheckBox.isSelected()) {
			JOptionPane.showMessageDialog(this, Utility.getResourceString("csMainFrame.enterUserName", locale));
			userNameTextField.requestFocus();
			return false;
		}
		String encryptedPassword = null;
		try {
			// getAndClearPassword empties the field, and try-with-resources closes the buffer once
			// the encrypted form is taken; if encryption throws, the exception is caught and
			// encryptedPassword stays null.
			try (EncryptionBuffer buf = EncryptionBuffer.wrap(passwordField.getAndClearPassword())) {
				char[] password = buf.getCharArray();
				//if password empty and Kerberos check box not selected display error
				if ((password == null || password.length == 0) && !kerberosCheckBox.getModel().isSelected()) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csMainFrame.enterPassword", locale));
					passwordField.requestFocus();
					return false;
				}
				encryptedPassword = EncryptedString.createFromClearText(password).getEncrypted();
			}
		} catch (Exception ex) {
		}

		String sDomain = (String) domainComboBox.getSelectedItem();
		if (sDomain.trim().length() == 0) {
			JOptionPane.showMessageDialog(this, Utility.getResourceString("csMainFrame.enterDomain", locale));
			domainComboBox.requestFocus();
			return false;
		}
		String servername = (String) serverNameCombo.getSelectedItem();

		if (servername.trim().length() == 0) {
			JOptionPane.showMessageDialog(this, Utility.getResourceString("csMainFrame.selectTypeServerName", locale));
			serverNameCombo.requestFocus();
			return false;
		}
		servername = servername.trim();
		String sPort = portTextField.getText();
		if (sPort.trim().length() == 0) {
			JOptionPane.showMessageDialog(this, Utility.getResourceString("csMainFrame.enterPort", locale));
			portTextField.requestFocus();
			return false;
		} 
		UserPreference.setPort(sPort);
		boolean encrypt = encryptCheckBox.getModel().isSelected();
		UserPreference.setEncrypt(encrypt);
		boolean kerberos = kerberosCheckBox.getModel().isSelected();
		UserPreference.setKerberos(kerberos);

		String username = userNameTextField.getText().trim();
		String domain = sDomain;

		// Version checking is turned off by the -ide argument; an "unrecognized operation:" error
		// is not reported, but login still stops.
		if (UserPreference.getVersionCheck()) {  // OK if using IDE
			try {
				if (!Utility.webapiVersionCompatible(servername, new Integer(sPort).intValue(), encrypt)) {
					JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
							Utility.getResourceString("csMainFrame.versionNotCompatible"),
							Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} catch (Exception ex) {
				if (ex.getMessage().indexOf("unrecognized operation:") == -1) { // Ignore the webapi version error from older servers
					Utility.handleException(ex);
				}
				return false;
			}
		}
		try {
			if (config == null || config.size() == 0) {
				config = UserPreference.getPreferences();
			}
		} catch (IOException ex) {
		}
		if (config != null) {
			// The key joins user, domain, server and port with dots, for example
			// "admin.composite.localhost.9400.resources".
			String hKey = userNameTextField.getText().trim() + "." + ((String) domainComboBox.getSelectedItem()).trim() + "." + ((String) serverNameCombo.getSelectedItem()).trim() + "." + UserPreference.getPort() + ".resources";
			EditorUserPreference.getInstance().loadPreferences(config, hKey);
		}

		// A relogin reuses the modeler that is already open, so only a first login claims the
		// slot.
		if (!bRelogin) { // Not a relogin...
			if (!openModeler()) {
				return false; // modeler panel is already open !
			}
		}

		try {
			// The Go listener is removed for the length of the attempt so repeated Enter or clicks
			// cannot start a second login; the finally block puts it back.
			goButton.removeActionListener(loginActionListener);
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			NSSession session;

			// The localized demo domain skips the server session and opens the studio straight
			// away.
			if (domain.equalsIgnoreCase(Utility.getResourceString("csMainFrame.demo"))) {
				JOptionPane.showMessageDialog(this, Utility.getResourceString("csMainFrame.demoStartMessage"));

				startApp();
				sendStartTimeToLog();
				return true;
			} else {
				try {
					session = NSSession.getSession(servername, username, encryptedPassword, domain);
					System.gc();
					if (!session.getWSession().isLicenseValid()) {
						JOptionPane.showMessageDialog(this, Utility.getResourceString("csMainFrame.licenseWarning"));
					}

					UserPreference.loadApplicationValuesFromLoggedInUserPreferences(userNameTextField.getText().trim());  //needs session
					Utility.activateSessionHeartbeat(UserPreference.getSessionHeartbeatInterval());
				} catch (NSException nse) {
					closeModeler();
					return false;
				}
			}

			if (UserPreference.getVersionCheck()  && Utility.studioAndServerVersionsAreTooDifferent()) {  // OK if using IDE
				String mess = Utility.getResourceString("csMainFrame.versionNotSame") +
						"\r\n" + "\r\n" +
						Utility.getResourceString("csAboutDlg.compositeStudio") + " " + Utility.getStudioVersionNumber() + "\r\n" +
						Utility.getResourceString("csAboutDlg.compositeServer") + " " + Utility.getServerVersionNumber();

				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
						mess,
						Utility.getResourceString("general.warning"),
						JOptionPane.WARNING_MESSAGE);
				// On a relogin the modeler stays open, so the slot is kept.
				if (!bRelogin) {
					closeModeler();
				}
				return false;
			}

			//query the server's sendSubclassAttributesWithChildren property
			try {
				String result = Utility.getSession().getSystem().fetchSystemProperty(Utility.getSession(), "sendSubclassAttributesWithChildren");
				// The server answer "ok" turns off the static flag in NSResource.
				if ("ok".equals(result)) {
					NSResource.sendSubclassAttributesWithChildren = false;
				}
			} catch (Exception e) {
				logger.log(e);
			}

			VcsHelper.InitializeVcs();

			if (!bRelogin) { // Not a relogin...
				startApp();
			} else {
				Utility.refreshStudio();
				setVisible(false);
				bRelogin = false;
				JOptionPane.showMessageDialog(Utility.getModelerPanel(), Utility.getResourceString("csMain.sessionReestablished"));
			}
			// The modeler frame exists by this point, because startApp has run or a relogin reuses
			// the open frame; this is needed because setAndSavePreferences reads its geometry.
			setAndSavePreferences(false);
			loginEvent = fireLoggedIn(username, encryptedPassword, domain, servername, new Integer(sPort), encrypt);

			sendStartTimeToLog();
			return true;
		} finally {
			goButton.addActionListener(loginActionListener);
			setCursor(null);
		}
	}

	/**
	 * doClick runs CompositeActionListener at once on this thread, which creates and shows the
	 * modeler frame before this frame is hidden.
	 */
	private void startApp() {
		compositeButton.doClick();
		setVisible(false);
	}

	/**
	 * Lays out rows 1 to 5 with GBLayout constraint strings. The port row also holds the Kerberos
	 * box (only when Kerberos is in use), the encrypt box and the Go button.
	 */
	private JPanel getLoginPanel() {
		JPanel loginPanel = new JPanel();
		loginPanel.setLayout(new GBLayout());
		loginPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		
		CsMainFrame test = this;
		JLabel label = new JLabel(Utility.getResourceString("csMainFrame.userName", locale), JLabel.LEFT);
		loginPanel.add(label, "x=0,y=1,anchor=w,insets=5");
		loginPanel.add(userNameTextField, "x=1,y=1,w=4,wx=1,fill=both,insets=5");

		label = new JLabel(Utility.getResourceString("csMainFrame.password", locale), JLabel.LEFT);
		loginPanel.add(label, "x=0,y=2,anchor=w,insets=5,it=0");
		loginPanel.add(passwordField, "x=1,y=2,w=4,wx=1,fill=both,insets=5,it=0");

		label = new JLabel(Utility.getResourceString("csMainFrame.domain", locale), JLabel.LEFT);
		loginPanel.add(label, "x=0,y=3,anchor=w,insets=5,it=0");
		loginPanel.add(domainComboBox, "x=1,y=3,w=4,wx=1,fill=both,insets=5,it=0");

		label = new JLabel(Utility.getResourceString("csMainFrame.server", locale), JLabel.LEFT);
		loginPanel.add(label, "x=0,y=4,anchor=w,insets=5,it=0");
		loginPanel.add(serverNameCombo, "x=1,y=4,w=4,wx=1,fill=both,insets=5,it=0");

		label = new JLabel(Utility.getResourceString("csMainFrame.port", locale), JLabel.LEFT);
		loginPanel.add(label, "x=0,y=5,anchor=w,insets=5,it=0");
		loginPanel.add(portTextField, "x=1,y=5,wx=1,fill=both,insets=5,it=0");

		if (KerberosUtil.useKerberos()) {
			kerberosCheckBox.setName("component.login.kerberos");
			loginPanel.add(kerberosCheckBox, "x=2,y=5,insets=5,it=0");
		}

		encryptCheckBox.setName("component.login.encrypt");
		loginPanel.add(encryptCheckBox, "x=3,y=5,insets=5,it=0");

		loginPanel.add(goButton, "x=4,y=5,insets=5,it=0");
		
		this.userNameTextField.addKeyListener(this);
		this.passwordField.addKeyListener(this);
		// Editable combo boxes take key input in their editor component, so the listener is added
		// there rather than to the combo itself.
		this.domainComboBox.getEditor().getEditorComponent().addKeyListener(this);
		this.serverNameCombo.getEditor().getEditorComponent().addKeyListener(this);
		this.portTextField.addKeyListener(this);
		this.kerberosCheckBox.addKeyListener(this);


		loginPanel.setName("component.login.container");

		return loginPanel;
	}

	/**
	 * Entry point: it verifies the component library license, then builds and shows the frame on
	 * the event thread and applies the command-line arguments. It logs in automatically only when
	 * user, password, domain, server and port were all given.
	 */
	public static void main(String[] args) {
		try {
			Lm.verifyLicense("Example Vendor", "CIS Studio", "YOUR_JIDE_LICENSE_KEY");


			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String user = "";
					String pass = "";
					String domain = "";
					String server = "";
					String port = "";
					String vcsUser = null;
					String vcsPassword = null;

					CsMainFrame mainFrame = new CsMainFrame();
					Utility.setComponentToCenterOfScreen(mainFrame);
					mainFrame.setVisible(true);

					StudioDebug.getInstance().parseDebugArguments(args);

					// Branches are tested in order and most use a substring match, so an argument
					// is handled by the first branch whose text it contains. Each value is the
					// text after the first '=', so "-port=9400" gives "9400".
					for (int i = 0; i < args.length; i++) {
						String arg = args[i];
						if (arg.equalsIgnoreCase("-debugAction")) {
							ActionManager.setDebug(true);
						} else if (arg.equals("-showPropNames")) {
							showPropNames = true;
						} else if (arg.equalsIgnoreCase("-debugConsoles")) {
							ClientConsoleManager.setDebugMode(true);
						} else if (arg.indexOf("-userName=") > -1) {
							user = arg.substring(arg.indexOf("=") + 1);
							mainFrame.userNameTextField.setText(user);
						} else if (arg.indexOf("-password") > -1) {
							pass = arg.substring(arg.indexOf("=") + 1);
							mainFrame.passwordField.setText(pass);
						} else if (arg.indexOf("-domain") > -1) {
							domain = arg.substring(arg.indexOf("=") + 1);
							mainFrame.domainComboBox.setSelectedItem(domain);
							// An editable combo box reports index -1 for a value not in its list,
							// so the value is added and selected again.
							if (mainFrame.domainComboBox.getSelectedIndex() < 0) {
								mainFrame.domainComboBox.addItem(domain);
								mainFrame.domainComboBox.setSelectedItem(domain);
							}
						} else if (arg.indexOf("-server") > -1) {
							server = arg.substring(arg.indexOf("=") + 1);
							mainFrame.serverNameCombo.setSelectedItem(server);
							if (mainFrame.serverNameCombo.getSelectedIndex() < 0) {
								mainFrame.serverNameCombo.addItem(server);
								mainFrame.serverNameCombo.setSelectedItem(server);
							}
						} else if (arg.indexOf("-port") > -1) {
							port = arg.substring(arg.indexOf("=") + 1);
							mainFrame.portTextField.setText(port);
						} else if (arg.equals("-encrypt")) {
							mainFrame.encryptCheckBox.getModel().setSelected(true);
							if (logger.isDebug()) {
								logger.debug("");
								logger.debug("client keystore\truststore settings:");
								logger.debug("keystore location \"" + System.getProperty("javax.net.ssl.keyStore") + "\"");
								logger.debug("truststore location \"" + System.getProperty("javax.net.ssl.trustStore") + "\"");
								logger.debug("");
							}
						} else if (arg.indexOf("-vcsu=") > -1) {
							vcsUser = arg.substring(arg.indexOf("=") + 1);
						} else if (arg.indexOf("-vcsp=") > -1) {
							vcsPassword = arg.substring(arg.indexOf("=") + 1);
						} else if (arg.indexOf("-ide") > -1) {
							UserPreference.setVersionCheck(false);
						} else if (arg.indexOf("-nodisco") > -1) {
							UserPreference.setDiscoCheck(false);
						}
					}

					if ((vcsUser != null) || (vcsPassword != null)) {
						VcsCredentialsDialog.setDevCredentials(vcsUser, vcsPassword);
					}

					if (user.length() > 0 && pass.length() > 0 && domain.length() > 0 && server.length() > 0 && port.length() > 0) {
						mainFrame.loggedIn();
					}
				}
			});
		} catch (Throwable throwable) {
			Application.getApplication().fatal(throwable);
		}
	}
	
	/**
	 * The session is ended later on the event thread, after the current event handling finishes.
	 */
	private void endSession() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Utility.endSession();
			}
		});
	}

	public void logoutApplication() {
		logoutApplication(true);
	}

	/**
	 * Logs out: it resets shared objects and tells login listeners once. It rebuilds the host and
	 * domain lists from the stored preferences while keeping the current choices. It then frees
	 * the modeler slot, saves everything, ends the session and shows this frame again with all
	 * fields enabled.
	 */
	public void logoutApplication(boolean clearPassword) {
		Utility.resetObjects();
		if (loginEvent != null) {
			fireLoggedOut(loginEvent);
			loginEvent = null;
		}

		if (clearPassword)
			passwordField.emptyText();
		try {
			Properties config = UserPreference.getPreferences();

			String currentHost = (String) serverNameCombo.getSelectedItem();
			// The host listener is removed during the rebuild so that adding and selecting items
			// does not split host:port into the fields; the finally block adds it back.
			serverNameCombo.removeActionListener(hostComboActionListener);
			serverNameCombo.removeAllItems();
			String sHost = config.getProperty("host");
			Map<String, String> hostMap = new HashMap<>();
			hostMap.put(Utility.getResourceString("csMainFrame.localhost"), Utility.getResourceString("csMainFrame.localhost"));
			String hostName = "";
			int index = sHost.indexOf(",");
			while (index > -1) {
				hostName = sHost.substring(0, index);
				if (hostName.trim().length() > 0)
					hostMap.put(hostName, hostName);
				sHost = sHost.substring(index + 1, sHost.length());
				index = sHost.indexOf(",");
			}
			if (sHost.trim().length() > 0)
				hostMap.put(sHost.trim(), sHost.trim());
			Collection<String> col = hostMap.values();
			String[] sArray = col.toArray(new String[hostMap.size()]);
			Arrays.sort(sArray);
			// Unlike readPreferences, every non-empty host is listed here, whether it has a colon
			// or not.
			for (int i = 0; i < sArray.length; i++) {
				String temp = sArray[i];
				if (temp.length() > 0)
					serverNameCombo.addItem(temp);
			}
			serverNameCombo.setSelectedItem(currentHost);

			String currentDomain = (String) domainComboBox.getSelectedItem();
			domainComboBox.removeAllItems();
			String sDomain = config.getProperty("domain");
			Map<String, String> domainMap = new HashMap<>();
			domainMap.put("composite", "composite");
			String domainName = "";
			index = sDomain.indexOf(",");
			while (index > -1) {
				domainName = sDomain.substring(0, index);
				if (domainName.trim().length() > 0)
					domainMap.put(domainName, domainName);
				sDomain = sDomain.substring(index + 1, sDomain.length());
				index = sDomain.indexOf(",");
			}
			if (sDomain.trim().length() > 0)
				domainMap.put(sDomain.trim(), sDomain.trim());
			col = domainMap.values();
			sArray = col.toArray(new String[domainMap.size()]);
			Arrays.sort(sArray);
			for (int i = 0; i < sArray.length; i++) {
				String temp = sArray[i];
				if (temp.length() > 0) {
					domainComboBox.addItem(temp);
				}
			}
			if (domainComboBox.getItemCount() > 1) {
				domainComboBox.setSelectedItem(currentDomain);
			}
		} catch (Exception ex) {
			Utility.handleException(this, ex);
		} finally {
			closeModeler();
			setAndSavePreferences(true);
			serverNameCombo.addActionListener(hostComboActionListener);
			endSession();
		}
		setTitle(UserPreference.getCurrentTitleBarString(null));
		// Re-enabling the fields undoes the lock from setSessionExpiredRelogin and from the
		// Kerberos box.
		userNameTextField.setEnabled(true);
		domainComboBox.setEnabled(true);
		serverNameCombo.setEnabled(true);
		portTextField.setEnabled(true);
		encryptCheckBox.setEnabled(true);
		kerberosCheckBox.setEnabled(true);

		setVisible(true);
	}

	/**
	 * Exit listeners run first, then the full preferences are saved, then the session ends
	 * straight away rather than through invokeLater.
	 */
	public void exitApplication() {
		for(ApplicationExitListener applicationExitListener : applicationExitListeners) {
			applicationExitListener.onApplicationExit();
		}
		setAndSavePreferences(true);
		Utility.endSession();
	}

	class CompositeActionListener extends AbstractAction {
		CompositeActionListener(String text) {
			super(text);
		}

		/**
		 * Opens the modeler frame. With an IDE bridge present, the frame is only packed and not
		 * shown here. Otherwise it gets the saved bounds when all four values are known, or a
		 * default centred size, and is shown. Recent resources are then updated and reopened in
		 * both cases.
		 */
		public void actionPerformed(ActionEvent ae) {
			csModelerFrame = new CsModelerFrame(CsMainFrame.this);
			if (IdeBridgeRegistry.getIdeBridge() != null) {
				csModelerFrame.pack();
			} else {
				if (iWidth == -1 || iHeight == -1 || iX == -1 || iY == -1) {
					Utility.setDefaultAppSizeAndCenter(csModelerFrame);
				} else {
					csModelerFrame.setBounds(iX, iY, iWidth, iHeight);
				}
				csModelerFrame.setVisible(true);
				VcsHelper.refreshVcsStatusAndTreeView();

			}
			RecentResourceManager.getRecentResourceManager().updateCloseMenu();
			RecentResourceManager.getRecentResourceManager().openPrevResource();
		}
	}

	class LoginActionListener extends AbstractAction {
		LoginActionListener(String text) {
			super(text);
		}

		/**
		 * Disables Go and shows a wait cursor for the attempt. Any new-user prompt is queued with
		 * invokeLater, so it appears after loggedIn returns. loggedIn runs with this class's
		 * loader as the context loader, and the previous loader is put back in the finally block.
		 */
		public void actionPerformed(ActionEvent ae) {
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				goButton.setEnabled(false);

				if (isNewUserfromLogin) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							int result = JOptionPane.showConfirmDialog(null, Utility.getResourceString("csMainFrame.newUserSave"), Utility.getResourceString("csMainFrame.newUserSaveTitle"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
							if (result == JOptionPane.OK_OPTION) {
								UserBean newUser = collectCurrentUserInfo();
								// The entry is keyed by user name, which collectCurrentUserInfo
								// also uses as the id, so the key matches what setUsersList
								// writes.
								getUserMap().put(newUser.getUserName(), newUser);
								setUsersList();
							}
						}
					});
				}
				final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
				Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
				try {
	                loggedIn();
	                getLocalizedInfo();
				} finally {
					Thread.currentThread().setContextClassLoader(classLoader);
				}
			} finally {
				setCursor(null);
				goButton.setEnabled(true);
			}
		}
	}

	class HostComboActionListener implements ActionListener {
		public void actionPerformed(ActionEvent arg0) {
			ItemSelectable is = (ItemSelectable) arg0.getSource();
			selectedString(is);
		}

		/**
		 * Splits a "host:port" entry at its first colon. For example, "db1:9401" selects "db1" and
		 * sets the port to "9401". Selecting "db1" fires this listener again, but that call finds
		 * no colon and stops.
		 */
		private void selectedString(ItemSelectable is) {
			Object[] selected = is.getSelectedObjects();
			if (selected.length > 0) {
				String sel = (String) selected[0];
				int at = sel.indexOf(":");
				if (at > -1) {
					String host = sel.substring(0, at);
					String port = sel.substring(at + 1);
					serverNameCombo.setSelectedItem(host);
					portTextField.setText(port);
				}
			}
		}
	}

	class UsersComboItemListener implements ItemListener {

		/** take appropriate action when an item is selected from the users combo box */
		@Override
		public void itemStateChanged(ItemEvent evt) {
			JComboBox cb = (JComboBox) evt.getSource();
			Object item = evt.getItem();
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				UserBean user = userMap.get(item.toString());
				if (user != null) {
					userNameTextField.setText(user.getUserName());
					domainComboBox.setSelectedItem(user.getDomain());
					serverNameCombo.setSelectedItem(user.getServer());
					portTextField.setText(user.getPort());
					encryptCheckBox.setSelected(user.getEncrypt());
				}
			}
		}

	}

	class KerberosActionListener implements ActionListener {
		/**
		 * Kerberos login needs no user name, password, domain or encryption choice, so those
		 * fields are disabled; server and port stay editable.
		 */
		public void actionPerformed(ActionEvent arg0) {
			if (kerberosCheckBox.isSelected()) {
				userNameTextField.setEnabled(false);
				passwordField.setEnabled(false);
				domainComboBox.setEnabled(false);
				encryptCheckBox.setEnabled(false);
			} else {
				userNameTextField.setEnabled(true);
				passwordField.setEnabled(true);
				domainComboBox.setEnabled(true);
				encryptCheckBox.setEnabled(true);
			}
		}
	}

	public Map<String, UserBean> getUserMap() {
		return userMap;
	}

	public void setUserMap(Map<String, UserBean> userMap) {
		this.userMap = userMap;
	}

	/**
	 * Builds a user record from the current form; the id is the trimmed user name.
	 */
	private UserBean collectCurrentUserInfo() {
		UserBean newUserLoginPanel = new UserBean();
		newUserLoginPanel.setSelect(false);
		newUserLoginPanel.setId(userNameTextField.getText().trim());

		newUserLoginPanel.setUserName(userNameTextField.getText().trim());
		newUserLoginPanel.setDomain((String) domainComboBox.getSelectedItem());
		newUserLoginPanel.setServer((String) serverNameCombo.getSelectedItem());
		newUserLoginPanel.setPort(portTextField.getText().trim());
		newUserLoginPanel.setEncrypt(encryptCheckBox.isSelected());
		return newUserLoginPanel;
	}

	@SuppressWarnings("unused")
	private UserBean createBlankUser() {
		UserBean newUserBlank = new UserBean();
		newUserBlank.setSelect(false);
		newUserBlank.setId("");
		newUserBlank.setUserName("");
		newUserBlank.setDomain("");
		newUserBlank.setServer("");
		newUserBlank.setPort("");
		newUserBlank.setEncrypt(false);
		return newUserBlank;
	}

	/**
	 * Sets Swing-wide default texts for option pane and file chooser buttons and labels; only
	 * dialogs created after this call use them.
	 */
	public static void getLocalizedInfo() {
		// localize the yes/no/cancel/ok buttons
		UIManager.put("OptionPane.yesButtonText", Utility.getResourceString("generic.yes"));
		UIManager.put("OptionPane.noButtonText", Utility.getResourceString("generic.no"));
		UIManager.put("OptionPane.cancelButtonText", Utility.getResourceString("generic.cancel"));
		UIManager.put("OptionPane.okButtonText", Utility.getResourceString("generic.ok"));

		UIManager.put("FileChooser.saveButtonText", Utility.getResourceString("file.save"));
		UIManager.put("FileChooser.cancelButtonText", Utility.getResourceString("file.cancel"));
		UIManager.put("FileChooser.fileNameLabelText", Utility.getResourceString("file.name"));
		UIManager.put("FileChooser.filesOfTypeLabelText", Utility.getResourceString("file.type"));
		UIManager.put("FileChooser.lookInLabelText", Utility.getResourceString("file.lookin"));
		UIManager.put("FileChooser.cancelButtonToolTipText", Utility.getResourceString("file.canceltooltip"));
		UIManager.put("FileChooser.saveButtonToolTipText", Utility.getResourceString("file.savetooltip"));
		UIManager.put("FileChooser.newFolderToolTipText", Utility.getResourceString("file.newfoldertooltip"));
		UIManager.put("FileChooser.listViewButtonToolTipText", Utility.getResourceString("file.listviewtooltip"));
		UIManager.put("FileChooser.detailsViewButtonToolTipText", Utility.getResourceString("file.detailsviewtooltip"));
		UIManager.put("FileChooser.upFolderToolTipText", Utility.getResourceString("file.upfoldertooltip"));
		UIManager.put("FileChooser.homeFolderToolTipText", Utility.getResourceString("file.homefoldertooltip"));
		UIManager.put("FileChooser.saveDialogTitleText", Utility.getResourceString("file.save.title"));
		UIManager.put("FileChooser.openButtonText", Utility.getResourceString("file.open"));
		UIManager.put("FileChooser.openDialogTitleText", Utility.getResourceString("file.open.title"));
		UIManager.put("FileChooser.openButtonToolTipText", Utility.getResourceString("file.opentooltip"));
		UIManager.put("FileChooser.acceptAllFileFilterText", Utility.getResourceString("file.allfilesfilter"));
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}
}
