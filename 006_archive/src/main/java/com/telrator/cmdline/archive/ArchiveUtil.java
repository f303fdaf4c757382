package com.telrator.cmdline.archive;

import com.telrator.cdms.webapi.WNegotiateInfo;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WSystem;
import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.common.Base64;
import com.telrator.common.security.EncryptionBuffer;
import com.telrator.common.security.authentication.kerberos.Kerberos;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * Shared helpers for the archive command-line tools: server login, option-file reading,
 * quote-aware tokenizing and console message display.
 */
public class ArchiveUtil {

    /**
     * Not used by any method of this class.
     */
    static final int OPT_BUF_SIZE = 1000;

    private static final String whiteSpaceChars = " \t\r\n\f";	// \t 09, \n 0a, \f 0c, \r 0d, ' ' 20


    /*
     * Hide a secret value in console output while still showing whether it was set.
     */
    static String maskSecret(String secret) {
        // Any non-null value, even an empty one, prints the same eight asterisks, so output shows
        // only whether a secret was given.
        return secret == null ? null : "********";
    } // maskSecret


    /**
     * Establish a connection to the server by creating a session with the server.
     *
     * @param server        the host name of the server
     * @param port          the port number of the server
     * @param encrypt       true to encrypt all communications
     * @param domain        the user domain
     * @param username      the username
     * @param password      the password
     * @return the session
     */
    public static WSession connectToServer(String server, int port, boolean encrypt, String domain, String username, String password) {
        // A constructor never returns null, so the check below cannot fire.
        WSystem system = new WSystem(server, port, encrypt);
        if (system == null) {
            throw new IllegalStateException("ERROR: Could not create WSystem");
        }

        WSession session = null;
        String msg = null;
        try {
            // A failed login can throw or return null; both end in the same report below, with the
            // exception text kept as the reason.
            session = system.getSession(username, password, domain);
        } catch (Exception ex) {
            msg = ex.getMessage();
        }

        // The report masks the password and store passwords, then exits the JVM with status 1, so
        // callers never receive null.
        if (session == null) {
            System.out.println("ERROR: Could not login with the following info:");
            System.out.println("  Host:     " + server);
            System.out.println("  Port:     " + port);
            System.out.println("  Username: " + username);
            System.out.println("  Password: " + maskSecret(password));
            System.out.println("  Domain:   " + domain);
            System.out.println("  Encrypt:  " + encrypt);
            if (encrypt) {
                System.out.println("  KeyStore Location:   " + System.getProperty("javax.net.ssl.keyStore"));
                System.out.println("  KeyStore Password:   " + maskSecret(System.getProperty("javax.net.ssl.keyStorePassword")));
                System.out.println("  TrustStore Location: " + System.getProperty("javax.net.ssl.trustStore"));
                System.out.println("  TrustStore Password: " + maskSecret(System.getProperty("javax.net.ssl.trustStorePassword")));
            }
            if (msg != null) {
                System.out.println("Reason: " + msg);
            }
            // Exits here instead of throwing, so callers' finally blocks and cleanup do not run on
            // a failed login.
            System.exit(1);
        }

        return session;
    } // connectToServer


