/*
 * Implements the archive port by forwarding each call to the archive port of a session that the
 * pool supplies. Each method captures its arguments in a new anonymous CaAbstractSessionTask whose
 * run fetches the session's archive port, makes the identical call and stores the response with
 * setResult. The method then passes the task to pool.invoke and returns getResult, read only after
 * invoke returns. The pool field is the only state and is shared by every call. Nothing here
 * catches exceptions, so anything pool.invoke throws reaches the caller unchanged.
 */
package com.telrator.client.port;

import com.telrator.client.CaAbstractSessionTask;
import com.telrator.client.CaSession;
import com.telrator.client.CaSessionPool;
import com.telrator.client.data.admin.archive.CaExportSettings;
import com.telrator.client.data.admin.archive.CaImportSettings;
import com.telrator.client.request.admin.archive.CaCancelArchiveResponse;
import com.telrator.client.request.admin.archive.CaCreateExportArchiveResponse;
import com.telrator.client.request.admin.archive.CaCreateImportArchiveResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveContentsResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveExportDataResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveExportSettingsResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveImportReportResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveImportSettingsResponse;
import com.telrator.client.request.admin.archive.CaPerformArchiveImportResponse;
import com.telrator.client.request.admin.archive.CaUpdateArchiveExportSettingsResponse;
import com.telrator.client.request.admin.archive.CaUpdateArchiveImportSettingsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>This is a thin pooled session implementation of the Composite web service API to administer archive files in the Composite Information Server.</p>
 *
 * <p>Create a <code>CaSession</code>, create a <code>CaSessionPool</code> using the <code>CaSession</code>,
 * then create a <code>CaPooledArchiveInvoker</code> using the <code>CaSessionPool</code>.</p>
 *
 * <p>Each call borrows a session from the pool and invokes the session's archive port.</p>
 */
public class CaPooledArchiveInvoker implements CaArchivePort {
   /**
    * Assigned only by the constructor; it is protected and not final, so subclasses can read or
    * replace it.
    */
   protected CaSessionPool pool;

   /**
    * The pool is stored without a null check, so a null pool surfaces as a NullPointerException at
    * the first port call, not here.
    */
   public CaPooledArchiveInvoker(CaSessionPool pool) {
      this.pool = pool;
   }

