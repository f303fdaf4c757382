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
import com.telrator.data.types.JdbcDataTypes;

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

	public final DataType  odbc_type() throws RecognitionException, TokenStreamException {
		DataType odbc_type_dataType=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST odbc_type_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		Token  t2 = null;
		AST t2_AST = null;
		Token  t3 = null;
		AST t3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		Token  t5 = null;
		AST t5_AST = null;
		Token  t6 = null;
		AST t6_AST = null;
		Token  t7 = null;
		AST t7_AST = null;
		Token  t8 = null;
		AST t8_AST = null;
		Token  t9 = null;
		AST t9_AST = null;
		Token  t10 = null;
		AST t10_AST = null;
		Token  t11 = null;
		AST t11_AST = null;
		Token  t12 = null;
		AST t12_AST = null;
		Token  t13 = null;
		AST t13_AST = null;
		Token  t14 = null;
		AST t14_AST = null;
		Token  t15 = null;
		AST t15_AST = null;
		Token  t16 = null;
		AST t16_AST = null;
		Token  t17 = null;
		AST t17_AST = null;
		Token  t18 = null;
		AST t18_AST = null;
		Token  t19 = null;
		AST t19_AST = null;
		Token  t20 = null;
		AST t20_AST = null;
		Token  t21 = null;
		AST t21_AST = null;
		Token  t22 = null;
		AST t22_AST = null;
		Token  t23 = null;
		AST t23_AST = null;
		Token  t24 = null;
		AST t24_AST = null;
		Token  t25 = null;
		AST t25_AST = null;
		Token  t26 = null;
		AST t26_AST = null;
		Token  t27 = null;
		AST t27_AST = null;
		Token  t28 = null;
		AST t28_AST = null;
		Token  t29 = null;
		AST t29_AST = null;
		Token  t30 = null;
		AST t30_AST = null;
		Token  t31 = null;
		AST t31_AST = null;
		Token  t32 = null;
		AST t32_AST = null;
		Token  t33 = null;
		AST t33_AST = null;
		Token  t34 = null;
		AST t34_AST = null;
		Token  t35 = null;
		AST t35_AST = null;
		Token  t36 = null;
		AST t36_AST = null;
		
		{
		switch ( LA(1)) {
		case 222:
		{
			t1 = LT(1);
			t1_AST = (AST)astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(222);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.CHAR , t1);
			}
			break;
		}
		case 223:
		{
			t2 = LT(1);
			t2_AST = (AST)astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(223);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.BIGINT, t2);
			}
			break;
		}
		case 224:
		{
			t3 = LT(1);
			t3_AST = (AST)astFactory.create(t3);
			astFactory.addASTChild(currentAST, t3_AST);
			match(224);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.BINARY, t3);
			}
			break;
		}
		case 225:
		{
			t4 = LT(1);
			t4_AST = (AST)astFactory.create(t4);
			astFactory.addASTChild(currentAST, t4_AST);
			match(225);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.BIT , t4);
			}
			break;
		}
		case 226:
		{
			t5 = LT(1);
			t5_AST = (AST)astFactory.create(t5);
			astFactory.addASTChild(currentAST, t5_AST);
			match(226);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.CHAR , t5);
			}
			break;
		}
		case 227:
		{
			t6 = LT(1);
			t6_AST = (AST)astFactory.create(t6);
			astFactory.addASTChild(currentAST, t6_AST);
			match(227);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.LONGVARBINARY, t6);
			}
			break;
		}
		case 228:
		{
			t7 = LT(1);
			t7_AST = (AST)astFactory.create(t7);
			astFactory.addASTChild(currentAST, t7_AST);
			match(228);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.DECIMAL, t7);
			}
			break;
		}
		case 229:
		{
			t8 = LT(1);
			t8_AST = (AST)astFactory.create(t8);
			astFactory.addASTChild(currentAST, t8_AST);
			match(229);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.DOUBLE, t8);
			}
			break;
		}
		case 230:
		{
			t9 = LT(1);
			t9_AST = (AST)astFactory.create(t9);
			astFactory.addASTChild(currentAST, t9_AST);
			match(230);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.NUMERIC, t9);
			}
			break;
		}
		case 231:
		{
			t10 = LT(1);
			t10_AST = (AST)astFactory.create(t10);
			astFactory.addASTChild(currentAST, t10_AST);
			match(231);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.FLOAT, t10);
			}
			break;
		}
		case 232:
		{
			t11 = LT(1);
			t11_AST = (AST)astFactory.create(t11);
			astFactory.addASTChild(currentAST, t11_AST);
			match(232);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.REAL, t11);
			}
			break;
		}
		case 233:
		{
			t12 = LT(1);
			t12_AST = (AST)astFactory.create(t12);
			astFactory.addASTChild(currentAST, t12_AST);
			match(233);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.SMALLINT, t12);
			}
			break;
		}
		case 234:
		{
			t13 = LT(1);
			t13_AST = (AST)astFactory.create(t13);
			astFactory.addASTChild(currentAST, t13_AST);
			match(234);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTEGER, t13);
			}
			break;
		}
		case 235:
		{
			t14 = LT(1);
			t14_AST = (AST)astFactory.create(t14);
			astFactory.addASTChild(currentAST, t14_AST);
			match(235);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.DATE, t14);
			}
			break;
		}
		case 236:
		{
			t15 = LT(1);
			t15_AST = (AST)astFactory.create(t15);
			astFactory.addASTChild(currentAST, t15_AST);
			match(236);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.TIME, t15);
			}
			break;
		}
		case 237:
		{
			t16 = LT(1);
			t16_AST = (AST)astFactory.create(t16);
			astFactory.addASTChild(currentAST, t16_AST);
			match(237);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.TIMESTAMP, t16);
			}
			break;
		}
		case 238:
		{
			t17 = LT(1);
			t17_AST = (AST)astFactory.create(t17);
			astFactory.addASTChild(currentAST, t17_AST);
			match(238);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.TINYINT, t17);
			}
			break;
		}
		case 239:
		{
			t18 = LT(1);
			t18_AST = (AST)astFactory.create(t18);
			astFactory.addASTChild(currentAST, t18_AST);
			match(239);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.VARBINARY, t18);
			}
			break;
		}
		case 240:
		{
			t19 = LT(1);
			t19_AST = (AST)astFactory.create(t19);
			astFactory.addASTChild(currentAST, t19_AST);
			match(240);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.VARCHAR, t19);
			}
			break;
		}
		case 241:
		{
			t20 = LT(1);
			t20_AST = (AST)astFactory.create(t20);
			astFactory.addASTChild(currentAST, t20_AST);
			match(241);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.CHAR, t20);
			}
			break;
		}
		case 242:
		{
			t21 = LT(1);
			t21_AST = (AST)astFactory.create(t21);
			astFactory.addASTChild(currentAST, t21_AST);
			match(242);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.VARCHAR, t21);
			}
			break;
		}
		case 243:
		{
			t22 = LT(1);
			t22_AST = (AST)astFactory.create(t22);
			astFactory.addASTChild(currentAST, t22_AST);
			match(243);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.LONGVARCHAR, t22);
			}
			break;
		}
		case 244:
		{
			t23 = LT(1);
			t23_AST = (AST)astFactory.create(t23);
			astFactory.addASTChild(currentAST, t23_AST);
			match(244);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.LONGVARCHAR, t23);
			}
			break;
		}
		case 245:
		{
			t24 = LT(1);
			t24_AST = (AST)astFactory.create(t24);
			astFactory.addASTChild(currentAST, t24_AST);
			match(245);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR_TO_MINUTE, t24);
			}
			break;
		}
		case 246:
		{
			t25 = LT(1);
			t25_AST = (AST)astFactory.create(t25);
			astFactory.addASTChild(currentAST, t25_AST);
			match(246);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR_TO_SECOND, t25);
			}
			break;
		}
		case 247:
		{
			t26 = LT(1);
			t26_AST = (AST)astFactory.create(t26);
			astFactory.addASTChild(currentAST, t26_AST);
			match(247);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_MINUTE_TO_SECOND, t26);
			}
			break;
		}
		case 248:
		{
			t27 = LT(1);
			t27_AST = (AST)astFactory.create(t27);
			astFactory.addASTChild(currentAST, t27_AST);
			match(248);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_YEAR_TO_MONTH, t27);
			}
			break;
		}
		case 249:
		{
			t28 = LT(1);
			t28_AST = (AST)astFactory.create(t28);
			astFactory.addASTChild(currentAST, t28_AST);
			match(249);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_MONTH, t28);
			}
			break;
		}
		case 250:
		{
			t29 = LT(1);
			t29_AST = (AST)astFactory.create(t29);
			astFactory.addASTChild(currentAST, t29_AST);
			match(250);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_YEAR, t29);
			}
			break;
		}
		case 251:
		{
			t30 = LT(1);
			t30_AST = (AST)astFactory.create(t30);
			astFactory.addASTChild(currentAST, t30_AST);
			match(251);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY, t30);
			}
			break;
		}
		case 252:
		{
			t31 = LT(1);
			t31_AST = (AST)astFactory.create(t31);
			astFactory.addASTChild(currentAST, t31_AST);
			match(252);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_HOUR, t31);
			}
			break;
		}
		case 253:
		{
			t32 = LT(1);
			t32_AST = (AST)astFactory.create(t32);
			astFactory.addASTChild(currentAST, t32_AST);
			match(253);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_MINUTE, t32);
			}
			break;
		}
		case 254:
		{
			t33 = LT(1);
			t33_AST = (AST)astFactory.create(t33);
			astFactory.addASTChild(currentAST, t33_AST);
			match(254);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_SECOND, t33);
			}
			break;
		}
		case 255:
		{
			t34 = LT(1);
			t34_AST = (AST)astFactory.create(t34);
			astFactory.addASTChild(currentAST, t34_AST);
			match(255);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_HOUR, t34);
			}
			break;
		}
		case 256:
		{
			t35 = LT(1);
			t35_AST = (AST)astFactory.create(t35);
			astFactory.addASTChild(currentAST, t35_AST);
			match(256);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_MINUTE, t35);
			}
			break;
		}
		case 257:
		{
			t36 = LT(1);
			t36_AST = (AST)astFactory.create(t36);
			astFactory.addASTChild(currentAST, t36_AST);
			match(257);
			if ( inputState.guessing==0 ) {
				odbc_type_dataType = copyDataType(JdbcDataTypes.INTERVAL_DAY_TO_SECOND, t36);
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
			odbc_type_AST = (AST)currentAST.root;
			// wrap the matched type keyword in a "sql_identifier" node
			odbc_type_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(27,"sql_identifier")).add(odbc_type_AST));
			currentAST.root = odbc_type_AST;
			currentAST.child = odbc_type_AST!=null &&odbc_type_AST.getFirstChild()!=null ?
				odbc_type_AST.getFirstChild() : odbc_type_AST;
			currentAST.advanceChildToEnd();
		}
		odbc_type_AST = (AST)currentAST.root;
		returnAST = odbc_type_AST;
		return odbc_type_dataType;
	}
	
	public final DataType  base_data_type() throws RecognitionException, TokenStreamException {
		DataType base_data_type_dataType=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST base_data_type_AST = null;
		
		switch ( LA(1)) {
		case 123:
		case 140:
		case 220:
		case 221:
		{
			{
			base_data_type_dataType=datetime_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 189:
		{
			{
			base_data_type_dataType=boolean_data_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 190:
		case 191:
		{
			{
			base_data_type_dataType=binary_data_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 195:
		{
			{
			base_data_type_dataType=xml_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 202:
		{
			{
			base_data_type_dataType=bit_string_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		case 203:
		case 204:
		case 205:
		case 206:
		{
			{
			base_data_type_dataType=character_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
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
			{
			base_data_type_dataType=numeric_type();
			astFactory.addASTChild(currentAST, returnAST);
			base_data_type_AST = (AST)currentAST.root;
			}
			break;
		}
		default:
			if ((_tokenSet_1.member(LA(1)))) {
				{
				base_data_type_dataType=undetermined_data_type();
				astFactory.addASTChild(currentAST, returnAST);
				base_data_type_AST = (AST)currentAST.root;
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		returnAST = base_data_type_AST;
		return base_data_type_dataType;
	}
	
}
