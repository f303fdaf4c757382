/*
 * Parses a script of CREATE, ALTER and DROP RESOURCE statements, separated by semicolons, into a
 * chain of statement objects, using recursive descent with two tokens of lookahead. ddl_statements
 * is the entry point and calls ddl_statement once per statement, which picks the create, alter or
 * drop rule from the first keyword. Create and alter share resource_definition, which reads the
 * path, the type and the optional SET clauses, parses properties with the json_ rules, and then
 * asks a factory for the concrete object. Each rule consumes its tokens through match, so a rule
 * must be called only when its first token is next.
 */
package com.telrator.cdms.services.parser.ddl;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import com.telrator.cdms.services.parser.DdlStatement;
import com.telrator.cdms.services.parser.ParserRuntimeException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The token constants come from DdlTokenTypes, so the switch labels, _tokenNames and the lookahead
 * bitsets all use the same numbering.
 */
public class DdlParser extends LLkParser implements DdlTokenTypes {

    /**
     * Records the line and column of the given token on the DDL statement.
     */
    public static void setLine(DdlStatement ddl, Token t) {
        // Called after the statement object exists, with the keyword token captured before it was
        // matched, so the recorded position is where the statement starts, not where parsing
        // ended.
        ddl.setParsedLineNumber(t.getLine());
        ddl.setParsedColumnNumber(t.getColumn());
    }

    /**
     * Line and column of the token last read by actual_identifier; every identifier call
     * overwrites both fields.
     */
    private int column;

    private int linenumber;

    protected DdlParser(TokenBuffer tokenBuf, int k) {
        super(tokenBuf, k);
        // Installing the name table lets recognition errors show readable token names instead of
        // bare numbers.
        tokenNames = _tokenNames;
    }

    /**
     * Lookahead depth is fixed at 2 because decisions such as SET NAME versus SET ANNOTATION
     * depend on the second token.
     */
    public DdlParser(TokenBuffer tokenBuf) {
        this(tokenBuf, 2);
    }

    protected DdlParser(TokenStream lexer, int k) {
        super(lexer, k);
        tokenNames = _tokenNames;
    }

    public DdlParser(TokenStream lexer) {
        this(lexer, 2);
    }

    public DdlParser(ParserSharedInputState state) {
        super(state, 2);
        tokenNames = _tokenNames;
    }

