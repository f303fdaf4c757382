package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.CommonHiddenStreamToken;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;
import antlr.collections.impl.BitSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreparedParser
	extends LLkParser
	implements PreparedParserTokenTypes
 {

	private int column;

    public final Select query_specification() throws RecognitionException, TokenStreamException {

		Select select = null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST query_specification_AST = null;
		Token  s = null;
		AST s_AST = null;

		List selectList = null;
		List   orderList = null;
		boolean epoch = false;

        try {      // for error handling
            {
            switch ( LA(1)) {
            case 98:
            {
                AST tmp85_AST = null;
                tmp85_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp85_AST);
                match(98);
                AST tmp86_AST = null;
                tmp86_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp86_AST);
                match(99);
                AST tmp87_AST = null;
                tmp87_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp87_AST);
                match(100);
                if ( inputState.guessing==0 ) {
                    epoch = true;
                }
                break;
            }
            case 101:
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
            s = LT(1);
            s_AST = astFactory.create(s);
            astFactory.makeASTRoot(currentAST, s_AST);
            match(101);
            if ( inputState.guessing==0 ) {
                select = new Select(epoch);
            }
            {
            if ((LA(1)==62) && (LA(2)==103)) {
                select_options(select);
                astFactory.addASTChild(currentAST, returnAST);
            }
            else if ((_tokenSet_9.member(LA(1))) && (_tokenSet_10.member(LA(2)))) {
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }

            }
            {
            boolean synPredMatched157 = false;
            if (((LA(1)==102) && (LA(2)==80))) {
                int _m157 = mark();
                synPredMatched157 = true;
                inputState.guessing++;
                try {
                    {
                    match(102);
                    match(80);
                    }
                }
                catch (RecognitionException pe) {
                    synPredMatched157 = false;
                }
                rewind(_m157);
                inputState.guessing--;
            }
            if ( synPredMatched157 ) {
                top_specification(select);
                astFactory.addASTChild(currentAST, returnAST);
            }
            else if ((_tokenSet_9.member(LA(1))) && (_tokenSet_10.member(LA(2)))) {
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }

            }
            {
            switch ( LA(1)) {
            case 96:
            {
                AST tmp88_AST = null;
                tmp88_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp88_AST);
                match(96);
                break;
            }
            case 95:
            {
                AST tmp89_AST = null;
                tmp89_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp89_AST);
                match(95);
                if ( inputState.guessing==0 ) {
                    select.setDistinct(true);
                }
                break;
            }
            default:
            {
                if (_tokenSet_11.member(LA(1))) {
                    break;
                }
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            }
            selectList=select_list();
            astFactory.addASTChild(currentAST, returnAST);
            {
            switch ( LA(1)) {
            case 118:
            {
                table_expression(select);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            case 1:
            case 61:
            case 68:
            case 73:
            case 76:
            case 83:
            case 93:
            case 94:
            case 97:
            case 149:
            case 369:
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
                select.setParsedLineNumber(s.getLine());
                select.setParsedColumnNumber(s.getColumn());
                int size = selectList.size();
                for(int i=0; i<size; i++){
                    Selectable selectable = (Selectable)selectList.get(i);
                    select.addSelectable(selectable);
                }
                if(s instanceof CommonHiddenStreamToken) {
                    String queryHint = getOracleComment((CommonHiddenStreamToken)s);
                    select.setOracleQueryHint(queryHint);
                }
            }
            query_specification_AST = (AST)currentAST.root;
            }
        }
        catch(NoViableAltException re){
            if(inputState.guessing==0){
                throw createException(s.getText(), re);
            }else{
                throw re;
            }
        }
        returnAST = query_specification_AST;
        return select;
    }

	public final void select_options(Select select) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_options_AST = null;
		Map map = new LinkedHashMap(); 

		AST tmp90_AST = null;
		tmp90_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp90_AST);
		match(62);
		AST tmp91_AST = null;
		tmp91_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp91_AST);
		match(103);
		select_option(select, map);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop661:
		do {
			if ((LA(1)==70)) {
				AST tmp92_AST = null;
				tmp92_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp92_AST);
				match(70);
				select_option(select, map);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop661;
			}
			
		} while (true);
		}
		AST tmp93_AST = null;
		tmp93_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp93_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			select.setSelectOptions(map);
		}
		select_options_AST = (AST)currentAST.root;
		returnAST = select_options_AST;
	}

	public final void top_specification(Select select) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST top_specification_AST = null;
		Token q2 = null;
		AST q2_AST = null;
		
		Literal num = null;
		Token  t = null;
		
		AST tmp94_AST = null;
		tmp94_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp94_AST);
		match(102);
		q2 = LT(1);
		q2_AST = astFactory.create(q2);
		astFactory.addASTChild(currentAST, q2_AST);
		match(80);
		if ( inputState.guessing==0 ) {
			t = q2;
		}
		if ( inputState.guessing==0 ) {
			
			num = new Literal(ParserUtil.parseInt(t.getText()));
			num.setParsedLineNumber(t.getLine());
			num.setParsedColumnNumber(t.getColumn());
			select.setFetchPagination(num);
			
		}
		top_specification_AST = (AST)currentAST.root;
		returnAST = top_specification_AST;
	}

	public final List select_list() throws RecognitionException, TokenStreamException {

		List list = new ArrayList();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_list_AST = null;
		Token  star = null;
		AST star_AST = null;
		Token  star1 = null;
		AST star1_AST = null;
		Object object = null;
		
		{
		if ((_tokenSet_7.member(LA(1))) && (_tokenSet_12.member(LA(2)))) {
			object=displayed_column();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				list.add(object);
			}
		}
		else if ((LA(1)==62) && (LA(2)==112)) {
			object=declared_variable();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				list.add(object);
			}
		}
		else if ((LA(1)==106)) {
			star = LT(1);
			star_AST = astFactory.create(star);
			astFactory.addASTChild(currentAST, star_AST);
			match(106);
			if ( inputState.guessing==0 ) {
				
				Column column = new Column("*");
				list.add(column);
				column.setParsedLineNumber(star.getLine());
				column.setParsedColumnNumber(star.getColumn());
					star_AST.setType(7);
				
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		{
		_loop665:
		do {
			if ((LA(1)==70)) {
				AST tmp95_AST = null;
				tmp95_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp95_AST);
				match(70);
				{
				if ((_tokenSet_7.member(LA(1))) && (_tokenSet_12.member(LA(2)))) {
					object=displayed_column();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(object);
					}
				}
				else if ((LA(1)==62) && (LA(2)==112)) {
					object=declared_variable();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						list.add(object);
					}
				}
				else if ((LA(1)==106)) {
					star1 = LT(1);
					star1_AST = astFactory.create(star1);
					astFactory.addASTChild(currentAST, star1_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						
						Column column = new Column("*");
						list.add(column);
						column.setParsedLineNumber(star1.getLine());
						column.setParsedColumnNumber(star1.getColumn());
							star1_AST.setType(7);
						
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
			}
			else {
				break _loop665;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			select_list_AST = (AST)currentAST.root;
			select_list_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(6,"select_list")).add(select_list_AST));
			currentAST.root = select_list_AST;
			currentAST.child = select_list_AST!=null &&select_list_AST.getFirstChild()!=null ?
				select_list_AST.getFirstChild() : select_list_AST;
			currentAST.advanceChildToEnd();
		}
		select_list_AST = (AST)currentAST.root;
		returnAST = select_list_AST;
		return list;
	}

	public final void table_expression(Select select) throws RecognitionException, TokenStreamException {

		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_expression_AST = null;
		
		List tableList = null;
		WhereNode wherenode = null;
		WhereNode havingnode = null;
		
		tableList=from_clause(select);
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 113:
		{
			wherenode=where_clause();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 114:
		case 115:
		case 116:
		case 149:
		case 369:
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
		case 116:
		{
			timeseries_clause(select);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 114:
		case 115:
		case 149:
		case 369:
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
		case 114:
		{
			group_by_clause(select);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 115:
		case 149:
		case 369:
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
		case 115:
		{
			havingnode=having_clause();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 1:
		case 61:
		case 68:
		case 73:
		case 76:
		case 83:
		case 93:
		case 94:
		case 97:
		case 149:
		case 369:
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
			int tablesize = tableList.size();
			for(int i=0; i<tablesize; i++){
				TableRef tableref = (TableRef)tableList.get(i);
				select.addTableRef(tableref);
			}
			select.setWherenode(wherenode);
			select.setHavingnode(havingnode);
		}
		table_expression_AST = (AST)currentAST.root;
		returnAST = table_expression_AST;
	}
	
	public final void select_option(Select select, Map map) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST select_option_AST = null;
		Token  q = null;
		AST q_AST = null;
		
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 104:
		{
			AST tmp96_AST = null;
			tmp96_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp96_AST);
			match(104);
			{
			if (_tokenSet_0.member(LA(1))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80) || (LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 80:
				{
					break;
				}
				case 105:
				{
					AST tmp97_AST = null;
					tmp97_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp97_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						negative = true;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				q = LT(1);
				q_AST = astFactory.create(q);
				astFactory.addASTChild(currentAST, q_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = negative ? "-" + q.getText() : q.getText();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			break;
		}
		case 64:
		case 70:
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
			key = key.toUpperCase().trim();
			if(key.equalsIgnoreCase("disable_all_push_optimizations")){
				select.disablePushOptimizations(true);
			}
			map.put(key, value==null ? "true" : value);
		}
		select_option_AST = (AST)currentAST.root;
		returnAST = select_option_AST;
	}
	
	public final void command_option(Map map) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST command_option_AST = null;
		Token  q = null;
		AST q_AST = null;
		
		String key = null;
		String value = null;
		boolean negative = false;
		
		key=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 104:
		{
			AST tmp98_AST = null;
			tmp98_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp98_AST);
			match(104);
			{
			if (_tokenSet_0.member(LA(1))) {
				value=identifier();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==80) || (LA(1)==105)) {
				{
				switch ( LA(1)) {
				case 80:
				{
					break;
				}
				case 105:
				{
					AST tmp99_AST = null;
					tmp99_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp99_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						negative=true;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				q = LT(1);
				q_AST = astFactory.create(q);
				astFactory.addASTChild(currentAST, q_AST);
				match(80);
				if ( inputState.guessing==0 ) {
					value = negative ? "-" + q.getText() : q.getText();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			break;
		}
		case 64:
		case 70:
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
			key = key.toUpperCase().trim();
			map.put(key, value==null ? "true" : value);
		}
		command_option_AST = (AST)currentAST.root;
		returnAST = command_option_AST;
	}
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	public static final BitSet _tokenSet_11 = new BitSet(mk_tokenSet_11());
	public static final BitSet _tokenSet_12 = new BitSet(mk_tokenSet_12());
	}
