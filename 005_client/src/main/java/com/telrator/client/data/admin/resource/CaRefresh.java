package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A specialized type of content holding the configured refresh.
 *
 */
public class CaRefresh extends CaJavaXmlCoder {

	/** The namespace uri for this XML schema. */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

	/** The data type name for this class. */
	public static final QName XS_TYPE = new QName(NAMESPACE, "refresh");

	// element names
	protected static final String E_MODE = "mode";
	protected static final String E_SCHEDULE = "schedule";

	// java data members
	/**
	 * Refresh can be manual, or follow a specific schedule.
	 */
	protected CaRefreshMode mode;
	/**
	 * A Schedule for the refresh.
	 */
	protected CaSchedule schedule;

	/**
	 * Constructor.
	 */
	public CaRefresh() {
		// pass the type to the super class
		super(XS_TYPE);
	}

	/**
	 * Subclasses pass their own schema type here while reusing the parse, write and validate
	 * logic.
	 */
	protected CaRefresh(QName xsType) {
		super(xsType);
	}

	/**
	 * Gets the mode value for this refresh.
	 *
	 * @return 			Refresh can be manual, or follow a specific schedule.
	 */
	@NotNull
	public CaRefreshMode getMode() {
		waitForMemberCreated(E_MODE);
		return this.mode;
	}

	/**
	 * Sets the mode value for this refresh.
	 *
	 * @param mode      Refresh can be manual, or follow a specific schedule.
	 */
	public void setMode(@NotNull CaRefreshMode mode) {
		waitForMemberCreated(E_MODE);
		this.mode = mode;
	}

	/**
	 * Gets the schedule value for this refresh.
	 *
	 * @return 			A Schedule for the refresh.
	 */
	@Nullable
	public CaSchedule getSchedule() {
		// Schedule is optional, so this may return null even after parsing completes.
		waitForMemberCreated(E_SCHEDULE);
		return this.schedule;
	}

	/**
	 * Sets the schedule value for this refresh.
	 *
	 * @param schedule   A Schedule for the refresh.
	 */
	public void setSchedule(@Nullable CaSchedule schedule) {
		waitForMemberCreated(E_SCHEDULE);
		this.schedule = schedule;
	}

	/**
	 * Mode is a simple enum value; schedule is a nested complex element whose object is announced
	 * before its content is parsed.
	 */
	@SuppressWarnings("Duplicates")
	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {

		if (E_MODE.equals(reader.getName())) {

			mode = CaRefreshMode.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_MODE);

		} else if (E_SCHEDULE.equals(reader.getName())) {

			// create the member under the parse lock and mark it as still needing a parse
			// before announcing it, then parse its content
			synchronized (parseInfo.parseLock) {
				schedule = new CaSchedule();
				schedule.setNeedsParse(true);
			}
			// Announcing before parsing lets waiting getters get the schedule object at once,
			// while its needs-parse flag makes its own getters wait for the content.
			notifyMemberCreated(E_SCHEDULE);
			schedule.parseXml(reader);

		} else {
			// handle members of the superclass
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		super.writeXml(writer);

		writeSimpleElement(writer, E_MODE, NAMESPACE, mode, true);
		// Schedule is written as an optional complex element, unlike mode, which is required.
		writeComplexElement(writer, E_SCHEDULE, NAMESPACE, schedule, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		super.validate();

		validate(E_MODE, mode, null, true);
		validate(E_SCHEDULE, schedule, null, false);
	}

}
