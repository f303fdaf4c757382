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
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.types.JdbcDataTypes;

public class PreparedParser extends LLkParser implements PreparedParserTokenTypes
{

	/**
	 *  ODBC type names, each mapped to a copy of the matching JDBC data type.
	 *  The matched token is wrapped in an "sql_identifier" tree node.
	 */
	 public final DataType  odbc_type() throws RecognitionException, TokenStreamException {
       DataType  dataType = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST odbc_type_AST = null;
        Token  charToken = null;
		AST charToken_AST = null;
        Token  bigintToken = null;
		AST bigintToken_AST = null;
        Token  binaryToken = null;
		AST binaryToken_AST = null;
        Token  bitToken = null;
		AST bitToken_AST = null;
        Token  charToken2 = null;
		AST charToken2_AST = null;
        Token  longVarbinaryToken = null;
		AST longVarbinaryToken_AST = null;
        Token  decimalToken = null;
		AST decimalToken_AST = null;
        Token  doubleToken = null;
		AST doubleToken_AST = null;
        Token  numericToken = null;
		AST numericToken_AST = null;
        Token  floatToken = null;
		AST floatToken_AST = null;
        Token  realToken = null;
		AST realToken_AST = null;
        Token  smallintToken = null;
		AST smallintToken_AST = null;
        Token  integerToken = null;
		AST integerToken_AST = null;
        Token  dateToken = null;
		AST dateToken_AST = null;
        Token  timeToken = null;
		AST timeToken_AST = null;
        Token  timestampToken = null;
		AST timestampToken_AST = null;
        Token  tinyintToken = null;
		AST tinyintToken_AST = null;
        Token  varbinaryToken = null;
		AST varbinaryToken_AST = null;
        Token  varcharToken = null;
		AST varcharToken_AST = null;
        Token  charToken3 = null;
		AST charToken3_AST = null;
        Token  varcharToken2 = null;
		AST varcharToken2_AST = null;
        Token  longVarcharToken = null;
		AST longVarcharToken_AST = null;
        Token  longVarcharToken2 = null;
		AST longVarcharToken2_AST = null;
        Token  intervalHourToMinuteToken = null;
		AST intervalHourToMinuteToken_AST = null;
        Token  intervalHourToSecondToken = null;
		AST intervalHourToSecondToken_AST = null;
        Token  intervalMinuteToSecondToken = null;
		AST intervalMinuteToSecondToken_AST = null;
        Token  intervalYearToMonthToken = null;
		AST intervalYearToMonthToken_AST = null;
        Token  intervalMonthToken = null;
		AST intervalMonthToken_AST = null;
        Token  intervalYearToken = null;
		AST intervalYearToken_AST = null;
        Token  intervalDayToken = null;
		AST intervalDayToken_AST = null;
        Token  intervalHourToken = null;
		AST intervalHourToken_AST = null;
        Token  intervalMinuteToken = null;
		AST intervalMinuteToken_AST = null;
        Token  intervalSecondToken = null;
		AST intervalSecondToken_AST = null;
        Token  intervalDayToHourToken = null;
		AST intervalDayToHourToken_AST = null;
        Token  intervalDayToMinuteToken = null;
		AST intervalDayToMinuteToken_AST = null;
        Token  intervalDayToSecondToken = null;
		AST intervalDayToSecondToken_AST = null;
		
			switch ( LA(1)) {
			case 222:
			{
				charToken = LT(1);
				charToken_AST = astFactory.create(charToken);
				astFactory.addASTChild(currentAST, charToken_AST);
				match(222);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken);
				}
				break;
			}
			case 223:
			{
				bigintToken = LT(1);
				bigintToken_AST = astFactory.create(bigintToken);
				astFactory.addASTChild(currentAST, bigintToken_AST);
				match(223);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.BIGINT,bigintToken);
				}
				break;
			}
			case 224:
			{
				binaryToken = LT(1);
				binaryToken_AST = astFactory.create(binaryToken);
				astFactory.addASTChild(currentAST, binaryToken_AST);
				match(224);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.BINARY,binaryToken);
				}
				break;
			}
			case 225:
			{
				bitToken = LT(1);
				bitToken_AST = astFactory.create(bitToken);
				astFactory.addASTChild(currentAST, bitToken_AST);
				match(225);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.BIT,bitToken);
				}
				break;
			}
			case 226:
			{
				charToken2 = LT(1);
				charToken2_AST = astFactory.create(charToken2);
				astFactory.addASTChild(currentAST, charToken2_AST);
				match(226);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken2);
				}
				break;
			}
			case 227:
			{
				longVarbinaryToken = LT(1);
				longVarbinaryToken_AST = astFactory.create(longVarbinaryToken);
				astFactory.addASTChild(currentAST, longVarbinaryToken_AST);
				match(227);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.LONGVARBINARY,longVarbinaryToken);
				}
				break;
			}
			case 228:
			{
				decimalToken = LT(1);
				decimalToken_AST = astFactory.create(decimalToken);
				astFactory.addASTChild(currentAST, decimalToken_AST);
				match(228);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.DECIMAL,decimalToken);
				}
				break;
			}
			case 229:
			{
				doubleToken = LT(1);
				doubleToken_AST = astFactory.create(doubleToken);
				astFactory.addASTChild(currentAST, doubleToken_AST);
				match(229);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.DOUBLE,doubleToken);
				}
				break;
			}
			case 230:
			{
				numericToken = LT(1);
				numericToken_AST = astFactory.create(numericToken);
				astFactory.addASTChild(currentAST, numericToken_AST);
				match(230);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.NUMERIC,numericToken);
				}
				break;
			}
			case 231:
			{
				floatToken = LT(1);
				floatToken_AST = astFactory.create(floatToken);
				astFactory.addASTChild(currentAST, floatToken_AST);
				match(231);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.FLOAT,floatToken);
				}
				break;
			}
			case 232:
			{
				realToken = LT(1);
				realToken_AST = astFactory.create(realToken);
				astFactory.addASTChild(currentAST, realToken_AST);
				match(232);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.REAL,realToken);
				}
				break;
			}
			case 233:
			{
				smallintToken = LT(1);
				smallintToken_AST = astFactory.create(smallintToken);
				astFactory.addASTChild(currentAST, smallintToken_AST);
				match(233);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.SMALLINT,smallintToken);
				}
				break;
			}
			case 234:
			{
				integerToken = LT(1);
				integerToken_AST = astFactory.create(integerToken);
				astFactory.addASTChild(currentAST, integerToken_AST);
				match(234);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTEGER,integerToken);
				}
				break;
			}
			case 235:
			{
				dateToken = LT(1);
				dateToken_AST = astFactory.create(dateToken);
				astFactory.addASTChild(currentAST, dateToken_AST);
				match(235);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.DATE,dateToken);
				}
				break;
			}
			case 236:
			{
				timeToken = LT(1);
				timeToken_AST = astFactory.create(timeToken);
				astFactory.addASTChild(currentAST, timeToken_AST);
				match(236);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.TIME,timeToken);
				}
				break;
			}
			case 237:
			{
				timestampToken = LT(1);
				timestampToken_AST = astFactory.create(timestampToken);
				astFactory.addASTChild(currentAST, timestampToken_AST);
				match(237);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.TIMESTAMP,timestampToken);
				}
				break;
			}
			case 238:
			{
				tinyintToken = LT(1);
				tinyintToken_AST = astFactory.create(tinyintToken);
				astFactory.addASTChild(currentAST, tinyintToken_AST);
				match(238);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.TINYINT,tinyintToken);
				}
				break;
			}
			case 239:
			{
				varbinaryToken = LT(1);
				varbinaryToken_AST = astFactory.create(varbinaryToken);
				astFactory.addASTChild(currentAST, varbinaryToken_AST);
				match(239);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.VARBINARY,varbinaryToken);
				}
				break;
			}
			case 240:
			{
				varcharToken = LT(1);
				varcharToken_AST = astFactory.create(varcharToken);
				astFactory.addASTChild(currentAST, varcharToken_AST);
				match(240);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.VARCHAR,varcharToken);
				}
				break;
			}
			case 241:
			{
				charToken3 = LT(1);
				charToken3_AST = astFactory.create(charToken3);
				astFactory.addASTChild(currentAST, charToken3_AST);
				match(241);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken3);
				}
				break;
			}
			case 242:
			{
				varcharToken2 = LT(1);
				varcharToken2_AST = astFactory.create(varcharToken2);
				astFactory.addASTChild(currentAST, varcharToken2_AST);
				match(242);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.VARCHAR,varcharToken2);
				}
				break;
			}
			case 243:
			{
				longVarcharToken = LT(1);
				longVarcharToken_AST = astFactory.create(longVarcharToken);
				astFactory.addASTChild(currentAST, longVarcharToken_AST);
				match(243);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.LONGVARCHAR,longVarcharToken);
				}
				break;
			}
			case 244:
			{
				longVarcharToken2 = LT(1);
				longVarcharToken2_AST = astFactory.create(longVarcharToken2);
				astFactory.addASTChild(currentAST, longVarcharToken2_AST);
				match(244);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.LONGVARCHAR,longVarcharToken2);
				}
				break;
			}
			case 245:
			{
				intervalHourToMinuteToken = LT(1);
				intervalHourToMinuteToken_AST = astFactory.create(intervalHourToMinuteToken);
				astFactory.addASTChild(currentAST, intervalHourToMinuteToken_AST);
				match(245);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR_TO_MINUTE,intervalHourToMinuteToken);
				}
				break;
			}
			case 246:
			{
				intervalHourToSecondToken = LT(1);
				intervalHourToSecondToken_AST = astFactory.create(intervalHourToSecondToken);
				astFactory.addASTChild(currentAST, intervalHourToSecondToken_AST);
				match(246);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR_TO_SECOND,intervalHourToSecondToken);
				}
				break;
			}
			case 247:
			{
				intervalMinuteToSecondToken = LT(1);
				intervalMinuteToSecondToken_AST = astFactory.create(intervalMinuteToSecondToken);
				astFactory.addASTChild(currentAST, intervalMinuteToSecondToken_AST);
				match(247);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_MINUTE_TO_SECOND,intervalMinuteToSecondToken);
				}
				break;
			}
			case 248:
			{
				intervalYearToMonthToken = LT(1);
				intervalYearToMonthToken_AST = astFactory.create(intervalYearToMonthToken);
				astFactory.addASTChild(currentAST, intervalYearToMonthToken_AST);
				match(248);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_YEAR_TO_MONTH,intervalYearToMonthToken);
				}
				break;
			}
			case 249:
			{
				intervalMonthToken = LT(1);
				intervalMonthToken_AST = astFactory.create(intervalMonthToken);
				astFactory.addASTChild(currentAST, intervalMonthToken_AST);
				match(249);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_MONTH,intervalMonthToken);
				}
				break;
			}
			case 250:
			{
				intervalYearToken = LT(1);
				intervalYearToken_AST = astFactory.create(intervalYearToken);
				astFactory.addASTChild(currentAST, intervalYearToken_AST);
				match(250);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_YEAR,intervalYearToken);
				}
				break;
			}
			case 251:
			{
				intervalDayToken = LT(1);
				intervalDayToken_AST = astFactory.create(intervalDayToken);
				astFactory.addASTChild(currentAST, intervalDayToken_AST);
				match(251);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY,intervalDayToken);
				}
				break;
			}
			case 252:
			{
				intervalHourToken = LT(1);
				intervalHourToken_AST = astFactory.create(intervalHourToken);
				astFactory.addASTChild(currentAST, intervalHourToken_AST);
				match(252);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR,intervalHourToken);
				}
				break;
			}
			case 253:
			{
				intervalMinuteToken = LT(1);
				intervalMinuteToken_AST = astFactory.create(intervalMinuteToken);
				astFactory.addASTChild(currentAST, intervalMinuteToken_AST);
				match(253);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_MINUTE,intervalMinuteToken);
				}
				break;
			}
			case 254:
			{
				intervalSecondToken = LT(1);
				intervalSecondToken_AST = astFactory.create(intervalSecondToken);
				astFactory.addASTChild(currentAST, intervalSecondToken_AST);
				match(254);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_SECOND,intervalSecondToken);
				}
				break;
			}
			case 255:
			{
				intervalDayToHourToken = LT(1);
				intervalDayToHourToken_AST = astFactory.create(intervalDayToHourToken);
				astFactory.addASTChild(currentAST, intervalDayToHourToken_AST);
				match(255);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_HOUR,intervalDayToHourToken);
				}
				break;
			}
			case 256:
			{
				intervalDayToMinuteToken = LT(1);
				intervalDayToMinuteToken_AST = astFactory.create(intervalDayToMinuteToken);
				astFactory.addASTChild(currentAST, intervalDayToMinuteToken_AST);
				match(256);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_MINUTE,intervalDayToMinuteToken);
				}
				break;
			}
			case 257:
			{
				intervalDayToSecondToken = LT(1);
				intervalDayToSecondToken_AST = astFactory.create(intervalDayToSecondToken);
				astFactory.addASTChild(currentAST, intervalDayToSecondToken_AST);
				match(257);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_SECOND,intervalDayToSecondToken);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			if ( inputState.guessing==0 ) {
				odbc_type_AST = (AST)currentAST.root;
				odbc_type_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"sql_identifier")).add(odbc_type_AST));
				currentAST.root = odbc_type_AST;
				currentAST.child = odbc_type_AST!=null &&odbc_type_AST.getFirstChild()!=null ?
					odbc_type_AST.getFirstChild() : odbc_type_AST;
				currentAST.advanceChildToEnd();
			}
			odbc_type_AST = (AST)currentAST.root;
		returnAST = odbc_type_AST;
		return dataType;
	}
	
	/*
	 * | datetime_type
	 * | boolean_data_type
	 * | binary_data_type
	 * | xml_type
	 * | bit_string_type
	 * | character_type
	 * | numeric_type
	 * | undetermined_data_type
	 */
	public final DataType  base_data_type() throws RecognitionException, TokenStreamException {
       DataType  dataType = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST base_data_type_AST = null;
		
			switch ( LA(1)) {
			case 123:
			case 140:
			case 220:
			case 221:
			{
				dataType = datetime_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 189:
			{
				dataType = boolean_data_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 190:
			case 191:
			{
				dataType = binary_data_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 195:
			{
				dataType = xml_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 202:
			{
				dataType = bit_string_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 203:
			case 204:
			case 205:
			case 206:
			{
				dataType = character_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			case 208:
			case 209:
			case 210:
			case 211:
			case 212:
			case 213:
			case 214:
			case 215:
			case 216:
			case 217:
			case 219:
			{
				dataType = numeric_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				if (_tokenSet_0.member(LA(1))) {
					dataType = undetermined_data_type();
					astFactory.addASTChild(currentAST, returnAST);
					base_data_type_AST = (AST)currentAST.root;
					break;
				}
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		returnAST = base_data_type_AST;
		return dataType;
	}

	/*
	 * Character types with an optional length in parentheses;
	 * the fourth form may be followed by a varying marker, which makes it a VARCHAR.
	 */
	public final DataType  character_type() throws RecognitionException, TokenStreamException {
       DataType  dataType = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST character_type_AST = null;
        Token  charToken = null;
		AST charToken_AST = null;
        Token  varcharToken = null;
		AST varcharToken_AST = null;
        Token  longVarcharToken = null;
		AST longVarcharToken_AST = null;
        Token  charToken2 = null;
		AST charToken2_AST = null;
        Token  varcharToken2 = null;
		AST varcharToken2_AST = null;
        Token  lengthToken = null;
		AST lengthToken_AST = null;
        Token  varcharLengthToken = null;
		AST varcharLengthToken_AST = null;
        Token  lengthToken2 = null;
		AST lengthToken2_AST = null;
		
			switch ( LA(1)) {
			case 203:
			{
				charToken = LT(1);
				charToken_AST = astFactory.create(charToken);
				astFactory.addASTChild(currentAST, charToken_AST);
				match(203);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken);
				}
				{
				switch ( LA(1)) {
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
				case 82:
				{
					AST tmp2_AST = null;
					tmp2_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp2_AST);
					match(82);
					lengthToken = LT(1);
					lengthToken_AST = astFactory.create(lengthToken);
					astFactory.addASTChild(currentAST, lengthToken_AST);
					match(80);
					AST tmp4_AST = null;
					tmp4_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp4_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						long length = Long.parseLong(lengthToken.getText());
						PrimitiveDataType primitive = (PrimitiveDataType)dataType;
						primitive.setMaxLength(length);
						primitive.setMinLength(length);
						dataType = primitive;
						setLine(primitive,charToken);
					}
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
					dataType = copyDataType(JdbcDataTypes.VARCHAR,varcharToken);
				}
				{
				switch ( LA(1)) {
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
				case 82:
				{
					AST tmp5_AST = null;
					tmp5_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp5_AST);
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
						PrimitiveDataType primitive = (PrimitiveDataType)dataType;
						primitive.setMaxLength(length);
						primitive.setMinLength(0L);
						dataType = primitive;
						setLine(primitive,varcharToken);
					}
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
					dataType = JdbcDataTypes.LONGVARCHAR;
					dataType = copyDataType(dataType,longVarcharToken);
				}
				character_type_AST = (AST)currentAST.root;
				break;
			}
			case 206:
			{
				charToken2 = LT(1);
				charToken2_AST = astFactory.create(charToken2);
				astFactory.addASTChild(currentAST, charToken2_AST);
				match(206);
				if ( inputState.guessing==0 ) {
					dataType = copyDataType(JdbcDataTypes.CHAR,charToken2);
				}
				{
				switch ( LA(1)) {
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
				case 207:
				{
					varcharToken2 = LT(1);
					varcharToken2_AST = astFactory.create(varcharToken2);
					astFactory.addASTChild(currentAST, varcharToken2_AST);
					match(207);
					if ( inputState.guessing==0 ) {
						dataType = copyDataType(JdbcDataTypes.VARCHAR,varcharToken2);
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
				case 82:
				{
					AST tmp8_AST = null;
					tmp8_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp8_AST);
					match(82);
					lengthToken2 = LT(1);
					lengthToken2_AST = astFactory.create(lengthToken2);
					astFactory.addASTChild(currentAST, lengthToken2_AST);
					match(80);
					AST tmp10_AST = null;
					tmp10_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp10_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						long length = Long.parseLong(lengthToken2.getText());
						PrimitiveDataType primitive = (PrimitiveDataType)dataType;
						primitive.setMaxLength(length);
						if( primitive.getMinLength()!=0L ) {
							primitive.setMinLength(length);
						}
						dataType = primitive;
						setLine(primitive,charToken2);
					}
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
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	
}
