package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WCacheInfo_ServerBound;
import com.telrator.common.api.Schedule;
import com.telrator.common.primitives.StringPrimitives;
import com.telrator.common.repository.Path;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsDateTimeEntry;
import com.telrator.ui.common.component.CsPeriodPanel;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.editor.sqltable.SqlTableNode;
import com.telrator.ui.modeler.editor.table.PhysicalTableNode;
import com.telrator.ui.modeler.editor.table.TableEditor;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class CsCacheView extends CsView {
	protected NamespaceNode adminNode;

	protected WCacheInfo_702 cacheInfo;
	protected JComboBox cachePolicyCombo = new JComboBox();
	private String origCachePolicy = "";
    private Set<String> cachePolicyChangeSet = new HashSet<String>();
    public boolean bInit = false;
	public boolean bLoading = false;
	protected boolean bSaving = false;

	protected JCheckBox enableCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.enable"));
	protected JCheckBox incrementalCheckBox = new JCheckBox(Utility.getResourceString("csCacheView.incremental"));
	protected boolean incIsModified = false;
	protected boolean enaIsModified = false;

	protected JRadioButton automaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.local"));
	protected RadioText userDefinedRadio = new RadioText(Utility.getResourceString("csCacheView.singleTable"), true);
	protected JRadioButton userSpecifiedRadio = new JRadioButton(Utility.getResourceString("csCacheView.userSpecifiedOTPS"), true);
	protected JCheckBox useDefaultCacheCheckBox = new JCheckBox(Utility.getResourceString("csCacheview.useDefaultCache"));

	protected JTextField tablePrefixTextField = new JTextField(12);
	protected JTextField numberOfBucketsTextField = new JTextField(12);

	protected JRadioButton otpsAutomaticRadio = new JRadioButton(Utility.getResourceString("csCacheView.createNewTables"));
	protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel(Utility.getResourceString("csCacheView.addTable"),
			Utility.getResourceString("csCacheView.otpsTables"), null, new ModifiedDocumentListener());

	protected JRadioButton manualRadio = new JRadioButton(Utility.getResourceString("csCacheView.manual"));
	protected JRadioButton onceRadio = new JRadioButton(Utility.getResourceString("csCacheView.once"));
	protected JRadioButton periodicRadio = new JRadioButton(Utility.getResourceString("csCacheView.periodic"));

	protected CsDateTimeEntry startOnDateTimeEntry;
	protected CsPeriodPanel refreshPeriodPanel = new CsPeriodPanel(this, Utility.getResourceString("csCacheView.refreshEvery"));

	protected JRadioButton neverExpireRadio = new JRadioButton(Utility.getResourceString("csCacheView.neverExpire"));
	protected CsPeriodPanel expirePeriodPanel = new CsPeriodPanel(this, null);

	protected JTextField preRefreshCallback = new JTextField();
	protected JTextField postRefreshCallback = new JTextField();

	protected JRadioButton pullBasedIncremental = new JRadioButton(Utility.getResourceString("csCacheView.pullBasedIncremental"));
	protected JTextField snapShotLoader = new JTextField();
	protected JTextField deltaLoader = new JTextField();
	protected JTextField variantTextField;

	protected JComboBox cacheClearCombo = new JComboBox();
	protected TableEditor tableEditor = null;

	boolean bCacheChange = false;

// =====================================================================================================================
// HANDLERS FOR CONTROLS
// =====================================================================================================================

	protected void checkCacheStorage() {
		// With default cache storage only the bucket count is checked, and only against the
		// literal text "0"; all other storage checks below are skipped by the return.
		if (useDefaultCacheCheckBox.isSelected()) {
			if (otpsAutomaticRadio.isSelected()) {
				// Text such as "00" or " 0" passes this check, because the full numeric and
				// minimum checks run only when default storage is off.
				if (numberOfBucketsTextField.getText().equals("0")) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.BucketCannotLessThan1"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					throw new AbortActionException();
				}
			}
			return;
		}

		// The user-specified branch needs cacheInfo; with no cache info loaded, none of these
		// storage checks run.
		if (userSpecifiedRadio.isSelected() && cacheInfo != null) {
			if (userDefinedRadio.getText().length() == 0) {
				JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseSpecifiedCacheDb"), Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				userDefinedRadio.getTextField().requestFocus();
				throw new AbortActionException();
			}
			if (otpsAutomaticRadio.isSelected() && !useDefaultCacheCheckBox.isSelected()) {
				if (tablePrefixTextField.getText().trim().length() == 0) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseEnterTablePrefix"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					tablePrefixTextField.requestFocusInWindow();
					throw new AbortActionException();
				}
				// Blank or non-numeric text is rejected before Integer.valueOf below, so that
				// parse only sees text that numberCheck accepted.
				if (numberOfBucketsTextField.getText().trim().length() == 0 || !Utility.numberCheck(numberOfBucketsTextField.getText().trim())) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseEnterNumBuckets"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					numberOfBucketsTextField.requestFocusInWindow();
					throw new AbortActionException();
				}
				// This reads the untrimmed text while the checks above trimmed it, so " 5" passes
				// numberCheck but makes Integer.valueOf throw NumberFormatException instead of
				// showing a dialog.
				if (Integer.valueOf(numberOfBucketsTextField.getText()).intValue() < 1) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.BucketCannotLessThan1"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					numberOfBucketsTextField.requestFocusInWindow();
					throw new AbortActionException();
				}
			} else {
				if (!useDefaultCacheCheckBox.isSelected()) {
					if (browseCacheValuesPanel.getTextArray() == null || browseCacheValuesPanel.getTextArray().length == 0) {
						JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseAddTablesForCaching"), Utility.getResourceString("general.error"),
								JOptionPane.ERROR_MESSAGE);
						throw new AbortActionException();
					}
				}
			}
		} else {
			if (userDefinedRadio.getRadioButton().isSelected() && cacheInfo != null) {
				if (userDefinedRadio.getText().length() == 0) {
					JOptionPane.showMessageDialog(this, Utility.getResourceString("csCacheView.pleaseSpecifiedCacheDb"), Utility.getResourceString("general.error"),
							JOptionPane.ERROR_MESSAGE);
					userDefinedRadio.getTextField().requestFocus();
					throw new AbortActionException();
				}
			}

		}

	}

