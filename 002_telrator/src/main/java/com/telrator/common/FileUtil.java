package com.telrator.common;

import com.telrator.common.config.Cmd;
import com.telrator.common.logging.Logger;
import com.telrator.common.primitives.StringPrimitives;
import com.telrator.common.security.EncryptedString;
import com.telrator.common.security.StudioKeyStoreUtil;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;
import com.telrator.xml.stream.StreamReader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileUtil
{
    private static final Logger _log = Logger.getLogger(FileUtil.class);

    public static final int BUFFER = 2048;

    public static final String CLASSPATH_SEPARATOR = ";";

    public static void close(XmlWriter w)
    {
        if (w != null) try
        {
            w.close();
        }
        catch(XmlException ex) {}
    }

    public static void close(StreamReader sr)
    {
        if (sr != null) try
        {
            sr.close();
        }
        catch(XmlException ex) {}
    }

    public static void close(Reader is)
    {
        if (is != null) try
        {
            is.close();
        }
        catch(IOException ex) {}
    }

    public static void close(InputStream is)
    {
        if (is != null) try
        {
            is.close();
        }
        catch(IOException ex) {}
    }

    public static void close(OutputStream os)
    {
        if (os != null) try
        {
            os.close();
        }
        catch(IOException ex) {}
    }

    private static final File[] EMPTY_FILE_LIST = new File[0];

    public static File[] listFiles(File directory, int retryCount, int waitTime, FilenameFilter filter)
    {
        if (directory.isDirectory() && directory.exists())
        {
            do
            {
                File[] children;
                if (filter == null) children = directory.listFiles();
                else children = directory.listFiles(filter);
                if (children != null)
                {
                    return children;
                }
                try
                {
                    Thread.sleep(waitTime);
                }
                catch(InterruptedException ex)
                {
                    // An interrupt ends the retries with an empty result and does not restore the
                    // thread's interrupt flag.
                    return EMPTY_FILE_LIST;
                }
            }
            while (--retryCount > 0);
            _log.info("Could not read children of " + directory.getAbsolutePath());
            return EMPTY_FILE_LIST;
        }
        return EMPTY_FILE_LIST;
    }

    public static boolean deleteFileNoMsg(File f)
    {
        // Children are listed with 2 attempts 200 ms apart. A plain file has no children, so the
        // loop is skipped for it.
        for (File file : listFiles(f, 2, 200, null))
        {
        	// A child that cannot be removed now is queued for deletion at JVM exit, and the
        	// parent delete that follows then fails.
        	if ( ! deleteFileNoMsg(file) ) file.deleteOnExit();
        }
        // A path that is already gone counts as deleted, so the result is true.
        if (f.exists()) return f.delete();
        return true;
    }

    /**
     * Copies fromFile to toFile
     * @param fromFile
     * @param toFile
     * @throws IOException
     */
    public static void copyFile(File fromFile, File toFile)
    throws IOException
    {
        if (!fromFile.exists())
        {
            return;
        }
        if (fromFile.isFile())
        {
            if (!toFile.exists())
            {
                // Creating the target first means a failure to open the source still leaves an
                // empty target file behind.
                toFile.createNewFile();
            }
            BufferedInputStream bis = null;
            BufferedOutputStream bos = null;
            try
            {
                bis = new BufferedInputStream(new FileInputStream(fromFile));
                // FileOutputStream truncates an existing target, so a shorter source never leaves
                // stale trailing bytes.
                bos = new BufferedOutputStream(new FileOutputStream(toFile));
                byte[] buffer = new byte[BUFFER];
                int count;
                while ((count = bis.read(buffer, 0, buffer.length)) != -1)
                {
                    bos.write(buffer, 0, count);
                }
                bos.flush();
            }
            finally
            {
                // The input stream is closed before the output stream. Errors from either close
                // are swallowed; the last buffered bytes were already flushed above, so a failure
                // there raises an exception.
                FileUtil.close(bis);
                FileUtil.close(bos);
            }
        }
        // This is checked separately rather than as an else branch. A path is never both a file
        // and a directory, so only one branch runs.
        if (fromFile.isDirectory())
        {
            if (!toFile.exists())
            {
                toFile.mkdirs();
            }
            // listFiles returns null when the directory cannot be read, and the loop below would
            // then throw NullPointerException.
            File[] files = fromFile.listFiles();
            for (int i = 0;i < files.length;i++)
            {
                copyFile(files[i], new File(toFile.getAbsolutePath() + "/" + files[i].getName()));
            }
        }
    }

    /**
     * Compare fromFile and toFile and record the difference into deletedFiles
     * @param baseFromFile
     * @param baseToFile
     * @param relatedFileStr
     * @param deletedFiles
     * @throws IOException
     */
    public static void collectDeletedFiles(File baseFromFile, File baseToFile, String relatedFileStr ,Set<StringBuilder> deletedFiles)
    throws IOException
    {
    	File fromFile = new File(baseFromFile, relatedFileStr);
        File toFile = new File(baseToFile, relatedFileStr);

        // The result is discarded. The call only makes an invalid path throw InvalidPathException
        // before any filesystem checks run.
        fromFile.toPath();

        // Only regular files missing on the target side are recorded. A directory missing on the
        // target side is still walked, so each file inside it is recorded individually.
        if (!toFile.exists() && fromFile.isFile())
        {
            // Entries are StringBuilders, which compare by identity, so the set never merges two
            // equal paths.
            StringBuilder sb = new StringBuilder(relatedFileStr);
            deletedFiles.add(sb);
            return;
        }

        if (fromFile.isDirectory())
        {
            File[] fromChildrenfiles = fromFile.listFiles();
            for (int i = 0; i < fromChildrenfiles.length; i++)
            {
            	File fromChildFile = fromChildrenfiles[i];
            	Path fromChildPath = fromChildFile.toPath();
            	// Each child is re-expressed relative to baseFromFile so the same relative path
            	// can be resolved under both bases on the next call.
            	String relatedChildFileStr = baseFromFile.toPath().relativize(fromChildPath).toString();
            	collectDeletedFiles(baseFromFile, baseToFile, relatedChildFileStr, deletedFiles);
            }
        }
    }

    /**
     * Deletes f. If f is a directory, deletes its contents recursively.
     * @param f
     * @throws IOException
     */
    public static void deleteFile(File f)
    throws IOException
    {
        if (!f.exists())
        {
            return;
        }
        if (f.isFile())
        {
            // The result of delete is ignored, so a file that cannot be removed is left in place
            // without an error.
            f.delete();
            return;
        }

        File[] files = f.listFiles();
        // A null listing from an unreadable directory is treated like an empty one, and only the
        // directory itself is tried.
        if (files == null || files.length < 1)
        {
            f.delete();
            return;
        }
        for (int i = 0;i < files.length;i++)
        {
            deleteFile(files[i]);
        }
        // The directory is deleted last because File.delete fails on a non-empty directory.
        f.delete();
    }

    /**
     * Deletes contents of directory f.
     *  
     * @param f
     * @throws IOException
     */
    public static void deleteDir(File f)
    throws IOException
    {
        if (!f.exists())
        {
            return;
        }
        if (f.isFile())
        {
            // A plain file is left untouched; only a directory's contents are removed and the
            // directory itself stays.
            return;
        }

        File[] files = f.listFiles();
        if (files == null || files.length < 1)
        {
            return;
        }
        for (int i = 0;i < files.length;i++)
        {
            deleteFile(files[i]);
        }
    }

    /**
     * Computes filePath based on baseDirPath. If baseDirPath is null, or filePath is null or
     * filePath is absolute path, return filePath. If filePath starts with ./, combine the rest
     * of it with baseDirPath. Otherwise each leading ../ moves one level above baseDirPath before
     * the rest of filePath is appended; if we run up past the root, null is returned.
     * @param baseDirPath
     * @param filePath
     * 
     * @return the path combining baseDirPath and filePath
     */
    public static String combinedPath(String baseDirPath, String filePath)
    {
        // If baseDirPath is null, or filePath is null or filePath is an absolute path, return filePath.
        if (baseDirPath == null || filePath == null || new File(filePath).isAbsolute())
        {
            // A null base returns filePath unchanged, even when it is relative.
            return filePath;
        }

        // If file path is relative to the current directory, i.e. ./filePath
        if (filePath.startsWith("./") || filePath.startsWith(".\\"))
        {
            return baseDirPath + File.separator + filePath.substring(2);
        }

        // at this point, filePath is combined with baseDirPath
        // it is either relative to baseDirPath or relative to parent directory of baseDirPath or other
        // directories even further up

        String relFilePath = filePath;
        File baseFile = new File(baseDirPath);
        // Each loop strips one three-character "../" or "..\" prefix and climbs one parent. For
        // example, base "/a/b/c" with "../../x" gives "/a/x".
        while (relFilePath.startsWith("../") || relFilePath.startsWith("..\\"))
        {
            baseFile = baseFile.getParentFile();
            // getParentFile works on the path text only, so a relative base such as "conf" runs
            // out of parents after one step.
            if (baseFile == null)
            {
                return null; // we reached the root and still not there, return null
            }
            relFilePath = relFilePath.substring(3);
        }

        // Only leading parent steps are resolved; any "./" or ".." after the first plain segment
        // is kept verbatim.
        return baseFile.getPath() + File.separator + relFilePath;
    }

    public static String getInstallationPath()
    {
        return System.getProperty("apps.install.dir");
    }

    /**
     * File Filter to catch all .jar files
     */
    private static class JarFileFilter implements FileFilter
    {
        @Override
        public boolean accept(File pathname)
        {
            String filename = pathname.getPath(); 
            // Only all-lowercase or all-uppercase extensions match; a mixed case such as ".Jar" is
            // skipped.
            return (filename.endsWith(".jar") || filename.endsWith(".JAR"));
        }
    }

    public static final FileFilter JAR_FILE_FILTER = new JarFileFilter();

    /**
     * Get a list of files represented by the classpath
     * @param classpath
     * @param resourcePath
     * @param warn whether to log entries that are ignored
     * @return the readable, non-directory files of the classpath
     */
    public static String[] getFilesFromClasspath(String classpath, String resourcePath, boolean warn)
    {
        if (classpath == null)
        {
            return new String[0];
        }
        StringTokenizer st = new StringTokenizer(classpath, CLASSPATH_SEPARATOR);
        String basePath = getInstallationPath();
        LinkedList<String> FileList = new LinkedList<String>();
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            if (token.trim().isEmpty()) continue;   // ignore empty path components.
            String pathStr = combinedPath(basePath, token);
            // A null means the leading "../" steps climbed above the root of the installation
            // path.
            if (pathStr == null) continue;  // this indicates something wrong with basePath, just continue
            File classpathFile = new File(pathStr);
            // A final path element of "*" stands for every jar in its parent directory, as in the
            // JVM wildcard classpath syntax.
            if (classpathFile.getName().equals("*"))
            {
                // this indicates we need to read the parent directory and grab all the .jar files there
                classpathFile = classpathFile.getParentFile();
                if (!classpathFile.isDirectory() || ! classpathFile.canRead())
                {
                    // log the fact and continue
                    if (warn) _log.warn("Parent of wildcard file " + pathStr + " in classpath of " + resourcePath + " is not a readable directory. Ignoring it.");
                    continue;
                }
                // Only the immediate jar files of the directory are taken; subdirectories are not
                // searched.
                File[] FileArray = classpathFile.listFiles(JAR_FILE_FILTER);

                for (int i = 0; i < FileArray.length; ++i)
                {
                    File dirFile = FileArray[i];
                    String dirFilePath = dirFile.getPath();
                    if (! dirFile.canRead())
                    {
                        // ignore and continue;
                        if (warn) _log.warn(".jar file " + dirFilePath + " in classpath of " + resourcePath + " can not be read. Ignoring it.");
                        continue;
                    }
                    else if (dirFile.isDirectory())
                    {
                        if (warn) _log.warn(".jar file " + dirFilePath + " in classpath of " + resourcePath + " is a directory. Ignoring it.");
                        continue;
                    }
                    // The path from listFiles already carries the combined prefix, so it is
                    // usually absolute here and this returns it unchanged.
                    String dirFilePathStr = combinedPath(basePath, dirFilePath);
                    if (dirFilePathStr == null) continue;   // something wrong with basePath, just continue
                    FileList.add(dirFilePathStr);
                }
            }
            else
            {
                if (! classpathFile.canRead())
                {
                    if (warn) _log.log("File " + pathStr + " in classpath of " + resourcePath + " can not be read. Continuing.");
                    continue;   // if this file can not be read, just continue though it could be an error condition
                }
                else if (classpathFile.isDirectory())
                {
                    if (warn) _log.log("File " + pathStr + " in classpath of " + resourcePath + " is a directory. Continuing.");
                    continue;   // directories are skipped
                }
                FileList.add(pathStr);
            }
        }
        // The order of the entries is preserved. Wildcard jars appear in listing order, which the
        // filesystem does not guarantee.
        return FileList.toArray(new String[FileList.size()]);
    }

    /**
     * jar file filter to catch names ending with ".jar"
     */
    private static class JarFilter implements FilenameFilter
    {
        @Override
        public boolean accept(File dir, String name)
        {
            return (name.endsWith(".jar") || name.endsWith(".JAR"));
        }
    }

    public static final FilenameFilter JAR_FILTER = new JarFilter();

    /**
     * Replaces the entries of newClasspath that list exactly the jar files of a wildcard
     * directory in originalClasspath by that wildcard entry.
     * @param originalClasspath
     * @param newClasspath
     * @return the rebuilt classpath
     */
    public static String reuseWildCards(String originalClasspath, String newClasspath)
    {
        // A null newClasspath with a non-null original throws NullPointerException at split.
        if (originalClasspath == null) return newClasspath;

        // Break new classpath into an array
        String[] newClasspathArray = newClasspath.split(CLASSPATH_SEPARATOR);

        String basePath = getInstallationPath();

        StringTokenizer origClasspathTokenizer = new StringTokenizer(originalClasspath, CLASSPATH_SEPARATOR);
        while (origClasspathTokenizer.hasMoreTokens())
        {
            String pathStr = origClasspathTokenizer.nextToken();
            if (pathStr.trim().isEmpty()) continue;   // ignore empty path components.
            String combinedPathStr = combinedPath(basePath, pathStr);
            // combinedPath can return null here, and new File(null) then throws
            // NullPointerException.
            File origClasspathFile = new File(combinedPathStr);
            if (origClasspathFile.getName().equals("*"))
            {
                String origClasspathDir = origClasspathFile.getParent();
                if (origClasspathDir == null)
                {
                    continue;   // no parent dir, just continue;
                }

                LinkedList<Integer> classpathIndexes = new LinkedList<Integer>(); // save the array locations
                LinkedList<String> matchedNames = new LinkedList<String>();
                for (int i = 0; i < newClasspathArray.length; ++i)
                {
                    String classPathEntry = newClasspathArray[i];
                    // New entries are compared as written, not combined with the installation
                    // path, so they must use the same directory text as the combined original
                    // entry.
                    File classPathFile = new File(classPathEntry);
                    String classPathDir = classPathFile.getParent();
                    if (classPathDir != null && classPathDir.equals(origClasspathDir))
                    {
                        classpathIndexes.add(i);
                        matchedNames.add(classPathEntry);
                    }
                }

                // now match these names against the jar files of the directory, if matched, then replace
                // the first entry with pathStr, and others with an empty string
                String[] matchedNamesArray = matchedNames.toArray(new String[matchedNames.size()]);

                // list returns null for an unreadable or missing directory, and the wildcard is
                // then not reused.
                String[] dirFiles = (new File(origClasspathDir)).list(JAR_FILTER);

                // The wildcard is reused only when the entries from that directory are exactly its
                // jar set. Names are compared after sorting, so order does not matter, but one
                // extra or missing jar cancels the replacement.
                if (dirFiles != null && matchedNamesArray.length == dirFiles.length)
                {
                    // if the number of matched names coincide with files in origClasspath,
                    // it is possible we need to replace.

                    // sort both arrays
                    Arrays.sort(matchedNamesArray);
                    Arrays.sort(dirFiles);

                    // go over both to see if they match
                    boolean diffFlag = false;
                    for (int j = 0; j < dirFiles.length; ++j)
                    {
                        // matchedNames entries may be non-jar files from the same directory; any
                        // such entry makes the names differ.
                        if (!((new File(matchedNamesArray[j])).getName()).equals(dirFiles[j]))
                        {
                            diffFlag = true;
                            break;
                        }
                    }

                    // The first matching position keeps the wildcard, so the classpath order
                    // relative to other directories is kept. The other positions are emptied so
                    // the rebuild drops them.
                    if (!diffFlag && !classpathIndexes.isEmpty())
                    {
                        // Now we need to fix the newClasspathArray, we keep the first index occurrence,
                        // replace the file name with the original entry, and erase the rest of the entries
                        // that were matched.

                        Iterator<Integer> itor = classpathIndexes.iterator();
                        int firstIndex = itor.next();
                        newClasspathArray[firstIndex] = pathStr;
                        while (itor.hasNext())
                        {
                            int index = itor.next();
                            newClasspathArray[index] = "";
                        }
                    }
                }
            }
        }
        StringBuilder rebuild = new StringBuilder();
        for (int k = 0; k < newClasspathArray.length; ++k)
        {
            if (!newClasspathArray[k].isEmpty())
            {
                // Every kept entry is followed by the separator, so a non-empty result ends with
                // ";" and an all-empty array yields "".
                rebuild.append(newClasspathArray[k] + CLASSPATH_SEPARATOR);
            }
        }
        return rebuild.toString();
    }

    /**
     * Auxiliary function to find the placeholder values from a script file.
     * @param filename is the file to find the value from
     * @param keyValuePattern is the regular-expression pattern prepared for extracting the key/value pair
     * @return all the name-value pairs from the filename
     */
    public static Map<String, String> findPropertyValuesFromScriptFile(String filename, Pattern keyValuePattern)
    throws IOException
    {
        Map<String, String> result = new HashMap<String, String>();
        if (filename == null || keyValuePattern == null)
            return result;
        File scriptFile = new File(filename);
        if (!scriptFile.exists() || !scriptFile.isFile())
        {
            throw new IllegalArgumentException("Cannot find the file");
        }

        // The ".bat" suffix selects Windows comment syntax; every other file uses "#" comments.
        boolean isWindowsFile = filename.toLowerCase().endsWith(".bat");

        // The file is read as UTF-8, while clearPropertyValuesFromScriptFile uses the platform
        // default charset through FileReader.
        List<String> lines = Files.readAllLines(Paths.get(filename), StandardCharsets.UTF_8);

        for (String line: lines)
        {
            if (isCommentedOut(line, isWindowsFile))
            {
                continue;
            }
            Matcher matcher = keyValuePattern.matcher(line);

            // The pattern must define group 1 as the key and group 2 as the value; group 2 may be
            // null when it does not take part in the match.
            if (matcher.find())
            {
                // Keys are upper-cased so lookups ignore case. A later line with the same key
                // overwrites an earlier one.
                String key = matcher.group(1).trim().toUpperCase();
                String value = matcher.group(2);
                value = getConstantPropertyValue(value);
                if (!key.isEmpty() && value != null)
                {
                    result.put(key, value);
                }
            }
        }
        return result;
    }

    /**
     * Returns the constant value of a property, or null if the value is empty or a STRONG_ placeholder.
     * @param value
     * @return
     */
    private static String getConstantPropertyValue(String value)
    {
        if (StringPrimitives.isNullOrEmpty(value))
        {
            return null;
        }
        if (value.charAt(0) == '\"')
        {
            int index = value.lastIndexOf('\"');
            // The value is cut at the last quote, so text after the closing quote is dropped. A
            // lone opening quote or an empty pair "" gives "", which then becomes null.
            value = index > 1 ? value.substring(1, index) : "";
        }
        // Values beginning with "$STRONG_" or "%STRONG_" are references to other variables, not
        // constants, so they are reported as absent.
        if (value.isEmpty() || value.startsWith("$STRONG_") || value.startsWith("%STRONG_"))
        {
            value = null;
        }
        value = stripConfDir(value);
        return value;
    }

    private static String stripConfDir(String value)
    {
        if (value == null)
        {
            return null;
        }
        // Only the leading token is removed and the separator after it stays. For example,
        // "$CONF_INSTALL_DIR/conf/a.xml" becomes "/conf/a.xml".
        if (value.startsWith("$CONF_INSTALL_DIR"))
        {
            value = value.substring("$CONF_INSTALL_DIR".length(), value.length());
        }
        else if (value.startsWith("%CONF_INSTALL_DIR%"))
        {
            value = value.substring("%CONF_INSTALL_DIR%".length(), value.length());
        }
        return value;
    }

    /**
     * Determine whether the line is commented out
     * @param line
     * @param isWindowsFile
     * @return
     */
    private static boolean isCommentedOut(String line, boolean isWindowsFile)
    {
        if (isWindowsFile)
        {
            // The test is a plain prefix check, so a line such as "removeX=1" also counts as a
            // comment. Leading whitespace prevents either form from being treated as a comment.
            if (line.toLowerCase().startsWith("rem") || line.startsWith("::"))
            {
                return true;
            }
        }
        else
        {
            if (line.startsWith("#"))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Auxiliary function to clear the placeholder values from a script file.
     * @param filename is the file to find the value from
     * @param keyValuePattern is the regular-expression pattern prepared for extracting the key/value pair
     */
    public static void clearPropertyValuesFromScriptFile(String filename, Pattern keyValuePattern) throws IOException
    {
        if (filename == null || keyValuePattern == null)
            return;

        File src = new File(filename);
        if (!src.exists() || !src.isFile())
        {
            throw new IllegalArgumentException("Cannot find the file");
        }

        // The output goes to a sibling ".patched" file and replaces the original only after both
        // streams are closed, so an exception while copying leaves the source unchanged.
        File tmpdst = new File(filename + ".patched");
        boolean isWindowsFile = src.getPath().toLowerCase().endsWith(".bat");

        BufferedReader rd = null;
        BufferedWriter wr = null;
        try
        {
            rd = new BufferedReader(new FileReader(src));
            wr = new BufferedWriter(new FileWriter(tmpdst));

            String line;
            while ((line = rd.readLine()) != null)
            {
                if (!isCommentedOut(line, isWindowsFile))
                {
                    Matcher matcher = keyValuePattern.matcher(line);
                    if (matcher.find())
                    {
                        String key = matcher.group(1).trim();
                        String value = matcher.group(2);
                        value = getConstantPropertyValue(value);
                        if (!key.isEmpty() && value != null)
                        {
                            // The property contains constant placeholder value,
                            // so keep the property name but clear the value
                            int index = line.indexOf("=");
                            line = line.substring(0, index + 1);
                        }
                    }
                }
                wr.write(line);     // Copy over the original
                // Windows scripts get CRLF endings and all other files get LF, whatever the
                // original endings were.
                if (isWindowsFile)
                {
                    wr.write("\r");
                }
                wr.write("\n");
            }
            wr.flush();
        }
        finally
        {
            if (rd != null)
            {
                try
                {
                    rd.close();
                }
                catch(IOException ignore)
                {
                }
            }
            if (wr != null)
            {
                try
                {
                    wr.close();
                }
                catch(IOException ignore)
                {
                }
            }
        }
        replaceFile(tmpdst, src);

        // The test is a substring check, so any name containing ".sh" is chmodded. The move can
        // drop the execute bit, which this restores; failures are ignored.
        if (filename.toLowerCase().contains(".sh"))
        {
            // always mark a shell script executable.
            try
            {
                Cmd.chmod(src, "a+x");
            }
            catch(Exception ignore)
            {
                // ignore
            }
        }
    }

    /**
     * Replace the existing file with the new file
     * @param src is the source file
     * @param dst is the dst file to be replaced.
     */
    private static void replaceFile(File src, File dst) throws IOException
    {
        Path srcPath = FileSystems.getDefault().getPath(src.getCanonicalPath());
        Path dstPath = FileSystems.getDefault().getPath(dst.getCanonicalPath());
        // The move happens within one directory. It is not requested as atomic, so a crash during
        // the move may leave either file.
        Files.move(srcPath, dstPath, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Get the properties from a file.
     * @param filename
     * @return
     */
    public static Properties getProperties(String filename)
    {
        Properties props = new Properties();
        FileInputStream in = null;
        try
        {
            in = new FileInputStream(filename);
            // A missing or unreadable file gives an empty Properties object rather than an error.
            props.load(in);
        }
        catch (IOException e)
        {
            // just allow to continue
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return props;
    }

    /**
     * Save the properties in the filename
     * @param props
     * @param filename
     * @throws IOException
     */
    public static void saveProperites(Properties props, String filename) throws IOException
    {
        FileOutputStream out = null;
        try
        {
            out = new FileOutputStream(filename);
            // A null comment writes only the timestamp header line. Stored values are escaped per
            // the Properties format.
            props.store(out, null);
        }
        finally
        {
            if (out != null)
            {
                try
                {
                    out.close();
                }
                catch (IOException ignore)
                {
                }
            }
        }
    }

    /**
     * Store a new keystore
     * @param filename
     * @param oldPassword
     * @param newPassword
     */
    public static void saveKeyStore(String filename, EncryptedString oldPassword, EncryptedString newPassword) throws Exception
    {
        if (filename == null || oldPassword == null || newPassword == null)
        {
            return;
        }
        // Equal passwords mean nothing changes, so the keystore is not rewritten.
        if (oldPassword.equals(newPassword))
        {
            return;
        }
        File src = new File(filename);
        if (!src.exists() || !src.isFile())
        {
            throw new IllegalArgumentException("Cannot find the file");
        }
        File tmpdst = new File(filename + ".new");
        try
        {
            StudioKeyStoreUtil.createNewKeyStore(src, tmpdst, oldPassword, newPassword);
        }
        catch (Exception e)
        {
            // The partial ".new" file is removed before rethrowing, so a failed re-encryption
            // leaves only the original keystore.
            if (tmpdst.exists())
            {
                tmpdst.delete();
            }
            throw e;
        }
        replaceFile(tmpdst, src);
    }
}
