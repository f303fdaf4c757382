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

/**
 * Java class for cachedStatisticsConfig complex type.
 */
@SuppressWarnings("ALL")
public class CaCachedStatisticsConfig extends CaJavaXmlCoder {

	/**
	 * Every element this class reads and writes is qualified with this namespace, so changing it
	 * breaks round-tripping with the server's documents.
	 */
	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
	public static final QName XS_TYPE = new QName(NAMESPACE, "cachedStatisticsConfig");
	protected static final String E_CARDINALITY_EXPECTED = "cardinalityExpected";
	protected static final String E_CARDINALITY_MAX = "cardinalityMax";
	protected static final String E_CARDINALITY_MIN = "cardinalityMin";
	protected static final String E_COLUMN = "column";
	protected static final String E_COLUMNS = "columns";
	protected static final String E_CONFIGURED = "configured";
	protected static final String E_GATHER_ENABLED = "gatherEnabled";
	protected static final String E_MAX_TIME = "maxTime";
	protected static final String E_ON_CACHE_REFRESH = "onCacheRefresh";
	protected static final String E_REFRESH = "refresh";
	protected static final String E_USE_ENABLED = "useEnabled";


	/* Member declarations. */
	protected Integer cardinalityExpected;
	/**
	 * Each member stays null until it is parsed or set; a null member is left out on write because
	 * every element here is optional.
	 */
	protected Integer cardinalityMax;
	protected Integer cardinalityMin;
	protected CaStatsColumnList columns;
	protected Boolean configured;
	protected CaStatsGatherType gatherEnabled;
	protected Integer maxTime;
	protected Boolean onCacheRefresh;
	protected CaRefresh refresh;
	protected Boolean useEnabled;


	/**
	 * Constructor for CaCachedStatisticsConfig.
	 */
	public CaCachedStatisticsConfig() {
		// Set the global XML types for this element using the type specified in the current class.
		super(XS_TYPE);
	}

	/**
	 * Constructor for CaCachedStatisticsConfig.
	 *
	 * Used internally when a class extends this class.
	 */
	protected CaCachedStatisticsConfig(QName xsType) {
		// Set the global XML types for this element using the type specified in an extended class.
		super(xsType);
	}


	/**
	 * Gets the value of the {@link #cardinalityExpected} property.
	 *
	 * @return the cardinalityExpected value.
	 */
	@Nullable
	public Integer getCardinalityExpected() {
		// Getters block until the parser has reported this member, so a reader on another thread
		// never sees a half-parsed value.
		waitForMemberCreated(E_CARDINALITY_EXPECTED);
		return cardinalityExpected;
	}

	/**
	 * Sets the value of the {@link #cardinalityExpected} property.
	 */
	public void setCardinalityExpected(@Nullable Integer cardinalityExpected) {
		// Setters wait on the same gate, so a value set by hand is not overwritten by a parse
		// still in flight.
		waitForMemberCreated(E_CARDINALITY_EXPECTED);
		this.cardinalityExpected = cardinalityExpected;
	}


	/**
	 * Gets the value of the {@link #cardinalityMax} property.
	 *
	 * @return the cardinalityMax value.
	 */
	@Nullable
	public Integer getCardinalityMax() {
		waitForMemberCreated(E_CARDINALITY_MAX);
		return cardinalityMax;
	}

	/**
	 * Sets the value of the {@link #cardinalityMax} property.
	 */
	public void setCardinalityMax(@Nullable Integer cardinalityMax) {
		waitForMemberCreated(E_CARDINALITY_MAX);
		this.cardinalityMax = cardinalityMax;
	}


	/**
	 * Gets the value of the {@link #cardinalityMin} property.
	 *
	 * @return the cardinalityMin value.
	 */
	@Nullable
	public Integer getCardinalityMin() {
		waitForMemberCreated(E_CARDINALITY_MIN);
		return cardinalityMin;
	}

	/**
	 * Sets the value of the {@link #cardinalityMin} property.
	 */
	public void setCardinalityMin(@Nullable Integer cardinalityMin) {
		waitForMemberCreated(E_CARDINALITY_MIN);
		this.cardinalityMin = cardinalityMin;
	}


	/**
	 * Gets the value of the {@link #columns} property.
	 *
	 * @return the columns list.
	 */
	@Nullable
	public List<CaStatsColumn> getColumns() {
		waitForMemberCreated(E_COLUMNS);
		return columns;
	}

