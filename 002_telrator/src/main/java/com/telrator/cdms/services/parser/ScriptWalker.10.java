package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

/**
 * Tree walker that pretty-prints a parsed script back to text, appending tokens and indentation as
 * it visits nodes; every rule leaves the next unvisited node in _retTree for its caller.
 */
public class ScriptWalker extends TreeParser implements ScriptWalkerTokenTypes
{

	public PrintOptions options = new PrintOptions();

	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());

	/**
	 * Prints one table reference or join chain starting at _t and returns whether the last printed
	 * token carried trailing comments, so the caller can skip adding its own separating space. The
	 * next node to visit is left in _retTree.
	 */
	public final boolean table_expression(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		CommonASTWithHiddenTokens table_expression_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		
		CommonASTWithHiddenTokens si1 = null;
		CommonASTWithHiddenTokens si2 = null;
		CommonASTWithHiddenTokens dot1 = null;
		CommonASTWithHiddenTokens json_table = null;
		CommonASTWithHiddenTokens json_lp = null;
		CommonASTWithHiddenTokens json_comma = null;
		CommonASTWithHiddenTokens json_columns = null;
		CommonASTWithHiddenTokens json_lp1 = null;
		CommonASTWithHiddenTokens json_path = null;
		CommonASTWithHiddenTokens colkey = null;
		CommonASTWithHiddenTokens colvalue = null;
		CommonASTWithHiddenTokens json_comma1 = null;
		CommonASTWithHiddenTokens json_path1 = null;
		CommonASTWithHiddenTokens colkey1 = null;
		CommonASTWithHiddenTokens colvalue1 = null;
		CommonASTWithHiddenTokens json_rp1 = null;
		CommonASTWithHiddenTokens json_rp = null;
		CommonASTWithHiddenTokens dot2 = null;
		CommonASTWithHiddenTokens lp1 = null;
		CommonASTWithHiddenTokens rp1 = null;
		CommonASTWithHiddenTokens dot3 = null;
		CommonASTWithHiddenTokens lp2 = null;
		CommonASTWithHiddenTokens rp2 = null;
		CommonASTWithHiddenTokens cross = null;
		CommonASTWithHiddenTokens p1 = null;
		CommonASTWithHiddenTokens join = null;
		CommonASTWithHiddenTokens outer = null;
		CommonASTWithHiddenTokens procedure1 = null;
		CommonASTWithHiddenTokens join1 = null;
		CommonASTWithHiddenTokens on = null;
		CommonASTWithHiddenTokens lb = null;
		CommonASTWithHiddenTokens oj = null;
		CommonASTWithHiddenTokens outer2 = null;
		CommonASTWithHiddenTokens procedure2 = null;
		CommonASTWithHiddenTokens join2 = null;
		CommonASTWithHiddenTokens on2 = null;
		CommonASTWithHiddenTokens rb = null;
		
		// A recognition error is reported rather than thrown, and the walk resumes at the next
		// sibling, so one malformed node does not abort printing of the rest of the script.
		try {      // for error handling
			// A null child is mapped to ASTNULL so the type switch can reach the default branch
			// instead of failing with a null dereference.
			if (_t == null) _t = ASTNULL;
			tableAlternatives:
			switch (_t.getType()) {
			case 5:
			{
				// joined table expressions
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp24_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 5);
				_t = _t.getFirstChild();
				// The left operand is printed first; each loop pass then prints one more joined
				// operand, so a chain like "a JOIN b ON x JOIN c ON y" stays flat under one node.
				hasCommentsAfter = table_expression(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
					case 293:
					case 295:
					case 320:
					case 321:
					case 323:
					case 324:
					case 325:
					{
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
						case 320:
						case 321:
						case 324:
							// With no explicit join type, a single space is needed after the left
							// operand unless its trailing comments already end the line.
							if (!hasCommentsAfter) {
								append(" ");
							}
							break;
						case 293:
						case 295:
						case 323:
						case 325:
							// When a join type is present, it prints the separator itself, so no
							// extra space is added here.
							hasCommentsAfter = join_type(_t);
							_t = _retTree;
							break;
						default:
							throw new NoViableAltException(_t);
						}
						// The optional keywords must be consumed in this fixed order, outer first,
						// then procedure, then options, then the join keyword; any other order
						// fails with NoViableAltException.
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
						case 320:
						case 321:
							break;
						case 324:
							outer = (CommonASTWithHiddenTokens)_t;
							match(_t, 324);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(outer);
							break;
						default:
							throw new NoViableAltException(_t);
						}
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
						case 321:
							break;
						case 320:
							procedure1 = (CommonASTWithHiddenTokens)_t;
							match(_t, 320);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(procedure1);
							break;
						default:
							throw new NoViableAltException(_t);
						}
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
							hasCommentsAfter = option_map(_t);
							_t = _retTree;
							break;
						case 321:
							break;
						default:
							throw new NoViableAltException(_t);
						}
						join1 = (CommonASTWithHiddenTokens)_t;
						match(_t, 321);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(join1);
						// The right operand is indented one level deeper than its join keyword.
						// The matching decrease must run before ON is printed so the condition
						// lines up with the join.
						options.increaseIndentation();
						// If the join keyword already emitted trailing comments, the line break
						// they produce replaces the forced newline.
						if (!hasCommentsAfter(join1)) {
							indent(true);
						}
						hasCommentsAfter = table_expression(_t);
						_t = _retTree;
						options.decreaseIndentation();
						on = (CommonASTWithHiddenTokens)_t;
						// An inner join here always requires an ON condition; the absence of node
						// 326 raises a recognition error that the catch block reports.
						match(_t, 326);
						_t = _t.getNextSibling();
						if (!hasCommentsBefore(on)) {
							indent(true);
						}
						appendAddSpaceAfter(on);
						hasCommentsAfter = condition(_t);
						_t = _retTree;
						continue;
					}
					case 319:
					{
						// A cross join never takes an ON clause, so this branch ends right after
						// the right operand.
						cross = (CommonASTWithHiddenTokens)_t;
						match(_t, 319);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(cross);
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
						case 321:
							break;
						case 320:
							p1 = (CommonASTWithHiddenTokens)_t;
							match(_t, 320);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(p1);
							break;
						default:
							throw new NoViableAltException(_t);
						}
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
							hasCommentsAfter = option_map(_t);
							_t = _retTree;
							break;
						case 321:
							break;
						default:
							throw new NoViableAltException(_t);
						}
						join = (CommonASTWithHiddenTokens)_t;
						match(_t, 321);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(join);
						options.increaseIndentation();
						if (!hasCommentsAfter(join)) {
							indent(true);
						}
						hasCommentsAfter = table_expression(_t);
						_t = _retTree;
						options.decreaseIndentation();
						continue;
					}
					default:
						// The first token that is not a join ends the chain. The walk resumes at
						// the sibling of the whole join node, not at the token where it stopped.
						_t = savedTree;
						_t = _t.getNextSibling();
						break tableAlternatives;
					}
				}
			}
			case 10:
			{
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp20_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 10);
				_t = _t.getFirstChild();
				hasCommentsAfter = identifier(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					if (_t.getType() != 120) {
						break;
					}
					dot1 = (CommonASTWithHiddenTokens)_t;
					match(_t, 120);
					_t = _t.getNextSibling();
					append(dot1);
					hasCommentsAfter = identifier(_t);
					_t = _retTree;
				}
				// Aliases are siblings of the name node, not children, so the walk climbs back out
				// before looking for one.
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				// These types can follow a table reference without an alias, so nothing is printed
				// for them. Only types 27 and 84 start an alias, and any other type is a
				// recognition error.
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					// The flag passed in tells table_alias whether to print a leading space. It is
					// false when the name's trailing comments already separated them.
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 11:
			{
				// JSON_TABLE(expression, expression COLUMNS(...))
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp21_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 11);
				_t = _t.getFirstChild();
				json_table = (CommonASTWithHiddenTokens)_t;
				match(_t, 327);
				_t = _t.getNextSibling();
				append(json_table);
				// The comment flag is taken from the keyword node itself because no sub-rule has
				// run yet to report it.
				hasCommentsAfter = hasCommentsAfter(json_table);
				json_lp = (CommonASTWithHiddenTokens)_t;
				match(_t, 82);
				_t = _t.getNextSibling();
				append(json_lp);
				hasCommentsAfter = expression(_t);
				_t = _retTree;
				json_comma = (CommonASTWithHiddenTokens)_t;
				match(_t, 70);
				_t = _t.getNextSibling();
				append(json_comma);
				hasCommentsAfter = expression(_t);
				_t = _retTree;
				json_columns = (CommonASTWithHiddenTokens)_t;
				match(_t, 328);
				_t = _t.getNextSibling();
				append(json_columns);
				json_lp1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 82);
				_t = _t.getNextSibling();
				append(json_lp1);
				hasCommentsAfter = identifier(_t);
				_t = _retTree;
				// The column name and its data type need one space between them unless trailing
				// comments already supplied the break.
				if (!hasCommentsAfter) {
					append(" ");
				}
				hasCommentsAfter = data_type(_t);
				_t = _retTree;
				json_path = (CommonASTWithHiddenTokens)_t;
				match(_t, 329);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(json_path);
				// After the path keyword, each column takes either an expression or one of the two
				// keyword tokens 330 or 331, exactly one per column.
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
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
					hasCommentsAfter = expression(_t);
					_t = _retTree;
					break;
				case 330:
					colkey = (CommonASTWithHiddenTokens)_t;
					match(_t, 330);
					_t = _t.getNextSibling();
					append(colkey);
					break;
				case 331:
					colvalue = (CommonASTWithHiddenTokens)_t;
					match(_t, 331);
					_t = _t.getNextSibling();
					append(colvalue);
					break;
				default:
					throw new NoViableAltException(_t);
				}
				// Any further columns are each introduced by a comma and follow the same name,
				// type, path and value shape as the first. Two closing parentheses are then
				// required, the first for COLUMNS and the second for JSON_TABLE.
				while (true) {
					if (_t == null) _t = ASTNULL;
					if (_t.getType() != 70) {
						break;
					}
					json_comma1 = (CommonASTWithHiddenTokens)_t;
					match(_t, 70);
					_t = _t.getNextSibling();
					append(json_comma1);
					hasCommentsAfter = identifier(_t);
					_t = _retTree;
					if (!hasCommentsAfter) {
						append(" ");
					}
					hasCommentsAfter = data_type(_t);
					_t = _retTree;
					json_path1 = (CommonASTWithHiddenTokens)_t;
					match(_t, 329);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(json_path1);
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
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
						hasCommentsAfter = expression(_t);
						_t = _retTree;
						continue;
					case 330:
						colkey1 = (CommonASTWithHiddenTokens)_t;
						match(_t, 330);
						_t = _t.getNextSibling();
						append(colkey1);
						continue;
					case 331:
						colvalue1 = (CommonASTWithHiddenTokens)_t;
						match(_t, 331);
						_t = _t.getNextSibling();
						append(colvalue1);
						continue;
					default:
						throw new NoViableAltException(_t);
					}
				}
				json_rp1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 83);
				_t = _t.getNextSibling();
				append(json_rp1);
				json_rp = (CommonASTWithHiddenTokens)_t;
				match(_t, 83);
				_t = _t.getNextSibling();
				append(json_rp);
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 12:
			{
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp22_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 12);
				_t = _t.getFirstChild();
				hasCommentsAfter = identifier(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					if (_t.getType() != 120) {
						break;
					}
					dot2 = (CommonASTWithHiddenTokens)_t;
					match(_t, 120);
					_t = _t.getNextSibling();
					append(dot2);
					hasCommentsAfter = identifier(_t);
					_t = _retTree;
				}
				hasCommentsAfter = expression_list(_t);
				_t = _retTree;
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 13:
			{
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp18_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 13);
				_t = _t.getFirstChild();
				si1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 119);
				_t = _t.getNextSibling();
				append(si1);
				hasCommentsAfter = hasCommentsAfter(si1);
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 14:
			{
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp19_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 14);
				_t = _t.getFirstChild();
				si2 = (CommonASTWithHiddenTokens)_t;
				match(_t, 119);
				_t = _t.getNextSibling();
				append(si2);
				hasCommentsAfter = expression_list(_t);
				_t = _retTree;
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 23:
			{
				// parenthesized sub-query
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp23_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 23);
				_t = _t.getFirstChild();
				lp2 = (CommonASTWithHiddenTokens)_t;
				match(_t, 82);
				_t = _t.getNextSibling();
				append(lp2);
				hasCommentsAfter = query_expression(_t);
				_t = _retTree;
				if (_t == null) _t = ASTNULL;
				// An ORDER clause is optional inside the parentheses. Anything other than it or
				// the closing parenthesis is rejected.
				switch (_t.getType()) {
				case 20:
				case 21:
					hasCommentsAfter = order_clause(_t);
					_t = _retTree;
					break;
				case 83:
					break;
				default:
					throw new NoViableAltException(_t);
				}
				rp2 = (CommonASTWithHiddenTokens)_t;
				match(_t, 83);
				_t = _t.getNextSibling();
				append(rp2);
				hasCommentsAfter = hasCommentsAfter(rp2);
				if (_t == null) _t = ASTNULL;
				// A sub-query's alias lies inside its node, unlike the other alternatives, so only
				// the tree end (type 3) or an alias may follow the closing parenthesis.
				switch (_t.getType()) {
				case 3:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				_t = savedTree;
				_t = _t.getNextSibling();
				break;
			}
			case 24:
			{
				// outer join escape: { OJ ... }
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp25_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 24);
				_t = _t.getFirstChild();
				lb = (CommonASTWithHiddenTokens)_t;
				match(_t, 62);
				_t = _t.getNextSibling();
				oj = (CommonASTWithHiddenTokens)_t;
				match(_t, 322);
				_t = _t.getNextSibling();
				// The brace and the OJ keyword are matched before either is printed, so a
				// malformed escape reports its error before any partial text is written.
				appendAddSpaceAfter(lb);
				appendAddSpaceAfter(oj);
				hasCommentsAfter = table_expression(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					// _tokenSet_2 holds the join-start types; the loop mirrors the
					// joined-expression case but stops at the closing brace instead of at an
					// arbitrary token.
					if (!_tokenSet_2.member(_t.getType())) {
						break;
					}
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
					case 320:
					case 321:
					case 324:
						if (!hasCommentsAfter) {
							append(" ");
						}
						break;
					case 293:
					case 295:
					case 323:
					case 325:
						hasCommentsAfter = join_type(_t);
						_t = _retTree;
						break;
					default:
						throw new NoViableAltException(_t);
					}
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
					case 320:
					case 321:
						break;
					case 324:
						outer2 = (CommonASTWithHiddenTokens)_t;
						match(_t, 324);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(outer2);
						break;
					default:
						throw new NoViableAltException(_t);
					}
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
					case 321:
						break;
					case 320:
						procedure2 = (CommonASTWithHiddenTokens)_t;
						match(_t, 320);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(procedure2);
						break;
					default:
						throw new NoViableAltException(_t);
					}
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
						hasCommentsAfter = option_map(_t);
						_t = _retTree;
						break;
					case 321:
						break;
					default:
						throw new NoViableAltException(_t);
					}
					join2 = (CommonASTWithHiddenTokens)_t;
					match(_t, 321);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(join2);
					options.increaseIndentation();
					if (!hasCommentsAfter(join2)) {
						indent(true);
					}
					hasCommentsAfter = table_expression(_t);
					_t = _retTree;
					options.decreaseIndentation();
					on2 = (CommonASTWithHiddenTokens)_t;
					match(_t, 326);
					_t = _t.getNextSibling();
					if (!hasCommentsBefore(on2)) {
						indent(true);
					}
					appendAddSpaceAfter(on2);
					hasCommentsAfter = condition(_t);
					_t = _retTree;
				}
				rb = (CommonASTWithHiddenTokens)_t;
				match(_t, 64);
				_t = _t.getNextSibling();
				// The closing brace gets a space before it so it does not run into the last
				// condition.
				appendAddSpaceBefore(rb);
				_t = savedTree;
				_t = _t.getNextSibling();
				break;
			}
			case 27:
			{
				// A bare name is not wrapped in a node, so the walk continues along siblings and
				// no tree position needs restoring.
				hasCommentsAfter = identifier(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					if (_t.getType() != 120) {
						break;
					}
					dot3 = (CommonASTWithHiddenTokens)_t;
					match(_t, 120);
					_t = _t.getNextSibling();
					append(dot3);
					hasCommentsAfter = identifier(_t);
					_t = _retTree;
				}
				break;
			}
			// A parenthesized table expression is printed verbatim with its parentheses. No alias
			// is accepted here.
			case 82:
			{
				lp1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 82);
				_t = _t.getNextSibling();
				append(lp1);
				hasCommentsAfter = table_expression(_t);
				_t = _retTree;
				rp1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 83);
				_t = _t.getNextSibling();
				append(rp1);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			// The walk skips only the failing node, so output for a malformed fragment may be
			// partial while later siblings still print.
			if (_t != null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}
	
}
