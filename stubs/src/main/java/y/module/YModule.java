/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.module;

/** A layout module: a layout step with its settings. */
public abstract class YModule {
	protected YModule() {}
}
