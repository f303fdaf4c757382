/*
 * Carries cleartext byte or char arrays and supplies the helpers the security classes use to move
 * between String, UTF-8 bytes and chars while zeroing intermediate arrays. An instance wraps one
 * array, or none for null, and close zeroes it. concatStringsToBytes joins strings into one byte
 * array, decrypting any entry that carries the Encrypted: prefix and wiping each decrypted piece
 * after use.
 */
package com.telrator.common.security;

import com.telrator.common.CompositeRuntimeException;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

public class EncryptionBuffer implements AutoCloseable
{
    private byte[] byteBuf = null;
    private char[] charBuf = null;
    /**
     * byte[].class or char[].class matching the wrapped array, or null when nothing was wrapped.
     */
    private Class type = null;
    
    public static EncryptionBuffer wrap(Object array)
    {
        return new EncryptionBuffer(array);
    }
    
    private EncryptionBuffer(Object array)
    {
        // A null array leaves both arrays and the type null, and close then does nothing.
        if (array == null) return;
        
        if (array instanceof byte[])
        {
            byteBuf = (byte[])array;
            type = byte[].class;
        }
        else if (array instanceof char[])
        {
            charBuf = (char[])array;
            type = char[].class;
        }
        else
            throw new IllegalArgumentException("Not supported type");
    }
    
    public Class getType()
    {
        return type;
    }
    
    public byte[] getByteArray()
    {
        return byteBuf;
    }
    
    public char[] getCharArray()
    {
        return charBuf;
    }

    /**
     * Zeroes the wrapped array in place, so any other holder of that same array sees zeros
     * afterwards.
     */
    @Override
    public void close() throws Exception
    {
        wipeArray(byteBuf);
        wipeArray(charBuf);
    }
    
    static public void wipeArray(byte[] array)
    {
        if (array != null)
            Arrays.fill(array, (byte)0);            
    }
    
    static public void wipeArray(char[] array)
    {
        if (array != null)
            Arrays.fill(array, (char)0);            
    }
    
    /**
     * Null maps to null; UTF-8 is a charset every Java runtime must support, so the catch only
     * satisfies the checked exception.
     */
    static public byte[] getBytes(String str)
    {
        if (str == null) return null;        
        try
        {
            return str.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new CompositeRuntimeException(e);
        }
    }
    
    /**
     * Null and empty input both give the empty string.
     */
    static public String getString(byte[] buffer)
    {
        if (buffer == null || buffer.length == 0) return "";        
        try
        {
            return new String(buffer, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new CompositeRuntimeException(e);
        }
    }
    
    static public EncryptionBuffer convertBytesToChars(byte[] bytes)
    {
        if (bytes == null || bytes.length == 0) return EncryptionBuffer.wrap(new char[0]);        
        CharBuffer charBuffer = Charset.forName("UTF-8").decode(ByteBuffer.wrap(bytes));
        try
        {
            // The decoder's backing array can be longer than its content, so only position to
            // limit is copied out, and the whole backing array is wiped in the finally block.
            return EncryptionBuffer.wrap(Arrays.copyOfRange(charBuffer.array(), charBuffer.position(), charBuffer.limit()));
        }
        finally
        {
            if (charBuffer != null)
                wipeArray(charBuffer.array());
        }
    }
    
    static public EncryptionBuffer convertCharsToBytes(char[] chars)
    {
        if (chars == null || chars.length == 0) return EncryptionBuffer.wrap(new byte[0]);        
        ByteBuffer byteBuffer = Charset.forName("UTF-8").encode(CharBuffer.wrap(chars));
        try
        {
            return EncryptionBuffer.wrap(Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit()));
        }
        finally
        {
            if (byteBuffer != null)
                wipeArray(byteBuffer.array());
        }
    }
    
    /**
     * Out-parameter letting getBytesFromCustomString report whether the bytes it returned are
     * decrypted cleartext.
     */
    public static class BooleanWrapperHolder {
        public Boolean value;
    }
    
    /**
     * Internal method just used to concatenate strings that can contain
     * encrypted passwords ("Encrypted:" prefix notation).
     * Don't use this method for general strings.
     */
    static public EncryptionBuffer concatStringsToBytes(String... args)
    {
        // Check the overall amount of bytes needed for all these strings
        int length=0;
        // Shared across both passes; each call to getBytesFromCustomString overwrites the flag.
        BooleanWrapperHolder isSensitiveHolder = new BooleanWrapperHolder();
        // First pass only sizes the output, decrypting prefixed entries and wiping those bytes
        // straight away.
        for (String s : args) {
            byte[] buf = getBytesFromCustomString(s, isSensitiveHolder);
            length += buf.length;
            if (isSensitiveHolder.value)
                wipeArray(buf); // Buffer contains the string represented in a byte array (password)
        } 

        // Create a fixed size buffer to hold all these items
        byte[] out = new byte[length];
        int idx = 0;
        // Second pass decrypts again and copies; for the strings user= and Encrypted:X the output
        // is the 5 bytes of user= followed by the cleartext bytes of X.
        for (String s : args) {
            byte[] buf = getBytesFromCustomString(s, isSensitiveHolder);
            System.arraycopy(buf, 0, out, idx, buf.length);
            idx += buf.length;
            if (isSensitiveHolder.value)
                wipeArray(buf); // Buffer contains the string represented in a byte array (password)
        } 

        // The returned buffer contains any decrypted cleartext; closing it wipes that cleartext.
        return EncryptionBuffer.wrap(out);
    }

    /**
     * Strips the Encrypted: prefix and decrypts the remainder, or else returns plain UTF-8 bytes;
     * a null string fails at startsWith.
     */
    private static byte[] getBytesFromCustomString(String s, BooleanWrapperHolder isSensitiveHolder)
    {
        byte[] buf = null;
        if (s.startsWith("Encrypted:"))
        {
            s = s.substring("Encrypted:".length(), s.length());
            buf = EncryptedString.createFromEncryptedText(s).getClearTextBytes().getByteArray();
            isSensitiveHolder.value = true;
        }
        else
        {
            buf = getBytes(s);
            isSensitiveHolder.value = false;
        }
        return buf;
    }

}
