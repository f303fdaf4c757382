/*
 * Drives check-in and rollback of repository resources through external version-control scripts,
 * and decides whether a tree node may take part in either. VCSCheckIn and VCSRollback both export
 * the selected resource (or the root "/" when no node is given) into a temp folder under the
 * preference directory. They then run a script found in the configured script folder, passing the
 * encoded path, a type word, a comment or version, the workspace path and the temp folder;
 * rollback afterwards imports a checkout.car left in that folder. All settings, the found script
 * paths and the single ProcessBuilder are static and shared by every call, and the folder setters
 * show warning dialogs unless called in init mode.
 */
package com.telrator.ui.modeler.utility;

import static com.telrator.common.namespace.NamespaceConstants.PATH_LIB;
import static com.telrator.common.namespace.NamespaceConstants.PATH_SYSTEM;
import static com.telrator.common.namespace.NamespaceConstants.PATH_SYSTEM_CONNECTOR;
import static com.telrator.common.namespace.NamespaceConstants.PATH_SYSTEM_DATASERVICE;
import static com.telrator.common.namespace.NamespaceConstants.PATH_WEBSERVICES_SYSTEM;
import static com.telrator.common.vcs.primitives.FilePrimitives.LS;
import static java.io.File.separator;

import com.telrator.cdms.webapi.WArchive;
import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.cdms.webapi.support.WResourceEntry;
import com.telrator.common.repository.Path;
import com.telrator.common.vcs.primitives.FilePrimitives;
import com.telrator.common.vcs.primitives.IOPrimitives;
import com.telrator.common.vcs.primitives.IOPrimitives.EmptyAwareFileOutputStream;
import com.telrator.common.vcs.primitives.ProcessPrimitives;
import com.telrator.common.vcs.primitives.ResourceNameCodec;
import com.telrator.common.vcs.primitives.ResourceType;
import com.telrator.common.vcs.primitives.ZipPrimitives;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.tree.DesktopNode;
import com.telrator.ui.modeler.tree.NamespaceNode;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class VCSUtility
{
    private VCSUtility()
    {
    }

    /**
     * Name of the export archive written into the temp folder; it is deleted when nothing was
     * written and exploded otherwise.
     */
    private static final String VCS_EXPORT_ZIP = "vcs_export.zip";
    /**
     * Header appended to the result text before import messages, framed by line separators.
     */
    private static final String CIS_IMPORT = LS + "============= CIS IMPORT =============" + LS;

    /**
     * Script base names: a file in the script folder whose name, minus its last extension, equals
     * one of these becomes that command, e.g. checkin.sh for "checkin".
     */
    private static final String CHECKIN_COMMAND_NAME = "checkin";
    private static final String FORCED_CHECKIN_COMMAND_NAME = "forced_checkin";
    private static final String CHECKOUT_COMMAND_NAME = "checkout";

    /**
     * Maps each command name to the absolute path of its script, or to null when none was found;
     * refilled by setVCSScriptFolderPath and read when command arrays are built.
     */
    private static final Map<String, String> COMMANDS = new HashMap<String, String>();

    /**
     * Results of the last folder validation, exposed through isVcsWorkspaceOk and
     * isVcsScriptFolderOk.
     */
    private static boolean bVcsWorkspace = false;
    private static boolean bVcsScriptFolder = false;
    /**
     * Drives both includeSecurity and securityOverwrite during import; on by default.
     */
    private static boolean bVcsIncludeResourceSecurity = true;

    /**
     * One builder is reused for every script run; its directory and command are set again before
     * each start.
     */
    private static final ProcessBuilder processBuilder = new ProcessBuilder();

    private static String vcsWorkspacePath;
    private static String vcsScriptFolder;
    private static boolean vcsEnable;

    static
    {
        // Merges the script's error output into its standard output, so execute collects both from
        // one stream.
        processBuilder.redirectErrorStream(true);
        vcsWorkspacePath = "";
        vcsScriptFolder = "";
        vcsEnable = false;

    }

    /**
     * Folder name under the preference directory; its absolute path is computed on the first
     * check-in or rollback.
     */
    private static final String VCS_TEMP_FOLDER = ".vcs_temp_folder";
    private static String vcsTempFolderPath;

    /**
     * Exports the resource, runs the checkout script with the given version, then imports any
     * checkout.car left in the temp folder. Returns the script output followed by the import
     * header and messages. The export wipes and refills the temp folder before the script runs.
     */
    public static String VCSRollback(NamespaceNode node, String version)
    {
        // The temp folder path must be known before the command array and the export are built,
        // since both use it.
        if (vcsTempFolderPath == null)
            setVcsTempFolder();

        String encodedPathname;
        String pathname;
        short type = 0;
        if (node != null)
        {
            pathname = node.getResource().getPathname();
            Path path = new Path(pathname);
            encodedPathname = ResourceNameCodec
                .encode(path)
                .toString();
            type = node.getResource().getType();
        }
        else
        {
            // With no node the repository root is used, with type 0 and the type word FOLDER.
            pathname = encodedPathname = "/";
        }
        // Arguments in order: script path, encoded path, type word, version, workspace path, temp
        // folder. The script path is taken from COMMANDS here, before execute rescans the script
        // folder.
        String[] checkoutCommand = new String[] { COMMANDS.get(CHECKOUT_COMMAND_NAME), encodedPathname,
            determineResourceTypeArgument(node), version, vcsWorkspacePath, vcsTempFolderPath };

        performVCSExport(pathname, type);
        String executeResult = execute(checkoutCommand);

        StringBuilder result = new StringBuilder(executeResult);
        // Import happens only if the checkout script produced checkout.car; its messages are
        // appended after the script output.
        performImport(result);
        return result.toString();
    }

    /**
     * Exports the resource into the temp folder and runs the checkin or forced_checkin script,
     * returning the script's combined output text; no import follows.
     */
    public static String VCSCheckIn(NamespaceNode node, String comment, boolean forced)
    {
        if (vcsTempFolderPath == null)
            setVcsTempFolder();

        String encodedPathname;
        String pathname;
        short type = 0;
        if (node != null)
        {
            pathname = node.getResource().getPathname();
            Path path = new Path(pathname);
            encodedPathname = ResourceNameCodec
                .encode(path)
                .toString();
            type = node.getResource().getType();
        }
        else
        {
            pathname = encodedPathname = "/";
        }

        // Same argument order as rollback, with the comment in place of the version.
        String[] checkinCommand = new String[] { COMMANDS.get(forced ? FORCED_CHECKIN_COMMAND_NAME : CHECKIN_COMMAND_NAME),
            encodedPathname, determineResourceTypeArgument(node), comment, vcsWorkspacePath, vcsTempFolderPath };

        performVCSExport(pathname, type);
        return execute(checkinCommand);
    }

    /**
     * Creates the temp folder under the preference directory, including parents, and keeps its
     * absolute path for later calls.
     */
    private static void setVcsTempFolder()
    {
        File vcsTempFolder = new File(UserPreference.getPreferenceDirPath() + separator + VCS_TEMP_FOLDER);

        vcsTempFolder.mkdirs();
        vcsTempFolderPath = vcsTempFolder.getAbsolutePath();
    }

    /**
     * Builds the type argument for scripts: FOLDER for a null node and for container and
     * data-source types, otherwise the resource type's file character form with its first
     * character dropped.
     */
    private static String determineResourceTypeArgument(NamespaceNode node)
    {
        if (node == null)
        {
            return "FOLDER";
        }

        final short inMemoryNumericForm = node
            .getResource()
            .getType();
        final ResourceType resourceType = ResourceType.fromInMemoryNumericForm(inMemoryNumericForm);

        switch (resourceType)
        {
            case CONTAINER_OR_DATA_SOURCE:
            case CONTAINER:
            case DATA_SOURCE:
            {
                return "FOLDER";
            }
            default:
            {
                final String resourceTypeCharacterForm = resourceType.toFileCharacterForm();
                return resourceTypeCharacterForm.substring("_".length());
            }
        }
    }

    /**
     * Writes an export archive of one resource into a freshly emptied temp folder and explodes it
     * there; if no bytes were written, the zip file is only deleted. Failures during export or
     * explode are rethrown as RuntimeException carrying the cause message.
     */
    private static void performVCSExport(String pathname, short type)
    {
        File tmpFolder = new File(vcsTempFolderPath);
        // Deleting first means no files from an earlier export or checkout remain for the script
        // to see.
        if (tmpFolder.exists())
            FilePrimitives.deleteRecursively(tmpFolder);
        tmpFolder.mkdirs();

        OutputStream outFile = null;
        EmptyAwareFileOutputStream eafos = null;
        File exportZipFile = new File(tmpFolder, VCS_EXPORT_ZIP);

        WArchive archive = null;
        try
        {
            eafos = new EmptyAwareFileOutputStream(exportZipFile);
            outFile = new BufferedOutputStream(eafos);

            Map<Object, Object> settings = new HashMap<Object, Object>();
            // Only the presence of the vcsExport key is set; its value is null.
            settings.put("vcsExport", null);

            // The export covers a single entry built from the given path and type.
            WResourceEntry[] entries = new WResourceEntry[] { new WResourceEntry(-1, pathname, type, true) };
            archive = Utility.getSession()
                .createExportArchive(settings, entries);

            if (archive == null)
                throw new IllegalStateException("Error during package file export. Export archive is null.");

            archive.downloadStream(outFile);
            outFile.flush();

        }
        catch (Exception e)
        {
            throw new RuntimeException("Encountered problem during vcs export: " + LS + e.getMessage() + LS, e);
        }
        finally
        {
            // Closing the output before the emptiness check below pushes all buffered bytes to the
            // file; errors while closing it are ignored.
            if (outFile != null)
            {
                try
                {
                    outFile.close();
                    outFile = null;
                }
                catch (Exception e)
                {
                }
            }
            // A failure while closing the archive is rethrown, replacing any exception already
            // leaving the try block.
            if (archive != null)
            {
                try
                {
                    archive.close();
                    archive = null;
                }
                catch (Exception e)
                {
                    throw new RuntimeException("Encountered problem while closing archive: " + exportZipFile + LS, e);
                }
            }
        }

        try
        {
            // An empty stream means the archive wrote no bytes, so there is nothing to explode.
            if ((eafos != null) && eafos.isEmpty())
            {
                exportZipFile.delete();
            }
            else
            {
                ZipPrimitives.explode(exportZipFile);
            }
        }
        catch (Throwable ex)
        {
            throw new RuntimeException("Encountered problem during vcs export: " + LS + ex.getMessage() + LS, ex);
        }
    }

    /**
     * Uploads checkout.car from the temp folder as an import archive, applies fixed import
     * settings and appends the resulting messages to sb. Does nothing if the file is absent; any
     * failure becomes a RuntimeException.
     */
    private static void performImport(StringBuilder sb)
    {
        File tmpFolder = new File(vcsTempFolderPath);

        File checkoutCar = new File(tmpFolder, "checkout.car");
        if (!checkoutCar.exists())
            return;

        WArchive archive = null;
        InputStream inFile = null;
        try
        {
            // The header goes in before any message text from the import.
            sb.append(CIS_IMPORT);
            inFile = new BufferedInputStream(new FileInputStream(checkoutCar));

            archive = Utility.getSession()
                .createImportArchive();

            if (archive == null)
                throw new IllegalStateException("Error: Unable to create import archive.");

            archive.uploadStream(inFile);

            // Security is imported and overwritten only while the include-security preference is
            // on; existing resources are not overwritten, users are excluded and resource locks
            // are not overridden.
            Map settings = new HashMap();
            settings.put("includeSecurity", isVCSIncludeResourceSecurity());
            settings.put("noCaching", Boolean.TRUE);
            settings.put("noCachePolicy", Boolean.TRUE);
            settings.put("includePhysicalSourceInfo", Boolean.TRUE);
            settings.put("includeCustomJars", Boolean.TRUE);
            settings.put("resourceOverwrite", Boolean.FALSE);
            settings.put("securityOverwrite", isVCSIncludeResourceSecurity());
            settings.put("includeUsers", Boolean.FALSE);
            settings.put("overrideResourceLocks", Boolean.FALSE);

            archive.updateImportSettings(settings);

            WMessage[] messages = archive.performImport();
            displayMessages(messages, sb);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Encountered problems during CIS import: " + e.getMessage(), e);
        }
        finally
        {
            // Errors while closing the input are ignored, while errors closing the archive are
            // rethrown.
            try
            {
                if (inFile != null)
                {
                    inFile.close();
                    inFile = null;
                }
            }
            catch (Throwable t)
            {}
            if (archive != null)
            {
                try
                {
                    archive.close();
                    archive = null;
                }
                catch (Exception e)
                {
                    throw new RuntimeException("Encountered problem while closing archive: " + checkoutCar + LS, e);
                }
            }
        }
    }

    /**
     * Display the messages from an import/export.
     * 
     * @param messages
     *            the array of messages
     * 
     * @return boolean true if there were any errors; or false if no errors
     */
    private static boolean displayMessages(WMessage[] messages, StringBuilder sb) throws Exception
    {
        // A null array adds no text and reports no error.
        if (messages == null)
            return false;

        boolean errs = false;

        for (int i = 0; i < messages.length; i++)
        {
            int level = messages[i].getLevel();
            // Every message below level 4 is appended on its own line, and level 1 also counts as
            // an error; e.g. levels 1, 3 and 5 append two lines and return true.
            if ((level == 1) || (level < 4))
                sb.append(messages[i].getMessage() + LS);
            if (level == 1)
                errs = true;
        }

        return errs;
    }

    /**
     * Revalidates the workspace and script folders (showing dialogs if they are missing), runs the
     * command from the script folder and returns all it printed, decoded with the platform default
     * charset.
     */
    private static String execute(String[] command)
    {

        // Calling the setters with bInit false re-checks both folders and rescans the scripts
        // before every run.
        setVCSWorkspacePath(getVCSWorkspacePath(), false);
        setVCSScriptFolderPath(getVCSScriptFolderPath(), false);
        processBuilder.directory(new File(vcsScriptFolder));

        processBuilder.command(command);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        Process process = null;

        try
        {
            process = execute();

            IOPrimitives.redirect(process.getInputStream(), baos);
        }
        catch (Exception e)
        {
            // Any failure to start the process or read its output is wrapped unchecked.
            throw new RuntimeException(e);
        }
        finally
        {
            // Process streams are closed even when start or copy fails.
            if (process != null)
                ProcessPrimitives.closeStreams(process, true);
        }

        return new String(baos.toByteArray());
    }

    /**
     * Starts the process with the builder's current directory and command; it does not wait for
     * the process to exit.
     */
    private static Process execute() throws IOException, InterruptedException
    {
        Process result = null;
        result = processBuilder.start();
        return result;
    }

    public static void setVCSEnable(boolean val)
    {
        vcsEnable = val;
    }

    public static boolean isVCSEnable()
    {
        return vcsEnable;
    }

    /**
     * Stores the path even when it is invalid, then checks that it is an existing directory. The
     * result is returned and recorded for isVcsWorkspaceOk; bInit true suppresses the warning
     * dialog.
     */
    public static boolean setVCSWorkspacePath(String path, boolean bInit)
    {
        vcsWorkspacePath = path;
        File pathFolder = new File(path);
        if (!pathFolder.exists() || !pathFolder.isDirectory())
        {
            if (!bInit)
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), "VCS Workspace Folder '" + path + "' does not exist.",
                    Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
            bVcsWorkspace = false;
            pathFolder = null;
            return false;
        }
        bVcsWorkspace = true;
        return true;

    }

    public static String getVCSWorkspacePath()
    {
        return vcsWorkspacePath;
    }

    /**
     * Stores the path, then rescans the folder for scripts. Fails if the folder does not exist,
     * or, outside init mode, when any command lacks a script; in init mode missing scripts still
     * return true.
     */
    public static boolean setVCSScriptFolderPath(String path, boolean bInit)
    {
        vcsScriptFolder = path;
        File folder = new File(vcsScriptFolder);
        if (!folder.exists())
        {
            if (!bInit)
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), "VCS Script Folder '" + path + "' does not exist.",
                    Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
            bVcsScriptFolder = false;
            folder = null;
            return false;
        }
        // Resetting every command to null first means scripts from a previously scanned folder do
        // not carry over.
        resetCommands();
        // Files whose base name matches no command are ignored; if two files match one command,
        // the one listed later wins.
        for (File file : folder.listFiles())
        {
            String fileName = file.getName();
            String fileNameWithoutExtension = removeExtension(fileName);
            if (COMMANDS
                .keySet()
                .contains(fileNameWithoutExtension))
            {
                COMMANDS.put(fileNameWithoutExtension, file.getAbsolutePath());
            }
            file = null;
        }
        // Comma-separated names of the commands that have no script, in HashMap order; empty when
        // all three were found.
        String missingCommands = checkMissingCommands();

        if (!bInit && (missingCommands.length() != 0))
        {
            JOptionPane
                .showMessageDialog(UserPreference.getCsModelerFrame(), "VCS Script Folder '" + path + "' does not contain scripts for the VCS command(s): " + missingCommands,
                    Utility.getResourceString("general.warning"), JOptionPane.WARNING_MESSAGE);
            bVcsScriptFolder = false;
            folder = null;
            return false;
        }
        bVcsScriptFolder = true;
        return true;

    }

    public static boolean isVcsScriptFolderOk()
    {
        return bVcsScriptFolder;
    }

    public static boolean isVcsWorkspaceOk()
    {
        return bVcsWorkspace;
    }

    public static String getVCSScriptFolderPath()
    {
        return vcsScriptFolder;
    }

    private static void resetCommands()
    {
        COMMANDS.put(CHECKIN_COMMAND_NAME, null);
        COMMANDS.put(FORCED_CHECKIN_COMMAND_NAME, null);
        COMMANDS.put(CHECKOUT_COMMAND_NAME, null);

    }

    private static String checkMissingCommands()
    {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : COMMANDS.entrySet())
        {
            if (entry.getValue() == null)
            {
                if (result.length() != 0)
                    result.append(", ");

                result.append(entry.getKey());
            }
        }
        return result.toString();
    }

    /**
     * Cuts at the last dot, e.g. "forced_checkin.cmd" gives "forced_checkin" and "a.b.sh" gives
     * "a.b"; a name without a dot is returned whole.
     */
    private static String removeExtension(String fileName)
    {

        int lastDotIndex = fileName.lastIndexOf('.');

        return (lastDotIndex != -1) ? fileName.substring(0, lastDotIndex) : fileName;
    }

    /**
     * Check-in needs the general test and, for namespace nodes, read access. Under paths starting
     * with "/policy", only the "/policy/security/user" and "/policy/cache" prefixes qualify, and
     * every other policy path is refused; each test is a plain string prefix check via indexOf ==
     * 0.
     */
    public static boolean isVCSCheckinAble(Object subject)
    {
        boolean bGeneral = isVCSable(subject);
        if (bGeneral && subject instanceof NamespaceNode)
        {
            NamespaceNode node = (NamespaceNode)subject;
            if (((NamespaceNode)subject)
                .getResource()
                .getPathname()
                .indexOf("/policy") == 0)
            {
                if (((NamespaceNode)subject)
                    .getResource()
                    .getPathname()
                    .indexOf("/policy/security/user") == 0)
                    return node
                        .getResource()
                        .canRead();
                else if (((NamespaceNode)subject)
                    .getResource()
                    .getPathname()
                    .indexOf("/policy/cache") == 0)
                    return node
                        .getResource()
                        .canRead();
                else
                    return false;
            }
            else
            {
                return node
                    .getResource()
                    .canRead();
            }
        }
        return bGeneral;
    }

    /**
     * On top of the general test, checkout of a namespace node needs read access for the
     * user-security and cache policy prefixes and write access everywhere else.
     */
    public static boolean isVCSCheckoutAble(Object subject)
    {
        boolean bGeneral = isVCSable(subject);
        if (bGeneral && subject instanceof NamespaceNode)
        {
            NamespaceNode node = (NamespaceNode)subject;

            if (((NamespaceNode)subject)
                .getResource()
                .getPathname()
                .indexOf("/policy/security/user") == 0)
                return node
                    .getResource()
                    .canRead();
            else if (((NamespaceNode)subject)
                .getResource()
                .getPathname()
                .indexOf("/policy/cache") == 0)
                return node
                    .getResource()
                    .canRead();
            else
                return node
                    .getResource()
                    .canWrite();

        }

        return bGeneral;
    }

    /**
     * General eligibility: column nodes never, desktop nodes always, anything in an SOA project
     * never. Namespace nodes are refused under PATH_SYSTEM_DATASERVICE, PATH_WEBSERVICES_SYSTEM or
     * PATH_LIB, and below PATH_SYSTEM except for connectors; any other subject is allowed.
     */
    public static boolean isVCSable(Object subject)
    {
        if (subject instanceof ColumnNode)
        {
            return false;
        }

        if (subject instanceof DesktopNode)
        {
            return true;
        }
        else if (Utility.belongToSOAProject(subject))
        {
            return false;
        }

        if (subject instanceof NamespaceNode)
        {
            final NamespaceNode node = (NamespaceNode)subject;
            // PATH_SYSTEM itself passes because its part count is not greater, while any deeper
            // path passes only under PATH_SYSTEM_CONNECTOR.
            final Path resourcePath = new Path(node
                .getResource()
                .getWResource()
                .getPathname());

            // If path is one of the system folders, then disable entire folder and do not descend further.
            // disable node and descendants
            if (resourcePath.startsWith(PATH_SYSTEM_DATASERVICE) || resourcePath.startsWith(PATH_WEBSERVICES_SYSTEM)
                || resourcePath.startsWith(PATH_LIB))
                return false;

            // if path is below the top level /system folder and not a connector
            else if (resourcePath.startsWith(PATH_SYSTEM) && (resourcePath.getNumParts() > PATH_SYSTEM.getNumParts()) && !resourcePath.startsWith(PATH_SYSTEM_CONNECTOR))
                return false;
        }

        return true;
    }

    /**
     * Read by performImport for both including and overwriting security.
     */
    public static boolean isVCSIncludeResourceSecurity()
    {
        return bVcsIncludeResourceSecurity;
    }

    public static void setVCSIncludeResourceSecurity(boolean val)
    {
        bVcsIncludeResourceSecurity = val;
    }

}
