package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

/**
 * A simple ANTLR Tree Walker. Main functionality is printing of the SQL script back to the output
 */
public class ScriptWalker extends TreeParser implements ScriptWalkerTokenTypes
{
	/**
	 * Shared print settings; case_simple and case_regular raise its indentation level for each
	 * WHEN branch and lower it again afterwards.
	 */
	public PrintOptions options = new PrintOptions();

	/**
	 * Prints a parenthesised list: the token bound to lp, then an optional ALL or DISTINCT, then
	 * one or more comma-separated expressions, then the token bound to rp. Returns whether hidden
	 * tokens follow the closing token, so callers can decide whether to add a separating space.
	 * The node after the list is left in _retTree.
	 */
	public final boolean  expression_list(AST _t) throws RecognitionException {

		boolean hasCommentsAfter = false;

		CommonASTWithHiddenTokens expression_list_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens all = null;
		CommonASTWithHiddenTokens distinct = null;
		CommonASTWithHiddenTokens comma = null;
		CommonASTWithHiddenTokens rp = null;

		try {      // for error handling
			lp = (CommonASTWithHiddenTokens) _t;
			match(_t,82);
			_t = _t.getNextSibling();
			append(lp);
			{
				// A null cursor is swapped for ASTNULL so getType() can be called safely. The
				// default branch then raises NoViableAltException instead of a
				// NullPointerException.
				if (_t == null) {
					_t = ASTNULL;
				}
				switch ( _t.getType() ) {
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
				case 52:
				case 53:
				case 54:
				case 57:
				case 62:
				case 80:
				case 91:
				case 95:
				case 96:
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
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						// ALL or DISTINCT is printed at most once, and only at the head of the
						// list. The expression case below leaves the cursor in place for the
						// expression switch that follows.
						switch ( _t.getType() ) {
						case 96:
						{
							all = (CommonASTWithHiddenTokens) _t;
							match(_t,96);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(all);
							break;
						}
						case 95:
						{
							distinct = (CommonASTWithHiddenTokens) _t;
							match(_t,95);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(distinct);
							break;
						}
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
						case 52:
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
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
					}
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						// Type 52 is missing from this list on purpose. It is handled as its own
						// subtree, and only its first child is printed as the expression.
						switch ( _t.getType() ) {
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
							hasCommentsAfter=expression(_t);
							_t = _retTree;
							break;
						}
						case 52:
						{
							AST __t555 = _t;
							CommonASTWithHiddenTokens tmp2_AST_in = (CommonASTWithHiddenTokens)_t;
							match(_t,52);
							_t = _t.getFirstChild();
							hasCommentsAfter=expression(_t);
							_t = _retTree;
							// Restore the subtree root and step to its sibling, so the walk
							// continues after the whole subtree and not inside its children.
							_t = __t555;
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
						// Zero or more repetitions; the loop stops at the first node that is not a
						// comma. A trailing comma would make the following expression call fail.
						_loop558:
						do {
							if (_t == null) {
								_t = ASTNULL;
							}
							if ((_t.getType()==70)) {
								comma = (CommonASTWithHiddenTokens) _t;
								match(_t,70);
								_t = _t.getNextSibling();
								appendAddSpaceAfter(comma);
								hasCommentsAfter=expression(_t);
								_t = _retTree;
							}
							else {
								break _loop558;
							}

						} while (true);
					}
					break;
				}
				// An empty list goes straight from lp to rp, so nothing is printed between them.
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
			rp = (CommonASTWithHiddenTokens) _t;
			match(_t,83);
			_t = _t.getNextSibling();
			append(rp);
			// Only the closing token decides the result. Values returned by the inner expression
			// calls are overwritten here, because nothing can be printed between the last
			// expression and rp.
			hasCommentsAfter = hasCommentsAfter(rp);
		}
		catch (RecognitionException e) {
			// Recovery skips only the node where the error happened. hasCommentsAfter keeps
			// whatever value it had at that point, and output printed so far is not undone.
			reportError(e);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		// Callers read _retTree to learn where this rule stopped; every rule in this walker
		// follows that convention.
		_retTree = _t;
		return hasCommentsAfter;
	}

	/**
	 * Prints a boolean condition. Forms are: a plain expression followed by a partial condition, a
	 * parenthesised condition, a period predicate, an IN list, AND, OR, NOT and EXISTS. Returns
	 * whether hidden tokens trail the last printed token.
	 */
	public final boolean  condition(AST _t) throws RecognitionException {

		boolean hasCommentsAfter = false;

		CommonASTWithHiddenTokens condition_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
		CommonASTWithHiddenTokens and = null;
		CommonASTWithHiddenTokens or = null;
		CommonASTWithHiddenTokens not = null;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens rp = null;
		CommonASTWithHiddenTokens exists = null;
		CommonASTWithHiddenTokens lp5 = null;
		CommonASTWithHiddenTokens rp5 = null;
		CommonASTWithHiddenTokens not3 = null;
		CommonASTWithHiddenTokens immediately = null;
		CommonASTWithHiddenTokens overlaps = null;
		CommonASTWithHiddenTokens succeeds = null;
		CommonASTWithHiddenTokens precedes = null;
		CommonASTWithHiddenTokens contains = null;
		CommonASTWithHiddenTokens equals = null;
		CommonASTWithHiddenTokens not4 = null;
		CommonASTWithHiddenTokens in = null;
		CommonASTWithHiddenTokens lp6 = null;
		CommonASTWithHiddenTokens comma2 = null;
		CommonASTWithHiddenTokens rp6 = null;

		try {      // for error handling
			{
				if (_t == null) {
					_t = ASTNULL;
				}
				switch ( _t.getType() ) {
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
					{
						hasCommentsAfter=expression(_t);
						_t = _retTree;
					}
					hasCommentsAfter=partial_condition(_t);
					_t = _retTree;
					break;
				}
				case 22:
				{
					AST __t454 = _t;
					CommonASTWithHiddenTokens tmp5_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,22);
					_t = _t.getFirstChild();
					lp = (CommonASTWithHiddenTokens) _t;
					match(_t,82);
					_t = _t.getNextSibling();
					append(lp);
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					rp = (CommonASTWithHiddenTokens) _t;
					match(_t,83);
					_t = _t.getNextSibling();
					append(rp);
					hasCommentsAfter = hasCommentsAfter(rp);
					_t = __t454;
					_t = _t.getNextSibling();
					break;
				}
				case 52:
				{
					AST __t456 = _t;
					CommonASTWithHiddenTokens tmp6_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,52);
					_t = _t.getFirstChild();
					hasCommentsAfter=expression(_t);
					_t = _retTree;
					_t = __t456;
					_t = _t.getNextSibling();
					break;
				}
				case 59:
				{
					AST __t457 = _t;
					CommonASTWithHiddenTokens tmp7_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,59);
					_t = _t.getFirstChild();
					hasCommentsAfter=expression_list(_t);
					_t = _retTree;
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						switch ( _t.getType() ) {
						case 333:
						{
							not3 = (CommonASTWithHiddenTokens) _t;
							match(_t,333);
							_t = _t.getNextSibling();
							// Add a space only when the token carries no leading hidden tokens.
							// Those are printed with the token and already act as a separator.
							if (!hasCommentsBefore(not3)) {append(" ");}append(not3);
							break;
						}
						case 334:
						case 335:
						case 336:
						case 337:
						case 338:
						case 339:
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
						if (_t == null) {
							_t = ASTNULL;
						}
						switch ( _t.getType() ) {
						case 335:
						{
							immediately = (CommonASTWithHiddenTokens) _t;
							match(_t,335);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(immediately)) {append(" ");}append(immediately);
							break;
						}
						case 334:
						case 336:
						case 337:
						case 338:
						case 339:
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
						if (_t == null) {
							_t = ASTNULL;
						}
						switch ( _t.getType() ) {
						case 334:
						{
							overlaps = (CommonASTWithHiddenTokens) _t;
							match(_t,334);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(overlaps)) {append(" ");}appendAddSpaceAfter(overlaps);
							break;
						}
						case 338:
						{
							succeeds = (CommonASTWithHiddenTokens) _t;
							match(_t,338);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(succeeds)) {append(" ");}appendAddSpaceAfter(succeeds);
							break;
						}
						case 339:
						{
							precedes = (CommonASTWithHiddenTokens) _t;
							match(_t,339);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(precedes)) {append(" ");}appendAddSpaceAfter(precedes);
							break;
						}
						case 336:
						{
							contains = (CommonASTWithHiddenTokens) _t;
							match(_t,336);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(contains)) {append(" ");}appendAddSpaceAfter(contains);
							break;
						}
						case 337:
						{
							equals = (CommonASTWithHiddenTokens) _t;
							match(_t,337);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(equals)) {append(" ");}appendAddSpaceAfter(equals);
							break;
						}
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
					}
					hasCommentsAfter=expression_list(_t);
					_t = _retTree;
					_t = __t457;
					_t = _t.getNextSibling();
					break;
				}
				case 60:
				{
					AST __t460 = _t;
					CommonASTWithHiddenTokens tmp8_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,60);
					_t = _t.getFirstChild();
					hasCommentsAfter=expression_list(_t);
					_t = _retTree;
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						switch ( _t.getType() ) {
						case 333:
						{
							not4 = (CommonASTWithHiddenTokens) _t;
							match(_t,333);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(not4)) {append(" ");}append(not4);
							break;
						}
						case 265:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
					}
					in = (CommonASTWithHiddenTokens) _t;
					match(_t,265);
					_t = _t.getNextSibling();
					if (!hasCommentsBefore(in)) {append(" ");}appendAddSpaceAfter(in);
					lp6 = (CommonASTWithHiddenTokens) _t;
					match(_t,82);
					_t = _t.getNextSibling();
					append(lp6);
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						// The right side of IN is either a subquery subtree or one or more
						// parenthesised expression lists separated by commas.
						switch ( _t.getType() ) {
						case 23:
						{
							AST __t462 = _t;
							CommonASTWithHiddenTokens tmp9_AST_in = (CommonASTWithHiddenTokens)_t;
							match(_t,23);
							_t = _t.getFirstChild();
							hasCommentsAfter=query_expression(_t);
							_t = _retTree;
							_t = __t462;
							_t = _t.getNextSibling();
							break;
						}
						case 82:
						{
							hasCommentsAfter=expression_list(_t);
							_t = _retTree;
							{
								_loop466:
								do {
									if (_t == null) {
										_t = ASTNULL;
									}
									if ((_t.getType()==70)) {
										comma2 = (CommonASTWithHiddenTokens) _t;
										match(_t,70);
										_t = _t.getNextSibling();
										appendAddSpaceAfter(comma2);
										hasCommentsAfter=expression_list(_t);
										_t = _retTree;
									}
									else {
										break _loop466;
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
					rp6 = (CommonASTWithHiddenTokens) _t;
					match(_t,83);
					_t = _t.getNextSibling();
					append(rp6);
					hasCommentsAfter = hasCommentsAfter(rp6);
					_t = __t460;
					_t = _t.getNextSibling();
					break;
				}
				case 313:
				{
					AST __t468 = _t;
					and = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
					match(_t,313);
					_t = _t.getFirstChild();
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					// The left operand reports trailing hidden tokens. The space before the
					// operator is added only when there are none, so the output never gets a
					// second separator. The right operand's result becomes the result of the whole
					// node.
					if (!hasCommentsAfter) {append(" ");}appendAddSpaceAfter(and);
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					_t = __t468;
					_t = _t.getNextSibling();
					break;
				}
				case 332:
				{
					AST __t469 = _t;
					or = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
					match(_t,332);
					_t = _t.getFirstChild();
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					if (!hasCommentsAfter) {append(" ");}appendAddSpaceAfter(or);
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					_t = __t469;
					_t = _t.getNextSibling();
					break;
				}
				case 333:
				{
					AST __t470 = _t;
					not = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
					match(_t,333);
					_t = _t.getFirstChild();
					// NOT and EXISTS are prefix operators, so they are printed before their
					// operand is walked.
					appendAddSpaceAfter(not);
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					_t = __t470;
					_t = _t.getNextSibling();
					break;
				}
				case 341:
				{
					AST __t471 = _t;
					exists = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
					match(_t,341);
					_t = _t.getFirstChild();
					appendAddSpaceAfter(exists);
					lp5 = (CommonASTWithHiddenTokens) _t;
					match(_t,82);
					_t = _t.getNextSibling();
					append(lp5);
					hasCommentsAfter=query_expression(_t);
					_t = _retTree;
					rp5 = (CommonASTWithHiddenTokens) _t;
					match(_t,83);
					_t = _t.getNextSibling();
					append(rp5);
					hasCommentsAfter = hasCommentsAfter(rp5);
					_t = __t471;
					_t = _t.getNextSibling();
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}

	/**
	 * Walks a simple CASE: a subject expression, then WHEN/THEN branches. Returns whether the last
	 * branch ended with the output already indented.
	 */
	public final boolean  case_simple(AST _t) throws RecognitionException {

		boolean indented = false;

		CommonASTWithHiddenTokens case_simple_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
		CommonASTWithHiddenTokens when = null;
		CommonASTWithHiddenTokens then = null;

		try {      // for error handling
			AST __t877 = _t;
			CommonASTWithHiddenTokens tmp46_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,535);
			_t = _t.getFirstChild();
			indented=expression(_t);
			_t = _retTree;
			{
				_loop879:
				do {
					if (_t == null) {
						_t = ASTNULL;
					}
					if ((_t.getType()==149)) {
						when = (CommonASTWithHiddenTokens) _t;
						match(_t,149);
						_t = _t.getNextSibling();
						// Indentation rises only after WHEN has been matched. A new line is
						// started only if the previous output did not already leave one; this
						// differs from case_regular, which indents before matching.
						options.increaseIndentation();if (!indented) {indent(true); }appendAddSpaceAfter(when);
						indented=expression(_t);
						_t = _retTree;
						then = (CommonASTWithHiddenTokens) _t;
						match(_t,150);
						_t = _t.getNextSibling();
						// THEN resets the indentation state from its own trailing hidden tokens.
						// That state is passed into terminated_statements so it does not indent a
						// second time.
						appendAddSpaceBefore(then); indented = hasCommentsAfter(then);
						indented=terminated_statements(_t,indented);
						_t = _retTree;
						// Each WHEN raises indentation once and lowers it once, so the level after
						// the loop equals the level before it.
						options.decreaseIndentation();
					}
					else {
						break _loop879;
					}

				} while (true);
			}
			_t = __t877;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException e) {
			reportError(e);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return indented;
	}

	/**
	 * Walks a searched CASE whose WHEN branches hold conditions. indented says whether the
	 * caller's output already ends at an indented position.
	 */
	public final boolean  case_regular(AST _t,
			boolean indented
	) throws RecognitionException {

		boolean result=false;

		CommonASTWithHiddenTokens case_regular_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
		CommonASTWithHiddenTokens when = null;
		CommonASTWithHiddenTokens then = null;

		try {      // for error handling
			AST __t872 = _t;
			CommonASTWithHiddenTokens tmp49_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,534);
			_t = _t.getFirstChild();
			{
				_loop874:
				do {
					if (_t == null) {
						_t = ASTNULL;
					}
					if ((_t.getType()==149)) {
						// Indentation is raised before WHEN is matched, so the WHEN line itself is
						// printed at the deeper level.
						options.increaseIndentation();if (!indented) {indent(true); }
						when = (CommonASTWithHiddenTokens) _t;
						match(_t,149);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(when);
						indented=condition(_t);
						_t = _retTree;
						then = (CommonASTWithHiddenTokens) _t;
						match(_t,150);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(then); indented = hasCommentsAfter(then);
						indented=terminated_statements(_t,indented);
						_t = _retTree;
						options.decreaseIndentation();
					}
					else {
						break _loop874;
					}

				} while (true);
			}
			_t = __t872;
			_t = _t.getNextSibling();
			// The result is set only after the whole subtree has been walked. After a recognition
			// error this method returns false, whereas case_simple returns the last state it
			// reached.
			result=indented;
		}
		catch (RecognitionException e) {
			reportError(e);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return result;
	}
}
