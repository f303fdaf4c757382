package com.telrator.ui.modeler.utility;

import com.telrator.common.message.Severity;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;

import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * The studio's preferences. Application-wide values are kept in studio.properties in the
 * preference directory; the values of the logged-in user are kept in a file of their own
 * (user.<name>.properties) and copied to and from the application values at login and save.
 */
public class UserPreference {

	public static final String KEY_SERVER_NAME = "server.name";
	public static final String DEFAULT_SERVER_NAME = "localhost";
	public static final String KEY_SERVER_PORT = "server.port";
	/**
	 * Kept as text. Encrypted access uses this port plus 2, so 9402 by default.
	 */
	public static final String DEFAULT_SERVER_PORT = "9400";
	public static final String KEY_SERVER_ENCRYPT = "server.encrypt";
	public static final boolean DEFAULT_SERVER_ENCRYPT = false;
	public static final String KEY_LINK_EDITOR = "link.editor";
	public static final boolean DEFAULT_LINK_EDITOR = true;
	public static final String KEY_TABLE_ROW_HEIGHT = "table.row.height";
	public static final int DEFAULT_TABLE_ROW_HEIGHT = 18;
	public static final String KEY_TABLE_ROW_HEIGHT_LARGER = "table.row.height.larger";
	public static final int DEFAULT_TABLE_ROW_HEIGHT_LARGER = 22;
	public static final String KEY_TABLE_ROW_MARGIN = "table.row.margin";
	public static final int DEFAULT_TABLE_ROW_MARGIN = 1;
	public static final String KEY_TAB_TITLE_LENGTH_LIMIT = "tab.title.length.limit";
	public static final int DEFAULT_TAB_TITLE_LENGTH_LIMIT = 30;
	public static final String KEY_SHOW_TRANSFORM_ANNOTATIONS = "transform.showAnnotations";
	public static final boolean DEFAULT_SHOW_TRANSFORM_ANNOTATIONS = true;

	/** Locale code to the name used in the language resource keys. */
	public static Map<String, String> localeMap = getSupportedLocale();

	private static final String PREFERENCE_FILE = "studio.properties";
	/**
	 * Holds the implementation version last seen by isNewlyPatched.
	 */
	private static final String PATCH_LEVEL_KEY = "studio.patchLevel";

	/** Keys copied between the application values and the logged-in user's file. */
	private static final String[] USER_KEYS = {
		"showToolbar", "showStatusBar", "showNavigationTree", "locale", "editor.font.name", "editor.font.style",
		"editor.font.size", "tabSize", "indentSize", "autoIndent", "autoCapitalization", "colorText", "noTab",
		"rowSize", "resultRow", "transform.nodeWidth", "transform.autoInsert", "transform.showPrefixes",
		KEY_SHOW_TRANSFORM_ANNOTATIONS, "confirmOnExit", "autoLock", "studioCustomName", "studioCustomNameString",
		"hostNameDisplay", "copyPermissionsDefault", "showImpactedFolders" };

	/** Values in force where the preference file holds none; they are not written to it. */
	private static final Properties DEFAULTS = new Properties();
	static {
		// the help files: help/ in the install tree
		DEFAULTS.setProperty("help.dir", new File(System.getProperty("apps.install.dir", "."), "help").getAbsolutePath());
	}

	/**
	 * Loaded on the first read and kept; closePreferences sets it back to null.
	 */
	private static Properties preferences;
	/** Values in force while the preference file cannot be read; they are never saved over it. */
	private static Properties unreadPreferences;
	/**
	 * Null when no user is logged in or the user's file could not be read; user values are then
	 * not saved.
	 */
	private static Properties loggedInPreferences;
	private static String loggedInUser;
	private static File curDir;
	private static CsModelerFrame csModelerFrame;
	private static RefreshRateControl refreshRateControl;
	private static final PropertyChangeSupport optionsSupport = new PropertyChangeSupport(UserPreference.class);

