/*
 * Exposes one checkbox attribute for a SOAP input or output message, backed by the envelope flag
 * of a SOAPProcedureBinding. The subtype set at construction picks which flag is used.
 * getAttributeDefList builds and caches the definition, loadValues reads the flag as a string, and
 * onAttributeChange writes a checkbox state back to the binding. Set both bindings before the
 * first getAttributeDefList call, because its result is cached in the inherited fields and
 * visibility is decided then.
 */
package com.telrator.ui.modeler.datasource.soap;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeEditorHint;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaAttributeUpdateRule;
import com.telrator.common.repository.PathTypeSubtype;
import com.telrator.common.ws.binding.soap.SOAPPortBinding;
import com.telrator.common.ws.binding.soap.SOAPProcedureBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class SoapMessageResourceIdValue extends SoapResourceIdValue {

	/**
	 * Used only to decide visibility; while it is null the attribute stays visible.
	 */
	protected SOAPPortBinding portBinding;
	protected SOAPProcedureBinding procedureBinding;

	/**
	 * These names key the definition map and the value map, and select the branch in
	 * onAttributeChange, so all three places must use the same strings.
	 */
	private static String ATTRIBUTE_NAME_USEINPUTENVELOP = "useInputEnvelop";
	private static String ATTRIBUTE_NAME_USEOUTPUTENVELOP = "useOutputEnvelop";

	/**
	 * Sets only the procedure binding; portBinding stays null until setPortBinding is called.
	 */
	public SoapMessageResourceIdValue(String pathstr, SOAPProcedureBinding procedureBinding, boolean isInputMessage) {
		// subtype -10001 marks an input message, -10002 an output message
		super(new PathTypeSubtype(pathstr, (short) 1001, isInputMessage ? (short) -10001 : (short) -10002));
		this.procedureBinding = procedureBinding;
	}

	/**
	 * No binding is set here, so getAttributeDefList and loadValues have nothing to read until
	 * setProcedureBinding is called.
	 */
	public SoapMessageResourceIdValue(PathTypeSubtype pathTypeSubtype) {
		super(pathTypeSubtype);
	}

	public SOAPProcedureBinding getProcedureBinding() {
		return procedureBinding;
	}

	public void setProcedureBinding(SOAPProcedureBinding procedureBinding) {
		this.procedureBinding = procedureBinding;
	}

	public SOAPPortBinding getPortBinding() {
		return portBinding;
	}

	public void setPortBinding(SOAPPortBinding portBinding) {
		this.portBinding = portBinding;
	}

	/**
	 * Builds the list once and reuses it. If procedureBinding is null on the first call, an empty
	 * list and map are cached, and setting the binding later does not rebuild them.
	 */
	public List<CaAttributeDef> getAttributeDefList() {
		if(attributeDefList == null) {
			attributeDefList = new ArrayList<CaAttributeDef>();
			attributeDefMap = new HashMap<String, CaAttributeDef>();
			if(procedureBinding == null) return attributeDefList;
			
			
			CaAttributeDef attr = new CaAttributeDef();
			attr.setEditorHint(CaAttributeEditorHint.CHECK);
			attr.setType(CaAttributeType.BOOLEAN);
			attr.setUpdateRule(CaAttributeUpdateRule.READ_WRITE);
			// Any subtype other than -10001 is treated as an output message.
			if(this.getSubType() == -10001) {
				attr.setName(ATTRIBUTE_NAME_USEINPUTENVELOP);
				attr.setDisplayName("Choose Input Envelope");
			} else {
				attr.setName(ATTRIBUTE_NAME_USEOUTPUTENVELOP); 
				attr.setDisplayName("Choose Output Envelope");
			}

			// Visibility is fixed when the definition is built and is not recomputed on later
			// calls.
			attr.setVisible(isAttributeDefVisible());

			attributeDefList.add(attr);
			attributeDefMap.put(attr.getName(), attr);
		}
		return attributeDefList;
	}

	/**
	 * Also called by SoapPartResourceIdValue to hide its attributes. Returns true when either
	 * binding is missing. For example, a JMS port gives false, and an HTTP location that is not
	 * null also gives false.
	 */
	protected boolean isAttributeDefVisible() {
		if(portBinding == null || procedureBinding == null) return true;
		
		boolean isJMS = SoapUtil.isJmsType(portBinding);
		
		String httpLocaiton = null;
		// Each level of the chain is checked for null, so a binding without extended or HTTP
		// properties counts as having no HTTP location.
		if(procedureBinding.getExtBindingProperties() != null &&
				procedureBinding.getExtBindingProperties().getHttpBindingProperties() != null)
			httpLocaiton = procedureBinding.getExtBindingProperties().getHttpBindingProperties().getHttpLocation(); 
		return httpLocaiton == null && isJMS == false;
	}

	public Map<String, CaAttribute> loadValues() {
		// Returns null until getAttributeDefList has created attributeDefMap, or when there is no
		// procedure binding.
		if(attributeDefMap == null || procedureBinding == null) return null;
		Map<String, CaAttribute> attributeMap = new HashMap<String, CaAttribute>();
		
		CaAttribute attr = new CaAttribute();
		if(this.getSubType() == -10001) {
			attr.setName(ATTRIBUTE_NAME_USEINPUTENVELOP);
			attr.setValue(procedureBinding.isUseInputEnvelop() ? "true" : "false");
		} else {
			attr.setName(ATTRIBUTE_NAME_USEOUTPUTENVELOP);
			attr.setValue(procedureBinding.isUseOutputEnvelop() ? "true" : "false");
		}
		attributeMap.put(attr.getName(), attr);
		return attributeMap;
	}

	/**
	 * Changes are ignored for null inputs or a component that is not a JCheckBox. The branch is
	 * chosen by the definition's name, not by this node's subtype.
	 */
	public void onAttributeChange(CaAttributeDef def, JComponent component) {
		if(def == null || component == null || procedureBinding == null) return;

		if(ATTRIBUTE_NAME_USEINPUTENVELOP.equals(def.getName())) {
		   if(!(component instanceof JCheckBox)) return;
		   procedureBinding.setUseInputEnvelop(((JCheckBox)component).isSelected());
		} else if(ATTRIBUTE_NAME_USEOUTPUTENVELOP.equals(def.getName())) {
			if(!(component instanceof JCheckBox)) return;
			procedureBinding.setUseOutputEnvelop(((JCheckBox)component).isSelected());
		}
	}

}