	/**
	 * Sets the value of the {@link #columns} property.
	 *
	 * A list that is not a CaStatsColumnList is copied into a new one.
	 */
	public void setColumns(@Nullable List<CaStatsColumn> columns) {
		waitForMemberCreated(E_COLUMNS);
		// A CaStatsColumnList is kept by reference, so later changes to the caller's list show up
		// here.
		if (columns == null || columns instanceof CaStatsColumnList) {
			this.columns = (CaStatsColumnList) columns;
		}
		else if (columns != null) {
			// Any other list is copied into a new CaStatsColumnList whose items are named
			// "column", so it writes the same way as a parsed one.
			this.columns = new CaStatsColumnList(E_COLUMN);
			this.columns.addAll(columns);
		}
	}


	/**
	 * Gets the value of the {@link #configured} property.
	 *
	 * @return the configured value.
	 */
	@Nullable
	public Boolean getConfigured() {
		waitForMemberCreated(E_CONFIGURED);
		return configured;
	}

	/**
	 * Sets the value of the {@link #configured} property.
	 */
	public void setConfigured(@Nullable Boolean configured) {
		waitForMemberCreated(E_CONFIGURED);
		this.configured = configured;
	}


	/**
	 * Gets the value of the {@link #gatherEnabled} property.
	 *
	 * @return the gatherEnabled value.
	 */
	@Nullable
	public CaStatsGatherType getGatherEnabled() {
		waitForMemberCreated(E_GATHER_ENABLED);
		return gatherEnabled;
	}

	/**
	 * Sets the value of the {@link #gatherEnabled} property.
	 */
	public void setGatherEnabled(@Nullable CaStatsGatherType gatherEnabled) {
		waitForMemberCreated(E_GATHER_ENABLED);
		this.gatherEnabled = gatherEnabled;
	}


	/**
	 * Gets the value of the {@link #maxTime} property.
	 *
	 * @return the maxTime value.
	 */
	@Nullable
	public Integer getMaxTime() {
		waitForMemberCreated(E_MAX_TIME);
		return maxTime;
	}

	/**
	 * Sets the value of the {@link #maxTime} property.
	 */
	public void setMaxTime(@Nullable Integer maxTime) {
		waitForMemberCreated(E_MAX_TIME);
		this.maxTime = maxTime;
	}


	/**
	 * Gets the value of the {@link #onCacheRefresh} property.
	 *
	 * @return the onCacheRefresh value.
	 */
	@Nullable
	public Boolean getOnCacheRefresh() {
		waitForMemberCreated(E_ON_CACHE_REFRESH);
		return onCacheRefresh;
	}

	/**
	 * Sets the value of the {@link #onCacheRefresh} property.
	 */
	public void setOnCacheRefresh(@Nullable Boolean onCacheRefresh) {
		waitForMemberCreated(E_ON_CACHE_REFRESH);
		this.onCacheRefresh = onCacheRefresh;
	}


	/**
	 * Gets the value of the {@link #refresh} property.
	 *
	 * @return the refresh value.
	 */
	@Nullable
	public CaRefresh getRefresh() {
		waitForMemberCreated(E_REFRESH);
		return refresh;
	}

	/**
	 * Sets the value of the {@link #refresh} property.
	 */
	public void setRefresh(@Nullable CaRefresh refresh) {
		waitForMemberCreated(E_REFRESH);
		this.refresh = refresh;
	}


	/**
	 * Gets the value of the {@link #useEnabled} property.
	 *
	 * @return the useEnabled value.
	 */
	@Nullable
	public Boolean getUseEnabled() {
		waitForMemberCreated(E_USE_ENABLED);
		return useEnabled;
	}

	/**
	 * Sets the value of the {@link #useEnabled} property.
	 */
	public void setUseEnabled(@Nullable Boolean useEnabled) {
		waitForMemberCreated(E_USE_ENABLED);
		this.useEnabled = useEnabled;
	}


