package com.telrator.common.config;

import com.telrator.common.logging.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the configuration files that are made from templates in step with the config values.
 * A template is a file "NAME.template" in the templates folder of the home install tree
 * (apps/server/templates); it holds ${/config/attribute/name} references and is written, with the
 * current values put in, to conf/server/NAME under the base install tree.
 */
class FileRegenerator
{
	private static final Logger logger = Logger.getLogger(FileRegenerator.class);

	private static final String TEMPLATE_SUFFIX = ".template";
	/**
	 * Only references starting with a slash match. Group 1 is the attribute name, e.g. ${/a/b}
	 * gives /a/b.
	 */
	private static final Pattern REFERENCE = Pattern.compile("\\$\\{(/[^}]*)\\}");

	private static final FileRegenerator instance = new FileRegenerator();

	private File templateDir;
	private File targetDir;

	static FileRegenerator getInstance()
	{
		return instance;
	}

	private FileRegenerator() {}

	void init(String baseInstallDir, String homeInstallDir)
	{
		templateDir = new File(homeInstallDir, "apps" + File.separator + "server" + File.separator + "templates");
		targetDir = new File(baseInstallDir, "conf" + File.separator + "server");
	}

	/**
	 * Rewrites every template that refers to one of the changed attribute names. Failures are
	 * logged, so a value change is never undone by a file that cannot be written.
	 */
	void regenerateFiles(List changedNames)
	{
		// Does nothing before init.
		if (templateDir == null || changedNames.isEmpty())
		{
			return;
		}
		File[] templates = templateDir.listFiles();
		// listFiles gives null when the folder is missing or unreadable.
		if (templates == null)
		{
			return;
		}
		for (File template : templates)
		{
			String fileName = template.getName();
			if (!fileName.endsWith(TEMPLATE_SUFFIX))
			{
				continue;
			}
			try
			{
				String text = new String(Files.readAllBytes(template.toPath()), StandardCharsets.UTF_8);
				boolean affected = false;
				Matcher m = REFERENCE.matcher(text);
				// Stops at the first reference to a changed name, since one is enough to rewrite
				// the file.
				while (!affected && m.find())
				{
					// Names compare exactly with the text of the reference.
					affected = changedNames.contains(m.group(1));
				}
				if (affected)
				{
					// The target name drops the suffix, so x.conf.template is written as x.conf.
					File target = new File(targetDir, fileName.substring(0, fileName.length() - TEMPLATE_SUFFIX.length()));
					// Overwrites the whole target file; targetDir must already exist.
					Files.write(target.toPath(), fill(text).getBytes(StandardCharsets.UTF_8));
					logger.info("Regenerated " + target.getPath());
				}
			}
			catch (IOException ex)
			{
				// A failing template is skipped, and the rest are still processed.
				logger.log("Failed to regenerate from template " + template.getPath());
				logger.log(ex);
			}
		}
	}

	private static String fill(String text)
	{
		StringBuffer buf = new StringBuffer();
		Matcher m = REFERENCE.matcher(text);
		while (m.find())
		{
			// Every reference is filled with its current value, not only the changed ones.
			Object value = NewConfig.getValue(m.group(1));
			// Quoted so that a $ or backslash in a value is written literally. An unset value
			// becomes empty.
			m.appendReplacement(buf, Matcher.quoteReplacement(value == null ? "" : value.toString()));
		}
		m.appendTail(buf);
		return buf.toString();
	}
}
