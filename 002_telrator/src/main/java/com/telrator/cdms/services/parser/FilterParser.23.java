package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TokenStreamException;
import antlr.collections.AST;

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {
	public final WithinGroupFunction  within_group_spec(Function f) throws RecognitionException, TokenStreamException {
		WithinGroupFunction withinGroup = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST within_group_spec_AST = null;
		
		Selectable s = null;
		
		String order = "ASC";
		String nulls = "";
		
		
		AST tmp255_AST = null;
		tmp255_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp255_AST);
		
		match(129);
		
		
		AST tmp256_AST = null;
		tmp256_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp256_AST);
		
		match(114);
		
		
		AST tmp257_AST = null;
		tmp257_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp257_AST);
		
		match(82);
		
		if (this.inputState.guessing == 0)
		{
			withinGroup = new WithinGroupFunction(f);
		}
		
		
		AST tmp258_AST = null;
		tmp258_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp258_AST);
		
		match(68);
		
		
		AST tmp259_AST = null;
		tmp259_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp259_AST);
		
		match(69);
		
		
		s = value_expression();
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		switch (this.LA(1))
		{
		case 71:
		case 72:
		{
			order = ordering_specification();
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			break;
		}
		case 70:
		case 83:
		case 132:
		{
			if (this.inputState.guessing == 0)
			{
				order = "";
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		switch (this.LA(1))
		{
		case 132:
		{
			
			AST tmp261_AST = null;
			tmp261_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp261_AST);
			
			match(132);
			
			switch (this.LA(1))
			{
			case 77:
			{
				
				AST tmp262_AST = null;
				tmp262_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp262_AST);
				
				match(77);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS FIRST";
				}
				
				break;
			}
			case 304:
			{
				
				AST tmp263_AST = null;
				tmp263_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp263_AST);
				
				match(304);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS LAST";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			break;
		}
		case 70:
		case 83:
		{
			if (this.inputState.guessing == 0)
			{
				nulls = "";
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		if (this.inputState.guessing == 0)
		{
			withinGroup.addWithinGroupClause(s,order,nulls);
		}
		
		while (this.LA(1)==70)
		{
			
			AST tmp265_AST = null;
			tmp265_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp265_AST);
			
			match(70);
			
			
			s = value_expression();
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			switch (this.LA(1))
			{
			case 71:
			case 72:
			{
				order = ordering_specification();
				this.astFactory.addASTChild(currentAST,this.returnAST);
				
				break;
			}
			case 70:
			case 83:
			case 132:
			{
				if (this.inputState.guessing == 0)
				{
					order = "";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			switch (this.LA(1))
			{
			case 132:
			{
				
				AST tmp267_AST = null;
				tmp267_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp267_AST);
				
				match(132);
				
				switch (this.LA(1))
				{
				case 77:
				{
					
					AST tmp268_AST = null;
					tmp268_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp268_AST);
					
					match(77);
					
					if (this.inputState.guessing == 0)
					{
						nulls = "NULLS FIRST";
					}
					
					break;
				}
				case 304:
				{
					
					AST tmp269_AST = null;
					tmp269_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp269_AST);
					
					match(304);
					
					if (this.inputState.guessing == 0)
					{
						nulls = "NULLS LAST";
					}
					
					break;
				}
				default:
				{
					throw new NoViableAltException(this.LT(1),getFilename());
				}
				}
				
				break;
			}
			case 70:
			case 83:
			{
				if (this.inputState.guessing == 0)
				{
					nulls = "";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			if (this.inputState.guessing == 0)
			{
				withinGroup.addWithinGroupClause(s,order,nulls);
			}
			
		}
		
		
		AST tmp271_AST = null;
		tmp271_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp271_AST);
		
		match(83);
		
		
		within_group_spec_AST = (AST)currentAST.root;
		this.returnAST = within_group_spec_AST;
		return withinGroup;
	}
	
	public final KeepSpecificationFunction  keep_spec(Function f) throws RecognitionException, TokenStreamException {
		KeepSpecificationFunction keepSpec = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST keep_spec_AST = null;
		
		Selectable s = null;
		
		String order = "ASC";
		String nulls = null;
		
		
		AST tmp276_AST = null;
		tmp276_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp276_AST);
		
		match(130);
		
		
		AST tmp277_AST = null;
		tmp277_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp277_AST);
		
		match(82);
		
		if (this.inputState.guessing == 0)
		{
			keepSpec = new KeepSpecificationFunction(f);
		}
		
		
		AST tmp278_AST = null;
		tmp278_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp278_AST);
		
		match(305);
		
		switch (this.LA(1))
		{
		case 77:
		{
			
			AST tmp279_AST = null;
			tmp279_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp279_AST);
			
			match(77);
			
			if (this.inputState.guessing == 0)
			{
				keepSpec.setKeepSpecificationFirst();
			}
			
			break;
		}
		case 304:
		{
			
			AST tmp280_AST = null;
			tmp280_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp280_AST);
			
			match(304);
			
			if (this.inputState.guessing == 0)
			{
				keepSpec.setKeepSpecificationLast();
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		
		AST tmp281_AST = null;
		tmp281_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp281_AST);
		
		match(68);
		
		
		AST tmp282_AST = null;
		tmp282_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp282_AST);
		
		match(69);
		
		
		s = value_expression();
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		switch (this.LA(1))
		{
		case 71:
		case 72:
		{
			order = ordering_specification();
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			break;
		}
		case 70:
		case 83:
		case 132:
		{
			if (this.inputState.guessing == 0)
			{
				order = "";
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		switch (this.LA(1))
		{
		case 132:
		{
			
			AST tmp284_AST = null;
			tmp284_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp284_AST);
			
			match(132);
			
			switch (this.LA(1))
			{
			case 77:
			{
				
				AST tmp285_AST = null;
				tmp285_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp285_AST);
				
				match(77);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS FIRST";
				}
				
				break;
			}
			case 304:
			{
				
				AST tmp286_AST = null;
				tmp286_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp286_AST);
				
				match(304);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS LAST";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			break;
		}
		case 70:
		case 83:
		{
			if (this.inputState.guessing == 0)
			{
				nulls = "";
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		if (this.inputState.guessing == 0)
		{
			keepSpec.addKeepOrderBy(s,order,nulls);
		}
		
		while (this.LA(1)==70)
		{
			
			AST tmp288_AST = null;
			tmp288_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp288_AST);
			
			match(70);
			
			
			s = value_expression();
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			switch (this.LA(1))
			{
			case 71:
			case 72:
			{
				order = ordering_specification();
				this.astFactory.addASTChild(currentAST,this.returnAST);
				
				break;
			}
			case 70:
			case 83:
			case 132:
			{
				if (this.inputState.guessing == 0)
				{
					order = "";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			switch (this.LA(1))
			{
			case 132:
			{
				
				AST tmp290_AST = null;
				tmp290_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp290_AST);
				
				match(132);
				
				switch (this.LA(1))
				{
				case 77:
				{
					
					AST tmp291_AST = null;
					tmp291_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp291_AST);
					
					match(77);
					
					if (this.inputState.guessing == 0)
					{
						nulls = "NULLS FIRST";
					}
					
					break;
				}
				case 304:
				{
					
					AST tmp292_AST = null;
					tmp292_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp292_AST);
					
					match(304);
					
					if (this.inputState.guessing == 0)
					{
						nulls = "NULLS LAST";
					}
					
					break;
				}
				default:
				{
					throw new NoViableAltException(this.LT(1),getFilename());
				}
				}
				
				break;
			}
			case 70:
			case 83:
			{
				if (this.inputState.guessing == 0)
				{
					nulls = "";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			if (this.inputState.guessing == 0)
			{
				keepSpec.addKeepOrderBy(s,order,nulls);
			}
			
		}
		
		
		AST tmp294_AST = null;
		tmp294_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp294_AST);
		
		match(83);
		
		
		keep_spec_AST = (AST)currentAST.root;
		this.returnAST = keep_spec_AST;
		return keepSpec;
	}
	
	public final void window_order(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_order_AST = null;
		
		AST tmp321_AST = null;
		tmp321_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp321_AST);
		
		match(68);
		
		
		AST tmp322_AST = null;
		tmp322_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp322_AST);
		
		match(69);
		
		
		window_order_sort(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		while (this.LA(1)==70)
		{
			
			AST tmp323_AST = null;
			tmp323_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp323_AST);
			
			match(70);
			
			
			window_order_sort(ana);
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
		}
		
		
		window_order_AST = (AST)currentAST.root;
		this.returnAST = window_order_AST;
	}
	
	public final void window_frame(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_AST = null;
		
		
		window_frame_units(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		window_frame_extent(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		window_frame_exclusion(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		window_frame_AST = (AST)currentAST.root;
		this.returnAST = window_frame_AST;
	}
	
	public final void window_order_sort(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_order_sort_AST = null;
		
		Selectable sel = null;
		String order = "ASC";
		String nulls = null;
		
		
		sel = value_expression();
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		switch (this.LA(1))
		{
		case 71:
		case 72:
		{
			order = ordering_specification();
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			break;
		}
		case 70:
		case 74:
		case 83:
		case 132:
		case 308:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		switch (this.LA(1))
		{
		case 132:
		{
			
			AST tmp327_AST = null;
			tmp327_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp327_AST);
			
			match(132);
			
			switch (this.LA(1))
			{
			case 77:
			{
				
				AST tmp328_AST = null;
				tmp328_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp328_AST);
				
				match(77);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS FIRST";
				}
				
				break;
			}
			case 304:
			{
				
				AST tmp329_AST = null;
				tmp329_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp329_AST);
				
				match(304);
				
				if (this.inputState.guessing == 0)
				{
					nulls = "NULLS LAST";
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			break;
		}
		case 70:
		case 74:
		case 83:
		case 308:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		if (this.inputState.guessing == 0)
		{
			ana.addOrderBy(sel,order,nulls);
		}
		
		
		window_order_sort_AST = (AST)currentAST.root;
		this.returnAST = window_order_sort_AST;
	}
	
	public final void window_frame_units(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_units_AST = null;
		
		switch (this.LA(1))
		{
		case 74:
		{
			
			AST tmp331_AST = null;
			tmp331_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp331_AST);
			
			match(74);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameUnit("ROWS");
			}
			
			
			window_frame_units_AST = (AST)currentAST.root;
			
			break;
		}
		case 308:
		{
			
			AST tmp332_AST = null;
			tmp332_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp332_AST);
			
			match(308);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameUnit("RANGE");
			}
			
			
			window_frame_units_AST = (AST)currentAST.root;
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		this.returnAST = window_frame_units_AST;
	}
	
	public final void window_frame_extent(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_extent_AST = null;
		
		switch (this.LA(1))
		{
		case 80:
		case 108:
		case 123:
		case 140:
		case 192:
		case 220:
		case 221:
		case 258:
		case 259:
		case 260:
		case 261:
		case 309:
		case 311:
		{
			
			window_frame_start(ana);
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			
			window_frame_extent_AST = (AST)currentAST.root;
			
			break;
		}
		case 312:
		{
			
			window_frame_between(ana);
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			
			window_frame_extent_AST = (AST)currentAST.root;
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		this.returnAST = window_frame_extent_AST;
	}
	
	public final void window_frame_exclusion(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_exclusion_AST = null;
		
		int exclusion = 0;
		
		switch (this.LA(1))
		{
		case 315:
		{
			
			AST tmp333_AST = null;
			tmp333_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp333_AST);
			
			match(315);
			
			switch (this.LA(1))
			{
			case 114:
			{
				
				AST tmp334_AST = null;
				tmp334_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp334_AST);
				
				match(114);
				
				if (this.inputState.guessing == 0)
				{
					exclusion = 2;
				}
				
				break;
			}
			case 311:
			{
				
				AST tmp335_AST = null;
				tmp335_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp335_AST);
				
				match(311);
				
				
				AST tmp336_AST = null;
				tmp336_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp336_AST);
				
				match(75);
				
				if (this.inputState.guessing == 0)
				{
					exclusion = 1;
				}
				
				break;
			}
			case 316:
			{
				
				AST tmp337_AST = null;
				tmp337_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp337_AST);
				
				match(316);
				
				if (this.inputState.guessing == 0)
				{
					exclusion = 3;
				}
				
				break;
			}
			case 317:
			{
				
				AST tmp338_AST = null;
				tmp338_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp338_AST);
				
				match(317);
				
				
				AST tmp339_AST = null;
				tmp339_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp339_AST);
				
				match(318);
				
				if (this.inputState.guessing == 0)
				{
					exclusion = 0;
				}
				
				break;
			}
			default:
			{
				throw new NoViableAltException(this.LT(1),getFilename());
			}
			}
			
			if (this.inputState.guessing == 0)
			{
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
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		this.returnAST = window_frame_exclusion_AST;
	}
	
	public final void window_frame_start(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_start_AST = null;
		
		Selectable sel = null;
		
		switch (this.LA(1))
		{
		case 80:
		case 108:
		case 123:
		case 140:
		case 192:
		case 220:
		case 221:
		case 258:
		case 259:
		case 260:
		case 261:
		{
			
			sel = window_offset_expression();
			
			this.astFactory.addASTChild(currentAST,this.returnAST);
			
			
			AST tmp341_AST = null;
			tmp341_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp341_AST);
			
			match(310);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameStart(sel,"PRECEDING");
			}
			
			
			window_frame_start_AST = (AST)currentAST.root;
			
			break;
		}
		case 309:
		{
			
			AST tmp342_AST = null;
			tmp342_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp342_AST);
			
			match(309);
			
			
			AST tmp343_AST = null;
			tmp343_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp343_AST);
			
			match(310);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameStart("UNBOUNDED PRECEDING");
			}
			
			
			window_frame_start_AST = (AST)currentAST.root;
			
			break;
		}
		case 311:
		{
			
			AST tmp344_AST = null;
			tmp344_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp344_AST);
			
			match(311);
			
			
			AST tmp345_AST = null;
			tmp345_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp345_AST);
			
			match(75);
			
			if (this.inputState.guessing == 0)
			{
				ana.setWindowFrameStart("CURRENT ROW");
			}
			
			
			window_frame_start_AST = (AST)currentAST.root;
			
			break;
		}
		default:
		{
			throw new NoViableAltException(this.LT(1),getFilename());
		}
		}
		
		this.returnAST = window_frame_start_AST;
	}
	
	public final void window_frame_between(AnalyticalFunction ana) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST window_frame_between_AST = null;
		
		
		AST tmp346_AST = null;
		tmp346_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp346_AST);
		
		match(312);
		
		
		window_frame_bound1(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		AST tmp347_AST = null;
		tmp347_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp347_AST);
		
		match(313);
		
		
		window_frame_bound2(ana);
		
		this.astFactory.addASTChild(currentAST,this.returnAST);
		
		
		window_frame_between_AST = (AST)currentAST.root;
		this.returnAST = window_frame_between_AST;
	}
	
}
