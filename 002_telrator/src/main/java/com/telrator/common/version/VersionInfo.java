/*
 * Gathers build-info maps, keyed by the VERSION_KEY_ constants, for one component and turns them
 * into display strings. Every getter sorts the list once with VersionSorter, then uses either the
 * last FULL-type map in that order (base version, date, product name, build id, base build string)
 * or the map findHighestVersion picks (full build and full version strings); makeString formats
 * one map. All maps should be added before the first getter, because isSorted is set once and
 * never cleared. findHighestVersion also writes "00" patch and hotfix levels into FULL maps.
 */
package com.telrator.common.version;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** 
 *A VersionInfo obect represents the version NOT the actual file from which it is read. 
 * Meaning we read all of the version information contained in the file into a version 
 * object NOT the file location.  This is so that we can actually sort the list of vesion infos
 *  and figure out what the latest version is. To read a version.txt file we use the 
 *  VersionFile object which reads the version file and parses
 *   it and returns the values in that file in a map. Different keys as defined as static values
 *    in this class will be available to retrieve the different key value pairs out of that map. 
 * 
 */
public class VersionInfo
{
	public final static String VERSION_KEY_COMPONENT = "COMPONENT";
	public final static String VERSION_KEY_BUILD_DATE = "BUILD_DATE";
	public final static String VERSION_KEY_BUILD_HOST = "BUILD_HOST";
	public final static String VERSION_KEY_BUILD_ID = "BUILD_ID";
	public final static String VERSION_KEY_BUILD_NAME = "BUILD_NAME";
	public final static String VERSION_KEY_BUILD_TYPE = "BUILD_TYPE";
	public final static String VERSION_KEY_HOTFIX_LEVEL = "HOTFIX_LEVEL";
	public final static String VERSION_KEY_PATCH_LEVEL = "PATCH_LEVEL";
	public final static String VERSION_KEY_VERSION_ID = "VERSION_ID";
	public final static String VERSION_KEY_PRODUCT_NAME = "PRODUCT_NAME";

	public final static String COMPONENT_SERVER = "csserver";
	public final static String COMPONENT_STUDIO = "csstudio";
	public final static String COMPONENT_JDBC = "csjdbc";
	public final static String COMPONENT_ODBC = "csodbc";
	public final static String COMPONENT_CLUSTER = "cscluster";
	public final static String COMPONENT_SAP = "cssap";
	public final static String COMPONENT_SAPBW = "cssapbw";
	public final static String COMPONENT_SFORCE  = "cssforce";
	public final static String COMPONENT_SIEBEL  = "cssiebel";
	public final static String COMPONENT_OA  = "csoa";
	public final static String COMPONENT_PSOFT  = "cspsoft";
	public final static String COMPONENT_BD_SERVER  = "csbd";
	 
	public final static String BUILD_TYPE_FULL = "FULL";
	public final static String BUILD_TYPE_PATCH = "PATCH";
	public final static String BUILD_TYPE_HOTFIX = "HOTFIX";
	public final static String BUILD_TYPE_PARTIAL = "PARTIAL";
	
	public final static String BUILD_NOT_IDENTIFIED = "Build Not Identified";

	
	private String component;
	/**
	 * Raw list of Map entries, in insertion order until the first getter sorts it in place.
	 */
	private List buildInfos;  //list of hash maps holding build info
	/**
	 * Set true after the first sort and never reset; addBuildInfo leaves it unchanged.
	 */
	private boolean isSorted;
	
	/**
	 * Expects the component name as the first argument and a version file path as the second, then
	 * prints the highest build's description and its full version string.
	 */
	public static void main(String args[]) throws Exception
	{
		VersionInfo vi = new VersionInfo(args[0]);

		VersionFile vf = new VersionFile();
		vf.readFile(new File(args[1]));
		vi.addBuildInfo(vf.getBuildInfo());
        
		System.out.println(vi.getFullBuildString());
		System.out.println(vi.getFullVersionString());
	}
	
	public VersionInfo(String component)
	{
		this.component = component;
		buildInfos = new ArrayList();
		isSorted = false;
	}
	
