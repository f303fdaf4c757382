package com.telrator.ui.common.utility;

import com.telrator.ui.modeler.utility.LnFColor;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * <p/> Class to take care of the modification tracking for the different dialogs
 *
 */
public class DialogModificationManager {

    private ArrayList<DialogModificationListener> listeners = new ArrayList<DialogModificationListener>();

    private int modificationCount = 0;

    /**
     * Looked up by removeInputField and isComponentModified; addInputField stores each listener
     * into it.
     */
    Map<JComponent, ModificationListener> modificationListeners = new HashMap<JComponent, ModificationListener>();


    /**
     * <p/> add the input field to the manager
     *
     * @param inputField
     * @param inputLabel
     * @param defaultValue
     */
    public void addInputField(JComponent inputField, JLabel inputLabel, Object defaultValue) {
        // A checkbox is tracked only when its default is a Boolean; other component types are
        // ignored.
        if (inputField instanceof JComboBox) {
            ModifyComboBoxItemListener combolistener = new ModifyComboBoxItemListener(inputLabel, defaultValue);
            ((JComboBox) inputField).addItemListener(combolistener);
            modificationListeners.put(inputField, combolistener);
        } else if (inputField instanceof JCheckBox && defaultValue instanceof Boolean) {
            ModifyCheckBoxItemListener checkListener = new ModifyCheckBoxItemListener(inputLabel, (Boolean) defaultValue);
            ((JCheckBox) inputField).addItemListener(checkListener);
            modificationListeners.put(inputField, checkListener);
        } else if (inputField instanceof JTextField) {
            ModifyTextFieldKeyListener fieldListener = new ModifyTextFieldKeyListener(inputLabel, defaultValue);
            inputField.addKeyListener(fieldListener);
            modificationListeners.put(inputField, fieldListener);
        } else if (inputField instanceof JTextArea) {
            ModifyTextFieldKeyListener areaListener = new ModifyTextFieldKeyListener(inputLabel, defaultValue);
            inputField.addKeyListener(areaListener);
            modificationListeners.put(inputField, areaListener);
        }
    }


    /**
     * <p/> remove the input field from the manager
     *
     * @param inputField
     */
    public void removeInputField(JComponent inputField) {
        ModificationListener listener = modificationListeners.get(inputField);
        if (listener == null) {
            return;
        }
        if (inputField instanceof JComboBox && listener instanceof ItemListener) {
            ((JComboBox) inputField).removeItemListener((ItemListener) listener);
        } else if (inputField instanceof JCheckBox && listener instanceof ItemListener) {
            ((JCheckBox) inputField).removeItemListener((ItemListener) listener);
        } else if (inputField instanceof JTextField && listener instanceof KeyListener) {
            ((JTextField) inputField).removeKeyListener((KeyListener) listener);
        } else if (inputField instanceof JTextArea && listener instanceof KeyListener) {
            ((JTextArea) inputField).removeKeyListener((KeyListener) listener);
        }

        // A modified field is un-counted on removal so isModified stays consistent.
        if (listener.isModified) {
            listener.inputLabel.setForeground(Color.BLACK);
            modificationCount--;
        }
        listener.inputLabel = null;
        listener.defaultValue = null;
        modificationListeners.remove(inputField);
    }


    /**
     * <p/> return true if the content has been modified
     *
     * @return
     */
    public boolean isModified() {
        return modificationCount > 0;
    }


    /**
     * <p/> return true if the component has been modified
     *
     * @param inputField
     * @return
     */
    public boolean isComponentModified(JComponent inputField) {
        ModificationListener listener = modificationListeners.get(inputField);
        if (listener == null) {
            return false;
        }
        return listener.isModified;
    }


    /**
     * <p/> Add a listener to dialog modification events
     *
     * @param listener
     */
    public void addDialogModificationListener(DialogModificationListener listener) {
        listeners.add(listener);
    }


    /**
     * <p/> Remove a listener from dialog modification events
     *
     * @param listener
     */
    public void removeDialogModificationListener(DialogModificationListener listener) {
        listeners.remove(listener);
    }


    public void fireDialogModificationEvent() {
        for (DialogModificationListener listener : listeners) {
            listener.modificationPerformed();
        }
    }


    abstract class ModificationListener {

        JLabel inputLabel;
        Object defaultValue;
        boolean isModified = false;
    }


    /**
     * <p/> class to put the listener on the JCombobox and change the font color on the label for modification
     */
    class ModifyComboBoxItemListener extends ModificationListener implements ItemListener {
        public ModifyComboBoxItemListener(JLabel inputLabel, Object defaultValue) {
            this.inputLabel = inputLabel;
            this.defaultValue = defaultValue;
        }

        @Override
        public void itemStateChanged(ItemEvent e) {
            // Leaving the default value marks the field modified, returning to it clears the mark
            if (e.getStateChange() == ItemEvent.DESELECTED) {
                if (e.getItem().equals(this.defaultValue)) {
                    this.inputLabel.setForeground(LnFColor.modifyResource);
                    modificationCount++;
                    isModified = true;
                    fireDialogModificationEvent();
                }
            } else if (e.getStateChange() == ItemEvent.SELECTED) {
                if (e.getItem().equals(this.defaultValue)) {
                    this.inputLabel.setForeground(Color.BLACK);
                    modificationCount--;
                    isModified = false;
                    fireDialogModificationEvent();
                }
            }
        }
    }


    /**
     * <p/> class to put the listener on the JCheckbox and change the font color on the label for modification
     */
    class ModifyCheckBoxItemListener extends ModificationListener implements ItemListener {
        public ModifyCheckBoxItemListener(JLabel inputLabel, Boolean defaultValue) {
            this.inputLabel = inputLabel;
            this.defaultValue = defaultValue;
        }

        @Override
        public void itemStateChanged(ItemEvent e) {
            if (e.getItem() instanceof JCheckBox) {
                // Every event changes the count without checking the prior state, unlike the text
                // listener.
                if (((JCheckBox) e.getItem()).isSelected() == (Boolean) this.defaultValue) {
                    this.inputLabel.setForeground(Color.BLACK);
                    modificationCount--;
                    isModified = false;
                    fireDialogModificationEvent();
                } else {
                    this.inputLabel.setForeground(LnFColor.modifyResource);
                    modificationCount++;
                    isModified = true;
                    fireDialogModificationEvent();
                }
            }
        }
    }


    /**
     * <p/> class to put the listener on the input field and change the font color on the label for modification
     */
    class ModifyTextFieldKeyListener extends ModificationListener implements KeyListener {
        public ModifyTextFieldKeyListener(JLabel inputLabel, Object defaultValue) {
            this.inputLabel = inputLabel;
            this.defaultValue = defaultValue;
        }

        @Override
        public void keyTyped(KeyEvent e) {
        }

        @Override
        public void keyPressed(KeyEvent e) {
        }

        @Override
        public void keyReleased(KeyEvent e) {
            // Text component sources (JTextField and JTextArea) are checked.
            if (e.getSource() instanceof JTextComponent) {
                if (((JTextComponent) e.getSource()).getText().equals(this.defaultValue)) {
                    // The isModified guard keeps the count from moving twice while typing stays on
                    // one side of the default.
                    if (isModified) {
                        this.inputLabel.setForeground(Color.BLACK);
                        isModified = false;
                        modificationCount--;
                        fireDialogModificationEvent();
                    }
                } else {
                    if (!isModified) {
                        this.inputLabel.setForeground(LnFColor.modifyResource);
                        isModified = true;
                        modificationCount++;
                        fireDialogModificationEvent();
                    }
                }
            }
        }
    }

}
