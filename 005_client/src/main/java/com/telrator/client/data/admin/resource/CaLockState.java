package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base lock information for all resources regardless of type.
 */
@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public class CaLockState extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "lockState");

	// These names must match the XML child element names exactly; parsing compares them with
	// reader.getName() and the same strings are written back out.
	protected static final String E_LOCK_CREATE_TIME = "lockCreateTime";
	protected static final String E_LOCK_OWNER_DOMAIN = "lockOwnerDomain";
	protected static final String E_LOCK_OWNER_NAME = "lockOwnerName";
	protected static final String E_LOCK_PARENT_PATH = "lockParentPath";

	protected Calendar lockCreateTime;
	protected String   lockOwnerDomain;
	protected String   lockOwnerName;
	protected String   lockParentPath;

	/**
	 * Constructor.
	 */
	public CaLockState()
	{
		super(XS_TYPE);
	}

	/**
	 * Constructor for use with inheriting types.
	 *
	 * @param  xsType  the type for this instance (different from the class type for object inheritance).
	 */
	protected CaLockState(final QName xsType)
	{
		super(xsType);
	}

	/**
	 * The (non-null) create time of the lock.
	 *
	 * @return  The lock creation time.
	 */
	@NotNull
	public Calendar getLockCreateTime()
	{
		// Blocks until the parser has reported this member, so a reader never sees the field
		// before its element has been read.
		waitForMemberCreated(E_LOCK_CREATE_TIME);
		return lockCreateTime;
	}

	/**
	 * The (non-null) create time of the lock.
	 *
	 * @param  lockCreateTime  The lock creation time.
	 */
	public void setLockCreateTime(@NotNull final Calendar lockCreateTime)
	{
		// A setter also waits for the member, so a value set during parsing is not later
		// overwritten by the parsed one.
		waitForMemberCreated(E_LOCK_CREATE_TIME);
		this.lockCreateTime = lockCreateTime;
	}

	/**
	 * The (non-null) domain of the lock owner.
	 *
	 * @return  The lock owner domain.
	 */
	@NotNull
	public String getLockOwnerDomain()
	{
		waitForMemberCreated(E_LOCK_OWNER_DOMAIN);
		return lockOwnerDomain;
	}

	/**
	 * The (non-null) domain of the lock owner.
	 *
	 * @param  lockOwnerDomain  The lock owner domain.
	 */
	public void setLockOwnerDomain(@NotNull final String lockOwnerDomain)
	{
		waitForMemberCreated(E_LOCK_OWNER_DOMAIN);
		this.lockOwnerDomain = lockOwnerDomain;
	}

	/**
	 * The (non-null) name of the lock owner.
	 *
	 * @return  The lock owner name.
	 */
	@NotNull
	public String getLockOwnerName()
	{
		waitForMemberCreated(E_LOCK_OWNER_NAME);
		return lockOwnerName;
	}

	/**
	 * The (non-null) name of the lock owner.
	 *
	 * @param  lockOwnerName  The lock owner name.
	 */
	public void setLockOwnerName(@NotNull final String lockOwnerName)
	{
		waitForMemberCreated(E_LOCK_OWNER_NAME);
		this.lockOwnerName = lockOwnerName;
	}

	/**
	 * The path of the parent that is locked.
	 *
	 * @return  The lock parent path.
	 */
	@Nullable
	public String getLockParentPath()
	{
		waitForMemberCreated(E_LOCK_PARENT_PATH);
		return lockParentPath;
	}

	/**
	 * The path of the parent that is locked.
	 *
	 * @param  lockParentPath  The lock parent path.
	 */
	public void setLockParentPath(@Nullable final String lockParentPath)
	{
		waitForMemberCreated(E_LOCK_PARENT_PATH);
		this.lockParentPath = lockParentPath;
	}


	//
	//  XML Parsing.
	//
	@Override
	public void parseCurrentXmlElement(final XmlReader reader) throws XmlException
	{
		if (E_LOCK_CREATE_TIME.equals(reader.getName()))
		{
			// Each member is assigned before notifyMemberCreated, so any thread waiting in a
			// getter sees the final value once released.
			lockCreateTime = parseDateTime(reader);
			notifyMemberCreated(E_LOCK_CREATE_TIME);
		}
		else if (E_LOCK_OWNER_DOMAIN.equals(reader.getName()))
		{
			lockOwnerDomain = parseString(reader);
			notifyMemberCreated(E_LOCK_OWNER_DOMAIN);
		}
		else if (E_LOCK_OWNER_NAME.equals(reader.getName()))
		{
			lockOwnerName = parseString(reader);
			notifyMemberCreated(E_LOCK_OWNER_NAME);
		}
		else if (E_LOCK_PARENT_PATH.equals(reader.getName()))
		{
			lockParentPath = parseString(reader);
			notifyMemberCreated(E_LOCK_PARENT_PATH);
		}
		else
		{
			// Elements not named here go to the base class, which handles inherited members.
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(final XmlWriter writer) throws XmlException
	{
		// Base class members are written first; the element order below is the output order and
		// need not match the declaration order.
		super.writeXml(writer);
		writeSimpleElement(writer, E_LOCK_OWNER_DOMAIN, NAMESPACE, lockOwnerDomain, true);
		writeSimpleElement(writer, E_LOCK_OWNER_NAME,   NAMESPACE, lockOwnerName,   true);
		writeSimpleElement(writer, E_LOCK_CREATE_TIME,  NAMESPACE, lockCreateTime,  true);
		// The last argument marks whether the element is required; the parent path is the only
		// optional one, matching its @Nullable getter.
		writeSimpleElement(writer, E_LOCK_PARENT_PATH,  NAMESPACE, lockParentPath,  false);
	}


	//
	//  Validations.
	//
	@Override
	public void validate() throws CaValidationException
	{
		super.validate();
		// The same required flags as in writeXml; a null required member fails validation.
		validate(E_LOCK_OWNER_DOMAIN, lockOwnerDomain, null, true);
		validate(E_LOCK_OWNER_NAME,   lockOwnerName,   null, true);
		validate(E_LOCK_CREATE_TIME,  lockCreateTime,  null, true);
		validate(E_LOCK_PARENT_PATH,  lockParentPath,  null, false);
	}
}
