package com.telrator.cdms.webapi;

/**
 * A server console as the web service carries it.
 */
public class WConsole extends WResource {
	public String displayName;
	private int consoleId;
	private boolean debugConsole;

	public int getConsoleId() {
		return consoleId;
	}

	public void setConsoleId(int consoleId) {
		this.consoleId = consoleId;
	}

	public boolean isDebugConsole() {
		return debugConsole;
	}

	public void setDebugConsole(boolean debugConsole) {
		this.debugConsole = debugConsole;
	}

	/** The console lines the server has gathered since the last fetch. */
	public static class UpdateResultServer {
		public String[] lines;
		public int lastLine;
		public boolean finished;
	}
}
