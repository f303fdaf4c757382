package com.telrator.client.request.admin.resource;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.resource.CaCachedStatisticsConfig;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;

/**
 * Update the path cached-resource with the detail level and new statistics configuration values.
 */
public class CaUpdateCachedResourceStatisticsConfigRequest
                                  extends CaPathTypeDetailRequest {

   /** The XML namespace for this request. */
   public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";

   /** The XML schema type for this request. */
   public static final QName XS_TYPE = new QName (
                                                                      NAMESPACE, "updateCachedResourceStatisticsConfigRequest");

   /** The name of the operation for this request. */
   public static final String OPERATION = "updateCachedResourceStatisticsConfig";

   /** XML node names for this request. */
   protected static final String E_CACHED_STATISTICS_CONFIG = "cachedStatisticsConfig";

   // class members
   protected CaCachedStatisticsConfig cachedStatisticsConfig;

   /**
    * Creates a request for this operation.
    *
    * @param wsdlSession the CaSession object that this request should be executed in
    */
   public CaUpdateCachedResourceStatisticsConfigRequest (CaSession wsdlSession) {
      // The inherited path, type and detail members are written and validated by the superclass.
      super(wsdlSession, XS_TYPE, OPERATION);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public CaUpdateCachedResourceStatisticsConfigResponse invoke() throws Exception {
      // The session fills in the response object given to it.
      CaUpdateCachedResourceStatisticsConfigResponse response = new CaUpdateCachedResourceStatisticsConfigResponse();
      wsdlSession.invoke(this, response);
      return(response);
   }

   /**
    * Get the cached statistics configuration for this update request.
    *
    * @return CaCachedStatisticsConfig  The cached statistics configuration for this update request.
    */
   @NotNull
   public CaCachedStatisticsConfig getCachedStatisticsConfig() {
      // Waits until the member exists before reading it.
      waitForMemberCreated(E_CACHED_STATISTICS_CONFIG);
      return cachedStatisticsConfig;
   }

   /**
    * Set the cached statistics configuration for this update request.
    *
    * @param cachedStatisticsConfig  The cached statistics configuration for this update request.
    */
   public void setCachedStatisticsConfig (@NotNull CaCachedStatisticsConfig cachedStatisticsConfig) {
      waitForMemberCreated(E_CACHED_STATISTICS_CONFIG);
      this.cachedStatisticsConfig = cachedStatisticsConfig;
   }

   // xml ................................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void writeXml (XmlWriter writer)
                   throws XmlException {
      super.writeXml(writer);
      // Written after the inherited path, type and detail elements. A null config still fails
      // validate because the member is marked required.
      writeComplexElement(writer, E_CACHED_STATISTICS_CONFIG, NAMESPACE, cachedStatisticsConfig, false, true);  // required
   }

   // validate ...........................................................................................................
   /**
    * {@inheritDoc}
    */
   @Override
   public void validate()
            throws CaValidationException {
      super.validate();
      // Fails validation while the config is unset, even though the getter is declared not null.
      validate(E_CACHED_STATISTICS_CONFIG, cachedStatisticsConfig, null, true);  // required
   }

}
