/*
 * Shows the properties of one namespace-tree resource (name, type, owners, dates, lock state and
 * details that depend on the kind of resource) and lets the user edit its annotation and, for
 * procedures, a transaction-caching flag. edit attaches the view to a NamespaceNode, picks a
 * toolbar for the resource type and calls doUpdate, which fills every field and decides what is
 * editable. The private update helpers show or hide the column, transformation, link, trigger and
 * port sections. setLayout, reached through initializeGUI, builds the component tree and has to
 * run before doUpdate, which reads the labels it collects. Annotation edits mark the view modified
 * through a document listener that is detached while code replaces the text, and doStopEditing
 * writes the annotation and any changed caching flag back to the resource.
 */
package com.telrator.ui.modeler.view.properties;

import com.telrator.cdms.webapi.WLink;
import com.telrator.cdms.webapi.WLockState;
import com.telrator.cdms.webapi.WPort;
import com.telrator.cdms.webapi.WResource;
import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaProject;
import com.telrator.client.data.admin.user.CaUserRight;
import com.telrator.common.logging.Logger;
import com.telrator.common.repository.Path;
import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.component.CsToggleButton;
import com.telrator.ui.common.component.FindTextPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.menu.MenuManager;
import com.telrator.ui.modeler.editor.column.ColumnNode;
import com.telrator.ui.modeler.editor.link.LinkNode;
import com.telrator.ui.modeler.editor.oldtransform.xquerytransformation.OldXQueryTransformationNode;
import com.telrator.ui.modeler.editor.script.ScriptEditor;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.transform.TransformationNode;
import com.telrator.ui.modeler.editor.trigger.TriggerNode;
import com.telrator.ui.modeler.editor.wsport.WSPortNode;
import com.telrator.ui.modeler.jeditsyntax.AnnotationTokenMarker;
import com.telrator.ui.modeler.jeditsyntax.JEditTextArea;
import com.telrator.ui.modeler.jeditsyntax.SyntaxUtilities;
import com.telrator.ui.modeler.jeditsyntax.actions.EditorOperator;
import com.telrator.ui.modeler.jeditsyntax.actions.HotKeyHelper;
import com.telrator.ui.modeler.ns.NSColumn;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSLink;
import com.telrator.ui.modeler.ns.NSOperation;
import com.telrator.ui.modeler.ns.NSPackagedQuery;
import com.telrator.ui.modeler.ns.NSPhysicalDataSource;
import com.telrator.ui.modeler.ns.NSProcedure;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.NSSqlScript;
import com.telrator.ui.modeler.ns.NSSqlTable;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.ns.NSTransformation;
import com.telrator.ui.modeler.ns.NSTree;
import com.telrator.ui.modeler.ns.NSTrigger;
import com.telrator.ui.modeler.ns.NSWSPort;
import com.telrator.ui.modeler.ns.NSXQueryProcedure;
import com.telrator.ui.modeler.ns.NSXQueryTransformation;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.tree.ServerRootNode;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.GetCountAction;
import com.telrator.ui.modeler.view.model.ShowContentsAction;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jetbrains.annotations.NotNull;

/**
 * Besides acting as an Editor, the view implements EditorOperator so that find, replace,
 * go-to-line, shift, comment and delete-line requests are routed to the annotation text area.
 */
@SuppressWarnings("serial")
public class PropertiesView extends CsView implements Editor, EditorOperator {
	/**
	 * Records at info level the caching-call failures whose message contains the error code tested
	 * in edit and doStopEditing, instead of showing them to the user.
	 */
	static final private Logger logger = Logger.getLogger(PropertiesView.class);

	/**
	 * The node currently shown; edit replaces it and moves the property-change listener from the
	 * old node to the new one.
	 */
	public NamespaceNode adminNode;
	/**
	 * Static and built only when still null, so every view shares the formatter created by the
	 * first constructor, with the locale preference read at that moment.
	 */
	private static DateFormat df;

	/**
	 * Set by edit only when its view argument is an Editor; otherwise the earlier value stays, and
	 * the checkbox listener falls back to the active editor when it is null.
	 */
	protected Editor editor;

	protected JTextField nameTextField = new JTextField(30);
	protected JTextField typeTextField = new JTextField(12);
	protected JEditTextArea noteTextArea = new JEditTextArea(this);
	/**
	 * Attached to the max-queue field and detached by updateTrigger while that method writes the
	 * trigger's current value.
	 */
	protected QueueDocumentListener queueDocumentListener = new QueueDocumentListener();

	protected JPanel findToolbarPanel = new JPanel(); /* findReplace */
	protected FindTextPanel findTextPanel; /* findReplace */

	protected JTextField ownerTextField = new JTextField(12);
	protected JTextField dataTypeTextField = new JTextField(30);
	protected JTextField nativeTypeTextField = new JTextField(30);
	protected JTextField sourceTextField = new JTextField(30);
	protected JTextField targetDefsetTextField = new JTextField(30);
	protected JTextField targetSchemaTextField = new JTextField(30);
	protected JTextField endpointURLTextField = new JTextField(30);
	protected JTextField alternateURLTextField = new JTextField(30);
	protected JTextField lockedTextField = new JTextField(30);
	protected JTextField originalOwnerTextField = new JTextField(12);
	protected JTextField originalCreationDateTextField = new JTextField(12);
	protected JTextField lastModifiedUserTextField = new JTextField(12);
	protected JTextField lastModifiedDateTextField = new JTextField(12);

	protected JLabel sourceLabel = new JLabel(Utility.getResourceString("propertiesView.source"), JLabel.LEFT); //$NON-NLS-1$
	protected JLabel targetDefsetLabel = new JLabel(Utility.getResourceString("propertiesView.targetDefSet"), JLabel.LEFT); //$NON-NLS-1$
	protected JLabel targetSchemaLabel = new JLabel(Utility.getResourceString("propertiesView.targetSchema"), JLabel.LEFT); //$NON-NLS-1$
	protected JLabel dataTypeLabel = new JLabel(Utility.getResourceString("propertiesView.dataType"), JLabel.LEFT); //$NON-NLS-1$
	protected JLabel nativeTypeLabel = new JLabel(Utility.getResourceString("propertiesView.nativeTypeName"), JLabel.LEFT); //$NON-NLS-1$
	protected JLabel lockedLabel = new JLabel(Utility.getResourceString("propertiesView.locked"), JLabel.LEFT); //$NON-NLS-1$

	protected JPanel dataTypePanel = new JPanel();

	/**
	 * Holds the last toggle button found in the script toolbar during edit; it remains null for
	 * every other resource type.
	 */
	protected CsToggleButton traceButton = null;
	/**
	 * Kept so that edit can add it to the view and dispose can release it; edit does not reset it,
	 * so it keeps its earlier value when no branch assigns a new one.
	 */
	protected DynamicToolbar toolbar = null;

