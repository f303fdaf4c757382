/*
 * Opens a test window that shows a small sample graph: one root node linked to four children. The
 * constructor builds a CsGraph and gives it the model from createGraphModel. It then wraps the
 * graph in a scroll pane inside a frame that ends the program when closed.
 */
package com.telrator.ui.common.graph.test;

import com.telrator.ui.common.graph.CsGraph;
import com.telrator.ui.common.graph.CsGraphNode;
import com.telrator.ui.common.graph.GraphLink;
import com.telrator.ui.common.graph.GraphModel;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class GraphTest {
	public static void main(String[] args) {
		new GraphTest();
	}
	
	public GraphTest() {
		CsGraph csGraph = new CsGraph();
		csGraph.setModel( createGraphModel() );

		JFrame frame = new JFrame("Graph test");
		JScrollPane scroller = new JScrollPane(csGraph);
		Container content = frame.getContentPane();
		content.setLayout(new BorderLayout());
		content.add(scroller, BorderLayout.CENTER);
		frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		frame.setSize(250, 300);
		frame.setLocation(0, 300);
		frame.setVisible( true );
	}

	/**
	 * Protected, so a subclass can supply a different model to the same window.
	 */
	protected GraphModel createGraphModel() {
		GraphModel model = new GraphModel();

		CsGraphNode rootNode = new CsGraphNode(model, "root");
		CsGraphNode childA = new CsGraphNode(model, "childA");
		CsGraphNode childB = new CsGraphNode(model, "childB");
		CsGraphNode childC = new CsGraphNode(model, "childC");
		// The fourth child is built from an icon rather than a text label.
		CsGraphNode childD = new CsGraphNode(model, IconUtil.getIcon("modeler/action/addTable.png"));

		// The tooltips cover null, empty and non-empty text, one case per node.
		rootNode.setToolTipText(null);
		childA.setToolTipText("Hello");
		childB.setToolTipText("World");
		childC.setToolTipText("");
		childD.setToolTipText("Henry the Eighth I am");
		
		// Each of the four links uses a different direction constant, and the first and third are
		// dashed.
		GraphLink link = rootNode.createLink( null, childA, GraphLink.DIRECTION_NONE);
		link.setStyle( GraphLink.STYLE_DASHED );
		
		rootNode.createLink( null, childB, GraphLink.DIRECTION_FORWARD);
		
		link = rootNode.createLink( null, childC, GraphLink.DIRECTION_REVERSE);
		link.setStyle( GraphLink.STYLE_DASHED );

		rootNode.createLink( null, childD, GraphLink.DIRECTION_BOTH);
		
		// Only the root is registered on the model; the children are tied to it only through the
		// createLink calls above.
		model.addRootNode( rootNode );
		
		return model;
	}
}
