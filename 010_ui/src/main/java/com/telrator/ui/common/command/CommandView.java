/*
 * Hosts a one-line command field: every document change reparses the whole text through the shared
 * CommandManager and colors the field as error, valid or plain. Enter invokes the parsed command
 * only when exactly one remains, clearing the field on success; Escape clears it. Subclasses
 * supply validators and commands, registered only in edit(), so until then nothing matches.
 */
package com.telrator.ui.common.command;

import com.telrator.common.autocomplete.AutoCompleteMatcher;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.ui.common.component.TextPrompt;
import com.telrator.ui.common.component.autocomplete.AutoCompleter;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.utility.LnFColor;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jetbrains.annotations.Nullable;

/**
 * A view with a command text field, validated and autocompleted as it is typed.
 *
 * Keywords are validated by the validator registered for the null arg type.
 */
public abstract class CommandView extends CsView
{
	protected TransformModel model;
	protected JTextField textField;
	protected TextPrompt prompt;
	
	protected CommandManager manager = new CommandManager();
	/**
	 * Built on the same manager, so completions offer exactly the commands registered there.
	 */
	protected CommandMatcher matcher = new CommandMatcher(manager);
	/**
	 * Null until the first parse and again after clearing; invokeCommand treats null like no
	 * match.
	 */
	protected TreeSet <InvokableCommand> invokableCommands = null;

	protected final Object actionContext;
	protected AutoCompleter <String> autoCompleter;

	public CommandView(Object actionContext)
	{
		super(Utility.getResourceBundle(), "modeler.view.command.title");
		this.actionContext = actionContext;
		initializeGUI();
	}

	protected abstract void registerValidators();

	protected abstract void registerCommands();

	/**
	 * The first arg is the command name; each arg starting with "<" needs a validator registered
	 * under that exact type, or parsing throws IllegalStateException once the text reaches that
	 * arg.
	 */
	protected void registerCommand(InvokableAction action, String... args)
	{
		Command command = new Command(action, args);
		manager.registerCommand(command);
	}
	
	protected void registerArgValidator(String type, CommandArgValidator validator)
	{
		manager.registerArgValidator(type, validator);
	}

	/**
	 * Only feeds autocomplete for that arg type; whether the arg is accepted is still decided by
	 * the validator.
	 */
	protected void registerArgMatcher(String type, AutoCompleteMatcher <String> validator)
	{
		matcher.registerArgumentTypeMatcher(type, validator);
	}

	@Override
	public void initializeGUI()
	{
		JLabel title = new JLabel(getDisplayName());
		title.setBorder(new EmptyBorder(0, 10, 0, 5));
		textField = new JTextField();
		prompt = new TextPrompt("Type a transform command", textField, TextPrompt.Show.ALWAYS);
		prompt.changeFontStyle(Font.ITALIC);
		prompt.setForeground(LnFColor.inactiveCaptionText);

		setLayout(new BorderLayout());
		add(title, BorderLayout.WEST);
		add(textField, BorderLayout.CENTER);
		textField.addKeyListener(new CommandKeyListener());
		textField.addActionListener(new CommandActionListener());
		textField.getDocument().addDocumentListener(new CommandDocumentListener());
		textField.requestFocusInWindow();

		autoCompleter = new AutoCompleter <String> (textField, matcher);
	}

	@Override
	public void edit(Object data, @Nullable Object view)
	{
		model = (TransformModel) data;
		// Runs on each edit; TreeSet.add keeps an earlier command with equal arg types, while a
		// validator for an existing type replaces the old one.
		registerValidators();
		registerCommands();
	}    	

	@Override
	public void doUpdate(PropertyChangeEvent event)
	{
	}

	private void validateCommand()
	{
		String text = textField.getText();
		invokableCommands = manager.parseCommand(text);

		// No surviving command, e.g. empty text, which splits to one empty token matching no
		// non-empty keyword.
		if (invokableCommands.isEmpty())
			textField.setForeground(LnFColor.controlErrorText);
		else if (invokableCommands.size() == 1)
		{
			InvokableCommand command = invokableCommands.first();
			// Needs an action, exactly as many values as arg types, and the action's approval;
			// text "drop" against "drop <table>" matches but has one of two values, so it stays
			// plain.
			if (command.isInvokable())
				textField.setForeground(LnFColor.controlValidText);
			else
				textField.setForeground(LnFColor.controlText);
		}
		else
			textField.setForeground(LnFColor.controlText);
	}
	
	private void invokeCommand()
	{
		// Does nothing unless the text parses to exactly one command.
		if (invokableCommands != null && invokableCommands.size() == 1)
		{
			InvokableCommand invokableCommand = invokableCommands.first();
			if (invokableCommand.invoke())
			{
				clearCommand();
			}
		}
	}

	private void clearCommand()
	{
		textField.setText("");
		// setText fires the document listener, which stores a fresh empty parse; resetting
		// afterwards leaves null.
		invokableCommands = null;
	}

	private class CommandActionListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			invokeCommand();
		}
	}
	
	private class CommandKeyListener extends KeyAdapter
	{
		@Override
		public void keyTyped(KeyEvent e)
		{
			// Enter also fires the action listener, so invokeCommand may run twice for one press.
			switch (e.getKeyChar())
			{
				case KeyEvent.VK_ESCAPE:
					clearCommand();
					break;
				case KeyEvent.VK_ENTER:
					invokeCommand();
					break;
			}
		}
	}

	private class CommandDocumentListener implements DocumentListener
	{
		@Override
		public void insertUpdate(DocumentEvent e)
		{
			validateCommand();
		}

		@Override
		public void removeUpdate(DocumentEvent e)
		{
			validateCommand();
		}

		@Override
		public void changedUpdate(DocumentEvent e)
		{
			validateCommand();
		}
	}
}
