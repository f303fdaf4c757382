package com.telrator.cdms.services.parser.sqlscript;

import antlr.CommonAST;
import antlr.CommonASTWithHiddenTokens;
import antlr.RecognitionException;
import antlr.TokenStreamException;
import antlr.TokenStreamHiddenTokenFilter;
import antlr.TokenStreamRecognitionException;

import com.telrator.cdms.services.parser.PreparedLexTokenTypes;
import com.telrator.cdms.services.parser.PsmLexer;
import com.telrator.cdms.services.parser.PsmParser;
import com.telrator.cdms.services.parser.ScriptWalker;
import com.telrator.common.script.ScriptException;

import java.io.StringReader;

/**
 * Reads procedure scripts: parses them with the PSM parser and writes them back through
 * ScriptWalker.
 */
public class ScriptImpl {

	/**
	 * Parses a procedure script.
	 * @param script the script text
	 * @param name the name the script is stored under, given in error positions; may be null
	 * @return the parsed procedure
	 * @throws ScriptException on a syntax error, with its line and column
	 */
	public static SqlScriptProcedure parse(String script, String name) throws ScriptException {
		PsmParser parser = getParser(script);
		// name only labels error positions and may be null.
		parser.setFilename(name);
		return parse(parser);
	}

	/**
	 * Returns the script formatted by ScriptWalker, with its comments.
	 * @throws ScriptException on a syntax error, with its line and column
	 */
	public static String prettyPrintScript(String script) throws ScriptException {
		PsmParser parser = getParser(script);
		// Builds the tree the walker reads; the returned procedure is not needed here.
		parse(parser);
		ScriptWalker walker = new ScriptWalker();
		try {
			walker.parse_script((CommonAST) parser.getAST());
		} catch (RecognitionException e) {
			throw new ScriptException(e, 2904201, e.getMessage(), new Integer(e.getLine()), new Integer(e.getColumn()));
		}
		return walker.options.toString();
	}

	/** A parser whose tree keeps the comments, as ScriptWalker writes them back. */
	static PsmParser getParser(String script) {
		PsmLexer lexer = new PsmLexer(new StringReader(script));
		lexer.setKeepPreviousTokens();
		TokenStreamHiddenTokenFilter filter = new TokenStreamHiddenTokenFilter(lexer);
		// hide comment tokens
		filter.hide(PreparedLexTokenTypes.WS);
		filter.hide(PreparedLexTokenTypes.SL_COMMENT);
		filter.hide(PreparedLexTokenTypes.ML_COMMENT);
		PsmParser parser = new PsmParser(filter);
		parser.setASTNodeClass(CommonASTWithHiddenTokens.class.getName());
		return parser;
	}

	static SqlScriptProcedure parse(PsmParser parser) throws ScriptException {
		try {
			return parser.procedure_script();
		} catch (TokenStreamRecognitionException ex) {
			throw new ScriptException(ex, 2904201, ex.getMessage(),
					new Integer(ex.recog.getLine()), new Integer(ex.recog.getColumn()));
		} catch (TokenStreamException tse) {
			// Other stream errors carry no position, so only the text is reported.
			throw new ScriptException(tse, 2904200, tse.toString());
		} catch (RecognitionException e) {
			throw new ScriptException(e, 2904201, e.getMessage(),
					new Integer(e.getLine()), new Integer(e.getColumn()));
		}
	}
}
