package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

import java.util.ArrayList;
import java.util.List;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

   public final void merge_insert_clause(Merge merge) throws RecognitionException, TokenStreamException {
		                                      
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST merge_insert_clause_AST = null;
		Token  insertToken = null;
		AST insertToken_AST = null;
		
		Insert insert = new Insert();
		WhereNode where = null;
		
		
		AST tmp68_AST = null;
		AST tmp69_AST = null;
		AST tmp70_AST = null;
		tmp68_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp68_AST);
		match(149);
		tmp69_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp69_AST);
		match(333);
		tmp70_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp70_AST);
		match(354);
		switch ( LA(1)) {
		case 313:
		{
			AST tmp71_AST = null;
			tmp71_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp71_AST);
			match(313);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 150:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		AST tmp72_AST = null;
		tmp72_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp72_AST);
		match(150);
		insertToken = LT(1);
		insertToken_AST = astFactory.create(insertToken);
		astFactory.addASTChild(currentAST, insertToken_AST);
		match(294);
		insert_columns_and_source(insert);
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing == 0 ) {
			// a query expression as the insert source is rejected here
			if(insert.hasQueryExpression())
				throw new ParserRuntimeException(2930950, insert.getQueryExpression().getParsedLineNumber(), insert.getQueryExpression().getParsedColumnNumber());
			
			insert.setParsedLineNumber(insertToken.getLine());
			insert.setParsedColumnNumber(insertToken.getColumn());
			
			merge.addMatchedClause(insert, where);
			
		}
		merge_insert_clause_AST = (AST)currentAST.root;
		returnAST = merge_insert_clause_AST;
	}
	
   public final void set_clause_list(Update update) throws RecognitionException, TokenStreamException {
		                                        
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST set_clause_list_AST = null;
		
		set_clause(update);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop177:
		do {
			if ((LA(1)==70)) {
				AST tmp73_AST = null;
				tmp73_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp73_AST);
				match(70);
				set_clause(update);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop177;
			}
			
		} while (true);
		}
		set_clause_list_AST = (AST)currentAST.root;
		returnAST = set_clause_list_AST;
	}
	
   public final void set_clause(Update update) throws RecognitionException, TokenStreamException {
		                                 
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST set_clause_AST = null;
		
		Column column = column_spec();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp74_AST = null;
		tmp74_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp74_AST);
		match(104);
		
		Selectable value = update_source();
		
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing == 0 ) {
			update.addColumn(column,  value);
		}
		set_clause_AST = (AST)currentAST.root;
		returnAST = set_clause_AST;
	}
	
   public final Selectable  update_source() throws RecognitionException, TokenStreamException {
		Selectable expr = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST update_source_AST = null;
		
		expr=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		update_source_AST = (AST)currentAST.root;
		returnAST = update_source_AST;
		
		return expr;
	}
	
   public final DdlStatement  ddl_statements() throws RecognitionException, TokenStreamException {
		DdlStatement ddl = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_statements_AST = null;
		
		DdlStatement current = null;
		DdlStatement ddl2 = null;
		
		
		ddl=ddl_statement();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			current = ddl;
		}
		{
		_loop183:
		do {
			if ((LA(1)==61) && (_tokenSet_65.member(LA(2)))) {
				AST tmp75_AST = null;
				tmp75_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp75_AST);
				match(61);
				ddl2=ddl_statement();
				astFactory.addASTChild(currentAST, returnAST);
				
				if ( this.inputState.guessing==0 ) {
					current.setNext(ddl2);
					ddl2.setPrevious(current);
					current = ddl2;
				}
			}
			else {
				break _loop183;
			}
			
		} while (true);
		}
		{
		switch ( LA(1)) {
		case 61:
		{
			AST tmp76_AST = null;
			tmp76_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp76_AST);
			match(61);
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
		AST tmp77_AST = null;
		tmp77_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp77_AST);
		match(1);
		ddl_statements_AST = (AST)currentAST.root;
		returnAST = ddl_statements_AST;
		
		return ddl;
	}
	
   public final DdlStatement  sql_schema_manipulation_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_schema_manipulation_statement_AST = null;
		Token  dropToken = null;
		AST dropToken_AST = null;
		
		DropStatement drop = null;
		
		
		switch ( LA(1)) {
		case 358:
		{
			dropToken = LT(1);
			dropToken_AST = astFactory.create(dropToken);
			astFactory.addASTChild(currentAST, dropToken_AST);
			match(358);
			{
			switch ( LA(1)) {
			case 364:
			{
				drop=drop_schema_statement();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 363:
			{
				drop=drop_table_statement();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 361:
			{
				drop=drop_index_statement();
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
			case 359:
			case 360:
			{
				drop_behavior(drop);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 1:
			case 61:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			if ( this.inputState.guessing==0 ) {
				ddl = drop;
				setLine(ddl, dropToken);
			}
			sql_schema_manipulation_statement_AST = (AST)currentAST.root;
			break;
		}
		case 365:
		{
			ddl=alter_table_statement();
			astFactory.addASTChild(currentAST, returnAST);
			sql_schema_manipulation_statement_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = sql_schema_manipulation_statement_AST;
		return ddl;
	}
	
   public final DdlStatement  sql_schema_definition_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_schema_definition_statement_AST = null;
		Token  createToken = null;
		AST createToken_AST = null;
		
		 boolean replace = false; 
		
		
		createToken = LT(1);
		createToken_AST = astFactory.create(createToken);
		astFactory.addASTChild(currentAST, createToken_AST);
		match(369);
		{
		switch ( LA(1)) {
		case 332:
		{
			AST tmp78_AST = null;
			tmp78_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp78_AST);
			match(332);
			AST tmp79_AST = null;
			tmp79_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp79_AST);
			match(370);
			
			if ( this.inputState.guessing==0 ) {
				replace = true;
			}
			break;
		}
		case 361:
		case 363:
		case 364:
		case 371:
		case 372:
		case 373:
		case 374:
		case 375:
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
		case 364:
		{
			ddl=schema_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 363:
		case 374:
		case 375:
		{
			ddl=table_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 371:
		case 372:
		{
			ddl=view_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 361:
		case 373:
		{
			ddl=index_definition(replace);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		if ( this.inputState.guessing==0 ) {
			setLine(ddl, createToken);
		}
		sql_schema_definition_statement_AST = (AST)currentAST.root;
		returnAST = sql_schema_definition_statement_AST;
		return ddl;
	}
	
   public final DdlStatement  ddl_scope_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_scope_statement_AST = null;
		Token  useToken = null;
		AST useToken_AST = null;
		
		useToken = LT(1);
		useToken_AST = astFactory.create(useToken);
		astFactory.addASTChild(currentAST, useToken_AST);
		match(356);
		ddl=ddl_source_scope_statement();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			setLine(ddl, useToken);
		}
		ddl_scope_statement_AST = (AST)currentAST.root;
		returnAST = ddl_scope_statement_AST;
		return ddl;
	}
	
   public final UseSource  ddl_source_scope_statement() throws RecognitionException, TokenStreamException {
		UseSource use = new UseSource();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_source_scope_statement_AST = null;
		Token  identifierToken = null;
		AST identifierToken_AST = null;
		
		 String[] array = null; 
		 List list = null;
		
		
		AST tmp80_AST = null;
		tmp80_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp80_AST);
		match(357);
		identifierToken = LT(1);
		identifierToken_AST = astFactory.create(identifierToken);
		astFactory.addASTChild(currentAST, identifierToken_AST);
		match(119);
		
		if ( this.inputState.guessing==0 ) {
			
			CustomToken token = (CustomToken) identifierToken;
			array = token.getArray();
			
			use.setPath(array);
			
		}
		ddl_source_scope_statement_AST = (AST)currentAST.root;
		returnAST = ddl_source_scope_statement_AST;
		return use;
	}
	
   public final DropTable  drop_table_statement() throws RecognitionException, TokenStreamException {
		DropTable ddl = new DropTable();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_table_statement_AST = null;
		
		Table t = null;
		boolean ifExists = false;
		
		
		AST tmp81_AST = null;
		tmp81_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp81_AST);
		match(363);
		if (LA(1) == 362) {
			AST tmp82_AST = null;
			tmp82_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp82_AST);
			match(362);
			AST tmp83_AST = null;
			tmp83_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp83_AST);
			match(341);
			
			if ( this.inputState.guessing==0 ) {
				ifExists = true;
			}
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			ddl.setTable(t);
			ddl.setIfExists(ifExists);
		}
		drop_table_statement_AST = (AST)currentAST.root;
		returnAST = drop_table_statement_AST;
		return ddl;
	}
	
   public final DropSchema  drop_schema_statement() throws RecognitionException, TokenStreamException {
		DropSchema ddl = new DropSchema();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_schema_statement_AST = null;
		
		String s1 = null;
		String s2 = null;
		boolean ifExists = false;
		
		
		AST tmp84_AST = null;
		tmp84_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp84_AST);
		match(364);
		if (LA(1) == 362) {
			AST tmp85_AST = null;
			tmp85_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp85_AST);
			match(362);
			AST tmp86_AST = null;
			tmp86_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp86_AST);
			match(341);
			
			if ( this.inputState.guessing==0 ) {
				ifExists = true;
			}
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		s1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 120:
		{
			AST tmp87_AST = null;
			tmp87_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp87_AST);
			match(120);
			s2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			
			if ( this.inputState.guessing==0 ) {
				ddl.setCatalog(s1);
				ddl.setSchema(s2);
			}
			break;
		}
		case 1:
		case 61:
		case 359:
		case 360:
		{
			
			if ( this.inputState.guessing==0 ) {
				ddl.setSchema(s1);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		if ( this.inputState.guessing==0 ) {
			ddl.setIfExists(ifExists);
		}
		drop_schema_statement_AST = (AST)currentAST.root;
		returnAST = drop_schema_statement_AST;
		return ddl;
	}
	
   public final DropIndex  drop_index_statement() throws RecognitionException, TokenStreamException {
		DropIndex ddl = new DropIndex();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_index_statement_AST = null;
		
		Table t = null;
		boolean ifExists = false;
		
		
		AST tmp88_AST = null;
		tmp88_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp88_AST);
		match(361);
		if (LA(1) == 362) {
			AST tmp89_AST = null;
			tmp89_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp89_AST);
			match(362);
			AST tmp90_AST = null;
			tmp90_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp90_AST);
			match(341);
			
			if ( this.inputState.guessing==0 ) {
				ifExists = true;
			}
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		index_identifier(ddl);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp91_AST = null;
		tmp91_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp91_AST);
		match(326);
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			ddl.setTable(t);
			ddl.setIfExists(ifExists);
		}
		drop_index_statement_AST = (AST)currentAST.root;
		returnAST = drop_index_statement_AST;
		return ddl;
	}
	
   public final void drop_behavior(DropStatement drop) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_behavior_AST = null;
		
		switch ( LA(1)) {
		case 359:
		{
			AST tmp92_AST = null;
			tmp92_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp92_AST);
			match(359);
			
			if ( this.inputState.guessing==0 ) {
				drop.setCascade(true);
			}
			drop_behavior_AST = (AST)currentAST.root;
			break;
		}
		case 360:
		{
			AST tmp93_AST = null;
			tmp93_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp93_AST);
			match(360);
			
			if ( this.inputState.guessing==0 ) {
				drop.setRestrict(true);
			}
			drop_behavior_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = drop_behavior_AST;
	}
	
   public final AlterTable  alter_table_statement() throws RecognitionException, TokenStreamException {
		AlterTable statement = new AlterTable();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_table_statement_AST = null;
		Token  alterToken = null;
		AST alterToken_AST = null;
		
		Table t = null;
		
		
		alterToken = LT(1);
		alterToken_AST = astFactory.create(alterToken);
		astFactory.addASTChild(currentAST, alterToken_AST);
		match(365);
		AST tmp94_AST = null;
		tmp94_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp94_AST);
		match(363);
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		alter_table_action(statement);
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			statement.setTable(t);
			setLine(statement, alterToken);
		}
		alter_table_statement_AST = (AST)currentAST.root;
		returnAST = alter_table_statement_AST;
		return statement;
	}
	
   public final void index_identifier(IndexDDL indexDDL) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST index_identifier_AST = null;
		
		ArrayList<String> name = new ArrayList<String>();
		String s = null;
		
		
		s=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			name.add(s);
		}
		{
		_loop200:
		do {
			if ((LA(1)==120)) {
				AST tmp95_AST = null;
				tmp95_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp95_AST);
				match(120);
				s=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				
				if ( this.inputState.guessing==0 ) {
					name.add(s);
				}
			}
			else {
				break _loop200;
			}
			
		} while (true);
		}
		
		if ( this.inputState.guessing==0 ) {
			indexDDL.setName(name.toArray(new String[name.size()]));
		}
		index_identifier_AST = (AST)currentAST.root;
		returnAST = index_identifier_AST;
	}
	
   public final void alter_table_action(AlterTable statement) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_table_action_AST = null;
		
		switch ( LA(1)) {
		case 358:
		{
			AST tmp96_AST = null;
			tmp96_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp96_AST);
			match(358);
			if (_tokenSet_66.member(LA(1))) {
				drop_column_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				if (LA(1) != 368) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				drop_table_constraint_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			alter_table_action_AST = (AST)currentAST.root;
			break;
		}
		case 365:
		{
			alter_column_definition(statement);
			astFactory.addASTChild(currentAST, returnAST);
			alter_table_action_AST = (AST)currentAST.root;
			break;
		}
		case 366:
		{
			AST tmp98_AST = null;
			tmp98_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp98_AST);
			match(366);
			if (_tokenSet_66.member(LA(1))) {
				add_column_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				if (LA(1) != 368 && LA(1) != 373 && LA(1) != 378) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				add_table_constraint_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			alter_table_action_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = alter_table_action_AST;
	}
	
   public final void add_column_definition(AlterTable statement) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST add_column_definition_AST = null;
		
		ColumnDefinition def = null;
		
		
		if (LA(1) == 367) {
			AST tmp100_AST = null;
			tmp100_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp100_AST);
			match(367);
		}
		else if (!_tokenSet_0.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		def=column_definition();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			statement.setColumnDefinition(def);
		}
		add_column_definition_AST = (AST)currentAST.root;
		returnAST = add_column_definition_AST;
	}
	
   public final void add_table_constraint_definition(AlterTable statement) throws RecognitionException, TokenStreamException {
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST add_table_constraint_definition_AST = null;
		
		TableConstraint constraint = null;
		
		
		constraint=table_constraint_definition();
		astFactory.addASTChild(currentAST, returnAST);
		
		if ( this.inputState.guessing==0 ) {
			statement.setConstraint(constraint);
		}
		add_table_constraint_definition_AST = (AST)currentAST.root;
		returnAST = add_table_constraint_definition_AST;
	}
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_65 = new BitSet(mk_tokenSet_65());
	public static final BitSet _tokenSet_66 = new BitSet(mk_tokenSet_66());
	
	}
