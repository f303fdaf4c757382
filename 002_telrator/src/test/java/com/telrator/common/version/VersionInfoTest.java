package com.telrator.common.version;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VersionInfoTest {

	@Test
	void mainPrintsTheBuildAndFullVersionOfAVersionFile(@TempDir Path dir) throws Exception {
		File file = dir.resolve("version.txt").toFile();
		// Comment lines are skipped and spaces around "=" are trimmed, as the printed BUILD_NAME
		// shows.
		Files.write(file.toPath(), ("# hotfix on top of patch 1\n"
				+ "COMPONENT=csserver\n"
				+ "BUILD_NAME = Server 7.0\n"
				+ "BUILD_ID=412\n"
				+ "BUILD_DATE=2026-11-30\n"
				+ "BUILD_TYPE=HOTFIX\n"
				+ "VERSION_ID=7.0.2\n"
				+ "PATCH_LEVEL=01\n"
				+ "HOTFIX_LEVEL=03\n").getBytes(StandardCharsets.UTF_8));

		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			// main takes the component name and the path of the version file.
			VersionInfo.main(new String[] { "csserver", file.getPath() });
		} finally {
			System.setOut(out);
		}

		String[] lines = captured.toString(StandardCharsets.UTF_8).split("\\R");
		assertEquals(3, lines.length);
		// main prints an empty line before the two version lines.
		assertEquals("", lines[0]);
		assertEquals("Server 7.0 build 412 (2026-11-30) [Patch 01, Hotfix 03]", lines[1]);
		// The full version joins the version id with the two-digit patch and hotfix levels, and
		// the build type follows in lower case.
		assertEquals("7.0.2.01.03 (hotfix)", lines[2]);
	}

	@Test
	void buildsSortByVersionNumbersThenPatchAndHotfixLevel() {
		VersionInfo vi = new VersionInfo("csserver");
		// Builds are added out of order so that the sort is what decides the printed order.
		vi.addBuildInfo(build("7.0.10", "FULL", null, null, "b"));
		vi.addBuildInfo(build("7.0.9", "HOTFIX", "01", "02", "e"));
		vi.addBuildInfo(build("7.0.9", "PATCH", "01", null, "d"));
		vi.addBuildInfo(build("7.0.9", "FULL", "03", "04", "c"));
		vi.addBuildInfo(build("7.0.9", "PATCH", "02", null, "f"));

		// "7.0.10" is newer than "7.0.9" although it sorts first as text; a FULL build's own
		// levels do not count, so it comes before the patches of its version.
		assertEquals("7.0.10", vi.getBaseVersionId());
		String[] order = vi.getDumpBuildString().split("\n");
		assertEquals(5, order.length);
		// Patch level sorts before hotfix level: e (patch 01, hotfix 02) falls between d (patch
		// 01) and f (patch 02).
		assertEquals("c", order[0].substring(0, 1));
		assertEquals("d", order[1].substring(0, 1));
		assertEquals("e", order[2].substring(0, 1));
		assertEquals("f", order[3].substring(0, 1));
		assertEquals("b", order[4].substring(0, 1));
	}

	@Test
	void fullVersionIsTheHighestWhenPartsDifferInDigitCount() {
		VersionInfo vi = new VersionInfo("csserver");
		vi.addBuildInfo(build("1.10.0", "FULL", null, null, "a"));
		vi.addBuildInfo(build("2.0.0", "FULL", null, null, "b"));

		// Parts compare as numbers, so 2 wins over 1 though "1.10.0" is the longer text, and
		// missing levels print as 00.
		assertEquals("2.0.0.00.00", vi.getFullVersionString());
	}

	private static Map<String, String> build(String version, String type, String patch, String hotfix, String name) {
		// Patch and hotfix keys are left out of the map when absent, not mapped to null.
		Map<String, String> m = new HashMap<String, String>();
		m.put(VersionInfo.VERSION_KEY_VERSION_ID, version);
		m.put(VersionInfo.VERSION_KEY_BUILD_TYPE, type);
		m.put(VersionInfo.VERSION_KEY_BUILD_NAME, name);
		if (patch != null) {
			m.put(VersionInfo.VERSION_KEY_PATCH_LEVEL, patch);
		}
		if (hotfix != null) {
			m.put(VersionInfo.VERSION_KEY_HOTFIX_LEVEL, hotfix);
		}
		return m;
	}
}
