/*
 * Renders a graph value as a combined time-series chart: one stacked subplot per graph number, all
 * sharing a single date axis, with a legend of checkboxes and setting labels below it. setValue
 * unpacks the value and routes each data set's rows into its subplot's primary series. It then
 * refreshes that data set's legend row and relabels and rescales every subplot. Each setting of a
 * data set is drawn as a flat dashed line in its primary series' color. Ticking a checkbox does
 * not change the chart; it sends an enable or disable action through the console. The constructor
 * must finish, since it sets rangeType and builds combinedPlot and legendPanel, before setValue or
 * exportCsv are used.
 */
package com.telrator.ui.manager.value;

import com.telrator.cdms.webapi.WConfig;
import com.telrator.common.CSVFileUtil;
import com.telrator.common.FormatUtil;
import com.telrator.common.logging.Logger;
import com.telrator.data.RecordDataType;
import com.telrator.data.TableCursor;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleByteSizeValue;
import com.telrator.data.console.ConsoleDataType;
import com.telrator.data.console.ConsoleGraphValue;
import com.telrator.ui.manager.ClientConsole;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.Range;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.TimeSeriesDataItem;

public class GraphValueBrowser extends JPanel implements ValueBrowser {
	private static final Logger		logger			= Logger.getLogger(GraphValueBrowser.class);

	private RecordDataType graphType;
	private ConsoleDataType rangeType;
	private JFreeChart					chart;
	private CombinedDomainXYPlot		combinedPlot;
	/**
	 * Indexed by graph number; getOrCreatePlot only appends, so a plot's index here matches the
	 * order it was added to combinedPlot.
	 */
	private List<GraphValuePlot>		plots			= new ArrayList<GraphValuePlot>();
	private JPanel legendPanel;
	private ClientConsole console;
	/**
	 * Keyed by data set name. Each inner map holds the checkbox under MAP_ENABLE and each setting
	 * label under MAP_SETTING plus the setting name; the outer size supplies the next legend row.
	 */
	private HashMap<String, HashMap<String, Component>>legendMap			= new HashMap<String, HashMap<String, Component>>();
	/**
	 * toggleDataSetActivity returns early while this is true, so the checkbox state that
	 * updateLegend copies from the data is not sent back to the console as a user action.
	 */
	private boolean						internalUpdate	= false;
	/**
	 * Starts at -1, so the first read of any value above -1 (including the 1000 default) counts as
	 * growth and forces a full data refresh.
	 */
	private int sampleSize		= -1;
	/**
	 * Seconds between samples, rounded up; sampleSize times this gives each series' maximum item
	 * age in seconds.
	 */
	private int sampleDelaySec;
	
	private final static String MAP_ENABLE = "enable";
	private final static String MAP_SETTING = "setting";

	
	/**
	 * Primary series pick a color by their per-plot primary count modulo the array length, and
	 * setting series reuse their data set's color.
	 */
	public static Color[] datasetColors				= { Color.decode("#00C66D"), // green_opaque
			Color.decode("#FF7C11"), // orange_opaque
			Color.magenta, Color.red, Color.blue					};
	/**
	 * Dash patterns for setting series, cycled per data set so each setting of one data set looks
	 * different.
	 */
	private static final BasicStroke[] dashedStrokes			= {new BasicStroke( 1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1, new float[] { 4, 2 }, 0),
	                                                             new BasicStroke( 1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1, new float[] { 3, 3, 1, 3 }, 0),
	                                                             new BasicStroke( 1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1, new float[] { 1, 3, 1, 3 }, 0) };
	
	
	public GraphValueBrowser(ClientConsole console, RecordDataType graphType) {
		this.console	= console;
		this.graphType	= graphType;	
		
		setBackground(Color.blue);
		// graphType must hold an AxisTypes record with a VerticalAxisType element; the converted
		// rangeType is read by every ByteFormat and GraphValuePlot, so it is set before any plot
		// exists.
		RecordDataType axisTypes 	= (RecordDataType)graphType.getElement("AxisTypes").getDataType();
		RecordDataType vertType	= (RecordDataType)axisTypes.getElement("VerticalAxisType").getDataType();
		rangeType	= ConsoleDataType.convertToConsoleType(vertType);
		updateSampleSize();

		initGui();
	}


