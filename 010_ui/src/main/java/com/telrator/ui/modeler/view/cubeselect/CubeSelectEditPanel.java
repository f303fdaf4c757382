/*
 * A Swing editor panel lets the user choose which dimensions and measures of a cube go with a SQL
 * table, and in what order. It has two matching sections, each with an "available" list, a
 * "selected" list, add and remove buttons, and up and down buttons. loadData reads the saved
 * selections from the table resource's attributes as semicolon-joined strings. It then fills the
 * available lists from the cube that the parent editor's cube path points to, leaving out names
 * that are already selected. Every add, remove or reorder calls setModify, which flags the parent
 * editor as modified and asks it to rebuild the cube SQL. adminAPISave joins the selected lists
 * back into semicolon strings and writes them as table attributes; the parent editor must be a
 * SqlTableEditor because several methods cast it.
 */
package com.telrator.ui.modeler.view.cubeselect;

import com.telrator.client.CaSession;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.common.logging.Logger;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.editor.Editor;
import com.telrator.ui.modeler.editor.cube.CubeInfoApi;
import com.telrator.ui.modeler.editor.sqltable.SqlTableEditor;
import com.telrator.ui.modeler.editor.table.TableNode;
import com.telrator.ui.modeler.ns.NSTable;
import com.telrator.ui.modeler.tree.DbTreeNode;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Button enablement is kept in step with the list selections by enableInput, resetState and the
 * two ButtonsState helpers, and the mouse and action listeners call these after each change.
 */
public class CubeSelectEditPanel extends JPanel
{
    // region VARIABLES

    private static final Logger logger = Logger.getLogger(CubeSelectEditPanel.class);

    /**
     * Table node being edited; its resource pathname is the key for reading saved selections, and
     * its resource is cast to NSTable when saving.
     */
    private TableNode cNode;
    /**
     * Taken from cNode at construction; resetState checks its canWrite flag before enabling the
     * dimension move buttons.
     */
    private NSTable nsTable;
    /**
     * Cast to SqlTableEditor to get the cube path and to call updateCubeSQL, so it must be that
     * type for loadData and the instruction panel to work.
     */
    private Editor   parentEditor;

    private JButton dimensionAdd    = new JButton();
    private JButton dimensionRemove = new JButton();
    private JButton measureAdd      = new JButton();
    private JButton measureRemove   = new JButton();

    private JButton moveDimUp      = new JButton();
    private JButton moveDimDown    = new JButton();
    private JButton moveMeasureUp  = new JButton();
    private JButton moveMeasureDown= new JButton();

    /**
     * Read-only HTML pane at the top of the panel; setInstructionText fills it.
     */
    private JTextPane infoArea = new JTextPane();

    private JPanel dimensionPanel = new JPanel();
    private JList dimensionAvailableList;
    private DefaultListModel dimensionAvailableModel = new DefaultListModel();

    private JList dimensionSelectedList;
    private DefaultListModel dimensionSelectedModel = new DefaultListModel();
    /**
     * Name-to-name lookup of the dimensions read from the saved attribute; loadData uses it to
     * keep those names out of the available list. Only loadData fills or clears it.
     */
    private Map dimensionSelectedMap = new HashMap();

    private DbTreeNode cubeNode;

    private JPanel measurePanel = new JPanel();
    private JList measureAvailableList;
    private DefaultListModel measureAvailableModel = new DefaultListModel();

    private JList measureSelectedList;
    private DefaultListModel measureSelectedModel = new DefaultListModel();
    /**
     * Same role as dimensionSelectedMap, for measures and their unformatted variants.
     */
    private Map measureSelectedMap = new HashMap();

    /**
     * Reassigned by move to the destination list's model each time an item is transferred.
     */
    private DefaultListModel targetModel = new DefaultListModel();

    /**
     * Any name found here as a key makes move refuse the transfer and show an error dialog.
     */
    private Map dupMap = new HashMap();

    /**
     * Inner padding in pixels inside the titled borders of the list panes.
     */
    private static int BORDER_WIDTH = 10;

    /**
     * Attribute keys on the table resource under which the semicolon-joined selections are read
     * and written.
     */
    private static String SELECT_CUBE_DIMENSION = "Select-Cube-Dimension";
    private static String SELECT_CUBE_MEASURE = "Select-Cube-Measure";

    // endregion

    // region CONSTRUCTORS

