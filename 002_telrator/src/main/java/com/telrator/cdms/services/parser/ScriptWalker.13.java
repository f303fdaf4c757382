package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

public class ScriptWalker extends TreeParser implements ScriptWalkerTokenTypes
{
    public PrintOptions options    = new PrintOptions(); // print formatting options, e.g. indentation

	/**
	 * Prints one primary expression rooted at _t and leaves _retTree on the sibling after it.
	 * Returns true when the last text written ends with attached comments, so callers can skip the
	 * space or line break they would otherwise add. On a tree that does not fit, the error is
	 * reported rather than thrown, and false or the last partial result is returned.
	 */
	public final boolean  primary_expression(AST _t) throws RecognitionException {
		boolean expressionWithComments = false;
		
		// This input node is kept only for symmetry with the other walker rules and is not read
		// again.
		CommonASTWithHiddenTokens primary_expression_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens tr = null;
		CommonASTWithHiddenTokens fa = null;
		CommonASTWithHiddenTokens default1 = null;
		CommonASTWithHiddenTokens ts = null;
		CommonASTWithHiddenTokens qs1 = null;
		CommonASTWithHiddenTokens time = null;
		CommonASTWithHiddenTokens qs2 = null;
		CommonASTWithHiddenTokens date = null;
		CommonASTWithHiddenTokens qs3 = null;
		CommonASTWithHiddenTokens interval = null;
		CommonASTWithHiddenTokens minus = null;
		CommonASTWithHiddenTokens plus = null;
		CommonASTWithHiddenTokens qs4 = null;
		CommonASTWithHiddenTokens lb = null;
		CommonASTWithHiddenTokens declare = null;
		CommonASTWithHiddenTokens def = null;
		CommonASTWithHiddenTokens rb = null;
		CommonASTWithHiddenTokens a = null;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens up = null;
		CommonASTWithHiddenTokens um = null;
		CommonASTWithHiddenTokens un = null;
		CommonASTWithHiddenTokens em = null;
		CommonASTWithHiddenTokens ss = null;
		CommonASTWithHiddenTokens ls = null;
		CommonASTWithHiddenTokens rs = null;
		CommonASTWithHiddenTokens bof = null;
		CommonASTWithHiddenTokens bxf = null;
		CommonASTWithHiddenTokens baf = null;
		CommonASTWithHiddenTokens vb1 = null;
		CommonASTWithHiddenTokens vb2 = null;
		CommonASTWithHiddenTokens at1 = null;
		CommonASTWithHiddenTokens time1 = null;
		CommonASTWithHiddenTokens zone1 = null;
		CommonASTWithHiddenTokens si = null;
		CommonASTWithHiddenTokens lp4 = null;
		CommonASTWithHiddenTokens rp4 = null;
		CommonASTWithHiddenTokens nul = null;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens q = null;
		CommonASTWithHiddenTokens nf = null;
		CommonASTWithHiddenTokens bd = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens ak = null;
		CommonASTWithHiddenTokens rp = null;
		CommonASTWithHiddenTokens nth_value = null;
		CommonASTWithHiddenTokens from2 = null;
		CommonASTWithHiddenTokens first = null;
		CommonASTWithHiddenTokens last = null;
		CommonASTWithHiddenTokens cast = null;
		CommonASTWithHiddenTokens lp2 = null;
		CommonASTWithHiddenTokens as = null;
		CommonASTWithHiddenTokens rp2 = null;
		CommonASTWithHiddenTokens convert = null;
		CommonASTWithHiddenTokens lpa2 = null;
		CommonASTWithHiddenTokens as1 = null;
		CommonASTWithHiddenTokens rpa2 = null;
		CommonASTWithHiddenTokens case1 = null;
		CommonASTWithHiddenTokens when1 = null;
		CommonASTWithHiddenTokens then1 = null;
		CommonASTWithHiddenTokens else1 = null;
		CommonASTWithHiddenTokens end1 = null;
		CommonASTWithHiddenTokens c2 = null;
		CommonASTWithHiddenTokens when2 = null;
		CommonASTWithHiddenTokens then2 = null;
		CommonASTWithHiddenTokens else2 = null;
		CommonASTWithHiddenTokens end2 = null;
		CommonASTWithHiddenTokens position = null;
		CommonASTWithHiddenTokens lp3 = null;
		CommonASTWithHiddenTokens in = null;
		CommonASTWithHiddenTokens cc = null;
		CommonASTWithHiddenTokens rp3 = null;
		CommonASTWithHiddenTokens repeat = null;
		CommonASTWithHiddenTokens lp31 = null;
		CommonASTWithHiddenTokens cc1 = null;
		CommonASTWithHiddenTokens rp31 = null;
		CommonASTWithHiddenTokens lp5 = null;
		CommonASTWithHiddenTokens rp5 = null;
		CommonASTWithHiddenTokens xmlconcat = null;
		CommonASTWithHiddenTokens lp6 = null;
		CommonASTWithHiddenTokens c1 = null;
		CommonASTWithHiddenTokens rp6 = null;
		CommonASTWithHiddenTokens xmltext = null;
		CommonASTWithHiddenTokens lp7 = null;
		CommonASTWithHiddenTokens rp7 = null;
		CommonASTWithHiddenTokens xmlcomment = null;
		CommonASTWithHiddenTokens lp8 = null;
		CommonASTWithHiddenTokens rp8 = null;
		CommonASTWithHiddenTokens xmlpi = null;
		CommonASTWithHiddenTokens lp9 = null;
		CommonASTWithHiddenTokens name1 = null;
		CommonASTWithHiddenTokens c3 = null;
		CommonASTWithHiddenTokens rp9 = null;
		CommonASTWithHiddenTokens xmlparse = null;
		CommonASTWithHiddenTokens lp10 = null;
		CommonASTWithHiddenTokens document = null;
		CommonASTWithHiddenTokens content = null;
		CommonASTWithHiddenTokens preserve = null;
		CommonASTWithHiddenTokens strip = null;
		CommonASTWithHiddenTokens whitespace = null;
		CommonASTWithHiddenTokens rp10 = null;
		CommonASTWithHiddenTokens xmlforest = null;
		CommonASTWithHiddenTokens lp11 = null;
		CommonASTWithHiddenTokens c4 = null;
		CommonASTWithHiddenTokens a1 = null;
		CommonASTWithHiddenTokens c5 = null;
		CommonASTWithHiddenTokens a2 = null;
		CommonASTWithHiddenTokens option = null;
		CommonASTWithHiddenTokens rp11 = null;
		CommonASTWithHiddenTokens xmldoc = null;
		CommonASTWithHiddenTokens lp12 = null;
		CommonASTWithHiddenTokens rp12 = null;
		CommonASTWithHiddenTokens xmlvalidate = null;
		CommonASTWithHiddenTokens lp13 = null;
		CommonASTWithHiddenTokens doc = null;
		CommonASTWithHiddenTokens con = null;
		CommonASTWithHiddenTokens seq = null;
		CommonASTWithHiddenTokens rp13 = null;
		CommonASTWithHiddenTokens element = null;
		CommonASTWithHiddenTokens lp14 = null;
		CommonASTWithHiddenTokens name = null;
		CommonASTWithHiddenTokens c6 = null;
		CommonASTWithHiddenTokens c7 = null;
		CommonASTWithHiddenTokens c8 = null;
		CommonASTWithHiddenTokens option2 = null;
		CommonASTWithHiddenTokens rp14 = null;
		CommonASTWithHiddenTokens query = null;
		CommonASTWithHiddenTokens lp15 = null;
		CommonASTWithHiddenTokens passing = null;
		CommonASTWithHiddenTokens by = null;
		CommonASTWithHiddenTokens ref = null;
		CommonASTWithHiddenTokens val = null;
		CommonASTWithHiddenTokens as3 = null;
		CommonASTWithHiddenTokens c9 = null;
		CommonASTWithHiddenTokens as4 = null;
		CommonASTWithHiddenTokens nul2 = null;
		CommonASTWithHiddenTokens empty1 = null;
		CommonASTWithHiddenTokens on1 = null;
		CommonASTWithHiddenTokens empty2 = null;
		CommonASTWithHiddenTokens rp15 = null;
		CommonASTWithHiddenTokens extract = null;
		CommonASTWithHiddenTokens lp16 = null;
		CommonASTWithHiddenTokens from = null;
		CommonASTWithHiddenTokens rp16 = null;
		CommonASTWithHiddenTokens xmlagg = null;
		CommonASTWithHiddenTokens lp17 = null;
		CommonASTWithHiddenTokens rp17 = null;
		CommonASTWithHiddenTokens any = null;
		CommonASTWithHiddenTokens some = null;
		CommonASTWithHiddenTokens all = null;
		CommonASTWithHiddenTokens lp18 = null;
		CommonASTWithHiddenTokens rp18 = null;
		CommonASTWithHiddenTokens ts2 = null;
		CommonASTWithHiddenTokens lp19 = null;
		CommonASTWithHiddenTokens c10 = null;
		CommonASTWithHiddenTokens rp19 = null;
		CommonASTWithHiddenTokens trim = null;
		CommonASTWithHiddenTokens lp20 = null;
		CommonASTWithHiddenTokens from3 = null;
		CommonASTWithHiddenTokens c11 = null;
		CommonASTWithHiddenTokens from1 = null;
		CommonASTWithHiddenTokens rp20 = null;
		
		try {      // for error handling
			// A null cursor is replaced by ASTNULL so that getType() can be called and a missing
			// child shows up as a no-viable-alternative error instead of a NullPointerException.
			// The same guard comes before every later switch on _t.
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 7:
			{
				ss = (CommonASTWithHiddenTokens)_t;
				match(_t,7);
				_t = _t.getNextSibling();
				append(ss);
				expressionWithComments = hasCommentsAfter(ss);
				break;
			}
			case 8:
			{
				// Saving the subtree root lets the walk return to it after visiting the children,
				// and then step to its next sibling. Every case that descends into children
				// follows this save, descend, restore, advance pattern, and dropping the restore
				// would leave the caller positioned inside the subtree.
				AST __t8 = _t;
				CommonASTWithHiddenTokens tmp38_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,8);
				_t = _t.getFirstChild();
				c = (CommonASTWithHiddenTokens)_t;
				match(_t,141);
				_t = _t.getNextSibling();
				lp = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				ak = (CommonASTWithHiddenTokens)_t;
				match(_t,106);
				_t = _t.getNextSibling();
				rp = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				// The flag is taken from the closing token, because that is the last text written
				// when none of the optional specs below are present.
				append(c); append(lp); append(ak); append(rp); expressionWithComments = hasCommentsAfter(rp);
				{
				if (_t==null) _t=ASTNULL;
				// The set of types that allow skipping is the set that may legally follow. Type 3
				// means no more children, and the others begin the later optional specs, so adding
				// a new optional spec means extending each of these lists.
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 130:
				case 131:
				case 133:
				{
					break;
				}
				case 129:
				{
					expressionWithComments=within_group_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 131:
				case 133:
				{
					break;
				}
				case 130:
				{
					expressionWithComments=keep_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				// Only type 3 (end of children) lets the window spec be left out. The other
				// accepted types must start it.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				{
					break;
				}
				case 117:
				case 131:
				case 133:
				{
					expressionWithComments=window_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				// Return to the saved root and step past it, so _retTree points after the whole
				// construct.
				_t = __t8;
				_t = _t.getNextSibling();
				break;
			}
			case 25:
			{
				AST __t25 = _t;
				CommonASTWithHiddenTokens tmp42_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,25);
				_t = _t.getFirstChild();
				case1 = (CommonASTWithHiddenTokens)_t;
				match(_t,146);
				_t = _t.getNextSibling();
				// Indentation goes up before the first branch so each branch starts one level
				// deeper. The matching decrease comes before the end token, so any exception
				// between them leaves the level raised.
				appendAddSpaceAfter(case1); options.increaseIndentation(); expressionWithComments = hasCommentsAfter(case1);
				{
				// The counter enforces at least one branch. A construct with none throws, and the
				// loop stops at the first node that is not a branch.
				int _cnt1696=0;
				_loop1696:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==149)) {
						{
						// A line break is written only when the previous text had no trailing
						// comments, since a trailing comment already ends the line and an extra
						// break would leave a blank one.
						if (!expressionWithComments) indent(true);
						when1 = (CommonASTWithHiddenTokens)_t;
						match(_t,149);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(when1);
						expressionWithComments=condition(_t);
						_t = _retTree;
						// A space before the second keyword is skipped when comments already
						// follow the condition, to avoid doubled spacing around the comment text.
						if (!expressionWithComments) append(" ");
						then1 = (CommonASTWithHiddenTokens)_t;
						match(_t,150);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(then1);
						expressionWithComments=expression(_t);
						_t = _retTree;
						}
					}
					else {
						if ( _cnt1696>=1 ) { break _loop1696; } else {throw new NoViableAltException(_t);}
					}
					
					_cnt1696++;
				} while (true);
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 147:
				{
					{
					else1 = (CommonASTWithHiddenTokens)_t;
					match(_t,147);
					_t = _t.getNextSibling();
					if (!expressionWithComments) indent(true);
					appendAddSpaceAfter(else1);
					expressionWithComments=expression(_t);
					_t = _retTree;
					}
					break;
				}
				case 148:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				// Indentation is lowered before the end token so it lines up with the opening
				// keyword rather than with the branches.
				options.decreaseIndentation(); end1 = (CommonASTWithHiddenTokens)_t;
				match(_t,148);
				_t = _t.getNextSibling();
				if (!expressionWithComments) indent(true); append(end1); expressionWithComments = hasCommentsAfter(end1);
				_t = __t25;
				_t = _t.getNextSibling();
				break;
			}
			case 26:
			{
				AST __t26 = _t;
				CommonASTWithHiddenTokens tmp43_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,26);
				_t = _t.getFirstChild();
				c2 = (CommonASTWithHiddenTokens)_t;
				match(_t,146);
				_t = _t.getNextSibling();
				// This form prints an operand right after the opening keyword and before
				// indentation rises, so that operand stays on the opening line.
				appendAddSpaceAfter(c2); expressionWithComments=expression(_t);
				_t = _retTree;
				options.increaseIndentation();
				{
				int _cnt1700=0;
				_loop1700:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==149)) {
						{
						if (!expressionWithComments) indent(true);
						when2 = (CommonASTWithHiddenTokens)_t;
						match(_t,149);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(when2);
						expressionWithComments=expression(_t);
						_t = _retTree;
						if (!expressionWithComments) append(" ");
						then2 = (CommonASTWithHiddenTokens)_t;
						match(_t,150);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(then2);
						expressionWithComments=expression(_t);
						_t = _retTree;
						}
					}
					else {
						if ( _cnt1700>=1 ) { break _loop1700; } else {throw new NoViableAltException(_t);}
					}
					
