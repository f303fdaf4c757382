package com.telrator.cmdline.encryptionutil.menu;

/**
 * Runs its task, then goes on to the next menu.
 */
class TaskMenu extends Menu {

	private Task taskRunner;

	void setTaskRunner(Task taskRunner) {
		this.taskRunner = taskRunner;
	}

	@Override
	public void run() {
		// With no runner set, the menu only goes on to the next one.
		if (taskRunner != null) {
			taskRunner.run();
		}
		// The task runs first, so its output comes before the next menu.
		super.run();
	}

}
