package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;

public class FilterParser extends LLkParser implements FilterParserTokenTypes {

	private int column;
	private int linenumber;

	/**
	 * Accepts one of many keyword or identifier tokens, builds its AST node,
	 * and records the token's text, column and line.
	 */
	public final String  actual_identifier() throws RecognitionException, TokenStreamException {
		String id = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST actual_identifier_AST = null;
		Token  i1 = null;
		AST i1_AST = null;

		// current token for column/line numbers
		Token lastToken = null;

		switch ( LA(1)) {
		case 67:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(67);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 74:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(74);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 99:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(99);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 100:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(100);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 102:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(102);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 107:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(107);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 109:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(109);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 110:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(110);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 111:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(111);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 117:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(117);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 129:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(129);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 130:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(130);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 131:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(131);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 132:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(132);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 133:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(133);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 152:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(152);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 153:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(153);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 154:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(154);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 155:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(155);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 156:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(156);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 157:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(157);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 158:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(158);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 159:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(159);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 160:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(160);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 161:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(161);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 162:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(162);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 163:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(163);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 164:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(164);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 165:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(165);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 166:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(166);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 167:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(167);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 168:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(168);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 169:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(169);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 170:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(170);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 171:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(171);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 174:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(174);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 175:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(175);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 176:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(176);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 177:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(177);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 178:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(178);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 179:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(179);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 180:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(180);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 181:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(181);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 182:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(182);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 196:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(196);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 197:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(197);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 198:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(198);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 200:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(200);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 201:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(201);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 222:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(222);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 223:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(223);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 224:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(224);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 225:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(225);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 226:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(226);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 227:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(227);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 228:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(228);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 229:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(229);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 230:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(230);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 231:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(231);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 232:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(232);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 233:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(233);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 234:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(234);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 235:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(235);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 236:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(236);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 237:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(237);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 238:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(238);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 239:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(239);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 240:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(240);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 241:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(241);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 242:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(242);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 243:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(243);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 244:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(244);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 245:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(245);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 246:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(246);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 247:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(247);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 248:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(248);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 249:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(249);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 250:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(250);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 251:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(251);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 252:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(252);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 253:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(253);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 254:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(254);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 255:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(255);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 256:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(256);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 257:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(257);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 305:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(305);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 307:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(307);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 308:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(308);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 309:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(309);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 310:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(310);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 314:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(314);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 315:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(315);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 316:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(316);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 318:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(318);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 322:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(322);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 328:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(328);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 335:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(335);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 336:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(336);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 337:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(337);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 338:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(338);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 339:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(339);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 354:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(354);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 356:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(356);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 357:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(357);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 361:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(361);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 364:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(364);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 370:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(370);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 377:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(377);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 389:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(389);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 391:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(391);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 394:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(394);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 395:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(395);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 397:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(397);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 398:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(398);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 399:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(399);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 400:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(400);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 401:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(401);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 402:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(402);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 404:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(404);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 406:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(406);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 407:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(407);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 413:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(413);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 414:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(414);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 416:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(416);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 417:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(417);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 421:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(421);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 422:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(422);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 423:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(423);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 424:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(424);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 425:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(425);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		case 426:
		{
			i1 = LT(1);
			i1_AST = astFactory.create(i1);
			astFactory.addASTChild(currentAST, i1_AST);
			match(426);
			if ( inputState.guessing==0 ) {
				id = i1.getText(); lastToken = i1;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			column = lastToken.getColumn();
			linenumber = lastToken.getLine();
		}
		actual_identifier_AST = currentAST.root;
		returnAST = actual_identifier_AST;
		return id;
	}

}
