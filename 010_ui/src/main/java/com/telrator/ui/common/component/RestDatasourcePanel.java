/*
 * Edits the REST operations of a data source in a split Swing panel. The left side lists the
 * operations by name; the right side shows the selected operation's HTTP method, URL template and
 * parameter style, plus two parameter tables, one for URL template parameters and one for header
 * and body parameters. setXmlValue parses binding XML into EditingOperation objects through
 * doUpdate and loadOperations, and getXmlValue builds a WSBindingModel from those objects and
 * marshals it back. Each edit passes through setModify, which copies the widgets into the selected
 * EditingOperation and notifies ChangeListeners. While data is being loaded, the bLoading flag and
 * the detaching of listeners keep the refill from counting as an edit.
 */
package com.telrator.ui.common.component;

import com.telrator.cdms.datasource.rest.RestConstants;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.repository.Path;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.common.ws.binding.WSPortBinding;
import com.telrator.common.ws.binding.rest.HTTPMethod;
import com.telrator.common.ws.binding.rest.RestfulParameterBinding;
import com.telrator.common.ws.binding.rest.RestfulPortBinding;
import com.telrator.common.ws.binding.rest.RestfulProcedureBinding;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.internal.XmlDataTypeImpl;
import com.telrator.data.types.DataTypeUtility;
import com.telrator.data.types.ExtendedDataTypes;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.RestUtil;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.datasourceedit.GenericDSParamPanel;
import com.telrator.ui.modeler.view.definition.type.ChooseTypeListener;
import com.telrator.ui.modeler.view.definition.type.RestChangeTypeButton;
import com.telrator.ui.modeler.view.definition.type.RestDataTypeDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.xml.namespace.QName;

/**
 * All editing state lives in memory. The list model of EditingOperation objects is what
 * getXmlValue serializes, so widget values reach the output only after operationApply has copied
 * them into the selected operation.
 */
