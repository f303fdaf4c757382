/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.module;

import y.option.OptionHandler;
import y.view.Graph2D;

/** A layout module: a layout step with options. */
public abstract class YModule {
	private final String name;
	private OptionHandler optionHandler;

	protected YModule(String name) { this.name = name; }

	public String getModuleName() { return name; }

	public OptionHandler getOptionHandler() {
		if (optionHandler == null) optionHandler = createOptionHandler();
		return optionHandler;
	}

	protected OptionHandler createOptionHandler() { return new OptionHandler(name); }

	protected abstract void mainrun();

	public void start(Graph2D graph) {
		this.graph = graph;
		mainrun();
		graph.updateViews();
	}

	private Graph2D graph;

	protected Graph2D getGraph2D() { return graph; }
}
