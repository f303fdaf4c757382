/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.layout.hierarchic.incremental;

/** Makes the hints that mark nodes and edges to be placed anew; the plain placement always places all. */
public class IncrementalHintsFactory {
	public Object createLayerIncrementallyHint(Object nodeOrEdge) { return nodeOrEdge; }
	public Object createSequenceIncrementallyHint(Object nodeOrEdge) { return nodeOrEdge; }
}
