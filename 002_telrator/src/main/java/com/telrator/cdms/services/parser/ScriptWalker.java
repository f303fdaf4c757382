package com.telrator.cdms.services.parser;

import antlr.CommonASTWithHiddenTokens;
import antlr.CommonHiddenStreamToken;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.TreeParser;
import antlr.collections.AST;

import com.telrator.common.repository.PathLexer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tree-walking parser that turns a parsed script tree back into formatted text,
 * keeping the comments found in the hidden token stream.
 */
public class ScriptWalker extends TreeParser       implements ScriptWalkerTokenTypes
 {
    public PrintOptions options =  new PrintOptions();

    public List temp = new ArrayList();

    public StringBuilder comments =  new StringBuilder();

    private boolean supressFinalOrderBy = false;

    public void setSupressFinalOrderBy(boolean supressFinalOrderBy) {
        this.supressFinalOrderBy = supressFinalOrderBy;
    }

    public String getAllComments(){
        return comments.toString();
    }

    void append(String str){
        options.append(str);
    }

    String quoteString(String str){
        StringBuilder buff = new StringBuilder();
        buff.append("'");
        // Each embedded single quote is doubled, so "it's" becomes "'it''s'".
        buff.append(str.indexOf('\'') > -1 ? str.replaceAll("'", "''"): str);
        buff.append("'");
        return buff.toString();
    }

    String doubleQuote(String str){
        StringBuilder buff = new StringBuilder();
        buff.append("\"");
        // Each embedded double quote is doubled, so a"b becomes "a""b".
        buff.append(str.indexOf('"') > -1 ? str.replaceAll("\"", "\"\"") : str);
        buff.append("\"");
        return buff.toString();
    }

    boolean hasCommentsAfter(CommonASTWithHiddenTokens ast){
        CommonHiddenStreamToken after = ast.getHiddenAfter();
        while(after != null){
            int type = after.getType();
            // hidden tokens of type 527 do not count as comments
            if(type != 527) {
                return true;
            }
            after = after.getHiddenAfter();
        }

        return false;
    }

    boolean hasCommentsBefore(CommonASTWithHiddenTokens ast){
        CommonHiddenStreamToken before = ast.getHiddenBefore();
        while(before != null){
            int type = before.getType();
            if(type != 527) {
                return true;
            }
            before = before.getHiddenBefore();
        }

        return false;
    }

    void indent(boolean newLine){
        options.indent(newLine);
    }

    void append(CommonASTWithHiddenTokens ast){
        // The result is ignored, so comments before the node are written but no extra indentation
        // follows them.
        if(processBefore(ast)) {
        }

        options.append(ast.getText());
    }

    boolean appendBeforeAfter(CommonASTWithHiddenTokens ast) {
        if(processBefore(ast)) {
            indent(true);
        }

        options.append(ast.getText());

        return processAfter(ast);
    }

    boolean processBefore(CommonASTWithHiddenTokens ast){
        temp.clear();

        CommonHiddenStreamToken before = ast.getHiddenBefore();
        int count = 0;
        // Captured before the loop so that every comment found for this node goes in at one point,
        // after whatever was already collected.
        int cmtCount = comments.length();

        while(before != null){
            int type = before.getType();
            // Hidden tokens of any type other than 527 are treated as comments; the walk goes
            // backwards from the node, so temp.add(0, ...) puts them back into source order.
            if(type != 527) {
                temp.add(0, before);
                String cmtLine = before.getText();
                if(!cmtLine.endsWith("\n")){
                    // Both inserts use the same offset cmtCount, so the newline is inserted first
                    // and the text then lands in front of it, giving "text\n". Later tokens are
                    // inserted at that same offset, ahead of earlier ones.
                    comments.insert(cmtCount, '\n');
                }
                comments.insert(cmtCount, cmtLine);
            }
            before = before.getHiddenBefore();
        }

        boolean indent = false;

        for(Iterator iter = temp.iterator(); iter.hasNext();){
            CommonHiddenStreamToken tok = (CommonHiddenStreamToken) iter.next();
            // Only the first comment checks for a preceding newline, so a comment that began its
            // own line in the source starts on a new line here too.
            if((count++) == 0){
                if(hasNewlineBefore(tok)){
                    indent(true);
                }
            }
            append(tok.getText());
            // A newline follows every comment, so a line comment cannot swallow the token printed
            // after it.
            indent(true);
            indent = true;
        }

        // This is true only when at least one comment was written, which tells the caller the
        // output is now at the start of a fresh line.
        return indent;
    }

    boolean hasNewlineBefore(CommonHiddenStreamToken tok){
        CommonHiddenStreamToken before = tok.getHiddenBefore();
        while(before != null){
            String str = before.getText();
            if(str.indexOf("\n") > -1){
                return true;
            }
            before = before.getHiddenBefore();
        }

        return false;
    }

    boolean processAfter(CommonASTWithHiddenTokens ast){
        temp.clear();

        CommonHiddenStreamToken after = ast.getHiddenAfter();
        int count = 0;
        // Unlike processBefore, hidden tokens after the node are walked forwards and added in
        // order, so temp needs no reversal.
        int cmtCount = comments.length();

        while(after != null){
            int type = after.getType();
            if(type != 527) {
                temp.add(after);
                String cmtLine = after.getText();
                if(!cmtLine.endsWith("\n")){
                    comments.insert(cmtCount, '\n');
                }
                comments.insert(cmtCount, cmtLine);
            }
            after = after.getHiddenAfter();
        }

        boolean indent = false;
        for(Iterator iter = temp.iterator(); iter.hasNext();){
            CommonHiddenStreamToken tok = (CommonHiddenStreamToken) iter.next();
            if((count++) == 0){
                if(hasNewlineBefore(tok)){
                    indent(true);
                }
            }
            append(tok.getText());
            indent(true);
            indent = true;
        }

        return indent;
    }

    void appendSlashIdentifier(CommonASTWithHiddenTokens ast){
        processBefore(ast);
        String text = ast.getText();
        List parts = new ArrayList();

        try{
            // A lexing failure is rethrown unchecked, because the grammar methods only declare
            // RecognitionException.
            PathLexer.parse(text, parts);
        } catch(TokenStreamException tse){
            RuntimeException rte = new RuntimeException(tse);
            throw(rte);
        }

        for(Iterator iter = parts.iterator(); iter.hasNext();){
            String part = (String) iter.next();
            // Each path segment is written with a leading "/ ", and segments are joined by single
            // spaces, so a/b prints as "/ a / b".
            append("/ ");
            append(ParserUtil.convert(part));
            if(iter.hasNext()){
                append(" ");
            }
        }
    }

    void appendAddSpaceAfter(CommonASTWithHiddenTokens ast){
        append(ast);
        // The separating space is dropped when comments follow, because processAfter already ends
        // each comment with a newline.
        if(!hasCommentsAfter(ast)){
            append(" ");
        }
    }

    void appendAddSpaceBefore(CommonASTWithHiddenTokens ast){
        if(!hasCommentsBefore(ast)){
            append(" ");
        }
        append(ast);
    }

    void appendAddSpaceBeforeAfter(CommonASTWithHiddenTokens ast){
        if(!hasCommentsBefore(ast)){
            append(" ");
        }
        appendAddSpaceAfter(ast);
    }

    /**
     * Creates a new <code>ScriptWalker</code> instance.
     */
    public ScriptWalker() {
        tokenNames = _tokenNames;
    }

    public final void parse_script(AST _t)
            throws RecognitionException {

        CommonASTWithHiddenTokens parse_script_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
        CommonASTWithHiddenTokens p = null;
        CommonASTWithHiddenTokens eof = null;
        boolean identifier = false;
        boolean proc_args = false;
        boolean root_stmt = false;


        try {      // for error handling
            AST __t1 = _t;
            p = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
            // The root node must have token type 320, otherwise match throws and the catch below
            // reports the error.
            match(_t,320);
            _t = _t.getFirstChild();

                options.increaseIndentation();
                appendAddSpaceAfter(p);

            identifier = identifier(_t);
            _t = _retTree;
            proc_args =     procedure_arguments(_t);
            _t = _retTree;

            // A newline goes before the body only when procedure_arguments returned false.
            if(!proc_args){
                indent(true);
            }

            root_stmt =     root_statement(_t);
            _t = _retTree;
            eof = (CommonASTWithHiddenTokens)_t;
            match(_t,Token.EOF_TYPE);
            _t = _t.getNextSibling();

            // The EOF text is emptied so that append(eof) writes nothing for the token itself but
            // still prints any comments that come before end of input.
            eof.setText("");
                append(eof);


            _t = __t1;
            _t = _t.getNextSibling();
        }
        catch (RecognitionException ex) {
            reportError(ex);
            // After an error the walk skips to the next sibling so the caller can continue past
            // the bad subtree.
            if (_t!=null) {_t = _t.getNextSibling();}
        }
        _retTree = _t;
    }

}
