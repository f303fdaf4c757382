/*
 * Builds the Swing panel for the discovery view and keeps it in step with the shared task model.
 * initialize assembles a header and three tabs: a statistics grid above a filterable task tree, a
 * resource-by-task progress matrix, and a data-domain analysis view. Refreshes flow from the
 * RefreshRateControl given to setRefresher, through doRefresh, into TaskModel.refresh. The model
 * then calls back taskModelRefreshed and fires statistics, progress and insert events, which
 * update the grid, the filter counts, the matrix and the queued row expansions. The task panel has
 * to be built before the matrix, because the matrix rows are read from the same task model.
 */
package com.telrator.ui.discovery;

import com.telrator.cdms.webapi.WDiscoveryTask;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.common.task.TaskStatus;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.component.CsTabbedPaneWithCloseIcons;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.common.utility.JTreePath;
import com.telrator.ui.common.utility.LabelBar;
import com.telrator.ui.common.utility.PivotOutline;
import com.telrator.ui.common.utility.PivotOutlineModel;
import com.telrator.ui.common.utility.TableDetailDialog;
import com.telrator.ui.discovery.data.DataDomainAnalysis;
import com.telrator.ui.discovery.deleteall.DeleteAllIndexAndDiscoverTasksDialog;
import com.telrator.ui.discovery.scheduler.IndexAndDiscoverDialog;
import com.telrator.ui.manager.component.RefreshRateControl;
import com.telrator.ui.modeler.mainpanel.CsModelerFrame;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.relationship.AddRemoveResourcesDiscoveryFilter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.netbeans.swing.etable.QuickFilter;
import org.netbeans.swing.outline.OutlineModel;
import org.netbeans.swing.outline.TreePathSupport;

public class DiscoveryPanel extends JPanel implements ITaskModelEventListener, ChildLoadingListener
{
  /**
   * Set once initialize has finished, so a second call does nothing and doRefresh ignores ticks
   * that arrive before the components exist.
   */
  private boolean isInitialized;
  /**
   * Indexed [StatColumn ordinal][StatRow ordinal], so there are 5 columns of 3 fields each; for
   * example statFields[Failed=2][Relationship=1] shows failed relationship tasks.
   */
  private JTextField[][] statFields;
  /**
   * The shared TaskModel.getInstance() object; it feeds the task outline, the matrix row model and
   * the statistics events.
   */
  private TaskModel taskModel;
  private TaskOutline taskOutline;
  private OutlineModel taskOutlineModel;
  /**
   * The progress matrix; task progress events repaint it from the event thread.
   */
  private PivotOutline matrixOutline;
  private DataDomainAnalysis dataDomainAnalysis;
  private CsTabbedPaneWithCloseIcons tabbedPane;
  private JButton cancelButton;
  private JButton clearTasks;
  private JButton detailsButton;
  private JComboBox filterCombo;
  /**
   * Created on first use and then reused, so it follows later selection changes instead of being
   * rebuilt.
   */
  private TableDetailDialog detailsDialog;
  /**
   * Supplied through setRefresher; the toolbar buttons call refreshNow on it, so it must be set
   * before any of them is clicked.
   */
  private RefreshRateControl refresher;
  /**
   * Tree paths queued by insert events; they are expanded and cleared on the event thread at the
   * end of repaintLater.
   */
  private ArrayList<TreePath> expandList;