    public CubeSelectEditPanel(TableNode node, Editor ed)
    {
        // All three fields must be set before setLayout runs, because it reads cNode for border
        // titles and parentEditor for the cube path, and it finishes by calling loadData.
        cNode = node;
        nsTable = cNode.getTable();
        parentEditor = ed;
        setLayout();
    }

    // endregion

    // region METHODS
    public void enableInput(boolean value)
    {
        // When enabling, the add buttons turn on only if something in the matching available list
        // is already selected; the remove and move buttons then come from the ButtonsState
        // helpers.
        if (value) {
            dimensionAvailableList.setEnabled(value);
            dimensionSelectedList.setEnabled(value);
            if (dimensionAvailableList.getSelectedIndex() > -1)
                dimensionAdd.setEnabled(value);
            measureAvailableList.setEnabled(value);
            measureSelectedList.setEnabled(value);
            if (measureAvailableList.getSelectedIndex() > -1)
                measureAdd.setEnabled(value);

            dimensionButtonsState();
            measureButtonsState();
        } else {
            // Disabling turns off every button and list in both sections, whatever is selected.
            dimensionAdd.setEnabled(value);
            dimensionRemove.setEnabled(value);
            dimensionAvailableList.setEnabled(value);
            dimensionSelectedList.setEnabled(value);
            measureAdd.setEnabled(value);
            measureRemove.setEnabled(value);
            measureAvailableList.setEnabled(value);
            measureSelectedList.setEnabled(value);

            moveDimUp.setEnabled(value);
            moveDimDown.setEnabled(value);
            moveMeasureUp.setEnabled(value);
            moveMeasureDown.setEnabled(value);
        }
        // Recomputes the move buttons from the selection and from each list's enabled flag, so
        // after disabling they stay off.
        resetState();
    }

    public void loadData()
    {
        // Clears the available dimension list and disables all four add/remove buttons before the
        // lists are rebuilt.
        loadEmptyIndex();
        resetState();

        // The selected list is rebuilt in the saved order; for example "Region;Product" gives two
        // entries, Region first. StringTokenizer skips empty tokens, so "A;;B" gives only A and B,
        // and a null or empty attribute leaves the list empty.
        dimensionSelectedModel.removeAllElements();
        dimensionSelectedMap.clear();
        String dimStore = Utility.getResourceAttribute(cNode.getResource().getPathname(), CaResourceType.TABLE, SELECT_CUBE_DIMENSION);
        if (dimStore != null && dimStore.length() > 0) {
            StringTokenizer tokenizer = new StringTokenizer(dimStore, ";", false);
            while (tokenizer.hasMoreTokens()) {
                String dimen = tokenizer.nextToken();
                dimensionSelectedModel.addElement(dimen);
                dimensionSelectedMap.put(dimen, dimen);
            }
        }

        // Same rebuild for measures, using the measure attribute key.
        measureSelectedModel.removeAllElements();
        measureSelectedMap.clear();
        String meaStore = Utility.getResourceAttribute(cNode.getResource().getPathname(), CaResourceType.TABLE, SELECT_CUBE_MEASURE);
        if (meaStore != null && meaStore.length() > 0) {
            StringTokenizer tokenizer = new StringTokenizer(meaStore, ";", false);
            while (tokenizer.hasMoreTokens()) {
                String mea = tokenizer.nextToken();
                measureSelectedModel.addElement(mea);
                measureSelectedMap.put(mea, mea);
            }
        }

        // Now load the cube entry...
        cubeNode = null;
        try {
            // cubeNode stays null if the path is not found or the lookup throws; that makes
            // adminAPISave write nothing and setModify skip the SQL update.
            cubeNode = Utility.findInResourceTree(((SqlTableEditor)parentEditor).getCubePath());
            if (cubeNode != null) {
                // Now load the dimensions...
                List<String> dims = CubeInfoApi.getInstance().getCubeDimensions(cubeNode);
                dimensionAvailableModel.removeAllElements();
                for (int dd=0; dd<dims.size(); dd++) {
                    // A dimension that is already selected is left out here, so a name shows on
                    // only one side.
                    if (dimensionSelectedMap.get(dims.get(dd)) == null)
                        dimensionAvailableModel.addElement(dims.get(dd));
                }
                logger.debug("CubeSelectEditPanel: loaded " + dimensionAvailableModel.size() + " dimensions for cube");

                // Now load the measures...
                List<String> meas = CubeInfoApi.getInstance().getCubeMeasures(cubeNode);
                // The available measure model is cleared here rather than in loadEmptyIndex, so
                // before this point it still holds the previous contents.
                measureAvailableModel.removeAllElements();
                for (int dd=0; dd<meas.size(); dd++) {
                    String measure = meas.get(dd);
                    if (measureSelectedMap.get(measure) == null)
                        measureAvailableModel.addElement(measure);
                    
                    // For a cube that supports multiple hierarchies, each measure is offered
                    // twice: once as is and once with the unformatted suffix appended. For
                    // example, measure "Sales" yields "Sales" and "Sales" plus the suffix, and
                    // each is skipped on its own if already selected. The check calls CubeInfoApi
                    // once per measure.
                    if (CubeInfoApi.getInstance().supportsMultipleHierarchies(cubeNode)) {
                    	String measureUnFormatted = meas.get(dd) + CubeInfoApi.SELECT_CUBE_MEASURE_UNFORMATTED;
                    	if (measureSelectedMap.get(measureUnFormatted) == null)
                    		measureAvailableModel.addElement(measureUnFormatted);
                    }                    
                }
                logger.debug("CubeSelectEditPanel: loaded " + measureAvailableModel.size() + " measures for cube");

            } else {
                // Without a cube node, both available lists stay empty, but the saved selections
                // loaded above still show.
                logger.info("Warning: CubeSelectEditPanel cannot access tree node for cube, cubeNode == null, cube path was '" + ((SqlTableEditor)parentEditor).getCubePath() + "'");
            }
        } catch (Exception e) {
            // Any exception from the lookup or the cube API is passed to the shared handler, and
            // the available lists keep whatever was added before the failure.
            Utility.handleException(e);
        }
    }

