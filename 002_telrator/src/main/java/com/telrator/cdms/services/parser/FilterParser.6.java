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

public class FilterParser extends LLkParser implements FilterParserTokenTypes {

	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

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

}
