/*
 * Holds the ordered layout of one menu or toolbar, read from an XML element or built with the add
 * methods, and tracks which of its entries are currently shown. Entries sit in a list that fixes
 * their order, and every entry except separators also sits in a name map used for lookup. Action
 * entries read from a section element also belong to a SectionEntry. installItem and uninstallItem
 * flip an entry's installed flag and return MenuInstallHints giving its position among shown
 * entries and whether a neighbouring separator must appear or go, so a dynamic menu or toolbar can
 * mirror the change in its components.
 */
package com.telrator.ui.common.menu;

import com.telrator.common.logging.Logger;
import com.telrator.ui.common.ApplicationConstants;
import com.telrator.ui.modeler.mainpanel.CsMainFrame;
import com.telrator.xml.dom.DomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.SwingConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MenuConfiguration implements ApplicationConstants {

    /**
     * The logger.
     */
    private static final Logger logger = Logger.getLogger(MenuConfiguration.class);

    /**
     * Entry type codes, compared by value in MenuConfigEntry.type and MenuItemModel.menuType.
     */
    public static int TYPE_ACTION = 0;
    public static int TYPE_MENU = 1;
    public static int TYPE_SEPARATOR = 2;
    public static int TYPE_COMPONENT = 3;
    public static int TYPE_SUBMENU = 4;

    protected String name;
    protected String title;
    protected String mnemonic;
    /**
     * All entries in configuration order, separators included; installItem and uninstallItem walk
     * this list to work out positions.
     */
    protected List entries = new ArrayList();
    /**
     * Sections in document order; a section's position here becomes MenuInstallHints.sectionIndex,
     * which the sectioned toolbar uses to order its section panels.
     */
    protected List<SectionEntry> sections = new ArrayList<SectionEntry>();
    /**
     * Maps each named entry by name; a later entry with the same name replaces the earlier one, so
     * getEntry and the install methods only see the last one.
     */
    protected HashMap entryMap = new HashMap();
    /**
     * Defaults to horizontal; only the copy constructor changes it, by copying the source's value.
     */
    protected int orientation = SwingConstants.HORIZONTAL;

    /**
     * Item models appended by addMenuItem; the install logic in this class does not read them.
     */
    public List<MenuItemModel> _menuItems = new ArrayList<MenuItemModel>();


    /**
     * Starts an empty configuration whose entries come from the add methods.
     */
    public MenuConfiguration(String name, String title) {
        this.name = name;
        this.title = title;
    }

    /**
     * The name attribute is both the configuration name and the bundle key for the title, and each
     * child element becomes one entry, in document order.
     */
    public MenuConfiguration(Node xmlNode, ResourceBundle bundle) {
        name = DomUtils.getAttribute(xmlNode, "name");
        mnemonic = DomUtils.getAttribute(xmlNode, "mnemonic");
        // The bundle text is the title unless showPropNames asks for the raw key; a missing key
        // also falls back to the name.
        try {
            title = bundle.getString(name);
            if (CsMainFrame.showPropNames) {
                title = name;
            }
        } catch (MissingResourceException ex) {
            title = name;
        }
        if (name == null) {
            throw new IllegalStateException("Expected a name attribute");
        }
        // Tags match case-insensitively. A menu child that has its own name is also created as a
        // menu in MenuManager by getMenuRef. Unknown tags are only logged.
        Iterator iter = DomUtils.getChildElements(xmlNode);
        while (iter.hasNext()) {
            Element child = (Element) iter.next();
            String tag = child.getTagName();
            if (tag == null) {
                continue;
            }
            if (tag.equalsIgnoreCase("menu")) {
                String childRef = getMenuRef(child, bundle);
                addMenu(childRef);
            } else if (tag.equalsIgnoreCase("action")) {
                String childRef = getActionRef(child);
                addAction(childRef);
            } else if (tag.equalsIgnoreCase("separator")) {
                addSeparator();
            } else if (tag.equalsIgnoreCase("component")) {
                String childRef = getComponentRef(child);
                addComponent(childRef);
            } else if (tag.equalsIgnoreCase("section")) {
                addSection(child);
            } else {
                logger.info("Unexpected tag '" + tag + "' in config for " + name);
            }
        }
    }

    /**
     * Only action children are kept. Each one becomes an action entry linked to the section and is
     * also appended to the flat entries list and the name map, so sectioned actions take part in
     * the same index counting as the rest.
     */
    private void addSection(Node xmlNode) {
        String sectionName = DomUtils.getAttribute(xmlNode, "name");
        SectionEntry sectionEntry = new SectionEntry();
        sectionEntry.name = sectionName;
        Iterator iter = DomUtils.getChildElements(xmlNode);
        while (iter.hasNext()) {
            Element child = (Element) iter.next();
            String tag = child.getTagName();
            if (tag == null) {
                continue;
            }
            if (tag.equalsIgnoreCase("action")) {
                String childRef = getActionRef(child);
                MenuConfigEntry entry = new MenuConfigEntry();
                entry.type = TYPE_ACTION;
                entry.name = childRef;
                sectionEntry.children.add(entry);
                entry.section = sectionEntry;
                entries.add(entry);
                entryMap.put(entry.name, entry);
            }  else {
                logger.info("Unexpected tag '" + tag + "' in config for section " + name);
            }
        }
        // The section is added after its children are read, so even an empty section gets a slot
        // and sectionIndex values follow document order.
        sections.add(sectionEntry);
    }

    /**
     * A null source leaves this configuration empty, with a null name and title.
     */
    public MenuConfiguration(MenuConfiguration config) {
        if (config == null) {
            return;
        }

        name = config.name;
        title = config.title;
        orientation = config.orientation;

        Iterator iter = config.entries.iterator();
        while (iter.hasNext()) {
            MenuConfigEntry entry = (MenuConfigEntry) iter.next();
            // New entry objects keep installed at false, so the copy starts with nothing shown
            // even when entries of the source are installed.
            MenuConfigEntry copy = new MenuConfigEntry();
            copy.name = entry.name;
            copy.type = entry.type;
            // Sections are shared with the source, and their children lists hold the source's
            // entries rather than these copies; getChildIndex matches by name, so a copy still
            // finds its place in its section.
            copy.section = entry.section;
            entries.add(copy);
            // Only names the source had mapped are mapped here, which keeps separators out of this
            // map as well.
            if (config.entryMap.get(entry.name) != null) {
                entryMap.put(copy.name, copy);
            }
        }
        for (SectionEntry section : config.sections) {
            sections.add(section);
        }
    }

    /**
     * Returns the name the menu entry is stored under. A name attribute defines a new menu, which
     * is registered with MenuManager from the same element and bundle, while a ref points to a
     * menu defined elsewhere. If both are given the name wins; if neither is, null is returned and
     * only a log line marks it.
     */
    protected String getMenuRef(Node xmlNode, ResourceBundle bundle) {
        String childName = DomUtils.getAttribute(xmlNode, "name");
        String childRef = DomUtils.getAttribute(xmlNode, "ref");
        DomUtils.getAttribute(xmlNode, "mnemonic");

        if ((childName == null && childRef == null) || (childName != null && childRef != null)) {
            logger.info("Exactly only one name or reference may be used for a menu inside " + name);
        }
        if (childName != null) {
            MenuManager.getMenuManager().createMenu(xmlNode, bundle);
            childRef = childName;
        }

        return childRef;
    }

    /**
     * Returns the action key for an action child. ref is the expected form, but a name attribute
     * is accepted with a log line and wins over ref when both appear; neither gives null.
     */
    protected String getActionRef(Node xmlNode) {
        String childName = DomUtils.getAttribute(xmlNode, "name");
        String childRef = DomUtils.getAttribute(xmlNode, "ref");
        if ((childName == null && childRef == null) || (childName != null && childRef != null)) {
            logger.info("Exactly only one name or reference may be used for an action inside " + name);
        }
        if (childName != null) {
            logger.info("Actions may only be referenced inside " + name);
            childRef = childName;
        }

        return childRef;
    }

    /**
     * Same rules as getActionRef, applied to component children.
     */
    protected String getComponentRef(Node xmlNode) {
        String childName = DomUtils.getAttribute(xmlNode, "name");
        String childRef = DomUtils.getAttribute(xmlNode, "ref");

        if ((childName == null && childRef == null) || (childName != null && childRef != null)) {
            logger.info("Exactly only one name or reference may be used for a component inside " + name);
        }
        if (childName != null) {
            logger.info("Components may only be referenced inside " + name);
            childRef = childName;
        }

        return childRef;
    }

    /**
     * Falls back to the name when the title is null or empty.
     */
    public String getTitle() {
        if (title != null && !title.equals("")) {
            return title;
        }
        return name;
    }

    public String getName() {
        return name;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public int getOrientation() {
        return orientation;
    }

    public MenuConfigEntry getEntry(String name) {
        return (MenuConfigEntry) entryMap.get(name);
    }

    /**
     * Read-only view of the list, but the entries in it are the live objects, so their installed
     * flags still change.
     */
    public List getEntries() {
        return Collections.unmodifiableList(entries);
    }

    /**
     * A repeated key replaces the earlier mapping, while both entries stay in the list.
     */
    public void addAction(String actionKey) {
        MenuConfigEntry entry = new MenuConfigEntry();
        entry.type = TYPE_ACTION;
        entry.name = actionKey;
        entries.add(entry);
        entryMap.put(entry.name, entry);
    }

    /**
     * Separators have no name and are not mapped, so they are reached only by walking the entries
     * list.
     */
    public void addSeparator() {
        MenuConfigEntry entry = new MenuConfigEntry();
        entry.type = TYPE_SEPARATOR;
        entries.add(entry);
    }

    public void addMenu(String name) {
        MenuConfigEntry entry = new MenuConfigEntry();
        entry.type = TYPE_MENU;
        entry.name = name;
        entries.add(entry);
        entryMap.put(entry.name, entry);
    }

    public void addComponent(String name) {
        MenuConfigEntry entry = new MenuConfigEntry();
        entry.type = TYPE_COMPONENT;
        entry.name = name;
        entries.add(entry);
        entryMap.put(entry.name, entry);
    }

    public void addMenuItem(MenuItemModel menuItem) {
        _menuItems.add(menuItem);
    }

    /**
     * Finds the child by name rather than identity so that copied entries match; returns -1 when
     * no child has that name.
     */
    private int getChildIndex(ArrayList<MenuConfigEntry> children, MenuConfigEntry child) {
        for (MenuConfigEntry entry : children) {
            if (entry.name.equals(child.name)) {
                return children.indexOf(entry);
            }
        }
        return -1;
    }

    /**
     * Installs the specified item and calculates the actual index of the item as complexities exist such as
     * separators and items possibly not being installed. If we are making this menu dynamic, we need the
     * actual index to ensure the item is installed in the correct place in the menu or toolbar.
     *
     * @param itemName the action name
     */
    public MenuInstallHints installItem(String itemName) {
        // Both null returns mean the caller has nothing to add.
        MenuConfigEntry entry = getEntry(itemName);
        if (entry == null) {
            // item isn't a part of this menu so no need to install it
            return null;
        }
        if (entry.installed) {
            // item is already installed so no need to install it again
            return null;
        }

        // index counts the installed entries before this one, which is the position the item takes
        // among shown components; a null section and sectionIndex -1 mark an entry outside any
        // section.
        MenuInstallHints hints = new MenuInstallHints();
        hints.index = 0;
        hints.preSeparator = false;
        hints.postSeparator = false;
        hints.section = null;
        hints.sectionIndex = -1;

        // relativeIndex is the entry's place among all of its section's children, installed or
        // not; for entries outside a section it keeps the field default of zero.
        if (entry.section != null) {
            hints.section = entry.section.name;
            hints.sectionIndex = sections.indexOf(entry.section);
            hints.relativeIndex = getChildIndex(entry.section.children, entry);
        }

        // save away our "config" index since is different from the menu index
        int configIndex = 0;

        // Counts installed predecessors in hints.index and all predecessors in configIndex.
        // Example: for [A installed, separator not installed, B not installed, C] with C as the
        // target, index is 1 and configIndex is 3.
        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            MenuConfigEntry current = (MenuConfigEntry)iter.next();
            if (current == entry) {
                // we found the entry but check to see if we can add separators around it
                entry.installed = true;
                break;
            }
            if (current.installed) {
                hints.index++;
            }
            configIndex++;
        }

        // now we look for the previous separator
        MenuConfigEntry preSeparatorEntry = null;
        // Scans backwards from just before the entry. Uninstalled entries are skipped while
        // looking for the nearest uninstalled separator, and an installed entry met first means no
        // separator is needed. Once one is found, it is switched on only if the next installed
        // entry further back is not a separator, so it never leads the menu or sits next to
        // another; reaching the start leaves it off. In the example above the separator is found,
        // then A qualifies, so preSeparator becomes true. hints.index was fixed earlier and does
        // not count this separator.
        ListIterator iter1 = entries.listIterator(configIndex);
        while (iter1.hasPrevious()) {
            MenuConfigEntry current = (MenuConfigEntry) iter1.previous();
            if (preSeparatorEntry == null) {
                if (!current.installed) {
                    if (current.type == TYPE_SEPARATOR) {
                        preSeparatorEntry = current;
                    }
                    continue;
                }
                break;
            } else {
                 if (!current.installed) {
                     continue;
                 }
                if (current.type != TYPE_SEPARATOR) {
                    preSeparatorEntry.installed = true;
                    hints.preSeparator = true;
                }
                break;
            }
        }

        // The entry is last, so nothing follows it that could need a separator.
        if ((configIndex + 1) >= entries.size()) {
            // we are at the end so no end separator to be handled
            return hints;
        }

        // now we look for the following separator
        MenuConfigEntry postSeparatorEntry = null;
        // Mirror of the backward scan: the nearest uninstalled separator after the entry is
        // switched on only when an installed non-separator follows it, so a trailing separator is
        // never shown.
        ListIterator iter2 = entries.listIterator(configIndex + 1);
        while (iter2.hasNext()) {
            MenuConfigEntry current = (MenuConfigEntry) iter2.next();
            if (postSeparatorEntry == null) {
                if (!current.installed) {
                    if (current.type == TYPE_SEPARATOR) {
                        postSeparatorEntry = current;
                    }
                    continue;
                }
                break;
            } else {
                 if (!current.installed) {
                     continue;
                 }
                if (current.type != TYPE_SEPARATOR) {
                    postSeparatorEntry.installed = true;
                    hints.postSeparator = true;
                }
                break;
            }
        }

        return hints;
    }

    /**
     * Uninstalls the specified item and calculates the actual index of the item as complexities exist such as
     * separators and items possibly not being used. If we are making this menu dynamic, we need the actual
     * index to ensure the item is removed from the correct place in the menu or toolbar.
     *
     * @param itemName the action name
     */
    public MenuInstallHints uninstallItem(String itemName) {
        MenuConfigEntry entry = getEntry(itemName);
        if (entry == null) {
            // item isn't a part of this menu so no need to uninstall it
            return null;
        }
        if (!entry.installed) {
            // item isn't installed so nothing to do
            return null;
        }

        // index counts the installed entries before the one being removed, which is its current
        // position among shown components.
        MenuInstallHints hints = new MenuInstallHints();
        hints.index = 0;
        hints.preSeparator = false;
        hints.postSeparator = false;
        hints.section = null;
        hints.sectionIndex = -1;

        if (entry.section != null) {
            hints.section = entry.section.name;
            hints.sectionIndex = sections.indexOf(entry.section);
            hints.relativeIndex = getChildIndex(entry.section.children, entry);
        }

        // save away our "config" index since is different from the menu index
        int configIndex = 0;

        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            MenuConfigEntry current = (MenuConfigEntry)iter.next();
            if (current == entry) {
                // mark the entry as uninstalled; redundant separators are handled below
                entry.installed = false;
                break;
            }
            if (current.installed) {
                hints.index++;
            }
            configIndex++;
        }

        // now we look for the previous installed entry
        MenuConfigEntry preSeparatorEntry = null;
        // Finds the nearest installed entry before the removed one, separators included.
        ListIterator iter1 = entries.listIterator(configIndex);
        while (iter1.hasPrevious()) {
            MenuConfigEntry current = (MenuConfigEntry) iter1.previous();
            if (current.installed) {
                preSeparatorEntry = current;
                break;
            }
        }

        // now we look for the following installed entry
        MenuConfigEntry postSeparatorEntry = null;
        // Starts at the removed entry itself, which was just marked uninstalled, so the scan moves
        // on to the nearest installed entry after it.
        ListIterator iter2 = entries.listIterator(configIndex);
        while (iter2.hasNext()) {
            MenuConfigEntry current = (MenuConfigEntry) iter2.next();
            if (current.installed) {
                postSeparatorEntry = current;
                break;
            }
        }

        // now we make note of which separators we disable due to removing menu items
        if (preSeparatorEntry == null && postSeparatorEntry != null && postSeparatorEntry.type == TYPE_SEPARATOR) {
            // Nothing is shown before the item and a separator follows it, so that separator would
            // lead the menu and is dropped.
            hints.postSeparator = true;
            postSeparatorEntry.installed = false;
        } else if (preSeparatorEntry != null && postSeparatorEntry == null && preSeparatorEntry.type == TYPE_SEPARATOR) {
            // A separator before and nothing after would leave a trailing separator. index steps
            // back by one to the separator's own position, because it is the last installed entry
            // before the item. Example: [X, S, item], all installed, gives index 2, then 1, where
            // S sits.
            hints.preSeparator = true;
            hints.index--;
            preSeparatorEntry.installed = false;
        } else if (preSeparatorEntry != null && postSeparatorEntry != null &&
                preSeparatorEntry.type == TYPE_SEPARATOR && postSeparatorEntry.type == TYPE_SEPARATOR) {
            // Separators on both sides would end up next to each other, so the following one is
            // dropped and the preceding one kept.
            hints.postSeparator = true;
            postSeparatorEntry.installed = false;
        }

        return hints;
    }

    /**
     * Dump the entries to the log - used for debugging purposes.
     */
    public void dump() {
        logger.info("Dumping config " + getName() + ":");
        logger.info("------");
        // Each entry is logged on its own line as name / type / installed.
        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            MenuConfigEntry entry = (MenuConfigEntry) iter.next();
            logger.info(entry.toString());
        }
        logger.info("------");
    }

    /**
     * installed records whether the menu or toolbar currently shows this entry; section is set
     * only for actions read from a section element.
     */
    public class MenuConfigEntry {
        public int type;
        public String name;
        public boolean installed = false;
        public SectionEntry section;

        @Override
        public String toString() {
            return name + " / " + type + " / " + installed;
        }
    }

    /**
     * children keeps document order and supplies the relative index reported in MenuInstallHints.
     */
    public class SectionEntry {
        public String name;
        public ArrayList<MenuConfigEntry> children = new ArrayList<MenuConfigEntry>();
    }

    /**
     * Tells the caller where to add or remove a component and which neighbouring separator to show
     * or hide along with it.
     */
    public class MenuInstallHints {
        public int index;
        public String section;
        public int sectionIndex;
        public int relativeIndex;
        public boolean preSeparator;
        public boolean postSeparator;
        public List subItems;

        /**
         * True only for a non-null, non-empty list.
         */
        public boolean HasSubItems() {
            return ((subItems != null) && subItems.size() > 0);
        }
    }

}
