package com.telrator.common.vcs.primitives;

import com.telrator.common.namespace.NamespaceConstants;
import com.telrator.common.repository.Path;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class PathPrimitives {

	private static final String FILE_EXTENSION_DELIMITER = ".";
	private static final String CONTAINER = "_container";
	private static final String DATA_SOURCE = "_datasource";
	private static final String DEFINITION_SET = "_definitions";
	private static final String LINK = "_link";
	private static final String PROCEDURE = "_procedure";
	private static final String TABLE = "_table";
	private static final String TREE = "_tree";
	private static final String TRIGGER = "_trigger";
	private static final String RELATIONSHIP = "_relationship";
	private static final String MODEL = "_model";
	private static final String POLICY = "_policy";
	
	/**
	 * Used both as a recognised suffix and as the type reported when no known suffix is found.
	 */
	private static final String CONTAINER_OR_DATA_SOURCE = "_d"; // we don't know whether the system path that matches this is a
	private static final Set<String> fileCharacterSet;			 // container or a data source since both will be "_d" in the VCS
	static
	{
		Set<String> temp = new HashSet<String>();
		temp.add(CONTAINER);
		temp.add(DATA_SOURCE);
		temp.add(DEFINITION_SET);
		temp.add(LINK);
		temp.add(PROCEDURE);
		temp.add(TABLE);
		temp.add(TREE);
		temp.add(TRIGGER);
		temp.add(RELATIONSHIP);
		temp.add(MODEL);
		temp.add(POLICY);
		temp.add(CONTAINER_OR_DATA_SOURCE);

		// Membership is checked against the full suffix including the underscore, matching what
		// the split methods extract.
		fileCharacterSet = Collections.unmodifiableSet(temp);
	}

	private PathPrimitives()
	{
		// suppress
	}
	
	public static class ResourcePathParts
	{
		public final StringBuilder cisResourcePath;
		public final char[] resourceType;
		
		private ResourcePathParts(final StringBuilder cisResourcePath, final char[] resourceType)
		{
			this.cisResourcePath = cisResourcePath;
			this.resourceType = resourceType;
		}
	}
	
	/**
	 * Given either in a source file system path or a checked out path, get the path of the definition within the CIS file path (includes
	 * subdirectories) and get the resource type
	 * 
	 * @param resourcePath -
	 *            the path in the file system; it is truncated in place at the resource type delimiter
	 *            
	 * @return the truncated path and the resource type
	 */
	public static ResourcePathParts splitResourcePath(final StringBuilder resourcePath)
	{
		char[] resourceType;
		// We expect (well, require) the path to be given to us in one of these formats:
		// - /path1.../pathN/container_name_container.xml
		// - /path1.../pathN/datasource_name_datasource.xml
		// - /path1.../pathN/definitions_name_definitions.xml
		// An exception will be thrown if an invalid path is given to us.

		// Extract the resource type (the string of characters between the
		// last underscore and the last period, used as a file
		// extension delimiter).
		int resourceTypeDelimiterIndex = resourcePath.lastIndexOf("_");
		// Without an underscore there is no type to split off, so the path is rejected.
		if (resourceTypeDelimiterIndex == -1)
		{
			throw new IllegalArgumentException(resourcePath.toString());
		}

		int fileExtensionDelimiterIndex = resourcePath.lastIndexOf(".");
		if (fileExtensionDelimiterIndex == -1)
		{
			// A missing extension means the type runs to the end of the path.
			fileExtensionDelimiterIndex = resourcePath.length();
		}
		// Equal indexes are allowed: a path ending in "_" with no extension gives a one-character
		// type "_".
		if (resourceTypeDelimiterIndex > fileExtensionDelimiterIndex)
		{
			throw new IllegalArgumentException(resourcePath.toString());
		}

		// The type keeps its leading underscore, so for "a/b_table.xml" it is "_table" and the
		// path becomes "a/b".
		resourceType = new char[fileExtensionDelimiterIndex - resourceTypeDelimiterIndex];
		resourcePath.getChars(resourceTypeDelimiterIndex, fileExtensionDelimiterIndex, resourceType, 0);		
		// Truncates the caller's builder in place; the returned parts share that same builder.
		resourcePath.delete(resourceTypeDelimiterIndex, resourcePath.length());

		return new ResourcePathParts(resourcePath, resourceType);		
	}

	public static ResourcePathParts splitResourcePathForNewVCS(final StringBuilder resourcePath)
	{
		char[] resourceType;
		// We expect (well, require) the path to be given to us in one of these formats:
		// - /path1.../pathN/container_name_container.xml
		// - /path1.../pathN/datasource_name_datasource.xml
		// - /path1.../pathN/definitions_name_definitions.xml
		// An exception will be thrown if an invalid path is given to us.

		String pathstr = null;
		Path path = new Path(resourcePath.toString());
		// Only the last path part is parsed, so underscores or periods in folder names cannot be
		// taken as delimiters.
		StringBuilder fileName = new StringBuilder(path.getPart(path.getNumParts() - 1));

		// Extract the resource type (the string of characters between the
		// last underscore and the last period, used as a file
		// extension delimiter).
		int resourceTypeDelimiterIndex = fileName.lastIndexOf("_");

		int fileExtensionDelimiterIndex = fileName.lastIndexOf(".");
		if (fileExtensionDelimiterIndex == -1)
		{
			fileExtensionDelimiterIndex = fileName.length();
		}
		if (resourceTypeDelimiterIndex > fileExtensionDelimiterIndex)
		{
			throw new IllegalArgumentException(resourcePath.toString());
		}

		// Underscore could be part of the resource name so check to determine that it is the delimiter
		// to the new type of missing underscore
		if (resourceTypeDelimiterIndex != -1)
		{
			resourceType = new char[fileExtensionDelimiterIndex - resourceTypeDelimiterIndex];
			fileName.getChars(resourceTypeDelimiterIndex, fileExtensionDelimiterIndex, resourceType, 0);
			// it is part of the resource name
			if (!fileCharacterSet.contains(new String(resourceType)))
			{
				// No known type suffix, so it must be the new format
				resourceType = CONTAINER_OR_DATA_SOURCE.toCharArray();
				if (fileExtensionDelimiterIndex < fileName.length())
				{
					fileName.delete(fileExtensionDelimiterIndex, fileName.length());
				}
				// Two levels up because this layout stores each container or data source in its
				// own directory named after it.
				pathstr = path.getParentPath().getParentPath().append(fileName.toString()).toString(); 
			}
			else
			{
				fileName.delete(resourceTypeDelimiterIndex, fileName.length());
				// We don't know whether the system path that matches this is a container or a data source
				// since both will be "_d" in the VCS
				if (CONTAINER_OR_DATA_SOURCE.equals(new String(resourceType)))
				{
					pathstr = path.getParentPath().getParentPath().append(fileName.toString()).toString();
				}
				else
				{
					// Other known types sit directly in their parent folder, so only one level is
					// removed.
					pathstr = path.getParentPath().append(fileName.toString()).toString();
				}
			}
		}
		else
		{
			resourceType = CONTAINER_OR_DATA_SOURCE.toCharArray();
			if (fileExtensionDelimiterIndex < fileName.length())
			{
				fileName.delete(fileExtensionDelimiterIndex, fileName.length());
			}
			
			// Return an additional path (.getParentPath()) since new directory is created in the VCS
			// /path1.../pathN/p3.p2.datasourcename_datasource.xml
			// /path1.../pathN/p3.p2/datasourcename/datasourcename_datasource.xml
			pathstr = path.getParentPath().getParentPath().append(fileName.toString()).toString();
		}

		// Unlike splitResourcePath, the caller's builder is left unchanged and a new one is
		// returned.
		return new ResourcePathParts(new StringBuilder(pathstr), resourceType);		
	}

	// TODO: we might want a set of black list filters instead ?
	public static boolean isValidVcsFolderPath(final @Nullable Path resourcePath)
	{
		if (resourcePath == null)
		{
			return false;
		}
		
		final int numParts = resourcePath.getNumParts();
		
		// An empty path has no folder to check against the prefix rules and is rejected.
		if (numParts == 0)
		{
			return false;
		}

		if (resourcePath.startsWith(NamespaceConstants.PATH_SYSTEM_DATASERVICE) ||
			resourcePath.startsWith(NamespaceConstants.PATH_WEBSERVICES_SYSTEM))
		{
			// data service and web service system folders are not under source control
			return false;
		}

		if (resourcePath.startsWith(NamespaceConstants.PATH_LIB) ||
			resourcePath.startsWith(NamespaceConstants.PATH_PACKAGE_HOME))
		{
			// exclude all of /lib and /package
			return false;
		}

		// Checked after the data service and web service folders, which also start with /system,
		// so those stay excluded.
		if (resourcePath.startsWith(NamespaceConstants.PATH_SYSTEM))
		{
			// of /system, only the /system/connector folder (the data sources) is included
			return resourcePath.startsWith(NamespaceConstants.PATH_SYSTEM_CONNECTOR);
		}

		if (resourcePath.startsWith(NamespaceConstants.PATH_POLICY_HOME))
		{
			return resourcePath.startsWith(NamespaceConstants.PATH_POLICY_SECURITY_USER) || 
					resourcePath.startsWith(NamespaceConstants.PATH_POLICY_CACHE);
		}

		// Parts are counted from the path; with three or fewer only the /users level and a single
		// user folder are covered.
		if (resourcePath.startsWith(NamespaceConstants.PATH_USERS) &&
			numParts <= 3)
		{
			// exclude top-most /users folder and specific /users/<user_name> folder
			return false;
		}

		return true;
	}
}
