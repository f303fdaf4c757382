/*
 * Tokenizes XML text one line at a time. markTokensImpl walks each character of the Segment, emits
 * tokens through addToken and returns a state byte that the call for the next line receives. Two
 * cursors drive it: lastOffset is where the next token not yet emitted starts, and lastKeyword is
 * where the current word starts. searchBack checks that word against one keyword map filled from
 * Keywords.getXsKeyWords() and flushes pending text, and each branch moves lastOffset past what it
 * emitted so token lengths stay contiguous. Block comments are recognised only after
 * setSupportMultiComment(true).
 */
package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.cdms.services.parser.Keywords;

import javax.swing.text.Segment;

/**
 * Splits XML text into tokens one line at a time. The returned byte carries state to the next
 * line: Token.NULL is plain, COMMENT1 is a comment, LITERAL1 and LITERAL2 are quoted runs, and 11
 * runs from a '<' until a '>' or a blank.
 */
public class XmlTokenMarker extends TokenMarker {


    private int offset;
    /**
     * Start of the text not yet emitted; every branch that calls addToken moves it to the end of
     * what was emitted.
     */
    private int lastOffset;
    /**
     * Start of the word searchBack looks up next, set to one past each delimiter it handles.
     */
    private int lastKeyword;
    /**
     * Exclusive end index into line.array, i.e. line.offset plus line.count, not the count alone.
     */
    private int length;

    private boolean supportLabels = false;
    /**
     * False by default, so slash-star and star-slash are ignored as comment markers until the
     * setter turns this on.
     */
    private boolean supportMultiComment = false;

    /**
     * Static, so the first constructor fills it and later instances find it set and share the same
     * map.
     */
    private static KeywordMap keywords;

    /**
     * Holds the quote that opened a LITERAL1 run; only '"' ever sets it here.
     */
    private char literalChar = 0;

    public XmlTokenMarker() {
        loadKeywordMap();
    }

    private void loadKeywordMap() {
        if (keywords == null) {
            keywords = new KeywordMap(true);
            addKeywords();
        }
    }

    protected void addKeywords() {
    	for (String keyword : Keywords.getXsKeyWords()) {
    		keywords.add(keyword, Token.KEYWORD1);
    	}
    }

