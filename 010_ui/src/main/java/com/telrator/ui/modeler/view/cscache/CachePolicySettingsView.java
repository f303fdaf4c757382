/*
 * Adapts the shared cache settings view to cache policies. fetchCacheInfo loads the policy's cache
 * info from the server and copies it onto the NSCacheGroup of the editor captured in edit, so edit
 * with a CachePolicyEditor has to come first. addStorage trims the inherited storage layout and
 * adds a fault tolerance box that is always on. webAPISave validates the form, writes the controls
 * into cacheInfo and sends the result with updateCache. It leaves bSaving set, and adminAPISave
 * later clears it, rebuilds listeners and reloads the data.
 */
package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WPolicy;
import com.telrator.client.CaSession;
import com.telrator.common.api.Schedule;
import com.telrator.common.primitives.StringPrimitives;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyEditor;
import com.telrator.ui.modeler.editor.procedure.ProcedureNode;
import com.telrator.ui.modeler.ns.NSCacheGroup;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * This class provides a GUI for setting and editing user-defined cache settings for a cache policy.
 *
 */
@SuppressWarnings("serial")
public class CachePolicySettingsView extends CsCacheView {

  /**
   * Set only by edit when its view is a CachePolicyEditor; fetchCacheInfo dereferences it, and
   * requestRefreshCache does nothing while it is null.
   */
  private CachePolicyEditor cachePolicyEditor;
	private JPanel faultTolerancePolicyPanel = new JPanel();
	private JCheckBox faultTolerancePolicyCheck = new JCheckBox(Utility.getResourceString("csCacheView.enableAllOrNothing"));

  public CachePolicySettingsView(String tabName) {
		super(tabName);
	}

	public void fetchCacheInfo(){
		try {
			// The policy is looked up by the admin node's resource path; a null result leaves
			// cacheInfo and the node untouched.
			WPolicy cacheGroupRes = WPolicy.get(Utility.getSession(), adminNode.getResource().getPathname());
      if (cacheGroupRes != null) {
        cacheInfo = cacheGroupRes.getCacheInfo_702(Utility.getSession());
        ((NSCacheGroup)cachePolicyEditor.getNode().getResource()).setCacheInfo(cacheInfo);
      }
		} catch (Exception e) {
			// Failures are reported here and not rethrown, so the view keeps whatever cacheInfo it
			// held before.
			Utility.handleException(e);
		}
	}

	/* overriding */
	protected void setTargetedLayout() {
		// The destroy toolbar is hidden for policies; the listener added below only marks the view
		// modified and writes nothing into cacheInfo.
		setCacheLayout();
		destroyCacheToolBar.setVisible(false);
		//set change listener
    faultTolerancePolicyCheck.addActionListener(new ActionListener() {
	  	public void actionPerformed(ActionEvent e) {
	  		setModified(true);
	  	}
    });
	}

	public void edit( Object data, Object view) {
    if (view instanceof CachePolicyEditor) {
      // Other view types keep the previously captured editor; the assignment comes before
      // super.edit so the editor is already in place for anything the superclass triggers while
      // editing.
      cachePolicyEditor = (CachePolicyEditor)view;
    }
		super.edit(data, view);
	}

