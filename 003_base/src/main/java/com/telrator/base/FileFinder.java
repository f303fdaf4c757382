package com.telrator.base;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class allows searching for files on one of several paths.<br>
 * Entries without the indicated prefix/suffix are skipped automatically.<br>
 *
 */
public class FileFinder
{
  /** Enterprise version to load. */ 
  private static int CIS_VERSION = 705;

	/**
	 * Generates a list of File objects for files with the specified file suffix at
	 * each of the given paths.
	 * Only entries ending with this suffix will be returned.
	 * If there are multiple files of the same type from the same directory
	 * base, only the highest version of those files will be kept in the list.
	 * 
	 * @param paths A list of paths to search for files.
	 * @param fileSuffix The suffix of files to select. Null means "don't check suffix".
	 * @return A list of File objects found, with no duplicates.
	 * @throws Exception If there is an I/O error while creating the list.
	 */
	public static List findAllFiles(String [] paths, String fileSuffix)
		throws Exception
	{
		List result = new ArrayList();
		for(int i=0;i<paths.length;i++)
		{
			searchForFiles(new File(paths[i]), null, fileSuffix, 
          false, result);
		}
		result = pickHighestVersions(result);
		return result;
	}

	/**
	 * Generates a list of File objects for files with the specified file suffix at
	 * each of the given paths.
	 * Only entries ending with this suffix will be returned.
	 * If there are multiple files of the same type from the same directory
	 * base, only the highest version of those files will be kept in the list.
	 * 
	 * @param paths A list of paths to search for files.
	 * @param fileSuffix The suffix of files to select. Null means "don't check suffix".
	 * @return A list of File objects found, with no duplicates.
	 * @throws Exception If there is an I/O error while creating the list.
	 */
	public static List findAllFiles(List paths, String fileSuffix)
		throws Exception
	{
		List result = new ArrayList();
		for(int i=0;i<paths.size();i++)
		{
			String dir = (String) paths.get(i);
			searchForFiles(new File(dir), null, fileSuffix, 
                     false, result);
		}
		result = pickHighestVersions(result);
		return result;
	}

	/**
	 * Attempts to find a single file with the given name from the given list of
	 * search paths.
	 * If multiple instances are found, only the first instance of that file is
	 * retained and the others are discarded.
	 * 
	 * @param paths A list of paths to search for files.
	 * @param filePrefix The name of the file to look for.
	 * @param fileSuffix The suffix of files to select. Null means "don't check suffix".
	 * @return A File object for the specified file, if it can be located in the
	 * list of paths.
	 * If the file could not be found, this method returns null.
	 * @throws Exception If there is an I/O error while locating the file.
	 */
	public static File findFile(String [] paths, String filePrefix, String fileSuffix)
		throws Exception
	{
		List result = new ArrayList();
		for(int i=0;i<paths.length;i++)
		{
			searchForFiles(new File(paths[i]), filePrefix, fileSuffix, 
                     false, result);
		}
		// Entries from earlier paths come first, and pickHighestVersions keeps order, so on a tie
		// the first path wins.
		result = pickHighestVersions(result);
		if(result.size() == 0) return null;
		return (File) result.get(0);
	}

	/**
	 * Attempts to find a single file with the given name from the given list of
	 * search paths.
	 * If multiple instances are found, only the first instance of that file is
	 * retained and the others are discarded.
	 * 
	 * @param paths The paths to search for files.
	 * @param filePrefix The name of the file to look for.
	 * @param fileSuffix The suffix of files to select. Null means "don't check suffix".
	 * @return A File object for the specified file, if it can be located in the
	 * list of paths.
	 * If the file could not be found, this method returns null.
	 * @throws Exception If there is an I/O error while locating the file.
	 */
	public static File findFile(List paths, String filePrefix, String fileSuffix)
		throws Exception
	{
		List result = new ArrayList();
		for(int i=0;i<paths.size();i++)
		{
			String dir = (String) paths.get(i);
			searchForFiles(new File(dir), filePrefix, fileSuffix, 
                     false, result);
		}
		result = pickHighestVersions(result);
		if(result.size() == 0) return null;
		return (File) result.get(0);
	}

