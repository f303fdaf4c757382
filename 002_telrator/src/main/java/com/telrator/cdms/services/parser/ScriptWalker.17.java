package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

/**
 * Tree walker for ANTLR 2 ASTs that re-emits each node through the append helpers while matching,
 * so the order of the append calls sets the order of the output text.
 */
public class ScriptWalker extends TreeParser implements ScriptWalkerTokenTypes {

	/**
	 * Matches one primitive data type keyword plus its optional tail, such as a size list, a
	 * suffix or an interval. Returns whether comments follow the last consumed node, and leaves
	 * the next sibling in _retTree.
	 */
	public final boolean data_type_primitive(AST _t) throws RecognitionException {
		boolean hasComments = false;
		
		CommonASTWithHiddenTokens data_type_primitive_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens dataType1 = null;
		CommonASTWithHiddenTokens dataType2 = null;
		CommonASTWithHiddenTokens suffix = null;
		CommonASTWithHiddenTokens dataType3 = null;
		CommonASTWithHiddenTokens dataType4 = null;
		CommonASTWithHiddenTokens dataType5 = null;
		CommonASTWithHiddenTokens dataType6 = null;
		CommonASTWithHiddenTokens dataType7 = null;
		CommonASTWithHiddenTokens dataType8 = null;
		CommonASTWithHiddenTokens dataType9 = null;
		CommonASTWithHiddenTokens dataType10 = null;
		CommonASTWithHiddenTokens dataType11 = null;
		CommonASTWithHiddenTokens dataType12 = null;
		CommonASTWithHiddenTokens dataType13 = null;
		CommonASTWithHiddenTokens dataType14 = null;
		CommonASTWithHiddenTokens dataType15 = null;
		CommonASTWithHiddenTokens dataType16 = null;
		CommonASTWithHiddenTokens dataType17 = null;
		CommonASTWithHiddenTokens dataType18 = null;
		CommonASTWithHiddenTokens dataType19 = null;
		CommonASTWithHiddenTokens dataType20 = null;
		CommonASTWithHiddenTokens dataType21 = null;
		CommonASTWithHiddenTokens dataType22 = null;
		CommonASTWithHiddenTokens dataType23 = null;
		CommonASTWithHiddenTokens dataType24 = null;
		CommonASTWithHiddenTokens varying = null;
		
		try {      // for error handling
			// A null sibling is swapped for ASTNULL so getType() can be called safely and the end
			// of the sibling list takes the default branch.
			if ( _t==null ) _t=ASTNULL;
			switch ( _t.getType()) {
			case 123:
			{
				dataType6 = (CommonASTWithHiddenTokens)_t;
				match(_t,123);
				_t = _t.getNextSibling();
				append(dataType6);
				hasComments = hasCommentsAfter(dataType6);
				if ( _t==null ) _t=ASTNULL;
				// The types in the first group are what may legally follow a bare type, so the
				// optional list is skipped. Type 82 opens the list, and any other type is a syntax
				// error.
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					// The list's result replaces the keyword's comment flag, so only the flag of
					// the last element parsed reaches the caller.
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 140:
			{
				dataType5 = (CommonASTWithHiddenTokens)_t;
				match(_t,140);
				_t = _t.getNextSibling();
				append(dataType5);
				hasComments = hasCommentsAfter(dataType5);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 189:
			{
				dataType22 = (CommonASTWithHiddenTokens)_t;
				match(_t,189);
				_t = _t.getNextSibling();
				append(dataType22);
				hasComments = hasCommentsAfter(dataType22);
				break; // END BLOCK CASE
			}
			case 190:
			{
				dataType20 = (CommonASTWithHiddenTokens)_t;
				match(_t,190);
				_t = _t.getNextSibling();
				append(dataType20);
				hasComments = hasCommentsAfter(dataType20);
				break; // END BLOCK CASE
			}
			case 191:
			{
				dataType21 = (CommonASTWithHiddenTokens)_t;
				match(_t,191);
				_t = _t.getNextSibling();
				append(dataType21);
				hasComments = hasCommentsAfter(dataType21);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 195:
			{
				dataType19 = (CommonASTWithHiddenTokens)_t;
				match(_t,195);
				_t = _t.getNextSibling();
				append(dataType19);
				hasComments = hasCommentsAfter(dataType19);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					// This type takes an xml_type argument instead of the plain expression_list
					// used by the other sized types.
					hasComments =  xml_type(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 202:
			{
				dataType18 = (CommonASTWithHiddenTokens)_t;
				match(_t,202);
				_t = _t.getNextSibling();
				append(dataType18);
				hasComments = hasCommentsAfter(dataType18);
				break; // END BLOCK CASE
			}
			case 203:
			{
				dataType15 = (CommonASTWithHiddenTokens)_t;
				match(_t,203);
				_t = _t.getNextSibling();
				append(dataType15);
				hasComments = hasCommentsAfter(dataType15);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 204:
			{
				dataType16 = (CommonASTWithHiddenTokens)_t;
				match(_t,204);
				_t = _t.getNextSibling();
				append(dataType16);
				hasComments = hasCommentsAfter(dataType16);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 205:
			{
				dataType17 = (CommonASTWithHiddenTokens)_t;
				match(_t,205);
				_t = _t.getNextSibling();
				append(dataType17);
				hasComments = hasCommentsAfter(dataType17);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 206:
			{
				dataType24 = (CommonASTWithHiddenTokens)_t;
				match(_t,206);
				_t = _t.getNextSibling();
				append(dataType24);
				hasComments = hasCommentsAfter(dataType24);
				if ( _t==null ) _t=ASTNULL;
				// Here 82 sits among the followers because it is tested again by the next switch,
				// after the optional varying keyword has been consumed.
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 82:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 207:
				{
					varying = (CommonASTWithHiddenTokens)_t;
					match(_t,207);
					_t = _t.getNextSibling();
					// A space is added before the keyword so it is not joined to the type name in
					// the output.
					appendAddSpaceBefore(varying);
					hasComments = hasCommentsAfter(varying);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				// A second optional block lets a size list follow either the bare type or the type
				// with its varying keyword.
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 208:
			{
				dataType11 = (CommonASTWithHiddenTokens)_t;
				match(_t,208);
				_t = _t.getNextSibling();
				append(dataType11);
				hasComments = hasCommentsAfter(dataType11);
				break; // END BLOCK CASE
			}
			case 209:
			{
				dataType12 = (CommonASTWithHiddenTokens)_t;
				match(_t,209);
				_t = _t.getNextSibling();
				append(dataType12);
				hasComments = hasCommentsAfter(dataType12);
				break; // END BLOCK CASE
			}
			case 210:
			{
				dataType13 = (CommonASTWithHiddenTokens)_t;
				match(_t,210);
				_t = _t.getNextSibling();
				append(dataType13);
				hasComments = hasCommentsAfter(dataType13);
				break; // END BLOCK CASE
			}
			case 211:
			{
				dataType14 = (CommonASTWithHiddenTokens)_t;
				match(_t,211);
				_t = _t.getNextSibling();
				append(dataType14);
				hasComments = hasCommentsAfter(dataType14);
				break; // END BLOCK CASE
			}
			case 212:
			{
				dataType10 = (CommonASTWithHiddenTokens)_t;
				match(_t,212);
				_t = _t.getNextSibling();
				append(dataType10);
				hasComments = hasCommentsAfter(dataType10);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 213:
			{
				dataType8 = (CommonASTWithHiddenTokens)_t;
				match(_t,213);
				_t = _t.getNextSibling();
				append(dataType8);
				hasComments = hasCommentsAfter(dataType8);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 214:
			{
				dataType9 = (CommonASTWithHiddenTokens)_t;
				match(_t,214);
				_t = _t.getNextSibling();
				append(dataType9);
				hasComments = hasCommentsAfter(dataType9);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 82:
				{
					hasComments =  expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 215:
			{
				dataType7 = (CommonASTWithHiddenTokens)_t;
				match(_t,215);
				_t = _t.getNextSibling();
				append(dataType7);
				hasComments = hasCommentsAfter(dataType7);
				break; // END BLOCK CASE
			}
			case 216:
			{
				dataType3 = (CommonASTWithHiddenTokens)_t;
				match(_t,216);
				_t = _t.getNextSibling();
				append(dataType3);
				hasComments = hasCommentsAfter(dataType3);
				break; // END BLOCK CASE
			}
			case 217:
			{
				dataType2 = (CommonASTWithHiddenTokens)_t;
				match(_t,217);
				_t = _t.getNextSibling();
				append(dataType2);
				hasComments = hasCommentsAfter(dataType2);
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 64:
				case 70:
				case 83:
				case 91:
				case 329:
				{
					break;
				}
				case 218:
				{
					suffix = (CommonASTWithHiddenTokens)_t;
					match(_t,218);
					_t = _t.getNextSibling();
					// The suffix is appended without updating hasComments, so any comment after it
					// is not reported and the flag stays the one from the type keyword.
					appendAddSpaceBefore(suffix);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
			}
			case 219:
			{
				dataType1 = (CommonASTWithHiddenTokens)_t;
				match(_t,219);
				_t = _t.getNextSibling();
				append(dataType1);
				hasComments = hasCommentsAfter(dataType1);
				break; // END BLOCK CASE
			}
			case 220:
			{
				dataType4 = (CommonASTWithHiddenTokens)_t;
				match(_t,220);
				_t = _t.getNextSibling();
				append(dataType4);
				hasComments = hasCommentsAfter(dataType4);
				break; // END BLOCK CASE
			}
			case 221:
			{
				dataType23 = (CommonASTWithHiddenTokens)_t;
				match(_t,221);
				_t = _t.getNextSibling();
				// A space is added after the keyword because interval_type output comes straight
				// after it. The call is mandatory, so an interval keyword with nothing after it
				// fails.
				appendAddSpaceAfter(dataType23);
				hasComments = hasCommentsAfter(dataType23);
				// interval_type sets the final flag, which overwrites the one taken from the
				// keyword.
				hasComments =  interval_type(_t);
				_t = _retTree;
				break; // END BLOCK CASE
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			// The error is reported and not rethrown. Skipping one sibling lets the walk continue,
			// so callers always get a result even when the input is bad, and hasComments keeps the
			// last value it was given.
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasComments;
	}

	/**
	 * Walks a parenthesised XML type argument: either two comma-separated expressions, or a kind
	 * keyword with an optional inner parenthesised part, always closed by 83.
	 */
	public final boolean xml_type(AST _t) throws RecognitionException {
		boolean hasComments = false;
		
		CommonASTWithHiddenTokens xml_type_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens xmlKind1 = null;
		CommonASTWithHiddenTokens xmlKind3 = null;
		CommonASTWithHiddenTokens xmlKind2 = null;
		CommonASTWithHiddenTokens lp2 = null;
		CommonASTWithHiddenTokens typeKind1 = null;
		CommonASTWithHiddenTokens typeKind2 = null;
		CommonASTWithHiddenTokens schemaKeyword = null;
		CommonASTWithHiddenTokens rp2 = null;
		CommonASTWithHiddenTokens comma = null;
		CommonASTWithHiddenTokens rp = null;

		try { // for error handling
			lp = (CommonASTWithHiddenTokens)_t;
			// The opening token is required here. data_type_primitive only calls this method after
			// seeing 82, so this match should not fail on that path.
			match(_t,82);
			_t = _t.getNextSibling();
			append(lp);
			if ( _t==null ) _t=ASTNULL;
			// Every token type listed in this group can start an expression, and it selects the
			// form with two expressions.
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
				hasComments =  expression(_t);
				_t = _retTree;
				comma = (CommonASTWithHiddenTokens)_t;
				// A comma is required between the two expressions. If either expression is
				// missing, the walk goes to the recovery path in the catch block.
				match(_t,70);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(comma);
				// The flag comes from the second expression only.
				hasComments =  expression(_t);
				_t = _retTree;
				break; // END BLOCK CASE
			}
			case 196:
			case 197:
			case 198:
			{
				if ( _t==null ) _t=ASTNULL;
				switch ( _t.getType()) {
				case 196:
				{
					xmlKind1 = (CommonASTWithHiddenTokens)_t;
					match(_t,196);
					_t = _t.getNextSibling();
					append(xmlKind1);
					break; // END BLOCK CASE
				}
				case 197:
				{
					xmlKind2 = (CommonASTWithHiddenTokens)_t;
					match(_t,197);
					_t = _t.getNextSibling();
					append(xmlKind2);
					break; // END BLOCK CASE
				}
				case 198:
				{
					xmlKind3 = (CommonASTWithHiddenTokens)_t;
					match(_t,198);
					_t = _t.getNextSibling();
					append(xmlKind3);
					break; // END BLOCK CASE
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				if ( _t==null ) _t=ASTNULL;
				// After the kind keyword, 82 opens an optional inner group. A directly following
				// 83 is the outer close, which is consumed at the end of the method.
				switch ( _t.getType()) {
				case 82:
				{
					lp2 = (CommonASTWithHiddenTokens)_t;
					match(_t,82);
					_t = _t.getNextSibling();
					append(lp2);
					if ( _t==null ) _t=ASTNULL;
					switch ( _t.getType()) {
					case 199:
					{
						typeKind1 = (CommonASTWithHiddenTokens)_t;
						match(_t,199);
						_t = _t.getNextSibling();
						append(typeKind1);
						break; // END BLOCK CASE
					}
					case 200:
					{
						typeKind2 = (CommonASTWithHiddenTokens)_t;
						match(_t,200);
						_t = _t.getNextSibling();
						append(typeKind2);
						break; // END BLOCK CASE
					}
					case 201:
					{
						schemaKeyword = (CommonASTWithHiddenTokens)_t;
						match(_t,201);
						_t = _t.getNextSibling();
						// A space after the keyword separates it from the schema details that
						// follow.
						appendAddSpaceAfter(schemaKeyword);
						hasComments =  schema_details(_t);
						_t = _retTree;
						break; // END BLOCK CASE
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					// The inner group must be closed before the outer close is matched below.
					rp2 = (CommonASTWithHiddenTokens)_t;
					match(_t,83);
					_t = _t.getNextSibling();
					append(rp2);
					break; // END BLOCK CASE
				}
				case 83:
				{
					break; // END BLOCK CASE
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				break; // END BLOCK CASE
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
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasComments;
	}

	/**
	 * Parses either the 317 and 399 pair, or 398 followed by an expression. That can be followed
	 * by an optional 400 clause and then an optional 402 clause, in that fixed order.
	 */
	public final boolean schema_details(AST _t) throws RecognitionException {
		boolean hasComments = false;
		
		CommonASTWithHiddenTokens schema_details_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens no = null;
		CommonASTWithHiddenTokens name = null;
		CommonASTWithHiddenTokens valueKeyword = null;
		CommonASTWithHiddenTokens loc = null;
		CommonASTWithHiddenTokens extraKeyword = null;

		try {      // for error handling
			if ( _t==null ) _t=ASTNULL;
			switch ( _t.getType()) {
			case 317:
			{
				no = (CommonASTWithHiddenTokens)_t;
				match(_t,317);
				_t = _t.getNextSibling();
				// Both tokens are matched before either one is appended, so when the second match
				// fails the first token is not emitted either.
				name = (CommonASTWithHiddenTokens)_t;
				match(_t,399);
				_t = _t.getNextSibling();
				append(no);
				appendAddSpaceBefore(name);
				break; // END BLOCK CASE
			}
			case 398:
			{
				valueKeyword = (CommonASTWithHiddenTokens)_t;
				match(_t,398);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(valueKeyword);
				hasComments =  expression(_t);
				_t = _retTree;
				break; // END BLOCK CASE
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			if ( _t==null ) _t=ASTNULL;
			switch ( _t.getType()) {
			// 402 is accepted here without consuming it, so that the next switch can handle the
			// 402 clause when no 400 clause comes before it.
			case 83:
			case 402:
			{
				break; // END BLOCK CASE
			}
			case 400:
			{
				loc = (CommonASTWithHiddenTokens)_t;
				match(_t,400);
				_t = _t.getNextSibling();
				// Spaces are added on both sides so the keyword is separated from the text before
				// it and from the expression after it.
				appendAddSpaceBeforeAfter(loc);
				hasComments =  expression(_t);
				_t = _retTree;
				break; // END BLOCK CASE
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			if ( _t==null ) _t=ASTNULL;
			// This method never consumes 83. It is left for the caller, where xml_type matches it
			// as the inner close.
			switch ( _t.getType()) {
			case 83:
			{
				break; // END BLOCK CASE
			}
			case 402:
			{
				extraKeyword = (CommonASTWithHiddenTokens)_t;
				match(_t,402);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(extraKeyword);
				// Each optional clause that is present overwrites hasComments, so the last
				// expression parsed decides the result.
				hasComments =  expression(_t);
				_t = _retTree;
				break; // END BLOCK CASE
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasComments;
	}
}