    /**
     * Returns the first statement, and later ones hang off it through setNext and setPrevious. A
     * semicolon continues the loop only when CREATE, ALTER or DROP follows, so one trailing
     * semicolon is accepted and end of input must come next. For example, "DROP ...; CREATE ...;"
     * yields two linked statements, while any other token after the last statement raises
     * NoViableAltException.
     */
    public final DdlStatement ddl_statements() throws RecognitionException, TokenStreamException {
        DdlStatement ddl = null;

        DdlStatement current = null, ddl2 = null;

        ddl = ddl_statement();
        current = ddl;
        while (LA(1) == SEMI && (LA(2) == CREATE || LA(2) == ALTER || LA(2) == DROP)) {
            match(SEMI);
            ddl2 = ddl_statement();
            current.setNext(ddl2);
            ddl2.setPrevious(current);
            current = ddl2;
        }
        switch (LA(1)) {
            case EOF: {
                break;
            }
            case SEMI: {
                match(SEMI);
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        match(EOF);
        return ddl;
    }

    /**
     * Dispatches on the first token alone; any token other than CREATE, ALTER or DROP raises
     * NoViableAltException.
     */
    public final DdlStatement ddl_statement() throws RecognitionException, TokenStreamException {
        DdlStatement ddl = null;

        switch (LA(1)) {
            case CREATE: {
                ddl = create_resource_statement();
                break;
            }
            case ALTER: {
                ddl = alter_resource_statement();
                break;
            }
            case DROP: {
                ddl = drop_resource_statement();
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        return ddl;
    }

    public final CreateOrAlterResource create_resource_statement() throws RecognitionException, TokenStreamException {
        CreateOrAlterResource createResource = null;

        Token c = null;
        boolean replace = false;

        c = LT(1);
        match(CREATE);
        // RESOURCE is only looked at here, not consumed, because resource_definition matches it
        // itself.
        switch (LA(1)) {
            case OR: {
                match(OR);
                match(REPLACE);
                replace = true;
                break;
            }
            case RESOURCE: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        // The CREATE kind is what makes resource_definition apply the replace flag; setLine then
        // stamps the position of the CREATE keyword.
        createResource = resource_definition(replace, ResourceSpecificationFactory.Kind.CREATE);
        setLine(createResource, c);
        return createResource;
    }

    public final CreateOrAlterResource alter_resource_statement() throws RecognitionException, TokenStreamException {
        CreateOrAlterResource alterResource = null;

        Token a = null;

        a = LT(1);
        match(ALTER);
        // ALTER has no OR REPLACE form, so replace is passed as false, and resource_definition
        // applies it only for CREATE anyway.
        alterResource = resource_definition(false, ResourceSpecificationFactory.Kind.ALTER);
        setLine(alterResource, a);
        return alterResource;
    }

    public final DropResource drop_resource_statement() throws RecognitionException, TokenStreamException {
        // Built before parsing, unlike create and alter, because no factory lookup is needed. IF
        // EXISTS is optional, and the slash path must follow RESOURCE or EXISTS directly.
        DropResource dropResource = new DropResource();

        Token d = null;
        Token id = null;

        d = LT(1);
        match(DROP);
        match(RESOURCE);
        switch (LA(1)) {
            case IF: {
                match(IF);
                match(EXISTS);
                dropResource.setIfExists(true);
                break;
            }
            case SLASH_IDENTIFIER: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        id = LT(1);
        match(SLASH_IDENTIFIER);
        match(OF);
        match(TYPE);
        // The type name goes through identifier, so the keywords RESOURCE, ANNOTATION and
        // PROPERTIES are also accepted as a type.
        String type = identifier();

        // -- semantic action
        setLine(dropResource, d);
        dropResource.setPathname(id.getText());
        dropResource.setType(type);

        return dropResource;
    }

    /**
     * Reads RESOURCE, a path, OF TYPE and a name, then optional clauses recognized only in the
     * order SET NAME, SET ANNOTATION, SET PROPERTIES. The statement must then end at a semicolon
     * or end of input. No object is built until all tokens are read, so a syntax error leaves no
     * partial statement.
     */
    public final CreateOrAlterResource resource_definition(boolean replace, ResourceSpecificationFactory.Kind kind)
            throws RecognitionException, TokenStreamException {
        CreateOrAlterResource createOrAlterResource = null;

        Token id = null;
        Token setnameclause = null;
        Token an = null;

        String newName = null;
        String annotation = null;
        boolean annotationIsSet = false;
        Map properties = null;

        match(RESOURCE);
        id = LT(1);
        match(SLASH_IDENTIFIER);
        match(OF);
        match(TYPE);
        String type = identifier();
        // -- check for optional "set name ..." clause
        if (LA(1) == SET && LA(2) == NAME) {
            // Two tokens are compared because SET also opens the annotation and properties
            // clauses. The SET token is kept so that a name clause on a CREATE can be reported at
            // its position.
            setnameclause = LT(1);
            match(SET);
            match(NAME);
            newName = identifier();
        } else if ((LA(1) == SEMI || LA(1) == EOF || LA(1) == SET) && (_tokenSet_0.member(LA(2)))) {
        } else {
            // Reached when the next tokens neither start this clause nor allow it to be left out;
            // leaving it out is accepted only when the second token is in _tokenSet_0.
            throw new NoViableAltException(LT(1), getFilename());
        }
        // -- check for optional "set annotation ..." clause
        if (LA(1) == SET && LA(2) == ANNOTATION) {
            // annotationIsSet separates an explicit SET ANNOTATION NULL, which leaves annotation
            // null, from no clause at all; only the explicit clause leads to setAnnotation.
            match(SET);
            match(ANNOTATION);
            switch (LA(1)) {
                case DELIMITED_IDENTIFIER: {
                    an = LT(1);
                    match(DELIMITED_IDENTIFIER);
                    annotation = an.getText();
                    break;
                }
                case NULL: {
                    match(NULL);
                    break;
                }
                default: {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
            annotationIsSet = true;
        } else if ((LA(1) == SEMI || LA(1) == EOF || LA(1) == SET) && (_tokenSet_1.member(LA(2)))) {
        } else {
            // Leaving out the annotation clause is accepted only when the second token is in
            // _tokenSet_1.
            throw new NoViableAltException(LT(1), getFilename());
        }
        // -- check for optional "set properties" clause
        switch (LA(1)) {
            // Only the end of the statement or SET PROPERTIES may follow. SET here must be
            // followed by PROPERTIES, so a SET NAME placed after the annotation clause fails at
            // match(PROPERTIES).
            case SEMI:
            case EOF: {
                break;
            }
            case SET: {
                match(SET);
                match(PROPERTIES);
                properties = json_object();
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }

        // The factory picks the concrete class for the type and kind. A null result raises
        // ParserRuntimeException with the type and the path token's line and column.
        createOrAlterResource = ResourceSpecificationFactoryProvider.get().create(type, kind);
        if (createOrAlterResource == null) {
            throw new ParserRuntimeException(2930770, type, id.getLine(), id.getColumn());
        }
        if (kind == ResourceSpecificationFactory.Kind.CREATE) {
            createOrAlterResource.setReplace(replace);
        }
        createOrAlterResource.setPathname(id.getText());
        createOrAlterResource.setType(type);
        if (newName != null) {
            // SET NAME parses for CREATE as well, so it is rejected here rather than by the
            // grammar, and reported at the position of its SET token.
            if (kind != ResourceSpecificationFactory.Kind.ALTER) {
                throw new ParserRuntimeException(2930773, setnameclause.getLine(),
                        setnameclause.getColumn());
            }
            createOrAlterResource.setNewName(newName);
        }
        if (annotationIsSet) {
            createOrAlterResource.setAnnotation(annotation);
        }
        // Properties are set only when the clause was present; SET PROPERTIES {} still sets an
        // empty map.
        if (properties != null) {
            createOrAlterResource.setProperties(properties);
        }
        return createOrAlterResource;
    }

    /**
     * Used for type names and new names; returns actual_identifier's result unchanged.
     */
    public final String identifier() throws RecognitionException, TokenStreamException {
        String id = null;

        id = actual_identifier();
        return id;
    }

    // -------------------------------------------------------------------
    //
    // -- JSON grammar
    //
    // -------------------------------------------------------------------

    public final Map<String, Object> json_object() throws RecognitionException, TokenStreamException {
        // Returns a HashMap, so key order is not kept. {} yields an empty map, and a non-empty
        // object must begin with a delimited key.
        Map<String, Object> result = new HashMap<String, Object>();

        match(LEFT_BRACE);
        switch (LA(1)) {
            case DELIMITED_IDENTIFIER: {
                json_members(result);
                break;
            }
            case RIGHT_BRACE: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        match(RIGHT_BRACE);
        return result;
    }

    /**
     * Accepts a delimited or plain identifier, and also the keywords RESOURCE, ANNOTATION and
     * PROPERTIES, returning the matched token's text.
     */
    public final String actual_identifier() throws RecognitionException, TokenStreamException {
        String id = null;

        Token d = null;
        Token i = null;
        Token ex1 = null;
        Token ex2 = null;
        Token ex3 = null;
        Token tok = null;

        switch (LA(1)) {
            case DELIMITED_IDENTIFIER: {
                d = LT(1);
                match(DELIMITED_IDENTIFIER);
                id = d.getText();
                tok = d;
                break;
            }
            case IDENTIFIER: {
                i = LT(1);
                match(IDENTIFIER);
                id = i.getText();
                tok = i;
                break;
            }
            case RESOURCE: {
                ex1 = LT(1);
                match(RESOURCE);
                id = ex1.getText();
                tok = ex1;
                break;
            }
            case ANNOTATION: {
                ex2 = LT(1);
                match(ANNOTATION);
                id = ex2.getText();
                tok = ex2;
                break;
            }
            case PROPERTIES: {
                ex3 = LT(1);
                match(PROPERTIES);
                id = ex3.getText();
                tok = ex3;
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        // Saves the position in the instance fields, replacing the position from the previous
        // identifier.
        column = tok.getColumn();
        linenumber = tok.getLine();
        return id;
    }

    /**
     * Converts each JSON value to a Java object. Strings and numbers stay as token text, so NUMBER
     * 42 gives the String "42" rather than a numeric type. true and false become Boolean, NULL
     * becomes a Java null, and nested objects and arrays are parsed by recursion.
     */
    public final Object json_value() throws RecognitionException, TokenStreamException {
        Object result = null;

        Token e = null;
        Token d = null;
        Token n = null;

        switch (LA(1)) {
            case DELIMITED_IDENTIFIER: {
                d = LT(1);
                match(DELIMITED_IDENTIFIER);
                result = d.getText();
                break;
            }
            case NULL: {
                match(NULL);
                result = null;
                break;
            }
            case EMPTY_DELIMITED_IDENTIFIER: {
                e = LT(1);
                match(EMPTY_DELIMITED_IDENTIFIER);
                result = e.getText();
                break;
            }
            case NUMBER: {
                n = LT(1);
                match(NUMBER);
                result = n.getText();
                break;
            }
            case TRUE: {
                match(TRUE);
                result = Boolean.TRUE;
                break;
            }
            case FALSE: {
                match(FALSE);
                result = Boolean.FALSE;
                break;
            }
            case LEFT_BRACE: {
                result = json_object();
                break;
            }
            case LEFT_BRACKET: {
                result = json_array();
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        return result;
    }

    public final List json_array() throws RecognitionException, TokenStreamException {
        // Returns a LinkedList in source order that may hold null elements. [] gives an empty
        // list, while a trailing comma, as in [1,], fails in json_value.
        List result = new LinkedList();

        match(LEFT_BRACKET);
        switch (LA(1)) {
            case RIGHT_BRACKET: {
                break;
            }
            case DELIMITED_IDENTIFIER:
            case TRUE:
            case FALSE:
            case LEFT_BRACE:
            case LEFT_BRACKET:
            case NULL:
            case EMPTY_DELIMITED_IDENTIFIER:
            case NUMBER: {
                json_elements(result);
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        match(RIGHT_BRACKET);
        return result;
    }

    /**
     * Fills the caller's map in place. A repeated key keeps the later value, so {"a":1,"a":2}
     * leaves only the entry for 2.
     */
    public final void json_members(Map<String, Object> result) throws RecognitionException, TokenStreamException {

        json_pair(result);
        while (LA(1) == COMMA) {
            match(COMMA);
            json_pair(result);
        }
    }

    public final void json_pair(Map<String, Object> map) throws RecognitionException, TokenStreamException {

        Token d = null;
        Object v = null;

        d = LT(1);
        match(DELIMITED_IDENTIFIER);
        match(COLON);
        v = json_value();
        map.put(d.getText(), v);
    }

    /**
     * Appends values in source order; each comma must be followed by another value.
     */
    public final void json_elements(List result) throws RecognitionException, TokenStreamException {

        Object v = null;

        v = json_value();

        // -- semantic action
        result.add(v);

        while (LA(1) == COMMA) {
            match(COMMA);
            v = json_value();

            // -- semantic action
            result.add(v);
        }
    }

    /**
     * Indexed by token type number, e.g. entry 4 is "semicolon" for SEMI = 4, so it must stay
     * aligned with DdlTokenTypes.
     */
    public static final String[] _tokenNames = { "<0>", "EOF", "<2>", "NULL_TREE_LOOKAHEAD", "semicolon", "\"create\"",
            "\"or\"", "\"replace\"", "\"alter\"", "\"drop\"", "\"resource\"", "\"if\"", "\"exists\"",
            "SLASH_IDENTIFIER", "\"of\"", "\"type\"", "\"set\"", "\"name\"", "\"annotation\"", "DELIMITED_IDENTIFIER",
            "\"null\"", "\"properties\"", "IDENTIFIER", "EMPTY_DELIMITED_IDENTIFIER", "NUMBER", "\"true\"",
            "\"false\"", "LEFT_BRACE", "RIGHT_BRACE", "COMMA", "left bracket", "right bracket", "COLON",
            "DOUBLE_ASTERISK", "CARET", "EQ", "PLUS", "MINUS", "TILDE", "POUND", "AMP", "DIVIDE", "VERTBAR", "MODULO",
            "quotation mark", "left parenthesis", "right parenthesis", "QUOTED_STRING", "NOT_EQ", "EXCLAMATION_MARK",
            "GT", "UNICODE", "DIVIDE_OR_SLASH", "WS", "SL_COMMENT", "ML_COMMENT", "EXPONENT", "UNSIGNED_INTEGER" };

    /**
     * Each long holds the bits for 64 token types. The set is tested against the second lookahead
     * token to accept that SET NAME is absent.
     */
    private static final long[] mk_tokenSet_0() {
        long[] data = { 2360098L, 0L };
        return data;
    }

    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

    /**
     * Same layout, tested against the second lookahead token to accept that SET ANNOTATION is
     * absent.
     */
    private static final long[] mk_tokenSet_1() {
        long[] data = { 2097954L, 0L };
        return data;
    }

    public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

}
