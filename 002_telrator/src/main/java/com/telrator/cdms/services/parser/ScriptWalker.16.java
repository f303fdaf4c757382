package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TreeParser;
import antlr.collections.AST;

/**
 * This tree parser walks the AST produced by the script parser. It goes through each node in order
 * and appends it to the script.
 */
public class ScriptWalker extends TreeParser       implements ScriptWalkerTokenTypes
        
{

    /**
     * This rule handles the built-in functions: the matched node is appended to the script.
     *
     * @param _t the current tree node
     * @return true if a comment follows the matched node
     */
    public final boolean built_in_functions(
            AST _t
    ) throws RecognitionException {
        // This stays false unless a case matches and hasCommentsAfter reports a comment. Both the
        // error path and the default path return false.
        boolean hasComments = false;

        // The input node is cast only when it is real; ASTNULL becomes null. The cast assumes
        // every node in the tree is a CommonASTWithHiddenTokens, which hasCommentsAfter relies on
        // to read the hidden comment tokens.
        CommonASTWithHiddenTokens built_in_functions_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens) _t;
        // Each accepted token type has its own holder variable. Only the one for the matched case
        // is ever assigned, and it is only read inside that same case.
        CommonASTWithHiddenTokens node142 = null;
        CommonASTWithHiddenTokens node143 = null;
        CommonASTWithHiddenTokens node144 = null;
        CommonASTWithHiddenTokens node145 = null;
        CommonASTWithHiddenTokens node158 = null;
        CommonASTWithHiddenTokens node160 = null;
        CommonASTWithHiddenTokens node162 = null;
        CommonASTWithHiddenTokens node172 = null;
        CommonASTWithHiddenTokens node173 = null;
        CommonASTWithHiddenTokens node183 = null;
        CommonASTWithHiddenTokens node263 = null;
        CommonASTWithHiddenTokens node267 = null;
        CommonASTWithHiddenTokens node268 = null;
        CommonASTWithHiddenTokens node269 = null;
        CommonASTWithHiddenTokens node270 = null;
        CommonASTWithHiddenTokens node271 = null;
        CommonASTWithHiddenTokens node272 = null;
        CommonASTWithHiddenTokens node273 = null;
        CommonASTWithHiddenTokens node274 = null;
        CommonASTWithHiddenTokens node275 = null;
        CommonASTWithHiddenTokens node276 = null;
        CommonASTWithHiddenTokens node277 = null;
        CommonASTWithHiddenTokens node278 = null;
        CommonASTWithHiddenTokens node279 = null;
        CommonASTWithHiddenTokens node280 = null;
        CommonASTWithHiddenTokens node281 = null;
        CommonASTWithHiddenTokens node282 = null;
        CommonASTWithHiddenTokens node283 = null;
        CommonASTWithHiddenTokens node284 = null;
        CommonASTWithHiddenTokens node285 = null;
        CommonASTWithHiddenTokens node286 = null;
        CommonASTWithHiddenTokens node287 = null;
        CommonASTWithHiddenTokens node288 = null;
        CommonASTWithHiddenTokens node289 = null;
        CommonASTWithHiddenTokens node290 = null;
        CommonASTWithHiddenTokens node291 = null;
        CommonASTWithHiddenTokens node292 = null;
        CommonASTWithHiddenTokens node293 = null;
        CommonASTWithHiddenTokens node294 = null;
        CommonASTWithHiddenTokens node295 = null;
        CommonASTWithHiddenTokens node296 = null;
        CommonASTWithHiddenTokens node297 = null;
        CommonASTWithHiddenTokens node298 = null;
        CommonASTWithHiddenTokens node299 = null;

