/*
 * Wraps one RecordElement as a node of the Swing tree that builds a complex parameter value,
 * taking its leaf status, icon and label from the element's data type. A leaf can be a
 * placeholder, a parameter reference, a literal value or a declaration name. The node kind and the
 * stored parameter name, Value or declaration name feed resetText, which rebuilds the cached label
 * that toString hands to the tree. The setters for those three fields call resetText, setText
 * builds the label from a string the caller passes, and forceSetText stores a label untouched.
 * Name, namespace and record-type lookups look through an xml type to its schema type.
 */
package com.telrator.ui.modeler.dialog.complexparam;

import com.telrator.data.ArrayDataType;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.data.XmlDataType;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 *  A node to be used in the tree used to build the complex input object
 *  for the ComplexParamDialog
 */
@SuppressWarnings({"unchecked"})
public class ComplexParamTreeNode extends DefaultMutableTreeNode {

    // Node kinds kept in nodeType; they choose how setText and resetText label a leaf and how the
    // cell renderer colours it.
    public final static int PLACEHOLDER_TYPE    = 0;
    public final static int PARAMETER_TYPE      = 1;
    public final static int VALUE_TYPE          = 2;
    public final static int DECL_TYPE           = 3;

    // Bit 0 of nodeFlags; this class only stores and returns the flags.
    public final static int FLAG_DEFAULT_VALUE  = (1<<0);

    //--------------------------------------------------------------------------

    protected static Icon folderIcon      = IconUtil.getIcon("common/type/complexFolder.png");
    // The icons are loaded once when the class loads and are shared by every node; getIcon chooses
    // among them.
    protected static Icon leafIcon        = IconUtil.getIcon("modeler/queryplan/leaf.png");
    
    protected static Icon dateTimeIcon    = IconUtil.getIcon("common/type/datetime.png");
    protected static Icon dateIcon        = IconUtil.getIcon("common/type/date.png");
    protected static Icon integerIcon     = IconUtil.getIcon("common/type/integer.png");
    protected static Icon decimalIcon     = IconUtil.getIcon("common/type/decimal.png");
    protected static Icon booleanIcon     = IconUtil.getIcon("common/type/boolean.png");
    protected static Icon stringIcon      = IconUtil.getIcon("common/type/string.png");
    protected static Icon timeIcon        = IconUtil.getIcon("common/type/time.png");
    protected static Icon xmlIcon         = IconUtil.getIcon("common/type/xml.png");
    protected static Icon arrayIcon       = IconUtil.getIcon("common/type/complexParamArray.png");
    protected static Icon intervalIcon    = IconUtil.getIcon("common/type/interval.png");

    //--------------------------------------------------------------------------
    
    protected RecordElement   element;
    // Read by resetText for VALUE_TYPE leaves, where it is called through isNull and toString.
    protected Value           value;
    protected String          parameterName;
    protected String          declName;
    protected int             nodeType;
    protected int             nodeFlags;

    // Also rebuilt by resetText and replaced by forceSetText.
    protected String          text; // Computed in setText

    //--------------------------------------------------------------------------

    public ComplexParamTreeNode(RecordElement element) {
        super();
        // The element must be set first, because setText reads its name and isLeaf reads its data
        // type.
        setElement(element);
        setNodeType(PLACEHOLDER_TYPE);
        // A placeholder kind appends nothing, so the first label is just the element name.
        setText( "" );
    }

    /**
     * Returns the TreePath object from the root node to this node
     */
    public TreePath getPathToRoot() {
        try {
            int depth = 0;
            // Calls DefaultMutableTreeNode's protected getPathToRoot(TreeNode, int), which returns
            // the nodes from the root down to this one; a depth of 0 reserves no extra array
            // slots.
            TreeNode[] nodes = getPathToRoot(this, depth);
            return new TreePath(nodes);
        }
        catch (Exception ex) {
            // Any exception goes to Utility.handleException and null is returned, so callers must
            // handle a null path.
            Utility.handleException(ex);
            return null;
        }
    }

