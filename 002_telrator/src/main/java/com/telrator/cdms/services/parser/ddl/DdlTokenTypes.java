/*
 * Numbers the token types that DdlParser matches and switches on. The values also serve as indexes
 * into DdlParser._tokenNames and as bit positions in its lookahead sets, so renumbering a constant
 * means updating both of them.
 */
package com.telrator.cdms.services.parser.ddl;

/**
 * DdlParser implements this interface so its rules can use these names unqualified.
 */
public interface DdlTokenTypes {
    int EOF = 1;
    int NULL_TREE_LOOKAHEAD = 3;
    int SEMI = 4;
    int CREATE = 5;
    int OR = 6;
    int REPLACE = 7;
    int ALTER = 8;
    int DROP = 9;
    int RESOURCE = 10;
    int IF = 11;
    int EXISTS = 12;
    int SLASH_IDENTIFIER = 13;
    int OF = 14;
    int TYPE = 15;
    int SET = 16;
    int NAME = 17;
    int ANNOTATION = 18;
    int DELIMITED_IDENTIFIER = 19;
    int NULL = 20;
    int PROPERTIES = 21;
    int IDENTIFIER = 22;
    int EMPTY_DELIMITED_IDENTIFIER = 23;
    int NUMBER = 24;
    int TRUE = 25;
    int FALSE = 26;
    int LEFT_BRACE = 27;
    int RIGHT_BRACE = 28;
    int COMMA = 29;
    int LEFT_BRACKET = 30;
    int RIGHT_BRACKET = 31;
    int COLON = 32;
    int DOUBLE_ASTERISK = 33;
    int CARET = 34;
    int EQ = 35;
    int PLUS = 36;
    int MINUS = 37;
    int TILDE = 38;
    int POUND = 39;
    int AMP = 40;
    int DIVIDE = 41;
    int VERTBAR = 42;
    int MODULO = 43;
    int QUOTATION_MARK = 44;
    int LEFT_PAREN = 45;
    int RIGHT_PAREN = 46;
    int QUOTED_STRING = 47;
    int NOT_EQ = 48;
    int EXCLAMATION_MARK = 49;
    int GT = 50;
    int UNICODE = 51;
    int DIVIDE_OR_SLASH = 52;
    int WS = 53;
    int SL_COMMENT = 54;
    int ML_COMMENT = 55;
    int EXPONENT = 56;
    int UNSIGNED_INTEGER = 57;
}
