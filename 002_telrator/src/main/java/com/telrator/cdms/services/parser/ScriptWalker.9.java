package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

public class ScriptWalker extends TreeParser    implements ScriptWalkerTokenTypes
 {

	public final boolean  row_constructor(AST _t) throws RecognitionException {
		boolean hadComments;
		
		CommonASTWithHiddenTokens row_constructor_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens prefix = null;
		CommonASTWithHiddenTokens lparen = null;
		CommonASTWithHiddenTokens comma = null;
		CommonASTWithHiddenTokens rparen = null;
		
		hadComments = false;
		
		
		try {
			AST __t799 = _t;
			CommonASTWithHiddenTokens tmp365_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,532);
			_t = _t.getFirstChild();
			{
			// Tree walking uses ASTNULL in place of null so that getType can be called at the end
			// of a child list.
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 75:
			{
				prefix = (CommonASTWithHiddenTokens)_t;
				match(_t,75);
				_t = _t.getNextSibling();
				
				appendAddSpaceAfter(prefix);
				
				break;
			}
			// With no prefix, the opening parenthesis comes first and is matched after the switch.
			case 82:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			lparen = (CommonASTWithHiddenTokens)_t;
			match(_t,82);
			_t = _t.getNextSibling();
			
			append(lparen);
			
			hadComments=expression(_t);
			_t = _retTree;
			{
			// Each additional element is introduced by a comma, which gets a following space; the
			// loop ends at the first node that is not a comma.
			_loop801:
			do {
				if (_t==null) _t=ASTNULL;
				if ((_t.getType()==70)) {
					comma = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					
					appendAddSpaceAfter(comma);
					
					hadComments=expression(_t);
					_t = _retTree;
				}
				else {
					break _loop801;
				}
				
			} while (true);
			}
			rparen = (CommonASTWithHiddenTokens)_t;
			match(_t,83);
			_t = _t.getNextSibling();
			append(rparen);
			// The return value is overwritten here, so only comments after the closing parenthesis
			// are reported to the caller, not those found inside the expressions.
			hadComments=hasCommentsAfter(rparen);
			// continue after the row subtree
			_t = __t799;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			// On a recognition error the node is skipped and walking continues with its sibling,
			// so one bad node does not stop the whole traversal.
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hadComments;
	}
	
	public final boolean  vector_specification(AST _t) throws RecognitionException {
		boolean hadComments;
		
		CommonASTWithHiddenTokens vector_specification_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens lparen = null;
		CommonASTWithHiddenTokens rparen = null;
		
		hadComments = false;
		
		
		try {
			lparen = (CommonASTWithHiddenTokens)_t;
			match(_t,522);
			_t = _t.getNextSibling();
			
			append(lparen);
			
			hadComments=expression(_t);
			_t = _retTree;
			rparen = (CommonASTWithHiddenTokens)_t;
			match(_t,523);
			_t = _t.getNextSibling();
			append(rparen);
			// Only comments after the closing bracket count toward the result; the flag from the
			// inner expression is discarded.
			hadComments=hasCommentsAfter(rparen);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hadComments;
	}
	
	public final boolean  column_spec(AST _t) throws RecognitionException {
		boolean hadComments;
		
		CommonASTWithHiddenTokens column_spec_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens dot = null;
		CommonASTWithHiddenTokens last_part = null;
		CommonASTWithHiddenTokens spec_name = null;
		CommonASTWithHiddenTokens lparen = null;
		CommonASTWithHiddenTokens comma = null;
		CommonASTWithHiddenTokens rparen = null;
		
		hadComments = false;
		
		
		try {
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 27:
			{
				hadComments=identifier(_t);
				_t = _retTree;
				{
				// After the first identifier, any number of dotted parts or vector specifications
				// may follow, in any order.
				_loop813:
				do {
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 120:
					{
						dot = (CommonASTWithHiddenTokens)_t;
						match(_t,120);
						_t = _t.getNextSibling();
						append(dot);
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						case 27:
						{
							hadComments=identifier(_t);
							_t = _retTree;
							break;
						}
						// Type 106 may end a dotted path; it is appended directly and its trailing
						// comments decide the result.
						case 106:
						{
							last_part = (CommonASTWithHiddenTokens)_t;
							match(_t,106);
							_t = _t.getNextSibling();
							append(last_part);
							hadComments=hasCommentsAfter(last_part);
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
					case 522:
					{
						hadComments=vector_specification(_t);
						_t = _retTree;
						break;
					}
					default:
					{
						break _loop813;
					}
					}
				} while (true);
				}
				break;
			}
			case 193:
			{
				AST __t815 = _t;
				spec_name = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,193);
				_t = _t.getFirstChild();
				lparen = (CommonASTWithHiddenTokens)_t;
				match(_t,522);
				_t = _t.getNextSibling();
				
				append(spec_name);
				append(lparen);
				
				{
				// An empty list is allowed: if the closing parenthesis follows the opening one
				// directly, no expression is walked.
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
					hadComments=expression(_t);
					_t = _retTree;
					{
					_loop817:
					do {
						if (_t==null) _t=ASTNULL;
						if ((_t.getType()==70)) {
							comma = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							
							appendAddSpaceAfter(comma);
							
							hadComments=expression(_t);
							_t = _retTree;
						}
						else {
							break _loop817;
						}
						
					} while (true);
					}
					break;
				}
				case 523:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rparen = (CommonASTWithHiddenTokens)_t;
				match(_t,523);
				_t = _t.getNextSibling();
				
				append(rparen);
				// As in row_constructor, the reported flag depends only on what follows the
				// closing parenthesis.
				hadComments=hasCommentsAfter(rparen);
				
				// Return to the named node so walking continues with its sibling rather than
				// inside its children.
				_t = __t815;
				_t = _t.getNextSibling();
				break;
			}
			case 532:
			{
				hadComments=row_constructor(_t);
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
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hadComments;
	}
	
	public final boolean  qualified_column_spec(AST _t) throws RecognitionException {
		boolean hadComments;
		
		CommonASTWithHiddenTokens qualified_column_spec_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens prefix = null;
		CommonASTWithHiddenTokens dot = null;
		CommonASTWithHiddenTokens last_part = null;
		
		hadComments = false;
		
		
		try {
			// The first node must be of type 119, otherwise match throws and the catch block skips
			// it.
			prefix = (CommonASTWithHiddenTokens)_t;
			match(_t,119);
			_t = _t.getNextSibling();
			
			append(prefix);
			
			{
			_loop824:
			do {
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 120:
				{
					dot = (CommonASTWithHiddenTokens)_t;
					match(_t,120);
					_t = _t.getNextSibling();
					append(dot);
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 27:
					{
						hadComments=identifier(_t);
						_t = _retTree;
						break;
					}
					case 106:
					{
						last_part = (CommonASTWithHiddenTokens)_t;
						match(_t,106);
						_t = _t.getNextSibling();
						append(last_part);
						hadComments=hasCommentsAfter(last_part);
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
				case 522:
				{
					hadComments=vector_specification(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					break _loop824;
				}
				}
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hadComments;
	}
	
	public final boolean  parse_command(AST _t) throws RecognitionException {
		boolean hadComments;
		
		CommonASTWithHiddenTokens parse_command_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens semi = null;
		CommonASTWithHiddenTokens eof = null;
		
		hadComments = false;
		
		
		try {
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
				hadComments=query_expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				// The set of types in each following switch narrows step by step, so the optional
				// clauses can appear only in the order order, offset, fetch.
				switch ( _t.getType()) {
				case 1:
				case 61:
				case 73:
				case 76:
				{
					break;
				}
				case 20:
				case 21:
				{
					hadComments=order_clause(_t);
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
				case 1:
				case 61:
				case 76:
				{
					break;
				}
				case 73:
				{
					hadComments=offset_clause(_t);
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
				case 1:
				case 61:
				{
					break;
				}
				case 76:
				{
					hadComments=fetch_clause(_t);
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
			case 294:
			{
				hadComments=insert_statement(_t);
				_t = _retTree;
				break;
			}
			case 352:
			{
				hadComments=delete_statement(_t);
				_t = _retTree;
				break;
			}
			case 353:
			{
				hadComments=merge_statement(_t);
				_t = _retTree;
				break;
			}
			case 355:
			{
				hadComments=update_statement(_t);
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
			// A trailing semicolon is optional; without it the end-of-input node must come next.
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 61:
			{
				semi = (CommonASTWithHiddenTokens)_t;
				match(_t,61);
				_t = _t.getNextSibling();
				append(semi);
				break;
			}
			case 1:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			eof = (CommonASTWithHiddenTokens)_t;
			match(_t,1);
			_t = _t.getNextSibling();
			
			// the end-of-input token adds no text, only its hidden tokens
			eof.setText("");
			append(eof);
			
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hadComments;
	}
	
	public final boolean  option_map(AST _t) throws RecognitionException {
		boolean hadComments;
		
		CommonASTWithHiddenTokens option_map_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens option = null;
		CommonASTWithHiddenTokens lbrace = null;
		CommonASTWithHiddenTokens comma = null;
		CommonASTWithHiddenTokens rbrace = null;
		
		hadComments = false;
		
		
		try {
			AST __t1006 = _t;
			option = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
			match(_t,103);
			_t = _t.getFirstChild();
			lbrace = (CommonASTWithHiddenTokens)_t;
			match(_t,62);
			_t = _t.getNextSibling();
			
			append(lbrace);
			// hadComments is always false at this point, so a space is always written after the
			// opening brace.
			if (!hadComments) {
			append(" ");
			}
			append(option);
			// Whether a space follows the option keyword depends on the hidden tokens trailing
			// that keyword; a trailing comment already supplies the separation.
			if (!hasCommentsAfter(option)) {
			append(" ");
			}
			
			// The return value of option_item is ignored, so comments inside items do not affect
			// spacing here.
			option_item(_t);
			_t = _retTree;
			{
			_loop1008:
			do {
				if (_t==null) _t=ASTNULL;
				if ((_t.getType()==70)) {
					comma = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					append(comma);
					
					// The check is against the option keyword, not the comma just appended, so
					// comments after a comma do not suppress this space.
					if (!hasCommentsAfter(option)) {
					append(" ");
					}
					
					option_item(_t);
					_t = _retTree;
				}
				else {
					break _loop1008;
				}
				
			} while (true);
			}
			rbrace = (CommonASTWithHiddenTokens)_t;
			match(_t,64);
			_t = _t.getNextSibling();
			
			// A comment before the closing brace already separates it from the last item, so the
			// space is added only when there is none.
			if (!hasCommentsBefore(rbrace)) {
			append(" ");
			}
			append(rbrace);
			// The result reflects only what follows the closing brace; comment flags from the
			// items are not carried into it.
			hadComments=hasCommentsAfter(rbrace);
			if (!hadComments) {
			append(" ");
			}
			
			// Resume after the option node as a whole; the cursor was inside its child list.
			_t = __t1006;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hadComments;
	}
	
	}
