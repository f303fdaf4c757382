package com.telrator.ui.modeler.configuration;

import com.telrator.ui.modeler.utility.Utility;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Chooses the font of the text editors: family, size, bold and italic, with a sample.
 */
public class CsFontChooser extends JPanel {

    private final JComboBox familyCombo = new JComboBox(
        GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    private final JSpinner sizeSpinner = new JSpinner(new SpinnerNumberModel(12, 6, 72, 1));
    private final JCheckBox boldBox = new JCheckBox(Utility.getResourceString("csFontChooser.bold"));
    private final JCheckBox italicBox = new JCheckBox(Utility.getResourceString("csFontChooser.italic"));
    private final JLabel sample = new JLabel("AaBbYyZz 0123456789");

    public CsFontChooser(CsStudioOptionsDialog dialog, Font font) {
        super(new GridBagLayout());
        add(new JLabel(Utility.getResourceString("csFontChooser.family")), Utility.gbc("x=0,y=0,anchor=w,insets=2"));
        add(familyCombo, Utility.gbc("x=1,y=0,w=3,fill=h,wx=1,insets=2"));
        add(new JLabel(Utility.getResourceString("csFontChooser.size")), Utility.gbc("x=0,y=1,anchor=w,insets=2"));
        add(sizeSpinner, Utility.gbc("x=1,y=1,anchor=w,insets=2"));
        add(boldBox, Utility.gbc("x=2,y=1,anchor=w,insets=2"));
        add(italicBox, Utility.gbc("x=3,y=1,anchor=w,insets=2"));
        add(sample, Utility.gbc("x=0,y=2,w=4,fill=both,wx=1,wy=1,insets=2"));
        setChooserFont(font);
        ActionListener update = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                sample.setFont(getChooserFont());
            }
        };
        familyCombo.addActionListener(update);
        boldBox.addActionListener(update);
        italicBox.addActionListener(update);
        sizeSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                sample.setFont(getChooserFont());
            }
        });
    }

    public Font getChooserFont() {
        int style = (boldBox.isSelected() ? Font.BOLD : 0) | (italicBox.isSelected() ? Font.ITALIC : 0);
        return new Font((String) familyCombo.getSelectedItem(), style, (Integer) sizeSpinner.getValue());
    }

    public void setChooserFont(Font font) {
        familyCombo.setSelectedItem(font.getFamily());
        sizeSpinner.setValue(font.getSize());
        boldBox.setSelected(font.isBold());
        italicBox.setSelected(font.isItalic());
        sample.setFont(font);
    }
}
