/*
 * Sends package-management requests to a server's deploy endpoint as multipart HTTP POSTs:
 * deploying a package archive, undeploying a named package version, and attaching a
 * locale-specific properties file to a package version. Each public method builds the URL with
 * getDeployURI, adds a Basic Authorization header through setAuthorizationHeaders, and posts a
 * requestType part naming the action along with that action's fields. It prints "Success" on
 * status 200 or a server message otherwise. Every request uses its own HttpClient and releases its
 * connection in a finally block, even when the call throws.
 */
package com.telrator.cmdline.serverutil;

import com.telrator.common.Base64;
import com.telrator.common.primitives.StringPrimitives;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.UserInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.commons.lang.StringUtils;

public class PackageDeployClient {

  private static final String DEPLOY_URI = "/cis/deploy";
  private static final String REQ_TYPE = "requestType";
  private static final String PKG_FILE = "packageFile";
  private static final String PROPERTIES_FILE = "propertiesFile";
  private static final String PKG_NAME = "packageName";
  private static final String PKG_VERSION = "packageVersion";
  private static final String PKG_CHECKSUM = "packageHash";

  private static final String VERB_DEPLOY = "deploy";
  private static final String VERB_UNDEPLOY = "undeploy";
  private static final String VERB_ATTACH_PROPERTIES_FILE = "attachPropertiesFile";

  private static final String LOCALE_STRING = "locale";

  private static final int SSL_SOCKET_OFFSET = 2;

  /**
   * Uploads the archive at pathToCar with a deploy request. The checksum is optional and is sent
   * as the packageHash part only when it is non-null.
   */
  public static void deployPackage( String server, int port, boolean encrypt,
                                    UserInfo userInfo,
                                    String pathToCar, String checksum ) throws IOException {

    String uri = getDeployURI(server, port, encrypt);

    HttpClient deployClient = new HttpClient();
    PostMethod   deployPost = new PostMethod(uri);
    try {
      // Chunked transfer encoding sends the file part without a precomputed Content-Length.
      deployPost.setContentChunked(true);
      setAuthorizationHeaders(deployPost, userInfo);

      Part[] parts = null;
      if (checksum == null) {
        // no checksum provided by user
        parts = new Part[] { new StringPart(REQ_TYPE, VERB_DEPLOY),
          new FilePart(PKG_FILE, new File(pathToCar)) };
      } else {
        // checksum provided by user
        parts = new Part[] { new StringPart(REQ_TYPE, VERB_DEPLOY),
          new StringPart(PKG_CHECKSUM, checksum),
          new FilePart(PKG_FILE, new File(pathToCar)) };
      }

      deployPost.setRequestEntity(new MultipartRequestEntity(parts, deployPost.getParams()));


      int status = deployClient.executeMethod(deployPost);

      // Any status other than 200, including other 2xx codes, is reported as a failure.
      if (status == 200) {
        System.out.println("Success");
      } else {
        String respMsg = null;
        try {
          respMsg = deployPost.getResponseBodyAsString();

          // print only the description part of the server's error page
          String strToParse = "<b>Description: </b>";
          // The marker must appear after position 0, so a body that starts with it prints nothing.
          // The text between the marker and the last closing div is printed, so a body ending in
          // "<b>Description: </b>Bad package</div>" prints "Bad package". If no closing div
          // follows, substring throws and the catch prints the exception's message instead.
          if ((respMsg != null) && (respMsg.indexOf(strToParse) > 0)) {
            respMsg = respMsg.substring(respMsg.indexOf(strToParse) + strToParse.length(), respMsg.lastIndexOf("</div>"));
            if ((respMsg != null) && (respMsg.length() > 0))
              System.out.println(respMsg);
          }
        } catch (Exception ee) {
          System.out.println(ee.getMessage());
        }
      }
    } finally {
      deployPost.releaseConnection();
    }
  }

  /**
   * Removes one version of a named package. pkgVersion must be non-null because it is turned into
   * a string for the packageVersion part. On failure this method prints the status text followed
   * by the whole raw body.
   */
  public static void undeployPackage( String server, int port, boolean encrypt,
                                      UserInfo userInfo,
                                      String pkgName, Integer pkgVersion ) throws IOException {

    String uri = getDeployURI(server, port, encrypt);

    HttpClient undeployClient = new HttpClient();
    PostMethod   undeployPost = new PostMethod(uri);
    try {
      setAuthorizationHeaders(undeployPost, userInfo);

      Part[] parts = {
        new StringPart(REQ_TYPE, VERB_UNDEPLOY),
        new StringPart(PKG_NAME, pkgName),
        new StringPart(PKG_VERSION, pkgVersion.toString())
      };
      undeployPost.setRequestEntity(new MultipartRequestEntity(parts, undeployPost.getParams()));


      int status = undeployClient.executeMethod(undeployPost);
      if (status == 200) {
        System.out.println("Success");
      } else {
        String respMsg = null;
        try {
          respMsg = undeployPost.getResponseBodyAsString();
        } catch (Exception ee) {/* ignore */}

        // If reading the body failed, respMsg stays null and only the status text is printed.
        System.out.println(undeployPost.getStatusText() + " " + (respMsg != null ? respMsg : ""));
      }
    } finally {
      undeployPost.releaseConnection();
    }
  }

