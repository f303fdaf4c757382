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

public class FilterParser
       extends LLkParser
       implements FilterParserTokenTypes
 {

	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());

	public static final BitSet _tokenSet_69 = new BitSet(mk_tokenSet_69());

	public static final BitSet _tokenSet_70 = new BitSet(mk_tokenSet_70());

    public final XmlForest  xml_forest_proc() throws RecognitionException, TokenStreamException {
    	XmlForest f = new XmlForest();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_forest_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		XmlNamespaces name = null ;

		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(409);
		AST tmp61_AST = null;
		tmp61_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp61_AST);
		match(82);
		{
		if (LA(1)==411) {
			name=xml_namespace_declaration();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp63_AST = null;
			tmp63_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp63_AST);
			match(70);
			if ( inputState.guessing==0 ) {
				f.setXmlnamespaces(name);
			}
		}
		else if (_tokenSet_14.member(LA(1))) {
			if ( inputState.guessing==0 ) {
			f.setNullNamespace();
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		forest_element_list_proc(f);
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
			AST tmp65_AST = null;
			tmp65_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp65_AST);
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
		AST tmp67_AST = null;
		tmp67_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp67_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(f, x);
		}
		xml_forest_proc_AST = (AST)currentAST.root;
		returnAST = xml_forest_proc_AST;
		return f;
	}

	public final XmlDocument  xml_document_proc() throws RecognitionException, TokenStreamException {
		XmlDocument doc = new XmlDocument();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_document_proc_AST = null;
		Token  x = null;
		AST x_AST = null;

		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(418);
		AST tmp68_AST = null;
		tmp68_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp68_AST);
		match(82);
		Selectable sel = xml_value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp75_AST = null;
		tmp75_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp75_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			doc.addArgument(sel);
					setLine(doc, x);
		}
		xml_document_proc_AST = (AST)currentAST.root;
		returnAST = xml_document_proc_AST;
		return doc;
	}

	public final XmlElement  xml_element_proc() throws RecognitionException, TokenStreamException {
		XmlElement e = new XmlElement();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_element_proc_AST = null;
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
			AST tmp79_AST = null;
			tmp79_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp79_AST);
			match(82);
			AST tmp81_AST = null;
			tmp81_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp81_AST);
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
			else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_69.member(LA(2)))) {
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
				a=comma_xml_attributes_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					e.setXmlAttributes(a);
				}
			}
			else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_70.member(LA(2)))) {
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
				{
				int _cnt1053=0;
				_loop1053:
				do {
					if ((LA(1)==70)) {
						AST tmp85_AST = null;
						tmp85_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp85_AST);
						match(70);
						content=xml_element_content_proc();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							e.addArgument(content);
						}
					}
					else {
						if (_cnt1053>=1) { break _loop1053; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt1053++;
				} while (true);
				}
				{
				switch ( LA(1)) {
				case 83:
				case 391:
				{
					break;
				}
				case 103:
				{
					AST tmp86_AST = null;
					tmp86_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp86_AST);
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
			AST tmp88_AST = null;
			tmp88_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp88_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				setLine(e, x);
			}
			xml_element_proc_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(x.getText(), re);
			}
			else {
				throw re;
			}
		}
		returnAST = xml_element_proc_AST;
		return e;
	}

	public final XmlQuery  xml_query_proc() throws RecognitionException, TokenStreamException {
		XmlQuery q = new XmlQuery();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_proc_AST = null;
		Token  x = null;
		AST x_AST = null;

		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(393);
		AST tmp89_AST = null;
		tmp89_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp89_AST);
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
			xml_query_argument_list_proc(q);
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
		AST tmp92_AST = null;
		tmp92_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp92_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			setLine(q, x);
		}
		xml_query_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_proc_AST;
		return q;
	}

	public final XmlValidate  xml_validate_proc() throws RecognitionException, TokenStreamException {
		XmlValidate val = new XmlValidate();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_validate_proc_AST = null;
		Token  x = null;
		AST x_AST = null;
		Selectable sel = null;

		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(396);
		AST tmp93_AST = null;
		tmp93_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp93_AST);
		match(82);
		document_or_content_or_sequence();
		astFactory.addASTChild(currentAST, returnAST);
		sel=xml_value_expression_proc();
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
		AST tmp97_AST = null;
		tmp97_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp97_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			val.addArgument(sel);
			setLine(val, x);
		}
		xml_validate_proc_AST = (AST)currentAST.root;
		returnAST = xml_validate_proc_AST;
		return val;
	}

	public final void xquery_expression(XmlQuery x) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xquery_expression_AST = null;
		Token  q = null;
		AST q_AST = null;

		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			String string = q.getText();
			Literal result = new Literal(JdbcDataTypes.CHAR, string);
			setLine(result, q);
			x.addArgument(result);
		}
		xquery_expression_AST = (AST)currentAST.root;
		returnAST = xquery_expression_AST;
	}

	public final void xml_query_argument_list(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_argument_list_AST = null;
		Selectable sel = null;
		
		AST tmp98_AST = null;
		tmp98_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp98_AST);
		match(389);
		{
		if (LA(1)==69) {
			xml_query_default_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		xml_query_argument(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop1098:
		do {
			if ((LA(1)==70)) {
				AST tmp99_AST = null;
				tmp99_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp99_AST);
				match(70);
				xml_query_argument(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop1098;
			}
			
		} while (true);
		}
		xml_query_argument_list_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_list_AST;
	}

	public final void xml_query_returning_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_returning_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_returning_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_query_returning_mechanism_AST;
	}

	public final void xml_query_empty_handling_option(XmlQuery q
		
		) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_empty_handling_option_AST = null;
		Literal lit = null;
		
		{
		switch ( LA(1)) {
		case 83:
		{
			if ( inputState.guessing==0 ) {
				lit = new Literal(JdbcDataTypes.CHAR, "EMPTY ON EMPTY");
			}
			break;
		}
		case 192:
		{
			AST tmp109_AST = null;
			tmp109_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp109_AST);
			match(192);
			AST tmp110_AST = null;
			tmp110_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp110_AST);
			match(326);
			AST tmp111_AST = null;
			tmp111_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp111_AST);
			match(394);
			if ( inputState.guessing==0 ) {
				lit = new Literal(JdbcDataTypes.CHAR, "NULL ON EMPTY");
			}
			break;
		}
		case 394:
		{
			AST tmp112_AST = null;
			tmp112_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp112_AST);
			match(394);
			AST tmp113_AST = null;
			tmp113_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp113_AST);
			match(326);
			AST tmp114_AST = null;
			tmp114_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp114_AST);
			match(394);
			if ( inputState.guessing==0 ) {
				lit = new Literal(JdbcDataTypes.CHAR, "EMPTY ON EMPTY");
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
			lit.setIdentifierLiteral(true);
			q.addArgument(0, lit);
		}
		xml_query_empty_handling_option_AST = (AST)currentAST.root;
		returnAST = xml_query_empty_handling_option_AST;
	}

	public final void xml_query_argument_list_proc(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_argument_list_proc_AST = null;
		Selectable sel = null;
		
		AST tmp115_AST = null;
		tmp115_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp115_AST);
		match(389);
		{
		if (LA(1)==69) {
			xml_query_default_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if (!_tokenSet_14.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		xml_query_argument_proc(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop1101:
		do {
			if ((LA(1)==70)) {
				AST tmp116_AST = null;
				tmp116_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp116_AST);
				match(70);
				xml_query_argument_proc(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop1101;
			}
			
		} while (true);
		}
		xml_query_argument_list_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_list_proc_AST;
	}

	public final void xml_query_default_passing_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_default_passing_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_default_passing_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_query_default_passing_mechanism_AST;
	}

	public final void xml_query_argument_proc(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_argument_proc_AST = null;
		
		xml_query_variable_or_context_item_proc(q);
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_argument_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_proc_AST;
	}

	public final void xml_query_variable_or_context_item(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_variable_or_context_item_AST = null;
		String s = null;
		Selectable sel = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 69:
		case 70:
		case 83:
		case 192:
		case 328:
		case 391:
		case 394:
		{
			break;
		}
		case 84:
		{
			AST tmp117_AST = null;
			tmp117_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp117_AST);
			match(84);
			s=identifier();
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
			// without an alias a null literal stands in for the variable name
			if( s == null) {
							if(q.argSize() == 1) {
								q.addArgument(sel);
								q.addArgument(new NullLiteral());
							} else {
								q.addArgument(1, new NullLiteral());
								q.addArgument(1, sel);
							}
						} else {
							q.addArgument(sel);
							Literal result = new Literal(JdbcDataTypes.CHAR, s);
							setLine(result);
							result.setIdentifierLiteral(true); 
							q.addArgument(result);
						}
		}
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
		case 192:
		case 328:
		case 391:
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
		xml_query_variable_or_context_item_AST = (AST)currentAST.root;
		returnAST = xml_query_variable_or_context_item_AST;
	}

	public final void xml_query_variable_or_context_item_proc(XmlQuery q
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_variable_or_context_item_proc_AST = null;
		String s = null;
		Selectable sel = null;
		
		sel=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 69:
		case 70:
		case 83:
		case 192:
		case 391:
		case 394:
		{
			break;
		}
		case 84:
		{
			AST tmp118_AST = null;
			tmp118_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp118_AST);
			match(84);
			s=identifier();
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
			if( s == null) {
							if(q.argSize() == 1) {
								q.addArgument(sel);
								q.addArgument(new NullLiteral());
							} else {
								q.addArgument(1, new NullLiteral());
								q.addArgument(1, sel);
							}
						} else {
							q.addArgument(sel);
			
							// the alias is passed on as an identifier literal
							Literal result = new Literal(JdbcDataTypes.CHAR, s);
							setLine(result);
							result.setIdentifierLiteral(true); 
							q.addArgument(result);
						}
		}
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
		case 192:
		case 391:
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
		xml_query_variable_or_context_item_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_variable_or_context_item_proc_AST;
	}

	public final void xml_query_context_item() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST  xml_query_context_item_AST = null;
		Selectable sel = null;
		
		sel=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 69:
		{
			xml_passing_mechanism();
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
		xml_query_context_item_AST = (AST)currentAST.root;
		returnAST = xml_query_context_item_AST;
	}

}
