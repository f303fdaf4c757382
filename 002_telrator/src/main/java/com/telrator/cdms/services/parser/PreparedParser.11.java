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

public class PreparedParser extends LLkParser implements PreparedParserTokenTypes
 {


	public final ParsedObject  term2() throws RecognitionException, TokenStreamException {
		ParsedObject result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term2_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		
		result = null;
		Function parent = null;
		ParsedObject leftParsed;
		Selectable left = null;
		Selectable right = null;
		String name = null;
		String[] array = null;
		Function func = null;
		Selectable selectable = null;
		DataType dataType = null;
		Token tok = null;		
		int currentColumn = 0;
		boolean hasSlash = false;
		
		
		leftParsed=pre_factor2();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			result = leftParsed;
			if(leftParsed.isSelectable())
				left = (Selectable) leftParsed;
			
			
		}
		{ // ( ... )*
			_loop22:
			for (;;) {
				switch ( LA(1)) {
				case 134:
				case 135:
				case 106:
				{
					{
					switch ( LA(1)) {
					case 106:
					{
						t1 = LT(1);
						t1_AST = astFactory.create(t1);
						astFactory.addASTChild(currentAST, t1_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							name = "*"; tok = t1;
						}
						break;
					}
					case 134:
					{
						t2 = LT(1);
						t2_AST = astFactory.create(t2);
						astFactory.addASTChild(currentAST, t2_AST);
						match(134);
						if ( inputState.guessing==0 ) {
							name = "/"; tok = t2;
						}
						break;
					}
					case 135:
					{
						t3 = LT(1);
						t3_AST = astFactory.create(t3);
						astFactory.addASTChild(currentAST, t3_AST);
						match(135);
						if ( inputState.guessing==0 ) {
							name = "%"; tok = t3;
						}
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					right=pre_factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
						if(left == null)
							throw new antlr.RecognitionException("Unexpected token "+tok.getText()+".", tok.getFilename(), tok.getLine(), tok.getColumn());
						parent = new BinaryFunction(name,left,right);
						left = parent;
						result = left;
						parent.setParsedColumnNumber(tok.getColumn());
			          parent.setParsedLineNumber(tok.getLine());
					}
					break;
				}
				case 119:
				{
					id = LT(1);
					id_AST = astFactory.create(id);
					astFactory.addASTChild(currentAST, id_AST);
					match(119);
					if ( inputState.guessing==0 ) {
						
						array = ((CustomToken)id).getArray();
						hasSlash = true;
						id_AST.setType(41);
						
					}
					if ( inputState.guessing==0 ) {
						
						if (leftParsed.isSearchCondition() ) {
							throw createException("/", id.getFilename(), id.getLine(),
							id.getColumn());
						}
						currentColumn = id.getColumn();
						
						// every segment but the last becomes a column joined by "/"
						for (int ii=0; ii<array.length-1; ii++)
						{
							Column c = new Column(array[ii]);
							c.setParsedColumnNumber(((CustomToken)id).getLastColumn(ii));
							c.setParsedLineNumber(id.getLine());
							right = c;
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(ii) -1);
							parent.setParsedLineNumber(id.getLine());
							currentColumn = currentColumn + 1 + array[ii].length();
							left = parent;
							result = left;
						}
						
						
					}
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
						if ( inputState.guessing==0 ) {
							
							Column c = new Column(array[array.length-1]);
							c.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
							c.setParsedLineNumber(id.getLine());
							right = c;
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							result = left;
							
						}
						break;
					}
					case 82:
					{
						if ( inputState.guessing==0 ) {
							func = new Function(array[array.length-1]);
							right = func;
						}
						{
						AST tmp15_AST = null;
						tmp15_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp15_AST);
						match(82);
						}
						function_arg_list(func);
						astFactory.addASTChild(currentAST, returnAST);
						{
						AST tmp16_AST = null;
						tmp16_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp16_AST);
						match(83);
						}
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
							if ( inputState.guessing==0 ) {
								right = func;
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
							
							func.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
							func.setParsedLineNumber(id.getLine());
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1) -1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							result = left;
							
						}
						break;
					}
					case 120:
					{
						{
						AST tmp14_AST = null;
						tmp14_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp14_AST);
						match(120);
						name=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
							Column c = new Column(name,"",array[array.length-1]);
							c.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1));
							c.setParsedLineNumber(id.getLine());
							right = c;
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							result = left;
							
							
						}
						}
						break;
					}
					case 306:
					{
						func=nth_value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
							right = func;
							parent = new BinaryFunction("/",left,right);
							parent.setParsedColumnNumber(((CustomToken)id).getLastColumn(array.length-1)-1);
							parent.setParsedLineNumber(id.getLine());
							left = parent;
							result = left;
							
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
				default:
				{
					break _loop22;
				}
				}
			}
		} // ( ... )*
		term2_AST = (AST)currentAST.root;
		returnAST = term2_AST;
		return result;
	}
	
	public final Selectable  pre_factor() throws RecognitionException, TokenStreamException {
		Selectable result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pre_factor_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		
		result = null;
		Selectable parent = null;
		Selectable left = null;
		Selectable right = null;
		Token tok = null;
		
		
		left=factor();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			result = left;
			
			
		}
		{ // ( ... )*
			_loop18:
			for (;;) {
				if ((LA(1)==136||LA(1)==137)) {
					{
					switch ( LA(1)) {
					case 136:
					{
						t1 = LT(1);
						t1_AST = astFactory.create(t1);
						astFactory.addASTChild(currentAST, t1_AST);
						match(136);
						if ( inputState.guessing==0 ) {
							tok = t1;
						}
						break;
					}
					case 137:
					{
						t2 = LT(1);
						t2_AST = astFactory.create(t2);
						astFactory.addASTChild(currentAST, t2_AST);
						match(137);
						if ( inputState.guessing==0 ) {
							tok = t2;
						}
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					right=factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
						parent = new BinaryFunction("**",left,right);
						left = parent;
						result = left;
						parent.setParsedColumnNumber(tok.getColumn());
			          parent.setParsedLineNumber(tok.getLine());
						
					}
				}
				else {
					break _loop18;
				}
				
			}
		} // ( ... )*
		pre_factor_AST = (AST)currentAST.root;
		returnAST = pre_factor_AST;
		return result;
	}
	
	
	public final void function_arg_list(
		Function func
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST function_arg_list_AST = null;
		
		if ((_tokenSet_23.member(LA(1)))) {
			value_expression_list(func);
			astFactory.addASTChild(currentAST, returnAST);
			function_arg_list_AST = (AST)currentAST.root;
		}
		else if ((LA(1)==83)) {
			function_arg_list_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		returnAST = function_arg_list_AST;
	}
	
	public final ParsedObject  pre_factor2() throws RecognitionException, TokenStreamException {
		ParsedObject parsedObject;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST pre_factor2_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		
		parsedObject = null;
		Selectable s = null;
		Selectable parent = null;
		Selectable left = null;
		Selectable right = null;
		Token tok = null;
		
		
		parsedObject=factor2();
		astFactory.addASTChild(currentAST, returnAST);
		{ // ( ... )*
			_loop22:
			for (;;) {
				if ((LA(1)==136||LA(1)==137)) {
					{
					switch ( LA(1)) {
					case 136:
					{
						t1 = LT(1);
						t1_AST = astFactory.create(t1);
						astFactory.addASTChild(currentAST, t1_AST);
						match(136);
						if ( inputState.guessing==0 ) {
							tok = t1;
						}
						break;
					}
					case 137:
					{
						t2 = LT(1);
						t2_AST = astFactory.create(t2);
						astFactory.addASTChild(currentAST, t2_AST);
						match(137);
						if ( inputState.guessing==0 ) {
							tok = t2;
						}
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					right=factor();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						
						if (left == null)
							left = (Selectable) parsedObject;
						parent = new BinaryFunction("**",left,right);
						left = parent;
						parsedObject = left;
						parent.setParsedColumnNumber(tok.getColumn());
			          parent.setParsedLineNumber(tok.getLine());
						
						
					}
				}
				else {
					break _loop22;
				}
				
			}
		} // ( ... )*
		pre_factor2_AST = (AST)currentAST.root;
		returnAST = pre_factor2_AST;
		return parsedObject;
	}
	
	public final Selectable  factor() throws RecognitionException, TokenStreamException {
		Selectable result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  tilde = null;
		AST tilde_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		result = null;
		
		
		switch ( LA(1)) {
		case 105:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.makeASTRoot(currentAST, id_AST);
			match(105);
			result=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				if (result instanceof NegateFunction) {
					Function innerFunction = (Function) result;
					result = innerFunction.getArgument(0);
				} else {
					result = new NegateFunction(result);
					setLine(result, id); 
				}
				id_AST.setType(35);
				
			}
			factor_AST = (AST)currentAST.root;
			break;
		}
		case 121:
		{
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp17_AST);
			match(121);
			result=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tmp17_AST.setType(34);
			}
			factor_AST = (AST)currentAST.root;
			break;
		}
		case 138:
		{
			tilde = LT(1);
			tilde_AST = astFactory.create(tilde);
			astFactory.makeASTRoot(currentAST, tilde_AST);
			match(138);
			result=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				Function f = new Function("INT8NOT",result);
				setLine(f, tilde);
				result = f;
				tilde_AST.setType(36);
				
			}
			factor_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_24.member(LA(1)))) {
				{
				{
				result=value_expression_primary();
				astFactory.addASTChild(currentAST, returnAST);
				}
				{
				if ((LA(1)==139)) {
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						
						result = new FactorialFunction(result);
						setLine(result, ex); 
						
						
					}
				}
				else if (!(_tokenSet_25.member(LA(1)))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				factor_AST = (AST)currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = factor_AST;
		return result;
	}
	
	public final ParsedObject  factor2() throws RecognitionException, TokenStreamException {
		ParsedObject parsedObject;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor2_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  tilde = null;
		AST tilde_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		parsedObject = null;
		Selectable s = null;
		
		
		switch ( LA(1)) {
		case 105:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.makeASTRoot(currentAST, id_AST);
			match(105);
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				
				// duplicated regular factor function here
				if (s instanceof NegateFunction) {
					Function innerFunction = (Function) s;
					s = innerFunction.getArgument(0);
				} else {
					s = new NegateFunction(s);
					setLine(s, id);
				}
				parsedObject = s;
				id_AST.setType(35);
				
				
			}
			factor2_AST = (AST)currentAST.root;
			break;
		}
		case 121:
		{
			AST tmp18_AST = null;
			tmp18_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp18_AST);
			match(121);
			parsedObject=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tmp18_AST.setType(34);
			}
			factor2_AST = (AST)currentAST.root;
			break;
		}
		case 138:
		{
			tilde = LT(1);
			tilde_AST = astFactory.create(tilde);
			astFactory.makeASTRoot(currentAST, tilde_AST);
			match(138);
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				
				Function f = new Function("INT8NOT",s);
				setLine(f, tilde);
				parsedObject = f;
				tilde_AST.setType(36); 
				
				
			}
			factor2_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_24.member(LA(1)))) {
				{
				parsedObject=value_expression_primary2();
				astFactory.addASTChild(currentAST, returnAST);
				}
				{
				switch ( LA(1)) {
				case 139:
				{
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						
						if (!parsedObject.isSelectable() )
						{
							
						}
						parsedObject = new FactorialFunction((Selectable)parsedObject);
						setLine((Selectable)parsedObject, ex); 
						
						
						
					}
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
				factor2_AST = (AST)currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = factor2_AST;
		return parsedObject;
	}
	
	
	public static final BitSet _tokenSet_23 = new BitSet(mk_tokenSet_23());
	public static final BitSet _tokenSet_24 = new BitSet(mk_tokenSet_24());
	public static final BitSet _tokenSet_25 = new BitSet(mk_tokenSet_25());

}
