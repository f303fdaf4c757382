package com.telrator.ui.manager.value.filter;

import com.telrator.data.DataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.RecordElement;
import com.telrator.data.Value;
import com.telrator.data.console.ConsoleDataType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class FilterSet {

    protected List filterRules = new ArrayList();
    protected boolean matchAny = true; // true: OR (match any), false: AND (match all)
    protected List columnTypes = new ArrayList();
    protected String name;
    protected boolean editable = true;

    private static final String PREF_DELIMETER = "\u0002";

    public FilterSet(final List columnTypes, final String name) {
        this.columnTypes.addAll(columnTypes);
        // the first column's type is not kept
        this.columnTypes.remove(0);
        this.name = name;
    }

    public FilterSet(final FilterSet from) {
        this.columnTypes.addAll(from.columnTypes);
        this.filterRules.addAll(from.filterRules);
        this.name = from.name;
        this.matchAny = from.matchAny;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
    }

    /**
     * if we have any filter rules, we are filtering.
     */
    protected boolean isFiltering() {
        return !filterRules.isEmpty();
    }

    public void addFilterRule(final int column) {
        final FilterRule rule = createRuleForColumn(column);
        filterRules.add(rule);
    }

    public void insertFilterRule(final int index, final int column) {
        final FilterRule rule = createRuleForColumn(column);
        filterRules.add(index, rule);
    }

    protected FilterRule createRuleForColumn(final int column) {
        FilterRule rule = null;
        switch (column) {
            case FilterRule.ALL_COLUMNS:
                rule = new AllColumnsFilterRule();
                break;
            case FilterRule.ANY_COLUMN:
                rule = new AnyColumnFilterRule();
                break;
            default:
                break;
        }
        if (rule != null) {
            return rule;
        }

        final DataType type = (DataType) columnTypes.get(column);
        final Integer columnInt = new Integer(column);
        FilterRule creatingRule = null;
        switch (type.getBaseType()) {
            case 259 :
                creatingRule = new BooleanFilterRule(columnInt);
                break;
            case 261 :
            case 262 :
            case 268 :
                creatingRule = new DateFilterRule(columnInt);
                break;
            case 265 :
                creatingRule = new NumberFilterRule(columnInt);
                break;
            case 4098 :
                final RecordDataType rdt = (RecordDataType) type;
                final RecordElement element = rdt.getElement(0);
                final int dispatch = element.getConsoleDisplayHint() >> 8;
                switch (dispatch) {
                    case ConsoleDataType.SUBTYPE_STATUS :
                        creatingRule = new StatusFilterRule(columnInt);
                        break;
                    case ConsoleDataType.SUBTYPE_BYTE_SIZE :
                        creatingRule = new NumberFilterRule(columnInt);
                        break;
                    case 4234 :
                        creatingRule = new StringFilterRule(columnInt);
                        break;
                    case ConsoleDataType.SUBTYPE_DURATION :
                    default :
                        // any other display hint is filtered as a date
                        creatingRule = new DateFilterRule(columnInt);
                        break;
                }
                break;
            default :
                creatingRule = new StringFilterRule(columnInt);
        }
        return creatingRule;
    }

    public void removeFilterRule(final FilterRule rule) {
        filterRules.remove(rule);
    }

    public Iterator ruleIterator() {
        return filterRules.iterator();
    }

    public FilterRule getFirstRule() {
        if (filterRules.isEmpty()) {
            return null;
        }
        return (FilterRule) filterRules.get(0);
    }

    public FilterRule getLastRule() {
        if (filterRules.isEmpty()) {
            return null;
        }
        return (FilterRule) filterRules.get(filterRules.size() - 1);
    }

    public void moveRuleDown(final FilterRule rule) {
        if (rule == getLastRule()) {
            return;
        }
        final int index = filterRules.indexOf(rule);
        filterRules.remove(index);
        filterRules.add(index + 1, rule);
    }

    public void moveRuleUp(final FilterRule rule) {
        if (rule == getFirstRule()) {
            return;
        }
        final int index = filterRules.indexOf(rule);
        filterRules.remove(index);
        filterRules.add(index - 1, rule);
    }

    public void setMatchAny(final boolean matchAny) {
        this.matchAny = matchAny;
    }

    public boolean isMatchAny() {
        return matchAny;
    }

    public boolean shouldShowRow(final Value[] row) {
        if (!isFiltering()) {
            return true;
        }
        final Iterator iter = filterRules.iterator();
        while (iter.hasNext()) {
            final FilterRule rule = (FilterRule) iter.next();
            final boolean shouldShowRow = rule.shouldShowRow(row);
            if (matchAny && shouldShowRow) {
                return true;
            } else if (!matchAny && !shouldShowRow) {
                return false;
            }
        }
        if (matchAny) {
            return false;
        } else {
            return true;
        }
    }

    public void replaceFilterRule(final FilterRule rule, final int column) {
        final int index = filterRules.indexOf(rule);
        if (index < 0) {
            return;
        }
        filterRules.remove(index);
        insertFilterRule(index, column);
    }

    public String toString() {
        return getName();
    }

    public static FilterSet fromPreference(final String preference, final List columnTypes) {
        if (preference == null) {
            return null;
        }
        final StringTokenizer tokenizer = new StringTokenizer(preference, PREF_DELIMETER);
        String token = tokenizer.nextToken();
        final String name = token;
        token = tokenizer.nextToken();
        final boolean matchAny = new Boolean(token).booleanValue();
        token = tokenizer.nextToken();
        final boolean editable = new Boolean(token).booleanValue();
        final FilterSet set = new FilterSet(columnTypes, name);
        set.setEditable(editable);
        set.setMatchAny(matchAny);
        while (tokenizer.hasMoreTokens()) {
            token = tokenizer.nextToken();
            final FilterRule rule = FilterRule.fromPreference(token);
            // A rule that could not be read back has been reported and is left out.
            if (rule != null) {
                set.filterRules.add(rule);
            }
        }
        return set;
    }

    public String toPreference() {
        final StringBuffer pref = new StringBuffer();
        pref.append(name);
        pref.append(PREF_DELIMETER);
        pref.append(matchAny);
        pref.append(PREF_DELIMETER);
        pref.append(editable);
        pref.append(PREF_DELIMETER);
        final Iterator iter = filterRules.iterator();
        while (iter.hasNext()) {
            final FilterRule rule = (FilterRule) iter.next();
            pref.append(rule.toPreference());
            pref.append(PREF_DELIMETER);
        }
        return pref.toString();
    }
}