    /**
     * Use SSO to establish a connection to the server by creating a session with the server.
     *
     * @param server        the host name of the server
     * @param port          the port number of the server
     * @param encrypt       true to encrypt all communications
     * @param domain        the user domain
     * @param username      the username
     * @param password      the password
     * @param sspi          use native SSO protocol
     * @param spn           the service principal name
     * @param krb5Conf      the file that you use to set various Kerberos configuration parameters
     * @param debug         turn on debug output
     * @return the session
     */
    public static WSession connectToServerSSO(String server, int port, boolean encrypt,
                                              String domain, String username, String password,
                                              boolean sspi, String spn, String krb5Conf, boolean debug) {
        // A constructor never returns null, so this check and the later one around negotiate
        // cannot fire.
        WSystem system = new WSystem(server, port, encrypt);
        if (system == null) {
            throw new IllegalStateException("ERROR: Could not create WSystem");
        }

        WSession session = null;
        String msg = null;
        // Kept outside the try so the finally block can wipe the password characters however the
        // login ends.
        char[] buf = null;

        try {
            Subject subject = null;

            Map options = new HashMap();
            // Passed as the string "true" or "false", not as a Boolean.
            options.put("native", String.valueOf(sspi));

            options.put("spn", spn); // indicate which server-side we want
            options.put("debug", String.valueOf(debug)); // If true, writes info to tty
            if (krb5Conf != null) {
                options.put("krb5.conf", krb5Conf);
            }

            Map sharedState = new HashMap();
            if (sspi) {
                System.out.println("SSO : Using the windows SSPI facilities.");
            } else {
                System.out.println("SSO : Using the JGSS/JAAS KERBEROS facilities.");

                // Only the JGSS path builds a Subject; with SSPI the Kerberos object gets a null
                // subject and no shared state.
                subject = new javax.security.auth.Subject();

                // A name and password are both needed for the shared-state login; if either is
                // missing the cached ticket is used and prompting is turned off, so a batch run
                // cannot hang waiting for input.
                if (username != null && password != null) {
                    // We do have creds perform JAAS login
                  sharedState.put("javax.security.auth.login.name", username);
                  // The password goes in as a char array so it can be wiped afterwards; the String
                  // argument itself stays in memory.
                  buf = password.toCharArray();
                  sharedState.put("javax.security.auth.login.password", buf);
                  options.put("principal", username);
                  options.put("useFirstPass", "true");
                }
                else {
                    // Use the TGT in cache; do not prompt
                    options.put("useTicketCache", "true");
                    options.put("doNotPrompt", "true");
                }
            }

            Kerberos kerberos = new Kerberos(subject, sharedState, options);
            // The token is base64-encoded before negotiate, and a session is made only when the
            // reply carries a session id.
            byte[] token = kerberos.getToken((String)options.get("spn"));
            if (system != null) {
                WNegotiateInfo info = system.negotiate(Base64.byteArrayToBase64(token));
                // Any other reply leaves session null and leads to the failure report below.
                if (info != null && info.isSessionId()) {
                    //get session for sessionId
                    session = system.getCreatedSession(info.getValue());
                }
            }
        } catch (Exception ex) {
            msg = ex.getMessage();
        } finally {
            // clean up the password from memory
            EncryptionBuffer.wipeArray(buf);
        }

        // Same report as the password login, plus the SSO settings used.
        if (session == null) {
            System.out.println("ERROR: Could not login with the following info:");
            System.out.println("  Host:     " + server);
            System.out.println("  Port:     " + port);
            System.out.println("  Username: " + username);
            System.out.println("  Password: " + maskSecret(password));
            System.out.println("  Domain:   " + domain);
            System.out.println("  Encrypt:  " + encrypt);
            if (encrypt) {
                System.out.println("  KeyStore Location:   " + System.getProperty("javax.net.ssl.keyStore"));
                System.out.println("  KeyStore Password:   " + maskSecret(System.getProperty("javax.net.ssl.keyStorePassword")));
                System.out.println("  TrustStore Location: " + System.getProperty("javax.net.ssl.trustStore"));
                System.out.println("  TrustStore Password: " + maskSecret(System.getProperty("javax.net.ssl.trustStorePassword")));
            }
            System.out.println("  Native: " + sspi);
            System.out.println("  Spn:   " + spn);
            System.out.println("  Krb5.Conf:   " + krb5Conf);

            if (msg != null) {
                System.out.println("Reason: " + msg);
            }
            System.exit(1);
        }

        return session;
    } // connectToServerSSO


