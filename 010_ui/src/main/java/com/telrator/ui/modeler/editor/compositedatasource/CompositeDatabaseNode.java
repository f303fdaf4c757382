/*
 * Tree node for a composite data source that also carries two integer settings, authentication
 * methods and transport security. These are kept in fields of this node with plain getters and
 * setters and are not read from the resource here.
 */
package com.telrator.ui.modeler.editor.compositedatasource;

import com.telrator.ui.modeler.ns.NSCompositeDataSource;

public class CompositeDatabaseNode extends CompositeServiceNode<NSCompositeDataSource>
{
	private int authMethods;
	private int transportSecurity;
	
    public CompositeDatabaseNode(NSCompositeDataSource res)
    {
        super(res);
    }

	public int getAuthMethods()
	{
		return authMethods;
	}

	public void setAuthMethods(int authMethods)
	{
		this.authMethods = authMethods;
	}

	public void setTransportSecurity(int transportSecurity)
	{
		this.transportSecurity = transportSecurity;
	}

	public int getTransportSecurity()
	{
		return transportSecurity;
	}
}
