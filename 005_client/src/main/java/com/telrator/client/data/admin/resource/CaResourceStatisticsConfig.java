/*
 * Carries three integer cardinality values, a gather setting, an integer maxTime and a list of
 * stats columns, and converts them to and from XML elements in the resource namespace through the
 * CaJavaXmlCoder base. parseCurrentXmlElement fills one field per matching child element and then
 * calls notifyMemberCreated with that element's name. Every getter and setter first calls
 * waitForMemberCreated with the same name, so field access is keyed to the parse of that element.
 * writeXml and validate walk the fields in one fixed order after the base class has handled its
 * own part.
 */
package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaStatsColumnList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"cast", "unchecked", "ConstantConditions"})
public class CaResourceStatisticsConfig extends CaJavaXmlCoder {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	// The public constructor passes this qualified name to the base; the protected constructor
	// lets a subclass supply its own.
	public static final QName XS_TYPE = new QName(NAMESPACE, "resourceStatisticsConfig");

	// Element local names, each also used as the key given to waitForMemberCreated and
	// notifyMemberCreated for its field; E_COLUMN instead names the items inside the columns
	// element.
	protected static final String E_CARDINALITY_EXPECTED = "cardinalityExpected";
	protected static final String E_CARDINALITY_MAX = "cardinalityMax";
	protected static final String E_CARDINALITY_MIN = "cardinalityMin";
	protected static final String E_COLUMN = "column";
	protected static final String E_COLUMNS = "columns";
	protected static final String E_GATHER_ENABLED = "gatherEnabled";
	protected static final String E_MAX_TIME = "maxTime";

	protected Integer cardinalityExpected;
	protected Integer cardinalityMax;
	protected Integer cardinalityMin;
	protected CaStatsColumnList columns;
	protected CaStatsGatherType gatherEnabled;
	protected Integer maxTime;

	public CaResourceStatisticsConfig(){
		super(XS_TYPE);
	}

	protected CaResourceStatisticsConfig(QName xsType){
		super(xsType);
	}

	@Nullable
	public Integer getCardinalityExpected(){
		waitForMemberCreated(E_CARDINALITY_EXPECTED);
		return cardinalityExpected;
	}

	public void setCardinalityExpected(@Nullable Integer cardinalityExpected) {
		waitForMemberCreated(E_CARDINALITY_EXPECTED);
		this.cardinalityExpected = cardinalityExpected;
	}

	@Nullable
	public Integer getCardinalityMax(){
		waitForMemberCreated(E_CARDINALITY_MAX);
		return cardinalityMax;
	}

	public void setCardinalityMax(@Nullable Integer cardinalityMax) {
		waitForMemberCreated(E_CARDINALITY_MAX);
		this.cardinalityMax = cardinalityMax;
	}

	@Nullable
	public Integer getCardinalityMin(){
		waitForMemberCreated(E_CARDINALITY_MIN);
		return cardinalityMin;
	}

	public void setCardinalityMin(@Nullable Integer cardinalityMin) {
		waitForMemberCreated(E_CARDINALITY_MIN);
		this.cardinalityMin = cardinalityMin;
	}

	@Nullable
	@SuppressWarnings({"unchecked"})
	public List<CaStatsColumn> getColumns(){
		waitForMemberCreated(E_COLUMNS);
		return (List<CaStatsColumn>)columns;
	}

	// A CaStatsColumnList argument is stored as the same instance. Any other non-null list is
	// copied into a new CaStatsColumnList whose items use the column element name. Null leaves the
	// current value unchanged, so passing null after setting a list does not clear it.
	public void setColumns(@Nullable List<CaStatsColumn> columns) {
		waitForMemberCreated(E_COLUMNS);
		if (columns instanceof CaStatsColumnList){
			this.columns = (CaStatsColumnList)columns;
		}
		else if (columns != null){
			this.columns = new CaStatsColumnList(E_COLUMN);
			this.columns.addAll(columns);
		}
	}