					_cnt1700++;
				} while (true);
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 147:
				{
					{
					else2 = (CommonASTWithHiddenTokens)_t;
					match(_t,147);
					_t = _t.getNextSibling();
					if (!expressionWithComments) indent(true);
					appendAddSpaceAfter(else2);
					expressionWithComments=expression(_t);
					_t = _retTree;
					}
					break;
				}
				case 148:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				// Here the decrease happens before the line-break check, giving the same alignment
				// of the end token as the other branch form.
				options.decreaseIndentation();
				if (!expressionWithComments) indent(true);
				end2 = (CommonASTWithHiddenTokens)_t;
				match(_t,148);
				_t = _t.getNextSibling();
				append(end2); expressionWithComments = hasCommentsAfter(end2);
				_t = __t26;
				_t = _t.getNextSibling();
				break;
			}
			case 27:
			case 119:
			case 193:
			case 532:
			{
				// These four types are handled entirely by the column rule, which also sets the
				// comment flag.
				expressionWithComments=column_expression(_t);
				_t = _retTree;
				break;
			}
			case 29:
			{
				AST __t29 = _t;
				CommonASTWithHiddenTokens tmp33_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,29);
				_t = _t.getFirstChild();
				// The flag from the name is overwritten right away by the argument list, so only
				// the last part printed decides the result.
				expressionWithComments=function_name(_t);
				_t = _retTree;
				expressionWithComments=expression_list(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 130:
				case 131:
				case 133:
				{
					break;
				}
				case 129:
				{
					expressionWithComments=within_group_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 131:
				case 133:
				{
					break;
				}
				case 130:
				{
					expressionWithComments=keep_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				{
					break;
				}
				case 117:
				case 131:
				case 133:
				{
					expressionWithComments=window_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t29;
				_t = _t.getNextSibling();
				break;
			}
			case 30:
			{
				AST __t30 = _t;
				CommonASTWithHiddenTokens tmp34_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,30);
				_t = _t.getFirstChild();
				si = (CommonASTWithHiddenTokens)_t;
				match(_t,119);
				_t = _t.getNextSibling();
				append(si);
				expressionWithComments=expression_list(_t);
				_t = _retTree;
				_t = __t30;
				_t = _t.getNextSibling();
				break;
			}
			case 31:
			{
				AST __t31 = _t;
				CommonASTWithHiddenTokens tmp35_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,31);
				_t = _t.getFirstChild();
				// The result of this call is not kept, so the comment flag comes only from the
				// argument list and the specs after it.
				group_function(_t);
				_t = _retTree;
				expressionWithComments=expression_list(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 130:
				case 131:
				case 133:
				{
					break;
				}
				case 129:
				{
					expressionWithComments=within_group_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 131:
				case 133:
				{
					break;
				}
				case 130:
				{
					expressionWithComments=keep_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				{
					break;
				}
				case 117:
				case 131:
				case 133:
				{
					expressionWithComments=window_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t31;
				_t = _t.getNextSibling();
				break;
			}
			case 34:
			{
				AST __t34 = _t;
				// Unary forms print the operator first and then their single operand. The ASTNULL
				// check keeps the operator variable null when the node is missing, before match
				// reports the error.
				up = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,34);
				_t = _t.getFirstChild();
				appendAddSpaceAfter(up); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t34;
				_t = _t.getNextSibling();
				break;
			}
			case 35:
			{
				AST __t35 = _t;
				um = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,35);
				_t = _t.getFirstChild();
				appendAddSpaceAfter(um); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t35;
				_t = _t.getNextSibling();
				break;
			}
			case 36:
			{
				AST __t36 = _t;
				un = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,36);
				_t = _t.getFirstChild();
				appendAddSpaceAfter(un); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t36;
				_t = _t.getNextSibling();
				break;
			}
			case 37:
			{
				AST __t37 = _t;
				bof = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,37);
				_t = _t.getFirstChild();
				// Binary forms print the left operand, then the operator, then the right operand,
				// even though the operator is the tree root. The space before the operator is
				// skipped when comments follow the left side.
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(bof); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t37;
				_t = _t.getNextSibling();
				break;
			}
			case 38:
			{
				AST __t38 = _t;
				baf = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,38);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(baf); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t38;
				_t = _t.getNextSibling();
				break;
			}
			case 39:
			{
				AST __t39 = _t;
				bxf = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,39);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(bxf); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t39;
				_t = _t.getNextSibling();
				break;
			}
			case 43:
			{
				AST __t43 = _t;
				CommonASTWithHiddenTokens tmp40_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,43);
				_t = _t.getFirstChild();
				cast = (CommonASTWithHiddenTokens)_t;
				match(_t,187);
				_t = _t.getNextSibling();
				lp2 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(cast); append(lp2); expressionWithComments=expression(_t);
				_t = _retTree;
				as = (CommonASTWithHiddenTokens)_t;
				match(_t,84);
				_t = _t.getNextSibling();
				// The space before this keyword depends on comments before it rather than on the
				// flag, since the keyword's own leading comments are printed with it.
				if (!hasCommentsBefore(as)) append(" "); appendAddSpaceAfter(as);
				expressionWithComments=data_type(_t);
				_t = _retTree;
				rp2 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp2); expressionWithComments = hasCommentsAfter(rp2);
				_t = __t43;
				_t = _t.getNextSibling();
				break;
			}
			case 44:
			{
				AST __t44 = _t;
				CommonASTWithHiddenTokens tmp41_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,44);
				_t = _t.getFirstChild();
				convert = (CommonASTWithHiddenTokens)_t;
				match(_t,188);
				_t = _t.getNextSibling();
				lpa2 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(convert); append(lpa2); expressionWithComments=expression(_t);
				_t = _retTree;
				as1 = (CommonASTWithHiddenTokens)_t;
				match(_t,70);
				_t = _t.getNextSibling();
				// Same spacing rule as above, checked against comments in front of this keyword.
				if (!hasCommentsBefore(as1)) append(" "); appendAddSpaceAfter(as1);
				expressionWithComments=expression(_t);
				_t = _retTree;
				rpa2 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rpa2); expressionWithComments = hasCommentsAfter(rpa2);
				_t = __t44;
				_t = _t.getNextSibling();
				break;
			}
			case 45:
			{
				AST __t45 = _t;
				CommonASTWithHiddenTokens tmp39_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,45);
				_t = _t.getFirstChild();
				expressionWithComments=function_name(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				{
					break;
				}
				case 82:
				{
					expressionWithComments=expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t45;
				_t = _t.getNextSibling();
				break;
			}
			case 46:
			{
				AST __t46 = _t;
				CommonASTWithHiddenTokens tmp32_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,46);
				_t = _t.getFirstChild();
				lb = (CommonASTWithHiddenTokens)_t;
				match(_t,62);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(lb);
				declare = (CommonASTWithHiddenTokens)_t;
				match(_t,112);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(declare);
				expressionWithComments=identifier(_t);
				_t = _retTree;
				// Identifier and type are separated by one space unless trailing comments already
				// break them apart.
				if (!expressionWithComments) append(" ");
				expressionWithComments=data_type(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 64:
				{
					break;
				}
				case 91:
				{
					def = (CommonASTWithHiddenTokens)_t;
					match(_t,91);
					_t = _t.getNextSibling();
					// The optional default part gets a space on both sides. When it is missing,
					// type 64 (the closing token) must come next.
					appendAddSpaceBeforeAfter(def);
					expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				// The closing token is required. Any type other than 64 at this point has already
				// failed in the switch above.
				rb = (CommonASTWithHiddenTokens)_t;
				match(_t,64);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(rb);
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				{
					break;
				}
				// An optional alias may follow, with or without the keyword of type 84. Type 27
				// means the bare identifier comes straight away.
				case 27:
				case 84:
				{
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 27:
					{
						break;
					}
					case 84:
					{
						a = (CommonASTWithHiddenTokens)_t;
						match(_t,84);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(a);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					// One space always separates the closing part or keyword from the alias
					// identifier.
					append(" ");
					expressionWithComments=identifier(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t46;
				_t = _t.getNextSibling();
				break;
			}
			case 47:
			{
				AST __t47 = _t;
				CommonASTWithHiddenTokens tmp36_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,47);
				_t = _t.getFirstChild();
				lp4 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp4);
				{
				// The content in parentheses is either a plain expression or a type-52 subtree
				// wrapping one. The long list of accepted types is the set that can start an
				// expression and has to stay in step with what expression() accepts.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 7:
				case 8:
				case 25:
				case 26:
				case 27:
				case 29:
				case 30:
				case 31:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
				case 48:
				case 49:
				case 50:
				case 51:
				case 53:
				case 54:
				case 57:
				case 62:
				case 80:
				case 91:
				case 98:
				case 105:
				case 108:
				case 119:
				case 121:
				case 122:
				case 123:
				case 127:
				case 128:
				case 139:
				case 140:
				case 192:
				case 193:
				case 220:
				case 221:
				case 258:
				case 259:
				case 260:
				case 261:
				case 306:
				case 390:
				case 393:
				case 396:
				case 403:
				case 405:
				case 408:
				case 409:
				case 410:
				case 418:
				case 419:
				case 420:
				case 532:
				{
					expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
				case 52:
				{
					AST __t52 = _t;
					CommonASTWithHiddenTokens tmp37_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,52);
					_t = _t.getFirstChild();
					expressionWithComments=expression(_t);
					_t = _retTree;
					_t = __t52;
					_t = _t.getNextSibling();
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				// A partial condition may follow the inner expression before the closing
				// parenthesis. Type 83 means it is absent.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 42:
				case 104:
				case 265:
				case 312:
				case 333:
				case 340:
				case 342:
				case 344:
				case 345:
				case 346:
				case 347:
				case 348:
				{
					expressionWithComments=partial_condition(_t);
					_t = _retTree;
					break;
				}
				case 83:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp4 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp4); expressionWithComments = hasCommentsAfter(rp4);
				_t = __t47;
				_t = _t.getNextSibling();
				break;
			}
			case 48:
			{
				AST __t48 = _t;
				CommonASTWithHiddenTokens tmp44_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,48);
				_t = _t.getFirstChild();
				position = (CommonASTWithHiddenTokens)_t;
				match(_t,264);
				_t = _t.getNextSibling();
				append(position);
				lp3 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp3); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				// The separator here is either type 70 with a space after it, or type 265 with
				// spaces on both sides.
				case 70:
				{
					cc = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(cc);
					break;
				}
				case 265:
				{
					in = (CommonASTWithHiddenTokens)_t;
					match(_t,265);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(in);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				rp3 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				// No comment flag is taken from the closing token here, so the value returned is
				// whatever the last inner expression reported.
				append(rp3);
				_t = __t48;
				_t = _t.getNextSibling();
				break;
			}
			case 49:
			{
				AST __t49 = _t;
				CommonASTWithHiddenTokens tmp45_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,49);
				_t = _t.getFirstChild();
				repeat = (CommonASTWithHiddenTokens)_t;
				match(_t,266);
				_t = _t.getNextSibling();
				append(repeat);
				lp31 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp31); expressionWithComments=expression(_t);
				_t = _retTree;
				cc1 = (CommonASTWithHiddenTokens)_t;
				match(_t,70);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(cc1); expressionWithComments=expression(_t);
				_t = _retTree;
				rp31 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp31);
				_t = __t49;
				_t = _t.getNextSibling();
				break;
			}
			case 50:
			{
				AST __t50 = _t;
				CommonASTWithHiddenTokens tmp51_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,50);
				_t = _t.getFirstChild();
				ts2 = (CommonASTWithHiddenTokens)_t;
				match(_t,140);
				_t = _t.getNextSibling();
				append(ts2);
				lp19 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp19); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 70:
				{
					c10 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(c10);
					expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
				case 83:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp19 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp19);
				_t = __t50;
				_t = _t.getNextSibling();
				break;
			}
			case 51:
			{
				AST __t51 = _t;
				CommonASTWithHiddenTokens tmp52_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,51);
				_t = _t.getFirstChild();
				trim = (CommonASTWithHiddenTokens)_t;
				match(_t,183);
				_t = _t.getNextSibling();
				append(trim);
				lp20 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp20);
				{
				// A leading trim type is optional. Types that can start an expression mean it is
				// absent. Type 118 is also accepted here without being consumed, so it falls
				// through to the next switch.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 7:
				case 8:
				case 25:
				case 26:
				case 27:
				case 29:
				case 30:
				case 31:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
				case 48:
				case 49:
				case 50:
				case 51:
				case 53:
				case 54:
				case 57:
				case 62:
				case 80:
				case 91:
				case 98:
				case 105:
				case 108:
				case 118:
				case 119:
				case 121:
				case 122:
				case 123:
				case 127:
				case 128:
				case 139:
				case 140:
				case 192:
				case 193:
				case 220:
				case 221:
				case 258:
				case 259:
				case 260:
				case 261:
				case 306:
				case 390:
				case 393:
				case 396:
				case 403:
				case 405:
				case 408:
				case 409:
				case 410:
				case 418:
				case 419:
				case 420:
				case 532:
				{
					break;
				}
				case 184:
				case 185:
				case 186:
				{
					expressionWithComments=trim_type(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				// An optional from keyword of type 118 may come before the main expression, and it
				// gets a space after it only.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 7:
				case 8:
				case 25:
				case 26:
				case 27:
				case 29:
				case 30:
				case 31:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
				case 48:
				case 49:
				case 50:
				case 51:
				case 53:
				case 54:
				case 57:
				case 62:
				case 80:
				case 91:
				case 98:
				case 105:
				case 108:
				case 119:
				case 121:
				case 122:
				case 123:
				case 127:
				case 128:
				case 139:
				case 140:
				case 192:
				case 193:
				case 220:
				case 221:
				case 258:
				case 259:
				case 260:
				case 261:
				case 306:
				case 390:
				case 393:
				case 396:
				case 403:
				case 405:
				case 408:
				case 409:
				case 410:
				case 418:
				case 419:
				case 420:
				case 532:
				{
					break;
				}
				case 118:
				{
					from3 = (CommonASTWithHiddenTokens)_t;
					match(_t,118);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(from3);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				{
				// After the first expression, either type 70 or type 118 brings in a second
				// expression. Type 118 gets spaces on both sides because it sits between two
				// operands, and type 83 ends the call.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 70:
				case 118:
				{
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 70:
					{
						c11 = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(c11);
						break;
					}
					case 118:
					{
						from1 = (CommonASTWithHiddenTokens)_t;
						match(_t,118);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(from1);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
				case 83:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp20 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp20);
				_t = __t51;
				_t = _t.getNextSibling();
				break;
			}
			case 53:
			{
				AST __t53 = _t;
				CommonASTWithHiddenTokens tmp49_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,53);
				_t = _t.getFirstChild();
				extract = (CommonASTWithHiddenTokens)_t;
				match(_t,151);
				_t = _t.getNextSibling();
				lp16 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(extract); append(lp16);
				// The unit part is printed straight after the open parenthesis, with no separating
				// space, before the from keyword and its source.
				expressionWithComments=interval_type(_t);
				_t = _retTree;
				from = (CommonASTWithHiddenTokens)_t;
				match(_t,118);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(from); expressionWithComments=expression(_t);
				_t = _retTree;
				rp16 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp16);
				_t = __t53;
				_t = _t.getNextSibling();
				break;
			}
			case 54:
			{
				AST __t54 = _t;
				CommonASTWithHiddenTokens tmp46_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,54);
				_t = _t.getFirstChild();
				lp5 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				// A parenthesized query prints through query_expression rather than expression, so
				// any query form is allowed inside.
				append(lp5); expressionWithComments=query_expression(_t);
				_t = _retTree;
				rp5 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp5);
				_t = __t54;
				_t = _t.getNextSibling();
				break;
			}
			case 57:
			{
				AST __t57 = _t;
				CommonASTWithHiddenTokens tmp50_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,57);
				_t = _t.getFirstChild();
				{
				// Exactly one quantifier keyword of type 96, 199 or 349 must lead. Anything else
				// is an error before the parenthesis is read.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 96:
				{
					all = (CommonASTWithHiddenTokens)_t;
					match(_t,96);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(all);
					break;
				}
				case 199:
				{
					any = (CommonASTWithHiddenTokens)_t;
					match(_t,199);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(any);
					break;
				}
				case 349:
				{
					some = (CommonASTWithHiddenTokens)_t;
					match(_t,349);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(some);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				lp18 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp18);
				expressionWithComments=query_expression(_t);
				_t = _retTree;
				rp18 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp18);
				_t = __t57;
				_t = _t.getNextSibling();
				break;
			}
			case 62:
			{
				// Type 62 is handed on whole to escaped_expression, which also consumes the node.
				expressionWithComments=escaped_expression(_t);
				_t = _retTree;
				break;
			}
			case 80:
			{
				n = (CommonASTWithHiddenTokens)_t;
				match(_t,80);
				_t = _t.getNextSibling();
				append(n); expressionWithComments = hasCommentsAfter(n);
				break;
			}
			case 91:
			{
				default1 = (CommonASTWithHiddenTokens)_t;
				match(_t,91);
				_t = _t.getNextSibling();
				// The flag is not updated for this keyword, so it keeps its initial false value.
				append(default1);
				break;
			}
			case 98:
			{
				AST __t98 = _t;
				at1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,98);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				// Spaces are handled here: one before the whole three-keyword phrase, unless
				// comments follow the left operand, then each keyword is written with a space
				// after it.
				if (!expressionWithComments) append(" ");
				time1 = (CommonASTWithHiddenTokens)_t;
				match(_t,123);
				_t = _t.getNextSibling();
				zone1 = (CommonASTWithHiddenTokens)_t;
				match(_t,124);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(at1); appendAddSpaceAfter(time1); appendAddSpaceAfter(zone1);
				expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t98;
				_t = _t.getNextSibling();
				break;
			}
			case 105:
			{
				AST __t105 = _t;
				m = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,105);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(m); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t105;
				_t = _t.getNextSibling();
				break;
			}
			case 108:
			{
				q = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				// The literal's text is replaced in place on the node with its quoted form before
				// printing. Walking the same tree again would quote the text a second time.
				String s = q.getText(); q.setText(quoteString(s)); append(q);
				expressionWithComments = hasCommentsAfter(q);
				break;
			}
			case 121:
			{
				AST __t121 = _t;
				t = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,121);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(t); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t121;
				_t = _t.getNextSibling();
				break;
			}
			case 122:
			{
				AST __t122 = _t;
				vb1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,122);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				// Both operator nodes share type 122. The root copy is printed right before the
				// child copy, so the two appear side by side with no space between them.
				vb2 = (CommonASTWithHiddenTokens)_t;
				match(_t,122);
				_t = _t.getNextSibling();
				append(vb1); appendAddSpaceAfter(vb2); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t122;
				_t = _t.getNextSibling();
				break;
			}
			case 123:
			{
				time = (CommonASTWithHiddenTokens)_t;
				match(_t,123);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(time);
				{
				// An optional parenthesized list may come between the keyword and the literal.
				// Type 108 means the literal follows at once.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 82:
				{
					expressionWithComments=expression_list(_t);
					_t = _retTree;
					break;
				}
				case 108:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				qs2 = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				// Quoted in place, the same way as the plain literal case. The flag is not updated
				// here.
				qs2.setText(quoteString(qs2.getText())); append(qs2);
				break;
			}
			case 127:
			{
				AST __t127 = _t;
				ls = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,127);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(ls); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t127;
				_t = _t.getNextSibling();
				break;
			}
			case 128:
			{
				AST __t128 = _t;
				rs = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,128);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(rs); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t128;
				_t = _t.getNextSibling();
				break;
			}
			case 139:
			{
				AST __t139 = _t;
				em = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,139);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				// Unlike the other operator forms, the walk leaves the subtree before printing the
				// operator, so the operator appears after its operand as a postfix.
				_t = __t139;
				_t = _t.getNextSibling();
				append(em); expressionWithComments = hasCommentsAfter(em);
				break;
			}
			case 140:
			{
				ts = (CommonASTWithHiddenTokens)_t;
				match(_t,140);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(ts);
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 82:
				{
					expressionWithComments=expression_list(_t);
					_t = _retTree;
					break;
				}
				case 108:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				qs1 = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				qs1.setText(quoteString(qs1.getText())); append(qs1);
				break;
			}
			case 192:
			{
				nul = (CommonASTWithHiddenTokens)_t;
				match(_t,192);
				_t = _t.getNextSibling();
				append(nul); expressionWithComments = hasCommentsAfter(nul);
				break;
			}
			case 220:
			{
				date = (CommonASTWithHiddenTokens)_t;
				match(_t,220);
				_t = _t.getNextSibling();
				qs3 = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				// The keyword and its quoted literal are both siblings at this level. There is no
				// subtree to return from.
				appendAddSpaceAfter(date); qs3.setText(quoteString(qs3.getText())); append(qs3);
				break;
			}
			case 221:
			{
				interval = (CommonASTWithHiddenTokens)_t;
				match(_t,221);
				_t = _t.getNextSibling();
				{
				if (_t==null) _t=ASTNULL;
				// An optional sign of type 105 or 121 may come before the literal, with a space on
				// each side.
				switch ( _t.getType()) {
				case 105:
				{
					minus = (CommonASTWithHiddenTokens)_t;
					match(_t,105);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(minus);
					break;
				}
				case 108:
				{
					break;
				}
				case 121:
				{
					plus = (CommonASTWithHiddenTokens)_t;
					match(_t,121);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(plus);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				qs4 = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				// The interval literal gets a trailing space, so the unit written by interval_type
				// is separated from it.
				appendAddSpaceAfter(interval); qs4.setText(quoteString(qs4.getText())); appendAddSpaceAfter(qs4);
				expressionWithComments=interval_type(_t);
				_t = _retTree;
				break;
			}
			case 258:
			{
				nf = (CommonASTWithHiddenTokens)_t;
				match(_t,258);
				_t = _t.getNextSibling();
				append(nf); expressionWithComments = hasCommentsAfter(nf);
				break;
			}
			case 259:
			{
				bd = (CommonASTWithHiddenTokens)_t;
				match(_t,259);
				_t = _t.getNextSibling();
				append(bd); expressionWithComments = hasCommentsAfter(bd);
				break;
			}
			case 260:
			{
				tr = (CommonASTWithHiddenTokens)_t;
				match(_t,260);
				_t = _t.getNextSibling();
				// The flag is not updated for these two literal keywords.
				append(tr);
				break;
			}
			case 261:
			{
				fa = (CommonASTWithHiddenTokens)_t;
				match(_t,261);
				_t = _t.getNextSibling();
				append(fa);
				break;
			}
			case 306:
			{
				AST __t306 = _t;
				nth_value = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,306);
				_t = _t.getFirstChild();
				append(nth_value);
				expressionWithComments=expression_list(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				// The from part with its first or last choice is optional. Types 117, 131 and 133
				// start the window spec, which here is required, because window_spec is called
				// without a check.
				switch ( _t.getType()) {
				case 117:
				case 131:
				case 133:
				{
					break;
				}
				case 118:
				{
					from2 = (CommonASTWithHiddenTokens)_t;
					match(_t,118);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(from2);
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 77:
					{
						first = (CommonASTWithHiddenTokens)_t;
						match(_t,77);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(first);
						break;
					}
					case 304:
					{
						last = (CommonASTWithHiddenTokens)_t;
						match(_t,304);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(last);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=window_spec(_t);
				_t = _retTree;
				_t = __t306;
				_t = _t.getNextSibling();
				break;
			}
			case 390:
			{
				AST __t390 = _t;
				xmlagg = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,390);
				_t = _t.getFirstChild();
				lp17 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(xmlagg); append(lp17); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				// Types 20 and 21 start an optional order clause, which is printed after one
				// space. Types 83 and 391 mean it is absent.
				case 20:
				case 21:
				{
					append(" ");
					expressionWithComments=order_clause(_t);
					_t = _retTree;
					break;
				}
				case 83:
				case 391:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					append(" ");
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp17 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp17);
				_t = __t390;
				_t = _t.getNextSibling();
				break;
			}
			case 393:
			{
				AST __t393 = _t;
				query = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,393);
				_t = _t.getFirstChild();
				lp15 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(query); append(lp15); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				// The passing part is optional. Types 83, 192, 391 and 394 are what may follow
				// when it is missing.
				switch ( _t.getType()) {
				case 83:
				case 192:
				case 391:
				case 394:
				{
					break;
				}
				case 389:
				{
					passing = (CommonASTWithHiddenTokens)_t;
					match(_t,389);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(passing);
					{
					if (_t==null) _t=ASTNULL;
					// An optional by part of type 69 may come before the first passed value. Types
					// that can start an expression mean it is absent. The by token is printed with
					// no space before it and must be followed by one of types 331 or 395.
					switch ( _t.getType()) {
					case 7:
					case 8:
					case 25:
					case 26:
					case 27:
					case 29:
					case 30:
					case 31:
					case 34:
					case 35:
					case 36:
					case 37:
					case 38:
					case 39:
					case 43:
					case 44:
					case 45:
					case 46:
					case 47:
					case 48:
					case 49:
					case 50:
					case 51:
					case 53:
					case 54:
					case 57:
					case 62:
					case 80:
					case 91:
					case 98:
					case 105:
					case 108:
					case 119:
					case 121:
					case 122:
					case 123:
					case 127:
					case 128:
					case 139:
					case 140:
					case 192:
					case 193:
					case 220:
					case 221:
					case 258:
					case 259:
					case 260:
					case 261:
					case 306:
					case 390:
					case 393:
					case 396:
					case 403:
					case 405:
					case 408:
					case 409:
					case 410:
					case 418:
					case 419:
					case 420:
					case 532:
					{
						break;
					}
					case 69:
					{
						by = (CommonASTWithHiddenTokens)_t;
						match(_t,69);
						_t = _t.getNextSibling();
						append(by);
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						case 331:
						{
							val = (CommonASTWithHiddenTokens)_t;
							match(_t,331);
							_t = _t.getNextSibling();
							appendAddSpaceBeforeAfter(val);
							break;
						}
						case 395:
						{
							ref = (CommonASTWithHiddenTokens)_t;
							match(_t,395);
							_t = _t.getNextSibling();
							appendAddSpaceBeforeAfter(ref);
							break;
						}
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
						}
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					expressionWithComments=expression(_t);
					_t = _retTree;
					{
					// Each passed value may take an alias of type 84 followed by an identifier.
					// The accepted types here are the separator and whatever may follow the
					// passing part.
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 70:
					case 83:
					case 192:
					case 391:
					case 394:
					{
						break;
					}
					case 84:
					{
						as3 = (CommonASTWithHiddenTokens)_t;
						match(_t,84);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(as3); expressionWithComments=identifier(_t);
						_t = _retTree;
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					{
					// Further values come as comma-led pairs, zero or more, each with an optional
					// alias. The loop ends at the first node that is not type 70.
					_loop197:
					do {
						if (_t==null) _t=ASTNULL;
						if ((_t.getType()==70)) {
							{
							c9 = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(c9);
							expressionWithComments=expression(_t);
							_t = _retTree;
							{
							if (_t==null) _t=ASTNULL;
							switch ( _t.getType()) {
							case 70:
							case 83:
							case 192:
							case 391:
							case 394:
							{
								break;
							}
							case 84:
							{
								as4 = (CommonASTWithHiddenTokens)_t;
								match(_t,84);
								_t = _t.getNextSibling();
								appendAddSpaceBeforeAfter(as4); expressionWithComments=identifier(_t);
								_t = _retTree;
								break;
							}
							default:
							{
								throw new NoViableAltException(_t);
							}
							}
							}
							}
						}
						else {
							break _loop197;
						}
						
					} while (true);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				case 192:
				case 394:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				// The optional empty-handling part begins with type 192 or 394, and must then go
				// on with types 326 and 394.
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 192:
				case 394:
				{
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 192:
					{
						nul2 = (CommonASTWithHiddenTokens)_t;
						match(_t,192);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(nul2);
						break;
					}
					case 394:
					{
						empty1 = (CommonASTWithHiddenTokens)_t;
						match(_t,394);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(empty1);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					on1 = (CommonASTWithHiddenTokens)_t;
					match(_t,326);
					_t = _t.getNextSibling();
					empty2 = (CommonASTWithHiddenTokens)_t;
					match(_t,394);
					_t = _t.getNextSibling();
					// The last token of this part is written with no space after it, and the
					// closing parenthesis follows straight away.
					appendAddSpaceBeforeAfter(on1); append(empty2);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp15 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp15); expressionWithComments = hasCommentsAfter(rp15);
				_t = __t393;
				_t = _t.getNextSibling();
				break;
			}
			case 396:
			{
				AST __t396 = _t;
				xmlvalidate = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,396);
				_t = _t.getFirstChild();
				append(xmlvalidate);
				lp13 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp13);
				{
				if (_t==null) _t=ASTNULL;
				// One of three modes, types 196, 197 or 198, is required before the validated
				// expression.
				switch ( _t.getType()) {
				case 196:
				{
					doc = (CommonASTWithHiddenTokens)_t;
					match(_t,196);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(doc);
					break;
				}
				case 197:
				{
					con = (CommonASTWithHiddenTokens)_t;
					match(_t,197);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(con);
					break;
				}
				case 198:
				{
					seq = (CommonASTWithHiddenTokens)_t;
					match(_t,198);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(seq);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				rp13 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp13); expressionWithComments = hasCommentsAfter(rp13);
				_t = __t396;
				_t = _t.getNextSibling();
				break;
			}
			case 403:
			{
				AST __t403 = _t;
				xmlpi = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,403);
				_t = _t.getFirstChild();
				append(xmlpi);
				lp9 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp9);
				{
				if (_t==null) _t=ASTNULL;
				// The name keyword of type 404 is optional. Type 27 means the identifier comes
				// straight away.
				switch ( _t.getType()) {
				case 27:
				{
					break;
				}
				case 404:
				{
					name1 = (CommonASTWithHiddenTokens)_t;
					match(_t,404);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(name1);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=identifier(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 70:
				{
					c3 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c3); expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
				case 83:
				case 391:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp9 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp9); expressionWithComments = hasCommentsAfter(rp9);
				_t = __t403;
				_t = _t.getNextSibling();
				break;
			}
			case 405:
			{
				AST __t405 = _t;
				xmlparse = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,405);
				_t = _t.getFirstChild();
				append(xmlparse);
				lp10 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp10);
				{
				// One of types 196 or 197 is required before the parsed expression.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 196:
				{
					document = (CommonASTWithHiddenTokens)_t;
					match(_t,196);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(document);
					break;
				}
				case 197:
				{
					content = (CommonASTWithHiddenTokens)_t;
					match(_t,197);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(content);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				{
				// One of types 377 or 406 is required, followed by the fixed token of type 407.
				// Both are printed with a space before them.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 377:
				{
					preserve = (CommonASTWithHiddenTokens)_t;
					match(_t,377);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(preserve);
					break;
				}
				case 406:
				{
					strip = (CommonASTWithHiddenTokens)_t;
					match(_t,406);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(strip);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				whitespace = (CommonASTWithHiddenTokens)_t;
				match(_t,407);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(whitespace);
				rp10 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp10); expressionWithComments = hasCommentsAfter(rp10);
				_t = __t405;
				_t = _t.getNextSibling();
				break;
			}
			case 408:
			{
				AST __t408 = _t;
				xmltext = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,408);
				_t = _t.getFirstChild();
				append(xmltext);
				lp7 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp7); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp7 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp7); expressionWithComments = hasCommentsAfter(rp7);
				_t = __t408;
				_t = _t.getNextSibling();
				break;
			}
			case 409:
			{
				AST __t409 = _t;
				xmlforest = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,409);
				_t = _t.getFirstChild();
				lp11 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(xmlforest); append(lp11);
				{
				// An optional namespace part of type 411 may come first, and it must end with a
				// separator of type 70. Expression-start types mean it is absent.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 7:
				case 8:
				case 25:
				case 26:
				case 27:
				case 29:
				case 30:
				case 31:
				case 34:
				case 35:
				case 36:
				case 37:
				case 38:
				case 39:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
				case 48:
				case 49:
				case 50:
				case 51:
				case 53:
				case 54:
				case 57:
				case 62:
				case 80:
				case 91:
				case 98:
				case 105:
				case 108:
				case 119:
				case 121:
				case 122:
				case 123:
				case 127:
				case 128:
				case 139:
				case 140:
				case 192:
				case 193:
				case 220:
				case 221:
				case 258:
				case 259:
				case 260:
				case 261:
				case 306:
				case 390:
				case 393:
				case 396:
				case 403:
				case 405:
				case 408:
				case 409:
				case 410:
				case 418:
				case 419:
				case 420:
				case 532:
				{
					break;
				}
				case 411:
				{
					expressionWithComments=xml_namespace(_t);
					_t = _retTree;
					c4 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c4);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				{
				// Each forest item may take an alias, with or without the keyword of type 84.
				// Types 70, 83, 103 and 391 are what may follow when no alias is given.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 27:
				case 84:
				{
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 27:
					{
						break;
					}
					case 84:
					{
						a1 = (CommonASTWithHiddenTokens)_t;
						match(_t,84);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(a1);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					expressionWithComments=identifier(_t);
					_t = _retTree;
					break;
				}
				case 70:
				case 83:
				case 103:
				case 391:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				// Further items come as separator-led pairs, each with the same optional alias.
				// The loop stops at the first node that is not type 70.
				_loop203:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==70)) {
						c5 = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(c5); expressionWithComments=expression(_t);
						_t = _retTree;
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						case 27:
						case 84:
						{
							{
							if (_t==null) _t=ASTNULL;
							switch ( _t.getType()) {
							case 27:
							{
								break;
							}
							case 84:
							{
								a2 = (CommonASTWithHiddenTokens)_t;
								match(_t,84);
								_t = _t.getNextSibling();
								appendAddSpaceBeforeAfter(a2);
								break;
							}
							default:
							{
								throw new NoViableAltException(_t);
							}
							}
							}
							expressionWithComments=identifier(_t);
							_t = _retTree;
							break;
						}
						case 70:
						case 83:
						case 103:
						case 391:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
						}
					}
					else {
						break _loop203;
					}
					
				} while (true);
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				case 391:
				{
					break;
				}
				// The content option of type 103 gets spaces on both sides before its value.
				case 103:
				{
					option = (CommonASTWithHiddenTokens)_t;
					match(_t,103);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(option);
					expressionWithComments=xml_content_option(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp11 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp11); expressionWithComments = hasCommentsAfter(rp11);
				_t = __t409;
				_t = _t.getNextSibling();
				break;
			}
			case 410:
			{
				AST __t410 = _t;
				element = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,410);
				_t = _t.getFirstChild();
				lp14 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				name = (CommonASTWithHiddenTokens)_t;
				match(_t,404);
				_t = _t.getNextSibling();
				// The name keyword is required in this form, unlike the type-403 case, and is
				// matched before anything is printed.
				append(element); append(lp14); appendAddSpaceAfter(name); expressionWithComments=identifier(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				// An optional namespace subtree of type 55 starts with its own separator. Types
				// 56, 70, 83 and 391 mean it is absent.
				case 55:
				{
					AST __t55 = _t;
					CommonASTWithHiddenTokens tmp47_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,55);
					_t = _t.getFirstChild();
					c6 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c6);
					expressionWithComments=xml_namespace(_t);
					_t = _retTree;
					_t = __t55;
					_t = _t.getNextSibling();
					break;
				}
				case 56:
				case 70:
				case 83:
				case 391:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				// An optional attribute subtree of type 56 starts with its own separator, in the
				// same way.
				case 56:
				{
					AST __t56 = _t;
					CommonASTWithHiddenTokens tmp48_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,56);
					_t = _t.getFirstChild();
					c7 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c7);
					expressionWithComments=xml_attributes(_t);
					_t = _retTree;
					_t = __t56;
					_t = _t.getNextSibling();
					break;
				}
				case 70:
				case 83:
				case 391:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 70:
				{
					{
					// Once the content list starts it needs at least one separator-led expression.
					// A lone option without content is not accepted here.
					int _cnt1742=0;
					_loop1742:
					do {
						if (_t==null) _t=ASTNULL;
						if ((_t.getType()==70)) {
							c8 = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(c8); expressionWithComments=expression(_t);
							_t = _retTree;
						}
						else {
							if ( _cnt1742>=1 ) { break _loop1742; } else {throw new NoViableAltException(_t);}
						}
						
						_cnt1742++;
					} while (true);
					}
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 83:
					case 391:
					{
						break;
					}
					case 103:
					{
						option2 = (CommonASTWithHiddenTokens)_t;
						match(_t,103);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(option2);
						expressionWithComments=xml_content_option(_t);
						_t = _retTree;
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					break;
				}
				case 83:
				case 391:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp14 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp14); expressionWithComments = hasCommentsAfter(rp14);
				_t = __t410;
				_t = _t.getNextSibling();
				break;
			}
			case 418:
			{
				AST __t418 = _t;
				xmldoc = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,418);
				_t = _t.getFirstChild();
				append(xmldoc);
				lp12 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp12); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp12 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp12); expressionWithComments = hasCommentsAfter(rp12);
				_t = __t418;
				_t = _t.getNextSibling();
				break;
			}
			case 419:
			{
				AST __t419 = _t;
				xmlconcat = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,419);
				_t = _t.getFirstChild();
				append(xmlconcat);
				lp6 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp6); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				// Zero or more extra arguments may follow the first. A single argument is valid.
				_loop189:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==70)) {
						c1 = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(c1); expressionWithComments=expression(_t);
						_t = _retTree;
					}
					else {
						break _loop189;
					}
					
				} while (true);
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp6 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp6); expressionWithComments = hasCommentsAfter(rp6);
				_t = __t419;
				_t = _t.getNextSibling();
				break;
			}
			case 420:
			{
				AST __t420 = _t;
				xmlcomment = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,420);
				_t = _t.getFirstChild();
				append(xmlcomment);
				lp8 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp8); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp8 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp8); expressionWithComments = hasCommentsAfter(rp8);
				_t = __t420;
				_t = _t.getNextSibling();
				break;
			}
			// Any other type cannot start a primary expression. It is reported through the catch
			// below rather than thrown to the caller.
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			// Recovery skips the node that failed so the caller can go on with its next sibling.
			// The output already written for the failed part stays in place.
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		// Callers read _retTree to learn where to continue. It must be set on both the normal path
		// and the error path.
		_retTree = _t;
		return expressionWithComments;
	}
}