	public String getComponent()
	{
		return component;
	}
	
	
	/**
	 * Returns a List of Map objects
	 */
	public List getBuildInfos()
	{
		// Returns the internal list itself, so changes made through it, and the in-place sort done
		// by a getter, are shared with the caller.
		return buildInfos;
	}
	
	public void addBuildInfo(Map buildInfo)
	{
		buildInfos.add(buildInfo);
	}
	
	/**
	 * The loop overwrites found on every match, so the result is the last FULL map in sorted
	 * order; "0.0.0" comes back when no map is FULL. The next four getters repeat this selection.
	 */
	public String getBaseVersionId()
	{	
		if (isSorted == false)
		{
			sortBuildInfos();
			isSorted = true;
		}

        Map found = null;
        for (int i = 0; i < buildInfos.size(); ++i)
        {
        	Map m = (Map)buildInfos.get(i);
        	String type = (String)m.get(VersionInfo.VERSION_KEY_BUILD_TYPE);
        	if(VersionInfo.BUILD_TYPE_FULL.equals(type))
        	{
        		found = m;
        	}
        }
        
        if (found != null)
        {
            return (String)found.get(VersionInfo.VERSION_KEY_VERSION_ID);
        }
        else
        {
    	    return "0.0.0";
        }
	}
	/**
	 * Returns null rather than a placeholder when no map is FULL.
	 */
	public String getBuildDate()
	{	
		if (isSorted == false)
		{
			sortBuildInfos();
			isSorted = true;
		}

        Map found = null;
        for (int i = 0; i < buildInfos.size(); ++i)
        {
        	Map m = (Map)buildInfos.get(i);
        	String type = (String)m.get(VersionInfo.VERSION_KEY_BUILD_TYPE);
        	if(VersionInfo.BUILD_TYPE_FULL.equals(type))
        	{
        		found = m;
        	}
        }
        
        if (found != null)
        {
            return (String)found.get(VersionInfo.VERSION_KEY_BUILD_DATE);
        }
        else
        {
    	    return null;
        }
	}
	
	public String getProductNameString()
	{	
		if (isSorted == false)
		{
			sortBuildInfos();
			isSorted = true;
		}

        Map found = null;
        for (int i = 0; i < buildInfos.size(); ++i)
        {
        	Map m = (Map)buildInfos.get(i);
        	String type = (String)m.get(VersionInfo.VERSION_KEY_BUILD_TYPE);
        	if(VersionInfo.BUILD_TYPE_FULL.equals(type))
        	{
        		found = m;
        	}
        }
        
        if (found != null)
        {
            return (String)found.get(VersionInfo.VERSION_KEY_PRODUCT_NAME);
        }
        else
        {
    	    return "Product name not identified";
        }
	}
	public String getBuildId()
	{	
		if (isSorted == false)
		{
			sortBuildInfos();
			isSorted = true;
		}

        Map found = null;
        for (int i = 0; i < buildInfos.size(); ++i)
        {
        	Map m = (Map)buildInfos.get(i);
        	String type = (String)m.get(VersionInfo.VERSION_KEY_BUILD_TYPE);
        	if(VersionInfo.BUILD_TYPE_FULL.equals(type))
        	{
        		found = m;
        	}
        }
        
        if (found != null)
        {
            return (String)found.get(VersionInfo.VERSION_KEY_BUILD_ID);
        }
        else
        {
    	    return  "Build id not identified";
        }
	}

	/**
	 * Formats the last FULL map in sorted order with makeString, or returns BUILD_NOT_IDENTIFIED
	 * when none is FULL, including for an empty list.
	 */
	public String getBaseBuildString()
	{	
		if (isSorted == false)
		{
			sortBuildInfos();
			isSorted = true;
		}

        Map found = null;
        for (int i = 0; i < buildInfos.size(); ++i)
        {
        	Map m = (Map)buildInfos.get(i);
        	String type = (String)m.get(VersionInfo.VERSION_KEY_BUILD_TYPE);
        	if(VersionInfo.BUILD_TYPE_FULL.equals(type))
        	{
        		found = m;
        	}
        }
        
        if (found != null)
        {
    	    StringBuffer buf = new StringBuffer();
    	    makeString(found,buf);
    	    return buf.toString();
    	    
        }
        else
        {
    	    return VersionInfo.BUILD_NOT_IDENTIFIED;
        }
		
	}
	
	
	/**
	 * Begins with a newline, followed by the description of whichever map findHighestVersion
	 * picks, whatever its build type.
	 */
	public String getFullBuildString()
	{
		if (buildInfos.size() == 0)
		{
			return VersionInfo.BUILD_NOT_IDENTIFIED;
		}
		
		StringBuffer buf = new StringBuffer();
		
		if (isSorted == false)
		{
			sortBuildInfos();
			isSorted = true;
		}
		
		
		Map found = findHighestVersion();
		if (found != null)
		{
			buf.append("\n");
			makeString(found,buf);
			return buf.toString();
		}
		else
		{
			return VersionInfo.BUILD_NOT_IDENTIFIED;
		}	
	}
	
