/*
 * Drives a step-by-step find and replace on a FindTextPanel. The caller's panel does all the
 * searching and replacing, and this dialog only forwards button presses to it. The inherited OK
 * button is relabelled as replace all and the extra button as skip, and a separate replace button
 * is added. direction decides whether replace and skip move forward or backward. Cancel and the
 * close box hide the dialog and leave the panel as it is.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ReplaceTextDialog extends CsDialog implements KeyListener {
    private JButton replaceButton = new JButton(Utility.getResourceString("ReplaceTextDialog.replace"));
    private FindTextPanel findTextPanel;
    /**
     * true passes a forward direction to replace and makes skip call searchNext; setDirection can
     * change it between uses of the same dialog.
     */
    private boolean direction = true;

    public ReplaceTextDialog(JFrame owner, FindTextPanel textPanel, boolean dir) {
        super(owner, Utility.getResourceString("ReplaceTextDialog.replaceText"), true);
        this.findTextPanel = textPanel;
        this.direction = dir;
        init();
    }
    
    void init() {
       addWindowListener( new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
                setVisible(false);
            }
        });
        setLayout();
        replaceButton.requestFocus();
    }

    public void setDirection(boolean dir){
        direction = dir;
    }

    /**
     * Each button gets its own anonymous listener, which is why the class does not implement
     * ActionListener.
     */
    private void setLayout() {
        okButton.setText(Utility.getResourceString("ReplaceTextDialog.all"));
        okButton.addActionListener(new ActionListener(){
            @Override
			public void actionPerformed(ActionEvent ae) {
                replaceAll();
            }
        });
        cancelButton.addActionListener(new ActionListener(){
            @Override
			public void actionPerformed(ActionEvent ae) {
                setVisible(false);
            }
        });
        extraButton.setVisible(true);
        extraButton.setText(Utility.getResourceString("ReplaceTextDialog.skip"));
        extraButton.addActionListener(new ActionListener(){
            @Override
			public void actionPerformed(ActionEvent ae) {
                skip();
            }
        });
        // A Swing component has only one parent, so when getButtonPanel adds replaceButton to its
        // own row, it is moved out of this left panel.
        getLeftButtonPanel().add(replaceButton);
        replaceButton.addActionListener(new ActionListener(){
            @Override
			public void actionPerformed(ActionEvent ae) {
                replace();
            }
        });
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(getMainPanel(), BorderLayout.CENTER);
        getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
        pack();
    }

    /**
     * Builds a single row ordered replace, skip, all, cancel. The three inherited buttons are
     * sized through LnFColor before they are added.
     */
    @Override
    protected JPanel getButtonPanel() {
        LnFColor.adjustSizeForButtonRow(okButton);
        LnFColor.adjustSizeForButtonRow(cancelButton);
        LnFColor.adjustSizeForButtonRow(extraButton);
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new javax.swing.BoxLayout(buttonPanel, javax.swing.BoxLayout.X_AXIS));
        buttonPanel.add(Box.createHorizontalStrut(10));
        buttonPanel.add(Box.createGlue());
        buttonPanel.add(replaceButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(extraButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalStrut(5));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalStrut(10));
        return LnFColor.createSeparatorPanelForButtonRow(buttonPanel);
    }

    private void replace() {
        findTextPanel.replace(direction);
    }

    private void replaceAll(){
        findTextPanel.replaceAll();
    }

    /**
     * Moves to the next or previous match without changing the text, in the direction given by
     * direction.
     */
    private void skip() {
        if (direction) {
            findTextPanel.searchNext();
        } else {
            findTextPanel.searchPrev();
        }
    }

    private JPanel getMainPanel() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        JLabel label = new JLabel(Utility.getResourceString("ReplaceTextDialog.question"), JLabel.LEFT);
        mainPanel.add(label);
        mainPanel.setBorder(new EmptyBorder(10, 5, 10, 5));
        return mainPanel;
    }

    @Override
	public void keyPressed(KeyEvent event) {
        // Enter clicks the relabelled OK button, so it runs replaceAll through the same listener
        // as a mouse click.
        if(event.getKeyCode() == KeyEvent.VK_ENTER){
            okButton.doClick();
        }
    }

    @Override
	public void keyReleased(KeyEvent e) { }

    @Override
	public void keyTyped(KeyEvent e) { }
}