    public void adminAPISave(CaSession session)
    {
        // With no cube loaded, the saved attributes are left exactly as they were.
        if (cubeNode == null) return;

        // Save the dimensions
        String sDim = "";
        // Joins the items with ';' between them and none at the end: ["A","B","C"] becomes
        // "A;B;C", one item becomes just "A", and an empty list gives "". This is the format
        // loadData splits.
        for (int ii=0; ii<dimensionSelectedModel.getSize(); ii++) {
            sDim += dimensionSelectedModel.getElementAt(ii);
            if (ii<dimensionSelectedModel.getSize()-1) sDim += ";";
        }

        // Save the measures
        String sMea = "";
        for (int ii=0; ii<measureSelectedModel.getSize(); ii++) {
            sMea += measureSelectedModel.getElementAt(ii);
            if (ii<measureSelectedModel.getSize()-1) sMea += ";";
        }

        // Both attributes are written through the session onto the resource's WTable, one update
        // call per key.
        NSTable nt = (NSTable)cNode.getResource();
        Utility.updateSqlTableAttribute(nt.getWTable(), SELECT_CUBE_DIMENSION, sDim, session);
        Utility.updateSqlTableAttribute(nt.getWTable(), SELECT_CUBE_MEASURE, sMea, session);
    }

    private void loadEmptyIndex()
    {
        // Calls updateUI on both dimension lists, so it needs setLayout to have created them
        // first; the constructor order makes sure of this.
        dimensionAvailableModel.removeAllElements();
        dimensionSelectedList.updateUI();
        dimensionAvailableList.updateUI();
        dimensionAdd.setEnabled(false);
        dimensionRemove.setEnabled(false);
        measureAdd.setEnabled(false);
        measureRemove.setEnabled(false);
        resetState();
    }    

    /**
     * Set the instructional text into the infoArea HTML control for displaying instructions to the user.
     *
     * @param text the instruction text, wrapped into the HTML body
     */
    public void setInstructionText(String text) {
        // Builds the markup by hand: an RT_HTML wrapper, a body whose background colour comes from
        // LnFColor, and a padded one-cell table holding the text in a small Arial/Helvetica font.
        // The text is inserted as given, without escaping.
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("<RT_HTML>");
        strBuf.append("<BODY BGCOLOR=");
        strBuf.append(LnFColor.instructionBackgroundColorString);
        strBuf.append(">");
        strBuf.append("<table CELLPADDING=5><tr><td>");
        strBuf.append("<font size=-1 face=\"Arial,Helvetica\">");
        strBuf.append(text);
        strBuf.append("</font>");
        strBuf.append("</td></tr></table></BODY>");
        strBuf.append("</RT_HTML>");

        // updateUI follows setText so the pane is redrawn with the new content.
        infoArea.setText(strBuf.toString());
        infoArea.updateUI();
    }

