/*
 * Builds an editable column of text rows under a header row that holds an add button and a title
 * label, with a remove button beside each row. Initial values come either from a parenthesised
 * literal vector decoded by decodeArray or from a list of strings, and they fill the rows only
 * while bInit is true. Adding or removing a row changes argSize, keeps the current fields in
 * oldArgList1, clears the panel and rebuilds it with setLayout, which copies the old texts back by
 * position. getList and getListString read the current fields, and reload drops the edits and
 * rebuilds from the list given at construction.
 */
package com.telrator.ui.common.component;

import com.telrator.cdms.services.parser.Literal;
import com.telrator.cdms.services.parser.NullLiteral;
import com.telrator.cdms.services.parser.PsmLexer;
import com.telrator.cdms.services.parser.PsmParser;
import com.telrator.cdms.services.parser.Selectable;
import com.telrator.cdms.services.parser.VectorSelectable;
import com.telrator.common.Empty;
import com.telrator.data.Value;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.ui.modeler.utility.IconUtil;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentListener;

public class ListPanel extends JPanel {
    String title = "";
    String firstColumn = "";
    String secondColumn = "";

    /**
     * Number of rows the next setLayout builds; doAddArg and doRemoveArg change it before each
     * rebuild.
     */
    int argSize = 0;
    /**
     * Fields of the rows on screen, in display order; null until rows are first built and after
     * reload clears it.
     */
    List<JTextField> argList1 = null;
    /**
     * Fields from the previous layout, whose texts the rebuild copies into the new fields with the
     * same index.
     */
    List<JTextField> oldArgList1 = null;
    String valueArray[];
    /**
     * True only during construction and reload, so valueArray seeds the row texts only then and
     * not on add or remove.
     */
    boolean bInit = true;
    DocumentListener documentListener;
    ActionListener   actionListener;
    /**
     * The list reload rebuilds from; the string constructor leaves it null.
     */
    List<String> origList = null;
    boolean editable = true;

  public KeyListener textFieldListener;

    public CsButton addRowButton = new CsButton();
    private JLabel addLabel = new JLabel("");

