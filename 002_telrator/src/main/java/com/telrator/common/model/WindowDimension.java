package com.telrator.common.model;

/**
 * Where a model's window stands in the diagram: its place and size.
 */
public class WindowDimension {

	final int x;
	final int y;
	private final int width;
	private final int height;

	/**
	 * Nothing is checked: zero or negative sizes are kept as given.
	 */
	public WindowDimension(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
