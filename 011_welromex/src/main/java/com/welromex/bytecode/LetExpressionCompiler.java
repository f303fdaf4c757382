/*
 * Generates JVM bytecode for a Saxon let expression, using the ASM Type class and the project's
 * Generator to emit instructions. Each compile method first calls compileCommonExpr, which leaves
 * the bound sequence on the operand stack as a ValueRepresentation built by the strategy its
 * evaluation mode names. The method then stores that value in the let variable's XPathContext
 * local slot and compiles the action in item, push or iterator form. compileCommonExpr keeps no
 * state of its own: its locals and labels come from the current GeneratedMethodInfo on each call.
 */
package com.welromex.bytecode;

import com.welromex.bytecode.util.CannotCompileException;
import com.welromex.bytecode.util.CompilerService;
import com.welromex.bytecode.util.GeneratedMethodInfo;
import com.welromex.bytecode.util.Generator;
import com.welromex.bytecode.util.LabelInfo;
import com.welromex.expr.IndexedValue;
import org.objectweb.asm.Type;

import net.sf.saxon.Configuration;
import net.sf.saxon.Controller;
import net.sf.saxon.event.PipelineConfiguration;
import net.sf.saxon.event.SequenceOutputter;
import net.sf.saxon.expr.Binding;
import net.sf.saxon.expr.Expression;
import net.sf.saxon.expr.FilterExpression;
import net.sf.saxon.expr.LetExpression;
import net.sf.saxon.expr.Literal;
import net.sf.saxon.expr.LocalVariableReference;
import net.sf.saxon.expr.StackFrame;
import net.sf.saxon.expr.VariableReference;
import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.expr.XPathContextMajor;
import net.sf.saxon.expr.instruct.Block;
import net.sf.saxon.expr.parser.ExpressionTool;
import net.sf.saxon.om.SequenceIterator;
import net.sf.saxon.om.ValueRepresentation;
import net.sf.saxon.trace.Location;
import net.sf.saxon.value.Closure;
import net.sf.saxon.value.EmptySequence;
import net.sf.saxon.value.MemoClosure;
import net.sf.saxon.value.SequenceExtent;
import net.sf.saxon.value.ShareableSequence;
import net.sf.saxon.value.SingletonClosure;
import net.sf.saxon.value.Value;

/**
 * The three overrides bind the variable the same way and differ in the form the action is compiled
 * to.
 */
public class LetExpressionCompiler extends ToIteratorCompiler {
    @Override
    public void compileToItem(
            CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler,  "LetExpressionCompiler - compileToItem");
        LetExpression letExpr = (LetExpression)expression;
        Expression action = letExpr.getAction();
        compileCommonExpr(compiler,
                letExpr.getSequence(),
                letExpr.getEvaluationMode(),
                letExpr.getNominalReferenceCount());

