/*
 * Generates bytecode for a computed attribute instruction in two forms: compileToPush sends an
 * attribute event to the current Receiver, and compileToItem builds a standalone attribute node as
 * an item. Both rely on pushNodeName, which emits code that evaluates the name expression (and the
 * namespace expression, if any) at run time. That code reads the name either as a lexical QName
 * string or as a QName value, applies the rules on xmlns and xml names, resolves the URI and picks
 * a prefix, and leaves a FingerprintedQName on the operand stack. Errors are thrown as dynamic
 * errors whose codes depend on whether the instruction is XSLT or XQuery. Value validation is left
 * to FixedAttributeCompiler.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.Callback;
import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.bytecode.util.MessageTemplate;
import com.welromex.bytecode.util.OnEmpty;
import org.objectweb.asm.Type;

import net.sf.saxon.Configuration;
import net.sf.saxon.event.Receiver;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.StringLiteral;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.instruct.ComputedAttribute;
import net.sf.saxon.expr.instruct.Instruction;
import net.sf.saxon.lib.StandardURIChecker;
import net.sf.saxon.om.FingerprintedQName;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NameChecker;
import net.sf.saxon.om.NamePool;
import net.sf.saxon.om.NamespaceResolver;
import net.sf.saxon.om.NodeName;
import net.sf.saxon.om.StandardNames;
import net.sf.saxon.tree.util.Orphan;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.SimpleType;
import net.sf.saxon.value.QNameValue;
import net.sf.saxon.value.StringValue;
import net.sf.saxon.value.Whitespace;

/**
 * Every method emits instructions into the generator and method that the CompilerService is
 * currently building, so run-time values travel on the operand stack and in locals of that
 * generated method.
 */
public class ComputedAttributeCompiler extends ToPushCompiler {

    /**
     * Generate the bytecode to implement the computed attribute instruction
     * @param compiler the CompilerService
     * @param expression The computed attribute instruction
     * @throws CannotCompileException
     */
    @Override
    public void compileToPush(CompilerService compiler, Expression expression) throws CannotCompileException {
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        Expression select = ((ComputedAttribute)expression).getContentExpression();
        visitAnnotation(compiler, "ComputedAttributeCompiler - push");
        visitLineNumber(compiler, ga, expression);
        // Options and locationId are read at compile time and pushed later as constant int
        // arguments, the last two parameters of Receiver.attribute.
        int opt = ((ComputedAttribute)expression).getOptions();
        int locationId = ((ComputedAttribute)expression).getLocationId();
        // Target used to skip the xml:id whitespace step when the name is something else.
        LabelInfo notEqual = methodInfo.newLabel("notEqual");
        // get the Receiver
        compiler.generateGetReceiver();
        //  perform name expression and validation
        pushNodeName(compiler, expression);
        // The name is stored because two later steps need it after the stack has moved on: the
        // validation code and the xml:id test. Storing then reloading still leaves one copy on the
        // stack as the first argument of attribute.
        int nodeNameVar = ga.newLocal(NodeName.class);
        ga.storeLocal(nodeNameVar);
        ga.loadLocal(nodeNameVar);
        // push the type annotation of the attribute
        SimpleType schemaType = ((ComputedAttribute)expression).getSchemaType();
        // A schema type known at compile time is held as a static and pushed; with no type the
        // attribute is annotated as untypedAtomic.
        if (schemaType != null) {
            allocateStatic(compiler, schemaType);
        } else {
            ga.getStaticField(BuiltInAtomicType.class, "UNTYPED_ATOMIC", BuiltInAtomicType.class);
        }
        // push the string value of the content expression
        compiler.compileToPrimitive(select, CharSequence.class, OnEmpty.RETURN_EMPTY_STRING);
        // perform schema validation if required convert the value to a string
        FixedAttributeCompiler.generateAttributeValidationPushCode(
                compiler, (ComputedAttribute)expression, -1, nodeNameVar);
        // Collapse whitespace in the value when the name's fingerprint is xml:id
        ga.loadLocal(nodeNameVar);
        // Masking the name code with FP_MASK keeps only the fingerprint bits, so the comparison
        // with XML_ID does not depend on other bits of the code. When it matches, the value on top
        // of the stack is replaced by its collapsed form, e.g. "  a   b " becomes "a b".
        ga.invokeInstanceMethod(NodeName.class, "getNameCode");
        ga.push(NamePool.FP_MASK);
        ga.math(Generator.AND, Type.getType(int.class));
        ga.push(StandardNames.XML_ID);
        ga.ifICmp(Generator.NE, notEqual.label());
        ga.invokeStaticMethod(Whitespace.class, "collapseWhitespace", CharSequence.class);
        // issue the attribute event
        methodInfo.placeLabel(notEqual);
        // The stack now holds receiver, node name, type and value, and these two ints complete the
        // argument list of attribute in parameter order.
        ga.push(locationId);                // locationId
        ga.push(opt);                       // validation, properties
        ga.invokeInstanceMethod(Receiver.class, "attribute", NodeName.class, SimpleType.class, CharSequence.class,
                int.class, int.class);
    }

