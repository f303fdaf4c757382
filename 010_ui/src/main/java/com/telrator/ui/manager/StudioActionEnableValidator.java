/*
 * Decides whether a console action is enabled by comparing the current user's effective rights
 * with the rights encoded in a record element's display hint. Anything that is not a
 * RecordElement, and any element whose hint requires no rights, is allowed.
 */
package com.telrator.ui.manager;

import com.telrator.client.CaUserUtil;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.console.ConsoleValidator;
import com.telrator.data.RecordElement;
import com.telrator.ui.modeler.utility.Utility;

import java.util.Map;
import java.util.Set;

/**
 * Enables console actions when the current user has the rights encoded in the element's display hint.
 */
public class StudioActionEnableValidator extends ConsoleValidator
{
    public boolean validate(Map<String, Object> rows, Object modelRuleProcessor)
    {
        if (modelRuleProcessor instanceof RecordElement)
        {
        	RecordElement recordElement = (RecordElement)modelRuleProcessor;
            int hint = recordElement.getConsoleDisplayHint();
            // Only the bits above the low eight carry the rights flags; for example, a hint of
            // 0x0305 becomes 3 before conversion.
            hint >>= 8;
            Set<CaUserRight> requiredRights = CaUserUtil.convertFlagsToRights(hint);
            
            // Requiring no rights enables the action for every user.
            if (requiredRights == null || requiredRights.size() == 0)
            	return true;
            
            return Utility.getCaSessionPool().hasEffectiveRights(requiredRights.toArray(new CaUserRight[0]));
        }
        
        return true;
    }
}
