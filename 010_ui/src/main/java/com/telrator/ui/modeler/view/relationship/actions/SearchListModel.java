/*
 * List model for a search box over the tables and columns of a relationship graph. setSearchSpace
 * loads and sorts all entries, and the visible results start as that full list. As a document
 * listener, each text change stores the latest event and starts a 300 ms one-shot timer if it is
 * idle. When the timer fires, the text becomes a case-insensitive wildcard pattern, the results
 * are rebuilt from the full list, and list listeners are notified.
 */
package com.telrator.ui.modeler.view.relationship.actions;

import com.telrator.cdms.webapi.WColumn;
import com.telrator.cdms.webapi.WTable;
import com.telrator.ui.modeler.view.relationship.RelationshipGraphicalView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import javax.swing.AbstractListModel;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

class SearchListModel extends AbstractListModel implements DocumentListener, ActionListener {
  private ArrayList<ResourceNode> allNodes = new ArrayList<ResourceNode>();
  private ArrayList<ResourceNode> searchResult = new ArrayList<ResourceNode>();
  /**
   * Made one-shot in the constructor; it fires on the Swing event thread and calls actionPerformed
   * on this model.
   */
  private Timer searchPacer = new Timer(300, this);
  private DocumentEvent searchDocumentEvent;

  public SearchListModel() {
    searchPacer.setRepeats(false);
  }

  /**
   * Adds one entry for each table and one for each of its columns, each pointing at its table,
   * then sorts them using ResourceNode's ordering.
   */
  public void setSearchSpace(RelationshipGraphicalView relationshipGraphView) {
    for (WTable wTable : relationshipGraphView.getRelationshipModel().getResources()) {
      allNodes.add(new ResourceNode(wTable, wTable));
      for (Object wColumn : wTable.columns) {
        allNodes.add(new ResourceNode((WColumn) wColumn, wTable));
      }
    }
    Collections.sort(allNodes);

    resetSearchResult();
    fireContentsChanged(this, 0, getSize()-1);
  }

  private void resetSearchResult() {
    searchResult.clear();
    searchResult.addAll(allNodes);
  }

  public int getAllNodeCount() {
    return allNodes.size();
  }

  // Start the timer to pace the filter update.
  private void onSearchCriteriaUpdate(DocumentEvent e) {
    searchDocumentEvent = e;
    // Edits that arrive while the timer is running do not restart it, so the search runs 300 ms
    // after the first edit in a burst, using the latest stored event.
    if(!searchPacer.isRunning()) {
      searchPacer.start();
    }
  }

  // The searchPacer for a delayed action has expired.
  public void actionPerformed(ActionEvent e) {
    doSearchCriteriaUpdate(searchDocumentEvent);
  }

  // Perform the update.
  private void doSearchCriteriaUpdate(DocumentEvent e) {
    int chars = e.getDocument().getLength();
    String searchText = "";
    try {
      searchText = e.getDocument().getText(0, chars).trim();
    }
    catch(BadLocationException e1) { }

    // Wildcards become regex: "*" turns into ".*" and "?" into ".", so "cust*id" becomes
    // "cust.*id"; other characters pass into the pattern unchanged.
    searchText = searchText.replaceAll("\\*", "\\.\\*");
    searchText = searchText.replaceAll("\\?", "\\.");

    if(searchText.isEmpty()) {
      resetSearchResult();
    }
    else {
      searchResult.clear();
      // The surrounding ".*" and find() let the term match anywhere in the name, ignoring case, so
      // "ord" matches "Orders".
      Pattern searchPattern = Pattern.compile(String.format(".*%s.*", searchText), Pattern.CASE_INSENSITIVE);
      for (ResourceNode resourceNode : allNodes) {
        if(searchPattern.matcher(resourceNode.name).find()) {
          searchResult.add(resourceNode);
        }
      }
    }

    // Sends one change event over the new result range; when there are no results, the end index
    // is -1.
    fireContentsChanged(this, 0, getSize()-1);
  }

  @Override
  public int getSize() {
    return searchResult.size();
  }

  @Override
  public Object getElementAt(int index) {
    return searchResult.get(index);
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    onSearchCriteriaUpdate(e);
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    onSearchCriteriaUpdate(e);
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
    onSearchCriteriaUpdate(e);
  }
}
