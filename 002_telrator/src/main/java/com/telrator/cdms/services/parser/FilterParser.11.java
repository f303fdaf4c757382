package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

public class FilterParser extends LLkParser
						  implements FilterParserTokenTypes
{

	public final Selectable  factor() throws RecognitionException, TokenStreamException
	{
		Selectable s = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  tilde = null;
		AST tilde_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		switch ( LA(1) )
		{
		case 105:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.makeASTRoot(currentAST, id_AST);
			match(105);
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// a double negation cancels out
				if(s instanceof NegateFunction)
				{
								Function f = (Function)s;
								s = f.getArgument(0);
				}
				else
				{
								s = new NegateFunction(s);
								setLine(s,id);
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
			s=factor();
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
			s=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				s = new Function("INT8NOT",s); setLine((Selectable)s,tilde); tilde_AST.setType(36);
			}
			factor_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_24.member(LA(1)))) {
				s=value_expression_primary();
				astFactory.addASTChild(currentAST, returnAST);
				if ( LA(1)==139 ) {
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						s = new FactorialFunction(s); setLine(s,ex);
					}
				}
				else if (!_tokenSet_25.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				factor_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		returnAST = factor_AST;
		return s;
	}
	
	public final ParsedObject  factor2() throws RecognitionException, TokenStreamException
	{
		ParsedObject s = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor2_AST = null;
		Token  id = null;
		AST id_AST = null;
		Token  tilde = null;
		AST tilde_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		Selectable s2 = null;
		
		switch ( LA(1) )
		{
		case 105:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.makeASTRoot(currentAST, id_AST);
			match(105);
			s2=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				// a double negation cancels out
				if(s2 instanceof NegateFunction)
				{
								Function f = (Function)s2;
								s2 = f.getArgument(0);
				}
				else
				{
								s2 = new NegateFunction(s2);
								setLine(s2,id);
				}
				s = s2;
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
			s=factor();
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
			s2=factor();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				Function f = new Function("INT8NOT",s2); setLine(f,tilde); s = f; tilde_AST.setType(36);
			}
			factor2_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_24.member(LA(1)))) {
				s=value_expression_primary2();
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1) )
				{
				case 139:
				{
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						if(!s.isSelectable()){}; s = new FactorialFunction((Selectable)s); setLine((Selectable)s,ex);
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
		return s;
	}
	
	
	public static final BitSet _tokenSet_24 = new BitSet(mk_tokenSet_24());
	public static final BitSet _tokenSet_25 = new BitSet(mk_tokenSet_25());
	
	}
