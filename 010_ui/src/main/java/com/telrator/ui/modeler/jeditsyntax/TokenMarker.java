package com.telrator.ui.modeler.jeditsyntax;

import javax.swing.text.Segment;

/**
 * Splits lines into tokens. A subclass marks one line in markTokensImpl, adding its tokens with
 * addToken, and returns the state the next line starts in (for instance inside a comment). The
 * state at the end of every line is kept, so lines must be marked from the first line down.
 */
public abstract class TokenMarker {

    protected Token firstToken;
    protected Token lastToken;
    /**
     * One end state per line, indexed by line and grown by ensureCapacity.
     */
    protected byte[] lineStates = new byte[100];
    protected int lastLine = -1;

    /**
     * Marks the tokens of a line.
     *
     * @param line the text of the line
     * @param lineIndex its index in the document
     * @return the first token of the line; the list ends with a token of id Token.END
     */
    public Token markTokens(Segment line, int lineIndex) {
        // With lastToken null, addToken reuses the list from firstToken, so the returned list is
        // overwritten by the next markTokens.
        lastToken = null;
        // A line takes the state of the line above only when that line is marked (index <=
        // lastLine); otherwise it starts plain.
        byte token = lineIndex == 0 || lineIndex - 1 > lastLine ? Token.NULL : lineStates[lineIndex - 1];
        byte state = markTokensImpl(token, line, lineIndex);
        ensureCapacity(lineIndex + 1);
        lineStates[lineIndex] = state;
        lastLine = lineIndex;
        // END is always appended. Reused tokens left over from a longer line lie after it and are
        // never reached.
        addToken(0, Token.END);
        return firstToken;
    }

    /**
     * Marks the tokens of one line.
     *
     * @param token the state the line starts in
     * @return the state the next line starts in
     */
    protected abstract byte markTokensImpl(byte token, Segment line, int lineIndex);

    /** Adds a token to the line being marked; an empty token is only added as the END token. */
    protected void addToken(int length, byte id) {
        if (id >= Token.INTERNAL_FIRST && id <= Token.INTERNAL_LAST) {
            throw new InternalError("Invalid id: " + id);
        }
        // Empty tokens are dropped, so the list holds no zero-length entries before END.
        if (length == 0 && id != Token.END) {
            return;
        }
        if (firstToken == null) {
            firstToken = new Token(length, id);
            lastToken = firstToken;
        } else if (lastToken == null) {
            lastToken = firstToken;
            firstToken.length = length;
            firstToken.id = id;
        } else if (lastToken.next == null) {
            lastToken.next = new Token(length, id);
            lastToken = lastToken.next;
        } else {
            lastToken = lastToken.next;
            lastToken.length = length;
            lastToken.id = id;
        }
    }

    private void ensureCapacity(int size) {
        if (lineStates.length < size) {
            byte[] states = new byte[Math.max(size, lineStates.length * 2)];
            System.arraycopy(lineStates, 0, states, 0, lineStates.length);
            lineStates = states;
        }
    }

    /** Forgets the states from the given line down; they are marked again when asked for. */
    public void invalidateFrom(int lineIndex) {
        lastLine = Math.min(lastLine, lineIndex - 1);
    }

    /** @return the index of the last line whose end state is known */
    public int getLastMarkedLine() {
        return lastLine;
    }
}