	@Nullable
	public CaStatsGatherType getGatherEnabled(){
		waitForMemberCreated(E_GATHER_ENABLED);
		return gatherEnabled;
	}

	public void setGatherEnabled(@Nullable CaStatsGatherType gatherEnabled) {
		waitForMemberCreated(E_GATHER_ENABLED);
		this.gatherEnabled = gatherEnabled;
	}

	@Nullable
	public Integer getMaxTime(){
		waitForMemberCreated(E_MAX_TIME);
		return maxTime;
	}

	public void setMaxTime(@Nullable Integer maxTime) {
		waitForMemberCreated(E_MAX_TIME);
		this.maxTime = maxTime;
	}

	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		if (E_CARDINALITY_EXPECTED.equals(reader.getName())) {
			cardinalityExpected = parseInteger(reader);
			notifyMemberCreated(E_CARDINALITY_EXPECTED);
		}
		else if (E_CARDINALITY_MAX.equals(reader.getName())) {
			cardinalityMax = parseInteger(reader);
			notifyMemberCreated(E_CARDINALITY_MAX);
		}
		else if (E_CARDINALITY_MIN.equals(reader.getName())) {
			cardinalityMin = parseInteger(reader);
			notifyMemberCreated(E_CARDINALITY_MIN);
		}
		else if (E_COLUMNS.equals(reader.getName())) {
			// The empty list is created and flagged with setNeedsParse while holding the shared
			// parseLock. notifyMemberCreated then runs before parseXml, so the columns key is
			// signalled once the list object exists rather than after its items are read.
			synchronized (parseInfo.parseLock){
				columns = new CaStatsColumnList(E_COLUMN);
				columns.setNeedsParse(true);
			}
			notifyMemberCreated(E_COLUMNS);
			columns.parseXml(reader);
		}
		else if (E_GATHER_ENABLED.equals(reader.getName())) {
			// The gather setting is read as raw element text and mapped through
			// CaStatsGatherType.toJavaValue rather than a numeric parser.
			gatherEnabled = CaStatsGatherType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_GATHER_ENABLED);
		}
		else if (E_MAX_TIME.equals(reader.getName())) {
			maxTime = parseInteger(reader);
			notifyMemberCreated(E_MAX_TIME);
		}
		else {
			super.parseCurrentXmlElement(reader);
		}
	}

	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		// Child elements follow the base part in the order cardinalityMin, cardinalityMax,
		// cardinalityExpected, gatherEnabled, maxTime, columns; parsing matches each element by
		// name, so this order need not match the dispatch order.
		super.writeXml(writer);
		writeSimpleElement(writer, E_CARDINALITY_MIN, NAMESPACE, cardinalityMin, false);
		writeSimpleElement(writer, E_CARDINALITY_MAX, NAMESPACE, cardinalityMax, false);
		writeSimpleElement(writer, E_CARDINALITY_EXPECTED, NAMESPACE, cardinalityExpected, false);
		writeSimpleElement(writer, E_GATHER_ENABLED, NAMESPACE, gatherEnabled, false);
		writeSimpleElement(writer, E_MAX_TIME, NAMESPACE, maxTime, false);
		writeListElement(writer, E_COLUMNS, NAMESPACE, E_COLUMN, NAMESPACE, columns, false, false);
	}

	@Override
	public void validate() throws CaValidationException {
		// Every field is checked with the last argument false, and only columns passes an item
		// element name.
		super.validate();
		validate(E_CARDINALITY_MIN, cardinalityMin, null, false);
		validate(E_CARDINALITY_MAX, cardinalityMax, null, false);
		validate(E_CARDINALITY_EXPECTED, cardinalityExpected, null, false);
		validate(E_GATHER_ENABLED, gatherEnabled, null, false);
		validate(E_MAX_TIME, maxTime, null, false);
		validate(E_COLUMNS, columns, E_COLUMN, false);
	}
}
