package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import com.telrator.data.types.JdbcDataTypes;

public class PreparedParser extends LLkParser implements PreparedParserTokenTypes {

	private int linenumber, column;

	public final void forest_element_proc(XmlForest select) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_proc_AST = null;
		Selectable val = null;

		val = forest_element_value_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			select.addArgument(val);
		}
		{
			switch (LA(1)) { 
			case 70:
			case 83:
			case 103:
			case 391:
			{
				// no explicit name: a null literal stands in for it
				if (inputState.guessing == 0) {
					select.addArgument(new NullLiteral());
				}
				break;
			}
			case 84:
			{
				AST tmp4_AST = null;
				tmp4_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp4_AST);
				match(84);
				String name = forest_element_name();
				astFactory.addASTChild(currentAST, returnAST);
				if (inputState.guessing == 0) {
					Literal lit = new Literal(JdbcDataTypes.CHAR, name);
					lit.setIdentifierLiteral(true);
					setLine(lit);
					select.addArgument(lit);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		forest_element_proc_AST = currentAST.root;
		returnAST = forest_element_proc_AST;
	}

	public final Selectable forest_element_value() throws RecognitionException, TokenStreamException {
		Selectable sel;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_value_AST = null;

		sel = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_value_AST = currentAST.root;
		returnAST = forest_element_value_AST;
		return sel;
	}

	public final String forest_element_name() throws RecognitionException, TokenStreamException {
		String name;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_name_AST = null;

		name = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_name_AST = currentAST.root;
		returnAST = forest_element_name_AST;
		return name;
	}

	public final Selectable forest_element_value_proc() throws RecognitionException, TokenStreamException {
		Selectable sel;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_value_proc_AST = null;

		sel = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_value_proc_AST = currentAST.root;
		returnAST = forest_element_value_proc_AST;
		return sel;
	}

	public final String xml_element_name() throws RecognitionException, TokenStreamException {
		String name;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_name_AST = null;

		name = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_name_AST = currentAST.root;
		returnAST = xml_element_name_AST;
		return name;
	}

	public final XmlNamespaces comma_xml_namespace_declaration() throws RecognitionException, TokenStreamException {
		XmlNamespaces name;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_namespace_declaration_AST = null;
		AST tmp5_AST = null;

		tmp5_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp5_AST);
		match(70);
		name = xml_namespace_declaration();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			comma_xml_namespace_declaration_AST = (AST) currentAST.root;
			comma_xml_namespace_declaration_AST = (AST) astFactory
					.make((new ASTArray(2)).add(astFactory.create(55, "comma_xml_namespace_declaration")).add(
							comma_xml_namespace_declaration_AST));
			currentAST.root = comma_xml_namespace_declaration_AST;
			currentAST.child = comma_xml_namespace_declaration_AST != null && comma_xml_namespace_declaration_AST.getFirstChild() != null ? comma_xml_namespace_declaration_AST
					.getFirstChild()
					: comma_xml_namespace_declaration_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_namespace_declaration_AST = (AST) currentAST.root;
		returnAST = comma_xml_namespace_declaration_AST;
		return name;
	}

	public final XmlAttributes comma_xml_attributes() throws RecognitionException, TokenStreamException {
		XmlAttributes attr;
		attr = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_attributes_AST = null;
		AST tmp6_AST = null;

		tmp6_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp6_AST);
		match(70);
		attr = xml_attributes();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			comma_xml_attributes_AST = (AST) currentAST.root;
			comma_xml_attributes_AST = (AST) astFactory.make((new ASTArray(2)).add(astFactory.create(56, "comm_xml_attributes"))
					.add(comma_xml_attributes_AST));
			currentAST.root = comma_xml_attributes_AST;
			currentAST.child = comma_xml_attributes_AST != null && comma_xml_attributes_AST.getFirstChild() != null ? comma_xml_attributes_AST.getFirstChild()
					: comma_xml_attributes_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_attributes_AST = (AST) currentAST.root;
		returnAST = comma_xml_attributes_AST;
		return attr;
	}

	public final Selectable xml_element_content() throws RecognitionException, TokenStreamException {
		Selectable s;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_content_AST = null;

		s = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_content_AST = currentAST.root;
		returnAST = xml_element_content_AST;
		return s;
	}

	public final XmlAttributes comma_xml_attributes_proc() throws RecognitionException, TokenStreamException {
		XmlAttributes attr;
		attr = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_attributes_proc_AST = null;
		AST tmp7_AST = null;

		tmp7_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp7_AST);
		match(70);
		attr = xml_attributes_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			comma_xml_attributes_proc_AST = (AST) currentAST.root;
			comma_xml_attributes_proc_AST = (AST) astFactory.make((new ASTArray(2)).add(astFactory.create(56, "comm_xml_attributes_proc"))
					.add(comma_xml_attributes_proc_AST));
			currentAST.root = comma_xml_attributes_proc_AST;
			currentAST.child = comma_xml_attributes_proc_AST != null && comma_xml_attributes_proc_AST.getFirstChild() != null ? comma_xml_attributes_proc_AST
					.getFirstChild()
					: comma_xml_attributes_proc_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_attributes_proc_AST = (AST) currentAST.root;
		returnAST = comma_xml_attributes_proc_AST;
		return attr;
	}

	public final Selectable xml_element_content_proc() throws RecognitionException, TokenStreamException {
		Selectable s;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_content_proc_AST = null;

		s = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_content_proc_AST = currentAST.root;
		returnAST = xml_element_content_proc_AST;
		return s;
	}

	public final void xml_namespace_declaration_item(XmlNamespaces t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_declaration_item_AST = null;

		switch (LA(1)) {
		case 108: {
			xml_regular_namespace_declaration_item(t);
			astFactory.addASTChild(currentAST, returnAST);
			xml_namespace_declaration_item_AST = currentAST.root;
			break;
		}
		case 91:
		case 317: {
			xml_default_namespace_declaration_item(t);
			astFactory.addASTChild(currentAST, returnAST);
			xml_namespace_declaration_item_AST = currentAST.root;
			break;
		}
		default: {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_namespace_declaration_item_AST;
	}

	public final void xml_regular_namespace_declaration_item(XmlNamespaces t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_regular_namespace_declaration_item_AST = null;
		Token uri = null;
		AST uri_AST = null;

		uri = LT(1);
		uri_AST = astFactory.create(uri);
		astFactory.addASTChild(currentAST, uri_AST);
		match(108);
		AST tmp11_AST = null;
		tmp11_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp11_AST);
		match(84);
		String prefix = xml_namespace_prefix();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			t.addNamespace(uri.getText(), uri.getLine(), uri.getColumn(), prefix, linenumber, column);
		}
		xml_regular_namespace_declaration_item_AST = currentAST.root;
		returnAST = xml_regular_namespace_declaration_item_AST;
	}

	public final void xml_default_namespace_declaration_item(XmlNamespaces t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_default_namespace_declaration_item_AST = null;
		Token tok1 = null;
		AST tok1_AST = null;
		Token uri = null;
		AST uri_AST = null;
		Token tok2 = null;
		AST tok2_AST = null;

		switch (LA(1)) {
		case 91: {
			tok1 = LT(1);
			tok1_AST = astFactory.create(tok1);
			astFactory.addASTChild(currentAST, tok1_AST);
			match(91);
			uri = LT(1);
			uri_AST = astFactory.create(uri);
			astFactory.addASTChild(currentAST, uri_AST);
			match(108);
			if (inputState.guessing == 0) {
				t.addDefault(uri.getText(), uri.getLine(), uri.getColumn());
			}
			xml_default_namespace_declaration_item_AST = currentAST.root;
			break;
		}
		case 317: {
			tok2 = LT(1);
			tok2_AST = astFactory.create(tok2);
			astFactory.addASTChild(currentAST, tok2_AST);
			match(317);
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(91);
			if (inputState.guessing == 0) {
				t.addNoDefault(tok2.getLine(), tok2.getColumn());
			}
			xml_default_namespace_declaration_item_AST = currentAST.root;
			break;
		}
		default: {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_default_namespace_declaration_item_AST;
	}

	public final String xml_namespace_prefix() throws RecognitionException, TokenStreamException {
		String prefix;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_prefix_AST = null;

		prefix = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_namespace_prefix_AST = currentAST.root;
		returnAST = xml_namespace_prefix_AST;
		return prefix;
	}

	public final String xml_namespace_uri() throws RecognitionException, TokenStreamException {
		String uri;
		uri = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_uri_AST = null;
		Token t = null;
		AST t_AST = null;

		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(108);
		if (inputState.guessing == 0) {
			uri = t.getText();
		}
		xml_namespace_uri_AST = currentAST.root;
		returnAST = xml_namespace_uri_AST;
		return uri;
	}

	public final void xml_binary_encoding() throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_binary_encoding_AST = null;

		AST tmp18_AST = null;
		tmp18_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp18_AST);
		match(412);
		switch (LA(1)) {
		case 92: {
			AST tmp19_AST = null;
			tmp19_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp19_AST);
			match(92);
			break;
		}
		case 413:
		case 414: {
			break;
		}
		default: {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		switch (LA(1)) {
		case 413: {
			AST tmp20_AST = null;
			tmp20_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp20_AST);
			match(413);
			break;
		}
		case 414: {
			AST tmp21_AST = null;
			tmp21_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp21_AST);
			match(414);
			break;
		}
		default: {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		xml_binary_encoding_AST = currentAST.root;
		returnAST = xml_binary_encoding_AST;
	}

	public final XmlAttributes xml_attributes() throws RecognitionException, TokenStreamException {
		XmlAttributes attr;
		attr = new XmlAttributes();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attributes_AST = null;
		Token tok = null;
		AST tok_AST = null;

		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(415);
		AST tmp23_AST = null;
		tmp23_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp23_AST);
		match(82);
		xml_attribute_list(attr);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp25_AST = null;
		tmp25_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp25_AST);
		match(83);
		if (inputState.guessing == 0) {
			setLine(attr, tok);
		}
		xml_attributes_AST = currentAST.root;
		returnAST = xml_attributes_AST;
		return attr;
	}

	public final XmlAttributes xml_attributes_proc() throws RecognitionException, TokenStreamException {
		XmlAttributes attr;
		attr = new XmlAttributes();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attributes_proc_AST = null;
		Token tok = null;
		AST tok_AST = null;

		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.makeASTRoot(currentAST, tok_AST);
		match(415);
		AST tmp26_AST = null;
		tmp26_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp26_AST);
		match(82);
		xml_attribute_list_proc(attr);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp28_AST = null;
		tmp28_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp28_AST);
		match(83);
		if (inputState.guessing == 0) {
			setLine(attr, tok);
		}
		xml_attributes_proc_AST = currentAST.root;
		returnAST = xml_attributes_proc_AST;
		return attr;
	}

	public final void xml_attribute_list(XmlAttributes t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_list_AST = null;

		xml_attribute(t);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop28: do {
				if ((LA(1) == 70)) {
					AST tmp29_AST = null;
					tmp29_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp29_AST);
					match(70);
					xml_attribute(t);
					astFactory.addASTChild(currentAST, returnAST);
				} else {
					break _loop28;
				}
			} while (true);
		}
		xml_attribute_list_AST = currentAST.root;
		returnAST = xml_attribute_list_AST;
	}

	public final void xml_attribute_list_proc(XmlAttributes t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_list_proc_AST = null;

		xml_attribute_proc(t);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop31: do {
				if ((LA(1) == 70)) {
					AST tmp30_AST = null;
					tmp30_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp30_AST);
					match(70);
					xml_attribute_proc(t);
					astFactory.addASTChild(currentAST, returnAST);
				} else {
					break _loop31;
				}
			} while (true);
		}
		xml_attribute_list_proc_AST = currentAST.root;
		returnAST = xml_attribute_list_proc_AST;
	}

	public final void xml_attribute(XmlAttributes t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_AST = null;
		Selectable sel = null;

		sel = xml_attribute_value();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			t.addArgument(sel);
		}
		{
			switch (LA(1)) {
			case 70:
			case 83: {
				if (inputState.guessing == 0) {
					t.addArgument(new NullLiteral());
				}
				break;
			}
			case 84: {
				AST tmp33_AST = null;
				tmp33_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp33_AST);
				match(84);
				String name = xml_attribute_name();
				astFactory.addASTChild(currentAST, returnAST);
				if (inputState.guessing == 0) {
					Literal lit = new Literal(JdbcDataTypes.CHAR, name);
					lit.setIdentifierLiteral(true);
					setLine(lit);
					t.addArgument(lit);
				}
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		xml_attribute_AST = currentAST.root;
		returnAST = xml_attribute_AST;
	}

	public final void xml_attribute_proc(XmlAttributes t) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_proc_AST = null;
		Selectable sel = null;

		sel = xml_attribute_value_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0) {
			t.addArgument(sel);
		}
		{
			switch (LA(1)) {
			case 70:
			case 83: {
				if (inputState.guessing == 0) {
					t.addArgument(new NullLiteral());
				}
				break;
			}
			case 84: {
				AST tmp34_AST = null;
				tmp34_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp34_AST);
				match(84);
				String name = xml_attribute_name();
				astFactory.addASTChild(currentAST, returnAST);
				if (inputState.guessing == 0) {
					Literal lit = new Literal(JdbcDataTypes.CHAR, name);
					lit.setIdentifierLiteral(true);
					setLine(lit);
					t.addArgument(lit);
				}
				break;
			}
			default: {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		xml_attribute_proc_AST = currentAST.root;
		returnAST = xml_attribute_proc_AST;
	}

	public final Selectable xml_attribute_value() throws RecognitionException, TokenStreamException {
		Selectable s;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_value_AST = null;

		s = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_value_AST = currentAST.root;
		returnAST = xml_attribute_value_AST;
		return s;
	}

	public final String xml_attribute_name() throws RecognitionException, TokenStreamException {
		String name;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_name_AST = null;

		name = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_name_AST = currentAST.root;
		returnAST = xml_attribute_name_AST;
		return name;
	}

	public final Selectable xml_attribute_value_proc() throws RecognitionException, TokenStreamException {
		Selectable s;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_value_proc_AST = null;

		s = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_value_proc_AST = currentAST.root;
		returnAST = xml_attribute_value_proc_AST;
		return s;
	}
}
