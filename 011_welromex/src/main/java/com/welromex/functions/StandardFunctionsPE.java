/*
 * Fills Saxon's standard function table with XPath 3.0 and XSLT 3.0 functions. Most are backed by
 * classes from this code's own hof, map, xpath3 and xslt3 packages, and uri-collection by Saxon's
 * own UriCollection. Each function takes two kinds of static call. StandardFunction.register
 * records the name, implementation class, arity range, result type with cardinality, and language
 * flags, and returns an entry. StandardFunction.arg then fills in each argument's item type and
 * cardinality on that entry. The entries go into StandardFunction's static table, so init has to
 * run before these names are looked up.
 */
package com.welromex.functions;

import com.welromex.functions.hof.FilterFn;
import com.welromex.functions.hof.FoldLeftFn;
import com.welromex.functions.hof.FoldRightFn;
import com.welromex.functions.hof.FunctionLookup;
import com.welromex.functions.hof.FunctionType;
import com.welromex.functions.hof.MapFn;
import com.welromex.functions.hof.MapPairsFn;
import com.welromex.functions.map.MapType;
import com.welromex.functions.xpath3.AnalyzeStringFn;
import com.welromex.functions.xpath3.AvailableEnvironmentVariables;
import com.welromex.functions.xpath3.EnvironmentVariable;
import com.welromex.functions.xpath3.FormatInteger;
import com.welromex.functions.xpath3.HeadFn;
import com.welromex.functions.xpath3.ParseJsonFn;
import com.welromex.functions.xpath3.ParseXml;
import com.welromex.functions.xpath3.Path;
import com.welromex.functions.xpath3.Serialize;
import com.welromex.functions.xpath3.SerializeJsonFn;
import com.welromex.functions.xpath3.TailFn;
import com.welromex.functions.xslt3.CopyOfFn;
import com.welromex.functions.xslt3.SnapshotFn;

import net.sf.saxon.expr.StaticProperty;
import net.sf.saxon.functions.StandardFunction;
import net.sf.saxon.functions.UriCollection;
import net.sf.saxon.pattern.AnyNodeTest;
import net.sf.saxon.pattern.NodeKindTest;
import net.sf.saxon.type.AnyFunctionType;
import net.sf.saxon.type.AnyItemType;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.value.SequenceType;

/**
 * This class registers the functions supplied as a standard part of the Saxon product.
 *
 * @see StandardFunction
 */
public class StandardFunctionsPE {

    /**
     * Registers each function and then declares its arguments by position, numbered from 0. Every
     * arg call applies to the entry most recently returned by register, so arg calls must stay
     * directly after their own register call.
     */
    public static void init() {
        // The result is exactly one element. Only the input string may be empty; the regex and
        // flags must each be exactly one string.
        StandardFunction.Entry entry = StandardFunction.register("analyze-string", AnalyzeStringFn.class, 0, 2, 3, NodeKindTest.ELEMENT, StaticProperty.EXACTLY_ONE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, StaticProperty.ALLOWS_ZERO_OR_ONE, null);
        StandardFunction.arg(entry, 1, BuiltInAtomicType.STRING, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 2, BuiltInAtomicType.STRING, StaticProperty.EXACTLY_ONE, null);

        // No arg calls follow, because the arity range here is 0 to 0. USE_WHEN, which
        // environment-variable also carries, marks the function as usable in use-when static
        // expressions.
        entry = StandardFunction.register("available-environment-variables", AvailableEnvironmentVariables.class, 0, 0, 0, BuiltInAtomicType.STRING, StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.XPATH30 | StandardFunction.USE_WHEN);

        // Takes exactly one argument, the variable name. The result may be empty, so callers get
        // no string rather than an error when the variable is absent from the result.
        entry = StandardFunction.register("environment-variable", EnvironmentVariable.class, 0, 1, 1, BuiltInAtomicType.STRING, StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.XPATH30 | StandardFunction.USE_WHEN);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, StaticProperty.EXACTLY_ONE, null);

        // Like snapshot further down, copy-of carries XSLT30 rather than XPATH30. Its arity runs
        // from 0 to 1. Its one optional node argument passes StandardFunction.EMPTY as the last
        // value where most other arguments pass null.
        entry = StandardFunction.register("copy-of", CopyOfFn.class, 0, 0, 1, AnyNodeTest.getInstance(), StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.XSLT30);
        StandardFunction.arg(entry, 0, AnyNodeTest.getInstance(), StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.EMPTY);

