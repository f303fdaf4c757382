package com.telrator.ui.common.action;

import com.telrator.ui.common.Named;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.modeler.utility.Utility;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements handling for a subject.  The enabling of the action and dynamic name changes when
 * its subject changes.
 */
public abstract class CsSubjectAction <T> extends CsAction {

	public static final String NAME_ONE_PARAM = "OneParamName";
	public static final String NAME_NO_PARAM = "NoParamName";
	public static final String NAME_MULTIPLE_PARAM = "MultipleParamName";

	protected String subjectName;


	protected CsSubjectAction(ResourceBundle rb, String key, Object context) {
		super(rb, key, context);

		// Without a resource bundle no one-argument name is loaded, so names never include the
		// subject.
		if (rb != null)
		    this.fillInStringProperty(rb, key, NAME_ONE_PARAM, null);

		// Saving the default name for no parameter case
		putValue(NAME_NO_PARAM, getValue(Action.NAME));

	}


	// Update the enabling any time the selection is changed
	public void updateEnabling() {

		// A null subject disables every action except SaveAction; licensing is checked before
		// shouldBeEnabled.
		Object subject = getSubject();

		// if there is no subject and we aren't a SaveAction, then we will be automatically disabled
		if (subject == null && !(this instanceof SaveAction)) {
			setEnabled(false);
		} else {
			// if not licensed for this action then disabled it.
			if (!Utility.isLicenseAllow(getKey())) {
				setEnabled(false);
			} else {
				setEnabled(shouldBeEnabled());
			}
		}

		// if the action is enabled, then we can get the name of the subject.
		if (isEnabled() && subject instanceof Named) {
			setSubjectName(((Named) subject).getDisplayName());
		} else {
			setSubjectName(null);
		}

	}

	public abstract T getSubject();

    @NotNull
    public List getSubjects() {
        // A MultipleSelection expands to its items; any other subject yields a fresh one-item
        // list, and null an empty one.
        T subject = getSubject();
        if (subject == null)
            return Collections.emptyList();
        if (subject instanceof MultipleSelection) {
            MultipleSelection multipleSelection = (MultipleSelection) subject;
            return multipleSelection.getSelections();
        }
        List<T> selections = new ArrayList<>();
        selections.add(subject);
        return selections;
    }

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(@Nullable String subjectName) {

		this.subjectName = subjectName;

		// Not as fast as we might like because this will blindly update the Name button regardless
		// of whether it represents a new name or not...  May want to store values when entered
		// and only do the setting if the new subject name != current subject name.

		// if we have a string value to use
		if (subjectName != null && getOneArgName() != null) {
			putValue(Action.NAME, MessageFormat.format(getOneArgName(), subjectName));
		} else {

			String name = getNoArgName();

			// use Multiple argument name if subject is multiple selection with size > 2
			Object subject = getSubject();
			if (subject instanceof MultipleSelection) {
				MultipleSelection multipleSelection = (MultipleSelection) subject;
				// The multiple-item name is used only above two items; with exactly two the
				// no-argument name stays.
				if (multipleSelection.size() > 2) {
					String multiName = getMultipleArgName();
					if (multiName != null) {
						name = multiName;
					}
				}
			}
			putValue(Action.NAME, name);
		}

	}

	// no argument name like "Delete" instead of "Delete MyThing"
	public String getNoArgName() {
		return (String) getValue(NAME_NO_PARAM);
	}

	public void setNoArgName(String noArgName) {
		putValue(NAME_NO_PARAM,  noArgName);
	}

	public String getMultipleArgName() {
		return (String) getValue(NAME_MULTIPLE_PARAM);
	}


	public String getOneArgName() {
		return (String) getValue(NAME_ONE_PARAM);
	}

	public void setOneArgName(String oneArgName) {
		putValue(NAME_ONE_PARAM, oneArgName);
	}




}
