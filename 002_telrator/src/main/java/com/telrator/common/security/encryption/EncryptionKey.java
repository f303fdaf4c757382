package com.telrator.common.security.encryption;

import com.telrator.common.security.CompositeSecurityException;
import com.telrator.common.security.EncryptionBuffer;

import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.security.auth.DestroyFailedException;
import javax.security.auth.Destroyable;

/**
 * Holds a combination of user key, UUID and key size from which an
 * encryption key is derived.
 */
public final class EncryptionKey implements Destroyable {

    
    private static final int    KDF_ITERATION_COUNT = 12000;
    private static final String KDF_ALGORITHM       = "PBKDF2WithHmacSHA1";
    
    // user-provided key as a sequence of bytes
    private final transient byte[] userKey;

    // UUID used as a salt
    private final transient byte[] uuid;
    
    // flag to indicate whether key was destroyed
    private transient volatile boolean destroyed;
    
    // key size in bits
    final transient int keySizeBit;
    

    /** Creates a new EncryptionKey from an existing EncryptionKey.
     *
     * @param key   the EncryptionKey to be cloned.
     */
    public EncryptionKey(EncryptionKey key) {
        
        // A source key is rejected when either of its arrays is null or empty, so the clones below
        // never copy a null array.
        checkNotNullOrEmpty(key);
        
        // Cloning keeps this key independent, so destroying the source does not wipe this copy.
        userKey = key.userKey.clone();
        uuid = key.uuid.clone();
        keySizeBit = key.keySizeBit;
    }
    
    
    /** Creates a new EncryptionKey.
     *
     * @param userKey  key provided by user.
     * @param uuid  UUID value used as a salt
     * @param keySizeBit the size of the key, in bits.
     */
    public EncryptionKey(byte[] userKey, byte[] uuid, int keySizeBit) {
        
        checkNotNullOrEmpty(userKey, uuid);
        
        // The caller's arrays are copied, so wiping or reusing them afterwards does not change
        // this key.
        this.userKey = userKey.clone();
        this.uuid = uuid.clone();
        this.keySizeBit = keySizeBit;
    }

    
    /**
     * Rejects null or empty byte arrays and keys, and any other argument type.
     *
     * @param args  the values to check
     */
    private void checkNotNullOrEmpty(Object... args) {
        
        for (Object arg : args) {
            if (arg instanceof byte[]) {
                
                byte[] buf = (byte[]) arg;
                if (buf.length == 0)
                    throw new IllegalArgumentException("The parameter must not be empty");
            } else if (arg instanceof EncryptionKey) {
                
                EncryptionKey key = (EncryptionKey) arg;
                if (key.userKey == null || key.userKey.length == 0 || key.uuid == null || key.uuid.length == 0) {
                    throw new IllegalArgumentException("The parameter must not be empty");
                }
            } else {
                // Every other type, including null, is rejected, so a null userKey or uuid fails
                // here instead of at clone().
                throw new IllegalArgumentException("The parameter must not be empty");
            }
        }
    }


    /**
     * Derives a cryptograph key from the user passphrase and the UUID.
     * 
     * @return byte[]
     * 
     * @throws CompositeSecurityException
     */
    public byte[] getEncryptionKey() throws CompositeSecurityException {

        // The passphrase bytes are turned into chars because PBEKeySpec only takes a char[]
        // password.
        final EncryptionBuffer buf = EncryptionBuffer.convertBytesToChars(this.userKey);
        
        try {
            // The same userKey, uuid and key size always give the same key; a keySizeBit of 256
            // yields 32 bytes.
            return hashPassword(buf.getCharArray(), this.uuid, KDF_ITERATION_COUNT, this.keySizeBit);
        } finally {
            // The char copy is wiped even when derivation throws, so the passphrase does not
            // linger in memory.
            EncryptionBuffer.wipeArray(buf.getCharArray());
        }
    }

    
    /**
     * Derives a cryptograph key from the user passphrase and the salt value.
     * 
     * @param password  user-provided password as a character array
     * @param salt   salt value 
     * @param iterations  number of iterations in the key derivation function
     * @param keyLength  length of key in bits
     * @return byte[]
     */
    private static byte[] hashPassword(final char[] password, final byte[] salt, final int iterations, final int keyLength) {
        
        try {
            SecretKeyFactory skf = SecretKeyFactory.getInstance(KDF_ALGORITHM);
            PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, keyLength);
            SecretKey key = skf.generateSecret(spec);
            
            return key.getEncoded();
        } catch (Exception e) {
            // Every failure is wrapped unchecked, including a missing algorithm or a key length
            // the spec rejects, such as zero.
            throw new RuntimeException(e);
        }
    }


    @Override
    public int hashCode() {
        
        int result = 0;
        // This is the same fields as equals, so equal keys give equal hash codes.
        result = 31 * result + Arrays.hashCode(this.userKey);
        result = 31 * result + Arrays.hashCode(this.uuid);
        result = 31 * result + this.keySizeBit;
        return result;
    }


    @Override
    public boolean equals(Object obj) {
    
        if (!(obj instanceof EncryptionKey))
            return false;
        
        EncryptionKey target = (EncryptionKey) obj;
        return this.keySizeBit == target.keySizeBit && Arrays.equals(this.userKey, target.userKey) && Arrays.equals(this.uuid,  target.uuid);
    }


    @Override
    public void destroy() throws DestroyFailedException {
        
        if (!this.destroyed) {
            // The flag is set before wiping, so a second call does nothing even if a wipe throws.
            this.destroyed = true;
            
            try {
                EncryptionBuffer.wipeArray(this.userKey);
            } finally {
                // The uuid is wiped even when wiping the userKey throws.
                EncryptionBuffer.wipeArray(this.uuid);
            }
        }
    }


    @Override
    public boolean isDestroyed() {
    
        return this.destroyed;
    }

}
