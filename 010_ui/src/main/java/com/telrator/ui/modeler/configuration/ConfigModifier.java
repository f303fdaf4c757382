package com.telrator.ui.modeler.configuration;

import com.telrator.cdms.webapi.WebapiException;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.common.security.EncryptedString;
import com.telrator.ui.discovery.deleteall.DiscoveryColossalSettingsChangeErrorHandler;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/** The ConfigModifier class takes in details on updated configurations via
 * its various constructors.  It then allows for validation and modification.
 * If a user enters several configuration changes the ConfigModifier class
 * stores each of those options so that they may be modified as a whole. 
 **/
public class ConfigModifier {
	/** The ConfigTreeNode on which to act upon. **/
	private ConfigTreeNode modifyNode;
	
	/** A value to set on the ConfigTreeNode. **/
	private String modifyValue;
	
	/** Secondary password copy for validation purposes. **/
	public String passwordConfirm = "";
	
	/** A key-value pairs of values to set on the ConfigTreeNode. **/
	private Map<String,String> newValueMap;
	
	/** A list of values to set on the ConfigTreeNode. **/
	private List<String> newValueList;
	
	/** A value to set on the ConfigTreeNode. **/
	private String newValue;
	
	/** If true, this modifier has permission to edit the config node. **/
	private boolean canEdit;

	/** Reference to the current config dialog. **/
	private CsConfigDiag parentComp;

	/** Map of the ConfigTreeNodes where changes are going to be 
	 * applied, and their ConfigModifiers which store the changes to a 
	 * node **/
	public static Map<ConfigTreeNode, ConfigModifier> modifyMap = new HashMap<ConfigTreeNode, ConfigModifier>();

	/** Constructor used to ready a single value for modification. 
	 * 
	 * @param node The tree node to modify.
	 * @param newValue The new value to set.
	 * @param parentComp The current ConfigDiag.
	 **/
	ConfigModifier(ConfigTreeNode node, String newValue, CsConfigDiag parentComp) {
		modifyValue = newValue;
		init(node, parentComp);
	}
	
	/** Constructor used to ready a single map for modification. 
	 * 
	 * @param node The tree node to modify.
	 * @param newValue The new map to set.
	 * @param parentComp The current ConfigDiag.
	 **/
	ConfigModifier(ConfigTreeNode node, Map<String,String> newValue, CsConfigDiag parentComp) {
		newValueMap = newValue;
		init(node, parentComp);
	}
	
	/** Constructor used to ready a single list for modification. 
	 * 
	 * @param node The tree node to modify.
	 * @param newValue The new list to set.
	 * @param parentComp The current ConfigDiag.
	 **/
	ConfigModifier(ConfigTreeNode node, List<String> newValue, CsConfigDiag parentComp) {
		newValueList = newValue;
		init(node, parentComp);
	}

	/** Constructor used to ready a password node for validation. 
	 * 
	 * @param node The tree node to modify.
	 * @param newValue The new password to set.
	 * @param confirm secondary password copy for validation purposes
	 * @param parentComp The current ConfigDiag.
	 **/
	ConfigModifier(ConfigTreeNode node, String newValue, String confirm, CsConfigDiag parentComp) {
		modifyValue =newValue;
		passwordConfirm = confirm;
		init(node, parentComp);
	}
	
	/** Sets the password confirmation string 
	 * 
	 * @param set The string to replace the old one with 
	 **/	public void setPasswordConfirm(String set) {
		// The confirmation is kept only for password nodes; for any other type the call is
		// ignored.
		if(modifyNode.getType() == CaAttributeType.PASSWORD_STRING) { 
		  passwordConfirm = set;
		}
	}

	/** Starts up the ConfigModifier by storing the new values.
	 * It also checks if there is the license and authorization
	 * to change the configuration node.
	 * 
	 * @param node The tree node to modify.
	 * @param parentComp The current ConfigDiag.
	 **/
	private void init(ConfigTreeNode node, CsConfigDiag parentComp) {		
		modifyNode = node;
		
		//CHECK LICENSE & AUTHORIZATION
		canEdit = Utility.isLicenseAllow(node.getName()) &&
		          node.isEditable() && 
		          Utility.hasRight(CaUserRight.MODIFY_ALL_CONFIG);
		
		this.parentComp = parentComp;
		
		modifyMap.put(node, this);
	}
	
	/** Returns the value to be modified. Returns null if the node 
	 * has not been passed a value to modify by one of its constructors.
	 * 
	 * @return The value to be modified.
	 **/
	public String getModifyValue() {
		return this.modifyValue;
	}
	