	public static String getPreferenceDirPath() {
		// The studio.preference.dir system property wins; otherwise a directory under the user's
		// home is used.
		String dir = System.getProperty("studio.preference.dir");
		if (dir == null) {
			dir = System.getProperty("user.home") + File.separator + ".telrator" + File.separator + "studio";
		}
		// Made on every call. The result of mkdirs is ignored, so a failure only shows on reading
		// or writing.
		new File(dir).mkdirs();
		return dir;
	}

	public static synchronized Properties getPreferences() throws IOException {
		if (preferences == null) {
			// DEFAULTS are chained, not copied. getProperty sees them, but store writes only
			// entries set on this object, so help.dir is never written.
			preferences = new Properties(DEFAULTS);
			// A missing file gives an empty set. An unreadable one throws and leaves preferences
			// null, so the next call tries again.
			preferences.putAll(load(new File(getPreferenceDirPath(), PREFERENCE_FILE)));
		}
		return preferences;
	}

	public static synchronized void savePreferences() throws IOException {
		// The whole file is rewritten; Properties.store adds the header and a timestamp line.
		store(getPreferences(), new File(getPreferenceDirPath(), PREFERENCE_FILE));
	}

	/** Forgets the loaded values so the next read loads them again (used when switching user). */
	public static synchronized void closePreferences() {
		// unreadPreferences is kept, so values set while the file could not be read stay for the
		// session.
		preferences = null;
		loggedInPreferences = null;
		loggedInUser = null;
	}

	private static Properties load(File file) throws IOException {
		Properties props = new Properties();
		if (file.exists()) {
			InputStream in = new FileInputStream(file);
			try {
				props.load(in);
			} finally {
				in.close();
			}
		}
		return props;
	}

