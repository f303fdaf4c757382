package com.telrator.ui.modeler.editor.cube;

import com.telrator.ui.common.editor.EditorInfo;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.tree.DbTree;

/**
 * Editor info for cube views; cube views are edited with the SQL table editor.
 */
public class CubeViewEditorInfo implements EditorInfo
{
  /**
   * Building the action registers the "new cube view" command for this tree; the instance itself
   * is not kept.
   */
  public CubeViewEditorInfo(DbTree dbTree)
  {
    new NewCubeViewAction(dbTree);
  }

  @Override
  public Class getEditorClass()
  {
    return SqlTableEditor.class;
  }

  @Override
  public Class[] getEditableTypes()
  {
    return new Class[] { CubeViewEditorInfo.class };
  }
}
