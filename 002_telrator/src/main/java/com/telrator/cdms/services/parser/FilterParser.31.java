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

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

	private int column;
	private int linenumber;

	public final void drop_table_constraint_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_table_constraint_definition_AST = null;

		String constraintName = null;
		
		AST tmp205_AST = null;
		tmp205_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp205_AST);
		match(368); 
		constraintName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDroppedConstraintName(constraintName);
		}
		{
		switch ( LA(1)) {
		case 359:
		{
			AST tmp206_AST = null;
			tmp206_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp206_AST);
			match(359); 
			if ( inputState.guessing==0 ) {
				statement.setCascade(true);
			}
			break;
		}
		case 360:
		{
			AST tmp207_AST = null;
			tmp207_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp207_AST);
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
		drop_table_constraint_definition_AST = currentAST.root;
		returnAST = drop_table_constraint_definition_AST;
	}

	public final void alter_column_definition(
		AlterTable statement
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST alter_column_definition_AST = null;

		String columnName = null;
		
		AST tmp208_AST = null;
		tmp208_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp208_AST);
		match(365); 
		{
		if ((LA(1)==367)) {
			AST tmp209_AST = null;
			tmp209_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp209_AST);
			match(367); 
		}
		else if (!_tokenSet_1.member(LA(1))) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		columnName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		alter_column_action(statement);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setColumnName(columnName);
		}
		alter_column_definition_AST = currentAST.root;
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
			alter_column_action_AST = currentAST.root;
			break;
		}
		case 358:
		{
			drop_column_default_clause();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				statement.setDropDefault(true);
			}
			alter_column_action_AST = currentAST.root;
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
		
		AST tmp210_AST = null;
		tmp210_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp210_AST);
		match(86); 
		literal = column_definition_default_clause();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			statement.setDefaultLiteral(literal);
		}
		set_column_default_clause_AST = currentAST.root;
		returnAST = set_column_default_clause_AST;
	}

	public final void drop_column_default_clause() throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST drop_column_default_clause_AST = null;

		AST tmp211_AST = null;
		tmp211_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp211_AST);
		match(358); 
		
		AST tmp212_AST = null;
		tmp212_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp212_AST);
		match(91); 
		drop_column_default_clause_AST = currentAST.root;
		returnAST = drop_column_default_clause_AST;
	}

	public final Literal  column_definition_default_clause() throws RecognitionException, TokenStreamException {
		Literal literal = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_definition_default_clause_AST = null;

		AST tmp213_AST = null;
		tmp213_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp213_AST);
		match(91); 
		literal = sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		column_definition_default_clause_AST = currentAST.root;
		returnAST = column_definition_default_clause_AST;
		return literal;
	}

	public final ColumnDefinition  column_definition() throws RecognitionException, TokenStreamException {
		ColumnDefinition def = new ColumnDefinition();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_definition_AST = null;

		DataType dt = null;
		Literal literal = null;
		String name = null;
		String constraintName = null;
		
		name = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.setParsedLineNumber(linenumber);
			def.setParsedColumnNumber(column);
		}
		dt = data_type();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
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
		case 91:
		{
			literal = column_definition_default_clause();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				def.setDefaultValue(literal);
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
			column_constraint_definition(def);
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
			def.setName(name);
			def.setDatatype(dt);
		}
		column_definition_AST = currentAST.root;
		returnAST = column_definition_AST;
		return def;
	}

	public final TableConstraint  table_constraint_definition() throws RecognitionException, TokenStreamException {
		TableConstraint constraint = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_constraint_definition_AST = null;

		String constraintName = null;
		
		switch ( LA(1)) {
		case 368:
		{
			AST constraintKeywordAST = null;
			constraintKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, constraintKeywordAST);
			match(368); 
			constraintName = identifier();
			astFactory.addASTChild(currentAST, returnAST);
			constraint = table_constraint();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				constraint.setConstraintName(constraintName);
			}
			table_constraint_definition_AST = currentAST.root;
			break;
		}
		case 373:
		case 378:
		{
			constraint = table_constraint();
			astFactory.addASTChild(currentAST, returnAST);
			table_constraint_definition_AST = currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = table_constraint_definition_AST;
		return constraint;
	}

	public final CreateSchema  schema_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateSchema schema = new CreateSchema();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST schema_definition_AST = null;
		Token  c = null;
		AST c_AST = null;

		CreateTable def = null;
		String firstName = null;
		String secondName = null;
		
		AST tmp218_AST = null;
		tmp218_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp218_AST);
		match(364); 
		firstName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 120:
		{
			AST dotAST = null;
			dotAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, dotAST);
			match(120); 
			secondName = identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				schema.setCatalog(firstName);
				schema.setSchema(secondName);
			}
			break;
		}
		case 1:
		case 61:
		case 369:
		{
			if ( inputState.guessing==0 ) {
				schema.setSchema(firstName);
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
		_loop196:
		do {
			if ((LA(1)==369)) {
				c = LT(1);
				c_AST = astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(369); 
				def = table_definition(false);
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					schema.addSchemaElement(def);		setLine(def, c);
				}
			}
			else {
				break _loop196;
			}
			
		} while (true);
		}
		if ( inputState.guessing==0 ) {
			schema.setReplace(replace);
		}
		schema_definition_AST = currentAST.root;
		returnAST = schema_definition_AST;
		return schema;
	}

	public final CreateTable  table_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateTable def = new CreateTable();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_definition_AST = null;

		boolean localTempTable = false;
		QueryExpression query = null;
		
		{
		switch ( LA(1)) {
		case 374:
		case 375:
		{
			{
			switch ( LA(1)) {
			case 374:
			{
				AST globalKeywordAST = null;
				globalKeywordAST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, globalKeywordAST);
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
			AST temporaryKeywordAST = null;
			temporaryKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, temporaryKeywordAST);
			match(375); 
			if ( inputState.guessing==0 ) {
				localTempTable = true;
			}
			break;
		}
		case 363:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST tableKeywordAST = null;
		tableKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tableKeywordAST);
		match(363); 
		Table table = unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 82:
		{
			table_element_list(def);
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 326:
			{
				on_commit_clause(table, localTempTable);
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 1:
			case 61:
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
			break;
		}
		case 84:
		{
			AST asKeywordAST = null;
			asKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, asKeywordAST);
			match(84); 
			query = query_expression();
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
			def.setTable(table);		def.setReplace(replace);		def.setQuery(query);		if (localTempTable) { table.setLocalTempTable(true); if (replace) throw new ParserRuntimeException(2902290); }
		}
		table_definition_AST = currentAST.root;
		returnAST = table_definition_AST;
		return def;
	}

	public final CreateIndex  index_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateIndex index = new CreateIndex();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST index_definition_AST = null;

		String columnName = null;
		Table table = null;
		Column c = null;
		String names[] = null;
		
		{
		switch ( LA(1)) {
		case 373:
		{
			AST uniqueKeywordAST = null;
			uniqueKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, uniqueKeywordAST);
			match(373); 
			if ( inputState.guessing==0 ) {
				index.setUnique(true);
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
		AST indexKeywordAST = null;
		indexKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, indexKeywordAST);
		match(361); 
		index_identifier(index);
		astFactory.addASTChild(currentAST, returnAST);
		AST onKeywordAST = null;
		onKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, onKeywordAST);
		match(326); 
		table = unqualified_table_alias();
		astFactory.addASTChild(currentAST, returnAST);
		AST leftParenAST = null;
		leftParenAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, leftParenAST);
		match(82); 
		columnName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			c=new Column(columnName); 
			setLine(c);
		}
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				index.addColumn(c);
			}
			break;
		}
		case 71:
		{
			AST ascKeywordAST = null;
			ascKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, ascKeywordAST);
			match(71); 
			if ( inputState.guessing==0 ) {
				index.addColumn(c, true);
			}
			break;
		}
		case 72:
		{
			AST descKeywordAST = null;
			descKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, descKeywordAST);
			match(72); 
			if ( inputState.guessing==0 ) {
				index.addColumn(c, false);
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
		_loop222:
		do {
			if ((LA(1)==70)) {
				AST commaAST = null;
				commaAST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, commaAST);
				match(70); 
				columnName = identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					c=new Column(columnName); 
					setLine(c);
				}
				{
				switch ( LA(1)) {
				case 70:
				case 83:
				{
					if ( inputState.guessing==0 ) {
						index.addColumn(c);
					}
					break;
				}
				case 71:
				{
					AST ascKeywordAST2 = null;
					ascKeywordAST2 = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, ascKeywordAST2);
					match(71); 
					if ( inputState.guessing==0 ) {
						index.addColumn(c, true);
					}
					break;
				}
				case 72:
				{
					AST descKeywordAST2 = null;
					descKeywordAST2 = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, descKeywordAST2);
					match(72); 
					if ( inputState.guessing==0 ) {
						index.addColumn(c, false);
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
				break _loop222;
			}
			
		} while (true);
		}
		AST rightParenAST = null;
		rightParenAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, rightParenAST);
		match(83); 
		if ( inputState.guessing==0 ) {
			index.setTable(table);	index.setReplace(replace);
		}
		index_definition_AST = currentAST.root;
		returnAST = index_definition_AST;
		return index;
	}

	public final CreateView  view_definition(boolean replace) throws RecognitionException, TokenStreamException {
		CreateView view = new CreateView();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST view_definition_AST = null;

		QueryExpression query = null;
		String columnName = null;
		
		{
		switch ( LA(1)) {
		case 371:
		{
			AST orKeywordAST = null;
			orKeywordAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, orKeywordAST);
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
		AST viewKeywordAST = null;
		viewKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, viewKeywordAST);
		match(372); 
		columnName = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			view.setName(columnName);
		}
		{
		switch ( LA(1)) {
		case 82:
		{
			AST leftParenAST = null;
			leftParenAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, leftParenAST);
			match(82); 
			columnName = identifier();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				view.addColumnName(columnName);
			}
			{
			_loop227:
			do {
				if ((LA(1)==70)) {
					AST commaAST = null;
					commaAST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, commaAST);
					match(70); 
					columnName = identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						view.addColumnName(columnName);
					}
				}
				else {
					break _loop227;
				}
				
			} while (true);
			}
			AST rightParenAST = null;
			rightParenAST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, rightParenAST);
			match(83); 
			break;
		}
		case 84:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		AST asKeywordAST = null;
		asKeywordAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, asKeywordAST);
		match(84); 
		query = query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			view.setQuery(query);	view.setReplace(replace);
		}
		view_definition_AST = currentAST.root;
		returnAST = view_definition_AST;
		return view;
	}

	public final void table_element_list(
		CreateTable def
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_element_list_AST = null;

		TableElement element = null;
		
		AST leftParenAST = null;
		leftParenAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, leftParenAST);
		match(82); 
		element = table_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			def.addTableElement(element);
		}
		{
		_loop235:
		do {
			if ((LA(1)==70)) {
				AST commaAST = null;
				commaAST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, commaAST);
				match(70); 
				element = table_element();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					def.addTableElement(element);
				}
			}
			else {
				break _loop235;
			}
			
		} while (true);
		}
		AST rightParenAST = null;
		rightParenAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, rightParenAST);
		match(83); 
		table_element_list_AST = currentAST.root;
		returnAST = table_element_list_AST;
	}

	public final void on_commit_clause(
		Table def, boolean localTempTable
	) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST on_commit_clause_AST = null;

		AST tmp226_AST = null;
		tmp226_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp226_AST);
		match(326); 
		
		AST tmp227_AST = null;
		tmp227_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp227_AST);
		match(376); 
		{
		switch ( LA(1)) {
		case 377:
		{
			AST tmp228_AST = null;
			tmp228_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp228_AST);
			match(377); 
			if ( inputState.guessing==0 ) {
				def.setCommitBehavior(Table.COMMIT_BEHAVIOR.PRESERVE_ROWS);
			}
			break;
		}
		case 352:
		{
			AST tmp229_AST = null;
			tmp229_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp229_AST);
			match(352); 
			if ( inputState.guessing==0 ) {
				def.setCommitBehavior(Table.COMMIT_BEHAVIOR.DELETE_ROWS);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		AST tmp230_AST = null;
		tmp230_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp230_AST);
		match(74); 
		if ( inputState.guessing==0 ) {
			if (!localTempTable) throw new ParserRuntimeException(2902291);
		}
		on_commit_clause_AST = currentAST.root;
		returnAST = on_commit_clause_AST;
	}

	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	
}