        entry = StandardFunction.register("filter", FilterFn.class, 0, 2, 2, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.XPATH30);
        // The predicate must be a function of one item that returns one boolean. Argument 1 is the
        // sequence being filtered, and it may be empty.
        FunctionType type0 = new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM}, SequenceType.SINGLE_BOOLEAN);
        StandardFunction.arg(entry, 0, type0, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.EMPTY);

        entry = StandardFunction.register("fold-left", FoldLeftFn.class, 0, 3, 3, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.XPATH30);
        // The fold-left function takes the accumulated sequence first and a single item second.
        // Both remaining arguments accept any sequence, including an empty one.
        FunctionType type1 = new FunctionType(new SequenceType[]{SequenceType.ANY_SEQUENCE, SequenceType.SINGLE_ITEM}, SequenceType.ANY_SEQUENCE);
        StandardFunction.arg(entry, 0, type1, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, null);
        StandardFunction.arg(entry, 2, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, null);

        entry = StandardFunction.register("fold-right", FoldRightFn.class, 0, 3, 3, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.XPATH30);
        // The parameter order is the reverse of type1: the single item comes first and the
        // accumulated sequence second. The two fold types therefore can't be swapped between
        // fold-left and fold-right.
        FunctionType type2 = new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM, SequenceType.ANY_SEQUENCE}, SequenceType.ANY_SEQUENCE);
        StandardFunction.arg(entry, 0, type2, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, null);
        StandardFunction.arg(entry, 2, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, null);

        // The arity runs from 2 to 3, so the xs:language argument at position 2 may be left out as
        // well as passed empty. The input integer at position 0 may also be empty.
        entry = StandardFunction.register("format-integer", FormatInteger.class, 0, 2, 3, AnyItemType.getInstance(), StaticProperty.EXACTLY_ONE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.INTEGER, StaticProperty.ALLOWS_ZERO_OR_ONE, null);
        StandardFunction.arg(entry, 1, BuiltInAtomicType.STRING, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 2, BuiltInAtomicType.LANGUAGE, StaticProperty.ALLOWS_ZERO_OR_ONE, null);

        // Takes a QName and an integer arity. The declared result is zero or one function item, so
        // a lookup that finds nothing can yield an empty sequence.
        entry = StandardFunction.register("function-lookup", FunctionLookup.class, 0, 2, 2, AnyFunctionType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.QNAME, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, BuiltInAtomicType.INTEGER, StaticProperty.EXACTLY_ONE, null);

        entry = StandardFunction.register("head", HeadFn.class, 0, 1, 1, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, null);

        entry = StandardFunction.register("map", MapFn.class, 0, 2, 2, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.XPATH30);
        // This differs from the filter predicate type only in its return type, which is any
        // sequence instead of a single boolean. That lets each mapped item produce zero or more
        // results.
        FunctionType type6 = new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM}, SequenceType.ANY_SEQUENCE);
        StandardFunction.arg(entry, 0, type6, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.EMPTY);

        entry = StandardFunction.register("map-pairs", MapPairsFn.class, 0, 3, 3, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.XPATH30);
        // map-pairs takes a function of two single items, and two input sequences. Each input
        // sequence passes StandardFunction.EMPTY as its last value, as the filter and map inputs
        // do.
        FunctionType type7 = new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM, SequenceType.SINGLE_ITEM}, SequenceType.ANY_SEQUENCE);
        StandardFunction.arg(entry, 0, type7, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.EMPTY);
        StandardFunction.arg(entry, 2, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.EMPTY);

        // The optional second argument of parse-json, like that of serialize-json, must be exactly
        // one map of any map type.
        entry = StandardFunction.register("parse-json", ParseJsonFn.class, 0, 1, 2, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, MapType.ANY_MAP_TYPE, StaticProperty.EXACTLY_ONE, null);

        // The result is declared as exactly one document node. The second argument is an optional
        // string, and the arity allows it to be omitted.
        entry = StandardFunction.register("parse-xml", ParseXml.class, 0, 1, 2, NodeKindTest.DOCUMENT, StaticProperty.EXACTLY_ONE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, BuiltInAtomicType.STRING, StaticProperty.ALLOWS_ZERO_OR_ONE, null);

        // The arity starts at 0, so path can be called with no argument as well as with one
        // optional node.
        entry = StandardFunction.register("path", Path.class, 0, 0, 1, BuiltInAtomicType.STRING, StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, AnyNodeTest.getInstance(), StaticProperty.ALLOWS_ZERO_OR_ONE, null);

        entry = StandardFunction.register("serialize", Serialize.class, 0, 1, 2, BuiltInAtomicType.STRING, StaticProperty.EXACTLY_ONE, StandardFunction.XPATH30);
        // The first argument must be exactly one node. The optional second argument accepts any
        // number of nodes.
        StandardFunction.arg(entry, 0, AnyNodeTest.getInstance(), StaticProperty.EXACTLY_ONE, null);
        StandardFunction.arg(entry, 1, AnyNodeTest.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, null);

        entry = StandardFunction.register("serialize-json", SerializeJsonFn.class, 0, 1, 2, BuiltInAtomicType.STRING, StaticProperty.EXACTLY_ONE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, null);
        StandardFunction.arg(entry, 1, MapType.ANY_MAP_TYPE, StaticProperty.EXACTLY_ONE, null);

        entry = StandardFunction.register("snapshot", SnapshotFn.class, 0, 0, 1, AnyNodeTest.getInstance(), StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.XSLT30);
        StandardFunction.arg(entry, 0, AnyNodeTest.getInstance(), StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.EMPTY);

        entry = StandardFunction.register("tail", TailFn.class, 0, 1, 1, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, AnyItemType.getInstance(), StaticProperty.ALLOWS_ZERO_OR_MORE, null);

        // This is the only entry in the method whose implementation class comes from Saxon itself,
        // not from this code's packages.
        entry = StandardFunction.register("uri-collection", UriCollection.class, 0, 0, 1, BuiltInAtomicType.STRING, StaticProperty.ALLOWS_ZERO_OR_MORE, StandardFunction.XPATH30);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, StaticProperty.ALLOWS_ZERO_OR_ONE, StandardFunction.EMPTY);

    }
}
