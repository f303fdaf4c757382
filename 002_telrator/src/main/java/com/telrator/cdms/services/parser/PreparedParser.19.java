package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import com.telrator.data.DataType;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.XmlDataType;
import com.telrator.data.types.JdbcDataTypes;

import javax.xml.namespace.QName;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public final void secondary_xml_type_modifier(XmlDataType xml) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST secondary_xml_type_modifier_AST = null;
		
		QName q1 = null;
		
		switch ( LA(1)) {
		case 199:
		{
			AST tmp333_AST = null;
			tmp333_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp333_AST);
			match(199);
			if ( inputState.guessing==0 ) {
				xml.setSchemaConstraint(0);
			}
			secondary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		case 200:
		{
			AST tmp334_AST = null;
			tmp334_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp334_AST);
			match(200);
			if ( inputState.guessing==0 ) {
				xml.setSchemaConstraint(1);
			}
			secondary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		case 201:
		{
			AST tmp335_AST = null;
			tmp335_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp335_AST);
			match(201);
			if ( inputState.guessing==0 ) {
				xml.setSchemaConstraint(2);
			}
			xml_valid_according_to_what(xml);
			astFactory.addASTChild(currentAST, returnAST);
			secondary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = secondary_xml_type_modifier_AST;
	}
	
	public final void xml_valid_according_to_what(XmlDataType xml) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_valid_according_to_what_AST = null;
		
		String s1 = null;
		QName q1= null;
		
		switch ( LA(1)) {
		case 317:
		case 398:
		{
			xml_valid_according_to_uri(xml);
			astFactory.addASTChild(currentAST, returnAST);
			xml_valid_according_to_what_AST = (AST)currentAST.root;
			break;
		}
		case 401:
		{
			s1 = xml_valid_according_to_identifier();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 317:
			case 399:
			case 402:
			{
				q1=xml_valid_element_clause(null);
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
			xml_valid_according_to_what_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_valid_according_to_what_AST;
	}
	
	public final DataType exact_numeric_type() throws RecognitionException, TokenStreamException {
		DataType type = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST exact_numeric_type_AST = null;
		Token  i = null;
		AST i_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  s = null;
		AST s_AST = null;
		Token  t = null;
		AST t_AST = null;
		Token  n2 = null;
		AST n2_AST = null;
		Token  dg = null;
		AST dg_AST = null;
		Token  fr = null;
		AST fr_AST = null;
		Token  d = null;
		AST d_AST = null;
		Token  n3 = null;
		AST n3_AST = null;
		Token  d2 = null;
		AST d2_AST = null;
		Token  fr2 = null;
		AST fr2_AST = null;
		Token  b = null;
		AST b_AST = null;
		
		int numdigits = 0;
		int numfractional = 0;
		
		switch ( LA(1)) {
		case 208:
		{
			i = LT(1);
			i_AST = astFactory.create(i);
			astFactory.addASTChild(currentAST, i_AST);
			match(208);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.INTEGER;type = copyDataType(type,i);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 209:
		{
			n = LT(1);
			n_AST = astFactory.create(n);
			astFactory.addASTChild(currentAST, n_AST);
			match(209);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.INTEGER;type = copyDataType(type,n);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 210:
		{
			s = LT(1);
			s_AST = astFactory.create(s);
			astFactory.addASTChild(currentAST, s_AST);
			match(210);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.SMALLINT;type = copyDataType(type,s);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 211:
		{
			t = LT(1);
			t_AST = astFactory.create(t);
			astFactory.addASTChild(currentAST, t_AST);
			match(211);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.TINYINT;type = copyDataType(type,t);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 212:
		{
			n2 = LT(1);
			n2_AST = astFactory.create(n2);
			astFactory.addASTChild(currentAST, n2_AST);
			match(212);
			if ( inputState.guessing==0 ) {
				type = copyDataType(JdbcDataTypes.NUMERIC,n2);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp336_AST = null;
				tmp336_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp336_AST);
				match(82);
				dg = LT(1);
				dg_AST = astFactory.create(dg);
				astFactory.addASTChild(currentAST, dg_AST);
				match(80);
				{
				switch ( LA(1)) {
				case 70:
				{
					AST tmp337_AST = null;
					tmp337_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp337_AST);
					match(70);
					fr = LT(1);
					fr_AST = astFactory.create(fr);
					astFactory.addASTChild(currentAST, fr_AST);
					match(80);
					if ( inputState.guessing==0 ) {
						numfractional = Integer.parseInt(fr.getText());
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
				AST tmp338_AST = null;
				tmp338_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp338_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					numdigits = Integer.parseInt(dg.getText());
					
					if(numdigits < 1){
						Object[] params = new Object[]{new Integer(numdigits), new Integer(dg.getLine()), new Integer(dg.getColumn())};
						throw new ParserRuntimeException(2909765, params);
					}
					
					if(numfractional > numdigits){
						Object[] params = new Object[]{new Integer(numdigits), new Integer(numfractional), new Integer(fr.getLine()), new Integer(fr.getColumn())};
						throw new ParserRuntimeException(2909755, params);
					}
					
					PrimitiveDataType _type = (PrimitiveDataType)(type);
					_type.setMaxDigits(numdigits);
					_type.setMaxFractionalDigits(numfractional);
					_type.setMinFractionalDigits(numfractional);
					
					type = _type;
					setLine(_type,n2);
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 213:
		case 214:
		{
			{
			switch ( LA(1)) {
			case 213:
			{
				d = LT(1);
				d_AST = astFactory.create(d);
				astFactory.addASTChild(currentAST, d_AST);
				match(213);
				break;
			}
			case 214:
			{
				n3 = LT(1);
				n3_AST = astFactory.create(n3);
				astFactory.addASTChild(currentAST, n3_AST);
				match(214);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				type = copyDataType(JdbcDataTypes.DECIMAL,d!=null?d:n3);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp339_AST = null;
				tmp339_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp339_AST);
				match(82);
				d2 = LT(1);
				d2_AST = astFactory.create(d2);
				astFactory.addASTChild(currentAST, d2_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					numdigits = Integer.parseInt(d2.getText());
				}
				{
				switch ( LA(1)) {
				case 70:
				{
					AST tmp340_AST = null;
					tmp340_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp340_AST);
					match(70);
					fr2 = LT(1);
					fr2_AST = astFactory.create(fr2);
					astFactory.addASTChild(currentAST, fr2_AST);
					match(80);
					if ( inputState.guessing==0 ) {
						numfractional = Integer.parseInt(fr2.getText());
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
				AST tmp341_AST = null;
				tmp341_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp341_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					if(numdigits < 1){
						Object[] params = new Object[]{new Integer(numdigits), new Integer(d2.getLine()), new Integer(d2.getColumn())};
						throw new ParserRuntimeException(2909760, params);
					}
					
					if(numfractional > numdigits){
						Object[] params = new Object[]{new Integer(numdigits), new Integer(numfractional), new Integer(d2.getLine()), new Integer(d2.getColumn())};
						throw new ParserRuntimeException(2909750, params);
					}
					
					PrimitiveDataType _type = (PrimitiveDataType)(type);
					_type.setMaxDigits(numdigits);
					_type.setMaxFractionalDigits(numfractional);
					_type.setMinFractionalDigits(0);
					
					type = _type;
					setLine(_type,d!=null?d:n3);
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 215:
		{
			b = LT(1);
			b_AST = astFactory.create(b);
			astFactory.addASTChild(currentAST, b_AST);
			match(215);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.BIGINT;type = copyDataType(type,b);
			}
			exact_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = exact_numeric_type_AST;
		return type;
	}
	
	public final DataType  approximate_numeric_type() throws RecognitionException, TokenStreamException {
		DataType type = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST approximate_numeric_type_AST = null;
		Token  f = null;
		AST f_AST = null;
		Token  d = null;
		AST d_AST = null;
		Token  r = null;
		AST r_AST = null;
		
		switch ( LA(1)) {
		case 216:
		{
			f = LT(1);
			f_AST = astFactory.create(f);
			astFactory.addASTChild(currentAST, f_AST);
			match(216);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.FLOAT;type = copyDataType(type,f);
			}
			approximate_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 217:
		{
			d = LT(1);
			d_AST = astFactory.create(d);
			astFactory.addASTChild(currentAST, d_AST);
			match(217);
			{
			switch ( LA(1)) {
			case 218:
			{
				AST tmp342_AST = null;
				tmp342_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp342_AST);
				match(218);
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 83:
			case 91:
			case 192:
			case 329:
			case 333:
			case 373:
			case 378:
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
				type = JdbcDataTypes.DOUBLE;type = copyDataType(type,d);
			}
			approximate_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 219:
		{
			r = LT(1);
			r_AST = astFactory.create(r);
			astFactory.addASTChild(currentAST, r_AST);
			match(219);
			if ( inputState.guessing==0 ) {
				type = JdbcDataTypes.REAL;type = copyDataType(type,r);
			}
			approximate_numeric_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = approximate_numeric_type_AST;
		return type;
	}
	
	
}
