/*
 * Shows and controls the index-and-discover task of one namespace resource in a Swing panel.
 * edit() checks whether a JDBC connection is possible and then builds either an informational
 * disabled layout or the status layout, and registers a TaskModel listener. Refresh ticks from
 * RefreshRateControl reach RefresherHandler, which asks TaskModel to refresh. The results are
 * copied by updateDiscoveryTaskStatus into the snapshot fields (status, times, taskID, errorText,
 * percentComplete), and refreshUI then runs on the event thread to turn that snapshot into a
 * StatusAttribute that drives the button, label, icon, progress bar and error row.
 * performDiscoveryTask reads the attribute chosen last to decide between starting and cancelling,
 * and dispose() must undo the listener registrations made by edit().
 */
package com.telrator.ui.modeler.view.discovery;

import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.client.CaSession;
import com.telrator.common.logging.Logger;
import com.telrator.common.task.TaskStatus;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.common.utility.TableDateCellRenderer;
import com.telrator.ui.common.utility.TableDurationCellRenderer;
import com.telrator.ui.discovery.ITaskModelEventListener;
import com.telrator.ui.discovery.TaskModel;
import com.telrator.ui.discovery.TaskModelEvent;
import com.telrator.ui.discovery.TaskModelListener;
import com.telrator.ui.discovery.TaskRow;
import com.telrator.ui.discovery.scheduler.IndexAndDiscoverDialog;
import com.telrator.ui.discovery.tasktree.OverallTaskStatus;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.editor.NamespaceEditor;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.cscache.DetailsDialog;
import com.telrator.ui.modeler.view.properties.PropertiesView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DiscoveryDataSourceView extends CsView {

    private static final Logger logger = Logger.getLogger(DiscoveryDataSourceView.class);

    // distinct instances; compared by identity
    public static final Object  VIEW_SHOW_TOOLBAR   = new Integer(0);
    /**
     * Passing this object as the view argument of edit() keeps combinedToolbarPanel out of every
     * layout; the layout methods test it with != against the field view.
     */
    public static final Object  VIEW_HIDE_TOOLBAR     = new Integer(1);

    /**
     * Snapshot of the current task as display strings, filled by updateDiscoveryTaskStatus and
     * read by refreshUI and performDiscoveryTask; an empty string means there is no task. When
     * there is no task, percentComplete keeps its last value, but refreshUI then hides the
     * progress bar, because the NEVER attribute offers START.
     */
    private String taskID = "";
    private TaskStatus status = null;
    private String startTime = "";
    private String endTime = "";
    private String duration = "";
    private String timeRemaining = "";
    private String rowsProcessed = "";
    private String errorText = "";
    private int percentComplete;
    /**
     * Set while updateDiscoveryTaskStatus copies the task row; RefresherHandler skips a refresh
     * that is not forced while this is true.
     */
    boolean updatingStatus = false;

    private NamespaceNode     adminNode;
    private JPanel            allPanel = new JPanel();
    private Font              boldFont = new Font("SansSerif", Font.BOLD, 12);

    private JPanel            combinedToolbarPanel = new JPanel();

    private JPanel            statsToolbarPanel = new JPanel();
    private JToolBar          statsToolBar = null;

    public boolean            bOk = true;
    /**
     * True only inside initializeGUI, so that modify() calls made while configuration loads don't
     * mark the view as modified.
     */
    public boolean            bInit=false;
    /**
     * Forces the next RefresherHandler tick to query TaskModel even when this view is not the
     * selected tab; it is cleared again once that query is made.
     */
    private boolean           bRefresh=true;

    /**
     * Second argument of edit(); it is only compared with VIEW_HIDE_TOOLBAR.
     */
    private Object            view;

    private RefreshRateControl refreshControl = new RefreshRateControl();
    /**
     * Serves both as the refresh control's ActionListener and as the callback that
     * TaskModel.refresh receives.
     */
    private RefresherHandler   refresherHandler = new RefresherHandler();

    private JPanel      statusPanel  = new JPanel();
    private JLabel      statusLabel  = new JLabel();
    private JLabel      loadTimeLabel  = new JLabel();
    private JButton     detailButton  = new JButton(Utility.getResourceString("csCacheView.details"));
    private JTextField  errorMessage = new JTextField(5);

    private JButton         indexAndDiscoverNowButton = new JButton(Utility.getResourceString("relationshipDiscoveryView.indexAndDiscoverNow"));
    private JProgressBar    progressBar = new JProgressBar();

    /**
     * Shown right after the dialog accepts a start, until the next refreshUI replaces it. It is
     * never made the current attribute, so its null button label is never read, and its NONE
     * action would disable the button.
     */
    private final StatusAttribute GATHERING_ATTRIBUTE = new StatusAttribute(StatusLabel.GATHERING, StatusIcon.QUESTION,  null,             UserAction.NONE);
  /**
   * Used whenever status is null or has no entry in statusMap; it offers START.
   */
  private final StatusAttribute  NEVER_ATTRIBUTE      = new StatusAttribute(StatusLabel.NEVER,     StatusIcon.WHITE,     ButtonLabel.START, UserAction.START);
    /**
     * Filled in the constructor with one entry for each TaskStatus the view knows; refreshUI looks
     * the current status up here.
     */
    private final EnumMap<TaskStatus, StatusAttribute> statusMap = new EnumMap<TaskStatus, StatusAttribute>(TaskStatus.class);
    /**
     * Chosen by refreshUI; performDiscoveryTask reads its user action to decide whether the button
     * starts or cancels.
     */
    private StatusAttribute currentTaskStatusAttribute = NEVER_ATTRIBUTE;
    private boolean jdbcConnectionAvailable;
    /**
     * Kept so that a later edit() call, or dispose(), can remove this exact listener, and repeated
     * edits don't leave several listeners on the singleton TaskModel.
     */
    private TaskModelListener taskModelListener;

  //------------------------------------------------------------------------
    //   Constructor
    //------------------------------------------------------------------------

    public DiscoveryDataSourceView() {
        super(Utility.getResourceBundle(), "relationshipDiscoveryView.title");

        // Every pending and waiting state is shown as running with a Cancel button; only FINISHED,
        // CANCELLED and FAILED offer Start again.
        statusMap.put(TaskStatus.RUN_PENDING,      new StatusAttribute(StatusLabel.RUNNING,   StatusIcon.YELLOW, ButtonLabel.CANCEL, UserAction.CANCEL));
        statusMap.put(TaskStatus.RUNNING,          new StatusAttribute(StatusLabel.RUNNING,   StatusIcon.YELLOW, ButtonLabel.CANCEL, UserAction.CANCEL));
        statusMap.put(TaskStatus.FINISH_WAITING,   new StatusAttribute(StatusLabel.RUNNING,   StatusIcon.YELLOW, ButtonLabel.CANCEL, UserAction.CANCEL));
        statusMap.put(TaskStatus.FINISHED,         new StatusAttribute(StatusLabel.FINISHED,  StatusIcon.GREEN,  ButtonLabel.START,  UserAction.START));
        statusMap.put(TaskStatus.CANCEL_PENDING,   new StatusAttribute(StatusLabel.RUNNING,   StatusIcon.YELLOW, ButtonLabel.CANCEL, UserAction.CANCEL));
        statusMap.put(TaskStatus.CANCEL_WAITING,   new StatusAttribute(StatusLabel.RUNNING,   StatusIcon.YELLOW, ButtonLabel.CANCEL, UserAction.CANCEL));
        statusMap.put(TaskStatus.CANCELLED,        new StatusAttribute(StatusLabel.CANCELLED, StatusIcon.GREY,   ButtonLabel.START,  UserAction.START));
        statusMap.put(TaskStatus.FAIL_WAITING,     new StatusAttribute(StatusLabel.RUNNING,   StatusIcon.YELLOW, ButtonLabel.CANCEL, UserAction.CANCEL));
      statusMap.put(TaskStatus.FAILED,           new StatusAttribute(StatusLabel.FAILED,    StatusIcon.RED,    ButtonLabel.START,  UserAction.START));
}

    //------------------------------------------------------------------------
    //   Method edit
    //------------------------------------------------------------------------

    @Override
    public void edit(Object data, Object view) {
        // check if the jdbc connection is available
        try {
            // If the check throws, the exception is reported and the flag keeps its previous
            // value, which is false on the first edit.
            jdbcConnectionAvailable = Utility.isJDBCConnectionPossible();
        } catch (Exception ex) {
            Utility.handleException(ex);
        }

        initGUI();
        this.adminNode = (NamespaceNode)data;
        this.view = view;

        // this.adminNode already refers to the new node here, so the listener is taken off that
        // node before setStatsLayout adds it again.
        if (this.adminNode != null) {
            this.adminNode.removePropertyChangeListener(dataPropertyChangeListener);
        }

        // Ini and add the Toolbars
        combinedToolbarPanel = setupCombinedToolbar();
        // Must run after combinedToolbarPanel is rebuilt, because it puts that panel into
        // allPanel.
        setLayout();

        if (jdbcConnectionAvailable) {
            setStatsLayout();
            setModified(false);
            TaskModel taskModel = TaskModel.getInstance();
            if (taskModelListener != null) {
                taskModel.removeTaskModelListener(taskModelListener);
            }

            // Progress events are moved onto the event thread, and there the snapshot is rebuilt
            // from the event's TaskModel before refreshUI reads it, so both steps see the same
            // data.
            taskModelListener = new TaskModelListener() {
                @Override
                public void taskProgressChanged(final TaskModelEvent e) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                        updateDiscoveryTaskStatus(e.getSource());
                        refreshUI();
                      }
                    });
                }

                @Override
                public void taskStatisticsChanged(TaskModelEvent e) {
                    // do nothing
                }
            };
            taskModel.addTaskModelListener(taskModelListener);
        } else {
            // jdbc connection not available.. show disabled layout
            setDisabledLayout();
            setModified(false);
        }

        // Lets the next tick in RefresherHandler skip the check on the active editor, so the
        // status is filled in even while this tab is not selected.
        bRefresh = true;
        refreshControl.refreshNow();
    }

    /**
     * Set the disabled layout
     */
    private void setDisabledLayout()
    {
        // Replaces the whole content with a message that no JDBC connection is available; the
        // node's property listener is taken off because this layout shows no node data.
        removeAll();
        adminNode.removePropertyChangeListener(dataPropertyChangeListener);

        // Ticks are dropped anyway while jdbcConnectionAvailable is false, because
        // RefresherHandler returns at once.
        bRefresh = false;

        JPanel configPanel = new JPanel();
        configPanel.setLayout(new BorderLayout());

        JTextPane infoArea = new JTextPane();
        StringBuffer strBuf = new StringBuffer();
        // The HTML uses LnFColor's instruction background colour as the body colour and a resource
        // string as the message text.
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(Utility.getResourceString("relationshipDiscoveryView.noJDBCConnectionAvailable"));
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");
        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setText(strBuf.toString());
        infoArea.updateUI();
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
        iPanel.add(infoArea);
        iPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.desc")));
        configPanel.add(iPanel, BorderLayout.NORTH);

        // Now add the contents
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.add(Box.createVerticalGlue());

        // Now get the entire interface centered.
        JPanel midPanel = new JPanel();
        // midPanel holds only horizontal glue, so it is a spacer that adds a 20 pixel bottom
        // border inside cPanel.
        midPanel.add(Box.createHorizontalGlue());
        midPanel.setLayout(new BoxLayout(midPanel, BoxLayout.X_AXIS));
        midPanel.add(Box.createHorizontalGlue());
        midPanel.setBorder(new EmptyBorder(0, 0, 20, 0));

        JPanel cPanel = new JPanel();
        cPanel.setLayout(new BoxLayout(cPanel, BoxLayout.Y_AXIS));
        cPanel.add(Box.createVerticalStrut(8));
        cPanel.add(midPanel);
        cPanel.add(Box.createVerticalGlue());
        configPanel.add(cPanel, BorderLayout.CENTER);

        // The final layout is BorderLayout: the toolbar panel goes north and the scrolled message
        // panel goes in the centre.
        this.setLayout(new BorderLayout());

        // hide the toolbar for components that send in an object to not
        // display it.
        statsToolbarPanel.setVisible(false);
        // The refresh control sits inside the hidden statsToolbarPanel, so in this state the
        // toolbar row shows no controls.
        if (view != VIEW_HIDE_TOOLBAR) {
            this.add(combinedToolbarPanel, BorderLayout.NORTH);
        }

        this.add(new CsScrollPane(configPanel), BorderLayout.CENTER);
        this.updateUI();
    }

    private void setStatsLayout()
    {
        // Swaps the content for allPanel, which setLayout() has already built; loadData sets the
        // enabled state of the controls from the resource's editable flag.
        removeAll();
        loadData();

        statsToolbarPanel.setVisible(true);

        if (view != VIEW_HIDE_TOOLBAR) {
            allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);
        }

        this.setLayout(new BorderLayout());
        this.add(allPanel, BorderLayout.CENTER);

        refreshControl.addActionListener(refresherHandler);
        refreshControl.setRefreshControlName(Utility.getResourceString("csCacheView.statusRefreshRate"));
        // Adds back the property listener that edit() removed, so doUpdate follows changes to the
        // node again.
        adminNode.addPropertyChangeListener(dataPropertyChangeListener);
        updateUI();
    }

    /**
     * Finds the overall task for the node's resource id and copies its fields into the snapshot
     * strings, or clears them when there is no usable row.
     */
    private void updateDiscoveryTaskStatus(TaskModel taskModel)
  {
      if (this.adminNode == null) {
          return;
      }
        updatingStatus = true;

        // Returns without changing the snapshot when Utility has no session pool.
        if ( Utility.getCaSessionPool() == null ) {
            logger.info("Cannot get session pool");
            return;
        }

        int resourceId = this.adminNode.getResource().getWResource().getId();
     TaskModel usd = taskModel;
        OverallTaskStatus overallTaskStatus = usd.getOverallTask(resourceId);
        TaskRow task = overallTaskStatus == null ? null : overallTaskStatus.taskRow;
        // A row is used when bit 0 of its flags is clear or it is not yet complete; a complete row
        // with that bit set counts as no task.
        if (task != null && ((task.getFlags() & 1) == 0 || !task.getStatus().isComplete())) {
            status = task.getStatus();
            startTime = TableDateCellRenderer.formatDateTime(task.getStartTime());
            endTime = TableDateCellRenderer.formatDateTime(task.getTaskProgress().getEndTime());
        duration = TableDurationCellRenderer.formatDuration(task.getTaskProgress().getDuration());
      timeRemaining = TableDurationCellRenderer.formatDuration(task.getTaskProgress().getTimeRemaining());
      // rowsProcessed may be null; the empty string produced here is shown as "unknown" by
      // refreshUI.
      rowsProcessed = task.getRowsProcessed() != null ? Long.toString(task.getRowsProcessed()) : "";

      taskID = Long.toString(task.getTaskId());

          errorText = task.getErrorMessage() != null ? task.getErrorMessage() : "";
            // Scales the row's progress into the overall range and rounds down, e.g. progress 0.5
            // with scale factor 40 and base 10 gives floor(30.0) = 30.
            percentComplete = (int)Math.floor(task.getTaskProgress().getProgress() * overallTaskStatus.progressScaleFactor + overallTaskStatus.baseProgress);
        } else {
            status = null;
            startTime = "";
            endTime = "";
            duration = "";
            timeRemaining = "";
            rowsProcessed = "";
            taskID = "";
            errorText = "";
        }

        updatingStatus = false;
    }

    //------------------------------------------------------------------------
    //  Getter and Setters
    //------------------------------------------------------------------------

    @Override
    public void initializeGUI() {
        // bInit stays true while the configuration loads, so modify() calls made during loading
        // have no effect.
        bInit = true;
        Application.getApplication().loadConfiguration(PropertiesView.class, Utility.getResourceBundle());

        // set the modified property to false
        setModified(false);

        bInit = false;
    }

    @Override
    public void setEnabled(boolean val) {

        // The refresh control is always enabled; only the detail button follows val.
        refreshControl.setEnabled(true);

        detailButton.setEnabled(val);
    }

    /**
     * The controls are enabled only when the node's resource is editable.
     */
    private void loadData() {
        // update the enabled state of the gui
      setEnabled(this.adminNode.getResource().isEditable());
    }

    @Override
    public void dispose() {
      // Undoes what edit() and setStatsLayout registered: the node property listener, the
      // TaskModel listener and the refresh handler.
      this.adminNode.removePropertyChangeListener(dataPropertyChangeListener);
        if (taskModelListener != null) {
            TaskModel.getInstance().removeTaskModelListener(taskModelListener);
            taskModelListener = null;
        }
        refreshControl.stop();
        refreshControl.removeActionListener(refresherHandler);

        if (refreshControl != null) {
            refreshControl.stop();
            refreshControl.removeActionListener(refresherHandler);
            refreshControl.dispose();
            refresherHandler = null;
            // After this the refresh fields are null, so the view cannot be edited again once
            // disposed.
            refreshControl = null;
        }

        removeAll();
        super.dispose();
    }

    @Override
    public void doStopEditing() {
        // empty..
    }

    /**
     * True while doUpdate runs; setModified ignores calls in that window, so reloading data does
     * not count as a user change.
     */
    boolean isUpdate = false;

    @Override
    public void doUpdate(PropertyChangeEvent event) {
        isUpdate = true;
        // loadData reads the resource's editable flag, so it is skipped when the event says this
        // resource is being removed.
        if( !"childResourceRemoved".equals( event.getPropertyName() ) ) {
          loadData();
        }else {
          logger.info("DiscoveryDataSourceView:doUpdate() - loadData() skipped because this resource is being removed.");
        }

        // Update the icon of the selected tab
        if (this.adminNode != null) {
            // Refreshes the modeler tab icon from the node, since a property change may alter it.
            EditorManager.getEditorManager().getEditorSet().setModelerTabIcon(this.adminNode, this.adminNode.getIcon());
        }

        isUpdate = false;
    }

    @Override
    public void setModified(boolean modified) {
        if (isUpdate == false) {
            super.setModified(modified);
        }
    }

    private JPanel setupCombinedToolbar()
    {
        JPanel toolBarPanel = new JPanel();

        // The toolbar is created once and reused across edits, and it is rebuilt only when it has
        // lost all its children, so refreshControl is not added twice.
        if (statsToolBar == null || statsToolBar.getComponentCount() == 0) {
            statsToolBar = new JToolBar();
            statsToolBar.setFloatable(false);

            statsToolBar.add(refreshControl);

            statsToolBar.setBorderPainted(false);
        }

        statsToolbarPanel.setLayout(new BorderLayout());
        // statsToolbarPanel is a reused field; each call puts the toolbar in its WEST slot again
        // and wraps it in a new panel, which becomes combinedToolbarPanel.
        statsToolbarPanel.add(statsToolBar, BorderLayout.WEST);
        toolBarPanel.setLayout(new BorderLayout());
        toolBarPanel.add(statsToolbarPanel, BorderLayout.WEST);

        return toolBarPanel;
    }

    /**
     * Builds allPanel: an explanation row, then the start/cancel button with the last index time,
     * then the status label with the progress bar, then the error row, under a titled border that
     * refreshUI rewrites on each refresh.
     */
    private void setLayout()
    {
        this.detailButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The dialog shows the whole errorText, while the error field shows only the short
                // form made by getErrorMessage.
                DetailsDialog dlg = new DetailsDialog(Utility.getResourceString("csCacheview.errorDetails"), errorText);
                dlg.setSize(new Dimension(500, 400));
                Utility.centerOverApplication(dlg);
                dlg.setVisible(true);
            }
        });

        refreshControl.addActionListener(refresherHandler);

        statusPanel.setLayout(new GBLayout());

        JLabel buttonExplanation = new JLabel(Utility.getResourceString("relationshipDiscoveryView.explanation"), IconUtil.getIcon(Utility.getResourceString("relationshipDiscoveryView.exclamationIcon")), SwingConstants.LEFT);
        buttonExplanation.setPreferredSize(new Dimension(100, 40));
        statusPanel.add(buttonExplanation, "y=0,x=0,w=3,fill=h,wx=1,wy=1,insets=2");

        indexAndDiscoverNowButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                performDiscoveryTask();
            }
        });

        statusPanel.add(indexAndDiscoverNowButton, "y=1,x=0,fill=h,anchor=w,insets=2");

        JPanel lastLoadPanel = new JPanel();
        lastLoadPanel.setLayout(new BoxLayout(lastLoadPanel, BoxLayout.X_AXIS));
        lastLoadPanel.add(new JLabel(Utility.getResourceString("modeler.view.discovery.discoveryDataSourceView.mostRecentIndexTime")));
        lastLoadPanel.add(loadTimeLabel);
        loadTimeLabel.setFont(boldFont);
        lastLoadPanel.add(Box.createHorizontalGlue());

        // loadTimeLabel is filled by refreshUI from endTime; the glue in column 1 takes the spare
        // width between the button and this panel.
        statusPanel.add(lastLoadPanel, "y=1,x=2,fill=h,anchor=e,insets=2");
        statusPanel.add(Box.createGlue(),"y=1,x=1,fill=h,anchor=e,insets=2,wx=1");

        JPanel statusLightPanel = new JPanel();
        statusLightPanel.setLayout(new BoxLayout(statusLightPanel, BoxLayout.X_AXIS));

        statusLightPanel.add(new JLabel(Utility.getResourceString("csCacheView.status_")));
        statusLightPanel.add(Box.createHorizontalStrut(5));
        statusLightPanel.add(statusLabel);

        statusLightPanel.add(Box.createHorizontalGlue());

        statusPanel.add(statusLightPanel, "y=2,x=0,fill=h,anchor=w,insets=2");

        progressBar.setStringPainted(true);

        // The progress text is set by refreshUI; the bar is hidden whenever the current attribute
        // offers START.
        statusPanel.add(progressBar, "y=2,x=1,w=3,wx=1,fill=h,insets=2");

        statusPanel.add(getErrorPanel(), "y=3,x=0,fill=h,anchor=w,insets=2,w=3");

        statusPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.status")));

        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GBLayout());
        mainPanel.add(statusPanel, "y=1,x=0,fill=both,anchor=w,insets=2,wx=1");
        mainPanel.add(Box.createVerticalGlue(), "y=5,x=0,fill=both,anchor=w,insets=2,wx=1,wy=1");

        CsScrollPane mainScroll = new CsScrollPane(mainPanel);

        allPanel.setName("component.modeler.find.viewcaching.container"); //$NON-NLS-1$
        allPanel.setLayout(new BorderLayout());

        if (view != VIEW_HIDE_TOOLBAR) {
            allPanel.add(combinedToolbarPanel, BorderLayout.NORTH);
        }

        allPanel.add(mainScroll, BorderLayout.CENTER);
    }

    /**
     * Starts a task through IndexAndDiscoverDialog, or cancels the known task, depending on the
     * attribute chosen by the last refreshUI. Any exception is passed to Utility.handleException.
     */
    private void performDiscoveryTask() {
        if (this.adminNode == null) {
            return;
        }

        try {
            if (currentTaskStatusAttribute.getUserAction() == UserAction.START) {
                IndexAndDiscoverDialog indexAndDiscoverDialog = IndexAndDiscoverDialog.getInstance();
                // Only when the dialog returns true is the button disabled and the gathering
                // status shown; the next refreshUI replaces that status with the real one.
                if (indexAndDiscoverDialog.doAction(this.adminNode.getResource().getWResource())) {
                    indexAndDiscoverNowButton.setEnabled(false);
                    statusLabel.setIcon(GATHERING_ATTRIBUTE.getStatusIcon());
                    statusLabel.setText(GATHERING_ATTRIBUTE.getStatusText());
                    updateTabIcon(GATHERING_ATTRIBUTE.getStatusIcon());
                }
            } else if (currentTaskStatusAttribute.getUserAction() == UserAction.CANCEL) {
                // The button is disabled even when no task id is known; a later refreshUI enables
                // it again when the attribute allows an action.
                indexAndDiscoverNowButton.setEnabled(false);
                // send cancel message to service
                if (!taskID.isEmpty()) {
                    // taskID is the decimal string written by updateDiscoveryTaskStatus, so
                    // parseLong reads the same id back.
                    WDiscoveryTask.cancel(Utility.getSession(), new long[] {Long.parseLong(taskID)});
                }
            }
        } catch (Exception e) {
            Utility.handleException(e);
        }
    }

    private JPanel getErrorPanel()
    {
        JPanel butPanel = new JPanel();
        butPanel.setLayout(new BoxLayout(butPanel, BoxLayout.X_AXIS));
        butPanel.add(new JLabel(Utility.getResourceString("csCacheView.error_")));
        butPanel.add(Box.createHorizontalStrut(5));
        butPanel.add(errorMessage);

        errorMessage.setEditable(false);
        errorMessage.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
        butPanel.add(Box.createHorizontalStrut(3));
        butPanel.add(detailButton);

        return butPanel;
    }

    /**
     * Must run on the event thread after updateDiscoveryTaskStatus. For example, status
     * CANCEL_PENDING maps to RUNNING, a yellow icon and a Cancel button, and it shows the progress
     * bar because its action is not START.
     */
    private void refreshUI() {
        if (status == null) {
            currentTaskStatusAttribute = NEVER_ATTRIBUTE;
        } else {
            currentTaskStatusAttribute = statusMap.get(status);
            if (currentTaskStatusAttribute == null) {
                currentTaskStatusAttribute = NEVER_ATTRIBUTE;
            }
        }

        indexAndDiscoverNowButton.setEnabled(currentTaskStatusAttribute.getUserAction() != UserAction.NONE);
        indexAndDiscoverNowButton.setText(currentTaskStatusAttribute.getButtonLabel());

        if (endTime.isEmpty())
            loadTimeLabel.setText("");
        else {
              String endTimeText = null;
          // A trailing Z is turned into GMT-00:00 so that the z pattern letter can parse it as a
          // general time zone; when parsing fails, the raw endTime text is shown instead.
          String endTimeGMT = endTime.replace("Z", "GMT-00:00");
              try {
              final SimpleDateFormat dateTimeParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");
              Date endDateTime = dateTimeParser.parse(endTimeGMT);
              // The printer uses the default locale, whereas the title timestamp below uses the
              // user's locale preference.
              final SimpleDateFormat dateTimePrinter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
              endTimeText = dateTimePrinter.format(endDateTime);
          } catch (ParseException e) {
              endTimeText = endTime;
          }
              loadTimeLabel.setText(endTimeText);
        }

        statusLabel.setIcon(currentTaskStatusAttribute.getStatusIcon());
        statusLabel.setText(currentTaskStatusAttribute.getStatusText());
        updateTabIcon(currentTaskStatusAttribute.getStatusIcon());

        progressBar.setVisible(currentTaskStatusAttribute.isShowProgressBar());

        if (currentTaskStatusAttribute.isShowProgressBar()) {
            // The "unknown" placeholder is written back into the field and stays there until the
            // next snapshot replaces it.
            if ("".equals(rowsProcessed)) {
                rowsProcessed = "unknown";
            }
        progressBar.setValue(percentComplete);
        // For example, 42 percent, 1000 rows and timeRemaining "3723000" show as "42% (rows
        // processed: 1000, time remaining: 1:02:03)".
        progressBar.setString(String.format("%d%% (rows processed: %s, time remaining: %s)", percentComplete, rowsProcessed, getTimeRemainingText(timeRemaining)));
        }

        errorMessage.setText(getErrorMessage(errorText));
        errorMessage.setCaretPosition(0);
        // Details are offered only when there is error text to show.
        this.detailButton.setEnabled(errorText != null && errorText.length() > 0);

        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z", new Locale(UserPreference.getLocalePreference()));
        // The title combines the resource pattern, the view title and the current time, so the
        // border tells the user when the status was last redrawn.
        String title = String.format(Utility.getResourceString("modeler.view.discovery.discoveryDataSourceView.statusLastUpdated"), Utility.getResourceString("relationshipDiscoveryView.title"), formatter.format(currentTime.getTime()));

        statusPanel.setBorder(new TitledBorder(title));

        repaint();
    }

    /**
     * Acts only when the parent is a JTabbedPane, and sets the icon on every tab holding a
     * DiscoveryDataSourceView, not only this one.
     */
    private void updateTabIcon(Icon icon) {
        // Update the icon of the tab in which this is a component
        Container parent = this.getParent();
        if (parent != null && parent instanceof JTabbedPane) {
            JTabbedPane tp = (JTabbedPane)parent;
            for (int cc = 0; cc < tp.getTabCount(); cc ++) {
                if (tp.getComponentAt(cc) instanceof DiscoveryDataSourceView) {
                    tp.setIconAt(cc, icon);
                }
            }
        }
    }

    /**
     * Shortens multi-line error text to the part of its first line after the first ": ". For
     * example, "SQLException: Connection refused" followed by a newline and a stack trace gives
     * "Connection refused"; single-line text is returned unchanged.
     */
    private static String getErrorMessage(String s)
    {
        int index = s.indexOf('\n');
        if (index != -1) {
            s = s.substring(0, index);
            index = s.indexOf(": ");
            // The separator is cut off only when text follows it, so a first line such as "Error:
            // " is kept whole.
            if (index != -1 && index + 2 < s.length()) {
                s = s.substring(index + 2);
            }
        }

        return s;
    }

    /**
     * Takes the elapsed share of the estimated total, e.g. duration 30000 and remaining 10000 give
     * 3000000 / 40000 = 75. The result is 0 when a value fails to parse or when no time remains.
     */
    private int getPercentComplete()
    {
        long timeRemainingMillis = 0;
        long durationMillis = 0;
        try {
            timeRemainingMillis = Long.parseLong(timeRemaining);
            durationMillis = Long.parseLong(duration);
        } catch (NumberFormatException ex) {
        }

        int percent = 0;

        if (timeRemainingMillis > 0 && durationMillis >= 0) {
            percent = (int) ((durationMillis * 100) / (durationMillis + timeRemainingMillis));
        }

        return percent;
    }

    private String getTimeRemainingText(String remainingTime) {

        // "-1" marks a remaining time that cannot be estimated.
        if (remainingTime.equals("-1")) {
            return "unknown";
        }

        int seconds = 0;
        try {
            // Treats the text as milliseconds and rounds up to whole seconds, so "1" gives 1
            // second; text that does not parse gives 0:00:00.
            seconds = (Integer.parseInt(remainingTime) + 999) / 1000;
        } catch (NumberFormatException e1) {
        }
        // Hours have no upper limit, so 90000 seconds is shown as "25:00:00".
        return String.format("%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * After a save, marks the view unmodified, reloads the enabled state and resets every open
     * TableEditor under this data source. On failure the exception is reported and
     * AbortActionException aborts the action before the node is refreshed.
     */
    @Override
    public void adminAPISave(CaSession session) {
        try {
            // Indicate no data [yet] modified/saved.
            setModified(false);

            // Reload the data
            loadData();

            // Reset the table designers referencing this data source.
            List edList = EditorManager.getEditorManager().getEditorList();
            for (int ee = 0; ee < edList.size(); ee++) {
                Editor ed = (Editor)edList.get(ee);
                if (ed instanceof TableEditor) {
                    String pName = ((TableEditor)ed).getTableNode().getResource().getPathname();
                    // A table belongs to this data source when its pathname starts with the data
                    // source's pathname.
                    if (pName != null && pName.indexOf(this.adminNode.getResource().getPathname()) == 0) {
                        ((TableEditor)ed).resetCardinalityTableView();
                    }
                }
            }
        } catch (Exception ex) {
            Utility.handleException(ex);
            throw new AbortActionException();
        }

        adminNode.refresh();
    }

    /**
     * Modify or signal a modification.  Called from listeners, etc.
     */
    public void modify() {
        // Ignored while initializeGUI is loading configuration.
        if (bInit==false) {
            this.setModified(true);
        }
    }

    /**
     * Runs on each refresh tick: it decides on the event thread whether this view is visible, then
     * asks TaskModel to refresh, and applies the result when taskModelRefreshed is called.
     */
    class  RefresherHandler implements ActionListener, ITaskModelEventListener {
         @Override
         public void actionPerformed(final ActionEvent event) {
             // Without a JDBC connection the disabled layout is shown and there is nothing to
             // poll.
             if (DiscoveryDataSourceView.this.jdbcConnectionAvailable == false) {
                 return;
             }
             // The one-element array carries the result out of the runnable that invokeAndWait
             // runs on the event thread. Because invokeAndWait is used, ticks must not arrive on
             // the event thread.
             final boolean[] uiIsOkayToProceed = new boolean[1];
             uiIsOkayToProceed[0] = false;
             try {
                 SwingUtilities.invokeAndWait( new Runnable() {
                     @Override
                     public void run() {
                         NamespaceEditor ne = EditorManager.getEditorManager().getActiveEditorAsNamespaceEditor();
                         // True only when the active NamespaceEditor shows this view's node and
                         // its selected top-area component is a DiscoveryDataSourceView.
                         uiIsOkayToProceed[0] = (ne != null && ne.getNode() != null && ne.getNode() == DiscoveryDataSourceView.this.adminNode && ne.getTopArea() != null && ne.getTopArea().getSelectedComponent() != null && ne.getTopArea().getSelectedComponent() instanceof DiscoveryDataSourceView) ? true : false;
                     }
                 } );
             } catch ( InterruptedException ex ) {
             } catch ( InvocationTargetException ex ) {
                 ex.printStackTrace();
             }

             // && binds tighter than ||, so a forced refresh ignores both the tab check and
             // updatingStatus; otherwise the view must be visible and not in the middle of copying
             // a snapshot.
             if ( bRefresh || uiIsOkayToProceed[0] && !DiscoveryDataSourceView.this.updatingStatus ) {
                 bRefresh = false;
                 // Passes this handler as the ITaskModelEventListener whose taskModelRefreshed
                 // method is implemented below.
                 TaskModel.getInstance().refresh(this);
             }
         }

        @Override
        public void taskModelRefreshed(TaskModel taskModel) {
            // The snapshot is written on the calling thread, and the widgets are updated later on
            // the event thread from those fields.
            updateDiscoveryTaskStatus(taskModel);
            SwingUtilities.invokeLater (
                    new Runnable() {
                        @Override
                        public void run()
                        {
                            refreshUI();
                        }
                    } );
        }
    }

    /**
     * Each constant picks a resource string in StatusAttribute.getStatusText.
     */
    enum StatusLabel {
    GATHERING,
    NEVER,
    RUNNING,
    FINISHED,
    FAILED,
    CANCELLED
    }

    /**
     * Each constant picks an image path in StatusAttribute.getStatusIcon.
     */
    enum StatusIcon {
    QUESTION,
    WHITE,
    GREY,
    GREEN,
    RED,
    YELLOW
    }

    enum ButtonLabel {
    START,
    CANCEL
    }

    /**
     * NONE disables the start/cancel button in refreshUI.
     */
    enum UserAction {
    START,
    CANCEL,
    NONE
    }

    /**
     * Holds the four enum choices for one display state and turns them into a resource string, an
     * icon and a button label on each call.
     */
    class StatusAttribute
    {
        private StatusLabel statusLabel;
        private StatusIcon statusIcon;
        private ButtonLabel buttonLabel;
        private UserAction userAction;

        public StatusAttribute(StatusLabel statusLabel, StatusIcon statusIcon, ButtonLabel buttonLabel, UserAction userAction)
        {
            this.statusLabel = statusLabel;
            this.statusIcon = statusIcon;
            this.buttonLabel = buttonLabel;
            this.userAction = userAction;
        }

        public StatusLabel getStatus()
        {
        return statusLabel;
        }

        public String getStatusText()
        {
        switch(statusLabel) {
        case GATHERING:
            return Utility.getResourceString("modeler.view.discovery.discoveryDataSourceView.gathering");
        case NEVER:
            return Utility.getResourceString("modeler.view.discovery.discoveryDataSourceView.notYetRun");
        case RUNNING:
            return Utility.getResourceString("modeler.view.discovery.discoveryDataSourceView.running");
        case FINISHED:
            return Utility.getResourceString("modeler.view.discovery.discoveryDataSourceView.finished");
        case FAILED:
            return Utility.getResourceString("modeler.view.discovery.discoveryDataSourceView.failed");
        case CANCELLED:
            return Utility.getResourceString("modeler.view.discovery.discoveryDataSourceView.cancelled");
        default:
            return Utility.getResourceString("relationshipDiscoveryView.indexAndDiscoverWait");
        }
        }

        public ImageIcon getStatusIcon()
        {
        switch(statusIcon) {
        case QUESTION:
            return IconUtil.getIcon( "discovery/status/dataInAcquisition.png" );
        case WHITE:
            return IconUtil.getIcon( "discovery/status/neverRun.png");
        case GREY:
            return IconUtil.getIcon( "common/status/statusUnknown.png" );
        case GREEN:
            return IconUtil.getIcon( "common/status/statusGood.png" );
        case RED:
            return IconUtil.getIcon( "common/status/statusFailed.png" );
        case YELLOW:
            return IconUtil.getIcon( "discovery/status/running.png" );
        default:
            return IconUtil.getIcon( "common/status/statusUnknown.png" );
        }
        }

        public String getButtonLabel()
        {
        switch(buttonLabel) {
        case START:
            return Utility.getResourceString("relationshipDiscoveryView.indexAndDiscoverNow");
        case CANCEL:
           return Utility.getResourceString("relationshipDiscoveryView.indexAndDiscoverCancel");
        default:
            return "???";
        }
        }

        public UserAction getUserAction()
        {
        return userAction;
        }

        /**
         * The bar is shown for CANCEL and NONE actions; for example a FAILED status maps to START,
         * so the bar is hidden.
         */
        public boolean isShowProgressBar()
        {
        return (userAction != UserAction.START);
        }
    }
}
