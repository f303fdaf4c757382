package com.telrator.ui.common.command;

/**
 * A command is the possible action that can be invoked.  It's main parts
 * are the args (or arg types).
 *
 * Arg types can be fixed or variable.  Fixed arg types are literal keywords,
 * for instance
 *   table
 * and the only validation that is done is based on literal text.
 *
 * Variable arg types start with an angle bracket, for instance
 *   <table>
 * and are validated by a plugged in strategy registered for that type (even the
 * validation of keywords is done as a strategy).
 *
 * Some commands may take no arguments.  They are easily supported as keywords.  e.g.,
 *   new
 *   clear
 *   save
 *
 * The command name is the first arg.  Multiple commands can match a given sentence;
 * the invoked command calls its InvokableAction's invoke() method.
 */
public class Command implements Comparable <Command>
{
	private static final String ARG_TYPE_PREFIX = "<";
	private InvokableAction action;
	private String[] argTypes;

	public Command(InvokableAction action, String... argTypes)
	{
		assert argTypes != null && argTypes.length > 0;
		for (String argType : argTypes)
		{
			if (argType == null)
				throw new IllegalArgumentException("Arg types may not be null");
		}
		this.action = action;
		this.argTypes = argTypes;
	}

	public InvokableAction getAction()
	{
		return action;
	}
	
	public String getArgType(int index)
	{
		if (argTypes.length > index)
			return argTypes[index];
		return null;
	}

	public String getArgKeyword(int index)
	{
		if (argTypes.length > index && isKeyword(argTypes[index]))
			return argTypes[index];
		return null;
	}

	/**
	 * An arg type is a keyword exactly when it lacks the leading "<"; a null arg type throws here.
	 */
	public static boolean isKeyword(String argType)
	{
		return !argType.startsWith(ARG_TYPE_PREFIX);
	}

	public static boolean isArgType(String argType)
	{
		return argType.startsWith(ARG_TYPE_PREFIX);
	}

	/**
	 * Only an exact match counts, so a sentence with fewer args than the command lists is never
	 * invokable.
	 */
	public boolean isArgCountSufficient(int size)
	{
		return size == argTypes.length;
	}

	/**
	 * Orders by arg types left to right, then by count, so two commands with identical arg types
	 * compare equal and a TreeSet keeps only the first one registered.
	 */
	public int compareTo(Command o)
	{
		if (this == o)
			return 0;

		for (int i = 0; i < argTypes.length && i < o.argTypes.length; ++i)
		{
			// Keywords sort after "<" types whose text differs at the first character, since '<'
			// is lower than letters.
			int diff = argTypes[i].compareTo(o.argTypes[i]);
			if (diff != 0)
				return diff;
		}

		int lengthDiff = argTypes.length - o.argTypes.length;
		if (lengthDiff != 0)
			return lengthDiff;

		return 0;
	}
}
