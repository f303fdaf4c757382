package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

/**
 * Tree walker that writes the script text back out while walking the tree. Each rule reads
 * siblings from _t, leaves the next unread node in _retTree and returns a flag taken from the last
 * element it wrote.
 */
public class ScriptWalker
extends TreeParser implements ScriptWalkerTokenTypes
{

/**
 * Walks `order by expr [asc|desc] [n (f|l)] {m expr [asc|desc] [n (f|l)]}`. The result is
 * overwritten at every step, so only the last key's trailing element (or expression) decides rc.
 */
public final boolean window_order(AST _t) throws RecognitionException {
		// False is returned when nothing after the last expression sets it, or when recovery
		// happens before any step.
		boolean rc = false;
		
		CommonASTWithHiddenTokens window_order_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens order = null;
		CommonASTWithHiddenTokens by = null;
		CommonASTWithHiddenTokens asc = null;
		CommonASTWithHiddenTokens desc = null;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens f = null;
		CommonASTWithHiddenTokens l = null;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens asc2 = null;
		CommonASTWithHiddenTokens desc2 = null;
		CommonASTWithHiddenTokens n2 = null;
		CommonASTWithHiddenTokens f2 = null;
		CommonASTWithHiddenTokens l2 = null;
		
		try {      // for error handling
			order = (CommonASTWithHiddenTokens)_t;
			// match throws RecognitionException on a type mismatch. The catch below then skips
			// only the offending sibling.
			match(_t,68);
			_t = _t.getNextSibling();
			by = (CommonASTWithHiddenTokens)_t;
			match(_t,69);
			_t = _t.getNextSibling();
			
			// order gets spacing on both sides and by only after, so the first expression follows
			// by without an extra space.
			appendAddSpaceBeforeAfter(order);
			appendAddSpaceAfter(by);
			
			rc = expression(_t);
			_t = _retTree;
			{
			// ASTNULL stands in at the end of the sibling list so getType() can be called. Its
			// type matches none of the cases, so the default throws.
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			// These types may legally follow an order key and consume nothing. If another token
			// can follow, it must be added here and in every other empty-case list in this rule,
			// or that input hits NoViableAltException.
			case 70:
			case 74:
			case 83:
			case 132:
			case 308:
			{
				break;
			}
			case 71:
			{
				asc = (CommonASTWithHiddenTokens)_t;
				match(_t,71);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(asc);
				// hasCommentsAfter replaces the expression's result. A trailing comment on the
				// direction keyword decides rc.
				rc = hasCommentsAfter(asc);
				break;
			}
			case 72:
			{
				desc = (CommonASTWithHiddenTokens)_t;
				match(_t,72);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(desc);
				rc = hasCommentsAfter(desc);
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
			// 132 is absent here because it opens the optional n clause. Once n is matched,
			// exactly one of 77 or 304 must follow.
			switch ( _t.getType()) {
			case 70:
			case 74:
			case 83:
			case 308:
			{
				break;
			}
			case 132:
			{
				n = (CommonASTWithHiddenTokens)_t;
				match(_t,132);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(n);
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 77:
				{
					f = (CommonASTWithHiddenTokens)_t;
					match(_t,77);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(f);
					rc = hasCommentsAfter(f);
					break;
				}
				case 304:
				{
					l = (CommonASTWithHiddenTokens)_t;
					match(_t,304);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(l);
					rc = hasCommentsAfter(l);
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
			{
			// Each 70 starts another key. The loop stops at the first non-70 sibling, which is
			// left for the caller through _retTree.
			_loop17:
			do {
				if (_t==null) _t=ASTNULL;
				if ((_t.getType()==70)) {
					m = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					
					appendAddSpaceAfter(m);
					
					rc = expression(_t);
					_t = _retTree;
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					// This set repeats the one for the first key and must be kept in step with it.
					case 70:
					case 74:
					case 83:
					case 132:
					case 308:
					{
						break;
					}
					case 71:
					{
						asc2 = (CommonASTWithHiddenTokens)_t;
						match(_t,71);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(asc2);
						rc = hasCommentsAfter(asc2);
						break;
					}
					case 72:
					{
						desc2 = (CommonASTWithHiddenTokens)_t;
						match(_t,72);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(desc2);
						rc = hasCommentsAfter(desc2);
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
					case 74:
					case 83:
					case 308:
					{
						break;
					}
					case 132:
					{
						n2 = (CommonASTWithHiddenTokens)_t;
						match(_t,132);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(n2);
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						case 77:
						{
							f2 = (CommonASTWithHiddenTokens)_t;
							match(_t,77);
							_t = _t.getNextSibling();
							appendAddSpaceBefore(f2);
							rc = hasCommentsAfter(f2);
							break;
						}
						case 304:
						{
							l2 = (CommonASTWithHiddenTokens)_t;
							match(_t,304);
							_t = _t.getNextSibling();
							appendAddSpaceBefore(l2);
							rc = hasCommentsAfter(l2);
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
				}
				else {
					break _loop17;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			// Recovery reports the error and steps over one sibling. rc keeps whatever an earlier
			// step already set, and output already appended is not undone.
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		// Callers read _retTree to resume, so it is set on both the normal path and the recovery
		// path.
		_retTree = _t;
		return rc;
	}
	
	/**
	 * Walks `p by expr {c expr}`. Unlike order, p gets a space only after it. rc comes from the
	 * last expression.
	 */
	public final boolean window_partition(AST _t) throws RecognitionException {
		boolean rc = false;
		
		CommonASTWithHiddenTokens window_partition_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens p = null;
		CommonASTWithHiddenTokens by = null;
		CommonASTWithHiddenTokens c = null;
		
		try {      // for error handling
			p = (CommonASTWithHiddenTokens)_t;
			match(_t,307);
			_t = _t.getNextSibling();
			by = (CommonASTWithHiddenTokens)_t;
			match(_t,69);
			_t = _t.getNextSibling();
			
			appendAddSpaceAfter(p);
			appendAddSpaceAfter(by);
			
			rc = expression(_t);
			_t = _retTree;
			{
			_loop20:
			do {
				if (_t==null) _t=ASTNULL;
				// Only 70 continues the list. Any other type, including the ASTNULL end marker,
				// ends it without error.
				if ((_t.getType()==70)) {
					c = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					
					appendAddSpaceAfter(c);
					
					rc = expression(_t);
					_t = _retTree;
				}
				else {
					break _loop20;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return rc;
	}
	
	/**
	 * The three parts run in a fixed order, each starting where the previous one left _retTree.
	 * Only the exclusion part's result is returned, unless an error stops the walk earlier.
	 */
	public final boolean window_frame(AST _t) throws RecognitionException {
		boolean rc = false;
		
		CommonASTWithHiddenTokens window_frame_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		
		try {      // for error handling
			rc = window_frame_units(_t);
			_t = _retTree;
			rc = window_frame_extent(_t);
			_t = _retTree;
			rc = window_frame_exclusion(_t);
			_t = _retTree;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return rc;
	}
	
	public final boolean window_frame_units(AST _t) throws RecognitionException {
		boolean rc = false;
		
		CommonASTWithHiddenTokens window_frame_units_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens rows = null;
		CommonASTWithHiddenTokens range = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			// Exactly one of 74 or 308 is required. Anything else, including an empty sibling
			// list, is reported and skipped.
			switch ( _t.getType()) {
			case 74:
			{
				rows = (CommonASTWithHiddenTokens)_t;
				match(_t,74);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(rows);
				rc = hasCommentsAfter(rows);
				break;
			}
			case 308:
			{
				range = (CommonASTWithHiddenTokens)_t;
				match(_t,308);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(range);
				rc = hasCommentsAfter(range);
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
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return rc;
	}
	
	public final boolean window_frame_extent(AST _t) throws RecognitionException {
		boolean rc = false;
		
		CommonASTWithHiddenTokens window_frame_extent_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			// This list must equal window_frame_start's first case list plus 309 and 311, its
			// other openers. A type added to one and not the other is either rejected here or
			// never reaches its branch.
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
			case 309:
			case 311:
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
				rc = window_frame_start(_t);
				_t = _retTree;
				break;
			}
			// 312 opens the two-bound form, which window_frame_between consumes itself.
			case 312:
			{
				rc = window_frame_between(_t);
				_t = _retTree;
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
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return rc;
	}
	
	public final boolean window_frame_exclusion(AST _t) throws RecognitionException {
		boolean rc = false;
		
		CommonASTWithHiddenTokens window_frame_exclusion_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens e = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens r = null;
		CommonASTWithHiddenTokens g = null;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens o = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			// 83 means no exclusion clause. Nothing is consumed and rc stays false. Any type other
			// than 83 or 315 throws, so the frame must be followed by 83.
			switch ( _t.getType()) {
			case 83:
			{
				break;
			}
			case 315:
			{
				e = (CommonASTWithHiddenTokens)_t;
				match(_t,315);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(e);
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 311:
				{
					// 311 and 317 are two-token forms. The second token (75 or 318) must follow
					// directly, and only its trailing comments set rc.
					c = (CommonASTWithHiddenTokens)_t;
					match(_t,311);
					_t = _t.getNextSibling();
					r = (CommonASTWithHiddenTokens)_t;
					match(_t,75);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(c);
					appendAddSpaceBefore(r);
					rc = hasCommentsAfter(r);
					break;
				}
				case 114:
				{
					g = (CommonASTWithHiddenTokens)_t;
					match(_t,114);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(g);
					rc = hasCommentsAfter(g);
					break;
				}
				case 316:
				{
					t = (CommonASTWithHiddenTokens)_t;
					match(_t,316);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(t);
					rc = hasCommentsAfter(t);
					break;
				}
				case 317:
				{
					n = (CommonASTWithHiddenTokens)_t;
					match(_t,317);
					_t = _t.getNextSibling();
					o = (CommonASTWithHiddenTokens)_t;
					match(_t,318);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(n);
					appendAddSpaceBefore(o);
					rc = hasCommentsAfter(o);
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
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return rc;
	}
	
	public final boolean window_frame_start(AST _t) throws RecognitionException {
		boolean rc = false;
		
		CommonASTWithHiddenTokens window_frame_start_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens u = null;
		CommonASTWithHiddenTokens p = null;
		CommonASTWithHiddenTokens f = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens r = null;
		CommonASTWithHiddenTokens cp = null;
		CommonASTWithHiddenTokens cf = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			// These types begin an expression bound that must be followed by 310 or 314.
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
				// The expression writer adds no leading space, so one is written here to separate
				// it from the preceding keyword.
				append(" ");
				rc = expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 310:
				{
					p = (CommonASTWithHiddenTokens)_t;
					match(_t,310);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(p);
					rc = hasCommentsAfter(p);
					break;
				}
				case 314:
				{
					f = (CommonASTWithHiddenTokens)_t;
					match(_t,314);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(f);
					rc = hasCommentsAfter(f);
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
			// 309 stands alone as a bound and needs only 310 or 314 after it, with no expression.
			case 309:
			{
				u = (CommonASTWithHiddenTokens)_t;
				match(_t,309);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(u);
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 310:
				{
					cp = (CommonASTWithHiddenTokens)_t;
					match(_t,310);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(cp);
					rc = hasCommentsAfter(cp);
					break;
				}
				case 314:
				{
					cf = (CommonASTWithHiddenTokens)_t;
					match(_t,314);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(cf);
					rc = hasCommentsAfter(cf);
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
			case 311:
			{
				// 311 must be followed by 75. Both get a space before them, and only 75's trailing
				// comments count.
				c = (CommonASTWithHiddenTokens)_t;
				match(_t,311);
				_t = _t.getNextSibling();
				r = (CommonASTWithHiddenTokens)_t;
				match(_t,75);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(c);
				appendAddSpaceBefore(r);
				rc = hasCommentsAfter(r);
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
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return rc;
	}
	
	/**
	 * Walks `be start a start`, with both bounds using window_frame_start. rc comes from the
	 * second bound. An error in the first bound skips one sibling and abandons the rest, so the
	 * node of type 313 is left to the caller.
	 */
	public final boolean window_frame_between(AST _t) throws RecognitionException {
		boolean rc = false;
		
		CommonASTWithHiddenTokens window_frame_between_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens be = null;
		CommonASTWithHiddenTokens a = null;
		
		try {      // for error handling
			be = (CommonASTWithHiddenTokens)_t;
			match(_t,312);
			_t = _t.getNextSibling();
			appendAddSpaceBefore(be);
			rc = window_frame_start(_t);
			_t = _retTree;
			a = (CommonASTWithHiddenTokens)_t;
			// 313 is required between the bounds. Without it the second bound is never walked.
			match(_t,313);
			_t = _t.getNextSibling();
			appendAddSpaceBefore(a);
			rc = window_frame_start(_t);
			_t = _retTree;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return rc;
	}
	
}
