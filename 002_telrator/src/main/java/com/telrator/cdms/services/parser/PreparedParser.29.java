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

public class PreparedParser extends antlr.LLkParser       implements PreparedParserTokenTypes
 {

	public final LikePredicate  partial_like_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		LikePredicate likePredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_like_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		      Selectable pattern = null;
		      Selectable escapeCharacter = null;
		      
		
		{
		if ( inputState.guessing==0 ) {
			
			             likePredicate = new LikePredicate();
			            
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(342);
		pattern=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			                 // leftSelectable is the value expression on the left
			                 if(leftSelectable == null)
			                 {
			                   throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
			                 }
			                 likePredicate.setPattern(pattern);
			                 likePredicate.setMatchValue(leftSelectable);
			                 likePredicate.setParsedColumnNumber(tok.getColumn());
			                 likePredicate.setParsedLineNumber(tok.getLine());
			               
		}
		{
		if ((LA(1)==343)) {
			escape_clause(likePredicate);
			astFactory.addASTChild(currentAST, returnAST);
		}
		else {
			boolean synPredMatched738 = false;
			if (((LA(1)==62) && (LA(2)==343))) {
				int _m738 = mark();
				synPredMatched738 = true;
				inputState.guessing++;
				try {
					{
					escape_syntax_escape_clause(likePredicate);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched738 = false;
				}
				rewind(_m738);
				inputState.guessing--;
			}
			if ( synPredMatched738 ) {
				escape_syntax_escape_clause(likePredicate);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_62.member(LA(1))) && (_tokenSet_63.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		}
		}
		partial_like_predicate_AST = currentAST.root;
		returnAST = partial_like_predicate_AST;
		return likePredicate;
	}
	
	public final WhereNode  partial_between_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_between_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Token  and = null;
		AST and_AST = null;
		
		      Selectable begin = null;
		      Selectable end = null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(312);
		begin=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			if(leftSelectable == null)
			                  {
			                    throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
			                  }
			
		}
		and = LT(1);
		and_AST = astFactory.create(and);
		astFactory.addASTChild(currentAST, and_AST);
		match(313);
		end=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			                BetweenPredicate between = new BetweenPredicate(leftSelectable, begin, end);
			                setLine(between, tok);
			                where = between;
			              
		}
		partial_between_predicate_AST = currentAST.root;
		returnAST = partial_between_predicate_AST;
		return where;
	}
	
	public final InPredicate  partial_in_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		InPredicate inPredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_in_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		    if ( inputState.guessing==0 ) {
			inPredicate = new InPredicate();
		    }
			
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(265);
		if ( inputState.guessing==0 ) {
			
			                if(leftSelectable == null)
			                {
			                  throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
			                }
			                setLine(inPredicate, tok);
			              
		}
		AST tmp29_AST = null;
		tmp29_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp29_AST);
		match(82);
		in_predicate_value(inPredicate);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp30_AST = null;
		tmp30_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp30_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			
			                // left side value expression
			                inPredicate.setValue(leftSelectable);
			 		if (inPredicate.hasSubquery() == true)
					 	tok_AST.setType(42);
			              
		}
		partial_in_predicate_AST = currentAST.root;
		returnAST = partial_in_predicate_AST;
		return inPredicate;
	}
	
	public final WhereNode  partial_value_expression(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_value_expression_AST = null;
		
		      LeafWhereNode leaf = null;
		      Selectable ve = null;
		      
		
		if ( inputState.guessing==0 ) {
			leaf = new LeafWhereNode();
		}
		ve=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			               leaf.setLeft(leftSelectable);
			               leaf.setRight(ve);
			               leaf.setOp("=");
			               result = leaf;
			             
		}
		partial_value_expression_AST = currentAST.root;
		returnAST = partial_value_expression_AST;
		return result;
	}
	
	public final WhereNode  partial_null_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_null_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		       NullPredicate nullPredicate = null;
		     
		
		if ( inputState.guessing==0 ) {
			nullPredicate = new NullPredicate();
		}
		if ( inputState.guessing==0 ) {
			nullPredicate.setValue(leftSelectable);
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(340);
		{
		switch ( LA(1)) {
		case 333:
		{
			AST tmp31_AST = null;
			tmp31_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp31_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				nullPredicate.setNot();
			}
			break;
		}
		case 192:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp32_AST = null;
		tmp32_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp32_AST);
		match(192);
		if ( inputState.guessing==0 ) {
			result = nullPredicate;
		}
		if ( inputState.guessing==0 ) {
			
			               nullPredicate.setParsedColumnNumber(tok.getColumn());
			               nullPredicate.setParsedLineNumber(tok.getLine());
			             
		}
		partial_null_predicate_AST = currentAST.root;
		returnAST = partial_null_predicate_AST;
		return result;
	}
	
	public final WhereNode  exists_predicate() throws RecognitionException, TokenStreamException {
		WhereNode where = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST exists_predicate_AST = null;
		
		      QueryExpression q = null;
		    
		
		AST tmp33_AST = null;
		tmp33_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp33_AST);
		match(341);
		AST tmp34_AST = null;
		tmp34_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp34_AST);
		match(82);
		q=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp35_AST = null;
		tmp35_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp35_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			where = new ExistsPredicate(q);
		}
		exists_predicate_AST = currentAST.root;
		returnAST = exists_predicate_AST;
		return where;
	}
	
	public final WhereNode  partial_is_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_is_predicate_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
		       NullPredicate nullPredicate = null;
		
		
		if ( inputState.guessing==0 ) {
			nullPredicate = new NullPredicate();
		}
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(340);
		{
		switch ( LA(1)) {
		case 333:
		{
			AST tmp36_AST = null;
			tmp36_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp36_AST);
			match(333);
			if ( inputState.guessing==0 ) {
				nullPredicate.setNot();
			}
			break;
		}
		case 192:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp37_AST = null;
		tmp37_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp37_AST);
		match(192);
		if ( inputState.guessing==0 ) {
			result = nullPredicate;
		}
		if ( inputState.guessing==0 ) {
			
			                   // leftSelectable is the value expression on the left whenever
			                   // we're a where
			                  if(leftSelectable == null)
			                  {
			                    throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
			                  }
			                  nullPredicate.setValue(leftSelectable);
			                   nullPredicate.setParsedColumnNumber(tok.getColumn());
			                 nullPredicate.setParsedLineNumber(tok.getLine());
			              
		}
		partial_is_predicate_AST = currentAST.root;
		returnAST = partial_is_predicate_AST;
		return result;
	}
	
	public final WhereNode  partial_overlaps_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_overlaps_predicate_AST = null;
		Token  o2 = null;
		AST o2_AST = null;
		Token  p1 = null;
		AST p1_AST = null;
		Token  s1 = null;
		AST s1_AST = null;
		
		      Token t = null; 
		      List rightArgs = null;
		          
		
		{
		switch ( LA(1)) {
		case 334:
		{
			o2 = LT(1);
			o2_AST = astFactory.create(o2);
			astFactory.addASTChild(currentAST, o2_AST);
			match(334);
			if ( inputState.guessing==0 ) {
				t = o2;
			}
			break;
		}
		case 335:
		{
			AST tmp38_AST = null;
			tmp38_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp38_AST);
			match(335);
			{
			switch ( LA(1)) {
			case 338:
			{
				s1 = LT(1);
				s1_AST = astFactory.create(s1);
				astFactory.addASTChild(currentAST, s1_AST);
				match(338);
				if ( inputState.guessing==0 ) {
					t = s1;
				}
				break;
			}
			case 339:
			{
				p1 = LT(1);
				p1_AST = astFactory.create(p1);
				astFactory.addASTChild(currentAST, p1_AST);
				match(339);
				if ( inputState.guessing==0 ) {
					t = p1;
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
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		rightArgs=right_row();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			  	        if ((((RowSelectable) leftSelectable).getValueCount() + rightArgs.size()) != 4)
			  	        {
			  	          throw new ParserRuntimeException(2931220, t.getText().toLowerCase(),
			  	              Integer.valueOf(((RowSelectable) leftSelectable).getValueCount() + rightArgs.size() ), t.getLine(), t.getColumn());
			                }
			                String text = t.getText();
			                if(!text.equalsIgnoreCase("OVERLAPS"))
			                  text = "IMMEDIATELY " +text;
			  		result = new TemporalPredicate(text, (RowSelectable) leftSelectable, (List) rightArgs);
			                 result.setParsedColumnNumber(t.getColumn());
			                 result.setParsedLineNumber(t.getLine());
			              
		}
		partial_overlaps_predicate_AST = currentAST.root;
		returnAST = partial_overlaps_predicate_AST;
		return result;
	}
	
	public final MultiInPredicate  partial_multi_in_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		MultiInPredicate inPredicate = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_multi_in_predicate_AST = null;
		Token  in2 = null;
		AST in2_AST = null;
		
		    QueryExpression query = null;
		    List temp = null;
		    List rightArgs = null;
		    List leftArgs = null;
		    ParsedObject leftParsed = null;
		  
		
		if ( inputState.guessing==0 ) {
			
			 inPredicate = new MultiInPredicate();
		  inPredicate.setValue((RowSelectable)leftSelectable);
			    
		}
		in2 = LT(1);
		in2_AST = astFactory.create(in2);
		astFactory.addASTChild(currentAST, in2_AST);
		match(265);
		AST tmp39_AST = null;
		tmp39_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp39_AST);
		match(82);
		{
		boolean synPredMatched713 = false;
		if (((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2))))) {
			int _m713 = mark();
			synPredMatched713 = true;
			inputState.guessing++;
			try {
				{
				subquery2();
				}
			}
			catch (RecognitionException pe) {
				synPredMatched713 = false;
			}
			rewind(_m713);
			inputState.guessing--;
		}
		if ( synPredMatched713 ) {
			query=subquery2();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				inPredicate.setSubquery(query);
				inPredicate.setParsedColumnNumber(in2.getColumn());
				inPredicate.setParsedLineNumber(in2.getLine());
			}
		}
		else {
			boolean synPredMatched715 = false;
			if (((LA(1)==82) && (_tokenSet_7.member(LA(2))))) {
				int _m715 = mark();
				synPredMatched715 = true;
				inputState.guessing++;
				try {
					{
					match(82);
					value_expression2();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched715 = false;
				}
				rewind(_m715);
				inputState.guessing--;
			}
			if ( synPredMatched715 ) {
				AST tmp40_AST = null;
				tmp40_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp40_AST);
				match(82);
				if ( inputState.guessing==0 ) {
					
					      temp = new ArrayList();
					      rightArgs = new ArrayList();
					    
				}
				leftParsed=value_expression2();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
					      temp.add(leftParsed);
					    
				}
				{
				int _cnt717=0;
				_loop717:
				do {
					if ((LA(1)==70)) {
						AST tmp41_AST = null;
						tmp41_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp41_AST);
						match(70);
						leftParsed=value_expression2();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
							      temp.add(leftParsed);
							    
						}
					}
					else {
						if ( _cnt717>=1 ) { break _loop717; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt717++;
				} while (true);
				}
				AST tmp42_AST = null;
				tmp42_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp42_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					      rightArgs.add(temp);
					    
				}
				{
				_loop721:
				do {
					if ((LA(1)==70)) {
						if ( inputState.guessing==0 ) {
							temp = new ArrayList();
						}
						AST tmp43_AST = null;
						tmp43_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp43_AST);
						match(70);
						AST tmp44_AST = null;
						tmp44_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp44_AST);
						match(82);
						leftParsed=value_expression2();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							
							      temp.add(leftParsed);
							    
						}
						{
						int _cnt720=0;
						_loop720:
						do {
							if ((LA(1)==70)) {
								AST tmp45_AST = null;
								tmp45_AST = astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp45_AST);
								match(70);
								leftParsed=value_expression2();
								astFactory.addASTChild(currentAST, returnAST);
								if ( inputState.guessing==0 ) {
									
									      temp.add(leftParsed);
									    
								}
							}
							else {
								if ( _cnt720>=1 ) { break _loop720; } else {throw new NoViableAltException(LT(1), getFilename());}
							}
							
							_cnt720++;
						} while (true);
						}
						AST tmp46_AST = null;
						tmp46_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp46_AST);
						match(83);
						if ( inputState.guessing==0 ) {
							
							      rightArgs.add(temp);
							    
						}
					}
					else {
						break _loop721;
					}
					
				} while (true);
				}
				if ( inputState.guessing==0 ) {
					inPredicate.addAllValueList(rightArgs);
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		}
		AST tmp47_AST = null;
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(83);
		partial_multi_in_predicate_AST = currentAST.root;
		returnAST = partial_multi_in_predicate_AST;
		return inPredicate;
	}
	
	public final WhereNode  partial_contains_predicate(
		Selectable leftSelectable
	) throws RecognitionException, TokenStreamException {
		WhereNode result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST partial_contains_predicate_AST = null;
		Token  c2 = null;
		AST c2_AST = null;
		Token  p2 = null;
		AST p2_AST = null;
		Token  e2 = null;
		AST e2_AST = null;
		Token  s2 = null;
		AST s2_AST = null;
		
		      Token t = null; 
		      List rightArgs = null;
		          
		
		{
		switch ( LA(1)) {
		case 336:
		{
			c2 = LT(1);
			c2_AST = astFactory.create(c2);
			astFactory.addASTChild(currentAST, c2_AST);
			match(336);
			if ( inputState.guessing==0 ) {
				t = c2;
			}
			break;
		}
		case 337:
		{
			e2 = LT(1);
			e2_AST = astFactory.create(e2);
			astFactory.addASTChild(currentAST, e2_AST);
			match(337);
			if ( inputState.guessing==0 ) {
				t = e2;
			}
			break;
		}
		case 338:
		{
			s2 = LT(1);
			s2_AST = astFactory.create(s2);
			astFactory.addASTChild(currentAST, s2_AST);
			match(338);
			if ( inputState.guessing==0 ) {
				t = s2;
			}
			break;
		}
		case 339:
		{
			p2 = LT(1);
			p2_AST = astFactory.create(p2);
			astFactory.addASTChild(currentAST, p2_AST);
			match(339);
			if ( inputState.guessing==0 ) {
				t = p2;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		rightArgs=right_row();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			  	        if ((((RowSelectable) leftSelectable).getValueCount() + rightArgs.size()) != 4)
			  	        {
			  	          throw new ParserRuntimeException(2931220, t.getText().toLowerCase(),
			  	              Integer.valueOf(((RowSelectable) leftSelectable).getValueCount() + rightArgs.size()), t.getLine(), t.getColumn());
			                }
			  		result = new TemporalPredicate(t.getText(), (RowSelectable) leftSelectable, (List) rightArgs);
			                 result.setParsedColumnNumber(t.getColumn());
			                 result.setParsedLineNumber(t.getLine());
			              
		}
		partial_contains_predicate_AST = currentAST.root;
		returnAST = partial_contains_predicate_AST;
		return result;
	}
	
	public final List  right_row() throws RecognitionException, TokenStreamException {
		List list = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST right_row_AST = null;
		
		       list = new ArrayList(); 
		       Selectable leftParsed = null;
		    
		
		AST tmp48_AST = null;
		tmp48_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp48_AST);
		match(82);
		leftParsed=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			list.add(leftParsed);
		}
		{
		int _cnt704=0;
		_loop704:
		do {
			if ((LA(1)==70)) {
				AST tmp49_AST = null;
				tmp49_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp49_AST);
				match(70);
				leftParsed=value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					list.add(leftParsed);
				}
			}
			else {
				if ( _cnt704>=1 ) { break _loop704; } else {throw new NoViableAltException(LT(1), getFilename());}
			}
			
			_cnt704++;
		} while (true);
		}
		AST tmp50_AST = null;
		tmp50_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp50_AST);
		match(83);
		right_row_AST = currentAST.root;
		returnAST = right_row_AST;
		return list;
	}
	
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_46 = new BitSet(mk_tokenSet_46());
	public static final BitSet _tokenSet_62 = new BitSet(mk_tokenSet_62());
	public static final BitSet _tokenSet_63 = new BitSet(mk_tokenSet_63());
	
	}