  /**
   * Attaches a properties file to a package version and sends the locale taken from its file name
   * as a separate part. The existence and locale checks run before the try block, so bad input
   * throws before any request is sent.
   */
  public static void attachPropertiesFile( String server, int port, boolean encrypt,
                                           UserInfo userInfo,
                                           String pkgName, Integer pkgVersion, String resourcesFile ) throws IOException {

    String uri = getDeployURI(server, port, encrypt);

    HttpClient attachResourcesClient = new HttpClient();
    PostMethod attachResourcesPost = new PostMethod(uri);
    File propertiesFile = new File( resourcesFile );
    if( !Files.exists( propertiesFile.toPath() ) ) {
      throw new IOException("Properties file: " + propertiesFile + " doesn't exist" );
    }

    // For example, "labels_fr_CA.properties" gives "fr_CA". A name with no locale suffix gives
    // null from extractLocaleString and is rejected below.
    String localeString = extractLocaleString( propertiesFile );
    if ( StringPrimitives.isNullOrEmpty( localeString ) ) {
      throw new IllegalStateException("Invalid resource properties file name: " + resourcesFile );
    }

    try {
      attachResourcesPost.setContentChunked(true);
      setAuthorizationHeaders(attachResourcesPost, userInfo);

      Part[] parts = {
        new StringPart(REQ_TYPE, VERB_ATTACH_PROPERTIES_FILE),
        new StringPart(PKG_NAME, pkgName),
        new StringPart(PKG_VERSION, pkgVersion.toString()),
        new StringPart(LOCALE_STRING, localeString),
        new FilePart(PROPERTIES_FILE, propertiesFile)
      };

      attachResourcesPost.setRequestEntity(new MultipartRequestEntity(parts, attachResourcesPost.getParams()));


      int status = attachResourcesClient.executeMethod(attachResourcesPost);
      if (status == 200) {
        System.out.println("Success");
      } else {
        String respMsg = null;
        try {
          respMsg = attachResourcesPost.getResponseBodyAsString();

          // print only the description part of the server's error page
          String strToParse = "<b>Description: </b>";
          // Uses the same description extraction as deployPackage.
          if ((respMsg != null) && (respMsg.indexOf(strToParse) > 0)) {
            respMsg = respMsg.substring(respMsg.indexOf(strToParse) + strToParse.length(), respMsg.lastIndexOf("</div>"));
            if ((respMsg != null) && (respMsg.length() > 0))
              System.out.println(respMsg);
          }
        } catch (Exception ee) {
          System.out.println(ee.getMessage());
        }
      }
    } finally {
      attachResourcesPost.releaseConnection();
    }
  }

  /**
   * Returns the text between the first underscore of the matched suffix and ".properties". Because
   * find scans left to right, the earliest underscore that starts a full match wins. In
   * "my_file_de.properties", the match cannot start at "_file": "de" is not upper case, and
   * ".properties" does not follow "_file". The match is therefore "_de.properties", giving "de".
   * In "input_en_US.properties", the language-and-country alternative gives "en_US".
   */
  private static String extractLocaleString( File propertiesFile ) {
    //RegEx below matches the locale suffix of file names like:
    // input_<language>.properties - will match _<language>.properties
    // input_<language>_<country>.properties - will match _<language>_<country>.properties
    // input_<language>_<country>_<variant>.properties - will match _<language>_<country>_<variant>.properties
    // input.properties - no match, so no locale is returned
    String regExStr =
      //variant with mandatory subtags
      "(" +
        "(" +
          //language
          "_([a-zA-Z]{2,8})" +
          //country
          "_(([a-zA-Z]{2}" +
            "|" +
            "[0-9]{3}))" +
          //variant
          "_(SUBTAG (('_'|'-') SUBTAG)* where SUBTAG = [0-9][0-9a-zA-Z]{3}" +
            "|" +
            "[0-9a-zA-Z]{5,8})" +
        ")" +
        "|" +
        //variant without subtags
        "(" +
          //language
          "_([a-zA-Z]{2,8})" +
          //country (upper case, so a lower case name segment is not taken as the language)
          "_(([A-Z]{2}" +
            "|" +
            "[0-9]{3}))" +
        ")" +
        "|" +
        //special case just language
        "(_([a-zA-Z]{2,8})" +
        ")" +
      ")" +
      //extension
      "\\.properties$";
    Pattern pattern = Pattern.compile(regExStr);

    String fileName = propertiesFile.getName();
    String result = "";
    Matcher matcher = pattern.matcher(fileName);
    // group(0) is the whole match, including the leading underscore and the extension.
    if (matcher.find()) {
      result = matcher.group(0);
    }

    // When nothing matched, result is empty and substringBetween finds no underscore, so null is
    // returned.
    return StringUtils.substringBetween(result, "_", ".properties");
  }


  /**
   * Builds the credential as user name, "@", domain name, ":", then the password prefixed with
   * "Encrypted:" when one is set. It Base64-encodes these bytes and adds them as a Basic
   * Authorization header. Try-with-resources closes the buffer right after its bytes are encoded.
   */
  private static void setAuthorizationHeaders(HttpMethod method, UserInfo userInfo ) {
    String password = userInfo.getPassword();
    if (password != null) {
      password = "Encrypted:" + password;
    }
    String encValue = null;
    try {
      try( EncryptionBuffer buf =
        EncryptionBuffer.concatStringsToBytes(
            new String[] {
              userInfo.getUserName(), "@", userInfo.getDomainName(),
              ":", password
            });
      ) {

        encValue = Base64.byteArrayToBase64(buf.getByteArray());
      }
    } catch (Exception e) {/* ignore and we have a null value */}
    method.addRequestHeader("Authorization", "Basic " + encValue + "=");
  }

  private static String getDeployURI( String server, int port, boolean encrypt ) {
    if( !encrypt ) {
      return "http://" + server + ":" + port + DEPLOY_URI;
    } else {
      return "https://" + server + ":" + (port + SSL_SOCKET_OFFSET) + DEPLOY_URI;
    }
  }
}