        try {      // for error handling
            // A null tree is swapped for ASTNULL so the switch can call getType() without a
            // NullPointerException. ASTNULL's type is not one of the listed cases, so an empty
            // input always ends in the default branch and is reported as an error.
            if (_t == null) _t = ASTNULL;
            // Every case below does the same thing in the same order: capture, match, advance,
            // append, check for comments. A new built-in function type needs a case of the same
            // form, or it falls through to default and throws NoViableAltException.
            switch (_t.getType()) {
                    case 142:
                    {
                        node142 = (CommonASTWithHiddenTokens) _t;
                        // match throws a RecognitionException when the type differs, and the catch
                        // below handles it. In these cases the switch has already checked the
                        // type, so match only confirms it.
                        match(_t,142);
                        // The cursor moves to the next sibling before the node is appended, so
                        // _retTree still points past this node if append or hasCommentsAfter
                        // returns normally. Nothing is visited below the node: a built-in function
                        // is treated as a single leaf.
                        _t = _t.getNextSibling();
                        // Nodes are appended in the order they are visited, so the script text
                        // follows the order of the tree.
                        append(node142);
                        // This check runs after append, and it reads only the hidden tokens that
                        // follow this node. The caller can use the result to decide how to handle
                        // the comment that comes after the function name.
                        hasComments = hasCommentsAfter(node142);
                        break;
                    }
                    case 143:
                    {
                        node143 = (CommonASTWithHiddenTokens) _t;
                        match(_t,143);
                        _t = _t.getNextSibling();
                        append(node143);
                        hasComments = hasCommentsAfter(node143);
                        break;
                    }
                    case 144:
                    {
                        node144 = (CommonASTWithHiddenTokens) _t;
                        match(_t,144);
                        _t = _t.getNextSibling();
                        append(node144);
                        hasComments = hasCommentsAfter(node144);
                        break;
                    }
                    case 145:
                    {
                        node145 = (CommonASTWithHiddenTokens) _t;
                        match(_t,145);
                        _t = _t.getNextSibling();
                        append(node145);
                        hasComments = hasCommentsAfter(node145);
                        break;
                    }
                    case 158:
                    {
                        node158 = (CommonASTWithHiddenTokens) _t;
                        match(_t,158);
                        _t = _t.getNextSibling();
                        append(node158);
                        hasComments = hasCommentsAfter(node158);
                        break;
                    }
                    case 160:
                    {
                        node160 = (CommonASTWithHiddenTokens) _t;
                        match(_t,160);
                        _t = _t.getNextSibling();
                        append(node160);
                        hasComments = hasCommentsAfter(node160);
                        break;
                    }
                    case 162:
                    {
                        node162 = (CommonASTWithHiddenTokens) _t;
                        match(_t,162);
                        _t = _t.getNextSibling();
                        append(node162);
                        hasComments = hasCommentsAfter(node162);
                        break;
                    }
                    case 172:
                    {
                        node172 = (CommonASTWithHiddenTokens) _t;
                        match(_t,172);
                        _t = _t.getNextSibling();
                        append(node172);
                        hasComments = hasCommentsAfter(node172);
                        break;
                    }
                    case 173:
                    {
                        node173 = (CommonASTWithHiddenTokens) _t;
                        match(_t,173);
                        _t = _t.getNextSibling();
                        append(node173);
                        hasComments = hasCommentsAfter(node173);
                        break;
                    }
                    case 183:
                    {
                        node183 = (CommonASTWithHiddenTokens) _t;
                        match(_t,183);
                        _t = _t.getNextSibling();
                        append(node183);
                        hasComments = hasCommentsAfter(node183);
                        break;
                    }
                    case 263:
                    {
                        node263 = (CommonASTWithHiddenTokens) _t;
                        match(_t,263);
                        _t = _t.getNextSibling();
                        append(node263);
                        hasComments = hasCommentsAfter(node263);
                        break;
                    }
                    case 267:
                    {
                        node267 = (CommonASTWithHiddenTokens) _t;
                        match(_t,267);
                        _t = _t.getNextSibling();
                        append(node267);
                        hasComments = hasCommentsAfter(node267);
                        break;
                    }
                    case 268:
                    {
                        node268 = (CommonASTWithHiddenTokens) _t;
                        match(_t,268);
                        _t = _t.getNextSibling();
                        append(node268);
                        hasComments = hasCommentsAfter(node268);
                        break;
                    }
                    case 269:
                    {
                        node269 = (CommonASTWithHiddenTokens) _t;
                        match(_t,269);
                        _t = _t.getNextSibling();
                        append(node269);
                        hasComments = hasCommentsAfter(node269);
                        break;
                    }
                    case 270:
                    {
                        node270 = (CommonASTWithHiddenTokens) _t;
                        match(_t,270);
                        _t = _t.getNextSibling();
                        append(node270);
                        hasComments = hasCommentsAfter(node270);
                        break;
                    }
                    case 271:
                    {
                        node271 = (CommonASTWithHiddenTokens) _t;
                        match(_t,271);
                        _t = _t.getNextSibling();
                        append(node271);
                        hasComments = hasCommentsAfter(node271);
                        break;
                    }
                    case 272:
                    {
                        node272 = (CommonASTWithHiddenTokens) _t;
                        match(_t,272);
                        _t = _t.getNextSibling();
                        append(node272);
                        hasComments = hasCommentsAfter(node272);
                        break;
                    }
                    case 273:
                    {
                        node273 = (CommonASTWithHiddenTokens) _t;
                        match(_t,273);
                        _t = _t.getNextSibling();
                        append(node273);
                        hasComments = hasCommentsAfter(node273);
                        break;
                    }
                    case 274:
                    {
                        node274 = (CommonASTWithHiddenTokens) _t;
                        match(_t,274);
                        _t = _t.getNextSibling();
                        append(node274);
                        hasComments = hasCommentsAfter(node274);
                        break;
                    }
                    case 275:
                    {
                        node275 = (CommonASTWithHiddenTokens) _t;
                        match(_t,275);
                        _t = _t.getNextSibling();
                        append(node275);
                        hasComments = hasCommentsAfter(node275);
                        break;
                    }
                    case 276:
                    {
                        node276 = (CommonASTWithHiddenTokens) _t;
                        match(_t,276);
                        _t = _t.getNextSibling();
                        append(node276);
                        hasComments = hasCommentsAfter(node276);
                        break;
                    }
                    case 277:
                    {
                        node277 = (CommonASTWithHiddenTokens) _t;
                        match(_t,277);
                        _t = _t.getNextSibling();
                        append(node277);
                        hasComments = hasCommentsAfter(node277);
                        break;
                    }
                    case 278:
                    {
                        node278 = (CommonASTWithHiddenTokens) _t;
                        match(_t,278);
                        _t = _t.getNextSibling();
                        append(node278);
                        hasComments = hasCommentsAfter(node278);
                        break;
                    }
                    case 279:
                    {
                        node279 = (CommonASTWithHiddenTokens) _t;
                        match(_t,279);
                        _t = _t.getNextSibling();
                        append(node279);
                        hasComments = hasCommentsAfter(node279);
                        break;
                    }
                    case 280:
                    {
                        node280 = (CommonASTWithHiddenTokens) _t;
                        match(_t,280);
                        _t = _t.getNextSibling();
                        append(node280);
                        hasComments = hasCommentsAfter(node280);
                        break;
                    }
                    case 281:
                    {
                        node281 = (CommonASTWithHiddenTokens) _t;
                        match(_t,281);
                        _t = _t.getNextSibling();
                        append(node281);
                        hasComments = hasCommentsAfter(node281);
                        break;
                    }
                    case 282:
                    {
                        node282 = (CommonASTWithHiddenTokens) _t;
                        match(_t,282);
                        _t = _t.getNextSibling();
                        append(node282);
                        hasComments = hasCommentsAfter(node282);
                        break;
                    }
                    case 283:
                    {
                        node283 = (CommonASTWithHiddenTokens) _t;
                        match(_t,283);
                        _t = _t.getNextSibling();
                        append(node283);
                        hasComments = hasCommentsAfter(node283);
                        break;
                    }
                    case 284:
                    {
                        node284 = (CommonASTWithHiddenTokens) _t;
                        match(_t,284);
                        _t = _t.getNextSibling();
                        append(node284);
                        hasComments = hasCommentsAfter(node284);
                        break;
                    }
                    case 285:
                    {
                        node285 = (CommonASTWithHiddenTokens) _t;
                        match(_t,285);
                        _t = _t.getNextSibling();
                        append(node285);
                        hasComments = hasCommentsAfter(node285);
                        break;
                    }
                    case 286:
                    {
                        node286 = (CommonASTWithHiddenTokens) _t;
                        match(_t,286);
                        _t = _t.getNextSibling();
                        append(node286);
                        hasComments = hasCommentsAfter(node286);
                        break;
                    }
                    case 287:
                    {
                        node287 = (CommonASTWithHiddenTokens) _t;
                        match(_t,287);
                        _t = _t.getNextSibling();
                        append(node287);
                        hasComments = hasCommentsAfter(node287);
                        break;
                    }
                    case 288:
                    {
                        node288 = (CommonASTWithHiddenTokens) _t;
                        match(_t,288);
                        _t = _t.getNextSibling();
                        append(node288);
                        hasComments = hasCommentsAfter(node288);
                        break;
                    }
                    case 289:
                    {
                        node289 = (CommonASTWithHiddenTokens) _t;
                        match(_t,289);
                        _t = _t.getNextSibling();
                        append(node289);
                        hasComments = hasCommentsAfter(node289);
                        break;
                    }
                    case 290:
                    {
                        node290 = (CommonASTWithHiddenTokens) _t;
                        match(_t,290);
                        _t = _t.getNextSibling();
                        append(node290);
                        hasComments = hasCommentsAfter(node290);
                        break;
                    }
                    case 291:
                    {
                        node291 = (CommonASTWithHiddenTokens) _t;
                        match(_t,291);
                        _t = _t.getNextSibling();
                        append(node291);
                        hasComments = hasCommentsAfter(node291);
                        break;
                    }
                    case 292:
                    {
                        node292 = (CommonASTWithHiddenTokens) _t;
                        match(_t,292);
                        _t = _t.getNextSibling();
                        append(node292);
                        hasComments = hasCommentsAfter(node292);
                        break;
                    }
                    case 293:
                    {
                        node293 = (CommonASTWithHiddenTokens) _t;
                        match(_t,293);
                        _t = _t.getNextSibling();
                        append(node293);
                        hasComments = hasCommentsAfter(node293);
                        break;
                    }
                    case 294:
                    {
                        node294 = (CommonASTWithHiddenTokens) _t;
                        match(_t,294);
                        _t = _t.getNextSibling();
                        append(node294);
                        hasComments = hasCommentsAfter(node294);
                        break;
                    }
                    case 295:
                    {
                        node295 = (CommonASTWithHiddenTokens) _t;
                        match(_t,295);
                        _t = _t.getNextSibling();
                        append(node295);
                        hasComments = hasCommentsAfter(node295);
                        break;
                    }
                    case 296:
                    {
                        node296 = (CommonASTWithHiddenTokens) _t;
                        match(_t,296);
                        _t = _t.getNextSibling();
                        append(node296);
                        hasComments = hasCommentsAfter(node296);
                        break;
                    }
                    case 297:
                    {
                        node297 = (CommonASTWithHiddenTokens) _t;
                        match(_t,297);
                        _t = _t.getNextSibling();
                        append(node297);
                        hasComments = hasCommentsAfter(node297);
                        break;
                    }
                    case 298:
                    {
                        node298 = (CommonASTWithHiddenTokens) _t;
                        match(_t,298);
                        _t = _t.getNextSibling();
                        append(node298);
                        hasComments = hasCommentsAfter(node298);
                        break;
                    }
                    case 299:
                    {
                        node299 = (CommonASTWithHiddenTokens) _t;
                        match(_t,299);
                        _t = _t.getNextSibling();
                        append(node299);
                        hasComments = hasCommentsAfter(node299);
                        break;
                    }
                // Any type not listed above, ASTNULL included, is not a built-in function. The
                // exception thrown here is caught just below, so callers never see it; they only
                // see a false result and _retTree moved one node on.
                default:
                {
                    throw new NoViableAltException(_t);
                }
            }
        }
        catch (RecognitionException ex) {
            // Errors are reported and swallowed here, not rethrown, so one unknown node does not
            // end the whole walk. In that case nothing is appended for the node and hasComments
            // stays false.
            reportError(ex);
            // Skipping the failing node keeps the walk moving: without this step the caller would
            // meet the same unmatched node again. The null check is needed because ASTNULL may
            // already have been replaced, and a null _t here means there is no sibling to skip to.
            if (_t != null) {_t = _t.getNextSibling();}
        }
        // _retTree is how an ANTLR tree parser hands its position back to the calling rule. After
        // a match it points at the sibling following the matched node; after a reported error it
        // points one node past the bad one, so the caller resumes after the node that failed
        // rather than stopping.
        _retTree = _t;
        return hasComments;
    }

}
