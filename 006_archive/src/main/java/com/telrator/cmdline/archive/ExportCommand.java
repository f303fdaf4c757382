/*
 * Parses the arguments into an ExportState, and when a package file is named, logs in, builds
 * export settings from that state, and downloads the server-built archive into the file. Before
 * the settings are sent, user and group filters are narrowed: all-users mode clears them, and
 * entries matching an included domain are removed. Each namespace path becomes one resource entry.
 * The process always ends through System.exit: code 0 on success and 50 on any caught failure. A
 * failed login instead exits with 1 inside ArchiveUtil, and a missing package file leads to the
 * state's usage handling.
 */
package com.telrator.cmdline.archive;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WResourceEntry;
import com.telrator.common.archive.ArchiveConstants;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;

public class ExportCommand implements ArchiveConstants, PackageCommandConstants {

    public static void startCommand(String baseDir, String homeDir, String[] args) throws Exception {
        // always parse command line arguments first
        ExportState state = new ExportState(args);

        // Stays 0 unless the catch block sets it to 50.
        int exitCode = 0;

        // check required parameters
        if (state.pkgfile != null) {
            OutputStream outFile = null;
            WSession session = null;
            WArchive archive = null;

            try {
                // Opened before login, so an existing file is truncated even when the export then
                // fails.
                outFile = new BufferedOutputStream(new FileOutputStream(state.pkgfile));

                // Connect to the backend server
                if (state.sso) {
                    session = ArchiveUtil.connectToServerSSO(state.server, state.port, state.encrypt,
                            state.domain, state.username, state.password, state.sspi,
                            state.spn, state.krb5Conf, state.debug);
                } else {
                    session = ArchiveUtil.connectToServer(state.server, state.port, state.encrypt,
                            state.domain, state.username, state.password);
                }

                Map settings = new HashMap();

                settings.put("packageName", state.pkgname);
                settings.put("packageDescription", state.description);
                settings.put("includeSecurity", new Boolean(state.includeaccess));
                settings.put("noCaching", new Boolean(state.includecaching));
                // Inverted because the state flag means leave out, while the setting means
                // include.
                settings.put("includePhysicalSourceInfo", new Boolean (!state.nosourceinfo));
                settings.put("includeCustomJars", new Boolean(state.includejars));
                settings.put("license", state.license);
                settings.put("licenseVersion", state.licenseVersion);
                settings.put("licenseLock", state.licenseLock);
                settings.put("licenseLockVersion", state.licenseLockVersion);
                settings.put("includeDependencies", state.includeDependencies);
                settings.put("includeStatistics", state.includeStatistics);

                // Exporting all users overrides the finer filters, so they are cleared and none of
                // the later includeDomain, includeGroup, includeSpecificUser or
                // includeRequiredUsers settings are sent.
                if (state.includeAllUsers) {
                    settings.put("includeUsers", Boolean.TRUE);
                    state.includeDomain = null;
                    state.includeGroup = null;
                    state.includeUser = null;
                    state.includeRequiredUsers = false;
                }
                if (state.rebindables != null) {
                    settings.put("rebindPaths", state.rebindables);
                }
                // Removes from both lists each entry that equals an included domain, together with
                // the entry right after it. For example, [d1, u1, d2, u2] with includeDomain
                // containing d1 becomes [d2, u2].
                if (state.includeDomain != null) {
                    settings.put("includeDomain", state.includeDomain);
                    if (state.includeUser != null && !state.includeUser.isEmpty()) {
                        int j = 0;
                        for (ListIterator<String> it = state.includeUser.listIterator(); it.hasNext();) {
                            if (j % 2 != 1) {
                                String s = it.next();
                                if (state.includeDomain.contains(s)) {
                                    it.remove();
                                    it.next();
                                    it.remove();
                                    j++;
                                }
                            }
                            j++;
                        }
                    }
                    if (state.includeGroup != null && !state.includeGroup.isEmpty()) {
                        int j = 0;
                        for (ListIterator<String> it = state.includeGroup.listIterator(); it.hasNext();) {
                            if (j % 2 != 1) {
                                String s = it.next();
                                if (state.includeDomain.contains(s)) {
                                    it.remove();
                                    it.next();
                                    it.remove();
                                    j++;
                                }
                            }
                            j++;
                        }
                    }
                }
                // Sent only if entries remain after the domain pruning above.
                if (state.includeGroup != null && !state.includeGroup.isEmpty()) {
                    settings.put("includeGroup", state.includeGroup);
                }
                if (state.includeUser != null && !state.includeUser.isEmpty()) {
                    settings.put("includeSpecificUser", state.includeUser);
                }
                if (state.includeRequiredUsers) {
                    settings.put("includeRequiredUsers", Boolean.TRUE);
                }

                // One recursive entry per namespace path; an empty path list gives an empty array.
                WResourceEntry[] entries = new WResourceEntry[state.namespacePaths.size()];

                for (int i=0; i<state.namespacePaths.size(); i++) {
                    String r = state.namespacePaths.get(i);
                    entries[i] = new WResourceEntry(-1, r, true);
                }

                // Create the export archive on the server, and download the archive file
                archive = session.createExportArchive(settings, entries);
                if (archive == null) {
                    // Thrown into the catch below, so this case also ends with exit code 50.
                    throw new IllegalStateException("Error during package file export. Export archive is null.");
                }

                archive.downloadStream(outFile);
                // Flushed and closed here, then set to null so the finally block does not close it
                // a second time.
                outFile.flush();
                outFile.close();
                outFile = null;

                archive.close();
                archive = null;

            } catch (Throwable ex) {
                // Every caught failure gives the same code 50. Details are printed only with debug
                // or verbose, so a failure is otherwise silent.
                exitCode = 50;
                if (state.debug || state.verbose) {
                    ex.printStackTrace();
                }

                if (ex instanceof WebapiException) {
                    String[] messages = ((WebapiException) ex).decodeMessage();
                    if (state.debug || state.verbose) {
                        System.out.println(messages[0]);
                    }
                } else {
                    if (state.debug || state.verbose) {
                        System.out.println(ex.getMessage());
                    }
                }
            } finally {
                // Closes whatever the try block left open after a failure; errors while closing
                // the file are ignored.
                if (outFile != null) {
                    try {
                        outFile.close();
                        outFile = null;
                    } catch (Exception ex) {
                        // ignore
                    }
                }

                if (archive != null) {
                    archive.close();
                    archive = null;
                }

                if (session != null) {
                    ArchiveUtil.closeSession(session);
                    session = null;
                }
            }

            // Runs on both success and failure, after the finally block has released the file,
            // archive and session.
            System.exit(exitCode);

        } else {
            // Reached only when no package file was given.
            state.usage();
        }
    } // startCommand

} // class ExportCommand
