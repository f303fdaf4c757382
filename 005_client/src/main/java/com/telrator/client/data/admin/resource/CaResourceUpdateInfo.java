/*
 * Describes one entry with a required path and CaResourceType, plus an optional id, integer
 * changeId, two boolean flags and two Calendar timestamps, and converts it to and from XML in the
 * resource namespace. Parsing sets one field per recognised child element and then signals that
 * element's name with notifyMemberCreated. Each accessor first calls waitForMemberCreated with the
 * same name. writeXml and validate handle path and type first and pass true only for them, which
 * lines up with their @NotNull annotations; every other field passes false.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"cast", "unchecked", "ConstantConditions"})
public class CaResourceUpdateInfo extends CaJavaXmlCoder {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "resourceUpdateInfo");

	// Element local names, also used as the keys for waitForMemberCreated and notifyMemberCreated.
	protected static final String E_CHANGE_ID = "changeId";
	protected static final String E_HAS_CHILDREN = "hasChildren";
	protected static final String E_ID = "id";
	protected static final String E_IS_EXPANDED = "isExpanded";
	protected static final String E_LAST_CLIENT_REFRESH = "lastClientRefresh";
	protected static final String E_LOCK_CREATE_TIME = "lockCreateTime";
	protected static final String E_PATH = "path";
	protected static final String E_TYPE = "type";

	protected Integer changeId;
	protected Boolean hasChildren;
	protected String id;
	protected Boolean isExpanded;
	// Both timestamps are java.util.Calendar values, filled by parseDateTime during parsing.
	protected java.util.Calendar lastClientRefresh;
	protected java.util.Calendar lockCreateTime;
	protected String path;
	protected CaResourceType type;

	public CaResourceUpdateInfo(){
		super(XS_TYPE);
	}

	protected CaResourceUpdateInfo(QName xsType){
		super(xsType);
	}

	@Nullable
	public Integer getChangeId(){
		waitForMemberCreated(E_CHANGE_ID);
		return changeId;
	}

	public void setChangeId(@Nullable Integer changeId) {
		waitForMemberCreated(E_CHANGE_ID);
		this.changeId = changeId;
	}

	@Nullable
	public Boolean getHasChildren(){
		waitForMemberCreated(E_HAS_CHILDREN);
		return hasChildren;
	}

	public void setHasChildren(@Nullable Boolean hasChildren) {
		waitForMemberCreated(E_HAS_CHILDREN);
		this.hasChildren = hasChildren;
	}

	@Nullable
	public String getId(){
		waitForMemberCreated(E_ID);
		return id;
	}

	public void setId(@Nullable String id) {
		waitForMemberCreated(E_ID);
		this.id = id;
	}

	@Nullable
	public Boolean getIsExpanded(){
		waitForMemberCreated(E_IS_EXPANDED);
		return isExpanded;
	}

	public void setIsExpanded(@Nullable Boolean isExpanded) {
		waitForMemberCreated(E_IS_EXPANDED);
		this.isExpanded = isExpanded;
	}

	@Nullable
	public java.util.Calendar getLastClientRefresh(){
		waitForMemberCreated(E_LAST_CLIENT_REFRESH);
		return lastClientRefresh;
	}

	public void setLastClientRefresh(@Nullable java.util.Calendar lastClientRefresh) {
		waitForMemberCreated(E_LAST_CLIENT_REFRESH);
		this.lastClientRefresh = lastClientRefresh;
	}

	@Nullable
	public java.util.Calendar getLockCreateTime(){
		waitForMemberCreated(E_LOCK_CREATE_TIME);
		return lockCreateTime;
	}

	public void setLockCreateTime(@Nullable java.util.Calendar lockCreateTime) {
		waitForMemberCreated(E_LOCK_CREATE_TIME);
		this.lockCreateTime = lockCreateTime;
	}

	// path and type are the only accessors here annotated @NotNull, matching the true flag they
	// get in writeXml and validate.
	@NotNull
	public String getPath(){
		waitForMemberCreated(E_PATH);
		return path;
	}

	public void setPath(@NotNull String path) {
		waitForMemberCreated(E_PATH);
		this.path = path;
	}

	@NotNull
	public CaResourceType getType(){
		waitForMemberCreated(E_TYPE);
		return type;
	}

	public void setType(@NotNull CaResourceType type) {
		waitForMemberCreated(E_TYPE);
		this.type = type;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_CHANGE_ID.equals(reader.getName())) {
			changeId = parseInteger(reader);
			notifyMemberCreated(E_CHANGE_ID);
		}
		else if (E_HAS_CHILDREN.equals(reader.getName())) {
			hasChildren = parseBoolean(reader);
			notifyMemberCreated(E_HAS_CHILDREN);
		}
		else if (E_ID.equals(reader.getName())) {
			// id and path both go through parseString, the two flags through parseBoolean and the
			// two timestamps through parseDateTime.
			id = parseString(reader);
			notifyMemberCreated(E_ID);
		}
		else if (E_IS_EXPANDED.equals(reader.getName())) {
			isExpanded = parseBoolean(reader);
			notifyMemberCreated(E_IS_EXPANDED);
		}
		else if (E_LAST_CLIENT_REFRESH.equals(reader.getName())) {
			lastClientRefresh = parseDateTime(reader);
			notifyMemberCreated(E_LAST_CLIENT_REFRESH);
		}
		else if (E_LOCK_CREATE_TIME.equals(reader.getName())) {
			lockCreateTime = parseDateTime(reader);
			notifyMemberCreated(E_LOCK_CREATE_TIME);
		}
		else if (E_PATH.equals(reader.getName())) {
			path = parseString(reader);
			notifyMemberCreated(E_PATH);
		}
		else if (E_TYPE.equals(reader.getName())) {
			// type is mapped from raw element text through the enum's registry lookup, as
			// gatherEnabled is in CaResourceStatisticsConfig.
			type = CaResourceType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_TYPE);
		}
		else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		// Output order is path, type and id, then the remaining optional fields. This differs from
		// the dispatch order in parseCurrentXmlElement, which matches by name and so reads either
		// order.
		super.writeXml(writer);
		writeSimpleElement(writer, E_PATH, NAMESPACE, path, true);
		writeSimpleElement(writer, E_TYPE, NAMESPACE, type, true);
		writeSimpleElement(writer, E_ID, NAMESPACE, id, false);
		writeSimpleElement(writer, E_CHANGE_ID, NAMESPACE, changeId, false);
		writeSimpleElement(writer, E_HAS_CHILDREN, NAMESPACE, hasChildren, false);
		writeSimpleElement(writer, E_IS_EXPANDED, NAMESPACE, isExpanded, false);
		writeSimpleElement(writer, E_LAST_CLIENT_REFRESH, NAMESPACE, lastClientRefresh, false);
		writeSimpleElement(writer, E_LOCK_CREATE_TIME, NAMESPACE, lockCreateTime, false);
	}

	@Override
	public void validate() throws CaValidationException {
		// Checks follow the same field order as writeXml, after the base class has validated its
		// own part.
		super.validate();
		validate(E_PATH, path, null, true);
		validate(E_TYPE, type, null, true);
		validate(E_ID, id, null, false);
		validate(E_CHANGE_ID, changeId, null, false);
		validate(E_HAS_CHILDREN, hasChildren, null, false);
		validate(E_IS_EXPANDED, isExpanded, null, false);
		validate(E_LAST_CLIENT_REFRESH, lastClientRefresh, null, false);
		validate(E_LOCK_CREATE_TIME, lockCreateTime, null, false);
	}
}
