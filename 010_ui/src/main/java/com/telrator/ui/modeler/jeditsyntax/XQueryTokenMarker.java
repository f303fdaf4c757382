package com.telrator.ui.modeler.jeditsyntax;

import com.telrator.cdms.services.parser.Keywords;

import java.util.Collection;

import javax.swing.text.Segment;

/**
 * Splits text into tokens one line at a time. The byte passed in and returned is the state carried
 * between lines: Token.NULL is plain code, and any other value means the line starts inside a
 * comment or string. While it is not Token.NULL, every character except that state's terminator
 * is ignored.
 */
public class XQueryTokenMarker extends TokenMarker {

    private int offset;
    private int lastOffset;
    private int lastKeyword;
    private int length;

    private boolean supportMultiComment = false;
    private boolean supportLabels = false;

    private KeywordMap keywords;
    private KeywordMap funcKeywords;

    private char literalChar = 0;

    public XQueryTokenMarker() {
        loadKeywordMap();
    }

    /**
     * Each map is filled only while it is unset, so a second call leaves existing entries alone.
     * Plain keywords get KEYWORD1. The two function lists share one map, with ids 13 and 14.
     */
    private void loadKeywordMap() {
        if (keywords == null) {
            keywords = new KeywordMap(true);
            addKeywords(Keywords.getXQueryKeyWords(), keywords, Token.KEYWORD1);
        }
        if (funcKeywords == null) {
            funcKeywords = new KeywordMap(true);
            addKeywords(Keywords.getXQueryInFunctionKeywords(),funcKeywords, (byte) 13);
            addKeywords(Keywords.getXQueryExFunctionKeywords(),funcKeywords, (byte) 14);
        }
    }

    protected void addKeywords(Collection<String> keywordList, KeywordMap keywordMap, byte tokenId) {
    	for (String keyword : keywordList) {
    		keywordMap.add(keyword, tokenId);
    	}
    }