    @Override
    public byte markTokensImpl(byte token, Segment line, int lineIndex) {

        lastKeyword = offset = lastOffset = line.offset;

        length = line.count + offset;

        char[] array = line.array;
        lineLoop:
        for (int i = offset; i < length; i++) {
            char ch = array[i];

            switch (ch) {

                case '(':
                case ')':
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.NULL);
                        lastOffset = i + 1;
                    }
                    break;

                case '*':
                    // The i++ consumes the closing slash, so the comment token spans from the
                    // opening slash through it.
                    if (supportMultiComment && token == Token.COMMENT1 && length - i > 1 && array[i + 1] == '/') {
                        token = Token.NULL;
                        i++;
                        addToken(i + 1 - lastOffset, Token.COMMENT1);
                        lastOffset = lastKeyword = i + 1;

                    } else if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.OPERATOR);
                        lastOffset = i + 1;
                    }
                    break;

                case '/':
                    if (token == Token.NULL) {
                        if (supportMultiComment && length - i >= 2 && array[i + 1] == '*') {
                            searchBack(line, i);
                            token = Token.COMMENT1;
                            lastOffset = i;
                            i++;
                        } else {
                            // Only the slash becomes a one-char token 11; the '>' is then met in
                            // its own case. A lone '/' emits nothing and stays in the pending run.
                            if (length - i >= 2 && array[i + 1] == '>') {
                                searchBack(line, i);
                                addToken(1, (byte) 11);
                                lastOffset = i + 1;
                            }
                        }
                    }
                    break;

                case '!':
                    if (token == Token.NULL) {
                        if (length - i >= 2 && array[i + 1] == '=') {
                            searchBack(line, i);
                            addToken(1, Token.OPERATOR);
                            lastOffset = i + 1;
                        } else {
                            searchBack(line, i);
                            addToken(1, Token.NULL);
                            lastOffset = i + 1;
                        }
                    }
                    break;

                // The '<' is kept as the first char of token 11. Inside a single-quoted run, the
                // text since the quote is first flushed as plain text.
                case '<':
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        token = 11;
                        lastOffset = i;
                    } else if (token == Token.LITERAL2) {
                        searchBack(line, i);
                        token = 11;
                        lastOffset = i;
                    }
                    break;

                case '-':
                    // A single '-' does nothing, so it stays part of the current word and of its
                    // keyword lookup.
                    if (token == Token.NULL) {
                        if (length - i >= 2 && array[i + 1] == '-') {
                            // line comment: the rest of the line is consumed
                            searchBack(line, i);
                            addToken(length - i, Token.COMMENT1);
                            lastOffset = length;
                            break lineLoop;

                        }
                    }
                    break;

                case '>':
                    // In tag state the whole run from '<' through '>' becomes one token 11 and the
                    // state returns to plain.
                    if (token == 11) {
                        token = Token.NULL;
                        addToken(i + 1 - lastOffset, (byte) 11);
                        lastOffset = i + 1;

                    } else {
                        if (token == Token.NULL) {
                            searchBack(line, i);
                            addToken(1, (byte) 11);
                            lastOffset = i + 1;
                        }
                    }
                    break;

                case '=':
                    // Emits all pending text up to and including '=' as token 12, with no keyword
                    // lookup. After a blank at 10, 'name=' with '=' at 15 gives one 6-char token
                    // holding the blank, the name and '='.
                    if (token == Token.NULL) {
                        addToken(i + 1 - lastOffset, (byte) 12);
                        lastOffset = i + 1;
                    }
                    break;

                case '{':
                case '}':
                case ',':
                case '[':
                case ']':
                case ';':
                case '.':
                case '^':
                case '@':
                case '~':
                case '`':
                case '&':
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.NULL);
                        lastOffset = i + 1;
                    }
                    break;

                case '+':
                case '|':
                case '%':
                    // These chars emit nothing: after the flush, lastOffset = i leaves them at the
                    // start of the pending plain run.
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        lastOffset = i;
                    }
                    break;

                case '"':
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.LITERAL1);
                        lastOffset = i + 1;
                        token = Token.LITERAL1;
                        literalChar = array[i];
                    } else if (token == Token.LITERAL1 && literalChar == array[i]) {
                        token = Token.NULL;
                        addToken(i + 1 - lastOffset, Token.LITERAL1);
                        lastOffset = lastKeyword = i + 1;
                    }
                    break;

                case '\'':
                    // The opening quote is its own one-char token; the closing quote is emitted
                    // together with the body.
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.LITERAL2);
                        lastOffset = i + 1;
                        token = Token.LITERAL2;
                    } else if (token == Token.LITERAL2) {
                        token = Token.NULL;
                        addToken(i + 1 - lastOffset, Token.LITERAL2);
                        lastOffset = lastKeyword = i + 1;
                    }
                    break;

                case '\t':
                case ' ':
                    // For '<xs:element ' the word after '<' is looked up. If it is not a keyword,
                    // '<', the word and the blank form one token 11. On a hit, '<' is emitted as
                    // plain, the word as a keyword and only the blank as token 11.
                    if (token == 11) {
                        token = Token.NULL;
                        searchBack(line, i, false);
                        addToken(i + 1 - lastOffset, (byte) 11);
                        lastOffset = i + 1;

                    } else {
                        // Outside a tag, the text before the blank is flushed, and the blank
                        // starts the next pending run.
                        if (token == Token.NULL) {
                            searchBack(line, i);
                            lastOffset = i;
                        }
                    }
                    break;


            }
        }

        if (token == Token.NULL) {
            // Checks the last word without padding; whatever is left is emitted by the step below.
            searchBack(line, length, false);
        }

        if (lastOffset != length) {
            // An unclosed single-quoted run is emitted as plain text and NULL is returned, so
            // unlike LITERAL1 it does not carry into the next line.
            if (token == Token.LITERAL2) {
                token = Token.NULL;
            }
            addToken(length - lastOffset, token);
        }

        return token;
    }

    private void searchBack(Segment line, int pos) {
        searchBack(line, pos, true);
    }

    /**
     * Looks up the text from lastKeyword to pos. On a hit, the plain text before the word and then
     * the keyword are emitted, and lastOffset moves to pos. lastKeyword then skips the delimiter
     * at pos, and with padNull the text still pending before pos is flushed as plain.
     */
    private void searchBack(Segment line, int pos, boolean padNull) {
        byte id;
        int len = pos - lastKeyword;
        id = keywords.lookup(line, lastKeyword, len);
        if (id != Token.NULL) {
            if (lastKeyword != lastOffset) {
                addToken(lastKeyword - lastOffset, Token.NULL);
            }
            addToken(len, id);
            lastOffset = pos;
        }
        lastKeyword = pos + 1;
        if (padNull && lastOffset < pos) {
            addToken(pos - lastOffset, Token.NULL);
        }
    }

    /**
     * Read on each '*' and '/' in markTokensImpl, so a change applies from the next line
     * tokenized.
     */
    public void setSupportMultiComment(boolean supportMultiComment) {
        this.supportMultiComment = supportMultiComment;
    }

    public void setSupportLabels(boolean supportLabels) {
        this.supportLabels = supportLabels;
    }


}