  /**
   * The rows of the statistics grid; ordinal() is the second index into statFields and the grid
   * row minus one.
   */
  enum StatRow
  {
    Indexing( Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.indexing"),IconUtil.getIcon("discovery/task/index.png")),
    Relationship( Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.relationship"), IconUtil.getIcon("discovery/task/relationship.png")),
    Total(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.total"), IconUtil.getIcon("discovery/task/root.png"));

    private String displayName;
    private Icon icon;

    StatRow(String displayName, Icon icon)
    {
      this.displayName = displayName;
      this.icon = icon;
    }

    public String getDisplayName()
    {
      return displayName;
    }

    public Icon getIcon()
    {
      return icon;
    }
  }

  /**
   * The columns of the statistics grid; ordinal() is the first index into statFields and the grid
   * column minus one.
   */
  enum StatColumn
  {
    Running(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.running"), IconUtil.getIcon("discovery/status/running.png")),
    Waiting( Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.waiting"), IconUtil.getIcon("discovery/status/neverRun.png")),
    Failed(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.failed"), IconUtil.getIcon("common/status/statusFailed.png")),
    Successful(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.successful"), IconUtil.getIcon("common/status/statusGood.png")),
    Total(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.total"), IconUtil.getIcon("discovery/task/root.png"));

    private String displayName;
    private Icon icon;

    StatColumn(String displayName, Icon icon)
    {
      this.displayName = displayName;
      this.icon = icon;
    }

    public String getDisplayName()
    {
      return displayName;
    }

    public Icon getIcon()
    {
      return icon;
    }
  }

  /**
   * This enum describes what items are in the Filter Drop Down list control.
   */
  enum FilterItem
  {
    ShowAll(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.showAll"), IconUtil.getIcon("discovery/task/root.png")),
    Indexing(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.indexing"), IconUtil.getIcon("discovery/task/index.png")),
    Relationship(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.relationship"), IconUtil.getIcon("discovery/task/relationship.png")),
    Active(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.active"), IconUtil.getIcon("discovery/status/running.png")),
    Failed(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.failed"), IconUtil.getIcon("common/status/statusFailed.png")),
    Successful(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.successful"), IconUtil.getIcon("common/status/statusGood.png")),
    ShowHistory(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.showHistory"), IconUtil.getIcon("discovery/task/relationships.png")),
    /**
     * Kept last so that FilterItem.values()[i] matches combo index i once this entry is left out
     * of the combo; its fixed count is what the renderer prints when the combo measures its width.
     */
    Prototype(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.showHistory"), IconUtil.getIcon("discovery/task/relationships.png"), 888); // Always Last!

    private String displayName;
    private Icon icon;
    /**
     * Enum constants exist once per JVM, so these counts are shared by every DiscoveryPanel and
     * are overwritten on each statistics event.
     */
    private int count;        // #of rows that would match the filter.

    FilterItem(String displayName, Icon icon)
    {
      this.displayName = displayName;
      this.icon = icon;
    }

    FilterItem(String displayName, Icon icon, int count)
    {
      this.displayName = displayName;
      this.icon = icon;
      this.count = count;
    }

    public String getDisplayName()
    {
      return displayName;
    }

    public Icon getIcon()
    {
      return icon;
    }

    public int getCount()
    {
      return count;
    }

    public void setCount(int count)
    {
      this.count = count;
    }
  }

  public DiscoveryPanel()
  {
    super();
  }

  /**
   * Builds the components once; later calls return at once. Tab order matters, because
   * createMatrixPanel reads taskModel, which createTaskPanel sets.
   */
  public void initialize()
  {
    if (isInitialized)
      return;

    // The header label bar sits in NORTH and the tab pane in CENTER, so the tabs take all the
    // extra space.
    setLayout(new BorderLayout());
    expandList = new ArrayList<TreePath>();       // give ourself a place to put the rows to be expanded at the next update

    // Create the header
    JPanel discoveryHeader = new JPanel();
    LabelBar discoveryTasks = new LabelBar(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.label.discovery"));
    discoveryTasks.setBorder(new EmptyBorder(4, 4, 4, 4));
    discoveryTasks.setFont(new Font("Dialog", Font.BOLD, 12));
    discoveryHeader.setLayout(new BorderLayout());
    discoveryHeader.setBorder(new EmptyBorder(6, 6, 6, 6) );
    discoveryHeader.add(discoveryTasks, BorderLayout.CENTER);
    add(discoveryHeader, BorderLayout.NORTH);

    // Create Tab Panel
    tabbedPane = new CsTabbedPaneWithCloseIcons();
    tabbedPane.setShowCloseIcon(false);

    // Add tabs
    tabbedPane.addTab(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tab.tasks"), null, createTaskPanel(),
        Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tooltip.discoveryTasksTable"));
    tabbedPane.addTab(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tab.matrix"), null, createMatrixPanel(),
        Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tooltip.relationshipComparisonsMatrix"));
    tabbedPane.addTab(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tab.domains"), null, createPatternsPanel(),
        Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tooltip.dataDomainAnalysisPatterns"));

    add(tabbedPane, BorderLayout.CENTER);

    // See if we have to do anything when the tab changes
    tabbedPane.addChangeListener(new ChangeListener() {
        public void stateChanged(ChangeEvent e)
        {
          if (dataDomainAnalysis != null  &&
              tabbedPane.getSelectedComponent() == dataDomainAnalysis.getTopLevelPanel())
            dataDomainAnalysis.refresh();
        }
      });

    isInitialized = true;
  }

  /**
   * Grid row 0 holds the statistics with no vertical weight; row 1 holds the toolbar and task tree
   * and takes all extra height through wy=1.
   */
  private JPanel createTaskPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new GBLayout());
    panel.setBorder(new EmptyBorder(6,0,0,0));

    JPanel statsPanel = createStatsTable();
    statsPanel.setBorder(new TitledBorder(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.title.statistics")));
    panel.add(statsPanel, "x=0,y=0,wx=1,fill=both");

    JPanel tasksPanel = new JPanel();
    tasksPanel.setLayout(new GBLayout());
    tasksPanel.setBorder(new TitledBorder(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.title.tasks")));
    tasksPanel.add(createTaskToolbar(), "x=0,y=0,fill=both");
    tasksPanel.add(createTaskOutline(), "x=0,y=1,w=3,wx=1,wy=1,fill=both");

    panel.add(tasksPanel, "x=0,y=1,wx=1,wy=1,fill=both");

    // Must run after createTaskOutline has assigned taskOutline; it installs the default filter,
    // which hides cleared rows.
    applyFilter(FilterItem.ShowAll);

    return panel;
  }

  /**
   * Lays out a header row of column labels at y=0, a leading column of row labels at x=0, and
   * read-only right-aligned number fields at x=column+1, y=row+1.
   */
  private JPanel createStatsTable()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new GBLayout());

    for (int c=0; c < StatColumn.values().length; c++)
    {
      StatColumn column = StatColumn.values()[c];
      panel.add(new JLabel(column.getDisplayName(), column.getIcon(), SwingConstants.CENTER), "x="+(c+1)+",y=0,fill=both");
    }

    for (int r=0; r < StatRow.values().length; r++)
    {
      StatRow row = StatRow.values()[r];
      panel.add(new JLabel(row.getDisplayName(), row.getIcon(), SwingConstants.LEADING), "x=0,y="+(r+1)+",fill=both,ix=6");
    }

    // The outer dimension is the column enum and the inner one the row enum, matching the indexing
    // in taskStatisticsChanged.
    statFields = new JTextField[StatColumn.values().length][StatRow.values().length];

    // The outer loop walks StatColumn values and the inner loop StatRow values, whatever the
    // variable names suggest; each field goes to grid x=column+1, y=row+1.
    for (int r=0; r < StatColumn.values().length; r++)
    {
      for (int c=0; c < StatRow.values().length; c++)
      {
        JTextField field = new JTextField()
        {
          // Returning the preferred size, 12 columns wide, keeps the grid layout from shrinking
          // the field when space runs short.
          public Dimension getMinimumSize()
          {
            return getPreferredSize();
          }

        };
        field.setEditable(false);
        field.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
        field.setColumns(12);
        field.setHorizontalAlignment(JTextField.RIGHT);

        panel.add(field, "x=" + (r + 1) + ",y=" + (c + 1) + ",fill=both");
        statFields[r][c] = field;
      }
    }

    // Create filler that gets bigger if panel is stretched with more width
    panel.add(new JLabel(""), "x="+(StatColumn.values().length+1)+",y=0,wx=1");

    return panel;
  }

  /**
   * The toolbar holds tree expand and collapse, task details, the filter combo, the scheduler, and
   * cancel, clear and delete-all actions.
   */
  private JPanel createTaskToolbar()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout());

    JButton expandAll = new JButton(IconUtil.getIcon("common/action/expandTree.gif"));
    expandAll.setToolTipText(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tooltip.expandAll"));
    expandAll.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Expansion starts below the root; expandAllChildren never expands the root path itself.
        TreePathSupport treePathSupport = taskOutlineModel.getTreePathSupport();
        expandAllChildren(treePathSupport, taskModel, new TreePath(new Object[]{taskModel.getRoot()}));
      }
    });
    panel.add(expandAll);

    JButton collapseAll = new JButton(IconUtil.getIcon("common/action/collapseTree.gif"));
    collapseAll.setToolTipText(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tooltip.collapseAll"));
    collapseAll.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        TreePathSupport treePathSupport = taskOutlineModel.getTreePathSupport();
        collapseAllChildren(treePathSupport, taskModel, new TreePath(new Object[]{taskModel.getRoot()}));
      }
    });
    panel.add(collapseAll);

    detailsButton = new JButton(IconUtil.getIcon("common/action/properties.png"));
    detailsButton.setToolTipText(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.tooltip.showTaskDetails"));
    detailsButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showDetailsDialog();
      }
    });
    detailsButton.setEnabled(false);
    panel.add(detailsButton);

    panel.add(new JSeparator(SwingConstants.VERTICAL));

    panel.add(new JLabel(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.filter")));

    // The combo holds every FilterItem but Prototype, in enum order; the index-to-enum mapping in
    // the action listener depends on this.
    filterCombo = new JComboBox<FilterItem>();
    for (FilterItem item : FilterItem.values())
    {
      if (!item.equals(FilterItem.Prototype))
        filterCombo.addItem(item);
    }

    // Unfortunately if we let the combo box do it for us then the width of the selected text value changes
    //  every time that the count in the text changes.  We have to fool it into a max width by having a
    //  long text string that it always uses to get its size.
    filterCombo.setPrototypeDisplayValue(FilterItem.Prototype);

    // FilterItem has 8 constants, so this shows all 7 real items without a scrollbar.
    filterCombo.setMaximumRowCount(FilterItem.values().length - 1);
    filterCombo.setRenderer(new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
      {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        FilterItem item = (FilterItem)value;
        // Each entry is drawn as its name and the current count in brackets, for example "Failed
        // [3]"; the counts come from taskStatisticsChanged.
        setText(item.getDisplayName() + " [" + item.getCount() + "]");
        setIcon(item.getIcon());
        return this;
      }
    });
    panel.add(filterCombo);
    filterCombo.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Index i maps to FilterItem.values()[i], which holds only because Prototype, the one item
        // left out, is the last constant.
        applyFilter(FilterItem.values()[((JComboBox)e.getSource()).getSelectedIndex()]);
      }
    });

    panel.add(new JSeparator(SwingConstants.VERTICAL));

    JButton taskManagerButton = new JButton( Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.scheduler"));
    taskManagerButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        IndexAndDiscoverDialog indexingDialog = IndexAndDiscoverDialog.getInstance();
        // The task list is refreshed only when the dialog reports that something was done.
        if (indexingDialog.doAction(null))
        {
          refresher.refreshNow();
        }
      }
    });
    panel.add(taskManagerButton);

    cancelButton = new JButton( Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.cancel"));
    cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          // Sends the IDs of every selected row, including rows that have already ended; the
          // button is enabled when at least one selected row is still in progress.
          WDiscoveryTask.cancel(Utility.getSession(), getSelectedTaskIds());
        }
        catch (WebapiException ex)
        {
          Utility.handleException(ex);
        }
        catch (RemoteException ex)
        {
          Utility.handleException(ex);
        }
        // Runs even after a failed call, so the table shows the server's current state.
        refresher.refreshNow();
      }
    });
    cancelButton.setEnabled(false);
    panel.add(cancelButton);

    clearTasks = new JButton( Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.clearTasks"));
    clearTasks.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The confirmation is skipped once the user has ticked "don't ask again" in an earlier
        // prompt.
        if (UserPreference.getConfirmDiscoveryTasksClear())
        {
          // Create a checkbox and place it in an array, with strings, for the user message.
          // The checkbox is "don't ask again".
          JCheckBox dontShowAgainCheckBox = new JCheckBox(Utility.getResourceString("DiscoveryTasksClearDialog.confirmNeverShow"));
          Object[] params = { Utility.getResourceString("DiscoveryTasksClearDialog.userPrompt"), dontShowAgainCheckBox };

          // Ask the user if this is what they really want to do.
          int reply =
            JOptionPane.showConfirmDialog(
                Application.getApplication().getMainFrame(),
                params,
                Utility.getResourceString("DiscoveryTasksClearDialog.title"),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);

          // Save their preference if they don't want to be asked again.
          if (dontShowAgainCheckBox.isSelected())
            UserPreference.setConfirmDiscoveryTasksClear(false);

          // See if they really want to do this...
          if (reply != JOptionPane.YES_OPTION)
            return;
        }

        // Actually do the clear.
        try
        {
          // Only completed tasks are cleared on the server; in-progress ones stay.
          WDiscoveryTask.clearCompletedTasks(Utility.getSession());
        }
        catch (WebapiException ex)
        {
          Utility.handleException(ex);
        }
        catch (RemoteException ex)
        {
          Utility.handleException(ex);
        }
        refresher.refreshNow();
      }
    });
    panel.add(clearTasks);

    JButton deleteAllTasks = new JButton( Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.deleteAll"));
    deleteAllTasks.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Unlike the other actions, no refresh is requested after this dialog; the next refresher
        // tick picks up any change.
        new DeleteAllIndexAndDiscoverTasksDialog(null).displayIt(null);
      }
    });
    panel.add(deleteAllTasks);

    return panel;
  }

