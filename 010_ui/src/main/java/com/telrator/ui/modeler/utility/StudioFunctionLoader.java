package com.telrator.ui.modeler.utility;

/**
 * No members: no state and no methods.
 */
public class StudioFunctionLoader {
}
