package com.telrator.ui.common.component;

import com.telrator.ui.common.menu.DynamicToolbar;
import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.UserPreference;

import java.awt.CardLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 The TogglePanel is the container panel for vertical toggle buttons

 The flow sequence is:

 (1) Add a toggle button and it's component using addButton
 (2) If there is only one button, then no buttons will be visible
 (3) If there are two or more buttons added, then the toggle buttons will be visible
 (4) The content panel will be refreshed accordingly
 (5) The parent frame will receive the menubar and toolbar (if the toolbar is shown)

 NOTE: This class does not contain a toolbar.  The toolbar is handed to the parent frame
 through "setToolbar".
 **/


public class TogglePanel extends JPanel
{
    protected JPanel           buttonPanel;

    protected JPanel           cardPanel;
    protected ButtonGroup      buttonGroup;
    protected GridLayout       gridLayout;
    protected ApplicationFrame parentFrame;
    protected CardLayout       cardLayout;
    protected int              buttonCount = 0;




    /**
     * The button column stays hidden until a second button is added, so a single view shows no
     * toggle buttons.
     */
    public TogglePanel(ApplicationFrame parent)
    {
        super();

        buttonPanel = new JPanel();

        // Zero rows means one column with as many rows as needed, with a 3 pixel gap between
        // buttons.
        gridLayout = new GridLayout(0,1,0,3);
        buttonPanel.setLayout(gridLayout);

        buttonGroup = new ButtonGroup();

        cardPanel = new JPanel();
        cardLayout = new CardLayout();
        cardPanel.setLayout(cardLayout);

        parentFrame = parent;


        setLayout(new GBLayout());

        add(buttonPanel, "x=0,y=0,wy=1,it=7,anchor=nw");

         add(cardPanel, "x=1,y=0,wx=1,wy=1,fill=both");

        buttonPanel.setVisible(false);

    }


    /**
     * The displayName is used both as the card key and as the button name, so names must be
     * unique. Adding a duplicate name makes that card replace the earlier component. The button
     * that is returned can be used to select that view.
     */
    public AbstractButton addButton(String displayName, JMenuBar menubar, DynamicToolbar toolbar, JComponent component)
    {
        ButtonConfig config = new ButtonConfig(displayName, menubar, toolbar, component);

        // The text is drawn by VTextIcon, and the overridden insets below swap left/right with
        // top/bottom so the padding follows the rotated text.
        VTextIcon icon = new VTextIcon(this, displayName, 2);


        // insets are rotated to match the rotated text
        JToggleButton button = new JToggleButton(icon)
                                   {
                                    public Insets getInsets()
                                    {
                                      Insets insets = super.getInsets();
                                      Insets rotatedInset = new Insets( insets.right, insets.top, insets.left, insets.bottom);
                                      return rotatedInset;
                                    }

                                     public Insets getInsets( Insets insets )
                                     {
                                        insets = super.getInsets(insets);
                                        Insets rotatedInset = new Insets( insets.right, insets.top, insets.left, insets.bottom);
                                        return rotatedInset;
                                      }
                                    };

        button.setName(displayName);

        button.addActionListener(new ConfigActionListener(config));

        buttonGroup.add(button);

        buttonPanel.add(button);

        cardPanel.add(displayName, component);


        buttonCount++;

        if(buttonCount == 1)
        {
            // The first button starts out selected, which matches the first card that CardLayout
            // shows. Its menubar and toolbar are not handed to the parent frame until an action
            // fires.
            buttonGroup.setSelected(button.getModel(), true);
        }

        if(buttonCount > 1)
        {
            buttonPanel.setVisible(true);
        }

        revalidate();
        repaint();

        return button;
    }


    protected class ConfigActionListener implements ActionListener
    {
        ButtonConfig config;

        public ConfigActionListener(ButtonConfig config)
        {
            super();

            this.config = config;
        }

        /**
         * Switches the card, then hands this view's menubar to the parent frame. The toolbar is
         * handed over only while the toolbar preference is on, so the previous toolbar can stay
         * when the preference is off.
         */
        public void actionPerformed(ActionEvent event)
        {
            cardLayout.show(cardPanel, config.getDisplayName());
            parentFrame.getRootPane().setJMenuBar(config.getMenubar());

            if(UserPreference.getShowToolbar()) // only set the toolbar if it's visible
            {
                parentFrame.setToolbar(config.getToolbar());
            }

            revalidate();


            repaint();

            // The menubar and toolbar belong to the parent frame, so that frame has to be laid out
            // again, not just this panel.
            parentFrame.invalidate();
            parentFrame.validate();
            parentFrame.repaint();
        }
    }


    /**
     * Holds what one toggle button switches to: the card name, the menubar, the toolbar and the
     * content component.
     */
    protected class ButtonConfig
    {
        protected String          displayName;
        protected JMenuBar        menubar;
        protected DynamicToolbar  toolbar;
        protected JComponent      component;


        public ButtonConfig(String displayName, JMenuBar menubar, DynamicToolbar toolbar, JComponent component)
        {
            this.displayName = displayName;
            this.menubar = menubar;
            this.toolbar = toolbar;
            this.component = component;
        }

        public JComponent getComponent()
        {
            return component;
        }

        public String getDisplayName()
        {
            return displayName;
        }

        public JMenuBar getMenubar()
        {
            return menubar;
        }


        public DynamicToolbar getToolbar()
        {
            return toolbar;
        }
    }
}
