package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

import java.util.ArrayList;
import java.util.List;

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {
private int linenumber;
private int column;

	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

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
	
	}
