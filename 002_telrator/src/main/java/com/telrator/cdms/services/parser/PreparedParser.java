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

import com.telrator.common.script.ScriptException;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.internal.AbstractDataType;
import com.telrator.data.types.JdbcDataTypes;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

       public static void setLine( Selectable s, Token t ) {
            s.setParsedLineNumber(t.getLine());
            s.setParsedColumnNumber(t.getColumn());
        }
        
        public void setLine( Selectable s ) {
            s.setParsedLineNumber(linenumber);
            s.setParsedColumnNumber(column);
        }
 

        public static void setLine( WhereNode w, Token t ) {
            w.setParsedLineNumber(t.getLine());
            w.setParsedColumnNumber(t.getColumn());
        }        

        public static void setLine( AbstractDataType dt, Token t ) {
            dt.setParsedLineNumber(t.getLine());
            dt.setParsedColumnNumber(t.getColumn());
        }
        
        
        public static void setLine( DataType dataType, Token t ) {
        		AbstractDataType adt = (AbstractDataType)dataType;
        		setLine(adt, t);
        }
               
        public static void setLine( DdlStatement ddl, Token t ) {
            ddl.setParsedLineNumber(t.getLine());
            ddl.setParsedColumnNumber(t.getColumn());
        }
        
        public static DataType copyDataType(DataType dataType, Token t) {
            AbstractDataType adt = (AbstractDataType)DataTypeFactory.createDataType(dataType.getName(),dataType);
            adt.setParsedLineNumber(t.getLine());
            adt.setParsedColumnNumber(t.getColumn());
            return adt;
        }
        
        // Returns the first optimizer hint comment ("--+" or "/*+") among the hidden tokens after the given token.
        public static String getOracleComment( CommonHiddenStreamToken ast ) {
            CommonHiddenStreamToken c = ast.getHiddenAfter();
            while (c != null ) {
                if (c.getType() != 527) {
	                String s = c.getText();
	                if (s.startsWith("--+") || s.startsWith("/*+") ) {
	                    return s;
	                }
                }
                c = c.getHiddenAfter();
            }
            return null;
        }
        
        
        public static RecognitionException createException(String tokentext, NoViableAltException re) {
            return createException(tokentext,re.token != null ? re.token.getText() : null, re.getFilename(), re.getLine(), re.getColumn());
        }
        
 
        public static RecognitionException createException(String tokentext, MismatchedTokenException re) {
            return createException(tokentext,re.token != null ? re.token.getText() : null, re.getFilename(), re.getLine(), re.getColumn());
        }
        
        public static RecognitionException createException(String tokentext, String filename, int line, int column) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Unexpected token ");
            buffer.append('"');
            buffer.append(tokentext);
            buffer.append('"');
            
            return new RecognitionException(buffer.toString(), filename, line, column); 
        }
        
        public static RecognitionException createException(String tokentext, String tokentext2, String filename, int line, int column) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Incorrect syntax near ");
            buffer.append('"');
            buffer.append(tokentext);
            buffer.append('"');
            if (tokentext2 != null) {
                buffer.append(", found \"");
                buffer.append(tokentext2);
                buffer.append("\"");
            }
            return new RecognitionException(buffer.toString(), filename, line, column);
        }
        
        public static ScriptException createScriptException(int code, int line, int column) {
            return new ScriptException( code, new Integer(line), new Integer(column) );
        }
        
        

protected PreparedParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public PreparedParser(TokenBuffer tokenBuf) {
  this(tokenBuf,2);
}

protected PreparedParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public PreparedParser(TokenStream lexer) {
  this(lexer,2);
}

