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

import java.util.ArrayList;
import java.util.List;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

    private int column;
    private int linenumber;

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
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	
	}
