package com.telrator.cdms.services.parser;

import antlr.ASTFactory;
import antlr.ASTPair;
import antlr.CommonHiddenStreamToken;
import antlr.LLkParser;
import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.internal.AbstractDataType;
import java.util.List;
import java.util.Map;

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

   private int column;
   private int linenumber;

   public static RecognitionException createException(  String  tokentext, NoViableAltException re
                                                     )
   {
      return createException(tokentext,re.token != null ? re.token.getText() : null,re.getFilename(),re.getLine(),re.getColumn());
   }

   public static RecognitionException createException(  String  tokentext, MismatchedTokenException re
                                                     )
   {
      return createException(tokentext,re.token != null ? re.token.getText() : null,re.getFilename(),re.getLine(),re.getColumn());
   }

   public static RecognitionException createException(  String  tokentext, String tokentext2, String filename
                                                     , int line, int column
                                                     )
   {
      StringBuffer sb = new StringBuffer();

      sb.append("Incorrect syntax near ");
      sb.append('"');
      sb.append(tokentext);
      sb.append('"');

      if(tokentext2 != null)
      {
         sb.append(", found \"");
         sb.append(tokentext2);
         sb.append("\"");
      }

      return new RecognitionException(sb.toString(),filename,line,column);
   }

   public static RecognitionException createException(  String  tokentext, String filename
                                                      , int line,         int column
                                                     )
   {
      StringBuffer sb = new StringBuffer();

      sb.append("Unexpected token ");
      sb.append('"');
      sb.append(tokentext);
      sb.append('"');

      return new RecognitionException(sb.toString(),filename,line,column);
   }

   public void setLine(Selectable s)
   {
      s.setParsedLineNumber(linenumber);
      s.setParsedColumnNumber(column);
   }

   public static void setLine(Selectable s, Token t)
   {
      s.setParsedLineNumber(t.getLine());
      s.setParsedColumnNumber(t.getColumn());
   }

   public static void setLine(WhereNode w, Token t)
   {
      w.setParsedLineNumber(t.getLine());
      w.setParsedColumnNumber(t.getColumn());
   }

   public static void setLine(DataType dataType, Token t)
   {
      AbstractDataType adt = (AbstractDataType) dataType;

      setLine(adt,t);
   }

   public static void setLine(AbstractDataType a, Token t)
   {
      a.setParsedLineNumber(t.getLine());
      a.setParsedColumnNumber(t.getColumn());
   }

   public static void setLine(DdlStatement d, Token t)
   {
      d.setParsedLineNumber(t.getLine());
      d.setParsedColumnNumber(t.getColumn());
   }

   public static DataType copyDataType(  DataType dataType, Token token)
   {
      // Make a copy of the data type carrying the token's position
      AbstractDataType adt = (AbstractDataType) DataTypeFactory.createDataType(dataType.getName(),dataType);

      adt.setParsedLineNumber(token.getLine());
      adt.setParsedColumnNumber(token.getColumn());

      return adt;
   }

   public static String getOracleComment(CommonHiddenStreamToken t)
   {
      CommonHiddenStreamToken h = t.getHiddenAfter();

      while(h != null)
      {
         if(h.getType() != 527)
         {
            String s = h.getText();

            if(s.startsWith("--+") || s.startsWith("/*+"))
            {
               return s;
            }
         }

         h = h.getHiddenAfter();
      }

      return null;
   }

protected FilterParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public FilterParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected FilterParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public FilterParser(TokenStream lexer) {
  this(lexer,2);
}

public FilterParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	public final WhereNode  search_condition_eof() throws RecognitionException, TokenStreamException {
		WhereNode node;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_condition_eof_AST = null;
		
		node=search_condition();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp2_AST = null;
		tmp2_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp2_AST);
		match(Token.EOF_TYPE);
		search_condition_eof_AST = (AST)currentAST.root;
		returnAST = search_condition_eof_AST;
		return node;
	}
	