	/**
	 * Attempts to find a single file with the given name in the given dir.
	 * If multiple instances are found, only the highest version of the file is
	 * retained and the others are discarded.
	 * 
	 * @param path The path to search for files.
	 * @param dirPrefix The name of the file to look for.
	 * @param dirSuffix The suffix of files to select. Null means "don't check suffix".
	 * @return A File object for the specified file, if it can be located in the
	 * given path.
	 * If the file could not be found, this method returns null.
	 * @throws Exception If there is an I/O error while locating the file.
	 */
	public static File findFile(String path, String dirPrefix,
	                            String dirSuffix)
		throws Exception
	{
		List result = new ArrayList();
		searchForFiles(new File(path), dirPrefix, dirSuffix, 
	                 false, result);
		result = pickHighestVersions(result);
		if(result.size() == 0) return null;
		return (File) result.get(0);
	}

	/**
	 * Attempts to find a single directory with the given name from the given dir.
	 * If multiple instances are found, only the highest version of the dir is
	 * retained and the others are discarded.
	 * 
	 * @param path The path to search for directories.
	 * @param dirPrefix The name of the dir to look for.
   * @param dirSuffix The suffix of dirs to select. Null means "don't check suffix".
	 * @return A File object for the specified directory, if it can be located in the
	 * given path.
	 * If the directory could not be found, this method returns null.
	 * @throws Exception If there is an I/O error while locating the file.
	 */
	public static File findDirectory(String path, String dirPrefix, String dirSuffix)
		throws Exception
	{
		List result = new ArrayList();
		searchForFiles(new File(path), dirPrefix, dirSuffix, 
                   true, result);
		result = pickHighestVersions(result);
		if(result.size() == 0) return null;
		return (File) result.get(0);
	}

	/**
	 * Generates a list of File objects for files with the specified suffix in the
	 * given path.<br>
	 * Only entries ending with this suffix will be returned.
	 * If there are multiple files of the same type from the same directory
	 * base, only the highest version of those files will be kept in the list.
	 * 
	 * @param path The path to search.
	 * @param fileSuffix The suffix of files to select. Null means "don't check suffix".
	 * @return A list of File objects from the given path; empty if the path could
	 * not be found.
	 * @throws Exception If there is an I/O error getting the list.
	 */
	public static List findAllFiles(String path, String fileSuffix)
		throws Exception
	{
		// Unlike the other overloads, this one does not call pickHighestVersions, so several
		// versions of a file can be returned.
		List result = new ArrayList();
		searchForFiles(new File(path), null, fileSuffix, 
                   false, result);
		return result;
	}

	/**
	 * Generates a list of File objects for files in the dir specified
   * for any of the given suffixes.
	 * If there are multiple files of the same type from the same directory
	 * base, only the highest version of those files will be kept in the list.
	 * 
	 * @param dir The dir to search.
	 * @param fileSuffixes The suffixes of files to select. Null/empty means "don't check suffix".
	 * @return A list of File objects from the given path; empty if the path could
	 * not be found.
	 * @throws Exception If there is an I/O error getting the list.
	 */
  public static List findAllFiles(File dir, String [] fileSuffixes)
    throws Exception
  {
    List result = new ArrayList();
    
    if(fileSuffixes == null || fileSuffixes.length == 0)
    {
      searchForFiles(dir, null, null, false, result);
    }
    else 
    {
      // Each suffix is searched separately, so version picking happens only among files of the
      // same suffix.
      for(int i=0;i<fileSuffixes.length;i++)
      {
        searchForFiles(dir, null, fileSuffixes[i], false, result);
      }
    }
    return result;
  }

	/**
	 * Generates a URL[] class path for the specified list of files.
	 * 
	 * @param files The list of JARS or directories to use in building the class path.
	 * @return The complete class path, which can be passed as an argument to a class
	 * loader.
	 * @throws Exception If an I/O error occurs accessing the JAR/directory specified.
	 */
	public static URL [] makeClassPath(List files)
		throws Exception
	{
		// The URLs keep the input order. This order is the class path search order.
		URL [] result = new URL[files.size()];
		for(int i=0;i<files.size();i++)
		{
			File f = (File) files.get(i);
			result[i] = f.toURI().toURL();
		}
		return result;
	}