    @Override
    public void compileToItem(CompilerService compiler, Expression exp) throws CannotCompileException {
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "ComputedAttributeCompiler - item");

        compiler.generateGetContext();
        ga.invokeInstanceMethod(XPathContext.class, "getConfiguration");
        final int configVar = methodInfo.allocateLocal(Configuration.class);
        ga.storeLocal(configVar);

        ComputedAttribute instr = (ComputedAttribute)exp;
        Expression sourceExpr = instr.getContentExpression();

        // The content is evaluated to a single item; a null result stands for an empty sequence.
        compiler.compileToItem(sourceExpr);
        int itemVar = methodInfo.allocateLocal(Item.class);
        ga.storeLocal(itemVar);
        ga.loadLocal(itemVar);

        final LabelInfo notNull = methodInfo.newLabel("notNullAtt");
        final LabelInfo end = methodInfo.newLabel("endCompAttr");
        // With empty content the generated code yields null instead of an attribute node and never
        // evaluates the name.
        ga.ifNonNull(notNull.label());
        ga.pushNull();
        ga.goTo(end);
        methodInfo.placeLabel(notNull);
        // node kind: attribute
        short primType = 2;
        // The attribute is a parentless Orphan created with the run-time Configuration; primType 2
        // is passed to setNodeKind to make it an attribute node.
        ga.newInstance(Type.getType(Orphan.class));
        ga.dup();
        compiler.generateGetContext();
        ga.invokeInstanceMethod(XPathContext.class, "getConfiguration");
        ga.invokeConstructor(Orphan.class, Configuration.class);
        int oVar = methodInfo.allocateLocal(Orphan.class);
        ga.storeLocal(oVar);

        ga.loadLocal(oVar);
        ga.push(primType);
        ga.invokeInstanceMethod(Orphan.class, "setNodeKind", short.class);

        ga.loadLocal(oVar);
        ga.loadLocal(itemVar);
        // The item's string value is used as it is; unlike the push path, no xml:id whitespace
        // collapse happens here.
        ga.invokeInstanceMethod(Item.class, "getStringValue");
        ga.invokeInstanceMethod(Orphan.class, "setStringValue", CharSequence.class);