/**
 * Parses a search condition.
 */
	public final WhereNode  search_condition() throws RecognitionException, TokenStreamException {
		WhereNode node = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_condition_AST = null;
		Token  tor = null;
		AST tor_AST = null;
		
		WhereNode first  = null;
		WhereNode second = null;
		
		
		first=boolean_term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			node = first;
		}
		{
		_loop804:
		do {
			if ((LA(1)==332)) {
				try {      // for error handling
					tor = LT(1);
					tor_AST = astFactory.create(tor);
					astFactory.makeASTRoot(currentAST, tor_AST);
					match(332);
					second=boolean_term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode binaryWhere = new BinaryWhereNode();
						binaryWhere.setOr();
						binaryWhere.setLeft(first);
						binaryWhere.setRight(second);
						first = binaryWhere;
						node = binaryWhere;
						binaryWhere.setParsedColumnNumber(tor.getColumn());
						binaryWhere.setParsedLineNumber(tor.getLine());
						
					}
				}
				catch (NoViableAltException ex) {
					if (inputState.guessing==0) {
						throw createException(tor.getText(),ex);
					} else {
						throw ex;
					}
				}
			}
			else {
				break _loop804;
			}
			
		} while (true);
		}
		search_condition_AST = (AST)currentAST.root;
		returnAST = search_condition_AST;
		return node;
	}
	
	public final WhereNode  partial_comparison_predicate(Selectable leftSide) throws RecognitionException, TokenStreamException {
		WhereNode node = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_comparison_predicate_AST = null;
		Token eq = null;
		AST eq_AST = null;
		Token neq = null;
		AST neq_AST = null;
		Token lt = null;
		AST lt_AST = null;
		Token gt = null;
		AST gt_AST = null;
		Token le = null;
		AST le_AST = null;
		Token ge = null;
		AST ge_AST = null;
		
		Selectable      right = null;
		String          op    = null;
		Token           tok   = null;
		QueryExpression query = null;
		
		
		{
		switch ( LA(1)) {
		case 104:
		{
			eq = LT(1);
			eq_AST = astFactory.create(eq);
			astFactory.addASTChild(currentAST, eq_AST);
			match(104);
			if ( inputState.guessing==0 ) {
				op = "=";  tok = eq;
			}
			break;
		}
		case 344:
		{
			neq = LT(1);
			neq_AST = astFactory.create(neq);
			astFactory.addASTChild(currentAST, neq_AST);
			match(344);
			if ( inputState.guessing==0 ) {
				op = "<>"; tok = neq;
			}
			break;
		}
		case 345:
		{
			lt = LT(1);
			lt_AST = astFactory.create(lt);
			astFactory.addASTChild(currentAST, lt_AST);
			match(345);
			if ( inputState.guessing==0 ) {
				op = "<";  tok = lt;
			}
			break;
		}
		case 346:
		{
			gt = LT(1);
			gt_AST = astFactory.create(gt);
			astFactory.addASTChild(currentAST, gt_AST);
			match(346);
			if ( inputState.guessing==0 ) {
				op = ">";  tok = gt;
			}
			break;
		}
		case 347:
		{
			le = LT(1);
			le_AST = astFactory.create(le);
			astFactory.addASTChild(currentAST, le_AST);
			match(347);
			if ( inputState.guessing==0 ) {
				op = "<="; tok = le;
			}
			break;
		}
		case 348:
		{
			ge = LT(1);
			ge_AST = astFactory.create(ge);
			astFactory.addASTChild(currentAST, ge_AST);
			match(348);
			if ( inputState.guessing==0 ) {
				op = ">="; tok = ge;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		{
		if ((_tokenSet_0.member(LA(1)))) {
			right=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((LA(1)==96||LA(1)==199||LA(1)==349)) {
			node=quantified_comparison_predicate(leftSide,op);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		if ( inputState.guessing==0 ) {
			if(leftSide == null)
			{
				throw createException(tok.getText(),tok.getFilename(),tok.getLine(),tok.getColumn());
			}
			if(node == null)
			{
				LeafWhereNode leafWhere = new LeafWhereNode();
				leafWhere.setLeft(leftSide);
				leafWhere.setRight(right);
				leafWhere.setOp(op);
				node = leafWhere;
				leafWhere.setParsedColumnNumber(tok.getColumn());
				leafWhere.setParsedLineNumber(tok.getLine());
			}
		}
		partial_comparison_predicate_AST = (AST)currentAST.root;
		returnAST = partial_comparison_predicate_AST;
		return node;
	}
	
	public final Selectable  value_expression() throws RecognitionException, TokenStreamException {
		Selectable selectable;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_AST = null;
		
		selectable=numeric_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		value_expression_AST = (AST)currentAST.root;
		returnAST = value_expression_AST;
		return selectable;
	}
	
/**
 * Parses a quantified comparison suffix, e.g. of the form <op> ALL (<subquery>)
 */
	public final LeafWhereNode  quantified_comparison_predicate(Selectable left, String op) throws RecognitionException, TokenStreamException {
		LeafWhereNode leaf = new LeafWhereNode();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST quantified_comparison_predicate_AST = null;
		Token  aTok = null;
		AST aTok_AST = null;
		Token  sTok = null;
		AST sTok_AST = null;
		Token  anTok = null;
		AST anTok_AST = null;
		
		QueryExpression q;
		Token tok = null;
		
		
		{
		switch ( LA(1)) {
		case 96:
		{
			anTok = LT(1);
			anTok_AST = astFactory.create(anTok);
			astFactory.addASTChild(currentAST, anTok_AST);
			match(96);
			if ( inputState.guessing==0 ) {
				tok = anTok; op = op+" ALL";
			}
			break;
		}
		case 349:
		{
			sTok = LT(1);
			sTok_AST = astFactory.create(sTok);
			astFactory.addASTChild(currentAST, sTok_AST);
			match(349);
			if ( inputState.guessing==0 ) {
				tok = sTok; op = op+" ANY";
			}
			break;
		}
		case 199:
		{
			aTok = LT(1);
			aTok_AST = astFactory.create(aTok);
			astFactory.addASTChild(currentAST, aTok_AST);
			match(199);
			if ( inputState.guessing==0 ) {
				tok = aTok; op = op+" ANY";
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp25_AST = null;
		tmp25_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp25_AST);
		match(82);
		q=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp26_AST = null;
		tmp26_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp26_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			quantified_comparison_predicate_AST = (AST)currentAST.root;
			leaf.setLeft(left);
			SubquerySelectable subq = new SubquerySelectable(q);
			subq.setParsedLineNumber(q.getParsedLineNumber());
			subq.setParsedColumnNumber(q.getParsedColumnNumber());
			leaf.setRight(subq);
			leaf.setOp(op);
			leaf.setParsedColumnNumber(tok.getColumn());
			leaf.setParsedLineNumber(tok.getLine());
			quantified_comparison_predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(57,"quantified_comparison_predicate")).add(quantified_comparison_predicate_AST));
			currentAST.root = quantified_comparison_predicate_AST;
			currentAST.child = quantified_comparison_predicate_AST!=null &&quantified_comparison_predicate_AST.getFirstChild()!=null ?
				quantified_comparison_predicate_AST.getFirstChild() : quantified_comparison_predicate_AST;
			currentAST.advanceChildToEnd();
		}
		quantified_comparison_predicate_AST = (AST)currentAST.root;
		returnAST = quantified_comparison_predicate_AST;
		return leaf;
	}
	
	public final WhereNode  comparison_predicate() throws RecognitionException, TokenStreamException {
		WhereNode node = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comparison_predicate_AST = null;
		Token  eqTok = null;
		AST eqTok_AST = null;
		Token  neTok = null;
		AST neTok_AST = null;
		Token  gtTok = null;
		AST gtTok_AST = null;
		Token  geTok = null;
		AST geTok_AST = null;
		Token  ltTok = null;
		AST ltTok_AST = null;
		Token  leTok = null;
		AST leTok_AST = null;
		
		Selectable left  = null;
		Selectable right = null;
		String     op = null;
		
		
		left=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 104:
		{
			eqTok = LT(1);
			eqTok_AST = astFactory.create(eqTok);
			astFactory.makeASTRoot(currentAST, eqTok_AST);
			match(104);
			if ( inputState.guessing==0 ) {
				op = "=";
			}
			break;
		}
		case 344:
		{
			neTok = LT(1);
			neTok_AST = astFactory.create(neTok);
			astFactory.makeASTRoot(currentAST, neTok_AST);
			match(344);
			if ( inputState.guessing==0 ) {
				op = "<>";
			}
			break;
		}
		case 346:
		{
			gtTok = LT(1);
			gtTok_AST = astFactory.create(gtTok);
			astFactory.makeASTRoot(currentAST, gtTok_AST);
			match(346);
			if ( inputState.guessing==0 ) {
				op = ">";
			}
			break;
		}
		case 348:
		{
			geTok = LT(1);
			geTok_AST = astFactory.create(geTok);
			astFactory.makeASTRoot(currentAST, geTok_AST);
			match(348);
			if ( inputState.guessing==0 ) {
				op = ">=";
			}
			break;
		}
		case 345:
		{
			ltTok = LT(1);
			ltTok_AST = astFactory.create(ltTok);
			astFactory.makeASTRoot(currentAST, ltTok_AST);
			match(345);
			if ( inputState.guessing==0 ) {
				op = "<";
			}
			break;
		}
		case 347:
		{
			leTok = LT(1);
			leTok_AST = astFactory.create(leTok);
			astFactory.makeASTRoot(currentAST, leTok_AST);
			match(347);
			if ( inputState.guessing==0 ) {
				op = "<=";
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		right=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			LeafWhereNode leafWhere = new LeafWhereNode();
			leafWhere.setLeft(left);
			leafWhere.setRight(right);
			leafWhere.setOp(op);
			node = leafWhere;
		}
		comparison_predicate_AST = (AST)currentAST.root;
		returnAST = comparison_predicate_AST;
		return node;
	}
	
	public final QueryExpression  query_expression() throws RecognitionException, TokenStreamException {
		QueryExpression node;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST query_expression_AST = null;
		
		switch ( LA(1)) {
		case 81:
		{
			node=with_query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 82:
		case 98:
		case 101:
		{
			node=non_join_query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			
			// If we're here, we've parsed a subquery. Subqueries are not supported,
			// so throw an exception
			throw new IllegalArgumentException("subqueries are not supported");
			
		}
		query_expression_AST = (AST)currentAST.root;
		returnAST = query_expression_AST;
		return node;
	}
	
/**
 * Parses a WITH query expression.
 */
	public final QueryExpression  with_query_expression() throws RecognitionException, TokenStreamException {
		QueryExpression node;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_query_expression_AST = null;
		
		List               withClauses = null;
		boolean            recursive  = false;
		
		
		AST tmp29_AST = null;
		tmp29_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp29_AST);
		match(81);
		withClauses=with_list();
		astFactory.addASTChild(currentAST, returnAST);
		node=non_join_query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			node.setWithList(withClauses);
			node.setRecursiveWith(recursive);
		}
		with_query_expression_AST = (AST)currentAST.root;
		returnAST = with_query_expression_AST;
		return node;
	}
	
/**
 * Parses a non-join query expression, e.g. a bunch of query terms separated by operators (UNION,EXCEPT).
 */
	public final QueryExpression  non_join_query_expression() throws RecognitionException, TokenStreamException {
		QueryExpression node = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_expression_AST = null;
		Token  unionTok = null;
		AST unionTok_AST = null;
		Token  exceptTok = null;
		AST exceptTok_AST = null;
		Token  distTok = null;
		AST distTok_AST = null;
		Token  allTok = null;
		AST allTok_AST = null;
		
		QueryExpression first;
		QueryExpression next;
		String type = "UNION";
		boolean all = false;
		Map     options = null;
		
		
		first=non_join_query_term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			node = first;
		}
		{
		_loop816:
		do {
			if ((LA(1)==93||LA(1)==94)) {
				{
				switch ( LA(1)) {
				case 93:
				{
					unionTok = LT(1);
					unionTok_AST = astFactory.create(unionTok);
					astFactory.makeASTRoot(currentAST, unionTok_AST);
					match(93);
					break;
				}
				case 94:
				{
					exceptTok = LT(1);
					exceptTok_AST = astFactory.create(exceptTok);
					astFactory.makeASTRoot(currentAST, exceptTok_AST);
					match(94);
					if ( inputState.guessing==0 ) {
						type = "EXCEPT";
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 95:
				{
					distTok = LT(1);
					distTok_AST = astFactory.create(distTok);
					astFactory.addASTChild(currentAST, distTok_AST);
					match(95);
					break;
				}
				case 96:
				{
					allTok = LT(1);
					allTok_AST = astFactory.create(allTok);
					astFactory.addASTChild(currentAST, allTok_AST);
					match(96);
					if ( inputState.guessing==0 ) {
						all = true;
					}
					break;
				}
				case 62:
				case 82:
				case 98:
				case 101:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 62:
				{
					options=command_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 82:
				case 98:
				case 101:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				next=non_join_query_term();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					NonJoinQueryExpression njqeFirst = new NonJoinQueryExpression(first,next,type,all);
					njqeFirst.setParsedLineNumber(first.getParsedLineNumber());
					njqeFirst.setParsedColumnNumber(first.getParsedColumnNumber());
					first = njqeFirst;
					node = njqeFirst;
					if(options != null) njqeFirst.setOptions(options);
					options = null;
					all = false;
					
				}
			}
			else {
				break _loop816;
			}
			
		} while (true);
		}
		non_join_query_expression_AST = (AST)currentAST.root;
		returnAST = non_join_query_expression_AST;
		return node;
	}
	
/**
 * The top-level rule of the parser.  Only parses top-level commands.
 */
	public final Command  start_rule() throws RecognitionException, TokenStreamException {
		Command command = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST start_rule_AST = null;
		
		switch ( LA(1)) {
		case 62:
		case 65:
		case 66:
		{
			command=procedure_statement();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 67:
		case 81:
		case 82:
		case 98:
		case 101:
		case 294:
		case 352:
		case 353:
		case 355:
		case 356:
		case 358:
		case 365:
		case 369:
		{
			command=directly_executable_statement();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 61:
			{
				match(61);
				break;
			}
			case 1:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			break;
		}
		case 1:
		{
			if ( inputState.guessing==0 ) {
				throw new ParserRuntimeException(2904203);
				
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		AST tmp34_AST = null;
		tmp34_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp34_AST);
		match(Token.EOF_TYPE);
		start_rule_AST = (AST)currentAST.root;
		returnAST = start_rule_AST;
		return command;
	}
	
/**
 * All commands which can be executed directly.
 */
	public final Command  directly_executable_statement() throws RecognitionException, TokenStreamException {
		Command command;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST directly_executable_statement_AST = null;
		
		switch ( LA(1)) {
		case 67:
		case 81:
		case 82:
		case 98:
		case 101:
		case 294:
		case 352:
		case 353:
		case 355:
		{
			command=direct_sql_data_statement();
			astFactory.addASTChild(currentAST, returnAST);
			directly_executable_statement_AST = (AST)currentAST.root;
			break;
		}
		case 356:
		case 358:
		case 365:
		case 369:
		{
			command=ddl_statement();
			astFactory.addASTChild(currentAST, returnAST);
			directly_executable_statement_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = directly_executable_statement_AST;
		return command;
	}
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	
	}