  /**
   * Reposts itself to the event queue 'delays' times and only then expands every queued path,
   * empties expandList and repaints. From taskModelRefreshed, delays=5 gives five hops, and the
   * work runs on the sixth call, always on the event thread. Deferring lets runnables already
   * queued, such as the expandList adds from treeNodesInserted, run before the list is drained.
   */
  private void repaintLater(final Component component, final int delays)
  {
    if (delays <= 0)
    {
      TreePathSupport treePathSupport = taskOutlineModel.getTreePathSupport();
      for (TreePath treePath: expandList)
      {
        treePathSupport.expandPath(treePath);
      }
      expandList.clear();
      component.repaint();
    }
    else
    {
      SwingUtilities.invokeLater(new Runnable() {
          public void run()
          {
            repaintLater(component, delays-1);
          }
        });
    }
  }
  /**
   * Does nothing with no selection; otherwise it shows the first selected row, and later selection
   * changes update the same dialog.
   */
  private void showDetailsDialog()
  {
    int[] rowIndices = taskOutline.getSelectedRows();
    if (rowIndices.length == 0)
      return;

    if (detailsDialog == null)
    {
      detailsDialog = new TableDetailDialog(Utility.getResourceString("com.telrator.ui.discovery.discoveryPanel.taskDetail"), taskOutline);
      detailsDialog.initialize();
      detailsDialog.pack();
      // Positioned only on first creation; later showings keep wherever the user moved it.
      detailsDialog.setLocationRelativeTo(this.getParent());
    }

    detailsDialog.updateRowIndex(rowIndices[0]);
    detailsDialog.setVisible(true);
  }

