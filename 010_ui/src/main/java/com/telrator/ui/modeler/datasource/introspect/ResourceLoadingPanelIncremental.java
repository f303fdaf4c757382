/*
 * A simpler loading indicator for incremental container introspection of one data source. It shows
 * a progress bar that is always indeterminate while a load runs and a refresh button when the load
 * finishes, with no counts or completion time. Both panels share one grid cell of the layered
 * pane, and switchToProgress and switchToRefresh toggle between them. Load events act on any
 * target node, because their argument is not checked.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.common.repository.PathType;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ResourceLoadingPanelIncremental extends JLayeredPane implements IntrospectionContainerLoadListener {
	final String dataSourceName;
	JPanel progressPanel;
	JProgressBar pBar;
	JPanel refreshPanel;
	JButton refreshButton;
	int completed = 0;
	IntrospectPanel2 parentPanel;
	
	public ResourceLoadingPanelIncremental(final String dataSourceName, final IntrospectPanel2 parentPanel){
		super();
		this.dataSourceName = dataSourceName;
		this.parentPanel = parentPanel;
		setLayout(new GridBagLayout());
		
		progressPanel = new JPanel();
		progressPanel.setLayout(new GridBagLayout());
		progressPanel.setOpaque(true);
		progressPanel.add(new JLabel(Utility.getResourceString("introspection2.resourceLoading.loading")), Utility.gbc("x=0,y=0,anchor=w"));
		progressPanel.add(new JPanel(), Utility.gbc("x=1,y=0,fill=h,wx=1"));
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
				// Clears the cached resource ids before refreshing the tree model, then shows
				// progress without starting a load itself.
				ResourceIdCache.getInstance().clearResourceIdMap(dataSourceName);				
				refreshTreePanel();
				switchToProgress();
			}
		});
		refreshButton.setEnabled(false);
		refreshPanel.add(refreshButton, Utility.gbc("x=0,y=0,anchor=w"));
		refreshPanel.add(new JPanel(), Utility.gbc("x=2,y=0,wx=1,fill=h"));
		
		add(progressPanel, Utility.gbc("x=0,y=0,wx=1,fill=both"));
		add(refreshPanel, Utility.gbc("x=0,y=0,wx=1,fill=both,anchor=w"));
	
		// No expected count is known here, so the bar is indeterminate from the start.
		pBar.setIndeterminate(true);
		pBar.setToolTipText(""+completed+" of ???");
	}
	
	public void refreshTreePanel(){
		parentPanel.refreshModel();
	}
	

	public void switchToRefresh(){
		pBar.setValue(100); // This is redundant, but safe
		refreshButton.setEnabled(true);		
		moveToFront(refreshPanel);
		refreshPanel.setVisible(true);
		progressPanel.setVisible(false);
	}
	
	public void switchToProgress(){
		refreshButton.setEnabled(false);
		completed=0;
		// Puts the bar back into indeterminate mode; switchToRefresh set its value to 100 but does
		// not turn indeterminate mode off.
		pBar.setIndeterminate(true);
		moveToFront(progressPanel);
		progressPanel.setVisible(true);
		refreshPanel.setVisible(false);
	}
	
	public void loadStarted(PathType targetNode) {
		// Every container load start shows the progress panel, and every completion shows the
		// refresh panel, whichever node was loaded.
		switchToProgress();
	}

	public void loadCompleted(PathType targetNode) {
		switchToRefresh();
	}
}
