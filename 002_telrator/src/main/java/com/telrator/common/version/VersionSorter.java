package com.telrator.common.version;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders build infos (Maps keyed by the VersionInfo.VERSION_KEY_ names) from oldest to newest:
 * by version id compared number by number ("7.0.10" after "7.0.9"), then by patch level, then by
 * hotfix level. A FULL build counts as patch and hotfix level 0, so it comes before the patches
 * and hotfixes of its version. Missing or non-numeric parts count as 0.
 */
public class VersionSorter implements Comparator
{
	public int compare(Object o1, Object o2)
	{
		Map m1 = (Map)o1;
		Map m2 = (Map)o2;

		int result = compareVersionIds((String)m1.get(VersionInfo.VERSION_KEY_VERSION_ID),
				(String)m2.get(VersionInfo.VERSION_KEY_VERSION_ID));
		if (result == 0)
		{
			// Integer.compare, so large levels cannot overflow as a subtraction could.
			result = Integer.compare(level(m1, VersionInfo.VERSION_KEY_PATCH_LEVEL), level(m2, VersionInfo.VERSION_KEY_PATCH_LEVEL));
		}
		if (result == 0)
		{
			result = Integer.compare(level(m1, VersionInfo.VERSION_KEY_HOTFIX_LEVEL), level(m2, VersionInfo.VERSION_KEY_HOTFIX_LEVEL));
		}
		return result;
	}

	private static int compareVersionIds(String v1, String v2)
	{
		// split drops trailing empty parts, so "7.0." counts like "7.0". A missing id counts as
		// all zeros, and "7.0" equals "7.0.0".
		String[] p1 = v1 == null ? new String[0] : v1.trim().split("\\.");
		String[] p2 = v2 == null ? new String[0] : v2.trim().split("\\.");
		for (int i = 0; i < Math.max(p1.length, p2.length); i++)
		{
			int n1 = i < p1.length ? toInt(p1[i]) : 0;
			int n2 = i < p2.length ? toInt(p2[i]) : 0;
			if (n1 != n2)
			{
				// Compared as numbers, not text: part 10 of "7.0.10" beats part 9 of "7.0.9".
				return n1 < n2 ? -1 : 1;
			}
		}
		return 0;
	}

	private static int level(Map m, String key)
	{
		// A FULL build's own patch and hotfix keys are ignored.
		if (VersionInfo.BUILD_TYPE_FULL.equals(m.get(VersionInfo.VERSION_KEY_BUILD_TYPE)))
		{
			return 0;
		}
		return toInt((String)m.get(key));
	}

	/**
	 * Non-numeric text and values too large for an int, like "99999999999", give 0 instead of
	 * failing the sort.
	 */
	private static int toInt(String s)
	{
		if (s == null)
		{
			return 0;
		}
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
