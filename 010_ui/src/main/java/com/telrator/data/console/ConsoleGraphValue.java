package com.telrator.data.console;

import com.telrator.data.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph of a console: the sampling delay, the axis titles and data sets. It arrives packed: a
 * DATASETS table whose rows hold NAME, GRAPHNUMBER, ENABLED, RANGETITLE, DATA (a table of time and
 * value rows) and SETTINGS (a table of NAME and VALUE rows, such as limits), in that order.
 */
public class ConsoleGraphValue extends ComplexConsoleValue {

	/** A named series of a graph, with its settings. */
	public static class DataSet {
		private final String name;
		private final int graphNumber;
		private final boolean enabled;
		private final String rangeTitle;
		private final Value data;
		private final List<DataSetSetting> settings;

		DataSet(String name, int graphNumber, boolean enabled, String rangeTitle, Value data, List<DataSetSetting> settings) {
			this.name = name;
			this.graphNumber = graphNumber;
			this.enabled = enabled;
			this.rangeTitle = rangeTitle;
			this.data = data;
			this.settings = settings;
		}

		public String getName() {
			return name;
		}

		public int getGraphNumber() {
			return graphNumber;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public String getRangeTitle() {
			return rangeTitle;
		}

		/** A table of (time, value) rows. */
		public Value getData() {
			return data;
		}

		public List<DataSetSetting> getSettings() {
			return settings;
		}
	}

	/** A named value drawn with a data set, such as a limit. */
	public static class DataSetSetting {
		private final String name;
		private final Value value;

		DataSetSetting(String name, Value value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public Value getValue() {
			return value;
		}
	}

	private Value packed;
	private long sampleDelayMs;
	private String horizontalAxisTitle;
	private String verticalAxisTitle;
	private final List<DataSet> dataSets = new ArrayList<DataSet>();

	public ConsoleGraphValue(ConsoleDataType type) {
		super(type);
	}

	protected void load(Value source) {
		// Nothing is read here. Until unpackGraphValue() runs, the delay is 0, the titles are null
		// and the list is empty.
		packed = source;
	}

	/** Reads the packed parts into the delay, titles and data sets. */
	public void unpackGraphValue() {
		// Cleared first so a second call does not append the sets again. Without a packed value,
		// the delay and titles keep what they had.
		dataSets.clear();
		if (packed == null)
			return;
		Value delay = getPart(packed, "SAMPLEDELAY");
		sampleDelayMs = delay == null || delay.isNull() ? 0 : delay.getLong();
		horizontalAxisTitle = getString(getPart(packed, "HORIZONTALTITLE"));
		verticalAxisTitle = getString(getPart(packed, "VERTICALTITLE"));
		Value sets = getPart(packed, "DATASETS");
		for (int i = 0; sets != null && i < sets.getNumElements(); i++) {
			Value row = sets.getValue(i);
			List<DataSetSetting> settings = new ArrayList<DataSetSetting>();
			// Row columns are read by position, not by name: 0 name, 1 graph number, 2 enabled, 3
			// range title, 4 data, 5 settings.
			Value settingRows = row.getValue(5);
			// A null settings table gives an empty list.
			for (int s = 0; settingRows != null && s < settingRows.getNumElements(); s++) {
				Value setting = settingRows.getValue(s);
				// Setting values are retyped, so a limit can come back as a byte size, duration or
				// status.
				settings.add(new DataSetSetting(getString(setting.getValue(0)), ConsoleDataType.retypeValueIfNeeded(setting.getValue(1))));
			}
			// Unlike the delay, graph number and enabled are read with no null check.
			dataSets.add(new DataSet(getString(row.getValue(0)), row.getValue(1).getInteger(), row.getValue(2).getBoolean(),
					getString(row.getValue(3)), row.getValue(4), settings));
		}
	}

	public long getSampleDelayMs() {
		return sampleDelayMs;
	}

	public String getHorizontalAxisTitle() {
		return horizontalAxisTitle;
	}

	public String getVerticalAxisTitle() {
		return verticalAxisTitle;
	}

	public List<DataSet> getDataSets() {
		return dataSets;
	}
}
