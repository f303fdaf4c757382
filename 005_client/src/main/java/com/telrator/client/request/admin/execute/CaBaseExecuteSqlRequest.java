/*
 * Holds the inputs of an SQL execution call (the SQL text, row paging, blocking and metadata
 * flags, and the users and groups to run as) and writes them into the execute namespace for a
 * request whose schema type and operation name a subclass supplies. Every getter and setter first
 * calls waitForMemberCreated with the member's element name, so access to a member waits on the
 * same per-member signal the base class uses while a value is being built. writeXml emits the base
 * request content first, then this class's members in a fixed order; validate checks the same
 * members in that same order, with only the SQL text passed as required.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.list.CaDomainMemberReferenceList;
import com.telrator.client.request.util.common.CaBaseRequest;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A base container for execution calls.
 */
public abstract class CaBaseExecuteSqlRequest extends CaBaseRequest {
    /**
     * Each name serves both as the key passed to waitForMemberCreated and as the element name
     * given to writeSimpleElement, writeListElement and validate, so one constant ties a member's
     * wait signal to its XML element.
     */
    protected static final String E_CONSUME_REMAINING_ROWS = "consumeRemainingRows";
    /**
     * Name of each child element inside the users and groups lists, also given to the lists the
     * setters build when copying.
     */
    protected static final String E_ENTRY = "entry";
    protected static final String E_GROUPS = "groups";
    protected static final String E_INCLUDE_METADATA = "includeMetadata";
    protected static final String E_IS_BLOCKING = "isBlocking";
    protected static final String E_MAX_ROWS = "maxRows";
    protected static final String E_SKIP_ROWS = "skipRows";
    protected static final String E_SQL_TEXT = "sqlText";
    protected static final String E_USERS = "users";

    /** Whether to consume the remaining rows from a blocking request. */
    protected Boolean consumeRemainingRows;
    /** A list of groups to execute as. */
    protected CaDomainMemberReferenceList groups;
    /** Whether to include result metadata. */
    protected Boolean includeMetadata;
    /** Whether to execute the request as a blocking request. */
    protected Boolean isBlocking;
    /** The maximum number of rows to return as a result. */
    protected Integer maxRows;
    /** Number of leading rows of the result to skip. */
    protected Integer skipRows;
    /** The SQL text to execute. */
    protected String sqlText;
    /** A list of users to execute as. */
    protected CaDomainMemberReferenceList users;

    /**
     * Protected so only a subclass can choose the schema type and operation name; both go to
     * CaBaseRequest unchanged.
     */
    protected CaBaseExecuteSqlRequest(CaSession wsdlSession, QName xsType, String operation) {
        super(wsdlSession, xsType, operation);
    }

    @Nullable
    public Boolean getConsumeRemainingRows() {
        this.waitForMemberCreated(E_CONSUME_REMAINING_ROWS);
        return this.consumeRemainingRows;
    }

    public void setConsumeRemainingRows(@Nullable Boolean consumeRemainingRows) {
        this.waitForMemberCreated(E_CONSUME_REMAINING_ROWS);
        this.consumeRemainingRows = consumeRemainingRows;
    }

    /**
     * Returns the stored list itself, so edits through the returned list change what writeXml
     * later sends.
     */
    @Nullable
    public List<CaDomainMemberReference> getGroups() {
        this.waitForMemberCreated(E_GROUPS);
        return this.groups;
    }

    /**
     * Sets the groups.
     *
     * @param groups
     *     the groups collection
     */
    public void setGroups(@Nullable List<CaDomainMemberReference> groups) {
        this.waitForMemberCreated(E_GROUPS);
        // A list that is already a domain-member list is kept by reference, so later changes made
        // by the caller show up in this request; any other list type goes to the copy branch
        // below.
        if (groups instanceof CaDomainMemberReferenceList) {
            this.groups = (CaDomainMemberReferenceList) groups;
        }
        else if (groups == null) {
            // it isn't a domain list and it's null, don't bother creating a new (empty) collection
        }
        else {
            // copy the collection
            this.groups = new CaDomainMemberReferenceList(E_ENTRY);
            // The new list holds the same element objects as the caller's list, so the copy only
            // decouples adding or removing entries, not changes to the entries themselves.
            this.groups.addAll(groups);
        }
    }

    @Nullable
    public Boolean getIncludeMetadata() {
        this.waitForMemberCreated(E_INCLUDE_METADATA);
        return this.includeMetadata;
    }

    public void setIncludeMetadata(@Nullable Boolean includeMetadata) {
        this.waitForMemberCreated(E_INCLUDE_METADATA);
        this.includeMetadata = includeMetadata;
    }

