/*
 * Base for SOAP tree nodes with editable attributes; passes the resource id up with two null
 * arguments. It holds the definition list and the name-keyed map that subclasses build lazily in
 * getAttributeDefList. Subclasses' loadValues return null while the map is null.
 */
package com.telrator.ui.modeler.datasource.soap;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.ui.modeler.datasource.introspect.ResourceIdValue;

import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public abstract class SoapResourceIdValue extends ResourceIdValue {

	protected List<CaAttributeDef> attributeDefList;
	protected Map<String, CaAttributeDef> attributeDefMap;

	public SoapResourceIdValue(PathTypeSubtype resourceId) {
		super(resourceId, null, null);
	}

	public abstract List<CaAttributeDef> getAttributeDefList();
	public abstract Map<String, CaAttribute> loadValues();
	public abstract void onAttributeChange(CaAttributeDef def, JComponent component);
}
