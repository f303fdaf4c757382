package com.telrator.client.request.admin.resource;

import com.telrator.client.CaAbstractStreamingList;
import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.client.data.admin.resource.CaUpdatePrivilegesMode;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is a wrapper for the input parameters passed to <code>updateResourcePrivileges</code>.
 *
 * @see CaUpdateResourcePrivilegesResponse
 */
public class CaUpdateResourcePrivilegesRequest extends CaBaseRequest
{

    /******************************************************************************/
    /* Constants
    /******************************************************************************/

    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    /**
     * The qualified name identifies this request's XML type; it is passed to the base request
     * together with the operation name.
     */
    public static final QName XS_TYPE = new QName(NAMESPACE, "updateResourcePrivilegesRequest");

    /**
     * Operation name under which the session sends this request.
     */
    public static final String OPERATION = "updateResourcePrivileges";

    /**
     * Element local names; each also serves as the member key for waitForMemberCreated, so a
     * getter and its setter must use the same constant.
     */
    protected static final String       E_MODE                            = "mode";
    protected static final String       E_PRIVILEGE_ENTRIES               = "privilegeEntries";
    protected static final String       E_PRIVILEGE_ENTRY                 = "privilegeEntry";
    protected static final String       E_UPDATE_DEPENDENCIES_RECURSIVELY = "updateDependenciesRecursively";
    protected static final String       E_UPDATE_DEPENDENTS_RECURSIVELY   = "updateDependentsRecursively";
    protected static final String       E_UPDATE_RECURSIVELY              = "updateRecursively";

    /******************************************************************************/
    /* Attributes
     /******************************************************************************/

    protected CaUpdatePrivilegesMode mode;
    /**
     * Kept as the streaming list type so entries can be written straight out as repeated
     * privilegeEntry elements.
     */
    protected CaPrivilegeEntryList   privilegeEntries;
    protected Boolean                updateDependenciesRecursively;
    protected Boolean                updateDependentsRecursively;
    /**
     * Primitive, so it is never null; writeXml always emits it, false by default.
     */
    protected boolean                updateRecursively;

    /******************************************************************************/
    /* Constructors                                                               */
    /******************************************************************************/

    public CaUpdateResourcePrivilegesRequest(final CaSession wsdlSession)
    {
        // Binds this request to the session that invoke() later uses to send it.
        super(wsdlSession, XS_TYPE, OPERATION);
    }

    /******************************************************************************/
    /* WebService Methods
     /******************************************************************************/

    @Override
    public CaUpdateResourcePrivilegesResponse invoke()
            throws Exception
    {
        // A fresh response is made on each call, so a request object can be invoked more than
        // once.
        final CaUpdateResourcePrivilegesResponse response = new CaUpdateResourcePrivilegesResponse();
        wsdlSession.invoke(this, response);
        return response;
    }

    /******************************************************************************/
    /* Member access methods (get and set)
     /******************************************************************************/

    /**
     * Gets the mode.
     *
     * @return the value for the mode.
     */
    @Nullable
    public CaUpdatePrivilegesMode getMode()
    {
        // Blocks until the member has been created before reading it, so a value still being
        // filled in is never returned half-built.
        waitForMemberCreated(E_MODE);
        return mode;
    }

    /**
     * Sets the mode to the value specified.
     *
     * @param mode    the value for the mode.
     */
    public void setMode(@Nullable final CaUpdatePrivilegesMode mode)
    {
        waitForMemberCreated(E_MODE);
        this.mode = mode;
    }

    /**
     * Gets the privilege entries.
     *
     * @return the value for the privilege entries.
     */
    @NotNull
    public List<CaPrivilegeEntry> getPrivilegeEntries()
    {
        waitForMemberCreated(E_PRIVILEGE_ENTRIES);
        return privilegeEntries;
    }

    /**
     * Sets the privilege entries to the value specified.
     *
     * @param privilegeEntries    the value for the privilege entries.
     */
    public void setPrivilegeEntries(@NotNull final List<CaPrivilegeEntry> privilegeEntries)
    {
        waitForMemberCreated(E_PRIVILEGE_ENTRIES);
        // A list of the streaming type is stored as given rather than copied, so later changes the
        // caller makes to it show up in this request.
        if (privilegeEntries instanceof CaPrivilegeEntryList) {
            this.privilegeEntries = (CaPrivilegeEntryList) privilegeEntries;
        } else if (privilegeEntries != null) {
            // Any other list is copied into a new streaming list tagged with the per-entry element
            // name.
            this.privilegeEntries = new CaPrivilegeEntryList(E_PRIVILEGE_ENTRY);
            // A null argument matches neither branch and leaves the previous list unchanged; the
            // setter cannot clear the field.
            this.privilegeEntries.addAll(privilegeEntries);
        }
    }

    /**
     * Gets the update dependencies recursively.
     *
     * @return  the value for the update dependencies recursively.
     */
    @Nullable
    public Boolean getUpdateDependenciesRecursively()
    {
        waitForMemberCreated(E_UPDATE_DEPENDENCIES_RECURSIVELY);
        return updateDependenciesRecursively;
    }

