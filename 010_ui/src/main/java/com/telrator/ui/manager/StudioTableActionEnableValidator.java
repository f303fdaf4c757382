/*
 * Decides whether a table action is enabled for the selected rows. Rights are derived from the
 * upper bits of the element's display hint. Holding them all globally enables the action at once.
 * Otherwise every selected row must pass an ownership or write-privilege check chosen by the data
 * hint of the ActionTableName element. Any failing row or any exception disables the action.
 */
package com.telrator.ui.manager;

import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaUserUtil;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.console.ConsoleValidator;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.ui.manager.value.ValueTableModel;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Common code that implements the ConsoleValidator via Studio extras.
 *
 */
public class StudioTableActionEnableValidator extends ConsoleValidator
{
    public boolean validate(Map<String, Object> rows, Object modelRuleProcessor)
    {
    	// An empty selection or a missing or non-RecordElement processor disables the action,
    	// unlike the single-action validator, which allows non-element processors.
    	if (rows == null || rows.size() == 0 || modelRuleProcessor == null || modelRuleProcessor instanceof RecordElement == false)
    		return false;
    	
        RecordElement recordElement = (RecordElement)modelRuleProcessor;
        int hint = recordElement.getConsoleDisplayHint();
        // Drops the low eight bits, so 0x0305 becomes 3 before conversion to rights.
        hint >>= 8;
        Set<CaUserRight> requiredRights = CaUserUtil.convertFlagsToRights(hint);
        if (requiredRights == null || requiredRights.size() == 0)
        	return true;

        // Holding all required rights enables the action without checking individual rows.
        if (Utility.getCaSessionPool().hasEffectiveRights(requiredRights.toArray(new CaUserRight[0])))
        	return true;
        
    	// check for resource specific permissions
        Set<String> keys = rows.keySet();
        // One failing row disables the action for the whole selection.
        for (Iterator<String> iter = keys.iterator(); iter.hasNext();) {
            String key = iter.next();
            
            try {
            	// The table name picks the per-row check; an unmatched name leaves both flags
            	// false, so the row fails.
            	String tableName = ((RecordDataType)recordElement.getDataType()).getElement("ActionTableName").getConsoleDataHint();
            	boolean isOwner = false;
            	boolean hasWritePermission = false;
            	WResource res = null;
            	if ("Data Sources".equals(tableName)) {
            		// For data sources the row key itself is the resource path.
            		res = WResource.getResource(Utility.getSession(), key, (short) 8);
            		if (res == null)
            			return false;
            		
            		isOwner = Utility.isCurrentUserTheOwner(res);
            		hasWritePermission = (res.getPrivileges() & 2) != 0;
	            } else if ("Cached Resources".equals(tableName)) {
	        		// The key has a prefix before its first slash; a key with no slash, or one
	        		// starting with a slash, is rejected. For "Table/a/b", index is 5, the path is
	        		// "/a/b", and the first lookup type is used because the key begins with
	        		// "Table".
	        		int index = key.indexOf('/');
	        		if (index <= 0)
	        			return false;

					String path = key.substring(index);
					if (key.indexOf("Table") == 0) {
	            		res = WResource.getResource(Utility.getSession(), path, (short) 2);
					} else {
	            		res = WResource.getResource(Utility.getSession(), path, (short) 3);
					}
					
            		if (res == null)
            			return false;

            		isOwner = Utility.isCurrentUserTheOwner(res);
            		hasWritePermission = (res.getPrivileges() & 2) != 0;
	            } else if ("Sessions".equals(tableName)) {
	            	// Session rows match the current user by name in column 2 and domain in column
	            	// 3; no write-privilege check applies here.
	            	ValueTableModel.TableRow row = (ValueTableModel.TableRow)rows.get(key);
            		String userName = row.get(2).toString();
            		String domain = row.get(3).toString();

            		CaUser currentUser = Utility.getCaSessionPool().getUser();
					isOwner = currentUser.getName().equals(userName) && currentUser.getDomainName().equals(domain);
	            } else if ("Transactions".equals(tableName)) {
	            	// Transaction rows use the same columns 2 and 3 as sessions.
	            	ValueTableModel.TableRow row = (ValueTableModel.TableRow)rows.get(key);
            		String userName = row.get(2).toString();
            		String domain = row.get(3).toString();

            		CaUser currentUser = Utility.getCaSessionPool().getUser();
					isOwner = currentUser.getName().equals(userName) && currentUser.getDomainName().equals(domain);
	            } else if ("Triggers".equals(tableName)) {
	            	ValueTableModel.TableRow row = (ValueTableModel.TableRow)rows.get(key);
					// Trigger rows carry the resource path in column 1 rather than in the key.
					String path = row.get(1).toString();
                    res = WResource.getResource(Utility.getSession(), path, (short) 0);

            		if (res == null)
            			return false;

            		isOwner = Utility.isCurrentUserTheOwner(res);
            		hasWritePermission = (res.getPrivileges() & 2) != 0;
	            } else if ("Requests".equals(tableName)) {
	            	ValueTableModel.TableRow row = (ValueTableModel.TableRow)rows.get(key);
            		// Request rows hold the user name and domain in columns 12 and 13.
            		String userName = row.get(12).toString();
            		String domain = row.get(13).toString();

            		CaUser currentUser = Utility.getCaSessionPool().getUser();
					isOwner = currentUser.getName().equals(userName) && currentUser.getDomainName().equals(domain);
	            }

            	// Either ownership or the write privilege is enough for a row to pass.
            	if (!(isOwner || hasWritePermission))
        			return false;
            } catch (Exception e) {
            	// Any exception, including a failed cast of the data type or the row, counts as a
            	// failed check.
            	return false;
            }
        }
        
        // Reached only after every selected row has passed.
        return true;
    }
}