	/**
	 * Parse the current xml element, if we match one of our elements then handle it here.
	 *
	 * @param reader reader instance for the current element we are parsing.
	 * @throws XmlException thrown by the parser.
	 */
	@Override
	public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
		// Element names are matched without a namespace; any name not listed here falls through to
		// the base class.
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
			// The list is created and flagged as needing a parse under the parse lock, so a
			// waiting getter can be released before its children are read.
			synchronized (parseInfo.parseLock) {
				columns = new CaStatsColumnList(E_COLUMN);
				columns.setNeedsParse(true);
			}
			// Notifying before parseXml lets callers get the list object early; the flag set just
			// above tells it that its contents are still arriving.
			notifyMemberCreated(E_COLUMNS);
			columns.parseXml(reader);
		}
		else if (E_CONFIGURED.equals(reader.getName())) {
			configured = parseBoolean(reader);
			notifyMemberCreated(E_CONFIGURED);
		}
		else if (E_GATHER_ENABLED.equals(reader.getName())) {
			// The raw text goes straight to the enumeration lookup, so an unknown value is
			// resolved by CaXmlEnumerationUtil rather than here.
			gatherEnabled = CaStatsGatherType.toJavaValue(reader.getAllCharacters());
			notifyMemberCreated(E_GATHER_ENABLED);
		}
		else if (E_MAX_TIME.equals(reader.getName())) {
			maxTime = parseInteger(reader);
			notifyMemberCreated(E_MAX_TIME);
		}
		else if (E_ON_CACHE_REFRESH.equals(reader.getName())) {
			onCacheRefresh = parseBoolean(reader);
			notifyMemberCreated(E_ON_CACHE_REFRESH);
		}
		else if (E_REFRESH.equals(reader.getName())) {
			// Same early-publish pattern as columns: create, flag, notify, then fill.
			synchronized (parseInfo.parseLock) {
				refresh = new CaRefresh();
				refresh.setNeedsParse(true);
			}
			notifyMemberCreated(E_REFRESH);
			refresh.parseXml(reader);
		}
		else if (E_USE_ENABLED.equals(reader.getName())) {
			useEnabled = parseBoolean(reader);
			notifyMemberCreated(E_USE_ENABLED);
		}
		else {
			// Not one of our elements, let the base class handle it.
			super.parseCurrentXmlElement(reader);
		}
	}


	/**
	 * Writes the specific XML elements for this class.
	 *
	 * @param writer writer the elements are written to.
	 * @throws XmlException thrown by the writer.
	 */
	@Override
	public void writeXml(XmlWriter writer) throws XmlException {
		// Base class elements are written first, then this class's elements in the order below,
		// which is not alphabetical; keep it if the schema fixes the sequence.
		super.writeXml(writer);

		writeSimpleElement(writer, E_CONFIGURED, NAMESPACE, configured, false);
		writeSimpleElement(writer, E_USE_ENABLED, NAMESPACE, useEnabled, false);
		writeSimpleElement(writer, E_CARDINALITY_MIN, NAMESPACE, cardinalityMin, false);
		writeSimpleElement(writer, E_CARDINALITY_MAX, NAMESPACE, cardinalityMax, false);
		writeSimpleElement(writer, E_CARDINALITY_EXPECTED, NAMESPACE, cardinalityExpected, false);
		writeSimpleElement(writer, E_GATHER_ENABLED, NAMESPACE, gatherEnabled, false);
		writeSimpleElement(writer, E_MAX_TIME, NAMESPACE, maxTime, false);
		// The wrapper element is "columns" and each item inside it is written as "column", both in
		// this namespace.
		writeListElement(writer, E_COLUMNS, NAMESPACE, E_COLUMN, NAMESPACE, columns, false, false);
		writeSimpleElement(writer, E_ON_CACHE_REFRESH, NAMESPACE, onCacheRefresh, false);
		writeComplexElement(writer, E_REFRESH, NAMESPACE, refresh, false, false);
	}


	/**
	 * Validates the contents of this element.
	 *
	 * @throws CaValidationException if the validation fails.
	 */
	@SuppressWarnings("all")
	@Override
	public void validate() throws CaValidationException {
		// Every check here passes false, so a missing member never fails validation; the columns
		// list is still checked item by item under "column".
		super.validate();

		validate(E_CONFIGURED, this.configured, null, false);
		validate(E_USE_ENABLED, this.useEnabled, null, false);
		validate(E_CARDINALITY_MIN, this.cardinalityMin, null, false);
		validate(E_CARDINALITY_MAX, this.cardinalityMax, null, false);
		validate(E_CARDINALITY_EXPECTED, this.cardinalityExpected, null, false);
		validate(E_GATHER_ENABLED, this.gatherEnabled, null, false);
		validate(E_MAX_TIME, this.maxTime, null, false);
		validate(E_COLUMNS, this.columns, E_COLUMN, false);
		validate(E_ON_CACHE_REFRESH, this.onCacheRefresh, null, false);
		validate(E_REFRESH, this.refresh, null, false);
	}
}
