package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

/**
 * Tree walker that pretty-prints a parsed script by appending each matched token's text to output
 * while tracking indentation in options; every rule method returns whether the last thing it
 * emitted already ended with a line break and indentation, so the caller knows whether to add a
 * space or start a new indented line.
 */
public class ScriptWalker extends TreeParser implements ScriptWalkerTokenTypes
{

   public PrintOptions options=new PrintOptions();

	/**
	 * Prints a MERGE statement. Expects a node of type 353 whose children are, in order: optional
	 * option map, optional 350 keyword, target table, 92, source table, 326, join condition, then
	 * one or more WHEN clauses. Indentation is raised for the body and lowered only on the success
	 * path, so a recognition error leaves it one level deeper.
	 */
	public final boolean merge_statement(AST _t) throws RecognitionException {
		boolean indented = false;
		
		CommonASTWithHiddenTokens merge_statement_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens it = null;
		CommonASTWithHiddenTokens u = null;
		CommonASTWithHiddenTokens o = null;
		CommonASTWithHiddenTokens w = null;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens m2 = null;
		CommonASTWithHiddenTokens a = null;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens dl = null;
		CommonASTWithHiddenTokens ins = null;
		CommonASTWithHiddenTokens iu2 = null;
		CommonASTWithHiddenTokens ic2 = null;
		CommonASTWithHiddenTokens iv = null;
		CommonASTWithHiddenTokens ic = null;
		CommonASTWithHiddenTokens uu = null;
		CommonASTWithHiddenTokens us = null;
		CommonASTWithHiddenTokens ue = null;
		CommonASTWithHiddenTokens ac1 = null;
		CommonASTWithHiddenTokens aa1 = null;
		CommonASTWithHiddenTokens ac2 = null;
		CommonASTWithHiddenTokens aa2 = null;
		
		try {      // for error handling
			AST __t371 = _t;
			m = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
			match(_t,353);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(m);
			// Everything after the MERGE keyword is printed one level deeper; the matching
			// decrease is at the end of the try block.
			options.increaseIndentation();
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 5:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 23:
			case 24:
			case 27:
			case 82:
			case 350:
			{
				break;
			}
			case 103:
			{
				indented = option_map(_t);
				_t = _retTree;
				// An option map that did not end on a new line needs a separating space before the
				// next token.
				if (!indented) { append(" ");}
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
			case 5:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 23:
			case 24:
			case 27:
			case 82:
			{
				break;
			}
			case 350:
			{
				it = (CommonASTWithHiddenTokens)_t;
				match(_t,350);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(it);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			// Only the last table_expression result matters for indented, since each later step
			// overwrites it.
			indented = table_expression(_t);
			_t = _retTree;
			u = (CommonASTWithHiddenTokens)_t;
			match(_t,92);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(u);
			indented = table_expression(_t);
			_t = _retTree;
			o = (CommonASTWithHiddenTokens)_t;
			match(_t,326);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(o);
			indented = condition(_t);
			_t = _retTree;
			{
			// Counts WHEN clauses; the loop requires at least one, so a MERGE with no WHEN clause
			// throws NoViableAltException instead of printing.
			int _cnt373=0;
			_loop373:
			do {
				if (_t==null) _t=ASTNULL;
				if ((_t.getType()==149)) {
					// Each WHEN clause starts on its own line unless the preceding condition or
					// action already ended with one.
					if (!indented) {indent(true);}
					w = (CommonASTWithHiddenTokens)_t;
					match(_t,149);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(w);
					{
					// Type 333 is an optional token printed between WHEN and the required 354; 354
					// itself means it was absent.
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 333:
					{
						n = (CommonASTWithHiddenTokens)_t;
						match(_t,333);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(n);
						break;
					}
					case 354:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					m2 = (CommonASTWithHiddenTokens)_t;
					match(_t,354);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(m2);
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 313:
					{
						a = (CommonASTWithHiddenTokens)_t;
						match(_t,313);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(a);
						indented = condition(_t);
						_t = _retTree;
						// After the optional extra condition, a space separates it from the
						// required 150 token unless the condition already broke the line.
						if (!indented) { append(" ");}
						break;
					}
					case 150:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					t = (CommonASTWithHiddenTokens)_t;
					match(_t,150);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(t);
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					// The action after 150 is one of three forms: 294 with a column list and
					// values or a query, 355 with one or more assignments, or 352 alone.
					case 294:
					{
						ins = (CommonASTWithHiddenTokens)_t;
						match(_t,294);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(ins);
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						case 58:
						case 81:
						case 82:
						case 93:
						case 94:
						case 97:
						case 101:
						case 351:
						{
							{
							if (_t==null) _t=ASTNULL;
							switch ( _t.getType()) {
							case 58:
							{
								// The 58 node is a subtree holding the column list; its children
								// are walked, then the cursor returns to the subtree root so the
								// walk continues with its sibling.
								AST __t382 = _t;
								CommonASTWithHiddenTokens list_AST_in = (CommonASTWithHiddenTokens)_t;
								match(_t,58);
								_t = _t.getFirstChild();
								indented = expression_list(_t);
								_t = _retTree;
								_t = __t382;
								_t = _t.getNextSibling();
								break;
							}
							case 81:
							case 82:
							case 93:
							case 94:
							case 97:
							case 101:
							case 351:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(_t);
							}
							}
							}
							// Space before the values or query, even when no column list was
							// printed, unless the last step broke the line.
							if (!indented) { append(" ");}
							{
							if (_t==null) _t=ASTNULL;
							switch ( _t.getType()) {
							case 81:
							case 82:
							case 93:
							case 94:
							case 97:
							case 101:
							{
								indented = query_expression(_t);
								_t = _retTree;
								break;
							}
							case 351:
							{
								iv = (CommonASTWithHiddenTokens)_t;
								match(_t,351);
								_t = _t.getNextSibling();
								appendAddSpaceAfter(iv);
								indented = expression_list(_t);
								_t = _retTree;
								{
								// Further value rows, each introduced by a 70 token; zero extra
								// rows is allowed.
								_loop379:
								do {
									if (_t==null) _t=ASTNULL;
									if ((_t.getType()==70)) {
										ic = (CommonASTWithHiddenTokens)_t;
										match(_t,70);
										_t = _t.getNextSibling();
										appendAddSpaceAfter(ic);
										indented = expression_list(_t);
										_t = _retTree;
									}
									else {
										break _loop379;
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
							break;
						}
						case 91:
						{
							iu2 = (CommonASTWithHiddenTokens)_t;
							match(_t,91);
							_t = _t.getNextSibling();
							ic2 = (CommonASTWithHiddenTokens)_t;
							match(_t,351);
							_t = _t.getNextSibling();
							// iu2 is padded on both sides and ic2 appended as is, so no space
							// follows ic2 here.
							appendAddSpaceBeforeAfter(iu2);	append(ic2);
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
					case 355:
					{
						uu = (CommonASTWithHiddenTokens)_t;
						match(_t,355);
						_t = _t.getNextSibling();
						us = (CommonASTWithHiddenTokens)_t;
						match(_t,86);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(uu);appendAddSpaceAfter(us);
						indented = expression(_t);
						_t = _retTree;
						ue = (CommonASTWithHiddenTokens)_t;
						match(_t,104);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(ue);
						indented = expression(_t);
						_t = _retTree;
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						// 3 and 149 end the assignment list: 3 is the end of the children and 149
						// starts the next WHEN clause.
						case 3:
						case 149:
						{
							break;
						}
						case 70:
						{
							// Additional assignments move to a new line only once, before the
							// first 70; later ones stay on the same line.
							if (!indented) {indent(true);}
							ac1 = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(ac1);
							indented = expression(_t);
							_t = _retTree;
							aa1 = (CommonASTWithHiddenTokens)_t;
							match(_t,104);
							_t = _t.getNextSibling();
							appendAddSpaceBeforeAfter(aa1);
							indented = expression(_t);
							_t = _retTree;
							{
							_loop384:
							do {
								if (_t==null) _t=ASTNULL;
								if ((_t.getType()==70)) {
									ac2 = (CommonASTWithHiddenTokens)_t;
									match(_t,70);
									_t = _t.getNextSibling();
									appendAddSpaceAfter(ac2);
									indented = expression(_t);
									_t = _retTree;
									aa2 = (CommonASTWithHiddenTokens)_t;
									match(_t,104);
									_t = _t.getNextSibling();
									appendAddSpaceBeforeAfter(aa2);
									indented = expression(_t);
									_t = _retTree;
								}
								else {
									break _loop384;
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
						break;
					}
					case 352:
					{
						dl = (CommonASTWithHiddenTokens)_t;
						match(_t,352);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(dl);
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
					// Any token other than 149 ends the WHEN loop, but only after at least one
					// clause was matched.
					if ( _cnt373>=1 ) { break _loop373; } else {throw new NoViableAltException(_t);}
				}
				
				_cnt373++;
			} while (true);
			}
			// Return to the MERGE root and step past it so the caller resumes at the next
			// statement.
			_t = __t371;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			// On error, report and skip one sibling so the walk can continue; indentation is not
			// restored here.
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return indented;
	}
	
	/**
	 * Prints an UPDATE statement rooted at 355: optional option map, target table, 86, first
	 * assignment, optional further assignments separated by 70, and an optional 113 condition.
	 * Like merge_statement, indentation is restored only when no error occurs.
	 */
	public final boolean update_statement(AST _t) throws RecognitionException {
		boolean indented = false;
		
		CommonASTWithHiddenTokens update_statement_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens u = null;
		CommonASTWithHiddenTokens a = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens w = null;
		CommonASTWithHiddenTokens ac0 = null;
		CommonASTWithHiddenTokens aa0 = null;
		CommonASTWithHiddenTokens ac = null;
		CommonASTWithHiddenTokens aa = null;
		
		try {      // for error handling
			AST __t347 = _t;
			u = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
			match(_t,355);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(u);
			options.increaseIndentation();
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 5:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 23:
			case 24:
			case 27:
			case 82:
			{
				break;
			}
			case 103:
			{
				indented = option_map(_t);
				_t = _retTree;
				if (!indented) { append(" ");}
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			indented = table_expression(_t);
			_t = _retTree;
			// The 86 keyword goes on a new line unless the table expression already ended with
			// one.
			if (!indented) { indent(true);}
			a = (CommonASTWithHiddenTokens)_t;
			match(_t,86);
			_t = _t.getNextSibling();
			appendAddSpaceAfter(a);
			indented = expression(_t);
			_t = _retTree;
			c = (CommonASTWithHiddenTokens)_t;
			match(_t,104);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(c);
			indented = expression(_t);
			_t = _retTree;
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 70:
			{
				// The first additional assignment starts a new line; the rest follow on the same
				// line after their separators.
				if (!indented) { indent(true);}
				ac0 = (CommonASTWithHiddenTokens)_t;
				match(_t,70);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(ac0);
				indented = expression(_t);
				_t = _retTree;
				aa0 = (CommonASTWithHiddenTokens)_t;
				match(_t,104);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(aa0);
				indented = expression(_t);
				_t = _retTree;
				{
				_loop354:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==70)) {
						ac = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(ac);
						indented = expression(_t);
						_t = _retTree;
						aa = (CommonASTWithHiddenTokens)_t;
						match(_t,104);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(aa);
						indented = expression(_t);
						_t = _retTree;
					}
					else {
						break _loop354;
					}
					
				} while (true);
				}
				break;
			}
			// 3 means no more children; 113 starts the condition clause.
			case 3:
			case 113:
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
			case 113:
			{
				w = (CommonASTWithHiddenTokens)_t;
				match(_t,113);
				_t = _t.getNextSibling();
				// A comment before the 113 token has already moved the output to a new line, so
				// another break would leave a blank line.
				if (!hasCommentsBefore(w)) {indent(true);}
				appendAddSpaceAfter(w);
				indented = condition(_t);
				_t = _retTree;
				break;
			}
			case 3:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			_t = __t347;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return indented;
	}
	

	/**
	 * Prints a SELECT rooted at 101. Child order is fixed: optional 98-99-100 prefix, option map,
	 * top clause, optional 95 modifier, select list, optional 350 list, then optional clauses in
	 * the order from, where, timeseries, group, having. Each switch accepts as "absent" exactly
	 * the tokens that may come after it, so clauses out of this order throw NoViableAltException.
	 */
	public final boolean select_expression(AST _t) throws RecognitionException {
		boolean indented = false;
		
		CommonASTWithHiddenTokens select_expression_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens s = null;
		CommonASTWithHiddenTokens at1 = null;
		CommonASTWithHiddenTokens at2 = null;
		CommonASTWithHiddenTokens al = null;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens in = null;
		CommonASTWithHiddenTokens ic = null;
		
		try {      // for error handling
			AST __t286 = _t;
			s = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
			match(_t,101);
			_t = _t.getFirstChild();
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 6:
			case 95:
			case 102:
			case 103:
			{
				break;
			}
			case 98:
			{
				at1 = (CommonASTWithHiddenTokens)_t;
				match(_t,98);
				_t = _t.getNextSibling();
				at2 = (CommonASTWithHiddenTokens)_t;
				match(_t,99);
				_t = _t.getNextSibling();
				al = (CommonASTWithHiddenTokens)_t;
				match(_t,100);
				_t = _t.getNextSibling();
				// The three prefix tokens are printed before the SELECT keyword itself, which is
				// appended only afterwards.
				appendAddSpaceAfter(at1);appendAddSpaceAfter(at2);appendAddSpaceAfter(al);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			appendAddSpaceAfter(s);	options.increaseIndentation();
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 6:
			case 95:
			case 102:
			{
				// With no option map, the select list only counts as already on a new line if a
				// comment after SELECT produced the break.
				indented = hasCommentsAfter(s);
				break;
			}
			case 103:
			{
				indented = option_map(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			if (!indented) { indent(true);}
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 6:
			case 95:
			{
				break;
			}
			case 102:
			{
				indented = top_clause(_t);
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
			case 6:
			{
				break;
			}
			case 95:
			{
				m = (CommonASTWithHiddenTokens)_t;
				match(_t,95);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(m);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			indented = select_list(_t);
			_t = _retTree;
			// The extra level covers only the top clause, modifier and select list; the following
			// clauses print at the statement's own level.
			options.decreaseIndentation();
			if (!indented) { indent(true);}
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 3:
			case 16:
			case 17:
			case 18:
			case 19:
			case 118:
			{
				break;
			}
			case 350:
			{
				in = (CommonASTWithHiddenTokens)_t;
				match(_t,350);
				_t = _t.getNextSibling();
				// The 350 list is indented one level and printed as comma-separated expressions
				// separated by 70 tokens, then indentation drops before the next clause.
				options.increaseIndentation();
				appendAddSpaceAfter(in);
				indented = expression(_t);
				_t = _retTree;
				{
				_loop293:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==70)) {
						ic = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(ic);
						indented = expression(_t);
						_t = _retTree;
					}
					else {
						break _loop293;
					}
					
				} while (true);
				}
				options.decreaseIndentation();
				if (!indented) { indent(true);}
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
			case 16:
			case 17:
			case 18:
			case 19:
			{
				break;
			}
			case 118:
			{
				indented = from_clause(_t);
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
			case 17:
			case 18:
			case 19:
			{
				break;
			}
			case 16:
			{
				indented = where_clause(_t);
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
			case 17:
			case 18:
			{
				break;
			}
			case 19:
			{
				indented = timeseries_clause(_t);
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
			case 18:
			{
				break;
			}
			case 17:
			{
				indented = group_clause(_t);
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
			case 18:
			{
				indented = having_clause(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			// Step past the SELECT root; the returned flag reflects only the last clause printed.
			_t = __t286;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return indented;
	}
	
}
