/*
 * Contents with a release step; the cut and copy actions call dispose when they lose clipboard
 * ownership of them.
 */
package com.telrator.ui.common.clip;

public interface Disposable
{
	public void dispose();
}
