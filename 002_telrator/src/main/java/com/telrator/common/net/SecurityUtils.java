package com.telrator.common.net;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.auth.AuthPolicy;

/**
 * Utility class that handles the Http Client protocol handling activities for the negotiation
 * of pluggable  protocol handlers(NTLM, Negotiate, etc.) as well as handling naming comparisons
 * for hosts.
 * 
 */
public class SecurityUtils
{
    private static Class _ntlm2SchemeClass = null;

    private static final String _ntlm2SchemeName = "com.telrator.server.security.http.NTLM2Scheme";

    private static Class _negotiateSchemeClass = null;

    private static final String _negotiateSchemeName = "com.telrator.common.security.authentication.kerberos.NegotiateScheme";

    private static Class _oAuthSchemeClass = null;

    private static final String _oAuthSchemeName = "com.telrator.server.security.http.OAuthScheme";
    
    public static final String NEGOTIATE = "Negotiate";
    
    public static final String OAUTH20 = "Bearer";

    /**
     * Sets the NTLM2 class handler
     * 
     * @param ntlm2SchemeClass the Class for the NTLMv2 handler
     */
    public static void setNtlm2SchemeClass(Class ntlm2SchemeClass)
    {
        _ntlm2SchemeClass = ntlm2SchemeClass;
    }

    /**
     * The NTLM2 class handler
     * 
     * @return the Class for the NTLM2 handler
     */
    public static Class getNtlm2SchemeClass()
    {
        // A class set through the setter wins. Otherwise the class is loaded by name on each call,
        // and null is returned if it cannot be loaded.
        if (_ntlm2SchemeClass != null)
            return _ntlm2SchemeClass;

        try
        {
            return Class.forName(_ntlm2SchemeName);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Enables the NTLM2 Authentication scheme in the HTTP Client and sets up the details for the
     * scheme list in the property and the class implementation handler for the NTLM Authentication.
     * Setting mixed to true allows the Basic authentication scheme to be placed in the list as well.
     * 
     * @param client HTTP Client
     * @param mixed true to allow the Basic authentication scheme, false to allow only NTLM and NTLM2.
     */
    public static void enableNTLM2Authentication(HttpClient client, boolean mixed)
    {
        // make sure the classes are registered properly
        AuthPolicy.unregisterAuthScheme(AuthPolicy.NTLM);
        // AuthPolicy is a static registry, so replacing the NTLM handler affects every HttpClient
        // in the process, not just this one.
        AuthPolicy.registerAuthScheme(AuthPolicy.NTLM, getNtlm2SchemeClass());

        // An existing priority list is changed in place and mixed is ignored; Basic is added only
        // when a new list is built.
        List idealSchemes = (List)client.getParams().getParameter(AuthPolicy.AUTH_SCHEME_PRIORITY);
        if ( idealSchemes == null ) 
        {
            idealSchemes = new ArrayList();
            if (mixed)
                idealSchemes.add(AuthPolicy.BASIC);
        }
        
        // The scheme goes to the front so it is tried first. Repeated calls insert it again,
        // leaving duplicates in the list.
        idealSchemes.add( 0, AuthPolicy.NTLM );
        client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, idealSchemes);
    }

    /**
     * Disables NTLM2 in the Apache HTTPClient
     * 
     * @param client HTTP Client
     */
    public static void disableNTLM2Authentication(HttpClient client)
    {
        AuthPolicy.unregisterAuthScheme(AuthPolicy.NTLM);
        List idealSchemes = (List)client.getParams().getParameter(AuthPolicy.AUTH_SCHEME_PRIORITY);
        if ( idealSchemes != null ) {
            idealSchemes.remove( AuthPolicy.NTLM );
            // An emptied list is reset to null so the next enable call builds a fresh list and
            // honours mixed again.
            if ( idealSchemes.size() == 0 )
                client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, null);
        }
    }

    /**
     * Sets the Kerberos authentication scheme handler class.
     * 
     * @param negotiateSchemeClass the Class for the Negotiate handler
     */
    public static void setNegotiateSchemeClass(Class negotiateSchemeClass)
    {
        _negotiateSchemeClass = negotiateSchemeClass;
    }

