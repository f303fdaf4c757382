package com.telrator.ui.common.clip;

/**
 * This is an interface usually used in conjuction with Copiable or Cuttable
 * 
 * For Cuttable interfaces, this is not necessary, however it may be usefull for
 * more complex operations where a paste is done later, but the original cut
 * still needs to be protected.
 *
 * For Copiable interfaces, this allows DIFFERENTIATION between a paste
 * operation and a copy operation.
 */
public interface MarkedWhenCut
{
	/**
	 * Cleared by copy, by paste and whenever clipboard contents are replaced.
	 */
	public void setCut( boolean isCut );
	public boolean isCut();
}
