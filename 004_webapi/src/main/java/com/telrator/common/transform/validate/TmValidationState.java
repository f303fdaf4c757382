package com.telrator.common.transform.validate;

import com.telrator.common.message.Message;
import com.telrator.common.message.Severity;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a validation of a transformation model, each about some model objects.
 */
public class TmValidationState {

	/**
	 * Messages in the order added.
	 */
	private final List<Message> messages = new ArrayList<Message>();

	public void addMessage(Message message) {
		messages.add(message);
	}

	/** True if there is no error. */
	public boolean isValid() {
		return getAllErrors().isEmpty();
	}

	/**
	 * The live list: adding to it changes this state.
	 */
	public List<Message> getAllMessages() {
		return messages;
	}

	public List<Message> getAllErrors() {
		List<Message> errors = new ArrayList<Message>();
		// Any severity at or above ERROR counts as an error.
		for (Message message : messages)
			if (message.getSeverity().getLevel() >= Severity.ERROR.getLevel())
				errors.add(message);
		return errors;
	}

	public List<Message> getMessagesBySource(Object source) {
		List<Message> result = new ArrayList<Message>();
		for (Message message : messages)
			if (message.hasSource(source))
				result.add(message);
		return result;
	}

	/** The highest severity of the messages about the object, or null if there are none. */
	public Severity getWorstMessageSeverityForSource(Object source) {
		Severity worst = null;
		for (Message message : getMessagesBySource(source))
			if (worst == null || message.getSeverity().getLevel() > worst.getLevel())
				worst = message.getSeverity();
		return worst;
	}

	/** The texts of the messages about the object, one a line, or null if there are none. */
	public String getMessageSummaryForSource(Object source) {
		StringBuilder sb = new StringBuilder();
		for (Message message : getMessagesBySource(source)) {
			if (sb.length() > 0)
				sb.append('\n');
			sb.append(message.getFormattedMessage());
		}
		// Also null when every matching message has empty text.
		return sb.length() == 0 ? null : sb.toString();
	}
}
