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

public class FilterParser extends LLkParser implements FilterParserTokenTypes
{
	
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

	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());

	public static final BitSet _tokenSet_34 = new BitSet(mk_tokenSet_34());

}
