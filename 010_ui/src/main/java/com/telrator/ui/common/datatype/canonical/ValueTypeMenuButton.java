/*
 * Button that opens a ValueTypeMenu just below itself when pressed while enabled, and forwards any
 * chosen type to the listener given at construction. The menu is rebuilt from the selection before
 * each showing and after each choice. Its icon shows one of three states, checked in order: menu
 * visible, button focused, or neither.
 */
package com.telrator.ui.common.datatype.canonical;

import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.xml.NamespacePrefixMapper;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.Color;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ValueTypeMenuButton extends JButton {

  @NotNull
  ValueTypeMenu popup;

  @NotNull
  ValueTypeChoiceListener listener;

  /**
   * Passed to every menu update; may be null.
   */
  @Nullable
  NamespacePrefixMapper prefixMapper;

  public ValueTypeMenuButton(@NotNull ValueTypeChoiceListener listener, @NotNull SelectionManager highlightManager, @Nullable NamespacePrefixMapper prefixMapper) {
    this.listener = listener;
    this.prefixMapper = prefixMapper;
    this.addFocusListener(new MyFocusListener());
    this.popup = new ValueTypeMenu(highlightManager);
    // Showing or hiding the popup changes the icon, so the button listens for the popup's
    // component events.
    this.popup.addComponentListener(new MyComponentAdapter());

    setName("common.datatype.canonical.valueTypeMenuButton");
    updateIcon();
    setBorderPainted(false);
    // The red line border is set, but it is not drawn while border painting is off.
    setBorder(BorderFactory.createLineBorder(Color.RED));
    addMouseListener(new MouseAdapter() {
                       @Override
                       public void mousePressed(MouseEvent e) {
                         if (isEnabled()) {
                           showPopup();
                         }
                       }
                     });
    // Builds the menu's items once at construction.
    update();

    // The only choice listener the button adds to the menu; it relays choices to the outer
    // listener.
    this.popup.addChooseCanonicalTypeListener(new MyValueTypeChoiceListener());
  }

  protected void showPopup() {
    update();
    // Re-reads the selection just before showing, so the items match it; the menu opens at the
    // button's bottom-left corner.
    popup.show(this, 0, getSize().height);
  }

  protected void update() {
    popup.update(prefixMapper);
  }

  protected class MyValueTypeChoiceListener implements ValueTypeChoiceListener {
    @Override
    public void typeChosen(ValueType type) {
      // The menu is rebuilt from the current selection before the chosen type is passed to the
      // outer listener.
      update();
      listener.typeChosen(type);
    }
  }

  /**
   * A visible popup takes precedence over focus, so an open menu shows the selected icon even
   * while the button has focus.
   */
  private void updateIcon() {
    if (popup.isVisible()) {
      setIcon(IconUtil.getIcon("common/comboButtonSelected.png"));
    } else if (hasFocus()) {
      setIcon(IconUtil.getIcon("common/comboButtonFocused.png"));
    } else {
      setIcon(IconUtil.getIcon("common/comboButton.png"));
    }
  }

  private class MyFocusListener implements FocusListener {
    public void focusGained(FocusEvent e) {
      updateIcon();
    }

    public void focusLost(FocusEvent e) {
      updateIcon();
    }
  }

  private class MyComponentAdapter extends ComponentAdapter {
    @Override
    public void componentHidden(ComponentEvent e) {
      updateIcon();
    }

    @Override
    public void componentShown(ComponentEvent e) {
      updateIcon();
    }
  }
}
