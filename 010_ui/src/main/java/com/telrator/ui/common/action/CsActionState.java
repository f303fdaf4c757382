/*
 * Records one run of an action: its key, display name and edit type, weak references to the
 * action's context, the invoking view and the focus owner at creation time, and three string-keyed
 * maps. The parameter map is copied from the caller, while the pre-state and post-state maps are
 * filled by the action itself. The edit type starts as INSIGNIFICANT and is raised through
 * setEditType. mayMergePostStateWith and mergePostState let consecutive TRIVIAL runs of the same
 * action in the same context fold into one state, and isSwingSignificant reduces the edit type to
 * a yes/no flag.
 */
package com.telrator.ui.common.action;

import com.telrator.common.CompareUtil;
import com.telrator.ui.common.editor.CsView;

import java.awt.Component;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.swing.FocusManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Captures the state of an action.
 */
public class CsActionState
{
    private CsActionEditType        editType;
    private String                  actionKey;
    private String                  displayName;
    /**
     * Weak references, so getInvokingView, getActionContext and getFocusComponent can return null
     * once the referent has been collected.
     */
    private WeakReference<CsView>   invokingViewRef;
    private WeakReference<Object>   actionContextRef;
    private HashMap<String, Object>  preActionState = new HashMap<String, Object>();
    private HashMap<String, Object> postActionState = new HashMap<String, Object>();
    private HashMap<String, Object> parameters = new HashMap<String, Object>();
    private WeakReference<java.awt.Component> focusComponentRef;

    public CsActionState(@NotNull CsAction action, @Nullable CsView invokingView, @Nullable Map<String, Object> parameters)
        {
        editType = CsActionEditType.INSIGNIFICANT;
        actionKey = action.getKey();
        // Only the context is kept, not the action itself; getAction later finds the action again
        // by key and context.
        actionContextRef = new WeakReference<Object>(action.getContext());
        this.invokingViewRef = new WeakReference<CsView>(invokingView);
        displayName = action.getDisplayName();
        // The focus owner is captured when the state is built, which is before the action body
        // runs.
        java.awt.Component focusComponent = FocusManager.getCurrentManager().getFocusOwner();
        focusComponentRef = new WeakReference<java.awt.Component>(focusComponent);

        // Entries are copied into this state's own map, so later put or remove calls on the
        // caller's map do not affect it; a null map leaves the parameters empty.
        if ( parameters != null ) {
            for (String parameterName : parameters.keySet()) {
                Object parameterValue = parameters.get(parameterName);
                this.parameters.put(parameterName, parameterValue);
            }
        }
        }


    /**
     * To be exclusively called by the ActionManager.
     */
    static CsActionState createActionStateForManager(@NotNull CsAction action,
            @Nullable CsView invokingView, @Nullable Map<String, Object> parameters)
        {
        return new CsActionState(action, invokingView, parameters);
        }

    
    public CsActionEditType getEditType() {
        return editType;
    }
    

    public void setEditType(CsActionEditType editType) {
        this.editType = editType;
    }
    
    
    public String getDisplayName() {
        return displayName;
    }
    
    
    public String getActionKey() {
        return actionKey;
    }
    
    
    public Object getActionContext() {
        return actionContextRef.get();
    }
    

    public CsView getInvokingView() {
        return invokingViewRef.get();
    }
    
    /**
     * Does nothing when there was no invoking view or it has been collected.
     */
    public void repaintInvokingView() {
        CsView view = getInvokingView();
        if ( view != null ) {
            view.revalidate();
            view.repaint();
            }
    }    
    
    
    public java.awt.Component getFocusComponent() {
        return focusComponentRef.get();
        }


    /**
     * Looks the action up in the manager by key and context; if the context has been collected,
     * the lookup is made with null.
     */
    private CsAction getAction() {
        ActionManager   manager;
        String          key;
        Object          actionContext;

        manager = ActionManager.getActionManager();
        key = getActionKey();
        actionContext = getActionContext();
        return manager.getAction(key, actionContext);
    }

    
    public Object getParameter(String parameterName) {
        return parameters.get(parameterName);
    }
    
    
    public void setParameter(String parameterName, Object value) {
        parameters.put(parameterName, value);
    }


    public void putPreState(String key, Object value) {
        preActionState.put(key, value);
    }


    public Object getPreState(String key) {
        return preActionState.get(key);
    }

    
    /**
     * Returns the live map rather than a copy, so changes made through it change this state.
     */
    public Map<String, Object> getPreStateMap() {
        return preActionState;
    }

    
    public void putPostState(String key, Object value) {
        postActionState.put(key, value);
    }


    public Object getPostState(String key) {
        return postActionState.get(key);
    }

    public Map<String, Object> getPostStateMap() 
        {
        return postActionState;
        }

    
    /**
     * Only post-state is merged; equal keys take the newer value. Example: this state {a=1, b=2}
     * merged with {b=3, c=4} gives {a=1, b=3, c=4}, and the pre-state is left unchanged.
     */
    public void mergePostState(CsActionState newState) {
        for (String key : newState.postActionState.keySet()) {
            postActionState.put(key, newState.postActionState.get(key));
        }
    }
    
    
    public boolean mayMergePostStateWith(CsActionState state) {
        String key = state.getActionKey();
        Object actionContext = state.getActionContext();
        // Both states must be TRIVIAL. The contexts are compared by identity (==), not by equals,
        // so an equal but different context object prevents merging.
        if ( editType == CsActionEditType.TRIVIAL
                && editType == state.getEditType() ) {
            return (CompareUtil.safeCompare(getActionKey(), key) == 0
                    && getActionContext() == actionContext);
        }
        return false;
    }    
    
    
    public String toString() {
        StringBuilder   builder = new StringBuilder();
        builder.append(getActionKey());
        builder.append(" [");
        builder.append(editType);
        builder.append(" / ");
        builder.append(getActionContext());
        builder.append("]");
        return builder.toString();
}


    /**
     * Every edit type that changes the model counts as significant; only INSIGNIFICANT does not.
     */
    public boolean isSwingSignificant()
        {
        switch ( editType ) {
            case SIGNIFICANT:           // intended fall-through
            case TRIVIAL:               // intended fall-through
            case IRREVERSIBLE:          return true;
            case INSIGNIFICANT:         return false;
            default:
                assert false;
                return false;
            }
        }

    }
