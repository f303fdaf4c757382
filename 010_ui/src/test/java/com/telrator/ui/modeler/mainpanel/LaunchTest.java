package com.telrator.ui.modeler.mainpanel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.ui.common.component.HtmlDisplayer;
import com.telrator.ui.modeler.ns.StandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.server.Server;

/** The launch items open the server's page in a browser; with none on the machine the program says so. */
class LaunchTest {
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		server = StandIn.start();
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	static String text(Component c) {
		StringBuilder out = new StringBuilder(c instanceof JLabel ? ((JLabel) c).getText() + " "
				: c instanceof JTextComponent ? ((JTextComponent) c).getText() + " " : "");
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				out.append(text(child));
		return out.toString();
	}

	/** Runs the job on the event thread and answers the dialog it shows. */
	static JDialog shown(Runnable job) throws Exception {
		SwingUtilities.invokeLater(job);
		JDialog shown = null;
		for (int i = 0; i < 100 && shown == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					shown = (JDialog) w;
		}
		assertNotNull(shown);
		return shown;
	}

	@Test
	void launchManagerWithoutABrowser() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless() || Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		LaunchManagerAction action = new LaunchManagerAction();
		JDialog shown = shown(() -> action.doit(null));
		String message = text(shown);
		shown.dispose();
		assertTrue(message.contains("No browser: firefox") || message.contains("Error opening browser"), message);
	}

	/** Without desktop browsing, a browser found on the PATH gets an address with '&' as it is. */
	@Test
	void browserCommandGetsTheAddressAsItIs(@TempDir Path dir) throws Exception {
		assumeFalse(HtmlDisplayer.isWindowsOS());
		Path firefox = dir.resolve("firefox"), open = dir.resolve("Open.java");
		Files.writeString(firefox, "#!/bin/sh\necho \"$@\" > " + dir.resolve("args") + "\n");
		firefox.toFile().setExecutable(true);
		Files.writeString(open, "class Open { public static void main(String[] a) { " + HtmlDisplayer.class.getName() + ".display(a[0]); } }");
		ProcessBuilder java = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Djava.awt.headless=true",
				"-cp", System.getProperty("java.class.path"), open.toString(), "http://localhost/page?a=1&b=2").inheritIO();
		java.environment().put("PATH", dir + File.pathSeparator + System.getenv("PATH"));
		assertEquals(0, java.start().waitFor());
		assertEquals("-remote openURL(http://localhost/page?a=1&b=2)", Files.readString(dir.resolve("args")).trim());
	}
}
