/*
 * Lightweight value type for a repository resource: path, parent path, name, and numeric type and
 * subtype codes. Four constructors fill it from a raw path, a CaResource, a WResource, or a path
 * plus a lineage type label, and CaConvertUtil maps the codes back to CaResourceType and
 * CaResourceSubType. Equality uses parent path, name, type and subtype, so instances built from
 * different sources match when those agree.
 */
package com.telrator.ui.modeler.view.datalineage;

import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.data.admin.resource.CaResource;
import com.telrator.client.data.admin.resource.CaResourceSubType;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.common.repository.ResourceSubType;

public class SimpleResource {
    private String fullPath;
    private String parentPath;
    private String name;
    private short type;
    private short subtype;

    /**
     * Splits the path at its last slash, e.g. "/shared/sales/orders" gives parent "/shared/sales"
     * and name "orders".
     */
    public SimpleResource (final String fullPath, final short type, final short subtype) {
        this.fullPath = fullPath;
        this.parentPath = dirname(fullPath);
        this.name = basename(fullPath);
        this.type = type;
        this.subtype = subtype;
    }

    /**
     * The name comes from the resource itself rather than from the path, and the type codes come
     * through CaConvertUtil.
     */
    public SimpleResource (final CaResource resource) {
        this.fullPath = resource.getPath();
        this.parentPath = dirname(fullPath);
        this.name = resource.getName();
        this.type = CaConvertUtil.convertResourceTypeToShort(resource.getType());
        this.subtype = CaConvertUtil.convertResourceSubTypeToShort(resource.getSubtype());
    }

    /**
     * The parent path comes straight from the resource, not from dirname of the full path.
     */
    public SimpleResource (final WResource resource) {
        this.fullPath = resource.getPathname();
        this.parentPath = resource.getPath();
        this.name = resource.getName();
        this.type = resource.getType();
        this.subtype = resource.getSubType();
    }

    /**
     * "Published Resource" maps directly to type 9 and subtype 0. Any other label is looked up
     * among the ResourceSubType values; the first one with a matching label wins, and an unmatched
     * label throws IllegalArgumentException.
     */
    public SimpleResource (final String fullPath, final String lineageType) {
        this.fullPath = fullPath;
        this.parentPath = dirname(fullPath);
        this.name = basename(fullPath);
        if (!lineageType.equals("Published Resource")) {
            boolean foundIt = false;
            for (final ResourceSubType elem : ResourceSubType.values()) {
                final String label = elem.getLabel();
                if (label != null && label.equals(lineageType)) {
                    foundIt = true;
                    this.type = elem.getType().getType();
                    this.subtype = elem.getSubType();
                    break;
                }
            }

            if (!foundIt) {
                throw new IllegalArgumentException("Unknown type: " + lineageType);
            }
        } else {
            this.type = 9;
            this.subtype = 0;
        }
    }


    public String getFullPath() {
        return fullPath;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getName() {
        return name;
    }

    public short getType() {
        return this.type;
    }

    public short getSubType() {
        return this.subtype;
    }

    public CaResourceType getCaResourceType(){
        return CaConvertUtil.convertToResourceType(this.type);
    }

    public CaResourceSubType getCaResourceSubType(){
        return CaConvertUtil.convertToResourceSubType(this.subtype);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof SimpleResource)) {
            return false;
        }

        final SimpleResource other = (SimpleResource)obj;
        // fullPath is not compared, so identity rests on parent path and name together with the
        // two codes.
        return parentPath.equals(other.parentPath) && name.equals(other.name) && type == other.type && subtype == other.subtype;
    }

    @Override
    public int hashCode() {
        return parentPath.hashCode() + name.hashCode() + type + subtype;
    }

    /**
     * With no slash the whole path is returned, so "orders" has both parent and name "orders";
     * "/orders" gives an empty parent.
     */
    private static String dirname(final String path) {
        int index = path.lastIndexOf('/');
        return (index == -1) ? path : path.substring(0, index);
    }

    /**
     * lastIndexOf returns -1 when there is no slash, so substring(0) yields the whole path; a
     * trailing slash yields an empty name.
     */
    private static String basename(final String path) {
        int index = path.lastIndexOf('/');
        return path.substring(index + 1);
    }

}