    @Override
    public String toString() {
        return text;
    }

    // Stores the label as given, without the element name or the kind-specific suffix that setText
    // adds.
    public void forceSetText(String text) {
        this.text =text;
    }

    public void setText(String text) {
        // Unlike resetText, the suffix comes from the argument. PARAMETER_TYPE uses it as the
        // parameter name, VALUE_TYPE uses it as the value text, and DECL_TYPE ignores it and uses
        // declName.
        final StringBuffer sb = new StringBuffer(element.getName());
        // Non-leaf nodes and placeholder leaves get only the element name.
        if (isLeaf()) {
            switch (nodeType) {
            case PARAMETER_TYPE:
                sb.append(" = ").append(formatParameterName(text));
                break;

            case VALUE_TYPE:
                if (text==null) {
                    sb.append(" = null");
                }
                else {
                    // strip all trailing whitespace
                    String rtrimmed_text = text.replaceAll("\\s+$", "");
                    // For element name qty and text "12  " the label becomes qty = "12"; leading
                    // spaces are kept.
                    sb.append(" = \"" + rtrimmed_text + "\"");
                }
                break;

            case DECL_TYPE:
                sb.append(" = ").append(declName);
                break;
            }
        }
        this.text =sb.toString();
    }

    public void resetText() {
        // Rebuilds the label from the stored parameter name, Value or declaration name.
        StringBuffer sb = new StringBuffer(element.getName());
        if (isLeaf()) {
            switch(nodeType) {
            case PARAMETER_TYPE:
                sb.append(" = ").append(formatParameterName(getParameterName()));
                break;
            case VALUE_TYPE:
                // A value leaf needs a non-null Value reference here; a Value whose isNull is true
                // shows as = null.
                if (value.isNull()) {
                    sb.append(" = null");
                }
                else {
                    // strip all trailing whitespace
                    String rtrimmed_text = value.toString().replaceAll("\\s+$", "");
                    sb.append(" = \"").append(rtrimmed_text).append("\"");
                }
                break;
            case DECL_TYPE:
                sb.append(" = ").append(declName);
                break;
            }
        }
        text = sb.toString();
    }

    // picks the icon by the element's base type code
    public Icon getIcon() {
        // Code 4098 (record) gets the folder icon and 4100 (array) gets the array icon; every code
        // not listed gets leafIcon.
        switch (element.getDataType().getBaseType()) {
        case 258:
            return (booleanIcon);
        case 259:
            return (booleanIcon);
        case 260:
            return (stringIcon);
        case 261:
            return (dateIcon);
        case 262:
            return (dateTimeIcon);
        case 263:
            return (decimalIcon);
        case 264:
            return (decimalIcon);
        case 265:
            return (integerIcon);
        case 267:
            return (stringIcon);
        case 268:
            return (timeIcon);
        case 269:
            return (xmlIcon);
        case 271:
            return (intervalIcon);
        case 272:
            return (intervalIcon);
        case 4098:
            return (folderIcon);
        case 4100:
            return (arrayIcon);
        default:
            return (leafIcon);
        }
    }

    /**
     * Returns true only when this is an untyped xml data type. This is allowed as a leaf
     * but there is no way to assign a value to the xml since there are no elements to
     * be assigned. This is done with sql anyType in the database.
     *
     * @return  true if this is a type of XML and does not contain a schema data type.
     */
    public boolean isUntypedXML() {
        return JdbcDataTypes.isUntypedXML(element.getDataType());
    }

    /**
     * Overridden isLeaf to check for a primitive DataType
     * @return true if the node should be considered a leaf, false otherwise
     */
    @Override
    public boolean isLeaf() {
        // Leaf status comes from the type, not from the child count, so a record or array node
        // counts as a branch even before it has children.
        DataType dt = element.getDataType();
        // 269 is the xml base type
        if (dt.getBaseType()==269) {
            // For xml the schema type is tested instead, and untyped xml counts as a leaf whatever
            // that test gives.
            dt = ((XmlDataType)dt).getSchemaDataType();
        }
        // primitive base types carry the 0x100 bit
        return ((dt.getBaseType() & 0x100) > 0) || isUntypedXML();
    }
    