    /*
     * Display the messages on the console and return true if one is an error.
     */
    static boolean displayMessages(WMessage[] messages, boolean verbose, boolean debug) {

        // Null means nothing to show and no error.
        if (messages == null) {
            return false;
        }

        boolean errs = false;
        for (int i = 0; i < messages.length; i++) {
            // Level 1 marks an error; the check on level < 4 shows that larger numbers mean less
            // important messages.
            int level = messages[i].getLevel();

            // Always display errors; display messages below level 4 when verbose, and all when debugging
            if (level == 1
                    || (verbose && level < 4)
                    || debug) {
                System.out.println(messages[i].getMessage());
            }

            // Errors set the result even when they are not printed, though level 1 is always
            // printed anyway.
            if (level == 1) {
                errs = true;
            }
        }

        return errs;
    } // displayMessages


    /**
     * Read a list of arguments from an option file (optfile).
     *
     * @param filename  the filename of the option file to read from
     * @return the list of arguments
     * @throws IOException
     */
    public static String[] readOptFile(String filename) throws IOException {

        BufferedReader inStream = null;
        String[] result = null;

        try {
            inStream = new BufferedReader(new InputStreamReader(new FileInputStream(filename)));
            List list = new ArrayList();
            String s = "";
            while (s != null) {
                s = inStream.readLine();
                // Blank lines and lines whose first character is '#' are skipped; a '#' after
                // leading spaces is not treated as a comment.
                if ((s != null) && (s.length() > 0) && (s.charAt(0) != '#')) {
                    // Each line is split by itself, so a quoted block cannot span two lines.
                    list.addAll(ArchiveUtil.handleEscapes(s));
                }
            }
            result = new String[list.size()];
            list.toArray(result);
        } catch (Exception ex) {
            // Any failure, including a quote mismatch from the tokenizer, becomes an IOException
            // carrying only the message.
            throw new IOException(ex.getMessage());
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception ex) {
                    // ignore
                }
            }
        }

        return result;
    } // readOptFile


    /*
     * Tokenize a string separated by spaces.
     * Double quoted blocks are kept together as single tokens.
     */
    public static List handleEscapes(String s) {
        // Trimmed first so leading and trailing whitespace cannot make empty tokens.
        s = s.trim();

        // not containing double quote, return simple tokenization
        if (s.indexOf('"') < 0) {
            // Without quotes, splitting keeps empty tokens: "a  b" gives "a", "", "b", which the
            // argument parsers skip. Tabs are not separators here, though they are in the quoted
            // path.
            return Arrays.asList(s.split("[ \n\r]", -1));
        }

        List list = new ArrayList();
        StringBuffer buffer = new StringBuffer();

        // NORMAL is between tokens, CONSUMING is inside an unquoted token, DOUBLE_QUOTE is inside
        // a quoted block.
        final int NORMAL = 0;
        final int DOUBLE_QUOTE = 1;
        final int CONSUMING = 2;
        int mode = NORMAL;

        // check for double quote symbol mismatch
        int k = 0;
        // An odd count of '"' is rejected up front. A doubled quote counts as two, so it keeps the
        // count even.
        int z = s.indexOf('"');
        while (z >= 0) {
            k++;
            z = s.indexOf('"', z + 1);
        }
        if (k % 2 != 0) {
            throw new IllegalArgumentException("Double quote mismatch on " + s);
        }

        for (int j = 0; j < s.length(); j++) {
            char c = s.charAt(j);
            switch(mode) {
            case NORMAL:
                if (whiteSpaceChars.indexOf(c) >= 0) {
                    continue;
                }
                if (c == '"') {
                    mode = DOUBLE_QUOTE;
                    continue;
                }
                buffer.append(c);
                mode = CONSUMING;
                if (s.length() == j + 1) {
                    list.add(buffer.toString());
                }
                continue;
            case DOUBLE_QUOTE:
                if (c == '"') {
                    // Inside quotes a doubled quote gives one literal '"'; for "a""b" the token is
                    // a"b.
                    if (s.length() > j+1 && s.charAt(j+1) == '"') {
                        buffer.append('"');
                        j += 1;
                        continue;
                    }
                    else if (s.length() == j + 1) {
                        // string does not end with whitespace
                        list.add(buffer.toString());
                        mode = NORMAL;
                        // consume the last token
                        j = s.length();
                        // Leaves the switch with j at the end of the string, so the loop stops.
                        break;
                    }
                    // After a closing quote not at the end, the token carries on unquoted until
                    // whitespace; "ab"cd gives abcd.
                    mode = CONSUMING;
                    continue;
                }
                buffer.append(c);
                continue;
            case CONSUMING:
                // Whitespace ends an unquoted token and clears the buffer for the next one.
                if (whiteSpaceChars.indexOf(c) >= 0) {
                    list.add(buffer.toString());
                    buffer.setLength(0);
                    mode = NORMAL;
                    continue;
                }
                if (c == '"') {
                    if (s.length() > j+1 && s.charAt(j+1) == '"') {
                        buffer.append('"');
                        j += 1;
                        if (s.length() == j + 1) {
                            list.add(buffer.toString());
                        }
                        continue;
                    }
                    mode = DOUBLE_QUOTE;
                    continue;
                }
                buffer.append(c);
                // Flushes the last token when the line ends without whitespace, here or after a
                // doubled quote above.
                if (s.length() == j + 1) {
                    list.add(buffer.toString());
                }
                continue;
            }
        }

        // Kept as a guard, though the even-count check above should already prevent reaching here
        // inside quotes.
        if (mode == DOUBLE_QUOTE) {
            throw new IllegalArgumentException("Missing closing double quote in string " + s);
        }

        return list;
    } // handleEscapes


    /*
     * Rejoin tokens that were split inside a double-quoted block and unescape doubled quotes.
     */
    static String[] handleEscapes(String[] strs) {
        // i reads each input token and j writes the merged output, so j <= i always holds and the
        // array is reused in place.
        int i = 0, j = 0;
        while (i < strs.length) {
            int k = 0;

            // Counts the leading quotes; an odd count means a quoted block opens here. "" alone is
            // an escaped quote, not an opener.
            for (k = 0; k < strs[i].length(); k++) {
                if (strs[i].charAt(k) != '"') {
                    break;
                }
            }

            if (k % 2 == 1) {
                // Drops the opening quote, then merges later tokens with single spaces until one
                // ends in an odd run of quotes.
                strs[i] = strs[i].substring(1);
                for (; i < strs.length; i++) {
                    // Doubled quotes become single quotes in the text that is joined.
                    String temp = strs[i].replaceAll("\"\"", "\"");
                    for (k = strs[i].length() - 1; k >= 0; k--) {
                        if (strs[i].charAt(k) != '"') {
                            break;
                        }
                    }
                    // An odd run of trailing quotes closes the block; that last quote is removed
                    // from the joined text.
                    if ((strs[i].length() - 1 - k) % 2 == 1) {
                        if (i == j) {
                            strs[j] = temp.substring(0, temp.length() - 1);
                        } else {
                            strs[j] += " " + temp.substring(0, temp.length() - 1);
                        }
                        // The outer i++ then moves past the closing token. If no token closes the
                        // block, the rest of the array is joined into strs[j].
                        break;
                    } else {
                        if (i == j) {
                            strs[j] = temp;
                        } else {
                            strs[j] += " " + temp;
                        }
                    }
                }
            } else {
                strs[j] = strs[i].replaceAll("\"\"", "\"");
            }
            i++;
            j++;
        }

        // No tokens were merged, so the same array comes back; otherwise it is trimmed to j
        // entries.
        if (i == j) {
            return strs;
        }

        String[] result = new String[j];
        System.arraycopy(strs, 0, result, 0, j);
        return result;
    } // handleEscapes


    public static void closeSession(WSession session) {
        if (session != null) {
            try {
                // close session
                session.getSystem().endSession(session);
            } catch (Throwable ex1) {
                // Errors while ending the session are only printed, so cleanup in finally blocks
                // cannot hide an earlier error.
                ex1.printStackTrace();
            }
        }
    } // closeSession

} // class ArchiveUtil
