package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.internal.AbstractDataType;
import com.telrator.data.types.JdbcDataTypes;

public class FilterParser extends LLkParser implements FilterParserTokenTypes {
	
	private int linenumber;
	private int column;

	public final DataType character_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST character_type_AST = null;
		Token  charToken = null;
		AST charToken_AST = null;
		Token  lengthToken = null;
		AST lengthToken_AST = null;
		Token  varcharToken = null;
		AST varcharToken_AST = null;
		Token  varcharLengthToken = null;
		AST varcharLengthToken_AST = null;
		Token  longVarcharToken = null;
		AST longVarcharToken_AST = null;
		Token  charTypeToken = null;
		AST charTypeToken_AST = null;
		Token  varyingToken = null;
		AST varyingToken_AST = null;
		Token  maxLengthToken = null;
		AST maxLengthToken_AST = null;
		
		switch ( LA(1)) {
		case 203:
		{
			charToken = LT(1);
			charToken_AST = astFactory.create(charToken);
			astFactory.addASTChild(currentAST, charToken_AST);
			match(203);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.CHAR, charToken);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp4_AST = null;
				tmp4_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp4_AST);
				match(82);
				lengthToken = LT(1);
				lengthToken_AST = astFactory.create(lengthToken);
				astFactory.addASTChild(currentAST, lengthToken_AST);
				match(80);
				AST tmp5_AST = null;
				tmp5_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp5_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(lengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					pdt.setMinLength(length);
					dataType = pdt;
					setLine(pdt, charToken);
					
				}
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
			character_type_AST = (AST)currentAST.root;
			break;
		}
		case 204:
		{
			varcharToken = LT(1);
			varcharToken_AST = astFactory.create(varcharToken);
			astFactory.addASTChild(currentAST, varcharToken_AST);
			match(204);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.VARCHAR, varcharToken);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp6_AST = null;
				tmp6_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp6_AST);
				match(82);
				varcharLengthToken = LT(1);
				varcharLengthToken_AST = astFactory.create(varcharLengthToken);
				astFactory.addASTChild(currentAST, varcharLengthToken_AST);
				match(80);
				AST tmp7_AST = null;
				tmp7_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp7_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(varcharLengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					pdt.setMinLength(0L);
					dataType = pdt;
					setLine(pdt, varcharToken);
					
				}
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
			character_type_AST = (AST)currentAST.root;
			break;
		}
		case 205:
		{
			longVarcharToken = LT(1);
			longVarcharToken_AST = astFactory.create(longVarcharToken);
			astFactory.addASTChild(currentAST, longVarcharToken_AST);
			match(205);
			if ( inputState.guessing==0 ) {
				dataType = JdbcDataTypes.LONGVARCHAR; dataType = copyDataType(dataType, longVarcharToken);
			}
			character_type_AST = (AST)currentAST.root;
			break;
		}
		case 206:
		{
			charTypeToken = LT(1);
			charTypeToken_AST = astFactory.create(charTypeToken);
			astFactory.addASTChild(currentAST, charTypeToken_AST);
			match(206);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.CHAR, charTypeToken);
			}
			{
			switch ( LA(1)) {
			case 207:
			{
				varyingToken = LT(1);
				varyingToken_AST = astFactory.create(varyingToken);
				astFactory.addASTChild(currentAST, varyingToken_AST);
				match(207);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.VARCHAR, varyingToken);
				}
				break;
			}
			case 1:
			case 61:
			case 64:
			case 69:
			case 70:
			case 82:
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
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp10_AST = null;
				tmp10_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp10_AST);
				match(82);
				maxLengthToken = LT(1);
				maxLengthToken_AST = astFactory.create(maxLengthToken);
				astFactory.addASTChild(currentAST, maxLengthToken_AST);
				match(80);
				AST tmp11_AST = null;
				tmp11_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp11_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(maxLengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					if(pdt.getMinLength() != 0L)
					pdt.setMinLength(length);
					dataType = pdt;
					setLine(pdt, charTypeToken);
					
				}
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
			character_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = character_type_AST;
		return dataType;
	}
	
	
	public final DataType numeric_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numeric_type_AST = null;
		
		switch ( LA(1)) {
		case 208:
		case 209:
		case 210:
		case 211:
		case 212:
		case 213:
		case 214:
		case 215:
		{
			dataType=exact_numeric_type();
			astFactory.addASTChild(currentAST, returnAST);
			numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 216:
		case 217:
		case 219:
		{
			dataType=approximate_numeric_type();
			astFactory.addASTChild(currentAST, returnAST);
			numeric_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = numeric_type_AST;
		return dataType;
	}
	
	
	public final DataType datetime_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_type_AST = null;
		Token  dateToken = null;
		AST dateToken_AST = null;
		Token  timestampToken = null;
		AST timestampToken_AST = null;
		Token  timeToken = null;
		AST timeToken_AST = null;
		Token  precisionToken = null;
		AST precisionToken_AST = null;
		Token  intervalToken = null;
		AST intervalToken_AST = null;
		
		int precision = 2;
		Token precisionTokenRef = null;
		
		switch ( LA(1)) {
		case 123:
		{
			timeToken = LT(1);
			timeToken_AST = astFactory.create(timeToken);
			astFactory.addASTChild(currentAST, timeToken_AST);
			match(123);
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp13_AST = null;
				tmp13_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp13_AST);
				match(82);
				precisionToken = LT(1);
				precisionToken_AST = astFactory.create(precisionToken);
				astFactory.addASTChild(currentAST, precisionToken_AST);
				match(80);
				AST tmp14_AST = null;
				tmp14_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp14_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					precision =  Integer.parseInt(precisionToken.getText());
					precisionTokenRef = precisionToken;
					
				}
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
			if ( inputState.guessing==0 ) {
				if (precision > 9) {
					throw new ParserRuntimeException (2910120, Integer.toString(precision),
							Integer.toString(precisionTokenRef.getLine()),
							Integer.toString(precisionTokenRef.getColumn()));
				} else {
					dataType = JdbcDataTypes.TIME;
					dataType = copyDataType(dataType, timeToken);
					((PrimitiveDataType)dataType).setFractionalSecondsPrecision(precision); 
				}
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 140:
		{
			timestampToken = LT(1);
			timestampToken_AST = astFactory.create(timestampToken);
			astFactory.addASTChild(currentAST, timestampToken_AST);
			match(140);
			if ( inputState.guessing==0 ) {
				dataType = JdbcDataTypes.TIMESTAMP; dataType = copyDataType(dataType, timestampToken);
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 220:
		{
			dateToken = LT(1);
			dateToken_AST = astFactory.create(dateToken);
			astFactory.addASTChild(currentAST, dateToken_AST);
			match(220);
			if ( inputState.guessing==0 ) {
				dataType = JdbcDataTypes.DATE; dataType = copyDataType(dataType, dateToken);
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 221:
		{
			intervalToken = LT(1);
			intervalToken_AST = astFactory.create(intervalToken);
			astFactory.addASTChild(currentAST, intervalToken_AST);
			match(221);
			dataType=interval_type(intervalToken);
			astFactory.addASTChild(currentAST, returnAST);
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = datetime_type_AST;
		return dataType;
	}
	
	
	public final DataType bit_string_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST bit_string_type_AST = null;
		Token  bitToken = null;
		AST bitToken_AST = null;
		
		bitToken = LT(1);
		bitToken_AST = astFactory.create(bitToken);
		astFactory.addASTChild(currentAST, bitToken_AST);
		match(202);
		if ( inputState.guessing==0 ) {
			dataType = JdbcDataTypes.BIT; dataType = copyDataType(dataType, bitToken);
		}
		bit_string_type_AST = (AST)currentAST.root;
		returnAST = bit_string_type_AST;
		return dataType;
	}
	
	
	public final DataType xml_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_type_AST = null;
		Token  xmlToken = null;
		AST xmlToken_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		Token  txt2 = null;
		AST txt2_AST = null;
		
		xmlToken = LT(1);
		xmlToken_AST = astFactory.create(xmlToken);
		astFactory.addASTChild(currentAST, xmlToken_AST);
		match(195);
		{
		switch ( LA(1)) {
		case 82:
		{
			{
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(82);
			{
			switch ( LA(1)) {
			case 196:
			case 197:
			case 198:
			{
				dataType=xml_type_modifier();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 108:
			{
				{
				txt = LT(1);
				txt_AST = astFactory.create(txt);
				astFactory.addASTChild(currentAST, txt_AST);
				match(108);
				AST tmp17_AST = null;
				tmp17_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp17_AST);
				match(70);
				txt2 = LT(1);
				txt2_AST = astFactory.create(txt2);
				astFactory.addASTChild(currentAST, txt2_AST);
				match(108);
				if ( inputState.guessing==0 ) {
					dataType = DataTypeFactory.createXmlType(null, txt.getText(), txt2.getText());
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
			AST tmp20_AST = null;
			tmp20_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp20_AST);
			match(83);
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
			if ( inputState.guessing==0 ) {
				dataType = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, 0, 0, null, 0, null);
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
			setLine(dataType, xmlToken);
		}
		xml_type_AST = (AST)currentAST.root;
		returnAST = xml_type_AST;
		return dataType;
	}
	
	
	public final DataType undetermined_data_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST undetermined_data_type_AST = null;
		String string = null;
		
		string=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			dataType = JdbcDataTypes.getDataType(string);
			if (dataType == JdbcDataTypes.ARRAY || dataType == JdbcDataTypes.NULL ||
				(dataType == JdbcDataTypes.OTHER && !JdbcDataTypes.OTHER.getName().equals(string))) {
				Object[] args = {string, new Integer(linenumber), new Integer(column)};
				throw new ParserRuntimeException(2908200, args);
			} else {
				AbstractDataType adt = (AbstractDataType)DataTypeFactory.createDataType(dataType.getName(), dataType);
				adt.setParsedLineNumber(linenumber);
				adt.setParsedColumnNumber(column);
				dataType = adt;
			}
		}
		undetermined_data_type_AST = (AST)currentAST.root;
		returnAST = undetermined_data_type_AST;
		return dataType;
	}
	
	
	public final DataType binary_data_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST binary_data_type_AST = null;
		Token  binaryToken = null;
		AST binaryToken_AST = null;
		Token  lengthToken = null;
		AST lengthToken_AST = null;
		Token  varbinaryToken = null;
		AST varbinaryToken_AST = null;
		Token  varbinaryLengthToken = null;
		AST varbinaryLengthToken_AST = null;
		
		switch ( LA(1)) {
		case 190:
		{
			binaryToken = LT(1);
			binaryToken_AST = astFactory.create(binaryToken);
			astFactory.addASTChild(currentAST, binaryToken_AST);
			match(190);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.BINARY, binaryToken);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp22_AST = null;
				tmp22_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp22_AST);
				match(82);
				lengthToken = LT(1);
				lengthToken_AST = astFactory.create(lengthToken);
				astFactory.addASTChild(currentAST, lengthToken_AST);
				match(80);
				AST tmp23_AST = null;
				tmp23_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp23_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(lengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					pdt.setMinLength(length);
					dataType = pdt;
					setLine(pdt, binaryToken);
					
				}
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
			binary_data_type_AST = (AST)currentAST.root;
			break;
		}
		case 191:
		{
			varbinaryToken = LT(1);
			varbinaryToken_AST = astFactory.create(varbinaryToken);
			astFactory.addASTChild(currentAST, varbinaryToken_AST);
			match(191);
			if ( inputState.guessing==0 ) {
				dataType = copyDataType(JdbcDataTypes.VARBINARY, varbinaryToken);
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				{
				AST tmp24_AST = null;
				tmp24_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp24_AST);
				match(82);
				varbinaryLengthToken = LT(1);
				varbinaryLengthToken_AST = astFactory.create(varbinaryLengthToken);
				astFactory.addASTChild(currentAST, varbinaryLengthToken_AST);
				match(80);
				AST tmp25_AST = null;
				tmp25_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp25_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					long length = Long.parseLong(varbinaryLengthToken.getText());
					PrimitiveDataType pdt = (PrimitiveDataType)dataType;
					pdt.setMaxLength(length);
					pdt.setMinLength(0L);
					dataType = pdt;
					setLine(pdt, varbinaryToken);
					
				}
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
			binary_data_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = binary_data_type_AST;
		return dataType;
	}
	
	
	public final DataType boolean_data_type() throws RecognitionException, TokenStreamException {
		DataType dataType = null;
		
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_data_type_AST = null;
		Token  booleanToken = null;
		AST booleanToken_AST = null;
		
		booleanToken = LT(1);
		booleanToken_AST = astFactory.create(booleanToken);
		astFactory.addASTChild(currentAST, booleanToken_AST);
		match(189);
		if ( inputState.guessing==0 ) {
			dataType = JdbcDataTypes.BOOLEAN; dataType = copyDataType(dataType, booleanToken);
		}
		boolean_data_type_AST = (AST)currentAST.root;
		returnAST = boolean_data_type_AST;
		return dataType;
	}
	

}
