package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.XmlDataType;
import com.telrator.data.types.JdbcDataTypes;

import javax.xml.namespace.QName;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public final void xml_query_context_item_proc() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_context_item_proc_AST = null;
		Selectable sel = null;

		sel=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
			switch ( LA(1)) {
			case 1:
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
		xml_query_context_item_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_context_item_proc_AST;
	}

	public final void document_or_content_or_sequence() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST document_or_content_or_sequence_AST = null;

		switch ( LA(1)) {
		case 196:
		case 197:
		{
			document_or_content();
			astFactory.addASTChild(currentAST, returnAST);
			document_or_content_or_sequence_AST = (AST)currentAST.root;
			break;
		}
		case 198:
		{
			AST sequence_AST = null;
			sequence_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, sequence_AST);
			match(198);
			document_or_content_or_sequence_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = document_or_content_or_sequence_AST;
	}

	public final void xml_valid_according_to_clause() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_according_to_clause_AST = null;
		Token x = null;
		AST x_AST = null;
		XmlDataType xml = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, 0, 0, null, 0, null);

		AST valid_AST = null;
		valid_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, valid_AST);
		match(397);
		AST according_AST = null;
		according_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, according_AST);
		match(90);
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.addASTChild(currentAST, x_AST);
		match(201);
		xml_valid_according_to_what(xml);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			setLine(xml, x);
		}
		xml_valid_according_to_clause_AST = (AST)currentAST.root;
		returnAST = xml_valid_according_to_clause_AST;
	}

	public final Selectable xml_value_expression_proc() throws RecognitionException,TokenStreamException {

		Selectable sel = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_value_expression_proc_AST = null;

		sel=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_value_expression_proc_AST = (AST)currentAST.root;
		returnAST = xml_value_expression_proc_AST;
		return sel;
	}

	public final void xml_valid_according_to_uri(XmlDataType xml) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_according_to_uri_AST = null;
		String namespaceString = null;
		QName qname = null;
		String element = null;

		switch ( LA(1)) {
		case 317:
		{
			AST no_AST = null;
			no_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, no_AST);
			match(317);
			AST namespace_AST = null;
			namespace_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, namespace_AST);
			match(399);
			{
				switch ( LA(1)) {
				case 83:
				case 317:
				case 399:
				case 402:
				{
					break;
				}
				case 400:
				{
					xml_valid_schema_location(xml);
					astFactory.addASTChild(currentAST, returnAST);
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
				{
					break;
				}
				case 317:
				case 399:
				case 402:
				{
					qname=xml_valid_element_clause(null);
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						xml.setComponentName(qname);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			xml_valid_according_to_uri_AST = (AST)currentAST.root;
			break;
		}
		case 398:
		{
			AST target_AST = null;
			target_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, target_AST);
			match(398);
			namespaceString=xml_valid_target_namespace_uri();
			astFactory.addASTChild(currentAST, returnAST);
			{
				switch ( LA(1)) {
				case 83:
				case 317:
				case 399:
				case 402:
				{
					break;
				}
				case 400:
				{
					xml_valid_schema_location(xml);
					astFactory.addASTChild(currentAST, returnAST);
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
				{
					break;
				}
				case 317:
				case 399:
				case 402:
				{
					qname=xml_valid_element_clause(namespaceString);
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						xml.setComponentName(qname);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			xml_valid_according_to_uri_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_valid_according_to_uri_AST;
	}

	public final String xml_valid_according_to_identifier() throws RecognitionException,TokenStreamException {

		String id = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_according_to_identifier_AST = null;
		Token id2 = null;
		AST id2_AST = null;

		id2 = LT(1);
		id2_AST = astFactory.create(id2);
		astFactory.addASTChild(currentAST, id2_AST);
		match(401);
		id=registered_xml_schema_name();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			throw new ParserRuntimeException(2930130, id2.getLine(), id2.getColumn());
		}
		xml_valid_according_to_identifier_AST = (AST)currentAST.root;
		returnAST = xml_valid_according_to_identifier_AST;
		return id;
	}

	public final QName xml_valid_element_clause(String namespace) throws RecognitionException,TokenStreamException {

		QName qname = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_clause_AST = null;
		String element = null;

		{
			switch ( LA(1)) {
			case 317:
			case 399:
			{
				{
				namespace=xml_valid_element_namespace_specification();
				astFactory.addASTChild(currentAST, returnAST);
				{
					switch ( LA(1)) {
					case 402:
					{
						element=xml_valid_element_name_specification();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							qname = new QName(namespace, element);
						}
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
				}
				xml_valid_element_clause_AST = (AST)currentAST.root;
				break;
			}
			case 402:
			{
				element=xml_valid_element_name_specification();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					qname = new QName(namespace, element);
				}
				xml_valid_element_clause_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = xml_valid_element_clause_AST;
		return qname;
	}

	public final String xml_valid_target_namespace_uri() throws RecognitionException,TokenStreamException {

		String uri = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_target_namespace_uri_AST = null;

		uri=xml_uri();
		astFactory.addASTChild(currentAST, returnAST);
		xml_valid_target_namespace_uri_AST = (AST)currentAST.root;
		returnAST = xml_valid_target_namespace_uri_AST;
		return uri;
	}

	public final void xml_valid_schema_location(XmlDataType xml) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_schema_location_AST = null;
		String location = null;

		AST schema_AST = null;
		schema_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, schema_AST);
		match(400);
		{
			location=xml_uri();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				xml.setReferenceDefinitionSet(location);
			}
		}
		xml_valid_schema_location_AST = (AST)currentAST.root;
		returnAST = xml_valid_schema_location_AST;
	}

	public final String xml_uri() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_uri_AST = null;
		Token qt = null;
		AST qt_AST = null;

		qt = LT(1);
		qt_AST = astFactory.create(qt);
		astFactory.addASTChild(currentAST, qt_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			s = qt.getText();
		}
		xml_uri_AST = (AST)currentAST.root;
		returnAST = xml_uri_AST;
		return s;
	}

	public final String registered_xml_schema_name() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST registered_xml_schema_name_AST = null;

		s=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		registered_xml_schema_name_AST = (AST)currentAST.root;
		returnAST = registered_xml_schema_name_AST;
		return s;
	}

	public final String xml_valid_element_name_specification() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_name_specification_AST = null;

		AST element_AST = null;
		element_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, element_AST);
		match(402);
		s=xml_valid_element_name();
		astFactory.addASTChild(currentAST, returnAST);
		xml_valid_element_name_specification_AST = (AST)currentAST.root;
		returnAST = xml_valid_element_name_specification_AST;
		return s;
	}

	public final String xml_valid_element_namespace_specification() throws RecognitionException,TokenStreamException {

		String uri = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_namespace_specification_AST = null;

		{
			switch ( LA(1)) {
			case 317:
			{
				{
				AST no_AST = null;
				no_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, no_AST);
				match(317);
				AST namespace_AST = null;
				namespace_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, namespace_AST);
				match(399);
				}
				xml_valid_element_namespace_specification_AST = (AST)currentAST.root;
				break;
			}
			case 399:
			{
				{
				AST namespace_AST_2 = null;
				namespace_AST_2 = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, namespace_AST_2);
				match(399);
				uri=xml_valid_element_namespace_uri();
				astFactory.addASTChild(currentAST, returnAST);
				}
				xml_valid_element_namespace_specification_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = xml_valid_element_namespace_specification_AST;
		return uri;
	}

	public final String xml_valid_element_name() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_name_AST = null;

		s=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_valid_element_name_AST = (AST)currentAST.root;
		returnAST = xml_valid_element_name_AST;
		return s;
	}

	public final String xml_valid_element_namespace_uri() throws RecognitionException,TokenStreamException {

		String uri = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_element_namespace_uri_AST = null;

		uri=xml_uri();
		astFactory.addASTChild(currentAST, returnAST);
		xml_valid_element_namespace_uri_AST = (AST)currentAST.root;
		returnAST = xml_valid_element_namespace_uri_AST;
		return uri;
	}

	public final String xml_pi_target() throws RecognitionException,TokenStreamException {

		String s = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_pi_target_AST = null;

		s=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_pi_target_AST = (AST)currentAST.root;
		returnAST = xml_pi_target_AST;
		return s;
	}

	public final void document_or_content() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST document_or_content_AST = null;

		{
			switch ( LA(1)) {
			case 196:
			{
				AST document_AST = null;
				document_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, document_AST);
				match(196);
				document_or_content_AST = (AST)currentAST.root;
				break;
			}
			case 197:
			{
				AST content_AST = null;
				content_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, content_AST);
				match(197);
				document_or_content_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		returnAST = document_or_content_AST;
	}

	public final void xml_whitespace_option() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_whitespace_option_AST = null;

		{
			switch ( LA(1)) {
			case 377:
			{
				AST preserve_AST = null;
				preserve_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, preserve_AST);
				match(377);
				break;
			}
			case 406:
			{
				AST strip_AST = null;
				strip_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, strip_AST);
				match(406);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		AST whitespace_AST = null;
		whitespace_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, whitespace_AST);
		match(407);
		xml_whitespace_option_AST = (AST)currentAST.root;
		returnAST = xml_whitespace_option_AST;
	}

	public final void forest_element_list(
		XmlForest f
	) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_list_AST = null;

		forest_element(f);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop720:
			do {
				if ((LA(1)==70)) {
					{
					AST tmp147_AST = null;
					tmp147_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp147_AST);
					match(70);
					forest_element(f);
					astFactory.addASTChild(currentAST, returnAST);
					}
				}
				else {
					break _loop720;
				}

			} while (true);
			}
			forest_element_list_AST = (AST)currentAST.root;
			returnAST = forest_element_list_AST;
		}

	public final void xml_content_option() throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_content_option_AST = null;

		switch ( LA(1)) {
		case 192:
		{
			{
			AST tmp148_AST = null;
			tmp148_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp148_AST);
			match(192);
			AST tmp149_AST = null;
			tmp149_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp149_AST);
			match(326);
			AST tmp150_AST = null;
			tmp150_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp150_AST);
			match(192);
			}
			xml_content_option_AST = (AST)currentAST.root;
			break;
		}
		case 394:
		{
			{
			AST tmp151_AST = null;
			tmp151_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp151_AST);
			match(394);
			AST tmp152_AST = null;
			tmp152_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp152_AST);
			match(326);
			AST tmp153_AST = null;
			tmp153_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp153_AST);
			match(192);
			}
			xml_content_option_AST = (AST)currentAST.root;
			break;
		}
		case 416:
		{
			{
			AST tmp154_AST = null;
			tmp154_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp154_AST);
			match(416);
			AST tmp155_AST = null;
			tmp155_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp155_AST);
			match(326);
			AST tmp156_AST = null;
			tmp156_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp156_AST);
			match(192);
			}
			xml_content_option_AST = (AST)currentAST.root;
			break;
		}
		case 417:
		{
			{
			AST tmp157_AST = null;
			tmp157_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp157_AST);
			match(417);
			AST tmp158_AST = null;
			tmp158_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp158_AST);
			match(326);
			{
				switch ( LA(1)) {
				case 192:
				{
					AST tmp159_AST = null;
					tmp159_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp159_AST);
					match(192);
					break;
				}
				case 317:
				{
					AST tmp160_AST = null;
					tmp160_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp160_AST);
					match(317);
					AST tmp161_AST = null;
					tmp161_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp161_AST);
					match(197);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			}
			xml_content_option_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_content_option_AST;
	}

	public final void forest_element_list_proc(XmlForest f) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_list_proc_AST = null;

		forest_element_proc(f);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop719:
			do {
				if ((LA(1)==70)) {
					{
					AST tmp164_AST = null;
					tmp164_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp164_AST);
					match(70);
					forest_element_proc(f);
					astFactory.addASTChild(currentAST, returnAST);
					}
				}
				else {
					break _loop719;
				}

			} while (true);
			}
			forest_element_list_proc_AST = (AST)currentAST.root;
			returnAST = forest_element_list_proc_AST;
		}

	public final void forest_element(XmlForest f) throws RecognitionException,TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_AST = null;
		Selectable val = null;

		val=forest_element_value();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			f.addArgument(val);
		}
		{
			switch ( LA(1)) {
			case 70:
			case 83:
			case 103:
			case 391:
			{
				// no alias given: the name slot is filled with a null literal
				if ( inputState.guessing==0 ) {
					f.addArgument(new NullLiteral());
				}
				break;
			}
			case 84:
			{
				AST as_AST = null;
				as_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, as_AST);
				match(84);
				String name = forest_element_name();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					Literal result = new Literal(JdbcDataTypes.CHAR, name);
					result.setIdentifierLiteral(true);
					setLine(result);
					f.addArgument(result);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		forest_element_AST = (AST)currentAST.root;
		returnAST = forest_element_AST;
	}

}
