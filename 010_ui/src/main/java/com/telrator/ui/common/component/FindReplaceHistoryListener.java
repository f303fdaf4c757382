/*
 * Callback that FindReplaceHistory invokes on each registered listener when a history changes.
 */
package com.telrator.ui.common.component;

public interface FindReplaceHistoryListener
{
	void	historyUpdated( FindReplaceEvent event );
}
