/*
 * Shows the progress of loading the resource id cache for one data source, then swaps to a refresh
 * panel showing the last completion time once loading is done. Both panels sit in the same grid
 * cell of this layered pane, and switchToProgress and switchToRefresh bring one forward and hide
 * the other. The constructor registers the panel as a ResourceIdCache load listener and seeds the
 * bar from counts the cache already holds; dispose removes the listener. Events for other data
 * sources are ignored.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ResourceLoadingPanel extends JLayeredPane implements ResourceIdCacheLoadListener {
	final String dataSourceName;
	JPanel progressPanel;
	JProgressBar pBar;
	JLabel pLabel;
	JPanel refreshPanel;
	JLabel refreshTime;
	JButton refreshButton;
	int completed = 0;
	/**
	 * -1 means the expected count is unknown; any total of zero or less shows an indeterminate bar
	 * with "n of ???".
	 */
	Integer total = -1;
	IntrospectPanel2 parentPanel;
	
	public ResourceLoadingPanel(final String dataSourceName, final IntrospectPanel2 parentPanel, final List<CaAttribute> attributeList){
		super();
		this.dataSourceName = dataSourceName;
		this.parentPanel = parentPanel;
		setLayout(new GridBagLayout());
		
		progressPanel = new JPanel();
		progressPanel.setLayout(new GridBagLayout());
		progressPanel.setOpaque(true);
		progressPanel.add(new JLabel(Utility.getResourceString("introspection2.resourceLoading.loading")), Utility.gbc("x=0,y=0,anchor=w"));
		progressPanel.add(new JPanel(), Utility.gbc("x=1,y=0,fill=h"));
		pLabel = new JLabel();
		progressPanel.add(pLabel, Utility.gbc("x=2,y=0,anchor=e"));
		pBar = new JProgressBar(0, 100);
		
		progressPanel.add(pBar, Utility.gbc("y=1,wx=1,,w=3,fill=h"));
		
		refreshPanel = new JPanel();
		refreshPanel.setLayout(new GridBagLayout());
		refreshPanel.setOpaque(true);
		refreshButton = new JButton(Utility.getResourceString("introspection2.resourceLoading.refresh"));
		refreshButton.setToolTipText(Utility.getResourceString("introspection2.resourceLoading.loading"));
		refreshButton.setIcon(IconUtil.getIcon("common/action/refresh.png"));
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The cache is cleared before the tree model is refreshed; then a fresh load is
				// requested with the same attributes and the progress panel is shown.
				ResourceIdCache.getInstance().clearResourceIdMap(dataSourceName);
				refreshTreePanel();
				ResourceIdCache.getInstance().getResourceIdMap(dataSourceName, attributeList);
				switchToProgress();
			}
		});
		refreshButton.setEnabled(false);
		refreshPanel.add(refreshButton, Utility.gbc("x=0,y=0,anchor=w"));
		refreshTime = new JLabel(Utility.getResourceString("introspection2.resourceLoading.lastRefresh") + " Unknown");
		refreshPanel.add(refreshTime, Utility.gbc("x=0,y=1,fill=h,anchor=w,il=6"));
		refreshPanel.add(new JPanel(), Utility.gbc("x=2,y=0,wx=1,fill=h"));
		
		add(progressPanel, Utility.gbc("x=0,y=0,wx=1,fill=both"));
		add(refreshPanel, Utility.gbc("x=0,y=0,wx=1,fill=both,anchor=w"));
		ResourceIdCache.getInstance().addResourceIdCacheLoadListener(this);
	
		final Date timeCompleted = ResourceIdCache.getInstance().getTimeCompleted(dataSourceName);
		// If a load has already finished for this data source, the panel starts in refresh mode.
		if (timeCompleted != null){
			switchToRefresh();
		}
		final Integer newTotal = ResourceIdCache.getInstance().getExpectedResourceIdCount(dataSourceName);
		if (newTotal != null && newTotal>0){
			total = newTotal;
		}
		else{
			pBar.setIndeterminate(true);
			pBar.setToolTipText(""+completed+" of ???");
			pLabel.setText(""+completed+" of ???");
		}
		Integer prevCompleted = ResourceIdCache.getInstance().getCurrentResourceIdCount(dataSourceName);
		if (prevCompleted != null){
			completed = prevCompleted;
		}
		else{
			prevCompleted = completed = 0;
		}
		// The bar is updated only for a load already under way; with no items loaded yet, it stays
		// as set above.
		if (prevCompleted > 0){
			completed = prevCompleted;
			if (total > 0){
				setBar();
			}
			else{
				pBar.setIndeterminate(true);
				pBar.setToolTipText(""+completed+" of ???");
				pLabel.setText(""+completed+" of ???");
			}
		}
	}
	
	public void refreshTreePanel(){
		parentPanel.refreshModel();
	}
	

	public void switchToRefresh(){
		pBar.setValue(100); // This is redundant, but safe
		refreshButton.setEnabled(true);
		Date timeCompleted = ResourceIdCache.getInstance().getTimeCompleted(dataSourceName);
		// Date and time are formatted in full style using the user's locale preference. If the
		// cache has no completion time, the label keeps its earlier text, which is "Unknown" at
		// first.
		final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, new java.util.Locale(UserPreference.getLocalePreference()));
		if (timeCompleted != null){
			refreshTime.setText(Utility.getResourceString("introspection2.resourceLoading.lastRefresh")+" " + df.format(timeCompleted));
		}
		
		moveToFront(refreshPanel);
		refreshPanel.setVisible(true);
		progressPanel.setVisible(false);
	}
	
	public void switchToProgress(){
		refreshButton.setEnabled(false);
		// Resets the count and the bar but keeps total, so a known expected count carries over to
		// the next load.
		completed=0;
		pBar.setValue(0);
		moveToFront(progressPanel);
		progressPanel.setVisible(true);
		refreshPanel.setVisible(false);
	}
	
	public void loadStarted(String dataSourceName) {
		if (!dataSourceName.equals(this.dataSourceName)) return;
		switchToProgress();
	}

	public void loadCompleted(String dataSourceName) {
		if (!dataSourceName.equals(this.dataSourceName)) return;
		switchToRefresh();
	}

	public void cacheUpdated(String dataSourceName, List<ResourceIdValue> newEntries) {
		if (!dataSourceName.equals(this.dataSourceName)) return;
		// Reads the running count from the cache instead of adding up newEntries, so the bar
		// follows the cache's own total.
		completed = ResourceIdCache.getInstance().getCurrentResourceIdCount(dataSourceName);
		if (total > 0){
			setBar();
		}
		else{
			pBar.setIndeterminate(true);
			pBar.setToolTipText(""+completed+" of ???");
			pLabel.setText(""+completed+" of ???");
		}
	}
	private void setBar(){
		// Raising total to completed keeps the ratio at or below 100%.
		if (completed>total){
			total = completed;
		}
		// For example, 50 of 200 gives 25, while 1 of 300 truncates to 0, which leaves the bar
		// indeterminate.
		int newVal = (int)((double)completed/total*100);
		pBar.setIndeterminate(newVal<=0);
		if (newVal<=100){
			pBar.setValue(newVal);
		}
		else{	// more than expected; hold the bar just short of full
			total = completed;
			pBar.setValue(97);
		}
		pBar.setToolTipText(""+completed+" of "+total);
		pLabel.setText(""+completed+" of "+total);
	}

	public void expectedCountUpdated(String dataSourceName, Integer expectedCount) {
		if (!dataSourceName.equals(this.dataSourceName)) return;
		// Takes effect at the next cacheUpdated; the bar is not redrawn here.
		total = expectedCount;
	}
	
	public void dispose(){
		// Must be called when the panel is discarded, because the constructor registered it with
		// the shared cache.
		ResourceIdCache.getInstance().removeResourceIdCacheLoadListener(this);
	}

}
