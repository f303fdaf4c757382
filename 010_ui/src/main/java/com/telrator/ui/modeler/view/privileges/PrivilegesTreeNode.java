/*
 * Represents one user, group or domain entry in a privileges tree. It keeps the privileges loaded
 * from the server in origPrivs, the edited value in privs, and the CaPrivilege object that carries
 * the value to be saved. A copy made with the second constructor shares the source's objects and
 * remembers the source, so a CaPrivilege created lazily by setPrivs is handed back to it.
 * isModified compares the CaPrivilege value with origPrivs, reset restores origPrivs, and
 * updateSave makes the edited value the new baseline after a save.
 */
package com.telrator.ui.modeler.view.privileges;

import com.telrator.client.data.admin.resource.CaPrivilege;
import com.telrator.client.data.admin.resource.CaUserNameType;
import com.telrator.client.data.admin.user.CaDomain;
import com.telrator.client.data.admin.user.CaGroup;
import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.common.api.ConvertApi;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.modeler.utility.IconUtil;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class PrivilegesTreeNode extends CsNode implements TreeNode {
    private CaJavaXmlCoder secObj;
    private String origPrivs;
    private String privs;
    private String inheritPrivs;
    private String name = "";
    private CaPrivilege caPrivilege;
    private String domainName;
    private PrivilegesTreeNode origNode;
    private TreePath treePath;
    /**
     * One-shot flag set by setApply; the next isModified call that finds a privilege value reports
     * true and clears the flag.
     */
    private boolean bApply = false;


    public PrivilegesTreeNode(String name, CaJavaXmlCoder obj, CaPrivilege privObj) {
        super();
        this.name = name;
        this.secObj = obj;
        this.caPrivilege = privObj;
        // Without a privilege object, origPrivs and privs stay null, which isModified treats as
        // unmodified until a privilege value appears.
        if(caPrivilege != null) {
            origPrivs = caPrivilege.getPrivs();
            if (origPrivs == null) {
                origPrivs = "";
            }
            privs = origPrivs;
            inheritPrivs = caPrivilege.getInheritedPrivs();
        }
    }
    
    public PrivilegesTreeNode(PrivilegesTreeNode oNode) {
        super();
        this.name = oNode.name;
        this.secObj = oNode.getCaObj();
        this.caPrivilege = oNode.getPrivilegeObj();
        this.origPrivs = oNode.getOrigPrivs();
        this.domainName = oNode.getDomainName();
        this.inheritPrivs = oNode.getInheritPrivs();
        this.origNode = oNode;
        
        if (origPrivs == null) {
            origPrivs = "";
        }
        // isModified clears bApply as a side effect, so the source's flag is saved here and
        // restored after the check.
        boolean bSrcApply = oNode.bApply;
        // For a modified source, the current value is read from the shared CaPrivilege instead of
        // the source's privs field.
        if(oNode.isModified())
            privs = caPrivilege.getPrivs();
        else
            privs = oNode.getPrivs();
        oNode.bApply = bSrcApply;
        if (privs == null) {
            privs = "";
        }
    }
    
    public void setOrigNode(PrivilegesTreeNode node) {
        origNode = node;
    }
    
    public void setInheritPrivs(String privs) {
        inheritPrivs = privs;
    }
    
    public void setDomainName(String name) {
        domainName = name;
    }
    
    public String getDomainName() {
        return domainName;
    }
    
    public void setTreePath(TreePath path) {
        treePath = path;
    }
    
    public TreePath getTreePath() {
        return treePath;
    }

    public void setApply()
    {
        bApply = true;
        return;
    }

    public boolean isModified() {
        // With no baseline, any privilege value counts as a change.
        if (origPrivs == null) {    
            if(caPrivilege != null && caPrivilege.getPrivs() != null)    
                return true;
            return false;
        }
        if(caPrivilege != null && caPrivilege.getPrivs() != null) {
            if(bApply)
            {
                bApply = false;
                return true;
            }
            // Otherwise the result comes from converting the current and original strings with
            // ConvertApi.convertPrivileges and comparing the two results.
            return ConvertApi.convertPrivileges(caPrivilege.getPrivs())  != ConvertApi.convertPrivileges(origPrivs);
        }
        return false;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public Icon getIcon() {
        if(getCaObj() instanceof CaGroup)
            return IconUtil.getIcon("modeler/node/users.png");
        else if(getCaObj() instanceof CaUser)
            return IconUtil.getIcon("modeler/node/user.png");
        else if(getCaObj() instanceof CaDomain)
            return IconUtil.getIcon("modeler/node/domain.png");
        
        // Groups, users and domains each get an icon; any other object type gets none.
        return null;
    }

    public void reset() {
        // The baseline is written into the CaPrivilege too, so that isModified then sees no
        // change.
        this.privs = origPrivs;
        if(caPrivilege != null)
            caPrivilege.setPrivs(origPrivs);
    }

    public void updateSave() {
        // Called after a save so that the current value becomes the baseline for later isModified
        // and reset calls.
        origPrivs = privs;
    }

    public CaJavaXmlCoder getCaObj() {
        return secObj;
    }
    
    public CaPrivilege getPrivilegeObj() {
        return caPrivilege;
    }
    
    public void setPrivilegeObj(CaPrivilege obj) {
        caPrivilege = obj;
    }

    public String getOrigPrivs() {
        return origPrivs;
    }

    public String getPrivs() {
        return privs;
    }
    
    public String getInheritPrivs() {
        return inheritPrivs;
    }

    public void setPrivs(String sPrivs) {
        privs = sPrivs;
        if(caPrivilege == null) {
            // Creates the privilege object lazily for an entry that had none, using the domain
            // composite when no domain was set; the name type is set only for users and groups.
            String domain = domainName == null ? "composite" : domainName;
            caPrivilege = new CaPrivilege();
            caPrivilege.setName(name);
            caPrivilege.setDomain(domain);
            if(getCaObj() instanceof CaGroup)
                caPrivilege.setNameType(CaUserNameType.GROUP);
            else if(getCaObj() instanceof CaUser)
                caPrivilege.setNameType(CaUserNameType.USER);
            // Shares the new object with the node this one was copied from, so both nodes see the
            // same value.
            if(origNode != null)
                origNode.setPrivilegeObj(caPrivilege);
        }
        // A null value is stored as an empty string.
        caPrivilege.setPrivs(privs == null ? "" : privs);
    }
}
