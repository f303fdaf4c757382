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
import java.util.Iterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.telrator.data.Value;
import com.telrator.data.types.JdbcDataTypes;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.XmlDataType;
import javax.xml.namespace.QName;
import java.util.LinkedList;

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
	
	

    public final Select  procedure_statement() throws RecognitionException, TokenStreamException {
        Select stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST procedure_statement_AST = null;
        
        switch ( LA(1)) {
        case 62:
        {
            stmt=call_statement_braced();
            astFactory.addASTChild(currentAST, returnAST);
            procedure_statement_AST = (AST)currentAST.root;
            break;
        }
        case 65:
        case 66:
        {
            stmt=execute_statement();
            astFactory.addASTChild(currentAST, returnAST);
            procedure_statement_AST = (AST)currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = procedure_statement_AST;
        return stmt;
    }
    
/**
 * Select parse object for stored procedures.  This creates a Select SQL object that contains
 * tableRefs that contain the procedure calls.
 * <p>
 * @return parse object
 */
    public final Select  call_statement_braced() throws RecognitionException, TokenStreamException {
        Select stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST call_statement_braced_AST = null;
        AST leftBraceAST = null;
        AST callAST = null;
        AST rightBraceAST = null;
        
        TableRef tableref;
        
        leftBraceAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, leftBraceAST);
        match(62);
        callAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, callAST);
        match(63);
        tableref=storedprocedure_spec();
        astFactory.addASTChild(currentAST, returnAST);
        rightBraceAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, rightBraceAST);
        match(64);
        
        if( inputState.guessing == 0 ) {
            stmt = new Select();
            stmt.addTableRef(tableref);
            stmt.addSelectable( new Column("*") );
        }
        
        call_statement_braced_AST = (AST)currentAST.root;
        returnAST = call_statement_braced_AST;
        return stmt;
    }
    
/**
 * Select parse object for stored procedures.  This creates a Select SQL object that contains
 * tableRefs that contain the procedure calls.
 * <p>
 * @return parse object
 */
    public final Select  execute_statement() throws RecognitionException, TokenStreamException {
        Select stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST execute_statement_AST = null;
        AST execKeywordAST = null;
        
        String tablealias=null;
        Table table;
        List args;
        
        
        {
            switch ( LA(1)) {
            case 65:
            {
                execKeywordAST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, execKeywordAST);
                match(65);
                break;
            }
            case 66:
            {
                execKeywordAST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, execKeywordAST);
                match(66);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        args=arg_list();
        astFactory.addASTChild(currentAST, returnAST);
        
        if( inputState.guessing == 0 ) {
            
            String defaultCatalog=null;
            String defaultSchema=null;
            StoredProcedure sp=null;
            
            if( table.hasSlashedName() ) sp = new StoredProcedure( table.getSlashedName() );
            else {
                defaultCatalog=table.getCatalog();
                defaultSchema=table.getSchema();
                tablealias=table.getName();
                sp = new StoredProcedure( defaultCatalog,defaultSchema,tablealias );
            }
            if ( args != null && args.size() != 0) {
                Iterator ai = args.iterator();
                while( ai.hasNext() ) {
                    Literal lit = (Literal) ai.next();
                    sp.addArg( lit );
                }
            }
            stmt = new Select();
            stmt.addTableRef( sp );
            stmt.addSelectable( new Column("*") );
        }
        
        execute_statement_AST = (AST)currentAST.root;
        returnAST = execute_statement_AST;
        return stmt;
    }
    
/**
 * Parse and return a storedprocedure parsing object.
 * <p>
 * @return parse object
 */
    public final StoredProcedure  storedprocedure_spec() throws RecognitionException, TokenStreamException {
        StoredProcedure sp = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST storedprocedure_spec_AST = null;
        AST leftParenAST = null;
        AST rightParenAST = null;
        
        Table table;
        String tablealias=null;
        List args;
        
        
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        leftParenAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, leftParenAST);
        match(82);
        args=arg_list();
        astFactory.addASTChild(currentAST, returnAST);
        rightParenAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, rightParenAST);
        match(83);
        
        if( inputState.guessing == 0 ) {
            
            String defaultCatalog=null;
            String defaultSchema=null;
            
            if( table.hasSlashedName() ) {
                String[] name = table.getSlashedName();
                sp = new StoredProcedure( name );
            }
            else {
                defaultCatalog=table.getCatalog();
                defaultSchema=table.getSchema();
                tablealias=table.getName();
                sp = new StoredProcedure( defaultCatalog,defaultSchema,tablealias );
            }
            sp.setParsedLineNumber( table.getParsedLineNumber() );
            sp.setParsedColumnNumber( table.getParsedColumnNumber() );
            if ( args != null && args.size() != 0) {
                Iterator ai = args.iterator();
                while( ai.hasNext() ) {
                    Literal lit = (Literal) ai.next();
                    sp.addArg( lit );
                }
            }
        }
        storedprocedure_spec_AST = (AST)currentAST.root;
        returnAST = storedprocedure_spec_AST;
        return sp;
    }
    
/**
 * Parse and return a table parsing object.
 * <p>
 * @return parse Table object
 */
    public final Table  table_alias() throws RecognitionException, TokenStreamException {
        Table table = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST table_alias_AST = null;
        Token  id = null;
        AST id_AST = null;
        
        String fns,dbnm,tnm,s4=null;
        String tablealias=null,catalog="",schema="";
        
        // position recorded after the first identifier
        int linenumber = 0;
        int column = 0;
        
        {
            if ((LA(1)==119)) {
                id = LT(1);
                id_AST = astFactory.create(id);
                astFactory.addASTChild(currentAST, id_AST);
                match(119);
                if ( inputState.guessing==0 ) {
                    table_alias_AST = (AST)currentAST.root;
                    
                    CustomToken customToken = (CustomToken) id;
                    
                    Table t2 = new Table( customToken.getArray() );
                    t2.setParsedColumnNumber ( id.getColumn() );
                    t2.setParsedLineNumber ( id.getLine() );
                    table = t2;
                    table_alias_AST=(AST)astFactory.make( (new ASTArray(2)).add((AST)astFactory.create(13,"full_table_reference")).add(table_alias_AST));
                    currentAST.root = table_alias_AST;
                    currentAST.child = table_alias_AST!=null &&table_alias_AST.getFirstChild()!=null ?
                        table_alias_AST.getFirstChild() : table_alias_AST;
                        currentAST.advanceChildToEnd();
                }
                table_alias_AST = (AST)currentAST.root;
            }
            else {
                if ( ! _tokenSet_1.member(LA(1)) ) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                fns=identifier();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    linenumber = this.linenumber;
                    column = this.column;
                }
                {
                    if ( _tokenSet_2.member(LA(1)) ) {
                        if ( inputState.guessing==0 ) {
                            tablealias=fns;
                        }
                    }
                    else {
                        if ( LA(1) != 120 ) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        AST tmp69_AST = null;
                        tmp69_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp69_AST);
                        match(120);
                        dbnm=identifier();
                        astFactory.addASTChild(currentAST, returnAST);
                        if ( inputState.guessing==0 ) {
                            tablealias=dbnm; schema=fns;
                        }
                        if ((LA(1)==120)) {
                            AST tmp71_AST = null;
                            tmp71_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp71_AST);
                            match(120);
                            tnm=identifier();
                            astFactory.addASTChild(currentAST, returnAST);
                            if ( inputState.guessing==0 ) {
                                tablealias=tnm; schema=dbnm; catalog=fns;
                            }
                        }
                        else if ( ! _tokenSet_2.member(LA(1)) ) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                    }
                }
                if ( inputState.guessing==0 ) {
                    Table t2 = new Table( catalog, schema, tablealias );
                    if( id != null ) {
                        t2.setParsedColumnNumber( id.getColumn() );
                        t2.setParsedLineNumber( id.getLine() );
                    }
                    else {
                        t2.setParsedColumnNumber( this.column );
                        t2.setParsedLineNumber( this.linenumber );
                    }
                    table = t2;
                }
                table_alias_AST = (AST)currentAST.root;
            }
        }
        returnAST = table_alias_AST;
        return table;
    }
    
/**
 * Parse and return a list of literals that represent the arguments for stored procedures.
 * <p>
 * @return list of Literal objects, or null when there are no arguments.
 */
    public final List  arg_list() throws RecognitionException, TokenStreamException {
        List liter = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST arg_list_AST = null;
        
        
        switch ( LA(1)) {
        case 80:
        case 105:
        case 108:
        case 121:
        case 123:
        case 140:
        case 192:
        case 220:
        case 221:
        case 258:
        case 259:
        case 260:
        case 261:
        {
            liter=literal_list();
            astFactory.addASTChild(currentAST, returnAST);
            arg_list_AST = (AST)currentAST.root;
            break;
        }
        case 1:
        case 83:
        {
            arg_list_AST = (AST)currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = arg_list_AST;
        return liter;
    }
    
    public final Command  direct_sql_data_statement() throws RecognitionException, TokenStreamException {
        Command stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST direct_sql_data_statement_AST = null;
        
        switch ( LA(1)) {
        case 81:
        case 82:
        case 98:
        case 101:
        {
            stmt=direct_select_statement_multiple_rows();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        case 352:
        {
            stmt=delete_statement_searched();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        case 353:
        {
            stmt=merge_statement();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        case 355:
        {
            stmt=update_statement_searched();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        case 294:
        {
            stmt=insert_statement();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        default:
            if (LA(1) == 67 && _tokenSet_3.member(LA(2))) {
                stmt=explain_direct_select_statement_multiple_rows();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else if (LA(1) == 67 && LA(2)== 294) {
                stmt=explain_insert_statement();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else if (LA(1) == 67 && LA(2)== 355) {
                stmt=explain_update_statement_searched();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else if (LA(1) == 67 && LA(2)== 352) {
                stmt=explain_delete_statement_searched();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else if (LA(1) == 67 && LA(2)== 353) {
                stmt=explain_merge_statement();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = direct_sql_data_statement_AST;
        return stmt;
    }
    
    public final DdlStatement  ddl_statement() throws RecognitionException, TokenStreamException {
        DdlStatement ddl_stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST ddl_statement_AST = null;
        
        switch ( LA(1)) {
        case 358:
        case 365:
        {
            ddl_stmt=sql_schema_manipulation_statement();
            astFactory.addASTChild(currentAST, returnAST);
            ddl_statement_AST = (AST)currentAST.root;
            break;
        }
        case 356:
        {
            ddl_stmt=ddl_scope_statement();
            astFactory.addASTChild(currentAST, returnAST);
            ddl_statement_AST = (AST)currentAST.root;
            break;
        }
        case 369:
        {
            ddl_stmt=sql_schema_definition_statement();
            astFactory.addASTChild(currentAST, returnAST);
            ddl_statement_AST = (AST)currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = ddl_statement_AST;
        return ddl_stmt;
    }

    public final QueryExpression  direct_select_statement_multiple_rows() throws RecognitionException, TokenStreamException {
        QueryExpression stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST direct_select_statement_multiple_rows_AST = null;
        
        stmt=query_expression();
        astFactory.addASTChild(currentAST, returnAST);
        {
            switch ( LA(1)) {
            case 1:
            case 61:
            case 73:
            case 76:
            {
                break;
            }
            case 68:
            {
                last_order_by_clause(stmt);
                astFactory.addASTChild(currentAST, returnAST);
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
            case 1:
            case 61:
            case 76:
            {
                break;
            }
            case 73:
            {
                pagination_offset_clause(stmt);
                astFactory.addASTChild(currentAST, returnAST);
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
            case 1:
            case 61:
            {
                break;
            }
            case 76:
            {
                pagination_fetch_clause(stmt);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        direct_select_statement_multiple_rows_AST = (AST)currentAST.root;
        returnAST = direct_select_statement_multiple_rows_AST;
        return stmt;
    }
    
/**
 * Parse and return a query expression that is marked as an explain command.
 * <p>
 * @return parse QueryExpression object
 */
    public final QueryExpression  explain_direct_select_statement_multiple_rows() throws RecognitionException, TokenStreamException {
        QueryExpression stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_direct_select_statement_multiple_rows_AST = null;
        AST explainAST = null;
        
        explainAST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explainAST);
        match(67);
        stmt=direct_select_statement_multiple_rows();
        astFactory.addASTChild(currentAST, returnAST);
        if( inputState.guessing == 0 ) {
            stmt.setIsExplain( true );
        }
        explain_direct_select_statement_multiple_rows_AST = (AST)currentAST.root;
        returnAST = explain_direct_select_statement_multiple_rows_AST;
        return stmt;
    }

    public final Insert  explain_insert_statement() throws RecognitionException, TokenStreamException {
        Insert stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_insert_statement_AST = null;
        AST explainInsertAST = null;
        
        explainInsertAST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explainInsertAST);
        match(67);
        stmt=insert_statement();
        astFactory.addASTChild(currentAST, returnAST);
        if( inputState.guessing == 0 ) {
            stmt.setIsExplain( true );
        }
        explain_insert_statement_AST = (AST)currentAST.root;
        returnAST = explain_insert_statement_AST;
        return stmt;
    }

    public final Insert  insert_statement() throws RecognitionException, TokenStreamException {
        Insert stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST insert_statement_AST = null;
        Token  i = null;
        AST i_AST = null;
        
        Table table=null;
        Map options=null;
        
        
        i = LT(1);
        i_AST = astFactory.create(i);
        astFactory.makeASTRoot(currentAST, i_AST);
        match(294);
        if ( inputState.guessing==0 ) {
            stmt = new Insert(); stmt.setParsedLineNumber(i.getLine());stmt.setParsedColumnNumber(i.getColumn());
        }
        {
            switch ( LA(1)) {
            case 62:
            {
                options=command_options();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    stmt.setOptions(options);
                }
                break;
            }
            case 350:
            {
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        AST tmp145_AST = null;
        tmp145_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp145_AST);
        match(350);
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        insert_columns_and_source(stmt);
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            stmt.setTable( table );
        }
        insert_statement_AST = (AST)currentAST.root;
        returnAST = insert_statement_AST;
        return stmt;
    }

    public final Update  explain_update_statement_searched() throws RecognitionException, TokenStreamException {
        Update stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_update_statement_searched_AST = null;
        AST explainUpdateAST = null;
        
        explainUpdateAST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explainUpdateAST);
        match(67);
        stmt=update_statement_searched();
        astFactory.addASTChild(currentAST, returnAST);
        if( inputState.guessing == 0 ) {
            stmt.setIsExplain( true );
        }
        explain_update_statement_searched_AST = (AST)currentAST.root;
        returnAST = explain_update_statement_searched_AST;
        return stmt;
    }
    
/**
 * Parse and return a update statement object.
 * <p>
 * @return parse Update object
 */
    public final Update  update_statement_searched() throws RecognitionException, TokenStreamException {
        Update stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST update_statement_searched_AST = null;
        Token  u = null;
        AST u_AST = null;
        
        Table tableref=null;
        WhereNode whereClause=null;
        Map options=null;
        
        
        u = LT(1);
        u_AST = astFactory.create(u);
        astFactory.makeASTRoot(currentAST, u_AST);
        match(355);
        if ( inputState.guessing==0 ) {
            stmt = new Update();
        }
        {
            if ((LA(1)==62)) {
                options=command_options();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    stmt.setOptions(options);
                }
            }
            else if ((_tokenSet_4.member(LA(1)))) {
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
            
        }
        tableref=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            stmt.setTable( tableref );
        }
        AST tmp150_AST = null;
        tmp150_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp150_AST);
        match(86);
        set_clause_list(stmt);
        astFactory.addASTChild(currentAST, returnAST);
        {
            switch ( LA(1)) {
            case 1:
            case 61:
            {
                break;
            }
            case 113:
            {
                {
                    AST tmp151_AST = null;
                    tmp151_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp151_AST);
                    match(113);
                    whereClause=search_condition();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) { stmt.setWherenode(whereClause); }
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        if( inputState.guessing == 0 ) { stmt.setParsedLineNumber(u.getLine());stmt.setParsedColumnNumber(u.getColumn()); }
        update_statement_searched_AST = (AST)currentAST.root;
        returnAST = update_statement_searched_AST;
        return stmt;
    }
    
/**
 * Parse and return a delete statement object that represents an explain delete cmd.
 * <p>
 * @return parse Delete object
 */
    public final Delete  explain_delete_statement_searched() throws RecognitionException, TokenStreamException {
        Delete stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_delete_statement_searched_AST = null;
        AST explainDeleteAST = null;
        
        explainDeleteAST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explainDeleteAST);
        match(67);
        stmt=delete_statement_searched();
        astFactory.addASTChild(currentAST, returnAST);
        if( inputState.guessing == 0 ) {
            stmt.setIsExplain( true );
        }
        explain_delete_statement_searched_AST = (AST)currentAST.root;
        returnAST = explain_delete_statement_searched_AST;
        return stmt;
    }

    public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
    public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
    public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
    public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());

    public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());

    public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());

    public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());

    public final Select order_by_clause_eof() throws RecognitionException,
                                                     TokenStreamException
    {
        Select select = new Select();
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST order_by_clause_eof_AST = null;
        
        order_by_clause(select);
        astFactory.addASTChild(currentAST, returnAST);
        
        AST tmp14_AST = null;
        tmp14_AST = ((AST)astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp14_AST);
        match(EOF);
        order_by_clause_eof_AST = currentAST.root;
        returnAST = order_by_clause_eof_AST;
        
        return select;
    }
    public final Delete delete_statement_searched() throws RecognitionException,
                                                           TokenStreamException {
        Delete delete = null;
        Table table = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST delete_statement_searched_AST = null;
        Token d = null;
        AST d_AST = null;
        WhereNode where = null;
        Map map = null;

        d = LT(1);
        d_AST = ((AST) astFactory.create(d));
        astFactory.makeASTRoot(currentAST, d_AST);
        match(352);
        if (inputState.guessing == 0) {
            delete = new Delete();
        }
        switch (LA(1)) {
        case 118: {
            break;
        }
        case 62: {
            map = command_options();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                delete.setOptions(map);
            }
            break;
        }
        default: {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        {
        AST tmp5_AST = null;
        tmp5_AST = ((AST) astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp5_AST);
        match(118);
        }
        table = table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            delete.setTable(table);
        }
        switch (LA(1)) {
        case EOF:
        case 61: {
            break;
        }
        case 113: {
            {
            AST tmp6_AST = null;
            tmp6_AST = ((AST) astFactory.create(LT(1)));
            astFactory.addASTChild(currentAST, tmp6_AST);
            match(113);
            }
            where = search_condition();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                delete.setWherenode(where);
            }
            break;
        }
        default: {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        if (inputState.guessing == 0) {
            delete.setParsedLineNumber(d.getLine());
            delete.setParsedColumnNumber(d.getColumn());
        }
        delete_statement_searched_AST = currentAST.root;
        returnAST = delete_statement_searched_AST;
        return delete;
    }

    public final Merge explain_merge_statement() throws RecognitionException,
                                                        TokenStreamException {
        Merge merge = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_merge_statement_AST = null;
        AST tmp1_AST = null;

        tmp1_AST = ((AST) astFactory.create(LT(1)));
        astFactory.makeASTRoot(currentAST, tmp1_AST);
        match(67);
        merge = merge_statement();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            merge.setIsExplain(true);
        }
        explain_merge_statement_AST = currentAST.root;
        returnAST = explain_merge_statement_AST;

        return merge;
    }

    // Target table with optional alias, then the source (table with optional alias, or subquery),
    // the join condition and one or more update/delete or insert clauses.
    public final Merge merge_statement() throws RecognitionException, TokenStreamException {
        Merge merge = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST merge_statement_AST = null;
        Token m = null;
        AST m_AST = null;
        merge = new Merge();
        Table table = null;
        WhereNode where = null;
        Map map = null;
        String alias = null;
        String alias2 = null;
        TableRef ref = null;
        QueryExpression query = null;
        DerivedTable dt = null;

        m = LT(1);
        m_AST = ((AST) astFactory.create(m));
        astFactory.makeASTRoot(currentAST, m_AST);
        match(353);
        if (LA(1) == 62) {
            map = command_options();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                merge.setOptions(map);
            }
        } else {
            if (!_tokenSet_5.member(LA(1))) {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        if (LA(1) == 350) {
            AST tmp12_AST = null;
            tmp12_AST = ((AST) astFactory.create(LT(1)));
            astFactory.addASTChild(currentAST, tmp12_AST);
            match(350);
        } else {
            if (!_tokenSet_4.member(LA(1))) {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        table = table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        if (_tokenSet_6.member(LA(1))) {
            if (LA(1) == 84) {
                AST tmp13_AST = null;
                tmp13_AST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, tmp13_AST);
                match(84);
            } else {
                if (!_tokenSet_1.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
            alias = identifier();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                table.setAlias(alias);
            }
        } else {
            if (LA(1) != 92) {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        {
        AST tmp15_AST = null;
        tmp15_AST = ((AST) astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp15_AST);
        match(92);
        }
        if (_tokenSet_4.member(LA(1))) {
            ref = table_alias();
            astFactory.addASTChild(currentAST, returnAST);
            if (_tokenSet_6.member(LA(1))) {
                if (LA(1) == 84) {
                    AST tmp16_AST = null;
                    tmp16_AST = ((AST) astFactory.create(LT(1)));
                    astFactory.addASTChild(currentAST, tmp16_AST);
                    match(84);
                } else {
                    if (!_tokenSet_1.member(LA(1))) {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
                alias2 = identifier();
                astFactory.addASTChild(currentAST, returnAST);
                if (inputState.guessing == 0) {
                    ref.setAlias(alias2);
                }
            } else {
                if (LA(1) != 326) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        } else {
            if (LA(1) != 82) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            dt = subquery();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                ref = dt;
            }
        }
        {
        AST tmp18_AST = null;
        tmp18_AST = ((AST) astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp18_AST);
        match(326);
        }
        where = search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        {
        int _cnt659 = 0;
        _loop659: do {
            if ((LA(1) == 149) && (LA(2) == 354)) {
                merge_update_or_delete_clause(merge);
                astFactory.addASTChild(currentAST, returnAST);
            } else if ((LA(1) == 149) && (LA(2) == 333)) {
                merge_insert_clause(merge);
                astFactory.addASTChild(currentAST, returnAST);
            } else {
                if (_cnt659 >= 1) {
                    break _loop659;
                } else {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
            _cnt659++;
        } while (true);
        }
        if (inputState.guessing == 0) {
            merge.setTable(table);
            merge.setSource(ref);
            merge.setSearchCondition(where);
            merge.setParsedLineNumber(m.getLine());
            merge.setParsedColumnNumber(m.getColumn());
        }
        merge_statement_AST = currentAST.root;
        returnAST = merge_statement_AST;
        return merge;
    }

    public final void last_order_by_clause(QueryExpression q) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST last_order_by_clause_AST = null;

        order_by(q);
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            last_order_by_clause_AST = (AST)currentAST.root;
            last_order_by_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(21,"last_order_clause")).add(last_order_by_clause_AST));
            currentAST.root = last_order_by_clause_AST;
            currentAST.child = last_order_by_clause_AST!=null &&last_order_by_clause_AST.getFirstChild()!=null ?
                    last_order_by_clause_AST.getFirstChild() : last_order_by_clause_AST;
            currentAST.advanceChildToEnd();
        }
        last_order_by_clause_AST = (AST)currentAST.root;
        returnAST = last_order_by_clause_AST;
    }

    public final void pagination_offset_clause(QueryExpression query)
            throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST pagination_offset_clause_AST = null;
        Literal num = null;
        AST offsetAST = null;
        AST rowsAST = null;
        AST rowAST = null;

        offsetAST = ((AST) astFactory.create(LT(1)));
        astFactory.makeASTRoot(currentAST, offsetAST);
        match(73);
        num = pagination_literal();
        astFactory.addASTChild(currentAST, returnAST);
        
        switch (LA(1)) {
            case 74: {
                rowsAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, rowsAST);
                match(74);
                break;
            }
            case 75: {
                rowAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, rowAST);
                match(75);
                break;
            }
            case 61:
            case 76:
            case 83:
            case EOF: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        if (inputState.guessing == 0) {
            query.setOffsetPagination(num);
        }
        pagination_offset_clause_AST = currentAST.root;
        returnAST = pagination_offset_clause_AST;
    }

    public final void pagination_fetch_clause(QueryExpression query)
            throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST pagination_fetch_clause_AST = null;
        Token fetch = null;
        AST fetch_AST = null;
        AST firstAST = null;
        AST nextAST = null;
        Literal num = null;
        AST rowsAST = null;
        AST rowAST = null;
        AST onlyAST = null;

        fetch = LT(1);
        fetch_AST = ((AST) astFactory.create(fetch));
        astFactory.makeASTRoot(currentAST, fetch_AST);
        match(76);
        switch (LA(1)) {
        case 77: {
            firstAST = ((AST) astFactory.create(LT(1)));
            astFactory.addASTChild(currentAST, firstAST);
            match(77);
            break;
        }
        case 78: {
            nextAST = ((AST) astFactory.create(LT(1)));
            astFactory.addASTChild(currentAST, nextAST);
            match(78);
            break;
        }
        case 74:
        case 75:
        case 80:
        case 79: {
            break;
        }
        default: {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }

        switch (LA(1)) {
        case 80: {
                num = pagination_literal();
                astFactory.addASTChild(currentAST, returnAST);
                break;
        }
        case 74:
        case 75:
        case 79: {
                break;
        }
        default:
            throw new NoViableAltException(LT(1), getFilename());
        }

        switch (LA(1)) {
            case 74: {
                rowsAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, rowsAST);
                match(74);
                break;
            }
            case 75: {
                rowAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, rowAST);
                match(75);
                break;
            }
            case 79: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        onlyAST = ((AST) astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, onlyAST);
        match(79);
        if (inputState.guessing == 0) {
            if (query.hasFetchPagination()) {
                Literal literal = query.getFetchPagination();
                throw new ParserRuntimeException(2930320,
                        Integer.valueOf(literal
                                .getParsedLineNumber()),
                        Integer.valueOf(literal
                                .getParsedColumnNumber()),
                        Integer.valueOf(fetch
                                .getLine()),
                        Integer.valueOf(fetch
                                .getColumn()));
            }

            if (num == null) {
                num = new Literal(ParserUtil.parseInt("1"));
            }
            query.setFetchPagination(num);
        }

        pagination_fetch_clause_AST = currentAST.root;
        returnAST = pagination_fetch_clause_AST;
    }

    // order_by_clause: ("order" "by" sort_specification_list)
    public final void order_by_clause(QueryExpression q) throws RecognitionException,
                                                                TokenStreamException
    {
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST order_by_clause_AST = null;
        
        order_by(q);
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            order_by_clause_AST = (AST)currentAST.root;
            order_by_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(20,"order_clause")).add(order_by_clause_AST));
            currentAST.root = order_by_clause_AST;
            currentAST.child = order_by_clause_AST!=null &&order_by_clause_AST.getFirstChild()!=null ?
                order_by_clause_AST.getFirstChild() : order_by_clause_AST;
            currentAST.advanceChildToEnd();
        }
        order_by_clause_AST = (AST)currentAST.root;
        returnAST = order_by_clause_AST;
    }
    public final void order_by(QueryExpression query) throws RecognitionException,
                                                             TokenStreamException
    {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST order_by_AST = null;
        Token order = null;
        AST order_AST = null;
        Token by = null;
        AST by_AST = null;
        Map map = null;
        
        try {      // for error handling
            order = LT(1);
            order_AST = ((AST)astFactory.create(order));
            astFactory.addASTChild(currentAST, order_AST);
            match(68);
            by = LT(1);
            by_AST = ((AST)astFactory.create(by));
            astFactory.addASTChild(currentAST, by_AST);
            match(69);
            {
                if ((LA(1)==62) && (LA(2)==103)) {
                    map = join_options();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                        query.setOrderByOptions(map);
                    }
                }
                else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_7.member(LA(2)))) {
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                
            }
            sort_specification_list(query);
            astFactory.addASTChild(currentAST, returnAST);
            order_by_AST = (AST)currentAST.root;
        }
        catch (NoViableAltException re) {
            if (inputState.guessing==0) {
                throw createException(order.getText(),re);
            }
            else {
                throw re;
            }
        }
        returnAST = order_by_AST;
    }
    public final Map join_options() throws RecognitionException, TokenStreamException {
        Map map = new LinkedHashMap();
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST join_options_AST = null;
        AST tmp19_AST = null;
        tmp19_AST = ((AST)astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp19_AST);
        match(62);
        AST tmp20_AST = null;
        tmp20_AST = ((AST)astFactory.create(LT(1)));
        astFactory.makeASTRoot(currentAST, tmp20_AST);
        match(103);
        join_option(map);
        astFactory.addASTChild(currentAST, returnAST);
        {
            _loop599:
            do {
                if ((LA(1)==70)) {
                    AST tmp21_AST = null;
                    tmp21_AST = ((AST)astFactory.create(LT(1)));
                    astFactory.addASTChild(currentAST, tmp21_AST);
                    match(70);
                    join_option(map);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else {
                    break _loop599;
                }
                
            } while (true);
        }
        AST tmp22_AST = null;
        tmp22_AST = ((AST)astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp22_AST);
        match(64);
        join_options_AST = (AST)currentAST.root;
        returnAST = join_options_AST;
        
        return map;
    }
    public final void sort_specification_list(QueryExpression query) throws RecognitionException,
                                                                            TokenStreamException
    {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST sort_specification_list_AST = null;
        
        sort_specification(query);
        astFactory.addASTChild(currentAST, returnAST);
        {
        _loop673:
            do {
                if ((LA(1)==70)) {
                    AST tmp415_AST = null;
                    tmp415_AST = ((AST)astFactory.create(LT(1)));
                    astFactory.addASTChild(currentAST, tmp415_AST);
                    match(70);
                    sort_specification(query);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else {
                    break _loop673;
                }
                
            } while (true);
        }
        sort_specification_list_AST = (AST)currentAST.root;
        returnAST = sort_specification_list_AST;
    }
    public final void sort_specification(QueryExpression query) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST sort_specification_AST = null;
        Selectable selectable = null;
        String order = null;

        selectable = sort_key(query);
        astFactory.addASTChild(currentAST, returnAST);
        switch (LA(1)) {
            case 71:
            case 72: {
                order = ordering_specification();
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            case EOF:
            case 61:
            case 70:
            case 73:
            case 76:
            case 83:
            case 86: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        if (inputState.guessing == 0) {
            query.addOrderBy(selectable, order);
        }
        sort_specification_AST = currentAST.root;
        returnAST = sort_specification_AST;
    }
    public final Selectable sort_key(QueryExpression query) throws RecognitionException, TokenStreamException
    {
        Selectable selectable = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST sort_key_AST = null;

        selectable = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        sort_key_AST = currentAST.root;
        returnAST = sort_key_AST;
        
        return selectable;
    }

    public final String ordering_specification() throws RecognitionException, TokenStreamException
    {
        String order = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST ordering_specification_AST = null;

        switch (LA(1)) {
            case 71: {
                AST ascAST = null;
                ascAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, ascAST);
                match(71);
                if (inputState.guessing == 0) {
                    order = "ASC";
                }
                ordering_specification_AST = currentAST.root;
                break;
            }
            case 72: {
                AST descAST = null;
                descAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, descAST);
                match(72);
                if (inputState.guessing == 0) {
                    order = "DESC";
                }
                ordering_specification_AST = currentAST.root;
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = ordering_specification_AST;

        return order;
    }

    public final Literal pagination_literal() throws RecognitionException, TokenStreamException
    {
        Literal result = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST pagination_literal_AST = null;
        Token n = null;
        AST n_AST = null;

        n = LT(1);
        n_AST = ((AST) astFactory.create(n));
        astFactory.addASTChild(currentAST, n_AST);
        match(80);
        if (inputState.guessing == 0) {
            String text = n.getText();
            result = new Literal(ParserUtil.parseInt(text));
            setLine(result, n);
        }
        pagination_literal_AST = currentAST.root;
        returnAST = pagination_literal_AST;

        return result;
    }

    public final List with_list() throws RecognitionException, TokenStreamException
    {
        List list = new ArrayList();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST with_list_AST = null;
        WithElement with = null;

        with = with_list_element();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            list.add(with);
        }
        {
        _loop_with:
            do {
                if ((LA(1)==70)) {
                    AST commaAST = null;
                    commaAST = ((AST)astFactory.create(LT(1)));
                    astFactory.addASTChild(currentAST, commaAST);
                    match(70);
                    with = with_list_element();
                    astFactory.addASTChild(currentAST, returnAST);
                    if (inputState.guessing == 0) {
                        list.add(with);
                    }
                }
                else {
                    break _loop_with;
                }

            } while (true);
        }
        with_list_AST = currentAST.root;
        returnAST = with_list_AST;

        return list;
    }

	public final WithElement  with_list_element() throws RecognitionException, TokenStreamException {
		WithElement with = new WithElement();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_list_element_AST = null;
		String  name = null;
		QueryExpression  result = null;
		List columnList = null;;
		
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			with.setName(name);
		}
		if ( inputState.guessing==0 ) {
			with.setParsedLineNumber(this.linenumber);
			with.setParsedColumnNumber(this.column);
		}
		{
		switch ( LA(1)) {
		case 82:
		{
			AST tmp1_AST = null;
			tmp1_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp1_AST);
			match(82);
			columnList=with_column_name_list();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing == 0 ) {
				with.setColumnList(columnList);
			}
			AST tmp2_AST = null;
			tmp2_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp2_AST);
			match(83);
			break;
		}
		case 84:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		}
		AST tmp3_AST = null;
		tmp3_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp3_AST);
		match(84);
		AST tmp4_AST = null;
		tmp4_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp4_AST);
		match(82);
		result=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 68:
		{
			order_by_clause(result);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 83:
		case 73:
		case 76:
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
		case 73:
		{
			pagination_offset_clause(result);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 83:
		case 76:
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
		case 76:
		{
			pagination_fetch_clause(result);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 83:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		}
		AST tmp5_AST = null;
		tmp5_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp5_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			with.setExpression(result);
		}
		with_list_element_AST = (AST)currentAST.root;
		returnAST = with_list_element_AST;
		return with ;
	}
	
	public final String  identifier() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST identifier_AST = null;
		String raw = null;
		
		raw=actual_identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			identifier_AST = (AST)currentAST.root;
			identifier_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"sql_identifier")).add(identifier_AST));
			currentAST.root = identifier_AST;
			currentAST.child = identifier_AST!=null &&identifier_AST.getFirstChild()!=null ?
				identifier_AST.getFirstChild() : identifier_AST;
			currentAST.advanceChildToEnd();
		}
		identifier_AST = (AST)currentAST.root;
		returnAST = identifier_AST;
		return raw;
	}
	
	public final List  with_column_name_list() throws RecognitionException, TokenStreamException {
		List l = new ArrayList();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_column_name_list_AST = null;
		String  cn = null;
		Column c = null;
		
		cn=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			c = new Column(cn); setLine(c); l.add(c);
		}
		{
		_loop31:
		do {
			if ((LA(1)==70)) {
				AST tmp6_AST = null;
				tmp6_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp6_AST);
				match(70);
				cn=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					c = new Column(cn); setLine(c); l.add(c);
				}
			}
			else {
				break _loop31;
			}
			
		} while (true);
		}
		with_column_name_list_AST = (AST)currentAST.root;
		returnAST = with_column_name_list_AST;
		return l;
	}
	
	public final void search_or_cycle_clause() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_or_cycle_clause_AST = null;
		
		switch ( LA(1)) {
		case 85:
		{
			search_clause();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 89:
			{
				cycle_clause();
				astFactory.addASTChild(currentAST, returnAST);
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
			search_or_cycle_clause_AST = (AST)currentAST.root;
			break;
		}
		case 89:
		{
			cycle_clause();
			astFactory.addASTChild(currentAST, returnAST);
			search_or_cycle_clause_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		returnAST = search_or_cycle_clause_AST;
	}
	
	public final void search_clause() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_clause_AST = null;
		String  cn = null;
		
		AST tmp7_AST = null;
		tmp7_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp7_AST);
		match(85);
		recursive_sort_order();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp8_AST = null;
		tmp8_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp8_AST);
		match(86);
		cn=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		search_clause_AST = (AST)currentAST.root;
		returnAST = search_clause_AST;
	}
	
	public final void cycle_clause() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cycle_clause_AST = null;
		String  cn = null;
		String  id = null;
		Selectable  value = null;
		List l = null;
		
		AST tmp9_AST = null;
		tmp9_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp9_AST);
		match(89);
		l=with_column_name_list();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp10_AST = null;
		tmp10_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp10_AST);
		match(86);
		cn=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp11_AST = null;
		tmp11_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp11_AST);
		match(90);
		value=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp12_AST = null;
		tmp12_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp12_AST);
		match(91);
		value=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp13_AST = null;
		tmp13_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp13_AST);
		match(92);
		id=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		cycle_clause_AST = (AST)currentAST.root;
		returnAST = cycle_clause_AST;
	}
	
	public final void recursive_sort_order() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST recursive_sort_order_AST = null;
		
		switch ( LA(1)) {
		case 87:
		{
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(87);
			AST tmp15_AST = null;
			tmp15_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp15_AST);
			match(77);
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(69);
			sort_specification_list(null);
			astFactory.addASTChild(currentAST, returnAST);
			recursive_sort_order_AST = (AST)currentAST.root;
			break;
		}
		case 88:
		{
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp17_AST);
			match(88);
			AST tmp18_AST = null;
			tmp18_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp18_AST);
			match(77);
			AST tmp19_AST = null;
			tmp19_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp19_AST);
			match(69);
			sort_specification_list(null);
			astFactory.addASTChild(currentAST, returnAST);
			recursive_sort_order_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		returnAST = recursive_sort_order_AST;
	}
	
	public final QueryExpression  non_join_query_term() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_term_AST = null;
		QueryExpression  left = null;
		QueryExpression  right = null;
		boolean all=false;
		Map options=null;
		
		left=non_join_query_primary();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result=left;
		}
		{
		_loop141:
		do {
			if ((LA(1)==97)) {
				AST tmp20_AST = null;
				tmp20_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp20_AST);
				match(97);
				{
				switch ( LA(1)) {
				case 96:
				{
					AST tmp21_AST = null;
					tmp21_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp21_AST);
					match(96);
					if ( inputState.guessing==0 ) {
						all=true;
					}
					break;
				}
				case 95:
				{
					AST tmp22_AST = null;
					tmp22_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp22_AST);
					match(95);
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
				right=non_join_query_primary();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					left=new NonJoinQueryExpression(left,right,"INTERSECT",all);result=left;
						  if ( options!=null ) ((NonJoinQueryExpression)left).setOptions(options);options=null;all=false;
				}
			}
			else {
				break _loop141;
			}
			
		} while (true);
		}
		non_join_query_term_AST = (AST)currentAST.root;
		returnAST = non_join_query_term_AST;
		return result;
	}
	
	public final Map  command_options() throws RecognitionException, TokenStreamException {
		Map m = new LinkedHashMap();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST command_options_AST = null;
		
		AST tmp23_AST = null;
		tmp23_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp23_AST);
		match(62);
		AST tmp24_AST = null;
		tmp24_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp24_AST);
		match(103);
		command_option(m);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop145:
		do {
			if ((LA(1)==70)) {
				AST tmp25_AST = null;
				tmp25_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(70);
				command_option(m);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop145;
			}
			
		} while (true);
		}
		AST tmp26_AST = null;
		tmp26_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp26_AST);
		match(64);
		command_options_AST = (AST)currentAST.root;
		returnAST = command_options_AST;
		return m;
	}
	
	public final QueryExpression  non_join_query_primary() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_primary_AST = null;
		
		switch ( LA(1)) {
		case 82:
		{
			AST tmp27_AST = null;
			tmp27_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp27_AST);
			match(82);
			result=non_join_query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp28_AST = null;
			tmp28_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp28_AST);
			match(83);
			non_join_query_primary_AST = (AST)currentAST.root;
			break;
		}
		case 98:
		case 101:
		{
			result=simple_table();
			astFactory.addASTChild(currentAST, returnAST);
			non_join_query_primary_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		returnAST = non_join_query_primary_AST;
		return result;
	}
	
	public final Select  simple_table() throws RecognitionException, TokenStreamException {
		Select result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST simple_table_AST = null;
		
		result=query_specification();
		astFactory.addASTChild(currentAST, returnAST);
		simple_table_AST = (AST)currentAST.root;
		returnAST = simple_table_AST;
		return result;
	}
	
	public final Select  query_specification() throws RecognitionException, TokenStreamException {
		Select result=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST query_specification_AST = null;
		Token  s = null;
		AST s_AST = null;
		List  cl=null;
		List  orderList=null;
		
		boolean epoch=false;
		try {      // for error handling
			{
			switch ( LA(1)) {
			case 98:
			{
				AST tmp34_AST = null;
				tmp34_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp34_AST);
				match(98);
				AST tmp35_AST = null;
				tmp35_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp35_AST);
				match(99);
				AST tmp36_AST = null;
				tmp36_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp36_AST);
				match(100);
				if ( inputState.guessing==0 ) {
					epoch=true;
				}
				break;
			}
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
			s = LT(1);
			s_AST = astFactory.create(s);
			astFactory.makeASTRoot(currentAST, s_AST);
			match(101);
			if ( inputState.guessing==0 ) {
				result=new Select(epoch);
			}
			{
			if (((LA(1)==62) && (LA(2)==103))) {
				select_options(result);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_8.member(LA(1))) && (_tokenSet_9.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			boolean synPredMatched184 = false;
			if (((LA(1)==102) && (LA(2)==80))) {
				int _m184 = mark();
				synPredMatched184 = true;
				inputState.guessing++;
				try {
					{
					match(102);
					match(80);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched184 = false;
				}
				rewind(_m184);
inputState.guessing--;
			}
			if ( synPredMatched184 ) {
				top_specification(result);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_8.member(LA(1))) && (_tokenSet_9.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			switch ( LA(1)) {
			case 95:
			{
				AST tmp29_AST = null;
				tmp29_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp29_AST);
				match(95);
				if ( inputState.guessing==0 ) {
					result.setDistinct(true);
				}
				break;
			}
			case 96:
			{
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(96);
				break;
			}
			default:
			{
				if ((_tokenSet_10.member(LA(1)))) {
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
			 }
			}
			cl=select_list();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 118:
			{
				table_expression(result);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 1:
			case 61:
			case 68:
			case 73:
			case 76:
			case 83:
			case 93:
			case 94:
			case 97:
			case 149:
			case 369:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			 }
			}
			if ( inputState.guessing==0 ) {
				result.setParsedLineNumber(s.getLine()); result.setParsedColumnNumber(s.getColumn());
				         int size = cl.size();
				         for(int i=0;i<size;i++){ Selectable f = (Selectable)cl.get(i); result.addSelectable(f); }
				         // Retrieve the oracle query hint if there is one before the select
				         if(s instanceof CommonHiddenStreamToken) {
				             String hint = getOracleComment((CommonHiddenStreamToken)s);
				             result.setOracleQueryHint(hint);
				         }
			}
			query_specification_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(s.getText(),re);
			} else {
			  throw re;
			}
		}
		returnAST = query_specification_AST;
		return result;
	}
	
	public final void select_options(Select s) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_options_AST = null;
		
		Map m = new LinkedHashMap();
		
		AST tmp41_AST = null;
		tmp41_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp41_AST);
		match(62);
		AST tmp42_AST = null;
		tmp42_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp42_AST);
		match(103);
		select_option(s,m);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop201:
		do {
			if ((LA(1)==70)) {
				AST tmp43_AST = null;
				tmp43_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp43_AST);
				match(70);
				select_option(s,m);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop201;
			}
			
		} while (true);
		}
		AST tmp44_AST = null;
		tmp44_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp44_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			s.setSelectOptions(m);
		}
		select_options_AST = (AST)currentAST.root;
		returnAST = select_options_AST;
	}
	
	public final void top_specification(Select select) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST top_specification_AST = null;
		Token  q2 = null;
		AST q2_AST = null;
		Literal num = null;
		Token t = null;
		
		AST tmp45_AST = null;
		tmp45_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp45_AST);
		match(102);
		q2 = LT(1);
		q2_AST = astFactory.create(q2);
		astFactory.addASTChild(currentAST, q2_AST);
		match(80);
		if ( inputState.guessing==0 ) {
			t = q2;
		}
		if ( inputState.guessing==0 ) {
			num = new Literal(ParserUtil.parseInt(t.getText())); num.setParsedLineNumber(t.getLine());num.setParsedColumnNumber(t.getColumn());
				  select.setFetchPagination(num);
		}
		top_specification_AST = (AST)currentAST.root;
		returnAST = top_specification_AST;
	}
	
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());

   public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());

   public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());

   /*************************************************************************************************
    * <b>&lt;select_list></b><br>
    * &nbsp;&nbsp;&nbsp;&nbsp;&colon; <i>&lt;select_item></i> { <b>COMMA</b> <i>&lt;select_item></i> }*<br>
    * &nbsp;&nbsp;&nbsp;&nbsp;where <i>&lt;select_item></i> is <i>&lt;displayed_column></i>,
    * <i>&lt;declared_variable></i> or <b>STAR</b><br>
    *<br>
    * The SELECT LIST describes the columns in the result set of a query. Columns specified in the
    * SELECT LIST are presented in the result set in the order that they are specified. For example:<br>
    * &nbsp;&nbsp;&nbsp;&nbsp;for: <b>EMPLOYEE.NAME, EMPLOYEE.AGE</b><br>
    * &nbsp;&nbsp;&nbsp;&nbsp;result: <b>NAME, AGE</b><br>
    * &nbsp;&nbsp;&nbsp;&nbsp;but for: <b>EMPLOYEE.AGE, EMPLOYEE.NAME</b><br>
    * &nbsp;&nbsp;&nbsp;&nbsp;result: <b>AGE, NAME</b><br>
    */
   public final List select_list() throws RecognitionException, TokenStreamException
{

		List list = new ArrayList();
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_list_AST = null;
		Token  star = null;
		AST star_AST = null;
		Token  loopStar = null;
		AST loopStar_AST = null;
		Object i = null;
		
		
		if ((_tokenSet_0.member(LA(1))) && (_tokenSet_11.member(LA(2)))) {
			i=displayed_column();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				list.add(i);
			}
		}
		else if ((LA(1)==62) && (LA(2)==112)) {
			i=declared_variable();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				list.add(i);
			}
		}
		else if ((LA(1)==106)) {
			star = LT(1);
			star_AST = astFactory.create(star);
			astFactory.addASTChild(currentAST, star_AST);
			match(106);
			if ( inputState.guessing==0 ) {
				Column col = new Column("*");
				list.add(col);
				// always set the column position of the star to the start of the word (matches the token's column number).
				col.setParsedLineNumber(star.getLine());
				col.setParsedColumnNumber(star.getColumn());
				star_AST.setType(7);
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		{
		_loop4:
		do {
			if ((LA(1)==70)) {
				AST tmp28_AST = null;
				tmp28_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp28_AST);
				match(70);
				{
				if ((_tokenSet_0.member(LA(1))) && (_tokenSet_11.member(LA(2)))) {
					i=displayed_column();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(i);
					}
				}
				else if ((LA(1)==62) && (LA(2)==112)) {
					i=declared_variable();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(i);
					}
				}
				else if ((LA(1)==106)) {
					loopStar = LT(1);
					loopStar_AST = astFactory.create(loopStar);
					astFactory.addASTChild(currentAST, loopStar_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						Column col = new Column("*");
						list.add(col);
						col.setParsedLineNumber(loopStar.getLine());
						col.setParsedColumnNumber(loopStar.getColumn());
						loopStar_AST.setType(7);
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
			}
			else {
				break _loop4;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			select_list_AST = currentAST.root;
			select_list_AST = astFactory.make( new ASTArray(2).add(astFactory.create(6,"select_list")).add(select_list_AST));
			currentAST.root = select_list_AST;
			currentAST.child = select_list_AST!=null &&select_list_AST.getFirstChild()!=null ?
				select_list_AST.getFirstChild() : select_list_AST;
			currentAST.advanceChildToEnd();
		}
		select_list_AST = currentAST.root;
		returnAST = select_list_AST;
		return list;
	}

	public final void  table_expression(Select select) throws RecognitionException, TokenStreamException
{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_expression_AST = null;
		List tableList = null;
		WhereNode wherenode = null;
		WhereNode havingnode = null;
		
		tableList=from_clause(select);
		astFactory.addASTChild(currentAST, returnAST);
		// optional WHERE, TIMESERIES, GROUP BY and HAVING clauses, in this order
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 114:
		case 115:
		case 116:
		case 149:
		case 369:
		{
			break;
		}
		case 113:
		{
			wherenode=where_clause();
			astFactory.addASTChild(currentAST, returnAST);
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
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 114:
		case 115:
		case 149:
		case 369:
		{
			break;
		}
		case 116:
		{
			timeseries_clause(select);
			astFactory.addASTChild(currentAST, returnAST);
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
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 115:
		case 149:
		case 369:
		{
			break;
		}
		case 114:
		{
			group_by_clause(select);
			astFactory.addASTChild(currentAST, returnAST);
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
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 149:
		case 369:
		{
			break;
		}
		case 115:
		{
			havingnode=having_clause();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			int tablesize = tableList.size();
			for (int i = 0; i < tablesize; i++) {
				TableRef tableref = (TableRef) tableList.get(i);
				select.addTableRef(tableref);
			}
			select.setWherenode(wherenode);
			select.setHavingnode(havingnode);
		}
		table_expression_AST = currentAST.root;
		returnAST = table_expression_AST;
	}

	/**
	 * Parses one option of the form <i>key</i> [ = <i>identifier</i> | [-] <i>number</i> ] and stores it in the
	 * map under the upper-cased key; an option without a value is stored as "true".
	 */
	public final void  select_option(Select select, Map map) throws RecognitionException, TokenStreamException
{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_option_AST = null;
		Token  q = null;
		AST q_AST = null;
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 64:
		case 70:
		{
			break;
		}
		case 104:
		{
			AST tmp97_AST = null;
			tmp97_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp97_AST);
			match(104);
			{
			if ((_tokenSet_1.member(LA(1)))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80||LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 80:
				{
					break;
				}
				case 105:
				{
					AST tmp98_AST = null;
					tmp98_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp98_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						negative = true;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				q = LT(1);
				q_AST = astFactory.create(q);
				astFactory.addASTChild(currentAST, q_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = negative ? "-" + q.getText() : q.getText();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			key = key.toUpperCase().trim();
			if (key.equalsIgnoreCase("disable_all_push_optimizations")) {
				select.disablePushOptimizations(true);
			}
			map.put(key, value == null ? "true" : value);
		}
		select_option_AST = currentAST.root;
		returnAST = select_option_AST;
	}

	public final void  command_option(Map map) throws RecognitionException, TokenStreamException
{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST command_option_AST = null;
		Token  q = null;
		AST q_AST = null;
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 64:
		case 70:
		{
			break;
		}
		case 104:
		{
			AST tmp99_AST = null;
			tmp99_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp99_AST);
			match(104);
			{
			if ((_tokenSet_1.member(LA(1)))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80||LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 80:
				{
					break;
				}
				case 105:
				{
					AST tmp100_AST = null;
					tmp100_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp100_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						negative = true;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				q = LT(1);
				q_AST = astFactory.create(q);
				astFactory.addASTChild(currentAST, q_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = negative ? "-" + q.getText() : q.getText();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			key = key.toUpperCase().trim();
			map.put(key, value == null ? "true" : value);
		}
		command_option_AST = currentAST.root;
		returnAST = command_option_AST;
	}

	public final Selectable  displayed_column() throws RecognitionException, TokenStreamException
{ Selectable selectable=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST displayed_column_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  star1 = null;
		AST star1_AST = null;
		Token  star2 = null;
		AST star2_AST = null;
		Token  star3 = null;
		AST star3_AST = null;
		Token  star4 = null;
		AST star4_AST = null;
		String alias = null;
		String catalog = null;
		String schema = null;
		String table = null;
		Token tok = null;
		int line = 0;
		int column = 0;
		
		// qualified star given as a single compound token
		boolean synPredMatched226 = false;
		if (((LA(1)==119) && (LA(2)==120))) {
			int _m226 = mark();
			synPredMatched226 = true;
			inputState.guessing++;
			try {
				{
				match(119);
				match(120);
				match(106);
				}
			}
			catch (RecognitionException pe) {
				synPredMatched226 = false;
			}
			rewind(_m226);
			inputState.guessing--;
		}
		if ( synPredMatched226 ) {
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.addASTChild(currentAST, id_AST);
			match(119);
			AST tmp101_AST = null;
			tmp101_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp101_AST);
			match(120);
			star1 = LT(1);
			star1_AST = astFactory.create(star1);
			astFactory.addASTChild(currentAST, star1_AST);
			match(106);
			if ( inputState.guessing==0 ) {
				String[] array = ((CustomToken) id).getArray();
				selectable = new Column(array, "*");
				setLine(selectable, id);
			}
			displayed_column_AST = currentAST.root;
		}
		else {
			// star qualified by up to three identifiers
			boolean synPredMatched230 = false;
			if (((_tokenSet_1.member(LA(1))) && (LA(2)==120))) {
				int _m230 = mark();
				synPredMatched230 = true;
				inputState.guessing++;
				try {
					{
					identifier();
					match(120);
					{
					if ((LA(1)==106)) {
						match(106);
					}
					else if ((_tokenSet_1.member(LA(1)))) {
						identifier();
						match(120);
						{
						if ((LA(1)==106)) {
							match(106);
						}
						else if ((_tokenSet_1.member(LA(1)))) {
							identifier();
							match(120);
							match(106);
						}
						else {
							throw new NoViableAltException(LT(1), getFilename());
						}
						
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					}
				}
				catch (RecognitionException pe) {
					synPredMatched230 = false;
				}
				rewind(_m230);
				inputState.guessing--;
			}
			if ( synPredMatched230 ) {
				catalog=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					line = linenumber;
					column = this.column;
				}
				AST tmp102_AST = null;
				tmp102_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp102_AST);
				match(120);
				{
				if ((LA(1)==106)) {
					star2 = LT(1);
					star2_AST = astFactory.create(star2);
					astFactory.addASTChild(currentAST, star2_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						tok = star2;
					}
				}
				else if ((_tokenSet_1.member(LA(1)))) {
					schema=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp103_AST = null;
					tmp103_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp103_AST);
					match(120);
					{
					if ((LA(1)==106)) {
						star3 = LT(1);
						star3_AST = astFactory.create(star3);
						astFactory.addASTChild(currentAST, star3_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							tok = star3;
						}
					}
					else if ((_tokenSet_1.member(LA(1)))) {
						table=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						AST tmp104_AST = null;
						tmp104_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp104_AST);
						match(120);
						star4 = LT(1);
						star4_AST = astFactory.create(star4);
						astFactory.addASTChild(currentAST, star4_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							tok = star4;
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
				if ( inputState.guessing==0 ) {
					// the identifiers read so far are shifted into table, schema and catalog from the innermost one
					if (schema == null) {
						selectable = new Column("*", null, catalog, null, null);
					} else if (table == null) {
						selectable = new Column("*", null, schema, catalog, null);
					} else {
						selectable = new Column("*", null, table, schema, catalog);
					}
					selectable.setParsedLineNumber(line);
					selectable.setParsedColumnNumber(column);
				}
				displayed_column_AST = currentAST.root;
			}
			else {
				// expression with an optional alias
				boolean synPredMatched235 = false;
				if (((_tokenSet_0.member(LA(1))) && (_tokenSet_11.member(LA(2))))) {
					int _m235 = mark();
					synPredMatched235 = true;
					inputState.guessing++;
					try {
						{
						value_expression();
						{
						if ((_tokenSet_6.member(LA(1)))) {
							alias();
						}
						}
						}
					}
					catch (RecognitionException pe) {
						synPredMatched235 = false;
					}
					rewind(_m235);
					inputState.guessing--;
				}
				if ( synPredMatched235 ) {
					selectable=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					{
					if ((_tokenSet_6.member(LA(1)))) {
						alias=alias();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							selectable.setAlias(alias);
						}
					}
					else if ((_tokenSet_12.member(LA(1)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					displayed_column_AST = currentAST.root;
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
			}
		}
		returnAST = displayed_column_AST;
		return selectable;
	}

	public final Selectable  declared_variable() throws RecognitionException, TokenStreamException
{ Selectable s=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST declared_variable_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		String name = null;
		DataType dt = null;
		Selectable expression = null;
		String alias = null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(62);
		AST tmp105_AST = null;
		tmp105_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp105_AST);
		match(112);
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		// optional default expression
		{
		switch ( LA(1)) {
		case 64:
		{
			break;
		}
		case 91:
		{
			AST tmp106_AST = null;
			tmp106_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp106_AST);
			match(91);
			expression=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp107_AST = null;
		tmp107_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp107_AST);
		match(64);
		// optional alias
		{
		if ((_tokenSet_6.member(LA(1)))) {
			{
			if ((LA(1)==84)) {
				AST tmp108_AST = null;
				tmp108_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp108_AST);
				match(84);
			}
			else if ((_tokenSet_1.member(LA(1)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			alias=identifier();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_12.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		if ( inputState.guessing==0 ) {
			declared_variable_AST = currentAST.root;
			DeclaredSelectable d = new DeclaredSelectable();
			d.setAlias(alias);
			d.setVariableName(name);
			d.setDataType(dt);
			d.setDefaultExpression(expression);
			d.setDeclaration(true);
			setLine(d, tok);
			s = d;
			declared_variable_AST = astFactory.make( new ASTArray(2).add(astFactory.create(46,"declared_variable")).add(declared_variable_AST));
			currentAST.root = declared_variable_AST;
			currentAST.child = declared_variable_AST!=null &&declared_variable_AST.getFirstChild()!=null ?
				declared_variable_AST.getFirstChild() : declared_variable_AST;
			currentAST.advanceChildToEnd();
		}
		declared_variable_AST = currentAST.root;
		returnAST = declared_variable_AST;
		return s;
	}

	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());

	public final Selectable expression_escape_sequence() throws RecognitionException, TokenStreamException {
		Selectable s = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expression_escape_sequence_AST = null;
		Token lb = null;
		AST lb_AST = null;
		Token qs1 = null;
		AST qs1_AST = null;
		Token qs2 = null;
		AST qs2_AST = null;
		Token qs3 = null;
		AST qs3_AST = null;
		
		lb = LT(1);
		lb_AST = astFactory.create(lb);
		astFactory.addASTChild(currentAST, lb_AST);
		match(62);
		switch ( LA(1)) {
			case 107:
			{
				AST timestampKeyword_AST = null;
				timestampKeyword_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, timestampKeyword_AST);
				match(107);
				qs1 = LT(1);
				qs1_AST = astFactory.create(qs1);
				astFactory.addASTChild(currentAST, qs1_AST);
				match(108);
				if ( inputState.guessing==0 ) {
					s = new TimestampLiteral(qs1.getText());
				}
				break;
			}
			case 109:
			{
				AST dateKeyword_AST = null;
				dateKeyword_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, dateKeyword_AST);
				match(109);
				qs2 = LT(1);
				qs2_AST = astFactory.create(qs2);
				astFactory.addASTChild(currentAST, qs2_AST);
				match(108);
				if ( inputState.guessing==0 ) {
					s = new DateLiteral(qs2.getText());
				}
				break;
			}
			case 110:
			{
				AST timeKeyword_AST = null;
				timeKeyword_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, timeKeyword_AST);
				match(110);
				qs3 = LT(1);
				qs3_AST = astFactory.create(qs3);
				astFactory.addASTChild(currentAST, qs3_AST);
				match(108);
				if ( inputState.guessing==0 ) {
					s = new TimeLiteral(qs3.getText());
				}
				break;
			}
			case 111:
			{
				AST fnKeyword_AST = null;
				fnKeyword_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, fnKeyword_AST);
				match(111);
				switch ( LA(1)) {
					case 119:
					{
						s=native_function();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 141:
					case 300:
					case 301:
					case 302:
					case 303:
					{
						s=group_function_expression();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 142:
					case 143:
					case 144:
					{
						s=datetime_value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 145:
					{
						s=coalesce_expression();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 151:
					{
						s=extract_expression();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 172:
					case 173:
					{
						s=timestampdiff_expression();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 188:
					{
						s=convert_specification();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 306:
					{
						s=nth_value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 390:
					case 393:
					case 396:
					case 403:
					case 405:
					case 408:
					case 409:
					case 410:
					case 418:
					case 419:
					case 420:
					{
						s=xml_value_function();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
						if ((_tokenSet_13.member(LA(1)))) {
							s=function_expression();
							astFactory.addASTChild(currentAST, returnAST);
						}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					break;
				}
				default:
					throw new NoViableAltException(LT(1), getFilename());
				}
				AST closeBrace_AST = null;
				closeBrace_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, closeBrace_AST);
				match(64);
				if ( inputState.guessing==0 ) {
					setLine(s, lb);
				}
				expression_escape_sequence_AST = currentAST.root;
				this.returnAST = expression_escape_sequence_AST;
				return s;
			}

	public final Function function_expression() throws RecognitionException, TokenStreamException {
		Function func = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_expression_AST = null;
		Selectable arg = null;
		
		func=function();
		astFactory.addASTChild(currentAST, returnAST);
		AST openParen_AST = null;
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		function_arg_list(func);
		astFactory.addASTChild(currentAST, returnAST);
		AST closeParen_AST = null;
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		{
		switch ( LA(1)) {
		case 117:
		case 129:
		case 130:
		case 131:
		case 133:
		{
			func=window_spec(func);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 1:
		case 61:
		case 62:
		case 64:
		case 68:
		case 70:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 98:
		case 104:
		case 105:
		case 106:
		case 113:
		case 114:
		case 115:
		case 116:
		case 119:
		case 121:
		case 122:
		case 125:
		case 126:
		case 127:
		case 128:
		case 134:
		case 135:
		case 136:
		case 137:
		case 139:
		case 149:
		case 150:
		case 265:
		case 293:
		case 295:
		case 312:
		case 313:
		case 319:
		case 321:
		case 323:
		case 325:
		case 326:
		case 332:
		case 333:
		case 334:
		case 335:
		case 336:
		case 337:
		case 338:
		case 339:
		case 340:
		case 342:
		case 344:
		case 345:
		case 346:
		case 347:
		case 348:
		case 369:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			function_expression_AST = (AST)currentAST.root;
			function_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(function_expression_AST));
			currentAST.root = function_expression_AST;
			currentAST.child = function_expression_AST!=null &&function_expression_AST.getFirstChild()!=null ?
				function_expression_AST.getFirstChild() : function_expression_AST;
			currentAST.advanceChildToEnd();
		}
		function_expression_AST = (AST)currentAST.root;
		this.returnAST = function_expression_AST;
		return func;
	}

	public final Function group_function_expression() throws RecognitionException, TokenStreamException {
		Function func = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_function_expression_AST = null;
		Selectable arg = null;
		
		func=group_function();
		astFactory.addASTChild(currentAST, returnAST);
		AST openParen_AST = null;
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 95:
		{
			AST distinct_AST = null;
			distinct_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, distinct_AST);
			match(95);
			if ( inputState.guessing==0 ) {
				func.setAggregateDistinct();
			}
			break;
		}
		case 96:
		{
			AST all_AST = null;
			all_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, all_AST);
			match(96);
			break;
		}
		default:
		{
			if ((_tokenSet_0.member(LA(1)))) {
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		arg=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			func.addArgument(arg);
		}
		AST closeParen_AST = null;
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			group_function_expression_AST = (AST)currentAST.root;
			group_function_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(31,"group_function")).add(group_function_expression_AST));
			currentAST.root = group_function_expression_AST;
			currentAST.child = group_function_expression_AST!=null &&group_function_expression_AST.getFirstChild()!=null ?
				group_function_expression_AST.getFirstChild() : group_function_expression_AST;
			currentAST.advanceChildToEnd();
		}
		group_function_expression_AST = (AST)currentAST.root;
		this.returnAST = group_function_expression_AST;
		return func;
	}

	public final ExtractFunction extract_expression() throws RecognitionException, TokenStreamException {
		ExtractFunction f = new ExtractFunction();

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST extract_expression_AST = null;
		Token e = null;
		AST e_AST = null;
		Selectable s = null;

		e = LT(1);
		e_AST = astFactory.create(e);
		astFactory.addASTChild(currentAST, e_AST);
		match(151);
		AST openParen_AST = null;
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		extract_datetime_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		AST from_AST = null;
		from_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, from_AST);
		match(118);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST closeParen_AST = null;
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			extract_expression_AST = (AST)currentAST.root;
			f.addArgument(s);
			setLine(f, e);
			extract_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(53,"extract_expression")).add(extract_expression_AST));
			currentAST.root = extract_expression_AST;
			currentAST.child = extract_expression_AST!=null &&extract_expression_AST.getFirstChild()!=null ?
				extract_expression_AST.getFirstChild() : extract_expression_AST;
			currentAST.advanceChildToEnd();
		}
		extract_expression_AST = (AST)currentAST.root;
		this.returnAST = extract_expression_AST;
		return f;
	}

	public final Function timestampdiff_expression() throws RecognitionException, TokenStreamException {
		Function f = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestampdiff_expression_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		Selectable s1 = null;
		Selectable s2 = null;
		Token t = null;
		
		switch ( LA(1)) {
		case 172:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(172);
			if ( inputState.guessing==0 ) {
				t = t1;
			}
			break;
		}
		case 173:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(173);
			if ( inputState.guessing==0 ) {
				t = t2;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			f = new Function(t.getText());
			setLine(f, t);
		}
		AST openParen_AST = null;
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		timestampdiff_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		AST comma1_AST = null;
		comma1_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, comma1_AST);
		match(70);
		s1=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST comma2_AST = null;
		comma2_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, comma2_AST);
		match(70);
		s2=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST closeParen_AST = null;
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timestampdiff_expression_AST = (AST)currentAST.root;
			f.addArgument(s1);
			f.addArgument(s2);
			timestampdiff_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(timestampdiff_expression_AST));
			currentAST.root = timestampdiff_expression_AST;
			currentAST.child = timestampdiff_expression_AST!=null &&timestampdiff_expression_AST.getFirstChild()!=null ?
				timestampdiff_expression_AST.getFirstChild() : timestampdiff_expression_AST;
			currentAST.advanceChildToEnd();
		}
		timestampdiff_expression_AST = (AST)currentAST.root;
		this.returnAST = timestampdiff_expression_AST;
		return f;
	}

	public final Selectable xml_value_function() throws RecognitionException, TokenStreamException {
		Selectable sel = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_value_function_AST = null;
		
		switch ( LA(1)) {
		case 390:
		{
			sel=xml_aggregate();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 393:
		{
			sel=xml_query();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 396:
		{
			sel=xml_validate();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 403:
		{
			sel=xml_pi();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 405:
		{
			sel=xml_parse();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 408:
		{
			sel=xml_text();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 409:
		{
			sel=xml_forest();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 410:
		{
			sel=xml_element();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 418:
		{
			sel=xml_document();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 419:
		{
			sel=xml_concatenation();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		case 420:
		{
			sel=xml_comment();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		this.returnAST = xml_value_function_AST;
		return sel;
	}

	public final CoalesceExpression coalesce_expression() throws RecognitionException, TokenStreamException {
		CoalesceExpression s = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST coalesce_expression_AST = null;
		Token tok = null;
		AST tok_AST = null;

		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(145);
		if ( inputState.guessing==0 ) {
			s = new CoalesceExpression();
		}
		AST openParen_AST = null;
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		Selectable arg = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			s.addArgument(arg);
		}
		{    // ( ... )*
			loop427:
			do {
				if ((LA(1)==70)) {
					AST comma_AST = null;
					comma_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, comma_AST);
					match(70);
					arg = value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						s.addArgument(arg);
					}
				}
				else {
					break loop427;
				}

			} while (true);
		}
		AST closeParen_AST = null;
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(s, tok);
		}
		if ( inputState.guessing==0 ) {
			coalesce_expression_AST = (AST)currentAST.root;
			coalesce_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(coalesce_expression_AST));
			currentAST.root = coalesce_expression_AST;
			currentAST.child = coalesce_expression_AST!=null &&coalesce_expression_AST.getFirstChild()!=null ?
				coalesce_expression_AST.getFirstChild() : coalesce_expression_AST;
			currentAST.advanceChildToEnd();
		}
		coalesce_expression_AST = (AST)currentAST.root;
		this.returnAST = coalesce_expression_AST;
		return s;
	}

	public final Function datetime_value_expression() throws RecognitionException, TokenStreamException {
		Function func = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_value_expression_AST = null;
		Literal lit = null;
		
		func=datetime_value_function();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			datetime_value_expression_AST = (AST)currentAST.root;
			datetime_value_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(45,"date_function")).add(datetime_value_expression_AST));
			currentAST.root = datetime_value_expression_AST;
			currentAST.child = datetime_value_expression_AST!=null &&datetime_value_expression_AST.getFirstChild()!=null ?
				datetime_value_expression_AST.getFirstChild() : datetime_value_expression_AST;
			currentAST.advanceChildToEnd();
		}
		datetime_value_expression_AST = (AST)currentAST.root;
		this.returnAST = datetime_value_expression_AST;
		return func;
	}

	public final Function native_function() throws RecognitionException, TokenStreamException {
		Function func = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST native_function_AST = null;
		Token id = null;
		AST id_AST = null;

		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(119);
		AST openParen_AST = null;
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		if ( inputState.guessing==0 ) {
			func = new Function(((CustomToken)id).getArray(), id.getLine(), id.getColumn());
		}
		function_arg_list(func);
		astFactory.addASTChild(currentAST, returnAST);
		AST closeParen_AST = null;
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			native_function_AST = (AST)currentAST.root;
			native_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(30,"native_function")).add(native_function_AST));
			currentAST.root = native_function_AST;
			currentAST.child = native_function_AST!=null &&native_function_AST.getFirstChild()!=null ?
				native_function_AST.getFirstChild() : native_function_AST;
			currentAST.advanceChildToEnd();
		}
		native_function_AST = (AST)currentAST.root;
		this.returnAST = native_function_AST;
		return func;
	}

	public final Selectable convert_specification() throws RecognitionException, TokenStreamException {
		Selectable result = null;

		this.returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST convert_specification_AST = null;
		Token id = null;
		AST id_AST = null;
		Token c = null;
		AST c_AST = null;

		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(188);
		AST openParen_AST = null;
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		Selectable selectable = cast_operand();
		astFactory.addASTChild(currentAST, returnAST);
		c = LT(1);
		c_AST = astFactory.create(c);
		astFactory.addASTChild(currentAST, c_AST);
		match(70);
		DataType dataType = odbc_type();
		astFactory.addASTChild(currentAST, returnAST);
		AST closeParen_AST = null;
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			convert_specification_AST = (AST)currentAST.root;
			CastFunction castFunction = new CastFunction();
			castFunction.addArgument(selectable);
			Literal literal = new Literal(dataType);
			setLine(literal, c);
			castFunction.addArgument(literal);
			result = castFunction;
			setLine(castFunction, id);
			convert_specification_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(44,"convert_function")).add(convert_specification_AST));
			currentAST.root = convert_specification_AST;
			currentAST.child = convert_specification_AST!=null &&convert_specification_AST.getFirstChild()!=null ?
				convert_specification_AST.getFirstChild() : convert_specification_AST;
			currentAST.advanceChildToEnd();
		}
		convert_specification_AST = (AST)currentAST.root;
		this.returnAST = convert_specification_AST;
		return result;
	}

	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());

	public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());

	public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());

  public final AnalyticalFunction  nth_value_expression() throws RecognitionException, TokenStreamException {
		AnalyticalFunction out = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST nth_value_expression_AST = null;
		Token tok = null;
		AST tok_AST = null;
		
		Function function = new Function("nth_value");
		Selectable s = null;
		boolean fromFirst = true;
		boolean ignoreNulls = false;
		
		
		{
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(306);
		
		AST tmp8_AST = null;
		tmp8_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp8_AST);
		match(82);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			function.addArgument(s);
		}
		
		AST tmp9_AST = null;
		tmp9_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp9_AST);
		match(70);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		
		AST tmp10_AST = null;
		tmp10_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp10_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			function.addArgument(s);
		}
		{
		switch ( LA(1)) {
		case 118:
		{
			
			AST tmp11_AST = null;
			tmp11_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp11_AST);
			match(118);
			{
			switch ( LA(1)) {
			case 77:
			{
				
				AST tmp12_AST = null;
				tmp12_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp12_AST);
				match(77);
				break;
				}
			case 304:
			{
				
				AST tmp13_AST = null;
				tmp13_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp13_AST);
				match(304);
				if ( inputState.guessing==0 ) {
					fromFirst = false;
				}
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
		case 117:
		case 129:
		case 130:
		case 131:
		case 133:
		{
			break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		function=window_spec(function);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
				function.setParsedColumnNumber(tok.getColumn());
			function.setParsedLineNumber(tok.getLine());
			out = new NthValueFunction((AnalyticalFunction)function, fromFirst);
			
		}
		nth_value_expression_AST = (AST)currentAST.root;
		}
		returnAST = nth_value_expression_AST;
		return out;
	}
	
	public final Selectable  expression_escape_sequence_proc() throws RecognitionException, TokenStreamException {
		Selectable s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expression_escape_sequence_proc_AST = null;
		Token lb = null;
		AST lb_AST = null;
		Token qs1 = null;
		AST qs1_AST = null;
		Token qs2 = null;
		AST qs2_AST = null;
		Token qs3 = null;
		AST qs3_AST = null;
		
		Function func = null;
		
		
		{
		lb = LT(1);
		lb_AST = astFactory.create(lb);
		astFactory.addASTChild(currentAST, lb_AST);
		match(62);
		{
		switch ( LA(1)) {
		case 107:
		{
			
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(107);
			
			qs1 = LT(1);
			qs1_AST = astFactory.create(qs1);
			astFactory.addASTChild(currentAST, qs1_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				s = new TimestampLiteral(qs1.getText());
			}
			break;
		}
		case 109:
		{
			
			AST tmp15_AST = null;
			tmp15_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp15_AST);
			match(109);
			
			qs2 = LT(1);
			qs2_AST = astFactory.create(qs2);
			astFactory.addASTChild(currentAST, qs2_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				s = new DateLiteral(qs2.getText());
			}
			break;
		}
		case 110:
		{
			
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(110);
			
			qs3 = LT(1);
			qs3_AST = astFactory.create(qs3);
			astFactory.addASTChild(currentAST, qs3_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				s = new TimeLiteral(qs3.getText());
			}
			break;
		}
		case 111:
		{
			
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp17_AST);
			match(111);
			{
			switch ( LA(1)) {
			case 119:
			{
				s=native_function();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 172:
			case 173:
			{
				s=timestampdiff_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 142:
			case 143:
			case 144:
			{
				s=datetime_value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 145:
			{
				s=coalesce_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 151:
			{
				s=extract_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 188:
			{
				s=convert_specification_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 393:
			case 396:
			case 403:
			case 405:
			case 408:
			case 409:
			case 410:
			case 418:
			case 419:
			case 420:
			{
				s=xml_value_function_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
				if ((_tokenSet_13.member(LA(1)))) {
					func=function();
					astFactory.addASTChild(currentAST, returnAST);
					
					AST tmp20_AST = null;
					tmp20_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp20_AST);
					match(82);
					function_arg_list_proc(func);
					astFactory.addASTChild(currentAST, returnAST);
					
					AST tmp21_AST = null;
					tmp21_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp21_AST);
					match(83);
					{
					switch ( LA(1)) {
					case 64:
					{
						break;
					}
					case 117:
					case 129:
					case 130:
					case 131:
					case 133:
					{
						func=window_spec(func);
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					if ( inputState.guessing==0 ) {
						s = func;
					}
				}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		AST tmp22_AST = null;
		tmp22_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp22_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			setLine(s, lb);
		}
		expression_escape_sequence_proc_AST = (AST)currentAST.root;
		}
		returnAST = expression_escape_sequence_proc_AST;
		return s;
	}
	
	public final Function  function() throws RecognitionException, TokenStreamException {
		Function function = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_AST = null;
		Token n = null;
		AST n_AST = null;
		
		String name=null;
		
		
		switch ( LA(1)) {
		case 263:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(263);
			if ( inputState.guessing==0 ) {
				function = new Function("nullif");
				setLine(function, n);
			}
			break;
		}
		case 267:
		case 268:
		case 269:
		case 270:
		case 271:
		case 272:
		case 273:
		case 274:
		case 275:
		case 276:
		case 277:
		case 278:
		case 279:
		case 280:
		case 281:
		case 282:
		case 283:
		case 284:
		{
			function=number_function();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 285:
		case 286:
		case 287:
		case 288:
		case 289:
		case 290:
		case 291:
		case 292:
		case 293:
		case 294:
		case 295:
		{
			function=char_function();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 296:
		case 297:
		case 298:
		case 299:
		{
			function=conversion_function();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
			if ((_tokenSet_1.member(LA(1)))) {
				name=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					function = new Function(name);
					function.setParsedLineNumber(this.linenumber);
					function.setParsedColumnNumber(this.column);
				}
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		function_AST = (AST)currentAST.root;
		returnAST = function_AST;
		return function;
	}
	
	public final void function_arg_list_proc(
		Function func
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_arg_list_proc_AST = null;
		
		if ((_tokenSet_14.member(LA(1)))) {
			value_expression_list_proc(func);
			astFactory.addASTChild(currentAST, returnAST);
			function_arg_list_proc_AST = (AST)currentAST.root;
		}
		else if ((LA(1)==83)) {
			function_arg_list_proc_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		returnAST = function_arg_list_proc_AST;
	}
	
	public final Function  window_spec(
		Function function
	) throws RecognitionException, TokenStreamException {
		Function out = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_spec_AST = null;
		
		WithinGroupFunction wg = null;
		AnalyticalFunction ana = null;
		KeepSpecificationFunction k = null;
		
		
		{
		switch ( LA(1)) {
		case 117:
		case 131:
		case 133:
		{
			{
			switch ( LA(1)) {
			case 117:
			{
				break;
			}
			case 131:
			case 133:
			{
				{
				switch ( LA(1)) {
				case 131:
				{
					
					AST tmp23_AST = null;
					tmp23_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp23_AST);
					match(131);
					break;
					}
				case 133:
				{
					
					AST tmp24_AST = null;
					tmp24_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp24_AST);
					match(133);
					if ( inputState.guessing==0 ) {
						function.setIgnoreNulls(true);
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
				match(132);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			AST tmp26_AST = null;
			tmp26_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp26_AST);
			match(117);
			
			AST tmp27_AST = null;
			tmp27_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp27_AST);
			match(82);
			if ( inputState.guessing==0 ) {
				ana = new AnalyticalFunction(function);
				out = ana;
			}
			{
			switch ( LA(1)) {
			case 307:
			{
				window_partition(ana);
				astFactory.addASTChild(currentAST, returnAST);
				break;
				}
			case 68:
			case 74:
			case 83:
			case 308:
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
			case 68:
			{
				window_order(ana);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 74:
			case 83:
			case 308:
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
			case 74:
			case 308:
			{
				window_frame(ana);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 83:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			AST tmp28_AST = null;
			tmp28_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp28_AST);
			match(83);
			break;
			}
		case 129:
		{
			wg=within_group_spec(function);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				out = wg;
			}
			{
			// syntactic predicate: look ahead for a following window clause
			boolean synPredMatched358 = false;
			if (((LA(1)==117) && (LA(2)==82))) {
				int _m358 = mark();
				synPredMatched358 = true;
				inputState.guessing++;
				try {
					{
					match(117);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched358 = false;
				}
				rewind(_m358);
				inputState.guessing--;
			}
			if ( synPredMatched358 ) {
				
				AST tmp29_AST = null;
				tmp29_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp29_AST);
				match(117);
				
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(82);
				if ( inputState.guessing==0 ) {
					ana = new AnalyticalFunction(wg);
					out = ana;
				}
				{
				switch ( LA(1)) {
				case 307:
				{
					window_partition(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
					}
				case 68:
				case 74:
				case 83:
				case 308:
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
				case 68:
				{
					window_order(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 74:
				case 83:
				case 308:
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
				case 74:
				case 308:
				{
					window_frame(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 83:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				
				AST tmp31_AST = null;
				tmp31_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp31_AST);
				match(83);
			}
			else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		case 130:
		{
			k=keep_spec(function);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				out = k;
			}
			{
			// syntactic predicate: look ahead for a following window clause
			boolean synPredMatched365 = false;
			if (((LA(1)==117) && (LA(2)==82))) {
				int _m365 = mark();
				synPredMatched365 = true;
				inputState.guessing++;
				try {
					{
					match(117);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched365 = false;
				}
				rewind(_m365);
				inputState.guessing--;
			}
			if ( synPredMatched365 ) {
				
				AST tmp32_AST = null;
				tmp32_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp32_AST);
				match(117);
				
				AST tmp33_AST = null;
				tmp33_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp33_AST);
				match(82);
				if ( inputState.guessing==0 ) {
					ana = new AnalyticalFunction(k);
					out = ana;
				}
				{
				switch ( LA(1)) {
				case 307:
				{
					window_partition(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
					}
				case 68:
				case 74:
				case 83:
				case 308:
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
				case 68:
				{
					window_order(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 74:
				case 83:
				case 308:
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
				case 74:
				case 308:
				{
					window_frame(ana);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 83:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				
				AST tmp34_AST = null;
				tmp34_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp34_AST);
				match(83);
			}
			else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		window_spec_AST = (AST)currentAST.root;
		returnAST = window_spec_AST;
		return out;
	}
	
	public final ExtractFunction  extract_expression_proc() throws RecognitionException, TokenStreamException {
		ExtractFunction f = new ExtractFunction();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST extract_expression_proc_AST = null;
		Token e = null;
		AST e_AST = null;
		
		Selectable s = null;
		
		
		{
		e = LT(1);
		e_AST = astFactory.create(e);
		astFactory.addASTChild(currentAST, e_AST);
		match(151);
		
		AST tmp35_AST = null;
		tmp35_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp35_AST);
		match(82);
		extract_datetime_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		
		AST tmp36_AST = null;
		tmp36_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp36_AST);
		match(118);
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		
		AST tmp37_AST = null;
		tmp37_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp37_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			extract_expression_proc_AST = (AST)currentAST.root;
			f.addArgument(s);setLine(f, e);
			extract_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(53,"extract_expression_proc")).add(extract_expression_proc_AST));
			currentAST.root = extract_expression_proc_AST;
			currentAST.child = extract_expression_proc_AST!=null &&extract_expression_proc_AST.getFirstChild()!=null ?
				extract_expression_proc_AST.getFirstChild() : extract_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		extract_expression_proc_AST = (AST)currentAST.root;
		}
		returnAST = extract_expression_proc_AST;
		return f;
	}

    public static final antlr.collections.impl.BitSet _tokenSet_17 = new antlr.collections.impl.BitSet(mk_tokenSet_17());

    public static final antlr.collections.impl.BitSet _tokenSet_18 = new antlr.collections.impl.BitSet(mk_tokenSet_18());

    public static final antlr.collections.impl.BitSet _tokenSet_19 = new antlr.collections.impl.BitSet(mk_tokenSet_19());

    public final Function timestampdiff_expression_proc() throws RecognitionException, TokenStreamException {
		Function f;
        
		Token t;
		Selectable s1, s2;
		f = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestampdiff_expression_proc_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		AST openParen_AST = null;
		AST comma1_AST = null;
		AST comma2_AST = null;
		AST closeParen_AST = null;
		s1 = null;
		s2 = null;

		t = null;
		
		switch ( LA(1)) {
		case 172:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(172);
			if ( inputState.guessing==0 ) {
				t = t1;
			}
			break;
		}
		case 173:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(173);
			if ( inputState.guessing==0 ) {
				t = t2;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			
						f = new Function(t.getText());
					setLine(f, t);
			
		}
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		timestampdiff_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		comma1_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, comma1_AST);
		match(70);
		s1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		comma2_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, comma2_AST);
		match(70);
		s2=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timestampdiff_expression_proc_AST = (AST)currentAST.root;
			
						f.addArgument(s1);
						f.addArgument(s2);
					
			timestampdiff_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(timestampdiff_expression_proc_AST));
			currentAST.root = timestampdiff_expression_proc_AST;
			currentAST.child = timestampdiff_expression_proc_AST!=null &&timestampdiff_expression_proc_AST.getFirstChild()!=null ?
				timestampdiff_expression_proc_AST.getFirstChild() : timestampdiff_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		timestampdiff_expression_proc_AST = (AST)currentAST.root;
		returnAST = timestampdiff_expression_proc_AST;
		return f;
	}

	public final Selectable  xml_value_function_proc() throws RecognitionException, TokenStreamException {
		Selectable sel;
        
		sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_value_function_proc_AST = null;
		
		switch ( LA(1)) {
		case 419:
		{
			sel=xml_concatenation_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 393:
		{
			sel=xml_query_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 418:
		{
			sel=xml_document_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 408:
		{
			sel=xml_text_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 403:
		{
			sel=xml_pi_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 420:
		{
			sel=xml_comment_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 409:
		{
			sel=xml_forest_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 405:
		{
			sel=xml_parse_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 410:
		{
			sel=xml_element_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 396:
		{
			sel=xml_validate_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_value_function_proc_AST;
		return sel;
	}

	public final CoalesceExpression  coalesce_expression_proc() throws RecognitionException, TokenStreamException {
		CoalesceExpression s;
        
		Selectable a;
		s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST coalesce_expression_proc_AST = null;
		Token tok = null;
		AST tok_AST = null;
		AST openParen_AST = null;
		AST comma_AST = null;
		AST closeParen_AST = null;
		a = null;

		tok = null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(145);
		if ( inputState.guessing==0 ) {
			
						s = new CoalesceExpression();
			
		}
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		a=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
				s.addArgument(a);
		}
		{
		_loop425:
		do {
			if ((LA(1)==70)) {
				comma_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, comma_AST);
				match(70);
				a=value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
						s.addArgument(a);
				}
			}
			else {
				break _loop425;
			}
			
		} while (true);
		}
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			
						setLine(s, tok);
					
		}
		if ( inputState.guessing==0 ) {
			coalesce_expression_proc_AST = (AST)currentAST.root;
			coalesce_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(coalesce_expression_proc_AST));
			currentAST.root = coalesce_expression_proc_AST;
			currentAST.child = coalesce_expression_proc_AST!=null &&coalesce_expression_proc_AST.getFirstChild()!=null ?
				coalesce_expression_proc_AST.getFirstChild() : coalesce_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		coalesce_expression_proc_AST = (AST)currentAST.root;
		returnAST = coalesce_expression_proc_AST;
		return s;
	}

	public final Function  datetime_value_expression_proc() throws RecognitionException, TokenStreamException {
		Function func;
        
		Literal lit;
		func = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_value_expression_proc_AST = null;
		lit = null;
		
		func=datetime_value_function();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			datetime_value_expression_proc_AST = (AST)currentAST.root;
			datetime_value_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(45,"date_function")).add(datetime_value_expression_proc_AST));
			currentAST.root = datetime_value_expression_proc_AST;
			currentAST.child = datetime_value_expression_proc_AST!=null &&datetime_value_expression_proc_AST.getFirstChild()!=null ?
				datetime_value_expression_proc_AST.getFirstChild() : datetime_value_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		datetime_value_expression_proc_AST = (AST)currentAST.root;
		returnAST = datetime_value_expression_proc_AST;
		return func;
	}

	public final Selectable  convert_specification_proc() throws RecognitionException, TokenStreamException {
		Selectable result;
        
		result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST convert_specification_proc_AST = null;
		Token id = null;
		AST id_AST = null;
		Token c = null;
		AST c_AST = null;
		AST openParen_AST = null;
		AST closeParen_AST = null;
		Selectable selectable;
		DataType dataType;
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(188);
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		selectable=cast_operand_proc();
		astFactory.addASTChild(currentAST, returnAST);
		c = LT(1);
		c_AST = astFactory.create(c);
		astFactory.addASTChild(currentAST, c_AST);
		match(70);
		dataType=odbc_type();
		astFactory.addASTChild(currentAST, returnAST);
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			convert_specification_proc_AST = (AST)currentAST.root;
			
						CastFunction castFunction = new CastFunction();
						castFunction.addArgument(selectable);
						Literal literal = new Literal(dataType);
						setLine(literal, c);
						castFunction.addArgument(literal);
						result = castFunction;
						setLine(castFunction, id);
					
			convert_specification_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(44,"convert_function")).add(convert_specification_proc_AST));
			currentAST.root = convert_specification_proc_AST;
			currentAST.child = convert_specification_proc_AST!=null &&convert_specification_proc_AST.getFirstChild()!=null ?
				convert_specification_proc_AST.getFirstChild() : convert_specification_proc_AST;
			currentAST.advanceChildToEnd();
		}
		convert_specification_proc_AST = (AST)currentAST.root;
		returnAST = convert_specification_proc_AST;
		return result;
	}

	public final Selectable  declared_variable_eof() throws RecognitionException, TokenStreamException {
		Selectable s;
        
		s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST declared_variable_eof_AST = null;
		
		s=declared_variable();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp18_AST = null;
		tmp18_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp18_AST);
		match(Token.EOF_TYPE);
		declared_variable_eof_AST = (AST)currentAST.root;
		returnAST = declared_variable_eof_AST;
		return s;
	}

	public final DataType  data_type() throws RecognitionException, TokenStreamException {
		DataType type;
        
		type = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST data_type_AST = null;
		
		type=base_data_type();
		astFactory.addASTChild(currentAST, returnAST);
		data_type_AST = (AST)currentAST.root;
		returnAST = data_type_AST;
		return type;
	}

	public final List  from_clause(
		Select q
	) throws RecognitionException, TokenStreamException {
		List<TableRef> tab;
        
		Token  from = null;
		AST from_AST = null;
		tab = null;
		TableRef tableRef;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_clause_AST = null;
		AST comma_AST = null;
		tableRef = null;
		
		try {      // for error handling
			from = LT(1);
			from_AST = astFactory.create(from);
			astFactory.makeASTRoot(currentAST, from_AST);
			match(118);
			{
			if ((LA(1)==62) && (LA(2)==103)) {
				from_options(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_17.member(LA(1))) && (_tokenSet_18.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			if ( inputState.guessing==0 ) {
				tab = new ArrayList<TableRef>();
			}
			tableRef=selected_table();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tab.add(tableRef);
			}
			{
			_loop14:
			do {
				if ((LA(1)==70)) {
					comma_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, comma_AST);
					match(70);
					tableRef=selected_table();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						tab.add(tableRef);
					}
				}
				else {
					break _loop14;
				}
				
			} while (true);
			}
			from_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw createException(from.getText(),ex);
			} else {
			  throw ex;
			}
		}
		catch (MismatchedTokenException ex) {
			if (inputState.guessing==0) {
				throw createException(from.getText(),ex);
			} else {
			  throw ex;
			}
		}
		returnAST = from_clause_AST;
		return tab;
	}

	public final WhereNode  where_clause() throws RecognitionException, TokenStreamException {
		WhereNode wherenode;
        
		Token  where = null;
		AST where_AST = null;
		wherenode = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST where_clause_AST = null;
		
		try {      // for error handling
			where = LT(1);
			where_AST = astFactory.create(where);
			astFactory.addASTChild(currentAST, where_AST);
			match(113);
			wherenode=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				where_clause_AST = (AST)currentAST.root;
				where_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(16,"where_condition")).add(where_clause_AST));
				currentAST.root = where_clause_AST;
				currentAST.child = where_clause_AST!=null &&where_clause_AST.getFirstChild()!=null ?
					where_clause_AST.getFirstChild() : where_clause_AST;
				currentAST.advanceChildToEnd();
			}
			where_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw createException(where.getText(),ex);
			} else {
			  throw ex;
			}
		}
		returnAST = where_clause_AST;
		return wherenode;
	}

	public final void timeseries_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
        
		Token  ts = null;
		AST ts_AST = null;
		Token  q = null;
		AST q_AST = null;
		
		String alias = null;
		AnalyticalFunction ana = null;
		Selectable selectable = null;
		boolean error = false;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timeseries_clause_AST = null;
		AST clause_AST = null;
		AST openParen_AST = null;
		AST close_AST = null;
		AST orderBy_AST = null;
		AST comma_AST = null;
		AST closeParen_AST = null;
		AST sep_AST = null;
		
			alias = null;
			ana = null;
			selectable = null;
			error = false;
		
		ts = LT(1);
		ts_AST = astFactory.create(ts);
		astFactory.addASTChild(currentAST, ts_AST);
		match(116);
		alias=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		sep_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, sep_AST);
		match(84);
		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			
						ana = new AnalyticalFunction(alias, q.getText());
					
		}
		clause_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, clause_AST);
		match(117);
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 307:
		{
			window_partition(ana);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 68:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		close_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, close_AST);
		match(68);
		orderBy_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, orderBy_AST);
		match(69);
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		{
			comma_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, comma_AST);
			match(70);
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
						error = true;
			}
			break;
		}
		case 83:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timeseries_clause_AST = (AST)currentAST.root;
			
						//a timeseries function must have a single order by expression
						if(error){
							throw new ParserRuntimeException(
									2930750,
									selectable.getParsedLineNumber(),
									selectable.getParsedColumnNumber()
							);
						}
						ana.addOrderBy(selectable);
						select.setTimeseriesClause(ana);
						setLine(ana, ts);
					
			timeseries_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(19,"timeseries_clause")).add(timeseries_clause_AST));
			currentAST.root = timeseries_clause_AST;
			currentAST.child = timeseries_clause_AST!=null &&timeseries_clause_AST.getFirstChild()!=null ?
				timeseries_clause_AST.getFirstChild() : timeseries_clause_AST;
			currentAST.advanceChildToEnd();
		}
		timeseries_clause_AST = (AST)currentAST.root;
		returnAST = timeseries_clause_AST;
	}

	public final void group_by_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
        
		Token  by = null;
		AST by_AST = null;
		
		Map options = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_by_clause_AST = null;
		AST group_AST = null;
		
			options = null;
		
		try {      // for error handling
			group_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, group_AST);
			match(114);
			by = LT(1);
			by_AST = astFactory.create(by);
			astFactory.addASTChild(currentAST, by_AST);
			match(69);
			{
			if ((LA(1)==62) && (LA(2)==103)) {
				options=join_options();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					select.setGroupByOptions(options);
				}
			}
			else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_19.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			grouping_column_reference(select);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				group_by_clause_AST = (AST)currentAST.root;
				group_by_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(17,"group_clause")).add(group_by_clause_AST));
				currentAST.root = group_by_clause_AST;
				currentAST.child = group_by_clause_AST!=null &&group_by_clause_AST.getFirstChild()!=null ?
					group_by_clause_AST.getFirstChild() : group_by_clause_AST;
				currentAST.advanceChildToEnd();
			}
			group_by_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw createException(by.getText(),ex);
			} else {
			  throw ex;
			}
		}
		returnAST = group_by_clause_AST;
	}

	public final WhereNode  having_clause() throws RecognitionException, TokenStreamException {
		WhereNode havingnode;
        
		Token  having = null;
		AST having_AST = null;
		havingnode = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST having_clause_AST = null;
		
		try {      // for error handling
			having = LT(1);
			having_AST = astFactory.create(having);
			astFactory.addASTChild(currentAST, having_AST);
			match(115);
			havingnode=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				having_clause_AST = (AST)currentAST.root;
				having_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(18,"having_clause")).add(having_clause_AST));
				currentAST.root = having_clause_AST;
				currentAST.child = having_clause_AST!=null &&having_clause_AST.getFirstChild()!=null ?
					having_clause_AST.getFirstChild() : having_clause_AST;
				currentAST.advanceChildToEnd();
			}
			having_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw createException(having.getText(),ex);
			} else {
			  throw ex;
			}
		}
		returnAST = having_clause_AST;
		return havingnode;
	}

	public final Select  group_by_clause_eof() throws RecognitionException, TokenStreamException {
		Select select;
        
		select = new Select();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_by_clause_eof_AST = null;
		
		group_by_clause(select);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp22_AST = null;
		tmp22_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp22_AST);
		match(Token.EOF_TYPE);
		group_by_clause_eof_AST = (AST)currentAST.root;
		returnAST = group_by_clause_eof_AST;
		return select;
	}
	public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
	
	public final void grouping_column_reference(Select select) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST grouping_column_reference_AST = null;
		Selectable selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			select.addGroupBy(selectable);
		}
		{    // ( ... )*
			for (;;) {
				if ((LA(1)==70)) {
					AST tmp182_AST = null;
					tmp182_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp182_AST);
					match(70);
					selectable=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						select.addGroupBy(selectable);
					}
				}
				else {
					break; // at this point we've matched everything we can match, exit loop
				}
			}
		}
		grouping_column_reference_AST = currentAST.root;
		returnAST = grouping_column_reference_AST;
	}
	
	public final WhereNode having_clause_eof() throws RecognitionException, TokenStreamException {
		WhereNode havingnode = null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST having_clause_eof_AST = null;
		
		havingnode=having_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp183_AST = null;
		tmp183_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp183_AST);
		match(Token.EOF_TYPE);
		having_clause_eof_AST = currentAST.root;
		returnAST = having_clause_eof_AST;
		return havingnode;
	}
	
	public final void window_partition(AnalyticalFunction ana) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_partition_AST = null;
		
		Selectable sel = null;
		
		AST tmp184_AST = null;
		tmp184_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp184_AST);
		match(307);
		AST tmp185_AST = null;
		tmp185_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp185_AST);
		match(69);
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			ana.addPartitionBy(sel);
		}
		{
			_loop_0:
			do {
				if ((LA(1)==70)) {
					AST tmp186_AST = null;
					tmp186_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp186_AST);
					match(70);
					sel=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						ana.addPartitionBy(sel);
					}
				}
				else {
					break _loop_0;
				}
				
			} while (true);
		}
		window_partition_AST = currentAST.root;
		returnAST = window_partition_AST;
	}
	
	public final void from_options(Select select) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_options_AST = null;
		
		String text = null;
		
		AST tmp187_AST = null;
		tmp187_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp187_AST);
		match(62);
		{
			AST tmp188_AST = null;
			tmp188_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp188_AST);
			match(103);
			from_option(select);
			astFactory.addASTChild(currentAST, returnAST);
			{
				_loop_3:
				do {
					if ((LA(1)==70)) {
						AST tmp189_AST = null;
						tmp189_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp189_AST);
						match(70);
						from_option(select);
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop_3;
					}
					
				} while (true);
			}
		}
		AST tmp190_AST = null;
		tmp190_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp190_AST);
		match(64);
		from_options_AST = currentAST.root;
		returnAST = from_options_AST;
	}
	
	public final void from_option(Select select) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_option_AST = null;
		
		Token q = null;
		AST q_AST = null;
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		switch ( LA(1)) {
		case 104:
		{
			AST tmp191_AST = null;
			tmp191_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp191_AST);
			match(104);
			{
				if ((_tokenSet_1.member(LA(1)))) {
					value=identifier();
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if ((LA(1)==80 || LA(1)==105)) {
					{
						switch ( LA(1)) {
						case 105:
						{
							AST tmp192_AST = null;
							tmp192_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp192_AST);
							match(105);
							if ( inputState.guessing==0 ) {
								negative = true;
							}
							break;
						}
						case 80:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					q = LT(1);
					q_AST = astFactory.create(q);
					astFactory.addASTChild(currentAST, q_AST);
					match(80);
					if ( inputState.guessing==0 ) {
						value = (negative ? ("-" + q.getText()) : q.getText());
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
			}
			break;
		}
		case 64:
		case 70:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			
			key = key.toUpperCase().trim();
			if (key.equals("HASH") && (value == null || value.equals("true")))
			{
				select.setJoinAlgorithm("HASH");
			}
			else if (key.equalsIgnoreCase("NESTEDLOOP") && (value == null || value.equals("true")))
			{
				select.setJoinAlgorithm("NESTEDLOOP");
			}
			else if (key.equalsIgnoreCase("force_order"))
			{
				select.forceOrder(true);
			}
			select.addFromOptions(key, (value == null ? "true" : value));
			
		}
		from_option_AST = currentAST.root;
		returnAST = from_option_AST;
	}
	
	public final TableRef selected_table() throws RecognitionException, TokenStreamException {
		TableRef result=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST selected_table_AST = null;
		
		result=joined_table();
		astFactory.addASTChild(currentAST, returnAST);
		selected_table_AST = currentAST.root;
		returnAST = selected_table_AST;
		return result;
	}
	
	public final String alias() throws RecognitionException, TokenStreamException {
		String string=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alias_AST = null;
		
		if ((LA(1)==84)) {
			AST tmp193_AST = null;
			tmp193_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp193_AST);
			match(84);
		}
		else if (!(_tokenSet_1.member(LA(1)))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		string=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		alias_AST = currentAST.root;
		returnAST = alias_AST;
		return string;
	}
	
	public final Selectable value_expression_eof() throws RecognitionException, TokenStreamException {
		Selectable result=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_eof_AST = null;
		
		result=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp194_AST = null;
		tmp194_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp194_AST);
		match(Token.EOF_TYPE);
		value_expression_eof_AST = currentAST.root;
		returnAST = value_expression_eof_AST;
		return result;
	}
	
	public final Selectable numeric_value_expression() throws RecognitionException, TokenStreamException {
		Selectable result=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numeric_value_expression_AST = null;
		
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		Token  t5 = null;
		AST t5_AST = null;
		Token  t6 = null;
		AST t6_AST = null;
		Token  t7 = null;
		AST t7_AST = null;
		Token  t8 = null;
		AST t8_AST = null;
		
		Function parent = null;
		Selectable left = null;
		Selectable right = null;
		String name = null;
		String alias = null;
		Token tok = null;  // operator token, used for the position of the new function
		
		left=term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
			_loop_10:
			do {
				if ((_tokenSet_20.member(LA(1)))) {
					{
						switch ( LA(1)) {
						case 98:
						{
							t4 = LT(1);
							t4_AST = astFactory.create(t4);
							astFactory.makeASTRoot(currentAST, t4_AST);
							match(98);
							AST tmp196_AST = null;
							tmp196_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp196_AST);
							match(123);
							AST tmp197_AST = null;
							tmp197_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp197_AST);
							match(124);
							if ( inputState.guessing==0 ) {
								name = "AT TIME ZONE";  tok = t4;
							}
							break;
						}
						case 121:
						{
							t1 = LT(1);
							t1_AST = astFactory.create(t1);
							astFactory.makeASTRoot(currentAST, t1_AST);
							match(121);
							if ( inputState.guessing==0 ) {
								name = "+";  tok = t1;
							}
							break;
						}
						case 105:
						{
							t2 = LT(1);
							t2_AST = astFactory.create(t2);
							astFactory.makeASTRoot(currentAST, t2_AST);
							match(105);
							if ( inputState.guessing==0 ) {
								name = "-";  tok = t2;
							}
							break;
						}
						case 122:
						{
							t3 = LT(1);
							t3_AST = astFactory.create(t3);
							astFactory.makeASTRoot(currentAST, t3_AST);
							match(122);
							if ((LA(1)==122)) {
								AST tmp195_AST = null;
								tmp195_AST = astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp195_AST);
								match(122);
								if ( inputState.guessing==0 ) {
									name = "||"; tok = t3;
								}
							}
							else if ((_tokenSet_0.member(LA(1)))) {
								if ( inputState.guessing==0 ) {
									
									name = "INT8OR";   alias = "|";		  tok = t3;
									t3_AST.setType(37);
									
								}
							}
							else {
								throw new NoViableAltException(LT(1), getFilename());
							}
							
							break;
						}
						case 125:
						{
							t5 = LT(1);
							t5_AST = astFactory.create(t5);
							astFactory.makeASTRoot(currentAST, t5_AST);
							match(125);
							if ( inputState.guessing==0 ) {
								
								name = "INT8AND";  alias = "&";    tok = t5;
								t5_AST.setType(38);
								
							}
							break;
						}
						case 126:
						{
							t6 = LT(1);
							t6_AST = astFactory.create(t6);
							astFactory.makeASTRoot(currentAST, t6_AST);
							match(126);
							if ( inputState.guessing==0 ) {
								
								name = "INT8XOR";  alias = "#";    tok = t6;
								t6_AST.setType(39);
								
							}
							break;
						}
						case 127:
						{
							t7 = LT(1);
							t7_AST = astFactory.create(t7);
							astFactory.makeASTRoot(currentAST, t7_AST);
							match(127);
							if ( inputState.guessing==0 ) {
								name = "INT8SHL"; tok = t7;
							}
							break;
						}
						case 128:
						{
							t8 = LT(1);
							t8_AST = astFactory.create(t8);
							astFactory.makeASTRoot(currentAST, t8_AST);
							match(128);
							if ( inputState.guessing==0 ) {
								name = "INT8SHR"; tok = t8;
							}
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					right=term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						if (alias != null) {
							parent = new Function(name, alias, left, right);    // create a new parent
						} else {
							parent = new BinaryFunction(name, left, right);    // create a new parent
						}
						parent.setParsedColumnNumber(tok.getColumn());
						parent.setParsedLineNumber(tok.getLine());
						
						left = parent;                    // set the parent as the left child
						result = left;
					}
				}
				else {
					break _loop_10;
				}
				
			} while (true);
		}
		numeric_value_expression_AST = currentAST.root;
		returnAST = numeric_value_expression_AST;
		return result;
	}
	
	public final ParsedObject  value_expression2() throws RecognitionException, TokenStreamException {
		ParsedObject selectable=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression2_AST = null;
		
		selectable=numeric_value_expression2();
		astFactory.addASTChild(currentAST, returnAST);
		value_expression2_AST = currentAST.root;
		returnAST = value_expression2_AST;
		return selectable;
	}
	
	public final ParsedObject  numeric_value_expression2() throws RecognitionException, TokenStreamException {
		ParsedObject result=null;		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numeric_value_expression2_AST = null;
		
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		Token  t5 = null;
		AST t5_AST = null;
		Token  t6 = null;
		AST t6_AST = null;
		Token  t7 = null;
		AST t7_AST = null;
		Token  t8 = null;
		AST t8_AST = null;
		
		Function parent = null;
		ParsedObject leftParsed = null;
		Selectable left = null;
		Selectable right = null;
		String name = null;
		Token tok = null;
		String alias = null;
		
		leftParsed=term2();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = leftParsed;
			if (leftParsed.isSelectable())
				left = (Selectable)leftParsed;
		}
		{
			_loop_81:
			do {
				if ((_tokenSet_20.member(LA(1)))) {
					{
						switch ( LA(1)) {
						case 98:
						{
							t4 = LT(1);
							t4_AST = astFactory.create(t4);
							astFactory.makeASTRoot(currentAST, t4_AST);
							match(98);
							AST tmp199_AST = null;
							tmp199_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp199_AST);
							match(123);
							AST tmp200_AST = null;
							tmp200_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp200_AST);
							match(124);
							if ( inputState.guessing==0 ) {
								name = "AT TIME ZONE";  tok = t4;
							}
							break;
						}
						case 121:
						{
							t1 = LT(1);
							t1_AST = astFactory.create(t1);
							astFactory.makeASTRoot(currentAST, t1_AST);
							match(121);
							if ( inputState.guessing==0 ) {
								name = "+";  tok = t1;
							}
							break;
						}
						case 105:
						{
							t2 = LT(1);
							t2_AST = astFactory.create(t2);
							astFactory.makeASTRoot(currentAST, t2_AST);
							match(105);
							if ( inputState.guessing==0 ) {
								name = "-";  tok = t2;
							}
							break;
						}
						case 122:
						{
							t3 = LT(1);
							t3_AST = astFactory.create(t3);
							astFactory.makeASTRoot(currentAST, t3_AST);
							match(122);
							if ((LA(1)==122)) {
								AST tmp198_AST = null;
								tmp198_AST = astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp198_AST);
								match(122);
								if ( inputState.guessing==0 ) {
									name = "||";  tok = t3;
								}
							}
							else if ((_tokenSet_0.member(LA(1)))) {
								if ( inputState.guessing==0 ) {
									name = "INT8OR";  tok = t3;  alias = "|";
									t3_AST.setType(37);
								}
							}
							else {
								throw new NoViableAltException(LT(1), getFilename());
							}
							
							break;
						}
						case 125:
						{
							t5 = LT(1);
							t5_AST = astFactory.create(t5);
							astFactory.makeASTRoot(currentAST, t5_AST);
							match(125);
							if ( inputState.guessing==0 ) {
								
								name = "INT8AND";  alias = "&";    tok = t5;
								t5_AST.setType(38);
								
							}
							break;
						}
						case 126:
						{
							t6 = LT(1);
							t6_AST = astFactory.create(t6);
							astFactory.makeASTRoot(currentAST, t6_AST);
							match(126);
							if ( inputState.guessing==0 ) {
								name = "INT8XOR";  alias = "#";    tok = t6;
								t6_AST.setType(39);
								
							}
							break;
						}
						case 127:
						{
							t7 = LT(1);
							t7_AST = astFactory.create(t7);
							astFactory.makeASTRoot(currentAST, t7_AST);
							match(127);
							if ( inputState.guessing==0 ) {
								name = "INT8SHL";  tok = t7;
							}
							break;
						}
						case 128:
						{
							t8 = LT(1);
							t8_AST = astFactory.create(t8);
							astFactory.makeASTRoot(currentAST, t8_AST);
							match(128);
							if ( inputState.guessing==0 ) {
								name = "INT8SHR";  tok = t8;
							}
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					right=term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						// an operator needs a selectable left operand
						if (left == null)
							throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
						if (alias != null) {
							parent = new Function(name, alias, left, right);    // create a new parent
						} else {
							parent = new BinaryFunction(name, left, right);    // create a new parent
						}
						parent.setParsedColumnNumber(tok.getColumn());
						parent.setParsedLineNumber(tok.getLine());
						
						left = parent;                      // set the parent as the left child
						result = left;
					}
				}
				else {
					break _loop_81;
				}
				
			} while (true);
		}
		numeric_value_expression2_AST = currentAST.root;
		returnAST = numeric_value_expression2_AST;
		return result;
	}

	public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());

	public static final BitSet _tokenSet_22 = new BitSet(mk_tokenSet_22());

	public static final BitSet _tokenSet_23 = new BitSet(mk_tokenSet_23());

	public final Selectable term() throws RecognitionException, TokenStreamException {
		Selectable r = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term_AST = null;
		Token id = null;
		AST id_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		Token t3 = null;
		AST t3_AST = null;
		
		Function parent = null;
		Selectable left = null;
		Selectable right = null;
		
		String name = null;
		String[] array = null;
		Function func = null;
		Selectable sel = null;
		DataType t_type;
		Token tok = null;
		boolean	hasSlash = false;
		
		left = pre_factor();
		astFactory.addASTChild(currentAST, returnAST);
		if( inputState.guessing==0 ) {
			r = left;
		}
		{
		_loop128:
		do {
			switch ( LA(1)) {
			case 106:
			case 134:
			case 135:
			{
				{
				switch ( LA(1)) {
				case 106:
				{
					t1 = LT(1);
					t1_AST = astFactory.create(t1);
					astFactory.addASTChild(currentAST, t1_AST);
					match(106);
					if( inputState.guessing==0 ) {
						name = "*"; tok = t1;
					}
					break;
				}
				case 134:
				{
					t2 = LT(1);
					t2_AST = astFactory.create(t2);
					astFactory.addASTChild(currentAST, t2_AST);
					match(134);
					if( inputState.guessing==0 ) {
						name = "/";  tok = t2;
					}
					break;
				}
				case 135:
				{
					t3 = LT(1);
					t3_AST = astFactory.create(t3);
					astFactory.addASTChild(currentAST, t3_AST);
					match(135);
					if( inputState.guessing==0 ) {
						name = "%"; tok = t3;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				right=pre_factor();
				astFactory.addASTChild(currentAST, returnAST);
				if( inputState.guessing==0 ) {
					
					parent = new BinaryFunction(name, left, right);
					left = parent;
					r = left;
					
					parent.setParsedColumnNumber(tok.getColumn());
					parent.setParsedLineNumber(tok.getLine());
					
				}
				break;
			}
			case 119:
			{
				id = LT(1);
				id_AST = astFactory.create(id);
				astFactory.addASTChild(currentAST, id_AST);
				match(119);
				if( inputState.guessing==0 ) {
					
					array = ((CustomToken)id).getArray();
					hasSlash = true;
					id_AST.setType(41);
					
				}
				if( inputState.guessing==0 ) {
					for (int x = 0; x < (array.length-1); x++) {
						
						Column col = new Column(array[x]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn(x));
						col.setParsedLineNumber(id.getLine());
						right = col;
						
						parent = new BinaryFunction("/", left, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(x) - 1);
						parent.setParsedLineNumber(id.getLine());
						left = parent;
						r = left;
						
					}
				}
				{
				switch ( LA(1)) {
				case 82:
				{
					if( inputState.guessing==0 ) {
						
						func = new Function(array[(array.length-1)]);
						right = func;
						
					}
					AST tmp38_AST = null;
					tmp38_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp38_AST);
					match(82);
					function_arg_list(func);
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp39_AST = null;
					tmp39_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp39_AST);
					match(83);
					boolean synPredMatched125 = false;
					if (((_tokenSet_21.member(LA(1))) && ((LA(2) == 82 || LA(2) == 114 || LA(2) == 132)))) {
						int _m125 = mark();
						synPredMatched125 = true;
						inputState.guessing++;
						try {
							{
								{
								switch ( LA(1)) {
								case 117:
								case 130:
								case 131:
								case 133:
								{
									{
									switch ( LA(1)) {
									case 117:
									{
										match(117);
										break;
									}
									case 130:
									{
										match(130);
										break;
									}
									case 131:
									{
										match(131);
										match(132);
										match(117);
										break;
									}
									case 133:
									{
										match(133);
										match(132);
										match(117);
										break;
									}
									default:
									{
										throw new NoViableAltException(LT(1), getFilename());
									}
									}
									}
									match(82);
									break;
								}
								case 129:
								{
									match(129);
									match(114);
									break;
								}
								default:
								{
									throw new NoViableAltException(LT(1), getFilename());
								}
								}
								}
							}
						}
						catch (RecognitionException pe) {
							synPredMatched125 = false;
						}
						rewind(_m125);
					inputState.guessing--;
					}
					if ( synPredMatched125 ) {
						func=window_spec(func);
						astFactory.addASTChild(currentAST, returnAST);
						if( inputState.guessing==0 ) {
							right = func;
						}
					}
					else if (!((_tokenSet_22.member(LA(1))) && (_tokenSet_16.member(LA(2))))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					if( inputState.guessing==0 ) {
						
						func.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						func.setParsedLineNumber(id.getLine());
						parent = new BinaryFunction("/", left, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						
						
						left = parent;
						
						r = left;
						
					}
					break;
				}
				case 120:
				{
					AST tmp40_AST = null;
					tmp40_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp40_AST);
					match(120);
					name=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if( inputState.guessing==0 ) {
						
						Column col = new Column(name, "", array[(array.length-1)]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						col.setParsedLineNumber(id.getLine());
						right = col;
						
						parent = new BinaryFunction("/", left, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						left = parent;
						r = left;
						
					}
					break;
				}
				case 306:
				{
					func=nth_value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if( inputState.guessing==0 ) {
						
						right = func;
						parent = new BinaryFunction("/", left, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						left = parent;
						r = left;
						
					}
					break;
				}
				default:
					if ((_tokenSet_22.member(LA(1)))) {
						if( inputState.guessing==0 ) {
							
							Column col = new Column(array[(array.length-1)]);
							col.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
							col.setParsedLineNumber(id.getLine());
							right = col;
							parent = new BinaryFunction("/", left, right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							r = left;
							
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				}
				break;
			}
			default:
			{
				break _loop128;
			}
			}
		} while (true);
		}
		term_AST = (AST)currentAST.root;
		returnAST = term_AST;
		return r;
	}

	public final ParsedObject term2() throws RecognitionException, TokenStreamException {
		ParsedObject r = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term2_AST = null;
		Token id = null;
		AST id_AST = null;
		
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		Token t3 = null;
		AST t3_AST = null;
		
		Function parent = null;
		ParsedObject left = null;
		Selectable lt = null;
		Selectable right = null;
		String name = null;
		String[] array = null;
		Function func = null;
		Selectable sel = null;
		DataType t_type;
		Token tok = null;
		int col_no = 0;
		boolean	hasSlash = false;
		
		left = pre_factor2();
		astFactory.addASTChild(currentAST, returnAST);
		if( inputState.guessing==0 ) {
			
			r = left;
			
			if (left.isSelectable()) {
				lt = (Selectable)left;
			}
			
		}
		{
		_loop131:
		do {
			switch ( LA(1)) {
			case 106:
			case 134:
			case 135:
			{
				{
				switch ( LA(1)) {
				case 106:
				{
					t1 = LT(1);
					t1_AST = astFactory.create(t1);
					astFactory.addASTChild(currentAST, t1_AST);
					match(106);
					if( inputState.guessing==0 ) {
						name = "*"; tok = t1;
					}
					break;
				}
				case 134:
				{
					t2 = LT(1);
					t2_AST = astFactory.create(t2);
					astFactory.addASTChild(currentAST, t2_AST);
					match(134);
					if( inputState.guessing==0 ) {
						name = "/";  tok = t2;
					}
					break;
				}
				case 135:
				{
					t3 = LT(1);
					t3_AST = astFactory.create(t3);
					astFactory.addASTChild(currentAST, t3_AST);
					match(135);
					if( inputState.guessing==0 ) {
						name = "%"; tok = t3;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				right=pre_factor();
				astFactory.addASTChild(currentAST, returnAST);
				if( inputState.guessing==0 ) {
					
					if(lt == null) {
						/* the left side is not a value expression, so no arithmetic operator may follow it */ 
						throw new RecognitionException("Unexpected token " + tok.getText() + ".", tok.getFilename(), tok.getLine(), tok.getColumn());
					}
					
					parent = new BinaryFunction(name, lt, right);
					lt = parent;
					r = lt;
					
					parent.setParsedColumnNumber(tok.getColumn());
					parent.setParsedLineNumber(tok.getLine());
					
				}
				break;
			}
			case 119:
			{
				id = LT(1);
				id_AST = astFactory.create(id);
				astFactory.addASTChild(currentAST, id_AST);
				match(119);
				if( inputState.guessing==0 ) {
					
					array = ((CustomToken)id).getArray();
					hasSlash = true;
					id_AST.setType(41);
					
				}
				if( inputState.guessing==0 ) {
					if (left.isSearchCondition()) {
						
						throw createException("/", id.getFilename(), id.getLine(), id.getColumn());
						
					}
					col_no = id.getColumn();
					for (int x = 0; x < (array.length-1); x++) {
						Column col = new Column(array[x]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn(x));
						col.setParsedLineNumber(id.getLine());
						right = col;
						
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(x) - 1);
						parent.setParsedLineNumber(id.getLine());
						col_no = col_no + 1 + array[x].length();
						lt = parent;
						r = lt;
						
					}
				}
				{
				switch ( LA(1)) {
				case 82:
				{
					if( inputState.guessing==0 ) {
						
						func = new Function(array[(array.length-1)]);
						right = func;
						
					}
					AST tmp41_AST = null;
					tmp41_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp41_AST);
					match(82);
					function_arg_list(func);
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp42_AST = null;
					tmp42_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp42_AST);
					match(83);
					{
					switch ( LA(1)) {
					case 117:
					case 129:
					case 130:
					case 131:
					case 133:
					{
						func=window_spec(func);
						astFactory.addASTChild(currentAST, returnAST);
						if( inputState.guessing==0 ) {
							right = func;
						}
						break;
					}
					case 1:
					case 61:
					case 62:
					case 64:
					case 68:
					case 70:
					case 73:
					case 76:
					case 83:
					case 93:
					case 94:
					case 97:
					case 98:
					case 104:
					case 105:
					case 106:
					case 113:
					case 114:
					case 115:
					case 116:
					case 119:
					case 121:
					case 122:
					case 125:
					case 126:
					case 127:
					case 128:
					case 134:
					case 135:
					case 149:
					case 150:
					case 265:
					case 293:
					case 295:
					case 312:
					case 313:
					case 319:
					case 321:
					case 323:
					case 325:
					case 326:
					case 332:
					case 333:
					case 334:
					case 335:
					case 336:
					case 337:
					case 338:
					case 339:
					case 340:
					case 342:
					case 344:
					case 345:
					case 346:
					case 347:
					case 348:
					case 369:
					{
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					if( inputState.guessing==0 ) {
						
						func.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						func.setParsedLineNumber(id.getLine());
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						lt = parent;
						r = lt;
						
					}
					break;
				}
				case 1:
				case 61:
				case 62:
				case 64:
				case 68:
				case 70:
				case 73:
				case 76:
				case 83:
				case 93:
				case 94:
				case 97:
				case 98:
				case 104:
				case 105:
				case 106:
				case 113:
				case 114:
				case 115:
				case 116:
				case 119:
				case 121:
				case 122:
				case 125:
				case 126:
				case 127:
				case 128:
				case 134:
				case 135:
				case 149:
				case 150:
				case 265:
				case 293:
				case 295:
				case 312:
				case 313:
				case 319:
				case 321:
				case 323:
				case 325:
				case 326:
				case 332:
				case 333:
				case 334:
				case 335:
				case 336:
				case 337:
				case 338:
				case 339:
				case 340:
				case 342:
				case 344:
				case 345:
				case 346:
				case 347:
				case 348:
				case 369:
				{
					if( inputState.guessing==0 ) {
						
						Column col = new Column(array[(array.length-1)]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						col.setParsedLineNumber(id.getLine());
						right = col;
						
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						lt = parent;
						
						r = lt;
						
					}
					break;
				}
				case 120:
				{
					AST tmp43_AST = null;
					tmp43_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp43_AST);
					match(120);
					name=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if( inputState.guessing==0 ) {
						
						Column col = new Column(name, "", array[(array.length-1)]);
						col.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)));
						col.setParsedLineNumber(id.getLine());
						right = col;
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						lt = parent;
						r = lt;
						
					}
					break;
				}
				case 306:
				{
					func=nth_value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if( inputState.guessing==0 ) {
						
						right = func;
						parent = new BinaryFunction("/", lt, right);
						parent.setParsedColumnNumber(((CustomToken)id).getLastColumn((array.length-1)) - 1);
						parent.setParsedLineNumber(id.getLine());
						lt = parent;
						r = lt;
						
					}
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
			default:
			{
				break _loop131;
			}
			}
		} while (true);
		}
		term2_AST = (AST)currentAST.root;
		returnAST = term2_AST;
		return r;
	}

	public final Selectable pre_factor() throws RecognitionException, TokenStreamException {
		Selectable r = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pre_factor_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		
		Selectable parent = null;
		Selectable left = null;
		Selectable right = null;
		Token tok = null;
		
		left = factor();
		astFactory.addASTChild(currentAST, returnAST);
		if( inputState.guessing==0 ) {
			r = left;
		}
		{
		_loop143:
		do {
			if ((LA(1)==136 || LA(1)==137)) {
				{
				switch ( LA(1)) {
				case 136:
				{
					t1 = LT(1);
					t1_AST = astFactory.create(t1);
					astFactory.addASTChild(currentAST, t1_AST);
					match(136);
					if( inputState.guessing==0 ) {
						
						tok = t1;
						
					}
					break;
				}
				case 137:
				{
					t2 = LT(1);
					t2_AST = astFactory.create(t2);
					astFactory.addASTChild(currentAST, t2_AST);
					match(137);
					if( inputState.guessing==0 ) {
						
						tok = t2;
						
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
			}
			else {
				break _loop143;
			}
			
			right=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if( inputState.guessing==0 ) {
				
				parent = new BinaryFunction("**", left, right);
				left = parent;
				r = left;
				
				parent.setParsedColumnNumber(tok.getColumn());
				parent.setParsedLineNumber(tok.getLine());
				
			}
		} while (true);
		}
		pre_factor_AST = (AST)currentAST.root;
		returnAST = pre_factor_AST;
		return r;
	}

	public final void function_arg_list(
		Function func
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_arg_list_AST = null;
		
		if ((_tokenSet_23.member(LA(1)))) {
			value_expression_list(func);
			astFactory.addASTChild(currentAST, returnAST);
			function_arg_list_AST = (AST)currentAST.root;
		}
		else if ((LA(1)==83)) {
			function_arg_list_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = function_arg_list_AST;
	}

	public final ParsedObject pre_factor2() throws RecognitionException, TokenStreamException {
		ParsedObject r = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pre_factor2_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		
		Selectable s = null;
		Selectable parent = null;
		Selectable left = null;
		Selectable right = null;
		Token tok = null;
		
		r=factor2();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop146:
		do {
			if ((LA(1)==136 || LA(1)==137)) {
				{
				switch ( LA(1)) {
				case 136:
				{
					t1 = LT(1);
					t1_AST = astFactory.create(t1);
					astFactory.addASTChild(currentAST, t1_AST);
					match(136);
					if( inputState.guessing==0 ) {
						
						tok = t1;
						
					}
					break;
				}
				case 137:
				{
					t2 = LT(1);
					t2_AST = astFactory.create(t2);
					astFactory.addASTChild(currentAST, t2_AST);
					match(137);
					if( inputState.guessing==0 ) {
						
						tok = t2;
						
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
			}
			else {
				break _loop146;
			}
			
			right=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if( inputState.guessing==0 ) {
				
				if (left == null) {
					left = (Selectable)r;
				}				
				parent = new BinaryFunction("**", left, right);
				left = parent;
				r = left;
				
				parent.setParsedColumnNumber(tok.getColumn());
				parent.setParsedLineNumber(tok.getLine());
				
			}
		} while (true);
		}
		pre_factor2_AST = (AST)currentAST.root;
		returnAST = pre_factor2_AST;
		return r;
	}

	public final Selectable  factor() throws RecognitionException, TokenStreamException
	{
		Selectable s = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  tilde = null;
		AST tilde_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		switch ( LA(1) )
		{
		case 105:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.makeASTRoot(currentAST, id_AST);
			match(105);
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// a double negation cancels out
				if(s instanceof NegateFunction)
				{
								Function f = (Function)s;
								s = f.getArgument(0);
				}
				else
				{
								s = new NegateFunction(s);
								setLine(s,id);
				}
				
							id_AST.setType(35);
			}
			factor_AST = (AST)currentAST.root;
			break;
		}
		case 121:
		{
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp17_AST);
			match(121);
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tmp17_AST.setType(34);
			}
			factor_AST = (AST)currentAST.root;
			break;
		}
		case 138:
		{
			tilde = LT(1);
			tilde_AST = astFactory.create(tilde);
			astFactory.makeASTRoot(currentAST, tilde_AST);
			match(138);
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				s = new Function("INT8NOT",s); setLine((Selectable)s,tilde); tilde_AST.setType(36);
			}
			factor_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_24.member(LA(1)))) {
				s=value_expression_primary();
				astFactory.addASTChild(currentAST, returnAST);
				if ( LA(1)==139 ) {
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						s = new FactorialFunction(s); setLine(s,ex);
					}
				}
				else if (!_tokenSet_25.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				factor_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		returnAST = factor_AST;
		return s;
	}
	
	public final ParsedObject  factor2() throws RecognitionException, TokenStreamException
	{
		ParsedObject s = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor2_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  tilde = null;
		AST tilde_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		Selectable s2 = null;
		
		switch ( LA(1) )
		{
		case 105:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.makeASTRoot(currentAST, id_AST);
			match(105);
			s2=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// a double negation cancels out
				if(s2 instanceof NegateFunction)
				{
								Function f = (Function)s2;
								s2 = f.getArgument(0);
				}
				else
				{
								s2 = new NegateFunction(s2);
								setLine(s2,id);
				}
				s = s2;
							id_AST.setType(35);
			}
			factor2_AST = (AST)currentAST.root;
			break;
		}
		case 121:
		{
			AST tmp18_AST = null;
			tmp18_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp18_AST);
			match(121);
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tmp18_AST.setType(34);
			}
			factor2_AST = (AST)currentAST.root;
			break;
		}
		case 138:
		{
			tilde = LT(1);
			tilde_AST = astFactory.create(tilde);
			astFactory.makeASTRoot(currentAST, tilde_AST);
			match(138);
			s2=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				Function f = new Function("INT8NOT",s2); setLine(f,tilde); s = f; tilde_AST.setType(36);
			}
			factor2_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_24.member(LA(1)))) {
				s=value_expression_primary2();
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1) )
				{
				case 139:
				{
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						if(!s.isSelectable()){}; s = new FactorialFunction((Selectable)s); setLine((Selectable)s,ex);
					}
					break;
				}
				case 1:
				case 61:
				case 62:
				case 64:
				case 68:
				case 70:
				case 73:
				case 76:
				case 83:
				case 93:
				case 94:
				case 97:
				case 98:
				case 104:
				case 105:
				case 106:
				case 113:
				case 114:
				case 115:
				case 116:
				case 119:
				case 121:
				case 122:
				case 125:
				case 126:
				case 127:
				case 128:
				case 134:
				case 135:
				case 136:
				case 137:
				case 149:
				case 150:
				case 265:
				case 293:
				case 295:
				case 312:
				case 313:
				case 319:
				case 321:
				case 323:
				case 325:
				case 326:
				case 332:
				case 333:
				case 334:
				case 335:
				case 336:
				case 337:
				case 338:
				case 339:
				case 340:
				case 342:
				case 344:
				case 345:
				case 346:
				case 347:
				case 348:
				case 369:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				factor2_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		returnAST = factor2_AST;
		return s;
	}
	
	
	public static final BitSet _tokenSet_24 = new BitSet(mk_tokenSet_24());
	public static final BitSet _tokenSet_25 = new BitSet(mk_tokenSet_25());

	public static final BitSet _tokenSet_26 = new BitSet(mk_tokenSet_26());

	public static final BitSet _tokenSet_27 = new BitSet(mk_tokenSet_27());

	public static final BitSet _tokenSet_28 = new BitSet(mk_tokenSet_28());

	public static final BitSet _tokenSet_29 = new BitSet(mk_tokenSet_29());

	public final Selectable  value_expression_primary() throws RecognitionException, TokenStreamException {
		Selectable sel;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_primary_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		sel = null;
		Function func = null;
		Selectable arg = null;
		String op = null;
		Object o = null;
		QueryExpression query = null;
		RowSelectable rowSel = null;
		
		switch ( LA(1)) {
		case 62:
		{
			sel=expression_escape_sequence();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 142:
		case 143:
		case 144:
		{
			sel=datetime_value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 145:
		{
			sel=coalesce_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 146:
		{
			sel=case_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 151:
		{
			sel=extract_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 172:
		case 173:
		{
			sel=timestampdiff_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 183:
		{
			sel=trim_function();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 187:
		{
			sel=cast_specification();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 188:
		{
			sel=convert_specification();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 264:
		{
			sel=position_function();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 266:
		{
			sel=repeat_function();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 306:
		{
			sel=nth_value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		case 390:
		case 393:
		case 396:
		case 403:
		case 405:
		case 408:
		case 409:
		case 410:
		case 418:
		case 419:
		case 420:
		{
			sel=xml_value_function();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_AST = currentAST.root;
			break;
		}
		default:
		{
			boolean synPredMatched288 = false;
			if (((LA(1)==140) && (LA(2)==82))) {
				int _m288 = mark();
				synPredMatched288 = true;
				inputState.guessing++;
				try {
					match(140);
					match(82);
				}
				catch (RecognitionException pe) {
					synPredMatched288 = false;
				}
				rewind(_m288);
				inputState.guessing--;
			}
			if ( synPredMatched288 ) {
				sel=timestamp_function();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_AST = currentAST.root;
				break;
			}
			if ((_tokenSet_26.member(LA(1))) && (_tokenSet_27.member(LA(2)))) {
				sel=sql_literal();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_AST = currentAST.root;
				break;
			}
			// lookahead: "(" value followed by "," (row value) or ")" (wrapped expression)
			boolean synPredMatched294 = false;
			if (((LA(1)==82) && (_tokenSet_0.member(LA(2))))) {
				int _m294 = mark();
				synPredMatched294 = true;
				inputState.guessing++;
				try {
					match(82);
					value_expression();
					switch ( LA(1)) {
					case 70:
					{
						match(70);
						break;
					}
					case 83:
					{
						match(83);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
				}
				catch (RecognitionException pe) {
					synPredMatched294 = false;
				}
				rewind(_m294);
				inputState.guessing--;
			}
			if ( synPredMatched294 ) {
				AST tmp44_AST = null;
				tmp44_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp44_AST);
				match(82);
				sel=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				switch ( LA(1)) {
				case 70:
				{
					int _cnt296 = 0;
					while (LA(1)==70) {
						AST tmp45_AST = null;
						tmp45_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp45_AST);
						match(70);
						if ( inputState.guessing==0 ) {
							if (rowSel == null) {
								rowSel = new RowSelectable();
								rowSel.addValue(sel);
							}
						}
						sel=value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							rowSel.addValue(sel);
						}
						_cnt296++;
					}
					if (_cnt296 >= 1) {
						AST tmp47_AST = null;
						tmp47_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp47_AST);
						match(83);
						if ( inputState.guessing==0 ) {
							sel = rowSel;
						}
						break;
					}
					throw new NoViableAltException(LT(1), getFilename());
				}
				case 83:
				{
					AST tmp46_AST = null;
					tmp46_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp46_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						value_expression_primary_AST = currentAST.root;
						value_expression_primary_AST = astFactory.make(new ASTArray(2)
								.add(astFactory.create(47, "wrapped_expression"))
								.add(value_expression_primary_AST));
						currentAST.root = value_expression_primary_AST;
						currentAST.child = value_expression_primary_AST != null
								&& value_expression_primary_AST.getFirstChild() != null
								? value_expression_primary_AST.getFirstChild()
								: value_expression_primary_AST;
						currentAST.advanceChildToEnd();
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			if ((LA(1)==82) && (_tokenSet_3.member(LA(2)))) {
				AST tmp48_AST = null;
				tmp48_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp48_AST);
				match(82);
				query=query_expression();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp49_AST = null;
				tmp49_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp49_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					value_expression_primary_AST = currentAST.root;
					SubquerySelectable sq = new SubquerySelectable(query);
					sel = sq;
					value_expression_primary_AST = astFactory.make(new ASTArray(2)
							.add(astFactory.create(54, "scalar_subquery")).add(value_expression_primary_AST));
					currentAST.root = value_expression_primary_AST;
					currentAST.child = value_expression_primary_AST != null
							&& value_expression_primary_AST.getFirstChild() != null
							? value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
					currentAST.advanceChildToEnd();
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			boolean synPredMatched302 = false;
			if (((_tokenSet_13.member(LA(1))) && (LA(2)==82))) {
				int _m302 = mark();
				synPredMatched302 = true;
				inputState.guessing++;
				try {
					function();
					match(82);
				}
				catch (RecognitionException pe) {
					synPredMatched302 = false;
				}
				rewind(_m302);
				inputState.guessing--;
			}
			if ( synPredMatched302 ) {
				func=function();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp50_AST = null;
				tmp50_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp50_AST);
				match(82);
				function_arg_list(func);
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp52_AST = null;
				tmp52_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp52_AST);
				match(83);
				// optional window specification after the call
				boolean synPredMatched306 = false;
				if (((_tokenSet_21.member(LA(1))) && (LA(2)==82 || LA(2)==114 || LA(2)==132))) {
					int _m306 = mark();
					synPredMatched306 = true;
					inputState.guessing++;
					try {
						switch ( LA(1)) {
						case 117:
						case 130:
						case 131:
						case 133:
						{
							switch ( LA(1)) {
							case 117:
							{
								match(117);
								break;
							}
							case 130:
							{
								match(130);
								break;
							}
							case 131:
							{
								match(131);
								match(132);
								match(117);
								break;
							}
							case 133:
							{
								match(133);
								match(132);
								match(117);
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
							}
							match(82);
							break;
						}
						case 129:
						{
							match(129);
							match(114);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					catch (RecognitionException pe) {
						synPredMatched306 = false;
					}
					rewind(_m306);
					inputState.guessing--;
				}
				if ( synPredMatched306 ) {
					func=window_spec(func);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!(_tokenSet_15.member(LA(1))) || !(_tokenSet_16.member(LA(2)))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				if ( inputState.guessing==0 ) {
					value_expression_primary_AST = currentAST.root;
					sel = func;
					value_expression_primary_AST = astFactory.make(new ASTArray(2)
							.add(astFactory.create(29, "function")).add(value_expression_primary_AST));
					currentAST.root = value_expression_primary_AST;
					currentAST.child = value_expression_primary_AST != null
							&& value_expression_primary_AST.getFirstChild() != null
							? value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
					currentAST.advanceChildToEnd();
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			boolean synPredMatched308 = false;
			if (((LA(1)==141) && (LA(2)==82))) {
				int _m308 = mark();
				synPredMatched308 = true;
				inputState.guessing++;
				try {
					match(141);
					match(82);
					match(106);
					match(83);
				}
				catch (RecognitionException pe) {
					synPredMatched308 = false;
				}
				rewind(_m308);
				inputState.guessing--;
			}
			if ( synPredMatched308 ) {
				tok = LT(1);
				tok_AST = astFactory.create(tok);
				astFactory.addASTChild(currentAST, tok_AST);
				match(141);
				AST tmp55_AST = null;
				tmp55_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp55_AST);
				match(82);
				AST tmp56_AST = null;
				tmp56_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp56_AST);
				match(106);
				AST tmp57_AST = null;
				tmp57_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp57_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					value_expression_primary_AST = currentAST.root;
					func = new Function("count");
					func.addArgument(new Column("*"));
					setLine(func, tok);
					sel = func;
					value_expression_primary_AST = astFactory.make(new ASTArray(2)
							.add(astFactory.create(8, "count_star")).add(value_expression_primary_AST));
					currentAST.root = value_expression_primary_AST;
					currentAST.child = value_expression_primary_AST != null
							&& value_expression_primary_AST.getFirstChild() != null
							? value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
					currentAST.advanceChildToEnd();
				}
				boolean synPredMatched313 = false;
				if (((_tokenSet_21.member(LA(1))) && (LA(2)==82 || LA(2)==114 || LA(2)==132))) {
					int _m313 = mark();
					synPredMatched313 = true;
					inputState.guessing++;
					try {
						switch ( LA(1)) {
						case 117:
						case 130:
						{
							switch ( LA(1)) {
							case 117:
							{
								match(117);
								break;
							}
							case 130:
							{
								match(130);
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
							}
							match(82);
							break;
						}
						case 129:
						{
							match(129);
							match(114);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					catch (RecognitionException pe) {
						synPredMatched313 = false;
					}
					rewind(_m313);
					inputState.guessing--;
				}
				if ( synPredMatched313 ) {
					sel=window_spec(func);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!(_tokenSet_15.member(LA(1))) || !(_tokenSet_16.member(LA(2)))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			if ((_tokenSet_28.member(LA(1))) && (LA(2)==82)) {
				func=group_function();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp59_AST = null;
				tmp59_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp59_AST);
				match(82);
				switch ( LA(1)) {
				case 95:
				{
					AST tmp61_AST = null;
					tmp61_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp61_AST);
					match(95);
					if ( inputState.guessing==0 ) {
						func.setAggregateDistinct();
					}
					break;
				}
				case 96:
				{
					AST tmp60_AST = null;
					tmp60_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp60_AST);
					match(96);
					break;
				}
				default:
				{
					if (_tokenSet_0.member(LA(1))) {
						break;
					}
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				arg=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					func.addArgument(arg);
				}
				AST tmp63_AST = null;
				tmp63_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp63_AST);
				match(83);
				boolean synPredMatched319 = false;
				if (((_tokenSet_21.member(LA(1))) && (LA(2)==82 || LA(2)==114 || LA(2)==132))) {
					int _m319 = mark();
					synPredMatched319 = true;
					inputState.guessing++;
					try {
						switch ( LA(1)) {
						case 117:
						case 130:
						{
							switch ( LA(1)) {
							case 117:
							{
								match(117);
								break;
							}
							case 130:
							{
								match(130);
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
							}
							match(82);
							break;
						}
						case 129:
						{
							match(129);
							match(114);
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					catch (RecognitionException pe) {
						synPredMatched319 = false;
					}
					rewind(_m319);
					inputState.guessing--;
				}
				if ( synPredMatched319 ) {
					func=window_spec(func);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!(_tokenSet_15.member(LA(1))) || !(_tokenSet_16.member(LA(2)))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				if ( inputState.guessing==0 ) {
					value_expression_primary_AST = currentAST.root;
					sel = func;
					value_expression_primary_AST = astFactory.make(new ASTArray(2)
							.add(astFactory.create(31, "group_function")).add(value_expression_primary_AST));
					currentAST.root = value_expression_primary_AST;
					currentAST.child = value_expression_primary_AST != null
							&& value_expression_primary_AST.getFirstChild() != null
							? value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
					currentAST.advanceChildToEnd();
				}
				value_expression_primary_AST = currentAST.root;
				break;
			}
			if ((_tokenSet_4.member(LA(1))) && (_tokenSet_29.member(LA(2)))) {
				sel=column_expression();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_AST = currentAST.root;
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = value_expression_primary_AST;
		return sel;
	}
	public final static BitSet _tokenSet_33 = 
		new BitSet(mk_tokenSet_33());
	public final Literal  sql_literal() throws RecognitionException, TokenStreamException {
		Literal result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_literal_AST = null;
		Token n = null;
		AST n_AST = null;
		Token q = null;
		AST q_AST = null;
		Token nf = null;
		AST nf_AST = null;
		Token bd = null;
		AST bd_AST = null;
		Token nullToken = null;
		AST nullToken_AST = null;
		Token trueToken = null;
		AST trueToken_AST = null;
		Token falseToken = null;
		AST falseToken_AST = null;
		Token unknownToken = null;
		AST unknownToken_AST = null;
		
		switch ( LA(1)) {
		case 80:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(80);
			if ( inputState.guessing==0 ) {
				String text = n.getText();
				result = new Literal(ParserUtil.parseInt(text));
				setLine(result,n);
			}
			break;
		}
		case 108:
		{
			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				String string = q.getText();
				result = new Literal(JdbcDataTypes.CHAR, string);
				setLine(result,q);
			}
			break;
		}
		case 123:
		case 140:
		case 220:
		case 221:
		{
			result=datetime_literal();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 258:
		{
			nf = LT(1);
			nf_AST = astFactory.create(nf);
			astFactory.addASTChild(currentAST, nf_AST);
			match(258);
			if ( inputState.guessing==0 ) {
				String text = nf.getText();
				result = new Literal(ParserUtil.parseDouble(text, nf.getLine(), nf.getColumn()));
				setLine(result,nf);
			}
			break;
		}
		case 259:
		{
			bd = LT(1);
			bd_AST = astFactory.create(bd);
			astFactory.addASTChild(currentAST, bd_AST);
			match(259);
			if ( inputState.guessing==0 ) {
				result = new Literal(JdbcDataTypes.DECIMAL, bd.getText());
				setLine(result,bd);
			}
			break;
		}
		case 192:
		{
			nullToken = LT(1);
			nullToken_AST = astFactory.create(nullToken);
			astFactory.addASTChild(currentAST, nullToken_AST);
			match(192);
			if ( inputState.guessing==0 ) {
				result = new NullLiteral();
				setLine(result,nullToken);
			}
			break;
		}
		case 260:
		{
			trueToken = LT(1);
			trueToken_AST = astFactory.create(trueToken);
			astFactory.addASTChild(currentAST, trueToken_AST);
			match(260);
			if ( inputState.guessing==0 ) {
				result = new TrueLiteral();
				setLine(result,trueToken);
			}
			break;
		}
		case 261:
		{
			falseToken = LT(1);
			falseToken_AST = astFactory.create(falseToken);
			astFactory.addASTChild(currentAST, falseToken_AST);
			match(261);
			if ( inputState.guessing==0 ) {
				result = new FalseLiteral();
				setLine(result,falseToken);
			}
			break;
		}
		case 262:
		{
			unknownToken = LT(1);
			unknownToken_AST = astFactory.create(unknownToken);
			astFactory.addASTChild(currentAST, unknownToken_AST);
			match(262);
			if ( inputState.guessing==0 ) {
				result = new UnknownLiteral();
				setLine(result,unknownToken);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		sql_literal_AST = (AST)currentAST.root;
		returnAST = sql_literal_AST;
		return result;
	}
	
	public final PositionFunction  position_function() throws RecognitionException, TokenStreamException {
		PositionFunction function = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST position_function_AST = null;
		Token upper = null;
		AST upper_AST = null;
		Selectable s1 = null;
		Selectable s2 = null;
		
		upper = LT(1);
		upper_AST = astFactory.create(upper);
		astFactory.addASTChild(currentAST, upper_AST);
		match(264);
		AST tmp42_AST = null;
		tmp42_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp42_AST);
		match(82);
		s1=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp44_AST = null;
			tmp44_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp44_AST);
			match(70);
			break;
		}
		case 265:
		{
			AST tmp45_AST = null;
			tmp45_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp45_AST);
			match(265);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		s2=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp47_AST = null;
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			position_function_AST = (AST)currentAST.root;
			
			function = new PositionFunction();
			function.addArgument(s1);
			function.addArgument(s2);
			setLine(function,upper);
			
			position_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(48,"position_function")).add(position_function_AST));
			currentAST.root = position_function_AST;
			currentAST.child = position_function_AST!=null &&position_function_AST.getFirstChild()!=null ?
				position_function_AST.getFirstChild() : position_function_AST;
			currentAST.advanceChildToEnd();
		}
		position_function_AST = (AST)currentAST.root;
		returnAST = position_function_AST;
		return function;
	}
	
	public final Function  repeat_function() throws RecognitionException, TokenStreamException {
		Function function = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST repeat_function_AST = null;
		Token upper = null;
		AST upper_AST = null;
		Selectable s1 = null;
		Selectable s2 = null;
		
		upper = LT(1);
		upper_AST = astFactory.create(upper);
		astFactory.addASTChild(currentAST, upper_AST);
		match(266);
		AST tmp48_AST = null;
		tmp48_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp48_AST);
		match(82);
		s1=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp50_AST = null;
		tmp50_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp50_AST);
		match(70);
		s2=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp52_AST = null;
		tmp52_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp52_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			repeat_function_AST = (AST)currentAST.root;
			
			function = new Function("repeat");
			function.addArgument(s1);
			function.addArgument(s2);
			setLine(function,upper);
			
			repeat_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(49,"repeat_function")).add(repeat_function_AST));
			currentAST.root = repeat_function_AST;
			currentAST.child = repeat_function_AST!=null &&repeat_function_AST.getFirstChild()!=null ?
				repeat_function_AST.getFirstChild() : repeat_function_AST;
			currentAST.advanceChildToEnd();
		}
		repeat_function_AST = (AST)currentAST.root;
		returnAST = repeat_function_AST;
		return function;
	}
	
	public final TrimFunction  trim_function() throws RecognitionException, TokenStreamException {
		TrimFunction f = new TrimFunction();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST trim_function_AST = null;
		Token t = null;
		AST t_AST = null;
		Selectable s = null;
		
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(183);
		AST tmp53_AST = null;
		tmp53_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp53_AST);
		match(82);
		{
		if ((LA(1)>=184 && LA(1)<=186)) {
			trim_field(f);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if (!_tokenSet_33.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		if ((LA(1)==118)) {
			AST tmp54_AST = null;
			tmp54_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp54_AST);
			match(118);
			s=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				f.addArgument(s);
			}
		}
		else if ((_tokenSet_0.member(LA(1)))) {
			s=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				f.addArgument(s);
			}
			{
			switch ( LA(1)) {
			case 70:
			{
				AST tmp55_AST = null;
				tmp55_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp55_AST);
				match(70);
				s=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					f.addArgument(s);
				}
				break;
			}
			case 118:
			{
				AST tmp56_AST = null;
				tmp56_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp56_AST);
				match(118);
				s=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					f.addArgument(0,s);
				}
				break;
			}
			case 83:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		AST tmp58_AST = null;
		tmp58_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp58_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			trim_function_AST = (AST)currentAST.root;
			
			setLine(f,t);
			
			trim_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(51,"trim_function")).add(trim_function_AST));
			currentAST.root = trim_function_AST;
			currentAST.child = trim_function_AST!=null &&trim_function_AST.getFirstChild()!=null ?
				trim_function_AST.getFirstChild() : trim_function_AST;
			currentAST.advanceChildToEnd();
		}
		trim_function_AST = (AST)currentAST.root;
		returnAST = trim_function_AST;
		return f;
	}
	
	public final Function  group_function() throws RecognitionException, TokenStreamException {
		Function function = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_function_AST = null;
		Token avg = null;
		AST avg_AST = null;
		Token count = null;
		AST count_AST = null;
		Token max = null;
		AST max_AST = null;
		Token min = null;
		AST min_AST = null;
		Token sum = null;
		AST sum_AST = null;
		String s = null;
		Token tok = null;
		
		{
		switch ( LA(1)) {
		case 141:
		{
			count = LT(1);
			count_AST = astFactory.create(count);
			astFactory.addASTChild(currentAST, count_AST);
			match(141);
			if ( inputState.guessing==0 ) {
				s = "count"; tok = count;
			}
			break;
		}
		case 300:
		{
			avg = LT(1);
			avg_AST = astFactory.create(avg);
			astFactory.addASTChild(currentAST, avg_AST);
			match(300);
			if ( inputState.guessing==0 ) {
				s = "avg"; tok = avg;
			}
			break;
		}
		case 301:
		{
			max = LT(1);
			max_AST = astFactory.create(max);
			astFactory.addASTChild(currentAST, max_AST);
			match(301);
			if ( inputState.guessing==0 ) {
				s = "max"; tok = max;
			}
			break;
		}
		case 302:
		{
			min = LT(1);
			min_AST = astFactory.create(min);
			astFactory.addASTChild(currentAST, min_AST);
			match(302);
			if ( inputState.guessing==0 ) {
				s = "min"; tok = min;
			}
			break;
		}
		case 303:
		{
			sum = LT(1);
			sum_AST = astFactory.create(sum);
			astFactory.addASTChild(currentAST, sum_AST);
			match(303);
			if ( inputState.guessing==0 ) {
				s = "sum"; tok = sum;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			
			function = new Function(s);
			function.setParsedColumnNumber(tok.getColumn());
			function.setParsedLineNumber(tok.getLine());
			
		}
		group_function_AST = (AST)currentAST.root;
		returnAST = group_function_AST;
		return function;
	}
	
	public final Selectable  column_expression() throws RecognitionException, TokenStreamException {
		Selectable result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_expression_AST = null;
		
		result=base_column_expression();
		astFactory.addASTChild(currentAST, returnAST);
		column_expression_AST = (AST)currentAST.root;
		returnAST = column_expression_AST;
		return result;
	}
	
	public final Selectable  cast_specification() throws RecognitionException, TokenStreamException {
		Selectable result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_specification_AST = null;
		Token id = null;
		AST id_AST = null;
		Token as = null;
		AST as_AST = null;
		
		{
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(187);
		AST tmp67_AST = null;
		tmp67_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp67_AST);
		match(82);
		Selectable selectable=cast_operand();
		astFactory.addASTChild(currentAST, returnAST);
		as = LT(1);
		as_AST = astFactory.create(as);
		astFactory.addASTChild(currentAST, as_AST);
		match(84);
		DataType dataType=cast_target();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp70_AST = null;
		tmp70_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp70_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			cast_specification_AST = (AST)currentAST.root;
			
			CastFunction castFunction = new CastFunction();
			castFunction.addArgument(selectable);
			Literal literal = new Literal(dataType);
			setLine(literal,as);
			castFunction.addArgument(literal);
			result = castFunction;
			setLine(castFunction,id);
			
			cast_specification_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(43,"cast_function")).add(cast_specification_AST));
			currentAST.root = cast_specification_AST;
			currentAST.child = cast_specification_AST!=null &&cast_specification_AST.getFirstChild()!=null ?
				cast_specification_AST.getFirstChild() : cast_specification_AST;
			currentAST.advanceChildToEnd();
		}
		}
		cast_specification_AST = (AST)currentAST.root;
		returnAST = cast_specification_AST;
		return result;
	}
	
	public final CaseExpression  case_expression() throws RecognitionException, TokenStreamException {
		CaseExpression caseExpression = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST case_expression_AST = null;
		Token id = null;
		AST id_AST = null;
		Selectable elseSelectable = null;
		boolean simple = false;
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(146);
		if ( inputState.guessing==0 ) {
			
			caseExpression = new CaseExpression();
			setLine(caseExpression,id);
			
		}
		{
		if ((LA(1)==149)) {
			searched_case(caseExpression);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_0.member(LA(1)))) {
			simple_case(caseExpression);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				simple = true;
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		switch ( LA(1)) {
		case 147:
		{
			AST tmp75_AST = null;
			tmp75_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp75_AST);
			match(147);
			elseSelectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 148:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp77_AST = null;
		tmp77_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(148);
		if ( inputState.guessing==0 ) {
			case_expression_AST = (AST)currentAST.root;
			
			caseExpression.setElse( elseSelectable == null ? new NullLiteral() : elseSelectable);
			
			if ( simple ) {
			case_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(26,"case_expression_simple")).add(case_expression_AST));
			}
			else {
			case_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(25,"case_expression")).add(case_expression_AST));
			}
			currentAST.root = case_expression_AST;
			currentAST.child = case_expression_AST!=null &&case_expression_AST.getFirstChild()!=null ?
				case_expression_AST.getFirstChild() : case_expression_AST;
			currentAST.advanceChildToEnd();
		}
		case_expression_AST = (AST)currentAST.root;
		returnAST = case_expression_AST;
		return caseExpression;
	}
	
	public final Literal  time_precision() throws RecognitionException, TokenStreamException {
		Literal result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST time_precision_AST = null;
		Token n = null;
		AST n_AST = null;
		
		n = LT(1);
		n_AST = astFactory.create(n);
		astFactory.addASTChild(currentAST, n_AST);
		match(80);
		if ( inputState.guessing==0 ) {
			
			String text = n.getText();
			Value v = ParserUtil.parseInt(text);
			if ( v.getInteger() > 9 ) {
				throw new ParserRuntimeException(2909770, v.getInteger(), n.getLine(), n.getColumn());
			}
			
			result = new Literal(v);
			setLine(result,n);
			
		}
		time_precision_AST = (AST)currentAST.root;
		returnAST = time_precision_AST;
		return result;
	}

  public final Function datetime_value_function() throws RecognitionException, TokenStreamException {
    Function f =  null;

    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST datetime_value_function_AST = null;
    Token  t1 = null;
    AST t1_AST = null;
    Token  t2 = null;
    AST t2_AST = null;
    Token  t3 = null;
    AST t3_AST = null;

      String s = null;
      Token tok = null;
      Literal lit = null;

    
    switch ( LA(1)) {
    case 142:
      {
        t1 = LT(1);
        t1_AST = astFactory.create(t1);
        astFactory.addASTChild(currentAST, t1_AST);
        match(142);
        if ( inputState.guessing==0 ) {
          s = "current_date"; tok = t1;
        }
        {
        if (LA(1)==82) {
            AST tmp65_AST = null;
            tmp65_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp65_AST);
            match(82);
            AST tmp66_AST = null;
            tmp66_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp66_AST);
            match(83);
        }
        else if (_tokenSet_15.member(LA(1))) {
        }
        else {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        break;
      }
    case 143:
      {
        t2 = LT(1);
        t2_AST = astFactory.create(t2);
        astFactory.addASTChild(currentAST, t2_AST);
        match(143);
        if ( inputState.guessing==0 ) {
          s = "current_time"; tok = t2;
        }
        {
        if (LA(1)==82) {
            AST tmp67_AST = null;
            tmp67_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp67_AST);
            match(82);
            {
            switch ( LA(1)) {
            case 80:
              {
                lit=time_precision();
                astFactory.addASTChild(currentAST, returnAST);
                break;
              }
            case 83:
              {
                break;
              }
            default:
              {
                throw new NoViableAltException(LT(1), getFilename());
              }
            }
            }
            AST tmp68_AST = null;
            tmp68_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp68_AST);
            match(83);
        }
        else if (_tokenSet_15.member(LA(1))) {
        }
        else {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        break;
      }
    case 144:
      {
        t3 = LT(1);
        t3_AST = astFactory.create(t3);
        astFactory.addASTChild(currentAST, t3_AST);
        match(144);
        if ( inputState.guessing==0 ) {
          s = "current_timestamp"; tok = t3;
        }
        {
        if (LA(1)==82) {
            AST tmp69_AST = null;
            tmp69_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp69_AST);
            match(82);
            {
            switch ( LA(1)) {
            case 80:
              {
                lit=time_precision();
                astFactory.addASTChild(currentAST, returnAST);
                break;
              }
            case 83:
              {
                break;
              }
            default:
              {
                throw new NoViableAltException(LT(1), getFilename());
              }
            }
            }
            AST tmp70_AST = null;
            tmp70_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp70_AST);
            match(83);
        }
        else if (_tokenSet_15.member(LA(1))) {
        }
        else {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    if ( inputState.guessing==0 ) {

        f = new Function(s);
        f.setParsedColumnNumber(tok.getColumn());
        f.setParsedLineNumber(tok.getLine());
        if( lit != null ) {
           f.addArgument(lit);
        }
      
    }
    datetime_value_function_AST = (AST)currentAST.root;
    returnAST = datetime_value_function_AST;
    return f;
  }
  
  public final Selectable  base_column_expression() throws RecognitionException, TokenStreamException {
    Selectable result =  null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST base_column_expression_AST = null;

      Column columnSelectable = null;
      Function func = null;
    
    if (LA(1)==119) {
        result=full_column_spec_or_native_function();
        astFactory.addASTChild(currentAST, returnAST);
        base_column_expression_AST = (AST)currentAST.root;
    }
    else if (_tokenSet_1.member(LA(1))) {
        result=partial_column_spec();
        astFactory.addASTChild(currentAST, returnAST);
        base_column_expression_AST = (AST)currentAST.root;
    }
    else {
        throw new NoViableAltException(LT(1), getFilename());
    }
    returnAST = base_column_expression_AST;
    return result;
  }
  
  /**
   * <p>Returns either a native function call (identifier followed by an argument list)
   *    or a column qualified by the identifier.</p>
   *
   * @return Selectable
   * @throws RecognitionException
   * @throws TokenStreamException
   */
  public final Selectable full_column_spec_or_native_function() throws RecognitionException, TokenStreamException {
    Selectable result =  null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST full_column_spec_or_native_function_AST = null;
    Token  id = null;
    AST id_AST = null;

      String column = null;
      Column columnSelectable = null;
      Function func = null;
    
    id = LT(1);
    id_AST = astFactory.create(id);
    astFactory.addASTChild(currentAST, id_AST);
    match(119);
    {
    switch ( LA(1)) {
    case 82:
      {
        AST tmp71_AST = null;
        tmp71_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp71_AST);
        match(82);
        if ( inputState.guessing==0 ) {
          func = new Function(((CustomToken)id).getArray(), id.getLine(), id.getColumn());result = func;
        }
        function_arg_list(func);
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp72_AST = null;
        tmp72_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp72_AST);
        match(83);
        if ( inputState.guessing==0 ) {
          full_column_spec_or_native_function_AST = (AST)currentAST.root;
          full_column_spec_or_native_function_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(30,"full_column_spec_or_native_function")).add(full_column_spec_or_native_function_AST));
          currentAST.root = full_column_spec_or_native_function_AST;
          currentAST.child = full_column_spec_or_native_function_AST!=null &&full_column_spec_or_native_function_AST.getFirstChild()!=null ?
            full_column_spec_or_native_function_AST.getFirstChild() : full_column_spec_or_native_function_AST;
          currentAST.advanceChildToEnd();
        }
        break;
      }
    case 120:
      {
        AST tmp73_AST = null;
        tmp73_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp73_AST);
        match(120);
        column=identifier();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                CustomToken tok = (CustomToken)id;
                String[] array = tok.getArray();
                columnSelectable = new Column(array, column);
                columnSelectable.setParsedColumnNumber(id.getColumn());
                columnSelectable.setParsedLineNumber(id.getLine());
                result = columnSelectable;
          
        }
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    }
    full_column_spec_or_native_function_AST = (AST)currentAST.root;
    returnAST = full_column_spec_or_native_function_AST;
    return result;
  }
  
  public final Column  partial_column_spec() throws RecognitionException, TokenStreamException {
    Column  columnSelectable = null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST partial_column_spec_AST = null;

      String string4 = null;
      String string1 = null;
      String string2 = null;
      String string3 = null;
      String column = null;
      int currentColumn = 0;
      int currentLine = 0;
    
    string1=identifier();
    astFactory.addASTChild(currentAST, returnAST);
    if ( inputState.guessing==0 ) {
      currentColumn = this.column; currentLine = this.linenumber;
    }
    {
    if (LA(1)==120) {
        AST tmp74_AST = null;
        tmp74_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp74_AST);
        match(120);
        string2=identifier();
        astFactory.addASTChild(currentAST, returnAST);
        {
        if (LA(1)==120) {
            AST tmp75_AST = null;
            tmp75_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp75_AST);
            match(120);
            string3=identifier();
            astFactory.addASTChild(currentAST, returnAST);
            {
            if (LA(1)==120) {
                AST tmp76_AST = null;
                tmp76_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp76_AST);
                match(120);
                string4=identifier();
                astFactory.addASTChild(currentAST, returnAST);
            }
            else if (!_tokenSet_15.member(LA(1))) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        else if (!_tokenSet_15.member(LA(1))) {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
    }
    else if (!_tokenSet_15.member(LA(1))) {
        throw new NoViableAltException(LT(1), getFilename());
    }
    }
    if ( inputState.guessing==0 ) {

         if(string2 == null)
            columnSelectable = new Column(string1,"","","","");
          else if(string3 == null)
            columnSelectable = new Column(string2,"",string1,"","");
          else if(string4 == null)
            columnSelectable = new Column(string3,"",string2,string1,"");
          else
            columnSelectable = new Column(string4,"",string3,string2,string1);
         columnSelectable.setParsedColumnNumber(currentColumn);
         columnSelectable.setParsedLineNumber(currentLine);
      
    }
    partial_column_spec_AST = (AST)currentAST.root;
    returnAST = partial_column_spec_AST;
    return columnSelectable;
  }
  
  /**
   * <p>Returns a value expression.</p>
   *
   * @return Selectable
   */
  public final Selectable  value_expression_proc() throws RecognitionException, TokenStreamException {
    Selectable s =  null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST value_expression_proc_AST = null;
    
    s=numeric_value_expression_proc();
    astFactory.addASTChild(currentAST, returnAST);
    value_expression_proc_AST = (AST)currentAST.root;
    returnAST = value_expression_proc_AST;
    return s;
  }
  
  public final CaseExpression  case_expression_proc() throws RecognitionException, TokenStreamException {
    CaseExpression  caseExpression = null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST case_expression_proc_AST = null;
    Token  id = null;
    AST id_AST = null;

      Selectable elseSelectable = null;
      boolean simple = false;
    
    id = LT(1);
    id_AST = astFactory.create(id);
    astFactory.addASTChild(currentAST, id_AST);
    match(146);
    if ( inputState.guessing==0 ) {

          caseExpression = new CaseExpression();
          setLine(caseExpression, id);
        
    }
    {
    if (LA(1)==149) {
      searched_case_proc(caseExpression);
      astFactory.addASTChild(currentAST, returnAST);
    }
    else if (_tokenSet_14.member(LA(1))) {
      simple_case_proc(caseExpression);
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
        simple = true;
      }
    }
    else {
      throw new NoViableAltException(LT(1), getFilename());
    }
    
    }
    {
    switch ( LA(1)) {
    case 147:
      {
        AST tmp77_AST = null;
        tmp77_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp77_AST);
        match(147);
        elseSelectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        break;
      }
    case 148:
      {
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    }
    AST tmp78_AST = null;
    tmp78_AST = astFactory.create(LT(1));
    astFactory.addASTChild(currentAST, tmp78_AST);
    match(148);
    if ( inputState.guessing==0 ) {
      case_expression_proc_AST = (AST)currentAST.root;

                caseExpression.setElse( (elseSelectable == null) ? new NullLiteral() : elseSelectable );  //  setting else (which defaults to null) explicitly in case parser didn't find it.

            if(simple) {
		    	case_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(
				        26, "case_expression_simple")).add(case_expression_proc_AST));
            }
            else {
		    	case_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(
				        25, "case_expression")).add(case_expression_proc_AST));
            }
            currentAST.root = case_expression_proc_AST;
            currentAST.child = case_expression_proc_AST!=null &&case_expression_proc_AST.getFirstChild()!=null ?
				      case_expression_proc_AST.getFirstChild() : case_expression_proc_AST;
            currentAST.advanceChildToEnd();
          
    }
    case_expression_proc_AST = (AST)currentAST.root;
    returnAST = case_expression_proc_AST;
    return caseExpression;
  }
  
  public final void searched_case_proc(
    CaseExpression caseExpression
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST searched_case_proc_AST = null;

      WhereNodeVisitor v = DetectSubqueriesSelectableVisitor.getInstance().getWhereVisitor();
    
    {
    int _cnt808=0;
    _loop808:
    do {
      if ((LA(1)==149)) {
        AST tmp79_AST = null;
        tmp79_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp79_AST);
        match(149);
        WhereNode where=search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp80_AST = null;
        tmp80_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp80_AST);
        match(150);
        Selectable selectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                where.accept(v);
                caseExpression.addWhenClause(where, selectable);
              
        }
      }
      else {
        if ( _cnt808>=1 ) { break _loop808; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt808++;
    } while (true);
    }
    searched_case_proc_AST = (AST)currentAST.root;
    returnAST = searched_case_proc_AST;
  }
  
  public final void simple_case_proc(
    CaseExpression caseExpression
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST simple_case_proc_AST = null;

      LeafWhereNode leaf = null;
      Selectable s2 = null;
      Selectable selectable = null;
      
    s2=value_expression_proc();
    astFactory.addASTChild(currentAST, returnAST);
    {
    int _cnt814=0;
    _loop814:
    do {
      if ((LA(1)==149)) {
        AST tmp81_AST = null;
        tmp81_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp81_AST);
        match(149);
        selectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                  leaf = new LeafWhereNode();
                leaf.setLeft(s2.cloneSelectable());
                leaf.setRight(selectable);
                leaf.setOp("=");
                leaf.setParsedColumnNumber(selectable.getParsedColumnNumber());
                leaf.setParsedLineNumber(selectable.getParsedLineNumber());
                
        }
        AST tmp82_AST = null;
        tmp82_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp82_AST);
        match(150);
        selectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                caseExpression.addWhenClause(leaf, selectable);
              
        }
      }
      else {
        if ( _cnt814>=1 ) { break _loop814; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt814++;
    } while (true);
    }
    simple_case_proc_AST = (AST)currentAST.root;
    returnAST = simple_case_proc_AST;
  }
  
  public final void searched_case(
    CaseExpression caseExpression
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST searched_case_AST = null;
    
    {
    int _cnt819=0;
    _loop819:
    do {
      if ((LA(1)==149)) {
        AST tmp83_AST = null;
        tmp83_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp83_AST);
        match(149);
        WhereNode where=search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp84_AST = null;
        tmp84_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp84_AST);
        match(150);
        Selectable selectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                caseExpression.addWhenClause(where, selectable);
              
        }
      }
      else {
        if ( _cnt819>=1 ) { break _loop819; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt819++;
    } while (true);
    }
    searched_case_AST = (AST)currentAST.root;
    returnAST = searched_case_AST;
  }
  
  public final void simple_case(
    CaseExpression caseExpression
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST simple_case_AST = null;

      LeafWhereNode leaf = null;
      Selectable s2 = null;
      Selectable selectable = null;
      
    s2=value_expression();
    astFactory.addASTChild(currentAST, returnAST);
    {
    int _cnt825=0;
    _loop825:
    do {
      if ((LA(1)==149)) {
        AST tmp85_AST = null;
        tmp85_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp85_AST);
        match(149);
        selectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                leaf = new LeafWhereNode();
                leaf.setLeft(s2.cloneSelectable());
                leaf.setRight(selectable);
                leaf.setOp("=");
                leaf.setParsedColumnNumber(selectable.getParsedColumnNumber());
                leaf.setParsedLineNumber(selectable.getParsedLineNumber());
                
        }
        AST tmp86_AST = null;
        tmp86_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp86_AST);
        match(150);
        selectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                caseExpression.addWhenClause(leaf, selectable);
              
        }
      }
      else {
        if ( _cnt825>=1 ) { break _loop825; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt825++;
    } while (true);
    }
    simple_case_AST = (AST)currentAST.root;
    returnAST = simple_case_AST;
  }
	
public final void extract_datetime_field(
		ExtractFunction f
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST extract_datetime_field_AST = null;
		
		switch ( LA(1)) {
		case 99:
		{
			AST tmp53_AST = null;
			tmp53_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp53_AST);
			match(99);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(14);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 152:
		{
			AST tmp54_AST = null;
			tmp54_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp54_AST);
			match(152);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(65549);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 153:
		{
			AST tmp55_AST = null;
			tmp55_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp55_AST);
			match(153);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(65549);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 154:
		{
			AST tmp56_AST = null;
			tmp56_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp56_AST);
			match(154);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(1048587);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 155:
		{
			AST tmp57_AST = null;
			tmp57_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp57_AST);
			match(155);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(1048587);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 156:
		{
			AST tmp58_AST = null;
			tmp58_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp58_AST);
			match(156);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(16777224);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 157:
		{
			AST tmp59_AST = null;
			tmp59_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp59_AST);
			match(157);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(16777224);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 158:
		{
			AST tmp60_AST = null;
			tmp60_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp60_AST);
			match(158);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(4100);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 159:
		{
			AST tmp61_AST = null;
			tmp61_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp61_AST);
			match(159);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(4100);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 160:
		{
			AST tmp62_AST = null;
			tmp62_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp62_AST);
			match(160);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(257);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 161:
		{
			AST tmp63_AST = null;
			tmp63_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp63_AST);
			match(161);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(257);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 162:
		{
			AST tmp64_AST = null;
			tmp64_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp64_AST);
			match(162);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(268435459);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 163:
		{
			AST tmp65_AST = null;
			tmp65_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp65_AST);
			match(163);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(268435459);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 164:
		{
			AST tmp66_AST = null;
			tmp66_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp66_AST);
			match(164);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(15);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 165:
		{
			AST tmp67_AST = null;
			tmp67_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp67_AST);
			match(165);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(16);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 166:
		{
			AST tmp68_AST = null;
			tmp68_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp68_AST);
			match(166);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(17);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 167:
		{
			AST tmp69_AST = null;
			tmp69_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp69_AST);
			match(167);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(18);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 168:
		{
			AST tmp70_AST = null;
			tmp70_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp70_AST);
			match(168);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(19);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 169:
		{
			AST tmp71_AST = null;
			tmp71_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp71_AST);
			match(169);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(19);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 170:
		{
			AST tmp72_AST = null;
			tmp72_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp72_AST);
			match(170);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(20);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		case 171:
		{
			AST tmp73_AST = null;
			tmp73_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp73_AST);
			match(171);
			if ( inputState.guessing==0 ) {
				f.setDatetimeField(20);
			}
			extract_datetime_field_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = extract_datetime_field_AST;

	}

	public final void timestampdiff_field(Function f) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestampdiff_field_AST = null;
		Token a1 = null;
		AST a1_AST = null;
		Token a2 = null;
		AST a2_AST = null;
		Token a3 = null;
		AST a3_AST = null;
		Token a4 = null;
		AST a4_AST = null;
		Token a5 = null;
		AST a5_AST = null;
		Token a6 = null;
		AST a6_AST = null;
		Token a7 = null;
		AST a7_AST = null;
		Token a8 = null;
		AST a8_AST = null;
		Token a9 = null;
		AST a9_AST = null;
		Token t = null;

		switch ( LA(1)) {
		case 174:
		{
			a1 = LT(1);
			a1_AST = astFactory.create(a1);
			astFactory.addASTChild(currentAST, a1_AST);
			match(174);
			if ( inputState.guessing==0 ) {
				t = a1;
			}
			break;
		}
		case 175:
		{
			a2 = LT(1);
			a2_AST = astFactory.create(a2);
			astFactory.addASTChild(currentAST, a2_AST);
			match(175);
			if ( inputState.guessing==0 ) {
				t = a2;
			}
			break;
		}
		case 176:
		{
			a3 = LT(1);
			a3_AST = astFactory.create(a3);
			astFactory.addASTChild(currentAST, a3_AST);
			match(176);
			if ( inputState.guessing==0 ) {
				t = a3;
			}
			break;
		}
		case 177:
		{
			a4 = LT(1);
			a4_AST = astFactory.create(a4);
			astFactory.addASTChild(currentAST, a4_AST);
			match(177);
			if ( inputState.guessing==0 ) {
				t = a4;
			}
			break;
		}
		case 178:
		{
			a5 = LT(1);
			a5_AST = astFactory.create(a5);
			astFactory.addASTChild(currentAST, a5_AST);
			match(178);
			if ( inputState.guessing==0 ) {
				t = a5;
			}
			break;
		}
		case 179:
		{
			a6 = LT(1);
			a6_AST = astFactory.create(a6);
			astFactory.addASTChild(currentAST, a6_AST);
			match(179);
			if ( inputState.guessing==0 ) {
				t = a6;
			}
			break;
		}
		case 180:
		{
			a7 = LT(1);
			a7_AST = astFactory.create(a7);
			astFactory.addASTChild(currentAST, a7_AST);
			match(180);
			if ( inputState.guessing==0 ) {
				t = a7;
			}
			break;
		}
		case 181:
		{
			a8 = LT(1);
			a8_AST = astFactory.create(a8);
			astFactory.addASTChild(currentAST, a8_AST);
			match(181);
			if ( inputState.guessing==0 ) {
				t = a8;
			}
			break;
		}
		case 182:
		{
			a9 = LT(1);
			a9_AST = astFactory.create(a9);
			astFactory.addASTChild(currentAST, a9_AST);
			match(182);
			if ( inputState.guessing==0 ) {
				t = a9;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			timestampdiff_field_AST = currentAST.root;

			Literal l = new Literal();
			l.setValue(JdbcDataTypes.CHAR, t.getText());
			l.setIdentifierLiteral(true);
			setLine(l, t);
			f.addArgument(l);

			timestampdiff_field_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"identifier")).add(timestampdiff_field_AST));
			currentAST.root = timestampdiff_field_AST;
			currentAST.child = timestampdiff_field_AST!=null &&timestampdiff_field_AST.getFirstChild()!=null ?
					timestampdiff_field_AST.getFirstChild() : timestampdiff_field_AST;
			currentAST.advanceChildToEnd();
		}
		timestampdiff_field_AST = currentAST.root;
		returnAST = timestampdiff_field_AST;
	}

	public final void trim_field(TrimFunction f) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST trim_field_AST = null;

		switch ( LA(1)) {
		case 184:
		{
			AST tmp80_AST = null;
			tmp80_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp80_AST);
			match(184);
			trim_field_AST = currentAST.root;
			break;
		}
		case 185:
		{
			AST tmp81_AST = null;
			tmp81_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp81_AST);
			match(185);
			if ( inputState.guessing==0 ) {
				f.setLeading();
			}
			trim_field_AST = currentAST.root;
			break;
		}
		case 186:
		{
			AST tmp82_AST = null;
			tmp82_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp82_AST);
			match(186);
			if ( inputState.guessing==0 ) {
				f.setTrailing();
			}
			trim_field_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = trim_field_AST;

	}

	public final TrimFunction  trim_function_proc() throws RecognitionException, TokenStreamException {
		TrimFunction f = new TrimFunction();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST trim_function_proc_AST = null;
		Token t = null;
		AST t_AST = null;
		Selectable s = null;

		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(183);
		AST tmp83_AST = null;
		tmp83_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp83_AST);
		match(82);
		// optional trim specification
		if ( LA(1) >= 184 && LA(1) <= 186 ) {
			trim_field(f);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ( !_tokenSet_34.member(LA(1)) ) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		if ( LA(1) == 118 ) {
			AST tmp84_AST = null;
			tmp84_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp84_AST);
			match(118);
			s=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				f.addArgument(s);
			}
		}
		else {
			if ( !_tokenSet_14.member(LA(1)) ) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			s=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				f.addArgument(s);
			}
			{
				switch ( LA(1)) {
				case 70:
				{
					AST tmp86_AST = null;
					tmp86_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp86_AST);
					match(70);
					s=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						f.addArgument(s);
					}
					break;
				}
				case 83:
				{
					break;
				}
				case 118:
				{
					AST tmp85_AST = null;
					tmp85_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp85_AST);
					match(118);
					s=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						f.addArgument(0, s);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
		}
		AST tmp90_AST = null;
		tmp90_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			trim_function_proc_AST = currentAST.root;

			setLine(f,t);

			trim_function_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(51,"trim_function_proc")).add(trim_function_proc_AST));
			currentAST.root = trim_function_proc_AST;
			currentAST.child = trim_function_proc_AST!=null &&trim_function_proc_AST.getFirstChild()!=null ?
					trim_function_proc_AST.getFirstChild() : trim_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		trim_function_proc_AST = currentAST.root;
		returnAST = trim_function_proc_AST;
		return f;
	}

	public final Selectable  cast_operand() throws RecognitionException, TokenStreamException {
		Selectable result = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_operand_AST = null;

		result=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		cast_operand_AST = currentAST.root;
		returnAST = cast_operand_AST;
		return result;
	}

	public final DataType  cast_target() throws RecognitionException, TokenStreamException {
		DataType dataType = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_target_AST = null;

		dataType=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		cast_target_AST = currentAST.root;
		returnAST = cast_target_AST;
		return dataType;
	}

	public static final BitSet _tokenSet_34 = new BitSet(mk_tokenSet_34());

	public final DataType  odbc_type() throws RecognitionException, TokenStreamException {
		DataType odbc_type_dataType=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST odbc_type_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		Token  t5 = null;
		AST t5_AST = null;
		Token  t6 = null;
		AST t6_AST = null;
		Token  t7 = null;
		AST t7_AST = null;
		Token  t8 = null;
		AST t8_AST = null;
		Token  t9 = null;
		AST t9_AST = null;
		Token  t10 = null;
		AST t10_AST = null;
		Token  t11 = null;
		AST t11_AST = null;
		Token  t12 = null;
		AST t12_AST = null;
		Token  t13 = null;
		AST t13_AST = null;
		Token  t14 = null;
		AST t14_AST = null;
		Token  t15 = null;
		AST t15_AST = null;
		Token  t16 = null;
		AST t16_AST = null;
		Token  t17 = null;
		AST t17_AST = null;
		Token  t18 = null;
		AST t18_AST = null;
		Token  t19 = null;
		AST t19_AST = null;
		Token  t20 = null;
		AST t20_AST = null;
		Token  t21 = null;
		AST t21_AST = null;
		Token  t22 = null;
		AST t22_AST = null;
		Token  t23 = null;
		AST t23_AST = null;
		Token  t24 = null;
		AST t24_AST = null;
		Token  t25 = null;
		AST t25_AST = null;
		Token  t26 = null;
		AST t26_AST = null;
		Token  t27 = null;
		AST t27_AST = null;
		Token  t28 = null;
		AST t28_AST = null;
		Token  t29 = null;
		AST t29_AST = null;
		Token  t30 = null;
		AST t30_AST = null;
		Token  t31 = null;
		AST t31_AST = null;
		Token  t32 = null;
		AST t32_AST = null;
		Token  t33 = null;
		AST t33_AST = null;
		Token  t34 = null;
		AST t34_AST = null;
		Token  t35 = null;
		AST t35_AST = null;
		Token  t36 = null;
		AST t36_AST = null;
		
		{
		switch ( LA(1)) {
		case 222:
		{
			t1 = LT(1);
			t1_AST = (AST)astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(222);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.CHAR , t1);
			}
			break;
		}
		case 223:
		{
			t2 = LT(1);
			t2_AST = (AST)astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(223);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.BIGINT, t2);
			}
			break;
		}
		case 224:
		{
			t3 = LT(1);
			t3_AST = (AST)astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(224);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.BINARY, t3);
			}
			break;
		}
		case 225:
		{
			t4 = LT(1);
			t4_AST = (AST)astFactory.create(t4);
			astFactory.addASTChild(currentAST, t4_AST);
			match(225);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.BIT , t4);
			}
			break;
		}
		case 226:
		{
			t5 = LT(1);
			t5_AST = (AST)astFactory.create(t5);
			astFactory.addASTChild(currentAST, t5_AST);
			match(226);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.CHAR , t5);
			}
			break;
		}
		case 227:
		{
			t6 = LT(1);
			t6_AST = (AST)astFactory.create(t6);
			astFactory.addASTChild(currentAST, t6_AST);
			match(227);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.LONGVARBINARY, t6);
			}
			break;
		}
		case 228:
		{
			t7 = LT(1);
			t7_AST = (AST)astFactory.create(t7);
			astFactory.addASTChild(currentAST, t7_AST);
			match(228);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.DECIMAL, t7);
			}
			break;
		}
		case 229:
		{
			t8 = LT(1);
			t8_AST = (AST)astFactory.create(t8);
			astFactory.addASTChild(currentAST, t8_AST);
			match(229);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.DOUBLE, t8);
			}
			break;
		}
		case 230:
		{
			t9 = LT(1);
			t9_AST = (AST)astFactory.create(t9);
			astFactory.addASTChild(currentAST, t9_AST);
			match(230);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.NUMERIC, t9);
			}
			break;
		}
		case 231:
		{
			t10 = LT(1);
			t10_AST = (AST)astFactory.create(t10);
			astFactory.addASTChild(currentAST, t10_AST);
			match(231);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.FLOAT, t10);
			}
			break;
		}
		case 232:
		{
			t11 = LT(1);
			t11_AST = (AST)astFactory.create(t11);
			astFactory.addASTChild(currentAST, t11_AST);
			match(232);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.REAL, t11);
			}
			break;
		}
		case 233:
		{
			t12 = LT(1);
			t12_AST = (AST)astFactory.create(t12);
			astFactory.addASTChild(currentAST, t12_AST);
			match(233);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.SMALLINT, t12);
			}
			break;
		}
		case 234:
		{
			t13 = LT(1);
			t13_AST = (AST)astFactory.create(t13);
			astFactory.addASTChild(currentAST, t13_AST);
			match(234);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTEGER, t13);
			}
			break;
		}
		case 235:
		{
			t14 = LT(1);
			t14_AST = (AST)astFactory.create(t14);
			astFactory.addASTChild(currentAST, t14_AST);
			match(235);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.DATE, t14);
			}
			break;
		}
		case 236:
		{
			t15 = LT(1);
			t15_AST = (AST)astFactory.create(t15);
			astFactory.addASTChild(currentAST, t15_AST);
			match(236);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.TIME, t15);
			}
			break;
		}
		case 237:
		{
			t16 = LT(1);
			t16_AST = (AST)astFactory.create(t16);
			astFactory.addASTChild(currentAST, t16_AST);
			match(237);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.TIMESTAMP, t16);
			}
			break;
		}
		case 238:
		{
			t17 = LT(1);
			t17_AST = (AST)astFactory.create(t17);
			astFactory.addASTChild(currentAST, t17_AST);
			match(238);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.TINYINT, t17);
			}
			break;
		}
		case 239:
		{
			t18 = LT(1);
			t18_AST = (AST)astFactory.create(t18);
			astFactory.addASTChild(currentAST, t18_AST);
			match(239);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.VARBINARY, t18);
			}
			break;
		}
		case 240:
		{
			t19 = LT(1);
			t19_AST = (AST)astFactory.create(t19);
			astFactory.addASTChild(currentAST, t19_AST);
			match(240);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.VARCHAR, t19);
			}
			break;
		}
		case 241:
		{
			t20 = LT(1);
			t20_AST = (AST)astFactory.create(t20);
			astFactory.addASTChild(currentAST, t20_AST);
			match(241);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.CHAR, t20);
			}
			break;
		}
		case 242:
		{
			t21 = LT(1);
			t21_AST = (AST)astFactory.create(t21);
			astFactory.addASTChild(currentAST, t21_AST);
			match(242);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.VARCHAR, t21);
			}
			break;
		}
		case 243:
		{
			t22 = LT(1);
			t22_AST = (AST)astFactory.create(t22);
			astFactory.addASTChild(currentAST, t22_AST);
			match(243);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.LONGVARCHAR, t22);
			}
			break;
		}
		case 244:
		{
			t23 = LT(1);
			t23_AST = (AST)astFactory.create(t23);
			astFactory.addASTChild(currentAST, t23_AST);
			match(244);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.LONGVARCHAR, t23);
			}
			break;
		}
		case 245:
		{
			t24 = LT(1);
			t24_AST = (AST)astFactory.create(t24);
			astFactory.addASTChild(currentAST, t24_AST);
			match(245);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR_TO_MINUTE, t24);
			}
			break;
		}
		case 246:
		{
			t25 = LT(1);
			t25_AST = (AST)astFactory.create(t25);
			astFactory.addASTChild(currentAST, t25_AST);
			match(246);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR_TO_SECOND, t25);
			}
			break;
		}
		case 247:
		{
			t26 = LT(1);
			t26_AST = (AST)astFactory.create(t26);
			astFactory.addASTChild(currentAST, t26_AST);
			match(247);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_MINUTE_TO_SECOND, t26);
			}
			break;
		}
		case 248:
		{
			t27 = LT(1);
			t27_AST = (AST)astFactory.create(t27);
			astFactory.addASTChild(currentAST, t27_AST);
			match(248);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_YEAR_TO_MONTH, t27);
			}
			break;
		}
		case 249:
		{
			t28 = LT(1);
			t28_AST = (AST)astFactory.create(t28);
			astFactory.addASTChild(currentAST, t28_AST);
			match(249);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_MONTH, t28);
			}
			break;
		}
		case 250:
		{
			t29 = LT(1);
			t29_AST = (AST)astFactory.create(t29);
			astFactory.addASTChild(currentAST, t29_AST);
			match(250);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_YEAR, t29);
			}
			break;
		}
		case 251:
		{
			t30 = LT(1);
			t30_AST = (AST)astFactory.create(t30);
			astFactory.addASTChild(currentAST, t30_AST);
			match(251);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY, t30);
			}
			break;
		}
		case 252:
		{
			t31 = LT(1);
			t31_AST = (AST)astFactory.create(t31);
			astFactory.addASTChild(currentAST, t31_AST);
			match(252);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR, t31);
			}
			break;
		}
		case 253:
		{
			t32 = LT(1);
			t32_AST = (AST)astFactory.create(t32);
			astFactory.addASTChild(currentAST, t32_AST);
			match(253);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_MINUTE, t32);
			}
			break;
		}
		case 254:
		{
			t33 = LT(1);
			t33_AST = (AST)astFactory.create(t33);
			astFactory.addASTChild(currentAST, t33_AST);
			match(254);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_SECOND, t33);
			}
			break;
		}
		case 255:
		{
			t34 = LT(1);
			t34_AST = (AST)astFactory.create(t34);
			astFactory.addASTChild(currentAST, t34_AST);
			match(255);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_HOUR, t34);
			}
			break;
		}
		case 256:
		{
			t35 = LT(1);
			t35_AST = (AST)astFactory.create(t35);
			astFactory.addASTChild(currentAST, t35_AST);
			match(256);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_MINUTE, t35);
			}
			break;
		}
		case 257:
		{
			t36 = LT(1);
			t36_AST = (AST)astFactory.create(t36);
			astFactory.addASTChild(currentAST, t36_AST);
			match(257);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_SECOND, t36);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			odbc_type_AST = (AST)currentAST.root;
			// wrap the matched type keyword in a "sql_identifier" node
			odbc_type_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"sql_identifier")).add(odbc_type_AST));
			currentAST.root = odbc_type_AST;
			currentAST.child = odbc_type_AST!=null &&odbc_type_AST.getFirstChild()!=null ?
				odbc_type_AST.getFirstChild() : odbc_type_AST;
			currentAST.advanceChildToEnd();
		}
		odbc_type_AST = (AST)currentAST.root;
		returnAST = odbc_type_AST;
		return odbc_type_dataType;
	}
	
	public final DataType  base_data_type() throws RecognitionException, TokenStreamException {
		DataType base_data_type_dataType=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST base_data_type_AST = null;
		
		switch ( LA(1)) {
		case 123:
		case 140:
		case 220:
		case 221:
		{
			{
			base_data_type_dataType=datetime_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 189:
		{
			{
			base_data_type_dataType=boolean_data_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 190:
		case 191:
		{
			{
			base_data_type_dataType=binary_data_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 195:
		{
			{
			base_data_type_dataType=xml_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 202:
		{
			{
			base_data_type_dataType=bit_string_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 203:
		case 204:
		case 205:
		case 206:
		{
			{
			base_data_type_dataType=character_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 208:
		case 209:
		case 210:
		case 211:
		case 212:
		case 213:
		case 214:
		case 215:
		case 216:
		case 217:
		case 219:
		{
			{
			base_data_type_dataType=numeric_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		default:
			if ((_tokenSet_1.member(LA(1)))) {
				{
				base_data_type_dataType=undetermined_data_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		returnAST = base_data_type_AST;
		return base_data_type_dataType;
	}

	public final DataType character_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST character_type_AST = null;
		Token  charToken = null;
		AST charToken_AST = null;
		Token  lengthToken = null;
		AST lengthToken_AST = null;
		Token  varcharToken = null;
		AST varcharToken_AST = null;
		Token  varcharLengthToken = null;
		AST varcharLengthToken_AST = null;
		Token  longVarcharToken = null;
		AST longVarcharToken_AST = null;
		Token  charTypeToken = null;
		AST charTypeToken_AST = null;
		Token  varyingToken = null;
		AST varyingToken_AST = null;
		Token  maxLengthToken = null;
		AST maxLengthToken_AST = null;
		
		switch ( LA(1)) {
		case 203:
		{
			charToken = LT(1);
			charToken_AST = astFactory.create(charToken);
			astFactory.addASTChild(currentAST, charToken_AST);
			match(203);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.CHAR, charToken);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp4_AST = null;
				tmp4_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp4_AST);
				match(82);
				lengthToken = LT(1);
				lengthToken_AST = astFactory.create(lengthToken);
				astFactory.addASTChild(currentAST, lengthToken_AST);
				match(80);
				AST tmp5_AST = null;
				tmp5_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp5_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(lengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					pdt.setMinLength(length);
					dataType = pdt;
					setLine(pdt, charToken);
					
				}
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			character_type_AST = (AST)currentAST.root;
			break;
		}
		case 204:
		{
			varcharToken = LT(1);
			varcharToken_AST = astFactory.create(varcharToken);
			astFactory.addASTChild(currentAST, varcharToken_AST);
			match(204);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.VARCHAR, varcharToken);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp6_AST = null;
				tmp6_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp6_AST);
				match(82);
				varcharLengthToken = LT(1);
				varcharLengthToken_AST = astFactory.create(varcharLengthToken);
				astFactory.addASTChild(currentAST, varcharLengthToken_AST);
				match(80);
				AST tmp7_AST = null;
				tmp7_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp7_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(varcharLengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					pdt.setMinLength(0L);
					dataType = pdt;
					setLine(pdt, varcharToken);
					
				}
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			character_type_AST = (AST)currentAST.root;
			break;
		}
		case 205:
		{
			longVarcharToken = LT(1);
			longVarcharToken_AST = astFactory.create(longVarcharToken);
			astFactory.addASTChild(currentAST, longVarcharToken_AST);
			match(205);
			if ( inputState.guessing==0 ) {
				dataType = JdbcDataTypes.LONGVARCHAR; dataType = copyDataType(dataType, longVarcharToken);
			}
			character_type_AST = (AST)currentAST.root;
			break;
		}
		case 206:
		{
			charTypeToken = LT(1);
			charTypeToken_AST = astFactory.create(charTypeToken);
			astFactory.addASTChild(currentAST, charTypeToken_AST);
			match(206);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.CHAR, charTypeToken);
			}
			{
			switch ( LA(1)) {
			case 207:
			{
				varyingToken = LT(1);
				varyingToken_AST = astFactory.create(varyingToken);
				astFactory.addASTChild(currentAST, varyingToken_AST);
				match(207);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.VARCHAR, varyingToken);
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 82:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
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
			case 82:
			{
				{
				AST tmp10_AST = null;
				tmp10_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp10_AST);
				match(82);
				maxLengthToken = LT(1);
				maxLengthToken_AST = astFactory.create(maxLengthToken);
				astFactory.addASTChild(currentAST, maxLengthToken_AST);
				match(80);
				AST tmp11_AST = null;
				tmp11_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp11_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(maxLengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					if(pdt.getMinLength() != 0L)
					pdt.setMinLength(length);
					dataType = pdt;
					setLine(pdt, charTypeToken);
					
				}
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			character_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = character_type_AST;
		return dataType;
	}
	
	
	public final DataType numeric_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numeric_type_AST = null;
		
		switch ( LA(1)) {
		case 208:
		case 209:
		case 210:
		case 211:
		case 212:
		case 213:
		case 214:
		case 215:
		{
			dataType=exact_numeric_type();
			astFactory.addASTChild(currentAST, returnAST);
			numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 216:
		case 217:
		case 219:
		{
			dataType=approximate_numeric_type();
			astFactory.addASTChild(currentAST, returnAST);
			numeric_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = numeric_type_AST;
		return dataType;
	}
	
	
	public final DataType datetime_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_type_AST = null;
		Token  dateToken = null;
		AST dateToken_AST = null;
		Token  timestampToken = null;
		AST timestampToken_AST = null;
		Token  timeToken = null;
		AST timeToken_AST = null;
		Token  precisionToken = null;
		AST precisionToken_AST = null;
		Token  intervalToken = null;
		AST intervalToken_AST = null;
		
		int precision = 2;
		Token precisionTokenRef = null;
		
		switch ( LA(1)) {
		case 123:
		{
			timeToken = LT(1);
			timeToken_AST = astFactory.create(timeToken);
			astFactory.addASTChild(currentAST, timeToken_AST);
			match(123);
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp13_AST = null;
				tmp13_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp13_AST);
				match(82);
				precisionToken = LT(1);
				precisionToken_AST = astFactory.create(precisionToken);
				astFactory.addASTChild(currentAST, precisionToken_AST);
				match(80);
				AST tmp14_AST = null;
				tmp14_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp14_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					precision =  Integer.parseInt(precisionToken.getText());
					precisionTokenRef = precisionToken;
					
				}
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				if (precision > 9) {
					throw new ParserRuntimeException (2910120, Integer.toString(precision),
							Integer.toString(precisionTokenRef.getLine()),
							Integer.toString(precisionTokenRef.getColumn()));
				} else {
					dataType = JdbcDataTypes.TIME;
					dataType = copyDataType(dataType, timeToken);
					((PrimitiveDataType)dataType).setFractionalSecondsPrecision(precision); 
				}
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 140:
		{
			timestampToken = LT(1);
			timestampToken_AST = astFactory.create(timestampToken);
			astFactory.addASTChild(currentAST, timestampToken_AST);
			match(140);
			if ( inputState.guessing==0 ) {
				dataType = JdbcDataTypes.TIMESTAMP; dataType = copyDataType(dataType, timestampToken);
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 220:
		{
			dateToken = LT(1);
			dateToken_AST = astFactory.create(dateToken);
			astFactory.addASTChild(currentAST, dateToken_AST);
			match(220);
			if ( inputState.guessing==0 ) {
				dataType = JdbcDataTypes.DATE; dataType = copyDataType(dataType, dateToken);
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 221:
		{
			intervalToken = LT(1);
			intervalToken_AST = astFactory.create(intervalToken);
			astFactory.addASTChild(currentAST, intervalToken_AST);
			match(221);
			dataType=interval_type(intervalToken);
			astFactory.addASTChild(currentAST, returnAST);
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = datetime_type_AST;
		return dataType;
	}
	
	
	public final DataType bit_string_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST bit_string_type_AST = null;
		Token  bitToken = null;
		AST bitToken_AST = null;
		
		bitToken = LT(1);
		bitToken_AST = astFactory.create(bitToken);
		astFactory.addASTChild(currentAST, bitToken_AST);
		match(202);
		if ( inputState.guessing==0 ) {
			dataType = JdbcDataTypes.BIT; dataType = copyDataType(dataType, bitToken);
		}
		bit_string_type_AST = (AST)currentAST.root;
		returnAST = bit_string_type_AST;
		return dataType;
	}
	
	
	public final DataType xml_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_type_AST = null;
		Token  xmlToken = null;
		AST xmlToken_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		Token  txt2 = null;
		AST txt2_AST = null;
		
		xmlToken = LT(1);
		xmlToken_AST = astFactory.create(xmlToken);
		astFactory.addASTChild(currentAST, xmlToken_AST);
		match(195);
		{
		switch ( LA(1)) {
		case 82:
		{
			{
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(82);
			{
			switch ( LA(1)) {
			case 196:
			case 197:
			case 198:
			{
				dataType=xml_type_modifier();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 108:
			{
				{
				txt = LT(1);
				txt_AST = astFactory.create(txt);
				astFactory.addASTChild(currentAST, txt_AST);
				match(108);
				AST tmp17_AST = null;
				tmp17_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp17_AST);
				match(70);
				txt2 = LT(1);
				txt2_AST = astFactory.create(txt2);
				astFactory.addASTChild(currentAST, txt2_AST);
				match(108);
				if ( inputState.guessing==0 ) {
					dataType = DataTypeFactory.createXmlType(null, txt.getText(), txt2.getText());
				}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			AST tmp20_AST = null;
			tmp20_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp20_AST);
			match(83);
			}
			break;
		}
		case 1:
		case 61:
		case 64:
		case 69:
		case 70:
		case 83:
		case 91:
		case 192:
		case 329:
		case 333:
		case 373:
		case 378:
		{
			if ( inputState.guessing==0 ) {
				dataType = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, 0, 0, null, 0, null);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			setLine(dataType, xmlToken);
		}
		xml_type_AST = (AST)currentAST.root;
		returnAST = xml_type_AST;
		return dataType;
	}
	
	
	public final DataType undetermined_data_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST undetermined_data_type_AST = null;
		String string = null;
		
		string=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			dataType = JdbcDataTypes.getDataType(string);
			if (dataType == JdbcDataTypes.ARRAY || dataType == JdbcDataTypes.NULL ||
				(dataType == JdbcDataTypes.OTHER && !JdbcDataTypes.OTHER.getName().equals(string))) {
				Object[] args = {string, new Integer(linenumber), new Integer(column)};
				throw new ParserRuntimeException(2908200, args);
			} else {
				AbstractDataType adt = (AbstractDataType)DataTypeFactory.createDataType(dataType.getName(), dataType);
				adt.setParsedLineNumber(linenumber);
				adt.setParsedColumnNumber(column);
				dataType = adt;
			}
		}
		undetermined_data_type_AST = (AST)currentAST.root;
		returnAST = undetermined_data_type_AST;
		return dataType;
	}
	
	
	public final DataType binary_data_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST binary_data_type_AST = null;
		Token  binaryToken = null;
		AST binaryToken_AST = null;
		Token  lengthToken = null;
		AST lengthToken_AST = null;
		Token  varbinaryToken = null;
		AST varbinaryToken_AST = null;
		Token  varbinaryLengthToken = null;
		AST varbinaryLengthToken_AST = null;
		
		switch ( LA(1)) {
		case 190:
		{
			binaryToken = LT(1);
			binaryToken_AST = astFactory.create(binaryToken);
			astFactory.addASTChild(currentAST, binaryToken_AST);
			match(190);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.BINARY, binaryToken);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp22_AST = null;
				tmp22_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp22_AST);
				match(82);
				lengthToken = LT(1);
				lengthToken_AST = astFactory.create(lengthToken);
				astFactory.addASTChild(currentAST, lengthToken_AST);
				match(80);
				AST tmp23_AST = null;
				tmp23_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp23_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(lengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					pdt.setMinLength(length);
					dataType = pdt;
					setLine(pdt, binaryToken);
					
				}
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			binary_data_type_AST = (AST)currentAST.root;
			break;
		}
		case 191:
		{
			varbinaryToken = LT(1);
			varbinaryToken_AST = astFactory.create(varbinaryToken);
			astFactory.addASTChild(currentAST, varbinaryToken_AST);
			match(191);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.VARBINARY, varbinaryToken);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp24_AST = null;
				tmp24_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp24_AST);
				match(82);
				varbinaryLengthToken = LT(1);
				varbinaryLengthToken_AST = astFactory.create(varbinaryLengthToken);
				astFactory.addASTChild(currentAST, varbinaryLengthToken_AST);
				match(80);
				AST tmp25_AST = null;
				tmp25_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(varbinaryLengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					pdt.setMinLength(0L);
					dataType = pdt;
					setLine(pdt, varbinaryToken);
					
				}
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			binary_data_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = binary_data_type_AST;
		return dataType;
	}
	
	
	public final DataType boolean_data_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_data_type_AST = null;
		Token  booleanToken = null;
		AST booleanToken_AST = null;
		
		booleanToken = LT(1);
		booleanToken_AST = astFactory.create(booleanToken);
		astFactory.addASTChild(currentAST, booleanToken_AST);
		match(189);
		if ( inputState.guessing==0 ) {
			dataType = JdbcDataTypes.BOOLEAN; dataType = copyDataType(dataType, booleanToken);
		}
		boolean_data_type_AST = (AST)currentAST.root;
		returnAST = boolean_data_type_AST;
		return dataType;
	}
    public static final BitSet _tokenSet_35 = new BitSet(mk_tokenSet_35());

    public final DataType serialized_data_type_eof(String name) throws RecognitionException, TokenStreamException {
        DataType result = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST serialized_data_type_eof_AST = null;
        Token tok3 = null;
        AST tok3_AST = null;
        Token tok2 = null;
        AST tok2_AST = null;
        Token tok = null;
        AST tok_AST = null;
        RecordDataType dt = null;

        switch ( LA(1)) {
        case 192:
        {
            {
                tok3 = LT(1);
                tok3_AST = astFactory.create(tok3);
                astFactory.addASTChild(currentAST, tok3_AST);
                match(192);
                if (inputState.guessing == 0) {
                    result = DataTypeFactory.createNullDataType(name);
                    setLine((AbstractDataType) result, tok3);
                }
            }
            serialized_data_type_eof_AST = currentAST.root;
            break;
        }
        case 193:
        {
            {
                {
                    tok2 = LT(1);
                    tok2_AST = astFactory.create(tok2);
                    astFactory.makeASTRoot(currentAST, tok2_AST);
                    match(193);
                    if (_tokenSet_35.member(LA(1))) {
                        result = data_type();
                        astFactory.addASTChild(currentAST, returnAST);
                        if (inputState.guessing == 0) {
                            result = DataTypeFactory.createArrayType(name, result);
                            setLine((AbstractDataType) result, tok2);
                        }
                    }
                    else {
                        if (LA(1) != 75) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        {
                            AST tmp323_AST = null;
                            tmp323_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp323_AST);
                            match(75);
                            if (inputState.guessing == 0) {
                                dt = DataTypeFactory.createTreeDataType(name);
                                result = DataTypeFactory.createArrayType(name, dt);
                                setLine((AbstractDataType) result, tok2);
                            }
                            AST tmp324_AST = null;
                            tmp324_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp324_AST);
                            match(82);
                            field_definition(dt);
                            astFactory.addASTChild(currentAST, returnAST);
                            {
                                _loop287:
                                do {
                                    if ((LA(1) == 70)) {
                                        {
                                            AST tmp325_AST = null;
                                            tmp325_AST = astFactory.create(LT(1));
                                            astFactory.addASTChild(currentAST, tmp325_AST);
                                            match(70);
                                        }
                                        field_definition(dt);
                                        astFactory.addASTChild(currentAST, returnAST);
                                    }
                                    else {
                                        break _loop287;
                                    }

                                } while (true);
                            }
                            {
                                AST tmp326_AST = null;
                                tmp326_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp326_AST);
                                match(83);
                            }
                        }
                    }
                }
            }
            serialized_data_type_eof_AST = currentAST.root;
            break;
        }
        case 194:
        {
            {
                {
                    tok = LT(1);
                    tok_AST = astFactory.create(tok);
                    astFactory.makeASTRoot(currentAST, tok_AST);
                    match(194);
                    {
                        switch ( LA(1)) {
                        case 1:
                        {
                            if (inputState.guessing == 0) {
                                result = DataTypeFactory.createTableDataType(name);
                            }
                            break;
                        }
                        case 82:
                        {
                            if (inputState.guessing == 0) {
                                dt = DataTypeFactory.createTableDataType(name);
                                result = dt;
                                setLine((AbstractDataType) dt, tok);
                            }
                            AST tmp327_AST = null;
                            tmp327_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp327_AST);
                            match(82);
                            field_definition(dt);
                            astFactory.addASTChild(currentAST, returnAST);
                            {
                                _loop292:
                                do {
                                    if ((LA(1) == 70)) {
                                        {
                                            AST tmp328_AST = null;
                                            tmp328_AST = astFactory.create(LT(1));
                                            astFactory.addASTChild(currentAST, tmp328_AST);
                                            match(70);
                                        }
                                        field_definition(dt);
                                        astFactory.addASTChild(currentAST, returnAST);
                                    }
                                    else {
                                        break _loop292;
                                    }

                                } while (true);
                            }
                            {
                                AST tmp329_AST = null;
                                tmp329_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp329_AST);
                                match(83);
                            }
                            break;
                        }
                        default:
                        {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        }
                    }
                }
                AST tmp330_AST = null;
                tmp330_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp330_AST);
                match(1);
            }
            serialized_data_type_eof_AST = currentAST.root;
            break;
        }
        default:
            if (_tokenSet_35.member(LA(1))) {
                result = data_type();
                astFactory.addASTChild(currentAST, returnAST);
                serialized_data_type_eof_AST = currentAST.root;
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = serialized_data_type_eof_AST;
        return result;
    }

    public final void field_definition(RecordDataType rdt) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST field_definition_AST = null;
        DataType dt = null;
        String name = null;

        name = column_name();
        astFactory.addASTChild(currentAST, returnAST);
        dt = data_type();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            rdt.addElement(name, dt, (byte) 1);
        }
        field_definition_AST = currentAST.root;
        returnAST = field_definition_AST;
    }

    public final String column_name() throws RecognitionException, TokenStreamException {
        String result = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST column_name_AST = null;

        result = identifier();
        astFactory.addASTChild(currentAST, returnAST);
        column_name_AST = currentAST.root;
        returnAST = column_name_AST;
        return result;
    }

    public final XmlDataType xml_type_modifier() throws RecognitionException, TokenStreamException {
        XmlDataType dataType = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_type_modifier_AST = null;
        int type = -1;

        type = primary_xml_type_modifier();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            // XML type with the parsed primary modifier and no schema constraint yet
            dataType = DataTypeFactory.createXmlType(
                    DataTypeFactory.DATA_TYPE_XML.getName(),
                    null,
                    type,
                    0,
                    null,
                    0,
                    null);
        }
        switch ( LA(1)) {
        case 82:
        {
            {
                AST tmp331_AST = null;
                tmp331_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp331_AST);
                match(82);
                secondary_xml_type_modifier(dataType);
                astFactory.addASTChild(currentAST, returnAST);
                {
                    AST tmp332_AST = null;
                    tmp332_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp332_AST);
                    match(83);
                }
            }
            break;
        }
        case 83:
        {
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        xml_type_modifier_AST = currentAST.root;
        returnAST = xml_type_modifier_AST;
        return dataType;
    }

    public final int  primary_xml_type_modifier() throws RecognitionException, TokenStreamException {
        int type = 1;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST primary_xml_type_modifier_AST = null;

        switch ( LA(1)) {
        case 196:
        {
            {
                AST tmp333_AST = null;
                tmp333_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp333_AST);
                match(196);
                if (inputState.guessing == 0) {
                    type = 2;
                }
            }
            primary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        case 197:
        {
            {
                AST tmp334_AST = null;
                tmp334_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp334_AST);
                match(197);
                if (inputState.guessing == 0) {
                    type = 1;
                }
            }
            primary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        case 198:
        {
            {
                AST tmp335_AST = null;
                tmp335_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp335_AST);
                match(198);
                if (inputState.guessing == 0) {
                    type = 0;
                }
            }
            primary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = primary_xml_type_modifier_AST;
        return type;
    }

    public final void secondary_xml_type_modifier(XmlDataType xml) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST secondary_xml_type_modifier_AST = null;
        QName q = null;

        switch ( LA(1)) {
        case 199:
        {
            {
                AST tmp336_AST = null;
                tmp336_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp336_AST);
                match(199);
                if (inputState.guessing == 0) {
                    xml.setSchemaConstraint(0);
                }
            }
            secondary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        case 200:
        {
            {
                AST tmp337_AST = null;
                tmp337_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp337_AST);
                match(200);
                if (inputState.guessing == 0) {
                    xml.setSchemaConstraint(1);
                }
            }
            secondary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        case 201:
        {
            {
                AST tmp338_AST = null;
                tmp338_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp338_AST);
                match(201);
                if (inputState.guessing == 0) {
                    xml.setSchemaConstraint(2);
                }
                xml_valid_according_to_what(xml);
                astFactory.addASTChild(currentAST, returnAST);
            }
            secondary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = secondary_xml_type_modifier_AST;
    }

    public final void xml_valid_according_to_what(XmlDataType xml) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_valid_according_to_what_AST = null;
        String s = null;
        QName q = null;

        switch ( LA(1)) {
        case 317:
        case 398:
        {
            {
                xml_valid_according_to_uri(xml);
                astFactory.addASTChild(currentAST, returnAST);
            }
            xml_valid_according_to_what_AST = currentAST.root;
            break;
        }
        case 401:
        {
            {
                s = xml_valid_according_to_identifier();
                astFactory.addASTChild(currentAST, returnAST);
                {
                    switch ( LA(1)) {
                    case 83:
                    {
                        break;
                    }
                    case 317:
                    case 399:
                    case 402:
                    {
                        {
                            q = xml_valid_element_clause(null);
                            astFactory.addASTChild(currentAST, returnAST);
                        }
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                }
            }
            xml_valid_according_to_what_AST = currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = xml_valid_according_to_what_AST;
    }

    public final DataType exact_numeric_type() throws RecognitionException, TokenStreamException {
        DataType dataType = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST exact_numeric_type_AST = null;
        Token t = null;
        AST t_AST = null;
        Token t1 = null;
        AST t1_AST = null;
        Token t2 = null;
        AST t2_AST = null;
        Token t3 = null;
        AST t3_AST = null;
        Token t4 = null;
        AST t4_AST = null;
        Token n = null;
        AST n_AST = null;
        Token nf = null;
        AST nf_AST = null;
        Token t5 = null;
        AST t5_AST = null;
        Token t6 = null;
        AST t6_AST = null;
        Token na = null;
        AST na_AST = null;
        Token nb = null;
        AST nb_AST = null;
        Token t7 = null;
        AST t7_AST = null;
        int maxDigits = 0;
        int maxFractional = 0;

        switch ( LA(1)) {
        case 208:
        {
            {
                t = LT(1);
                t_AST = astFactory.create(t);
                astFactory.addASTChild(currentAST, t_AST);
                match(208);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.INTEGER;
                    dataType = copyDataType(dataType, t);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 209:
        {
            {
                t1 = LT(1);
                t1_AST = astFactory.create(t1);
                astFactory.addASTChild(currentAST, t1_AST);
                match(209);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.INTEGER;
                    dataType = copyDataType(dataType, t1);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 210:
        {
            {
                t2 = LT(1);
                t2_AST = astFactory.create(t2);
                astFactory.addASTChild(currentAST, t2_AST);
                match(210);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.SMALLINT;
                    dataType = copyDataType(dataType, t2);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 211:
        {
            {
                t3 = LT(1);
                t3_AST = astFactory.create(t3);
                astFactory.addASTChild(currentAST, t3_AST);
                match(211);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.TINYINT;
                    dataType = copyDataType(dataType, t3);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 212:
        {
            {
                t4 = LT(1);
                t4_AST = astFactory.create(t4);
                astFactory.addASTChild(currentAST, t4_AST);
                match(212);
                if (inputState.guessing == 0) {
                    dataType = copyDataType(JdbcDataTypes.NUMERIC, t4);
                }
                {
                    switch ( LA(1)) {
                    case 1:
                    case 61:
                    case 64:
                    case 69:
                    case 70:
                    case 83:
                    case 91:
                    case 192:
                    case 329:
                    case 333:
                    case 373:
                    case 378:
                    {
                        break;
                    }
                    case 82:
                    {
                        {
                            AST tmp339_AST = null;
                            tmp339_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp339_AST);
                            match(82);
                            n = LT(1);
                            n_AST = astFactory.create(n);
                            astFactory.addASTChild(currentAST, n_AST);
                            match(80);
                            {
                                switch ( LA(1)) {
                                case 70:
                                {
                                    {
                                        AST tmp340_AST = null;
                                        tmp340_AST = astFactory.create(LT(1));
                                        astFactory.addASTChild(currentAST, tmp340_AST);
                                        match(70);
                                        nf = LT(1);
                                        nf_AST = astFactory.create(nf);
                                        astFactory.addASTChild(currentAST, nf_AST);
                                        match(80);
                                        if ( inputState.guessing==0 ) {
                                            maxFractional = Integer.parseInt(nf.getText());
                                        }
                                    }
                                    break;
                                }
                                case 83:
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
                                AST tmp341_AST = null;
                                tmp341_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp341_AST);
                                match(83);
                            }
                            if (inputState.guessing == 0) {
                                maxDigits = Integer.parseInt(n.getText());
                                if (maxDigits < 1) {
                                    Object[] args = {new Integer(maxDigits), new Integer(n.getLine()), new Integer(n.getColumn())};
                                    throw new ParserRuntimeException(2909765, args);
                                }
                                if (maxFractional > maxDigits) {
                                    Object[] args = {new Integer(maxDigits), new Integer(maxFractional), new Integer(nf.getLine()), new Integer(nf.getColumn())};
                                    throw new ParserRuntimeException(2909755, args);
                                }
                                PrimitiveDataType pdt = (PrimitiveDataType)dataType;
                                pdt.setMaxDigits(maxDigits);
                                pdt.setMaxFractionalDigits(maxFractional);
                                pdt.setMinFractionalDigits(maxFractional);
                                dataType = pdt;
                                setLine(pdt, t4);
                            }
                        }
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 213:
        case 214:
        {
            {
                {
                    switch ( LA(1)) {
                    case 213:
                    {
                        t5 = LT(1);
                        t5_AST = astFactory.create(t5);
                        astFactory.addASTChild(currentAST, t5_AST);
                        match(213);
                        break;
                    }
                    case 214:
                    {
                        t6 = LT(1);
                        t6_AST = astFactory.create(t6);
                        astFactory.addASTChild(currentAST, t6_AST);
                        match(214);
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                }
                if (inputState.guessing == 0) {
                    dataType = copyDataType(JdbcDataTypes.DECIMAL, t5 == null ? t6 : t5);
                }
                {
                    switch ( LA(1)) {
                    case 1:
                    case 61:
                    case 64:
                    case 69:
                    case 70:
                    case 83:
                    case 91:
                    case 192:
                    case 329:
                    case 333:
                    case 373:
                    case 378:
                    {
                        break;
                    }
                    case 82:
                    {
                        {
                            AST tmp342_AST = null;
                            tmp342_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp342_AST);
                            match(82);
                            na = LT(1);
                            na_AST = astFactory.create(na);
                            astFactory.addASTChild(currentAST, na_AST);
                            match(80);
                            if ( inputState.guessing==0 ) {
                                maxDigits = Integer.parseInt(na.getText());
                            }
                            {
                                switch ( LA(1)) {
                                case 70:
                                {
                                    {
                                        AST tmp343_AST = null;
                                        tmp343_AST = astFactory.create(LT(1));
                                        astFactory.addASTChild(currentAST, tmp343_AST);
                                        match(70);
                                        nb = LT(1);
                                        nb_AST = astFactory.create(nb);
                                        astFactory.addASTChild(currentAST, nb_AST);
                                        match(80);
                                        if ( inputState.guessing==0 ) {
                                            maxFractional = Integer.parseInt(nb.getText());
                                        }
                                    }
                                    break;
                                }
                                case 83:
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
                                AST tmp344_AST = null;
                                tmp344_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp344_AST);
                                match(83);
                            }
                            if (inputState.guessing == 0) {
                                if (maxDigits < 1) {
                                    Object[] args = {new Integer(maxDigits), new Integer(na.getLine()), new Integer(na.getColumn())};
                                    throw new ParserRuntimeException(2909760, args);
                                }

                                if (maxFractional > maxDigits) {
                                    Object[] args = {new Integer(maxDigits), new Integer(maxFractional), new Integer(na.getLine()), new Integer(na.getColumn())};
                                    throw new ParserRuntimeException(2909750, args);
                                }
                                PrimitiveDataType pdt = (PrimitiveDataType)dataType;
                                pdt.setMaxDigits(maxDigits);
                                pdt.setMaxFractionalDigits(maxFractional);
                                pdt.setMinFractionalDigits(0);
                                dataType = pdt;
                                setLine(pdt, t5 == null ? t6 : t5);
                            }
                        }
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 215:
        {
            {
                t7 = LT(1);
                t7_AST = astFactory.create(t7);
                astFactory.addASTChild(currentAST, t7_AST);
                match(215);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.BIGINT;
                    dataType = copyDataType(dataType, t7);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = exact_numeric_type_AST;
        return dataType;
    }

public static final BitSet _tokenSet_36 = new BitSet(mk_tokenSet_36());

public static final BitSet _tokenSet_37 = new BitSet(mk_tokenSet_37());

    public final DataType  approximate_numeric_type() throws RecognitionException, TokenStreamException {
        DataType dt = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST approximate_numeric_type_AST = null;
        Token  t1 = null;
        AST t1_AST = null;
        Token  t2 = null;
        AST t2_AST = null;
        Token  t3 = null;
        AST t3_AST = null;

        switch ( LA(1)) {
            case 216:
            {
                t1 = LT(1);
                t1_AST = astFactory.create(t1);
                astFactory.addASTChild(currentAST, t1_AST);
                match(216);
                if ( 0 ==inputState.guessing ) {
                	
                	dt = JdbcDataTypes.FLOAT;
                	dt = copyDataType(dt,t1);
                	
                }
                approximate_numeric_type_AST = (AST)currentAST.root;
                break;
            }
            case 217:
            {
                t2 = LT(1);
                t2_AST = astFactory.create(t2);
                astFactory.addASTChild(currentAST, t2_AST);
                match(217);
                {
                switch ( LA(1)) {
                case 218:
                {
                    AST tmp29_AST = null;
                    tmp29_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp29_AST);
                    match(218);
                    break;
                }
                case 1:
                case 61:
                case 64:
                case 69:
                case 70:
                case 83:
                case 91:
                case 192:
                case 329:
                case 333:
                case 373:
                case 378:
                {
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = JdbcDataTypes.DOUBLE;
                	dt = copyDataType(dt,t2);
                	
                }
                approximate_numeric_type_AST = (AST)currentAST.root;
                break;
            }
            case 219:
            {
                t3 = LT(1);
                t3_AST = astFactory.create(t3);
                astFactory.addASTChild(currentAST, t3_AST);
                match(219);
                if ( 0 ==inputState.guessing ) {
                	
                	dt = JdbcDataTypes.REAL;
                	dt = copyDataType(dt,t3);
                	
                }
                approximate_numeric_type_AST = (AST)currentAST.root;
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = approximate_numeric_type_AST;
        return dt;
    }

    // The interval mode values passed to setIntervalMode encode the leading and trailing fields of the qualifier.
    public final DataType  interval_type(
		Token intervalTok
	) throws RecognitionException, TokenStreamException {
        DataType dt = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST interval_type_AST = null;
        Token  n1 = null;
        AST n1_AST = null;
        Token  n2 = null;
        AST n2_AST = null;
        
        int pst;
        int pfs;
        
        pst = 2;
        pfs = 6;        
        
        switch ( LA(1)) {
            case 152:
            {
                AST tmp138_AST = null;
                tmp138_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp138_AST);
                match(152);
                if (LA(1) == 82) {
                    AST tmp139_AST = null;
                    tmp139_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp139_AST);
                    match(82);
                    n1 = LT(1);
                    n1_AST = astFactory.create(n1);
                    astFactory.addASTChild(currentAST, n1_AST);
                    match(80);
                    if ( 0 ==inputState.guessing ) {
                    	pst = Integer.parseInt(n1.getText());
                    }
                    {
                    switch ( LA(1)) {
                    case 70:
                    {
                        AST tmp140_AST = null;
                        tmp140_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp140_AST);
                        match(70);
                        n2 = LT(1);
                        n2_AST = astFactory.create(n2);
                        astFactory.addASTChild(currentAST, n2_AST);
                        match(80);
                        if ( 0 ==inputState.guessing ) {
                        	pfs = Integer.parseInt(n2.getText());
                        }
                        break;
                    }
                    case 83:
                    {
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                    AST tmp142_AST = null;
                    tmp142_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp142_AST);
                    match(83);
                }
                else if (!_tokenSet_37.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	if((pst==0)||(pst>9)) throw new ParserRuntimeException(2910110,Integer.toString(pst),Integer.toString(n1.getLine()),Integer.toString(n1.getColumn()));
                	if((pfs>9)) throw new ParserRuntimeException(2910115,Integer.toString(pfs),Integer.toString(n2.getLine()),Integer.toString(n2.getColumn()));
                    
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalTok);
                    ((PrimitiveDataType)dt).setIntervalMode(65549);
                    ((PrimitiveDataType)dt).setFractionalSecondsPrecision(pfs);
                    ((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 154:
            {
                AST tmp159_AST = null;
                tmp159_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp159_AST);
                match(154);
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_36.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalTok);
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                if (LA(1) == 90) {
                    AST tmp162_AST = null;
                    tmp162_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp162_AST);
                    match(90);
                    AST tmp164_AST = null;
                    tmp164_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp164_AST);
                    match(152);
                    if (LA(1) == 82) {
                        pfs = interval_type_precision(true);
                        astFactory.addASTChild(currentAST, returnAST);
                    }
                    else if (!_tokenSet_37.member(LA(1))) {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    if ( 0 ==inputState.guessing ) {
                    	((PrimitiveDataType)dt).setIntervalMode(1114124);
                    	((PrimitiveDataType)dt).setFractionalSecondsPrecision(pfs);
                    }
                }
                else {
                    if (!_tokenSet_37.member(LA(1))) {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    if ( 0 ==inputState.guessing ) {
                    	((PrimitiveDataType)dt).setIntervalMode(1048587);
                    }
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 156:
            {
                AST tmp176_AST = null;
                tmp176_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp176_AST);
                match(156);
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_36.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalTok);
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                if (LA(1) == 90) {
                    AST tmp179_AST = null;
                    tmp179_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp179_AST);
                    match(90);
                    {
                    switch ( LA(1)) {
                    case 152:
                    {
                        AST tmp181_AST = null;
                        tmp181_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp181_AST);
                        match(152);
                        if (LA(1) == 82) {
                            pfs = interval_type_precision(true);
                            astFactory.addASTChild(currentAST, returnAST);
                        }
                        else if (!_tokenSet_37.member(LA(1))) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(17891338);
                        	((PrimitiveDataType)dt).setFractionalSecondsPrecision(pfs);
                        }
                        break;
                    }
                    case 154:
                    {
                        AST tmp180_AST = null;
                        tmp180_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp180_AST);
                        match(154);
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(17825801);
                        }
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                }
                else {
                    if (!_tokenSet_37.member(LA(1))) {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    if ( 0 ==inputState.guessing ) {
                    	((PrimitiveDataType)dt).setIntervalMode(16777224);
                    }
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 158:
            {
                AST tmp166_AST = null;
                tmp166_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp166_AST);
                match(158);
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_36.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalTok);
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                if (LA(1) == 90) {
                    AST tmp169_AST = null;
                    tmp169_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp169_AST);
                    match(90);
                    {
                    switch ( LA(1)) {
                    case 152:
                    {
                        AST tmp170_AST = null;
                        tmp170_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp170_AST);
                        match(152);
                        if (LA(1) == 82) {
                            pfs = interval_type_precision(true);
                            astFactory.addASTChild(currentAST, returnAST);
                        }
                        else if (!_tokenSet_37.member(LA(1))) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(17895431);
                        	((PrimitiveDataType)dt).setFractionalSecondsPrecision(pfs);
                        }
                        break;
                    }
                    case 154:
                    {
                        AST tmp173_AST = null;
                        tmp173_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp173_AST);
                        match(154);
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(17829894);
                        }
                        break;
                    }
                    case 156:
                    {
                        AST tmp172_AST = null;
                        tmp172_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp172_AST);
                        match(156);
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(16781317);
                        }
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                }
                else if (!_tokenSet_37.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 160:
            {
                AST tmp143_AST = null;
                tmp143_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp143_AST);
                match(160);
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_YEAR,intervalTok);
                	
                }
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_36.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if (LA(1) == 90) {
                    AST tmp145_AST = null;
                    tmp145_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp145_AST);
                    match(90);
                    AST tmp146_AST = null;
                    tmp146_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp146_AST);
                    match(162);
                    if ( 0 ==inputState.guessing ) {
                    	((PrimitiveDataType)dt).setIntervalMode(268435714);
                    }
                }
                else if (!_tokenSet_37.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 162:
            {
                AST tmp149_AST = null;
                tmp149_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp149_AST);
                match(162);
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_37.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_YEAR,intervalTok);
                	((PrimitiveDataType)dt).setIntervalMode(268435459);
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = interval_type_AST;
        return dt;
    }

    public final int  interval_type_precision(
		boolean fr
	) throws RecognitionException, TokenStreamException {
        int 	ret;
		
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST interval_type_precision_AST = null;
        Token  n1 = null;
        AST n1_AST = null;
        
        ret=0;
        
        {
        {
        AST tmp183_AST = null;
        tmp183_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp183_AST);
        match(82);
        }
        n1 = LT(1);
        n1_AST = astFactory.create(n1);
        astFactory.addASTChild(currentAST, n1_AST);
        match(80);
        {
        AST tmp185_AST = null;
        tmp185_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp185_AST);
        match(83);
        }
        }
        if ( 0 ==inputState.guessing ) {
        	
        	ret = Integer.parseInt(n1.getText());
            if(fr) {
            	if(ret>9) throw new ParserRuntimeException(2910115,Integer.toString(ret),Integer.toString(n1.getLine()),Integer.toString(n1.getColumn()));
            }
            else {
            	if((ret==0)||(ret>9)) throw new ParserRuntimeException(2910110,Integer.toString(ret),Integer.toString(n1.getLine()),Integer.toString(n1.getColumn()));
            }
        	
        }
        interval_type_precision_AST = (AST)currentAST.root;
        returnAST = interval_type_precision_AST;
        return ret;
    }

    public final Literal  character_string_literal() throws RecognitionException, TokenStreamException {
        Literal l = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST character_string_literal_AST = null;
        Token  q = null;
        AST q_AST = null;
        
        q = LT(1);
        q_AST = astFactory.create(q);
        astFactory.addASTChild(currentAST, q_AST);
        match(108);
        if ( 0 ==inputState.guessing ) {
            String str = q.getText();
            l = new Literal(JdbcDataTypes.CHAR,str);
            setLine(l,q);
        }
        character_string_literal_AST = (AST)currentAST.root;
        returnAST = character_string_literal_AST;
        return l;
    }

	public final Literal  datetime_literal() throws RecognitionException, TokenStreamException {
		Literal result=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_literal_AST = null;
		Token  d = null;
		AST d_AST = null;
		Token  q = null;
		AST q_AST = null;
		Token  ts = null;
		AST ts_AST = null;
		Token  t = null;
		AST t_AST = null;
		Token  time = null;
		AST time_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  s = null;
		AST s_AST = null;
		Token  interval = null;
		AST interval_AST = null;
		Token  u = null;
		AST u_AST = null;
		
		
		DataType dt = null;
		boolean negative = false;
		
		
		
		int precision = 2;
		Token n1 = null;
		
		switch ( LA(1)) {
		case 123:
		{
			time = LT(1);
			time_AST = astFactory.create(time);
			astFactory.addASTChild(currentAST, time_AST);
			match(123);
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp3_AST = null;
				tmp3_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp3_AST);
				match(82);
				n = LT(1);
				n_AST = astFactory.create(n);
				astFactory.addASTChild(currentAST, n_AST);
				match(80);
				AST tmp4_AST = null;
				tmp4_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp4_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					precision = Integer.parseInt(n.getText()); n1 = n;
				}
				break;
			}
			case 108:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			s = LT(1);
			s_AST = astFactory.create(s);
			astFactory.addASTChild(currentAST, s_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				if(precision > 9)
				{
					throw new ParserRuntimeException(2910120, Integer.toString(precision), Integer.toString(n1.getLine()), Integer.toString(n1.getColumn()));
				}
				PrimitiveDataType pdt = (PrimitiveDataType) copyDataType(JdbcDataTypes.TIME, time);
				pdt.setFractionalSecondsPrecision(precision);
				try{result = new TimeLiteral(pdt, s.getText()); setLine(result, time);}catch(Exception e){throw new ParserRuntimeException(2910130, e, new Object[] {s.getText(),e.getMessage(), time.getLine(), time.getColumn()});}
			}
			datetime_literal_AST = currentAST.root;
			break;
		}
		case 140:
		{
			ts = LT(1);
			ts_AST = astFactory.create(ts);
			astFactory.addASTChild(currentAST, ts_AST);
			match(140);
			t = LT(1);
			t_AST = astFactory.create(t);
			astFactory.addASTChild(currentAST, t_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				
				try{result = new TimestampLiteral(t.getText());setLine(result, ts);}catch(Exception e){throw new ParserRuntimeException(2910140, e, new Object[] {t.getText(), e.getMessage(), ts.getLine(), ts.getColumn()});}
			}
			datetime_literal_AST = currentAST.root;
			break;
		}
		case 220:
		{
			d = LT(1);
			d_AST = astFactory.create(d);
			astFactory.addASTChild(currentAST, d_AST);
			match(220);
			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				
				try{result = new DateLiteral(q.getText());setLine(result, d);}catch(Exception e){throw new ParserRuntimeException(2910130, e, new Object[] {q.getText(),e.getMessage(), d.getLine(), d.getColumn()});}
			}
			datetime_literal_AST = currentAST.root;
			break;
		}
		case 221:
		{
			interval = LT(1);
			interval_AST = astFactory.create(interval);
			astFactory.addASTChild(currentAST, interval_AST);
			match(221);
			{
			switch ( LA(1)) {
			case 121:
			{
				AST tmp6_AST = null;
				tmp6_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp6_AST);
				match(121);
				break;
			}
			case 105:
			{
				AST tmp7_AST = null;
				tmp7_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp7_AST);
				match(105);
				if ( inputState.guessing==0 ) {
					negative = true;
				}
				break;
			}
			case 108:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			u = LT(1);
			u_AST = astFactory.create(u);
			astFactory.addASTChild(currentAST, u_AST);
			match(108);
			dt=interval_type(interval);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				try{result =  new IntervalLiteral(u.getText(),dt,negative);}catch(Exception e){Object[] objects = new Object[]{u.getText(), new Integer(interval.getLine()), new Integer(interval.getColumn()),e.getMessage()}; throw new ParserRuntimeException(2910100, e, objects);}setLine(result, interval);
			}
			datetime_literal_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = datetime_literal_AST;
		return result;
	}
	
	public final Literal  procedure_sql_literal_eof() throws RecognitionException, TokenStreamException {
		Literal result=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_sql_literal_eof_AST = null;
		
		result=procedure_sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp12_AST = null;
		tmp12_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp12_AST);
		match(Token.EOF_TYPE);
		procedure_sql_literal_eof_AST = currentAST.root;
		returnAST = procedure_sql_literal_eof_AST;
		return result;
	}
	
	public final Literal  procedure_sql_literal() throws RecognitionException, TokenStreamException {
		Literal result=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_sql_literal_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  nf = null;
		AST nf_AST = null;
		Token  nd = null;
		AST nd_AST = null;
		Token  q = null;
		AST q_AST = null;
		Token  trueToken = null;
		AST trueToken_AST = null;
		Token  falseToken = null;
		AST falseToken_AST = null;
		Token  nullToken = null;
		AST nullToken_AST = null;
		
		boolean hasMinus = false;
		
		
		switch ( LA(1)) {
		case 121:
		case 105:
		case 80:
		case 258:
		case 259:
		{
			{
			switch ( LA(1)) {
			case 105:
			{
				AST tmp13_AST = null;
				tmp13_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp13_AST);
				match(105);
				if ( inputState.guessing==0 ) {
					hasMinus = true;
				}
				break;
			}
			case 121:
			{
				AST tmp14_AST = null;
				tmp14_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp14_AST);
				match(121);
				break;
			}
			case 80:
			case 258:
			case 259:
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
			case 80:
			{
				n = LT(1);
				n_AST = astFactory.create(n);
				astFactory.addASTChild(currentAST, n_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					String text = n.getText();
					          			
					          			if (hasMinus) {
					          				text = "-" + text;
					          			}
					          			
					          			result = new Literal(
					          							ParserUtil.parseInt(text));
					          			setLine(result,n);
				}
				procedure_sql_literal_AST = currentAST.root;
				break;
			}
			case 258:
			{
				nf = LT(1);
				nf_AST = astFactory.create(nf);
				astFactory.addASTChild(currentAST, nf_AST);
				match(258);
				if ( inputState.guessing==0 ) {
					String text = nf.getText();
					
					          			
					          			if (hasMinus) {
					          				text = "-" + text;
					          			}
					          			
					          			result = new Literal(ParserUtil.parseDouble(text, nf.getLine(), nf.getColumn()));
					          	       	setLine(result, nf);
				}
				procedure_sql_literal_AST = currentAST.root;
				break;
			}
			case 259:
			{
				nd = LT(1);
				nd_AST = astFactory.create(nd);
				astFactory.addASTChild(currentAST, nd_AST);
				match(259);
				if ( inputState.guessing==0 ) {
					String text = nd.getText();
					
					         
					          			if (hasMinus) {
					          				text = "-" + text;
					          			}
					          			
					          			result = new Literal(JdbcDataTypes.DECIMAL, text);
					          			setLine(result, nd);
				}
				procedure_sql_literal_AST = currentAST.root;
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
		case 108:
		{
			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				String string = q.getText();
				          		result = ParserUtil.parseBindCharLiteral(string);
				          		setLine(result, q);
			}
			break;
		}
		case 220:
		case 123:
		case 140:
		case 221:
		{
			result=datetime_literal();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 192:
		{
			nullToken = LT(1);
			nullToken_AST = astFactory.create(nullToken);
			astFactory.addASTChild(currentAST, nullToken_AST);
			match(192);
			if ( inputState.guessing==0 ) {
				result = new NullLiteral();
				setLine(result, nullToken);
			}
			break;
		}
		case 260:
		{
			trueToken = LT(1);
			trueToken_AST = astFactory.create(trueToken);
			astFactory.addASTChild(currentAST, trueToken_AST);
			match(260);
			if ( inputState.guessing==0 ) {
				result = new TrueLiteral();
				     		    setLine(result, trueToken);
			}
			break;
		}
		case 261:
		{
			falseToken = LT(1);
			falseToken_AST = astFactory.create(falseToken);
			astFactory.addASTChild(currentAST, falseToken_AST);
			match(261);
			if ( inputState.guessing==0 ) {
				result = new FalseLiteral();
				         		setLine(result, falseToken);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		procedure_sql_literal_AST = currentAST.root;
		returnAST = procedure_sql_literal_AST;
		return result;
	}
	
	public final Selectable  procedure_argument() throws RecognitionException, TokenStreamException {
		Selectable selectable=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_argument_AST = null;
		
		if (LA(1)==119) {
			selectable=procedure_argument_table_or_procedure();
			astFactory.addASTChild(currentAST, returnAST);
			procedure_argument_AST = currentAST.root;
		}
		else if ((_tokenSet_14.member(LA(1)))) {
			selectable=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			procedure_argument_AST = currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = procedure_argument_AST;
		return selectable;
	}
	
	public final Selectable  procedure_argument_table_or_procedure() throws RecognitionException, TokenStreamException {
		Selectable selectable=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_argument_table_or_procedure_AST = null;
		Token  id = null;
		AST id_AST = null;
		
		String[] array = null;
		List list = null;
		
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(119);
		if ( inputState.guessing==0 ) {
			CustomToken atToken = (CustomToken) id;
			array = atToken.getArray();
		}
		{
		switch ( LA(1)) {
		case 82:
		{
			AST tmp18_AST = null;
			tmp18_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp18_AST);
			match(82);
			list=procedure_arg_list();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp19_AST = null;
			tmp19_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp19_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				StoredProcedure proc = new StoredProcedure(array);
				        
				          		if(list != null && list.size() != 0)
				          		{
				          			Iterator j = list.iterator();
				          			while(j.hasNext())
				          			{
				          				Selectable selectableElement = (Selectable) j.next();
				          				proc.addArg(selectableElement);
				          			}
				          		}
				          		
				          		selectable = new ProcedureSelectable(proc);
			}
			break;
		}
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				Table tbl = new Table(array);
				selectable = new TableSelectable(tbl);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		procedure_argument_table_or_procedure_AST = currentAST.root;
		returnAST = procedure_argument_table_or_procedure_AST;
		return selectable;
	}
	
	public final List  procedure_arg_list() throws RecognitionException, TokenStreamException {
		List list=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_arg_list_AST = null;
		
		if (_tokenSet_38.member(LA(1))) {
			list=procedure_args();
			astFactory.addASTChild(currentAST, returnAST);
			procedure_arg_list_AST = currentAST.root;
		}
		else if (LA(1)==83) {
			// empty argument list
			procedure_arg_list_AST = currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		returnAST = procedure_arg_list_AST;
		return list;
	}
	
	public final Selectable  numeric_value_expression_proc() throws RecognitionException, TokenStreamException {
		Selectable result=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numeric_value_expression_proc_AST = null;
		Token  tok1 = null;
		AST tok1_AST = null;
		Token  tok2 = null;
		AST tok2_AST = null;
		Token  tok3 = null;
		AST tok3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		
		Function parent = null;
		Selectable left = null;
		Selectable right = null;
		String name = null;
		Token tok = null;
		
		
		left=term_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		while (_tokenSet_39.member(LA(1))) {
			switch ( LA(1)) {
			case 121:
			{
				tok1 = LT(1);
				tok1_AST = astFactory.create(tok1);
				astFactory.makeASTRoot(currentAST, tok1_AST);
				match(121);
				if ( inputState.guessing==0 ) {
					name = "+"; tok = tok1;
				}
				break;
			}
			case 122:
			{
				tok3 = LT(1);
				tok3_AST = astFactory.create(tok3);
				astFactory.makeASTRoot(currentAST, tok3_AST);
				match(122);
				AST tmp29_AST = null;
				tmp29_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp29_AST);
				match(122);
				if ( inputState.guessing==0 ) {
					name = "||"; tok = tok3;
				}
				break;
			}
			case 105:
			{
				tok2 = LT(1);
				tok2_AST = astFactory.create(tok2);
				astFactory.makeASTRoot(currentAST, tok2_AST);
				match(105);
				if ( inputState.guessing==0 ) {
					name = "-"; tok = tok2;
				}
				break;
			}
			case 98:
			{
				t4 = LT(1);
				t4_AST = astFactory.create(t4);
				astFactory.makeASTRoot(currentAST, t4_AST);
				match(98);
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(123);
				AST tmp31_AST = null;
				tmp31_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp31_AST);
				match(124);
				if ( inputState.guessing==0 ) {
					name = "AT TIME ZONE"; tok = t4;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			right=term_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				parent = new BinaryFunction(name, left, right); setLine(parent, tok);
				             left = parent;
				            
				            result = left;
			}
		}
		numeric_value_expression_proc_AST = currentAST.root;
		returnAST = numeric_value_expression_proc_AST;
		return result;
	}
	
	public final Selectable  term_proc() throws RecognitionException, TokenStreamException {
		Selectable result=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term_proc_AST = null;
		Token  id1 = null;
		AST id1_AST = null;
		Token  id2 = null;
		AST id2_AST = null;
		Token  id3 = null;
		AST id3_AST = null;
		Token  id4 = null;
		AST id4_AST = null;
		
		Function parent = null;
		Selectable left = null;
		Selectable right = null;
		String name = null;
		Token tok = null;
		
		
		left=factor_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		while (_tokenSet_40.member(LA(1))) {
			switch ( LA(1)) {
			case 106:
			{
				id1 = LT(1);
				id1_AST = astFactory.create(id1);
				astFactory.addASTChild(currentAST, id1_AST);
				match(106);
				if ( inputState.guessing==0 ) {
					name = "*";tok = id1;
				}
				// a second "*" directly after the first makes it a power operator
				if (LA(1)==106) {
					AST tmp34_AST = null;
					tmp34_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp34_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						name = "**";
					}
					break;
				}
				if (_tokenSet_14.member(LA(1))) {
					break;
				}
				throw new NoViableAltException(LT(1), getFilename());
			}
			case 134:
			{
				id2 = LT(1);
				id2_AST = astFactory.create(id2);
				astFactory.addASTChild(currentAST, id2_AST);
				match(134);
				if ( inputState.guessing==0 ) {
					name = "/"; tok = id2;
				}
				break;
			}
			case 135:
			{
				id3 = LT(1);
				id3_AST = astFactory.create(id3);
				astFactory.addASTChild(currentAST, id3_AST);
				match(135);
				if ( inputState.guessing==0 ) {
					name = "%"; tok = id3;
				}
				break;
			}
			case 136:
			{
				id4 = LT(1);
				id4_AST = astFactory.create(id4);
				astFactory.addASTChild(currentAST, id4_AST);
				match(136);
				if ( inputState.guessing==0 ) {
					name = "**"; tok = id4;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			right=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				parent = new BinaryFunction(name, left, right); setLine(parent, tok);
				             			
				            left = parent;
				            
				            result = left;
			}
		}
		term_proc_AST = currentAST.root;
		returnAST = term_proc_AST;
		return result;
	}
	public static final BitSet _tokenSet_38 = new BitSet(mk_tokenSet_38());
	public static final BitSet _tokenSet_39 = new BitSet(mk_tokenSet_39());
	public static final BitSet _tokenSet_40 = new BitSet(mk_tokenSet_40());

	public final Selectable factor_proc() throws RecognitionException, TokenStreamException {
		Selectable s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		switch ( LA(1)) {
		case 105:
		{
			tok = LT(1);
			tok_AST = astFactory.create(tok);
			astFactory.addASTChild(currentAST, tok_AST);
			match(105);
			s=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if (s instanceof NegateFunction) {
				                // a double negation cancels out
				                Function nf = (Function) s;
				                s = nf.getArgument(0);
				            } else {
				                s = new NegateFunction(s);
				                setLine(s, tok);
				            }
				                        tok_AST.setType(35);
			}
			factor_proc_AST = (AST)currentAST.root;
			break;
		}
		case 121:
		{
			AST tmp381_AST = null;
			tmp381_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp381_AST);
			match(121);
			s=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tmp381_AST.setType(34);
			}
			factor_proc_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_41.member(LA(1)))) {
				s=value_expression_primary_proc();
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 139:
				{
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						s = new FactorialFunction(s);
						setLine(s, ex);
					}
					break;
				}
				case 1:
				case 69:
				case 70:
				case 83:
				case 84:
				case 98:
				case 103:
				case 105:
				case 106:
				case 118:
				case 121:
				case 122:
				case 134:
				case 135:
				case 136:
				case 147:
				case 148:
				case 149:
				case 150:
				case 192:
				case 265:
				case 377:
				case 391:
				case 394:
				case 397:
				case 406:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				factor_proc_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			returnAST = factor_proc_AST;
			return s;
		}
	
	public final Selectable value_expression_primary_proc() throws RecognitionException, TokenStreamException {
		Selectable s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_primary_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		Function func=null;
		
		switch ( LA(1)) {
		case 62:
		{
			s=expression_escape_sequence_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 82:
		{
			tok = LT(1);
			tok_AST = astFactory.create(tok);
			astFactory.addASTChild(currentAST, tok_AST);
			match(82);
			s=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp383_AST = null;
			tmp383_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp383_AST);
			match(83);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 151:
		{
			s=extract_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 172:
		case 173:
		{
			s=timestampdiff_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 187:
		{
			s=cast_specification_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 188:
		{
			s=convert_specification_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 146:
		{
			s=case_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 264:
		{
			s=position_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 266:
		{
			s=repeat_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 183:
		{
			s=trim_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 142:
		case 143:
		case 144:
		{
			s=datetime_value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 393:
		case 396:
		case 403:
		case 405:
		case 408:
		case 409:
		case 410:
		case 418:
		case 419:
		case 420:
		{
			s=xml_value_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		case 145:
		{
			s=coalesce_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = (AST)currentAST.root;
			break;
		}
		default:
			// syntactic predicate: a timestamp keyword directly followed by an opening parenthesis
			boolean synPredMatched481 = false;
			if (((LA(1)==140) && (LA(2)==82))) {
				int _m481 = mark();
				synPredMatched481 = true;
				inputState.guessing++;
				try {
					{
					match(140);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched481 = false;
				}
				rewind(_m481);
				inputState.guessing--;
			}
			if ( synPredMatched481 ) {
				s=timestamp_function_proc();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_proc_AST = (AST)currentAST.root;
			}
			else {
				boolean synPredMatched483 = false;
				if (((_tokenSet_42.member(LA(1))) && (_tokenSet_43.member(LA(2))))) {
					int _m483 = mark();
					synPredMatched483 = true;
					inputState.guessing++;
					try {
						{
						sql_literal_proc();
						}
					}
					catch (RecognitionException pe) {
						synPredMatched483 = false;
					}
					rewind(_m483);
					inputState.guessing--;
				}
				if ( synPredMatched483 ) {
					s=sql_literal_proc();
					astFactory.addASTChild(currentAST, returnAST);
					value_expression_primary_proc_AST = (AST)currentAST.root;
				}
				else if (((_tokenSet_13.member(LA(1))) && (LA(2)==82))) {
					func=function();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp451_AST = null;
					tmp451_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp451_AST);
					match(82);
					function_arg_list_proc(func);
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp452_AST = null;
					tmp452_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp452_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						value_expression_primary_proc_AST = (AST)currentAST.root;
						s = func;
						value_expression_primary_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(value_expression_primary_proc_AST));
						currentAST.root = value_expression_primary_proc_AST;
						currentAST.child = value_expression_primary_proc_AST!=null &&value_expression_primary_proc_AST.getFirstChild()!=null ?
							value_expression_primary_proc_AST.getFirstChild() : value_expression_primary_proc_AST;
						currentAST.advanceChildToEnd();
					}
					value_expression_primary_proc_AST = (AST)currentAST.root;
				}
				else if ((_tokenSet_1.member(LA(1))) && (_tokenSet_44.member(LA(2)))) {
					s=column_proc();
					astFactory.addASTChild(currentAST, returnAST);
					value_expression_primary_proc_AST = (AST)currentAST.root;
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			returnAST = value_expression_primary_proc_AST;
			return s;
		}
	
	public final void value_expression_list_proc(
		Function func
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_list_proc_AST = null;
		
		Selectable arg=null;
		
		arg=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			func.addArgument(arg);
		}
		{
		_loop522:
		do {
			if ((LA(1)==70)) {
				AST tmp455_AST = null;
				tmp455_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp455_AST);
				match(70);
				arg=value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					func.addArgument(arg);
				}
			}
			else {
				break _loop522;
			}
			
		} while (true);
		}
		value_expression_list_proc_AST = (AST)currentAST.root;
		returnAST = value_expression_list_proc_AST;
	}
	
	public final Function  timestamp_function_proc() throws RecognitionException, TokenStreamException {
		Function func = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestamp_function_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		Selectable s1, s2;
		s1 = s2 = null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(140);
		AST tmp458_AST = null;
		tmp458_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp458_AST);
		match(82);
		s1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			func = new Function(tok.getText()); 
			                                func.addArgument(s1);
		}
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp459_AST = null;
			tmp459_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp459_AST);
			match(70);
			s2=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				func.addArgument(s2);
			}
			break;
		}
		case 83:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp460_AST = null;
		tmp460_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp460_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timestamp_function_proc_AST = (AST)currentAST.root;
			
			                                setLine(func, tok);
			
			
			timestamp_function_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(50,"timestamp_function")).add(timestamp_function_proc_AST));
			currentAST.root = timestamp_function_proc_AST;
			currentAST.child = timestamp_function_proc_AST!=null &&timestamp_function_proc_AST.getFirstChild()!=null ?
				timestamp_function_proc_AST.getFirstChild() : timestamp_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		timestamp_function_proc_AST = (AST)currentAST.root;
		returnAST = timestamp_function_proc_AST;
		return func;
	}
	
	public final Literal  sql_literal_proc() throws RecognitionException, TokenStreamException {
		Literal l=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_literal_proc_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  q = null;
		AST q_AST = null;
		Token  nf = null;
		AST nf_AST = null;
		Token  bd = null;
		AST bd_AST = null;
		Token  trueToken = null;
		AST trueToken_AST = null;
		Token  falseToken = null;
		AST falseToken_AST = null;
		Token  nullToken = null;
		AST nullToken_AST = null;
		
		
		switch ( LA(1)) {
		case 80:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(80);
			if ( inputState.guessing==0 ) {
				String str = n.getText();
				l = new Literal(ParserUtil.parseInt(str));
				setLine(l, n);
			}
			break;
		}
		case 108:
		{
			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				String str = q.getText();
				l = ParserUtil.parseBindCharLiteral(str);
				setLine(l, q);
			}
			break;
		}
		case 123:
		case 140:
		case 220:
		case 221:
			{
			l=datetime_literal();		
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 258:
		{
			nf = LT(1);
			nf_AST = astFactory.create(nf);
			astFactory.addASTChild(currentAST, nf_AST);
			match(258);
			if ( inputState.guessing==0 ) {
				String str = nf.getText();
				l = new Literal(ParserUtil.parseDouble(str, 
				                         nf.getLine(), nf.getColumn()));
				setLine(l, nf);
			}
			break;
		}
		case 259:
		{
			bd = LT(1);
			bd_AST = astFactory.create(bd);
			astFactory.addASTChild(currentAST, bd_AST);
			match(259);
			if ( inputState.guessing==0 ) {
				l = new Literal(JdbcDataTypes.DECIMAL, bd.getText());
				setLine(l, bd);
			}
			break;
		}
		case 260:
		{
			trueToken = LT(1);
			trueToken_AST = astFactory.create(trueToken);
			astFactory.addASTChild(currentAST, trueToken_AST);
			match(260);
			if ( inputState.guessing==0 ) {
				l = new TrueLiteral();
				setLine(l, trueToken);
			}
			break;
		}
		case 261:
		{
			falseToken = LT(1);
			falseToken_AST = astFactory.create(falseToken);
			astFactory.addASTChild(currentAST, falseToken_AST);
			match(261);
			if ( inputState.guessing==0 ) {
				l = new FalseLiteral();
				setLine(l, falseToken);
			}
			break;
		}
		case 192:
		{
			nullToken = LT(1);
			nullToken_AST = astFactory.create(nullToken);
			astFactory.addASTChild(currentAST, nullToken_AST);
			match(192);
			if ( inputState.guessing==0 ) {
				l = new NullLiteral();
				setLine(l, nullToken);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		sql_literal_proc_AST = (AST)currentAST.root;
		returnAST = sql_literal_proc_AST;
		return l;
	}
	
	public final Selectable  cast_specification_proc() throws RecognitionException, TokenStreamException {
		Selectable s=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_specification_proc_AST = null;
		Token  id = null;
		AST id_AST = null;
		
		DataType tt;
		Selectable fromArg;
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(187);
		AST tmp466_AST = null;
		tmp466_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp466_AST);
		match(82);
		fromArg=cast_operand_proc();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp467_AST = null;
		tmp467_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp467_AST);
		match(84);
		tt=cast_target();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp468_AST = null;
		tmp468_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp468_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			cast_specification_proc_AST = (AST)currentAST.root;
			
			                        CastFunction f = new CastFunction();
			                        f.addArgument(fromArg);
			                        Literal toArg = new Literal(tt);
			                        f.addArgument(toArg);
			                        s = f;
			                        setLine(f, id);
			
			cast_specification_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(43,"cast_function")).add(cast_specification_proc_AST));
			currentAST.root = cast_specification_proc_AST;
			currentAST.child = cast_specification_proc_AST!=null &&cast_specification_proc_AST.getFirstChild()!=null ?
				cast_specification_proc_AST.getFirstChild() : cast_specification_proc_AST;
			currentAST.advanceChildToEnd();
		}
		cast_specification_proc_AST = (AST)currentAST.root;
		returnAST = cast_specification_proc_AST;
		return s;
	}
	
	public final PositionFunction  position_function_proc() throws RecognitionException, TokenStreamException {
		PositionFunction func=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST position_function_proc_AST = null;
		Token  upper = null;
		AST upper_AST = null;
		
		Selectable p1, p2;
		p1= p2 = null;
		
		upper = LT(1);
		upper_AST = astFactory.create(upper);
		astFactory.addASTChild(currentAST, upper_AST);
		match(264);
		AST tmp471_AST = null;
		tmp471_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp471_AST);
		match(82);
		p1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp472_AST = null;
			tmp472_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp472_AST);
			match(70);
			break;
		}
		case 265:
		{
			AST tmp473_AST = null;
			tmp473_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp473_AST);
			match(265);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		p2=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp474_AST = null;
		tmp474_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp474_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			position_function_proc_AST = (AST)currentAST.root;
			
			                                func = new PositionFunction();
			                                func.addArgument(p1);
			                                func.addArgument(p2);
			                                setLine(func, upper);
			
			
			position_function_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(48,"position_function")).add(position_function_proc_AST));
			currentAST.root = position_function_proc_AST;
			currentAST.child = position_function_proc_AST!=null &&position_function_proc_AST.getFirstChild()!=null ?
				position_function_proc_AST.getFirstChild() : position_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		position_function_proc_AST = (AST)currentAST.root;
		returnAST = position_function_proc_AST;
		return func;
	}
	
	public final Function  repeat_function_proc() throws RecognitionException, TokenStreamException {
		Function func=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST repeat_function_proc_AST = null;
		Token  upper = null;
		AST upper_AST = null;
		
		Selectable p1, p2;
		p1= p2 = null;
		
		upper = LT(1);
		upper_AST = astFactory.create(upper);
		astFactory.addASTChild(currentAST, upper_AST);
		match(266);
		AST tmp475_AST = null;
		tmp475_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp475_AST);
		match(82);
		p1=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp476_AST = null;
		tmp476_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp476_AST);
		match(70);
		p2=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp477_AST = null;
		tmp477_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp477_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			repeat_function_proc_AST = (AST)currentAST.root;
			
			                                func = new Function("repeat");
			                                func.addArgument(p1);
			                                func.addArgument(p2);
			                                setLine(func, upper);
			
			
			repeat_function_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(49,"repeat_function")).add(repeat_function_proc_AST));
			currentAST.root = repeat_function_proc_AST;
			currentAST.child = repeat_function_proc_AST!=null &&repeat_function_proc_AST.getFirstChild()!=null ?
				repeat_function_proc_AST.getFirstChild() : repeat_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		repeat_function_proc_AST = (AST)currentAST.root;
		returnAST = repeat_function_proc_AST;
		return func;
	}
	public static final BitSet _tokenSet_41 = new BitSet(mk_tokenSet_41());
	public static final BitSet _tokenSet_42 = new BitSet(mk_tokenSet_42());
	public static final BitSet _tokenSet_43 = new BitSet(mk_tokenSet_43());
	public static final BitSet _tokenSet_44 = new BitSet(mk_tokenSet_44());

	public final Column  column_proc() throws RecognitionException, TokenStreamException {
		Column s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_proc_AST = null;
		String  string1 = null;
		
		  List parts = new ArrayList();
		  Selectable index = null;
		  int x = 0;
		  int y = 0;
		
		
		string1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			parts.add(string1);
			x = column;
			y = linenumber;
		}
		{
		switch ( LA(1)) {
		case 120:
		{
			AST tmp110_AST = null;
			tmp110_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp110_AST);
			match(120);
			string1=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				parts.add(string1);
			}
			{
			switch ( LA(1)) {
			case 120:
			{
				AST tmp111_AST = null;
				tmp111_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp111_AST);
				match(120);
				string1=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					parts.add(string1);
				}
				break;
			}
			case 1:
			case 69:
			case 70:
			case 83:
			case 84:
			case 98:
			case 103:
			case 105:
			case 106:
			case 118:
			case 121:
			case 122:
			case 134:
			case 135:
			case 136:
			case 139:
			case 147:
			case 148:
			case 149:
			case 150:
			case 192:
			case 265:
			case 377:
			case 391:
			case 394:
			case 397:
			case 406:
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
		case 69:
		case 70:
		case 83:
		case 84:
		case 98:
		case 103:
		case 105:
		case 106:
		case 118:
		case 121:
		case 122:
		case 134:
		case 135:
		case 136:
		case 139:
		case 147:
		case 148:
		case 149:
		case 150:
		case 192:
		case 265:
		case 377:
		case 391:
		case 394:
		case 397:
		case 406:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			
			switch(parts.size())
			{
			case 1:
				s = new Column( (String)parts.get(0), null, null, null, null );
				break;
			case 2:
				s = new Column( (String)parts.get(1), null, (String)parts.get(0), null, null );
				break;
			case 3:
				s = new Column( (String)parts.get(2), null, (String)parts.get(1), (String)parts.get(0), null );
				break;
			}
			
			s.setParsedLineNumber(y);
			s.setParsedColumnNumber(x);
		}
		column_proc_AST = (AST)currentAST.root;
		returnAST = column_proc_AST;
		return s;
	}
	
	public final Selectable  cast_operand_proc() throws RecognitionException, TokenStreamException {
		Selectable result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_operand_proc_AST = null;
		
		result=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		cast_operand_proc_AST = (AST)currentAST.root;
		returnAST = cast_operand_proc_AST;
		return result;
	}
	
	public final Column  full_column_spec() throws RecognitionException, TokenStreamException {
		Column columnSelectable = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST full_column_spec_AST = null;
		Token  id = null;
		AST id_AST = null;
		
		String  column = null;
		
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(119);
		AST tmp112_AST = null;
		tmp112_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp112_AST);
		match(120);
		column=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			CustomToken tok = (CustomToken)id;
			String[] array = tok.getArray();
			columnSelectable = new Column(array, column);
			columnSelectable.setParsedColumnNumber(id.getColumn());
			columnSelectable.setParsedLineNumber(id.getLine());
		}
		full_column_spec_AST = (AST)currentAST.root;
		returnAST = full_column_spec_AST;
		return columnSelectable;
	}
	
	public final Column  column_spec() throws RecognitionException, TokenStreamException {
		Column columnSelectable = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_spec_AST = null;
		
		if (LA(1) == 119) {
			columnSelectable=full_column_spec();
			astFactory.addASTChild(currentAST, returnAST);
			column_spec_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_1.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			columnSelectable=partial_column_spec();
			astFactory.addASTChild(currentAST, returnAST);
			column_spec_AST = (AST)currentAST.root;
		}
		returnAST = column_spec_AST;
		return columnSelectable;
	}
	
	public final Function  char_function() throws RecognitionException, TokenStreamException {
		Function function = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST char_function_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t5 = null;
		AST t5_AST = null;
		Token  t6 = null;
		AST t6_AST = null;
		Token  t8 = null;
		AST t8_AST = null;
		Token  t9 = null;
		AST t9_AST = null;
		Token  t10 = null;
		AST t10_AST = null;
		Token  t11 = null;
		AST t11_AST = null;
		Token  t12 = null;
		AST t12_AST = null;
		Token  t13 = null;
		AST t13_AST = null;
		
		String s = null;
		Token tok = null;
		
		
		switch ( LA(1)) {
		case 285:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(285);
			if ( inputState.guessing==0 ) {
				s = "concat"; tok = t1;
			}
			break;
		}
		case 286:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(286);
			if ( inputState.guessing==0 ) {
				s = "length"; tok = t2;
			}
			break;
		}
		case 287:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(287);
			if ( inputState.guessing==0 ) {
				s = "lower"; tok = t3;
			}
			break;
		}
		case 288:
		{
			t5 = LT(1);
			t5_AST = astFactory.create(t5);
			astFactory.addASTChild(currentAST, t5_AST);
			match(288);
			if ( inputState.guessing==0 ) {
				s = "space"; tok = t5;
			}
			break;
		}
		case 289:
		{
			t6 = LT(1);
			t6_AST = astFactory.create(t6);
			astFactory.addASTChild(currentAST, t6_AST);
			match(289);
			if ( inputState.guessing==0 ) {
				s = "substring"; tok = t6;
			}
			break;
		}
		case 290:
		{
			t8 = LT(1);
			t8_AST = astFactory.create(t8);
			astFactory.addASTChild(currentAST, t8_AST);
			match(290);
			if ( inputState.guessing==0 ) {
				s = "upper"; tok = t8;
			}
			break;
		}
		case 291:
		{
			t9 = LT(1);
			t9_AST = astFactory.create(t9);
			astFactory.addASTChild(currentAST, t9_AST);
			match(291);
			if ( inputState.guessing==0 ) {
				s = "character_length"; tok = t9;
			}
			break;
		}
		case 292:
		{
			t10 = LT(1);
			t10_AST = astFactory.create(t10);
			astFactory.addASTChild(currentAST, t10_AST);
			match(292);
			if ( inputState.guessing==0 ) {
				s = "char_length"; tok = t10;
			}
			break;
		}
		case 293:
		{
			t11 = LT(1);
			t11_AST = astFactory.create(t11);
			astFactory.addASTChild(currentAST, t11_AST);
			match(293);
			if ( inputState.guessing==0 ) {
				s = "left"; tok = t11;
			}
			break;
		}
		case 294:
		{
			t12 = LT(1);
			t12_AST = astFactory.create(t12);
			astFactory.addASTChild(currentAST, t12_AST);
			match(294);
			if ( inputState.guessing==0 ) {
				s = "insert"; tok = t12;
			}
			break;
		}
		case 295:
		{
			t13 = LT(1);
			t13_AST = astFactory.create(t13);
			astFactory.addASTChild(currentAST, t13_AST);
			match(295);
			if ( inputState.guessing==0 ) {
				s = "right"; tok = t13;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			function = new Function(s);
			function.setParsedColumnNumber(tok.getColumn());
			function.setParsedLineNumber(tok.getLine());
		}
		char_function_AST = (AST)currentAST.root;
		returnAST = char_function_AST;
		return function;
	}
	
	public final Function  conversion_function() throws RecognitionException, TokenStreamException {
		Function function = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST conversion_function_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		
		String s = null;
		Token tok = null;
		
		
		switch ( LA(1)) {
		case 296:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(296);
			if ( inputState.guessing==0 ) {
				s = "to_char"; tok = t1;
			}
			break;
		}
		case 297:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(297);
			if ( inputState.guessing==0 ) {
				s = "to_date"; tok = t2;
			}
			break;
		}
		case 298:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(298);
			if ( inputState.guessing==0 ) {
				s = "to_number"; tok = t3;
			}
			break;
		}
		case 299:
		{
			t4 = LT(1);
			t4_AST = astFactory.create(t4);
			astFactory.addASTChild(currentAST, t4_AST);
			match(299);
			if ( inputState.guessing==0 ) {
				s = "to_timestamp"; tok = t4;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			function = new Function(s);
			function.setParsedColumnNumber(tok.getColumn());
			function.setParsedLineNumber(tok.getLine());
		}
		conversion_function_AST = (AST)currentAST.root;
		returnAST = conversion_function_AST;
		return function;
	}
	
	public final Function  number_function() throws RecognitionException, TokenStreamException {
		Function function = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST number_function_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		Token  t5 = null;
		AST t5_AST = null;
		Token  t6 = null;
		AST t6_AST = null;
		Token  t7 = null;
		AST t7_AST = null;
		Token  t8 = null;
		AST t8_AST = null;
		Token  t9 = null;
		AST t9_AST = null;
		Token  t10 = null;
		AST t10_AST = null;
		Token  t11 = null;
		AST t11_AST = null;
		Token  t12 = null;
		AST t12_AST = null;
		Token  t13 = null;
		AST t13_AST = null;
		Token  t14 = null;
		AST t14_AST = null;
		Token  t15 = null;
		AST t15_AST = null;
		Token  t16 = null;
		AST t16_AST = null;
		Token  t17 = null;
		AST t17_AST = null;
		Token  t18 = null;
		AST t18_AST = null;
		
		String s = null;
		Token tok = null;
		
		
		switch ( LA(1)) {
		case 267:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(267);
			if ( inputState.guessing==0 ) {
				s = "abs"; tok = t1;
			}
			break;
		}
		case 268:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(268);
			if ( inputState.guessing==0 ) {
				s = "acos"; tok = t2;
			}
			break;
		}
		case 269:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(269);
			if ( inputState.guessing==0 ) {
				s = "asin"; tok = t3;
			}
			break;
		}
		case 270:
		{
			t4 = LT(1);
			t4_AST = astFactory.create(t4);
			astFactory.addASTChild(currentAST, t4_AST);
			match(270);
			if ( inputState.guessing==0 ) {
				s = "atan"; tok = t4;
			}
			break;
		}
		case 271:
		{
			t5 = LT(1);
			t5_AST = astFactory.create(t5);
			astFactory.addASTChild(currentAST, t5_AST);
			match(271);
			if ( inputState.guessing==0 ) {
				s = "ceiling"; tok = t5;
			}
			break;
		}
		case 272:
		{
			t6 = LT(1);
			t6_AST = astFactory.create(t6);
			astFactory.addASTChild(currentAST, t6_AST);
			match(272);
			if ( inputState.guessing==0 ) {
				s = "cos"; tok = t6;
			}
			break;
		}
		case 273:
		{
			t7 = LT(1);
			t7_AST = astFactory.create(t7);
			astFactory.addASTChild(currentAST, t7_AST);
			match(273);
			if ( inputState.guessing==0 ) {
				s = "cot"; tok = t7;
			}
			break;
		}
		case 274:
		{
			t8 = LT(1);
			t8_AST = astFactory.create(t8);
			astFactory.addASTChild(currentAST, t8_AST);
			match(274);
			if ( inputState.guessing==0 ) {
				s = "degrees"; tok = t8;
			}
			break;
		}
		case 275:
		{
			t9 = LT(1);
			t9_AST = astFactory.create(t9);
			astFactory.addASTChild(currentAST, t9_AST);
			match(275);
			if ( inputState.guessing==0 ) {
				s = "exp"; tok = t9;
			}
			break;
		}
		case 276:
		{
			t10 = LT(1);
			t10_AST = astFactory.create(t10);
			astFactory.addASTChild(currentAST, t10_AST);
			match(276);
			if ( inputState.guessing==0 ) {
				s = "floor"; tok = t10;
			}
			break;
		}
		case 277:
		{
			t11 = LT(1);
			t11_AST = astFactory.create(t11);
			astFactory.addASTChild(currentAST, t11_AST);
			match(277);
			if ( inputState.guessing==0 ) {
				s = "log"; tok = t11;
			}
			break;
		}
		case 278:
		{
			t12 = LT(1);
			t12_AST = astFactory.create(t12);
			astFactory.addASTChild(currentAST, t12_AST);
			match(278);
			if ( inputState.guessing==0 ) {
				s = "pi"; tok = t12;
			}
			break;
		}
		case 279:
		{
			t13 = LT(1);
			t13_AST = astFactory.create(t13);
			astFactory.addASTChild(currentAST, t13_AST);
			match(279);
			if ( inputState.guessing==0 ) {
				s = "power"; tok = t13;
			}
			break;
		}
		case 280:
		{
			t14 = LT(1);
			t14_AST = astFactory.create(t14);
			astFactory.addASTChild(currentAST, t14_AST);
			match(280);
			if ( inputState.guessing==0 ) {
				s = "radians"; tok = t14;
			}
			break;
		}
		case 281:
		{
			t15 = LT(1);
			t15_AST = astFactory.create(t15);
			astFactory.addASTChild(currentAST, t15_AST);
			match(281);
			if ( inputState.guessing==0 ) {
				s = "round"; tok = t15;
			}
			break;
		}
		case 282:
		{
			t16 = LT(1);
			t16_AST = astFactory.create(t16);
			astFactory.addASTChild(currentAST, t16_AST);
			match(282);
			if ( inputState.guessing==0 ) {
				s = "sin"; tok = t16;
			}
			break;
		}
		case 283:
		{
			t17 = LT(1);
			t17_AST = astFactory.create(t17);
			astFactory.addASTChild(currentAST, t17_AST);
			match(283);
			if ( inputState.guessing==0 ) {
				s = "sqrt"; tok = t17;
			}
			break;
		}
		case 284:
		{
			t18 = LT(1);
			t18_AST = astFactory.create(t18);
			astFactory.addASTChild(currentAST, t18_AST);
			match(284);
			if ( inputState.guessing==0 ) {
				s = "tan"; tok = t18;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			function = new Function(s);
			function.setParsedColumnNumber(tok.getColumn());
			function.setParsedLineNumber(tok.getLine());
		}
		number_function_AST = (AST)currentAST.root;
		returnAST = number_function_AST;
		return function;
	}
	public final WithinGroupFunction  within_group_spec(Function f) throws RecognitionException, TokenStreamException {
		WithinGroupFunction withinGroup = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST within_group_spec_AST = null;
		
		Selectable s = null;
		
		String order = "ASC";
		String nulls = "";
		
		
		AST tmp255_AST = null;
		tmp255_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp255_AST);
		
		match(129);
		
		
		AST tmp256_AST = null;
		tmp256_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp256_AST);
		
		match(114);
		
		
		AST tmp257_AST = null;
		tmp257_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp257_AST);
		
		match(82);
		
		if (this.inputState.guessing == 0)
		{
			withinGroup = new WithinGroupFunction(f);
		}
		
		
		AST tmp258_AST = null;
		tmp258_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp258_AST);
		
		match(68);
		
		
		AST tmp259_AST = null;
		tmp259_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp259_AST);
		
		match(69);
		
		
		s = value_expression();
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		switch (this.LA(1))
		{
		case 71:
		case 72:
		{
			order = ordering_specification();
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			break;
		}
		case 70:
		case 83:
		case 132:
		{
			if (this.inputState.guessing == 0)
			{
				order = "";
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		switch (this.LA(1))
		{
		case 132:
		{
			
			AST tmp261_AST = null;
			tmp261_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp261_AST);
			
			match(132);
			
			switch (this.LA(1))
			{
			case 77:
			{
				
				AST tmp262_AST = null;
				tmp262_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp262_AST);
				
				match(77);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS FIRST";
				}
				
				break;
			}
			case 304:
			{
				
				AST tmp263_AST = null;
				tmp263_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp263_AST);
				
				match(304);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS LAST";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			break;
		}
		case 70:
		case 83:
		{
			if (this.inputState.guessing == 0)
			{
				nulls = "";
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		if (this.inputState.guessing == 0)
		{
			withinGroup.addWithinGroupClause(s,order,nulls);
		}
		
		while (this.LA(1)==70)
		{
			
			AST tmp265_AST = null;
			tmp265_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp265_AST);
			
			match(70);
			
			
			s = value_expression();
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			switch (this.LA(1))
			{
			case 71:
			case 72:
			{
				order = ordering_specification();
				this.astFactory.addASTChild(currentAST,this.returnAST);
				
				break;
			}
			case 70:
			case 83:
			case 132:
			{
				if (this.inputState.guessing == 0)
				{
					order = "";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			switch (this.LA(1))
			{
			case 132:
			{
				
				AST tmp267_AST = null;
				tmp267_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp267_AST);
				
				match(132);
				
				switch (this.LA(1))
				{
				case 77:
				{
					
					AST tmp268_AST = null;
					tmp268_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp268_AST);
					
					match(77);
					
					if (this.inputState.guessing == 0)
					{
						nulls = "NULLS FIRST";
					}
					
					break;
				}
				case 304:
				{
					
					AST tmp269_AST = null;
					tmp269_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp269_AST);
					
					match(304);
					
					if (this.inputState.guessing == 0)
					{
						nulls = "NULLS LAST";
					}
					
					break;
				}
				default:
				{
					throw new NoViableAltException(this.LT(1),getFilename());
				}
				}
				
				break;
			}
			case 70:
			case 83:
			{
				if (this.inputState.guessing == 0)
				{
					nulls = "";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			if (this.inputState.guessing == 0)
			{
				withinGroup.addWithinGroupClause(s,order,nulls);
			}
			
		}
		
		
		AST tmp271_AST = null;
		tmp271_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp271_AST);
		
		match(83);
		
		
		within_group_spec_AST = (AST)currentAST.root;
		this.returnAST = within_group_spec_AST;
		return withinGroup;
	}
	
	public final KeepSpecificationFunction  keep_spec(Function f) throws RecognitionException, TokenStreamException {
		KeepSpecificationFunction keepSpec = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST keep_spec_AST = null;
		
		Selectable s = null;
		
		String order = "ASC";
		String nulls = null;
		
		
		AST tmp276_AST = null;
		tmp276_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp276_AST);
		
		match(130);
		
		
		AST tmp277_AST = null;
		tmp277_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp277_AST);
		
		match(82);
		
		if (this.inputState.guessing == 0)
		{
			keepSpec = new KeepSpecificationFunction(f);
		}
		
		
		AST tmp278_AST = null;
		tmp278_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp278_AST);
		
		match(305);
		
		switch (this.LA(1))
		{
		case 77:
		{
			
			AST tmp279_AST = null;
			tmp279_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp279_AST);
			
			match(77);
			
			if (this.inputState.guessing == 0)
			{
				keepSpec.setKeepSpecificationFirst();
			}
			
			break;
		}
		case 304:
		{
			
			AST tmp280_AST = null;
			tmp280_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp280_AST);
			
			match(304);
			
			if (this.inputState.guessing == 0)
			{
				keepSpec.setKeepSpecificationLast();
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		
		AST tmp281_AST = null;
		tmp281_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp281_AST);
		
		match(68);
		
		
		AST tmp282_AST = null;
		tmp282_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp282_AST);
		
		match(69);
		
		
		s = value_expression();
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		switch (this.LA(1))
		{
		case 71:
		case 72:
		{
			order = ordering_specification();
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			break;
		}
		case 70:
		case 83:
		case 132:
		{
			if (this.inputState.guessing == 0)
			{
				order = "";
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		switch (this.LA(1))
		{
		case 132:
		{
			
			AST tmp284_AST = null;
			tmp284_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp284_AST);
			
			match(132);
			
			switch (this.LA(1))
			{
			case 77:
			{
				
				AST tmp285_AST = null;
				tmp285_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp285_AST);
				
				match(77);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS FIRST";
				}
				
				break;
			}
			case 304:
			{
				
				AST tmp286_AST = null;
				tmp286_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp286_AST);
				
				match(304);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS LAST";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			break;
		}
		case 70:
		case 83:
		{
			if (this.inputState.guessing == 0)
			{
				nulls = "";
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		if (this.inputState.guessing == 0)
		{
			keepSpec.addKeepOrderBy(s,order,nulls);
		}
		
		while (this.LA(1)==70)
		{
			
			AST tmp288_AST = null;
			tmp288_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp288_AST);
			
			match(70);
			
			
			s = value_expression();
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			switch (this.LA(1))
			{
			case 71:
			case 72:
			{
				order = ordering_specification();
				this.astFactory.addASTChild(currentAST,this.returnAST);
				
				break;
			}
			case 70:
			case 83:
			case 132:
			{
				if (this.inputState.guessing == 0)
				{
					order = "";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			switch (this.LA(1))
			{
			case 132:
			{
				
				AST tmp290_AST = null;
				tmp290_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp290_AST);
				
				match(132);
				
				switch (this.LA(1))
				{
				case 77:
				{
					
					AST tmp291_AST = null;
					tmp291_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp291_AST);
					
					match(77);
					
					if (this.inputState.guessing == 0)
					{
						nulls = "NULLS FIRST";
					}
					
					break;
				}
				case 304:
				{
					
					AST tmp292_AST = null;
					tmp292_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp292_AST);
					
					match(304);
					
					if (this.inputState.guessing == 0)
					{
						nulls = "NULLS LAST";
					}
					
					break;
				}
				default:
				{
					throw new NoViableAltException(this.LT(1),getFilename());
				}
				}
				
				break;
			}
			case 70:
			case 83:
			{
				if (this.inputState.guessing == 0)
				{
					nulls = "";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			if (this.inputState.guessing == 0)
			{
				keepSpec.addKeepOrderBy(s,order,nulls);
			}
			
		}
		
		
		AST tmp294_AST = null;
		tmp294_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp294_AST);
		
		match(83);
		
		
		keep_spec_AST = (AST)currentAST.root;
		this.returnAST = keep_spec_AST;
		return keepSpec;
	}
	
	public final void window_order(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_order_AST = null;
		
		AST tmp321_AST = null;
		tmp321_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp321_AST);
		
		match(68);
		
		
		AST tmp322_AST = null;
		tmp322_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp322_AST);
		
		match(69);
		
		
		window_order_sort(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		while (this.LA(1)==70)
		{
			
			AST tmp323_AST = null;
			tmp323_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp323_AST);
			
			match(70);
			
			
			window_order_sort(ana);
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
		}
		
		
		window_order_AST = (AST)currentAST.root;
		this.returnAST = window_order_AST;
	}
	
	public final void window_frame(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_AST = null;
		
		
		window_frame_units(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		window_frame_extent(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		window_frame_exclusion(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		window_frame_AST = (AST)currentAST.root;
		this.returnAST = window_frame_AST;
	}
	
	public final void window_order_sort(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_order_sort_AST = null;
		
		Selectable sel = null;
		String order = "ASC";
		String nulls = null;
		
		
		sel = value_expression();
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		switch (this.LA(1))
		{
		case 71:
		case 72:
		{
			order = ordering_specification();
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			break;
		}
		case 70:
		case 74:
		case 83:
		case 132:
		case 308:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		switch (this.LA(1))
		{
		case 132:
		{
			
			AST tmp327_AST = null;
			tmp327_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp327_AST);
			
			match(132);
			
			switch (this.LA(1))
			{
			case 77:
			{
				
				AST tmp328_AST = null;
				tmp328_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp328_AST);
				
				match(77);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS FIRST";
				}
				
				break;
			}
			case 304:
			{
				
				AST tmp329_AST = null;
				tmp329_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp329_AST);
				
				match(304);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS LAST";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			break;
		}
		case 70:
		case 74:
		case 83:
		case 308:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		if (this.inputState.guessing == 0)
		{
			ana.addOrderBy(sel,order,nulls);
		}
		
		
		window_order_sort_AST = (AST)currentAST.root;
		this.returnAST = window_order_sort_AST;
	}
	
	public final void window_frame_units(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_units_AST = null;
		
		switch (this.LA(1))
		{
		case 74:
		{
			
			AST tmp331_AST = null;
			tmp331_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp331_AST);
			
			match(74);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameUnit("ROWS");
			}
			
			
			window_frame_units_AST = (AST)currentAST.root;
			
			break;
		}
		case 308:
		{
			
			AST tmp332_AST = null;
			tmp332_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp332_AST);
			
			match(308);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameUnit("RANGE");
			}
			
			
			window_frame_units_AST = (AST)currentAST.root;
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		this.returnAST = window_frame_units_AST;
	}
	
	public final void window_frame_extent(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_extent_AST = null;
		
		switch (this.LA(1))
		{
		case 80:
		case 108:
		case 123:
		case 140:
		case 192:
		case 220:
		case 221:
		case 258:
		case 259:
		case 260:
		case 261:
		case 309:
		case 311:
		{
			
			window_frame_start(ana);
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			
			window_frame_extent_AST = (AST)currentAST.root;
			
			break;
		}
		case 312:
		{
			
			window_frame_between(ana);
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			
			window_frame_extent_AST = (AST)currentAST.root;
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		this.returnAST = window_frame_extent_AST;
	}
	
	public final void window_frame_exclusion(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_exclusion_AST = null;
		
		int exclusion = 0;
		
		switch (this.LA(1))
		{
		case 315:
		{
			
			AST tmp333_AST = null;
			tmp333_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp333_AST);
			
			match(315);
			
			switch (this.LA(1))
			{
			case 114:
			{
				
				AST tmp334_AST = null;
				tmp334_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp334_AST);
				
				match(114);
				
				if (this.inputState.guessing == 0)
				{
					exclusion = 2;
				}
				
				break;
			}
			case 311:
			{
				
				AST tmp335_AST = null;
				tmp335_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp335_AST);
				
				match(311);
				
				
				AST tmp336_AST = null;
				tmp336_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp336_AST);
				
				match(75);
				
				if (this.inputState.guessing == 0)
				{
					exclusion = 1;
				}
				
				break;
			}
			case 316:
			{
				
				AST tmp337_AST = null;
				tmp337_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp337_AST);
				
				match(316);
				
				if (this.inputState.guessing == 0)
				{
					exclusion = 3;
				}
				
				break;
			}
			case 317:
			{
				
				AST tmp338_AST = null;
				tmp338_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp338_AST);
				
				match(317);
				
				
				AST tmp339_AST = null;
				tmp339_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp339_AST);
				
				match(318);
				
				if (this.inputState.guessing == 0)
				{
					exclusion = 0;
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameExclusion(exclusion);
			}
			
			
			window_frame_exclusion_AST = (AST)currentAST.root;
			
			break;
		}
		case 83:
		{
			
			window_frame_exclusion_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		this.returnAST = window_frame_exclusion_AST;
	}
	
	public final void window_frame_start(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_start_AST = null;
		
		Selectable sel = null;
		
		switch (this.LA(1))
		{
		case 80:
		case 108:
		case 123:
		case 140:
		case 192:
		case 220:
		case 221:
		case 258:
		case 259:
		case 260:
		case 261:
		{
			
			sel = window_offset_expression();
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			
			AST tmp341_AST = null;
			tmp341_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp341_AST);
			
			match(310);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameStart(sel,"PRECEDING");
			}
			
			
			window_frame_start_AST = (AST)currentAST.root;
			
			break;
		}
		case 309:
		{
			
			AST tmp342_AST = null;
			tmp342_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp342_AST);
			
			match(309);
			
			
			AST tmp343_AST = null;
			tmp343_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp343_AST);
			
			match(310);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameStart("UNBOUNDED PRECEDING");
			}
			
			
			window_frame_start_AST = (AST)currentAST.root;
			
			break;
		}
		case 311:
		{
			
			AST tmp344_AST = null;
			tmp344_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp344_AST);
			
			match(311);
			
			
			AST tmp345_AST = null;
			tmp345_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp345_AST);
			
			match(75);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameStart("CURRENT ROW");
			}
			
			
			window_frame_start_AST = (AST)currentAST.root;
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		this.returnAST = window_frame_start_AST;
	}
	
	public final void window_frame_between(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_between_AST = null;
		
		
		AST tmp346_AST = null;
		tmp346_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp346_AST);
		
		match(312);
		
		
		window_frame_bound1(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		AST tmp347_AST = null;
		tmp347_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp347_AST);
		
		match(313);
		
		
		window_frame_bound2(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		window_frame_between_AST = (AST)currentAST.root;
		this.returnAST = window_frame_between_AST;
	}
    public final Selectable window_offset_expression() throws RecognitionException, TokenStreamException {
        Selectable sel = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST window_offset_expression_AST = null;
        
        sel=sql_literal_proc();
        astFactory.addASTChild(currentAST, returnAST);
        window_offset_expression_AST = currentAST.root;
        returnAST = window_offset_expression_AST;
        return sel;
    }
    
    public final void window_frame_bound1(
        AnalyticalFunction ana
    ) throws RecognitionException, TokenStreamException {
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST window_frame_bound1_AST = null;
        Selectable sel = null;
        
        switch ( LA(1)) {
            case 80:
            case 108:
            case 123:
            case 140:
            case 192:
            case 220:
            case 221:
            case 258:
            case 259:
            case 260:
            case 261:
            {
                sel=window_offset_expression();
                astFactory.addASTChild(currentAST, returnAST);
                {
                switch ( LA(1)) {
                case 310:
                {
                    AST tmp212_AST = null;
                    tmp212_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp212_AST);
                    match(310);
                    if ( inputState.guessing==0 ) {
                                                ana.setWindowFrameStart(sel, "PRECEDING");
                                            }
                    break;
                }
                case 314:
                {
                    AST tmp213_AST = null;
                    tmp213_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp213_AST);
                    match(314);
                    if ( inputState.guessing==0 ) {
                                                ana.setWindowFrameStart(sel, "FOLLOWING");
                                            }
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                }
                window_frame_bound1_AST = currentAST.root;
                break;
            }
            case 309:
            {
                {
                AST tmp214_AST = null;
                tmp214_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp214_AST);
                match(309);
                AST tmp215_AST = null;
                tmp215_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp215_AST);
                match(310);
                if ( inputState.guessing==0 ) {
                                        ana.setWindowFrameStart("UNBOUNDED PRECEDING");
                                    }
                }
                window_frame_bound1_AST = currentAST.root;
                break;
            }
            case 311:
            {
                {
                AST tmp216_AST = null;
                tmp216_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp216_AST);
                match(311);
                AST tmp217_AST = null;
                tmp217_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp217_AST);
                match(75);
                if ( inputState.guessing==0 ) {
                                        ana.setWindowFrameStart("CURRENT ROW");
                                    }
                }
                window_frame_bound1_AST = currentAST.root;
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            returnAST = window_frame_bound1_AST;
        }
        
        public final void window_frame_bound2(
            AnalyticalFunction ana
        ) throws RecognitionException, TokenStreamException {
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST window_frame_bound2_AST = null;
            Selectable sel = null;
            
            switch ( LA(1)) {
            case 80:
            case 108:
            case 123:
            case 140:
            case 192:
            case 220:
            case 221:
            case 258:
            case 259:
            case 260:
            case 261:
            {
                sel=window_offset_expression();
                astFactory.addASTChild(currentAST, returnAST);
                {
                switch ( LA(1)) {
                case 310:
                {
                    AST tmp218_AST = null;
                    tmp218_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp218_AST);
                    match(310);
                    if ( inputState.guessing==0 ) {
                                                ana.setWindowFrameEnd(sel, "PRECEDING");
                                            }
                    break;
                }
                case 314:
                {
                    AST tmp219_AST = null;
                    tmp219_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp219_AST);
                    match(314);
                    if ( inputState.guessing==0 ) {
                                                ana.setWindowFrameEnd(sel, "FOLLOWING");
                                            }
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                }
                window_frame_bound2_AST = currentAST.root;
                break;
            }
            case 309:
            {
                {
                AST tmp220_AST = null;
                tmp220_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp220_AST);
                match(309);
                AST tmp221_AST = null;
                tmp221_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp221_AST);
                match(314);
                if ( inputState.guessing==0 ) {
                                        ana.setWindowFrameEnd("UNBOUNDED FOLLOWING");
                                    }
                }
                window_frame_bound2_AST = currentAST.root;
                break;
            }
            case 311:
            {
                {
                AST tmp222_AST = null;
                tmp222_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp222_AST);
                match(311);
                AST tmp223_AST = null;
                tmp223_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp223_AST);
                match(75);
                if ( inputState.guessing==0 ) {
                                        ana.setWindowFrameEnd("CURRENT ROW");
                                    }
                }
                window_frame_bound2_AST = currentAST.root;
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            returnAST = window_frame_bound2_AST;
        }
        
/**
 * Parses a table followed by any number of joins and returns the resulting table reference.
 * @return
 * @throws RecognitionException
 * @throws TokenStreamException
 */
        public final TableRef  joined_table() throws RecognitionException, TokenStreamException {
            TableRef  result = null;
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST joined_table_AST = null;
            Token  cross = null;
            AST cross_AST = null;
            Token  join = null;
            AST join_AST = null;
            TableRef  parent = null;
            TableRef  left = null;
            TableRef  right = null;
            WhereNode where = null;
            String joinType = null;
            Map joinOptions = null;
            boolean procedure = false;
            
            left=non_join_table();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                                result = left;
                            }
            {
            _loop118:
            do {
                switch ( LA(1)) {
                case 62:
                case 293:
                case 295:
                case 321:
                case 323:
                case 325:
                {
                    {
                    switch ( LA(1)) {
                    case 62:
                    case 321:
                    {
                        break;
                    }
                    case 293:
                    case 295:
                    case 323:
                    case 325:
                    {
                        joinType=join_type();
                        astFactory.addASTChild(currentAST, returnAST);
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
                    case 321:
                    {
                        break;
                    }
                    case 62:
                    {
                        joinOptions=join_options();
                        astFactory.addASTChild(currentAST, returnAST);
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                    join = LT(1);
                    join_AST = (AST) astFactory.create(join);
                    astFactory.addASTChild(currentAST, join_AST);
                    match(321);
                    right=selected_table();
                    astFactory.addASTChild(currentAST, returnAST);
                    where=join_specification();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                                        joined_table_AST = (AST)currentAST.root;
                                        JoinedTable jt = new JoinedTable(left, right, where);
                                        if ( joinType!=null ) {
                                            jt.setJoinType(joinType);
                                            joinType = null;
                                        }
                                        if ( joinOptions!=null ) {
                                            if ( "true".equals(joinOptions.get("NESTEDLOOP")) )
                                                jt.setAlgorithm("NESTEDLOOP");
                                            else
                                            if ( "true".equals(joinOptions.get("HASH")) )
                                                jt.setAlgorithm("HASH");
                                            jt.setOptions(joinOptions);
                                            joinOptions = null;
                                        }
                                        parent = jt;
                                        left = parent;
                                        result = left;
                                        jt.setParsedLineNumber(join.getLine());
                                        jt.setParsedColumnNumber(join.getColumn());
                                        joined_table_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5,"joined_table")).add(joined_table_AST));
                                        currentAST.root = joined_table_AST;
                                        currentAST.child = joined_table_AST!=null &&joined_table_AST.getFirstChild()!=null ?
                                            joined_table_AST.getFirstChild() : joined_table_AST;
                                        currentAST.advanceChildToEnd();
                                    }
                    break;
                }
                case 319:
                {
                    {
                    cross = LT(1);
                    cross_AST = (AST) astFactory.create(cross);
                    astFactory.addASTChild(currentAST, cross_AST);
                    match(319);
                    {
                    switch ( LA(1)) {
                    case 62:
                    case 321:
                    {
                        break;
                    }
                    case 320:
                    {
                        AST tmp225_AST = null;
                        tmp225_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp225_AST);
                        match(320);
                        if ( inputState.guessing==0 ) {
                                                        procedure = true;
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
                    case 321:
                    {
                        break;
                    }
                    case 62:
                    {
                        joinOptions=join_options();
                        astFactory.addASTChild(currentAST, returnAST);
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                    AST tmp226_AST = null;
                    tmp226_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp226_AST);
                    match(321);
                    right=non_join_table();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                                        joined_table_AST = (AST)currentAST.root;
                                        JoinedTable jt = new JoinedTable(left, right, null);
                                        jt.setJoinType((procedure ? "CROSS PROCEDURE" : "CROSS"));
                                        parent = jt;
                                        left = parent;
                                        result = left;
                                        if ( joinOptions!=null ) {
                                            jt.setOptions(joinOptions);
                                            joinOptions = null;
                                        }
                                        jt.setParsedLineNumber(cross.getLine());
                                        jt.setParsedColumnNumber(cross.getColumn());
                                        joined_table_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5,"joined_table")).add(joined_table_AST));
                                        currentAST.root = joined_table_AST;
                                        currentAST.child = joined_table_AST!=null &&joined_table_AST.getFirstChild()!=null ?
                                            joined_table_AST.getFirstChild() : joined_table_AST;
                                        currentAST.advanceChildToEnd();
                                    }
                    }
                    break;
                }
                default:
                {
                    break _loop118;
                }
                }
            } while (true);
            }
            joined_table_AST = (AST)currentAST.root;
            returnAST = joined_table_AST;
            return result;
        }
        
/**
 * Retrieves a single join option and adds it to the specified Map input.
 * @param map
 * @throws RecognitionException
 * @throws TokenStreamException
 */
        public final void join_option(
            Map map
        ) throws RecognitionException, TokenStreamException {
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST join_option_AST = null;
            Token  q = null;
            AST q_AST = null;
            String key = null, value = null;
            boolean negative = false;
            
            key=identifier();
            astFactory.addASTChild(currentAST, returnAST);
            {
            switch ( LA(1)) {
            case 64:
            case 70:
            {
                break;
            }
            case 104:
            {
                AST tmp228_AST = null;
                tmp228_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp228_AST);
                match(104);
                {
                if (_tokenSet_1.member(LA(1))) {
                    value=identifier();
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if ((LA(1)==80||LA(1)==105)) {
                    {
                    switch ( LA(1)) {
                    case 80:
                    {
                        break;
                    }
                    case 105:
                    {
                        AST tmp229_AST = null;
                        tmp229_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp229_AST);
                        match(105);
                        if ( inputState.guessing==0 ) {
                                                        negative = true;
                                                    }
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                    q = LT(1);
                    q_AST = (AST) astFactory.create(q);
                    astFactory.addASTChild(currentAST, q_AST);
                    match(80);
                    if ( inputState.guessing==0 ) {
                                            value = (negative ? "-" + q.getText() : q.getText());
                                        }
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            }
            if ( inputState.guessing==0 ) {
                                key = key.toUpperCase().trim();
                                map.put(key, (value==null ? "true" : value));
                            }
            join_option_AST = (AST)currentAST.root;
            returnAST = join_option_AST;
        }
        
/**
 * Parses a table definition that is not a joined table.  These can be table refs,
 * escaped outer joins, nested joined tables surrounded by parentheses, or
 * nested sub-queries surrounded by parentheses and followed by an alias.
 * 
 * @return
 * @throws RecognitionException
 * @throws TokenStreamException
 */
        public final TableRef  non_join_table() throws RecognitionException, TokenStreamException {
            TableRef  table = null;
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST non_join_table_AST = null;
            Token  lp = null;
            AST lp_AST = null;
            Token  rp = null;
            AST rp_AST = null;
            String alias = null;
            QueryExpression query = null;
            
            switch ( LA(1)) {
            case 62:
            {
                table=escaped_outer_join();
                astFactory.addASTChild(currentAST, returnAST);
                non_join_table_AST = (AST)currentAST.root;
                break;
            }
            case 82:
            {
                {
                lp = LT(1);
                lp_AST = (AST) astFactory.create(lp);
                astFactory.addASTChild(currentAST, lp_AST);
                match(82);
                {
                boolean synPredMatched123 = false;
                if (((_tokenSet_17.member(LA(1))) && (_tokenSet_45.member(LA(2))))) {
                    int _m123 = mark();
                    synPredMatched123 = true;
                    inputState.guessing++;
                    try {
                        {
                        joined_table2();
                        }
                    }
                    catch (RecognitionException pe) {
                        synPredMatched123 = false;
                    }
                    rewind(_m123);
                    inputState.guessing--;
                }
                if ( synPredMatched123 ) {
                    {
                    table=joined_table2();
                    astFactory.addASTChild(currentAST, returnAST);
                    AST tmp232_AST = null;
                    tmp232_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp232_AST);
                    match(83);
                    }
                }
                else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
                    {
                    query=query_expression();
                    astFactory.addASTChild(currentAST, returnAST);
                    {
                    switch ( LA(1)) {
                    case 68:
                    {
                        order_by_clause(query);
                        astFactory.addASTChild(currentAST, returnAST);
                        break;
                    }
                    case 73:
                    case 76:
                    case 83:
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
                    case 73:
                    {
                        pagination_offset_clause(query);
                        astFactory.addASTChild(currentAST, returnAST);
                        break;
                    }
                    case 76:
                    case 83:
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
                    case 76:
                    {
                        pagination_fetch_clause(query);
                        astFactory.addASTChild(currentAST, returnAST);
                        break;
                    }
                    case 83:
                    {
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                    rp = LT(1);
                    rp_AST = (AST) astFactory.create(rp);
                    astFactory.addASTChild(currentAST, rp_AST);
                    match(83);
                    {
                    if (_tokenSet_6.member(LA(1))) {
                        alias=alias();
                        astFactory.addASTChild(currentAST, returnAST);
                    }
                    else if ((_tokenSet_47.member(LA(1)))) {
                        // a derived table needs an alias
                        if ( inputState.guessing==0 ) {
                            throw new ParserRuntimeException(2909810, rp.getLine(), rp.getColumn());
                        }
                    }
                    else {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    
                    }
                    if ( inputState.guessing==0 ) {
                                        non_join_table_AST = (AST)currentAST.root;
                                        
                                                    table = new DerivedTable(alias, query);
                                                    CustomToken prt = (CustomToken)lp;
                                                    table.setParsedLineNumber(prt.getLine());
                                                    table.setParsedColumnNumber(prt.getColumn());
                                        
                                        non_join_table_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(non_join_table_AST));
                                        currentAST.root = non_join_table_AST;
                                        currentAST.child = non_join_table_AST!=null &&non_join_table_AST.getFirstChild()!=null ?
                                            non_join_table_AST.getFirstChild() : non_join_table_AST;
                                        currentAST.advanceChildToEnd();
                                    }
                    }
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                
                }
                }
                non_join_table_AST = (AST)currentAST.root;
                break;
            }
            default:
                if (_tokenSet_48.member(LA(1))) {
                    table=table_ref();
                    astFactory.addASTChild(currentAST, returnAST);
                    {
                    if (_tokenSet_6.member(LA(1))) {
                        alias=alias();
                        astFactory.addASTChild(currentAST, returnAST);
                        if ( inputState.guessing==0 ) {
                                                table.setAlias(alias);
                                            }
                    }
                    else if ((_tokenSet_47.member(LA(1)))) {
                    }
                    else {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    
                    }
                    non_join_table_AST = (AST)currentAST.root;
                    break;
                }
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            returnAST = non_join_table_AST;
            return table;
        }
        
        public final String  join_type() throws RecognitionException, TokenStreamException {
            String joinType = null;
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST join_type_AST = null;
            
            switch ( LA(1)) {
            case 293:
            case 295:
            case 325:
            {
                joinType=outer_join_type();
                astFactory.addASTChild(currentAST, returnAST);
                {
                switch ( LA(1)) {
                case 324:
                {
                    AST tmp247_AST = null;
                    tmp247_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp247_AST);
                    match(324);
                    break;
                }
                case 62:
                case 320:
                case 321:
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
            case 323:
            {
                {
                AST tmp248_AST = null;
                tmp248_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp248_AST);
                match(323);
                if ( inputState.guessing==0 ) {
                                        joinType = "INNER";
                                    }
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            {
            switch ( LA(1)) {
            case 62:
            case 321:
            {
                break;
            }
            case 320:
            {
                {
                AST tmp249_AST = null;
                tmp249_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp249_AST);
                match(320);
                if ( inputState.guessing==0 ) {
                                        joinType = joinType+" PROCEDURE";
                                    }
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            }
            join_type_AST = (AST)currentAST.root;
            returnAST = join_type_AST;
            return joinType;
        }
        
/**
 * Parses the join condition of a join and returns it as a where node.
 */
        public final WhereNode  join_specification() throws RecognitionException, TokenStreamException {
            WhereNode where = null;
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST join_specification_AST = null;
            
            where=join_condition();
            astFactory.addASTChild(currentAST, returnAST);
            join_specification_AST = (AST)currentAST.root;
            returnAST = join_specification_AST;
            return where;
        }
       public static final BitSet _tokenSet_45 = new BitSet(mk_tokenSet_45());
       public static final BitSet _tokenSet_46 = new BitSet(mk_tokenSet_46());
       public static final BitSet _tokenSet_47 = new BitSet(mk_tokenSet_47());
       public static final BitSet _tokenSet_48 = new BitSet(mk_tokenSet_48());
	public static final BitSet _tokenSet_49 = new BitSet(mk_tokenSet_49());
	public static final BitSet _tokenSet_50 = new BitSet(mk_tokenSet_50());

	public final TableRef  joined_table2() throws RecognitionException, TokenStreamException {
		TableRef j = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST joined_table2_AST = null;
		Token  c = null;
		AST c_AST = null;
		Token  j2 = null;
		AST j2_AST = null;
		
		TableRef parentTable = null;
		TableRef thisTable = null;
		TableRef rightTable = null;
		WhereNode join = null;
		String jointype = null;
		Map options = null;
		
		
		thisTable = non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		{
		int _cnt51=0;
		_loop51:
		do {
			switch ( LA(1)) {
			case 62:
			case 293:
			case 295:
			case 321:
			case 323:
			case 325:
			{
				{
				switch ( LA(1)) {
				case 293:
				case 295:
				case 323:
				case 325:
				{
					jointype=join_type();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 62:
				case 321:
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
					options=join_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 321:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				j2 = LT(1);
				j2_AST = (AST)astFactory.create(j2);
				astFactory.addASTChild(currentAST, j2_AST);
				match(321);
				rightTable=selected_table();
				astFactory.addASTChild(currentAST, returnAST);
				join=join_specification();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					joined_table2_AST = (AST)currentAST.root;
					
					JoinedTable jt = new JoinedTable(thisTable, rightTable, join);
					if (jointype != null) { jt.setJoinType(jointype); jointype = null;}
					if (options != null)
					{
						if ("true".equals(options.get("NESTEDLOOP")))
						{
							jt.setAlgorithm("NESTEDLOOP");
						}
						else if ("true".equals(options.get("HASH")))
						{
							jt.setAlgorithm("HASH");
						}
						jt.setOptions(options);
						options = null;
					}
					options = null;
					parentTable = jt;
					thisTable = parentTable;
					j = thisTable;
					jt.setParsedLineNumber(j2.getLine());
					jt.setParsedColumnNumber(j2.getColumn());
					
					joined_table2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5,"joined_table")).add(joined_table2_AST));
					currentAST.root = joined_table2_AST;
					currentAST.child = joined_table2_AST!=null &&joined_table2_AST.getFirstChild()!=null ?
						joined_table2_AST.getFirstChild() : joined_table2_AST;
					currentAST.advanceChildToEnd();
				}
				break;
			}
			case 319:
			{
				{
				c = LT(1);
				c_AST = (AST)astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(319);
				{
				switch ( LA(1)) {
				case 62:
				{
					options=join_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 321:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				AST tmp161_AST = null;
				tmp161_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp161_AST);
				match(321);
				rightTable=non_join_table();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					joined_table2_AST = (AST)currentAST.root;
					
					JoinedTable jt = new JoinedTable(thisTable, rightTable, null);
					jt.setJoinType((String)"CROSS");
					parentTable = jt;
					thisTable = parentTable;
					j = thisTable;
					if (options != null)
					{
						jt.setOptions(options);
						options = null;
					}
					jt.setParsedLineNumber(c.getLine());
					jt.setParsedColumnNumber(c.getColumn());
					
					joined_table2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5, "joined_table")).add(joined_table2_AST));
					currentAST.root = joined_table2_AST;
					currentAST.child = joined_table2_AST!=null &&joined_table2_AST.getFirstChild()!=null ?
						joined_table2_AST.getFirstChild() : joined_table2_AST;
					currentAST.advanceChildToEnd();
				}
				}
				break;
			}
			default:
			{
				if ( _cnt51>=1 ) { break _loop51; } else {throw new NoViableAltException(LT(1), getFilename());}
			}
			}
			_cnt51++;
		} while (true);
		}
		joined_table2_AST = (AST)currentAST.root;
		returnAST = joined_table2_AST;
		return j;
	}
	
	public final TableRef  table_ref() throws RecognitionException, TokenStreamException {
		TableRef tableref;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_ref_AST = null;
		Token  idj = null;
		AST idj_AST = null;
		Token  colkey1 = null;
		AST colkey1_AST = null;
		Token  colvalue1 = null;
		AST colvalue1_AST = null;
		Token  colkey2 = null;
		AST colkey2_AST = null;
		Token  colvalue2 = null;
		AST colvalue2_AST = null;
		
		String catalog = "";
		String schema = "";
		String table = null;
		List args = null;
		tableref = null;
		int linenumber = 0;
		int column = 0;
		Column jsonProviderColumn = null;
		Literal jsonLiteral = null;
		Literal jsonRowProviderPath = null;
		DataType jsonColumnDataType = null;
		String jsonColumnName = null;
		Literal jsonColumnProviderPath = null;
		List<JsonTable.ColumnDef> jsonTableColumns = null;
		
		
		switch ( LA(1)) {
		case 327:
		{
			idj = LT(1);
			idj_AST = (AST)astFactory.create(idj);
			astFactory.addASTChild(currentAST, idj_AST);
			match(327);
			AST tmp162_AST = null;
			tmp162_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp162_AST);
			match(82);
			{
			if (_tokenSet_1.member(LA(1))) {
				jsonProviderColumn=column_proc();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if (LA(1)==108) {
				jsonLiteral=character_string_literal();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			AST tmp163_AST = null;
			tmp163_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp163_AST);
			match(70);
			jsonRowProviderPath=character_string_literal();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp164_AST = null;
			tmp164_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp164_AST);
			match(328);
			AST tmp165_AST = null;
			tmp165_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp165_AST);
			match(82);
			jsonColumnName=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			jsonColumnDataType=data_type();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp166_AST = null;
			tmp166_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp166_AST);
			match(329);
			{
			switch ( LA(1)) {
			case 108:
			{
				jsonColumnProviderPath=character_string_literal();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 330:
			{
				colkey1 = LT(1);
				colkey1_AST = (AST)astFactory.create(colkey1);
				astFactory.addASTChild(currentAST, colkey1_AST);
				match(330);
				break;
			}
			case 331:
			{
				colvalue1 = LT(1);
				colvalue1_AST = (AST)astFactory.create(colvalue1);
				astFactory.addASTChild(currentAST, colvalue1_AST);
				match(331);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				jsonTableColumns  = new ArrayList<JsonTable.ColumnDef>();
				jsonTableColumns.add(new JsonTable.ColumnDef(jsonColumnName, jsonColumnDataType,
						jsonColumnProviderPath!=null?JsonTable.ColumnDef.ColumnType.PATH:colkey1!=null?JsonTable.ColumnDef.ColumnType.KEY:JsonTable.ColumnDef.ColumnType.VALUE,
						jsonColumnProviderPath));
				jsonColumnProviderPath = null;
			}
			{
			_loop169:
			do {
				if ((LA(1)==70)) {
					AST tmp167_AST = null;
					tmp167_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp167_AST);
					match(70);
					jsonColumnName=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					jsonColumnDataType=data_type();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp168_AST = null;
					tmp168_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp168_AST);
					match(329);
					{
					switch ( LA(1)) {
					case 108:
					{
						jsonColumnProviderPath=character_string_literal();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 330:
					{
						colkey2 = LT(1);
						colkey2_AST = (AST)astFactory.create(colkey2);
						astFactory.addASTChild(currentAST, colkey2_AST);
						match(330);
						break;
					}
					case 331:
					{
						colvalue2 = LT(1);
						colvalue2_AST = (AST)astFactory.create(colvalue2);
						astFactory.addASTChild(currentAST, colvalue2_AST);
						match(331);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					if ( inputState.guessing==0 ) {
						jsonTableColumns.add(new JsonTable.ColumnDef(
								jsonColumnName, jsonColumnDataType,
								jsonColumnProviderPath!=null?JsonTable.ColumnDef.ColumnType.PATH:colkey2!=null?JsonTable.ColumnDef.ColumnType.KEY:JsonTable.ColumnDef.ColumnType.VALUE,
								jsonColumnProviderPath));
						jsonColumnProviderPath = null; colkey2 = null; colvalue2 = null;
					}
				}
				else {
					break _loop169;
				}
				
			} while (true);
			}
			AST tmp169_AST = null;
			tmp169_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp169_AST);
			match(83);
			AST tmp170_AST = null;
			tmp170_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp170_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				table_ref_AST = (AST)currentAST.root;
				JsonTable jt = null;
				if (jsonProviderColumn != null)
				{
					jt = new JsonTable(jsonProviderColumn, jsonRowProviderPath, jsonTableColumns);
				}
				else
				{
					jt = new JsonTable(jsonLiteral, jsonRowProviderPath, jsonTableColumns);
				}
				
				jt.setParsedColumnNumber( idj.getColumn() );
				jt.setParsedLineNumber( idj.getLine() );
				
				tableref = jt;
				table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(11,"json_table_reference")).add(table_ref_AST));
				currentAST.root = table_ref_AST;
				currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
					table_ref_AST.getFirstChild() : table_ref_AST;
					currentAST.advanceChildToEnd();
			}
			table_ref_AST = (AST)currentAST.root;
			break;
		}
		case 119:
		{
			Token id = null;
			AST id_AST = null;
			id = LT(1);
			id_AST = (AST)astFactory.create(id);
			astFactory.addASTChild(currentAST, id_AST);
			match(119);
			{
			if (LA(1)==82) {
				AST tmp171_AST = null;
				tmp171_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp171_AST);
				match(82);
				args=procedure_arg_list();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp172_AST = null;
				tmp172_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp172_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					table_ref_AST = (AST)currentAST.root;
					
					CustomToken t = (CustomToken)id;
					StoredProcedure tab = new StoredProcedure(t.getArray());
					tab.setParsedColumnNumber( id.getColumn() );
					tab.setParsedLineNumber( id.getLine() );
					
					// Add the args we just got
					if (args != null && args.size() != 0)
					{
						for (Iterator iterator = args.iterator(); iterator.hasNext();)
						{
							Selectable obj = (Selectable) iterator.next();
							tab.addArg(obj);
						}
					}
					
					tableref = tab;
					table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(14,"full_procedure_reference")).add(table_ref_AST));
					currentAST.root = table_ref_AST;
					currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
						table_ref_AST.getFirstChild() : table_ref_AST;
						currentAST.advanceChildToEnd();
				}
			}
			else {
				if (!_tokenSet_49.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				if ( inputState.guessing==0 ) {
					table_ref_AST = (AST)currentAST.root;
					
					CustomToken t = (CustomToken)id;
					Table tab = new Table(t.getArray());
					tab.setParsedColumnNumber( id.getColumn() );
					tab.setParsedLineNumber( id.getLine() );
					
					tableref = tab;
					table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(13,"full_table_reference")).add(table_ref_AST));
					currentAST.root = table_ref_AST;
					currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
						table_ref_AST.getFirstChild() : table_ref_AST;
						currentAST.advanceChildToEnd();
				}
			}
			}
			table_ref_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			if (_tokenSet_1.member(LA(1))) {
				{
				String first = null;
				String second = null;
				String third = null;
				first=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					linenumber=this.linenumber; column=this.column;
				}
				if (_tokenSet_50.member(LA(1))) {
					if ( inputState.guessing==0 ) {
						table=first;
					}
				}
				else {
					if (LA(1)!=120) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					AST tmp173_AST = null;
					tmp173_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp173_AST);
					match(120);
					second=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						table=second;schema=first;
					}
					if (LA(1)==120) {
						AST tmp174_AST = null;
						tmp174_AST = (AST)astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp174_AST);
						match(120);
						third=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							table=third;schema=second;catalog=first;
						}
					}
					else if (!_tokenSet_50.member(LA(1))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				}
				{
				if (LA(1)==82) {
					AST tmp176_AST = null;
					tmp176_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp176_AST);
					match(82);
					args=procedure_arg_list();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp177_AST = null;
					tmp177_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp177_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						table_ref_AST = (AST)currentAST.root;
						
						StoredProcedure tab = null;
						tab = new StoredProcedure(catalog, schema, table);
						tab.setParsedColumnNumber(column);
						tab.setParsedLineNumber(linenumber);
						
						// Add the args we just got
						if (args != null && args.size() != 0)
						{
							for (Iterator iterator = args.iterator(); iterator.hasNext();)
							{
								Selectable obj = (Selectable) iterator.next();
								tab.addArg(obj);
							}
						}
						
						tableref = tab;
						table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(12,"procedure_reference")).add(table_ref_AST));
						currentAST.root = table_ref_AST;
						currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
							table_ref_AST.getFirstChild() : table_ref_AST;
							currentAST.advanceChildToEnd();
					}
				}
				else {
					if (!_tokenSet_49.member(LA(1))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					if ( inputState.guessing==0 ) {
						table_ref_AST = (AST)currentAST.root;
						
						Table tab = new Table(catalog, schema, table);
						tab.setParsedColumnNumber(column);
						tab.setParsedLineNumber(linenumber);
						
						tableref = tab;
						table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(10,"table_reference")).add(table_ref_AST));
						currentAST.root = table_ref_AST;
						currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
							table_ref_AST.getFirstChild() : table_ref_AST;
							currentAST.advanceChildToEnd();
					}
				}
				}
				table_ref_AST = (AST)currentAST.root;
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = table_ref_AST;
		return tableref;
	}

	public final TableRef  escaped_outer_join() throws RecognitionException, TokenStreamException {
		TableRef result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escaped_outer_join_AST = null;
		Token  join = null;
		AST join_AST = null;
		
		TableRef parent = null;
		TableRef left = null;
		TableRef right = null;
		WhereNode where = null;
		String joinType = null;
		Map joinOptions = null;
		
		
		AST tmp47_AST = null;
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(62);
		AST tmp48_AST = null;
		tmp48_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp48_AST);
		match(322);
		left=non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		{
		int _cnt1617=0;
		_loop1617:
		do {
			if ((_tokenSet_51.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 62:
				case 321:
				{
					break;
				}
				case 293:
				case 295:
				case 323:
				case 325:
				{
					joinType=join_type();
					astFactory.addASTChild(currentAST, returnAST);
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
					joinOptions=join_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 321:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				join = LT(1);
				join_AST = astFactory.create(join);
				astFactory.addASTChild(currentAST, join_AST);
				match(321);
				right=selected_table();
				astFactory.addASTChild(currentAST, returnAST);
				where=join_specification();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
									  // At this point in the code parent is sort-of the root, so
					                  // we create a new join with the previous parent and new where.
									  //
					                  JoinedTable jt = new JoinedTable( left, right, where );
					                  if( joinType != null )
					                  {
					                      jt.setJoinType( joinType );
					                      joinType = null;
					                  }
					                  // if options where specified, extract them
					                  //
					                  if( joinOptions != null )
					                  {
					                      if( "true".equals( joinOptions.get( "NESTEDLOOP" ) ))
					                          jt.setAlgorithm("NESTEDLOOP");
					                      else if( "true".equals( joinOptions.get( "HASH" ) ))
					                          jt.setAlgorithm("HASH");
					
					                      jt.setOptions( joinOptions );
					                      joinOptions = null;
					                  }
					                  joinOptions = null;
					
					                  parent = left = jt;
									result = jt;
					
					                  // record the position of the JOIN token
					                  //
					                  jt.setParsedLineNumber(join.getLine());
					                  jt.setParsedColumnNumber(join.getColumn());
				}
			}
			else {
				if ( _cnt1617>=1 ) { break _loop1617; } else {throw new NoViableAltException(LT(1), getFilename());}
			}
			
			_cnt1617++;
		} while (true);
		}
		AST tmp49_AST = null;
		tmp49_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp49_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			escaped_outer_join_AST = (AST)currentAST.root;
			escaped_outer_join_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(24,"escaped_outer_join")).add(escaped_outer_join_AST));
			currentAST.root = escaped_outer_join_AST;
			currentAST.child = escaped_outer_join_AST!=null &&escaped_outer_join_AST.getFirstChild()!=null ?
				escaped_outer_join_AST.getFirstChild() : escaped_outer_join_AST;
			currentAST.advanceChildToEnd();
		}
		escaped_outer_join_AST = (AST)currentAST.root;
		returnAST = escaped_outer_join_AST;
		return result;
	}
	
	public final String  outer_join_type() throws RecognitionException, TokenStreamException {
		String joinType = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST outer_join_type_AST = null;
		
		switch ( LA(1)) {
		case 293:
		{
			AST tmp50_AST = null;
			tmp50_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp50_AST);
			match(293);
			if ( inputState.guessing==0 ) {
				joinType = "LEFT OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		case 295:
		{
			AST tmp51_AST = null;
			tmp51_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp51_AST);
			match(295);
			if ( inputState.guessing==0 ) {
				joinType = "RIGHT OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		case 325:
		{
			AST tmp52_AST = null;
			tmp52_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp52_AST);
			match(325);
			if ( inputState.guessing==0 ) {
				joinType = "FULL OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = outer_join_type_AST;
		return joinType;
	}
	
	public final WhereNode  join_condition() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_condition_AST = null;
		Token  on = null;
		AST on_AST = null;
		
		try {      // for error handling
			on = LT(1);
			on_AST = astFactory.create(on);
			astFactory.addASTChild(currentAST, on_AST);
			match(326);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			join_condition_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw FilterParser.createException( on.getText(), ex );
			} else {
			  throw ex;
			}
		}
		returnAST = join_condition_AST;
		return where;
	}
	
	public final List  literal_list() throws RecognitionException, TokenStreamException {
		List list = new LinkedList();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST literal_list_AST = null;
		Literal literal = null;
		
		literal=procedure_sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			list.add(literal);
		}
		{
		_loop1666:
		do {
			if ((LA(1)==70)) {
				AST tmp53_AST = null;
				tmp53_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp53_AST);
				match(70);
				literal=procedure_sql_literal();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					list.add(literal);
				}
			}
			else {
				break _loop1666;
			}
			
		} while (true);
		}
		literal_list_AST = (AST)currentAST.root;
		returnAST = literal_list_AST;
		return list;
	}
	
	public final List  procedure_args() throws RecognitionException, TokenStreamException {
		List list = new LinkedList();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_args_AST = null;
		Selectable selectable = null;
		
		selectable=procedure_argument();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			list.add(selectable);
		}
		{
		_loop1670:
		do {
			if ((LA(1)==70)) {
				AST tmp54_AST = null;
				tmp54_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp54_AST);
				match(70);
				selectable=procedure_argument();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					list.add(selectable);
				}
			}
			else {
				break _loop1670;
			}
			
		} while (true);
		}
		procedure_args_AST = (AST)currentAST.root;
		returnAST = procedure_args_AST;
		return list;
	}
	
	public final StoredProcedure  storedprocedure_spec_eof() throws RecognitionException, TokenStreamException {
		StoredProcedure sp = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST storedprocedure_spec_eof_AST = null;
		
		sp=storedprocedure_spec();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp55_AST = null;
		tmp55_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp55_AST);
		match(Token.EOF_TYPE);
		storedprocedure_spec_eof_AST = (AST)currentAST.root;
		returnAST = storedprocedure_spec_eof_AST;
		return sp;
	}
	
	public final Table  table_alias_eof() throws RecognitionException, TokenStreamException {
		Table table = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_alias_eof_AST = null;
		
		table=table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp56_AST = null;
		tmp56_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp56_AST);
		match(Token.EOF_TYPE);
		table_alias_eof_AST = (AST)currentAST.root;
		returnAST = table_alias_eof_AST;
		return table;
	}
	
	public final Table  unqualified_table_alias() throws RecognitionException, TokenStreamException {
		Table tableObject = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST unqualified_table_alias_AST = null;
		String string1 = null;
		String string2 = null;
		String string3 = null;
		String string4 = null;
		
		String table = null;
		String catalog = "";
		String schema = "";
		int linenumber = 0;
		int column = 0;
		
		
		string1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			linenumber = this.linenumber;
			column = this.column;
		}
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 82:
		case 84:
		case 358:
		case 359:
		case 360:
		case 365:
		case 366:
		{
			if ( inputState.guessing==0 ) {
				table = string1;
			}
			break;
		}
		case 120:
		{
			{
				AST tmp57_AST = null;
				tmp57_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp57_AST);
				match(120);
			}
			string2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				table = string2; schema = string1;
			}
			{
			switch ( LA(1)) {
			case 1:
			case 61:
			case 82:
			case 84:
			case 358:
			case 359:
			case 360:
			case 365:
			case 366:
			{
				break;
			}
			case 120:
			{
				{
					AST tmp58_AST = null;
					tmp58_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp58_AST);
					match(120);
				}
				string3=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					table = string3; schema = string2; catalog  = string1;
				}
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
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			tableObject = new Table(catalog, schema, table); tableObject.setParsedColumnNumber(this.column); tableObject.setParsedLineNumber(this.linenumber);
		}
		unqualified_table_alias_AST = (AST)currentAST.root;
		returnAST = unqualified_table_alias_AST;
		return tableObject;
	}
	
	public final WhereNode  partial_search_condition_eof(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_search_condition_eof_AST = null;
		
		result=partial_search_condition(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp59_AST = null;
		tmp59_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp59_AST);
		match(Token.EOF_TYPE);
		partial_search_condition_eof_AST = (AST)currentAST.root;
		returnAST = partial_search_condition_eof_AST;
		return result;
	}
	
	public final WhereNode  partial_search_condition(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_search_condition_AST = null;
		WhereNode left = null; WhereNode right = null;
		
		left=partial_boolean_term(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop1132:
		do {
			if ((LA(1)==332)) {
				AST tmp60_AST = null;
				tmp60_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp60_AST);
				match(332);
				right=partial_boolean_term(leftSelectable);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					BinaryWhereNode parent = new BinaryWhereNode();
					parent.setOr(); parent.setLeft(left); parent.setRight(right);
					left = parent; result = parent;
				}
			}
			else {
				break _loop1132;
			}
			
		} while (true);
		}
		partial_search_condition_AST = (AST)currentAST.root;
		returnAST = partial_search_condition_AST;
		return result;
	}
	
	public final WhereNode  partial_boolean_term(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_term_AST = null;
		Token  and = null;
		AST and_AST = null;
		WhereNode left = null; WhereNode right = null;
		
		left=partial_boolean_factor(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop1135:
		do {
			if ((LA(1)==313)) {
				try {      // for error handling
					and = LT(1);
					and_AST = astFactory.create(and);
					astFactory.makeASTRoot(currentAST, and_AST);
					match(313);
					right=partial_boolean_factor(leftSelectable);
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode parent = new BinaryWhereNode();
						parent.setAnd(); parent.setLeft(left); parent.setRight(right);
						left = parent; result = parent;
											   parent.setParsedColumnNumber( and.getColumn() );
						parent.setParsedLineNumber( and.getLine() );
					}
				}
				catch (NoViableAltException ex) {
					if (inputState.guessing==0) {
						throw createException( and.getText(), ex );
					} else {
					  throw ex;
					}
				}
			}
			else {
				break _loop1135;
			}
			
		} while (true);
		}
		partial_boolean_term_AST = (AST)currentAST.root;
		returnAST = partial_boolean_term_AST;
		return result;
	}
	
	public final WhereNode  boolean_term() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_term_AST = null;
		Token  and = null;
		AST and_AST = null;
		WhereNode left = null; WhereNode right = null;
		
		left=boolean_factor();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop1125:
		do {
			if ((LA(1)==313)) {
				try {      // for error handling
					and = LT(1);
					and_AST = astFactory.create(and);
					astFactory.makeASTRoot(currentAST, and_AST);
					match(313);
					right=boolean_factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode parent = new BinaryWhereNode();
						parent.setAnd(); parent.setLeft(left); parent.setRight(right);
						left = parent; result = parent;
						                      parent.setParsedColumnNumber( and.getColumn() );
						parent.setParsedLineNumber( and.getLine() );
					}
				}
				catch (NoViableAltException ex) {
					if (inputState.guessing==0) {
						throw FilterParser.createException( and.getText(), ex );
					} else {
					  throw ex;
					}
				}
			}
			else {
				break _loop1125;
			}
			
		} while (true);
		}
		boolean_term_AST = (AST)currentAST.root;
		returnAST = boolean_term_AST;
		return result;
	}
	
	public final WhereNode  partial_boolean_factor(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_factor_AST = null;
		
		if (LA(1)==333) {
			AST tmp61_AST = null;
			tmp61_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp61_AST);
			match(333);
			result=partial_boolean_factor(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				result.setNot();
			}
			partial_boolean_factor_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_52.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			result=partial_boolean_primary(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_boolean_factor_AST = (AST)currentAST.root;
		}
		returnAST = partial_boolean_factor_AST;
		return result;
	}
	
	public final WhereNode  boolean_factor() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_factor_AST = null;
		
		if (LA(1)==333) {
			AST tmp62_AST = null;
			tmp62_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp62_AST);
			match(333);
			result=boolean_factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				result.setNot();
			}
			boolean_factor_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_53.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			result=boolean_primary();
			astFactory.addASTChild(currentAST, returnAST);
			boolean_factor_AST = (AST)currentAST.root;
		}
		returnAST = boolean_factor_AST;
		return result;
	}
	
	public final WhereNode  partial_boolean_primary(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_primary_AST = null;
		
		result=partial_predicate(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		partial_boolean_primary_AST = (AST)currentAST.root;
		returnAST = partial_boolean_primary_AST;
		return result;
	}
	
	public final WhereNode  boolean_primary() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_primary_AST = null;
		
		result=predicate();
		astFactory.addASTChild(currentAST, returnAST);
		boolean_primary_AST = (AST)currentAST.root;
		returnAST = boolean_primary_AST;
		return result;
	}
	
	public static final BitSet _tokenSet_51 = new BitSet(mk_tokenSet_51());
	public static final BitSet _tokenSet_52 = new BitSet(mk_tokenSet_52());
	public static final BitSet _tokenSet_53 = new BitSet(mk_tokenSet_53());

	public final WhereNode  partial_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_predicate_AST = null;
		result = null;
		
		switch ( LA(1)) {
		case 104:
		case 344:
		case 345:
		case 346:
		case 347:
		case 348:
		{
			result=partial_comparison_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 265:
		{
			result=partial_in_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 312:
		{
			result=partial_between_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 340:
		{
			result=partial_null_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 342:
		{
			result=partial_like_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		default:
			// try each full predicate form in turn by a guessing parse, then take the first that matches
			boolean synPredMatched680 = false;
			if (((_tokenSet_0.member(LA(1))) && (_tokenSet_54.member(LA(2))))) {
				int _m680 = mark();
				synPredMatched680 = true;
				inputState.guessing++;
				try {
					{
					comparison_predicate();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched680 = false;
				}
				rewind(_m680);
				inputState.guessing--;
			}
			if ( synPredMatched680 ) {
				result=comparison_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
			}
			else {
				boolean synPredMatched682 = false;
				if (((_tokenSet_0.member(LA(1))) && (_tokenSet_55.member(LA(2))))) {
					int _m682 = mark();
					synPredMatched682 = true;
					inputState.guessing++;
					try {
						{
						like_predicate();
						}
					}
					catch (RecognitionException pe) {
						synPredMatched682 = false;
					}
					rewind(_m682);
					inputState.guessing--;
				}
				if ( synPredMatched682 ) {
					result=like_predicate();
					astFactory.addASTChild(currentAST, returnAST);
					partial_predicate_AST = (AST)currentAST.root;
				}
				else {
					boolean synPredMatched684 = false;
					if (((_tokenSet_0.member(LA(1))) && (_tokenSet_56.member(LA(2))))) {
						int _m684 = mark();
						synPredMatched684 = true;
						inputState.guessing++;
						try {
							{
							between_predicate();
							}
						}
						catch (RecognitionException pe) {
							synPredMatched684 = false;
						}
						rewind(_m684);
						inputState.guessing--;
					}
					if ( synPredMatched684 ) {
						result=between_predicate();
						astFactory.addASTChild(currentAST, returnAST);
						partial_predicate_AST = (AST)currentAST.root;
					}
					else {
						boolean synPredMatched686 = false;
						if (((_tokenSet_0.member(LA(1))) && (_tokenSet_57.member(LA(2))))) {
							int _m686 = mark();
							synPredMatched686 = true;
							inputState.guessing++;
							try {
								{
								in_predicate();
								}
							}
							catch (RecognitionException pe) {
								synPredMatched686 = false;
							}
							rewind(_m686);
							inputState.guessing--;
						}
						if ( synPredMatched686 ) {
							result=in_predicate();
							astFactory.addASTChild(currentAST, returnAST);
							partial_predicate_AST = (AST)currentAST.root;
						}
						else {
							boolean synPredMatched688 = false;
							if (((_tokenSet_0.member(LA(1))) && (_tokenSet_58.member(LA(2))))) {
								int _m688 = mark();
								synPredMatched688 = true;
								inputState.guessing++;
								try {
									{
									null_predicate();
									}
								}
								catch (RecognitionException pe) {
									synPredMatched688 = false;
								}
								rewind(_m688);
								inputState.guessing--;
							}
							if ( synPredMatched688 ) {
								result=null_predicate();
								astFactory.addASTChild(currentAST, returnAST);
								partial_predicate_AST = (AST)currentAST.root;
							}
							else {
								boolean synPredMatched698 = false;
								if (((_tokenSet_0.member(LA(1))) && (_tokenSet_59.member(LA(2))))) {
									int _m698 = mark();
									synPredMatched698 = true;
									inputState.guessing++;
									try {
										{
										partial_value_expression(leftSelectable);
										}
									}
									catch (RecognitionException pe) {
										synPredMatched698 = false;
									}
									rewind(_m698);
									inputState.guessing--;
								}
								if ( synPredMatched698 ) {
									result=partial_value_expression(leftSelectable);
									astFactory.addASTChild(currentAST, returnAST);
									partial_predicate_AST = (AST)currentAST.root;
								}
								else if ((LA(1)==82) && (_tokenSet_60.member(LA(2)))) {
									{
									AST tmp358_AST = null;
									tmp358_AST = astFactory.create(LT(1));
									astFactory.addASTChild(currentAST, tmp358_AST);
									match(82);
									result=partial_search_condition(leftSelectable);
									astFactory.addASTChild(currentAST, returnAST);
									AST tmp360_AST = null;
									tmp360_AST = astFactory.create(LT(1));
									astFactory.addASTChild(currentAST, tmp360_AST);
									match(83);
									}
									partial_predicate_AST = (AST)currentAST.root;
								}
								else {
									throw new NoViableAltException(LT(1), getFilename());
								}
							}
						}
					}
				}
			}
		}
		returnAST = partial_predicate_AST;
		return result;
	}
	
	public final WhereNode  predicate() throws RecognitionException, TokenStreamException {
		WhereNode result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		Selectable left = null;
		boolean not = false;
		boolean isRowSelectable = false;
		ParsedObject leftParsed = null;
		result = null;
		
		
		if ((LA(1)==341)) {
			result=exists_predicate();
			astFactory.addASTChild(currentAST, returnAST);
			predicate_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_0.member(LA(1)))) {
			leftParsed=value_expression2();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if(leftParsed.isSelectable())
				{
					left = (Selectable)leftParsed;
					isRowSelectable = (left instanceof RowSelectable);
				}
			}
			{
			switch ( LA(1)) {
			case 1:
			case 61:
			case 62:
			case 64:
			case 68:
			case 70:
			case 73:
			case 76:
			case 83:
			case 93:
			case 94:
			case 97:
			case 113:
			case 114:
			case 115:
			case 116:
			case 149:
			case 150:
			case 293:
			case 295:
			case 313:
			case 319:
			case 321:
			case 323:
			case 325:
			case 326:
			case 332:
			case 369:
			{
				break;
			}
			case 104:
			case 265:
			case 312:
			case 333:
			case 334:
			case 335:
			case 336:
			case 337:
			case 338:
			case 339:
			case 340:
			case 342:
			case 344:
			case 345:
			case 346:
			case 347:
			case 348:
			{
				{
				switch ( LA(1)) {
				case 104:
				case 344:
				case 345:
				case 346:
				case 347:
				case 348:
				{
					result=partial_comparison_predicate(left);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 265:
				case 312:
				case 333:
				case 336:
				case 337:
				case 338:
				case 339:
				case 342:
				{
					{
					switch ( LA(1)) {
					case 265:
					case 312:
					case 336:
					case 337:
					case 338:
					case 339:
					case 342:
					{
						break;
					}
					case 333:
					{
						tok = LT(1);
						tok_AST = astFactory.create(tok);
						astFactory.addASTChild(currentAST, tok_AST);
						match(333);
						if ( inputState.guessing==0 ) {
							
							if(left == null)
							throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
							
							else
							not=true;
							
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
					case 312:
					{
						result=partial_between_predicate(left);
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 342:
					{
						result=partial_like_predicate(left);
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
					{
						// row constructors take the multi-column IN or the temporal CONTAINS forms
						if (((_tokenSet_61.member(LA(1))) && (LA(2)==82)) && (left instanceof RowSelectable)) {
							switch ( LA(1)) {
							case 265:
							{
								result=partial_multi_in_predicate(left);
								astFactory.addASTChild(currentAST, returnAST);
								if ( inputState.guessing==0 ) {
									predicate_AST = (AST)currentAST.root;
									predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(60,"in_row_constructor_predicate")).add(predicate_AST));
									currentAST.root = predicate_AST;
									currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
									predicate_AST.getFirstChild() : predicate_AST;
									currentAST.advanceChildToEnd();
								}
								break;
							}
							case 336:
							case 337:
							case 338:
							case 339:
							{
								result=partial_contains_predicate(left);
								astFactory.addASTChild(currentAST, returnAST);
								if ( inputState.guessing==0 ) {
									predicate_AST = (AST)currentAST.root;
									predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(59,"temporal_predicate")).add(predicate_AST));
									currentAST.root = predicate_AST;
									currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
									predicate_AST.getFirstChild() : predicate_AST;
									currentAST.advanceChildToEnd();
								}
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
							}
						}
						else if ((LA(1)==265) && (LA(2)==82)) {
							result=partial_in_predicate(left);
							astFactory.addASTChild(currentAST, returnAST);
						}
						else {
							throw new NoViableAltException(LT(1), getFilename());
						}
					}
					}
					}
					if ( inputState.guessing==0 ) {
						
						if(not)
						{
						result.setNot();
						}
						
					}
					break;
				}
				case 340:
				{
					result=partial_is_predicate(left);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				default:
				{
					if ((LA(1)==334 || LA(1)==335) && ((left instanceof RowSelectable) || left == null)) {
						result=partial_overlaps_predicate(left);
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							predicate_AST = (AST)currentAST.root;
							predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(59,"temporal_predicate")).add(predicate_AST));
							currentAST.root = predicate_AST;
							currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
							predicate_AST.getFirstChild() : predicate_AST;
							currentAST.advanceChildToEnd();
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					break;
				}
				}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				predicate_AST = (AST)currentAST.root;
				
				if(result == null)
				{
				if(leftParsed.isSelectable())
				{
				LeafWhereNode predicate = new LeafWhereNode();
				predicate.setLeft((Selectable)leftParsed);
				predicate.setRight(new TrueLiteral());
				predicate.setOp("=");
				result = predicate;
				
				result.setParsedColumnNumber(leftParsed.getParsedColumnNumber());
				result.setParsedLineNumber(leftParsed.getParsedLineNumber());
				
				if(!isRowSelectable)
				{
				predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(52,"boolean_condition")).add(predicate_AST));
				}
				else if(!(result instanceof MultiInPredicate) && !(result instanceof TemporalPredicate) )
				{
				throw createException(result.toString(), "", result.getParsedLineNumber(), result.getParsedColumnNumber());
				}
				}
				else
				{
				if(!leftParsed.isSearchCondition())
				{
				throw new IllegalStateException("unknown parse type.");
				}
				result = (WhereNode)leftParsed;
				}
				}
				
				else
				{
				if(isRowSelectable && !(result instanceof MultiInPredicate) && !(result instanceof TemporalPredicate) )
				{
				throw createException(leftParsed.toString(), "", result.getParsedLineNumber(), result.getParsedColumnNumber());
				}
				}
				
				
				currentAST.root = predicate_AST;
				currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
				predicate_AST.getFirstChild() : predicate_AST;
				currentAST.advanceChildToEnd();
			}
			predicate_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = predicate_AST;
		return result;
	}
	
	public final LikePredicate  like_predicate() throws RecognitionException, TokenStreamException {
		LikePredicate likePredicate;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST like_predicate_AST = null;
		likePredicate = null;
		Selectable match = null;
		Selectable pattern = null;
		Selectable escapeCharacter = null;
		boolean not = false;
		
		match = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			likePredicate = new LikePredicate();
			
		}
		if ( inputState.guessing==0 ) {
			likePredicate.setMatchValue(match);
		}
		{
		switch ( LA(1)) {
		case 342:
		{
			break;
		}
		case 333:
		{
			AST tmp362_AST = null;
			tmp362_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp362_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				likePredicate.setNot();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp363_AST = null;
		tmp363_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp363_AST);
		match(342);
		pattern = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			likePredicate.setPattern(pattern);
		}
		{
		switch ( LA(1)) {
		case 343:
		{
			escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 62:
		{
			escape_syntax_escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 1:
		case 83:
		case 313:
		case 332:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		like_predicate_AST = (AST)currentAST.root;
		returnAST = like_predicate_AST;
		return likePredicate;
	}
	
	public final WhereNode  between_predicate() throws RecognitionException, TokenStreamException {
		WhereNode where;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST between_predicate_AST = null;
		where = null;
		Selectable v = null;
		boolean isNot = false;
		
		v = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 312:
		{
			break;
		}
		case 333:
		{
			AST tmp364_AST = null;
			tmp364_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp364_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				isNot = true;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		where=partial_between_predicate(v);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			if(isNot)
			{
			where.setNot();
			}
			
		}
		between_predicate_AST = (AST)currentAST.root;
		returnAST = between_predicate_AST;
		return where;
	}
	
	public final InPredicate  in_predicate() throws RecognitionException, TokenStreamException {
		InPredicate inPredicate;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST in_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		inPredicate = null;
		
		Selectable selectable = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			inPredicate=new InPredicate();
		}
		{
		switch ( LA(1)) {
		case 265:
		{
			break;
		}
		case 333:
		{
			AST tmp365_AST = null;
			tmp365_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp365_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				inPredicate.setNot();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(265);
		AST tmp367_AST = null;
		tmp367_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp367_AST);
		match(82);
		in_predicate_value(inPredicate);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp368_AST = null;
		tmp368_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp368_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			inPredicate.setValue(selectable);
			setLine(inPredicate, tok);
			if (inPredicate.hasSubquery())
			{
				tok_AST.setType(42);
			}
		}
		in_predicate_AST = (AST)currentAST.root;
		returnAST = in_predicate_AST;
		return inPredicate;
	}
	
	public final WhereNode  null_predicate() throws RecognitionException, TokenStreamException {
		WhereNode result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST null_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Selectable selectable = null;
		result = null;
		NullPredicate nullPredicate = null;
		
		if ( inputState.guessing==0 ) {
			
			nullPredicate = new NullPredicate();
			
		}
		selectable = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			nullPredicate.setValue(selectable);
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(340);
		{
		switch ( LA(1)) {
		case 192:
		{
			break;
		}
		case 333:
		{
			AST tmp369_AST = null;
			tmp369_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp369_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				nullPredicate.setNot();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp370_AST = null;
		tmp370_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp370_AST);
		match(192);
		if ( inputState.guessing==0 ) {
			result = nullPredicate;
		}
		if ( inputState.guessing==0 ) {
			nullPredicate.setParsedColumnNumber(tok.getColumn());
			nullPredicate.setParsedLineNumber(tok.getLine());
		}
		null_predicate_AST = (AST)currentAST.root;
		returnAST = null_predicate_AST;
		return result;
	}
	public static final BitSet _tokenSet_54 = new BitSet(mk_tokenSet_54());
	public static final BitSet _tokenSet_55 = new BitSet(mk_tokenSet_55());
	public static final BitSet _tokenSet_56 = new BitSet(mk_tokenSet_56());
	public static final BitSet _tokenSet_57 = new BitSet(mk_tokenSet_57());
	public static final BitSet _tokenSet_58 = new BitSet(mk_tokenSet_58());
	public static final BitSet _tokenSet_59 = new BitSet(mk_tokenSet_59());
	public static final BitSet _tokenSet_60 = new BitSet(mk_tokenSet_60());
	public static final BitSet _tokenSet_61 = new BitSet(mk_tokenSet_61());
    public static final BitSet _tokenSet_62 = new BitSet(mk_tokenSet_62());
    public static final BitSet _tokenSet_63 = new BitSet(mk_tokenSet_63());

    /**
     * eg: name like '%abc'.
     *
     * @param leftSelectable the left operand of the LIKE predicate
     * @return the LikePredicate the parsed like predicate
     */
    public final LikePredicate partial_like_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        LikePredicate like_predicate = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_like_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        Selectable patt = null;
        Selectable escapePattern = null;

        if (inputState.guessing == 0) {
            like_predicate = new LikePredicate();
        }
        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(342);
        patt = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            if (leftSelectable == null) {
                throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
            }

            like_predicate.setPattern(patt);
            like_predicate.setMatchValue(leftSelectable);
            like_predicate.setParsedColumnNumber(tok.getColumn());
            like_predicate.setParsedLineNumber(tok.getLine());
        }
        if ((LA(1)==343)) {
            escape_clause(like_predicate);
            astFactory.addASTChild(currentAST, returnAST);
        } else {
            boolean synPredMatched6 = false;
            if (((LA(1)==62) && (LA(2)==343))) {
                int _m6 = mark();
                synPredMatched6 = true;
                inputState.guessing++;
                try {
                    escape_syntax_escape_clause(like_predicate);
                }
                catch (RecognitionException pe) {
                    synPredMatched6 = false;
                }
                rewind(_m6);
                inputState.guessing--;
            }
            if (synPredMatched6) {
                escape_syntax_escape_clause(like_predicate);
                astFactory.addASTChild(currentAST, returnAST);
            } else if (!_tokenSet_62.member(LA(1)) || !_tokenSet_63.member(LA(2))) {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        partial_like_predicate_AST = currentAST.root;
        returnAST = partial_like_predicate_AST;
        return like_predicate;
    }

    public final WhereNode partial_between_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_between_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        Token and = null;
        AST and_AST = null;
        Selectable leftParsed = null;
        Selectable rightParsed = null;

        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(312);
        leftParsed = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            if (leftSelectable == null) {
                throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
            }
        }
        and = LT(1);
        and_AST = astFactory.create(and);
        astFactory.addASTChild(currentAST, and_AST);
        match(313);
        rightParsed = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            BetweenPredicate bet = new BetweenPredicate(leftSelectable, leftParsed, rightParsed);
            setLine(bet,tok);
            where = bet;
        }
        partial_between_predicate_AST = currentAST.root;
        returnAST = partial_between_predicate_AST;
        return where;
    }

    public final InPredicate partial_in_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        InPredicate in_predicate = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_in_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        if (inputState.guessing == 0) {
            in_predicate = new InPredicate();
        }
        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(265);
        if (inputState.guessing == 0) {
            if (leftSelectable == null) {
                throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
            }
            setLine(in_predicate,tok);
        }
        AST tmp14_AST = null;
        tmp14_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp14_AST);
        match(82);
        in_predicate_value(in_predicate);
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp16_AST = null;
        tmp16_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp16_AST);
        match(83);
        if (inputState.guessing == 0) {
            in_predicate.setValue(leftSelectable);
            if(in_predicate.hasSubquery()){
                tok_AST.setType(42);
            }
        }
        partial_in_predicate_AST = currentAST.root;
        returnAST = partial_in_predicate_AST;
        return in_predicate;
    }


    public final WhereNode partial_value_expression(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_value_expression_AST = null;
        LeafWhereNode vex_pred = null;
        if (inputState.guessing == 0) {
            vex_pred = new LeafWhereNode();
        }
        Selectable rightParsed = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            vex_pred.setLeft(leftSelectable);
            vex_pred.setRight(rightParsed);
            vex_pred.setOp("=");
            where = vex_pred;
        }
        partial_value_expression_AST = currentAST.root;
        returnAST = partial_value_expression_AST;
        return where;
    }
    
    public final WhereNode partial_null_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_null_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        NullPredicate null_predicate = null;
        if (inputState.guessing == 0) {
            null_predicate = new NullPredicate();
        }
        if (inputState.guessing == 0) {
            null_predicate.setValue(leftSelectable);
        }
        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(340);
        switch ( LA(1)) {
            case 333: {
                AST tmp22_AST = null;
                tmp22_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp22_AST);
                match(333);
                if (inputState.guessing == 0) {
                    null_predicate.setNot();
                }
                break;
            }
            case 192:
            {
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        AST tmp23_AST = null;
        tmp23_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp23_AST);
        match(192);
        if (inputState.guessing == 0) {
            where = null_predicate;
        }
        if (inputState.guessing == 0) {
            null_predicate.setParsedColumnNumber(tok.getColumn());
            null_predicate.setParsedLineNumber(tok.getLine());
        }
        partial_null_predicate_AST = currentAST.root;
        returnAST = partial_null_predicate_AST;
        return where;
    }
    
    public final WhereNode exists_predicate() throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST exists_predicate_AST = null;
        QueryExpression subquery = null;

        AST tmp24_AST = null;
        tmp24_AST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, tmp24_AST);
        match(341);
        AST tmp25_AST = null;
        tmp25_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp25_AST);
        match(82);
        subquery = query_expression();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp27_AST = null;
        tmp27_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp27_AST);
        match(83);
        if (inputState.guessing == 0) {
            where = new ExistsPredicate(subquery);
        }
        exists_predicate_AST = currentAST.root;
        returnAST = exists_predicate_AST;
        return where;
    }

    public final WhereNode partial_is_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_is_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        NullPredicate is_predicate = null;
        if (inputState.guessing == 0) {
            is_predicate = new NullPredicate();
        }
        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(340);
        switch ( LA(1)) {
            case 333: {
                AST tmp31_AST = null;
                tmp31_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp31_AST);
                match(333);
                if (inputState.guessing == 0) {
                    is_predicate.setNot();
                }
                break;
            }
            case 192:
            {
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        AST tmp32_AST = null;
        tmp32_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp32_AST);
        match(192);
        if (inputState.guessing == 0) {
            where = is_predicate;
        }
        if (inputState.guessing == 0) {
            if (leftSelectable == null) {
                throw createException(tok.getText(),tok.getFilename(),tok.getLine(),tok.getColumn());
            }
            is_predicate.setValue(leftSelectable);
            is_predicate.setParsedColumnNumber(tok.getColumn());
            is_predicate.setParsedLineNumber(tok.getLine());
        }
        partial_is_predicate_AST = currentAST.root;
        returnAST = partial_is_predicate_AST;
        return where;
    }

    public final WhereNode partial_overlaps_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_overlaps_predicate_AST = null;
        Token o2 = null;
        AST o2_AST = null;
        Token p1 = null;
        AST p1_AST = null;
        Token s1 = null;
        AST s1_AST = null;
        List rightParsed = null;
        Token tok = null;
        switch ( LA(1)) {
            case 334:
            {
                o2 = LT(1);
                o2_AST = astFactory.create(o2);
                astFactory.addASTChild(currentAST, o2_AST);
                match(334);
                if (inputState.guessing == 0) {
                    tok = o2;
                }
                break;
            }
            case 335:
            {
                AST tmp37_AST = null;
                tmp37_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp37_AST);
                match(335);
                switch ( LA(1)) {
                    case 338:
                    {
                        s1 = LT(1);
                        s1_AST = astFactory.create(s1);
                        astFactory.addASTChild(currentAST, s1_AST);
                        match(338);
                        if (inputState.guessing == 0) {
                            tok = s1;
                        }
                        break;
                    }
                    case 339:
                    {
                        p1 = LT(1);
                        p1_AST = astFactory.create(p1);
                        astFactory.addASTChild(currentAST, p1_AST);
                        match(339);
                        if (inputState.guessing == 0) {
                            tok = p1;
                        }
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        rightParsed = right_row();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            RowSelectable rs = (RowSelectable) leftSelectable;
            if((rs.getValueCount() + rightParsed.size()) != 4){
                throw new ParserRuntimeException(2931220, 
                        tok.getText().toLowerCase(),
                        rs.getValueCount() + rightParsed.size(),
                        tok.getLine(),
                        tok.getColumn());
            }
            String op = tok.getText();
            if(!op.equalsIgnoreCase("OVERLAPS")){
                op = "IMMEDIATELY " + op;
            }
            where = new TemporalPredicate(op, rs, rightParsed);
            where.setParsedColumnNumber(tok.getColumn());
            where.setParsedLineNumber(tok.getLine());
        }
        partial_overlaps_predicate_AST = currentAST.root;
        returnAST = partial_overlaps_predicate_AST;
        return where;
    }

    public final MultiInPredicate partial_multi_in_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        MultiInPredicate in_predicate = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_multi_in_predicate_AST = null;
        Token in2 = null;
        AST in2_AST = null;
        QueryExpression subquery = null;
        List rightParsed = null;
        List valGroup = null;
        ParsedObject valObj = null;

        if (inputState.guessing == 0) {
            in_predicate = new MultiInPredicate();
            in_predicate.setValue((RowSelectable) leftSelectable);
        }
        in2 = LT(1);
        in2_AST = astFactory.create(in2);
        astFactory.addASTChild(currentAST, in2_AST);
        match(265);
        AST tmp45_AST = null;
        tmp45_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp45_AST);
        match(82);
        boolean synPredMatched59 = false;
        if (((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2))))) {
            int _m59 = mark();
            synPredMatched59 = true;
            inputState.guessing++;
            try {
                subquery2();
            }
            catch (RecognitionException pe) {
                synPredMatched59 = false;
            }
            rewind(_m59);
            inputState.guessing--;
        }
        if (synPredMatched59) {
            subquery=subquery2();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                in_predicate.setSubquery(subquery);
                in_predicate.setParsedColumnNumber(in2.getColumn());
                in_predicate.setParsedLineNumber(in2.getLine());
            }
        } else {
            boolean synPredMatched61 = false;
            if (((LA(1)==82) && (_tokenSet_0.member(LA(2))))) {
                int _m61 = mark();
                synPredMatched61 = true;
                inputState.guessing++;
                try {
                    {
                        match(82);
                        value_expression2();
                    }
                }
                catch (RecognitionException pe) {
                    synPredMatched61 = false;
                }
                rewind(_m61);
                inputState.guessing--;
            }
            if (!synPredMatched61) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            AST tmp46_AST = null;
            tmp46_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp46_AST);
            match(82);
            if (inputState.guessing == 0) {
               valGroup = new ArrayList();
               rightParsed = new ArrayList();
            }

            valObj = value_expression2();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                valGroup.add(valObj);
            }
            int _cnt66=0;
            while ((LA(1)==70)) {
                AST tmp47_AST = null;
                tmp47_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp47_AST);
                match(70);
                valObj = value_expression2();
                astFactory.addASTChild(currentAST, returnAST);
                if (inputState.guessing == 0) {
                    valGroup.add(valObj);
                }
                _cnt66++;
            }
            if (_cnt66<1) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            AST tmp48_AST = null;
            tmp48_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp48_AST);
            match(83);
            if (inputState.guessing == 0) {
                rightParsed.add(valGroup);
            }
            while ((LA(1)==70)) {
                if (inputState.guessing == 0) {
                    valGroup = new ArrayList();
                }
                AST tmp49_AST = null;
                tmp49_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp49_AST);
                match(70);
                AST tmp50_AST = null;
                tmp50_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp50_AST);
                match(82);
                valObj = value_expression2();
                astFactory.addASTChild(currentAST, returnAST);
                if (inputState.guessing == 0) {
                    valGroup.add(valObj);
                }
                int _cnt70=0;
                while ((LA(1)==70)) {
                    AST tmp52_AST = null;
                    tmp52_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp52_AST);
                    match(70);
                    valObj = value_expression2();
                    astFactory.addASTChild(currentAST, returnAST);
                    if (inputState.guessing == 0) {
                        valGroup.add(valObj);
                    }
                    _cnt70++;
                }
                if (_cnt70<1) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                AST tmp53_AST = null;
                tmp53_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp53_AST);
                match(83);
                if (inputState.guessing == 0) {
                    rightParsed.add(valGroup);
                }
            }
            if (inputState.guessing == 0) {
                in_predicate.addAllValueList(rightParsed);
            }
        }
        AST tmp54_AST = null;
        tmp54_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp54_AST);
        match(83);
        partial_multi_in_predicate_AST = currentAST.root;
        returnAST = partial_multi_in_predicate_AST;
        return in_predicate;
    }

    /**
     * Parses a temporal predicate whose right operand is a parenthesized row;
     * the left row and the right row together must hold four values.
     *
     * @param leftSelectable the left operand of the temporal predicate
     * @return the WhereNode the parsed temporal predicate
     */
    public final WhereNode partial_contains_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_contains_predicate_AST = null;
        Token c2 = null;
        AST c2_AST = null;
        Token p2 = null;
        AST p2_AST = null;
        Token e2 = null;
        AST e2_AST = null;
        Token s2 = null;
        AST s2_AST = null;
        List rightParsed = null;
        Token tok = null;
        switch ( LA(1)) {
            case 336:
            {
                c2 = LT(1);
                c2_AST = astFactory.create(c2);
                astFactory.addASTChild(currentAST, c2_AST);
                match(336);
                if (inputState.guessing == 0) {
                    tok = c2;
                }
                break;
            }
            case 337:
            {
                e2 = LT(1);
                e2_AST = astFactory.create(e2);
                astFactory.addASTChild(currentAST, e2_AST);
                match(337);
                if (inputState.guessing == 0) {
                    tok = e2;
                }
                break;
            }
            case 338:
            {
                s2 = LT(1);
                s2_AST = astFactory.create(s2);
                astFactory.addASTChild(currentAST, s2_AST);
                match(338);
                if (inputState.guessing == 0) {
                    tok = s2;
                }
                break;
            }
            case 339:
            {
                p2 = LT(1);
                p2_AST = astFactory.create(p2);
                astFactory.addASTChild(currentAST, p2_AST);
                match(339);
                if (inputState.guessing == 0) {
                    tok = p2;
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        rightParsed = right_row();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            RowSelectable rs = (RowSelectable) leftSelectable;
            if((rs.getValueCount() + rightParsed.size()) != 4){
                throw new ParserRuntimeException(2931220, 
                        tok.getText().toLowerCase(),
                        rs.getValueCount() + rightParsed.size(),
                        tok.getLine(),
                        tok.getColumn());
            }
            where = new TemporalPredicate(tok.getText(), rs, rightParsed);
            where.setParsedColumnNumber(tok.getColumn());
            where.setParsedLineNumber(tok.getLine());
        }
        partial_contains_predicate_AST = currentAST.root;
        returnAST = partial_contains_predicate_AST;
        return where;
    }

    /**
     * Parses a parenthesized, comma separated list of at least two value expressions.
     *
     * @return the List of parsed values inside the parenthesis
     */
    public final List right_row() throws RecognitionException, TokenStreamException {
        List rightParsed;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST right_row_AST = null;
        rightParsed = new ArrayList();
        Selectable consParsed = null;
        AST tmp58_AST = null;
        tmp58_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp58_AST);
        match(82);
        consParsed = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            rightParsed.add(consParsed);
        }
        int _cnt82=0;
        while ((LA(1)==70)) {
            AST tmp60_AST = null;
            tmp60_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp60_AST);
            match(70);
            consParsed = value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                rightParsed.add(consParsed);
            }
            _cnt82++;
        }
        if (_cnt82>=1) {
            AST tmp61_AST = null;
            tmp61_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp61_AST);
            match(83);
            right_row_AST = currentAST.root;
            returnAST = right_row_AST;
        } else {
            throw new NoViableAltException(LT(1), getFilename());
        }

        return rightParsed;
    }
	public static final BitSet _tokenSet_64 = new BitSet(mk_tokenSet_64());

	public final QueryExpression  subquery2() throws RecognitionException, TokenStreamException {
		QueryExpression query;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST subquery2_AST = null;

		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			subquery2_AST = currentAST.root;
			subquery2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery2")).add(subquery2_AST));
			currentAST.root = subquery2_AST;
			currentAST.child = subquery2_AST!=null &&subquery2_AST.getFirstChild()!=null ?
				subquery2_AST.getFirstChild() : subquery2_AST;
			currentAST.advanceChildToEnd();
		}
		subquery2_AST = currentAST.root;
		returnAST = subquery2_AST;
		return query;
	}
	
	
	
	public final void in_predicate_value(InPredicate inPredicate) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST in_predicate_value_AST = null;

		boolean synPredMatched735 = false;
		if (((_tokenSet_0.member(LA(1))) && (_tokenSet_64.member(LA(2))))) {
			int _m735 = mark();
			synPredMatched735 = true;
			inputState.guessing++;
			try {
				{
				value_expression();
				}
			}
			catch (RecognitionException pe) {
				synPredMatched735 = false;
			}
			rewind(_m735);
inputState.guessing--;
		}
		if ( synPredMatched735 ) {
			Selectable selectable=null;
			{
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				inPredicate.addValueList(selectable);
			}
			{
			switch ( LA(1)) {
			case 70:
			{
				{
				int _cnt738=0;
				_loop738:
				do {
					if ((LA(1)==70)) {
						AST tmp349_AST = null;
						tmp349_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp349_AST);
						match(70);
						selectable=value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							inPredicate.addValueList(selectable);
						}
					}
					else {
						if ( _cnt738>=1 ) { break _loop738; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt738++;
				} while (true);
				}
				break;
			}
			case 83:
			{
				if ( inputState.guessing==0 ) {
					if (selectable instanceof SubquerySelectable) {
						inPredicate.removeValueListAt(0);
						inPredicate.setSubquery(((SubquerySelectable)selectable).getQuery());
					}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				in_predicate_value_AST = currentAST.root;
			}
			in_predicate_value_AST = currentAST.root;
			}
		}
		else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
			QueryExpression query;
			{
			query=query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				in_predicate_value_AST = currentAST.root;
				inPredicate.setSubquery(query);
				
				in_predicate_value_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(in_predicate_value_AST));
				currentAST.root = in_predicate_value_AST;
				currentAST.child = in_predicate_value_AST!=null &&in_predicate_value_AST.getFirstChild()!=null ?
					in_predicate_value_AST.getFirstChild() : in_predicate_value_AST;
				currentAST.advanceChildToEnd();
			}
			in_predicate_value_AST = currentAST.root;
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = in_predicate_value_AST;
	}
	
	
	public final void escape_clause(LikePredicate likePredicate) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escape_clause_AST = null;
		Token  q = null;
		AST q_AST = null;
		Selectable escapeCharacter=null; AST escapeAST=null;

		escapeAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, escapeAST);
		match(343);
		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			
					String string = q.getText();
					escapeCharacter =  new Literal(JdbcDataTypes.CHAR, string);
					setLine(escapeCharacter, q);
					likePredicate.setEscapeCharacter(escapeCharacter);
		}
		escape_clause_AST = currentAST.root;
		returnAST = escape_clause_AST;
	}
	
	public final void escape_syntax_escape_clause(LikePredicate likePredicate) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escape_syntax_escape_clause_AST = null;
		AST tmp361_AST = null;
		AST tmp363_AST = null;

		tmp361_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp361_AST);
		match(62);
		escape_clause(likePredicate);
		astFactory.addASTChild(currentAST, returnAST);
		tmp363_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp363_AST);
		match(64);
		escape_syntax_escape_clause_AST = currentAST.root;
		returnAST = escape_syntax_escape_clause_AST;
	}
	
	public final DerivedTable  subquery() throws RecognitionException, TokenStreamException {
		DerivedTable dt;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST subquery_AST = null;
		 String alias2=null; 
		QueryExpression query=null; 

		dt=null;
		AST tmp364_AST = null;
		tmp364_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp364_AST);
		match(82);
		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp366_AST = null;
		tmp366_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp366_AST);
		match(83);
		{
		if ((_tokenSet_6.member(LA(1)))) {
			{
			if ((LA(1)==84)) {
				AST tmp367_AST = null;
				tmp367_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp367_AST);
				match(84);
			}
			else if ((_tokenSet_1.member(LA(1)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			alias2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((LA(1)==326)) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		
				if (inputState.guessing==0) {
					dt = new DerivedTable(alias2,query);
				}
			
		{
		if ( inputState.guessing==0 ) {
			subquery_AST = currentAST.root;
			subquery_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(subquery_AST));
			currentAST.root = subquery_AST;
			currentAST.child = subquery_AST!=null &&subquery_AST.getFirstChild()!=null ?
				subquery_AST.getFirstChild() : subquery_AST;
			currentAST.advanceChildToEnd();
		}
		subquery_AST = currentAST.root;
		returnAST = subquery_AST;
		}
		return dt;
	}
	
	public final void insert_columns_and_source(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST insert_columns_and_source_AST = null;
		Token  t = null;

		switch ( LA(1)) {
		case 1:
		case 61:
		case 149:
		{
			if ( inputState.guessing==0 ) {
				throw new ParserRuntimeException(2909850, insert.getParsedLineNumber(), insert.getParsedColumnNumber());
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		case 91:
		{
			AST tmp369_AST = null;
			tmp369_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp369_AST);
			match(91);
			AST tmp370_AST = null;
			tmp370_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp370_AST);
			match(351);
			if ( inputState.guessing==0 ) {
				insert.setHasDefaultValuesClause(true);
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		case 351:
		{
			{
			table_value_constructor(insert);
			astFactory.addASTChild(currentAST, returnAST);
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		default:
			boolean synPredMatched767 = false;
			if (((LA(1)==82) && (_tokenSet_4.member(LA(2))))) {
				int _m767 = mark();
				synPredMatched767 = true;
				inputState.guessing++;
				try {
					{
					match(82);
					column_spec();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched767 = false;
				}
				rewind(_m767);
inputState.guessing--;
			}
			if ( synPredMatched767 ) {
				QueryExpression query;
				{
				t=insert_column_list(insert);
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 1:
				case 61:
				case 149:
				{
					if ( inputState.guessing==0 ) {
						throw new ParserRuntimeException(2909850, t.getLine(), t.getColumn()+1);
					}
					break;
				}
				case 351:
				{
					{
					table_value_constructor(insert);
					astFactory.addASTChild(currentAST, returnAST);
					}
					break;
				}
				case 81:
				case 82:
				case 98:
				case 101:
				{
					query=query_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						insert.setQueryExpression(query);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				}
				insert_columns_and_source_AST = currentAST.root;
			}
			else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
				QueryExpression query;
				{
				query=query_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.setQueryExpression(query);
				}
				}
				insert_columns_and_source_AST = currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = insert_columns_and_source_AST;
	}
	
	public final Token  insert_column_list(Insert insert) throws RecognitionException, TokenStreamException {
		Token t;

		t=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST insert_column_list_AST = null;
		Token  rp = null;
		AST rp_AST = null;
		AST tmp378_AST = null;

		tmp378_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp378_AST);
		match(82);
		column_name_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		rp = LT(1);
		rp_AST = astFactory.create(rp);
		astFactory.addASTChild(currentAST, rp_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			insert_column_list_AST = currentAST.root;
				t=rp;
			insert_column_list_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(58,"insert_column_list")).add(insert_column_list_AST));
			currentAST.root = insert_column_list_AST;
			currentAST.child = insert_column_list_AST!=null &&insert_column_list_AST.getFirstChild()!=null ?
				insert_column_list_AST.getFirstChild() : insert_column_list_AST;
			currentAST.advanceChildToEnd();
		}
		insert_column_list_AST = currentAST.root;
		returnAST = insert_column_list_AST;
		return t;
	}
	
	public final void table_value_constructor(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_value_constructor_AST = null;

		AST tmp380_AST = null;
		tmp380_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp380_AST);
		match(351);
		{
		table_value_constructor_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		}
		table_value_constructor_AST = currentAST.root;
		returnAST = table_value_constructor_AST;
	}
	
	public final void column_name_list(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_name_list_AST = null;
		 Column column;

		column=column_spec();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			insert.addColumn(column);
		}
		{
		_loop753:
		do {
			if ((LA(1)==70)) {
				AST tmp381_AST = null;
				tmp381_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp381_AST);
				match(70);
				column=column_spec();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.addColumn(column);
				}
			}
			else {
				break _loop753;
			}
			
		} while (true);
		}
		column_name_list_AST = currentAST.root;
		returnAST = column_name_list_AST;
	}
	
	public final void table_value_constructor_list(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_value_constructor_list_AST = null;

		if (inputState.guessing==0) {
			insert.addColumnRowValue();
		}
		row_value_constructor(insert);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop762:
		do {
			if ((LA(1)==70)) {
				AST tmp382_AST = null;
				tmp382_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp382_AST);
				match(70);
				if ( inputState.guessing==0 ) {
					insert.addColumnRowValue();
				}
				row_value_constructor(insert);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop762;
			}
			
		} while (true);
		}
		table_value_constructor_list_AST = currentAST.root;
		returnAST = table_value_constructor_list_AST;
	}
	
	public final void row_value_constructor(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_AST = null;
		Selectable selectable=null;

		AST tmp384_AST = null;
		tmp384_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp384_AST);
		match(82);
		row_value_constructor_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp385_AST = null;
		tmp385_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp385_AST);
		match(83);
		row_value_constructor_AST = currentAST.root;
		returnAST = row_value_constructor_AST;
	}
	
	public final void row_value_constructor_list(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_list_AST = null;
		Selectable selectable=null;

		selectable=row_value_constructor_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			insert.addValue(selectable);
		}
		{
		_loop765:
		do {
			if ((LA(1)==70)) {
				AST tmp386_AST = null;
				tmp386_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp386_AST);
				match(70);
				selectable=row_value_constructor_element();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.addValue(selectable);
				}
			}
			else {
				break _loop765;
			}
			
		} while (true);
		}
		row_value_constructor_list_AST = currentAST.root;
		returnAST = row_value_constructor_list_AST;
	}
	
	public final Selectable  row_value_constructor_element() throws RecognitionException, TokenStreamException {
		Selectable selectable;

		selectable=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_element_AST = null;

		if ((_tokenSet_0.member(LA(1)))) {
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			row_value_constructor_element_AST = currentAST.root;
		}
		else if ((LA(1)==91)) {
			{
			AST tmp387_AST = null;
			tmp387_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp387_AST);
			match(91);
			if ( inputState.guessing==0 ) {
				selectable = new DefaultLiteral();
			}
			}
			row_value_constructor_element_AST = currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = row_value_constructor_element_AST;
		return selectable;
	}
	
	public final void merge_update_or_delete_clause(Merge merge) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST merge_update_or_delete_clause_AST = null;
		Token  u = null;
		AST u_AST = null;
		Update update=null;
		update=new Update();
			WhereNode where=null;

		AST tmp389_AST = null;
		tmp389_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp389_AST);
		match(149);
		{
		AST tmp390_AST = null;
		tmp390_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp390_AST);
		match(354);
		}
		{
		switch ( LA(1)) {
		case 313:
		{
			AST tmp391_AST = null;
			tmp391_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp391_AST);
			match(313);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 150:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp393_AST = null;
		tmp393_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp393_AST);
		match(150);
		{
		switch ( LA(1)) {
		case 355:
		{
			u = LT(1);
			u_AST = astFactory.create(u);
			astFactory.addASTChild(currentAST, u_AST);
			match(355);
			AST tmp394_AST = null;
			tmp394_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp394_AST);
			match(86);
			set_clause_list(update);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				update.setParsedLineNumber(u.getLine());
				update.setParsedColumnNumber(u.getColumn());
				merge.addMatchedClause(update,where);
			}
			break;
		}
		case 352:
		{
			AST tmp395_AST = null;
			tmp395_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp395_AST);
			match(352);
			if ( inputState.guessing==0 ) {
				merge.addMatchedDeleteClause(where);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		merge_update_or_delete_clause_AST = currentAST.root;
		returnAST = merge_update_or_delete_clause_AST;
	}
	
	public final void merge_insert_clause(Merge merge) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST merge_insert_clause_AST = null;
		Token  i = null;
		AST i_AST = null;
		Insert insert=null;
		insert=new Insert();
			WhereNode where=null;

		AST tmp401_AST = null;
		tmp401_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp401_AST);
		match(149);
		AST tmp402_AST = null;
		tmp402_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp402_AST);
		match(333);
		{
		AST tmp403_AST = null;
		tmp403_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp403_AST);
		match(354);
		}
		{
		switch ( LA(1)) {
		case 313:
		{
			AST tmp404_AST = null;
			tmp404_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp404_AST);
			match(313);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 150:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp406_AST = null;
		tmp406_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp406_AST);
		match(150);
		i = LT(1);
		i_AST = astFactory.create(i);
		astFactory.addASTChild(currentAST, i_AST);
		match(294);
		insert_columns_and_source(insert);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			if ( insert.hasQueryExpression() ) {
				throw new ParserRuntimeException(2930950, insert.getQueryExpression().getParsedLineNumber(), insert.getQueryExpression().getParsedColumnNumber());
			}
			insert.setParsedLineNumber(i.getLine());
			insert.setParsedColumnNumber(i.getColumn());
			merge.addMatchedClause(insert,where);
		}
		merge_insert_clause_AST = currentAST.root;
		returnAST = merge_insert_clause_AST;
	}
	public static final BitSet _tokenSet_65 = new BitSet(mk_tokenSet_65());
	public static final BitSet _tokenSet_66 = new BitSet(mk_tokenSet_66());
	
	public final void set_clause_list(Update update) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST set_clause_list_AST = null;
		
		set_clause(update);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop415:
		do {
			if ((LA(1)==70)) {
				AST tmp565_AST = null;
				tmp565_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp565_AST);
				match(70);
				set_clause(update);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop415;
			}
			
		} while (true);
		}
		set_clause_list_AST = (AST)currentAST.root;
		returnAST = set_clause_list_AST;
	}
	
	public final void set_clause(Update update) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST set_clause_AST = null;
		
			Column column = null;
			Selectable value=null;
		
		
		column=column_spec();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp566_AST = null;
		tmp566_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp566_AST);
		match(104);
		value=update_source();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						update.addColumn(column,value);
					}
				
		set_clause_AST = (AST)currentAST.root;
		returnAST = set_clause_AST;
	}
	
	public final Selectable  update_source() throws RecognitionException, TokenStreamException {
		Selectable value=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST update_source_AST = null;
		
		value=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		update_source_AST = (AST)currentAST.root;
		returnAST = update_source_AST;
		return value;
	}
	
	public final DdlStatement  ddl_statements() throws RecognitionException, TokenStreamException {
		DdlStatement ddl=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_statements_AST = null;
		
				DdlStatement current = null;
				DdlStatement ddl2 = null;
			
		
		ddl=ddl_statement();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						current=ddl;
					}
				
		{
		_loop418:
		do {
			if ((LA(1)==61) && (_tokenSet_65.member(LA(2)))) {
				AST tmp567_AST = null;
				tmp567_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp567_AST);
				match(61);
				ddl2=ddl_statement();
				astFactory.addASTChild(currentAST, returnAST);
				
							if (inputState.guessing==0) {
								current.setNext(ddl2);
								ddl2.setPrevious(current);
								current=ddl2;
							}
						
			}
			else {
				break _loop418;
			}
			
		} while (true);
		}
		{
		switch ( LA(1)) {
		case 61:
		{
			AST tmp568_AST = null;
			tmp568_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp568_AST);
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
		AST tmp569_AST = null;
		tmp569_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp569_AST);
		match(Token.EOF_TYPE);
		ddl_statements_AST = (AST)currentAST.root;
		returnAST = ddl_statements_AST;
		return ddl;
	}
	
	public final DdlStatement  sql_schema_manipulation_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_schema_manipulation_statement_AST = null;
		Token  d = null;
		AST d_AST = null;
		
				DropStatement drop = null;
			
		
		switch ( LA(1)) {
		case 358:
		{
			d = LT(1);
			d_AST = astFactory.create(d);
			astFactory.addASTChild(currentAST, d_AST);
			match(358);
			{
			switch ( LA(1)) {
			case 361:
			{
				drop=drop_index_statement();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 363:
			{
				drop=drop_table_statement();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 364:
			{
				drop=drop_schema_statement();
				astFactory.addASTChild(currentAST, returnAST);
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
			case 61:
			case 1:
			{
				break;
			}
			case 359:
			case 360:
			{
				drop_behavior(drop);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
						if (inputState.guessing==0) {
							ddl = drop;
							setLine(ddl,d);
						}
					
			sql_schema_manipulation_statement_AST = (AST)currentAST.root;
			break;
		}
		case 365:
		{
			ddl=alter_table_statement();
			astFactory.addASTChild(currentAST, returnAST);
			sql_schema_manipulation_statement_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = sql_schema_manipulation_statement_AST;
		return ddl;
	}
	
	public final DdlStatement  sql_schema_definition_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_schema_definition_statement_AST = null;
		Token  c = null;
		AST c_AST = null;
		
		boolean replace = false;
		
		
		c = LT(1);
		c_AST = astFactory.create(c);
		astFactory.addASTChild(currentAST, c_AST);
		match(369);
		{
		switch ( LA(1)) {
		case 332:
		{
			{
			AST tmp570_AST = null;
			tmp570_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp570_AST);
			match(332);
			AST tmp571_AST = null;
			tmp571_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp571_AST);
			match(370);
			
						if (inputState.guessing==0) {
							replace = true;
						}
					
			}
			break;
		}
		case 361:
		case 363:
		case 364:
		case 371:
		case 372:
		case 373:
		case 374:
		case 375:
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
		case 361:
		case 373:
		{
			ddl=index_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 363:
		case 374:
		case 375:
		{
			ddl=table_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 364:
		{
			ddl=schema_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 371:
		case 372:
		{
			ddl=view_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
					if (inputState.guessing==0) {
						setLine(ddl,c);
					}
				
		sql_schema_definition_statement_AST = (AST)currentAST.root;
		returnAST = sql_schema_definition_statement_AST;
		return ddl;
	}
	
	public final DdlStatement  ddl_scope_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_scope_statement_AST = null;
		Token  u = null;
		AST u_AST = null;
		
		u = LT(1);
		u_AST = astFactory.create(u);
		astFactory.addASTChild(currentAST, u_AST);
		match(356);
		ddl=ddl_source_scope_statement();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						setLine(ddl,u);
					}
				
		ddl_scope_statement_AST = (AST)currentAST.root;
		returnAST = ddl_scope_statement_AST;
		return ddl;
	}
	
	public final UseSource  ddl_source_scope_statement() throws RecognitionException, TokenStreamException {
		UseSource use = new UseSource();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_source_scope_statement_AST = null;
		Token  id = null;
		AST id_AST = null;
		
				String[] array = null;
				List list = null;
			
		
		AST tmp572_AST = null;
		tmp572_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp572_AST);
		match(357);
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(119);
		
					if (inputState.guessing==0) {
						CustomToken token = (CustomToken)id;
						array = token.getArray();
						use.setPath(array);
					}
				
		ddl_source_scope_statement_AST = (AST)currentAST.root;
		returnAST = ddl_source_scope_statement_AST;
		return use;
	}
	
	public final DropTable  drop_table_statement() throws RecognitionException, TokenStreamException {
		DropTable ddl = new DropTable();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_table_statement_AST = null;
		
				Table t = null;
				boolean ifExists = false;
			
		
		AST tmp573_AST = null;
		tmp573_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp573_AST);
		match(363);
		{
		if ((LA(1)==362)) {
			AST tmp574_AST = null;
			tmp574_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp574_AST);
			match(362);
			AST tmp575_AST = null;
			tmp575_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp575_AST);
			match(341);
			
						if (inputState.guessing==0) {
							ifExists=true;
						}
					
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						ddl.setTable(t);
						ddl.setIfExists(ifExists);
					}
				
		drop_table_statement_AST = (AST)currentAST.root;
		returnAST = drop_table_statement_AST;
		return ddl;
	}
	
	public final DropSchema  drop_schema_statement() throws RecognitionException, TokenStreamException {
		DropSchema ddl = new DropSchema();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_schema_statement_AST = null;
		
				String s1 = null;
				String s2 = null;
				boolean ifExists = false;
			
		
		AST tmp576_AST = null;
		tmp576_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp576_AST);
		match(364);
		{
		if ((LA(1)==362)) {
			AST tmp577_AST = null;
			tmp577_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp577_AST);
			match(362);
			AST tmp578_AST = null;
			tmp578_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp578_AST);
			match(341);
			
						if (inputState.guessing==0) {
							ifExists=true;
						}
					
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		s1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 61:
		case 1:
		case 359:
		case 360:
		{
			
						if (inputState.guessing==0) {
							ddl.setSchema(s1);
						}
					
			break;
		}
		case 120:
		{
			{
			AST tmp579_AST = null;
			tmp579_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp579_AST);
			match(120);
			s2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			
						if (inputState.guessing==0) {
							ddl.setCatalog(s1);
							ddl.setSchema(s2);
						}
					
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
					if (inputState.guessing==0) {
						ddl.setIfExists(ifExists);
					}
				
		drop_schema_statement_AST = (AST)currentAST.root;
		returnAST = drop_schema_statement_AST;
		return ddl;
	}
	
	public final DropIndex  drop_index_statement() throws RecognitionException, TokenStreamException {
		DropIndex ddl = new DropIndex();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_index_statement_AST = null;
		
				Table t = null;
				boolean ifExists = false;
			
		
		AST tmp580_AST = null;
		tmp580_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp580_AST);
		match(361);
		{
		if ((LA(1)==362)) {
			AST tmp581_AST = null;
			tmp581_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp581_AST);
			match(362);
			AST tmp582_AST = null;
			tmp582_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp582_AST);
			match(341);
			
						if (inputState.guessing==0) {
							ifExists=true;
						}
					
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		index_identifier(ddl);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp583_AST = null;
		tmp583_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp583_AST);
		match(326);
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						ddl.setTable(t);
						ddl.setIfExists(ifExists);
					}
				
		drop_index_statement_AST = (AST)currentAST.root;
		returnAST = drop_index_statement_AST;
		return ddl;
	}
	
	public final void drop_behavior(DropStatement drop) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_behavior_AST = null;
		
		switch ( LA(1)) {
		case 359:
		{
			AST tmp584_AST = null;
			tmp584_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp584_AST);
			match(359);
			
						if (inputState.guessing==0) {
							drop.setCascade(true);
						}
					
			drop_behavior_AST = (AST)currentAST.root;
			break;
		}
		case 360:
		{
			AST tmp585_AST = null;
			tmp585_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp585_AST);
			match(360);
			
						if (inputState.guessing==0) {
							drop.setRestrict(true);
						}
					
			drop_behavior_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = drop_behavior_AST;
	}
	
	public final AlterTable  alter_table_statement() throws RecognitionException, TokenStreamException {
		AlterTable statement = new AlterTable();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_table_statement_AST = null;
		Token  a = null;
		AST a_AST = null;
		
				Table t = null;
			
		
		a = LT(1);
		a_AST = astFactory.create(a);
		astFactory.addASTChild(currentAST, a_AST);
		match(365);
		AST tmp586_AST = null;
		tmp586_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp586_AST);
		match(363);
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		alter_table_action(statement);
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						statement.setTable(t);
						setLine(statement,a);
					}
				
		alter_table_statement_AST = (AST)currentAST.root;
		returnAST = alter_table_statement_AST;
		return statement;
	}
	
	public final void index_identifier(IndexDDL indexDDL) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST index_identifier_AST = null;
		
				ArrayList<String> name = new ArrayList<String>();
				String s = null;
			
		
		s=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						      name.add(s);
						   }
					
		{
		_loop233:
		do {
			if ((LA(1)==120)) {
				AST tmp587_AST = null;
				tmp587_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp587_AST);
				match(120);
				s=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				
							if (inputState.guessing==0) {
								      name.add(s);
							   }
							
			}
			else {
				break _loop233;
			}
			
		} while (true);
		}
		
					if (inputState.guessing==0) {
						indexDDL.setName(name.toArray(new String[name.size()]));
					}
				
		index_identifier_AST = (AST)currentAST.root;
		returnAST = index_identifier_AST;
	}
	
	public final void alter_table_action(AlterTable statement) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_table_action_AST = null;
		
		switch ( LA(1)) {
		case 358:
		{
			AST tmp589_AST = null;
			tmp589_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp589_AST);
			match(358);
			{
			if ((_tokenSet_66.member(LA(1)))) {
				drop_column_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==368)) {
				drop_table_constraint_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			alter_table_action_AST = (AST)currentAST.root;
			break;
		}
		case 365:
		{
			alter_column_definition(statement);
			astFactory.addASTChild(currentAST, returnAST);
			alter_table_action_AST = (AST)currentAST.root;
			break;
		}
		case 366:
		{
			AST tmp588_AST = null;
			tmp588_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp588_AST);
			match(366);
			{
			if ((_tokenSet_66.member(LA(1)))) {
				add_column_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==368||LA(1)==373||LA(1)==378)) {
				add_table_constraint_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			alter_table_action_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = alter_table_action_AST;
	}
	
	public final void add_column_definition(AlterTable statement) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST add_column_definition_AST = null;
		ColumnDefinition def = null;
		
		{
		if ((LA(1)==367)) {
			AST tmp590_AST = null;
			tmp590_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp590_AST);
			match(367);
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		def=column_definition();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						statement.setColumnDefinition(def);
					}
				
		add_column_definition_AST = (AST)currentAST.root;
		returnAST = add_column_definition_AST;
	}
	
	public final void add_table_constraint_definition(AlterTable statement) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST add_table_constraint_definition_AST = null;
		TableConstraint constraint = null;
		
		constraint=table_constraint_definition();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						statement.setConstraint(constraint);
					}
				
		add_table_constraint_definition_AST = (AST)currentAST.root;
		returnAST = add_table_constraint_definition_AST;
	}
	
	public final void drop_column_definition(AlterTable statement) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_column_definition_AST = null;
		String name = null;
		
		{
		if ((LA(1)==367)) {
			AST tmp591_AST = null;
			tmp591_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp591_AST);
			match(367);
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						statement.setDropColumn(name);
					}
				
		{
		switch ( LA(1)) {
		case 359:
		{
			AST tmp592_AST = null;
			tmp592_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp592_AST);
			match(359);
			
						if (inputState.guessing==0) {
							statement.setCascade(true);
						}
					
			break;
		}
		case 360:
		{
			AST tmp593_AST = null;
			tmp593_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp593_AST);
			match(360);
			
						if (inputState.guessing==0) {
							statement.setRestrict(true);
						}
					
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		drop_column_definition_AST = (AST)currentAST.root;
		returnAST = drop_column_definition_AST;
	}

	public final void drop_table_constraint_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_table_constraint_definition_AST = null;

		String constraintName = null;
		
		AST tmp205_AST = null;
		tmp205_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp205_AST);
		match(368); 
		constraintName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDroppedConstraintName(constraintName);
		}
		{
		switch ( LA(1)) {
		case 359:
		{
			AST tmp206_AST = null;
			tmp206_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp206_AST);
			match(359); 
			if ( inputState.guessing==0 ) {
				statement.setCascade(true);
			}
			break;
		}
		case 360:
		{
			AST tmp207_AST = null;
			tmp207_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp207_AST);
			match(360); 
			if ( inputState.guessing==0 ) {
				statement.setRestrict(true);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		drop_table_constraint_definition_AST = currentAST.root;
		returnAST = drop_table_constraint_definition_AST;
	}

	public final void alter_column_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_column_definition_AST = null;

		String columnName = null;
		
		AST tmp208_AST = null;
		tmp208_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp208_AST);
		match(365); 
		{
		if ((LA(1)==367)) {
			AST tmp209_AST = null;
			tmp209_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp209_AST);
			match(367); 
		}
		else if (!_tokenSet_1.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		columnName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		alter_column_action(statement);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setColumnName(columnName);
		}
		alter_column_definition_AST = currentAST.root;
		returnAST = alter_column_definition_AST;
	}

	public final void alter_column_action(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_column_action_AST = null;

		switch ( LA(1)) {
		case 86:
		{
			set_column_default_clause(statement);
			astFactory.addASTChild(currentAST, returnAST);
			alter_column_action_AST = currentAST.root;
			break;
		}
		case 358:
		{
			drop_column_default_clause();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				statement.setDropDefault(true);
			}
			alter_column_action_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = alter_column_action_AST;
	}

	public final void set_column_default_clause(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST set_column_default_clause_AST = null;

		Literal literal = null;
		
		AST tmp210_AST = null;
		tmp210_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp210_AST);
		match(86); 
		literal = column_definition_default_clause();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDefaultLiteral(literal);
		}
		set_column_default_clause_AST = currentAST.root;
		returnAST = set_column_default_clause_AST;
	}

	public final void drop_column_default_clause() throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_column_default_clause_AST = null;

		AST tmp211_AST = null;
		tmp211_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp211_AST);
		match(358); 
		
		AST tmp212_AST = null;
		tmp212_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp212_AST);
		match(91); 
		drop_column_default_clause_AST = currentAST.root;
		returnAST = drop_column_default_clause_AST;
	}

	public final Literal  column_definition_default_clause() throws RecognitionException, TokenStreamException {
		Literal literal = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_definition_default_clause_AST = null;

		AST tmp213_AST = null;
		tmp213_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp213_AST);
		match(91); 
		literal = sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		column_definition_default_clause_AST = currentAST.root;
		returnAST = column_definition_default_clause_AST;
		return literal;
	}

	public final ColumnDefinition  column_definition() throws RecognitionException, TokenStreamException {
		ColumnDefinition def = new ColumnDefinition();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_definition_AST = null;

		DataType dt = null;
		Literal literal = null;
		String name = null;
		String constraintName = null;
		
		name = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.setParsedLineNumber(linenumber);
			def.setParsedColumnNumber(column);
		}
		dt = data_type();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 70:
		case 83:
		case 192:
		case 333:
		case 373:
		case 378:
		{
			break;
		}
		case 91:
		{
			literal = column_definition_default_clause();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				def.setDefaultValue(literal);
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
		case 1:
		case 61:
		case 70:
		case 83:
		{
			break;
		}
		case 192:
		case 333:
		case 373:
		case 378:
		{
			column_constraint_definition(def);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			def.setName(name);
			def.setDatatype(dt);
		}
		column_definition_AST = currentAST.root;
		returnAST = column_definition_AST;
		return def;
	}

	public final TableConstraint  table_constraint_definition() throws RecognitionException, TokenStreamException {
		TableConstraint constraint = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_constraint_definition_AST = null;

		String constraintName = null;
		
		switch ( LA(1)) {
		case 368:
		{
			AST constraintKeywordAST = null;
			constraintKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, constraintKeywordAST);
			match(368); 
			constraintName = identifier();
			astFactory.addASTChild(currentAST, returnAST);
			constraint = table_constraint();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				constraint.setConstraintName(constraintName);
			}
			table_constraint_definition_AST = currentAST.root;
			break;
		}
		case 373:
		case 378:
		{
			constraint = table_constraint();
			astFactory.addASTChild(currentAST, returnAST);
			table_constraint_definition_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = table_constraint_definition_AST;
		return constraint;
	}

	public final CreateSchema  schema_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateSchema schema = new CreateSchema();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST schema_definition_AST = null;
		Token  c = null;
		AST c_AST = null;

		CreateTable def = null;
		String firstName = null;
		String secondName = null;
		
		AST tmp218_AST = null;
		tmp218_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp218_AST);
		match(364); 
		firstName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 120:
		{
			AST dotAST = null;
			dotAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, dotAST);
			match(120); 
			secondName = identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				schema.setCatalog(firstName);
				schema.setSchema(secondName);
			}
			break;
		}
		case 1:
		case 61:
		case 369:
		{
			if ( inputState.guessing==0 ) {
				schema.setSchema(firstName);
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
		_loop196:
		do {
			if ((LA(1)==369)) {
				c = LT(1);
				c_AST = astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(369); 
				def = table_definition(false);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					schema.addSchemaElement(def);		setLine(def, c);
				}
			}
			else {
				break _loop196;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			schema.setReplace(replace);
		}
		schema_definition_AST = currentAST.root;
		returnAST = schema_definition_AST;
		return schema;
	}

	public final CreateTable  table_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateTable def = new CreateTable();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_definition_AST = null;

		boolean localTempTable = false;
		QueryExpression query = null;
		
		{
		switch ( LA(1)) {
		case 374:
		case 375:
		{
			{
			switch ( LA(1)) {
			case 374:
			{
				AST globalKeywordAST = null;
				globalKeywordAST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, globalKeywordAST);
				match(374); 
				break;
			}
			case 375:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			AST temporaryKeywordAST = null;
			temporaryKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, temporaryKeywordAST);
			match(375); 
			if ( inputState.guessing==0 ) {
				localTempTable = true;
			}
			break;
		}
		case 363:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tableKeywordAST = null;
		tableKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tableKeywordAST);
		match(363); 
		Table table = unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 82:
		{
			table_element_list(def);
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 326:
			{
				on_commit_clause(table, localTempTable);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 1:
			case 61:
			case 369:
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
		case 84:
		{
			AST asKeywordAST = null;
			asKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, asKeywordAST);
			match(84); 
			query = query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			def.setTable(table);		def.setReplace(replace);		def.setQuery(query);		if (localTempTable) { table.setLocalTempTable(true); if (replace) throw new ParserRuntimeException(2902290); }
		}
		table_definition_AST = currentAST.root;
		returnAST = table_definition_AST;
		return def;
	}

	public final CreateIndex  index_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateIndex index = new CreateIndex();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST index_definition_AST = null;

		String columnName = null;
		Table table = null;
		Column c = null;
		String names[] = null;
		
		{
		switch ( LA(1)) {
		case 373:
		{
			AST uniqueKeywordAST = null;
			uniqueKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, uniqueKeywordAST);
			match(373); 
			if ( inputState.guessing==0 ) {
				index.setUnique(true);
			}
			break;
		}
		case 361:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST indexKeywordAST = null;
		indexKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, indexKeywordAST);
		match(361); 
		index_identifier(index);
		astFactory.addASTChild(currentAST, returnAST);
		AST onKeywordAST = null;
		onKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, onKeywordAST);
		match(326); 
		table = unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		AST leftParenAST = null;
		leftParenAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, leftParenAST);
		match(82); 
		columnName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			c=new Column(columnName); 
			setLine(c);
		}
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				index.addColumn(c);
			}
			break;
		}
		case 71:
		{
			AST ascKeywordAST = null;
			ascKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, ascKeywordAST);
			match(71); 
			if ( inputState.guessing==0 ) {
				index.addColumn(c, true);
			}
			break;
		}
		case 72:
		{
			AST descKeywordAST = null;
			descKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, descKeywordAST);
			match(72); 
			if ( inputState.guessing==0 ) {
				index.addColumn(c, false);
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
		_loop222:
		do {
			if ((LA(1)==70)) {
				AST commaAST = null;
				commaAST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, commaAST);
				match(70); 
				columnName = identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					c=new Column(columnName); 
					setLine(c);
				}
				{
				switch ( LA(1)) {
				case 70:
				case 83:
				{
					if ( inputState.guessing==0 ) {
						index.addColumn(c);
					}
					break;
				}
				case 71:
				{
					AST ascKeywordAST2 = null;
					ascKeywordAST2 = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, ascKeywordAST2);
					match(71); 
					if ( inputState.guessing==0 ) {
						index.addColumn(c, true);
					}
					break;
				}
				case 72:
				{
					AST descKeywordAST2 = null;
					descKeywordAST2 = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, descKeywordAST2);
					match(72); 
					if ( inputState.guessing==0 ) {
						index.addColumn(c, false);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
			}
			else {
				break _loop222;
			}
			
		} while (true);
		}
		AST rightParenAST = null;
		rightParenAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, rightParenAST);
		match(83); 
		if ( inputState.guessing==0 ) {
			index.setTable(table);	index.setReplace(replace);
		}
		index_definition_AST = currentAST.root;
		returnAST = index_definition_AST;
		return index;
	}

	public final CreateView  view_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateView view = new CreateView();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST view_definition_AST = null;

		QueryExpression query = null;
		String columnName = null;
		
		{
		switch ( LA(1)) {
		case 371:
		{
			AST orKeywordAST = null;
			orKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, orKeywordAST);
			match(371); 
			break;
		}
		case 372:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST viewKeywordAST = null;
		viewKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, viewKeywordAST);
		match(372); 
		columnName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			view.setName(columnName);
		}
		{
		switch ( LA(1)) {
		case 82:
		{
			AST leftParenAST = null;
			leftParenAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, leftParenAST);
			match(82); 
			columnName = identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				view.addColumnName(columnName);
			}
			{
			_loop227:
			do {
				if ((LA(1)==70)) {
					AST commaAST = null;
					commaAST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, commaAST);
					match(70); 
					columnName = identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						view.addColumnName(columnName);
					}
				}
				else {
					break _loop227;
				}
				
			} while (true);
			}
			AST rightParenAST = null;
			rightParenAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, rightParenAST);
			match(83); 
			break;
		}
		case 84:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST asKeywordAST = null;
		asKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, asKeywordAST);
		match(84); 
		query = query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			view.setQuery(query);	view.setReplace(replace);
		}
		view_definition_AST = currentAST.root;
		returnAST = view_definition_AST;
		return view;
	}

	public final void table_element_list(
		CreateTable def
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_element_list_AST = null;

		TableElement element = null;
		
		AST leftParenAST = null;
		leftParenAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, leftParenAST);
		match(82); 
		element = table_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.addTableElement(element);
		}
		{
		_loop235:
		do {
			if ((LA(1)==70)) {
				AST commaAST = null;
				commaAST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, commaAST);
				match(70); 
				element = table_element();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.addTableElement(element);
				}
			}
			else {
				break _loop235;
			}
			
		} while (true);
		}
		AST rightParenAST = null;
		rightParenAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, rightParenAST);
		match(83); 
		table_element_list_AST = currentAST.root;
		returnAST = table_element_list_AST;
	}

	public final void on_commit_clause(
		Table def, boolean localTempTable
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST on_commit_clause_AST = null;

		AST tmp226_AST = null;
		tmp226_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp226_AST);
		match(326); 
		
		AST tmp227_AST = null;
		tmp227_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp227_AST);
		match(376); 
		{
		switch ( LA(1)) {
		case 377:
		{
			AST tmp228_AST = null;
			tmp228_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp228_AST);
			match(377); 
			if ( inputState.guessing==0 ) {
				def.setCommitBehavior(Table.COMMIT_BEHAVIOR.PRESERVE_ROWS);
			}
			break;
		}
		case 352:
		{
			AST tmp229_AST = null;
			tmp229_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp229_AST);
			match(352); 
			if ( inputState.guessing==0 ) {
				def.setCommitBehavior(Table.COMMIT_BEHAVIOR.DELETE_ROWS);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		AST tmp230_AST = null;
		tmp230_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp230_AST);
		match(74); 
		if ( inputState.guessing==0 ) {
			if (!localTempTable) throw new ParserRuntimeException(2902291);
		}
		on_commit_clause_AST = currentAST.root;
		returnAST = on_commit_clause_AST;
	}

	public final TableElement  table_element() throws RecognitionException, TokenStreamException
	{
		TableElement e = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_element_AST = null;

		if ((_tokenSet_1.member(LA(1))))
		{
			e = column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			table_element_AST = currentAST.root;
		} else
		{
			if ((LA(1) == 368) || (LA(1) == 373) || (LA(1) == 378))
			{
				e = table_constraint_definition();
				astFactory.addASTChild(currentAST, returnAST);
				table_element_AST = currentAST.root;
			} else
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		returnAST = table_element_AST;
		return e;
	}

	public final void column_constraint_definition(ColumnDefinition def) throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_constraint_definition_AST = null;

		column_constraint(def);
		astFactory.addASTChild(currentAST, returnAST);
		column_constraint_definition_AST = currentAST.root;
		returnAST = column_constraint_definition_AST;
	}

	public final void column_constraint(ColumnDefinition def) throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_constraint_AST = null;

		switch (LA(1))
		{
			case 192:
			{
				AST tmp639_AST = null;
				tmp639_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp639_AST);
				match(192);
				column_constraint_AST = currentAST.root;
				break;
			}
			case 333:
			{
				AST tmp634_AST = null;
				tmp634_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp634_AST);
				match(333);
				AST tmp635_AST = null;
				tmp635_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp635_AST);
				match(192);
				{
					if (inputState.guessing == 0)
					{
						def.setNotNull(true);
					}
				}
				column_constraint_AST = currentAST.root;
				break;
			}
			case 373:
			{
				AST tmp638_AST = null;
				tmp638_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp638_AST);
				match(373);
				{
					if (inputState.guessing == 0)
					{
						def.setUnique(true);
					}
				}
				column_constraint_AST = currentAST.root;
				break;
			}
			case 378:
			{
				AST tmp636_AST = null;
				tmp636_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp636_AST);
				match(378);
				AST tmp637_AST = null;
				tmp637_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp637_AST);
				match(330);
				{
					if (inputState.guessing == 0)
					{
						def.setPrimaryKey(true);
					}
				}
				column_constraint_AST = currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		returnAST = column_constraint_AST;
	}

	public final void references_specification() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST references_specification_AST = null;

		String group = null;
		List cols = null;

		AST tmp640_AST = null;
		tmp640_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp640_AST);
		match(379);
		group = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		switch (LA(1))
		{
			case 1:
			case 326:
			case 380:
			{
				break;
			}
			case 82:
			{
				AST tmp641_AST = null;
				tmp641_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp641_AST);
				match(82);
				cols = reference_column_list();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp642_AST = null;
				tmp642_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp642_AST);
				match(83);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		switch (LA(1))
		{
			case 1:
			case 326:
			{
				break;
			}
			case 380:
			{
				AST tmp643_AST = null;
				tmp643_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp643_AST);
				match(380);
				switch (LA(1))
				{
					case 325:
					{
						AST tmp644_AST = null;
						tmp644_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp644_AST);
						match(325);
						break;
					}
					case 381:
					{
						AST tmp645_AST = null;
						tmp645_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp645_AST);
						match(381);
						break;
					}
					case 382:
					{
						AST tmp646_AST = null;
						tmp646_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp646_AST);
						match(382);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		switch (LA(1))
		{
			case 1:
			{
				break;
			}
			case 326:
			{
				referential_triggered_action();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		references_specification_AST = currentAST.root;
		returnAST = references_specification_AST;
	}

	public final List reference_column_list() throws RecognitionException, TokenStreamException
	{
		List cols = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST reference_column_list_AST = null;

		cols = with_column_name_list();
		astFactory.addASTChild(currentAST, returnAST);
		reference_column_list_AST = currentAST.root;
		returnAST = reference_column_list_AST;
		return cols;
	}

	public final void referential_triggered_action() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST referential_triggered_action_AST = null;

		AST tmp647_AST = null;
		tmp647_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp647_AST);
		match(326);
		switch (LA(1))
		{
			case 352:
			{
				AST tmp651_AST = null;
				tmp651_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp651_AST);
				match(352);
				referential_action();
				astFactory.addASTChild(currentAST, returnAST);
				switch (LA(1))
				{
					case 1:
					{
						break;
					}
					case 326:
					{
						AST tmp652_AST = null;
						tmp652_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp652_AST);
						match(326);
						AST tmp653_AST = null;
						tmp653_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp653_AST);
						match(355);
						referential_action();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				break;
			}
			case 355:
			{
				AST tmp648_AST = null;
				tmp648_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp648_AST);
				match(355);
				referential_action();
				astFactory.addASTChild(currentAST, returnAST);
				switch (LA(1))
				{
					case 1:
					{
						break;
					}
					case 326:
					{
						AST tmp649_AST = null;
						tmp649_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp649_AST);
						match(326);
						AST tmp650_AST = null;
						tmp650_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp650_AST);
						match(352);
						referential_action();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		referential_triggered_action_AST = currentAST.root;
		returnAST = referential_triggered_action_AST;
	}

	public final void referential_action() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST referential_action_AST = null;

		switch (LA(1))
		{
			case 317:
			{
				AST tmp656_AST = null;
				tmp656_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp656_AST);
				match(317);
				AST tmp657_AST = null;
				tmp657_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp657_AST);
				match(383);
				referential_action_AST = currentAST.root;
				break;
			}
			case 359:
			{
				AST tmp654_AST = null;
				tmp654_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp654_AST);
				match(359);
				referential_action_AST = currentAST.root;
				break;
			}
			case 360:
			{
				AST tmp655_AST = null;
				tmp655_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp655_AST);
				match(360);
				referential_action_AST = currentAST.root;
				break;
			}
			default:
				if ((LA(1) == 86) && (LA(2) == 192))
				{
					AST tmp658_AST = null;
					tmp658_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp658_AST);
					match(86);
					AST tmp659_AST = null;
					tmp659_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp659_AST);
					match(192);
					referential_action_AST = currentAST.root;
				} else if ((LA(1) == 86) && (LA(2) == 91))
				{
					AST tmp660_AST = null;
					tmp660_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp660_AST);
					match(86);
					AST tmp661_AST = null;
					tmp661_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp661_AST);
					match(91);
					referential_action_AST = currentAST.root;
				} else
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
		}
		returnAST = referential_action_AST;
	}

	public final void check_constraint_definition() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST check_constraint_definition_AST = null;

		WhereNode n = null;

		AST tmp662_AST = null;
		tmp662_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp662_AST);
		match(384);
		AST tmp663_AST = null;
		tmp663_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp663_AST);
		match(82);
		n = search_condition();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp664_AST = null;
		tmp664_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp664_AST);
		match(83);
		check_constraint_definition_AST = currentAST.root;
		returnAST = check_constraint_definition_AST;
	}

	public final TableConstraint  table_constraint() throws RecognitionException, TokenStreamException
	{
		TableConstraint c = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_constraint_AST = null;

		c = unique_constraint_definition();
		astFactory.addASTChild(currentAST, returnAST);
		table_constraint_AST = currentAST.root;
		returnAST = table_constraint_AST;
		return c;
	}

	public final UniquePrimaryKeyConstraint  unique_constraint_definition() throws RecognitionException, TokenStreamException
	{
		UniquePrimaryKeyConstraint c = new UniquePrimaryKeyConstraint();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST unique_constraint_definition_AST = null;
		Token u = null;
		AST u_AST = null;
		Token p = null;
		AST p_AST = null;
		Token t = null;

		String col = null;

		switch (LA(1))
		{
			case 373:
			{
				u = LT(1);
				u_AST = astFactory.create(u);
				astFactory.addASTChild(currentAST, u_AST);
				match(373);
				{
					if (inputState.guessing == 0)
					{
						c.setUnique(true);t = u;
					}
				}
				break;
			}
			case 378:
			{
				p = LT(1);
				p_AST = astFactory.create(p);
				astFactory.addASTChild(currentAST, p_AST);
				match(378);
				AST tmp665_AST = null;
				tmp665_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp665_AST);
				match(330);
				{
					if (inputState.guessing == 0)
					{
						c.setPrimaryKey(true);t = p;
					}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		{
			if (inputState.guessing == 0)
			{
				c.setParsedLineNumber(t.getLine());
				c.setParsedColumnNumber(t.getColumn());
			}
		}
		AST tmp666_AST = null;
		tmp666_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp666_AST);
		match(82);
		col = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0)
		{
			c.addColumn(col);
		}
		{
			_loop350:
			do
			{
				if ((LA(1) == 70))
				{
					AST tmp667_AST = null;
					tmp667_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp667_AST);
					match(70);
					col = identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if (inputState.guessing == 0)
					{
						c.addColumn(col);
					}
				} else
				{
					break _loop350;
				}
			} while (true);
		}
		AST tmp668_AST = null;
		tmp668_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp668_AST);
		match(83);
		unique_constraint_definition_AST = currentAST.root;
		returnAST = unique_constraint_definition_AST;
		return c;
	}

	public final void referential_constraint_definition() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST referential_constraint_definition_AST = null;

		List cols = null;

		AST tmp669_AST = null;
		tmp669_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp669_AST);
		match(385);
		AST tmp670_AST = null;
		tmp670_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp670_AST);
		match(330);
		AST tmp671_AST = null;
		tmp671_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp671_AST);
		match(82);
		cols = referencing_column_list();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp672_AST = null;
		tmp672_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp672_AST);
		match(83);
		references_specification();
		astFactory.addASTChild(currentAST, returnAST);
		referential_constraint_definition_AST = currentAST.root;
		returnAST = referential_constraint_definition_AST;
	}

	public final List referencing_column_list() throws RecognitionException, TokenStreamException
	{
		List cols = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST referencing_column_list_AST = null;

		cols = with_column_name_list();
		astFactory.addASTChild(currentAST, returnAST);
		referencing_column_list_AST = currentAST.root;
		returnAST = referencing_column_list_AST;
		return cols;
	}

	public final void xml_table() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_AST = null;

		XmlNamespaces n = null;

		AST tmp673_AST = null;
		tmp673_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp673_AST);
		match(386);
		AST tmp674_AST = null;
		tmp674_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp674_AST);
		match(82);
		switch (LA(1))
		{
			case 411:
			{
				n = xml_namespace_declaration();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp675_AST = null;
				tmp675_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp675_AST);
				match(70);
				break;
			}
			case 108:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		xml_table_row_pattern();
		astFactory.addASTChild(currentAST, returnAST);
		switch (LA(1))
		{
			case 328:
			{
				break;
			}
			case 389:
			{
				xml_table_argument_list();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		AST tmp676_AST = null;
		tmp676_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp676_AST);
		match(328);
		xml_table_column_definitions();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp677_AST = null;
		tmp677_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp677_AST);
		match(83);
		xml_table_AST = currentAST.root;
		returnAST = xml_table_AST;
	}

	public final XmlNamespaces  xml_namespace_declaration() throws RecognitionException, TokenStreamException
	{
		XmlNamespaces n = new XmlNamespaces();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_declaration_AST = null;
		Token n1 = null;
		AST n1_AST = null;

		n1 = LT(1);
		n1_AST = astFactory.create(n1);
		astFactory.makeASTRoot(currentAST, n1_AST);
		match(411);
		{
			if (inputState.guessing == 0)
			{
				setLine(n, n1);
			}
		}
		AST tmp678_AST = null;
		tmp678_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp678_AST);
		match(82);
		xml_namespace_declaration_item(n);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop487:
			do
			{
				if ((LA(1) == 70))
				{
					AST tmp679_AST = null;
					tmp679_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp679_AST);
					match(70);
					xml_namespace_declaration_item(n);
					astFactory.addASTChild(currentAST, returnAST);
				} else
				{
					break _loop487;
				}
			} while (true);
		}
		AST tmp680_AST = null;
		tmp680_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp680_AST);
		match(83);
		xml_namespace_declaration_AST = currentAST.root;
		returnAST = xml_namespace_declaration_AST;
		return n;
	}

	public final String  xml_table_row_pattern() throws RecognitionException, TokenStreamException
	{
		String pattern = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_row_pattern_AST = null;
		Token q = null;
		AST q_AST = null;

		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		if (inputState.guessing == 0)
		{
			pattern = q.getText();
		}
		xml_table_row_pattern_AST = currentAST.root;
		returnAST = xml_table_row_pattern_AST;
		return pattern;
	}

	public final void xml_table_argument_list() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_argument_list_AST = null;

		Selectable s = null;

		AST tmp681_AST = null;
		tmp681_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp681_AST);
		match(389);
		if ((LA(1) == 69))
		{
			xml_table_argument_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		} else if (!(_tokenSet_0.member(LA(1))))
		{
			throw new NoViableAltException(LT(1), getFilename());
		}

		xml_query_argument(null);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop264:
			do
			{
				if ((LA(1) == 70))
				{
					AST tmp682_AST = null;
					tmp682_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp682_AST);
					match(70);
					xml_query_argument(null);
					astFactory.addASTChild(currentAST, returnAST);
				} else
				{
					break _loop264;
				}
			} while (true);
		}
		xml_table_argument_list_AST = currentAST.root;
		returnAST = xml_table_argument_list_AST;
	}

	public final void xml_table_column_definitions() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_definitions_AST = null;

		xml_table_column_definition();
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop85:
			do
			{
				if ((LA(1) == 70))
				{
					AST tmp683_AST = null;
					tmp683_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp683_AST);
					match(70);
					xml_table_column_definition();
					astFactory.addASTChild(currentAST, returnAST);
				} else
				{
					break _loop85;
				}
			} while (true);
		}
		xml_table_column_definitions_AST = currentAST.root;
		returnAST = xml_table_column_definitions_AST;
	}
	
	public final void xml_table_column_definition() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_definition_AST = null;
		
		{
		if ((_tokenSet_1.member(LA(1))) && (LA(2)==387)) {
			xml_table_ordinality_column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			xml_table_column_definition_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_1.member(LA(1))) && (_tokenSet_35.member(LA(2)))) {
			xml_table_regular_column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			xml_table_column_definition_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		returnAST = xml_table_column_definition_AST;
	}
	
	public final void xml_table_ordinality_column_definition() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_ordinality_column_definition_AST = null;
		
		{
		column_name();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp221_AST = null;
		tmp221_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp221_AST);
		match(387);
		AST tmp222_AST = null;
		tmp222_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp222_AST);
		match(388);
		}
		xml_table_ordinality_column_definition_AST = (AST)currentAST.root;
		returnAST = xml_table_ordinality_column_definition_AST;
	}
	
	public final void xml_table_regular_column_definition() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_regular_column_definition_AST = null;
		
		column_name();
		astFactory.addASTChild(currentAST, returnAST);
		data_type();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 69:
		{
			xml_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 70:
		case 83:
		case 91:
		case 329:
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
		case 70:
		case 83:
		case 329:
		{
			break;
		}
		case 91:
		{
			{
			AST tmp223_AST = null;
			tmp223_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp223_AST);
			match(91);
			value_expression();
			astFactory.addASTChild(currentAST, returnAST);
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
		case 70:
		case 83:
		{
			break;
		}
		case 329:
		{
			{
			AST tmp224_AST = null;
			tmp224_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp224_AST);
			match(329);
			xml_table_column_pattern();
			astFactory.addASTChild(currentAST, returnAST);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_table_regular_column_definition_AST = (AST)currentAST.root;
		returnAST = xml_table_regular_column_definition_AST;
	}
	
	public final void xml_passing_mechanism() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_passing_mechanism_AST = null;
		
		AST tmp225_AST = null;
		tmp225_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp225_AST);
		match(69);
		{
		switch ( LA(1)) {
		case 331:
		{
			AST tmp226_AST = null;
			tmp226_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp226_AST);
			match(331);
			break;
		}
		case 395:
		{
			AST tmp227_AST = null;
			tmp227_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp227_AST);
			match(395);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_passing_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_passing_mechanism_AST;
	}
	
	public final void xml_table_column_pattern() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_pattern_AST = null;
		
		AST tmp228_AST = null;
		tmp228_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp228_AST);
		match(108);
		xml_table_column_pattern_AST = (AST)currentAST.root;
		returnAST = xml_table_column_pattern_AST;
	}
	
	public final void xml_table_argument_passing_mechanism() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_argument_passing_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_table_argument_passing_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_table_argument_passing_mechanism_AST;
	}
	
	public final void xml_query_argument(
		XmlQuery q
	) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_AST = null;
		
		xml_query_variable_or_context_item(q);
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_argument_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_AST;
	}
	
	public final XmlAgg  xml_aggregate() throws RecognitionException, TokenStreamException
	{
		XmlAgg xml = new XmlAgg();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_aggregate_AST = null;
		Token  agg = null;
		AST agg_AST = null;
		
		agg = LT(1);
		agg_AST = astFactory.create(agg);
		astFactory.makeASTRoot(currentAST, agg_AST);
		match(390);
		AST tmp229_AST = null;
		tmp229_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp229_AST);
		match(82);
		Selectable sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			xml.addArgument(sel); 
		}
		{
		switch ( LA(1)) {
		case 83:
		case 391:
		{
			break;
		}
		case 68:
		{
			xml_agg_sort_specification_list(xml);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp230_AST = null;
		tmp230_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp230_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(xml, agg);
		}
		xml_aggregate_AST = (AST)currentAST.root;
		returnAST = xml_aggregate_AST;
		return xml;
	}
	
	public final Selectable  xml_value_expression() throws RecognitionException, TokenStreamException
	{
		Selectable sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_value_expression_AST = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_value_expression_AST = (AST)currentAST.root;
		returnAST = xml_value_expression_AST;
		return sel;
	}
	
	public final void xml_agg_sort_specification_list(
		XmlAgg agg
	) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_specification_list_AST = null;
		
		AST tmp231_AST = null;
		tmp231_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp231_AST);
		match(68);
		AST tmp232_AST = null;
		tmp232_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp232_AST);
		match(69);
		xml_agg_sort_specification(agg);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop122:
		do {
			if ((LA(1)==70)) {
				AST tmp233_AST = null;
				tmp233_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp233_AST);
				match(70);
				xml_agg_sort_specification(agg);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop122;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			xml_agg_sort_specification_list_AST = (AST)currentAST.root;
			xml_agg_sort_specification_list_AST = 
						(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(20,"order_clause")).add(xml_agg_sort_specification_list_AST));
			currentAST.root = xml_agg_sort_specification_list_AST;
			currentAST.child = xml_agg_sort_specification_list_AST!=null &&xml_agg_sort_specification_list_AST.getFirstChild()!=null ?
				xml_agg_sort_specification_list_AST.getFirstChild() : xml_agg_sort_specification_list_AST;
			currentAST.advanceChildToEnd();
		}
		xml_agg_sort_specification_list_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_specification_list_AST;
	}
	
	public final void xml_returning_clause() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_returning_clause_AST = null;
		
		switch ( LA(1)) {
		case 83:
		{
			xml_returning_clause_AST = (AST)currentAST.root;
			break;
		}
		case 391:
		{
			xml_returning_clause_non_empty();
			astFactory.addASTChild(currentAST, returnAST);
			xml_returning_clause_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_returning_clause_AST;
	}
	
	public final void xml_agg_sort_specification(
		XmlAgg agg
	) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_specification_AST = null;
		
		Selectable selectable=null;
		String order=null;
		
		
		selectable=xml_agg_sort_key();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		case 391:
		{
			break;
		}
		case 71:
		case 72:
		{
			order=ordering_specification();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			agg.addOrderBy(selectable, order);
		}
		xml_agg_sort_specification_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_specification_AST;
	}
	
	public final Selectable  xml_agg_sort_key() throws RecognitionException, TokenStreamException
	{
		Selectable selectable=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_key_AST = null;
		
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_agg_sort_key_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_key_AST;
		return selectable;
	}
	
	public final void xml_returning_clause_non_empty() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_returning_clause_non_empty_AST = null;
		
		AST tmp234_AST = null;
		tmp234_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp234_AST);
		match(391);
		{
		switch ( LA(1)) {
		case 197:
		{
			AST tmp235_AST = null;
			tmp235_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp235_AST);
			match(197);
			break;
		}
		case 198:
		{
			AST tmp236_AST = null;
			tmp236_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp236_AST);
			match(198);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_returning_clause_non_empty_AST = (AST)currentAST.root;
		returnAST = xml_returning_clause_non_empty_AST;
	}
	
	public final void xml_cast_specification() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_specification_AST = null;
		
		Selectable sel=null;
		DataType dt=null;
		
		
		AST tmp237_AST = null;
		tmp237_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp237_AST);
		match(392);
		AST tmp238_AST = null;
		tmp238_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp238_AST);
		match(82);
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp239_AST = null;
		tmp239_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp239_AST);
		match(84);
		dt=xml_cast_target();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 83:
		{
			break;
		}
		case 69:
		{
			xml_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp240_AST = null;
		tmp240_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp240_AST);
		match(83);
		xml_cast_specification_AST = (AST)currentAST.root;
		returnAST = xml_cast_specification_AST;
	}
	
	public final DataType  xml_cast_target() throws RecognitionException, TokenStreamException
	{
		DataType dt=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_target_AST = null;
		
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		xml_cast_target_AST = (AST)currentAST.root;
		returnAST = xml_cast_target_AST;
		return dt;
	}
	
	public final Selectable  xml_cast_operand() throws RecognitionException, TokenStreamException
	{
		Selectable sel=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_operand_AST = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_cast_operand_AST = (AST)currentAST.root;
		returnAST = xml_cast_operand_AST;
		return sel;
	}
	
	public final XmlComment  xml_comment() throws RecognitionException, TokenStreamException
	{
		XmlComment comment = new XmlComment();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_comment_AST = null;
		Token  x = null;
		AST x_AST = null;
		Selectable s=null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(420);
		AST tmp241_AST = null;
		tmp241_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp241_AST);
		match(82);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp242_AST = null;
		tmp242_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp242_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			comment.addArgument(s); setLine(comment,x);
		}
		xml_comment_AST = (AST)currentAST.root;
		returnAST = xml_comment_AST;
		return comment;
	}
	
	public final XmlText  xml_text() throws RecognitionException, TokenStreamException
	{
		XmlText text = new XmlText();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_text_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(408);
		AST tmp243_AST = null;
		tmp243_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp243_AST);
		match(82);
		Selectable sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp244_AST = null;
		tmp244_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp244_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			text.addArgument(sel); setLine(text,x);
		}
		xml_text_AST = (AST)currentAST.root;
		returnAST = xml_text_AST;
		return text;
	}
	
	public final XmlConcat  xml_concatenation() throws RecognitionException, TokenStreamException
	{
		XmlConcat f=new XmlConcat();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_concatenation_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(419);
		AST tmp245_AST = null;
		tmp245_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp245_AST);
		match(82);
		Selectable sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			f.addArgument(sel);
		}
		{
		_loop131:
		do {
			if ((LA(1)==70)) {
				AST tmp246_AST = null;
				tmp246_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp246_AST);
				match(70);
				sel=xml_value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					f.addArgument(sel);
				}
			}
			else {
				break _loop131;
			}
			
		} while (true);
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp247_AST = null;
		tmp247_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp247_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(f,x);
		}
		xml_concatenation_AST = (AST)currentAST.root;
		returnAST = xml_concatenation_AST;
		return f;
	}
	
	public final XmlPi  xml_pi() throws RecognitionException, TokenStreamException
	{
		XmlPi pi = new XmlPi();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_pi_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(403);
		AST tmp248_AST = null;
		tmp248_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp248_AST);
		match(82);
		AST tmp249_AST = null;
		tmp249_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp249_AST);
		match(404);
		String name=xml_pi_target();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			pi.setName(name);
		}
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp250_AST = null;
			tmp250_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp250_AST);
			match(70);
			Selectable sel=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				pi.setInstruction(sel);
			}
			break;
		}
		case 83:
		case 391:
		{
			if ( inputState.guessing==0 ) {
				pi.setInstruction(new Literal(JdbcDataTypes.CHAR, ""));
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp251_AST = null;
		tmp251_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp251_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(pi,x);
		}
		xml_pi_AST = (AST)currentAST.root;
		returnAST = xml_pi_AST;
		return pi;
	}

    public final XmlParse xml_parse() throws RecognitionException, TokenStreamException {

        XmlParse parse = new XmlParse();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_parse_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(405);
        AST tmp23_AST = null;
        tmp23_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp23_AST);
        match(82);
        switch ( LA(1)) {
            case 196:
            {
                AST tmp25_AST = null;
                tmp25_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp25_AST);
                match(196);
                if ( inputState.guessing==0 ) {
                    parse.setDocument();
                }
                break;
            }
            case 197:
            {
                AST tmp26_AST = null;
                tmp26_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp26_AST);
                match(197);
                if ( inputState.guessing==0 ) {
                    parse.setContent();
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }

            Selectable sel = value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            xml_whitespace_option();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp28_AST = null;
            tmp28_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp28_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    parse.setXml(sel);
                    setLine(parse, x);
            }
        xml_parse_AST = currentAST.root;
        returnAST = xml_parse_AST;
        return parse;
    }



    public final XmlForest xml_forest() throws RecognitionException, TokenStreamException {

        XmlForest f = new XmlForest();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_forest_AST = null;
        Token  x = null;
        AST x_AST = null;
        XmlNamespaces name = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(409);
        AST tmp30_AST = null;
        tmp30_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp30_AST);
        match(82);
        {
            if ((LA(1)==411)) {
                name = xml_namespace_declaration();
                astFactory.addASTChild(currentAST, returnAST);
                AST tmp32_AST = null;
                tmp32_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp32_AST);
                match(70);

                if ( inputState.guessing==0 ) {
                        f.setXmlnamespaces(name);
                }
            }
            else if ((_tokenSet_0.member(LA(1)))) {

                if ( inputState.guessing==0 ) {
                        f.setNullNamespace();
                }
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }

        }
        forest_element_list(f);
        astFactory.addASTChild(currentAST, returnAST);
        switch ( LA(1)) {
            case 103:
            {
                AST tmp35_AST = null;
                tmp35_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp35_AST);
                match(103);
                xml_content_option();
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            case 83:
            case 391:
            {
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        xml_returning_clause();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp37_AST = null;
        tmp37_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp37_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                setLine(f, x);
        }
        xml_forest_AST = currentAST.root;
        returnAST = xml_forest_AST;
        return f;
    }

    public final XmlDocument xml_document() throws RecognitionException, TokenStreamException {

        XmlDocument doc = new XmlDocument();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_document_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(418);
        AST tmp38_AST = null;
        tmp38_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp38_AST);
        match(82);
            Selectable sel = xml_value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            xml_returning_clause();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp40_AST = null;
            tmp40_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp40_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    doc.addArgument(sel);
                    setLine(doc, x);
            }
        xml_document_AST = currentAST.root;
        returnAST = xml_document_AST;
        return doc;
    }



    public final XmlElement xml_element() throws RecognitionException, TokenStreamException {

        XmlElement e = new XmlElement();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_element_AST = null;
        Token  x = null;
        AST x_AST = null;
        String name = null;
        Selectable content = null;
        XmlAttributes attributes = null;
        XmlNamespaces namespace = null;

        try {      // for error handling
            x = LT(1);
            x_AST = astFactory.create(x);
            astFactory.makeASTRoot(currentAST, x_AST);
            match(410);
            AST tmp42_AST = null;
            tmp42_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp42_AST);
            match(82);
            AST tmp43_AST = null;
            tmp43_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp43_AST);
            match(404);
            name = xml_element_name();
            astFactory.addASTChild(currentAST, returnAST);

            if ( inputState.guessing==0 ) {
                    e.setElementName(name);
            }
            {
                if ((LA(1)==70) && (LA(2)==411)) {
                    namespace = comma_xml_namespace_declaration();
                    astFactory.addASTChild(currentAST, returnAST);

                    if ( inputState.guessing==0 ) {
                            e.setXmlnamespaces(namespace);
                    }
                }
                else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_67.member(LA(2)))) {

                    if ( inputState.guessing==0 ) {
                            e.setNullNamespace();
                    }
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }

            }
            {
                if ((LA(1)==70) && (LA(2)==415)) {
                    attributes = comma_xml_attributes();
                    astFactory.addASTChild(currentAST, returnAST);

                    if ( inputState.guessing==0 ) {
                            e.setXmlAttributes(attributes);
                    }
                }
                else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_68.member(LA(2)))) {

                    if ( inputState.guessing==0 ) {
                            e.setNullAttributes();
                    }
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }

            }
            {
                switch ( LA(1)) {
                    case 70:
                    {
                        int _cnt62=0;
                        do {
                            if ((LA(1)==70)) {
                                AST tmp45_AST = null;
                                tmp45_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp45_AST);
                                match(70);
                                content = xml_element_content();
                                astFactory.addASTChild(currentAST, returnAST);

                                if ( inputState.guessing==0 ) {
                                        e.addArgument(content);
                                }
                            }
                            else {
                                if ( _cnt62>=1 ) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
                            }

                            _cnt62++;
                        } while (true);
                        {
                            switch ( LA(1)) {
                                case 103:
                                {
                                    AST tmp46_AST = null;
                                    tmp46_AST = astFactory.create(LT(1));
                                    astFactory.addASTChild(currentAST, tmp46_AST);
                                    match(103);
                                    xml_content_option();
                                    astFactory.addASTChild(currentAST, returnAST);
                                    break;
                                }
                                case 83:
                                case 391:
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
                    case 83:
                    case 391:
                    {
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
            }
            xml_returning_clause();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp49_AST = null;
            tmp49_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp49_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    setLine(e, x);
            }
            xml_element_AST = currentAST.root;
        }
        catch (NoViableAltException re) {
            if ( inputState.guessing==0 ) {
                throw createException(x.getText(), re);
            } else {
                throw re;
            }
        }
        returnAST = xml_element_AST;
        return e;
    }



    public final XmlQuery xml_query() throws RecognitionException, TokenStreamException {

        XmlQuery q = new XmlQuery();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_query_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(393);
        AST tmp50_AST = null;
        tmp50_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp50_AST);
        match(82);
        xquery_expression(q);
        astFactory.addASTChild(currentAST, returnAST);
        {
            switch ( LA(1)) {
                case 389:
                {
                    xml_query_argument_list(q);
                    astFactory.addASTChild(currentAST, returnAST);
                    break;
                }
                case 83:
                case 192:
                case 391:
                case 394:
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
                case 391:
                {
                    xml_returning_clause_non_empty();
                    astFactory.addASTChild(currentAST, returnAST);
                    {
                        switch ( LA(1)) {
                            case 69:
                            {
                                xml_query_returning_mechanism();
                                astFactory.addASTChild(currentAST, returnAST);
                                break;
                            }
                            case 83:
                            case 192:
                            case 394:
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
                case 83:
                case 192:
                case 394:
                {
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }
        xml_query_empty_handling_option(q);
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp53_AST = null;
        tmp53_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp53_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                setLine(q, x);
        }
        xml_query_AST = currentAST.root;
        returnAST = xml_query_AST;
        return q;
    }



    public final XmlValidate xml_validate() throws RecognitionException, TokenStreamException {

        XmlValidate val = new XmlValidate();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_validate_AST = null;
        Token  x = null;
        AST x_AST = null;
        Selectable sel = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(396);
        AST tmp54_AST = null;
        tmp54_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp54_AST);
        match(82);
        document_or_content_or_sequence();
        astFactory.addASTChild(currentAST, returnAST);
        sel = xml_value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        {
            switch ( LA(1)) {
                case 83:
                {
                    break;
                }
                case 397:
                {
                    xml_valid_according_to_clause();
                    astFactory.addASTChild(currentAST, returnAST);
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }
        AST tmp56_AST = null;
        tmp56_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp56_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                val.addArgument(sel);
                setLine(val, x);
        }
        xml_validate_AST = currentAST.root;
        returnAST = xml_validate_AST;
        return val;
    }



    public final XmlComment xml_comment_proc() throws RecognitionException, TokenStreamException {

        XmlComment comment = new XmlComment();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_comment_proc_AST = null;
        Token  x = null;
        AST x_AST = null;
        Selectable s = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(420);
        AST tmp57_AST = null;
        tmp57_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp57_AST);
        match(82);
        s = value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        xml_returning_clause();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp59_AST = null;
        tmp59_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp59_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                comment.addArgument(s);
                setLine(comment, x);
        }
        xml_comment_proc_AST = currentAST.root;
        returnAST = xml_comment_proc_AST;
        return comment;
    }



    public final XmlText xml_text_proc() throws RecognitionException, TokenStreamException {

        XmlText text = new XmlText();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_text_proc_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(408);
        AST tmp60_AST = null;
        tmp60_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp60_AST);
        match(82);
            Selectable sel = value_expression_proc();
            astFactory.addASTChild(currentAST, returnAST);
            xml_returning_clause();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp62_AST = null;
            tmp62_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp62_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    text.addArgument(sel);
                    setLine(text, x);
            }
        xml_text_proc_AST = currentAST.root;
        returnAST = xml_text_proc_AST;
        return text;
    }



    public final XmlConcat xml_concatenation_proc() throws RecognitionException, TokenStreamException {

        XmlConcat f = new XmlConcat();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_concatenation_proc_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(419);
        AST tmp63_AST = null;
        tmp63_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp63_AST);
        match(82);
            Selectable sel = xml_value_expression_proc();
            astFactory.addASTChild(currentAST, returnAST);

            if ( inputState.guessing==0 ) {
                    f.addArgument(sel);
            }
            while ((LA(1)==70)) {
                AST tmp65_AST = null;
                tmp65_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp65_AST);
                match(70);
                sel = xml_value_expression_proc();
                astFactory.addASTChild(currentAST, returnAST);

                if ( inputState.guessing==0 ) {
                        f.addArgument(sel);
                }
            }
            xml_returning_clause();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp67_AST = null;
            tmp67_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp67_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    setLine(f, x);
            }
        xml_concatenation_proc_AST = currentAST.root;
        returnAST = xml_concatenation_proc_AST;
        return f;
    }

    public final XmlPi xml_pi_proc() throws RecognitionException, TokenStreamException {

        XmlPi pi = new XmlPi();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_pi_proc_AST = null;
        Token  x = null;
        AST x_AST = null;
        String name = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(403);
        AST tmp68_AST = null;
        tmp68_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp68_AST);
        match(82);
        AST tmp69_AST = null;
        tmp69_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp69_AST);
        match(404);
        name = xml_pi_target();
        astFactory.addASTChild(currentAST, returnAST);

        if ( inputState.guessing==0 ) {
                pi.setName(name);
        }
        {
            switch ( LA(1)) {
                case 70:
                {
                    AST tmp71_AST = null;
                    tmp71_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp71_AST);
                    match(70);
                    Selectable sel = value_expression_proc();
                    astFactory.addASTChild(currentAST, returnAST);

                    if ( inputState.guessing==0 ) {
                            pi.setInstruction(sel);
                    }
                    break;
                }
                case 83:
                case 391:
                {

                    if ( inputState.guessing==0 ) {
                            pi.setInstruction(new Literal(JdbcDataTypes.CHAR, ""));
                    }
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }
        xml_returning_clause();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp73_AST = null;
        tmp73_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp73_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                setLine(pi, x);
        }
        xml_pi_proc_AST = currentAST.root;
        returnAST = xml_pi_proc_AST;
        return pi;
    }

    public final XmlParse xml_parse_proc() throws RecognitionException, TokenStreamException {

        XmlParse parse = new XmlParse();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_parse_proc_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(405);
        AST tmp77_AST = null;
        tmp77_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp77_AST);
        match(82);
        {
            switch ( LA(1)) {
                case 196:
                {
                    AST tmp79_AST = null;
                    tmp79_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp79_AST);
                    match(196);
                    if ( inputState.guessing==0 ) {
                        parse.setDocument();
                    }
                    break;
                }
                case 197:
                {
                    AST tmp80_AST = null;
                    tmp80_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp80_AST);
                    match(197);
                    if ( inputState.guessing==0 ) {
                        parse.setContent();
                    }
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }

            Selectable sel = value_expression_proc();
            astFactory.addASTChild(currentAST, returnAST);
            xml_whitespace_option();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp82_AST = null;
            tmp82_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp82_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    parse.setXml(sel);
                    setLine(parse, x);
            }
        xml_parse_proc_AST = currentAST.root;
        returnAST = xml_parse_proc_AST;
        return parse;
    }
    public static final BitSet _tokenSet_67 = new BitSet(mk_tokenSet_67());
    public static final BitSet _tokenSet_68 = new BitSet(mk_tokenSet_68());

	public static final BitSet _tokenSet_69 = new BitSet(mk_tokenSet_69());

	public static final BitSet _tokenSet_70 = new BitSet(mk_tokenSet_70());

    public final XmlForest  xml_forest_proc() throws RecognitionException, TokenStreamException {
    	XmlForest f = new XmlForest();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_forest_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		XmlNamespaces name = null ;

		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(409);
		AST tmp61_AST = null;
		tmp61_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp61_AST);
		match(82);
		{
		if (LA(1)==411) {
			name=xml_namespace_declaration();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp63_AST = null;
			tmp63_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp63_AST);
			match(70);
			if ( inputState.guessing==0 ) {
				f.setXmlnamespaces(name);
			}
		}
		else if (_tokenSet_14.member(LA(1))) {
			if ( inputState.guessing==0 ) {
			f.setNullNamespace();
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		forest_element_list_proc(f);
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 83:
		case 391:
		{
			break;
		}
		case 103:
		{
			AST tmp65_AST = null;
			tmp65_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp65_AST);
			match(103);
			xml_content_option();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp67_AST = null;
		tmp67_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp67_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(f, x);
		}
		xml_forest_proc_AST = (AST)currentAST.root;
		returnAST = xml_forest_proc_AST;
		return f;
	}

	public final XmlDocument  xml_document_proc() throws RecognitionException, TokenStreamException {
		XmlDocument doc = new XmlDocument();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_document_proc_AST = null;
		Token  x = null;
		AST x_AST = null;

		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(418);
		AST tmp68_AST = null;
		tmp68_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp68_AST);
		match(82);
		Selectable sel = xml_value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp75_AST = null;
		tmp75_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp75_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			doc.addArgument(sel);
					setLine(doc, x);
		}
		xml_document_proc_AST = (AST)currentAST.root;
		returnAST = xml_document_proc_AST;
		return doc;
	}

	public final XmlElement  xml_element_proc() throws RecognitionException, TokenStreamException {
		XmlElement e = new XmlElement();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_element_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		String name = null;
		Selectable content = null;
		XmlAttributes a = null;
		XmlNamespaces namespace = null;

		try {      // for error handling
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
			match(410);
			AST tmp79_AST = null;
			tmp79_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp79_AST);
			match(82);
			AST tmp81_AST = null;
			tmp81_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp81_AST);
			match(404);
			name=xml_element_name();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				e.setElementName(name);
			}
			{
			if ((LA(1)==70) && (LA(2)==411)) {
				namespace=comma_xml_namespace_declaration();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					e.setXmlnamespaces(namespace);
				}
			}
			else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_69.member(LA(2)))) {
				if ( inputState.guessing==0 ) {
					e.setNullNamespace();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==70) && (LA(2)==415)) {
				a=comma_xml_attributes_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					e.setXmlAttributes(a);
				}
			}
			else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_70.member(LA(2)))) {
				if ( inputState.guessing==0 ) {
					e.setNullAttributes();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			switch ( LA(1)) {
			case 70:
			{
				{
				int _cnt1053=0;
				_loop1053:
				do {
					if ((LA(1)==70)) {
						AST tmp85_AST = null;
						tmp85_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp85_AST);
						match(70);
						content=xml_element_content_proc();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							e.addArgument(content);
						}
					}
					else {
						if (_cnt1053>=1) { break _loop1053; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt1053++;
				} while (true);
				}
				{
				switch ( LA(1)) {
				case 83:
				case 391:
				{
					break;
				}
				case 103:
				{
					AST tmp86_AST = null;
					tmp86_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp86_AST);
					match(103);
					xml_content_option();
					astFactory.addASTChild(currentAST, returnAST);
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
			case 83:
			case 391:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			xml_returning_clause();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp88_AST = null;
			tmp88_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp88_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				setLine(e, x);
			}
			xml_element_proc_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(x.getText(), re);
			}
			else {
				throw re;
			}
		}
		returnAST = xml_element_proc_AST;
		return e;
	}

	public final XmlQuery  xml_query_proc() throws RecognitionException, TokenStreamException {
		XmlQuery q = new XmlQuery();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_proc_AST = null;
		Token  x = null;
		AST x_AST = null;

		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(393);
		AST tmp89_AST = null;
		tmp89_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp89_AST);
		match(82);
		xquery_expression(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 83:
		case 192:
		case 391:
		case 394:
		{
			break;
		}
		case 389:
		{
			xml_query_argument_list_proc(q);
			astFactory.addASTChild(currentAST, returnAST);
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
		case 83:
		case 192:
		case 394:
		{
			break;
		}
		case 391:
		{
			xml_returning_clause_non_empty();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 69:
			{
				xml_query_returning_mechanism();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 83:
			case 192:
			case 394:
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
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_query_empty_handling_option(q);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp92_AST = null;
		tmp92_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp92_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(q, x);
		}
		xml_query_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_proc_AST;
		return q;
	}

	public final XmlValidate  xml_validate_proc() throws RecognitionException, TokenStreamException {
		XmlValidate val = new XmlValidate();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_validate_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		Selectable sel = null;

		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(396);
		AST tmp93_AST = null;
		tmp93_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp93_AST);
		match(82);
		document_or_content_or_sequence();
		astFactory.addASTChild(currentAST, returnAST);
		sel=xml_value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 83:
		{
			break;
		}
		case 397:
		{
			xml_valid_according_to_clause();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp97_AST = null;
		tmp97_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp97_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			val.addArgument(sel);
			setLine(val, x);
		}
		xml_validate_proc_AST = (AST)currentAST.root;
		returnAST = xml_validate_proc_AST;
		return val;
	}

	public final void xquery_expression(XmlQuery x) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xquery_expression_AST = null;
		Token  q = null;
		AST q_AST = null;

		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			String string = q.getText();
			Literal result = new Literal(JdbcDataTypes.CHAR, string);
			setLine(result, q);
			x.addArgument(result);
		}
		xquery_expression_AST = (AST)currentAST.root;
		returnAST = xquery_expression_AST;
	}

	public final void xml_query_argument_list(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_argument_list_AST = null;
		Selectable sel = null;
		
		AST tmp98_AST = null;
		tmp98_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp98_AST);
		match(389);
		{
		if (LA(1)==69) {
			xml_query_default_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		xml_query_argument(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop1098:
		do {
			if ((LA(1)==70)) {
				AST tmp99_AST = null;
				tmp99_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp99_AST);
				match(70);
				xml_query_argument(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop1098;
			}
			
		} while (true);
		}
		xml_query_argument_list_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_list_AST;
	}

	public final void xml_query_returning_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_returning_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_returning_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_query_returning_mechanism_AST;
	}

	public final void xml_query_empty_handling_option(XmlQuery q
		
		) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_empty_handling_option_AST = null;
		Literal lit = null;
		
		{
		switch ( LA(1)) {
		case 83:
		{
			if ( inputState.guessing==0 ) {
				lit = new Literal(JdbcDataTypes.CHAR, "EMPTY ON EMPTY");
			}
			break;
		}
		case 192:
		{
			AST tmp109_AST = null;
			tmp109_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp109_AST);
			match(192);
			AST tmp110_AST = null;
			tmp110_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp110_AST);
			match(326);
			AST tmp111_AST = null;
			tmp111_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp111_AST);
			match(394);
			if ( inputState.guessing==0 ) {
				lit = new Literal(JdbcDataTypes.CHAR, "NULL ON EMPTY");
			}
			break;
		}
		case 394:
		{
			AST tmp112_AST = null;
			tmp112_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp112_AST);
			match(394);
			AST tmp113_AST = null;
			tmp113_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp113_AST);
			match(326);
			AST tmp114_AST = null;
			tmp114_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp114_AST);
			match(394);
			if ( inputState.guessing==0 ) {
				lit = new Literal(JdbcDataTypes.CHAR, "EMPTY ON EMPTY");
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			lit.setIdentifierLiteral(true);
			q.addArgument(0, lit);
		}
		xml_query_empty_handling_option_AST = (AST)currentAST.root;
		returnAST = xml_query_empty_handling_option_AST;
	}

	public final void xml_query_argument_list_proc(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_argument_list_proc_AST = null;
		Selectable sel = null;
		
		AST tmp115_AST = null;
		tmp115_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp115_AST);
		match(389);
		{
		if (LA(1)==69) {
			xml_query_default_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if (!_tokenSet_14.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		xml_query_argument_proc(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop1101:
		do {
			if ((LA(1)==70)) {
				AST tmp116_AST = null;
				tmp116_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp116_AST);
				match(70);
				xml_query_argument_proc(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop1101;
			}
			
		} while (true);
		}
		xml_query_argument_list_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_list_proc_AST;
	}

	public final void xml_query_default_passing_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_default_passing_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_default_passing_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_query_default_passing_mechanism_AST;
	}

	public final void xml_query_argument_proc(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_argument_proc_AST = null;
		
		xml_query_variable_or_context_item_proc(q);
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_argument_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_proc_AST;
	}

	public final void xml_query_variable_or_context_item(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_variable_or_context_item_AST = null;
		String s = null;
		Selectable sel = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 69:
		case 70:
		case 83:
		case 192:
		case 328:
		case 391:
		case 394:
		{
			break;
		}
		case 84:
		{
			AST tmp117_AST = null;
			tmp117_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp117_AST);
			match(84);
			s=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			// without an alias a null literal stands in for the variable name
			if( s == null) {
							if(q.argSize() == 1) {
								q.addArgument(sel);
								q.addArgument(new NullLiteral());
							} else {
								q.addArgument(1, new NullLiteral());
								q.addArgument(1, sel);
							}
						} else {
							q.addArgument(sel);
							Literal result = new Literal(JdbcDataTypes.CHAR, s);
							setLine(result);
							result.setIdentifierLiteral(true); 
							q.addArgument(result);
						}
		}
		{
		switch ( LA(1)) {
		case 69:
		{
			xml_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 70:
		case 83:
		case 192:
		case 328:
		case 391:
		case 394:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_query_variable_or_context_item_AST = (AST)currentAST.root;
		returnAST = xml_query_variable_or_context_item_AST;
	}

	public final void xml_query_variable_or_context_item_proc(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_variable_or_context_item_proc_AST = null;
		String s = null;
		Selectable sel = null;
		
		sel=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 69:
		case 70:
		case 83:
		case 192:
		case 391:
		case 394:
		{
			break;
		}
		case 84:
		{
			AST tmp118_AST = null;
			tmp118_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp118_AST);
			match(84);
			s=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			if( s == null) {
							if(q.argSize() == 1) {
								q.addArgument(sel);
								q.addArgument(new NullLiteral());
							} else {
								q.addArgument(1, new NullLiteral());
								q.addArgument(1, sel);
							}
						} else {
							q.addArgument(sel);
			
							// the alias is passed on as an identifier literal
							Literal result = new Literal(JdbcDataTypes.CHAR, s);
							setLine(result);
							result.setIdentifierLiteral(true); 
							q.addArgument(result);
						}
		}
		{
		switch ( LA(1)) {
		case 69:
		{
			xml_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 70:
		case 83:
		case 192:
		case 391:
		case 394:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_query_variable_or_context_item_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_variable_or_context_item_proc_AST;
	}

	public final void xml_query_context_item() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_context_item_AST = null;
		Selectable sel = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 69:
		{
			xml_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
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
		xml_query_context_item_AST = (AST)currentAST.root;
		returnAST = xml_query_context_item_AST;
	}

/**
 * Handles the context item of an XML query: a value expression with an optional passing mechanism.
 */
   public final void xml_query_context_item_proc() throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_query_context_item_proc_AST = null;
      Selectable sel = null;

      sel = value_expression_proc();
      astFactory.addASTChild(currentAST, returnAST);

      switch ( LA(1) ) {
      case 1:
         {
            break;
         }
      case 69:
         {
            xml_passing_mechanism();
            astFactory.addASTChild(currentAST, returnAST);
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }

      xml_query_context_item_proc_AST = currentAST.root;
      returnAST = xml_query_context_item_proc_AST;
   }

   public final void document_or_content_or_sequence() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST document_or_content_or_sequence_AST = null;

      switch ( LA(1) ) {
      case 196:
      case 197:
         {
            document_or_content();
            astFactory.addASTChild(currentAST, returnAST);
            document_or_content_or_sequence_AST = currentAST.root;
            break;
         }
      case 198:
         {
            AST tmp157_AST = null;
            tmp157_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp157_AST);
            match(198);
            document_or_content_or_sequence_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = document_or_content_or_sequence_AST;
   }

/**
 * Handles the VALID ACCORDING TO header of the xml validate clause.
 */
   public final void xml_valid_according_to_clause() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_according_to_clause_AST = null;
      Token  x = null;
      AST x_AST = null;

      XmlDataType xml = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, 0, 0, null, 0, null); 

      AST tmp169_AST = null;
      tmp169_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp169_AST);
      match(397);

      AST tmp170_AST = null;
      tmp170_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp170_AST);
      match(90);

      x = LT(1);
      x_AST = astFactory.create(x);
      astFactory.addASTChild(currentAST, x_AST);
      match(201);
      xml_valid_according_to_what(xml);
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
         setLine(xml, x);
      }

      xml_valid_according_to_clause_AST = currentAST.root;
      returnAST = xml_valid_according_to_clause_AST;
   }

   public final Selectable xml_value_expression_proc() throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_value_expression_proc_AST = null;
      Selectable sel = value_expression_proc();

      astFactory.addASTChild(currentAST, returnAST);
      xml_value_expression_proc_AST = currentAST.root;
      returnAST = xml_value_expression_proc_AST;
      return sel;
   }

/**
 * Handles the target namespace (or no namespace), the optional schema location
 * and the optional element clause of an URI based validation.
 */
   public final void xml_valid_according_to_uri(XmlDataType xml) throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_according_to_uri_AST = null;
      String   namespaceString = null;
      QName      qname=null;
      String   element=null;

      switch ( LA(1) ) {
      case 317:
         {
            AST tmp194_AST = null;
            tmp194_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp194_AST);
            match(317);

            AST tmp195_AST = null;
            tmp195_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp195_AST);
            match(399);

            switch ( LA(1) ) {
            case 83:
            case 317:
            case 399:
            case 402:
               {
                  break;
               }
            case 400:
               {
                  xml_valid_schema_location(xml);
                  astFactory.addASTChild(currentAST, returnAST);
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }

            switch ( LA(1) ) {
            case 83:
               {
                  break;
               }
            case 317:
            case 399:
            case 402:
               {
                  qname = xml_valid_element_clause(null);
                  astFactory.addASTChild(currentAST, returnAST);
                  if ( inputState.guessing==0 ) {
                     xml.setComponentName(qname);
                  }
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }
            xml_valid_according_to_uri_AST = currentAST.root;
            break;
         }
      case 398:
         {
            AST tmp192_AST = null;
            tmp192_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp192_AST);
            match(398);

            namespaceString=xml_valid_target_namespace_uri();
            astFactory.addASTChild(currentAST, returnAST);

            switch ( LA(1) ) {
            case 83:
            case 317:
            case 399:
            case 402:
               {
                  break;
               }
            case 400:
               {
                  xml_valid_schema_location(xml);
                  astFactory.addASTChild(currentAST, returnAST);
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }

            switch ( LA(1) ) {
            case 83:
               {
                  break;
               }
            case 317:
            case 399:
            case 402:
               {
                  qname = xml_valid_element_clause(namespaceString);
                  astFactory.addASTChild(currentAST, returnAST);
                  if ( inputState.guessing==0 ) {
                     xml.setComponentName(qname);
                  }
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }
            xml_valid_according_to_uri_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = xml_valid_according_to_uri_AST;
   }

/**
 * Handles the identifier option for xml validation.
 */
   public final String xml_valid_according_to_identifier() throws RecognitionException, TokenStreamException {
      String schemaString = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_according_to_identifier_AST = null;
      Token  id = null;
      AST id_AST = null;

      id = LT(1);
      id_AST = astFactory.create(id);
      astFactory.addASTChild(currentAST, id_AST);
      match(401);

      schemaString = registered_xml_schema_name();
      astFactory.addASTChild(currentAST, returnAST);

      if ( inputState.guessing==0 ) {
         // validation against a registered schema name is not supported
         throw new ParserRuntimeException( 2930130,
                    Integer.valueOf(id.getLine()), Integer.valueOf(id.getColumn()) );
      }
      xml_valid_according_to_identifier_AST = currentAST.root;
      returnAST = xml_valid_according_to_identifier_AST;
      return schemaString;
   }

/**
 * Handles the element clause of a schema validation.
 *
 *    qname = element qualified name
 */
   public final QName xml_valid_element_clause(String ns) throws RecognitionException, TokenStreamException {
      QName qname = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_clause_AST = null;
      String namespace=ns;
      String element = null;

      switch ( LA(1) ) {
      case 317:
      case 399:
         {
            namespace=xml_valid_element_namespace_specification();
            astFactory.addASTChild(currentAST, returnAST);

            switch ( LA(1) ) {
            case 83:
               {
                  break;
               }
            case 402:
               {
                  element=xml_valid_element_name_specification();
                  astFactory.addASTChild(currentAST, returnAST);
                  if ( inputState.guessing==0 ) {
                     qname = new QName( namespace, element );
                  }
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }
            xml_valid_element_clause_AST = currentAST.root;
            break;
         }
      case 402:
         {
            element=xml_valid_element_name_specification();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
               qname = new QName( namespace, element );
            }
            xml_valid_element_clause_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = xml_valid_element_clause_AST;
      return qname;
   }

/**
 * Handles the quoted string for the target namespace.
 *
 *    return the target namespace string
 */
   public final String  xml_valid_target_namespace_uri() throws RecognitionException, TokenStreamException {
      String uriStr = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_target_namespace_uri_AST = null;

      uriStr = xml_uri();
      astFactory.addASTChild(currentAST, returnAST);
      xml_valid_target_namespace_uri_AST = currentAST.root;
      returnAST = xml_valid_target_namespace_uri_AST;
      return uriStr;
   }

/**
 * Handles the quoted string for the target schema file location.
 */
   public final void xml_valid_schema_location(XmlDataType xml) throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_schema_location_AST = null;
      String locationString=null;

      AST tmp201_AST = null;
      tmp201_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp201_AST);
      match(400);

      locationString=xml_uri();
      astFactory.addASTChild(currentAST, returnAST);

      if ( inputState.guessing==0 ) {
         xml.setReferenceDefinitionSet(locationString);
      }
      xml_valid_schema_location_AST = currentAST.root;
      returnAST = xml_valid_schema_location_AST;
   }

/**
 * Gets the string for a URI.
 */
   public final String xml_uri() throws RecognitionException, TokenStreamException {
      String str = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_uri_AST = null;
      Token  qt = null;
      AST qt_AST = null;

      qt = LT(1);
      qt_AST = astFactory.create(qt);
      astFactory.addASTChild(currentAST, qt_AST);
      match(108);

      if ( inputState.guessing==0 ) {
         str = qt.getText();
      }
      xml_uri_AST = currentAST.root;
      returnAST = xml_uri_AST;
      return str;
   }

/**
 * Handles the registered schema name for xml validation.
 *    : identifier
 *    ;
 */
   public final String  registered_xml_schema_name() throws RecognitionException, TokenStreamException {
      String schemaString = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST registered_xml_schema_name_AST = null;

      schemaString=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      registered_xml_schema_name_AST = currentAST.root;
      returnAST = registered_xml_schema_name_AST;
      return schemaString;
   }

/**
 * Handles the element name specification.
 */
   public final String  xml_valid_element_name_specification() throws RecognitionException, TokenStreamException {
      String elementStr = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_name_specification_AST = null;

      AST tmp203_AST = null;
      tmp203_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp203_AST);
      match(402);
      elementStr=xml_valid_element_name();
      astFactory.addASTChild(currentAST, returnAST);
      xml_valid_element_name_specification_AST = currentAST.root;
      returnAST = xml_valid_element_name_specification_AST;
      return elementStr;
   }

/**
 * Handles the schema element namespace specification.
 *
 * return the namespace uri, null for no namespace
 */
   public final String xml_valid_element_namespace_specification() throws RecognitionException, TokenStreamException {
      String str = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_namespace_specification_AST = null;

      switch ( LA(1) ) {
      case 317:
         {
            AST tmp204_AST = null;
            tmp204_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp204_AST);
            match(317);

            AST tmp205_AST = null;
            tmp205_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp205_AST);
            match(399);

            xml_valid_element_namespace_specification_AST = currentAST.root;
            break;
         }
      case 399:
         {
            AST tmp207_AST = null;
            tmp207_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp207_AST);
            match(399);

            str=xml_valid_element_namespace_uri();
            astFactory.addASTChild(currentAST, returnAST);

            xml_valid_element_namespace_specification_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = xml_valid_element_namespace_specification_AST;
      return str;
   }

/**
 * Handles the element name.
 *    : identifier
 *    ;
 */
   public final String  xml_valid_element_name() throws RecognitionException, TokenStreamException {
      String qname = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_name_AST = null;

      qname=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      xml_valid_element_name_AST = currentAST.root;
      returnAST = xml_valid_element_name_AST;
      return qname;
   }

/**
 * Handles the schema element namespace uri.
 */
   public final String  xml_valid_element_namespace_uri() throws RecognitionException, TokenStreamException {
      String uri = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_namespace_uri_AST = null;

      uri=xml_uri();
      astFactory.addASTChild(currentAST, returnAST);
      xml_valid_element_namespace_uri_AST = currentAST.root;
      returnAST = xml_valid_element_namespace_uri_AST;
      return uri;
   }

/**
 * Handles an independent identifier for xml processing instruction target.
 *    : identifier
 *     ;
 */
   public final String xml_pi_target() throws RecognitionException, TokenStreamException {
      String target = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_pi_target_AST = null;

      target=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      xml_pi_target_AST = currentAST.root;
      returnAST = xml_pi_target_AST;
      return target;
   }

/**
 * Handles the document or content keyword.
 */
   public final void document_or_content() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST document_or_content_AST = null;

      switch ( LA(1) ) {
      case 196:
         {
            AST tmp159_AST = null;
            tmp159_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp159_AST);
            match(196);
            document_or_content_AST = currentAST.root;
            break;
         }
      case 197:
         {
            AST tmp161_AST = null;
            tmp161_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp161_AST);
            match(197);
            document_or_content_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = document_or_content_AST;
   }

   public final void xml_whitespace_option() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_whitespace_option_AST = null;

      switch ( LA(1) ) {
      case 377:
         {
            AST tmp209_AST = null;
            tmp209_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp209_AST);
            match(377);
            break;
         }
      case 406:
         {
            AST tmp210_AST = null;
            tmp210_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp210_AST);
            match(406);
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }

      AST tmp211_AST = null;
      tmp211_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp211_AST);
      match(407);

      xml_whitespace_option_AST = currentAST.root;
      returnAST = xml_whitespace_option_AST;
   }

   public final void forest_element_list(XmlForest f) throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST forest_element_list_AST = null;

      forest_element(f);
      astFactory.addASTChild(currentAST, returnAST);

      _loop312:
      do {
         if ((LA(1)==70)) {
            AST tmp232_AST = null;
            tmp232_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp232_AST);
            match(70);
            forest_element(f);
            astFactory.addASTChild(currentAST, returnAST);
         }
         else {
            break _loop312;
         }

      } while (true);

      forest_element_list_AST = currentAST.root;
      returnAST = forest_element_list_AST;
   }

   public final void xml_content_option() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_content_option_AST = null;

      switch ( LA(1) ) {
      case 192:
         {
            AST tmp220_AST = null;
            tmp220_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp220_AST);
            match(192);

            AST tmp221_AST = null;
            tmp221_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp221_AST);
            match(326);

            AST tmp222_AST = null;
            tmp222_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp222_AST);
            match(192);

            xml_content_option_AST = currentAST.root;
            break;
         }
      case 394:
         {
            AST tmp223_AST = null;
            tmp223_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp223_AST);
            match(394);

            AST tmp224_AST = null;
            tmp224_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp224_AST);
            match(326);

            AST tmp225_AST = null;
            tmp225_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp225_AST);
            match(192);

            xml_content_option_AST = currentAST.root;
            break;
         }
      case 416:
         {
            AST tmp231_AST = null;
            tmp231_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp231_AST);
            match(416);

            AST tmp233_AST = null;
            tmp233_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp233_AST);
            match(326);

            AST tmp237_AST = null;
            tmp237_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp237_AST);
            match(192);

            xml_content_option_AST = currentAST.root;
            break;
         }
      case 417:
         {
            AST tmp226_AST = null;
            tmp226_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp226_AST);
            match(417);

            AST tmp227_AST = null;
            tmp227_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp227_AST);
            match(326);

            switch ( LA(1) ) {
            case 192:
               {
                  AST tmp228_AST = null;
                  tmp228_AST = astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp228_AST);
                  match(192);
                  break;
               }
            case 317:
               {
                  AST tmp229_AST = null;
                  tmp229_AST = astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp229_AST);
                  match(317);

                  AST tmp230_AST = null;
                  tmp230_AST = astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp230_AST);
                  match(197);
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }
            xml_content_option_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = xml_content_option_AST;
   }

   public final void forest_element_list_proc(XmlForest f) throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST forest_element_list_proc_AST = null;

      forest_element_proc(f);
      astFactory.addASTChild(currentAST, returnAST);

      while (LA(1)==70) {
         AST tmp238_AST = null;
         tmp238_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp238_AST);
         match(70);
         forest_element_proc(f);
         astFactory.addASTChild(currentAST, returnAST);
      }

      forest_element_list_proc_AST = currentAST.root;
      returnAST = forest_element_list_proc_AST;
   }

/**
 * Handles one forest element: its value followed by an optional AS name.
 * Each element adds its value and its name (a null literal when absent) to the forest.
 */
   public final void forest_element(XmlForest f) throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST forest_element_AST = null;
      Selectable value = null;

      value = forest_element_value();
      astFactory.addASTChild(currentAST, returnAST);
      if(this.inputState.guessing==0) {
         f.addArgument(value);
      }

      switch ( LA(1) ) {
      case 70:
      case 83:
      case 103:
      case 391:
         {
            if(this.inputState.guessing==0) {
               f.addArgument(new NullLiteral());
            }
            break;
         }
      case 84:
         {
            AST tmp214_AST = null;
            tmp214_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp214_AST);
            match(84);
            String name = forest_element_name();
            astFactory.addASTChild(currentAST, returnAST);
            if(this.inputState.guessing==0) {
               Literal result = new Literal(JdbcDataTypes.CHAR, name);
               result.setIdentifierLiteral(true);
               setLine(result);
               f.addArgument(result);
            }
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }

      forest_element_AST = currentAST.root;
      returnAST = forest_element_AST;
   }

public final void forest_element_proc(
		XmlForest forest
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_proc_AST = null;
		Selectable val = null;
		
		String name;
		
		val=forest_element_value_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			forest.addArgument(val);
		}
		{
		switch ( LA(1)) {
		case 84:
		{
			AST tmp402_AST = null;
			tmp402_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp402_AST);
			match(84);
			name=forest_element_name();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
							Literal tmp = new Literal(JdbcDataTypes.CHAR, name);
							tmp.setIdentifierLiteral(true);
							setLine(tmp);
							forest.addArgument(tmp);
						
			}
			break;
		}
		case 103:
		case 391:
		{
			{
			if ( inputState.guessing==0 ) {
				
							forest.addArgument(new NullLiteral());
						
			}
			}
			break;
		}
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				
							forest.addArgument(new NullLiteral());
						
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		forest_element_proc_AST = (AST)currentAST.root;
		returnAST = forest_element_proc_AST;
	}
	
	public final Selectable  forest_element_value() throws RecognitionException, TokenStreamException {
		Selectable sel;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_value_AST = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_value_AST = (AST)currentAST.root;
		returnAST = forest_element_value_AST;
		return sel;
	}
	
	public final String  forest_element_name() throws RecognitionException, TokenStreamException {
		String name;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_name_AST = null;
		
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_name_AST = (AST)currentAST.root;
		returnAST = forest_element_name_AST;
		return name;
	}
	
	public final Selectable  forest_element_value_proc() throws RecognitionException, TokenStreamException {
		Selectable sel;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_value_proc_AST = null;
		
		sel=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_value_proc_AST = (AST)currentAST.root;
		returnAST = forest_element_value_proc_AST;
		return sel;
	}
	
	public final String  xml_element_name() throws RecognitionException, TokenStreamException {
		String name;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_name_AST = null;
		
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_name_AST = (AST)currentAST.root;
		returnAST = xml_element_name_AST;
		return name;
	}
	
	public final XmlNamespaces  comma_xml_namespace_declaration() throws RecognitionException, TokenStreamException {
		XmlNamespaces name;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_namespace_declaration_AST = null;
		
		AST tmp446_AST = null;
		tmp446_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp446_AST);
		match(70);
		name=xml_namespace_declaration();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			comma_xml_namespace_declaration_AST = (AST)currentAST.root;
			comma_xml_namespace_declaration_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(55,"comma_xml_namespace_declaration")).add(comma_xml_namespace_declaration_AST));
			currentAST.root = comma_xml_namespace_declaration_AST;
			currentAST.child = comma_xml_namespace_declaration_AST!=null &&comma_xml_namespace_declaration_AST.getFirstChild()!=null ?
				comma_xml_namespace_declaration_AST.getFirstChild() : comma_xml_namespace_declaration_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_namespace_declaration_AST = (AST)currentAST.root;
		returnAST = comma_xml_namespace_declaration_AST;
		return name;
	}
	
	public final XmlAttributes  comma_xml_attributes() throws RecognitionException, TokenStreamException {
		XmlAttributes attributes=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_attributes_AST = null;
		
		AST tmp450_AST = null;
		tmp450_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp450_AST);
		match(70);
		attributes=xml_attributes();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			comma_xml_attributes_AST = (AST)currentAST.root;
			comma_xml_attributes_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(56,"comm_xml_attributes")).add(comma_xml_attributes_AST));
			currentAST.root = comma_xml_attributes_AST;
			currentAST.child = comma_xml_attributes_AST!=null &&comma_xml_attributes_AST.getFirstChild()!=null ?
				comma_xml_attributes_AST.getFirstChild() : comma_xml_attributes_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_attributes_AST = (AST)currentAST.root;
		returnAST = comma_xml_attributes_AST;
		return attributes;
	}
	
	public final Selectable  xml_element_content() throws RecognitionException, TokenStreamException {
		Selectable s;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_content_AST = null;
		
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_content_AST = (AST)currentAST.root;
		returnAST = xml_element_content_AST;
		return s;
	}
	
	public final XmlAttributes  comma_xml_attributes_proc() throws RecognitionException, TokenStreamException {
		XmlAttributes attributes=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_attributes_proc_AST = null;
		
		AST tmp453_AST = null;
		tmp453_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp453_AST);
		match(70);
		attributes=xml_attributes_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			comma_xml_attributes_proc_AST = (AST)currentAST.root;
			comma_xml_attributes_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(56,"comm_xml_attributes_proc")).add(comma_xml_attributes_proc_AST));
			currentAST.root = comma_xml_attributes_proc_AST;
			currentAST.child = comma_xml_attributes_proc_AST!=null &&comma_xml_attributes_proc_AST.getFirstChild()!=null ?
				comma_xml_attributes_proc_AST.getFirstChild() : comma_xml_attributes_proc_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_attributes_proc_AST = (AST)currentAST.root;
		returnAST = comma_xml_attributes_proc_AST;
		return attributes;
	}
	
	public final Selectable  xml_element_content_proc() throws RecognitionException, TokenStreamException {
		Selectable s;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_content_proc_AST = null;
		
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_content_proc_AST = (AST)currentAST.root;
		returnAST = xml_element_content_proc_AST;
		return s;
	}
	
	public final void xml_namespace_declaration_item(
		XmlNamespaces namespaces
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_declaration_item_AST = null;
		
		switch ( LA(1)) {
		case 91:
		case 317:
		{
			xml_default_namespace_declaration_item(
				namespaces
			);
			astFactory.addASTChild(currentAST, returnAST);
			xml_namespace_declaration_item_AST = (AST)currentAST.root;
			break;
		}
		case 108:
		{
			xml_regular_namespace_declaration_item(
				namespaces
			);
			astFactory.addASTChild(currentAST, returnAST);
			xml_namespace_declaration_item_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_namespace_declaration_item_AST;
	}
	
	public final void xml_regular_namespace_declaration_item(
		XmlNamespaces namespaces
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_regular_namespace_declaration_item_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		String prefix;
		
		txt = LT(1);
		txt_AST = (AST)astFactory.create(txt);
		astFactory.addASTChild(currentAST, txt_AST);
		match(108);
		AST tmp457_AST = null;
		tmp457_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp457_AST);
		match(84);
		prefix=xml_namespace_prefix();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			namespaces.addNamespace(txt.getText(), txt.getLine(), txt.getColumn(), prefix, linenumber, column);
		}
		xml_regular_namespace_declaration_item_AST = (AST)currentAST.root;
		returnAST = xml_regular_namespace_declaration_item_AST;
	}
	
	public final void xml_default_namespace_declaration_item(
		XmlNamespaces namespaces
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_default_namespace_declaration_item_AST = null;
		Token  tok1 = null;
		AST tok1_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		Token  tok2 = null;
		AST tok2_AST = null;
		
		switch ( LA(1)) {
		case 91:
		{
			tok1 = LT(1);
			tok1_AST = (AST)astFactory.create(tok1);
			astFactory.addASTChild(currentAST, tok1_AST);
			match(91);
			txt = LT(1);
			txt_AST = (AST)astFactory.create(txt);
			astFactory.addASTChild(currentAST, txt_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				namespaces.addDefault(txt.getText(), txt.getLine(), txt.getColumn());
			}
			xml_default_namespace_declaration_item_AST = (AST)currentAST.root;
			break;
		}
		case 317:
		{
			tok2 = LT(1);
			tok2_AST = (AST)astFactory.create(tok2);
			astFactory.addASTChild(currentAST, tok2_AST);
			match(317);
			AST tmp460_AST = null;
			tmp460_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp460_AST);
			match(91);
			if ( inputState.guessing==0 ) {
				namespaces.addNoDefault(tok2.getLine(), tok2.getColumn());
			}
			xml_default_namespace_declaration_item_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_default_namespace_declaration_item_AST;
	}
	
	public final String  xml_namespace_prefix() throws RecognitionException, TokenStreamException {
		String prefix;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_prefix_AST = null;
		
		prefix=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_namespace_prefix_AST = (AST)currentAST.root;
		returnAST = xml_namespace_prefix_AST;
		return prefix;
	}
	
	public final String  xml_namespace_uri() throws RecognitionException, TokenStreamException {
		String uri=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_uri_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		
		txt = LT(1);
		txt_AST = (AST)astFactory.create(txt);
		astFactory.addASTChild(currentAST, txt_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			uri = txt.getText();
		}
		xml_namespace_uri_AST = (AST)currentAST.root;
		returnAST = xml_namespace_uri_AST;
		return uri;
	}
	
	public final void xml_binary_encoding() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_binary_encoding_AST = null;
		
		AST tmp463_AST = null;
		tmp463_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp463_AST);
		match(412);
		{
		switch ( LA(1)) {
		case 92:
		{
			AST tmp464_AST = null;
			tmp464_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp464_AST);
			match(92);
			break;
		}
		case 413:
		case 414:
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
		case 413:
		{
			AST tmp465_AST = null;
			tmp465_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp465_AST);
			match(413);
			break;
		}
		case 414:
		{
			AST tmp466_AST = null;
			tmp466_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp466_AST);
			match(414);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_binary_encoding_AST = (AST)currentAST.root;
		returnAST = xml_binary_encoding_AST;
	}
	
	public final XmlAttributes  xml_attributes() throws RecognitionException, TokenStreamException {
		XmlAttributes attributes = new XmlAttributes();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attributes_AST = null;
		Token  open = null;
		AST open_AST = null;
		
		open = LT(1);
		open_AST = (AST)astFactory.create(open);
		astFactory.makeASTRoot(currentAST, open_AST);
		match(415);
		AST tmp467_AST = null;
		tmp467_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp467_AST);
		match(82);
		xml_attribute_list(attributes);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp468_AST = null;
		tmp468_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp468_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(attributes, open);
		}
		xml_attributes_AST = (AST)currentAST.root;
		returnAST = xml_attributes_AST;
		return attributes;
	}
	
	public final XmlAttributes  xml_attributes_proc() throws RecognitionException, TokenStreamException {
		XmlAttributes attributes = new XmlAttributes();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attributes_proc_AST = null;
		Token  open = null;
		AST open_AST = null;
		
		open = LT(1);
		open_AST = (AST)astFactory.create(open);
		astFactory.makeASTRoot(currentAST, open_AST);
		match(415);
		AST tmp469_AST = null;
		tmp469_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp469_AST);
		match(82);
		xml_attribute_list_proc(attributes);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp470_AST = null;
		tmp470_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp470_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(attributes, open);
		}
		xml_attributes_proc_AST = (AST)currentAST.root;
		returnAST = xml_attributes_proc_AST;
		return attributes;
	}
	
	public final void xml_attribute_list(
		XmlAttributes attributes
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_list_AST = null;
		
		xml_attribute(attributes);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop412:
		do {
			if ((LA(1)==70)) {
				AST tmp471_AST = null;
				tmp471_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp471_AST);
				match(70);
				xml_attribute(attributes);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop412;
			}
			
		} while (true);
		}
		xml_attribute_list_AST = (AST)currentAST.root;
		returnAST = xml_attribute_list_AST;
	}
	
	public final void xml_attribute_list_proc(
		XmlAttributes attributes
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_list_proc_AST = null;
		
		xml_attribute_proc(attributes);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop414:
		do {
			if ((LA(1)==70)) {
				AST tmp472_AST = null;
				tmp472_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp472_AST);
				match(70);
				xml_attribute_proc(attributes);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop414;
			}
			
		} while (true);
		}
		xml_attribute_list_proc_AST = (AST)currentAST.root;
		returnAST = xml_attribute_list_proc_AST;
	}
	
	public final void xml_attribute(
		XmlAttributes attributes
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_AST = null;
		Selectable sel = null;
		String string;
		
		sel=xml_attribute_value();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			attributes.addArgument(sel);
		}
		{
		switch ( LA(1)) {
		case 84:
		{
			AST tmp473_AST = null;
			tmp473_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp473_AST);
			match(84);
			string=xml_attribute_name();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
							Literal tmp = new Literal(JdbcDataTypes.CHAR, string);
							tmp.setIdentifierLiteral(true);
							setLine(tmp);
							attributes.addArgument(tmp);
						
			}
			break;
		}
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				
							attributes.addArgument(new NullLiteral());
						
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		xml_attribute_AST = (AST)currentAST.root;
		returnAST = xml_attribute_AST;
	}
	
	public final void xml_attribute_proc(
		XmlAttributes attributes
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_proc_AST = null;
		Selectable sel = null;
		String string;
		
		sel=xml_attribute_value_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			attributes.addArgument(sel);
		}
		{
		switch ( LA(1)) {
		case 84:
		{
			AST tmp476_AST = null;
			tmp476_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp476_AST);
			match(84);
			string=xml_attribute_name();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
							Literal tmp = new Literal(JdbcDataTypes.CHAR, string);
							tmp.setIdentifierLiteral(true);
							setLine(tmp);
							attributes.addArgument(tmp);
						
			}
			break;
		}
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				
							attributes.addArgument(new NullLiteral());
						
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_attribute_proc_AST = (AST)currentAST.root;
		returnAST = xml_attribute_proc_AST;
	}
	
	public final Selectable  xml_attribute_value() throws RecognitionException, TokenStreamException {
		Selectable s;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_value_AST = null;
		
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_value_AST = (AST)currentAST.root;
		returnAST = xml_attribute_value_AST;
		return s;
	}
	
	public final String  xml_attribute_name() throws RecognitionException, TokenStreamException {
		String string;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_name_AST = null;
		
		string=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_name_AST = (AST)currentAST.root;
		returnAST = xml_attribute_name_AST;
		return string;
	}
	
	public final Selectable  xml_attribute_value_proc() throws RecognitionException, TokenStreamException {
		Selectable s;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_value_proc_AST = null;
		
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_value_proc_AST = (AST)currentAST.root;
		returnAST = xml_attribute_value_proc_AST;
		return s;
	}

	/**
	 * Accepts one of many keyword or identifier tokens, builds its AST node,
	 * and records the token's text, column and line.
	 */
	public final String  actual_identifier() throws RecognitionException, TokenStreamException {
		String id = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST actual_identifier_AST = null;
		Token  i1 = null;
		AST i1_AST = null;

		// current token for column/line numbers
		Token lastToken = null;

		switch ( LA(1)) {
		case 67:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(67);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 74:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(74);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 99:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(99);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 100:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(100);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 102:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(102);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 107:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(107);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 109:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(109);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 110:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(110);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 111:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(111);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 117:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(117);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 129:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(129);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 130:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(130);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 131:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(131);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 132:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(132);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 133:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(133);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 152:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(152);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 153:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(153);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 154:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(154);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 155:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(155);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 156:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(156);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 157:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(157);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 158:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(158);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 159:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(159);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 160:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(160);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 161:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(161);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 162:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(162);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 163:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(163);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 164:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(164);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 165:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(165);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 166:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(166);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 167:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(167);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 168:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(168);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 169:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(169);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 170:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(170);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 171:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(171);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 174:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(174);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 175:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(175);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 176:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(176);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 177:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(177);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 178:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(178);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 179:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(179);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 180:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(180);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 181:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(181);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 182:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(182);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 196:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(196);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 197:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(197);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 198:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(198);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 200:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(200);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 201:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(201);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 222:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(222);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 223:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(223);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 224:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(224);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 225:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(225);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 226:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(226);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 227:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(227);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 228:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(228);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 229:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(229);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 230:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(230);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 231:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(231);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 232:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(232);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 233:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(233);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 234:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(234);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 235:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(235);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 236:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(236);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 237:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(237);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 238:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(238);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 239:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(239);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 240:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(240);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 241:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(241);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 242:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(242);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 243:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(243);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 244:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(244);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 245:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(245);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 246:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(246);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 247:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(247);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 248:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(248);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 249:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(249);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 250:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(250);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 251:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(251);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 252:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(252);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 253:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(253);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 254:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(254);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 255:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(255);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 256:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(256);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 257:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(257);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 305:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(305);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 307:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(307);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 308:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(308);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 309:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(309);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 310:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(310);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 314:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(314);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 315:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(315);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 316:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(316);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 318:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(318);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 322:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(322);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 328:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(328);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 335:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(335);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 336:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(336);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 337:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(337);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 338:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(338);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 339:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(339);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 354:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(354);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 356:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(356);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 357:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(357);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 361:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(361);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 364:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(364);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 370:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(370);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 377:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(377);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 389:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(389);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 391:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(391);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 394:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(394);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 395:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(395);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 397:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(397);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 398:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(398);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 399:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(399);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 400:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(400);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 401:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(401);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 402:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(402);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 404:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(404);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 406:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(406);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 407:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(407);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 413:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(413);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 414:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(414);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 416:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(416);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 417:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(417);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 421:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(421);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 422:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(422);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 423:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(423);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 424:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(424);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 425:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(425);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 426:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(426);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			column = lastToken.getColumn();
			linenumber = lastToken.getLine();
		}
		actual_identifier_AST = currentAST.root;
		returnAST = actual_identifier_AST;
		return id;
	}

	// The rules below are generated from the same grammar as PreparedParser's rules of these names.

    public final Function timestamp_function() throws RecognitionException, TokenStreamException {
        Function func = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST timestamp_function_AST = null;
        Token col = null;
        AST col_AST = null;
        Selectable expr1 = null;
        Selectable expr2 = null;

        col = LT(1);
        col_AST = astFactory.create(col);
        astFactory.addASTChild(currentAST, col_AST);
        match(140);
        AST tmp233_AST = null;
        tmp233_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp233_AST);
        match(82);
        expr1=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
                func = new Function(col.getText());
                func.addArgument(expr1);
        }
        switch ( LA(1)) {
        case 70:
        {
            AST tmp234_AST = null;
            tmp234_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp234_AST);
            match(70);
            expr2=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                    func.addArgument(expr2);
            }
            break;
        }
        case 83:
        {
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        AST tmp235_AST = null;
        tmp235_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp235_AST);
        match(83);
        if ( inputState.guessing==0 ) {
                timestamp_function_AST = (AST)currentAST.root;
                setLine(func, col);
                timestamp_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(50,"timestamp_function")).add(timestamp_function_AST));
                currentAST.root = timestamp_function_AST;
                currentAST.child = timestamp_function_AST!=null && timestamp_function_AST.getFirstChild()!=null ?
                        timestamp_function_AST.getFirstChild() : timestamp_function_AST;
                currentAST.advanceChildToEnd();
        }
        timestamp_function_AST = (AST)currentAST.root;
        returnAST = timestamp_function_AST;
        return func;
    }

    public final void value_expression_list(
        Function function
    ) throws RecognitionException, TokenStreamException {

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST value_expression_list_AST = null;
        Selectable arg2 = null;

        switch ( LA(1)) {
        case 95:
        {
            AST tmp231_AST = null;
            tmp231_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp231_AST);
            match(95);
            if ( inputState.guessing==0 ) {
                    function.setAggregateDistinct();
            }
            break;
        }
        case 96:
        {
            AST tmp230_AST = null;
            tmp230_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp230_AST);
            match(96);
            if ( inputState.guessing==0 ) {
                    function.setAggregateAll();
            }
            break;
        }
        default:
        {
            if (_tokenSet_0.member(LA(1))) {
                break;
            }
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        arg2=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
                function.addArgument(arg2);
        }
        while (LA(1)==70) {
            AST tmp232_AST = null;
            tmp232_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp232_AST);
            match(70);
            arg2=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                    function.addArgument(arg2);
            }
        }
        value_expression_list_AST = (AST)currentAST.root;
        returnAST = value_expression_list_AST;
    }

    public final ParsedObject value_expression_primary2() throws RecognitionException, TokenStreamException {
        ParsedObject obj = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST value_expression_primary2_AST = null;
        Token  lparen = null;
        AST lparen_AST = null;
        Token  count = null;
        AST count_AST = null;
        Function func = null;
        Selectable s = null;
        WhereNode cond = null;
        QueryExpression query = null;
        RowSelectable rowSelectable = null;                      // for rows in the select list

        switch ( LA(1)) {
        case 62:
        {
            obj=expression_escape_sequence();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 142:
        case 143:
        case 144:
        {
            obj=datetime_value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 145:
        {
            obj=coalesce_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 146:
        {
            obj=case_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 151:
        {
            obj=extract_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 172:
        case 173:
        {
            obj=timestampdiff_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 183:
        {
            obj=trim_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 187:
        {
            obj=cast_specification();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 188:
        {
            obj=convert_specification();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 264:
        {
            obj=position_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 266:
        {
            obj=repeat_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 306:
        {
            obj=nth_value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 390:
        case 393:
        case 396:
        case 403:
        case 405:
        case 408:
        case 409:
        case 410:
        case 418:
        case 419:
        case 420:
        {
            obj=xml_value_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        default:
        {
            // look ahead for a timestamp function call
            boolean synPredMatched320 = false;
            if ((LA(1)==140) && (LA(2)==82)) {
                int _m320 = mark();
                synPredMatched320 = true;
                inputState.guessing++;
                try {
                    match(140);
                    match(82);
                }
                catch (RecognitionException pe) {
                    synPredMatched320 = false;
                }
                rewind(_m320);
                inputState.guessing--;
            }
            if ( synPredMatched320 ) {
                obj=timestamp_function();
                astFactory.addASTChild(currentAST, returnAST);
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            if ((_tokenSet_26.member(LA(1))) && (_tokenSet_30.member(LA(2)))) {
                obj=sql_literal();
                astFactory.addASTChild(currentAST, returnAST);
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            // look ahead for a parenthesized scalar subquery
            boolean synPredMatched322 = false;
            if ((LA(1)==82) && (_tokenSet_3.member(LA(2)))) {
                int _m322 = mark();
                synPredMatched322 = true;
                inputState.guessing++;
                try {
                    match(82);
                    query=query_expression();
                    match(83);
                }
                catch (RecognitionException pe) {
                    synPredMatched322 = false;
                }
                rewind(_m322);
                inputState.guessing--;
            }
            if ( synPredMatched322 ) {
                AST tmp219_AST = null;
                tmp219_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp219_AST);
                match(82);
                query=query_expression();
                astFactory.addASTChild(currentAST, returnAST);
                AST tmp220_AST = null;
                tmp220_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp220_AST);
                match(83);
                if ( inputState.guessing==0 ) {
                        value_expression_primary2_AST = (AST)currentAST.root;
                        SubquerySelectable sub = new SubquerySelectable(query);
                        obj = sub;
                        value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(54,"scalar_subquery")).add(value_expression_primary2_AST));
                        currentAST.root = value_expression_primary2_AST;
                        currentAST.child = value_expression_primary2_AST!=null && value_expression_primary2_AST.getFirstChild()!=null ?
                                value_expression_primary2_AST.getFirstChild() : value_expression_primary2_AST;
                        currentAST.advanceChildToEnd();
                }
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            if ((LA(1)==82) && (_tokenSet_31.member(LA(2)))) {
                lparen = LT(1);
                lparen_AST = astFactory.create(lparen);
                astFactory.addASTChild(currentAST, lparen_AST);
                match(82);
                cond=search_condition();
                astFactory.addASTChild(currentAST, returnAST);
                while (LA(1)==70) {
                    if ( inputState.guessing==0 && rowSelectable == null) {
                        // a row constructor must start with a plain value expression
                        if (!(cond instanceof LeafWhereNode) ||
                            !(((LeafWhereNode)cond).getRight() instanceof TrueLiteral)) {
                            throw createException(lparen.getText(), lparen.getFilename(), lparen.getLine(),
                                    lparen.getColumn());
                        }
                        rowSelectable = new RowSelectable();
                        rowSelectable.addValue(((LeafWhereNode)cond).getLeft());
                    }
                    AST tmp221_AST = null;
                    tmp221_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp221_AST);
                    match(70);
                    s=value_expression();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                        rowSelectable.addValue(s);
                    }
                }
                AST tmp222_AST = null;
                tmp222_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp222_AST);
                match(83);
                if ( inputState.guessing==0 ) {
                        value_expression_primary2_AST = (AST)currentAST.root;
                        if (rowSelectable != null) {
                                obj = rowSelectable;
                        } else if (cond instanceof LeafWhereNode) {
                                LeafWhereNode leaf = (LeafWhereNode)cond;
                                if (leaf.getRight() instanceof TrueLiteral &&
                                    !leaf.isNot() &&
                                    leaf.getRight().getParsedLineNumber() == 0) {
                                    obj = leaf.getLeft();
                                    value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(47,"wrapped_expression")).add(value_expression_primary2_AST));
                                } else {
                                    obj = cond;
                                    value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(22,"search_condition")).add(value_expression_primary2_AST));
                                }
                        } else {
                                obj = cond;
                                value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(22,"search_condition")).add(value_expression_primary2_AST));
                        }
                        currentAST.root = value_expression_primary2_AST;
                        currentAST.child = value_expression_primary2_AST!=null && value_expression_primary2_AST.getFirstChild()!=null ?
                                value_expression_primary2_AST.getFirstChild() : value_expression_primary2_AST;
                        currentAST.advanceChildToEnd();
                }
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            // look ahead for count(*)
            boolean synPredMatched326 = false;
            if ((LA(1)==141) && (LA(2)==82)) {
                int _m326 = mark();
                synPredMatched326 = true;
                inputState.guessing++;
                try {
                    match(141);
                    match(82);
                    match(106);
                    match(83);
                }
                catch (RecognitionException pe) {
                    synPredMatched326 = false;
                }
                rewind(_m326);
                inputState.guessing--;
            }
            if ( synPredMatched326 ) {
                count = LT(1);
                count_AST = astFactory.create(count);
                astFactory.addASTChild(currentAST, count_AST);
                match(141);
                AST tmp223_AST = null;
                tmp223_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp223_AST);
                match(82);
                AST tmp224_AST = null;
                tmp224_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp224_AST);
                match(106);
                AST tmp225_AST = null;
                tmp225_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp225_AST);
                match(83);
                if ( inputState.guessing==0 ) {
                        value_expression_primary2_AST = (AST)currentAST.root;
                        func = new Function("count");
                        func.addArgument(new Column("*"));
                        obj = func;
                        func.setParsedColumnNumber(count.getColumn());
                        func.setParsedLineNumber(count.getLine());
                        value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(8,"count_star")).add(value_expression_primary2_AST));
                        currentAST.root = value_expression_primary2_AST;
                        currentAST.child = value_expression_primary2_AST!=null && value_expression_primary2_AST.getFirstChild()!=null ?
                                value_expression_primary2_AST.getFirstChild() : value_expression_primary2_AST;
                        currentAST.advanceChildToEnd();
                }
                switch ( LA(1)) {
                case 1:
                case 61:
                case 62:
                case 64:
                case 68:
                case 70:
                case 73:
                case 76:
                case 83:
                case 93:
                case 94:
                case 97:
                case 98:
                case 104:
                case 105:
                case 106:
                case 113:
                case 114:
                case 115:
                case 116:
                case 119:
                case 121:
                case 122:
                case 125:
                case 126:
                case 127:
                case 128:
                case 134:
                case 135:
                case 136:
                case 137:
                case 139:
                case 149:
                case 150:
                case 265:
                case 293:
                case 295:
                case 312:
                case 313:
                case 319:
                case 321:
                case 323:
                case 325:
                case 326:
                case 332:
                case 333:
                case 334:
                case 335:
                case 336:
                case 337:
                case 338:
                case 339:
                case 340:
                case 342:
                case 344:
                case 345:
                case 346:
                case 347:
                case 348:
                case 369:
                {
                    break;
                }
                case 117:
                case 129:
                case 130:
                case 131:
                case 133:
                {
                    // optional window specification
                    obj=window_spec(func);
                    astFactory.addASTChild(currentAST, returnAST);
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            // look ahead for a function name followed by an opening parenthesis
            boolean synPredMatched329 = false;
            if ((_tokenSet_13.member(LA(1))) && (LA(2)==82)) {
                int _m329 = mark();
                synPredMatched329 = true;
                inputState.guessing++;
                try {
                    function();
                    match(82);
                }
                catch (RecognitionException pe) {
                    synPredMatched329 = false;
                }
                rewind(_m329);
                inputState.guessing--;
            }
            if ( synPredMatched329 ) {
                obj=function_expression();
                astFactory.addASTChild(currentAST, returnAST);
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            if ((_tokenSet_4.member(LA(1))) && (_tokenSet_32.member(LA(2)))) {
                obj=column_expression();
                astFactory.addASTChild(currentAST, returnAST);
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            if ((_tokenSet_28.member(LA(1))) && (LA(2)==82)) {
                func=group_function();
                astFactory.addASTChild(currentAST, returnAST);
                AST tmp226_AST = null;
                tmp226_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp226_AST);
                match(82);
                switch ( LA(1)) {
                case 95:
                {
                    AST tmp228_AST = null;
                    tmp228_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp228_AST);
                    match(95);
                    if ( inputState.guessing==0 ) {
                            func.setAggregateDistinct();
                    }
                    break;
                }
                case 96:
                {
                    AST tmp227_AST = null;
                    tmp227_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp227_AST);
                    match(96);
                    break;
                }
                default:
                {
                    if (_tokenSet_0.member(LA(1))) {
                        break;
                    }
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                s=value_expression();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                        func.addArgument(s);
                }
                AST tmp229_AST = null;
                tmp229_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp229_AST);
                match(83);
                switch ( LA(1)) {
                case 1:
                case 61:
                case 62:
                case 64:
                case 68:
                case 70:
                case 73:
                case 76:
                case 83:
                case 93:
                case 94:
                case 97:
                case 98:
                case 104:
                case 105:
                case 106:
                case 113:
                case 114:
                case 115:
                case 116:
                case 119:
                case 121:
                case 122:
                case 125:
                case 126:
                case 127:
                case 128:
                case 134:
                case 135:
                case 136:
                case 137:
                case 139:
                case 149:
                case 150:
                case 265:
                case 293:
                case 295:
                case 312:
                case 313:
                case 319:
                case 321:
                case 323:
                case 325:
                case 326:
                case 332:
                case 333:
                case 334:
                case 335:
                case 336:
                case 337:
                case 338:
                case 339:
                case 340:
                case 342:
                case 344:
                case 345:
                case 346:
                case 347:
                case 348:
                case 369:
                {
                    break;
                }
                case 117:
                case 129:
                case 130:
                case 131:
                case 133:
                {
                    // optional window specification
                    func=window_spec(func);
                    astFactory.addASTChild(currentAST, returnAST);
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                if ( inputState.guessing==0 ) {
                        value_expression_primary2_AST = (AST)currentAST.root;
                        obj = func;
                        value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(31,"group_function")).add(value_expression_primary2_AST));
                        currentAST.root = value_expression_primary2_AST;
                        currentAST.child = value_expression_primary2_AST!=null && value_expression_primary2_AST.getFirstChild()!=null ?
                                value_expression_primary2_AST.getFirstChild() : value_expression_primary2_AST;
                        currentAST.advanceChildToEnd();
                }
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = value_expression_primary2_AST;
        return obj;
    }

	// The names are the walker's vocabulary up to 531; 532 is this grammar's own token.
	public static final String _tokenNames[] = java.util.stream.Stream.concat(
		java.util.Arrays.stream(ScriptWalker._tokenNames, 0, 532), java.util.stream.Stream.of("KEYWORDS")).toArray(String[]::new);

	protected void buildTokenTypeASTClassMap() {
		tokenTypeToASTClassMap=null;
	}

	public static final BitSet _tokenSet_30 = new BitSet(mk_tokenSet_30());
	public static final BitSet _tokenSet_31 = new BitSet(mk_tokenSet_31());
	public static final BitSet _tokenSet_32 = new BitSet(mk_tokenSet_32());

	// The lookahead sets of this parser's decisions: where a decision is the same as one of
	// PreparedParser's, its set is that one's (the two parsers share the grammar, and token 532,
	// a parameter marker there, is not read here); the others are the tokens that can start (LA(1))
	// or come second in (LA(2)) the alternative the set guards, and a follow check gets every token.
	private static final long[] mk_tokenSet_0() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=765887192517379080L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_1() {
		long[] data = new long[7];
		data[1]=9262663909508104L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_2() {
		long[] data = new long[7];
		data[0]=2305843009213693954L;
		data[1]=730421500478686216L;
		data[2]=35976020444057662L;
		data[3]=-268434575L;
		data[4]=6663638598648070207L;
		data[5]=145261104678797636L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_3() {
		long[] data = new long[2];
		data[1]=154619215872L;
		return data;
	}
	private static final long[] mk_tokenSet_4() {
		long[] data = new long[7];
		data[1]=45291460928472072L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_5() {
		long[] data = new long[7];
		data[1]=45291460928472072L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261103605055748L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_6() {
		long[] data = new long[7];
		data[1]=9262663910556680L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_7() {
		long[] data = new long[7];
		data[0]=6917529027641081858L;
		data[1]=-1179663293840681016L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_8() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=765891597006341128L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_9() {
		long[] data = new long[7];
		data[0]=6917529027641081858L;
		data[1]=-1161367410152892840L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_10() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=765891590563890184L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_11() {
		long[] data = new long[7];
		data[0]=6917529027641081858L;
		data[1]=-1161648885129603496L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_12() {
		long[] data = new long[6];
		data[0]=2305843009213693954L;
		data[1]=18014408710558288L;
		data[2]=2097152L;
		data[5]=562949953421312L;
		return data;
	}
	private static final long[] mk_tokenSet_13() {
		long[] data = new long[7];
		data[1]=9262663909508104L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663656190834112643L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_14() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=729858395498415112L;
		data[2]=1801439850940321854L;
		data[3]=-268434575L;
		data[4]=6663656190834113935L;
		data[5]=145261102531313924L;
		data[6]=8793542885024L;
		return data;
	}
	private static final long[] mk_tokenSet_15() {
		long[] data = new long[7];
		data[0]=6917529027641081858L;
		data[1]=-1801739062120802311L;
		data[2]=35976020451920895L;
		data[3]=-1073740943L;
		data[4]=-2343559968898153981L;
		data[5]=145824053018489710L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_16() {
		long[] data = new long[7];
		data[0]=6917529027641081858L;
		data[1]=-1153202979644506119L;
		data[2]=-504403158265495553L;
		data[3]=-67141639L;
		data[4]=-2305843009213693953L;
		data[5]=199911543083629567L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_17() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=45291460928734216L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531314052L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_18() {
		long[] data = new long[7];
		data[0]=6917529027641081858L;
		data[1]=125793469089060440L;
		data[2]=35976020446150718L;
		data[3]=-1073740944L;
		data[4]=-2559732751011938301L;
		data[5]=145824052484735406L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_19() {
		long[] data = new long[7];
		data[0]=6917529027641081858L;
		data[1]=-1177411483826448808L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_20() {
		long[] data = new long[3];
		data[1]=-1873495228783001600L;
		data[2]=1L;
		return data;
	}
	private static final long[] mk_tokenSet_21() {
		long[] data = new long[3];
		data[1]=9007199254740992L;
		data[2]=46L;
		return data;
	}
	private static final long[] mk_tokenSet_22() {
		long[] data = new long[7];
		data[0]=6917529027641081858L;
		data[1]=-1801739062120802311L;
		data[2]=35976020451918079L;
		data[3]=-1073740943L;
		data[4]=-2343559968898153981L;
		data[5]=145824053018489710L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_23() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=765887198959830024L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_24() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=621769805418267656L;
		data[2]=1801439850940330046L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_25() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_26() {
		long[] data = new long[5];
		data[1]=576478344489533440L;
		data[2]=4096L;
		data[3]=805306369L;
		data[4]=124L;
		return data;
	}
	private static final long[] mk_tokenSet_27() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_28() {
		long[] data = new long[5];
		data[2]=8192L;
		data[4]=263882790666240L;
		return data;
	}
	private static final long[] mk_tokenSet_29() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_30() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_31() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=765887192517379080L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102533419268L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_32() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_33() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_34() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_35() {
		long[] data = new long[7];
		data[1]=585723416212931592L;
		data[2]=-2269866988769636290L;
		data[3]=-67141768L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_36() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_37() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_38() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=765887192517379080L;
		data[2]=1801439850940321854L;
		data[3]=-268434575L;
		data[4]=6663656190834113983L;
		data[5]=145261102531313924L;
		data[6]=8793542885024L;
		return data;
	}
	private static final long[] mk_tokenSet_39() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_40() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_41() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=585741008399303688L;
		data[2]=1801439850940321854L;
		data[3]=-268434575L;
		data[4]=6663656190834113983L;
		data[5]=145261102531313924L;
		data[6]=8793542885024L;
		return data;
	}
	private static final long[] mk_tokenSet_42() {
		long[] data = new long[5];
		data[1]=576478344489533440L;
		data[2]=4096L;
		data[3]=805306369L;
		data[4]=60L;
		return data;
	}
	private static final long[] mk_tokenSet_43() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_44() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_45() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=117349209586664456L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531314052L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_46() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=765891751625163784L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_47() {
		long[] data = new long[1];
		return data;
	}
	private static final long[] mk_tokenSet_48() {
		long[] data = new long[7];
		data[1]=45291460928472072L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531314052L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_49() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_50() {
		long[] data = new long[2];
		data[1]=262144L;
		return data;
	}
	private static final long[] mk_tokenSet_51() {
		long[] data = new long[6];
		data[0]=4611686018427387904L;
		data[4]=687194767360L;
		data[5]=42L;
		return data;
	}
	private static final long[] mk_tokenSet_52() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_53() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_54() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=837950438732399624L;
		data[2]=1801439850944004094L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261103051407620L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_55() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=837949339220771848L;
		data[2]=1801439850944004094L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102535516420L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_56() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=837949339220771848L;
		data[2]=1801439850944004094L;
		data[3]=-268434575L;
		data[4]=6737103567569550847L;
		data[5]=145261102531322116L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_57() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=837949339220771848L;
		data[2]=1801439850944004094L;
		data[3]=-268434575L;
		data[4]=6665045973531623423L;
		data[5]=145261102531322116L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_58() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=837949339220771848L;
		data[2]=1801439850944004094L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102532362500L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_59() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_60() {
		long[] data = new long[7];
		data[0]=4611686018427387904L;
		data[1]=765888292029006856L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6737103567569551359L;
		data[5]=145261103056658692L;
		data[6]=8793542885088L;
		return data;
	}
	private static final long[] mk_tokenSet_61() {
		long[] data = new long[6];
		data[4]=512L;
		data[5]=983040L;
		return data;
	}
	private static final long[] mk_tokenSet_62() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_63() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_64() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_65() {
		long[] data = new long[6];
		data[5]=598477922893824L;
		return data;
	}
	private static final long[] mk_tokenSet_66() {
		long[] data = new long[7];
		data[1]=9262663909508104L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145401840019669252L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_67() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_68() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_69() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
	private static final long[] mk_tokenSet_70() {
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-1L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
		return data;
	}
}