	private static void searchForFiles(File dir, final String filePrefix, 
      final String fileSuffix, final boolean searchForDirectoriesInstead, 
      List results)
		throws Exception
	{
		// Non-directories and unreadable directories add nothing, so callers get an empty list
		// rather than an error.
		if(!dir.isDirectory()) return;
		File [] contents = dir.listFiles();
		if(contents == null) return;
		Arrays.sort(contents);
		for(int i=0;i<contents.length;i++)
		{
		  // filter by file/directory type
      if(searchForDirectoriesInstead != contents[i].isDirectory())
      {
        contents[i] = null;
        continue;
      }
		  // filter for specific filename
		  if(filePrefix != null && !filePrefix.equals(getPrefix(contents[i])))
      { 
        contents[i] = null;
        continue;
      }
		  // return specific suffix/ignore case, if specified
		  if(fileSuffix != null && !fileSuffix.equalsIgnoreCase(getSuffix(contents[i])))
      {
        contents[i] = null;
        continue;
      }
		}
		
    Pattern twoWordVersion = Pattern.compile(
      "[a-zA-Z]+[-][a-zA-Z]+[-]([0-9])+[.]([0-9])+[.]([0-9])+[-][a-zA-Z]+");
    
    Pattern threeWordVersion = Pattern.compile(
      "[a-zA-Z]+[-][a-zA-Z]+[-][a-zA-Z]+[-]([0-9])+[.]([0-9])+[.]([0-9])+[-][a-zA-Z]+");

    Pattern oneWordVersion = Pattern.compile(
      "[a-zA-Z]+[-]([0-9])+[.]([0-9])+[.]([0-9])+[-][a-zA-Z]+");

    Pattern fourWordVersion = Pattern.compile(
      "[a-zA-Z]+[-][a-zA-Z]+[-][a-zA-Z]+[-][a-zA-Z]+[-]([0-9])+[.]([0-9])+[.]([0-9])+[-][a-zA-Z]+");

		for(int i=0;i<contents.length;i++)
		{
		  if(contents[i] == null) continue;
		  String prefix = getPrefix(contents[i]);
		  String prefixWithoutVersion = getPrefixWithoutVersion(contents[i]);
		  String suffix = getSuffix(contents[i]);
		  int cisVersion = -1;
		  
		  int version = getVersion(contents[i]);
			for(int j=0;j<contents.length;j++)
			{
			  if(j == i || contents[j] == null) continue;
	      int jversion = getVersion(contents[j]);
	      String jpre = getPrefix(contents[j]);
	      String jpreWithoutVersion = getPrefixWithoutVersion(contents[j]);
	      String jsuf = getSuffix(contents[j]);
	      
	      // Same prefix and suffix with a higher 4-digit version elsewhere, or the same version at
	      // a lower index, drops this entry. Ties keep only the first, so exact duplicates never
	      // both survive.
	      if( ( (prefix == null && jpre == null) || (prefix != null && prefix.equals(jpre)) )
	         && ( (suffix == null && jsuf == null) || (suffix != null && suffix.equals(jsuf)) )
	         && (version < jversion || (version == jversion && j < i) ) )
	      {
	        version = -1;
	        cisVersion = -1;
	        break;
	      }
	      else
	      {
	        Matcher twoWordPre = twoWordVersion.matcher(prefix);
	        Matcher twoWordJpre = twoWordVersion.matcher(jpre);
	        Matcher threeWordPre = threeWordVersion.matcher(prefix);
	        Matcher threeWordJpre = threeWordVersion.matcher(jpre);
	        Matcher oneWordPre = oneWordVersion.matcher(prefix);
	        Matcher oneWordJpre = oneWordVersion.matcher(jpre);
	        Matcher fourWordPre = fourWordVersion.matcher(prefix);
	        Matcher fourWordJpre = fourWordVersion.matcher(jpre);
          if(prefix != null && twoWordPre.matches() && jpre != null && 
            twoWordJpre.matches() && // two words + version
            prefixWithoutVersion.equals(jpreWithoutVersion) ) 
          {
            // Each dotted part is weighted by place, so "-7.0.5-" gives 7*100+0*10+5 = 705. Parts
            // above 9 overlap: 1.10.0 and 2.0.0 both give 200.
            int v1 = Integer.parseInt(twoWordPre.group(1)) * 100 +
              Integer.parseInt(twoWordPre.group(2)) * 10 + 
              Integer.parseInt(twoWordPre.group(3));
            int v2 = Integer.parseInt(twoWordJpre.group(1)) * 100 +
              Integer.parseInt(twoWordJpre.group(2)) * 10 + 
              Integer.parseInt(twoWordJpre.group(3));
            
            // cisVersion keeps this entry's own dotted version. It is the same for every matching
            // sibling.
            cisVersion = v1;
          
            // This entry survives only if its dotted version is higher, or its 4-digit version is
            // higher, or it ties and sits earlier in sorted order.
            if(v1 > v2 || (version > jversion || (version == jversion && j > i) ) )
            {
              ;
            }
            else
            {
              version = -1;
              break;
            }
          }
          else if(prefix != null && threeWordPre.matches() && jpre != null && 
            threeWordJpre.matches() && // three words + version
            prefixWithoutVersion.equals(jpreWithoutVersion) ) 
          {
            int v1 = Integer.parseInt(threeWordPre.group(1)) * 100 +
              Integer.parseInt(threeWordPre.group(2)) * 10 + 
              Integer.parseInt(threeWordPre.group(3));
            int v2 = Integer.parseInt(threeWordJpre.group(1)) * 100 +
              Integer.parseInt(threeWordJpre.group(2)) * 10 + 
              Integer.parseInt(threeWordJpre.group(3));
            
            cisVersion = v1;
           
            if(v1 > v2 || (version > jversion || (version == jversion && j > i) ) )
            {
              ;
            }
            else
            {
              version = -1;
              break;
            }
          }
          else if(prefix != null && oneWordPre.matches() && jpre != null && 
            oneWordJpre.matches() && // one word + version
            prefixWithoutVersion.equals(jpreWithoutVersion) ) 
          {
            int v1 = Integer.parseInt(oneWordPre.group(1)) * 100 +
              Integer.parseInt(oneWordPre.group(2)) * 10 + 
              Integer.parseInt(oneWordPre.group(3));
            int v2 = Integer.parseInt(oneWordJpre.group(1)) * 100 +
              Integer.parseInt(oneWordJpre.group(2)) * 10 + 
              Integer.parseInt(oneWordJpre.group(3));
            
            cisVersion = v1;
           
            if(v1 > v2 || (version > jversion || (version == jversion && j > i) ) )
            {
              ;
            }
            else
            {
              version = -1;
              break;
            }
          }
          else if(prefix != null && fourWordPre.matches() && jpre != null && 
            fourWordJpre.matches() && // four words + version
            prefixWithoutVersion.equals(jpreWithoutVersion) ) 
          {
            int v1 = Integer.parseInt(fourWordPre.group(1)) * 100 +
              Integer.parseInt(fourWordPre.group(2)) * 10 + 
              Integer.parseInt(fourWordPre.group(3));
            int v2 = Integer.parseInt(fourWordJpre.group(1)) * 100 +
              Integer.parseInt(fourWordJpre.group(2)) * 10 + 
              Integer.parseInt(fourWordJpre.group(3));
  
            cisVersion = v1;
            
            if(v1 > v2 || (version > jversion || (version == jversion && j > i) ) )
            {
              ;
            }
            else
            {
              version = -1;
              break;
            }
          }
		    }
			}
			// A surviving entry is rebuilt from prefix and suffix. Because getPrefix drops a
			// "-NNNN" tail, a name like "a-0001.jar" is rebuilt as "a.jar", and the entry is added
			// only if that file exists.
			if(version >= 0)
			{
			  File f = new File(dir, 
           (prefix == null ? "" : prefix) +
           (suffix == null ? "" : ( "." + suffix )));
			  if(f.exists())
			  {
			    // Entries whose name never matched a dotted-version sibling stay at -1 and are
			    // always kept. Otherwise only the group at CIS_VERSION (705) passes.
			    if(cisVersion == -1 || cisVersion == CIS_VERSION)
			    {
			      results.add(contents[i]);
			    }
			  }
			}
		}
	}

