/*
 * Wraps one XQuery target element as a node of the modeler's tree table, keeping the same object
 * cast to its complex or simple variant so each getter can branch on a null check. Name,
 * cardinality, element and type come from the wrapped node, and a null node shows as an
 * unspecified target schema. Complex nodes carry a source (path, type, signature, alias, join,
 * filter, sort order, group-by, inputs), and setSource asks the user to confirm before it applies
 * any change. Children are built only when discovered through the tree-table model, and a
 * DummyNode is added to complex nodes that report children.
 */
package com.telrator.ui.modeler.view.xquery;

import com.telrator.common.logging.Logger;
import com.telrator.common.order.ColumnOrder;
import com.telrator.common.repository.Path;
import com.telrator.common.xquery.XQueryComplexElementNode;
import com.telrator.common.xquery.XQueryElementNode;
import com.telrator.common.xquery.XQueryFilter;
import com.telrator.common.xquery.XQueryJoin;
import com.telrator.common.xquery.XQuerySimpleElementNode;
import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.ui.common.Application;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.component.CsScrollPane;
import com.telrator.ui.common.node.CsNode;
import com.telrator.ui.common.node.DummyNode;
import com.telrator.ui.modeler.ns.NSResource;
import com.telrator.ui.modeler.ns.NSSession;
import com.telrator.ui.modeler.ns.support.NSReference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.tree.DefaultTreeModel;

public  class XQueryTreeTableNode extends CsNode  {

    private static final Logger logger = Logger.getLogger(XQueryTreeTableNode.class);
    /**
     * Table model given through setModel; until it is set, getModel falls back to the inherited
     * model.
     */
    XQueryTreeTableModel model;
    /**
     * The wrapped element; may be null, and each getter that reads it guards against that.
     */
    XQueryElementNode xqueryNode;
    /**
     * Same object as xqueryNode when it is complex, otherwise null; isComplex and every source
     * accessor test this field.
     */
    XQueryComplexElementNode xqueryComplexNode;
    /**
     * Same object as xqueryNode when it is simple, otherwise null; getValue and setValue act only
     * when it is set.
     */
    XQuerySimpleElementNode xquerySimpleNode;
    Icon icon;

    /**
     * The two instanceof checks run independently, so a node that is neither variant leaves both
     * typed fields null and answers false to both isComplex and isSimple.
     */
    public XQueryTreeTableNode(XQueryElementNode xqueryNode) {
        this.xqueryNode = xqueryNode;

        if( xqueryNode instanceof XQueryComplexElementNode) {
            xqueryComplexNode = (XQueryComplexElementNode)xqueryNode;
            // Only complex nodes that already report children get the DummyNode child, so a
            // complex node with no children starts with none.
            if( xqueryComplexNode.hasChildren() ) {
                add(new DummyNode());
            }
        }

        if( xqueryNode instanceof XQuerySimpleElementNode ) {
            xquerySimpleNode = (XQuerySimpleElementNode)xqueryNode;
        }
    }

    public void setModel(XQueryTreeTableModel model) {
        this.model = model;
    }

    /**
     * doDiscoverChildren casts this result to XQueryTreeTableModel, so setModel must be called
     * before children are discovered, or the inherited model is cast instead.
     */
    @Override
    public DefaultTreeModel getModel() {
        if( model == null )
            return super.getModel();
        return model;
    }

    @Override
    public String getName() {
        if( xqueryNode == null ) return "Target Schema Not Specified";
        return xqueryNode.getName();
    }

    @Override
    public String getDisplayName() {
        if( xqueryNode == null ) return "Target Schema Not Specified";
        return xqueryNode.getDisplayName();
    }

    /**
     * Cardinality 1 or 2 appends "[ ]", so an element named item with cardinality 2 renders as
     * "item[ ]". Cardinality 0, which is also what a missing node gives, and any other value leave
     * the name unchanged.
     */
    @Override
    public String getRenderName() {
        String name = getName();
        switch( getCardinality() ) {
        case 1:
        case 2:
            name += "[ ]";
            break;
        default:
            break;
        }
        return name;
    }

    @Override
    public Icon getIcon() {
        return null;
    }

