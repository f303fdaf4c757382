package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

/**
 * Tree walker that reprints a parsed script as text: each rule consumes sibling nodes, appends
 * their text, and returns whether the last printed token already carries trailing hidden comments,
 * so the caller can skip adding its own space.
 */
public class ScriptWalker extends TreeParser implements ScriptWalkerTokenTypes {

	public PrintOptions options = new PrintOptions();

	/**
	 * Prints an identifier, an optional parenthesized list, token 84, then a parenthesized query
	 * with an optional order clause; the result reflects only the closing parenthesis.
	 */
	public final boolean with_element(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens with_element_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens as = null;
		CommonASTWithHiddenTokens lp  = null;
		CommonASTWithHiddenTokens rp  = null;

		try {      
			has_comments_after = identifier((AST)node);
			node = _retTree;
			// A trailing comment already ends with its own whitespace, so a separator space is
			// added only when there is none.
			if (!has_comments_after) append(" ");

			// A null sibling is replaced by ASTNULL so getType() can be called; ASTNULL then falls
			// to the default branch and raises NoViableAltException.
			if (node==null) node=ASTNULL;
			switch ( ((AST)node).getType()) {
			case 82:
			{
				has_comments_after = expression_list((AST)node);
				node = _retTree;
				if (!has_comments_after) append(" ");
				break;
			}
			// Token 84 ends the optional list and is consumed just below, so this branch consumes
			// nothing.
			case 84:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			as = (CommonASTWithHiddenTokens)node;
			match((AST)node,84);
			node = ((AST) node).getNextSibling();
			append(as);

			lp = (CommonASTWithHiddenTokens)node;
			match((AST)node,82);
			node = ((AST) node).getNextSibling();
			appendAddSpaceBefore(lp);

			has_comments_after = query_expression((AST)node);
			node = _retTree;

			if (node==null) node=ASTNULL;
			switch ( ((AST)node).getType()) {
			case 20:
			case 21:
			{
				has_comments_after = order_clause((AST)node);
				node = _retTree;
				break;
			}
			// Token 83 is the closing parenthesis matched below, so no order clause is present.
			case 83:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			rp = (CommonASTWithHiddenTokens)node;
			match((AST)node,83);
			node = ((AST) node).getNextSibling();
			append(rp);
			// Only the closing parenthesis decides the result, because it is the last token
			// printed.
			has_comments_after = hasCommentsAfter(rp);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		// Callers read the next position from _retTree, not from a return value, so it must be set
		// on both the normal and the error path.
		_retTree = (AST) node;
		return has_comments_after;
	}

	/**
	 * Prints token 102 and then either a bare expression or one wrapped in parentheses; the bare
	 * form needs a space after it, while the wrapped form gets it from appendAddSpaceAfter on the
	 * closing parenthesis.
	 */
	public final boolean top_clause(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens top_clause_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens top  = null;
		CommonASTWithHiddenTokens lp  = null;
		CommonASTWithHiddenTokens rp  = null;

		try {      
			top = (CommonASTWithHiddenTokens)node;
			match((AST)node,102);
			node = ((AST) node).getNextSibling();
			appendAddSpaceAfter(top);

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
			// These token types are the ones that can start an expression; the same set appears in
			// group_clause and must be changed in both places.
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
				has_comments_after = expression((AST)node);
				node = _retTree;
				if (!has_comments_after) append(" ");
				break;
			}
			case 82:
			{
				lp = (CommonASTWithHiddenTokens)node;
				match((AST)node,82);
				node = ((AST) node).getNextSibling();
				append(lp);

				has_comments_after = expression((AST)node);
				node = _retTree;

				rp = (CommonASTWithHiddenTokens)node;
				match((AST)node,83);
				node = ((AST) node).getNextSibling();
				appendAddSpaceAfter(rp);
				has_comments_after = hasCommentsAfter(rp);
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
		return has_comments_after;
	}

	/**
	 * Walks the children of node 6: an expression, an optional alias introduced by token 84 or by
	 * token 27 alone, then any number of comma-separated repeats of that pattern.
	 */
	public final boolean select_list(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens select_list_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens as = null;
		CommonASTWithHiddenTokens comma = null;
		CommonASTWithHiddenTokens as1 = null;

		try {      
			Object __t31 = node;
			CommonASTWithHiddenTokens tmp26_AST_in = (CommonASTWithHiddenTokens)node;
			match((AST)node,6);
			node = ((AST)node).getFirstChild();

			has_comments_after = expression((AST)node);
			node = _retTree;

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
			// Token 3 or a comma right after the expression means there is no alias.
			case 3:
			case 70:
			{
				break;
			}
			case 27:
			case 84:
			{
				// This null check cannot fire, since the outer switch already replaced null with
				// ASTNULL.
				if (node==null) node=ASTNULL;
				switch ( ((AST)node).getType()) {
				// With token 27 no keyword is printed, only a space before the alias identifier.
				case 27:
				{
					if (!has_comments_after) append(" ");
					break;
				}
				case 84:
				{
					as = (CommonASTWithHiddenTokens)node;
					match((AST)node,84);
					node = ((AST) node).getNextSibling();
					// Spaces around the alias keyword are added only where hidden comments do not
					// already supply them.
					if (!hasCommentsBefore(as)) append(" ");
					append(as);
					if (!hasCommentsAfter(as)) append(" ");
					break;
				}
				default:
				{
					throw new NoViableAltException((AST)node);
				}
				}

				has_comments_after = identifier((AST)node);
				node = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			{
				while (true) {
					if (node==null) node=ASTNULL;
					if ( (((AST)node).getType()==70)) {{
						comma = (CommonASTWithHiddenTokens)node;
						match((AST)node,70);
						node = ((AST) node).getNextSibling();

						append(comma);
						if (!hasCommentsAfter(comma)) {
							// Each item after a comma goes on a new line unless a comment after
							// the comma has already ended the line.
							indent(true);
						}

						has_comments_after = expression((AST)node);
						node = _retTree;

						if (node==null) node=ASTNULL;

						switch ( ((AST)node).getType()) {
						case 3:
						case 70:
						{
							break;
						}
						case 27:
						case 84:
						{
							if (node==null) node=ASTNULL;
							switch ( ((AST)node).getType()) {
							case 27:
							{
								if (!has_comments_after) append(" ");
								break;
							}
							case 84:
							{
								as1 = (CommonASTWithHiddenTokens)node;
								match((AST)node,84);
								node = ((AST) node).getNextSibling();
								if (!hasCommentsBefore(as1)) append(" ");
								append(as1);
								if (!hasCommentsAfter(as1)) append(" ");
								break;
							}
							default:
							{
								throw new NoViableAltException((AST)node);
							}
							}

							has_comments_after = identifier((AST)node);
							node = _retTree;
							break;
						}
						default:
						{
							throw new NoViableAltException((AST)node);
						}
						}
					}
					}
					else {
						break ;
					}

				}
			}
			// Resumes from the saved subtree root, so the walk continues at the sibling of the
			// whole list whether or not every child was consumed.
			node = __t31;
			node = ((AST) node).getNextSibling();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
		return has_comments_after;
	}

	/**
	 * Prints the FROM keyword, an optional option map, and comma-separated table expressions, all
	 * one level further indented.
	 */
	public final boolean from_clause(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens from_clause_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens from = null;
		CommonASTWithHiddenTokens comma = null;

		try {      
			Object __t34 = node;
			from = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
			match((AST)node,118);
			node = ((AST)node).getFirstChild();
			appendAddSpaceAfter(from);
			// Indentation is raised before the first table and lowered only on success; a
			// RecognitionException skips decreaseIndentation, so the level stays raised.
			options.increaseIndentation();

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
			// These token types start a table expression, so there is no option map.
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
				has_comments_after = option_map((AST)node);
				node = _retTree;
				// After an option map with no trailing comment, the first table starts on its own
				// line.
				if (!has_comments_after) {
					indent(true);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			has_comments_after = table_expression((AST)node);
			node = _retTree;
			{
				while (true) {
					if (node==null) node=ASTNULL;
					if ( (((AST)node).getType()==70)) {{
						comma = (CommonASTWithHiddenTokens)node;
						match((AST)node,70);
						node = ((AST) node).getNextSibling();

						append(comma);
						if (!hasCommentsAfter(comma)) {
							indent(true);
						}

						has_comments_after = table_expression((AST)node);
						node = _retTree;
					}
					}
					else {
						break ;
					}

				}
			}
			node = __t34;
			node = ((AST) node).getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
		return has_comments_after;
	}

	/**
	 * Prints WHERE (token 113) and its condition one level deeper; like the other clause rules it
	 * starts a new line unless a preceding comment already did.
	 */
	public final boolean where_clause(AST _t) throws RecognitionException {
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens where_clause_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens w = null;

		try {      
			AST __t43 = _t;
			CommonASTWithHiddenTokens tmp27_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,16);
			_t = _t.getFirstChild();

			w = (CommonASTWithHiddenTokens)_t;
			match(_t,113);
			_t = _t.getNextSibling();
			// A comment before the keyword has already broken the line, so indenting again would
			// leave a blank line.
			if (!hasCommentsBefore(w)) {
				indent(true);
			}
			appendAddSpaceAfter(w);
			options.increaseIndentation();

			has_comments_after = condition(_t);
			_t = _retTree;
			_t = __t43;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return has_comments_after;
	}

	/**
	 * Prints token 116, an expression, token 84, a second expression and a window spec; the result
	 * comes from the window spec alone.
	 */
	public final boolean timeseries_clause(AST _t) throws RecognitionException {
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens timeseries_clause_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens as1 = null;

		try {      
			AST __t45 = _t;
			CommonASTWithHiddenTokens tmp28_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,19);
			_t = _t.getFirstChild();

			t = (CommonASTWithHiddenTokens)_t;
			match(_t,116);
			_t = _t.getNextSibling();
			if (!hasCommentsBefore(t)) {
				indent(true);
			}
			appendAddSpaceAfter(t);
			options.increaseIndentation();

			has_comments_after = expression(_t);
			_t = _retTree;

			as1 = (CommonASTWithHiddenTokens)_t;
			match(_t,84);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(as1);

			has_comments_after = expression(_t);
			_t = _retTree;

			has_comments_after = window_spec(_t);
			_t = _retTree;
			_t = __t45;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return has_comments_after;
	}

	/**
	 * Prints the two grouping keywords (114 then 69), an optional option map, and comma-separated
	 * expressions.
	 */
	public final boolean group_clause(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens group_clause_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens g = null;
		CommonASTWithHiddenTokens b = null;
		CommonASTWithHiddenTokens c = null;

		try {      
			Object __t51 = node;
			CommonASTWithHiddenTokens tmp29_AST_in = (CommonASTWithHiddenTokens)node;
			match((AST)node,17);
			node = ((AST)node).getFirstChild();

			g = (CommonASTWithHiddenTokens)node;
			match((AST)node,114);
			node = ((AST) node).getNextSibling();

			b = (CommonASTWithHiddenTokens)node;
			match((AST)node,69);
			node = ((AST) node).getNextSibling();
			// The new-line check looks only at comments before the first keyword; both keywords
			// are matched before anything is printed.
			if (!hasCommentsBefore(g)) {
				indent(true); 
			}
			appendAddSpaceAfter(g);
			appendAddSpaceAfter(b);
			options.increaseIndentation();

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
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
			case 103:
			{
				has_comments_after = option_map((AST)node);
				node = _retTree;
				if (!has_comments_after) {
					indent(true);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			has_comments_after = expression((AST)node);
			node = _retTree;
			{
				while (true) {
					if (node==null) node=ASTNULL;
					if ( (((AST)node).getType()==70)) {{
						c = (CommonASTWithHiddenTokens)node;
						match((AST)node,70);
						node = ((AST) node).getNextSibling();
						append(c);
						if (!hasCommentsAfter(c)) {
							indent(true);
						}
						has_comments_after = expression((AST)node);
						node = _retTree;
					}
					}
					else {
						break ;
					}

				}
			}
			node = __t51;
			node = ((AST) node).getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
		return has_comments_after;
	}

	public final boolean having_clause(AST _t) throws RecognitionException {
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens having_clause_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens h = null;

		try {      
			AST __t55 = _t;
			CommonASTWithHiddenTokens tmp30_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,18);
			_t = _t.getFirstChild();

			h = (CommonASTWithHiddenTokens)_t;
			match(_t,115);
			_t = _t.getNextSibling();
			if (!hasCommentsBefore(h)) {
				indent(true);
			}
			appendAddSpaceAfter(h);
			options.increaseIndentation();

			has_comments_after = condition(_t);
			_t = _retTree;
			_t = __t55;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return has_comments_after;
	}

	/**
	 * Prints an identifier, optionally followed by token 104 and a value expression; token 64 or a
	 * comma means there is no value. No comment flag is returned, so callers handle their own
	 * spacing.
	 */
	public final void option_item(AST _t) throws RecognitionException {
		Object node = _t;
		CommonASTWithHiddenTokens option_item_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens eq = null;

		try {      
			boolean has_comments_after = identifier((AST)node);
			node = _retTree;

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
			case 64:
			case 70:
			{
				break;
			}
			case 104:
			{
				eq = (CommonASTWithHiddenTokens)node;
				match((AST)node,104);
				node = ((AST) node).getNextSibling();
				append(eq);
				has_comments_after = expression((AST)node);
				node = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
	}

	/**
	 * Prints the optional clauses 133 n and 131 n, then token 117 and a parenthesized body with
	 * optional partition, order and frame parts. The checks run in this fixed order, and each
	 * switch accepts the start tokens of every later part.
	 */
	public final boolean window_spec(AST _t) throws RecognitionException {
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens window_spec_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens i = null;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens r = null;
		CommonASTWithHiddenTokens n2 = null;
		CommonASTWithHiddenTokens opener = null;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens rp = null;

		try {      
			if (_t==null) _t=ASTNULL;
			// Token 117 or 131 here means the 133 clause was left out.
			switch ( _t.getType()) {
			case 133:
			{
				i = (CommonASTWithHiddenTokens)_t;
				match(_t,133);
				_t = _t.getNextSibling();
				n = (CommonASTWithHiddenTokens)_t;
				match(_t,132);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(i);
				append(n);
				break;
			}
			case 117:
			case 131:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 131:
			{
				r = (CommonASTWithHiddenTokens)_t;
				match(_t,131);
				_t = _t.getNextSibling();
				n2 = (CommonASTWithHiddenTokens)_t;
				match(_t,132);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(r);
				append(n2);
				break;
			}
			case 117:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}

			opener = (CommonASTWithHiddenTokens)_t;
			match(_t,117);
			_t = _t.getNextSibling();

			lp = (CommonASTWithHiddenTokens)_t;
			match(_t,82);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(opener);
			append(lp);

			if (_t==null) _t=ASTNULL;

			switch ( _t.getType()) {
			case 307:
			{
				has_comments_after = window_partition(_t);
				_t = _retTree;
				break;
			}
			// Types 68, 74 and 308 start the order and frame parts; 83 is the closing parenthesis
			// of an empty body.
			case 68:
			case 74:
			case 83:
			case 308:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}

			if (_t==null) _t=ASTNULL;

			switch ( _t.getType()) {
			case 68:
			{
				has_comments_after = window_order(_t);
				_t = _retTree;
				break;
			}
			case 74:
			case 83:
			case 308:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}

			if (_t==null) _t=ASTNULL;

			switch ( _t.getType()) {
			case 74:
			case 308:
			{
				has_comments_after = window_frame(_t);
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

			rp = (CommonASTWithHiddenTokens)_t;
			match(_t,83);
			_t = _t.getNextSibling();
			append(rp);
			// The body's own comment flags are replaced, because the closing parenthesis is
			// printed last.
			has_comments_after = hasCommentsAfter(rp);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return has_comments_after;
	}
}
