/*
 * Builds a single always-on-top find/replace window and forwards each button press to a
 * FindTextPanel, which does the searching and text changes. getInstance creates the window on
 * first use. Later calls only retarget the shared static findTextPanel, so the buttons act on
 * whichever panel asked last. Replace and Replace/Find stay disabled until a find reports a match,
 * and initVisible disables them again and seeds the search text. Closing only hides the window, so
 * the same instance is reused.
 */
package com.telrator.ui.common.component;

import com.telrator.ui.common.utility.GBLayout;
import com.telrator.ui.modeler.utility.UserPreference;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class FindReplaceTextDialog extends CsDialog implements ActionListener, KeyListener {
	/**
	 * Static and read by every button listener below, so whichever panel was passed most recently
	 * to getInstance or the constructor receives all actions.
	 */
	private static FindTextPanel findTextPanel = null;

	private JLabel findLabel = new JLabel( Utility.getResourceString("findTextPanel.find_"));
	private JTextField findTextField = new JTextField();

	private JLabel replaceLabel = new JLabel( Utility.getResourceString("findTextPanel.replaceWith"));
	private JTextField replaceTextField = new JTextField();

	private JRadioButton forwardRadio = new JRadioButton( Utility.getResourceString("findTextPanel.forward"));
	private JRadioButton backwardRadio = new JRadioButton( Utility.getResourceString("findTextPanel.backward"));
	private JRadioButton allScopeRadio = new JRadioButton( Utility.getResourceString("findTextPanel.all"));
	private JRadioButton selectedRadio = new JRadioButton( Utility.getResourceString("findTextPanel.selectedLines"));
	private JCheckBox matchCaseBox = new JCheckBox( Utility.getResourceString("findTextPanel.matchCase"));
	private JCheckBox matchWholeWord = new JCheckBox( Utility.getResourceString("findTextPanel.matchWholeWord"));
	private JButton findNextButton = new JButton( Utility.getResourceString("findTextPanel.find"));
	private JButton replaceTextButton = new JButton( Utility.getResourceString("findTextPanel.replace"));
	private JButton replaceAllButton = new JButton( Utility.getResourceString("findTextPanel.replaceAll"));
	private JButton replaceFindButton = new JButton( Utility.getResourceString("findTextPanel.replaceFind"));

    protected static FindReplaceTextDialog instance = null;	// only one instance
    
    /**
     * Always-on-top and placement beside the application are applied only when the window is
     * created; later calls leave its position untouched.
     */
    public static FindReplaceTextDialog getInstance( FindTextPanel textPanel )
    {
        if( instance == null )
        {
            instance = new FindReplaceTextDialog(UserPreference.getCsModelerFrame(), textPanel, Utility.getResourceString("findTextPanel.findReplace"));
            instance.setAlwaysOnTop(true);
            Utility.placeAtRightOutsideApplication(instance);
        }
        else
        	findTextPanel = textPanel;
        return instance;
    }
    
    public static void hideFindReplaceTextDialog()
    {
    	if( instance != null )
    		instance.setVisible(false);
    }

    /**
     * Private so getInstance stays the only way to obtain the window; it records the first target
     * panel before any components are wired.
     */
    private FindReplaceTextDialog( JFrame par, FindTextPanel fp, String title ) {
		super(par, title, false);
		findTextPanel = fp;

		init();
	}

	void init() {

		// Hide rather than dispose, so the static instance and its field contents survive for the
		// next getInstance call.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});

		setLayout();

		// Passes the find field component rather than its text, unlike Replace All, and uses the
		// direction radio to decide which way to continue.
		replaceFindButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				findTextPanel.replaceFind(findTextField, replaceTextField.getText(), forwardRadio.isSelected(),
						matchCaseBox.isSelected(), matchWholeWord.isSelected());
			}
		});
		// Replace All ignores the direction radios and the found state, so it works even while the
		// two single-replace buttons are disabled.
		replaceAllButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				findTextPanel.replaceAll(findTextField.getText(), replaceTextField.getText(), 
						matchCaseBox.isSelected(), matchWholeWord.isSelected());
			}
		});

		findNextButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// The direction radio chooses searchNext or searchPrev, and the result gates both
				// single-replace buttons. A miss after a hit disables them again, so replacing is
				// offered only right after a successful find.
				boolean found = false;
				if (forwardRadio.isSelected()) {
					found = findTextPanel.searchNext(findTextField, matchCaseBox.isSelected(),
							matchWholeWord.isSelected());
				} else {
					found = findTextPanel.searchPrev(findTextField, matchCaseBox.isSelected(),
							matchWholeWord.isSelected());
				}
				replaceTextButton.setEnabled(found);
				replaceFindButton.setEnabled(found);
			}
		});

		replaceTextButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// Focus moves to Find Next only when the panel reports that a replacement
				// happened, so the next press continues searching.
				if (findTextPanel.replace(replaceTextField.getText())) {
					findNextButton.requestFocus();
				}
			}
		});

		findTextField.requestFocus();
		setMinimumSize(new Dimension(100, 200));
		pack();
	}

	/**
	 * Prepares the window for another use. Non-empty text replaces the find field, while null or
	 * empty text keeps the previous search. The field colors return to black on white, and both
	 * single-replace buttons are disabled until the next find succeeds.
	 */
	public void initVisible(String text) {
		if (text != null && text.length() > 0) {
			findTextField.setText(text);
		}
		findTextField.requestFocus();
		findTextField.setForeground(Color.BLACK);
		findTextField.setBackground(Color.WHITE);
		replaceTextButton.setEnabled(false);
		replaceFindButton.setEnabled(false);
	}

	/**
	 * The inherited OK button is hidden, and the inherited cancel button is relabelled Close and
	 * handled by actionPerformed below.
	 */
	private void setLayout() {

		okButton.setVisible(false);
		cancelButton.addActionListener(this);
		cancelButton.setText(Utility.getResourceString("general.close"));

		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		getContentPane().add(getMainPanel());
		getContentPane().add(getButtonPanel());
		getContentPane().add(Box.createVerticalGlue());

	}
	
	/**
	 * Stacks the label/field pairs, then direction and options side by side in a one-row grid,
	 * then the four action buttons in a 2 by 2 grid.
	 */
	private JPanel getMainPanel() {
		JPanel textPanel = new JPanel();
		textPanel.setLayout(new GridBagLayout());
		textPanel.add(findLabel, Utility.gbc("y=0,x=0,fill=h,anchor=w,insets=2"));
		textPanel.add(findTextField, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		textPanel.add(replaceLabel, Utility.gbc("y=1,x=0,fill=h,anchor=w,insets=2"));
		textPanel.add(replaceTextField, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		textPanel.setBorder(new EmptyBorder(4, 4, 4, 4));


		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		mainPanel.setBorder(new EmptyBorder(4, 4, 4, 4));

		mainPanel.add(textPanel);

		mainPanel.add(Box.createVerticalStrut(5));

		JPanel	directionPanel	= new JPanel();
		directionPanel.setLayout(new GridBagLayout());
		ButtonGroup directionGroup = new ButtonGroup();
		directionGroup.add(forwardRadio);
		directionGroup.add(backwardRadio);
		// Forward is the default, so Find Next calls searchNext until the user picks Backward.
		forwardRadio.setSelected(true);
		directionPanel.add(forwardRadio, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		directionPanel.add(backwardRadio, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		directionPanel.setBorder(new TitledBorder(Utility.getResourceString("findTextPanel.direction")));

		JPanel	scopePanel	= new JPanel();
		ButtonGroup	scopeGroup	= new ButtonGroup();
		scopeGroup.add(allScopeRadio);
		scopeGroup.add(selectedRadio);
		allScopeRadio.setSelected(true);
		scopePanel.setLayout(new GridBagLayout());
		scopePanel.add(allScopeRadio, Utility.gbc("y=0,x=1,fill=h,anchor=w,insets=2,wx=1"));
		scopePanel.add(selectedRadio, Utility.gbc("y=1,x=1,fill=h,anchor=w,insets=2,wx=1"));
		scopePanel.setBorder(new TitledBorder(Utility.getResourceString("findTextPanel.scope")));

		mainPanel.add(directionPanel);

		JPanel	optionPanel = new JPanel();
		optionPanel.setLayout(new BoxLayout(optionPanel, BoxLayout.Y_AXIS));
		optionPanel.add(matchCaseBox);
		optionPanel.add(Box.createVerticalGlue());
		optionPanel.setBorder(new TitledBorder(Utility.getResourceString("findTextPanel.options")));

		JPanel	secondPanel	= new JPanel();
		secondPanel.setLayout(new GridLayout(1, 2));
		secondPanel.add(directionPanel);
		secondPanel.add(optionPanel);

		mainPanel.add(secondPanel);

		JPanel	wrapPanel	= new JPanel();
		wrapPanel.setLayout(new GBLayout());
		JPanel	buttonPanel	= new JPanel();
		buttonPanel.setLayout(new GridLayout(2, 2, 5, 5));
		buttonPanel.add(findNextButton);
		buttonPanel.add(replaceFindButton);
		buttonPanel.add(replaceTextButton);
		buttonPanel.add(replaceAllButton);
		
		// Start disabled; only a successful Find Next enables them.
		replaceTextButton.setEnabled(false);
		replaceFindButton.setEnabled(false);
		
		wrapPanel.add(buttonPanel, "x=1,y=0,wx=1,insets=5,il=7,ir=7");
		mainPanel.add(wrapPanel);
		
		return mainPanel;
	}

	/**
	 * Only the Close button is routed here; every other button has its own anonymous listener set
	 * up in init.
	 */
	public void actionPerformed(ActionEvent event) {

		Object object = event.getSource();
		if (object == cancelButton) {
			setVisible(false);
		}
	}

	/**
	 * Enter goes through doClick, so it runs the same Find Next listener and updates the replace
	 * buttons exactly as a mouse click would.
	 */
	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			findNextButton.doClick();
		}
	}

	/**
	 * Only keyPressed acts; the other two KeyListener callbacks are empty.
	 */
	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

}
