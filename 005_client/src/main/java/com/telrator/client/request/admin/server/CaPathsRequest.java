package com.telrator.client.request.admin.server;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.list.StringList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * The base class for requests containing a list of paths in {@link #paths}
 * <p>
 */
public abstract class CaPathsRequest
	extends CaBaseRequest
{
	/** The XML element name for {@link #paths}. */
	protected static final String E_PATH = "path";
	/** The XML element name for {@link #paths}. */
	protected static final String E_PATHS = "paths";

	/** The list of paths to return information for. */
	protected StringList paths;

	/**
	 * Constructs a new request object with the given service connection information
	 * and type of the derived class.
	 * @param wsdlSession the service connection information
	 * @param xsType the type
	 * @param operation the request operation
	 */
	protected CaPathsRequest(CaSession wsdlSession, QName xsType, String operation)
	{
		// The abstract base for requests that carry a required list of paths; subclasses supply
		// the type and operation.
		super(wsdlSession, xsType, operation);
	}

	/**
	 * @return the list of paths to return information for
	 * @see #paths
	 */
	@NotNull
	public List<String> getPaths()
	{
		// Waits until the paths member is marked created; stays null until a list is set.
		waitForMemberCreated(E_PATHS);
		return paths;
	}

	/**
	 * @param paths the list of paths to return information for to set
	 * @see #getPaths()
	 * @see #paths
	 */
	public void setPaths(@NotNull List<String> paths)
	{
		waitForMemberCreated(E_PATHS);
		// A StringList is kept as given; other lists are copied into a new one named for the path
		// element. Null leaves the current list in place.
		if (paths instanceof StringList)
			this.paths = (StringList)paths;
		else if (paths != null)
		{
			this.paths = new StringList(E_PATH);
			this.paths.addAll(paths);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException
	{
		super.writeXml(writer);
		// The list and its items use the server admin namespace and are written as required; the
		// list is written before any subclass elements.
		writeListElement(writer, E_PATHS, "http://www.telrator.com/services/system/admin/server", E_PATH,
				"http://www.telrator.com/services/system/admin/server", paths, true, true);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// Paths are required; a null list fails validation.
		validate(E_PATHS, paths, E_PATH, true);
	}
}
