package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaConvertUtil;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.resource.CaPathTypePair;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaPage;
import com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsResultResponse;
import com.telrator.client.request.admin.resource.CaGetIntrospectedResourceIdsTaskResponse;
import com.telrator.common.repository.Path;
import com.telrator.common.repository.PathType;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Runs on a worker thread and loads a data source's introspectable resource ids page by page into
 * the caller's set, reporting progress to listeners on the Swing event thread.
 */
public class IntrospectedResourceIdLoader implements Runnable {

  /**
   * Listeners are read on the event thread but added and removed wherever callers run, so changes
   * during a load are not guarded.
   */
  private Set<IntrospectedListLoadingListener> loadListeners = new HashSet<IntrospectedListLoadingListener>();
  private String dataSourcePath;
  /**
   * Filled in place, so the caller sees entries as they arrive; duplicates collapse because it is
   * a set.
   */
  private Set<PathType> introspectedList;
  private List<CaAttribute> attributeList = null;

  /**
   * Create a loader for the introspected resource ids of a data source.
   * @param dataSourcePath the fully qualified path name of the data source
   * @param introspectedList set into which the introspected resource ids are loaded
   * @param attributeList attributes passed to the introspection task
   */
  public IntrospectedResourceIdLoader(String dataSourcePath, Set<PathType> introspectedList, List<CaAttribute> attributeList) {
    this.dataSourcePath = dataSourcePath;
    this.introspectedList = introspectedList;
    this.attributeList = attributeList;
  }

  public void run() {
    CaSessionPool pool = NSSession.getCurrentSession().getCaSessionPool();
    try {
      // The whole poll runs inside one explicit transaction so every result request uses the same
      // session as the task that created it.
      pool.invokeExplicitTransaction(new CaAbstractSessionTask<Void>() {
        public void run(final CaSession session) throws Exception {
          // Fired inside the task, so if obtaining the session fails only loadCompleted reaches
          // the listeners.
          fireLoadStarted();
          CaGetIntrospectedResourceIdsTaskResponse response = session.getResourcePort().getIntrospectedResourceIdsTask(dataSourcePath, attributeList);
          String taskId = response.getTaskId();
          int totalResults = response.getTotalResults(); 
          CaPage page = new CaPage();
          page.setSize(UserPreference.getCacheLoadingPageSize());
          // The page is never advanced; each request asks from start 0 and relies on the task
          // handing out only results not yet returned.
          page.setStart(0);
          CaGetIntrospectedResourceIdsResultResponse resultResponse;
          // poll the task until it reports completion, pausing while no new results arrive
          do {
            resultResponse = session.getResourcePort().getIntrospectedResourceIdsResult(taskId, false, page);
            List<CaPathTypePair> resourceIds = resultResponse.getResourceIdentifiers();
            List<PathType> newResourceIds = new ArrayList<PathType>();
            for (CaPathTypePair resourceId : resourceIds) {
              // Each pair is converted and added to the shared set before listeners hear of it, so
              // the set is never behind the display.
              newResourceIds.add(addResourceId(resourceId));
            }
            // Fired even when the page is empty, giving listeners an empty list on idle polls.
            fireListUpdated(newResourceIds);
            // Sleeps only when a poll brought nothing and the task is still running, so a steady
            // stream of pages is drained without delay.
            if (resourceIds.isEmpty() && !resultResponse.isCompleted())
              Thread.sleep(1000);
          } while (!resultResponse.isCompleted());
        }
      });
    }
    catch (Throwable th) {
      Utility.handleException(th);
    }
    finally {
      // Always reaches the listeners, after any error has been handled, so a BUSY status is
      // cleared on failure too.
      fireLoadCompleted();
    }
  }

  /**
   * Add a listener for load events.
   * @param listener to be added
   */
  public void addLoadListener(IntrospectedListLoadingListener listener) {
    loadListeners.add(listener);
  }

  /**
   * Remove a listener from the load event list.
   * @param listener to be removed
   */
  public void removeLoadListener(IntrospectedListLoadingListener listener) {
    loadListeners.remove(listener);
  }

  /**
   * Convert the CaPathTypePair object to a PathType object and add it to the set
   * of introspected resources.
   * @param resourceIdPathType resource id that will be converted
   */
  private PathType addResourceId(CaPathTypePair resourceIdPathType) {
    // The server type is converted to the short code PathType expects.
    PathType pathType = new PathType(new Path(resourceIdPathType.getPath()), CaConvertUtil.convertResourceTypeToShort(resourceIdPathType.getType()));
    introspectedList.add(pathType);
    return pathType;
  }

  /**
   * Notify all the listeners that the data load has started so they can post a BUSY status
   * until the data load has been completed.
   */
  public void fireLoadStarted() {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        for (IntrospectedListLoadingListener listener : loadListeners) {
          listener.loadStarted();
        }
      }
    });
  }
  
  /**
   * Notify all the listeners that new entries have been loaded. This is used to update the display of
   * the entries loaded.
   */
  public void fireListUpdated(final List<PathType> newEntries) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        for (IntrospectedListLoadingListener listener : loadListeners) {
          listener.listUpdated(newEntries);
        }
      }
    });
  }
  
  /**
   * Notify all the listeners that the data load has been completed so the listeners can update the display
   * to indicate all the data has been loaded.
   */
  public void fireLoadCompleted() {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        for (IntrospectedListLoadingListener listener : loadListeners) {
          listener.loadCompleted();
        }
      }
    });
  }
}
