package com.telrator.ui.modeler.configuration;

import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaStreamingAttributeMap;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeDef;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaAttributeTypeValue;
import com.telrator.client.data.util.common.CaAttributeUpdateRule;
import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.api.ApiAttributeCoder;
import com.telrator.common.security.EncryptedString;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/** Base class for all ConfigTree nodes excpet the root.
 **/
public class ConfigTreeNode extends DefaultMutableTreeNode {
	private static final Icon folderIcon   = IconUtil.getIcon("modeler/node/config/envelope.png");
	private static final Icon leafIcon     = IconUtil.getIcon("modeler/node/configLeaf.png");
	private static final Icon boolIcon     = IconUtil.getIcon("modeler/node/config/light-bulb.png");
	private static final Icon boolOffIcon  = IconUtil.getIcon("modeler/node/config/light-bulb-off.png");
	private static final Icon passIcon     = IconUtil.getIcon("modeler/node/config/lock.png");
	private static final Icon unlockIcon   = IconUtil.getIcon("modeler/node/config/lock-unlock.png");
	private static final Icon listIcon     = IconUtil.getIcon("modeler/node/config/report.png");
	private static final Icon mapIcon      = IconUtil.getIcon("modeler/node/config/map.png");
	private static final Icon integerIcon  = IconUtil.getIcon("common/type/integer.png");
	private static final Icon stringIcon   = IconUtil.getIcon("common/type/string.png");

	/** Configuration variables with name and type. **/
	private CaAttributeDef caAttributeDef;
	
	/** Config variables with value. **/
	private CaAttribute    caAttribute;
	
	private NSSession nsSession;


	/** Constructor that sets the definition and value of this ConfigTreeNode.
	 * 
	 * @param caAttributeDef Config variables with name and type.
	 * @param caAttribute Config variables with value.
	 * @param nsSession Generic class holding core functionality. See NSSession.
	 **/
	public ConfigTreeNode(CaAttributeDef caAttributeDef, CaAttribute caAttribute, NSSession nsSession) {

		this.caAttributeDef = caAttributeDef;
		this.caAttribute = caAttribute;
		this.nsSession = nsSession;
	}

	/** Get name of configuration attribute.
	 * 
	 * @return The name of the configuration attribute. 
	 * **/
	public String getName() {
		return this.caAttributeDef.getName();
	}

	/** Gets the name of the configuration attribute. Not sure why this 
	 * is a separate function from getName.
	 * 
	 * @return The pathname of the configuration attribute.
	 **/
	public String getPathname() {
		return this.caAttributeDef.getName();
	}

	/**
	 * Returns the name with the value.
	 **/
	@Override
	public String toString() {

		// Resource key from the name minus its first character, with slashes as dots:
		// "/server/port" gives "server.port.displayName".
		String displayNameKey = new StringBuffer(getName().substring(1).replace('/', '.')).append(".displayName").toString();
		String displayName = "";
		try {
			displayName = Utility.getResourceString(displayNameKey);
			// The == "" test compares references, not contents; an empty string that is a
			// different instance still counts as a found name.
			if (displayName == "" || displayName == null) {
				displayName = getDisplayName();
			}
		} catch (Exception e) {
			displayName = getDisplayName();
		}
		switch (caAttributeDef.getType()) {
		case FOLDER:
			return displayName;
		case PASSWORD_STRING:
			StringBuffer name = new StringBuffer(displayName + ": ");
			String value = caAttribute.getValue();
			// The stored value is decoded as an EncryptedString only to learn whether any password
			// is set; the clear text is never shown.
			String encrypted = ((EncryptedString)ApiAttributeCoder.decodeValueFromString(displayName, value, 37)).getEncrypted();
			if( encrypted != null && encrypted.length() > 0 ) {
				// Asterisks are shown only when a password exists, so an empty one reads as "Name:
				// ".
				name.append("********");
			}
			return name.toString();
		case MAP:
			return displayName + ": " + Utility.getResourceString("configTreeNode.mapNodeName");
		case LIST:
			return displayName + ": " + Utility.getResourceString("configTreeNode.listNodeName");
		default:
			// report the unit name, if defined
			String unitName = caAttributeDef.getUnitName();
			value = caAttribute.getValue();
			if (unitName != null) {
				return displayName + ": " + value + " " + unitName;
			} else {
				return displayName + ": " + value;
			}
		}
	}

