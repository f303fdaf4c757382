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
 * Cardinalities: 16384 = exactly one, 24576 = zero or one, 57344 = zero or more.
 *
 * @see StandardFunction
 */
public class StandardFunctionsPE {

    /**
     * Registers each function and then declares its arguments by position, numbered from 0. Every
     * arg call applies to the entry most recently returned by register, so arg calls must stay
     * directly after their own register call. Cardinality codes follow the class comment: 16384
     * exactly one, 24576 zero or one, 57344 zero or more.
     */
    public static void init() {
        // The result is exactly one element. Only the input string may be empty (24576); the regex
        // and flags must each be exactly one string.
        StandardFunction.Entry entry = StandardFunction.register("analyze-string", AnalyzeStringFn.class, 0, 2, 3, NodeKindTest.ELEMENT, 16384, 16);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, 24576, null);
        StandardFunction.arg(entry, 1, BuiltInAtomicType.STRING, 16384, null);
        StandardFunction.arg(entry, 2, BuiltInAtomicType.STRING, 16384, null);

        // Declares no arguments and returns zero or more strings.
        entry = StandardFunction.register("available-environment-variables", AvailableEnvironmentVariables.class, 0, 0, 0, BuiltInAtomicType.STRING, 57344, 20);

        // The result is zero or one string, so an empty result is allowed.
        entry = StandardFunction.register("environment-variable", EnvironmentVariable.class, 0, 1, 1, BuiltInAtomicType.STRING, 24576, 20);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, 16384, null);

        // copy-of and snapshot are registered alike: zero or one node in, zero or one node out.
        entry = StandardFunction.register("copy-of", CopyOfFn.class, 0, 0, 1, AnyNodeTest.getInstance(), 24576, 64);
        StandardFunction.arg(entry, 0, AnyNodeTest.getInstance(), 24576, StandardFunction.EMPTY);

        entry = StandardFunction.register("filter", FilterFn.class, 0, 2, 2, AnyItemType.getInstance(), 57344, 16);
        // The predicate must take exactly one item and return exactly one boolean.
        FunctionType type0 = new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM}, SequenceType.SINGLE_BOOLEAN);
        StandardFunction.arg(entry, 0, type0, 16384, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), 57344, StandardFunction.EMPTY);

        entry = StandardFunction.register("fold-left", FoldLeftFn.class, 0, 3, 3, AnyItemType.getInstance(), 57344, 16);
        // The folding function takes the accumulated sequence first and the item second.
        // fold-right below uses the reverse order, so the two FunctionTypes are not
        // interchangeable.
        FunctionType type1 = new FunctionType(new SequenceType[]{SequenceType.ANY_SEQUENCE, SequenceType.SINGLE_ITEM}, SequenceType.ANY_SEQUENCE);
        StandardFunction.arg(entry, 0, type1, 16384, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), 57344, null);
        StandardFunction.arg(entry, 2, AnyItemType.getInstance(), 57344, null);

        entry = StandardFunction.register("fold-right", FoldRightFn.class, 0, 3, 3, AnyItemType.getInstance(), 57344, 16);
        FunctionType type2 = new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM, SequenceType.ANY_SEQUENCE}, SequenceType.ANY_SEQUENCE);
        StandardFunction.arg(entry, 0, type2, 16384, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), 57344, null);
        StandardFunction.arg(entry, 2, AnyItemType.getInstance(), 57344, null);

        entry = StandardFunction.register("format-integer", FormatInteger.class, 0, 2, 3, AnyItemType.getInstance(), 16384, 16);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.INTEGER, 24576, null);
        StandardFunction.arg(entry, 1, BuiltInAtomicType.STRING, 16384, null);
        StandardFunction.arg(entry, 2, BuiltInAtomicType.LANGUAGE, 24576, null);

        // The result is zero or one function item.
        entry = StandardFunction.register("function-lookup", FunctionLookup.class, 0, 2, 2, AnyFunctionType.getInstance(), 24576, 16);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.QNAME, 16384, null);
        StandardFunction.arg(entry, 1, BuiltInAtomicType.INTEGER, 16384, null);

        entry = StandardFunction.register("head", HeadFn.class, 0, 1, 1, AnyItemType.getInstance(), 24576, 16);
        StandardFunction.arg(entry, 0, AnyItemType.getInstance(), 57344, null);

        entry = StandardFunction.register("map", MapFn.class, 0, 2, 2, AnyItemType.getInstance(), 57344, 16);
        FunctionType type6 = new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM}, SequenceType.ANY_SEQUENCE);
        StandardFunction.arg(entry, 0, type6, 16384, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), 57344, StandardFunction.EMPTY);

        entry = StandardFunction.register("map-pairs", MapPairsFn.class, 0, 3, 3, AnyItemType.getInstance(), 57344, 16);
        // The mapping function takes two single items, one per input sequence.
        FunctionType type7 = new FunctionType(new SequenceType[]{SequenceType.SINGLE_ITEM, SequenceType.SINGLE_ITEM}, SequenceType.ANY_SEQUENCE);
        StandardFunction.arg(entry, 0, type7, 16384, null);
        StandardFunction.arg(entry, 1, AnyItemType.getInstance(), 57344, StandardFunction.EMPTY);
        StandardFunction.arg(entry, 2, AnyItemType.getInstance(), 57344, StandardFunction.EMPTY);

        entry = StandardFunction.register("parse-json", ParseJsonFn.class, 0, 1, 2, AnyItemType.getInstance(), 24576, 16);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, 16384, null);
        // The options argument, when supplied, must be exactly one map.
        StandardFunction.arg(entry, 1, MapType.ANY_MAP_TYPE, 16384, null);

        entry = StandardFunction.register("parse-xml", ParseXml.class, 0, 1, 2, NodeKindTest.DOCUMENT, 16384, 16);
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, 16384, null);
        StandardFunction.arg(entry, 1, BuiltInAtomicType.STRING, 24576, null);

        entry = StandardFunction.register("path", Path.class, 0, 0, 1, BuiltInAtomicType.STRING, 24576, 16);
        StandardFunction.arg(entry, 0, AnyNodeTest.getInstance(), 24576, null);

        entry = StandardFunction.register("serialize", Serialize.class, 0, 1, 2, BuiltInAtomicType.STRING, 16384, 16);
        StandardFunction.arg(entry, 0, AnyNodeTest.getInstance(), 16384, null);
        // The second argument accepts zero or more nodes, while the first must be exactly one
        // node.
        StandardFunction.arg(entry, 1, AnyNodeTest.getInstance(), 57344, null);

        entry = StandardFunction.register("serialize-json", SerializeJsonFn.class, 0, 1, 2, BuiltInAtomicType.STRING, 16384, 16);
        StandardFunction.arg(entry, 0, AnyItemType.getInstance(), 57344, null);
        StandardFunction.arg(entry, 1, MapType.ANY_MAP_TYPE, 16384, null);

        entry = StandardFunction.register("snapshot", SnapshotFn.class, 0, 0, 1, AnyNodeTest.getInstance(), 24576, 64);
        StandardFunction.arg(entry, 0, AnyNodeTest.getInstance(), 24576, StandardFunction.EMPTY);

        entry = StandardFunction.register("tail", TailFn.class, 0, 1, 1, AnyItemType.getInstance(), 57344, 16);
        StandardFunction.arg(entry, 0, AnyItemType.getInstance(), 57344, null);

        entry = StandardFunction.register("uri-collection", UriCollection.class, 0, 0, 1, BuiltInAtomicType.STRING, 57344, 16);
        // The only argument is zero or one string.
        StandardFunction.arg(entry, 0, BuiltInAtomicType.STRING, 24576, StandardFunction.EMPTY);

    }
}
