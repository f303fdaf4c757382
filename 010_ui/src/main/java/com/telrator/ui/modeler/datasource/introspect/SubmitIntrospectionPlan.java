/*
 * Starts introspection jobs in the background. Each call wraps its arguments in an
 * IntrospectionResultThread, attaches the listener if one is given, and hands the job to one
 * static ThreadPool shared by every caller. The second overload also gives the job the wizard
 * dialog. Both return true as soon as the job is handed to the pool, so the result says nothing
 * about how the introspection went.
 */
package com.telrator.ui.modeler.datasource.introspect;

import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.common.thread.ThreadPool;
import com.telrator.ui.modeler.datasource.DsWizardDlg;

import java.util.List;
import java.util.Map;

public class SubmitIntrospectionPlan  {
   /**
    * Created once with the class and used by every submission from both overloads.
    */
   private static ThreadPool introspectionResultThreadPool = new ThreadPool("Introspection Result Thread Pool", 10);

   public static boolean submitPlan(String pathName,
                                    CaIntrospectionPlan plan,
                                    Map propertyMap,
                                    boolean copyPrivilegesFromParent,
                                    List<CaAttribute> attributeList,
                                    IntrospectionResultListener listener)
   {
      IntrospectionResultThread thread = new IntrospectionResultThread(pathName,
                                                                       plan,
                                                                       propertyMap,
                                                                       copyPrivilegesFromParent,
                                                                       attributeList);
      // A null listener is skipped, so nothing is registered on the job.
      if (listener != null) {
         thread.addLoadListener(listener);
      }
      introspectionResultThreadPool.runJob(thread);
      return true;
   }

   public static boolean submitPlan(String pathName,
                                    CaIntrospectionPlan plan,
                                    Map propertyMap,
                                    boolean copyPrivilegesFromParent,
                                    List<CaAttribute> attributeList,
                                    IntrospectionResultListener listener,
                                    DsWizardDlg dsWizardDlg)
   {
      IntrospectionResultThread thread = new IntrospectionResultThread(pathName,
                                                                       plan,
                                                                       propertyMap,
                                                                       copyPrivilegesFromParent,
                                                                       attributeList);
      // The dialog and the listener are attached before runJob, so they are in place before the
      // pool can start the job.
      thread.setDsWizardDlg(dsWizardDlg);
      if (listener != null) {
         thread.addLoadListener(listener);
      }
      introspectionResultThreadPool.runJob(thread);
      return true;
   }
}
