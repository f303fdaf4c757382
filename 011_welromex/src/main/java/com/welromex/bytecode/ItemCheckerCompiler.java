package com.welromex.bytecode;

import com.welromex.bytecode.iter.OneToOneMappingIterator;
import com.welromex.bytecode.util.AnnotatedTraceClassVisitor;
import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.Method;

import java.io.PrintWriter;

import javax.xml.transform.SourceLocator;

import net.sf.saxon.Configuration;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.ItemChecker;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.parser.RoleLocator;
import net.sf.saxon.om.Item;
import net.sf.saxon.om.NodeInfo;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.pattern.AnyNodeTest;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.type.BuiltInAtomicType;
import net.sf.saxon.type.ItemType;
import net.sf.saxon.value.AtomicValue;
import net.sf.saxon.value.BooleanValue;
import net.sf.saxon.value.Cardinality;
import net.sf.saxon.value.DoubleValue;
import net.sf.saxon.value.FloatValue;
import net.sf.saxon.value.IntegerValue;
import net.sf.saxon.value.NumericValue;
import net.sf.saxon.value.StringValue;
import net.sf.saxon.value.UntypedAtomicValue;

/**
 * Generates run-time item type checks for an ItemChecker, either inline for a single item or as a
 * generated mapping iterator class for a sequence.
 */
public class ItemCheckerCompiler extends ToIteratorCompiler {

    /**
     * Compile the expression to an item
     *
     * @param compiler The CompilerService
     * @param expression to be compiled
     * @throws CannotCompileException if compilation error occurs
     */
    @Override
    public void compileToItem(CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Generator ga = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();


        ItemChecker itemChecker = (ItemChecker) expression;
        Expression operand = itemChecker.getBaseExpression();
        // compile to find the item.
        compiler.compileToItem(operand);

        visitLineNumber(compiler, ga, expression);
        // Does the sequence allow null values.
        boolean allowEmpty = Cardinality.allowsZero(operand.getCardinality());
        LabelInfo ok = null;
        // When the operand may be empty, null stands for the empty result; the null check on a
        // duplicate jumps past the type check and leaves the null as the result.
        if (allowEmpty) {
            // The sequence allows null values so check for null before
            // the item. If null just move to the end.
            // The check is preformed on a Dup of the item on the stack.
            // If the item is null the item on the stack should also
            // be null.
            ok = methodInfo.newLabel("ok");
            ga.dup();
            ga.ifNull(ok.label());
        }
        ItemType requiredType = itemChecker.getRequiredType();
        RoleLocator role = itemChecker.getRoleLocator();

        generateItemCheck(compiler, ga, requiredType, role, expression);
        if (ok != null) {
            // place the location label for the dup ifnull label. 
            methodInfo.placeLabel(ok);
        }
    }

    /**
     * Evaluate the expression in an iterator context
     *
     * @param compiler The CompilerService
     * @param expression the expression to be compiled
     * @throws CannotCompileException if a problem occurs.
     */
    @Override
    public void compileToIterator(CompilerService compiler, Expression expression)
            throws CannotCompileException {

        Generator ga = compiler.getCurrentGenerator();
        visitAnnotation(compiler, "ItemCheckerCompiler");
        // The generated iterator class is cached per expression, so it is generated only once
        // however many times the expression is compiled.
        Class checkingIterator = compiler.getCompiledClass(expression);
        if (checkingIterator == null) {
            checkingIterator = generateItemCheckingIterator(compiler, (ItemChecker) expression);
            compiler.setCompiledClass(expression, checkingIterator);
        }
        // The checking iterator class has now been compiled
        // Create a new instance of it
        ExpressionCompiler.allocateStatic(compiler, checkingIterator);
        // A new iterator instance is created on each evaluation from the cached class via its
        // public no-argument constructor.
        ga.invokeInstanceMethod(Class.class, "newInstance");
        ga.checkClass(OneToOneMappingIterator.class);
        // The duplicate is the receiver for setSequence, which leaves the original instance as the
        // result.
        ga.dup();
        compiler.compileToIterator(((ItemChecker) expression).getBaseExpression());
        visitLineNumber(compiler, ga, expression);
        compiler.generateGetContext();
        ga.invokeInstanceMethod(OneToOneMappingIterator.class, "setSequence",
                SequenceIterator.class, XPathContext.class);
    }

