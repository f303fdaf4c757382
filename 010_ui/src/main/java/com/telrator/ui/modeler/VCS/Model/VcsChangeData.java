package com.telrator.ui.modeler.VCS.Model;

import com.telrator.common.api.ConvertApi;
import com.telrator.ui.common.Named;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourcePairResponseModel;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.awt.Color;

import javax.swing.Icon;

/**
 * VCS
 * Holds the details of different change list object type details
 *
 */
public class VcsChangeData implements Named {


    /**
     * types used for changelist objects.
     *
     */
    public enum VcsChangeType {Unknown, Deleted, New, Modified, Moved}

    //full path string of particular object including name
    private String _fullPath;

    //type string like(table,procedure etc) of object
    private String _typeName;
    //single type unique id(numeric) of specific actual object type
    private short _type;
    //change type of this object in this particular change list
    private VcsChangeType _changeType;
    //name of the object
    private String _name;
    //path of parent
    private String _path;
    //nullable if not attached with studio project resource
    private NSResource _resource;
    //rest model holds the details of object eg:path,type etc
    private VcsResourcePairResponseModel _pairModel;


    /**
     * Default Constructor
     */
    public VcsChangeData() {
    }


    /**
     * Constructor
     * initialize with rest model object and change type
     *
     * @param pair       rest model object of change list object
     * @param changeType type of object add, modify , remove etc
     */
    public VcsChangeData(VcsResourcePairResponseModel pair, VcsChangeType changeType) {
        // pair must be non-null. The path, type and resource are read from it once, here.
        _fullPath = pair.getPath();
        _typeName = pair.getType();
        _resource = pair.getResource();
        // The numeric type is derived from the type string and is not updated later.
        _type = ConvertApi.convertTypeStringToMetadataType(_typeName);
        _changeType = changeType;
        _pairModel = pair;
    }


    /**
     * return the full path string of particular object including name
     *
     * @return the full path string of particular object including name
     */
    public String getFullPath() {
        return _fullPath;
    }

    /**
     * return type string like(table,procedure etc) of object
     *
     * @return type string like(table,procedure etc) of object
     */
    public String getTypeName() {
        return _typeName;
    }

    /**
     * return the type unique id of object
     *
     * @return the type unique id of object
     */
    public short getType() {
        return _type;
    }

    /**
     * return the change type of this object in this particular changelist
     *
     * @return the change type of this object in this particular changelist
     */
    public VcsChangeType getChangeType() {
        return _changeType;
    }


    /**
     * return change type color for object
     *
     * @return change type color for object
     */
    public Color getChangeTypeColor() {
        // Unknown falls to the default colour. A null change type, as left by the default
        // constructor, makes the switch throw NullPointerException.
        switch (_changeType) {
            case Modified:
                return (LnFColor.modifyResource);
            case New:
                return (LnFColor.addResource);
            case Deleted:
                return (LnFColor.removeResource);
            case Moved:
                return (LnFColor.movedResource);
            default:
                return (LnFColor.defaultResource);
        }
    }


    /**
     * return change type icon
     *
     * @return change type icon
     */
    public Icon getChangeTypeIcon() {
        // Unknown is shown with the checked-out icon. As with the colour, a null change type
        // throws.
        switch (_changeType) {
            case Modified:
                return VcsHelper.ModifiedIcon;
            case New:
                return VcsHelper.AddedIcon;
            case Deleted:
                return VcsHelper.DeletedIcon;
            case Moved:
                return VcsHelper.MovedIcon;
            default:
                return VcsHelper.CheckedOutIcon;
        }
    }

    /**
     * return the object name
     *
     * @return the object name
     */
    public String getName() {
        // Computed once and cached, so _fullPath must be set first. Example: "/shared/a/t1" gives
        // "t1"; a path with no '/' gives the whole path.
        if (_name == null) {
            int index = _fullPath.lastIndexOf('/');
            if (index == -1)
                _name = _fullPath;
            else
                _name = _fullPath.substring(index + 1);
        }
        return _name;
    }

    /**
     * get the path of parent
     *
     * @return the path of parent
     */
    public String getPath() {
        // Example: "/shared/a/t1" gives "/shared/a", and "/t1" gives "". With no '/' the whole
        // path is returned, the same as getName().
        if (_path == null) {
            int index = _fullPath.lastIndexOf('/');
            if (index == -1)
                _path = _fullPath;
            else
                _path = _fullPath.substring(0, index);
        }
        return _path;
    }

    /**
     * return the Nsresource if it is attached in current studio session
     *
     * @return the Nsresource
     */
    public NSResource getResource() {
        return _resource;
    }

    /**
     * return the Rest Model which is given while constrututing, used by implementing
     * class to know the resource image name and data types
     *
     * @return Rest Model which is given while constrututing, used by implementing
     * class to know the resource image name and data types
     */
    public VcsResourcePairResponseModel getModel() {
        return _pairModel;
    }


    /**
     * The display name and the system name are both the last path segment.
     */
    @Override
    public String getDisplayName() {

        return getName();
    }


    @Override
    public String getSystemName() {

        return getName();
    }
}