	/** Gets the icon used for this ConfigTreeNode. **/
	public Icon getIcon() {
		Icon nodeIcon;
		switch (caAttributeDef.getType()) {
		case FOLDER:
			return folderIcon;
		case PASSWORD_STRING:
		    // An empty stored password shows the unlocked icon; a null value would throw here.
		    nodeIcon = (caAttribute.getValue().equalsIgnoreCase("") ? unlockIcon : passIcon);
	      break;
		case MAP:
	      nodeIcon = mapIcon;
	      break;
		case LIST:
	      nodeIcon = listIcon;
	      break;
		case BOOLEAN:
	      nodeIcon = (caAttribute.getValue().equalsIgnoreCase("true") ? boolIcon : boolOffIcon);
	      break;
		case INTEGER:
	      nodeIcon = integerIcon;
	      break;
		case STRING:
	      nodeIcon = stringIcon;
	      break;
		default:
	      nodeIcon = leafIcon;
	      break;	
		}
		
		// Read-only nodes keep their type icon but greyed, so the type stays visible.
		if( !isEditable() ) {
			nodeIcon = IconUtil.createDisabledIcon(nodeIcon);
		}
		return nodeIcon;
	}

	/** Adds a new child ConfigTreeNode.
	 * 
	 * @param caAttributeDef Config variables with name and type.
	 * @param caAttribute Config variables with value.
	 * @param nsSession Generic class holding core functionality. See NSSession.
	 * @return The ConfigTreeNode added as a child.
	 **/
	public ConfigTreeNode addNew(CaAttributeDef caAttributeDef, CaAttribute caAttribute, NSSession nsSession) {
		ConfigTreeNode newChild = new ConfigTreeNode(caAttributeDef, caAttribute, nsSession);
		this.add(newChild);
		return newChild;
	}

	/** Gets the CaAttributeType of this ConfigTreeNode.
	 * 
	 * @return The CaAttributeType of this ConfigTreeNode.
	 **/
	public CaAttributeType getType() {
		return this.caAttributeDef.getType();
	}

	/** Returns true if this ConfigTreeNode can be edited, false otherwise.
	 * 
	 * @return True if this ConfigTreeNode can be edited, false otherwise.
	 **/
	public boolean isEditable() {
		return caAttributeDef.getUpdateRule() == (CaAttributeUpdateRule.READ_WRITE);
	}

	/** Validates a 'true' or 'false' value set for this ConfigTreeNode.
	 * 
	 * @param value Value to be validated.
	 * @throws CaValidationException if the value is not 'true' or 'false'.
	 **/
	private void validateBoolean(String value) throws CaValidationException {
		if ( !"true".equals(value) && !"false".equals(value)) {
			// The error codes are passed to CompositeRuntimeException together with the "webapi"
			// group to build the message.
			throw new CaValidationException(new CompositeRuntimeException("webapi", 1901300, new Object[0]));
		}
	}

	/** Validates integer value. If value is not a valid integer,
	 * a CaValidationException is thown that reports the minimum and
	 * maximum values.
	 * 
	 * @param value Value to be validated.
	 * @throws CaValidationException if the value is not a valid integer.
	 **/
	private void validateInteger(String value) throws CaValidationException {
		try {
			// Only parsing as a Java int is checked here; the min and max from the definition are
			// used just for the error text.
			Integer.valueOf(value);
		} catch (NumberFormatException e) {
			String maxValue = caAttributeDef.getMaxValue();
			// A missing maximum is reported as Integer.MAX_VALUE, 2147483647.
			if ( maxValue==null || maxValue.length()==0 ) {
				maxValue = Integer.toString(Integer.MAX_VALUE);
			}
			String minValue = caAttributeDef.getMinValue();
			throw new CaValidationException(new CompositeRuntimeException("webapi", 1901301, new Object[] {minValue, maxValue}));
		}
	}