	/**
	 * Any failure reading or parsing the server setting, including a missing entry, falls back to
	 * 1000. Only growth asks the console for a full refresh; a smaller size takes effect through
	 * the series limits that setValue reapplies afterwards.
	 */
	private void updateSampleSize() {
		int oldSampleSize	= sampleSize;
		try {
			WConfig cfg = WConfig.getById(Utility.getSession(), "/server/event/logging/memory/maxViewableEntries");
			sampleSize = Integer.parseInt(cfg.getValue());
		} catch (Exception ex) {
			logger.info("Failed to get max viewable entries for sample size.  Defaulting to 1000", ex);
			sampleSize = 1000;
		}
		if (sampleSize > oldSampleSize) {
			console.forceFullDataRefresh();
		}
	}


	public void setValue(Value graphValue) {
		// The value is retyped to the console graph type and unpacked before its data sets or
		// delay are read.
		ConsoleGraphValue graph	= (ConsoleGraphValue)ConsoleDataType.retypeValueIfNeeded(graphValue);
		graph.unpackGraphValue();
		// The delay is rounded up to whole seconds, so a delay under 1000 ms still keeps history.
		sampleDelaySec	= (int)((graph.getSampleDelayMs() + 999)/1000);
		updateSampleSize();
		List<ConsoleGraphValue.DataSet> valueDatasets	= graph.getDataSets();
		for (Iterator<ConsoleGraphValue.DataSet> iter = valueDatasets.iterator(); iter.hasNext();) {
			ConsoleGraphValue.DataSet set = iter.next();
			GraphValuePlot plot	= getOrCreatePlot(set.getGraphNumber());
			plot.setRangeTitle(set.getRangeTitle());

			String name		= set.getName();
			TimeSeries series= getOrCreateSeries(name, null, set.getGraphNumber());
            // Limits are reapplied on every call because sampleSize and the delay can change
            // between values; with 1000 samples at 2 s, items older than 2000 s and beyond the
            // 1000th are dropped.
            series.setMaximumItemAge(sampleSize*sampleDelaySec);
            series.setMaximumItemCount(sampleSize);
			
			// Enabled sets contribute table rows where column 0 is the time and column 1 the
			// value; disabled sets get a null point instead, which breaks the line.
			if (set.isEnabled()) {
				Value data		= set.getData();
				TableCursor cursor	= data.getTableCursor();
				Value values[]	= cursor.createValueArray();
				
				while (cursor.next(values)) {
					Value horizValue	= values[0];
					Value vertValue	= ConsoleDataType.retypeValueIfNeeded(values[1]);
	
					Date time	= horizValue.getDate();
					long value	= vertValue.getLong();
					try {
						// Periods are whole seconds, so two rows within the same second overwrite
						// one another. A rejected item is logged and skipped, but it still counts
						// toward the plot maximum below.
						series.addOrUpdate(new Second(time), new Long(value));
					} catch(IllegalArgumentException ex) {
						logger.info(ex.getMessage(), ex);
					}
					// The maximum only grows across calls, so a subplot's range never shrinks
					// after a spike.
					plot.updateMax(vertValue.getDouble());
				}
				cursor.close();
			} else {
				// The null point is placed in the second after the last period; a last period
				// ending at 10.999 s plus 1000 ms falls in the second starting at 11 s.
				if (series.getItemCount() > 0) {
					// Add New column (x axis) withnull data value.
					TimeSeriesDataItem lastItem	= series.getDataItem(series.getItemCount()-1);
					Date secondLater			= new Date(lastItem.getPeriod().getEnd().getTime() + 1000);
					series.addOrUpdate(new Second(secondLater), null);
                } else {
					// With no history yet, the null point goes at the current time.
					series.addOrUpdate(new Second(new Date()), null);
                }
			}
			// Runs after the primary series exists, because addLegend reads that series' renderer
			// paint and stroke by index.
			addOrUpdateLegend(set);
		}
		
		String horizTitle	= graph.getHorizontalAxisTitle();
		String vertTitle	= graph.getVerticalAxisTitle();

		// The rate text is added to the domain title only for a positive delay; a zero or negative
		// delay leaves the plain horizontal title.
		long sampleDelay	= graph.getSampleDelayMs();
		if (sampleDelay > 0) {
			String delayString	= getSampleRateLabel(sampleDelay);
			horizTitle	= Utility.getMessage("manager.valuegraph.domain", horizTitle, delayString);
		}
		// chart.getXYPlot() returns the combined plot, so this labels the single date axis that
		// all subplots share.
		ValueAxis domain= chart.getXYPlot().getDomainAxis();
		domain.setLabel(horizTitle);
		// Ranges are recomputed only after every data set has been applied, because each subplot's
		// maximum depends on all of its series and settings.
		for (Iterator<GraphValuePlot> iter = plots.iterator(); iter.hasNext();) {
			GraphValuePlot plot = iter.next();
			plot.updateRange(vertTitle);
		}

		revalidate();
		repaint();
	}


