package com.telrator.cdms.services.parser;

import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.AST;

import com.telrator.cdms.services.parser.sqlscript.ScriptParameter;
import com.telrator.cdms.services.parser.sqlscript.SqlScriptProcedure;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;

import java.util.ArrayList;
import java.util.List;

/**
 * The PSM parser. It reads the SQL of PreparedParser (and prepared statement parameters besides)
 * and, with procedure_script, a procedure script:
 * PROCEDURE name ( [IN|OUT|INOUT] arg type, ... ) statement
 * The script is built into the tree that ScriptWalker.parse_script walks: each statement of a
 * statement list hangs under its ';', and the SQL parts are the trees of the PreparedParser rules.
 */
public class PsmParser extends PreparedParser {
	public PsmParser(TokenStream lexer) {
		super(lexer);
	}

	/**
	 * Parses a whole procedure script; the tree is left in getAST().
	 */
	public final SqlScriptProcedure procedure_script() throws RecognitionException, TokenStreamException {
		// Children in order: name, '(', arguments with their commas, ')', body, end of input.
		AST root = node(PROCEDURE);
		String name = identifier();
		root.addChild(returnAST);
		root.addChild(node(LEFT_PAREN));
		List params = new ArrayList();
		// An empty parameter list is allowed.
		if (LA(1) != RIGHT_PAREN) {
			params.add(argument(root));
			while (LA(1) == COMMA) {
				root.addChild(node(COMMA));
				params.add(argument(root));
			}
		}
		root.addChild(node(RIGHT_PAREN));
		root.addChild(statement());
		// The body must be followed by the end of the input; any trailing text fails this match.
		root.addChild(node(Token.EOF_TYPE));
		returnAST = root;
		return new SqlScriptProcedure(name,
				(ScriptParameter[]) params.toArray(new ScriptParameter[params.size()]));
	}

	private ScriptParameter argument(AST root) throws RecognitionException, TokenStreamException {
		// No keyword counts as IN (1). INOUT is 2 and OUT is 4.
		int direction = 1;
		switch (LA(1)) {
		case OUT:
			direction = 4;
			root.addChild(node(OUT));
			break;
		case INOUT:
			direction = 2;
			root.addChild(node(INOUT));
			break;
		case IN:
			root.addChild(node(IN));
			break;
		}
		String name = identifier();
		root.addChild(returnAST);
		// The first token of the type is read before parameter_type consumes it, to mark PIPE and
		// CURSOR parameters.
		int type = LA(1);
		DataType dt = parameter_type(name);
		root.addChild(returnAST);
		return new ScriptParameter(name, dt, direction, type == PIPE, type == CURSOR);
	}

	/** A data type, or a CURSOR, PIPE, ROW or VECTOR type rooted at its keyword. */
	private DataType parameter_type(String name) throws RecognitionException, TokenStreamException {
		DataType dt;
		switch (LA(1)) {
		case CURSOR:
		case PIPE:
		case ROW: {
			int type = LA(1);
			AST root = node(type);
			// A PIPE with no '(' takes a plain data type. CURSOR, and PIPE with '(', build a table
			// type.
			if (type == PIPE && LA(1) != LEFT_PAREN) {
				dt = data_type();
				root.addChild(returnAST);
			} else {
				RecordDataType rdt = type == ROW ? DataTypeFactory.createTreeDataType(name)
						: DataTypeFactory.createTableDataType(name);
				// ROW always needs a field list. A CURSOR with no '(' gets a table type with no
				// fields.
				if (type == ROW || LA(1) == LEFT_PAREN) {
					root.addChild(node(LEFT_PAREN));
					field_definition(rdt);
					root.addChild(returnAST);
					while (LA(1) == COMMA) {
						root.addChild(node(COMMA));
						field_definition(rdt);
						root.addChild(returnAST);
					}
					root.addChild(node(RIGHT_PAREN));
				}
				dt = rdt;
			}
			returnAST = root;
			return dt;
		}
		case VECTOR: {
			AST root = node(VECTOR);
			root.addChild(node(LEFT_PAREN));
			// data_type runs before returnAST is read, so the child added is the tree of the
			// element type.
			dt = DataTypeFactory.createArrayType(name, data_type());
			root.addChild(returnAST);
			root.addChild(node(RIGHT_PAREN));
			returnAST = root;
			return dt;
		}
		default:
			// returnAST is left as set by data_type.
			return data_type();
		}
	}

