/*
 * Identifies a resource that can be linked to: a required CaPathTypeSubtype id plus an optional
 * link target path and display name, read from and written to XML in the admin resource namespace.
 * parseCurrentXmlElement stores a value and then calls notifyMemberCreated with the element name
 * that the accessors pass to waitForMemberCreated first. Elements it does not recognise go to
 * CaJavaXmlCoder.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public class CaLinkableResourceId
	extends CaJavaXmlCoder
{
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "linkableResourceId");

	protected static final String E_DISPLAY_NAME = "displayName";
	protected static final String E_LINK_TARGET_PATH = "linkTargetPath";
	protected static final String E_RESOURCE_ID = "resourceId";

	protected String displayName;
	protected String linkTargetPath;
	/**
	 * A nested complex element, parsed by its own CaPathTypeSubtype object rather than from
	 * element text.
	 */
	protected CaPathTypeSubtype resourceId;

	public CaLinkableResourceId()
	{
		super(XS_TYPE);
	}

	protected CaLinkableResourceId(final QName xsType)
	{
		super(xsType);
	}

	@Nullable
	public String getDisplayName()
	{
		waitForMemberCreated(E_DISPLAY_NAME);
		return displayName;
	}

	public void setDisplayName(@Nullable final String v)
	{
		waitForMemberCreated(E_DISPLAY_NAME);
		this.displayName = v;
	}

	@Nullable
	public String getLinkTargetPath()
	{
		waitForMemberCreated(E_LINK_TARGET_PATH);
		return linkTargetPath;
	}

	public void setLinkTargetPath(@Nullable final String v)
	{
		waitForMemberCreated(E_LINK_TARGET_PATH);
		this.linkTargetPath = v;
	}

	@NotNull
	public CaPathTypeSubtype getResourceId()
	{
		waitForMemberCreated(E_RESOURCE_ID);
		return resourceId;
	}

	public void setResourceId(@NotNull final CaPathTypeSubtype v)
	{
		waitForMemberCreated(E_RESOURCE_ID);
		this.resourceId = v;
	}

	// Serialization methods

	@Override
	public void parseCurrentXmlElement(final XmlReader xmlReader) throws XmlException
	{
		if (E_DISPLAY_NAME.equals(xmlReader.getName()))
		{
			displayName = parseString(xmlReader);
			notifyMemberCreated(E_DISPLAY_NAME);
		}
		else if (E_LINK_TARGET_PATH.equals(xmlReader.getName()))
		{
			linkTargetPath = parseString(xmlReader);
			notifyMemberCreated(E_LINK_TARGET_PATH);
		}
		else if (E_RESOURCE_ID.equals(xmlReader.getName()))
		{
			// A fresh CaPathTypeSubtype is created and flagged for parsing under parseLock, then
			// announced, and only afterwards reads its content through parseXml. The member is
			// visible before its contents are filled in.
			synchronized (parseInfo.parseLock)
			{
				resourceId = new CaPathTypeSubtype();
				resourceId.setNeedsParse(true);
			}

			notifyMemberCreated(E_RESOURCE_ID);
			resourceId.parseXml(xmlReader);
		}
		else
			super.parseCurrentXmlElement(xmlReader);
	}

	@Override
	public void writeXml(final XmlWriter xmlWriter) throws XmlException
	{
		super.writeXml(xmlWriter);

		// resourceId is written first through writeComplexElement with a trailing true, matching
		// its @NotNull accessors; the two strings follow with false.
		writeComplexElement(xmlWriter, E_RESOURCE_ID, NAMESPACE, resourceId, false, true);
		writeSimpleElement(xmlWriter, E_LINK_TARGET_PATH, NAMESPACE, linkTargetPath, false);
		writeSimpleElement(xmlWriter, E_DISPLAY_NAME, NAMESPACE, displayName, false);
	}

	@Override
	public void validate() throws CaValidationException
	{
		super.validate();

		// resourceId is validated as required and the two strings as optional, in the same order
		// they are written.
		validate(E_RESOURCE_ID, resourceId, null, true);
		validate(E_LINK_TARGET_PATH, linkTargetPath, null, false);
		validate(E_DISPLAY_NAME, displayName, null, false);
	}
}