public PreparedParser(ParserSharedInputState state) {
  super(state,2);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	public final void  escape_clause(
		LikePredicate likePredicate
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escape_clause_AST = null;
		Token  q = null;
		AST q_AST = null;
		Token  question = null;
		AST question_AST = null;
		Selectable escapeCharacter = null;
		AST escapeAST = null;
		
		escapeAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, escapeAST);
		match(343);
		{
		switch ( LA(1)) {
		case 108:
		{
			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				
				String s =  q.getText();
				escapeCharacter = new Literal(JdbcDataTypes.CHAR,  s);
				setLine(escapeCharacter,q);
				likePredicate.setEscapeCharacter(escapeCharacter);
				
			}
			break;
		}
		case 532:
		{
			question = LT(1);
			question_AST = astFactory.create(question);
			astFactory.addASTChild(currentAST, question_AST);
			match(532);
			if ( inputState.guessing==0 ) {
				
				escapeCharacter = new QuestionLiteral();
				setLine(escapeCharacter,question);
				likePredicate.setEscapeCharacter(escapeCharacter);
				
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		escape_clause_AST = (AST)currentAST.root;
		returnAST = escape_clause_AST;
	}
	
	public final Selectable  declared_variable() throws RecognitionException, TokenStreamException {
		Selectable s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST declared_variable_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		String name=null; DataType dt=null; Selectable expression=null; String alias=null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(62);
		AST tmp7_AST = null;
		tmp7_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp7_AST);
		match(112);
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 91:
		{
			AST tmp8_AST = null;
			tmp8_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(91);
			expression=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 64:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp9_AST = null;
		tmp9_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp9_AST);
		match(64);
		{
		if ((_tokenSet_0.member(LA(1)))) {
			alias=identifier();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		
		if ( inputState.guessing==0 ) {
			
			throw new ParserRuntimeException(2909960, new Integer(tok.getLine()), new Integer(tok.getColumn()));
			
		}
		declared_variable_AST = (AST)currentAST.root;
		returnAST = declared_variable_AST;
		return s;
	}
	
	public final String  identifier() throws RecognitionException, TokenStreamException {
		String id = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST identifier_AST = null;
		
		id=actual_identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			identifier_AST = (AST)currentAST.root;
			identifier_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"sql_identifier")).add(identifier_AST));
			currentAST.root = identifier_AST;
			currentAST.child = identifier_AST!=null &&identifier_AST.getFirstChild()!=null ?
				identifier_AST.getFirstChild() : identifier_AST;
			currentAST.advanceChildToEnd();
		}
		identifier_AST = (AST)currentAST.root;
		returnAST = identifier_AST;
		return id;
	}
	
	public final DataType  data_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST data_type_AST = null;
		
			dataType = base_data_type();
			astFactory.addASTChild(currentAST, returnAST);
		data_type_AST = (AST)currentAST.root;
		returnAST = data_type_AST;
		return dataType;
	}
	
	public final Selectable  value_expression() throws RecognitionException, TokenStreamException {
		Selectable selectable = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_AST = null;
		
			selectable=numeric_value_expression();
			astFactory.addASTChild(currentAST, returnAST);
		value_expression_AST = (AST)currentAST.root;
		returnAST = value_expression_AST;
		return selectable;
	}
	
	public final Literal  sql_literal_proc() throws RecognitionException, TokenStreamException {
		Literal result = null;
		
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
		Token  nullToken = null;
		AST nullToken_AST = null;
		Token  question = null;
		AST question_AST = null;
		
		switch ( LA(1)) {
		case 80:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(80);
			if ( inputState.guessing==0 ) {
				
				String s = n.getText();
				result = new Literal(ParserUtil.parseInt(s));
				setLine( result, n );
				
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
				
				String s = q.getText();
				result = ParserUtil.parseBindCharLiteral(s);
				setLine( result, q );
				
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
		case 192:
		{
			nullToken = LT(1);
			nullToken_AST = astFactory.create(nullToken);
			astFactory.addASTChild(currentAST, nullToken_AST);
			match(192);
			if ( inputState.guessing==0 ) {
				
				result = new NullLiteral();
				setLine( result, nullToken );
				
			}
			break;
		}
		case 258:
		{
			nf = LT(1);
			nf_AST = astFactory.create(nf);
			astFactory.addASTChild(currentAST, nf_AST);
			match(258);
			if ( inputState.guessing==0 ) {
				
				String s = nf.getText();
				result = new Literal(ParserUtil.parseDouble(s, nf.getLine(), nf.getColumn()));
				setLine( result, nf );
				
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
				setLine( result, bd );
				
			}
			break;
		}
		case 532:
		{
			question = LT(1);
			question_AST = astFactory.create(question);
			astFactory.addASTChild(currentAST, question_AST);
			match(532);
			if ( inputState.guessing==0 ) {
				
				result = new QuestionLiteral();
				setLine( result, question );
				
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
		return result;
	}
	
	public final Literal  datetime_literal() throws RecognitionException, TokenStreamException {
		Literal result = null;
		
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
		DataType dt = null; boolean negative = false; int precision=2; Token n1=null;
		
		switch ( LA(1)) {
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
				
				try {
				result = new DateLiteral(q.getText());
				setLine( result, d );
				} catch( Exception e ) {
					throw new ParserRuntimeException(2910130, e, new Object[] {
						q.getText(), e.getMessage(), 
						d.getLine(), d.getColumn()  } );
				}
				
			}
			datetime_literal_AST = (AST)currentAST.root;
			break;
		}
		case 123:
		{
			time = LT(1);
			time_AST = astFactory.create(time);
			astFactory.addASTChild(currentAST, time_AST);
			match(123);
			{
			switch ( LA(1)) {
			case 108:
			{
				break;
			}
			case 82:
			{
				AST tmp37_AST = null;
				tmp37_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp37_AST);
				match(82);
				n = LT(1);
				n_AST = astFactory.create(n);
				astFactory.addASTChild(currentAST, n_AST);
				match(80);
				AST tmp38_AST = null;
				tmp38_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp38_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					precision = Integer.parseInt(n.getText());
					n1 = n;
					
				}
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
				
				
				if (precision > 9) {
					throw new ParserRuntimeException(2910120, 
						Integer.toString(precision), 
						Integer.toString(n1.getLine()), 
						Integer.toString(n1.getColumn()));
				}
				
				PrimitiveDataType pdt = (PrimitiveDataType)copyDataType(JdbcDataTypes.TIME, time);
				pdt.setFractionalSecondsPrecision(precision);
				
				try {
				result = new TimeLiteral(pdt, s.getText());
				setLine( result, time );
				} catch( Exception e ) {
					throw new ParserRuntimeException(2910130, e, new Object[] {
						s.getText(), e.getMessage(), 
						time.getLine(), time.getColumn()  } );
				}
				
			}
			datetime_literal_AST = (AST)currentAST.root;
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
				
				try {
				result = new TimestampLiteral(t.getText());
				setLine( result, ts );
				} catch( Exception e ) {
					throw new ParserRuntimeException(2910140, e, new Object[] {
						t.getText(), e.getMessage(), 
						ts.getLine(), ts.getColumn()  } );
				}
				
			}
			datetime_literal_AST = (AST)currentAST.root;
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
			case 105:
			{
				AST tmp40_AST = null;
				tmp40_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp40_AST);
				match(105);
				if ( inputState.guessing==0 ) {
					negative=true;
				}
				break;
			}
			case 121:
			{
				AST tmp41_AST = null;
				tmp41_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp41_AST);
				match(121);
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
				
				try {
				 result = new IntervalLiteral(u.getText(), dt, negative );
				} catch( Exception e ) {
					Object[] objects = new Object[] { u.getText(), new Integer(interval.getLine()), new Integer(interval.getColumn()), e.getMessage() };
					throw new ParserRuntimeException(2910100, e, objects);
				}
				setLine( result, interval );
				
			}
			datetime_literal_AST = (AST)currentAST.root;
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
	
	public final Literal  pagination_literal() throws RecognitionException, TokenStreamException {
		Literal result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pagination_literal_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  question = null;
		AST question_AST = null;
		
		switch ( LA(1)) {
		case 80:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(80);
			if ( inputState.guessing==0 ) {
				
				String s = n.getText();
				result = new Literal(ParserUtil.parseInt(s));
				setLine( result, n );
				
			}
			pagination_literal_AST = (AST)currentAST.root;
			break;
		}
		case 532:
		{
			question = LT(1);
			question_AST = astFactory.create(question);
			astFactory.addASTChild(currentAST, question_AST);
			match(532);
			if ( inputState.guessing==0 ) {
				
				result = new QuestionLiteral();
				setLine( result, question );
				
			}
			pagination_literal_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = pagination_literal_AST;
		return result;
	}
	
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	
	private int column;
	private int linenumber;

	
	}
