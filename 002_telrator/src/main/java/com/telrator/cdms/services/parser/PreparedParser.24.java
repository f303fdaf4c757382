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
import java.util.Map;

public class PreparedParser extends LLkParser
       implements PreparedParserTokenTypes
 {

	public final void window_frame_extent(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_extent_AST = null;
		
		switch ( LA(1)) {
		case 80:
		case 108:
		case 123:
		case 140:
		case 192:
		case 220:
		case 221:
		case 258:
		case 259:
		case 309:
		case 311:
		case 532:
		{
			window_frame_start(ana);
			astFactory.addASTChild(currentAST, returnAST);
			window_frame_extent_AST = (AST)currentAST.root;
			break;
		}
		case 312:
		{
			window_frame_between(ana);
			astFactory.addASTChild(currentAST, returnAST);
			window_frame_extent_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_extent_AST;
	}
	
	public final void window_frame_exclusion(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_exclusion_AST = null;
		int exclusion = 0;
		
		switch ( LA(1)) {
		case 315:
		{
			AST tmp248_AST = null;
			tmp248_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp248_AST);
			match(315);
			{
			switch ( LA(1)) {
			case 317:
			{
				AST tmp249_AST = null;
				tmp249_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp249_AST);
				match(317);
				AST tmp250_AST = null;
				tmp250_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp250_AST);
				match(318);
				if ( inputState.guessing==0 ) {
					exclusion = 0;
				}
				break;
			}
			case 114:
			{
				AST tmp251_AST = null;
				tmp251_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp251_AST);
				match(114);
				if ( inputState.guessing==0 ) {
					exclusion = 2;
				}
				break;
			}
			case 311:
			{
				AST tmp252_AST = null;
				tmp252_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp252_AST);
				match(311);
				AST tmp253_AST = null;
				tmp253_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp253_AST);
				match(75);
				if ( inputState.guessing==0 ) {
					exclusion = 1;
				}
				break;
			}
			case 316:
			{
				AST tmp254_AST = null;
				tmp254_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp254_AST);
				match(316);
				if ( inputState.guessing==0 ) {
					exclusion = 3;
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
				ana.setWindowFrameExclusion(exclusion);
			}
			window_frame_exclusion_AST = (AST)currentAST.root;
			break;
		}
		case 83:
		{
			window_frame_exclusion_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_exclusion_AST;
	}
	
	public final void window_frame_start(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_start_AST = null;
		Selectable sel = null;
		
		switch ( LA(1)) {
		case 80:
		case 108:
		case 123:
		case 140:
		case 192:
		case 220:
		case 221:
		case 258:
		case 259:
		case 532:
		{
			sel=window_offset_expression();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp262_AST = null;
			tmp262_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp262_AST);
			match(310);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart(sel, "PRECEDING");
			}
			window_frame_start_AST = (AST)currentAST.root;
			break;
		}
		case 309:
		{
			AST tmp263_AST = null;
			tmp263_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp263_AST);
			match(309);
			AST tmp264_AST = null;
			tmp264_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp264_AST);
			match(310);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart("UNBOUNDED PRECEDING");
			}
			window_frame_start_AST = (AST)currentAST.root;
			break;
		}
		case 311:
		{
			AST tmp265_AST = null;
			tmp265_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp265_AST);
			match(311);
			AST tmp266_AST = null;
			tmp266_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp266_AST);
			match(75);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart("CURRENT ROW");
			}
			window_frame_start_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_start_AST;
	}
	
	public final void window_frame_between(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_between_AST = null;
		
		AST tmp267_AST = null;
		tmp267_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp267_AST);
		match(312);
		window_frame_bound1(ana);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp268_AST = null;
		tmp268_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp268_AST);
		match(313);
		window_frame_bound2(ana);
		astFactory.addASTChild(currentAST, returnAST);
		window_frame_between_AST = (AST)currentAST.root;
		returnAST = window_frame_between_AST;
	}

	public final Selectable window_offset_expression() throws RecognitionException, TokenStreamException {
		Selectable sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_offset_expression_AST = null;
		
		sel=sql_literal_proc();
		astFactory.addASTChild(currentAST, returnAST);
		window_offset_expression_AST = (AST)currentAST.root;
		returnAST = window_offset_expression_AST;
		return sel;
	}
	
	public final void window_frame_bound1(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_bound1_AST = null;
		Selectable sel = null;
		
		switch ( LA(1)) {
		case 80:
		case 108:
		case 123:
		case 140:
		case 192:
		case 220:
		case 221:
		case 258:
		case 259:
		case 532:
		{
			sel=window_offset_expression();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 310:
			{
				AST tmp273_AST = null;
				tmp273_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp273_AST);
				match(310);
				if ( inputState.guessing==0 ) {
					ana.setWindowFrameStart(sel, "PRECEDING");
				}
				break;
			}
			case 314:
			{
				AST tmp274_AST = null;
				tmp274_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp274_AST);
				match(314);
				if ( inputState.guessing==0 ) {
					ana.setWindowFrameStart(sel, "FOLLOWING");
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			window_frame_bound1_AST = (AST)currentAST.root;
			break;
		}
		case 309:
		{
			AST tmp275_AST = null;
			tmp275_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp275_AST);
			match(309);
			AST tmp276_AST = null;
			tmp276_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp276_AST);
			match(310);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart("UNBOUNDED PRECEDING");
			}
			window_frame_bound1_AST = (AST)currentAST.root;
			break;
		}
		case 311:
		{
			AST tmp277_AST = null;
			tmp277_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp277_AST);
			match(311);
			AST tmp278_AST = null;
			tmp278_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp278_AST);
			match(75);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameStart("CURRENT ROW");
			}
			window_frame_bound1_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_bound1_AST;
	}
	
	public final void window_frame_bound2(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_bound2_AST = null;
		Selectable sel = null;
		
		switch ( LA(1)) {
		case 80:
		case 108:
		case 123:
		case 140:
		case 192:
		case 220:
		case 221:
		case 258:
		case 259:
		case 532:
		{
			sel=window_offset_expression();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 310:
			{
				AST tmp279_AST = null;
				tmp279_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp279_AST);
				match(310);
				if ( inputState.guessing==0 ) {
					ana.setWindowFrameEnd(sel, "PRECEDING");
				}
				break;
			}
			case 314:
			{
				AST tmp280_AST = null;
				tmp280_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp280_AST);
				match(314);
				if ( inputState.guessing==0 ) {
					ana.setWindowFrameEnd(sel, "FOLLOWING");
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			window_frame_bound2_AST = (AST)currentAST.root;
			break;
		}
		case 309:
		{
			AST tmp281_AST = null;
			tmp281_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp281_AST);
			match(309);
			AST tmp282_AST = null;
			tmp282_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp282_AST);
			match(314);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameEnd("UNBOUNDED FOLLOWING");
			}
			window_frame_bound2_AST = (AST)currentAST.root;
			break;
		}
		case 311:
		{
			AST tmp283_AST = null;
			tmp283_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp283_AST);
			match(311);
			AST tmp284_AST = null;
			tmp284_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp284_AST);
			match(75);
			if ( inputState.guessing==0 ) {
				ana.setWindowFrameEnd("CURRENT ROW");
			}
			window_frame_bound2_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_bound2_AST;
	}

	public final TableRef joined_table() throws RecognitionException, TokenStreamException {
		TableRef result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST joined_table_AST = null;
		Token  cross = null;
		AST cross_AST = null;
		Token  join = null;
		AST join_AST = null;
		
		TableRef parent = null;
		TableRef left = null;
		TableRef right = null;
		WhereNode where = null;
		
		String joinType = null;
		Map joinOptions = null;
		boolean procedure = false;
		
		left=non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{
		_loop621:
		do {
			switch ( LA(1)) {
			case 321:
			case 323:
			case 293:
			case 325:
			case 62:
			case 295:
			{
				{
				{
				switch ( LA(1)) {
				case 323:
				case 293:
				case 325:
				case 295:
				{
					joinType=join_type();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 62:
				case 321:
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
				case 62:
				{
					joinOptions=join_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 321:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				join = LT(1);
				join_AST = astFactory.create(join);
				astFactory.addASTChild(currentAST, join_AST);
				match(321);
				right=selected_table();
				astFactory.addASTChild(currentAST, returnAST);
				where=join_specification();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					joined_table_AST = currentAST.root;
					
					JoinedTable jt = new JoinedTable(left, right, where);
					
					if (joinType != null) {
						jt.setJoinType(joinType);
						joinType = null;
					}
					
					if (joinOptions != null) {
						if ("true".equals(joinOptions.get("NESTEDLOOP"))) {
							jt.setAlgorithm("NESTEDLOOP");
						} else if ("true".equals(joinOptions.get("HASH"))) {
							jt.setAlgorithm("HASH");
						}
						jt.setOptions(joinOptions);
						joinOptions = null;
					}
					
					parent = jt;
					
					left = parent;
					result = left;
					
					jt.setParsedLineNumber(join.getLine());
					jt.setParsedColumnNumber(join.getColumn());
					
					joined_table_AST = (AST)astFactory.make( (new ASTArray(2)).add((AST)astFactory.create(5,"joined_table")).add(joined_table_AST));
					currentAST.root = joined_table_AST;
					currentAST.child = joined_table_AST!=null &&joined_table_AST.getFirstChild()!=null ?
						joined_table_AST.getFirstChild() : joined_table_AST;
					currentAST.advanceChildToEnd();
				}
				}
				break;
			}
			case 319:
			{
				{
				cross = LT(1);
				cross_AST = astFactory.create(cross);
				astFactory.addASTChild(currentAST, cross_AST);
				match(319);
				{
				switch ( LA(1)) {
				case 321:
				case 62:
				{
					break;
				}
				case 320:
				{
					AST tmp285_AST = null;
					tmp285_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp285_AST);
					match(320);
					if ( inputState.guessing==0 ) {
						procedure = true;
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
				case 62:
				{
					joinOptions=join_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 321:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				AST tmp286_AST = null;
				tmp286_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp286_AST);
				match(321);
				right=non_join_table();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					joined_table_AST = currentAST.root;
					
					JoinedTable jt = new JoinedTable(left, right, null);
					
					jt.setJoinType(procedure ? "CROSS PROCEDURE" : "CROSS");
					
					parent = jt;
					
					left = parent;
					result = left;
					
					if (joinOptions != null) {
						jt.setOptions(joinOptions);
						joinOptions = null;
					}
					
					jt.setParsedLineNumber(cross.getLine());
					jt.setParsedColumnNumber(cross.getColumn());
					
					joined_table_AST = (AST)astFactory.make( (new ASTArray(2)).add((AST)astFactory.create(5,"joined_table")).add(joined_table_AST));
					currentAST.root = joined_table_AST;
					currentAST.child = joined_table_AST!=null &&joined_table_AST.getFirstChild()!=null ?
						joined_table_AST.getFirstChild() : joined_table_AST;
					currentAST.advanceChildToEnd();
				}
				}
				break;
			}
			default:
			{
				break _loop621;
			}
			}
		} while (true);
		}
		joined_table_AST = (AST)currentAST.root;
		returnAST = joined_table_AST;
		return result;
	}

	public final void join_option(
		Map map
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_option_AST = null;
		Token  q = null;
		AST q_AST = null;
		
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 64:
		case 70:
		{
			break;
		}
		case 104:
		{
			AST tmp295_AST = null;
			tmp295_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp295_AST);
			match(104);
			{
			if (_tokenSet_0.member(LA(1))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80||LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 105:
				{
					AST tmp296_AST = null;
					tmp296_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp296_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						negative = true;
					}
					break;
				}
				case 80:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				q = LT(1);
				q_AST = astFactory.create(q);
				astFactory.addASTChild(currentAST, q_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = (negative ? "-" + q.getText() : q.getText());
				}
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
		}
		if ( inputState.guessing==0 ) {
			key = key.toUpperCase().trim();
			map.put(key, (value == null ? "true" : value));
		}
		join_option_AST = (AST)currentAST.root;
		returnAST = join_option_AST;
	}
	
public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

}