	public void requestRefreshCache(){
		if(cachePolicyEditor != null){
			// A refresh is requested only when the policy has at least one resource; otherwise an
			// info dialog asks the user to add resources.
			if(cachePolicyEditor.getResourceCount() > 0)
				super.requestRefreshCache();
			else
        JOptionPane.showMessageDialog(this, Utility.getResourceString("cachePolicySettingsView.inputResources"), Utility.getResourceString("general.info"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/* override */
	protected void addStorage(JPanel panel){
		super.addStorage(panel);

		// The inherited storage radio is relabelled as user defined, and the user-specified option
		// and its table panel are taken out of the storage choices.
		userDefinedRadio.getRadioButton().setText(Utility.getResourceString("csCacheView.userDefined"));
		userSpecifiedRadio.setVisible(false);

		storagePanel.remove(tablePanel);

		faultTolerancePolicyPanel.setLayout(new GridBagLayout());
		faultTolerancePolicyPanel.add(faultTolerancePolicyCheck, Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2,wx=1"));
		// Selected and disabled, so the all-or-nothing setting always shows as on and the user
		// cannot change it; webAPISave does not read it.
		faultTolerancePolicyCheck.setSelected(true);
		faultTolerancePolicyCheck.setEnabled(false);
		faultTolerancePolicyPanel.setBorder(new TitledBorder(Utility.getResourceString("csCacheView.faultTolerancePolicy")));
		// Placed in row 5 of mainPanel's grid bag layout, filling horizontally.
		mainPanel.add(faultTolerancePolicyPanel, Utility.gbc("y=5,x=0,fill=h,anchor=w,insets=2,wx=1"));
		prePostRefreshCaching.setVisible(false);
		pullBasedIncremental.setVisible(false);
		pullSep.setVisible(false);
	}

	/* override */
	public void webAPISave(){
		// Both period panels commit their editors before any value is read. bSaving and bInit go
		// true for the save, and every abort path below resets both before throwing
		// AbortActionException.
		checkCacheStorage();
		refreshPeriodPanel.stopEditing();
		expirePeriodPanel.stopEditing();
		bSaving = true;
		bInit = true;

		// A disabled variant field is not validated at all.
		if(!variantTextField.isEnabled())
			;
		else {
			// Variant checks run in order: a procedure may not use 0, the text must pass
			// numberCheck, and it must fit in an int.
			if(adminNode instanceof ProcedureNode && variantTextField.getText().trim().equals("0")){
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("csCacheView.procedureVariantCannotZero"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				variantTextField.requestFocus();
				bSaving = false;
				bInit = false;
				throw new AbortActionException();
			}else if(!Utility.numberCheck(variantTextField.getText())){
				JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), Utility.getResourceString("joinPropertiesDlg.numberError"), Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
				variantTextField.requestFocus();
				bInit = false;
				bSaving = false;
				throw new AbortActionException();
			}else
				try{
					// For example, a value above Integer.MAX_VALUE fails parseInt, and the error
					// message appends that limit.
					Integer.parseInt(variantTextField.getText());
				}catch (Exception ex){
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

      // Incremental is written only when the CMS preference is enabled; otherwise the stored value
      // is kept.
      if (UserPreference.getCMSEnabling())
				cacheInfo.setIncremental(incrementalCheckBox.isSelected());

			// The storage type is AUTOMATIC, DATA_SOURCE for the user-defined radio, or else
			// DATA_SOURCE_OTPS; the non-automatic types also take the source text and the storage
			// target map.
			if(automaticRadio.isSelected())
				cacheInfo.setStorageType("AUTOMATIC");
			else {
			  if(userDefinedRadio.isSelected())
			    cacheInfo.setStorageType("DATA_SOURCE");
				else
					cacheInfo.setStorageType("DATA_SOURCE_OTPS");
				// note: userSpecifiedRadio is not used for Cache Policies
	  		cacheInfo.setStorageSource(userDefinedRadio.getText());
				setStorageTargetsMap(cacheInfo);
			}
			// Manual refresh turns scheduling off but still stores a schedule built from the form,
			// reusing an existing schedule in place. A period of -1 or 0 gives INTERVAL mode with
			// the interval; any other period gives CALENDAR mode with period and count.
			if(manualRadio.isSelected()){
				cacheInfo.setRefreshScheduled(false);
	  		Schedule refreshSchedule = cacheInfo.getRefreshSchedule();

	  		if(refreshSchedule == null)
	  			refreshSchedule = new Schedule();
		  	refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
	  		if(refreshPeriodPanel.getPeriod() == -1 || refreshPeriodPanel.getPeriod() == 0){
		  		refreshSchedule.setMode("INTERVAL");
		  		refreshSchedule.setInterval(refreshPeriodPanel.getInterval());
	  		}else{
		  		refreshSchedule.setMode("CALENDAR");
		  		refreshSchedule.setPeriod(refreshPeriodPanel.getPeriod());
  		  	refreshSchedule.setCount(refreshPeriodPanel.getCount());
	  		}
	  		refreshSchedule.setIsCluster(true);
	  		cacheInfo.setRefreshSchedule(refreshSchedule);
	  	}else if(onceRadio.isSelected()){
				cacheInfo.setRefreshScheduled(true);
	  		Schedule refreshSchedule = cacheInfo.getRefreshSchedule();

	  		if(refreshSchedule == null)
	  			refreshSchedule = new Schedule();

	  		refreshSchedule.setMode("INTERVAL");
		  	refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
	  		refreshSchedule.setInterval(0);
	  		refreshSchedule.setIsCluster(true);

	  		cacheInfo.setRefreshSchedule(refreshSchedule);
	  	}else{
				// For periodic refresh, the period panel and the start date are validated before
				// the schedule is touched, and a failure aborts with the flags reset; the mode
				// then follows the same -1/0 rule as manual.
				periodicRadio.requestFocus();
				cacheInfo.setRefreshScheduled(true);
	  		Schedule refreshSchedule = cacheInfo.getRefreshSchedule();

	  		if(refreshSchedule == null)
	  			refreshSchedule = new Schedule();

	  		if(!refreshPeriodPanel.numberCheck()){
	  			bInit = false;
	  	    bSaving = false;
					throw new AbortActionException();
	  		}
	  		if(!startOnDateTimeEntry.numberCheck()){
	  			bInit = false;
	  	    bSaving = false;
					throw new AbortActionException();
	  		}

	  		refreshSchedule.setStartTime(startOnDateTimeEntry.getTimeInMillis());
	  		if(refreshPeriodPanel.getPeriod() == -1 || refreshPeriodPanel.getPeriod() == 0){
		  		refreshSchedule.setMode("INTERVAL");
		  		refreshSchedule.setInterval(refreshPeriodPanel.getInterval());
	  		}else{
		  		refreshSchedule.setMode("CALENDAR");
		  		refreshSchedule.setPeriod(refreshPeriodPanel.getPeriod());
  		  	refreshSchedule.setCount(refreshPeriodPanel.getCount());
	  		}
	  		refreshSchedule.setIsCluster(true);
	  		cacheInfo.setRefreshSchedule(refreshSchedule);
	  	}

			// An expiration of 0 stands for never expire; otherwise the expire panel must pass
			// numberCheck before its interval is stored.
			if(neverExpireRadio.isSelected())
				cacheInfo.setExpiration(0);
			else {
				if(!expirePeriodPanel.numberCheck()){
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

			// Maps the combo index to a clear rule name. The default label shares case 0, so any
			// index other than 1 or 2, including -1 for no selection, gives MANUAL.
			String ruleText = "MANUAL";
			switch(cacheClearCombo.getSelectedIndex()){
			default:
			case 0:
				ruleText = "MANUAL";
				break;
			case 1:
				ruleText = "ON_FAILURE";
				break;
			case 2:
				ruleText = "ON_LOAD";
				break;
			}
			cacheInfo.setClearRule(ruleText);

			try {
				// Server errors are reported but do not abort; the modified flags below are still
				// cleared.
				adminNode.getResource().getWResource().updateCache(getServerBoundCacheInfo());
			} catch (Exception e) {
				Utility.handleException(e);
			}
		}

		// Also reached when cacheInfo is null, in which case nothing is sent. bSaving is left true
		// here, and adminAPISave clears it.
		incIsModified = false;
		enaIsModified = false;
		bInit = false;
	}

	/* override */
	public void adminAPISave(CaSession session){
		// Listeners are rebuilt only when bCtrlS is not set.
		if(!bCtrlS){
			refreshPeriodPanel.initListeners();
			expirePeriodPanel.initListeners();
		}
		bSaving = false;
		enableAffection();
		loadData();

		// After reloading, the destroy component is enabled only for a disabled cache; nothing
		// changes if either the component or cacheInfo is null.
		if(destroyCacheComponent != null)
			if(cacheInfo!=null)
				destroyCacheComponent.setEnabled(!cacheInfo.isEnabled());
		setModified(false);
	}
}
