package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.types.JdbcDataTypes;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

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
	
	
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	public static final BitSet _tokenSet_36 = new BitSet(mk_tokenSet_36());
	public static final BitSet _tokenSet_37 = new BitSet(mk_tokenSet_37());
	
	}
