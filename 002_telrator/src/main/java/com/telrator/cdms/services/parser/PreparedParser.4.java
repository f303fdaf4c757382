package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.TokenStreamException;
import antlr.collections.AST;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {
	private int column;
	private int linenumber;

	public final void sort_specification_list(QueryExpression expression) throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sort_specification_list_AST = null;
		sort_specification(expression);
		astFactory.addASTChild(currentAST, returnAST);
		{ // ( ... )*
			for (;;) {
				if (LA(1)==70) {
					AST tmp38_AST = null;
					tmp38_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp38_AST);
					match(70);
					sort_specification(expression);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break;
				}
			}
		}
		sort_specification_list_AST = (AST)currentAST.root;
		returnAST = sort_specification_list_AST;
	}

	public final void sort_specification(QueryExpression expression) throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sort_specification_AST = null;
		Selectable selectable = null;
		String order = null;

		selectable = sort_key(expression);
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 71:
			case 72:
			{
				order = ordering_specification();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 1:
			case 61:
			case 70:
			case 73:
			case 76:
			case 83:
			case 86:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		if ( inputState.guessing==0 ) {
			expression.addOrderBy(selectable, order);
		}
		sort_specification_AST = (AST)currentAST.root;
		returnAST = sort_specification_AST;
	}

	public final Selectable  sort_key(QueryExpression expression) throws RecognitionException, TokenStreamException {
		Selectable selectable = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sort_key_AST = null;

		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		sort_key_AST = (AST)currentAST.root;
		returnAST = sort_key_AST;
		return selectable;
	}

	public final String  ordering_specification() throws RecognitionException, TokenStreamException {
		String order = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ordering_specification_AST = null;

		switch ( LA(1)) {
		case 71:
		{
			AST tmp39_AST = null;
			tmp39_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp39_AST);
			match(71);
			if ( inputState.guessing==0 ) {
				order = "ASC";
			}
			ordering_specification_AST = (AST)currentAST.root;
			break;
		}
		case 72:
		{
			AST tmp40_AST = null;
			tmp40_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp40_AST);
			match(72);
			if ( inputState.guessing==0 ) {
				order = "DESC";
			}
			ordering_specification_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = ordering_specification_AST;
		return order;
	}

	public final QueryExpression  with_query_expression() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_query_expression_AST = null;
		List list = null;
		boolean recursive = false;
		
		AST tmp41_AST = null;
		tmp41_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp41_AST);
		match(81);
		list=with_list();
		astFactory.addASTChild(currentAST, returnAST);
		result=non_join_query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result.setWithList(list);
			result.setRecursiveWith(recursive);
		}
		with_query_expression_AST = (AST)currentAST.root;
		returnAST = with_query_expression_AST;
		return result;
	}

	public final QueryExpression  non_join_query_expression() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_expression_AST = null;
		String type = "UNION";
		boolean all = false;
		Map options = null;

		QueryExpression left = non_join_query_term();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{ // ( ... )*
			loop47:
			for (;;) {
				if ((LA(1)==93||LA(1)==94)) {
					{
						switch ( LA(1)) {
						case 93:
						{
							AST tmp43_AST = null;
							tmp43_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp43_AST);
							match(93);
							break;
						}
						case 94:
						{
							AST tmp44_AST = null;
							tmp44_AST = astFactory.create(LT(1));
							astFactory.makeASTRoot(currentAST, tmp44_AST);
							match(94);
							if ( inputState.guessing==0 ) {
								type = "EXCEPT";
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
						case 82:
						case 98:
						case 101:
						{
							break;
						}
						case 95:
						{
							AST tmp45_AST = null;
							tmp45_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp45_AST);
							match(95);
							break;
						}
						case 96:
						{
							AST tmp46_AST = null;
							tmp46_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp46_AST);
							match(96);
							if ( inputState.guessing==0 ) {
								all = true;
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
							options=command_options();
							astFactory.addASTChild(currentAST, returnAST);
							break;
						}
						case 82:
						case 98:
						case 101:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					QueryExpression right=non_join_query_term();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						NonJoinQueryExpression njqe = new NonJoinQueryExpression(left, right, type, all);
                        njqe.setParsedLineNumber(left.getParsedLineNumber());
                        njqe.setParsedColumnNumber(left.getParsedColumnNumber());
                        left = njqe;
                        result = left;
						if (options!=null) {
							njqe.setOptions(options);
						}
						options = null;
						type = "UNION";
						all = false;
					}
				}
				else {
					break loop47;
				}
				
			}
		}
		non_join_query_expression_AST = (AST)currentAST.root;
		returnAST = non_join_query_expression_AST;
		return result;
	}

	public final List   with_list() throws RecognitionException, TokenStreamException {
		List list = new ArrayList();
		
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_list_AST = null;
		WithElement with=null;

		with=with_list_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			list.add(with);
		}
		{ // ( ... )*
			for (;;) {
				if (LA(1)==70) {
					AST tmp48_AST = null;
					tmp48_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp48_AST);
					match(70);
					with=with_list_element();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(with);
					}
				}
				else {
					break;
				}
			}
		}
		with_list_AST = (AST)currentAST.root;
		returnAST = with_list_AST;
		return list;
	}

	public final WithElement   with_list_element() throws RecognitionException, TokenStreamException {
		WithElement with = new WithElement();
		
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_list_element_AST = null;
		String name = null;
		QueryExpression expression = null;
		List columnList = null;

        name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			with.setName(name);
		}
		if ( inputState.guessing==0 ) {
			with.setParsedLineNumber(linenumber);   with.setParsedColumnNumber(column);
		}
		{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp49_AST = null;
				tmp49_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp49_AST);
				match(82);
				columnList=with_column_name_list();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					with.setColumnList(columnList);
				}
				AST tmp50_AST = null;
				tmp50_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp50_AST);
				match(83);
				break;
			}
			case 84:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		AST tmp51_AST = null;
		tmp51_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp51_AST);
		match(84);
		AST tmp52_AST = null;
		tmp52_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp52_AST);
		match(82);
		expression=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 68:
			{
				order_by_clause(expression);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 73:
			case 76:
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
			switch ( LA(1)) {
			case 73:
			{
				pagination_offset_clause(expression);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 76:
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
			switch ( LA(1)) {
			case 76:
			{
				pagination_fetch_clause(expression);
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
		AST tmp53_AST = null;
		tmp53_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp53_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			with.setExpression(expression);
		}
		with_list_element_AST = (AST)currentAST.root;
		returnAST = with_list_element_AST;
		return with;
	}

	public final List   with_column_name_list() throws RecognitionException, TokenStreamException {
		List list = new ArrayList();
		
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST with_column_name_list_AST = null;
		String name = null;
		Column col = null;

        name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			col = new Column(name); setLine(col); list.add(col);
		}
		{ // ( ... )*
			for (;;) {
				if (LA(1)==70) {
					AST tmp54_AST = null;
					tmp54_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp54_AST);
					match(70);
                    name=identifier();
					astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
						col = new Column(name); setLine(col); list.add(col);
					}
				}
				else {
					break;
				}
			}
		}
		with_column_name_list_AST = (AST)currentAST.root;
		returnAST = with_column_name_list_AST;
		return list;
	}

	public final void search_or_cycle_clause() throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_or_cycle_clause_AST = null;
		{
			switch ( LA(1)) {
			case 85:
			{
				{
					search_clause();
					astFactory.addASTChild(currentAST, returnAST);
					{
						switch ( LA(1)) {
						case 89:
						{
							cycle_clause();
							astFactory.addASTChild(currentAST, returnAST);
							break;
						}
						case 1:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					search_or_cycle_clause_AST = (AST)currentAST.root;
				}
				break;
			}
			case 89:
			{
				{
					cycle_clause();
					astFactory.addASTChild(currentAST, returnAST);
					search_or_cycle_clause_AST = (AST)currentAST.root;
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = search_or_cycle_clause_AST;
	}

	public final void search_clause() throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST search_clause_AST = null;
		String search = null;

		AST tmp58_AST = null;
		tmp58_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp58_AST);
		match(85);
		recursive_sort_order();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp59_AST = null;
		tmp59_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp59_AST);
		match(86);
        search=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		search_clause_AST = (AST)currentAST.root;
		returnAST = search_clause_AST;
	}

	public final void cycle_clause() throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cycle_clause_AST = null;
		String name = null;
		String name2 = null;
		Selectable value = null;
		Selectable defaultValue = null;
		List cycle_cols = null;

		AST tmp60_AST = null;
		tmp60_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp60_AST);
		match(89);
		cycle_cols=with_column_name_list();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp61_AST = null;
		tmp61_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp61_AST);
		match(86);
        name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp62_AST = null;
		tmp62_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp62_AST);
		match(90);
		value=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp63_AST = null;
		tmp63_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp63_AST);
		match(91);
		defaultValue=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp64_AST = null;
		tmp64_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp64_AST);
		match(92);
        name2=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		cycle_clause_AST = (AST)currentAST.root;
		returnAST = cycle_clause_AST;
	}

	public final void recursive_sort_order() throws RecognitionException, TokenStreamException {
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST recursive_sort_order_AST = null;
		
		{
			switch ( LA(1)) {
			case 87:
			{
				AST tmp65_AST = null;
				tmp65_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp65_AST);
				match(87);
				AST tmp66_AST = null;
				tmp66_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp66_AST);
				match(77);
				AST tmp67_AST = null;
				tmp67_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp67_AST);
				match(69);
				sort_specification_list(null);
				astFactory.addASTChild(currentAST, returnAST);
				recursive_sort_order_AST = (AST)currentAST.root;
				break;
			}
			case 88:
			{
				AST tmp68_AST = null;
				tmp68_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp68_AST);
				match(88);
				AST tmp69_AST = null;
				tmp69_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp69_AST);
				match(77);
				AST tmp70_AST = null;
				tmp70_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp70_AST);
				match(69);
				sort_specification_list(null);
				astFactory.addASTChild(currentAST, returnAST);
				recursive_sort_order_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = recursive_sort_order_AST;
	}

	public final QueryExpression  non_join_query_term() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_term_AST = null;
		boolean all = false;
		Map options = null;

		QueryExpression left = non_join_query_primary();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			result = left;
		}
		{ // ( ... )*
			loop52:
			for (;;) {
				if ((LA(1)==97)) {
					AST tmp71_AST = null;
					tmp71_AST = astFactory.create(LT(1));
					astFactory.makeASTRoot(currentAST, tmp71_AST);
					match(97);
					{
						switch ( LA(1)) {
						case 62:
						case 82:
						case 98:
						case 101:
						{
							break;
						}
						case 95:
						{
							AST tmp72_AST = null;
							tmp72_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp72_AST);
							match(95);
							break;
						}
						case 96:
						{
							AST tmp73_AST = null;
							tmp73_AST = astFactory.create(LT(1));
							astFactory.addASTChild(currentAST, tmp73_AST);
							match(96);
							if ( inputState.guessing==0 ) {
								all = true;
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
							options=command_options();
							astFactory.addASTChild(currentAST, returnAST);
							break;
						}
						case 82:
						case 98:
						case 101:
						{
							break;
						}
						default:
						{
							throw new NoViableAltException(LT(1), getFilename());
						}
						}
					}
					QueryExpression right=non_join_query_primary();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						NonJoinQueryExpression njqe = new NonJoinQueryExpression(left, right, "INTERSECT", all);
                        left = njqe;
                        result = left;
                        if (options!=null) {
							njqe.setOptions(options);
						}
						options = null;
						all = false;
					}
				}
				else {
					break loop52;
				}
				
			}
		}
		non_join_query_term_AST = (AST)currentAST.root;
		returnAST = non_join_query_term_AST;
		return result;
	}

	public final Map   command_options() throws RecognitionException, TokenStreamException {
		Map options = new LinkedHashMap();
		
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST command_options_AST = null;
		
		AST tmp74_AST = null;
		tmp74_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp74_AST);
		match(62);
		AST tmp75_AST = null;
		tmp75_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp75_AST);
		match(103);
		command_option(options);
		astFactory.addASTChild(currentAST, returnAST);
		{ // ( ... )*
			for (;;) {
				if (LA(1)==70) {
					AST tmp76_AST = null;
					tmp76_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp76_AST);
					match(70);
					command_option(options);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break;
				}
			}
		}
		AST tmp77_AST = null;
		tmp77_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(64);
		command_options_AST = (AST)currentAST.root;
		returnAST = command_options_AST;
		return options;
	}

	public final QueryExpression  non_join_query_primary() throws RecognitionException, TokenStreamException {
		QueryExpression result = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_query_primary_AST = null;
		
		switch ( LA(1)) {
		case 98:
		case 101:
		{
			{
				result=simple_table();
				astFactory.addASTChild(currentAST, returnAST);
				non_join_query_primary_AST = (AST)currentAST.root;
			}
			break;
		}
		case 82:
		{
			AST tmp78_AST = null;
			tmp78_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp78_AST);
			match(82);
			result=non_join_query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp79_AST = null;
			tmp79_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp79_AST);
			match(83);
			non_join_query_primary_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = non_join_query_primary_AST;
		return result;
	}

	public final Select   simple_table() throws RecognitionException, TokenStreamException {
		Select select = null;
        returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST simple_table_AST = null;

		select=query_specification();
		astFactory.addASTChild(currentAST, returnAST);
		simple_table_AST = (AST)currentAST.root;
		returnAST = simple_table_AST;
		return select;
	}

 }