	/** One statement, without its terminating ';'. */
	public final AST statement() throws RecognitionException, TokenStreamException {
		AST t;
		Token masked;
		switch (LA(1)) {
		case BEGIN:
			t = node(BEGIN);
			statement_list(t);
			// Each handler is WHEN with conditions joined by OR, then THEN and its statements.
			if (LA(1) == EXCEPTION) {
				t.addChild(node(EXCEPTION));
				while (LA(1) == WHEN) {
					t.addChild(node(WHEN));
					expression(t);
					while (LA(1) == OR) {
						t.addChild(node(OR));
						expression(t);
					}
					t.addChild(node(THEN));
					statement_list(t);
				}
				if (LA(1) == ELSE) {
					t.addChild(node(ELSE));
					statement_list(t);
				}
			}
			t.addChild(node(END));
			return t;
		case DECLARE:
			t = node(DECLARE);
			// Only the first name is used to name a ROW, table or VECTOR type below.
			String name = identifier();
			t.addChild(returnAST);
			while (LA(1) == COMMA) {
				t.addChild(node(COMMA));
				identifier();
				t.addChild(returnAST);
			}
			if (LA(1) == CONSTANT) {
				t.addChild(node(CONSTANT));
			}
			if (LA(1) == EXCEPTION) {
				t.addChild(node(EXCEPTION));
			} else if (LA(1) == CURSOR && LA(2) == FOR) {
				AST cursor = node(CURSOR);
				cursor.addChild(node(FOR));
				query_expression();
				cursor.addChild(returnAST);
				t.addChild(cursor);
			} else if (LA(1) != DEFAULT && LA(1) != SEMI) {
				parameter_type(name);
				t.addChild(returnAST);
			}
			if (LA(1) == DEFAULT) {
				t.addChild(node(DEFAULT));
				expression(t);
			}
			return t;
		case SET:
			t = node(SET);
			expression(t);
			t.addChild(node(EQ));
			expression(t);
			return t;
		case SELECT:
			return select_into_statement();
		case INSERT:
			insert_statement();
			// The SQL statements return the tree of the PreparedParser rule.
			return returnAST;
		case UPDATE:
			update_statement_searched();
			return returnAST;
		case DELETE:
			delete_statement_searched();
			return returnAST;
		case MERGE:
			merge_statement();
			return returnAST;
		case IF:
			t = node(IF);
			condition(t);
			t.addChild(node(THEN));
			statement_list(t);
			while (LA(1) == ELSEIF) {
				t.addChild(node(ELSEIF));
				condition(t);
				t.addChild(node(THEN));
				statement_list(t);
			}
			if (LA(1) == ELSE) {
				t.addChild(node(ELSE));
				statement_list(t);
			}
			t.addChild(node(END));
			t.addChild(node(IF));
			return t;
		case CASE: {
			t = node(CASE);
			// A searched CASE has WHEN right after CASE. A simple CASE has its operand first.
			boolean searched = LA(1) == WHEN;
			AST cases = astFactory.create(searched ? ScriptWalkerTokenTypes.CASE_STATEMENT
					: ScriptWalkerTokenTypes.CASE_STATEMENT_SIMPLE, "case");
			if (!searched) {
				expression(cases);
			}
			// At least one WHEN is required.
			do {
				cases.addChild(node(WHEN));
				if (searched) {
					condition(cases);
				} else {
					expression(cases);
				}
				cases.addChild(node(THEN));
				statement_list(cases);
			} while (LA(1) == WHEN);
			t.addChild(cases);
			if (LA(1) == ELSE) {
				t.addChild(node(ELSE));
				statement_list(t);
			}
			t.addChild(node(END));
			t.addChild(node(CASE));
			return t;
		}
		case WHILE:
			t = node(WHILE);
			// DO is masked while the condition is parsed, so that the expression ends before it.
			masked = mask(DO);
			condition(t);
			unmask(masked, DO);
			t.addChild(node(DO));
			statement_list(t);
			t.addChild(node(END));
			t.addChild(node(WHILE));
			return t;
		case REPEAT:
			t = node(REPEAT);
			statement_list(t);
			t.addChild(node(UNTIL));
			condition(t);
			t.addChild(node(END));
			t.addChild(node(REPEAT));
			return t;
		case LOOP:
			t = node(LOOP);
			statement_list(t);
			t.addChild(node(END));
			t.addChild(node(LOOP));
			return t;
		case FOR:
			t = node(FOR);
			identifier();
			t.addChild(returnAST);
			t.addChild(node(AS));
			masked = mask(DO);
			query_expression();
			unmask(masked, DO);
			t.addChild(returnAST);
			t.addChild(node(DO));
			statement_list(t);
			t.addChild(node(END));
			t.addChild(node(FOR));
			return t;
		case CALL:
			t = node(CALL);
			identifier();
			t.addChild(returnAST);
			while (LA(1) == DOT) {
				t.addChild(node(DOT));
				identifier();
				t.addChild(returnAST);
			}
			t.addChild(node(LEFT_PAREN));
			if (LA(1) != RIGHT_PAREN) {
				expression(t);
				while (LA(1) == COMMA) {
					t.addChild(node(COMMA));
					expression(t);
				}
			}
			t.addChild(node(RIGHT_PAREN));
			return t;
		case OPEN: {
			AST open = node(OPEN);
			identifier();
			AST cursor = returnAST;
			// Two tokens tell "OPEN c FOR SELECT ..." or "OPEN c FOR WITH ..." apart from "OPEN c
			// FOR expression".
			boolean query = LA(1) == FOR && (LA(2) == SELECT || LA(2) == WITH);
			t = astFactory.create(query ? ScriptWalkerTokenTypes.OPEN_STATEMENT_SUBQUERY
					: ScriptWalkerTokenTypes.OPEN_STATEMENT, "open");
			t.addChild(open);
			t.addChild(cursor);
			if (LA(1) == FOR) {
				t.addChild(node(FOR));
				if (query) {
					query_expression();
				} else {
					value_expression();
				}
				t.addChild(returnAST);
			}
			return t;
		}
		case FETCH:
			t = node(FETCH);
			if (LA(1) == FIRST || LA(1) == NEXT) {
				// FIRST or NEXT must be followed by FROM.
				t.addChild(node(LA(1)));
				t.addChild(node(FROM));
			}
			// INTO is masked so that the cursor expression ends before it.
			masked = mask(INTO);
			expression(t);
			unmask(masked, INTO);
			t.addChild(node(INTO));
			expression(t);
			while (LA(1) == COMMA) {
				t.addChild(node(COMMA));
				expression(t);
			}
			return t;
		case CLOSE:
		case LEAVE:
		case ITERATE:
			// Each of these takes exactly one expression.
			t = node(LA(1));
			expression(t);
			return t;
		case RAISE:
			t = node(RAISE);
			if (LA(1) != SEMI) {
				// A bare RAISE is allowed. VALUE is masked so that the first expression ends
				// before it.
				masked = mask(VALUE);
				expression(t);
				unmask(masked, VALUE);
				if (LA(1) == VALUE) {
					t.addChild(node(VALUE));
					expression(t);
				}
			}
			return t;
		case COMMIT:
		case ROLLBACK:
			t = node(LA(1));
			if (LA(1) == WORK) {
				t.addChild(node(WORK));
			}
			return t;
		default:
			throw new NoViableAltException(LT(1), getFilename());
		}
	}

