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

public class FilterParser extends LLkParser implements FilterParserTokenTypes {
	
	public final void xml_table_column_definition() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_definition_AST = null;
		
		{
		if ((_tokenSet_1.member(LA(1))) && (LA(2)==387)) {
			xml_table_ordinality_column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			xml_table_column_definition_AST = (AST)currentAST.root;
		}
		else if ((_tokenSet_1.member(LA(1))) && (_tokenSet_35.member(LA(2)))) {
			xml_table_regular_column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			xml_table_column_definition_AST = (AST)currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		returnAST = xml_table_column_definition_AST;
	}
	
	public final void xml_table_ordinality_column_definition() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_ordinality_column_definition_AST = null;
		
		{
		column_name();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp221_AST = null;
		tmp221_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp221_AST);
		match(387);
		AST tmp222_AST = null;
		tmp222_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp222_AST);
		match(388);
		}
		xml_table_ordinality_column_definition_AST = (AST)currentAST.root;
		returnAST = xml_table_ordinality_column_definition_AST;
	}
	
	public final void xml_table_regular_column_definition() throws RecognitionException, TokenStreamException
	{
		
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
			AST tmp223_AST = null;
			tmp223_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp223_AST);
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
			AST tmp224_AST = null;
			tmp224_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp224_AST);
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
	
	public final void xml_passing_mechanism() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_passing_mechanism_AST = null;
		
		AST tmp225_AST = null;
		tmp225_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp225_AST);
		match(69);
		{
		switch ( LA(1)) {
		case 331:
		{
			AST tmp226_AST = null;
			tmp226_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp226_AST);
			match(331);
			break;
		}
		case 395:
		{
			AST tmp227_AST = null;
			tmp227_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp227_AST);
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
	
	public final void xml_table_column_pattern() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_pattern_AST = null;
		
		AST tmp228_AST = null;
		tmp228_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp228_AST);
		match(108);
		xml_table_column_pattern_AST = (AST)currentAST.root;
		returnAST = xml_table_column_pattern_AST;
	}
	
	public final void xml_table_argument_passing_mechanism() throws RecognitionException, TokenStreamException
	{
		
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
	) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_AST = null;
		
		xml_query_variable_or_context_item(q);
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_argument_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_AST;
	}
	
	public final XmlAgg  xml_aggregate() throws RecognitionException, TokenStreamException
	{
		XmlAgg xml = new XmlAgg();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_aggregate_AST = null;
		Token  agg = null;
		AST agg_AST = null;
		
		agg = LT(1);
		agg_AST = astFactory.create(agg);
		astFactory.makeASTRoot(currentAST, agg_AST);
		match(390);
		AST tmp229_AST = null;
		tmp229_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp229_AST);
		match(82);
		Selectable sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			xml.addArgument(sel); 
		}
		{
		switch ( LA(1)) {
		case 83:
		case 391:
		{
			break;
		}
		case 68:
		{
			xml_agg_sort_specification_list(xml);
			astFactory.addASTChild(currentAST, returnAST);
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
		AST tmp230_AST = null;
		tmp230_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp230_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(xml, agg);
		}
		xml_aggregate_AST = (AST)currentAST.root;
		returnAST = xml_aggregate_AST;
		return xml;
	}
	
	public final Selectable  xml_value_expression() throws RecognitionException, TokenStreamException
	{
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
	) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_specification_list_AST = null;
		
		AST tmp231_AST = null;
		tmp231_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp231_AST);
		match(68);
		AST tmp232_AST = null;
		tmp232_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp232_AST);
		match(69);
		xml_agg_sort_specification(agg);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop122:
		do {
			if ((LA(1)==70)) {
				AST tmp233_AST = null;
				tmp233_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp233_AST);
				match(70);
				xml_agg_sort_specification(agg);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop122;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			xml_agg_sort_specification_list_AST = (AST)currentAST.root;
			xml_agg_sort_specification_list_AST = 
						(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(20,"order_clause")).add(xml_agg_sort_specification_list_AST));
			currentAST.root = xml_agg_sort_specification_list_AST;
			currentAST.child = xml_agg_sort_specification_list_AST!=null &&xml_agg_sort_specification_list_AST.getFirstChild()!=null ?
				xml_agg_sort_specification_list_AST.getFirstChild() : xml_agg_sort_specification_list_AST;
			currentAST.advanceChildToEnd();
		}
		xml_agg_sort_specification_list_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_specification_list_AST;
	}
	
	public final void xml_returning_clause() throws RecognitionException, TokenStreamException
	{
		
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
	) throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_specification_AST = null;
		
		Selectable selectable=null;
		String order=null;
		
		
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
		if ( inputState.guessing==0 ) {
			agg.addOrderBy(selectable, order);
		}
		xml_agg_sort_specification_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_specification_AST;
	}
	
	public final Selectable  xml_agg_sort_key() throws RecognitionException, TokenStreamException
	{
		Selectable selectable=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_agg_sort_key_AST = null;
		
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_agg_sort_key_AST = (AST)currentAST.root;
		returnAST = xml_agg_sort_key_AST;
		return selectable;
	}
	
	public final void xml_returning_clause_non_empty() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_returning_clause_non_empty_AST = null;
		
		AST tmp234_AST = null;
		tmp234_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp234_AST);
		match(391);
		{
		switch ( LA(1)) {
		case 197:
		{
			AST tmp235_AST = null;
			tmp235_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp235_AST);
			match(197);
			break;
		}
		case 198:
		{
			AST tmp236_AST = null;
			tmp236_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp236_AST);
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
	
	public final void xml_cast_specification() throws RecognitionException, TokenStreamException
	{
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_specification_AST = null;
		
		Selectable sel=null;
		DataType dt=null;
		
		
		AST tmp237_AST = null;
		tmp237_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp237_AST);
		match(392);
		AST tmp238_AST = null;
		tmp238_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp238_AST);
		match(82);
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp239_AST = null;
		tmp239_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp239_AST);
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
		AST tmp240_AST = null;
		tmp240_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp240_AST);
		match(83);
		xml_cast_specification_AST = (AST)currentAST.root;
		returnAST = xml_cast_specification_AST;
	}
	
	public final DataType  xml_cast_target() throws RecognitionException, TokenStreamException
	{
		DataType dt=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_target_AST = null;
		
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		xml_cast_target_AST = (AST)currentAST.root;
		returnAST = xml_cast_target_AST;
		return dt;
	}
	
	public final Selectable  xml_cast_operand() throws RecognitionException, TokenStreamException
	{
		Selectable sel=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_cast_operand_AST = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_cast_operand_AST = (AST)currentAST.root;
		returnAST = xml_cast_operand_AST;
		return sel;
	}
	
	public final XmlComment  xml_comment() throws RecognitionException, TokenStreamException
	{
		XmlComment comment = new XmlComment();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_comment_AST = null;
		Token  x = null;
		AST x_AST = null;
		Selectable s=null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(420);
		AST tmp241_AST = null;
		tmp241_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp241_AST);
		match(82);
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp242_AST = null;
		tmp242_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp242_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			comment.addArgument(s); setLine(comment,x);
		}
		xml_comment_AST = (AST)currentAST.root;
		returnAST = xml_comment_AST;
		return comment;
	}
	
	public final XmlText  xml_text() throws RecognitionException, TokenStreamException
	{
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
		AST tmp243_AST = null;
		tmp243_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp243_AST);
		match(82);
		Selectable sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp244_AST = null;
		tmp244_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp244_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			text.addArgument(sel); setLine(text,x);
		}
		xml_text_AST = (AST)currentAST.root;
		returnAST = xml_text_AST;
		return text;
	}
	
	public final XmlConcat  xml_concatenation() throws RecognitionException, TokenStreamException
	{
		XmlConcat f=new XmlConcat();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_concatenation_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(419);
		AST tmp245_AST = null;
		tmp245_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp245_AST);
		match(82);
		Selectable sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			f.addArgument(sel);
		}
		{
		_loop131:
		do {
			if ((LA(1)==70)) {
				AST tmp246_AST = null;
				tmp246_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp246_AST);
				match(70);
				sel=xml_value_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					f.addArgument(sel);
				}
			}
			else {
				break _loop131;
			}
			
		} while (true);
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp247_AST = null;
		tmp247_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp247_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(f,x);
		}
		xml_concatenation_AST = (AST)currentAST.root;
		returnAST = xml_concatenation_AST;
		return f;
	}
	
	public final XmlPi  xml_pi() throws RecognitionException, TokenStreamException
	{
		XmlPi pi = new XmlPi();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_pi_AST = null;
		Token  x = null;
		AST x_AST = null;
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(403);
		AST tmp248_AST = null;
		tmp248_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp248_AST);
		match(82);
		AST tmp249_AST = null;
		tmp249_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp249_AST);
		match(404);
		String name=xml_pi_target();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			pi.setName(name);
		}
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp250_AST = null;
			tmp250_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp250_AST);
			match(70);
			Selectable sel=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				pi.setInstruction(sel);
			}
			break;
		}
		case 83:
		case 391:
		{
			if ( inputState.guessing==0 ) {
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
		AST tmp251_AST = null;
		tmp251_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp251_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(pi,x);
		}
		xml_pi_AST = (AST)currentAST.root;
		returnAST = xml_pi_AST;
		return pi;
	}
	
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	public static final BitSet _tokenSet_35 = new BitSet(mk_tokenSet_35());
	
}
