package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public final com.telrator.cdms.services.parser.Function  number_function() throws RecognitionException, TokenStreamException {
		com.telrator.cdms.services.parser.Function nFunction = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST number_function_AST = null;
		Token  absToken = null;
		AST absToken_AST = null;
		Token  acosToken = null;
		AST acosToken_AST = null;
		Token  asinToken = null;
		AST asinToken_AST = null;
		Token  atanToken = null;
		AST atanToken_AST = null;
		Token  ceilingToken = null;
		AST ceilingToken_AST = null;
		Token  cosToken = null;
		AST cosToken_AST = null;
		Token  cotToken = null;
		AST cotToken_AST = null;
		Token  degreesToken = null;
		AST degreesToken_AST = null;
		Token  expToken = null;
		AST expToken_AST = null;
		Token  floorToken = null;
		AST floorToken_AST = null;
		Token  logToken = null;
		AST logToken_AST = null;
		Token  piToken = null;
		AST piToken_AST = null;
		Token  powerToken = null;
		AST powerToken_AST = null;
		Token  radiansToken = null;
		AST radiansToken_AST = null;
		Token  roundToken = null;
		AST roundToken_AST = null;
		Token  sinToken = null;
		AST sinToken_AST = null;
		Token  sqrtToken = null;
		AST sqrtToken_AST = null;
		Token  tanToken = null;
		AST tanToken_AST = null;
		
		String  functionName = null;
		Token   t = null;
		
		
		switch ( LA(1)) {
		case 267:
		{
			absToken = LT(1);
			absToken_AST = (AST)astFactory.create(absToken);
			astFactory.addASTChild(currentAST, absToken_AST);
			match(267);
			if ( inputState.guessing==0 ) {
				
				functionName = "abs";
				t = absToken;
				
			}
			break;
		}
		case 268:
		{
			acosToken = LT(1);
			acosToken_AST = (AST)astFactory.create(acosToken);
			astFactory.addASTChild(currentAST, acosToken_AST);
			match(268);
			if ( inputState.guessing==0 ) {
				
				functionName = "acos";
				t = acosToken;
				
			}
			break;
		}
		case 269:
		{
			asinToken = LT(1);
			asinToken_AST = (AST)astFactory.create(asinToken);
			astFactory.addASTChild(currentAST, asinToken_AST);
			match(269);
			if ( inputState.guessing==0 ) {
				
				functionName = "asin";
				t = asinToken;
				
			}
			break;
		}
		case 270:
		{
			atanToken = LT(1);
			atanToken_AST = (AST)astFactory.create(atanToken);
			astFactory.addASTChild(currentAST, atanToken_AST);
			match(270);
			if ( inputState.guessing==0 ) {
				
				functionName = "atan";
				t = atanToken;
				
			}
			break;
		}
		case 271:
		{
			ceilingToken = LT(1);
			ceilingToken_AST = (AST)astFactory.create(ceilingToken);
			astFactory.addASTChild(currentAST, ceilingToken_AST);
			match(271);
			if ( inputState.guessing==0 ) {
				
				functionName = "ceiling";
				t = ceilingToken;
				
			}
			break;
		}
		case 272:
		{
			cosToken = LT(1);
			cosToken_AST = (AST)astFactory.create(cosToken);
			astFactory.addASTChild(currentAST, cosToken_AST);
			match(272);
			if ( inputState.guessing==0 ) {
				
				functionName = "cos";
				t = cosToken;
				
			}
			break;
		}
		case 273:
		{
			cotToken = LT(1);
			cotToken_AST = (AST)astFactory.create(cotToken);
			astFactory.addASTChild(currentAST, cotToken_AST);
			match(273);
			if ( inputState.guessing==0 ) {
				
				functionName = "cot";
				t = cotToken;
				
			}
			break;
		}
		case 274:
		{
			degreesToken = LT(1);
			degreesToken_AST = (AST)astFactory.create(degreesToken);
			astFactory.addASTChild(currentAST, degreesToken_AST);
			match(274);
			if ( inputState.guessing==0 ) {
				
				functionName = "degrees";
				t = degreesToken;
				
			}
			break;
		}
		case 275:
		{
			expToken = LT(1);
			expToken_AST = (AST)astFactory.create(expToken);
			astFactory.addASTChild(currentAST, expToken_AST);
			match(275);
			if ( inputState.guessing==0 ) {
				
				functionName = "exp";
				t = expToken;
				
			}
			break;
		}
		case 276:
		{
			floorToken = LT(1);
			floorToken_AST = (AST)astFactory.create(floorToken);
			astFactory.addASTChild(currentAST, floorToken_AST);
			match(276);
			if ( inputState.guessing==0 ) {
				
				functionName = "floor";
				t = floorToken;
				
			}
			break;
		}
		case 277:
		{
			logToken = LT(1);
			logToken_AST = (AST)astFactory.create(logToken);
			astFactory.addASTChild(currentAST, logToken_AST);
			match(277);
			if ( inputState.guessing==0 ) {
				
				functionName = "log";
				t = logToken;
				
			}
			break;
		}
		case 278:
		{
			piToken = LT(1);
			piToken_AST = (AST)astFactory.create(piToken);
			astFactory.addASTChild(currentAST, piToken_AST);
			match(278);
			if ( inputState.guessing==0 ) {
				
				functionName = "pi";
				t = piToken;
				
			}
			break;
		}
		case 279:
		{
			powerToken = LT(1);
			powerToken_AST = (AST)astFactory.create(powerToken);
			astFactory.addASTChild(currentAST, powerToken_AST);
			match(279);
			if ( inputState.guessing==0 ) {
				
				functionName = "power";
				t = powerToken;
				
			}
			break;
		}
		case 280:
		{
			radiansToken = LT(1);
			radiansToken_AST = (AST)astFactory.create(radiansToken);
			astFactory.addASTChild(currentAST, radiansToken_AST);
			match(280);
			if ( inputState.guessing==0 ) {
				
				functionName = "radians";
				t = radiansToken;
				
			}
			break;
		}
		case 281:
		{
			roundToken = LT(1);
			roundToken_AST = (AST)astFactory.create(roundToken);
			astFactory.addASTChild(currentAST, roundToken_AST);
			match(281);
			if ( inputState.guessing==0 ) {
				
				functionName = "round";
				t = roundToken;
				
			}
			break;
		}
		case 282:
		{
			sinToken = LT(1);
			sinToken_AST = (AST)astFactory.create(sinToken);
			astFactory.addASTChild(currentAST, sinToken_AST);
			match(282);
			if ( inputState.guessing==0 ) {
				
				functionName = "sin";
				t = sinToken;
				
			}
			break;
		}
		case 283:
		{
			sqrtToken = LT(1);
			sqrtToken_AST = (AST)astFactory.create(sqrtToken);
			astFactory.addASTChild(currentAST, sqrtToken_AST);
			match(283);
			if ( inputState.guessing==0 ) {
				
				functionName = "sqrt";
				t = sqrtToken;
				
			}
			break;
		}
		case 284:
		{
			tanToken = LT(1);
			tanToken_AST = (AST)astFactory.create(tanToken);
			astFactory.addASTChild(currentAST, tanToken_AST);
			match(284);
			if ( inputState.guessing==0 ) {
				
				functionName = "tan";
				t = tanToken;
				
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			
			nFunction = new com.telrator.cdms.services.parser.Function(functionName);
			nFunction.setParsedColumnNumber(t.getColumn());
			nFunction.setParsedLineNumber(t.getLine());
			
			
		}
		number_function_AST = currentAST.root;
		returnAST = number_function_AST;
		return nFunction;
	}
	
	public final WithinGroupFunction  within_group_spec(
		Function function
	) throws RecognitionException, TokenStreamException {
		WithinGroupFunction wgFunction = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST within_group_spec_AST = null;
		Selectable sT = null;
		String direction = "ASC";
		String nullsFirstOrLast = "";
		
		AST tmp77_AST = null;
		tmp77_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(129);
		AST tmp78_AST = null;
		tmp78_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp78_AST);
		match(114);
		AST tmp79_AST = null;
		tmp79_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp79_AST);
		match(82);
		if ( inputState.guessing==0 ) {
			
			wgFunction = new WithinGroupFunction(function);
			
			
		}
		AST tmp80_AST = null;
		tmp80_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp80_AST);
		match(68);
		AST tmp81_AST = null;
		tmp81_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp81_AST);
		match(69);
		sT=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 71:
			case 72:
			{
				{
					direction=ordering_specification();
					astFactory.addASTChild(currentAST, returnAST);
				}
				break;
			}
			case 70:
			case 83:
			case 132:
			{
				if ( inputState.guessing==0 ) {
					direction = "";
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
			case 83:
			case 70:
			{
				if ( inputState.guessing==0 ) {
					nullsFirstOrLast = "";
				}
				break;
			}
			case 132:
			{
				{
					AST tmp82_AST = null;
					tmp82_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp82_AST);
					match(132);
					{
						switch ( LA(1)) {
						case 77:
						{
							AST tmp83_AST = null;
							tmp83_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp83_AST);
							match(77);
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "NULLS FIRST";
							}
							break;
						}
						case 304:
						{
							AST tmp84_AST = null;
							tmp84_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp84_AST);
							match(304);
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "NULLS LAST";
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
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			
			wgFunction.addWithinGroupClause(sT, direction, nullsFirstOrLast);
			
			
		}
		{
			_loop256:
			do {
				if ((LA(1)==70)) {
					AST tmp85_AST = null;
					tmp85_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp85_AST);
					match(70);
					sT=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					{
						switch ( LA(1)) {
						case 71:
						case 72:
						{
							{
								direction=ordering_specification();
								astFactory.addASTChild(currentAST, returnAST);
							}
							break;
						}
						case 70:
						case 83:
						case 132:
						{
							if ( inputState.guessing==0 ) {
								direction = "";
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
						case 83:
						case 70:
						{
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "";
							}
							break;
						}
						case 132:
						{
							{
								AST tmp86_AST = null;
								tmp86_AST = (AST)astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp86_AST);
								match(132);
								{
									switch ( LA(1)) {
									case 77:
									{
										AST tmp87_AST = null;
										tmp87_AST = (AST)astFactory.create(LT(1));
										astFactory.addASTChild(currentAST, tmp87_AST);
										match(77);
										if ( inputState.guessing==0 ) {
											nullsFirstOrLast = "NULLS FIRST";
										}
										break;
									}
									case 304:
									{
										AST tmp88_AST = null;
										tmp88_AST = (AST)astFactory.create(LT(1));
										astFactory.addASTChild(currentAST, tmp88_AST);
										match(304);
										if ( inputState.guessing==0 ) {
											nullsFirstOrLast = "NULLS LAST";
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
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					if ( inputState.guessing==0 ) {
						
						wgFunction.addWithinGroupClause(sT, direction, nullsFirstOrLast);
						
						
					}
				}
				else {
					break _loop256;
				}
				
			} while (true);
		}
		AST tmp89_AST = null;
		tmp89_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp89_AST);
		match(83);
		within_group_spec_AST = currentAST.root;
		returnAST = within_group_spec_AST;
		return wgFunction;
	}
	
	public final KeepSpecificationFunction  keep_spec(
		Function function
	) throws RecognitionException, TokenStreamException {
		KeepSpecificationFunction keepFunction = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST keep_spec_AST = null;
		Selectable sT = null;
		String direction = "ASC";
		String nullsFirstOrLast = null;
		
		AST tmp90_AST = null;
		tmp90_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
		match(130);
		AST tmp91_AST = null;
		tmp91_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp91_AST);
		match(82);
		if ( inputState.guessing==0 ) {
			
			keepFunction = new KeepSpecificationFunction(function);
			
			
		}
		AST tmp92_AST = null;
		tmp92_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp92_AST);
		match(305);
		{
			switch ( LA(1)) {
			case 77:
			{
				AST tmp93_AST = null;
				tmp93_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp93_AST);
				match(77);
				if ( inputState.guessing==0 ) {
					
					keepFunction.setKeepSpecificationFirst();
					
					
				}
				break;
			}
			case 304:
			{
				AST tmp94_AST = null;
				tmp94_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp94_AST);
				match(304);
				if ( inputState.guessing==0 ) {
					
					keepFunction.setKeepSpecificationLast();
					
					
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		AST tmp95_AST = null;
		tmp95_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp95_AST);
		match(68);
		AST tmp96_AST = null;
		tmp96_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp96_AST);
		match(69);
		sT=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 71:
			case 72:
			{
				{
					direction=ordering_specification();
					astFactory.addASTChild(currentAST, returnAST);
				}
				break;
			}
			case 70:
			case 83:
			case 132:
			{
				if ( inputState.guessing==0 ) {
					direction = "";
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
			case 83:
			case 70:
			{
				if ( inputState.guessing==0 ) {
					nullsFirstOrLast = "";
				}
				break;
			}
			case 132:
			{
				{
					AST tmp97_AST = null;
					tmp97_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp97_AST);
					match(132);
					{
						switch ( LA(1)) {
						case 77:
						{
							AST tmp98_AST = null;
							tmp98_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp98_AST);
							match(77);
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "NULLS FIRST";
							}
							break;
						}
						case 304:
						{
							AST tmp99_AST = null;
							tmp99_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp99_AST);
							match(304);
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "NULLS LAST";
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
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			
			keepFunction.addKeepOrderBy(sT, direction, nullsFirstOrLast);
			
			
		}
		{
			_loop263:
			do {
				if ((LA(1)==70)) {
					AST tmp100_AST = null;
					tmp100_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp100_AST);
					match(70);
					sT=value_expression();
					astFactory.addASTChild(currentAST, returnAST);
					{
						switch ( LA(1)) {
						case 71:
						case 72:
						{
							{
								direction=ordering_specification();
								astFactory.addASTChild(currentAST, returnAST);
							}
							break;
						}
						case 70:
						case 83:
						case 132:
						{
							if ( inputState.guessing==0 ) {
								direction = "";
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
						case 83:
						case 70:
						{
							if ( inputState.guessing==0 ) {
								nullsFirstOrLast = "";
							}
							break;
						}
						case 132:
						{
							{
								AST tmp101_AST = null;
								tmp101_AST = (AST)astFactory.create(LT(1));
								astFactory.addASTChild(currentAST, tmp101_AST);
								match(132);
								{
									switch ( LA(1)) {
									case 77:
									{
										AST tmp102_AST = null;
										tmp102_AST = (AST)astFactory.create(LT(1));
										astFactory.addASTChild(currentAST, tmp102_AST);
										match(77);
										if ( inputState.guessing==0 ) {
											nullsFirstOrLast = "NULLS FIRST";
										}
										break;
									}
									case 304:
									{
										AST tmp103_AST = null;
										tmp103_AST = (AST)astFactory.create(LT(1));
										astFactory.addASTChild(currentAST, tmp103_AST);
										match(304);
										if ( inputState.guessing==0 ) {
											nullsFirstOrLast = "NULLS LAST";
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
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					if ( inputState.guessing==0 ) {
						
						keepFunction.addKeepOrderBy(sT, direction, nullsFirstOrLast);
						
						
					}
				}
				else {
					break _loop263;
				}
				
			} while (true);
		}
		AST tmp104_AST = null;
		tmp104_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp104_AST);
		match(83);
		keep_spec_AST = currentAST.root;
		returnAST = keep_spec_AST;
		return keepFunction;
	}
	
	public final void window_order(
		AnalyticalFunction sfa
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_order_AST = null;
		
		AST tmp111_AST = null;
		tmp111_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp111_AST);
		match(68);
		AST tmp112_AST = null;
		tmp112_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp112_AST);
		match(69);
		window_order_sort(sfa);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop275:
			do {
				if ((LA(1)==70)) {
					AST tmp113_AST = null;
					tmp113_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp113_AST);
					match(70);
					window_order_sort(sfa);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop275;
				}
				
			} while (true);
		}
		window_order_AST = currentAST.root;
		returnAST = window_order_AST;
	}
	
	public final void window_frame(
		AnalyticalFunction sfa
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_AST = null;
		
		window_frame_units(sfa);
		astFactory.addASTChild(currentAST, returnAST);
		window_frame_extent(sfa);
		astFactory.addASTChild(currentAST, returnAST);
		window_frame_exclusion(sfa);
		astFactory.addASTChild(currentAST, returnAST);
		window_frame_AST = currentAST.root;
		returnAST = window_frame_AST;
	}
	
	public final void window_order_sort(
		AnalyticalFunction ana
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_order_sort_AST = null;
		
		Selectable  column = null;
		String direction = "ASC";
		String nullsFirstOrLast = null;
		
		
		column=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 71:
			case 72:
			{
				{
					direction=ordering_specification();
					astFactory.addASTChild(currentAST, returnAST);
				}
				break;
			}
			case 70:
			case 83:
			case 132:
			case 74:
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
			case 70:
			case 83:
			case 74:
			case 308:
			{
				break;
			}
			case 132:
			{
				{
					AST tmp114_AST = null;
					tmp114_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp114_AST);
					match(132);
					{
						switch ( LA(1)) {
						case 77:
						{
							AST tmp115_AST = null;
							tmp115_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp115_AST);
							match(77);
							if ( inputState.guessing==0 ) {
								
								nullsFirstOrLast = "NULLS FIRST";
								
								
							}
							break;
						}
						case 304:
						{
							AST tmp116_AST = null;
							tmp116_AST = (AST)astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp116_AST);
							match(304);
							if ( inputState.guessing==0 ) {
								
								nullsFirstOrLast = "NULLS LAST";
								
								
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
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			
			ana.addOrderBy(column, direction, nullsFirstOrLast);
			
			
		}
		window_order_sort_AST = currentAST.root;
		returnAST = window_order_sort_AST;
	}
	
	public final void window_frame_units(
		AnalyticalFunction sfa
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_units_AST = null;
		
		switch ( LA(1)) {
		case 74:
		{
			AST tmp117_AST = null;
			tmp117_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp117_AST);
			match(74);
			if ( inputState.guessing==0 ) {
				
				sfa.setWindowFrameUnit("ROWS");
				
				
			}
			window_frame_units_AST = currentAST.root;
			break;
		}
		case 308:
		{
			AST tmp118_AST = null;
			tmp118_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp118_AST);
			match(308);
			if ( inputState.guessing==0 ) {
				
				sfa.setWindowFrameUnit("RANGE");
				
				
			}
			window_frame_units_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = window_frame_units_AST;
	}
	
}