	/*
	 * No size limitations
	 */
	public void exportCsv(BufferedWriter out) throws IOException {
		// Writes one block per subplot: a title row with the graph type name and range label, then
		// a blank line. A header row follows with a (domain label, series key) pair per series.
		// Data rows come next, where each series fills a time and value pair. Rows pair items by
		// index, not by time. Example: series of 3 and 1 items give 3 rows, and the second series'
		// last two rows hold empty cells.
		out.write("\r\n");
		for (Iterator<GraphValuePlot> it = plots.iterator(); it.hasNext();) {
			GraphValuePlot plot = it.next();

			CSVFileUtil.emitCSVValue(out, graphType.getName(), Utility.getDatashipNormaliztionValue());
			out.write(",");
			CSVFileUtil.emitCSVValue(out, plot.getRangeLabel(), Utility.getDatashipNormaliztionValue());
			out.write("\r\n");
			out.write("\r\n");

			int seriesCount = plot.getSeriesCount();
			int maxRow = 0;
			for (int i = 0; i < seriesCount; i++) {
				TimeSeries series = plot.getSeries(i);
				maxRow = Math.max(maxRow, series.getItemCount());
				
				if (i > 0) {
					out.write(",");
				}
				CSVFileUtil.emitCSVValue(out, combinedPlot.getDomainAxis().getLabel(), Utility.getDatashipNormaliztionValue());
				out.write(",");
				CSVFileUtil.emitCSVValue(out, String.valueOf(series.getKey()), Utility.getDatashipNormaliztionValue());
			}
			out.write("\r\n");
			
			// maxRow is the longest series, so shorter series are padded rather than cutting rows
			// off.
			for (int row = 0; row < maxRow; row++) {
				for (int col = 0; col < seriesCount; col++) {
					TimeSeries series = plot.getSeries(col);
					if (col > 0) {
						out.write(",");
					}

					if (series.getItemCount() > row) {
						TimeSeriesDataItem item = (TimeSeriesDataItem)series.getItems().get(row);
						if (item.getPeriod() != null) {
							CSVFileUtil.emitCSVValue(out, item.getPeriod().toString(), Utility.getDatashipNormaliztionValue());
							out.write(",");
						}
						// A null value, such as a disabled-set gap, writes only the time and its
						// trailing comma, which leaves the value cell empty.
						if (item.getValue() != null) {
							Number number = item.getValue();
							String numberStr = number == null ? "" : number.toString();
							CSVFileUtil.emitCSVValue(out, numberStr, Utility.getDatashipNormaliztionValue());
						}
					} else {
						CSVFileUtil.emitCSVValue(out, "", Utility.getDatashipNormaliztionValue()); // No time
						out.write(",");
						CSVFileUtil.emitCSVValue(out, "", Utility.getDatashipNormaliztionValue()); // no value
					}
				}
				out.write("\r\n");
			}
			out.write("\r\n");
			out.write("\r\n");
		}
	}

	/**
	 * A null settingName selects the data set's primary series; otherwise a setting series is
	 * found or made.
	 */
	protected TimeSeries getOrCreateSeries(String name, String settingName, int plotNumber) {
		GraphValuePlot plot	= getOrCreatePlot(plotNumber);
		return plot.getOrCreateSeries(name, settingName);
	}


	/**
	 * Initializes the GUI
	 *
	 */
	public void initGui() {
		// The chart is built first because createChartPanel wraps the chart field; the legend
		// panel starts empty and addLegend fills it row by row.
		chart			= createTimeSeriesChart();
		JPanel chartPanel= createChartPanel();
		
		legendPanel		= new JPanel();
		legendPanel.setName("component.name.manager.valuetable.graph.legend");//$NON-NLS-1$
		legendPanel.setLayout(new GridBagLayout());

		setLayout(new BorderLayout());
		add(chartPanel, BorderLayout.CENTER);
		add(legendPanel, BorderLayout.SOUTH);
	}


