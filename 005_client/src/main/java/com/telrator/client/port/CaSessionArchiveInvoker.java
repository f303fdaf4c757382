/*
 * Implements the archive port by turning each call into one new request object bound to the
 * session given at construction, filling it from the arguments and returning the result of
 * invoke() unchanged. Calls share only that session; nothing else is kept between calls, and any
 * exception from invoke passes straight to the caller. Every method except the two create calls
 * takes an archive id string naming the archive it acts on.
 */
package com.telrator.client.port;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.archive.CaExportSettings;
import com.telrator.client.data.admin.archive.CaImportSettings;
import com.telrator.client.request.admin.archive.CaCancelArchiveRequest;
import com.telrator.client.request.admin.archive.CaCancelArchiveResponse;
import com.telrator.client.request.admin.archive.CaCreateExportArchiveRequest;
import com.telrator.client.request.admin.archive.CaCreateExportArchiveResponse;
import com.telrator.client.request.admin.archive.CaCreateImportArchiveRequest;
import com.telrator.client.request.admin.archive.CaCreateImportArchiveResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveContentsRequest;
import com.telrator.client.request.admin.archive.CaGetArchiveContentsResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveExportDataRequest;
import com.telrator.client.request.admin.archive.CaGetArchiveExportDataResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveExportSettingsRequest;
import com.telrator.client.request.admin.archive.CaGetArchiveExportSettingsResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveImportReportRequest;
import com.telrator.client.request.admin.archive.CaGetArchiveImportReportResponse;
import com.telrator.client.request.admin.archive.CaGetArchiveImportSettingsRequest;
import com.telrator.client.request.admin.archive.CaGetArchiveImportSettingsResponse;
import com.telrator.client.request.admin.archive.CaPerformArchiveImportRequest;
import com.telrator.client.request.admin.archive.CaPerformArchiveImportResponse;
import com.telrator.client.request.admin.archive.CaUpdateArchiveExportSettingsRequest;
import com.telrator.client.request.admin.archive.CaUpdateArchiveExportSettingsResponse;
import com.telrator.client.request.admin.archive.CaUpdateArchiveImportSettingsRequest;
import com.telrator.client.request.admin.archive.CaUpdateArchiveImportSettingsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CAS Port to archive, invoked through a session.
 */
@SuppressWarnings("Duplicates")
public class CaSessionArchiveInvoker implements CaArchivePort {

   /** CAS Session. */
   protected CaSession session;

   /**
    * Stores the session as given, with no null check here; every request this object later builds
    * receives this same session.
    */
   public CaSessionArchiveInvoker(final CaSession session) {
      // The field is protected and not final, so a subclass may replace the session, and calls
      // made after that use the new one.
      this.session = session;
   }

   @Override
   public CaCancelArchiveResponse cancelArchive(@NotNull final String archiveId)
      throws Exception {

      // A fresh request is built on each call, so calls do not share request state; only the
      // session is shared.
      final CaCancelArchiveRequest request = new CaCancelArchiveRequest(session);
      request.setArchiveId(archiveId);
      // The setter runs before invoke so the id is already on the request when it is invoked; the
      // typed response is returned as is.
      return request.invoke();
   }

   /**
    * The same CaExportSettings type is later accepted by updateArchiveExportSettings together with
    * an archive id.
    */
   @Override
   public CaCreateExportArchiveResponse createExportArchive(@NotNull final CaExportSettings settings)
      throws Exception {

      final CaCreateExportArchiveRequest request = new CaCreateExportArchiveRequest(session);
      request.setSettings(settings);
      return request.invoke();
   }

   /**
    * Starts an import from raw bytes instead of an archive id; the array goes to setData as
    * received.
    */
   @Override
   public CaCreateImportArchiveResponse createImportArchive(@NotNull final byte[] data)
      throws Exception {

      final CaCreateImportArchiveRequest request = new CaCreateImportArchiveRequest(session);
      request.setData(data);
      return request.invoke();
   }

   @Override
   public CaGetArchiveContentsResponse getArchiveContents(@NotNull final String archiveId)
      throws Exception {

      final CaGetArchiveContentsRequest request = new CaGetArchiveContentsRequest(session);
      request.setArchiveId(archiveId);
      return request.invoke();
   }

   @Override
   public CaGetArchiveExportDataResponse getArchiveExportData(@NotNull final String archiveId,
                                                              @Nullable final Integer maxBytes)
      throws Exception {

      // maxBytes is passed to the request even when it is null, so the caller's value, including
      // its absence, always reaches the request.
      final CaGetArchiveExportDataRequest request = new CaGetArchiveExportDataRequest(session);
      request.setArchiveId(archiveId);
      request.setMaxBytes(maxBytes);
      return request.invoke();
   }

   @Override
   public CaGetArchiveExportSettingsResponse getArchiveExportSettings(@NotNull final String archiveId)
      throws Exception {

      final CaGetArchiveExportSettingsRequest request = new CaGetArchiveExportSettingsRequest(session);
      request.setArchiveId(archiveId);
      return request.invoke();
   }

   @Override
   public CaGetArchiveImportReportResponse getArchiveImportReport(@NotNull final String archiveId,
                                                                  final boolean isBlocking)
      throws Exception {

      // isBlocking is a primitive, so a value is always set; performArchiveImport takes the same
      // flag.
      final CaGetArchiveImportReportRequest request = new CaGetArchiveImportReportRequest(session);
      request.setArchiveId(archiveId);
      request.setIsBlocking(isBlocking);
      return request.invoke();
   }

   @Override
   public CaGetArchiveImportSettingsResponse getArchiveImportSettings(@NotNull final String archiveId)
      throws Exception {

      final CaGetArchiveImportSettingsRequest request = new CaGetArchiveImportSettingsRequest(session);
      request.setArchiveId(archiveId);
      return request.invoke();
   }

   @Override
   public CaPerformArchiveImportResponse performArchiveImport(@NotNull final String archiveId,
                                                              final boolean isBlocking)
      throws Exception {

      // Same pattern as getArchiveImportReport: the archive id and the primitive blocking flag are
      // both set before invoke.
      final CaPerformArchiveImportRequest request = new CaPerformArchiveImportRequest(session);
      request.setArchiveId(archiveId);
      request.setIsBlocking(isBlocking);
      return request.invoke();
   }

   @Override
   public CaUpdateArchiveExportSettingsResponse updateArchiveExportSettings(@NotNull final String archiveId,
                                                                            @NotNull final CaExportSettings settings)
      throws Exception {

      // Both the archive id and the new settings are set before invoke; export and import each
      // have their own settings type and request class.
      final CaUpdateArchiveExportSettingsRequest request = new CaUpdateArchiveExportSettingsRequest(session);
      request.setArchiveId(archiveId);
      request.setSettings(settings);
      return request.invoke();
   }

   @Override
   public CaUpdateArchiveImportSettingsResponse updateArchiveImportSettings(@NotNull final String archiveId,
                                                                            @NotNull final CaImportSettings settings)
      throws Exception {

      // Mirrors updateArchiveExportSettings, but takes CaImportSettings and builds the import
      // request class.
      final CaUpdateArchiveImportSettingsRequest request = new CaUpdateArchiveImportSettingsRequest(session);
      request.setArchiveId(archiveId);
      request.setSettings(settings);
      return request.invoke();
   }

}
