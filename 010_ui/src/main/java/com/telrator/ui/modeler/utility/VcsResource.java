/*
 * Identifies a repository resource by pathname and type and attaches its namespace tree node,
 * resource object and VCS info on first use. Equality and hashing use only pathname and type, so
 * wrappers built from a change record, a resource or a tree node for the same item match as map
 * keys. The node is looked up in the server tree when needed, and VCS info comes from the resource
 * or, failing that, is built through VcsHelper; each lookup runs at most once.
 */
package com.telrator.ui.modeler.utility;

import static com.telrator.ui.modeler.utility.Utility.getDbTreesPanel;
import static java.lang.String.format;

import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.ui.modeler.VCS.Model.VcsChangeData;
import com.telrator.ui.modeler.VCS.Model.VcsResourceInfo;
import com.telrator.ui.modeler.VCS.Model.VcsResourceInfoExt;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.tree.NamespaceNode;

public class VcsResource
{
    private static Logger logger = Logger.getLogger(VcsResource.class);

    private int hash;
    private String name;
    private String pathname;
    private short type;

    private NSResource nsResource;
    private NamespaceNode namespaceNode;
    /**
     * Set once a tree lookup has run, so a failed lookup is not repeated.
     */
    private boolean isNsResourceResolutionAttempted;

    private VcsResourceInfo vcsResourceInfo;
    private boolean isVcsResourceInfoResolutionAttempted;

    public VcsResource(String name, String pathname, short type)
    {
        this.name = name;
        this.pathname = pathname;
        this.type = type;
        // Precomputed from "pathname!type", e.g. "/a/b!3", so it agrees with equals.
        this.hash = format("%s!%d", pathname, type).hashCode();
    }

    public VcsResource(VcsChangeData vcsChangeData)
    {
        this(vcsChangeData.getName(), vcsChangeData.getFullPath(), vcsChangeData.getType());
        nsResource = vcsChangeData.getResource();
    }

    public VcsResource(NSResource nsResource)
    {
        this(nsResource.getName(), nsResource.getPathname(), nsResource.getType());
        this.nsResource = nsResource;
    }

    public VcsResource(NamespaceNode namespaceNode)
    {
        this(namespaceNode.getResource());
        this.namespaceNode = namespaceNode;
    }

    public String getName()
    {
        return name;
    }

    public String getPathname()
    {
        return pathname;
    }

    public short getType()
    {
        return type;
    }

    @Override
    public int hashCode()
    {
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        VcsResource that = (VcsResource) obj;
        return pathname.equals(that.pathname) && (type == that.type);
    }

    protected void resolveNsResource()
    {
        // Runs when either the node or the resource is missing, as after the change-record and
        // resource constructors. A successful lookup replaces both; a failed one leaves nsResource
        // as it was and only logs.
        if (((namespaceNode == null) || (nsResource == null)) && !isNsResourceResolutionAttempted)
        {
            isNsResourceResolutionAttempted = true;
            namespaceNode = getDbTreesPanel().getServerRoot().findNodeByPathWithDiscovery(new Path(pathname), type);
            if (namespaceNode != null)
            {
                this.nsResource = namespaceNode.getResource();
            }
            else
            {
                logger.info(format("Error: resolveNsResource: failed to obtain NamespaceNode for pathname '%s' and type '%d'", pathname, type));
            }
        }
    }

    public NSResource getNsResource()
    {
        resolveNsResource();
        return nsResource;
    }

    public NamespaceNode getNamespaceNode()
    {
        resolveNsResource();
        return namespaceNode;
    }

    public short getSubType()
    {
        resolveNsResource();
        if (nsResource != null)
        {
            return nsResource.getWResource().getSubType();
        }
        else
        {
            logger.info(format("Error: getSubType: failed to obtain subtype for pathname '%s' and type '%d'", pathname, type));
            // Zero is returned when no resource could be resolved.
            return 0;
        }
    }

    public VcsResourceInfo getVcsResourceInfo()
    {
        resolveVcsResourceInfo();
        return vcsResourceInfo;
    }

    protected void resolveVcsResourceInfo()
    {
        // Prefers the info already held by the resource and builds one only when that yields null.
        if ((vcsResourceInfo == null) && !isVcsResourceInfoResolutionAttempted)
        {
            isVcsResourceInfoResolutionAttempted = true;
            resolveNsResource();
            if (nsResource != null)
            {
                vcsResourceInfo = nsResource.GetVcsResourceInfo();
            }
            if (vcsResourceInfo == null)
            {
                vcsResourceInfo = findVcsResourceInfo();
            }
        }
    }

    protected VcsResourceInfo findVcsResourceInfo()
    {
        if (vcsResourceInfo == null)
        {
            vcsResourceInfo = new VcsResourceInfoExt(this);
            VcsHelper.updateVcsInformation(vcsResourceInfo);
        }
        return vcsResourceInfo;
    }

}