// -----------------------------------------------------------------------------
	@Override
	public void webAPISave() {
		// Storage validation runs first and can abort before any flag is set, so an abort here
		// leaves bSaving and bInit untouched.
		checkCacheStorage();

		// Ends any edit still open in the period panels so the values read below are the ones on
		// screen.
		refreshPeriodPanel.stopEditing();
		expirePeriodPanel.stopEditing();

		bSaving = true;

		// bInit stays true while the save runs, so modify() ignores change events fired by the
		// save. Every abort path below must reset bInit and bSaving, or later edits would never
		// mark the view modified.
		bInit = true;
		if (variantTextField.isEnabled()) {
			// A procedure variant of "0" is refused before the general number check, so only
			// ProcedureNode owners get this message.
			if (adminNode instanceof ProcedureNode && variantTextField.getText().trim().equals("0")) {
				String mess = Utility.getResourceString("csCacheView.procedureVariantCannotZero");
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				variantTextField.requestFocus();
				bInit = false;
				bSaving = false;
				throw new AbortActionException();
			}

			if (!Utility.numberCheck(variantTextField.getText())) {
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("joinPropertiesDlg.numberError"), Utility.getResourceString("general.error"),
						JOptionPane.ERROR_MESSAGE);
				variantTextField.requestFocus();
				bInit = false;
				bSaving = false;
				throw new AbortActionException();
			}

			// numberCheck alone does not catch values above Integer.MAX_VALUE, so the real parse
			// is tried here. For example, "3000000000" passes numberCheck but overflows int, and
			// the error text shows the 2147483647 limit.
			try {
				Integer.parseInt(variantTextField.getText());
			} catch (Exception ex) {
				String mess = Utility.getResourceString("csCacheView.invalidVariant") + Integer.MAX_VALUE;
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), mess, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				variantTextField.requestFocus();
				bInit = false;
				bSaving = false;
				throw new AbortActionException();
			}

		}

		if (cacheInfo != null) {
			cacheInfo.setEnabled(enableCheckBox.isSelected());
			if (UserPreference.getCMSEnabling()) {
                cacheInfo.setIncremental(incrementalCheckBox.isSelected());
			}
			// The combo's placeholder entry for "no cache group" is stored as a null policy, not
			// as its display text.
			final String cacheGroupSelected = (String) cachePolicyCombo.getSelectedItem();

			if(cacheGroupSelected != null && !cacheGroupSelected.equals(Utility.getResourceString("csCacheView.noCacheGroupSelected"))) {
                cacheInfo.setCachePolicy(cacheGroupSelected);
            } else{
                cacheInfo.setCachePolicy(null);
            }

			cacheInfo.setUseDefaultCacheStorage(useDefaultCacheCheckBox.isSelected());

			// Only non-automatic storage sets a storage source and target map, so switching to
			// automatic leaves the earlier source values on cacheInfo as they were.
			if (automaticRadio.isSelected()) {
				//
				// "automatic" storage
				//
				cacheInfo.setStorageType("AUTOMATIC");

			} else {
				//
				// user defined storage
				//
				if (userDefinedRadio.isSelected()) {
					// The single-table choice maps to DATA_SOURCE, and any other non-automatic
					// choice maps to DATA_SOURCE_OTPS.
					cacheInfo.setStorageType("DATA_SOURCE");
				} else {
					cacheInfo.setStorageType("DATA_SOURCE_OTPS");
				}
				cacheInfo.setStorageSource(userDefinedRadio.getText());
				setStorageTargetsMap(cacheInfo);
			}
			// Manual mode still saves a start time and period, so they are kept if the user later
			// switches back to a scheduled mode, even though scheduling is off.
			if (manualRadio.isSelected()) {
				//
				// Manual refresh schedule
				//
				cacheInfo.setRefreshScheduled(false);
				Schedule refreshSchedule = cacheInfo.getRefreshSchedule();
				if (refreshSchedule == null) {
					refreshSchedule = new Schedule();
				}
				refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
				// A period of -1 or 0 means no calendar unit is chosen, so the schedule falls back
				// to a plain millisecond interval.
				if (refreshPeriodPanel.getPeriod() == -1 || refreshPeriodPanel.getPeriod() == 0) {
					// Interval mode (millis)
					refreshSchedule.setMode("INTERVAL");
					refreshSchedule.setInterval(refreshPeriodPanel.getInterval());
				} else {
					// Calendar mode (period/count)
					refreshSchedule.setMode("CALENDAR");
					refreshSchedule.setPeriod(refreshPeriodPanel.getPeriod());
					refreshSchedule.setCount(refreshPeriodPanel.getCount());
				}
				refreshSchedule.setIsCluster(true);
				cacheInfo.setRefreshSchedule(refreshSchedule);
			} else if (onceRadio.isSelected()) {
				//
				// Once refresh schedule
				//
				cacheInfo.setRefreshScheduled(true);
				Schedule refreshSchedule = cacheInfo.getRefreshSchedule();
				if (refreshSchedule == null) {
					refreshSchedule = new Schedule();
				}
				refreshSchedule.setMode("INTERVAL");
				refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
				// An interval of 0 with a start time is what encodes a single, one-time refresh.
				refreshSchedule.setInterval(0);
				refreshSchedule.setIsCluster(true);
				cacheInfo.setRefreshSchedule(refreshSchedule);
			} else {
				//
				// Periodic refresh schedule
				//
				periodicRadio.requestFocus();
				cacheInfo.setRefreshScheduled(true);
				Schedule refreshSchedule = cacheInfo.getRefreshSchedule();
				if (refreshSchedule == null) {
					refreshSchedule = new Schedule();
				}

				// the following two calls are used to validate the forms
				if (!refreshPeriodPanel.numberCheck()) {
					bInit = false;
					bSaving = false;
					throw new AbortActionException();
				}
				if (!startOnDateTimeEntry.numberCheck()) {
					bInit = false;
					bSaving = false;
					throw new AbortActionException();
				}

				refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
				if (refreshPeriodPanel.getPeriod() == -1 || refreshPeriodPanel.getPeriod() == 0) {
					// Interval mode (millis)
					refreshSchedule.setMode("INTERVAL");
					refreshSchedule.setInterval(refreshPeriodPanel.getInterval());
				} else {
					// Calendar mode (period/count)
					refreshSchedule.setMode("CALENDAR");
					refreshSchedule.setPeriod(refreshPeriodPanel.getPeriod());
					refreshSchedule.setCount(refreshPeriodPanel.getCount());
				}
				refreshSchedule.setIsCluster(true);

				cacheInfo.setRefreshSchedule(refreshSchedule);
			}
			if (neverExpireRadio.isSelected()) {
				// An expiration of 0 encodes "never expire".
				cacheInfo.setExpiration(0);
			} else {
				if (!expirePeriodPanel.numberCheck()) {
					bInit = false;
					bSaving = false;
					throw new AbortActionException();
				}
				cacheInfo.setExpiration(expirePeriodPanel.getInterval());
			}

			cacheInfo.setPullBasedIncremental(pullBasedIncremental.isSelected());
			cacheInfo.setPreRefreshCallback(StringPrimitives.trimAndNullify(preRefreshCallback.getText()));
			cacheInfo.setPostRefreshCallback(StringPrimitives.trimAndNullify(postRefreshCallback.getText()));
			cacheInfo.setSnapshotLoader(StringPrimitives.trimAndNullify(snapShotLoader.getText()));
			cacheInfo.setDeltaLoader(StringPrimitives.trimAndNullify(deltaLoader.getText()));

			String ruleText = "MANUAL";
			// The switch follows the combo's item order: 0 manual, 1 on failure, 2 on load. Any
			// other index, including -1 for no selection, keeps MANUAL.
			switch (cacheClearCombo.getSelectedIndex()) {
			case 0:
				ruleText = "MANUAL";
				break;
			case 1:
				ruleText = "ON_FAILURE";
				break;
			case 2:
				ruleText = "ON_LOAD";
				break;
			default:
				break;
			}

			cacheInfo.setClearRule(ruleText);

			if(adminNode instanceof ProcedureNode) {
				// Integer.parseInt can throw here if the variant field is disabled, because the
				// parse checks above only run when the field is enabled.
				cacheInfo.setProcedureLimit(Integer.parseInt(variantTextField.getText()));
			}
		}

		// A server-bound copy is sent instead of cacheInfo itself. If adminNode is none of these
		// three types, nothing is sent and the view stays modified.
		if (adminNode instanceof SqlTableNode) {
			WCacheInfo_ServerBound wCacheInfo =  getServerBoundCacheInfo();
			((SqlTableNode) adminNode).getSqlTable().updateCache(wCacheInfo);
			setModified(false);

		} else if (adminNode instanceof ProcedureNode) {
			WCacheInfo_ServerBound wCacheInfo =  getServerBoundCacheInfo();
			((ProcedureNode) adminNode).getProcedure().updateCache(wCacheInfo);
			setModified(false);
		}
		else if (adminNode instanceof PhysicalTableNode) {
			WCacheInfo_ServerBound wCacheInfo =  getServerBoundCacheInfo();
			((PhysicalTableNode) adminNode).getTable().updateCache(wCacheInfo);
			setModified(false);
		}
		
		// Only a change in cache settings makes the table editor rebuild its cardinality view, and
		// the flag is cleared first so it triggers once per change.
		if (bCacheChange) {
			bCacheChange = false;
			if(tableEditor != null) {
				tableEditor.resetCardinalityTableView();
			}
		}
		
		incIsModified = false;
		enaIsModified = false;
		bInit = false;
		
		// bInit is cleared before the resets so edits made after the save mark the view modified
		// again.
		resetModifying();
		// This must run after the save so that open policy editors refresh against the stored
		// state.
		updateCachePolicyEditor();

	}
	/**
	 * Calls an update on every open {@link CachePolicyEditor} whose resource path is in the set of
	 * cache policies changed by this save, then clears that set and remembers the currently selected
	 * cache policy.
	 */
	private void updateCachePolicyEditor(){
		
		
		List<Editor> editorList = EditorManager.getEditorManager().getEditorList();
		Iterator<Editor> iter = editorList.iterator();
		while(iter.hasNext()){
			Editor tempEditor = iter.next();
			if(tempEditor instanceof CachePolicyEditor){
				CachePolicyEditor cachePolicyEditor = (CachePolicyEditor)tempEditor;
				if(cachePolicyChangeSet.contains(cachePolicyEditor.getNode().getResource().getPathname())){
					cachePolicyEditor.updateResourceList();
				}
			}
		}
		// Clearing the set and remembering the current selection makes the next save report only
		// policies changed after this one.
		cachePolicyChangeSet.clear();
		//set current cache policy to temp variable
		origCachePolicy = (String)cachePolicyCombo.getSelectedItem();
	}


	
	/**
	 * Returns null when there is no cache info, and the updateCache callers receive that null as
	 * is.
	 */
	WCacheInfo_ServerBound getServerBoundCacheInfo() {
		if (cacheInfo != null) {

			WCacheInfo_ServerBound sb = new WCacheInfo_ServerBound();
			sb.copyFrom(cacheInfo);
			return sb;
		} else {
			return null;
		}
	}