    @Override
    public byte markTokensImpl(byte token, Segment line, int lineIndex) {

        // All cursors start at the segment's own offset, not 0, because line.array holds more text
        // and this line may begin anywhere in it.
        lastKeyword = lastOffset = offset = line.offset;
        // This is an end index into array, not a count: offset 100 with count 20 gives 120.
        length = line.count + offset;

        char[] array = line.array;
        lineLoop:
        for(int i=offset; i < length; i++) {
            char ch = array[i];

            switch (ch) {

                case '(':
                    // The length check keeps array[i+1] inside the segment. Setting lastOffset = i
                    // makes the comment token begin at the '(' itself.
                    if (token == Token.NULL && supportMultiComment && length-i >= 2 && array[i+1] == ':') {
                        searchBack(line, i);
                        token = Token.COMMENT1;
                        lastOffset = i;
                        i++;
                    } else if (token == Token.NULL) {
                        searchBack(funcKeywords, line, i, false);
                    }
                    break;

                case ':':
                    if (supportMultiComment && token == Token.COMMENT1 && length-i > 1 && array[i+1] == ')') {
                        token = Token.NULL;
                        i++;
                        addToken(i+1 - lastOffset, Token.COMMENT1);
                        lastOffset = lastKeyword = i + 1;
                    } else if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.OPERATOR);
                        lastOffset = i + 1;
                    }
                    break;

                case '*':
                    if (supportMultiComment && token == Token.COMMENT1 && length-i > 1 && array[i+1] == '/') {
                        token = Token.NULL;
                        i++;
                        addToken(i+1 - lastOffset, Token.COMMENT1);
                        lastOffset = lastKeyword = i + 1;

                    } else if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.OPERATOR);
                        lastOffset = i + 1;
                    }
                    break;

                case '/':
                    if (token == Token.NULL) {
                        if (supportMultiComment && length-i >= 2 && array[i+1] == '*') {
                            searchBack(line, i);
                            token = Token.COMMENT1;
                            lastOffset = i;
                            i++;
                        } else {
                            searchBack(line, i);
                            addToken(1, Token.OPERATOR);
                            lastOffset = i + 1;
                        }
                    }
                    break;

                case '!':
                    if (token == Token.NULL) {
                        // "!=" comes out as two one-char tokens: '!' here, then '=' from its own
                        // case on the next pass.
                        if (length-i >= 2 && array[i+1] == '=') {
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

                case '<':
                case '=':
                case '+':
                case '|':
                case '%':
                case '$':
                case '>':
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.OPERATOR);
                        lastOffset = i + 1;
                    }
                    break;

                case '{':
                case '}':
                case ';':
                case ',':
                case '[':
                case ']':
                case '.':
                case '^':
                case '&':
                case '@':
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.NULL);
                        lastOffset = i + 1;
                    }
                    break;

                case '-':
                    if (token == Token.NULL) {
                        if (length-i >= 2 && array[i+1] == '-') {
                            // line comment: the rest of the line is consumed
                            searchBack(line, i);
                            // length-i covers everything from the first '-' to the line end, so
                            // nothing is left for the flush after the loop.
                            addToken(length-i, Token.COMMENT1);
                            lastOffset = length;
                            break lineLoop;

                        } else {
                            searchBack(line, i);
                            addToken(1, Token.OPERATOR);
                            lastOffset = i + 1;
                        }
                    }
                    break;

                case '~':
                case '`':
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.NULL);
                        lastOffset = i + 1;
                    }
                    break;

                case '"':
                    if (token == Token.NULL) {
                        // The opening quote is its own one-char token. The closing quote is
                        // emitted together with the string body. An unterminated string leaves
                        // LITERAL1 set, so the next line continues inside it.
                        searchBack(line, i);
                        addToken(1, Token.LITERAL1);
                        lastOffset = i + 1;
                        // FIXME add escape character for XQuery
                        token = Token.LITERAL1;
                        literalChar = array[i];
                    } else if (token == Token.LITERAL1 && literalChar == array[i]) {
                        token = Token.NULL;
                        addToken(i + 1 - lastOffset, Token.LITERAL1);
                        lastOffset = lastKeyword = i + 1;
                    }
                    break;

                case '\'':
                    if (token == Token.NULL) {
                        searchBack(line, i);
                        addToken(1, Token.LITERAL2);
                        lastOffset = i + 1;
                        // FIXME add escape character for XQuery
                        token = Token.LITERAL2;
                    } else if (token == Token.LITERAL2) {
                        token = Token.NULL;
                        addToken(i + 1 - lastOffset, Token.LITERAL2);
                        lastOffset = lastKeyword = i + 1;
                    }
                    break;

                // padNull is false here, so a blank stays in the pending plain run instead of
                // being flushed. Words and spaces then merge into one plain token.
                case '\t':
                case ' ':
                    if (token == Token.NULL) {
                        searchBack(line, i, false);
                    }
                    break;

            }
        }


        // No delimiter ended the last word, so it is checked against the keywords here.
        if (token == Token.NULL) {
            searchBack(line, length, false);
        }

        // Whatever remains goes out under the current state, so a comment or string open at line
        // end keeps its id.
        if (lastOffset != length) {
            addToken(length - lastOffset, token);
        }

        return token;
    }

    private void searchBack(Segment line, int pos) {
        searchBack(line, pos, true);
    }

    private void searchBack(KeywordMap keywordMap, Segment line, int pos) {
        searchBack(keywordMap, line, pos, true);
    }

    private void searchBack(Segment line, int pos, boolean padNull) {
        searchBack(keywords, line, pos, padNull);
    }

    /**
     * Looks up the word between lastKeyword and pos; lastKeyword 4 and pos 7 test the three chars
     * at 4..6. On a hit, plain text before the word is emitted as a plain token first, so token lengths
     * stay contiguous. lastKeyword = pos + 1 steps over the delimiter at pos. With padNull,
     * pending text up to pos is flushed so the one-char token added next starts at pos.
     */
    private void searchBack(KeywordMap keywordMap, Segment line, int pos, boolean padNull) {
        byte id;
        int len = pos - lastKeyword;
        id = keywordMap.lookup(line, lastKeyword, len);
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

    public void setSupportMultiComment(boolean supportMultiComment) {
        this.supportMultiComment = supportMultiComment;
    }

    public void setSupportLabels(boolean supportLabels) {
        this.supportLabels = supportLabels;
    }

}