    @Nullable
    public Boolean getIsBlocking() {
        this.waitForMemberCreated(E_IS_BLOCKING);
        return this.isBlocking;
    }

    public void setIsBlocking(@Nullable Boolean isBlocking) {
        this.waitForMemberCreated(E_IS_BLOCKING);
        this.isBlocking = isBlocking;
    }

    @Nullable
    public Integer getMaxRows() {
        this.waitForMemberCreated(E_MAX_ROWS);
        return this.maxRows;
    }

    public void setMaxRows(@Nullable Integer maxRows) {
        this.waitForMemberCreated(E_MAX_ROWS);
        this.maxRows = maxRows;
    }

    @Nullable
    public Integer getSkipRows() {
        this.waitForMemberCreated(E_SKIP_ROWS);
        return this.skipRows;
    }

    public void setSkipRows(@Nullable Integer skipRows) {
        this.waitForMemberCreated(E_SKIP_ROWS);
        this.skipRows = skipRows;
    }

    /**
     * validate treats sqlText as the only required member, so it must be set before the request is
     * validated.
     */
    @NotNull
    public String getSqlText() {
        this.waitForMemberCreated(E_SQL_TEXT);
        return this.sqlText;
    }

    public void setSqlText(@NotNull String sqlText) {
        this.waitForMemberCreated(E_SQL_TEXT);
        this.sqlText = sqlText;
    }

    @Nullable
    public List<CaDomainMemberReference> getUsers() {
        this.waitForMemberCreated(E_USERS);
        return this.users;
    }

    /**
     * Sets the users.
     *
     * @param users
     *     the users collection
     */
    public void setUsers(@Nullable List<CaDomainMemberReference> users) {
        this.waitForMemberCreated(E_USERS);
        if (users instanceof CaDomainMemberReferenceList) {
            // Same rule as setGroups: a domain-member list is kept by reference, null changes
            // nothing, and any other list is copied into a new list of entry elements.
            this.users = (CaDomainMemberReferenceList) users;
        }
        else if (users == null) {
            // it isn't a domain list and it's null, don't bother creating a new (empty) collection
        }
        else {
            // copy the collection
            this.users = new CaDomainMemberReferenceList(E_ENTRY);
            this.users.addAll(users);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // Base content is written first so its elements precede these; the calls below then fix
        // the element order, e.g. sqlText always comes right after the base content and groups
        // always last.
        super.writeXml(writer);
        // The final argument is true only for sqlText, matching validate, where sqlText is
        // likewise the only member checked with true.
        this.writeSimpleElement(writer, E_SQL_TEXT, "http://www.telrator.com/services/system/admin/execute", this.sqlText, true);
        this.writeSimpleElement(writer, E_IS_BLOCKING, "http://www.telrator.com/services/system/admin/execute", this.isBlocking, false);
        this.writeSimpleElement(writer, E_INCLUDE_METADATA, "http://www.telrator.com/services/system/admin/execute", this.includeMetadata, false);
        this.writeSimpleElement(writer, E_SKIP_ROWS, "http://www.telrator.com/services/system/admin/execute", this.skipRows, false);
        this.writeSimpleElement(writer, E_MAX_ROWS, "http://www.telrator.com/services/system/admin/execute", this.maxRows, false);
        this.writeSimpleElement(writer, E_CONSUME_REMAINING_ROWS, "http://www.telrator.com/services/system/admin/execute", this.consumeRemainingRows, false);
        // Each list is written as an outer element in the execute namespace holding one entry
        // element per item in the user namespace.
        this.writeListElement(writer, E_USERS, "http://www.telrator.com/services/system/admin/execute", E_ENTRY, "http://www.telrator.com/services/system/admin/user", this.users, false, false);
        this.writeListElement(writer, E_GROUPS, "http://www.telrator.com/services/system/admin/execute", E_ENTRY, "http://www.telrator.com/services/system/admin/user", this.groups, false, false);
    }

    /** {@inheritDoc} */
    @Override
    public void validate() throws CaValidationException {
        // Base checks run first; the member checks then follow the same order as writeXml.
        super.validate();
        this.validate(E_SQL_TEXT, this.sqlText, null, true);
        this.validate(E_IS_BLOCKING, this.isBlocking, null, false);
        this.validate(E_INCLUDE_METADATA, this.includeMetadata, null, false);
        this.validate(E_SKIP_ROWS, this.skipRows, null, false);
        this.validate(E_MAX_ROWS, this.maxRows, null, false);
        this.validate(E_CONSUME_REMAINING_ROWS, this.consumeRemainingRows, null, false);
        // List members pass E_ENTRY as the item name while scalar members pass null.
        this.validate(E_USERS, this.users, E_ENTRY, false);
        this.validate(E_GROUPS, this.groups, E_ENTRY, false);
    }
}