        // The value goes into a temporary local because setLocalVariable needs the context and the
        // slot number beneath it on the stack. Storing it first lets those two be pushed in order,
        // and the value is then reloaded as the last argument.
        int valueRepVar = methodInfo.allocateLocal(ValueRepresentation.class);
        generator.storeLocal(valueRepVar);
        compiler.generateGetContext();
        // The slot number is a compile-time constant taken from the LetExpression, so every run of
        // the generated code writes the same context slot.
        generator.push(letExpr.getLocalSlotNumber());
        generator.loadLocal(valueRepVar);
        generator.invokeInstanceMethod(
                XPathContext.class,
                "setLocalVariable",
                int.class,
                ValueRepresentation.class);
        // The action is compiled only after the slot is written, so any reference to the let
        // variable inside it reads the value just stored. The temporary local is released
        // afterwards so the method can reuse it.
        compiler.compileToItem(action);
        methodInfo.releaseLocal(valueRepVar);
    }

    @Override
    public void compileToPush(
            CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler,  "LetExpressionCompiler - compileToPush");
        LetExpression letExpr = (LetExpression)expression;
        Expression action = letExpr.getAction();
        compileCommonExpr(compiler,
                letExpr.getSequence(),
                letExpr.getEvaluationMode(),
                letExpr.getNominalReferenceCount());

        // This binds the variable the same way as compileToItem: evaluate, park in a temporary
        // local, then set the context slot before compiling the action in push form.
        int valueRepVar = methodInfo.allocateLocal(ValueRepresentation.class);
        generator.storeLocal(valueRepVar);
        compiler.generateGetContext();
        generator.push(letExpr.getLocalSlotNumber());
        generator.loadLocal(valueRepVar);
        generator.invokeInstanceMethod(
                XPathContext.class,
                "setLocalVariable",
                int.class,
                ValueRepresentation.class);
        compiler.compileToPush(action);
    }

    @Override
    public void compileToIterator(
            CompilerService compiler, Expression expression)
            throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitAnnotation(compiler, "LetExpressionCompiler - compileToItr");
        LetExpression letExpr = (LetExpression)expression;
        Expression action = letExpr.getAction();
        compileCommonExpr(compiler,
                          letExpr.getSequence(),
                          letExpr.getEvaluationMode(),
                          letExpr.getNominalReferenceCount());

        // This binds the variable the same way again, and then the action is compiled to an
        // iterator.
        int valueRepVar = methodInfo.allocateLocal(ValueRepresentation.class);
        generator.storeLocal(valueRepVar);
        compiler.generateGetContext();
        generator.push(letExpr.getLocalSlotNumber());
        generator.loadLocal(valueRepVar);
        generator.invokeInstanceMethod(XPathContext.class,    "setLocalVariable",
                                       int.class, ValueRepresentation.class);
        compiler.compileToIterator(action);
    }

    /**
     * Emits code that leaves the value of exp on the operand stack, choosing the representation
     * from evaluationMode, an ExpressionTool mode constant. refCount is the nominal number of
     * references to the bound variable. It chooses between alternatives in several modes, and
     * FilterExpression.FILTERED acts as a special value. An unhandled mode, or an expression that
     * cannot be compiled to bytecode in the closure modes, raises CannotCompileException.
     */
    public static void compileCommonExpr(
            CompilerService compiler,
            Expression exp, int evaluationMode, int refCount)
            throws CannotCompileException {
        Generator generator = compiler.getCurrentGenerator();
        GeneratedMethodInfo methodInfo = compiler.getCurrentMethod();
        visitLineNumber(compiler, generator, exp);
        CompiledExpression compiledExpr;
        // Each case leaves one reference on the stack, except the non-Block
        // SHARED_APPEND_EXPRESSION case, which leaves none.
        switch (evaluationMode) {
            case ExpressionTool.UNDECIDED:
            case ExpressionTool.ITERATE_AND_MATERIALIZE:
                // A FILTERED reference count selects an IndexedValue, built from an iterator over
                // exp, instead of a plain SequenceExtent.
                if (refCount == FilterExpression.FILTERED) {
                    visitLineNumber(compiler, generator, exp);
                    generator.newInstance(Type.getType(IndexedValue.class));
                    generator.dup();
                    compiler.compileToIterator(exp);
                    generator.invokeConstructor(IndexedValue.class, SequenceIterator.class);

                    break;
                }

                visitLineNumber(compiler, generator, exp);
                // Otherwise the iterator over exp is read into a SequenceExtent, so the bound
                // value is a materialized sequence rather than something evaluated again on each
                // reference.
                compiler.compileToIterator(exp);
                generator.invokeStaticMethod(
                        SequenceExtent.class,
                        "makeSequenceExtent",
                        SequenceIterator.class);
                break;
            case ExpressionTool.NO_EVALUATION_NEEDED:
                // The expression is compiled straight to a ValueRepresentation with no extra
                // wrapping.
                compiler.compileToValueRepresentation(exp);
                break;
            case ExpressionTool.RETURN_EMPTY_SEQUENCE:
                // exp is not compiled at all in this mode. The shared EmptySequence instance is
                // pushed, and checkClass types it as a ValueRepresentation for the code that
                // follows.
                generator.invokeStaticMethod(EmptySequence.class, "getInstance");
                generator.checkClass(ValueRepresentation.class);
                break;
            case ExpressionTool.EVALUATE_VARIABLE:
                // A local variable is read directly from the current stack frame's value array at
                // its slot number; for example, slot 3 loads element 3. Any other variable
                // reference has its Binding stored as a static and evaluated against the context
                // at run time.
                if (exp instanceof LocalVariableReference) {
                    compiler.generateGetContext();
                    generator.invokeInstanceMethod(XPathContext.class, "getStackFrame");
                    generator.invokeInstanceMethod(StackFrame.class, "getStackFrameValues");
                    generator.push(((LocalVariableReference)exp).getSlotNumber());
                    generator.arrayLoad(Type.getType(ValueRepresentation.class));
                } else {
                    allocateStatic(compiler, ((VariableReference)exp).getBinding());
                    compiler.generateGetContext();
                    generator.invokeInstanceMethod(Binding.class,  "evaluateVariable", XPathContext.class);
                }
                break;
            // Same read as EVALUATE_VARIABLE, followed by materialization. After the dup, the
            // non-Closure path leaves the original value on the stack, so both paths end with one
            // value.
            case ExpressionTool.EVALUATE_AND_MATERIALIZE_VARIABLE:
                // read the variable's value, materializing it if it is still a closure
                LabelInfo doneEvalMaterialize = methodInfo.newLabel("doneEvalMaterialize");
                if (exp instanceof LocalVariableReference) {
                    compiler.generateGetContext();
                    generator.invokeInstanceMethod(XPathContext.class, "getStackFrame");
                    generator.invokeInstanceMethod(StackFrame.class, "getStackFrameValues");
                    generator.push(((LocalVariableReference)exp).getSlotNumber());
                    generator.arrayLoad(Type.getType(ValueRepresentation.class));
                } else {
                    allocateStatic(compiler, ((VariableReference)exp).getBinding());
                    compiler.generateGetContext();
                    generator.invokeInstanceMethod(Binding.class,  "evaluateVariable", XPathContext.class);
                }
                // ifNotInstance consumes the dup copy, so a non-Closure reaches the label with the
                // original value left. A Closure is cast, iterated and replaced by the
                // SequenceExtent built from that iterator.
                generator.dup();
                generator.ifNotInstance(Closure.class, doneEvalMaterialize);
                generator.checkCast(Type.getType(Closure.class));
                generator.invokeInstanceMethod(Closure.class, "iterate");
                generator.invokeStaticMethod(SequenceExtent.class, "makeSequenceExtent", SequenceIterator.class);
                methodInfo.placeLabel(doneEvalMaterialize);
                break;
            case ExpressionTool.MAKE_MEMO_CLOSURE:
            case ExpressionTool.LAZY_TAIL_EXPRESSION:
                // These modes let Configuration.makeClosure decide the representation. The
                // result is set up further only when it turns out to be a Closure.
                visitAnnotation(compiler,  "Closure, refCount:" + refCount);
                compiler.generateGetContext();
                generator.invokeInstanceMethod(XPathContext.class, "getConfiguration");

                // The Configuration is parked in a local because makeClosure needs it as the
                // receiver, beneath the compiled expression, the count and the context that are
                // pushed later.
                int configVar = methodInfo.allocateLocal(Configuration.class);
                generator.storeLocal(configVar);

                // exp is compiled into separate bytecode and held as a static. It serves both as
                // the expression argument to makeClosure and, when a Closure comes back, as the
                // expression that closure will evaluate. A null result stops compilation.
                compiledExpr =
                        compiler.compileToByteCode(exp, "", 2);
                if (compiledExpr == null) {
                    throw new CannotCompileException(exp);
                }

                generator.loadLocal(configVar);
                allocateStatic(compiler, compiledExpr);

                // A reference count of 1 is passed to makeClosure as 10; any other count, such as
                // 3, is passed unchanged.
                refCount = (refCount == 1 ? 10 : refCount);
                generator.push(refCount);
                compiler.generateGetContext();

                generator.invokeInstanceMethod(Configuration.class,
                        "makeClosure", Expression.class, int.class, XPathContext.class);

                // The dup keeps the makeClosure result beneath the instanceOf test, so the
                // non-Closure branch jumps to notClosure with that result as the single value on
                // the stack.
                generator.dup();
                generator.instanceOf(Type.getType(Closure.class));
                LabelInfo notClosure = methodInfo.newLabel("notclosure");
                generator.ifFalse(notClosure);

                generator.showMessage(compiler, "created closure");
                generator.checkClass(Closure.class);
                int closureVar = methodInfo.allocateLocal(Closure.class);
                // On the Closure branch the reference lives in closureVar, and each setter call
                // consumes it. It is therefore reloaded before setExpression, setSavedXPathContext
                // and saveContext, and once more at the end to leave the closure as the result.
                generator.storeLocal(closureVar);

                generator.loadLocal(closureVar);
                allocateStatic(compiler, compiledExpr);
                visitLineNumber(compiler, generator, exp);

                generator.invokeInstanceMethod(Closure.class, "setExpression", Expression.class);

                generator.loadLocal(closureVar);
                compiler.generateGetContext(); // gets xpathContext

                // The closure is given a new major context derived from the current one, rather
                // than the current context object itself.
                generator.invokeInstanceMethod(XPathContext.class, "newContext");

                generator.invokeInstanceMethod(Closure.class, "setSavedXPathContext", XPathContextMajor.class);

                generator.loadLocal(closureVar);
                allocateStatic(compiler, compiledExpr);

                // gets xpathContext
                compiler.generateGetContext();

                generator.invokeInstanceMethod(Closure.class, "saveContext", Expression.class, XPathContext.class);
                generator.loadLocal(closureVar);
                methodInfo.placeLabel(notClosure);
                generator.checkClass(ValueRepresentation.class);

                methodInfo.releaseLocal(configVar);
                methodInfo.releaseLocal(closureVar);

                break;

            case ExpressionTool.MAKE_CLOSURE:
                // A FILTERED reference count delegates creation entirely to Closure.make with the
                // original, uncompiled exp.
                if (refCount == FilterExpression.FILTERED) {
                  allocateStatic(compiler, exp);
                  compiler.generateGetContext();
                  generator.push(refCount);
                  generator.invokeStaticMethod(Closure.class, "make", Expression.class, XPathContext.class, int.class);
                  break;
                }

                // Without FILTERED, a reference count of 1 builds a plain Closure and any other
                // count builds a MemoClosure. The object is then filled in directly instead of
                // going through makeClosure.
                int evalVar = -1;
                if (refCount == 1) {
                    generator.invokeDefaultConstructor(Closure.class);
                    evalVar = methodInfo.allocateLocal(Closure.class);
                } else {
                    generator.invokeDefaultConstructor(MemoClosure.class);
                    evalVar = methodInfo.allocateLocal(MemoClosure.class);
                }

                generator.storeLocal(evalVar);
                generator.loadLocal(evalVar);
                // Stack trace, with c the closure, e the compiled expression and m the new
                // context: [c,c], then [c,c,e]; dupX1 gives [c,e,c,e] and setExpression leaves
                // [c,e]. Later [c,e,c,m] is dupX1'd to [c,e,m,c,m], setSavedXPathContext leaves
                // [c,e,m], setOriginatingConstructType leaves [c,e], and saveContext with the
                // context consumes both. The final loadLocal therefore leaves just the closure.
                generator.dup();
                CompiledExpression closureExpr =
                        compiler.compileToByteCode(exp, "", 2);
                if (closureExpr == null) {
                    throw new CannotCompileException(exp);
                }
                allocateStatic(compiler, closureExpr);
                generator.dupX1();

                generator.invokeInstanceMethod(Closure.class, "setExpression", Expression.class);
                generator.loadLocal(evalVar);
                compiler.generateGetContext();
                generator.invokeInstanceMethod(XPathContext.class, "newContext");
                generator.dupX1();

                generator.invokeInstanceMethod(Closure.class, "setSavedXPathContext", XPathContextMajor.class);
                // Unlike the MAKE_MEMO_CLOSURE path, the saved context here is also marked with
                // Location.LAZY_EVALUATION as its originating construct type.
                generator.push(Location.LAZY_EVALUATION);
                generator.invokeInstanceMethod(XPathContextMajor.class, "setOriginatingConstructType", int.class);
                compiler.generateGetContext();

                generator.invokeInstanceMethod(Closure.class, "saveContext", Expression.class, XPathContext.class);
                generator.loadLocal(evalVar);
                methodInfo.releaseLocal(evalVar);
                break;
            case ExpressionTool.PROCESS:
                // The Controller is kept in a local because it is needed twice: once to allocate
                // the outputter and once to make its pipeline configuration.
                compiler.generateGetContext();
                generator.invokeInstanceMethod(XPathContext.class, "getController");
                int conVar = methodInfo.allocateLocal(Controller.class);
                generator.storeLocal(conVar);
                generator.loadLocal(conVar);
                // PROCESS runs exp in push mode into a SequenceOutputter and takes the built
                // sequence as the value. The receiver info is pushed before open and popped after
                // reset, so generateGetReceiver refers to this outputter throughout.
                generator.push(20);
                generator.invokeInstanceMethod(Controller.class, "allocateSequenceOutputter", int.class);
                // This dup keeps the outputter beneath the pipeline calls, and the next dup does
                // the same for the PipelineConfiguration. The host language of exp is set on the
                // configuration before it is handed to setPipelineConfiguration, so the outputter
                // is still on the stack when pushNewReceiverInfo is called.
                generator.dup();
                generator.loadLocal(conVar);
                generator.invokeInstanceMethod(Controller.class, "makePipelineConfiguration");
                generator.dup();
                generator.push(exp.getHostLanguage());
                generator.invokeInstanceMethod(PipelineConfiguration.class,
                        "setHostLanguage", int.class);
                generator.invokeInstanceMethod(SequenceOutputter.class,
                        "setPipelineConfiguration", PipelineConfiguration.class);
                compiler.pushNewReceiverInfo(generator);
                compiler.generateGetReceiver();
                generator.invokeInstanceMethod(SequenceOutputter.class, "open");
                compiler.compileToPush(exp);
                compiler.generateGetReceiver();
                generator.invokeInstanceMethod(SequenceOutputter.class, "close");
                compiler.generateGetReceiver();
                // getSequence leaves the built sequence on the stack. reset is then called on a
                // freshly loaded receiver reference, so the sequence remains as this case's single
                // result.
                generator.invokeInstanceMethod(SequenceOutputter.class, "getSequence");
                compiler.generateGetReceiver();
                generator.invokeInstanceMethod(SequenceOutputter.class, "reset");
                compiler.popReceiverInfo();
                methodInfo.releaseLocal(conVar);
                break;
            case ExpressionTool.MAKE_INDEXED_VARIABLE:
                // Unlike the FILTERED branch of ITERATE_AND_MATERIALIZE, this builds the
                // IndexedValue from an iterator over exp whatever the reference count.
                generator.newInstance(IndexedValue.class);
                generator.dup();
                compiler.compileToIterator(exp);
                generator.invokeConstructor(IndexedValue.class, SequenceIterator.class);
                break;
            case ExpressionTool.MAKE_SINGLETON_CLOSURE:
                // The compiled expression and the current context go to the SingletonClosure
                // constructor, which leaves evaluation of exp to that object at run time.
                compiledExpr =
                        compiler.compileToByteCode(exp, "", 2);
                generator.newInstance(Type.getType(SingletonClosure.class));
                generator.dup();
                allocateStatic(compiler, compiledExpr);
                compiler.generateGetContext();
                generator.invokeConstructor(SingletonClosure.class, Expression.class, XPathContext.class);
                break;
            case ExpressionTool.SHARED_APPEND_EXPRESSION:

                // SHARED_APPEND_EXPRESSION expects a Block whose first child is the base value and
                // whose second child supplies further items. Anything other than a Block emits no
                // code here, so nothing is pushed onto the stack.
                if (exp instanceof Block) {
                    Block block = (Block)exp;
                    Expression base = block.getChildren()[0];
                    int baseValVar = methodInfo.allocateLocal(Value.class);
                    // A Literal base is already a value, so it is stored as a static and used as
                    // it is. Any other base is compiled and converted with Value.asValue first.
                    if (base instanceof Literal) {
                        allocateStatic(compiler, ((Literal)base).getValue());
                        generator.storeLocal(baseValVar);
                    } else {
                        compiler.compileToValueRepresentation(base);
                        generator.invokeStaticMethod(Value.class, "asValue", ValueRepresentation.class);
                        generator.storeLocal(baseValVar);
                        // materialize a MemoClosure only if fully evaluated
                        generator.loadLocal(baseValVar);
                        LabelInfo dontMaterialize = methodInfo.newLabel("dontMaterialize");
                        generator.ifNotInstance(MemoClosure.class, dontMaterialize);
                        generator.loadLocal(baseValVar);
                        generator.checkClass(MemoClosure.class);
                        generator.invokeInstanceMethod(MemoClosure.class, "isFullyRead");
                        generator.ifFalse(dontMaterialize);
                        generator.loadLocal(baseValVar);
                        generator.checkClass(MemoClosure.class);
                        generator.invokeInstanceMethod(MemoClosure.class, "materialize");
                        generator.storeLocal(baseValVar);
                        methodInfo.placeLabel(dontMaterialize);
                    }

                    // With the base value and then an iterator over the second child on the stack,
                    // makeShareableSequence combines them into the single result.
                    generator.loadLocal(baseValVar);
                    compiler.compileToIterator(block.getChildren()[1]);
                    generator.invokeStaticMethod(ShareableSequence.class, "makeShareableSequence", Value.class, SequenceIterator.class);
                    methodInfo.releaseLocal(baseValVar);
                }

                break;
            case ExpressionTool.CALL_EVALUATE_ITEM:
                // CALL_EVALUATE_ITEM evaluates exp as a single item. A null item, meaning an empty
                // result, is replaced by the EmptySequence instance so that a value is always left
                // on the stack.
                visitLineNumber(compiler, generator, exp);
                compiler.compileToItem(exp);
                LabelInfo notNullLab = methodInfo.newLabel("notNullLab");
                generator.dup();
                generator.ifNonNull(notNullLab.label());
                // The pop drops the duplicated null before the EmptySequence instance is pushed in
                // its place.
                generator.pop();
                generator.invokeStaticMethod(EmptySequence.class, "getInstance");
                generator.checkClass(ValueRepresentation.class);
                methodInfo.placeLabel(notNullLab);
                break;
            default:
                throw new CannotCompileException(exp);
        }
    }
}