    private Class generateItemCheckingIterator(CompilerService compiler,
            ItemChecker expression) throws CannotCompileException {
        ItemType requiredType = expression.getRequiredType();
        RoleLocator role = expression.getRoleLocator();
        ClassWriter cw = new ClassWriter(compiler.getFlags());
        ClassVisitor cv = cw;
        PrintWriter pw = new PrintWriter(System.out);
        if (compiler.isDisplayByteCode()) {
            cv = new AnnotatedTraceClassVisitor(cv,pw);
        }

        // Masking with 0x7fffffff clears the sign bit so the hash never adds a minus sign to the
        // class name. Two expressions with equal hashes would give the same name.
        String className = "ItemCheckingIterator_" + (expression.hashCode() & 0x7fffffff);
        cv.visitSource(expression.getSystemId(), null);
        cv.visit(Opcodes.V1_5, Opcodes.ACC_PUBLIC, "gen/" + className, null,
                "com/welromex/bytecode/iter/OneToOneMappingIterator", new String[0]);

        // The new class info must be pushed before any methods are generated, since the compiler's
        // generator helpers use it.
        compiler.pushNewClassInfo("gen." + className, OneToOneMappingIterator.class, cw);

        // Create the constructor
        Method m = Method.getMethod("void <init> ()");
        Generator ga = new Generator(Opcodes.ACC_PUBLIC, m, cv, null);
        ga.loadThis();
        ga.invokeConstructor(Type.getType(OneToOneMappingIterator.class), m);
        ga.returnValue();
        ga.endMethod();

        // Create the map method
        m = Method.getMethod("net.sf.saxon.om.Item map(net.sf.saxon.om.Item)");
        ga = new Generator(Opcodes.ACC_PUBLIC, m, cv, null);
        int contextVar = ga.newLocal(XPathContext.class);
        // The new method info reserves a local for the context, which is loaded from the inherited
        // context field just below.
        compiler.pushNewMethodInfo(ga, false, contextVar);
        visitLineNumber(compiler, ga, expression);

        ga.loadThis();
        ga.getField(Type.getType(OneToOneMappingIterator.class), "context", Type.getType(XPathContext.class));
        compiler.initNewMethod(ga, false);
        ga.loadArg(0);
        generateItemCheck(compiler, ga, requiredType, role, expression);
        ga.returnValue();
        try {
            ga.endMethod();
        }
        catch (Exception err) {
            // A failure in endMethod is only reported, and class generation continues.
            System.err.println("**** endMethod failed");
        }
        compiler.popCurrentMethodInfo();
        pw.flush();
        cv.visitEnd();
        verify(cw,"Item checker at line " + expression.getLineNumber(),
                compiler.getConfiguration().isDebugBytecode());
        return compiler.makeClass(cw, "gen." + className);
    }

    /**
     * Expects the item on the stack, leaves it there unchanged when it matches requiredType, and
     * throws a static XPathException built from the role when it does not.
     */
    private void generateItemCheck(CompilerService compiler,
            Generator ga, ItemType requiredType, RoleLocator role, SourceLocator locator) {
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();

        LabelInfo ok = methodInfo.newLabel("ok");
        LabelInfo errorLab = null;
        // The item is on the stack so dup it and determine if the
        // type is correct
        ga.dup();
        // Get item is on the stack twice.

        // Common item types are tested directly with instanceof;
        // any other type is tested with ItemType.matchesItem.
        if (requiredType == AnyNodeTest.getInstance()) {
            // Identity comparison is enough for AnyNodeTest because its instance is obtained from
            // getInstance.
            ga.instanceOf(Type.getType(NodeInfo.class));
        } else if (requiredType.equals(BuiltInAtomicType.ANY_ATOMIC)) {
            ga.instanceOf(Type.getType(AtomicValue.class));
        } else if (requiredType.equals(BuiltInAtomicType.STRING)) {
             errorLab = methodInfo.newLabel("errorLab");
            // If the itemType is a string then the item must be a
            // StringValue but not an UntypedAtomicValue.
            // Item is on the stack a second entry from the dup for checking.
            // dup it again for the UntypedAtomicValue check
            ga.dup();
            // stack = [Item, Item, Item]
            ga.instanceOf(Type.getType(StringValue.class));
            // stack = [Item, Item, boolean]
            ga.swap();
            // An UntypedAtomicValue is a StringValue but does not satisfy xs:string, so the check
            // requires StringValue and not UntypedAtomicValue.
            ga.instanceOf(Type.getType(UntypedAtomicValue.class));
            // stack = [Item, boolean, boolean]
            ga.not();
            // The two booleans are compared. They are equal only when the item is a StringValue
            // and not an untyped atomic value, because an item that is not a StringValue cannot
            // be an UntypedAtomicValue.
            ga.ifICmp(Generator.EQ, ok.label());
            // else fail with the exception
            ga.goTo(errorLab);


        } else if (requiredType.equals(BuiltInAtomicType.NUMERIC)) {
            ga.instanceOf(Type.getType(NumericValue.class));
        } else if (requiredType.equals(BuiltInAtomicType.DOUBLE)) {
            ga.instanceOf(Type.getType(DoubleValue.class));
        } else if (requiredType.equals(BuiltInAtomicType.FLOAT)) {
            ga.instanceOf(Type.getType(FloatValue.class));
        } else if (requiredType.equals(BuiltInAtomicType.INTEGER)) {
            ga.instanceOf(Type.getType(IntegerValue.class));
        } else if (requiredType.equals(BuiltInAtomicType.BOOLEAN)) {
            ga.instanceOf(Type.getType(BooleanValue.class));
        } else {
            // For ItemType the matchesItem method requires the item,
            // true and the configuration.
            // stack = [Item, Item]
            ExpressionCompiler.allocateStatic(compiler, requiredType);
            // Reorders the stack so the ItemType is the receiver of matchesItem and the item is
            // its first argument.
            ga.swap();
            // stack = [Item, ItemType, Item]
            ga.push(true);
            allocateStatic(compiler, compiler.getConfiguration());
            ga.invokeInstanceMethod(ItemType.class, "matchesItem", Item.class, boolean.class, Configuration.class);
        }
        // The string branch has already branched itself, so for it this test only sees a value
        // whose route ends in goTo(errorLab).
        ga.ifTrue(ok);
        if (errorLab != null) {
            methodInfo.placeLabel(errorLab);
        }
        String msg = role.composeRequiredMessage(requiredType, compiler.getConfiguration().getNamePool());
        // The exception is built once at compile time and stored as a static, so the same instance
        // is thrown on every failure.
        XPathException err = new XPathException(msg);
        err.setErrorCode(role.getErrorCode());
        err.setLocator(locator);
        allocateStatic(compiler, err);
        ga.throwException();

        methodInfo.placeLabel(ok);
    }
}
