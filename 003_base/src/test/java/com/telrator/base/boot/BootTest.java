package com.telrator.base.boot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A launcher finds the named command class in the jars under the lib dirs and starts it. */
public class BootTest {

	private static void jarCommand(Path apps, String lib, String pkg, String cls) throws Exception {
		Path src = Files.createTempDirectory("cmd");
		Path java = src.resolve(cls + ".java");
		Files.writeString(java, "package " + pkg + "; public class " + cls + " {"
			+ " public static void startCommand(String conf, String apps, String[] args) {"
			+ " System.setProperty(\"boot.test\", conf + '|' + apps + '|' + String.join(\",\", args)); } }");
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", src.toString(), java.toString()));
		Path dir = Files.createDirectories(apps.resolve("apps/" + lib + "/lib"));
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(dir.resolve("cmd.jar").toFile()))) {
			String entry = pkg.replace('.', '/') + "/" + cls + ".class";
			jar.putNextEntry(new JarEntry(entry));
			jar.write(Files.readAllBytes(src.resolve(entry)));
		}
	}

	@Test
	public void launchersStartTheCommandFromTheLibDirs(@TempDir Path apps) throws Exception {
		jarCommand(apps, "cmdline", "com.telrator.cmdline.encryptionutil", "EncryptionUtilCommand");
		System.setProperty("apps.install.dir", apps.toString());
		System.setProperty("conf.install.dir", "CONF");

		EncryptionUtilBoot.main(new String[] { "-verify", "x" });
		assertEquals("CONF|" + apps + "|-verify,x", System.getProperty("boot.test"));

		// ArchiveBoot takes the class to start as its first argument and passes on the rest.
		ArchiveBoot.main(new String[] { "com.telrator.cmdline.encryptionutil.EncryptionUtilCommand", "-pkgfile", "f.car" });
		assertEquals("CONF|" + apps + "|-pkgfile,f.car", System.getProperty("boot.test"));
	}
}