   /**{@inheritDoc}*/
   @Override
   public CaCancelArchiveResponse cancelArchive(@NotNull final String requestId) throws Exception {
      // A fresh task is built per call and never reused, so its stored result belongs to this call
      // alone; the final parameters let the anonymous class read them.
      CaAbstractSessionTask<CaCancelArchiveResponse> task = new CaAbstractSessionTask<CaCancelArchiveResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            // The port is looked up from the session given to run each time rather than cached, so
            // each call uses whichever session the pool provides.
            CaArchivePort port = session.getArchivePort();
            setResult(port.cancelArchive(requestId));
         }
      };
      // pool.invoke is the only place the task is handed on, so run executes with a session chosen
      // by the pool.
      pool.invoke(task);
      // The result is read only after invoke has returned, so it is whatever run stored through
      // setResult during that invoke.
      CaCancelArchiveResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaCreateExportArchiveResponse createExportArchive(@NotNull final CaExportSettings exportSettings) throws Exception {
      // The export settings object is forwarded as the same reference; this class neither copies
      // nor checks it.
      CaAbstractSessionTask<CaCreateExportArchiveResponse> task = new CaAbstractSessionTask<CaCreateExportArchiveResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.createExportArchive(exportSettings));
         }
      };
      pool.invoke(task);
      CaCreateExportArchiveResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaCreateImportArchiveResponse createImportArchive(@NotNull final byte[] code) throws Exception {
      // The same byte array reference reaches the session's port; this class makes no copy, so the
      // caller's array is what gets sent.
      CaAbstractSessionTask<CaCreateImportArchiveResponse> task = new CaAbstractSessionTask<CaCreateImportArchiveResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.createImportArchive(code));
         }
      };
      pool.invoke(task);
      CaCreateImportArchiveResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaGetArchiveContentsResponse getArchiveContents(@NotNull final String requestId) throws Exception {
      // Same pattern with only the request identifier captured and forwarded.
      CaAbstractSessionTask<CaGetArchiveContentsResponse> task = new CaAbstractSessionTask<CaGetArchiveContentsResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.getArchiveContents(requestId));
         }
      };
      pool.invoke(task);
      CaGetArchiveContentsResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaGetArchiveExportDataResponse getArchiveExportData(@NotNull final String requestId, @Nullable final Integer maxBytes) throws Exception {
      // A null maxBytes is forwarded as null; no default limit is chosen in this class.
      CaAbstractSessionTask<CaGetArchiveExportDataResponse> task = new CaAbstractSessionTask<CaGetArchiveExportDataResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.getArchiveExportData(requestId, maxBytes));
         }
      };
      pool.invoke(task);
      CaGetArchiveExportDataResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaGetArchiveExportSettingsResponse getArchiveExportSettings(@NotNull final String requestId) throws Exception {
      // Forwards the request identifier unchanged to read the export settings through a pooled
      // session.
      CaAbstractSessionTask<CaGetArchiveExportSettingsResponse> task = new CaAbstractSessionTask<CaGetArchiveExportSettingsResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.getArchiveExportSettings(requestId));
         }
      };
      pool.invoke(task);
      CaGetArchiveExportSettingsResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaGetArchiveImportReportResponse getArchiveImportReport(@NotNull final String requestId, final boolean waitIfStillRunning) throws Exception {
      // The interface calls this flag isBlocking; the same primitive boolean is forwarded, so it
      // can never be null.
      CaAbstractSessionTask<CaGetArchiveImportReportResponse> task = new CaAbstractSessionTask<CaGetArchiveImportReportResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.getArchiveImportReport(requestId, waitIfStillRunning));
         }
      };
      pool.invoke(task);
      CaGetArchiveImportReportResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaGetArchiveImportSettingsResponse getArchiveImportSettings(@NotNull final String requestId) throws Exception {
      // Forwards the request identifier unchanged to read the import settings through a pooled
      // session.
      CaAbstractSessionTask<CaGetArchiveImportSettingsResponse> task = new CaAbstractSessionTask<CaGetArchiveImportSettingsResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.getArchiveImportSettings(requestId));
         }
      };
      pool.invoke(task);
      CaGetArchiveImportSettingsResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaPerformArchiveImportResponse performArchiveImport(@NotNull final String requestId, final boolean waitIfStillRunning) throws Exception {
      // As with the import report, the waiting flag is forwarded unchanged, so whether the call
      // waits for the import is decided by the session's port, not by this class.
      CaAbstractSessionTask<CaPerformArchiveImportResponse> task = new CaAbstractSessionTask<CaPerformArchiveImportResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.performArchiveImport(requestId, waitIfStillRunning));
         }
      };
      pool.invoke(task);
      CaPerformArchiveImportResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaUpdateArchiveExportSettingsResponse updateArchiveExportSettings(@NotNull final String requestId, @NotNull final CaExportSettings exportSettingData) throws Exception {
      // Both the request identifier and the settings object are captured and forwarded in the same
      // order the port declares them.
      CaAbstractSessionTask<CaUpdateArchiveExportSettingsResponse> task = new CaAbstractSessionTask<CaUpdateArchiveExportSettingsResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.updateArchiveExportSettings(requestId, exportSettingData));
         }
      };
      pool.invoke(task);
      CaUpdateArchiveExportSettingsResponse result = task.getResult();
      return result;
   }

   /**{@inheritDoc}*/
   @Override
   public CaUpdateArchiveImportSettingsResponse updateArchiveImportSettings(@NotNull final String requestId, @NotNull final CaImportSettings importSettingData) throws Exception {
      // Mirrors the export settings update, forwarding the identifier and the import settings
      // reference unchanged.
      CaAbstractSessionTask<CaUpdateArchiveImportSettingsResponse> task = new CaAbstractSessionTask<CaUpdateArchiveImportSettingsResponse>() {
         @Override
         public void run(CaSession session) throws Exception {
            CaArchivePort port = session.getArchivePort();
            setResult(port.updateArchiveImportSettings(requestId, importSettingData));
         }
      };
      // Exceptions from the pool or from the port call inside run are not caught here, so a failed
      // update surfaces to the caller.
      pool.invoke(task);
      CaUpdateArchiveImportSettingsResponse result = task.getResult();
      return result;
   }
}
