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
import antlr.NoViableAltException;
import antlr.collections.impl.BitSet;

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



    /**
     * Token types accepted as plain identifier children. This set and the switch below must list
     * the same types. A type in the set but not in the switch ends in NoViableAltException. A type
     * in the switch but not in the set never reaches it and fails the check for 421 instead.
     */
    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

    /**
     * Walks one identifier subtree: a root of type 27 with one child that is either a plain word
     * token or a delimited identifier of type 421. Returns whether hidden comment tokens follow
     * the written node. It returns false when the walk fails before anything is written.
     */
    public final boolean identifier(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;

		CommonASTWithHiddenTokens identifierAstIn = _t == ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens id = null, tok7 = null, tok6 = null, tok3 = null, tok5 = null, c = null, doc = null, el = null, e = null, ts = null,
			d = null, t = null, fn = null, oj = null, tok2 = null, ii = null, loc = null, n = null, name = null, nil = null, p = null, tok4 = null,
			r = null, s = null, tok8 = null, st = null, u = null, uri = null, tok9 = null, tok1 = null, w = null, x = null, ret = null, rep = null,
			exclude = null, following = null, nulls = null, others = null, partition = null, preceding = null, ties = null, unbounded = null;
		CommonASTWithHiddenTokens td1 = null, td2 = null, td3 = null, td4 = null, td5 = null, td6 = null, td7 = null, td8 = null, td9 = null;
		CommonASTWithHiddenTokens t1 = null, t2 = null, t3 = null, t4 = null, t5 = null, t6 = null, t7 = null, t8 = null, t9 = null, t10 = null,
			t11 = null, t12 = null, t13 = null, t14 = null, t15 = null, t16 = null, t17 = null, t18 = null, t19 = null, t20 = null,
			t21 = null, t22 = null, t23 = null, t24 = null, t25 = null, t26 = null, t27 = null, t28 = null, t29 = null, t30 = null,
			t31 = null, t32 = null, t33 = null, t34 = null, t35 = null, t36 = null;
		CommonASTWithHiddenTokens ex1 = null, ex2 = null, ex3 = null, ex4 = null, ex5 = null, ex6 = null, ex7 = null, ex8 = null, ex9 = null, ex10 = null,
			ex11 = null, ex12 = null, ex13 = null, ex14 = null, ex15 = null, ex16 = null, ex17 = null, ex18 = null, ex19 = null, ex20 = null,
			ex21 = null, ex22 = null, ex23 = null, ex24 = null, ex25 = null, ex26 = null, ex27 = null, ex28 = null, ex29 = null, ex30 = null,
			ex31 = null, ex32 = null, ex33 = null, ex34 = null, ex35 = null, ex36 = null, ex37 = null, ex38 = null, ex39 = null, ex40 = null,
			ex41 = null;
		CommonASTWithHiddenTokens di = null;
		try {      // for error handling
			// Kept so the walk can continue from the root's sibling however far it went inside the
			// subtree.
			AST identifierRoot = _t;
			CommonASTWithHiddenTokens identifierNode = (CommonASTWithHiddenTokens)_t;
			// Throws a RecognitionException if the root is not type 27, so nothing is appended for
			// a subtree of the wrong kind.
			match(_t,27);
			_t = _t.getFirstChild();
			// A root with no children gives null here. ASTNULL stands in for it so that getType()
			// below cannot throw a NullPointerException. Its type is in neither branch, so an
			// empty identifier ends in NoViableAltException.
			if (_t == null) {
				_t = ASTNULL;
			}
			// Any plain word is written as its text stands. Only type 421 is quoted again.
			if (_tokenSet_0.member(_t.getType())) {
				if (_t == null) {
					_t = ASTNULL;
				}
				// Every case does the same four steps: keep the node, match its type, step to its
				// sibling, and make it the node to write. A new accepted type needs a case here
				// and an entry in _tokenSet_0.
				switch ( _t.getType()) {
				case 92:
					tok1 = (CommonASTWithHiddenTokens)_t;
					match(_t,92);
					_t = _t.getNextSibling();
					id = tok1;
					break;
				case 99:
					ex10 = (CommonASTWithHiddenTokens)_t;
					match(_t,99);
					_t = _t.getNextSibling();
					id = ex10;
					break;
				case 100:
					ex25 = (CommonASTWithHiddenTokens)_t;
					match(_t,100);
					_t = _t.getNextSibling();
					id = ex25;
					break;
				case 102:
					ex27 = (CommonASTWithHiddenTokens)_t;
					match(_t,102);
					_t = _t.getNextSibling();
					id = ex27;
					break;
				case 107:
					ts = (CommonASTWithHiddenTokens)_t;
					match(_t,107);
					_t = _t.getNextSibling();
					id = ts;
					break;
				case 109:
					d = (CommonASTWithHiddenTokens)_t;
					match(_t,109);
					_t = _t.getNextSibling();
					id = d;
					break;
				case 110:
					t = (CommonASTWithHiddenTokens)_t;
					match(_t,110);
					_t = _t.getNextSibling();
					id = t;
					break;
				case 111:
					fn = (CommonASTWithHiddenTokens)_t;
					match(_t,111);
					_t = _t.getNextSibling();
					id = fn;
					break;
				case 117:
					ex23 = (CommonASTWithHiddenTokens)_t;
					match(_t,117);
					_t = _t.getNextSibling();
					id = ex23;
					break;
				case 129:
					ex24 = (CommonASTWithHiddenTokens)_t;
					match(_t,129);
					_t = _t.getNextSibling();
					id = ex24;
					break;
				case 130:
					ex22 = (CommonASTWithHiddenTokens)_t;
					match(_t,130);
					_t = _t.getNextSibling();
					id = ex22;
					break;
				case 131:
					ex34 = (CommonASTWithHiddenTokens)_t;
					match(_t,131);
					_t = _t.getNextSibling();
					id = ex34;
					break;
				case 132:
					nulls = (CommonASTWithHiddenTokens)_t;
					match(_t,132);
					_t = _t.getNextSibling();
					id = nulls;
					break;
				case 133:
					ex19 = (CommonASTWithHiddenTokens)_t;
					match(_t,133);
					_t = _t.getNextSibling();
					id = ex19;
					break;
				case 152:
					ex28 = (CommonASTWithHiddenTokens)_t;
					match(_t,152);
					_t = _t.getNextSibling();
					id = ex28;
					break;
				case 153:
					ex4 = (CommonASTWithHiddenTokens)_t;
					match(_t,153);
					_t = _t.getNextSibling();
					id = ex4;
					break;
				case 154:
					ex33 = (CommonASTWithHiddenTokens)_t;
					match(_t,154);
					_t = _t.getNextSibling();
					id = ex33;
					break;
				case 155:
					ex3 = (CommonASTWithHiddenTokens)_t;
					match(_t,155);
					_t = _t.getNextSibling();
					id = ex3;
					break;
				case 156:
					ex30 = (CommonASTWithHiddenTokens)_t;
					match(_t,156);
					_t = _t.getNextSibling();
					id = ex30;
					break;
				case 157:
					ex2 = (CommonASTWithHiddenTokens)_t;
					match(_t,157);
					_t = _t.getNextSibling();
					id = ex2;
					break;
				case 158:
					ex29 = (CommonASTWithHiddenTokens)_t;
					match(_t,158);
					_t = _t.getNextSibling();
					id = ex29;
					break;
				case 159:
					ex1 = (CommonASTWithHiddenTokens)_t;
					match(_t,159);
					_t = _t.getNextSibling();
					id = ex1;
					break;
				case 160:
					ex32 = (CommonASTWithHiddenTokens)_t;
					match(_t,160);
					_t = _t.getNextSibling();
					id = ex32;
					break;
				case 161:
					ex14 = (CommonASTWithHiddenTokens)_t;
					match(_t,161);
					_t = _t.getNextSibling();
					id = ex14;
					break;
				case 162:
					ex31 = (CommonASTWithHiddenTokens)_t;
					match(_t,162);
					_t = _t.getNextSibling();
					id = ex31;
					break;
				case 163:
					ex15 = (CommonASTWithHiddenTokens)_t;
					match(_t,163);
					_t = _t.getNextSibling();
					id = ex15;
					break;
				case 164:
					ex9 = (CommonASTWithHiddenTokens)_t;
					match(_t,164);
					_t = _t.getNextSibling();
					id = ex9;
					break;
				case 165:
					ex11 = (CommonASTWithHiddenTokens)_t;
					match(_t,165);
					_t = _t.getNextSibling();
					id = ex11;
					break;
				case 166:
					ex13 = (CommonASTWithHiddenTokens)_t;
					match(_t,166);
					_t = _t.getNextSibling();
					id = ex13;
					break;
				case 167:
					ex12 = (CommonASTWithHiddenTokens)_t;
					match(_t,167);
					_t = _t.getNextSibling();
					id = ex12;
					break;
				case 168:
					ex5 = (CommonASTWithHiddenTokens)_t;
					match(_t,168);
					_t = _t.getNextSibling();
					id = ex5;
					break;
				case 169:
					ex6 = (CommonASTWithHiddenTokens)_t;
					match(_t,169);
					_t = _t.getNextSibling();
					id = ex6;
					break;
				case 170:
					ex7 = (CommonASTWithHiddenTokens)_t;
					match(_t,170);
					_t = _t.getNextSibling();
					id = ex7;
					break;
				case 171:
					ex8 = (CommonASTWithHiddenTokens)_t;
					match(_t,171);
					_t = _t.getNextSibling();
					id = ex8;
					break;
				case 174:
					td1 = (CommonASTWithHiddenTokens)_t;
					match(_t,174);
					_t = _t.getNextSibling();
					id = td1;
					break;
				case 175:
					td2 = (CommonASTWithHiddenTokens)_t;
					match(_t,175);
					_t = _t.getNextSibling();
					id = td2;
					break;
				case 176:
					td3 = (CommonASTWithHiddenTokens)_t;
					match(_t,176);
					_t = _t.getNextSibling();
					id = td3;
					break;
				case 177:
					td4 = (CommonASTWithHiddenTokens)_t;
					match(_t,177);
					_t = _t.getNextSibling();
					id = td4;
					break;
				case 178:
					td5 = (CommonASTWithHiddenTokens)_t;
					match(_t,178);
					_t = _t.getNextSibling();
					id = td5;
					break;
				case 179:
					td6 = (CommonASTWithHiddenTokens)_t;
					match(_t,179);
					_t = _t.getNextSibling();
					id = td6;
					break;
				case 180:
					td7 = (CommonASTWithHiddenTokens)_t;
					match(_t,180);
					_t = _t.getNextSibling();
					id = td7;
					break;
				case 181:
					td8 = (CommonASTWithHiddenTokens)_t;
					match(_t,181);
					_t = _t.getNextSibling();
					id = td8;
					break;
				case 182:
					td9 = (CommonASTWithHiddenTokens)_t;
					match(_t,182);
					_t = _t.getNextSibling();
					id = td9;
					break;
				case 196:
					doc = (CommonASTWithHiddenTokens)_t;
					match(_t,196);
					_t = _t.getNextSibling();
					id = doc;
					break;
				case 197:
					c = (CommonASTWithHiddenTokens)_t;
					match(_t,197);
					_t = _t.getNextSibling();
					id = c;
					break;
				case 198:
					s = (CommonASTWithHiddenTokens)_t;
					match(_t,198);
					_t = _t.getNextSibling();
					id = s;
					break;
				case 200:
					u = (CommonASTWithHiddenTokens)_t;
					match(_t,200);
					_t = _t.getNextSibling();
					id = u;
					break;
				case 201:
					x = (CommonASTWithHiddenTokens)_t;
					match(_t,201);
					_t = _t.getNextSibling();
					id = x;
					break;
				case 222:
					t1 = (CommonASTWithHiddenTokens)_t;
					match(_t,222);
					_t = _t.getNextSibling();
					id = t1;
					break;
				case 223:
					t2 = (CommonASTWithHiddenTokens)_t;
					match(_t,223);
					_t = _t.getNextSibling();
					id = t2;
					break;
				case 224:
					t3 = (CommonASTWithHiddenTokens)_t;
					match(_t,224);
					_t = _t.getNextSibling();
					id = t3;
					break;
				case 225:
					t4 = (CommonASTWithHiddenTokens)_t;
					match(_t,225);
					_t = _t.getNextSibling();
					id = t4;
					break;
				case 226:
					t5 = (CommonASTWithHiddenTokens)_t;
					match(_t,226);
					_t = _t.getNextSibling();
					id = t5;
					break;
				case 227:
					t6 = (CommonASTWithHiddenTokens)_t;
					match(_t,227);
					_t = _t.getNextSibling();
					id = t6;
					break;
				case 228:
					t7 = (CommonASTWithHiddenTokens)_t;
					match(_t,228);
					_t = _t.getNextSibling();
					id = t7;
					break;
				case 229:
					t8 = (CommonASTWithHiddenTokens)_t;
					match(_t,229);
					_t = _t.getNextSibling();
					id = t8;
					break;
				case 230:
					t9 = (CommonASTWithHiddenTokens)_t;
					match(_t,230);
					_t = _t.getNextSibling();
					id = t9;
					break;
				case 231:
					t10 = (CommonASTWithHiddenTokens)_t;
					match(_t,231);
					_t = _t.getNextSibling();
					id = t10;
					break;
				case 232:
					t11 = (CommonASTWithHiddenTokens)_t;
					match(_t,232);
					_t = _t.getNextSibling();
					id = t11;
					break;
				case 233:
					t12 = (CommonASTWithHiddenTokens)_t;
					match(_t,233);
					_t = _t.getNextSibling();
					id = t12;
					break;
				case 234:
					t13 = (CommonASTWithHiddenTokens)_t;
					match(_t,234);
					_t = _t.getNextSibling();
					id = t13;
					break;
				case 235:
					t14 = (CommonASTWithHiddenTokens)_t;
					match(_t,235);
					_t = _t.getNextSibling();
					id = t14;
					break;
				case 236:
					t15 = (CommonASTWithHiddenTokens)_t;
					match(_t,236);
					_t = _t.getNextSibling();
					id = t15;
					break;
				case 237:
					t16 = (CommonASTWithHiddenTokens)_t;
					match(_t,237);
					_t = _t.getNextSibling();
					id = t16;
					break;
				case 238:
					t17 = (CommonASTWithHiddenTokens)_t;
					match(_t,238);
					_t = _t.getNextSibling();
					id = t17;
					break;
				case 239:
					t18 = (CommonASTWithHiddenTokens)_t;
					match(_t,239);
					_t = _t.getNextSibling();
					id = t18;
					break;
				case 240:
					t19 = (CommonASTWithHiddenTokens)_t;
					match(_t,240);
					_t = _t.getNextSibling();
					id = t19;
					break;
				case 241:
					t20 = (CommonASTWithHiddenTokens)_t;
					match(_t,241);
					_t = _t.getNextSibling();
					id = t20;
					break;
				case 242:
					t21 = (CommonASTWithHiddenTokens)_t;
					match(_t,242);
					_t = _t.getNextSibling();
					id = t21;
					break;
				case 243:
					t22 = (CommonASTWithHiddenTokens)_t;
					match(_t,243);
					_t = _t.getNextSibling();
					id = t22;
					break;
				case 244:
					t23 = (CommonASTWithHiddenTokens)_t;
					match(_t,244);
					_t = _t.getNextSibling();
					id = t23;
					break;
				case 245:
					t24 = (CommonASTWithHiddenTokens)_t;
					match(_t,245);
					_t = _t.getNextSibling();
					id = t24;
					break;
				case 246:
					t25 = (CommonASTWithHiddenTokens)_t;
					match(_t,246);
					_t = _t.getNextSibling();
					id = t25;
					break;
				case 247:
					t26 = (CommonASTWithHiddenTokens)_t;
					match(_t,247);
					_t = _t.getNextSibling();
					id = t26;
					break;
				case 248:
					t27 = (CommonASTWithHiddenTokens)_t;
					match(_t,248);
					_t = _t.getNextSibling();
					id = t27;
					break;
				case 249:
					t28 = (CommonASTWithHiddenTokens)_t;
					match(_t,249);
					_t = _t.getNextSibling();
					id = t28;
					break;
				case 250:
					t29 = (CommonASTWithHiddenTokens)_t;
					match(_t,250);
					_t = _t.getNextSibling();
					id = t29;
					break;
				case 251:
					t30 = (CommonASTWithHiddenTokens)_t;
					match(_t,251);
					_t = _t.getNextSibling();
					id = t30;
					break;
				case 252:
					t31 = (CommonASTWithHiddenTokens)_t;
					match(_t,252);
					_t = _t.getNextSibling();
					id = t31;
					break;
				case 253:
					t32 = (CommonASTWithHiddenTokens)_t;
					match(_t,253);
					_t = _t.getNextSibling();
					id = t32;
					break;
				case 254:
					t33 = (CommonASTWithHiddenTokens)_t;
					match(_t,254);
					_t = _t.getNextSibling();
					id = t33;
					break;
				case 255:
					t34 = (CommonASTWithHiddenTokens)_t;
					match(_t,255);
					_t = _t.getNextSibling();
					id = t34;
					break;
				case 256:
					t35 = (CommonASTWithHiddenTokens)_t;
					match(_t,256);
					_t = _t.getNextSibling();
					id = t35;
					break;
				case 257:
					t36 = (CommonASTWithHiddenTokens)_t;
					match(_t,257);
					_t = _t.getNextSibling();
					id = t36;
					break;
				case 305:
					ex21 = (CommonASTWithHiddenTokens)_t;
					match(_t,305);
					_t = _t.getNextSibling();
					id = ex21;
					break;
				case 307:
					partition = (CommonASTWithHiddenTokens)_t;
					match(_t,307);
					_t = _t.getNextSibling();
					id = partition;
					break;
				case 308:
					ex18 = (CommonASTWithHiddenTokens)_t;
					match(_t,308);
					_t = _t.getNextSibling();
					id = ex18;
					break;
				case 309:
					unbounded = (CommonASTWithHiddenTokens)_t;
					match(_t,309);
					_t = _t.getNextSibling();
					id = unbounded;
					break;
				case 310:
					preceding = (CommonASTWithHiddenTokens)_t;
					match(_t,310);
					_t = _t.getNextSibling();
					id = preceding;
					break;
				case 314:
					following = (CommonASTWithHiddenTokens)_t;
					match(_t,314);
					_t = _t.getNextSibling();
					id = following;
					break;
				case 315:
					exclude = (CommonASTWithHiddenTokens)_t;
					match(_t,315);
					_t = _t.getNextSibling();
					id = exclude;
					break;
				case 316:
					ties = (CommonASTWithHiddenTokens)_t;
					match(_t,316);
					_t = _t.getNextSibling();
					id = ties;
					break;
				case 318:
					others = (CommonASTWithHiddenTokens)_t;
					match(_t,318);
					_t = _t.getNextSibling();
					id = others;
					break;
				case 322:
					oj = (CommonASTWithHiddenTokens)_t;
					match(_t,322);
					_t = _t.getNextSibling();
					id = oj;
					break;
				case 328:
					tok5 = (CommonASTWithHiddenTokens)_t;
					match(_t,328);
					_t = _t.getNextSibling();
					id = tok5;
					break;
				case 335:
					ex41 = (CommonASTWithHiddenTokens)_t;
					match(_t,335);
					_t = _t.getNextSibling();
					id = ex41;
					break;
				case 336:
					ex37 = (CommonASTWithHiddenTokens)_t;
					match(_t,336);
					_t = _t.getNextSibling();
					id = ex37;
					break;
				case 337:
					ex38 = (CommonASTWithHiddenTokens)_t;
					match(_t,337);
					_t = _t.getNextSibling();
					id = ex38;
					break;
				case 338:
					ex39 = (CommonASTWithHiddenTokens)_t;
					match(_t,338);
					_t = _t.getNextSibling();
					id = ex39;
					break;
				case 339:
					ex40 = (CommonASTWithHiddenTokens)_t;
					match(_t,339);
					_t = _t.getNextSibling();
					id = ex40;
					break;
				case 356:
					tok9 = (CommonASTWithHiddenTokens)_t;
					match(_t,356);
					_t = _t.getNextSibling();
					id = tok9;
					break;
				case 357:
					tok8 = (CommonASTWithHiddenTokens)_t;
					match(_t,357);
					_t = _t.getNextSibling();
					id = tok8;
					break;
				case 361:
					ex35 = (CommonASTWithHiddenTokens)_t;
					match(_t,361);
					_t = _t.getNextSibling();
					id = ex35;
					break;
				case 364:
					ex36 = (CommonASTWithHiddenTokens)_t;
					match(_t,364);
					_t = _t.getNextSibling();
					id = ex36;
					break;
				case 370:
					rep = (CommonASTWithHiddenTokens)_t;
					match(_t,370);
					_t = _t.getNextSibling();
					id = rep;
					break;
				case 377:
					tok4 = (CommonASTWithHiddenTokens)_t;
					match(_t,377);
					_t = _t.getNextSibling();
					id = tok4;
					break;
				case 389:
					p = (CommonASTWithHiddenTokens)_t;
					match(_t,389);
					_t = _t.getNextSibling();
					id = p;
					break;
				case 391:
					ret = (CommonASTWithHiddenTokens)_t;
					match(_t,391);
					_t = _t.getNextSibling();
					id = ret;
					break;
				case 394:
					e = (CommonASTWithHiddenTokens)_t;
					match(_t,394);
					_t = _t.getNextSibling();
					id = e;
					break;
				case 395:
					r = (CommonASTWithHiddenTokens)_t;
					match(_t,395);
					_t = _t.getNextSibling();
					id = r;
					break;
				case 397:
					tok6 = (CommonASTWithHiddenTokens)_t;
					match(_t,397);
					_t = _t.getNextSibling();
					id = tok6;
					break;
				case 398:
					uri = (CommonASTWithHiddenTokens)_t;
					match(_t,398);
					_t = _t.getNextSibling();
					id = uri;
					break;
				case 399:
					name = (CommonASTWithHiddenTokens)_t;
					match(_t,399);
					_t = _t.getNextSibling();
					id = name;
					break;
				case 400:
					loc = (CommonASTWithHiddenTokens)_t;
					match(_t,400);
					_t = _t.getNextSibling();
					id = loc;
					break;
				case 401:
					ii = (CommonASTWithHiddenTokens)_t;
					match(_t,401);
					_t = _t.getNextSibling();
					id = ii;
					break;
				case 402:
					el = (CommonASTWithHiddenTokens)_t;
					match(_t,402);
					_t = _t.getNextSibling();
					id = el;
					break;
				case 404:
					n = (CommonASTWithHiddenTokens)_t;
					match(_t,404);
					_t = _t.getNextSibling();
					id = n;
					break;
				case 406:
					st = (CommonASTWithHiddenTokens)_t;
					match(_t,406);
					_t = _t.getNextSibling();
					id = st;
					break;
				case 407:
					w = (CommonASTWithHiddenTokens)_t;
					match(_t,407);
					_t = _t.getNextSibling();
					id = w;
					break;
				case 413:
					tok3 = (CommonASTWithHiddenTokens)_t;
					match(_t,413);
					_t = _t.getNextSibling();
					id = tok3;
					break;
				case 414:
					tok2 = (CommonASTWithHiddenTokens)_t;
					match(_t,414);
					_t = _t.getNextSibling();
					id = tok2;
					break;
				case 416:
					tok7 = (CommonASTWithHiddenTokens)_t;
					match(_t,416);
					_t = _t.getNextSibling();
					id = tok7;
					break;
				case 417:
					nil = (CommonASTWithHiddenTokens)_t;
					match(_t,417);
					_t = _t.getNextSibling();
					id = nil;
					break;
				// This case matches into id directly, so no separate copy of id is needed.
				case 422:
					id = (CommonASTWithHiddenTokens)_t;
					match(_t,422);
					_t = _t.getNextSibling();
					break;
				case 423:
					ex16 = (CommonASTWithHiddenTokens)_t;
					match(_t,423);
					_t = _t.getNextSibling();
					id = ex16;
					break;
				case 424:
					ex17 = (CommonASTWithHiddenTokens)_t;
					match(_t,424);
					_t = _t.getNextSibling();
					id = ex17;
					break;
				case 425:
					ex20 = (CommonASTWithHiddenTokens)_t;
					match(_t,425);
					_t = _t.getNextSibling();
					id = ex20;
					break;
				case 426:
					ex26 = (CommonASTWithHiddenTokens)_t;
					match(_t,426);
					_t = _t.getNextSibling();
					id = ex26;
					break;
				// Reached only if _tokenSet_0 holds a type with no case above.
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				// The node is appended before its hidden tokens are checked. The result tells the
				// caller whether comments come right after this identifier.
				append(id); hasCommentsAfter = hasCommentsAfter(id);
			}
			else {
				if (_t.getType() != 421) {
					throw new NoViableAltException(_t);
				}
				// delimited identifier: its text is quoted again before it is written
				di = (CommonASTWithHiddenTokens)_t;
				match(_t,421);
				_t = _t.getNextSibling();
				// This changes the node's own text in the tree, not a copy. Walking the same node
				// a second time would quote it twice.
				di.setText(doubleQuote(di.getText())); append(di); hasCommentsAfter = hasCommentsAfter(di);
			}
			// Stepping back to the root and then on to its sibling skips any further children of
			// the root. The next rule therefore always starts after the whole identifier subtree.
			_t = identifierRoot;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException ex) {
			// The error is reported and not rethrown, so one bad identifier does not stop the rest
			// of the script from being written.
			reportError(ex);
			// Moves one sibling past the node where the error happened so the caller does not meet
			// the same node again. _t is null only when the end of the sibling list was reached.
			if (_t != null) {_t = _t.getNextSibling();}
		}
		// The caller goes on from _retTree. On success it is the root's next sibling, or null when
		// the root was the last child.
		_retTree = _t;
		return hasCommentsAfter;
	}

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

    public final boolean query_expression(AST _t) throws RecognitionException
      {
        boolean continueProcessing = false;

        CommonASTWithHiddenTokens union = null;
        CommonASTWithHiddenTokens all = null;
        CommonASTWithHiddenTokens distinct = null;
        CommonASTWithHiddenTokens intersect = null;
        CommonASTWithHiddenTokens all2 = null;
        CommonASTWithHiddenTokens distinct2 = null;
        CommonASTWithHiddenTokens except = null;
        CommonASTWithHiddenTokens all3 = null;
        CommonASTWithHiddenTokens distinct3 = null;
        CommonASTWithHiddenTokens lp = null;
        CommonASTWithHiddenTokens rp = null;
        CommonASTWithHiddenTokens with = null;
        CommonASTWithHiddenTokens comma = null;

        try {      // for error handling
              // ANTLR uses ASTNULL as a sentinel for a missing node, so the type check below can
              // run instead of failing on null.
              if (_t==null) _t=ASTNULL;
              switch ( _t.getType()) {
              case 81:
              {
                  AST copy = _t;
                  with = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                  match(_t,81);
                  _t = _t.getFirstChild();
                  appendAddSpaceAfter(with);
                  // WITH elements are written one indentation level deeper. The level is restored
                  // before the main query expression.
                  options.increaseIndentation();
                  continueProcessing=with_element(_t);
                  _t = _retTree;
                  // further with elements, each preceded by a comma
                  while (true) {
                      if (_t==null) _t=ASTNULL;
                      // Only a comma node continues the element list. Any other type ends it and
                      // must start the main query expression.
                      if (_t.getType() != 70) break;
                      // Each comma is written with a space after it, so the next element starts on
                      // the same line.
                      comma = (CommonASTWithHiddenTokens)_t;
                      match(_t,70);
                      _t = _t.getNextSibling();
                      appendAddSpaceAfter(comma);
                      continueProcessing=with_element(_t);
                      _t = _retTree;
                  }
                  options.decreaseIndentation();
                  // A trailing comment on the last WITH element already ends the line, so the
                  // indent call is skipped.
                  if( !continueProcessing )
                      indent(true);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  // After the subtree is walked, resume at the sibling of the subtree root, not at
                  // wherever the children ended. The caller then continues past the whole WITH
                  // subtree.
                  _t = copy;
                  _t = _t.getNextSibling();
                  break;
              }
              case 82:
              {
                  lp = (CommonASTWithHiddenTokens)_t;
                  match(_t,82);
                  _t = _t.getNextSibling();
                  append(lp);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  rp = (CommonASTWithHiddenTokens)_t;
                  match(_t,83);
                  _t = _t.getNextSibling();
                  append(rp);
                  // The flag from the inner expression is replaced. Only comments after the
                  // closing parenthesis decide whether the caller indents next.
                  continueProcessing = hasCommentsAfter(rp);
                  break;
              }
              case 101:
              {
                  // A plain select expression is delegated as a whole. Its comment flag passes
                  // straight through to the caller.
                  continueProcessing=select_expression(_t);
                  _t = _retTree;
                  break;
              }
              case 93:
              {
                  AST copy = _t;
                  union = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                  match(_t,93);
                  _t = _t.getFirstChild();
                  // The output order is: left operand, line break, keyword, optional ALL or
                  // DISTINCT, optional option map, then the right operand. The right operand
                  // starts on a new line only if no trailing comment has already been written.
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  // If hidden comments come before the keyword, the indent call is skipped, so
                  // only one line break is added ahead of it.
                  if( !hasCommentsBefore( union ) )
                      indent(true);
                  append(union);
                  continueProcessing = hasCommentsAfter(union);
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 96:
                      {
                          all = (CommonASTWithHiddenTokens)_t;
                          match(_t,96);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(all);
                          continueProcessing = hasCommentsAfter(all);
                          break;
                      }
                      case 95:
                      {
                          distinct = (CommonASTWithHiddenTokens)_t;
                          match(_t,95);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(distinct);
                          continueProcessing = hasCommentsAfter(distinct);
                          break;
                      }
                      // These token types can follow the keyword directly when neither ALL nor
                      // DISTINCT is present. 103 is included because an option map may come next.
                      // Any other type is rejected.
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      case 103:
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
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 103:
                      {
                          // Without trailing comments the previous token gives no separator, so a
                          // space keeps the option map apart from the keyword.
                          if(!continueProcessing) append(" ");
                          continueProcessing=option_map(_t);
                          _t = _retTree;
                          break;
                      }
                      // Without an option map, the next node must start the right-hand query
                      // expression.
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      {
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  if( !continueProcessing )
                      indent(true);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  // As in the WITH case, step over the entire set-operator subtree by restarting
                  // from its root's next sibling.
                  _t = copy;
                  _t = _t.getNextSibling();
                  break;
              }
              case 97:
              {
                  AST copy = _t;
                  intersect = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                  match(_t,97);
                  _t = _t.getFirstChild();
                  // Same layout as UNION. The right operand starts only after the optional ALL or
                  // DISTINCT and the optional option map.
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  if( !hasCommentsBefore( intersect ) )
                      indent(true);
                  append(intersect);
                  continueProcessing = hasCommentsAfter(intersect);
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 96:
                      {
                          all2 = (CommonASTWithHiddenTokens)_t;
                          match(_t,96);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(all2);
                          continueProcessing = hasCommentsAfter(all2);
                          break;
                      }
                      case 95:
                      {
                          distinct2 = (CommonASTWithHiddenTokens)_t;
                          match(_t,95);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(distinct2);
                          continueProcessing = hasCommentsAfter(distinct2);
                          break;
                      }
                      // These types are allowed right after the keyword when no ALL or DISTINCT is
                      // present. 103 stands for an option map.
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      case 103:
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
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 103:
                      {
                          if(!continueProcessing) append(" ");
                          continueProcessing=option_map(_t);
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
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  if( !continueProcessing )
                      indent(true);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  _t = copy;
                  _t = _t.getNextSibling();
                  break;
              }
              case 94:
              {
                  AST copy = _t;
                  except = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
                  match(_t,94);
                  _t = _t.getFirstChild();
                  // Same layout as UNION and INTERSECT. Left operand, keyword, optional modifiers,
                  // optional option map, right operand.
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  if( !hasCommentsBefore( except ) )
                      indent(true);
                  append(except);
                  continueProcessing = hasCommentsAfter(except);
                  {
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 96:
                      {
                          all3 = (CommonASTWithHiddenTokens)_t;
                          match(_t,96);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(all3);
                          continueProcessing = hasCommentsAfter(all3);
                          break;
                      }
                      case 95:
                      {
                          distinct3 = (CommonASTWithHiddenTokens)_t;
                          match(_t,95);
                          _t = _t.getNextSibling();
                          appendAddSpaceBefore(distinct3);
                          continueProcessing = hasCommentsAfter(distinct3);
                          break;
                      }
                      // These types are allowed right after the keyword when no ALL or DISTINCT is
                      // present. 103 stands for an option map.
                      case 81:
                      case 82:
                      case 93:
                      case 94:
                      case 97:
                      case 101:
                      case 103:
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
                      if (_t==null) _t=ASTNULL;
                      switch ( _t.getType()) {
                      case 103:
                      {
                          if(!continueProcessing) append(" ");
                          continueProcessing=option_map(_t);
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
                          break;
                      }
                      default:
                      {
                          throw new NoViableAltException(_t);
                      }
                       }
                  }
                  if( !continueProcessing )
                      indent(true);
                  continueProcessing=query_expression(_t);
                  _t = _retTree;
                  _t = copy;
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
            reportError(ex);
            // Error recovery reports the problem and skips one sibling, so the walk can go on.
            // continueProcessing keeps whatever value it had when the error happened, and _retTree
            // still gets set below.
            if (_t!=null) {_t = _t.getNextSibling();}
          }
          _retTree = _t;
          // The result tells the caller whether the last token written was followed by hidden
          // comments. When it is true, callers skip their own indent(true) call before the next
          // item.
          return continueProcessing;
        }

	public final boolean order_clause(AST _t) throws RecognitionException
	  {
	    boolean continueProcessing = false;

	    try {      // for error handling
	          if (_t==null) _t=ASTNULL;
	          switch ( _t.getType()) {
	          case 20:
	          {
	              AST copy = _t;
	              CommonASTWithHiddenTokens ob = (CommonASTWithHiddenTokens)_t;
	              match(_t,20);
	              _t = _t.getFirstChild();
	              // A plain ORDER BY is always written. Only the final form can be suppressed.
	              continueProcessing=order_by_clause(_t);
	              _t = _retTree;
	              _t = copy;
	              _t = _t.getNextSibling();
	              break;
	          }
	          case 21:
	          {
	              AST copy = _t;
	              CommonASTWithHiddenTokens fob = (CommonASTWithHiddenTokens)_t;
	              match(_t,21);
	              _t = _t.getFirstChild();
	              // While noop is set, the final ORDER BY is walked so the tree position still
	              // advances, but nothing is written. It is switched back off immediately
	              // afterwards.
	              if (supressFinalOrderBy) options.setNoop(true);
	              continueProcessing=order_by_clause(_t);
	              _t = _retTree;
	              // This reset must match the setNoop(true) call above, or output stays muted for
	              // everything walked later.
	              if (supressFinalOrderBy) options.setNoop(false);
	              _t = copy;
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
	        reportError(ex);
	        if (_t!=null) {_t = _t.getNextSibling();}
	      }
	      _retTree = _t;
	      return continueProcessing;
	    }

	public final boolean offset_clause(AST _t) throws RecognitionException
	  {
	    boolean continueProcessing = false;

	    CommonASTWithHiddenTokens offset = null;
	    CommonASTWithHiddenTokens rows = null;
	    CommonASTWithHiddenTokens row = null;

	    try {      // for error handling
	        AST copy = _t;
	        offset = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
	        // OFFSET is required here. Any other node throws and goes to the error handler.
	        match(_t,73);
	        _t = _t.getFirstChild();
	        // If comments precede OFFSET, the indent call is skipped so no extra line break is
	        // added.
	        if( !hasCommentsBefore( offset ) )
	          indent(true);
	        appendAddSpaceAfter(offset);
	        // The expression and the optional ROWS or ROW keyword are indented one level. The
	        // level is decreased again only on the normal path.
	        options.increaseIndentation();
	        continueProcessing=expression(_t);
	        _t = _retTree;
	        {
	        if (_t==null) _t=ASTNULL;
	        switch ( _t.getType()) {
	        case 74:
	        {
	          // ROWS and ROW are appended with a leading space, since they follow the expression
	          // on the same line.
	          rows = (CommonASTWithHiddenTokens)_t;
	          match(_t,74);
	          _t = _t.getNextSibling();
	          appendAddSpaceBefore(rows);
	          continueProcessing = hasCommentsAfter(rows);
	          break;
	        }
	        case 75:
	        {
	          row = (CommonASTWithHiddenTokens)_t;
	          match(_t,75);
	          _t = _t.getNextSibling();
	          appendAddSpaceBefore(row);
	          continueProcessing = hasCommentsAfter(row);
	          break;
	        }
	        // Type 3 is ANTLR's null-tree lookahead. It means the children are used up, so ROWS
	        // and ROW are both optional.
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
	        _t = copy;
	        _t = _t.getNextSibling();
	        options.decreaseIndentation();
	      }
	      catch (RecognitionException ex) {
	        reportError(ex);
	        if (_t!=null) {_t = _t.getNextSibling();}
	      }
	      _retTree = _t;
	      return continueProcessing;
	    }

	public final boolean fetch_clause(AST _t) throws RecognitionException
	  {
	    boolean continueProcessing = false;

	    CommonASTWithHiddenTokens fetch = null;
	    CommonASTWithHiddenTokens first = null;
	    CommonASTWithHiddenTokens next = null;
	    CommonASTWithHiddenTokens rows = null;
	    CommonASTWithHiddenTokens row = null;
	    CommonASTWithHiddenTokens only = null;

	    try {      // for error handling
	        AST copy = _t;
	        fetch = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
	        // FETCH is required. Its children are: optional FIRST or NEXT, an expression, optional
	        // ROWS or ROW, then a required ONLY.
	        match(_t,76);
	        _t = _t.getFirstChild();
	        if( !hasCommentsBefore( fetch ) )
	          indent(true);
	        appendAddSpaceAfter(fetch);
	        options.increaseIndentation();
	        {
	        if (_t==null) _t=ASTNULL;
	        switch ( _t.getType()) {
	        case 77:
	        {
	          first = (CommonASTWithHiddenTokens)_t;
	          match(_t,77);
	          _t = _t.getNextSibling();
	          // FIRST and NEXT get a space after them, because the count expression follows.
	          appendAddSpaceAfter(first);
	          continueProcessing = hasCommentsAfter(first);
	          break;
	        }
	        case 78:
	        {
	          next = (CommonASTWithHiddenTokens)_t;
	          match(_t,78);
	          _t = _t.getNextSibling();
	          appendAddSpaceAfter(next);
	          continueProcessing = hasCommentsAfter(next);
	          break;
	        }
	        // These are the token types that may start the count expression when FIRST and NEXT
	        // are left out. Any other type throws.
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
	        }
	        continueProcessing=expression(_t);
	        _t = _retTree;
	        {
	        if (_t==null) _t=ASTNULL;
	        switch ( _t.getType()) {
	        case 74:
	        {
	          rows = (CommonASTWithHiddenTokens)_t;
	          match(_t,74);
	          _t = _t.getNextSibling();
	          appendAddSpaceBefore(rows);
	          continueProcessing = hasCommentsAfter(rows);
	          break;
	        }
	        case 75:
	        {
	          row = (CommonASTWithHiddenTokens)_t;
	          match(_t,75);
	          _t = _t.getNextSibling();
	          appendAddSpaceBefore(row);
	          continueProcessing = hasCommentsAfter(row);
	          break;
	        }
	        // ONLY may follow the expression directly when ROWS and ROW are left out. It is then
	        // matched below.
	        case 79:
	        {
	          break;
	        }
	        default:
	        {
	          throw new NoViableAltException(_t);
	        }
	         }
	        }
	        // ONLY is required. A missing or different node throws, and the error handler takes
	        // over.
	        only = (CommonASTWithHiddenTokens)_t;
	        match(_t,79);
	        _t = _t.getNextSibling();
	        appendAddSpaceBefore(only);
	        // The returned flag reflects only the comments after ONLY, because that token is the
	        // last one written.
	        continueProcessing = hasCommentsAfter(only);
	        _t = copy;
	        _t = _t.getNextSibling();
	        // The indentation set after FETCH is restored only after the last child has been
	        // written.
	        options.decreaseIndentation();
	      }
	      catch (RecognitionException ex) {
	        reportError(ex);
	        if (_t!=null) {_t = _t.getNextSibling();}
	      }
	      _retTree = _t;
	      return continueProcessing;
	    }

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

	/**
	 * Prints a MERGE statement. Expects a node of type 353 whose children are, in order: optional
	 * option map, optional 350 keyword, target table, 92, source table, 326, join condition, then
	 * one or more WHEN clauses. Indentation is raised for the body and lowered only on the success
	 * path, so a recognition error leaves it one level deeper.
	 */
	public final boolean merge_statement(AST _t) throws RecognitionException {
		boolean indented = false;
		
		CommonASTWithHiddenTokens merge_statement_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens it = null;
		CommonASTWithHiddenTokens u = null;
		CommonASTWithHiddenTokens o = null;
		CommonASTWithHiddenTokens w = null;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens m2 = null;
		CommonASTWithHiddenTokens a = null;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens dl = null;
		CommonASTWithHiddenTokens ins = null;
		CommonASTWithHiddenTokens iu2 = null;
		CommonASTWithHiddenTokens ic2 = null;
		CommonASTWithHiddenTokens iv = null;
		CommonASTWithHiddenTokens ic = null;
		CommonASTWithHiddenTokens uu = null;
		CommonASTWithHiddenTokens us = null;
		CommonASTWithHiddenTokens ue = null;
		CommonASTWithHiddenTokens ac1 = null;
		CommonASTWithHiddenTokens aa1 = null;
		CommonASTWithHiddenTokens ac2 = null;
		CommonASTWithHiddenTokens aa2 = null;
		
		try {      // for error handling
			AST __t371 = _t;
			m = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
			match(_t,353);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(m);
			// Everything after the MERGE keyword is printed one level deeper; the matching
			// decrease is at the end of the try block.
			options.increaseIndentation();
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 5:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 23:
			case 24:
			case 27:
			case 82:
			case 350:
			{
				break;
			}
			case 103:
			{
				indented = option_map(_t);
				_t = _retTree;
				// An option map that did not end on a new line needs a separating space before the
				// next token.
				if (!indented) { append(" ");}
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
			case 5:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 23:
			case 24:
			case 27:
			case 82:
			{
				break;
			}
			case 350:
			{
				it = (CommonASTWithHiddenTokens)_t;
				match(_t,350);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(it);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			// Only the last table_expression result matters for indented, since each later step
			// overwrites it.
			indented = table_expression(_t);
			_t = _retTree;
			u = (CommonASTWithHiddenTokens)_t;
			match(_t,92);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(u);
			indented = table_expression(_t);
			_t = _retTree;
			o = (CommonASTWithHiddenTokens)_t;
			match(_t,326);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(o);
			indented = condition(_t);
			_t = _retTree;
			{
			// Counts WHEN clauses; the loop requires at least one, so a MERGE with no WHEN clause
			// throws NoViableAltException instead of printing.
			int _cnt373=0;
			_loop373:
			do {
				if (_t==null) _t=ASTNULL;
				if ((_t.getType()==149)) {
					// Each WHEN clause starts on its own line unless the preceding condition or
					// action already ended with one.
					if (!indented) {indent(true);}
					w = (CommonASTWithHiddenTokens)_t;
					match(_t,149);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(w);
					{
					// Type 333 is an optional token printed between WHEN and the required 354; 354
					// itself means it was absent.
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 333:
					{
						n = (CommonASTWithHiddenTokens)_t;
						match(_t,333);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(n);
						break;
					}
					case 354:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					m2 = (CommonASTWithHiddenTokens)_t;
					match(_t,354);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(m2);
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 313:
					{
						a = (CommonASTWithHiddenTokens)_t;
						match(_t,313);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(a);
						indented = condition(_t);
						_t = _retTree;
						// After the optional extra condition, a space separates it from the
						// required 150 token unless the condition already broke the line.
						if (!indented) { append(" ");}
						break;
					}
					case 150:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					t = (CommonASTWithHiddenTokens)_t;
					match(_t,150);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(t);
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					// The action after 150 is one of three forms: 294 with a column list and
					// values or a query, 355 with one or more assignments, or 352 alone.
					case 294:
					{
						ins = (CommonASTWithHiddenTokens)_t;
						match(_t,294);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(ins);
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						case 58:
						case 81:
						case 82:
						case 93:
						case 94:
						case 97:
						case 101:
						case 351:
						{
							{
							if (_t==null) _t=ASTNULL;
							switch ( _t.getType()) {
							case 58:
							{
								// The 58 node is a subtree holding the column list; its children
								// are walked, then the cursor returns to the subtree root so the
								// walk continues with its sibling.
								AST __t382 = _t;
								CommonASTWithHiddenTokens list_AST_in = (CommonASTWithHiddenTokens)_t;
								match(_t,58);
								_t = _t.getFirstChild();
								indented = expression_list(_t);
								_t = _retTree;
								_t = __t382;
								_t = _t.getNextSibling();
								break;
							}
							case 81:
							case 82:
							case 93:
							case 94:
							case 97:
							case 101:
							case 351:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(_t);
							}
							}
							}
							// Space before the values or query, even when no column list was
							// printed, unless the last step broke the line.
							if (!indented) { append(" ");}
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
								indented = query_expression(_t);
								_t = _retTree;
								break;
							}
							case 351:
							{
								iv = (CommonASTWithHiddenTokens)_t;
								match(_t,351);
								_t = _t.getNextSibling();
								appendAddSpaceAfter(iv);
								indented = expression_list(_t);
								_t = _retTree;
								{
								// Further value rows, each introduced by a 70 token; zero extra
								// rows is allowed.
								_loop379:
								do {
									if (_t==null) _t=ASTNULL;
									if ((_t.getType()==70)) {
										ic = (CommonASTWithHiddenTokens)_t;
										match(_t,70);
										_t = _t.getNextSibling();
										appendAddSpaceAfter(ic);
										indented = expression_list(_t);
										_t = _retTree;
									}
									else {
										break _loop379;
									}
									
								} while (true);
								}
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
						case 91:
						{
							iu2 = (CommonASTWithHiddenTokens)_t;
							match(_t,91);
							_t = _t.getNextSibling();
							ic2 = (CommonASTWithHiddenTokens)_t;
							match(_t,351);
							_t = _t.getNextSibling();
							// iu2 is padded on both sides and ic2 appended as is, so no space
							// follows ic2 here.
							appendAddSpaceBeforeAfter(iu2);	append(ic2);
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
					case 355:
					{
						uu = (CommonASTWithHiddenTokens)_t;
						match(_t,355);
						_t = _t.getNextSibling();
						us = (CommonASTWithHiddenTokens)_t;
						match(_t,86);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(uu);appendAddSpaceAfter(us);
						indented = expression(_t);
						_t = _retTree;
						ue = (CommonASTWithHiddenTokens)_t;
						match(_t,104);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(ue);
						indented = expression(_t);
						_t = _retTree;
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						// 3 and 149 end the assignment list: 3 is the end of the children and 149
						// starts the next WHEN clause.
						case 3:
						case 149:
						{
							break;
						}
						case 70:
						{
							// Additional assignments move to a new line only once, before the
							// first 70; later ones stay on the same line.
							if (!indented) {indent(true);}
							ac1 = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(ac1);
							indented = expression(_t);
							_t = _retTree;
							aa1 = (CommonASTWithHiddenTokens)_t;
							match(_t,104);
							_t = _t.getNextSibling();
							appendAddSpaceBeforeAfter(aa1);
							indented = expression(_t);
							_t = _retTree;
							{
							_loop384:
							do {
								if (_t==null) _t=ASTNULL;
								if ((_t.getType()==70)) {
									ac2 = (CommonASTWithHiddenTokens)_t;
									match(_t,70);
									_t = _t.getNextSibling();
									appendAddSpaceAfter(ac2);
									indented = expression(_t);
									_t = _retTree;
									aa2 = (CommonASTWithHiddenTokens)_t;
									match(_t,104);
									_t = _t.getNextSibling();
									appendAddSpaceBeforeAfter(aa2);
									indented = expression(_t);
									_t = _retTree;
								}
								else {
									break _loop384;
								}
								
							} while (true);
							}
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
					case 352:
					{
						dl = (CommonASTWithHiddenTokens)_t;
						match(_t,352);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(dl);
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
					// Any token other than 149 ends the WHEN loop, but only after at least one
					// clause was matched.
					if ( _cnt373>=1 ) { break _loop373; } else {throw new NoViableAltException(_t);}
				}
				
				_cnt373++;
			} while (true);
			}
			// Return to the MERGE root and step past it so the caller resumes at the next
			// statement.
			_t = __t371;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			// On error, report and skip one sibling so the walk can continue; indentation is not
			// restored here.
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return indented;
	}
	
	/**
	 * Prints an UPDATE statement rooted at 355: optional option map, target table, 86, first
	 * assignment, optional further assignments separated by 70, and an optional 113 condition.
	 * Like merge_statement, indentation is restored only when no error occurs.
	 */
	public final boolean update_statement(AST _t) throws RecognitionException {
		boolean indented = false;
		
		CommonASTWithHiddenTokens update_statement_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens u = null;
		CommonASTWithHiddenTokens a = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens w = null;
		CommonASTWithHiddenTokens ac0 = null;
		CommonASTWithHiddenTokens aa0 = null;
		CommonASTWithHiddenTokens ac = null;
		CommonASTWithHiddenTokens aa = null;
		
		try {      // for error handling
			AST __t347 = _t;
			u = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
			match(_t,355);
			_t = _t.getFirstChild();
			appendAddSpaceAfter(u);
			options.increaseIndentation();
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 5:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 23:
			case 24:
			case 27:
			case 82:
			{
				break;
			}
			case 103:
			{
				indented = option_map(_t);
				_t = _retTree;
				if (!indented) { append(" ");}
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			indented = table_expression(_t);
			_t = _retTree;
			// The 86 keyword goes on a new line unless the table expression already ended with
			// one.
			if (!indented) { indent(true);}
			a = (CommonASTWithHiddenTokens)_t;
			match(_t,86);
			_t = _t.getNextSibling();
			appendAddSpaceAfter(a);
			indented = expression(_t);
			_t = _retTree;
			c = (CommonASTWithHiddenTokens)_t;
			match(_t,104);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(c);
			indented = expression(_t);
			_t = _retTree;
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 70:
			{
				// The first additional assignment starts a new line; the rest follow on the same
				// line after their separators.
				if (!indented) { indent(true);}
				ac0 = (CommonASTWithHiddenTokens)_t;
				match(_t,70);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(ac0);
				indented = expression(_t);
				_t = _retTree;
				aa0 = (CommonASTWithHiddenTokens)_t;
				match(_t,104);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(aa0);
				indented = expression(_t);
				_t = _retTree;
				{
				_loop354:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==70)) {
						ac = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(ac);
						indented = expression(_t);
						_t = _retTree;
						aa = (CommonASTWithHiddenTokens)_t;
						match(_t,104);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(aa);
						indented = expression(_t);
						_t = _retTree;
					}
					else {
						break _loop354;
					}
					
				} while (true);
				}
				break;
			}
			// 3 means no more children; 113 starts the condition clause.
			case 3:
			case 113:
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
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 113:
			{
				w = (CommonASTWithHiddenTokens)_t;
				match(_t,113);
				_t = _t.getNextSibling();
				// A comment before the 113 token has already moved the output to a new line, so
				// another break would leave a blank line.
				if (!hasCommentsBefore(w)) {indent(true);}
				appendAddSpaceAfter(w);
				indented = condition(_t);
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
			_t = __t347;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return indented;
	}
	

	/**
	 * Prints a SELECT rooted at 101. Child order is fixed: optional 98-99-100 prefix, option map,
	 * top clause, optional 95 modifier, select list, optional 350 list, then optional clauses in
	 * the order from, where, timeseries, group, having. Each switch accepts as "absent" exactly
	 * the tokens that may come after it, so clauses out of this order throw NoViableAltException.
	 */
	public final boolean select_expression(AST _t) throws RecognitionException {
		boolean indented = false;
		
		CommonASTWithHiddenTokens select_expression_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens s = null;
		CommonASTWithHiddenTokens at1 = null;
		CommonASTWithHiddenTokens at2 = null;
		CommonASTWithHiddenTokens al = null;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens in = null;
		CommonASTWithHiddenTokens ic = null;
		
		try {      // for error handling
			AST __t286 = _t;
			s = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
			match(_t,101);
			_t = _t.getFirstChild();
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 6:
			case 95:
			case 102:
			case 103:
			{
				break;
			}
			case 98:
			{
				at1 = (CommonASTWithHiddenTokens)_t;
				match(_t,98);
				_t = _t.getNextSibling();
				at2 = (CommonASTWithHiddenTokens)_t;
				match(_t,99);
				_t = _t.getNextSibling();
				al = (CommonASTWithHiddenTokens)_t;
				match(_t,100);
				_t = _t.getNextSibling();
				// The three prefix tokens are printed before the SELECT keyword itself, which is
				// appended only afterwards.
				appendAddSpaceAfter(at1);appendAddSpaceAfter(at2);appendAddSpaceAfter(al);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			appendAddSpaceAfter(s);	options.increaseIndentation();
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 6:
			case 95:
			case 102:
			{
				// With no option map, the select list only counts as already on a new line if a
				// comment after SELECT produced the break.
				indented = hasCommentsAfter(s);
				break;
			}
			case 103:
			{
				indented = option_map(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			if (!indented) { indent(true);}
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 6:
			case 95:
			{
				break;
			}
			case 102:
			{
				indented = top_clause(_t);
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
			case 6:
			{
				break;
			}
			case 95:
			{
				m = (CommonASTWithHiddenTokens)_t;
				match(_t,95);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(m);
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			indented = select_list(_t);
			_t = _retTree;
			// The extra level covers only the top clause, modifier and select list; the following
			// clauses print at the statement's own level.
			options.decreaseIndentation();
			if (!indented) { indent(true);}
			{
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 3:
			case 16:
			case 17:
			case 18:
			case 19:
			case 118:
			{
				break;
			}
			case 350:
			{
				in = (CommonASTWithHiddenTokens)_t;
				match(_t,350);
				_t = _t.getNextSibling();
				// The 350 list is indented one level and printed as comma-separated expressions
				// separated by 70 tokens, then indentation drops before the next clause.
				options.increaseIndentation();
				appendAddSpaceAfter(in);
				indented = expression(_t);
				_t = _retTree;
				{
				_loop293:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==70)) {
						ic = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(ic);
						indented = expression(_t);
						_t = _retTree;
					}
					else {
						break _loop293;
					}
					
				} while (true);
				}
				options.decreaseIndentation();
				if (!indented) { indent(true);}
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
			case 16:
			case 17:
			case 18:
			case 19:
			{
				break;
			}
			case 118:
			{
				indented = from_clause(_t);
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
			case 17:
			case 18:
			case 19:
			{
				break;
			}
			case 16:
			{
				indented = where_clause(_t);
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
			case 17:
			case 18:
			{
				break;
			}
			case 19:
			{
				indented = timeseries_clause(_t);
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
			case 18:
			{
				break;
			}
			case 17:
			{
				indented = group_clause(_t);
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
			case 18:
			{
				indented = having_clause(_t);
				_t = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			}
			// Step past the SELECT root; the returned flag reflects only the last clause printed.
			_t = __t286;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return indented;
	}

	/**
	 * Prints a parenthesised list: the token bound to lp, then an optional ALL or DISTINCT, then
	 * one or more comma-separated expressions, then the token bound to rp. Returns whether hidden
	 * tokens follow the closing token, so callers can decide whether to add a separating space.
	 * The node after the list is left in _retTree.
	 */
	public final boolean  expression_list(AST _t) throws RecognitionException {

		boolean hasCommentsAfter = false;

		CommonASTWithHiddenTokens expression_list_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens all = null;
		CommonASTWithHiddenTokens distinct = null;
		CommonASTWithHiddenTokens comma = null;
		CommonASTWithHiddenTokens rp = null;

		try {      // for error handling
			lp = (CommonASTWithHiddenTokens) _t;
			match(_t,82);
			_t = _t.getNextSibling();
			append(lp);
			{
				// A null cursor is swapped for ASTNULL so getType() can be called safely. The
				// default branch then raises NoViableAltException instead of a
				// NullPointerException.
				if (_t == null) {
					_t = ASTNULL;
				}
				switch ( _t.getType() ) {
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
				case 52:
				case 53:
				case 54:
				case 57:
				case 62:
				case 80:
				case 91:
				case 95:
				case 96:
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
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						// ALL or DISTINCT is printed at most once, and only at the head of the
						// list. The expression case below leaves the cursor in place for the
						// expression switch that follows.
						switch ( _t.getType() ) {
						case 96:
						{
							all = (CommonASTWithHiddenTokens) _t;
							match(_t,96);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(all);
							break;
						}
						case 95:
						{
							distinct = (CommonASTWithHiddenTokens) _t;
							match(_t,95);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(distinct);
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
						case 52:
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
					}
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						// Type 52 is missing from this list on purpose. It is handled as its own
						// subtree, and only its first child is printed as the expression.
						switch ( _t.getType() ) {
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
							hasCommentsAfter=expression(_t);
							_t = _retTree;
							break;
						}
						case 52:
						{
							AST __t555 = _t;
							CommonASTWithHiddenTokens tmp2_AST_in = (CommonASTWithHiddenTokens)_t;
							match(_t,52);
							_t = _t.getFirstChild();
							hasCommentsAfter=expression(_t);
							_t = _retTree;
							// Restore the subtree root and step to its sibling, so the walk
							// continues after the whole subtree and not inside its children.
							_t = __t555;
							_t = _t.getNextSibling();
							break;
						}
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
					}
					{
						// Zero or more repetitions; the loop stops at the first node that is not a
						// comma. A trailing comma would make the following expression call fail.
						_loop558:
						do {
							if (_t == null) {
								_t = ASTNULL;
							}
							if ((_t.getType()==70)) {
								comma = (CommonASTWithHiddenTokens) _t;
								match(_t,70);
								_t = _t.getNextSibling();
								appendAddSpaceAfter(comma);
								hasCommentsAfter=expression(_t);
								_t = _retTree;
							}
							else {
								break _loop558;
							}

						} while (true);
					}
					break;
				}
				// An empty list goes straight from lp to rp, so nothing is printed between them.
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
			rp = (CommonASTWithHiddenTokens) _t;
			match(_t,83);
			_t = _t.getNextSibling();
			append(rp);
			// Only the closing token decides the result. Values returned by the inner expression
			// calls are overwritten here, because nothing can be printed between the last
			// expression and rp.
			hasCommentsAfter = hasCommentsAfter(rp);
		}
		catch (RecognitionException e) {
			// Recovery skips only the node where the error happened. hasCommentsAfter keeps
			// whatever value it had at that point, and output printed so far is not undone.
			reportError(e);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		// Callers read _retTree to learn where this rule stopped; every rule in this walker
		// follows that convention.
		_retTree = _t;
		return hasCommentsAfter;
	}

	/**
	 * Prints a boolean condition. Forms are: a plain expression followed by a partial condition, a
	 * parenthesised condition, a period predicate, an IN list, AND, OR, NOT and EXISTS. Returns
	 * whether hidden tokens trail the last printed token.
	 */
	public final boolean  condition(AST _t) throws RecognitionException {

		boolean hasCommentsAfter = false;

		CommonASTWithHiddenTokens condition_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
		CommonASTWithHiddenTokens and = null;
		CommonASTWithHiddenTokens or = null;
		CommonASTWithHiddenTokens not = null;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens rp = null;
		CommonASTWithHiddenTokens exists = null;
		CommonASTWithHiddenTokens lp5 = null;
		CommonASTWithHiddenTokens rp5 = null;
		CommonASTWithHiddenTokens not3 = null;
		CommonASTWithHiddenTokens immediately = null;
		CommonASTWithHiddenTokens overlaps = null;
		CommonASTWithHiddenTokens succeeds = null;
		CommonASTWithHiddenTokens precedes = null;
		CommonASTWithHiddenTokens contains = null;
		CommonASTWithHiddenTokens equals = null;
		CommonASTWithHiddenTokens not4 = null;
		CommonASTWithHiddenTokens in = null;
		CommonASTWithHiddenTokens lp6 = null;
		CommonASTWithHiddenTokens comma2 = null;
		CommonASTWithHiddenTokens rp6 = null;

		try {      // for error handling
			{
				if (_t == null) {
					_t = ASTNULL;
				}
				switch ( _t.getType() ) {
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
					{
						hasCommentsAfter=expression(_t);
						_t = _retTree;
					}
					hasCommentsAfter=partial_condition(_t);
					_t = _retTree;
					break;
				}
				case 22:
				{
					AST __t454 = _t;
					CommonASTWithHiddenTokens tmp5_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,22);
					_t = _t.getFirstChild();
					lp = (CommonASTWithHiddenTokens) _t;
					match(_t,82);
					_t = _t.getNextSibling();
					append(lp);
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					rp = (CommonASTWithHiddenTokens) _t;
					match(_t,83);
					_t = _t.getNextSibling();
					append(rp);
					hasCommentsAfter = hasCommentsAfter(rp);
					_t = __t454;
					_t = _t.getNextSibling();
					break;
				}
				case 52:
				{
					AST __t456 = _t;
					CommonASTWithHiddenTokens tmp6_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,52);
					_t = _t.getFirstChild();
					hasCommentsAfter=expression(_t);
					_t = _retTree;
					_t = __t456;
					_t = _t.getNextSibling();
					break;
				}
				case 59:
				{
					AST __t457 = _t;
					CommonASTWithHiddenTokens tmp7_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,59);
					_t = _t.getFirstChild();
					hasCommentsAfter=expression_list(_t);
					_t = _retTree;
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						switch ( _t.getType() ) {
						case 333:
						{
							not3 = (CommonASTWithHiddenTokens) _t;
							match(_t,333);
							_t = _t.getNextSibling();
							// Add a space only when the token carries no leading hidden tokens.
							// Those are printed with the token and already act as a separator.
							if (!hasCommentsBefore(not3)) {append(" ");}append(not3);
							break;
						}
						case 334:
						case 335:
						case 336:
						case 337:
						case 338:
						case 339:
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
						if (_t == null) {
							_t = ASTNULL;
						}
						switch ( _t.getType() ) {
						case 335:
						{
							immediately = (CommonASTWithHiddenTokens) _t;
							match(_t,335);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(immediately)) {append(" ");}append(immediately);
							break;
						}
						case 334:
						case 336:
						case 337:
						case 338:
						case 339:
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
						if (_t == null) {
							_t = ASTNULL;
						}
						switch ( _t.getType() ) {
						case 334:
						{
							overlaps = (CommonASTWithHiddenTokens) _t;
							match(_t,334);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(overlaps)) {append(" ");}appendAddSpaceAfter(overlaps);
							break;
						}
						case 338:
						{
							succeeds = (CommonASTWithHiddenTokens) _t;
							match(_t,338);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(succeeds)) {append(" ");}appendAddSpaceAfter(succeeds);
							break;
						}
						case 339:
						{
							precedes = (CommonASTWithHiddenTokens) _t;
							match(_t,339);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(precedes)) {append(" ");}appendAddSpaceAfter(precedes);
							break;
						}
						case 336:
						{
							contains = (CommonASTWithHiddenTokens) _t;
							match(_t,336);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(contains)) {append(" ");}appendAddSpaceAfter(contains);
							break;
						}
						case 337:
						{
							equals = (CommonASTWithHiddenTokens) _t;
							match(_t,337);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(equals)) {append(" ");}appendAddSpaceAfter(equals);
							break;
						}
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
					}
					hasCommentsAfter=expression_list(_t);
					_t = _retTree;
					_t = __t457;
					_t = _t.getNextSibling();
					break;
				}
				case 60:
				{
					AST __t460 = _t;
					CommonASTWithHiddenTokens tmp8_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,60);
					_t = _t.getFirstChild();
					hasCommentsAfter=expression_list(_t);
					_t = _retTree;
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						switch ( _t.getType() ) {
						case 333:
						{
							not4 = (CommonASTWithHiddenTokens) _t;
							match(_t,333);
							_t = _t.getNextSibling();
							if (!hasCommentsBefore(not4)) {append(" ");}append(not4);
							break;
						}
						case 265:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
					}
					in = (CommonASTWithHiddenTokens) _t;
					match(_t,265);
					_t = _t.getNextSibling();
					if (!hasCommentsBefore(in)) {append(" ");}appendAddSpaceAfter(in);
					lp6 = (CommonASTWithHiddenTokens) _t;
					match(_t,82);
					_t = _t.getNextSibling();
					append(lp6);
					{
						if (_t == null) {
							_t = ASTNULL;
						}
						// The right side of IN is either a subquery subtree or one or more
						// parenthesised expression lists separated by commas.
						switch ( _t.getType() ) {
						case 23:
						{
							AST __t462 = _t;
							CommonASTWithHiddenTokens tmp9_AST_in = (CommonASTWithHiddenTokens)_t;
							match(_t,23);
							_t = _t.getFirstChild();
							hasCommentsAfter=query_expression(_t);
							_t = _retTree;
							_t = __t462;
							_t = _t.getNextSibling();
							break;
						}
						case 82:
						{
							hasCommentsAfter=expression_list(_t);
							_t = _retTree;
							{
								_loop466:
								do {
									if (_t == null) {
										_t = ASTNULL;
									}
									if ((_t.getType()==70)) {
										comma2 = (CommonASTWithHiddenTokens) _t;
										match(_t,70);
										_t = _t.getNextSibling();
										appendAddSpaceAfter(comma2);
										hasCommentsAfter=expression_list(_t);
										_t = _retTree;
									}
									else {
										break _loop466;
									}

								} while (true);
							}
							break;
						}
						default:
						{
							throw new NoViableAltException(_t);
						}
						}
					}
					rp6 = (CommonASTWithHiddenTokens) _t;
					match(_t,83);
					_t = _t.getNextSibling();
					append(rp6);
					hasCommentsAfter = hasCommentsAfter(rp6);
					_t = __t460;
					_t = _t.getNextSibling();
					break;
				}
				case 313:
				{
					AST __t468 = _t;
					and = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
					match(_t,313);
					_t = _t.getFirstChild();
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					// The left operand reports trailing hidden tokens. The space before the
					// operator is added only when there are none, so the output never gets a
					// second separator. The right operand's result becomes the result of the whole
					// node.
					if (!hasCommentsAfter) {append(" ");}appendAddSpaceAfter(and);
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					_t = __t468;
					_t = _t.getNextSibling();
					break;
				}
				case 332:
				{
					AST __t469 = _t;
					or = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
					match(_t,332);
					_t = _t.getFirstChild();
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					if (!hasCommentsAfter) {append(" ");}appendAddSpaceAfter(or);
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					_t = __t469;
					_t = _t.getNextSibling();
					break;
				}
				case 333:
				{
					AST __t470 = _t;
					not = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
					match(_t,333);
					_t = _t.getFirstChild();
					// NOT and EXISTS are prefix operators, so they are printed before their
					// operand is walked.
					appendAddSpaceAfter(not);
					hasCommentsAfter=condition(_t);
					_t = _retTree;
					_t = __t470;
					_t = _t.getNextSibling();
					break;
				}
				case 341:
				{
					AST __t471 = _t;
					exists = _t==ASTNULL ? null :(CommonASTWithHiddenTokens)_t;
					match(_t,341);
					_t = _t.getFirstChild();
					appendAddSpaceAfter(exists);
					lp5 = (CommonASTWithHiddenTokens) _t;
					match(_t,82);
					_t = _t.getNextSibling();
					append(lp5);
					hasCommentsAfter=query_expression(_t);
					_t = _retTree;
					rp5 = (CommonASTWithHiddenTokens) _t;
					match(_t,83);
					_t = _t.getNextSibling();
					append(rp5);
					hasCommentsAfter = hasCommentsAfter(rp5);
					_t = __t471;
					_t = _t.getNextSibling();
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
			}
		}
		catch (RecognitionException e) {
			reportError(e);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}

	/**
	 * Walks a simple CASE: a subject expression, then WHEN/THEN branches. Returns whether the last
	 * branch ended with the output already indented.
	 */
	public final boolean  case_simple(AST _t) throws RecognitionException {

		boolean indented = false;

		CommonASTWithHiddenTokens case_simple_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
		CommonASTWithHiddenTokens when = null;
		CommonASTWithHiddenTokens then = null;

		try {      // for error handling
			AST __t877 = _t;
			CommonASTWithHiddenTokens tmp46_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,535);
			_t = _t.getFirstChild();
			indented=expression(_t);
			_t = _retTree;
			{
				_loop879:
				do {
					if (_t == null) {
						_t = ASTNULL;
					}
					if ((_t.getType()==149)) {
						when = (CommonASTWithHiddenTokens) _t;
						match(_t,149);
						_t = _t.getNextSibling();
						// Indentation rises only after WHEN has been matched. A new line is
						// started only if the previous output did not already leave one; this
						// differs from case_regular, which indents before matching.
						options.increaseIndentation();if (!indented) {indent(true); }appendAddSpaceAfter(when);
						indented=expression(_t);
						_t = _retTree;
						then = (CommonASTWithHiddenTokens) _t;
						match(_t,150);
						_t = _t.getNextSibling();
						// THEN resets the indentation state from its own trailing hidden tokens.
						// That state is passed into terminated_statements so it does not indent a
						// second time.
						appendAddSpaceBefore(then); indented = hasCommentsAfter(then);
						indented=terminated_statements(_t,indented);
						_t = _retTree;
						// Each WHEN raises indentation once and lowers it once, so the level after
						// the loop equals the level before it.
						options.decreaseIndentation();
					}
					else {
						break _loop879;
					}

				} while (true);
			}
			_t = __t877;
			_t = _t.getNextSibling();
		}
		catch (RecognitionException e) {
			reportError(e);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return indented;
	}

	/**
	 * Walks a searched CASE whose WHEN branches hold conditions. indented says whether the
	 * caller's output already ends at an indented position.
	 */
	public final boolean  case_regular(AST _t,
			boolean indented
	) throws RecognitionException {

		boolean result=false;

		CommonASTWithHiddenTokens case_regular_AST_in = _t == ASTNULL ? null : (CommonASTWithHiddenTokens) _t;
		CommonASTWithHiddenTokens when = null;
		CommonASTWithHiddenTokens then = null;

		try {      // for error handling
			AST __t872 = _t;
			CommonASTWithHiddenTokens tmp49_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,534);
			_t = _t.getFirstChild();
			{
				_loop874:
				do {
					if (_t == null) {
						_t = ASTNULL;
					}
					if ((_t.getType()==149)) {
						// Indentation is raised before WHEN is matched, so the WHEN line itself is
						// printed at the deeper level.
						options.increaseIndentation();if (!indented) {indent(true); }
						when = (CommonASTWithHiddenTokens) _t;
						match(_t,149);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(when);
						indented=condition(_t);
						_t = _retTree;
						then = (CommonASTWithHiddenTokens) _t;
						match(_t,150);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(then); indented = hasCommentsAfter(then);
						indented=terminated_statements(_t,indented);
						_t = _retTree;
						options.decreaseIndentation();
					}
					else {
						break _loop874;
					}

				} while (true);
			}
			_t = __t872;
			_t = _t.getNextSibling();
			// The result is set only after the whole subtree has been walked. After a recognition
			// error this method returns false, whereas case_simple returns the last state it
			// reached.
			result=indented;
		}
		catch (RecognitionException e) {
			reportError(e);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return result;
	}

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

	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());

	/**
	 * Prints one table reference or join chain starting at _t and returns whether the last printed
	 * token carried trailing comments, so the caller can skip adding its own separating space. The
	 * next node to visit is left in _retTree.
	 */
	public final boolean table_expression(AST _t) throws RecognitionException {
		boolean hasCommentsAfter = false;
		CommonASTWithHiddenTokens table_expression_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		
		CommonASTWithHiddenTokens si1 = null;
		CommonASTWithHiddenTokens si2 = null;
		CommonASTWithHiddenTokens dot1 = null;
		CommonASTWithHiddenTokens json_table = null;
		CommonASTWithHiddenTokens json_lp = null;
		CommonASTWithHiddenTokens json_comma = null;
		CommonASTWithHiddenTokens json_columns = null;
		CommonASTWithHiddenTokens json_lp1 = null;
		CommonASTWithHiddenTokens json_path = null;
		CommonASTWithHiddenTokens colkey = null;
		CommonASTWithHiddenTokens colvalue = null;
		CommonASTWithHiddenTokens json_comma1 = null;
		CommonASTWithHiddenTokens json_path1 = null;
		CommonASTWithHiddenTokens colkey1 = null;
		CommonASTWithHiddenTokens colvalue1 = null;
		CommonASTWithHiddenTokens json_rp1 = null;
		CommonASTWithHiddenTokens json_rp = null;
		CommonASTWithHiddenTokens dot2 = null;
		CommonASTWithHiddenTokens lp1 = null;
		CommonASTWithHiddenTokens rp1 = null;
		CommonASTWithHiddenTokens dot3 = null;
		CommonASTWithHiddenTokens lp2 = null;
		CommonASTWithHiddenTokens rp2 = null;
		CommonASTWithHiddenTokens cross = null;
		CommonASTWithHiddenTokens p1 = null;
		CommonASTWithHiddenTokens join = null;
		CommonASTWithHiddenTokens outer = null;
		CommonASTWithHiddenTokens procedure1 = null;
		CommonASTWithHiddenTokens join1 = null;
		CommonASTWithHiddenTokens on = null;
		CommonASTWithHiddenTokens lb = null;
		CommonASTWithHiddenTokens oj = null;
		CommonASTWithHiddenTokens outer2 = null;
		CommonASTWithHiddenTokens procedure2 = null;
		CommonASTWithHiddenTokens join2 = null;
		CommonASTWithHiddenTokens on2 = null;
		CommonASTWithHiddenTokens rb = null;
		
		// A recognition error is reported rather than thrown, and the walk resumes at the next
		// sibling, so one malformed node does not abort printing of the rest of the script.
		try {      // for error handling
			// A null child is mapped to ASTNULL so the type switch can reach the default branch
			// instead of failing with a null dereference.
			if (_t == null) _t = ASTNULL;
			tableAlternatives:
			switch (_t.getType()) {
			case 5:
			{
				// joined table expressions
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp24_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 5);
				_t = _t.getFirstChild();
				// The left operand is printed first; each loop pass then prints one more joined
				// operand, so a chain like "a JOIN b ON x JOIN c ON y" stays flat under one node.
				hasCommentsAfter = table_expression(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
					case 293:
					case 295:
					case 320:
					case 321:
					case 323:
					case 324:
					case 325:
					{
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
						case 320:
						case 321:
						case 324:
							// With no explicit join type, a single space is needed after the left
							// operand unless its trailing comments already end the line.
							if (!hasCommentsAfter) {
								append(" ");
							}
							break;
						case 293:
						case 295:
						case 323:
						case 325:
							// When a join type is present, it prints the separator itself, so no
							// extra space is added here.
							hasCommentsAfter = join_type(_t);
							_t = _retTree;
							break;
						default:
							throw new NoViableAltException(_t);
						}
						// The optional keywords must be consumed in this fixed order, outer first,
						// then procedure, then options, then the join keyword; any other order
						// fails with NoViableAltException.
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
						case 320:
						case 321:
							break;
						case 324:
							outer = (CommonASTWithHiddenTokens)_t;
							match(_t, 324);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(outer);
							break;
						default:
							throw new NoViableAltException(_t);
						}
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
						case 321:
							break;
						case 320:
							procedure1 = (CommonASTWithHiddenTokens)_t;
							match(_t, 320);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(procedure1);
							break;
						default:
							throw new NoViableAltException(_t);
						}
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
							hasCommentsAfter = option_map(_t);
							_t = _retTree;
							break;
						case 321:
							break;
						default:
							throw new NoViableAltException(_t);
						}
						join1 = (CommonASTWithHiddenTokens)_t;
						match(_t, 321);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(join1);
						// The right operand is indented one level deeper than its join keyword.
						// The matching decrease must run before ON is printed so the condition
						// lines up with the join.
						options.increaseIndentation();
						// If the join keyword already emitted trailing comments, the line break
						// they produce replaces the forced newline.
						if (!hasCommentsAfter(join1)) {
							indent(true);
						}
						hasCommentsAfter = table_expression(_t);
						_t = _retTree;
						options.decreaseIndentation();
						on = (CommonASTWithHiddenTokens)_t;
						// An inner join here always requires an ON condition; the absence of node
						// 326 raises a recognition error that the catch block reports.
						match(_t, 326);
						_t = _t.getNextSibling();
						if (!hasCommentsBefore(on)) {
							indent(true);
						}
						appendAddSpaceAfter(on);
						hasCommentsAfter = condition(_t);
						_t = _retTree;
						continue;
					}
					case 319:
					{
						// A cross join never takes an ON clause, so this branch ends right after
						// the right operand.
						cross = (CommonASTWithHiddenTokens)_t;
						match(_t, 319);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(cross);
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
						case 321:
							break;
						case 320:
							p1 = (CommonASTWithHiddenTokens)_t;
							match(_t, 320);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(p1);
							break;
						default:
							throw new NoViableAltException(_t);
						}
						if (_t == null) _t = ASTNULL;
						switch (_t.getType()) {
						case 103:
							hasCommentsAfter = option_map(_t);
							_t = _retTree;
							break;
						case 321:
							break;
						default:
							throw new NoViableAltException(_t);
						}
						join = (CommonASTWithHiddenTokens)_t;
						match(_t, 321);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(join);
						options.increaseIndentation();
						if (!hasCommentsAfter(join)) {
							indent(true);
						}
						hasCommentsAfter = table_expression(_t);
						_t = _retTree;
						options.decreaseIndentation();
						continue;
					}
					default:
						// The first token that is not a join ends the chain. The walk resumes at
						// the sibling of the whole join node, not at the token where it stopped.
						_t = savedTree;
						_t = _t.getNextSibling();
						break tableAlternatives;
					}
				}
			}
			case 10:
			{
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp20_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 10);
				_t = _t.getFirstChild();
				hasCommentsAfter = identifier(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					if (_t.getType() != 120) {
						break;
					}
					dot1 = (CommonASTWithHiddenTokens)_t;
					match(_t, 120);
					_t = _t.getNextSibling();
					append(dot1);
					hasCommentsAfter = identifier(_t);
					_t = _retTree;
				}
				// Aliases are siblings of the name node, not children, so the walk climbs back out
				// before looking for one.
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				// These types can follow a table reference without an alias, so nothing is printed
				// for them. Only types 27 and 84 start an alias, and any other type is a
				// recognition error.
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					// The flag passed in tells table_alias whether to print a leading space. It is
					// false when the name's trailing comments already separated them.
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 11:
			{
				// JSON_TABLE(expression, expression COLUMNS(...))
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp21_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 11);
				_t = _t.getFirstChild();
				json_table = (CommonASTWithHiddenTokens)_t;
				match(_t, 327);
				_t = _t.getNextSibling();
				append(json_table);
				// The comment flag is taken from the keyword node itself because no sub-rule has
				// run yet to report it.
				hasCommentsAfter = hasCommentsAfter(json_table);
				json_lp = (CommonASTWithHiddenTokens)_t;
				match(_t, 82);
				_t = _t.getNextSibling();
				append(json_lp);
				hasCommentsAfter = expression(_t);
				_t = _retTree;
				json_comma = (CommonASTWithHiddenTokens)_t;
				match(_t, 70);
				_t = _t.getNextSibling();
				append(json_comma);
				hasCommentsAfter = expression(_t);
				_t = _retTree;
				json_columns = (CommonASTWithHiddenTokens)_t;
				match(_t, 328);
				_t = _t.getNextSibling();
				append(json_columns);
				json_lp1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 82);
				_t = _t.getNextSibling();
				append(json_lp1);
				hasCommentsAfter = identifier(_t);
				_t = _retTree;
				// The column name and its data type need one space between them unless trailing
				// comments already supplied the break.
				if (!hasCommentsAfter) {
					append(" ");
				}
				hasCommentsAfter = data_type(_t);
				_t = _retTree;
				json_path = (CommonASTWithHiddenTokens)_t;
				match(_t, 329);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(json_path);
				// After the path keyword, each column takes either an expression or one of the two
				// keyword tokens 330 or 331, exactly one per column.
				if (_t == null) _t = ASTNULL;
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
				case 532:
					hasCommentsAfter = expression(_t);
					_t = _retTree;
					break;
				case 330:
					colkey = (CommonASTWithHiddenTokens)_t;
					match(_t, 330);
					_t = _t.getNextSibling();
					append(colkey);
					break;
				case 331:
					colvalue = (CommonASTWithHiddenTokens)_t;
					match(_t, 331);
					_t = _t.getNextSibling();
					append(colvalue);
					break;
				default:
					throw new NoViableAltException(_t);
				}
				// Any further columns are each introduced by a comma and follow the same name,
				// type, path and value shape as the first. Two closing parentheses are then
				// required, the first for COLUMNS and the second for JSON_TABLE.
				while (true) {
					if (_t == null) _t = ASTNULL;
					if (_t.getType() != 70) {
						break;
					}
					json_comma1 = (CommonASTWithHiddenTokens)_t;
					match(_t, 70);
					_t = _t.getNextSibling();
					append(json_comma1);
					hasCommentsAfter = identifier(_t);
					_t = _retTree;
					if (!hasCommentsAfter) {
						append(" ");
					}
					hasCommentsAfter = data_type(_t);
					_t = _retTree;
					json_path1 = (CommonASTWithHiddenTokens)_t;
					match(_t, 329);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(json_path1);
					if (_t == null) _t = ASTNULL;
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
					case 532:
						hasCommentsAfter = expression(_t);
						_t = _retTree;
						continue;
					case 330:
						colkey1 = (CommonASTWithHiddenTokens)_t;
						match(_t, 330);
						_t = _t.getNextSibling();
						append(colkey1);
						continue;
					case 331:
						colvalue1 = (CommonASTWithHiddenTokens)_t;
						match(_t, 331);
						_t = _t.getNextSibling();
						append(colvalue1);
						continue;
					default:
						throw new NoViableAltException(_t);
					}
				}
				json_rp1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 83);
				_t = _t.getNextSibling();
				append(json_rp1);
				json_rp = (CommonASTWithHiddenTokens)_t;
				match(_t, 83);
				_t = _t.getNextSibling();
				append(json_rp);
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 12:
			{
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp22_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 12);
				_t = _t.getFirstChild();
				hasCommentsAfter = identifier(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					if (_t.getType() != 120) {
						break;
					}
					dot2 = (CommonASTWithHiddenTokens)_t;
					match(_t, 120);
					_t = _t.getNextSibling();
					append(dot2);
					hasCommentsAfter = identifier(_t);
					_t = _retTree;
				}
				hasCommentsAfter = expression_list(_t);
				_t = _retTree;
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 13:
			{
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp18_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 13);
				_t = _t.getFirstChild();
				si1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 119);
				_t = _t.getNextSibling();
				append(si1);
				hasCommentsAfter = hasCommentsAfter(si1);
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 14:
			{
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp19_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 14);
				_t = _t.getFirstChild();
				si2 = (CommonASTWithHiddenTokens)_t;
				match(_t, 119);
				_t = _t.getNextSibling();
				append(si2);
				hasCommentsAfter = expression_list(_t);
				_t = _retTree;
				_t = savedTree;
				_t = _t.getNextSibling();
				if (_t == null) _t = ASTNULL;
				switch (_t.getType()) {
				case 3:
				case 58:
				case 64:
				case 70:
				case 81:
				case 82:
				case 83:
				case 86:
				case 91:
				case 92:
				case 93:
				case 94:
				case 97:
				case 101:
				case 103:
				case 113:
				case 293:
				case 295:
				case 319:
				case 320:
				case 321:
				case 323:
				case 324:
				case 325:
				case 326:
				case 351:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				break;
			}
			case 23:
			{
				// parenthesized sub-query
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp23_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 23);
				_t = _t.getFirstChild();
				lp2 = (CommonASTWithHiddenTokens)_t;
				match(_t, 82);
				_t = _t.getNextSibling();
				append(lp2);
				hasCommentsAfter = query_expression(_t);
				_t = _retTree;
				if (_t == null) _t = ASTNULL;
				// An ORDER clause is optional inside the parentheses. Anything other than it or
				// the closing parenthesis is rejected.
				switch (_t.getType()) {
				case 20:
				case 21:
					hasCommentsAfter = order_clause(_t);
					_t = _retTree;
					break;
				case 83:
					break;
				default:
					throw new NoViableAltException(_t);
				}
				rp2 = (CommonASTWithHiddenTokens)_t;
				match(_t, 83);
				_t = _t.getNextSibling();
				append(rp2);
				hasCommentsAfter = hasCommentsAfter(rp2);
				if (_t == null) _t = ASTNULL;
				// A sub-query's alias lies inside its node, unlike the other alternatives, so only
				// the tree end (type 3) or an alias may follow the closing parenthesis.
				switch (_t.getType()) {
				case 3:
					break;
				case 27:
				case 84:
					hasCommentsAfter = table_alias(_t, !hasCommentsAfter);
					_t = _retTree;
					break;
				default:
					throw new NoViableAltException(_t);
				}
				_t = savedTree;
				_t = _t.getNextSibling();
				break;
			}
			case 24:
			{
				// outer join escape: { OJ ... }
				AST savedTree = _t;
				CommonASTWithHiddenTokens tmp25_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t, 24);
				_t = _t.getFirstChild();
				lb = (CommonASTWithHiddenTokens)_t;
				match(_t, 62);
				_t = _t.getNextSibling();
				oj = (CommonASTWithHiddenTokens)_t;
				match(_t, 322);
				_t = _t.getNextSibling();
				// The brace and the OJ keyword are matched before either is printed, so a
				// malformed escape reports its error before any partial text is written.
				appendAddSpaceAfter(lb);
				appendAddSpaceAfter(oj);
				hasCommentsAfter = table_expression(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					// _tokenSet_2 holds the join-start types; the loop mirrors the
					// joined-expression case but stops at the closing brace instead of at an
					// arbitrary token.
					if (!_tokenSet_2.member(_t.getType())) {
						break;
					}
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
					case 320:
					case 321:
					case 324:
						if (!hasCommentsAfter) {
							append(" ");
						}
						break;
					case 293:
					case 295:
					case 323:
					case 325:
						hasCommentsAfter = join_type(_t);
						_t = _retTree;
						break;
					default:
						throw new NoViableAltException(_t);
					}
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
					case 320:
					case 321:
						break;
					case 324:
						outer2 = (CommonASTWithHiddenTokens)_t;
						match(_t, 324);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(outer2);
						break;
					default:
						throw new NoViableAltException(_t);
					}
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
					case 321:
						break;
					case 320:
						procedure2 = (CommonASTWithHiddenTokens)_t;
						match(_t, 320);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(procedure2);
						break;
					default:
						throw new NoViableAltException(_t);
					}
					if (_t == null) _t = ASTNULL;
					switch (_t.getType()) {
					case 103:
						hasCommentsAfter = option_map(_t);
						_t = _retTree;
						break;
					case 321:
						break;
					default:
						throw new NoViableAltException(_t);
					}
					join2 = (CommonASTWithHiddenTokens)_t;
					match(_t, 321);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(join2);
					options.increaseIndentation();
					if (!hasCommentsAfter(join2)) {
						indent(true);
					}
					hasCommentsAfter = table_expression(_t);
					_t = _retTree;
					options.decreaseIndentation();
					on2 = (CommonASTWithHiddenTokens)_t;
					match(_t, 326);
					_t = _t.getNextSibling();
					if (!hasCommentsBefore(on2)) {
						indent(true);
					}
					appendAddSpaceAfter(on2);
					hasCommentsAfter = condition(_t);
					_t = _retTree;
				}
				rb = (CommonASTWithHiddenTokens)_t;
				match(_t, 64);
				_t = _t.getNextSibling();
				// The closing brace gets a space before it so it does not run into the last
				// condition.
				appendAddSpaceBefore(rb);
				_t = savedTree;
				_t = _t.getNextSibling();
				break;
			}
			case 27:
			{
				// A bare name is not wrapped in a node, so the walk continues along siblings and
				// no tree position needs restoring.
				hasCommentsAfter = identifier(_t);
				_t = _retTree;
				while (true) {
					if (_t == null) _t = ASTNULL;
					if (_t.getType() != 120) {
						break;
					}
					dot3 = (CommonASTWithHiddenTokens)_t;
					match(_t, 120);
					_t = _t.getNextSibling();
					append(dot3);
					hasCommentsAfter = identifier(_t);
					_t = _retTree;
				}
				break;
			}
			// A parenthesized table expression is printed verbatim with its parentheses. No alias
			// is accepted here.
			case 82:
			{
				lp1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 82);
				_t = _t.getNextSibling();
				append(lp1);
				hasCommentsAfter = table_expression(_t);
				_t = _retTree;
				rp1 = (CommonASTWithHiddenTokens)_t;
				match(_t, 83);
				_t = _t.getNextSibling();
				append(rp1);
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
			// The walk skips only the failing node, so output for a malformed fragment may be
			// partial while later siblings still print.
			if (_t != null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return hasCommentsAfter;
	}

	/**
	 * Prints an identifier, an optional parenthesized list, token 84, then a parenthesized query
	 * with an optional order clause; the result reflects only the closing parenthesis.
	 */
	public final boolean with_element(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens with_element_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens as = null;
		CommonASTWithHiddenTokens lp  = null;
		CommonASTWithHiddenTokens rp  = null;

		try {      
			has_comments_after = identifier((AST)node);
			node = _retTree;
			// A trailing comment already ends with its own whitespace, so a separator space is
			// added only when there is none.
			if (!has_comments_after) append(" ");

			// A null sibling is replaced by ASTNULL so getType() can be called; ASTNULL then falls
			// to the default branch and raises NoViableAltException.
			if (node==null) node=ASTNULL;
			switch ( ((AST)node).getType()) {
			case 82:
			{
				has_comments_after = expression_list((AST)node);
				node = _retTree;
				if (!has_comments_after) append(" ");
				break;
			}
			// Token 84 ends the optional list and is consumed just below, so this branch consumes
			// nothing.
			case 84:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			as = (CommonASTWithHiddenTokens)node;
			match((AST)node,84);
			node = ((AST) node).getNextSibling();
			append(as);

			lp = (CommonASTWithHiddenTokens)node;
			match((AST)node,82);
			node = ((AST) node).getNextSibling();
			appendAddSpaceBefore(lp);

			has_comments_after = query_expression((AST)node);
			node = _retTree;

			if (node==null) node=ASTNULL;
			switch ( ((AST)node).getType()) {
			case 20:
			case 21:
			{
				has_comments_after = order_clause((AST)node);
				node = _retTree;
				break;
			}
			// Token 83 is the closing parenthesis matched below, so no order clause is present.
			case 83:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			rp = (CommonASTWithHiddenTokens)node;
			match((AST)node,83);
			node = ((AST) node).getNextSibling();
			append(rp);
			// Only the closing parenthesis decides the result, because it is the last token
			// printed.
			has_comments_after = hasCommentsAfter(rp);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		// Callers read the next position from _retTree, not from a return value, so it must be set
		// on both the normal and the error path.
		_retTree = (AST) node;
		return has_comments_after;
	}

	/**
	 * Prints token 102 and then either a bare expression or one wrapped in parentheses; the bare
	 * form needs a space after it, while the wrapped form gets it from appendAddSpaceAfter on the
	 * closing parenthesis.
	 */
	public final boolean top_clause(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens top_clause_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens top  = null;
		CommonASTWithHiddenTokens lp  = null;
		CommonASTWithHiddenTokens rp  = null;

		try {      
			top = (CommonASTWithHiddenTokens)node;
			match((AST)node,102);
			node = ((AST) node).getNextSibling();
			appendAddSpaceAfter(top);

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
			// These token types are the ones that can start an expression; the same set appears in
			// group_clause and must be changed in both places.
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
				has_comments_after = expression((AST)node);
				node = _retTree;
				if (!has_comments_after) append(" ");
				break;
			}
			case 82:
			{
				lp = (CommonASTWithHiddenTokens)node;
				match((AST)node,82);
				node = ((AST) node).getNextSibling();
				append(lp);

				has_comments_after = expression((AST)node);
				node = _retTree;

				rp = (CommonASTWithHiddenTokens)node;
				match((AST)node,83);
				node = ((AST) node).getNextSibling();
				appendAddSpaceAfter(rp);
				has_comments_after = hasCommentsAfter(rp);
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
		return has_comments_after;
	}

	/**
	 * Walks the children of node 6: an expression, an optional alias introduced by token 84 or by
	 * token 27 alone, then any number of comma-separated repeats of that pattern.
	 */
	public final boolean select_list(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens select_list_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens as = null;
		CommonASTWithHiddenTokens comma = null;
		CommonASTWithHiddenTokens as1 = null;

		try {      
			Object __t31 = node;
			CommonASTWithHiddenTokens tmp26_AST_in = (CommonASTWithHiddenTokens)node;
			match((AST)node,6);
			node = ((AST)node).getFirstChild();

			has_comments_after = expression((AST)node);
			node = _retTree;

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
			// Token 3 or a comma right after the expression means there is no alias.
			case 3:
			case 70:
			{
				break;
			}
			case 27:
			case 84:
			{
				// This null check cannot fire, since the outer switch already replaced null with
				// ASTNULL.
				if (node==null) node=ASTNULL;
				switch ( ((AST)node).getType()) {
				// With token 27 no keyword is printed, only a space before the alias identifier.
				case 27:
				{
					if (!has_comments_after) append(" ");
					break;
				}
				case 84:
				{
					as = (CommonASTWithHiddenTokens)node;
					match((AST)node,84);
					node = ((AST) node).getNextSibling();
					// Spaces around the alias keyword are added only where hidden comments do not
					// already supply them.
					if (!hasCommentsBefore(as)) append(" ");
					append(as);
					if (!hasCommentsAfter(as)) append(" ");
					break;
				}
				default:
				{
					throw new NoViableAltException((AST)node);
				}
				}

				has_comments_after = identifier((AST)node);
				node = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			{
				while (true) {
					if (node==null) node=ASTNULL;
					if ( (((AST)node).getType()==70)) {{
						comma = (CommonASTWithHiddenTokens)node;
						match((AST)node,70);
						node = ((AST) node).getNextSibling();

						append(comma);
						if (!hasCommentsAfter(comma)) {
							// Each item after a comma goes on a new line unless a comment after
							// the comma has already ended the line.
							indent(true);
						}

						has_comments_after = expression((AST)node);
						node = _retTree;

						if (node==null) node=ASTNULL;

						switch ( ((AST)node).getType()) {
						case 3:
						case 70:
						{
							break;
						}
						case 27:
						case 84:
						{
							if (node==null) node=ASTNULL;
							switch ( ((AST)node).getType()) {
							case 27:
							{
								if (!has_comments_after) append(" ");
								break;
							}
							case 84:
							{
								as1 = (CommonASTWithHiddenTokens)node;
								match((AST)node,84);
								node = ((AST) node).getNextSibling();
								if (!hasCommentsBefore(as1)) append(" ");
								append(as1);
								if (!hasCommentsAfter(as1)) append(" ");
								break;
							}
							default:
							{
								throw new NoViableAltException((AST)node);
							}
							}

							has_comments_after = identifier((AST)node);
							node = _retTree;
							break;
						}
						default:
						{
							throw new NoViableAltException((AST)node);
						}
						}
					}
					}
					else {
						break ;
					}

				}
			}
			// Resumes from the saved subtree root, so the walk continues at the sibling of the
			// whole list whether or not every child was consumed.
			node = __t31;
			node = ((AST) node).getNextSibling();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
		return has_comments_after;
	}

	/**
	 * Prints the FROM keyword, an optional option map, and comma-separated table expressions, all
	 * one level further indented.
	 */
	public final boolean from_clause(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens from_clause_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens from = null;
		CommonASTWithHiddenTokens comma = null;

		try {      
			Object __t34 = node;
			from = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
			match((AST)node,118);
			node = ((AST)node).getFirstChild();
			appendAddSpaceAfter(from);
			// Indentation is raised before the first table and lowered only on success; a
			// RecognitionException skips decreaseIndentation, so the level stays raised.
			options.increaseIndentation();

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
			// These token types start a table expression, so there is no option map.
			case 5:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 23:
			case 24:
			case 27:
			case 82:
			{
				break;
			}
			case 103:
			{
				has_comments_after = option_map((AST)node);
				node = _retTree;
				// After an option map with no trailing comment, the first table starts on its own
				// line.
				if (!has_comments_after) {
					indent(true);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			has_comments_after = table_expression((AST)node);
			node = _retTree;
			{
				while (true) {
					if (node==null) node=ASTNULL;
					if ( (((AST)node).getType()==70)) {{
						comma = (CommonASTWithHiddenTokens)node;
						match((AST)node,70);
						node = ((AST) node).getNextSibling();

						append(comma);
						if (!hasCommentsAfter(comma)) {
							indent(true);
						}

						has_comments_after = table_expression((AST)node);
						node = _retTree;
					}
					}
					else {
						break ;
					}

				}
			}
			node = __t34;
			node = ((AST) node).getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
		return has_comments_after;
	}

	/**
	 * Prints WHERE (token 113) and its condition one level deeper; like the other clause rules it
	 * starts a new line unless a preceding comment already did.
	 */
	public final boolean where_clause(AST _t) throws RecognitionException {
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens where_clause_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens w = null;

		try {      
			AST __t43 = _t;
			CommonASTWithHiddenTokens tmp27_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,16);
			_t = _t.getFirstChild();

			w = (CommonASTWithHiddenTokens)_t;
			match(_t,113);
			_t = _t.getNextSibling();
			// A comment before the keyword has already broken the line, so indenting again would
			// leave a blank line.
			if (!hasCommentsBefore(w)) {
				indent(true);
			}
			appendAddSpaceAfter(w);
			options.increaseIndentation();

			has_comments_after = condition(_t);
			_t = _retTree;
			_t = __t43;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return has_comments_after;
	}

	/**
	 * Prints token 116, an expression, token 84, a second expression and a window spec; the result
	 * comes from the window spec alone.
	 */
	public final boolean timeseries_clause(AST _t) throws RecognitionException {
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens timeseries_clause_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens as1 = null;

		try {      
			AST __t45 = _t;
			CommonASTWithHiddenTokens tmp28_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,19);
			_t = _t.getFirstChild();

			t = (CommonASTWithHiddenTokens)_t;
			match(_t,116);
			_t = _t.getNextSibling();
			if (!hasCommentsBefore(t)) {
				indent(true);
			}
			appendAddSpaceAfter(t);
			options.increaseIndentation();

			has_comments_after = expression(_t);
			_t = _retTree;

			as1 = (CommonASTWithHiddenTokens)_t;
			match(_t,84);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(as1);

			has_comments_after = expression(_t);
			_t = _retTree;

			has_comments_after = window_spec(_t);
			_t = _retTree;
			_t = __t45;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return has_comments_after;
	}

	/**
	 * Prints the two grouping keywords (114 then 69), an optional option map, and comma-separated
	 * expressions.
	 */
	public final boolean group_clause(AST _t) throws RecognitionException {
		Object node = _t;
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens group_clause_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens g = null;
		CommonASTWithHiddenTokens b = null;
		CommonASTWithHiddenTokens c = null;

		try {      
			Object __t51 = node;
			CommonASTWithHiddenTokens tmp29_AST_in = (CommonASTWithHiddenTokens)node;
			match((AST)node,17);
			node = ((AST)node).getFirstChild();

			g = (CommonASTWithHiddenTokens)node;
			match((AST)node,114);
			node = ((AST) node).getNextSibling();

			b = (CommonASTWithHiddenTokens)node;
			match((AST)node,69);
			node = ((AST) node).getNextSibling();
			// The new-line check looks only at comments before the first keyword; both keywords
			// are matched before anything is printed.
			if (!hasCommentsBefore(g)) {
				indent(true); 
			}
			appendAddSpaceAfter(g);
			appendAddSpaceAfter(b);
			options.increaseIndentation();

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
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
			case 103:
			{
				has_comments_after = option_map((AST)node);
				node = _retTree;
				if (!has_comments_after) {
					indent(true);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}

			has_comments_after = expression((AST)node);
			node = _retTree;
			{
				while (true) {
					if (node==null) node=ASTNULL;
					if ( (((AST)node).getType()==70)) {{
						c = (CommonASTWithHiddenTokens)node;
						match((AST)node,70);
						node = ((AST) node).getNextSibling();
						append(c);
						if (!hasCommentsAfter(c)) {
							indent(true);
						}
						has_comments_after = expression((AST)node);
						node = _retTree;
					}
					}
					else {
						break ;
					}

				}
			}
			node = __t51;
			node = ((AST) node).getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
		return has_comments_after;
	}

	public final boolean having_clause(AST _t) throws RecognitionException {
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens having_clause_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens h = null;

		try {      
			AST __t55 = _t;
			CommonASTWithHiddenTokens tmp30_AST_in = (CommonASTWithHiddenTokens)_t;
			match(_t,18);
			_t = _t.getFirstChild();

			h = (CommonASTWithHiddenTokens)_t;
			match(_t,115);
			_t = _t.getNextSibling();
			if (!hasCommentsBefore(h)) {
				indent(true);
			}
			appendAddSpaceAfter(h);
			options.increaseIndentation();

			has_comments_after = condition(_t);
			_t = _retTree;
			_t = __t55;
			_t = _t.getNextSibling();
			options.decreaseIndentation();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return has_comments_after;
	}

	/**
	 * Prints an identifier, optionally followed by token 104 and a value expression; token 64 or a
	 * comma means there is no value. No comment flag is returned, so callers handle their own
	 * spacing.
	 */
	public final void option_item(AST _t) throws RecognitionException {
		Object node = _t;
		CommonASTWithHiddenTokens option_item_AST_in = (node == ASTNULL) ? null : (CommonASTWithHiddenTokens)node;
		CommonASTWithHiddenTokens eq = null;

		try {      
			boolean has_comments_after = identifier((AST)node);
			node = _retTree;

			if (node==null) node=ASTNULL;

			switch ( ((AST)node).getType()) {
			case 64:
			case 70:
			{
				break;
			}
			case 104:
			{
				eq = (CommonASTWithHiddenTokens)node;
				match((AST)node,104);
				node = ((AST) node).getNextSibling();
				append(eq);
				has_comments_after = expression((AST)node);
				node = _retTree;
				break;
			}
			default:
			{
				throw new NoViableAltException((AST)node);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (node!=null) {node = ((AST) node).getNextSibling();}
		}
		_retTree = (AST) node;
	}

	/**
	 * Prints the optional clauses 133 n and 131 n, then token 117 and a parenthesized body with
	 * optional partition, order and frame parts. The checks run in this fixed order, and each
	 * switch accepts the start tokens of every later part.
	 */
	public final boolean window_spec(AST _t) throws RecognitionException {
		boolean has_comments_after = false;
		CommonASTWithHiddenTokens window_spec_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens i = null;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens r = null;
		CommonASTWithHiddenTokens n2 = null;
		CommonASTWithHiddenTokens opener = null;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens rp = null;

		try {      
			if (_t==null) _t=ASTNULL;
			// Token 117 or 131 here means the 133 clause was left out.
			switch ( _t.getType()) {
			case 133:
			{
				i = (CommonASTWithHiddenTokens)_t;
				match(_t,133);
				_t = _t.getNextSibling();
				n = (CommonASTWithHiddenTokens)_t;
				match(_t,132);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(i);
				append(n);
				break;
			}
			case 117:
			case 131:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 131:
			{
				r = (CommonASTWithHiddenTokens)_t;
				match(_t,131);
				_t = _t.getNextSibling();
				n2 = (CommonASTWithHiddenTokens)_t;
				match(_t,132);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(r);
				append(n2);
				break;
			}
			case 117:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}

			opener = (CommonASTWithHiddenTokens)_t;
			match(_t,117);
			_t = _t.getNextSibling();

			lp = (CommonASTWithHiddenTokens)_t;
			match(_t,82);
			_t = _t.getNextSibling();
			appendAddSpaceBeforeAfter(opener);
			append(lp);

			if (_t==null) _t=ASTNULL;

			switch ( _t.getType()) {
			case 307:
			{
				has_comments_after = window_partition(_t);
				_t = _retTree;
				break;
			}
			// Types 68, 74 and 308 start the order and frame parts; 83 is the closing parenthesis
			// of an empty body.
			case 68:
			case 74:
			case 83:
			case 308:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}

			if (_t==null) _t=ASTNULL;

			switch ( _t.getType()) {
			case 68:
			{
				has_comments_after = window_order(_t);
				_t = _retTree;
				break;
			}
			case 74:
			case 83:
			case 308:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(_t);
			}
			}

			if (_t==null) _t=ASTNULL;

			switch ( _t.getType()) {
			case 74:
			case 308:
			{
				has_comments_after = window_frame(_t);
				_t = _retTree;
				break;
			}
			case 83:
			{
				break;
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
			// The body's own comment flags are replaced, because the closing parenthesis is
			// printed last.
			has_comments_after = hasCommentsAfter(rp);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		_retTree = _t;
		return has_comments_after;
	}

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
 // print formatting options, e.g. indentation

	/**
	 * Prints one primary expression rooted at _t and leaves _retTree on the sibling after it.
	 * Returns true when the last text written ends with attached comments, so callers can skip the
	 * space or line break they would otherwise add. On a tree that does not fit, the error is
	 * reported rather than thrown, and false or the last partial result is returned.
	 */
	public final boolean  primary_expression(AST _t) throws RecognitionException {
		boolean expressionWithComments = false;
		
		// This input node is kept only for symmetry with the other walker rules and is not read
		// again.
		CommonASTWithHiddenTokens primary_expression_AST_in = (_t == ASTNULL) ? null : (CommonASTWithHiddenTokens)_t;
		CommonASTWithHiddenTokens tr = null;
		CommonASTWithHiddenTokens fa = null;
		CommonASTWithHiddenTokens default1 = null;
		CommonASTWithHiddenTokens ts = null;
		CommonASTWithHiddenTokens qs1 = null;
		CommonASTWithHiddenTokens time = null;
		CommonASTWithHiddenTokens qs2 = null;
		CommonASTWithHiddenTokens date = null;
		CommonASTWithHiddenTokens qs3 = null;
		CommonASTWithHiddenTokens interval = null;
		CommonASTWithHiddenTokens minus = null;
		CommonASTWithHiddenTokens plus = null;
		CommonASTWithHiddenTokens qs4 = null;
		CommonASTWithHiddenTokens lb = null;
		CommonASTWithHiddenTokens declare = null;
		CommonASTWithHiddenTokens def = null;
		CommonASTWithHiddenTokens rb = null;
		CommonASTWithHiddenTokens a = null;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens up = null;
		CommonASTWithHiddenTokens um = null;
		CommonASTWithHiddenTokens un = null;
		CommonASTWithHiddenTokens em = null;
		CommonASTWithHiddenTokens ss = null;
		CommonASTWithHiddenTokens ls = null;
		CommonASTWithHiddenTokens rs = null;
		CommonASTWithHiddenTokens bof = null;
		CommonASTWithHiddenTokens bxf = null;
		CommonASTWithHiddenTokens baf = null;
		CommonASTWithHiddenTokens vb1 = null;
		CommonASTWithHiddenTokens vb2 = null;
		CommonASTWithHiddenTokens at1 = null;
		CommonASTWithHiddenTokens time1 = null;
		CommonASTWithHiddenTokens zone1 = null;
		CommonASTWithHiddenTokens si = null;
		CommonASTWithHiddenTokens lp4 = null;
		CommonASTWithHiddenTokens rp4 = null;
		CommonASTWithHiddenTokens nul = null;
		CommonASTWithHiddenTokens n = null;
		CommonASTWithHiddenTokens q = null;
		CommonASTWithHiddenTokens nf = null;
		CommonASTWithHiddenTokens bd = null;
		CommonASTWithHiddenTokens c = null;
		CommonASTWithHiddenTokens lp = null;
		CommonASTWithHiddenTokens ak = null;
		CommonASTWithHiddenTokens rp = null;
		CommonASTWithHiddenTokens nth_value = null;
		CommonASTWithHiddenTokens from2 = null;
		CommonASTWithHiddenTokens first = null;
		CommonASTWithHiddenTokens last = null;
		CommonASTWithHiddenTokens cast = null;
		CommonASTWithHiddenTokens lp2 = null;
		CommonASTWithHiddenTokens as = null;
		CommonASTWithHiddenTokens rp2 = null;
		CommonASTWithHiddenTokens convert = null;
		CommonASTWithHiddenTokens lpa2 = null;
		CommonASTWithHiddenTokens as1 = null;
		CommonASTWithHiddenTokens rpa2 = null;
		CommonASTWithHiddenTokens case1 = null;
		CommonASTWithHiddenTokens when1 = null;
		CommonASTWithHiddenTokens then1 = null;
		CommonASTWithHiddenTokens else1 = null;
		CommonASTWithHiddenTokens end1 = null;
		CommonASTWithHiddenTokens c2 = null;
		CommonASTWithHiddenTokens when2 = null;
		CommonASTWithHiddenTokens then2 = null;
		CommonASTWithHiddenTokens else2 = null;
		CommonASTWithHiddenTokens end2 = null;
		CommonASTWithHiddenTokens position = null;
		CommonASTWithHiddenTokens lp3 = null;
		CommonASTWithHiddenTokens in = null;
		CommonASTWithHiddenTokens cc = null;
		CommonASTWithHiddenTokens rp3 = null;
		CommonASTWithHiddenTokens repeat = null;
		CommonASTWithHiddenTokens lp31 = null;
		CommonASTWithHiddenTokens cc1 = null;
		CommonASTWithHiddenTokens rp31 = null;
		CommonASTWithHiddenTokens lp5 = null;
		CommonASTWithHiddenTokens rp5 = null;
		CommonASTWithHiddenTokens xmlconcat = null;
		CommonASTWithHiddenTokens lp6 = null;
		CommonASTWithHiddenTokens c1 = null;
		CommonASTWithHiddenTokens rp6 = null;
		CommonASTWithHiddenTokens xmltext = null;
		CommonASTWithHiddenTokens lp7 = null;
		CommonASTWithHiddenTokens rp7 = null;
		CommonASTWithHiddenTokens xmlcomment = null;
		CommonASTWithHiddenTokens lp8 = null;
		CommonASTWithHiddenTokens rp8 = null;
		CommonASTWithHiddenTokens xmlpi = null;
		CommonASTWithHiddenTokens lp9 = null;
		CommonASTWithHiddenTokens name1 = null;
		CommonASTWithHiddenTokens c3 = null;
		CommonASTWithHiddenTokens rp9 = null;
		CommonASTWithHiddenTokens xmlparse = null;
		CommonASTWithHiddenTokens lp10 = null;
		CommonASTWithHiddenTokens document = null;
		CommonASTWithHiddenTokens content = null;
		CommonASTWithHiddenTokens preserve = null;
		CommonASTWithHiddenTokens strip = null;
		CommonASTWithHiddenTokens whitespace = null;
		CommonASTWithHiddenTokens rp10 = null;
		CommonASTWithHiddenTokens xmlforest = null;
		CommonASTWithHiddenTokens lp11 = null;
		CommonASTWithHiddenTokens c4 = null;
		CommonASTWithHiddenTokens a1 = null;
		CommonASTWithHiddenTokens c5 = null;
		CommonASTWithHiddenTokens a2 = null;
		CommonASTWithHiddenTokens option = null;
		CommonASTWithHiddenTokens rp11 = null;
		CommonASTWithHiddenTokens xmldoc = null;
		CommonASTWithHiddenTokens lp12 = null;
		CommonASTWithHiddenTokens rp12 = null;
		CommonASTWithHiddenTokens xmlvalidate = null;
		CommonASTWithHiddenTokens lp13 = null;
		CommonASTWithHiddenTokens doc = null;
		CommonASTWithHiddenTokens con = null;
		CommonASTWithHiddenTokens seq = null;
		CommonASTWithHiddenTokens rp13 = null;
		CommonASTWithHiddenTokens element = null;
		CommonASTWithHiddenTokens lp14 = null;
		CommonASTWithHiddenTokens name = null;
		CommonASTWithHiddenTokens c6 = null;
		CommonASTWithHiddenTokens c7 = null;
		CommonASTWithHiddenTokens c8 = null;
		CommonASTWithHiddenTokens option2 = null;
		CommonASTWithHiddenTokens rp14 = null;
		CommonASTWithHiddenTokens query = null;
		CommonASTWithHiddenTokens lp15 = null;
		CommonASTWithHiddenTokens passing = null;
		CommonASTWithHiddenTokens by = null;
		CommonASTWithHiddenTokens ref = null;
		CommonASTWithHiddenTokens val = null;
		CommonASTWithHiddenTokens as3 = null;
		CommonASTWithHiddenTokens c9 = null;
		CommonASTWithHiddenTokens as4 = null;
		CommonASTWithHiddenTokens nul2 = null;
		CommonASTWithHiddenTokens empty1 = null;
		CommonASTWithHiddenTokens on1 = null;
		CommonASTWithHiddenTokens empty2 = null;
		CommonASTWithHiddenTokens rp15 = null;
		CommonASTWithHiddenTokens extract = null;
		CommonASTWithHiddenTokens lp16 = null;
		CommonASTWithHiddenTokens from = null;
		CommonASTWithHiddenTokens rp16 = null;
		CommonASTWithHiddenTokens xmlagg = null;
		CommonASTWithHiddenTokens lp17 = null;
		CommonASTWithHiddenTokens rp17 = null;
		CommonASTWithHiddenTokens any = null;
		CommonASTWithHiddenTokens some = null;
		CommonASTWithHiddenTokens all = null;
		CommonASTWithHiddenTokens lp18 = null;
		CommonASTWithHiddenTokens rp18 = null;
		CommonASTWithHiddenTokens ts2 = null;
		CommonASTWithHiddenTokens lp19 = null;
		CommonASTWithHiddenTokens c10 = null;
		CommonASTWithHiddenTokens rp19 = null;
		CommonASTWithHiddenTokens trim = null;
		CommonASTWithHiddenTokens lp20 = null;
		CommonASTWithHiddenTokens from3 = null;
		CommonASTWithHiddenTokens c11 = null;
		CommonASTWithHiddenTokens from1 = null;
		CommonASTWithHiddenTokens rp20 = null;
		
		try {      // for error handling
			// A null cursor is replaced by ASTNULL so that getType() can be called and a missing
			// child shows up as a no-viable-alternative error instead of a NullPointerException.
			// The same guard comes before every later switch on _t.
			if (_t==null) _t=ASTNULL;
			switch ( _t.getType()) {
			case 7:
			{
				ss = (CommonASTWithHiddenTokens)_t;
				match(_t,7);
				_t = _t.getNextSibling();
				append(ss);
				expressionWithComments = hasCommentsAfter(ss);
				break;
			}
			case 8:
			{
				// Saving the subtree root lets the walk return to it after visiting the children,
				// and then step to its next sibling. Every case that descends into children
				// follows this save, descend, restore, advance pattern, and dropping the restore
				// would leave the caller positioned inside the subtree.
				AST __t8 = _t;
				CommonASTWithHiddenTokens tmp38_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,8);
				_t = _t.getFirstChild();
				c = (CommonASTWithHiddenTokens)_t;
				match(_t,141);
				_t = _t.getNextSibling();
				lp = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				ak = (CommonASTWithHiddenTokens)_t;
				match(_t,106);
				_t = _t.getNextSibling();
				rp = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				// The flag is taken from the closing token, because that is the last text written
				// when none of the optional specs below are present.
				append(c); append(lp); append(ak); append(rp); expressionWithComments = hasCommentsAfter(rp);
				{
				if (_t==null) _t=ASTNULL;
				// The set of types that allow skipping is the set that may legally follow. Type 3
				// means no more children, and the others begin the later optional specs, so adding
				// a new optional spec means extending each of these lists.
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 130:
				case 131:
				case 133:
				{
					break;
				}
				case 129:
				{
					expressionWithComments=within_group_spec(_t);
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
				case 117:
				case 131:
				case 133:
				{
					break;
				}
				case 130:
				{
					expressionWithComments=keep_spec(_t);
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
				// Only type 3 (end of children) lets the window spec be left out. The other
				// accepted types must start it.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				{
					break;
				}
				case 117:
				case 131:
				case 133:
				{
					expressionWithComments=window_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				// Return to the saved root and step past it, so _retTree points after the whole
				// construct.
				_t = __t8;
				_t = _t.getNextSibling();
				break;
			}
			case 25:
			{
				AST __t25 = _t;
				CommonASTWithHiddenTokens tmp42_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,25);
				_t = _t.getFirstChild();
				case1 = (CommonASTWithHiddenTokens)_t;
				match(_t,146);
				_t = _t.getNextSibling();
				// Indentation goes up before the first branch so each branch starts one level
				// deeper. The matching decrease comes before the end token, so any exception
				// between them leaves the level raised.
				appendAddSpaceAfter(case1); options.increaseIndentation(); expressionWithComments = hasCommentsAfter(case1);
				{
				// The counter enforces at least one branch. A construct with none throws, and the
				// loop stops at the first node that is not a branch.
				int _cnt1696=0;
				_loop1696:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==149)) {
						{
						// A line break is written only when the previous text had no trailing
						// comments, since a trailing comment already ends the line and an extra
						// break would leave a blank one.
						if (!expressionWithComments) indent(true);
						when1 = (CommonASTWithHiddenTokens)_t;
						match(_t,149);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(when1);
						expressionWithComments=condition(_t);
						_t = _retTree;
						// A space before the second keyword is skipped when comments already
						// follow the condition, to avoid doubled spacing around the comment text.
						if (!expressionWithComments) append(" ");
						then1 = (CommonASTWithHiddenTokens)_t;
						match(_t,150);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(then1);
						expressionWithComments=expression(_t);
						_t = _retTree;
						}
					}
					else {
						if ( _cnt1696>=1 ) { break _loop1696; } else {throw new NoViableAltException(_t);}
					}
					
					_cnt1696++;
				} while (true);
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 147:
				{
					{
					else1 = (CommonASTWithHiddenTokens)_t;
					match(_t,147);
					_t = _t.getNextSibling();
					if (!expressionWithComments) indent(true);
					appendAddSpaceAfter(else1);
					expressionWithComments=expression(_t);
					_t = _retTree;
					}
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
				// Indentation is lowered before the end token so it lines up with the opening
				// keyword rather than with the branches.
				options.decreaseIndentation(); end1 = (CommonASTWithHiddenTokens)_t;
				match(_t,148);
				_t = _t.getNextSibling();
				if (!expressionWithComments) indent(true); append(end1); expressionWithComments = hasCommentsAfter(end1);
				_t = __t25;
				_t = _t.getNextSibling();
				break;
			}
			case 26:
			{
				AST __t26 = _t;
				CommonASTWithHiddenTokens tmp43_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,26);
				_t = _t.getFirstChild();
				c2 = (CommonASTWithHiddenTokens)_t;
				match(_t,146);
				_t = _t.getNextSibling();
				// This form prints an operand right after the opening keyword and before
				// indentation rises, so that operand stays on the opening line.
				appendAddSpaceAfter(c2); expressionWithComments=expression(_t);
				_t = _retTree;
				options.increaseIndentation();
				{
				int _cnt1700=0;
				_loop1700:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==149)) {
						{
						if (!expressionWithComments) indent(true);
						when2 = (CommonASTWithHiddenTokens)_t;
						match(_t,149);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(when2);
						expressionWithComments=expression(_t);
						_t = _retTree;
						if (!expressionWithComments) append(" ");
						then2 = (CommonASTWithHiddenTokens)_t;
						match(_t,150);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(then2);
						expressionWithComments=expression(_t);
						_t = _retTree;
						}
					}
					else {
						if ( _cnt1700>=1 ) { break _loop1700; } else {throw new NoViableAltException(_t);}
					}
					
					_cnt1700++;
				} while (true);
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 147:
				{
					{
					else2 = (CommonASTWithHiddenTokens)_t;
					match(_t,147);
					_t = _t.getNextSibling();
					if (!expressionWithComments) indent(true);
					appendAddSpaceAfter(else2);
					expressionWithComments=expression(_t);
					_t = _retTree;
					}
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
				// Here the decrease happens before the line-break check, giving the same alignment
				// of the end token as the other branch form.
				options.decreaseIndentation();
				if (!expressionWithComments) indent(true);
				end2 = (CommonASTWithHiddenTokens)_t;
				match(_t,148);
				_t = _t.getNextSibling();
				append(end2); expressionWithComments = hasCommentsAfter(end2);
				_t = __t26;
				_t = _t.getNextSibling();
				break;
			}
			case 27:
			case 119:
			case 193:
			case 532:
			{
				// These four types are handled entirely by the column rule, which also sets the
				// comment flag.
				expressionWithComments=column_expression(_t);
				_t = _retTree;
				break;
			}
			case 29:
			{
				AST __t29 = _t;
				CommonASTWithHiddenTokens tmp33_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,29);
				_t = _t.getFirstChild();
				// The flag from the name is overwritten right away by the argument list, so only
				// the last part printed decides the result.
				expressionWithComments=function_name(_t);
				_t = _retTree;
				expressionWithComments=expression_list(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 130:
				case 131:
				case 133:
				{
					break;
				}
				case 129:
				{
					expressionWithComments=within_group_spec(_t);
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
				case 117:
				case 131:
				case 133:
				{
					break;
				}
				case 130:
				{
					expressionWithComments=keep_spec(_t);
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
				case 117:
				case 131:
				case 133:
				{
					expressionWithComments=window_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t29;
				_t = _t.getNextSibling();
				break;
			}
			case 30:
			{
				AST __t30 = _t;
				CommonASTWithHiddenTokens tmp34_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,30);
				_t = _t.getFirstChild();
				si = (CommonASTWithHiddenTokens)_t;
				match(_t,119);
				_t = _t.getNextSibling();
				append(si);
				expressionWithComments=expression_list(_t);
				_t = _retTree;
				_t = __t30;
				_t = _t.getNextSibling();
				break;
			}
			case 31:
			{
				AST __t31 = _t;
				CommonASTWithHiddenTokens tmp35_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,31);
				_t = _t.getFirstChild();
				// The result of this call is not kept, so the comment flag comes only from the
				// argument list and the specs after it.
				group_function(_t);
				_t = _retTree;
				expressionWithComments=expression_list(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				case 117:
				case 130:
				case 131:
				case 133:
				{
					break;
				}
				case 129:
				{
					expressionWithComments=within_group_spec(_t);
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
				case 117:
				case 131:
				case 133:
				{
					break;
				}
				case 130:
				{
					expressionWithComments=keep_spec(_t);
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
				case 117:
				case 131:
				case 133:
				{
					expressionWithComments=window_spec(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t31;
				_t = _t.getNextSibling();
				break;
			}
			case 34:
			{
				AST __t34 = _t;
				// Unary forms print the operator first and then their single operand. The ASTNULL
				// check keeps the operator variable null when the node is missing, before match
				// reports the error.
				up = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,34);
				_t = _t.getFirstChild();
				appendAddSpaceAfter(up); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t34;
				_t = _t.getNextSibling();
				break;
			}
			case 35:
			{
				AST __t35 = _t;
				um = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,35);
				_t = _t.getFirstChild();
				appendAddSpaceAfter(um); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t35;
				_t = _t.getNextSibling();
				break;
			}
			case 36:
			{
				AST __t36 = _t;
				un = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,36);
				_t = _t.getFirstChild();
				appendAddSpaceAfter(un); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t36;
				_t = _t.getNextSibling();
				break;
			}
			case 37:
			{
				AST __t37 = _t;
				bof = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,37);
				_t = _t.getFirstChild();
				// Binary forms print the left operand, then the operator, then the right operand,
				// even though the operator is the tree root. The space before the operator is
				// skipped when comments follow the left side.
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(bof); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t37;
				_t = _t.getNextSibling();
				break;
			}
			case 38:
			{
				AST __t38 = _t;
				baf = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,38);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(baf); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t38;
				_t = _t.getNextSibling();
				break;
			}
			case 39:
			{
				AST __t39 = _t;
				bxf = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,39);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(bxf); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t39;
				_t = _t.getNextSibling();
				break;
			}
			case 43:
			{
				AST __t43 = _t;
				CommonASTWithHiddenTokens tmp40_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,43);
				_t = _t.getFirstChild();
				cast = (CommonASTWithHiddenTokens)_t;
				match(_t,187);
				_t = _t.getNextSibling();
				lp2 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(cast); append(lp2); expressionWithComments=expression(_t);
				_t = _retTree;
				as = (CommonASTWithHiddenTokens)_t;
				match(_t,84);
				_t = _t.getNextSibling();
				// The space before this keyword depends on comments before it rather than on the
				// flag, since the keyword's own leading comments are printed with it.
				if (!hasCommentsBefore(as)) append(" "); appendAddSpaceAfter(as);
				expressionWithComments=data_type(_t);
				_t = _retTree;
				rp2 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp2); expressionWithComments = hasCommentsAfter(rp2);
				_t = __t43;
				_t = _t.getNextSibling();
				break;
			}
			case 44:
			{
				AST __t44 = _t;
				CommonASTWithHiddenTokens tmp41_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,44);
				_t = _t.getFirstChild();
				convert = (CommonASTWithHiddenTokens)_t;
				match(_t,188);
				_t = _t.getNextSibling();
				lpa2 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(convert); append(lpa2); expressionWithComments=expression(_t);
				_t = _retTree;
				as1 = (CommonASTWithHiddenTokens)_t;
				match(_t,70);
				_t = _t.getNextSibling();
				// Same spacing rule as above, checked against comments in front of this keyword.
				if (!hasCommentsBefore(as1)) append(" "); appendAddSpaceAfter(as1);
				expressionWithComments=expression(_t);
				_t = _retTree;
				rpa2 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rpa2); expressionWithComments = hasCommentsAfter(rpa2);
				_t = __t44;
				_t = _t.getNextSibling();
				break;
			}
			case 45:
			{
				AST __t45 = _t;
				CommonASTWithHiddenTokens tmp39_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,45);
				_t = _t.getFirstChild();
				expressionWithComments=function_name(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				{
					break;
				}
				case 82:
				{
					expressionWithComments=expression_list(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t45;
				_t = _t.getNextSibling();
				break;
			}
			case 46:
			{
				AST __t46 = _t;
				CommonASTWithHiddenTokens tmp32_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,46);
				_t = _t.getFirstChild();
				lb = (CommonASTWithHiddenTokens)_t;
				match(_t,62);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(lb);
				declare = (CommonASTWithHiddenTokens)_t;
				match(_t,112);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(declare);
				expressionWithComments=identifier(_t);
				_t = _retTree;
				// Identifier and type are separated by one space unless trailing comments already
				// break them apart.
				if (!expressionWithComments) append(" ");
				expressionWithComments=data_type(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 64:
				{
					break;
				}
				case 91:
				{
					def = (CommonASTWithHiddenTokens)_t;
					match(_t,91);
					_t = _t.getNextSibling();
					// The optional default part gets a space on both sides. When it is missing,
					// type 64 (the closing token) must come next.
					appendAddSpaceBeforeAfter(def);
					expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				// The closing token is required. Any type other than 64 at this point has already
				// failed in the switch above.
				rb = (CommonASTWithHiddenTokens)_t;
				match(_t,64);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(rb);
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 3:
				{
					break;
				}
				// An optional alias may follow, with or without the keyword of type 84. Type 27
				// means the bare identifier comes straight away.
				case 27:
				case 84:
				{
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 27:
					{
						break;
					}
					case 84:
					{
						a = (CommonASTWithHiddenTokens)_t;
						match(_t,84);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(a);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					// One space always separates the closing part or keyword from the alias
					// identifier.
					append(" ");
					expressionWithComments=identifier(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				_t = __t46;
				_t = _t.getNextSibling();
				break;
			}
			case 47:
			{
				AST __t47 = _t;
				CommonASTWithHiddenTokens tmp36_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,47);
				_t = _t.getFirstChild();
				lp4 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp4);
				{
				// The content in parentheses is either a plain expression or a type-52 subtree
				// wrapping one. The long list of accepted types is the set that can start an
				// expression and has to stay in step with what expression() accepts.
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
					expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
				case 52:
				{
					AST __t52 = _t;
					CommonASTWithHiddenTokens tmp37_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,52);
					_t = _t.getFirstChild();
					expressionWithComments=expression(_t);
					_t = _retTree;
					_t = __t52;
					_t = _t.getNextSibling();
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				{
				// A partial condition may follow the inner expression before the closing
				// parenthesis. Type 83 means it is absent.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 42:
				case 104:
				case 265:
				case 312:
				case 333:
				case 340:
				case 342:
				case 344:
				case 345:
				case 346:
				case 347:
				case 348:
				{
					expressionWithComments=partial_condition(_t);
					_t = _retTree;
					break;
				}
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
				rp4 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp4); expressionWithComments = hasCommentsAfter(rp4);
				_t = __t47;
				_t = _t.getNextSibling();
				break;
			}
			case 48:
			{
				AST __t48 = _t;
				CommonASTWithHiddenTokens tmp44_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,48);
				_t = _t.getFirstChild();
				position = (CommonASTWithHiddenTokens)_t;
				match(_t,264);
				_t = _t.getNextSibling();
				append(position);
				lp3 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp3); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				// The separator here is either type 70 with a space after it, or type 265 with
				// spaces on both sides.
				case 70:
				{
					cc = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(cc);
					break;
				}
				case 265:
				{
					in = (CommonASTWithHiddenTokens)_t;
					match(_t,265);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(in);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				rp3 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				// No comment flag is taken from the closing token here, so the value returned is
				// whatever the last inner expression reported.
				append(rp3);
				_t = __t48;
				_t = _t.getNextSibling();
				break;
			}
			case 49:
			{
				AST __t49 = _t;
				CommonASTWithHiddenTokens tmp45_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,49);
				_t = _t.getFirstChild();
				repeat = (CommonASTWithHiddenTokens)_t;
				match(_t,266);
				_t = _t.getNextSibling();
				append(repeat);
				lp31 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp31); expressionWithComments=expression(_t);
				_t = _retTree;
				cc1 = (CommonASTWithHiddenTokens)_t;
				match(_t,70);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(cc1); expressionWithComments=expression(_t);
				_t = _retTree;
				rp31 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp31);
				_t = __t49;
				_t = _t.getNextSibling();
				break;
			}
			case 50:
			{
				AST __t50 = _t;
				CommonASTWithHiddenTokens tmp51_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,50);
				_t = _t.getFirstChild();
				ts2 = (CommonASTWithHiddenTokens)_t;
				match(_t,140);
				_t = _t.getNextSibling();
				append(ts2);
				lp19 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp19); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 70:
				{
					c10 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(c10);
					expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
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
				rp19 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp19);
				_t = __t50;
				_t = _t.getNextSibling();
				break;
			}
			case 51:
			{
				AST __t51 = _t;
				CommonASTWithHiddenTokens tmp52_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,51);
				_t = _t.getFirstChild();
				trim = (CommonASTWithHiddenTokens)_t;
				match(_t,183);
				_t = _t.getNextSibling();
				append(trim);
				lp20 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp20);
				{
				// A leading trim type is optional. Types that can start an expression mean it is
				// absent. Type 118 is also accepted here without being consumed, so it falls
				// through to the next switch.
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
				case 118:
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
				case 184:
				case 185:
				case 186:
				{
					expressionWithComments=trim_type(_t);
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
				// An optional from keyword of type 118 may come before the main expression, and it
				// gets a space after it only.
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
					break;
				}
				case 118:
				{
					from3 = (CommonASTWithHiddenTokens)_t;
					match(_t,118);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(from3);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				{
				// After the first expression, either type 70 or type 118 brings in a second
				// expression. Type 118 gets spaces on both sides because it sits between two
				// operands, and type 83 ends the call.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 70:
				case 118:
				{
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 70:
					{
						c11 = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(c11);
						break;
					}
					case 118:
					{
						from1 = (CommonASTWithHiddenTokens)_t;
						match(_t,118);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(from1);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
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
				rp20 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp20);
				_t = __t51;
				_t = _t.getNextSibling();
				break;
			}
			case 53:
			{
				AST __t53 = _t;
				CommonASTWithHiddenTokens tmp49_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,53);
				_t = _t.getFirstChild();
				extract = (CommonASTWithHiddenTokens)_t;
				match(_t,151);
				_t = _t.getNextSibling();
				lp16 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(extract); append(lp16);
				// The unit part is printed straight after the open parenthesis, with no separating
				// space, before the from keyword and its source.
				expressionWithComments=interval_type(_t);
				_t = _retTree;
				from = (CommonASTWithHiddenTokens)_t;
				match(_t,118);
				_t = _t.getNextSibling();
				appendAddSpaceBeforeAfter(from); expressionWithComments=expression(_t);
				_t = _retTree;
				rp16 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp16);
				_t = __t53;
				_t = _t.getNextSibling();
				break;
			}
			case 54:
			{
				AST __t54 = _t;
				CommonASTWithHiddenTokens tmp46_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,54);
				_t = _t.getFirstChild();
				lp5 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				// A parenthesized query prints through query_expression rather than expression, so
				// any query form is allowed inside.
				append(lp5); expressionWithComments=query_expression(_t);
				_t = _retTree;
				rp5 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp5);
				_t = __t54;
				_t = _t.getNextSibling();
				break;
			}
			case 57:
			{
				AST __t57 = _t;
				CommonASTWithHiddenTokens tmp50_AST_in = (CommonASTWithHiddenTokens)_t;
				match(_t,57);
				_t = _t.getFirstChild();
				{
				// Exactly one quantifier keyword of type 96, 199 or 349 must lead. Anything else
				// is an error before the parenthesis is read.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 96:
				{
					all = (CommonASTWithHiddenTokens)_t;
					match(_t,96);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(all);
					break;
				}
				case 199:
				{
					any = (CommonASTWithHiddenTokens)_t;
					match(_t,199);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(any);
					break;
				}
				case 349:
				{
					some = (CommonASTWithHiddenTokens)_t;
					match(_t,349);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(some);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				lp18 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp18);
				expressionWithComments=query_expression(_t);
				_t = _retTree;
				rp18 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp18);
				_t = __t57;
				_t = _t.getNextSibling();
				break;
			}
			case 62:
			{
				// Type 62 is handed on whole to escaped_expression, which also consumes the node.
				expressionWithComments=escaped_expression(_t);
				_t = _retTree;
				break;
			}
			case 80:
			{
				n = (CommonASTWithHiddenTokens)_t;
				match(_t,80);
				_t = _t.getNextSibling();
				append(n); expressionWithComments = hasCommentsAfter(n);
				break;
			}
			case 91:
			{
				default1 = (CommonASTWithHiddenTokens)_t;
				match(_t,91);
				_t = _t.getNextSibling();
				// The flag is not updated for this keyword, so it keeps its initial false value.
				append(default1);
				break;
			}
			case 98:
			{
				AST __t98 = _t;
				at1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,98);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				// Spaces are handled here: one before the whole three-keyword phrase, unless
				// comments follow the left operand, then each keyword is written with a space
				// after it.
				if (!expressionWithComments) append(" ");
				time1 = (CommonASTWithHiddenTokens)_t;
				match(_t,123);
				_t = _t.getNextSibling();
				zone1 = (CommonASTWithHiddenTokens)_t;
				match(_t,124);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(at1); appendAddSpaceAfter(time1); appendAddSpaceAfter(zone1);
				expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t98;
				_t = _t.getNextSibling();
				break;
			}
			case 105:
			{
				AST __t105 = _t;
				m = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,105);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(m); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t105;
				_t = _t.getNextSibling();
				break;
			}
			case 108:
			{
				q = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				// The literal's text is replaced in place on the node with its quoted form before
				// printing. Walking the same tree again would quote the text a second time.
				String s = q.getText(); q.setText(quoteString(s)); append(q);
				expressionWithComments = hasCommentsAfter(q);
				break;
			}
			case 121:
			{
				AST __t121 = _t;
				t = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,121);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(t); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t121;
				_t = _t.getNextSibling();
				break;
			}
			case 122:
			{
				AST __t122 = _t;
				vb1 = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,122);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				// Both operator nodes share type 122. The root copy is printed right before the
				// child copy, so the two appear side by side with no space between them.
				vb2 = (CommonASTWithHiddenTokens)_t;
				match(_t,122);
				_t = _t.getNextSibling();
				append(vb1); appendAddSpaceAfter(vb2); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t122;
				_t = _t.getNextSibling();
				break;
			}
			case 123:
			{
				time = (CommonASTWithHiddenTokens)_t;
				match(_t,123);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(time);
				{
				// An optional parenthesized list may come between the keyword and the literal.
				// Type 108 means the literal follows at once.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 82:
				{
					expressionWithComments=expression_list(_t);
					_t = _retTree;
					break;
				}
				case 108:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				qs2 = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				// Quoted in place, the same way as the plain literal case. The flag is not updated
				// here.
				qs2.setText(quoteString(qs2.getText())); append(qs2);
				break;
			}
			case 127:
			{
				AST __t127 = _t;
				ls = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,127);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(ls); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t127;
				_t = _t.getNextSibling();
				break;
			}
			case 128:
			{
				AST __t128 = _t;
				rs = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,128);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				if (!expressionWithComments) append(" ");
				appendAddSpaceAfter(rs); expressionWithComments=expression(_t);
				_t = _retTree;
				_t = __t128;
				_t = _t.getNextSibling();
				break;
			}
			case 139:
			{
				AST __t139 = _t;
				em = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,139);
				_t = _t.getFirstChild();
				expressionWithComments=expression(_t);
				_t = _retTree;
				// Unlike the other operator forms, the walk leaves the subtree before printing the
				// operator, so the operator appears after its operand as a postfix.
				_t = __t139;
				_t = _t.getNextSibling();
				append(em); expressionWithComments = hasCommentsAfter(em);
				break;
			}
			case 140:
			{
				ts = (CommonASTWithHiddenTokens)_t;
				match(_t,140);
				_t = _t.getNextSibling();
				appendAddSpaceAfter(ts);
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 82:
				{
					expressionWithComments=expression_list(_t);
					_t = _retTree;
					break;
				}
				case 108:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				qs1 = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				qs1.setText(quoteString(qs1.getText())); append(qs1);
				break;
			}
			case 192:
			{
				nul = (CommonASTWithHiddenTokens)_t;
				match(_t,192);
				_t = _t.getNextSibling();
				append(nul); expressionWithComments = hasCommentsAfter(nul);
				break;
			}
			case 220:
			{
				date = (CommonASTWithHiddenTokens)_t;
				match(_t,220);
				_t = _t.getNextSibling();
				qs3 = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				// The keyword and its quoted literal are both siblings at this level. There is no
				// subtree to return from.
				appendAddSpaceAfter(date); qs3.setText(quoteString(qs3.getText())); append(qs3);
				break;
			}
			case 221:
			{
				interval = (CommonASTWithHiddenTokens)_t;
				match(_t,221);
				_t = _t.getNextSibling();
				{
				if (_t==null) _t=ASTNULL;
				// An optional sign of type 105 or 121 may come before the literal, with a space on
				// each side.
				switch ( _t.getType()) {
				case 105:
				{
					minus = (CommonASTWithHiddenTokens)_t;
					match(_t,105);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(minus);
					break;
				}
				case 108:
				{
					break;
				}
				case 121:
				{
					plus = (CommonASTWithHiddenTokens)_t;
					match(_t,121);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(plus);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				qs4 = (CommonASTWithHiddenTokens)_t;
				match(_t,108);
				_t = _t.getNextSibling();
				// The interval literal gets a trailing space, so the unit written by interval_type
				// is separated from it.
				appendAddSpaceAfter(interval); qs4.setText(quoteString(qs4.getText())); appendAddSpaceAfter(qs4);
				expressionWithComments=interval_type(_t);
				_t = _retTree;
				break;
			}
			case 258:
			{
				nf = (CommonASTWithHiddenTokens)_t;
				match(_t,258);
				_t = _t.getNextSibling();
				append(nf); expressionWithComments = hasCommentsAfter(nf);
				break;
			}
			case 259:
			{
				bd = (CommonASTWithHiddenTokens)_t;
				match(_t,259);
				_t = _t.getNextSibling();
				append(bd); expressionWithComments = hasCommentsAfter(bd);
				break;
			}
			case 260:
			{
				tr = (CommonASTWithHiddenTokens)_t;
				match(_t,260);
				_t = _t.getNextSibling();
				// The flag is not updated for these two literal keywords.
				append(tr);
				break;
			}
			case 261:
			{
				fa = (CommonASTWithHiddenTokens)_t;
				match(_t,261);
				_t = _t.getNextSibling();
				append(fa);
				break;
			}
			case 306:
			{
				AST __t306 = _t;
				nth_value = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,306);
				_t = _t.getFirstChild();
				append(nth_value);
				expressionWithComments=expression_list(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				// The from part with its first or last choice is optional. Types 117, 131 and 133
				// start the window spec, which here is required, because window_spec is called
				// without a check.
				switch ( _t.getType()) {
				case 117:
				case 131:
				case 133:
				{
					break;
				}
				case 118:
				{
					from2 = (CommonASTWithHiddenTokens)_t;
					match(_t,118);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(from2);
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 77:
					{
						first = (CommonASTWithHiddenTokens)_t;
						match(_t,77);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(first);
						break;
					}
					case 304:
					{
						last = (CommonASTWithHiddenTokens)_t;
						match(_t,304);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(last);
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
				expressionWithComments=window_spec(_t);
				_t = _retTree;
				_t = __t306;
				_t = _t.getNextSibling();
				break;
			}
			case 390:
			{
				AST __t390 = _t;
				xmlagg = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,390);
				_t = _t.getFirstChild();
				lp17 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(xmlagg); append(lp17); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				// Types 20 and 21 start an optional order clause, which is printed after one
				// space. Types 83 and 391 mean it is absent.
				case 20:
				case 21:
				{
					append(" ");
					expressionWithComments=order_clause(_t);
					_t = _retTree;
					break;
				}
				case 83:
				case 391:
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
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					append(" ");
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp17 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp17);
				_t = __t390;
				_t = _t.getNextSibling();
				break;
			}
			case 393:
			{
				AST __t393 = _t;
				query = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,393);
				_t = _t.getFirstChild();
				lp15 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(query); append(lp15); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				// The passing part is optional. Types 83, 192, 391 and 394 are what may follow
				// when it is missing.
				switch ( _t.getType()) {
				case 83:
				case 192:
				case 391:
				case 394:
				{
					break;
				}
				case 389:
				{
					passing = (CommonASTWithHiddenTokens)_t;
					match(_t,389);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(passing);
					{
					if (_t==null) _t=ASTNULL;
					// An optional by part of type 69 may come before the first passed value. Types
					// that can start an expression mean it is absent. The by token is printed with
					// no space before it and must be followed by one of types 331 or 395.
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
					case 69:
					{
						by = (CommonASTWithHiddenTokens)_t;
						match(_t,69);
						_t = _t.getNextSibling();
						append(by);
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						case 331:
						{
							val = (CommonASTWithHiddenTokens)_t;
							match(_t,331);
							_t = _t.getNextSibling();
							appendAddSpaceBeforeAfter(val);
							break;
						}
						case 395:
						{
							ref = (CommonASTWithHiddenTokens)_t;
							match(_t,395);
							_t = _t.getNextSibling();
							appendAddSpaceBeforeAfter(ref);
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
					expressionWithComments=expression(_t);
					_t = _retTree;
					{
					// Each passed value may take an alias of type 84 followed by an identifier.
					// The accepted types here are the separator and whatever may follow the
					// passing part.
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 70:
					case 83:
					case 192:
					case 391:
					case 394:
					{
						break;
					}
					case 84:
					{
						as3 = (CommonASTWithHiddenTokens)_t;
						match(_t,84);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(as3); expressionWithComments=identifier(_t);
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
					// Further values come as comma-led pairs, zero or more, each with an optional
					// alias. The loop ends at the first node that is not type 70.
					_loop197:
					do {
						if (_t==null) _t=ASTNULL;
						if ((_t.getType()==70)) {
							{
							c9 = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(c9);
							expressionWithComments=expression(_t);
							_t = _retTree;
							{
							if (_t==null) _t=ASTNULL;
							switch ( _t.getType()) {
							case 70:
							case 83:
							case 192:
							case 391:
							case 394:
							{
								break;
							}
							case 84:
							{
								as4 = (CommonASTWithHiddenTokens)_t;
								match(_t,84);
								_t = _t.getNextSibling();
								appendAddSpaceBeforeAfter(as4); expressionWithComments=identifier(_t);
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
						}
						else {
							break _loop197;
						}
						
					} while (true);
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
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				case 192:
				case 394:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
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
				// The optional empty-handling part begins with type 192 or 394, and must then go
				// on with types 326 and 394.
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 192:
				case 394:
				{
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 192:
					{
						nul2 = (CommonASTWithHiddenTokens)_t;
						match(_t,192);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(nul2);
						break;
					}
					case 394:
					{
						empty1 = (CommonASTWithHiddenTokens)_t;
						match(_t,394);
						_t = _t.getNextSibling();
						appendAddSpaceBefore(empty1);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					on1 = (CommonASTWithHiddenTokens)_t;
					match(_t,326);
					_t = _t.getNextSibling();
					empty2 = (CommonASTWithHiddenTokens)_t;
					match(_t,394);
					_t = _t.getNextSibling();
					// The last token of this part is written with no space after it, and the
					// closing parenthesis follows straight away.
					appendAddSpaceBeforeAfter(on1); append(empty2);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp15 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp15); expressionWithComments = hasCommentsAfter(rp15);
				_t = __t393;
				_t = _t.getNextSibling();
				break;
			}
			case 396:
			{
				AST __t396 = _t;
				xmlvalidate = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,396);
				_t = _t.getFirstChild();
				append(xmlvalidate);
				lp13 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp13);
				{
				if (_t==null) _t=ASTNULL;
				// One of three modes, types 196, 197 or 198, is required before the validated
				// expression.
				switch ( _t.getType()) {
				case 196:
				{
					doc = (CommonASTWithHiddenTokens)_t;
					match(_t,196);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(doc);
					break;
				}
				case 197:
				{
					con = (CommonASTWithHiddenTokens)_t;
					match(_t,197);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(con);
					break;
				}
				case 198:
				{
					seq = (CommonASTWithHiddenTokens)_t;
					match(_t,198);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(seq);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				rp13 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp13); expressionWithComments = hasCommentsAfter(rp13);
				_t = __t396;
				_t = _t.getNextSibling();
				break;
			}
			case 403:
			{
				AST __t403 = _t;
				xmlpi = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,403);
				_t = _t.getFirstChild();
				append(xmlpi);
				lp9 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp9);
				{
				if (_t==null) _t=ASTNULL;
				// The name keyword of type 404 is optional. Type 27 means the identifier comes
				// straight away.
				switch ( _t.getType()) {
				case 27:
				{
					break;
				}
				case 404:
				{
					name1 = (CommonASTWithHiddenTokens)_t;
					match(_t,404);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(name1);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=identifier(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 70:
				{
					c3 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c3); expressionWithComments=expression(_t);
					_t = _retTree;
					break;
				}
				case 83:
				case 391:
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
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp9 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp9); expressionWithComments = hasCommentsAfter(rp9);
				_t = __t403;
				_t = _t.getNextSibling();
				break;
			}
			case 405:
			{
				AST __t405 = _t;
				xmlparse = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,405);
				_t = _t.getFirstChild();
				append(xmlparse);
				lp10 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp10);
				{
				// One of types 196 or 197 is required before the parsed expression.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 196:
				{
					document = (CommonASTWithHiddenTokens)_t;
					match(_t,196);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(document);
					break;
				}
				case 197:
				{
					content = (CommonASTWithHiddenTokens)_t;
					match(_t,197);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(content);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				{
				// One of types 377 or 406 is required, followed by the fixed token of type 407.
				// Both are printed with a space before them.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 377:
				{
					preserve = (CommonASTWithHiddenTokens)_t;
					match(_t,377);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(preserve);
					break;
				}
				case 406:
				{
					strip = (CommonASTWithHiddenTokens)_t;
					match(_t,406);
					_t = _t.getNextSibling();
					appendAddSpaceBefore(strip);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				whitespace = (CommonASTWithHiddenTokens)_t;
				match(_t,407);
				_t = _t.getNextSibling();
				appendAddSpaceBefore(whitespace);
				rp10 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp10); expressionWithComments = hasCommentsAfter(rp10);
				_t = __t405;
				_t = _t.getNextSibling();
				break;
			}
			case 408:
			{
				AST __t408 = _t;
				xmltext = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,408);
				_t = _t.getFirstChild();
				append(xmltext);
				lp7 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp7); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp7 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp7); expressionWithComments = hasCommentsAfter(rp7);
				_t = __t408;
				_t = _t.getNextSibling();
				break;
			}
			case 409:
			{
				AST __t409 = _t;
				xmlforest = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,409);
				_t = _t.getFirstChild();
				lp11 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(xmlforest); append(lp11);
				{
				// An optional namespace part of type 411 may come first, and it must end with a
				// separator of type 70. Expression-start types mean it is absent.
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
					break;
				}
				case 411:
				{
					expressionWithComments=xml_namespace(_t);
					_t = _retTree;
					c4 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c4);
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				expressionWithComments=expression(_t);
				_t = _retTree;
				{
				// Each forest item may take an alias, with or without the keyword of type 84.
				// Types 70, 83, 103 and 391 are what may follow when no alias is given.
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 27:
				case 84:
				{
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 27:
					{
						break;
					}
					case 84:
					{
						a1 = (CommonASTWithHiddenTokens)_t;
						match(_t,84);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(a1);
						break;
					}
					default:
					{
						throw new NoViableAltException(_t);
					}
					}
					}
					expressionWithComments=identifier(_t);
					_t = _retTree;
					break;
				}
				case 70:
				case 83:
				case 103:
				case 391:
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
				// Further items come as separator-led pairs, each with the same optional alias.
				// The loop stops at the first node that is not type 70.
				_loop203:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==70)) {
						c5 = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(c5); expressionWithComments=expression(_t);
						_t = _retTree;
						{
						if (_t==null) _t=ASTNULL;
						switch ( _t.getType()) {
						case 27:
						case 84:
						{
							{
							if (_t==null) _t=ASTNULL;
							switch ( _t.getType()) {
							case 27:
							{
								break;
							}
							case 84:
							{
								a2 = (CommonASTWithHiddenTokens)_t;
								match(_t,84);
								_t = _t.getNextSibling();
								appendAddSpaceBeforeAfter(a2);
								break;
							}
							default:
							{
								throw new NoViableAltException(_t);
							}
							}
							}
							expressionWithComments=identifier(_t);
							_t = _retTree;
							break;
						}
						case 70:
						case 83:
						case 103:
						case 391:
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
						break _loop203;
					}
					
				} while (true);
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				case 391:
				{
					break;
				}
				// The content option of type 103 gets spaces on both sides before its value.
				case 103:
				{
					option = (CommonASTWithHiddenTokens)_t;
					match(_t,103);
					_t = _t.getNextSibling();
					appendAddSpaceBeforeAfter(option);
					expressionWithComments=xml_content_option(_t);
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
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp11 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp11); expressionWithComments = hasCommentsAfter(rp11);
				_t = __t409;
				_t = _t.getNextSibling();
				break;
			}
			case 410:
			{
				AST __t410 = _t;
				element = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,410);
				_t = _t.getFirstChild();
				lp14 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				name = (CommonASTWithHiddenTokens)_t;
				match(_t,404);
				_t = _t.getNextSibling();
				// The name keyword is required in this form, unlike the type-403 case, and is
				// matched before anything is printed.
				append(element); append(lp14); appendAddSpaceAfter(name); expressionWithComments=identifier(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				// An optional namespace subtree of type 55 starts with its own separator. Types
				// 56, 70, 83 and 391 mean it is absent.
				case 55:
				{
					AST __t55 = _t;
					CommonASTWithHiddenTokens tmp47_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,55);
					_t = _t.getFirstChild();
					c6 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c6);
					expressionWithComments=xml_namespace(_t);
					_t = _retTree;
					_t = __t55;
					_t = _t.getNextSibling();
					break;
				}
				case 56:
				case 70:
				case 83:
				case 391:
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
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				// An optional attribute subtree of type 56 starts with its own separator, in the
				// same way.
				case 56:
				{
					AST __t56 = _t;
					CommonASTWithHiddenTokens tmp48_AST_in = (CommonASTWithHiddenTokens)_t;
					match(_t,56);
					_t = _t.getFirstChild();
					c7 = (CommonASTWithHiddenTokens)_t;
					match(_t,70);
					_t = _t.getNextSibling();
					appendAddSpaceAfter(c7);
					expressionWithComments=xml_attributes(_t);
					_t = _retTree;
					_t = __t56;
					_t = _t.getNextSibling();
					break;
				}
				case 70:
				case 83:
				case 391:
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
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 70:
				{
					{
					// Once the content list starts it needs at least one separator-led expression.
					// A lone option without content is not accepted here.
					int _cnt1742=0;
					_loop1742:
					do {
						if (_t==null) _t=ASTNULL;
						if ((_t.getType()==70)) {
							c8 = (CommonASTWithHiddenTokens)_t;
							match(_t,70);
							_t = _t.getNextSibling();
							appendAddSpaceAfter(c8); expressionWithComments=expression(_t);
							_t = _retTree;
						}
						else {
							if ( _cnt1742>=1 ) { break _loop1742; } else {throw new NoViableAltException(_t);}
						}
						
						_cnt1742++;
					} while (true);
					}
					{
					if (_t==null) _t=ASTNULL;
					switch ( _t.getType()) {
					case 83:
					case 391:
					{
						break;
					}
					case 103:
					{
						option2 = (CommonASTWithHiddenTokens)_t;
						match(_t,103);
						_t = _t.getNextSibling();
						appendAddSpaceBeforeAfter(option2);
						expressionWithComments=xml_content_option(_t);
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
				case 83:
				case 391:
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
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp14 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp14); expressionWithComments = hasCommentsAfter(rp14);
				_t = __t410;
				_t = _t.getNextSibling();
				break;
			}
			case 418:
			{
				AST __t418 = _t;
				xmldoc = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,418);
				_t = _t.getFirstChild();
				append(xmldoc);
				lp12 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp12); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp12 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp12); expressionWithComments = hasCommentsAfter(rp12);
				_t = __t418;
				_t = _t.getNextSibling();
				break;
			}
			case 419:
			{
				AST __t419 = _t;
				xmlconcat = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,419);
				_t = _t.getFirstChild();
				append(xmlconcat);
				lp6 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp6); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				// Zero or more extra arguments may follow the first. A single argument is valid.
				_loop189:
				do {
					if (_t==null) _t=ASTNULL;
					if ((_t.getType()==70)) {
						c1 = (CommonASTWithHiddenTokens)_t;
						match(_t,70);
						_t = _t.getNextSibling();
						appendAddSpaceAfter(c1); expressionWithComments=expression(_t);
						_t = _retTree;
					}
					else {
						break _loop189;
					}
					
				} while (true);
				}
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp6 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp6); expressionWithComments = hasCommentsAfter(rp6);
				_t = __t419;
				_t = _t.getNextSibling();
				break;
			}
			case 420:
			{
				AST __t420 = _t;
				xmlcomment = _t==ASTNULL ? null : (CommonASTWithHiddenTokens)_t;
				match(_t,420);
				_t = _t.getFirstChild();
				append(xmlcomment);
				lp8 = (CommonASTWithHiddenTokens)_t;
				match(_t,82);
				_t = _t.getNextSibling();
				append(lp8); expressionWithComments=expression(_t);
				_t = _retTree;
				{
				if (_t==null) _t=ASTNULL;
				switch ( _t.getType()) {
				case 83:
				{
					break;
				}
				case 391:
				{
					expressionWithComments=xml_returning_clause(_t);
					_t = _retTree;
					break;
				}
				default:
				{
					throw new NoViableAltException(_t);
				}
				}
				}
				rp8 = (CommonASTWithHiddenTokens)_t;
				match(_t,83);
				_t = _t.getNextSibling();
				append(rp8); expressionWithComments = hasCommentsAfter(rp8);
				_t = __t420;
				_t = _t.getNextSibling();
				break;
			}
			// Any other type cannot start a primary expression. It is reported through the catch
			// below rather than thrown to the caller.
			default:
			{
				throw new NoViableAltException(_t);
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			// Recovery skips the node that failed so the caller can go on with its next sibling.
			// The output already written for the failed part stays in place.
			if (_t!=null) {_t = _t.getNextSibling();}
		}
		// Callers read _retTree to learn where to continue. It must be set on both the normal path
		// and the error path.
		_retTree = _t;
		return expressionWithComments;
	}

	/**
	 * Lookahead sets are built once at class load from static helper tables and are shared by all
	 * walker instances.
	 */
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());

	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());

	// Walks an escape clause: either a typed literal (ts/d/t followed by a quoted string) or fn followed by an expression.
	public final boolean escaped_expression(AST _t) throws RecognitionException {
		AST node = _t;
		boolean hasCommentsAfter = false;
		CommonASTWithHiddenTokens escaped_expression_AST_in = node == ASTNULL ? null : (CommonASTWithHiddenTokens) node;
		CommonASTWithHiddenTokens lb = null;
		CommonASTWithHiddenTokens d = null;
		CommonASTWithHiddenTokens t = null;
		CommonASTWithHiddenTokens ts = null;
		CommonASTWithHiddenTokens q = null;
		CommonASTWithHiddenTokens fn = null;
		CommonASTWithHiddenTokens rb = null;
		try {
			lb = (CommonASTWithHiddenTokens) node;
			match(node, 62);
			node = node.getNextSibling();
			// The opening token is emitted before the branch is chosen, so output has already been
			// written even when the switch later throws NoViableAltException.
			appendAddSpaceAfter(lb);
			// A missing sibling is replaced by the ASTNULL sentinel so getType() can be called
			// without a null check. ASTNULL then fails every case and reaches the default throw.
			if (node == null) {
				node = ASTNULL;
			}
			// Token types 107, 109 and 110 share one outer branch because each must be followed by
			// the same quoted string of type 108.
			switch (node.getType()) {
				case 107:
				case 109:
				case 110:
					if (node == null) {
						node = ASTNULL;
					}
					switch (node.getType()) {
						case 107:
							ts = (CommonASTWithHiddenTokens) node;
							match(node, 107);
							node = node.getNextSibling();
							appendAddSpaceAfter(ts);
							break;
						case 109:
							d = (CommonASTWithHiddenTokens) node;
							match(node, 109);
							node = node.getNextSibling();
							appendAddSpaceAfter(d);
							break;
						case 110:
							t = (CommonASTWithHiddenTokens) node;
							match(node, 110);
							node = node.getNextSibling();
							appendAddSpaceAfter(t);
							break;
						default:
							throw new NoViableAltException(node);
					}
					q = (CommonASTWithHiddenTokens) node;
					match(node, 108);
					node = node.getNextSibling();
					// The literal text is rewritten in place on the tree node before it is
					// appended, so anything reading q's text later sees the quoted form.
					q.setText(quoteString(q.getText()));
					append(q);
					break;
				case 111:
					fn = (CommonASTWithHiddenTokens) node;
					match(node, 111);
					node = node.getNextSibling();
					appendAddSpaceAfter(fn);
					// expression() leaves the next sibling in _retTree. It must be read before any
					// further match, which is why node is reassigned straight after every sub-rule
					// call.
					hasCommentsAfter = expression(node);
					node = _retTree;
					break;
				default:
					throw new NoViableAltException(node);
			}
			rb = (CommonASTWithHiddenTokens) node;
			// Both alternatives must end on token type 64. If the fn expression leaves any other
			// node in _retTree, the error is reported here.
			match(node, 64);
			node = node.getNextSibling();
			appendAddSpaceBeforeAfter(rb);
			// The returned flag is overwritten here, so for the fn branch it reflects only the
			// closing token and not the result of expression().
			hasCommentsAfter = hasCommentsAfter(rb);
		} catch (RecognitionException ex) {
			// After reporting, recovery skips exactly one sibling and still publishes it through
			// _retTree. The caller then resumes after the bad node instead of seeing the
			// exception.
			reportError(ex);
			if (node != null) {
				node = node.getNextSibling();
			}
		}
		_retTree = node;
		return hasCommentsAfter;
	}

	/**
	 * Dispatches on the first node only. Types 27, 193 and 532 go to column_spec, 119 goes to
	 * qualified_column_spec, and anything else is an error. The chosen sub-rule sets _retTree and
	 * the flag.
	 */
	public final boolean column_expression(AST _t) throws RecognitionException {
		AST node = _t;
		boolean hasCommentsAfter = false;
		CommonASTWithHiddenTokens column_expression_AST_in = node == ASTNULL ? null : (CommonASTWithHiddenTokens) node;
		try {
			if (node == null) {
				node = ASTNULL;
			}
			switch (node.getType()) {
				case 27:
				case 193:
				case 532:
					hasCommentsAfter = column_spec(node);
					node = _retTree;
					break;
				case 119:
					hasCommentsAfter = qualified_column_spec(node);
					node = _retTree;
					break;
				default:
					throw new NoViableAltException(node);
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			if (node != null) {
				node = node.getNextSibling();
			}
		}
		_retTree = node;
		return hasCommentsAfter;
	}

	// Walks an interval unit with an optional argument list; day, hour, minute and year units may be followed by a range to another unit.
	public final boolean interval_type(AST _t) throws RecognitionException {
		AST node = _t;
		boolean hasCommentsAfter = false;
		CommonASTWithHiddenTokens interval_type_AST_in = node == ASTNULL ? null : (CommonASTWithHiddenTokens) node;
		CommonASTWithHiddenTokens d = null;
		CommonASTWithHiddenTokens t1 = null;
		CommonASTWithHiddenTokens d2 = null;
		CommonASTWithHiddenTokens t11 = null;
		CommonASTWithHiddenTokens h = null;
		CommonASTWithHiddenTokens t2 = null;
		CommonASTWithHiddenTokens h2 = null;
		CommonASTWithHiddenTokens t22 = null;
		CommonASTWithHiddenTokens m = null;
		CommonASTWithHiddenTokens t3 = null;
		CommonASTWithHiddenTokens m2 = null;
		CommonASTWithHiddenTokens t33 = null;
		CommonASTWithHiddenTokens s = null;
		CommonASTWithHiddenTokens s2 = null;
		CommonASTWithHiddenTokens y = null;
		CommonASTWithHiddenTokens t4 = null;
		CommonASTWithHiddenTokens y2 = null;
		CommonASTWithHiddenTokens t44 = null;
		CommonASTWithHiddenTokens mo = null;
		CommonASTWithHiddenTokens mo2 = null;
		CommonASTWithHiddenTokens e = null;
		CommonASTWithHiddenTokens w = null;
		CommonASTWithHiddenTokens dow = null;
		CommonASTWithHiddenTokens doy = null;
		CommonASTWithHiddenTokens q = null;
		CommonASTWithHiddenTokens ms1 = null;
		CommonASTWithHiddenTokens ms2 = null;
		CommonASTWithHiddenTokens ms3 = null;
		CommonASTWithHiddenTokens ms4 = null;
		try {
			if (node == null) {
				node = ASTNULL;
			}
			switch (node.getType()) {
				case 99:
					{
						e = (CommonASTWithHiddenTokens) node;
						match(node, 99);
						node = node.getNextSibling();
						append(e);
						// The result of this call is discarded. The method's flag is set only by a
						// following expression_list or by a nested interval_type, and stays false
						// for a bare unit.
						hasCommentsAfter(e);
						if (node == null) {
							node = ASTNULL;
						}
						// An argument list of type 82 is optional. Without it, the next token must
						// be in _tokenSet_4, the set that may follow a complete interval type;
						// otherwise the unit is rejected.
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 152:
					{
						s = (CommonASTWithHiddenTokens) node;
						match(node, 152);
						node = node.getNextSibling();
						append(s);
						hasCommentsAfter(s);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 153:
					{
						s2 = (CommonASTWithHiddenTokens) node;
						match(node, 153);
						node = node.getNextSibling();
						append(s2);
						hasCommentsAfter(s2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 154:
					{
						m = (CommonASTWithHiddenTokens) node;
						match(node, 154);
						node = node.getNextSibling();
						append(m);
						hasCommentsAfter(m);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						// Token type 90 introduces a range. The target unit is walked by a
						// recursive call, whose flag replaces any flag from this unit's argument
						// list.
						if (node.getType() == 90) {
							t3 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							// Spacing is added on both sides so the range separator does not run
							// into the unit names around it when the text is rebuilt.
							appendAddSpaceBeforeAfter(t3);
							// The recursion itself places no limit on what follows type 90, so
							// repeated ranges such as unit 90 unit 90 unit are walked as long as
							// each unit in the chain is one of the range-capable types.
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 155:
					{
						m2 = (CommonASTWithHiddenTokens) node;
						match(node, 155);
						node = node.getNextSibling();
						append(m2);
						hasCommentsAfter(m2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t33 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t33);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 156:
					{
						h = (CommonASTWithHiddenTokens) node;
						match(node, 156);
						node = node.getNextSibling();
						append(h);
						hasCommentsAfter(h);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t2 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t2);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 157:
					{
						h2 = (CommonASTWithHiddenTokens) node;
						match(node, 157);
						node = node.getNextSibling();
						append(h2);
						hasCommentsAfter(h2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t22 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t22);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 158:
					{
						d = (CommonASTWithHiddenTokens) node;
						match(node, 158);
						node = node.getNextSibling();
						append(d);
						hasCommentsAfter(d);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t1 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t1);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 159:
					{
						d2 = (CommonASTWithHiddenTokens) node;
						match(node, 159);
						node = node.getNextSibling();
						append(d2);
						hasCommentsAfter(d2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t11 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t11);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 160:
					{
						y = (CommonASTWithHiddenTokens) node;
						match(node, 160);
						node = node.getNextSibling();
						append(y);
						hasCommentsAfter(y);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t4 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t4);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 161:
					{
						y2 = (CommonASTWithHiddenTokens) node;
						match(node, 161);
						node = node.getNextSibling();
						append(y2);
						hasCommentsAfter(y2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
						} else if (!_tokenSet_3.member(node.getType())) {
							throw new NoViableAltException(node);
						}
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 90) {
							t44 = (CommonASTWithHiddenTokens) node;
							match(node, 90);
							node = node.getNextSibling();
							appendAddSpaceBeforeAfter(t44);
							hasCommentsAfter = interval_type(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 162:
					{
						mo = (CommonASTWithHiddenTokens) node;
						match(node, 162);
						node = node.getNextSibling();
						append(mo);
						hasCommentsAfter(mo);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 163:
					{
						mo2 = (CommonASTWithHiddenTokens) node;
						match(node, 163);
						node = node.getNextSibling();
						append(mo2);
						hasCommentsAfter(mo2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 164:
					{
						q = (CommonASTWithHiddenTokens) node;
						match(node, 164);
						node = node.getNextSibling();
						append(q);
						hasCommentsAfter(q);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 165:
					{
						w = (CommonASTWithHiddenTokens) node;
						match(node, 165);
						node = node.getNextSibling();
						append(w);
						hasCommentsAfter(w);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 166:
					{
						dow = (CommonASTWithHiddenTokens) node;
						match(node, 166);
						node = node.getNextSibling();
						append(dow);
						hasCommentsAfter(dow);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 167:
					{
						doy = (CommonASTWithHiddenTokens) node;
						match(node, 167);
						node = node.getNextSibling();
						append(doy);
						hasCommentsAfter(doy);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 168:
					{
						ms1 = (CommonASTWithHiddenTokens) node;
						match(node, 168);
						node = node.getNextSibling();
						append(ms1);
						hasCommentsAfter(ms1);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 169:
					{
						ms2 = (CommonASTWithHiddenTokens) node;
						match(node, 169);
						node = node.getNextSibling();
						append(ms2);
						hasCommentsAfter(ms2);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 170:
					{
						ms3 = (CommonASTWithHiddenTokens) node;
						match(node, 170);
						node = node.getNextSibling();
						append(ms3);
						hasCommentsAfter(ms3);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				case 171:
					{
						ms4 = (CommonASTWithHiddenTokens) node;
						match(node, 171);
						node = node.getNextSibling();
						append(ms4);
						hasCommentsAfter(ms4);
						if (node == null) {
							node = ASTNULL;
						}
						if (node.getType() == 82) {
							hasCommentsAfter = expression_list(node);
							node = _retTree;
							break;
						}
						if (_tokenSet_4.member(node.getType())) {
							break;
						}
						throw new NoViableAltException(node);
					}
				// No unit is also valid: when the current token is already in _tokenSet_4, the
				// rule matches nothing and returns with node unchanged.
				default:
					if (node == null) {
						node = ASTNULL;
					}
					if (_tokenSet_4.member(node.getType())) {
						break;
					}
					throw new NoViableAltException(node);
			}
		} catch (RecognitionException ex) {
			reportError(ex);
			if (node != null) {
				node = node.getNextSibling();
			}
		}
		// _retTree is set on every path, including recovery, because callers always read it after
		// the call returns.
		_retTree = node;
		return hasCommentsAfter;
	}

	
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

	/**
	 * Display names indexed by token type, so entry n must name the token whose type constant is
	 * n. Inserting or removing an entry shifts every later name and mislabels tokens in messages.
	 * Entries in escaped double quotes are literal keywords, and bare names are token classes or
	 * tree node types. "<0>" and "<2>" only fill the slots for types 0 and 2 so that later indexes
	 * stay aligned.
	 */
	public static final String[] _tokenNames = {
			"<0>",
			"EOF",
			"<2>",
			"NULL_TREE_LOOKAHEAD",
			"SELECTED",
			"JOINED_TABLE",
			"SELECT_LIST",
			"SELECT_STAR",
			"COUNT_STAR",
			"TABLE_REFERENCE_LIST",
			"TABLE_REFERENCE",
			"JSON_TABLE_REFERENCE",
			"PROCEDURE_REFERENCE",
			"FULL_TABLE_REFERENCE",
			"FULL_PROCEDURE_REFERENCE",
			"SELECTED_TABLE",
			"WHERE_CONDITION",
			"GROUP_CLAUSE",
			"HAVING_CLAUSE",
			"TIMESERIES_CLAUSE",
			"ORDER_CLAUSE",
			"LAST_ORDER_CLAUSE",
			"SEARCH_CONDITION",
			"SUBQUERY",
			"ESCAPED_OUTER_JOIN",
			"CASE_EXPRESSION",
			"CASE_EXPRESSION_SIMPLE",
			"SQL_IDENTIFIER",
			"SQL_LITERAL",
			"FUNCTION",
			"NATIVE_FUNCTION",
			"GROUP_FUNCTION",
			"USER_FUNCTION",
			"MULTIPLY",
			"UNARY_PLUS",
			"UNARY_MINUS",
			"UNARY_NOT",
			"BINARY_OR_FUNCTION",
			"BINARY_AND_FUNCTION",
			"BINARY_XOR_FUNCTION",
			"SLASH_EXPRESSION",
			"SLASH_IDENTIFIER_EXPRESSION",
			"IN_SUBQUERY",
			"CAST_FUNCTION",
			"CONVERT_FUNCTION",
			"DATE_FUNCTION",
			"DECLARED_VARIABLE",
			"WRAPPED_EXPRESSION",
			"POSITION_FUNCTION",
			"REPEAT_FUNCTION",
			"TIMESTAMP_FUNCTION",
			"TRIM_FUNCTION",
			"BOOLEAN_CONDITION",
			"EXTRACT_EXPRESSION",
			"SCALAR_SUBQUERY",
			"COMMA_XML_NAMESPACE_DECLARATION",
			"COMMA_XML_ATTRIBUTES",
			"QUANTIFIED_COMPARISON",
			"INSERT_COLUMN_LIST",
			"TEMPORAL_PREDICATE",
			"IN_ROW_CONSTRUCTOR_PREDICATE",
			"semicolon",
			"LEFT_BRACE",
			"\"call\"",
			"RIGHT_BRACE",
			"\"exec\"",
			"\"execute\"",
			"\"explain\"",
			"\"order\"",
			"\"by\"",
			"COMMA",
			"\"asc\"",
			"\"desc\"",
			"\"offset\"",
			"\"rows\"",
			"\"row\"",
			"\"fetch\"",
			"\"first\"",
			"\"next\"",
			"\"only\"",
			"NUMBER",
			"\"with\"",
			"left parenthesis",
			"right parenthesis",
			"\"as\"",
			"\"search\"",
			"\"set\"",
			"\"depth\"",
			"\"breadth\"",
			"\"cycle\"",
			"\"to\"",
			"\"default\"",
			"\"using\"",
			"\"union\"",
			"\"except\"",
			"\"distinct\"",
			"\"all\"",
			"\"intersect\"",
			"\"at\"",
			"\"epoch\"",
			"\"latest\"",
			"\"select\"",
			"\"top\"",
			"\"option\"",
			"EQ",
			"MINUS",
			"ASTERISK",
			"\"ts\"",
			"QUOTED_STRING",
			"\"d\"",
			"\"t\"",
			"\"fn\"",
			"\"declare\"",
			"\"where\"",
			"\"group\"",
			"\"having\"",
			"\"timeseries\"",
			"\"over\"",
			"\"from\"",
			"SLASH_IDENTIFIER",
			"DOT",
			"PLUS",
			"VERTBAR",
			"\"time\"",
			"\"zone\"",
			"AMP",
			"POUND",
			"LEFT_SHIFT",
			"RIGHT_SHIFT",
			"\"within\"",
			"\"keep\"",
			"\"respect\"",
			"\"nulls\"",
			"\"ignore\"",
			"DIVIDE",
			"MODULO",
			"CARET",
			"DOUBLE_ASTERISK",
			"TILDE",
			"EXCLAMATION_MARK",
			"\"timestamp\"",
			"\"count\"",
			"\"current_date\"",
			"\"current_time\"",
			"\"current_timestamp\"",
			"\"coalesce\"",
			"\"case\"",
			"\"else\"",
			"\"end\"",
			"\"when\"",
			"\"then\"",
			"\"extract\"",
			"\"second\"",
			"\"seconds\"",
			"\"minute\"",
			"\"minutes\"",
			"\"hour\"",
			"\"hours\"",
			"\"day\"",
			"\"days\"",
			"\"year\"",
			"\"years\"",
			"\"month\"",
			"\"months\"",
			"\"quarter\"",
			"\"week\"",
			"\"dow\"",
			"\"doy\"",
			"\"millisecond\"",
			"\"milliseconds\"",
			"\"microsecond\"",
			"\"microseconds\"",
			"\"timestampdiff\"",
			"\"timestampadd\"",
			"\"sql_tsi_frac_second\"",
			"\"sql_tsi_second\"",
			"\"sql_tsi_minute\"",
			"\"sql_tsi_hour\"",
			"\"sql_tsi_day\"",
			"\"sql_tsi_week\"",
			"\"sql_tsi_month\"",
			"\"sql_tsi_quarter\"",
			"\"sql_tsi_year\"",
			"\"trim\"",
			"\"both\"",
			"\"leading\"",
			"\"trailing\"",
			"\"cast\"",
			"\"convert\"",
			"\"boolean\"",
			"\"binary\"",
			"\"varbinary\"",
			"\"null\"",
			"\"vector\"",
			"\"cursor\"",
			"\"xml\"",
			"\"document\"",
			"\"content\"",
			"\"sequence\"",
			"\"any\"",
			"\"untyped\"",
			"\"xmlschema\"",
			"\"bit\"",
			"\"char\"",
			"\"varchar\"",
			"\"longvarchar\"",
			"\"character\"",
			"\"varying\"",
			"\"int\"",
			"\"integer\"",
			"\"smallint\"",
			"TINYINT",
			"\"numeric\"",
			"\"decimal\"",
			"\"dec\"",
			"BIGINT",
			"\"float\"",
			"\"double\"",
			"\"precision\"",
			"\"real\"",
			"\"date\"",
			"\"interval\"",
			"\"sql_guid\"",
			"\"sql_bigint\"",
			"\"sql_binary\"",
			"\"sql_bit\"",
			"\"sql_char\"",
			"\"sql_longvarbinary\"",
			"\"sql_decimal\"",
			"\"sql_double\"",
			"\"sql_numeric\"",
			"\"sql_float\"",
			"\"sql_real\"",
			"\"sql_smallint\"",
			"\"sql_integer\"",
			"\"sql_date\"",
			"\"sql_time\"",
			"\"sql_timestamp\"",
			"\"sql_tinyint\"",
			"\"sql_varbinary\"",
			"\"sql_varchar\"",
			"\"sql_wchar\"",
			"\"sql_wvarchar\"",
			"\"sql_longvarchar\"",
			"\"sql_wlongvarchar\"",
			"\"sql_interval_hour_to_minute\"",
			"\"sql_interval_hour_to_second\"",
			"\"sql_interval_minute_to_second\"",
			"\"sql_interval_year_to_month\"",
			"\"sql_interval_month\"",
			"\"sql_interval_year\"",
			"\"sql_interval_day\"",
			"\"sql_interval_hour\"",
			"\"sql_interval_minute\"",
			"\"sql_interval_second\"",
			"\"sql_interval_day_to_hour\"",
			"\"sql_interval_day_to_minute\"",
			"\"sql_interval_day_to_second\"",
			"NUMBER_FLOAT",
			"NUMBER_DECIMAL",
			"\"true\"",
			"\"false\"",
			"\"unknown\"",
			"\"nullif\"",
			"\"position\"",
			"\"in\"",
			"\"repeat\"",
			"ABS",
			"ACOS",
			"ASIN",
			"ATAN",
			"CEILING",
			"COS",
			"COT",
			"DEGREES",
			"EXP",
			"FLOOR",
			"LOG",
			"PI",
			"POWER",
			"RADIANS",
			"ROUND",
			"SIN",
			"SQRT",
			"TAN",
			"CONCAT",
			"LENGTH",
			"\"lower\"",
			"\"space\"",
			"\"substring\"",
			"\"upper\"",
			"\"character_length\"",
			"\"char_length\"",
			"\"left\"",
			"\"insert\"",
			"\"right\"",
			"TO_CHAR",
			"TO_DATE",
			"TO_NUMBER",
			"TO_TIMESTAMP",
			"\"avg\"",
			"\"max\"",
			"\"min\"",
			"\"sum\"",
			"\"last\"",
			"\"dense_rank\"",
			"\"nth_value\"",
			"\"partition\"",
			"\"range\"",
			"\"unbounded\"",
			"\"preceding\"",
			"\"current\"",
			"\"between\"",
			"\"and\"",
			"\"following\"",
			"\"exclude\"",
			"\"ties\"",
			"\"no\"",
			"\"others\"",
			"\"cross\"",
			"\"procedure\"",
			"\"join\"",
			"\"oj\"",
			"\"inner\"",
			"\"outer\"",
			"\"full\"",
			"\"on\"",
			"\"json_table\"",
			"\"columns\"",
			"\"path\"",
			"\"key\"",
			"\"value\"",
			"\"or\"",
			"\"not\"",
			"\"overlaps\"",
			"\"immediately\"",
			"\"contains\"",
			"\"equals\"",
			"\"succeeds\"",
			"\"precedes\"",
			"\"is\"",
			"\"exists\"",
			"\"like\"",
			"\"escape\"",
			"NOT_EQ",
			"LT",
			"GT",
			"LE",
			"GE",
			"\"some\"",
			"\"into\"",
			"\"values\"",
			"\"delete\"",
			"\"merge\"",
			"\"matched\"",
			"\"update\"",
			"\"use\"",
			"\"source\"",
			"\"drop\"",
			"\"cascade\"",
			"\"restrict\"",
			"\"index\"",
			"\"if\"",
			"\"table\"",
			"\"schema\"",
			"\"alter\"",
			"\"add\"",
			"\"column\"",
			"\"constraint\"",
			"\"create\"",
			"\"replace\"",
			"\"recursive\"",
			"\"view\"",
			"\"unique\"",
			"\"local\"",
			"\"temporary\"",
			"\"commit\"",
			"\"preserve\"",
			"\"primary\"",
			"\"references\"",
			"\"match\"",
			"SIMPLE",
			"\"partial\"",
			"\"action\"",
			"\"check\"",
			"\"foreign\"",
			"\"xmltable\"",
			"\"for\"",
			"ORDINALITY",
			"\"passing\"",
			"\"xmlagg\"",
			"\"returning\"",
			"\"xmlcast\"",
			"\"xmlquery\"",
			"\"empty\"",
			"\"ref\"",
			"\"xmlvalidate\"",
			"\"according\"",
			"\"uri\"",
			"\"NAMESPACE\"",
			"\"location\"",
			"\"id\"",
			"\"element\"",
			"\"xmlpi\"",
			"\"name\"",
			"\"xmlparse\"",
			"\"strip\"",
			"\"whitespace\"",
			"\"xmltext\"",
			"\"xmlforest\"",
			"\"xmlelement\"",
			"\"xmlnamespaces\"",
			"\"xmlbinary\"",
			"\"base64\"",
			"\"hex\"",
			"\"xmlattributes\"",
			"\"absent\"",
			"\"nil\"",
			"\"xmldocument\"",
			"\"xmlconcat\"",
			"\"xmlcomment\"",
			"DELIMITED_IDENTIFIER",
			"IDENTIFIER",
			"\"translate\"",
			"\"translation\"",
			"\"collection\"",
			"\"bit_length\"",
			"\"absolute\"",
			"\"allocate\"",
			"\"are\"",
			"\"assertion\"",
			"\"authorization\"",
			"\"begin\"",
			"\"cascaded\"",
			"\"catalog\"",
			"\"close\"",
			"\"collate\"",
			"\"collation\"",
			"\"connect\"",
			"\"connection\"",
			"\"constraints\"",
			"\"continue\"",
			"\"corresponding\"",
			"\"current_user\"",
			"\"deallocate\"",
			"\"deferrable\"",
			"\"deferred\"",
			"\"describe\"",
			"\"descriptor\"",
			"\"diagnostics\"",
			"\"disconnect\"",
			"\"domain\"",
			"\"end-exec\"",
			"\"exception\"",
			"\"external\"",
			"\"get\"",
			"\"global\"",
			"\"go\"",
			"\"goto\"",
			"\"grant\"",
			"\"identity\"",
			"\"immediate\"",
			"\"indicator\"",
			"\"initially\"",
			"\"input\"",
			"\"insensitive\"",
			"\"isolation\"",
			"\"language\"",
			"\"level\"",
			"\"module\"",
			"\"names\"",
			"\"national\"",
			"\"natural\"",
			"\"nchar\"",
			"\"octet_length\"",
			"\"of\"",
			"\"open\"",
			"\"output\"",
			"\"pad\"",
			"\"prepare\"",
			"\"prior\"",
			"\"privileges\"",
			"\"public\"",
			"\"read\"",
			"\"relative\"",
			"\"revoke\"",
			"\"rollback\"",
			"\"scroll\"",
			"\"section\"",
			"\"session\"",
			"\"session_user\"",
			"\"size\"",
			"\"sql\"",
			"\"sqlcode\"",
			"\"sqlerror\"",
			"\"sqlstate\"",
			"\"system_user\"",
			"\"timezone_hour\"",
			"\"timezone_minute\"",
			"\"transaction\"",
			"\"usage\"",
			"\"user\"",
			"\"whenever\"",
			"\"work\"",
			"\"write\"",
			"\"out\"",
			"\"inout\"",
			"\"loop\"",
			"\"while\"",
			"\"leave\"",
			"\"iterate\"",
			"\"do\"",
			"\"until\"",
			"\"elseif\"",
			"\"independent\"",
			"\"raise\"",
			"\"type\"",
			"\"pipe\"",
			"\"constant\"",
			"\"xmlexists\"",
			"\"xmliterate\"",
			"\"xmlserialize\"",
			"left bracket",
			"right bracket",
			"quotation mark",
			"UNICODE",
			"DIVIDE_OR_SLASH",
			"WS",
			"SL_COMMENT",
			"ML_COMMENT",
			"EXPONENT",
			"UNSIGNED_INTEGER",
			"ROW_CONSTRUCTOR",
			"LABELED_STATEMENT",
			"CASE_STATEMENT",
			"CASE_STATEMENT_SIMPLE",
			"OPEN_STATEMENT_SUBQUERY",
			"OPEN_STATEMENT",
			"colon"};

	/**
	 * Builds the words for _tokenSet_0. In an antlr BitSet, bit (n % 64) of word (n / 64) is set
	 * when token type n belongs to the set. With 14 words this array can hold types 0 through 895.
	 */
	private static final long[] mk_tokenSet_0() {
		// The trailing zero words mark no members. Editing a single word changes membership for 64
		// token types at once.
		long[] data = { 0L, 9262664177942528L, 35976020444053566L, -1073740944L, 6663638598648070147L, 145261085351444740L, 8535724780704L, 0L, 0L, 0L, 0L, 0L, 0L, 0L };
		return data;
	}

	/**
	 * Uses the same bit layout as _tokenSet_0, but with 18 words, covering types 0 through 1151.
	 * Arrays of different lengths only mean the sets reach different highest types, since any bit
	 * past the last word reads as unset.
	 */
	private static final long[] mk_tokenSet_1() {
		long[] data = { 4787325291200446920L, -8150926517600678447L, -2305843009205822471L, 1006599179L, 528047056309191228L, 144115189683337472L, 120383674088L, -9223371487098961920L, 1050624L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L };
		return data;
	}

	/**
	 * Needs only 12 words, which is enough for types 0 through 767. Its only non-zero words are
	 * words 1, 4 and 5.
	 */
	private static final long[] mk_tokenSet_2() {
		long[] data = { 0L, 549755813888L, 0L, 0L, 687194767360L, 59L, 0L, 0L, 0L, 0L, 0L, 0L };
		return data;
	}

	/**
	 * Identical to mk_tokenSet_4 except in word 1, so the two sets differ only for token types 64
	 * through 127. Keep that difference if either array is edited.
	 */
	private static final long[] mk_tokenSet_3() {
		long[] data = { 4787325291200446920L, -8150926517533569583L, -2305843009205822471L, 1006599179L, 528047056309191228L, 144115189683337984L, 120383674088L, -9223371487098961920L, 1050624L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L };
		return data;
	}

	/**
	 * Identical to mk_tokenSet_1 except in word 5, so these two sets differ only for token types
	 * 320 through 383.
	 */
	private static final long[] mk_tokenSet_4() {
		long[] data = { 4787325291200446920L, -8150926517600678447L, -2305843009205822471L, 1006599179L, 528047056309191228L, 144115189683337984L, 120383674088L, -9223371487098961920L, 1050624L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L };
		return data;
	}
}
