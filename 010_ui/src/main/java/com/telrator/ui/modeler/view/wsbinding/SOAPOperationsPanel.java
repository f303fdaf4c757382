/*
 * Shows a panel with the SOAP operations of one port binding, listed by resource name, above an
 * outline table of the selected operation's editable properties. The constructor builds the
 * components first. `edit` or `doUpdate` then loads a binding model through `loadDataFromModel`,
 * which refills the list and restores a selection. Each selection change is published to the
 * `SelectionManager`, and the property tree is rebuilt by `buildPropertiesTree`, whose anonymous
 * nodes read and write the selected binding directly. Port, operation and model change events from
 * the binding model schedule a full reload on the event queue, and listeners stay detached while
 * the list is being repopulated.
 */
package com.telrator.ui.modeler.view.wsbinding;

import com.telrator.cdms.webapi.WPolicy;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.common.ws.binding.WSBindingModelListener;
import com.telrator.common.ws.binding.WSBindingStyle;
import com.telrator.common.ws.binding.WSCursorBinding;
import com.telrator.common.ws.binding.WSDataBinding;
import com.telrator.common.ws.binding.WSOperationBinding;
import com.telrator.common.ws.binding.WSParameterDirection;
import com.telrator.common.ws.binding.WSParameterStyle;
import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.soap.SOAPMessageBinding;
import com.telrator.common.ws.binding.soap.SOAPOperationBinding;
import com.telrator.common.ws.binding.soap.SOAPPortBinding;
import com.telrator.common.ws.binding.soap.SOAPProcedureBinding;
import com.telrator.common.ws.binding.soap.SOAPWrapper;
import com.telrator.common.ws.binding.soap.refactor.SetBareStyleRefactoring;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.namespace.QName;

import org.netbeans.swing.outline.DefaultOutlineModel;
import org.netbeans.swing.outline.Outline;
import org.netbeans.swing.outline.OutlineModel;

