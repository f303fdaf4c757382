package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo_702;
import com.telrator.cdms.webapi.WStoredProcedure;
import com.telrator.cdms.webapi.WTable;
import com.telrator.common.cache.CacheConstants;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.editor.cachepolicy.CachePolicyNode;
import com.telrator.ui.modeler.tree.NamespaceNode;
import com.telrator.ui.modeler.utility.Utility;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class CsCacheView extends CsView {

   protected NamespaceNode adminNode;
		
   protected WCacheInfo_702 cacheInfo;

   protected JPanel tablePanel = new JPanel(); // this panel can be local or single

   protected JPanel otpsPanel = new JPanel(); // only for user specified OTPS

   protected List<TableCachePanel> tableCacheList = new ArrayList<TableCachePanel>();

   protected JPanel lastLoadPanel = new JPanel();

   protected JPanel sizePanel     = new JPanel();

   protected JPanel refreshPanel  = new JPanel();

   protected JPanel expirePanel  = new JPanel();

   protected JPanel afterPanel  = new JPanel();

   protected JPanel advancedPanel  = new JPanel();

   protected JPanel storagePanel = new JPanel();

   protected JSeparator storageSep = new JSeparator(SwingConstants.HORIZONTAL);

   protected JSeparator pullSep = new JSeparator(SwingConstants.HORIZONTAL);
	
   public boolean bLoading = false;

   protected TableCachePanel tableCachePanel;
	
   protected JRadioButton automaticRadio = new JRadioButton( Utility.getResourceString("csCacheView.local") );
	
   protected RadioText userDefinedRadio = new RadioText( Utility.getResourceString("csCacheView.singleTable"),true );

   protected JRadioButton userSpecifiedRadio = new JRadioButton( Utility.getResourceString("csCacheView.userSpecifiedOTPS"), true );

   protected JCheckBox useDefaultCacheCheckBox = new JCheckBox( Utility.getResourceString("csCacheview.useDefaultCache") );

   protected JTextField catalogTextField = new JTextField(12);

   protected JTextField schemaTextField = new JTextField(12);

   protected JTextField tablePrefixTextField = new JTextField(12);

   protected JTextField numberOfBucketsTextField = new JTextField(12);

   protected JButton createCacheTableButton = new JButton( Utility.getResourceString("csCacheView.createCacheTable") );

   protected JRadioButton otpsAutomaticRadio = new JRadioButton( Utility.getResourceString("csCacheView.createNewTables") );

   protected JRadioButton otpsChooseRadio = new JRadioButton( Utility.getResourceString("csCacheView.chooseExistingTables") );

   protected JPanel otpsAutomaticPanel = new JPanel();

   protected JPanel otpsChoosePanel = new JPanel();

   protected JCheckBox dropCreateIndexesCheck = new JCheckBox( Utility.getResourceString("csCacheView.dropIndexesBeforeAfter") );

   protected BrowseCacheValuesPanel browseCacheValuesPanel = new BrowseCacheValuesPanel( Utility.getResourceString("csCacheView.addTable"),
         Utility.getResourceString("csCacheView.otpsTables"), null, new ModifiedDocumentListener() );

   /**
    * Sets the UI to the mode (basic or incremental) without changing the CacheInfo in any way.
    * @param bInc enable/disable incremental
    */
   private void setIncrementalUI(boolean bInc) {

      lastLoadPanel.setVisible(!bInc);
      sizePanel.setVisible(!bInc);

      if( !(adminNode instanceof CachePolicyNode) ){
         useDefaultCacheCheckBox.setVisible(!bInc);
      }
      // In basic mode the storage choices, load, refresh, expiry and advanced panels are shown;
      // incremental mode hides them all. The default-cache box is left alone for a CachePolicyNode
      // because storageLayout never adds it there.
      automaticRadio.setVisible(!bInc);
      storageSep.setVisible(!bInc);
      pullSep.setVisible(!bInc);
      userDefinedRadio.getRadioButton().setVisible(!bInc);
      refreshPanel.setVisible(!bInc);
      expirePanel.setVisible(!bInc);
      afterPanel.setVisible(!bInc);
      advancedPanel.setVisible(!bInc);

      updateUI();
   }

   protected void setStorageUIEnabling(boolean val) {
      automaticRadio.setEnabled(val);
      userDefinedRadio.setEnabled(val);
      userSpecifiedRadio.setEnabled(val);
      tablePanel.setEnabled(val);
      otpsPanel.setEnabled(val);

      if(this.tableCachePanel != null){
         this.tableCachePanel.setEnabled(val);
      }

      if(adminNode.getResource().getWResource() instanceof WTable){
         if(userSpecifiedRadio.isSelected()){
            otpsPanel.setVisible(true);
            otpsAutomaticRadio.setEnabled(val);
            otpsChooseRadio.setEnabled(val);
            catalogTextField.setEnabled(val);
            schemaTextField.setEnabled(val);
            tablePrefixTextField.setEnabled(val);
            // The bucket count and the index option stay enabled while the default cache is in
            // use, even when val is false. This is because the checkbox handler calls this method
            // with !isSelected().
            if( !(adminNode instanceof CachePolicyNode) && useDefaultCacheCheckBox.isSelected()){
               numberOfBucketsTextField.setEnabled(true);
               dropCreateIndexesCheck.setEnabled(true);
            }
         }
         // if user selected "use default cache"
         else if(useDefaultCacheCheckBox.isSelected()){
            otpsAutomaticRadio.setEnabled(false);
            otpsChooseRadio.setEnabled(false);
            catalogTextField.setEnabled(false);
            schemaTextField.setEnabled(false);
            tablePrefixTextField.setEnabled(false);
            numberOfBucketsTextField.setEnabled(true);
            dropCreateIndexesCheck.setEnabled(true);
         }
      }

      browseCacheValuesPanel.setEnabled(val);
      this.createCacheTableButton.setEnabled(val);
   }


   protected void storageLayout() {
      storagePanel.setLayout(new GridBagLayout());

      ButtonGroup storageGroup = new ButtonGroup();
      storageGroup.add(automaticRadio);
      storageGroup.add(userDefinedRadio.getRadioButton());
      storageGroup.add(userSpecifiedRadio);
      // Single-table storage is the selected mode before any cache info is applied.
      userDefinedRadio.getRadioButton().setSelected(true);

      int yIndex = 0;

      // if cache policy then we do not show this check box
      if( !(adminNode instanceof CachePolicyNode) ){
         // When the checkbox is added it takes its own row, so the radios move down one row.
         // yIndex is increased after it is used, so the radios share the next row.
         storagePanel.add(useDefaultCacheCheckBox, Utility.gbc("y=" + yIndex++ + ",x=0,fill=none,anchor=w,insets=2,w=3"));
      }

      storagePanel.add(automaticRadio, Utility.gbc("y=" + yIndex + ",x=0,fill=none,anchor=w,insets=2"));
      storagePanel.add(userDefinedRadio.getRadioButton(), Utility.gbc("y=" + yIndex + ",x=1,fill=none,anchor=w,insets=2"));

      //userSpecifiedRadio is only available on tables
      if(adminNode.getResource().getWResource() instanceof WTable){
         // Nothing is added at x=2 for non-table resources, so that cell stays empty. The glue at
         // x=3 still fills the row.
         storagePanel.add(userSpecifiedRadio, Utility.gbc("y=" + yIndex + ",x=2,fill=none,anchor=w,insets=2"));
      }

      // Glue with weight 1 pushes the radios to the left. This is the add that moves the layout to
      // the next row.
      storagePanel.add(Box.createHorizontalGlue(), Utility.gbc("y=" + yIndex++ + ",x=3,fill=h,anchor=w,insets=2,wx=1"));

      storagePanel.add(storageSep, Utility.gbc("y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,w=3"));

      JPanel butPanel = new JPanel();

      butPanel.add(new JLabel( Utility.getResourceString("csCacheView.datasource_") ), Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=2"));
      // The label is added before the layout is set, so it gets the FlowLayout default. That means
      // its gbc constraint has no effect.
      butPanel.setLayout(new GridBagLayout());
      butPanel.add(userDefinedRadio.getTextField(), Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
      butPanel.add(userDefinedRadio.getBrowseButton(), Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=2"));
      butPanel.add(userDefinedRadio.getOpenButton(), Utility.gbc("y=0,x=3,fill=none,anchor=w,insets=2"));
      userDefinedRadio.setName("component.modeler.find.viewcaching.browse");

      storagePanel.add(butPanel, Utility.gbc("y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,wx=1,w=3"));

      useDefaultCacheCheckBox.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            // The flag is written to cacheInfo first. The enabling that follows reads the checkbox
            // state, so the storage widgets are disabled while the default cache is in use.
            cacheInfo.setUseDefaultCacheStorage(useDefaultCacheCheckBox.isSelected());
            setStorageUIEnabling( !useDefaultCacheCheckBox.isSelected() );

            if( useDefaultCacheCheckBox.isSelected() ) {
               if( adminNode.getResource().getWResource() instanceof WTable ) {
                  userSpecifiedRadio.setSelected(true);
                  // Reset userSpecified mode to its beginning state, as if the "userSpecifiedRadio" button was clicked
                  userSpecifiedSetting();
                  otpsAutomaticRadio.setSelected(true);
                  otpsAutomaticPanel.setVisible(true);
                  otpsChoosePanel.setVisible(false);

                  cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
                  userDefinedRadio.setEnabled(false);

               }
               else if (adminNode.getResource().getWResource() instanceof WStoredProcedure){
                  userDefinedRadio.getRadioButton().setSelected(true);
               }
            }
            // use default checkbox is set to false
            else {
               if(adminNode.getResource().getWResource() instanceof WStoredProcedure){
                  if(automaticRadio.isSelected()){
                     setAutomaticRadio();
                  }
               }
            }

            // This runs on every toggle, on and off, so no catalog, schema, prefix or table
            // entries from the previous mode carry over. The bucket count is kept only while the
            // default cache is selected.
            modeChangeClearSettings();

            modify();

         }
      });

      automaticRadio.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            setAutomaticRadio();
         }
      });

      userDefinedRadio.getRadioButton().addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            tablePanel.setVisible(true);
            otpsPanel.setVisible(false);

            storagePanel.invalidate();
            storagePanel.repaint();

            userDefinedRadio.getTextField().setEnabled(true);
            userDefinedRadio.getBrowseButton().setEnabled(true);
            for(int cc=0;cc<tableCacheList.size();cc++){
               TableCachePanel temp = tableCacheList.get(cc);
               temp.setEnabled(true);
            }

            modify();

            // if previous storageType is automatic, we need to store the automatic settings
            if(cacheInfo.getStorageType().equals("AUTOMATIC")){
               storeTempAutomatic();
               userDefinedRadio.setText("");
            }

            // Only a view already in DATA_SOURCE reloads its saved values. Coming from AUTOMATIC
            // or DATA_SOURCE_OTPS, the user-defined fields start empty.
            if(cacheInfo.getStorageType().equals("DATA_SOURCE")){
               loadTempUserDefined();
            }
            else{
               loadEmptyUserDefined();
            }

            cacheInfo.setStorageType("DATA_SOURCE");
            cacheInfo.setStorageSource(userDefinedRadio.getTextField().getText());

            // The storage type and source are set first so the targets map is built for
            // DATA_SOURCE and the source just typed.
            setStorageTargetsMap(cacheInfo);

            // This clears the data source field and every table field, including what
            // loadTempUserDefined may have just filled in.
            modeChangeClearSettings();

         }
      });

      userSpecifiedRadio.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
            userSpecifiedSetting();

            modeChangeClearSettings();
         }
      });


      tablePanel.setBorder(new TitledBorder( Utility.getResourceString("csCacheView.tableforcache") ));
      storagePanel.add(tablePanel, Utility.gbc("y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,wx=1,w=3"));

      buildOTPSPanel();
      storagePanel.add(otpsPanel, Utility.gbc("y=" + yIndex++ + ",x=0,fill=h,anchor=w,insets=2,wx=1,w=3"));

      storagePanel.setBorder(new TitledBorder( Utility.getResourceString("csCacheView.storage") ));

      storagePanel.setName("component.modeler.find.storage.container");
   }

   private void setAutomaticRadio(){
      disableDatasource();
      // Both data-source modes keep their values in the same temporary store before the automatic
      // values are loaded, so the user-defined choice comes back when the user switches back.
      if(cacheInfo.getStorageType().equals("DATA_SOURCE") ||
            cacheInfo.getStorageType().equals("DATA_SOURCE_OTPS")){
         storeTempUserDefined();
      }

      loadTempAutomaticDefined();
      for(int cc=0;cc<tableCacheList.size();cc++){
         TableCachePanel temp = tableCacheList.get(cc);
         temp.setEnabled(false);
      }

      modify();

      // The type is set only after the old mode's values are stored, because the check above needs
      // the previous type.
      cacheInfo.setStorageType("AUTOMATIC");

      otpsPanel.setVisible(false);
      tablePanel.setVisible(true);

      modeChangeClearSettings();
   }

   private void resetToUsedefaultCacheEmptyUI(){
      if(!hasCachePolicy() && !(adminNode instanceof CachePolicyNode) ){
         // bLoading is kept true while the controls are set by code, and it is cleared only at the
         // end.
         bLoading = true;

         // if resource node is table
         if(adminNode.getResource().getWResource() instanceof WTable){
            // default is userSpecified
            userSpecifiedRadio.setSelected(true);

            userSpecifiedSetting();

            otpsAutomaticRadio.setSelected(true);
            otpsAutomaticPanel.setVisible(true);
            otpsChoosePanel.setVisible(false);
            cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
            userDefinedRadio.setEnabled(false);

         }
         else if(adminNode.getResource().getWResource() instanceof WStoredProcedure){
            userDefinedRadio.getRadioButton().setSelected(true);

         }

         // Fields are cleared only when no storage source is saved yet, so a saved source's values
         // are not erased.
         if(cacheInfo.getStorageSource() == null || cacheInfo.getStorageSource().length() == 0){
            modeChangeClearSettings();
         }
         // set the default
         dropCreateIndexesCheck.setSelected(true);
         numberOfBucketsTextField.setText("");
         tablePrefixTextField.setText("");



         bLoading = false;
      }
   }

   private void modeChangeClearSettings(){
      catalogTextField.setText("");
      schemaTextField.setText("");
      tablePrefixTextField.setText("");
      // The bucket count is kept while the default cache is in use. In that mode it is one of the
      // few fields left editable.
      if( !useDefaultCacheCheckBox.isSelected() ) {
         numberOfBucketsTextField.setText("");
      }
      userDefinedRadio.getTextField().setText("");
      if( tableCachePanel != null ) {
         tableCachePanel.getTableTextField().setText("");
      }
      for(int cc=0;cc<tableCacheList.size();cc++){
         TableCachePanel temp = tableCacheList.get(cc);
         temp.getTableTextField().setText("");
         temp.setTable("");
      }
   }

   private void automaticRadioEnabling(){

      otpsPanel.setVisible(false);
      tablePanel.setVisible(true);
      if(tableCachePanel != null){
         tableCachePanel.setEnabled(false);
      }

      disableDatasource();
   }

   private void userSpecifiedSetting(){
      tablePanel.setVisible(false);
      otpsPanel.setVisible(true);

      storagePanel.invalidate();
      storagePanel.repaint();

      userDefinedRadio.getTextField().setEnabled(true);
      userDefinedRadio.getBrowseButton().setEnabled(true);

      modify();
      // if previous storageType is automatic, we need to store the automatic settings
      // and change the default text in the userDefinedRadio
      if(cacheInfo.getStorageType().equals("AUTOMATIC")){
         storeTempAutomatic();
         userDefinedRadio.setText("");
      }
      else if(cacheInfo.getStorageType().equals("DATA_SOURCE")){
         storeTempUserDefined();
      }

      // Saved values are reloaded only when the view is already in OTPS mode. Any other previous
      // mode starts with empty user-defined fields.
      if(cacheInfo.getStorageType().equals("DATA_SOURCE_OTPS")){
         loadTempUserDefined();
      }
      else{
         loadEmptyUserDefined();
      }

      // Entering this mode always sets the bucket mode back to AUTO_GEN, so an earlier bucket
      // choice does not last through a mode switch.
      cacheInfo.setStorageType("DATA_SOURCE_OTPS");

      cacheInfo.setStorageSource(userDefinedRadio.getText());
      // set the default
      cacheInfo.setBucketMode(CacheConstants.AUTO_GEN);
      // The map is built last, after the type, source and bucket mode are all set.
      setStorageTargetsMap(cacheInfo);
   }



}
