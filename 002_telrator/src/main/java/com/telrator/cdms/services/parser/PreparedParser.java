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
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ArrayList;
import com.telrator.data.Value;
import com.telrator.data.RecordDataType;
import com.telrator.data.XmlDataType;
import javax.xml.namespace.QName;
import java.util.LinkedList;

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

	
	
    public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
    public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());

    public final Literal sql_literal() throws RecognitionException, TokenStreamException {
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
        Token question = null;
        AST question_AST = null;
        switch ( LA(1)) {
            case 80: {
                n = LT(1);
                n_AST = astFactory.create(n);
                astFactory.addASTChild(currentAST, n_AST);
                match(80);
                if ( inputState.guessing==0 ) {
                    String text = n.getText();
                    result = new Literal(ParserUtil.parseInt(text));
                    setLine(result, n);
                }
                break;
            }
            case 108: {
                q = LT(1);
                q_AST = astFactory.create(q);
                astFactory.addASTChild(currentAST, q_AST);
                match(108);
                if ( inputState.guessing==0 ) {
                    String string = q.getText();
                    result = new Literal(JdbcDataTypes.CHAR, string);
                    setLine(result, q);
                }
                break;
            }
            case 123:
            case 140:
            case 220:
            case 221: {
                result=datetime_literal();
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            case 192: {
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
            case 258: {
                nf = LT(1);
                nf_AST = astFactory.create(nf);
                astFactory.addASTChild(currentAST, nf_AST);
                match(258);
                if ( inputState.guessing==0 ) {
                    String text = nf.getText();
                    result = new Literal(ParserUtil.parseDouble(text, nf.getLine(), nf.getColumn()));
                    setLine(result, nf);
                }
                break;
            }
            case 259: {
                bd = LT(1);
                bd_AST = astFactory.create(bd);
                astFactory.addASTChild(currentAST, bd_AST);
                match(259);
                if ( inputState.guessing==0 ) {
                    result = new Literal(JdbcDataTypes.DECIMAL, bd.getText());
                    setLine(result, bd);
                }
                break;
            }
            case 260: {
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
            case 261: {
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
            case 262: {
                unknownToken = LT(1);
                unknownToken_AST = astFactory.create(unknownToken);
                astFactory.addASTChild(currentAST, unknownToken_AST);
                match(262);
                if ( inputState.guessing==0 ) {
                    result = new UnknownLiteral();
                    setLine(result, unknownToken);
                }
                break;
            }
            case 532: {
                question = LT(1);
                question_AST = astFactory.create(question);
                astFactory.addASTChild(currentAST, question_AST);
                match(532);
                if ( inputState.guessing==0 ) {
                    result = new QuestionLiteral();
                    setLine(result, question);
                }
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        sql_literal_AST = (AST)currentAST.root;
        returnAST = sql_literal_AST;
        return result;
    }

    public final Command start_rule() throws RecognitionException, TokenStreamException {
        Command parsedCmd = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST start_rule_AST = null;
        switch ( LA(1)) {
            case 1: {
                if ( inputState.guessing==0 ) {
                    // empty statement
                    throw new ParserRuntimeException(2904203);
                }
                break;
            }
            case 62:
            case 65:
            case 66: {
                parsedCmd=procedure_statement();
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
            case 369: {
                parsedCmd=directly_executable_statement();
                astFactory.addASTChild(currentAST, returnAST);
                switch ( LA(1)) {
                    case 1:
                    {
                        break;
                    }
                    case 61:
                    {
                        match(61);
                        break;
                    }
                    default: {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        AST tmp5_AST = null;
        tmp5_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp5_AST);
        match(1);
        start_rule_AST = (AST)currentAST.root;
        returnAST = start_rule_AST;
        return parsedCmd;
    }

    public final Command directly_executable_statement() throws RecognitionException, TokenStreamException {
        Command parsedCmd = null;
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
                parsedCmd=direct_sql_data_statement();
                astFactory.addASTChild(currentAST, returnAST);
                directly_executable_statement_AST = (AST)currentAST.root;
                break;
            }
            case 356:
            case 358:
            case 365:
            case 369: {
                parsedCmd=ddl_statement();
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
        return parsedCmd;
    }

    public final Select  procedure_statement() throws RecognitionException, TokenStreamException {
        Select selectStatement = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST procedure_statement_AST = null;
        switch ( LA(1)) {
            case 62: {
                selectStatement=call_statement_braced();
                astFactory.addASTChild(currentAST, returnAST);
                procedure_statement_AST = (AST)currentAST.root;
                break;
            }
            case 65:
            case 66: {
                selectStatement=execute_statement();
                astFactory.addASTChild(currentAST, returnAST);
                procedure_statement_AST = (AST)currentAST.root;
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = procedure_statement_AST;
        return selectStatement;
    }

    public final Select  call_statement_braced() throws RecognitionException, TokenStreamException {
        Select selectStatement = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST call_statement_braced_AST = null;
        AST tmp6_AST = null;
        tmp6_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp6_AST);
        match(62);
        AST tmp7_AST = null;
        tmp7_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp7_AST);
        match(63);
        StoredProcedure procedure = null;
        procedure=storedprocedure_spec();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp9_AST = null;
        tmp9_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp9_AST);
        match(64);
        if ( inputState.guessing==0 ) {
            selectStatement = new Select();
            selectStatement.addTableRef(procedure);
            selectStatement.addSelectable(new Column("*"));
        }
        call_statement_braced_AST = (AST)currentAST.root;
        returnAST = call_statement_braced_AST;
        return selectStatement;
    }

    public final Select  execute_statement() throws RecognitionException, TokenStreamException {
        Select selectStatement = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST execute_statement_AST = null;
        switch ( LA(1)) {
            case 65: {
                AST tmp10_AST = null;
                tmp10_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp10_AST);
                match(65);
                break;
            }
            case 66: {
                AST tmp11_AST = null;
                tmp11_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp11_AST);
                match(66);
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        Table table = null;
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        List literals = null;
        literals=arg_list();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            String custom1 = null;
            StoredProcedure custom2 = null;
            if (table.hasSlashedName()) {
                custom2 = new StoredProcedure(table.getSlashedName());
            } else {
                final String catalog = table.getCatalog();
                final String schema = table.getSchema();
                final String tn = table.getName();
                custom2 = new StoredProcedure(catalog, schema, tn);
            }

            if(literals!=null && literals.size()!=0){
                for (Iterator currentIt = literals.iterator(); currentIt.hasNext();) {
                    Literal currentLiteral = (Literal)currentIt.next();
                    custom2.addArg(currentLiteral);
                }
            }

            selectStatement = new Select();
            selectStatement.addTableRef(custom2);
            selectStatement.addSelectable(new Column("*"));
        }
        execute_statement_AST = (AST)currentAST.root;
        returnAST = execute_statement_AST;
        return selectStatement;
    }

    public final StoredProcedure  storedprocedure_spec() throws RecognitionException, TokenStreamException {
        StoredProcedure procedure = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST storedprocedure_spec_AST = null;
        Table table = null;
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp12_AST = null;
        tmp12_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp12_AST);
        match(82);
        List literals = null;
        literals=arg_list();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp14_AST = null;
        tmp14_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp14_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            if ( table.hasSlashedName() ) {
                String[] nodes = table.getSlashedName();
                procedure = new StoredProcedure(nodes);
            }
            else {
                String custom = null;
                String catalog = table.getCatalog();
                String schema = table.getSchema();
                String name = table.getName();
                procedure = new StoredProcedure(catalog, schema, name);
            }
            procedure.setParsedLineNumber(table.getParsedLineNumber());
            procedure.setParsedColumnNumber(table.getParsedColumnNumber());

            if(literals!=null && literals.size()!=0){
                for (Iterator iterator = literals.iterator(); iterator.hasNext();) {
                    Literal currentLiteral = (Literal)iterator.next();
                    procedure.addArg(currentLiteral);
                }
            }
        }
        storedprocedure_spec_AST = (AST)currentAST.root;
        returnAST = storedprocedure_spec_AST;
        return procedure;
    }

    public final Table  table_alias() throws RecognitionException, TokenStreamException {
        Table table = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST table_alias_AST = null;
        Token  id1 = null;
        AST id1_AST = null;
        String id2 = null;
        String id3 = null;
        String id4 = null;
        String id5 = null;
        String name = null;
        String first = "";
        String revName = "";
        int line = 0;
        int col = 0;
        if ( LA(1) == 119 ) {
            id1 = LT(1);
            id1_AST = astFactory.create(id1);
            astFactory.addASTChild(currentAST, id1_AST);
            match(119);
            if ( inputState.guessing==0 ) {
                table_alias_AST = (AST)currentAST.root;
                CustomToken currentIdentifier = (CustomToken)id1;
                String[] array = currentIdentifier.getArray();
                Table tableObject = new Table(array);
                tableObject.setParsedColumnNumber(id1.getColumn());
                tableObject.setParsedLineNumber(id1.getLine());
                table = tableObject;
                table_alias_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(13,"full_table_reference")).add(table_alias_AST));
                currentAST.root = table_alias_AST;
                currentAST.child = table_alias_AST!=null &&table_alias_AST.getFirstChild()!=null ?
                    table_alias_AST.getFirstChild() : table_alias_AST;
                currentAST.advanceChildToEnd();
            }
            table_alias_AST = (AST)currentAST.root;
        }
        else {
            if ( !_tokenSet_0.member(LA(1)) ) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            id2=identifier();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                line = this.linenumber;
                col = this.column;
            }
            // name, schema.name or catalog.schema.name
            if ( _tokenSet_2.member(LA(1)) ) {
                if ( inputState.guessing==0 ) {
                    name = id2;
                }
            }
            else {
                if ( LA(1) != 120 ) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                AST tmp25_AST = null;
                tmp25_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp25_AST);
                match(120);
                id3=identifier();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    name = id3;
                    revName = id2;
                }
                if ( LA(1) == 120 ) {
                    AST tmp28_AST = null;
                    tmp28_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp28_AST);
                    match(120);
                    id4=identifier();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                        name = id4;
                        revName = id3;
                        first = id2;
                    }
                }
                else if ( !_tokenSet_2.member(LA(1)) ) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
            if ( inputState.guessing==0 ) {
                Table tableObject = new Table(first, revName, name);
                if ( id1 != null ) {
                    tableObject.setParsedColumnNumber(id1.getColumn());
                    tableObject.setParsedLineNumber(id1.getLine());
                }
                else {
                    tableObject.setParsedColumnNumber(this.column);
                    tableObject.setParsedLineNumber(this.linenumber);
                }
                table = tableObject;
            }
            table_alias_AST = (AST)currentAST.root;
        }
        returnAST = table_alias_AST;
        return table;
    }

    public final List  arg_list() throws RecognitionException, TokenStreamException {
        List literals = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST arg_list_AST = null;
        switch ( LA(1)) {
            case 1:
            case 83: {
                arg_list_AST = (AST)currentAST.root;
                break;
            }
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
            case 261: {
                literals=literal_list();
                astFactory.addASTChild(currentAST, returnAST);
                arg_list_AST = (AST)currentAST.root;
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = arg_list_AST;
        return literals;
    }

    public final Command direct_sql_data_statement() throws RecognitionException, TokenStreamException {
        Command cmd = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST direct_sql_data_statement_AST = null;
        switch ( LA(1)) {
            case 81:
            case 82:
            case 98:
            case 101:
            {
                cmd=direct_select_statement_multiple_rows();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            case 294: {
                cmd=insert_statement();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            case 352: {
                cmd=delete_statement_searched();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            case 353: {
                cmd=merge_statement();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            case 355: {
                cmd=update_statement_searched();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            default:
                if ((LA(1)==67) && (_tokenSet_3.member(LA(2)))) {
                    cmd=explain_direct_select_statement_multiple_rows();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
                }
                else if ((LA(1)==67) && (LA(2)==294)) {
                    cmd=explain_insert_statement();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
                }
                else if ((LA(1)==67) && (LA(2)==355)) {
                    cmd=explain_update_statement_searched();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
                }
                else if ((LA(1)==67) && (LA(2)==352)) {
                    cmd=explain_delete_statement_searched();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
                }
                else if ((LA(1)==67) && (LA(2)==353)) {
                    cmd=explain_merge_statement();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        returnAST = direct_sql_data_statement_AST;
        return cmd;
    }

    public final DdlStatement ddl_statement() throws RecognitionException, TokenStreamException {
        DdlStatement ddl = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST ddl_statement_AST = null;
        switch ( LA(1))  {
            case 356: {
                ddl=ddl_scope_statement();
                astFactory.addASTChild(currentAST, returnAST);
                ddl_statement_AST = (AST)currentAST.root;
                break;
            }
            case 358:
            case 365: {
                ddl=sql_schema_manipulation_statement();
                astFactory.addASTChild(currentAST, returnAST);
                ddl_statement_AST = (AST)currentAST.root;
                break;
            }
            case 369: {
                ddl=sql_schema_definition_statement();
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
        return ddl;
    }


    public final QueryExpression  direct_select_statement_multiple_rows() throws RecognitionException, TokenStreamException {
        QueryExpression queryExpr = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST direct_select_statement_multiple_rows_AST = null;
        queryExpr=query_expression();
        astFactory.addASTChild(currentAST, returnAST);
        switch ( LA(1)) {
            case 1:
            case 61:
            case 73:
            case 76:
            {
                break;
            }
            case 68: {
                last_order_by_clause(queryExpr);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        switch ( LA(1))  {
            case 1:
            case 61:
            case 76:
            {
                break;
            }
            case 73: {
                pagination_offset_clause(queryExpr);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        switch ( LA(1)) {
            case 1:
            case 61:
            {
                break;
            }
            case 76: {
                pagination_fetch_clause(queryExpr);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
            direct_select_statement_multiple_rows_AST = (AST)currentAST.root;
            returnAST = direct_select_statement_multiple_rows_AST;
            return queryExpr;
    }

    public final QueryExpression  explain_direct_select_statement_multiple_rows() throws RecognitionException, TokenStreamException {
        QueryExpression queryExpr = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_direct_select_statement_multiple_rows_AST = null;
        AST explain_AST = null;
        explain_AST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explain_AST);
        match(67);
        queryExpr=direct_select_statement_multiple_rows();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            queryExpr.setIsExplain(true);
        }
        explain_direct_select_statement_multiple_rows_AST = (AST)currentAST.root;
        returnAST = explain_direct_select_statement_multiple_rows_AST;
        return queryExpr;
    }

    public final Insert  explain_insert_statement() throws RecognitionException, TokenStreamException {
        Insert o = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_insert_statement_AST = null;
        AST explain_AST = null;
        explain_AST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explain_AST);
        match(67);
        o=insert_statement();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            o.setIsExplain(true);
        }
        explain_insert_statement_AST = (AST)currentAST.root;
        returnAST = explain_insert_statement_AST;
        return o;
    }

   //-------------------------------------------------------------------------
   //                               INSERT
   //-------------------------------------------------------------------------
   public final Insert  insert_statement() throws RecognitionException, TokenStreamException {
      Insert expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST insert_statement_AST = null;
      Token  insertToken = null;
      AST insertToken_AST = null;
      
      Table u = null;
      Map m = null;
      
      insertToken = LT(1);
      insertToken_AST = astFactory.create(insertToken);
      astFactory.makeASTRoot(currentAST, insertToken_AST);
      match(294);
      if ( inputState.guessing==0 ) {
         expr = new Insert();
         expr.setParsedLineNumber(insertToken.getLine());
         expr.setParsedColumnNumber(insertToken.getColumn());
      }
      {
      switch ( LA(1)) {
      case 62:
      {
         m=command_options();
         astFactory.addASTChild(currentAST, returnAST);
         if ( inputState.guessing==0 ) {
            expr.setOptions(m);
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
      
      AST tmp241_AST = null;
      tmp241_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp241_AST);
      match(350);
      
      u=table_alias();
      astFactory.addASTChild(currentAST, returnAST);
      
      insert_columns_and_source(expr);
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setTable(u);
      }
      insert_statement_AST = currentAST.root;
      returnAST = insert_statement_AST;
      return expr;
   }
   
   //-------------------------------------------------------------------------
   //                               UPDATE
   //-------------------------------------------------------------------------
   public final Update  explain_update_statement_searched() throws RecognitionException, TokenStreamException {
      Update expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST explain_update_statement_searched_AST = null;
      
      AST tmp242_AST = null;
      tmp242_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp242_AST);
      match(67);
      
      expr=update_statement_searched();
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setIsExplain(true);
      }
      explain_update_statement_searched_AST = currentAST.root;
      returnAST = explain_update_statement_searched_AST;
      return expr;
   }
   
   public final Update  update_statement_searched() throws RecognitionException, TokenStreamException {
      Update expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST update_statement_searched_AST = null;
      Token  u = null;
      AST u_AST = null;
      
      Table ua = null;
      WhereNode cond = null;
      Map m = null;
      
      u = LT(1);
      u_AST = astFactory.create(u);
      astFactory.makeASTRoot(currentAST, u_AST);
      match(355);
      if ( inputState.guessing==0 ) {
         expr = new Update();
      }
      {
      if ((LA(1)==62)) {
         m=command_options();
         astFactory.addASTChild(currentAST, returnAST);
         if ( inputState.guessing==0 ) {
            expr.setOptions(m);
         }
      }
      else if ((_tokenSet_4.member(LA(1)))) {
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      
      ua=table_alias();
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setTable(ua);
      }
      
      AST tmp245_AST = null;
      tmp245_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp245_AST);
      match(86);
      
      set_clause_list(expr);
      astFactory.addASTChild(currentAST, returnAST);
      {
      switch ( LA(1)) {
      case 113:
      {
         
         AST tmp246_AST = null;
         tmp246_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp246_AST);
         match(113);
         
         cond=search_condition();
         astFactory.addASTChild(currentAST, returnAST);
         
         if ( inputState.guessing==0 ) {
            expr.setWherenode(cond);
         }
         break;
      }
      case 1:
      case 61:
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
         expr.setParsedLineNumber(u.getLine());
         expr.setParsedColumnNumber(u.getColumn());
      }
      update_statement_searched_AST = currentAST.root;
      returnAST = update_statement_searched_AST;
      return expr;
   }
   
   //-------------------------------------------------------------------------
   //                               DELETE
   //-------------------------------------------------------------------------
   public final Delete  explain_delete_statement_searched() throws RecognitionException, TokenStreamException {
      Delete expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST explain_delete_statement_searched_AST = null;
      
      AST tmp248_AST = null;
      tmp248_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp248_AST);
      match(67);
      
      expr=delete_statement_searched();
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setIsExplain(true);
      }
      explain_delete_statement_searched_AST = currentAST.root;
      returnAST = explain_delete_statement_searched_AST;
      return expr;
   }
   
   public final Delete  delete_statement_searched() throws RecognitionException, TokenStreamException {
      Delete expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST delete_statement_searched_AST = null;
      Token  deleteToken = null;
      AST deleteToken_AST = null;
      
      Table ta = null;
      WhereNode cond = null;
      Map m = null;
      
      deleteToken = LT(1);
      deleteToken_AST = astFactory.create(deleteToken);
      astFactory.makeASTRoot(currentAST, deleteToken_AST);
      match(352);
      if ( inputState.guessing==0 ) {
         expr = new Delete();
      }
      {
      switch ( LA(1)) {
      case 62:
      {
         m=command_options();
         astFactory.addASTChild(currentAST, returnAST);
         if ( inputState.guessing==0 ) {
            expr.setOptions(m);
         }
         break;
      }
      case 118:
      {
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      
      AST tmp251_AST = null;
      tmp251_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp251_AST);
      match(118);
      
      ta=table_alias();
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setTable(ta);
      }
      {
      switch ( LA(1)) {
      case 113:
      {
         
         AST tmp252_AST = null;
         tmp252_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp252_AST);
         match(113);
         
         cond=search_condition();
         astFactory.addASTChild(currentAST, returnAST);
         
         if ( inputState.guessing==0 ) {
            expr.setWherenode(cond);
         }
         break;
      }
      case 1:
      case 61:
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
         expr.setParsedLineNumber(deleteToken.getLine());
         expr.setParsedColumnNumber(deleteToken.getColumn());
      }
      delete_statement_searched_AST = currentAST.root;
      returnAST = delete_statement_searched_AST;
      return expr;
   }
   
   //-------------------------------------------------------------------------
   //                               MERGE
   //-------------------------------------------------------------------------
   public final Merge  explain_merge_statement() throws RecognitionException, TokenStreamException {
      Merge expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST explain_merge_statement_AST = null;
      
      AST tmp254_AST = null;
      tmp254_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp254_AST);
      match(67);
      
      expr=merge_statement();
      astFactory.addASTChild(currentAST, returnAST);
         
      if ( inputState.guessing==0 ) {
         expr.setIsExplain(true);
      }
      explain_merge_statement_AST = currentAST.root;
      returnAST = explain_merge_statement_AST;
      return expr;
   }
   
   public final Merge  merge_statement() throws RecognitionException, TokenStreamException {
      Merge expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST merge_statement_AST = null;
      Token  mergeToken = null;
      AST mergeToken_AST = null;
      
      expr = new Merge();
      Table table1 = null;
      WhereNode cond = null;
      Map m = null;
      String identifier = null;
      String source_identifier = null;
      TableRef source_table_alias = null;
      QueryExpression qrySource = null;
      DerivedTable  subqueryTable = null;
      
      
      mergeToken = LT(1);
      mergeToken_AST = astFactory.create(mergeToken);
      astFactory.makeASTRoot(currentAST, mergeToken_AST);
      match(353);
      {
      if ((LA(1)==62)) {
         m=command_options();
         astFactory.addASTChild(currentAST, returnAST);
         if ( inputState.guessing==0 ) {
            expr.setOptions(m);
         }
      }
      else if ((_tokenSet_5.member(LA(1)))) {
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      {
      if ((LA(1)==350)) {
         AST tmp257_AST = null;
         tmp257_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp257_AST);
         match(350);
      }
      else if ((_tokenSet_4.member(LA(1)))) {
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      
      table1=table_alias();
      astFactory.addASTChild(currentAST, returnAST);
      {
      if ((_tokenSet_6.member(LA(1)))) {
         {
         if ((LA(1)==84)) {
            AST tmp258_AST = null;
            tmp258_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp258_AST);
            match(84);
         }
         else if ((_tokenSet_0.member(LA(1)))) {
         }
         else {
            throw new NoViableAltException(LT(1), getFilename());
         }
         }
         
         identifier=identifier();
         astFactory.addASTChild(currentAST, returnAST);
         
         if ( inputState.guessing==0 ) {
            table1.setAlias(identifier);
         }
      }
      else if ((LA(1)==92)) {
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      
      AST tmp260_AST = null;
      tmp260_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp260_AST);
      match(92);
      {
      if ((_tokenSet_4.member(LA(1)))) {
         
         source_table_alias=table_alias();
         astFactory.addASTChild(currentAST, returnAST);
         {
         if ((_tokenSet_6.member(LA(1)))) {
            {
            if ((LA(1)==84)) {
               AST tmp261_AST = null;
               tmp261_AST = astFactory.create(LT(1));
               astFactory.addASTChild(currentAST, tmp261_AST);
               match(84);
            }
            else if ((_tokenSet_0.member(LA(1)))) {
            }
            else {
               throw new NoViableAltException(LT(1), getFilename());
            }
            }
            
            source_identifier=identifier();
            astFactory.addASTChild(currentAST, returnAST);
            
            if ( inputState.guessing==0 ) {
               source_table_alias.setAlias(source_identifier);
            }
         }
         else if ((LA(1)==326)) {
         }
         else {
            throw new NoViableAltException(LT(1), getFilename());
         }
         }
      }
      else if ((LA(1)==82)) {
         
         subqueryTable=subquery();
         astFactory.addASTChild(currentAST, returnAST);
         
         if ( inputState.guessing==0 ) {
            source_table_alias = subqueryTable;
         }
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      
      AST tmp264_AST = null;
      tmp264_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp264_AST);
      match(326);
      
      cond=search_condition();
      astFactory.addASTChild(currentAST, returnAST);
      {
      int _cnt280=0;
      _loop280:
      do {
         if ((LA(1)==149) && (LA(2)==354)) {
            merge_update_or_delete_clause(expr);
            astFactory.addASTChild(currentAST, returnAST);
         }
         else if ((LA(1)==149) && (LA(2)==333)) {
            merge_insert_clause(expr);
            astFactory.addASTChild(currentAST, returnAST);
         }
         else {
            if ( _cnt280>=1 ) { break _loop280; } else {throw new NoViableAltException(LT(1), getFilename());}
         }
         
         _cnt280++;
      } while (true);
      }
      if ( inputState.guessing==0 ) {
         expr.setTable(table1);
         expr.setSource(source_table_alias);
         expr.setSearchCondition(cond);
         expr.setParsedLineNumber(mergeToken.getLine());
         expr.setParsedColumnNumber(mergeToken.getColumn());
      }
      merge_statement_AST = currentAST.root;
      returnAST = merge_statement_AST;
      return expr;
   }
   
   //-------------------------------------------------------------------------
   //                               QUERY
   //-------------------------------------------------------------------------
   public final QueryExpression  query_expression() throws RecognitionException, TokenStreamException {
      QueryExpression node = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST query_expression_AST = null;
      
      switch ( LA(1)) {
      case 81:
      {
         node=with_query_expression();
         astFactory.addASTChild(currentAST, returnAST);
         query_expression_AST = currentAST.root;
         break;
      }
      case 82:
      case 98:
      case 101:
      {
         node=non_join_query_expression();
         astFactory.addASTChild(currentAST, returnAST);
         query_expression_AST = currentAST.root;
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      returnAST = query_expression_AST;
      return node;
   }
   
   public final void last_order_by_clause(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST last_order_by_clause_AST = null;
      
      order_by(qe);
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
         last_order_by_clause_AST = currentAST.root;
         last_order_by_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(21,"last_order_clause")).add(last_order_by_clause_AST));
         currentAST.root = last_order_by_clause_AST;
         currentAST.child = last_order_by_clause_AST!=null &&last_order_by_clause_AST.getFirstChild()!=null ?
            last_order_by_clause_AST.getFirstChild() : last_order_by_clause_AST;
         currentAST.advanceChildToEnd();
      }
      last_order_by_clause_AST = currentAST.root;
      returnAST = last_order_by_clause_AST;
   }
   
   //-------------------------------------------------------------------------
   //                             PAGINATION
   //-------------------------------------------------------------------------
   public final void pagination_offset_clause(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST pagination_offset_clause_AST = null;
      Literal value = null;
      
      AST tmp274_AST = null;
      tmp274_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp274_AST);
      match(73);
      
      value=pagination_literal();
      astFactory.addASTChild(currentAST, returnAST);
      {
      switch ( LA(1)) {
      case 1:
      case 61:
      case 76:
      case 83:
      {
         break;
      }
      case 74:
      {
         AST tmp275_AST = null;
         tmp275_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp275_AST);
         match(74);
         break;
      }
      case 75:
      {
         AST tmp276_AST = null;
         tmp276_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp276_AST);
         match(75);
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      if ( inputState.guessing==0 ) {
         qe.setOffsetPagination(value);
      }
      pagination_offset_clause_AST = currentAST.root;
      returnAST = pagination_offset_clause_AST;
   }
   
   // A fetch clause without a row count fetches one row; a second fetch clause is rejected.
   public final void pagination_fetch_clause(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST pagination_fetch_clause_AST = null;
      Token  fetchToken = null;
      AST fetchToken_AST = null;
      Token  onlyToken = null;
      AST onlyToken_AST = null;
      
      Literal value = null;
      
      fetchToken = LT(1);
      fetchToken_AST = astFactory.create(fetchToken);
      astFactory.makeASTRoot(currentAST, fetchToken_AST);
      match(76);
      {
      switch ( LA(1)) {
      case 74:
      case 75:
      case 79:
      case 80:
      case 532:
      {
         break;
      }
      case 77:
      {
         AST tmp277_AST = null;
         tmp277_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp277_AST);
         match(77);
         break;
      }
      case 78:
      {
         AST tmp278_AST = null;
         tmp278_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp278_AST);
         match(78);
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
      case 75:
      case 79:
      {
         break;
      }
      case 80:
      case 532:
      {
         value=pagination_literal();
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
      case 74:
      {
         AST tmp281_AST = null;
         tmp281_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp281_AST);
         match(74);
         break;
      }
      case 75:
      {
         AST tmp282_AST = null;
         tmp282_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp282_AST);
         match(75);
         break;
      }
      case 79:
      {
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      onlyToken = LT(1);
      onlyToken_AST = astFactory.create(onlyToken);
      astFactory.addASTChild(currentAST, onlyToken_AST);
      match(79);
      if ( inputState.guessing==0 ) {
         
         if (qe.hasFetchPagination()) {
            value = qe.getFetchPagination();
            throw new ParserRuntimeException(2930320,
                  value.getParsedLineNumber(), value.getParsedColumnNumber(),
                  fetchToken.getLine(), fetchToken.getColumn());
         }
         if (value == null) {
            value = new Literal(ParserUtil.parseInt("1"));
         }
         qe.setFetchPagination(value);
      }
      pagination_fetch_clause_AST = currentAST.root;
      returnAST = pagination_fetch_clause_AST;
   }
   
   //-------------------------------------------------------------------------
   //                               ORDER BY
   //-------------------------------------------------------------------------
   public final Select  order_by_clause_eof() throws RecognitionException, TokenStreamException {
      Select expr = null;
      
      expr = new Select();
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST order_by_clause_eof_AST = null;
      
      order_by_clause(expr);
      astFactory.addASTChild(currentAST, returnAST);
      AST tmp283_AST = null;
      tmp283_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp283_AST);
      match(1);
      order_by_clause_eof_AST = currentAST.root;
      returnAST = order_by_clause_eof_AST;
      return expr;
   }
   
   public final void order_by_clause(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST order_by_clause_AST = null;
      
      order_by(qe);
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
         order_by_clause_AST = currentAST.root;
         order_by_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(20,"order_clause")).add(order_by_clause_AST));
         currentAST.root = order_by_clause_AST;
         currentAST.child = order_by_clause_AST!=null &&order_by_clause_AST.getFirstChild()!=null ?
            order_by_clause_AST.getFirstChild() : order_by_clause_AST;
         currentAST.advanceChildToEnd();
      }
      order_by_clause_AST = currentAST.root;
      returnAST = order_by_clause_AST;
   }
   
   public final void order_by(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST order_by_AST = null;
      Token  order = null;
      AST order_AST = null;
      Token  by = null;
      AST by_AST = null;
      
      Map m = null;
      
      try {
         order = LT(1);
         order_AST = astFactory.create(order);
         astFactory.addASTChild(currentAST, order_AST);
         match(68);
         by = LT(1);
         by_AST = astFactory.create(by);
         astFactory.addASTChild(currentAST, by_AST);
         match(69);
         {
         if ((LA(1)==62) && (LA(2)==103)) {
            m=join_options();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
               qe.setOrderByOptions(m);
            }
         }
         else if ((_tokenSet_7.member(LA(1))) && (_tokenSet_8.member(LA(2)))) {
         }
         else {
            throw new NoViableAltException(LT(1), getFilename());
         }
         
         }
         
         sort_specification_list(qe);
         astFactory.addASTChild(currentAST, returnAST);
         order_by_AST = currentAST.root;
      }
      catch (NoViableAltException re) {
         if ( inputState.guessing == 0 ) {
            throw createException(order.getText(), re);
         } else {
            throw re;
         }
      }
      returnAST = order_by_AST;
   }
   
   //-------------------------------------------------------------------------
   //                              JOIN_OPTION
   //-------------------------------------------------------------------------
   public final Map  join_options() throws RecognitionException, TokenStreamException {
      Map m = new LinkedHashMap();
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST join_options_AST = null;
      
      
      AST tmp285_AST = null;
      tmp285_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp285_AST);
      match(62);
      
      AST tmp286_AST = null;
      tmp286_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp286_AST);
      match(103);
      
      join_option(m);
      astFactory.addASTChild(currentAST, returnAST);
      {
      _loop240:
      do {
         if ((LA(1)==70)) {
            
            AST tmp288_AST = null;
            tmp288_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp288_AST);
            match(70);
            
            join_option(m);
            astFactory.addASTChild(currentAST, returnAST);
         }
         else {
            break _loop240;
         }
         
      } while (true);
      }
      
      AST tmp289_AST = null;
      tmp289_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp289_AST);
      match(64);
      join_options_AST = currentAST.root;
      returnAST = join_options_AST;
      return m;
   }
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());

	public final void sort_specification_list(QueryExpression expression) throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sort_specification_list_AST = null;
		sort_specification(expression);
		astFactory.addASTChild(currentAST, returnAST);
		{ // ( ... )*
			for (;;) {
				if (LA(1)==70) {
					AST tmp38_AST = null;
					tmp38_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp38_AST);
					match(70);
					sort_specification(expression);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break;
				}
			}
		}
		sort_specification_list_AST = (AST)currentAST.root;
		returnAST = sort_specification_list_AST;
	}

	public final void sort_specification(QueryExpression expression) throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sort_specification_AST = null;
		Selectable selectable = null;
		String order = null;

		selectable = sort_key(expression);
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 71:
			case 72:
			{
				order = ordering_specification();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 1:
			case 61:
			case 70:
			case 73:
			case 76:
			case 83:
			case 86:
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
			expression.addOrderBy(selectable, order);
		}
		sort_specification_AST = (AST)currentAST.root;
		returnAST = sort_specification_AST;
	}

	public final Selectable  sort_key(QueryExpression expression) throws RecognitionException, TokenStreamException {
		Selectable selectable = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sort_key_AST = null;

		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		sort_key_AST = (AST)currentAST.root;
		returnAST = sort_key_AST;
		return selectable;
	}

	public final String  ordering_specification() throws RecognitionException, TokenStreamException {
		String order = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ordering_specification_AST = null;

		switch ( LA(1)) {
		case 71:
		{
			AST tmp39_AST = null;
			tmp39_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp39_AST);
			match(71);
			if ( inputState.guessing==0 ) {
				order = "ASC";
			}
			ordering_specification_AST = (AST)currentAST.root;
			break;
		}
		case 72:
		{
			AST tmp40_AST = null;
			tmp40_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp40_AST);
			match(72);
			if ( inputState.guessing==0 ) {
				order = "DESC";
			}
			ordering_specification_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = ordering_specification_AST;
		return order;
	}

	public final QueryExpression  with_query_expression() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_query_expression_AST = null;
		List list = null;
		boolean recursive = false;
		
		AST tmp41_AST = null;
		tmp41_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp41_AST);
		match(81);
		list=with_list();
		astFactory.addASTChild(currentAST, returnAST);
		result=non_join_query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result.setWithList(list);
			result.setRecursiveWith(recursive);
		}
		with_query_expression_AST = (AST)currentAST.root;
		returnAST = with_query_expression_AST;
		return result;
	}

	public final QueryExpression  non_join_query_expression() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_expression_AST = null;
		String type = "UNION";
		boolean all = false;
		Map options = null;

		QueryExpression left = non_join_query_term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{ // ( ... )*
			loop47:
			for (;;) {
				if ((LA(1)==93||LA(1)==94)) {
					{
						switch ( LA(1)) {
						case 93:
						{
							AST tmp43_AST = null;
							tmp43_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp43_AST);
							match(93);
							break;
						}
						case 94:
						{
							AST tmp44_AST = null;
							tmp44_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp44_AST);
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
						case 62:
						case 82:
						case 98:
						case 101:
						{
							break;
						}
						case 95:
						{
							AST tmp45_AST = null;
							tmp45_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp45_AST);
							match(95);
							break;
						}
						case 96:
						{
							AST tmp46_AST = null;
							tmp46_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp46_AST);
							match(96);
							if ( inputState.guessing==0 ) {
								all = true;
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
					QueryExpression right=non_join_query_term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						NonJoinQueryExpression njqe = new NonJoinQueryExpression(left, right, type, all);
                        njqe.setParsedLineNumber(left.getParsedLineNumber());
                        njqe.setParsedColumnNumber(left.getParsedColumnNumber());
                        left = njqe;
                        result = left;
						if (options!=null) {
							njqe.setOptions(options);
						}
						options = null;
						type = "UNION";
						all = false;
					}
				}
				else {
					break loop47;
				}
				
			}
		}
		non_join_query_expression_AST = (AST)currentAST.root;
		returnAST = non_join_query_expression_AST;
		return result;
	}

	public final List   with_list() throws RecognitionException, TokenStreamException {
		List list = new ArrayList();
		
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_list_AST = null;
		WithElement with=null;

		with=with_list_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			list.add(with);
		}
		{ // ( ... )*
			for (;;) {
				if (LA(1)==70) {
					AST tmp48_AST = null;
					tmp48_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp48_AST);
					match(70);
					with=with_list_element();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(with);
					}
				}
				else {
					break;
				}
			}
		}
		with_list_AST = (AST)currentAST.root;
		returnAST = with_list_AST;
		return list;
	}

	public final WithElement   with_list_element() throws RecognitionException, TokenStreamException {
		WithElement with = new WithElement();
		
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_list_element_AST = null;
		String name = null;
		QueryExpression expression = null;
		List columnList = null;

        name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			with.setName(name);
		}
		if ( inputState.guessing==0 ) {
			with.setParsedLineNumber(linenumber);   with.setParsedColumnNumber(column);
		}
		{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp49_AST = null;
				tmp49_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp49_AST);
				match(82);
				columnList=with_column_name_list();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					with.setColumnList(columnList);
				}
				AST tmp50_AST = null;
				tmp50_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp50_AST);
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
		AST tmp51_AST = null;
		tmp51_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp51_AST);
		match(84);
		AST tmp52_AST = null;
		tmp52_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp52_AST);
		match(82);
		expression=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 68:
			{
				order_by_clause(expression);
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
				pagination_offset_clause(expression);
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
				pagination_fetch_clause(expression);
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
		AST tmp53_AST = null;
		tmp53_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp53_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			with.setExpression(expression);
		}
		with_list_element_AST = (AST)currentAST.root;
		returnAST = with_list_element_AST;
		return with;
	}

	public final List   with_column_name_list() throws RecognitionException, TokenStreamException {
		List list = new ArrayList();
		
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_column_name_list_AST = null;
		String name = null;
		Column col = null;

        name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			col = new Column(name); setLine(col); list.add(col);
		}
		{ // ( ... )*
			for (;;) {
				if (LA(1)==70) {
					AST tmp54_AST = null;
					tmp54_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp54_AST);
					match(70);
                    name=identifier();
					astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
						col = new Column(name); setLine(col); list.add(col);
					}
				}
				else {
					break;
				}
			}
		}
		with_column_name_list_AST = (AST)currentAST.root;
		returnAST = with_column_name_list_AST;
		return list;
	}

	public final void search_or_cycle_clause() throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_or_cycle_clause_AST = null;
		{
			switch ( LA(1)) {
			case 85:
			{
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
				}
				break;
			}
			case 89:
			{
				{
					cycle_clause();
					astFactory.addASTChild(currentAST, returnAST);
					search_or_cycle_clause_AST = (AST)currentAST.root;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = search_or_cycle_clause_AST;
	}

	public final void search_clause() throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_clause_AST = null;
		String search = null;

		AST tmp58_AST = null;
		tmp58_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp58_AST);
		match(85);
		recursive_sort_order();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp59_AST = null;
		tmp59_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp59_AST);
		match(86);
        search=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		search_clause_AST = (AST)currentAST.root;
		returnAST = search_clause_AST;
	}

	public final void cycle_clause() throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cycle_clause_AST = null;
		String name = null;
		String name2 = null;
		Selectable value = null;
		Selectable defaultValue = null;
		List cycle_cols = null;

		AST tmp60_AST = null;
		tmp60_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp60_AST);
		match(89);
		cycle_cols=with_column_name_list();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp61_AST = null;
		tmp61_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp61_AST);
		match(86);
        name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp62_AST = null;
		tmp62_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp62_AST);
		match(90);
		value=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp63_AST = null;
		tmp63_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp63_AST);
		match(91);
		defaultValue=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp64_AST = null;
		tmp64_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp64_AST);
		match(92);
        name2=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		cycle_clause_AST = (AST)currentAST.root;
		returnAST = cycle_clause_AST;
	}

	public final void recursive_sort_order() throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST recursive_sort_order_AST = null;
		
		{
			switch ( LA(1)) {
			case 87:
			{
				AST tmp65_AST = null;
				tmp65_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp65_AST);
				match(87);
				AST tmp66_AST = null;
				tmp66_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp66_AST);
				match(77);
				AST tmp67_AST = null;
				tmp67_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp67_AST);
				match(69);
				sort_specification_list(null);
				astFactory.addASTChild(currentAST, returnAST);
				recursive_sort_order_AST = (AST)currentAST.root;
				break;
			}
			case 88:
			{
				AST tmp68_AST = null;
				tmp68_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp68_AST);
				match(88);
				AST tmp69_AST = null;
				tmp69_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp69_AST);
				match(77);
				AST tmp70_AST = null;
				tmp70_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp70_AST);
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
		}
		returnAST = recursive_sort_order_AST;
	}

	public final QueryExpression  non_join_query_term() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_term_AST = null;
		boolean all = false;
		Map options = null;

		QueryExpression left = non_join_query_primary();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{ // ( ... )*
			loop52:
			for (;;) {
				if ((LA(1)==97)) {
					AST tmp71_AST = null;
					tmp71_AST = astFactory.create(LT(1));
					astFactory.makeASTRoot(currentAST, tmp71_AST);
					match(97);
					{
						switch ( LA(1)) {
						case 62:
						case 82:
						case 98:
						case 101:
						{
							break;
						}
						case 95:
						{
							AST tmp72_AST = null;
							tmp72_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp72_AST);
							match(95);
							break;
						}
						case 96:
						{
							AST tmp73_AST = null;
							tmp73_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp73_AST);
							match(96);
							if ( inputState.guessing==0 ) {
								all = true;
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
					QueryExpression right=non_join_query_primary();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						NonJoinQueryExpression njqe = new NonJoinQueryExpression(left, right, "INTERSECT", all);
                        left = njqe;
                        result = left;
                        if (options!=null) {
							njqe.setOptions(options);
						}
						options = null;
						all = false;
					}
				}
				else {
					break loop52;
				}
				
			}
		}
		non_join_query_term_AST = (AST)currentAST.root;
		returnAST = non_join_query_term_AST;
		return result;
	}

	public final Map   command_options() throws RecognitionException, TokenStreamException {
		Map options = new LinkedHashMap();
		
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST command_options_AST = null;
		
		AST tmp74_AST = null;
		tmp74_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp74_AST);
		match(62);
		AST tmp75_AST = null;
		tmp75_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp75_AST);
		match(103);
		command_option(options);
		astFactory.addASTChild(currentAST, returnAST);
		{ // ( ... )*
			for (;;) {
				if (LA(1)==70) {
					AST tmp76_AST = null;
					tmp76_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp76_AST);
					match(70);
					command_option(options);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break;
				}
			}
		}
		AST tmp77_AST = null;
		tmp77_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(64);
		command_options_AST = (AST)currentAST.root;
		returnAST = command_options_AST;
		return options;
	}

	public final QueryExpression  non_join_query_primary() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_primary_AST = null;
		
		switch ( LA(1)) {
		case 98:
		case 101:
		{
			{
				result=simple_table();
				astFactory.addASTChild(currentAST, returnAST);
				non_join_query_primary_AST = (AST)currentAST.root;
			}
			break;
		}
		case 82:
		{
			AST tmp78_AST = null;
			tmp78_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp78_AST);
			match(82);
			result=non_join_query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp79_AST = null;
			tmp79_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp79_AST);
			match(83);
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

	public final Select   simple_table() throws RecognitionException, TokenStreamException {
		Select select = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST simple_table_AST = null;

		select=query_specification();
		astFactory.addASTChild(currentAST, returnAST);
		simple_table_AST = (AST)currentAST.root;
		returnAST = simple_table_AST;
		return select;
	}

    public final Select query_specification() throws RecognitionException, TokenStreamException {

		Select select = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST query_specification_AST = null;
		Token  s = null;
		AST s_AST = null;

		List selectList = null;
		List   orderList = null;
		boolean epoch = false;

        try {      // for error handling
            {
            switch ( LA(1)) {
            case 98:
            {
                AST tmp85_AST = null;
                tmp85_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp85_AST);
                match(98);
                AST tmp86_AST = null;
                tmp86_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp86_AST);
                match(99);
                AST tmp87_AST = null;
                tmp87_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp87_AST);
                match(100);
                if ( inputState.guessing==0 ) {
                    epoch = true;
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
            {
            s = LT(1);
            s_AST = astFactory.create(s);
            astFactory.makeASTRoot(currentAST, s_AST);
            match(101);
            if ( inputState.guessing==0 ) {
                select = new Select(epoch);
            }
            {
            if ((LA(1)==62) && (LA(2)==103)) {
                select_options(select);
                astFactory.addASTChild(currentAST, returnAST);
            }
            else if ((_tokenSet_9.member(LA(1))) && (_tokenSet_10.member(LA(2)))) {
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }

            }
            {
            boolean synPredMatched157 = false;
            if (((LA(1)==102) && (LA(2)==80))) {
                int _m157 = mark();
                synPredMatched157 = true;
                inputState.guessing++;
                try {
                    {
                    match(102);
                    match(80);
                    }
                }
                catch (RecognitionException pe) {
                    synPredMatched157 = false;
                }
                rewind(_m157);
                inputState.guessing--;
            }
            if ( synPredMatched157 ) {
                top_specification(select);
                astFactory.addASTChild(currentAST, returnAST);
            }
            else if ((_tokenSet_9.member(LA(1))) && (_tokenSet_10.member(LA(2)))) {
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }

            }
            {
            switch ( LA(1)) {
            case 96:
            {
                AST tmp88_AST = null;
                tmp88_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp88_AST);
                match(96);
                break;
            }
            case 95:
            {
                AST tmp89_AST = null;
                tmp89_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp89_AST);
                match(95);
                if ( inputState.guessing==0 ) {
                    select.setDistinct(true);
                }
                break;
            }
            default:
            {
                if (_tokenSet_11.member(LA(1))) {
                    break;
                }
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            }
            selectList=select_list();
            astFactory.addASTChild(currentAST, returnAST);
            {
            switch ( LA(1)) {
            case 118:
            {
                table_expression(select);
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
                select.setParsedLineNumber(s.getLine());
                select.setParsedColumnNumber(s.getColumn());
                int size = selectList.size();
                for(int i=0; i<size; i++){
                    Selectable selectable = (Selectable)selectList.get(i);
                    select.addSelectable(selectable);
                }
                if(s instanceof CommonHiddenStreamToken) {
                    String queryHint = getOracleComment((CommonHiddenStreamToken)s);
                    select.setOracleQueryHint(queryHint);
                }
            }
            query_specification_AST = (AST)currentAST.root;
            }
        }
        catch(NoViableAltException re){
            if(inputState.guessing==0){
                throw createException(s.getText(), re);
            }else{
                throw re;
            }
        }
        returnAST = query_specification_AST;
        return select;
    }

	public final void select_options(Select select) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_options_AST = null;
		Map map = new LinkedHashMap(); 

		AST tmp90_AST = null;
		tmp90_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
		match(62);
		AST tmp91_AST = null;
		tmp91_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp91_AST);
		match(103);
		select_option(select, map);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop661:
		do {
			if ((LA(1)==70)) {
				AST tmp92_AST = null;
				tmp92_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp92_AST);
				match(70);
				select_option(select, map);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop661;
			}
			
		} while (true);
		}
		AST tmp93_AST = null;
		tmp93_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp93_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			select.setSelectOptions(map);
		}
		select_options_AST = (AST)currentAST.root;
		returnAST = select_options_AST;
	}

	public final void top_specification(Select select) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST top_specification_AST = null;
		Token q2 = null;
		AST q2_AST = null;
		
		Literal num = null;
		Token  t = null;
		
		AST tmp94_AST = null;
		tmp94_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp94_AST);
		match(102);
		q2 = LT(1);
		q2_AST = astFactory.create(q2);
		astFactory.addASTChild(currentAST, q2_AST);
		match(80);
		if ( inputState.guessing==0 ) {
			t = q2;
		}
		if ( inputState.guessing==0 ) {
			
			num = new Literal(ParserUtil.parseInt(t.getText()));
			num.setParsedLineNumber(t.getLine());
			num.setParsedColumnNumber(t.getColumn());
			select.setFetchPagination(num);
			
		}
		top_specification_AST = (AST)currentAST.root;
		returnAST = top_specification_AST;
	}

	public final List select_list() throws RecognitionException, TokenStreamException {

		List list = new ArrayList();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_list_AST = null;
		Token  star = null;
		AST star_AST = null;
		Token  star1 = null;
		AST star1_AST = null;
		Object object = null;
		
		{
		if ((_tokenSet_7.member(LA(1))) && (_tokenSet_12.member(LA(2)))) {
			object=displayed_column();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				list.add(object);
			}
		}
		else if ((LA(1)==62) && (LA(2)==112)) {
			object=declared_variable();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				list.add(object);
			}
		}
		else if ((LA(1)==106)) {
			star = LT(1);
			star_AST = astFactory.create(star);
			astFactory.addASTChild(currentAST, star_AST);
			match(106);
			if ( inputState.guessing==0 ) {
				
				Column column = new Column("*");
				list.add(column);
				column.setParsedLineNumber(star.getLine());
				column.setParsedColumnNumber(star.getColumn());
					star_AST.setType(7);
				
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		_loop665:
		do {
			if ((LA(1)==70)) {
				AST tmp95_AST = null;
				tmp95_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp95_AST);
				match(70);
				{
				if ((_tokenSet_7.member(LA(1))) && (_tokenSet_12.member(LA(2)))) {
					object=displayed_column();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(object);
					}
				}
				else if ((LA(1)==62) && (LA(2)==112)) {
					object=declared_variable();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(object);
					}
				}
				else if ((LA(1)==106)) {
					star1 = LT(1);
					star1_AST = astFactory.create(star1);
					astFactory.addASTChild(currentAST, star1_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						
						Column column = new Column("*");
						list.add(column);
						column.setParsedLineNumber(star1.getLine());
						column.setParsedColumnNumber(star1.getColumn());
							star1_AST.setType(7);
						
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
			}
			else {
				break _loop665;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			select_list_AST = (AST)currentAST.root;
			select_list_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(6,"select_list")).add(select_list_AST));
			currentAST.root = select_list_AST;
			currentAST.child = select_list_AST!=null &&select_list_AST.getFirstChild()!=null ?
				select_list_AST.getFirstChild() : select_list_AST;
			currentAST.advanceChildToEnd();
		}
		select_list_AST = (AST)currentAST.root;
		returnAST = select_list_AST;
		return list;
	}

	public final void table_expression(Select select) throws RecognitionException, TokenStreamException {

		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_expression_AST = null;
		
		List tableList = null;
		WhereNode wherenode = null;
		WhereNode havingnode = null;
		
		tableList=from_clause(select);
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 113:
		{
			wherenode=where_clause();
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
		case 114:
		case 115:
		case 116:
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
		{
		switch ( LA(1)) {
		case 116:
		{
			timeseries_clause(select);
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
		case 114:
		case 115:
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
		{
		switch ( LA(1)) {
		case 114:
		{
			group_by_clause(select);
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
		case 115:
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
		{
		switch ( LA(1)) {
		case 115:
		{
			havingnode=having_clause();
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
			int tablesize = tableList.size();
			for(int i=0; i<tablesize; i++){
				TableRef tableref = (TableRef)tableList.get(i);
				select.addTableRef(tableref);
			}
			select.setWherenode(wherenode);
			select.setHavingnode(havingnode);
		}
		table_expression_AST = (AST)currentAST.root;
		returnAST = table_expression_AST;
	}
	
	public final void select_option(Select select, Map map) throws RecognitionException, TokenStreamException {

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
		case 104:
		{
			AST tmp96_AST = null;
			tmp96_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp96_AST);
			match(104);
			{
			if (_tokenSet_0.member(LA(1))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80) || (LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 80:
				{
					break;
				}
				case 105:
				{
					AST tmp97_AST = null;
					tmp97_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp97_AST);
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
		}
		if ( inputState.guessing==0 ) {
			key = key.toUpperCase().trim();
			if(key.equalsIgnoreCase("disable_all_push_optimizations")){
				select.disablePushOptimizations(true);
			}
			map.put(key, value==null ? "true" : value);
		}
		select_option_AST = (AST)currentAST.root;
		returnAST = select_option_AST;
	}
	
	public final void command_option(Map map) throws RecognitionException, TokenStreamException {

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
		case 104:
		{
			AST tmp98_AST = null;
			tmp98_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp98_AST);
			match(104);
			{
			if (_tokenSet_0.member(LA(1))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80) || (LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 80:
				{
					break;
				}
				case 105:
				{
					AST tmp99_AST = null;
					tmp99_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp99_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						negative=true;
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
		}
		if ( inputState.guessing==0 ) {
			key = key.toUpperCase().trim();
			map.put(key, value==null ? "true" : value);
		}
		command_option_AST = (AST)currentAST.root;
		returnAST = command_option_AST;
	}
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());
	public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());
	
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());

	public final Selectable  displayed_column() throws RecognitionException, TokenStreamException {
		Selectable sel=null;
		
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
		String alias=null;

		String catalog = null, schema = null, table = null;
		Token tok = null;
		int line = 0;
		int column = 0;
		
		// syntactic predicate: array-valued identifier followed by ".*"
		boolean synPredMatched221 = false;
		if (((LA(1)==119) && (LA(2)==120))) {
			int _m221 = mark();
			synPredMatched221 = true;
			inputState.guessing++;
			try {
				{
				match(119);
				match(120);
				match(106);
				}
			}
			catch (RecognitionException pe) {
				synPredMatched221 = false;
			}
			rewind(_m221);
			inputState.guessing--;
		}
		if ( synPredMatched221 ) {
			id = LT(1);
			id_AST = (AST)astFactory.create(id);
			astFactory.addASTChild(currentAST, id_AST);
			match(119);
			AST tmp76_AST = null;
			tmp76_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp76_AST);
			match(120);
			star1 = LT(1);
			star1_AST = (AST)astFactory.create(star1);
			astFactory.addASTChild(currentAST, star1_AST);
			match(106);
			if ( inputState.guessing==0 ) {
				sel = new Column( ((CustomToken)id).getArray(), "*");
				setLine(sel, id);
			}
			displayed_column_AST = (AST)currentAST.root;
		}
		else {
			// syntactic predicate: up to three qualifying identifiers followed by ".*"
			boolean synPredMatched225 = false;
			if (((_tokenSet_0.member(LA(1))) && (LA(2)==120))) {
				int _m225 = mark();
				synPredMatched225 = true;
				inputState.guessing++;
				try {
					{
					identifier();
					match(120);
					{
					if (LA(1)==106) {
						match(106);
					}
					else {
						if (!_tokenSet_0.member(LA(1))) {
							throw new NoViableAltException(LT(1), getFilename());
						}
						identifier();
						match(120);
						{
						if (LA(1)==106) {
							match(106);
						}
						else {
							if (!_tokenSet_0.member(LA(1))) {
								throw new NoViableAltException(LT(1), getFilename());
							}
							identifier();
							match(120);
							match(106);
						}
						}
					}
					}
					}
				}
				catch (RecognitionException pe) {
					synPredMatched225 = false;
				}
				rewind(_m225);
				inputState.guessing--;
			}
			if ( synPredMatched225 ) {
				catalog=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					line = linenumber;
					column = this.column;
				}
				AST tmp79_AST = null;
				tmp79_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp79_AST);
				match(120);
				{
				if (LA(1)==106) {
					star2 = LT(1);
					star2_AST = (AST)astFactory.create(star2);
					astFactory.addASTChild(currentAST, star2_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						tok = star2;
					}
				}
				else {
					if (!_tokenSet_0.member(LA(1))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					schema=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp83_AST = null;
					tmp83_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp83_AST);
					match(120);
					{
					if (LA(1)==106) {
						star3 = LT(1);
						star3_AST = (AST)astFactory.create(star3);
						astFactory.addASTChild(currentAST, star3_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							tok = star3;
						}
					}
					else {
						if (!_tokenSet_0.member(LA(1))) {
							throw new NoViableAltException(LT(1), getFilename());
						}
						table=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						AST tmp87_AST = null;
						tmp87_AST = (AST)astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp87_AST);
						match(120);
						star4 = LT(1);
						star4_AST = (AST)astFactory.create(star4);
						astFactory.addASTChild(currentAST, star4_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							tok = star4;
						}
					}
					}
				}
				}
				if ( inputState.guessing==0 ) {
					if (schema == null)
						sel= new Column("*", null, catalog, null, null);
					else if (table == null)
						sel= new Column("*", null, schema, catalog, null);
					else
						sel= new Column("*", null, table, schema, catalog);
					sel.setParsedLineNumber(line);
					sel.setParsedColumnNumber(column);				
				}
				displayed_column_AST = (AST)currentAST.root;
			}
			else {
				boolean synPredMatched230 = false;
				if (((_tokenSet_7.member(LA(1))) && (_tokenSet_12.member(LA(2))))) {
					int _m230 = mark();
					synPredMatched230 = true;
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
						synPredMatched230 = false;
					}
					rewind(_m230);
					inputState.guessing--;
				}
				if ( synPredMatched230 ) {
					sel=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					{
					if ((_tokenSet_6.member(LA(1)))) {
						alias=alias();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							sel.setAlias(alias);
						}
					}
					else if ((_tokenSet_1.member(LA(1)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					displayed_column_AST = (AST)currentAST.root;
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
			}}
			returnAST = displayed_column_AST;
			return sel;
		}
		
	public final Selectable  expression_escape_sequence() throws RecognitionException, TokenStreamException {
		Selectable s=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expression_escape_sequence_AST = null;
		Token  lb = null;
		AST lb_AST = null;
		Token  qs1 = null;
		AST qs1_AST = null;
		Token  qs2 = null;
		AST qs2_AST = null;
		Token  qs3 = null;
		AST qs3_AST = null;
		
		lb = LT(1);
		lb_AST = (AST)astFactory.create(lb);
		astFactory.addASTChild(currentAST, lb_AST);
		match(62);
		{
		switch ( LA(1)) {
		case 107:
		{
			AST tmp97_AST = null;
			tmp97_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp97_AST);
			match(107);
			qs1 = LT(1);
			qs1_AST = (AST)astFactory.create(qs1);
			astFactory.addASTChild(currentAST, qs1_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				 s= new TimestampLiteral( qs1.getText() );
			}
			break;
		}
		case 109:
		{
			AST tmp98_AST = null;
			tmp98_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp98_AST);
			match(109);
			qs2 = LT(1);
			qs2_AST = (AST)astFactory.create(qs2);
			astFactory.addASTChild(currentAST, qs2_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				 s= new DateLiteral( qs2.getText() );
			}
			break;
		}
		case 110:
		{
			AST tmp99_AST = null;
			tmp99_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp99_AST);
			match(110);
			qs3 = LT(1);
			qs3_AST = (AST)astFactory.create(qs3);
			astFactory.addASTChild(currentAST, qs3_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				 s= new TimeLiteral( qs3.getText() );
			}
			break;
		}
		case 111:
		{
			AST tmp100_AST = null;
			tmp100_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp100_AST);
			match(111);
			{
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
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp103_AST = null;
		tmp103_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp103_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			setLine(s, lb);
		}
		expression_escape_sequence_AST = (AST)currentAST.root;
		returnAST = expression_escape_sequence_AST;
		return s;
	}
	
	public final Function  function_expression() throws RecognitionException, TokenStreamException {
		Function func=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_expression_AST = null;
		Selectable arg=null;
		
		func=function();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp104_AST = null;
		tmp104_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp104_AST);
		match(82);
		function_arg_list(func);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp105_AST = null;
		tmp105_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp105_AST);
		match(83);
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
			function_expression_AST = (AST)currentAST.root;
			
			function_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(function_expression_AST));
			currentAST.root = function_expression_AST;
			currentAST.child = function_expression_AST!=null &&function_expression_AST.getFirstChild()!=null ?
				function_expression_AST.getFirstChild() : function_expression_AST;
			currentAST.advanceChildToEnd();
		}
		function_expression_AST = (AST)currentAST.root;
		returnAST = function_expression_AST;
		return func;
	}
	
	public final Function  group_function_expression() throws RecognitionException, TokenStreamException {
		Function func=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_function_expression_AST = null;
		Selectable arg=null;
		
		func=group_function();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp106_AST = null;
		tmp106_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp106_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 95:
		{
			AST tmp108_AST = null;
			tmp108_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp108_AST);
			match(95);
			if ( inputState.guessing==0 ) {
				func.setAggregateDistinct();
			}
			break;
		}
		case 96:
		{
			AST tmp107_AST = null;
			tmp107_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp107_AST);
			match(96);
			break;
		}
		default:
			if ((_tokenSet_7.member(LA(1)))) {
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		arg=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			func.addArgument( arg );
		}
		AST tmp109_AST = null;
		tmp109_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp109_AST);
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
		returnAST = group_function_expression_AST;
		return func;
	}
	
	public final ExtractFunction  extract_expression() throws RecognitionException, TokenStreamException {
		ExtractFunction f= new ExtractFunction();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST extract_expression_AST = null;
		Token  e = null;
		AST e_AST = null;
		Selectable s=null;
		
		e = LT(1);
		e_AST = (AST)astFactory.create(e);
		astFactory.addASTChild(currentAST, e_AST);
		match(151);
		AST tmp110_AST = null;
		tmp110_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp110_AST);
		match(82);
		extract_datetime_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp111_AST = null;
		tmp111_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp111_AST);
		match(118);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp112_AST = null;
		tmp112_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp112_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			extract_expression_AST = (AST)currentAST.root;
			
			f.addArgument(s);
			setLine(f,e);
			
			extract_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(53,"extract_expression")).add(extract_expression_AST));
			currentAST.root = extract_expression_AST;
			currentAST.child = extract_expression_AST!=null &&extract_expression_AST.getFirstChild()!=null ?
				extract_expression_AST.getFirstChild() : extract_expression_AST;
			currentAST.advanceChildToEnd();
		}
		extract_expression_AST = (AST)currentAST.root;
		returnAST = extract_expression_AST;
		return f;
	}
	
	public final Function  timestampdiff_expression() throws RecognitionException, TokenStreamException {
		Function f=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestampdiff_expression_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Selectable s1 = null;
		Selectable s2 = null;
		Token t=null;
		
		{
		switch ( LA(1)) {
		case 172:
		{
			t1 = LT(1);
			t1_AST = (AST)astFactory.create(t1);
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
			t2_AST = (AST)astFactory.create(t2);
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
		}
		if ( inputState.guessing==0 ) {
			f = new Function(t.getText()); setLine( f, t );
		}
		AST tmp113_AST = null;
		tmp113_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp113_AST);
		match(82);
		timestampdiff_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp114_AST = null;
		tmp114_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp114_AST);
		match(70);
		s1=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp115_AST = null;
		tmp115_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp115_AST);
		match(70);
		s2=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp116_AST = null;
		tmp116_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp116_AST);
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
		returnAST = timestampdiff_expression_AST;
		return f;
	}
	

	public final Selectable  xml_value_function() throws RecognitionException, TokenStreamException
    {
		Selectable sel=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_value_function_AST = null;

		
		{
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
		}
		returnAST = xml_value_function_AST;
		return sel;
	}

	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());

  // COALESCE STUFF
    public final CoalesceExpression  coalesce_expression() throws RecognitionException, TokenStreamException {

	CoalesceExpression s = null;

	returnAST = null;
	ASTPair currentAST = new ASTPair();
	AST coalesce_expression_AST = null;
	Token	 tok = null;
	AST tok_AST = null;

	tok = LT(1);
	tok_AST = astFactory.create(tok);
	astFactory.addASTChild(currentAST, tok_AST);
	match(145);
	
		if ( inputState.guessing==0 ) {
			s = new CoalesceExpression();
		}
	
	{
		AST tmp30_AST = null;
		tmp30_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp30_AST);
		match(82);
	}
	Selectable arg;
	arg=value_expression();
	astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			s.addArgument(arg);
		}
	{
		_loop258:
		do {
			if ((LA(1)==70)) {
				{
					AST tmp31_AST = null;
					tmp31_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp31_AST);
					match(70);
				}
				arg=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				
						if ( inputState.guessing==0 ) {
							s.addArgument(arg);
						}
				
			}
			else {
				break _loop258;
			}
			
		} while (true);
	}
	{
		AST tmp32_AST = null;
		tmp32_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp32_AST);
		match(83);
	}
	
							if ( inputState.guessing==0 ) {
								setLine(s, tok);
							}
						
	if ( inputState.guessing==0 ) {
		coalesce_expression_AST = (AST)currentAST.root;
		coalesce_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29, "function")).add(coalesce_expression_AST));
		currentAST.root = coalesce_expression_AST;
		currentAST.child = coalesce_expression_AST!=null &&coalesce_expression_AST.getFirstChild()!=null ?
			coalesce_expression_AST.getFirstChild() : coalesce_expression_AST;
		currentAST.advanceChildToEnd();
	}
	coalesce_expression_AST = (AST)currentAST.root;
	returnAST = coalesce_expression_AST;
	return s;
}

  // DATE_FUNCTION STUFF
    public final Function  datetime_value_expression() throws RecognitionException, TokenStreamException {

	Function func = null;

	returnAST = null;
	ASTPair currentAST = new ASTPair();
	AST datetime_value_expression_AST = null;
	Literal lit = null;

	func=datetime_value_function();
	astFactory.addASTChild(currentAST, returnAST);
	if ( inputState.guessing==0 ) {
		datetime_value_expression_AST = (AST)currentAST.root;
		datetime_value_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(45, "date_function")).add(datetime_value_expression_AST));
		currentAST.root = datetime_value_expression_AST;
		currentAST.child = datetime_value_expression_AST!=null &&datetime_value_expression_AST.getFirstChild()!=null ?
			datetime_value_expression_AST.getFirstChild() : datetime_value_expression_AST;
		currentAST.advanceChildToEnd();
	}
	datetime_value_expression_AST = (AST)currentAST.root;
	returnAST = datetime_value_expression_AST;
	return func;
}

// NATIVE FUNCTION

	public final Function  native_function() throws RecognitionException, TokenStreamException {

		Function func=null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST native_function_AST = null;
		Token  id = null;
		AST id_AST = null;

		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(119);
		{
		AST tmp34_AST = null;
		tmp34_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp34_AST);
		match(82);
	}
		if ( inputState.guessing==0 ) {
			func = new Function(((CustomToken)id).getArray(),id.getLine(),id.getColumn());
			
		}
		function_arg_list(func);
		astFactory.addASTChild(currentAST, returnAST);
		{
		AST tmp36_AST = null;
		tmp36_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp36_AST);
		match(83);
	}
		if ( inputState.guessing==0 ) {
			native_function_AST = (AST)currentAST.root;
			native_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(30, "native_function")).add(native_function_AST));
			currentAST.root = native_function_AST;
			currentAST.child = native_function_AST!=null &&native_function_AST.getFirstChild()!=null ?
				native_function_AST.getFirstChild() : native_function_AST;
			currentAST.advanceChildToEnd();
		}
		native_function_AST = (AST)currentAST.root;
		returnAST = native_function_AST;
		return func;
	}

	public final Selectable  convert_specification() throws RecognitionException, TokenStreamException {

	Selectable result = null;

	returnAST = null;
	ASTPair currentAST = new ASTPair();
	AST convert_specification_AST = null;
	Token  id = null;
	AST id_AST = null;
	Token  c = null;
	AST c_AST = null;

	id = LT(1);
	id_AST = astFactory.create(id);
	astFactory.addASTChild(currentAST, id_AST);
	match(188);
	{
		AST tmp38_AST = null;
		tmp38_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp38_AST);
		match(82);
	}
	Selectable selectable;
	selectable=cast_operand();
	astFactory.addASTChild(currentAST, returnAST);
	c = LT(1);
	c_AST = astFactory.create(c);
	astFactory.addASTChild(currentAST, c_AST);
	match(70);
	DataType dataType;
	dataType=odbc_type();
	astFactory.addASTChild(currentAST, returnAST);
	{
		AST tmp40_AST = null;
		tmp40_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp40_AST);
		match(83);
	}
		if ( inputState.guessing==0 ) {
			convert_specification_AST = (AST)currentAST.root;

			CastFunction castFunction = new CastFunction();
			castFunction.addArgument(selectable);

			Literal literal = new Literal(dataType);
			setLine(literal, c);
			castFunction.addArgument(literal);

			result = castFunction;

			setLine(castFunction, id);

			convert_specification_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(44, "convert_function")).add(convert_specification_AST));
			currentAST.root = convert_specification_AST;
			currentAST.child = convert_specification_AST!=null &&convert_specification_AST.getFirstChild()!=null ?
				convert_specification_AST.getFirstChild() : convert_specification_AST;
			currentAST.advanceChildToEnd();
		}
		convert_specification_AST = (AST)currentAST.root;
		returnAST = convert_specification_AST;
		return result;
	}

	public final AnalyticalFunction  nth_value_expression() throws RecognitionException, TokenStreamException {

		AnalyticalFunction out = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST nth_value_expression_AST = null;
		Token	 tok = null;
		AST tok_AST = null;

		Function function = new Function("nth_value");
		Selectable s = null;
		boolean fromFirst = true;
		boolean ignoreNulls = false;

		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(306);
		{
		AST tmp41_AST = null;
		tmp41_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp41_AST);
		match(82);
	}
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			function.addArgument(s);
		}
		{
		AST tmp43_AST = null;
		tmp43_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp43_AST);
		match(70);
	}
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		AST tmp45_AST = null;
		tmp45_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp45_AST);
		match(83);
	}
		if ( inputState.guessing==0 ) {
			function.addArgument(s);
		}
		{
		switch ( LA(1)) {
		case 118:
		{
			{
			AST tmp46_AST = null;
			tmp46_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp46_AST);
			match(118);
		}
			{
			switch ( LA(1)) {
			case 77:
			{
				{
				AST tmp47_AST = null;
				tmp47_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp47_AST);
				match(77);
			}
				break;
			}
			case 304:
			{
				{
				AST tmp48_AST = null;
				tmp48_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp48_AST);
				match(304);
			}
				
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
		returnAST = nth_value_expression_AST;
		return out;
	}

	/*

	========================== Escape sequences expressions ======================================

	*/


	public final Selectable  expression_escape_sequence_proc() throws RecognitionException, TokenStreamException {

		Selectable s = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST expression_escape_sequence_proc_AST = null;
		Token  lb = null;
		AST lb_AST = null;
		Token  qs1 = null;
		AST qs1_AST = null;
		Token  qs2 = null;
		AST qs2_AST = null;
		Token  qs3 = null;
		AST qs3_AST = null;
		Function func=null;

		lb = LT(1);
		lb_AST = astFactory.create(lb);
		astFactory.addASTChild(currentAST, lb_AST);
		match(62);
		{
		switch ( LA(1)) {
		case 107:
		{
			{
			AST tmp50_AST = null;
			tmp50_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp50_AST);
			match(107);
		}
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
			{
			AST tmp52_AST = null;
			tmp52_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp52_AST);
			match(109);
		}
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
			{
			AST tmp54_AST = null;
			tmp54_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp54_AST);
			match(110);
		}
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
			{
			AST tmp56_AST = null;
			tmp56_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp56_AST);
			match(111);
		}
			{
			switch ( LA(1)) {
			case 119:
			{
				s = native_function();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 142:
			case 143:
			case 144:
			{
				s = datetime_value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 145:
			{
				s = coalesce_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 151:
			{
				s = extract_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 172:
			case 173:
			{
				s = timestampdiff_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 188:
			{
				s = convert_specification_proc();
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
				s = xml_value_function_proc();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
				if ((_tokenSet_13.member(LA(1)))) {
					func=function();
					astFactory.addASTChild(currentAST, returnAST);
					{
					AST tmp57_AST = null;
					tmp57_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp57_AST);
					match(82);
				}
					function_arg_list_proc(func);
					astFactory.addASTChild(currentAST, returnAST);
					{
					AST tmp59_AST = null;
					tmp59_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp59_AST);
					match(83);
				}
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
		{
		AST tmp58_AST = null;
		tmp58_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp58_AST);
		match(64);
	}
		
		if ( inputState.guessing==0 ) {
			setLine(s, lb);
		}
		expression_escape_sequence_proc_AST = (AST)currentAST.root;
		returnAST = expression_escape_sequence_proc_AST;
		return s;
	}

/*

========================================================== Functions ==============================================================

*/
public final Function  function() throws RecognitionException, TokenStreamException {

		Function	function = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_AST = null;
		Token  n = null;
		AST n_AST = null;
		String name = null;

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
			if ((_tokenSet_0.member(LA(1)))) {
				name=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					function = new Function(name);
					function.setParsedLineNumber(linenumber);
					function.setParsedColumnNumber(column);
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
	
public final void function_arg_list_proc(Function func) throws RecognitionException, TokenStreamException {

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

    public static final BitSet _tokenSet_15;
    public static final BitSet _tokenSet_16;

	public final Function window_spec(Function function) throws RecognitionException, TokenStreamException {
		Function out;
		out = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_spec_AST = null;
		WithinGroupFunction wg = null;
		AnalyticalFunction ana = null;
		KeepSpecificationFunction k = null;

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
					AST tmp145_AST = null;
					tmp145_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp145_AST);
					match(131);
					break;
				}
				case 133:
				{
					AST tmp146_AST = null;
					tmp146_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp146_AST);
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
				{
				AST tmp147_AST = null;
				tmp147_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp147_AST);
				match(132);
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
			AST tmp148_AST = null;
			tmp148_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp148_AST);
			match(117);
			}
			{
			AST tmp149_AST = null;
			tmp149_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp149_AST);
			match(82);
			}
			if ( inputState.guessing==0 ) {
				ana = new AnalyticalFunction(function);
							out = ana;
							
			}
			{
			switch ( LA(1)) {
			case 68:
			case 74:
			case 83:
			case 308:
			{
				break;
			}
			case 307:
			{
				window_partition(ana);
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
			{
			AST tmp150_AST = null;
			tmp150_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp150_AST);
			match(83);
			}
			break;
		}
		case 129:
		{
			wg = within_group_spec(function);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				out = wg;
			}
			{
			boolean synPredMatched545 = false;
			if (((LA(1)==117) && (LA(2)==82))) {
				int _m545 = mark();
				synPredMatched545 = true;
				inputState.guessing++;
				try {
					{
					match(117);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched545 = false;
				}
				rewind(_m545);
				inputState.guessing--;
			}
			if ( synPredMatched545 ) {
				{
				AST tmp142_AST = null;
				tmp142_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp142_AST);
				match(117);
				}
				{
				AST tmp143_AST = null;
				tmp143_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp143_AST);
				match(82);
				}
				if ( inputState.guessing==0 ) {
					ana = new AnalyticalFunction(wg);
								out = ana;
								
				}
				{
				switch ( LA(1)) {
				case 68:
				case 74:
				case 83:
				case 308:
				{
					break;
				}
				case 307:
				{
					window_partition(ana);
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
				{
				AST tmp144_AST = null;
				tmp144_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp144_AST);
				match(83);
				}
			}
			else if ( _tokenSet_15.member(LA(1)) && _tokenSet_16.member(LA(2)) ) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			break;
		}
		case 130:
		{
			k = keep_spec(function);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				out = k;
			}
			{
			boolean synPredMatched556 = false;
			if (((LA(1)==117) && (LA(2)==82))) {
				int _m556 = mark();
				synPredMatched556 = true;
				inputState.guessing++;
				try {
					{
					match(117);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched556 = false;
				}
				rewind(_m556);
				inputState.guessing--;
			}
			if ( synPredMatched556 ) {
				{
				AST tmp151_AST = null;
				tmp151_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp151_AST);
				match(117);
				}
				{
				AST tmp152_AST = null;
				tmp152_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp152_AST);
				match(82);
				}
				if ( inputState.guessing==0 ) {
					ana = new AnalyticalFunction(k);
								out = ana;
								
				}
				{
				switch ( LA(1)) {
				case 68:
				case 74:
				case 83:
				case 308:
				{
					break;
				}
				case 307:
				{
					window_partition(ana);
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
				{
				AST tmp153_AST = null;
				tmp153_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp153_AST);
				match(83);
				}
			}
			else if ( _tokenSet_15.member(LA(1)) && _tokenSet_16.member(LA(2)) ) {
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
		window_spec_AST = currentAST.root;
		returnAST = window_spec_AST;
		return out;
	}

	public final ExtractFunction  extract_expression_proc() throws RecognitionException, TokenStreamException {
		ExtractFunction f;
		f = new ExtractFunction();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST extract_expression_proc_AST = null;
		Token  e = null;
		AST e_AST = null;
		Selectable s;
		s = null;
		
		{
		e = LT(1);
		e_AST = astFactory.create(e);
		astFactory.addASTChild(currentAST, e_AST);
		match(151);
		}
		{
		AST tmp154_AST = null;
		tmp154_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp154_AST);
		match(82);
		}
		extract_datetime_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		{
		AST tmp155_AST = null;
		tmp155_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp155_AST);
		match(118);
		}
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		AST tmp156_AST = null;
		tmp156_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp156_AST);
		match(83);
		}
		if ( inputState.guessing==0 ) {
			extract_expression_proc_AST = currentAST.root;
			f.addArgument(s);setLine(f,e );
			extract_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(53,"extract_expression_proc")).add(extract_expression_proc_AST));
			currentAST.root = extract_expression_proc_AST;
			currentAST.child = extract_expression_proc_AST!=null &&extract_expression_proc_AST.getFirstChild()!=null ?
				extract_expression_proc_AST.getFirstChild() : extract_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		extract_expression_proc_AST = currentAST.root;
		returnAST = extract_expression_proc_AST;
		return f;
	}

	public final Function  timestampdiff_expression_proc() throws RecognitionException, TokenStreamException {
		Function f;
		f = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestampdiff_expression_proc_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Selectable s1;
		Selectable s2;
		s1 = s2 = null;
		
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
			f = new Function(t.getText());setLine(f,t);
		}
		{
		AST tmp157_AST = null;
		tmp157_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp157_AST);
		match(82);
		}
		timestampdiff_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		{
		AST tmp158_AST = null;
		tmp158_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp158_AST);
		match(70);
		}
		s1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		AST tmp159_AST = null;
		tmp159_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp159_AST);
		match(70);
		}
		s2=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		AST tmp160_AST = null;
		tmp160_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp160_AST);
		match(83);
		}
		if ( inputState.guessing==0 ) {
			timestampdiff_expression_proc_AST = currentAST.root;
			
			f.addArgument(s1);
			f.addArgument(s2);
			
			timestampdiff_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(timestampdiff_expression_proc_AST));
			currentAST.root = timestampdiff_expression_proc_AST;
			currentAST.child = timestampdiff_expression_proc_AST!=null &&timestampdiff_expression_proc_AST.getFirstChild()!=null ?
				timestampdiff_expression_proc_AST.getFirstChild() : timestampdiff_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		timestampdiff_expression_proc_AST = currentAST.root;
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
		case 393:
		{
			sel=xml_query_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 396:
		{
			sel=xml_validate_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 403:
		{
			sel=xml_pi_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 405:
		{
			sel=xml_parse_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 408:
		{
			sel=xml_text_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 409:
		{
			sel=xml_forest_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 410:
		{
			sel=xml_element_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 418:
		{
			sel=xml_document_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 419:
		{
			sel=xml_concatenation_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
			break;
		}
		case 420:
		{
			sel=xml_comment_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = currentAST.root;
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
		s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST coalesce_expression_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(145);
		if ( inputState.guessing==0 ) {
			s = new CoalesceExpression();
		}
		{
		AST tmp161_AST = null;
		tmp161_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp161_AST);
		match(82);
		}
		Selectable arg;
		arg = null;
		
		arg=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			s.addArgument(arg);
		}
		{
		_loop743:
		do {
			if ((LA(1)==70)) {
				{
				AST tmp162_AST = null;
				tmp162_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp162_AST);
				match(70);
				}
				arg=value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					s.addArgument(arg);
				}
			}
			else {
				break _loop743;
			}
			
		} while (true);
		}
		{
		AST tmp163_AST = null;
		tmp163_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp163_AST);
		match(83);
		}
		if ( inputState.guessing==0 ) {
			setLine(s,tok );
		}
		if ( inputState.guessing==0 ) {
			coalesce_expression_proc_AST = currentAST.root;
			coalesce_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(coalesce_expression_proc_AST));
			currentAST.root = coalesce_expression_proc_AST;
			currentAST.child = coalesce_expression_proc_AST!=null &&coalesce_expression_proc_AST.getFirstChild()!=null ?
				coalesce_expression_proc_AST.getFirstChild() : coalesce_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		coalesce_expression_proc_AST = currentAST.root;
		returnAST = coalesce_expression_proc_AST;
		return s;
	}

	public final Function  datetime_value_expression_proc() throws RecognitionException, TokenStreamException {
		Function func;
		func = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_value_expression_proc_AST = null;
		Literal lit;
		lit =null;
		
		func=datetime_value_function();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			datetime_value_expression_proc_AST = currentAST.root;
			datetime_value_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(45,"date_function")).add(datetime_value_expression_proc_AST));
			currentAST.root = datetime_value_expression_proc_AST;
			currentAST.child = datetime_value_expression_proc_AST!=null &&datetime_value_expression_proc_AST.getFirstChild()!=null ?
				datetime_value_expression_proc_AST.getFirstChild() : datetime_value_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		datetime_value_expression_proc_AST = currentAST.root;
		returnAST = datetime_value_expression_proc_AST;
		return func;
	}

	public final Selectable convert_specification_proc() throws RecognitionException, TokenStreamException {
		Selectable s;
		s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST convert_specification_proc_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  c = null;
		AST c_AST = null;
		
			Selectable s1;
			DataType dt;
			s1 =null;
			dt = null;
			CastFunction f = null;
		
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(188);
		{
		AST tmp164_AST = null;
		tmp164_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp164_AST);
		match(82);
		}
		s1=cast_operand_proc();
		astFactory.addASTChild(currentAST, returnAST);
		c = LT(1);
		c_AST = astFactory.create(c);
		astFactory.addASTChild(currentAST, c_AST);
		match(70);
		dt=odbc_type();
		astFactory.addASTChild(currentAST, returnAST);
		{
		AST tmp165_AST = null;
		tmp165_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp165_AST);
		match(83);
		}
		if ( inputState.guessing==0 ) {
			convert_specification_proc_AST = currentAST.root;
			f = new CastFunction();
					f.addArgument(s1);
					Literal l = new Literal(dt);setLine(l,c);
					f.addArgument(l);
					s=f;
					setLine(s,id );
			convert_specification_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(44,"convert_function")).add(convert_specification_proc_AST));
			currentAST.root = convert_specification_proc_AST;
			currentAST.child = convert_specification_proc_AST!=null &&convert_specification_proc_AST.getFirstChild()!=null ?
				convert_specification_proc_AST.getFirstChild() : convert_specification_proc_AST;
			currentAST.advanceChildToEnd();
		}
		convert_specification_proc_AST = currentAST.root;
		returnAST = convert_specification_proc_AST;
		return s;
	}

	public final Selectable declared_variable_eof() throws RecognitionException, TokenStreamException {
		Selectable s;
		s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST declared_variable_eof_AST = null;
		
		s=declared_variable();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp166_AST = null;
		tmp166_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp166_AST);
		match(Token.EOF_TYPE);
		declared_variable_eof_AST = currentAST.root;
		returnAST = declared_variable_eof_AST;
		return s;
	}

	static {
		_tokenSet_15 = new BitSet(mk_tokenSet_15());
		_tokenSet_16 = new BitSet(mk_tokenSet_16());
	}

	public final List  from_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
		List slist = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_clause_AST = null;
		Token  from = null;
		AST from_AST = null;
		TableRef fromClause = null;
		
		try {      // for error handling
			from = LT(1);
			from_AST = astFactory.create(from);
			astFactory.makeASTRoot(currentAST, from_AST);
			match(118);
			{
			if ((LA(1)==62) && (LA(2)==103)) {
				from_options(select);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_17.member(LA(1))) && (_tokenSet_18.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			if ( inputState.guessing==0 ) {
				slist = new ArrayList();
			}
			fromClause=selected_table();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				slist.add(fromClause);
			}
			{
			_loop44:
			do {
				if ((LA(1)==70)) {
					AST tmp80_AST = null;
					tmp80_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp80_AST);
					match(70);
					fromClause=selected_table();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						slist.add(fromClause);
					}
				}
				else {
					break _loop44;
				}
				
			} while (true);
			}
			from_clause_AST = currentAST.root;
		}
		catch (NoViableAltException nve) {
			if ( inputState.guessing==0 ) {
				throw createException(from.getText(),nve);
			} else {
				throw nve;
			}
		}
		catch (MismatchedTokenException mte) {
			if ( inputState.guessing==0 ) {
				throw createException(from.getText(),mte);
			} else {
				throw mte;
			}
		}
		returnAST = from_clause_AST;
	return slist;
	}
	
	public final WhereNode  where_clause() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST where_clause_AST = null;
		Token  l_where = null;
		AST l_where_AST = null;
		
		try {      // for error handling
			l_where = LT(1);
			l_where_AST = astFactory.create(l_where);
			astFactory.addASTChild(currentAST, l_where_AST);
			match(113);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				where_clause_AST = (AST)currentAST.root;
				where_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(16,"where_condition")).add(where_clause_AST));
				currentAST.root = where_clause_AST;
				currentAST.child = where_clause_AST!=null &&where_clause_AST.getFirstChild()!=null ?
					where_clause_AST.getFirstChild() : where_clause_AST;
				currentAST.advanceChildToEnd();
			}
			where_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(l_where.getText(),re);
			} else {
				throw re;
			}
		}
		returnAST = where_clause_AST;
	return where;
	}
	
	public final void timeseries_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timeseries_clause_AST = null;
		Token  i = null;
		AST i_AST = null;
		Token  t = null;
		AST t_AST = null;
		
		String label = null;
		AnalyticalFunction ts = null;
		Selectable s = null;
		boolean more = false;
		
		
		i = LT(1);
		i_AST = astFactory.create(i);
		astFactory.addASTChild(currentAST, i_AST);
		match(116);
		label=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp82_AST = null;
		tmp82_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp82_AST);
		match(84);
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			ts = new AnalyticalFunction(label, t.getText());
		}
		AST tmp84_AST = null;
		tmp84_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp84_AST);
		match(117);
		AST tmp85_AST = null;
		tmp85_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp85_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 307:
		{
			window_partition(ts);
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
		AST tmp86_AST = null;
		tmp86_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp86_AST);
		match(68);
		AST tmp87_AST = null;
		tmp87_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp87_AST);
		match(69);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp88_AST = null;
			tmp88_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp88_AST);
			match(70);
			s=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				more = true;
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
		AST tmp90_AST = null;
		tmp90_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timeseries_clause_AST = (AST)currentAST.root;
			// only a single ordering expression is accepted
			if(more) throw new ParserRuntimeException(2930750, s.getParsedLineNumber(), s.getParsedColumnNumber());
			ts.addOrderBy(s);
			select.setTimeseriesClause(ts);
			setLine(ts, i);
			
			timeseries_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(19,"timeseries_clause")).add(timeseries_clause_AST));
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
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_by_clause_AST = null;
		Token  l_by = null;
		AST l_by_AST = null;
		Map options = null;
		
		
		try {      // for error handling
			AST tmp91_AST = null;
			tmp91_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp91_AST);
			match(114);
			l_by = LT(1);
			l_by_AST = astFactory.create(l_by);
			astFactory.addASTChild(currentAST, l_by_AST);
			match(69);
			{
			if ((LA(1)==62) && (LA(2)==103)) {
				options=join_options();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					select.setGroupByOptions(options);
				}
			}
			else if ((_tokenSet_7.member(LA(1))) && (_tokenSet_19.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			grouping_column_reference(select);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				group_by_clause_AST = (AST)currentAST.root;
				group_by_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(17,"group_clause")).add(group_by_clause_AST));
				currentAST.root = group_by_clause_AST;
				currentAST.child = group_by_clause_AST!=null &&group_by_clause_AST.getFirstChild()!=null ?
					group_by_clause_AST.getFirstChild() : group_by_clause_AST;
				currentAST.advanceChildToEnd();
			}
			group_by_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(l_by.getText(),re);
			} else {
				throw re;
			}
		}
		returnAST = group_by_clause_AST;
	}
	
	public final WhereNode  having_clause() throws RecognitionException, TokenStreamException {
		WhereNode having = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST having_clause_AST = null;
		Token  l_having = null;
		AST l_having_AST = null;
		
		try {      // for error handling
			l_having = LT(1);
			l_having_AST = astFactory.create(l_having);
			astFactory.addASTChild(currentAST, l_having_AST);
			match(115);
			having=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				having_clause_AST = (AST)currentAST.root;
				having_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(18,"having_clause")).add(having_clause_AST));
				currentAST.root = having_clause_AST;
				currentAST.child = having_clause_AST!=null &&having_clause_AST.getFirstChild()!=null ?
					having_clause_AST.getFirstChild() : having_clause_AST;
				currentAST.advanceChildToEnd();
			}
			having_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(l_having.getText(),re);
			} else {
				throw re;
			}
		}
		returnAST = having_clause_AST;
	return having;
	}
	
	public final WhereNode  search_condition() throws RecognitionException, TokenStreamException {
		WhereNode node = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_condition_AST = null;
		Token  l_or = null;
		AST l_or_AST = null;
		WhereNode nodeLeft = null;
		WhereNode nodeRight = null;
		BinaryWhereNode nodeCurrent = null;
		
		
		nodeLeft=boolean_term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			node = nodeLeft;
		}
		{
		_loop56:
		do {
			if ((LA(1)==332)) {
				try {      // for error handling
					l_or = LT(1);
					l_or_AST = astFactory.create(l_or);
					astFactory.makeASTRoot(currentAST, l_or_AST);
					match(332);
					nodeRight=boolean_term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						nodeCurrent = new BinaryWhereNode();
						nodeCurrent.setOr();
						nodeCurrent.setLeft(nodeLeft);
						nodeCurrent.setRight(nodeRight);
						nodeLeft = nodeCurrent;
						node = nodeCurrent;
						nodeCurrent.setParsedColumnNumber(l_or.getColumn());
						nodeCurrent.setParsedLineNumber(l_or.getLine());
					}
				}
				catch (NoViableAltException re) {
					if ( inputState.guessing==0 ) {
						throw createException(l_or.getText(),re);
					} else {
						throw re;
					}
				}
			}
			else {
				break _loop56;
			}
			
		} while (true);
		}
		search_condition_AST = (AST)currentAST.root;
		returnAST = search_condition_AST;
	return node;
	}
	
	public final Select  group_by_clause_eof() throws RecognitionException, TokenStreamException {
		Select select=new Select();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_by_clause_eof_AST = null;
		
		group_by_clause(select);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp96_AST = null;
		tmp96_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp96_AST);
		match(1);
		group_by_clause_eof_AST = (AST)currentAST.root;
		returnAST = group_by_clause_eof_AST;
	return select;
	}
	
	public final void grouping_column_reference(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST grouping_column_reference_AST = null;
		Selectable expr = null;
		
		expr=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			select.addGroupBy(expr);
		}
		{
		_loop70:
		do {
			if ((LA(1)==70)) {
				AST tmp97_AST = null;
				tmp97_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp97_AST);
				match(70);
				expr=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					select.addGroupBy(expr);
				}
			}
			else {
				break _loop70;
			}
			
		} while (true);
		}
		grouping_column_reference_AST = (AST)currentAST.root;
		returnAST = grouping_column_reference_AST;
	}
	
	public final WhereNode  having_clause_eof() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST having_clause_eof_AST = null;
		
		where=having_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp98_AST = null;
		tmp98_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp98_AST);
		match(1);
		having_clause_eof_AST = (AST)currentAST.root;
		returnAST = having_clause_eof_AST;
	return where;
	}
	
	public final void window_partition(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_partition_AST = null;
		Selectable sel = null;
		
		AST tmp99_AST = null;
		tmp99_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp99_AST);
		match(307);
		AST tmp100_AST = null;
		tmp100_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp100_AST);
		match(69);
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			ana.addPartitionBy(sel);
		}
		{
		_loop86:
		do {
			if ((LA(1)==70)) {
				AST tmp101_AST = null;
				tmp101_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp101_AST);
				match(70);
				sel=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					ana.addPartitionBy(sel);
				}
			}
			else {
				break _loop86;
			}
			
		} while (true);
		}
		window_partition_AST = (AST)currentAST.root;
		returnAST = window_partition_AST;
	}
	
	public final void from_options(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_options_AST = null;
		Token  options = null;
		AST options_AST = null;
		
		
		AST tmp104_AST = null;
		tmp104_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp104_AST);
		match(62);
		options = LT(1);
		options_AST = astFactory.create(options);
		astFactory.makeASTRoot(currentAST, options_AST);
		match(103);
		from_option(select);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop76:
		do {
			if ((LA(1)==70)) {
				AST tmp105_AST = null;
				tmp105_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp105_AST);
				match(70);
				from_option(select);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop76;
			}
			
		} while (true);
		}
		AST tmp106_AST = null;
		tmp106_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp106_AST);
		match(64);
		from_options_AST = (AST)currentAST.root;
		returnAST = from_options_AST;
	}
	
	public final void from_option(
		Select select
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_option_AST = null;
		Token  number = null;
		AST number_AST = null;
		
		String option = null;
		String value = null;
		
		boolean uminus = false;
		
		
		option=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 104:
		{
			AST tmp107_AST = null;
			tmp107_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp107_AST);
			match(104);
			{
			if ((_tokenSet_0.member(LA(1)))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80) || (LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 105:
				{
					AST tmp108_AST = null;
					tmp108_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp108_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						uminus = true;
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
				number = LT(1);
				number_AST = astFactory.create(number);
				astFactory.addASTChild(currentAST, number_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = uminus?"-"+number.getText():number.getText();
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
		}
		if ( inputState.guessing==0 ) {
			option = option.toUpperCase().trim();
			if(option.equals("HASH") && (value==null || value.equals("true"))) {
				select.setJoinAlgorithm("HASH");
			} else if(option.equalsIgnoreCase("NESTEDLOOP") && (value==null || value.equals("true"))) {
				select.setJoinAlgorithm("NESTEDLOOP");
			} else if(option.equalsIgnoreCase("force_order")) {
				select.forceOrder(true);
			}
			// an option given without a value counts as enabled
			select.addFromOptions(option, value==null?"true":value);
		}
		from_option_AST = (AST)currentAST.root;
		returnAST = from_option_AST;
	}
	
	public final TableRef  selected_table() throws RecognitionException, TokenStreamException {
		TableRef jf = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST selected_table_AST = null;
		
		jf=joined_table();
		astFactory.addASTChild(currentAST, returnAST);
		selected_table_AST = (AST)currentAST.root;
		returnAST = selected_table_AST;
	return jf;
	}
	
	public final String  alias() throws RecognitionException, TokenStreamException {
		String label = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alias_AST = null;
		
		if ((LA(1)==84)) {
			AST tmp110_AST = null;
			tmp110_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp110_AST);
			match(84);
		}
		else if ((_tokenSet_0.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		label=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		alias_AST = (AST)currentAST.root;
		returnAST = alias_AST;
	return label;
	}
	
	public final Selectable  value_expression_eof() throws RecognitionException, TokenStreamException {
		Selectable sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_eof_AST = null;
		
		sel = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp111_AST = null;
		tmp111_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp111_AST);
		match(1);
		value_expression_eof_AST = (AST)currentAST.root;
		returnAST = value_expression_eof_AST;
	return sel;
	}
	public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
	public static final BitSet _tokenSet_18 = new BitSet(mk_tokenSet_18());
	public static final BitSet _tokenSet_19 = new BitSet(mk_tokenSet_19());
public static final BitSet _tokenSet_20 = new BitSet(mk_tokenSet_20());
public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());
public static final BitSet _tokenSet_22 = new BitSet(mk_tokenSet_22());
public final Selectable  numeric_value_expression() throws RecognitionException, TokenStreamException {
		Selectable result = null;
		
		returnAST = null;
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
			Token tok = null;
		
		
		left=term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop17:
		do {
			if (!(_tokenSet_20.member(LA(1)))) break _loop17;
			
			switch ( LA(1)) {
			case 121:
			{
				t1 = LT(1);
				t1_AST = astFactory.create(t1);
				astFactory.makeASTRoot(currentAST, t1_AST);
				match(121);
				if ( inputState.guessing==0 ) {
					name = "+"; tok = t1;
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
					name = "-"; tok = t2;
				}
				break;
			}
			case 122:
			{
				t3 = LT(1);
				t3_AST = astFactory.create(t3);
				astFactory.makeASTRoot(currentAST, t3_AST);
				match(122);
				{
				if ((LA(1)==122)) {
					Token c = null;
					AST c_AST = null;
					c = LT(1);
					c_AST = astFactory.create(c);
					astFactory.addASTChild(currentAST, c_AST);
					match(122);
					if ( inputState.guessing==0 ) {
						name = "||"; tok = t3;
					}
				}
				else if ((_tokenSet_7.member(LA(1)))) {
					if ( inputState.guessing==0 ) {
						name = "INT8OR"; alias = "|"; tok = t3; t3_AST.setType(37);
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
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
					name = "INT8AND"; alias = "&"; tok = t5; t5_AST.setType(38);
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
					name = "INT8XOR"; alias = "#"; tok = t6; t6_AST.setType(39);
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
			case 98:
			{
				t4 = LT(1);
				t4_AST = astFactory.create(t4);
				astFactory.makeASTRoot(currentAST, t4_AST);
				match(98);
				AST tmp9_AST = null;
				tmp9_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp9_AST);
				match(123);
				AST tmp10_AST = null;
				tmp10_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp10_AST);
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
			right=term();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if (alias != null)
					parent = new Function(name, alias, left, right);
				else
					parent = new BinaryFunction(name, left, right);
				parent.setParsedColumnNumber(tok.getColumn());
				parent.setParsedLineNumber(tok.getLine());
				left = parent;
				result = left;
			}
		} while (true);
		}
		numeric_value_expression_AST = (AST)currentAST.root;
		returnAST = numeric_value_expression_AST;
		return result;
	}
	
	
	public final ParsedObject  value_expression2() throws RecognitionException, TokenStreamException {
		ParsedObject selectable = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression2_AST = null;
		
		selectable=numeric_value_expression2();
		astFactory.addASTChild(currentAST, returnAST);
		value_expression2_AST = (AST)currentAST.root;
		returnAST = value_expression2_AST;
		return selectable;
	}
	
	
	public final ParsedObject  numeric_value_expression2() throws RecognitionException, TokenStreamException {
		ParsedObject result = null;
		
		returnAST = null;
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
							if (leftParsed.isSelectable()) {
								left = (Selectable)leftParsed;
							}
						
		}
		{
		_loop51:
		do {
			if (!(_tokenSet_20.member(LA(1)))) break _loop51;
			
			switch ( LA(1)) {
			case 121:
			{
				t1 = LT(1);
				t1_AST = astFactory.create(t1);
				astFactory.makeASTRoot(currentAST, t1_AST);
				match(121);
				if ( inputState.guessing==0 ) {
					name = "+"; tok = t1;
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
					name = "-"; tok = t2;
				}
				break;
			}
			case 122:
			{
				t3 = LT(1);
				t3_AST = astFactory.create(t3);
				astFactory.makeASTRoot(currentAST, t3_AST);
				match(122);
				{
				if ((LA(1)==122)) {
					Token c = null;
					AST c_AST = null;
					c = LT(1);
					c_AST = astFactory.create(c);
					astFactory.addASTChild(currentAST, c_AST);
					match(122);
					if ( inputState.guessing==0 ) {
						name = "||"; tok = t3;
					}
				}
				else if ((_tokenSet_7.member(LA(1)))) {
					if ( inputState.guessing==0 ) {
						name = "INT8OR"; tok = t3; alias="|";  t3_AST.setType(37);
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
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
					name = "INT8AND"; alias="&"; tok = t5; t5_AST.setType(38);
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
					name = "INT8XOR"; alias="#"; tok = t6; t6_AST.setType(39);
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
			case 98:
			{
				t4 = LT(1);
				t4_AST = astFactory.create(t4);
				astFactory.makeASTRoot(currentAST, t4_AST);
				match(98);
				AST tmp25_AST = null;
				tmp25_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(123);
				AST tmp26_AST = null;
				tmp26_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp26_AST);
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
			right=term();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if (left == null)
					throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
				else {
					if (alias != null)
						parent = new Function(name, alias, left, right);
					else
						parent = new BinaryFunction(name, left, right);
					parent.setParsedColumnNumber(tok.getColumn());
					parent.setParsedLineNumber(tok.getLine());
					left = parent;
					result = left;
				}
			}
		} while (true);
		}
		numeric_value_expression2_AST = (AST)currentAST.root;
		returnAST = numeric_value_expression2_AST;
		return result;
	}
	
	
	public final Selectable  term() throws RecognitionException, TokenStreamException {
		Selectable result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		
			Function parent = null;
			Selectable left = null;
			Selectable right = null;
			String name = null;
			String[] array = null;
			Function func = null;
			Selectable selectable = null;
			DataType dataType = null;
			Token tok = null;
			boolean hasSlash = false;
		
		
		left=pre_factor();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop41:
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
					if ( inputState.guessing==0 ) {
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
					if ( inputState.guessing==0 ) {
						name = "/"; tok = t2;
					}
					break;
				}
				case 135:
				{
					t3 = LT(1);
					t3_AST = astFactory.create(t3);
					astFactory.addASTChild(currentAST, t3_AST);
					match(135);
					if ( inputState.guessing==0 ) {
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
				if ( inputState.guessing==0 ) {
					
									parent = new BinaryFunction(name, left, right);
									left = parent;
									result = left;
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
				if ( inputState.guessing==0 ) {
					array = ((CustomToken)id).getArray(); hasSlash = true; id_AST.setType(41);
				}
				if ( inputState.guessing==0 ) {
					
									for (int j=0; j<array.length-1; j++) {
										Column c = new Column(array[j]);
										c.setParsedColumnNumber(((CustomToken)id).getLastColumn(j));
										c.setParsedLineNumber(id.getLine());
										right = c;
										parent = new BinaryFunction("/", left, right);
										parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(j)-1);
										parent.setParsedLineNumber(id.getLine());
										left = parent;
										result = left;
									}
								
				}
				{
				switch ( LA(1)) {
				case 120:
				{
					AST tmp36_AST = null;
					tmp36_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp36_AST);
					match(120);
					name=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
										Column c = new Column(name, "", array[array.length-1]);
										c.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
										c.setParsedLineNumber(id.getLine());
										right = c;
										parent = new BinaryFunction("/", left, right);
										parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
										parent.setParsedLineNumber(id.getLine());
										left = parent;
										result = left;
									
					}
					break;
				}
				case 306:
				{
					func=nth_value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
										right = func;
										parent = new BinaryFunction("/", left, right);
										parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
										parent.setParsedLineNumber(id.getLine());
										left = parent;
										result = left;
									
					}
					break;
				}
				case 82:
				{
					if ( inputState.guessing==0 ) {
						
										func = new Function(array[array.length-1]);
										right = func;
									
					}
					AST tmp39_AST = null;
					tmp39_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp39_AST);
					match(82);
					function_arg_list(func);
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp40_AST = null;
					tmp40_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp40_AST);
					match(83);
					{
					boolean synPredMatched39 = false;
					if (((_tokenSet_21.member(LA(1))) && (LA(2)==82 || LA(2)==114 || LA(2)==132))) {
						int _m39 = mark();
						synPredMatched39 = true;
						inputState.guessing++;
						try {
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
						catch (RecognitionException pe) {
							synPredMatched39 = false;
						}
						rewind(_m39);
						inputState.guessing--;
					}
					if ( synPredMatched39 ) {
						func=window_spec(func);
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
											right = func;
										
						}
					}
					else if ((_tokenSet_22.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					if ( inputState.guessing==0 ) {
						
										func.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
										func.setParsedLineNumber(id.getLine());
										parent = new BinaryFunction("/", left, right);
										parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
										parent.setParsedLineNumber(id.getLine());
										left = parent;
										result = left;
									
					}
					break;
				}
				default:
					if ((_tokenSet_22.member(LA(1)))) {
						if ( inputState.guessing==0 ) {
							
											Column c = new Column(array[array.length-1]);
											c.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
											c.setParsedLineNumber(id.getLine());
											right = c;
											parent = new BinaryFunction("/", left, right);
											parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
											parent.setParsedLineNumber(id.getLine());
											left = parent;
											result = left;
										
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
				break _loop41;
			}
			}
		} while (true);
		}
		term_AST = (AST)currentAST.root;
		returnAST = term_AST;
		return result;
	}


	public final ParsedObject  term2() throws RecognitionException, TokenStreamException {
		ParsedObject result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term2_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		
		result = null;
		Function parent = null;
		ParsedObject leftParsed;
		Selectable left = null;
		Selectable right = null;
		String name = null;
		String[] array = null;
		Function func = null;
		Selectable selectable = null;
		DataType dataType = null;
		Token tok = null;		
		int currentColumn = 0;
		boolean hasSlash = false;
		
		
		leftParsed=pre_factor2();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			result = leftParsed;
			if(leftParsed.isSelectable())
				left = (Selectable) leftParsed;
			
			
		}
		{ // ( ... )*
			_loop22:
			for (;;) {
				switch ( LA(1)) {
				case 134:
				case 135:
				case 106:
				{
					{
					switch ( LA(1)) {
					case 106:
					{
						t1 = LT(1);
						t1_AST = astFactory.create(t1);
						astFactory.addASTChild(currentAST, t1_AST);
						match(106);
						if ( inputState.guessing==0 ) {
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
						if ( inputState.guessing==0 ) {
							name = "/"; tok = t2;
						}
						break;
					}
					case 135:
					{
						t3 = LT(1);
						t3_AST = astFactory.create(t3);
						astFactory.addASTChild(currentAST, t3_AST);
						match(135);
						if ( inputState.guessing==0 ) {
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
					if ( inputState.guessing==0 ) {
						
						if(left == null)
							throw new antlr.RecognitionException("Unexpected token "+tok.getText()+".", tok.getFilename(), tok.getLine(), tok.getColumn());
						parent = new BinaryFunction(name,left,right);
						left = parent;
						result = left;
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
					if ( inputState.guessing==0 ) {
						
						array = ((CustomToken)id).getArray();
						hasSlash = true;
						id_AST.setType(41);
						
					}
					if ( inputState.guessing==0 ) {
						
						if (leftParsed.isSearchCondition() ) {
							throw createException("/", id.getFilename(), id.getLine(),
							id.getColumn());
						}
						currentColumn = id.getColumn();
						
						// every segment but the last becomes a column joined by "/"
						for (int ii=0; ii<array.length-1; ii++)
						{
							Column c = new Column(array[ii]);
							c.setParsedColumnNumber(((CustomToken)id).getLastColumn(ii));
							c.setParsedLineNumber(id.getLine());
							right = c;
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(ii) -1);
							parent.setParsedLineNumber(id.getLine());
							currentColumn = currentColumn + 1 + array[ii].length();
							left = parent;
							result = left;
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
						if ( inputState.guessing==0 ) {
							
							Column c = new Column(array[array.length-1]);
							c.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
							c.setParsedLineNumber(id.getLine());
							right = c;
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							result = left;
							
						}
						break;
					}
					case 82:
					{
						if ( inputState.guessing==0 ) {
							func = new Function(array[array.length-1]);
							right = func;
						}
						{
						AST tmp15_AST = null;
						tmp15_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp15_AST);
						match(82);
						}
						function_arg_list(func);
						astFactory.addASTChild(currentAST, returnAST);
						{
						AST tmp16_AST = null;
						tmp16_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp16_AST);
						match(83);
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
						case 117:
						case 129:
						case 130:
						case 131:
						case 133:
						{
							func=window_spec(func);
							astFactory.addASTChild(currentAST, returnAST);
							if ( inputState.guessing==0 ) {
								right = func;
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
							
							func.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
							func.setParsedLineNumber(id.getLine());
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1) -1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							result = left;
							
						}
						break;
					}
					case 120:
					{
						{
						AST tmp14_AST = null;
						tmp14_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp14_AST);
						match(120);
						name=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
							Column c = new Column(name,"",array[array.length-1]);
							c.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
							c.setParsedLineNumber(id.getLine());
							right = c;
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							result = left;
							
							
						}
						}
						break;
					}
					case 306:
					{
						func=nth_value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
							right = func;
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							result = left;
							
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
					break _loop22;
				}
				}
			}
		} // ( ... )*
		term2_AST = (AST)currentAST.root;
		returnAST = term2_AST;
		return result;
	}
	
	public final Selectable  pre_factor() throws RecognitionException, TokenStreamException {
		Selectable result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pre_factor_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		
		result = null;
		Selectable parent = null;
		Selectable left = null;
		Selectable right = null;
		Token tok = null;
		
		
		left=factor();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			result = left;
			
			
		}
		{ // ( ... )*
			_loop18:
			for (;;) {
				if ((LA(1)==136||LA(1)==137)) {
					{
					switch ( LA(1)) {
					case 136:
					{
						t1 = LT(1);
						t1_AST = astFactory.create(t1);
						astFactory.addASTChild(currentAST, t1_AST);
						match(136);
						if ( inputState.guessing==0 ) {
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
						if ( inputState.guessing==0 ) {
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
					right=factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
						parent = new BinaryFunction("**",left,right);
						left = parent;
						result = left;
						parent.setParsedColumnNumber(tok.getColumn());
			          parent.setParsedLineNumber(tok.getLine());
						
					}
				}
				else {
					break _loop18;
				}
				
			}
		} // ( ... )*
		pre_factor_AST = (AST)currentAST.root;
		returnAST = pre_factor_AST;
		return result;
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
	
	public final ParsedObject  pre_factor2() throws RecognitionException, TokenStreamException {
		ParsedObject parsedObject;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pre_factor2_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		
		parsedObject = null;
		Selectable s = null;
		Selectable parent = null;
		Selectable left = null;
		Selectable right = null;
		Token tok = null;
		
		
		parsedObject=factor2();
		astFactory.addASTChild(currentAST, returnAST);
		{ // ( ... )*
			_loop22:
			for (;;) {
				if ((LA(1)==136||LA(1)==137)) {
					{
					switch ( LA(1)) {
					case 136:
					{
						t1 = LT(1);
						t1_AST = astFactory.create(t1);
						astFactory.addASTChild(currentAST, t1_AST);
						match(136);
						if ( inputState.guessing==0 ) {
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
						if ( inputState.guessing==0 ) {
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
					right=factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
						if (left == null)
							left = (Selectable) parsedObject;
						parent = new BinaryFunction("**",left,right);
						left = parent;
						parsedObject = left;
						parent.setParsedColumnNumber(tok.getColumn());
			          parent.setParsedLineNumber(tok.getLine());
						
						
					}
				}
				else {
					break _loop22;
				}
				
			}
		} // ( ... )*
		pre_factor2_AST = (AST)currentAST.root;
		returnAST = pre_factor2_AST;
		return parsedObject;
	}
	
	public final Selectable  factor() throws RecognitionException, TokenStreamException {
		Selectable result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  tilde = null;
		AST tilde_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		result = null;
		
		
		switch ( LA(1)) {
		case 105:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.makeASTRoot(currentAST, id_AST);
			match(105);
			result=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				if (result instanceof NegateFunction) {
					Function innerFunction = (Function) result;
					result = innerFunction.getArgument(0);
				} else {
					result = new NegateFunction(result);
					setLine(result, id); 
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
			result=factor();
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
			result=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				Function f = new Function("INT8NOT",result);
				setLine(f, tilde);
				result = f;
				tilde_AST.setType(36);
				
			}
			factor_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_24.member(LA(1)))) {
				{
				{
				result=value_expression_primary();
				astFactory.addASTChild(currentAST, returnAST);
				}
				{
				if ((LA(1)==139)) {
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						
						result = new FactorialFunction(result);
						setLine(result, ex); 
						
						
					}
				}
				else if (!(_tokenSet_25.member(LA(1)))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				factor_AST = (AST)currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = factor_AST;
		return result;
	}
	
	public final ParsedObject  factor2() throws RecognitionException, TokenStreamException {
		ParsedObject parsedObject;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor2_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  tilde = null;
		AST tilde_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		parsedObject = null;
		Selectable s = null;
		
		
		switch ( LA(1)) {
		case 105:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.makeASTRoot(currentAST, id_AST);
			match(105);
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				
				// duplicated regular factor function here
				if (s instanceof NegateFunction) {
					Function innerFunction = (Function) s;
					s = innerFunction.getArgument(0);
				} else {
					s = new NegateFunction(s);
					setLine(s, id);
				}
				parsedObject = s;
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
			parsedObject=factor();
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
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				
				Function f = new Function("INT8NOT",s);
				setLine(f, tilde);
				parsedObject = f;
				tilde_AST.setType(36); 
				
				
			}
			factor2_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_24.member(LA(1)))) {
				{
				parsedObject=value_expression_primary2();
				astFactory.addASTChild(currentAST, returnAST);
				}
				{
				switch ( LA(1)) {
				case 139:
				{
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						
						if (!parsedObject.isSelectable() )
						{
							
						}
						parsedObject = new FactorialFunction((Selectable)parsedObject);
						setLine((Selectable)parsedObject, ex); 
						
						
						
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
		return parsedObject;
	}
	
	
	public static final BitSet _tokenSet_23 = new BitSet(mk_tokenSet_23());
	public static final BitSet _tokenSet_24 = new BitSet(mk_tokenSet_24());
	public static final BitSet _tokenSet_25 = new BitSet(mk_tokenSet_25());
   public static final BitSet _tokenSet_26 = new BitSet(mk_tokenSet_26());
   public static final BitSet _tokenSet_27 = new BitSet(mk_tokenSet_27());
   public static final BitSet _tokenSet_28 = new BitSet(mk_tokenSet_28());
   public static final BitSet _tokenSet_29 = new BitSet(mk_tokenSet_29());

   public final Selectable  value_expression_primary() throws RecognitionException, TokenStreamException {
      Selectable v;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST value_expression_primary_AST = null;
      Token  cnt = null;
      AST cnt_AST = null;
      Function func = null; v = null; Selectable e2; String uniop = (String) null; Object sd = null; QueryExpression qe = null; RowSelectable rowSel = null;
      
      switch ( LA(1)) {
      case 62:
      {
         v=expression_escape_sequence();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 142:
      case 143:
      case 144:
      {
         v=datetime_value_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 145:
      {
         v=coalesce_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 146:
      {
         v=case_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 151:
      {
         v=extract_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 172:
      case 173:
      {
         v=timestampdiff_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 183:
      {
         v=trim_function();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 187:
      {
         v=cast_specification();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 188:
      {
         v=convert_specification();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 264:
      {
         v=position_function();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 266:
      {
         v=repeat_function();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 306:
      {
         v=nth_value_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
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
         v=xml_value_function();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      default:
         boolean synPredMatched283 = false;
         if (((LA(1)==140) && (LA(2)==82))) {
            int _m283 = mark();
            synPredMatched283 = true;
            inputState.guessing++;
            try {
               {
                  match(140);
                  match(82);
               }
            }
            catch (RecognitionException pe) {
               synPredMatched283 = false;
            }
            rewind(_m283);
            inputState.guessing--;
         }
         if ( synPredMatched283 ) {
            v=timestamp_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary_AST = (AST)currentAST.root;
         }
         else {
            if ((_tokenSet_26.member(LA(1))) && (_tokenSet_27.member(LA(2)))) {
               v=sql_literal();
               astFactory.addASTChild(currentAST, returnAST);
               value_expression_primary_AST = (AST)currentAST.root;
            }
            else {
               boolean synPredMatched286 = false;
               if (((LA(1)==82) && (_tokenSet_7.member(LA(2))))) {
                  int _m286 = mark();
                  synPredMatched286 = true;
                  inputState.guessing++;
                  try {
                     {
                        match(82);
                        value_expression();
                        {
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
                     }
                  }
                  catch (RecognitionException pe) {
                     synPredMatched286 = false;
                  }
                  rewind(_m286);
                  inputState.guessing--;
               }
               if ( synPredMatched286 ) {
                  AST tmp194_AST = null;
                  tmp194_AST = (AST)astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp194_AST);
                  match(82);
                  {
                     v=value_expression();
                     astFactory.addASTChild(currentAST, returnAST);
                     {
                        switch ( LA(1)) {
                        case 70:
                        {
                           {
                              int _cnt293=0;
                              _loop293:
                              do {
                                 if ((LA(1)==70)) {
                                    AST tmp195_AST = null;
                                    tmp195_AST = (AST)astFactory.create(LT(1));
                                    astFactory.addASTChild(currentAST, tmp195_AST);
                                    match(70);
                                    if ( inputState.guessing==0 ) {
                                       if ( rowSel==null ) { rowSel = new RowSelectable(); rowSel.addValue(v); }
                                    }
                                    v=value_expression();
                                    astFactory.addASTChild(currentAST, returnAST);
                                    if ( inputState.guessing==0 ) {
                                       rowSel.addValue(v);
                                    }
                                 }
                                 else {
                                    if ( _cnt293>=1 ) { break _loop293; } else {throw new NoViableAltException(LT(1), getFilename());}
                                 }
                                 
                                 _cnt293++;
                              } while (true);
                           }
                           AST tmp196_AST = null;
                           tmp196_AST = (AST)astFactory.create(LT(1));
                           astFactory.addASTChild(currentAST, tmp196_AST);
                           match(83);
                           if ( inputState.guessing==0 ) {
                              v=rowSel;
                           }
                           break;
                        }
                        case 83:
                        {
                           AST tmp197_AST = null;
                           tmp197_AST = (AST)astFactory.create(LT(1));
                           astFactory.addASTChild(currentAST, tmp197_AST);
                           match(83);
                           if ( inputState.guessing==0 ) {
                              value_expression_primary_AST = (AST)currentAST.root;
                              value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(47,"wrapped_expression")).add(value_expression_primary_AST));
                              currentAST.root = value_expression_primary_AST;
                              currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                              					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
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
                  }
                  value_expression_primary_AST = (AST)currentAST.root;
               }
               else if ((LA(1)==82) && (_tokenSet_3.member(LA(2)))) {
                  AST tmp198_AST = null;
                  tmp198_AST = (AST)astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp198_AST);
                  match(82);
                  qe=query_expression();
                  astFactory.addASTChild(currentAST, returnAST);
                  AST tmp199_AST = null;
                  tmp199_AST = (AST)astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp199_AST);
                  match(83);
                  if ( inputState.guessing==0 ) {
                     value_expression_primary_AST = (AST)currentAST.root;
                     SubquerySelectable sub = new SubquerySelectable(qe);
                     v = sub;
                     
                     value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(54,"scalar_subquery")).add(value_expression_primary_AST));
                     currentAST.root = value_expression_primary_AST;
                     currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                     					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                     currentAST.advanceChildToEnd();
                  }
                  value_expression_primary_AST = (AST)currentAST.root;
               }
               else {
                  boolean synPredMatched295 = false;
                  if (((_tokenSet_13.member(LA(1))) && (LA(2)==82))) {
                     int _m295 = mark();
                     synPredMatched295 = true;
                     inputState.guessing++;
                     try {
                        {
                           function();
                           match(82);
                        }
                     }
                     catch (RecognitionException pe) {
                        synPredMatched295 = false;
                     }
                     rewind(_m295);
                     inputState.guessing--;
                  }
                  if ( synPredMatched295 ) {
                     func=function();
                     astFactory.addASTChild(currentAST, returnAST);
                     AST tmp200_AST = null;
                     tmp200_AST = (AST)astFactory.create(LT(1));
                     astFactory.addASTChild(currentAST, tmp200_AST);
                     match(82);
                     function_arg_list(func);
                     astFactory.addASTChild(currentAST, returnAST);
                     AST tmp202_AST = null;
                     tmp202_AST = (AST)astFactory.create(LT(1));
                     astFactory.addASTChild(currentAST, tmp202_AST);
                     match(83);
                     {
                        boolean synPredMatched299 = false;
                        if (((_tokenSet_21.member(LA(1))) && ((LA(2)==82 || LA(2)==114 || LA(2)==132)))) {
                           int _m299 = mark();
                           synPredMatched299 = true;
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
                              synPredMatched299 = false;
                           }
                           rewind(_m299);
                           inputState.guessing--;
                        }
                        if ( synPredMatched299 ) {
                           func=window_spec(func);
                           astFactory.addASTChild(currentAST, returnAST);
                        }
                        else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
                        }
                        else {
                           throw new NoViableAltException(LT(1), getFilename());
                        }
                        
                     }
                     if ( inputState.guessing==0 ) {
                        value_expression_primary_AST = (AST)currentAST.root;
                        v = func;
                        value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(value_expression_primary_AST));
                        currentAST.root = value_expression_primary_AST;
                        currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                        					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                        currentAST.advanceChildToEnd();
                     }
                     value_expression_primary_AST = (AST)currentAST.root;
                  }
                  else {
                     boolean synPredMatched301 = false;
                     if (((LA(1)==141) && (LA(2)==82))) {
                        int _m301 = mark();
                        synPredMatched301 = true;
                        inputState.guessing++;
                        try {
                           {
                              match(141);
                              match(82);
                              match(106);
                              match(83);
                           }
                        }
                        catch (RecognitionException pe) {
                           synPredMatched301 = false;
                        }
                        rewind(_m301);
                        inputState.guessing--;
                     }
                     if ( synPredMatched301 ) {
                        cnt = LT(1);
                        cnt_AST = (AST)astFactory.create(cnt);
                        astFactory.addASTChild(currentAST, cnt_AST);
                        match(141);
                        AST tmp204_AST = null;
                        tmp204_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp204_AST);
                        match(82);
                        AST tmp205_AST = null;
                        tmp205_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp205_AST);
                        match(106);
                        AST tmp206_AST = null;
                        tmp206_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp206_AST);
                        match(83);
                        if ( inputState.guessing==0 ) {
                           value_expression_primary_AST = (AST)currentAST.root;
                           
                           func = new Function( "count" );
                           func.addArgument(new Column("*"));
                           setLine(func, cnt);
                           v = func;
                           
                           value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(8,"count_star")).add(value_expression_primary_AST));
                           currentAST.root = value_expression_primary_AST;
                           currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                           					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                           currentAST.advanceChildToEnd();
                        }
                        {
                           boolean synPredMatched304 = false;
                           if (((_tokenSet_21.member(LA(1))) && ((LA(2)==82 || LA(2)==114 || LA(2)==132)))) {
                              int _m304 = mark();
                              synPredMatched304 = true;
                              inputState.guessing++;
                              try {
                                 {
                                    {
                                       switch ( LA(1)) {
                                       case 117:
                                       case 130:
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
                                 synPredMatched304 = false;
                              }
                              rewind(_m304);
                              inputState.guessing--;
                           }
                           if ( synPredMatched304 ) {
                              v=window_spec(func);
                              astFactory.addASTChild(currentAST, returnAST);
                           }
                           else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
                           }
                           else {
                              throw new NoViableAltException(LT(1), getFilename());
                           }
                           
                        }
                        value_expression_primary_AST = (AST)currentAST.root;
                     }
                     else if ((_tokenSet_28.member(LA(1))) && (LA(2)==82)) {
                        func=group_function();
                        astFactory.addASTChild(currentAST, returnAST);
                        AST tmp208_AST = null;
                        tmp208_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp208_AST);
                        match(82);
                        {
                           switch ( LA(1)) {
                           case 95:
                           {
                              AST tmp209_AST = null;
                              tmp209_AST = (AST)astFactory.create(LT(1));
                              astFactory.addASTChild(currentAST, tmp209_AST);
                              match(95);
                              if ( inputState.guessing==0 ) {
                                 func.setAggregateDistinct();
                              }
                              break;
                           }
                           case 96:
                           {
                              AST tmp210_AST = null;
                              tmp210_AST = (AST)astFactory.create(LT(1));
                              astFactory.addASTChild(currentAST, tmp210_AST);
                              match(96);
                              break;
                           }
                           default:
                           {
                              if (_tokenSet_7.member(LA(1))) {
                                 break;
                              }
                              throw new NoViableAltException(LT(1), getFilename());
                           }
                           }
                        }
                        e2=value_expression();
                        astFactory.addASTChild(currentAST, returnAST);
                        if ( inputState.guessing==0 ) {
                           func.addArgument(e2);
                        }
                        AST tmp211_AST = null;
                        tmp211_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp211_AST);
                        match(83);
                        {
                           boolean synPredMatched310 = false;
                           if (((_tokenSet_21.member(LA(1))) && ((LA(2)==82 || LA(2)==114 || LA(2)==132)))) {
                              int _m310 = mark();
                              synPredMatched310 = true;
                              inputState.guessing++;
                              try {
                                 {
                                    {
                                       switch ( LA(1)) {
                                       case 117:
                                       case 130:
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
                                 synPredMatched310 = false;
                              }
                              rewind(_m310);
                              inputState.guessing--;
                           }
                           if ( synPredMatched310 ) {
                              func=window_spec(func);
                              astFactory.addASTChild(currentAST, returnAST);
                           }
                           else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
                           }
                           else {
                              throw new NoViableAltException(LT(1), getFilename());
                           }
                           
                        }
                        if ( inputState.guessing==0 ) {
                           value_expression_primary_AST = (AST)currentAST.root;
                           v = func;
                           value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(31,"group_function")).add(value_expression_primary_AST));
                           currentAST.root = value_expression_primary_AST;
                           currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                           					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                           currentAST.advanceChildToEnd();
                        }
                        value_expression_primary_AST = (AST)currentAST.root;
                     }
                     else if ((_tokenSet_4.member(LA(1))) && (_tokenSet_29.member(LA(2)))) {
                        v=column_expression();
                        astFactory.addASTChild(currentAST, returnAST);
                        value_expression_primary_AST = (AST)currentAST.root;
                     }
                     else {
                        throw new NoViableAltException(LT(1), getFilename());
                     }
                     
                  }
               }
            }
         }
      }
      returnAST = value_expression_primary_AST;
      return v;
   }

    public static final BitSet _tokenSet_30 = new BitSet(mk_tokenSet_30());

    public static final BitSet _tokenSet_31 = new BitSet(mk_tokenSet_31());

    public static final BitSet _tokenSet_32 = new BitSet(mk_tokenSet_32());

    //
    // selectable
    //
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
                    if (_tokenSet_7.member(LA(1))) {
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
            if (_tokenSet_7.member(LA(1))) {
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

    public static final BitSet _tokenSet_33 = new BitSet(mk_tokenSet_33());

    public final PositionFunction  position_function() throws RecognitionException, TokenStreamException {
        PositionFunction function=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST position_function_AST = null;
        Token  upper = null;
        AST upper_AST = null;
        Selectable s1 = null;
        Selectable s2 = null;
        
        upper = LT(1);
        upper_AST = (AST)astFactory.create(upper);
        astFactory.addASTChild(currentAST, upper_AST);
        match(264);
        
        AST tmp186_AST = null;
        tmp186_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp186_AST);
        match(82);
        s1=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        switch ( LA(1)) {
        case 70:
        {
            AST tmp188_AST = null;
            tmp188_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp188_AST);
            match(70);
            break;
        }
        case 265:
        {
            AST tmp189_AST = null;
            tmp189_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp189_AST);
            match(265);
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        s2=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp191_AST = null;
        tmp191_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp191_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            position_function_AST = (AST)currentAST.root;
            function = new PositionFunction();
            function.addArgument(s1);
            function.addArgument(s2);
            setLine(function, upper);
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
        Function function=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST repeat_function_AST = null;
        Token  upper = null;
        AST upper_AST = null;
        Selectable s1 = null;
        Selectable s2 = null;
        
        upper = LT(1);
        upper_AST = (AST)astFactory.create(upper);
        astFactory.addASTChild(currentAST, upper_AST);
        match(266);
        
        AST tmp192_AST = null;
        tmp192_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp192_AST);
        match(82);
        s1=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp194_AST = null;
        tmp194_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp194_AST);
        match(70);
        s2=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp196_AST = null;
        tmp196_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp196_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            repeat_function_AST = (AST)currentAST.root;
            function = new Function("repeat");
            function.addArgument(s1);
            function.addArgument(s2);
            setLine(function, upper);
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
        TrimFunction f=new TrimFunction();
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST trim_function_AST = null;
        Token  t = null;
        AST t_AST = null;
        Selectable s = null;
        
        t = LT(1);
        t_AST = (AST)astFactory.create(t);
        astFactory.addASTChild(currentAST, t_AST);
        match(183);
        
        AST tmp198_AST = null;
        tmp198_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp198_AST);
        match(82);
        {
        // optional trim specification (tokens 184..186)
        if ((LA(1) >= 184 && LA(1) <= 186)) {
            trim_field(f);
            astFactory.addASTChild(currentAST, returnAST);
        }
        else if (!(_tokenSet_33.member(LA(1)))) {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        {
        if ((LA(1)==118)) {
            AST tmp199_AST = null;
            tmp199_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp199_AST);
            match(118);
            s=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                f.addArgument(s);
            }
        }
        else if ((_tokenSet_7.member(LA(1)))) {
            s=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                f.addArgument(s);
            }
            {
            switch ( LA(1)) {
            case 70:
            {
                AST tmp200_AST = null;
                tmp200_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp200_AST);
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
                AST tmp201_AST = null;
                tmp201_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp201_AST);
                match(118);
                s=value_expression();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    f.addArgument(0,s);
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
            throw new NoViableAltException(LT(1), getFilename());
        }
        
        }
        AST tmp203_AST = null;
        tmp203_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp203_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            trim_function_AST = (AST)currentAST.root;
            setLine(f, t);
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
        Function function=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST group_function_AST = null;
        Token  avg = null;
        AST avg_AST = null;
        Token  count = null;
        AST count_AST = null;
        Token  max = null;
        AST max_AST = null;
        Token  min = null;
        AST min_AST = null;
        Token  sum = null;
        AST sum_AST = null;
        String s=null; Token tok=null;
        
        switch ( LA(1)) {
        case 141:
        {
            count = LT(1);
            count_AST = (AST)astFactory.create(count);
            astFactory.addASTChild(currentAST, count_AST);
            match(141);
            if ( inputState.guessing==0 ) {
                s="count";tok=count;
            }
            break;
        }
        case 300:
        {
            avg = LT(1);
            avg_AST = (AST)astFactory.create(avg);
            astFactory.addASTChild(currentAST, avg_AST);
            match(300);
            if ( inputState.guessing==0 ) {
                s="avg";tok=avg;
            }
            break;
        }
        case 301:
        {
            max = LT(1);
            max_AST = (AST)astFactory.create(max);
            astFactory.addASTChild(currentAST, max_AST);
            match(301);
            if ( inputState.guessing==0 ) {
                s="max";tok=max;
            }
            break;
        }
        case 302:
        {
            min = LT(1);
            min_AST = (AST)astFactory.create(min);
            astFactory.addASTChild(currentAST, min_AST);
            match(302);
            if ( inputState.guessing==0 ) {
                s="min";tok=min;
            }
            break;
        }
        case 303:
        {
            sum = LT(1);
            sum_AST = (AST)astFactory.create(sum);
            astFactory.addASTChild(currentAST, sum_AST);
            match(303);
            if ( inputState.guessing==0 ) {
                s="sum";tok=sum;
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
        group_function_AST = (AST)currentAST.root;
        returnAST = group_function_AST;
        return function;
    }

    public final Selectable  column_expression() throws RecognitionException, TokenStreamException {
        Selectable result=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST column_expression_AST = null;
        
        result = base_column_expression();
        astFactory.addASTChild(currentAST, returnAST);
        column_expression_AST = (AST)currentAST.root;
        returnAST = column_expression_AST;
        return result;
    }

    public final Selectable  cast_specification() throws RecognitionException, TokenStreamException {
        Selectable result=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST cast_specification_AST = null;
        Token  id = null;
        AST id_AST = null;
        Token  as = null;
        AST as_AST = null;
        
        id = LT(1);
        id_AST = (AST)astFactory.create(id);
        astFactory.addASTChild(currentAST, id_AST);
        match(187);
        
        AST tmp218_AST = null;
        tmp218_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp218_AST);
        match(82);
        Selectable selectable = cast_operand();
        astFactory.addASTChild(currentAST, returnAST);
        as = LT(1);
        as_AST = (AST)astFactory.create(as);
        astFactory.addASTChild(currentAST, as_AST);
        match(84);
        DataType dataType = cast_target();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp220_AST = null;
        tmp220_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp220_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            cast_specification_AST = (AST)currentAST.root;
            CastFunction castFunction = new CastFunction();
            castFunction.addArgument(selectable);
            final Literal literal = new Literal(dataType);
            setLine(literal, as);
            castFunction.addArgument(literal);
            result = castFunction;
            setLine(castFunction, id);
            cast_specification_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(43,"cast_function")).add(cast_specification_AST));
            currentAST.root = cast_specification_AST;
            currentAST.child = cast_specification_AST!=null &&cast_specification_AST.getFirstChild()!=null ?
            cast_specification_AST.getFirstChild() : cast_specification_AST;
            currentAST.advanceChildToEnd();
        }
        cast_specification_AST = (AST)currentAST.root;
        returnAST = cast_specification_AST;
        return result;
    }

    public final CaseExpression  case_expression() throws RecognitionException, TokenStreamException {
        CaseExpression caseExpression=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST case_expression_AST = null;
        Token  id = null;
        AST id_AST = null;
        Selectable elseSelectable = null;
        boolean simple = false;
        
        id = LT(1);
        id_AST = (AST)astFactory.create(id);
        astFactory.addASTChild(currentAST, id_AST);
        match(146);
        if ( inputState.guessing==0 ) {
            caseExpression = new CaseExpression();
            setLine(caseExpression, id);
        }
        {
        if ((LA(1)==149)) {
            searched_case(caseExpression);
            astFactory.addASTChild(currentAST, returnAST);
        }
        else if ((_tokenSet_7.member(LA(1)))) {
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
            AST tmp222_AST = null;
            tmp222_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp222_AST);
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
        AST tmp223_AST = null;
        tmp223_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp223_AST);
        match(148);
        if ( inputState.guessing==0 ) {
            case_expression_AST = (AST)currentAST.root;
            caseExpression.setElse(elseSelectable == null ? new NullLiteral() : elseSelectable);
            if (simple) {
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
        Literal result=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST time_precision_AST = null;
        Token  n = null;
        AST n_AST = null;
        
        n = LT(1);
        n_AST = (AST)astFactory.create(n);
        astFactory.addASTChild(currentAST, n_AST);
        match(80);
        if ( inputState.guessing==0 ) {
            String text = n.getText();
            Value value = ParserUtil.parseInt(text);
            if (value.getInteger() > 9) {
                throw new ParserRuntimeException(
                    2909770,
                    Integer.valueOf(value.getInteger()),
                    Integer.valueOf(n.getLine()),
                    Integer.valueOf(n.getColumn()));
            }
            result = new Literal(value);
            setLine(result, n);
        }
        time_precision_AST = (AST)currentAST.root;
        returnAST = time_precision_AST;
        return result;
    }

    public final Function  datetime_value_function() throws RecognitionException, TokenStreamException {
        Function f=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST datetime_value_function_AST = null;
        Token  t1 = null;
        AST t1_AST = null;
        Token  t2 = null;
        AST t2_AST = null;
        Token  t3 = null;
        AST t3_AST = null;
        String s=null; Token tok=null; Literal lit=null;
        
        switch ( LA(1)) {
        case 142:
        {
            t1 = LT(1);
            t1_AST = (AST)astFactory.create(t1);
            astFactory.addASTChild(currentAST, t1_AST);
            match(142);
            if ( inputState.guessing==0 ) {
                s="current_date";tok=t1;
            }
            {
            if ((LA(1)==82)) {
                AST tmp228_AST = null;
                tmp228_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp228_AST);
                match(82);
                AST tmp229_AST = null;
                tmp229_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp229_AST);
                match(83);
            }
            else if ((_tokenSet_15.member(LA(1)))) {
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
            t2_AST = (AST)astFactory.create(t2);
            astFactory.addASTChild(currentAST, t2_AST);
            match(143);
            if ( inputState.guessing==0 ) {
                s="current_time";tok=t2;
            }
            {
            if ((LA(1)==82)) {
                AST tmp230_AST = null;
                tmp230_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp230_AST);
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
                AST tmp232_AST = null;
                tmp232_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp232_AST);
                match(83);
            }
            else if ((_tokenSet_15.member(LA(1)))) {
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
            t3_AST = (AST)astFactory.create(t3);
            astFactory.addASTChild(currentAST, t3_AST);
            match(144);
            if ( inputState.guessing==0 ) {
                s="current_timestamp";tok=t3;
            }
            {
            if ((LA(1)==82)) {
                AST tmp234_AST = null;
                tmp234_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp234_AST);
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
                AST tmp236_AST = null;
                tmp236_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp236_AST);
                match(83);
            }
            else if ((_tokenSet_15.member(LA(1)))) {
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
            if (lit != null)
                f.addArgument(lit);
        }
        datetime_value_function_AST = (AST)currentAST.root;
        returnAST = datetime_value_function_AST;
        return f;
    }

    public final Selectable  base_column_expression() throws RecognitionException, TokenStreamException {
        Selectable result=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST base_column_expression_AST = null;
        Column columnSelectable=null;
        Function func=null;
        
        if ((LA(1)==119)) {
            result=full_column_spec_or_native_function();
            astFactory.addASTChild(currentAST, returnAST);
            base_column_expression_AST = (AST)currentAST.root;
        }
        else if ((_tokenSet_0.member(LA(1)))) {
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

  public final Selectable  full_column_spec_or_native_function() throws RecognitionException, TokenStreamException {
    Selectable result = null;
    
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
    case 120:
    {
      AST tmp23_AST = null;
      tmp23_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp23_AST);
      match(120);
      column=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
        
      		             	CustomToken tok = (CustomToken)id;
      		             	String[] array = tok.getArray();
      	             	columnSelectable = new Column(array,column);
      	             	columnSelectable.setParsedColumnNumber(id.getColumn());
      	             	columnSelectable.setParsedLineNumber(id.getLine());
      	             	result = columnSelectable;
      	             
      }
      break;
    }
    case 82:
    {
      {
      AST tmp24_AST = null;
      tmp24_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp24_AST);
      match(82);
      if ( inputState.guessing==0 ) {
        
                            func = new Function(((CustomToken)id).getArray(),id.getLine(),id.getColumn());
                            result = func;
                         
      }
      function_arg_list(func);
      astFactory.addASTChild(currentAST, returnAST);
      AST tmp25_AST = null;
      tmp25_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp25_AST);
      match(83);
      if ( inputState.guessing==0 ) {
        full_column_spec_or_native_function_AST = (AST)currentAST.root;
        full_column_spec_or_native_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(30,"full_column_spec_or_native_function")).add(full_column_spec_or_native_function_AST));
        currentAST.root = full_column_spec_or_native_function_AST;
        currentAST.child = full_column_spec_or_native_function_AST!=null &&full_column_spec_or_native_function_AST.getFirstChild()!=null ?
      		full_column_spec_or_native_function_AST.getFirstChild() : full_column_spec_or_native_function_AST;
        currentAST.advanceChildToEnd();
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
    full_column_spec_or_native_function_AST = (AST)currentAST.root;
    returnAST = full_column_spec_or_native_function_AST;
    return result;
  }
  
  public final Column  partial_column_spec() throws RecognitionException, TokenStreamException {
    Column columnSelectable = null;
    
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
      currentColumn = this.column;
      currentLine = linenumber;
    }
    {
    if (LA(1)==120) {
      {
      AST tmp26_AST = null;
      tmp26_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp26_AST);
      match(120);
      string2=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      {
      if (LA(1)==120) {
        {
        AST tmp27_AST = null;
        tmp27_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp27_AST);
        match(120);
        string3=identifier();
        astFactory.addASTChild(currentAST, returnAST);
        {
        if (LA(1)==120) {
          {
          AST tmp28_AST = null;
          tmp28_AST = astFactory.create(LT(1));
          astFactory.addASTChild(currentAST, tmp28_AST);
          match(120);
          string4=identifier();
          astFactory.addASTChild(currentAST, returnAST);
          }
        }
        else if ( _tokenSet_15.member(LA(1)) ) {
        }
        else {
          throw new NoViableAltException(LT(1), getFilename());
        }
        
        }
        }
      }
      else if ( _tokenSet_15.member(LA(1)) ) {
      }
      else {
        throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      }
    }
    else if ( _tokenSet_15.member(LA(1)) ) {
    }
    else {
      throw new NoViableAltException(LT(1), getFilename());
    }
    
    }
    if ( inputState.guessing==0 ) {
      
      	       if (string2 == null)
      	          columnSelectable = new Column(string1, "", "", "", "");
      	       else if (string3 == null)
      	          columnSelectable = new Column(string2, "", string1, "", "");
      	       else if (string4 == null)
      	          columnSelectable = new Column(string3, "", string2, string1, "");
      	       else
      	          columnSelectable = new Column(string4, "", string3, string2, string1);
      	       columnSelectable.setParsedColumnNumber(currentColumn);
      	       columnSelectable.setParsedLineNumber(currentLine);
      	       
    }
    partial_column_spec_AST = (AST)currentAST.root;
    returnAST = partial_column_spec_AST;
    return columnSelectable;
  }
  
  public final Selectable  value_expression_proc() throws RecognitionException, TokenStreamException {
    Selectable selectable = null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST value_expression_proc_AST = null;
    
    selectable = numeric_value_expression_proc();
    astFactory.addASTChild(currentAST, returnAST);
    value_expression_proc_AST = (AST)currentAST.root;
    returnAST = value_expression_proc_AST;
    return selectable;
  }
  public final CaseExpression  case_expression_proc() throws RecognitionException, TokenStreamException {
    CaseExpression caseExpression = null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST case_expression_proc_AST = null;
    Token  id = null;
    AST id_AST = null;
    
    Selectable elseSelectable=null;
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
      AST tmp31_AST = null;
      tmp31_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp31_AST);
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
    AST tmp32_AST = null;
    tmp32_AST = astFactory.create(LT(1));
    astFactory.addASTChild(currentAST, tmp32_AST);
    match(148);
    if ( inputState.guessing==0 ) {
      case_expression_proc_AST = (AST)currentAST.root;
      
      
      caseExpression.setElse(elseSelectable == null ? new NullLiteral() : elseSelectable);
      
      
      if (simple)
      {
      	    case_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(26,"case_expression_simple")).add(case_expression_proc_AST));
      }
      else
      	case_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(25,"case_expression")).add(case_expression_proc_AST));
      	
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
    int _cnt114=0;
    _loop114:
    do {
      if (LA(1)==149) {
        AST tmp34_AST = null;
        tmp34_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp34_AST);
        match(149);
        WhereNode where=search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp35_AST = null;
        tmp35_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp35_AST);
        match(150);
        Selectable selectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
          		     where.accept(v);
          		     caseExpression.addWhenClause(where,selectable);
          		     
        }
      }
      else {
        if ( _cnt114>=1 ) { break _loop114; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt114++;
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
    
    Selectable selectable=value_expression_proc();
    astFactory.addASTChild(currentAST, returnAST);
    {
    int _cnt117=0;
    _loop117:
    do {
      if (LA(1)==149) {
        AST tmp37_AST = null;
        tmp37_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp37_AST);
        match(149);
        Selectable tempSelectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
                  leaf = new LeafWhereNode();
                  leaf.setLeft(selectable.cloneSelectable());
                  leaf.setRight(tempSelectable);
                  leaf.setOp("=");
                  leaf.setParsedColumnNumber(tempSelectable.getParsedColumnNumber());
                  leaf.setParsedLineNumber(tempSelectable.getParsedLineNumber());
                  
        }
        AST tmp38_AST = null;
        tmp38_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp38_AST);
        match(150);
        tempSelectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
          		     caseExpression.addWhenClause(leaf,tempSelectable);
          		     
        }
      }
      else {
        if ( _cnt117>=1 ) { break _loop117; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt117++;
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
    int _cnt121=0;
    _loop121:
    do {
      if (LA(1)==149) {
        AST tmp39_AST = null;
        tmp39_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp39_AST);
        match(149);
        WhereNode where=search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp40_AST = null;
        tmp40_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp40_AST);
        match(150);
        Selectable selectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
          		     caseExpression.addWhenClause(where,selectable);
          		     
        }
      }
      else {
        if ( _cnt121>=1 ) { break _loop121; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt121++;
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
    
    Selectable selectable=value_expression();
    astFactory.addASTChild(currentAST, returnAST);
    {
    int _cnt124=0;
    _loop124:
    do {
      if ((LA(1)==149)) {
        AST tmp42_AST = null;
        tmp42_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp42_AST);
        match(149);
        Selectable tempSelectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
                  leaf = new LeafWhereNode();
                  leaf.setLeft(selectable.cloneSelectable());
                  leaf.setRight(tempSelectable);
                  leaf.setOp("=");
                  leaf.setParsedColumnNumber(tempSelectable.getParsedColumnNumber());
                  leaf.setParsedLineNumber(tempSelectable.getParsedLineNumber());
                  
        }
        AST tmp43_AST = null;
        tmp43_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp43_AST);
        match(150);
        tempSelectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
          		     caseExpression.addWhenClause(leaf,tempSelectable);
          		     
        }
      }
      else {
        if ( _cnt124>=1 ) { break _loop124; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt124++;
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
    
    // map the matched field keyword to its datetime field code
    switch ( LA(1)) {
    case 99:
    {
      AST tmp45_AST = null;
      tmp45_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp45_AST);
      match(99);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(14);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 152:
    {
      AST tmp46_AST = null;
      tmp46_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp46_AST);
      match(152);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(65549);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 153:
    {
      AST tmp47_AST = null;
      tmp47_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp47_AST);
      match(153);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(65549);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 154:
    {
      AST tmp48_AST = null;
      tmp48_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp48_AST);
      match(154);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(1048587);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 155:
    {
      AST tmp49_AST = null;
      tmp49_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp49_AST);
      match(155);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(1048587);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 156:
    {
      AST tmp50_AST = null;
      tmp50_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp50_AST);
      match(156);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(16777224);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 157:
    {
      AST tmp51_AST = null;
      tmp51_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp51_AST);
      match(157);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(16777224);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 158:
    {
      AST tmp52_AST = null;
      tmp52_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp52_AST);
      match(158);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(4100);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 159:
    {
      AST tmp53_AST = null;
      tmp53_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp53_AST);
      match(159);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(4100);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 160:
    {
      AST tmp54_AST = null;
      tmp54_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp54_AST);
      match(160);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(257);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 161:
    {
      AST tmp55_AST = null;
      tmp55_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp55_AST);
      match(161);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(257);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 162:
    {
      AST tmp56_AST = null;
      tmp56_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp56_AST);
      match(162);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(268435459);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 163:
    {
      AST tmp57_AST = null;
      tmp57_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp57_AST);
      match(163);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(268435459);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 164:
    {
      AST tmp58_AST = null;
      tmp58_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp58_AST);
      match(164);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(15);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 165:
    {
      AST tmp59_AST = null;
      tmp59_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp59_AST);
      match(165);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(16);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 166:
    {
      AST tmp60_AST = null;
      tmp60_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp60_AST);
      match(166);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(17);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 167:
    {
      AST tmp61_AST = null;
      tmp61_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp61_AST);
      match(167);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(18);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 168:
    {
      AST tmp62_AST = null;
      tmp62_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp62_AST);
      match(168);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(19);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 169:
    {
      AST tmp63_AST = null;
      tmp63_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp63_AST);
      match(169);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(19);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 170:
    {
      AST tmp64_AST = null;
      tmp64_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp64_AST);
      match(170);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(20);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 171:
    {
      AST tmp65_AST = null;
      tmp65_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp65_AST);
      match(171);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(20);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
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
		Token  a1 = null;
		AST a1_AST = null;
		Token  a2 = null;
		AST a2_AST = null;
		Token  a3 = null;
		AST a3_AST = null;
		Token  a4 = null;
		AST a4_AST = null;
		Token  a5 = null;
		AST a5_AST = null;
		Token  a6 = null;
		AST a6_AST = null;
		Token  a7 = null;
		AST a7_AST = null;
		Token  a8 = null;
		AST a8_AST = null;
		Token  a9 = null;
		AST a9_AST = null;
		
		Token t = null;
		
		
		{
		switch ( LA(1)) {
		case 174:
		{
			a1 = LT(1);
			a1_AST = (AST)astFactory.create(a1);
			astFactory.addASTChild(currentAST, a1_AST);
			match(174);
			if ( inputState.guessing==0 ) {
				t = a1
				;
			}
			break;
		}
		case 175:
		{
			a2 = LT(1);
			a2_AST = (AST)astFactory.create(a2);
			astFactory.addASTChild(currentAST, a2_AST);
			match(175);
			if ( inputState.guessing==0 ) {
				t = a2
				;
			}
			break;
		}
		case 176:
		{
			a3 = LT(1);
			a3_AST = (AST)astFactory.create(a3);
			astFactory.addASTChild(currentAST, a3_AST);
			match(176);
			if ( inputState.guessing==0 ) {
				t = a3
				;
			}
			break;
		}
		case 177:
		{
			a4 = LT(1);
			a4_AST = (AST)astFactory.create(a4);
			astFactory.addASTChild(currentAST, a4_AST);
			match(177);
			if ( inputState.guessing==0 ) {
				t = a4
				;
			}
			break;
		}
		case 178:
		{
			a5 = LT(1);
			a5_AST = (AST)astFactory.create(a5);
			astFactory.addASTChild(currentAST, a5_AST);
			match(178);
			if ( inputState.guessing==0 ) {
				t = a5
				;
			}
			break;
		}
		case 179:
		{
			a6 = LT(1);
			a6_AST = (AST)astFactory.create(a6);
			astFactory.addASTChild(currentAST, a6_AST);
			match(179);
			if ( inputState.guessing==0 ) {
				t = a6
				;
			}
			break;
		}
		case 180:
		{
			a7 = LT(1);
			a7_AST = (AST)astFactory.create(a7);
			astFactory.addASTChild(currentAST, a7_AST);
			match(180);
			if ( inputState.guessing==0 ) {
				t = a7
				;
			}
			break;
		}
		case 181:
		{
			a8 = LT(1);
			a8_AST = (AST)astFactory.create(a8);
			astFactory.addASTChild(currentAST, a8_AST);
			match(181);
			if ( inputState.guessing==0 ) {
				t = a8
				;
			}
			break;
		}
		case 182:
		{
			a9 = LT(1);
			a9_AST = (AST)astFactory.create(a9);
			astFactory.addASTChild(currentAST, a9_AST);
			match(182);
			if ( inputState.guessing==0 ) {
				t = a9
				;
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
			timestampdiff_field_AST = (AST)currentAST.root;
			
			// the interval keyword is passed on as an identifier literal argument
			Literal l = new Literal();
			l.setValue( JdbcDataTypes.CHAR, t.getText() );
			l.setIdentifierLiteral( true );
			setLine(l, t);
			f.addArgument( l );
			
			timestampdiff_field_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"identifier")).add(timestampdiff_field_AST));
			currentAST.root = timestampdiff_field_AST;
			currentAST.child = timestampdiff_field_AST!=null &&timestampdiff_field_AST.getFirstChild()!=null ?
				timestampdiff_field_AST.getFirstChild() : timestampdiff_field_AST;
			currentAST.advanceChildToEnd();
		}
		timestampdiff_field_AST = (AST)currentAST.root;
		returnAST = timestampdiff_field_AST;
	}
	
	public final void trim_field(TrimFunction f) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST trim_field_AST = null;
		
		switch ( LA(1)) {
		case 184:
		{
			AST tmp7_AST = null;
			tmp7_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp7_AST);
			match(184);
			trim_field_AST = (AST)currentAST.root;
			break;
		}
		case 185:
		{
			AST tmp8_AST = null;
			tmp8_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(185);
			if ( inputState.guessing==0 ) {
				f.setLeading();
			}
			trim_field_AST = (AST)currentAST.root;
			break;
		}
		case 186:
		{
			AST tmp9_AST = null;
			tmp9_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp9_AST);
			match(186);
			if ( inputState.guessing==0 ) {
				f.setTrailing();
			}
			trim_field_AST = (AST)currentAST.root;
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
		TrimFunction f = new TrimFunction();;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST trim_function_proc_AST = null;
		Token  t = null;
		AST t_AST = null;
		AST openAST = null;
		AST closeAST = null;
		AST separatorAST = null;
		AST optionSeparatorAST = null;
		AST commaAST = null;
		
		Selectable s = null;
		
		
		{
		t = LT(1);
		t_AST = (AST)astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(183);
		openAST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openAST);
		match(82);
		{
		if (((LA(1) >= 184 && LA(1) <= 186))) {
			trim_field(f);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_34.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		switch ( LA(1)) {
		case 118:
		{
			separatorAST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, separatorAST);
			match(118);
			s=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				f.addArgument(s);
			}
			break;
		}
		default:
			if ((_tokenSet_14.member(LA(1)))) {
				s=value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					f.addArgument(s);
				}
				{
				switch ( LA(1)) {
				case 70:
				{
					commaAST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, commaAST);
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
					optionSeparatorAST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, optionSeparatorAST);
					match(118);
					s=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						// the trim character goes before the source string
						f.addArgument( 0, s);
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
		}
		closeAST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeAST);
		match(83);
		if ( inputState.guessing==0 ) {
			trim_function_proc_AST = (AST)currentAST.root;
			
			setLine(f, t);
			
			trim_function_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(51,"trim_function_proc")).add(trim_function_proc_AST));
			currentAST.root = trim_function_proc_AST;
			currentAST.child = trim_function_proc_AST!=null &&trim_function_proc_AST.getFirstChild()!=null ?
				trim_function_proc_AST.getFirstChild() : trim_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		}
		trim_function_proc_AST = (AST)currentAST.root;
		returnAST = trim_function_proc_AST;
		return f;
	}
	
	public final Selectable  cast_operand() throws RecognitionException, TokenStreamException {
		Selectable s= null ;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_operand_AST = null;
		
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		cast_operand_AST = (AST)currentAST.root;
		returnAST = cast_operand_AST;
		return s;
	}
	
	public final DataType  cast_target() throws RecognitionException, TokenStreamException {
		DataType t = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_target_AST = null;
		
		t=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		cast_target_AST = (AST)currentAST.root;
		returnAST = cast_target_AST;
		return t;
	}
	public static final BitSet _tokenSet_34 = new BitSet(mk_tokenSet_34());

	/**
	 *  ODBC type names, each mapped to a copy of the matching JDBC data type.
	 *  The matched token is wrapped in an "sql_identifier" tree node.
	 */
	 public final DataType  odbc_type() throws RecognitionException, TokenStreamException {
       DataType  dataType = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST odbc_type_AST = null;
        Token  charToken = null;
		AST charToken_AST = null;
        Token  bigintToken = null;
		AST bigintToken_AST = null;
        Token  binaryToken = null;
		AST binaryToken_AST = null;
        Token  bitToken = null;
		AST bitToken_AST = null;
        Token  charToken2 = null;
		AST charToken2_AST = null;
        Token  longVarbinaryToken = null;
		AST longVarbinaryToken_AST = null;
        Token  decimalToken = null;
		AST decimalToken_AST = null;
        Token  doubleToken = null;
		AST doubleToken_AST = null;
        Token  numericToken = null;
		AST numericToken_AST = null;
        Token  floatToken = null;
		AST floatToken_AST = null;
        Token  realToken = null;
		AST realToken_AST = null;
        Token  smallintToken = null;
		AST smallintToken_AST = null;
        Token  integerToken = null;
		AST integerToken_AST = null;
        Token  dateToken = null;
		AST dateToken_AST = null;
        Token  timeToken = null;
		AST timeToken_AST = null;
        Token  timestampToken = null;
		AST timestampToken_AST = null;
        Token  tinyintToken = null;
		AST tinyintToken_AST = null;
        Token  varbinaryToken = null;
		AST varbinaryToken_AST = null;
        Token  varcharToken = null;
		AST varcharToken_AST = null;
        Token  charToken3 = null;
		AST charToken3_AST = null;
        Token  varcharToken2 = null;
		AST varcharToken2_AST = null;
        Token  longVarcharToken = null;
		AST longVarcharToken_AST = null;
        Token  longVarcharToken2 = null;
		AST longVarcharToken2_AST = null;
        Token  intervalHourToMinuteToken = null;
		AST intervalHourToMinuteToken_AST = null;
        Token  intervalHourToSecondToken = null;
		AST intervalHourToSecondToken_AST = null;
        Token  intervalMinuteToSecondToken = null;
		AST intervalMinuteToSecondToken_AST = null;
        Token  intervalYearToMonthToken = null;
		AST intervalYearToMonthToken_AST = null;
        Token  intervalMonthToken = null;
		AST intervalMonthToken_AST = null;
        Token  intervalYearToken = null;
		AST intervalYearToken_AST = null;
        Token  intervalDayToken = null;
		AST intervalDayToken_AST = null;
        Token  intervalHourToken = null;
		AST intervalHourToken_AST = null;
        Token  intervalMinuteToken = null;
		AST intervalMinuteToken_AST = null;
        Token  intervalSecondToken = null;
		AST intervalSecondToken_AST = null;
        Token  intervalDayToHourToken = null;
		AST intervalDayToHourToken_AST = null;
        Token  intervalDayToMinuteToken = null;
		AST intervalDayToMinuteToken_AST = null;
        Token  intervalDayToSecondToken = null;
		AST intervalDayToSecondToken_AST = null;
		
			switch ( LA(1)) {
			case 222:
			{
				charToken = LT(1);
				charToken_AST = astFactory.create(charToken);
				astFactory.addASTChild(currentAST, charToken_AST);
				match(222);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken);
				}
				break;
			}
			case 223:
			{
				bigintToken = LT(1);
				bigintToken_AST = astFactory.create(bigintToken);
				astFactory.addASTChild(currentAST, bigintToken_AST);
				match(223);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.BIGINT,bigintToken);
				}
				break;
			}
			case 224:
			{
				binaryToken = LT(1);
				binaryToken_AST = astFactory.create(binaryToken);
				astFactory.addASTChild(currentAST, binaryToken_AST);
				match(224);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.BINARY,binaryToken);
				}
				break;
			}
			case 225:
			{
				bitToken = LT(1);
				bitToken_AST = astFactory.create(bitToken);
				astFactory.addASTChild(currentAST, bitToken_AST);
				match(225);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.BIT,bitToken);
				}
				break;
			}
			case 226:
			{
				charToken2 = LT(1);
				charToken2_AST = astFactory.create(charToken2);
				astFactory.addASTChild(currentAST, charToken2_AST);
				match(226);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken2);
				}
				break;
			}
			case 227:
			{
				longVarbinaryToken = LT(1);
				longVarbinaryToken_AST = astFactory.create(longVarbinaryToken);
				astFactory.addASTChild(currentAST, longVarbinaryToken_AST);
				match(227);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.LONGVARBINARY,longVarbinaryToken);
				}
				break;
			}
			case 228:
			{
				decimalToken = LT(1);
				decimalToken_AST = astFactory.create(decimalToken);
				astFactory.addASTChild(currentAST, decimalToken_AST);
				match(228);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.DECIMAL,decimalToken);
				}
				break;
			}
			case 229:
			{
				doubleToken = LT(1);
				doubleToken_AST = astFactory.create(doubleToken);
				astFactory.addASTChild(currentAST, doubleToken_AST);
				match(229);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.DOUBLE,doubleToken);
				}
				break;
			}
			case 230:
			{
				numericToken = LT(1);
				numericToken_AST = astFactory.create(numericToken);
				astFactory.addASTChild(currentAST, numericToken_AST);
				match(230);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.NUMERIC,numericToken);
				}
				break;
			}
			case 231:
			{
				floatToken = LT(1);
				floatToken_AST = astFactory.create(floatToken);
				astFactory.addASTChild(currentAST, floatToken_AST);
				match(231);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.FLOAT,floatToken);
				}
				break;
			}
			case 232:
			{
				realToken = LT(1);
				realToken_AST = astFactory.create(realToken);
				astFactory.addASTChild(currentAST, realToken_AST);
				match(232);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.REAL,realToken);
				}
				break;
			}
			case 233:
			{
				smallintToken = LT(1);
				smallintToken_AST = astFactory.create(smallintToken);
				astFactory.addASTChild(currentAST, smallintToken_AST);
				match(233);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.SMALLINT,smallintToken);
				}
				break;
			}
			case 234:
			{
				integerToken = LT(1);
				integerToken_AST = astFactory.create(integerToken);
				astFactory.addASTChild(currentAST, integerToken_AST);
				match(234);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTEGER,integerToken);
				}
				break;
			}
			case 235:
			{
				dateToken = LT(1);
				dateToken_AST = astFactory.create(dateToken);
				astFactory.addASTChild(currentAST, dateToken_AST);
				match(235);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.DATE,dateToken);
				}
				break;
			}
			case 236:
			{
				timeToken = LT(1);
				timeToken_AST = astFactory.create(timeToken);
				astFactory.addASTChild(currentAST, timeToken_AST);
				match(236);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.TIME,timeToken);
				}
				break;
			}
			case 237:
			{
				timestampToken = LT(1);
				timestampToken_AST = astFactory.create(timestampToken);
				astFactory.addASTChild(currentAST, timestampToken_AST);
				match(237);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.TIMESTAMP,timestampToken);
				}
				break;
			}
			case 238:
			{
				tinyintToken = LT(1);
				tinyintToken_AST = astFactory.create(tinyintToken);
				astFactory.addASTChild(currentAST, tinyintToken_AST);
				match(238);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.TINYINT,tinyintToken);
				}
				break;
			}
			case 239:
			{
				varbinaryToken = LT(1);
				varbinaryToken_AST = astFactory.create(varbinaryToken);
				astFactory.addASTChild(currentAST, varbinaryToken_AST);
				match(239);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.VARBINARY,varbinaryToken);
				}
				break;
			}
			case 240:
			{
				varcharToken = LT(1);
				varcharToken_AST = astFactory.create(varcharToken);
				astFactory.addASTChild(currentAST, varcharToken_AST);
				match(240);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.VARCHAR,varcharToken);
				}
				break;
			}
			case 241:
			{
				charToken3 = LT(1);
				charToken3_AST = astFactory.create(charToken3);
				astFactory.addASTChild(currentAST, charToken3_AST);
				match(241);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken3);
				}
				break;
			}
			case 242:
			{
				varcharToken2 = LT(1);
				varcharToken2_AST = astFactory.create(varcharToken2);
				astFactory.addASTChild(currentAST, varcharToken2_AST);
				match(242);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.VARCHAR,varcharToken2);
				}
				break;
			}
			case 243:
			{
				longVarcharToken = LT(1);
				longVarcharToken_AST = astFactory.create(longVarcharToken);
				astFactory.addASTChild(currentAST, longVarcharToken_AST);
				match(243);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.LONGVARCHAR,longVarcharToken);
				}
				break;
			}
			case 244:
			{
				longVarcharToken2 = LT(1);
				longVarcharToken2_AST = astFactory.create(longVarcharToken2);
				astFactory.addASTChild(currentAST, longVarcharToken2_AST);
				match(244);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.LONGVARCHAR,longVarcharToken2);
				}
				break;
			}
			case 245:
			{
				intervalHourToMinuteToken = LT(1);
				intervalHourToMinuteToken_AST = astFactory.create(intervalHourToMinuteToken);
				astFactory.addASTChild(currentAST, intervalHourToMinuteToken_AST);
				match(245);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR_TO_MINUTE,intervalHourToMinuteToken);
				}
				break;
			}
			case 246:
			{
				intervalHourToSecondToken = LT(1);
				intervalHourToSecondToken_AST = astFactory.create(intervalHourToSecondToken);
				astFactory.addASTChild(currentAST, intervalHourToSecondToken_AST);
				match(246);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR_TO_SECOND,intervalHourToSecondToken);
				}
				break;
			}
			case 247:
			{
				intervalMinuteToSecondToken = LT(1);
				intervalMinuteToSecondToken_AST = astFactory.create(intervalMinuteToSecondToken);
				astFactory.addASTChild(currentAST, intervalMinuteToSecondToken_AST);
				match(247);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_MINUTE_TO_SECOND,intervalMinuteToSecondToken);
				}
				break;
			}
			case 248:
			{
				intervalYearToMonthToken = LT(1);
				intervalYearToMonthToken_AST = astFactory.create(intervalYearToMonthToken);
				astFactory.addASTChild(currentAST, intervalYearToMonthToken_AST);
				match(248);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_YEAR_TO_MONTH,intervalYearToMonthToken);
				}
				break;
			}
			case 249:
			{
				intervalMonthToken = LT(1);
				intervalMonthToken_AST = astFactory.create(intervalMonthToken);
				astFactory.addASTChild(currentAST, intervalMonthToken_AST);
				match(249);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_MONTH,intervalMonthToken);
				}
				break;
			}
			case 250:
			{
				intervalYearToken = LT(1);
				intervalYearToken_AST = astFactory.create(intervalYearToken);
				astFactory.addASTChild(currentAST, intervalYearToken_AST);
				match(250);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_YEAR,intervalYearToken);
				}
				break;
			}
			case 251:
			{
				intervalDayToken = LT(1);
				intervalDayToken_AST = astFactory.create(intervalDayToken);
				astFactory.addASTChild(currentAST, intervalDayToken_AST);
				match(251);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY,intervalDayToken);
				}
				break;
			}
			case 252:
			{
				intervalHourToken = LT(1);
				intervalHourToken_AST = astFactory.create(intervalHourToken);
				astFactory.addASTChild(currentAST, intervalHourToken_AST);
				match(252);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR,intervalHourToken);
				}
				break;
			}
			case 253:
			{
				intervalMinuteToken = LT(1);
				intervalMinuteToken_AST = astFactory.create(intervalMinuteToken);
				astFactory.addASTChild(currentAST, intervalMinuteToken_AST);
				match(253);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_MINUTE,intervalMinuteToken);
				}
				break;
			}
			case 254:
			{
				intervalSecondToken = LT(1);
				intervalSecondToken_AST = astFactory.create(intervalSecondToken);
				astFactory.addASTChild(currentAST, intervalSecondToken_AST);
				match(254);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_SECOND,intervalSecondToken);
				}
				break;
			}
			case 255:
			{
				intervalDayToHourToken = LT(1);
				intervalDayToHourToken_AST = astFactory.create(intervalDayToHourToken);
				astFactory.addASTChild(currentAST, intervalDayToHourToken_AST);
				match(255);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_HOUR,intervalDayToHourToken);
				}
				break;
			}
			case 256:
			{
				intervalDayToMinuteToken = LT(1);
				intervalDayToMinuteToken_AST = astFactory.create(intervalDayToMinuteToken);
				astFactory.addASTChild(currentAST, intervalDayToMinuteToken_AST);
				match(256);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_MINUTE,intervalDayToMinuteToken);
				}
				break;
			}
			case 257:
			{
				intervalDayToSecondToken = LT(1);
				intervalDayToSecondToken_AST = astFactory.create(intervalDayToSecondToken);
				astFactory.addASTChild(currentAST, intervalDayToSecondToken_AST);
				match(257);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_SECOND,intervalDayToSecondToken);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			if ( inputState.guessing==0 ) {
				odbc_type_AST = (AST)currentAST.root;
				odbc_type_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"sql_identifier")).add(odbc_type_AST));
				currentAST.root = odbc_type_AST;
				currentAST.child = odbc_type_AST!=null &&odbc_type_AST.getFirstChild()!=null ?
					odbc_type_AST.getFirstChild() : odbc_type_AST;
				currentAST.advanceChildToEnd();
			}
			odbc_type_AST = (AST)currentAST.root;
		returnAST = odbc_type_AST;
		return dataType;
	}
	
	/*
	 * | datetime_type
	 * | boolean_data_type
	 * | binary_data_type
	 * | xml_type
	 * | bit_string_type
	 * | character_type
	 * | numeric_type
	 * | undetermined_data_type
	 */
	public final DataType  base_data_type() throws RecognitionException, TokenStreamException {
       DataType  dataType = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST base_data_type_AST = null;
		
			switch ( LA(1)) {
			case 123:
			case 140:
			case 220:
			case 221:
			{
				dataType = datetime_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 189:
			{
				dataType = boolean_data_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 190:
			case 191:
			{
				dataType = binary_data_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 195:
			{
				dataType = xml_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 202:
			{
				dataType = bit_string_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 203:
			case 204:
			case 205:
			case 206:
			{
				dataType = character_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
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
				dataType = numeric_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				if (_tokenSet_0.member(LA(1))) {
					dataType = undetermined_data_type();
					astFactory.addASTChild(currentAST, returnAST);
					base_data_type_AST = (AST)currentAST.root;
					break;
				}
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		returnAST = base_data_type_AST;
		return dataType;
	}

	/*
	 * Character types with an optional length in parentheses;
	 * the fourth form may be followed by a varying marker, which makes it a VARCHAR.
	 */
	public final DataType  character_type() throws RecognitionException, TokenStreamException {
       DataType  dataType = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST character_type_AST = null;
        Token  charToken = null;
		AST charToken_AST = null;
        Token  varcharToken = null;
		AST varcharToken_AST = null;
        Token  longVarcharToken = null;
		AST longVarcharToken_AST = null;
        Token  charToken2 = null;
		AST charToken2_AST = null;
        Token  varcharToken2 = null;
		AST varcharToken2_AST = null;
        Token  lengthToken = null;
		AST lengthToken_AST = null;
        Token  varcharLengthToken = null;
		AST varcharLengthToken_AST = null;
        Token  lengthToken2 = null;
		AST lengthToken2_AST = null;
		
			switch ( LA(1)) {
			case 203:
			{
				charToken = LT(1);
				charToken_AST = astFactory.create(charToken);
				astFactory.addASTChild(currentAST, charToken_AST);
				match(203);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken);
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
					AST tmp2_AST = null;
					tmp2_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp2_AST);
					match(82);
					lengthToken = LT(1);
					lengthToken_AST = astFactory.create(lengthToken);
					astFactory.addASTChild(currentAST, lengthToken_AST);
					match(80);
					AST tmp4_AST = null;
					tmp4_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp4_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						long length = Long.parseLong(lengthToken.getText());
						PrimitiveDataType primitive = (PrimitiveDataType)dataType;
						primitive.setMaxLength(length);
						primitive.setMinLength(length);
						dataType = primitive;
						setLine(primitive,charToken);
					}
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
					dataType = copyDataType(JdbcDataTypes.VARCHAR,varcharToken);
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
					AST tmp5_AST = null;
					tmp5_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp5_AST);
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
						PrimitiveDataType primitive = (PrimitiveDataType)dataType;
						primitive.setMaxLength(length);
						primitive.setMinLength(0L);
						dataType = primitive;
						setLine(primitive,varcharToken);
					}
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
					dataType = JdbcDataTypes.LONGVARCHAR;
					dataType = copyDataType(dataType,longVarcharToken);
				}
				character_type_AST = (AST)currentAST.root;
				break;
			}
			case 206:
			{
				charToken2 = LT(1);
				charToken2_AST = astFactory.create(charToken2);
				astFactory.addASTChild(currentAST, charToken2_AST);
				match(206);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken2);
				}
				{
				switch ( LA(1)) {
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
				case 207:
				{
					varcharToken2 = LT(1);
					varcharToken2_AST = astFactory.create(varcharToken2);
					astFactory.addASTChild(currentAST, varcharToken2_AST);
					match(207);
					if ( inputState.guessing==0 ) {
						dataType = copyDataType(JdbcDataTypes.VARCHAR,varcharToken2);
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
					AST tmp8_AST = null;
					tmp8_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp8_AST);
					match(82);
					lengthToken2 = LT(1);
					lengthToken2_AST = astFactory.create(lengthToken2);
					astFactory.addASTChild(currentAST, lengthToken2_AST);
					match(80);
					AST tmp10_AST = null;
					tmp10_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp10_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						long length = Long.parseLong(lengthToken2.getText());
						PrimitiveDataType primitive = (PrimitiveDataType)dataType;
						primitive.setMaxLength(length);
						if( primitive.getMinLength()!=0L ) {
							primitive.setMinLength(length);
						}
						dataType = primitive;
						setLine(primitive,charToken2);
					}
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

	public static final BitSet _tokenSet_35 = new BitSet(mk_tokenSet_35());

	public final DataType  numeric_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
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
			expression=exact_numeric_type();
			astFactory.addASTChild(currentAST, returnAST);
			numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 216:
		case 217:
		case 219:
		{
			expression=approximate_numeric_type();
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
		return expression;
	}
	
	public final DataType  datetime_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_type_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  i = null;
		AST i_AST = null;
		
		int nn = 2;  Token n1 = null;
		
		switch ( LA(1)) {
		case 220:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(220);
			if ( inputState.guessing==0 ) {
				
				expression = JdbcDataTypes.DATE;
				expression = copyDataType(expression, t1);
				
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 123:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(123);
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp67_AST = null;
				tmp67_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp67_AST);
				match(82);
				n = LT(1);
				n_AST = astFactory.create(n);
				astFactory.addASTChild(currentAST, n_AST);
				match(80);
				AST tmp69_AST = null;
				tmp69_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp69_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					nn = Integer.parseInt(n.getText());
					n1 = n;
					
				}
				break;
			}
			case 1:
			case 83:
			case 91:
			case 61:
			case 64:
			case 69:
			case 70:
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
				
				// fractional seconds precision is limited to 9 digits
				if (nn > 9 )
				    throw new ParserRuntimeException(2910120, Integer.toString(nn), Integer.toString(n1.getLine()), Integer.toString(n1.getColumn()));
				
				
				expression = JdbcDataTypes.TIME;
				expression = copyDataType(expression, t3);
				
				((PrimitiveDataType) expression).setFractionalSecondsPrecision(nn);
				
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 140:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(140);
			if ( inputState.guessing==0 ) {
				
				expression = JdbcDataTypes.TIMESTAMP;
				expression = copyDataType(expression, t2);
				
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 221:
		{
			i = LT(1);
			i_AST = astFactory.create(i);
			astFactory.addASTChild(currentAST, i_AST);
			match(221);
			expression=interval_type(i);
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
		return expression;
	}
	
	public final DataType  bit_string_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST bit_string_type_AST = null;
		Token  t = null;
		AST t_AST = null;
		
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(202);
		if ( inputState.guessing==0 ) {
			
			expression = JdbcDataTypes.BIT;
			expression = copyDataType(expression, t);
			
		}
		bit_string_type_AST = (AST)currentAST.root;
		returnAST = bit_string_type_AST;
		return expression;
	}
	
	public final DataType  xml_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_type_AST = null;
		Token  t = null;
		AST t_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		Token  txt2 = null;
		AST txt2_AST = null;
		
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(195);
		{
		switch ( LA(1)) {
		case 82:
		{
			AST tmp75_AST = null;
			tmp75_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp75_AST);
			match(82);
			{
			switch ( LA(1)) {
			case 108:
			{
				txt = LT(1);
				txt_AST = astFactory.create(txt);
				astFactory.addASTChild(currentAST, txt_AST);
				match(108);
				AST tmp78_AST = null;
				tmp78_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp78_AST);
				match(70);
				txt2 = LT(1);
				txt2_AST = astFactory.create(txt2);
				astFactory.addASTChild(currentAST, txt2_AST);
				match(108);
				if ( inputState.guessing==0 ) {
					expression = DataTypeFactory.createXmlType(null, txt.getText(), txt2.getText());
				}
				break;
			}
			case 196:
			case 197:
			case 198:
			{
				expression=xml_type_modifier();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			AST tmp80_AST = null;
			tmp80_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp80_AST);
			match(83);
			break;
		}
		case 1:
		case 83:
		case 91:
		case 61:
		case 64:
		case 69:
		case 70:
		case 192:
		case 329:
		case 333:
		case 373:
		case 378:
		{
			if ( inputState.guessing==0 ) {
				expression = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, 0, 0, null, 0, null);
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
			
			setLine(expression, t);
			
		}
		xml_type_AST = (AST)currentAST.root;
		returnAST = xml_type_AST;
		return expression;
	}
	
	public final DataType  undetermined_data_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST undetermined_data_type_AST = null;
		
		
		String typeIdentifier = null;
		
		
		typeIdentifier=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			expression = JdbcDataTypes.getDataType(typeIdentifier);
			if (expression == JdbcDataTypes.ARRAY
			  || expression == JdbcDataTypes.NULL 
			  ||(expression == JdbcDataTypes.OTHER && !JdbcDataTypes.OTHER.getName().equals(typeIdentifier))) {
				Object[] args = {typeIdentifier, new Integer(linenumber), new Integer(column)};
				throw new ParserRuntimeException(2908200, args);
			}
			
			AbstractDataType adt = (AbstractDataType)DataTypeFactory.createDataType(expression.getName(), expression);
			
			adt.setParsedLineNumber(linenumber);
			adt.setParsedColumnNumber(column);
			expression = adt;
			
		}
		undetermined_data_type_AST = (AST)currentAST.root;
		returnAST = undetermined_data_type_AST;
		return expression;
	}
	
	public final DataType  binary_data_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST binary_data_type_AST = null;
		Token  t = null;
		AST t_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  nu = null;
		AST nu_AST = null;
		
		PrimitiveDataType pdt;
		
		
		switch ( LA(1)) {
		case 190:
		{
			t = LT(1);
			t_AST = astFactory.create(t);
			astFactory.addASTChild(currentAST, t_AST);
			match(190);
			if ( inputState.guessing==0 ) {
				
				expression = copyDataType(JdbcDataTypes.BINARY, t);
				
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp87_AST = null;
				tmp87_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp87_AST);
				match(82);
				n = LT(1);
				n_AST = astFactory.create(n);
				astFactory.addASTChild(currentAST, n_AST);
				match(80);
				AST tmp89_AST = null;
				tmp89_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp89_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					long i = Long.parseLong(n.getText());
					pdt = (PrimitiveDataType)expression;
					pdt.setMaxLength(i);
					pdt.setMinLength(i);
					expression = pdt;
					
					setLine(pdt, t);
					
				}
				break;
			}
			case 1:
			case 83:
			case 91:
			case 61:
			case 64:
			case 69:
			case 70:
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
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(191);
			if ( inputState.guessing==0 ) {
				
				expression = copyDataType(JdbcDataTypes.VARBINARY, t1);
				
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp93_AST = null;
				tmp93_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp93_AST);
				match(82);
				nu = LT(1);
				nu_AST = astFactory.create(nu);
				astFactory.addASTChild(currentAST, nu_AST);
				match(80);
				AST tmp95_AST = null;
				tmp95_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp95_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					long i = Long.parseLong(nu.getText());
					pdt = (PrimitiveDataType)expression;
					pdt.setMaxLength(i);
					pdt.setMinLength(0);
					expression = pdt;
					
					setLine(pdt, t1);
					
				}
				break;
			}
			case 1:
			case 83:
			case 91:
			case 61:
			case 64:
			case 69:
			case 70:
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
		return expression;
	}
	
	public final DataType  boolean_data_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_data_type_AST = null;
		Token  t = null;
		AST t_AST = null;
		
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(189);
		if ( inputState.guessing==0 ) {
			
			expression = JdbcDataTypes.BOOLEAN;
			expression = copyDataType(expression, t);
			
		}
		boolean_data_type_AST = (AST)currentAST.root;
		returnAST = boolean_data_type_AST;
		return expression;
	}
	
	public final DataType  serialized_data_type_eof(
		String name
	) throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST serialized_data_type_eof_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t = null;
		AST t_AST = null;
		
		RecordDataType dt = null;
		
		
		switch ( LA(1)) {
		case 192:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(192);
			if ( inputState.guessing==0 ) {
				
				expression = DataTypeFactory.createNullDataType(name);
				
				setLine((AbstractDataType)expression, t3);
				
			}
			serialized_data_type_eof_AST = (AST)currentAST.root;
			break;
		}
		case 193:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.makeASTRoot(currentAST, t2_AST);
			match(193);
			{
			if ((_tokenSet_35.member(LA(1)))) {
				expression=data_type();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
					expression = DataTypeFactory.createArrayType(name, expression);
					
					setLine((AbstractDataType)expression, t2);
					
				}
			}
			else if ((LA(1)==75)) {
				AST tmp102_AST = null;
				tmp102_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp102_AST);
				match(75);
				if ( inputState.guessing==0 ) {
					
					dt = DataTypeFactory.createTreeDataType(name);
					expression = DataTypeFactory.createArrayType(name, dt);
					setLine((AbstractDataType)expression, t2);
				}
				AST tmp103_AST = null;
				tmp103_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp103_AST);
				match(82);
				field_definition(dt);
				astFactory.addASTChild(currentAST, returnAST);
				{
				_loop436:
				do {
					if ((LA(1)==70)) {
						AST tmp105_AST = null;
						tmp105_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp105_AST);
						match(70);
						field_definition(dt);
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop436;
					}
					
				} while (true);
				}
				AST tmp106_AST = null;
				tmp106_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp106_AST);
				match(83);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			serialized_data_type_eof_AST = (AST)currentAST.root;
			break;
		}
		case 194:
		{
			t = LT(1);
			t_AST = astFactory.create(t);
			astFactory.makeASTRoot(currentAST, t_AST);
			match(194);
			{
			switch ( LA(1)) {
			case 82:
			{
				if ( inputState.guessing==0 ) {
					
					dt = DataTypeFactory.createTableDataType(name);
					expression = dt;
					setLine((AbstractDataType)expression, t);
					
				}
				AST tmp108_AST = null;
				tmp108_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp108_AST);
				match(82);
				field_definition(dt);
				astFactory.addASTChild(currentAST, returnAST);
				{
				_loop440:
				do {
					if ((LA(1)==70)) {
						AST tmp110_AST = null;
						tmp110_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp110_AST);
						match(70);
						field_definition(dt);
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop440;
					}
					
				} while (true);
				}
				AST tmp111_AST = null;
				tmp111_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp111_AST);
				match(83);
				break;
			}
			case 1:
			{
				if ( inputState.guessing==0 ) {
					
					expression = DataTypeFactory.createTableDataType(name);
					
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			AST tmp112_AST = null;
			tmp112_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp112_AST);
			match(1);
			serialized_data_type_eof_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_35.member(LA(1)))) {
				expression=data_type();
				astFactory.addASTChild(currentAST, returnAST);
				serialized_data_type_eof_AST = (AST)currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = serialized_data_type_eof_AST;
		return expression;
	}
	
	public final void field_definition(
		RecordDataType rdt
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST field_definition_AST = null;
		
		DataType dt = null; String name = null;
		
		
		name=column_name();
		astFactory.addASTChild(currentAST, returnAST);
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			rdt.addElement(name, dt, (byte) 1);
			
		}
		field_definition_AST = (AST)currentAST.root;
		returnAST = field_definition_AST;
	}
	
	public final String  column_name() throws RecognitionException, TokenStreamException {
		String col_name =null;;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_name_AST = null;
		
		
		col_name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		column_name_AST = (AST)currentAST.root;
		returnAST = column_name_AST;
		return col_name;
	}
	
	public final XmlDataType  xml_type_modifier() throws RecognitionException, TokenStreamException {
		XmlDataType expression = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_type_modifier_AST = null;
		
		int val = -1;
		
		
		val=primary_xml_type_modifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			expression = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, val, 0, null, 0, null);
			
		}
		{
		switch ( LA(1)) {
		case 82:
		{
			AST tmp116_AST = null;
			tmp116_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp116_AST);
			match(82);
			secondary_xml_type_modifier(expression);
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp118_AST = null;
			tmp118_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp118_AST);
			match(83);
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
		xml_type_modifier_AST = (AST)currentAST.root;
		returnAST = xml_type_modifier_AST;
		return expression;
	}
	
	public final int  primary_xml_type_modifier() throws RecognitionException, TokenStreamException {
		int val = 1;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST primary_xml_type_modifier_AST = null;
		
		
		switch ( LA(1)) {
		case 196:
		{
			AST tmp120_AST = null;
			tmp120_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp120_AST);
			match(196);
			if ( inputState.guessing==0 ) {
				
				val = 2;
				
			}
			primary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		case 197:
		{
			AST tmp121_AST = null;
			tmp121_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp121_AST);
			match(197);
			if ( inputState.guessing==0 ) {
				
				val = 1;
				
			}
			primary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		case 198:
		{
			AST tmp122_AST = null;
			tmp122_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp122_AST);
			match(198);
			if ( inputState.guessing==0 ) {
				
				val = 0;
				
			}
			primary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = primary_xml_type_modifier_AST;
		return val;
	}

	public final void secondary_xml_type_modifier(XmlDataType xml) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST secondary_xml_type_modifier_AST = null;
		
		QName q1 = null;
		
		switch ( LA(1)) {
		case 199:
		{
			AST tmp333_AST = null;
			tmp333_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp333_AST);
			match(199);
			if ( inputState.guessing==0 ) {
				xml.setSchemaConstraint(0);
			}
			secondary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		case 200:
		{
			AST tmp334_AST = null;
			tmp334_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp334_AST);
			match(200);
			if ( inputState.guessing==0 ) {
				xml.setSchemaConstraint(1);
			}
			secondary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		case 201:
		{
			AST tmp335_AST = null;
			tmp335_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp335_AST);
			match(201);
			if ( inputState.guessing==0 ) {
				xml.setSchemaConstraint(2);
			}
			xml_valid_according_to_what(xml);
			astFactory.addASTChild(currentAST, returnAST);
			secondary_xml_type_modifier_AST = (AST)currentAST.root;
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
		
		String s1 = null;
		QName q1= null;
		
		switch ( LA(1)) {
		case 317:
		case 398:
		{
			xml_valid_according_to_uri(xml);
			astFactory.addASTChild(currentAST, returnAST);
			xml_valid_according_to_what_AST = (AST)currentAST.root;
			break;
		}
		case 401:
		{
			s1 = xml_valid_according_to_identifier();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 317:
			case 399:
			case 402:
			{
				q1=xml_valid_element_clause(null);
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
			xml_valid_according_to_what_AST = (AST)currentAST.root;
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
		DataType type = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST exact_numeric_type_AST = null;
		Token  i = null;
		AST i_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  s = null;
		AST s_AST = null;
		Token  t = null;
		AST t_AST = null;
		Token  n2 = null;
		AST n2_AST = null;
		Token  dg = null;
		AST dg_AST = null;
		Token  fr = null;
		AST fr_AST = null;
		Token  d = null;
		AST d_AST = null;
		Token  n3 = null;
		AST n3_AST = null;
		Token  d2 = null;
		AST d2_AST = null;
		Token  fr2 = null;
		AST fr2_AST = null;
		Token  b = null;
		AST b_AST = null;
		
		int numdigits = 0;
		int numfractional = 0;
		
		switch ( LA(1)) {
		case 208:
		{
			i = LT(1);
			i_AST = astFactory.create(i);
			astFactory.addASTChild(currentAST, i_AST);
			match(208);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.INTEGER;type = copyDataType(type,i);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 209:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(209);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.INTEGER;type = copyDataType(type,n);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 210:
		{
			s = LT(1);
			s_AST = astFactory.create(s);
			astFactory.addASTChild(currentAST, s_AST);
			match(210);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.SMALLINT;type = copyDataType(type,s);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 211:
		{
			t = LT(1);
			t_AST = astFactory.create(t);
			astFactory.addASTChild(currentAST, t_AST);
			match(211);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.TINYINT;type = copyDataType(type,t);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 212:
		{
			n2 = LT(1);
			n2_AST = astFactory.create(n2);
			astFactory.addASTChild(currentAST, n2_AST);
			match(212);
			if ( inputState.guessing==0 ) {
				type = copyDataType(JdbcDataTypes.NUMERIC,n2);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp336_AST = null;
				tmp336_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp336_AST);
				match(82);
				dg = LT(1);
				dg_AST = astFactory.create(dg);
				astFactory.addASTChild(currentAST, dg_AST);
				match(80);
				{
				switch ( LA(1)) {
				case 70:
				{
					AST tmp337_AST = null;
					tmp337_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp337_AST);
					match(70);
					fr = LT(1);
					fr_AST = astFactory.create(fr);
					astFactory.addASTChild(currentAST, fr_AST);
					match(80);
					if ( inputState.guessing==0 ) {
						numfractional = Integer.parseInt(fr.getText());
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
				AST tmp338_AST = null;
				tmp338_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp338_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					numdigits = Integer.parseInt(dg.getText());
					
					if(numdigits < 1){
						Object[] params = new Object[]{new Integer(numdigits), new Integer(dg.getLine()), new Integer(dg.getColumn())};
						throw new ParserRuntimeException(2909765, params);
					}
					
					if(numfractional > numdigits){
						Object[] params = new Object[]{new Integer(numdigits), new Integer(numfractional), new Integer(fr.getLine()), new Integer(fr.getColumn())};
						throw new ParserRuntimeException(2909755, params);
					}
					
					PrimitiveDataType _type = (PrimitiveDataType)(type);
					_type.setMaxDigits(numdigits);
					_type.setMaxFractionalDigits(numfractional);
					_type.setMinFractionalDigits(numfractional);
					
					type = _type;
					setLine(_type,n2);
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
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 213:
		case 214:
		{
			{
			switch ( LA(1)) {
			case 213:
			{
				d = LT(1);
				d_AST = astFactory.create(d);
				astFactory.addASTChild(currentAST, d_AST);
				match(213);
				break;
			}
			case 214:
			{
				n3 = LT(1);
				n3_AST = astFactory.create(n3);
				astFactory.addASTChild(currentAST, n3_AST);
				match(214);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				type = copyDataType(JdbcDataTypes.DECIMAL,d!=null?d:n3);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp339_AST = null;
				tmp339_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp339_AST);
				match(82);
				d2 = LT(1);
				d2_AST = astFactory.create(d2);
				astFactory.addASTChild(currentAST, d2_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					numdigits = Integer.parseInt(d2.getText());
				}
				{
				switch ( LA(1)) {
				case 70:
				{
					AST tmp340_AST = null;
					tmp340_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp340_AST);
					match(70);
					fr2 = LT(1);
					fr2_AST = astFactory.create(fr2);
					astFactory.addASTChild(currentAST, fr2_AST);
					match(80);
					if ( inputState.guessing==0 ) {
						numfractional = Integer.parseInt(fr2.getText());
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
				AST tmp341_AST = null;
				tmp341_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp341_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					if(numdigits < 1){
						Object[] params = new Object[]{new Integer(numdigits), new Integer(d2.getLine()), new Integer(d2.getColumn())};
						throw new ParserRuntimeException(2909760, params);
					}
					
					if(numfractional > numdigits){
						Object[] params = new Object[]{new Integer(numdigits), new Integer(numfractional), new Integer(d2.getLine()), new Integer(d2.getColumn())};
						throw new ParserRuntimeException(2909750, params);
					}
					
					PrimitiveDataType _type = (PrimitiveDataType)(type);
					_type.setMaxDigits(numdigits);
					_type.setMaxFractionalDigits(numfractional);
					_type.setMinFractionalDigits(0);
					
					type = _type;
					setLine(_type,d!=null?d:n3);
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
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 215:
		{
			b = LT(1);
			b_AST = astFactory.create(b);
			astFactory.addASTChild(currentAST, b_AST);
			match(215);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.BIGINT;type = copyDataType(type,b);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = exact_numeric_type_AST;
		return type;
	}
	
	public final DataType  approximate_numeric_type() throws RecognitionException, TokenStreamException {
		DataType type = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST approximate_numeric_type_AST = null;
		Token  f = null;
		AST f_AST = null;
		Token  d = null;
		AST d_AST = null;
		Token  r = null;
		AST r_AST = null;
		
		switch ( LA(1)) {
		case 216:
		{
			f = LT(1);
			f_AST = astFactory.create(f);
			astFactory.addASTChild(currentAST, f_AST);
			match(216);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.FLOAT;type = copyDataType(type,f);
			}
			approximate_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 217:
		{
			d = LT(1);
			d_AST = astFactory.create(d);
			astFactory.addASTChild(currentAST, d_AST);
			match(217);
			{
			switch ( LA(1)) {
			case 218:
			{
				AST tmp342_AST = null;
				tmp342_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp342_AST);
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
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.DOUBLE;type = copyDataType(type,d);
			}
			approximate_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 219:
		{
			r = LT(1);
			r_AST = astFactory.create(r);
			astFactory.addASTChild(currentAST, r_AST);
			match(219);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.REAL;type = copyDataType(type,r);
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
		return type;
	}

	// Parses an interval qualifier and builds the matching interval data type.
	public final DataType  interval_type(
		final Token intervalToken
	) throws RecognitionException, TokenStreamException {
		DataType type=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST interval_type_AST = null;
		Token  n1 = null;
		AST n1_AST = null;
		Token  n2 = null;
		AST n2_AST = null;
		int startPrecision=2, fractionalPrecision=6;
		
		
		switch ( LA(1)) {
		case 152:
		{
			{
				AST tmp57_AST = null;
				tmp57_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp57_AST);
				match(152);
				if (LA(1) == 82) {
					AST tmp58_AST = null;
					tmp58_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp58_AST);
					match(82);
					n1 = LT(1);
					n1_AST = astFactory.create(n1);
					astFactory.addASTChild(currentAST, n1_AST);
					match(80);
					
							if (0 == inputState.guessing) {
								startPrecision = Integer.parseInt(n1.getText());
							}
						
					{
					switch ( LA(1)) {
					case 70:
					{
						AST tmp59_AST = null;
						tmp59_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp59_AST);
						match(70);
						n2 = LT(1);
						n2_AST = astFactory.create(n2);
						astFactory.addASTChild(currentAST, n2_AST);
						match(80);
						
								if (0 == inputState.guessing) {
									fractionalPrecision = Integer.parseInt(n2.getText());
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
					AST tmp60_AST = null;
					tmp60_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp60_AST);
					match(83);
				}
				else if (!_tokenSet_37.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
						if (0 == inputState.guessing) {
							if (startPrecision == 0 || startPrecision > 9) {
								throw new ParserRuntimeException(2910110, Integer.toString(startPrecision),
											Integer.toString(n1.getLine()), Integer.toString(n1.getColumn()));
							}
							else if (fractionalPrecision > 9) {
								throw new ParserRuntimeException(2910115, Integer.toString(fractionalPrecision),
											Integer.toString(n2.getLine()), Integer.toString(n2.getColumn()));
							}
							type = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalToken);
							((PrimitiveDataType)type).setIntervalMode(65549);
							((PrimitiveDataType)type).setFractionalSecondsPrecision(fractionalPrecision);
							((PrimitiveDataType)type).setIntervalStartPrecision(startPrecision);
						}
					
			}
			interval_type_AST = (AST)currentAST.root;
			break;
		}
		case 154:
		{
			{
				AST tmp61_AST = null;
				tmp61_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp61_AST);
				match(154);
				if (LA(1) == 82) {
					startPrecision=interval_type_precision(false);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!_tokenSet_36.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
						if (0 == inputState.guessing) {
							type = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalToken);
							((PrimitiveDataType)type).setIntervalStartPrecision(startPrecision);
						}
					
				if (LA(1) == 90) {
					AST tmp62_AST = null;
					tmp62_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp62_AST);
					match(90);
					AST tmp63_AST = null;
					tmp63_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp63_AST);
					match(152);
					if (LA(1) == 82) {
						fractionalPrecision=interval_type_precision(true);
						astFactory.addASTChild(currentAST, returnAST);
					}
					else if (!_tokenSet_37.member(LA(1))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
								if (0 == inputState.guessing) {
									((PrimitiveDataType)type).setIntervalMode(1114124);
									((PrimitiveDataType)type).setFractionalSecondsPrecision(fractionalPrecision);
								}
							
				}
				else {
					if (!_tokenSet_37.member(LA(1))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
								if (0 == inputState.guessing) {
									((PrimitiveDataType)type).setIntervalMode(1048587);
								}
							
				}
			}
			interval_type_AST = (AST)currentAST.root;
			break;
		}
		case 156:
		{
			{
				AST tmp64_AST = null;
				tmp64_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp64_AST);
				match(156);
				if (LA(1) == 82) {
					startPrecision=interval_type_precision(false);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!_tokenSet_36.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
						if (0 == inputState.guessing) {
							type = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalToken);
							((PrimitiveDataType)type).setIntervalStartPrecision(startPrecision);
						}
					
				if (LA(1) == 90) {
					AST tmp65_AST = null;
					tmp65_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp65_AST);
					match(90);
					{
					switch ( LA(1)) {
					case 152:
					{
						AST tmp66_AST = null;
						tmp66_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp66_AST);
						match(152);
						if (LA(1) == 82) {
							fractionalPrecision=interval_type_precision(true);
							astFactory.addASTChild(currentAST, returnAST);
						}
						else if (!_tokenSet_37.member(LA(1))) {
							throw new NoViableAltException(LT(1), getFilename());
						}
						
									if (0 == inputState.guessing) {
										((PrimitiveDataType)type).setIntervalMode(17891338);
										((PrimitiveDataType)type).setFractionalSecondsPrecision(fractionalPrecision);
									}
								
						break;
					}
					case 154:
					{
						AST tmp67_AST = null;
						tmp67_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp67_AST);
						match(154);
						
									if (0 == inputState.guessing) {
										((PrimitiveDataType)type).setIntervalMode(17825801);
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
					
								if (0 == inputState.guessing) {
									((PrimitiveDataType)type).setIntervalMode(16777224);
								}
							
				}
			}
			interval_type_AST = (AST)currentAST.root;
			break;
		}
		case 158:
		{
			{
				AST tmp68_AST = null;
				tmp68_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp68_AST);
				match(158);
				if (LA(1) == 82) {
					startPrecision=interval_type_precision(false);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!_tokenSet_36.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
						if (0 == inputState.guessing) {
							type = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalToken);
							((PrimitiveDataType)type).setIntervalStartPrecision(startPrecision);
						}
					
				if (LA(1) == 90) {
					AST tmp69_AST = null;
					tmp69_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp69_AST);
					match(90);
					{
					switch ( LA(1)) {
					case 152:
					{
						AST tmp70_AST = null;
						tmp70_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp70_AST);
						match(152);
						if (LA(1) == 82) {
							fractionalPrecision=interval_type_precision(true);
							astFactory.addASTChild(currentAST, returnAST);
						}
						else if (!_tokenSet_37.member(LA(1))) {
							throw new NoViableAltException(LT(1), getFilename());
						}
						
									if (0 == inputState.guessing) {
										((PrimitiveDataType)type).setIntervalMode(17895431);
										((PrimitiveDataType)type).setFractionalSecondsPrecision(fractionalPrecision);
									}
								
						break;
					}
					case 154:
					{
						AST tmp71_AST = null;
						tmp71_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp71_AST);
						match(154);
						
									if (0 == inputState.guessing) {
										((PrimitiveDataType)type).setIntervalMode(17829894);
									}
								
						break;
					}
					case 156:
					{
						AST tmp72_AST = null;
						tmp72_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp72_AST);
						match(156);
						
									if (0 == inputState.guessing) {
										((PrimitiveDataType)type).setIntervalMode(16781317);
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
			}
			interval_type_AST = (AST)currentAST.root;
			break;
		}
		case 160:
		{
			{
				AST tmp77_AST = null;
				tmp77_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp77_AST);
				match(160);
				
						if (0 == inputState.guessing) {
							type = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_YEAR,intervalToken);
						}
					
				if (LA(1) == 82) {
					startPrecision=interval_type_precision(false);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!_tokenSet_36.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				if (LA(1) == 90) {
					AST tmp78_AST = null;
					tmp78_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp78_AST);
					match(90);
					AST tmp79_AST = null;
					tmp79_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp79_AST);
					match(162);
					
								if (0 == inputState.guessing) {
									((PrimitiveDataType)type).setIntervalMode(268435714);
								}
							
				}
				else if (!_tokenSet_37.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
						if (0 == inputState.guessing) {
							((PrimitiveDataType)type).setIntervalStartPrecision(startPrecision);
						}
					
			}
			interval_type_AST = (AST)currentAST.root;
			break;
		}
		case 162:
		{
			{
				AST tmp80_AST = null;
				tmp80_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp80_AST);
				match(162);
				if (LA(1) == 82) {
					startPrecision=interval_type_precision(false);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else if (!_tokenSet_37.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
						if (0 == inputState.guessing) {
							type = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_YEAR,intervalToken);
							((PrimitiveDataType)type).setIntervalMode(268435459);
							((PrimitiveDataType)type).setIntervalStartPrecision(startPrecision);
						}
					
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
		return type;
	}
	
	// Parses a parenthesized precision and checks it against the allowed range.
	public final int  interval_type_precision(
		final boolean fractional
	) throws RecognitionException, TokenStreamException {
		int precision=0;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST interval_type_precision_AST = null;
		Token  n1 = null;
		AST n1_AST = null;
		
		AST tmp81_AST = null;
		tmp81_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp81_AST);
		match(82);
		n1 = LT(1);
		n1_AST = astFactory.create(n1);
		astFactory.addASTChild(currentAST, n1_AST);
		match(80);
		AST tmp82_AST = null;
		tmp82_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp82_AST);
		match(83);
		
				if (0 == inputState.guessing) {
					precision = Integer.parseInt(n1.getText());
					if (fractional) {
						if (precision > 9) {
							throw new ParserRuntimeException(2910115, Integer.toString(precision),
										Integer.toString(n1.getLine()), Integer.toString(n1.getColumn()));
						}
					}
					else {
						if (precision == 0 || precision > 9) {
							throw new ParserRuntimeException(2910110, Integer.toString(precision),
										Integer.toString(n1.getLine()), Integer.toString(n1.getColumn()));
						}
					}
				}
			
		interval_type_precision_AST = (AST)currentAST.root;
		returnAST = interval_type_precision_AST;
		return precision;
	}
	
	public final Literal  character_string_literal(
		
	) throws RecognitionException, TokenStreamException {
		Literal lit=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST character_string_literal_AST = null;
		Token  q = null;
		AST q_AST = null;
		
		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		
				if (0 == inputState.guessing) {
					String str = q.getText();
					lit = new Literal(JdbcDataTypes.CHAR, str);
					setLine(lit, q);
				}
			
		character_string_literal_AST = (AST)currentAST.root;
		returnAST = character_string_literal_AST;
		return lit;
	}
	
	public final Literal  procedure_sql_literal_eof(
		
	) throws RecognitionException, TokenStreamException {
		Literal v=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_sql_literal_eof_AST = null;
		
		v=procedure_sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp83_AST = null;
		tmp83_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp83_AST);
		match(Token.EOF_TYPE);
		procedure_sql_literal_eof_AST = (AST)currentAST.root;
		returnAST = procedure_sql_literal_eof_AST;
		return v;
	}
	
	public final Literal  procedure_sql_literal(
		
	) throws RecognitionException, TokenStreamException {
		Literal ret=null;
		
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
		
		boolean minus = false;
		
		
		switch ( LA(1)) {
		case 80:
		case 105:
		case 121:
		case 258:
		case 259:
		{
			{
				switch ( LA(1)) {
				case 80:
				case 258:
				case 259:
				{
					break;
				}
				case 105:
				{
					AST tmp85_AST = null;
					tmp85_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp85_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						minus = true;
					}
					break;
				}
				case 121:
				{
					AST tmp86_AST = null;
					tmp86_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp86_AST);
					match(121);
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
						
								String str = n.getText();
								if (minus) { str = "-"+str; }
								ret = new Literal(ParserUtil.parseInt(str));
								setLine(ret,n);
							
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
						
								String str = nf.getText();
								if (minus) { str = "-"+str; }
								ret = new Literal(ParserUtil.parseDouble(str,nf.getLine(),nf.getColumn()));
								setLine(ret,nf);
							
					}
					break;
				}
				case 259:
				{
					nd = LT(1);
					nd_AST = astFactory.create(nd);
					astFactory.addASTChild(currentAST, nd_AST);
					match(259);
					if ( inputState.guessing==0 ) {
						
								String str = nd.getText();
								if (minus) { str = "-"+str; }
								ret = new Literal(JdbcDataTypes.DECIMAL, str);
								setLine(ret,nd);
							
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
		case 108:
		{
			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				
						String str = q.getText();
						ret = ParserUtil.parseBindCharLiteral(str);
						setLine(ret,q);
					
			}
			break;
		}
		case 123:
		case 140:
		case 220:
		case 221:
		{
			ret=datetime_literal();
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
				ret = new NullLiteral(); setLine(ret,nullToken);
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
				ret = new TrueLiteral(); setLine(ret,trueToken);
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
				ret = new FalseLiteral();setLine(ret,falseToken);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		 }
		procedure_sql_literal_AST = (AST)currentAST.root;
		returnAST = procedure_sql_literal_AST;
		return ret;
	}
	
	public final Selectable  procedure_argument(
		
	) throws RecognitionException, TokenStreamException {
		Selectable s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_argument_AST = null;
		
		if ((LA(1)==119)) {
			s=procedure_argument_table_or_procedure();
			astFactory.addASTChild(currentAST, returnAST);
			procedure_argument_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_14.member(LA(1)))) {
			s=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			procedure_argument_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = procedure_argument_AST;
		return s;
	}
	public static final BitSet _tokenSet_36 = new BitSet(mk_tokenSet_36());
	public static final BitSet _tokenSet_37 = new BitSet(mk_tokenSet_37());

	public final Selectable  procedure_argument_table_or_procedure() throws RecognitionException, TokenStreamException {
		Selectable toret = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_argument_table_or_procedure_AST = null;
		Token  id = null;
		AST id_AST = null;
		String [] name = null;
		List al = null;
		
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(119);
		if ( inputState.guessing==0 ) {
			CustomToken ct = (CustomToken) id;
			name = ct.getArray();
		}
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				Table t = new Table(name);
				toret = new TableSelectable(t);
			}
			break;
		}
		case 82:
		{
			AST tmp4_AST = null;
			tmp4_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp4_AST);
			match(82);
			al=procedure_arg_list();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp5_AST = null;
			tmp5_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp5_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				StoredProcedure p = new StoredProcedure(name);
				if (al != null && al.size() != 0) {
					Iterator it = al.iterator();
					while (it.hasNext()) {
						Selectable sel = (Selectable) it.next();
						p.addArg(sel);
					}
				}
				toret = new ProcedureSelectable(p);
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
		return toret;
	}

	public final List  procedure_arg_list() throws RecognitionException, TokenStreamException {
		List toret = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_arg_list_AST = null;
		
		if ((_tokenSet_38.member(LA(1)))) {
			toret=procedure_args();
			astFactory.addASTChild(currentAST, returnAST);
			procedure_arg_list_AST = currentAST.root;
		}
		else {
			if (LA(1) != 83) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			procedure_arg_list_AST = currentAST.root;
		}
		returnAST = procedure_arg_list_AST;
		return toret;
	}

	public final Selectable  numeric_value_expression_proc() throws RecognitionException, TokenStreamException {
		Selectable toret=null;
		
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
		
			Function curToret=null;
			Selectable left=null;
			Selectable right=null;
			String funcName=null;
			Token t=null;

		
		left=term_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			toret=left;
		}
		{
		_loop466:
		do {
			if ((_tokenSet_39.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 121:
				{
					tok1 = LT(1);
					tok1_AST = astFactory.create(tok1);
					astFactory.makeASTRoot(currentAST, tok1_AST);
					match(121);
					if ( inputState.guessing==0 ) {
						funcName="+"; t=tok1;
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
						funcName="-"; t=tok2;
					}
					break;
				}
				case 122:
				{
					tok3 = LT(1);
					tok3_AST = astFactory.create(tok3);
					astFactory.makeASTRoot(currentAST, tok3_AST);
					match(122);
					AST tmp7_AST = null;
					tmp7_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp7_AST);
					match(122);
					if ( inputState.guessing==0 ) {
						funcName="||"; t=tok3;
					}
					break;
				}
				case 98:
				{
					t4 = LT(1);
					t4_AST = astFactory.create(t4);
					astFactory.makeASTRoot(currentAST, t4_AST);
					match(98);
					AST tmp8_AST = null;
					tmp8_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp8_AST);
					match(123);
					AST tmp9_AST = null;
					tmp9_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp9_AST);
					match(124);
					if ( inputState.guessing==0 ) {
						funcName="AT TIME ZONE"; t=t4;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				right=term_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {

				    		curToret=new BinaryFunction(funcName, left, right);
				    		setLine(curToret, t);
				    		left=curToret; // Prepare for recursion
				    		toret=left;
				        
				}
			}
			else {
				break _loop466;
			}
			
		} while (true);
		}
		numeric_value_expression_proc_AST = currentAST.root;
		returnAST = numeric_value_expression_proc_AST;
		return toret;
	}
	
	public final Selectable  term_proc() throws RecognitionException, TokenStreamException {
		Selectable toret=null;
		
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
		
			Function curToret=null;
			Selectable left=null;
			Selectable right=null;
			String funcName=null;
			Token t=null;

		
		left=factor_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			toret=left;
		}
		{
		_loop470:
		do {
			if ((_tokenSet_40.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 106:
				{
					{
					id1 = LT(1);
					id1_AST = astFactory.create(id1);
					astFactory.addASTChild(currentAST, id1_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						funcName="*"; t=id1;
					}
					{
					if ((LA(1)==106)) {
						AST tmp10_AST = null;
						tmp10_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp10_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							funcName="**";
						}
					}
					else if ((_tokenSet_14.member(LA(1)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					}
					break;
				}
				case 134:
				{
					id2 = LT(1);
					id2_AST = astFactory.create(id2);
					astFactory.addASTChild(currentAST, id2_AST);
					match(134);
					if ( inputState.guessing==0 ) {
						funcName="/";  t=id2;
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
						funcName="%"; t=id3;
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
						funcName="**"; t=id4;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				right=factor_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
				    		curToret=new BinaryFunction(funcName,left,right);
				    		setLine(curToret, t);
				    		left=curToret; // Prepare for recursion
				    		toret=left;
				        
				}
			}
			else {
				break _loop470;
			}
			
		} while (true);
		}
		term_proc_AST = currentAST.root;
		returnAST = term_proc_AST;
		return toret;
	}
	
	public final Selectable  factor_proc() throws RecognitionException, TokenStreamException {
		Selectable toret=null;
		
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
			toret=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				        if(toret instanceof NegateFunction) {
				            Function f = (Function) toret;
				            toret=f.getArgument(0);
				        }
				        else {
				            toret=new NegateFunction(toret);
				            setLine(toret, tok);
				        }
				        tok_AST.setType(35);
			}
			factor_proc_AST = currentAST.root;
			break;
		}
		case 121:
		{
			AST tmp11_AST = null;
			tmp11_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp11_AST);
			match(121);
			toret=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tmp11_AST.setType(34);
			}
			factor_proc_AST = currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_41.member(LA(1)))) {
				toret=value_expression_primary_proc();
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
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
				case 139:
				{
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						toret=new FactorialFunction(toret); setLine(toret, ex);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				factor_proc_AST = currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		returnAST = factor_proc_AST;
		return toret;
	}
	
	public final Selectable  value_expression_primary_proc() throws RecognitionException, TokenStreamException {
		Selectable toret=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_primary_proc_AST = null;
		
		Function curToret=null;
		Selectable param=null;
		String funName=null;
		String tmp=null;
			
		
		switch ( LA(1)) {
		case 62:
		{
			toret=expression_escape_sequence_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 82:
		{
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp17_AST);
			match(82);
			toret=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp18_AST = null;
			tmp18_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp18_AST);
			match(83);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 142:
		case 143:
		case 144:
		{
			toret=datetime_value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 145:
		{
			toret=coalesce_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 146:
		{
			toret=case_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 151:
		{
			toret=extract_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 172:
		case 173:
		{
			toret=timestampdiff_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 183:
		{
			toret=trim_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 187:
		{
			toret=cast_specification_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 188:
		{
			toret=convert_specification_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 264:
		{
			toret=position_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 266:
		{
			toret=repeat_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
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
			toret=xml_value_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		default:
		{
			boolean synPredMatched518 = false;
			if (((LA(1)==140) && (LA(2)==82))) {
				int _m518 = mark();
				synPredMatched518 = true;
				inputState.guessing++;
				try {
					{
					match(140);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched518 = false;
				}
				rewind(_m518);
				inputState.guessing--;
			}
			if ( synPredMatched518 ) {
				toret=timestamp_function_proc();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_proc_AST = currentAST.root;
				break;
			}
			boolean synPredMatched521 = false;
			if (((_tokenSet_42.member(LA(1))) && (_tokenSet_43.member(LA(2))))) {
				int _m521 = mark();
				synPredMatched521 = true;
				inputState.guessing++;
				try {
					{
					sql_literal_proc();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched521 = false;
				}
				rewind(_m521);
				inputState.guessing--;
			}
			if ( synPredMatched521 ) {
				toret=sql_literal_proc();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_proc_AST = currentAST.root;
			}
			else if ((_tokenSet_13.member(LA(1))) && (LA(2)==82)) {
				curToret=function();
				astFactory.addASTChild(currentAST, returnAST);
				{
				AST tmp15_AST = null;
				tmp15_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp15_AST);
				match(82);
				function_arg_list_proc(curToret);
				astFactory.addASTChild(currentAST, returnAST);
				}
				AST tmp16_AST = null;
				tmp16_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp16_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					value_expression_primary_proc_AST = currentAST.root;
					
					            toret=curToret;
					        
					
					value_expression_primary_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(value_expression_primary_proc_AST));
					currentAST.root = value_expression_primary_proc_AST;
					currentAST.child = value_expression_primary_proc_AST!=null &&value_expression_primary_proc_AST.getFirstChild()!=null ?
						value_expression_primary_proc_AST.getFirstChild() : value_expression_primary_proc_AST;
					currentAST.advanceChildToEnd();
				}
				value_expression_primary_proc_AST = currentAST.root;
			}
			else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_44.member(LA(2)))) {
				toret=column_proc();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_proc_AST = currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		returnAST = value_expression_primary_proc_AST;
		return toret;
	}
	
	public final void value_expression_list_proc(
		Function f
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_list_proc_AST = null;
		
		Selectable argument=null;
			
		
		argument=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			f.addArgument(argument);
		}
		{
		_loop540:
		do {
			if ((LA(1)==70)) {
				AST tmp20_AST = null;
				tmp20_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp20_AST);
				match(70);
				argument=value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					f.addArgument(argument);
				}
			}
			else {
				break _loop540;
			}
			
		} while (true);
		}
		value_expression_list_proc_AST = currentAST.root;
		returnAST = value_expression_list_proc_AST;
	}
	
	public final Function  timestamp_function_proc() throws RecognitionException, TokenStreamException {
		Function toret=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestamp_function_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
			Selectable param1 = null;
			Selectable param2 = null;
		
		
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(140);
		AST tmp21_AST = null;
		tmp21_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp21_AST);
		match(82);
		param1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			toret=new Function(tok.getText()); toret.addArgument(param1);
		}
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp22_AST = null;
			tmp22_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp22_AST);
			match(70);
			param2=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				toret.addArgument(param2);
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
		AST tmp23_AST = null;
		tmp23_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp23_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timestamp_function_proc_AST = currentAST.root;
			setLine(toret, tok);
			
			
			timestamp_function_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(50,"timestamp_function")).add(timestamp_function_proc_AST));
			currentAST.root = timestamp_function_proc_AST;
			currentAST.child = timestamp_function_proc_AST!=null &&timestamp_function_proc_AST.getFirstChild()!=null ?
				timestamp_function_proc_AST.getFirstChild() : timestamp_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		timestamp_function_proc_AST = currentAST.root;
		returnAST = timestamp_function_proc_AST;
		return toret;
	}
	public static final BitSet _tokenSet_38 = new BitSet(mk_tokenSet_38());
	public static final BitSet _tokenSet_39 = new BitSet(mk_tokenSet_39());
	public static final BitSet _tokenSet_40 = new BitSet(mk_tokenSet_40());
	public static final BitSet _tokenSet_41 = new BitSet(mk_tokenSet_41());
	public static final BitSet _tokenSet_42 = new BitSet(mk_tokenSet_42());
	public static final BitSet _tokenSet_43 = new BitSet(mk_tokenSet_43());
	public static final BitSet _tokenSet_44 = new BitSet(mk_tokenSet_44());

	public final Selectable  cast_specification_proc() throws RecognitionException, TokenStreamException {
		Selectable selectable=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_specification_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Selectable operand=null;
		DataType target=null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(187);
		AST tmp114_AST = null;
		tmp114_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp114_AST);
		match(82);
		operand=cast_operand_proc();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp115_AST = null;
		tmp115_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp115_AST);
		match(84);
		target=cast_target();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp116_AST = null;
		tmp116_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp116_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			cast_specification_proc_AST = (AST)currentAST.root;
			CastFunction cast=new CastFunction();
			cast.addArgument(operand);
			// the target type is passed as a literal argument
			Literal targetLiteral=new Literal(target);
			cast.addArgument(targetLiteral);
			selectable=cast;
			setLine(cast, tok);
			
			cast_specification_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(43,"cast_function")).add(cast_specification_proc_AST));
			currentAST.root = cast_specification_proc_AST;
			currentAST.child = cast_specification_proc_AST!=null &&cast_specification_proc_AST.getFirstChild()!=null ?
				cast_specification_proc_AST.getFirstChild() : cast_specification_proc_AST;
			currentAST.advanceChildToEnd();
		}
		cast_specification_proc_AST = (AST)currentAST.root;
		returnAST = cast_specification_proc_AST;
		return selectable;
	}
	
	public final PositionFunction  position_function_proc() throws RecognitionException, TokenStreamException {
		PositionFunction func=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST position_function_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Selectable str=null, substr=null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(264);
		AST tmp118_AST = null;
		tmp118_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp118_AST);
		match(82);
		str=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp119_AST = null;
			tmp119_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp119_AST);
			match(70);
			break;
		}
		case 265:
		{
			AST tmp120_AST = null;
			tmp120_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp120_AST);
			match(265);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		substr=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp122_AST = null;
		tmp122_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp122_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			position_function_proc_AST = (AST)currentAST.root;
			func=new PositionFunction();
			func.addArgument(str);
			func.addArgument(substr);
			setLine(func, tok);
			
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
		Token  tok = null;
		AST tok_AST = null;
		Selectable urn=null, reps=null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(266);
		AST tmp123_AST = null;
		tmp123_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp123_AST);
		match(82);
		urn=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp124_AST = null;
		tmp124_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp124_AST);
		match(70);
		reps=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp125_AST = null;
		tmp125_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp125_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			repeat_function_proc_AST = (AST)currentAST.root;
			func=new Function("repeat");
			func.addArgument(urn);
			func.addArgument(reps);
			setLine(func, tok);
			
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
	
	public final Column  column_proc() throws RecognitionException, TokenStreamException {
		Column field=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_proc_AST = null;
		String tmp=null;
			List group = new ArrayList();
			Selectable index=null;
			int column=0, line=0;
		
		tmp=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			group.add(tmp);
			column=this.column;
			line=this.linenumber;
			
		}
		{
		switch ( LA(1)) {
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
		case 120:
		{
			AST tmp128_AST = null;
			tmp128_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp128_AST);
			match(120);
			tmp=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				group.add(tmp);
			}
			switch ( LA(1)) {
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
			case 120:
			{
				AST tmp130_AST = null;
				tmp130_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp130_AST);
				match(120);
				tmp=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					group.add(tmp);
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
		}
		if ( inputState.guessing==0 ) {
			switch( group.size() ) {
										// col
							case 1 : field = new Column((String) group.get(0),null,null,null,null );
										break;
							case 2 : field = new Column((String) group.get(1),null,
																		(String) group.get(0),null,null);
										break;
										// 3 part names are always fully-qualified
							case 3 : field = new Column( (String) group.get(2),null,
																		(String) group.get(1),
																		(String) group.get(0),null);
							
							
			}
			
			field.setParsedLineNumber(line);
			field.setParsedColumnNumber(column);
		}
		column_proc_AST = (AST)currentAST.root;
		returnAST = column_proc_AST;
		return field;
	}
	
	public final Selectable  cast_operand_proc() throws RecognitionException, TokenStreamException {
		Selectable selectable=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cast_operand_proc_AST = null;
		
		selectable=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		cast_operand_proc_AST = (AST)currentAST.root;
		returnAST = cast_operand_proc_AST;
		return selectable;
	}
	
	public final Column  full_column_spec() throws RecognitionException, TokenStreamException {
		Column field=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST full_column_spec_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		String column=null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(119);
		AST tmp135_AST = null;
		tmp135_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp135_AST);
		match(120);
		column=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			CustomToken t = (CustomToken) tok;
			String[] relation = t.getArray();
			field = new Column(relation,column);
			field.setParsedColumnNumber(tok.getColumn());
			field.setParsedLineNumber(tok.getLine());
		}
		full_column_spec_AST = (AST)currentAST.root;
		returnAST = full_column_spec_AST;
		return field;
	}
	
	public final Column  column_spec() throws RecognitionException, TokenStreamException {
		Column field=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_spec_AST = null;
		
		if ((LA(1)==119)) {
			field=full_column_spec();
			astFactory.addASTChild(currentAST, returnAST);
			column_spec_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_0.member(LA(1)))) {
			field=partial_column_spec();
			astFactory.addASTChild(currentAST, returnAST);
			column_spec_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = column_spec_AST;
		return field;
	}
	
	public final Function  char_function() throws RecognitionException, TokenStreamException {
		Function func=null;
		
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
		
				String name=null;
				Token tok=null;
			
		
		switch ( LA(1)) {
		case 285:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(285);
			if ( inputState.guessing==0 ) {
				name="concat"; tok=t1;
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
				name="length"; tok=t2;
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
				name="lower"; tok=t3;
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
				name="space"; tok=t5;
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
				name="substring"; tok=t6;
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
				name="upper"; tok=t8;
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
				name="character_length"; tok=t9;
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
				name="char_length"; tok=t10;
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
				name="left"; tok=t11;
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
				name="insert"; tok=t12;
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
				name="right"; tok=t13;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			func=new Function(name);
					func.setParsedColumnNumber(tok.getColumn());
					func.setParsedLineNumber(tok.getLine());
		}
		char_function_AST = (AST)currentAST.root;
		returnAST = char_function_AST;
		return func;
	}
	
	public final Function  conversion_function() throws RecognitionException, TokenStreamException {
		Function func=null;
		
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
		
				String name=null;
				Token tok=null;
			
		
		switch ( LA(1)) {
		case 296:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(296);
			if ( inputState.guessing==0 ) {
				name="to_char"; tok=t1;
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
				name="to_date"; tok=t2;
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
				name="to_number"; tok=t3;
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
				name="to_timestamp"; tok=t4;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			func=new Function(name);
					func.setParsedColumnNumber(tok.getColumn());
					func.setParsedLineNumber(tok.getLine());
		}
		conversion_function_AST = (AST)currentAST.root;
		returnAST = conversion_function_AST;
		return func;
	}

	public final com.telrator.cdms.services.parser.Function  number_function() throws RecognitionException, TokenStreamException {
		com.telrator.cdms.services.parser.Function nFunction = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST number_function_AST = null;
		Token  absToken = null;
		AST absToken_AST = null;
		Token  acosToken = null;
		AST acosToken_AST = null;
		Token  asinToken = null;
		AST asinToken_AST = null;
		Token  atanToken = null;
		AST atanToken_AST = null;
		Token  ceilingToken = null;
		AST ceilingToken_AST = null;
		Token  cosToken = null;
		AST cosToken_AST = null;
		Token  cotToken = null;
		AST cotToken_AST = null;
		Token  degreesToken = null;
		AST degreesToken_AST = null;
		Token  expToken = null;
		AST expToken_AST = null;
		Token  floorToken = null;
		AST floorToken_AST = null;
		Token  logToken = null;
		AST logToken_AST = null;
		Token  piToken = null;
		AST piToken_AST = null;
		Token  powerToken = null;
		AST powerToken_AST = null;
		Token  radiansToken = null;
		AST radiansToken_AST = null;
		Token  roundToken = null;
		AST roundToken_AST = null;
		Token  sinToken = null;
		AST sinToken_AST = null;
		Token  sqrtToken = null;
		AST sqrtToken_AST = null;
		Token  tanToken = null;
		AST tanToken_AST = null;
		
		String  functionName = null;
		Token   t = null;
		
		
		switch ( LA(1)) {
		case 267:
		{
			absToken = LT(1);
			absToken_AST = (AST)astFactory.create(absToken);
			astFactory.addASTChild(currentAST, absToken_AST);
			match(267);
			if ( inputState.guessing==0 ) {
				
				functionName = "abs";
				t = absToken;
				
			}
			break;
		}
		case 268:
		{
			acosToken = LT(1);
			acosToken_AST = (AST)astFactory.create(acosToken);
			astFactory.addASTChild(currentAST, acosToken_AST);
			match(268);
			if ( inputState.guessing==0 ) {
				
				functionName = "acos";
				t = acosToken;
				
			}
			break;
		}
		case 269:
		{
			asinToken = LT(1);
			asinToken_AST = (AST)astFactory.create(asinToken);
			astFactory.addASTChild(currentAST, asinToken_AST);
			match(269);
			if ( inputState.guessing==0 ) {
				
				functionName = "asin";
				t = asinToken;
				
			}
			break;
		}
		case 270:
		{
			atanToken = LT(1);
			atanToken_AST = (AST)astFactory.create(atanToken);
			astFactory.addASTChild(currentAST, atanToken_AST);
			match(270);
			if ( inputState.guessing==0 ) {
				
				functionName = "atan";
				t = atanToken;
				
			}
			break;
		}
		case 271:
		{
			ceilingToken = LT(1);
			ceilingToken_AST = (AST)astFactory.create(ceilingToken);
			astFactory.addASTChild(currentAST, ceilingToken_AST);
			match(271);
			if ( inputState.guessing==0 ) {
				
				functionName = "ceiling";
				t = ceilingToken;
				
			}
			break;
		}
		case 272:
		{
			cosToken = LT(1);
			cosToken_AST = (AST)astFactory.create(cosToken);
			astFactory.addASTChild(currentAST, cosToken_AST);
			match(272);
			if ( inputState.guessing==0 ) {
				
				functionName = "cos";
				t = cosToken;
				
			}
			break;
		}
		case 273:
		{
			cotToken = LT(1);
			cotToken_AST = (AST)astFactory.create(cotToken);
			astFactory.addASTChild(currentAST, cotToken_AST);
			match(273);
			if ( inputState.guessing==0 ) {
				
				functionName = "cot";
				t = cotToken;
				
			}
			break;
		}
		case 274:
		{
			degreesToken = LT(1);
			degreesToken_AST = (AST)astFactory.create(degreesToken);
			astFactory.addASTChild(currentAST, degreesToken_AST);
			match(274);
			if ( inputState.guessing==0 ) {
				
				functionName = "degrees";
				t = degreesToken;
				
			}
			break;
		}
		case 275:
		{
			expToken = LT(1);
			expToken_AST = (AST)astFactory.create(expToken);
			astFactory.addASTChild(currentAST, expToken_AST);
			match(275);
			if ( inputState.guessing==0 ) {
				
				functionName = "exp";
				t = expToken;
				
			}
			break;
		}
		case 276:
		{
			floorToken = LT(1);
			floorToken_AST = (AST)astFactory.create(floorToken);
			astFactory.addASTChild(currentAST, floorToken_AST);
			match(276);
			if ( inputState.guessing==0 ) {
				
				functionName = "floor";
				t = floorToken;
				
			}
			break;
		}
		case 277:
		{
			logToken = LT(1);
			logToken_AST = (AST)astFactory.create(logToken);
			astFactory.addASTChild(currentAST, logToken_AST);
			match(277);
			if ( inputState.guessing==0 ) {
				
				functionName = "log";
				t = logToken;
				
			}
			break;
		}
		case 278:
		{
			piToken = LT(1);
			piToken_AST = (AST)astFactory.create(piToken);
			astFactory.addASTChild(currentAST, piToken_AST);
			match(278);
			if ( inputState.guessing==0 ) {
				
				functionName = "pi";
				t = piToken;
				
			}
			break;
		}
		case 279:
		{
			powerToken = LT(1);
			powerToken_AST = (AST)astFactory.create(powerToken);
			astFactory.addASTChild(currentAST, powerToken_AST);
			match(279);
			if ( inputState.guessing==0 ) {
				
				functionName = "power";
				t = powerToken;
				
			}
			break;
		}
		case 280:
		{
			radiansToken = LT(1);
			radiansToken_AST = (AST)astFactory.create(radiansToken);
			astFactory.addASTChild(currentAST, radiansToken_AST);
			match(280);
			if ( inputState.guessing==0 ) {
				
				functionName = "radians";
				t = radiansToken;
				
			}
			break;
		}
		case 281:
		{
			roundToken = LT(1);
			roundToken_AST = (AST)astFactory.create(roundToken);
			astFactory.addASTChild(currentAST, roundToken_AST);
			match(281);
			if ( inputState.guessing==0 ) {
				
				functionName = "round";
				t = roundToken;
				
			}
			break;
		}
		case 282:
		{
			sinToken = LT(1);
			sinToken_AST = (AST)astFactory.create(sinToken);
			astFactory.addASTChild(currentAST, sinToken_AST);
			match(282);
			if ( inputState.guessing==0 ) {
				
				functionName = "sin";
				t = sinToken;
				
			}
			break;
		}
		case 283:
		{
			sqrtToken = LT(1);
			sqrtToken_AST = (AST)astFactory.create(sqrtToken);
			astFactory.addASTChild(currentAST, sqrtToken_AST);
			match(283);
			if ( inputState.guessing==0 ) {
				
				functionName = "sqrt";
				t = sqrtToken;
				
			}
			break;
		}
		case 284:
		{
			tanToken = LT(1);
			tanToken_AST = (AST)astFactory.create(tanToken);
			astFactory.addASTChild(currentAST, tanToken_AST);
			match(284);
			if ( inputState.guessing==0 ) {
				
				functionName = "tan";
				t = tanToken;
				
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			
			nFunction = new com.telrator.cdms.services.parser.Function(functionName);
			nFunction.setParsedColumnNumber(t.getColumn());
			nFunction.setParsedLineNumber(t.getLine());
			
			
		}
		number_function_AST = currentAST.root;
		returnAST = number_function_AST;
		return nFunction;
	}
	
	public final WithinGroupFunction  within_group_spec(
		Function function
	) throws RecognitionException, TokenStreamException {
		WithinGroupFunction wgFunction = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST within_group_spec_AST = null;
		Selectable sT = null;
		String direction = "ASC";
		String nullsFirstOrLast = "";
		
		AST tmp77_AST = null;
		tmp77_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(129);
		AST tmp78_AST = null;
		tmp78_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp78_AST);
		match(114);
		AST tmp79_AST = null;
		tmp79_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp79_AST);
		match(82);
		if ( inputState.guessing==0 ) {
			
			wgFunction = new WithinGroupFunction(function);
			
			
		}
		AST tmp80_AST = null;
		tmp80_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp80_AST);
		match(68);
		AST tmp81_AST = null;
		tmp81_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp81_AST);
		match(69);
		sT=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 71:
			case 72:
			{
				{
					direction=ordering_specification();
					astFactory.addASTChild(currentAST, returnAST);
				}
				break;
			}
			case 70:
			case 83:
			case 132:
			{
				if ( inputState.guessing==0 ) {
					direction = "";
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
			case 83:
			case 70:
			{
				if ( inputState.guessing==0 ) {
					nullsFirstOrLast = "";
				}
				break;
			}
			case 132:
			{
				{
					AST tmp82_AST = null;
					tmp82_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp82_AST);
					match(132);
					{
						switch ( LA(1)) {
						case 77:
						{
							AST tmp83_AST = null;
							tmp83_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp83_AST);
							match(77);
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "NULLS FIRST";
							}
							break;
						}
						case 304:
						{
							AST tmp84_AST = null;
							tmp84_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp84_AST);
							match(304);
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "NULLS LAST";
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
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			
			wgFunction.addWithinGroupClause(sT, direction, nullsFirstOrLast);
			
			
		}
		{
			_loop256:
			do {
				if ((LA(1)==70)) {
					AST tmp85_AST = null;
					tmp85_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp85_AST);
					match(70);
					sT=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					{
						switch ( LA(1)) {
						case 71:
						case 72:
						{
							{
								direction=ordering_specification();
								astFactory.addASTChild(currentAST, returnAST);
							}
							break;
						}
						case 70:
						case 83:
						case 132:
						{
							if ( inputState.guessing==0 ) {
								direction = "";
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
						case 83:
						case 70:
						{
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "";
							}
							break;
						}
						case 132:
						{
							{
								AST tmp86_AST = null;
								tmp86_AST = (AST)astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp86_AST);
								match(132);
								{
									switch ( LA(1)) {
									case 77:
									{
										AST tmp87_AST = null;
										tmp87_AST = (AST)astFactory.create(LT(1));
										astFactory.addASTChild(currentAST, tmp87_AST);
										match(77);
										if ( inputState.guessing==0 ) {
											nullsFirstOrLast = "NULLS FIRST";
										}
										break;
									}
									case 304:
									{
										AST tmp88_AST = null;
										tmp88_AST = (AST)astFactory.create(LT(1));
										astFactory.addASTChild(currentAST, tmp88_AST);
										match(304);
										if ( inputState.guessing==0 ) {
											nullsFirstOrLast = "NULLS LAST";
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
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					if ( inputState.guessing==0 ) {
						
						wgFunction.addWithinGroupClause(sT, direction, nullsFirstOrLast);
						
						
					}
				}
				else {
					break _loop256;
				}
				
			} while (true);
		}
		AST tmp89_AST = null;
		tmp89_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp89_AST);
		match(83);
		within_group_spec_AST = currentAST.root;
		returnAST = within_group_spec_AST;
		return wgFunction;
	}
	
	public final KeepSpecificationFunction  keep_spec(
		Function function
	) throws RecognitionException, TokenStreamException {
		KeepSpecificationFunction keepFunction = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST keep_spec_AST = null;
		Selectable sT = null;
		String direction = "ASC";
		String nullsFirstOrLast = null;
		
		AST tmp90_AST = null;
		tmp90_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
		match(130);
		AST tmp91_AST = null;
		tmp91_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp91_AST);
		match(82);
		if ( inputState.guessing==0 ) {
			
			keepFunction = new KeepSpecificationFunction(function);
			
			
		}
		AST tmp92_AST = null;
		tmp92_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp92_AST);
		match(305);
		{
			switch ( LA(1)) {
			case 77:
			{
				AST tmp93_AST = null;
				tmp93_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp93_AST);
				match(77);
				if ( inputState.guessing==0 ) {
					
					keepFunction.setKeepSpecificationFirst();
					
					
				}
				break;
			}
			case 304:
			{
				AST tmp94_AST = null;
				tmp94_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp94_AST);
				match(304);
				if ( inputState.guessing==0 ) {
					
					keepFunction.setKeepSpecificationLast();
					
					
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		AST tmp95_AST = null;
		tmp95_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp95_AST);
		match(68);
		AST tmp96_AST = null;
		tmp96_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp96_AST);
		match(69);
		sT=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 71:
			case 72:
			{
				{
					direction=ordering_specification();
					astFactory.addASTChild(currentAST, returnAST);
				}
				break;
			}
			case 70:
			case 83:
			case 132:
			{
				if ( inputState.guessing==0 ) {
					direction = "";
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
			case 83:
			case 70:
			{
				if ( inputState.guessing==0 ) {
					nullsFirstOrLast = "";
				}
				break;
			}
			case 132:
			{
				{
					AST tmp97_AST = null;
					tmp97_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp97_AST);
					match(132);
					{
						switch ( LA(1)) {
						case 77:
						{
							AST tmp98_AST = null;
							tmp98_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp98_AST);
							match(77);
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "NULLS FIRST";
							}
							break;
						}
						case 304:
						{
							AST tmp99_AST = null;
							tmp99_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp99_AST);
							match(304);
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "NULLS LAST";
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
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			
			keepFunction.addKeepOrderBy(sT, direction, nullsFirstOrLast);
			
			
		}
		{
			_loop263:
			do {
				if ((LA(1)==70)) {
					AST tmp100_AST = null;
					tmp100_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp100_AST);
					match(70);
					sT=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					{
						switch ( LA(1)) {
						case 71:
						case 72:
						{
							{
								direction=ordering_specification();
								astFactory.addASTChild(currentAST, returnAST);
							}
							break;
						}
						case 70:
						case 83:
						case 132:
						{
							if ( inputState.guessing==0 ) {
								direction = "";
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
						case 83:
						case 70:
						{
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "";
							}
							break;
						}
						case 132:
						{
							{
								AST tmp101_AST = null;
								tmp101_AST = (AST)astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp101_AST);
								match(132);
								{
									switch ( LA(1)) {
									case 77:
									{
										AST tmp102_AST = null;
										tmp102_AST = (AST)astFactory.create(LT(1));
										astFactory.addASTChild(currentAST, tmp102_AST);
										match(77);
										if ( inputState.guessing==0 ) {
											nullsFirstOrLast = "NULLS FIRST";
										}
										break;
									}
									case 304:
									{
										AST tmp103_AST = null;
										tmp103_AST = (AST)astFactory.create(LT(1));
										astFactory.addASTChild(currentAST, tmp103_AST);
										match(304);
										if ( inputState.guessing==0 ) {
											nullsFirstOrLast = "NULLS LAST";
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
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					if ( inputState.guessing==0 ) {
						
						keepFunction.addKeepOrderBy(sT, direction, nullsFirstOrLast);
						
						
					}
				}
				else {
					break _loop263;
				}
				
			} while (true);
		}
		AST tmp104_AST = null;
		tmp104_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp104_AST);
		match(83);
		keep_spec_AST = currentAST.root;
		returnAST = keep_spec_AST;
		return keepFunction;
	}
	
	public final void window_order(
		AnalyticalFunction sfa
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_order_AST = null;
		
		AST tmp111_AST = null;
		tmp111_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp111_AST);
		match(68);
		AST tmp112_AST = null;
		tmp112_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp112_AST);
		match(69);
		window_order_sort(sfa);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop275:
			do {
				if ((LA(1)==70)) {
					AST tmp113_AST = null;
					tmp113_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp113_AST);
					match(70);
					window_order_sort(sfa);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop275;
				}
				
			} while (true);
		}
		window_order_AST = currentAST.root;
		returnAST = window_order_AST;
	}
	
	public final void window_frame(
		AnalyticalFunction sfa
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_AST = null;
		
		window_frame_units(sfa);
		astFactory.addASTChild(currentAST, returnAST);
		window_frame_extent(sfa);
		astFactory.addASTChild(currentAST, returnAST);
		window_frame_exclusion(sfa);
		astFactory.addASTChild(currentAST, returnAST);
		window_frame_AST = currentAST.root;
		returnAST = window_frame_AST;
	}
	
	public final void window_order_sort(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_order_sort_AST = null;
		
		Selectable  column = null;
		String direction = "ASC";
		String nullsFirstOrLast = null;
		
		
		column=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 71:
			case 72:
			{
				{
					direction=ordering_specification();
					astFactory.addASTChild(currentAST, returnAST);
				}
				break;
			}
			case 70:
			case 83:
			case 132:
			case 74:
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
			case 70:
			case 83:
			case 74:
			case 308:
			{
				break;
			}
			case 132:
			{
				{
					AST tmp114_AST = null;
					tmp114_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp114_AST);
					match(132);
					{
						switch ( LA(1)) {
						case 77:
						{
							AST tmp115_AST = null;
							tmp115_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp115_AST);
							match(77);
							if ( inputState.guessing==0 ) {
								
								nullsFirstOrLast = "NULLS FIRST";
								
								
							}
							break;
						}
						case 304:
						{
							AST tmp116_AST = null;
							tmp116_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp116_AST);
							match(304);
							if ( inputState.guessing==0 ) {
								
								nullsFirstOrLast = "NULLS LAST";
								
								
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
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			
			ana.addOrderBy(column, direction, nullsFirstOrLast);
			
			
		}
		window_order_sort_AST = currentAST.root;
		returnAST = window_order_sort_AST;
	}
	
	public final void window_frame_units(
		AnalyticalFunction sfa
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_units_AST = null;
		
		switch ( LA(1)) {
		case 74:
		{
			AST tmp117_AST = null;
			tmp117_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp117_AST);
			match(74);
			if ( inputState.guessing==0 ) {
				
				sfa.setWindowFrameUnit("ROWS");
				
				
			}
			window_frame_units_AST = currentAST.root;
			break;
		}
		case 308:
		{
			AST tmp118_AST = null;
			tmp118_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp118_AST);
			match(308);
			if ( inputState.guessing==0 ) {
				
				sfa.setWindowFrameUnit("RANGE");
				
				
			}
			window_frame_units_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_units_AST;
	}

	public final void window_frame_extent(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_extent_AST = null;
		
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
		case 309:
		case 311:
		case 532:
		{
			window_frame_start(ana);
			astFactory.addASTChild(currentAST, returnAST);
			window_frame_extent_AST = (AST)currentAST.root;
			break;
		}
		case 312:
		{
			window_frame_between(ana);
			astFactory.addASTChild(currentAST, returnAST);
			window_frame_extent_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_extent_AST;
	}
	
	public final void window_frame_exclusion(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_exclusion_AST = null;
		int exclusion = 0;
		
		switch ( LA(1)) {
		case 315:
		{
			AST tmp248_AST = null;
			tmp248_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp248_AST);
			match(315);
			{
			switch ( LA(1)) {
			case 317:
			{
				AST tmp249_AST = null;
				tmp249_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp249_AST);
				match(317);
				AST tmp250_AST = null;
				tmp250_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp250_AST);
				match(318);
				if ( inputState.guessing==0 ) {
					exclusion = 0;
				}
				break;
			}
			case 114:
			{
				AST tmp251_AST = null;
				tmp251_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp251_AST);
				match(114);
				if ( inputState.guessing==0 ) {
					exclusion = 2;
				}
				break;
			}
			case 311:
			{
				AST tmp252_AST = null;
				tmp252_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp252_AST);
				match(311);
				AST tmp253_AST = null;
				tmp253_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp253_AST);
				match(75);
				if ( inputState.guessing==0 ) {
					exclusion = 1;
				}
				break;
			}
			case 316:
			{
				AST tmp254_AST = null;
				tmp254_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp254_AST);
				match(316);
				if ( inputState.guessing==0 ) {
					exclusion = 3;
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
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_exclusion_AST;
	}
	
	public final void window_frame_start(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_start_AST = null;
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
		case 532:
		{
			sel=window_offset_expression();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp262_AST = null;
			tmp262_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp262_AST);
			match(310);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart(sel, "PRECEDING");
			}
			window_frame_start_AST = (AST)currentAST.root;
			break;
		}
		case 309:
		{
			AST tmp263_AST = null;
			tmp263_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp263_AST);
			match(309);
			AST tmp264_AST = null;
			tmp264_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp264_AST);
			match(310);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart("UNBOUNDED PRECEDING");
			}
			window_frame_start_AST = (AST)currentAST.root;
			break;
		}
		case 311:
		{
			AST tmp265_AST = null;
			tmp265_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp265_AST);
			match(311);
			AST tmp266_AST = null;
			tmp266_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp266_AST);
			match(75);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart("CURRENT ROW");
			}
			window_frame_start_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_start_AST;
	}
	
	public final void window_frame_between(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_between_AST = null;
		
		AST tmp267_AST = null;
		tmp267_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp267_AST);
		match(312);
		window_frame_bound1(ana);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp268_AST = null;
		tmp268_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp268_AST);
		match(313);
		window_frame_bound2(ana);
		astFactory.addASTChild(currentAST, returnAST);
		window_frame_between_AST = (AST)currentAST.root;
		returnAST = window_frame_between_AST;
	}

	public final Selectable window_offset_expression() throws RecognitionException, TokenStreamException {
		Selectable sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_offset_expression_AST = null;
		
		sel=sql_literal_proc();
		astFactory.addASTChild(currentAST, returnAST);
		window_offset_expression_AST = (AST)currentAST.root;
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
		case 532:
		{
			sel=window_offset_expression();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 310:
			{
				AST tmp273_AST = null;
				tmp273_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp273_AST);
				match(310);
				if ( inputState.guessing==0 ) {
					ana.setWindowFrameStart(sel, "PRECEDING");
				}
				break;
			}
			case 314:
			{
				AST tmp274_AST = null;
				tmp274_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp274_AST);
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
			window_frame_bound1_AST = (AST)currentAST.root;
			break;
		}
		case 309:
		{
			AST tmp275_AST = null;
			tmp275_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp275_AST);
			match(309);
			AST tmp276_AST = null;
			tmp276_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp276_AST);
			match(310);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart("UNBOUNDED PRECEDING");
			}
			window_frame_bound1_AST = (AST)currentAST.root;
			break;
		}
		case 311:
		{
			AST tmp277_AST = null;
			tmp277_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp277_AST);
			match(311);
			AST tmp278_AST = null;
			tmp278_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp278_AST);
			match(75);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart("CURRENT ROW");
			}
			window_frame_bound1_AST = (AST)currentAST.root;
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
		case 532:
		{
			sel=window_offset_expression();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 310:
			{
				AST tmp279_AST = null;
				tmp279_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp279_AST);
				match(310);
				if ( inputState.guessing==0 ) {
					ana.setWindowFrameEnd(sel, "PRECEDING");
				}
				break;
			}
			case 314:
			{
				AST tmp280_AST = null;
				tmp280_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp280_AST);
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
			window_frame_bound2_AST = (AST)currentAST.root;
			break;
		}
		case 309:
		{
			AST tmp281_AST = null;
			tmp281_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp281_AST);
			match(309);
			AST tmp282_AST = null;
			tmp282_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp282_AST);
			match(314);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameEnd("UNBOUNDED FOLLOWING");
			}
			window_frame_bound2_AST = (AST)currentAST.root;
			break;
		}
		case 311:
		{
			AST tmp283_AST = null;
			tmp283_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp283_AST);
			match(311);
			AST tmp284_AST = null;
			tmp284_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp284_AST);
			match(75);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameEnd("CURRENT ROW");
			}
			window_frame_bound2_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_bound2_AST;
	}

	public final TableRef joined_table() throws RecognitionException, TokenStreamException {
		TableRef result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST joined_table_AST = null;
		Token  cross = null;
		AST cross_AST = null;
		Token  join = null;
		AST join_AST = null;
		
		TableRef parent = null;
		TableRef left = null;
		TableRef right = null;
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
		_loop621:
		do {
			switch ( LA(1)) {
			case 321:
			case 323:
			case 293:
			case 325:
			case 62:
			case 295:
			{
				{
				{
				switch ( LA(1)) {
				case 323:
				case 293:
				case 325:
				case 295:
				{
					joinType=join_type();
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
					joined_table_AST = currentAST.root;
					
					JoinedTable jt = new JoinedTable(left, right, where);
					
					if (joinType != null) {
						jt.setJoinType(joinType);
						joinType = null;
					}
					
					if (joinOptions != null) {
						if ("true".equals(joinOptions.get("NESTEDLOOP"))) {
							jt.setAlgorithm("NESTEDLOOP");
						} else if ("true".equals(joinOptions.get("HASH"))) {
							jt.setAlgorithm("HASH");
						}
						jt.setOptions(joinOptions);
						joinOptions = null;
					}
					
					parent = jt;
					
					left = parent;
					result = left;
					
					jt.setParsedLineNumber(join.getLine());
					jt.setParsedColumnNumber(join.getColumn());
					
					joined_table_AST = (AST)astFactory.make( (new ASTArray(2)).add((AST)astFactory.create(5,"joined_table")).add(joined_table_AST));
					currentAST.root = joined_table_AST;
					currentAST.child = joined_table_AST!=null &&joined_table_AST.getFirstChild()!=null ?
						joined_table_AST.getFirstChild() : joined_table_AST;
					currentAST.advanceChildToEnd();
				}
				}
				break;
			}
			case 319:
			{
				{
				cross = LT(1);
				cross_AST = astFactory.create(cross);
				astFactory.addASTChild(currentAST, cross_AST);
				match(319);
				{
				switch ( LA(1)) {
				case 321:
				case 62:
				{
					break;
				}
				case 320:
				{
					AST tmp285_AST = null;
					tmp285_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp285_AST);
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
				AST tmp286_AST = null;
				tmp286_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp286_AST);
				match(321);
				right=non_join_table();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					joined_table_AST = currentAST.root;
					
					JoinedTable jt = new JoinedTable(left, right, null);
					
					jt.setJoinType(procedure ? "CROSS PROCEDURE" : "CROSS");
					
					parent = jt;
					
					left = parent;
					result = left;
					
					if (joinOptions != null) {
						jt.setOptions(joinOptions);
						joinOptions = null;
					}
					
					jt.setParsedLineNumber(cross.getLine());
					jt.setParsedColumnNumber(cross.getColumn());
					
					joined_table_AST = (AST)astFactory.make( (new ASTArray(2)).add((AST)astFactory.create(5,"joined_table")).add(joined_table_AST));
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
				break _loop621;
			}
			}
		} while (true);
		}
		joined_table_AST = (AST)currentAST.root;
		returnAST = joined_table_AST;
		return result;
	}

	public final void join_option(
		Map map
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_option_AST = null;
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
			AST tmp295_AST = null;
			tmp295_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp295_AST);
			match(104);
			{
			if (_tokenSet_0.member(LA(1))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80||LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 105:
				{
					AST tmp296_AST = null;
					tmp296_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp296_AST);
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
			map.put(key, (value == null ? "true" : value));
		}
		join_option_AST = (AST)currentAST.root;
		returnAST = join_option_AST;
	}

	public final TableRef non_join_table() throws RecognitionException, TokenStreamException {
		TableRef trNode=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_table_AST = null;
		Token  lp = null;
		AST lp_AST = null;
		Token  rp = null;
		AST rp_AST = null;
		
		String alias = null;
		QueryExpression assem = null;
		switch ( LA(1)) {
		case 62:
		{
			trNode=escaped_outer_join();
			astFactory.addASTChild(currentAST, returnAST);
			non_join_table_AST = (AST)currentAST.root;
			break;
		}
		case 82:
		{
			lp = LT(1);
			lp_AST = astFactory.create(lp);
			astFactory.addASTChild(currentAST, lp_AST);
			match(82);
			
			boolean synPredMatched209 = false;
			if (((_tokenSet_17.member(LA(1))) && (_tokenSet_45.member(LA(2))))) {
				int _m209 = mark();
				synPredMatched209 = true;
				inputState.guessing++;
				try {
					{
						joined_table2();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched209 = false;
				}
				rewind(_m209);
				inputState.guessing--;
			}
			if ( synPredMatched209 ) {
				trNode=joined_table2();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp72_AST = null;
				tmp72_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp72_AST);
				match(83);
			}
			else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
				assem=query_expression();
				astFactory.addASTChild(currentAST, returnAST);
				{
					switch ( LA(1)) {
					case 68:
					{
						order_by_clause(assem);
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
						pagination_offset_clause(assem);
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
						pagination_fetch_clause(assem);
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
				rp_AST = astFactory.create(rp);
				astFactory.addASTChild(currentAST, rp_AST);
				match(83);
				{
					if ((_tokenSet_6.member(LA(1)))) {
						alias=alias();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else if ((_tokenSet_47.member(LA(1)))) {
						// a derived table must have an alias
						if ( inputState.guessing==0 ) {
							throw new ParserRuntimeException(2909810, Integer.valueOf(rp.getLine()),
									Integer.valueOf(rp.getColumn()));
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
				}
				if ( inputState.guessing==0 ) {
					non_join_table_AST = (AST)currentAST.root;
					trNode=new DerivedTable(alias,assem);
					CustomToken ct=(CustomToken)lp;
					trNode.setParsedLineNumber(ct.getLine());
					trNode.setParsedColumnNumber(ct.getColumn());
					non_join_table_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(non_join_table_AST));
					currentAST.root = non_join_table_AST;
					currentAST.child = non_join_table_AST!=null &&non_join_table_AST.getFirstChild()!=null ?
						non_join_table_AST.getFirstChild() : non_join_table_AST;
					currentAST.advanceChildToEnd();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			non_join_table_AST = (AST)currentAST.root;
			
			break;
		}
		default:
		{
			if ((_tokenSet_48.member(LA(1)))) {
				trNode=table_ref();
				astFactory.addASTChild(currentAST, returnAST);
				{
					if ((_tokenSet_6.member(LA(1)))) {
						alias=alias();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							trNode.setAlias(alias);
						}
					}
					else if ((_tokenSet_47.member(LA(1)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
				}
				non_join_table_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		returnAST = non_join_table_AST;
		return trNode;
	}
	
	public final String  join_type() throws RecognitionException, TokenStreamException {
		String join_type;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_type_AST = null;
		join_type = null;
		
		switch ( LA(1)) {
		case 293:
		case 295:
		case 325:
		{
			join_type=outer_join_type();
			astFactory.addASTChild(currentAST, returnAST);
			{
				switch ( LA(1)) {
				case 324:
				{
					AST tmp75_AST = null;
					tmp75_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp75_AST);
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
			AST tmp76_AST = null;
			tmp76_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp76_AST);
			match(323);
			if ( inputState.guessing==0 ) {
				join_type = "INNER";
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
			case 320:
			{
				AST tmp77_AST = null;
				tmp77_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp77_AST);
				match(320);
				if ( inputState.guessing==0 ) {
					join_type += " PROCEDURE";
				}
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
		join_type_AST = (AST)currentAST.root;
		returnAST = join_type_AST;
		return join_type;
	}
	
	public final WhereNode  join_specification() throws RecognitionException, TokenStreamException {
		WhereNode where;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_specification_AST = null;
		where=null;
		
		where=join_condition();
		astFactory.addASTChild(currentAST, returnAST);
		join_specification_AST = (AST)currentAST.root;
		returnAST = join_specification_AST;
		return where;
	}
	
	public final TableRef  joined_table2() throws RecognitionException, TokenStreamException {
		TableRef joinedTable;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST joined_table2_AST = null;
		Token  i = null;
		AST i_AST = null;
		Token  c = null;
		AST c_AST = null;
		
		TableRef parent = null;
		TableRef left = null, right = null;
		WhereNode where = null;
		String joinType = null;
		Map joinOptions = null;
		joinedTable = null;
		
		left=non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		{
			int _cnt214=0;
			_loop214:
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
					i = LT(1);
					i_AST = astFactory.create(i);
					astFactory.addASTChild(currentAST, i_AST);
					match(321);
					right=selected_table();
					astFactory.addASTChild(currentAST, returnAST);
					where=join_specification();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						joined_table2_AST = (AST)currentAST.root;
						JoinedTable jt=new JoinedTable(left,right,where);
						if (joinType!=null)
						{
							jt.setJoinType(joinType);
							joinType = null;
						}/*endif*/
						//database specific options
						if (joinOptions!=null)
						{
							if ("true".equals(joinOptions.get("NESTEDLOOP")))
									//the order is important as both options can be specified
									jt.setAlgorithm("NESTEDLOOP");
							else if ("true".equals(joinOptions.get("HASH")))
									jt.setAlgorithm("HASH");
							jt.setOptions(joinOptions);
							joinOptions=null;
						}
						joinOptions=null;
						parent=jt;
						left=jt;
						joinedTable = parent;
						jt.setParsedLineNumber(i.getLine());
						jt.setParsedColumnNumber(i.getColumn());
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
					c = LT(1);
					c_AST = astFactory.create(c);
					astFactory.addASTChild(currentAST, c_AST);
					match(319);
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
					AST tmp82_AST = null;
					tmp82_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp82_AST);
					match(321);
					right=non_join_table();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						joined_table2_AST = (AST)currentAST.root;
						JoinedTable jt=new JoinedTable(left,right,null);
						jt.setJoinType("CROSS");
						parent=jt;
						left=jt;
						joinedTable = parent;
						//database specific options
						if (joinOptions!=null)
						{
							jt.setOptions(joinOptions);
							joinOptions=null;
						}
						jt.setParsedLineNumber(c.getLine());
						jt.setParsedColumnNumber(c.getColumn());
						joined_table2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5,"joined_table")).add(joined_table2_AST));
						currentAST.root = joined_table2_AST;
						currentAST.child = joined_table2_AST!=null &&joined_table2_AST.getFirstChild()!=null ?
							joined_table2_AST.getFirstChild() : joined_table2_AST;
						currentAST.advanceChildToEnd();
					}
					break;
				}
				default:
				{
					if ( _cnt214>=1 ) { break _loop214; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				}
				_cnt214++;
			} while (true);
		}
		joined_table2_AST = (AST)currentAST.root;
		returnAST = joined_table2_AST;
		return joinedTable;
	}
	public static final BitSet _tokenSet_45 = new BitSet(mk_tokenSet_45());
	public static final BitSet _tokenSet_46 = new BitSet(mk_tokenSet_46());
	public static final BitSet _tokenSet_47 = new BitSet(mk_tokenSet_47());
	public static final BitSet _tokenSet_48 = new BitSet(mk_tokenSet_48());

	public final TableRef table_ref() throws RecognitionException, TokenStreamException {
		TableRef tableref;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_ref_AST = null;
		Token  id = null;
		AST id_AST = null;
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
		tableref = null;
		String string1 = null;
		String string2 = null;
		String string3 = null;
		String string4 = null;
		String table = null;
		String catalog = "";
		String schema = "";
		List list = null;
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
		case 119:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.addASTChild(currentAST, id_AST);
			match(119);
			{
			if ((LA(1)==82)) {
				AST tmp4_AST = null;
				tmp4_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp4_AST);
				match(82);
				list=procedure_arg_list();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp5_AST = null;
				tmp5_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp5_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					table_ref_AST = currentAST.root;
					
					CustomToken token = (CustomToken)id;
								StoredProcedure proc = new StoredProcedure(token.getArray());
								proc.setParsedColumnNumber(id.getColumn());
								proc.setParsedLineNumber(id.getLine());
								
								if (list != null && list.size() != 0) {
									for (Iterator i1 = list.iterator(); i1.hasNext();) {
										Selectable s = (Selectable) i1.next();
										proc.addArg(s);
									}
								}
								tableref = proc;
					table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(14,"full_procedure_reference")).add(table_ref_AST));
					currentAST.root = table_ref_AST;
					currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
						table_ref_AST.getFirstChild() : table_ref_AST;
					currentAST.advanceChildToEnd();
				}
			}
			else if ((_tokenSet_49.member(LA(1)))) {
				if ( inputState.guessing==0 ) {
					table_ref_AST = currentAST.root;
					
					CustomToken token = (CustomToken)id;
								Table tableObject = new Table(token.getArray());
								tableObject.setParsedColumnNumber(id.getColumn());
								tableObject.setParsedLineNumber(id.getLine());
								tableref = tableObject;
					table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(13,"full_table_reference")).add(table_ref_AST));
					currentAST.root = table_ref_AST;
					currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
						table_ref_AST.getFirstChild() : table_ref_AST;
					currentAST.advanceChildToEnd();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			table_ref_AST = (AST)currentAST.root;
			break;
		}
		case 327:
		{
			idj = LT(1);
			idj_AST = astFactory.create(idj);
			astFactory.addASTChild(currentAST, idj_AST);
			match(327);
			AST tmp6_AST = null;
			tmp6_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp6_AST);
			match(82);
			{
			if ((_tokenSet_0.member(LA(1)))) {
				jsonProviderColumn=column_proc();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==108)) {
				jsonLiteral=character_string_literal();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			AST tmp7_AST = null;
			tmp7_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp7_AST);
			match(70);
			jsonRowProviderPath=character_string_literal();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp8_AST = null;
			tmp8_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(328);
			AST tmp9_AST = null;
			tmp9_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp9_AST);
			match(82);
			jsonColumnName=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			jsonColumnDataType=data_type();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp10_AST = null;
			tmp10_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp10_AST);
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
				colkey1_AST = astFactory.create(colkey1);
				astFactory.addASTChild(currentAST, colkey1_AST);
				match(330);
				break;
			}
			case 331:
			{
				colvalue1 = LT(1);
				colvalue1_AST = astFactory.create(colvalue1);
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
				jsonTableColumns = new ArrayList<>();
				jsonTableColumns.add(new JsonTable.ColumnDef(jsonColumnName, jsonColumnDataType, jsonColumnProviderPath != null ? JsonTable.ColumnDef.ColumnType.PATH : colkey1 != null ? JsonTable.ColumnDef.ColumnType.KEY : JsonTable.ColumnDef.ColumnType.VALUE, jsonColumnProviderPath));
				jsonColumnProviderPath = null;
			}
			{
			_loop36:
			do {
				if ((LA(1)==70)) {
					AST tmp11_AST = null;
					tmp11_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp11_AST);
					match(70);
					jsonColumnName=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					jsonColumnDataType=data_type();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp12_AST = null;
					tmp12_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp12_AST);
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
						colkey2_AST = astFactory.create(colkey2);
						astFactory.addASTChild(currentAST, colkey2_AST);
						match(330);
						break;
					}
					case 331:
					{
						colvalue2 = LT(1);
						colvalue2_AST = astFactory.create(colvalue2);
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
						jsonTableColumns.add(new JsonTable.ColumnDef(jsonColumnName, jsonColumnDataType, jsonColumnProviderPath != null ? JsonTable.ColumnDef.ColumnType.PATH : colkey2 != null ? JsonTable.ColumnDef.ColumnType.KEY : JsonTable.ColumnDef.ColumnType.VALUE, jsonColumnProviderPath));
						jsonColumnProviderPath = null;
						colkey2 = null;
						colvalue2 = null;
					}
				}
				else {
					break _loop36;
				}
				
			} while (true);
			}
			AST tmp13_AST = null;
			tmp13_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp13_AST);
			match(83);
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				table_ref_AST = currentAST.root;
				
				JsonTable jsonTable = null;
				if (jsonProviderColumn != null) {
					jsonTable = new JsonTable(jsonProviderColumn, jsonRowProviderPath, jsonTableColumns);
				} else {
					jsonTable = new JsonTable(jsonLiteral, jsonRowProviderPath, jsonTableColumns);
				}
				jsonTable.setParsedColumnNumber(idj.getColumn());
				jsonTable.setParsedLineNumber(idj.getLine());
				tableref = jsonTable;
				table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(11,"json_table_reference")).add(table_ref_AST));
				currentAST.root = table_ref_AST;
				currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
					table_ref_AST.getFirstChild() : table_ref_AST;
				currentAST.advanceChildToEnd();
			}
			table_ref_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_0.member(LA(1)))) {
				string1=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					linenumber = this.linenumber;
					column = this.column;
				}
				{
				if ((_tokenSet_50.member(LA(1)))) {
					if ( inputState.guessing==0 ) {
						table = string1;
					}
				}
				else if ((LA(1)==120)) {
					AST tmp17_AST = null;
					tmp17_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp17_AST);
					match(120);
					string2=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						table = string2;
									                              schema = string1;
					}
					{
					if ((LA(1)==120)) {
						AST tmp19_AST = null;
						tmp19_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp19_AST);
						match(120);
						string3=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							table = string3;
							                       schema = string2;
							                       catalog = string1;
						}
					}
					else if ((_tokenSet_50.member(LA(1)))) {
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
				{
				if ((LA(1)==82)) {
					AST tmp22_AST = null;
					tmp22_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp22_AST);
					match(82);
					list=procedure_arg_list();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp23_AST = null;
					tmp23_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp23_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						table_ref_AST = currentAST.root;
						
						StoredProcedure proc = null;
									proc = new StoredProcedure(catalog, schema, table);
									proc.setParsedColumnNumber(column);
									proc.setParsedLineNumber(linenumber);
									if (list != null && list.size() != 0) {
										for (Iterator i1 = list.iterator(); i1.hasNext();) 
										{
											Selectable s = (Selectable) i1.next();
											proc.addArg(s);
										}
									}
						tableref = proc;
						table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(12,"procedure_reference")).add(table_ref_AST));
						currentAST.root = table_ref_AST;
						currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
							table_ref_AST.getFirstChild() : table_ref_AST;
						currentAST.advanceChildToEnd();
					}
				}
				else if ((_tokenSet_49.member(LA(1)))) {
					if ( inputState.guessing==0 ) {
						table_ref_AST = currentAST.root;
						
						Table tableObject = new Table(catalog, schema, table);
									tableObject.setParsedColumnNumber(column);
									tableObject.setParsedLineNumber(linenumber);
									tableref = tableObject;
						table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(10,"table_reference")).add(table_ref_AST));
						currentAST.root = table_ref_AST;
						currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
							table_ref_AST.getFirstChild() : table_ref_AST;
						currentAST.advanceChildToEnd();
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
				table_ref_AST = (AST)currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = table_ref_AST;
		return tableref;
	}
	
	public final TableRef  escaped_outer_join() throws RecognitionException, TokenStreamException {
		TableRef tableref = null;
		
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
		
		
		AST tmp24_AST = null;
		tmp24_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp24_AST);
		match(62);
		AST tmp25_AST = null;
		tmp25_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp25_AST);
		match(322);
		left=non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		{
		int _cnt41=0;
		_loop41:
		do {
			if ((_tokenSet_51.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 293:
				case 295:
				case 323:
				case 325:
				{
					joinType=join_type();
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
					
					JoinedTable jt = new JoinedTable(left,right,where);
					if (joinType != null) {
						jt.setJoinType(joinType);
						joinType = null;
					}
					if (joinOptions != null) {
						if("true".equals(joinOptions.get("NESTEDLOOP"))){
							jt.setAlgorithm("NESTEDLOOP");
						} else if("true".equals(joinOptions.get("HASH"))){
							jt.setAlgorithm("HASH");
						}
						jt.setOptions(joinOptions);
						joinOptions = null;
					}
					
					joinOptions = null;
					tableref = jt;
					left = tableref;
					parent = jt;
					
					jt.setParsedLineNumber(join.getLine());
					jt.setParsedColumnNumber(join.getColumn());
				}
				_cnt41++;
			}
			else {
				break _loop41;
			}
			
		} while (true);
		if ( !(_cnt41>=1) ) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		
		AST tmp30_AST = null;
		tmp30_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp30_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			escaped_outer_join_AST = (AST)currentAST.root;
			escaped_outer_join_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(24,"escaped_outer_join")).add(escaped_outer_join_AST));
			currentAST.root = escaped_outer_join_AST;
			currentAST.child = escaped_outer_join_AST!=null &&escaped_outer_join_AST.getFirstChild()!=null ?
				escaped_outer_join_AST.getFirstChild() : escaped_outer_join_AST;
			currentAST.advanceChildToEnd();
		}
		escaped_outer_join_AST = (AST)currentAST.root;
		returnAST = escaped_outer_join_AST;
		return tableref;
	}
	
	public final String  outer_join_type() throws RecognitionException, TokenStreamException {
		String outerJoinType;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST outer_join_type_AST = null;
		outerJoinType = null;
		
		switch ( LA(1)) {
		case 293:
		{
			AST tmp31_AST = null;
			tmp31_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp31_AST);
			match(293);
			if ( inputState.guessing==0 ) {
				outerJoinType = "LEFT OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		case 295:
		{
			AST tmp32_AST = null;
			tmp32_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp32_AST);
			match(295);
			if ( inputState.guessing==0 ) {
				outerJoinType = "RIGHT OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		case 325:
		{
			AST tmp33_AST = null;
			tmp33_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp33_AST);
			match(325);
			if ( inputState.guessing==0 ) {
				outerJoinType = "FULL OUTER";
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
		return outerJoinType;
	}
	
	public final  WhereNode  join_condition() throws RecognitionException, TokenStreamException {
		WhereNode where;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_condition_AST = null;
		Token  on = null;
		AST on_AST = null;
		where = null;
		
		try {      // for error handling
			on = LT(1);
			on_AST = astFactory.create(on);
			astFactory.addASTChild(currentAST, on_AST);
			match(326);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			join_condition_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(on.getText(), re);
			} else {
				throw re;
			}
		}
		returnAST = join_condition_AST;
		return where;
	}
	
	public final List  literal_list() throws RecognitionException, TokenStreamException {
		List sl;
		
		sl = new LinkedList();
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST literal_list_AST = null;
		Literal literal = null;
		
		literal=procedure_sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			sl.add(literal);
		}
		{
		while ((LA(1)==70)) {
			AST tmp34_AST = null;
			tmp34_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp34_AST);
			match(70);
			literal=procedure_sql_literal();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				sl.add(literal);
			}
		}
		}
		literal_list_AST = (AST)currentAST.root;
		returnAST = literal_list_AST;
		return sl;
	}
	
	public final List  procedure_args() throws RecognitionException, TokenStreamException {
		List sl;
		
		sl = new LinkedList();
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_args_AST = null;
		Selectable sel = null;
		
		sel=procedure_argument();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			sl.add(sel);
		}
		{
		while ((LA(1)==70)) {
			AST tmp35_AST = null;
			tmp35_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp35_AST);
			match(70);
			sel=procedure_argument();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				sl.add(sel);
			}
		}
		}
		procedure_args_AST = (AST)currentAST.root;
		returnAST = procedure_args_AST;
		return sl;
	}
	
	public final  StoredProcedure  storedprocedure_spec_eof() throws RecognitionException, TokenStreamException {
		StoredProcedure sp;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST storedprocedure_spec_eof_AST = null;
		sp = null;
		
		sp=storedprocedure_spec();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp36_AST = null;
		tmp36_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp36_AST);
		match(Token.EOF_TYPE);
		storedprocedure_spec_eof_AST = (AST)currentAST.root;
		returnAST = storedprocedure_spec_eof_AST;
		return sp;
	}
	public static final BitSet _tokenSet_49 = new BitSet(mk_tokenSet_49());
	public static final BitSet _tokenSet_50 = new BitSet(mk_tokenSet_50());
	public static final BitSet _tokenSet_51 = new BitSet(mk_tokenSet_51());

	public final Table  table_alias_eof() throws RecognitionException, TokenStreamException {
		Table table = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_alias_eof_AST = null;
		
		table=table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp13_AST = null;
		tmp13_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp13_AST);
		match(Token.EOF_TYPE);
		table_alias_eof_AST = (AST)currentAST.root;
		returnAST = table_alias_eof_AST;
		return table;
	}
	
	public final Table  unqualified_table_alias() throws RecognitionException, TokenStreamException {
		Table table=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST unqualified_table_alias_AST = null;
		String n1=null,n2=null,n3=null,n4=null;
		String name = null;
		String parent1 = "";
		String parent2 = "";
		int linenumber = 0;
		int column = 0;
		
		n1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			linenumber = this.linenumber; column = this.column;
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
				name = n1;
			}
			break;
		}
		case 120:
		{
			{
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(120);
			n2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				name = n2; parent2 = n1;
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
				AST tmp15_AST = null;
				tmp15_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp15_AST);
				match(120);
				n3=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					name = n3; parent1 = n1; parent2 = n2;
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
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		if ( inputState.guessing==0 ) {
			table = new Table(parent1,parent2,name);
			table.setParsedColumnNumber(this.column);
			table.setParsedLineNumber(this.linenumber);
		}
		unqualified_table_alias_AST = (AST)currentAST.root;
		returnAST = unqualified_table_alias_AST;
		return table;
	}
	
	public final WhereNode  partial_search_condition_eof(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode searchCondition = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_search_condition_eof_AST = null;
		
		searchCondition=partial_search_condition(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp16_AST = null;
		tmp16_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp16_AST);
		match(Token.EOF_TYPE);
		partial_search_condition_eof_AST = (AST)currentAST.root;
		returnAST = partial_search_condition_eof_AST;
		return searchCondition;
	}
	
	public final WhereNode  partial_search_condition(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode searchCondition = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_search_condition_AST = null;
		WhereNode left = null,right = null;
		
		left=partial_boolean_term(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			searchCondition = left;
		}
		{
		_loop151:
		do {
			if ((LA(1)==332)) {
				AST tmp17_AST = null;
				tmp17_AST = astFactory.create(LT(1));
				astFactory.makeASTRoot(currentAST, tmp17_AST);
				match(332);
				right=partial_boolean_term(leftSelectable);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					BinaryWhereNode parent = new BinaryWhereNode();
					parent.setOr();
					parent.setLeft(left);
					parent.setRight(right);
					left = parent;
					searchCondition = parent;
				}
			}
			else {
				break _loop151;
			}
			
		} while (true);
		}
		partial_search_condition_AST = (AST)currentAST.root;
		returnAST = partial_search_condition_AST;
		return searchCondition;
	}
	
	public final WhereNode  partial_boolean_term(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode booleanTerm = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_term_AST = null;
		Token and = null;
		AST and_AST = null;
		WhereNode left = null,right = null;
		
		left=partial_boolean_factor(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			booleanTerm = left;
		}
		{
		_loop154:
		do {
			if ((LA(1)==313)) {
				try {
					and = LT(1);
					and_AST = astFactory.create(and);
					astFactory.makeASTRoot(currentAST, and_AST);
					match(313);
					right=partial_boolean_factor(leftSelectable);
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode parent = new BinaryWhereNode();
						parent.setAnd();
						parent.setLeft(left);
						parent.setRight(right);
						left = parent;
						booleanTerm = parent;
						parent.setParsedColumnNumber(and.getColumn());
						parent.setParsedLineNumber(and.getLine());
					}
				}
				catch (NoViableAltException re) {
					if ( inputState.guessing==0 ) {
						throw createException(and.getText(), re);
					}
					throw re;
				}
			}
			else {
				break _loop154;
			}
			
		} while (true);
		}
		partial_boolean_term_AST = (AST)currentAST.root;
		returnAST = partial_boolean_term_AST;
		return booleanTerm;
	}
	
	public final WhereNode  boolean_term() throws RecognitionException, TokenStreamException {
		WhereNode booleanTerm = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_term_AST = null;
		Token and = null;
		AST and_AST = null;
		WhereNode left = null,right = null;
		
		left=boolean_factor();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			booleanTerm = left;
		}
		{
		_loop160:
		do {
			if ((LA(1)==313)) {
				try {
					and = LT(1);
					and_AST = astFactory.create(and);
					astFactory.makeASTRoot(currentAST, and_AST);
					match(313);
					right=boolean_factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						BinaryWhereNode parent = new BinaryWhereNode();
						parent.setAnd();
						parent.setLeft(left);
						parent.setRight(right);
						left = parent;
						booleanTerm = parent;
						parent.setParsedColumnNumber(and.getColumn());
						parent.setParsedLineNumber(and.getLine());
					}
				}
				catch (NoViableAltException re) {
					if ( inputState.guessing==0 ) {
						throw createException(and.getText(), re);
					}
					throw re;
				}
			}
			else {
				break _loop160;
			}
			
		} while (true);
		}
		boolean_term_AST = (AST)currentAST.root;
		returnAST = boolean_term_AST;
		return booleanTerm;
	}
	
	public final WhereNode  search_condition_eof() throws RecognitionException, TokenStreamException {
		WhereNode searchCondition = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_condition_eof_AST = null;
		
		searchCondition=search_condition();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp18_AST = null;
		tmp18_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp18_AST);
		match(Token.EOF_TYPE);
		search_condition_eof_AST = (AST)currentAST.root;
		returnAST = search_condition_eof_AST;
		return searchCondition;
	}
	
	public final WhereNode  partial_boolean_factor(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode booleanFactor = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_factor_AST = null;
		
		if (LA(1)==333) {
			AST tmp19_AST = null;
			tmp19_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp19_AST);
			match(333);
			booleanFactor=partial_boolean_factor(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				booleanFactor.setNot();
			}
			partial_boolean_factor_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_52.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			booleanFactor=partial_boolean_primary(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_boolean_factor_AST = (AST)currentAST.root;
		}
		returnAST = partial_boolean_factor_AST;
		return booleanFactor;
	}
	
	public final WhereNode  boolean_factor() throws RecognitionException, TokenStreamException {
		WhereNode booleanFactor = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_factor_AST = null;
		
		if (LA(1)==333) {
			AST tmp20_AST = null;
			tmp20_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp20_AST);
			match(333);
			booleanFactor=boolean_factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				booleanFactor.setNot();
			}
			boolean_factor_AST = (AST)currentAST.root;
		}
		else {
			if (!_tokenSet_53.member(LA(1))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			booleanFactor=boolean_primary();
			astFactory.addASTChild(currentAST, returnAST);
			boolean_factor_AST = (AST)currentAST.root;
		}
		returnAST = boolean_factor_AST;
		return booleanFactor;
	}
	
	public final WhereNode  partial_boolean_primary(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode booleanPrimary = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_boolean_primary_AST = null;
		
		booleanPrimary=partial_predicate(leftSelectable);
		astFactory.addASTChild(currentAST, returnAST);
		partial_boolean_primary_AST = (AST)currentAST.root;
		returnAST = partial_boolean_primary_AST;
		return booleanPrimary;
	}
	
	public final WhereNode  boolean_primary() throws RecognitionException, TokenStreamException {
		WhereNode booleanPrimary = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_primary_AST = null;
		
		booleanPrimary=predicate();
		astFactory.addASTChild(currentAST, returnAST);
		boolean_primary_AST = (AST)currentAST.root;
		returnAST = boolean_primary_AST;
		return booleanPrimary;
	}
	
	public final WhereNode  partial_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode predicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_predicate_AST = null;
		
		switch ( LA(1)) {
		case 104:
		case 344:
		case 345:
		case 346:
		case 347:
		case 348:
		{
			predicate=partial_comparison_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 265:
		{
			predicate=partial_in_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 312:
		{
			predicate=partial_between_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 340:
		{
			predicate=partial_null_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 342:
		{
			predicate=partial_like_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			// Each alternative is first tried speculatively (guessing mode), then the input is rewound.
			boolean synPredMatched591 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_54.member(LA(2))))) {
				int _m591 = mark();
				synPredMatched591 = true;
				inputState.guessing++;
				try {
					comparison_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched591 = false;
				}
				rewind(_m591);
				inputState.guessing--;
			}
			if ( synPredMatched591 ) {
				predicate=comparison_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched593 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_55.member(LA(2))))) {
				int _m593 = mark();
				synPredMatched593 = true;
				inputState.guessing++;
				try {
					like_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched593 = false;
				}
				rewind(_m593);
				inputState.guessing--;
			}
			if ( synPredMatched593 ) {
				predicate=like_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched597 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_56.member(LA(2))))) {
				int _m597 = mark();
				synPredMatched597 = true;
				inputState.guessing++;
				try {
					between_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched597 = false;
				}
				rewind(_m597);
				inputState.guessing--;
			}
			if ( synPredMatched597 ) {
				predicate=between_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched599 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_57.member(LA(2))))) {
				int _m599 = mark();
				synPredMatched599 = true;
				inputState.guessing++;
				try {
					in_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched599 = false;
				}
				rewind(_m599);
				inputState.guessing--;
			}
			if ( synPredMatched599 ) {
				predicate=in_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched603 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_58.member(LA(2))))) {
				int _m603 = mark();
				synPredMatched603 = true;
				inputState.guessing++;
				try {
					null_predicate();
				}
				catch (RecognitionException pe) {
					synPredMatched603 = false;
				}
				rewind(_m603);
				inputState.guessing--;
			}
			if ( synPredMatched603 ) {
				predicate=null_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			boolean synPredMatched607 = false;
			if (((_tokenSet_7.member(LA(1))) && (_tokenSet_59.member(LA(2))))) {
				int _m607 = mark();
				synPredMatched607 = true;
				inputState.guessing++;
				try {
					partial_value_expression(leftSelectable);
				}
				catch (RecognitionException pe) {
					synPredMatched607 = false;
				}
				rewind(_m607);
				inputState.guessing--;
			}
			if ( synPredMatched607 ) {
				predicate=partial_value_expression(leftSelectable);
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			if ((LA(1)==82) && (_tokenSet_60.member(LA(2)))) {
				AST tmp21_AST = null;
				tmp21_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp21_AST);
				match(82);
				predicate=partial_search_condition(leftSelectable);
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp22_AST = null;
				tmp22_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp22_AST);
				match(83);
				partial_predicate_AST = (AST)currentAST.root;
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = partial_predicate_AST;
		return predicate;
	}
	public static final BitSet _tokenSet_52 = new BitSet(mk_tokenSet_52());
	public static final BitSet _tokenSet_53 = new BitSet(mk_tokenSet_53());
	public static final BitSet _tokenSet_54 = new BitSet(mk_tokenSet_54());
	public static final BitSet _tokenSet_55 = new BitSet(mk_tokenSet_55());
	public static final BitSet _tokenSet_56 = new BitSet(mk_tokenSet_56());
	public static final BitSet _tokenSet_57 = new BitSet(mk_tokenSet_57());
	public static final BitSet _tokenSet_58 = new BitSet(mk_tokenSet_58());
	public static final BitSet _tokenSet_59 = new BitSet(mk_tokenSet_59());
	public static final BitSet _tokenSet_60 = new BitSet(mk_tokenSet_60());

	public final WhereNode  predicate() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST predicate_AST = null;
		
				Token tok = null;
				AST tok_AST = null;
				Selectable left = null;
				ParsedObject leftParsed = null;
				boolean not = false;
				boolean isRowSelectable = false;
			
		
		if ((LA(1)==341)) {
			result=exists_predicate();
			astFactory.addASTChild(currentAST, returnAST);
			predicate_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_7.member(LA(1)))) {
			leftParsed=value_expression2();
			astFactory.addASTChild(currentAST, returnAST);
			if( inputState.guessing==0 ) {
				if (leftParsed.isSelectable())
										{
													left = (Selectable) leftParsed;
													isRowSelectable = left instanceof RowSelectable;
										}
			}
			{
			switch ( LA(1)) {
			// no predicate follows: the value itself is the boolean condition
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
							if(left == null) throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
							not = true;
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
						if ((_tokenSet_61.member(LA(1))) && (LA(2)==82) && (left instanceof RowSelectable)) {
							{
							switch ( LA(1)) {
							case 265:
							{
								result=partial_multi_in_predicate(left);
								astFactory.addASTChild(currentAST, returnAST);
								if ( inputState.guessing==0 ) {
									predicate_AST = (AST)currentAST.root;
									predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(60,"in_row_constructor_predicate")).add(predicate_AST));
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
									predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(59,"temporal_predicate")).add(predicate_AST));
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
					if ( inputState.guessing==0 ) {
						
										if (not)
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
					if (!((LA(1)==334 || LA(1)==335) && ((left instanceof RowSelectable) || (left == null))))
					  throw new NoViableAltException(LT(1), getFilename());
					result=partial_overlaps_predicate(left);
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						predicate_AST = (AST)currentAST.root;
						predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(59,"temporal_predicate")).add(predicate_AST));
						currentAST.root = predicate_AST;
						currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
							predicate_AST.getFirstChild() : predicate_AST;
						currentAST.advanceChildToEnd();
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
				
							if (result == null)
							{
								if(leftParsed.isSelectable()) // then ... select normal_boolean_column
								{
									LeafWhereNode n = new LeafWhereNode();
									n.setLeft((Selectable) leftParsed);
									n.setRight(new TrueLiteral());
									n.setOp("=");
									result = n;
									result.setParsedColumnNumber(leftParsed.getParsedColumnNumber());
									result.setParsedLineNumber(leftParsed.getParsedLineNumber());
									if(!isRowSelectable)
										predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(52,"boolean_condition")).add(predicate_AST));
									else if (!(result instanceof MultiInPredicate) && !(result instanceof TemporalPredicate))
										throw createException(result.toString(),
												"", result.getParsedLineNumber(), result.getParsedColumnNumber());
								}
								else if(leftParsed.isSearchCondition()) // select (normal_boolean_column = normal_boolean_column)
								{
									result = (WhereNode)leftParsed;
								}
								else
									throw new IllegalStateException("unknown parse type.");
		
							}
							else
							{
								if(isRowSelectable &&
										!(result instanceof MultiInPredicate) &&
										!(result instanceof TemporalPredicate))
								{
									throw createException(leftParsed.toString(),
											"", result.getParsedLineNumber(), result.getParsedColumnNumber());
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
	
	public final WhereNode  comparison_predicate() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comparison_predicate_AST = null;
		
		Selectable left = null;
		Selectable right = null;
		String op = null;
		
		
		left=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 104:
		{
			AST tmp499_AST = null;
			tmp499_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp499_AST);
			match(104);
			if ( inputState.guessing==0 ) {
				op = "=";
			}
			break;
		}
		case 344:
		{
			AST tmp500_AST = null;
			tmp500_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp500_AST);
			match(344);
			if ( inputState.guessing==0 ) {
				op = "<>";
			}
			break;
		}
		case 345:
		{
			AST tmp501_AST = null;
			tmp501_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp501_AST);
			match(345);
			if ( inputState.guessing==0 ) {
				op = "<";
			}
			break;
		}
		case 346:
		{
			AST tmp502_AST = null;
			tmp502_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp502_AST);
			match(346);
			if ( inputState.guessing==0 ) {
				op = ">";
			}
			break;
		}
		case 347:
		{
			AST tmp503_AST = null;
			tmp503_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp503_AST);
			match(347);
			if ( inputState.guessing==0 ) {
				op = "<=";
			}
			break;
		}
		case 348:
		{
			AST tmp504_AST = null;
			tmp504_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp504_AST);
			match(348);
			if ( inputState.guessing==0 ) {
				op = ">=";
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
			LeafWhereNode n = new LeafWhereNode(); 
			n.setLeft(left); 
			n.setRight(right); 
			n.setOp(op); 
			result = n;
		}
		comparison_predicate_AST = (AST)currentAST.root;
		returnAST = comparison_predicate_AST;
		return result;
	}
	
	public final LikePredicate  like_predicate() throws RecognitionException, TokenStreamException {
		LikePredicate likePredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST like_predicate_AST = null;
		
		Selectable	match             = null,
						pattern           = null,
						escapeCharacter   = null;
		boolean not = false;
		
		match=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
							likePredicate = new LikePredicate();
							
		}
		if ( inputState.guessing==0 ) {
			
							likePredicate.setMatchValue(match);
							
		}
		{
		switch ( LA(1)) {
		case 333:
		{
			AST tmp505_AST = null;
			tmp505_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp505_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				likePredicate.setNot();
			}
			break;
		}
		case 342:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp506_AST = null;
		tmp506_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp506_AST);
		match(342);
		pattern=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			likePredicate.setPattern(pattern);
		}
		{
		switch ( LA(1)) {
		case 1:
		case 83:
		case 313:
		case 332:
		{
			break;
		}
		case 62:
		{
			escape_syntax_escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 343:
		{
			escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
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
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST between_predicate_AST = null;
		
				Selectable v = null;
				boolean isNot = false;
			
		
		v=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 312:
		{
			break;
		}
		case 333:
		{
			AST tmp507_AST = null;
			tmp507_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp507_AST);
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
			
			if (isNot)
			{
				where.setNot();
			}
			
		}
		between_predicate_AST = (AST)currentAST.root;
		returnAST = between_predicate_AST;
		return where;
	}
	
	public final InPredicate  in_predicate() throws RecognitionException, TokenStreamException {
		InPredicate inPredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST in_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
				Selectable	selectable = null;
			
		
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			inPredicate = new InPredicate();
		}
		{
		switch ( LA(1)) {
		case 265:
		{
			break;
		}
		case 333:
		{
			AST tmp508_AST = null;
			tmp508_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp508_AST);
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
		AST tmp509_AST = null;
		tmp509_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp509_AST);
		match(82);
		in_predicate_value(inPredicate);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp510_AST = null;
		tmp510_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp510_AST);
		match(83);
		if ( inputState.guessing==0 ) {
													
			inPredicate.setValue(selectable);
			setLine(inPredicate,tok);
			if( inPredicate.hasSubquery())
			{
				tok_AST.setType(42);
			}
	
		}
		in_predicate_AST = (AST)currentAST.root;
		returnAST = in_predicate_AST;
		return inPredicate;
	}
	
	public final WhereNode  null_predicate() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST null_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
				Selectable selectable = null;
				NullPredicate nullPredicate = null;
			
		
		if ( inputState.guessing==0 ) {
			nullPredicate = new NullPredicate();
		}
		selectable=value_expression();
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
			AST tmp511_AST = null;
			tmp511_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp511_AST);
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
		AST tmp512_AST = null;
		tmp512_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp512_AST);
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
	
	public final WhereNode  partial_comparison_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_comparison_predicate_AST = null;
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
		
		Selectable right = null;
		String op = null;
		Token tok = null;
		QueryExpression q = null;
		
		
		switch ( LA(1)) {
		case 104:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.makeASTRoot(currentAST, t1_AST);
			match(104);
			if ( inputState.guessing==0 ) {
				op = "=";  tok = t1; 
			}
			break;
		}
		case 344:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.makeASTRoot(currentAST, t2_AST);
			match(344);
			if ( inputState.guessing==0 ) {
				op = "<>"; tok = t2;
			}
			break;
		}
		case 345:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.makeASTRoot(currentAST, t3_AST);
			match(345);
			if ( inputState.guessing==0 ) {
				op = "<";  tok = t3;
			}
			break;
		}
		case 346:
		{
			t4 = LT(1);
			t4_AST = astFactory.create(t4);
			astFactory.makeASTRoot(currentAST, t4_AST);
			match(346);
			if ( inputState.guessing==0 ) {
				op = ">";  tok = t4;
			}
			break;
		}
		case 347:
		{
			t5 = LT(1);
			t5_AST = astFactory.create(t5);
			astFactory.makeASTRoot(currentAST, t5_AST);
			match(347);
			if ( inputState.guessing==0 ) {
				op = "<="; tok = t5;
			}
			break;
		}
		case 348:
		{
			t6 = LT(1);
			t6_AST = astFactory.create(t6);
			astFactory.makeASTRoot(currentAST, t6_AST);
			match(348);
			if ( inputState.guessing==0 ) {
				op = ">="; tok = t6;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ((_tokenSet_7.member(LA(1)))) {
			right=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((LA(1)==96||LA(1)==199||LA(1)==349)) {
			result=quantified_comparison_predicate(leftSelectable, op);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		if ( inputState.guessing==0 ) {
			
							if (leftSelectable==null) throw createException(tok.getText(),
															tok.getFilename(), tok.getLine(), tok.getColumn());
		
							if (result == null)
							{
								LeafWhereNode n = new LeafWhereNode();
								n.setLeft(leftSelectable);
								n.setRight(right);
								n.setOp(op);
								result = n;
								n.setParsedColumnNumber(tok.getColumn());
								n.setParsedLineNumber(tok.getLine());
							}
							
		}
		partial_comparison_predicate_AST = (AST)currentAST.root;
		returnAST = partial_comparison_predicate_AST;
		return result;
	}
	
	public static final BitSet _tokenSet_61 = new BitSet(mk_tokenSet_61());

	public final LikePredicate  partial_like_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		LikePredicate likePredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_like_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		      Selectable pattern = null;
		      Selectable escapeCharacter = null;
		      
		
		{
		if ( inputState.guessing==0 ) {
			
			             likePredicate = new LikePredicate();
			            
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(342);
		pattern=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			                 // leftSelectable is the value expression on the left
			                 if(leftSelectable == null)
			                 {
			                   throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
			                 }
			                 likePredicate.setPattern(pattern);
			                 likePredicate.setMatchValue(leftSelectable);
			                 likePredicate.setParsedColumnNumber(tok.getColumn());
			                 likePredicate.setParsedLineNumber(tok.getLine());
			               
		}
		{
		if ((LA(1)==343)) {
			escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else {
			boolean synPredMatched738 = false;
			if (((LA(1)==62) && (LA(2)==343))) {
				int _m738 = mark();
				synPredMatched738 = true;
				inputState.guessing++;
				try {
					{
					escape_syntax_escape_clause(likePredicate);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched738 = false;
				}
				rewind(_m738);
				inputState.guessing--;
			}
			if ( synPredMatched738 ) {
				escape_syntax_escape_clause(likePredicate);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_62.member(LA(1))) && (_tokenSet_63.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		}
		}
		partial_like_predicate_AST = currentAST.root;
		returnAST = partial_like_predicate_AST;
		return likePredicate;
	}
	
	public final WhereNode  partial_between_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_between_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Token  and = null;
		AST and_AST = null;
		
		      Selectable begin = null;
		      Selectable end = null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(312);
		begin=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			if(leftSelectable == null)
			                  {
			                    throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
			                  }
			
		}
		and = LT(1);
		and_AST = astFactory.create(and);
		astFactory.addASTChild(currentAST, and_AST);
		match(313);
		end=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			                BetweenPredicate between = new BetweenPredicate(leftSelectable, begin, end);
			                setLine(between, tok);
			                where = between;
			              
		}
		partial_between_predicate_AST = currentAST.root;
		returnAST = partial_between_predicate_AST;
		return where;
	}
	
	public final InPredicate  partial_in_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		InPredicate inPredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_in_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		    if ( inputState.guessing==0 ) {
			inPredicate = new InPredicate();
		    }
			
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(265);
		if ( inputState.guessing==0 ) {
			
			                if(leftSelectable == null)
			                {
			                  throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
			                }
			                setLine(inPredicate, tok);
			              
		}
		AST tmp29_AST = null;
		tmp29_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp29_AST);
		match(82);
		in_predicate_value(inPredicate);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp30_AST = null;
		tmp30_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp30_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			
			                // left side value expression
			                inPredicate.setValue(leftSelectable);
			 		if (inPredicate.hasSubquery() == true)
					 	tok_AST.setType(42);
			              
		}
		partial_in_predicate_AST = currentAST.root;
		returnAST = partial_in_predicate_AST;
		return inPredicate;
	}
	
	public final WhereNode  partial_value_expression(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_value_expression_AST = null;
		
		      LeafWhereNode leaf = null;
		      Selectable ve = null;
		      
		
		if ( inputState.guessing==0 ) {
			leaf = new LeafWhereNode();
		}
		ve=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			               leaf.setLeft(leftSelectable);
			               leaf.setRight(ve);
			               leaf.setOp("=");
			               result = leaf;
			             
		}
		partial_value_expression_AST = currentAST.root;
		returnAST = partial_value_expression_AST;
		return result;
	}
	
	public final WhereNode  partial_null_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_null_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		       NullPredicate nullPredicate = null;
		     
		
		if ( inputState.guessing==0 ) {
			nullPredicate = new NullPredicate();
		}
		if ( inputState.guessing==0 ) {
			nullPredicate.setValue(leftSelectable);
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(340);
		{
		switch ( LA(1)) {
		case 333:
		{
			AST tmp31_AST = null;
			tmp31_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp31_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				nullPredicate.setNot();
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
		}
		AST tmp32_AST = null;
		tmp32_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp32_AST);
		match(192);
		if ( inputState.guessing==0 ) {
			result = nullPredicate;
		}
		if ( inputState.guessing==0 ) {
			
			               nullPredicate.setParsedColumnNumber(tok.getColumn());
			               nullPredicate.setParsedLineNumber(tok.getLine());
			             
		}
		partial_null_predicate_AST = currentAST.root;
		returnAST = partial_null_predicate_AST;
		return result;
	}
	
	public final WhereNode  exists_predicate() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST exists_predicate_AST = null;
		
		      QueryExpression q = null;
		    
		
		AST tmp33_AST = null;
		tmp33_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp33_AST);
		match(341);
		AST tmp34_AST = null;
		tmp34_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp34_AST);
		match(82);
		q=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp35_AST = null;
		tmp35_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp35_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			where = new ExistsPredicate(q);
		}
		exists_predicate_AST = currentAST.root;
		returnAST = exists_predicate_AST;
		return where;
	}
	
	public final WhereNode  partial_is_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_is_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		       NullPredicate nullPredicate = null;
		
		
		if ( inputState.guessing==0 ) {
			nullPredicate = new NullPredicate();
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(340);
		{
		switch ( LA(1)) {
		case 333:
		{
			AST tmp36_AST = null;
			tmp36_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp36_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				nullPredicate.setNot();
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
		}
		AST tmp37_AST = null;
		tmp37_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp37_AST);
		match(192);
		if ( inputState.guessing==0 ) {
			result = nullPredicate;
		}
		if ( inputState.guessing==0 ) {
			
			                   // leftSelectable is the value expression on the left whenever
			                   // we're a where
			                  if(leftSelectable == null)
			                  {
			                    throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
			                  }
			                  nullPredicate.setValue(leftSelectable);
			                   nullPredicate.setParsedColumnNumber(tok.getColumn());
			                 nullPredicate.setParsedLineNumber(tok.getLine());
			              
		}
		partial_is_predicate_AST = currentAST.root;
		returnAST = partial_is_predicate_AST;
		return result;
	}
	
	public final WhereNode  partial_overlaps_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_overlaps_predicate_AST = null;
		Token  o2 = null;
		AST o2_AST = null;
		Token  p1 = null;
		AST p1_AST = null;
		Token  s1 = null;
		AST s1_AST = null;
		
		      Token t = null; 
		      List rightArgs = null;
		          
		
		{
		switch ( LA(1)) {
		case 334:
		{
			o2 = LT(1);
			o2_AST = astFactory.create(o2);
			astFactory.addASTChild(currentAST, o2_AST);
			match(334);
			if ( inputState.guessing==0 ) {
				t = o2;
			}
			break;
		}
		case 335:
		{
			AST tmp38_AST = null;
			tmp38_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp38_AST);
			match(335);
			{
			switch ( LA(1)) {
			case 338:
			{
				s1 = LT(1);
				s1_AST = astFactory.create(s1);
				astFactory.addASTChild(currentAST, s1_AST);
				match(338);
				if ( inputState.guessing==0 ) {
					t = s1;
				}
				break;
			}
			case 339:
			{
				p1 = LT(1);
				p1_AST = astFactory.create(p1);
				astFactory.addASTChild(currentAST, p1_AST);
				match(339);
				if ( inputState.guessing==0 ) {
					t = p1;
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
		rightArgs=right_row();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			  	        if ((((RowSelectable) leftSelectable).getValueCount() + rightArgs.size()) != 4)
			  	        {
			  	          throw new ParserRuntimeException(2931220, t.getText().toLowerCase(),
			  	              Integer.valueOf(((RowSelectable) leftSelectable).getValueCount() + rightArgs.size() ), t.getLine(), t.getColumn());
			                }
			                String text = t.getText();
			                if(!text.equalsIgnoreCase("OVERLAPS"))
			                  text = "IMMEDIATELY " +text;
			  		result = new TemporalPredicate(text, (RowSelectable) leftSelectable, (List) rightArgs);
			                 result.setParsedColumnNumber(t.getColumn());
			                 result.setParsedLineNumber(t.getLine());
			              
		}
		partial_overlaps_predicate_AST = currentAST.root;
		returnAST = partial_overlaps_predicate_AST;
		return result;
	}
	
	public final MultiInPredicate  partial_multi_in_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		MultiInPredicate inPredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_multi_in_predicate_AST = null;
		Token  in2 = null;
		AST in2_AST = null;
		
		    QueryExpression query = null;
		    List temp = null;
		    List rightArgs = null;
		    List leftArgs = null;
		    ParsedObject leftParsed = null;
		  
		
		if ( inputState.guessing==0 ) {
			
			 inPredicate = new MultiInPredicate();
		  inPredicate.setValue((RowSelectable)leftSelectable);
			    
		}
		in2 = LT(1);
		in2_AST = astFactory.create(in2);
		astFactory.addASTChild(currentAST, in2_AST);
		match(265);
		AST tmp39_AST = null;
		tmp39_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp39_AST);
		match(82);
		{
		boolean synPredMatched713 = false;
		if (((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2))))) {
			int _m713 = mark();
			synPredMatched713 = true;
			inputState.guessing++;
			try {
				{
				subquery2();
				}
			}
			catch (RecognitionException pe) {
				synPredMatched713 = false;
			}
			rewind(_m713);
			inputState.guessing--;
		}
		if ( synPredMatched713 ) {
			query=subquery2();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				inPredicate.setSubquery(query);
				inPredicate.setParsedColumnNumber(in2.getColumn());
				inPredicate.setParsedLineNumber(in2.getLine());
			}
		}
		else {
			boolean synPredMatched715 = false;
			if (((LA(1)==82) && (_tokenSet_7.member(LA(2))))) {
				int _m715 = mark();
				synPredMatched715 = true;
				inputState.guessing++;
				try {
					{
					match(82);
					value_expression2();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched715 = false;
				}
				rewind(_m715);
				inputState.guessing--;
			}
			if ( synPredMatched715 ) {
				AST tmp40_AST = null;
				tmp40_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp40_AST);
				match(82);
				if ( inputState.guessing==0 ) {
					
					      temp = new ArrayList();
					      rightArgs = new ArrayList();
					    
				}
				leftParsed=value_expression2();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
					      temp.add(leftParsed);
					    
				}
				{
				int _cnt717=0;
				_loop717:
				do {
					if ((LA(1)==70)) {
						AST tmp41_AST = null;
						tmp41_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp41_AST);
						match(70);
						leftParsed=value_expression2();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
							      temp.add(leftParsed);
							    
						}
					}
					else {
						if ( _cnt717>=1 ) { break _loop717; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt717++;
				} while (true);
				}
				AST tmp42_AST = null;
				tmp42_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp42_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					      rightArgs.add(temp);
					    
				}
				{
				_loop721:
				do {
					if ((LA(1)==70)) {
						if ( inputState.guessing==0 ) {
							temp = new ArrayList();
						}
						AST tmp43_AST = null;
						tmp43_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp43_AST);
						match(70);
						AST tmp44_AST = null;
						tmp44_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp44_AST);
						match(82);
						leftParsed=value_expression2();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
							      temp.add(leftParsed);
							    
						}
						{
						int _cnt720=0;
						_loop720:
						do {
							if ((LA(1)==70)) {
								AST tmp45_AST = null;
								tmp45_AST = astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp45_AST);
								match(70);
								leftParsed=value_expression2();
								astFactory.addASTChild(currentAST, returnAST);
								if ( inputState.guessing==0 ) {
									
									      temp.add(leftParsed);
									    
								}
							}
							else {
								if ( _cnt720>=1 ) { break _loop720; } else {throw new NoViableAltException(LT(1), getFilename());}
							}
							
							_cnt720++;
						} while (true);
						}
						AST tmp46_AST = null;
						tmp46_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp46_AST);
						match(83);
						if ( inputState.guessing==0 ) {
							
							      rightArgs.add(temp);
							    
						}
					}
					else {
						break _loop721;
					}
					
				} while (true);
				}
				if ( inputState.guessing==0 ) {
					inPredicate.addAllValueList(rightArgs);
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		}
		AST tmp47_AST = null;
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(83);
		partial_multi_in_predicate_AST = currentAST.root;
		returnAST = partial_multi_in_predicate_AST;
		return inPredicate;
	}
	
	public final WhereNode  partial_contains_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_contains_predicate_AST = null;
		Token  c2 = null;
		AST c2_AST = null;
		Token  p2 = null;
		AST p2_AST = null;
		Token  e2 = null;
		AST e2_AST = null;
		Token  s2 = null;
		AST s2_AST = null;
		
		      Token t = null; 
		      List rightArgs = null;
		          
		
		{
		switch ( LA(1)) {
		case 336:
		{
			c2 = LT(1);
			c2_AST = astFactory.create(c2);
			astFactory.addASTChild(currentAST, c2_AST);
			match(336);
			if ( inputState.guessing==0 ) {
				t = c2;
			}
			break;
		}
		case 337:
		{
			e2 = LT(1);
			e2_AST = astFactory.create(e2);
			astFactory.addASTChild(currentAST, e2_AST);
			match(337);
			if ( inputState.guessing==0 ) {
				t = e2;
			}
			break;
		}
		case 338:
		{
			s2 = LT(1);
			s2_AST = astFactory.create(s2);
			astFactory.addASTChild(currentAST, s2_AST);
			match(338);
			if ( inputState.guessing==0 ) {
				t = s2;
			}
			break;
		}
		case 339:
		{
			p2 = LT(1);
			p2_AST = astFactory.create(p2);
			astFactory.addASTChild(currentAST, p2_AST);
			match(339);
			if ( inputState.guessing==0 ) {
				t = p2;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		rightArgs=right_row();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			  	        if ((((RowSelectable) leftSelectable).getValueCount() + rightArgs.size()) != 4)
			  	        {
			  	          throw new ParserRuntimeException(2931220, t.getText().toLowerCase(),
			  	              Integer.valueOf(((RowSelectable) leftSelectable).getValueCount() + rightArgs.size()), t.getLine(), t.getColumn());
			                }
			  		result = new TemporalPredicate(t.getText(), (RowSelectable) leftSelectable, (List) rightArgs);
			                 result.setParsedColumnNumber(t.getColumn());
			                 result.setParsedLineNumber(t.getLine());
			              
		}
		partial_contains_predicate_AST = currentAST.root;
		returnAST = partial_contains_predicate_AST;
		return result;
	}
	
	public final List  right_row() throws RecognitionException, TokenStreamException {
		List list = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST right_row_AST = null;
		
		       list = new ArrayList(); 
		       Selectable leftParsed = null;
		    
		
		AST tmp48_AST = null;
		tmp48_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp48_AST);
		match(82);
		leftParsed=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			list.add(leftParsed);
		}
		{
		int _cnt704=0;
		_loop704:
		do {
			if ((LA(1)==70)) {
				AST tmp49_AST = null;
				tmp49_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp49_AST);
				match(70);
				leftParsed=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					list.add(leftParsed);
				}
			}
			else {
				if ( _cnt704>=1 ) { break _loop704; } else {throw new NoViableAltException(LT(1), getFilename());}
			}
			
			_cnt704++;
		} while (true);
		}
		AST tmp50_AST = null;
		tmp50_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp50_AST);
		match(83);
		right_row_AST = currentAST.root;
		returnAST = right_row_AST;
		return list;
	}
	public static final BitSet _tokenSet_62 = new BitSet(mk_tokenSet_62());
	public static final BitSet _tokenSet_63 = new BitSet(mk_tokenSet_63());

public final QueryExpression  subquery2() throws RecognitionException, TokenStreamException {
QueryExpression query=null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST subquery2_AST = null;
		
		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			subquery2_AST = currentAST.root;
			subquery2_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery2")).add(subquery2_AST));
			currentAST.root = subquery2_AST;
			currentAST.child = subquery2_AST!=null &&subquery2_AST.getFirstChild()!=null ?
				subquery2_AST.getFirstChild() : subquery2_AST;
			currentAST.advanceChildToEnd();
		}
		subquery2_AST = currentAST.root;
		returnAST = subquery2_AST;
		return query;
	}
	
	public final void in_predicate_value(
		InPredicate ip
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST in_predicate_value_AST = null;
		Selectable selectable =null;
		QueryExpression query =null;
		
		boolean synPredMatched9 = false;
		if (((_tokenSet_7.member(LA(1))) && (_tokenSet_64.member(LA(2))))) {
			int _m9 = mark();
			synPredMatched9 = true;
			inputState.guessing++;
			try {
				 {
					value_expression();
				}
			}
			catch (RecognitionException pe) {
				synPredMatched9 = false;
			}
			rewind(_m9);
			inputState.guessing--;
		}
		if ( synPredMatched9 ) {
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				ip.addValueList(selectable);
			}
			{
			switch ( LA(1)) {
			case 70:
			{
				{
				int _cnt14=0;
				_loop14:
				do {
					if ((LA(1)==70)) {
						AST tmp43_AST = null;
						tmp43_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp43_AST);
						match(70);
						selectable=value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							ip.addValueList(selectable);
						}
					}
					else {
						if ( _cnt14>=1 ) { break _loop14; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt14++;
				} while (true);
				}
				break;
			}
			case 83:
			{
				{
				if ( inputState.guessing==0 ) {
					// a single parenthesized subquery is treated as the IN subquery, not as a value
					if ( selectable instanceof SubquerySelectable){
						ip.removeValueListAt(0);
						ip.setSubquery(((SubquerySelectable) selectable).getQuery());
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
			in_predicate_value_AST = currentAST.root;
		}
		else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
			query=query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				in_predicate_value_AST = currentAST.root;
				ip.setSubquery(query);
				in_predicate_value_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(in_predicate_value_AST));
				currentAST.root = in_predicate_value_AST;
				currentAST.child = in_predicate_value_AST!=null &&in_predicate_value_AST.getFirstChild()!=null ?
					in_predicate_value_AST.getFirstChild() : in_predicate_value_AST;
				currentAST.advanceChildToEnd();
			}
			in_predicate_value_AST = currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = in_predicate_value_AST;
	}
	
	public final void  escape_syntax_escape_clause(
		LikePredicate like
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escape_syntax_escape_clause_AST = null;
		AST tmp44_AST = null;
		AST tmp45_AST = null;
		
		tmp44_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp44_AST);
		match(62);
		escape_clause(like);
		astFactory.addASTChild(currentAST, returnAST);
		tmp45_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp45_AST);
		match(64);
		escape_syntax_escape_clause_AST = currentAST.root;
		returnAST = escape_syntax_escape_clause_AST;
	}
	
	public final LeafWhereNode  quantified_comparison_predicate(
		Selectable left, String op
	) throws RecognitionException, TokenStreamException {
		LeafWhereNode whereNode;
		
		whereNode = new LeafWhereNode();
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST quantified_comparison_predicate_AST = null;
		Token  all = null;
		AST all_AST = null;
		Token  any = null;
		AST any_AST = null;
		Token  some = null;
		AST some_AST = null;
		AST tmp46_AST = null;
		AST tmp47_AST = null;
		QueryExpression query =null;
		Token tok = null;
		
		{
		switch ( LA(1)) {
		case 96:
		{
			all = LT(1);
			all_AST = astFactory.create(all);
			astFactory.addASTChild(currentAST, all_AST);
			match(96);
			if ( inputState.guessing==0 ) {
				tok = all;
				op +=" ALL";
			}
			break;
		}
		case 199:
		{
			any = LT(1);
			any_AST = astFactory.create(any);
			astFactory.addASTChild(currentAST, any_AST);
			match(199);
			if ( inputState.guessing==0 ) {
				tok = any;
				op +=" ANY";
			}
			break;
		}
		case 349:
		{
			some = LT(1);
			some_AST = astFactory.create(some);
			astFactory.addASTChild(currentAST, some_AST);
			match(349);
			if ( inputState.guessing==0 ) {
				tok =some;
				op +=" ANY";
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		tmp46_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp46_AST);
		match(82);
		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			quantified_comparison_predicate_AST = currentAST.root;
			
			whereNode.setLeft(left);
			SubquerySelectable select = new SubquerySelectable(query);
			select.setParsedLineNumber(query.getParsedLineNumber());
			select.setParsedColumnNumber(query.getParsedColumnNumber());
			whereNode.setRight(select);
			whereNode.setOp(op);
			whereNode.setParsedColumnNumber(tok.getColumn());
			whereNode.setParsedLineNumber(tok.getLine());
			
			quantified_comparison_predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(57,"quantified_comparison_predicate")).add(quantified_comparison_predicate_AST));
			currentAST.root = quantified_comparison_predicate_AST;
			currentAST.child = quantified_comparison_predicate_AST!=null &&quantified_comparison_predicate_AST.getFirstChild()!=null ?
				quantified_comparison_predicate_AST.getFirstChild() : quantified_comparison_predicate_AST;
			currentAST.advanceChildToEnd();
		}
		quantified_comparison_predicate_AST = currentAST.root;
		returnAST = quantified_comparison_predicate_AST;
		return whereNode;
	}
	
	public final DerivedTable  subquery() throws RecognitionException, TokenStreamException {
		DerivedTable table;
		
		table=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST subquery_AST = null;
		QueryExpression query =null;
		String name =null;
		AST tmp49_AST = null;
		AST tmp50_AST = null;
		
		tmp49_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp49_AST);
		match(82);
		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		tmp50_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp50_AST);
		match(83);
		{
		if ((_tokenSet_6.member(LA(1)))) {
			{
			if ((LA(1)==84)) {
				AST tmp51_AST = null;
				tmp51_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp51_AST);
				match(84);
			}
			else if (!(_tokenSet_0.member(LA(1)))) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			name=identifier();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((LA(1)!=326)) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		if ( inputState.guessing==0 ) {
			table  = new DerivedTable(name, query);
		}
		if ( inputState.guessing==0 ) {
			subquery_AST = currentAST.root;
			subquery_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(subquery_AST));
			currentAST.root = subquery_AST;
			currentAST.child = subquery_AST!=null &&subquery_AST.getFirstChild()!=null ?
				subquery_AST.getFirstChild() : subquery_AST;
			currentAST.advanceChildToEnd();
		}
		subquery_AST = currentAST.root;
		returnAST = subquery_AST;
		return table;
	}
	
	public final void  insert_columns_and_source(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST insert_columns_and_source_AST = null;
		AST tmp54_AST = null;
		AST tmp55_AST = null;
		QueryExpression query =null;
		Token t = null;
		
		{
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
			tmp54_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp54_AST);
			match(91);
			tmp55_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp55_AST);
			match(351);
			if ( inputState.guessing==0 ) {
				insert.setHasDefaultValuesClause(true);
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		case 351:
		{
			table_value_constructor(insert);
			astFactory.addASTChild(currentAST, returnAST);
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		default:
		{
			boolean synPredMatched58 = false;
			if (((LA(1)==82) && (_tokenSet_4.member(LA(2))))) {
				int _m58 = mark();
				synPredMatched58 = true;
				inputState.guessing++;
				try {
					 {
						match(82);
						column_spec();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched58 = false;
				}
				rewind(_m58);
				inputState.guessing--;
			}
			if ( synPredMatched58 ) {
				t=insert_column_list(insert);
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 81:
				case 82:
				case 98:
				case 101:
				{
					{
					query=query_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						insert.setQueryExpression(query);
					}
					}
					break;
				}
				case 351:
				{
					table_value_constructor(insert);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 1:
				case 61:
				case 149:
				{
					{
					if ( inputState.guessing==0 ) {
						throw new ParserRuntimeException(2909850, t.getLine(), t.getColumn()+1);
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
				insert_columns_and_source_AST = currentAST.root;
			}
			else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
				query=query_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.setQueryExpression(query);
				}
				insert_columns_and_source_AST = currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		}
		returnAST = insert_columns_and_source_AST;
	}
	
	public final Token  insert_column_list(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		Token t;
		
		t=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST insert_column_list_AST = null;
		AST tmp57_AST = null;
		Token  rp = null;
		AST rp_AST = null;
		
		tmp57_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp57_AST);
		match(82);
		column_name_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		rp = LT(1);
		rp_AST = astFactory.create(rp);
		astFactory.addASTChild(currentAST, rp_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			insert_column_list_AST = currentAST.root;
			t =rp;
			insert_column_list_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(58,"insert_column_list")).add(insert_column_list_AST));
			currentAST.root = insert_column_list_AST;
			currentAST.child = insert_column_list_AST!=null &&insert_column_list_AST.getFirstChild()!=null ?
				insert_column_list_AST.getFirstChild() : insert_column_list_AST;
			currentAST.advanceChildToEnd();
		}
		insert_column_list_AST = currentAST.root;
		returnAST = insert_column_list_AST;
		return t;
	}
	
	public final void  table_value_constructor(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_value_constructor_AST = null;
		AST tmp59_AST = null;
		
		tmp59_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp59_AST);
		match(351);
		table_value_constructor_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		table_value_constructor_AST = currentAST.root;
		returnAST = table_value_constructor_AST;
	}
	
	public final void  column_name_list(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_name_list_AST = null;
		Column col =null;
		
		col=column_spec();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			insert.addColumn(col);
		}
		{
		_loop65:
		do {
			if ((LA(1)==70)) {
				AST tmp60_AST = null;
				tmp60_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp60_AST);
				match(70);
				col=column_spec();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.addColumn(col);
				}
			}
			else {
				break _loop65;
			}
			
		} while (true);
		}
		column_name_list_AST = currentAST.root;
		returnAST = column_name_list_AST;
	}
	
	public final void  table_value_constructor_list(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_value_constructor_list_AST = null;
		
		if ( inputState.guessing==0 ) {
			insert.addColumnRowValue();
		}
		row_value_constructor(insert);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop68:
		do {
			if ((LA(1)==70)) {
				AST tmp61_AST = null;
				tmp61_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp61_AST);
				match(70);
				if ( inputState.guessing==0 ) {
					insert.addColumnRowValue();
				}
				row_value_constructor(insert);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop68;
			}
			
		} while (true);
		}
		table_value_constructor_list_AST = currentAST.root;
		returnAST = table_value_constructor_list_AST;
	}
	
	public final void  row_value_constructor(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_AST = null;
		AST tmp62_AST = null;
		AST tmp63_AST = null;
		Selectable col_val =null;
		
		tmp62_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp62_AST);
		match(82);
		row_value_constructor_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		tmp63_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp63_AST);
		match(83);
		row_value_constructor_AST = currentAST.root;
		returnAST = row_value_constructor_AST;
	}
	
	public final void  row_value_constructor_list(
		Insert insert
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_list_AST = null;
		Selectable col_val =null;
		
		col_val=row_value_constructor_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			insert.addValue(col_val);
		}
		{
		_loop72:
		do {
			if ((LA(1)==70)) {
				AST tmp64_AST = null;
				tmp64_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp64_AST);
				match(70);
				col_val=row_value_constructor_element();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.addValue(col_val);
				}
			}
			else {
				break _loop72;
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
		AST tmp65_AST = null;
		
		if ((_tokenSet_7.member(LA(1)))) {
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			row_value_constructor_element_AST = currentAST.root;
		}
		else if ((LA(1)==91)) {
			tmp65_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp65_AST);
			match(91);
			if ( inputState.guessing==0 ) {
				selectable=new DefaultLiteral();
			}
			row_value_constructor_element_AST = currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = row_value_constructor_element_AST;
		return selectable;
	}
	
	public final void  merge_update_or_delete_clause(
		Merge merge
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST merge_update_or_delete_clause_AST = null;
		Token  u = null;
		AST u_AST = null;
		Update update =null;
		WhereNode where=null;
		AST tmp66_AST = null;
		AST tmp67_AST = null;
		AST tmp68_AST = null;
		AST tmp69_AST = null;
		AST tmp70_AST = null;
		
		update = new Update();
		where = null;
		
		
		tmp66_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp66_AST);
		match(149);
		tmp67_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp67_AST);
		match(354);
		{
		switch ( LA(1)) {
		case 313:
		{
			tmp68_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp68_AST);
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
		tmp69_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp69_AST);
		match(150);
		{
		switch ( LA(1)) {
		case 355:
		{
			u = LT(1);
			u_AST = astFactory.create(u);
			astFactory.addASTChild(currentAST, u_AST);
			match(355);
			tmp70_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp70_AST);
			match(86);
			set_clause_list(update);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				update.setParsedLineNumber(u.getLine());
				update.setParsedColumnNumber(u.getColumn());
				merge.addMatchedClause(update, where); 
			}
			break;
		}
		case 352:
		{
			AST tmp71_AST = null;
			tmp71_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp71_AST);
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
	public static final BitSet _tokenSet_64 = new BitSet(mk_tokenSet_64());

   public final void merge_insert_clause(Merge merge) throws RecognitionException, TokenStreamException {
		                                      
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST merge_insert_clause_AST = null;
		Token  insertToken = null;
		AST insertToken_AST = null;
		
		Insert insert = new Insert();
		WhereNode where = null;
		
		
		AST tmp68_AST = null;
		AST tmp69_AST = null;
		AST tmp70_AST = null;
		tmp68_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp68_AST);
		match(149);
		tmp69_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp69_AST);
		match(333);
		tmp70_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp70_AST);
		match(354);
		switch ( LA(1)) {
		case 313:
		{
			AST tmp71_AST = null;
			tmp71_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp71_AST);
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
		AST tmp72_AST = null;
		tmp72_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp72_AST);
		match(150);
		insertToken = LT(1);
		insertToken_AST = astFactory.create(insertToken);
		astFactory.addASTChild(currentAST, insertToken_AST);
		match(294);
		insert_columns_and_source(insert);
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing == 0 ) {
			// a query expression as the insert source is rejected here
			if(insert.hasQueryExpression())
				throw new ParserRuntimeException(2930950, insert.getQueryExpression().getParsedLineNumber(), insert.getQueryExpression().getParsedColumnNumber());
			
			insert.setParsedLineNumber(insertToken.getLine());
			insert.setParsedColumnNumber(insertToken.getColumn());
			
			merge.addMatchedClause(insert, where);
			
		}
		merge_insert_clause_AST = (AST)currentAST.root;
		returnAST = merge_insert_clause_AST;
	}
	
   public final void set_clause_list(Update update) throws RecognitionException, TokenStreamException {
		                                        
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST set_clause_list_AST = null;
		
		set_clause(update);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop177:
		do {
			if ((LA(1)==70)) {
				AST tmp73_AST = null;
				tmp73_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp73_AST);
				match(70);
				set_clause(update);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop177;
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
		
		Column column = column_spec();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp74_AST = null;
		tmp74_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp74_AST);
		match(104);
		
		Selectable value = update_source();
		
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing == 0 ) {
			update.addColumn(column,  value);
		}
		set_clause_AST = (AST)currentAST.root;
		returnAST = set_clause_AST;
	}
	
   public final Selectable  update_source() throws RecognitionException, TokenStreamException {
		Selectable expr = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST update_source_AST = null;
		
		expr=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		update_source_AST = (AST)currentAST.root;
		returnAST = update_source_AST;
		
		return expr;
	}
	
   public final DdlStatement  ddl_statements() throws RecognitionException, TokenStreamException {
		DdlStatement ddl = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_statements_AST = null;
		
		DdlStatement current = null;
		DdlStatement ddl2 = null;
		
		
		ddl=ddl_statement();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			current = ddl;
		}
		{
		_loop183:
		do {
			if ((LA(1)==61) && (_tokenSet_65.member(LA(2)))) {
				AST tmp75_AST = null;
				tmp75_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp75_AST);
				match(61);
				ddl2=ddl_statement();
				astFactory.addASTChild(currentAST, returnAST);
				
				if ( this.inputState.guessing==0 ) {
					current.setNext(ddl2);
					ddl2.setPrevious(current);
					current = ddl2;
				}
			}
			else {
				break _loop183;
			}
			
		} while (true);
		}
		{
		switch ( LA(1)) {
		case 61:
		{
			AST tmp76_AST = null;
			tmp76_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp76_AST);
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
		AST tmp77_AST = null;
		tmp77_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(1);
		ddl_statements_AST = (AST)currentAST.root;
		returnAST = ddl_statements_AST;
		
		return ddl;
	}
	
   public final DdlStatement  sql_schema_manipulation_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_schema_manipulation_statement_AST = null;
		Token  dropToken = null;
		AST dropToken_AST = null;
		
		DropStatement drop = null;
		
		
		switch ( LA(1)) {
		case 358:
		{
			dropToken = LT(1);
			dropToken_AST = astFactory.create(dropToken);
			astFactory.addASTChild(currentAST, dropToken_AST);
			match(358);
			{
			switch ( LA(1)) {
			case 364:
			{
				drop=drop_schema_statement();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 363:
			{
				drop=drop_table_statement();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 361:
			{
				drop=drop_index_statement();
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
			case 359:
			case 360:
			{
				drop_behavior(drop);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 1:
			case 61:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			if ( this.inputState.guessing==0 ) {
				ddl = drop;
				setLine(ddl, dropToken);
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
		DdlStatement ddl = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_schema_definition_statement_AST = null;
		Token  createToken = null;
		AST createToken_AST = null;
		
		 boolean replace = false; 
		
		
		createToken = LT(1);
		createToken_AST = astFactory.create(createToken);
		astFactory.addASTChild(currentAST, createToken_AST);
		match(369);
		{
		switch ( LA(1)) {
		case 332:
		{
			AST tmp78_AST = null;
			tmp78_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp78_AST);
			match(332);
			AST tmp79_AST = null;
			tmp79_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp79_AST);
			match(370);
			
			if ( this.inputState.guessing==0 ) {
				replace = true;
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
		case 364:
		{
			ddl=schema_definition(replace);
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
		case 371:
		case 372:
		{
			ddl=view_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 361:
		case 373:
		{
			ddl=index_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		if ( this.inputState.guessing==0 ) {
			setLine(ddl, createToken);
		}
		sql_schema_definition_statement_AST = (AST)currentAST.root;
		returnAST = sql_schema_definition_statement_AST;
		return ddl;
	}
	
   public final DdlStatement  ddl_scope_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_scope_statement_AST = null;
		Token  useToken = null;
		AST useToken_AST = null;
		
		useToken = LT(1);
		useToken_AST = astFactory.create(useToken);
		astFactory.addASTChild(currentAST, useToken_AST);
		match(356);
		ddl=ddl_source_scope_statement();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			setLine(ddl, useToken);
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
		Token  identifierToken = null;
		AST identifierToken_AST = null;
		
		 String[] array = null; 
		 List list = null;
		
		
		AST tmp80_AST = null;
		tmp80_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp80_AST);
		match(357);
		identifierToken = LT(1);
		identifierToken_AST = astFactory.create(identifierToken);
		astFactory.addASTChild(currentAST, identifierToken_AST);
		match(119);
		
		if ( this.inputState.guessing==0 ) {
			
			CustomToken token = (CustomToken) identifierToken;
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
		
		
		AST tmp81_AST = null;
		tmp81_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp81_AST);
		match(363);
		if (LA(1) == 362) {
			AST tmp82_AST = null;
			tmp82_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp82_AST);
			match(362);
			AST tmp83_AST = null;
			tmp83_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp83_AST);
			match(341);
			
			if ( this.inputState.guessing==0 ) {
				ifExists = true;
			}
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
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
		
		
		AST tmp84_AST = null;
		tmp84_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp84_AST);
		match(364);
		if (LA(1) == 362) {
			AST tmp85_AST = null;
			tmp85_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp85_AST);
			match(362);
			AST tmp86_AST = null;
			tmp86_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp86_AST);
			match(341);
			
			if ( this.inputState.guessing==0 ) {
				ifExists = true;
			}
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		s1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 120:
		{
			AST tmp87_AST = null;
			tmp87_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp87_AST);
			match(120);
			s2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			
			if ( this.inputState.guessing==0 ) {
				ddl.setCatalog(s1);
				ddl.setSchema(s2);
			}
			break;
		}
		case 1:
		case 61:
		case 359:
		case 360:
		{
			
			if ( this.inputState.guessing==0 ) {
				ddl.setSchema(s1);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		if ( this.inputState.guessing==0 ) {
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
		
		
		AST tmp88_AST = null;
		tmp88_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp88_AST);
		match(361);
		if (LA(1) == 362) {
			AST tmp89_AST = null;
			tmp89_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp89_AST);
			match(362);
			AST tmp90_AST = null;
			tmp90_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp90_AST);
			match(341);
			
			if ( this.inputState.guessing==0 ) {
				ifExists = true;
			}
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		index_identifier(ddl);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp91_AST = null;
		tmp91_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp91_AST);
		match(326);
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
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
			AST tmp92_AST = null;
			tmp92_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp92_AST);
			match(359);
			
			if ( this.inputState.guessing==0 ) {
				drop.setCascade(true);
			}
			drop_behavior_AST = (AST)currentAST.root;
			break;
		}
		case 360:
		{
			AST tmp93_AST = null;
			tmp93_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp93_AST);
			match(360);
			
			if ( this.inputState.guessing==0 ) {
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
		Token  alterToken = null;
		AST alterToken_AST = null;
		
		Table t = null;
		
		
		alterToken = LT(1);
		alterToken_AST = astFactory.create(alterToken);
		astFactory.addASTChild(currentAST, alterToken_AST);
		match(365);
		AST tmp94_AST = null;
		tmp94_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp94_AST);
		match(363);
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		alter_table_action(statement);
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			statement.setTable(t);
			setLine(statement, alterToken);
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
		
		if ( this.inputState.guessing==0 ) {
			name.add(s);
		}
		{
		_loop200:
		do {
			if ((LA(1)==120)) {
				AST tmp95_AST = null;
				tmp95_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp95_AST);
				match(120);
				s=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				
				if ( this.inputState.guessing==0 ) {
					name.add(s);
				}
			}
			else {
				break _loop200;
			}
			
		} while (true);
		}
		
		if ( this.inputState.guessing==0 ) {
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
			AST tmp96_AST = null;
			tmp96_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp96_AST);
			match(358);
			if (_tokenSet_66.member(LA(1))) {
				drop_column_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				if (LA(1) != 368) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				drop_table_constraint_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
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
			AST tmp98_AST = null;
			tmp98_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp98_AST);
			match(366);
			if (_tokenSet_66.member(LA(1))) {
				add_column_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				if (LA(1) != 368 && LA(1) != 373 && LA(1) != 378) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				add_table_constraint_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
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
		
		
		if (LA(1) == 367) {
			AST tmp100_AST = null;
			tmp100_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp100_AST);
			match(367);
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		def=column_definition();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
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
		
		if ( this.inputState.guessing==0 ) {
			statement.setConstraint(constraint);
		}
		add_table_constraint_definition_AST = (AST)currentAST.root;
		returnAST = add_table_constraint_definition_AST;
	}
	public static final BitSet _tokenSet_65 = new BitSet(mk_tokenSet_65());
	public static final BitSet _tokenSet_66 = new BitSet(mk_tokenSet_66());

	public final void drop_column_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_column_definition_AST = null;
		
		String name = null;
		
		
		{
		if ((LA(1)==367)) {
			AST tmp184_AST = null;
			tmp184_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp184_AST);
			match(367);
		}
		else if ((_tokenSet_0.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDropColumn(name);
		}
		{
		switch ( LA(1)) {
		case 359:
			{
				AST tmp185_AST = null;
				tmp185_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp185_AST);
				match(359);
				if ( inputState.guessing==0 ) {
					statement.setCascade(true);
				}
				break;
			}
		case 360:
			{
				AST tmp186_AST = null;
				tmp186_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp186_AST);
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
		drop_column_definition_AST = (AST)currentAST.root;
		returnAST = drop_column_definition_AST;
	}
	
	public final void drop_table_constraint_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_table_constraint_definition_AST = null;
		
		String constraint = null;
		
		
		AST tmp187_AST = null;
		tmp187_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp187_AST);
		match(368);
		constraint=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDroppedConstraintName(constraint);
		}
		{
		switch ( LA(1)) {
		case 359:
			{
				AST tmp188_AST = null;
				tmp188_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp188_AST);
				match(359);
				if ( inputState.guessing==0 ) {
					statement.setCascade(true);
				}
				break;
			}
		case 360:
			{
				AST tmp189_AST = null;
				tmp189_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp189_AST);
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
		drop_table_constraint_definition_AST = (AST)currentAST.root;
		returnAST = drop_table_constraint_definition_AST;
	}
	
	public final void alter_column_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_column_definition_AST = null;
		
		String columnName = null;
		
		
		AST tmp190_AST = null;
		tmp190_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp190_AST);
		match(365);
		{
		if ((LA(1)==367)) {
			AST tmp191_AST = null;
			tmp191_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp191_AST);
			match(367);
		}
		else if ((_tokenSet_0.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		columnName=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		alter_column_action(statement);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setColumnName(columnName);
		}
		alter_column_definition_AST = (AST)currentAST.root;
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
			alter_column_action_AST = (AST)currentAST.root;
			break;
		}
		case 358:
		{
			drop_column_default_clause();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				statement.setDropDefault(true);
			}
			alter_column_action_AST = (AST)currentAST.root;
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
		
		
		AST tmp192_AST = null;
		tmp192_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp192_AST);
		match(86);
		literal=column_definition_default_clause();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDefaultLiteral(literal);
		}
		set_column_default_clause_AST = (AST)currentAST.root;
		returnAST = set_column_default_clause_AST;
	}
	
	public final void drop_column_default_clause(
		
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_column_default_clause_AST = null;
		
		
		AST tmp193_AST = null;
		tmp193_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp193_AST);
		match(358);
		AST tmp194_AST = null;
		tmp194_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp194_AST);
		match(91);
		drop_column_default_clause_AST = (AST)currentAST.root;
		returnAST = drop_column_default_clause_AST;
	}
	
	public final Literal  column_definition_default_clause() throws RecognitionException, TokenStreamException {
		Literal literal=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_definition_default_clause_AST = null;
		
		
		AST tmp195_AST = null;
		tmp195_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp195_AST);
		match(91);
		literal=sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		column_definition_default_clause_AST = (AST)currentAST.root;
		returnAST = column_definition_default_clause_AST;
		return literal;
	}
	
	public final ColumnDefinition  column_definition() throws RecognitionException, TokenStreamException {
		ColumnDefinition cd=new ColumnDefinition();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_definition_AST = null;
		
		DataType dt = null;
		Literal lv = null;
		String colName = null;
		String constName = null;
		
		
		colName=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			cd.setParsedLineNumber(linenumber);
					cd.setParsedColumnNumber(column);
		}
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 91:
			{
				lv=column_definition_default_clause();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
								cd.setDefaultValue(lv);
				}
				break;
			}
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
				column_constraint_definition(cd);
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
			cd.setName(colName);
					cd.setDatatype(dt);
		}
		column_definition_AST = (AST)currentAST.root;
		returnAST = column_definition_AST;
		return cd;
	}
	
	public final TableConstraint  table_constraint_definition() throws RecognitionException, TokenStreamException {
		TableConstraint def=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_constraint_definition_AST = null;
		
		String constraintName=null;
		
		
		{
		switch ( LA(1)) {
		case 368:
			{
				AST tmp196_AST = null;
				tmp196_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp196_AST);
				match(368);
				constraintName=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				def=table_constraint();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.setConstraintName(constraintName);
				}
				table_constraint_definition_AST = (AST)currentAST.root;
				break;
			}
		case 373:
		case 378:
			{
				def=table_constraint();
				astFactory.addASTChild(currentAST, returnAST);
				table_constraint_definition_AST = (AST)currentAST.root;
				break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		returnAST = table_constraint_definition_AST;
		return def;
	}
	
	public final CreateSchema  schema_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateSchema def = new CreateSchema();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST schema_definition_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		
		String schema = null;
		CreateTable tde = null;
		String schema2 = null;
		
		
		AST tmp197_AST = null;
		tmp197_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp197_AST);
		match(364);
		schema=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 369:
			{
				if ( inputState.guessing==0 ) {
					def.setSchema(schema);
				}
				break;
			}
		case 120:
			{
				AST tmp198_AST = null;
				tmp198_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp198_AST);
				match(120);
				schema2=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.setCatalog(schema);
								def.setSchema(schema2);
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
		_loop183:
		do {
			if ((LA(1)==369)) {
				t1 = LT(1);
				t1_AST = astFactory.create(t1);
				astFactory.addASTChild(currentAST, t1_AST);
				match(369);
				tde=table_definition(false);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.addSchemaElement(tde); setLine(tde, t1);
				}
			}
			else {
				break _loop183;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			def.setReplace(replace);
		}
		schema_definition_AST = (AST)currentAST.root;
		returnAST = schema_definition_AST;
		return def;
	}
	
	public final CreateTable  table_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateTable def=new CreateTable();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_definition_AST = null;
		
		boolean tempTable = false;
		Table table = null;
		QueryExpression queryExpression = null;
		
		
		{
		switch ( LA(1)) {
		case 363:
			{
				break;
			}
		case 374:
		case 375:
			{
				{
				switch ( LA(1)) {
				case 374:
					{
						AST tmp199_AST = null;
						tmp199_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp199_AST);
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
				AST tmp200_AST = null;
				tmp200_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp200_AST);
				match(375);
				if ( inputState.guessing==0 ) {
					tempTable=true;
				}
				break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp201_AST = null;
		tmp201_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp201_AST);
		match(363);
		table=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 82:
			{
				table_element_list(def);
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 1:
				case 61:
				case 369:
					{
						break;
					}
				case 326:
					{
						on_commit_clause(table,tempTable);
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
		case 84:
			{
				AST tmp202_AST = null;
				tmp202_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp202_AST);
				match(84);
				queryExpression=query_expression();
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
			def.setTable(table);
					def.setReplace(replace);
					def.setQuery(queryExpression);
					if (tempTable){
						table.setLocalTempTable(true);
						if (replace)
							throw new ParserRuntimeException(2902290);
					}
		}
		table_definition_AST = (AST)currentAST.root;
		returnAST = table_definition_AST;
		return def;
	}
	
	public final CreateIndex  index_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateIndex def=new CreateIndex();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST index_definition_AST = null;
		
		String column = null;
		Table table = null;
		Column col = null;
		String[] columns = null;
		
		
		{
		switch ( LA(1)) {
		case 373:
			{
				AST tmp203_AST = null;
				tmp203_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp203_AST);
				match(373);
				if ( inputState.guessing==0 ) {
					def.setUnique(true);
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
		AST tmp204_AST = null;
		tmp204_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp204_AST);
		match(361);
		index_identifier(def);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp205_AST = null;
		tmp205_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp205_AST);
		match(326);
		table=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp206_AST = null;
		tmp206_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp206_AST);
		match(82);
		column=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			col = new Column(column);setLine(col);
		}
		{
		switch ( LA(1)) {
		case 71:
			{
				AST tmp207_AST = null;
				tmp207_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp207_AST);
				match(71);
				if ( inputState.guessing==0 ) {
					def.addColumn(col,true);
				}
				break;
			}
		case 72:
			{
				AST tmp208_AST = null;
				tmp208_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp208_AST);
				match(72);
				if ( inputState.guessing==0 ) {
					def.addColumn(col,false);
				}
				break;
			}
		case 70:
		case 83:
			{
				if ( inputState.guessing==0 ) {
					def.addColumn(col);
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
		_loop158:
		do {
			if ((LA(1)==70)) {
				AST tmp209_AST = null;
				tmp209_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp209_AST);
				match(70);
				column=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					col = new Column(column);setLine(col);
				}
				{
				switch ( LA(1)) {
				case 71:
					{
						AST tmp210_AST = null;
						tmp210_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp210_AST);
						match(71);
						if ( inputState.guessing==0 ) {
							def.addColumn(col,true);
						}
						break;
					}
				case 72:
					{
						AST tmp211_AST = null;
						tmp211_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp211_AST);
						match(72);
						if ( inputState.guessing==0 ) {
							def.addColumn(col,false);
						}
						break;
					}
				case 70:
				case 83:
					{
						if ( inputState.guessing==0 ) {
							def.addColumn(col);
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
				break _loop158;
			}
			
		} while (true);
		}
		AST tmp212_AST = null;
		tmp212_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp212_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			def.setTable(table);
					def.setReplace(replace);
		}
		index_definition_AST = (AST)currentAST.root;
		returnAST = index_definition_AST;
		return def;
	}
	
	public final CreateView  view_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateView def=new CreateView();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST view_definition_AST = null;
		
		QueryExpression queryExpression = null;
		String columnName=null;
		
		
		{
		switch ( LA(1)) {
		case 371:
			{
				AST tmp213_AST = null;
				tmp213_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp213_AST);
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
		AST tmp214_AST = null;
		tmp214_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp214_AST);
		match(372);
		columnName=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.setName(columnName);
		}
		{
		switch ( LA(1)) {
		case 84:
			{
				break;
			}
		case 82:
			{
				AST tmp215_AST = null;
				tmp215_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp215_AST);
				match(82);
				columnName=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.addColumnName(columnName);
				}
				{
				_loop166:
				do {
					if ((LA(1)==70)) {
						AST tmp216_AST = null;
						tmp216_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp216_AST);
						match(70);
						columnName=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							def.addColumnName(columnName);
						}
					}
					else {
						break _loop166;
					}
					
				} while (true);
				}
				AST tmp217_AST = null;
				tmp217_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp217_AST);
				match(83);
				break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp218_AST = null;
		tmp218_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp218_AST);
		match(84);
		queryExpression=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.setQuery(queryExpression);
					def.setReplace(replace);
		}
		view_definition_AST = (AST)currentAST.root;
		returnAST = view_definition_AST;
		return def;
	}
	
	public final void table_element_list(
		CreateTable def
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_element_list_AST = null;
		
		TableElement element = null;
		
		
		AST tmp219_AST = null;
		tmp219_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp219_AST);
		match(82);
		element=table_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.addTableElement(element);
		}
		{
		_loop175:
		do {
			if ((LA(1)==70)) {
				AST tmp220_AST = null;
				tmp220_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp220_AST);
				match(70);
				element=table_element();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.addTableElement(element);
				}
			}
			else {
				break _loop175;
			}
			
		} while (true);
		}
		AST tmp221_AST = null;
		tmp221_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp221_AST);
		match(83);
		table_element_list_AST = (AST)currentAST.root;
		returnAST = table_element_list_AST;
	}

  public final void on_commit_clause(
		Table def, boolean localTempTable
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST on_commit_clause_AST = null;
		
			AST tmp105_AST = null;
			tmp105_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp105_AST);
			match(326);
			AST tmp106_AST = null;
			tmp106_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp106_AST);
			match(376);
			{
			switch ( LA(1)) {
			case 352:
			{
				AST tmp107_AST = null;
				tmp107_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp107_AST);
				match(352);
				if ( inputState.guessing==0 ) {
					def.setCommitBehavior(Table.COMMIT_BEHAVIOR.DELETE_ROWS);
				}
				break;
			}
			case 377:
			{
				AST tmp108_AST = null;
				tmp108_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp108_AST);
				match(377);
				if ( inputState.guessing==0 ) {
					def.setCommitBehavior(Table.COMMIT_BEHAVIOR.PRESERVE_ROWS);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			AST tmp109_AST = null;
			tmp109_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp109_AST);
			match(74);
			if ( inputState.guessing==0 ) {
				
				// only a local temporary table can list ON COMMIT
				if( ! localTempTable) {
					throw new ParserRuntimeException( 2902291 );
				}
				
			}
			on_commit_clause_AST = (AST)currentAST.root;
			returnAST = on_commit_clause_AST;
	}
  
  public final TableElement table_element() throws RecognitionException, TokenStreamException {
    TableElement def = null;
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST table_element_AST = null;
     
     if( _tokenSet_0.member( LA( 1 ) ) ) {
        def = column_definition();
        astFactory.addASTChild(currentAST, returnAST);
        table_element_AST = (AST)currentAST.root;
     } else if( (LA(1)==368) || (LA(1)==373) || (LA(1)==378) ) {
        def = table_constraint_definition();
        astFactory.addASTChild(currentAST, returnAST);
        table_element_AST = (AST)currentAST.root;
     }
        
     else {
        throw new NoViableAltException( LT( 1 ), getFilename() );
     }
     
    
     returnAST = table_element_AST;
    return def;
  }
  

  public final void column_constraint_definition(
     ColumnDefinition def
  ) throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST column_constraint_definition_AST = null;
     
        column_constraint( def );
        astFactory.addASTChild(currentAST, returnAST);
        column_constraint_definition_AST = (AST)currentAST.root;
     
    
     returnAST = column_constraint_definition_AST;
  }
  
  public final void column_constraint(
     ColumnDefinition def
  ) throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST column_constraint_AST = null;
     
     switch ( LA(1)) {
     case 192:
     {
        AST tmp113_AST = null;
        tmp113_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp113_AST);
        match(192);
        column_constraint_AST = (AST)currentAST.root;
        break;
     }
     case 333:
     {
        AST tmp114_AST = null;
        tmp114_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp114_AST);
        match(333);
        AST tmp115_AST = null;
        tmp115_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp115_AST);
        match(192);
        if ( inputState.guessing==0 ) {
           def.setNotNull( true );
        }
        column_constraint_AST = (AST)currentAST.root;
        break;
     }
     case 378:
     {
        AST tmp116_AST = null;
        tmp116_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp116_AST);
        match(378);
        AST tmp117_AST = null;
        tmp117_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp117_AST);
        match(330);
        if ( inputState.guessing==0 ) {
           def.setPrimaryKey( true );
        }
        column_constraint_AST = (AST)currentAST.root;
        break;
     }
     case 373:
     {
        AST tmp118_AST = null;
        tmp118_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp118_AST);
        match(373);
        if ( inputState.guessing==0 ) {
           def.setUnique( true );
        }
        column_constraint_AST = (AST)currentAST.root;
        break;
     }
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     returnAST = column_constraint_AST;
  }
  
  public final void references_specification() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST references_specification_AST = null;
     String t = null;
     List l = null;
     
     AST tmp119_AST = null;
     tmp119_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp119_AST);
     match(379);
     t=identifier();
     astFactory.addASTChild(currentAST, returnAST);
     {
     switch ( LA(1)) {
     case 82:
     {
        AST tmp120_AST = null;
        tmp120_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp120_AST);
        match(82);
        l=reference_column_list();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp121_AST = null;
        tmp121_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp121_AST);
        match(83);
        break;
     }
     case 380:
     case 1:
     case 326:
        break;
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     }
     {
     switch ( LA(1)) {
     case 380:
     {
        AST tmp122_AST = null;
        tmp122_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp122_AST);
        match(380);
        {
        switch ( LA(1)) {
        case 325:
        {
           AST tmp123_AST = null;
           tmp123_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp123_AST);
           match(325);
           break;
        }
        case 381:
        {
           AST tmp124_AST = null;
           tmp124_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp124_AST);
           match(381);
           break;
        }
        case 382:
        {
           AST tmp125_AST = null;
           tmp125_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp125_AST);
           match(382);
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
     case 326:
        break;
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     }
     {
     switch ( LA(1)) {
     case 326:
     {
        referential_triggered_action();
        astFactory.addASTChild(currentAST, returnAST);
        break;
     }
     case 1:
        break;
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     }
     references_specification_AST = (AST)currentAST.root;
     returnAST = references_specification_AST;
  }
  
  public final List  reference_column_list() throws RecognitionException, TokenStreamException {
    List names = null;
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST reference_column_list_AST = null;
     
     names=with_column_name_list();
     astFactory.addASTChild(currentAST, returnAST);
     reference_column_list_AST = (AST)currentAST.root;
     returnAST = reference_column_list_AST;
    return names;
  }
  
  public final void referential_triggered_action() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST referential_triggered_action_AST = null;
     
     AST tmp126_AST = null;
     tmp126_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp126_AST);
     match(326);
     switch ( LA(1)) {
     case 352:
     {
        AST tmp127_AST = null;
        tmp127_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp127_AST);
        match(352);
        referential_action();
        astFactory.addASTChild(currentAST, returnAST);
        {
        switch ( LA(1)) {
        case 326:
        {
           AST tmp128_AST = null;
           tmp128_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp128_AST);
           match(326);
           AST tmp129_AST = null;
           tmp129_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp129_AST);
           match(355);
           referential_action();
           astFactory.addASTChild(currentAST, returnAST);
           break;
        }
        case 1:
           break;
        default:
        {
           throw new NoViableAltException(LT(1), getFilename());
        }
        }
        }
        referential_triggered_action_AST = (AST)currentAST.root;
        returnAST = referential_triggered_action_AST;
        break;
     }
     case 355:
     {
        AST tmp130_AST = null;
        tmp130_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp130_AST);
        match(355);
        referential_action();
        astFactory.addASTChild(currentAST, returnAST);
        {
        switch ( LA(1)) {
        case 326:
        {
           AST tmp131_AST = null;
           tmp131_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp131_AST);
           match(326);
           AST tmp132_AST = null;
           tmp132_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp132_AST);
           match(352);
           referential_action();
           astFactory.addASTChild(currentAST, returnAST);
           break;
        }
        case 1:
           break;
        default:
        {
           throw new NoViableAltException(LT(1), getFilename());
        }
        }
        }
        referential_triggered_action_AST = (AST)currentAST.root;
        returnAST = referential_triggered_action_AST;
        break;
     }
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
  }
  
  public final void referential_action() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST referential_action_AST = null;
     
     switch ( LA(1)) {
     case 359:
     {
        AST tmp133_AST = null;
        tmp133_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp133_AST);
        match(359);
        referential_action_AST = (AST)currentAST.root;
        break;
     }
     case 360:
     {
        AST tmp134_AST = null;
        tmp134_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp134_AST);
        match(360);
        referential_action_AST = (AST)currentAST.root;
        break;
     }
     case 317:
     {
        AST tmp135_AST = null;
        tmp135_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp135_AST);
        match(317);
        AST tmp136_AST = null;
        tmp136_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp136_AST);
        match(383);
        referential_action_AST = (AST)currentAST.root;
        break;
     }
     default:
        if ((LA(1)==86) && (LA(2)==91)) {
           AST tmp137_AST = null;
           tmp137_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp137_AST);
           match(86);
           AST tmp138_AST = null;
           tmp138_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp138_AST);
           match(91);
           referential_action_AST = (AST)currentAST.root;
        }
        else if ((LA(1)==86) && (LA(2)==192)) {
           AST tmp139_AST = null;
           tmp139_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp139_AST);
           match(86);
           AST tmp140_AST = null;
           tmp140_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp140_AST);
           match(192);
           referential_action_AST = (AST)currentAST.root;
        }
     else {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     returnAST = referential_action_AST;
  }
  
  public final void check_constraint_definition() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST check_constraint_definition_AST = null;
     WhereNode where = null;
     
     AST tmp143_AST = null;
     tmp143_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp143_AST);
     match(384);
     AST tmp144_AST = null;
     tmp144_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp144_AST);
     match(82);
     where=search_condition();
     astFactory.addASTChild(currentAST, returnAST);
     AST tmp145_AST = null;
     tmp145_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp145_AST);
     match(83);
     check_constraint_definition_AST = (AST)currentAST.root;
     returnAST = check_constraint_definition_AST;
  }
  
  public final TableConstraint  table_constraint() throws RecognitionException, TokenStreamException {
    TableConstraint t = null;
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST table_constraint_AST = null;
     
     t=unique_constraint_definition();
     astFactory.addASTChild(currentAST, returnAST);
     table_constraint_AST = (AST)currentAST.root;
     returnAST = table_constraint_AST;
    return t;
  }
  
  public final UniquePrimaryKeyConstraint  unique_constraint_definition() throws RecognitionException, TokenStreamException {
    UniquePrimaryKeyConstraint def = new UniquePrimaryKeyConstraint() ;
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST unique_constraint_definition_AST = null;
     Token  u = null;
     AST u_AST = null;
     Token  p = null;
     AST p_AST = null;
     
     Token t = null;
     
     
     switch ( LA(1)) {
     case 373:
     {
        u = LT(1);
        u_AST = astFactory.create(u);
        astFactory.addASTChild(currentAST, u_AST);
        match(373);
        if ( inputState.guessing==0 ) {
           def.setUnique( true ); t = u;
        }
        break;
     }
     case 378:
     {
        p = LT(1);
        p_AST = astFactory.create(p);
        astFactory.addASTChild(currentAST, p_AST);
        match(378);
        AST tmp150_AST = null;
        tmp150_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp150_AST);
        match(330);
        if ( inputState.guessing==0 ) {
           def.setPrimaryKey( true ); t = p;
        }
        break;
     }
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     if ( inputState.guessing==0 ) {
        def.setParsedLineNumber(t.getLine());def.setParsedColumnNumber(t.getColumn());
     }
     AST tmp151_AST = null;
     tmp151_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp151_AST);
     match(82);
     String column=identifier();
     astFactory.addASTChild(currentAST, returnAST);
     if ( inputState.guessing==0 ) {
        def.addColumn(column);
     }
     {
     _loop98:
     do {
        if ((LA(1)==70)) {
           AST tmp152_AST = null;
           tmp152_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp152_AST);
           match(70);
           column=identifier();
           astFactory.addASTChild(currentAST, returnAST);
           if ( inputState.guessing==0 ) {
              def.addColumn(column);
           }
        }
        else {
           break _loop98;
        }
        
     } while (true);
     }
     AST tmp153_AST = null;
     tmp153_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp153_AST);
     match(83);
     unique_constraint_definition_AST = (AST)currentAST.root;
     returnAST = unique_constraint_definition_AST;
    return def;
  }
  
  public final void referential_constraint_definition() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST referential_constraint_definition_AST = null;
     List l = null;
     
     AST tmp154_AST = null;
     tmp154_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp154_AST);
     match(385);
     AST tmp155_AST = null;
     tmp155_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp155_AST);
     match(330);
     AST tmp156_AST = null;
     tmp156_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp156_AST);
     match(82);
     l=referencing_column_list();
     astFactory.addASTChild(currentAST, returnAST);
     AST tmp157_AST = null;
     tmp157_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp157_AST);
     match(83);
     references_specification();
     astFactory.addASTChild(currentAST, returnAST);
     referential_constraint_definition_AST = (AST)currentAST.root;
     returnAST = referential_constraint_definition_AST;
  }
  
  public final List  referencing_column_list() throws RecognitionException, TokenStreamException {
    List l = null;
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST referencing_column_list_AST = null;
     
     l=with_column_name_list();
     astFactory.addASTChild(currentAST, returnAST);
     referencing_column_list_AST = (AST)currentAST.root;
     returnAST = referencing_column_list_AST;
    return l;
  }
  
	public final void xml_table() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_AST = null;
		
		XmlNamespaces namespaces = null;

			AST tmp158_AST = null;
			tmp158_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp158_AST);
			match(386);
			AST tmp159_AST = null;
			tmp159_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp159_AST);
			match(82);
			{
			switch ( LA(1)) {
			case 411:
			{
				namespaces=xml_namespace_declaration();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp160_AST = null;
				tmp160_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp160_AST);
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
			}
			xml_table_row_pattern();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 389:
			{
				xml_table_argument_list();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 328:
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
			tmp161_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp161_AST);
			match(328);
			xml_table_column_definitions();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp162_AST = null;
			tmp162_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp162_AST);
			match(83);
			xml_table_AST = (AST)currentAST.root;
			returnAST = xml_table_AST;
	}
  
	public final XmlNamespaces  xml_namespace_declaration() throws RecognitionException, TokenStreamException {
		XmlNamespaces x = new XmlNamespaces();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_declaration_AST = null;
		
		Token  tok = null;
		AST tok_AST = null;
		

			tok = LT(1);
			tok_AST = astFactory.create(tok);
			astFactory.makeASTRoot(currentAST, tok_AST);
			match(411);
			if ( inputState.guessing==0 ) {
				setLine(x,tok);
			}
			AST tmp164_AST = null;
			tmp164_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp164_AST);
			match(82);
			xml_namespace_declaration_item(x);
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop178:
			do {
				if ((LA(1)==70)) {
					AST tmp165_AST = null;
					tmp165_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp165_AST);
					match(70);
					xml_namespace_declaration_item(x);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop178;
				}
				
			} while (true);
			}
			AST tmp166_AST = null;
			tmp166_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp166_AST);
			match(83);
			xml_namespace_declaration_AST = (AST)currentAST.root;
			returnAST = xml_namespace_declaration_AST;
	    return x;
	}
	
	public final String  xml_table_row_pattern() throws RecognitionException, TokenStreamException {
		String xpath = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_row_pattern_AST = null;
		Token  q = null;
		AST q_AST = null;
		

			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				xpath = q.getText();
			}
			xml_table_row_pattern_AST = (AST)currentAST.root;
			returnAST = xml_table_row_pattern_AST;
	    return xpath;
	}

	public final void xml_table_argument_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_argument_list_AST = null;
		
		Selectable sel = null;
		
		
		{
		AST tmp47_AST = null;
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(389);
		}
		{
		if ((LA(1)==69)) {
			xml_table_argument_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_7.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		xml_query_argument(null);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop76:
		do {
			if ((LA(1)==70)) {
				AST tmp49_AST = null;
				tmp49_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp49_AST);
				match(70);
				xml_query_argument(null);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop76;
			}
			
		} while (true);
		}
		xml_table_argument_list_AST = (AST)currentAST.root;
		returnAST = xml_table_argument_list_AST;
	}
	
	public final void xml_table_column_definitions() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_definitions_AST = null;
		
		xml_table_column_definition();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop95:
		do {
			if ((LA(1)==70)) {
				AST tmp50_AST = null;
				tmp50_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp50_AST);
				match(70);
				xml_table_column_definition();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop95;
			}
			
		} while (true);
		}
		xml_table_column_definitions_AST = (AST)currentAST.root;
		returnAST = xml_table_column_definitions_AST;
	}
	
	public final void xml_table_column_definition() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_definition_AST = null;
		
		if ((_tokenSet_0.member(LA(1))) && (LA(2)==387)) {
			xml_table_ordinality_column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			xml_table_column_definition_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_35.member(LA(2)))) {
			xml_table_regular_column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			xml_table_column_definition_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = xml_table_column_definition_AST;
	}
	
	public final void xml_table_ordinality_column_definition() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_ordinality_column_definition_AST = null;
		
		column_name();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp51_AST = null;
		tmp51_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp51_AST);
		match(387);
		AST tmp52_AST = null;
		tmp52_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp52_AST);
		match(388);
		xml_table_ordinality_column_definition_AST = (AST)currentAST.root;
		returnAST = xml_table_ordinality_column_definition_AST;
	}
	
	public final void xml_table_regular_column_definition() throws RecognitionException, TokenStreamException {
		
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
			AST tmp53_AST = null;
			tmp53_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp53_AST);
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
			AST tmp54_AST = null;
			tmp54_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp54_AST);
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
	
	public final void xml_passing_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_passing_mechanism_AST = null;
		
		AST tmp55_AST = null;
		tmp55_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp55_AST);
		match(69);
		{
		switch ( LA(1)) {
		case 331:
		{
			AST tmp56_AST = null;
			tmp56_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp56_AST);
			match(331);
			break;
		}
		case 395:
		{
			AST tmp57_AST = null;
			tmp57_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp57_AST);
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
	
	public final void xml_table_column_pattern() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_pattern_AST = null;
		
		AST tmp58_AST = null;
		tmp58_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp58_AST);
		match(108);
		xml_table_column_pattern_AST = (AST)currentAST.root;
		returnAST = xml_table_column_pattern_AST;
	}
	
	public final void xml_table_argument_passing_mechanism() throws RecognitionException, TokenStreamException {
		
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
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_AST = null;
		
		xml_query_variable_or_context_item(q);
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_argument_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_AST;
	}
	
	public final XmlAgg  xml_aggregate() throws RecognitionException, TokenStreamException {
		XmlAgg xml = new XmlAgg();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_aggregate_AST = null;
		Token  agg = null;
		AST agg_AST = null;
		
		Selectable sel = null;
		
		
		agg = LT(1);
		agg_AST = astFactory.create(agg);
		astFactory.makeASTRoot(currentAST, agg_AST);
		match(390);
		AST tmp59_AST = null;
		tmp59_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp59_AST);
		match(82);
		sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		
		if( (inputState.guessing==0) ) {
			xml.addArgument(sel);
		}
		
		{
		switch ( LA(1)) {
		case 68:
		{
			xml_agg_sort_specification_list(xml);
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
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp60_AST = null;
		tmp60_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp60_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			setLine(xml, agg);
		}
		
		xml_aggregate_AST = (AST)currentAST.root;
		returnAST = xml_aggregate_AST;
		return xml;
	}
	
	public final Selectable  xml_value_expression() throws RecognitionException, TokenStreamException {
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
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_specification_list_AST = null;
		
		AST tmp61_AST = null;
		tmp61_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp61_AST);
		match(68);
		AST tmp62_AST = null;
		tmp62_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp62_AST);
		match(69);
		xml_agg_sort_specification(agg);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop84:
		do {
			if ((LA(1)==70)) {
				AST tmp63_AST = null;
				tmp63_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp63_AST);
				match(70);
				xml_agg_sort_specification(agg);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop84;
			}
			
		} while (true);
		}
		
		if( (inputState.guessing==0) ) {
			xml_agg_sort_specification_list_AST = (AST)currentAST.root;
			xml_agg_sort_specification_list_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(20,"order_clause")).add(xml_agg_sort_specification_list_AST));
			currentAST.root = xml_agg_sort_specification_list_AST;
			currentAST.child = xml_agg_sort_specification_list_AST!=null &&xml_agg_sort_specification_list_AST.getFirstChild()!=null ?
				xml_agg_sort_specification_list_AST.getFirstChild() : xml_agg_sort_specification_list_AST;
			currentAST.advanceChildToEnd();
		}
		xml_agg_sort_specification_list_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_specification_list_AST;
	}
	
	public final void xml_returning_clause() throws RecognitionException, TokenStreamException {
		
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
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_specification_AST = null;
		
		Selectable  selectable = null;
		String order = null;
		
		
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
		
		if( (inputState.guessing==0) ) {
			agg.addOrderBy(selectable, order);
		}
		
		xml_agg_sort_specification_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_specification_AST;
	}
	
	public final Selectable  xml_agg_sort_key() throws RecognitionException, TokenStreamException {
		Selectable  selectable = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_key_AST = null;
		
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_agg_sort_key_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_key_AST;
		return selectable;
	}
	
	public final void xml_returning_clause_non_empty() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_returning_clause_non_empty_AST = null;
		
		AST tmp66_AST = null;
		tmp66_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp66_AST);
		match(391);
		{
		switch ( LA(1)) {
		case 197:
		{
			AST tmp67_AST = null;
			tmp67_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp67_AST);
			match(197);
			break;
		}
		case 198:
		{
			AST tmp68_AST = null;
			tmp68_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp68_AST);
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
	
	public final void xml_cast_specification() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_specification_AST = null;
		
		Selectable sel = null;
		DataType  dt = null;
		
		
		AST tmp69_AST = null;
		tmp69_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp69_AST);
		match(392);
		AST tmp70_AST = null;
		tmp70_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp70_AST);
		match(82);
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp71_AST = null;
		tmp71_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp71_AST);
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
		AST tmp72_AST = null;
		tmp72_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp72_AST);
		match(83);
		xml_cast_specification_AST = (AST)currentAST.root;
		returnAST = xml_cast_specification_AST;
	}
	
	public final DataType  xml_cast_target() throws RecognitionException, TokenStreamException {
		DataType  dt = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_target_AST = null;
		
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		xml_cast_target_AST = (AST)currentAST.root;
		returnAST = xml_cast_target_AST;
		return dt;
	}
	
	public final Selectable  xml_cast_operand() throws RecognitionException, TokenStreamException {
		Selectable sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_operand_AST = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_cast_operand_AST = (AST)currentAST.root;
		returnAST = xml_cast_operand_AST;
		return sel;
	}
	
	public final XmlComment  xml_comment() throws RecognitionException, TokenStreamException {
		XmlComment comment = new XmlComment();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_comment_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		Selectable s = null;
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(420);
		AST tmp73_AST = null;
		tmp73_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp73_AST);
		match(82);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp74_AST = null;
		tmp74_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp74_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			comment.addArgument(s);  setLine(comment, x);
		}
		xml_comment_AST = (AST)currentAST.root;
		returnAST = xml_comment_AST;
		return comment;
	}
	
	public final XmlText  xml_text() throws RecognitionException, TokenStreamException {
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
		AST tmp75_AST = null;
		tmp75_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp75_AST);
		match(82);
		Selectable sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp76_AST = null;
		tmp76_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp76_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			text.addArgument(sel); setLine(text, x);
		}
		xml_text_AST = (AST)currentAST.root;
		returnAST = xml_text_AST;
		return text;
	}
	
	public final XmlConcat  xml_concatenation() throws RecognitionException, TokenStreamException {
		XmlConcat f = new XmlConcat();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_concatenation_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(419);
		AST tmp77_AST = null;
		tmp77_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(82);
		Selectable sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		
		if( (inputState.guessing==0) ) {
			f.addArgument(sel);
		}
		
		{
		_loop622:
		do {
			if ((LA(1)==70)) {
				AST tmp78_AST = null;
				tmp78_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp78_AST);
				match(70);
				sel=xml_value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				
				if( (inputState.guessing==0) ) {
					f.addArgument(sel);
				}
				
			}
			else {
				break _loop622;
			}
			
		} while (true);
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp79_AST = null;
		tmp79_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp79_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			setLine(f, x);
		}
		xml_concatenation_AST = (AST)currentAST.root;
		returnAST = xml_concatenation_AST;
		return f;
	}
	
	public final XmlPi  xml_pi() throws RecognitionException, TokenStreamException {
		XmlPi pi = new XmlPi();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_pi_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		String  name = null;
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(403);
		AST tmp80_AST = null;
		tmp80_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp80_AST);
		match(82);
		AST tmp81_AST = null;
		tmp81_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp81_AST);
		match(404);
		name=xml_pi_target();
		astFactory.addASTChild(currentAST, returnAST);
		
		if( (inputState.guessing==0) ) {
			pi.setName(name);
		}
		
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp82_AST = null;
			tmp82_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp82_AST);
			match(70);
			Selectable sel=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			
			if( (inputState.guessing==0) ) {
				pi.setInstruction(sel);
			}
			
			break;
		}
		case 83:
		case 391:
		{
			
			if( (inputState.guessing==0) ) {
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
		AST tmp83_AST = null;
		tmp83_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp83_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			setLine(pi, x);
		}
		xml_pi_AST = (AST)currentAST.root;
		returnAST = xml_pi_AST;
		return pi;
	}



	public final XmlParse  xml_parse() throws RecognitionException, TokenStreamException {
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
		AST tmp75_AST = null;
		tmp75_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp75_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 196:
		{
			AST tmp76_AST = null;
			tmp76_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp76_AST);
			match(196);
			if ( inputState.guessing==0 ) {
				parse.setDocument();
			}
			break;
		}
		case 197:
		{
			AST tmp77_AST = null;
			tmp77_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp77_AST);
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
		
		Selectable sel = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_whitespace_option();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp78_AST = null;
		tmp78_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp78_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				parse.setXml(sel);
			setLine(parse, x);
		}
		xml_parse_AST = currentAST.root;
		returnAST = xml_parse_AST;
		return parse;
	}
	
	public final XmlForest  xml_forest() throws RecognitionException, TokenStreamException {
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
		AST tmp79_AST = null;
		tmp79_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp79_AST);
		match(82);
		{
		if ((LA(1)==411)) {
			name=xml_namespace_declaration();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp80_AST = null;
			tmp80_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp80_AST);
			match(70);
			if ( inputState.guessing==0 ) {
				f.setXmlnamespaces(name);
			}
		}
		else if ((_tokenSet_7.member(LA(1)))) {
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
		{
		switch ( LA(1)) {
		case 83:
		case 391:
		{
			break;
		}
		case 103:
		{
			AST tmp81_AST = null;
			tmp81_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp81_AST);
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
		AST tmp82_AST = null;
		tmp82_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp82_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				setLine(f, x);
		}
		xml_forest_AST = currentAST.root;
		returnAST = xml_forest_AST;
		return f;
	}
	
	public final XmlDocument  xml_document() throws RecognitionException, TokenStreamException {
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
		AST tmp83_AST = null;
		tmp83_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp83_AST);
		match(82);
		Selectable sel = xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp84_AST = null;
		tmp84_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp84_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				doc.addArgument(sel);
			setLine(doc, x);
		}
		xml_document_AST = currentAST.root;
		returnAST = xml_document_AST;
		return doc;
	}
	
	public final XmlElement  xml_element() throws RecognitionException, TokenStreamException {
		XmlElement e = new XmlElement();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_AST = null;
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
			AST tmp85_AST = null;
			tmp85_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp85_AST);
			match(82);
			AST tmp86_AST = null;
			tmp86_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp86_AST);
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
			else if (((LA(1)==70) || (LA(1)==83 || LA(1)==391)) && (_tokenSet_67.member(LA(2)))) {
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
				a=comma_xml_attributes();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
						e.setXmlAttributes(a);
				}
			}
			else if (((LA(1)==70) || (LA(1)==83 || LA(1)==391)) && (_tokenSet_68.member(LA(2)))) {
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
				int _cnt176=0;
				_loop176:
				do {
					if ((LA(1)==70)) {
						AST tmp87_AST = null;
						tmp87_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp87_AST);
						match(70);
						content=xml_element_content();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
								e.addArgument(content);
						}
					}
					else {
						break _loop176;
					}
					
					_cnt176++;
				} while (true);
				if ( _cnt176<1 ) {throw new NoViableAltException(LT(1), getFilename());}
				{
				switch ( LA(1)) {
				case 83:
				case 391:
				{
					break;
				}
				case 103:
				{
					AST tmp88_AST = null;
					tmp88_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp88_AST);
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
			AST tmp89_AST = null;
			tmp89_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp89_AST);
			match(83);
			if ( inputState.guessing==0 ) {
					setLine(e, x);
			}
			xml_element_AST = currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				  throw PreparedParser.createException(x.getText(), re);
			}
			else {
			  throw re;
			}
		}
		returnAST = xml_element_AST;
		return e;
	}
	
	public final XmlQuery  xml_query() throws RecognitionException, TokenStreamException {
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
		AST tmp90_AST = null;
		tmp90_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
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
			xml_query_argument_list(q);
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
		AST tmp91_AST = null;
		tmp91_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp91_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			
				setLine(q, x);
		}
		xml_query_AST = currentAST.root;
		returnAST = xml_query_AST;
		return q;
	}
	
	public final XmlValidate  xml_validate() throws RecognitionException, TokenStreamException {
		XmlValidate val = new XmlValidate();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_validate_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		Selectable sel = null;
		
		
		match(396);
		AST tmp92_AST = null;
		tmp92_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp92_AST);
		match(82);
		document_or_content_or_sequence();
		astFactory.addASTChild(currentAST, returnAST);
		sel=xml_value_expression();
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
		AST tmp93_AST = null;
		tmp93_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp93_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				val.addArgument(sel);
			setLine(val, x);
		}
		xml_validate_AST = currentAST.root;
		returnAST = xml_validate_AST;
		return val;
	}
	
	public final XmlComment  xml_comment_proc() throws RecognitionException, TokenStreamException {
		XmlComment comment = new XmlComment();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_comment_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		Selectable s = null;
		
		
		match(420);
		AST tmp94_AST = null;
		tmp94_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp94_AST);
		match(82);
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp95_AST = null;
		tmp95_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp95_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				comment.addArgument(s);
			setLine(comment, x);
		}
		xml_comment_proc_AST = currentAST.root;
		returnAST = xml_comment_proc_AST;
		return comment;
	}
	
	public final XmlText  xml_text_proc() throws RecognitionException, TokenStreamException {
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
		AST tmp96_AST = null;
		tmp96_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp96_AST);
		match(82);
		Selectable sel = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp97_AST = null;
		tmp97_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp97_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				text.addArgument(sel);
			setLine(text, x);
		}
		xml_text_proc_AST = currentAST.root;
		returnAST = xml_text_proc_AST;
		return text;
	}
	
	public final XmlConcat  xml_concatenation_proc() throws RecognitionException, TokenStreamException {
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
		AST tmp98_AST = null;
		tmp98_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp98_AST);
		match(82);
		Selectable sel = xml_value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
				f.addArgument(sel);
		}
		{
		_loop187:
		do {
			if ((LA(1)==70)) {
				AST tmp99_AST = null;
				tmp99_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp99_AST);
				match(70);
				sel=xml_value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
						f.addArgument(sel);
				}
			}
			else {
				break _loop187;
			}
			
		} while (true);
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp100_AST = null;
		tmp100_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp100_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				setLine(f, x);
		}
		xml_concatenation_proc_AST = currentAST.root;
		returnAST = xml_concatenation_proc_AST;
		return f;
	}
	
	public final XmlPi  xml_pi_proc() throws RecognitionException, TokenStreamException {
		XmlPi pi = new XmlPi();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_pi_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(403);
		AST tmp101_AST = null;
		tmp101_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp101_AST);
		match(82);
		AST tmp102_AST = null;
		tmp102_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp102_AST);
		match(404);
		String name = xml_pi_target();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
				pi.setName(name);
		}
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp103_AST = null;
			tmp103_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp103_AST);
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
		AST tmp104_AST = null;
		tmp104_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp104_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				setLine(pi, x);
		}
		xml_pi_proc_AST = currentAST.root;
		returnAST = xml_pi_proc_AST;
		return pi;
	}
	
	public final XmlParse  xml_parse_proc() throws RecognitionException, TokenStreamException {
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
		AST tmp105_AST = null;
		tmp105_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp105_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 196:
		{
			AST tmp106_AST = null;
			tmp106_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp106_AST);
			match(196);
			if ( inputState.guessing==0 ) {
				parse.setDocument();
			}
			break;
		}
		case 197:
		{
			AST tmp107_AST = null;
			tmp107_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp107_AST);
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
		AST tmp108_AST = null;
		tmp108_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp108_AST);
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

	public final XmlForest  xml_forest_proc() throws RecognitionException, TokenStreamException {
		XmlForest f;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_forest_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		f = new XmlForest(); // return
		XmlNamespaces name = null; 
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(409);
		AST tmp6_AST = null;
		tmp6_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp6_AST);
		match(82);
		{
		if ((LA(1)==411)) {
			name=xml_namespace_declaration();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp7_AST = null;
			tmp7_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp7_AST);
			match(70);
			if ( inputState.guessing==0 ) {
				f.setXmlnamespaces(name);
				
			}
		}
		else if ((_tokenSet_14.member(LA(1)))) {
			
			if (inputState.guessing==0) {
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
		case 103:
		{
			AST tmp8_AST = null;
			tmp8_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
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
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp9_AST = null;
		tmp9_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp9_AST);
		match(83);
		if ( inputState.guessing==0 ) {
					setLine(f, x);		// set start line
		}
		xml_forest_proc_AST = (AST)currentAST.root;
		returnAST = xml_forest_proc_AST;
		return f;
	}
	
	public final XmlDocument  xml_document_proc() throws RecognitionException, TokenStreamException {
		XmlDocument doc;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_document_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		doc = new XmlDocument(); // return
		Selectable sel = null;
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(418);
		AST tmp10_AST = null;
		tmp10_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp10_AST);
		match(82);
		sel=xml_value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp11_AST = null;
		tmp11_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp11_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				doc.addArgument(sel);
				setLine(doc, x);		// set start line
			
		}
		xml_document_proc_AST = (AST)currentAST.root;
		returnAST = xml_document_proc_AST;
		return doc;
	}
	
	public final XmlElement  xml_element_proc() throws RecognitionException, TokenStreamException {
		XmlElement e;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		e = new XmlElement(); // return
		String name = null;
		Selectable content = null;
		XmlAttributes attributes=null;
		XmlNamespaces namespace = null;
		
		try {      // for error handling
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
			match(410);
			AST tmp12_AST = null;
			tmp12_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp12_AST);
			match(82);
			AST tmp13_AST = null;
			tmp13_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp13_AST);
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
				
				if (inputState.guessing==0) {
							e.setNullNamespace();
						
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==70) && (LA(2)==415)) {
				attributes=comma_xml_attributes_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					e.setXmlAttributes(attributes);
				}
			}
			else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_70.member(LA(2)))) {
				
				if (inputState.guessing==0) {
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
				int _cnt31=0;
				_loop31:
				do {
					if ((LA(1)==70)) {
						{
						AST tmp14_AST = null;
						tmp14_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp14_AST);
						match(70);
						content=xml_element_content_proc();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
									e.addArgument(content);
						}
						}
					}
					else {
						if ( _cnt31>=1 ) { break _loop31; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt31++;
				} while (true);
				}
				{
				switch ( LA(1)) {
				case 103:
				{
					AST tmp15_AST = null;
					tmp15_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp15_AST);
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
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				setLine(e, x);		// set start line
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
		XmlQuery q;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		q = new XmlQuery(); // return
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(393);
		AST tmp17_AST = null;
		tmp17_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp17_AST);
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
		AST tmp18_AST = null;
		tmp18_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp18_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				setLine(q, x);		// set start line
		}
		xml_query_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_proc_AST;
		return q;
	}
	
	public final XmlValidate  xml_validate_proc() throws RecognitionException, TokenStreamException {
		XmlValidate val;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_validate_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		val = new XmlValidate(); // return
		Selectable sel = null;
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(396);
		AST tmp19_AST = null;
		tmp19_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp19_AST);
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
		AST tmp20_AST = null;
		tmp20_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp20_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				   val.addArgument(sel);
				   setLine(val, x);		// set start line
			
		}
		xml_validate_proc_AST = (AST)currentAST.root;
		returnAST = xml_validate_proc_AST;
		return val;
	}
	
	public final void xquery_expression(XmlQuery query) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xquery_expression_AST = null;
		Token queryToken = null;
		AST queryToken_AST = null;
		
		queryToken = LT(1);
		queryToken_AST = astFactory.create(queryToken);
		astFactory.addASTChild(currentAST, queryToken_AST);
		match(108);
		if ( inputState.guessing==0 ) {
				String string = queryToken.getText();
				Literal lit = new Literal(JdbcDataTypes.CHAR, string);
				setLine(lit, queryToken);    // set start line
				query.addArgument(lit);
			
		}
		xquery_expression_AST = (AST)currentAST.root;
		returnAST = xquery_expression_AST;
	}
	
	public final void xml_query_argument_list(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_list_AST = null;
		Selectable sel = null;
		
		
		AST tmp21_AST = null;
		tmp21_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp21_AST);
		match(389);
		{
		if ((LA(1)==69)) {
			xml_query_default_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_7.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		xml_query_argument(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop51:
		do {
			if ((LA(1)==70)) {
				AST tmp22_AST = null;
				tmp22_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp22_AST);
				match(70);
				xml_query_argument(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop51;
			}
			
		} while (true);
		}
		xml_query_argument_list_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_list_AST;
	}
	
	public final void xml_query_returning_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_returning_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_returning_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_query_returning_mechanism_AST;
	}
	
	public final void xml_query_empty_handling_option(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_empty_handling_option_AST = null;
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
			AST tmp26_AST = null;
			tmp26_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp26_AST);
			match(192);
			AST tmp27_AST = null;
			tmp27_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp27_AST);
			match(326);
			AST tmp28_AST = null;
			tmp28_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp28_AST);
			match(394);
			if ( inputState.guessing==0 ) {
						lit = new Literal(JdbcDataTypes.CHAR, "NULL ON EMPTY");
			}
			break;
		}
		case 394:
		{
			AST tmp23_AST = null;
			tmp23_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp23_AST);
			match(394);
			AST tmp24_AST = null;
			tmp24_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp24_AST);
			match(326);
			AST tmp25_AST = null;
			tmp25_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp25_AST);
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
	
	public final void xml_query_argument_list_proc(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_list_proc_AST = null;
		Selectable sel = null;
		
		
		AST tmp29_AST = null;
		tmp29_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp29_AST);
		match(389);
		{
		if ((LA(1)==69)) {
			xml_query_default_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_14.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		xml_query_argument_proc(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop58:
		do {
			if ((LA(1)==70)) {
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(70);
				xml_query_argument_proc(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop58;
			}
			
		} while (true);
		}
		xml_query_argument_list_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_list_proc_AST;
	}
	
	public final void xml_query_default_passing_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_default_passing_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_default_passing_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_query_default_passing_mechanism_AST;
	}
	
	public final void xml_query_argument_proc(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_proc_AST = null;
		
		xml_query_variable_or_context_item_proc(q);
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_argument_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_proc_AST;
	}
	
	public final void xml_query_variable_or_context_item(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_variable_or_context_item_AST = null;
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
			AST tmp31_AST = null;
			tmp31_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp31_AST);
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
					if (s == null) {
						if (q.argSize() == 1) {
							q.addArgument(sel);
							q.addArgument(new NullLiteral());
						}
						else {
							q.addArgument(1, new NullLiteral());
							q.addArgument(1, sel);
						}
					}
					else {
						q.addArgument(sel);
			            Literal lit = new Literal(JdbcDataTypes.CHAR, s);
			            setLine(lit);
						lit.setIdentifierLiteral(true);
				   		q.addArgument(lit);
					}
			
		}
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		case 192:
		case 328:
		case 391:
		case 394:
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
		xml_query_variable_or_context_item_AST = (AST)currentAST.root;
		returnAST = xml_query_variable_or_context_item_AST;
	}
	
	public final void xml_query_variable_or_context_item_proc(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_variable_or_context_item_proc_AST = null;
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
			AST tmp32_AST = null;
			tmp32_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp32_AST);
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
							if (s == null) {
						        if (q.argSize() == 1) {
						        	q.addArgument(sel);
						        	q.addArgument(new NullLiteral());
						        }
						        else {
							        q.addArgument(1, new NullLiteral());
							        q.addArgument(1, sel);
						        }
					      }
					      else {
						        q.addArgument(sel);
								Literal lit = new Literal(JdbcDataTypes.CHAR, s);
								setLine(lit);
								lit.setIdentifierLiteral(true);
						   		q.addArgument(lit);
					      }
			
		}
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		case 192:
		case 391:
		case 394:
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
		xml_query_variable_or_context_item_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_variable_or_context_item_proc_AST;
	}
	
	public final void xml_query_context_item() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_context_item_AST = null;
		Selectable sel = null;
		
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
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
		}
		xml_query_context_item_AST = (AST)currentAST.root;
		returnAST = xml_query_context_item_AST;
	}
	public static final BitSet _tokenSet_69 = new BitSet(mk_tokenSet_69());
	public static final BitSet _tokenSet_70 = new BitSet(mk_tokenSet_70());

	public final void xml_query_context_item_proc() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_context_item_proc_AST = null;
		Selectable sel = null;

		sel=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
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
		}
		xml_query_context_item_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_context_item_proc_AST;
	}

	public final void document_or_content_or_sequence() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST document_or_content_or_sequence_AST = null;

		switch ( LA(1)) {
		case 196:
		case 197:
		{
			document_or_content();
			astFactory.addASTChild(currentAST, returnAST);
			document_or_content_or_sequence_AST = (AST)currentAST.root;
			break;
		}
		case 198:
		{
			AST sequence_AST = null;
			sequence_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, sequence_AST);
			match(198);
			document_or_content_or_sequence_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = document_or_content_or_sequence_AST;
	}

	public final void xml_valid_according_to_clause() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_according_to_clause_AST = null;
		Token x = null;
		AST x_AST = null;
		XmlDataType xml = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, 0, 0, null, 0, null);

		AST valid_AST = null;
		valid_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, valid_AST);
		match(397);
		AST according_AST = null;
		according_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, according_AST);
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
		xml_valid_according_to_clause_AST = (AST)currentAST.root;
		returnAST = xml_valid_according_to_clause_AST;
	}

	public final Selectable xml_value_expression_proc() throws RecognitionException,TokenStreamException {

		Selectable sel = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_value_expression_proc_AST = null;

		sel=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_value_expression_proc_AST = (AST)currentAST.root;
		returnAST = xml_value_expression_proc_AST;
		return sel;
	}

	public final void xml_valid_according_to_uri(XmlDataType xml) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_according_to_uri_AST = null;
		String namespaceString = null;
		QName qname = null;
		String element = null;

		switch ( LA(1)) {
		case 317:
		{
			AST no_AST = null;
			no_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, no_AST);
			match(317);
			AST namespace_AST = null;
			namespace_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, namespace_AST);
			match(399);
			{
				switch ( LA(1)) {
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
			}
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
					qname=xml_valid_element_clause(null);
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
			}
			xml_valid_according_to_uri_AST = (AST)currentAST.root;
			break;
		}
		case 398:
		{
			AST target_AST = null;
			target_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, target_AST);
			match(398);
			namespaceString=xml_valid_target_namespace_uri();
			astFactory.addASTChild(currentAST, returnAST);
			{
				switch ( LA(1)) {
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
			}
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
					qname=xml_valid_element_clause(namespaceString);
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
			}
			xml_valid_according_to_uri_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_valid_according_to_uri_AST;
	}

	public final String xml_valid_according_to_identifier() throws RecognitionException,TokenStreamException {

		String id = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_according_to_identifier_AST = null;
		Token id2 = null;
		AST id2_AST = null;

		id2 = LT(1);
		id2_AST = astFactory.create(id2);
		astFactory.addASTChild(currentAST, id2_AST);
		match(401);
		id=registered_xml_schema_name();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			throw new ParserRuntimeException(2930130, id2.getLine(), id2.getColumn());
		}
		xml_valid_according_to_identifier_AST = (AST)currentAST.root;
		returnAST = xml_valid_according_to_identifier_AST;
		return id;
	}

	public final QName xml_valid_element_clause(String namespace) throws RecognitionException,TokenStreamException {

		QName qname = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_clause_AST = null;
		String element = null;

		{
			switch ( LA(1)) {
			case 317:
			case 399:
			{
				{
				namespace=xml_valid_element_namespace_specification();
				astFactory.addASTChild(currentAST, returnAST);
				{
					switch ( LA(1)) {
					case 402:
					{
						element=xml_valid_element_name_specification();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							qname = new QName(namespace, element);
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
				xml_valid_element_clause_AST = (AST)currentAST.root;
				break;
			}
			case 402:
			{
				element=xml_valid_element_name_specification();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					qname = new QName(namespace, element);
				}
				xml_valid_element_clause_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = xml_valid_element_clause_AST;
		return qname;
	}

	public final String xml_valid_target_namespace_uri() throws RecognitionException,TokenStreamException {

		String uri = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_target_namespace_uri_AST = null;

		uri=xml_uri();
		astFactory.addASTChild(currentAST, returnAST);
		xml_valid_target_namespace_uri_AST = (AST)currentAST.root;
		returnAST = xml_valid_target_namespace_uri_AST;
		return uri;
	}

	public final void xml_valid_schema_location(XmlDataType xml) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_schema_location_AST = null;
		String location = null;

		AST schema_AST = null;
		schema_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, schema_AST);
		match(400);
		{
			location=xml_uri();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				xml.setReferenceDefinitionSet(location);
			}
		}
		xml_valid_schema_location_AST = (AST)currentAST.root;
		returnAST = xml_valid_schema_location_AST;
	}

	public final String xml_uri() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_uri_AST = null;
		Token qt = null;
		AST qt_AST = null;

		qt = LT(1);
		qt_AST = astFactory.create(qt);
		astFactory.addASTChild(currentAST, qt_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			s = qt.getText();
		}
		xml_uri_AST = (AST)currentAST.root;
		returnAST = xml_uri_AST;
		return s;
	}

	public final String registered_xml_schema_name() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST registered_xml_schema_name_AST = null;

		s=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		registered_xml_schema_name_AST = (AST)currentAST.root;
		returnAST = registered_xml_schema_name_AST;
		return s;
	}

	public final String xml_valid_element_name_specification() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_name_specification_AST = null;

		AST element_AST = null;
		element_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, element_AST);
		match(402);
		s=xml_valid_element_name();
		astFactory.addASTChild(currentAST, returnAST);
		xml_valid_element_name_specification_AST = (AST)currentAST.root;
		returnAST = xml_valid_element_name_specification_AST;
		return s;
	}

	public final String xml_valid_element_namespace_specification() throws RecognitionException,TokenStreamException {

		String uri = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_namespace_specification_AST = null;

		{
			switch ( LA(1)) {
			case 317:
			{
				{
				AST no_AST = null;
				no_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, no_AST);
				match(317);
				AST namespace_AST = null;
				namespace_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, namespace_AST);
				match(399);
				}
				xml_valid_element_namespace_specification_AST = (AST)currentAST.root;
				break;
			}
			case 399:
			{
				{
				AST namespace_AST_2 = null;
				namespace_AST_2 = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, namespace_AST_2);
				match(399);
				uri=xml_valid_element_namespace_uri();
				astFactory.addASTChild(currentAST, returnAST);
				}
				xml_valid_element_namespace_specification_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = xml_valid_element_namespace_specification_AST;
		return uri;
	}

	public final String xml_valid_element_name() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_name_AST = null;

		s=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_valid_element_name_AST = (AST)currentAST.root;
		returnAST = xml_valid_element_name_AST;
		return s;
	}

	public final String xml_valid_element_namespace_uri() throws RecognitionException,TokenStreamException {

		String uri = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_namespace_uri_AST = null;

		uri=xml_uri();
		astFactory.addASTChild(currentAST, returnAST);
		xml_valid_element_namespace_uri_AST = (AST)currentAST.root;
		returnAST = xml_valid_element_namespace_uri_AST;
		return uri;
	}

	public final String xml_pi_target() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_pi_target_AST = null;

		s=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_pi_target_AST = (AST)currentAST.root;
		returnAST = xml_pi_target_AST;
		return s;
	}

	public final void document_or_content() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST document_or_content_AST = null;

		{
			switch ( LA(1)) {
			case 196:
			{
				AST document_AST = null;
				document_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, document_AST);
				match(196);
				document_or_content_AST = (AST)currentAST.root;
				break;
			}
			case 197:
			{
				AST content_AST = null;
				content_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, content_AST);
				match(197);
				document_or_content_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = document_or_content_AST;
	}

	public final void xml_whitespace_option() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_whitespace_option_AST = null;

		{
			switch ( LA(1)) {
			case 377:
			{
				AST preserve_AST = null;
				preserve_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, preserve_AST);
				match(377);
				break;
			}
			case 406:
			{
				AST strip_AST = null;
				strip_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, strip_AST);
				match(406);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		AST whitespace_AST = null;
		whitespace_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, whitespace_AST);
		match(407);
		xml_whitespace_option_AST = (AST)currentAST.root;
		returnAST = xml_whitespace_option_AST;
	}

	public final void forest_element_list(
		XmlForest f
	) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_list_AST = null;

		forest_element(f);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop720:
			do {
				if ((LA(1)==70)) {
					{
					AST tmp147_AST = null;
					tmp147_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp147_AST);
					match(70);
					forest_element(f);
					astFactory.addASTChild(currentAST, returnAST);
					}
				}
				else {
					break _loop720;
				}

			} while (true);
			}
			forest_element_list_AST = (AST)currentAST.root;
			returnAST = forest_element_list_AST;
		}

	public final void xml_content_option() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_content_option_AST = null;

		switch ( LA(1)) {
		case 192:
		{
			{
			AST tmp148_AST = null;
			tmp148_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp148_AST);
			match(192);
			AST tmp149_AST = null;
			tmp149_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp149_AST);
			match(326);
			AST tmp150_AST = null;
			tmp150_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp150_AST);
			match(192);
			}
			xml_content_option_AST = (AST)currentAST.root;
			break;
		}
		case 394:
		{
			{
			AST tmp151_AST = null;
			tmp151_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp151_AST);
			match(394);
			AST tmp152_AST = null;
			tmp152_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp152_AST);
			match(326);
			AST tmp153_AST = null;
			tmp153_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp153_AST);
			match(192);
			}
			xml_content_option_AST = (AST)currentAST.root;
			break;
		}
		case 416:
		{
			{
			AST tmp154_AST = null;
			tmp154_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp154_AST);
			match(416);
			AST tmp155_AST = null;
			tmp155_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp155_AST);
			match(326);
			AST tmp156_AST = null;
			tmp156_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp156_AST);
			match(192);
			}
			xml_content_option_AST = (AST)currentAST.root;
			break;
		}
		case 417:
		{
			{
			AST tmp157_AST = null;
			tmp157_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp157_AST);
			match(417);
			AST tmp158_AST = null;
			tmp158_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp158_AST);
			match(326);
			{
				switch ( LA(1)) {
				case 192:
				{
					AST tmp159_AST = null;
					tmp159_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp159_AST);
					match(192);
					break;
				}
				case 317:
				{
					AST tmp160_AST = null;
					tmp160_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp160_AST);
					match(317);
					AST tmp161_AST = null;
					tmp161_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp161_AST);
					match(197);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			}
			xml_content_option_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_content_option_AST;
	}

	public final void forest_element_list_proc(XmlForest f) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_list_proc_AST = null;

		forest_element_proc(f);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop719:
			do {
				if ((LA(1)==70)) {
					{
					AST tmp164_AST = null;
					tmp164_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp164_AST);
					match(70);
					forest_element_proc(f);
					astFactory.addASTChild(currentAST, returnAST);
					}
				}
				else {
					break _loop719;
				}

			} while (true);
			}
			forest_element_list_proc_AST = (AST)currentAST.root;
			returnAST = forest_element_list_proc_AST;
		}

	public final void forest_element(XmlForest f) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_AST = null;
		Selectable val = null;

		val=forest_element_value();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			f.addArgument(val);
		}
		{
			switch ( LA(1)) {
			case 70:
			case 83:
			case 103:
			case 391:
			{
				// no alias given: the name slot is filled with a null literal
				if ( inputState.guessing==0 ) {
					f.addArgument(new NullLiteral());
				}
				break;
			}
			case 84:
			{
				AST as_AST = null;
				as_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, as_AST);
				match(84);
				String name = forest_element_name();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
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
		}
		forest_element_AST = (AST)currentAST.root;
		returnAST = forest_element_AST;
	}

	public final void forest_element_proc(XmlForest select) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_proc_AST = null;
		Selectable val = null;

		val = forest_element_value_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			select.addArgument(val);
		}
		{
			switch (LA(1)) { 
			case 70:
			case 83:
			case 103:
			case 391:
			{
				// no explicit name: a null literal stands in for it
				if (inputState.guessing == 0) {
					select.addArgument(new NullLiteral());
				}
				break;
			}
			case 84:
			{
				AST tmp4_AST = null;
				tmp4_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp4_AST);
				match(84);
				String name = forest_element_name();
				astFactory.addASTChild(currentAST, returnAST);
				if (inputState.guessing == 0) {
					Literal lit = new Literal(JdbcDataTypes.CHAR, name);
					lit.setIdentifierLiteral(true);
					setLine(lit);
					select.addArgument(lit);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		forest_element_proc_AST = currentAST.root;
		returnAST = forest_element_proc_AST;
	}

	public final Selectable forest_element_value() throws RecognitionException, TokenStreamException {
		Selectable sel;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_value_AST = null;

		sel = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_value_AST = currentAST.root;
		returnAST = forest_element_value_AST;
		return sel;
	}

	public final String forest_element_name() throws RecognitionException, TokenStreamException {
		String name;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_name_AST = null;

		name = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_name_AST = currentAST.root;
		returnAST = forest_element_name_AST;
		return name;
	}

	public final Selectable forest_element_value_proc() throws RecognitionException, TokenStreamException {
		Selectable sel;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_value_proc_AST = null;

		sel = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_value_proc_AST = currentAST.root;
		returnAST = forest_element_value_proc_AST;
		return sel;
	}

	public final String xml_element_name() throws RecognitionException, TokenStreamException {
		String name;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_name_AST = null;

		name = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_name_AST = currentAST.root;
		returnAST = xml_element_name_AST;
		return name;
	}

	public final XmlNamespaces comma_xml_namespace_declaration() throws RecognitionException, TokenStreamException {
		XmlNamespaces name;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_namespace_declaration_AST = null;
		AST tmp5_AST = null;

		tmp5_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp5_AST);
		match(70);
		name = xml_namespace_declaration();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			comma_xml_namespace_declaration_AST = (AST) currentAST.root;
			comma_xml_namespace_declaration_AST = (AST) astFactory
					.make((new ASTArray(2)).add(astFactory.create(55, "comma_xml_namespace_declaration")).add(
							comma_xml_namespace_declaration_AST));
			currentAST.root = comma_xml_namespace_declaration_AST;
			currentAST.child = comma_xml_namespace_declaration_AST != null && comma_xml_namespace_declaration_AST.getFirstChild() != null ? comma_xml_namespace_declaration_AST
					.getFirstChild()
					: comma_xml_namespace_declaration_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_namespace_declaration_AST = (AST) currentAST.root;
		returnAST = comma_xml_namespace_declaration_AST;
		return name;
	}

	public final XmlAttributes comma_xml_attributes() throws RecognitionException, TokenStreamException {
		XmlAttributes attr;
		attr = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_attributes_AST = null;
		AST tmp6_AST = null;

		tmp6_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp6_AST);
		match(70);
		attr = xml_attributes();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			comma_xml_attributes_AST = (AST) currentAST.root;
			comma_xml_attributes_AST = (AST) astFactory.make((new ASTArray(2)).add(astFactory.create(56, "comm_xml_attributes"))
					.add(comma_xml_attributes_AST));
			currentAST.root = comma_xml_attributes_AST;
			currentAST.child = comma_xml_attributes_AST != null && comma_xml_attributes_AST.getFirstChild() != null ? comma_xml_attributes_AST.getFirstChild()
					: comma_xml_attributes_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_attributes_AST = (AST) currentAST.root;
		returnAST = comma_xml_attributes_AST;
		return attr;
	}

	public final Selectable xml_element_content() throws RecognitionException, TokenStreamException {
		Selectable s;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_content_AST = null;

		s = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_content_AST = currentAST.root;
		returnAST = xml_element_content_AST;
		return s;
	}

	public final XmlAttributes comma_xml_attributes_proc() throws RecognitionException, TokenStreamException {
		XmlAttributes attr;
		attr = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_attributes_proc_AST = null;
		AST tmp7_AST = null;

		tmp7_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp7_AST);
		match(70);
		attr = xml_attributes_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			comma_xml_attributes_proc_AST = (AST) currentAST.root;
			comma_xml_attributes_proc_AST = (AST) astFactory.make((new ASTArray(2)).add(astFactory.create(56, "comm_xml_attributes_proc"))
					.add(comma_xml_attributes_proc_AST));
			currentAST.root = comma_xml_attributes_proc_AST;
			currentAST.child = comma_xml_attributes_proc_AST != null && comma_xml_attributes_proc_AST.getFirstChild() != null ? comma_xml_attributes_proc_AST
					.getFirstChild()
					: comma_xml_attributes_proc_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_attributes_proc_AST = (AST) currentAST.root;
		returnAST = comma_xml_attributes_proc_AST;
		return attr;
	}

	public final Selectable xml_element_content_proc() throws RecognitionException, TokenStreamException {
		Selectable s;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_content_proc_AST = null;

		s = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_content_proc_AST = currentAST.root;
		returnAST = xml_element_content_proc_AST;
		return s;
	}

	public final void xml_namespace_declaration_item(XmlNamespaces t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_declaration_item_AST = null;

		switch (LA(1)) {
		case 108: {
			xml_regular_namespace_declaration_item(t);
			astFactory.addASTChild(currentAST, returnAST);
			xml_namespace_declaration_item_AST = currentAST.root;
			break;
		}
		case 91:
		case 317: {
			xml_default_namespace_declaration_item(t);
			astFactory.addASTChild(currentAST, returnAST);
			xml_namespace_declaration_item_AST = currentAST.root;
			break;
		}
		default: {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_namespace_declaration_item_AST;
	}

	public final void xml_regular_namespace_declaration_item(XmlNamespaces t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_regular_namespace_declaration_item_AST = null;
		Token uri = null;
		AST uri_AST = null;

		uri = LT(1);
		uri_AST = astFactory.create(uri);
		astFactory.addASTChild(currentAST, uri_AST);
		match(108);
		AST tmp11_AST = null;
		tmp11_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp11_AST);
		match(84);
		String prefix = xml_namespace_prefix();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			t.addNamespace(uri.getText(), uri.getLine(), uri.getColumn(), prefix, linenumber, column);
		}
		xml_regular_namespace_declaration_item_AST = currentAST.root;
		returnAST = xml_regular_namespace_declaration_item_AST;
	}

	public final void xml_default_namespace_declaration_item(XmlNamespaces t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_default_namespace_declaration_item_AST = null;
		Token tok1 = null;
		AST tok1_AST = null;
		Token uri = null;
		AST uri_AST = null;
		Token tok2 = null;
		AST tok2_AST = null;

		switch (LA(1)) {
		case 91: {
			tok1 = LT(1);
			tok1_AST = astFactory.create(tok1);
			astFactory.addASTChild(currentAST, tok1_AST);
			match(91);
			uri = LT(1);
			uri_AST = astFactory.create(uri);
			astFactory.addASTChild(currentAST, uri_AST);
			match(108);
			if (inputState.guessing == 0) {
				t.addDefault(uri.getText(), uri.getLine(), uri.getColumn());
			}
			xml_default_namespace_declaration_item_AST = currentAST.root;
			break;
		}
		case 317: {
			tok2 = LT(1);
			tok2_AST = astFactory.create(tok2);
			astFactory.addASTChild(currentAST, tok2_AST);
			match(317);
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(91);
			if (inputState.guessing == 0) {
				t.addNoDefault(tok2.getLine(), tok2.getColumn());
			}
			xml_default_namespace_declaration_item_AST = currentAST.root;
			break;
		}
		default: {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_default_namespace_declaration_item_AST;
	}

	public final String xml_namespace_prefix() throws RecognitionException, TokenStreamException {
		String prefix;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_prefix_AST = null;

		prefix = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_namespace_prefix_AST = currentAST.root;
		returnAST = xml_namespace_prefix_AST;
		return prefix;
	}

	public final String xml_namespace_uri() throws RecognitionException, TokenStreamException {
		String uri;
		uri = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_uri_AST = null;
		Token t = null;
		AST t_AST = null;

		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(108);
		if (inputState.guessing == 0) {
			uri = t.getText();
		}
		xml_namespace_uri_AST = currentAST.root;
		returnAST = xml_namespace_uri_AST;
		return uri;
	}

	public final void xml_binary_encoding() throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_binary_encoding_AST = null;

		AST tmp18_AST = null;
		tmp18_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp18_AST);
		match(412);
		switch (LA(1)) {
		case 92: {
			AST tmp19_AST = null;
			tmp19_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp19_AST);
			match(92);
			break;
		}
		case 413:
		case 414: {
			break;
		}
		default: {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		switch (LA(1)) {
		case 413: {
			AST tmp20_AST = null;
			tmp20_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp20_AST);
			match(413);
			break;
		}
		case 414: {
			AST tmp21_AST = null;
			tmp21_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp21_AST);
			match(414);
			break;
		}
		default: {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		xml_binary_encoding_AST = currentAST.root;
		returnAST = xml_binary_encoding_AST;
	}

	public final XmlAttributes xml_attributes() throws RecognitionException, TokenStreamException {
		XmlAttributes attr;
		attr = new XmlAttributes();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attributes_AST = null;
		Token tok = null;
		AST tok_AST = null;

		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(415);
		AST tmp23_AST = null;
		tmp23_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp23_AST);
		match(82);
		xml_attribute_list(attr);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp25_AST = null;
		tmp25_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp25_AST);
		match(83);
		if (inputState.guessing == 0) {
			setLine(attr, tok);
		}
		xml_attributes_AST = currentAST.root;
		returnAST = xml_attributes_AST;
		return attr;
	}

	public final XmlAttributes xml_attributes_proc() throws RecognitionException, TokenStreamException {
		XmlAttributes attr;
		attr = new XmlAttributes();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attributes_proc_AST = null;
		Token tok = null;
		AST tok_AST = null;

		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(415);
		AST tmp26_AST = null;
		tmp26_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp26_AST);
		match(82);
		xml_attribute_list_proc(attr);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp28_AST = null;
		tmp28_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp28_AST);
		match(83);
		if (inputState.guessing == 0) {
			setLine(attr, tok);
		}
		xml_attributes_proc_AST = currentAST.root;
		returnAST = xml_attributes_proc_AST;
		return attr;
	}

	public final void xml_attribute_list(XmlAttributes t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_list_AST = null;

		xml_attribute(t);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop28: do {
				if ((LA(1) == 70)) {
					AST tmp29_AST = null;
					tmp29_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp29_AST);
					match(70);
					xml_attribute(t);
					astFactory.addASTChild(currentAST, returnAST);
				} else {
					break _loop28;
				}
			} while (true);
		}
		xml_attribute_list_AST = currentAST.root;
		returnAST = xml_attribute_list_AST;
	}

	public final void xml_attribute_list_proc(XmlAttributes t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_list_proc_AST = null;

		xml_attribute_proc(t);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop31: do {
				if ((LA(1) == 70)) {
					AST tmp30_AST = null;
					tmp30_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp30_AST);
					match(70);
					xml_attribute_proc(t);
					astFactory.addASTChild(currentAST, returnAST);
				} else {
					break _loop31;
				}
			} while (true);
		}
		xml_attribute_list_proc_AST = currentAST.root;
		returnAST = xml_attribute_list_proc_AST;
	}

	public final void xml_attribute(XmlAttributes t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_AST = null;
		Selectable sel = null;

		sel = xml_attribute_value();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			t.addArgument(sel);
		}
		{
			switch (LA(1)) {
			case 70:
			case 83: {
				if (inputState.guessing == 0) {
					t.addArgument(new NullLiteral());
				}
				break;
			}
			case 84: {
				AST tmp33_AST = null;
				tmp33_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp33_AST);
				match(84);
				String name = xml_attribute_name();
				astFactory.addASTChild(currentAST, returnAST);
				if (inputState.guessing == 0) {
					Literal lit = new Literal(JdbcDataTypes.CHAR, name);
					lit.setIdentifierLiteral(true);
					setLine(lit);
					t.addArgument(lit);
				}
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		xml_attribute_AST = currentAST.root;
		returnAST = xml_attribute_AST;
	}

	public final void xml_attribute_proc(XmlAttributes t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_proc_AST = null;
		Selectable sel = null;

		sel = xml_attribute_value_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			t.addArgument(sel);
		}
		{
			switch (LA(1)) {
			case 70:
			case 83: {
				if (inputState.guessing == 0) {
					t.addArgument(new NullLiteral());
				}
				break;
			}
			case 84: {
				AST tmp34_AST = null;
				tmp34_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp34_AST);
				match(84);
				String name = xml_attribute_name();
				astFactory.addASTChild(currentAST, returnAST);
				if (inputState.guessing == 0) {
					Literal lit = new Literal(JdbcDataTypes.CHAR, name);
					lit.setIdentifierLiteral(true);
					setLine(lit);
					t.addArgument(lit);
				}
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		xml_attribute_proc_AST = currentAST.root;
		returnAST = xml_attribute_proc_AST;
	}

	public final Selectable xml_attribute_value() throws RecognitionException, TokenStreamException {
		Selectable s;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_value_AST = null;

		s = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_value_AST = currentAST.root;
		returnAST = xml_attribute_value_AST;
		return s;
	}

	public final String xml_attribute_name() throws RecognitionException, TokenStreamException {
		String name;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_name_AST = null;

		name = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_name_AST = currentAST.root;
		returnAST = xml_attribute_name_AST;
		return name;
	}

	public final Selectable xml_attribute_value_proc() throws RecognitionException, TokenStreamException {
		Selectable s;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_value_proc_AST = null;

		s = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_value_proc_AST = currentAST.root;
		returnAST = xml_attribute_value_proc_AST;
		return s;
	}

    /**
     * Matches one of many alternative identifier tokens and returns its
     * text, recording the column and line of the matched token.
     */
    public final java.lang.String  actual_identifier() throws RecognitionException, TokenStreamException {
        java.lang.String id = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST actual_identifier_AST = null;
        Token  d = null;
        AST d_AST = null;
        Token  i = null;
        AST i_AST = null;
        Token  ignore = null;
        AST ignore_AST = null;
        Token  respect = null;
        AST respect_AST = null;
        Token  ra = null;
        AST ra_AST = null;
        Token  rows = null;
        AST rows_AST = null;
        Token  tok7 = null;
        AST tok7_AST = null;
        Token  tok6 = null;
        AST tok6_AST = null;
        Token  tok3 = null;
        AST tok3_AST = null;
        Token  tok5 = null;
        AST tok5_AST = null;
        Token  c = null;
        AST c_AST = null;
        Token  doc = null;
        AST doc_AST = null;
        Token  el = null;
        AST el_AST = null;
        Token  e = null;
        AST e_AST = null;
        Token  tok2 = null;
        AST tok2_AST = null;
        Token  ii = null;
        AST ii_AST = null;
        Token  loc = null;
        AST loc_AST = null;
        Token  n = null;
        AST n_AST = null;
        Token  name = null;
        AST name_AST = null;
        Token  nil = null;
        AST nil_AST = null;
        Token  p = null;
        AST p_AST = null;
        Token  tok4 = null;
        AST tok4_AST = null;
        Token  r = null;
        AST r_AST = null;
        Token  rep = null;
        AST rep_AST = null;
        Token  s = null;
        AST s_AST = null;
        Token  tok8 = null;
        AST tok8_AST = null;
        Token  st = null;
        AST st_AST = null;
        Token  u = null;
        AST u_AST = null;
        Token  uri = null;
        AST uri_AST = null;
        Token  tok9 = null;
        AST tok9_AST = null;
        Token  w = null;
        AST w_AST = null;
        Token  x = null;
        AST x_AST = null;
        Token  ret = null;
        AST ret_AST = null;
        Token  ts = null;
        AST ts_AST = null;
        Token  d2 = null;
        AST d2_AST = null;
        Token  t = null;
        AST t_AST = null;
        Token  fn = null;
        AST fn_AST = null;
        Token  oj = null;
        AST oj_AST = null;
        Token  exclude = null;
        AST exclude_AST = null;
        Token  following = null;
        AST following_AST = null;
        Token  nulls = null;
        AST nulls_AST = null;
        Token  others = null;
        AST others_AST = null;
        Token  partition = null;
        AST partition_AST = null;
        Token  preceding = null;
        AST preceding_AST = null;
        Token  ties = null;
        AST ties_AST = null;
        Token  unbounded = null;
        AST unbounded_AST = null;
        Token  td1 = null;
        AST td1_AST = null;
        Token  td2 = null;
        AST td2_AST = null;
        Token  td3 = null;
        AST td3_AST = null;
        Token  td4 = null;
        AST td4_AST = null;
        Token  td5 = null;
        AST td5_AST = null;
        Token  td6 = null;
        AST td6_AST = null;
        Token  td7 = null;
        AST td7_AST = null;
        Token  td8 = null;
        AST td8_AST = null;
        Token  td9 = null;
        AST td9_AST = null;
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
        Token  ex1 = null;
        AST ex1_AST = null;
        Token  ex2 = null;
        AST ex2_AST = null;
        Token  ex3 = null;
        AST ex3_AST = null;
        Token  ex4 = null;
        AST ex4_AST = null;
        Token  ex5 = null;
        AST ex5_AST = null;
        Token  ex6 = null;
        AST ex6_AST = null;
        Token  ex7 = null;
        AST ex7_AST = null;
        Token  ex8 = null;
        AST ex8_AST = null;
        Token  ex9 = null;
        AST ex9_AST = null;
        Token  ex10 = null;
        AST ex10_AST = null;
        Token  ex11 = null;
        AST ex11_AST = null;
        Token  ex12 = null;
        AST ex12_AST = null;
        Token  ex13 = null;
        AST ex13_AST = null;
        Token  ex14 = null;
        AST ex14_AST = null;
        Token  ex15 = null;
        AST ex15_AST = null;
        Token  ex16 = null;
        AST ex16_AST = null;
        Token  ex17 = null;
        AST ex17_AST = null;
        Token  ex18 = null;
        AST ex18_AST = null;
        Token  ex19 = null;
        AST ex19_AST = null;
        Token  ex20 = null;
        AST ex20_AST = null;
        Token  ex21 = null;
        AST ex21_AST = null;
        Token  ex22 = null;
        AST ex22_AST = null;
        Token  ex23 = null;
        AST ex23_AST = null;
        Token  ex24 = null;
        AST ex24_AST = null;
        Token  ex25 = null;
        AST ex25_AST = null;
        Token  ex26 = null;
        AST ex26_AST = null;
        Token  ex27 = null;
        AST ex27_AST = null;
        Token  ex28 = null;
        AST ex28_AST = null;
        Token  ex29 = null;
        AST ex29_AST = null;
        Token  ex30 = null;
        AST ex30_AST = null;
        Token  ex31 = null;
        AST ex31_AST = null;
        Token  ex32 = null;
        AST ex32_AST = null;
        Token  expl = null;
        AST expl_AST = null;
        Token  ex33 = null;
        AST ex33_AST = null;
        Token  ex34 = null;
        AST ex34_AST = null;
        Token  ex35 = null;
        AST ex35_AST = null;
        Token  ex36 = null;
        AST ex36_AST = null;
        Token  ex37 = null;
        AST ex37_AST = null;
        Token  ex38 = null;
        AST ex38_AST = null;
        Token  ex39 = null;
        AST ex39_AST = null;

        Token tok = null;
        switch ( LA(1)) {
        case 307:
        {
            partition = LT(1);
            partition_AST = astFactory.create(partition);
            astFactory.addASTChild(currentAST, partition_AST);
            match(307);
            if ( inputState.guessing==0 ) {
                id = partition.getText();tok = partition;
            }
            break;
        }
        case 67:
        {
            expl = LT(1);
            expl_AST = astFactory.create(expl);
            astFactory.addASTChild(currentAST, expl_AST);
            match(67);
            if ( inputState.guessing==0 ) {
                id = expl.getText();tok = expl;
            }
            break;
        }
        case 308:
        {
            ra = LT(1);
            ra_AST = astFactory.create(ra);
            astFactory.addASTChild(currentAST, ra_AST);
            match(308);
            if ( inputState.guessing==0 ) {
                id = ra.getText();tok = ra;
            }
            break;
        }
        case 131:
        {
            respect = LT(1);
            respect_AST = astFactory.create(respect);
            astFactory.addASTChild(currentAST, respect_AST);
            match(131);
            if ( inputState.guessing==0 ) {
                id = respect.getText();tok = respect;
            }
            break;
        }
        case 133:
        {
            ignore = LT(1);
            ignore_AST = astFactory.create(ignore);
            astFactory.addASTChild(currentAST, ignore_AST);
            match(133);
            if ( inputState.guessing==0 ) {
                id = ignore.getText();tok = ignore;
            }
            break;
        }
        case 132:
        {
            nulls = LT(1);
            nulls_AST = astFactory.create(nulls);
            astFactory.addASTChild(currentAST, nulls_AST);
            match(132);
            if ( inputState.guessing==0 ) {
                id = nulls.getText();tok = nulls;
            }
            break;
        }
        case 111:
        {
            fn = LT(1);
            fn_AST = astFactory.create(fn);
            astFactory.addASTChild(currentAST, fn_AST);
            match(111);
            if ( inputState.guessing==0 ) {
                id = fn.getText();tok = fn;
            }
            break;
        }
        case 414:
        {
            tok2 = LT(1);
            tok2_AST = astFactory.create(tok2);
            astFactory.addASTChild(currentAST, tok2_AST);
            match(414);
            if ( inputState.guessing==0 ) {
                id = tok2.getText();tok = tok2;
            }
            break;
        }
        case 391:
        {
            ret = LT(1);
            ret_AST = astFactory.create(ret);
            astFactory.addASTChild(currentAST, ret_AST);
            match(391);
            if ( inputState.guessing==0 ) {
                id = ret.getText();tok = ret;
            }
            break;
        }
        case 159:
        {
            ex1 = LT(1);
            ex1_AST = astFactory.create(ex1);
            astFactory.addASTChild(currentAST, ex1_AST);
            match(159);
            if ( inputState.guessing==0 ) {
                id = ex1.getText();tok = ex1;
            }
            break;
        }
        case 157:
        {
            ex2 = LT(1);
            ex2_AST = astFactory.create(ex2);
            astFactory.addASTChild(currentAST, ex2_AST);
            match(157);
            if ( inputState.guessing==0 ) {
                id = ex2.getText();tok = ex2;
            }
            break;
        }
        case 155:
        {
            ex3 = LT(1);
            ex3_AST = astFactory.create(ex3);
            astFactory.addASTChild(currentAST, ex3_AST);
            match(155);
            if ( inputState.guessing==0 ) {
                id = ex3.getText();tok = ex3;
            }
            break;
        }
        case 153:
        {
            ex4 = LT(1);
            ex4_AST = astFactory.create(ex4);
            astFactory.addASTChild(currentAST, ex4_AST);
            match(153);
            if ( inputState.guessing==0 ) {
                id = ex4.getText();tok = ex4;
            }
            break;
        }
        case 168:
        {
            ex5 = LT(1);
            ex5_AST = astFactory.create(ex5);
            astFactory.addASTChild(currentAST, ex5_AST);
            match(168);
            if ( inputState.guessing==0 ) {
                id = ex5.getText();tok = ex5;
            }
            break;
        }
        case 169:
        {
            ex6 = LT(1);
            ex6_AST = astFactory.create(ex6);
            astFactory.addASTChild(currentAST, ex6_AST);
            match(169);
            if ( inputState.guessing==0 ) {
                id = ex6.getText();tok = ex6;
            }
            break;
        }
        case 170:
        {
            ex7 = LT(1);
            ex7_AST = astFactory.create(ex7);
            astFactory.addASTChild(currentAST, ex7_AST);
            match(170);
            if ( inputState.guessing==0 ) {
                id = ex7.getText();tok = ex7;
            }
            break;
        }
        case 171:
        {
            ex8 = LT(1);
            ex8_AST = astFactory.create(ex8);
            astFactory.addASTChild(currentAST, ex8_AST);
            match(171);
            if ( inputState.guessing==0 ) {
                id = ex8.getText();tok = ex8;
            }
            break;
        }
        case 164:
        {
            ex9 = LT(1);
            ex9_AST = astFactory.create(ex9);
            astFactory.addASTChild(currentAST, ex9_AST);
            match(164);
            if ( inputState.guessing==0 ) {
                id = ex9.getText();tok = ex9;
            }
            break;
        }
        case 99:
        {
            ex10 = LT(1);
            ex10_AST = astFactory.create(ex10);
            astFactory.addASTChild(currentAST, ex10_AST);
            match(99);
            if ( inputState.guessing==0 ) {
                id = ex10.getText();tok = ex10;
            }
            break;
        }
        case 165:
        {
            ex11 = LT(1);
            ex11_AST = astFactory.create(ex11);
            astFactory.addASTChild(currentAST, ex11_AST);
            match(165);
            if ( inputState.guessing==0 ) {
                id = ex11.getText();tok = ex11;
            }
            break;
        }
        case 167:
        {
            ex12 = LT(1);
            ex12_AST = astFactory.create(ex12);
            astFactory.addASTChild(currentAST, ex12_AST);
            match(167);
            if ( inputState.guessing==0 ) {
                id = ex12.getText();tok = ex12;
            }
            break;
        }
        case 166:
        {
            ex13 = LT(1);
            ex13_AST = astFactory.create(ex13);
            astFactory.addASTChild(currentAST, ex13_AST);
            match(166);
            if ( inputState.guessing==0 ) {
                id = ex13.getText();tok = ex13;
            }
            break;
        }
        case 161:
        {
            ex14 = LT(1);
            ex14_AST = astFactory.create(ex14);
            astFactory.addASTChild(currentAST, ex14_AST);
            match(161);
            if ( inputState.guessing==0 ) {
                id = ex14.getText();tok = ex14;
            }
            break;
        }
        case 163:
        {
            ex15 = LT(1);
            ex15_AST = astFactory.create(ex15);
            astFactory.addASTChild(currentAST, ex15_AST);
            match(163);
            if ( inputState.guessing==0 ) {
                id = ex15.getText();tok = ex15;
            }
            break;
        }
        case 423:
        {
            ex16 = LT(1);
            ex16_AST = astFactory.create(ex16);
            astFactory.addASTChild(currentAST, ex16_AST);
            match(423);
            if ( inputState.guessing==0 ) {
                id = ex16.getText();tok = ex16;
            }
            break;
        }
        case 424:
        {
            ex17 = LT(1);
            ex17_AST = astFactory.create(ex17);
            astFactory.addASTChild(currentAST, ex17_AST);
            match(424);
            if ( inputState.guessing==0 ) {
                id = ex17.getText();tok = ex17;
            }
            break;
        }
        case 425:
        {
            ex18 = LT(1);
            ex18_AST = astFactory.create(ex18);
            astFactory.addASTChild(currentAST, ex18_AST);
            match(425);
            if ( inputState.guessing==0 ) {
                id = ex18.getText();tok = ex18;
            }
            break;
        }
        case 305:
        {
            ex19 = LT(1);
            ex19_AST = astFactory.create(ex19);
            astFactory.addASTChild(currentAST, ex19_AST);
            match(305);
            if ( inputState.guessing==0 ) {
                id = ex19.getText();tok = ex19;
            }
            break;
        }
        case 117:
        {
            ex20 = LT(1);
            ex20_AST = astFactory.create(ex20);
            astFactory.addASTChild(currentAST, ex20_AST);
            match(117);
            if ( inputState.guessing==0 ) {
                id = ex20.getText();tok = ex20;
            }
            break;
        }
        case 130:
        {
            ex21 = LT(1);
            ex21_AST = astFactory.create(ex21);
            astFactory.addASTChild(currentAST, ex21_AST);
            match(130);
            if ( inputState.guessing==0 ) {
                id = ex21.getText();tok = ex21;
            }
            break;
        }
        case 129:
        {
            ex22 = LT(1);
            ex22_AST = astFactory.create(ex22);
            astFactory.addASTChild(currentAST, ex22_AST);
            match(129);
            if ( inputState.guessing==0 ) {
                id = ex22.getText();tok = ex22;
            }
            break;
        }
        case 100:
        {
            ex23 = LT(1);
            ex23_AST = astFactory.create(ex23);
            astFactory.addASTChild(currentAST, ex23_AST);
            match(100);
            if ( inputState.guessing==0 ) {
                id = ex23.getText();tok = ex23;
            }
            break;
        }
        case 426:
        {
            ex24 = LT(1);
            ex24_AST = astFactory.create(ex24);
            astFactory.addASTChild(currentAST, ex24_AST);
            match(426);
            if ( inputState.guessing==0 ) {
                id = ex24.getText();tok = ex24;
            }
            break;
        }
        case 102:
        {
            ex25 = LT(1);
            ex25_AST = astFactory.create(ex25);
            astFactory.addASTChild(currentAST, ex25_AST);
            match(102);
            if ( inputState.guessing==0 ) {
                id = ex25.getText();tok = ex25;
            }
            break;
        }
        case 152:
        {
            ex26 = LT(1);
            ex26_AST = astFactory.create(ex26);
            astFactory.addASTChild(currentAST, ex26_AST);
            match(152);
            if ( inputState.guessing==0 ) {
                id = ex26.getText();tok = ex26;
            }
            break;
        }
        case 158:
        {
            ex27 = LT(1);
            ex27_AST = astFactory.create(ex27);
            astFactory.addASTChild(currentAST, ex27_AST);
            match(158);
            if ( inputState.guessing==0 ) {
                id = ex27.getText();tok = ex27;
            }
            break;
        }
        case 156:
        {
            ex28 = LT(1);
            ex28_AST = astFactory.create(ex28);
            astFactory.addASTChild(currentAST, ex28_AST);
            match(156);
            if ( inputState.guessing==0 ) {
                id = ex28.getText();tok = ex28;
            }
            break;
        }
        case 154:
        {
            ex29 = LT(1);
            ex29_AST = astFactory.create(ex29);
            astFactory.addASTChild(currentAST, ex29_AST);
            match(154);
            if ( inputState.guessing==0 ) {
                id = ex29.getText();tok = ex29;
            }
            break;
        }
        case 162:
        {
            ex30 = LT(1);
            ex30_AST = astFactory.create(ex30);
            astFactory.addASTChild(currentAST, ex30_AST);
            match(162);
            if ( inputState.guessing==0 ) {
                id = ex30.getText();tok = ex30;
            }
            break;
        }
        case 160:
        {
            ex31 = LT(1);
            ex31_AST = astFactory.create(ex31);
            astFactory.addASTChild(currentAST, ex31_AST);
            match(160);
            if ( inputState.guessing==0 ) {
                id = ex31.getText();tok = ex31;
            }
            break;
        }
        case 354:
        {
            ex32 = LT(1);
            ex32_AST = astFactory.create(ex32);
            astFactory.addASTChild(currentAST, ex32_AST);
            match(354);
            if ( inputState.guessing==0 ) {
                id = ex32.getText();tok = ex32;
            }
            break;
        }
        case 361:
        {
            ex33 = LT(1);
            ex33_AST = astFactory.create(ex33);
            astFactory.addASTChild(currentAST, ex33_AST);
            match(361);
            if ( inputState.guessing==0 ) {
                id = ex33.getText();tok = ex33;
            }
            break;
        }
        case 364:
        {
            ex34 = LT(1);
            ex34_AST = astFactory.create(ex34);
            astFactory.addASTChild(currentAST, ex34_AST);
            match(364);
            if ( inputState.guessing==0 ) {
                id = ex34.getText();tok = ex34;
            }
            break;
        }
        case 336:
        {
            ex35 = LT(1);
            ex35_AST = astFactory.create(ex35);
            astFactory.addASTChild(currentAST, ex35_AST);
            match(336);
            if ( inputState.guessing==0 ) {
                id = ex35.getText();tok = ex35;
            }
            break;
        }
        case 337:
        {
            ex36 = LT(1);
            ex36_AST = astFactory.create(ex36);
            astFactory.addASTChild(currentAST, ex36_AST);
            match(337);
            if ( inputState.guessing==0 ) {
                id = ex36.getText();tok = ex36;
            }
            break;
        }
        case 338:
        {
            ex37 = LT(1);
            ex37_AST = astFactory.create(ex37);
            astFactory.addASTChild(currentAST, ex37_AST);
            match(338);
            if ( inputState.guessing==0 ) {
                id = ex37.getText();tok = ex37;
            }
            break;
        }
        case 339:
        {
            ex38 = LT(1);
            ex38_AST = astFactory.create(ex38);
            astFactory.addASTChild(currentAST, ex38_AST);
            match(339);
            if ( inputState.guessing==0 ) {
                id = ex38.getText();tok = ex38;
            }
            break;
        }
        case 335:
        {
            ex39 = LT(1);
            ex39_AST = astFactory.create(ex39);
            astFactory.addASTChild(currentAST, ex39_AST);
            match(335);
            if ( inputState.guessing==0 ) {
                id = ex39.getText();tok = ex39;
            }
            break;
        }
        case 174:
        {
            td1 = LT(1);
            td1_AST = astFactory.create(td1);
            astFactory.addASTChild(currentAST, td1_AST);
            match(174);
            if ( inputState.guessing==0 ) {
                id = td1.getText();tok = td1;
            }
            break;
        }
        case 175:
        {
            td2 = LT(1);
            td2_AST = astFactory.create(td2);
            astFactory.addASTChild(currentAST, td2_AST);
            match(175);
            if ( inputState.guessing==0 ) {
                id = td2.getText();tok = td2;
            }
            break;
        }
        case 176:
        {
            td3 = LT(1);
            td3_AST = astFactory.create(td3);
            astFactory.addASTChild(currentAST, td3_AST);
            match(176);
            if ( inputState.guessing==0 ) {
                id = td3.getText();tok = td3;
            }
            break;
        }
        case 177:
        {
            td4 = LT(1);
            td4_AST = astFactory.create(td4);
            astFactory.addASTChild(currentAST, td4_AST);
            match(177);
            if ( inputState.guessing==0 ) {
                id = td4.getText();tok = td4;
            }
            break;
        }
        case 178:
        {
            td5 = LT(1);
            td5_AST = astFactory.create(td5);
            astFactory.addASTChild(currentAST, td5_AST);
            match(178);
            if ( inputState.guessing==0 ) {
                id = td5.getText();tok = td5;
            }
            break;
        }
        case 179:
        {
            td6 = LT(1);
            td6_AST = astFactory.create(td6);
            astFactory.addASTChild(currentAST, td6_AST);
            match(179);
            if ( inputState.guessing==0 ) {
                id = td6.getText();tok = td6;
            }
            break;
        }
        case 180:
        {
            td7 = LT(1);
            td7_AST = astFactory.create(td7);
            astFactory.addASTChild(currentAST, td7_AST);
            match(180);
            if ( inputState.guessing==0 ) {
                id = td7.getText();tok = td7;
            }
            break;
        }
        case 181:
        {
            td8 = LT(1);
            td8_AST = astFactory.create(td8);
            astFactory.addASTChild(currentAST, td8_AST);
            match(181);
            if ( inputState.guessing==0 ) {
                id = td8.getText();tok = td8;
            }
            break;
        }
        case 182:
        {
            td9 = LT(1);
            td9_AST = astFactory.create(td9);
            astFactory.addASTChild(currentAST, td9_AST);
            match(182);
            if ( inputState.guessing==0 ) {
                id = td9.getText();tok = td9;
            }
            break;
        }
        case 222:
        {
            t1 = LT(1);
            t1_AST = astFactory.create(t1);
            astFactory.addASTChild(currentAST, t1_AST);
            match(222);
            if ( inputState.guessing==0 ) {
                id = t1.getText();tok = t1;
            }
            break;
        }
        case 223:
        {
            t2 = LT(1);
            t2_AST = astFactory.create(t2);
            astFactory.addASTChild(currentAST, t2_AST);
            match(223);
            if ( inputState.guessing==0 ) {
                id = t2.getText();tok = t2;
            }
            break;
        }
        case 224:
        {
            t3 = LT(1);
            t3_AST = astFactory.create(t3);
            astFactory.addASTChild(currentAST, t3_AST);
            match(224);
            if ( inputState.guessing==0 ) {
                id = t3.getText();tok = t3;
            }
            break;
        }
        case 225:
        {
            t4 = LT(1);
            t4_AST = astFactory.create(t4);
            astFactory.addASTChild(currentAST, t4_AST);
            match(225);
            if ( inputState.guessing==0 ) {
                id = t4.getText();tok = t4;
            }
            break;
        }
        case 226:
        {
            t5 = LT(1);
            t5_AST = astFactory.create(t5);
            astFactory.addASTChild(currentAST, t5_AST);
            match(226);
            if ( inputState.guessing==0 ) {
                id = t5.getText();tok = t5;
            }
            break;
        }
        case 227:
        {
            t6 = LT(1);
            t6_AST = astFactory.create(t6);
            astFactory.addASTChild(currentAST, t6_AST);
            match(227);
            if ( inputState.guessing==0 ) {
                id = t6.getText();tok = t6;
            }
            break;
        }
        case 228:
        {
            t7 = LT(1);
            t7_AST = astFactory.create(t7);
            astFactory.addASTChild(currentAST, t7_AST);
            match(228);
            if ( inputState.guessing==0 ) {
                id = t7.getText();tok = t7;
            }
            break;
        }
        case 229:
        {
            t8 = LT(1);
            t8_AST = astFactory.create(t8);
            astFactory.addASTChild(currentAST, t8_AST);
            match(229);
            if ( inputState.guessing==0 ) {
                id = t8.getText();tok = t8;
            }
            break;
        }
        case 230:
        {
            t9 = LT(1);
            t9_AST = astFactory.create(t9);
            astFactory.addASTChild(currentAST, t9_AST);
            match(230);
            if ( inputState.guessing==0 ) {
                id = t9.getText();tok = t9;
            }
            break;
        }
        case 231:
        {
            t10 = LT(1);
            t10_AST = astFactory.create(t10);
            astFactory.addASTChild(currentAST, t10_AST);
            match(231);
            if ( inputState.guessing==0 ) {
                id = t10.getText();tok = t10;
            }
            break;
        }
        case 232:
        {
            t11 = LT(1);
            t11_AST = astFactory.create(t11);
            astFactory.addASTChild(currentAST, t11_AST);
            match(232);
            if ( inputState.guessing==0 ) {
                id = t11.getText();tok = t11;
            }
            break;
        }
        case 233:
        {
            t12 = LT(1);
            t12_AST = astFactory.create(t12);
            astFactory.addASTChild(currentAST, t12_AST);
            match(233);
            if ( inputState.guessing==0 ) {
                id = t12.getText();tok = t12;
            }
            break;
        }
        case 234:
        {
            t13 = LT(1);
            t13_AST = astFactory.create(t13);
            astFactory.addASTChild(currentAST, t13_AST);
            match(234);
            if ( inputState.guessing==0 ) {
                id = t13.getText();tok = t13;
            }
            break;
        }
        case 235:
        {
            t14 = LT(1);
            t14_AST = astFactory.create(t14);
            astFactory.addASTChild(currentAST, t14_AST);
            match(235);
            if ( inputState.guessing==0 ) {
                id = t14.getText();tok = t14;
            }
            break;
        }
        case 236:
        {
            t15 = LT(1);
            t15_AST = astFactory.create(t15);
            astFactory.addASTChild(currentAST, t15_AST);
            match(236);
            if ( inputState.guessing==0 ) {
                id = t15.getText();tok = t15;
            }
            break;
        }
        case 237:
        {
            t16 = LT(1);
            t16_AST = astFactory.create(t16);
            astFactory.addASTChild(currentAST, t16_AST);
            match(237);
            if ( inputState.guessing==0 ) {
                id = t16.getText();tok = t16;
            }
            break;
        }
        case 238:
        {
            t17 = LT(1);
            t17_AST = astFactory.create(t17);
            astFactory.addASTChild(currentAST, t17_AST);
            match(238);
            if ( inputState.guessing==0 ) {
                id = t17.getText();tok = t17;
            }
            break;
        }
        case 239:
        {
            t18 = LT(1);
            t18_AST = astFactory.create(t18);
            astFactory.addASTChild(currentAST, t18_AST);
            match(239);
            if ( inputState.guessing==0 ) {
                id = t18.getText();tok = t18;
            }
            break;
        }
        case 240:
        {
            t19 = LT(1);
            t19_AST = astFactory.create(t19);
            astFactory.addASTChild(currentAST, t19_AST);
            match(240);
            if ( inputState.guessing==0 ) {
                id = t19.getText();tok = t19;
            }
            break;
        }
        case 241:
        {
            t20 = LT(1);
            t20_AST = astFactory.create(t20);
            astFactory.addASTChild(currentAST, t20_AST);
            match(241);
            if ( inputState.guessing==0 ) {
                id = t20.getText();tok = t20;
            }
            break;
        }
        case 242:
        {
            t21 = LT(1);
            t21_AST = astFactory.create(t21);
            astFactory.addASTChild(currentAST, t21_AST);
            match(242);
            if ( inputState.guessing==0 ) {
                id = t21.getText();tok = t21;
            }
            break;
        }
        case 243:
        {
            t22 = LT(1);
            t22_AST = astFactory.create(t22);
            astFactory.addASTChild(currentAST, t22_AST);
            match(243);
            if ( inputState.guessing==0 ) {
                id = t22.getText();tok = t22;
            }
            break;
        }
        case 244:
        {
            t23 = LT(1);
            t23_AST = astFactory.create(t23);
            astFactory.addASTChild(currentAST, t23_AST);
            match(244);
            if ( inputState.guessing==0 ) {
                id = t23.getText();tok = t23;
            }
            break;
        }
        case 245:
        {
            t24 = LT(1);
            t24_AST = astFactory.create(t24);
            astFactory.addASTChild(currentAST, t24_AST);
            match(245);
            if ( inputState.guessing==0 ) {
                id = t24.getText();tok = t24;
            }
            break;
        }
        case 246:
        {
            t25 = LT(1);
            t25_AST = astFactory.create(t25);
            astFactory.addASTChild(currentAST, t25_AST);
            match(246);
            if ( inputState.guessing==0 ) {
                id = t25.getText();tok = t25;
            }
            break;
        }
        case 247:
        {
            t26 = LT(1);
            t26_AST = astFactory.create(t26);
            astFactory.addASTChild(currentAST, t26_AST);
            match(247);
            if ( inputState.guessing==0 ) {
                id = t26.getText();tok = t26;
            }
            break;
        }
        case 248:
        {
            t27 = LT(1);
            t27_AST = astFactory.create(t27);
            astFactory.addASTChild(currentAST, t27_AST);
            match(248);
            if ( inputState.guessing==0 ) {
                id = t27.getText();tok = t27;
            }
            break;
        }
        case 249:
        {
            t28 = LT(1);
            t28_AST = astFactory.create(t28);
            astFactory.addASTChild(currentAST, t28_AST);
            match(249);
            if ( inputState.guessing==0 ) {
                id = t28.getText();tok = t28;
            }
            break;
        }
        case 250:
        {
            t29 = LT(1);
            t29_AST = astFactory.create(t29);
            astFactory.addASTChild(currentAST, t29_AST);
            match(250);
            if ( inputState.guessing==0 ) {
                id = t29.getText();tok = t29;
            }
            break;
        }
        case 251:
        {
            t30 = LT(1);
            t30_AST = astFactory.create(t30);
            astFactory.addASTChild(currentAST, t30_AST);
            match(251);
            if ( inputState.guessing==0 ) {
                id = t30.getText();tok = t30;
            }
            break;
        }
        case 252:
        {
            t31 = LT(1);
            t31_AST = astFactory.create(t31);
            astFactory.addASTChild(currentAST, t31_AST);
            match(252);
            if ( inputState.guessing==0 ) {
                id = t31.getText();tok = t31;
            }
            break;
        }
        case 253:
        {
            t32 = LT(1);
            t32_AST = astFactory.create(t32);
            astFactory.addASTChild(currentAST, t32_AST);
            match(253);
            if ( inputState.guessing==0 ) {
                id = t32.getText();tok = t32;
            }
            break;
        }
        case 254:
        {
            t33 = LT(1);
            t33_AST = astFactory.create(t33);
            astFactory.addASTChild(currentAST, t33_AST);
            match(254);
            if ( inputState.guessing==0 ) {
                id = t33.getText();tok = t33;
            }
            break;
        }
        case 255:
        {
            t34 = LT(1);
            t34_AST = astFactory.create(t34);
            astFactory.addASTChild(currentAST, t34_AST);
            match(255);
            if ( inputState.guessing==0 ) {
                id = t34.getText();tok = t34;
            }
            break;
        }
        case 256:
        {
            t35 = LT(1);
            t35_AST = astFactory.create(t35);
            astFactory.addASTChild(currentAST, t35_AST);
            match(256);
            if ( inputState.guessing==0 ) {
                id = t35.getText();tok = t35;
            }
            break;
        }
        case 257:
        {
            t36 = LT(1);
            t36_AST = astFactory.create(t36);
            astFactory.addASTChild(currentAST, t36_AST);
            match(257);
            if ( inputState.guessing==0 ) {
                id = t36.getText();tok = t36;
            }
            break;
        }
        case 413:
        {
            tok3 = LT(1);
            tok3_AST = astFactory.create(tok3);
            astFactory.addASTChild(currentAST, tok3_AST);
            match(413);
            if ( inputState.guessing==0 ) {
                id = tok3.getText();tok = tok3;
            }
            break;
        }
        case 389:
        {
            p = LT(1);
            p_AST = astFactory.create(p);
            astFactory.addASTChild(currentAST, p_AST);
            match(389);
            if ( inputState.guessing==0 ) {
                id = p.getText();tok = p;
            }
            break;
        }
        case 395:
        {
            r = LT(1);
            r_AST = astFactory.create(r);
            astFactory.addASTChild(currentAST, r_AST);
            match(395);
            if ( inputState.guessing==0 ) {
                id = r.getText();tok = r;
            }
            break;
        }
        case 394:
        {
            e = LT(1);
            e_AST = astFactory.create(e);
            astFactory.addASTChild(currentAST, e_AST);
            match(394);
            if ( inputState.guessing==0 ) {
                id = e.getText();tok = e;
            }
            break;
        }
        case 377:
        {
            tok4 = LT(1);
            tok4_AST = astFactory.create(tok4);
            astFactory.addASTChild(currentAST, tok4_AST);
            match(377);
            if ( inputState.guessing==0 ) {
                id = tok4.getText();tok = tok4;
            }
            break;
        }
        case 370:
        {
            rep = LT(1);
            rep_AST = astFactory.create(rep);
            astFactory.addASTChild(currentAST, rep_AST);
            match(370);
            if ( inputState.guessing==0 ) {
                id = rep.getText();tok = rep;
            }
            break;
        }
        case 197:
        {
            c = LT(1);
            c_AST = astFactory.create(c);
            astFactory.addASTChild(currentAST, c_AST);
            match(197);
            if ( inputState.guessing==0 ) {
                id = c.getText();tok = c;
            }
            break;
        }
        case 421:
        {
            d = LT(1);
            d_AST = astFactory.create(d);
            astFactory.addASTChild(currentAST, d_AST);
            match(421);
            if ( inputState.guessing==0 ) {
                id = d.getText();tok = d;
            }
            break;
        }
        case 198:
        {
            s = LT(1);
            s_AST = astFactory.create(s);
            astFactory.addASTChild(currentAST, s_AST);
            match(198);
            if ( inputState.guessing==0 ) {
                id = s.getText();tok = s;
            }
            break;
        }
        case 200:
        {
            u = LT(1);
            u_AST = astFactory.create(u);
            astFactory.addASTChild(currentAST, u_AST);
            match(200);
            if ( inputState.guessing==0 ) {
                id = u.getText();tok = u;
            }
            break;
        }
        case 201:
        {
            x = LT(1);
            x_AST = astFactory.create(x);
            astFactory.addASTChild(currentAST, x_AST);
            match(201);
            if ( inputState.guessing==0 ) {
                id = x.getText();tok = x;
            }
            break;
        }
        case 422:
        {
            i = LT(1);
            i_AST = astFactory.create(i);
            astFactory.addASTChild(currentAST, i_AST);
            match(422);
            if ( inputState.guessing==0 ) {
                id = i.getText();tok = i;
            }
            break;
        }
        case 110:
        {
            t = LT(1);
            t_AST = astFactory.create(t);
            astFactory.addASTChild(currentAST, t_AST);
            match(110);
            if ( inputState.guessing==0 ) {
                id = t.getText();tok = t;
            }
            break;
        }
        case 109:
        {
            d2 = LT(1);
            d2_AST = astFactory.create(d2);
            astFactory.addASTChild(currentAST, d2_AST);
            match(109);
            if ( inputState.guessing==0 ) {
                id = d2.getText();tok = d2;
            }
            break;
        }
        case 107:
        {
            ts = LT(1);
            ts_AST = astFactory.create(ts);
            astFactory.addASTChild(currentAST, ts_AST);
            match(107);
            if ( inputState.guessing==0 ) {
                id = ts.getText();tok = ts;
            }
            break;
        }
        case 322:
        {
            oj = LT(1);
            oj_AST = astFactory.create(oj);
            astFactory.addASTChild(currentAST, oj_AST);
            match(322);
            if ( inputState.guessing==0 ) {
                id = oj.getText();tok = oj;
            }
            break;
        }
        case 399:
        {
            name = LT(1);
            name_AST = astFactory.create(name);
            astFactory.addASTChild(currentAST, name_AST);
            match(399);
            if ( inputState.guessing==0 ) {
                id = name.getText();tok = name;
            }
            break;
        }
        case 400:
        {
            loc = LT(1);
            loc_AST = astFactory.create(loc);
            astFactory.addASTChild(currentAST, loc_AST);
            match(400);
            if ( inputState.guessing==0 ) {
                id = loc.getText();tok = loc;
            }
            break;
        }
        case 407:
        {
            w = LT(1);
            w_AST = astFactory.create(w);
            astFactory.addASTChild(currentAST, w_AST);
            match(407);
            if ( inputState.guessing==0 ) {
                id = w.getText();tok = w;
            }
            break;
        }
        case 404:
        {
            n = LT(1);
            n_AST = astFactory.create(n);
            astFactory.addASTChild(currentAST, n_AST);
            match(404);
            if ( inputState.guessing==0 ) {
                id = n.getText();tok = n;
            }
            break;
        }
        case 398:
        {
            uri = LT(1);
            uri_AST = astFactory.create(uri);
            astFactory.addASTChild(currentAST, uri_AST);
            match(398);
            if ( inputState.guessing==0 ) {
                id = uri.getText();tok = uri;
            }
            break;
        }
        case 328:
        {
            tok5 = LT(1);
            tok5_AST = astFactory.create(tok5);
            astFactory.addASTChild(currentAST, tok5_AST);
            match(328);
            if ( inputState.guessing==0 ) {
                id = tok5.getText();tok = tok5;
            }
            break;
        }
        case 402:
        {
            el = LT(1);
            el_AST = astFactory.create(el);
            astFactory.addASTChild(currentAST, el_AST);
            match(402);
            if ( inputState.guessing==0 ) {
                id = el.getText();tok = el;
            }
            break;
        }
        case 401:
        {
            ii = LT(1);
            ii_AST = astFactory.create(ii);
            astFactory.addASTChild(currentAST, ii_AST);
            match(401);
            if ( inputState.guessing==0 ) {
                id = ii.getText();tok = ii;
            }
            break;
        }
        case 406:
        {
            st = LT(1);
            st_AST = astFactory.create(st);
            astFactory.addASTChild(currentAST, st_AST);
            match(406);
            if ( inputState.guessing==0 ) {
                id = st.getText();tok = st;
            }
            break;
        }
        case 310:
        {
            preceding = LT(1);
            preceding_AST = astFactory.create(preceding);
            astFactory.addASTChild(currentAST, preceding_AST);
            match(310);
            if ( inputState.guessing==0 ) {
                id = preceding.getText();tok = preceding;
            }
            break;
        }
        case 314:
        {
            following = LT(1);
            following_AST = astFactory.create(following);
            astFactory.addASTChild(currentAST, following_AST);
            match(314);
            if ( inputState.guessing==0 ) {
                id = following.getText();tok = following;
            }
            break;
        }
        case 315:
        {
            exclude = LT(1);
            exclude_AST = astFactory.create(exclude);
            astFactory.addASTChild(currentAST, exclude_AST);
            match(315);
            if ( inputState.guessing==0 ) {
                id = exclude.getText();tok = exclude;
            }
            break;
        }
        case 309:
        {
            unbounded = LT(1);
            unbounded_AST = astFactory.create(unbounded);
            astFactory.addASTChild(currentAST, unbounded_AST);
            match(309);
            if ( inputState.guessing==0 ) {
                id = unbounded.getText();tok = unbounded;
            }
            break;
        }
        case 316:
        {
            ties = LT(1);
            ties_AST = astFactory.create(ties);
            astFactory.addASTChild(currentAST, ties_AST);
            match(316);
            if ( inputState.guessing==0 ) {
                id = ties.getText();tok = ties;
            }
            break;
        }
        case 318:
        {
            others = LT(1);
            others_AST = astFactory.create(others);
            astFactory.addASTChild(currentAST, others_AST);
            match(318);
            if ( inputState.guessing==0 ) {
                id = others.getText();tok = others;
            }
            break;
        }
        case 74:
        {
            rows = LT(1);
            rows_AST = astFactory.create(rows);
            astFactory.addASTChild(currentAST, rows_AST);
            match(74);
            if ( inputState.guessing==0 ) {
                id = rows.getText();tok = rows;
            }
            break;
        }
        case 196:
        {
            doc = LT(1);
            doc_AST = astFactory.create(doc);
            astFactory.addASTChild(currentAST, doc_AST);
            match(196);
            if ( inputState.guessing==0 ) {
                id = doc.getText();tok = doc;
            }
            break;
        }
        case 356:
        {
            tok9 = LT(1);
            tok9_AST = astFactory.create(tok9);
            astFactory.addASTChild(currentAST, tok9_AST);
            match(356);
            if ( inputState.guessing==0 ) {
                id = tok9.getText();tok = tok9;
            }
            break;
        }
        case 357:
        {
            tok8 = LT(1);
            tok8_AST = astFactory.create(tok8);
            astFactory.addASTChild(currentAST, tok8_AST);
            match(357);
            if ( inputState.guessing==0 ) {
                id = tok8.getText();tok = tok8;
            }
            break;
        }
        case 397:
        {
            tok6 = LT(1);
            tok6_AST = astFactory.create(tok6);
            astFactory.addASTChild(currentAST, tok6_AST);
            match(397);
            if ( inputState.guessing==0 ) {
                id = tok6.getText();tok = tok6;
            }
            break;
        }
        case 416:
        {
            tok7 = LT(1);
            tok7_AST = astFactory.create(tok7);
            astFactory.addASTChild(currentAST, tok7_AST);
            match(416);
            if ( inputState.guessing==0 ) {
                id = tok7.getText();tok = tok7;
            }
            break;
        }
        case 417:
        {
            nil = LT(1);
            nil_AST = astFactory.create(nil);
            astFactory.addASTChild(currentAST, nil_AST);
            match(417);
            if ( inputState.guessing==0 ) {
                id = nil.getText();tok = nil;
            }
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        if ( inputState.guessing==0 ) {
            column = tok.getColumn(); linenumber = tok.getLine();
        }
        actual_identifier_AST = currentAST.root;
        returnAST = actual_identifier_AST;
        return id;
    }
	public static final String _tokenNames[] = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"SELECTED",
		"JOINED_TABLE",
		"SELECT_LIST",
		"SELECT_STAR",
		"COUNT_STAR",
		"TABLE_REFERENCE_LIST",
		"TABLE_REFERENCE",
		"JSON_TABLE_REFERENCE",
		"PROCEDURE_REFERENCE",
		"FULL_TABLE_REFERENCE",
		"FULL_PROCEDURE_REFERENCE",
		"SELECTED_TABLE",
		"WHERE_CONDITION",
		"GROUP_CLAUSE",
		"HAVING_CLAUSE",
		"TIMESERIES_CLAUSE",
		"ORDER_CLAUSE",
		"LAST_ORDER_CLAUSE",
		"SEARCH_CONDITION",
		"SUBQUERY",
		"ESCAPED_OUTER_JOIN",
		"CASE_EXPRESSION",
		"CASE_EXPRESSION_SIMPLE",
		"SQL_IDENTIFIER",
		"SQL_LITERAL",
		"FUNCTION",
		"NATIVE_FUNCTION",
		"GROUP_FUNCTION",
		"USER_FUNCTION",
		"MULTIPLY",
		"UNARY_PLUS",
		"UNARY_MINUS",
		"UNARY_NOT",
		"BINARY_OR_FUNCTION",
		"BINARY_AND_FUNCTION",
		"BINARY_XOR_FUNCTION",
		"SLASH_EXPRESSION",
		"SLASH_IDENTIFIER_EXPRESSION",
		"IN_SUBQUERY",
		"CAST_FUNCTION",
		"CONVERT_FUNCTION",
		"DATE_FUNCTION",
		"DECLARED_VARIABLE",
		"WRAPPED_EXPRESSION",
		"POSITION_FUNCTION",
		"REPEAT_FUNCTION",
		"TIMESTAMP_FUNCTION",
		"TRIM_FUNCTION",
		"BOOLEAN_CONDITION",
		"EXTRACT_EXPRESSION",
		"SCALAR_SUBQUERY",
		"COMMA_XML_NAMESPACE_DECLARATION",
		"COMMA_XML_ATTRIBUTES",
		"QUANTIFIED_COMPARISON",
		"INSERT_COLUMN_LIST",
		"TEMPORAL_PREDICATE",
		"IN_ROW_CONSTRUCTOR_PREDICATE",
		"semicolon",
		"LEFT_BRACE",
		"\"call\"",
		"RIGHT_BRACE",
		"\"exec\"",
		"\"execute\"",
		"\"explain\"",
		"\"order\"",
		"\"by\"",
		"COMMA",
		"\"asc\"",
		"\"desc\"",
		"\"offset\"",
		"\"rows\"",
		"\"row\"",
		"\"fetch\"",
		"\"first\"",
		"\"next\"",
		"\"only\"",
		"NUMBER",
		"\"with\"",
		"left parenthesis",
		"right parenthesis",
		"\"as\"",
		"\"search\"",
		"\"set\"",
		"\"depth\"",
		"\"breadth\"",
		"\"cycle\"",
		"\"to\"",
		"\"default\"",
		"\"using\"",
		"\"union\"",
		"\"except\"",
		"\"distinct\"",
		"\"all\"",
		"\"intersect\"",
		"\"at\"",
		"\"epoch\"",
		"\"latest\"",
		"\"select\"",
		"\"top\"",
		"\"option\"",
		"EQ",
		"MINUS",
		"ASTERISK",
		"\"ts\"",
		"QUOTED_STRING",
		"\"d\"",
		"\"t\"",
		"\"fn\"",
		"\"declare\"",
		"\"where\"",
		"\"group\"",
		"\"having\"",
		"\"timeseries\"",
		"\"over\"",
		"\"from\"",
		"SLASH_IDENTIFIER",
		"DOT",
		"PLUS",
		"VERTBAR",
		"\"time\"",
		"\"zone\"",
		"AMP",
		"POUND",
		"LEFT_SHIFT",
		"RIGHT_SHIFT",
		"\"within\"",
		"\"keep\"",
		"\"respect\"",
		"\"nulls\"",
		"\"ignore\"",
		"DIVIDE",
		"MODULO",
		"CARET",
		"DOUBLE_ASTERISK",
		"TILDE",
		"EXCLAMATION_MARK",
		"\"timestamp\"",
		"\"count\"",
		"\"current_date\"",
		"\"current_time\"",
		"\"current_timestamp\"",
		"\"coalesce\"",
		"\"case\"",
		"\"else\"",
		"\"end\"",
		"\"when\"",
		"\"then\"",
		"\"extract\"",
		"\"second\"",
		"\"seconds\"",
		"\"minute\"",
		"\"minutes\"",
		"\"hour\"",
		"\"hours\"",
		"\"day\"",
		"\"days\"",
		"\"year\"",
		"\"years\"",
		"\"month\"",
		"\"months\"",
		"\"quarter\"",
		"\"week\"",
		"\"dow\"",
		"\"doy\"",
		"\"millisecond\"",
		"\"milliseconds\"",
		"\"microsecond\"",
		"\"microseconds\"",
		"\"timestampdiff\"",
		"\"timestampadd\"",
		"\"sql_tsi_frac_second\"",
		"\"sql_tsi_second\"",
		"\"sql_tsi_minute\"",
		"\"sql_tsi_hour\"",
		"\"sql_tsi_day\"",
		"\"sql_tsi_week\"",
		"\"sql_tsi_month\"",
		"\"sql_tsi_quarter\"",
		"\"sql_tsi_year\"",
		"\"trim\"",
		"\"both\"",
		"\"leading\"",
		"\"trailing\"",
		"\"cast\"",
		"\"convert\"",
		"\"boolean\"",
		"\"binary\"",
		"\"varbinary\"",
		"\"null\"",
		"\"vector\"",
		"\"cursor\"",
		"\"xml\"",
		"\"document\"",
		"\"content\"",
		"\"sequence\"",
		"\"any\"",
		"\"untyped\"",
		"\"xmlschema\"",
		"\"bit\"",
		"\"char\"",
		"\"varchar\"",
		"\"longvarchar\"",
		"\"character\"",
		"\"varying\"",
		"\"int\"",
		"\"integer\"",
		"\"smallint\"",
		"TINYINT",
		"\"numeric\"",
		"\"decimal\"",
		"\"dec\"",
		"BIGINT",
		"\"float\"",
		"\"double\"",
		"\"precision\"",
		"\"real\"",
		"\"date\"",
		"\"interval\"",
		"\"sql_guid\"",
		"\"sql_bigint\"",
		"\"sql_binary\"",
		"\"sql_bit\"",
		"\"sql_char\"",
		"\"sql_longvarbinary\"",
		"\"sql_decimal\"",
		"\"sql_double\"",
		"\"sql_numeric\"",
		"\"sql_float\"",
		"\"sql_real\"",
		"\"sql_smallint\"",
		"\"sql_integer\"",
		"\"sql_date\"",
		"\"sql_time\"",
		"\"sql_timestamp\"",
		"\"sql_tinyint\"",
		"\"sql_varbinary\"",
		"\"sql_varchar\"",
		"\"sql_wchar\"",
		"\"sql_wvarchar\"",
		"\"sql_longvarchar\"",
		"\"sql_wlongvarchar\"",
		"\"sql_interval_hour_to_minute\"",
		"\"sql_interval_hour_to_second\"",
		"\"sql_interval_minute_to_second\"",
		"\"sql_interval_year_to_month\"",
		"\"sql_interval_month\"",
		"\"sql_interval_year\"",
		"\"sql_interval_day\"",
		"\"sql_interval_hour\"",
		"\"sql_interval_minute\"",
		"\"sql_interval_second\"",
		"\"sql_interval_day_to_hour\"",
		"\"sql_interval_day_to_minute\"",
		"\"sql_interval_day_to_second\"",
		"NUMBER_FLOAT",
		"NUMBER_DECIMAL",
		"\"true\"",
		"\"false\"",
		"\"unknown\"",
		"\"nullif\"",
		"\"position\"",
		"\"in\"",
		"\"repeat\"",
		"ABS",
		"ACOS",
		"ASIN",
		"ATAN",
		"CEILING",
		"COS",
		"COT",
		"DEGREES",
		"EXP",
		"FLOOR",
		"LOG",
		"PI",
		"POWER",
		"RADIANS",
		"ROUND",
		"SIN",
		"SQRT",
		"TAN",
		"CONCAT",
		"LENGTH",
		"\"lower\"",
		"\"space\"",
		"\"substring\"",
		"\"upper\"",
		"\"character_length\"",
		"\"char_length\"",
		"\"left\"",
		"\"insert\"",
		"\"right\"",
		"TO_CHAR",
		"TO_DATE",
		"TO_NUMBER",
		"TO_TIMESTAMP",
		"\"avg\"",
		"\"max\"",
		"\"min\"",
		"\"sum\"",
		"\"last\"",
		"\"dense_rank\"",
		"\"nth_value\"",
		"\"partition\"",
		"\"range\"",
		"\"unbounded\"",
		"\"preceding\"",
		"\"current\"",
		"\"between\"",
		"\"and\"",
		"\"following\"",
		"\"exclude\"",
		"\"ties\"",
		"\"no\"",
		"\"others\"",
		"\"cross\"",
		"\"procedure\"",
		"\"join\"",
		"\"oj\"",
		"\"inner\"",
		"\"outer\"",
		"\"full\"",
		"\"on\"",
		"\"json_table\"",
		"\"columns\"",
		"\"path\"",
		"\"key\"",
		"\"value\"",
		"\"or\"",
		"\"not\"",
		"\"overlaps\"",
		"\"immediately\"",
		"\"contains\"",
		"\"equals\"",
		"\"succeeds\"",
		"\"precedes\"",
		"\"is\"",
		"\"exists\"",
		"\"like\"",
		"\"escape\"",
		"NOT_EQ",
		"LT",
		"GT",
		"LE",
		"GE",
		"\"some\"",
		"\"into\"",
		"\"values\"",
		"\"delete\"",
		"\"merge\"",
		"\"matched\"",
		"\"update\"",
		"\"use\"",
		"\"source\"",
		"\"drop\"",
		"\"cascade\"",
		"\"restrict\"",
		"\"index\"",
		"\"if\"",
		"\"table\"",
		"\"schema\"",
		"\"alter\"",
		"\"add\"",
		"\"column\"",
		"\"constraint\"",
		"\"create\"",
		"\"replace\"",
		"\"recursive\"",
		"\"view\"",
		"\"unique\"",
		"\"local\"",
		"\"temporary\"",
		"\"commit\"",
		"\"preserve\"",
		"\"primary\"",
		"\"references\"",
		"\"match\"",
		"SIMPLE",
		"\"partial\"",
		"\"action\"",
		"\"check\"",
		"\"foreign\"",
		"\"xmltable\"",
		"\"for\"",
		"ORDINALITY",
		"\"passing\"",
		"\"xmlagg\"",
		"\"returning\"",
		"\"xmlcast\"",
		"\"xmlquery\"",
		"\"empty\"",
		"\"ref\"",
		"\"xmlvalidate\"",
		"\"according\"",
		"\"uri\"",
		"\"NAMESPACE\"",
		"\"location\"",
		"\"id\"",
		"\"element\"",
		"\"xmlpi\"",
		"\"name\"",
		"\"xmlparse\"",
		"\"strip\"",
		"\"whitespace\"",
		"\"xmltext\"",
		"\"xmlforest\"",
		"\"xmlelement\"",
		"\"xmlnamespaces\"",
		"\"xmlbinary\"",
		"\"base64\"",
		"\"hex\"",
		"\"xmlattributes\"",
		"\"absent\"",
		"\"nil\"",
		"\"xmldocument\"",
		"\"xmlconcat\"",
		"\"xmlcomment\"",
		"DELIMITED_IDENTIFIER",
		"IDENTIFIER",
		"\"translate\"",
		"\"translation\"",
		"\"collection\"",
		"\"bit_length\"",
		"\"absolute\"",
		"\"allocate\"",
		"\"are\"",
		"\"assertion\"",
		"\"authorization\"",
		"\"begin\"",
		"\"cascaded\"",
		"\"catalog\"",
		"\"close\"",
		"\"collate\"",
		"\"collation\"",
		"\"connect\"",
		"\"connection\"",
		"\"constraints\"",
		"\"continue\"",
		"\"corresponding\"",
		"\"current_user\"",
		"\"deallocate\"",
		"\"deferrable\"",
		"\"deferred\"",
		"\"describe\"",
		"\"descriptor\"",
		"\"diagnostics\"",
		"\"disconnect\"",
		"\"domain\"",
		"\"end-exec\"",
		"\"exception\"",
		"\"external\"",
		"\"get\"",
		"\"global\"",
		"\"go\"",
		"\"goto\"",
		"\"grant\"",
		"\"identity\"",
		"\"immediate\"",
		"\"indicator\"",
		"\"initially\"",
		"\"input\"",
		"\"insensitive\"",
		"\"isolation\"",
		"\"language\"",
		"\"level\"",
		"\"module\"",
		"\"names\"",
		"\"national\"",
		"\"natural\"",
		"\"nchar\"",
		"\"octet_length\"",
		"\"of\"",
		"\"open\"",
		"\"output\"",
		"\"pad\"",
		"\"prepare\"",
		"\"prior\"",
		"\"privileges\"",
		"\"public\"",
		"\"read\"",
		"\"relative\"",
		"\"revoke\"",
		"\"rollback\"",
		"\"scroll\"",
		"\"section\"",
		"\"session\"",
		"\"session_user\"",
		"\"size\"",
		"\"sql\"",
		"\"sqlcode\"",
		"\"sqlerror\"",
		"\"sqlstate\"",
		"\"system_user\"",
		"\"timezone_hour\"",
		"\"timezone_minute\"",
		"\"transaction\"",
		"\"usage\"",
		"\"user\"",
		"\"whenever\"",
		"\"work\"",
		"\"write\"",
		"\"out\"",
		"\"inout\"",
		"\"loop\"",
		"\"while\"",
		"\"leave\"",
		"\"iterate\"",
		"\"do\"",
		"\"until\"",
		"\"elseif\"",
		"\"independent\"",
		"\"raise\"",
		"\"type\"",
		"\"pipe\"",
		"\"constant\"",
		"\"xmlexists\"",
		"\"xmliterate\"",
		"\"xmlserialize\"",
		"left bracket",
		"right bracket",
		"quotation mark",
		"UNICODE",
		"DIVIDE_OR_SLASH",
		"WS",
		"SL_COMMENT",
		"ML_COMMENT",
		"EXPONENT",
		"UNSIGNED_INTEGER",
		"question mark"
	};
	
	protected void buildTokenTypeASTClassMap() {
		tokenTypeToASTClassMap=null;
	}
;
	
	private static final long[] mk_tokenSet_0() {
		long[] data = new long[14];
		data[1]=9262663909508104L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_1() {
		long[] data = new long[12];
		data[0]=2305843009213693954L;
		data[1]=18014408710558288L;
		data[2]=2097152L;
		data[5]=562949953421312L;
		return data;
	}
	private static final long[] mk_tokenSet_2() {
		long[] data = new long[14];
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
		long[] data = new long[9];
		data[1]=154619215872L;
		return data;
	}
	private static final long[] mk_tokenSet_4() {
		long[] data = new long[14];
		data[1]=45291460928472072L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_5() {
		long[] data = new long[14];
		data[1]=45291460928472072L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261103605055748L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_6() {
		long[] data = new long[14];
		data[1]=9262663910556680L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663638598648070147L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_7() {
		long[] data = new long[18];
		data[0]=4611686018427387904L;
		data[1]=765887192517379080L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_8() {
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1179663293840681016L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_9() {
		long[] data = new long[18];
		data[0]=4611686018427387904L;
		data[1]=765891597006341128L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_10() {
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1161367410152892840L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_11() {
		long[] data = new long[18];
		data[0]=4611686018427387904L;
		data[1]=765891590563890184L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_12() {
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1161648885129603496L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_13() {
		long[] data = new long[14];
		data[1]=9262663909508104L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=6663656190834112643L;
		data[5]=145261102531313924L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_14() {
		long[] data = new long[18];
		data[0]=4611686018427387904L;
		data[1]=729858395498415112L;
		data[2]=1801439850940321854L;
		data[3]=-268434575L;
		data[4]=6663656190834113935L;
		data[5]=145261102531313924L;
		data[6]=8793542885024L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_15() {
		long[] data = new long[14];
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
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1153202979644506119L;
		data[2]=-504403158265495553L;
		data[3]=-67141639L;
		data[4]=-2305843009213693953L;
		data[5]=199911543083629567L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_17() {
		long[] data = new long[14];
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
		long[] data = new long[14];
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
		long[] data = new long[18];
		data[0]=6917529027641081858L;
		data[1]=-1177411483826448808L;
		data[2]=1801439850942431231L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145824052484735236L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_20() {
		long[] data = new long[9];
		data[1]=-1873495228783001600L;
		data[2]=1L;
		return data;
	}
	private static final long[] mk_tokenSet_21() {
		long[] data = new long[9];
		data[1]=9007199254740992L;
		data[2]=46L;
		return data;
	}
	private static final long[] mk_tokenSet_22() {
		long[] data = new long[14];
		data[0]=6917529027641081858L;
		data[1]=-1801739062120802311L;
		data[2]=35976020451918079L;
		data[3]=-1073740943L;
		data[4]=-2343559968898153981L;
		data[5]=145824053018489710L;
		data[6]=8673163734176L;
		return data;
	}

	// The lookahead sets 23 to 70: for each decision, the tokens that can start (LA(1)) or come
	// second in (LA(2)) the alternative the set guards; a follow check gets every token.
	private static final long[] mk_tokenSet_23() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=765887198959830024L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_24() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=621769805418267656L;
		data[2]=1801439850940330046L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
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
		long[] data = new long[9];
		data[1]=576478344489533440L;
		data[2]=4096L;
		data[3]=805306369L;
		data[4]=124L;
		data[8]=1048576L;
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
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=765887192517379080L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102533419268L;
		data[6]=8793542885088L;
		data[8]=1048576L;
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
		data[0]=4611686018427387904L;
		data[1]=747872794007897096L;
		data[2]=1801439850940321854L;
		data[3]=-268434575L;
		data[4]=6663656190834113935L;
		data[5]=145261102531313924L;
		data[6]=8793542885024L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_35() {
		long[] data = new long[4];
		data[1]=576460752303423488L;
		data[2]=-2305843009213689856L;
		data[3]=1006599176L;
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
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=765887192517379080L;
		data[2]=1801439850940321854L;
		data[3]=-268434575L;
		data[4]=6663656190834113935L;
		data[5]=145261102531313924L;
		data[6]=8793542885024L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_39() {
		long[] data = new long[2];
		data[1]=432347780430692352L;
		return data;
	}
	private static final long[] mk_tokenSet_40() {
		long[] data = new long[3];
		data[1]=4398046511104L;
		data[2]=448L;
		return data;
	}
	private static final long[] mk_tokenSet_41() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=585741008399303688L;
		data[2]=1801439850940321854L;
		data[3]=-268434575L;
		data[4]=6663656190834113935L;
		data[5]=145261102531313924L;
		data[6]=8793542885024L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_42() {
		long[] data = new long[9];
		data[1]=576478344489533440L;
		data[2]=4096L;
		data[3]=805306369L;
		data[4]=12L;
		data[8]=1048576L;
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
		data[1]=117349209587188744L;
		data[2]=35976020444053566L;
		data[3]=-1073740944L;
		data[4]=-2559732751011938301L;
		data[5]=145261102531314094L;
		data[6]=8673163734176L;
		return data;
	}
	private static final long[] mk_tokenSet_46() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=765891751625163784L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_47() {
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
		long[] data = new long[9];
		data[0]=-14L;
		data[1]=-72057594037927937L;
		data[2]=-1L;
		data[3]=-1L;
		data[4]=-1L;
		data[5]=-1L;
		data[6]=-1L;
		data[7]=-1L;
		data[8]=2097151L;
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
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=-1179662194329582584L;
		data[2]=1801439850944003327L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261103051407620L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_55() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=-1179663293841210360L;
		data[2]=1801439850944003327L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102535516420L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_56() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=-1179663293841210360L;
		data[2]=1801439850944003327L;
		data[3]=-268434575L;
		data[4]=6737103567569550847L;
		data[5]=145261102531322116L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_57() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=-1179663293841210360L;
		data[2]=1801439850944003327L;
		data[3]=-268434575L;
		data[4]=6665045973531623423L;
		data[5]=145261102531322116L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_58() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=-1179663293841210360L;
		data[2]=1801439850944003327L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102532362500L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_59() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=-1179663293841210360L;
		data[2]=1801439850944003327L;
		data[3]=-268434575L;
		data[4]=6665045973531622911L;
		data[5]=145261102531313924L;
		data[6]=8793542885088L;
		data[8]=1048576L;
		return data;
	}
	private static final long[] mk_tokenSet_60() {
		long[] data = new long[9];
		data[0]=4611686018427387904L;
		data[1]=765888292029006856L;
		data[2]=1801439850940331070L;
		data[3]=-268434575L;
		data[4]=6737103567569551359L;
		data[5]=145261103056658692L;
		data[6]=8793542885088L;
		data[8]=1048576L;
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
