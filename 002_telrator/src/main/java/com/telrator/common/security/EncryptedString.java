/*
 * Keeps a value only in encrypted text form, built either by encrypting cleartext supplied as a
 * String, byte array or char array through EncryptionManager, or by adopting text that is already
 * encrypted. Cleartext comes back on demand through getClearTextBytes, which the String and char
 * accessors build on, and temporary cleartext arrays are zeroed with EncryptionBuffer.wipeArray
 * once used. Equality, hashing, length and toString all work on the encrypted text, and checked
 * security failures are rethrown as CompositeRuntimeException.
 */
package com.telrator.common.security;

import com.telrator.common.CompositeRuntimeException;
import com.telrator.common.Sizeof;
import com.telrator.data.internal.MemorySizeInfo;

import java.io.Serializable;
import java.util.IdentityHashMap;

/**
 * This class encapsulates an encrypted string, created either from
 * cleartext or from already encrypted text.
 */
public class EncryptedString
    implements Sizeof, Serializable
{
    private static final long serialVersionUID = 8180683553990215152L;
    /**
     * Encrypted text; the only state that equals and hashCode compare.
     */
    public String encrypted;
    public boolean createdFromClearText;

    @Deprecated
    static public EncryptedString createFromClearText(String string)
    {
        if (string == null)
            throw new NullPointerException("string may not be null");
            
        // The temporary UTF-8 bytes are zeroed in the finally block, even when encryption throws.
        byte[] buf = EncryptionBuffer.getBytes(string);
        try
        {
            return new EncryptedString(buf, false);
        }
        finally
        {
            EncryptionBuffer.wipeArray(buf);
        }
    }
                
    /**
     * Encrypts the given bytes and does not wipe the caller's array, so clearing it stays the
     * caller's job.
     */
    static public EncryptedString createFromClearText(byte[] buffer)
    {
        return new EncryptedString(buffer, false);
    }
    
    static public EncryptedString createFromClearText(char[] buffer)
    {
        // Chars are encoded to UTF-8 first; the intermediate byte array is wiped after encryption,
        // while the char array stays the caller's to clear.
        byte[] byteBuf = EncryptionBuffer.convertCharsToBytes(buffer).getByteArray();
        try
        {
            return createFromClearText(byteBuf);
        }
        finally
        {
            EncryptionBuffer.wipeArray(byteBuf);
        }
    }
    
    /**
     * Stores the text as given, with no check that it decrypts.
     */
    static public EncryptedString createFromEncryptedText(String string)
    {
        return new EncryptedString(string);
    }
                
    private EncryptedString(byte[] buffer, boolean isEncrypted)
    {
        if (buffer == null)
            throw new NullPointerException("string may not be null");
            
        // initialize
        createdFromClearText = !isEncrypted;          
        try
        {            
            // Every factory in this class passes false, so the encrypting branch is the one
            // reached; a true flag would decode the bytes as UTF-8 without encrypting.
            encrypted = isEncrypted ? EncryptionBuffer.getString(buffer) : EncryptionManager.encrypt(buffer);
        }
        catch(CompositeSecurityException exc)
        {
            throw new CompositeRuntimeException(exc);
        }
    }
    
    private EncryptedString(String string)
    {
        if (string == null)
            throw new NullPointerException("string may not be null");
        
        // initialize
        createdFromClearText = false;  
         
        encrypted = string;
    }

    // (non-Javadoc)
    // @see com.telrator.common.Sizeof#sizeof()
    @SuppressWarnings("rawtypes")
    @Override
    public int sizeof(IdentityHashMap isVisited)
    {
        // A second visit in the same traversal counts 0 so shared instances are sized once; a null
        // map disables that check.
        if (isVisited != null && isVisited.put(this, 1) != null)
            return 0;
        
        // Sums object header, one reference, the encrypted string and the boolean flag, then
        // passes the total through align8.
        int size = MemorySizeInfo.getMemorySize("Size.ObjectSize");
        size += MemorySizeInfo.getMemorySize("Size.ObjectReferenceSize");
        size += MemorySizeInfo.getMemorySizeOfString(encrypted); // encrypted
        size += MemorySizeInfo.getMemorySize("Size.boolean");
        
        return MemorySizeInfo.align8(size);
    }

    public String getEncrypted()
    {
        return encrypted;
    }
    
    @Deprecated
    public String getClearText()
    {
        // The returned String holds cleartext that cannot be wiped; only the intermediate bytes
        // are cleared.
        EncryptionBuffer buf = getClearTextBytes();
        try
        {
            return EncryptionBuffer.getString(buf.getByteArray());
        }
        finally
        {
            EncryptionBuffer.wipeArray(buf.getByteArray());
        }        
    }

    /**
     * Decrypts on every call; the returned buffer holds cleartext owned by the caller, who can
     * zero it with close.
     */
    public EncryptionBuffer getClearTextBytes()
    {
        try
        {
            return EncryptionBuffer.wrap(EncryptionManager.decryptedBytes(encrypted));
        }
        catch(CompositeSecurityException exc)
        {
            throw new CompositeRuntimeException(exc);
        }
    }
    
    public EncryptionBuffer getClearTextChars()
    {        
        EncryptionBuffer buf = getClearTextBytes();
        try
        {
            // Converts the decrypted bytes to UTF-8 chars and wipes the byte form, so only the
            // returned char buffer keeps cleartext.
            return EncryptionBuffer.wrap(EncryptionBuffer.convertBytesToChars(buf.getByteArray()).getCharArray());
        }
        finally
        {
            EncryptionBuffer.wipeArray(buf.getByteArray());
        }        
    }
    
    public boolean isCreatedFromClearText()
    {
        return createdFromClearText;
    }
    
    /**
     * Length of the encrypted text, not of the cleartext.
     */
    public int length()
    {
        return encrypted.length();
    }
    
    @Override
    public int hashCode()
    {
        return encrypted.hashCode();
    }
    
    /**
     * Two instances match only when their encrypted texts are identical, whatever their
     * createdFromClearText flags.
     */
    @Override
    public boolean equals(Object o)
    {
        return (o instanceof EncryptedString) && 
               ((EncryptedString)o).encrypted.equals(this.encrypted);
    }
    
    @Override
    public String toString()
    {
        return encrypted;
    }
    
    /**
     * A String is first tried as ciphertext: if decryption throws or yields the replacement
     * character U+FFFD, the catch block encrypts it as cleartext instead. A byte array fails the
     * String cast inside the try, lands in the catch and is encrypted as cleartext.
     */
    @Deprecated
    static public EncryptedString getEncryptedString(Object o) throws Exception {
            if (o instanceof EncryptedString)
                return (EncryptedString)o;

            char[] testPwd = null;
            
            try {
                testPwd = EncryptionManager.decryptedChars((String)o);
                for (int i = 0; i < testPwd.length; i++) {                    
                    if (testPwd[i] == '\ufffd') {
                        EncryptionBuffer.wipeArray(testPwd);
                        throw new Exception("This is not an encrypted string");
                    }
                }
                
                EncryptionBuffer.wipeArray(testPwd);
                return createFromEncryptedText((String)o);
            } catch (Exception e) {
                if (o instanceof byte[]) 
                    return EncryptedString.createFromClearText((byte[])o);

                byte[] buf = EncryptionBuffer.getBytes((String)o);
                try {
                    return EncryptedString.createFromClearText(buf);
                } finally {
                    EncryptionBuffer.wipeArray(buf);
                }
            } finally {
                EncryptionBuffer.wipeArray(testPwd);
            }        
    }

    public boolean cleartextEquals(String cleartext)
    {
        if (cleartext == null)
            return false;
        
        byte[] buf = EncryptionBuffer.getBytes(cleartext);
        try
        {
            // Encrypts the candidate and compares ciphertexts, so it matches only if encrypting
            // the same cleartext yields the same encrypted text.
            return equals(EncryptedString.createFromClearText(buf));
        }
        finally
        {
            EncryptionBuffer.wipeArray(buf);
        }
    }
}