    /**
     * Sets the update dependencies recursively to the value specified.
     *
     * @param updateDependenciesRecursively   the value for the update dependencies recursively.
     */
    public void setUpdateDependenciesRecursively(@Nullable final Boolean updateDependenciesRecursively)
    {
        waitForMemberCreated(E_UPDATE_DEPENDENCIES_RECURSIVELY);
        this.updateDependenciesRecursively = updateDependenciesRecursively;
    }

    /**
     * Gets the update dependents recursively.
     *
     * @return  the value for the update dependents recursively.
     */
    @Nullable
    public Boolean getUpdateDependentsRecursively()
    {
        waitForMemberCreated(E_UPDATE_DEPENDENTS_RECURSIVELY);
        return updateDependentsRecursively;
    }

    /**
     * Sets the update dependents recursively to the value specified.
     *
     * @param updateDependentsRecursively   the value for the update dependents recursively.
     */
    public void setUpdateDependentsRecursively(@Nullable final Boolean updateDependentsRecursively)
    {
        waitForMemberCreated(E_UPDATE_DEPENDENTS_RECURSIVELY);
        this.updateDependentsRecursively = updateDependentsRecursively;
    }

    /**
     * Determine whether our Update Recursively attribute is <b>TRUE</b> or <b>FALSE</b>.
     *
     * @return  <b>TRUE</b> if our Update Recursively attribute is true,
     *          <b>FALSE</b> otherwise.
     */
    public boolean isUpdateRecursively()
    {
        waitForMemberCreated(E_UPDATE_RECURSIVELY);
        return updateRecursively;
    }

    /**
     * Sets our update recursively attribute based on the specified true or false value.
     *
     * @param updateRecursively  true if this resource should update recursively.
     */
    public void setUpdateRecursively(final boolean updateRecursively)
    {
        waitForMemberCreated(E_UPDATE_RECURSIVELY);
        this.updateRecursively = updateRecursively;
    }

    /******************************************************************************/
    /* Overridden XmlSupport methods
     /******************************************************************************/

    /** {@inheritDoc} */
    @Override
    public void writeXml(final XmlWriter writer)
            throws XmlException
    {
        // The base class writes its content first, so the elements below follow it in this fixed
        // order; changing the order changes the XML sent.
        super.writeXml(writer);
        // The trailing flag marks this element as required, so it is always written.
        writeSimpleElement(writer, E_UPDATE_RECURSIVELY, NAMESPACE, updateRecursively, true);
        writeSimpleElement(writer, E_UPDATE_DEPENDENCIES_RECURSIVELY, NAMESPACE, updateDependenciesRecursively, false);
        writeSimpleElement(writer, E_UPDATE_DEPENDENTS_RECURSIVELY, NAMESPACE, updateDependentsRecursively, false);
        // Not required here, but validate() below passes true for this member; an empty or null
        // list may still fail validation.
        writeListElement(writer, E_PRIVILEGE_ENTRIES, NAMESPACE, E_PRIVILEGE_ENTRY, NAMESPACE, privilegeEntries, false, true);
        writeSimpleElement(writer, E_MODE, NAMESPACE, mode, false);
    }

    /**
     * {@inheritDoc}
     *
     * @throws CaValidationException if a member value fails validation.
     */
    @Override
    public void validate()
            throws CaValidationException
    {
        // Members are checked in the same order that writeXml writes them; updateRecursively is
        // primitive and is not checked.
        super.validate();
        validate(E_UPDATE_DEPENDENCIES_RECURSIVELY, updateDependenciesRecursively, null, false);
        validate(E_UPDATE_DEPENDENTS_RECURSIVELY, updateDependentsRecursively, null, false);
        validate(E_PRIVILEGE_ENTRIES, privilegeEntries, E_PRIVILEGE_ENTRY, true);
        validate(E_MODE, mode, null, false);
    }

    /**************************************************************************************************/
    /* Static Inner Class: CaPrivilegeEntryList
    /**************************************************************************************************/

    /**
     * This is a subclass of CaAbstractStreamingList which converts the XML elements
     * into elements of the type required.
     */
    public static class CaPrivilegeEntryList extends CaAbstractStreamingList<CaPrivilegeEntry>
    {
        /**
         * Constructor.
         */
        public CaPrivilegeEntryList()
        {
        }

        /**
         * Constructor.
         *
         * @param memberName  the member name.
         */
        public CaPrivilegeEntryList(final String memberName)
        {
            // The member name is the element name each entry is written under.
            super(memberName);
        }

        /** {@inheritDoc} */
        @Override
        public CaPrivilegeEntry parseListEntry(final XmlReader reader)
                throws XmlException
        {
            final CaPrivilegeEntry dest;
            // The entry is created and marked as needing a parse under the parse lock, so another
            // thread never sees it before that flag is set.
            synchronized (parseInfo.parseLock) {
                dest = new CaPrivilegeEntry();
                dest.setNeedsParse(true);
            }
            // The entry is parsed outside the lock, so a long parse does not block other readers.
            dest.parseXml(reader);
            return dest;
        }
    }

}
