/*
 * Imports one or more archive package files named on the command line into a server over a web API
 * session, then ends the process with an exit code. startCommand builds an ImportState from the
 * arguments, runs checkFiles over every file before connecting, opens an SSO or plain session, and
 * passes each remaining file as a stream to uploadArchive. uploadArchive creates a server-side
 * import archive, uploads the stream, applies the settings and the relocate, rebind and
 * attribute-mapping transforms, optionally prints details, and then either imports, previews
 * messages or stops. The returned messages are printed through ArchiveUtil.displayMessages.
 */
package com.telrator.cmdline.archive;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.WMetadataRef;
import com.telrator.cdms.webapi.WSession;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.common.archive.ArchiveConstants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public class ImportCommand
implements ArchiveConstants, PackageCommandConstants
{
	public static void startCommand(String baseDir, String homeDir, String[] args)
	throws Exception
	{
		ImportState state = new ImportState(args);

		// With no package files the usage text is printed and the method returns without calling
		// System.exit, unlike every other path.
		if (state.pkgfiles.isEmpty()) {
			state.usage();
			return;
		}

		// Only a thrown Throwable sets this to 50; message-level errors reported for a file leave
		// it at 0.
		int exitCode = 0;
		WSession session = null;
		try {
			// make sure all files exist and are readable.
			if (!checkFiles(state))
				System.exit(50);

			// The SSO branch additionally passes sspi, spn, krb5Conf and debug; both branches need
			// the files already checked, since checkFiles may have removed duplicates from
			// state.pkgfiles.
			if (state.sso)
				session = ArchiveUtil.connectToServerSSO(state.server, state.port, state.encrypt, state.domain, state.username, state.password,
						state.sspi, state.spn, state.krb5Conf, state.debug);
			else
				session = ArchiveUtil.connectToServer(state.server, state.port, state.encrypt, state.domain, state.username, state.password);

			Iterator it = state.pkgfiles.iterator();
			while (it.hasNext()) {
				String pkgfile = (String) it.next();
				if (state.debug || state.verbose)
					System.out.println("Importing file \""+pkgfile+"\".");

				InputStream inFile = null;
				try {
					inFile = new BufferedInputStream(new FileInputStream(pkgfile));
					WMessage[] messages = uploadArchive(state, session, inFile);
					// A true result is treated as errors for this file, but the loop still moves
					// on to the next file.
					if (ArchiveUtil.displayMessages(messages, state.verbose, state.debug)) {
						System.out.println("Errors detected during import for file \""+pkgfile+"\"");
					} else {
						if (state.debug || state.verbose)
							System.out.println("Done importing file \""+pkgfile+"\".");
					}
				} finally {
					try {
						if (inFile != null)
							inFile.close(); inFile = null;
					} catch (Throwable t) {}
				}
			}

		} catch (Throwable ex) {
			// Any exception, including one from a single file, ends the loop, so files after it
			// are not imported.
			exitCode = 50;
			ex.printStackTrace();
			if (ex instanceof WebapiException) {
				// For WebapiException only the first decoded string is printed, and only in debug
				// or verbose mode; the stack trace is always printed.
				String[] st = ((WebapiException) ex).decodeMessage();
				if (state.debug || state.verbose)
					System.out.println(st[0]);
			} else {
				System.out.println(ex.getMessage());
			}
		} finally {
			if (session != null)
				ArchiveUtil.closeSession(session); session=null;
		}

		System.exit(exitCode);
	}

	// Checks all files to be imported to make sure they are readable.
	@SuppressWarnings("unchecked")
	private static boolean checkFiles(ImportState state)
	throws Exception
	{
		// Holds canonical paths seen so far; it grows only for new paths, so an unchanged size
		// means a duplicate.
		Set set = new HashSet();

		Iterator it = state.pkgfiles.iterator();
		while (it.hasNext()) {
			String fileName = (String) it.next();
			File f = new File(fileName);
			// The first failing check returns false at once, and files after it are not examined.
			if (!f.exists()) {
				System.out.println("File \""+ f.getPath()+"\" does not exist.");
				return false;
			}
			if (f.isDirectory()) {
				System.out.println("Directory \""+ f.getPath() + "\" is not an archive file.");
				return false;
			}
			if (!f.canRead()) {
				System.out.println("Insufficient READ permission to access file \""+f.getPath()+"\"");
				return false;
			}

			int size = set.size();
			set.add(f.getCanonicalPath());
			if (size == set.size()) {
				// Removes the duplicate from state.pkgfiles itself, so startCommand later iterates
				// without it; for example "a.car" then "./a.car" in the same directory share a
				// canonical path and the second is dropped.
				it.remove();
				if (state.debug || state.verbose)
					System.out.println("Warning:  Not importing duplicate pkgfile "+f.getCanonicalPath());
			}
		}
		return true;
	}

	// uploads the archive and gets back any messages.
	// may return null when nothing is imported.
	@SuppressWarnings("unchecked")
	private static WMessage[] uploadArchive(ImportState state, WSession session, InputStream inFile)
	throws Exception
	{
		// This check runs per file after the session is open, and ends the whole process with code
		// 1 when both flags are set.
		if (state.reintrospectAll && state.reintrospectNone) {
			String msg = "Option -reintrospect cannot be used with option -reintrospectNone.";
			System.out.println(msg);
			System.exit(1);
		}

		WArchive archive = null;
		try {
			archive = session.createImportArchive();
			if (archive == null)
				throw new IllegalStateException("Error: Unable to create import session");

			// Upload the archive.
			archive.uploadStream(inFile);

			// Update the settings that were given on the command line.
			Map settings = new HashMap();
			// Boolean flags are boxed here, while the overwrite and lock values below are passed
			// as they are held in state.
			settings.put("includeSecurity", new Boolean(state.includeAccess));
			settings.put("noCaching", new Boolean(state.includeCaching));
			settings.put("noCachePolicy", new Boolean(state.includeCachePolicy));
			settings.put("includeCustomJars", new Boolean(!state.excludeJars));
			settings.put("includePhysicalSourceInfo", new Boolean(!state.noSourceInfo));
			settings.put("reintrospectAll", new Boolean(state.reintrospectAll));
			settings.put("reintrospectNone", new Boolean(state.reintrospectNone));
			settings.put("createCacheTables", new Boolean(state.createCacheTables));
			settings.put("updateCacheTables", new Boolean(state.updateCacheTables));
			settings.put("includeUsers", new Boolean(state.includeUsers));
			settings.put("mergeUsers", new Boolean(state.mergeUsers));
			settings.put("resourceOverwrite", state.overwrite);
			settings.put("securityOverwrite", state.overwrite);
			settings.put("overrideResourceLocks", state.overrideLocks);
			archive.updateImportSettings(settings);

			// See what is recommended to be rebound
			Map info = archive.fetchInfo();
			// Each rebindPaths entry is a list whose first element is a path and whose second is
			// shown in parentheses; a warning is printed only when no user rebind pair has that
			// path as its first element.
			if (info.get("rebindPaths") != null) {
				List rebindables = (List) info.get("rebindPaths");
				for (int i=0; i < rebindables.size(); i++) {
					List entry = (List) rebindables.get(i);
					String path = (String) entry.get(0);
					// If the user didn't specify rebinding, warn.
					boolean found = false;
					if (state.rebinds != null) {
						for (int j=0; j < state.rebinds.size(); j++) {
							String[] r = state.rebinds.get(j);
							if (r[0].equals(path)) {
								found = true;
								break;
							}
						}
					}
					if (!found && (state.debug || state.verbose)) {
						System.out.println("WARNING: Did not rebind recommended rebinding of:");
						System.out.println("         "+ path + " (" + entry.get(1) + ")");
					}
				}
			}

			// Apply any transformers.
			// Relocations.
			if (state.relocates != null)
				for (int i=0; i < state.relocates.size(); i++) {
					String[] r = state.relocates.get(i);
					archive.relocate(r[0], r[1]);
				}
			// Rebindings.
			if (state.rebinds != null)
				for (int i=0; i < state.rebinds.size(); i++) {
					String[] r = state.rebinds.get(i);
					archive.rebind(r[0], r[1]);
				}
			// Attribute changes.
			if (state.changes != null)
				for (int i=0; i < state.changes.size(); i++) {
					String[] r = state.changes.get(i);
					archive.mapAttribute(r[0], r[1], r[2], r[3]);
				}

			// Options to do stuff.
			if (state.printInfo && (state.debug || state.verbose)) {
				System.out.println("Info:");
				printMap(info);
			}
			if (state.printRoots && (state.debug || state.verbose)) {
				System.out.println("Roots:");
				printRefs(archive.fetchRoots());
			}
			if (state.printContents && (state.debug || state.verbose)) {
				System.out.println("Contents:");
				printRefs(archive.fetchContents());
			}
			if (state.printReferences && (state.debug || state.verbose)) {
				System.out.println("Referenced (external):");
				printRefs(archive.fetchReferencedResources());
			}
			if (state.printUsers && (state.debug || state.verbose)) {
				System.out.println("Referenced Users & Groups:");
				printRefs(archive.fetchUserAndGroupReferences());
			}


			// With noImport the method returns null, so nothing is imported and no messages are
			// produced.
			if (state.noImport) {
				return null;
			}

			// messagesOnly returns the messages an import would give without calling
			// performImport.
			if (state.messagesOnly)
				return archive.fetchMessagesIfImport();
			else
				return archive.performImport();

		} finally {
			// The archive is closed on every exit path, including the returns above.
			if (archive != null)
				archive.close(); archive=null;
		}
	}

	private static void printMap(Map map) {
		Iterator ii = map.entrySet().iterator();
		while (ii.hasNext()) {
			Map.Entry entry = (Map.Entry) ii.next();
			// The rebindPaths value is a list of lists, so each sublist's first two elements are
			// printed on their own line instead of the list's default string.
			if ("rebindPaths".equals(entry.getKey())) {
				// print list list.
				List l = (List) entry.getValue();
				for (int j=0; j < l.size(); j++) {
					List subentry = (List) l.get(j);
					System.out.println("  rebindable \""+subentry.get(0)+"\" \""+subentry.get(1)+"\"");
				}
			} else {
				System.out.println("  "+ entry.getKey() +" = "+ entry.getValue());
			}
		}
	}
	private static void printRefs(WMetadataRef[] refs) {
		for (int i=0; i < refs.length; i++) {
			System.out.println("  "+ refs[i].getPath());
		}
	}
}