public class RestDatasourcePanel
extends JPanel
implements RestConstants {

    /**
     * Holds the binding XML. setXmlValue stores it and doUpdate parses it; getXmlValue overwrites
     * it with the newly marshalled model.
     */
    String xmlValue;
    private boolean editable;

    // handle listener for changes in the displayed data
    protected EventListenerList listenerList =  new EventListenerList();

    // Table Header
    private String[] TABLE_HEADERS_URL = {"Param Name", "Data Type"};
    /**
     * These column positions must match the order of TABLE_HEADERS_URL. The table model, the type
     * editor, the tooltip listener and operationApply all address cells by these numbers, so
     * reordering the headers alone would mix up names and types.
     */
    private int URL_COLUMN_INDEX_NAME     = 0;
    private int URL_COLUMN_INDEX_DATATYPE = 1;

    private String[] TABLE_HEADERS_HTTP = {"Param Name", "Location", "Data Type", "In/Out", "XML <-> JSON", "Definition"};
    /**
     * Positions must follow TABLE_HEADERS_HTTP. The definition column at position 5 stays in the
     * model but is collapsed to zero width, so operationApply and the tooltip listener can still
     * read the definition text of each row.
     */
    private int HTTP_COLUMN_INDEX_NAME       = 0;
    private int HTTP_COLUMN_INDEX_LOCATION   = 1;
    private int HTTP_COLUMN_INDEX_DATATYPE   = 2;
    private int HTTP_COLUMN_INDEX_INOUT      = 3;
    private int HTTP_COLUMN_INDEX_CONVERSION = 4;
    private int HTTP_COLUMN_INDEX_DEFINITION = 5;

    /**
     * A zero-row data array, so both tables are created with their headers but no rows.
     */
    private String[][] EMPTY_DETAILS = {};
    /**
     * These values are offered in the location combo. "Body" is also written by
     * handleAddHttpParamBtn and fireTypeChosen and compared literally in
     * updateWrapperQNameEnableStatus, so renaming an entry here breaks those comparisons.
     */
    private String[] LOCATIONS = {"Body", "HTTP Header"};
    /**
     * These values are offered in the in/out combo. "IN" and "OUT" are compared literally in
     * updateWrapperQNameEnableStatus and used as defaults when rows are added.
     */
    private String[] IN_OUT = {"IN", "OUT"};

    // Operation Param Table
    OperationParamTableModel      operationParamModel;
    /**
     * The unsuffixed fields serve the URL parameter table and the 4Http fields serve the
     * header/body table. Each motion listener is attached to and detached from the table of the
     * same suffix by addOperationListener and removeOperationListener.
     */
    OperationParamTableModel      operationParamModel4Http;
    OperationParamTable           operationParamTable;
    OperationParamTable           operationParamTable4Http;
    MyMouseMotionAdapter          tableMouseMotionListener;
    MyMouseMotionAdapter          tableMouseMotionListener4Http;

    // operation list
    private EditingOperation currentOperation = null;
    /**
     * Holds EditingOperation objects, kept in name order by sortedInsertOperation and
     * loadOperations. The JList shows each entry through EditingOperation.toString.
     */
    private DefaultListModel operationModel = new DefaultListModel();
    /**
     * Holds the title prefix for the detail border. loadOperationData appends the operation name,
     * and loadEmptyOperation resets it to the bare prefix.
     */
    private String operationDetailTitle = Utility.getResourceString("restDatasource.detailsFor") + " ";
    private JList operationList;

    /**
     * These three buttons act on the operation list. They are enabled only when the panel was
     * built with a GenericDSParamPanel.
     */
    private CsButton addOperationBtn    = new CsButton();
    private CsButton removeOperationBtn = new CsButton();
    private CsButton renameOperationBtn = new CsButton();

    // details
    private JPanel detailPanel = new JPanel();
    private JComboBox operationMethodCombo;
    private JTextField operationNameTextField = new JTextField();
    private JTextField operationUrlTextField = new JTextField(26);

    /**
     * The radios share one ButtonGroup. operationApply maps the selection to "WRAPPED", "BARE" or
     * otherwise "FORM", and loadOperationData maps it back.
     */
    private JRadioButton wrappedRadio = new JRadioButton(Utility.getResourceString("restDatasource.wrappedRadio"));
    private JRadioButton bareRadio = new JRadioButton(Utility.getResourceString("restDatasource.bareRadio"));
    private JRadioButton formRadio = new JRadioButton("Multi-Part/Form");
    /**
     * These fields are enabled only while the wrapped style is chosen, both by the radio listeners
     * and by loadOperationData.
     */
    private JTextField requestWrapperQNameTextField = new JTextField(26);
    private JTextField responseWrapperQNameTextField = new JTextField(26);

    /**
     * Rebuilds the URL parameter table from the text in the URL field. It is disabled while no
     * operation is loaded, because parseParamUrl reads currentOperation.
     */
    private JButton parseBtn = new JButton("Parse");

    // Operation Param table
    private CsButton addHttpParamBtn    = new CsButton();
    private CsButton removeHttpParamBtn = new CsButton();
    /**
     * Starts disabled. loadOperationData enables it only when a resource for the selected
     * operation is found under the edited data source.
     */
    private CsButton designByExampleBtn = new CsButton();

    private JSeparator storageSep = new JSeparator(JSeparator.HORIZONTAL);
    /**
     * Because this is false, new operations and the empty state start with the bare style.
     */
    private boolean isWrappedByDefault = false;
    /**
     * When true, XML-typed header/body parameters get the XML <-> JSON conversion checkbox enabled
     * and, on load or type change, checked.
     */
    private boolean isJasonFormat=false;
    GenericDSParamPanel      genericDSParamPanel;
    /**
     * Passed unchanged to RestUtil.designByExample.
     */
    CsParamDialog            paramDialog;

    /**
     * genericDSParamPanel may be null. In that case the operation list and its buttons are
     * disabled and the design-by-example button is hidden, which leaves the panel for viewing
     * only.
     */
    public RestDatasourcePanel(GenericDSParamPanel genericDSParamPanel, boolean isJasonFormat)
    {
        this.genericDSParamPanel = genericDSParamPanel;
        this.isJasonFormat=isJasonFormat;
        createComponents();
    }

    /**
     * Builds both halves before addOperationListener, because that method attaches to the table
     * models created in getDetailsPanel. Field initializers such as mainListSelectionListener have
     * already run before the constructor body, so they are non-null here even though they are
     * declared further down. doUpdate runs last; with xmlValue still null it ends in
     * loadEmptyOperation.
     */
    private void createComponents() {
        setLayout(new BorderLayout());

        JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,true,getOperationListPanel(), getDetailsPanel());
        add(splitter, BorderLayout.CENTER);

        // listeners
        addOperationListener();

        doUpdate();
    }


    /******************* main list panel **************************/
    private JPanel getOperationListPanel() {
        JPanel operationPanel = new JPanel();
        operationPanel.setPreferredSize(new Dimension(150, 200));
        operationPanel.setLayout(new BorderLayout());

        JPanel butPanel = new JPanel();
        // Both operation buttons rows use a fixed 80x20 preferred size for the button strip.
        butPanel.setPreferredSize(new Dimension(80, 20));
        butPanel.setLayout(new GBLayout());

        addOperationBtn.setIcon(IconUtil.getIcon("common/action/add.png"));
        removeOperationBtn.setIcon(IconUtil.getIcon("common/action/remove.png"));
        renameOperationBtn.setIcon(IconUtil.getIcon("common/action/rename.png"));

        addOperationBtn.setToolTipText(Utility.getResourceString("restDatasource.add"));
        removeOperationBtn.setToolTipText(Utility.getResourceString("restDatasource.remove"));
        renameOperationBtn.setToolTipText(Utility.getResourceString("restDatasource.rename"));

        butPanel.add(addOperationBtn, "x=0,y=0,insets=5,il=10,ir=0");
        butPanel.add(removeOperationBtn, "x=1,y=0,insets=5,ir=0");
        butPanel.add(renameOperationBtn, "x=2,y=0,insets=5,ir=10");

        // Without a GenericDSParamPanel there is no data source context, so adding, removing and
        // renaming operations are disabled.
        addOperationBtn.setEnabled(genericDSParamPanel != null);
        addOperationBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleAddOperationBtn();
            }
        });

        removeOperationBtn.setEnabled(genericDSParamPanel != null);
        removeOperationBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleRemoveOperationBtn();
            }
        });

        renameOperationBtn.setEnabled(genericDSParamPanel != null);
        renameOperationBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleRenameOperationBtn();
            }
        });

        // Single selection is required, because every handler works on getSelectedIndex alone.
        operationList = new JList(operationModel);
        operationList.setEnabled(genericDSParamPanel != null);
        operationList.setName("component.operationList.container");
        operationList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JScrollPane indexScroll = new JScrollPane(operationList);
        indexScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Without wheel listeners of its own, this scroll pane passes wheel events to the nearest
        // enclosing component that listens for them, so the wheel scrolls the outer view instead
        // of this list.
        MouseWheelListener[] ls = indexScroll.getMouseWheelListeners();
        for (MouseWheelListener l : ls) {
            indexScroll.removeMouseWheelListener(l);
        }

        operationPanel.add(butPanel, BorderLayout.NORTH);
        operationPanel.add(indexScroll, BorderLayout.CENTER);
        String title = Utility.getResourceString("restDatasource.operationFor");
        operationPanel.setBorder(new TitledBorder(title));
        return operationPanel;
    }

    /**
     * Has no body. Add, remove and rename call it before setModify; the copying of widget values
     * into the operation happens in operationApply.
     */
    public void storeOperation() {
        // do nothing
    }

    /**
     * Used when no operation exists. It clears both tables and the text fields, and resets the
     * style to the default. The wrapper fields are first set from the default and then disabled
     * along with the URL field, the parse button and the parameter buttons, so nothing in the
     * detail area can be edited until an operation is loaded.
     */
    private void loadEmptyOperation() {
        operationParamModel.removeAllRow();
        operationParamTable.updateUI();

        operationParamModel4Http.removeAllRow();
        operationParamTable4Http.updateUI();

        operationDetailTitle = Utility.getResourceString("restDatasource.detailsFor") + " ";
        detailPanel.setBorder(new TitledBorder(operationDetailTitle));
        operationNameTextField.setText("");
        operationUrlTextField.setText("");
        wrappedRadio.setSelected(isWrappedByDefault);
        bareRadio.setSelected(!isWrappedByDefault);
        formRadio.setSelected(false);
        requestWrapperQNameTextField.setText("");
        responseWrapperQNameTextField.setText("");
        requestWrapperQNameTextField.setEnabled(isWrappedByDefault);
        responseWrapperQNameTextField.setEnabled(isWrappedByDefault);

        operationUrlTextField.setEnabled(false);
        requestWrapperQNameTextField.setEnabled(false);
        responseWrapperQNameTextField.setEnabled(false);
        parseBtn.setEnabled(false);
        addHttpParamBtn.setEnabled(false);
        removeHttpParamBtn.setEnabled(false);

        resetState();
    }

    /**
     * Has no body. doUpdate, loadEmptyOperation, loadOperationData and the list listener each call
     * it after a load.
     */
    private void resetState() {
    }

    /******************* detail panel ******************************/
    private JPanel getDetailsPanel() {
        detailPanel.setLayout(new BorderLayout());
        detailPanel.setBorder(new TitledBorder(operationDetailTitle));

        JPanel inputPanel = new JPanel();
        inputPanel.setLayout(new GridBagLayout());

        // operation method
        operationMethodCombo = new JComboBox();
        operationMethodCombo.addItem("GET");
        operationMethodCombo.addItem("POST");
        operationMethodCombo.addItem("PUT");
        operationMethodCombo.addItem("DELETE");
        // Only POST, at index 1, allows the multi-part/form style. For any other method the form
        // radio is disabled, and a form selection is moved to bare so that no disabled choice
        // stays selected. This listener is not detached during loads, so setSelectedIndex in
        // loadOperationData also adjusts the radios.
        operationMethodCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (operationMethodCombo.getSelectedIndex() == 1) {
                    formRadio.setEnabled(true);
                } else {
                    formRadio.setEnabled(false);
                    if (formRadio.isSelected()) {
                        bareRadio.setSelected(true);
                        formRadio.setSelected(false);
                    }
                }
            }
        });
        operationMethodCombo.setBorder( new EmptyBorder(0, 4, 0, 0) );
        int yIndex = 0;

        // Operation Method
        inputPanel.add(new JLabel(Utility.getResourceString("restDatasource.operationMethodLabel")), Utility.gbc(String.format("y=%d,x=0,fill=h,anchor=w,insets=2", yIndex)));
        inputPanel.add(operationMethodCombo, Utility.gbc(String.format("y=%d,x=1,fill=h,anchor=w,insets=2,wx=1,w=0", yIndex++)));

        // Operation Name
        inputPanel.add(new JLabel(Utility.getResourceString("restDatasource.operationNameLabel")), Utility.gbc(String.format("y=%d,x=0,fill=h,anchor=w,insets=2", yIndex)));
        inputPanel.add(operationNameTextField, Utility.gbc(String.format("y=%d,x=1,fill=h,anchor=w,insets=2,wx=1,w=0", yIndex++)));

        // Operation Url
        inputPanel.add(new JLabel(Utility.getResourceString("restDatasource.operationUrlLabel")), Utility.gbc(String.format("y=%d,x=0,fill=h,anchor=w,insets=2", yIndex)));
        // The URL field and the parse button share one row, so yIndex advances only when the parse
        // button is added.
        inputPanel.add(operationUrlTextField, Utility.gbc(String.format("y=%d,x=1,fill=h,anchor=w,insets=2,wx=1", yIndex)));
        operationUrlTextField.addMouseListener(new MouseListener() {
            public void mouseClicked(MouseEvent e) {}
            public void mousePressed(MouseEvent e) {}
            public void mouseReleased(MouseEvent e) {}

            // The tooltip is rebuilt on each hover from the current text, so it follows edits.
            // getToolTip returns null for blank text, which removes the tooltip.
            public void mouseEntered(MouseEvent e) {
                operationUrlTextField.setToolTipText(getToolTip(operationUrlTextField.getText()));
            }

            public void mouseExited(MouseEvent e) {}
        });

        inputPanel.add(parseBtn, Utility.gbc(String.format("y=%d,x=2,fill=h,anchor=w,insets=2", yIndex++)));

        parseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                parseParamUrl(operationUrlTextField.getText());
            }
        });

        // Style Process
        JPanel stylePanel = new JPanel();
        stylePanel.setLayout(new GridBagLayout());

        ButtonGroup styleGroup = new ButtonGroup();
        styleGroup.add(wrappedRadio);
        styleGroup.add(bareRadio);
        styleGroup.add(formRadio);
        // Starts disabled until the method combo selects POST.
        formRadio.setEnabled(false);

        // wrapped Radio
        wrappedRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                requestWrapperQNameTextField.setEnabled(true);
                responseWrapperQNameTextField.setEnabled(true);
                setModify();
            }
        });

        // bare Radio
        bareRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                requestWrapperQNameTextField.setEnabled(false);
                responseWrapperQNameTextField.setEnabled(false);
                setModify();
            }
        });

        // form Radio
        formRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                requestWrapperQNameTextField.setEnabled(false);
                responseWrapperQNameTextField.setEnabled(false);
                setModify();
            }
        });

        // build the style panel
        stylePanel.add(bareRadio, Utility.gbc("y=0,x=0,fill=none,anchor=w,insets=1"));

        stylePanel.add(wrappedRadio, Utility.gbc("y=0,x=1,fill=none,anchor=w,insets=1"));

        stylePanel.add(formRadio, Utility.gbc("y=0,x=2,fill=none,anchor=w,insets=1"));
        stylePanel.add(Box.createHorizontalGlue(), Utility.gbc("y=0,x=3,fill=h,anchor=w,insets=1,wx=2"));

        stylePanel.add(storageSep, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2,w=4"));

        stylePanel.add(new JLabel(Utility.getResourceString("restDatasource.requestWrapperQNameLabel")), Utility.gbc("y=2,x=0,fill=none,anchor=w,insets=2"));
        stylePanel.add(requestWrapperQNameTextField, Utility.gbc("y=2,x=1,fill=none,anchor=w,insets=2,wx=1"));

        stylePanel.add(new JLabel(Utility.getResourceString("restDatasource.responseWrapperQNameLabel")), Utility.gbc("y=3,x=0,fill=none,anchor=w,insets=2"));
        stylePanel.add(responseWrapperQNameTextField, Utility.gbc("y=3,x=1,fill=none,anchor=w,insets=2,wx=1"));

        stylePanel.setBorder(new TitledBorder(Utility.getResourceString("restDatasource.parameterStyle")));

        // Add it to the detail panel
        inputPanel.add(stylePanel, Utility.gbc(String.format("y=%d,x=0,fill=h,anchor=w,insets=2,w=0", yIndex++)));

        // Param Table Of URL
        initOperationParamTable();

        JScrollPane tableScrollPane = new JScrollPane(operationParamTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        tableScrollPane.setBorder(new TitledBorder(Utility.getResourceString("restDatasource.urlParamTableTitle")));
        tableScrollPane.setPreferredSize(new Dimension(325, 150));
        // Only vertical scrolling is offered; the columns are squeezed to the viewport width.
        tableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        MouseWheelListener[] ls = tableScrollPane.getMouseWheelListeners();
        for (MouseWheelListener l : ls) {
            tableScrollPane.removeMouseWheelListener(l);
        }

        inputPanel.add(tableScrollPane, Utility.gbc(String.format("y=%d,x=0,fill=h,anchor=w,insets=2,wx=1,w=0", yIndex++)));

        // Table Of Header
        JPanel headerBodyTablePanel = new JPanel();
        headerBodyTablePanel.setLayout(new GBLayout());
        headerBodyTablePanel.setBorder(new TitledBorder(Utility.getResourceString("restDatasource.headerBodyParamTableTitle")));

        JPanel butPanel = new JPanel();
        butPanel.setPreferredSize(new Dimension(80, 20));
        butPanel.setLayout(new GBLayout());

        addHttpParamBtn.setIcon(IconUtil.getIcon("common/action/add.png"));
        removeHttpParamBtn.setIcon(IconUtil.getIcon("common/action/remove.png"));
        designByExampleBtn.setIcon(IconUtil.getIcon("modeler/action/designByExample.png"));
        // The button starts disabled and its state is decided per operation in loadOperationData.
        designByExampleBtn.setEnabled(false);

        addHttpParamBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleAddHttpParamBtn();
            }
        });

        removeHttpParamBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleRemoveHttpParamBtn();
            }
        });

        // Hidden rather than disabled when there is no GenericDSParamPanel, since
        // getEditingDataSource would then always return null.
        designByExampleBtn.setVisible(genericDSParamPanel != null);
        designByExampleBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                handleDesignByExampleBtn();
            }
        });

        butPanel.add(addHttpParamBtn, Utility.gbc("x=0,y=0,insets=5,il=10,ir=0"));
        butPanel.add(removeHttpParamBtn, Utility.gbc("x=1,y=0,insets=5,ir=10,w=-1"));
        // w=0 makes the design button the last cell of its row in the strip.
        butPanel.add(designByExampleBtn, Utility.gbc("x=2,y=0,insets=5,w=0"));

        headerBodyTablePanel.add(butPanel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=0,wx=1,w=0"));

        initOperationParamTable4Http();

        JScrollPane tableScrollPane4Http = new JScrollPane(
        operationParamTable4Http,
        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        tableScrollPane4Http.setPreferredSize(new Dimension(325, 105));
        tableScrollPane4Http.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        ls = tableScrollPane4Http.getMouseWheelListeners();
        for (MouseWheelListener l : ls) {
            tableScrollPane4Http.removeMouseWheelListener(l);
        }

        headerBodyTablePanel.add(tableScrollPane4Http, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=0,wx=1,w=0,wy=1"));

        inputPanel.add(headerBodyTablePanel, Utility.gbc(String.format("y=%d,x=0,fill=h,anchor=w,insets=0,wx=1,w=0", yIndex++)));

        detailPanel.add(inputPanel, BorderLayout.NORTH);
        return detailPanel;
    }

    /**
     * The URL table keeps parameter names read-only: the map key is the name column, and
     * isCellEditable rejects any column found among the keys. Names come only from parseParamUrl.
     * Passing -1 as the conversion column means no column reports the RestBoolean class.
     */
    private void initOperationParamTable() {
        Map<Integer, Integer> disableColumns = new HashMap<Integer, Integer>();
        disableColumns.put(URL_COLUMN_INDEX_NAME, URL_COLUMN_INDEX_NAME);

        operationParamModel = new OperationParamTableModel(
        EMPTY_DETAILS,
        TABLE_HEADERS_URL,
        URL_COLUMN_INDEX_DATATYPE,
        -1,
        disableColumns
        );

        operationParamTable = new OperationParamTable(operationParamModel);

        // With this client property, JTable stops cell editing when focus leaves the table, so a
        // pending edit is committed to the model before buttons or other fields act on it.
        operationParamTable.putClientProperty("terminateEditOnFocusLost", true);

        // The table is stretched to fill the viewport, so the empty area below the rows is still
        // part of the table, for example for clicks.
        operationParamTable.setFillsViewportHeight(true);

        // type
        operationParamTable.setDefaultRenderer(DataType.class, new DataTypeRenderer(true));
        // The renderer and the editor are selected by getColumnClass returning DataType for the
        // type column, so the other columns keep the JTable defaults.
        operationParamTable.setDefaultEditor(DataType.class, new DataTypeEditor(operationParamTable, URL_COLUMN_INDEX_DATATYPE));

        // mouse motion listener that handles the table rows' tooltip
        tableMouseMotionListener = new MyMouseMotionAdapter(operationParamTable, URL_COLUMN_INDEX_DATATYPE);
    }

    /**
     * The header/body table gets combo editors for location and in/out, and a hidden definition
     * column. Passing no disabled-column map leaves every cell editable. The conversion column
     * reports RestBoolean, so the checkbox renderer and editor registered below apply only there.
     */
    private void initOperationParamTable4Http() {

        operationParamModel4Http = new OperationParamTableModel(
        EMPTY_DETAILS,
        TABLE_HEADERS_HTTP,
        HTTP_COLUMN_INDEX_DATATYPE,
        HTTP_COLUMN_INDEX_CONVERSION,
        null
        );

        operationParamTable4Http = new OperationParamTable(operationParamModel4Http);

        // location
        operationParamTable4Http.setComboBoxColumn(HTTP_COLUMN_INDEX_LOCATION, LOCATIONS);

        // in/out
        operationParamTable4Http.setComboBoxColumn(HTTP_COLUMN_INDEX_INOUT, IN_OUT);

        // hidden the definition
        operationParamTable4Http.hiddenColumn(HTTP_COLUMN_INDEX_DEFINITION);

        operationParamTable4Http.setFillsViewportHeight(true);

        operationParamTable4Http.putClientProperty("terminateEditOnFocusLost", true);

        // type
        operationParamTable4Http.setDefaultRenderer(DataType.class, new DataTypeRenderer(true));
        // This editor knows the definition column, so choosing an XML reference type also writes
        // the definition text and the conversion flag of the selected row.
        operationParamTable4Http.setDefaultEditor(DataType.class, new DataTypeEditor(
        operationParamTable4Http,
        HTTP_COLUMN_INDEX_DATATYPE,
        HTTP_COLUMN_INDEX_DEFINITION));

        // Registration is keyed by RestBoolean rather than Boolean, so only the conversion column
        // uses these components, whose enabled state depends on the row's data type.
        operationParamTable4Http.setDefaultRenderer(RestBoolean.class, new RestCheckBoxCellRenderer());
        operationParamTable4Http.setDefaultEditor(RestBoolean.class, new RestCheckBoxCellEditor());

        // mouse motion listener that handles the table rows' tooltip
        tableMouseMotionListener4Http = new MyMouseMotionAdapter(
        operationParamTable4Http,
        HTTP_COLUMN_INDEX_DATATYPE,
        HTTP_COLUMN_INDEX_DEFINITION);
    }


    /*******************************main listener********************************/
    private void handleAddOperationBtn() {
            // Prompts for a name and shows the dialog. Cancel, or a closed dialog without a value,
            // returns before anything changes.
            SingleEntryDialog dlg = null;
            dlg = new SingleEntryDialog(
            UserPreference.getCsModelerFrame(),
            Utility.getResourceString("restDatasource.newOperation"),
            Utility.getResourceString("restDatasource.enterOperationName"));

            Utility.centerOverApplication(dlg);
            dlg.show();

            // check to see if the user entered a value (this can happen if the user types in a
            // value and hits enter after typing) or press the cancel button
            if (!dlg.isOk()) {
                return;
            }

            // Check to see if the name is already used
            boolean exist = false;
            // Names are compared without regard to case, so "Orders" is rejected when "orders"
            // exists. The sorted insert, by contrast, orders names case-sensitively.
            for(int ll=0; ll<operationModel.size(); ll++) {
                EditingOperation eo = (EditingOperation)operationModel.get(ll);
                if (eo.getOperationName().equalsIgnoreCase(dlg.getNewResourceName())) {
                    exist = true;
                    break;
                }
            }

            if (exist) {
                String errMsg = MessageFormat.format(Utility.getResourceString("restDatasource.alreadyExists"), dlg.getNewResourceName());
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return;
            }

            try {
                // Inserting selects the new entry, which fires mainListSelectionListener and loads
                // the new operation into the detail area before setModify runs.
                sortedInsertOperation(dlg.getNewResourceName());
                removeOperationBtn.setEnabled(true);
                storeOperation();
                setModify();
            } catch (Exception ex) {
                Utility.handleException(ex);
                return;
            }
    }

    /**
     * Inserts before the first name that sorts higher under String.compareTo, or appends when none
     * does. Example: with "alpha" and "gamma" listed, "beta" stops at index 1 and lands between
     * them. Because compareTo is case-sensitive, "Zeta" sorts before "alpha".
     */
    private void sortedInsertOperation(String operationName) {
        // append at the end unless a greater name is found
        int index = operationModel.size();
        for(int ll=0; ll<operationModel.size(); ll++) {
            EditingOperation eo = (EditingOperation)operationModel.get(ll);
            if (operationName.compareTo(eo.getOperationName()) < 0) {    // operationName <  exist
                index = ll;
                break;
            }
        }
        operationModel.insertElementAt(new EditingOperation(operationName), index);
        // Changing the selection fires mainListSelectionListener, which loads this operation into
        // the detail area.
        operationList.setSelectedIndex(index);
    }

    /**
     * Removes the selected operation and selects its predecessor, or the new first entry when the
     * first was removed. Example: removing index 2 of 4 selects index 1, and removing index 0
     * keeps index 0. Once the list is empty, the detail area is cleared and the remove button is
     * disabled.
     */
    private void handleRemoveOperationBtn() {
        int ind = operationList.getSelectedIndex();
        if (ind >= 0) {
            operationModel.remove(ind);
            if (operationModel.size() > 0) {
                if (ind != 0) {
                    ind--;
                }
                operationList.setSelectedIndex(ind);
                removeOperationBtn.setEnabled(true);
            } else {
                loadEmptyOperation();
                removeOperationBtn.setEnabled(false);
            }

            storeOperation();
            setModify();
        }
    }

    /**
     * Renames the selected operation. The dialog is prefilled with the current name, and the
     * duplicate check skips the entry itself, so only a change of case, such as "orders" to
     * "Orders", passes.
     */
    private void handleRenameOperationBtn() {
        int ind = operationList.getSelectedIndex();
        if (ind < 0) { return; }

        EditingOperation eo = (EditingOperation)operationModel.getElementAt(operationList.getSelectedIndex());
        if (eo == null) { return; }

        // Build the dialog
        SingleEntryDialog dlg = new SingleEntryDialog(
        UserPreference.getCsModelerFrame(),
        Utility.getResourceString("restDatasource.renameOperation"),
        Utility.getResourceString("restDatasource.enterOperationName"));

        Utility.centerOverApplication(dlg);
        dlg.getTextField().setText(eo.getOperationName());
        dlg.show();

        // check to see if the user entered a value (this can happen if the user types in a
        // value and hits enter after typing) or press the cancel button
        if (!dlg.isOk()) {
            return;
        }

        String newName = dlg.getNewResourceName();

        // Check to see if the name is already used by another operation
        for(int ll=0; ll<operationModel.size(); ll++) {
            if (ll != ind && ((EditingOperation)operationModel.get(ll)).getOperationName().equalsIgnoreCase(newName)) {
                String errMsg = MessageFormat.format(Utility.getResourceString("restDatasource.alreadyExists"), newName);
                JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), errMsg, Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
                return;
            }
        }

        try {
            // The name is applied through the read-only name field. Its document listener and the
            // setModify call below reach operationApply, which copies the text into the selected
            // EditingOperation. The list is then repainted to show the new toString. The entry
            // keeps its position; it is not re-sorted.
            operationNameTextField.setText(newName);
            storeOperation();
            setModify();

            // reload
            operationList.invalidate();
            operationList.repaint();
        } catch (Exception ex) {
            Utility.handleException(ex);
            return;
        }
    }

    /**
     * Appends a row with location Body, type VARCHAR, direction IN, conversion off and an empty
     * name. The table model listener then calls setModify, so the row is stored in the operation
     * at once.
     */
    private void handleAddHttpParamBtn() {
        Object[] detail = new Object[operationParamModel4Http.getColumnCount()];
        detail[HTTP_COLUMN_INDEX_LOCATION]   = "Body";
        detail[HTTP_COLUMN_INDEX_DATATYPE]   = JdbcDataTypes.VARCHAR;
        detail[HTTP_COLUMN_INDEX_INOUT]      = "IN";
        detail[HTTP_COLUMN_INDEX_CONVERSION] = new RestBoolean(false);

        operationParamModel4Http.addRow(detail);
        operationParamTable4Http.clearSelection();

        operationParamTable4Http.updateUI();
    }

    private void handleRemoveHttpParamBtn() {
        // Row indexes from the view are passed to the model directly; no sorter is installed, so
        // both orders are the same.
        int selectRow = operationParamTable4Http.getSelectedRow();
        if (selectRow < 0) {
            return;
        }

        operationParamModel4Http.removeRow(selectRow);
        operationParamTable4Http.updateUI();
    }

    /**
     * Prefers the data source being edited. When there is none, it falls back to the wizard's data
     * source, which covers a source that is still being created. It returns null only when the
     * panel has no GenericDSParamPanel or neither source exists.
     */
    private WDataSource getEditingDataSource() {
        if (genericDSParamPanel == null) {
            return null;
        }

        WDataSource dataSource = genericDSParamPanel.getEditingDs();
        if (dataSource == null) {
            dataSource = genericDSParamPanel.getDsGenricPanel().getWizard().getDbRes();
        }
        return dataSource;
    }

    /**
     * Requires a data source and a selected operation. It asks before overwriting an existing
     * definition set, then derives a type from the operation's resource signature through
     * RestUtil.designByExample, and puts the result into the first header/body row through
     * fireTypeChosen.
     */
    private void handleDesignByExampleBtn() {
        WDataSource dataSource = getEditingDataSource();
        if (dataSource == null) {
            RestUtil.showErrorMessageDialog("Can't design by example because data source is empty.");
            return;
        }

        try {
            // String.valueOf turns a missing selection into the text "null", which is why that
            // text is checked as well.
            String operationName = String.valueOf(operationList.getSelectedValue());
            if (operationName == null || "null".equals(operationName)) {
                RestUtil.showErrorMessageDialog("Please choose one operation.");
                return;
            }

            String definitionName = RestUtil.getDefinitionSetFileName(operationName);
            // The definition set is looked up next to the operation, under the data source path. A
            // null result means there is nothing to overwrite.
            WResource definitionSetResource = WResource.getResource(Utility.getSession(), dataSource.getPathname()+"/"+definitionName, (short) 10);

            // ask whether the existing definition set may be overwritten
            if (definitionSetResource != null) {
                int ret = JOptionPane.showConfirmDialog(UserPreference.getCsModelerFrame(),
                Utility.getMessage("restDatasource.desinByExample.overwrite", definitionName),
                Utility.getResourceString("general.warning"),
                JOptionPane.OK_CANCEL_OPTION);
                // Only OK continues and overwrites; Cancel or closing the dialog stops the action.
                if (ret != JOptionPane.OK_OPTION) {
                    return;
                }
            }

            RecordDataType rdt=NSSession.getCurrentSession().getResourceSignature(
                new Path(dataSource.getPathname()+"/"+ operationName),
                (short) 3);
            DataType dataType = RestUtil.designByExample(rdt, dataSource, definitionSetResource, operationName, definitionName, paramDialog);

            if (dataType != null) {
                fireTypeChosen(dataType);
            }
        } catch (Exception ex) {
            // An AbortActionException ends the action silently; any other exception is reported.
            if (ex instanceof AbortActionException) {
                return;
            }

            Utility.handleException(ex);
        }
    }

    /**
     * Selects the first header/body param, adding one if there are none,
     * and sets its type to the type passed into this routine.
     *
     * @param type the type that the user has chosen.
     */
    public void fireTypeChosen(DataType type) {
        // JTable chooses the editor by column class, not by row, so this lookup works even before
        // row 0 exists. When some other editor is registered for the type column, the call does
        // nothing.
        TableCellEditor tableCellEditor = operationParamTable4Http.getCellEditor(0, HTTP_COLUMN_INDEX_DATATYPE);
        if (tableCellEditor instanceof DataTypeEditor) {

            // if there are no params, add one.
            if (operationParamTable4Http.getRowCount() == 0) {
                Object[] detail = new Object[operationParamModel4Http.getColumnCount()];
                detail[HTTP_COLUMN_INDEX_LOCATION]   = "Body";
                detail[HTTP_COLUMN_INDEX_DATATYPE]   = JdbcDataTypes.VARCHAR;
                // The row added here defaults to OUT, unlike the IN default of the add button, so
                // a type produced by design-by-example describes a response.
                detail[HTTP_COLUMN_INDEX_INOUT]      = "OUT";
                detail[HTTP_COLUMN_INDEX_CONVERSION] = new RestBoolean();

                operationParamModel4Http.addRow(detail);
            }

            // typeChosen writes into the selected row, so row 0 must be selected first.
            operationParamTable4Http.setRowSelectionInterval(0, 0);
            ((DataTypeEditor)tableCellEditor).typeChosen(type);
        }
    }

    /**
     * Wraps the URL in a one-cell HTML table 500 pixels wide, so the tooltip has a bounded width.
     * Blank text yields null, which removes the tooltip.
     */
    private String getToolTip(String text) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }

        StringBuffer buff = new StringBuffer();
        buff.append("<html><body>");
        buff.append("<table cellspacing=0 cellpadding=2 width=500>");
        buff.append("<tr><td>");
        buff.append(breakLinesForHtml(text));
        buff.append("</td></tr>");
        buff.append("</table>");
        buff.append("</body></html>");
        return buff.toString();
    }

    /**
     * Inserts a newline after each 50 characters; the final piece takes whatever remains. Example:
     * 120 characters give 0–50, a newline, 50–100, then 100–120, because 100+50 reaches the
     * length. Text of 50 characters or fewer is returned unchanged.
     */
    private static String breakLinesForHtml(String text) {
        StringBuffer buff = new StringBuffer();
        int beginIndex = 0;
        int len = text.length();

        if (len <= 50) return text;

        int maxLengthPerLine = 50;
        while (beginIndex < len) {
            buff.append(text.substring(beginIndex, beginIndex+maxLengthPerLine));
            beginIndex += maxLengthPerLine;
            if ((beginIndex+maxLengthPerLine) >= len) {
                buff.append(text.substring(beginIndex));
                break;
            }

            buff.append("\n");
        }
        return buff.toString();
    }

    /**
     * Only stores the flag. Existing rows keep their checkbox values until updateConversionColumn
     * runs or a type is chosen again.
     */
    public void setJasonFormat(boolean isJasonFormat) {
        this.isJasonFormat = isJasonFormat;
    }

    /**
     * Recomputes the conversion flag of each header/body row from the new mode. A row is checked
     * only when JSON mode is on and its type is an XmlDataTypeImpl. Example: in JSON mode, an XML
     * row becomes true and a VARCHAR row becomes false. With the mode off, all rows become false.
     */
    public void updateConversionColumn(boolean isJasonFormat) {
        setJasonFormat(isJasonFormat);

        for(int row=0, rows=operationParamTable4Http.getRowCount(); row<rows; row++) {
            DataType dataType = (DataType)operationParamTable4Http.getValueAt(row, HTTP_COLUMN_INDEX_DATATYPE);

            operationParamTable4Http.setValueAt(new RestBoolean(isJasonFormat && (dataType instanceof XmlDataTypeImpl)), row, HTTP_COLUMN_INDEX_CONVERSION);
        }
    }

    /*************************parse*****************************/
    private void parseParamUrl(String paramUrl) {
        // Rebuilds the URL parameter table from the "{name}" placeholders of the template. An
        // empty template clears the table. Requires currentOperation, which is set once an
        // operation has been loaded.
        if (paramUrl == null || paramUrl.length() == 0) {
            operationParamModel.removeAllRow();
            operationParamTable.updateUI();
            return;
        }

        // A placeholder is a name inside braces, optionally surrounded by whitespace. The name
        // starts with a letter, a decimal digit or an underscore, and may go on with hyphens as
        // well. Example: "/users/{id}/orders/{order-no}" yields id and order-no, while "{-x}" does
        // not match.
        Pattern pattern = Pattern.compile("\\{\\s*([\\p{L}\\p{Nd}\\_][\\p{L}\\p{Nd}\\_\\-]*)\\s*\\}");
        Matcher matcher = pattern.matcher(paramUrl);
        if (matcher == null) {
            operationParamModel.removeAllRow();
            operationParamTable.updateUI();
            return;
        }

        List<String> paramLst = new ArrayList<String>();
        while (matcher.find()) {
            // group() returns the whole match including the braces, so the name is cut out from
            // between the first "{" and the first "}".
            String s = matcher.group();
            int begin = s.indexOf("{", 0);
            if (begin < 0) continue;

            int end = s.indexOf("}", 0);
            if (end < 0) continue;

            String paramName = s.substring(begin+1, end);
            if (paramName.trim().length() > 0) {
                paramLst.add(paramName);
            }
        }

        // Parameters already known by name keep their stored data type. New names start as
        // VARCHAR, and names no longer in the template are dropped. Example: with id stored as
        // INTEGER, re-parsing "/a/{id}/{tag}" keeps id as INTEGER and adds tag as VARCHAR. A name
        // repeated in the template gives repeated rows.
        Map<String,OperationParamInformation> oldParams = new HashMap<String,OperationParamInformation>();
        List<OperationParamInformation> opis = currentOperation.getOpertionParams();
        for(OperationParamInformation opi : opis) {
            oldParams.put(opi.paramName, opi);
        }

        List<OperationParamInformation> newParams = new ArrayList<OperationParamInformation>();
        for(String param : paramLst) {
            if (oldParams.containsKey(param)) {
                newParams.add(oldParams.get(param));
            } else {
                OperationParamInformation newOpi = new OperationParamInformation();
                newOpi.paramName = param;
                newOpi.dataType = JdbcDataTypes.VARCHAR;
                newParams.add(newOpi);
            }
        }

        // Each added row fires the table model listener, so setModify stores the rebuilt list in
        // the operation.
        operationParamModel.removeAllRow();
        for(OperationParamInformation newParam : newParams) {
            operationParamModel.addRow(new Object[]{newParam.paramName, newParam.dataType});
         }
         operationParamTable.updateUI();
    }


    /**
     * Reloads the whole list from xmlValue. It tries to keep the current selection index and falls
     * back to the first entry.
     */
    private void doUpdate() {
        operationMethodCombo.setEditable(false);
        operationNameTextField.setEditable(false);
        operationNameTextField.setBackground( LnFColor.readOnlyTextFieldBackgroundColor);

        // get current index
        int cur=0;
        // Only a valid selection that holds an EditingOperation is remembered. Example: with index
        // 3 selected and 2 operations loaded, the index is reset to 0 below.
        if (operationList != null &&
            operationList.getSelectedIndex() != -1 &&
            operationList.getSelectedIndex() < operationList.getModel().getSize() &&
            operationList.getSelectedValue() instanceof EditingOperation) {

            cur = operationList.getSelectedIndex();
        }

        try {
            bLoading = true;
            // load list
            operationList.getSelectionModel().removeListSelectionListener(mainListSelectionListener);
            operationModel.removeAllElements();
            if (xmlValue != null && xmlValue.length() > 0) {
                WSBindingModel model = RestUtil.getBindingModel(xmlValue);
                loadOperations(model);
            }

            if (operationModel.size() > 0) {
                if (operationModel.size() <= cur) {
                    cur = 0;
                }

                operationList.setSelectedIndex(cur);
                loadOperationData((EditingOperation)operationList.getSelectedValue());
            } else {
                loadEmptyOperation();
            }

            operationList.getSelectionModel().addListSelectionListener(mainListSelectionListener);
        } catch (Exception ex) {
            Utility.handleException(ex);
        } finally {
            bLoading = false;
        }

        resetState();
    }

    /**
     * Converts a binding model into EditingOperation entries in the list model and returns early
     * when there are no port bindings. Each port binding becomes one operation named after its
     * service. Its first procedure binding supplies the method, the URL template, the style and
     * the parameters.
     */
    public void loadOperations(WSBindingModel bindingModel) {
        if (bindingModel == null || bindingModel.getPortBindings().size() == 0) {
            return;
        }

        List<WSPortBinding> portBindings = bindingModel.getPortBindings();
        if (portBindings == null || portBindings.size() == 0) {
            return;
        }

        // Entries are keyed by service name, so when two port bindings share a name, the later one
        // replaces the earlier.
        Map<String, RestfulPortBinding> portBindingMap = new HashMap<String, RestfulPortBinding>();
        for (WSPortBinding pb:portBindings) {
            RestfulPortBinding portBinding = (RestfulPortBinding)pb;
            portBindingMap.put(portBinding.getServiceName(), portBinding);
        }

        List<Entry<String, RestfulPortBinding>> operationNames =
        new ArrayList<Entry<String, RestfulPortBinding>>(portBindingMap.entrySet());
        // Entries are sorted by name with case-sensitive String order, the same order that
        // sortedInsertOperation keeps.
        Collections.sort(
            operationNames,
            new Comparator<Entry<String, RestfulPortBinding>>() {
                public int compare(Entry<String, RestfulPortBinding> o1, Entry<String, RestfulPortBinding> o2) {
                    return (o1.getKey()).toString().compareTo(o2.getKey());
                }
            });

        for (Entry<String, RestfulPortBinding> pb:operationNames) {
            RestfulPortBinding portBinding = pb.getValue();

            EditingOperation eo = new EditingOperation(portBinding.getServiceName());
            if (portBinding.getOperationBindings() == null || portBinding.getOperationBindings().size() == 0) {
                operationModel.addElement(eo);
                continue;
            }

            // Only the first operation binding of a port is read; getXmlValue also writes exactly
            // one per port.
            RestfulProcedureBinding procedureBinding = portBinding.getOperationBindings().toArray(new RestfulProcedureBinding[0])[0];
            if (procedureBinding == null) {
                operationModel.addElement(eo);
                continue;
            }

            // operation url and the method of operation
            String method = procedureBinding.getHTTPMethod().name();
            // An unknown method name sets index -1; getOperationMethod then returns an empty
            // string for that operation.
            eo.setOperationMethodIndex(method);
            eo.setOperationUrl(procedureBinding.getOperationPathTemplate());

            // parameterStyle
            Map<QName, Object> otherAttributes = procedureBinding.getOtherAttributes();
            QName qname = new QName(portBinding.getTargetNamespace(), "parameterStyle");
            if (otherAttributes.containsKey(qname)) {
                eo.setParameterStyle(String.valueOf(otherAttributes.get(qname)));
            }

            // definition name of request and response parameters
            qname = new QName(portBinding.getTargetNamespace(), "requestWrapperQName");
            if (otherAttributes.containsKey(qname)) {
                eo.setRequestWrapperQName(String.valueOf(otherAttributes.get(qname)));
            }

            qname = new QName(portBinding.getTargetNamespace(), "responseWrapperQName");
            if (otherAttributes.containsKey(qname)) {
                eo.setResponseWrapperQName(String.valueOf(otherAttributes.get(qname)));
            }

            if (procedureBinding.getParameterBindings() == null || procedureBinding.getParameterBindings().size() == 0) {
                operationModel.addElement(eo);
                continue;
            }

            for (RestfulParameterBinding parameterBinding : procedureBinding.getParameterBindings()) {
                OperationParamInformation opi = new OperationParamInformation();
                opi.paramName = parameterBinding.getName();

                Map<QName, Object> otherAttributes4Params = parameterBinding.getOtherAttributes();
                // A parameter counts as a URL parameter unless its isUrl attribute is the text
                // "false". URL parameters go to the URL table and all others go to the header/body
                // table.
                boolean isUrl=true;
                qname = new QName(portBinding.getTargetNamespace(), "isUrl");
                if (otherAttributes4Params.containsKey(qname)) {
                    if("false".equals(String.valueOf(otherAttributes4Params.get(qname)))) isUrl=false;
                }

                qname = new QName(portBinding.getTargetNamespace(), "location");
                if (otherAttributes4Params.containsKey(qname)) {
                    opi.location = String.valueOf(otherAttributes4Params.get(qname));
                }

                qname = new QName(portBinding.getTargetNamespace(), "dataType");
                if (otherAttributes4Params.containsKey(qname)) {
                    String dataTypeText = String.valueOf(otherAttributes4Params.get(qname));
                    // A "DEFINITION" entry becomes a copy of the XML type with subtype 14, named
                    // after definitionName, while definitionStr fills the hidden definition
                    // column. Any other text is looked up as a JDBC type name and cloned, so
                    // changes to one parameter do not alter the shared type constant.
                    if ("DEFINITION".equals(dataTypeText)) {
                        opi.dataType = DataTypeFactory.cloneDataType(ExtendedDataTypes.XML);
                        opi.dataType.setSubType(14);   // reference subtype
                        qname = new QName(portBinding.getTargetNamespace(), "definitionName");
                        String definitionName = String.valueOf(otherAttributes4Params.get(qname));  // definition name
                        opi.dataType.setName(definitionName);   // must be definition name
                        qname = new QName(portBinding.getTargetNamespace(), "definitionStr");
                        opi.definition = String.valueOf(otherAttributes4Params.get(qname));         // definition str is the reference of definition name
                    } else {
                        opi.dataType = DataTypeFactory.cloneDataType(JdbcDataTypes.getDataType(dataTypeText));
                    }

                    // Length and precision limits are read only for primitive types that accept
                    // them. String.valueOf turns a missing attribute into the text "null", which
                    // is then skipped, so the type keeps its own default. A non-numeric value
                    // throws and is reported by doUpdate.
                    if (opi.dataType instanceof PrimitiveDataType) {
                        PrimitiveDataType type = (PrimitiveDataType)opi.dataType;
                        if (DataTypeUtility.maySetMaxLength(type)) {
                            qname = new QName(portBinding.getTargetNamespace(), "maxLength");
                            String tmp = String.valueOf(otherAttributes4Params.get(qname));
                            if (tmp != null && !"null".equals(tmp)) {
                                type.setMaxLength(Long.valueOf(tmp));
                            }
                        }

                        if (DataTypeUtility.maySetMaxDigits(type)) {
                            qname = new QName(portBinding.getTargetNamespace(), "maxDigits");
                            String tmp = String.valueOf(otherAttributes4Params.get(qname));
                            if (tmp != null && !"null".equals(tmp)) {
                                type.setMaxDigits(Integer.valueOf(tmp));
                            }
                        }

                        if (DataTypeUtility.maySetMaxFractionalDigits(type)) {
                            qname = new QName(portBinding.getTargetNamespace(), "maxFractionalDigits");
                            String tmp = String.valueOf(otherAttributes4Params.get(qname));
                            if (tmp != null && !"null".equals(tmp)) {
                                type.setMaxFractionalDigits(Integer.valueOf(tmp));
                            }
                        }
                    }
                }

                qname = new QName(portBinding.getTargetNamespace(), "inOut");
                if (otherAttributes4Params.containsKey(qname)) {
                    opi.inOut = String.valueOf(otherAttributes4Params.get(qname));
                }

                // The stored format "XML" turns conversion on. When no format is stored,
                // conversion is still turned on for XML-typed parameters while the panel is in
                // JSON mode.
                boolean ifConversion = ("XML".equals(parameterBinding.getParameterFormat())) ? true : false;
                if (parameterBinding.getParameterFormat() == null && isJasonFormat && (opi.dataType != null) && (opi.dataType instanceof XmlDataTypeImpl)) {
                    ifConversion = true;
                }
                opi.ifConversion = ifConversion;

                if (isUrl) {
                    eo.getOpertionParams().add(opi);
                } else {
                    eo.getOpertionParamsForHttp().add(opi);
                }
            }

            operationModel.addElement(eo);
        }
    }

    /**
     * Loads the detail area for each new selection. The instanceof test skips the cleared
     * selection that occurs while an entry is being removed. Focus returns to the list after the
     * load.
     */
    private ListSelectionListener mainListSelectionListener = new ListSelectionListener() {
        public void valueChanged(ListSelectionEvent event) {
            if (operationList.getSelectedValue() instanceof EditingOperation) {
                loadOperationData((EditingOperation)operationList.getSelectedValue());
                operationList.requestFocusInWindow();
            }

            resetState();
        }
    };

    /**
     * Selects the first entry whose displayed name equals the given name exactly, which triggers
     * the selection listener that loads it. Nothing changes when no entry matches.
     */
    public void loadOperationData(String operationName) {
        int size = operationList.getModel().getSize();
        for(int i=0; i<size; i++) {
            String name = String.valueOf(operationList.getModel().getElementAt(i));
            if (operationName.equals(name)) {
                operationList.setSelectedIndex(i);
                break;
            }
        }

    }

    /**
     * Set while loadOperationData or doUpdate fills the widgets. operationApply returns early
     * while it is set, so listeners that stay attached during a load cannot write half-loaded
     * widget values into an operation.
     */
    boolean bLoading = false;
    /**
     * Attached to the method combo by addOperationListener, so choosing a method marks the
     * operation modified.
     */
    private ActionListener textTableActionListener = new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            setModify();
        }
    };

    /**
     * Each insert, removal or attribute change in the name, URL or wrapper-name fields counts as
     * an edit. A single setText can fire several events.
     */
    private DocumentListener textDocumentListener = new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
            setModify();
        }

        public void removeUpdate(DocumentEvent e) {
            setModify();
        }

        public void changedUpdate(DocumentEvent e) {
            setModify();
        }
    };

    /**
     * Fires for each row added, removed or edited, so parameter changes reach the operation at
     * once.
     */
    private TableModelListener tableModelListener = new TableModelListener() {
        public void tableChanged(TableModelEvent e) {
            setModify();
        }
    };

    /**
     * Shows a tooltip only over the data type column. For the header/body table it shows the
     * definition text when a row has one, and otherwise a type name.
     */
    class MyMouseMotionAdapter extends MouseMotionAdapter {

        JTable table;
        int    dataTypeColumnIndex = -1;
        int    definitionColumnIndex = -1;

        public MyMouseMotionAdapter(JTable table, int dataTypeColumnIndex) {
            this.table               = table;
            this.dataTypeColumnIndex = dataTypeColumnIndex;
        }

        public MyMouseMotionAdapter(JTable table, int dataTypeColumnIndex, int definitionColumnIndex) {
            this.table               = table;
            this.dataTypeColumnIndex = dataTypeColumnIndex;
            this.definitionColumnIndex = definitionColumnIndex;
        }

        public void mouseMoved(MouseEvent e) {
            Point p = e.getPoint();
            int row = table.rowAtPoint(p);
            if (row < 0) {
                table.setToolTipText(null);
                return;
            }

            int column = table.columnAtPoint(p);
            if (column != dataTypeColumnIndex) {
                table.setToolTipText(null);
                return;
            }

            DataType dataType = (DataType)table.getValueAt(row, dataTypeColumnIndex);
            if (dataType == null) {
                table.setToolTipText(null);
                return;
            }

            // definition
            if (definitionColumnIndex >=0) {
                // The definition text is preferred. A missing value turns into "null" through
                // String.valueOf and is ignored, like an empty one.
                String definitionStr = String.valueOf(table.getValueAt(row, definitionColumnIndex));
                if (definitionStr != null && definitionStr.length() > 0 && !"null".equalsIgnoreCase(definitionStr)) {
                    table.setToolTipText(definitionStr);
                    return;
                }
            }

            // data type name
            String toolTip = JdbcDataTypes.getBestJdbcDataTypeName(dataType);

            // Falls back to the type's own name when no JDBC name is known. A "STRUCT" result is
            // replaced by the extended type name.
            if (toolTip == null || toolTip.length() == 0) {
                toolTip = dataType.getName();
            }

            if (toolTip.equalsIgnoreCase("STRUCT")) {
                toolTip = ExtendedDataTypes.getBestExtendedDataTypeName(dataType);
            }

            table.setToolTipText(toolTip);
        }
    }

    /**
     * Handles a double left-click on the type column of a selected row. It opens
     * RestDataTypeDialog for the current type, writes the chosen type's name back, and fills or
     * clears the definition column when browsing definitions is allowed.
     */
    class MyMouseAdapter extends MouseAdapter {

        JTable table;
        int    dataTypeColumnIndex = -1;
        int    definitionColumnIndex = -1;
        boolean browseDefinition = false;

        public MyMouseAdapter(JTable table, int dataTypeColumnIndex, boolean browseDefinition) {
            this.table               = table;
            this.dataTypeColumnIndex = dataTypeColumnIndex;
            this.browseDefinition = browseDefinition;
        }

        public MyMouseAdapter(JTable table, int dataTypeColumnIndex, int definitionColumnIndex, boolean browseDefinition) {
            this.table               = table;
            this.dataTypeColumnIndex = dataTypeColumnIndex;
            this.definitionColumnIndex = definitionColumnIndex;
            this.browseDefinition = browseDefinition;
        }

        public void mouseReleased(MouseEvent e) {
            if (dataTypeColumnIndex < 0 || table == null) {
                return;
            }

            // Look for double mouse clicks
            if (e.getClickCount() != 2 || !SwingUtilities.isLeftMouseButton(e)) {
                return;
            }

            int row = table.getSelectedRow();
            if (row < 0) {
                return;
            }

            int column = table.columnAtPoint(e.getPoint());
            if (column != dataTypeColumnIndex) {
                return;
            }

            // The cell value is turned into text and looked up as a JDBC type name to seed the
            // dialog.
            String typeName = String.valueOf(table.getModel().getValueAt(row, column));
            DataType currDateType = JdbcDataTypes.getDataType(typeName);

            RestDataTypeDialog dialog = new RestDataTypeDialog(currDateType, browseDefinition);
            dialog.show();
            if (!dialog.isOk()) {
                return;
            }

            DataType newDataType = dialog.getDataType();
            table.getModel().setValueAt(newDataType.getName(), row, column);  // data type takes only the name instread of name (Comment)
            if (definitionColumnIndex >= 0 && browseDefinition) {
                if ((newDataType.getBaseType() == 269) && (newDataType.getSubType() == 14)) {
                    XmlDataTypeImpl xmlDataType = (XmlDataTypeImpl)newDataType;
                    String referenceDefinitionSet = xmlDataType.getReferenceDefinitionSet();
                    String referenceType          = xmlDataType.getReferenceType();

                    // The definition text is the reference set without a leading slash, then a
                    // slash and the quoted type name. Example: set "/shared/defs" and type "Order"
                    // give shared/defs/"Order".
                    if (referenceDefinitionSet.startsWith("/")) {
                        referenceDefinitionSet = referenceDefinitionSet.substring(1);
                    }
                    referenceDefinitionSet = referenceDefinitionSet + "/";
                    String definition = referenceDefinitionSet+"\""+referenceType+"\"";
                    table.getModel().setValueAt(definition, row, definitionColumnIndex);
                } else {
                    table.getModel().setValueAt("", row, definitionColumnIndex);
                }
            }
            table.updateUI();
        }
    }

    /**
     * Enables the request wrapper field when some Body row with direction IN has a definition, and
     * the response field when some Body row with direction OUT has one. A definition read as
     * "null" or as empty text does not count.
     */
    private void updateWrapperQNameEnableStatus() {
        boolean enableRequestFld = false;
        boolean enableResponseFld = false;

        TableModel tm = operationParamModel4Http;
        for(int rowIndex=0; rowIndex<tm.getRowCount(); rowIndex++) {
            String location   = String.valueOf(tm.getValueAt(rowIndex, HTTP_COLUMN_INDEX_LOCATION));
            String inOut      = String.valueOf(tm.getValueAt(rowIndex, HTTP_COLUMN_INDEX_INOUT));
            String definition = String.valueOf(tm.getValueAt(rowIndex, HTTP_COLUMN_INDEX_DEFINITION));

            if (enableRequestFld == false) {
                if ("Body".equals(location) && "IN".equals(inOut) && (definition != null) && (definition.length() > 0) && !"null".equals(definition)) {
                    enableRequestFld = true;
                }
            }

            if (enableResponseFld == false) {
                if ("Body".equals(location) && "OUT".equals(inOut) && (definition != null) && (definition.length() > 0) && !"null".equals(definition)) {
                    enableResponseFld = true;
                }
            }
        }

        requestWrapperQNameTextField.setEnabled(enableRequestFld);
        responseWrapperQNameTextField.setEnabled(enableResponseFld);
    }

    /**
     * Shows an operation in the detail area. Listeners are detached and bLoading is set while the
     * widgets are filled, so filling them does not mark the operation modified. The finally block
     * restores both even when the load fails part way.
     */
    private void loadOperationData(EditingOperation eo) {
        try {
            bLoading = true;

            // This must come before any setText or addRow call below, or each of them would reach
            // setModify.
            removeOperationListener();
            currentOperation = eo;
            operationDetailTitle = Utility.getResourceString("restDatasource.detailsFor") + " " + eo.getOperationName();
            detailPanel.setBorder(new TitledBorder(operationDetailTitle));

            operationNameTextField.setText(eo.getOperationName());
            operationNameTextField.setBackground( LnFColor.readOnlyTextFieldBackgroundColor);
            // The stored index must lie between 0 and 3. An operation loaded with an unknown
            // method has -1, which JComboBox rejects with an exception that is reported below.
            operationMethodCombo.setSelectedIndex(eo.getOperationMethodIndex());
            operationUrlTextField.setText(eo.getOperationUrl());
            operationUrlTextField.setEnabled(true);
            parseBtn.setEnabled(true);

            requestWrapperQNameTextField.setText(eo.getRequestWrapperQName());
            responseWrapperQNameTextField.setText(eo.getResponseWrapperQName());
            // A style other than the three known texts leaves all radios unselected.
            wrappedRadio.setSelected("WRAPPED".equals(eo.getParameterStyle()));
            bareRadio.setSelected("BARE".equals(eo.getParameterStyle()));
            formRadio.setSelected("FORM".equals(eo.getParameterStyle()));
            requestWrapperQNameTextField.setEnabled("WRAPPED".equals(eo.getParameterStyle()));
            responseWrapperQNameTextField.setEnabled("WRAPPED".equals(eo.getParameterStyle()));

            // url param
            operationParamModel.removeAllRow();
            List<OperationParamInformation> opis = eo.getOpertionParams();
            for(OperationParamInformation opi : opis) {
                operationParamModel.addRow(new Object[]{opi.paramName, opi.dataType, opi.inOut});
             }
             operationParamTable.updateUI();

            // header and body param
            operationParamModel4Http.removeAllRow();
            List<OperationParamInformation> opis4Http = eo.getOpertionParamsForHttp();
            for(OperationParamInformation opi : opis4Http) {
                operationParamModel4Http.addRow(new Object[]{opi.paramName, opi.location, opi.dataType, opi.inOut, opi.ifConversion, opi.definition});
             }
             operationParamTable4Http.updateUI();

            // button
            addHttpParamBtn.setEnabled(true);
            removeHttpParamBtn.setEnabled(true);

            // Design by example needs the operation's resource to exist under the data source;
            // without a data source the button stays disabled.
            WDataSource dataSource = getEditingDataSource();
            if (dataSource == null) {
                designByExampleBtn.setEnabled(false);
            } else {
                WResource resource = WResource.getResource(Utility.getSession(), dataSource.getPathname()+"/"+eo.getOperationName(), (short) 3);
                designByExampleBtn.setEnabled(resource != null);
            }
        } catch(Exception ex) {
            Utility.handleException(ex);
        } finally {
            addOperationListener();
            bLoading = false;
        }

        resetState();
    }

    /**
     * Each call adds one more registration. The document and table model listener lists keep
     * duplicates, so calls must stay paired with removeOperationListener, as loadOperationData
     * pairs them.
     */
    private void addOperationListener() {
        operationNameTextField.getDocument().addDocumentListener(textDocumentListener);
        operationUrlTextField.getDocument().addDocumentListener(textDocumentListener);
        requestWrapperQNameTextField.getDocument().addDocumentListener(textDocumentListener);
        responseWrapperQNameTextField.getDocument().addDocumentListener(textDocumentListener);

        operationMethodCombo.addActionListener(textTableActionListener);
        operationParamModel.addTableModelListener(tableModelListener);
        operationParamModel4Http.addTableModelListener(tableModelListener);

        operationParamTable.addMouseMotionListener(tableMouseMotionListener);
        operationParamTable4Http.addMouseMotionListener(tableMouseMotionListener4Http);
    }

    private void removeOperationListener() {
        operationNameTextField.getDocument().removeDocumentListener(textDocumentListener);
        operationUrlTextField.getDocument().removeDocumentListener(textDocumentListener);
        requestWrapperQNameTextField.getDocument().removeDocumentListener(textDocumentListener);
        responseWrapperQNameTextField.getDocument().removeDocumentListener(textDocumentListener);

        operationMethodCombo.removeActionListener(textTableActionListener);
        operationParamModel.removeTableModelListener(tableModelListener);
        operationParamModel4Http.removeTableModelListener(tableModelListener);

        operationParamTable.removeMouseMotionListener(tableMouseMotionListener);
        operationParamTable4Http.removeMouseMotionListener(tableMouseMotionListener4Http);
    }

    /**
     * Central edit hook. It marks the loaded operation as modified, copies the widgets into the
     * selected entry, and then notifies ChangeListeners. The notification is sent even while
     * bLoading blocks the copy.
     */
    public void setModify() {
        if (currentOperation != null) {
            currentOperation.setBMod(true);
        }

        operationApply(operationList.getSelectedIndex());
        fireChangeNotification();
    }

    /**
     * Copies the detail widgets and both tables into the selected operation, but only when that
     * operation has been marked modified. Nothing happens while loading or with no selection. Both
     * parameter lists are rebuilt from scratch, so row order and removals are kept exactly.
     */
    private void operationApply(int sel) {
        if (sel < 0 || bLoading) { return; }

        if (operationModel.get(sel) instanceof EditingOperation) {
            if (((EditingOperation)operationModel.get(sel)).isBMod()) {

                EditingOperation eo = ((EditingOperation)operationModel.get(sel));
                eo.setOperationName(operationNameTextField.getText());
                eo.setOperationMethodIndex(operationMethodCombo.getSelectedIndex());
                eo.setOperationUrl(operationUrlTextField.getText());

                // Neither wrapped nor bare selected counts as form. This includes the case where
                // no radio is selected at all.
                eo.setParameterStyle(wrappedRadio.isSelected() ? "WRAPPED" : (bareRadio.isSelected() ? "BARE" : "FORM"));
                eo.setRequestWrapperQName(requestWrapperQNameTextField.getText());
                eo.setResponseWrapperQName(responseWrapperQNameTextField.getText());

                // Url Param
                eo.getOpertionParams().clear();
                // URL rows store only a name and a type. Their direction therefore falls back to
                // the OperationParamInformation default of IN.
                for (int i = 0; i < operationParamModel.getRowCount(); i++) {
                    OperationParamInformation opi = new OperationParamInformation();
                    opi.paramName = (String)operationParamModel.getValueAt(i, URL_COLUMN_INDEX_NAME);
                    opi.dataType  = (DataType)operationParamModel.getValueAt(i, URL_COLUMN_INDEX_DATATYPE);
                    eo.getOpertionParams().add(opi);
                }

                // Header, Body params
                eo.getOpertionParamsForHttp().clear();
                for (int i = 0; i < operationParamModel4Http.getRowCount(); i++) {
                    OperationParamInformation opi = new OperationParamInformation();
                    opi.paramName  = (String)operationParamModel4Http.getValueAt(i, HTTP_COLUMN_INDEX_NAME);
                    opi.location   = (String)operationParamModel4Http.getValueAt(i, HTTP_COLUMN_INDEX_LOCATION);
                    opi.dataType   = (DataType)operationParamModel4Http.getValueAt(i, HTTP_COLUMN_INDEX_DATATYPE);
                    opi.inOut      = (String)operationParamModel4Http.getValueAt(i, HTTP_COLUMN_INDEX_INOUT);
                    // The checkbox editor returns a Boolean after an edit, while rows added in
                    // code hold RestBoolean, so both forms have to be read.
                    opi.ifConversion = getJasonXmlValue(operationParamModel4Http.getValueAt(i, HTTP_COLUMN_INDEX_CONVERSION), false);
                    opi.definition = (String)operationParamModel4Http.getValueAt(i, HTTP_COLUMN_INDEX_DEFINITION);

                    eo.getOpertionParamsForHttp().add(opi);
                }
            }
        }
    }

    /**
     * Returns the flag held by a RestBoolean or Boolean. Any other value, including null, counts
     * as false.
     */
    private boolean getJasonXmlValue(Object value, boolean defaultValue) {
        if (value == null) { return false; }
        if (value instanceof RestBoolean) {
            return ((RestBoolean)value).booleanValue();
        }

        if (value instanceof Boolean) {
            return ((Boolean)value).booleanValue();
        }

        return false;
    }

    /********************************************************************
    Inner Class
    ********************************************************************/
    public static class OperationParamInformation {
        /**
         * A single parameter as held by an EditingOperation. location and definition are used only
         * for header/body parameters, and new instances default to VARCHAR and IN.
         */
        public String paramName;
        public String location;
        public DataType dataType = JdbcDataTypes.VARCHAR;
        public String inOut = "IN";
        public String definition;
        public boolean ifConversion;

        /**
         * A null type is shown as the text "null".
         */
        public String getDataTypeText() {
            return (dataType == null) ? "null" : dataType.getName();
        }
    }

    /**
     * Table model that reports DataType and RestBoolean as the classes of the given columns, so
     * JTable picks the registered renderers and editors for them. Columns listed as keys of the
     * map are read-only.
     */
    class OperationParamTableModel extends DefaultTableModel {

        int                 dataTypeColumnIndex = -1;
        int                 jasonXmlConversionColumnIndex = -1;
        Map<Integer,Integer> disableColumnIndexMap = null;

        public OperationParamTableModel(
        Object[][] data,
        Object[]   columnNames,
        int        dataTypeColumnIndex,
        int        jasonXmlConversionColumnIndex,
        Map<Integer,Integer> disableColumnIndexMap) {

            super(data, columnNames);

            this.disableColumnIndexMap          = disableColumnIndexMap;
            this.jasonXmlConversionColumnIndex = jasonXmlConversionColumnIndex;
            this.dataTypeColumnIndex            = dataTypeColumnIndex;
        }

        public boolean isCellEditable(int row, int column) {
            if (disableColumnIndexMap != null) {
                if (disableColumnIndexMap.containsKey(column)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Removes row 0 once per original row, which empties the model while firing one removal
         * event per row.
         */
        public void removeAllRow() {
            try {
                for (int rows=this.getRowCount(); rows>0; rows--) {
                    this.removeRow(0);
                }
            } catch(Exception e) { }
        }


        /**
         * An index of -1 matches no column, which is how the URL table goes without a conversion
         * column.
         */
        @SuppressWarnings("unchecked")
        public Class getColumnClass(int columnIndex) {
             if (columnIndex == dataTypeColumnIndex) {
                return DataType.class;
            }

            if (columnIndex == jasonXmlConversionColumnIndex) {
                return RestBoolean.class;
            }

             return super.getColumnClass(columnIndex);
        }
    } // endof OperationParamTableModel


    /**
     * Adds helpers for combo-box columns and for collapsing a column to zero width.
     */
    class OperationParamTable extends JTable {

        public OperationParamTable(TableModel dm) {
            super(dm);
        }

         /**
          * The combo offers the given texts, and the chosen text is stored as the cell value.
          */
         public void setComboBoxColumn(int columnIndex, String[] itmes) {
            TableColumn tableCol = this.getColumnModel().getColumn(columnIndex);
            JComboBox jComBo = new JComboBox();
            for (String item:itmes) {
                jComBo.addItem(item);
            }

            tableCol.setCellEditor(new DefaultCellEditor(jComBo));
         }

        /**
         * Zero minimum, preferred and maximum widths make the column invisible while its data
         * stays in the model. The header's column model gets the same limits.
         */
        public void hiddenColumn(int columnIndex) {
             TableColumn tc = this.getColumnModel().getColumn(columnIndex);
             tc.setWidth(0);
             tc.setPreferredWidth(0);
             tc.setMaxWidth(0);
             tc.setMinWidth(0);
             this.getTableHeader().getColumnModel().getColumn(columnIndex).setMaxWidth(0);
             this.getTableHeader().getColumnModel().getColumn(columnIndex).setMinWidth(0);
         }

    } // endof OperationParamTable


    public void setEditable(boolean enable) {
        if (editable == enable) return;

        editable = enable;
    }


    // Listener

    /**
     * Register the <code>ChangeListener</code>
     *
     * @param changeListener  the <code>ChangeListener</code> to register
     */
    public void addChangeListener(ChangeListener changeListener)
    {
        listenerList.add(ChangeListener.class, changeListener);
    }

    /**
     * Remove the <code>ChangeListener</code>.
     *
     * @param changeListener  the <code>ChangeListener</code> to remove
     */
    public void removeChangeListener(ChangeListener changeListener)
    {
        listenerList.remove(ChangeListener.class, changeListener);
    }

    /**
     * Fire a notification to any listeners that are attached, passing them
     * this panel as the event source.
     */
    private void fireChangeNotification()
    {
        // Walks the listener pairs from last to first and creates one ChangeEvent lazily, only
        // when a ChangeListener is present. The panel is the event source.
        ChangeEvent event = null;

        Object listeners[] = listenerList.getListenerList();
        for (int i=listeners.length-2; i>=0; i-=2)
        {
            if (listeners[i] == ChangeListener.class)
            {
                if (event == null)
                    event = new ChangeEvent(this);
                ((ChangeListener)listeners[i+1]).stateChanged(event);
            }
        }//for
    }

    /**
     * Rejects null, stores the XML and reloads the whole list. The selected index is kept when it
     * still exists.
     */
    public void setXmlValue(String data)
    {
        if (data == null)
           throw new NullPointerException("Data may not be null");
        xmlValue =  data;
        doUpdate();
    }

    /**
     * On failure the error is reported and AbortActionException is thrown, as for a missing
     * value, so no empty value is stored in place of the operations.
     */
    public String getXmlValue()
    {
        // The output reflects only what operationApply has already copied into each
        // EditingOperation, in list order.
        xmlValue = "";
        try {
            WSBindingModel model = generateRestfulBindingModel();
            xmlValue = RestUtil.marshall(model);
        } catch (Exception e) {
            System.out.println("Failed to marshall model: " + e.getMessage());
            Utility.handleException(e);
            throw new AbortActionException();
        }

        return xmlValue;
    }

    /**
     * Builds one port binding per listed operation, named after the operation, in the list's
     * current order.
     */
    private WSBindingModel generateRestfulBindingModel() throws Exception {
        WSBindingModel bindingModel = new WSBindingModel();

        int size = operationModel.getSize();
        for(int i=0; i<size; i++) {
            EditingOperation eo = (EditingOperation)operationModel.get(i);
            RestfulPortBinding portBinding = new RestfulPortBinding();
            portBinding.setServiceName(eo.getOperationName());

            generateDefaultRestfulProcedureBinding(portBinding, eo);
            bindingModel.getPortBindings().add(portBinding);
        }

        return bindingModel;
    }

    /**
     * Creates the single procedure binding of a port. It carries the method, the resource name,
     * the URL template and the style and wrapper names as extra attributes keyed by the port's
     * target namespace, the same keys loadOperations reads. Null style or wrapper names are left
     * out.
     */
    private void generateDefaultRestfulProcedureBinding(RestfulPortBinding portBinding, EditingOperation eo) {
        RestfulProcedureBinding procedureBinding = new RestfulProcedureBinding();
        String method = eo.getOperationMethod();
        // Enum.valueOf throws IllegalArgumentException when the method index is -1, because
        // getOperationMethod then returns "". getXmlValue reports that and aborts.
        procedureBinding.setHTTPMethod(Enum.valueOf(HTTPMethod.class, method));
        procedureBinding.setResourceName(portBinding.getServiceName());
        procedureBinding.setOperationPathTemplate(eo.getOperationUrl());

        // Other Attributes
        Map<QName,Object> otherAttributes = new HashMap<QName,Object>();

        // parameterStyle
        QName qname = new QName(portBinding.getTargetNamespace(), "parameterStyle");
        if (eo.getParameterStyle() != null) otherAttributes.put(qname, eo.getParameterStyle());

        // definition name of request parameters
        qname = new QName(portBinding.getTargetNamespace(), "requestWrapperQName");
        if (eo.getRequestWrapperQName() != null) otherAttributes.put(qname, eo.getRequestWrapperQName());

        // definition name of response parameters
        qname = new QName(portBinding.getTargetNamespace(), "responseWrapperQName");
        if (eo.getResponseWrapperQName() != null) otherAttributes.put(qname, eo.getResponseWrapperQName());

        procedureBinding.setOtherAttributes(otherAttributes);
        generateDefaultRestfulParameterBinding(portBinding, procedureBinding, eo);

        portBinding.getOperationBindings().add(procedureBinding);
    }

    /**
     * URL parameters are written first, then header/body parameters, each marked by the isUrl
     * attribute so loadOperations can split them again.
     */
    private void generateDefaultRestfulParameterBinding(RestfulPortBinding portBinding, RestfulProcedureBinding procedureBinding, EditingOperation eo) {
        generateDefaultRestfulParameterBinding(portBinding, procedureBinding, eo.getOpertionParams(), true);
        generateDefaultRestfulParameterBinding(portBinding, procedureBinding, eo.getOpertionParamsForHttp(), false);
    }

    /**
     * Writes one parameter binding per entry. The format is "XML" when conversion is on and "JSON"
     * otherwise, which loadOperations reads back as the conversion flag.
     */
    private void generateDefaultRestfulParameterBinding(
    RestfulPortBinding portBinding,
    RestfulProcedureBinding procedureBinding,
    List<OperationParamInformation> opis,
    boolean isUrl)
    {
        if (opis == null) return;

        for(OperationParamInformation opi : opis) {
            RestfulParameterBinding parameterBinding = new RestfulParameterBinding();
            parameterBinding.setName(opi.paramName);
            parameterBinding.setParameterFormat(opi.ifConversion ? "XML" : "JSON");

            // other attributes
            Map<QName,Object> otherAttributes = new HashMap<QName,Object>();

            // isUrl
            QName qname = new QName(portBinding.getTargetNamespace(), "isUrl");
            otherAttributes.put(qname, isUrl ? "true" : "false");

            // location
            qname = new QName(portBinding.getTargetNamespace(), "location");
            // URL parameters always get location "URL". Header/body parameters keep their chosen
            // location, and a null location is left out.
            if (isUrl) {
                otherAttributes.put(qname, "URL");
            } else {
                if (opi.location != null) {
                    otherAttributes.put(qname, opi.location);
                }
            }

            // data type
            qname = new QName(portBinding.getTargetNamespace(), "dataType");
            // A type with base 269 and a nonzero subtype is written as "DEFINITION", along with
            // its name and definition text. Any other type is written by name. Limits are written
            // for primitive types that accept them, using the same keys loadOperations parses.
            if (opi.dataType != null) {
                // The Name of data type
                if ((opi.dataType.getBaseType() == 269) && (opi.dataType.getSubType() != 0)) {
                    otherAttributes.put(qname, "DEFINITION");  // DEFINITION

                    if (opi.dataType.getName()!= null) {
                        qname = new QName(portBinding.getTargetNamespace(), "definitionName");
                        otherAttributes.put(qname, opi.dataType.getName());
                    }

                    if (opi.definition != null) {
                        qname = new QName(portBinding.getTargetNamespace(), "definitionStr");
                        otherAttributes.put(qname, opi.definition);
                    }
                } else {
                    if (opi.dataType.getName() != null) {
                        otherAttributes.put(qname, opi.dataType.getName());
                    }
                }

                if (opi.dataType instanceof PrimitiveDataType) {
                    PrimitiveDataType type = (PrimitiveDataType)opi.dataType;
                    boolean isEnabled = DataTypeUtility.maySetMaxLength(type);
                    if (isEnabled) {
                        qname = new QName(portBinding.getTargetNamespace(), "maxLength");
                        otherAttributes.put(qname, Long.toString(type.getMaxLength()));
                    }

                    isEnabled = DataTypeUtility.maySetMaxDigits(type);
                    if (isEnabled) {
                        qname = new QName(portBinding.getTargetNamespace(), "maxDigits");
                        otherAttributes.put(qname, Long.toString(type.getMaxDigits()));
                    }

                    isEnabled = DataTypeUtility.maySetMaxFractionalDigits(type);
                    if (isEnabled) {
                        qname = new QName(portBinding.getTargetNamespace(), "maxFractionalDigits");
                        otherAttributes.put(qname, Long.toString(type.getMaxFractionalDigits()));
                    }
                }
            }

            // in/out
            qname = new QName(portBinding.getTargetNamespace(), "inOut");
            // A null direction is left out; loadOperations then keeps the IN default.
            if (opi.inOut != null) {
                otherAttributes.put(qname, opi.inOut);
            }

            parameterBinding.setOtherAttributes(otherAttributes);

            // add the parameter binding
            procedureBinding.getParameterBindings().add(parameterBinding);
        }
    }

    /**
     * Lets the hosting view override the state chosen in loadOperationData.
     */
    public void enableDesignByExample(boolean b) {
        designByExampleBtn.setEnabled(b);
    }

    /**
     * Edits a type cell with a RestChangeTypeButton. The button reports the user's choice through
     * typeChosen, which writes the type into the selected row, fills the definition and conversion
     * cells when a definition column is known, and ends editing.
     */
    class DataTypeEditor extends AbstractCellEditor
    implements TableCellEditor, ActionListener, ChooseTypeListener
    {
        DataType currentDataType = JdbcDataTypes.VARCHAR;
        JTable  table;
        int     dataTypeColumnIndex;
        int     definitionColumnIndex = -1;
        RestChangeTypeButton   button;
        protected static final String EDIT = "edit";

        public DataTypeEditor(JTable table, int dataTypeColumnIndex) {
            this.table               = table;
             this.dataTypeColumnIndex = dataTypeColumnIndex;

             // Passing false to the button here, and in the second constructor whether a
             // definition column exists, is the only difference between the URL and header/body
             // editors.
             button = new RestChangeTypeButton(this, false);
            button.setActionCommand(EDIT);
            button.addActionListener(this);
            button.setBorderPainted(false);
            button.setHorizontalAlignment(SwingConstants.LEFT);
         }

        public DataTypeEditor(JTable table, int dataTypeColumnIndex, int definitionColumnIndex) {
            this.table               = table;
             this.dataTypeColumnIndex = dataTypeColumnIndex;
            this.definitionColumnIndex = definitionColumnIndex;

            button = new RestChangeTypeButton(this, (definitionColumnIndex >= 0));
            button.setActionCommand(EDIT);
            button.addActionListener(this);
            button.setBorderPainted(false);
            button.setHorizontalAlignment(SwingConstants.LEFT);
         }

        /**
         * Button clicks carry the EDIT command but are not acted on here; chosen types arrive
         * through typeChosen.
         */
        public void actionPerformed(ActionEvent e) {
            if (EDIT.equals(e.getActionCommand())) {
            }
        }

        public Object getCellEditorValue() {
            return currentDataType;
        }

        /**
         * Shows the cell's current type on the button and remembers it as the editor value. The
         * selection and stripe colours are applied to the enclosing panel.
         */
        public Component getTableCellEditorComponent(
        JTable table, Object value, boolean isSelected, int row, int column)
        {
            currentDataType = (DataType)value;

            button.setCurrentType(currentDataType);
            button.setText((((DataType)value).getName()));

            if (isSelected) {
                RestDatasourcePanel.this.setForeground(table.getSelectionForeground());
                RestDatasourcePanel.this.setBackground(table.getSelectionBackground());
            } else {
                if ((row % 2) == 1) {
                    RestDatasourcePanel.this.setForeground(table.getForeground());
                    RestDatasourcePanel.this.setBackground(Color.WHITE);
                } else {
                    RestDatasourcePanel.this.setForeground(table.getForeground());
                    RestDatasourcePanel.this.setBackground(table.getBackground());
                }
            }
             return button;
        }

        /**
         * A null type leaves the row unchanged but still ends editing. Without a selected row
         * nothing is written.
         */
        public void typeChosen(DataType type) {
            if (type != null) {
                currentDataType = type;
                int selectedRow = table.getSelectedRow();
                if (selectedRow < 0) {
                    return;
                }

                if (dataTypeColumnIndex >= 0) {
                    table.setValueAt(type, selectedRow, dataTypeColumnIndex);
                }

                if (definitionColumnIndex >= 0) {
                    boolean isXmlDataType = false;
                    if ((type.getBaseType() == 269) && 
                    ((type.getSubType() == 14) || (type.getSubType() == 12))) {
                        isXmlDataType = true;
                        XmlDataTypeImpl xmlDataType = (XmlDataTypeImpl)type;
                        String referenceDefinitionSet = xmlDataType.getReferenceDefinitionSet();
                        String referenceType          = xmlDataType.getReferenceType();

                        if (referenceDefinitionSet.startsWith("/")) {
                            referenceDefinitionSet = referenceDefinitionSet.substring(1);
                        }
                        referenceDefinitionSet = referenceDefinitionSet + "/";
                        String definition = referenceDefinitionSet+"\""+referenceType+"\"";
                        table.getModel().setValueAt(definition, selectedRow, definitionColumnIndex);
                    }

                    // Every chosen type resets the conversion flag: on only for the XML types
                    // matched above and only in JSON mode. The flag goes into the header/body
                    // conversion column, which this editor reaches only when a definition column
                    // was given.
                    table.setValueAt(new RestBoolean(isJasonFormat && isXmlDataType), selectedRow, HTTP_COLUMN_INDEX_CONVERSION);
                }
            }

            // Ending the edit makes JTable read getCellEditorValue, which now holds the chosen
            // type.
            if (table.getCellEditor() != null) {
                table.getCellEditor().stopCellEditing();
            }
        }
    } // endof DataTypeEditor


    /**
     * A separate class from Boolean, so the conversion column can have its own renderer and
     * editor, while DataType cells keep theirs.
     */
    class RestBoolean {
        Boolean b = Boolean.FALSE;
        public RestBoolean() { }

        public RestBoolean(boolean b) {
            this.b = new Boolean(b);
        }

        public boolean booleanValue() {
            return b.booleanValue();
        }

        public Boolean getBoolean() {
            return b;
        }
    }

    /**
     * Checkbox editor for the conversion column, centred, with selection colours. It is disabled
     * unless JSON mode is on and the row's type is XML, so the flag cannot be set for other rows.
     * After an edit it yields a plain Boolean.
     */
    public class RestCheckBoxCellEditor extends DefaultCellEditor {

        public RestCheckBoxCellEditor() {
            super(new JCheckBox());
            JCheckBox checkBox = (JCheckBox)getComponent();

            checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

            Component comp = super.getTableCellEditorComponent(table, value, isSelected,  row, column);
            comp.setForeground(table.getSelectionForeground());
            comp.setBackground(table.getSelectionBackground());
            DataType dataType = (DataType)table.getValueAt(row, HTTP_COLUMN_INDEX_DATATYPE);
            comp.setEnabled(isJasonFormat && (dataType instanceof XmlDataTypeImpl));

            return comp;
        }
    }


    /**
     * Draws the conversion cell as a centred checkbox. It accepts RestBoolean and Boolean values,
     * and a missing value leaves the previous checked state in place. The enabled rule is the same
     * as in the editor.
     */
    public class RestCheckBoxCellRenderer extends DefaultTableCellRenderer {

        protected JCheckBox renderer = new JCheckBox();

        @Override
        public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column);

            Boolean b = null;
            if (value instanceof RestBoolean) {
                b = ((RestBoolean)value).getBoolean();
            } else if (value instanceof Boolean) {
                b = (Boolean)value;
            }

            if (b != null) {
                renderer.setSelected(b.booleanValue());
            }

            DataType dataType = (DataType)table.getValueAt(row, HTTP_COLUMN_INDEX_DATATYPE);
            boolean enabled = isJasonFormat && (dataType instanceof XmlDataTypeImpl);
            renderer.setEnabled(enabled);

            if (isSelected)
            {
                renderer.setForeground( table.getSelectionForeground());
                renderer.setBackground( table.getSelectionBackground());
            }
            else
            {
                renderer.setForeground(getForeground());
                Color bg = getBackground();
                // The background is rebuilt from its red, green and blue components as a plain
                // Color.
                renderer.setBackground(new Color(bg.getRed(), bg.getGreen(), bg.getBlue()));
                renderer.setOpaque(true);
            }
            renderer.setHorizontalAlignment(SwingConstants.CENTER);
            return renderer;
        }
        /**
         * Returns the default label rendering of the cell.
         */
        public Component getDefaultTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            return super.getTableCellRendererComponent(table,value,isSelected,hasFocus, row, column);
        }
    }


    /**
     * Shows a type cell as its name. Padding borders are created once on first use and then
     * reused, so they keep the colours of the table that first asked for them. Unselected odd rows
     * are drawn on white to give stripes.
     */
    class DataTypeRenderer extends JLabel implements TableCellRenderer {
        Border unselectedBorder = null;
        Border selectedBorder = null;
        boolean isBordered = true;

        public DataTypeRenderer(boolean isBordered) {
            this.isBordered = isBordered;
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(
        JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            DataType newDataType = (DataType)value;

            if (isBordered) {
                if (isSelected) {
                    if (selectedBorder == null) {
                        selectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getSelectionBackground());
                    }
                    setBorder(selectedBorder);
                } else {
                    if (unselectedBorder == null) {
                        unselectedBorder = BorderFactory.createMatteBorder(2, 5, 2, 5, table.getBackground());
                    }
                    setBorder(unselectedBorder);
                }
            }

            // Assumes a non-null DataType in every type cell, which holds for rows created in this
            // panel.
            setText(newDataType.getName());

            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                if (row % 2 == 1) {
                    setForeground( table.getForeground());
                    setBackground( Color.WHITE);
                } else {
                    setForeground( table.getForeground());
                    setBackground( table.getBackground());
                }
            }
            return this;
        }
    } // endof DataTypeRenderer





    /**
     * In-memory form of one operation. Fields are written by loadOperations, operationApply and
     * the list handlers; bMod records whether widget values must be copied back. The two lists
     * hold URL and header/body parameters separately.
     */
    class EditingOperation { // Data Structure
        String operationName;
        int    operationMethodIndex;
        String operationUrl;
        /**
         * Read from the enclosing panel when the operation is created, so new operations start
         * bare.
         */
        String parameterStyle = isWrappedByDefault ? "WRAPPED" : "BARE";
        String requestWrapperQName;
        String responseWrapperQName;
        List<OperationParamInformation> opertionParams = new ArrayList<OperationParamInformation>();
        List<OperationParamInformation> opertionParamsForHttp = new ArrayList<OperationParamInformation>();

        public EditingOperation(String name) {
            this.operationName = name;
        }

        /**
         * Set by setModify and never cleared in this class, so after its first edit an operation
         * is re-copied on every later change.
         */
        private boolean bMod=false;

        /**
         * The JList shows this name, and loadOperationData(String) matches against it.
         */
        public String toString() { return this.operationName; }

        public String getRequestWrapperQName() { return requestWrapperQName; }
        public void setRequestWrapperQName(String requestWrapperQName) { this.requestWrapperQName = requestWrapperQName; }

        public String getResponseWrapperQName() { return responseWrapperQName; }
        public void setResponseWrapperQName(String responseWrapperQName) { this.responseWrapperQName = responseWrapperQName; }

        public String getParameterStyle() { return parameterStyle; }
        public void setParameterStyle(String parameterStyle) { this.parameterStyle = parameterStyle; }

        public boolean isBMod() { return bMod; }
        public void setBMod(boolean mod) { this.bMod=mod; }

        public String getOperationName() { return this.operationName; }
        public void setOperationName(String operationName) { this.operationName = operationName; }

        public int getOperationMethodIndex() { return operationMethodIndex; }
        public void setOperationMethodIndex(int operationMethodIndex) { this.operationMethodIndex = operationMethodIndex; }

        /**
         * Maps a method name to its combo position, in the order GET, POST, PUT, DELETE. Any other
         * text gives -1.
         */
        public void setOperationMethodIndex(String operationMethod) {
            if ("GET".equals(operationMethod)) {
                this.operationMethodIndex=0;
            } else if ("POST".equals(operationMethod)) {
                this.operationMethodIndex=1;
            } else if ("PUT".equals(operationMethod)) {
                this.operationMethodIndex=2;
            } else if ("DELETE".equals(operationMethod)) {
                this.operationMethodIndex=3;
            } else this.operationMethodIndex=-1;
        }

        /**
         * Reverse of the mapping above. An index outside 0 to 3 gives an empty string, which makes
         * Enum.valueOf in generateDefaultRestfulProcedureBinding throw.
         */
        public String getOperationMethod() {
            if (operationMethodIndex == 0) {
                return "GET";
            } else if (operationMethodIndex == 1) {
                return "POST";
            } else if (operationMethodIndex == 2) {
                return "PUT";
            } else if (operationMethodIndex == 3) {
                return "DELETE";
            }

            return "";
        }

        public String getOperationUrl() { return this.operationUrl; }
        public void setOperationUrl(String operationUrl) { this.operationUrl=operationUrl; }

        public List<OperationParamInformation> getOpertionParams()            { return this.opertionParams; }
        public List<OperationParamInformation> getOpertionParamsForHttp()     { return this.opertionParamsForHttp; }

    } // endof EditingOperation

} // endof RestDatasourcePanel
