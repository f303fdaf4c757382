package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

/**
 * Tree walker that pretty-prints a parsed script by visiting its AST and appending each token's
 * text; each rule method returns whether comments follow the last token it printed, so the caller
 * can skip its own indent or space.
 */
public class ScriptWalker extends TreeParser
        implements ScriptWalkerTokenTypes {
    /**
     * Holds the current indentation level; each increaseIndentation in a rule is paired with a
     * decreaseIndentation on the normal path, but an exception caught mid-rule skips the decrease
     * and leaves the level raised.
     */
    public PrintOptions options = new PrintOptions();

    /**
     * Token types accepted after a slash identifier when neither an expression list nor a
     * qualifier follows; anything outside this set is a syntax error.
     */
    public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

    /**
     * Prints a block from its opening token to its end token: an optional label, the body
     * statements, an optional exception section with WHEN handlers and an ELSE, then the end
     * token. Returns whether comments follow the end token.
     */
    public final boolean compound_statement(AST _t)
            throws RecognitionException {
        boolean result = false;

        // Unused here; kept in the same shape as the other rule methods.
        CommonASTWithHiddenTokens compound_statement_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
        CommonASTWithHiddenTokens lb = null;
        CommonASTWithHiddenTokens lb1 = null;
        CommonASTWithHiddenTokens lb2 = null;
        CommonASTWithHiddenTokens exc = null;
        CommonASTWithHiddenTokens whenx = null;
        CommonASTWithHiddenTokens otherwisex = null;
        CommonASTWithHiddenTokens c = null;
        CommonASTWithHiddenTokens then2 = null;
        CommonASTWithHiddenTokens Else2 = null;
        CommonASTWithHiddenTokens end2 = null;
        try {
            // Remembers the block node so that, after walking its children, the walk resumes at
            // the block's next sibling rather than inside the block.
            AST __t26 = _t;
            lb = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
            match(_t, 432);
            _t = _t.getFirstChild();


            append(lb);
            // Every flag update reflects only the token just printed, so comments earlier in the
            // block never suppress a later indent.
            result = hasCommentsAfter(lb);

            // optional label
            if (_t == null) {
                // ASTNULL replaces null so getType() can be called safely when the children run
                // out; it never matches a real token type, so a missing child reaches the default
                // branch or ends a loop.
                _t = ASTNULL;
            }
            switch (_t.getType()) {
                // These tokens can begin whatever follows the label, so no label is present and
                // nothing is printed.
                case 61:
                case 148:
                case 453: {
                    break;
                }
                case 514: {
                    lb1 = (CommonASTWithHiddenTokens) _t;
                    match(_t, 514);
                    _t = _t.getNextSibling();


                    appendAddSpaceBefore(lb1);
                    result = hasCommentsAfter(lb1);


                    {
                        // Zero or more identifiers between the label delimiters; a space is added
                        // before each one unless the previous token already ended with comments,
                        // which supply their own separation.
                        _loop30:
                        do {
                            if (_t == null) {
                                _t = ASTNULL;
                            }
                            if (_t.getType() == 27) {
                                if (!result) {
                                    append(" ");
                                }


                                result = identifier(_t);
                                _t = _retTree;
                            } else {
                                break _loop30;
                            }

                        } while (true);
                    }


                    lb2 = (CommonASTWithHiddenTokens) _t;
                    match(_t, 499);
                    _t = _t.getNextSibling();


                    appendAddSpaceBefore(lb2);
                    result = hasCommentsAfter(lb2);


                    break;
                }
                default: {
                    throw new NoViableAltException(_t);
                }
            }

            // rest of the body of the procedure
            result = terminated_statements(_t, result);
            _t = _retTree;

            // now optional exception (or not, it just finishes)
            if (_t == null) {
                _t = ASTNULL;
            }
            switch (_t.getType()) {
                // The end token comes right away, so there is no exception section and nothing is
                // printed.
                case 148: {
                    break;
                }
                case 453: {
                    exc = (CommonASTWithHiddenTokens) _t;
                    match(_t, 453);
                    _t = _t.getNextSibling();


                    if (!result) {
                        // Start the EXCEPTION keyword on a fresh line unless trailing comments
                        // already ended the previous line.
                        indent(true);
                    }


                    append(exc);
                    result = hasCommentsAfter(exc);

                    // indent contents to inside the EXCEPTION
                    options.increaseIndentation();

                    {
                        // One iteration per WHEN handler; the loop stops at the first token that
                        // is not WHEN, which should be ELSE or the end token.
                        _loop35:
                        do {
                            if (_t == null) {
                                _t = ASTNULL;
                            }
                            if (_t.getType() == 149) {
                                if (!result) {
                                    indent(true);
                                }


                                whenx = (CommonASTWithHiddenTokens) _t;
                                match(_t, 149);
                                _t = _t.getNextSibling();


                                appendAddSpaceAfter(whenx);
                                {
                                    if (_t == null) {
                                        _t = ASTNULL;
                                    }
                                    // The token types listed here can begin an expression; the
                                    // handler is either a list of expressions joined by the
                                    // separator token or OTHERWISE. Any other token makes the
                                    // handler invalid.
                                    switch (_t.getType()) {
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
                                        case 532: {
                                            {
                                                result = expression(_t);
                                                _t = _retTree;

                                                {
                                                    _loop34:
                                                    do {
                                                        if (_t == null) {
                                                            _t = ASTNULL;
                                                        }
                                                        // Extra conditions joined by the separator token,
                                                        // printed with a space on each side, for example "a
                                                        // OR b OR c".
                                                        if (_t.getType() == 332) {
                                                            c = (CommonASTWithHiddenTokens) _t;
                                                            match(_t, 332);
                                                            _t = _t.getNextSibling();


                                                            appendAddSpaceBeforeAfter(c);
                                                            result = expression(_t);
                                                            _t = _retTree;
                                                        } else {
                                                            break _loop34;
                                                        }

                                                    } while (true);
                                                }
                                            }
                                            break;
                                        }
                                        case 486: {
                                            otherwisex = (CommonASTWithHiddenTokens) _t;
                                            match(_t, 486);
                                            _t = _t.getNextSibling();


                                            appendAddSpaceAfter(otherwisex);
                                            break;
                                        }
                                        default: {
                                            throw new NoViableAltException(_t);
                                        }
                                    }
                                }


                                then2 = (CommonASTWithHiddenTokens) _t;
                                match(_t, 150);
                                _t = _t.getNextSibling();


                                // THEN gets a leading space because the handler condition was
                                // printed without a trailing one.
                                appendAddSpaceBefore(then2);
                                result = hasCommentsAfter(then2);


                                result = terminated_statements(_t, result);
                                _t = _retTree;
                            } else {
                                break _loop35;
                            }

                        } while (true);
                    }


                    // After the handlers, either an ELSE branch or the end token must follow.
                    if (_t == null) {
                        _t = ASTNULL;
                    }
                    switch (_t.getType()) {
                        case 147: {
                            Else2 = (CommonASTWithHiddenTokens) _t;
                            match(_t, 147);
                            _t = _t.getNextSibling();


                            if (!result) {
                                indent(true);
                            }


                            append(Else2);
                            result = hasCommentsAfter(Else2);

                            result = terminated_statements(_t, result);
                            _t = _retTree;

                            break;
                        }
                        case 148: {
                            break;
                        }
                        default: {
                            throw new NoViableAltException(_t);
                        }
                    }

                    // Returns to the block's own level before printing the end token, so END lines
                    // up with EXCEPTION.
                    options.decreaseIndentation();

                    break;
                }
                default: {
                    throw new NoViableAltException(_t);
                }
            }

            // finally the end
            end2 = (CommonASTWithHiddenTokens) _t;
            match(_t, 148);
            _t = _t.getNextSibling();


            // indent unless there are comments
            if (!result) {
                // END goes on its own line at block level unless comments already ended the line.
                indent(true);
            }


            append(end2);
            result = hasCommentsAfter(end2);

            // Skips the rest of the block's children and moves to the node after the block.
            _t = __t26;
            _t = _t.getNextSibling();
        } catch (RecognitionException ex) {
            // On a syntax error the error is reported, the rest of this subtree is skipped, and
            // the method returns false, so callers go on printing.
            reportError(ex);
            if (_t != null) {
                _t = _t.getNextSibling();
            }
        }
        _retTree = _t;
        return result;
    }

    /**
     * Prints a run of terminated statements, each on its own line one level deeper than the
     * caller. hasComments comes from the token before the first statement; the result is the flag
     * left after the last statement, or the input flag unchanged when there are no statements.
     */
    public final boolean terminated_statements(AST _t,
                                               boolean hasComments) throws RecognitionException {
        boolean result = false;

        CommonASTWithHiddenTokens terminated_statements_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
        try {
            {
                _loop45:
                do {
                    if (_t == null) {
                        _t = ASTNULL;
                    }
                    if (_t.getType() == 61) {
                        // one indent for each new terminated statement (unless preceded by comment)
                        options.increaseIndentation();
                        if (!hasComments) {
                            indent(true);
                        }


                        // Carried into the next iteration so a statement that ends with a comment
                        // does not get a second line break before the next one.
                        hasComments = terminated_statement(_t);
                        _t = _retTree;


                        options.decreaseIndentation();
                    } else {
                        result = hasComments;
                        break _loop45;
                    }

                } while (true);
            }
        } catch (RecognitionException ex) {
            reportError(ex);
            if (_t != null) {
                _t = _t.getNextSibling();
            }
        }
        _retTree = _t;
        return result;
    }

    /**
     * Prints a primary expression followed by any number of suffixes: a slash identifier with
     * optional arguments or qualifier, or a binary operator and another primary. Returns whether
     * comments follow the last token printed.
     */
    public final boolean expression(AST _t)
            throws RecognitionException {
        boolean result = false;

        CommonASTWithHiddenTokens expression_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
        CommonASTWithHiddenTokens sym = null;
        CommonASTWithHiddenTokens d = null;
        CommonASTWithHiddenTokens d1 = null;
        CommonASTWithHiddenTokens s = null;
        CommonASTWithHiddenTokens d2 = null;
        CommonASTWithHiddenTokens mod = null;
        CommonASTWithHiddenTokens c = null;
        try {
            result = primary_expression(_t);
            _t = _retTree;


            {
                _loop91:
                do {
                    if (_t == null) {
                        _t = ASTNULL;
                    }
                    switch (_t.getType()) {
                        case 41: {

                            // A space goes before the suffix unless comments after the previous
                            // operand already separate them.
                            if (!result) {
                                append(" ");
                            }


                            sym = (CommonASTWithHiddenTokens) _t;
                            match(_t, 41);
                            _t = _t.getNextSibling();

                            // The slash identifier may be followed by an argument list, a
                            // qualifier token and identifier, or nothing.
                            appendSlashIdentifier(sym);


                            {
                                if (_t == null) {
                                    _t = ASTNULL;
                                }
                                switch (_t.getType()) {
                                    case 82: {
                                        result = expression_list(_t);
                                        _t = _retTree;

                                        break;
                                    }
                                    case 120: {
                                        d = (CommonASTWithHiddenTokens) _t;
                                        match(_t, 120);
                                        _t = _t.getNextSibling();


                                        append(d);


                                        result = identifier(_t);
                                        _t = _retTree;

                                        break;
                                    }
                                    default: {
                                        if (_t == null) {
                                            _t = ASTNULL;
                                        }
                                        // With no argument list or qualifier, the next token must
                                        // be one that can legally follow the expression; anything
                                        // else is an error.
                                        if (!_tokenSet_1.member(_t.getType())) {
                                            throw new NoViableAltException(_t);
                                        }

                                    }
                                }
                            }
                            break;
                        }
                        // Binary operators: each is printed with a trailing space, then the right
                        // operand, so "a", op, "b" prints as "a op b".
                        case 106:
                        case 134:
                        case 135:
                        case 136:
                        case 137: {

                            if (!result) {
                                append(" ");
                            }


                            {
                                if (_t == null) {
                                    _t = ASTNULL;
                                }
                                switch (_t.getType()) {
                                    case 106: {
                                        s = (CommonASTWithHiddenTokens) _t;
                                        match(_t, 106);
                                        _t = _t.getNextSibling();


                                        appendAddSpaceAfter(s);
                                        break;
                                    }
                                    case 134: {
                                        d1 = (CommonASTWithHiddenTokens) _t;
                                        match(_t, 134);
                                        _t = _t.getNextSibling();


                                        appendAddSpaceAfter(d1);
                                        break;
                                    }
                                    case 135: {
                                        mod = (CommonASTWithHiddenTokens) _t;
                                        match(_t, 135);
                                        _t = _t.getNextSibling();


                                        appendAddSpaceAfter(mod);
                                        break;
                                    }
                                    case 136: {
                                        c = (CommonASTWithHiddenTokens) _t;
                                        match(_t, 136);
                                        _t = _t.getNextSibling();


                                        appendAddSpaceAfter(c);
                                        break;
                                    }
                                    case 137: {
                                        d2 = (CommonASTWithHiddenTokens) _t;
                                        match(_t, 137);
                                        _t = _t.getNextSibling();


                                        appendAddSpaceAfter(d2);
                                        break;
                                    }
                                    default: {
                                        throw new NoViableAltException(_t);
                                    }
                                }
                            }


                            result = primary_expression(_t);
                            _t = _retTree;

                            break;
                        }
                        // Any other token ends the expression and is left for the caller.
                        default: {
                            break _loop91;
                        }
                    }
                } while (true);
            }
        } catch (RecognitionException ex) {
            reportError(ex);
            if (_t != null) {
                _t = _t.getNextSibling();
            }
        }
        _retTree = _t;
        return result;
    }

    /**
     * Prints one statement and its terminator. The terminator node is the parent, and the
     * statement is its child, so the statement prints first and the terminator's text is appended
     * after it.
     */
    public final boolean terminated_statement(AST _t)
            throws RecognitionException {
        boolean result = false;

        CommonASTWithHiddenTokens terminated_statement_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
        CommonASTWithHiddenTokens EOS3 = null;

        try {
            AST __t47 = _t;
            EOS3 = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
            match(_t, 61);
            _t = _t.getFirstChild();


            // This value is overwritten at once; only the comments after the terminator decide the
            // result.
            result = statements(_t);
            _t = _retTree;

            // we have just printed a statement, now add a ;
            append(EOS3);
            result = hasCommentsAfter(EOS3);

            _t = __t47;
            _t = _t.getNextSibling();
        } catch (RecognitionException ex) {
            reportError(ex);
            if (_t != null) {
                _t = _t.getNextSibling();
            }
        }
        _retTree = _t;
        return result;
    }

    /**
     * Prints a DELETE statement: the keyword, optional options, FROM and the table, and an
     * optional WHERE condition. Lines after the first are indented one level deeper.
     */
    public final boolean delete_statement(AST _t)
            throws RecognitionException {
        boolean result = false;

        CommonASTWithHiddenTokens delete_statement_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
        CommonASTWithHiddenTokens d = null;
        CommonASTWithHiddenTokens f = null;
        CommonASTWithHiddenTokens w = null;
        try {
            AST __t255 = _t;
            d = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
            match(_t, 352);
            _t = _t.getFirstChild();


            appendAddSpaceAfter(d);

            // Raised for the whole statement so a WHERE that starts a new line is indented below
            // DELETE.
            options.increaseIndentation();


            {
                if (_t == null) {
                    _t = ASTNULL;
                }
                switch (_t.getType()) {
                    case 103: {
                        result = option_map(_t);
                        _t = _retTree;

                        if (!result) {
                            // Adds a space between the options and FROM unless the options ended
                            // with comments.
                            append(" ");
                        }
                        break;
                    }
                    case 118: {
                        break;
                    }
                    default: {
                        throw new NoViableAltException(_t);
                    }
                }
            }


            f = (CommonASTWithHiddenTokens) _t;
            match(_t, 118);
            _t = _t.getNextSibling();


            appendAddSpaceAfter(f);


            result = table_expression(_t);
            _t = _retTree;
            {
                if (_t == null) {
                    _t = ASTNULL;
                }
                switch (_t.getType()) {
                    // End of the node's children: no WHERE clause.
                    case 3: {
                        break;
                    }
                    case 113: {
                        w = (CommonASTWithHiddenTokens) _t;
                        match(_t, 113);
                        _t = _t.getNextSibling();


                        // Start WHERE on a new indented line unless comments already come before
                        // it.
                        if (!hasCommentsBefore(w)) {
                            indent(true);
                        }
                        appendAddSpaceBeforeAfter(w);


                        result = condition(_t);
                        _t = _retTree;


                        break;
                    }
                    default: {
                        throw new NoViableAltException(_t);
                    }
                }
            }


            _t = __t255;
            _t = _t.getNextSibling();

            // Runs only on success; after a caught error the indentation stays raised.
            options.decreaseIndentation();
        } catch (RecognitionException ex) {
            reportError(ex);
            if (_t != null) {
                _t = _t.getNextSibling();
            }
        }
        _retTree = _t;
        return result;
    }

    /**
     * Prints an INSERT statement: the keyword, optional options, INTO and the table, then either
     * an optional column list with a query or a VALUES list, or the keyword-pair form that prints
     * two tokens with nothing between them.
     */
    public final boolean insert_statement(AST _t)
            throws RecognitionException {
        boolean result = false;

        CommonASTWithHiddenTokens insert_statement_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
        CommonASTWithHiddenTokens i = null;
        CommonASTWithHiddenTokens i1 = null;
        CommonASTWithHiddenTokens relative = null;
        CommonASTWithHiddenTokens v = null;
        CommonASTWithHiddenTokens vi = null;
        CommonASTWithHiddenTokens cs = null;
        try {
            AST __t266 = _t;
            i = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
            match(_t, 294);
            _t = _t.getFirstChild();


            appendAddSpaceAfter(i);


            options.increaseIndentation();
            {
                if (_t == null) {
                    _t = ASTNULL;
                }
                switch (_t.getType()) {
                    case 103: {
                        result = option_map(_t);
                        _t = _retTree;


                        if (!result) {
                            append(" ");
                        }
                        break;
                    }
                    case 350: {
                        break;
                    }
                    default: {
                        throw new NoViableAltException(_t);
                    }
                }
            }


            i1 = (CommonASTWithHiddenTokens) _t;
            match(_t, 350);
            _t = _t.getNextSibling();


            appendAddSpaceAfter(i1);


            result = table_expression(_t);
            _t = _retTree;
            {
                if (_t == null) {
                    _t = ASTNULL;
                }
                switch (_t.getType()) {
                    // These tokens start an optional column list followed by either a query or
                    // VALUES.
                    case 58:
                    case 81:
                    case 82:
                    case 93:
                    case 94:
                    case 97:
                    case 101:
                    case 351: {
                        {
                            if (_t == null) {
                                _t = ASTNULL;
                            }
                            switch (_t.getType()) {
                                case 58: {
                                    // The column list is a parent node holding the expression
                                    // list, so the walk goes into it and then back to its next
                                    // sibling.
                                    AST __t269 = _t;
                                    CommonASTWithHiddenTokens tmp234_AST_in = (CommonASTWithHiddenTokens) _t;
                                    match(_t, 58);
                                    _t = _t.getFirstChild();


                                    result = expression_list(_t);
                                    _t = _retTree;


                                    _t = __t269;
                                    _t = _t.getNextSibling();
                                    break;
                                }
                                // No column list; the query or VALUES follows at once.
                                case 81:
                                case 82:
                                case 93:
                                case 94:
                                case 97:
                                case 101:
                                case 351: {
                                    break;
                                }
                                default: {
                                    throw new NoViableAltException(_t);
                                }
                            }
                        }


                        // put a space before either the query or VALUES
                        if (!result) {
                            append(" ");
                        }


                        {
                            if (_t == null) {
                                _t = ASTNULL;
                            }
                            switch (_t.getType()) {
                                case 81:
                                case 82:
                                case 93:
                                case 94:
                                case 97:
                                case 101: {

                                    result = query_expression(_t);
                                    _t = _retTree;


                                    break;
                                }
                                case 351: {
                                    vi = (CommonASTWithHiddenTokens) _t;
                                    match(_t, 351);
                                    _t = _t.getNextSibling();


                                    appendAddSpaceAfter(vi);


                                    result = expression_list(_t);
                                    _t = _retTree;
                                    {
                                        // Further VALUES rows, each after a separator token
                                        // printed with a trailing space, for example "(1, 2), (3,
                                        // 4)".
                                        _loop272:
                                        do {
                                            if (_t == null) {
                                                _t = ASTNULL;
                                            }
                                            if (_t.getType() == 70) {
                                                cs = (CommonASTWithHiddenTokens) _t;
                                                match(_t, 70);
                                                _t = _t.getNextSibling();


                                                appendAddSpaceAfter(cs);


                                                result = expression_list(_t);
                                                _t = _retTree;
                                            } else {
                                                break _loop272;
                                            }

                                        } while (true);
                                    }
                                    break;
                                }
                                default: {
                                    throw new NoViableAltException(_t);
                                }
                            }
                        }
                        break;
                    }
                    // Requires VALUES straight after this token; the two are printed together with
                    // space around the first, and nothing follows.
                    case 91: {
                        relative = (CommonASTWithHiddenTokens) _t;
                        match(_t, 91);
                        _t = _t.getNextSibling();


                        v = (CommonASTWithHiddenTokens) _t;
                        match(_t, 351);
                        _t = _t.getNextSibling();

                        appendAddSpaceBeforeAfter(relative);
                        append(v);


                        break;
                    }
                    default: {
                        throw new NoViableAltException(_t);
                    }
                }
            }


            _t = __t266;
            _t = _t.getNextSibling();

            // Paired with the raise after the INSERT keyword; skipped if a syntax error was
            // caught.
            options.decreaseIndentation();
        } catch (RecognitionException ex) {
            reportError(ex);
            if (_t != null) {
                _t = _t.getNextSibling();
            }
        }
        _retTree = _t;
        return result;
    }
}
