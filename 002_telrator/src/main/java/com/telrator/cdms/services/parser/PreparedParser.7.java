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

public class PreparedParser extends LLkParser   implements PreparedParserTokenTypes
 {
    private int linenumber;
    private int column;

	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());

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

  }
