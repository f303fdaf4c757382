/*
 * Dialog that lists relationship candidates with a score threshold panel above the table. OK hands
 * every table row to the model view. The threshold is kept in a static field as a whole percent,
 * so later dialogs in the same session start from the last chosen value. The score panel reports a
 * fraction, which is stored as a percent and passed unchanged to the table's filter. Both OK and
 * Cancel end in actionPerformed, which hides the dialog.
 */
package com.telrator.ui.modeler.view.discovery;

import com.telrator.ui.common.component.CsDialog;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.model.ModelView;
import com.telrator.ui.modeler.view.relationship.scorelist.IRelationshipScoreSelectionListener;
import com.telrator.ui.modeler.view.relationship.scorelist.RelationshipScorePanel;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class AddDiscoveredRelationshipsDialog extends CsDialog implements ActionListener, TableModelListener, IRelationshipScoreSelectionListener {

  /** This is hacky way to keep state - this value will persist for the session. */
  public static int MIN_RELATIONSHIP_SCORE = 75;

  private ModelView modelView;

  private SelectRelationshipsTableModel selectRelationshipsTableModel;
  private AddDiscoveredRelationshipsTable selectRelationshipsTable;
  private RelationshipScorePanel relationshipScorePanel;

  public AddDiscoveredRelationshipsDialog(ModelView modelView,  Collection<SelectRelationshipsTableEntry> relationshipsTableEntryCollection) {
    super(UserPreference.getCsModelerFrame(), Utility.getResourceString("ShowRelationshipsDialog.title"), true);

    this.modelView = modelView;

    // The model is built before setLayout, which creates the table on top of it. The listener lets
    // select-column updates reach tableChanged.
    selectRelationshipsTableModel = new SelectRelationshipsTableModel(relationshipsTableEntryCollection);
    selectRelationshipsTableModel.addTableModelListener(this);

    setLayout();

    setSize(new Dimension(720, 400));
    // pack runs after setSize and sizes the dialog from its components' preferred sizes, so the
    // size just set can be replaced.
    pack();
  }

  private void setLayout() {
    JPanel panel;
    JLabel introLabel;

    panel = new JPanel(new GridBagLayout());

    introLabel = new JLabel(Utility.getResourceString("ShowRelationshipsDialog.intro"));
    introLabel.setVerticalAlignment(SwingConstants.TOP);
    introLabel.setHorizontalAlignment(SwingConstants.LEFT);

    selectRelationshipsTable = new AddDiscoveredRelationshipsTable(selectRelationshipsTableModel);
    selectRelationshipsTable.setPreferredSize(new Dimension(700, 350));

    // The dialog listens to both inherited buttons, and actionPerformed tells them apart by event
    // source.
    cancelButton.addActionListener(this);
    okButton.addActionListener(this);
    okButton.setText(Utility.getResourceString("ShowRelationshipsDialog.okButton"));
    okButton.setPreferredSize(new Dimension(180, okButton.getPreferredSize().height));
    LnFColor.adjustSizeForButtonRow(okButton);
    // OK is enabled here and on every later select-column update, whatever the selection.
    updateOKButtonState();

    panel.add(introLabel, Utility.gbc("x=0,y=0,il=12,it=8,ir=8,ib=8,fill=h"));
    // The score panel is created inline with this dialog as its listener, so it exists before
    // setMinScore below.
    panel.add(relationshipScorePanel = new RelationshipScorePanel(this), Utility.gbc("x=0,y=1,ir=8,anchor=e"));
    panel.add(selectRelationshipsTable, Utility.gbc("x=0,y=2,il=12,it=8,ir=12,wx=1,wy=1,fill=both"));

    // The stored percent, 75 on first use, is restored from the last dialog in this session.
    relationshipScorePanel.setMinScore(MIN_RELATIONSHIP_SCORE);

    getContentPane().setLayout(new GBLayout());
    getContentPane().add(panel, "x=0,y=0,wx=1,wy=1,fill=both");
    getContentPane().add(getButtonPanel(), "x=0,y=1,wx=1,fill=h,it=10");
  }

  public void tableChanged(TableModelEvent tableModelEvent) {
    // Only updates of the tristate selection column can change the OK state.
    if (tableModelEvent.getType() == TableModelEvent.UPDATE && tableModelEvent.getColumn() == SelectRelationshipsTableModel.COL_RELATIONSHIP_SELECT) {
      updateOKButtonState();
    }
  }

  private void updateOKButtonState() {
     okButton.setEnabled(true);
  }

  protected int getOKButtonWidth() {
    return -1;
  }

  public void onOK() {
    // Passes the full row list, selected or not, to the model view.
    modelView.addDiscoveredRelationships(selectRelationshipsTableModel.getTableRows());
  }

  public void actionPerformed(ActionEvent e) {
    Object object = e.getSource();

    if (object == okButton) {
      onOK();
    }

    // Every button event hides the dialog, and OK applies the rows first.
    setVisible(false);
  }

  @Override
  public void onRelationshipScoreSelectionChange(double newScore) {
    // The fraction is stored as a percent. The cast truncates, so 0.857 becomes 85, while the
    // table filter gets the unrounded 0.857.
    MIN_RELATIONSHIP_SCORE = (int) (newScore * 100);
    selectRelationshipsTable.applyScoreFilter(newScore);
  }
}
