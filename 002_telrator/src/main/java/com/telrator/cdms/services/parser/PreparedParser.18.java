package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.RecordDataType;
import com.telrator.data.XmlDataType;
import com.telrator.data.internal.AbstractDataType;
import com.telrator.data.types.JdbcDataTypes;

public class PreparedParser extends LLkParser implements PreparedParserTokenTypes
{

private int linenumber;
private int column;

	public static final BitSet _tokenSet_35 = new BitSet(mk_tokenSet_35());

	public final DataType  numeric_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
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
			expression=exact_numeric_type();
			astFactory.addASTChild(currentAST, returnAST);
			numeric_type_AST = (AST)currentAST.root;
			break;
		}
		case 216:
		case 217:
		case 219:
		{
			expression=approximate_numeric_type();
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
		return expression;
	}
	
	public final DataType  datetime_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_type_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  i = null;
		AST i_AST = null;
		
		int nn = 2;  Token n1 = null;
		
		switch ( LA(1)) {
		case 220:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(220);
			if ( inputState.guessing==0 ) {
				
				expression = JdbcDataTypes.DATE;
				expression = copyDataType(expression, t1);
				
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 123:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(123);
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp67_AST = null;
				tmp67_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp67_AST);
				match(82);
				n = LT(1);
				n_AST = astFactory.create(n);
				astFactory.addASTChild(currentAST, n_AST);
				match(80);
				AST tmp69_AST = null;
				tmp69_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp69_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					nn = Integer.parseInt(n.getText());
					n1 = n;
					
				}
				break;
			}
			case 1:
			case 83:
			case 91:
			case 61:
			case 64:
			case 69:
			case 70:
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
				
				// fractional seconds precision is limited to 9 digits
				if (nn > 9 )
				    throw new ParserRuntimeException(2910120, Integer.toString(nn), Integer.toString(n1.getLine()), Integer.toString(n1.getColumn()));
				
				
				expression = JdbcDataTypes.TIME;
				expression = copyDataType(expression, t3);
				
				((PrimitiveDataType) expression).setFractionalSecondsPrecision(nn);
				
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 140:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(140);
			if ( inputState.guessing==0 ) {
				
				expression = JdbcDataTypes.TIMESTAMP;
				expression = copyDataType(expression, t2);
				
			}
			datetime_type_AST = (AST)currentAST.root;
			break;
		}
		case 221:
		{
			i = LT(1);
			i_AST = astFactory.create(i);
			astFactory.addASTChild(currentAST, i_AST);
			match(221);
			expression=interval_type(i);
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
		return expression;
	}
	
	public final DataType  bit_string_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST bit_string_type_AST = null;
		Token  t = null;
		AST t_AST = null;
		
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(202);
		if ( inputState.guessing==0 ) {
			
			expression = JdbcDataTypes.BIT;
			expression = copyDataType(expression, t);
			
		}
		bit_string_type_AST = (AST)currentAST.root;
		returnAST = bit_string_type_AST;
		return expression;
	}
	
	public final DataType  xml_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_type_AST = null;
		Token  t = null;
		AST t_AST = null;
		Token  txt = null;
		AST txt_AST = null;
		Token  txt2 = null;
		AST txt2_AST = null;
		
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(195);
		{
		switch ( LA(1)) {
		case 82:
		{
			AST tmp75_AST = null;
			tmp75_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp75_AST);
			match(82);
			{
			switch ( LA(1)) {
			case 108:
			{
				txt = LT(1);
				txt_AST = astFactory.create(txt);
				astFactory.addASTChild(currentAST, txt_AST);
				match(108);
				AST tmp78_AST = null;
				tmp78_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp78_AST);
				match(70);
				txt2 = LT(1);
				txt2_AST = astFactory.create(txt2);
				astFactory.addASTChild(currentAST, txt2_AST);
				match(108);
				if ( inputState.guessing==0 ) {
					expression = DataTypeFactory.createXmlType(null, txt.getText(), txt2.getText());
				}
				break;
			}
			case 196:
			case 197:
			case 198:
			{
				expression=xml_type_modifier();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			AST tmp80_AST = null;
			tmp80_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp80_AST);
			match(83);
			break;
		}
		case 1:
		case 83:
		case 91:
		case 61:
		case 64:
		case 69:
		case 70:
		case 192:
		case 329:
		case 333:
		case 373:
		case 378:
		{
			if ( inputState.guessing==0 ) {
				expression = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, 0, 0, null, 0, null);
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
			
			setLine(expression, t);
			
		}
		xml_type_AST = (AST)currentAST.root;
		returnAST = xml_type_AST;
		return expression;
	}
	
	public final DataType  undetermined_data_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST undetermined_data_type_AST = null;
		
		
		String typeIdentifier = null;
		
		
		typeIdentifier=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			expression = JdbcDataTypes.getDataType(typeIdentifier);
			if (expression == JdbcDataTypes.ARRAY
			  || expression == JdbcDataTypes.NULL 
			  ||(expression == JdbcDataTypes.OTHER && !JdbcDataTypes.OTHER.getName().equals(typeIdentifier))) {
				Object[] args = {typeIdentifier, new Integer(linenumber), new Integer(column)};
				throw new ParserRuntimeException(2908200, args);
			}
			
			AbstractDataType adt = (AbstractDataType)DataTypeFactory.createDataType(expression.getName(), expression);
			
			adt.setParsedLineNumber(linenumber);
			adt.setParsedColumnNumber(column);
			expression = adt;
			
		}
		undetermined_data_type_AST = (AST)currentAST.root;
		returnAST = undetermined_data_type_AST;
		return expression;
	}
	
	public final DataType  binary_data_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST binary_data_type_AST = null;
		Token  t = null;
		AST t_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  n = null;
		AST n_AST = null;
		Token  nu = null;
		AST nu_AST = null;
		
		PrimitiveDataType pdt;
		
		
		switch ( LA(1)) {
		case 190:
		{
			t = LT(1);
			t_AST = astFactory.create(t);
			astFactory.addASTChild(currentAST, t_AST);
			match(190);
			if ( inputState.guessing==0 ) {
				
				expression = copyDataType(JdbcDataTypes.BINARY, t);
				
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp87_AST = null;
				tmp87_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp87_AST);
				match(82);
				n = LT(1);
				n_AST = astFactory.create(n);
				astFactory.addASTChild(currentAST, n_AST);
				match(80);
				AST tmp89_AST = null;
				tmp89_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp89_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					long i = Long.parseLong(n.getText());
					pdt = (PrimitiveDataType)expression;
					pdt.setMaxLength(i);
					pdt.setMinLength(i);
					expression = pdt;
					
					setLine(pdt, t);
					
				}
				break;
			}
			case 1:
			case 83:
			case 91:
			case 61:
			case 64:
			case 69:
			case 70:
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
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(191);
			if ( inputState.guessing==0 ) {
				
				expression = copyDataType(JdbcDataTypes.VARBINARY, t1);
				
			}
			{
			switch ( LA(1)) {
			case 82:
			{
				AST tmp93_AST = null;
				tmp93_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp93_AST);
				match(82);
				nu = LT(1);
				nu_AST = astFactory.create(nu);
				astFactory.addASTChild(currentAST, nu_AST);
				match(80);
				AST tmp95_AST = null;
				tmp95_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp95_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					
					long i = Long.parseLong(nu.getText());
					pdt = (PrimitiveDataType)expression;
					pdt.setMaxLength(i);
					pdt.setMinLength(0);
					expression = pdt;
					
					setLine(pdt, t1);
					
				}
				break;
			}
			case 1:
			case 83:
			case 91:
			case 61:
			case 64:
			case 69:
			case 70:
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
		return expression;
	}
	
	public final DataType  boolean_data_type() throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST boolean_data_type_AST = null;
		Token  t = null;
		AST t_AST = null;
		
		t = LT(1);
		t_AST = astFactory.create(t);
		astFactory.addASTChild(currentAST, t_AST);
		match(189);
		if ( inputState.guessing==0 ) {
			
			expression = JdbcDataTypes.BOOLEAN;
			expression = copyDataType(expression, t);
			
		}
		boolean_data_type_AST = (AST)currentAST.root;
		returnAST = boolean_data_type_AST;
		return expression;
	}
	
	public final DataType  serialized_data_type_eof(
		String name
	) throws RecognitionException, TokenStreamException {
		DataType expression =null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST serialized_data_type_eof_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t = null;
		AST t_AST = null;
		
		RecordDataType dt = null;
		
		
		switch ( LA(1)) {
		case 192:
		{
			t3 = LT(1);
			t3_AST = astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(192);
			if ( inputState.guessing==0 ) {
				
				expression = DataTypeFactory.createNullDataType(name);
				
				setLine((AbstractDataType)expression, t3);
				
			}
			serialized_data_type_eof_AST = (AST)currentAST.root;
			break;
		}
		case 193:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.makeASTRoot(currentAST, t2_AST);
			match(193);
			{
			if ((_tokenSet_35.member(LA(1)))) {
				expression=data_type();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
					expression = DataTypeFactory.createArrayType(name, expression);
					
					setLine((AbstractDataType)expression, t2);
					
				}
			}
			else if ((LA(1)==75)) {
				AST tmp102_AST = null;
				tmp102_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp102_AST);
				match(75);
				if ( inputState.guessing==0 ) {
					
					dt = DataTypeFactory.createTreeDataType(name);
					expression = DataTypeFactory.createArrayType(name, dt);
					setLine((AbstractDataType)expression, t2);
				}
				AST tmp103_AST = null;
				tmp103_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp103_AST);
				match(82);
				field_definition(dt);
				astFactory.addASTChild(currentAST, returnAST);
				{
				_loop436:
				do {
					if ((LA(1)==70)) {
						AST tmp105_AST = null;
						tmp105_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp105_AST);
						match(70);
						field_definition(dt);
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop436;
					}
					
				} while (true);
				}
				AST tmp106_AST = null;
				tmp106_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp106_AST);
				match(83);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			serialized_data_type_eof_AST = (AST)currentAST.root;
			break;
		}
		case 194:
		{
			t = LT(1);
			t_AST = astFactory.create(t);
			astFactory.makeASTRoot(currentAST, t_AST);
			match(194);
			{
			switch ( LA(1)) {
			case 82:
			{
				if ( inputState.guessing==0 ) {
					
					dt = DataTypeFactory.createTableDataType(name);
					expression = dt;
					setLine((AbstractDataType)expression, t);
					
				}
				AST tmp108_AST = null;
				tmp108_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp108_AST);
				match(82);
				field_definition(dt);
				astFactory.addASTChild(currentAST, returnAST);
				{
				_loop440:
				do {
					if ((LA(1)==70)) {
						AST tmp110_AST = null;
						tmp110_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp110_AST);
						match(70);
						field_definition(dt);
						astFactory.addASTChild(currentAST, returnAST);
					}
					else {
						break _loop440;
					}
					
				} while (true);
				}
				AST tmp111_AST = null;
				tmp111_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp111_AST);
				match(83);
				break;
			}
			case 1:
			{
				if ( inputState.guessing==0 ) {
					
					expression = DataTypeFactory.createTableDataType(name);
					
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			AST tmp112_AST = null;
			tmp112_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp112_AST);
			match(1);
			serialized_data_type_eof_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_35.member(LA(1)))) {
				expression=data_type();
				astFactory.addASTChild(currentAST, returnAST);
				serialized_data_type_eof_AST = (AST)currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = serialized_data_type_eof_AST;
		return expression;
	}
	
	public final void field_definition(
		RecordDataType rdt
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST field_definition_AST = null;
		
		DataType dt = null; String name = null;
		
		
		name=column_name();
		astFactory.addASTChild(currentAST, returnAST);
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			rdt.addElement(name, dt, (byte) 1);
			
		}
		field_definition_AST = (AST)currentAST.root;
		returnAST = field_definition_AST;
	}
	
	public final String  column_name() throws RecognitionException, TokenStreamException {
		String col_name =null;;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_name_AST = null;
		
		
		col_name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		column_name_AST = (AST)currentAST.root;
		returnAST = column_name_AST;
		return col_name;
	}
	
	public final XmlDataType  xml_type_modifier() throws RecognitionException, TokenStreamException {
		XmlDataType expression = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_type_modifier_AST = null;
		
		int val = -1;
		
		
		val=primary_xml_type_modifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			
			expression = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, val, 0, null, 0, null);
			
		}
		{
		switch ( LA(1)) {
		case 82:
		{
			AST tmp116_AST = null;
			tmp116_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp116_AST);
			match(82);
			secondary_xml_type_modifier(expression);
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp118_AST = null;
			tmp118_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp118_AST);
			match(83);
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
		xml_type_modifier_AST = (AST)currentAST.root;
		returnAST = xml_type_modifier_AST;
		return expression;
	}
	
	public final int  primary_xml_type_modifier() throws RecognitionException, TokenStreamException {
		int val = 1;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST primary_xml_type_modifier_AST = null;
		
		
		switch ( LA(1)) {
		case 196:
		{
			AST tmp120_AST = null;
			tmp120_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp120_AST);
			match(196);
			if ( inputState.guessing==0 ) {
				
				val = 2;
				
			}
			primary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		case 197:
		{
			AST tmp121_AST = null;
			tmp121_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp121_AST);
			match(197);
			if ( inputState.guessing==0 ) {
				
				val = 1;
				
			}
			primary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		case 198:
		{
			AST tmp122_AST = null;
			tmp122_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp122_AST);
			match(198);
			if ( inputState.guessing==0 ) {
				
				val = 0;
				
			}
			primary_xml_type_modifier_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = primary_xml_type_modifier_AST;
		return val;
	}
	
	
}
