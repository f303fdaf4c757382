/*
 * Puts action buttons into labelled sections that sit side by side on the toolbar. For each
 * action, MenuConfiguration supplies the section name, the section's order and the action's
 * relative index within it. dynamicInsert creates a section panel on first use, adds the button to
 * it sorted by that index, and addSection places the panel between its neighbours with separators
 * between sections. The sections map, keyed by name, is the shared state: dynamicRemove uses it to
 * find the button by relative index and to take an emptied panel off the toolbar.
 */
package com.telrator.ui.common.menu;

import com.telrator.ui.common.action.CsAction;
import com.telrator.ui.common.action.CsToggleAction;
import com.telrator.ui.modeler.mainpanel.CsMainFrame;
import com.telrator.ui.modeler.utility.Utility;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * A dynamic toolbar that groups its actions into labelled sections.
 */
public class SectionedDynamicToolbar extends DynamicToolbar {

    /**
     * The same name is set on each section panel, which is how addSection maps toolbar components
     * back to their sections.
     */
    HashMap<String, ToolbarSection> sections = new HashMap<String, ToolbarSection>();

    public SectionedDynamicToolbar(MenuConfiguration config) {
        super(config);
    }

    public SectionedDynamicToolbar(MenuConfiguration config, Object actionContext) {
        super(config, actionContext);
    }