	/**
	 * Returns the input list itself when nothing is dropped, and a new list otherwise. Callers
	 * must not assume a copy.
	 */
	private static List pickHighestVersions(List files)
	{
		List results = null;
		for(int i=0;i<files.size();i++)
		{
			File current = (File) files.get(i);
			String prefix = getPrefix(current);
			String suffix = getSuffix(current);
			int version = getVersion(current);
			for(int j=0;j<files.size();j++)
			{
				if(j == i) continue;
				File other = (File) files.get(j);
				String opre = getPrefix(other);
				String osuf = getSuffix(other);
				int jversion = getVersion(other);

				if( ( (prefix == null && opre == null) || (prefix != null && prefix.equals(opre)) )
				    && ( (suffix == null && osuf == null) || (suffix != null && suffix.equals(osuf)) )
				    && (version < jversion || (version == jversion && j < i) ) )
				{
					version = -1;
					break;
				}
			}
			// The output list is only built at the first dropped entry. Everything before it is
			// copied in unchanged.
			if(version == -1 && results == null)
			{
				results = new ArrayList();
				for(int k=0;k<i;k++)
				{
					results.add(files.get(k));
				}
			}
			if(version >= 0 && results != null)
			{
				results.add(current);
			}
		}
		if(results == null) return files;
		return results;
	}

