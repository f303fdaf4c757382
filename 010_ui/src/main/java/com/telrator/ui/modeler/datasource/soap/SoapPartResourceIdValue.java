/*
 * Exposes two attributes for one part of a SOAP message, backed by a SOAPParameterBinding: a
 * read-only location choice and a checkbox for using child parameters. The parent
 * SoapMessageResourceIdValue supplies the procedure binding, the subtype and the visibility. Its
 * isAttributeDefVisible can hide both attributes, and its envelope flag for the matching direction
 * hides the checkbox. The definitions are built once, but the checkbox's visibility is recomputed
 * on every getAttributeDefList call, so a change to the parent's envelope flag takes effect. Set
 * parameterBinding and parent before the first call.
 */
package com.telrator.ui.modeler.datasource.soap;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeEditorHint;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaAttributeUpdateRule;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.common.ws.binding.soap.SOAPBindingLocation;
import com.telrator.common.ws.binding.soap.SOAPParameterBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;

public class SoapPartResourceIdValue extends SoapResourceIdValue {

	protected SOAPParameterBinding parameterBinding;

	private static String ATTRIBUTE_NAME_LOCATION = "location";
	private static String ATTRIBUTE_NAME_USECHILDPARAMETER = "useChildParameter";
	
	/**
	 * Package-private; supplies the procedure binding, the subtype and the base visibility used
	 * below.
	 */
	SoapMessageResourceIdValue parent;

	public SoapPartResourceIdValue(PathTypeSubtype pathTypeSubtype) {
		super(pathTypeSubtype);
	}

	public SOAPParameterBinding getParameterBinding() {
		return parameterBinding;
	}

	public void setParameterBinding(SOAPParameterBinding parameterBinding) {
		this.parameterBinding = parameterBinding;
	}

	public SoapMessageResourceIdValue getParent() {
		return parent;
	}

	public void setParent(SoapMessageResourceIdValue parent) {
		this.parent = parent;
	}

	public List<CaAttributeDef> getAttributeDefList() {
		// Computed on every call, before the cache check, so the checkbox visibility below always
		// reflects the parent's current state.
		boolean isVisible = parent == null || parent.isAttributeDefVisible();
		if(attributeDefList == null) {
			attributeDefList = new ArrayList<CaAttributeDef>();
			attributeDefMap = new HashMap<String, CaAttributeDef>();
			// If anything is missing, an empty list is cached and later setters do not rebuild it.
			if(parameterBinding == null || parent == null || parent.getProcedureBinding() == null) return attributeDefList;
			
			CaAttributeDef attr = new CaAttributeDef();
			attr.setEditorHint(CaAttributeEditorHint.CHOICE);
			// Offers the toString form of each SOAPBindingLocation constant, which is the same
			// text getSOAPBindingLocation matches when the choice is written back.
			attr.setAllowedValues(getLocationAllowedValues());
			attr.setType(CaAttributeType.STRING_ARRAY);
			attr.setUpdateRule(CaAttributeUpdateRule.READ_ONLY);
			attr.setVisible(isVisible);
			attr.setName(ATTRIBUTE_NAME_LOCATION);
			attr.setDisplayName("Location");
			
			attributeDefList.add(attr);
			attributeDefMap.put(ATTRIBUTE_NAME_LOCATION, attr);
			
			attr = new CaAttributeDef();
			attr.setEditorHint(CaAttributeEditorHint.CHECK);
			attr.setType(CaAttributeType.BOOLEAN);
			attr.setUpdateRule(CaAttributeUpdateRule.READ_WRITE);
			attr.setName(ATTRIBUTE_NAME_USECHILDPARAMETER);
			attr.setDisplayName("Choose Top Level Child Elements");
			attributeDefList.add(attr);
			attributeDefMap.put(ATTRIBUTE_NAME_USECHILDPARAMETER, attr);
		}

		// The checkbox definition exists only if the build above ran with a non-null parent, so
		// parent can be dereferenced here. For example, if the parent is an input message with
		// useInputEnvelop true, visible is false and the checkbox is hidden whatever isVisible is.
		if(attributeDefMap != null)	{
			CaAttributeDef attributeDef = attributeDefMap.get(ATTRIBUTE_NAME_USECHILDPARAMETER);
			if(attributeDef != null) {
				boolean visible = false;
				// subtype -10001 is the input message
				if(parent.getSubType() == -10001)
					visible = !parent.getProcedureBinding().isUseInputEnvelop();
				else
					visible = !parent.getProcedureBinding().isUseOutputEnvelop();
				attributeDef.setVisible(isVisible && visible);
			}
		}
		return attributeDefList;
	}

	public Map<String, CaAttribute> loadValues() {
		// Returns null until getAttributeDefList has created the map, or when there is no
		// parameter binding.
		if(attributeDefMap == null || parameterBinding == null) return null;
		Map<String, CaAttribute> attributeMap = new HashMap<String, CaAttribute>();
		
		CaAttribute attr = new CaAttribute();
		attr.setName(ATTRIBUTE_NAME_LOCATION);
		// A null location becomes the string "null", as String.valueOf does for a null object.
		attr.setValue(String.valueOf(parameterBinding.getLocation()));
		attributeMap.put(ATTRIBUTE_NAME_LOCATION, attr);

		attr = new CaAttribute();
		attr.setName(ATTRIBUTE_NAME_USECHILDPARAMETER);
		attr.setValue(String.valueOf(parameterBinding.isUseChildParameter()));
		attributeMap.put(ATTRIBUTE_NAME_USECHILDPARAMETER, attr);
		return attributeMap;
	}

	/**
	 * Inputs with a mismatched component type are ignored; a location's selected text is mapped
	 * back through getSOAPBindingLocation.
	 */
	public void onAttributeChange(CaAttributeDef def, JComponent component) {
		if(def == null || component == null || parameterBinding == null) return;

		if(ATTRIBUTE_NAME_LOCATION.equals(def.getName())) {
		   if(!(component instanceof JComboBox<?>)) return;
		   // Text that matches no constant sets the location to null.
		   parameterBinding.setLocation(getSOAPBindingLocation(((JComboBox<?>)component).getSelectedItem().toString()));
		} else if(ATTRIBUTE_NAME_USECHILDPARAMETER.equals(def.getName())) {
			if(!(component instanceof JCheckBox)) return;
			parameterBinding.setUseChildParameter(((JCheckBox)component).isSelected());
		}
	}

    private List<String> getLocationAllowedValues() {
    	List<String> list = new ArrayList<String>();
    	SOAPBindingLocation[] values = SOAPBindingLocation.values();
    	for(SOAPBindingLocation value :  values) {
    		list.add(String.valueOf(value));
    	}
    	return list;
    }

    /**
     * Scans the constants linearly and returns the first one whose toString equals the text, or
     * null for null or unknown text.
     */
    private SOAPBindingLocation getSOAPBindingLocation(String location) {
    	if(location == null) return null;
    	SOAPBindingLocation[] values = SOAPBindingLocation.values();
    	for(SOAPBindingLocation value :  values) {
    		if(value.toString().equals(location)) return value; 
    	}
    	return null;
    }
}