	protected JPanel transactionPanel = new JPanel();
	protected JCheckBox onceCheckBox = new JCheckBox(Utility.getResourceString("propertiesView.transactionCheckDesc")); //$NON-NLS-1$;
	/**
	 * Set when the user toggles the caching checkbox; doStopEditing sends the flag only while this
	 * is true and clears it once the call succeeds.
	 */
	protected boolean bTransChanged = false;

	/**
	 * The link resource last shown by updateLinkInfo.
	 */
	protected NSLink targetRes;
	protected JLabel linkPathLabel = new JLabel(Utility.getResourceString("linkPropertiesView.targetPath"), JLabel.LEFT); //$NON-NLS-1$;
	protected JTextField pathTextField = new JTextField(30); //$NON-NLS-1$;
	protected JButton editButton = new JButton(Utility.getResourceString("linkPropertiesView.editTarget")); //$NON-NLS-1$;

	protected ShowContentsAction showContentsAction; /* showContents */
	protected GetCountAction getCountAction; /* getCount */

	protected JLabel maxQueueLabel = new JLabel(Utility.getResourceString("propertiesView.maxNumberQueue"), JLabel.LEFT); //$NON-NLS-1$;
	protected JTextField maxQueueField = new JTextField(30); //$NON-NLS-1$;
	protected JRadioButton keepNewestEvent = new JRadioButton(Utility.getResourceString("propertiesView.keepNewestEvent")); //$NON-NLS-1$;
	protected JRadioButton keepOldestEvent = new JRadioButton(Utility.getResourceString("propertiesView.keepOldestEvent")); //$NON-NLS-1$;
	protected JRadioButton orderedEvent = new JRadioButton(Utility.getResourceString("propertiesView.orderedEvent")); //$NON-NLS-1$;
	protected JRadioButton unorderedEvent = new JRadioButton(Utility.getResourceString("propertiesView.unorderedEvent")); //$NON-NLS-1$;
	protected JPanel triggerPanel = new JPanel();

	JPanel portInfoPanel = new JPanel();
	JLabel endpointURLLabel = new JLabel(Utility.getResourceString("propertiesView.endpointURL"), JLabel.LEFT);
	JLabel alternateURLLabel = new JLabel(Utility.getResourceString("propertiesView.alternateURL"), JLabel.LEFT);

	/**
	 * Filled by setLayout; doUpdate gives every label in it the width of the widest one, so the
	 * label columns of the separate panels line up.
	 */
	protected List<JLabel> labelList = new ArrayList<JLabel>();
	protected MyDocumentListener documentListener = new MyDocumentListener();
	/**
	 * Built with this view as its operator; setLayout installs its key bindings on the annotation
	 * area, and edit points its selection at the current node.
	 */
	protected final HotKeyHelper hotKeyHelper;

	/**
	 * Uses the modeler resource bundle with the "propertiesView.properties" prefix; the annotation
	 * area gets a token marker with label and multi-line comment support and black syntax styles.
	 */
	public PropertiesView() {
		super(Utility.getResourceBundle(), "propertiesView.properties");
		final AnnotationTokenMarker marker = new AnnotationTokenMarker();
		marker.setSupportLabels(true);
		marker.setSupportMultiComment(true);
		noteTextArea.setTokenMarker(marker);
		noteTextArea.getPainter().setStyles(SyntaxUtilities.getBlackSyntaxStyles());
		// Only the first instance creates the shared formatter, using full date and full time
		// styles.
		if (df == null) {
			df = DateFormat.getDateTimeInstance(DateFormat.FULL,
					DateFormat.FULL, new Locale(UserPreference.getLocalePreference()));
		}
		hotKeyHelper = new HotKeyHelper(false, this);
	}

	/**
	 * Identical setup to the no-argument constructor, except that the caller supplies the resource
	 * bundle and prefix passed to CsView.
	 */
	public PropertiesView(ResourceBundle rb, String prefixName) {
		super(rb, prefixName);
		final AnnotationTokenMarker marker = new AnnotationTokenMarker();
		marker.setSupportLabels(true);
		marker.setSupportMultiComment(true);
		noteTextArea.setTokenMarker(marker);
		noteTextArea.getPainter().setStyles(SyntaxUtilities.getBlackSyntaxStyles());
		if (df == null) {
			df = DateFormat.getDateTimeInstance(DateFormat.FULL,
					DateFormat.FULL, new Locale(UserPreference.getLocalePreference()));
		}
		hotKeyHelper = new HotKeyHelper(false, this);
	}

