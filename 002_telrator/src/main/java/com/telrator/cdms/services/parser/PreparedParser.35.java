package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;
import com.telrator.data.types.JdbcDataTypes;

/**
 * SQL parser powered by ANTLR (<a href="http://www.antlr.org/">www.antlr.org</a>).
 */
public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {



	public final XmlParse  xml_parse() throws RecognitionException, TokenStreamException {
		XmlParse parse = new XmlParse();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_parse_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(405);
		AST tmp75_AST = null;
		tmp75_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp75_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 196:
		{
			AST tmp76_AST = null;
			tmp76_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp76_AST);
			match(196);
			if ( inputState.guessing==0 ) {
				parse.setDocument();
			}
			break;
		}
		case 197:
		{
			AST tmp77_AST = null;
			tmp77_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp77_AST);
			match(197);
			if ( inputState.guessing==0 ) {
				parse.setContent();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		Selectable sel = value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_whitespace_option();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp78_AST = null;
		tmp78_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp78_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				parse.setXml(sel);
			setLine(parse, x);
		}
		xml_parse_AST = currentAST.root;
		returnAST = xml_parse_AST;
		return parse;
	}
	
	public final XmlForest  xml_forest() throws RecognitionException, TokenStreamException {
		XmlForest f = new XmlForest();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_forest_AST = null;
		Token  x = null;
		AST x_AST = null;
		XmlNamespaces name = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(409);
		AST tmp79_AST = null;
		tmp79_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp79_AST);
		match(82);
		{
		if ((LA(1)==411)) {
			name=xml_namespace_declaration();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp80_AST = null;
			tmp80_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp80_AST);
			match(70);
			if ( inputState.guessing==0 ) {
				f.setXmlnamespaces(name);
			}
		}
		else if ((_tokenSet_7.member(LA(1)))) {
			if ( inputState.guessing==0 ) {
				f.setNullNamespace();
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		forest_element_list(f);
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 83:
		case 391:
		{
			break;
		}
		case 103:
		{
			AST tmp81_AST = null;
			tmp81_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp81_AST);
			match(103);
			xml_content_option();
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
		AST tmp82_AST = null;
		tmp82_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp82_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				setLine(f, x);
		}
		xml_forest_AST = currentAST.root;
		returnAST = xml_forest_AST;
		return f;
	}
	
	public final XmlDocument  xml_document() throws RecognitionException, TokenStreamException {
		XmlDocument doc = new XmlDocument();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_document_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(418);
		AST tmp83_AST = null;
		tmp83_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp83_AST);
		match(82);
		Selectable sel = xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp84_AST = null;
		tmp84_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp84_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				doc.addArgument(sel);
			setLine(doc, x);
		}
		xml_document_AST = currentAST.root;
		returnAST = xml_document_AST;
		return doc;
	}
	
	public final XmlElement  xml_element() throws RecognitionException, TokenStreamException {
		XmlElement e = new XmlElement();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			String name = null;
			Selectable content = null;
			XmlAttributes a = null;
			XmlNamespaces namespace = null;
		
		try {      // for error handling
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
			match(410);
			AST tmp85_AST = null;
			tmp85_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp85_AST);
			match(82);
			AST tmp86_AST = null;
			tmp86_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp86_AST);
			match(404);
			name=xml_element_name();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
					e.setElementName(name);
			}
			{
			if ((LA(1)==70) && (LA(2)==411)) {
				namespace=comma_xml_namespace_declaration();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
						e.setXmlnamespaces(namespace);
				}
			}
			else if (((LA(1)==70) || (LA(1)==83 || LA(1)==391)) && (_tokenSet_67.member(LA(2)))) {
				if ( inputState.guessing==0 ) {
						e.setNullNamespace();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==70) && (LA(2)==415)) {
				a=comma_xml_attributes();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
						e.setXmlAttributes(a);
				}
			}
			else if (((LA(1)==70) || (LA(1)==83 || LA(1)==391)) && (_tokenSet_68.member(LA(2)))) {
				if ( inputState.guessing==0 ) {
						e.setNullAttributes();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			switch ( LA(1)) {
			case 70:
			{
				int _cnt176=0;
				_loop176:
				do {
					if ((LA(1)==70)) {
						AST tmp87_AST = null;
						tmp87_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp87_AST);
						match(70);
						content=xml_element_content();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
								e.addArgument(content);
						}
					}
					else {
						break _loop176;
					}
					
					_cnt176++;
				} while (true);
				if ( _cnt176<1 ) {throw new NoViableAltException(LT(1), getFilename());}
				{
				switch ( LA(1)) {
				case 83:
				case 391:
				{
					break;
				}
				case 103:
				{
					AST tmp88_AST = null;
					tmp88_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp88_AST);
					match(103);
					xml_content_option();
					astFactory.addASTChild(currentAST, returnAST);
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
			AST tmp89_AST = null;
			tmp89_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp89_AST);
			match(83);
			if ( inputState.guessing==0 ) {
					setLine(e, x);
			}
			xml_element_AST = currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				  throw PreparedParser.createException(x.getText(), re);
			}
			else {
			  throw re;
			}
		}
		returnAST = xml_element_AST;
		return e;
	}
	
	public final XmlQuery  xml_query() throws RecognitionException, TokenStreamException {
		XmlQuery q = new XmlQuery();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(393);
		AST tmp90_AST = null;
		tmp90_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
		match(82);
		xquery_expression(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 83:
		case 192:
		case 391:
		case 394:
		{
			break;
		}
		case 389:
		{
			xml_query_argument_list(q);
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
		case 192:
		case 394:
		{
			break;
		}
		case 391:
		{
			xml_returning_clause_non_empty();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 69:
			{
				xml_query_returning_mechanism();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 83:
			case 192:
			case 394:
			{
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
		xml_query_empty_handling_option(q);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp91_AST = null;
		tmp91_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp91_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			
				setLine(q, x);
		}
		xml_query_AST = currentAST.root;
		returnAST = xml_query_AST;
		return q;
	}
	
	public final XmlValidate  xml_validate() throws RecognitionException, TokenStreamException {
		XmlValidate val = new XmlValidate();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_validate_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		Selectable sel = null;
		
		
		match(396);
		AST tmp92_AST = null;
		tmp92_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp92_AST);
		match(82);
		document_or_content_or_sequence();
		astFactory.addASTChild(currentAST, returnAST);
		sel=xml_value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 83:
		{
			break;
		}
		case 397:
		{
			xml_valid_according_to_clause();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp93_AST = null;
		tmp93_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp93_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				val.addArgument(sel);
			setLine(val, x);
		}
		xml_validate_AST = currentAST.root;
		returnAST = xml_validate_AST;
		return val;
	}
	
	public final XmlComment  xml_comment_proc() throws RecognitionException, TokenStreamException {
		XmlComment comment = new XmlComment();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_comment_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		Selectable s = null;
		
		
		match(420);
		AST tmp94_AST = null;
		tmp94_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp94_AST);
		match(82);
		s=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp95_AST = null;
		tmp95_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp95_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				comment.addArgument(s);
			setLine(comment, x);
		}
		xml_comment_proc_AST = currentAST.root;
		returnAST = xml_comment_proc_AST;
		return comment;
	}
	
	public final XmlText  xml_text_proc() throws RecognitionException, TokenStreamException {
		XmlText text = new XmlText();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_text_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(408);
		AST tmp96_AST = null;
		tmp96_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp96_AST);
		match(82);
		Selectable sel = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp97_AST = null;
		tmp97_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp97_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				text.addArgument(sel);
			setLine(text, x);
		}
		xml_text_proc_AST = currentAST.root;
		returnAST = xml_text_proc_AST;
		return text;
	}
	
	public final XmlConcat  xml_concatenation_proc() throws RecognitionException, TokenStreamException {
		XmlConcat f = new XmlConcat();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_concatenation_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(419);
		AST tmp98_AST = null;
		tmp98_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp98_AST);
		match(82);
		Selectable sel = xml_value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
				f.addArgument(sel);
		}
		{
		_loop187:
		do {
			if ((LA(1)==70)) {
				AST tmp99_AST = null;
				tmp99_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp99_AST);
				match(70);
				sel=xml_value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
						f.addArgument(sel);
				}
			}
			else {
				break _loop187;
			}
			
		} while (true);
		}
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp100_AST = null;
		tmp100_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp100_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				setLine(f, x);
		}
		xml_concatenation_proc_AST = currentAST.root;
		returnAST = xml_concatenation_proc_AST;
		return f;
	}
	
	public final XmlPi  xml_pi_proc() throws RecognitionException, TokenStreamException {
		XmlPi pi = new XmlPi();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_pi_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(403);
		AST tmp101_AST = null;
		tmp101_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp101_AST);
		match(82);
		AST tmp102_AST = null;
		tmp102_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp102_AST);
		match(404);
		String name = xml_pi_target();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
				pi.setName(name);
		}
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp103_AST = null;
			tmp103_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp103_AST);
			match(70);
			Selectable sel = value_expression_proc();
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
		AST tmp104_AST = null;
		tmp104_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp104_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				setLine(pi, x);
		}
		xml_pi_proc_AST = currentAST.root;
		returnAST = xml_pi_proc_AST;
		return pi;
	}
	
	public final XmlParse  xml_parse_proc() throws RecognitionException, TokenStreamException {
		XmlParse parse = new XmlParse();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_parse_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
		
		match(405);
		AST tmp105_AST = null;
		tmp105_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp105_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 196:
		{
			AST tmp106_AST = null;
			tmp106_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp106_AST);
			match(196);
			if ( inputState.guessing==0 ) {
				parse.setDocument();
			}
			break;
		}
		case 197:
		{
			AST tmp107_AST = null;
			tmp107_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp107_AST);
			match(197);
			if ( inputState.guessing==0 ) {
				parse.setContent();
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		Selectable sel = value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_whitespace_option();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp108_AST = null;
		tmp108_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp108_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				parse.setXml(sel);
			setLine(parse, x);
		}
		xml_parse_proc_AST = currentAST.root;
		returnAST = xml_parse_proc_AST;
		return parse;
	}
	
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_67 = new BitSet(mk_tokenSet_67());
	public static final BitSet _tokenSet_68 = new BitSet(mk_tokenSet_68());
	
	}