	/**
	 * Lists every map in sorted order, one per line, with no trailing newline.
	 */
	public String getDumpBuildString()
	{
		if (buildInfos.size() == 0)
		{
			return VersionInfo.BUILD_NOT_IDENTIFIED;
		}
		
		StringBuffer buf = new StringBuffer();
		
		if (isSorted == false)
		{
			sortBuildInfos();
			isSorted = true;
		}
		
	
		for(int i = 0; i < buildInfos.size(); i++)
		{
			Map m = (Map)buildInfos.get(i);
			if (i != 0)
			{
				buf.append("\n");
			}
			makeString(m,buf);
		}
		
		return buf.toString();		
	}
	
	/**
	 * Example: no BUILD_NAME, BUILD_ID "42", no BUILD_DATE, PATCH_LEVEL "1" and HOTFIX_LEVEL "3"
	 * give "UnknownBuild build 42 (Unknown Date) [Patch 1, Hotfix 3]"; without an id the text is
	 * "UnknownBuild (Unknown Date)".
	 */
	private void makeString(Map m, StringBuffer buf)
	{
    	String name = (String)m.get(VersionInfo.VERSION_KEY_BUILD_NAME);
    	if (name != null)
    	{
    	    buf.append(name.trim());
    	}
    	else
    	{
    	   buf.append("UnknownBuild");
    	}
    	
    	buf.append(" ");
    	
    	String num = (String)m.get(VersionInfo.VERSION_KEY_BUILD_ID);
    	if (num != null)
    	{
    		buf.append("build ");
    	    buf.append(num.trim());
    	    buf.append(" ");
    	}

    	String date = (String)m.get(VersionInfo.VERSION_KEY_BUILD_DATE);
		if (date != null)
		{
			buf.append("(");
	        buf.append(date.trim());
	        buf.append(")");
		}
		else
		{
			buf.append("(Unknown Date)");
		}
    	
    	String patchLevel = (String)m.get("PATCH_LEVEL");
    	String hotfixLevel = (String)m.get("HOTFIX_LEVEL");
    	
    	// The bracket is opened and closed only when at least one level is present, so a map with
    	// neither ends at the date.
    	if (patchLevel != null || hotfixLevel != null)
    	{
    		buf.append(" [");
    	}
    	if(patchLevel != null)
    	{
    		buf.append("Patch ");
    		buf.append(patchLevel.trim());
    	}
    	
    	if (hotfixLevel != null)
    	{
    		if(patchLevel != null)
    		{
    			buf.append(", ");
    		}
    		buf.append("Hotfix ");
    		buf.append(hotfixLevel.trim());
    	}
    	
    	if (patchLevel != null || hotfixLevel != null)
    	{
        	buf.append("]");
    	}
	}
	
