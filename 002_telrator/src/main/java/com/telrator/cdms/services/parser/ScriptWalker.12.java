package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

public class ScriptWalker extends TreeParser       implements ScriptWalkerTokenTypes
 {

        /**
         * Walks an ORDER BY clause and writes it to the output: the two keywords, an optional
         * option map, then one or more sort expressions separated by commas, each optionally
         * followed by an ascending or descending marker. Returns whether the last token written
         * carries trailing comments, so the caller can decide on its own indentation.
         */
        public final boolean  order_by_clause(AST _t) throws RecognitionException {
                boolean hasCommentsAfter = false;
		
                CommonASTWithHiddenTokens order_by_clause_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
                CommonASTWithHiddenTokens order = null;
                CommonASTWithHiddenTokens by = null;
                CommonASTWithHiddenTokens asc = null;
                CommonASTWithHiddenTokens desc = null;
                CommonASTWithHiddenTokens comma = null;
                CommonASTWithHiddenTokens asc2 = null;
                CommonASTWithHiddenTokens desc2 = null;
                
                try {      // for error handling
                        order = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                        match(_t,68);
                        _t = _t.getNextSibling();
                        by = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                        match(_t,69);
                        _t = _t.getNextSibling();
                        
                        // The clause starts on a new indented line, but only when ORDER has no
                        // leading comments, which already place the output on a new line.
                        if (!hasCommentsBefore(order)) {
                                indent(true);
                        }
                        appendAddSpaceAfter(order);
                        appendAddSpaceAfter(by);
                        // Sort expressions are indented one level deeper than ORDER BY. This must
                        // pair with decreaseIndentation at the end; if a RecognitionException is
                        // caught first, the decrease is skipped and the extra level stays in
                        // effect.
                        options.increaseIndentation();
                        
                        
                        // A missing sibling is replaced by ASTNULL so that the switch can read a
                        // type instead of failing on null; ASTNULL then falls to the default
                        // branch and raises NoViableAltException.
                        if (_t==null) _t=ASTNULL;
                        // Every listed type means the first sort expression follows directly, with
                        // no option map, so nothing is written here. This set must stay the same
                        // as the one accepted by the expression rule, or valid input will be
                        // rejected.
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
                        // An option map sits between BY and the first expression. A new line is
                        // indented after it only when it does not end in trailing comments, since
                        // those comments already end the line.
                        case 103:
                        {
                                hasCommentsAfter=option_map(_t);
                                _t = _retTree;
                                if (!hasCommentsAfter) {
                                        indent(true);
                                }
                                break;
                        }
                        default:
                        {
                                throw new NoViableAltException(_t);
                        }
                        }
                        hasCommentsAfter=expression(_t);
                        _t = _retTree;
                        
                        {
                                if (_t==null) _t=ASTNULL;
                                // Type 3 and the comma type mean that no direction marker follows,
                                // so the expression's own comment flag is kept. Any other type is
                                // an error.
                                switch ( _t.getType()) {
                                case 71:
                                {
                                        asc = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                        match(_t,71);
                                        _t = _t.getNextSibling();
                                        
                                        appendAddSpaceBefore(asc);
                                        // When a direction marker is written, it becomes the last
                                        // token, so its trailing comments replace the flag
                                        // returned by the expression.
                                        hasCommentsAfter = hasCommentsAfter(asc);
                                        
                                        break;
                                }
                                case 72:
                                {
                                        desc = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                        match(_t,72);
                                        _t = _t.getNextSibling();
                                        
                                        appendAddSpaceBefore(desc);
                                        hasCommentsAfter = hasCommentsAfter(desc);
                                        
                                        break;
                                }
                                case 3:
                                case 70:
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
                                // One pass for each additional sort key: a comma, a new indented
                                // line unless the comma carries trailing comments, the expression,
                                // and an optional direction. The loop ends at the first sibling
                                // that is not a comma, including the end of the list.
                                _loop330:
                                do {
                                        if (_t==null) _t=ASTNULL;
                                        if ((_t.getType()==70)) {
                                                comma = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                                match(_t,70);
                                                _t = _t.getNextSibling();
                                                
                                                append(comma);
                                                if (!hasCommentsAfter(comma)) {
                                                        indent(true);
                                                }
                                                
                                                hasCommentsAfter=expression(_t);
                                                _t = _retTree;
                                                {
                                                        if (_t==null) _t=ASTNULL;
                                                        // Same direction handling as for the first key. Type
                                                        // 3 ends the clause, and the comma type starts the
                                                        // next pass of the loop.
                                                        switch ( _t.getType()) {
                                                        case 71:
                                                        {
                                                                asc2 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                                                match(_t,71);
                                                                _t = _t.getNextSibling();
                                                                
                                                                appendAddSpaceBefore(asc2);
                                                                hasCommentsAfter = hasCommentsAfter(asc2);
                                                                
                                                                break;
                                                        }
                                                        case 72:
                                                        {
                                                                desc2 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                                                match(_t,72);
                                                                _t = _t.getNextSibling();
                                                                
                                                                appendAddSpaceBefore(desc2);
                                                                hasCommentsAfter = hasCommentsAfter(desc2);
                                                                
                                                                break;
                                                        }
                                                        case 3:
                                                        case 70:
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
                                                break _loop330;
                                        }
                                        
                                } while (true);
                        }
                        
                        options.decreaseIndentation();
                        
                }
                catch (RecognitionException ex) {
                        // On a tree mismatch the error is reported and the walker skips one
                        // sibling, so the caller continues from there instead of stopping. Any
                        // output already appended stays in place.
                        reportError(ex);
                        if (_t!=null) {_t = _t.getNextSibling();}
                }
                // Callers read _retTree to find where this rule stopped, so it must be set on both
                // the success path and the error path.
                _retTree = _t;
                return hasCommentsAfter;
        }
        
        /**
         * Writes a table alias with an optional AS keyword in front. The addSpaceBefore flag lets
         * the caller decide whether a separating space is needed before the alias. Returns the
         * comment flag of the identifier.
         */
        public final boolean  table_alias(AST _t,
                                          boolean addSpaceBefore
                                          ) throws RecognitionException {
                boolean hasCommentsAfter = false;
		
                CommonASTWithHiddenTokens table_alias_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
                CommonASTWithHiddenTokens as = null;
                
                try {      // for error handling
                        if (addSpaceBefore) { append(" "); }
                        {
                                if (_t==null) _t=ASTNULL;
                                // The alias identifier can appear either alone or after AS. Here
                                // type 27 is the identifier itself, so nothing is consumed before
                                // identifier() is called.
                                switch ( _t.getType()) {
                                case 84:
                                {
                                        as = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                        match(_t,84);
                                        _t = _t.getNextSibling();
                                        appendAddSpaceAfter(as);
                                        break;
                                }
                                case 27:
                                {
                                        break;
                                }
                                default:
                                {
                                        throw new NoViableAltException(_t);
                                }
                                }
                        }
                        hasCommentsAfter=identifier(_t);
                        _t = _retTree;
                }
                catch (RecognitionException ex) {
                        reportError(ex);
                        if (_t!=null) {_t = _t.getNextSibling();}
                }
                _retTree = _t;
                return hasCommentsAfter;
        }
        
        /**
         * Writes one join keyword with a space on each side. Exactly one of four token types must
         * be present; any other type raises NoViableAltException, which is then reported and
         * skipped by the handler below.
         */
        public final boolean  join_type(AST _t) throws RecognitionException {
                boolean hasCommentsAfter = false;
		
                CommonASTWithHiddenTokens join_type_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
                CommonASTWithHiddenTokens i = null;
                CommonASTWithHiddenTokens l = null;
                CommonASTWithHiddenTokens r = null;
                CommonASTWithHiddenTokens f = null;
                
                try {      // for error handling
                        {
                                if (_t==null) _t=ASTNULL;
                                switch ( _t.getType()) {
                                case 323:
                                {
                                        i = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                        match(_t,323);
                                        _t = _t.getNextSibling();
                                        
                                        appendAddSpaceBeforeAfter(i);
                                        hasCommentsAfter = hasCommentsAfter(i);
                                        
                                        break;
                                }
                                case 293:
                                {
                                        l = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                        match(_t,293);
                                        _t = _t.getNextSibling();
                                        
                                        appendAddSpaceBeforeAfter(l);
                                        hasCommentsAfter = hasCommentsAfter(l);
                                        
                                        break;
                                }
                                case 295:
                                {
                                        r = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                        match(_t,295);
                                        _t = _t.getNextSibling();
                                        
                                        appendAddSpaceBeforeAfter(r);
                                        hasCommentsAfter = hasCommentsAfter(r);
                                        
                                        break;
                                }
                                case 325:
                                {
                                        f = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                        match(_t,325);
                                        _t = _t.getNextSibling();
                                        
                                        appendAddSpaceBeforeAfter(f);
                                        hasCommentsAfter = hasCommentsAfter(f);
                                        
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
                return hasCommentsAfter;
        }
        
        /**
         * Writes the right-hand part of a condition whose left operand is written elsewhere: a NOT
         * prefix, a comparison, IS, LIKE, an IN list, BETWEEN, or IN with a subquery. Each
         * operator starts with a space unless it has leading comments, which already separate it
         * from the previous text. Returns the comment flag of the last token written.
         */
        public final boolean  partial_condition(AST _t) throws RecognitionException {
                boolean hasCommentsAfter = false;
		
                CommonASTWithHiddenTokens partial_condition_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
                CommonASTWithHiddenTokens eq = null;
                CommonASTWithHiddenTokens ne = null;
                CommonASTWithHiddenTokens lt = null;
                CommonASTWithHiddenTokens gt = null;
                CommonASTWithHiddenTokens le = null;
                CommonASTWithHiddenTokens ge = null;
                CommonASTWithHiddenTokens is = null;
                CommonASTWithHiddenTokens not1 = null;
                CommonASTWithHiddenTokens not2 = null;
                CommonASTWithHiddenTokens between = null;
                CommonASTWithHiddenTokens and = null;
                CommonASTWithHiddenTokens like = null;
                CommonASTWithHiddenTokens escape = null;
                CommonASTWithHiddenTokens lb1 = null;
                CommonASTWithHiddenTokens escape2 = null;
                CommonASTWithHiddenTokens rb = null;
                CommonASTWithHiddenTokens in = null;
                CommonASTWithHiddenTokens lp3 = null;
                CommonASTWithHiddenTokens comma1 = null;
                CommonASTWithHiddenTokens rp3 = null;
                CommonASTWithHiddenTokens in2 = null;
                CommonASTWithHiddenTokens lp4 = null;
                CommonASTWithHiddenTokens rp4 = null;
                
                try {      // for error handling
                        if (_t==null) _t=ASTNULL;
                        switch ( _t.getType()) {
                        // A NOT prefix is a sibling rather than a parent node. It is written and
                        // then the rest of the condition is walked recursively, so repeated NOT
                        // tokens are handled one at a time.
                        case 333:
                        {
                                not2 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,333);
                                _t = _t.getNextSibling();
                                
                                if (!hasCommentsBefore(not2)) {
                                        append(" ");
                                }
                                append(not2);
                                
                                hasCommentsAfter=partial_condition(_t);
                                _t = _retTree;
                                break;
                        }
                        case 104:
                        {
                                // For a comparison, the operator is the root of a subtree and the
                                // operand is its child. The root is saved so that after walking
                                // the child, the walker can move on to the root's next sibling and
                                // skip the whole subtree.
                                AST __t349 = _t;
                                eq = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,104);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(eq)) {
                                        append(" ");
                                }
                                appendAddSpaceAfter(eq);
                                
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                _t = __t349;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 344:
                        {
                                AST __t351 = _t;
                                ne = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,344);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(ne)) {
                                        append(" ");
                                }
                                appendAddSpaceAfter(ne);
                                
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                _t = __t351;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 345:
                        {
                                AST __t353 = _t;
                                lt = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,345);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(lt)) {
                                        append(" ");
                                }
                                appendAddSpaceAfter(lt);
                                
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                _t = __t353;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 346:
                        {
                                AST __t355 = _t;
                                gt = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,346);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(gt)) {
                                        append(" ");
                                }
                                appendAddSpaceAfter(gt);
                                
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                _t = __t355;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 347:
                        {
                                AST __t357 = _t;
                                le = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,347);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(le)) {
                                        append(" ");
                                }
                                appendAddSpaceAfter(le);
                                
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                _t = __t357;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 348:
                        {
                                AST __t359 = _t;
                                ge = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,348);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(ge)) {
                                        append(" ");
                                }
                                appendAddSpaceAfter(ge);
                                
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                _t = __t359;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 340:
                        {
                                AST __t361 = _t;
                                is = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,340);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(is)	){
                                        append(" ");
                                }
                                appendAddSpaceAfter(is);
                                
                                
                                // After IS, an optional NOT comes before the operand. The listed
                                // types mean the operand starts immediately, and this set matches
                                // the one used by order_by_clause.
                                if (_t==null) _t=ASTNULL;
                                switch ( _t.getType()) {
                                case 333:
                                {
                                        not1 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                        match(_t,333);
                                        _t = _t.getNextSibling();
                                        appendAddSpaceAfter(not1);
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
                                        break;
                                }
                                default:
                                {
                                        throw new NoViableAltException(_t);
                                }
                                }
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                _t = __t361;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 342:
                        {
                                AST __t366 = _t;
                                like = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,342);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(like) ){
                                        append(" ");
                                }
                                appendAddSpaceAfter(like);
                                
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                {
                                        // An escape clause after LIKE has two forms. One is
                                        // wrapped in brackets: type 62, then ESCAPE, the escape
                                        // expression, and closing type 64. The other is a bare
                                        // ESCAPE followed by an expression. Type 3 means there is
                                        // no escape clause.
                                        if (_t==null) _t=ASTNULL;
                                        switch ( _t.getType()) {
                                        case 62:
                                        {
                                                lb1 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                                match(_t,62);
                                                _t = _t.getNextSibling();
                                                escape2 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                                match(_t,343);
                                                _t = _t.getNextSibling();
                                                if (!hasCommentsBefore(lb1)	){
                                                        append(" ");
                                                }
                                                appendAddSpaceAfter(lb1);
                                                appendAddSpaceAfter(escape2);
                                                hasCommentsAfter=expression(_t);
                                                _t = _retTree;
                                                rb = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                                match(_t,64);
                                                _t = _t.getNextSibling();
                                                appendAddSpaceBefore(rb);
                                                break;
                                        }
                                        case 343:
                                        {
                                                escape = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                                match(_t,343);
                                                _t = _t.getNextSibling();
                                                if (!hasCommentsBefore(escape) ){
                                                        append(" ");
                                                }
                                                appendAddSpaceAfter(escape);
                                                hasCommentsAfter=expression(_t);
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
                                _t = __t366;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 265:
                        {
                                AST __t368 = _t;
                                in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,265);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(in)	){
                                        append(" ");
                                }
                                appendAddSpaceAfter(in);
                                
                                // In a value list for IN, the opening and closing parentheses are
                                // required children. A missing one raises a mismatch, which is
                                // reported by the handler at the end of the method.
                                lp3 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,82);
                                _t = _t.getNextSibling();
                                append(lp3);
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                {
                                        _loop370:
                                        do {
                                                if (_t==null) _t=ASTNULL;
                                                if ((_t.getType()==70)) {
                                                        comma1 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                                        match(_t,70);
                                                        _t = _t.getNextSibling();
                                                        // A space is written after each comma in the IN
                                                        // list, and all values stay on the same line. This
                                                        // differs from ORDER BY, where each key goes on its
                                                        // own indented line.
                                                        appendAddSpaceAfter(comma1);
                                                        hasCommentsAfter=expression(_t);
                                                        _t = _retTree;
                                                }
                                                else {
                                                        break _loop370;
                                                }
                                                
                                        } while (true);
                                }
                                rp3 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,83);
                                _t = _t.getNextSibling();
                                append(rp3);
                                
                                // The closing parenthesis is the last token written, so its
                                // trailing comments set the return value and override the flag
                                // from the last list value.
                                hasCommentsAfter = hasCommentsAfter(rp3);
                                
                                _t = __t368;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 312:
                        {
                                AST __t371 = _t;
                                between = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,312);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(between) ){
                                        append(" ");
                                }
                                appendAddSpaceAfter(between);
                                
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                // BETWEEN needs its AND as a sibling between the two bound
                                // expressions. AND gets spaces on both sides, and the return value
                                // comes from the upper bound.
                                and = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,313);
                                _t = _t.getNextSibling();
                                appendAddSpaceBeforeAfter(and);
                                hasCommentsAfter=expression(_t);
                                _t = _retTree;
                                _t = __t371;
                                _t = _t.getNextSibling();
                                break;
                        }
                        case 42:
                        {
                                AST __t373 = _t;
                                in2 = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,42);
                                _t = _t.getFirstChild();
                                
                                if (!hasCommentsBefore(in2)	){
                                        append(" ");
                                }
                                
                                appendAddSpaceAfter(in2);
                                
                                lp4 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,82);
                                _t = _t.getNextSibling();
                                append(lp4);
                                {
                                        // The subquery is wrapped in a node of type 23 whose child
                                        // is the query expression. The wrapper is saved so that,
                                        // after the query is walked, the walker can step past the
                                        // wrapper to the closing parenthesis.
                                        AST __t377 = _t;
                                        CommonASTWithHiddenTokens tmp29_AST_in = (CommonASTWithHiddenTokens)_t;
                                        match(_t,23);
                                        _t = _t.getFirstChild();
                                        hasCommentsAfter=query_expression(_t);
                                        _t = _retTree;
                                        _t = __t377;
                                        _t = _t.getNextSibling();
                                }
                                rp4 = _t == null ? null : (CommonASTWithHiddenTokens)_t;
                                match(_t,83);
                                _t = _t.getNextSibling();
                                append(rp4);
                                hasCommentsAfter = hasCommentsAfter(rp4);
                                _t = __t373;
                                _t = _t.getNextSibling();
                                break;
                        }
                        default:
                        {
                                throw new NoViableAltException(_t);
                        }
                        }
                }
                catch (RecognitionException ex) {
                        // Skipping one sibling after an error skips the whole operator subtree,
                        // because _t may already point inside that subtree only before the reset
                        // to the saved root. If the error happened after descending into the
                        // subtree, the skip moves within the children instead.
                        reportError(ex);
                        if (_t!=null) {_t = _t.getNextSibling();}
                }
                _retTree = _t;
                return hasCommentsAfter;
        }
        
       /**
        * Indentation state shared by every rule in this walker. Rules that raise the level must
        * lower it again, or the nesting of the output drifts.
        */
       public PrintOptions options = new PrintOptions();
}
