package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

public class ScriptWalker
        extends TreeParser
        implements ScriptWalkerTokenTypes
{

    /**
     * Walks a parenthesised argument list and emits its tokens. Returns the comment flag from the
     * closing token, which is true when hasCommentsAfter reports comments after it. On a
     * RecognitionException the flag stays false.
     */
    public final boolean procedure_arguments(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        // Every rule captures its input node this way, mapping the ASTNULL sentinel to null. The
        // local is not read again afterwards.
        CommonASTWithHiddenTokens procedure_arguments_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens lp = null;
        CommonASTWithHiddenTokens rp = null;
        
        // Every rule uses the same recovery. The exception is reported, one sibling is skipped so
        // the walk can go on, and _retTree still receives the current node.
        try {      // for error handling
            lp = (CommonASTWithHiddenTokens)_t;
            // The opening token must be 82, or match throws and nothing after this point is
            // emitted.
            match(_t,82);
            _t = _t.getNextSibling();
            append(lp);
            {
                // A null next sibling is swapped for ASTNULL so that getType() can be called on
                // it. ASTNULL falls to the default branch and raises NoViableAltException.
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
                    // The closing token straight after the opening one means an empty list. It is
                    // left for the match below, so "()" is emitted with no arguments.
                    case 83:
                    {
                        break;
                    }
                    // These four types are exactly the ones argument() can start with: 27, or one
                    // of the direction tokens.
                    case 27:
                    case 265:
                    case 505:
                    case 506:
                    {
                        arguments(_t);
                        _t = _retTree;
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(_t);
                    }
                }
            }
            rp = (CommonASTWithHiddenTokens)_t;
            match(_t,83);
            _t = _t.getNextSibling();
            append(rp);
            // The flag depends only on the closing token. Flags from the individual arguments are
            // not passed up.
            checkOrderByCount = hasCommentsAfter(rp);
        }
        catch (RecognitionException ex) {
            reportError(ex);
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        // Callers read _retTree to find where to continue. Every rule must set it before
        // returning, including after recovery.
        _retTree = _t;
        return checkOrderByCount;
    }

    /**
     * Entry point. It delegates to statements and returns that call's comment flag, or false if
     * recovery ran.
     */
    public final boolean root_statement(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        CommonASTWithHiddenTokens root_statement_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        
        try {      // for error handling
            checkOrderByCount = statements(_t);
            _t = _retTree;
        }
        catch (RecognitionException ex) {
            reportError(ex);
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        _retTree = _t;
        return checkOrderByCount;
    }

    /**
     * Walks one or more arguments separated by token 70. At least one argument is required,
     * because argument() runs before the loop checks for a separator.
     */
    public final void arguments(AST _t) throws RecognitionException {
        
        CommonASTWithHiddenTokens arguments_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens comma = null;
        
        try {      // for error handling
            argument(_t);
            _t = _retTree;
            {
                // The loop runs while the lookahead is 70. Each pass emits the separator with a
                // trailing space, then one more argument. Any other token ends the list and is
                // left for the caller.
                _loop41:
                do {
                    if (_t==null) _t=ASTNULL;
                    if ((_t.getType()==70)) {
                        comma = (CommonASTWithHiddenTokens)_t;
                        match(_t,70);
                        _t = _t.getNextSibling();
                        appendAddSpaceAfter(comma);
                        argument(_t);
                        _t = _retTree;
                    }
                    else {
                        break _loop41;
                    }
                    
                } while (true);
            }
        }
        catch (RecognitionException ex) {
            reportError(ex);
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        _retTree = _t;
    }

    /**
     * Walks one argument: an optional direction, then an identifier, then a type. The type must be
     * present, or NoViableAltException is raised.
     */
    public final void argument(AST _t) throws RecognitionException {
        
        CommonASTWithHiddenTokens argument_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        boolean checkOrderByCount = false;
        
        try {      // for error handling
            {
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
                    // Type 27 means there is no direction prefix. The identifier follows directly,
                    // so nothing is consumed here.
                    case 27:
                    {
                        break;
                    }
                    case 265:
                    case 505:
                    case 506:
                    {
                        direction(_t);
                        _t = _retTree;
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(_t);
                    }
                }
            }
            // The identifier's flag decides the separator. When it is true, no space is written
            // before the type, presumably because the trailing comment text already separates
            // them. The type's flag then replaces it, although this method does not return it.
            checkOrderByCount = identifier(_t);
            _t = _retTree;
            // Example: with the flag false, the output is the identifier, then " ", then the type.
            if (!checkOrderByCount) { append(" "); };
            {
                if (_t==null) _t=ASTNULL;
                // This set of data-type starts is repeated in pipe_type, cursor_type, vector_type
                // and field_list. Adding a type token means updating every copy.
                switch ( _t.getType()) {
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
                        checkOrderByCount = argument_datatype(_t);
                        _t = _retTree;
                        break;
                    }
                    case 194:
                    {
                        checkOrderByCount = cursor_type(_t);
                        _t = _retTree;
                        break;
                    }
                    case 193:
                    {
                        checkOrderByCount = vector_type(_t);
                        _t = _retTree;
                        break;
                    }
                    case 75:
                    {
                        checkOrderByCount = row_type(_t);
                        _t = _retTree;
                        break;
                    }
                    case 517:
                    {
                        checkOrderByCount = pipe_type(_t);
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
    }

    /**
     * Emits exactly one direction keyword followed by a space. The keyword is 265, 505 or 506;
     * anything else is an error.
     */
    public final void direction(AST _t) throws RecognitionException {
        
        CommonASTWithHiddenTokens direction_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens in = null;
        CommonASTWithHiddenTokens out = null;
        CommonASTWithHiddenTokens inout = null;
        
        try {      // for error handling
            {
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
                    case 265:
                    {
                        in = (CommonASTWithHiddenTokens)_t;
                        match(_t,265);
                        _t = _t.getNextSibling();
                        appendAddSpaceAfter(in);
                        break;
                    }
                    case 505:
                    {
                        out = (CommonASTWithHiddenTokens)_t;
                        match(_t,505);
                        _t = _t.getNextSibling();
                        appendAddSpaceAfter(out);
                        break;
                    }
                    case 506:
                    {
                        inout = (CommonASTWithHiddenTokens)_t;
                        match(_t,506);
                        _t = _t.getNextSibling();
                        appendAddSpaceAfter(inout);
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
    }

    /**
     * Walks a node with children headed by token 75. It emits the head, then an optional token 84
     * surrounded by spaces, then a field list.
     */
    public final boolean row_type(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        CommonASTWithHiddenTokens row_type_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens row = null;
        CommonASTWithHiddenTokens as = null;
        
        try {      // for error handling
            // The subtree root is saved so the walk can step back out of the children. The walk
            // then continues from the root's next sibling, however many children were consumed.
            AST __t217 = _t;
            row = (_t==ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
            match(_t,75);
            _t = _t.getFirstChild();
            append(row);
            // This flag is always replaced by field_list's result below. The method returns
            // field_list's flag, not the one from the head token.
            checkOrderByCount = hasCommentsAfter(row);
            {
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
                    // A field list that starts with 82 right away means the optional 84 token is
                    // absent.
                    case 82:
                    {
                        break;
                    }
                    case 84:
                    {
                        as = (CommonASTWithHiddenTokens)_t;
                        match(_t,84);
                        _t = _t.getNextSibling();
                        appendAddSpaceBeforeAfter(as);
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(_t);
                    }
                }
            }
            checkOrderByCount = field_list(_t);
            _t = _retTree;
            // Leaving the child list: go back to the saved root, then move to its sibling. Any
            // children after the field list are not visited.
            _t = __t217;
            _t = _t.getNextSibling();
        }
        catch (RecognitionException ex) {
            reportError(ex);
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        _retTree = _t;
        return checkOrderByCount;
    }

    /**
     * Walks a node headed by 517. Its single optional child is either a field list or a data type.
     * An empty child list is allowed.
     */
    public final boolean pipe_type(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        CommonASTWithHiddenTokens pipe_type_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens pipe = null;
        
        try {      // for error handling
            AST __t221 = _t;
            pipe = (_t==ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
            match(_t,517);
            _t = _t.getFirstChild();
            append(pipe);
            // The head's comment flag decides whether a space is written before a data type. The
            // field-list branch ignores this flag.
            checkOrderByCount = hasCommentsAfter(pipe);
            {
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
                    case 82:
                    {
                        checkOrderByCount = field_list(_t);
                        _t = _retTree;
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
                        if (!checkOrderByCount) { append(" "); };
                        checkOrderByCount = argument_datatype(_t);
                        _t = _retTree;
                        break;
                    }
                    // Type 3 is the ASTNULL lookahead, meaning the head has no children. Only the
                    // head token is emitted.
                    case 3:
                    {
                        // no child left (ASTNULL lookahead)
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(_t);
                    }
                }
            }
            _t = __t221;
            _t = _t.getNextSibling();
        }
        catch (RecognitionException ex) {
            reportError(ex);
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        _retTree = _t;
        return checkOrderByCount;
    }

    /**
     * Walks a node headed by 194. Its child is a field list, a data type, or token 387 followed by
     * a query and optional order, offset and fetch clauses in that fixed order. It may also have
     * no child at all.
     */
    public final boolean cursor_type(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        CommonASTWithHiddenTokens cursor_type_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens cursor = null;
        CommonASTWithHiddenTokens forToken = null;
        
        try {      // for error handling
            AST __t224 = _t;
            cursor = (_t==ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
            match(_t,194);
            _t = _t.getFirstChild();
            append(cursor);
            checkOrderByCount = hasCommentsAfter(cursor);
            {
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
                    case 82:
                    {
                        checkOrderByCount = field_list(_t);
                        _t = _retTree;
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
                        if (!checkOrderByCount) { append(" "); };
                        checkOrderByCount = argument_datatype(_t);
                        _t = _retTree;
                        break;
                    }
                    case 387:
                    {
                        forToken = (CommonASTWithHiddenTokens)_t;
                        match(_t,387);
                        _t = _t.getNextSibling();
                        // The 387 token is written with spaces on both sides, so it needs no
                        // separator from the head or the query.
                        appendAddSpaceBeforeAfter(forToken);
                        checkOrderByCount = query_expression(_t);
                        _t = _retTree;
                        {
                            // Each optional-clause switch lists what may legally follow the clause
                            // as no-op cases. The order clause may be followed by 73, 76 or the
                            // end. The offset clause may be followed by 76 or the end. The fetch
                            // clause may only be followed by the end. Clauses out of this order
                            // raise NoViableAltException.
                            if (_t==null) _t=ASTNULL;
                            switch ( _t.getType()) {
                                case 3:
                                case 73:
                                case 76:
                                {
                                    break;
                                }
                                // Either 20 or 21 starts the order clause.
                                case 20:
                                case 21:
                                {
                                    checkOrderByCount = order_clause(_t);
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
                                case 76:
                                {
                                    break;
                                }
                                case 73:
                                {
                                    checkOrderByCount = offset_clause(_t);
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
                                case 76:
                                {
                                    checkOrderByCount = fetch_clause(_t);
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
                    case 3:
                    {
                        // no child left (ASTNULL lookahead)
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(_t);
                    }
                }
            }
            // Return to the saved root and move to its sibling, as in row_type.
            _t = __t224;
            _t = _t.getNextSibling();
        }
        catch (RecognitionException ex) {
            reportError(ex);
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        _retTree = _t;
        return checkOrderByCount;
    }

    /**
     * Walks a node headed by 193 whose first child must be 82. Its content is a data type or a row
     * type, followed by a closing 83.
     */
    public final boolean vector_type(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        CommonASTWithHiddenTokens vector_type_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens v = null;
        CommonASTWithHiddenTokens lp = null;
        CommonASTWithHiddenTokens rp = null;
        
        try {      // for error handling
            AST __t226 = _t;
            v = (_t==ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
            match(_t,193);
            _t = _t.getFirstChild();
            lp = (CommonASTWithHiddenTokens)_t;
            match(_t,82);
            _t = _t.getNextSibling();
            // The head and the opening token are emitted only after both have matched. A mismatch
            // on 82 therefore writes neither.
            append(v);
            append(lp);
            {
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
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
                        checkOrderByCount = data_type(_t);
                        _t = _retTree;
                        break;
                    }
                    case 75:
                    {
                        checkOrderByCount = row_type(_t);
                        _t = _retTree;
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(_t);
                    }
                }
            }
            rp = (CommonASTWithHiddenTokens)_t;
            match(_t,83);
            _t = _t.getNextSibling();
            append(rp);
            // The returned flag comes from the closing token, not from the inner type.
            checkOrderByCount = hasCommentsAfter(rp);
            _t = __t226;
            _t = _t.getNextSibling();
        }
        catch (RecognitionException ex) {
            reportError(ex);
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        _retTree = _t;
        return checkOrderByCount;
    }

    /**
     * Thin wrapper around data_type, with its own error recovery.
     */
    public final boolean argument_datatype(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        CommonASTWithHiddenTokens argument_datatype_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        
        try {      // for error handling
            checkOrderByCount = data_type(_t);
            _t = _retTree;
        }
        catch (RecognitionException ex) {
            reportError(ex);
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        _retTree = _t;
        return checkOrderByCount;
    }

    /**
     * Walks a data type in one of three forms. The first is a dotted name. The second is a 119
     * token, then 120, then one identifier. The third is a primitive type.
     */
    public final boolean data_type(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        CommonASTWithHiddenTokens data_type_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens dot = null;
        CommonASTWithHiddenTokens si = null;
        CommonASTWithHiddenTokens dot2 = null;
        
        try {      // for error handling
            {
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
                    case 27:
                    {
                        // dotted name: identifier ( . identifier )*
                        checkOrderByCount = identifier(_t);
                        _t = _retTree;
                        {
                            // Any number of 120-identifier pairs may follow, including none. Each
                            // 120 token is emitted with no spaces around it. Example: a, 120, b,
                            // 120, c is emitted as three identifiers joined by the 120 text.
                            _loopDotted:
                            do {
                                if (_t==null) _t=ASTNULL;
                                if ((_t.getType()==120)) {
                                    dot = (CommonASTWithHiddenTokens)_t;
                                    match(_t,120);
                                    _t = _t.getNextSibling();
                                    append(dot);
                                    checkOrderByCount = identifier(_t);
                                    _t = _retTree;
                                }
                                else {
                                    break _loopDotted;
                                }
                                
                            } while (true);
                        }
                        break;
                    }
                    case 119:
                    {
                        // This form requires exactly one 120 and one identifier after 119. Further
                        // pairs are not consumed here.
                        si = (CommonASTWithHiddenTokens)_t;
                        match(_t,119);
                        _t = _t.getNextSibling();
                        append(si);
                        dot2 = (CommonASTWithHiddenTokens)_t;
                        match(_t,120);
                        _t = _t.getNextSibling();
                        append(dot2);
                        checkOrderByCount = identifier(_t);
                        _t = _retTree;
                        break;
                    }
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
                        checkOrderByCount = data_type_primitive(_t);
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
        return checkOrderByCount;
    }

    /**
     * Walks an 82 token, then one or more expression-type pairs separated by 70, then an 83 token.
     * Each type must be a data type or a vector type. A row type is not accepted here.
     */
    public final boolean field_list(AST _t) throws RecognitionException {
        boolean checkOrderByCount = false;
        
        CommonASTWithHiddenTokens field_list_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens lp = null;
        CommonASTWithHiddenTokens comma = null;
        CommonASTWithHiddenTokens rp = null;
        
        try {      // for error handling
            lp = (CommonASTWithHiddenTokens)_t;
            match(_t,82);
            _t = _t.getNextSibling();
            append(lp);
            checkOrderByCount = expression(_t);
            _t = _retTree;
            // A space separates each expression from its type unless the expression's flag is
            // true. The same rule applies to every later pair in the loop.
            if (!checkOrderByCount) { append(" "); };
            {
                if (_t==null) _t=ASTNULL;
                switch ( _t.getType()) {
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
                        checkOrderByCount = data_type(_t);
                        _t = _retTree;
                        break;
                    }
                    case 193:
                    {
                        checkOrderByCount = vector_type(_t);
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
                _loop246:
                do {
                    if (_t==null) _t=ASTNULL;
                    if ((_t.getType()==70)) {
                        comma = (CommonASTWithHiddenTokens)_t;
                        match(_t,70);
                        _t = _t.getNextSibling();
                        appendAddSpaceAfter(comma);
                        checkOrderByCount = expression(_t);
                        _t = _retTree;
                        if (!checkOrderByCount) { append(" "); };
                        {
                            if (_t==null) _t=ASTNULL;
                            switch ( _t.getType()) {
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
                                    checkOrderByCount = data_type(_t);
                                    _t = _retTree;
                                    break;
                                }
                                case 193:
                                {
                                    checkOrderByCount = vector_type(_t);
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
                    else {
                        break _loop246;
                    }
                    
                } while (true);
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
        // Returns the flag from the last type walked. The closing token's comments are not checked
        // here, unlike in procedure_arguments.
        return checkOrderByCount;
    }
}