	/** Statements each closed by ';', up to the word that ends the enclosing statement. */
	private void statement_list(AST parent) throws RecognitionException, TokenStreamException {
		while (true) {
			switch (LA(1)) {
			case END:
			case ELSE:
			case ELSEIF:
			case WHEN:
			case UNTIL:
			case EXCEPTION:
				// These words end the list without being consumed; the enclosing statement matches
				// them. The list may be empty.
				return;
			}
			AST s = statement();
			// Every statement must be followed by ';', and its tree hangs under the ';' node.
			AST semi = node(SEMI);
			semi.addChild(s);
			parent.addChild(semi);
		}
	}

	/** SELECT [DISTINCT] select list [INTO target, ...] [FROM ...]. */
	private AST select_into_statement() throws RecognitionException, TokenStreamException {
		AST t = node(SELECT);
		// Used only to collect what table_expression fills in; it is then dropped.
		Select select = new Select(false);
		if (LA(1) == DISTINCT) {
			t.addChild(node(DISTINCT));
		}
		// INTO is masked so that the select list ends before it.
		Token masked = mask(INTO);
		select_list();
		unmask(masked, INTO);
		t.addChild(returnAST);
		if (LA(1) == INTO) {
			t.addChild(node(INTO));
			expression(t);
			while (LA(1) == COMMA) {
				t.addChild(node(COMMA));
				expression(t);
			}
		}
		if (LA(1) == FROM) {
			table_expression(select);
			t.addChild(returnAST);
		}
		return t;
	}

	private void expression(AST parent) throws RecognitionException, TokenStreamException {
		value_expression();
		parent.addChild(returnAST);
	}

	private void condition(AST parent) throws RecognitionException, TokenStreamException {
		search_condition();
		parent.addChild(returnAST);
	}

	/**
	 * Has the next token of the given type before the end of the statement, outside parentheses,
	 * read as ';' until unmask: the lookahead of the SQL rules knows only the words that follow
	 * them in SQL, where DO, INTO or VALUE never stand after an expression or a query.
	 */
	private Token mask(int type) throws TokenStreamException {
		// Tokens inside parentheses are skipped. In "WHILE f(a) > 0 DO", the DO at depth 0 is the
		// one found.
		int depth = 0;
		for (int i = 1; ; i++) {
			Token t = LT(i);
			int tt = t.getType();
			if (tt == LEFT_PAREN) {
				depth++;
			} else if (tt == RIGHT_PAREN) {
				depth--;
			} else if (depth == 0 && tt == type) {
				// Changes the token's type in place in the lookahead. unmask must restore it after
				// the rule, or the later match of the word sees ';' and fails.
				t.setType(SEMI);
				return t;
			} else if (tt == Token.EOF_TYPE || (depth == 0 && tt == SEMI)) {
				// No such token before the statement ends: null is returned, unmask does nothing,
				// and the later match reports the missing word.
				return null;
			}
		}
	}

	private static void unmask(Token t, int type) {
		if (t != null) {
			t.setType(type);
		}
	}

	/** A node for the current token, which must be of the given type. */
	private AST node(int type) throws RecognitionException, TokenStreamException {
		// The node is made before the match, so it holds the token that is matched.
		AST n = astFactory.create(LT(1));
		match(type);
		return n;
	}
}
