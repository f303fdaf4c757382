/*
 * Creates random salts, computes salted digests of an EncryptedString's encrypted form, converts
 * byte arrays to and from hex text, and checks a stored hex hash against a recomputed one.
 * verifyPassword calls computeHash with the salt string and compares the results through matches.
 * A hash can therefore only be reproduced when the same salt text and algorithm are passed back.
 * The salt is hashed as the UTF-8 bytes of its string, so a hex salt from convertToString
 * contributes its characters rather than the raw random bytes.
 */
package com.telrator.common.security;

import com.telrator.common.CompositeRuntimeException;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.xml.bind.DatatypeConverter;

public final class PasswordUtil {
	
    private static final int ITERATIONS = 100;
    /**
     * Salt length in bytes; written as hex it becomes 200 characters.
     */
    private static final int SALT_SIZE = 100;
	private static final String HASH_ALGORITHM = "SHA-512";
	
	//----------------------------------------------------------------
	// Generate a random salt
	//----------------------------------------------------------------
    public static byte[] generateSalt () {
    	return generateSalt (SALT_SIZE);
    }
    
    public static byte[] generateSalt (int size) {
        byte[] bytes = new byte[size];
        
        // A size of zero yields an empty array; a negative size throws NegativeArraySizeException.
        SecureRandom random = new SecureRandom();
        random.nextBytes (bytes);
        
        return bytes;
    }

    //----------------------------------------------------------------
    // Calculate a salted, iterated hash (SHA-512 by default)
    //----------------------------------------------------------------
    public static byte[] computeHash (EncryptedString password, String salt) {
    	return computeHash (HASH_ALGORITHM, password, salt);
    }
    
    /**
     * A null salt or password, or an unknown algorithm name, surfaces as a
     * CompositeRuntimeException wrapping the cause.
     */
    public static byte[] computeHash (String algorithm, EncryptedString password, String salt) {
        try {
            byte[] passwordBytes = password.getEncrypted().getBytes ("UTF-8");
            if (salt == null) {
                throw new Exception ("Salt missing");
            }
            byte[] saltBytes = salt.getBytes ("UTF-8");
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            // All updates feed one digest, so the result is a single hash of salt-then-password
            // repeated 100 times; with SHA-512 that is 64 bytes.
            for (int i=0; i<ITERATIONS; i++) {
                messageDigest.update (saltBytes);
                messageDigest.update (passwordBytes);
            }
            return messageDigest.digest ();
        } catch (Exception e) {
        	throw new CompositeRuntimeException (e);
        }
    }
    
    //----------------------------------------------------------------
    // Convert to/from a readable string
    //----------------------------------------------------------------
    public static String convertToString (byte[] bytes) {
        // Output is uppercase hex, two characters per byte; parsing accepts either case but throws
        // on odd-length or non-hex text.
        return bytes == null ? null : DatatypeConverter.printHexBinary (bytes);
    }

    public static byte[] convertFromString (String hexString) {
        return hexString == null ? null : DatatypeConverter.parseHexBinary (hexString);
    }    
    
    //----------------------------------------------------------------
    // Validation of a user provided password
    //----------------------------------------------------------------
    public static boolean verifyPassword (EncryptedString password, 
            String hash, String salt) {
    	return verifyPassword (HASH_ALGORITHM, password, hash, salt);
    }
    
    public static boolean verifyPassword (String hashAlgorithm, EncryptedString password, 
            String hash, String salt) {
    	try {
	        // A null password or null stored hash gives a null array, which matches reports as a
	        // mismatch rather than an error.
	        byte[] passwordHash = (password == null ? null :
	        	computeHash (hashAlgorithm, password, salt));
	        return matches (passwordHash, convertFromString (hash));
    	} catch (Exception e) {
    		throw new CompositeRuntimeException (e);
    	}
    }

    /**
     * Null or different-length inputs give false; otherwise the XOR of every byte pair is ORed in,
     * so all bytes are visited wherever they differ and any nonzero bit means a mismatch.
     */
    public static boolean matches (byte[] lhs, byte[] rhs) {
        if (lhs == null || rhs == null || lhs.length != rhs.length) {
            return false;
        }

        int acc = 0;
        for (int i = 0; i < lhs.length; ++i) {
            acc |= lhs[i] ^ rhs[i];
        }

        return acc == 0;
    }
    
    //----------------------------------------------------------------
    public static void main (String [] argv) {
    	EncryptedString e = EncryptedString.createFromClearText ("monitor");
    	String s = convertToString (generateSalt());
    	String h = convertToString (computeHash(e,s));
    	System.out.println ("ENCRYPTED: "+e.getEncrypted());
    	System.out.println ("HASH: "+h);
    	System.out.println ("SALT: "+s);
    }

}
