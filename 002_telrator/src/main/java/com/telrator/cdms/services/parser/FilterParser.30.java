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

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	public static final BitSet _tokenSet_65 = new BitSet(mk_tokenSet_65());
	public static final BitSet _tokenSet_66 = new BitSet(mk_tokenSet_66());
	
	public final void set_clause_list(Update update) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST set_clause_list_AST = null;
		
		set_clause(update);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop415:
		do {
			if ((LA(1)==70)) {
				AST tmp565_AST = null;
				tmp565_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp565_AST);
				match(70);
				set_clause(update);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop415;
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
		
			Column column = null;
			Selectable value=null;
		
		
		column=column_spec();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp566_AST = null;
		tmp566_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp566_AST);
		match(104);
		value=update_source();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						update.addColumn(column,value);
					}
				
		set_clause_AST = (AST)currentAST.root;
		returnAST = set_clause_AST;
	}
	
	public final Selectable  update_source() throws RecognitionException, TokenStreamException {
		Selectable value=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST update_source_AST = null;
		
		value=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		update_source_AST = (AST)currentAST.root;
		returnAST = update_source_AST;
		return value;
	}
	
	public final DdlStatement  ddl_statements() throws RecognitionException, TokenStreamException {
		DdlStatement ddl=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_statements_AST = null;
		
				DdlStatement current = null;
				DdlStatement ddl2 = null;
			
		
		ddl=ddl_statement();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						current=ddl;
					}
				
		{
		_loop418:
		do {
			if ((LA(1)==61) && (_tokenSet_65.member(LA(2)))) {
				AST tmp567_AST = null;
				tmp567_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp567_AST);
				match(61);
				ddl2=ddl_statement();
				astFactory.addASTChild(currentAST, returnAST);
				
							if (inputState.guessing==0) {
								current.setNext(ddl2);
								ddl2.setPrevious(current);
								current=ddl2;
							}
						
			}
			else {
				break _loop418;
			}
			
		} while (true);
		}
		{
		switch ( LA(1)) {
		case 61:
		{
			AST tmp568_AST = null;
			tmp568_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp568_AST);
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
		AST tmp569_AST = null;
		tmp569_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp569_AST);
		match(Token.EOF_TYPE);
		ddl_statements_AST = (AST)currentAST.root;
		returnAST = ddl_statements_AST;
		return ddl;
	}
	
	public final DdlStatement  sql_schema_manipulation_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_schema_manipulation_statement_AST = null;
		Token  d = null;
		AST d_AST = null;
		
				DropStatement drop = null;
			
		
		switch ( LA(1)) {
		case 358:
		{
			d = LT(1);
			d_AST = astFactory.create(d);
			astFactory.addASTChild(currentAST, d_AST);
			match(358);
			{
			switch ( LA(1)) {
			case 361:
			{
				drop=drop_index_statement();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 363:
			{
				drop=drop_table_statement();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 364:
			{
				drop=drop_schema_statement();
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
			case 61:
			case 1:
			{
				break;
			}
			case 359:
			case 360:
			{
				drop_behavior(drop);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
						if (inputState.guessing==0) {
							ddl = drop;
							setLine(ddl,d);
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
		DdlStatement ddl=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST sql_schema_definition_statement_AST = null;
		Token  c = null;
		AST c_AST = null;
		
		boolean replace = false;
		
		
		c = LT(1);
		c_AST = astFactory.create(c);
		astFactory.addASTChild(currentAST, c_AST);
		match(369);
		{
		switch ( LA(1)) {
		case 332:
		{
			{
			AST tmp570_AST = null;
			tmp570_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp570_AST);
			match(332);
			AST tmp571_AST = null;
			tmp571_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp571_AST);
			match(370);
			
						if (inputState.guessing==0) {
							replace = true;
						}
					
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
		case 361:
		case 373:
		{
			ddl=index_definition(replace);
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
		case 364:
		{
			ddl=schema_definition(replace);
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
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
					if (inputState.guessing==0) {
						setLine(ddl,c);
					}
				
		sql_schema_definition_statement_AST = (AST)currentAST.root;
		returnAST = sql_schema_definition_statement_AST;
		return ddl;
	}
	
	public final DdlStatement  ddl_scope_statement() throws RecognitionException, TokenStreamException {
		DdlStatement ddl=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ddl_scope_statement_AST = null;
		Token  u = null;
		AST u_AST = null;
		
		u = LT(1);
		u_AST = astFactory.create(u);
		astFactory.addASTChild(currentAST, u_AST);
		match(356);
		ddl=ddl_source_scope_statement();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						setLine(ddl,u);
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
		Token  id = null;
		AST id_AST = null;
		
				String[] array = null;
				List list = null;
			
		
		AST tmp572_AST = null;
		tmp572_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp572_AST);
		match(357);
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(119);
		
					if (inputState.guessing==0) {
						CustomToken token = (CustomToken)id;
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
			
		
		AST tmp573_AST = null;
		tmp573_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp573_AST);
		match(363);
		{
		if ((LA(1)==362)) {
			AST tmp574_AST = null;
			tmp574_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp574_AST);
			match(362);
			AST tmp575_AST = null;
			tmp575_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp575_AST);
			match(341);
			
						if (inputState.guessing==0) {
							ifExists=true;
						}
					
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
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
			
		
		AST tmp576_AST = null;
		tmp576_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp576_AST);
		match(364);
		{
		if ((LA(1)==362)) {
			AST tmp577_AST = null;
			tmp577_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp577_AST);
			match(362);
			AST tmp578_AST = null;
			tmp578_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp578_AST);
			match(341);
			
						if (inputState.guessing==0) {
							ifExists=true;
						}
					
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		s1=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 61:
		case 1:
		case 359:
		case 360:
		{
			
						if (inputState.guessing==0) {
							ddl.setSchema(s1);
						}
					
			break;
		}
		case 120:
		{
			{
			AST tmp579_AST = null;
			tmp579_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp579_AST);
			match(120);
			s2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			
						if (inputState.guessing==0) {
							ddl.setCatalog(s1);
							ddl.setSchema(s2);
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
		
					if (inputState.guessing==0) {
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
			
		
		AST tmp580_AST = null;
		tmp580_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp580_AST);
		match(361);
		{
		if ((LA(1)==362)) {
			AST tmp581_AST = null;
			tmp581_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp581_AST);
			match(362);
			AST tmp582_AST = null;
			tmp582_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp582_AST);
			match(341);
			
						if (inputState.guessing==0) {
							ifExists=true;
						}
					
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		index_identifier(ddl);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp583_AST = null;
		tmp583_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp583_AST);
		match(326);
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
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
			AST tmp584_AST = null;
			tmp584_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp584_AST);
			match(359);
			
						if (inputState.guessing==0) {
							drop.setCascade(true);
						}
					
			drop_behavior_AST = (AST)currentAST.root;
			break;
		}
		case 360:
		{
			AST tmp585_AST = null;
			tmp585_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp585_AST);
			match(360);
			
						if (inputState.guessing==0) {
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
		Token  a = null;
		AST a_AST = null;
		
				Table t = null;
			
		
		a = LT(1);
		a_AST = astFactory.create(a);
		astFactory.addASTChild(currentAST, a_AST);
		match(365);
		AST tmp586_AST = null;
		tmp586_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp586_AST);
		match(363);
		t=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		alter_table_action(statement);
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						statement.setTable(t);
						setLine(statement,a);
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
		
					if (inputState.guessing==0) {
						      name.add(s);
						   }
					
		{
		_loop233:
		do {
			if ((LA(1)==120)) {
				AST tmp587_AST = null;
				tmp587_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp587_AST);
				match(120);
				s=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				
							if (inputState.guessing==0) {
								      name.add(s);
							   }
							
			}
			else {
				break _loop233;
			}
			
		} while (true);
		}
		
					if (inputState.guessing==0) {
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
			AST tmp589_AST = null;
			tmp589_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp589_AST);
			match(358);
			{
			if ((_tokenSet_66.member(LA(1)))) {
				drop_column_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==368)) {
				drop_table_constraint_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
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
			AST tmp588_AST = null;
			tmp588_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp588_AST);
			match(366);
			{
			if ((_tokenSet_66.member(LA(1)))) {
				add_column_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==368||LA(1)==373||LA(1)==378)) {
				add_table_constraint_definition(statement);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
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
		
		{
		if ((LA(1)==367)) {
			AST tmp590_AST = null;
			tmp590_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp590_AST);
			match(367);
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		def=column_definition();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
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
		
					if (inputState.guessing==0) {
						statement.setConstraint(constraint);
					}
				
		add_table_constraint_definition_AST = (AST)currentAST.root;
		returnAST = add_table_constraint_definition_AST;
	}
	
	public final void drop_column_definition(AlterTable statement) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_column_definition_AST = null;
		String name = null;
		
		{
		if ((LA(1)==367)) {
			AST tmp591_AST = null;
			tmp591_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp591_AST);
			match(367);
		}
		else if ((_tokenSet_1.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		
					if (inputState.guessing==0) {
						statement.setDropColumn(name);
					}
				
		{
		switch ( LA(1)) {
		case 359:
		{
			AST tmp592_AST = null;
			tmp592_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp592_AST);
			match(359);
			
						if (inputState.guessing==0) {
							statement.setCascade(true);
						}
					
			break;
		}
		case 360:
		{
			AST tmp593_AST = null;
			tmp593_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp593_AST);
			match(360);
			
						if (inputState.guessing==0) {
							statement.setRestrict(true);
						}
					
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		drop_column_definition_AST = (AST)currentAST.root;
		returnAST = drop_column_definition_AST;
	}
	
}