    // For xml elements this returns the schema data type's name instead of the element's own name;
    // getNamespace and getQualifiedName make the same split.
    public String getName() {
        if (element.getDataType().getBaseType() != 269) {
            return element.getName();
        }
        else {
            XmlDataType xmlDataType = (XmlDataType) element.getDataType();
            return xmlDataType.getSchemaDataType().getName();
        }
    }
    
    public String getNamespace() {
        if (element.getDataType().getBaseType() != 269) {
            return element.getNamespace();
        }
        else {
            XmlDataType xmlDataType = (XmlDataType) element.getDataType();
            return xmlDataType.getSchemaDataType().getNamespace();
        }
    }
    
    public String getQualifiedName() {
        if (element.getDataType().getBaseType() != 269) {
            return element.getQualifiedName();
        }
        else {
            XmlDataType xmlDataType = (XmlDataType) element.getDataType();
            return xmlDataType.getSchemaDataType().getName();
        }
    }

    public DataType getDataType() {
        return element.getDataType();
    }
    
    public void setDataType(DataType type) {
        element.setDataType(type);
    }

    public RecordDataType getRecordDataType() {
        DataType dt = element.getDataType();
        // get a record data type from this data type, handling for xml and array data types
        if (dt.getBaseType() == 269) {
            dt = ((XmlDataType)dt).getSchemaDataType();
        }
        if (dt instanceof RecordDataType) {
            return (RecordDataType) dt;
        }
        else if (dt.getBaseType() == 4100) {
            // For an array, each call creates a new tree type named item name + " Array " + array
            // name and renames the element to that same string. For example, item Phone in array
            // Phones gives "Phone Array Phones".
            DataType itemType = ((ArrayDataType)dt).getItemType();
            final RecordDataType repeatedType = DataTypeFactory.createTreeDataType(itemType.getName() + " Array " + dt.getName());
            String nodeName = itemType.getName() + " Array " + dt.getName();
            element.setName(nodeName);
            return repeatedType;
        }
        // Any other type, primitives included, gives null.
        return null;
    }

    public Value getDefaultValue() {
        return element.getDefaultValue();
    }

    public int getMinOccurs() {
        return element.getMinOccurs();
    }

    public int getMaxOccurs() {
        return element.getMaxOccurs();
    }

    public int getCategory() {
        return element.getCategory();
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value v) {
        this.value = v;
        // These three setters refresh the label at once. setNodeType and setElement do not, so the
        // label reflects the node kind in force when one of these setters or resetText last ran.
        resetText();
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
        resetText();
    }

    public void setDeclName(String declName) {
        this.declName = declName;
        resetText();
    }

    public String getDeclName() {
        return declName;
    }

    public RecordElement getElement() {
        return element;
    }

    public void setElement(RecordElement element) {
        this.element = element;
    }
    
    public byte isNullable() {
        return element.isNullable();
    }

    public int getNodeType() {
        return nodeType;
    }

    public void setNodeType(int nodeType) {
        this.nodeType = nodeType;
    }

    public int getNodeFlags() {
        return nodeFlags;
    }

    public void setNodeFlags(int nodeFlags) {
        this.nodeFlags = nodeFlags;
    }

    public String formatParameterName(String name) {
        StringBuffer sb = new StringBuffer();
        // A null name leaves an empty slot. Name p gives "{ param p T }" and null gives "{ param
        // T }" with two spaces, where T is the name of the best JDBC type for this node's data
        // type.
        sb.append("{ param ").append(name==null ? "" : name).append(" ");
        sb.append(JdbcDataTypes.getBestJdbcDataType( getDataType()).getName() + " }");
        return sb.toString();
    }
}
