/*
 * Loads attribute definitions and their saved values from XML files under the install directories,
 * keeps them in static state, serves typed reads, applies validated writes and saves them back.
 * init records the directories, then registers the main server definition file and any
 * registrations queued before it. Each registration merges its definitions into one global
 * registry and its values into one shared name-to-attribute map. Writes build a copy of that map
 * under a lock, swap it in, rewrite every registered value file, regenerate derived files and fire
 * property-change events. Attributes whose definition has a non-zero implementation type skip the
 * map and are read and written through the registered NewConfigAccess objects.
 */
package com.telrator.common.config;

import com.telrator.base.FileFinder;
import com.telrator.common.api.ApiAttributeCoder;
import com.telrator.common.api.ApiException;
import com.telrator.common.api.Attribute;
import com.telrator.common.api.AttributeDef;
import com.telrator.common.api.AttributeDefList;
import com.telrator.common.api.AttributeDefRegistry;
import com.telrator.common.api.AttributeList;
import com.telrator.common.logging.Logger;
import com.telrator.common.security.EncryptedString;
import com.telrator.xml.XmlReader;
import com.telrator.xml.stream.StreamReader;
import com.telrator.xml.stream.StreamWriter;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

public class NewConfig
{
	private static final Logger logger = Logger.getLogger(NewConfig.class);

	/**
	 * Prefix of the main definition file, looked up in the home config directory, and the name of
	 * its value file, kept in the base config directory.
	 */
	private static String SERVER_DEFS_XML_PREFIX = "server_defs";
	private static String SERVER_VALUES_XML_FILENAME = "server_values.xml";

	/**
	 * Name suffixes that mark an attribute as a pending value; registration copies it onto the
	 * attribute named without the suffix.
	 */
	public static String ON_SERVER_RESTART = "OnServerRestart";
	public static String ON_MONITOR_RESTART = "OnMonitorRestart";
	
	/**
	 * One registered pair of definition and value files. The private registry holds only this
	 * pair's definitions, which lets saveValues write each value into the file that defines it.
	 */
	private static class DefValue
	{
		private String configDefPrefix;
		private String configValueFileName;
		private AttributeDefRegistry attrDefRegistry = new AttributeDefRegistry();
		private File configValueFile;
		private File backupFile;
	}

	/**
	 * Registrations made before init has set baseConfigDir are parked here and replayed by init.
	 */
	private static List<DefValue> defValuesToRegister = new ArrayList<>();
	/**
	 * Fully loaded registrations, in load order; saveValues rewrites the value file of each one.
	 */
	private static List<DefValue> defValues = new ArrayList<>();
	
	private static File installHomeDir;
	private static File baseConfigDir;
	private static File homeConfigDir;
	/**
	 * Stays null until init or registerConfigAccess runs, so it must be set before any attribute
	 * with a non-zero implementation type is read or written.
	 */
	private static ArrayList<NewConfigAccess> accessImplList;

	/**
	 * Set by init; when false, every setter and checkAttribute throws, and loading never rewrites
	 * a value file.
	 */
	private static boolean canWrite;
	
	public static String getInstallHomeDir() { return installHomeDir.getAbsolutePath(); }

	/**
	 * Global registry holding the definitions of all registered files together; all lookups,
	 * validation and defaults come from here.
	 */
	private static AttributeDefRegistry attrDefRegistry = new AttributeDefRegistry();
	/**
	 * Maps attribute name to Attribute. Writers never change this map in place: they fill a copy
	 * and replace the reference, so a reader that has taken the reference keeps a consistent map.
	 */
	private static Map attrValues = new HashMap();

	/**
	 * Monitor that serialises setAttribute and setAttributes around the copy, save and swap of
	 * attrValues.
	 */
	private static Object lockObject = new Integer(42);

	/**
	 * Listeners receive the attribute name as the property name, with the old and new values.
	 */
	static PropertyChangeSupport listeners = new PropertyChangeSupport(NewConfig.class);
	