// =====================================================================================================================

	@Override
	public void setEditable(boolean value) {
		super.setEditable(value);
	}

// =====================================================================================================================

	public void modify() {
		// Changes made while loading or while a save is running are not user edits, so they do not
		// mark the view modified.
		if (!bInit && !bLoading) {
			setModified(true);
		}
	}

// =====================================================================================================================
	class RadioText extends JPanel {
		JRadioButton radio;
		BrowseDatasource browseDatasource = new BrowseDatasource();
		JTextField textField = new JTextField();
		boolean bBrowse = false;

		public RadioText(String name, boolean bBro) {
			bBrowse = bBro;
			radio = new JRadioButton(name);
			setLayout(new BorderLayout());
			add(radio, BorderLayout.WEST);
			if (!bBrowse) {
				add(textField, BorderLayout.CENTER);
			} else {
				add(browseDatasource, BorderLayout.CENTER);
			}
		}

		@Override
		public void setEnabled(boolean val) {
			radio.setEnabled(val);
			browseDatasource.getBrowseButton().setEnabled(val);

			getTextField().setEnabled(val);
			browseDatasource.getOpenButton().setEnabled(val);

			// The open button stays disabled while the field is empty, whatever val is. With text
			// present it follows val, and it is forced on when default cache storage is selected.
			if (getTextField().getText().length() == 0) {
				browseDatasource.getOpenButton().setEnabled(false);
			} else {
				if (useDefaultCacheCheckBox.isSelected()) {
					browseDatasource.getOpenButton().setEnabled(true);
				}
			}
		}

		public JRadioButton getRadioButton() {
			return radio;
		}

		public boolean isSelected() {
			return radio.isSelected();
		}

		public JButton getOpenButton() {
			return browseDatasource.getOpenButton();
		}

		public JButton getBrowseButton() {
			return browseDatasource.getBrowseButton();
		}

		public JTextField getTextField() {
			if (!bBrowse) {
				return textField;
			} else {
				return browseDatasource.getTextField();
			}
		}

		public String getText() {
			return getTextField().getText();
		}

		/**
		 * Non-null text is shown in SQL path form, and null shows an empty field.
		 */
		public void setText(String text) {
			if (text != null) {
				getTextField().setText(new Path(text).toSqlString());
			} else {
				getTextField().setText("");
			}
		}
	}

	// =====================================================================================================================
}