        ga.loadLocal(oVar);
        // pushNodeName leaves the checked name on top of the orphan reference, and setNodeName
        // consumes both.
        pushNodeName(compiler, exp);
        ga.invokeInstanceMethod(Orphan.class, "setNodeName", NodeName.class);
        ga.loadLocal(oVar);
        // The orphan is loaded again so a reference remains as the result for the validation code
        // that follows.
        FixedAttributeCompiler.validateOrphanAttribute(compiler, instr);
        methodInfo.placeLabel(end);
        // Both branches meet at end with exactly one reference on the stack, either null or the
        // orphan.
        methodInfo.releaseLocal(itemVar);
        methodInfo.releaseLocal(oVar);
    }

    /**
     * Evaluate the name and namespace of the attribute, validate them,
     * and push a FingerprintedQName built from the prefix, URI and local name
     * @param compiler the compilerService
     * @param expression the ComputedAttribute instruction
     */
    private void pushNodeName(CompilerService compiler, Expression expression) throws CannotCompileException {

        // Leaves one FingerprintedQName on the operand stack for the caller. Prefix, URI and local
        // name are kept in locals while the branches below fill them in.
        final ComputedAttribute compAttr = (ComputedAttribute)expression;
        final Expression nameExpr = compAttr.getNameExpression();
        final Expression namespace = compAttr.getNamespaceExpression();
        final Generator ga = compiler.getCurrentGenerator();
        final GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        final LabelInfo notNull2 = methodInfo.newLabel("notNull2");
        final LabelInfo notNull3 = methodInfo.newLabel("notNull3");
        final LabelInfo uriNotNull = methodInfo.newLabel("uriNotNull");
        final LabelInfo notStrInstance = methodInfo.newLabel("notStrInstance");
        final LabelInfo notQNameInstance = methodInfo.newLabel("notQNameInstance");
        final LabelInfo end = methodInfo.newLabel("endCompAttr");
        final LabelInfo doneAtt = methodInfo.newLabel("doneAtt");
        final LabelInfo done1 = methodInfo.newLabel("done1");
        final LabelInfo qnameOK = methodInfo.newLabel("qnameOK");
        final LabelInfo uriGTZero = methodInfo.newLabel("uriGTZero");
        final LabelInfo prefixOK = methodInfo.newLabel("prefixOK");
        final LabelInfo test1 = methodInfo.newLabel("test1");
        final LabelInfo test2 = methodInfo.newLabel("test2");
        final LabelInfo notEqual = methodInfo.newLabel("notEqual");
        final LabelInfo notEqual2 = methodInfo.newLabel("notEqual2");
        final LabelInfo notEqual_rawName = methodInfo.newLabel("notEqual_rawName");
        final LabelInfo notEqual_prefix = methodInfo.newLabel("notEqual_prefix");
        int localNameVar = methodInfo.allocateLocal(String.class);
        int uriVar = methodInfo.allocateLocal(String.class);
        // URI and prefix start as null. At test1 a null URI marks the string-name path, where the
        // URI must still be resolved, while the QName path always sets it to a non-null string.
        ga.pushNull();
        ga.storeLocal(uriVar);
        int prefixVar = methodInfo.allocateLocal(String.class);
        ga.pushNull();
        ga.storeLocal(prefixVar);

        compiler.compileToItem(nameExpr);
        // The duplicate keeps the item available for the QName branch after the type test consumes
        // one copy.
        ga.dup();
        ga.ifNotInstance(StringValue.class, notStrInstance);
        ga.invokeInstanceMethod(Item.class, "getStringValueCS");
        // Leading and trailing whitespace is trimmed first, so " a:b " is parsed as "a:b".
        ga.invokeStaticMethod(Whitespace.class, "trimWhitespace", CharSequence.class);

        // The trimmed name is kept so that the error messages below can quote it.
        int rawNameVar = methodInfo.allocateLocal(String.class);
        ga.storeLocal(rawNameVar);
        ga.loadLocal(rawNameVar);
        // Without a namespace expression, a name that is exactly "xmlns" is rejected. The test
        // works on a duplicate, so the raw name stays on the stack for the name checker.
        if (namespace == null) {
            ga.dup();
            ga.invokeInstanceMethod(CharSequence.class, "toString");
            ga.push("xmlns");
            ga.invokeInstanceMethod(String.class, "equals", Object.class);
            ga.ifFalse(notEqual_rawName);
            ga.pop();
            ExpressionCompiler.throwXPathException(compiler,
                    new MessageTemplate(ga, "Invalid attribute name", rawNameVar, ""),
                    compAttr.isXSLT() ? "XTDE0855" : "XQDY0044",
                    compAttr, false);
            ga.goTo(end);
            methodInfo.placeLabel(notEqual_rawName);
        }
        // generate call on the NameChecker to get the components of the prefixed name
        NameChecker nameChecker = compiler.getConfiguration().getNameChecker();
        ExpressionCompiler.allocateStatic(compiler, nameChecker);
        // The swap puts the checker below the name, the order that the instance call to
        // getQNameParts needs.
        ga.swap();
        // an invalid QName is caught and reported as a dynamic error
        final LabelInfo tryBegin = methodInfo.newLabel("tryBegin");
        final LabelInfo tryEnd = methodInfo.newLabel("tryEnd");
        final LabelInfo catchBegin = methodInfo.newLabel("catchBegin");
        // Only the getQNameParts call is covered; a QNameException for a malformed name jumps to
        // catchBegin.
        ga.visitTryCatchBlock(tryBegin, tryEnd, catchBegin, "net/sf/saxon/om/QNameException");
        methodInfo.placeLabel(tryBegin);
        ga.invokeInstanceMethod(NameChecker.class, "getQNameParts", CharSequence.class);
        methodInfo.placeLabel(tryEnd);
        // store the prefix
        ga.dup();
        ga.push(0);
        ga.arrayLoad(Type.getType(String.class));
        ga.storeLocal(prefixVar);
        ga.push(1);
        // store the local name
        ga.arrayLoad(Type.getType(String.class));
        ga.storeLocal(localNameVar);

        // check for xmlns prefix
        ga.loadLocal(prefixVar);
        ga.push("xmlns");
        ga.invokeInstanceMethod(String.class, "equals", Object.class);
        // When the prefix is "xmlns": with no namespace expression this is an error; with one, the
        // prefix is dropped and may be replaced by a suggested prefix later.
        ga.ifFalse(notEqual_prefix);
        if (namespace == null) {
            ExpressionCompiler.throwXPathException(compiler,
                    new MessageTemplate(ga, "Invalid attribute name: ", rawNameVar, ""),
                    compAttr.isXSLT() ? "XTDE0860" : "XQDY0044",
                    compAttr, false);
            ga.goTo(end);
        } else {
            ga.push("");
            ga.storeLocal(prefixVar);
        }
        methodInfo.placeLabel(notEqual_prefix);
        // The string path is done with parsing and jumps past the catch handler and the QName
        // branch to URI resolution.
        ga.goTo(test1);
        // Handler for an unparseable lexical name, reported as XTDE0850 in XSLT or XQDY0074 in
        // XQuery.
        methodInfo.placeLabel(catchBegin);
        ExpressionCompiler.throwXPathException(compiler,
                new MessageTemplate(ga, "Invalid attribute name: ", rawNameVar, ""),
                compAttr.isXSLT() ? "XTDE0850" : "XQDY0074",
                compAttr, false);

        // the name is not a string
        methodInfo.placeLabel(notStrInstance);
        // Here the name item is not a string. It is accepted only as a QName value, and only when
        // the instruction allows that.
        if (compAttr.isAllowNameAsQName()) {    // the name may also be supplied as a QName
            ga.dup();
            ga.ifNotInstance(QNameValue.class, notQNameInstance);
            ga.checkCast(Type.getType(QNameValue.class));
            ga.dup();
            ga.invokeInstanceMethod(QNameValue.class, "getLocalName");
            ga.storeLocal(localNameVar);
            ga.dup();
            ga.invokeInstanceMethod(QNameValue.class, "getNamespaceURI");
            ga.storeLocal(uriVar);
            ga.loadLocal(uriVar);
            // A null namespace URI is normalized to "", so later length checks can treat "no
            // namespace" as length 0.
            ga.ifNonNull(notNull2.label());
            ga.push("");
            ga.storeLocal(uriVar);
            methodInfo.placeLabel(notNull2);
            // A QName whose local name is "xmlns" is rejected only when it has no namespace.
            ga.loadLocal(localNameVar);
            ga.push("xmlns");
            ga.invokeInstanceMethod(String.class, "equals", Object.class);
            ga.ifFalse(qnameOK);
            ga.loadLocal(uriVar);
            ga.invokeInstanceMethod(String.class, "length");
            ga.push(0);
            ga.ifICmp(Generator.NE, qnameOK.label());
            ExpressionCompiler.throwXPathException(compiler,
                    "Invalid attribute name: xmlns",
                        "XQDY0044", compAttr, false);
            ga.goTo(end);
            methodInfo.placeLabel(qnameOK);
            ga.loadLocal(uriVar);
            ga.invokeInstanceMethod(String.class, "length");
            ga.push(0);
            // For a no-namespace QName, the QName still on the stack is popped, the prefix becomes
            // "" and the xml namespace check is skipped.
            ga.ifICmp(Generator.NE, uriGTZero.label());
            ga.pop();
            ga.push("");
            ga.storeLocal(prefixVar);
            ga.goTo(test2);
            methodInfo.placeLabel(uriGTZero);
            ga.checkCast(Type.getType(QNameValue.class));
            // The QName's own prefix is kept. If it is empty, the NamePool of the run-time context
            // suggests one, with "ns0" when it has none.
            ga.invokeInstanceMethod(QNameValue.class, "getPrefix");
            ga.storeLocal(prefixVar);
            ga.loadLocal(prefixVar);
            ga.invokeInstanceMethod(String.class, "length");
            ga.push(0);
            ga.ifICmp(Generator.NE, prefixOK.label());
            compiler.generateGetContext();
            ga.invokeInstanceMethod(XPathContext.class, "getNamePool");
            ga.loadLocal(uriVar);
            ga.invokeInstanceMethod(NamePool.class, "suggestPrefixForURI", String.class);
            ga.storeLocal(prefixVar);
            ga.loadLocal(prefixVar);
            ga.ifNonNull(prefixOK.label());
            ga.push("ns0");
            ga.storeLocal(prefixVar);
            methodInfo.placeLabel(prefixOK);
            // This compares two booleans, "URI is the XML namespace" and "prefix is xml", and
            // continues only when they agree. For example, prefix "xml" with another URI, or the
            // XML namespace with prefix "x", gives differing results and throws the exception
            // built by makeXmlNamespaceException.
            ga.loadLocal(uriVar);
            ga.push("http://www.w3.org/XML/1998/namespace");
            ga.invokeInstanceMethod(String.class, "equals", Object.class);
            ga.push("xml");
            ga.loadLocal(prefixVar);
            ga.invokeInstanceMethod(String.class, "equals", Object.class);
            ga.ifCmp(Type.getType(boolean.class), Generator.EQ, test2.label());
            ga.loadLocal(prefixVar);
            ga.loadLocal(uriVar);
            allocateStatic(compiler, compAttr);
            ga.invokeStaticMethod(Callback.class, "makeXmlNamespaceException", String.class, String.class, Instruction.class);
            ga.throwException();
            methodInfo.placeLabel(test2);
            // A QName prefix of "xmlns" is rejected. Any other prefix goes on to test1, where the
            // already non-null URI skips resolution.
            ga.push("xmlns");
            ga.loadLocal(prefixVar);
            ga.invokeInstanceMethod(String.class, "equals", Object.class);
            ga.ifFalse(test1);
            ExpressionCompiler.throwXPathException(compiler,
                    "Invalid attribute namespace: http://www.w3.org/2000/xmlns/",
                        "XQDY0044", compAttr, false);
            ga.goTo(doneAtt);
            // Reached for an item that is neither a string nor a QName value.
            methodInfo.placeLabel(notQNameInstance);
            ExpressionCompiler.throwXPathException(compiler,
                    "Attribute name must be either a string or a QName",
                        "XQDY0004", compAttr, false);
            ga.goTo(end);
        } else {
            // When names may not be QName values, every non-string name item is an error.
            ExpressionCompiler.throwXPathException(compiler,
                    "Attribute name must be either a string or a QName",
                        "XQDY0004", compAttr, false);
            ga.goTo(end);
        }
        // Resolve the URI: from the prefix in the static context if there is no namespace
        // expression, otherwise from the namespace expression
        methodInfo.placeLabel(test1);
        // With no namespace expression, the URI comes from the prefix through the instruction's
        // static namespace resolver.
        if (namespace == null) {
            ga.loadLocal(uriVar);
            ga.ifNonNull(uriNotNull.label());
            // An empty prefix presets the URI to "", but both paths still perform the resolver
            // lookup, whose result then overwrites uriVar.
            ga.loadLocal(prefixVar);
            ga.invokeInstanceMethod(String.class, "length");
            ga.push(0);
            ga.ifICmp(Generator.NE, notEqual.label());
            ga.push("");
            ga.storeLocal(uriVar);
            methodInfo.placeLabel(notEqual);

            ExpressionCompiler.allocateStatic(compiler, compAttr.getNamespaceResolver());
            ga.loadLocal(prefixVar);
            ga.push(false);
            // The lookup is called with false as its second argument. A null result means the
            // prefix is undeclared, and the code throws XTDE0860 in XSLT or XPTY0074 in XQuery.
            ga.invokeInstanceMethod(NamespaceResolver.class, "getURIForPrefix", String.class, boolean.class);
            ga.dup();
            ga.ifNonNull(notNull3.label());
            ga.pop();
            ExpressionCompiler.throwXPathException(compiler,
                    new MessageTemplate(ga, "Undeclared prefix in attribute name", prefixVar, ""),
                    compAttr.isXSLT() ? "XTDE0860" : "XPTY0074",
                    compAttr, false);
            ga.goTo(end);
            methodInfo.placeLabel(notNull3);
            ga.storeLocal(uriVar);
            methodInfo.placeLabel(uriNotNull);
        } else {
            // With a namespace expression, a URI that the QName path already set takes priority
            // over the expression.
            ga.loadLocal(uriVar);
            ga.ifNonNull(uriNotNull.label());
            if (namespace instanceof StringLiteral) {
                // A string literal namespace is used as given, with no run-time URI check.
                ga.push(((StringLiteral) namespace).getStringValue());
                ga.storeLocal(uriVar);
            } else {
                // A computed namespace becomes null when empty and is checked with
                // StandardURIChecker; a value it rejects raises XTDE0865.
                compiler.compileToPrimitive(namespace, String.class, OnEmpty.RETURN_NULL);
                ga.storeLocal(uriVar);
                ga.invokeStaticMethod(StandardURIChecker.class, "getInstance");
                ga.loadLocal(uriVar);
                ga.invokeInstanceMethod(StandardURIChecker.class, "isValidURI", CharSequence.class);
                ga.ifTrue(uriNotNull);
                ExpressionCompiler.throwXPathException(compiler,
                        "The value of the namespace attribute must be a valid URI",
                        "XTDE0865", compAttr, false);
                ga.goTo(end);
            }
            methodInfo.placeLabel(uriNotNull);
            ga.loadLocal(uriVar);
            ga.checkCast(Type.getType(String.class));
            ga.storeLocal(uriVar);
            // An empty URI means no namespace, so the prefix is forced to "" whatever the lexical
            // name held.
            ga.loadLocal(uriVar);
            ga.invokeInstanceMethod(String.class, "length");
            ga.push(0);
            ga.ifCmp(Type.getType(int.class), Generator.NE, notEqual2.label());
            ga.push("");
            ga.storeLocal(prefixVar);
            ga.goTo(doneAtt);
            methodInfo.placeLabel(notEqual2);
            // A non-empty lexical prefix is kept with the computed URI, e.g. "a:b" keeps prefix
            // "a". An empty prefix is filled from the compile-time configuration's NamePool, or
            // "ns0" if it has no suggestion.
            ga.loadLocal(prefixVar);
            ga.invokeInstanceMethod(String.class, "length");
            ga.ifZCmp(Generator.NE, doneAtt.label());
            allocateStatic(compiler, compiler.getConfiguration().getNamePool());
            ga.loadLocal(uriVar);
            ga.invokeInstanceMethod(NamePool.class, "suggestPrefixForURI", String.class);
            ga.storeLocal(prefixVar);
            ga.loadLocal(prefixVar);
            ga.ifNonNull(doneAtt.label());
            ga.push("ns0");
            ga.storeLocal(prefixVar);
        }

        // All successful paths meet here with prefix, URI and local name set.
        methodInfo.placeLabel(doneAtt);
        ga.loadLocal(uriVar);
        // no attribute may be created in the xmlns namespace
        ga.push("http://www.w3.org/2000/xmlns/");
        ga.invokeInstanceMethod(String.class, "equals", Object.class);
        ga.ifFalse(done1);
        ExpressionCompiler.throwXPathException(compiler,
                new MessageTemplate(ga, "Cannot create attribute in namespace ", uriVar, ""),
                compAttr.isXSLT() ? "XTDE0835" : "XQDY0044",
                compAttr, false);
        ga.goTo(end);
        methodInfo.placeLabel(done1);

        // Now create a FingerprintedQName from the prefix, URI and local name
        ga.newInstance(FingerprintedQName.class);
        ga.dup();
        ga.loadLocal(prefixVar);
        ga.loadLocal(uriVar);
        ga.loadLocal(localNameVar);
        ga.invokeConstructor(FingerprintedQName.class, String.class, String.class, String.class);
        // The error branches also jump to end, and the locals are then released so the generated
        // method can reuse their slots.
        methodInfo.placeLabel(end);
        methodInfo.releaseLocal(localNameVar);
        methodInfo.releaseLocal(uriVar);
        methodInfo.releaseLocal(prefixVar);
        methodInfo.releaseLocal(rawNameVar);
    }




}
