package com.telrator.ui.modeler.view.grid;

public class GridView extends com.telrator.ui.common.editor.CsView {
}