	/**
	 * data must be a non-null NamespaceNode: the cast throws for any other type, and a null value
	 * fails when the listener is added. The toolbar chosen here depends on the resource type, then
	 * the caching flag is loaded for procedures, and doUpdate fills the fields.
	 */
	@Override
	public void edit(Object data, Object view) {
		initGUI();
		if (view instanceof Editor) {
			this.editor = (Editor) view;
		}

		// Detaching from the previous node first means that a view reused for another resource
		// stops reacting to changes on the old one.
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		adminNode = (NamespaceNode) data;
		adminNode.addPropertyChangeListener(dataPropertyChangeListener);
		hotKeyHelper.setSelection(adminNode);

		final NSResource res = adminNode.getResource();
		// The else-if chain stops at the first type that matches, so its order decides the toolbar
		// for a resource that is an instance of more than one of these types.
		if (res instanceof NSSqlTable) {
			if (editor instanceof SqlTableEditor) {
				// A table opened from a SqlTableEditor with a non-empty cube path gets the OLAP
				// table toolbar; a null or empty path, or any other editor, gets the plain table
				// toolbar.
				if (((SqlTableEditor) editor).getCubePath() != null
						&& ((SqlTableEditor) editor).getCubePath().length() > 0) {
					toolbar = MenuManager.getMenuManager().getToolbar(
							"modeler.toolbar.info.olaptable", getHighlightManager());
				} else
					toolbar = MenuManager.getMenuManager().getToolbar(
							"modeler.toolbar.info.table", getHighlightManager());
			} else {
				toolbar = MenuManager.getMenuManager().getToolbar(
						"modeler.toolbar.info.table", getHighlightManager());
			}
		}

		else if (res instanceof NSSqlScript) {
			toolbar = MenuManager.getMenuManager().getToolbar(
					"modeler.toolbar.info.script", getHighlightManager());
			if (toolbar.getComponentCount() > 0) {
				// The loop does not break, so when the script toolbar holds several toggle
				// buttons, traceButton ends up as the last one.
				for (int i = 0; i < toolbar.getComponentCount(); i++) {
					if (toolbar.getComponentAtIndex(i) instanceof CsToggleButton)
						traceButton = (CsToggleButton) toolbar.getComponentAtIndex(i);
				}
			}
		}

		else if (res instanceof NSOperation) {
			toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.executeanddependency", getHighlightManager());
		} else if (res instanceof NSXQueryProcedure) {
			toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.executeonly", getHighlightManager());
		} else if (res instanceof NSPackagedQuery || res instanceof NSTransformation || res instanceof NSXQueryTransformation) {
			toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.procedure", getHighlightManager());
		} else if (res instanceof NSTable) {
			// For tables with this sub-type the toolbar offers only the count action; all other
			// tables get the show-contents toolbar, and both actions are created.
			if (res.getWResource().getSubType() == -133) {
				getCountAction = new GetCountAction(getHighlightManager());
				toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showOnlyGetCount", highlightManager);
			} else {
				showContentsAction = new ShowContentsAction(this);
				getCountAction = new GetCountAction(getHighlightManager());
				toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager);
			}
		} else if (res instanceof NSTree) { // XML file
			showContentsAction = new ShowContentsAction(this);
			toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager);
		} else if (res instanceof NSLink) { // check Link
			// The toolbar follows the link's target type, compared without case: "Table" gets
			// show-contents plus count, "StoredProcedure" gets the procedure-link toolbar, and any
			// other type gets show-contents only. If fetching the target fails, the exception is
			// handled and no new toolbar is chosen.
			final WLink linkRes = ((NSLink) res).getWLink();
			try {
				final WResource targetRes = linkRes.getTarget();
				if (targetRes.getTypeName().equalsIgnoreCase("Table")) {
					showContentsAction = new ShowContentsAction(this);
					getCountAction = new GetCountAction(getHighlightManager());
					toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsGetCount", highlightManager);
				} else if (targetRes.getTypeName().equalsIgnoreCase("StoredProcedure")) {
					toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.procedureLink", highlightManager);
				} else {
					showContentsAction = new ShowContentsAction(this);
					toolbar = MenuManager.getMenuManager().getToolbar("modeler.toolbar.info.showContentsOnly", highlightManager);
				}
			} catch (Exception e) {
				Utility.handleException(e);
			}
		}

		// The toolbar goes into grid row 0 of the view itself, above the scroll pane that
		// setLayout places at row 2.
		if (toolbar != null) {
			add(toolbar, Utility.gbc("y=0,x=0,fill=h,anchor=nw,insets=0"));
		}

		// The transaction panel, hidden by setLayout, is revealed only for procedures; the flag is
		// read by passing a command name and the resource path to the system test call.
		if (adminNode.getResource() instanceof NSProcedure) {
			transactionPanel.setVisible(true);

			if (adminNode.getResource() instanceof NSProcedure) {
				final String[] args = {"getProcedureTransactionCaching", adminNode.getResource().getPathname()};

				try {
					// The current transaction-caching flag is read through the system test call;
					// only a case-insensitive "true" selects the box, and any other value, or
					// null, clears it.
					final String value = Utility.getWSystem().test(args);
					onceCheckBox.setSelected(value != null && value.equalsIgnoreCase("true"));
				} catch (Exception e) {
					// A failure whose message contains this code disables the checkbox and is only
					// logged; any other failure goes to the common exception handler. In both
					// cases the checkbox keeps its earlier selection.
					if (e.getMessage().indexOf("1901900") < 0)
						Utility.handleException(e);
					else {
						onceCheckBox.setEnabled(false);
						logger.info(e.getMessage(), e);
					}
				}
			}
		}

		// A null event, since the refresh here is not triggered by a property change.
		doUpdate(null);
	}

	/**
	 * Releases, in turn, the find panel, the node listener and the toolbar, then lets CsView
	 * finish.
	 */
	@Override
	public void dispose() {
		if (findTextPanel != null) {
			findTextPanel.dispose();
			findTextPanel = null;
		}
		if (adminNode != null) {
			adminNode.removePropertyChangeListener(dataPropertyChangeListener);
		}
		// Cleared after removal, so the listener can no longer be reached from this view.
		dataPropertyChangeListener = null;

		if (toolbar != null) {
			// The field is cleared before disposing, so toolbar is already null while the toolbar
			// is being disposed.
			final DynamicToolbar dt = toolbar;
			toolbar = null;
			dt.dispose();
		}

		super.dispose();
	}

	@Override
	public void initializeGUI() {
		setLayout();
	}

	@Override
	public void cancelEditing() {
		;
	}

	/**
	 * Refreshes every field from adminNode and does nothing when no node is set. It recomputes who
	 * may edit the annotation and the caching flag, runs the section helpers, and finally
	 * equalises the label widths.
	 */
	@Override
	public void doUpdate(PropertyChangeEvent event) {
		if (adminNode == null)
			return;

		nameTextField.setText(adminNode.getResource().getPathname());

		// A ScriptEditor that has a model shows the new-SQL-procedure label as the type; every
		// other case shows the resource's type name.
		if (editor instanceof ScriptEditor) {
			final ScriptEditor se = (ScriptEditor) editor;
			if (se.getModel() != null) {
				typeTextField.setText(Utility.getResourceString("modeler.action.newSqlProcedure"));
			} else
				typeTextField.setText(adminNode.getResource().getResourceTypeName());
		} else
			typeTextField.setText(adminNode.getResource().getResourceTypeName());

		// A SOA project's own resource type, when it is not null, overrides the type chosen above.
		if (adminNode != null) {
			final CaProject project = Utility.getSOAProject(adminNode);
			if (project != null) {
				final String type = project.getResourceType();
				if (type != null)
					typeTextField.setText(type);
			}
		}

		ownerTextField.setText(Utility.getMessage("propertiesView.domainAndOwner",
				adminNode.getResource().getOwnerDomain(), adminNode.getResource().getOwnerName()));
		// An empty formatted owner string is replaced by the not-recorded text; the original owner
		// below follows the same rule.
		if (ownerTextField.getText().length() == 0)
			ownerTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));

		originalOwnerTextField.setText(Utility.getMessage("propertiesView.domainAndOwner",
				adminNode.getResource().getCreatorUserDomain(), adminNode.getResource().getCreatorUserName()));
		if (originalOwnerTextField.getText().length() == 0)
			originalOwnerTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));

		// The date counts as recorded only when it is greater than zero. With zero or a negative
		// value, both the creation date and the original owner show not-recorded, even when an
		// owner name was formatted above.
		final long creationDate = adminNode.getResource().getCreationDate();
		if (creationDate > 0)
			originalCreationDateTextField.setText(df.format(new Date(creationDate)));
		else {
			originalCreationDateTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));
			originalOwnerTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));
		}

		final long modifiedDate = adminNode.getResource().getLastModifiedDate();
		// The last-modified user is written only when both domain and name are non-null; a missing
		// date then overwrites the user with not-recorded as well.
		if (adminNode.getResource().getLastModifiedUserDomain() != null && adminNode.getResource().getLastModifiedUserName() != null)
			lastModifiedUserTextField.setText(Utility.getMessage("propertiesView.domainAndOwner",
					adminNode.getResource().getLastModifiedUserDomain(), adminNode.getResource().getLastModifiedUserName()));
		if (modifiedDate > 0)
			lastModifiedDateTextField.setText(df.format(new Date(modifiedDate)));
		else {
			lastModifiedDateTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));
			lastModifiedUserTextField.setText(Utility.getResourceString("propertiesView.notRecorded"));
		}

		// the listener is detached while the annotation text is replaced
		final NSResource targetRes = adminNode.getResource();
		// Runs later on the event thread, so the annotation text is set after this method has
		// returned. The document listener is removed around setText so that loading the text does
		// not mark the view modified, and the finally block puts it back even if loading fails.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				noteTextArea.getDocument().removeDocumentListener(documentListener);
				try {
					// Files of a SOA project show an empty annotation instead of the resource's
					// stored one.
					if (Utility.isSOAProjectFiles(adminNode))
						noteTextArea.setText("");
					else
						noteTextArea.setText(targetRes.getAnnotation());
					// The caret goes to offset 0 so that the start of a long annotation is
					// visible.
					noteTextArea.setCaretPosition(0); // move up
				} catch (Exception a) {
					Utility.handleException(a);
				} finally {
					noteTextArea.getDocument().addDocumentListener(documentListener);
				}
			}
		});

		// The flag comes from the nearest physical data source above the resource. A direct
		// data-source parent decides it; a table parent defers to its own parent only when that
		// parent is a data source; any other parent starts a walk up the chain. For example, a
		// column under a table under a data source takes the data source's flag.
		boolean bEditable = targetRes.isEditable();
		if (targetRes.getParent() instanceof NSPhysicalDataSource) {
			bEditable = targetRes.getParent().isEditable();
		} else if (targetRes.getParent() instanceof NSTable) {
			if (targetRes.getParent().getParent() instanceof NSPhysicalDataSource) {
				bEditable = targetRes.getParent().getParent().isEditable();
			}
		} else {
			// The walk stops at the first data source ancestor. If none is found, the resource's
			// own flag stands.
			NSContainer parent = targetRes.getParent();
			while (parent != null) {
				if (parent instanceof NSPhysicalDataSource) {
					bEditable = parent.isEditable();
					break;
				}
				parent = parent.getParent();
			}
		}

		// Worked cases: when bEditable is true, both halves hold and editing is enabled. When it
		// is false, editing needs the user to be the owner and also to have the
		// MODIFY_ALL_RESOURCES right. Ownership alone, or the right alone, is not enough.
		if ((bEditable || Utility.isCurrentUserTheOwner(targetRes)) && (Utility.hasRight(CaUserRight.MODIFY_ALL_RESOURCES) || bEditable)) {
			noteTextArea.setEditable(true);
			onceCheckBox.setEnabled(true);
		} else {
			noteTextArea.setEditable(false);
			onceCheckBox.setEnabled(false);
		}

		// A matching owner id re-enables only the annotation area; the caching checkbox keeps the
		// state set above.
		if (Utility.getCurrentUser() != null)
			if (targetRes.getOwnerUserId() == Utility.getCurrentUser().getId())
				noteTextArea.setEditable(true);

		// These three checks run last so that a resource in a SOA project, under a "/policy/cbs"
		// path, or locked by another user stays read-only regardless of ownership or rights
		// granted above.
		if (Utility.belongToSOAProject(adminNode)) {
			noteTextArea.setEditable(false);
		}

		if (adminNode.getResource().getPathname().contains("/policy/cbs")) {
			noteTextArea.setEditable(false);
		}

		// A resource locked by someone other than the current user is read-only here, while a lock
		// held by the current user leaves the earlier decision as it was.
		if (adminNode.isLocked() && !adminNode.isLockedByUser()) {
			noteTextArea.setEditable(false);
		}

		///
		/// Updates
		///
		updateLinkInfo();
		// updateType and updateNativeType may both reveal dataTypePanel, which setLayout hides.
		updateType();
		updateNativeType();
		updateTrigger();
		updatePortInfo();
		updateLockInfo();

		// set size for label
		JLabel longestLabel = labelList.get(0);
		// labelList must be non-empty: the first element is read without a check, so setLayout has
		// to have run before any call to doUpdate.
		for (int i = 1; i < labelList.size(); i++) {
			if (longestLabel.getWidth() < labelList.get(i).getWidth()) {
				longestLabel = labelList.get(i);
			}
		}
		// Each label keeps its own height and gets the widest label's width as its minimum width.
		for (int j = 0; j < labelList.size(); j++) {
			final JLabel label = labelList.get(j);
			label.setMinimumSize(new Dimension(longestLabel.getWidth(), label.getHeight()));
		}
	}

	/**
	 * Shown only for trigger nodes. The field receives the trigger's current maximum queue count,
	 * and every other node hides the trigger panel.
	 */
	private void updateTrigger() {
		if (adminNode instanceof TriggerNode) {
			final NSTrigger nsTrigger = (NSTrigger) adminNode.getResource();

			// The listener is detached so that writing the loaded value neither marks the view
			// modified nor writes that value back to the trigger.
			maxQueueField.getDocument().removeDocumentListener(queueDocumentListener);

			maxQueueField.setText(new Integer(nsTrigger.getWTrigger().getMaxEventsQueued()).toString());
			// New button groups are built on each call, and the selection is reset to ordered and
			// keep-newest rather than read from the trigger.
			final ButtonGroup orderGroup = new ButtonGroup();
			orderGroup.add(orderedEvent);
			orderGroup.add(unorderedEvent);
			orderedEvent.setSelected(true);

			final ButtonGroup keepGroup = new ButtonGroup();
			keepGroup.add(keepNewestEvent);
			keepGroup.add(keepOldestEvent);
			keepNewestEvent.setSelected(true);

			maxQueueField.getDocument().addDocumentListener(queueDocumentListener);

			triggerPanel.setVisible(true);
		} else {
			triggerPanel.setVisible(false);
		}
	}

	/**
	 * For link nodes it reveals the target-path row with its path from the link's metadata
	 * reference; a failed lookup is handled while the row still appears. All other nodes hide the
	 * row.
	 */
	private void updateLinkInfo() {
		if (adminNode instanceof LinkNode) {
			targetRes = (NSLink) adminNode.getResource();
			pathTextField.setEditable(false);
			pathTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
			try {
				pathTextField.setText(targetRes.getWLink().getMetadataRef().getPath());
			} catch (Exception e) {
				Utility.handleException(e);
			}

			linkPathLabel.setVisible(true);
			pathTextField.setVisible(true);
			editButton.setVisible(true);
		} else {
			linkPathLabel.setVisible(false);
			pathTextField.setVisible(false);
			editButton.setVisible(false);
		}
	}

	/**
	 * Called by the edit button's action. The link's target is resolved to a resource in the
	 * current session, that resource's path and type locate its node in the server tree, and the
	 * node is expanded, selected and opened in an editor. If nothing is found, an error dialog is
	 * shown.
	 */
	public void editTarget() {
		try {
			final NSLink link = (NSLink) adminNode.getResource();
			final WLink linkRes = link.getWLink();
			final WResource linkTargetRes = linkRes.getTarget();
			NamespaceNode targetNode = null;

			// Locate link target in the current tree.
			final NSReference linkRef = NSReference.getReference(linkTargetRes);
			// Returns null when the session has no resource for the reference, and that case also
			// leads to the error dialog.
			final NSResource linkTarget = NSSession.getCurrentSession().getResource(linkRef);
			if (linkTarget != null) {
				final ServerRootNode root = Utility.getDbTreesPanel().getServerRoot();
				final Path linkPath = new Path(linkTarget.getPathname());
				// findNodeWithRediscovery is given the path and the type of the target.
				targetNode = root.findNodeWithRediscovery(linkPath, linkTarget.getType());
			}

			// Select the link target node and open in editor.
			if (targetNode != null) {
				targetNode.expandParent();
				targetNode.select();
				EditorManager.getEditorManager().edit(targetNode);
			}
			// Unable to locate link target in the current tree.
			else {
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
						Utility.getResourceString("linkPropertiesView.cannotLocateLink"),
						Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
			}
		} catch (Exception e) {
			Utility.handleException(e);
		} finally {
			// Removing and then adding the listener leaves it attached to the annotation document,
			// including when it was not attached before this call.
			noteTextArea.getDocument().removeDocumentListener(documentListener);
			noteTextArea.getDocument().addDocumentListener(documentListener);
		}
	}

	///--------------------------------------------------------------------------------
	/// C L A S S   P R I V A T E   M E T H O D S
	///--------------------------------------------------------------------------------

	private void updatePortInfo() {
		// Only web-service port nodes show this panel. The endpoint URL is always shown read-only,
		// and the alternate URL row appears only when it is non-empty.
		if (adminNode instanceof WSPortNode) {
			final NSWSPort nsPort = (NSWSPort) adminNode.getResource();
			final WPort wPort = nsPort.getWPort();
			try {
				// The shared annotation listener is detached while the endpoint text is set, and
				// the finally block attaches it to this field, so the first call is what registers
				// it here.
				endpointURLTextField.getDocument().removeDocumentListener(documentListener);
				endpointURLTextField.setText(wPort.getEndpointURL());
				// This only reveals the alternate row; setLayout is what hides it. A null or empty
				// URL leaves the row as it already was.
				if (wPort.getAlternateUrl() != null && wPort.getAlternateUrl().length() > 0) {
					alternateURLLabel.setVisible(true);
					alternateURLTextField.setVisible(true);
					alternateURLTextField.setText(wPort.getAlternateUrl());
				}
			} catch (Exception e) {
				Utility.handleException(e);
			} finally {
				endpointURLTextField.getDocument().addDocumentListener(documentListener);
			}

			endpointURLTextField.setEditable(false);
			endpointURLTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
			
			portInfoPanel.setVisible(true);
		} else {
			portInfoPanel.setVisible(false);
		}
	}

	/**
	 * Shows either the lock description or the not-locked text; exceptions from reading the lock
	 * state go to the common handler.
	 */
	private void updateLockInfo() {
		try {
			final WLockState ls = adminNode.getResource().getLockState();
			if (ls != null) {
				final Date lockCreationDate = new Date(ls.lockCreateTime);
				final SimpleDateFormat formatter = new SimpleDateFormat(
				        Utility.getResourceString("com.telrator.ui.modeler.utility.lockCreationDateFormat"),
				        Utility.preferredLocale);
				// A lock that has a parent path is described as implicit, and one without as
				// explicit. The owner domain, owner name and the creation time are added, the time
				// formatted with a pattern from the resource strings and the preferred locale.
				lockedTextField.setText(Utility.getMessage("propertiesView.lockInfo",
						ls.lockParentPath != null ? Utility.getResourceString("propertiesView.implicitLock") : Utility
								.getResourceString("propertiesView.explicitLock"),
						ls.lockOwnerDomain, ls.lockOwnerName, formatter.format(lockCreationDate).toString()));
			} else {
				lockedTextField.setText(Utility.getResourceString("propertiesView.notLocked"));
			}

		} catch (Exception e) {
			Utility.handleException(e);
		}
	}

	/**
	 * Hides all the source, target and data-type rows first, then reveals only those that suit the
	 * node kind; dataTypePanel itself is not hidden here.
	 */
	private void updateType() {
		sourceTextField.setVisible(false);
		targetDefsetTextField.setVisible(false);
		targetSchemaTextField.setVisible(false);
		sourceLabel.setVisible(false);
		targetDefsetLabel.setVisible(false);
		targetSchemaLabel.setVisible(false);

		dataTypeTextField.setVisible(false);
		dataTypeLabel.setVisible(false);

		if (adminNode instanceof ColumnNode) {
			final ColumnNode columnNode = (ColumnNode) adminNode;
			final DataType type = columnNode.getColumn().getDataType();
			// The best matching JDBC type name is preferred, with the data type's own name used
			// when none is found.
			String typeName = JdbcDataTypes.getBestJdbcDataTypeName(type);
			if (typeName == null)
				typeName = type.getName();
			dataTypeTextField.setText(typeName);
			dataTypeTextField.setVisible(true);
			dataTypeLabel.setVisible(true);
			dataTypePanel.setVisible(true);
		} else if (adminNode instanceof OldXQueryTransformationNode) {
			targetDefsetTextField.setVisible(true);
			targetDefsetLabel.setVisible(true);
			targetSchemaTextField.setVisible(true);
			targetSchemaLabel.setVisible(true);
			final OldXQueryTransformationNode xqueryNode = (OldXQueryTransformationNode) adminNode;
			// A null target schema path or root element name is written as null text, which leaves
			// the field empty.
			Path targetDefset = xqueryNode.getXQueryTransformation().getXQueryModel().getTargetSchemaPath();
			targetDefsetTextField.setText(targetDefset == null ? null : targetDefset.toString());
			String targetElement = xqueryNode.getXQueryTransformation().getXQueryModel().getTargetRootElementName();
			targetSchemaTextField.setText(targetElement == null ? null : targetElement.toString());
		} else if (adminNode instanceof TransformationNode) {
			sourceTextField.setVisible(true);
			sourceLabel.setVisible(true);
			// The source text lists the resource's dependencies. The first must be non-null and
			// have a pathname, or the field is not set.
			WResource[] dependencyData;
			try {
				dependencyData = adminNode.getResource().getWResource().fetchDependencies();
				// Only the first dependency uses getPathname. Later ones use getDisplayPathname,
				// are skipped when null, and are joined with "; ". For example, dependencies
				// "/a/src1", null and "/b/src2" give "/a/src1; /b/src2".
				if (dependencyData != null && dependencyData.length > 0 && dependencyData[0] != null
						&& dependencyData[0].getPathname() != null) {
					String srcText = dependencyData[0].getPathname().trim();
					for (int i = 1; i < dependencyData.length; i++) {
						if (dependencyData[i] != null && dependencyData[i].getDisplayPathname() != null) {
							srcText = srcText + "; ";
							srcText = srcText + dependencyData[i].getDisplayPathname().trim();
						}
					}
					sourceTextField.setText(srcText);
				}
			} catch (Exception ex) {
				Utility.handleException(ex);
			}
		}
	}

	/**
	 * Only introspected columns show a native type. The name falls back from the extended name to
	 * the plain name and then to an empty string, and the early return keeps the row visible.
	 */
	private void updateNativeType() {
		if (adminNode instanceof ColumnNode) {
			final ColumnNode columnNode = (ColumnNode) adminNode;
			final NSColumn column = columnNode.getColumn();
			if (column.isIntrospectedChild()) {
				final DataType type = columnNode.getColumn().getDataType();
				String nativeName = type.getExtendedName();
				if (nativeName == null)
					nativeName = type.getName();
				if (nativeName == null)
					nativeName = "";
				nativeTypeTextField.setText(nativeName);
				nativeTypeTextField.setVisible(true);
				nativeTypeLabel.setVisible(true);
				dataTypePanel.setVisible(true);
				return;
			}
		}

		nativeTypeTextField.setVisible(false);
		nativeTypeLabel.setVisible(false);
	}

	/**
	 * Returns the parsed field value, with 1 for a negative number or for text that does not
	 * parse. For example, "25" gives 25, "-5" gives 1, "abc" gives 1 and "0" stays 0.
	 */
	public int getMaxQueue() {
		try {
			int max = Integer.parseInt(maxQueueField.getText());
			if (max < 0)
				max = 1;
			return max;
		} catch (Exception e) {
			return 1;
		}
	}

	/**
	 * Null unless the last edit call was for a SQL script whose toolbar holds a toggle button.
	 */
	public CsToggleButton getTraceButton() {
		return traceButton;
	}

	/**
	 * The same area that EditorOperator calls and the find panel work on.
	 */
	public JEditTextArea getTextArea() {
		return noteTextArea;
	}

	/**
	 * Tracks the trigger's max-queue field. Inserts, removals and attribute changes all mark the
	 * view modified and write the new value to the trigger; a removal that leaves no number, as
	 * while the text is replaced, writes nothing and shows no error.
	 */
	public class QueueDocumentListener implements DocumentListener {
		@Override
		public void changedUpdate(DocumentEvent de) {
			setModified(true);
			changeValue();
		}

		@Override
		public void insertUpdate(DocumentEvent de) {
			setModified(true);
			changeValue();
		}

		@Override
		public void removeUpdate(DocumentEvent de) {
			setModified(true);
			if (Utility.numberCheck(maxQueueField.getText()))
				changeValue();
		}

		/**
		 * Applies only to trigger nodes. A value that fails the number check shows an error dialog
		 * and leaves the trigger unchanged; otherwise the parsed value is written to the trigger.
		 */
		public void changeValue() {
			if (adminNode instanceof TriggerNode) {
				final NSTrigger nsTrigger = (NSTrigger) adminNode.getResource();

				if (!Utility.numberCheck(maxQueueField.getText())) {
					JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
							Utility.getResourceString("joinPropertiesDlg.numberError"),
							Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					return;
				} else
					nsTrigger.getWTrigger().setMaxEventsQueued(new Integer(maxQueueField.getText()));
			}
		}
	}

	///--------------------------------------------------------------------------------
	/// C L A S S   P R I V A T E   M E T H O D S
	///--------------------------------------------------------------------------------

	private void setLayout() {
		// Resource panel ////////////////////////////////////////////////////////////////////

		final JLabel nameLabel = new JLabel(Utility.getResourceString("propertiesView.resourceName"), JLabel.LEFT); //$NON-NLS-1$
		// Every label added to labelList is later widened in doUpdate so the label columns line
		// up.
		labelList.add(nameLabel);
		nameTextField.setEditable(false);
		nameTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		final JLabel typeLabel = new JLabel(Utility.getResourceString("propertiesView.type"), JLabel.LEFT); //$NON-NLS-1$
		labelList.add(typeLabel);
		typeTextField.setEditable(false);
		typeTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		final JLabel ownerLabel = new JLabel(Utility.getResourceString("propertiesView.ownerName"), JLabel.LEFT); //$NON-NLS-1$
		labelList.add(ownerLabel);
		ownerTextField.setEditable(false);
		ownerTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		final JLabel originalOwnerLabel = new JLabel(Utility.getResourceString("propertiesView.originalOwner"), JLabel.LEFT); //$NON-NLS-1$
		labelList.add(originalOwnerLabel);
		originalOwnerTextField.setEditable(false);
		originalOwnerTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		final JLabel originalCreationDateLabel = new JLabel(Utility.getResourceString("propertiesView.originalCreationDate"), JLabel.LEFT); //$NON-NLS-1$
		labelList.add(originalCreationDateLabel);
		originalCreationDateTextField.setEditable(false);
		originalCreationDateTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		final JLabel lastModifiedUserLabel = new JLabel(Utility.getResourceString("propertiesView.lastModifiedUser"), JLabel.LEFT); //$NON-NLS-1$
		labelList.add(lastModifiedUserLabel);
		lastModifiedUserTextField.setEditable(false);
		lastModifiedUserTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		final JLabel lastModifiedDateLabel = new JLabel(Utility.getResourceString("propertiesView.lastModifiedDate"), JLabel.LEFT); //$NON-NLS-1$
		labelList.add(lastModifiedDateLabel);
		lastModifiedDateTextField.setEditable(false);
		lastModifiedDateTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		lockedTextField.setEditable(false);
		lockedTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		dataTypeTextField.setEditable(false);
		dataTypeTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		// Placeholder texts; updateType and updateNativeType replace them before the data-type
		// panel becomes visible.
		dataTypeTextField.setText("type");

		nativeTypeTextField.setEditable(false);
		nativeTypeTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		nativeTypeTextField.setText("nativeType");

		sourceTextField.setEditable(false);
		sourceTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		targetDefsetTextField.setEditable(false);
		targetDefsetTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);
		targetSchemaTextField.setEditable(false);
		targetSchemaTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		// The path field and the edit button share one row, 5 pixels apart.
		final JPanel tarPanel = new JPanel();
		tarPanel.setLayout(new BoxLayout(tarPanel, BoxLayout.X_AXIS));
		tarPanel.add(pathTextField);
		tarPanel.add(Box.createHorizontalStrut(5));
		tarPanel.add(editButton);

		linkPathLabel.setVisible(false);
		pathTextField.setVisible(false);
		editButton.setVisible(false);
		// The action always reports itself as enabled and simply runs editTarget.
		editButton.addActionListener(new CsAction(null, "LinkPropertiesView.editTarget", this) {
			@Override
			public void doit(final @NotNull CsActionState state) {
				PropertiesView.this.editTarget();
			}

			@Override
			public boolean shouldBeEnabled() {
				return true;
			}
		});

		// A four-column grid. The name spans columns 1 to 3, and the rows from 2 to 4 each pair a
		// date or type field with an owner field in the right-hand half.
		final JPanel resourcePanel = new JPanel();
		resourcePanel.setLayout(new GridBagLayout());

		resourcePanel.add(nameLabel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(nameTextField, Utility.gbc("y=0,x=1,w=3,fill=h,anchor=w,insets=2,wx=1"));

		resourcePanel.add(typeLabel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(typeTextField, Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(ownerLabel, Utility.gbc("y=2,x=2,fill=h,anchor=w,insets=2,il=10"));
		resourcePanel.add(ownerTextField, Utility.gbc("y=2,x=3,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(originalCreationDateLabel, Utility.gbc("y=3,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(originalCreationDateTextField, Utility.gbc("y=3,x=1,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(originalOwnerLabel, Utility.gbc("y=3,x=2,fill=h,anchor=w,insets=2,il=10"));
		resourcePanel.add(originalOwnerTextField, Utility.gbc("y=3,x=3,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(lastModifiedDateLabel, Utility.gbc("y=4,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(lastModifiedDateTextField, Utility.gbc("y=4,x=1,fill=h,anchor=w,insets=2,wx=1"));
		resourcePanel.add(lastModifiedUserLabel, Utility.gbc("y=4,x=2,fill=h,anchor=w,insets=2,il=10"));
		resourcePanel.add(lastModifiedUserTextField, Utility.gbc("y=4,x=3,fill=h,anchor=w,insets=2,wx=1"));

		// The link, source, target and lock rows are filled or shown only by the update helpers,
		// according to the node kind.
		resourcePanel.add(linkPathLabel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(tarPanel, Utility.gbc("y=5,x=1,w=3,fill=h,anchor=w,insets=2"));

		resourcePanel.add(sourceLabel, Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(sourceTextField, Utility.gbc("y=6,x=1,w=3,fill=h,anchor=w,insets=2"));
		resourcePanel.add(targetDefsetLabel, Utility.gbc("y=7,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(targetDefsetTextField, Utility.gbc("y=7,x=1,w=3,fill=h,anchor=w,insets=2"));
		resourcePanel.add(targetSchemaLabel, Utility.gbc("y=8,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(targetSchemaTextField, Utility.gbc("y=8,x=1,w=3,fill=h,anchor=w,insets=2"));

		resourcePanel.add(lockedLabel, Utility.gbc("y=10,x=0,fill=h,anchor=w,insets=2"));
		resourcePanel.add(lockedTextField, Utility.gbc("y=10,x=1,wx=1,fill=h,anchor=w,insets=2"));

		resourcePanel.setBorder(new TitledBorder(Utility.getResourceString("propertiesView.titleResource")));

		// dataType panel ////////////////////////////////////////////////////////////////////

		dataTypePanel.setLayout(new GridBagLayout());

		// Type name on row 0 and native type on row 1; the panel stays hidden until a column node
		// reveals it.
		dataTypePanel.add(dataTypeLabel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		dataTypePanel.add(dataTypeTextField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		dataTypePanel.add(nativeTypeLabel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		dataTypePanel.add(nativeTypeTextField, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		dataTypePanel.setBorder(new TitledBorder(Utility.getResourceString("propertiesView.titleDataTypeInformation")));

		labelList.add(dataTypeLabel);
		labelList.add(nativeTypeLabel);

		// trigger panel ////////////////////////////////////////////////////////////////////

		triggerPanel.setLayout(new GridBagLayout());

		// The queue label and field sit in a horizontal box with glue at the end, so they keep to
		// the left.
		final JPanel maxQueuePanel = new JPanel();
		maxQueuePanel.setLayout(new BoxLayout(maxQueuePanel, BoxLayout.X_AXIS));

		maxQueuePanel.add(Box.createHorizontalStrut(5));
		maxQueuePanel.add(maxQueueLabel);
		maxQueuePanel.add(Box.createHorizontalStrut(5));
		maxQueuePanel.add(maxQueueField);
		maxQueuePanel.add(Box.createHorizontalGlue());

		triggerPanel.add(maxQueuePanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
		triggerPanel.setBorder(new TitledBorder(Utility.getResourceString("propertiesView.advancedTrigger")));

		// transaction panel for script ///////////////////////////////////////////////////

		onceCheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// If edit received no Editor, the active editor stands in, and it is marked
				// modified. bTransChanged tells doStopEditing that the caching flag has to be
				// sent.
				setEditing(true);
				if (editor == null) {
					editor = EditorManager.getEditorManager().getActiveEditor();
				}
				editor.setModified(true);
				bTransChanged = true;
			}
		});
		// The transaction panel shares grid row 6 of the inner panel with the trigger panel; which
		// of them is shown depends on edit and updateTrigger.
		transactionPanel.setLayout(new GridBagLayout());
		transactionPanel.add(onceCheckBox, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2,wx=1"));
		transactionPanel.setBorder(new TitledBorder(Utility.getResourceString("propertiesView.transactionOptions")));

		// port info panel //////////////////////////////////////////////////////////////////
		labelList.add(endpointURLLabel);
		endpointURLTextField.setEditable(false);
		endpointURLTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		labelList.add(alternateURLLabel);
		alternateURLTextField.setEditable(false);
		alternateURLTextField.setBackground(LnFColor.readOnlyTextFieldBackgroundColor);

		// Hidden by default; updatePortInfo reveals this row only for a non-empty alternate URL.
		alternateURLLabel.setVisible(false);
		alternateURLTextField.setVisible(false);

		portInfoPanel.setLayout(new GridBagLayout());

		portInfoPanel.add(endpointURLLabel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		portInfoPanel.add(endpointURLTextField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		portInfoPanel.add(alternateURLLabel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		portInfoPanel.add(alternateURLTextField, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));

		portInfoPanel.setBorder(new TitledBorder(Utility.getResourceString("propertiesView.titlePortInfo")));

		// annotation panel ////////////////////////////////////////////////////////////////////
		noteTextArea.setName("component.annotationtextarea");
		noteTextArea.setBorder(new TitledBorder(Utility.getResourceString("propertiesView.annotation")));
		noteTextArea.setPreferredSize(new Dimension(500, 150));
		// Installs this view's editor key bindings on the annotation area, and with them the
		// actions of the EditorOperator methods.
		hotKeyHelper.initHotKeys(noteTextArea);

		/* findReplace */// Toolbar panel start ...........................................................
		findToolbarPanel.removeAll();
		findToolbarPanel.setLayout(new BorderLayout());
		findToolbarPanel.setBorder(BorderFactory.createEmptyBorder());

		// The find panel searches the annotation area and sits at the left of the strip above it;
		// showFind and showReplace depend on it, and dispose clears it.
		findTextPanel = new FindTextPanel(this, noteTextArea);
		findTextPanel.setName("component.modeler.find.scripttext.container");
		findToolbarPanel.add(findTextPanel, BorderLayout.WEST); // findReplace

		final JPanel textPanel = new JPanel();
		textPanel.setLayout(new BorderLayout());
		textPanel.add(noteTextArea, BorderLayout.CENTER);
		textPanel.add(findToolbarPanel, BorderLayout.NORTH);
		/* findReplace */// Toolbar panel end ...........................................................

		// Add panels to inner panel ///////////////////////////////////////////////////////
		dataTypePanel.setVisible(false);
		// All four optional panels start hidden, and edit or the update helpers reveal only those
		// that apply to the node.
		triggerPanel.setVisible(false);
		transactionPanel.setVisible(false);
		portInfoPanel.setVisible(false);

		final JPanel innerPanel = new JPanel();
		innerPanel.setLayout(new GridBagLayout());
		// Panels stack in one column, and only textPanel takes spare width and height, so the
		// annotation area absorbs resizing.
		innerPanel.add(resourcePanel, Utility.gbc("y=2,x=0,fill=h,anchor=w,insets=0"));
		innerPanel.add(dataTypePanel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=0"));
		innerPanel.add(triggerPanel, Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=0"));
		innerPanel.add(transactionPanel, Utility.gbc("y=6,x=0,fill=h,anchor=w,insets=0"));
		innerPanel.add(portInfoPanel, Utility.gbc("y=7,x=0,fill=h,anchor=w,insets=0"));
		innerPanel.add(textPanel, Utility.gbc("y=8,x=0,fill=both,wy=1,wx=1,insets=0"));

		// Add inner panel to outer panel ///////////////////////////////////////////////////
		final CsScrollPane outerPanel = new CsScrollPane(innerPanel);
		// Each scroll-bar step moves 16 pixels.
		outerPanel.getVerticalScrollBar().setUnitIncrement(16);

		// Add outer panel to properties view ///////////////////////////////////////////////
		setLayout(new GridBagLayout());
		// The scroll pane goes to row 2 of the view, under the toolbar that edit adds at row 0.
		add(outerPanel, Utility.gbc("y=2,x=0,fill=both,anchor=w,wy=1,wx=1,insets=0"));
	}

	/**
	 * Does nothing; saving happens in doStopEditing.
	 */
	@Override
	public void adminAPISave(CaSession session) {
		;
	}

	/**
	 * Writes the trimmed annotation back to the resource. For procedures, the caching flag is sent
	 * only when the checkbox changed.
	 */
	@Override
	public void doStopEditing() {
		adminNode.getResource().setAnnotation(noteTextArea.getText().trim());
		// save once time caching info after saving note
		if (adminNode.getResource() instanceof NSProcedure && bTransChanged) {
			// The argument list holds the set command, the resource path, and "true" or "false"
			// taken from the checkbox.
			final String[] args = {"setProcedureTransactionCaching", adminNode.getResource().getPathname(),
					new Boolean(onceCheckBox.isSelected()).toString()};

			try {
				Utility.getWSystem().test(args);
				// Cleared only after a successful call, so after a failure the flag is sent again
				// at the next stop.
				bTransChanged = false;
			} catch (Exception e) {
				// Failures carrying the same code as in edit are only logged; all others go to the
				// common handler.
				if (e.getMessage().indexOf("1901900") < 0)
					Utility.handleException(e);
				else
					logger.info(e.getMessage(), e);
			}
		}

	}

	/**
	 * Does nothing; saving happens in doStopEditing.
	 */
	@Override
	public void webAPISave() {
		;
	}

	///--------------------------------------------------------------------------------
	/// E D I T O R   O P E R A T O R   I N T E R F A C E   M E T H O D S
	///--------------------------------------------------------------------------------

	/* findReplace */
	@Override
	public void showFind() {
		// findTextPanel exists only between setLayout and dispose.
		findTextPanel.showFind();
	}

	/* findReplace */
	@Override
	public void showReplace() {
		findTextPanel.showReplace();
	}

	@Override
	public void showGotoLine() {
		// Navigation and the line operations below act directly on the annotation area.
		noteTextArea.gotoLine();
	}

	@Override
	public void shiftLeft() {
		noteTextArea.shiftLeft();
	}

	@Override
	public void shiftRight() {
		noteTextArea.shiftRight();
	}

	@Override
	public void lineComment() {
		noteTextArea.comment();
	}

	/**
	 * Does nothing in this view.
	 */
	@Override
	public void selectedComment() {
		;
	}

	@Override
	public void deleteLines() {
		noteTextArea.deleteLines();
	}

	///--------------------------------------------------------------------------------
	/// C L A S S   I N N E R   C L A S S E S
	///--------------------------------------------------------------------------------

	public class MyDocumentListener implements DocumentListener {

		/**
		 * Any change marks the view modified. doUpdate, updatePortInfo and editTarget detach this
		 * listener while code sets text, so only user edits count.
		 */
		@Override
		public void changedUpdate(DocumentEvent de) {
			setModified(true);
		}

		@Override
		public void insertUpdate(DocumentEvent de) {
			setModified(true);
		}

		@Override
		public void removeUpdate(DocumentEvent de) {
			setModified(true);
		}
	}
}
