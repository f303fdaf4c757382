package com.telrator.ui.modeler.mainpanel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.cs.admin.monitor.LogFile;
import com.cs.admin.monitor.MonitorConnection;
import com.cs.admin.monitor.SendLogsRequest;
import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.sendlogs.SendLogsAction;
import com.telrator.ui.modeler.ns.StandIn;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JDialog;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.log4j.FileAppender;
import org.apache.log4j.LogManager;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.monitor.MonitorDaemon;
import stubs.server.Server;

/** Server logs and send logs come through the monitor daemon; the studio log is the program's own file. */
class LogsTest {
	private static MonitorDaemon monitor;
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		monitor = new MonitorDaemon(0, "admin@composite", "0d8b86173d0726bd", "localhost");
		monitor.start();
		server = StandIn.start(monitor.getPort());
	}

	@AfterAll
	static void stop() {
		// Stopped in the reverse order of starting: the server first, then the monitor it uses.
		server.stop();
		monitor.stop();
	}

	/** The text of the zip's monitor.log; null when the zip has no entry. */
	private static String monitorLog(InputStream in) throws Exception {
		try (ZipInputStream zip = new ZipInputStream(in)) {
			// Only the first entry is read and its name is not checked, so any zip whose first
			// entry holds the text passes.
			ZipEntry e = zip.getNextEntry();
			return e == null ? null : new String(zip.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void serverLogsSendLogsAndStudioLog() throws Exception {
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		// Clears any monitor connection left by an earlier test before one is asked for.
		Utility.setMonitorConnection(null);
		MonitorConnection mc = Utility.getMonitorConnection();
		// The restart writes the line that each log check below looks for.
		mc.restartServer("localhost");
		assertTrue(monitorLog(mc.fetchLogs(ServerLogDumpAction.FULL_LEVEL)).contains("restartServer localhost"));

		LogFile[] files = mc.listLogFiles(new SendLogsRequest(UserPreference.getServerName(), "sendLogs", null, false, false, false, null, null));
		// The test relies on monitor.log being listed first.
		assertEquals("monitor.log", files[0].getName());
		assertTrue(monitorLog(mc.retrieveLogFiles(new String[] {files[0].getAbsolutePath()})).contains("restartServer localhost"));
		// A path the monitor did not list comes back as a zip with no entries, which monitorLog
		// turns into null.
		assertNull(monitorLog(mc.retrieveLogFiles(new String[] {"other.log"})));

		Logger.getLogger(LogsTest.class).info("studio log of the logs test");
		// The file is found through the log4j appender MAIN on the "com" logger. This fails if
		// that appender is missing or is not a FileAppender.
		String studioLog = ((FileAppender) LogManager.getLoggerRepository().getLogger("com").getAppender("MAIN")).getFile();
		assertTrue(new String(Files.readAllBytes(Paths.get(studioLog)), StandardCharsets.UTF_8).contains("studio log of the logs test"));
	}

	/** Send logs lists the monitor's files in its dialog, for the user to choose the ones to send. */
	@Test
	void sendLogsListsTheMonitorsFiles() throws Exception {
		// Needs a display, because the action shows its dialog.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		Utility.setMonitorConnection(null);
		SendLogsAction action = new SendLogsAction();
		// listLogFiles runs on the event thread, and shown waits up to about 10 seconds for its
		// dialog.
		JDialog dialog = LaunchTest.shown(() -> action.listLogFiles(
				new SendLogsRequest(UserPreference.getServerName(), "sendLogs", null, false, false, false, null, null)));
		StringBuilder files = new StringBuilder();
		trees(dialog.getContentPane(), files);
		dialog.dispose();
		assertTrue(files.toString().contains("monitor.log"), files.toString());
	}

	/** Appends the nodes of the trees under the container. */
	private static void trees(Container c, StringBuilder out) {
		for (Component child : c.getComponents()) {
			// The tree's root must be a DefaultMutableTreeNode, or the cast fails. Each node is
			// appended through its toString, with the root last in depth-first order.
			if (child instanceof JTree)
				for (Enumeration<?> e = ((DefaultMutableTreeNode) ((JTree) child).getModel().getRoot()).depthFirstEnumeration(); e.hasMoreElements();)
					out.append(e.nextElement()).append(' ');
			// Recurses into every container, so trees nested at any depth in the dialog are found.
			if (child instanceof Container)
				trees((Container) child, out);
		}
	}
}