  /**
   * Apply the specified quick filter to the tasks.
   *
   * @param filterItem Filter item selected from the drop down list.
   */
  private void applyFilter(FilterItem filterItem)
  {
    switch(filterItem)
    {
      case ShowAll:     // Show All
        taskOutline.setQuickFilter(0, new QuickFilter() {
          public boolean accept(Object aValue)
          {
            TaskRow taskRow = (TaskRow) aValue;
            return !taskRow.isCleared();        // Return everything that was NOT cleared.
          }
        });
        break;

      case Indexing:     // Show Indexing only
        taskOutline.setQuickFilter(0, new QuickFilter() {
          public boolean accept(Object aValue)
          {
            TaskRow taskRow = (TaskRow) aValue;
            if (taskRow.isCleared())
              return false;
            String type = taskRow.getTaskType().getTypeName();
            // Any type name containing "Indexer" matches, and so does the exact name
            // "DiscoveryScanner".
            return type.indexOf("Indexer") != -1 || type.equals("DiscoveryScanner");
          }
        });
        break;

      case Relationship:     // Show Relationship Only
        taskOutline.setQuickFilter(0, new QuickFilter() {
          public boolean accept(Object aValue)
          {
            TaskRow taskRow = (TaskRow) aValue;
            if (taskRow.isCleared())
              return false;
            String type = taskRow.getTaskType().getTypeName();
            // "DiscoveryScanner" contains no "Indexer", so the first test already accepts it; a
            // DiscoveryScanner row therefore appears under both Indexing and Relationship.
            return type.indexOf("Indexer") == -1 || type.equals("DiscoveryScanner");
          }
        });
        break;

      case Successful:     // Show Successful Only
        taskOutline.setQuickFilter(0, new QuickFilter() {
          public boolean accept(Object aValue)
          {
            TaskRow taskRow = (TaskRow) aValue;
            if (taskRow.isCleared())
              return false;
            // FINISH_WAITING counts as successful here and also as active below, so such a row
            // appears under both filters.
            switch (taskRow.getStatus())
            {
              case FINISHED:
              case FINISH_WAITING:
                return true;
            }
            return false;
          }
        });
        break;

      case Failed:     // Show Failed Only
        taskOutline.setQuickFilter(0, new QuickFilter() {
          public boolean accept(Object aValue)
          {
            TaskRow taskRow = (TaskRow) aValue;
            if (taskRow.isCleared())
              return false;
            // Cancelled tasks, including those still waiting or pending cancellation, are grouped
            // with failures; FAIL_WAITING, CANCEL_WAITING and CANCEL_PENDING also match Active.
            switch (taskRow.getStatus())
            {
              case FAILED:
              case FAIL_WAITING:
              case CANCELLED:
              case CANCEL_WAITING:
              case CANCEL_PENDING:
                return true;
            }
            return false;
          }
        });
        break;

      case Active:     // Show Active Only
        taskOutline.setQuickFilter(0, new QuickFilter() {
          public boolean accept(Object aValue)
          {
            TaskRow taskRow = (TaskRow) aValue;
            if (taskRow.isCleared())
              return false;
            switch (taskRow.getStatus())
            {
              case FINISH_WAITING:
              case FAIL_WAITING:
              case CANCEL_WAITING:
              case CANCEL_PENDING:
              case RUNNING:
              case RUN_PENDING:
                return true;
            }
            return false;
          }
        });
        break;

      case ShowHistory:     // Show History
        // Removing the quick filter shows every row, including cleared ones, which the other
        // filters hide.
        taskOutline.unsetQuickFilter();
        break;
    }
  }