    /**
     * A value that decodes to n entries gives n rows; a null or blank value gives none.
     */
    public ListPanel(String tit, String fColumn, String value) {
    title = tit;
    firstColumn = fColumn;
    addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
    addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
    addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));
    addRowButton.getButton().addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                doAddArg();
                }
            });
    if (actionListener != null)
      addRowButton.getButton().addActionListener(actionListener);

    valueArray = decodeArray(value);
    argSize = valueArray.length;

    setLayout();
    bInit = false;

    }
    /**
     * The listeners are stored before paramListInit because it wires them into the buttons and
     * fields it creates.
     */
    public ListPanel(String tit, String fColumn, List<String> paramList,  DocumentListener docListener, ActionListener actListener, boolean editable  ) {
        documentListener = docListener;
        actionListener = actListener;
        this.editable = editable;
        paramListInit( tit,  fColumn,   paramList);

    }
    public ListPanel(String tit, String fColumn, String sColumn, List<String> paramList) {
      paramListInit( tit,  fColumn,   paramList);
  }

    private void paramListInit(String tit, String fColumn, List<String> paramList){
      title = tit;
      firstColumn = fColumn;
      origList = paramList;

      addRowButton.getButton().setName(Utility.getResourceString("functionDlg.addArg"));
      addRowButton.getButton().setIcon(IconUtil.getIcon("common/action/add.png"));
      addRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.addArg"));
      // setEditable only updates the field, so the add button follows it at the next reload, and
      // the fields and remove buttons follow it at the next rebuild.
      addRowButton.getButton().setEnabled(editable);

      // reload runs this again on the same button, so the listeners are added only once.
      if (addRowButton.getButton().getActionListeners().length == 0) {
        addRowButton.getButton().addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
              doAddArg();
                }
            });
        addRowButton.getButton().addActionListener(actionListener);
      }

     // A null or empty list leaves valueArray unchanged (null, or the values the string
     // constructor decoded), and the rows follow it.
     if (  paramList != null && paramList.size() > 0 ) {
        valueArray = new String[paramList.size()];
        for ( int kk = 0; kk < paramList.size(); kk ++ ) {
          valueArray[kk] = paramList.get(kk);
        }
        argSize = valueArray.length;
      } else {
        argSize = valueArray == null ? 0 : valueArray.length;
      }
      setLayout();
      bInit = false;

    }
    /**
     * Clearing both field lists makes setLayout take the texts from valueArray again instead of
     * copying back the current edits.
     */
    public void reload(){
      bInit = true;
      argList1 = null;
      oldArgList1 = null;
      removeAll();
      paramListInit( title,  firstColumn,   origList);
      updateUI();
    }

    private void setLayout()
   {
    addLabel.setText(title);
    setLayout(new GridBagLayout());

    add(addRowButton,     Utility.gbc( "y=0,x=0,fill=none,anchor=w,insets=2" ));
    add (addLabel,  Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,w=2" ));
    add (Box.createHorizontalBox(), Utility.gbc("y=0,x=2,fill=both,anchor=w,insets=2,wx=1,wy=1"));

    if (argSize == 0) {
      // With no rows, only the header and a filler that takes the spare space are laid out.
      add (Box.createVerticalBox(),  Utility.gbc("y=1,x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));
      if (documentListener != null) {
        // Setting text on a detached field fires the document listener once.
        JTextField firstTextField  = new JTextField(32);
        firstTextField.getDocument().addDocumentListener(documentListener);
        firstTextField.setText("notify");
      }
      return;
    }
      JSeparator firstSeparator = new JSeparator(SwingConstants.HORIZONTAL);
      add(firstSeparator,  Utility.gbc("y=1,x=1,fill=h,w=3,anchor=w,insets=2,wx=1,wy=1"));
      JLabel firstLabel = new JLabel (firstColumn);
    add (firstLabel,  Utility.gbc("y=2,x=1,fill=h,anchor=w,insets=2")  );
    argList1 = new ArrayList<>();
    JTextField firstTextField;
    int i = 0;
       // Each pass builds one row, so row indices are numbered afresh on every rebuild.
       for (i = 0; i < argSize; i++)
       {
      CsButton removeRowButton = null;
      removeRowButton = new CsButton();
      removeRowButton.getButton().setName(Utility.getResourceString("functionDlg.removeArg") + i);
      removeRowButton.getButton().setIcon(IconUtil.getIcon("common/action/remove.png"));
      removeRowButton.getButton().setToolTipText(Utility.getResourceString("functionDlg.removeArg"));
      removeRowButton.getButton().setEnabled(editable);
      // The index is fixed when the button is built; this holds because every add or remove
      // rebuilds all rows with new indices.
      removeRowButton.getButton().addActionListener(new RemoveArgAction(i));
      if (actionListener != null)
        removeRowButton.getButton().addActionListener(actionListener);

       add(removeRowButton,     Utility.gbc( "y=" + i + 3 + ",x=0,fill=none,anchor=w,insets=2" ));

       firstTextField  = new JTextField(32);
       firstTextField.setEditable(editable);

       if (documentListener != null)
         firstTextField.getDocument().addDocumentListener(documentListener);
       // The valueArray text is set first, and the copy from oldArgList1 below replaces it
       // whenever an old field exists at this index.
       if (bInit) {
         firstTextField.setText(valueArray[i]);
         firstTextField.setCaretPosition(0);
        }
       argList1.add(firstTextField);

       // Keep the text already entered when the panel is rebuilt.
       if (oldArgList1 != null && i < oldArgList1.size()) {
         JTextField oldTextField1 = oldArgList1.get(i);
         firstTextField.setText(oldTextField1.getText());
         firstTextField.setCaretPosition(0);
       }

       add (firstTextField,     Utility.gbc( "y=" + i + 3 + ",x=1,fill=h,anchor=w,insets=2" )  );
      }
    add (Box.createVerticalBox(),  Utility.gbc("y=" + i + 4 + ",x=0,fill=both,anchor=w,insets=2,wy=1,wx=1"));
    }

    private void doRemoveArg(int index) {
    argSize--;
    // Example: with rows a, b, c, removing index 1 leaves the fields a and c here; the rebuild
    // makes two fields and copies a and c into them.
    argList1.remove(index);
    updateArgPanel();
    }

    private void doAddArg() {
    // The new last row has no old field at its index and bInit is false, so it starts empty.
    argSize++;
    updateArgPanel();
    }
    private void updateArgPanel()
    {
    // The old list must be saved before setLayout replaces argList1, or the texts could not be
    // copied back.
    oldArgList1 = argList1;
    this.removeAll();
    setLayout();
    this.updateUI();
    }

    protected class  RemoveArgAction implements ActionListener {
    int index = 0;
    public RemoveArgAction( int dex)
    {
      index = dex;
    }

    public void actionPerformed(ActionEvent event)
    {
      doRemoveArg( index);
    }
    }
    /**
     * Blank rows are skipped, so the result can be shorter than the row count; with no rows built
     * it is empty.
     */
    public List<String> getList() {
    List<String> list = new ArrayList<>();
    if (argList1  == null)
      return list;
    for (int i = 0; i < argList1.size(); i ++) {
      if (( argList1.get(i)).getText().length() > 0)
        list.add((argList1.get(i)).getText());
    }
    return list;
    }

    /**
     * Unlike getList, a blank row becomes a null literal, so positions are kept: rows "x" and ""
     * give a vector of a VARCHAR literal and a null literal, in the text form VectorSelectable
     * produces.
     */
    public String getListString() {
    VectorSelectable vs = new VectorSelectable();
    for (int i = 0; i < argList1.size(); i ++) {
      Selectable lit = null;
      if (( argList1.get(i)).getText().length() > 0)
        lit = new Literal(JdbcDataTypes.VARCHAR, argList1.get(i).getText());
      else
        lit = new NullLiteral();
      vs.addValue(lit);
    }
    return vs.toString();
    }

    public void setEditable(boolean value) {
      editable = value;
    }

    /**
     * Decodes the literal representation of a vector of values, such as
     *
     *<pre>
     *      ( 'a','b','c' )
     *</pre>
     *
     * into an array of strings. Null literals and non-literal entries yield null elements.
     *
     * @param s  The string containing the literal representation of an array.
     * @return the decoded values, or an empty array for a null or blank string
     */
    public static String[] decodeArray(final String s) {
    if (s == null || s.trim().length() == 0)
      return Empty.STRING_ARRAY;
    java.io.Reader in = new StringReader(s);
    PsmLexer lexer = new PsmLexer(in);
    final PsmParser parser = new PsmParser(lexer);
    try {
      final Selectable selectable = parser.value_expression_eof();
      // A parsed expression that is not a vector fails this cast, and the failure is turned into
      // an IllegalArgumentException below.
      VectorSelectable v = (VectorSelectable) selectable;
      final int n = v.getValueCount();
      final String [] result = new String[n];
      for (int j = 0; j < v.getValueCount(); j++) {
        Selectable sel = v.getValue(j);
        if (sel instanceof Literal) {
          Literal lit = (Literal) sel;
          Value val = lit.getIafValue();
          // Elements left unset keep the array default of null.
          if (!val.isNull())
            result[j] = val.toString();
        }
      }
      return result;
    } catch (Exception e) {
      // Any parse or cast failure is rethrown as an IllegalArgumentException that carries the
      // original message and keeps the original exception as its cause.
      throw (RuntimeException) new IllegalArgumentException(e.getMessage()).initCause(e);
    }
    }

} //End of Class
