package com.telrator.common.script;

import com.telrator.common.ResourceBundleFactory;

/**
 * The message bundle of the script module.
 */
public class ScriptResources {
	/**
	 * All messages of the script module are looked up in this one shared bundle.
	 */
	private static final ResourceBundleFactory BUNDLES =
			new ResourceBundleFactory("com.telrator.common.script.ScriptMessages");

	public static ResourceBundleFactory getBundleParams() {
		return BUNDLES;
	}
}
