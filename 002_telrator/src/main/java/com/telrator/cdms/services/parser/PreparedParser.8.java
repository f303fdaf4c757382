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

public class PreparedParser extends LLkParser implements PreparedParserTokenTypes
 {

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

}
