package com.telrator.ui.modeler.view.cscache;

import com.telrator.cdms.webapi.WCacheInfo;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsActiveEditorAction;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.common.editor.EditorManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.result.ExecutableEditor;

import org.jetbrains.annotations.NotNull;

/**
 * This class defines an action and corresponding menu item which destroys the cache of the active editor.
 *
 */
@SuppressWarnings("serial")
public class DestroyCacheAction extends CsActiveEditorAction {

  public static final String KEY = "modeler.dscacheview.destroycache";

  /**
   * Constructor used to set the name of this action.
   */
  public DestroyCacheAction() {
    super(Utility.getResourceBundle(), KEY);
  }

  /**
   * Destroys the cache through the active executable editor's cache view, if it has one.
   */
  public void doit(@NotNull CsActionState state) {
    if (getSubject() instanceof ExecutableEditor) {
      ExecutableEditor editor = (ExecutableEditor)getSubject();
      if (editor.getCacheView() != null) {
        editor.getCacheView().destroyCache();
      }
    }
  }

  protected boolean shouldBeEnabled() {
    Editor editor = EditorManager.getEditorManager().getActiveEditor();
    // For cacheable editors destroy is offered only when cache info exists and the cache is
    // disabled; other editors only need to be editable.
    if (editor != null && (editor instanceof CacheableEditor)) {
      WCacheInfo cacheInfo = ((CacheableEditor)editor).getCacheInfo();
      if (cacheInfo != null)
        return !cacheInfo.isEnabled();		//only when the cache is disabled
      return false;
    } else {
      return (editor != null && editor.isEditable());
    }
  }

}