	protected JPanel createChartPanel() {
		int panelWidth	= 300;
		int panelHeight	= 300;
		// Arguments after the size are minimum and maximum draw sizes of 0 and Integer.MAX_VALUE,
		// so the chart is drawn at the panel's real size rather than scaled. The last six flags
		// turn the buffer on and properties, save, print, zoom and tooltips off.
		JPanel graphPanel	 = new ChartPanel(chart, panelWidth, panelHeight,
				0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE,
				true, false, false, false, false, false);
		add(graphPanel);
		return graphPanel;
	}
	
	
	public JFreeChart createTimeSeriesChart() {
		JFreeChart newChart = null;
		// Any exception is printed, and whatever chart was built, or null if creation itself
		// failed, is returned.
		try {			
			newChart	= createJFreeChart();
			newChart.setBackgroundPaint(LnFColor.background);
			Font font		= getFont();
			Font graphFont	= new Font(font.getName(), font.getStyle(), font.getSize() + 2);
			XYPlot plot		= newChart.getXYPlot();
			DateAxis axis	= (DateAxis)plot.getDomainAxis();
			axis.setAutoRange(true);
			// Zero margins here replace the 0.02 margins set in createJFreeChart, so the time axis
			// runs exactly from the first to the last sample.
			axis.setLowerMargin(0.0);
			axis.setUpperMargin(0.0);
			axis.setLabelFont(graphFont);
			axis.setTickLabelFont(graphFont);
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
		}
		return newChart;
	}


	protected JFreeChart createJFreeChart() {
		// create combined plot
		String timeAxisLabel	= "";
		String valueAxisLabel	= "";
		boolean legend			= false;
		ValueAxis timeAxis		= new GraphDateAxis(timeAxisLabel);
		timeAxis.setLowerMargin(0.02);  // reduce the default margins
		timeAxis.setUpperMargin(0.02);  // reduce the default margins
		NumberAxis valueAxis	= new GraphNumberAxis(valueAxisLabel);
		valueAxis.setAutoRangeIncludesZero(false);  // override default
		combinedPlot			= new CombinedDomainXYPlot(timeAxis);
		FontMetrics fm			= this.getFontMetrics(this.getFont());
		// The pixel gap between stacked subplots is the font ascent plus 2.
		int gap					= fm.getAscent() + 2;
		combinedPlot.setGap(gap);
		JFreeChart chart		= new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, combinedPlot, legend);