	/** Saves a given new value to this ConfigTreeNode if there is a change in its value.
	 * 
	 * @param newValue The new String value for this ConfigTreeNode.
	 * @param newValueMap The new Map value for this ConfigTreeNode.
	 * @param newValueList The new List value for this ConfigTreeNode.
	 * @throws Exception if validation, decryption or updating the server attributes fails.
	 **/
	public void save(String newValue, Map<String,String> newValueMap, List<String> newValueList)
			throws Exception {

		// Unchanged values return early, so no server update is sent for them.
		if( !isModified(newValue, newValueMap, newValueList) ) {
			return;
		}
		
		CaAttribute tempCaAttribute;
		
		switch (caAttributeDef.getType()) {
		case PASSWORD_STRING:
			// Password values arrive encrypted from ConfigModifier.validate and are turned back
			// into clear text before storing; the missing break lets them reach the STRING
			// handling.
			newValue = EncryptedString.createFromEncryptedText(newValue).getClearText();
			// no break
		
		case STRING:
			if( newValue == null )
				newValue = "";
			caAttribute.setValue(newValue);
			break;

		case MAP:
			// An empty or null map clears the attribute rather than leaving the old entries.
			if (newValueMap != null && !newValueMap.isEmpty()) {
				tempCaAttribute = CaConvertUtil.convertNameValueToCaAttribute(caAttributeDef.getName(), newValueMap);
				caAttribute.setValueMap(tempCaAttribute.getValueMap());
			} else {
				caAttribute.setValueMap(new CaStreamingAttributeMap());
			}
			break;

		case LIST:
			// An empty or null list likewise stores an empty list.
			if (newValueList != null && !newValueList.isEmpty()) {
				tempCaAttribute = CaConvertUtil.convertNameValueToCaAttribute(caAttributeDef.getName(), newValueList);
				caAttribute.setValueList(tempCaAttribute.getValueList());
			} else {
				caAttribute.setValueList(new ArrayList<CaAttributeTypeValue>());
			}
			break;

		case BOOLEAN:
			validateBoolean(newValue);
			// The false flag passed to the converter is used only for BOOLEAN and INTEGER, after
			// the value has already been checked.
			tempCaAttribute = CaConvertUtil.convertNameValueToCaAttribute(caAttributeDef.getName(), newValue, false);
			caAttribute.setValue(tempCaAttribute.getValue());
			break;

		case INTEGER:
			validateInteger(newValue);
			tempCaAttribute = CaConvertUtil.convertNameValueToCaAttribute(caAttributeDef.getName(), newValue, false);
			caAttribute.setValue(tempCaAttribute.getValue());
			break;

		default:
			tempCaAttribute = CaConvertUtil.convertNameValueToCaAttribute(caAttributeDef.getName(), newValue);
			caAttribute.setValue(tempCaAttribute.getValue());
			break;
		}

		// Only this one attribute is sent to the server; any other pending edits are saved by
		// their own calls.
		nsSession.getCaSessionPool().getServerPort().updateServerAttributes(
				Collections.singletonList(caAttribute));
	}

	/** Returns the description of the configuration attribute. If there is
	 * no description, an empty string is given.
	 * 
	 * @return The description of the configuration attribute
	 **/
	public String getDescription() {
		String annotation = caAttributeDef.getAnnotation();
		return (annotation == null ? "" : annotation);
	}

	/** Returns the unit name value for a configuration attribute.
	 * 
	 * @param key The resource key used to access the translated unit name
	 * where whitespace is removed
	 **/
	public String displayUnitName(String key) {
		// Whitespace is removed to form the key: "milli seconds" looks up
		// "general.unitName.milliseconds".
		String unitNameKey = "general.unitName." + key.replaceAll("\\s", "");
        String unitNameValue = "";
        unitNameValue = Utility.getResourceString(unitNameKey);
        
        if( unitNameValue!=null && unitNameValue.length()>0 )
            return unitNameValue;
		
		// With no translation found, the raw unit name from the definition is used, which may be
		// null.
		return caAttributeDef.getUnitName();
	}
	
	/**Checks if the ConfigTreeNode needs to be modified at all by
	 * seeing if the current value differs from various methods.
	 * 
	 * @param newValue New String value.
	 * @param newValueMap New Map value.
	 * @param newValueList New List value.
	 * @return  True if any of the new values differ from this node's.
	 **/
	private boolean isModified(String newValue, Map<String,String> newValueMap, List<String> newValueList) {
		switch (caAttributeDef.getType()) {
		
		case MAP:
		  // Map order matters here only if the comparison used order; LinkedHashMap equality
		  // ignores order, so reordered entries count as unchanged.
		  return !getValueMap().equals(newValueMap);
		
		case LIST:
		  // List equality is order-sensitive: the same items in a new order count as a change.
		  return !getValueList().equals(newValueList);
		  
		default:
		  // A null newValue with a non-null current value counts as modified; a null current value
		  // would throw.
		  return !getValue().equals(newValue);
		}

	}

