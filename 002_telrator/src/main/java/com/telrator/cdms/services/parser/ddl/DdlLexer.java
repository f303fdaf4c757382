package com.telrator.cdms.services.parser.ddl;

import antlr.ANTLRHashString;
import antlr.CharBuffer;
import antlr.CharScanner;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.InputBuffer;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

import java.io.Reader;
import java.util.Hashtable;

/**
 * Lexer for the resource DDL read by DdlParser: keywords, slash paths (/a/b), double-quoted
 * identifiers and strings (quotes dropped, "" stands for one quote), plain identifiers, numbers
 * and the JSON punctuation. White space and -- and /* comments are skipped.
 */
public class DdlLexer extends CharScanner implements DdlTokenTypes, TokenStream {

    public DdlLexer(Reader in) {
        this(new CharBuffer(in));
    }

    public DdlLexer(InputBuffer ib) {
        super(ib);
        // With case sensitivity off, LA returns lower-cased characters, so keywords and the
        // exponent e match in any case.
        setCaseSensitive(false);
        caseSensitiveLiterals = false;
        literals = new Hashtable();
        // words and types are parallel arrays and must keep the same length and order.
        String[] words = {"create", "or", "replace", "alter", "drop", "resource", "if", "exists", "of",
                "type", "set", "name", "annotation", "null", "properties", "true", "false"};
        int[] types = {CREATE, OR, REPLACE, ALTER, DROP, RESOURCE, IF, EXISTS, OF, TYPE, SET, NAME,
                ANNOTATION, NULL, PROPERTIES, TRUE, FALSE};
        for (int i = 0; i < words.length; i++) {
            literals.put(new ANTLRHashString(words[i], this), new Integer(types[i]));
        }
    }

    public Token nextToken() throws TokenStreamException {
        try {
            while (true) {
                // Each pass starts a fresh text, so skipped white space and comments never reach a
                // token.
                resetText();
                char c = LA(1);
                if (c == EOF_CHAR) {
                    return makeToken(Token.EOF_TYPE);
                }
                if (c == ' ' || c == '\t' || c == '\r' || c == '\f') {
                    consume();
                } else if (c == '\n') {
                    consume();
                    newline();
                } else if (c == '-' && LA(2) == '-') {
                    // Stops before the newline, so the next pass counts the line.
                    while (LA(1) != '\n' && LA(1) != EOF_CHAR) {
                        consume();
                    }
                } else if (c == '/' && LA(2) == '*') {
                    consume();
                    consume();
                    // An unclosed comment throws at end of input. Newlines inside the comment are
                    // still counted, so later positions stay right.
                    while (!(LA(1) == '*' && LA(2) == '/')) {
                        if (LA(1) == EOF_CHAR) {
                            throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
                        }
                        if (LA(1) == '\n') {
                            newline();
                        }
                        consume();
                    }
                    consume();
                    consume();
                } else {
                    return token(c);
                }
            }
        } catch (RecognitionException e) {
            throw new TokenStreamRecognitionException(e);
        } catch (CharStreamException e) {
            // IO failures keep their IOException; other stream errors keep only their message.
            if (e instanceof CharStreamIOException) {
                throw new TokenStreamIOException(((CharStreamIOException) e).io);
            }
            throw new TokenStreamException(e.getMessage());
        }
    }

    private Token token(char c) throws RecognitionException, CharStreamException {
        int type;
        // The position is taken before consuming, so the token reports its first character.
        int line = getLine();
        int col = getColumn();
        switch (c) {
            case ';': type = SEMI; consume(); break;
            case '{': type = LEFT_BRACE; consume(); break;
            case '}': type = RIGHT_BRACE; consume(); break;
            case ',': type = COMMA; consume(); break;
            case '[': type = LEFT_BRACKET; consume(); break;
            case ']': type = RIGHT_BRACKET; consume(); break;
            case ':': type = COLON; consume(); break;
            case '(': type = LEFT_PAREN; consume(); break;
            case ')': type = RIGHT_PAREN; consume(); break;
            case '=': type = EQ; consume(); break;
            case '"':
                quoted();
                // "" alone yields empty text, which gets its own token type.
                type = text.length() == 0 ? EMPTY_DELIMITED_IDENTIFIER : DELIMITED_IDENTIFIER;
                break;
            case '/':
                // a path: slashes, name characters and quoted segments up to white space or ';'
                while (LA(1) == '/' || LA(1) == '"' || isNameChar(LA(1))) {
                    // Quoted segments keep their quotes in the text, and a doubled quote does not
                    // end one. For example, /a/"b c"/d is a single token.
                    if (LA(1) == '"') {
                        int start = text.length();
                        consume();
                        while (LA(1) != '"' || LA(2) == '"') {
                            // An unterminated quoted segment throws at end of input.
                            if (LA(1) == EOF_CHAR) {
                                throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
                            }
                            if (LA(1) == '"') {
                                consume();
                            }
                            consume();
                        }
                        consume();
                    } else {
                        consume();
                    }
                }
                type = SLASH_IDENTIFIER;
                break;
            default:
                // A leading '-' always starts a number. A name may contain '-' but never begin
                // with it, and "-x" throws.
                if (c == '-' || (c >= '0' && c <= '9')) {
                    number();
                    type = NUMBER;
                } else if (isNameChar(c)) {
                    while (isNameChar(LA(1))) {
                        consume();
                    }
                    // Keyword text gets its keyword type; anything else stays IDENTIFIER.
                    type = testLiteralsTable(IDENTIFIER);
                } else {
                    throw new NoViableAltForCharException(c, getFilename(), line, col);
                }
        }
        Token t = makeToken(type);
        t.setText(text.toString());
        t.setLine(line);
        t.setColumn(col);
        return t;
    }

    // "..." without the quotes; a doubled quote stands for one, a backslash keeps the next character.
    private void quoted() throws RecognitionException, CharStreamException {
        match('"');
        // Drops the opening quote that match appended. For example, "a""b" gives a"b.
        text.setLength(0);
        while (true) {
            char c = LA(1);
            if (c == EOF_CHAR) {
                throw new NoViableAltForCharException(c, getFilename(), getLine(), getColumn());
            }
            if (c == '"') {
                if (LA(2) != '"') {
                    break;
                }
                // Consumes the first quote and removes it from the text; the consume below keeps
                // the second.
                consume();
                text.setLength(text.length() - 1);
            } else if (c == '\\') {
                // The backslash is removed and the next character kept, so \" gives ".
                consume();
                text.setLength(text.length() - 1);
            } else if (c == '\n') {
                newline();
            }
            consume();
        }
        // The closing quote is consumed and then removed from the text.
        consume();
        text.setLength(text.length() - 1);
    }

    /**
     * Accepts forms like 12, -3.5, 1e10 and 2.0e-3. The fraction and the exponent each need at
     * least one digit, so "1." throws.
     */
    private void number() throws RecognitionException, CharStreamException {
        if (LA(1) == '-') {
            consume();
        }
        digits();
        if (LA(1) == '.') {
            consume();
            digits();
        }
        if (LA(1) == 'e') {
            consume();
            if (LA(1) == '+' || LA(1) == '-') {
                consume();
            }
            digits();
        }
    }

    private void digits() throws RecognitionException, CharStreamException {
        if (LA(1) < '0' || LA(1) > '9') {
            throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
        }
        while (LA(1) >= '0' && LA(1) <= '9') {
            consume();
        }
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '.' || c == '-';
    }
}