    @Override
    protected void initializeToolbar(Object actionContext) {
        super.initializeToolbar(actionContext);

        // A left-aligned flow with a 1 pixel horizontal gap and no vertical gap, so section panels
        // line up in a row.
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 0));
    }

    @Override
    public void dynamicRemove(String itemName) {
        // Also clears the configuration's installed flag, so a later insert of the same action is
        // accepted again.
        MenuConfiguration.MenuInstallHints hints = config.uninstallItem(itemName);
        if (hints == null) {
            // a null here indicates this action isn't part of this toolbar or isn't installed
            return;
        }

        // The button is found by the relative index recorded at insert time, not by its position
        // inside the section.
        ToolbarSection section = sections.get(hints.section);
        for (SectionAction action : section.actions) {
            if (action.index == hints.relativeIndex) {
                disposeItem(action.action);
                section.buttonArea.remove(action.action);
                section.actions.remove(action);
                break;
            }
        }

        // An empty section is removed with the component now at its old index, the separator that
        // addSection put before the following section. The section stays in the map, marked not
        // installed, so addSection places it again on a later insert.
        if (section.buttonArea.getComponentCount() == 0) {
            int index = getComponentIndex(section.component);
            remove(section.component);
            section.installed = false;
            if (index < getComponentCount()) {
                remove(index);
            }
        }

        revalidate();
        repaint();
    }

    @Override
    public AbstractButton dynamicInsert(Action action) {
        // Anything other than a CsAction is reported and nothing is inserted.
        if (!(action instanceof CsAction)) {
            System.err.println("Internal Error: Expected a CsAction: " + action.getClass().getName());
            return null;
        }

        CsAction csAction = (CsAction) action;
        Object csActionContext = csAction.getContext();
        // Actions bound to another context are rejected, while global-context actions are accepted
        // here.
        if (csActionContext != CsAction.GLOBAL_CONTEXT && csActionContext != actionContext) {
            // only actions within our context can be inserted
            return null;
        }

        // installItem marks the action installed before any component is built, and its hints
        // carry the section name, section order and relative index.
        MenuConfiguration.MenuInstallHints hints = config.installItem(csAction.getKey());
        if (hints == null) {
            // a null here indicates this action is already installed or isn't configured to be included
            return null;
        }

        AbstractButton returnItem = createActionComponent(csAction);

        // toggle actions get their icon set before the toggle component is created
        if (csAction instanceof CsToggleAction) {
            Icon icon = csAction.getIcon();
            if (icon != null) {
                returnItem.setIcon(icon);
            }
            returnItem = createToggleActionComponent(csAction, returnItem);
        }

        returnItem.setAction(csAction);
        returnItem.setName(csAction.getDisplayName());

        // set tool tip, including the accelerator when there is one
        String accelerator = csAction.getAcceleratorString();
        if (accelerator == null) {
            returnItem.setToolTipText(csAction.getDisplayName());
        } else {
            String tip = Utility.getMessage(
                    "common.menu.toolbar.tooltipWithAccelerator", csAction.getDisplayName(), accelerator);
            if (CsMainFrame.showPropNames) {
                tip += "," + csAction.getDisplayName();
            }
            returnItem.setToolTipText(tip);
        }

        // initially make the item visible
        returnItem.setVisible(true);

        PropertyChangeListener propListener = new ItemPropertyChangeListener(returnItem);

        // we maintain a little map for help in firing events later.
        itemToActionMap.put(returnItem, csAction);
        actionToListenerMap.put(csAction, propListener);
        csAction.addPropertyChangeListener(propListener);

        // A missing section is created here with an empty button bar and marked not installed;
        // addSection below then places its panel on the toolbar, and it does nothing when the
        // panel is already there.
        JComponent comp = getSectionComp(hints.section);
        if (comp == null) {
            // create the new section if needed
            comp = createSection(hints.section, hints.sectionIndex);
        }
        // insert the action to the section toolbar
        if (comp != null) {
            // relIndex is the button's position among the section's buttons sorted by relative
            // index, so the component order in the bar follows the actions list.
            int relIndex = addAction(hints.section, returnItem, hints.relativeIndex);
            comp.add(returnItem, relIndex);
        }
        addSection(hints.section);

        return null;
    }

    /**
     * Records the button with its configured relative index in the section's actions list, which
     * is kept sorted by that index, and returns the insert position. An equal index goes after
     * existing ones. Example: indexes [0, 2, 5] and a new 3 give position 2 and [0, 2, 3, 5].
     * Returns -1 for an unknown section.
     */
    private int addAction(String sectionName, AbstractButton action, int index) {
        SectionAction secAc = new SectionAction();
        secAc.action = action;
        secAc.index = index;

        ToolbarSection section = sections.get(sectionName);
        if (section != null) {
            int i;
            for (i=0; i<section.actions.size(); i++) {
                if (section.actions.get(i).index > index) {
                    break;
                }
            }
            section.actions.add(i, secAc);
            return i;
        }
        return -1;
    }

    /**
     * Puts a section panel on the toolbar in section order unless it is already there. Separators
     * are skipped, other components are matched to sections by name, and the new panel goes before
     * the first section with a higher order, followed by a new separator. Example: with only
     * section 1 shown, inserting section 0 gives [section 0, separator, section 1]. With no later
     * section, a separator and the panel are appended; the first panel on an empty toolbar gets no
     * separator.
     */
    private void addSection(String sectionName) {
        ToolbarSection newSection = sections.get(sectionName);
        if (newSection == null || newSection.installed) {
            return;
        }

        if (getComponentCount() == 0) {
            add(newSection.component);
        } else {
            for (int i = 0; i < getComponentCount(); i++) {
                Component comp = getComponentAtIndex(i);
                if (comp instanceof JToolBar.Separator) {
                    continue;
                }
                String name = comp.getName();
                ToolbarSection section = sections.get(name);
                if (section != null && section.index > newSection.index) {
                    int index = getComponentIndex(section.component);
                    JToolBar.Separator separator = new JToolBar.Separator();
                    // Separators run across the toolbar: vertical and 5 by 35 on a horizontal
                    // toolbar, horizontal and 35 by 5 otherwise.
                    separator.setOrientation(getOrientation() == SwingConstants.HORIZONTAL ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
                    separator.setSeparatorSize(getOrientation() == SwingConstants.HORIZONTAL ? new Dimension(5, 35) : new Dimension(35, 5));
                    insert(separator, index);
                    insert(newSection.component, index);
                    newSection.installed = true;
                    return;
                }
            }
            JToolBar.Separator separator = new JToolBar.Separator();
            separator.setOrientation(getOrientation() == SwingConstants.HORIZONTAL ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
            separator.setSeparatorSize(getOrientation() == SwingConstants.HORIZONTAL ? new Dimension(5, 35) : new Dimension(35, 5));
            add(separator);
            add(newSection.component);
        }
        newSection.installed = true;
    }

    /**
     * Builds a panel with the name label on top and a flat, non-floating toolbar for buttons
     * below. It registers the section under the name with the given order and not installed, and
     * returns the button toolbar, where buttons are added.
     */
    private JComponent createSection(String name, int index) {
        JPanel mainPan = new JPanel();
        mainPan.setLayout(new GridBagLayout());
        mainPan.setName(name);
        JPanel labelPan = new JPanel();
        labelPan.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 1));
        labelPan.add(new JLabel(name));
        mainPan.add(labelPan, Utility.gbc("x=0,y=0"));

        JToolBar buttonBar = new JToolBar();
        buttonBar.setFloatable(false);
        buttonBar.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 1));
        buttonBar.setBorderPainted(false);
        mainPan.add(buttonBar, Utility.gbc("x=0,y=1"));

        ToolbarSection section = new ToolbarSection();
        section.name = name;
        section.installed = false;
        section.index = index;
        section.buttonArea = buttonBar;
        section.component = mainPan;
        section.actions = new ArrayList<SectionAction>();
        sections.put(name, section);
        return buttonBar;
    }

    /**
     * Returns the section's button bar, or null when no section of that name exists yet; the map
     * is recreated if it is null.
     */
    private JComponent getSectionComp(String name) {
        if (sections == null) {
            sections = new HashMap<String, ToolbarSection>();
        }
        ToolbarSection section = sections.get(name);
        if (section != null) {
            return section.buttonArea;
        }
        return null;
    }


    /**
     * component is the panel placed on the toolbar, buttonArea holds the buttons, index is the
     * configured section order and installed tells whether the panel is on the toolbar now.
     */
    public class ToolbarSection {
        String name;
        boolean installed;
        JComponent component;
        JComponent buttonArea;
        ArrayList<SectionAction> actions;
        int index;
    }

    /**
     * Pairs a button with its relative index from the configuration, which dynamicRemove matches
     * against.
     */
    public class SectionAction {
        AbstractButton action;
        int index;
    }

}
