package com.telrator.base.boot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrator.cmdline.encryptionutil.EncryptionUtilCommand;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The launchers start the real EncryptionUtilCommand as users start it: a new JVM with only the
 * launchers on its class path finds the command and the code it runs on in the jars under the
 * install tree's lib dirs, and the command reads the conf tree shipped in src/main/dist.
 */
class BootTest {

	@TempDir
	Path install;

	@BeforeEach
	void makeInstallTree() throws Exception {
		// The entry holding the command goes to apps/cmdline/lib, and every other entry goes to
		// apps/common/lib.
		Path command = location(EncryptionUtilCommand.class);
		// The counter keeps names unique, for example dir0.jar and 1-x.jar, so same-named jars
		// don't overwrite each other.
		int n = 0;
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path p = Paths.get(entry);
			Path lib = Files.createDirectories(install.resolve(p.equals(command) ? "apps/cmdline/lib" : "apps/common/lib"));
			if (Files.isDirectory(p)) {
				// Class directories are packed as jars, because the launchers find their code in
				// jars.
				jar(p, lib.resolve("dir" + n++ + ".jar"));
			} else {
				Files.copy(p, lib.resolve(n++ + "-" + p.getFileName()));
			}
		}
		// This path is relative to the working directory, the module being tested.
		Path dist = Paths.get("src/main/dist");
		try (Stream<Path> files = Files.walk(dist)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				if (Files.isRegularFile(p)) {
					// Each file keeps its path relative to src/main/dist under the install root.
					Files.copy(p, Files.createDirectories(install.resolve(dist.relativize(p.getParent()).toString())).resolve(p.getFileName()));
				}
			}
		}
	}

	private static Path location(Class<?> cls) throws Exception {
		return Paths.get(cls.getProtectionDomain().getCodeSource().getLocation().toURI());
	}

	private static void jar(Path dir, Path jarFile) throws Exception {
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(jarFile.toFile()));
				Stream<Path> files = Files.walk(dir)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				if (Files.isRegularFile(p)) {
					// Jar entry names use '/' on every platform.
					jar.putNextEntry(new JarEntry(dir.relativize(p).toString().replace(File.separatorChar, '/')));
					jar.write(Files.readAllBytes(p));
				}
			}
		}
	}

	/** Runs a launcher in a new JVM whose class path holds only the launchers; returns its output. */
	private String run(String launcher, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dapps.install.dir=" + install, "-Dconf.install.dir=" + install,
				"-cp", location(EncryptionUtilBoot.class).toString(), launcher));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// Closing stdin means a command that asks for input reads end of stream instead of
		// waiting.
		p.getOutputStream().close();
		String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// readAllBytes has already returned at end of output, so this only waits for exit.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), output);
		return output;
	}

	@Test
	void launchersStartTheCommandFromTheLibDirs() throws Exception {
		String valid = "Current KeyStore/TrustStore password is valid.";
		String shown = run(EncryptionUtilBoot.class.getName(), "-studioKeyStoreVerify");
		assertTrue(shown.contains(valid), shown);

		// ArchiveBoot takes the class to start as its first argument and passes on the rest.
		shown = run(ArchiveBoot.class.getName(), EncryptionUtilCommand.class.getName(), "-studioKeyStoreVerify");
		assertTrue(shown.contains(valid), shown);
	}
}
