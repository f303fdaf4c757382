package com.telrator.common;

import com.telrator.data.coder.Base64Coder;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Utility class for any/all functionality related to java.net.URI(s).
 */
public class URIUtil extends org.apache.commons.httpclient.util.URIUtil {

	/** URI scheme used for data within a server. */
	public static final String CIS_SCHEME = "cis";

	/** URI scheme used for data from a local file. */
	public static final String FILE_SCHEME = "file";

	/** String contained in all URI strings identifying them as being a data within a server. */
	public static final String CIS_URI_FLAG = "/shared/";
	
    /** String contained in a local file URI string identifying it as being a local data file to CIS. */
    public static final String CIS_LOCAL_URI_TOKEN = "CISLOCALADDRESS";

	/**
	 * Takes a given URI object and creates a new URI object with the specified new scheme.
	 *
	 * @param originalURI  The original URI whose scheme is being changed.
	 * @param newScheme    The string representation of the scheme being changed to.
	 * @return A new URI object with the old URI components and the new scheme.
	 */
	public static URI changeURIScheme(URI originalURI, String newScheme) {
		// A matching scheme, ignoring case, or a blank scheme-specific part returns the same
		// instance rather than a copy.
		if (newScheme.equalsIgnoreCase(originalURI.getScheme())) {
			return originalURI;
		} else if (StringUtil.isBlank(originalURI.getRawSchemeSpecificPart())) { // if the scheme specific part is empty, then return the original URI
			return originalURI;
		} else { // change the scheme
			// Only the raw scheme-specific part is kept, so "file:/a#x" becomes "cis:/a" and loses
			// its fragment.
			return URI.create(newScheme + ":" + originalURI.getRawSchemeSpecificPart());
		}
	}

	/**
	 * Is this URI a CIS URI?
	 *
	 * @param uri The URI to evaluate.
	 * @return <code>true</code> if the specified URI is a CIS URI, <code>false</code> otherwise.
	 */
	public static boolean isCISURI(URI uri) {
		// A URI without a scheme, such as a relative path, counts as a CIS URI.
		return ( uri.getScheme() == null || CIS_SCHEME.equalsIgnoreCase(uri.getScheme()) ) ? true : false;
	}

	/**
	 * Is this URI a local file URI?
	 * For example, in the form of: file:///tmp/mypath?param=value
	 * 
	 * @param uri The URI to evaluate.
	 * @return <code>true</code> if the specified URI is a local file URI, <code>false</code> otherwise.
	 */
	public static boolean isLocalFile(URI uri) {
		return (StringUtil.isBlank(uri.getHost()) && FILE_SCHEME.equalsIgnoreCase(uri.getScheme())) ? true : false;
	}
	
    /**
     * Get the actual 'local' file URI from a 'local' file URI that carries
     * the Base64 encoded original URI after CIS_LOCAL_URI_TOKEN.
     * Any other URI is returned unchanged.
     * 
     * @param uri
     *            The URI to restore.
     * @return The decoded 'local' file URI, or the given URI.
     */
    public static URI restoreLocalFileUri(URI uri)
        throws URISyntaxException, IOException
    {
        String uristr = uri.toString();
        if (URIUtil.isLocalFile(uri) && uristr.indexOf(CIS_LOCAL_URI_TOKEN) > -1)
        {
            // Everything after the first token occurrence is Base64 decoded into the real URI, and
            // decoded bytes use the platform default charset.
            uristr = uristr.substring(uristr.indexOf(CIS_LOCAL_URI_TOKEN) + CIS_LOCAL_URI_TOKEN.length());
            byte b[] = Base64Coder.decode(uristr);
    		return new URI(new String(b));
        }
        return uri;
    }
}
