package com.telrator.client.port;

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
 * Composite web service API to administer archive files in the Composite Information Server.
 */
public interface CaArchivePort {

 /**
  * Cancels an archive request by using the request identifier.
  *
  * @param requestId required string value for the request identifier for which you want cancellation.
  */
 CaCancelArchiveResponse cancelArchive(
   @NotNull String requestId) throws Exception;

 /**
  * Exports the selected resources in the server to an archive file.
  *
  * @param settings (required) export resource configuration specification. The configuration specifies the resources to export.
  */
 CaCreateExportArchiveResponse createExportArchive(
   @NotNull CaExportSettings settings) throws Exception;

 /**
  * Creates an import request from the content of an archive file.
  *
  * @param code (required) content of the archive file.
  */
 CaCreateImportArchiveResponse createImportArchive(
   @NotNull byte[] code) throws Exception;

 /**
  * Returns the manifest of the server resources in the archive.
  *
  * @param requestId (required) UUID of the request that performed the export or import.
  */
 CaGetArchiveContentsResponse getArchiveContents(
   @NotNull String requestId) throws Exception;

 /**
  * Returns the exported archive data of an export request.
  *
  * @param requestId (required) UUID of the request that performed the export.
  * @param maxBytes  (optional) maximum number of bytes to return.
  */
 CaGetArchiveExportDataResponse getArchiveExportData(
   @NotNull String requestId,
   @Nullable Integer maxBytes) throws Exception;

 /**
  * Returns the export settings of an export request.
  *
  * @param requestId (required) UUID of the request that performed the export.
  */
 CaGetArchiveExportSettingsResponse getArchiveExportSettings(
   @NotNull String requestId) throws Exception;

 /**
  * Returns the result status and related information of an import request.
  *
  * @param requestId (required) UUID of the request that performed the import.
  * @param isBlocking (required) true to wait while the request is still running; false to return the current status immediately.
  */
 CaGetArchiveImportReportResponse getArchiveImportReport(
   @NotNull String requestId,
   boolean isBlocking) throws Exception;

 /**
  * Returns the import settings of an import request.
  *
  * @param requestId (required) UUID of the request that created the import.
  */
 CaGetArchiveImportSettingsResponse getArchiveImportSettings(
   @NotNull String requestId) throws Exception;

 /**
  * Imports the selected resources in the archive file to the server.
  *
  * @param requestId  (required) UUID of the request that created the import of the archive file.
  * @param isBlocking (required) true to wait while the import is still running; false to return immediately.
  */
 CaPerformArchiveImportResponse performArchiveImport(
   @NotNull String requestId,
   boolean isBlocking
 ) throws Exception;

 /**
  * Updates the export settings of an export request.
  *
  * @param requestId         (required) UUID of the request that performed the export.
  * @param exportSettingData (required) attributes of the ExportSettings type.
  */
 CaUpdateArchiveExportSettingsResponse updateArchiveExportSettings(
   @NotNull String requestId,
   @NotNull CaExportSettings exportSettingData
 ) throws Exception;

 /**
  * Updates the import settings of an import request.
  *
  * @param requestId (required) UUID of the request that created the import.
  * @param importSettingData (required) attributes of the ImportSettings type.
  */
 CaUpdateArchiveImportSettingsResponse updateArchiveImportSettings(
   @NotNull String requestId,
   @NotNull CaImportSettings importSettingData
 ) throws Exception;

}
