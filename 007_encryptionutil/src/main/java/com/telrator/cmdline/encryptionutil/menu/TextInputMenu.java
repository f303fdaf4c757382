package com.telrator.cmdline.encryptionutil.menu;

/**
 * Reads one line of text; '.' cancels and returns to the parent menu.
 */
class TextInputMenu extends Menu {

	TextInputMenu(String title) {
		this.title = title;
	}

	@Override
	public void run() {
		readInput();
		super.run();
	}

	private void readInput() {
		String text;

		while (true) {
			print(title + PROMPTS_CANCEL_MSG_SUFFIX);
			text = input.nextLine();
			ValidationResult result = validate(text);
			if (result.isValid) {
				break;
			}
			println(result.message);
		}

		// '.' passes validation as non-empty, then is handled here as cancel rather than stored.
		if (text.equals(".")) {
			goUp();
		} else {
			addParameter(text);
		}
	}

	private ValidationResult validate(String text) {
		if (text == null || text.trim().isEmpty()) {
			return new ValidationResult(false, "String cannot be empty");
		}
		return new ValidationResult(true);
	}

}
