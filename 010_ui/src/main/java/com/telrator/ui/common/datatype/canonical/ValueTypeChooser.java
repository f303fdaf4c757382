/*
 * Swing view that lets the user pick a value type by typing its name into a text field backed by
 * an autocompleter, with a label showing the chosen type's icon. Edits to the field reach doUpdate
 * through the document listener, and doUpdate defers to doUpdateInternal. An accepted autocomplete
 * value is then stored by setTypeChoice, which rewrites the field text and notifies registered
 * listeners when the choice changes. initializeGUI must have created the autocompleter before any
 * field edit, or any edit call with view false, reaches it.
 */
package com.telrator.ui.common.datatype.canonical;

import com.telrator.common.CompareUtil;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.Qualification;
import com.telrator.common.transform.expr.types.canonical.Projectable;
import com.telrator.common.transform.expr.types.canonical.ProjectedValueType;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.canonical.VoidType;
import com.telrator.common.transform.expr.types.qualifications.ValueNillable;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.component.autocomplete.AutoCompleter;
import com.telrator.ui.common.datatype.UiDataTypeUtility;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ValueTypeChooser extends CsView {

  private static final String KEY = "modeler.view.transform.type.chooser";

  @NotNull private JLabel typeNameLabel = new JLabel();
  @NotNull private JTextField typeNameField = new JTextField();

  /**
   * Defaults to VoidType.INSTANCE until a type is set, so getTypeChoice never returns null.
   */
  @NotNull private ValueType typeChoice = VoidType.INSTANCE;

  @Nullable private NamespacePrefixMapper prefixMapper;

  @NotNull private TextDocumentListener textDocumentListener = new TextDocumentListener();

  private AutoCompleter<ValueType> autoCompleter;

  private List<Path> definitionSetPaths;
  /**
   * A HashSet, so adding the same listener twice registers it once, and notification order is
   * unspecified.
   */
  private Set<ValueTypeChoiceListener> listeners = new HashSet<ValueTypeChoiceListener>();

  public ValueTypeChooser(final List<Path> definitionSetPaths,
                          final NamespacePrefixMapper prefixMapper) {
    super(Utility.getResourceBundle(), KEY);

    this.prefixMapper = prefixMapper;
    this.definitionSetPaths = definitionSetPaths;
  }

  @NotNull
  public ValueType getTypeChoice() {
    return typeChoice;
  }

  /**
   * Stores a dup of the given type with a ValueNillable(false) qualification added. Listeners fire
   * only when that qualified value differs from the previous choice.
   */
  public void setTypeChoice(@NotNull final ValueType chosenType) {
    ValueType oldTypeChoice = typeChoice;
    this.typeChoice = chosenType.dup();
    this.typeChoice.addQualifications(new Qualification[] { new ValueNillable(false) });

    String newText = Name.makeQualifiedText(typeChoice.getDisplayName(null),
                                            prefixMapper);

    String oldText = this.typeNameField.getText();

    // The field is left untouched when its text already matches the new choice's qualified name.
    if (!CompareUtil.safeEquals(oldText, newText)) {
      // The listener is detached while the text is replaced. Otherwise setText would raise
      // document events that call doUpdate and feed the autocompleter's value back into this
      // method.
      this.typeNameField.getDocument().removeDocumentListener(textDocumentListener);
      this.typeNameField.setText(newText);
      this.typeNameField.getDocument().addDocumentListener(textDocumentListener);
    }

    this.typeNameLabel.setIcon(UiDataTypeUtility.getTypeIcon(typeChoice));

    if (!CompareUtil.safeEquals(oldTypeChoice, typeChoice))
      fireValueTypeChosen();
  }

  public void addValueTypeChoiceListener(final ValueTypeChoiceListener listener) {
    listeners.add(listener);
  }

  public void removeValueTypeChoiceListener(final ValueTypeChoiceListener listener) {
    listeners.remove(listener);
  }

  protected void fireValueTypeChosen() {
    for (ValueTypeChoiceListener listener : listeners) {
      listener.typeChosen(typeChoice);
    }
  }

  @Override
  public void edit(final Object data, @Nullable final Object view) {
    ValueType type;

    if (data instanceof ValueType) {
      type = (ValueType) data;
    }
    else if (data instanceof Projectable) {
      Projectable projectable = (Projectable) data;
      ProjectedValueType element = projectable.getAsProjectedValueType();
      type = element.getBaseType();
    }
    else if (data == null) {
      throw new NullPointerException();
    }
    else {
      throw new IllegalArgumentException("ValueTypeChooser told to edit unsupported object type: " + data.getClass());
    }

    if (type == null) {
      type = VoidType.INSTANCE;
    }

    initGUI();
    setTypeChoice(type);

    // Selecting all after the text is set lets the first keystroke replace the whole name.
    this.typeNameField.selectAll();

    // A Boolean false view hides the autocomplete popup, deferred so it runs after the events
    // raised by setting the text.
    if (view instanceof Boolean && !((Boolean) view)) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          autoCompleter.hidePopup();
        }
      });
    }

  }

  @Override
  public void doUpdate(@Nullable PropertyChangeEvent event) {
    // Deferred because setTypeChoice may call setText, and Swing forbids mutating a document from
    // inside its own DocumentListener notification.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        doUpdateInternal();
      }
    });
  }

  private void doUpdateInternal() {
    // A null accepted value leaves the current choice unchanged.
    ValueType type = autoCompleter.getAcceptedValue();
    if (type != null) {
      this.setTypeChoice(type);
    }
  }

  @Override
  public void initializeGUI() {
    typeNameLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    autoCompleter = new AutoCompleter<ValueType>(typeNameField,
                                                 new ValueTypeAutoCompleteMatcher(definitionSetPaths, prefixMapper),
                                                 new ValueTypeListCellRenderer(prefixMapper));

    this.setLayout(new GridBagLayout());
    this.add(typeNameLabel, GBLayout.gbc("x=0,y=1"));
    this.add(typeNameField, GBLayout.gbc("x=1,y=1,fill=h,wx=1"));
    // The document listener is attached last, after the autocompleter exists, since
    // doUpdateInternal reads it.
    this.typeNameField.getDocument().addDocumentListener(textDocumentListener);
  }

  private class TextDocumentListener implements DocumentListener {

    public void insertUpdate(DocumentEvent e) {
      doUpdate(null);
    }

    public void removeUpdate(DocumentEvent e) {
      doUpdate(null);
    }

    /**
     * Attribute-only changes leave the text alone, so they do not trigger a lookup.
     */
    public void changedUpdate(DocumentEvent e) { }
  }


}
