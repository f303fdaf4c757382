package com.telrator.cmdline.encryptionutil.menu;

import java.util.Scanner;

/**
 * Base of a chain of console menus that pass collected input forward through a shared Parameter
 * list.
 */
abstract class Menu {

	static final String DEFAULT_PROMPTS_SUFFIX = " : ";
	static final String PROMPTS_CANCEL_MSG_SUFFIX = " (enter '.' to cancel): ";

	/**
	 * A single Scanner on System.in is shared by all menus so buffered input is not lost between
	 * them.
	 */
	static final Scanner input = new Scanner(System.in);

	private Menu parentMenu;
	private Menu nextMenu;

	String title;
	Parameter parameter = new Parameter();

	/**
	 * A one-time next menu queued at index 0 of the parameters wins over the fixed nextMenu; with
	 * neither, the chain ends.
	 */
	public void run() {
		if (onetimeNextMenuExists()) {
			Menu next = getOnetimeNextAndClear();
			run(next);
		} else if (nextMenu != null) {
			run(nextMenu);
		}
	}

	private boolean onetimeNextMenuExists() {
		return !parameter.data.isEmpty() && parameter.data.get(0) instanceof Menu;
	}

	private Menu getOnetimeNextAndClear() {
		Menu menu = (Menu) parameter.data.get(0);
		parameter.data.remove(0);
		return menu;
	}

	/**
	 * Parameters are handed to the next menu and then cleared here, so each value lives in only
	 * one menu at a time.
	 */
	private void run(Menu nextMenu) {
		nextMenu.addParameter(parameter);
		clearParameter();
		nextMenu.run();
	}

	Menu setNextMenu(Menu nextMenu) {
		this.nextMenu = nextMenu;
		return this;
	}

	Menu setParentMenu(Menu parentMenu) {
		this.parentMenu = parentMenu;
		return this;
	}

	boolean nextMenuExists() {
		return nextMenu != null;
	}

	void setOnetimeNext(Menu menu) {
		// Index 0 is reserved for the redirect so onetimeNextMenuExists can find it.
		parameter.data.add(0, menu);
	}

	/**
	 * Discards the collected input before returning to the parent; does nothing at the top level.
	 */
	void goUp() {
		if (parentMenu != null) {
			clearParameter();
			setOnetimeNext(parentMenu);
		}
	}

	void addParameter(Object item) {
		parameter.add(item);
	}

	void clearParameter() {
		parameter.clear();
	}

	void print(String s) {
		if (s != null && !s.isEmpty()) {
			System.out.print(s);
		}
	}

	void println(String s) {
		if (s != null && !s.isEmpty()) {
			System.out.println(s);
		}
	}

	static class ValidationResult {
		boolean isValid;
		String message;

		ValidationResult(boolean result, String message) {
			this.isValid = result;
			this.message = message;
		}

		ValidationResult(boolean result) {
			this.isValid = result;
		}

	}

}
