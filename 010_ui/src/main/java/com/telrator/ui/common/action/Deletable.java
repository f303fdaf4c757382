package com.telrator.ui.common.action;

/**
 * A model object that can be deleted should implement this interface.
 */
public interface Deletable {

	/**
	 * @return whether this resource may be deleted.
	 */
	boolean mayDelete();
	
	/**
	 * Performs necessary work to delete this object.  
	 */
	void delete(CsActionState state);
	
	/**
	 * This method returns a detailed message when deleting this object.  
	 * 
	 * @param name
	 * 			The human readable name of this object, or <code>null</code> if has no name.
	 * @return the confirmation message displayed to user.  
	 */
	String getDeleteMessage(String name);
	
}
