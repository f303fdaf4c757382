package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

public class ScriptWalker
	   extends TreeParser       implements ScriptWalkerTokenTypes
 {

	
	/**
	 * Dispatches on the token type: type 27 goes to identifier, and the listed built-in token
	 * types go to built_in_functions. Any other type is reported as a recognition error.
	 */
	public final boolean function_name(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens function_name_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 27:
			{
				hasCommentsAfter=identifier(_t);
				_t = _retTree;
				break;
			}
			case 142:
			case 143:
			case 144:
			case 145:
			case 158:
			case 160:
			case 162:
			case 172:
			case 173:
			case 183:
			case 263:
			case 267:
			case 268:
			case 269:
			case 270:
			case 271:
			case 272:
			case 273:
			case 274:
			case 275:
			case 276:
			case 277:
			case 278:
			case 279:
			case 280:
			case 281:
			case 282:
			case 283:
			case 284:
			case 285:
			case 286:
			case 287:
			case 288:
			case 289:
			case 290:
			case 291:
			case 292:
			case 293:
			case 294:
			case 295:
			case 296:
			case 297:
			case 298:
			case 299:
			{
				hasCommentsAfter=built_in_functions(_t);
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
			// Errors are reported, not rethrown: the walk skips one sibling and continues, so
			// formatting output may be partial but the walk does not stop.
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		// Every rule hands its end position back through _retTree; callers read it right after the
		// call, so it must be set even when an error was reported.
		_retTree = _t;
		return hasCommentsAfter;
	}
	
	
	/**
	 * Expects exactly three tokens in order (129, 114, 82), then the window order, then a closing
	 * 83. The returned flag comes from the closing token only, since it is the last thing emitted.
	 */
	public final boolean within_group_spec(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens within_group_spec_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens w = null;
		CommonASTWithHiddenTokens g = null;
		CommonASTWithHiddenTokens open = null;
		CommonASTWithHiddenTokens close = null;
		
		try {      // for error handling
			w = (CommonASTWithHiddenTokens)_t;
			match(_t,129);
			_t = _t.getNextSibling();
			g = (CommonASTWithHiddenTokens)_t;
			match(_t,114);
			_t = _t.getNextSibling();
			open = (CommonASTWithHiddenTokens)_t;
			match(_t,82);
			_t = _t.getNextSibling();
			
			appendAddSpaceBeforeAfter(w);
			appendAddSpaceAfter(g);
			
			append(open);
			// The flag from window_order is overwritten below by the closing token's check,
			// because only the last emitted token decides whether comments follow.
			hasCommentsAfter=window_order(_t);
			_t = _retTree;
			close = (CommonASTWithHiddenTokens)_t;
			match(_t,83);
			_t = _t.getNextSibling();
			
			append(close);
			hasCommentsAfter = hasCommentsAfter(close);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}
	
	
	/**
	 * Expects 130, an opening 82 and 305, then exactly one of 77 or 304, then the window order and
	 * a closing 83. Any other token in the middle slot is a recognition error.
	 */
	public final boolean keep_spec(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens keep_spec_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens k = null;
		CommonASTWithHiddenTokens o = null;
		CommonASTWithHiddenTokens r = null;
		CommonASTWithHiddenTokens first = null;
		CommonASTWithHiddenTokens last = null;
		CommonASTWithHiddenTokens close = null;
		
		try {      // for error handling
			{
				k = (CommonASTWithHiddenTokens)_t;
				match(_t,130);
				_t = _t.getNextSibling();
				o = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				r = (CommonASTWithHiddenTokens)_t;
				match(_t,305);
				_t = _t.getNextSibling();
				
				appendAddSpaceBeforeAfter(k);
				append(o);
				appendAddSpaceAfter(r);
				
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 77:
				{
					first = (CommonASTWithHiddenTokens)_t;
					match(_t,77);
					_t = _t.getNextSibling();
					append(first);
					break;
				}
				case 304:
				{
					last = (CommonASTWithHiddenTokens)_t;
					match(_t,304);
					_t = _t.getNextSibling();
					append(last);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				hasCommentsAfter=window_order(_t);
				_t = _retTree;
				close = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				
				append(close);
				hasCommentsAfter = hasCommentsAfter(close);
				
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}
	
	
	/**
	 * Emits a single token of one of five types without changing spacing, and returns no comment
	 * flag, so callers cannot tell whether comments follow it.
	 */
	public final void group_function(AST _t) throws RecognitionException {
		
		CommonASTWithHiddenTokens group_function_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens g = null;
		CommonASTWithHiddenTokens r = null;
		CommonASTWithHiddenTokens co = null;
		CommonASTWithHiddenTokens va = null;
		CommonASTWithHiddenTokens st = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 141:
			{
				g = (CommonASTWithHiddenTokens)_t;
				match(_t,141);
				_t = _t.getNextSibling();
				append(g);
				break;
			}
			case 300:
			{
				r = (CommonASTWithHiddenTokens)_t;
				match(_t,300);
				_t = _t.getNextSibling();
				append(r);
				break;
			}
			case 301:
			{
				co = (CommonASTWithHiddenTokens)_t;
				match(_t,301);
				_t = _t.getNextSibling();
				append(co);
				break;
			}
			case 302:
			{
				va = (CommonASTWithHiddenTokens)_t;
				match(_t,302);
				_t = _t.getNextSibling();
				append(va);
				break;
			}
			case 303:
			{
				st = (CommonASTWithHiddenTokens)_t;
				match(_t,303);
				_t = _t.getNextSibling();
				append(st);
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
	}
	
	
	/**
	 * Expects 391 followed by exactly one of 197 or 198; the returned flag reflects whichever of
	 * the two was emitted.
	 */
	public final boolean xml_returning_clause(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens xml_returning_clause_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens r = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens s = null;
		
		try {      // for error handling
			r = (CommonASTWithHiddenTokens)_t;
			match(_t,391);
			_t = _t.getNextSibling();
			
			appendAddSpaceBeforeAfter(r);
			
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 197:
			{
				c = (CommonASTWithHiddenTokens)_t;
				match(_t,197);
				_t = _t.getNextSibling();
				append(c);
				hasCommentsAfter = hasCommentsAfter(c);
				break;
			}
			case 198:
			{
				s = (CommonASTWithHiddenTokens)_t;
				match(_t,198);
				_t = _t.getNextSibling();
				append(s);
				hasCommentsAfter = hasCommentsAfter(s);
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
		return hasCommentsAfter;
	}
	
	
	/**
	 * Walks a subtree rooted at 411. Inside it, one or more namespace items separated by 70 follow
	 * the opening 82 and end with 83. Each item takes one of three forms: 91 with a URI, a URI
	 * with 84 and an identifier, or 317 followed by 91.
	 */
	public final boolean xml_namespace(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens xml_namespace_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens namespace = null;
		CommonASTWithHiddenTokens open = null;
		CommonASTWithHiddenTokens as1 = null;
		CommonASTWithHiddenTokens default1 = null;
		CommonASTWithHiddenTokens no1 = null;
		CommonASTWithHiddenTokens default2 = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens as2 = null;
		CommonASTWithHiddenTokens default3 = null;
		CommonASTWithHiddenTokens no2 = null;
		CommonASTWithHiddenTokens default4 = null;
		CommonASTWithHiddenTokens close = null;
		
		try {      // for error handling
			{
				// remember the tree root so the walk can resume at its next sibling
				AST root = _t;
				namespace = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				// The root is matched, then the walk descends into its children; the saved root is
				// what lets the method continue after the whole subtree rather than after its last
				// child.
				match(_t,411);
				_t = _t.getFirstChild();
				append(namespace);
				open = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(open);
				{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 91:
					{
						default1 = (CommonASTWithHiddenTokens)_t;
						match(_t,91);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(default1);
						hasCommentsAfter=xml_uri(_t);
						_t = _retTree;
						break;
					}
					case 108:
					{
						hasCommentsAfter=xml_uri(_t);
						_t = _retTree;
						as1 = (CommonASTWithHiddenTokens)_t;
						match(_t,84);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(as1);
						hasCommentsAfter=identifier(_t);
						_t = _retTree;
						break;
					}
					case 317:
					{
						no1 = (CommonASTWithHiddenTokens)_t;
						match(_t,317);
						_t = _t.getNextSibling();
						default2 = (CommonASTWithHiddenTokens)_t;
						match(_t,91);
						_t = _t.getNextSibling();
						
						append(no1);
						// Here the space goes before the second token only, so the pair is written
						// without a space ahead of the first token.
						appendAddSpaceBefore(default2);
						
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
				}
				{
					// The loop repeats for as long as the next token is a separator 70; any other
					// token ends the list, and the closing 83 must come next.
					_loop242:
					do {
						if (_t==null) _t=ASTNULL;
						if ((_t.getType()==70)) {
							c = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(c);
							{
								if (_t==null) _t=ASTNULL;
								switch ( _t.getType()) {
								case 91:
								{
									default3 = (CommonASTWithHiddenTokens)_t;
									match(_t,91);
									_t = _t.getNextSibling();
									appendAddSpaceAfter(default3);
									hasCommentsAfter=xml_uri(_t);
									_t = _retTree;
									break;
								}
								case 108:
								{
									hasCommentsAfter=xml_uri(_t);
									_t = _retTree;
									as2 = (CommonASTWithHiddenTokens)_t;
									match(_t,84);
									_t = _t.getNextSibling();
									appendAddSpaceBeforeAfter(as2);
									hasCommentsAfter=identifier(_t);
									_t = _retTree;
									break;
								}
								case 317:
								{
									no2 = (CommonASTWithHiddenTokens)_t;
									match(_t,317);
									_t = _t.getNextSibling();
									default4 = (CommonASTWithHiddenTokens)_t;
									match(_t,91);
									_t = _t.getNextSibling();
									
									append(no2);
									appendAddSpaceBefore(default4);
									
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
							break _loop242;
						}
						
					} while (true);
				}
				close = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				
				append(close);
				hasCommentsAfter = hasCommentsAfter(close);
				
				// Resuming from the saved root's next sibling, not from the last matched child,
				// keeps _retTree pointing past the entire namespace subtree for the caller.
				_t = root;
				_t = _t.getNextSibling();
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}
	
	
	/**
	 * Two shapes are accepted. In the first, one of 192, 394 or 416 is followed by 326 and 192. In
	 * the second, 417 and 326 are followed by either 192 or the pair 317 and 197.
	 */
	public final boolean xml_content_option(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens xml_content_option_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens x = null;
		CommonASTWithHiddenTokens a = null;
		CommonASTWithHiddenTokens as1 = null;
		CommonASTWithHiddenTokens n2 = null;
		CommonASTWithHiddenTokens nil = null;
		CommonASTWithHiddenTokens as2 = null;
		CommonASTWithHiddenTokens no = null;
		CommonASTWithHiddenTokens content = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 192:
			case 394:
			case 416:
			{
				{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 192:
					{
						n = (CommonASTWithHiddenTokens)_t;
						match(_t,192);
						_t = _t.getNextSibling();
						append(n);
						break;
					}
					case 394:
					{
						x = (CommonASTWithHiddenTokens)_t;
						match(_t,394);
						_t = _t.getNextSibling();
						append(x);
						break;
					}
					case 416:
					{
						a = (CommonASTWithHiddenTokens)_t;
						match(_t,416);
						_t = _t.getNextSibling();
						append(a);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
				}
				as1 = (CommonASTWithHiddenTokens)_t;
				match(_t,326);
				_t = _t.getNextSibling();
				n2 = (CommonASTWithHiddenTokens)_t;
				match(_t,192);
				_t = _t.getNextSibling();
				
				appendAddSpaceBeforeAfter(as1);
				append(n2);
				hasCommentsAfter = hasCommentsAfter(n2);
				
				break;
			}
			case 417:
			{
				nil = (CommonASTWithHiddenTokens)_t;
				match(_t,417);
				_t = _t.getNextSibling();
				as2 = (CommonASTWithHiddenTokens)_t;
				match(_t,326);
				_t = _t.getNextSibling();
				
				append(nil);
				appendAddSpaceBeforeAfter(as2);
				
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 192:
				{
					n2 = (CommonASTWithHiddenTokens)_t;
					match(_t,192);
					_t = _t.getNextSibling();
					append(n2);
					hasCommentsAfter = hasCommentsAfter(n2);
					break;
				}
				case 317:
				{
					no = (CommonASTWithHiddenTokens)_t;
					match(_t,317);
					_t = _t.getNextSibling();
					content = (CommonASTWithHiddenTokens)_t;
					match(_t,197);
					_t = _t.getNextSibling();
					
					append(no);
					appendAddSpaceBefore(content);
					hasCommentsAfter = hasCommentsAfter(content);
					
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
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
		return hasCommentsAfter;
	}
	
	
	/**
	 * Walks a subtree rooted at 415 that holds a list of expressions separated by 70, each
	 * optionally followed by 84 and an identifier, all between 82 and 83.
	 */
	public final boolean xml_attributes(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens xml_attributes_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens att = null;
		CommonASTWithHiddenTokens open = null;
		CommonASTWithHiddenTokens as = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens as2 = null;
		CommonASTWithHiddenTokens close = null;
		
		try {      // for error handling
			{
				// remember the tree root so the walk can resume at its next sibling
				AST root = _t;
				att = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,415);
				_t = _t.getFirstChild();
				open = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(att);
				append(open);
				hasCommentsAfter=expression(_t);
				_t = _retTree;
				{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 84:
					{
						as = (CommonASTWithHiddenTokens)_t;
						match(_t,84);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(as);
						hasCommentsAfter=identifier(_t);
						_t = _retTree;
						break;
					}
					// Both 70 and 83 are valid lookahead here: the entry simply has no alias, and
					// the separator loop or the closing match handles the token.
					case 70:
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
				{
					_loop247:
					do {
						if (_t==null) _t=ASTNULL;
						if ((_t.getType()==70)) {
							c = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(c);
							hasCommentsAfter=expression(_t);
							_t = _retTree;
							{
								if (_t==null) _t=ASTNULL;
								switch ( _t.getType()) {
								case 84:
								{
									as2 = (CommonASTWithHiddenTokens)_t;
									match(_t,84);
									_t = _t.getNextSibling();
									appendAddSpaceBeforeAfter(as2);
									hasCommentsAfter=identifier(_t);
									_t = _retTree;
									break;
								}
								case 70:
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
						}
						else {
							break _loop247;
						}
						
					} while (true);
				}
				close = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				
				append(close);
				hasCommentsAfter = hasCommentsAfter(close);
				
				// As in xml_namespace, the walk returns to the saved root so the caller continues
				// after the whole attribute subtree, not inside it.
				_t = root;
				_t = _t.getNextSibling();
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}
	
	
	/**
	 * Emits exactly one of 184, 185 or 186 with a trailing space, and returns whether comments
	 * follow that token.
	 */
	public final boolean trim_type(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens trim_type_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens both = null;
		CommonASTWithHiddenTokens leading = null;
		CommonASTWithHiddenTokens trailing = null;
		
		try {      // for error handling
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 184:
			{
				both = (CommonASTWithHiddenTokens)_t;
				match(_t,184);
				_t = _t.getNextSibling();
				
				appendAddSpaceAfter(both);
				hasCommentsAfter = hasCommentsAfter(both);
				
				break;
			}
			case 185:
			{
				leading = (CommonASTWithHiddenTokens)_t;
				match(_t,185);
				_t = _t.getNextSibling();
				
				appendAddSpaceAfter(leading);
				hasCommentsAfter = hasCommentsAfter(leading);
				
				break;
			}
			case 186:
			{
				trailing = (CommonASTWithHiddenTokens)_t;
				match(_t,186);
				_t = _t.getNextSibling();
				
				appendAddSpaceAfter(trailing);
				hasCommentsAfter = hasCommentsAfter(trailing);
				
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
		return hasCommentsAfter;
	}
	
	
	/**
	 * Expects a single 108 token. Its text is quoted before output, and the result reports whether
	 * comments follow it.
	 */
	public final boolean xml_uri(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		
		CommonASTWithHiddenTokens xml_uri_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens q = null;
		
		try {      // for error handling
			q = (CommonASTWithHiddenTokens)_t;
			match(_t,108);
			_t = _t.getNextSibling();
			
			// quote the URI text before emitting it
			String s = q.getText();
			// The token's text is replaced in place, so the tree node itself carries the quoted
			// form afterwards; walking the same node twice would quote it twice.
			q.setText(quoteString(s));
			append(q);
			hasCommentsAfter = hasCommentsAfter(q);
			
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}
	
	
}
