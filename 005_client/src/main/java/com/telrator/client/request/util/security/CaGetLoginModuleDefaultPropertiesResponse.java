/*
 * Holds the result of getLoginModuleDefaultProperties: a list of login module attribute entries,
 * read from a properties element that holds one property element per item. When
 * parseCurrentXmlElement meets that element, it creates a new list, announces it with
 * notifyMemberCreated and then lets the list parse its own items from the reader. Other elements
 * go to the base class.
 */
package com.telrator.client.request.util.security;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.security.CaLoginModuleAttributeType;
import com.telrator.client.list.CaLoginModuleAttributeTypeList;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

public class CaGetLoginModuleDefaultPropertiesResponse extends CaBaseResponse {
	public static final String NAMESPACE = "http://www.telrator.com/services/system/util/security";
	public static final QName XS_TYPE = new QName(NAMESPACE, "getLoginModuleDefaultPropertiesResponse");

	protected static final String E_PROPERTIES = "properties";
	protected static final String E_PROPERTY = "property";

	protected CaLoginModuleAttributeTypeList properties;

	CaGetLoginModuleDefaultPropertiesResponse() {
		super(XS_TYPE);
	}

	protected CaGetLoginModuleDefaultPropertiesResponse(QName xsType) {
		super(xsType);
	}

	public @Nullable List<CaLoginModuleAttributeType> getProperties() {
		waitForMemberCreated(E_PROPERTIES);
		return this.properties;
	}

	public void setProperties(@Nullable List<CaLoginModuleAttributeType> properties) {
		waitForMemberCreated(E_PROPERTIES);
		if (properties instanceof CaLoginModuleAttributeTypeList) {
			this.properties = (CaLoginModuleAttributeTypeList)properties;
		} else if (properties != null) {
			this.properties = new CaLoginModuleAttributeTypeList(E_PROPERTY);
			this.properties.addAll(properties);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader)
			throws XmlException {
		if (E_PROPERTIES.equals(reader.getName())) {
			// The list is created and marked as needing parse together under parseLock, so code
			// holding that lock sees either the old value or a new list that is already flagged.
			synchronized (this.parseInfo.parseLock) {
				this.properties = new CaLoginModuleAttributeTypeList(E_PROPERTY);
				this.properties.setNeedsParse(true);
			}
			// The member is announced before parseXml reads the items, so the list object exists,
			// still flagged, while its items are being read. A repeated properties element
			// replaces the list.
			notifyMemberCreated(E_PROPERTIES);
			this.properties.parseXml(reader);
		} else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void validate()
			throws CaValidationException {
		super.validate();
		validate(E_PROPERTIES, this.properties, E_PROPERTY, false);
	}

}
