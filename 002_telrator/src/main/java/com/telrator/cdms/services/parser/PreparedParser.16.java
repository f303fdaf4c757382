package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;
import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;

@SuppressWarnings({ "deprecation", "unchecked" })
public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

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
	
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	public static final BitSet _tokenSet_34 = new BitSet(mk_tokenSet_34());
	
	}