	private static void store(Properties props, File file) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			props.store(out, "Studio preferences");
		} finally {
			out.close();
		}
	}

	private static Properties prefs() {
		try {
			return getPreferences();
		} catch (IOException e) {
			// Made once and reused, so values set while the file cannot be read still read back.
			// savePreferences goes through getPreferences and so never stores them.
			if (unreadPreferences == null) {
				unreadPreferences = new Properties(DEFAULTS);
			}
			return unreadPreferences;
		}
	}

	/** @throws IOException when the preference file cannot be read */
	public static String getPreference(String key) throws IOException {
		// Unlike the typed getters, this throws when the file cannot be read.
		return getPreferences().getProperty(key);
	}

	public static String getStringPreference(String key, String defaultValue) {
		return prefs().getProperty(key, defaultValue);
	}

	public static boolean getBooleanPreference(String key, boolean defaultValue) {
		String value = prefs().getProperty(key);
		// Anything but "true", in any case, reads as false: "yes" and "1" give false.
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}

	public static int getIntegerPreference(String key, int defaultValue) {
		String value = prefs().getProperty(key);
		if (value == null) {
			return defaultValue;
		}
		try {
			// " 12 " gives 12; "abc", or a number outside the int range, gives the default.
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public static void setPreference(String key, String value) {
		String old = prefs().getProperty(key);
		// Properties cannot hold null, so null is stored as "". Listeners still get null as the
		// new value. PropertyChangeSupport fires nothing when old and new are equal and not null.
		prefs().setProperty(key, value == null ? "" : value);
		optionsSupport.firePropertyChange(key, old, value);
	}

	public static void setPreference(String key, boolean value) {
		setPreference(key, String.valueOf(value));
	}

	public static void setPreference(String key, int value) {
		setPreference(key, String.valueOf(value));
	}

	public static void setPreferenceRemoveWhenEmpty(String key, String value) {
		if (value == null || value.length() == 0) {
			// Removing fires no event. Later reads fall back to DEFAULTS or to the getter's
			// default.
			prefs().remove(key);
		} else {
			setPreference(key, value);
		}
	}

	public static void addOptionsPropertyListener(String key, PropertyChangeListener listener) {
		optionsSupport.addPropertyChangeListener(key, listener);
	}

	public static void removeOptionPropertyListener(String key, PropertyChangeListener listener) {
		optionsSupport.removePropertyChangeListener(key, listener);
	}

	public static void notifyUserSaveIsBroken(IOException ex) {
		JOptionPane.showMessageDialog(csModelerFrame, Utility.getMessage("userPreference.saveFailed", ex.getMessage()),
			Utility.getResourceString("common.dialog.error"), JOptionPane.ERROR_MESSAGE);
	}

	// ---- the logged-in user's values ----

	private static File getUserFile(String user) {
		// The user name is used as given: user "u1" gives "user.u1.properties".
		return new File(getPreferenceDirPath(), "user." + user + ".properties");
	}

	/** Loads the user's own file and puts its values in place of the application values. */
	public static void loadApplicationValuesFromLoggedInUserPreferences(String user) {
		// loggedInUser is set even when the read fails; with loggedInPreferences null, the user's
		// values are then neither copied nor saved.
		loggedInUser = user;
		try {
			loggedInPreferences = load(getUserFile(user));
		} catch (IOException e) {
			loggedInPreferences = null;
			return;
		}
		for (String key : USER_KEYS) {
			String value = loggedInPreferences.getProperty(key);
			// Keys missing from the user's file keep their application values.
			if (value != null) {
				// Set straight into the application values, so no listener hears these changes.
				prefs().setProperty(key, value);
			}
		}
	}

	public static void setLoggedInPreferencesFromApplicationValues() {
		// Nothing to copy into when no user file was loaded.
		if (loggedInPreferences == null) {
			return;
		}
		for (String key : USER_KEYS) {
			String value = prefs().getProperty(key);
			if (value != null) {
				loggedInPreferences.setProperty(key, value);
			}
		}
	}

	public static void saveLoggedInPreferences() throws IOException {
		if (loggedInPreferences != null && loggedInUser != null) {
			// Writes every entry of the user's set, including keys outside USER_KEYS that were in
			// the file.
			store(loggedInPreferences, getUserFile(loggedInUser));
		}
	}

	/** Deletes the preference files and starts again from the defaults. */
	public static boolean removeFilesRestoreDefaults() throws IOException {
		// delete also returns false when the file was not there.
		boolean removed = new File(getPreferenceDirPath(), PREFERENCE_FILE).delete();
		if (loggedInUser != null) {
			// A user file that is already gone counts as removed.
			removed &= getUserFile(loggedInUser).delete() || !getUserFile(loggedInUser).exists();
		}
		// Only the defaults remain, and nothing is written until savePreferences.
		// unreadPreferences is left as it is.
		preferences = new Properties(DEFAULTS);
		if (loggedInPreferences != null) {
			// An empty set, not null, so the user's values are still saved later.
			loggedInPreferences = new Properties();
		}
		return removed;
	}

	/** True the first time the studio runs after its patch level changed; the new level is then kept. */
	public static boolean isNewlyPatched() {
		// The version comes from the jar manifest. Without one, level is the text "null", and that
		// is what gets stored.
		String level = String.valueOf(Utility.class.getPackage() == null ? null : Utility.class.getPackage().getImplementationVersion());
		String stored = getStringPreference(PATCH_LEVEL_KEY, null);
		if (level.equals(stored)) {
			return false;
		}
		setPreference(PATCH_LEVEL_KEY, level);
		// On the very first run nothing is stored: the level is kept but false is returned. Only a
		// change from a stored level gives true.
		return stored != null;
	}

	// ---- the main frame and other runtime values ----

	public static CsModelerFrame getCsModelerFrame() {
		return csModelerFrame;
	}

	public static void setCsModelerFrame(CsModelerFrame frame) {
		csModelerFrame = frame;
	}

	public static File getCurDir() {
		if (curDir == null) {
			String dir = getStringPreference("curDir", null);
			// Falls back to the home directory, and is cached after the first call.
			curDir = new File(dir != null ? dir : System.getProperty("user.home"));
		}
		return curDir;
	}

	public static void setCurDir(File dir) {
		curDir = dir;
		// A null only clears the cache; the stored path stays and is read again on the next
		// getCurDir.
		if (dir != null) {
			setPreference("curDir", dir.getAbsolutePath());
		}
	}

	public static void setRefreshRateControl(RefreshRateControl control) {
		refreshRateControl = control;
	}

	public static Integer getRefreshRate() {
		// 0 when unset or not a number.
		return getIntegerPreference("refreshRate", 0);
	}

	public static String getCurrentTitleBarString(String title) {
		String name = getStudioCustomName() ? getStudioCustomNameString() : null;
		String host = getHostNameDisplay() ? getServerName() + ":" + getPort() : null;
		StringBuilder sb = new StringBuilder();
		if (title != null) {
			sb.append(title);
		}
		// Title "Studio", custom name "Dev" and the default host give "Studio - Dev -
		// localhost:9400". Null or empty parts are skipped along with their separator.
		for (String part : new String[] { name, host }) {
			if (part != null && part.length() > 0) {
				sb.append(sb.length() > 0 ? " - " : "").append(part);
			}
		}
		return sb.toString();
	}

	// ---- server ----

	public static String getServerName() {
		return getStringPreference(KEY_SERVER_NAME, DEFAULT_SERVER_NAME);
	}

	public static String getPort() {
		// Trimmed because the port is put into URLs and parsed as a number.
		return getStringPreference(KEY_SERVER_PORT, DEFAULT_SERVER_PORT).trim();
	}

	public static void setPort(String port) {
		// setPreference stores a null port as "".
		setPreference(KEY_SERVER_PORT, port == null ? null : port.trim());
	}

	public static boolean getEncrypt() {
		return getBooleanPreference(KEY_SERVER_ENCRYPT, DEFAULT_SERVER_ENCRYPT);
	}

	public static void setEncrypt(boolean encrypt) {
		setPreference(KEY_SERVER_ENCRYPT, encrypt);
	}

	public static boolean getKerberos() {
		return getBooleanPreference("server.kerberos", false);
	}

	public static void setKerberos(boolean kerberos) {
		setPreference("server.kerberos", kerberos);
	}

	public static String getHttpBaseUrl() {
		return "http://" + getServerName() + ":" + getPort();
	}

	/** Encrypted access uses the configured port plus 2. */
	public static String getHttpsBaseUrl() {
		return "https://" + getServerName() + ":" + (Integer.parseInt(getPort()) + 2);
	}

	public static String getJdbcSessionToken() {
		return getStringPreference("jdbc.sessionToken", null);
	}

	public static int getJdbcConnectTimeout() {
		return getIntegerPreference("jdbc.connectTimeout", 60);
	}

	/** In milliseconds, as the heartbeat timer takes it. */
	public static int getSessionHeartbeatInterval() {
		// 60000 ms is one minute.
		return getIntegerPreference("session.heartbeatInterval", 60000);
	}

	public static void setSessionHeartbeatInterval(int millisec) {
		setPreference("session.heartbeatInterval", millisec);
	}

	public static String getServerInstallationDir() {
		return getStringPreference("server.installationDir", "");
	}

	public static void setServerInstallationDir(String dir) {
		setPreference("server.installationDir", dir);
	}

	public static String getCustomAdapterDir() {
		return getStringPreference("server.customAdapterDir", "/conf/adapters/custom");
	}

	public static void setCustomAdapterDir(String dir) {
		setPreference("server.customAdapterDir", dir);
	}

	// ---- locale ----

	public static Map<String, String> getSupportedLocale() {
		// LinkedHashMap keeps the listed order: en, ja, zh.
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("en", "english");
		map.put("ja", "japanese");
		map.put("zh", "chinese");
		return map;
	}

	public static String getLocalePreference() {
		// Defaults to the JVM's language code.
		return getStringPreference("locale", Locale.getDefault().getLanguage());
	}

	public static String getCurrentLocale() {
		String locale = getLocalePreference();
		// A language not in localeMap falls back to "en": "fr" gives "en".
		return localeMap.containsKey(locale) ? locale : "en";
	}

	// ---- layout and display ----

	public static boolean getShowToolbar() { return getBooleanPreference("showToolbar", true); }
	public static void setShowToolbar(boolean b) { setPreference("showToolbar", b); }
	public static boolean getShowStatusBar() { return getBooleanPreference("showStatusBar", true); }
	public static void setShowStatusBar(boolean b) { setPreference("showStatusBar", b); }
	public static boolean getShowNavigationTree() { return getBooleanPreference("showNavigationTree", true); }
	public static void setShowNavigationTree(boolean b) { setPreference("showNavigationTree", b); }
	public static int getModelerSplitDividerLocation() { return getIntegerPreference("modeler.splitDivider", 250); }
	public static void setModelerSplitDividerLocation(int i) { setPreference("modeler.splitDivider", i); }

	public static double getModelerNorthSouthSplitRatio() {
		try {
			// Written with String.valueOf(double). Text that does not parse gives 0.75.
			return Double.parseDouble(getStringPreference("modeler.northSouthSplitRatio", "0.75"));
		} catch (NumberFormatException e) {
			return 0.75;
		}
	}

	public static void setModelerNorthSouthSplitRatio(double ratio) {
		setPreference("modeler.northSouthSplitRatio", String.valueOf(ratio));
	}

	public static int getIntrospectWidth() { return getIntegerPreference("introspect.width", 800); }
	public static void setIntrospectWidth(int i) { setPreference("introspect.width", i); }
	public static int getIntrospectHeight() { return getIntegerPreference("introspect.height", 600); }
	public static void setIntrospectHeight(int i) { setPreference("introspect.height", i); }
	public static int getIntrospectDivider() { return getIntegerPreference("introspect.divider", 300); }
	public static void setIntrospectDivider(int i) { setPreference("introspect.divider", i); }

	public static String getIntrospectionSearchPattern(String dsPath) {
		// One key per data source path, with the path appended to the key.
		return getStringPreference("introspect.searchPattern." + dsPath, "");
	}

	public static void setIntrospectionSearchPattern(String dsPath, String pattern) {
		// An empty pattern removes the key rather than storing "".
		setPreferenceRemoveWhenEmpty("introspect.searchPattern." + dsPath, pattern);
	}

	public static boolean getStudioCustomName() { return getBooleanPreference("studioCustomName", false); }
	public static void setStudioCustomName(boolean b) { setPreference("studioCustomName", b); }
	public static String getStudioCustomNameString() { return getStringPreference("studioCustomNameString", ""); }
	public static void setStudioCustomNameString(String s) { setPreference("studioCustomNameString", s); }
	public static boolean getHostNameDisplay() { return getBooleanPreference("hostNameDisplay", false); }
	public static void setHostNameDisplay(boolean b) { setPreference("hostNameDisplay", b); }
	public static boolean getHideImage() { return getBooleanPreference("hideImage", false); }
	public static void setHideImage(boolean b) { setPreference("hideImage", b); }
	public static boolean getUseColoredBackgroundInViewModel() { return getBooleanPreference("viewModel.coloredBackground", true); }
	public static void setUseColoredBackgroundInViewModel(boolean b) { setPreference("viewModel.coloredBackground", b); }

	// ---- editor ----

	public static Font getEditorFont() {
		// The style is Font's bit flags: 0 plain, 1 bold, 2 italic, 3 bold italic.
		return new Font(getStringPreference("editor.font.name", Font.MONOSPACED),
			getIntegerPreference("editor.font.style", Font.PLAIN), getIntegerPreference("editor.font.size", 12));
	}

	public static void setEditorFont(Font font) {
		setPreference("editor.font.name", font.getName());
		setPreference("editor.font.style", font.getStyle());
		setPreference("editor.font.size", font.getSize());
	}

	public static int getTabSize() { return getIntegerPreference("tabSize", 4); }
	public static void setTabSize(int i) { setPreference("tabSize", i); }
	public static void setIndentSize(int i) { setPreference("indentSize", i); }
	public static boolean getEnableAutoIndent() { return getBooleanPreference("autoIndent", true); }
	public static void setEnableAutoIndent(boolean b) { setPreference("autoIndent", b); }
	public static boolean getEnableAutoCapitalization() { return getBooleanPreference("autoCapitalization", false); }
	public static void setEnableAutoCapitalization(boolean b) { setPreference("autoCapitalization", b); }
	public static boolean getColorText() { return getBooleanPreference("colorText", true); }
	public static void setColorText(boolean b) { setPreference("colorText", b); }
	public static boolean getNoTab() { return getBooleanPreference("noTab", true); }
	public static void setNoTab(boolean b) { setPreference("noTab", b); }

	// ---- results and fetching ----

	public static int getRowSize() { return getIntegerPreference("rowSize", 100); }
	/**
	 * Null stores the default of 100.
	 */
	public static void setRowSize(Integer i) { setPreference("rowSize", i == null ? 100 : i.intValue()); }
	public static int getResultRow() { return getIntegerPreference("resultRow", 100); }
	public static int getFetchLimit() { return getIntegerPreference("fetchLimit", 1000); }
	public static int getCacheLoadingPageSize() { return getIntegerPreference("cacheLoadingPageSize", 100); }
	public static void setCacheLoadingPageSize(int i) { setPreference("cacheLoadingPageSize", i); }
	public static boolean getStoreExeParams() { return getBooleanPreference("storeExeParams", true); }
	public static void setStoreExeParams(boolean b) { setPreference("storeExeParams", b); }

	// ---- transforms ----

	public static int getTransformNodeWidth() { return getIntegerPreference("transform.nodeWidth", 200); }
	/**
	 * Null stores the default of 200.
	 */
	public static void setTransformNodeWidth(Integer i) { setPreference("transform.nodeWidth", i == null ? 200 : i.intValue()); }
	public static boolean getAutoInsertTransformNodes() { return getBooleanPreference("transform.autoInsert", true); }
	public static void setAutoInsertTransformNodes(boolean b) { setPreference("transform.autoInsert", b); }
	public static boolean getShowTransformPrefixes() { return getBooleanPreference("transform.showPrefixes", false); }
	public static void setShowTransformPrefixes(boolean b) { setPreference("transform.showPrefixes", b); }
	public static boolean getShowTransformAnnotations() { return getBooleanPreference(KEY_SHOW_TRANSFORM_ANNOTATIONS, DEFAULT_SHOW_TRANSFORM_ANNOTATIONS); }
	public static void setShowTransformAnnotations(boolean b) { setPreference(KEY_SHOW_TRANSFORM_ANNOTATIONS, b); }

	public static Severity getTransformMessageSeverity() {
		try {
			// Stored by enum name; valueOf is case-sensitive, and an unknown name gives INFO.
			return Severity.valueOf(getStringPreference("transform.messageSeverity", Severity.INFO.name()));
		} catch (IllegalArgumentException e) {
			return Severity.INFO;
		}
	}

	public static boolean getShowInsertCastNodeDialog() { return getBooleanPreference("transform.showInsertCastNodeDialog", true); }
	public static void setShowInsertCastNodeDialog(boolean b) { setPreference("transform.showInsertCastNodeDialog", b); }

	// ---- features enabled on the server ----

	public static boolean getCMSEnabling() { return getBooleanPreference("feature.cms", false); }
	public static boolean getCentralEnabling() { return getBooleanPreference("feature.central", false); }
	public static void setCentralEnabling(boolean b) { setPreference("feature.central", b); }
	public static boolean getEdgeEnabling() { return getBooleanPreference("feature.edge", false); }
	public static void setEdgeEnabling(boolean b) { setPreference("feature.edge", b); }
	public static boolean getRequestEnabling() { return getBooleanPreference("feature.request", false); }
	public static void setRequestEnabling(boolean b) { setPreference("feature.request", b); }
	public static void setIncrementalCaching(boolean b) { setPreference("feature.incrementalCaching", b); }
	/**
	 * Same key that showDiscoveryFeatures reads.
	 */
	public static void setDiscoCheck(boolean b) { setPreference("feature.discovery", b); }
	/** On unless turned off (the -nodisco start option turns it off). */
	public static boolean showDiscoveryFeatures() { return getBooleanPreference("feature.discovery", true); }
	public static boolean getShowRebind() { return getBooleanPreference("showRebind", false); }

	// ---- warnings and confirmations ----

	public static boolean getConfirmOnExit() { return getBooleanPreference("confirmOnExit", true); }
	public static void setConfirmOnExit(boolean b) { setPreference("confirmOnExit", b); }
	public static boolean getConfirmDiscoveryTasksClear() { return getBooleanPreference("confirmDiscoveryTasksClear", true); }
	public static void setConfirmDiscoveryTasksClear(boolean b) { setPreference("confirmDiscoveryTasksClear", b); }
	public static boolean getShowExeWarning() { return getBooleanPreference("warning.exe", true); }
	public static void setShowExeWarning(boolean b) { setPreference("warning.exe", b); }
	public static boolean getShowExeCancelWarning() { return getBooleanPreference("warning.exeCancel", true); }
	public static void setShowExeCancelWarning(boolean b) { setPreference("warning.exeCancel", b); }
	public static boolean getShowDependencyWarning() { return getBooleanPreference("warning.dependency", true); }
	public static void setShowDependencyWarning(boolean b) { setPreference("warning.dependency", b); }
	public static boolean getShowSQLModelWarning() { return getBooleanPreference("warning.sqlModel", true); }
	public static void setShowSQLModelWarning(boolean b) { setPreference("warning.sqlModel", b); }
	public static boolean getShowCubeModelWarning() { return getBooleanPreference("warning.cubeModel", true); }
	public static void setShowCubeModelWarning(boolean b) { setPreference("warning.cubeModel", b); }
	public static boolean getShowOLAPDimensionCheckWarning() { return getBooleanPreference("warning.olapDimension", true); }
	public static void setShowOLAPDimensionCheckWarning(boolean b) { setPreference("warning.olapDimension", b); }
	public static boolean getShowOLAPMemberCheckWarning() { return getBooleanPreference("warning.olapMember", true); }
	public static void setShowOLAPMemberCheckWarning(boolean b) { setPreference("warning.olapMember", b); }
	public static boolean getShowLowMemoryDialog() { return getBooleanPreference("warning.lowMemory", true); }
	public static void setShowLowMemoryDialog(boolean b) { setPreference("warning.lowMemory", b); }
	public static boolean getExpandWarning() { return getBooleanPreference("warning.expand", true); }
	public static void setExpandWarning(boolean b) { setPreference("warning.expand", b); }
	public static boolean getShowImpactedFolders() { return getBooleanPreference("showImpactedFolders", false); }
	public static void setShowImpactedFolders(boolean b) { setPreference("showImpactedFolders", b); }
	public static boolean getCopyPermissionsDefault() { return getBooleanPreference("copyPermissionsDefault", false); }
	public static void setCopyPermissionsDefault(boolean b) { setPreference("copyPermissionsDefault", b); }
	public static boolean getAutoLock() { return getBooleanPreference("autoLock", false); }
	public static void setAutoLock(boolean b) { setPreference("autoLock", b); }
	public static boolean getVersionCheck() { return getBooleanPreference("versionCheck", true); }
	public static void setVersionCheck(boolean b) { setPreference("versionCheck", b); }

	// ---- memory and logging of the studio process ----

	public static String getMemoryXms() { return getStringPreference("memory.xms", "256m"); }
	public static void setMemoryXms(String s) { setPreference("memory.xms", s); }
	public static String getMemoryXmx() { return getStringPreference("memory.xmx", "1024m"); }
	public static void setMemoryXmx(String s) { setPreference("memory.xmx", s); }
	public static boolean getStudioLogging() { return getBooleanPreference("studioLogging", false); }
	/**
	 * The new logging level takes effect at once.
	 */
	public static void setStudioLogging(boolean b) { setPreference("studioLogging", b); initStudioLogging(); }

	/** Turns the studio's own debug logging on or off as the preference says. */
	public static void initStudioLogging() {
		// Sets the root log4j logger: DEBUG when on, INFO when off. Every logger without a level
		// of its own follows it.
		org.apache.log4j.Logger.getRootLogger().setLevel(getStudioLogging() ? org.apache.log4j.Level.DEBUG : org.apache.log4j.Level.INFO);
	}
}