public class SOAPOperationsPanel
	extends JPanel
{
	private JPanel operationsPanel;
	private JList operationsField;
	private JScrollPane operationsScrollPane;
	/**
	 * Model last passed to `edit`; `bindingListener` is registered on it and removed from it again
	 * before each reload.
	 */
	private WSBindingModel bindingModel;
	/**
	 * Taken from the model by its WSDL 1.1 SOAP 1.1 HTTP style, and source of the listed
	 * operations; null until `edit` runs, which `buildPropertiesTree` tolerates.
	 */
	private SOAPPortBinding portBinding;
	/**
	 * Replaces the placeholder model installed in `setupUI`; entries are only ever the
	 * `SOAPOperationBinding` objects added by `loadDataFromModel`.
	 */
	private DefaultListModel operationsFieldModel;
	private SelectionManager selectionManager;
	private Outline propertiesOutline;
	private JScrollPane propertiesScrollPane;
	private PropertiesTreeModel propertiesTreeModel;
	private PropertiesRowModel propertiesRowModel;
	private SOAPBindingView view;
	/**
	 * Single instances are kept so that `removeListeners` detaches exactly the objects that
	 * `addListeners` attached.
	 */
	private BindingListener bindingListener = new BindingListener();
	private OperationsListSelectionListener operationsListener = new OperationsListSelectionListener();

	/**
	 * `setupUI` must run before `finishSetupUI`, because the latter dereferences `operationsField`
	 * and `operationsPanel`, which are created in `setupUI`.
	 */
	public SOAPOperationsPanel(SOAPBindingView view, SelectionManager selManager) {
		super();
		this.view = view;
		this.selectionManager = selManager;
		setupUI();
		finishSetupUI();
	}

	/**
	 * Swaps in the list model used from now on and gives the inner panel a titled border from
	 * resources, replacing the empty titled border set in `setupUI`.
	 */
	private void finishSetupUI() {
		operationsFieldModel = new DefaultListModel();
		operationsField.setCellRenderer(new OperationsListCellRenderer());
		operationsField.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		operationsField.setModel(operationsFieldModel);

		setLayout(new BorderLayout());
		add(operationsPanel, BorderLayout.CENTER);
		operationsPanel.setBorder(new TitledBorder(Utility.getResourceString("soapServicePanel.operationTitle")));
	}

	/**
	 * Runs first in `setupUI` because that method configures `propertiesOutline`; the row model
	 * starts disconnected, since no operation is selected yet.
	 */
	private void createUIComponents() {
		this.propertiesTreeModel = new PropertiesTreeModel(PropertyNode.createRoot());
		this.propertiesRowModel = new PropertiesRowModel();
		propertiesRowModel.setDisconnected(true);
		OutlineModel outlineModel =
				DefaultOutlineModel.createOutlineModel(propertiesTreeModel, propertiesRowModel, false,
						Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.property"));
		this.propertiesOutline = new PropertiesOutline(outlineModel);
	}

	/**
	 * Builds a fresh tree on every call and returns a bare root when nothing is selected. The
	 * operation-level policy uses `isEditable`, while the other fields also require a
	 * non-contract-first port: with an editable view and a contract-first port, only the
	 * operation's security policy stays editable.
	 */
	private PropertyNode buildPropertiesTree() {
		PropertyNode root = PropertyNode.createRoot();
		boolean isEditable = view.isEditable();
		boolean isEditableIfNotContractFirst = isEditable && (portBinding == null || !portBinding.isContractFirst());
		PropertyNode node;
		PropertyNode.ListPropertyNode<String, String> policyNode;
		// Held final so every anonymous node below captures the same binding and edits go straight
		// into it.
		final SOAPOperationBinding operationBinding = getSelectedOperationBinding();
		if (operationBinding == null) {
			return root;
		}

		policyNode = new PropertyNode.ListPropertyNode<String, String>("Security Policy",
				String.class, null, true, isEditable, true) {
			public String getValue() {
				return operationBinding.getPolicyName();
			}

			public void setValue(String value) {
				operationBinding.setPolicyName(value);
			}

			// Fetches the policy list again on each call and appends an empty string as the last
			// choice; if the fetch throws, the exception is handled and whatever was collected is
			// returned, without the empty entry.
			public String[] getAllowableValues() {
				final java.util.List<String> policyNames = new ArrayList<String>();
				try {
					for(WPolicy policy : Utility.getSession().getSystem().fetchSecuirtyFileList()) {
						policyNames.add(policy.getPathname());
					}
					policyNames.add("");
				}
				catch(Exception e) {
					Utility.handleException(e);
				}
				return policyNames.toArray(new String[0]);
			}

		};
		root.getChildren().add(policyNode);

		node = new PropertyNode.URIPropertyNode(Utility.getResourceString("soapOperationPanel.soapAction"), null, true, isEditableIfNotContractFirst, true) {
			public String getValue() {
				return operationBinding.getSoapAction();
			}

			public void setValue(String value) {
				operationBinding.setSoapAction(value);
			}
		};
		root.getChildren().add(node);

		// Only procedure bindings get an input message group; the output message group below is
		// built for every selected operation.
		if(operationBinding instanceof SOAPProcedureBinding) {
			PropertyNode inputMessageNode = new PropertyNode.ContainerNode("Input Message", null, false, false);
			root.getChildren().add(inputMessageNode);

			final AtomicReference<PropertyNode> paramStyleNode = new AtomicReference<PropertyNode>(
					new PropertyNode.ListPropertyNode<WSParameterStyle, WSParameterStyle>(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.parameterStyle"),
							WSParameterStyle.class,
							null, true, isEditableIfNotContractFirst, false) {
						public WSParameterStyle getValue() {
							return ((SOAPProcedureBinding)operationBinding).getInputBinding().getParameterStyle();
						}

						// Stores the style and, for BARE, queues the bare-style refactoring of the
						// input binding to run on a later event-queue turn instead of inside this
						// edit.
						public void setValue(WSParameterStyle value) {
							((SOAPProcedureBinding)operationBinding).getInputBinding().setParameterStyle(value);
							if(WSParameterStyle.BARE.equals(value)) {
								Runnable runnable = new Runnable() {
									public void run() {
										new SetBareStyleRefactoring(((SOAPProcedureBinding)operationBinding).getInputBinding()).doRefactor();
									}
								};
								SwingUtilities.invokeLater(runnable);
							}
						}

						@Override
						public WSParameterStyle[] getAllowableValues() {
							// An input with zero parameters offers only WRAPPED; otherwise every
							// `WSParameterStyle` value is allowed.
							if(((SOAPProcedureBinding)operationBinding).getParameterBindings(WSParameterDirection.INPUT).size() == 0) {
								return new WSParameterStyle[]{WSParameterStyle.WRAPPED};
							}
							else {
								return WSParameterStyle.values();
							}
						}
					});
			inputMessageNode.getChildren().add(paramStyleNode.get());

			// The wrapper group reflects the style at the moment the tree is built, so it appears
			// or disappears only when the tree is rebuilt.
			if(WSParameterStyle.WRAPPED.equals(((SOAPProcedureBinding)operationBinding).getInputBinding().getParameterStyle())) {
				PropertyNode inputWrapperNode = new PropertyNode.ContainerNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.wrapper"),
						null, false, false);
				inputMessageNode.getChildren().add(inputWrapperNode);

				// The four wrapper fields that follow edit the input wrapper's element name,
				// element type, message name and part name in place.
				node = new PropertyNode.QNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.elementName"),
						null, true, isEditableIfNotContractFirst, false, false) {
					public QName getValue() {
						return ((SOAPProcedureBinding)operationBinding).
								getInputBinding().getWrapper().getElementName();
					}

					public void setValue(QName value) {
						((SOAPProcedureBinding)operationBinding).
								getInputBinding().getWrapper().setElementName(value);
					}
				};
				inputWrapperNode.getChildren().add(node);

				node = new PropertyNode.QNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.elementType"),
						null, true, isEditableIfNotContractFirst, false, false) {
					public QName getValue() {
						return ((SOAPProcedureBinding)operationBinding).
								getInputBinding().getWrapper().getElementTypeName();
					}

					public void setValue(QName value) {
						((SOAPProcedureBinding)operationBinding).
								getInputBinding().getWrapper().setElementTypeName(value);
					}
				};
				inputWrapperNode.getChildren().add(node);

				node = new PropertyNode.QNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.messageName"),
						null, true, isEditableIfNotContractFirst, false, false) {
					public QName getValue() {
						return ((SOAPProcedureBinding)operationBinding).
								getInputBinding().getWrapper().getMessageName();
					}

					public void setValue(QName value) {
						((SOAPProcedureBinding)operationBinding).
								getInputBinding().getWrapper().setMessageName(value);
					}
				};
				inputWrapperNode.getChildren().add(node);

				node = new PropertyNode.NCNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.partName"),
						null, true, isEditableIfNotContractFirst, false) {
					public String getValue() {
						return ((SOAPProcedureBinding)operationBinding).
								getInputBinding().getWrapper().getPartName();
					}

					public void setValue(String value) {
						((SOAPProcedureBinding)operationBinding).
								getInputBinding().getWrapper().setPartName(value);
					}
				};
				inputWrapperNode.getChildren().add(node);
			}

			// Unlike the operation-level policy, the input policy is read-only when the port is
			// contract-first.
			policyNode = new PropertyNode.ListPropertyNode<String, String>(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.securityPolicy"),
					String.class, null, true, isEditableIfNotContractFirst, true) {
				public String getValue() {
					return ((SOAPProcedureBinding)operationBinding).
							getInputBinding().getPolicyName();
				}

				public void setValue(String value) {
					((SOAPProcedureBinding)operationBinding).
							getInputBinding().setPolicyName(value);
				}

				// Same list building as the operation-level policy: fetched each time, with a
				// trailing empty entry only when the fetch succeeds.
				public String[] getAllowableValues() {
					final java.util.List<String> policyNames = new ArrayList<String>();
					try {
						for(WPolicy policy : Utility.getSession().getSystem().fetchSecuirtyFileList()) {
							policyNames.add(policy.getPathname());
						}
						policyNames.add("");
					}
					catch(Exception e) {
						Utility.handleException(e);
					}
					return policyNames.toArray(new String[0]);
				}

			};
			inputMessageNode.getChildren().add(policyNode);
		}


		PropertyNode outputMessageNode = new PropertyNode.ContainerNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.outputMessage"),
				null, false, false);
		root.getChildren().add(outputMessageNode);

		// Mirrors the input style node but acts on the output binding, which every operation
		// binding supplies.
		PropertyNode paramStyleNode = new PropertyNode.ListPropertyNode<WSParameterStyle, WSParameterStyle>(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.parameterStyle"),
				WSParameterStyle.class,
				null, true, isEditableIfNotContractFirst, false) {
			public WSParameterStyle getValue() {
				return (operationBinding.getOutputBinding()).getParameterStyle();
			}

			// For BARE, the refactoring of the output binding is queued with `invokeLater` after
			// the style has been stored.
			public void setValue(WSParameterStyle value) {
				operationBinding.getOutputBinding().setParameterStyle(value);
				if(WSParameterStyle.BARE.equals(value)) {
					Runnable runnable = new Runnable() {
						public void run() {
							new SetBareStyleRefactoring(operationBinding.getOutputBinding()).doRefactor();
						}
					};
					SwingUtilities.invokeLater(runnable);
				}
			}

			@Override
			public WSParameterStyle[] getAllowableValues() {
				// With zero output parameters only WRAPPED is offered.
				if(operationBinding.getParameterBindings(WSParameterDirection.OUTPUT).size() == 0) {
					return new WSParameterStyle[]{WSParameterStyle.WRAPPED};
				}
				else {
					return WSParameterStyle.values();
				}
			}
		};
		outputMessageNode.getChildren().add(paramStyleNode);

		// Output wrapper fields exist only while the output style is WRAPPED at build time.
		if(WSParameterStyle.WRAPPED.equals(operationBinding.getOutputBinding().getParameterStyle())) {
			PropertyNode outputWrapperNode = new PropertyNode.ContainerNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.wrapper"),
					null, false, false);
			outputMessageNode.getChildren().add(outputWrapperNode);

			node = new PropertyNode.QNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.elementName"),
					null, true, isEditableIfNotContractFirst, false, false) {
				public QName getValue() {
					return ((operationBinding.getOutputBinding()).
							getWrapper()).getElementName();
				}

				public void setValue(QName value) {
					((operationBinding.getOutputBinding()).
							getWrapper()).setElementName(value);
				}
			};
			outputWrapperNode.getChildren().add(node);

			node = new PropertyNode.QNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.elementType"),
					null, true, isEditableIfNotContractFirst, false, false) {
				public QName getValue() {
					return ((operationBinding.getOutputBinding()).
							getWrapper()).getElementTypeName();
				}

				public void setValue(QName value) {
					((operationBinding.getOutputBinding()).
							getWrapper()).setElementTypeName(value);
				}
			};
			outputWrapperNode.getChildren().add(node);

			node = new PropertyNode.QNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.messageName"),
					null, true, isEditableIfNotContractFirst, false, false) {
				public QName getValue() {
					return ((operationBinding.getOutputBinding()).
							getWrapper()).getMessageName();
				}

				public void setValue(QName value) {
					((operationBinding.getOutputBinding()).
							getWrapper()).setMessageName(value);
				}
			};
			outputWrapperNode.getChildren().add(node);

			node = new PropertyNode.NCNamePropertyNode(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.partName"),
					null, true, isEditableIfNotContractFirst, false) {
				public String getValue() {
					return ((operationBinding.getOutputBinding()).
							getWrapper()).getPartName();
				}

				public void setValue(String value) {
					((operationBinding.getOutputBinding()).
							getWrapper()).setPartName(value);
				}
			};
			outputWrapperNode.getChildren().add(node);
		}

		// Output policy, again locked when the port is contract-first.
		policyNode = new PropertyNode.ListPropertyNode<String, String>(Utility.getResourceString("modeler.view.wsbinding.soapServicePanel.securityPolicy"),
				String.class, null, true, isEditableIfNotContractFirst, true) {
			public String getValue() {
				return (operationBinding.getOutputBinding()).getPolicyName();
			}

			public void setValue(String value) {
				operationBinding.getOutputBinding().setPolicyName(value);
			}

			// Builds the allowed values the same way as the two policy nodes above.
			public String[] getAllowableValues() {
				final java.util.List<String> policyNames = new ArrayList<String>();
				try {
					for(WPolicy policy : Utility.getSession().getSystem().fetchSecuirtyFileList()) {
						policyNames.add(policy.getPathname());
					}
					policyNames.add("");
				}
				catch(Exception e) {
					Utility.handleException(e);
				}
				return policyNames.toArray(new String[0]);
			}

		};
		outputMessageNode.getChildren().add(policyNode);

		return root;
	}

	/**
	 * Ends any edit before the root is replaced, so a pending value is committed to, or discarded
	 * from, the previously shown binding. Then the new tree is installed and fully expanded.
	 */
	private void operationSelectionChanged() {
		stopEditing();
		propertiesRowModel.setDisconnected(getSelectedOperationBinding() == null);
		propertiesTreeModel.setRoot(buildPropertiesTree());
		// Notifies the outline of the new structure so that `expandAll` works on the new nodes.
		propertiesTreeModel.fireStructureChanged();
		OutlineUtils.expandAll(propertiesOutline, propertiesTreeModel);
	}

	/**
	 * Detaches listeners and ends editing before reloading; `loadDataFromModel` attaches the
	 * listeners again at its end.
	 */
	public void doUpdate(WSBindingModel bindingModel) {
		removeListeners();
		stopEditing();
		edit(bindingModel);
	}

	@SuppressWarnings({"SimplifiableIfStatement"})
	private void stopEditing() {
		// Tries to commit the current edit; if the editor rejects the value, the edit is cancelled
		// so the outline is never left mid-edit.
		if(propertiesOutline.isEditing()) {
			if(propertiesOutline.getCellEditor().stopCellEditing()) {
				return;
			}
			propertiesOutline.getCellEditor().cancelCellEditing();
		}
	}

	public void edit(WSBindingModel bindingModel) {
		this.bindingModel = bindingModel;
		// The cast requires the model's port binding for this style to be a `SOAPPortBinding`.
		this.portBinding = (SOAPPortBinding)bindingModel.getPortBinding(WSBindingStyle.WSDL11_SOAP11_HTTP);
		loadDataFromModel();
	}

	private void removeListeners() {
		if(bindingModel != null) {
			bindingModel.removeListener(bindingListener);
		}
		operationsField.removeListSelectionListener(operationsListener);
	}

	private void addListeners() {
		if(bindingModel != null) {
			bindingModel.addListener(bindingListener);
		}
		operationsField.addListSelectionListener(operationsListener);
	}


	/**
	 * Saves the selected index before the list is cleared so that roughly the same position can be
	 * reselected afterwards.
	 */
	private void loadDataFromModel() {
		removeListeners();
		int operationFieldIndex = operationsField.getSelectedIndex();

		// sort the resources by resource name
		TreeMap<String, SOAPOperationBinding> sortMap = new TreeMap<String, SOAPOperationBinding>();
		for(SOAPOperationBinding resourceBinding : portBinding.getOperationBindings()) {
			sortMap.put(resourceBinding.getResourceName(), resourceBinding);
		}

		operationsFieldModel.removeAllElements();
		for(SOAPOperationBinding resourceBinding : sortMap.values()) {
			operationsFieldModel.addElement(resourceBinding);
		}

		// Rebuilt against the list's current selection, which the next `setSelectedIndex` replaces
		// through the listener.
		propertiesTreeModel.setRoot(buildPropertiesTree());

		// Listeners go back on before the selection is set so that `setSelectedIndex` fires
		// `valueChanged`, which publishes the selection and rebuilds the tree.
		addListeners();

		// With no earlier selection, the first operation is selected. A saved index past the end
		// of a shrunk list moves to the last operation, and an emptied list publishes the cleared
		// selection.
		if(operationFieldIndex == -1) {
			operationFieldIndex = 0;
		}
		else if(operationFieldIndex >= operationsFieldModel.getSize()) {
			// Example: index 4 saved, list now holds three operations, so index 2 is selected;
			// with zero operations this yields -1.
			operationFieldIndex = operationsFieldModel.getSize() - 1;
			if(operationFieldIndex == -1) {
				operationsListener.valueChanged(null);
			}
		}
		operationsField.setSelectedIndex(operationFieldIndex);
	}


	/**
	 * The unchecked cast takes its type from the call site and returns null when nothing is
	 * selected.
	 */
	@SuppressWarnings({"unchecked"})
	private <X extends SOAPOperationBinding>X getSelectedOperationBinding() {
		return (X)operationsField.getSelectedValue();
	}


	/**
	 * Lays out the operations list in row 0 and the properties outline in row 1; their vertical
	 * weights of 0.5 and 1.0 split extra height one to two.
	 */
	private void setupUI() {
		createUIComponents();
		operationsPanel = new JPanel();
		operationsPanel.setLayout(new GridBagLayout());
		operationsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), ""));
		operationsScrollPane = new JScrollPane();
		GridBagConstraints gbc;
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 0.5;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0, 0, 5, 0);
		operationsPanel.add(operationsScrollPane, gbc);
		operationsField = new JList();
		DefaultListModel defaultModel = new DefaultListModel();
		operationsField.setModel(defaultModel);
		operationsScrollPane.setViewportView(operationsField);
		propertiesScrollPane = new JScrollPane();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		operationsPanel.add(propertiesScrollPane, gbc);
		propertiesOutline.setPreferredScrollableViewportSize(new Dimension(500, 400));
		// Typing does not start an edit on its own, and an edit in progress ends when the outline
		// loses focus.
		propertiesOutline.putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
		propertiesOutline.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		propertiesScrollPane.setViewportView(propertiesOutline);
	}

	/**
	 * Returns the inner panel, which `finishSetupUI` also places at the centre of this panel.
	 */
	public JComponent $$$getRootComponent$$$() {
		return operationsPanel;
	}

	/**
	 * Shows each operation by its resource name with the procedure link icon; a null entry is
	 * drawn with empty text.
	 */
	private static class OperationsListCellRenderer extends DefaultListCellRenderer {
		public Component getListCellRendererComponent(JList list,
				Object value,
				int index,
				boolean isSelected,
				boolean cellHasFocus) {
			if(value == null) {
				setText("");
				return this;
			}
			super.getListCellRendererComponent(list, ((SOAPOperationBinding)value).getResourceName(), index, isSelected, cellHasFocus);
			setIcon(IconUtil.linkProcedureIcon);
			return this;
		}
	}

	class OperationsListSelectionListener
			implements ListSelectionListener {
		/**
		 * Publishes the selected operation and rebuilds its property tree.
		 */
		public void valueChanged(ListSelectionEvent e) {
			// Publishes the selected binding, or null if there is none, before rebuilding the
			// property tree for it.
			selectionManager.setSelection(null, getSelectedOperationBinding());
			operationSelectionChanged();
		}
	}


	/**
	 * Data and cursor binding changes are ignored; port, operation and whole-model changes each
	 * schedule a full reload of the panel.
	 */
	private class BindingListener
			implements WSBindingModelListener {
		public void onDataBindingChanged(WSDataBinding dataBinding, Object property) {
		}

		public void onCursorBindingChanged(WSCursorBinding dataBinding, Object property) {
		}

		public void onPortBindingChanged(WSPortBinding portBinding, Object property) {
			update(bindingModel);
		}

		public void onOperationBindingChanged(WSOperationBinding operationBinding, Object property) {
			update(bindingModel);
		}

		/**
		 * This parameter shadows the field, so this event reloads the model delivered with it,
		 * while the two handlers above reload the field.
		 */
		public void onBindingModelChanged(WSBindingModel bindingModel, Object property) {
			update(bindingModel);
		}

		/**
		 * Defers the reload with `invokeLater` so that `doUpdate`, which removes this listener
		 * from the model, runs after the current notification has returned.
		 */
		private void update(final WSBindingModel model) {
			Runnable runnable = new Runnable() {
				public void run() {
					doUpdate(model);
				}
			};
			SwingUtilities.invokeLater(runnable);
		}
	}
}
