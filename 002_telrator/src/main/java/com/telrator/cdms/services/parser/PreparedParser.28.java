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

	public final WhereNode  predicate() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST predicate_AST = null;
		
				Token tok = null;
				AST tok_AST = null;
				Selectable left = null;
				ParsedObject leftParsed = null;
				boolean not = false;
				boolean isRowSelectable = false;
			
		
		if ((LA(1)==341)) {
			result=exists_predicate();
			astFactory.addASTChild(currentAST, returnAST);
			predicate_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_7.member(LA(1)))) {
			leftParsed=value_expression2();
			astFactory.addASTChild(currentAST, returnAST);
			if( inputState.guessing==0 ) {
				if (leftParsed.isSelectable())
										{
													left = (Selectable) leftParsed;
													isRowSelectable = left instanceof RowSelectable;
										}
			}
			{
			switch ( LA(1)) {
			// no predicate follows: the value itself is the boolean condition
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
			case 113:
			case 114:
			case 115:
			case 116:
			case 149:
			case 150:
			case 293:
			case 295:
			case 313:
			case 319:
			case 321:
			case 323:
			case 325:
			case 326:
			case 332:
			case 369:
			{
				break;
			}
			case 104:
			case 265:
			case 312:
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
			{
				{
				switch ( LA(1)) {
				case 104:
				case 344:
				case 345:
				case 346:
				case 347:
				case 348:
				{
					result=partial_comparison_predicate(left);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 265:
				case 312:
				case 333:
				case 336:
				case 337:
				case 338:
				case 339:
				case 342:
				{
					{
					switch ( LA(1)) {
					case 265:
					case 312:
					case 336:
					case 337:
					case 338:
					case 339:
					case 342:
					{
						break;
					}
					case 333:
					{
						tok = LT(1);
						tok_AST = astFactory.create(tok);
						astFactory.addASTChild(currentAST, tok_AST);
						match(333);
						if ( inputState.guessing==0 ) {
							if(left == null) throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
							not = true;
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
					switch ( LA(1)) {
					case 312:
					{
						result=partial_between_predicate(left);
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 342:
					{
						result=partial_like_predicate(left);
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
						if ((_tokenSet_61.member(LA(1))) && (LA(2)==82) && (left instanceof RowSelectable)) {
							{
							switch ( LA(1)) {
							case 265:
							{
								result=partial_multi_in_predicate(left);
								astFactory.addASTChild(currentAST, returnAST);
								if ( inputState.guessing==0 ) {
									predicate_AST = (AST)currentAST.root;
									predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(60,"in_row_constructor_predicate")).add(predicate_AST));
									currentAST.root = predicate_AST;
									currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
										predicate_AST.getFirstChild() : predicate_AST;
									currentAST.advanceChildToEnd();
								}
								break;
							}
							case 336:
							case 337:
							case 338:
							case 339:
							{
								result=partial_contains_predicate(left);
								astFactory.addASTChild(currentAST, returnAST);
								if ( inputState.guessing==0 ) {
									predicate_AST = (AST)currentAST.root;
									predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(59,"temporal_predicate")).add(predicate_AST));
									currentAST.root = predicate_AST;
									currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
										predicate_AST.getFirstChild() : predicate_AST;
									currentAST.advanceChildToEnd();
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
						else if ((LA(1)==265) && (LA(2)==82)) {
							result=partial_in_predicate(left);
							astFactory.addASTChild(currentAST, returnAST);
						}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					if ( inputState.guessing==0 ) {
						
										if (not)
										{
											result.setNot();
										}
										
					}
					break;
				}
				case 340:
				{
					result=partial_is_predicate(left);
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				default:
				{
					if (!((LA(1)==334 || LA(1)==335) && ((left instanceof RowSelectable) || (left == null))))
					  throw new NoViableAltException(LT(1), getFilename());
					result=partial_overlaps_predicate(left);
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						predicate_AST = (AST)currentAST.root;
						predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(59,"temporal_predicate")).add(predicate_AST));
						currentAST.root = predicate_AST;
						currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
							predicate_AST.getFirstChild() : predicate_AST;
						currentAST.advanceChildToEnd();
					}
					break;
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
			if ( inputState.guessing==0 ) {
				predicate_AST = (AST)currentAST.root;
				
							if (result == null)
							{
								if(leftParsed.isSelectable()) // then ... select normal_boolean_column
								{
									LeafWhereNode n = new LeafWhereNode();
									n.setLeft((Selectable) leftParsed);
									n.setRight(new TrueLiteral());
									n.setOp("=");
									result = n;
									result.setParsedColumnNumber(leftParsed.getParsedColumnNumber());
									result.setParsedLineNumber(leftParsed.getParsedLineNumber());
									if(!isRowSelectable)
										predicate_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(52,"boolean_condition")).add(predicate_AST));
									else if (!(result instanceof MultiInPredicate) && !(result instanceof TemporalPredicate))
										throw createException(result.toString(),
												"", result.getParsedLineNumber(), result.getParsedColumnNumber());
								}
								else if(leftParsed.isSearchCondition()) // select (normal_boolean_column = normal_boolean_column)
								{
									result = (WhereNode)leftParsed;
								}
								else
									throw new IllegalStateException("unknown parse type.");
		
							}
							else
							{
								if(isRowSelectable &&
										!(result instanceof MultiInPredicate) &&
										!(result instanceof TemporalPredicate))
								{
									throw createException(leftParsed.toString(),
											"", result.getParsedLineNumber(), result.getParsedColumnNumber());
								}
							}
			
							currentAST.root = predicate_AST;
							currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
								predicate_AST.getFirstChild() : predicate_AST;
							currentAST.advanceChildToEnd();
			}
			predicate_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = predicate_AST;
		return result;
	}
	
	public final WhereNode  comparison_predicate() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comparison_predicate_AST = null;
		
		Selectable left = null;
		Selectable right = null;
		String op = null;
		
		
		left=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 104:
		{
			AST tmp499_AST = null;
			tmp499_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp499_AST);
			match(104);
			if ( inputState.guessing==0 ) {
				op = "=";
			}
			break;
		}
		case 344:
		{
			AST tmp500_AST = null;
			tmp500_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp500_AST);
			match(344);
			if ( inputState.guessing==0 ) {
				op = "<>";
			}
			break;
		}
		case 345:
		{
			AST tmp501_AST = null;
			tmp501_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp501_AST);
			match(345);
			if ( inputState.guessing==0 ) {
				op = "<";
			}
			break;
		}
		case 346:
		{
			AST tmp502_AST = null;
			tmp502_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp502_AST);
			match(346);
			if ( inputState.guessing==0 ) {
				op = ">";
			}
			break;
		}
		case 347:
		{
			AST tmp503_AST = null;
			tmp503_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp503_AST);
			match(347);
			if ( inputState.guessing==0 ) {
				op = "<=";
			}
			break;
		}
		case 348:
		{
			AST tmp504_AST = null;
			tmp504_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp504_AST);
			match(348);
			if ( inputState.guessing==0 ) {
				op = ">=";
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		right=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			LeafWhereNode n = new LeafWhereNode(); 
			n.setLeft(left); 
			n.setRight(right); 
			n.setOp(op); 
			result = n;
		}
		comparison_predicate_AST = (AST)currentAST.root;
		returnAST = comparison_predicate_AST;
		return result;
	}
	
	public final LikePredicate  like_predicate() throws RecognitionException, TokenStreamException {
		LikePredicate likePredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST like_predicate_AST = null;
		
		Selectable	match             = null,
						pattern           = null,
						escapeCharacter   = null;
		boolean not = false;
		
		match=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
							likePredicate = new LikePredicate();
							
		}
		if ( inputState.guessing==0 ) {
			
							likePredicate.setMatchValue(match);
							
		}
		{
		switch ( LA(1)) {
		case 333:
		{
			AST tmp505_AST = null;
			tmp505_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp505_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				likePredicate.setNot();
			}
			break;
		}
		case 342:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp506_AST = null;
		tmp506_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp506_AST);
		match(342);
		pattern=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			likePredicate.setPattern(pattern);
		}
		{
		switch ( LA(1)) {
		case 1:
		case 83:
		case 313:
		case 332:
		{
			break;
		}
		case 62:
		{
			escape_syntax_escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 343:
		{
			escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		like_predicate_AST = (AST)currentAST.root;
		returnAST = like_predicate_AST;
		return likePredicate;
	}
	
	public final WhereNode  between_predicate() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST between_predicate_AST = null;
		
				Selectable v = null;
				boolean isNot = false;
			
		
		v=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 312:
		{
			break;
		}
		case 333:
		{
			AST tmp507_AST = null;
			tmp507_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp507_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				isNot = true;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		where=partial_between_predicate(v);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			if (isNot)
			{
				where.setNot();
			}
			
		}
		between_predicate_AST = (AST)currentAST.root;
		returnAST = between_predicate_AST;
		return where;
	}
	
	public final InPredicate  in_predicate() throws RecognitionException, TokenStreamException {
		InPredicate inPredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST in_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
				Selectable	selectable = null;
			
		
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			inPredicate = new InPredicate();
		}
		{
		switch ( LA(1)) {
		case 265:
		{
			break;
		}
		case 333:
		{
			AST tmp508_AST = null;
			tmp508_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp508_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				inPredicate.setNot();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(265);
		AST tmp509_AST = null;
		tmp509_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp509_AST);
		match(82);
		in_predicate_value(inPredicate);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp510_AST = null;
		tmp510_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp510_AST);
		match(83);
		if ( inputState.guessing==0 ) {
													
			inPredicate.setValue(selectable);
			setLine(inPredicate,tok);
			if( inPredicate.hasSubquery())
			{
				tok_AST.setType(42);
			}
	
		}
		in_predicate_AST = (AST)currentAST.root;
		returnAST = in_predicate_AST;
		return inPredicate;
	}
	
	public final WhereNode  null_predicate() throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST null_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
				Selectable selectable = null;
				NullPredicate nullPredicate = null;
			
		
		if ( inputState.guessing==0 ) {
			nullPredicate = new NullPredicate();
		}
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			nullPredicate.setValue(selectable);
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(340);
		{
		switch ( LA(1)) {
		case 192:
		{
			break;
		}
		case 333:
		{
			AST tmp511_AST = null;
			tmp511_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp511_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				nullPredicate.setNot();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp512_AST = null;
		tmp512_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp512_AST);
		match(192);
		if ( inputState.guessing==0 ) {
			
			result = nullPredicate;
				
		}
		if ( inputState.guessing==0 ) {
			
			nullPredicate.setParsedColumnNumber(tok.getColumn());
			nullPredicate.setParsedLineNumber(tok.getLine());
					
		}
		null_predicate_AST = (AST)currentAST.root;
		returnAST = null_predicate_AST;
		return result;
	}
	
	public final WhereNode  partial_comparison_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_comparison_predicate_AST = null;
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
		
		Selectable right = null;
		String op = null;
		Token tok = null;
		QueryExpression q = null;
		
		
		switch ( LA(1)) {
		case 104:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.makeASTRoot(currentAST, t1_AST);
			match(104);
			if ( inputState.guessing==0 ) {
				op = "=";  tok = t1; 
			}
			break;
		}
		case 344:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.makeASTRoot(currentAST, t2_AST);
			match(344);
			if ( inputState.guessing==0 ) {
				op = "<>"; tok = t2;
			}
			break;
		}
		case 345:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.makeASTRoot(currentAST, t3_AST);
			match(345);
			if ( inputState.guessing==0 ) {
				op = "<";  tok = t3;
			}
			break;
		}
		case 346:
		{
			t4 = LT(1);
			t4_AST = astFactory.create(t4);
			astFactory.makeASTRoot(currentAST, t4_AST);
			match(346);
			if ( inputState.guessing==0 ) {
				op = ">";  tok = t4;
			}
			break;
		}
		case 347:
		{
			t5 = LT(1);
			t5_AST = astFactory.create(t5);
			astFactory.makeASTRoot(currentAST, t5_AST);
			match(347);
			if ( inputState.guessing==0 ) {
				op = "<="; tok = t5;
			}
			break;
		}
		case 348:
		{
			t6 = LT(1);
			t6_AST = astFactory.create(t6);
			astFactory.makeASTRoot(currentAST, t6_AST);
			match(348);
			if ( inputState.guessing==0 ) {
				op = ">="; tok = t6;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ((_tokenSet_7.member(LA(1)))) {
			right=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((LA(1)==96||LA(1)==199||LA(1)==349)) {
			result=quantified_comparison_predicate(leftSelectable, op);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		if ( inputState.guessing==0 ) {
			
							if (leftSelectable==null) throw createException(tok.getText(),
															tok.getFilename(), tok.getLine(), tok.getColumn());
		
							if (result == null)
							{
								LeafWhereNode n = new LeafWhereNode();
								n.setLeft(leftSelectable);
								n.setRight(right);
								n.setOp(op);
								result = n;
								n.setParsedColumnNumber(tok.getColumn());
								n.setParsedLineNumber(tok.getLine());
							}
							
		}
		partial_comparison_predicate_AST = (AST)currentAST.root;
		returnAST = partial_comparison_predicate_AST;
		return result;
	}
	
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	
	public static final BitSet _tokenSet_61 = new BitSet(mk_tokenSet_61());
	
}