	/** Returns the filename minus any dot-suffix and any 4-digit version suffix. */
	public static String getPrefix(File file)
	{
		String name = file.getName();
		int pos = name.lastIndexOf(".");
		if(pos >= 0) name = name.substring(0, pos);
		int len = name.length();
		// Strips a trailing "-NNNN" of exactly four digits, so "lib-0012.jar" gives "lib". Five
		// digits or a dotted version are left as part of the name.
		if(len >= 5 &&
		   name.charAt(len - 5) == '-' &&
		   Character.isDigit(name.charAt(len - 4)) &&
		   Character.isDigit(name.charAt(len - 3)) &&
		   Character.isDigit(name.charAt(len - 2)) &&
		   Character.isDigit(name.charAt(len - 1)) )
		{
			name = name.substring(0, len - 5);
		}
		return name;
	}

	/**
	 * Returns the filename minus any dot-suffix, any 4-digit version suffix
	 * and anything from a "-x.y.z-tag" version part on.
	 */
	public static String getPrefixWithoutVersion(File file)
	{
		String name = file.getName();
		int pos = name.lastIndexOf(".");
		if(pos >= 0) name = name.substring(0, pos);
		int len = name.length();
		if(len >= 5)
		{
		   if( 
           name.charAt(len - 5) == '-' &&
           Character.isDigit(name.charAt(len - 4)) &&
           Character.isDigit(name.charAt(len - 3)) &&
           Character.isDigit(name.charAt(len - 2)) &&
           Character.isDigit(name.charAt(len - 1)) )
       {
          name = name.substring(0, len - 5);
       }
  		
		   // Keeps only the text before the first "-x.y.z-tag", so "ab-cd-7.0.5-rt" gives "ab-cd".
		   // Names shorter than five characters skip this step entirely.
		   Pattern versionSuffixPattern = Pattern.compile(
        "[-]([0-9])+[.]([0-9])+[.]([0-9])+[-][a-zA-Z]+");
		   String [] prefixes = versionSuffixPattern.split(name);
		   if(prefixes != null)
		   {
		     name = prefixes[0];
		   }
		}
		return name;
	}

	/** Returns the filename's dot-suffix value. */
	public static String getSuffix(File file)
	{
		String name = file.getName();
		int pos = name.lastIndexOf(".");
		// Returns null when there is no dot. The comparisons above treat two null suffixes as
		// equal.
		if(pos < 0) return null;
		return name.substring(pos + 1);
	}

	/** Returns the integer equivalent of the filename's 4-digit version suffix. */
	public static int getVersion(File file)
	{
		String name = file.getName();
		int pos = name.lastIndexOf(".");
		if(pos >= 0) name = name.substring(0, pos);
		int len = name.length();
		if(len >= 5 &&
		   name.charAt(len - 5) == '-' &&
		   Character.isDigit(name.charAt(len - 4)) &&
		   Character.isDigit(name.charAt(len - 3)) &&
		   Character.isDigit(name.charAt(len - 2)) &&
		   Character.isDigit(name.charAt(len - 1)) )
		{
			// "lib-0012" gives 12. A name without a 4-digit tail counts as version 0, so any
			// tagged sibling outranks it.
			name = name.substring(len - 4);
			return Integer.valueOf(name).intValue();
		}
		else return 0;
	}
}
