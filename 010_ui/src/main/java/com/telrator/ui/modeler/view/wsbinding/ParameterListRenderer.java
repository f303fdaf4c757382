/*
 * Renders list entries that are RESTful data bindings by their name. Parameter bindings also get
 * an in or out icon. Null and other values keep the default label from DefaultListCellRenderer.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.common.ws.binding.WSParameterDirection;
import com.telrator.common.ws.binding.rest.RestfulDataBinding;
import com.telrator.common.ws.binding.rest.RestfulParameterBinding;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

@SuppressWarnings("serial")
class ParameterListRenderer extends DefaultListCellRenderer {
	@Override
	public Component getListCellRendererComponent(
			final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
		// The superclass sets the selection colours and the focus border before the icon and text
		// here override its output.
		JLabel renderer = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// A null value fails instanceof too, so it returns here with the default rendering.
		if (!(value instanceof RestfulDataBinding)) {
			return renderer;
		}
		if (value instanceof RestfulParameterBinding) {
			RestfulParameterBinding restfulParameterBinding = (RestfulParameterBinding) value;
			// Any direction other than INPUT gets the out icon.
			if (restfulParameterBinding.getDirection() == WSParameterDirection.INPUT)
				renderer.setIcon(IconUtil.getIcon("common/type/in.png")); //$NON-NLS-1$
			else
				renderer.setIcon(IconUtil.getIcon("common/type/out.png")); //$NON-NLS-1$
		}
		String displayName = value == null ? null : ((RestfulDataBinding) value).getName();
		// Bindings that are not parameter bindings show only their name, with no direction icon.
		renderer.setText(displayName);
		return renderer;
	}
}
