/*
 * Edits the minimum and maximum occurrences and the nullability of one or more selected elements
 * through a modal dialog. It records each element's values before and after the edit so the change
 * can be undone and redone. The selection is resolved to element wrappers, and the first element
 * seeds the dialog and supplies the transform model. Once the user confirms, every element
 * receives the same three values, and the snapshots are stored in the action state together with
 * that model. Undo and redo look each element up again by its path in the model rather than
 * keeping the wrapper objects.
 */
package com.telrator.ui.common.datatype;

import com.telrator.common.transform.expr.PathIdentifier;
import com.telrator.common.transform.model.TmParameter;
import com.telrator.common.transform.model.TransformModel;
import com.telrator.common.transform.util.TmEditUtil;
import com.telrator.data.wrapper.ElementWrapper;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.action.CsActionContext;
import com.telrator.ui.common.action.CsActionEditType;
import com.telrator.ui.common.action.CsActionState;
import com.telrator.ui.common.action.CsHighlightAction;
import com.telrator.ui.common.selection.MultipleSelection;
import com.telrator.ui.common.selection.SelectionManager;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.view.transform.selection.TmSelection;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChangeFacetAction extends CsHighlightAction {
	public static final String KEY = "common.datatype.action.changeFacet";

	/**
	 * Key for the transform model in the action state; undo and redo read it back to resolve
	 * snapshot paths to elements.
	 */
	private static final String PARAMETER_TRANSFORM_MODEL = "transformModel";
	/**
	 * One key is shared by the pre-state and the post-state lists, which hold snapshots in the
	 * same order.
	 */
	private static final String STATE_FACETS_LIST = "facetsList";

	public ChangeFacetAction(CsActionContext actionContext, SelectionManager highlightManager) {
		super(Utility.getResourceBundle(), KEY, actionContext, highlightManager);
	}

	@Override
	public void doit(final @NotNull CsActionState state) {
		final List<ElementWrapper> elements = getSelectedElements();
		// An empty list means nothing in the selection resolves to an element, so the action
		// aborts before any dialog opens.
		if (elements.isEmpty()) {
			throw new AbortActionException();
		}
		// Only the first element supplies the dialog's initial values and the model; with several
		// elements the dialog shows a generic label instead of a name.
		final ElementWrapper candidateElement = elements.get(0);
		final ChangeFacetDialog dialog = new ChangeFacetDialog(candidateElement, elements.size() > 1);
		Utility.setComponentToCenterOfScreen(dialog);
		dialog.setVisible(true);
		if (dialog.isOk()) {
			// The cast requires the first element's root to be a parameter, and the model of that
			// one parameter is used for undo and redo of every element.
			final TmParameter parameter = (TmParameter) candidateElement.getRootElement();
			final TransformModel model = parameter.getModel();
			if (model == null) {
				throw new AbortActionException();
			}
			state.setParameter(PARAMETER_TRANSFORM_MODEL, model);
			boolean changed = false;
			final List<Facets> preFacetsList = new ArrayList<ChangeFacetAction.Facets>();
			final List<Facets> postFacetsList = new ArrayList<ChangeFacetAction.Facets>();
			// Each element is snapshotted before and after the assignment, so both lists follow
			// the selection order.
			for (final ElementWrapper element : elements) {
				final Facets preFacets = new Facets(element);
				preFacetsList.add(preFacets);
				element.setMinOccurs(dialog.getMinOccurs());
				element.setMaxOccurs(dialog.getMaxOccurs());
				element.setNullable(dialog.isNullable());
				final Facets postFacets = new Facets(element);
				postFacetsList.add(postFacets);
				// Snapshots compare path, both bounds and nullability, so a single element whose
				// values really differ marks the whole edit significant. For example, if every
				// element already has 1, 1 and true and the dialog keeps those values, the edit is
				// insignificant.
				if (!preFacets.equals(postFacets)) {
					changed = true;
				}
			}
			state.putPreState(STATE_FACETS_LIST, preFacetsList);
			state.putPostState(STATE_FACETS_LIST, postFacetsList);
			if (changed) {
				state.setEditType(CsActionEditType.SIGNIFICANT);
			} else {
				state.setEditType(CsActionEditType.INSIGNIFICANT);
			}
		} else {
			// Cancelling aborts, so no state is recorded for the action.
			throw new AbortActionException();
		}
	}

	@Override
	protected boolean shouldBeEnabled() {
		// The action is enabled only when at least one element is selected and every selected
		// element may be edited; one element that may not be edited disables it.
		final List<ElementWrapper> elements = getSelectedElements();
		if (elements.isEmpty()) {
			return false;
		}
		for (final ElementWrapper element : elements) {
			if (!TmEditUtil.mayEdit(element)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A multiple selection contributes each member that resolves to an element, and any other
	 * subject contributes itself if it resolves. Members that do not resolve are dropped without
	 * notice.
	 */
	private List<ElementWrapper> getSelectedElements() {
		final List<ElementWrapper> elements = new ArrayList<ElementWrapper>();
		Object subject = getSubject();
		if (subject instanceof MultipleSelection) {
			final MultipleSelection multipleSelection = (MultipleSelection) subject;
			for (final Object selection : multipleSelection) {
				final ElementWrapper element = getSelectedElement(selection);
				if (element != null) {
					elements.add(element);
				}
			}
		} else {
			final ElementWrapper element = getSelectedElement(subject);
			if (element != null) {
				elements.add(element);
			}
		}
		return elements;
	}

	/**
	 * Unwraps one level of transform selection before testing for an element wrapper, and returns
	 * null for anything else.
	 */
	private ElementWrapper getSelectedElement(Object subject) {
		if (subject instanceof TmSelection) {
			final TmSelection tmSelection = (TmSelection) subject;
			subject = tmSelection.getWrappedSubject();
		}
		if (subject instanceof ElementWrapper) {
			return (ElementWrapper) subject;
		}
		return null;
	}

	@Override
	public boolean canUndo(final CsActionState state) {
		return true;
	}

	@Override
	public void undo(final CsActionState state) {
		@SuppressWarnings("unchecked")
		final List<Facets> facetsList = (List<Facets>) state.getPreState(STATE_FACETS_LIST);
		final TransformModel model = (TransformModel) state.getParameter(PARAMETER_TRANSFORM_MODEL);
		// Restores the values captured before the edit; each snapshot finds its element in the
		// stored model by path.
		for (final Facets facets : facetsList) {
			facets.applyFacets(model);
		}
	}

	@Override
	public boolean canRedo(final CsActionState state) {
		return true;
	}

	@Override
	public void redo(final CsActionState state) {
		@SuppressWarnings("unchecked")
		final List<Facets> facetsList = (List<Facets>) state.getPostState(STATE_FACETS_LIST);
		final TransformModel model = (TransformModel) state.getParameter(PARAMETER_TRANSFORM_MODEL);
		// Reapplies the values captured after the edit, in the same way as undo.
		for (final Facets facets : facetsList) {
			facets.applyFacets(model);
		}
	}

	/**
	 * Snapshot of one element's facets, keyed by its path, so it can be applied to whatever
	 * wrapper the model returns for that path later.
	 */
	private static class Facets {
		public @NotNull PathIdentifier path;
		public int minOccurs;
		public int maxOccurs;
		public @Nullable Boolean nullable;

		public Facets(final ElementWrapper element) {
			this.path = element.getPath();
			this.minOccurs = element.getMinOccurs();
			this.maxOccurs = element.getMaxOccurs();
			this.nullable = element.getNullable();
		}

		/**
		 * A path the model cannot resolve raises IllegalStateException, which stops the undo or
		 * redo loop part-way.
		 */
		public void applyFacets(final TransformModel model) {
			final ElementWrapper element = model.getElementWrapper(path);
			if (element == null) {
				// this should never happen
				throw new IllegalStateException();
			}
			element.setMinOccurs(minOccurs);
			element.setMaxOccurs(maxOccurs);
			element.setNullable(nullable);
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}
			final Facets facets = (Facets) o;
			if (maxOccurs != facets.maxOccurs) {
				return false;
			}
			if (minOccurs != facets.minOccurs) {
				return false;
			}
			// Nullability has three states: two nulls are equal, but null never equals true or
			// false.
			if (nullable != null ? !nullable.equals(facets.nullable) : facets.nullable != null) {
				return false;
			}
			if (!path.equals(facets.path)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Built from the same four fields that equals compares, which keeps the hash
			// consistent with equality.
			int result = path.hashCode();
			result = 31 * result + minOccurs;
			result = 31 * result + maxOccurs;
			result = 31 * result + (nullable != null ? nullable.hashCode() : 0);
			return result;
		}
	}
}
