package com.telrator.common.primitives;

/**
 * Comparisons that allow null.
 */
public class ComparisonPrimitives
{
	private ComparisonPrimitives() {}

	/** True when both are null or both are equal. */
	public static boolean nullEquals(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * A string that equals another regardless of case, for sets and maps keyed by names.
	 */
	public static final class CaseInsensitiveString
	{
		private final String value;

		public CaseInsensitiveString(String value)
		{
			this.value = value;
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof CaseInsensitiveString && value.equalsIgnoreCase(((CaseInsensitiveString) o).value);
		}

		@Override
		public int hashCode()
		{
			// Locale.ROOT keeps the hash the same under any default locale; value must not be null
			// for equals or hashCode.
			return value.toLowerCase(java.util.Locale.ROOT).hashCode();
		}

		@Override
		public String toString()
		{
			return value;
		}
	}
}