	/** Returns the key-value map to be modified.  Returns null if the node
	 * has not been passed a missing value to modify by one of its constructors.
	 * 
	 * @return The key-value map to be modified.
	 **/
	public Map<String,String> getValueMap() {
		return this.newValueMap;
	}
	
	/** Returns the list to be modified. Returns null if the node
	 * has not been passed a missing value to modify by one of its constructors.
	 * 
	 * @return The list to be modified.
	 **/
	public List<String> getValueList() {
		return this.newValueList;
	}
	
	/** Modifies the current ConfigTreeNode if this ConfigModifier can
	 * manipulate that node. Any potential errors are given to a handler.
	 * 
	 * @return True if successfully modified, false otherwise.
	 **/
	public boolean modifyCurrent() {
	   if (!canEdit) {
	      return false;
	   }
	   boolean hasFailed = false;
	   
	   try {
	      // The raw modifyValue is never passed; save only sees what validate copied into
	      // newValue, so validate must run first or a string edit saves null.
	      modifyNode.save(newValue, newValueMap, newValueList);
      } catch (WebapiException webapiEx) {
         String detailMessage = webapiEx.getMessage();
         // A DiscoveryDataNotEmpty error from the server gets its own dialog, and the config panel
         // is redrawn so it shows the unchanged value.
         if (detailMessage != null && detailMessage.indexOf("APIError:DiscoveryDataNotEmpty") >= 0) {
            DiscoveryColossalSettingsChangeErrorHandler handle = new DiscoveryColossalSettingsChangeErrorHandler(modifyNode.getDisplayName());
            handle.displayIt(this.parentComp);
            this.parentComp.configPanel.revalidate();
            this.parentComp.configPanel.repaint();
         } else {
            String intro = Utility.getMessage("modeler.configuration.configModifier.modifyConfigErrorIntro", modifyNode.getDisplayName());
            Utility.handleException(webapiEx, intro, true);
         }
         hasFailed = true;
      } catch (Exception e1) {
         String intro = Utility.getMessage("modeler.configuration.configModifier.modifyConfigErrorIntro", modifyNode.getDisplayName());
         Utility.handleException(e1, intro, true);
         hasFailed = true;
      } 
      // Returns false when canEdit was false or save threw, so modifyAll keeps that entry in the
      // map.
      return !hasFailed;
	}
	
	/** Validates a single configuration node, altering values 
	 * appropriately if needed.  Mostly applies to password fields
	 **/
	public void validate() {
		switch (modifyNode.getType()) {
		case PASSWORD_STRING:
			// encrypt password if it matches the confirmation
			if(modifyValue.equals(passwordConfirm)) {
				newValue = EncryptedString.createFromClearText(modifyValue).getEncrypted();
			} else {
				// show error message
				String messageString = Utility.getResourceString("csConfigurationDialog.doesNotMatch");
				messageString += "\n Node Being Modified:  ";
				messageString += modifyNode.getDisplayName();
				JOptionPane.showMessageDialog(parentComp, messageString);
				// On a mismatch the node's current stored value is sent back, so save finds no
				// change and skips the server update.
				newValue = modifyNode.getValue();
			}
			break;
		case MAP:
			// No break: a MAP node also gets an empty list, which save ignores for that type.
			if(newValueMap == null) {
				newValueMap = Collections.emptyMap();
			}
		case LIST:
			if(newValueList == null) {
				newValueList = Collections.emptyList();
			}
			break;
		default:
			// For a null value newValue stays null, and save then compares it to the current
			// value.
			if(modifyValue == null) {
				modifyValue = "";
			} else {
				// Leading and trailing whitespace is dropped, so "  8080 " is saved as "8080".
				newValue = modifyValue.trim();
			}
		}
	}
	
	/** Goes through each ConfigModifier and modifying its node if 
	 * possible.  Also checks for validity on the ConfigModidiers. 
	 * Ideally it edits one node, discards it, and moves onto the next
	 * node until there are no more nodes left to change.
	 **/
	public static void modifyAll() {
		  Iterator<Map.Entry<ConfigTreeNode, ConfigModifier>> entries = modifyMap.entrySet().iterator();
		  while (entries.hasNext()) {
			  Map.Entry<ConfigTreeNode, ConfigModifier> entry = entries.next();
			  ConfigModifier config = entry.getValue();
			  // Each modifier is validated right before its own save, so newValue reflects the
			  // latest edits.
			  config.validate();
			  if(config.modifyCurrent()) {
				  // Removing through the iterator is the only safe way to drop entries while
				  // walking the map; failed saves stay queued for another try.
				  entries.remove(); // Remove if successful edit
			  }
		  }
	}
}