  /**
   * Wires the shared task model to the outline and installs the mouse, selection, tree-model and
   * task-model listeners that keep the toolbar, the details dialog, the statistics grid and the
   * matrix current.
   */
  private JScrollPane createTaskOutline()
  {
    String treeColumnLabel = Utility.getResourceString("com.telrator.ui.discovery.taskColumn.type");
    taskModel = TaskModel.getInstance();
    // taskModel is passed twice, as both the tree model and the row model, so it also supplies the
    // table columns.
    taskOutlineModel = new TaskOutlineModel(taskModel, taskModel, false, treeColumnLabel);
    taskOutline = new TaskOutline(taskOutlineModel);
    taskOutline.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          int[] rowIndices = taskOutline.getSelectedRows();
          if (rowIndices.length > 0)
          {
            // A double-click opens details only for leaf rows; on a parent row it is left to the
            // outline's own handling.
            if (taskOutlineModel.isLeaf(taskOutlineModel.getValueAt(rowIndices[0], 0)))
              showDetailsDialog();
          }
        }
      }
    });
    taskOutline.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Cancel is enabled if any selected row has a status other than FAILED, CANCELLED or
        // FINISHED. For example, selecting one FINISHED row and one RUNNING row enables it, and
        // FINISHED alone does not.
        int[] rowIndices = taskOutline.getSelectedRows();
        boolean enableCancel = false;
        for (int rowIndex : rowIndices)
        {
          TaskRow taskRow = (TaskRow)taskOutlineModel.getValueAt(rowIndex, 0);
          TaskStatus status = taskRow.getStatus();
          if (!status.equals(TaskStatus.FAILED) &&
              !status.equals(TaskStatus.CANCELLED) &&
              !status.equals(TaskStatus.FINISHED))
          {
            enableCancel = true;
            break;
          }
        }
        cancelButton.setEnabled(enableCancel);
        detailsButton.setEnabled(rowIndices.length > 0);

        if (detailsDialog != null)
        {
          if (rowIndices.length > 0)
          {
            detailsDialog.updateRowIndex(rowIndices[0]);
          }
          else
          {
            // With no selection the open dialog is told -1 so it stops showing a stale row.
            detailsDialog.updateRowIndex(-1);
          }
        }
      }
    });
    taskModel.addTreeModelListener(new TreeModelListener()
    {
      public void treeNodesChanged(TreeModelEvent e)
      {
      }

      // Only insertions matter: the parent path is queued, not expanded at once, and repaintLater
      // expands it after the refresh has settled.
      public void treeNodesInserted(TreeModelEvent e)        // If a child was inserted then make sure to expand it.
      {
        final TreePath treePath = e.getTreePath();
        SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              expandList.add(treePath);
            }
          });
      }
      public void treeNodesRemoved(TreeModelEvent e)
      {
      }

      public void treeStructureChanged(TreeModelEvent e)
      {
      }
    });
    taskModel.addTaskModelListener(new TaskModelListener()
    {
      public void taskProgressChanged(final TaskModelEvent e)
      {
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            // Any progress change repaints the whole matrix; the cells read progress from the task
            // model when drawn.
            matrixOutline.repaint();
          }
        });
      }

      public void taskStatisticsChanged(final TaskModelEvent e)
      {
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            // The event may arrive off the event thread; all Swing updates here run inside this
            // invokeLater.
            TaskStatistics stats = e.getTaskStatistics();
            statFields[StatColumn.Running.ordinal()][StatRow.Indexing.ordinal()].setText(numberToString(stats.runningIndexing));
            statFields[StatColumn.Running.ordinal()][StatRow.Relationship.ordinal()].setText(numberToString(stats.runningRelationship));
            statFields[StatColumn.Running.ordinal()][StatRow.Total.ordinal()].setText(numberToString(stats.running));
            statFields[StatColumn.Waiting.ordinal()][StatRow.Indexing.ordinal()].setText(numberToString(stats.pendingIndexing));
            statFields[StatColumn.Waiting.ordinal()][StatRow.Relationship.ordinal()].setText(numberToString(stats.pendingRelationship));
            statFields[StatColumn.Waiting.ordinal()][StatRow.Total.ordinal()].setText(numberToString(stats.pending));
            statFields[StatColumn.Failed.ordinal()][StatRow.Indexing.ordinal()].setText(numberToString(stats.failedIndexing));
            statFields[StatColumn.Failed.ordinal()][StatRow.Relationship.ordinal()].setText(numberToString(stats.failedRelationship));
            statFields[StatColumn.Failed.ordinal()][StatRow.Total.ordinal()].setText(numberToString(stats.failed));
            statFields[StatColumn.Successful.ordinal()][StatRow.Indexing.ordinal()].setText(numberToString(stats.finishedIndexing));
            statFields[StatColumn.Successful.ordinal()][StatRow.Relationship.ordinal()].setText(numberToString(stats.finishedRelationship));
            statFields[StatColumn.Successful.ordinal()][StatRow.Total.ordinal()].setText(numberToString(stats.finished));
            statFields[StatColumn.Total.ordinal()][StatRow.Indexing.ordinal()].setText(numberToString(stats.totalIndexing));
            statFields[StatColumn.Total.ordinal()][StatRow.Relationship.ordinal()].setText(numberToString(stats.totalRelationship));
            statFields[StatColumn.Total.ordinal()][StatRow.Total.ordinal()].setText(numberToString(stats.total));

            // Sets the counts shown in the filter combo; Active is running plus pending, so
            // waiting-to-finish rows are counted by the server statistics and not by the Active
            // predicate.
            FilterItem.ShowAll.setCount(stats.total);
            FilterItem.Indexing.setCount(stats.totalIndexing);
            FilterItem.Relationship.setCount(stats.totalRelationship);
            FilterItem.Successful.setCount(stats.finished);
            FilterItem.Failed.setCount(stats.failed);
            FilterItem.Active.setCount(stats.running + stats.pending);
            FilterItem.ShowHistory.setCount(stats.totalHistory);

            // Adding and removing the prototype item forces the combo box to resize its text for the new counts.
            filterCombo.addItem(FilterItem.Prototype);
            // Adding and then removing Prototype leaves the items unchanged, but the add and
            // remove events make the combo remeasure its entries.
            filterCombo.removeItem(FilterItem.Prototype);
          }
        });
      }
    });

    JScrollPane scrollPane = new JScrollPane(taskOutline);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    return scrollPane;
  }

  private String numberToString(int number)
  {
    // Groups digits by the default locale; in an English locale 1234567 becomes "1,234,567".
    return String.format("%,d", number);
  }

  private JPanel createMatrixPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new GBLayout());
    panel.setBorder(new EmptyBorder(6, 6, 6, 6) );
    panel.add(createMatrixOutline(), "x=0,y=1,wx=1,wy=1,fill=both");
    return panel;
  }

  /**
   * Builds the progress matrix: rows are resources from the current session's resource tree,
   * limited by the discovery filter, and the cells come from MatrixPivotRowModel over the task
   * model, which must already be set.
   */
  private JScrollPane createMatrixOutline()
  {
    NSContainer root;
    try
    {
      root = (NSContainer) NSSession.getCurrentSession().getResourceRoot();
    }
    catch (RemoteException e)
    {
      // A session failure becomes an unchecked exception, so initialize fails and the panel is not
      // built.
      throw new IllegalStateException(e);
    }
    catch (WebapiException e)
    {
      throw new IllegalStateException(e);
    }
    NSResourceTreeModel nsResourceTreeModel = new NSResourceTreeModel(root, new AddRemoveResourcesDiscoveryFilter());
    // This panel receives the loading callbacks, which switch the wait cursor on and off while
    // children load.
    nsResourceTreeModel.addChildLoadingListener(this);

    OutlineModel mdl = new PivotOutlineModel(nsResourceTreeModel, new MatrixPivotRowModel(taskModel), true, "");
    matrixOutline = new PivotOutline();
    matrixOutline.setRootVisible(false);
    matrixOutline.setModel(mdl);
    matrixOutline.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    matrixOutline.setRenderDataProvider(new NSResourceTreeRenderData());

    // Render partial progress values in italics.
    TaskProgressCellRenderer taskProgressCellRenderer = new TaskProgressCellRenderer()
    {
      // Matrix cells use a 10-point version of the table font; cells with only partial progress
      // use its italic form.
      private Font smallerFont = UIManager.getFont("Table.font").deriveFont(10f);
      private Font italicFont = smallerFont.deriveFont(Font.ITALIC);
      @Override
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
      {
        Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // A null cell counts as not partial and gets the plain smaller font.
        boolean isPartial = value != null && ((MatrixProgress)value).isPartial();
        setFont(isPartial ? italicFont : smallerFont);
        return renderer;
      }
    };
    matrixOutline.setDefaultRenderer(MatrixProgress.class, taskProgressCellRenderer);
    matrixOutline.setPreferredTreeColumnWidth(240);
    matrixOutline.setMinimumColumnWidth(110);

    // Opens the first child of the hidden root and that child's first child, if present, so the
    // first branch is visible at start.
    ArrayList<Object> path = new ArrayList<Object>();
    path.add(root);
    if (nsResourceTreeModel.getChildCount(root) > 0)
    {
      Object firstChild = nsResourceTreeModel.getChild(root, 0);
      path.add(firstChild);
      matrixOutline.expandPath(new TreePath(path.toArray()));
      if (nsResourceTreeModel.getChildCount(firstChild) > 0)
      {
        Object firstGrandchild = nsResourceTreeModel.getChild(firstChild, 0);
        path.add(firstGrandchild);
        matrixOutline.expandPath(new TreePath(path.toArray()));
      }
    }
    JScrollPane scrollPane = new JScrollPane(matrixOutline);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    return scrollPane;
  }

  JPanel createPatternsPanel()
  {
    dataDomainAnalysis = new DataDomainAnalysis();
    return dataDomainAnalysis.getTopLevelPanel();
  }

  /**
   * Refresh the task section with any newly added or updated tasks. This may not happen immediately.
   */
  public void doRefresh()
  {
    if (!isInitialized)
      return;

    // Only refresh the task model while the main frame is in discovery mode.
    if (!((CsModelerFrame)Application.getApplication().getMainFrame()).isDiscoveryMode())
      return;

    taskModel.refresh(this);
    // The analysis view is refreshed only when its tab is showing; otherwise it waits for the
    // tab-change listener.
    if (tabbedPane.getSelectedComponent() == dataDomainAnalysis.getTopLevelPanel())
      dataDomainAnalysis.refresh();
  }

  @Override
  public void taskModelRefreshed(TaskModel taskModel)
  {
    // Waits five event-queue passes, so insert events have queued their paths before they are
    // expanded.
    repaintLater(taskOutline, 5);
  }

  /**
   * Rebuilds a full tree path for each selected row from the model's parent chain, in selection
   * order.
   */
  private TreePath[] getSelectedPaths()
  {
    int[] selectedRows = taskOutline.getSelectedRows();
    TreePath[] selectedPaths = new TreePath[selectedRows.length];
    for (int i = 0; i < selectedRows.length; i++)
    {
      TaskRow taskRow = (TaskRow) taskOutlineModel.getValueAt(selectedRows[i], 0);
      TaskRow[] parentPath = taskModel.getParentPath(taskRow);
      selectedPaths[i] = new JTreePath(parentPath, taskRow);
    }
    return selectedPaths;
  }

  /**
   * Returns one ID per selected row, in row order; an empty selection gives an empty array.
   */
  private long[] getSelectedTaskIds()
  {
    int[] selectedRows = taskOutline.getSelectedRows();
    long[] taskIds = new long[selectedRows.length];
    for (int i = 0; i < selectedRows.length; i++)
    {
      TaskRow taskRow = (TaskRow) taskOutlineModel.getValueAt(selectedRows[i], 0);
      taskIds[i] = taskRow.getTaskId();
    }
    return taskIds;
  }

  /**
   * Pre-order walk: each non-leaf child is expanded before its own children are visited. Leaves
   * are skipped, and the starting path itself is left as it is.
   */
  private void expandAllChildren(TreePathSupport treePathSupport, TaskModel taskModel, TreePath parent)
  {
    int count = taskModel.getChildCount(parent.getLastPathComponent());
    for (int i = 0; i < count; i++)
    {
      Object child = taskModel.getChild(parent.getLastPathComponent(), i);
      if (!taskModel.isLeaf(child))
      {
        JTreePath childPath = new JTreePath(parent, child);
        treePathSupport.expandPath(childPath);
        expandAllChildren(treePathSupport, taskModel, childPath);
      }
    }
  }

  /**
   * Post-order walk: descendants collapse before their parent, so reopening a node later shows its
   * children collapsed.
   */
  private void collapseAllChildren(TreePathSupport treePathSupport, TaskModel taskModel, TreePath parent)
  {
    int count = taskModel.getChildCount(parent.getLastPathComponent());
    for (int i = 0; i < count; i++)
    {
      Object child = taskModel.getChild(parent.getLastPathComponent(), i);
      if (!taskModel.isLeaf(child))
      {
        JTreePath childPath = new JTreePath(parent, child);
        collapseAllChildren(treePathSupport, taskModel, childPath);
        treePathSupport.collapsePath(childPath);
      }
    }
  }

  /**
   * Each tick posts doRefresh onto the event thread. Calling this method twice adds a second
   * listener, and each tick then refreshes twice.
   */
  public void setRefresher(RefreshRateControl refresher)
  {
    this.refresher = refresher;
    refresher.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            doRefresh();
          }
        });
      }
    });
  }

  /**
   * A Swing timer that calls refreshNow on each tick and stops itself after a set number of ticks.
   */
  private class TasksRefreshTimer extends Timer
  {
    private int refreshCount = 0;
    private int refreshLimit;
    public TasksRefreshTimer(final int delay, final int limit)
    {
      super(delay, null);
      refreshLimit = limit;
      addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          refresher.refreshNow();
          // The limit is checked before the counter rises, so limit L stops the timer on tick L+1.
          // For example, L=3 gives refreshes at counts 0, 1, 2 and 3.
          if (refreshCount >= refreshLimit)
          {
            stop();
          }
          refreshCount++;
        }
      });
    }
    public void start()
    {
      // Clears the counter so that every restart allows the full number of ticks again.
      refreshCount = 0;
      super.start();
    }
  }

  /**
   * Called by the matrix tree model when it begins loading children; the wait cursor stays until
   * childrenLoadingCompleted.
   */
  public void childrenLoadingStarted()
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  public void childrenLoadingCompleted()
  {
    setCursor(Cursor.getDefaultCursor());
  }
}
