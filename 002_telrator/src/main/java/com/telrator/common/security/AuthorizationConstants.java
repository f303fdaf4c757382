package com.telrator.common.security;

/**
 * Constants used in authorization.
 */
public interface AuthorizationConstants
{
    // Used in a variety of cases to turn all bits off (0) or on (Integer.MAX_VALUE)
    public final static int OFF_MASK                = 0x00000000;
    /**
     * MAX_VALUE sets bits 0 to 30 but leaves the sign bit clear, so ALL & X equals X for every
     * flag defined here.
     */
    public final static int ON_MASK                 = Integer.MAX_VALUE;

    // privilege codes (resource based)
    public final static int ALL                     = ON_MASK;
    public final static int NONE                    = OFF_MASK;
    /**
     * Resource privileges are independent bit flags and are combined with OR. They share values
     * with the system privileges below, so a mask is only meaningful within one group.
     */
    public final static int READ                    = 1 << 0;
    public final static int WRITE                   = 1 << 1;
    public final static int EXECUTE                 = 1 << 2;
    public final static int SELECT                  = 1 << 3;
    public final static int UPDATE                  = 1 << 4;
    public final static int INSERT                  = 1 << 5;
    public final static int DELETE                  = 1 << 6;
    public final static int GRANT                   = 1 << 7;

    public final static int READWRITE               = READ | WRITE;

    // privilege codes (system based)
    public final static int ACCESS_TOOLS            = 1 << 0;
    public final static int ACCESS_FILE_SYSTEM      = 1 << 1;
    public final static int READ_ALL_RESOURCES      = 1 << 2;
    public final static int MODIFY_ALL_RESOURCES    = 1 << 3;
    public final static int READ_ALL_USERS          = 1 << 4;
    public final static int MODIFY_ALL_USERS        = 1 << 5;
    public final static int READ_ALL_CONFIG         = 1 << 6;
    public final static int MODIFY_ALL_CONFIG       = 1 << 7;
    public final static int READ_ALL_STATUS         = 1 << 8;
    public final static int MODIFY_ALL_STATUS       = 1 << 9;

    public final static int UNLOCK_RESOURCE         = 1 << 10;  // Allow to unlock a User/Role


    /**
     * Single-letter codes for the outcome of a logon attempt.
     */
    public static final String ACCESS_FAILURE       = "F"; // failure to log on
    public static final String ACCESS_SUCCESS       = "S"; // user logged on
    public static final String ACCESS_RESET         = "R"; // admin has reset user such that they can try again

}