	/**
	 * Keeps the map whose version id, patch level and hotfix level compare highest; ties keep the
	 * earlier map, since only a strictly greater value replaces it. Returns null only for an empty
	 * list.
	 */
	public Map findHighestVersion()
	{
		Map found = null;
		String[] highestVer = null;
		for (int i = 0; i < buildInfos.size(); i++)
		{
			Map m = (Map)buildInfos.get(i);
			String type = (String)m.get(VersionInfo.VERSION_KEY_BUILD_TYPE);
			String version = (String)m.get(VersionInfo.VERSION_KEY_VERSION_ID); //1.2.3
			String pl  = (String)m.get(VersionInfo.VERSION_KEY_PATCH_LEVEL);
			String hfl  = (String)m.get(VersionInfo.VERSION_KEY_HOTFIX_LEVEL);

			
			//if build type is full patch and hofix level are always 0 so set then to 0
			if(type.equals(VersionInfo.BUILD_TYPE_FULL))
			{
				pl = "00";
				hfl = "00";
				// These puts change the stored maps, so later readers such as getFullVersionString
				// see "00" levels for FULL builds whatever the file gave.
				m.put(VersionInfo.VERSION_KEY_PATCH_LEVEL ,"00");
				m.put(VersionInfo.VERSION_KEY_HOTFIX_LEVEL ,"00");
			}

			// version digits, patch level and hotfix level kept as separate parts compared numerically
			String[] tmp = version.split("\\.");
			// The parts are joined back with dots before the levels are appended, so version
			// "7.0.1" with patch "02" and hotfix "01" gives ver ["7","0","1","02","01"]; the last
			// two elements are always the levels.
			StringBuffer sb = new StringBuffer();
			for (int j = 0; j < tmp.length; j++)
			{
				sb.append(tmp[j]).append(".");
			}
			// A missing level appends "null" and throws NumberFormatException when compared.
			String[] ver = (sb.toString() + pl + "." + hfl).split("\\.");

			
			// The first map seeds the comparison; each later map replaces it only when
			// compareVersionParts returns a positive value.
			if (found == null)
			{
				highestVer = ver;
				found = m;
			}
			else
			{
				if (compareVersionParts(ver, highestVer) > 0)
				{
					highestVer = ver;
					found = m;
				}
			}
		}
		
		
		return found;
	}
	
	/**
	 * Compares all but the last two parts as version-id numbers, padding the shorter id with
	 * zeros, then the patch level, then the hotfix level. Example: ["1","2","05","00"] against
	 * ["1","2","0","03","09"] treats ids 1.2 and 1.2.0 as equal, then patch 5 beats 3 and it
	 * returns 1. Parsing makes "02" equal "2".
	 */
	private static int compareVersionParts(String[] a, String[] b)
	{
		int na = a.length - 2;
		int nb = b.length - 2;
		for (int i = 0; i < Math.max(na, nb); i++)
		{
			int x = (i < na) ? Integer.parseInt(a[i]) : 0;
			int y = (i < nb) ? Integer.parseInt(b[i]) : 0;
			if (x != y)
			{
				return x < y ? -1 : 1;
			}
		}
		// i runs 2 then 1, reading the patch level and then the hotfix level from the end of each
		// array.
		for (int i = 2; i > 0; i--)
		{
			int x = Integer.parseInt(a[a.length - i]);
			int y = Integer.parseInt(b[b.length - i]);
			if (x != y)
			{
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}
	
	/**
	 * The order comes from VersionSorter; the getters that take the last FULL map depend on it,
	 * while findHighestVersion uses it only to break ties.
	 */
	private void sortBuildInfos()
	{
		Collections.sort(buildInfos,new VersionSorter());
	}
	
	/**
	 * Example: a FULL map with version "7.0.1" yields "7.0.1.00.00", because findHighestVersion
	 * wrote "00" levels into it; a HOTFIX map with "7.0.1", "02" and "01" yields "7.0.1.02.01
	 * (hotfix)".
	 */
	public String getFullVersionString()
	{
		String finalFullVersion = "0.0.0.00.00";
		if (buildInfos.size() == 0)
		{
			return VersionInfo.BUILD_NOT_IDENTIFIED;
		}
		
		StringBuffer buf = new StringBuffer();
		
		if (isSorted == false)
		{
			sortBuildInfos();
			isSorted = true;
		}
		
		
		Map found = findHighestVersion();
		if (found != null)
		{
			finalFullVersion = (String )found.get(VersionInfo.VERSION_KEY_VERSION_ID) +"." +
							   (String )found.get(VersionInfo.VERSION_KEY_PATCH_LEVEL) +"." +  
							   (String )found.get(VersionInfo.VERSION_KEY_HOTFIX_LEVEL);
			

			String type = (String)found.get(VersionInfo.VERSION_KEY_BUILD_TYPE);
			if (VersionInfo.BUILD_TYPE_HOTFIX.equals(type))
			{
				finalFullVersion += " (hotfix)";
			}
		}
		return finalFullVersion;
		
	}
}
