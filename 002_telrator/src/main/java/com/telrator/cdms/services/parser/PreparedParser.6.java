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

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	private int column;
	private int linenumber;

	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	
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
	
	}
