package com.telrator.ui.modeler.view.httpsecurity;

import com.telrator.common.ws.binding.HTTPAuthScheme;
import com.telrator.common.ws.binding.HTTPSecurityModel;
import com.telrator.common.ws.binding.HTTPTransportSecurity;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Check boxes for the HTTP security of a service: the authentication schemes it takes and its
 * transport security. A change by the user goes into the security model and marks the view
 * modified; getUserChanged tells whether the user changed anything since the last reset.
 */
public class HTTPSecurityPanel {

	private final JPanel rootPanel = new JPanel(new GridBagLayout());
	/**
	 * EnumMap iterates in enum declaration order, so boxes, rows and saving all follow that order.
	 */
	private final Map<HTTPAuthScheme, JCheckBox> authBoxes = new EnumMap<HTTPAuthScheme, JCheckBox>(HTTPAuthScheme.class);
	private final Map<HTTPTransportSecurity, JCheckBox> transportBoxes = new EnumMap<HTTPTransportSecurity, JCheckBox>(HTTPTransportSecurity.class);
	private final CsView view;
	private HTTPSecurityModel securityModel;
	private boolean userChanged = false;
	private boolean loading = false;

	public HTTPSecurityPanel(HTTPSecurityModel securityModel, CsView view) {
		this.securityModel = securityModel;
		this.view = view;
		JPanel authPanel = new JPanel(new GridBagLayout());
		authPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("httpSecurityPanel.authentication")));
		int y = 0;
		// One box per enum constant, labelled by its name, each on the next grid row.
		for (final HTTPAuthScheme scheme : HTTPAuthScheme.values()) {
			JCheckBox box = new JCheckBox(scheme.name());
			authBoxes.put(scheme, box);
			authPanel.add(box, Utility.gbc("x=0,y=" + y++ + ",anchor=w,wx=1,insets=2"));
			box.addActionListener(changeListener());
		}
		JPanel transportPanel = new JPanel(new GridBagLayout());
		transportPanel.setBorder(BorderFactory.createTitledBorder(Utility.getResourceString("httpSecurityPanel.transport")));
		y = 0;
		for (final HTTPTransportSecurity setting : HTTPTransportSecurity.values()) {
			JCheckBox box = new JCheckBox(setting.name());
			transportBoxes.put(setting, box);
			transportPanel.add(box, Utility.gbc("x=0,y=" + y++ + ",anchor=w,wx=1,insets=2"));
			box.addActionListener(changeListener());
		}
		rootPanel.add(authPanel, Utility.gbc("x=0,y=0,wx=1,fill=h,insets=4"));
		rootPanel.add(transportPanel, Utility.gbc("x=0,y=1,wx=1,fill=h,insets=4"));
		loadDataFromModel();
	}

	private ActionListener changeListener() {
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Nothing is saved or marked modified while loadDataFromModel runs.
				if (loading) {
					return;
				}
				// Saves the state of every box, not only the clicked one.
				saveDataToModel();
				userChanged = true;
				view.setModified(true);
			}
		};
	}

	public void setSecurityModel(HTTPSecurityModel securityModel) {
		// Does not update the boxes; loadDataFromModel shows the new model.
		this.securityModel = securityModel;
	}

	/** Shows the settings of the security model. */
	public void loadDataFromModel() {
		// The finally block clears the flag even when reading the model fails.
		loading = true;
		try {
			for (Map.Entry<HTTPAuthScheme, JCheckBox> entry : authBoxes.entrySet()) {
				entry.getValue().setSelected(securityModel.getAuthSchemes().contains(entry.getKey()));
			}
			for (Map.Entry<HTTPTransportSecurity, JCheckBox> entry : transportBoxes.entrySet()) {
				entry.getValue().setSelected(securityModel.getTransportSecurity().contains(entry.getKey()));
			}
		} finally {
			loading = false;
		}
	}

	private void saveDataToModel() {
		// Clearing and re-adding leaves the model's sets holding exactly the ticked boxes. This
		// works only on the sets the model returns.
		securityModel.getAuthSchemes().clear();
		for (Map.Entry<HTTPAuthScheme, JCheckBox> entry : authBoxes.entrySet()) {
			if (entry.getValue().isSelected()) {
				securityModel.getAuthSchemes().add(entry.getKey());
			}
		}
		securityModel.getTransportSecurity().clear();
		for (Map.Entry<HTTPTransportSecurity, JCheckBox> entry : transportBoxes.entrySet()) {
			if (entry.getValue().isSelected()) {
				securityModel.getTransportSecurity().add(entry.getKey());
			}
		}
	}

	public boolean getUserChanged() {
		return userChanged;
	}

	public void resetUserChange() {
		// Only forgets that a change happened; the model is not restored.
		userChanged = false;
	}

	/** @return the panel holding the check boxes */
	public JComponent $$$getRootComponent$$$() {
		return rootPanel;
	}
}
