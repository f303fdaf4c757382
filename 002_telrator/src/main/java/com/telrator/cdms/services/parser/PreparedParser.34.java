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
import com.telrator.data.DataType;
import com.telrator.data.types.JdbcDataTypes;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_35 = new BitSet(mk_tokenSet_35());

	public final void xml_table_argument_list() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_argument_list_AST = null;
		
		Selectable sel = null;
		
		
		{
		AST tmp47_AST = null;
		tmp47_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp47_AST);
		match(389);
		}
		{
		if ((LA(1)==69)) {
			xml_table_argument_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_7.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		xml_query_argument(null);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop76:
		do {
			if ((LA(1)==70)) {
				AST tmp49_AST = null;
				tmp49_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp49_AST);
				match(70);
				xml_query_argument(null);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop76;
			}
			
		} while (true);
		}
		xml_table_argument_list_AST = (AST)currentAST.root;
		returnAST = xml_table_argument_list_AST;
	}
	
	public final void xml_table_column_definitions() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_definitions_AST = null;
		
		xml_table_column_definition();
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop95:
		do {
			if ((LA(1)==70)) {
				AST tmp50_AST = null;
				tmp50_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp50_AST);
				match(70);
				xml_table_column_definition();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop95;
			}
			
		} while (true);
		}
		xml_table_column_definitions_AST = (AST)currentAST.root;
		returnAST = xml_table_column_definitions_AST;
	}
	
	public final void xml_table_column_definition() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_definition_AST = null;
		
		if ((_tokenSet_0.member(LA(1))) && (LA(2)==387)) {
			xml_table_ordinality_column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			xml_table_column_definition_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_35.member(LA(2)))) {
			xml_table_regular_column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			xml_table_column_definition_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = xml_table_column_definition_AST;
	}
	
	public final void xml_table_ordinality_column_definition() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_ordinality_column_definition_AST = null;
		
		column_name();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp51_AST = null;
		tmp51_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp51_AST);
		match(387);
		AST tmp52_AST = null;
		tmp52_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp52_AST);
		match(388);
		xml_table_ordinality_column_definition_AST = (AST)currentAST.root;
		returnAST = xml_table_ordinality_column_definition_AST;
	}
	
	public final void xml_table_regular_column_definition() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_regular_column_definition_AST = null;
		
		column_name();
		astFactory.addASTChild(currentAST, returnAST);
		data_type();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 69:
		{
			xml_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 70:
		case 83:
		case 91:
		case 329:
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
		case 329:
		{
			break;
		}
		case 91:
		{
			{
			AST tmp53_AST = null;
			tmp53_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp53_AST);
			match(91);
			value_expression();
			astFactory.addASTChild(currentAST, returnAST);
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
		case 70:
		case 83:
		{
			break;
		}
		case 329:
		{
			{
			AST tmp54_AST = null;
			tmp54_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp54_AST);
			match(329);
			xml_table_column_pattern();
			astFactory.addASTChild(currentAST, returnAST);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_table_regular_column_definition_AST = (AST)currentAST.root;
		returnAST = xml_table_regular_column_definition_AST;
	}
	
	public final void xml_passing_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_passing_mechanism_AST = null;
		
		AST tmp55_AST = null;
		tmp55_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp55_AST);
		match(69);
		{
		switch ( LA(1)) {
		case 331:
		{
			AST tmp56_AST = null;
			tmp56_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp56_AST);
			match(331);
			break;
		}
		case 395:
		{
			AST tmp57_AST = null;
			tmp57_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp57_AST);
			match(395);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_passing_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_passing_mechanism_AST;
	}
	
	public final void xml_table_column_pattern() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_pattern_AST = null;
		
		AST tmp58_AST = null;
		tmp58_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp58_AST);
		match(108);
		xml_table_column_pattern_AST = (AST)currentAST.root;
		returnAST = xml_table_column_pattern_AST;
	}
	
	public final void xml_table_argument_passing_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_argument_passing_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_table_argument_passing_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_table_argument_passing_mechanism_AST;
	}
	
	public final void xml_query_argument(
		XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_AST = null;
		
		xml_query_variable_or_context_item(q);
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_argument_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_AST;
	}
	
	public final XmlAgg  xml_aggregate() throws RecognitionException, TokenStreamException {
		XmlAgg xml = new XmlAgg();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_aggregate_AST = null;
		Token  agg = null;
		AST agg_AST = null;
		
		Selectable sel = null;
		
		
		agg = LT(1);
		agg_AST = astFactory.create(agg);
		astFactory.makeASTRoot(currentAST, agg_AST);
		match(390);
		AST tmp59_AST = null;
		tmp59_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp59_AST);
		match(82);
		sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		
		if( (inputState.guessing==0) ) {
			xml.addArgument(sel);
		}
		
		{
		switch ( LA(1)) {
		case 68:
		{
			xml_agg_sort_specification_list(xml);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 83:
		case 391:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp60_AST = null;
		tmp60_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp60_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			setLine(xml, agg);
		}
		
		xml_aggregate_AST = (AST)currentAST.root;
		returnAST = xml_aggregate_AST;
		return xml;
	}
	
	public final Selectable  xml_value_expression() throws RecognitionException, TokenStreamException {
		Selectable sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_value_expression_AST = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_value_expression_AST = (AST)currentAST.root;
		returnAST = xml_value_expression_AST;
		return sel;
	}
	
	public final void xml_agg_sort_specification_list(
		XmlAgg agg
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_specification_list_AST = null;
		
		AST tmp61_AST = null;
		tmp61_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp61_AST);
		match(68);
		AST tmp62_AST = null;
		tmp62_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp62_AST);
		match(69);
		xml_agg_sort_specification(agg);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop84:
		do {
			if ((LA(1)==70)) {
				AST tmp63_AST = null;
				tmp63_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp63_AST);
				match(70);
				xml_agg_sort_specification(agg);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop84;
			}
			
		} while (true);
		}
		
		if( (inputState.guessing==0) ) {
			xml_agg_sort_specification_list_AST = (AST)currentAST.root;
			xml_agg_sort_specification_list_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(20,"order_clause")).add(xml_agg_sort_specification_list_AST));
			currentAST.root = xml_agg_sort_specification_list_AST;
			currentAST.child = xml_agg_sort_specification_list_AST!=null &&xml_agg_sort_specification_list_AST.getFirstChild()!=null ?
				xml_agg_sort_specification_list_AST.getFirstChild() : xml_agg_sort_specification_list_AST;
			currentAST.advanceChildToEnd();
		}
		xml_agg_sort_specification_list_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_specification_list_AST;
	}
	
	public final void xml_returning_clause() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_returning_clause_AST = null;
		
		switch ( LA(1)) {
		case 83:
		{
			xml_returning_clause_AST = (AST)currentAST.root;
			break;
		}
		case 391:
		{
			xml_returning_clause_non_empty();
			astFactory.addASTChild(currentAST, returnAST);
			xml_returning_clause_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_returning_clause_AST;
	}
	
	public final void xml_agg_sort_specification(
		XmlAgg agg
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_specification_AST = null;
		
		Selectable  selectable = null;
		String order = null;
		
		
		selectable=xml_agg_sort_key();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		case 391:
		{
			break;
		}
		case 71:
		case 72:
		{
			order=ordering_specification();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		if( (inputState.guessing==0) ) {
			agg.addOrderBy(selectable, order);
		}
		
		xml_agg_sort_specification_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_specification_AST;
	}
	
	public final Selectable  xml_agg_sort_key() throws RecognitionException, TokenStreamException {
		Selectable  selectable = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_key_AST = null;
		
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_agg_sort_key_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_key_AST;
		return selectable;
	}
	
	public final void xml_returning_clause_non_empty() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_returning_clause_non_empty_AST = null;
		
		AST tmp66_AST = null;
		tmp66_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp66_AST);
		match(391);
		{
		switch ( LA(1)) {
		case 197:
		{
			AST tmp67_AST = null;
			tmp67_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp67_AST);
			match(197);
			break;
		}
		case 198:
		{
			AST tmp68_AST = null;
			tmp68_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp68_AST);
			match(198);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_returning_clause_non_empty_AST = (AST)currentAST.root;
		returnAST = xml_returning_clause_non_empty_AST;
	}
	
	public final void xml_cast_specification() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_specification_AST = null;
		
		Selectable sel = null;
		DataType  dt = null;
		
		
		AST tmp69_AST = null;
		tmp69_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp69_AST);
		match(392);
		AST tmp70_AST = null;
		tmp70_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp70_AST);
		match(82);
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp71_AST = null;
		tmp71_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp71_AST);
		match(84);
		dt=xml_cast_target();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 83:
		{
			break;
		}
		case 69:
		{
			xml_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp72_AST = null;
		tmp72_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp72_AST);
		match(83);
		xml_cast_specification_AST = (AST)currentAST.root;
		returnAST = xml_cast_specification_AST;
	}
	
	public final DataType  xml_cast_target() throws RecognitionException, TokenStreamException {
		DataType  dt = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_target_AST = null;
		
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		xml_cast_target_AST = (AST)currentAST.root;
		returnAST = xml_cast_target_AST;
		return dt;
	}
	
	public final Selectable  xml_cast_operand() throws RecognitionException, TokenStreamException {
		Selectable sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_operand_AST = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_cast_operand_AST = (AST)currentAST.root;
		returnAST = xml_cast_operand_AST;
		return sel;
	}
	
	public final XmlComment  xml_comment() throws RecognitionException, TokenStreamException {
		XmlComment comment = new XmlComment();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_comment_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		Selectable s = null;
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(420);
		AST tmp73_AST = null;
		tmp73_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp73_AST);
		match(82);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp74_AST = null;
		tmp74_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp74_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			comment.addArgument(s);  setLine(comment, x);
		}
		xml_comment_AST = (AST)currentAST.root;
		returnAST = xml_comment_AST;
		return comment;
	}
	
	public final XmlText  xml_text() throws RecognitionException, TokenStreamException {
		XmlText text = new XmlText();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_text_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(408);
		AST tmp75_AST = null;
		tmp75_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp75_AST);
		match(82);
		Selectable sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp76_AST = null;
		tmp76_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp76_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			text.addArgument(sel); setLine(text, x);
		}
		xml_text_AST = (AST)currentAST.root;
		returnAST = xml_text_AST;
		return text;
	}
	
	public final XmlConcat  xml_concatenation() throws RecognitionException, TokenStreamException {
		XmlConcat f = new XmlConcat();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_concatenation_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(419);
		AST tmp77_AST = null;
		tmp77_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(82);
		Selectable sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		
		if( (inputState.guessing==0) ) {
			f.addArgument(sel);
		}
		
		{
		_loop622:
		do {
			if ((LA(1)==70)) {
				AST tmp78_AST = null;
				tmp78_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp78_AST);
				match(70);
				sel=xml_value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				
				if( (inputState.guessing==0) ) {
					f.addArgument(sel);
				}
				
			}
			else {
				break _loop622;
			}
			
		} while (true);
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp79_AST = null;
		tmp79_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp79_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			setLine(f, x);
		}
		xml_concatenation_AST = (AST)currentAST.root;
		returnAST = xml_concatenation_AST;
		return f;
	}
	
	public final XmlPi  xml_pi() throws RecognitionException, TokenStreamException {
		XmlPi pi = new XmlPi();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_pi_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		String  name = null;
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(403);
		AST tmp80_AST = null;
		tmp80_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp80_AST);
		match(82);
		AST tmp81_AST = null;
		tmp81_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp81_AST);
		match(404);
		name=xml_pi_target();
		astFactory.addASTChild(currentAST, returnAST);
		
		if( (inputState.guessing==0) ) {
			pi.setName(name);
		}
		
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp82_AST = null;
			tmp82_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp82_AST);
			match(70);
			Selectable sel=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			
			if( (inputState.guessing==0) ) {
				pi.setInstruction(sel);
			}
			
			break;
		}
		case 83:
		case 391:
		{
			
			if( (inputState.guessing==0) ) {
				pi.setInstruction(new Literal(JdbcDataTypes.CHAR, ""));
			}
			
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp83_AST = null;
		tmp83_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp83_AST);
		match(83);
		
		if( (inputState.guessing==0) ) {
			setLine(pi, x);
		}
		xml_pi_AST = (AST)currentAST.root;
		returnAST = xml_pi_AST;
		return pi;
	}
	
	}
