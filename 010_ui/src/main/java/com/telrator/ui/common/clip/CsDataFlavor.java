/*
 * Builds flavors for passing object references within one JVM, using the class name as both the
 * representation class and the display name. Flavors built from the same class are equal, which
 * lets paste targets match clipboard sources.
 */
package com.telrator.ui.common.clip;

import java.awt.datatransfer.DataFlavor;

public class CsDataFlavor extends DataFlavor
{
	public CsDataFlavor()
	{
		super();
	}
	public CsDataFlavor( Class type )
	{
		super( "application/x-java-jvm-local-objectref; class="+type.getName(),
			type.getName() );
	}

	public CsDataFlavor( String className )
	{
		super( "application/x-java-jvm-local-objectref; class="+className,
				className );
	}
	
	
	@Override
	public String toString()
	{
		return "[BasicFlavor: "
			+"name="+this.getHumanPresentableName()+"]";
	}
}
