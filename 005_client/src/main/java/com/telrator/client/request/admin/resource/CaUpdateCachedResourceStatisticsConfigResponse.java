package com.telrator.client.request.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCachedStatisticsConfig;
import com.telrator.client.request.util.common.CaBaseResponse;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * The response object for update cached resource statistics configuration.
 */
public class CaUpdateCachedResourceStatisticsConfigResponse
                                  extends CaBaseResponse {

   /** The XML namespace for this response. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this response. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateCachedResourceStatisticsConfigResponse");

   /** XML node names for this response. */
   protected static final String E_CACHED_STATISTICS_CONFIG = "cachedStatisticsConfig";

   // class members
   protected CaCachedStatisticsConfig cachedStatisticsConfig;

   /**
    * Constructs a response object.
    */
   /* package */ CaUpdateCachedResourceStatisticsConfigResponse () {
      // Package-private so only request classes here build it.
      super(XS_TYPE);
   }

   protected CaUpdateCachedResourceStatisticsConfigResponse (QName xsi) {
      super(xsi);
   }

   /**
    * Get the cached statistics configuration for this update response.
    *
    * @return CaCachedStatisticsConfig  The cached statistics configuration for this update response.
    */
   @Nullable
   public CaCachedStatisticsConfig getCachedStatisticsConfig() {
      // Nullable because the server may leave the config out; validate treats it as optional.
      waitForMemberCreated(E_CACHED_STATISTICS_CONFIG);
      return cachedStatisticsConfig;
   }

   /**
    * Set the cached statistics configuration for this update response.
    *
    * @param cachedStatisticsConfig  The cached statistics configuration for this update response.
    */
   public void setCachedStatisticsConfig (@Nullable CaCachedStatisticsConfig cachedStatisticsConfig) {
      waitForMemberCreated(E_CACHED_STATISTICS_CONFIG);
      this.cachedStatisticsConfig = cachedStatisticsConfig;
   }

   // xml ................................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void parseCurrentXmlElement (XmlReader reader)
                                   throws XmlException {
      // Only the config element is handled here; every other element goes to the superclass.
      if (E_CACHED_STATISTICS_CONFIG.equals(reader.getName())) {
         // create the member under the parse lock so waiting readers see a complete object
         synchronized (parseInfo.parseLock) {
            // The object is assigned inside the lock so that a thread woken by notifyMemberCreated
            // finds it already in place.
            cachedStatisticsConfig = new CaCachedStatisticsConfig();
            cachedStatisticsConfig.setNeedsParse(true);                    // signal parse can be done
         }
         // Readers are released before the body is parsed. They get the object early, and
         // setNeedsParse makes them wait for its contents.
         notifyMemberCreated(E_CACHED_STATISTICS_CONFIG);            // member created - release waiting readers
         // Parsing happens outside the lock so other threads are not held up while the nested
         // elements are read.
         cachedStatisticsConfig.parseXml(reader);                    // parse this element's members
      } else {
         super.parseCurrentXmlElement(reader);
      }
   }

   // validate ...........................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void validate()
            throws CaValidationException {
      super.validate();
      validate(E_CACHED_STATISTICS_CONFIG, cachedStatisticsConfig, null, false);  // optional
   }

}