    public int getCardinality() {
        if( xqueryNode == null ) return 0;
        return xqueryNode.getCardinality();
    }

    public RecordElement getElement() {
        if( xqueryNode == null ) return null;
        return xqueryNode.getElement();
    }

    public DataType getType() {
        if( xqueryNode == null ) return null;
        return xqueryNode.getType();
    }

    /**
     * Only simple nodes hold a value; complex nodes and a missing node return null.
     */
    public String getValue() {
        if( isSimple() ) {
            return xquerySimpleNode.getValue();
        }
        return null;
    }

    /**
     * Ignored without error unless the node is simple.
     */
    public void setValue(String value) {
        if( isSimple() ) {
            xquerySimpleNode.setValue(value);
        }
    }

    /**
     * Returns an empty list rather than null when no node is wrapped, so callers can iterate the
     * result directly. The choices come from the parent element, evaluated against the current
     * session.
     */
    public List getValueChoices() {
        if( xqueryNode == null ) return new ArrayList();
        return xqueryNode.getParentValueChoices(NSSession.getCurrentSession());
    }

    /**
     * Built only from the stored path string and source type, without asking the session to
     * resolve the resource. Returns null for non-complex nodes and for complex nodes that have no
     * source path.
     */
    public NSReference getSourceReference() {
        if( isComplex() ) {
            Path path = xqueryComplexNode.getSourcePath();
            short type = xqueryComplexNode.getSourceType();
            if( path == null ) return null;

            NSReference ref = NSReference.getReference(path.toString(),type);
            return ref;
        }
        return null;
    }

