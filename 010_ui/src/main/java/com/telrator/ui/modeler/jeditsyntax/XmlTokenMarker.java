package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.cdms.services.parser.Keywords;

import javax.swing.text.Segment;

/**
 * Splits XML text into tokens one line at a time. The returned byte carries state to the next
 * line: 0 is plain, 1 is a comment, 3 and 4 are quoted runs, and 11 runs from a '<' until a '>' or
 * a blank.
 */
public class XmlTokenMarker extends TokenMarker {


    private int offset;
    private int lastOffset;
    private int lastKeyword;
    private int length;

    private boolean supportLabels = false;
    private boolean supportMultiComment = false;

    /**
     * This map is static, so the first instance builds it and every later instance shares it.
     */
    private static KeywordMap keywords;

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
    		keywords.add(keyword, (byte) 6);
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
                    if (token == 0) {
                        searchBack(line, i);
                        addToken(1, (byte) 0);
                        lastOffset = i + 1;
                    }
                    break;

                case '*':
                    if (supportMultiComment && token == 1 && length - i > 1 && array[i + 1] == '/') {
                        token = 0;
                        i++;
                        addToken(i + 1 - lastOffset, (byte) 1);
                        lastOffset = lastKeyword = i + 1;

                    } else if (token == 0) {
                        searchBack(line, i);
                        addToken(1, (byte) 9);
                        lastOffset = i + 1;
                    }
                    break;

                case '/':
                    if (token == 0) {
                        if (supportMultiComment && length - i >= 2 && array[i + 1] == '*') {
                            searchBack(line, i);
                            token = 1;
                            lastOffset = i;
                            i++;
                        } else {
                            // A '/' not followed by '>' or '*' stays in the pending run and ends
                            // up in the surrounding plain token.
                            if (length - i >= 2 && array[i + 1] == '>') {
                                searchBack(line, i);
                                addToken(1, (byte) 11);
                                lastOffset = i + 1;
                            }
                        }
                    }
                    break;

                case '!':
                    if (token == 0) {
                        if (length - i >= 2 && array[i + 1] == '=') {
                            searchBack(line, i);
                            addToken(1, (byte) 9);
                            lastOffset = i + 1;
                        } else {
                            searchBack(line, i);
                            addToken(1, (byte) 0);
                            lastOffset = i + 1;
                        }
                    }
                    break;

                // The '<' is kept as the first char of token 11. Inside a single-quoted run, the
                // text since the quote is first flushed as token 0.
                case '<':
                    if (token == 0) {
                        searchBack(line, i);
                        token = 11;
                        lastOffset = i;
                    } else if (token == 4) {
                        searchBack(line, i);
                        token = 11;
                        lastOffset = i;
                    }
                    break;

                case '-':
                    if (token == 0) {
                        if (length - i >= 2 && array[i + 1] == '-') {
                            // line comment: the rest of the line is consumed
                            searchBack(line, i);
                            addToken(length - i, (byte) 1);
                            lastOffset = length;
                            break lineLoop;

                        }
                    }
                    break;

                case '>':
                    // A tag token runs from its '<' through this '>'. A '>' met in plain text
                    // becomes a one-char token 11 on its own.
                    if (token == 11) {
                        token = 0;
                        addToken(i + 1 - lastOffset, (byte) 11);
                        lastOffset = i + 1;

                    } else {
                        if (token == 0) {
                            searchBack(line, i);
                            addToken(1, (byte) 11);
                            lastOffset = i + 1;
                        }
                    }
                    break;

                case '=':
                    if (token == 0) {
                        // There is no keyword lookup here. The whole run since lastOffset,
                        // including the '=', becomes one token 12; for "name=" that is five chars.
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
                    if (token == 0) {
                        searchBack(line, i);
                        addToken(1, (byte) 0);
                        lastOffset = i + 1;
                    }
                    break;

                case '+':
                case '|':
                case '%':
                    if (token == 0) {
                        // These chars get no token of their own. Setting lastOffset = i makes them
                        // the start of the next token.
                        searchBack(line, i);
                        lastOffset = i;
                    }
                    break;

                case '"':
                    if (token == 0) {
                        searchBack(line, i);
                        addToken(1, (byte) 3);
                        lastOffset = i + 1;
                        token = 3;
                        literalChar = array[i];
                    } else if (token == 3 && literalChar == array[i]) {
                        token = 0;
                        addToken(i + 1 - lastOffset, (byte) 3);
                        lastOffset = lastKeyword = i + 1;
                    }
                    break;

                case '\'':
                    if (token == 0) {
                        searchBack(line, i);
                        addToken(1, (byte) 4);
                        lastOffset = i + 1;
                        token = 4;
                    } else if (token == 4) {
                        token = 0;
                        addToken(i + 1 - lastOffset, (byte) 4);
                        lastOffset = lastKeyword = i + 1;
                    }
                    break;

                case '\t':
                case ' ':
                    // A blank ends token 11 and is included in it, so "<a b" gives "<a " as a
                    // three-char token 11, unless the name is a keyword.
                    if (token == 11) {
                        token = 0;
                        searchBack(line, i, false);
                        addToken(i + 1 - lastOffset, (byte) 11);
                        lastOffset = i + 1;

                    } else {
                        if (token == 0) {
                            searchBack(line, i);
                            // The blank becomes the first char of the next token.
                            lastOffset = i;
                        }
                    }
                    break;


            }
        }

        if (token == 0) {
            searchBack(line, length, false);
        }

        if (lastOffset != length) {
            // An unclosed single-quoted run is emitted as plain text and does not carry over to
            // the next line. An open double-quoted string or tag does carry over.
            if (token == 4) {
                token = 0;
            }
            addToken(length - lastOffset, token);
        }

        return token;
    }

    private void searchBack(Segment line, int pos) {
        searchBack(line, pos, true);
    }

    private void searchBack(Segment line, int pos, boolean padNull) {
        byte id;
        int len = pos - lastKeyword;
        id = keywords.lookup(line, lastKeyword, len);
        if (id != 0) {
            if (lastKeyword != lastOffset) {
                addToken(lastKeyword - lastOffset, (byte) 0);
            }
            addToken(len, id);
            lastOffset = pos;
        }
        lastKeyword = pos + 1;
        if (padNull && lastOffset < pos) {
            addToken(pos - lastOffset, (byte) 0);
        }
    }

    public void setSupportMultiComment(boolean supportMultiComment) {
        this.supportMultiComment = supportMultiComment;
    }

    public void setSupportLabels(boolean supportLabels) {
        this.supportLabels = supportLabels;
    }


}
