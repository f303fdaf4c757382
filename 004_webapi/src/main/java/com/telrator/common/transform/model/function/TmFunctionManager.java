package com.telrator.common.transform.model.function;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the loaders of the functions that function nodes may invoke; the program registers its
 * loader at start.
 */
public class TmFunctionManager {

	/**
	 * Static and copy-on-write: one list for the whole program, and registering needs no lock.
	 */
	private static final List<Object> functionLoaders = new CopyOnWriteArrayList<Object>();

	public static void registerFunctionLoader(Object functionLoader) {
		functionLoaders.add(functionLoader);
	}
}
