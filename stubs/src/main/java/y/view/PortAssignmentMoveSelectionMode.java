/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.view;

import y.base.EdgeMap;

/** Moves the selection; the port maps of the library are not used by this stand-in. */
public class PortAssignmentMoveSelectionMode extends MoveSelectionMode {
	public PortAssignmentMoveSelectionMode(EdgeMap spc, EdgeMap tpc) {}
}
