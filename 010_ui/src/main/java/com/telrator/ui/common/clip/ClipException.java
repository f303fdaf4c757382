/*
 * Checked exception that clip operations throw, with or without a message.
 */
package com.telrator.ui.common.clip;

public class ClipException extends Exception
{
	public ClipException()
	{
        super();
    }

    public ClipException(String message)
    {
		super(message);
    }
}
