package com.telrator.cdms.services.parser;

/**
 * Token types of the filter parser: the same vocabulary as its lexer's, FilterLexTokenTypes.
 */
public interface FilterParserTokenTypes extends FilterLexTokenTypes {
}
