/*
 * Holds one privilege entry, made of a path, a resource-or-column type and a list of privileges,
 * and reads it from and writes it to XML in the NAMESPACE above. Parsing may run while other code
 * calls the getters and setters. Each accessor blocks in waitForMemberCreated until the parser has
 * called notifyMemberCreated for that member. writeXml and validate both handle the members in the
 * order path, type, privileges, after the superclass part.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

public class CaPrivilegeEntry extends CaJavaXmlCoder {
	public CaPrivilegeEntry() {
		super( XS_TYPE );
	}

	protected CaPrivilegeEntry( QName xsType ) {
		super( xsType );
	}

	/** The wsdl namespace. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName( NAMESPACE, "privilegeEntry" );

	// Element names
	protected static final String E_PATH = "path";
	protected static final String E_PRIVILEGE = "privilege";
	protected static final String E_PRIVILEGES = "privileges";
	protected static final String E_TYPE = "type";

	// Members
	protected String path;
	protected CaPrivilegeList privileges;
	protected CaResourceOrColumnType type;

	@NotNull
	public String getPath() {
		waitForMemberCreated( "path" );
		return path;
	}

	public void setPath( @NotNull final String path ) {
		waitForMemberCreated( "path" );
		this.path = path;
	}

	@NotNull
	public List<CaPrivilege> getPrivileges() {
		waitForMemberCreated( "privileges" );
		return privileges;
	}

	/**
	 * Waits for the parser like the getter does. A list that is already a CaPrivilegeList is
	 * stored as it is, not copied. Any other list is copied into a new list named E_PRIVILEGE. A
	 * null list leaves the current value unchanged.
	 */
	public void setPrivileges( @NotNull final List<CaPrivilege> list ) {
		waitForMemberCreated( "privileges" );
		if ( list instanceof CaPrivilegeList )
			privileges = ( CaPrivilegeList ) list;
		else if ( list != null ) {
			privileges = new CaPrivilegeList( E_PRIVILEGE );
			privileges.addAll( list );
		}
	}

	@NotNull
	public CaResourceOrColumnType getType() {
		waitForMemberCreated( "type" );
		return type;
	}

	public void setType( @NotNull final CaResourceOrColumnType type ) {
		waitForMemberCreated( "type" );
		this.type = type;
	}

	@Override
	public void parseCurrentXmlElement( final XmlReader reader ) throws XmlException {
		if ( E_PATH.equals( reader.getName() ) ) {
			path = parseString( reader );
			notifyMemberCreated( "path" );
		}
		else if ( E_PRIVILEGES.equals( reader.getName() ) ) {
			// The list is created and flagged as needing parse together under the shared parse
			// lock.
			synchronized ( parseInfo.parseLock ) {
				privileges = new CaPrivilegeList( E_PRIVILEGE );
				privileges.setNeedsParse( true );
			}
			// Notification comes before parseXml, so a caller waiting in getPrivileges gets the
			// list while its entries are still being parsed.
			notifyMemberCreated( "privileges" );
			privileges.parseXml( reader );
		}
		else if ( E_TYPE.equals( reader.getName() ) ) {
			// The type is taken from the element's whole character content.
			type = CaResourceOrColumnType.toJavaValue( reader.getAllCharacters() );
			notifyMemberCreated( "type" );
		}
		else super.parseCurrentXmlElement( reader );
	}

	@Override
	public void writeXml( final XmlWriter writer ) throws XmlException {
		super.writeXml( writer );

		writeSimpleElement( writer, E_PATH, NAMESPACE, path, true );

		writeSimpleElement( writer, E_TYPE, NAMESPACE, type, true );

		// needs to be wrapped
		writeListElement( writer, E_PRIVILEGES, NAMESPACE, E_PRIVILEGE, NAMESPACE, privileges, false, true );
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		validate( E_PATH, path, null, true );

		validate( E_TYPE, type, null, true );

		// needs to be wrapped
		validate( E_PRIVILEGES, privileges, E_PRIVILEGE, true );
	}

	/**
	 * Builds each entry as a CaPrivilege, which is created and marked as needing parse while
	 * parseInfo.parseLock is held.
	 */
	public static class CaPrivilegeList extends CaAbstractStreamingList<CaPrivilege> {
		public CaPrivilegeList() {
		}

		public CaPrivilegeList( final String name ) {
			super( name );
		}

		@Override
		public CaPrivilege parseListEntry( final XmlReader reader ) throws XmlException {
			CaPrivilege ret;
			synchronized ( parseInfo.parseLock ) {
				ret = new CaPrivilege();
				ret.setNeedsParse( true );
			}
			// The entry is parsed after the lock has been released.
			ret.parseXml( reader );
			return ret;
		}
	}
}
