/*
 * Tree node for a SQL script procedure that checks once, at construction, whether its resource's
 * non-design attributes name RbsFilterPolicy as the procedure generator. That cached flag selects
 * a dedicated icon and blocks delete, move, cut, rename and copy. Together with a
 * disallowUIEditing attribute, it can also block editing. Other scripts fall back to the procedure
 * node's behaviour, apart from a separate icon for scripts that have a model.
 */
package com.telrator.ui.modeler.editor.script;

import com.telrator.common.repository.AttributeConstants;
import com.telrator.ui.common.action.Closable;
import com.telrator.ui.common.action.Deletable;
import com.telrator.ui.common.action.Movable;
import com.telrator.ui.common.action.Openable;
import com.telrator.ui.common.action.Renamable;
import com.telrator.ui.common.clip.Copiable;
import com.telrator.ui.common.clip.Cuttable;
import com.telrator.ui.common.clip.PasteHandler;
import com.telrator.ui.common.menu.MenuProvider;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.utility.IconUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class SQLScriptProcNode extends ProcedureNode
        implements Closable, Copiable, Cuttable, Deletable, Movable, Openable,
                PasteHandler, Renamable, MenuProvider {

    /**
     * Assigned only in the constructor, so later changes to the generator attribute are not
     * reflected in this flag.
     */
    private boolean scriptRBS = false;

	/**
     * Instantiates a new SQL script procedure node.
     *
     * @param res the resource
     */
    public SQLScriptProcNode(final NSProcedure res) {
        super(res);
        scriptRBS = getScriptRBS();
    }

    public boolean isScriptRBS() {
        return scriptRBS;
    }

    public NSSqlScript getSqlScript() {
        // The resource is cast to NSSqlScript, so a node built on some other NSProcedure fails
        // here.
        return (NSSqlScript) getResource();
    }

    @Override
    public List<String> getCustomActions() {
        List<String> actionList = super.getCustomActions();
        if (actionList == null)
            actionList = new ArrayList<String>();

        // The publish-view action key is appended to the base's actions, after a null base list is
        // replaced by an empty one.
        actionList.add("modeler.action.publishView");

        return actionList;
    }

    @Override
    protected Icon getBaseIcon()
    {
    	// Icons are chosen in this order: the cached RBS flag first, then a script with a model,
    	// then a fresh read of the generator attribute, and otherwise the procedure node's icon.
    	if (scriptRBS)
    		return IconUtil.getIcon("modeler/node/rbsFilterPolicy.png");

    	final NSProcedure nsResource = getProcedure();
    	if (nsResource instanceof NSSqlScript) {
    		final NSSqlScript nsScript = (NSSqlScript) nsResource;
    		if (nsScript.hasModel())
    			return IconUtil.getIcon("modeler/node/parameterizedQuery.png");
    	}

    	// RBS filter policies get their own icon
    	if (nsResource.getWResource().getNonDesignAttributes() != null &&
    			nsResource.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName()) != null) {
    		// Repeats the constructor's generator check against the current attributes, so a
    		// resource that reports RbsFilterPolicy now still gets the policy icon even if the
    		// cached flag is false.
    		if (((String) nsResource.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName()))
    				.equals("RbsFilterPolicy"))
    			return IconUtil.getIcon("modeler/node/rbsFilterPolicy.png");
    	}

    	return super.getBaseIcon();
    }

    /**
     * Returns the non-design attribute for the key, or null when the attribute map is missing or
     * has no entry for it; a value that is not a String fails the cast.
     */
    private String getAttributeValue(String key)
    {
    	final NSResource nsResource = getResource();
    	if (nsResource.getWResource().getNonDesignAttributes() != null &&
    			nsResource.getWResource().getNonDesignAttributes().get(key) != null) {
    		return (String) nsResource.getWResource().getNonDesignAttributes().get(key);
    	}
		return null;
    }

    /**
     * True only when the generator attribute equals RbsFilterPolicy exactly, with case counted; a
     * missing map or attribute gives false.
     */
    private boolean getScriptRBS()
    {
    	final NSResource nsResource = getResource();
    	if (nsResource.getWResource().getNonDesignAttributes() != null &&
    			nsResource.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName()) != null) {
    		if (((String) nsResource.getWResource().getNonDesignAttributes().get(AttributeConstants.PROCEDURE_GENERATOR.getName()))
    				.equals("RbsFilterPolicy"))
    			return true;
    	}
		return false;
    }

	@Override
	public boolean mayDelete()
	{
		// Each of these permissions is the base permission with RBS filter policies excluded, so
		// such a node can never be deleted, moved, cut, renamed or copied.
		return super.mayDelete() && !scriptRBS;
	}

	@Override
	public boolean mayMove()
	{
		return super.mayMove() && !scriptRBS;
	}

	@Override
	public boolean mayCut()
	{
		return super.mayCut() && !scriptRBS;
	}

	@Override
	public boolean mayRename()
	{
		return super.mayRename() && !scriptRBS;
	}

	@Override
	public boolean mayCopy()
	{
		return super.mayCopy() && !scriptRBS;
	}

	@Override
	public boolean mayEdit()
	{
		boolean edit = super.mayEdit();
		// An RBS filter policy stays editable unless disallowUIEditing is the exact string true;
		// for every other node the base answer is returned unchanged.
		if (edit && scriptRBS) {
			String disallowAttr = getAttributeValue("disallowUIEditing");
			if (disallowAttr != null && disallowAttr.equals("true"))
				return false;
		}
		return edit;
	}
}
