package com.telrator.common.json;

import com.telrator.common.logging.Logger;
import com.fasterxml.jackson.core.JsonStreamContext;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * An ordered list of path steps, matched against Jackson stream contexts from the last step back
 * toward a reference context.
 */
public class JSONPath {

    private static final Logger logger = Logger.getLogger(JSONPath.class);

    private final List<JSONPathStep> steps;
    private JSONPathPositionFilter tailFilter = null;
    private Boolean hasTailFilter;

    public JSONPath() {
        this.steps = new ArrayList<JSONPathStep>();
    }

    public void addPathStep(JSONPathStep step) {
        this.steps.add(step);
    }
    
    private boolean hasArrayFilterOnFirstStep() {
        // Throws if the path is empty, so callers must check isEmpty first.
        return this.steps.get(0).isDot();
    }

    public boolean isRootLevel() {
        // Root level means either no steps or a single dot step.
        return this.isEmpty() || hasArrayFilterOnFirstStep() && this.size() == 1;
    }

    public boolean isEmpty() {
        return this.steps.isEmpty();
    }

    /**
     * Checks for a tailFilter for this path. 
     * If present, the tailFilter will also be stored in {@link #tailFilter} field.
     *    
     * @return whether a tail filter was found
     */
    public boolean hasTailFilter() {
        // The result is cached on the first call, so steps added afterwards are not reflected,
        // including the stored tailFilter.
        if (hasTailFilter != null) return hasTailFilter;
        if (isEmpty()) return hasTailFilter = false;
        
        tailFilter = steps.get(steps.size()-1).getFilter();
        
        return hasTailFilter = (tailFilter != null);
    }
    
    public int size() {
        return this.steps.size();
    }
    
    public JSONPathStep get(int index) {
        if (index < 0 || index >= this.size()) {
            throw new IndexOutOfBoundsException("Invalid index: " + index +
                    ". The index must be greater than or equal to zero and less than the path step size " + this.size() + ".");
        }
        return this.steps.get(index);
    }

    @Override
    public String toString() {
        return steps.toString();
    }

    /**
     * Compares a jsonStreamContext object to this path
     *
     * @param jsonStreamContext  The context to compare
     * @param referenceContext   The reference point to compare the context to
     * @return Whether the context and the common reference point match the path
     */
    public boolean matchRow(JsonStreamContext jsonStreamContext, JsonStreamContext referenceContext) throws Exception {
        // Walk through the path in reverse order and compare to the jsonStreamContext
        ListIterator<JSONPathStep> jsonPathStepListIterator = this.steps.listIterator(this.steps.size());
        boolean isLastStep = true;
        while(jsonPathStepListIterator.hasPrevious()) {
            JSONPathStep jsonPathStep = jsonPathStepListIterator.previous();

            // The last step is matched only by name; all earlier steps are matched against their
            // full context.
            if(!isLastStep) {// Not the last step so match the context
                if(!jsonPathStep.match(jsonStreamContext)) {
                    if (logger.isDebug()) logger.debug("Did not match " + jsonStreamContext + " against path steps " + this.steps);
                    return false;
                }
            } else {// Last step so only match the name
                isLastStep = false;
                if(!jsonPathStep.matchName(jsonStreamContext)) {
                    if (logger.isDebug()) logger.debug("Did not match " + jsonStreamContext + " against path steps " + this.steps);
                    return false;
                }
            }
            // Can return null at the tree root; a later step would then receive a null context.
            jsonStreamContext = nextMatchContext(jsonStreamContext);
        }
        // Matches only when the climb ends exactly on the reference context, by identity.
        boolean result = jsonStreamContext == referenceContext;
        if (result && logger.isDebug()) logger.debug("Matched " + jsonStreamContext + " against path steps " + this.steps);
        return result;
    }

    public boolean matchTailerIndex(JsonStreamContext jsonStreamContext) throws Exception {
        // Valid only after hasTailFilter() returned true, since tailFilter stays null until then.
        return tailFilter.match(jsonStreamContext);
    }

    /**
     * Give the next context to match against this path.
     * This walks steps up the context tree and skipping array contexts.
     * For example, the context object could be
     * root/object(parent)/<array object field>(jsonStreamContext)/array(2)
     * In this example, the next context is
     * root/object
     *
     * @param jsonStreamContext The current context node
     * @return The context parent node to match.
     */
    private static JsonStreamContext nextMatchContext(JsonStreamContext jsonStreamContext) {
        JsonStreamContext result = jsonStreamContext.getParent();
        if (result == null) {
            return null;
        } else if (jsonStreamContext.inArray() && result.inObject()) {
            // The context item is an array value and the parent is an object, so this is JSON array item.
            // Go up the tree one more level
            result = result.getParent();
        }
        JsonStreamContext parent = result.getParent();

        if (result.inObject()) {
            // If the result is on an Object level then we are done moving up the context tree.
            return result;
        }
        // If result is not on an object level, then continue moving up until we are on the object level
        // or we reach the tree root
        while(parent != null && parent.inArray()) {
            result = parent;
            parent = result.getParent();
        }
        return result;
    }
}
