/*
 * Holds the shared settings and file storage of the ad hoc SQL editor: its font, icons, the home
 * and history directories under the preference directory, and the recent-content file. Loading the
 * class creates both directories and reads the recent content into memory; saveRecentContent
 * writes it back only when the text has changed. History entries are .sql files in the history
 * directory, listed by getHistoryFiles and named by buildHistoryFilePath. readFileContent and
 * writeFileContent use UTF-8 and pass failures to Utility.handleException instead of throwing.
 */
package com.telrator.ui.modeler.editor.adhocsql;

import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Font;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.swing.ImageIcon;
import javax.swing.filechooser.FileNameExtensionFilter;

public class AdhocSQLHome
{
	public static Font smallFont = new Font("SansSerif", Font.PLAIN, 11);

	public static final ImageIcon primaryIcon = IconUtil.getIcon("common/action/sticky-note-pencil.png");
	public static final ImageIcon historyIcon = IconUtil.getIcon("common/action/film.png");
	public static final ImageIcon lockIcon = IconUtil.getIcon("modeler/action/smallLock.png");

	public static final String title = Utility.getResourceString("modeler.editor.adhocsql.adhocsSQLHome.title");

	public static final String AdhocSQLExt = ".sql";
	public static final String HomeDirName = "adhocsql";

	/**
	 * Computed once at class load; for a preference directory P the home is P/adhocsql and the
	 * history directory is P/adhocsql/history.
	 */
	public static final String AdhocHomeDir = UserPreference.getPreferenceDirPath() + File.separator + HomeDirName;
	public static final String HistoryDir = AdhocHomeDir + File.separator + "history";

	private static final String AdhocSQLEditorWasOpen = "AdhocSQLEditorWasOpen";
	private static final String RecentContentFilePath = AdhocHomeDir + File.separator + "recent" + AdhocSQLExt;

	private static String recentContent = "";

	public static final FileNameExtensionFilter sqlFileExtensionFilter =
			new FileNameExtensionFilter("SQL Files (*.sql, *.txt)", "sql", "txt");

	public static AdhocSQLData theAdhocSQLData = new AdhocSQLData("");

	static
	{
		// Ensure that the ad hoc editor directory exists and load the recent content file if it exists
		ensureDirectory(AdhocHomeDir);
		ensureDirectory(HistoryDir);

		File recentContentFile = new File(RecentContentFilePath);
		// Without the file, recentContent stays the empty string it was initialized with.
		if (recentContentFile.exists())
		{
			recentContent = readFileContent(recentContentFile);
		}
	}

	private static void ensureDirectory(String dirPath)
	{
		File homeDir = new File(dirPath);
		// mkdirs also creates any missing parent directories.
		if (! homeDir.isDirectory())
		{
			homeDir.mkdirs();
		}
	}

	public static File[] getHistoryFiles()
	{
		File historyDir = new File(AdhocSQLHome.HistoryDir);

		// Only names ending in .sql, in any letter case, are accepted; listFiles gives null when
		// the directory cannot be listed.
		return historyDir.listFiles(new FilenameFilter()
		{
			@Override
			public boolean accept(File dir, String name)
			{
				return name.toLowerCase().endsWith(AdhocSQLExt);
			}
		});
	}

	/**
	 * For a name such as 12345 this gives HistoryDir/12345.sql, the form the history model parses
	 * back into a time stamp when it loads.
	 */
	public static String buildHistoryFilePath(String fileNameWithNoExtension)
	{
		return HistoryDir +  File.separator + fileNameWithNoExtension + AdhocSQLExt;
	}

	public static String getRecentContent()
	{
		return recentContent;
	}

	public static void saveRecentContent(String sqlText)
	{
		// An unchanged text skips the file write; the in-memory copy is updated before writing, so
		// getRecentContent reflects the new text even if the write fails.
		if (recentContent.equals(sqlText)) return;

		recentContent = sqlText;
		writeFileContent(new File(RecentContentFilePath), sqlText);
	}

	public static boolean getUserPreferenceShowHistory()
	{
		return UserPreference.getBooleanPreference("modeler.view.adhocsql.action.showHistory", true);
	}

	public static void setUserPreferenceShowHistory(boolean show)
	{
		UserPreference.setPreference("modeler.view.adhocsql.action.showHistory", Boolean.toString(show));
	}

	public static boolean wasAdhocSQLEditorOpenAtExit()
	{
		return UserPreference.getBooleanPreference(AdhocSQLEditorWasOpen, false);
	}

	public static void setAdhocSQLEditorOpenAtExit(boolean open)
	{
		UserPreference.setPreference(AdhocSQLEditorWasOpen, Boolean.toString(open));
	}

	public static String readFileContent(File file)
	{
		StringBuffer fileContent = new StringBuffer();

		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF8"));
			String line;
			// readLine drops both CRLF and LF endings, and lines are rejoined with a single \n and
			// no trailing newline; "a\r\nb\r\n" reads as "a\nb".
			while ((line = in.readLine()) != null)
			{
				if (fileContent.length() > 0)
				{
					fileContent.append("\n");
				}
				fileContent.append(line);
			}
		}
		catch (Exception e)
		{
			// After an error the method still returns whatever text was gathered before it,
			// possibly empty.
			Utility.handleException(e);
		}
		finally
		{
			// Free up any resources
			if (in != null)
			{
				try
				{
					// A failed close is ignored, as the content is already in the buffer.
					in.close();
				}
				catch (Exception e)
				{
					// This error does not affect the process!
				}
			}
		}
		return fileContent.toString();
	}

	public static void writeFileContent(File file, String content)
	{
		BufferedWriter out = null;
		try
		{
			// Always written as UTF-8, the same charset readFileContent uses.
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file.getAbsolutePath()), "UTF8"));

			// Clean up the content so that it doesn't mix DOS and UNIX EOL chars
			if (Utility.isWindowsPlatform())
			{  // then we replace all UNIX chars with DOS ones
				// Line endings are converted to the platform's convention before writing;
				// readFileContent accepts either kind when reading back.
				content = Utility.unix2dos(content);
			}
			else
			{
				content = Utility.dos2unix(content);
			}
			out.write(content);
		}
		catch (Exception e)
		{
			Utility.handleException(e);
		}
		finally
		{
			if (out != null)
			{
				try
				{
					out.close();
				}
				catch (Exception e)
				{
					// This error does not affect the process!
				}
			}
		}
	}
}