	/**
	 * Names that end in a restart suffix but must still be treated as ordinary attributes.
	 */
	private static Set<String> nonOnRestartSet = new HashSet<>();
	static {
		nonOnRestartSet.add("/server/config/cache/loading/resumeIncrementalRefreshOnServerRestart");		
	}
	/**
	 * Example: ".../portOnServerRestart" returns true, while
	 * ".../resumeIncrementalRefreshOnServerRestart" returns false because it is in the exclusion
	 * set; a null name returns false.
	 */
	private static boolean isRestartAttribute(String attrName)
	{
		if ((attrName != null)
		&& (attrName.endsWith(ON_SERVER_RESTART) || attrName.endsWith(ON_MONITOR_RESTART))
		&& !nonOnRestartSet.contains(attrName)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns an empty Properties when the file is absent, so callers then see null for every key;
	 * read errors propagate to the caller.
	 */
	private static Properties loadPropertyFile(File file) throws IOException
	{
		Properties props = new Properties();
		InputStream is = null;
		try {
			if ((file != null) && file.exists()) {
				is = new FileInputStream( file );
				props.load(is);
				is.close();
			} else {
				if (logger.isDebug()) {
					logger.debug("Installer file '" + file.getPath() + "' doesn't exist.");
				}
			}
		} catch (IOException e) {
			throw e;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				logger.log(e);
			}
		}
		return props;
	}

	/**
	 * Same as the full init with restart values applied.
	 */
	public static void init(NewConfigAccess access, boolean canWrite, String baseInstallDir, String homeInstallDir)
	throws Exception
		{ init(access, canWrite, true, baseInstallDir, homeInstallDir); }

	/**
	 * Must run before attributes are read. Each call adds the access object without the duplicate
	 * check that registerConfigAccess makes, and overwrites the directories and write flag.
	 */
	public static void init(NewConfigAccess access, boolean canWrite, boolean useServerRestartConfigInfo, String baseInstallDir, String homeInstallDir)
	throws Exception
	{
		if( accessImplList == null )
		{
			accessImplList = new ArrayList<NewConfigAccess>();
		}
		
		accessImplList.add(access);

		NewConfig.canWrite = canWrite;

		File installBaseDirectory = new File(baseInstallDir);
		installHomeDir = new File(homeInstallDir);
		// Value files live under base/conf/server and definition files under home/apps/server;
		// registerConfigDefValue builds its paths from these.
		baseConfigDir = new File(installBaseDirectory, "conf" + File.separator + "server");
		homeConfigDir = new File(installHomeDir, "apps" + File.separator + "server");
		
		// The server files register first. Queued registrations follow and all use this call's
		// useServerRestartConfigInfo, because the queue does not keep the flag passed at queue
		// time.
		registerConfigDefValue(SERVER_DEFS_XML_PREFIX, SERVER_VALUES_XML_FILENAME, useServerRestartConfigInfo);
		for (DefValue defValue: defValuesToRegister)
		{
			registerConfigDefValue(defValue.configDefPrefix, defValue.configValueFileName, useServerRestartConfigInfo);
		}
		// Cleared so that a later init does not load the queued files again.
		defValuesToRegister.clear();

		FileRegenerator.getInstance().init(baseInstallDir, homeInstallDir);
	}

	/**
	 * Adds the access object only if it is not already listed; getAttribute asks the objects in
	 * the order they were added.
	 */
	public static void registerConfigAccess( NewConfigAccess configAccess )
	{
		if( accessImplList == null )
		{
			accessImplList = new ArrayList<NewConfigAccess>();
		}

		if( accessImplList.contains(configAccess)) return;
		accessImplList.add(configAccess);
	}

	/**
	 * Loads one definition/value pair. The definitions go first, because the values are validated
	 * against them. Pending restart values are then folded onto their normal names. Then
	 * install-time defaults fill in missing entries. The pair is added to defValues last, and the
	 * values are saved if anything was corrected and writing is allowed.
	 */
	public static void registerConfigDefValue(String configDefPrefix, String configValueFileName, boolean useServerRestartConfigInfo)
	throws Exception
	{
			DefValue defValue = new DefValue();
			defValue.configDefPrefix = configDefPrefix;
			defValue.configValueFileName = configValueFileName;

			// Before init there are no directories yet, so the bare record is queued and the rest
			// of the loading waits for init.
			if (baseConfigDir == null) {
				defValuesToRegister.add(defValue);
				return;
			}
			
			// The backup sits beside the value file with ".bak" appended; saveValues creates and
			// removes it.
			defValue.configValueFile = new File(baseConfigDir, configValueFileName);
			defValue.backupFile = new File(baseConfigDir, configValueFileName+".bak");

			// A missing definition file is fatal: the error is logged and an IllegalStateException
			// ends the registration.
			File configDefFile = FileFinder.findFile(homeConfigDir.getPath(), configDefPrefix, "xml");
			if (configDefFile == null)
			{
				String msg = "Cannot find attribute definition file \"" + homeConfigDir.getPath() + File.separator + configDefPrefix + ".xml\"";
				logger.log(msg);
				throw new IllegalStateException(msg);
			}

			InputStream is = null;
			XmlReader reader = null;
			try
			{
				is = new BufferedInputStream(new FileInputStream(configDefFile));
				// TODO: rewrite so we don't have to pass this null api stuff in.. why are these here???	
				reader = new StreamReader(null, null, is);
				AttributeDefList attrDefList = ApiAttributeCoder.readWrappedAttributeDefList(reader);
				// Definitions go into both registries: the private one decides file membership on
				// save, the global one serves every lookup.
				defValue.attrDefRegistry.addAll(attrDefList);
				attrDefRegistry.addAll(attrDefList);
			}
			catch (Exception ex)
			{
				logger.log(ex);
				throw ex;
			}
			finally
			{
				if (reader != null)
					reader.close();
				if (is != null)
					is.close();
			}

			is = null;
			reader = null;

			// if value file does not exist but the backup does, then attempt to rename .bak to value
			if (!defValue.configValueFile.exists() && defValue.backupFile.exists())
			{
				// A rename failure is only logged; the open that follows then fails if the value
				// file is still missing.
				if (!defValue.backupFile.renameTo(defValue.configValueFile))
				{
					logger.log("Failed to rename backup to main file during startup.");
				}
			}

			// Set whenever the in-memory values differ from the file contents, so the file is
			// rewritten at the end.
			boolean rewriteValues = false;
			List restartList = new ArrayList();
			try
			{
				is = new BufferedInputStream(new FileInputStream(defValue.configValueFile));
				// TODO: rewrite so we don't have to pass this null api stuff in.. why are these here???				
				reader = new StreamReader(null, null, is);
				AttributeList attrList = ApiAttributeCoder.readWrappedAttributeList(reader);

				// Validate the values from the values xml file against the definition file.
				Iterator ii = attrList.iterator();
				while (ii.hasNext())
				{
					Attribute a = (Attribute)ii.next();

					try {
						// Validation uses the global registry, so a value defined by a file
						// registered earlier also passes.
						attrDefRegistry.validate(a);
					} catch (ApiException ae) {
						if (ae.getCode() == 9901065) {
							// drop values without a definition instead of failing
							rewriteValues = true;
							logger.info("Removing value \"" + a.getName() + "\" from " +  defValue.configValueFile.getPath() + " because it has no corresponding attribute definition in \"" + configDefFile.getPath() + "\"");
							continue;
							
						} else {
							throw ae;
						}
					}
					
					
					// The value is stored under its own name; a later file holding the same name
					// replaces the earlier entry.
					attrValues.put(a.getName(), a);
					
					// if the password attribute contains a clear text password (and not an
					// encrypted string) we want it to be saved but encrypted.
					if ((a.getType() == 37) && (a.getValue() != null)
					&& ((EncryptedString)a.getValue()).isCreatedFromClearText()) {
						rewriteValues = true;
					}
					
					// The restart values are to be remembered and processed later,
					// but only when the restart config info is to be used.
					if (isRestartAttribute(a.getName()) && useServerRestartConfigInfo)
					{
						// Restart values are still stored under their own names as well; here they
						// are only queued to be copied onto the normal names below.
						restartList.add(a);
					}
				}
			}
			catch (Exception ex)
			{
				logger.log(ex);
				throw ex;
			}
			finally
			{
				if (reader != null)
					reader.close();
				if (is != null)
					is.close();
			}

			// manage the legacy services enable/disable by the change of the webservices http port
			// while we are pulling over the onservervalues if the http ports changed we want this to need restart

			Attribute wsHTTPPort = (Attribute)attrValues.get("/server/webservices/communications/http/port");
			// The port values read here may include ones just loaded from this file, before the
			// restart values have been folded onto the normal names.
			Attribute wsHTTPPortOnStart = (Attribute)attrValues.get("/server/webservices/communications/http/portOnServerRestart");
			if (wsHTTPPortOnStart != null)
			{
				Object oldPort = null;
				if (wsHTTPPort != null) {
					oldPort = wsHTTPPort.getValue(); 
				}
				if( wsHTTPPortOnStart!=null && wsHTTPPortOnStart.getValue()!=null )
				{
					// A pending port that differs from the current one, including a current port
					// that is absent, stores impactOnLegacy as true in the shared map.
					if( !wsHTTPPortOnStart.getValue().equals(oldPort))
					{
						Attribute legacyImpact = new Attribute(attrDefRegistry.get("/server/webservices/impactOnLegacy").getDefaultAttribute());
						legacyImpact.setValue(true);
						attrValues.put( "/server/webservices/impactOnLegacy", legacyImpact);
					}
				}
			}
			
			// Pull up the restart values onto the normal ones
			Iterator ii = restartList.iterator();
			while (ii.hasNext())
			{
				Attribute a = (Attribute)ii.next();
				String normalName;
				if( a.getName().endsWith(ON_SERVER_RESTART) )
				{
					// Strips the suffix to find the normal name, e.g.
					// ".../http/portOnServerRestart" becomes ".../http/port".
					normalName = a.getName().substring(0, a.getName().length() - ON_SERVER_RESTART.length());
				}
				else
				{
					normalName = a.getName().substring(0, a.getName().length() - ON_MONITOR_RESTART.length());
				}
				Attribute a2 = (Attribute)attrValues.get(normalName);
				if (a2 == null)
				{
					// A normal attribute without a stored value is created from its definition's
					// default so that the pending value has somewhere to land.
					AttributeDef def = attrDefRegistry.get(normalName);
					if( def!=null )
					{
						a2 = new Attribute(def.getDefaultAttribute());
						attrValues.put(normalName, a2);
					}
					else
					{
						logger.log("Cannot find normal attribute "+normalName+" for "+a.getName() );
					}
					
				}

				if (a2 != null)
				{
					// Copies only on a real difference. Pending null and current null leaves the
					// value as it is; pending null and current 8080 copies null; pending 8081 and
					// current 8080 copies 8081.
					if (((a.getValue() != null) || (a2.getValue() != null))
					&&  ((a.getValue()==null) || (!a.getValue().equals(a2.getValue()))) )
					{
						a2.setValue(a.getValue());
						rewriteValues = true;
					}
				}

				// drop the restart value when it equals the default
				AttributeDef def = getAttributeDef(a.getName());
				// getAttributeDef throws ApiException if the restart name has no definition, which
				// stops the registration.
				if ( (def.getDefaultValue() != null) && def.getDefaultValue().equals(a.getValue()))
				{
					attrValues.remove(a.getName());
				}
			}

			//  Read from Installation information and set primary values that aren't set from upgrade
			
			Properties p = loadPropertyFile(new File(installHomeDir,"instance.number"));
			// Each block below runs only when this file defines the attribute and no value is
			// stored for it yet, so values already in the file are never overwritten.
			Attribute a = null;
			AttributeDef def = null;

			a = (Attribute) attrValues.get("/server/config/info/serviceName");
			def = defValue.attrDefRegistry.get("/server/config/info/serviceName");
			if (def != null && a == null)
			{
				a = new Attribute(def.getDefaultAttribute());
				String propVal = p.getProperty("service.name");
				// With no install property, the literal "UNKNOWN" is stored and the file is marked
				// for rewrite.
				if (propVal == null) 
					propVal = "UNKNOWN";
				a.setValue(propVal);
				attrValues.put(a.getName(), a);
				rewriteValues = true;
			}

			a = (Attribute) attrValues.get("/server/config/cache/defaultCacheDatabase/serviceName");
			def = defValue.attrDefRegistry.get("/server/config/cache/defaultCacheDatabase/serviceName");
			if (def != null && a == null)
			{
				a = new Attribute(def.getDefaultAttribute());
				String propVal = p.getProperty("database.cache.service.name");
				if (propVal == null) 
					propVal = "UNKNOWN";
				a.setValue(propVal);
				attrValues.put(a.getName(), a);
				rewriteValues = true;
			}

			a = (Attribute) attrValues.get("/server/config/cache/defaultCacheDatabase/serviceName");
			def = defValue.attrDefRegistry.get("/server/config/cache/defaultCacheDatabase/serviceName");
			if (def != null && a == null)
			{
				a = new Attribute(def.getDefaultAttribute());
				String propVal = p.getProperty("database.cache.service.name");
				if (propVal == null) 
					propVal = "UNKNOWN";
				a.setValue(propVal);
				attrValues.put(a.getName(), a);
				rewriteValues = true;
			}			
			
			a = (Attribute) attrValues.get("/server/config/database/serviceName");
			def = defValue.attrDefRegistry.get("/server/config/database/serviceName");
			if (def != null && a == null)
			{
				a = new Attribute(def.getDefaultAttribute());
				String propVal = p.getProperty("database.service.name");
				if (propVal == null) 
					propVal = "UNKNOWN";
				a.setValue(propVal);
				attrValues.put(a.getName(), a);
				rewriteValues = true;
			}

			a = (Attribute) attrValues.get("/server/config/files/vcsDirectory");
			def = defValue.attrDefRegistry.get("/server/config/files/vcsDirectory");
			if (def != null && a == null)
			{
				a = new Attribute(def.getDefaultAttribute());
				// Derived from another setting, e.g. "/srv/conf" becomes "/srv/conf/data/vcs" on a
				// '/' separator; getString throws if that setting is not a string attribute.
				a.setValue(getString("/server/config/files/serverConfInstallDirectory")+File.separator+"data"+File.separator+"vcs");
				attrValues.put(a.getName(), a);
				rewriteValues = true;
			}

			// Added before saving so that saveValues also writes this file.
			defValues.add(defValue);
			
			// A read-only instance keeps the corrections only in memory.
			if (rewriteValues && canWrite )
			{
				saveValues(); 	// only do this if allowed to write
			}
	}

	/**
	 * Adds to the global registry only, so values for this definition are not saved to any value
	 * file; a duplicate name throws.
	 */
	public static void add(AttributeDef attributeDef)
	{
		if (attrDefRegistry.get(attributeDef.getName()) != null)
		{
			throw new IllegalStateException("Attribute definition " + attributeDef.getName() + " already exists.");
		}
		attrDefRegistry.add(attributeDef);
	}

	public static void remove(AttributeDef attributeDef) { attrDefRegistry.remove(attributeDef.getName()); }

	public static AttributeDef getAttributeDef(String name) { return getAttributeDef(name, false); }
	/**
	 * Never returns null: unknown names, and non-public ones when onlyPublic is set, throw
	 * ApiException.
	 */
	public static AttributeDef getAttributeDef(String name, boolean onlyPublic)
	{
		AttributeDef def = attrDefRegistry.get(name);
		if( def!=null && (!onlyPublic || def.getIsPublic()))
		{
			return def;
		}
		throw new ApiException("NotFound", 9901074, name);
	}
	public static AttributeDefList getChildAttributeDefs(String name) { return getChildAttributeDefs(name, false); }
	public static AttributeDefList getChildAttributeDefs(String name, boolean onlyPublic)
	{
		AttributeDef def = attrDefRegistry.get(name);
		// Throws when the definition is missing, or when onlyPublic is set and the definition is
		// not public.
		if( def==null || !(!onlyPublic || def.getIsPublic()) )
		{
			throw new ApiException("NotFound", 9901074, name);
		}

		// Non-public children are removed from this returned list itself through the iterator.
		AttributeDefList l =  attrDefRegistry.getChildren(name);
		
		if( onlyPublic )
		{
			Iterator ii = l.iterator();
			while( ii.hasNext() )
			{
				AttributeDef d = (AttributeDef) ii.next();
				if( !d.getIsPublic() )
				{
					ii.remove();
				}
			}
		}

		return l;
	}

	public static Attribute getAttribute(String name) { return getAttribute(name, false); }	
	/**
	 * getAttributeDef throws on an unknown name, so the null branch below is never reached from
	 * here.
	 */
	public static Attribute getAttribute(String name, boolean onlyPublic)
	{
		AttributeDef def = getAttributeDef(name, onlyPublic);
		
		if (def == null)
		{
			throw new ApiException("NotFound", 9901074, name);
		}
		
		Attribute attr = null;
		// For delegated attributes the access objects are asked in order, stopping at the first
		// one that returns a non-null value. If the last answer is an attribute with a null value,
		// the call throws; if every answer is null, the default is used.
		if (def.getImplementationType() != 0)
		{
			for( NewConfigAccess access: accessImplList )
			{
				attr = access.getAccessAttribute(def);
				if( attr!=null && attr.getValue()!=null )
				{
					break;
				}
			}
			
			if( attr!=null && attr.getValue()==null )
			{
				throw new ApiException("NotAllowed", 9901065, def.getName());
			}
		} 
		else
		{
			// Returns the stored instance itself, not a copy, and flags it read-only below.
			attr = (Attribute)attrValues.get(name);
		}
		
		if (attr == null)
		{
			attr = def.getDefaultAttribute();
		}
		
		attr.setReadOnly(true);
		return attr;
	}

	/**
	 * Unknown names throw ApiException from getAttribute before the null check is reached.
	 */
	public static Object getValue(String name)
	{
		Attribute attr = NewConfig.getAttribute(name, false);
		if (attr != null)
		{
			return attr.getValue();
		}
		throw new IllegalStateException("Attribute " + name + " not found.");
	}

	/**
	 * The typed getters throw IllegalStateException when the stored type code differs from the one
	 * each expects; unknown names throw ApiException first.
	 */
	public static String getString(String name)
	{
		Attribute attr = NewConfig.getAttribute(name, false);
		if (attr != null && attr.getType() == 9)
		{
			return (String)attr.getValue();
		}
		throw new IllegalStateException("Attribute " + name + " is not a string.");
	}
	
	public static EncryptedString getPasswordString(String name)
	{
		Attribute attr = NewConfig.getAttribute(name, false);
		if (attr != null && attr.getType() == 37)
		{
			return (EncryptedString)attr.getValue();
		}
		throw new IllegalStateException("Attribute " + name + " is not a password string.");
	}

	public static int getInteger(String name)
	{
		Attribute attr = NewConfig.getAttribute(name, false);
		if (attr != null && attr.getType() == 6)
		{
			return (Integer)attr.getValue();
		}
		throw new IllegalStateException("Attribute " + name + " is not an integer.");
	}

	public static boolean getBoolean(String name)
	{
		Attribute attr = NewConfig.getAttribute(name, false);
		if (attr != null && attr.getType() == 1)
		{
			return (Boolean)attr.getValue();
		}
		throw new IllegalStateException("Attribute " + name + " is not a boolean.");
	}

	public static boolean setAttribute(Attribute attr, Long changeToken) { return setAttribute(attr, changeToken, false); }
	/**
	 * Validates, then either passes delegated attributes to an access object or commits a changed
	 * stored value. Returns true when something was applied and false when the new value equals
	 * the current one.
	 */
	public static boolean setAttribute(Attribute attr, Long changeToken, boolean overrideUpdateRule)
	{
		if (!canWrite)
		{
			throw new IllegalStateException("Config system is in read-only mode and cannot be altered.");
		}

		// An unset attribute is rejected before any lookup.
		if (attr.isUnset())
		{
			throw new ApiException("NotAllowed", 9901080, attr.getName());
		}

		AttributeDef def = getAttributeDef(attr.getName(), false);
		// Definitions with update rule 1 reject changes unless overrideUpdateRule is true.
		if (!overrideUpdateRule && def.getUpdateRule() == 1)
		{
			throw new ApiException("NotAllowed", 9901068, attr.getName());
		}

		def.validate(attr);

		// Goes to the first access object that returns any attribute for this definition and
		// reports true even if none does; attrValues, the files and the listeners are not touched.
		if( def.getImplementationType() != 0 )
		{
			for( Iterator accessIterator = accessImplList.iterator(); accessIterator.hasNext(); )
			{
				NewConfigAccess access = (NewConfigAccess)accessIterator.next();
				if( access.getAccessAttribute(def)!=null )
				{
					access.setAccessAttribute(def, attr);
						break;
				}
			}

			return true;
		}

		// Comparison, copy, save, regeneration and events all run under the lock so that
		// concurrent writers cannot lose each other's changes.
		synchronized(lockObject)
		{
			// Get the old value for this attribute, if there is none, use the default value so we have something to compare null and default. 
			Attribute currentAttr = getAttribute(attr.getName(), false);
			if (currentAttr == null)
			{
				currentAttr = def.getDefaultAttribute();
			}

			// Restart attributes always take this path even when unchanged, so writing them again
			// re-saves the files and re-runs regeneration.
			if (isRestartAttribute(def.getName())
			|| (((currentAttr.getValue() != null) || (attr.getValue() != null))
			&&  ((currentAttr.getValue()==null) || (!currentAttr.getValue().equals(attr.getValue()))) ))
			{

				// check to see if an https enable/disable change would cause an lockout
				if (attr.getName().equals("/server/webservices/communications/https/enabled")) {
					Boolean isHTTPSEnabled = (Boolean) attr.getValue();
					if (isHTTPSEnabled == null)
						isHTTPSEnabled = (Boolean) def.getDefaultValue();
					Boolean isHTTPDisabled = (Boolean) getAttribute("/server/webservices/communications/http/disableOnServerRestart").getValue();
					if (isHTTPDisabled == null)
					{
						AttributeDef httpAttrDef = getAttributeDef("/server/webservices/communications/http/disableOnServerRestart");
						isHTTPDisabled = (Boolean) httpAttrDef.getDefaultValue();
					}
					// Refuses a state with HTTP disabled on restart and HTTPS not enabled; nulls
					// fall back to the definition defaults first.
					if (isHTTPDisabled && !isHTTPSEnabled)
					{
						throw new ApiException("NotAllowed", 9901061, attr.getValue(), attr.getName());
					}
				}

				// check to see if http enable/disable change would cause an lockout
				if (attr.getName().equals("/server/webservices/communications/http/disableOnServerRestart")) {
					Boolean isHTTPDisabled = (Boolean) attr.getValue();
					if (isHTTPDisabled == null)
						isHTTPDisabled = (Boolean) def.getDefaultValue();
					Boolean isHTTPSEnabled = (Boolean) getAttribute("/server/webservices/communications/https/enabled").getValue();
					if (isHTTPSEnabled == null)
					{
						AttributeDef httpsAttrDef = getAttributeDef("/server/webservices/communications/https/enabled");
						isHTTPSEnabled = (Boolean) httpsAttrDef.getDefaultValue();
					}
					if (isHTTPDisabled && !isHTTPSEnabled)
					{
						throw new ApiException("NotAllowed", 9901061, attr.getValue(), attr.getName());
					}
				}
				
				if (attr.getName().equals("/server/webservices/communications/https/enabled")
				|| attr.getName().equals("/server/webservices/communications/http/disableOnServerRestart")) {
					logger.info(attr.getName() + " = " + attr.getValue());
				}
				
				// clone the attr map and swap it in as a whole
				Map newValues = new HashMap();
				// The swap below happens only after both lockout checks pass, so a rejected change
				// leaves attrValues unchanged.
				newValues.putAll(attrValues);
				Attribute newAttr = new Attribute(currentAttr);
				newAttr.setValue(attr.getValue());

				// A value equal to the default is removed from the map rather than stored, and
				// reads then fall back to the default. Restart attributes are always kept, so the
				// restart copy in registerConfigDefValue sees them.
				if ((def.getDefaultValue() != null) && def.getDefaultValue().equals(newAttr.getValue()) && !isRestartAttribute(def.getName()))
				{
					newValues.remove(newAttr.getName());
				}
				else
				{
					if (changeToken != null) {
						newAttr.setChangeToken(changeToken);
					}
					newValues.put(newAttr.getName(), newAttr);
				}
				// Swapped in before saving, so the file receives the new map. Failures inside
				// saveValues are only logged, so the change stays in memory even if it was not
				// written.
				attrValues = newValues;
				saveValues();

				List l = new ArrayList(1); l.add(attr.getName());
				// Regeneration runs after the save, so derived files are built from the committed
				// values.
				FileRegenerator.getInstance().regenerateFiles(l);

				try {
					// PropertyChangeSupport skips the event when old and new values are equal and
					// non-null, so rewriting a restart attribute with its same value notifies no
					// one.
					firePropertyChangeEvent(attr.getName(), currentAttr.getValue(), newAttr.getValue());
				} catch (Exception ex) {
					logger.log(ex);
				}
				
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs the same checks as setAttribute without storing anything; failures throw, so the return
	 * value is always true.
	 */
	public static boolean checkAttribute(Attribute attr, boolean overrideUpdateRule)
	{
		if (!canWrite)
		{
			throw new IllegalStateException("Config system is in read-only mode and cannot be altered.");
		}

		if (attr.isUnset())
		{
			throw new ApiException("NotAllowed", 9901080, attr.getName());
		}

		AttributeDef def = getAttributeDef(attr.getName(), false);
		if (!overrideUpdateRule && def.getUpdateRule() == 1)
		{
			throw new ApiException("NotAllowed", 9901068, attr.getName());
		}

		def.validate(attr);
		return(true);
	}

	public static void setAttributes(AttributeList attrList, Long changeToken)
	{
		setAttributes(attrList, changeToken, true);
	}

	/**
	 * Applies a whole list under one lock and one save; when testReadOnly is false, update rule 1
	 * does not block changes.
	 */
	public static void setAttributes(AttributeList attrList, Long changeToken, boolean testReadOnly)
	{
		if (!canWrite)
		{
			throw new IllegalStateException("Config system is in read-only mode and cannot be altered.");
		}

		// The whole list is validated before anything changes, so a bad entry fails the batch up
		// front.
		attrDefRegistry.validate(attrList);
		synchronized (lockObject)
		{
			// Old values are kept to report correct old values to listeners after the swap.
			Map oldValues = attrValues;
			Map newValues = new HashMap();
			newValues.putAll(attrValues);

			List listOfAttrsThatChanged = new ArrayList();
			Iterator ii = attrList.iterator();
			while (ii.hasNext())
			{
				Attribute attr = (Attribute)ii.next();

				// The lockout checks below read the other HTTP setting through getAttribute, which
				// sees the committed map, not entries changed earlier in this batch.
				AttributeDef def = attrDefRegistry.get(attr.getName());

				if (testReadOnly && (def.getUpdateRule() == 1))
				{
					throw new ApiException("NotAllowed", 9901068, attr.getName());
				}

				// Delegated attributes are written at once and are not undone if a later entry
				// throws, whereas the stored ones are only swapped in after the loop.
				if( def.getImplementationType() != 0 )
				{
					for( Iterator accessIterator = accessImplList.iterator(); accessIterator.hasNext(); )
					{
						NewConfigAccess access = (NewConfigAccess)accessIterator.next();
						if( access.getAccessAttribute(def)!=null )
						{
							access.setAccessAttribute(def, attr);
								break;
						}
					}

					continue;
				}
				
				// Compares against the committed value, so a name repeated in the list is compared
				// each time with the value from before the batch.
				Attribute currentAttr = getAttribute(attr.getName(), false);
				if (currentAttr == null)
				{
					currentAttr = def.getDefaultAttribute();
				}

				// Unlike setAttribute, unchanged restart attributes are not forced through here.
				if (((currentAttr.getValue() != null) || (attr.getValue() != null))
				&&  ((currentAttr.getValue()==null) || (!currentAttr.getValue().equals(attr.getValue()))) )
				{

					// check to see if an https enable/disable change would cause an lockout
					if (attr.getName().equals("/server/webservices/communications/https/enabled")) {
						Boolean isHTTPSEnabled = (Boolean) attr.getValue();
						if (isHTTPSEnabled == null)
							isHTTPSEnabled = (Boolean) def.getDefaultValue();
						Boolean isHTTPDisabled = (Boolean) getAttribute("/server/webservices/communications/http/disableOnServerRestart").getValue();
						if (isHTTPDisabled == null)
						{
							AttributeDef httpAttrDef = getAttributeDef("/server/webservices/communications/http/disableOnServerRestart");
							isHTTPDisabled = (Boolean) httpAttrDef.getDefaultValue();
						}
						if (isHTTPDisabled && !isHTTPSEnabled)
						{
							throw new ApiException("NotAllowed", 9901061, attr.getValue(), attr.getName());
						}
					}

					// check to see if http enable/disable change would cause an lockout
					if (attr.getName().equals("/server/webservices/communications/http/disableOnServerRestart")) {
						Boolean isHTTPDisabled = (Boolean) attr.getValue();
						if (isHTTPDisabled == null)
						{
							isHTTPDisabled = (Boolean) def.getDefaultValue();
						}
						Boolean isHTTPSEnabled = (Boolean) getAttribute("/server/webservices/communications/https/enabled").getValue();
						if (isHTTPSEnabled == null)
						{
							AttributeDef httpsAttrDef = getAttributeDef("/server/webservices/communications/https/enabled");
							isHTTPSEnabled = (Boolean) httpsAttrDef.getDefaultValue();
						}
						if (isHTTPDisabled && !isHTTPSEnabled)
						{
							throw new ApiException("NotAllowed", 9901061, attr.getValue(), attr.getName());
						}
					}
					
					if (attr.getName().equals("/server/webservices/communications/https/enabled")
					|| attr.getName().equals("/server/webservices/communications/http/disableOnServerRestart")) {
						logger.info(attr.getName() + " = " + attr.getValue());
					}
					
					// The default-value rule matches setAttribute: defaults are removed unless the
					// attribute is a restart attribute.
					if ((def.getDefaultValue() != null) && def.getDefaultValue().equals(attr.getValue()) && !isRestartAttribute(def.getName()))
					{
						newValues.remove(attr.getName());
					}
					else
					{
						Attribute newAttr = new Attribute(currentAttr);
						newAttr.setValue(attr.getValue());
						if (changeToken != null) {
							newAttr.setChangeToken(changeToken);
						}
						newValues.put(attr.getName(), newAttr);
					}
					listOfAttrsThatChanged.add(attr.getName());
				}
			}

			// One swap and one save cover every change in the batch.
			attrValues = newValues;
			saveValues();

			FileRegenerator.getInstance().regenerateFiles(listOfAttrsThatChanged);

			ii = listOfAttrsThatChanged.iterator();
			while (ii.hasNext())
			{
				String name = (String)ii.next();
	
				// Missing map entries mean the default was in effect, so defaults stand in for the
				// old and new values in the event.
				Attribute currentAttr = (Attribute)oldValues.get(name);
				if (currentAttr == null)
				{
					AttributeDef def = attrDefRegistry.get(name);
					currentAttr = def.getDefaultAttribute();
				}
	
				Attribute newAttr = (Attribute)newValues.get(name);
				if (newAttr == null)
				{
					AttributeDef def = attrDefRegistry.get(name);
					newAttr = def.getDefaultAttribute();
				}
	
				try {
					firePropertyChangeEvent(name, currentAttr.getValue(), newAttr.getValue());
				} catch (Exception ex) {
					logger.log(ex);
				}
				
			}
		}
	}

	/**
	 * The typed setters build the attribute with the type code that the matching getter checks and
	 * go through setAttribute with the update rule enforced.
	 */
	public static void setInteger(String name, int value, Long changeToken)
	{
		NewConfig.setAttribute(new Attribute(name, 6, new Integer(value)), changeToken);
	}

	public static void setBoolean(String name, boolean value, Long changeToken)
	{
		NewConfig.setAttribute(new Attribute(name, 1, new Boolean(value)), changeToken);
	}

	public static void setString(String name, String value, Long changeToken)
	{
		NewConfig.setAttribute(new Attribute(name, 9, value), changeToken);
	}

	public static void setPasswordString(String name, EncryptedString value, Long changeToken)
	{
		NewConfig.setAttribute(new Attribute(name, 37, value), changeToken);
	}

	/**
	 * Changes the definition object held in the global registry; the name must have a definition.
	 */
	public static void setVisible(String name, boolean visible)
	{
		AttributeDef def = attrDefRegistry.get(name);
		def.setVisible(visible);
	}

	/**
	 * Lists only stored values, which exclude attributes currently equal to their default and all
	 * delegated attributes.
	 */
	public static AttributeList getAllSetAttributes()
	{
		AttributeList attrs = new AttributeList();
		Map theValues = attrValues;
		Iterator ii = theValues.values().iterator();
		while (ii.hasNext())
		{
			attrs.add((Attribute)ii.next());
		}
		return attrs;
	}

	/**
	 * Complements getAllSetAttributes: definitions with no stored value yield their default,
	 * except definitions of type code 38.
	 */
	public static AttributeList getAllDefaultAttributes()
	{
		AttributeList attrs = new AttributeList();
		Map theValues = attrValues;
		
		Iterator ii = attrDefRegistry.iterator();
		while (ii.hasNext())
		{
			AttributeDef def = (AttributeDef)ii.next();
			if( def.getType() != 38
			&& attrValues.get(def.getName()) == null )
			{
				attrs.add(def.getDefaultAttribute());
			}
		}
		return attrs;
	}

	/**
	 * Keeps stored attributes whose change token is at least the given one; changeToken must not
	 * be null, since intValue is called on it.
	 */
	public static AttributeList getAllNewerAttributes(Long changeToken)
	{
		AttributeList attrs = new AttributeList();
		Map theValues = attrValues;
		Iterator ii = theValues.values().iterator();
		while (ii.hasNext())
		{
			Attribute a = (Attribute)ii.next();

			// need to cast to get an integer value back.
			int attrCid = (int)a.getChangeToken();
			int cid = changeToken.intValue();

			if (attrCid >= cid)
				attrs.add(a);
		}
		return attrs;
	}

	public static void addPropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.addPropertyChangeListener(listener);
	}

	public static void removePropertyChangeListener(PropertyChangeListener listener)
	{
		listeners.removePropertyChangeListener(listener);
	}

	/**
	 * Called after the save, so listeners reading the config see the new value.
	 */
	private static void firePropertyChangeEvent(String propertyName, Object oldValue, Object newValue)
	{
		listeners.firePropertyChange(propertyName, oldValue, newValue);
		// Turning debug on or off also reconfigures the logger right away, using the two directory
		// settings.
		if ("/server/config/debug/enableDebug".equals(propertyName)) {
			Logger.setShowDebugOutput(NewConfig.getBoolean("/server/config/debug/enableDebug"),
					NewConfig.getString("/server/config/files/serverConfInstallDirectory"),
					NewConfig.getString("/server/config/files/serverAppsInstallDirectory"));
		}
	}

	/**
	 * Writes each registered value file through a temp file: delete old ".new" and ".bak", write
	 * ".new", rename live to ".bak", rename ".new" to live, delete ".bak". Errors are logged,
	 * never thrown.
	 */
	private static void saveValues()
	{
		for (DefValue defValue : defValues)
		{
			// The temp name is the value file's name with ".new" appended, in the base config
			// directory.
			File tempFile = new File(baseConfigDir, defValue.configValueFile.getName()+".new");
			try {
				if( tempFile.exists() && !tempFile.delete())
				{
					logger.log("Failed to pre-delete temp file on save: "+tempFile);
				}
			} catch( Exception ex ) {
				logger.log("Failed to pre-delete temp file on save: "+tempFile);
				logger.log(ex);
				// This return leaves the whole loop, so files later in defValues are not written
				// either.
				return;
			}

			try {
				if( defValue.backupFile.exists() && !defValue.backupFile.delete())
				{
					logger.log("Failed to pre-delete backup file on save: "+defValue.backupFile);
				}
			} catch( Exception ex ) {
				logger.log("Failed to pre-delete backup file on save: "+defValue.backupFile);
				logger.log(ex);
				return;
			}

			// Only attributes defined by this file's own registry go into it, so each value lands
			// in the file that defines it.
			AttributeList attrList = new AttributeList();
			Map attrs = attrValues;
			Iterator ii = attrs.values().iterator();
			while (ii.hasNext())
			{
				Attribute attr = (Attribute)ii.next();
				if (defValue.attrDefRegistry.get(attr.getName()) != null)
				{
					attrList.add(attr);
				}
			}
			// Sorted by name, so the file's order does not depend on hash-map order.
			attrList.sortOnName();
			
			OutputStream os = null;
			StreamWriter writer = null;
			try
			{
				// The XML is written as UTF-8; a write failure returns before any rename, leaving
				// the live file as it was.
				os = new BufferedOutputStream(new FileOutputStream(tempFile));
				OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");
				writer = new StreamWriter(osw, "UTF-8", true, "1.0");
				writer.writeNamespace("common", "http://www.telrator.com/services/system/util/common");
				writer.writeXmlDeclaration();
				ApiAttributeCoder.writeAttributeList(writer,"attributes","http://www.telrator.com/services/system/util/common", attrList);
			}
			catch (Exception ex)
			{
				logger.log("Failed when saving config values.");
				logger.log(ex);
				return;
			}
			finally
			{
				if (writer != null) {
					try { writer.close(); } catch (Exception ex) {/* Ignore */}
				}
				if (os != null) {
					try { os.close(); } catch (Exception ex) {/* Ignore */}
				}
			}

			// From here on each step only logs on failure. If the temp file cannot take the live
			// name, the backup is renamed back to the live name and is not deleted.
			try
			{
				// On a first save the live file may not exist yet; this rename then fails and is
				// only logged.
				if (!defValue.configValueFile.renameTo(defValue.backupFile))
				{
					logger.log("Failed to rename live file to backup on save: "+defValue.backupFile);
				}
			}
			catch( Exception ex )
			{
				logger.log("Failed to rename live file to backup on save: "+defValue.backupFile);
				logger.log(ex);
			}

			try
			{
				if (!tempFile.renameTo(defValue.configValueFile))
				{
					logger.log("Failed to rename tempFile to live on save: "+defValue.configValueFile);
					// The result of this restore is not checked, so a failed restore is not
					// logged.
					defValue.backupFile.renameTo(defValue.configValueFile);
					continue;
				}
			}
			catch( Exception ex )
			{
				logger.log("Failed to rename tempFile to live on save: "+defValue.configValueFile);
				logger.log(ex);
				defValue.backupFile.renameTo(defValue.configValueFile);
				continue;
			}

			try
			{
				// The backup is removed only after the new file is in place under the live name.
				if (!defValue.backupFile.delete())
				{
					logger.log("Failed to delete backup file on save: "+defValue.backupFile);
				}
			}
			catch( Exception ex )
			{
				logger.log("Failed to delete backup file on save: "+defValue.backupFile);
				logger.log(ex);
			}
			
			
		}
	}
	
	/**
	 * Collects from the global registry, so definitions added through add are included.
	 */
	public static AttributeDefList getAllAttributeDefs(boolean onlyPublic)
	{
		Iterator<AttributeDef> iterator = attrDefRegistry.iterator();
		
		AttributeDefList attributeDefs = new AttributeDefList();
		
		if( onlyPublic )
		{
			while( iterator.hasNext() )
			{
				AttributeDef attributeDef = iterator.next();
				if( attributeDef.getIsPublic() )
				{
					attributeDefs.add(attributeDef);
				}
			}
		}
		else
		{
			while( iterator.hasNext() )
			{
				attributeDefs.add( iterator.next() );
			}
		}
		
		return attributeDefs;
	}
	
	/**
	 * Builds one value per definition, with the same delegation as getAttribute, but skips instead
	 * of throwing.
	 */
	public static AttributeList getAllAttributes(boolean onlyPublic)
	{
		AttributeDefList attributeDefs = getAllAttributeDefs(onlyPublic);

		AttributeList attributes = new AttributeList();
		for( AttributeDef attributeDef: attributeDefs)
		{
			Attribute attribute = null;
			if( attributeDef.getImplementationType() != 0 )
			{
				for( NewConfigAccess access: accessImplList )
				{
					attribute = access.getAccessAttribute(attributeDef);
					if( attribute!=null && attribute.getValue()!=null )
					{
						break;
					}
				}
	
				// A delegated attribute whose final answer has a null value is left out of the
				// result.
				if( attribute!=null && attribute.getValue()==null )
				{
					continue; // this attr has forced hidden values
				}
			}
			else
			{
				attribute = (Attribute)attrValues.get(attributeDef.getName());
			}

			if( attribute==null )
			{
				attribute = attributeDef.getDefaultAttribute();
			}
			
			attributes.add(attribute);
		}

		return attributes;	
	}
	
	/**
	 * Loads the bundle of localised config texts for the given locale; a missing bundle throws
	 * MissingResourceException.
	 */
	public static ResourceBundle getConfigResourceBundle(Locale locale)
	{
		String resBaseName = "com.telrator.common.config.config";
		return ResourceBundle.getBundle( resBaseName, locale );
	}
		
}
