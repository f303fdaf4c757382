/* Stand-in for the yFiles graph library class of the same name (not served by any registry): only the members the modeler calls. */
package y.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import y.view.Graph2D;

public abstract class IOHandler {
	public abstract void write(Graph2D graph, OutputStream out) throws IOException;
	public abstract void read(Graph2D graph, InputStream in) throws IOException;
}
