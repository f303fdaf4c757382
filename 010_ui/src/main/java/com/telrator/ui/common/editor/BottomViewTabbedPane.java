/*
 * Closes tabs in the bottom pane, refusing while the active editor is an ExecutableEditor that is
 * executing.
 */
package com.telrator.ui.common.editor;

import com.telrator.ui.common.component.CsTabbedPaneWithCloseIcons;
import com.telrator.ui.modeler.view.result.ExecutableEditor;
import com.telrator.ui.modeler.view.result.ResultView;

public class BottomViewTabbedPane extends CsTabbedPaneWithCloseIcons {

  @Override
  protected void closeTab(int tabNumber) {
    Editor curEditor = EditorManager.getEditorManager().getActiveEditor();
    if (curEditor instanceof ExecutableEditor && ((ExecutableEditor)curEditor).isExecuting()) {
      // We're executing a query -- don't allow closing another tab.
      return;
    }
    // View tabs have their results cleared if they are result views, then are removed through the
    // active editor, which must be a CsCommonEditor; other tabs are removed directly.
    if (getComponentAt(tabNumber) instanceof CsView) {
      if (getComponentAt(tabNumber) instanceof ResultView) {
        ((ResultView)getComponentAt(tabNumber)).clearResult();
      }
      ((CsCommonEditor)curEditor).removeBottomView((CsView)getComponentAt(tabNumber));
    } else {
      removeTabAt(tabNumber);
    }
  }

}