		return chart;	
	}



	/**
	 * Thresholds are strict: 2.5e9 gives gigabytes with " (Available: 2.5)", while exactly 1e6
	 * stays in kilobytes as 1000.
	 */
	public String getValueLabel(float value) {
		float roundUp	= value;
		String units	= Utility.getResourceString("probeMonitorPanel.bytes");
		if (value > 1e9f) {
			roundUp	= value / 1e9f;
			units	= Utility.getResourceString("probeMonitorPanel.gigabytes");
		} else if (value > 1e6f) {
			roundUp= value / 1e6f;
			units= Utility.getResourceString("probeMonitorPanel.megabytes");
		} else if (value > 1e3f) {
			roundUp= value / 1e3f;
			units= Utility.getResourceString("probeMonitorPanel.kilobytes");
		}
		Object params[] = {new Double(roundUp) };
		String msg = MessageFormat.format(" (Available: {0,number,#.#})", params);  //$NON-NLS-1$
		return units + msg;
	}


	/**
	 * Uses the same strict thresholds as getValueLabel; values of 1e3 or less return themselves,
	 * so 500 yields 500 and 0 yields 0.
	 */
	public float getValueDivisor(float value){
        float divisor = value;
        if (value > 1e9f) {
        	divisor= 1e9f;
        } else if (value > 1e6f) {
        	divisor= 1e6f;
        } else if (value > 1e3f) {
        	divisor= 1e3f;
        }
        return divisor;
    }


	/**
	 * The legend map, keyed by data set name, decides between building a new row and refreshing
	 * the existing one.
	 */
	protected void addOrUpdateLegend(ConsoleGraphValue.DataSet dataset ) {
		String name					= dataset.getName();
		HashMap<String, Component>componentMap =legendMap.get(name);
		if (componentMap == null) {
			addLegend(dataset);
		} else {
			updateLegend(componentMap, dataset);
		}
	}
	protected void addLegend(ConsoleGraphValue.DataSet dataset) {
		int plotIndex				= dataset.getGraphNumber();
		GraphValuePlot plot		= getOrCreatePlot(plotIndex);
		
		HashMap<String, Component>componentMap = new HashMap<String, Component>();
		// The row is read before the put, so the first data set gets row 0, the next row 1, and so
		// on across all plots.
		int legendRow				= legendMap.size();
		legendMap.put(dataset.getName(), componentMap);
		
		JCheckBox active			= new JCheckBox();
		active.setName(dataset.getName()+"Check");
		active.setActionCommand(dataset.getName());
		active.setSelected(dataset.isEnabled());
		active.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				toggleDataSetActivity(event);
			}                       
		});
		componentMap.put(MAP_ENABLE, active);
		
		TimeSeries series	= plot.getOrCreateSeries(dataset.getName(), null);
		int seriesIndex		= plot.getSeriesIndex(series);
		// Paint and stroke were assigned by createSeries under the series' index, so the legend
		// swatch matches the drawn line.
		Stroke seriesStroke	= plot.getRenderer().getSeriesStroke(seriesIndex);
		Color seriesColor	= (Color)plot.getRenderer().getSeriesPaint(seriesIndex);
		JPanel legendBox	= new LegendBox(seriesStroke, seriesColor);

		JLabel datasetLabel			= new JLabel();
		datasetLabel.setText(dataset.getName());
		// Only data sets of plot 0 get visible legend components; data sets of other plots still
		// get a map entry and setting series.
		if (plotIndex == 0) {
			legendPanel.add(active, Utility.gbc("x=0,wx=0,wy=0,anchor=w,fill=none,insets=2,ib=0,it=0,y=" + legendRow));//$NON-NLS-1$
			legendPanel.add(legendBox, Utility.gbc("x=1,wx=0,wy=0,anchor=w,fill=none,insets=2,ib=0,it=0,y=" + legendRow));//$NON-NLS-1$
			legendPanel.add(datasetLabel, Utility.gbc("x=2,wx=0,wy=0,anchor=w,fill=h,insets=2,ib=0,it=0,y=" + legendRow));//$NON-NLS-1$
		}

		// Add a series for each setting
		TimeSeriesDataItem firstItem = series.getItemCount() > 0 ? series.getDataItem(0) : null;
		// Setting i occupies grid columns 3 + 2i and 4 + 2i: settings 0 and 1 use columns 3–4 and
		// 5–6. Each setting value must be a ConsoleByteSizeValue, or the cast fails.
		for (int i=0; i<dataset.getSettings().size(); i++) {
			ConsoleGraphValue.DataSetSetting setting = dataset.getSettings().get(i);
			ConsoleByteSizeValue value	= (ConsoleByteSizeValue)setting.getValue();
			String settingString= Utility.getMessage("manager.valuegraph.setting", setting.getName(), (value.toString()));
			JLabel settingLabel	= new JLabel();
			settingLabel.setText(settingString);
			componentMap.put(MAP_SETTING+setting.getName(), settingLabel);
			plot.updateMax(setting.getValue().getDouble());

			TimeSeries settingSeries		= plot.getOrCreateSeries(dataset.getName(), setting.getName());
			int settingSeriesIndex			= plot.getSeriesIndex(settingSeries);
			Stroke settingSeriesStroke		= plot.getRenderer().getSeriesStroke(settingSeriesIndex);
			Color settingSeriesColor		= (Color)plot.getRenderer().getSeriesPaint(settingSeriesIndex);
			JPanel settingLegend			= new LegendBox(settingSeriesStroke, settingSeriesColor);
			
			Long settingValue				= null;
			// A disabled data set gives its settings a null value, so their lines are not drawn.
			if (dataset.isEnabled()) {
				settingValue				= new Long(setting.getValue().getLong());
			}
			if (firstItem != null) {
				settingSeries.addOrUpdate(firstItem.getPeriod(), settingValue);
			}
			
			if (plotIndex == 0) {
				legendPanel.add(settingLegend, Utility.gbc("x=" + (3 + i * 2) + ",wx=0,wy=0,anchor=w,fill=none,insets=2,ib=0,il=8,it=0,y=" + legendRow));//$NON-NLS-1$ //$NON-NLS-2$
				legendPanel.add(settingLabel, Utility.gbc("x=" + (4 + i * 2) + ",wx=0,wy=0,anchor=w,fill=h,insets=2,ib=0,it=0,y=" + legendRow));//$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (plotIndex == 0) {
			// Glue at column 500 with weight 1 takes up the spare width and keeps each row's
			// components on the left.
			legendPanel.add(Box.createHorizontalGlue(), Utility.gbc("x=500,wx=1,wy=0,fill=h,insets=0,y=" + legendRow));//$NON-NLS-1$
		}
	}
	
	/**
	 * Expects a label stored by addLegend for every setting name it now receives.
	 */
	protected void updateLegend(HashMap<String, Component>componentMap, ConsoleGraphValue.DataSet dataset) {
		GraphValuePlot plot	= getOrCreatePlot(dataset.getGraphNumber());
	
		JCheckBox active= (JCheckBox) componentMap.get(MAP_ENABLE);
		internalUpdate	= true;
		active.setSelected(dataset.isEnabled());
		internalUpdate	= false;

		TimeSeries series			= plot.getOrCreateSeries(dataset.getName(), null);
		// Both ends of the primary series are read when it has items; each setting series is then
		// rebuilt as a flat two-point line across that span.
		TimeSeriesDataItem firstItem= series.getItemCount() > 0 ? series.getDataItem(0) : null;
		TimeSeriesDataItem lastItem	= series.getItemCount() > 0 ? series.getDataItem(series.getItemCount()-1) : null;
		
		for (int i=0; i<dataset.getSettings().size(); i++) {
			ConsoleGraphValue.DataSetSetting setting = dataset.getSettings().get(i);
			ConsoleByteSizeValue value	= (ConsoleByteSizeValue)setting.getValue();
			String settingString= Utility.getMessage("manager.valuegraph.setting", setting.getName(), (value.toString()));
			JLabel settingLabel	= (JLabel) componentMap.get(MAP_SETTING+setting.getName());
			settingLabel.setText(settingString);
			plot.updateMax(setting.getValue().getDouble());
			
			Long settingValue		= null;
			if (dataset.isEnabled()) {
				settingValue		= new Long(setting.getValue().getLong());
			}
			TimeSeries settingSeries= plot.getOrCreateSeries(dataset.getName(), setting.getName());
			// Each setting line is rebuilt from scratch to span the primary series' current first
			// and last periods. A single-item series gives the same period twice, so only one
			// point results.
			settingSeries.clear();
			if (firstItem != null) {
				settingSeries.addOrUpdate(firstItem.getPeriod(), settingValue);
				settingSeries.addOrUpdate(lastItem.getPeriod(), settingValue);
			}
		}
	} 


	/**
	 * Example: unchecking data set "Heap" on graph "Memory" sends action "Memory.Heap" with keys
	 * ["false"] and display name "Disable Heap".
	 */
	protected void toggleDataSetActivity(ActionEvent event) {
		if (internalUpdate ) {
			return;
		}
		String datasetName	= event.getActionCommand();
		JCheckBox check		= (JCheckBox)event.getSource();
		boolean enabled		= check.isSelected();
		String graphName	= graphType.getName();
		String actionName	= graphName + "." + datasetName;
		List<String> keys	= new ArrayList<String>();
		keys.add(Boolean.toString(enabled));

		String displayName	= enabled?"Enable ":"Disable ";
		displayName			= displayName + datasetName;
		console.doAction(displayName, actionName, keys);
	}


	/**
	 * The unit is chosen one step above the threshold crossed, and 1/delay gives samples per unit.
	 * Examples: 500 ms gives 2 per second, 5000 ms gives 12 per minute, 90000 ms gives 40 per
	 * hour, and 7.2e6 ms gives 12 per day.
	 */
	protected String getSampleRateLabel(float delay) {
		String units;
		if (delay > 3.6e6f) {
			delay /= 8.64e7f;
			units = Utility.getResourceString("manager.value.GraphValueBrowser.day");		
		} else if (delay > 60000.0f) {
			delay /= 3.6e6f;
			units = Utility.getResourceString("manager.value.GraphValueBrowser.hour");		
		} else if (delay > 1000.0f) {
			delay /= 60000.0f;
			units = Utility.getResourceString("manager.value.GraphValueBrowser.minute");		
		} else {
			delay /= 1000.0f;
			units = Utility.getResourceString("manager.value.GraphValueBrowser.second");		
		}
		String msg	= Utility.getResourceString("com.telrator.ui.manager.value.GraphValueBrowser.unit");

		Object[] args = {FormatUtil.format(1.0f/delay, 1), units};
		return MessageFormat.format(msg, args);
	}
	
	
	/**
	 * Missing plots are created up to the requested number, so asking for 2 on an empty list
	 * creates plots 0, 1 and 2. A negative number skips the loop and fails in plots.get.
	 */
	protected GraphValuePlot getOrCreatePlot(int plotNumber) {
		while (plotNumber >= plots.size()) {
			GraphValuePlot plot	= new GraphValuePlot(combinedPlot, plots.size());
			plots.add(plot);
		}
		return plots.get(plotNumber);
	}

	
	/**
	 * Formats range-axis ticks without a unit, at the order of magnitude of the plot's maximum, so
	 * every tick shares the unit that updateRange puts in the axis label. maxValue is the plot's
	 * own maxByteSize, so its updates change the tick scale. Doubles are truncated to long first.
	 */
	public class ByteFormat extends DecimalFormat {
		protected ConsoleByteSizeValue byteValue = new ConsoleByteSizeValue(rangeType);
		protected ConsoleByteSizeValue maxValue;
		
		public ByteFormat(ConsoleByteSizeValue maxValue) {
			this.maxValue	= maxValue;
		}
		
		public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
			byteValue.setLong((long)number);
			int maxMagnitude	= maxValue.getOrderOfMagnitude();
			result.append(byteValue.toStringNoUnit(maxMagnitude));
			return result;
		}

		public StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition) {
			byteValue.setLong(number);
			int maxMagnitude	= maxValue.getOrderOfMagnitude();
			result.append(byteValue.toStringNoUnit(maxMagnitude));
			return result;
		}
	}

	
	/**
	 * A 20×13 swatch with a black background and border, painted with a horizontal line across its
	 * middle using the series' stroke and color.
	 */
	protected class LegendBox extends JPanel {
		Stroke stroke;
		Color color;

		
		public LegendBox(Stroke stroke, Color color) {
			this.stroke	= stroke;
			Dimension boxSize	= new Dimension(20, 13);
			setBackground(Color.black);
			setForeground(color);
			setBorder(new LineBorder(Color.black, 1));
			setSize(boxSize);
			setPreferredSize(boxSize);
			setMinimumSize(boxSize);
			setMaximumSize(boxSize);
		}

		
		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Graphics2D g2 = (Graphics2D)g;
			Color color	= getForeground();
			g2.setColor(color);
			g2.setStroke(stroke);
			g2.drawLine(0, getHeight()/2, getWidth(), getHeight()/2);
		}
	}	
	
	
	/**
	 * One stacked subplot, added to the combined plot when constructed. It owns the series
	 * collection and a renderer, and assigns colors and strokes by the order in which series are
	 * created.
	 */
	protected class GraphValuePlot {
		protected XYPlot plot;
		protected TimeSeriesCollection datasets	= new TimeSeriesCollection();
		/**
		 * Starts at 0 and only grows through updateMax, from data points and setting values.
		 */
		protected double maxValue;
		protected ConsoleByteSizeValue maxByteSize;
		/**
		 * Starts at -1 so the first primary series takes color 0. secondaryDataSetCount resets at
		 * each primary, so each data set's settings start from the first dash pattern.
		 */
		protected int primaryDataSetCount	= -1;
		protected int secondaryDataSetCount	= 0;
		/**
		 * Next renderer series index; it matches the series' position in datasets because both
		 * grow together in createSeries.
		 */
		protected int dataSetCount			= 0;
		protected int number;
		protected String rangeTitle;
		

		public GraphValuePlot(CombinedDomainXYPlot combinedPlot, int number) {
			this.number		= number;
			maxByteSize		= new ConsoleByteSizeValue(rangeType);
			// The domain axis is null because the combined plot supplies the shared one; the
			// initial range axis is replaced below by one using the byte formatter.
			plot			= new XYPlot(datasets, null, new GraphNumberAxis(), new StandardXYItemRenderer());
			combinedPlot.add(plot);
			Font font			= getFont();
			Font graphFont		= new Font(font.getName(), font.getStyle(), font.getSize() + 2);

			NumberAxis vaxis	= new GraphNumberAxis();
			vaxis.setLabelFont(graphFont);
			vaxis.setTickLabelFont(graphFont);
			ByteFormat formatter	= new ByteFormat(maxByteSize);
			vaxis.setNumberFormatOverride(formatter);
			plot.setRangeAxis(vaxis);

			plot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_RIGHT);
			plot.setBackgroundPaint(Color.black);
			plot.setDomainGridlinePaint(Color.gray);
			plot.setRangeGridlinePaint(Color.gray);
		}
		
		
		public void updateMax(double possibleMax) {
			maxValue	= Math.max(maxValue, possibleMax);
		}
		

		public double getMax() {
			return maxValue;
		}
		

		public void setRangeTitle(String rangeTitle) {
			this.rangeTitle	= rangeTitle;
		}
		

		/**
		 * The plot's own range title wins when it is non-empty. The maximum decides the unit and
		 * whether the estimated-range label is used. The range spans 0 to 1% above the maximum: a
		 * maximum of 2000 gives 0 to 2020.
		 */
		public void updateRange(String title) {
			if (rangeTitle != null && rangeTitle.length() > 0) {
				title		= rangeTitle;
			}
			NumberAxis range	= (NumberAxis)plot.getRangeAxis();
			maxByteSize.setLong((long)maxValue);
			if (maxByteSize.isEstimated()) {
				range.setLabel(Utility.getMessage("manager.valuegraph.estimatedRange", title, maxByteSize.getUnit()));
			} else {
				range.setLabel(Utility.getMessage("manager.valuegraph.range", title, maxByteSize.getUnit()));
			}
			range.setRange(0, maxValue*1.01);

			// A single point will not always draw a line parallel to the x axis
			for (int i=0; i<datasets.getSeriesCount(); i++) {
				TimeSeries series	= datasets.getSeries(i);
				if (series.getItemCount() == 1) {
					Range domainRange	= plot.getDomainAxis().getRange();
					domainRange.getLowerBound();
					TimeSeriesDataItem item	= series.getDataItem(0);
					series.addOrUpdate(new Second(new Date((long)domainRange.getLowerBound())), item.getValue());

				}
			}

					
		}
		

		/**
		 * Primary series are keyed by the data set name, and setting series by name + "." +
		 * setting name.
		 */
		public TimeSeries getOrCreateSeries(String name, String settingName) {
			String qualifiedName			= createQualifiedName(name, settingName);
			
			TimeSeries series	= getSeries(qualifiedName);
			if (series == null) {
				boolean isPrimary	= settingName == null;
				series				= createSeries(qualifiedName, isPrimary);
			}
			return series;
		
		}
	

		/**
		 * Linear scan comparing each series key as a string; null when nothing matches.
		 */
		public TimeSeries getSeries(String name) {
			for (int i=0; i<datasets.getSeriesCount(); i++) {
				String seriesName	= String.valueOf(datasets.getSeriesKey(i));				
				if (seriesName.equals(name)) {
					return datasets.getSeries(i);
				}
			}
			return null;
		}


		/**
		 * Example: a first data set with two settings gets green solid at index 0, then green with
		 * dash 0 at index 1 and green with dash 1 at index 2. The next data set's primary is
		 * orange at index 3. Setting series take the color of the most recent primary, so they
		 * must be created after it.
		 */
		public TimeSeries createSeries(String name, boolean isPrimary) {
			if (isPrimary) {
				primaryDataSetCount++;
				Color seriesColor	= datasetColors[primaryDataSetCount%datasetColors.length];
				getRenderer().setSeriesPaint(dataSetCount, seriesColor);
				getRenderer().setSeriesStroke(dataSetCount, getRenderer().getBaseStroke());
				secondaryDataSetCount	= 0;
			} else {
				Color seriesColor	= datasetColors[primaryDataSetCount%datasetColors.length];
				getRenderer().setSeriesPaint(dataSetCount, seriesColor);
				getRenderer().setSeriesStroke(dataSetCount, dashedStrokes[secondaryDataSetCount%dashedStrokes.length]);
				secondaryDataSetCount++;
			}
			dataSetCount++;
			
			// Limits come from the current sampleSize and sampleDelaySec; before the first
			// setValue the delay is 0, giving an age limit of 0.
			TimeSeries series	= new TimeSeries(name, Second.class);
            series.setMaximumItemAge(sampleSize*sampleDelaySec);			
            series.setMaximumItemCount(sampleSize);
            
			datasets.addSeries(series);
			return series;
		
		}
		
		
		public XYItemRenderer getRenderer() {
			return plot.getRenderer();
		}

		
		protected String createQualifiedName(String name, String settingName) {
			String qualifiedName	= settingName == null ? name : name+"."+settingName;
			return qualifiedName;
		}
		

		/**
		 * Returns -1 for a series not in this plot's collection.
		 */
		public int getSeriesIndex(TimeSeries series) {
			return datasets.getSeries().indexOf(series);
		}
		

		public String getRangeLabel() {
			NumberAxis range	= (NumberAxis)plot.getRangeAxis();
			return range.getLabel();
		}
		

		public int getSeriesCount() {
			return datasets.getSeriesCount();
		}


		public TimeSeries getSeries(int index) {
			return datasets.getSeries(index);
		}

	}	
}
