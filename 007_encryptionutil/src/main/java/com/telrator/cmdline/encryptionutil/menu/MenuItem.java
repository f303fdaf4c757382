package com.telrator.cmdline.encryptionutil.menu;

/**
 * One numbered entry of a MultipleMenu: its title and the menu that runs when it is chosen.
 */
class MenuItem {

	/**
	 * The text shown for this entry.
	 */
	String title;
	/**
	 * The menu run when chosen. It stays null until set.
	 */
	Menu link;

	MenuItem(String title) {
		this.title = title;
	}

}
