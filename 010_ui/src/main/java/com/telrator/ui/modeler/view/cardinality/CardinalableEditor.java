/*
 * Lets an editor report whether cardinality statistics are configured, return that configuration,
 * and destroy its statistics.
 */
package com.telrator.ui.modeler.view.cardinality;

import com.telrator.client.data.admin.resource.CaCachedStatisticsConfig;

public interface CardinalableEditor {

	public boolean isCardinalityConfigured();
	public CaCachedStatisticsConfig getCardinalityConfig();

	public void destroyStats();

}
