/*
 * Splits one line of text into highlighting tokens and carries any open token state from one line
 * to the next. markTokensImpl scans the characters, with lastOffset marking the start of text not
 * yet emitted and lastKeyword marking the start of the current word, and emits tokens through
 * addToken. searchBack flushes pending text before each punctuation token. The returned token id
 * lets a literal, or a multi-line comment when that is enabled, continue on the next line.
 */
package com.telrator.ui.modeler.jeditsyntax;

import javax.swing.text.Segment;

/**
A simple Token Marker used to highlight annotations.
*/
public class AnnotationTokenMarker
extends TokenMarker
{
    /**
     * A case-insensitive keyword map that is never filled here, so every lookup returns Token.NULL
     * and no keyword tokens are produced.
     */
    public AnnotationTokenMarker()
    {
        this.keywords = new KeywordMap(true);
    }

    @Override
    public byte markTokensImpl(byte token, Segment line, int lineIndex)
    {
        char[] array = line.array;
        int offset = line.offset;
        lastOffset = offset;
        lastKeyword = offset;
        this.offset = offset;
        // length is an absolute end index into array, not a count, so a check such as length - i
        // >= 2 means a next character exists.
        length = line.count + offset;

        loop: for(int i = this.offset; i < length; i++)
        {
            switch(array[i])
            {
            case ' ':
            case '\t':
            	// Whitespace only moves the word start forward; the spaces stay pending and are
            	// emitted with the next token.
            	if (token == Token.NULL) {
            		searchBack(line,i,false);
            	}
            	break;

            case '!':
            	if (token == Token.NULL) {
            		// For "!=" only the "!" is emitted here, as an operator, and the "=" becomes
            		// its own operator on the next pass; a lone "!" becomes a plain token.
            		if (length - i >= 2 && array[i+1] == '=') {
            			searchBack(line,i);
            			addToken(1,Token.OPERATOR);
            			lastOffset = i+1;
            			break;
            		}
            		searchBack(line,i);
            		addToken(1,Token.NULL);
            		lastOffset = i+1;
            	}
            	break;

            case '"':
            	if (token == Token.NULL) {
            		searchBack(line,i);
            		addToken(1,Token.LITERAL1);
            		lastOffset = i+1;
            		token = Token.LITERAL1;
            		// The opening quote is remembered, so only the same character closes the
            		// literal. A literal left open carries LITERAL1 into the next line.
            		literalChar = array[i];
            		break;
            	}
            	if (token == Token.LITERAL1 && literalChar == array[i]) {
            		token = Token.NULL;
            		// The closing token runs from just after the opening quote through the closing
            		// quote: for "ab", the opening quote is one token and ab" is a three-character
            		// token.
            		addToken(i+1 - lastOffset,Token.LITERAL1);
            		lastOffset = lastKeyword = i+1;
            	}
            	break;

            case '%':
            case '+':
            case '<':
            case '=':
            case '>':
            case '|':
            	if (token == Token.NULL) {
            		searchBack(line,i);
            		addToken(1,Token.OPERATOR);
            		lastOffset = i+1;
            	}
            	break;

            case '&':
            case '(':
            case ')':
            case ',':
            case '.':
            case ';':
            case '@':
            case '[':
            case ']':
            case '^':
            case '`':
            case '{':
            case '}':
            case '~':
            	if (token == Token.NULL) {
            		searchBack(line,i);
            		addToken(1,Token.NULL);
            		lastOffset = i+1;
            	}
            	break;

            case '\'':
            	if (token == Token.NULL) {
            		searchBack(line,i);
            		addToken(1,Token.LITERAL2);
            		lastOffset = i+1;
            		token = Token.LITERAL2;
            		break;
            	}
            	// Unlike double quotes, any single quote closes a LITERAL2 token.
            	if (token == Token.LITERAL2) {
            		token = Token.NULL;
            		addToken(i+1 - lastOffset,Token.LITERAL2);
            		lastOffset = lastKeyword = i+1;
            	}
            	break;

            case '*':
            	// closing a multi-line comment
            	if (supportMultiComment && token == Token.COMMENT1 && length - i > 1 && array[i+1] == '/') {
            		token = Token.NULL;
            		i++;
            		addToken(i+1 - lastOffset,Token.COMMENT1);
            		lastOffset = lastKeyword = i+1;
            		break;
            	}
            	if (token == Token.NULL) {
            		searchBack(line,i);
            		addToken(1,Token.OPERATOR);
            		lastOffset = i+1;
            	}
            	break;

            case '-':
            	if (token == Token.NULL) {
            		// line comment: the rest of the line is a comment
            		if (length - i >= 2 && array[i+1] == '-') {
            			searchBack(line,i);
            			// A "--" pair makes the rest of the line one comment token and stops the
            			// scan, and setting lastOffset to length prevents a trailing token.
            			addToken(length - i,Token.COMMENT1);
            			lastOffset = length;
            			break loop;
            		}
            		searchBack(line,i);
            		addToken(1,Token.OPERATOR);
            		lastOffset = i+1;
            	}
            	break;

            case '/':
            	if (token == Token.NULL) {
            		// opening a multi-line comment
            		if (supportMultiComment && length - i >= 2 && array[i+1] == '*') {
            			searchBack(line,i);
            			token = Token.COMMENT1;
            			lastOffset = i;
            			i++;
            			break;
            		}
            		searchBack(line,i);
            		addToken(1,Token.OPERATOR);
            		lastOffset = i+1;
            	}
            	break;

            case ':':
            	if (supportLabels && token == Token.NULL) {
            		// The label token covers everything since the last emitted token up to and
            		// including the colon, with no keyword check.
            		addToken(i+1 - lastOffset,Token.LABEL);
            		lastOffset = i+1;
            	}
            	break;

            }
        }
        if (token == Token.NULL) {
        	searchBack(line,length,false);
        }
        // Any text still pending, such as an unclosed literal or trailing plain text, is emitted
        // with the current token id, which is then returned as the state for the next line.
        if (lastOffset != length)
        	addToken(length - lastOffset,token);
        return token;
    }

    // private members
    private boolean supportMultiComment = false;
    private boolean supportLabels = false;
    private KeywordMap keywords;
    private int lastOffset;
    private int lastKeyword;
    private int length;

    private char literalChar = '\0';

    private int offset;

    private void searchBack(Segment line,int pos)
    {
    	searchBack(line,pos,true);
    }
    /**
     * When isAnnotation is true, any text before pos that was not emitted is emitted as a plain
     * token, so that each punctuation token starts on its own.
     */
    private void searchBack(Segment line,int pos,boolean isAnnotation)
    {
        int len = (pos - lastKeyword);
        byte id = this.keywords.lookup(line,lastKeyword,len);
        if(id != Token.NULL){

        	if(lastKeyword != lastOffset)
        		addToken(lastKeyword - lastOffset,Token.NULL);
            addToken(len,id);
            lastOffset = pos;
        }
        lastKeyword = pos + 1;

        // lastKeyword moves past pos in every case, but the pending text from lastOffset to pos is
        // emitted only for punctuation calls, and callers then set lastOffset themselves.
        if (isAnnotation && (lastOffset < pos)) {
        	addToken((pos - lastOffset), Token.NULL);

        }
    }

    public void setSupportMultiComment(boolean flag)
    {
        supportMultiComment = flag;
    }

    public void setSupportLabels(boolean flag)
    {
        supportLabels = flag;
    }
}
