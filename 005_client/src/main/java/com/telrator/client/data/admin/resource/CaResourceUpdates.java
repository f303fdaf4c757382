/*
 * Bundles four lists for a batch of resource changes and reads and writes them as XML in the
 * resource namespace. Added, changed and moved entries are CaResource items, while deleted entries
 * are integers under id item elements. Each list element is parsed by creating an empty typed list
 * under the shared parseLock, announcing it with notifyMemberCreated, and then letting the list
 * parse its own items from the same reader. Getters and setters wait on the same element-name key
 * before touching a field. writeXml and validate handle the lists in the order added, changed,
 * moved, deleted.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaResourceList;
import com.telrator.client.list.IntegerList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"cast", "unchecked", "ConstantConditions"})
public class CaResourceUpdates extends CaJavaXmlCoder {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "resourceUpdates");

	protected static final String E_ADDED_RESOURCES = "addedResources";
	protected static final String E_CHANGED_RESOURCES = "changedResources";
	protected static final String E_DELETED_RESOURCES = "deletedResources";
	protected static final String E_ID = "id";
	protected static final String E_MOVED_RESOURCES = "movedResources";
	// E_RESOURCE names the items of the three resource lists; deletedResources items reuse E_ID.
	protected static final String E_RESOURCE = "resource";

	protected CaResourceList addedResources;
	protected CaResourceList changedResources;
	// Unlike the other three, deleted entries are integers, wrapped in an IntegerList whose items
	// are named id.
	protected IntegerList deletedResources;
	protected CaResourceList movedResources;

	public CaResourceUpdates(){
		super(XS_TYPE);
	}

	protected CaResourceUpdates(QName xsType){
		super(xsType);
	}

	@Nullable
	@SuppressWarnings({"unchecked"})
	public List<CaResource> getAddedResources(){
		waitForMemberCreated(E_ADDED_RESOURCES);
		return (List<CaResource>)addedResources;
	}

	// A CaResourceList is kept as the same instance, and any other non-null list is copied item by
	// item into a new CaResourceList with resource items. Null leaves the field as it was. The
	// changed and moved setters follow the same rule.
	public void setAddedResources(@Nullable List<CaResource> addedResources) {
		waitForMemberCreated(E_ADDED_RESOURCES);
		if (addedResources instanceof CaResourceList){
			this.addedResources = (CaResourceList)addedResources;
		}
		else if (addedResources != null){
			this.addedResources = new CaResourceList(E_RESOURCE);
			this.addedResources.addAll(addedResources);
		}
	}

	@Nullable
	@SuppressWarnings({"unchecked"})
	public List<CaResource> getChangedResources(){
		waitForMemberCreated(E_CHANGED_RESOURCES);
		return (List<CaResource>)changedResources;
	}

	public void setChangedResources(@Nullable List<CaResource> changedResources) {
		waitForMemberCreated(E_CHANGED_RESOURCES);
		if (changedResources instanceof CaResourceList){
			this.changedResources = (CaResourceList)changedResources;
		}
		else if (changedResources != null){
			this.changedResources = new CaResourceList(E_RESOURCE);
			this.changedResources.addAll(changedResources);
		}
	}

	@Nullable
	@SuppressWarnings({"unchecked"})
	public List<Integer> getDeletedResources(){
		waitForMemberCreated(E_DELETED_RESOURCES);
		return (List<Integer>)deletedResources;
	}

	// An IntegerList is kept as it is. For example, a plain ArrayList holding 4 and 9 becomes a
	// new IntegerList, with items named id, containing 4 and 9.
	public void setDeletedResources(@Nullable List<Integer> deletedResources) {
		waitForMemberCreated(E_DELETED_RESOURCES);
		if (deletedResources instanceof IntegerList){
			this.deletedResources = (IntegerList)deletedResources;
		}
		else if (deletedResources != null){
			this.deletedResources = new IntegerList(E_ID);
			this.deletedResources.addAll(deletedResources);
		}
	}

	@Nullable
	@SuppressWarnings({"unchecked"})
	public List<CaResource> getMovedResources(){
		waitForMemberCreated(E_MOVED_RESOURCES);
		return (List<CaResource>)movedResources;
	}

	public void setMovedResources(@Nullable List<CaResource> movedResources) {
		waitForMemberCreated(E_MOVED_RESOURCES);
		if (movedResources instanceof CaResourceList){
			this.movedResources = (CaResourceList)movedResources;
		}
		else if (movedResources != null){
			this.movedResources = new CaResourceList(E_RESOURCE);
			this.movedResources.addAll(movedResources);
		}
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_ADDED_RESOURCES.equals(reader.getName())) {
			// Creating the list and setting needsParse happen together under parseLock, and
			// notifyMemberCreated runs before parseXml. The key is therefore signalled once the
			// list object exists, not after its items are read, and the same three steps repeat
			// for each list below.
			synchronized (parseInfo.parseLock){
				addedResources = new CaResourceList(E_RESOURCE);
				addedResources.setNeedsParse(true);
			}
			notifyMemberCreated(E_ADDED_RESOURCES);
			addedResources.parseXml(reader);
		}
		else if (E_CHANGED_RESOURCES.equals(reader.getName())) {
			synchronized (parseInfo.parseLock){
				changedResources = new CaResourceList(E_RESOURCE);
				changedResources.setNeedsParse(true);
			}
			notifyMemberCreated(E_CHANGED_RESOURCES);
			changedResources.parseXml(reader);
		}
		else if (E_DELETED_RESOURCES.equals(reader.getName())) {
			synchronized (parseInfo.parseLock){
				deletedResources = new IntegerList(E_ID);
				deletedResources.setNeedsParse(true);
			}
			notifyMemberCreated(E_DELETED_RESOURCES);
			deletedResources.parseXml(reader);
		}
		else if (E_MOVED_RESOURCES.equals(reader.getName())) {
			synchronized (parseInfo.parseLock){
				movedResources = new CaResourceList(E_RESOURCE);
				movedResources.setNeedsParse(true);
			}
			notifyMemberCreated(E_MOVED_RESOURCES);
			movedResources.parseXml(reader);
		}
		else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);
		// The three resource lists pass true for the first flag and deletedResources passes false.
		// Moved is written before deleted although parsing dispatches it last, which reads back
		// because parsing matches by name.
		writeListElement(writer, E_ADDED_RESOURCES, NAMESPACE, E_RESOURCE, NAMESPACE, addedResources, true, false);
		writeListElement(writer, E_CHANGED_RESOURCES, NAMESPACE, E_RESOURCE, NAMESPACE, changedResources, true, false);
		writeListElement(writer, E_MOVED_RESOURCES, NAMESPACE, E_RESOURCE, NAMESPACE, movedResources, true, false);
		writeListElement(writer, E_DELETED_RESOURCES, NAMESPACE, E_ID, NAMESPACE, deletedResources, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();
		// Each list is validated with its item element name and the last argument false.
		validate(E_ADDED_RESOURCES, addedResources, E_RESOURCE, false);
		validate(E_CHANGED_RESOURCES, changedResources, E_RESOURCE, false);
		validate(E_MOVED_RESOURCES, movedResources, E_RESOURCE, false);
		validate(E_DELETED_RESOURCES, deletedResources, E_ID, false);
	}
}
