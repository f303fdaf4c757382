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

public class FilterParser extends antlr.LLkParser       implements FilterParserTokenTypes
 {

private int linenumber;
private int column;

public final void forest_element_proc(
		XmlForest forest
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_proc_AST = null;
		Selectable val = null;
		
		String name;
		
		val=forest_element_value_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			forest.addArgument(val);
		}
		{
		switch ( LA(1)) {
		case 84:
		{
			AST tmp402_AST = null;
			tmp402_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp402_AST);
			match(84);
			name=forest_element_name();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
							Literal tmp = new Literal(JdbcDataTypes.CHAR, name);
							tmp.setIdentifierLiteral(true);
							setLine(tmp);
							forest.addArgument(tmp);
						
			}
			break;
		}
		case 103:
		case 391:
		{
			{
			if ( inputState.guessing==0 ) {
				
							forest.addArgument(new NullLiteral());
						
			}
			}
			break;
		}
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				
							forest.addArgument(new NullLiteral());
						
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		forest_element_proc_AST = (AST)currentAST.root;
		returnAST = forest_element_proc_AST;
	}
	
	public final Selectable  forest_element_value() throws RecognitionException, TokenStreamException {
		Selectable sel;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_value_AST = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_value_AST = (AST)currentAST.root;
		returnAST = forest_element_value_AST;
		return sel;
	}
	
	public final String  forest_element_name() throws RecognitionException, TokenStreamException {
		String name;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_name_AST = null;
		
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_name_AST = (AST)currentAST.root;
		returnAST = forest_element_name_AST;
		return name;
	}
	
	public final Selectable  forest_element_value_proc() throws RecognitionException, TokenStreamException {
		Selectable sel;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST forest_element_value_proc_AST = null;
		
		sel=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		forest_element_value_proc_AST = (AST)currentAST.root;
		returnAST = forest_element_value_proc_AST;
		return sel;
	}
	
	public final String  xml_element_name() throws RecognitionException, TokenStreamException {
		String name;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_name_AST = null;
		
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_name_AST = (AST)currentAST.root;
		returnAST = xml_element_name_AST;
		return name;
	}
	
	public final XmlNamespaces  comma_xml_namespace_declaration() throws RecognitionException, TokenStreamException {
		XmlNamespaces name;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_namespace_declaration_AST = null;
		
		AST tmp446_AST = null;
		tmp446_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp446_AST);
		match(70);
		name=xml_namespace_declaration();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			comma_xml_namespace_declaration_AST = (AST)currentAST.root;
			comma_xml_namespace_declaration_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(55,"comma_xml_namespace_declaration")).add(comma_xml_namespace_declaration_AST));
			currentAST.root = comma_xml_namespace_declaration_AST;
			currentAST.child = comma_xml_namespace_declaration_AST!=null &&comma_xml_namespace_declaration_AST.getFirstChild()!=null ?
				comma_xml_namespace_declaration_AST.getFirstChild() : comma_xml_namespace_declaration_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_namespace_declaration_AST = (AST)currentAST.root;
		returnAST = comma_xml_namespace_declaration_AST;
		return name;
	}
	
	public final XmlAttributes  comma_xml_attributes() throws RecognitionException, TokenStreamException {
		XmlAttributes attributes=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_attributes_AST = null;
		
		AST tmp450_AST = null;
		tmp450_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp450_AST);
		match(70);
		attributes=xml_attributes();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			comma_xml_attributes_AST = (AST)currentAST.root;
			comma_xml_attributes_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(56,"comm_xml_attributes")).add(comma_xml_attributes_AST));
			currentAST.root = comma_xml_attributes_AST;
			currentAST.child = comma_xml_attributes_AST!=null &&comma_xml_attributes_AST.getFirstChild()!=null ?
				comma_xml_attributes_AST.getFirstChild() : comma_xml_attributes_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_attributes_AST = (AST)currentAST.root;
		returnAST = comma_xml_attributes_AST;
		return attributes;
	}
	
	public final Selectable  xml_element_content() throws RecognitionException, TokenStreamException {
		Selectable s;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_content_AST = null;
		
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_content_AST = (AST)currentAST.root;
		returnAST = xml_element_content_AST;
		return s;
	}
	
	public final XmlAttributes  comma_xml_attributes_proc() throws RecognitionException, TokenStreamException {
		XmlAttributes attributes=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST comma_xml_attributes_proc_AST = null;
		
		AST tmp453_AST = null;
		tmp453_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp453_AST);
		match(70);
		attributes=xml_attributes_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			comma_xml_attributes_proc_AST = (AST)currentAST.root;
			comma_xml_attributes_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(56,"comm_xml_attributes_proc")).add(comma_xml_attributes_proc_AST));
			currentAST.root = comma_xml_attributes_proc_AST;
			currentAST.child = comma_xml_attributes_proc_AST!=null &&comma_xml_attributes_proc_AST.getFirstChild()!=null ?
				comma_xml_attributes_proc_AST.getFirstChild() : comma_xml_attributes_proc_AST;
			currentAST.advanceChildToEnd();
		}
		comma_xml_attributes_proc_AST = (AST)currentAST.root;
		returnAST = comma_xml_attributes_proc_AST;
		return attributes;
	}
	
	public final Selectable  xml_element_content_proc() throws RecognitionException, TokenStreamException {
		Selectable s;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_content_proc_AST = null;
		
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_element_content_proc_AST = (AST)currentAST.root;
		returnAST = xml_element_content_proc_AST;
		return s;
	}
	
	public final void xml_namespace_declaration_item(
		XmlNamespaces namespaces
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_declaration_item_AST = null;
		
		switch ( LA(1)) {
		case 91:
		case 317:
		{
			xml_default_namespace_declaration_item(
				namespaces
			);
			astFactory.addASTChild(currentAST, returnAST);
			xml_namespace_declaration_item_AST = (AST)currentAST.root;
			break;
		}
		case 108:
		{
			xml_regular_namespace_declaration_item(
				namespaces
			);
			astFactory.addASTChild(currentAST, returnAST);
			xml_namespace_declaration_item_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_namespace_declaration_item_AST;
	}
	
	public final void xml_regular_namespace_declaration_item(
		XmlNamespaces namespaces
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_regular_namespace_declaration_item_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		String prefix;
		
		txt = LT(1);
		txt_AST = (AST)astFactory.create(txt);
		astFactory.addASTChild(currentAST, txt_AST);
		match(108);
		AST tmp457_AST = null;
		tmp457_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp457_AST);
		match(84);
		prefix=xml_namespace_prefix();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			namespaces.addNamespace(txt.getText(), txt.getLine(), txt.getColumn(), prefix, linenumber, column);
		}
		xml_regular_namespace_declaration_item_AST = (AST)currentAST.root;
		returnAST = xml_regular_namespace_declaration_item_AST;
	}
	
	public final void xml_default_namespace_declaration_item(
		XmlNamespaces namespaces
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_default_namespace_declaration_item_AST = null;
		Token  tok1 = null;
		AST tok1_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		Token  tok2 = null;
		AST tok2_AST = null;
		
		switch ( LA(1)) {
		case 91:
		{
			tok1 = LT(1);
			tok1_AST = (AST)astFactory.create(tok1);
			astFactory.addASTChild(currentAST, tok1_AST);
			match(91);
			txt = LT(1);
			txt_AST = (AST)astFactory.create(txt);
			astFactory.addASTChild(currentAST, txt_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				namespaces.addDefault(txt.getText(), txt.getLine(), txt.getColumn());
			}
			xml_default_namespace_declaration_item_AST = (AST)currentAST.root;
			break;
		}
		case 317:
		{
			tok2 = LT(1);
			tok2_AST = (AST)astFactory.create(tok2);
			astFactory.addASTChild(currentAST, tok2_AST);
			match(317);
			AST tmp460_AST = null;
			tmp460_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp460_AST);
			match(91);
			if ( inputState.guessing==0 ) {
				namespaces.addNoDefault(tok2.getLine(), tok2.getColumn());
			}
			xml_default_namespace_declaration_item_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_default_namespace_declaration_item_AST;
	}
	
	public final String  xml_namespace_prefix() throws RecognitionException, TokenStreamException {
		String prefix;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_prefix_AST = null;
		
		prefix=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_namespace_prefix_AST = (AST)currentAST.root;
		returnAST = xml_namespace_prefix_AST;
		return prefix;
	}
	
	public final String  xml_namespace_uri() throws RecognitionException, TokenStreamException {
		String uri=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_uri_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		
		txt = LT(1);
		txt_AST = (AST)astFactory.create(txt);
		astFactory.addASTChild(currentAST, txt_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			uri = txt.getText();
		}
		xml_namespace_uri_AST = (AST)currentAST.root;
		returnAST = xml_namespace_uri_AST;
		return uri;
	}
	
	public final void xml_binary_encoding() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_binary_encoding_AST = null;
		
		AST tmp463_AST = null;
		tmp463_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp463_AST);
		match(412);
		{
		switch ( LA(1)) {
		case 92:
		{
			AST tmp464_AST = null;
			tmp464_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp464_AST);
			match(92);
			break;
		}
		case 413:
		case 414:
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
		case 413:
		{
			AST tmp465_AST = null;
			tmp465_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp465_AST);
			match(413);
			break;
		}
		case 414:
		{
			AST tmp466_AST = null;
			tmp466_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp466_AST);
			match(414);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_binary_encoding_AST = (AST)currentAST.root;
		returnAST = xml_binary_encoding_AST;
	}
	
	public final XmlAttributes  xml_attributes() throws RecognitionException, TokenStreamException {
		XmlAttributes attributes = new XmlAttributes();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attributes_AST = null;
		Token  open = null;
		AST open_AST = null;
		
		open = LT(1);
		open_AST = (AST)astFactory.create(open);
		astFactory.makeASTRoot(currentAST, open_AST);
		match(415);
		AST tmp467_AST = null;
		tmp467_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp467_AST);
		match(82);
		xml_attribute_list(attributes);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp468_AST = null;
		tmp468_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp468_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(attributes, open);
		}
		xml_attributes_AST = (AST)currentAST.root;
		returnAST = xml_attributes_AST;
		return attributes;
	}
	
	public final XmlAttributes  xml_attributes_proc() throws RecognitionException, TokenStreamException {
		XmlAttributes attributes = new XmlAttributes();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attributes_proc_AST = null;
		Token  open = null;
		AST open_AST = null;
		
		open = LT(1);
		open_AST = (AST)astFactory.create(open);
		astFactory.makeASTRoot(currentAST, open_AST);
		match(415);
		AST tmp469_AST = null;
		tmp469_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp469_AST);
		match(82);
		xml_attribute_list_proc(attributes);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp470_AST = null;
		tmp470_AST = (AST)astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp470_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(attributes, open);
		}
		xml_attributes_proc_AST = (AST)currentAST.root;
		returnAST = xml_attributes_proc_AST;
		return attributes;
	}
	
	public final void xml_attribute_list(
		XmlAttributes attributes
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_list_AST = null;
		
		xml_attribute(attributes);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop412:
		do {
			if ((LA(1)==70)) {
				AST tmp471_AST = null;
				tmp471_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp471_AST);
				match(70);
				xml_attribute(attributes);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop412;
			}
			
		} while (true);
		}
		xml_attribute_list_AST = (AST)currentAST.root;
		returnAST = xml_attribute_list_AST;
	}
	
	public final void xml_attribute_list_proc(
		XmlAttributes attributes
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_list_proc_AST = null;
		
		xml_attribute_proc(attributes);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop414:
		do {
			if ((LA(1)==70)) {
				AST tmp472_AST = null;
				tmp472_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp472_AST);
				match(70);
				xml_attribute_proc(attributes);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop414;
			}
			
		} while (true);
		}
		xml_attribute_list_proc_AST = (AST)currentAST.root;
		returnAST = xml_attribute_list_proc_AST;
	}
	
	public final void xml_attribute(
		XmlAttributes attributes
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_AST = null;
		Selectable sel = null;
		String string;
		
		sel=xml_attribute_value();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			attributes.addArgument(sel);
		}
		{
		switch ( LA(1)) {
		case 84:
		{
			AST tmp473_AST = null;
			tmp473_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp473_AST);
			match(84);
			string=xml_attribute_name();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
							Literal tmp = new Literal(JdbcDataTypes.CHAR, string);
							tmp.setIdentifierLiteral(true);
							setLine(tmp);
							attributes.addArgument(tmp);
						
			}
			break;
		}
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				
							attributes.addArgument(new NullLiteral());
						
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		xml_attribute_AST = (AST)currentAST.root;
		returnAST = xml_attribute_AST;
	}
	
	public final void xml_attribute_proc(
		XmlAttributes attributes
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_proc_AST = null;
		Selectable sel = null;
		String string;
		
		sel=xml_attribute_value_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			attributes.addArgument(sel);
		}
		{
		switch ( LA(1)) {
		case 84:
		{
			AST tmp476_AST = null;
			tmp476_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp476_AST);
			match(84);
			string=xml_attribute_name();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
							Literal tmp = new Literal(JdbcDataTypes.CHAR, string);
							tmp.setIdentifierLiteral(true);
							setLine(tmp);
							attributes.addArgument(tmp);
						
			}
			break;
		}
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				
							attributes.addArgument(new NullLiteral());
						
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		xml_attribute_proc_AST = (AST)currentAST.root;
		returnAST = xml_attribute_proc_AST;
	}
	
	public final Selectable  xml_attribute_value() throws RecognitionException, TokenStreamException {
		Selectable s;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_value_AST = null;
		
		s=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_value_AST = (AST)currentAST.root;
		returnAST = xml_attribute_value_AST;
		return s;
	}
	
	public final String  xml_attribute_name() throws RecognitionException, TokenStreamException {
		String string;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_name_AST = null;
		
		string=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_name_AST = (AST)currentAST.root;
		returnAST = xml_attribute_name_AST;
		return string;
	}
	
	public final Selectable  xml_attribute_value_proc() throws RecognitionException, TokenStreamException {
		Selectable s;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_attribute_value_proc_AST = null;
		
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_attribute_value_proc_AST = (AST)currentAST.root;
		returnAST = xml_attribute_value_proc_AST;
		return s;
	}
	
	}
