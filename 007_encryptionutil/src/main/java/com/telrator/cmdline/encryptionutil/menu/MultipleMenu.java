package com.telrator.cmdline.encryptionutil.menu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.InputMismatchException;
import java.util.List;

/**
 * Numbered selection menu; 9 is always the exit or back choice, so at most 8 items fit.
 */
class MultipleMenu extends Menu {

	private static final int EXIT_MENU_NUM = 9;
	private List<MenuItem> itemList = new ArrayList<MenuItem>();

	MultipleMenu(String title) {
		this.title = title;
	}

	MultipleMenu() {
	}

	void addItem(MenuItem... items) {
		// Rejects the whole batch if the total would reach 9, e.g. 6 existing items plus 3 new
		// ones.
		if (itemList.size() + items.length >= EXIT_MENU_NUM) {
			throw new IllegalStateException("Menu can take up to " + (EXIT_MENU_NUM - 1) + " items");
		}
		itemList.addAll(Arrays.asList(items));
	}

	@Override
	public void run() {
		showMenu();
		super.run();
	}

	private void showMenu() {
		if (itemList.isEmpty()) {
			// Dead end
			return;
		}

		println(title);
		int i;
		int selection;
		while(true) {
			println("   ");
			println("Please enter a Digit:");
			i = 1;
			for (MenuItem item : itemList) {
				println(i + ": " + item.title);
				i++;
			}
			if (!nextMenuExists()) {
				println(EXIT_MENU_NUM + ": Exit");
			} else {
				println(EXIT_MENU_NUM + ": Go back to previous menu");
			}

			selection = -1;
			try {
				selection = input.nextInt();
			} catch (InputMismatchException e) {
				// Ignore. selection = -1
			}

			// Clears the rest of the line, including a non-number that made nextInt fail, to avoid
			// looping on the same bad token.
			input.nextLine(); // Discard any other data entered on the line
			if (selection == EXIT_MENU_NUM) {
				return;
			} else if (selection < i && selection > 0) {
				break;
			} else {
				println("Invalid number");
			}
		}

        setOnetimeNext(itemList.get(selection - 1).link);
	}

}
