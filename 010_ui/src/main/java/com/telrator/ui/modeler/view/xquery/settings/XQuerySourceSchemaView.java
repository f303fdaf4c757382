/*
 * Panel that shows the selected node's source in a DefinitionView. A CardLayout switches between
 * an empty panel and the definition view, depending on whether the node has a source. The panel
 * starts on the empty card until the first update.
 */
package com.telrator.ui.modeler.view.xquery.settings;

import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.view.definition.DefinitionView;
import com.telrator.ui.modeler.view.xquery.XQueryModelView;

import java.awt.BorderLayout;
import java.awt.CardLayout;

import javax.swing.JPanel;

public class XQuerySourceSchemaView extends AbstractXQuerySourceView
{

	private static final String KEY = "modeler.view.xquery.source.schema";

	private static final String CARD_NO_SOURCE = "noSource";
    private static final String CARD_SOURCE     = "source";

	private DefinitionView definitionView = new DefinitionView();
	
	private JPanel noSourcePanel = new JPanel();
	
	/*GUI Components */
	private CardLayout sourceLayout = new CardLayout();	
	private JPanel cardPanel = new JPanel();
	

	// Tell the specific editor class what kind of view this is
	public XQuerySourceSchemaView ( XQueryModelView modelView ) {
		super(KEY, modelView);
	}

	@Override
	public void initializeGUI ( )
	{

		cardPanel.setLayout(sourceLayout);	
		cardPanel.add(noSourcePanel, CARD_NO_SOURCE);
		cardPanel.add(definitionView, CARD_SOURCE);		
		
		sourceLayout.show(cardPanel, CARD_NO_SOURCE);
		
		add(cardPanel, BorderLayout.CENTER);

	}

	
	@Override
	protected void doUpdateInternal() {
		// Both a missing node and a node without a source end up on the empty card.
		NSResource source = null;
		if (ttNode != null) {
			source = ttNode.getSource();
		}

		if ( source == null ) {
			sourceLayout.show(cardPanel, CARD_NO_SOURCE);
		} else {
			// The toolbar-hiding override is applied before every edit call, and only then is the
			// definition card shown.
			definitionView.setOptionOverride( "hideToolbar" );
			definitionView.edit(source, null);
			
			sourceLayout.show(cardPanel, CARD_SOURCE);
		}
		
	}

	@Override
	public void doStopEditing() {
		//noop
	}

}
