/*
 * Shows a read-only summary of an introspection plan before it is submitted: instruction text at
 * the top, a disabled, fully expanded tree of the planned changes in the middle, and at the bottom
 * the add, remove and update counts beside three lines stating the retrospect, commit-on-failure
 * and fail-fast choices. The constructor and setPlan store the plan and options in fields, then
 * setLayout builds every component from them. setLayout reads the counts from the tree panel only
 * after performPlanModificationCounts has run on it. submitPlan passes the stored path, plan,
 * parameter map, privilege flag, attributes and listener to SubmitIntrospectionPlan. The dispose
 * methods drop the listener and attributes, clear the parameter map and pass the close or back
 * request on to the tree panel.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.admin.resource.CaIntrospectionPlanEntry;
import com.telrator.client.data.admin.resource.CaResourceAttributes;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.ui.modeler.datasource.DsWizardDlg;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class PlanSubmissionPanel extends JPanel {

	/**
	 * A new tree panel built from the caller's panel and attributes; it supplies both the change
	 * tree and the three counts shown below it.
	 */
	private TreeListPanel treeListPanel;
	private CaIntrospectionPlan plan;
	/**
	 * Created once with the field and reused across rebuilds; getInstructionPanel configures it
	 * and setInstructionText fills it.
	 */
	private JTextPane infoArea = new JTextPane();
	private String pathName;
	private boolean retrospectFlag;
	private boolean commitOnFailureFlag;
	private boolean failFastFlag;
	private boolean isOk = false;

	/**
	 * setLayout uses this as the minimum width, with a minimum height of 30.
	 */
	public final int DLG_WIDTH = 400;
	private boolean copyParentPrivileges;

	private List<CaAttribute> attributeList = null;
	/**
	 * The map reference is kept as given, so the clear in dispose empties the caller's map too.
	 */
	protected Map paramMap = null;
	private IntrospectionResultListener listener;

	/**
	 * plan must not be null, because setLayout calls plan.getEntries() and reads its counts
	 * through the tree panel.
	 */
	public PlanSubmissionPanel(IntrospectionResultListener listener, TreeListPanel tlp, String pathName, CaIntrospectionPlan plan, boolean retrospectFlag, boolean commitOnFailureFlag, boolean failFastFlag, boolean copyParentPrivileges, Map pMap, List<CaAttribute> attributeList) {
		this.listener = listener;
		this.copyParentPrivileges = copyParentPrivileges;

		treeListPanel  = new TreeListPanel(tlp, attributeList);
		treeListPanel.setHideEmptyContainers(false);
		treeListPanel.enableTooltipText(false);
		this.plan = plan;
		this.pathName = pathName;
		this.retrospectFlag = retrospectFlag;
		this.commitOnFailureFlag = commitOnFailureFlag;
		this.failFastFlag = failFastFlag;
		this.copyParentPrivileges = copyParentPrivileges;
		this.paramMap = pMap;
		this.attributeList = attributeList;
		setLayout();
	}

	/**
	 * Rebuilds every child component for the new plan and options; the tree panel and pathName
	 * from the constructor are kept, and the tree's counts and filter are recomputed against the
	 * new plan.
	 */
	public void setPlan(CaIntrospectionPlan plan, boolean retrospectFlag, boolean commitOnFailureFlag, boolean failFastFlag, boolean copyParentPrivileges, Map pMap, List<CaAttribute> attributeList) {
		// setLayout adds new components on each call, so the old ones must be removed first or
		// they would stay as extra children.
		removeAll();		
		this.plan = plan;
		this.retrospectFlag = retrospectFlag;
		this.commitOnFailureFlag = commitOnFailureFlag;
		this.failFastFlag = failFastFlag;
		this.copyParentPrivileges = copyParentPrivileges;
		this.paramMap = pMap;
		this.attributeList = attributeList;
		setLayout();
	}

	/**
	 * Leaves the tree panel alone; disposeClose and disposeBack handle it. After this, submitPlan
	 * would pass a null listener, null attributes and an empty map.
	 */
	public void dispose() {
		listener = null;
		attributeList = null;
		if (paramMap != null) {
			paramMap.clear();
		}
	}
	/**
	 * disposeClose and disposeBack differ only in which tree-panel method they call after dispose.
	 */
	public void disposeClose() {
		dispose();
		if (treeListPanel != null) {
			treeListPanel.disposeClose();
		}
	}
	public void disposeBack() {
		dispose();
		if (treeListPanel != null) {
			treeListPanel.disposeBack();
		}
	}
	private void setLayout() {
		this.setMinimumSize(new Dimension(DLG_WIDTH, 30));

		// layout a panel on top for a description of the steps below.
		this.setLayout(new BorderLayout());
		this.add(getInstructionPanel(), BorderLayout.NORTH);
		this.setInstructionText(Utility.getResourceString("PlanSubmissionDlg.intro"));


		// Only entries whose attribute list is non-null and non-empty are wrapped; for example, a
		// plan of three entries where one carries attributes yields a list of one. A null entry
		// list leaves the list empty, and it is still passed on.
		List<CaResourceAttributes> resourceAttributesList = new ArrayList();
		if (plan.getEntries() != null) {
			for (CaIntrospectionPlanEntry entry: plan.getEntries()) {
				List<CaAttribute> attrs = entry.getAttributes();
				if (attrs != null && !attrs.isEmpty()) {
					CaResourceAttributes resourceAttributes = new CaResourceAttributes();
					resourceAttributes.setResourceId(entry.getResourceId());
					resourceAttributes.setAttributes(attrs);
					resourceAttributesList.add(resourceAttributes);
				}
			}
		}

		// Must run before the count labels below call getTotalToBeAddedCount and the others; the
		// counts depend on retrospectFlag as well as the plan.
		treeListPanel.performPlanModificationCounts(plan, retrospectFlag);
		treeListPanel.applyFilterWithAttributes(IntrospectionFilterConstants.Changes, resourceAttributesList, plan.getUpdateAllIntrospectedResources());  
		treeListPanel.expandAll(true);
		// Expanded fully and then disabled, so the whole tree is shown without taking input.
		treeListPanel.setEnabled(false);

		final JScrollPane treeScrollPane = new JScrollPane(treeListPanel);
		treeScrollPane.setBorder(new CompoundBorder(new EmptyBorder(0, 4, 0, 4), LnFColor.textEditBorder));
		add(treeScrollPane, BorderLayout.CENTER);

		// On each resize, the page step of the vertical bar becomes one twentieth of this panel's
		// height and the arrow step one quarter of the scroll pane's height; a 600-pixel panel
		// with a 400-pixel pane gives 30 and 100. Integer division rounds down, so a panel under
		// 20 pixels high gets a page step of 0.
		addComponentListener(new java.awt.event.ComponentListener() {
			public void componentResized(ComponentEvent e) {
				Dimension size = e.getComponent().getSize();
				JScrollBar sb = treeScrollPane.getVerticalScrollBar();
				sb.setBlockIncrement(size.height / 20);
				int scrollHeight = treeScrollPane.getSize().height / 4;
				sb.setUnitIncrement(scrollHeight);
				treeScrollPane.setVerticalScrollBar(sb);
			}
			public void componentHidden(ComponentEvent e) {}
			public void componentMoved(ComponentEvent e) {}
			public void componentShown(ComponentEvent e) {}
		});

		// The first section lists the following:
		//
		//    Resources to be Added              N
		//    Resources to be Removed            N
		//    Resources to be Updated            N

		JPanel countPanel = new JPanel();
		// Each row pairs a resource-string label with its count from the tree panel.
		countPanel.setLayout(new GridBagLayout());
		countPanel.add(new JLabel(Utility.getResourceString("PlanSubmissionDlg.resourcesAdded")), Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		countPanel.add(new JLabel(String.valueOf(treeListPanel.getTotalToBeAddedCount())), Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		countPanel.add(new JLabel(Utility.getResourceString("PlanSubmissionDlg.resourcesRemoved")), Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		countPanel.add(new JLabel(String.valueOf(treeListPanel.getTotalToBeRemovedCount())), Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		countPanel.add(new JLabel(Utility.getResourceString("PlanSubmissionDlg.resourcesUpdated")), Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		countPanel.add(new JLabel(String.valueOf(treeListPanel.getTotalToBeUpdatedCount())), Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));

		JPanel actionPanel = new JPanel();
		actionPanel.setLayout(new GridBagLayout());
		// Each flag selects one of two resource strings, so the three lines always state the
		// choice either way.
		String reintrospectString = retrospectFlag ? Utility.getResourceString("introspection2.willReintrospect") : Utility.getResourceString("introspection2.willNotReintrospect");
		actionPanel.add(new JLabel(reintrospectString), Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2,wx=1"));
		String commitOnFailureString = commitOnFailureFlag ? Utility.getResourceString("introspection2.willCommitOnFailure") : Utility.getResourceString("introspection2.willNotCommitOnFailure");
		actionPanel.add(new JLabel(commitOnFailureString), Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2,wx=1"));
		String failFastString = failFastFlag ? Utility.getResourceString("introspection2.willFailFast") : Utility.getResourceString("introspection2.willNotFailFast");
		actionPanel.add(new JLabel(failFastString), Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=2,wx=1"));
		JPanel lowerPanel = new JPanel();
		lowerPanel.setLayout(new BorderLayout());
		// Counts sit on the west and options on the east, each with a 10-pixel empty border on its
		// outer side.
		lowerPanel.add(countPanel, BorderLayout.WEST);
		countPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
		actionPanel.setBorder(new EmptyBorder(0, 0, 0, 10));
		lowerPanel.add(actionPanel, BorderLayout.EAST);

		add(lowerPanel, BorderLayout.SOUTH);
	}

	/**
	 * Set the message instructions.
	 * @param text the message
	 */
	public void setInstructionText(String text) {
		// Wraps the text in an HTML body whose background color comes from LnFColor, inside a
		// single padded table cell in a smaller Arial or Helvetica font; the text is inserted as
		// is, so any markup in it is rendered.
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("<RT_HTML>");
		strBuf.append("<BODY BGCOLOR=");     //$NON-NLS-1$
		strBuf.append(LnFColor.instructionBackgroundColorString);
		strBuf.append(">");      //$NON-NLS-1$
		strBuf.append("<table CELLPADDING=5>");   //$NON-NLS-1$
		strBuf.append("<tr><td>");        //$NON-NLS-1$
		strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");   //$NON-NLS-1$
		strBuf.append(text);
		strBuf.append("</font>");      //$NON-NLS-1$
		strBuf.append("</td></tr>");    //$NON-NLS-1$
		strBuf.append("</table>");      //$NON-NLS-1$
		strBuf.append("</BODY>");       //$NON-NLS-1$
		strBuf.append("</RT_HTML>");    //$NON-NLS-1$
		infoArea.setText(strBuf.toString());
		infoArea.updateUI();
	}

	/**
	 * Return an instruction line panel.
	 * @return a panel
	 */
	private JPanel getInstructionPanel() {
		// The pane must have the text/html content type before setInstructionText runs, or the
		// markup would show as plain text; setLayout calls this method before setting the text.
		JPanel iPanel = new JPanel();
		iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
		infoArea.setEditable(false);
		infoArea.setContentType("text/html");                           //$NON-NLS-1$
		infoArea.setBorder(BorderFactory.createEmptyBorder());
		iPanel.add(infoArea);
		return iPanel;
	}

	/**
	 * Returns whatever SubmitIntrospectionPlan reports; the overload below also passes the wizard
	 * dialog.
	 */
	public boolean submitPlan() {
		return SubmitIntrospectionPlan.submitPlan(pathName, plan, paramMap,  copyParentPrivileges, attributeList, listener);
	}

	public boolean submitPlan(DsWizardDlg dsWizardDlg) {
		return SubmitIntrospectionPlan.submitPlan(pathName, plan, paramMap,  copyParentPrivileges, attributeList, listener, dsWizardDlg);
	}


	public boolean isOk() {
		return isOk;
	}
}
