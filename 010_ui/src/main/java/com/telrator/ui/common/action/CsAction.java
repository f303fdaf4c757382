package com.telrator.ui.common.action;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.Named;
import com.telrator.ui.common.editor.CsView;
import com.telrator.ui.modeler.mainpanel.CsMainFrame;
import com.telrator.ui.modeler.utility.IconUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The base class for all actions in the actions system.
 */
public abstract class CsAction
    extends AbstractAction
    implements Action, KeyListener, ItemListener, Named
    {
    private static final Logger logger = Logger.getLogger(CsAction.class);


    protected ResourceBundle rb;

    private Object context;

    private boolean okToDoAction = true;

    public static ActionManager manager  = ActionManager.getActionManager();
    protected static final Icon EMPTY_ICON = IconUtil.getIcon("modeler/action/empty.png");

    public static final CsActionContext GLOBAL_CONTEXT = new CsActionContext("global", "Global", manager);
    
    /**
     * Key under which an action's creation stack is stored; only declared here.
     */
    static final String ACTION_INSTANTIATION_STACK = "InstantiationStack";


    /**
     * Initializes the action.
     *
     * @param   rb              defines the resource bundle which contains all of the attributes for this action
     * @param   key             the key for the action
     * @param   context         defines an optional context object. The action will be accessible via the action manager using the context
     */
    public CsAction(ResourceBundle rb, String key, Object context) {
        // The key becomes the action command key and the registry lookup key, so it is required.
        if (key == null)
            throw new NullPointerException();
        // set the action command key immediately
        this.putValue(Action.ACTION_COMMAND_KEY, key);
        // fill in the string properties
        this.rb = rb;
        // A null context places the action in the shared global context.
        if (context == null)
            context = GLOBAL_CONTEXT;
        this.context = context;
        // Without a resource bundle the key doubles as the display name and the icon is blank.
        if (rb == null) {
            this.putValue(Action.NAME, key);
            this.putValue(Action.SMALL_ICON, EMPTY_ICON);
        }
        else {
            // NAME falls back to the key; other properties are left unset when no resource exists.
            this.fillInStringProperty(rb, key, Action.NAME, key);
            this.fillInStringProperty(rb, key, Action.SHORT_DESCRIPTION, null);
            this.fillInStringProperty(rb, key, Action.LONG_DESCRIPTION, null);
            // fill in the icon property
            this.fillInIconProperty(rb, key, Action.SMALL_ICON, null);
            // fill in the keystroke property
            this.fillInKeyStrokeProperty(rb, key, Action.ACCELERATOR_KEY, null);
            this.fillInMnemonicProperty(rb, key, Action.MNEMONIC_KEY, null);
        }
        // add the action to the manager's registry
        manager.registerAction(this, context);

        // Note: we cannot call updateEnabling() here, because it would
        // cause sub-classes to execute a context-specific validation
        // before their constructor has finished (meaning that it may
        // use fields which haven't been initialized yet).

        SwingUtilities.invokeLater(new PostConstructionInitializer());
    }


    @Override
    public void putValue(String key, Object value) {
        // Clear the value before setting the new one.
        super.putValue(key, null);
        super.putValue(key, value);
    }


    /**
     * Changes the specified icon.
     *
     * @param   theIcon         a new icon
     */
    public void setIcon(Icon theIcon) {
        // A null icon is replaced by the blank icon so menus keep their alignment.
        if (theIcon == null) {
            this.putValue(Action.SMALL_ICON, EMPTY_ICON);
            return;
        }
        this.putValue(Action.SMALL_ICON, theIcon);
    }


    /**
     * Returns the icon for this action.
     * @return the icon
     */
    public Icon getIcon() {
        return (Icon)this.getValue(Action.SMALL_ICON);
    }


    /**
     * Returns the context for this action.
     */
    public Object getContext() {
        return context;
    }

    protected String getActionResourceString(ResourceBundle rb, String key) {
        try
            {
            return rb.getString(key);
            }
        catch (final MissingResourceException ex)
            {
            // A missing resource is treated like an absent value and falls back to the default.
            return null;
            }
    }

    public String getResourceForProperty(String property, String defaultValue) {
        if ((rb != null) && (getKey() != null))
            return getResourceForProperty(rb, getKey(), property, defaultValue);
        return defaultValue;
    }

    protected String getResourceForProperty(ResourceBundle rb, String key, String property, String defaultValue) {
        String  value;
        String  propKey = key;
        // NAME is read from the bare key; other properties use "key.property", e.g.
        // "common.action.close.ShortDescription".
        if (!property.equals(Action.NAME))
            propKey += "." + property;
        value = getActionResourceString(rb, propKey);
        // An empty resource string is treated the same as a missing one.
        if ((value == null) || (value.equals("")))
            value = defaultValue;
        return value;
    }

    protected void fillInStringProperty(ResourceBundle rb, String key, String property, String defaultValue) {
        String      value = getResourceForProperty(rb, key, property, defaultValue);

        // When property names are to be shown, use the key as the value
        if (CsMainFrame.showPropNames)
            value = key;

        if ((value != null) && (!value.equals("")))
            {
            this.putValue(property, value);
            }
    }

    protected void fillInIconProperty(ResourceBundle rb, String key, String property, String defaultValue) {
        String  iconFile = getResourceForProperty(rb, key, property, defaultValue);
        Icon    icon = null;
        // A missing icon file, or one that cannot be loaded, both end as the blank icon.
        if ((iconFile != null) && (!iconFile.equals("")))
            icon = IconUtil.getIcon(iconFile);
        else
            icon = EMPTY_ICON;
        if (icon == null)
            icon = EMPTY_ICON;
        this.putValue(property, icon);
    }


    protected Icon getIconFromConfig(ResourceBundle rb, String key) {
        String  iconFile = getResourceForProperty(rb, key, Action.SMALL_ICON, null);
        return IconUtil.getIcon(iconFile);
    }

    protected void fillInKeyStrokeProperty(ResourceBundle rb, String key, String property, String defaultValue) {
        String      value = getResourceForProperty(rb, key, property, defaultValue);
        // An unparseable keystroke string yields null and leaves the property unset.
        KeyStroke   stroke = KeyStroke.getKeyStroke(value);

        if (stroke == null)
            return;
        this.putValue(property, stroke);
    }



    protected void fillInMnemonicProperty(ResourceBundle rb, String key, String property, String defaultValue) {
        String      value = getResourceForProperty(rb, key, property, defaultValue);
        KeyStroke   stroke = KeyStroke.getKeyStroke(value);


        if (stroke == null)
            return;
        // Only the key code of the parsed keystroke is kept as the mnemonic.
        Integer keyCode = new Integer(stroke.getKeyCode());
        this.putValue(property, keyCode);
        }

    /**
     * Performs the operation that defines this action.
     * @param   sourceView      the view from which the action is executed; can be <code>null</code>
     */
    public void invoke(@Nullable CsView sourceView, @Nullable Object... parameterKeyValues) {
        // When masked the action is silently ignored.
        if (okToDoAction)
            {
            ClassLoader     classLoader;
            classLoader = Thread.currentThread().getContextClassLoader();
            // The action's own class loader is used as the context loader while it runs and is
            // restored afterwards even on failure.
            Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
            try
                {
                Map<String, Object> parameterMap = null;
                // A null parameter array leaves the map null instead of empty.
                if ( parameterKeyValues != null ) {
                    // Parameters alternate name and value, so an odd count is rejected; names must
                    // be strings.
                    if ( parameterKeyValues.length % 2 != 0 )
                        throw new IllegalArgumentException("Parameter need to be supplied as key-value pairs.");
                    parameterMap = new HashMap<String, Object>();
                    for (int i = 0; i < parameterKeyValues.length; i += 2) {
                        String name = (String)parameterKeyValues[i];
                        Object value = parameterKeyValues[i+1];
                        parameterMap.put(name, value);
                    }
                }
                manager.doAction(this, sourceView, parameterMap);
                }
            finally
                {
                Thread.currentThread().setContextClassLoader(classLoader);
                }
            }
        }


    /**
     * Allows masking of this action.
     * @param bVal true allows the action to proceed when invoked.
     */
    public void setOkToDoAction(boolean bVal) {
        okToDoAction = bVal;
    }


    /**
     * The copy shares all properties but is bound to another context.
     */
    Object clone(Object context) throws CloneNotSupportedException {
        CsAction    action;
        action = (CsAction)super.clone();
        action.context = context;
        return action;
    }


    /**
     * Performs the body of the action.
     *
     * @param   state   the state of the action
     */
    abstract protected void doit(@NotNull CsActionState state);


    /**
     * Returns the name of the action, as presented to the user.
     *
     * @return  the name of the action
     */
    public String getDisplayName() {
        return (String)this.getValue(NAME);
    }


    public void setDisplayName(String name) {
        this.putValue(NAME, name);
    }


    @Override
    public String getSystemName() {
        return getKey();
    }


    /**
     * Returns the key for the action.
     * @return the key
     */
    public String getKey() {
        return (String)this.getValue(Action.ACTION_COMMAND_KEY);
    }

    public KeyStroke getAccelerator() {
        return (KeyStroke)this.getValue(Action.ACCELERATOR_KEY);
    }

    public String getAcceleratorString() {
        KeyStroke accelerator = getAccelerator();
        if ( accelerator == null )
            return null;

        String  acceleratorText = "";
        String  acceleratorDelimiter;


        // Obtain the keystroke modifiers and generate the accelerator text
        acceleratorDelimiter = UIManager.getString("MenuItem.acceleratorDelimiter");

        if (acceleratorDelimiter == null) 
            { 
            acceleratorDelimiter = "+"; 
            }
        int modifiers = accelerator.getModifiers();

        // Modifiers come first followed by the delimiter, e.g. "Ctrl+S"; the delimiter defaults to
        // "+".
        if (modifiers > 0)
            {
            acceleratorText = KeyEvent.getKeyModifiersText(modifiers);
            acceleratorText += acceleratorDelimiter;
            }
        int keyCode = accelerator.getKeyCode(); 
        // Keystrokes without a key code are typed keys, so the character is shown.
        if (keyCode != 0)
            { 
            acceleratorText += KeyEvent.getKeyText(keyCode); 
            }
        else
            {
            acceleratorText += accelerator.getKeyChar();
            }

        return acceleratorText;
    }

    /**
     * Updates the enable and disable properties of this action
     * depending on whether the current selection is "appropriate"
     * for the action to be enabled.
     */
    public void updateEnabling()
        {
        setEnabled(shouldBeEnabled());
        }


    /**
     * Returns true if and only if action should be enabled under
     * the current selection.
     */
    protected abstract boolean shouldBeEnabled();


    //
    // Implementation of KeyListener interface
    //

    /**
     * @see KeyListener
     */
    public void keyTyped(KeyEvent event)
        {
        CsView    invokingView;
        // Key events use the focus owner as the source of the invoking view.
        invokingView = CsView.getViewWrapper(FocusManager.getCurrentManager().getFocusOwner());
        invoke(invokingView);
        }


    /**
     * @see KeyListener
     */
    public void keyPressed(KeyEvent e)
        {
        }


    /**
     * @see KeyListener
     */
    public void keyReleased(KeyEvent e)
        {
        }


    //
    // Implementation of ItemListener interface
    //

    /**
     * @see ItemListener
     */
    public void itemStateChanged(ItemEvent e)
        {
        CsView        invokingView;
        invokingView = CsView.getViewWrapper(e.getSource());
        invoke(invokingView);
        }


    //
    // Implementation of ActionListener interface
    //

    /**
     * @see ActionListener
     */
    public void actionPerformed(ActionEvent e)
        {
        CsView    invokingView;
        invokingView = CsView.getViewWrapper(e.getSource());
        invoke(invokingView);
        }

    /**
     * Sets the enabling of the action after each action has finished constructing completely.
     */
    public class PostConstructionInitializer implements Runnable
        {
        public void run()
            {
            // Do this only if still registered.
            if ( manager.isRegistered(CsAction.this) )
                CsAction.this.updateEnabling();
            }
        }


    protected void dump() {
        logger.info("==== Action: " + getKey());
        Object[]      keys = getKeys();
        for (int i = 0; i < keys.length; i++) {
            logger.info("KEY: " + keys[i] + " VALUE: '" + getValue((String) keys[i]) + "'");
        }
        logger.info("------");
    }


    public String toString() {
        return getKey() + " / " + getDisplayName();
    }

    
    /**
     * After dispose the context is null, so updateActions refreshes all actions.
     */
    public void dispose() {
        context = null;
        rb = null;
    }

    public void updateActions() {
        if ( context == null )
            ActionManager.getActionManager().updateAllActions();
        else
            ActionManager.getActionManager().updateActions(context);
    }

    /**
     *  Returns whether the action can be undone.
     *
     * @param state    the state of the action
     */
    public boolean canUndo(CsActionState state) {
        return false;
    }

    /**
     *  Returns whether the action can be redone.
     *
     * @param state    the state of the action
     */
    public boolean canRedo(CsActionState state) {
        return false;
    }

    /**
     *  Undoes the action. Called after canUndo() has returned true.
     *  If an action suports undo and redo, it has to undo every change in 
     *  the pre-state that is also listed in the post-state.
     *
     * @param state    the state of the action. Must not be modified.
     */
    public void undo(CsActionState state) {
        throw new UnsupportedOperationException();
    }

    /**
     *  Redoes the action. Called after canRedo() has returned true.
     *  If an action suports redo, it has to redo every change in 
     *  the post-state that is listed in the pre-state.
     *
     * @param state    the state of the action. Must not be modified.
     */
    public void redo(CsActionState state) {
        throw new UnsupportedOperationException();
    }
}
