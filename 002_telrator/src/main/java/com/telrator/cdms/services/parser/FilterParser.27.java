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

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

	public final WhereNode  partial_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_predicate_AST = null;
		result = null;
		
		switch ( LA(1)) {
		case 104:
		case 344:
		case 345:
		case 346:
		case 347:
		case 348:
		{
			result=partial_comparison_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 265:
		{
			result=partial_in_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 312:
		{
			result=partial_between_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 340:
		{
			result=partial_null_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		case 342:
		{
			result=partial_like_predicate(leftSelectable);
			astFactory.addASTChild(currentAST, returnAST);
			partial_predicate_AST = (AST)currentAST.root;
			break;
		}
		default:
			// try each full predicate form in turn by a guessing parse, then take the first that matches
			boolean synPredMatched680 = false;
			if (((_tokenSet_0.member(LA(1))) && (_tokenSet_54.member(LA(2))))) {
				int _m680 = mark();
				synPredMatched680 = true;
				inputState.guessing++;
				try {
					{
					comparison_predicate();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched680 = false;
				}
				rewind(_m680);
				inputState.guessing--;
			}
			if ( synPredMatched680 ) {
				result=comparison_predicate();
				astFactory.addASTChild(currentAST, returnAST);
				partial_predicate_AST = (AST)currentAST.root;
			}
			else {
				boolean synPredMatched682 = false;
				if (((_tokenSet_0.member(LA(1))) && (_tokenSet_55.member(LA(2))))) {
					int _m682 = mark();
					synPredMatched682 = true;
					inputState.guessing++;
					try {
						{
						like_predicate();
						}
					}
					catch (RecognitionException pe) {
						synPredMatched682 = false;
					}
					rewind(_m682);
					inputState.guessing--;
				}
				if ( synPredMatched682 ) {
					result=like_predicate();
					astFactory.addASTChild(currentAST, returnAST);
					partial_predicate_AST = (AST)currentAST.root;
				}
				else {
					boolean synPredMatched684 = false;
					if (((_tokenSet_0.member(LA(1))) && (_tokenSet_56.member(LA(2))))) {
						int _m684 = mark();
						synPredMatched684 = true;
						inputState.guessing++;
						try {
							{
							between_predicate();
							}
						}
						catch (RecognitionException pe) {
							synPredMatched684 = false;
						}
						rewind(_m684);
						inputState.guessing--;
					}
					if ( synPredMatched684 ) {
						result=between_predicate();
						astFactory.addASTChild(currentAST, returnAST);
						partial_predicate_AST = (AST)currentAST.root;
					}
					else {
						boolean synPredMatched686 = false;
						if (((_tokenSet_0.member(LA(1))) && (_tokenSet_57.member(LA(2))))) {
							int _m686 = mark();
							synPredMatched686 = true;
							inputState.guessing++;
							try {
								{
								in_predicate();
								}
							}
							catch (RecognitionException pe) {
								synPredMatched686 = false;
							}
							rewind(_m686);
							inputState.guessing--;
						}
						if ( synPredMatched686 ) {
							result=in_predicate();
							astFactory.addASTChild(currentAST, returnAST);
							partial_predicate_AST = (AST)currentAST.root;
						}
						else {
							boolean synPredMatched688 = false;
							if (((_tokenSet_0.member(LA(1))) && (_tokenSet_58.member(LA(2))))) {
								int _m688 = mark();
								synPredMatched688 = true;
								inputState.guessing++;
								try {
									{
									null_predicate();
									}
								}
								catch (RecognitionException pe) {
									synPredMatched688 = false;
								}
								rewind(_m688);
								inputState.guessing--;
							}
							if ( synPredMatched688 ) {
								result=null_predicate();
								astFactory.addASTChild(currentAST, returnAST);
								partial_predicate_AST = (AST)currentAST.root;
							}
							else {
								boolean synPredMatched698 = false;
								if (((_tokenSet_0.member(LA(1))) && (_tokenSet_59.member(LA(2))))) {
									int _m698 = mark();
									synPredMatched698 = true;
									inputState.guessing++;
									try {
										{
										partial_value_expression(leftSelectable);
										}
									}
									catch (RecognitionException pe) {
										synPredMatched698 = false;
									}
									rewind(_m698);
									inputState.guessing--;
								}
								if ( synPredMatched698 ) {
									result=partial_value_expression(leftSelectable);
									astFactory.addASTChild(currentAST, returnAST);
									partial_predicate_AST = (AST)currentAST.root;
								}
								else if ((LA(1)==82) && (_tokenSet_60.member(LA(2)))) {
									{
									AST tmp358_AST = null;
									tmp358_AST = astFactory.create(LT(1));
									astFactory.addASTChild(currentAST, tmp358_AST);
									match(82);
									result=partial_search_condition(leftSelectable);
									astFactory.addASTChild(currentAST, returnAST);
									AST tmp360_AST = null;
									tmp360_AST = astFactory.create(LT(1));
									astFactory.addASTChild(currentAST, tmp360_AST);
									match(83);
									}
									partial_predicate_AST = (AST)currentAST.root;
								}
								else {
									throw new NoViableAltException(LT(1), getFilename());
								}
							}
						}
					}
				}
			}
		}
		returnAST = partial_predicate_AST;
		return result;
	}
	
	public final WhereNode  predicate() throws RecognitionException, TokenStreamException {
		WhereNode result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		Selectable left = null;
		boolean not = false;
		boolean isRowSelectable = false;
		ParsedObject leftParsed = null;
		result = null;
		
		
		if ((LA(1)==341)) {
			result=exists_predicate();
			astFactory.addASTChild(currentAST, returnAST);
			predicate_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_0.member(LA(1)))) {
			leftParsed=value_expression2();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				if(leftParsed.isSelectable())
				{
					left = (Selectable)leftParsed;
					isRowSelectable = (left instanceof RowSelectable);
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
							
							if(left == null)
							throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
							
							else
							not=true;
							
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
					{
						// row constructors take the multi-column IN or the temporal CONTAINS forms
						if (((_tokenSet_61.member(LA(1))) && (LA(2)==82)) && (left instanceof RowSelectable)) {
							switch ( LA(1)) {
							case 265:
							{
								result=partial_multi_in_predicate(left);
								astFactory.addASTChild(currentAST, returnAST);
								if ( inputState.guessing==0 ) {
									predicate_AST = (AST)currentAST.root;
									predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(60,"in_row_constructor_predicate")).add(predicate_AST));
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
									predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(59,"temporal_predicate")).add(predicate_AST));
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
						else if ((LA(1)==265) && (LA(2)==82)) {
							result=partial_in_predicate(left);
							astFactory.addASTChild(currentAST, returnAST);
						}
						else {
							throw new NoViableAltException(LT(1), getFilename());
						}
					}
					}
					}
					if ( inputState.guessing==0 ) {
						
						if(not)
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
					if ((LA(1)==334 || LA(1)==335) && ((left instanceof RowSelectable) || left == null)) {
						result=partial_overlaps_predicate(left);
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							predicate_AST = (AST)currentAST.root;
							predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(59,"temporal_predicate")).add(predicate_AST));
							currentAST.root = predicate_AST;
							currentAST.child = predicate_AST!=null &&predicate_AST.getFirstChild()!=null ?
							predicate_AST.getFirstChild() : predicate_AST;
							currentAST.advanceChildToEnd();
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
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
				
				if(result == null)
				{
				if(leftParsed.isSelectable())
				{
				LeafWhereNode predicate = new LeafWhereNode();
				predicate.setLeft((Selectable)leftParsed);
				predicate.setRight(new TrueLiteral());
				predicate.setOp("=");
				result = predicate;
				
				result.setParsedColumnNumber(leftParsed.getParsedColumnNumber());
				result.setParsedLineNumber(leftParsed.getParsedLineNumber());
				
				if(!isRowSelectable)
				{
				predicate_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(52,"boolean_condition")).add(predicate_AST));
				}
				else if(!(result instanceof MultiInPredicate) && !(result instanceof TemporalPredicate) )
				{
				throw createException(result.toString(), "", result.getParsedLineNumber(), result.getParsedColumnNumber());
				}
				}
				else
				{
				if(!leftParsed.isSearchCondition())
				{
				throw new IllegalStateException("unknown parse type.");
				}
				result = (WhereNode)leftParsed;
				}
				}
				
				else
				{
				if(isRowSelectable && !(result instanceof MultiInPredicate) && !(result instanceof TemporalPredicate) )
				{
				throw createException(leftParsed.toString(), "", result.getParsedLineNumber(), result.getParsedColumnNumber());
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
	
	public final LikePredicate  like_predicate() throws RecognitionException, TokenStreamException {
		LikePredicate likePredicate;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST like_predicate_AST = null;
		likePredicate = null;
		Selectable match = null;
		Selectable pattern = null;
		Selectable escapeCharacter = null;
		boolean not = false;
		
		match = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			likePredicate = new LikePredicate();
			
		}
		if ( inputState.guessing==0 ) {
			likePredicate.setMatchValue(match);
		}
		{
		switch ( LA(1)) {
		case 342:
		{
			break;
		}
		case 333:
		{
			AST tmp362_AST = null;
			tmp362_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp362_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				likePredicate.setNot();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp363_AST = null;
		tmp363_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp363_AST);
		match(342);
		pattern = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			likePredicate.setPattern(pattern);
		}
		{
		switch ( LA(1)) {
		case 343:
		{
			escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 62:
		{
			escape_syntax_escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 1:
		case 83:
		case 313:
		case 332:
		{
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
		WhereNode where;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST between_predicate_AST = null;
		where = null;
		Selectable v = null;
		boolean isNot = false;
		
		v = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 312:
		{
			break;
		}
		case 333:
		{
			AST tmp364_AST = null;
			tmp364_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp364_AST);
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
			
			if(isNot)
			{
			where.setNot();
			}
			
		}
		between_predicate_AST = (AST)currentAST.root;
		returnAST = between_predicate_AST;
		return where;
	}
	
	public final InPredicate  in_predicate() throws RecognitionException, TokenStreamException {
		InPredicate inPredicate;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST in_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		inPredicate = null;
		
		Selectable selectable = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			inPredicate=new InPredicate();
		}
		{
		switch ( LA(1)) {
		case 265:
		{
			break;
		}
		case 333:
		{
			AST tmp365_AST = null;
			tmp365_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp365_AST);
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
		AST tmp367_AST = null;
		tmp367_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp367_AST);
		match(82);
		in_predicate_value(inPredicate);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp368_AST = null;
		tmp368_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp368_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			inPredicate.setValue(selectable);
			setLine(inPredicate, tok);
			if (inPredicate.hasSubquery())
			{
				tok_AST.setType(42);
			}
		}
		in_predicate_AST = (AST)currentAST.root;
		returnAST = in_predicate_AST;
		return inPredicate;
	}
	
	public final WhereNode  null_predicate() throws RecognitionException, TokenStreamException {
		WhereNode result;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST null_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Selectable selectable = null;
		result = null;
		NullPredicate nullPredicate = null;
		
		if ( inputState.guessing==0 ) {
			
			nullPredicate = new NullPredicate();
			
		}
		selectable = value_expression();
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
			AST tmp369_AST = null;
			tmp369_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp369_AST);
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
		AST tmp370_AST = null;
		tmp370_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp370_AST);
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
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_54 = new BitSet(mk_tokenSet_54());
	public static final BitSet _tokenSet_55 = new BitSet(mk_tokenSet_55());
	public static final BitSet _tokenSet_56 = new BitSet(mk_tokenSet_56());
	public static final BitSet _tokenSet_57 = new BitSet(mk_tokenSet_57());
	public static final BitSet _tokenSet_58 = new BitSet(mk_tokenSet_58());
	public static final BitSet _tokenSet_59 = new BitSet(mk_tokenSet_59());
	public static final BitSet _tokenSet_60 = new BitSet(mk_tokenSet_60());
	public static final BitSet _tokenSet_61 = new BitSet(mk_tokenSet_61());
	
	}
