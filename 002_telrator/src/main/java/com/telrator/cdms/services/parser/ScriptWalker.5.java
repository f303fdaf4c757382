package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

/**
 * A script walker to re-print SQLScript in a pretty format.
*/
public class ScriptWalker extends TreeParser       implements ScriptWalkerTokenTypes
 {

    public PrintOptions options = new PrintOptions();

	/**
	 * Prints one statement node and its subtree, then moves _t past it. Each compound form (IF,
	 * CASE, WHILE, FOR, REPEAT, LOOP) reads both closing tokens before it prints them, and it
	 * indents first unless the previous step already ended on a new line. A node type not listed
	 * here raises NoViableAltException, which the catch block below handles.
	 */
	public final boolean  statements(AST _t) throws RecognitionException {
		boolean hasIndented;
		
		// This local is never read again; the rule still maps ASTNULL to null the same way the
		// other root captures do.
		CommonASTWithHiddenTokens statements_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		hasIndented = false;
		CommonASTWithHiddenTokens path = null;
		CommonASTWithHiddenTokens slash1 = null;
		CommonASTWithHiddenTokens c9 = null;
		CommonASTWithHiddenTokens slash2 = null;
		CommonASTWithHiddenTokens call = null;
		CommonASTWithHiddenTokens si = null;
		CommonASTWithHiddenTokens c2 = null;
		CommonASTWithHiddenTokens commit = null;
		CommonASTWithHiddenTokens workA = null;
		CommonASTWithHiddenTokens rollback = null;
		CommonASTWithHiddenTokens workB = null;
		CommonASTWithHiddenTokens raise = null;
		CommonASTWithHiddenTokens value = null;
		CommonASTWithHiddenTokens open1 = null;
		CommonASTWithHiddenTokens o1s = null;
		CommonASTWithHiddenTokens forA = null;
		CommonASTWithHiddenTokens open2 = null;
		CommonASTWithHiddenTokens o2s = null;
		CommonASTWithHiddenTokens forB = null;
		CommonASTWithHiddenTokens close = null;
		CommonASTWithHiddenTokens fetch = null;
		CommonASTWithHiddenTokens fNext = null;
		CommonASTWithHiddenTokens fFirst = null;
		CommonASTWithHiddenTokens fFrom = null;
		CommonASTWithHiddenTokens into = null;
		CommonASTWithHiddenTokens commaB = null;
		CommonASTWithHiddenTokens declareA = null;
		CommonASTWithHiddenTokens publicA = null;
		CommonASTWithHiddenTokens typeA = null;
		CommonASTWithHiddenTokens commaA = null;
		CommonASTWithHiddenTokens constant1 = null;
		CommonASTWithHiddenTokens excepA = null;
		CommonASTWithHiddenTokens default1 = null;
		CommonASTWithHiddenTokens while1 = null;
		CommonASTWithHiddenTokens do1 = null;
		CommonASTWithHiddenTokens endwhile = null;
		CommonASTWithHiddenTokens while2 = null;
		CommonASTWithHiddenTokens for1 = null;
		CommonASTWithHiddenTokens as1 = null;
		CommonASTWithHiddenTokens do2 = null;
		CommonASTWithHiddenTokens endfor = null;
		CommonASTWithHiddenTokens for2 = null;
		CommonASTWithHiddenTokens repeat1 = null;
		CommonASTWithHiddenTokens until = null;
		CommonASTWithHiddenTokens endrepeat = null;
		CommonASTWithHiddenTokens repeat2 = null;
		CommonASTWithHiddenTokens loop1 = null;
		CommonASTWithHiddenTokens endloop = null;
		CommonASTWithHiddenTokens loop2 = null;
		CommonASTWithHiddenTokens leave = null;
		CommonASTWithHiddenTokens iterate = null;
		CommonASTWithHiddenTokens execute = null;
		CommonASTWithHiddenTokens immediate = null;
		CommonASTWithHiddenTokens set = null;
		CommonASTWithHiddenTokens eq = null;
		CommonASTWithHiddenTokens colon = null;
		CommonASTWithHiddenTokens if1 = null;
		CommonASTWithHiddenTokens then1 = null;
		CommonASTWithHiddenTokens elseif = null;
		CommonASTWithHiddenTokens then2 = null;
		CommonASTWithHiddenTokens else1 = null;
		CommonASTWithHiddenTokens endif1 = null;
		CommonASTWithHiddenTokens endif2 = null;
		CommonASTWithHiddenTokens case1 = null;
		CommonASTWithHiddenTokens else2 = null;
		CommonASTWithHiddenTokens endcase = null;
		CommonASTWithHiddenTokens case2 = null;
		
		try {
		// A null tree is replaced by ASTNULL so getType() can be called safely; a missing
		// statement then falls to the default branch and raises a recognition error instead of a
		// NullPointerException.
		if ( _t==null ) {
			_t = ASTNULL;
		}
		switch ( _t.getType()) {
		case 63:
		{
			AST __t63 = _t;
			call = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,63);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(call);
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 27:
			{
				hasIndented=identifier(_t);
				_t = _retTree;
				{
				_loop1:
				do {
					if ( _t==null ) {
						_t = ASTNULL;
					}
					if ((_t.getType()==120)) {
						c2 = (CommonASTWithHiddenTokens)_t;
						match(_t,120);
						_t = _t.getNextSibling();
						append(c2);
						hasIndented=identifier(_t);
						_t = _retTree;
					}
					else {
						break _loop1;
					}
					
				} while (true);
				}
				break;
			}
			case 119:
			{
				si = (CommonASTWithHiddenTokens)_t;
				match(_t,119);
				_t = _t.getNextSibling();
				append(si);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			hasIndented=expression_list(_t);
			_t = _retTree;
			// The walk resumes from the saved root and steps to its sibling, so whatever is left
			// among the children after expression_list is skipped rather than checked.
			_t = __t63;
			_t = _t.getNextSibling();
			break;
		}
		case 66:
		{
			AST __t66 = _t;
			execute = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,66);
			_t = _t.getFirstChild();
			immediate = (CommonASTWithHiddenTokens)_t;
			match(_t,461);
			_t = _t.getNextSibling();
			appendAddSpaceAfter(execute);
			appendAddSpaceAfter(immediate);
			hasIndented=expression(_t);
			_t = _retTree;
			_t = __t66;
			_t = _t.getNextSibling();
			break;
		}
		case 76:
		{
			AST __t76 = _t;
			fetch = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,76);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(fetch);
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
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
			case 77:
			case 78:
			{
				{
				if ( _t==null ) {
					_t = ASTNULL;
				}
				switch ( _t.getType()) {
				case 77:
				{
					fFirst = (CommonASTWithHiddenTokens)_t;
					match(_t,77);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(fFirst);
					break;
				}
				case 78:
				{
					fNext = (CommonASTWithHiddenTokens)_t;
					match(_t,78);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(fNext);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				fFrom = (CommonASTWithHiddenTokens)_t;
				match(_t,118);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(fFrom);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			hasIndented=expression(_t);
			_t = _retTree;
			into = (CommonASTWithHiddenTokens)_t;
			match(_t,350);
			_t = _t.getNextSibling();
			// INTO opens an extra indentation level for the target list. If INTO carries trailing
			// comments, those comments already end the line, so indent(true) is skipped to avoid a
			// blank line.
			appendAddSpaceBefore(into);
			options.increaseIndentation(); if (!hasCommentsAfter(into)) indent(true); 
			hasIndented=expression(_t);
			_t = _retTree;
			{
			_loop2:
			do {
				if ( _t==null ) {
					_t = ASTNULL;
				}
				if ((_t.getType()==70)) {
					commaB = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(commaB);
					hasIndented=expression(_t);
					_t = _retTree;
				}
				else {
					break _loop2;
				}
				
			} while (true);
			}
			_t = __t76;
			_t = _t.getNextSibling();
			// This call balances the increase made after INTO. It runs after the subtree has been
			// matched, so a recognition error that escapes to the catch block leaves the level
			// raised.
			options.decreaseIndentation();
			break;
		}
		case 86:
		{
			AST __t86 = _t;
			set = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,86);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(set);
			hasIndented=expression(_t);
			_t = _retTree;
			eq = (CommonASTWithHiddenTokens)_t;
			match(_t,104);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(eq);
			hasIndented=expression(_t);
			_t = _retTree;
			_t = __t86;
			_t = _t.getNextSibling();
			break;
		}
		case 101:
		{
			hasIndented=select_expression(_t);
			_t = _retTree;
			break;
		}
		case 112:
		{
			AST __t112 = _t;
			declareA = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,112);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(declareA); 
			// One level is added for everything after DECLARE, and the level is lowered again just
			// before the node is left.
			options.increaseIndentation();
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 27:
			case 516:
			{
				break;
			}
			case 482:
			{
				publicA = (CommonASTWithHiddenTokens)_t;
				match(_t,482);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(publicA); 
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 27:
			{
				break;
			}
			case 516:
			{
				typeA = (CommonASTWithHiddenTokens)_t;
				match(_t,516);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(typeA);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			hasIndented=identifier(_t);
			_t = _retTree;
			{
			_loop3:
			do {
				if ( _t==null ) {
					_t = ASTNULL;
				}
				if ((_t.getType()==70)) {
					commaA = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(commaA);
					hasIndented=identifier(_t);
					_t = _retTree;
				}
				else {
					break _loop3;
				}
				
			} while (true);
			}
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			case 27:
			case 75:
			case 91:
			case 119:
			case 123:
			case 140:
			case 189:
			case 190:
			case 191:
			case 193:
			case 194:
			case 195:
			case 202:
			case 203:
			case 204:
			case 205:
			case 206:
			case 208:
			case 209:
			case 210:
			case 211:
			case 212:
			case 213:
			case 214:
			case 215:
			case 216:
			case 217:
			case 219:
			case 220:
			case 221:
			case 453:
			{
				break;
			}
			case 518:
			{
				constant1 = (CommonASTWithHiddenTokens)_t;
				match(_t,518);
				_t = _t.getNextSibling();
				// Trailing comments after CONSTANT end the line, so the flag is set and the space
				// before the type is dropped.
				appendAddSpaceBefore(constant1); hasIndented = hasCommentsAfter(constant1);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			case 27:
			case 75:
			case 91:
			case 119:
			case 123:
			case 140:
			case 189:
			case 190:
			case 191:
			case 193:
			case 194:
			case 195:
			case 202:
			case 203:
			case 204:
			case 205:
			case 206:
			case 208:
			case 209:
			case 210:
			case 211:
			case 212:
			case 213:
			case 214:
			case 215:
			case 216:
			case 217:
			case 219:
			case 220:
			case 221:
			{
				// Without CONSTANT or an exception keyword, a single space separates the names
				// from the type; a comment that has already ended the line makes the space
				// unnecessary.
				if (!hasIndented) append(" "); 
				break;
			}
			case 453:
			{
				excepA = (CommonASTWithHiddenTokens)_t;
				match(_t,453);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(excepA); hasIndented = hasCommentsAfter(excepA);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			case 91:
			{
				break;
			}
			case 27:
			case 119:
			case 123:
			case 140:
			case 189:
			case 190:
			case 191:
			case 195:
			case 202:
			case 203:
			case 204:
			case 205:
			case 206:
			case 208:
			case 209:
			case 210:
			case 211:
			case 212:
			case 213:
			case 214:
			case 215:
			case 216:
			case 217:
			case 219:
			case 220:
			case 221:
			{
				hasIndented=data_type(_t);
				_t = _retTree;
				break;
			}
			case 75:
			{
				hasIndented=row_type(_t);
				_t = _retTree;
				break;
			}
			case 193:
			{
				hasIndented=vector_type(_t);
				_t = _retTree;
				break;
			}
			case 194:
			{
				hasIndented=cursor_type(_t);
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
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			{
				break;
			}
			case 91:
			{
				default1 = (CommonASTWithHiddenTokens)_t;
				match(_t,91);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(default1);
				hasIndented=expression(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			options.decreaseIndentation();
			_t = __t112;
			_t = _t.getNextSibling();
			break;
		}
		case 146:
		{
			AST __t146 = _t;
			case1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,146);
			_t = _t.getFirstChild();
			// The flag starts out from CASE's trailing comments and is handed to case_regular,
			// which needs it to decide its own first break. The simple form only needs a space
			// written here when no comment has ended the line.
			append(case1); hasIndented = hasCommentsAfter(case1);
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 534:
			{
				hasIndented=case_regular(_t,hasIndented);
				_t = _retTree;
				break;
			}
			case 535:
			{
				if (!hasIndented) append(" "); 
				hasIndented=case_simple(_t);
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
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 147:
			{
				if (!hasIndented) indent(true); 
				else2 = (CommonASTWithHiddenTokens)_t;
				match(_t,147);
				_t = _t.getNextSibling();
				append(else2); hasIndented = hasCommentsAfter(else2);
				hasIndented=terminated_statements(_t,hasIndented);
				_t = _retTree;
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
			// The closing END reaches this point after either branch has run. It starts on a fresh
			// line unless the last nested statement already left one.
			if (!hasIndented) indent(true); 
			endcase = (CommonASTWithHiddenTokens)_t;
			match(_t,148);
			_t = _t.getNextSibling();
			case2 = (CommonASTWithHiddenTokens)_t;
			match(_t,146);
			_t = _t.getNextSibling();
			// END and CASE are matched first and printed afterwards, so both words are joined by
			// one space on the same line.
			appendAddSpaceAfter(endcase);
			append(case2);
			_t = __t146;
			_t = _t.getNextSibling();
			break;
		}
		case 266:
		{
			AST __t266 = _t;
			repeat1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,266);
			_t = _t.getFirstChild();
			append(repeat1);
			// hasIndented still holds its initial false here, so the body is printed as if REPEAT
			// ended the line without a comment.
			hasIndented=terminated_statements(_t,hasIndented);
			_t = _retTree;
			until = (CommonASTWithHiddenTokens)_t;
			match(_t,512);
			_t = _t.getNextSibling();
			// UNTIL is matched before the indent is written, but the indent is still emitted ahead
			// of the keyword, so UNTIL lines up with REPEAT.
			if (!hasIndented) indent(true); 
			appendAddSpaceAfter(until);
			hasIndented=condition(_t);
			_t = _retTree;
			endrepeat = (CommonASTWithHiddenTokens)_t;
			match(_t,148);
			_t = _t.getNextSibling();
			repeat2 = (CommonASTWithHiddenTokens)_t;
			match(_t,266);
			_t = _t.getNextSibling();
			if (!hasIndented) indent(true); 
			appendAddSpaceAfter(endrepeat);
			append(repeat2);
			_t = __t266;
			_t = _t.getNextSibling();
			break;
		}
		case 294:
		{
			hasIndented=insert_statement(_t);
			_t = _retTree;
			break;
		}
		case 329:
		{
			AST __t329 = _t;
			path = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,329);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(path);
			slash1 = (CommonASTWithHiddenTokens)_t;
			match(_t,119);
			_t = _t.getNextSibling();
			append(slash1);
			{
			_loop4:
			do {
				if ( _t==null ) {
					_t = ASTNULL;
				}
				if ((_t.getType()==70)) {
					c9 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c9);
					slash2 = (CommonASTWithHiddenTokens)_t;
					match(_t,119);
					_t = _t.getNextSibling();
					append(slash2);
				}
				else {
					break _loop4;
				}
				
			} while (true);
			}
			_t = __t329;
			_t = _t.getNextSibling();
			break;
		}
		case 352:
		{
			hasIndented=delete_statement(_t);
			_t = _retTree;
			break;
		}
		case 353:
		{
			hasIndented=merge_statement(_t);
			_t = _retTree;
			break;
		}
		case 355:
		{
			hasIndented=update_statement(_t);
			_t = _retTree;
			break;
		}
		case 362:
		{
			AST __t362 = _t;
			if1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,362);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(if1);
			hasIndented=condition(_t);
			_t = _retTree;
			then1 = (CommonASTWithHiddenTokens)_t;
			match(_t,150);
			_t = _t.getNextSibling();
			appendAddSpaceBefore(then1); hasIndented = hasCommentsAfter(then1);
			hasIndented=terminated_statements(_t,hasIndented);
			_t = _retTree;
			{
			_loop5:
			do {
				if ( _t==null ) {
					_t = ASTNULL;
				}
				if ((_t.getType()==513)) {
					elseif = (CommonASTWithHiddenTokens)_t;
					match(_t,513);
					_t = _t.getNextSibling();
					if (!hasIndented) indent(true); 
					appendAddSpaceAfter(elseif);
					hasIndented=condition(_t);
					_t = _retTree;
					then2 = (CommonASTWithHiddenTokens)_t;
					match(_t,150);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(then2); hasIndented = hasCommentsAfter(then2);
					hasIndented=terminated_statements(_t,hasIndented);
					_t = _retTree;
				}
				else {
					break _loop5;
				}
				
			} while (true);
			}
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 147:
			{
				else1 = (CommonASTWithHiddenTokens)_t;
				match(_t,147);
				_t = _t.getNextSibling();
				if (!hasIndented) indent(true); 
				appendAddSpaceAfter(else1); hasIndented = hasCommentsAfter(else1);
				hasIndented=terminated_statements(_t,hasIndented);
				_t = _retTree;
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
			endif1 = (CommonASTWithHiddenTokens)_t;
			match(_t,148);
			_t = _t.getNextSibling();
			endif2 = (CommonASTWithHiddenTokens)_t;
			match(_t,362);
			_t = _t.getNextSibling();
			if (!hasIndented) indent(true); 
			appendAddSpaceAfter(endif1);
			append(endif2); hasIndented = hasCommentsAfter(endif2);
			_t = __t362;
			_t = _t.getNextSibling();
			break;
		}
		case 376:
		{
			AST __t376 = _t;
			commit = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,376);
			_t = _t.getFirstChild();
			append(commit); 
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			{
				break;
			}
			case 503:
			{
				workA = (CommonASTWithHiddenTokens)_t;
				match(_t,503);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(workA); 
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			_t = __t376;
			_t = _t.getNextSibling();
			break;
		}
		case 387:
		{
			AST __t387 = _t;
			for1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,387);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(for1);
			hasIndented=identifier(_t);
			_t = _retTree;
			as1 = (CommonASTWithHiddenTokens)_t;
			match(_t,84);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(as1);
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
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
				hasIndented=expression(_t);
				_t = _retTree;
				break;
			}
			case 81:
			case 82:
			case 93:
			case 94:
			case 97:
			case 101:
			{
				// A subquery used as the FOR source gets an extra indentation level. The following
				// switch accepts an ORDER clause or DO, token 511, which the code right after then
				// matches.
				options.increaseIndentation();
				hasIndented=query_expression(_t);
				_t = _retTree;
				{
				if ( _t==null ) {
					_t = ASTNULL;
				}
				switch ( _t.getType()) {
				case 20:
				case 21:
				{
					hasIndented=order_clause(_t);
					_t = _retTree;
					break;
				}
				case 511:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				options.decreaseIndentation();
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			do2 = (CommonASTWithHiddenTokens)_t;
			match(_t,511);
			_t = _t.getNextSibling();
			// Any comment before DO already supplies the line break; otherwise a single space
			// keeps DO on the header line. This overwrites the flag returned by the source
			// expression.
			hasIndented = hasCommentsBefore(do2);
			if (!hasIndented) append(" "); 
			append(do2); hasIndented = hasCommentsAfter(do2);
			hasIndented=terminated_statements(_t,hasIndented);
			_t = _retTree;
			endfor = (CommonASTWithHiddenTokens)_t;
			match(_t,148);
			_t = _t.getNextSibling();
			for2 = (CommonASTWithHiddenTokens)_t;
			match(_t,387);
			_t = _t.getNextSibling();
			if (!hasIndented) indent(true); 
			appendAddSpaceAfter(endfor);
			append(for2);
			_t = __t387;
			_t = _t.getNextSibling();
			break;
		}
		case 432:
		{
			hasIndented=compound_statement(_t);
			_t = _retTree;
			break;
		}
		case 435:
		{
			AST __t435 = _t;
			close = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,435);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(close);
			hasIndented=expression(_t);
			_t = _retTree;
			_t = __t435;
			_t = _t.getNextSibling();
			break;
		}
		case 486:
		{
			AST __t486 = _t;
			rollback = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,486);
			_t = _t.getFirstChild();
			append(rollback); 
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			{
				break;
			}
			case 503:
			{
				workB = (CommonASTWithHiddenTokens)_t;
				match(_t,503);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(workB); 
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			_t = __t486;
			_t = _t.getNextSibling();
			break;
		}
		case 507:
		{
			AST __t507 = _t;
			loop1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,507);
			_t = _t.getFirstChild();
			append(loop1);
			hasIndented=terminated_statements(_t,hasIndented);
			_t = _retTree;
			if (!hasIndented) indent(true); 
			endloop = (CommonASTWithHiddenTokens)_t;
			match(_t,148);
			_t = _t.getNextSibling();
			loop2 = (CommonASTWithHiddenTokens)_t;
			match(_t,507);
			_t = _t.getNextSibling();
			appendAddSpaceAfter(endloop);
			append(loop2);
			_t = __t507;
			_t = _t.getNextSibling();
			break;
		}
		case 508:
		{
			AST __t508 = _t;
			while1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,508);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(while1);
			hasIndented=condition(_t);
			_t = _retTree;
			do1 = (CommonASTWithHiddenTokens)_t;
			match(_t,511);
			_t = _t.getNextSibling();
			appendAddSpaceBefore(do1); hasIndented = hasCommentsAfter(do1);
			hasIndented=terminated_statements(_t,hasIndented);
			_t = _retTree;
			endwhile = (CommonASTWithHiddenTokens)_t;
			match(_t,148);
			_t = _t.getNextSibling();
			while2 = (CommonASTWithHiddenTokens)_t;
			match(_t,508);
			_t = _t.getNextSibling();
			if (!hasIndented) indent(true); 
			appendAddSpaceAfter(endwhile);
			append(while2);
			_t = __t508;
			_t = _t.getNextSibling();
			break;
		}
		case 509:
		{
			AST __t509 = _t;
			leave = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,509);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(leave);
			hasIndented=expression(_t);
			_t = _retTree;
			_t = __t509;
			_t = _t.getNextSibling();
			break;
		}
		case 510:
		{
			AST __t510 = _t;
			iterate = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,510);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(iterate);
			hasIndented=expression(_t);
			_t = _retTree;
			_t = __t510;
			_t = _t.getNextSibling();
			break;
		}
		case 515:
		{
			AST __t515 = _t;
			raise = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
			match(_t,515);
			_t = _t.getFirstChild();
			append(raise);
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			case 331:
			{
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
				// The space before the RAISE expression is left out when RAISE carries trailing
				// comments, because those comments already end the line.
				if (!hasCommentsAfter(raise)) append(" "); 
				hasIndented=expression(_t);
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
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			{
				break;
			}
			case 331:
			{
				value = (CommonASTWithHiddenTokens)_t;
				match(_t,331);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(value);
				hasIndented=expression(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			_t = __t515;
			_t = _t.getNextSibling();
			break;
		}
		case 533:
		{
			// labelled statement: label, colon, statement and an optional closing label
			AST __t533 = _t;
			CommonASTWithHiddenTokens tmp6_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,533);
			_t = _t.getFirstChild();
			hasIndented=identifier(_t);
			_t = _retTree;
			colon = (CommonASTWithHiddenTokens)_t;
			match(_t,538);
			_t = _t.getNextSibling();
			append(colon);
			// The method calls itself here, so labels can nest; each level consumes exactly one
			// statement subtree.
			hasIndented=statements(_t);
			_t = _retTree;
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			{
				break;
			}
			case 27:
			{
				if (!hasIndented) append(" "); 
				hasIndented=identifier(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			_t = __t533;
			_t = _t.getNextSibling();
			break;
		}
		case 536:
		{
			AST __t536 = _t;
			CommonASTWithHiddenTokens tmp5_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,536);
			_t = _t.getFirstChild();
			open2 = (CommonASTWithHiddenTokens)_t;
			match(_t,476);
			_t = _t.getNextSibling();
			appendAddSpaceAfter(open2);
			options.increaseIndentation();
			// From here to the end of the node, the rest of the OPEN is indented one level deeper.
			// For this form, FOR is required, and ORDER, OFFSET and FETCH must appear in that
			// order, each one optional.
			hasIndented=expression(_t);
			_t = _retTree;
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 387:
			{
				break;
			}
			case 487:
			{
				o2s = (CommonASTWithHiddenTokens)_t;
				match(_t,487);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(o2s);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			forB = (CommonASTWithHiddenTokens)_t;
			match(_t,387);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(forB);
			hasIndented=query_expression(_t);
			_t = _retTree;
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			case 73:
			case 76:
			{
				break;
			}
			case 20:
			case 21:
			{
				hasIndented=order_clause(_t);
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
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			case 76:
			{
				break;
			}
			case 73:
			{
				hasIndented=offset_clause(_t);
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
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			{
				break;
			}
			case 76:
			{
				hasIndented=fetch_clause(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			_t = __t536;
			_t = _t.getNextSibling();
			// The level is lowered after the walk has moved to the sibling, which matches the
			// increase made after OPEN.
			options.decreaseIndentation();
			break;
		}
		case 537:
		{
			AST __t537 = _t;
			CommonASTWithHiddenTokens tmp4_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,537);
			_t = _t.getFirstChild();
			open1 = (CommonASTWithHiddenTokens)_t;
			match(_t,476);
			_t = _t.getNextSibling();
			appendAddSpaceAfter(open1);
			// For this OPEN form, both the trailing keyword (token 487) and the FOR expression are
			// optional, which is what sets it apart from node 536.
			options.increaseIndentation();
			hasIndented=expression(_t);
			_t = _retTree;
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			case 387:
			{
				break;
			}
			case 487:
			{
				o1s = (CommonASTWithHiddenTokens)_t;
				match(_t,487);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(o1s);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			{
			if ( _t==null ) {
				_t = ASTNULL;
			}
			switch ( _t.getType()) {
			case 3:
			{
				break;
			}
			case 387:
			{
				forA = (CommonASTWithHiddenTokens)_t;
				match(_t,387);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(forA);
				hasIndented=expression(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			_t = __t537;
			_t = _t.getNextSibling();
			// An error thrown after the increase leaves this decrease unrun, so the indentation
			// level is not restored on the catch path.
			options.decreaseIndentation();
			break;
		}
		default:
		{
			throw new NoViableAltException(_t);
		}
		}
		}
		catch (RecognitionException ex) {
			// A malformed subtree is reported rather than thrown, and the walker skips to the next
			// sibling so that one bad statement does not stop the rest of the script from
			// printing. Only the statement in progress is abandoned; whatever was already appended
			// for it stays in the output.
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		// Every sub-rule leaves its end position in _retTree, and callers read it right after the
		// call, so the field must be set on both the normal path and the error path.
		_retTree = _t;
		// The returned flag tells the caller whether the printed text already ends at a fresh
		// line, so the caller neither indents twice nor glues the next token onto a trailing
		// comment.
		return hasIndented;
	}
}
