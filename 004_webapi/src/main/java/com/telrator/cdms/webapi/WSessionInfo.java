/*
 * Carries one web API session's identity (user, domain, session id, locale bytes, host) and turns
 * it into per-request digests. digested() clones the session and puts a digest in the slot that
 * getPassword reads. The digest hashes a fresh timestamp, a random nonce and the hashed session
 * id. getHashedSessionId derives that id from the client-encrypted session id on first use and
 * caches it in a volatile field, which clone() carries over.
 */
package com.telrator.cdms.webapi;

import com.telrator.common.logging.Logger;
import com.telrator.common.security.CompositeSecurityException;
import com.telrator.common.security.EncryptionManager;

import java.util.UUID;

public class WSessionInfo
{
   String username;
   /**
    * Holds the digest, not a password: the five-argument constructor always resets it to an empty
    * string, and getPassword returns this value through getDigest.
    */
   String password = "";
   String domain;
   String sid = "-1";
   byte[] locale;
   String hostname;
   volatile String hashedSessionId = null;
   transient long tstamp;
   boolean needLoggedRequests = false;
   
   static final Logger logger = Logger.getLogger(WSessionInfo.class);

   public WSessionInfo()
   {
   }
   
   public WSessionInfo( String username, String password, String domain, byte[] locale, String hostname )
   {
      this.username = username;
      this.password = "";
      this.domain = domain;
      this.locale = locale;
      this.hostname = hostname;
   }
   
   public String getUsername()
   {
      return username;
   }

   public void setUsername( String username )
   {
      this.username = username;
   }

   public String getPassword()
   {
      return getDigest();
   }

   public void setPassword( String password )
   {
      this.password = password;
   }

   public String getDomain()
   {
      return domain;
   }

   public void setDomain( String domain )
   {
      this.domain = domain;
   }

   public String getSessionId()
   {
      return sid;
   }

   public void setSessionId( String sid )
   {
      this.sid = sid;
   }

   public byte[] getSessionLocale()
   {
      return locale;
   }

   public void setSessionLocale( byte[] locale )
   {
      this.locale = locale;
   }

   public String getHostname()
   {
      return hostname;
   }

   public void setHostname( String hostname )
   {
      this.hostname = hostname;
   }

   public long getTStamp()
   {
      return tstamp;
   }

   public void setTStamp( long tstamp )
   {
      this.tstamp = tstamp;
   }

   public boolean isNeedLoggedRequests() {
      return needLoggedRequests;
  }
   
  public void setNeedLoggedRequests(boolean needLoggedRequests) {
     this.needLoggedRequests = needLoggedRequests;
 }

   public String getDigest() {
     return password;
   }

   private void setDigest(String digest) {
     this.password = digest;
   }

   public WSessionInfo digested()
   {
      WSessionInfo sinfo = this.clone();
      String timestamp = String.valueOf(System.currentTimeMillis());
      String nonce = String.valueOf(UUID.randomUUID());
      String hashedSessionId = sinfo.getHashedSessionId();
      // With timestamp t, nonce n and hashed id h, the stored digest is SHA1(t + SHA1(n + h)) +
      // "_" + n + "_" + t, so n and t travel in clear after the hash.
      String hash = Util.SHA1(timestamp + Util.SHA1(nonce + hashedSessionId));
     sinfo.setDigest(hash + "_" + nonce + "_" + timestamp);
      return sinfo;
   }
   
   public void setHashedSessionId(String hash) {
     this.hashedSessionId = hash;
   }

   // Computed once from the encrypted session id and cached afterwards
   private String getHashedSessionId() {
     // Reads the volatile field once, so the null test and the return use the same value.
     String hash = hashedSessionId;
      if (hash == null) {
         try {
            String encrypted = EncryptionManager.clientEncrypt(getSessionId());
            hash = Util.SHA1(encrypted);
         }
         catch(CompositeSecurityException e) {
            // On failure the exception is only logged and null is cached, so the next call tries
            // the encryption again.
            logger.info(e);
         }
         setHashedSessionId(hash);
      }
      return hash;
   }

   @Override
   public WSessionInfo clone() {
      // The constructor drops the digest passed as password, so the copy starts with an empty
      // digest; fetching the hashed id here also computes and caches it on this instance if
      // needed.
      WSessionInfo sinfo = new WSessionInfo(getUsername(), getPassword(), getDomain(), getSessionLocale(), getHostname());
      sinfo.setTStamp(getTStamp());
      sinfo.setSessionId(getSessionId());
      sinfo.setNeedLoggedRequests(isNeedLoggedRequests());
      sinfo.setHashedSessionId(getHashedSessionId());
      return sinfo;
   }
}
