/*
 * Supplies autocomplete suggestions for canonical value types, drawn from the type definitions of
 * a list of definition sets. The constructor loads each set's types once into its own sorted set.
 * getPossibilities then scans those sets in list order, skips native type names already seen, and
 * keeps types whose prefix-qualified display text contains the typed word. One comparator sorts
 * both the stored sets and the returned list, ordering by lowercase name, then namespace, then
 * definition set path. toPossibilityString renders a type with the same prefix mapper used for
 * matching.
 */
package com.telrator.ui.common.datatype.canonical;

import com.telrator.common.CompareUtil;
import com.telrator.common.autocomplete.AutoCompleteMatcher;
import com.telrator.common.autocomplete.AutoCompleteParser;
import com.telrator.common.autocomplete.TextWithPosition;
import com.telrator.common.definition.CommonDefinitionId;
import com.telrator.common.definition.CommonDefinitionSet;
import com.telrator.common.definition.CommonDefinitionSetFactory;
import com.telrator.common.definition.CommonDefinitionType;
import com.telrator.common.repository.Path;
import com.telrator.common.transform.expr.Name;
import com.telrator.common.transform.expr.types.canonical.ValueType;
import com.telrator.common.transform.expr.types.loaders.CanonicalTypeFactory;
import com.telrator.common.transform.expr.util.TypeUtil;
import com.telrator.common.xml.NamespacePrefixMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.KeyStroke;

import org.jetbrains.annotations.Nullable;

public class ValueTypeAutoCompleteMatcher extends AutoCompleteMatcher<ValueType> {
    private NamespacePrefixMapper prefixMapper;
    private MyValueTypeComparator myValueTypeComparator = new MyValueTypeComparator();
    /**
     * Holds one sorted set per definition set path, in the order the paths were given; that order
     * decides which type with a duplicate native name survives in getPossibilities.
     */
    private List<Set<ValueType>> typeSets = new ArrayList<Set<ValueType>>();

    public ValueTypeAutoCompleteMatcher(List<Path> definitionSetPaths, NamespacePrefixMapper prefixMapper) {
        this.prefixMapper = prefixMapper;
        initializeTypes(definitionSetPaths);
    }

    private void initializeTypes(List<Path> definitionSetPaths) {
        for (Path definitionSetPath : definitionSetPaths) {
            CommonDefinitionSet definitionSet = CommonDefinitionSetFactory.getCommonDefinitionSet(definitionSetPath);
            typeSets.add(loadValueTypes(definitionSet, CommonDefinitionType.TYPE));
        }
    }

    /**
     * Collects canonical types from every TYPE definition that has a native data type, and a null
     * definition set yields an empty set. Because the TreeSet uses the comparator, two types it
     * judges equal (same lowercase name, namespace and definition set path) are kept only once.
     */
    private TreeSet<ValueType> loadValueTypes(CommonDefinitionSet definitionSet, CommonDefinitionType type) {
        TreeSet<ValueType> types = new TreeSet<ValueType>(myValueTypeComparator);
        if (definitionSet != null) {
            for (CommonDefinitionId id : definitionSet.getCommonDefinitionIds(type)) {
                Object nativeDataType = definitionSet.getNativeDataType(id);
                if (nativeDataType != null) {
                    ValueType valueType = CanonicalTypeFactory.getType(definitionSet.getDefinitionSetPath(), nativeDataType);
                    types.add(valueType);
                }
            }
        }
        return types;
    }

    @Override
    public AutoCompleteParser getParser() {
        return null;
    }

    @Override
    @Nullable
    public List<ValueType> getPossibilities(String fullText, TextWithPosition word) {
        // The word is trimmed and lowercased, and one trailing colon is removed, so " XS: "
        // becomes "xs" before it is parsed into a Name with the prefix mapper.
        String trimmedWord = word.getText().trim().toLowerCase();
        if (trimmedWord.endsWith(":")) {
            trimmedWord = trimmedWord.substring(0, trimmedWord.length() - 1);
        }

        Name wordName = Name.makeName(trimmedWord, prefixMapper);
        Set<ValueType> possibilities = new TreeSet<ValueType>(myValueTypeComparator);
        // Records native type names already taken across all sets. The first set in list order to
        // offer a name supplies that type, and later types with the same native name are skipped
        // even if they would match. Types whose native name is null are never skipped by this
        // check.
        Set<String> processedNativeTypes = new HashSet<String>();

        for (Set<ValueType> typeSet : typeSets) {
            for (ValueType valueType : typeSet) {
                // filter out the redundant types by name
                String nativeDataType = TypeUtil.getNativeDataTypeName(valueType);
                if (nativeDataType != null) {
                    if (processedNativeTypes.contains(nativeDataType)) {
                        continue;
                    } else {
                        processedNativeTypes.add(nativeDataType);
                    }
                }

            	// filter out any that does not contain the specified word
                String displayString = Name.makeQualifiedText(valueType.getDisplayName(null), prefixMapper);
                String lowerDisplayString = displayString.toLowerCase();
                // Only the name part of the parsed word is matched, as a substring of the
                // lowercased full display text, including any prefix.
                String lowerWordText = wordName.getName();
                if (lowerDisplayString.contains(lowerWordText)) {
                    possibilities.add(valueType);
                }
            }
        }

        // No match returns null rather than an empty list; otherwise the list follows the
        // comparator order.
        if (possibilities.isEmpty()) {
            return null;
        }
        return new ArrayList<ValueType>(possibilities);
    }

    @Nullable
    @Override
    public List<KeyStroke> getAlternateAcceptKeyStrokes() {
        return null;
    }

    @Override
    public String toPossibilityString(ValueType possibility) {
        return Name.makeQualifiedText(possibility.getDisplayName(null), prefixMapper);
    }

    /**
     * Orders null before any type, then compares lowercase display name, lowercase namespace and
     * native definition set path in that order. The final 0 means types equal on all three
     * collapse into one entry in any TreeSet using this comparator.
     */
    private class MyValueTypeComparator implements Comparator<ValueType> {

        public int compare(ValueType o1, ValueType o2) {
            if (o1 == o2) return 0;
            if (o1 == null || o2 == null) {
                return o1 == null ? -1 : 1;
            }

            Name o1Name = o1.getDisplayName(null);
            Name o2Name = o2.getDisplayName(null);

            // 1) compare lowercase name so that ordering ignores case
            String o1NameName = toLowerCase(o1Name.getName());
            String o2NameName = toLowerCase(o2Name.getName());
            int diff = CompareUtil.safeCompare(o1NameName, o2NameName);
            if (diff != 0) {
                return diff;
            }

            // 2) compare lowercase namespace
            String o1Namespace = toLowerCase(o1Name.getNamespace());
            String o2Namespace = toLowerCase(o2Name.getNamespace());
            diff = CompareUtil.safeCompare(o1Namespace, o2Namespace);
            if (diff != 0) {
                return diff;
            }

            // 3) compare the definition set path
            String defSetPath1 = TypeUtil.getNativeDefinitionSetPath(o1);
            String defSetPath2 = TypeUtil.getNativeDefinitionSetPath(o2);
            diff = CompareUtil.safeCompare(defSetPath1, defSetPath2);
            if (diff != 0) {
                return diff;
            }

            return 0;
        }

        private String toLowerCase(String name) {
            if (name == null) {
                return null;
            }
            return name.toLowerCase();
        }
    }

}
