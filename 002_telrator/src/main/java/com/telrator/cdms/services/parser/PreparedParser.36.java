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

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public final XmlForest  xml_forest_proc() throws RecognitionException, TokenStreamException {
		XmlForest f;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_forest_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		f = new XmlForest(); // return
		XmlNamespaces name = null; 
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(409);
		AST tmp6_AST = null;
		tmp6_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp6_AST);
		match(82);
		{
		if ((LA(1)==411)) {
			name=xml_namespace_declaration();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp7_AST = null;
			tmp7_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp7_AST);
			match(70);
			if ( inputState.guessing==0 ) {
				f.setXmlnamespaces(name);
				
			}
		}
		else if ((_tokenSet_14.member(LA(1)))) {
			
			if (inputState.guessing==0) {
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
		case 103:
		{
			AST tmp8_AST = null;
			tmp8_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(103);
			xml_content_option();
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
		AST tmp9_AST = null;
		tmp9_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp9_AST);
		match(83);
		if ( inputState.guessing==0 ) {
					setLine(f, x);		// set start line
		}
		xml_forest_proc_AST = (AST)currentAST.root;
		returnAST = xml_forest_proc_AST;
		return f;
	}
	
	public final XmlDocument  xml_document_proc() throws RecognitionException, TokenStreamException {
		XmlDocument doc;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_document_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		doc = new XmlDocument(); // return
		Selectable sel = null;
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(418);
		AST tmp10_AST = null;
		tmp10_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp10_AST);
		match(82);
		sel=xml_value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		xml_returning_clause();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp11_AST = null;
		tmp11_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp11_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				doc.addArgument(sel);
				setLine(doc, x);		// set start line
			
		}
		xml_document_proc_AST = (AST)currentAST.root;
		returnAST = xml_document_proc_AST;
		return doc;
	}
	
	public final XmlElement  xml_element_proc() throws RecognitionException, TokenStreamException {
		XmlElement e;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_element_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		e = new XmlElement(); // return
		String name = null;
		Selectable content = null;
		XmlAttributes attributes=null;
		XmlNamespaces namespace = null;
		
		try {      // for error handling
			x = LT(1);
			x_AST = astFactory.create(x);
			astFactory.makeASTRoot(currentAST, x_AST);
			match(410);
			AST tmp12_AST = null;
			tmp12_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp12_AST);
			match(82);
			AST tmp13_AST = null;
			tmp13_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp13_AST);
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
				
				if (inputState.guessing==0) {
							e.setNullNamespace();
						
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			{
			if ((LA(1)==70) && (LA(2)==415)) {
				attributes=comma_xml_attributes_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					e.setXmlAttributes(attributes);
				}
			}
			else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_70.member(LA(2)))) {
				
				if (inputState.guessing==0) {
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
				int _cnt31=0;
				_loop31:
				do {
					if ((LA(1)==70)) {
						{
						AST tmp14_AST = null;
						tmp14_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp14_AST);
						match(70);
						content=xml_element_content_proc();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
									e.addArgument(content);
						}
						}
					}
					else {
						if ( _cnt31>=1 ) { break _loop31; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt31++;
				} while (true);
				}
				{
				switch ( LA(1)) {
				case 103:
				{
					AST tmp15_AST = null;
					tmp15_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp15_AST);
					match(103);
					xml_content_option();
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
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				setLine(e, x);		// set start line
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
		XmlQuery q;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		q = new XmlQuery(); // return
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(393);
		AST tmp17_AST = null;
		tmp17_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp17_AST);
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
		AST tmp18_AST = null;
		tmp18_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp18_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				setLine(q, x);		// set start line
		}
		xml_query_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_proc_AST;
		return q;
	}
	
	public final XmlValidate  xml_validate_proc() throws RecognitionException, TokenStreamException {
		XmlValidate val;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_validate_proc_AST = null;
		Token x = null;
		AST x_AST = null;
		
		val = new XmlValidate(); // return
		Selectable sel = null;
		
		
		x = LT(1);
		x_AST = astFactory.create(x);
		astFactory.makeASTRoot(currentAST, x_AST);
		match(396);
		AST tmp19_AST = null;
		tmp19_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp19_AST);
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
		AST tmp20_AST = null;
		tmp20_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp20_AST);
		match(83);
		if ( inputState.guessing==0 ) {
				   val.addArgument(sel);
				   setLine(val, x);		// set start line
			
		}
		xml_validate_proc_AST = (AST)currentAST.root;
		returnAST = xml_validate_proc_AST;
		return val;
	}
	
	public final void xquery_expression(XmlQuery query) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xquery_expression_AST = null;
		Token queryToken = null;
		AST queryToken_AST = null;
		
		queryToken = LT(1);
		queryToken_AST = astFactory.create(queryToken);
		astFactory.addASTChild(currentAST, queryToken_AST);
		match(108);
		if ( inputState.guessing==0 ) {
				String string = queryToken.getText();
				Literal lit = new Literal(JdbcDataTypes.CHAR, string);
				setLine(lit, queryToken);    // set start line
				query.addArgument(lit);
			
		}
		xquery_expression_AST = (AST)currentAST.root;
		returnAST = xquery_expression_AST;
	}
	
	public final void xml_query_argument_list(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_list_AST = null;
		Selectable sel = null;
		
		
		AST tmp21_AST = null;
		tmp21_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp21_AST);
		match(389);
		{
		if ((LA(1)==69)) {
			xml_query_default_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_7.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		xml_query_argument(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop51:
		do {
			if ((LA(1)==70)) {
				AST tmp22_AST = null;
				tmp22_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp22_AST);
				match(70);
				xml_query_argument(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop51;
			}
			
		} while (true);
		}
		xml_query_argument_list_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_list_AST;
	}
	
	public final void xml_query_returning_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_returning_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_returning_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_query_returning_mechanism_AST;
	}
	
	public final void xml_query_empty_handling_option(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_empty_handling_option_AST = null;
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
			AST tmp26_AST = null;
			tmp26_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp26_AST);
			match(192);
			AST tmp27_AST = null;
			tmp27_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp27_AST);
			match(326);
			AST tmp28_AST = null;
			tmp28_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp28_AST);
			match(394);
			if ( inputState.guessing==0 ) {
						lit = new Literal(JdbcDataTypes.CHAR, "NULL ON EMPTY");
			}
			break;
		}
		case 394:
		{
			AST tmp23_AST = null;
			tmp23_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp23_AST);
			match(394);
			AST tmp24_AST = null;
			tmp24_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp24_AST);
			match(326);
			AST tmp25_AST = null;
			tmp25_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp25_AST);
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
	
	public final void xml_query_argument_list_proc(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_list_proc_AST = null;
		Selectable sel = null;
		
		
		AST tmp29_AST = null;
		tmp29_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp29_AST);
		match(389);
		{
		if ((LA(1)==69)) {
			xml_query_default_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((_tokenSet_14.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		xml_query_argument_proc(q);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop58:
		do {
			if ((LA(1)==70)) {
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(70);
				xml_query_argument_proc(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop58;
			}
			
		} while (true);
		}
		xml_query_argument_list_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_list_proc_AST;
	}
	
	public final void xml_query_default_passing_mechanism() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_default_passing_mechanism_AST = null;
		
		xml_passing_mechanism();
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_default_passing_mechanism_AST = (AST)currentAST.root;
		returnAST = xml_query_default_passing_mechanism_AST;
	}
	
	public final void xml_query_argument_proc(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_argument_proc_AST = null;
		
		xml_query_variable_or_context_item_proc(q);
		astFactory.addASTChild(currentAST, returnAST);
		xml_query_argument_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_argument_proc_AST;
	}
	
	public final void xml_query_variable_or_context_item(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_variable_or_context_item_AST = null;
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
			AST tmp31_AST = null;
			tmp31_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp31_AST);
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
					if (s == null) {
						if (q.argSize() == 1) {
							q.addArgument(sel);
							q.addArgument(new NullLiteral());
						}
						else {
							q.addArgument(1, new NullLiteral());
							q.addArgument(1, sel);
						}
					}
					else {
						q.addArgument(sel);
			            Literal lit = new Literal(JdbcDataTypes.CHAR, s);
			            setLine(lit);
						lit.setIdentifierLiteral(true);
				   		q.addArgument(lit);
					}
			
		}
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		case 192:
		case 328:
		case 391:
		case 394:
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
		xml_query_variable_or_context_item_AST = (AST)currentAST.root;
		returnAST = xml_query_variable_or_context_item_AST;
	}
	
	public final void xml_query_variable_or_context_item_proc(XmlQuery q) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_variable_or_context_item_proc_AST = null;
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
			AST tmp32_AST = null;
			tmp32_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp32_AST);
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
							if (s == null) {
						        if (q.argSize() == 1) {
						        	q.addArgument(sel);
						        	q.addArgument(new NullLiteral());
						        }
						        else {
							        q.addArgument(1, new NullLiteral());
							        q.addArgument(1, sel);
						        }
					      }
					      else {
						        q.addArgument(sel);
								Literal lit = new Literal(JdbcDataTypes.CHAR, s);
								setLine(lit);
								lit.setIdentifierLiteral(true);
						   		q.addArgument(lit);
					      }
			
		}
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		case 192:
		case 391:
		case 394:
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
		xml_query_variable_or_context_item_proc_AST = (AST)currentAST.root;
		returnAST = xml_query_variable_or_context_item_proc_AST;
	}
	
	public final void xml_query_context_item() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_query_context_item_AST = null;
		Selectable sel = null;
		
		
		sel=value_expression();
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
		xml_query_context_item_AST = (AST)currentAST.root;
		returnAST = xml_query_context_item_AST;
	}
	
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	public static final BitSet _tokenSet_69 = new BitSet(mk_tokenSet_69());
	public static final BitSet _tokenSet_70 = new BitSet(mk_tokenSet_70());
	
	}
