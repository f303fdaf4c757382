/*
 * Keeps the find and replace strings a user has entered, shared through one eagerly created
 * instance. On construction it reads the FIND and REPLACE user preferences, each a comma-separated
 * list of URL-encoded entries, into two lists. buildPropertyValue writes that same format back for
 * callers to store. Clearing blanks and saves the preference, empties the list, and hands
 * registered listeners an event carrying the now empty array.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.UserPreference;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

public class FindReplaceHistory
{
	/**
	 * Preference keys under which each history is stored; clearValues also compares against them
	 * to pick which key to blank.
	 */
	public static	String FIND			= "FIND";
	public static	String REPLACE		= "REPLACE";

	public 			static FindReplaceHistory instance = new FindReplaceHistory();

	ArrayList<FindReplaceHistoryListener>	listeners	= new ArrayList<FindReplaceHistoryListener>();

	/**
	 * Entries in insertion order, kept free of duplicates by addFind and addReplace; new entries
	 * go at the end.
	 */
	ArrayList<String>	findList	= new ArrayList<String>();
	ArrayList<String>	replaceList	= new ArrayList<String>();


	private FindReplaceHistory()
	{
		load();
	}
	
	/**
	 * A token whose decoding throws is dropped silently. An IOException from the preference lookup
	 * is printed and leaves that list with whatever was read before it. StringTokenizer skips
	 * empty tokens, so a blank preference written by clearValues loads as an empty list.
	 */
	private void load()
	{
		try
		{
			String preference	= UserPreference.getPreference(FIND);
			if( preference != null )
			{
				StringTokenizer	tok			= new StringTokenizer(preference, ",");
				while( tok.hasMoreTokens() )
				{
					String tokn		= null;
					try {tokn		= URLDecoder.decode(tok.nextToken(), "UTF-8");} catch( Exception ex ) {}
					if( tokn != null )
						findList.add(tokn);
				}
			}
		}
		catch( IOException ex )
		{
			ex.printStackTrace();
		}
		
		try
		{
			String preference	= UserPreference.getPreference(REPLACE);
			if( preference != null )
			{
				StringTokenizer	tok			= new StringTokenizer(preference, ",");
				while( tok.hasMoreTokens() )
				{
					String tokn		= null;
					try {tokn		= URLDecoder.decode(tok.nextToken(), "UTF-8");} catch( Exception ex ) {}
					if( tokn != null )
						replaceList.add(tokn);
				}
			}
		}
		catch( IOException ex )
		{
			ex.printStackTrace();
		}
	}
	
	protected void addListener( FindReplaceHistoryListener listener )
	{
		listeners.add(listener);
	}

	protected void removeListener( FindReplaceHistoryListener listener )
	{
		listeners.remove(listener);
	}

	/**
	 * Listeners are called in registration order on the calling thread.
	 */
	protected void notifyChanged( FindReplaceEvent event )
	{
		for( int idx = 0; idx < listeners.size(); idx++ )
			listeners.get(idx).historyUpdated(event);
	}

	protected String[] getFindHistory()
	{
		return findList.toArray(new String[]{});
	}
	
	protected String[] getReplaceHistory()
	{
		return replaceList.toArray(new String[]{});
	}
	
	/**
	 * contains compares with equals, so re-adding an existing string keeps its old position; no
	 * listener is notified here.
	 */
	protected void addFind( String search )
	{
		if( !findList.contains(search) )
			findList.add(search);
	}
	
	protected void addReplace( String replace )
	{
		if( !replaceList.contains(replace) )
			replaceList.add(replace);
	}

	public String getFindValues()
	{
		return buildPropertyValue(findList);
	}
	
	public String getReplaceValues()
	{
		return buildPropertyValue(replaceList);
	}
	
	/**
	 * The preference is saved before the list is emptied; a failed save is reported to the user,
	 * but the list is still cleared and listeners still receive an empty history.
	 */
	public void clearSearchValues()
	{
		clearValues(FIND);
		findList.clear();
		
		FindReplaceEvent event	= new FindReplaceEvent(FindReplaceEvent.FIND, findList.toArray(new String[]{}));
		notifyChanged(event);
	}
	
	public void clearReplaceValues()
	{
		clearValues(REPLACE);
		replaceList.clear();

		FindReplaceEvent event	= new FindReplaceEvent(FindReplaceEvent.REPLACE, replaceList.toArray(new String[]{}));
		notifyChanged(event);
	}
	
	private void clearValues( String type )
	{
		try
		{
			Properties config	= UserPreference.getPreferences();
			if( FIND.equals(type) )
				config.setProperty(FIND, "");
			if( REPLACE.equals(type) )
				config.setProperty(REPLACE, "");
			
			UserPreference.savePreferences();
		}
		catch( IOException ex )
		{
			UserPreference.notifyUserSaveIsBroken(ex);
		}
	}

	/**
	 * Returns null, not an empty string, for an empty list. Each entry is URL-encoded so a comma
	 * inside it cannot split it: ["a b", "x,y"] becomes "a+b,x%2Cy", which load decodes back into
	 * the same two entries.
	 */
	private String buildPropertyValue( ArrayList<String> list )
	{
		if( list.size() == 0 )
			return null;

		StringBuilder	buffer	= new StringBuilder();
		for( int idx = 0; idx < list.size(); idx++ )
		{
			String text		= null;
			try {text		= URLEncoder.encode(list.get(idx), "UTF-8");} catch( Exception ex ) {}
			if( text != null )
				if( buffer.length() == 0 )
					buffer.append(text);
				else
					buffer.append(","+text);
		}
		
		return buffer.toString();
	}
}
