package com.telrator.common.sendlogs;

import com.telrator.common.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Uploads a send-logs bundle to the support upload URL and removes scratch files.
 */
public class SendLogsUtil
{
   /**
    * The part separator. A field value or file byte sequence equal to "--" plus this text would
    * end its part early.
    */
   private static final String BOUNDARY = "XxXboundaryXxX";
   private static final String NL = "\r\n";

   /**
    * Posts the fields and the file as a multipart form (the file as "uploadedfile") and returns
    * the response text.
    */
   public static String upload(File file, Map<String, String> fields, String uploadUrl) throws IOException
   {
      // Nothing goes over the wire until getOutputStream; getInputStream sends the body and waits
      // for the reply.
      URLConnection conn = new URL(uploadUrl).openConnection();
      conn.setDoOutput(true);
      conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
      try (OutputStream os = conn.getOutputStream())
      {
         for (Map.Entry<String, String> field : fields.entrySet())
         {
            write(os, "--" + BOUNDARY + NL + "Content-Disposition: form-data; name=\"" + field.getKey() + "\"" + NL + NL
                  + field.getValue() + NL);
         }
         write(os, "--" + BOUNDARY + NL + "Content-Disposition: form-data; name=\"uploadedfile\"; filename=\"" + file.getName() + "\"" + NL
               + "Content-Type: application/octet-stream" + NL + NL);
         // Copies the bundle's raw bytes. Only the text around it is UTF-8.
         Files.copy(file.toPath(), os);
         // The closing boundary gets the trailing "--", which ends the form.
         write(os, NL + "--" + BOUNDARY + "--" + NL);
      }
      ByteArrayOutputStream response = new ByteArrayOutputStream();
      // With an HTTP connection, an error status makes this throw IOException rather than return
      // the reply.
      try (InputStream in = conn.getInputStream())
      {
         in.transferTo(response);
      }
      return response.toString(StandardCharsets.UTF_8);
   }

   /** Deletes the file, or the directory with everything in it. */
   public static void deleteFile(File file) throws IOException
   {
      FileUtil.deleteFile(file);
   }

   private static void write(OutputStream os, String s) throws IOException
   {
      os.write(s.getBytes(StandardCharsets.UTF_8));
   }
}