    /**
     * Gets the Kerberos Authentication scheme handler class.
     * 
     * @return the negotiate scheme class
     */
    public static Class getNegotiateSchemeClass()
    {
        if ( _negotiateSchemeClass != null )
            return _negotiateSchemeClass;

        try
        {
            return Class.forName(_negotiateSchemeName);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Enables the Kerberos Authentication Scheme with the HTTP Client Apache API. Allows the Basic
     * Authentication scheme to be added to the priority list if mixed is set to true.
     * 
     * @param client HTTP Client
     * @param mixed true to allow the Basic Authentication scheme
     */
    public static void enableNegotiateAuthentication(HttpClient client, boolean mixed)
    {
        AuthPolicy.registerAuthScheme(NEGOTIATE, getNegotiateSchemeClass());
        List idealSchemes = (List)client.getParams().getParameter(AuthPolicy.AUTH_SCHEME_PRIORITY);
        if ( idealSchemes == null ) 
        {
            idealSchemes = new ArrayList();
            if (mixed)
                idealSchemes.add(AuthPolicy.BASIC);
        }
        
        idealSchemes.add( 0, NEGOTIATE );
        client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, idealSchemes);
    }

    /**
     * Disables Kerberos Authentication in the HTTP Client Apache API
     * 
     * @param client HTTP Client
     */
    public static void disableNegotiateAuthentication(HttpClient client)
    {
        // Unregistering is process-wide, while only this client's priority list is edited.
        AuthPolicy.unregisterAuthScheme(NEGOTIATE);
        List idealSchemes = (List)client.getParams().getParameter(AuthPolicy.AUTH_SCHEME_PRIORITY);
        if ( idealSchemes != null ) {
            idealSchemes.remove( NEGOTIATE );
            if ( idealSchemes.size() == 0 )
                client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, null);
        }
    }
    
    /**
     * Gets the OAuth Authentication scheme handler class.
     *
     * @return the OAuth scheme class
     */
    public static Class getOAuthSchemeClass() {
        if ( _oAuthSchemeClass != null ) {
            return _oAuthSchemeClass;
        }
        try    {
            return Class.forName(_oAuthSchemeName);
        }
        catch ( Exception e ) {
            return null;
        }
    }
    
    /**
     * Enables the OAuth Authentication Scheme with the Apache API. Allows the Basic Authentication
     * scheme to be added to the priority list if mixed is true.
     *
     * @param client HTTP client
     * @param mixed true if Basic Authentication should be allowed
     */
    public static void enableOAuthAuthentication(HttpClient client, boolean mixed) {
        // Register the appropriate scheme class with the Apache protocol handler.
        AuthPolicy.registerAuthScheme(OAUTH20, getOAuthSchemeClass());
        
        List idealSchemes = (List)client.getParams().getParameter(AuthPolicy.AUTH_SCHEME_PRIORITY);
        
        if ( idealSchemes == null ) {
            idealSchemes = new ArrayList();
            if ( mixed ) {
                idealSchemes.add(AuthPolicy.BASIC);
            }
        }
        
        idealSchemes.add( 0, OAUTH20 );
        
        client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, idealSchemes);
    }
    
    /**
     * Sets the default scheme priority for HTTP client authentication. This priority list will be in the order of
     * Digest, Basic.
     *
     * @param client HTTP client
     */
    public static void setDefaultSchemePriority(HttpClient client) {
        List authPrefs = new ArrayList();
        
        authPrefs.add(AuthPolicy.DIGEST);
        authPrefs.add(AuthPolicy.BASIC);
        // This overwrites any existing priority list, dropping NTLM, Negotiate or Bearer entries
        // added by the enable methods.
        client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, authPrefs);
    }
    
    /**
     * Host name matching.  Determines if a host matches a wild card string which is 
     * found on a certificate. 
     * 
     * Example host name (www.somedomain.xyz) and matching wild card 
     * string (*.somedomain.xyz) would match correctly.
     * 
     * @param hostname the host name to check
     * @param requiredName the name, possibly containing wild cards, to match against
     * @return true if host is matched, false otherwise
     */
    public static boolean hostnameMatch(String hostname, String requiredName) {
        // Easy case. Straight case-insensitive comparison when there is no wild card.
        if ( requiredName.indexOf( "*" ) < 0 ) {
            // requiredName must not be null; a null hostname returns false here.
            return requiredName.equalsIgnoreCase( hostname );
        }

        // Regex construction for wildcard processing:
        // literal text is quoted and each '*' matches one or more characters within a single label
        String[] parts = requiredName.split( "\\*", -1 );
        StringBuilder patternName = new StringBuilder();
        for ( int i = 0; i < parts.length; i++ ) {
            if ( i > 0 ) {
                patternName.append( "[^.]+" );
            }
            if ( parts[i].length() > 0 ) {
                patternName.append( Pattern.quote( parts[i] ) );
            }
        }

        // Create the regular expression compilation and match it to the current host name
        Pattern p = Pattern.compile( patternName.toString(), Pattern.CASE_INSENSITIVE );
        // matches() requires the whole host name to fit the pattern, so extra leading or trailing
        // labels fail.
        return p.matcher( hostname ).matches();
    }
}