	/** Gets the value of this ConfigTreeNode.
	 * 
	 * @return The value of this ConfigTreeNode.
	 **/
	public String getValue() {
		String valueString = caAttribute.getValue();
		if( caAttributeDef.getType() == CaAttributeType.PASSWORD_STRING ) {
			// The "Encrypted:" prefix is dropped so the value lines up with what
			// EncryptedString.getEncrypted yields in ConfigModifier.validate.
			if( valueString.startsWith("Encrypted:") ) {
				return valueString.substring("Encrypted:".length(), valueString.length());
			} else {
				return valueString;
			}
		} else {
			return valueString;
		}
	}
	
	/** Returns true if this node is accompanied by a folder icon. Otherwise returns false.
	 * 
	 * @return True if this node is accompanied by a folder icon. Otherwise returns false.
	 **/
	public boolean isFolder() {
		return (caAttributeDef.getType() == CaAttributeType.FOLDER);
	}

	/** If a display name exists retrieve it. Otherwise, come up with a display name 
	 * from the name of the node.
	 * 
	 * @return The display name of this ConfigTreeNode.
	 */
	public String getDisplayName() {
		String displayName = caAttributeDef.getDisplayName();
		if (displayName == null) {
			String name = caAttributeDef.getName();
			// Take everything in the name after the last forward slash.
			displayName = name.substring(name.lastIndexOf("/") + 1);
		}

		return displayName;
	}

	/** Returns the name of this ConfigTreeNode's type.
	 * 
	 * @return he name of this ConfigTreeNode's type.
	 */
	public String getTypeName() {
		switch (caAttributeDef.getType()) {			
		case FOLDER:
			return Utility.getResourceString("modeler.configuration.configTreeNode.folder");
		case PASSWORD_STRING:
			return Utility.getResourceString("modeler.configuration.configTreeNode.password");
		case MAP:
			return Utility.getResourceString("modeler.configuration.configTreeNode.keyValueMap");
		case LIST:
			return Utility.getResourceString("modeler.configuration.configTreeNode.list");
		case BOOLEAN:
			return Utility.getResourceString("modeler.configuration.configTreeNode.choice");
		case INTEGER:
			return Utility.getResourceString("modeler.configuration.configTreeNode.number");
		case STRING:
			return Utility.getResourceString("modeler.configuration.configTreeNode.text");

		default:
			// Types not handled above fall back to the map label key.
			return Utility.getResourceString("modeler.configuration.configTreeNode.map");
		}		
	}

	/** Checks if this ConfigTreeNode is a password string.
	 * 
	 * @return True if this ConfigTreeNode is a password string,
	 * and false otherwise.
	 **/
	public boolean isPasswordString() {
		return caAttributeDef.getType() == CaAttributeType.PASSWORD_STRING;
	}

	/** Returns this' ConfigTreeNode's valueMap
	 * 
	 * @return A key-value mapping of this' ConfigTreeNode's value.
	 * */
	public Map<String, String> getValueMap() {
		// A LinkedHashMap keeps the server's entry order, so the dialog shows the map in that
		// order.
		Map<String, String> mapString = new LinkedHashMap<String, String>();
		for( Map.Entry<CaAttributeTypeValue, CaAttributeTypeValue> entry : caAttribute.getValueMap().entrySet() ) {
			mapString.put(entry.getKey().getValue(), entry.getValue().getValue());
		}
		return mapString;	
	}

	/** Returns this' ConfigTreeNode's valueList
	 * 
	 * @return A list of values corresponding to this' ConfigTreeNode's value.
	 * */
	public List<String> getValueList() {
		List<String> listString = new ArrayList<String>();
		for( CaAttributeTypeValue listItem : caAttribute.getValueList() ) {
			listString.add(listItem.getValue());
		}
		return listString;
	}
}
