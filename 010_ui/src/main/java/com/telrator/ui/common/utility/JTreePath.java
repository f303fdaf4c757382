package com.telrator.ui.common.utility;

import javax.swing.tree.TreePath;

/**
 * Utility class to enable the creation of a tree path when given a simple
 * parent TreePath instance and the last value that should be added to it.
 */
public class JTreePath extends TreePath
{

	@SuppressWarnings("rawtypes")
	public JTreePath(Object[] path)
	{
		super(path);
	}

	/**
	 * Creates a one-element path holding only singlePath.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public JTreePath(Object singlePath)
	{
		super(singlePath);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public JTreePath(TreePath parent, Object lastElement)
	{
		super(parent, lastElement);
	}

	@SuppressWarnings("rawtypes")
	public JTreePath(Object[] path, int length)
	{
		super(path, length);
	}

	/**
	 * Builds a path from the parent elements, then adds lastElement at the end.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public JTreePath(Object[] parent, Object lastElement)
	{
		super(new TreePath(parent), lastElement);
	}

}
