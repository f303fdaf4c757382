package com.telrator.ui.modeler.view.planvisualization;

/**
 * Hold a reference to the fire target.
 */
public class ArmAndFire
{

	/**
	 * Only one target is held at a time; a later arm replaces an earlier one that has not fired
	 * yet.
	 */
	private static IFireTarget fireTarget;

/**
 * Hold a reference to the fire target.
 *
 * @param fireTarget fire target
 */
	public static void arm(IFireTarget fireTarget)
	{
		ArmAndFire.fireTarget = fireTarget;
	}

/**
 * Fire!
 *
 * @param bullet bullet
 */
	public static void fire(int bullet)
	{
		if (fireTarget != null)
		{
			fireTarget.onFire(bullet);
			// Cleared after the call, so each arm delivers at most one fire; a second fire without
			// a new arm does nothing.
			fireTarget = null;
		}
	}
}