    /**
     * Builds the top section: the instruction pane above a horizontal separator, stacked on the Y
     * axis.
     */
    private JPanel getInstructionPanel() {
        JPanel iPanel = new JPanel();
        iPanel.setLayout(new BoxLayout(iPanel, BoxLayout.Y_AXIS));
        infoArea.setEditable(false);
        infoArea.setContentType("text/html");
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        // The 600x50 preferred size sets how much room the instructions get in the NORTH slot of
        // the panel.
        infoArea.setPreferredSize(new Dimension(600, 50));
        infoArea.setBorder(BorderFactory.createEmptyBorder());
        // The initial text names the cube path of the parent editor, joined to a localized prefix
        // with a space.
        setInstructionText(Utility.getResourceString("cubeSelectEditPanel.cubeAssociated")+" "+((SqlTableEditor)parentEditor).getCubePath());
        iPanel.add(infoArea);
        // The pane's background is copied from the panel so the text area blends in; the HTML body
        // colour is set separately.
        infoArea.setBackground(iPanel.getBackground());
        iPanel.add(new JSeparator(JSeparator.HORIZONTAL));

        return iPanel;
    }

    private void setLayout()
    {
        // Single selection matters: move, the ButtonsState helpers and the reorder methods all
        // read one selected index.
        dimensionAvailableList = new JList(dimensionAvailableModel);
        dimensionAvailableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        dimensionAvailableList.addMouseListener(
        new MouseAdapter()
        {
            // A click that lands on an item enables add, and a double-click adds straight away,
            // but only when add is enabled.
            public void mouseClicked(MouseEvent e) {
                if (dimensionAvailableList.getSelectedIndex() > -1)
                    dimensionAdd.setEnabled(true);
                if (e.getClickCount() == 2 && dimensionAdd.isEnabled()) {
                    addDimension();
                }
            }
        });

        CsScrollPane dimensionAvailablePane = new CsScrollPane(dimensionAvailableList);
        dimensionAvailablePane.setPreferredSize(new Dimension(200, 200));
        dimensionAvailablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        dimensionAvailablePane.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(Utility.getResourceString("cubeSelectEditPanel.availableDimensions")),
                new EmptyBorder(BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH)));

        JPanel lPanel = new JPanel();
        lPanel.setLayout(new GridBagLayout());

        dimensionSelectedList = new JList(dimensionSelectedModel);
        dimensionSelectedList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        dimensionSelectedList.addMouseListener(
                new MouseAdapter() {
                    // A click refreshes remove and the move buttons from the new selection before
                    // a double-click can remove the item.
                    public void mouseClicked(MouseEvent e) {
                        dimensionButtonsState();
                            if (e.getClickCount() == 2 && dimensionRemove.isEnabled()) {
                                removeDimension();
                            }
                        }
                });
        CsScrollPane dimensionSelectedPane = new CsScrollPane(dimensionSelectedList);
        dimensionSelectedPane.setPreferredSize(new Dimension(200, 200));
        dimensionSelectedPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        JPanel dimButPanel = new JPanel();
        dimButPanel.setLayout(new GridLayout(1,2));

        dimButPanel.add(moveDimUp);
        dimButPanel.add(moveDimDown);

        JPanel dimPanel = new JPanel();
        dimPanel.setLayout(new BorderLayout());
        dimPanel.add(dimensionSelectedPane, BorderLayout.CENTER);
        dimPanel.add(dimButPanel, BorderLayout.SOUTH);
        dimPanel.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(Utility.getResourceString("cubeSelectEditPanel.selectedDimensions")),
                new EmptyBorder(BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH)));

        JPanel dimensionAddRemovePanel = new JPanel();
        dimensionAddRemovePanel.setName("component.addRemoveColumn.container");
        dimensionAddRemovePanel.setLayout(new BoxLayout(dimensionAddRemovePanel, BoxLayout.Y_AXIS));
        dimensionAddRemovePanel.add(Box.createVerticalGlue());
        dimensionAddRemovePanel.add(dimensionAdd);
        dimensionAddRemovePanel.add(dimensionRemove);
        dimensionAddRemovePanel.add(Box.createVerticalGlue());
        // The 50-pixel top inset pushes the add/remove buttons down from the top of their column.
        dimensionAddRemovePanel.setBorder(new EmptyBorder(50, 0,0,0));

        lPanel.setName("component.big.container");
        // The GridBag strings put the available pane in column 0, the add/remove buttons in column
        // 1 anchored north, and the selected pane in column 2. Both panes span two rows and share
        // extra width equally through wx=1.
        lPanel.add(dimensionAvailablePane, Utility.gbc("x=0,y=0,h=2,fill=both,wx=1,wy=1,"));

        lPanel.add(dimensionAddRemovePanel, Utility.gbc("x=1,y=0,fill=h,anchor=n,wy=1"));

        lPanel.add(dimPanel, Utility.gbc("x=2,y=0,h=2,fill=both,wx=1,wy=1,"));

        dimensionPanel.setLayout(new BorderLayout());
        dimensionPanel.add(lPanel, BorderLayout.CENTER);

        // The section title is a localized label followed by the table resource's name.
        dimensionPanel.setBorder(new TitledBorder(Utility.getResourceString("cubeSelectEditPanel.Dimensions") + " " + cNode.getResource().getName()));

        measureAvailableList = new JList(measureAvailableModel);
        measureAvailableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        measureAvailableList.addMouseListener(
        new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e) {
                // Same click and double-click handling as the available dimension list, applied to
                // measures.
                if (measureAvailableList.getSelectedIndex() > -1 && measureAvailableList.getSelectedIndex() > -1)
                    measureAdd.setEnabled(true);
                if (e.getClickCount() == 2 && measureAdd.isEnabled()) {
                    addMeasure();
                }
            }
        });

        CsScrollPane measureAvailablePane = new CsScrollPane(measureAvailableList);
        measureAvailablePane.setPreferredSize(new Dimension(200, 200));
        measureAvailablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        measureAvailablePane.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(Utility.getResourceString("cubeSelectEditPanel.availableMeasures")),
                new EmptyBorder(BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH)));

        JPanel mPanel = new JPanel();
        mPanel.setLayout(new GridBagLayout());

        measureSelectedList = new JList(measureSelectedModel);
        measureSelectedList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        measureSelectedList.addMouseListener(
                new MouseAdapter() {
                    // Same as the selected dimension list: refresh the buttons, then remove on a
                    // double-click if remove is enabled.
                    public void mouseClicked(MouseEvent e) {
                        measureButtonsState();
                            if (e.getClickCount() == 2 && measureRemove.isEnabled()) {
                                removeMeasure();
                            }
                        }
                });
        CsScrollPane measureSelectedPane = new CsScrollPane(measureSelectedList);
        measureSelectedPane.setPreferredSize(new Dimension(200, 200));
        measureSelectedPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        JPanel mButPanel = new JPanel();
        mButPanel.setLayout(new GridLayout(1,2));

        mButPanel.add(moveMeasureUp);
        mButPanel.add(moveMeasureDown);

        JPanel meaPanel = new JPanel();
        meaPanel.setLayout(new BorderLayout());
        meaPanel.add(measureSelectedPane, BorderLayout.CENTER);
        meaPanel.add(mButPanel, BorderLayout.SOUTH);
        meaPanel.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(Utility.getResourceString("cubeSelectEditPanel.selectedMeasures")),
                new EmptyBorder(BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH, BORDER_WIDTH)));

        JPanel measureAddRemovePanel = new JPanel();
        measureAddRemovePanel.setName("component.addRemoveColumn.container");
        measureAddRemovePanel.setLayout(new BoxLayout(measureAddRemovePanel, BoxLayout.Y_AXIS));
        measureAddRemovePanel.add(Box.createVerticalGlue());
        measureAddRemovePanel.add(measureAdd);
        measureAddRemovePanel.add(measureRemove);
        measureAddRemovePanel.add(Box.createVerticalGlue());
        measureAddRemovePanel.setBorder(new EmptyBorder(50, 0,0,0));

        mPanel.setLayout(new GridBagLayout());

        mPanel.setName("component.big.container");
        mPanel.add(measureAvailablePane, Utility.gbc("x=0,y=0,h=2,fill=both,wx=1,wy=1,"));

        mPanel.add(measureAddRemovePanel, Utility.gbc("x=1,y=0,fill=h,anchor=n,wy=1"));

        mPanel.add(meaPanel, Utility.gbc("x=2,y=0,h=2,fill=both,wx=1,wy=1,"));

        measurePanel.setLayout(new BorderLayout());
        measurePanel.add(mPanel, BorderLayout.CENTER);

        measurePanel.setBorder(new TitledBorder(Utility.getResourceString("cubeSelectEditPanel.Measures") + " " + cNode.getResource().getName()));

        // The dimension section is stacked above the measure section, and both sit below the
        // instruction panel.
        JPanel workPanel = new JPanel();
        workPanel.setLayout(new BoxLayout(workPanel, BoxLayout.Y_AXIS));
        workPanel.add(dimensionPanel);
        workPanel.add(measurePanel);

        setLayout(new BorderLayout());
        add(getInstructionPanel(), BorderLayout.NORTH);
        add(workPanel, BorderLayout.CENTER);

        // The measure buttons reuse the same component names as the dimension buttons, so a name
        // alone does not tell the two sections apart.
        dimensionAdd.setIcon(IconUtil.getIcon("common/action/moveRight.png"));
        dimensionAdd.setName("component.indexes.add");
        dimensionRemove.setIcon(IconUtil.getIcon("common/action/moveLeft.png"));
        dimensionRemove.setName("component.indexes.remove");
        moveDimUp.setIcon(IconUtil.getIcon("common/action/moveUp.png"));
        moveDimUp.setName("component.indexes.moveup");
        moveDimDown.setIcon(IconUtil.getIcon("common/action/moveDown.png"));
        moveDimDown.setName("component.indexes.movedown");

        moveMeasureUp.setIcon(IconUtil.getIcon("common/action/moveUp.png"));
        moveMeasureUp.setName("component.indexes.moveup");
        moveMeasureDown.setIcon(IconUtil.getIcon("common/action/moveDown.png"));
        moveMeasureDown.setName("component.indexes.movedown");

        measureAdd.setIcon(IconUtil.getIcon("common/action/moveRight.png"));
        measureAdd.setName("component.indexes.add");
        measureRemove.setIcon(IconUtil.getIcon("common/action/moveLeft.png"));
        measureRemove.setName("component.indexes.remove");

        // After an add, the add button turns off once the available list is empty, and remove
        // turns on because the selected list now holds at least one item. Each remove handler does
        // the reverse.
        dimensionAdd.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){addDimension();if (dimensionAvailableModel.getSize() == 0) dimensionAdd.setEnabled(false); dimensionRemove.setEnabled(true);}});
        dimensionRemove.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){removeDimension();if (dimensionSelectedModel.getSize() == 0) dimensionRemove.setEnabled(false); dimensionAdd.setEnabled(true);}});

        measureAdd.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){addMeasure();if (measureAvailableModel.getSize() == 0) measureAdd.setEnabled(false); measureRemove.setEnabled(true);}});
        measureRemove.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){removeMeasure();if (measureSelectedModel.getSize() == 0) measureRemove.setEnabled(false); measureAdd.setEnabled(true);}});

        // Each move button calls the matching reorder method, which returns early at the end of
        // the list.
        moveDimUp.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        moveDimUp();
                    }
                });

        moveDimDown.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        moveDimDown();
                    }
                });
        moveMeasureUp.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        moveMeasureUp();
                    }
                });

        moveMeasureDown.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        moveMeasureDown();
                    }
                });

        // Runs last because loadData, through loadEmptyIndex and resetState, touches the lists and
        // buttons built above.
        loadData();
    }

    /**
     * Has no body, so calling it changes nothing.
     */
    public void doUpdate()
    {

    }

    /**
     * Has no body, so calling it changes nothing.
     */
    public void stopEditing()
    {

    }

    public void setModify() {
        // With no parent editor, nothing is flagged or regenerated.
        if (parentEditor != null) {
            parentEditor.setModified(true);
            // The SQL is rebuilt only when a cube was found, and the editor is told whether that
            // cube supports multiple hierarchies.
            if (parentEditor instanceof SqlTableEditor && cubeNode != null) {
                try {
                    ((SqlTableEditor)parentEditor).updateCubeSQL(CubeInfoApi.getInstance().supportsMultipleHierarchies(cubeNode));
                } catch (Exception e) {
                    Utility.handleException(e);
                }
            }
        }
    }

    private void measureButtonsState()
    {
        // Only runs with a selected item; with no selection, the current button states are left as
        // they are. Example: with 3 items and index 2 selected, down turns off (2+1 >= 3) and up
        // follows the list's enabled flag; with index 0, up turns off.
        if (measureSelectedList.getSelectedIndex() > -1) {
            measureRemove.setEnabled(true);
            if ((measureSelectedList.getSelectedIndex()+1) >= measureSelectedModel.getSize()) {
                moveMeasureDown.setEnabled(false);
            } else {
                moveMeasureDown.setEnabled(measureSelectedList.isEnabled());
            }

            if ((measureSelectedList.getSelectedIndex()-1) >= 0) {
                moveMeasureUp.setEnabled(measureSelectedList.isEnabled());
            } else {
                moveMeasureUp.setEnabled(false);
            }
        }
    }

    private void dimensionButtonsState()
    {
        // Same rules as measureButtonsState, applied to the dimension list and its buttons.
        if (dimensionSelectedList.getSelectedIndex() > -1) {
            dimensionRemove.setEnabled(true);
            if ((dimensionSelectedList.getSelectedIndex()+1) >= dimensionSelectedModel.getSize()) {
                moveDimDown.setEnabled(false);
            } else {
                moveDimDown.setEnabled(dimensionSelectedList.isEnabled());
            }

            if ((dimensionSelectedList.getSelectedIndex()-1) >= 0) {
                moveDimUp.setEnabled(dimensionSelectedList.isEnabled());
            } else {
                moveDimUp.setEnabled(false);
            }
        }
    }

    /**
     * Returns the live model, not a copy; changes made through it appear in the list at once but
     * do not call setModify.
     */
    public DefaultListModel getSelectedDimensionModel()
    {
        return dimensionSelectedModel;
    }

    public DefaultListModel getSelectedMeasureModel()
    {
        return measureSelectedModel;
    }

    private void addDimension()
    {
        // Moves the selected available item to the end of the selected list. The editor is then
        // flagged modified even if move returned early.
        move(dimensionAvailableList, dimensionAvailableModel, dimensionAvailableList.getSelectedIndex(), dimensionSelectedList);
        setModify();
    }

    private void removeDimension()
    {
        // The removed item goes to the end of the available list, not back to its earlier place.
        move(dimensionSelectedList, dimensionSelectedModel, dimensionSelectedList.getSelectedIndex(), dimensionAvailableList);
        setModify();
    }

    private void addMeasure()
    {
        move(measureAvailableList, measureAvailableModel, measureAvailableList.getSelectedIndex(), measureSelectedList);
        setModify();
    }

    private void removeMeasure()
    {
        move(measureSelectedList, measureSelectedModel, measureSelectedList.getSelectedIndex(), measureAvailableList);
        setModify();
    }

    /**
     * Swaps the selected measure with the one above it; index 0 or no selection returns without
     * changes.
     */
    private void moveMeasureUp()
    {
        int targetIndex = measureSelectedList.getSelectedIndex();
        if ((targetIndex-1) < 0) return;

        // The item is inserted as a copy above before the original is removed. getSelectedIndex is
        // read again because the list UI shifts the selection past the inserted row. Example:
        // [A,B,C] with B selected becomes [B,A,B,C] with selection 2, removing index 2 gives
        // [B,A,C], and index 0 is then selected.
        Object target = measureSelectedList.getSelectedValue();
        measureSelectedModel.insertElementAt(target, targetIndex - 1);
        measureSelectedModel.removeElementAt(measureSelectedList.getSelectedIndex());
        measureSelectedList.setSelectedIndex(targetIndex - 1);

        setModify();
        resetState();
    }

    private void moveMeasureDown()
    {
        int targetIndex = measureSelectedList.getSelectedIndex();
        // Returns when the selection is already the last item.
        if ((targetIndex+1) >= measureSelectedModel.getSize()) return;

        Object target = measureSelectedList.getSelectedValue();
        // The item is removed before it is reinserted. Example: [A,B,C] with A at 0 becomes [B,C],
        // 0 <= 0 holds, so A is inserted at 1, giving [B,A,C]. With B at 1, [A,C] fails 1 <= 0, so
        // B is appended, giving [A,C,B].
        measureSelectedModel.removeElementAt(targetIndex);
        if (targetIndex <= measureSelectedModel.getSize() - 2) {
            measureSelectedModel.insertElementAt(target, targetIndex + 1);
        } else {
            measureSelectedModel.addElement(target);
        }
        // The moved value is selected and scrolled into view by value; with duplicate names, the
        // first match is the one selected.
        measureSelectedList.setSelectedValue(target, true);

        setModify();
        resetState();
    }

    private void moveDimUp()
    {
        // Same reordering as moveMeasureUp, applied to the selected dimensions.
        int targetIndex = dimensionSelectedList.getSelectedIndex();
        if ((targetIndex-1) < 0) return;

        Object target = dimensionSelectedList.getSelectedValue();
        dimensionSelectedModel.insertElementAt(target, targetIndex - 1);
        dimensionSelectedModel.removeElementAt(dimensionSelectedList.getSelectedIndex());
        dimensionSelectedList.setSelectedIndex(targetIndex - 1);

        setModify();
        resetState();
    }

    private void moveDimDown()
    {
        // Same remove-then-insert steps as moveMeasureDown, applied to the selected dimensions.
        int targetIndex = dimensionSelectedList.getSelectedIndex();
        if ((targetIndex+1) >= dimensionSelectedModel.getSize()) return;

        Object target = dimensionSelectedList.getSelectedValue();
        dimensionSelectedModel.removeElementAt(targetIndex);
        if (targetIndex <= dimensionSelectedModel.getSize() - 2) {
            dimensionSelectedModel.insertElementAt(target, targetIndex + 1);
        } else {
            dimensionSelectedModel.addElement(target);
        }
        dimensionSelectedList.setSelectedValue(target, true);

        setModify();
        resetState();
    }

    private void resetState()
    {
        // For a table that cannot be written, the dimension move buttons are turned off and the
        // method returns before any other checks.
        if (!nsTable.canWrite()) {
            moveDimDown.setEnabled(false);
            moveDimUp.setEnabled(false);
            return;
        }
        // With selected index i in a list of n items, down is enabled only when i+1 < n and the
        // list is enabled, and up only when i >= 1 and the list is enabled. Example: i=1, n=3
        // enables both; i=2, n=3 enables only up.
        if ((dimensionSelectedList.getSelectedIndex()+1) >= dimensionSelectedModel.getSize()) {
            moveDimDown.setEnabled(false);
        } else {
            moveDimDown.setEnabled(dimensionSelectedList.isEnabled());
        }

        if ((dimensionSelectedList.getSelectedIndex()-1) >= 0) {
            moveDimUp.setEnabled(dimensionSelectedList.isEnabled());
        } else {
            moveDimUp.setEnabled(false);
        }

        if ((measureSelectedList.getSelectedIndex()+1) >= measureSelectedModel.getSize()) {
            moveMeasureDown.setEnabled(false);
        } else {
            moveMeasureDown.setEnabled(measureSelectedList.isEnabled());
        }

        if ((measureSelectedList.getSelectedIndex()-1) >= 0) {
            moveMeasureUp.setEnabled(measureSelectedList.isEnabled());
        } else {
            moveMeasureUp.setEnabled(false);
        }
    }

    private void move(JList fromList, DefaultListModel fromModel, int fromIndex, JList toList)
    {
        // An index of -1 means nothing is selected in the source list, so nothing moves.
        if (fromIndex == -1)
            return; // nothing selected

        String colName = (String)fromModel.getElementAt(fromIndex);
        // A name found in dupMap stops the move and shows the localized duplicate error over the
        // modeler frame.
        if (dupMap.get(colName) != null) {
            JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(),
                    Utility.getResourceString("indexEditPanel.dupProjections"),
                    Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
            return;
        }

        Object object = fromModel.get(fromIndex);
        if (object == null)
            return;

        // The destination model is taken from the target JList, so this one method serves all four
        // directions. The item is appended at the end and becomes the selected row there.
        targetModel = (DefaultListModel)toList.getModel();
        targetModel.addElement(object);
        toList.setSelectionInterval(targetModel.getSize()-1, targetModel.getSize()-1);

        fromModel.removeElementAt(fromIndex);
        // The source selection stays at the same position, or steps back one if the removed item
        // was last. Example: removing index 1 from [A,B] leaves [A] and selects A at 0, while
        // removing the only item gives -1 and leaves no selection.
        if (fromIndex >= fromModel.size())
            fromIndex--;
        if (fromIndex != -1)
            fromList.setSelectedIndex(fromIndex);

        // Both lists are refreshed, then the move buttons are recomputed for the new selections.
        fromList.updateUI();
        toList.updateUI();
        resetState();
    }

    // endregion

    class ColumnEntry
    {
        /**
         * Pairs a column name with a sort order string; both are plain fields that the setters
         * replace without checks.
         */
        private String colName;
        private String sortOrder;

        public ColumnEntry(String name, String order)
        {
            colName = name;
            sortOrder = order;
        }

        public String getColName()
        {
            return colName;
        }

        public void setColName(String name)
        {
            colName = name;
        }

        public String getSortOrder()
        {
            return sortOrder;
        }

        public void setSortOrder(String order)
        {
            sortOrder = order;
        }
    }
}
