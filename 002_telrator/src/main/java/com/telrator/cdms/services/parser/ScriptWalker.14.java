package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

public class ScriptWalker extends antlr.TreeParser implements ScriptWalkerTokenTypes
 {

	/**
	 * Lookahead sets are built once at class load from static helper tables and are shared by all
	 * walker instances.
	 */
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());

	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());

	// Walks an escape clause: either a typed literal (ts/d/t followed by a quoted string) or fn followed by an expression.
	public final boolean escaped_expression(AST _t) throws RecognitionException {
		AST node = _t;
		boolean hasCommentsAfter = false;
		CommonASTWithHiddenTokens escaped_expression_AST_in = node == ASTNULL ? null : (CommonASTWithHiddenTokens) node;
		CommonASTWithHiddenTokens lb = null;
		CommonASTWithHiddenTokens d = null;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens ts = null;
		CommonASTWithHiddenTokens q = null;
		CommonASTWithHiddenTokens fn = null;
		CommonASTWithHiddenTokens rb = null;
		try {
			lb = (CommonASTWithHiddenTokens) node;
			match(node, 62);
			node = node.getNextSibling();
			// The opening token is emitted before the branch is chosen, so output has already been
			// written even when the switch later throws NoViableAltException.
			appendAddSpaceAfter(lb);
			// A missing sibling is replaced by the ASTNULL sentinel so getType() can be called
			// without a null check. ASTNULL then fails every case and reaches the default throw.
			if (node == null) {
				node = ASTNULL;
			}
			// Token types 107, 109 and 110 share one outer branch because each must be followed by
			// the same quoted string of type 108.
			switch (node.getType()) {
				case 107:
				case 109:
				case 110:
					if (node == null) {
						node = ASTNULL;
					}
					switch (node.getType()) {
						case 107:
							ts = (CommonASTWithHiddenTokens) node;
							match(node, 107);
							node = node.getNextSibling();
							appendAddSpaceAfter(ts);
							break;
						case 109:
							d = (CommonASTWithHiddenTokens) node;
							match(node, 109);
							node = node.getNextSibling();
							appendAddSpaceAfter(d);
							break;
						case 110:
							t = (CommonASTWithHiddenTokens) node;
							match(node, 110);
							node = node.getNextSibling();
							appendAddSpaceAfter(t);
							break;
						default:
							throw new NoViableAltException(node);
					}
					q = (CommonASTWithHiddenTokens) node;
					match(node, 108);
					node = node.getNextSibling();
					// The literal text is rewritten in place on the tree node before it is
					// appended, so anything reading q's text later sees the quoted form.
					q.setText(quoteString(q.getText()));
					append(q);
					break;
				case 111:
					fn = (CommonASTWithHiddenTokens) node;
					match(node, 111);
					node = node.getNextSibling();
					appendAddSpaceAfter(fn);
					// expression() leaves the next sibling in _retTree. It must be read before any
					// further match, which is why node is reassigned straight after every sub-rule
					// call.
					hasCommentsAfter = expression(node);
					node = _retTree;
					break;
				default:
					throw new NoViableAltException(node);
			}
			rb = (CommonASTWithHiddenTokens) node;
			// Both alternatives must end on token type 64. If the fn expression leaves any other
			// node in _retTree, the error is reported here.
			match(node, 64);
			node = node.getNextSibling();
			appendAddSpaceBeforeAfter(rb);
			// The returned flag is overwritten here, so for the fn branch it reflects only the
			// closing token and not the result of expression().
			hasCommentsAfter = hasCommentsAfter(rb);
		} catch (RecognitionException ex) {
			// After reporting, recovery skips exactly one sibling and still publishes it through
			// _retTree. The caller then resumes after the bad node instead of seeing the
			// exception.
			reportError(ex);
			if (node != null) {
				node = node.getNextSibling();
			}
		}
		_retTree = node;
		return hasCommentsAfter;
	}

	/**
	 * Dispatches on the first node only. Types 27, 193 and 532 go to column_spec, 119 goes to
	 * qualified_column_spec, and anything else is an error. The chosen sub-rule sets _retTree and
	 * the flag.
	 */
	public final boolean column_expression(AST _t) throws RecognitionException {
		AST node = _t;
		boolean hasCommentsAfter = false;
		CommonASTWithHiddenTokens column_expression_AST_in = node == ASTNULL ? null : (CommonASTWithHiddenTokens) node;
		try {
			if (node == null) {
				node = ASTNULL;
			}
			switch (node.getType()) {
				case 27:
				case 193:
				case 532:
					hasCommentsAfter = column_spec(node);
					node = _retTree;
					break;
				case 119:
					hasCommentsAfter = qualified_column_spec(node);
					node = _retTree;
					break;
				default:
					throw new NoViableAltException(node);
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			if (node != null) {
				node = node.getNextSibling();
			}
		}
		_retTree = node;
		return hasCommentsAfter;
	}

	// Walks an interval unit with an optional argument list; day, hour, minute and year units may be followed by a range to another unit.
	public final boolean interval_type(AST _t) throws RecognitionException {
		AST node = _t;
		boolean hasCommentsAfter = false;
		CommonASTWithHiddenTokens interval_type_AST_in = node == ASTNULL ? null : (CommonASTWithHiddenTokens) node;
		CommonASTWithHiddenTokens d = null;
		CommonASTWithHiddenTokens t1 = null;
		CommonASTWithHiddenTokens d2 = null;
		CommonASTWithHiddenTokens t11 = null;
		CommonASTWithHiddenTokens h = null;
		CommonASTWithHiddenTokens t2 = null;
		CommonASTWithHiddenTokens h2 = null;
		CommonASTWithHiddenTokens t22 = null;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens t3 = null;
		CommonASTWithHiddenTokens m2 = null;
		CommonASTWithHiddenTokens t33 = null;
		CommonASTWithHiddenTokens s = null;
		CommonASTWithHiddenTokens s2 = null;
		CommonASTWithHiddenTokens y = null;
		CommonASTWithHiddenTokens t4 = null;
		CommonASTWithHiddenTokens y2 = null;
		CommonASTWithHiddenTokens t44 = null;
		CommonASTWithHiddenTokens mo = null;
		CommonASTWithHiddenTokens mo2 = null;
		CommonASTWithHiddenTokens e = null;
		CommonASTWithHiddenTokens w = null;
		CommonASTWithHiddenTokens dow = null;
		CommonASTWithHiddenTokens doy = null;
		CommonASTWithHiddenTokens q = null;
		CommonASTWithHiddenTokens ms1 = null;
		CommonASTWithHiddenTokens ms2 = null;
		CommonASTWithHiddenTokens ms3 = null;
		CommonASTWithHiddenTokens ms4 = null;
		try {
			if (node == null) {
				node = ASTNULL;
			}
			switch (node.getType()) {
				case 99:
					{
						e = (CommonASTWithHiddenTokens) node;
						match(node, 99);
						node = node.getNextSibling();
						append(e);
						// The result of this call is discarded. The method's flag is set only by a
						// following expression_list or by a nested interval_type, and stays false
						// for a bare unit.
						hasCommentsAfter(e);
						if (node == null) {
							node = ASTNULL;
						}
						// An argument list of type 82 is optional. Without it, the next token must
						// be in _tokenSet_4, the set that may follow a complete interval type;
						// otherwise the unit is rejected.
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 152:
					{
						s = (CommonASTWithHiddenTokens) node;
						match(node, 152);
						node = node.getNextSibling();
						append(s);
						hasCommentsAfter(s);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 153:
					{
						s2 = (CommonASTWithHiddenTokens) node;
						match(node, 153);
						node = node.getNextSibling();
						append(s2);
						hasCommentsAfter(s2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 154:
					{
						m = (CommonASTWithHiddenTokens) node;
						match(node, 154);
						node = node.getNextSibling();
						append(m);
						hasCommentsAfter(m);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						// Token type 90 introduces a range. The target unit is walked by a
						// recursive call, whose flag replaces any flag from this unit's argument
						// list.
						if (node.getType() == 90) {
							t3 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							// Spacing is added on both sides so the range separator does not run
							// into the unit names around it when the text is rebuilt.
							appendAddSpaceBeforeAfter(t3);
							// The recursion itself places no limit on what follows type 90, so
							// repeated ranges such as unit 90 unit 90 unit are walked as long as
							// each unit in the chain is one of the range-capable types.
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 155:
					{
						m2 = (CommonASTWithHiddenTokens) node;
						match(node, 155);
						node = node.getNextSibling();
						append(m2);
						hasCommentsAfter(m2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t33 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t33);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 156:
					{
						h = (CommonASTWithHiddenTokens) node;
						match(node, 156);
						node = node.getNextSibling();
						append(h);
						hasCommentsAfter(h);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t2 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t2);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 157:
					{
						h2 = (CommonASTWithHiddenTokens) node;
						match(node, 157);
						node = node.getNextSibling();
						append(h2);
						hasCommentsAfter(h2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t22 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t22);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 158:
					{
						d = (CommonASTWithHiddenTokens) node;
						match(node, 158);
						node = node.getNextSibling();
						append(d);
						hasCommentsAfter(d);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t1 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t1);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 159:
					{
						d2 = (CommonASTWithHiddenTokens) node;
						match(node, 159);
						node = node.getNextSibling();
						append(d2);
						hasCommentsAfter(d2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t11 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t11);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 160:
					{
						y = (CommonASTWithHiddenTokens) node;
						match(node, 160);
						node = node.getNextSibling();
						append(y);
						hasCommentsAfter(y);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t4 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t4);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 161:
					{
						y2 = (CommonASTWithHiddenTokens) node;
						match(node, 161);
						node = node.getNextSibling();
						append(y2);
						hasCommentsAfter(y2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t44 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t44);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 162:
					{
						mo = (CommonASTWithHiddenTokens) node;
						match(node, 162);
						node = node.getNextSibling();
						append(mo);
						hasCommentsAfter(mo);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 163:
					{
						mo2 = (CommonASTWithHiddenTokens) node;
						match(node, 163);
						node = node.getNextSibling();
						append(mo2);
						hasCommentsAfter(mo2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 164:
					{
						q = (CommonASTWithHiddenTokens) node;
						match(node, 164);
						node = node.getNextSibling();
						append(q);
						hasCommentsAfter(q);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 165:
					{
						w = (CommonASTWithHiddenTokens) node;
						match(node, 165);
						node = node.getNextSibling();
						append(w);
						hasCommentsAfter(w);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 166:
					{
						dow = (CommonASTWithHiddenTokens) node;
						match(node, 166);
						node = node.getNextSibling();
						append(dow);
						hasCommentsAfter(dow);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 167:
					{
						doy = (CommonASTWithHiddenTokens) node;
						match(node, 167);
						node = node.getNextSibling();
						append(doy);
						hasCommentsAfter(doy);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 168:
					{
						ms1 = (CommonASTWithHiddenTokens) node;
						match(node, 168);
						node = node.getNextSibling();
						append(ms1);
						hasCommentsAfter(ms1);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 169:
					{
						ms2 = (CommonASTWithHiddenTokens) node;
						match(node, 169);
						node = node.getNextSibling();
						append(ms2);
						hasCommentsAfter(ms2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 170:
					{
						ms3 = (CommonASTWithHiddenTokens) node;
						match(node, 170);
						node = node.getNextSibling();
						append(ms3);
						hasCommentsAfter(ms3);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 171:
					{
						ms4 = (CommonASTWithHiddenTokens) node;
						match(node, 171);
						node = node.getNextSibling();
						append(ms4);
						hasCommentsAfter(ms4);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				// No unit is also valid: when the current token is already in _tokenSet_4, the
				// rule matches nothing and returns with node unchanged.
				default:
					if (node == null) {
						node = ASTNULL;
					}
					if (_tokenSet_4.member(node.getType())) {
						break;
					}
					throw new NoViableAltException(node);
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			if (node != null) {
				node = node.getNextSibling();
			}
		}
		// _retTree is set on every path, including recovery, because callers always read it after
		// the call returns.
		_retTree = node;
		return hasCommentsAfter;
	}
}
