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
import com.telrator.data.Value;
import com.telrator.data.types.JdbcDataTypes;

public class FilterParser extends LLkParser       implements FilterParserTokenTypes {
	public final static BitSet _tokenSet_0 = 
		new BitSet(mk_tokenSet_0());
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
}