    /**
     * Resolves the resource through the current session. A failure is passed to
     * Utility.handleException and logged, and the method returns null, so a non-null source
     * reference does not guarantee a non-null source.
     */
    public NSResource getSource() {
        if( isComplex() ) {
            Path path = xqueryComplexNode.getSourcePath();
            short type = xqueryComplexNode.getSourceType();
            if( path == null ) return null;

            try {
                NSResource resource = NSSession.getCurrentSession().getResource(path.toString(), type);
                return resource;
            } catch(Exception e) {
                Utility.handleException(e);
                logger.info("Exception: " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Throws IllegalStateException for non-complex nodes. validateSourceChange runs before any
     * setter, so if the user cancels, its AbortActionException leaves the path, type and signature
     * untouched.
     */
    public void setSource(NSResource resource) {
        if( !isComplex() ) {
            throw new IllegalStateException("May only associate a source with a complex element");
        }


        if(resource == null) {
            // Clear the source
            validateSourceChange(null);
            // Clearing happens only after validateSourceChange returned normally; the cleared type
            // is stored as 0.
            xqueryComplexNode.setSourcePath(null);
            xqueryComplexNode.setSourceType((short)0);
            xqueryComplexNode.setSourceSignature(null);
        } else {
            // Get the type of the source
            Path path = new Path(resource.getPathname());
            // The new signature is fetched before validation so the change messages can be
            // computed against the incoming type.
            RecordDataType newSignature = null;
            try {
                newSignature = NSSession.getCurrentSession().getResourceSignature(path,resource.getType());
            } catch(Exception e) {
                Utility.handleException(e);
                logger.info("Exception: " + e.getMessage());
                // A signature lookup failure ends the call without a prompt and without changing
                // the node.
                return;
            }

            // Verify the change
            validateSourceChange(newSignature);

            // Apply it
            xqueryComplexNode.setSourcePath(path);
            xqueryComplexNode.setSourceType( resource.getType() );
            xqueryComplexNode.setSourceSignature(newSignature);
        }
    }

    /**
     * Reads xqueryComplexNode without a null check, so it is only for complex nodes. A null
     * message means the change affects nothing and no dialog is shown. Otherwise the HTML message
     * is shown in a modal OK/Cancel warning, and any result other than OK, including closing the
     * dialog, throws AbortActionException.
     */
    protected void validateSourceChange(DataType newSignature) {

        String changeMessage = xqueryComplexNode.getMessagesIfSourceIsChanged(newSignature);
        if( changeMessage == null ) return;

        JPanel changePanel = new JPanel();
        JTextPane changeComp = new JTextPane();
        changeComp.setContentType("text/html");
        changeComp.setText(changeMessage);
        changeComp.setEditable(false);
        // Moves the caret to the start so the scroll pane opens at the top of a long message.
        changeComp.setCaretPosition(0);

        JLabel changeQuestion = new JLabel( Utility.getResourceString("modeler.view.xquerymodel.sourceChangeWarning") );
        CsScrollPane scroller = new CsScrollPane(changeComp);
        scroller.setMaximumSize(new Dimension(400,200));
        scroller.setPreferredSize(new Dimension(400,200));
        changePanel.setLayout(new BorderLayout());
        changePanel.add(scroller,BorderLayout.CENTER);
        changePanel.add(changeQuestion,BorderLayout.SOUTH);

        int choice = JOptionPane.showConfirmDialog(Application.getApplication().getMainFrame(), changePanel,
                Utility.getResourceString("modeler.view.xquerymodel.sourceChangeWarningTitle"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

        if( choice != JOptionPane.OK_OPTION ) {
            // They did not confirm
            throw new AbortActionException();
        }
    }

    /**
     * Alias is kept only on complex nodes; other nodes return null, and setAlias ignores them.
     */
    public String getAlias() {
        if( isComplex() ) {
            return xqueryComplexNode.getSourceAlias();
        }
        return null;
    }

    public void setAlias(String alias) {
        if( isComplex() ) {
            xqueryComplexNode.setSourceAlias(alias);
        }
    }

    public boolean isComplex() {
        return xqueryComplexNode != null;
    }

    public boolean isSimple() {
        return xquerySimpleNode != null;
    }



    /**
     * For simple nodes this and isAttribute are exact complements; both return false for complex
     * nodes.
     */
    public boolean isSimpleElement() {
        if( !isSimple() ) return false;
        // Category 1 marks an attribute
        return xquerySimpleNode.getElement().getCategory() != 1;
    }

    public boolean isAttribute() {
        if( !isSimple() ) return false;
        return xquerySimpleNode.getElement().getCategory() == 1;
    }

    /**
     * Walks the complex node's children and asks the model for an existing tree-table node for
     * each one. Only children the model has no node for are wrapped and added with notification.
     * Non-complex nodes add nothing.
     */
    @Override
    public void doDiscoverChildren() throws Exception {
        if( isComplex() ) {
            // Get the child elements and add new TT Nodes for them
            Iterator iter = xqueryComplexNode.getChildIterator(true);
            while( iter.hasNext() ) {
                XQueryElementNode xqueryChild = (XQueryElementNode)iter.next();

                XQueryTreeTableNode ttChild = ((XQueryTreeTableModel)getModel()).getXQueryTreeTableNode(xqueryChild);
                if( ttChild == null ) {
                    ttChild = new XQueryTreeTableNode(xqueryChild);
                    addAndNotify(ttChild);
                }
            }
        }
    }

    public XQueryElementNode getXQueryElementNode() {
        return this.xqueryNode;
    }

    /**
     * This and the following source accessors return null for non-complex nodes; setSourceInputs
     * does nothing for them.
     */
    public XQueryJoin getSourceJoin() {
        if( xqueryComplexNode == null ) return null;
       return xqueryComplexNode.getSourceJoin();
    }

    public XQueryFilter getSourceFilter() {
        if( xqueryComplexNode == null ) return null;
        return xqueryComplexNode.getSourceFilter();
    }

    public ColumnOrder getSourceSortOrder() {
        if( xqueryComplexNode == null ) return null;
        return xqueryComplexNode.getSourceSortOrder();
    }

    public ColumnOrder getSourceGroupBy() {
        if( xqueryComplexNode == null ) return null;
        return xqueryComplexNode.getSourceGroupBy();
    }

    public Value getSourceInputs() {
        if( xqueryComplexNode == null ) return null;
        return xqueryComplexNode.getSourceInputs();
    }

    public void setSourceInputs(Value inputs) {
        if( xqueryComplexNode == null ) return;
        xqueryComplexNode.setSourceInputs(inputs);
    }
}
