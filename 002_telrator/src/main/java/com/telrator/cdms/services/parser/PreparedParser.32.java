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

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	private int linenumber;
	private int column;

	public final void drop_column_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_column_definition_AST = null;
		
		String name = null;
		
		
		{
		if ((LA(1)==367)) {
			AST tmp184_AST = null;
			tmp184_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp184_AST);
			match(367);
		}
		else if ((_tokenSet_0.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		name=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDropColumn(name);
		}
		{
		switch ( LA(1)) {
		case 359:
			{
				AST tmp185_AST = null;
				tmp185_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp185_AST);
				match(359);
				if ( inputState.guessing==0 ) {
					statement.setCascade(true);
				}
				break;
			}
		case 360:
			{
				AST tmp186_AST = null;
				tmp186_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp186_AST);
				match(360);
				if ( inputState.guessing==0 ) {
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
	
	public final void drop_table_constraint_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_table_constraint_definition_AST = null;
		
		String constraint = null;
		
		
		AST tmp187_AST = null;
		tmp187_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp187_AST);
		match(368);
		constraint=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDroppedConstraintName(constraint);
		}
		{
		switch ( LA(1)) {
		case 359:
			{
				AST tmp188_AST = null;
				tmp188_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp188_AST);
				match(359);
				if ( inputState.guessing==0 ) {
					statement.setCascade(true);
				}
				break;
			}
		case 360:
			{
				AST tmp189_AST = null;
				tmp189_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp189_AST);
				match(360);
				if ( inputState.guessing==0 ) {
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
		drop_table_constraint_definition_AST = (AST)currentAST.root;
		returnAST = drop_table_constraint_definition_AST;
	}
	
	public final void alter_column_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_column_definition_AST = null;
		
		String columnName = null;
		
		
		AST tmp190_AST = null;
		tmp190_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp190_AST);
		match(365);
		{
		if ((LA(1)==367)) {
			AST tmp191_AST = null;
			tmp191_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp191_AST);
			match(367);
		}
		else if ((_tokenSet_0.member(LA(1)))) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		columnName=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		alter_column_action(statement);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setColumnName(columnName);
		}
		alter_column_definition_AST = (AST)currentAST.root;
		returnAST = alter_column_definition_AST;
	}
	
	public final void alter_column_action(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_column_action_AST = null;
		
		switch ( LA(1)) {
		case 86:
		{
			set_column_default_clause(statement);
			astFactory.addASTChild(currentAST, returnAST);
			alter_column_action_AST = (AST)currentAST.root;
			break;
		}
		case 358:
		{
			drop_column_default_clause();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				statement.setDropDefault(true);
			}
			alter_column_action_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = alter_column_action_AST;
	}
	
	public final void set_column_default_clause(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST set_column_default_clause_AST = null;
		
		Literal literal = null;
		
		
		AST tmp192_AST = null;
		tmp192_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp192_AST);
		match(86);
		literal=column_definition_default_clause();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDefaultLiteral(literal);
		}
		set_column_default_clause_AST = (AST)currentAST.root;
		returnAST = set_column_default_clause_AST;
	}
	
	public final void drop_column_default_clause(
		
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_column_default_clause_AST = null;
		
		
		AST tmp193_AST = null;
		tmp193_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp193_AST);
		match(358);
		AST tmp194_AST = null;
		tmp194_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp194_AST);
		match(91);
		drop_column_default_clause_AST = (AST)currentAST.root;
		returnAST = drop_column_default_clause_AST;
	}
	
	public final Literal  column_definition_default_clause() throws RecognitionException, TokenStreamException {
		Literal literal=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_definition_default_clause_AST = null;
		
		
		AST tmp195_AST = null;
		tmp195_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp195_AST);
		match(91);
		literal=sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		column_definition_default_clause_AST = (AST)currentAST.root;
		returnAST = column_definition_default_clause_AST;
		return literal;
	}
	
	public final ColumnDefinition  column_definition() throws RecognitionException, TokenStreamException {
		ColumnDefinition cd=new ColumnDefinition();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_definition_AST = null;
		
		DataType dt = null;
		Literal lv = null;
		String colName = null;
		String constName = null;
		
		
		colName=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			cd.setParsedLineNumber(linenumber);
					cd.setParsedColumnNumber(column);
		}
		dt=data_type();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 91:
			{
				lv=column_definition_default_clause();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
								cd.setDefaultValue(lv);
				}
				break;
			}
		case 1:
		case 61:
		case 70:
		case 83:
		case 192:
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
		case 1:
		case 61:
		case 70:
		case 83:
			{
				break;
			}
		case 192:
		case 333:
		case 373:
		case 378:
			{
				column_constraint_definition(cd);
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
			cd.setName(colName);
					cd.setDatatype(dt);
		}
		column_definition_AST = (AST)currentAST.root;
		returnAST = column_definition_AST;
		return cd;
	}
	
	public final TableConstraint  table_constraint_definition() throws RecognitionException, TokenStreamException {
		TableConstraint def=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_constraint_definition_AST = null;
		
		String constraintName=null;
		
		
		{
		switch ( LA(1)) {
		case 368:
			{
				AST tmp196_AST = null;
				tmp196_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp196_AST);
				match(368);
				constraintName=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				def=table_constraint();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.setConstraintName(constraintName);
				}
				table_constraint_definition_AST = (AST)currentAST.root;
				break;
			}
		case 373:
		case 378:
			{
				def=table_constraint();
				astFactory.addASTChild(currentAST, returnAST);
				table_constraint_definition_AST = (AST)currentAST.root;
				break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		returnAST = table_constraint_definition_AST;
		return def;
	}
	
	public final CreateSchema  schema_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateSchema def = new CreateSchema();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST schema_definition_AST = null;
		Token  t1 = null;
		AST t1_AST = null;
		
		String schema = null;
		CreateTable tde = null;
		String schema2 = null;
		
		
		AST tmp197_AST = null;
		tmp197_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp197_AST);
		match(364);
		schema=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 1:
		case 61:
		case 369:
			{
				if ( inputState.guessing==0 ) {
					def.setSchema(schema);
				}
				break;
			}
		case 120:
			{
				AST tmp198_AST = null;
				tmp198_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp198_AST);
				match(120);
				schema2=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.setCatalog(schema);
								def.setSchema(schema2);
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
		_loop183:
		do {
			if ((LA(1)==369)) {
				t1 = LT(1);
				t1_AST = astFactory.create(t1);
				astFactory.addASTChild(currentAST, t1_AST);
				match(369);
				tde=table_definition(false);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.addSchemaElement(tde); setLine(tde, t1);
				}
			}
			else {
				break _loop183;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			def.setReplace(replace);
		}
		schema_definition_AST = (AST)currentAST.root;
		returnAST = schema_definition_AST;
		return def;
	}
	
	public final CreateTable  table_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateTable def=new CreateTable();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_definition_AST = null;
		
		boolean tempTable = false;
		Table table = null;
		QueryExpression queryExpression = null;
		
		
		{
		switch ( LA(1)) {
		case 363:
			{
				break;
			}
		case 374:
		case 375:
			{
				{
				switch ( LA(1)) {
				case 374:
					{
						AST tmp199_AST = null;
						tmp199_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp199_AST);
						match(374);
						break;
					}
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
				AST tmp200_AST = null;
				tmp200_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp200_AST);
				match(375);
				if ( inputState.guessing==0 ) {
					tempTable=true;
				}
				break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp201_AST = null;
		tmp201_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp201_AST);
		match(363);
		table=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 82:
			{
				table_element_list(def);
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 1:
				case 61:
				case 369:
					{
						break;
					}
				case 326:
					{
						on_commit_clause(table,tempTable);
						astFactory.addASTChild(currentAST, returnAST);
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
		case 84:
			{
				AST tmp202_AST = null;
				tmp202_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp202_AST);
				match(84);
				queryExpression=query_expression();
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
			def.setTable(table);
					def.setReplace(replace);
					def.setQuery(queryExpression);
					if (tempTable){
						table.setLocalTempTable(true);
						if (replace)
							throw new ParserRuntimeException(2902290);
					}
		}
		table_definition_AST = (AST)currentAST.root;
		returnAST = table_definition_AST;
		return def;
	}
	
	public final CreateIndex  index_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateIndex def=new CreateIndex();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST index_definition_AST = null;
		
		String column = null;
		Table table = null;
		Column col = null;
		String[] columns = null;
		
		
		{
		switch ( LA(1)) {
		case 373:
			{
				AST tmp203_AST = null;
				tmp203_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp203_AST);
				match(373);
				if ( inputState.guessing==0 ) {
					def.setUnique(true);
				}
				break;
			}
		case 361:
			{
				break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp204_AST = null;
		tmp204_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp204_AST);
		match(361);
		index_identifier(def);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp205_AST = null;
		tmp205_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp205_AST);
		match(326);
		table=unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp206_AST = null;
		tmp206_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp206_AST);
		match(82);
		column=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			col = new Column(column);setLine(col);
		}
		{
		switch ( LA(1)) {
		case 71:
			{
				AST tmp207_AST = null;
				tmp207_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp207_AST);
				match(71);
				if ( inputState.guessing==0 ) {
					def.addColumn(col,true);
				}
				break;
			}
		case 72:
			{
				AST tmp208_AST = null;
				tmp208_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp208_AST);
				match(72);
				if ( inputState.guessing==0 ) {
					def.addColumn(col,false);
				}
				break;
			}
		case 70:
		case 83:
			{
				if ( inputState.guessing==0 ) {
					def.addColumn(col);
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
		_loop158:
		do {
			if ((LA(1)==70)) {
				AST tmp209_AST = null;
				tmp209_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp209_AST);
				match(70);
				column=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					col = new Column(column);setLine(col);
				}
				{
				switch ( LA(1)) {
				case 71:
					{
						AST tmp210_AST = null;
						tmp210_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp210_AST);
						match(71);
						if ( inputState.guessing==0 ) {
							def.addColumn(col,true);
						}
						break;
					}
				case 72:
					{
						AST tmp211_AST = null;
						tmp211_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp211_AST);
						match(72);
						if ( inputState.guessing==0 ) {
							def.addColumn(col,false);
						}
						break;
					}
				case 70:
				case 83:
					{
						if ( inputState.guessing==0 ) {
							def.addColumn(col);
						}
						break;
					}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
			}
			else {
				break _loop158;
			}
			
		} while (true);
		}
		AST tmp212_AST = null;
		tmp212_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp212_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			def.setTable(table);
					def.setReplace(replace);
		}
		index_definition_AST = (AST)currentAST.root;
		returnAST = index_definition_AST;
		return def;
	}
	
	public final CreateView  view_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateView def=new CreateView();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST view_definition_AST = null;
		
		QueryExpression queryExpression = null;
		String columnName=null;
		
		
		{
		switch ( LA(1)) {
		case 371:
			{
				AST tmp213_AST = null;
				tmp213_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp213_AST);
				match(371);
				break;
			}
		case 372:
			{
				break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp214_AST = null;
		tmp214_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp214_AST);
		match(372);
		columnName=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.setName(columnName);
		}
		{
		switch ( LA(1)) {
		case 84:
			{
				break;
			}
		case 82:
			{
				AST tmp215_AST = null;
				tmp215_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp215_AST);
				match(82);
				columnName=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.addColumnName(columnName);
				}
				{
				_loop166:
				do {
					if ((LA(1)==70)) {
						AST tmp216_AST = null;
						tmp216_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp216_AST);
						match(70);
						columnName=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							def.addColumnName(columnName);
						}
					}
					else {
						break _loop166;
					}
					
				} while (true);
				}
				AST tmp217_AST = null;
				tmp217_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp217_AST);
				match(83);
				break;
			}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tmp218_AST = null;
		tmp218_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp218_AST);
		match(84);
		queryExpression=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.setQuery(queryExpression);
					def.setReplace(replace);
		}
		view_definition_AST = (AST)currentAST.root;
		returnAST = view_definition_AST;
		return def;
	}
	
	public final void table_element_list(
		CreateTable def
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_element_list_AST = null;
		
		TableElement element = null;
		
		
		AST tmp219_AST = null;
		tmp219_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp219_AST);
		match(82);
		element=table_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.addTableElement(element);
		}
		{
		_loop175:
		do {
			if ((LA(1)==70)) {
				AST tmp220_AST = null;
				tmp220_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp220_AST);
				match(70);
				element=table_element();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.addTableElement(element);
				}
			}
			else {
				break _loop175;
			}
			
		} while (true);
		}
		AST tmp221_AST = null;
		tmp221_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp221_AST);
		match(83);
		table_element_list_AST = (AST)currentAST.root;
		returnAST = table_element_list_AST;
	}
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	
	}
