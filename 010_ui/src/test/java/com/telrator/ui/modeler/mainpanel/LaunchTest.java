package com.telrator.ui.modeler.mainpanel;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.telrator.ui.modeler.ns.StandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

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

	/**
	 * Gathers the text of every label and text component under c, depth first, each followed by a
	 * space, so one contains check matches a message spread over several labels. Other components
	 * add nothing but their children's text.
	 */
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
		// invokeLater returns at once, so this thread is free to look for the dialog while the job
		// runs on the event thread.
		SwingUtilities.invokeLater(job);
		JDialog shown = null;
		// Checks every 100 ms, at most 100 times (about 10 seconds), and takes the last showing
		// JDialog found in a pass.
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
		// isHeadless comes first because Desktop.getDesktop throws when headless. On a machine
		// that can browse, the action would open a real browser instead of showing the message, so
		// the test is skipped there.
		assumeFalse(GraphicsEnvironment.isHeadless() || Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
		StandIn.signIn(StandIn.USER, StandIn.PASSWORD);
		LaunchManagerAction action = new LaunchManagerAction();
		JDialog shown = shown(() -> action.doit(null));
		String message = text(shown);
		// Disposed before the assertion, so a failure does not leave the dialog open for later
		// tests.
		shown.dispose();
		assertTrue(message.contains("No browser: firefox") || message.contains("Error opening browser"), message);
	}
}
