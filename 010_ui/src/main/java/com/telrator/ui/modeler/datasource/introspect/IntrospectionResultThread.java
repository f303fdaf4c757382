/*
 * Runs one introspection of a data source on a worker thread and reports its progress. It starts a
 * server task for the path and plan, then polls the task's status about once a second until the
 * server reports completion, sending each status to the listeners on the Swing event thread. On
 * any failure after the task id is known, the listeners get a status marked FAIL instead.
 * Completion is always announced, and afterwards a refresh on the event thread may copy the
 * parent's privileges onto the data source before reloading the data source tree. setDsWizardDlg
 * must be called before run for the dialog to reach the status bar.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.data.admin.resource.CaPrivilege;
import com.telrator.client.data.admin.resource.CaPrivilegeEntry;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.util.common.CaOperationStatus;
import com.telrator.client.data.util.common.CaPage;
import com.telrator.client.request.admin.resource.CaIntrospectResourcesResultResponse;
import com.telrator.client.request.admin.resource.CaIntrospectResourcesTaskResponse;
import com.telrator.ui.modeler.datasource.DsWizardDlg;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.StudioStatusBar;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

public class IntrospectionResultThread implements Runnable {

  private Set<IntrospectionResultListener> loadListeners = new HashSet<IntrospectionResultListener>();
  CaIntrospectionPlan plan;
  String pathName;
  String taskName;
  boolean copyPrivilegesFromParent;
  List<CaAttribute> attributeList = null;
  Map<String, Object> propertyMap;
  /**
   * Null unless setDsWizardDlg is called before run; run hands it to the status bar.
   */
  DsWizardDlg dsWizardDlg;

  public IntrospectionResultThread(String pathName, CaIntrospectionPlan plan, Map<String, Object> propertyMap, 
        boolean copyPrivilegesFromParent, List<CaAttribute> attributeList) {
    this.plan = plan;
    this.pathName = pathName;
    this.copyPrivilegesFromParent = copyPrivilegesFromParent;
    this.propertyMap = propertyMap;
    this.attributeList = attributeList;
    // The task name uses the last path segment: "/a/b/ds" gives "ds", and so does "/a/b/ds/",
    // because split drops trailing empty strings.
    String[] split = pathName.split("/");
    this.taskName = Utility.getResourceString("modeler.datasource.introspect.introspectionResultThread.introspect")  
      + " " + split[split.length - 1];
    // Every instance reports to the status bar's task bar and to the refresh listener, ahead of
    // any listener added later.
    this.addLoadListener(Utility.getStatusBar().getTaskBar());
    this.addLoadListener(Utility.getListenerForRefreshAfterIntrospection());
  }

  public void run() {
    StudioStatusBar statusBar = Utility.getStatusBar();
    statusBar.setDsWizardDlg(dsWizardDlg);
    String taskId = null;
    try {
      CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
          CaIntrospectResourcesTaskResponse response = null;
          response = pool.getResourcePort().introspectResourcesTask(pathName, plan, true, attributeList);
          taskId = response.getTaskId();
          // Start is announced only once a task id exists; if the request fails, taskId stays
          // null.
          fireIntrospectionStarted(taskId);
          CaPage page = new CaPage();
          page.setSize(UserPreference.getCacheLoadingPageSize());
          page.setStart(0);
          // The same page, starting at 0, is sent on every poll.
          CaIntrospectResourcesResultResponse resultResponse;
          // poll the task status until the introspection has completed
          do {
            resultResponse = pool.getResourcePort().introspectResourcesResult(taskId, false, page, CaDetailLevel.FULL);
            CaIntrospectionStatus status = resultResponse.getStatus();
            fireUpdate(taskId, status);
            // Sleeps only while the task is still running, so the final status is forwarded
            // without delay; an interrupt during the sleep lands in the catch block.
            if (!resultResponse.isCompleted()) {
              Thread.sleep(1000);
            }
          } while (!resultResponse.isCompleted());
    }
    catch (Throwable th) {
      // When the task id is known, the FAIL status goes to the listeners directly on this worker
      // thread rather than through invokeLater.
      Utility.handleException(th);
      if (taskId != null) {
        CaIntrospectionStatus status = new CaIntrospectionStatus();
        status.setStatus(CaOperationStatus.FAIL);
        Iterator<IntrospectionResultListener> irl = loadListeners.iterator();
        while (irl.hasNext()) {
          irl.next().introspectionUpdate(taskId, status);
        }        
      }
    }
    finally {
      // Runs even when the task never started, so listeners may receive completion with a null
      // task id.
      fireIntrospectionCompleted(taskId);
    }
    // Queued after the completion event, and invokeLater keeps that order, so the refresh follows
    // it whether the introspection succeeded or failed.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        refresh();
      }
    });
  }

  public void setDsWizardDlg(DsWizardDlg dsWizardDlg) {
    this.dsWizardDlg = dsWizardDlg;
  }

  private void refresh() {
    List<CaPrivilege> parentPrivilegeList = null;
    if (copyPrivilegesFromParent) {
      try {
        // Looks up the data source by path with resource type code 8 and casts it to a physical
        // data source.
        NSPhysicalDataSource ds = (NSPhysicalDataSource) NSSession.getCurrentSession().getResource(pathName, (short) 8);
        NSContainer parent = ds.getParent();
        List<CaPrivilegeEntry> caPrivilegeEntryList = Utility.getPrivilegeEntry(parent.getWResource());
        // Privileges are copied only when the parent has exactly one privilege entry; otherwise
        // nothing is copied.
        if(caPrivilegeEntryList != null && caPrivilegeEntryList.size() == 1) {
          parentPrivilegeList = caPrivilegeEntryList.get(0).getPrivileges();
        }
        if(null != parentPrivilegeList ){
          Utility.setPrivilege(ds.getWResource(), parentPrivilegeList);
        }
      }
      catch(Throwable th) {
        // A failure while copying privileges is reported, but the tree reload below still runs.
        Utility.handleException(th);
      }
    }
    // Reloads the tree data first, then tells the tree that it changed and refreshes its UI.
    Utility.getDbTreesPanel().reget();
    Utility.getDbTreesPanel().getDbTree().treeDidChange();
    Utility.getDbTreesPanel().getDbTree().updateUI();
  }
  
  public void addLoadListener(IntrospectionResultListener listener) {
    loadListeners.add(listener);
  }

  public void removeLoadListener(IntrospectionResultListener listener) {
    loadListeners.remove(listener);
  }
  
  public void fireIntrospectionStarted(final String taskId) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        for (IntrospectionResultListener listener : loadListeners) {
          listener.introspectionStarted(taskName, taskId);
        }
        // The status dialog is shown after all listeners have seen the start.
        Utility.getStatusBar().showStatusDialog();
      }
    });
  }

  /**
   * Every listener receives the same status object.
   */
  public void fireUpdate(final String taskId, final CaIntrospectionStatus status) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        for (IntrospectionResultListener listener : loadListeners) {
          listener.introspectionUpdate(taskId, status);
        }
      }
    });
  }

  public void fireIntrospectionCompleted(final String taskId) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        for (IntrospectionResultListener listener : loadListeners) {
          listener.introspectionCompleted(taskId);
        }
      }
    });
  }

}
