package com.telrator.ui.modeler.view.planvisualization;

/**
 * Fire target interface.
 */
public interface IFireTarget
{
/**
 * On all, fire!
 * @param bullet bullet
 */
	void onFire(int bullet);
}
