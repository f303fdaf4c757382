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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FilterParser extends LLkParser implements FilterParserTokenTypes
{

    private int linenumber;
    private int column;

	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	public static final BitSet _tokenSet_49 = new BitSet(mk_tokenSet_49());
	public static final BitSet _tokenSet_50 = new BitSet(mk_tokenSet_50());

	public final TableRef  joined_table2() throws RecognitionException, TokenStreamException {
		TableRef j = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST joined_table2_AST = null;
		Token  c = null;
		AST c_AST = null;
		Token  j2 = null;
		AST j2_AST = null;
		
		TableRef parentTable = null;
		TableRef thisTable = null;
		TableRef rightTable = null;
		WhereNode join = null;
		String jointype = null;
		Map options = null;
		
		
		thisTable = non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		{
		int _cnt51=0;
		_loop51:
		do {
			switch ( LA(1)) {
			case 62:
			case 293:
			case 295:
			case 321:
			case 323:
			case 325:
			{
				{
				switch ( LA(1)) {
				case 293:
				case 295:
				case 323:
				case 325:
				{
					jointype=join_type();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 62:
				case 321:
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
				case 62:
				{
					options=join_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 321:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				j2 = LT(1);
				j2_AST = (AST)astFactory.create(j2);
				astFactory.addASTChild(currentAST, j2_AST);
				match(321);
				rightTable=selected_table();
				astFactory.addASTChild(currentAST, returnAST);
				join=join_specification();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					joined_table2_AST = (AST)currentAST.root;
					
					JoinedTable jt = new JoinedTable(thisTable, rightTable, join);
					if (jointype != null) { jt.setJoinType(jointype); jointype = null;}
					if (options != null)
					{
						if ("true".equals(options.get("NESTEDLOOP")))
						{
							jt.setAlgorithm("NESTEDLOOP");
						}
						else if ("true".equals(options.get("HASH")))
						{
							jt.setAlgorithm("HASH");
						}
						jt.setOptions(options);
						options = null;
					}
					options = null;
					parentTable = jt;
					thisTable = parentTable;
					j = thisTable;
					jt.setParsedLineNumber(j2.getLine());
					jt.setParsedColumnNumber(j2.getColumn());
					
					joined_table2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5,"joined_table")).add(joined_table2_AST));
					currentAST.root = joined_table2_AST;
					currentAST.child = joined_table2_AST!=null &&joined_table2_AST.getFirstChild()!=null ?
						joined_table2_AST.getFirstChild() : joined_table2_AST;
					currentAST.advanceChildToEnd();
				}
				break;
			}
			case 319:
			{
				{
				c = LT(1);
				c_AST = (AST)astFactory.create(c);
				astFactory.addASTChild(currentAST, c_AST);
				match(319);
				{
				switch ( LA(1)) {
				case 62:
				{
					options=join_options();
					astFactory.addASTChild(currentAST, returnAST);
					break;
				}
				case 321:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				AST tmp161_AST = null;
				tmp161_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp161_AST);
				match(321);
				rightTable=non_join_table();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					joined_table2_AST = (AST)currentAST.root;
					
					JoinedTable jt = new JoinedTable(thisTable, rightTable, null);
					jt.setJoinType((String)"CROSS");
					parentTable = jt;
					thisTable = parentTable;
					j = thisTable;
					if (options != null)
					{
						jt.setOptions(options);
						options = null;
					}
					jt.setParsedLineNumber(c.getLine());
					jt.setParsedColumnNumber(c.getColumn());
					
					joined_table2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5, "joined_table")).add(joined_table2_AST));
					currentAST.root = joined_table2_AST;
					currentAST.child = joined_table2_AST!=null &&joined_table2_AST.getFirstChild()!=null ?
						joined_table2_AST.getFirstChild() : joined_table2_AST;
					currentAST.advanceChildToEnd();
				}
				}
				break;
			}
			default:
			{
				if ( _cnt51>=1 ) { break _loop51; } else {throw new NoViableAltException(LT(1), getFilename());}
			}
			}
			_cnt51++;
		} while (true);
		}
		joined_table2_AST = (AST)currentAST.root;
		returnAST = joined_table2_AST;
		return j;
	}
	
	public final TableRef  table_ref() throws RecognitionException, TokenStreamException {
		TableRef tableref;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_ref_AST = null;
		Token  idj = null;
		AST idj_AST = null;
		Token  colkey1 = null;
		AST colkey1_AST = null;
		Token  colvalue1 = null;
		AST colvalue1_AST = null;
		Token  colkey2 = null;
		AST colkey2_AST = null;
		Token  colvalue2 = null;
		AST colvalue2_AST = null;
		
		String catalog = "";
		String schema = "";
		String table = null;
		List args = null;
		tableref = null;
		int linenumber = 0;
		int column = 0;
		Column jsonProviderColumn = null;
		Literal jsonLiteral = null;
		Literal jsonRowProviderPath = null;
		DataType jsonColumnDataType = null;
		String jsonColumnName = null;
		Literal jsonColumnProviderPath = null;
		List<JsonTable.ColumnDef> jsonTableColumns = null;
		
		
		switch ( LA(1)) {
		case 327:
		{
			idj = LT(1);
			idj_AST = (AST)astFactory.create(idj);
			astFactory.addASTChild(currentAST, idj_AST);
			match(327);
			AST tmp162_AST = null;
			tmp162_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp162_AST);
			match(82);
			{
			if (_tokenSet_1.member(LA(1))) {
				jsonProviderColumn=column_proc();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if (LA(1)==108) {
				jsonLiteral=character_string_literal();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			AST tmp163_AST = null;
			tmp163_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp163_AST);
			match(70);
			jsonRowProviderPath=character_string_literal();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp164_AST = null;
			tmp164_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp164_AST);
			match(328);
			AST tmp165_AST = null;
			tmp165_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp165_AST);
			match(82);
			jsonColumnName=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			jsonColumnDataType=data_type();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp166_AST = null;
			tmp166_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp166_AST);
			match(329);
			{
			switch ( LA(1)) {
			case 108:
			{
				jsonColumnProviderPath=character_string_literal();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 330:
			{
				colkey1 = LT(1);
				colkey1_AST = (AST)astFactory.create(colkey1);
				astFactory.addASTChild(currentAST, colkey1_AST);
				match(330);
				break;
			}
			case 331:
			{
				colvalue1 = LT(1);
				colvalue1_AST = (AST)astFactory.create(colvalue1);
				astFactory.addASTChild(currentAST, colvalue1_AST);
				match(331);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			if ( inputState.guessing==0 ) {
				jsonTableColumns  = new ArrayList<JsonTable.ColumnDef>();
				jsonTableColumns.add(new JsonTable.ColumnDef(jsonColumnName, jsonColumnDataType,
						jsonColumnProviderPath!=null?JsonTable.ColumnDef.ColumnType.PATH:colkey1!=null?JsonTable.ColumnDef.ColumnType.KEY:JsonTable.ColumnDef.ColumnType.VALUE,
						jsonColumnProviderPath));
				jsonColumnProviderPath = null;
			}
			{
			_loop169:
			do {
				if ((LA(1)==70)) {
					AST tmp167_AST = null;
					tmp167_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp167_AST);
					match(70);
					jsonColumnName=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					jsonColumnDataType=data_type();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp168_AST = null;
					tmp168_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp168_AST);
					match(329);
					{
					switch ( LA(1)) {
					case 108:
					{
						jsonColumnProviderPath=character_string_literal();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 330:
					{
						colkey2 = LT(1);
						colkey2_AST = (AST)astFactory.create(colkey2);
						astFactory.addASTChild(currentAST, colkey2_AST);
						match(330);
						break;
					}
					case 331:
					{
						colvalue2 = LT(1);
						colvalue2_AST = (AST)astFactory.create(colvalue2);
						astFactory.addASTChild(currentAST, colvalue2_AST);
						match(331);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
					}
					}
					if ( inputState.guessing==0 ) {
						jsonTableColumns.add(new JsonTable.ColumnDef(
								jsonColumnName, jsonColumnDataType,
								jsonColumnProviderPath!=null?JsonTable.ColumnDef.ColumnType.PATH:colkey2!=null?JsonTable.ColumnDef.ColumnType.KEY:JsonTable.ColumnDef.ColumnType.VALUE,
								jsonColumnProviderPath));
						jsonColumnProviderPath = null; colkey2 = null; colvalue2 = null;
					}
				}
				else {
					break _loop169;
				}
				
			} while (true);
			}
			AST tmp169_AST = null;
			tmp169_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp169_AST);
			match(83);
			AST tmp170_AST = null;
			tmp170_AST = (AST)astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp170_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				table_ref_AST = (AST)currentAST.root;
				JsonTable jt = null;
				if (jsonProviderColumn != null)
				{
					jt = new JsonTable(jsonProviderColumn, jsonRowProviderPath, jsonTableColumns);
				}
				else
				{
					jt = new JsonTable(jsonLiteral, jsonRowProviderPath, jsonTableColumns);
				}
				
				jt.setParsedColumnNumber( idj.getColumn() );
				jt.setParsedLineNumber( idj.getLine() );
				
				tableref = jt;
				table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(11,"json_table_reference")).add(table_ref_AST));
				currentAST.root = table_ref_AST;
				currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
					table_ref_AST.getFirstChild() : table_ref_AST;
					currentAST.advanceChildToEnd();
			}
			table_ref_AST = (AST)currentAST.root;
			break;
		}
		case 119:
		{
			Token id = null;
			AST id_AST = null;
			id = LT(1);
			id_AST = (AST)astFactory.create(id);
			astFactory.addASTChild(currentAST, id_AST);
			match(119);
			{
			if (LA(1)==82) {
				AST tmp171_AST = null;
				tmp171_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp171_AST);
				match(82);
				args=procedure_arg_list();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp172_AST = null;
				tmp172_AST = (AST)astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp172_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					table_ref_AST = (AST)currentAST.root;
					
					CustomToken t = (CustomToken)id;
					StoredProcedure tab = new StoredProcedure(t.getArray());
					tab.setParsedColumnNumber( id.getColumn() );
					tab.setParsedLineNumber( id.getLine() );
					
					// Add the args we just got
					if (args != null && args.size() != 0)
					{
						for (Iterator iterator = args.iterator(); iterator.hasNext();)
						{
							Selectable obj = (Selectable) iterator.next();
							tab.addArg(obj);
						}
					}
					
					tableref = tab;
					table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(14,"full_procedure_reference")).add(table_ref_AST));
					currentAST.root = table_ref_AST;
					currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
						table_ref_AST.getFirstChild() : table_ref_AST;
						currentAST.advanceChildToEnd();
				}
			}
			else {
				if (!_tokenSet_49.member(LA(1))) {
					throw new NoViableAltException(LT(1), getFilename());
				}
				if ( inputState.guessing==0 ) {
					table_ref_AST = (AST)currentAST.root;
					
					CustomToken t = (CustomToken)id;
					Table tab = new Table(t.getArray());
					tab.setParsedColumnNumber( id.getColumn() );
					tab.setParsedLineNumber( id.getLine() );
					
					tableref = tab;
					table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(13,"full_table_reference")).add(table_ref_AST));
					currentAST.root = table_ref_AST;
					currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
						table_ref_AST.getFirstChild() : table_ref_AST;
						currentAST.advanceChildToEnd();
				}
			}
			}
			table_ref_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			if (_tokenSet_1.member(LA(1))) {
				{
				String first = null;
				String second = null;
				String third = null;
				first=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					linenumber=this.linenumber; column=this.column;
				}
				if (_tokenSet_50.member(LA(1))) {
					if ( inputState.guessing==0 ) {
						table=first;
					}
				}
				else {
					if (LA(1)!=120) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					AST tmp173_AST = null;
					tmp173_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp173_AST);
					match(120);
					second=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						table=second;schema=first;
					}
					if (LA(1)==120) {
						AST tmp174_AST = null;
						tmp174_AST = (AST)astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp174_AST);
						match(120);
						third=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							table=third;schema=second;catalog=first;
						}
					}
					else if (!_tokenSet_50.member(LA(1))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				}
				{
				if (LA(1)==82) {
					AST tmp176_AST = null;
					tmp176_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp176_AST);
					match(82);
					args=procedure_arg_list();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp177_AST = null;
					tmp177_AST = (AST)astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp177_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						table_ref_AST = (AST)currentAST.root;
						
						StoredProcedure tab = null;
						tab = new StoredProcedure(catalog, schema, table);
						tab.setParsedColumnNumber(column);
						tab.setParsedLineNumber(linenumber);
						
						// Add the args we just got
						if (args != null && args.size() != 0)
						{
							for (Iterator iterator = args.iterator(); iterator.hasNext();)
							{
								Selectable obj = (Selectable) iterator.next();
								tab.addArg(obj);
							}
						}
						
						tableref = tab;
						table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(12,"procedure_reference")).add(table_ref_AST));
						currentAST.root = table_ref_AST;
						currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
							table_ref_AST.getFirstChild() : table_ref_AST;
							currentAST.advanceChildToEnd();
					}
				}
				else {
					if (!_tokenSet_49.member(LA(1))) {
						throw new NoViableAltException(LT(1), getFilename());
					}
					if ( inputState.guessing==0 ) {
						table_ref_AST = (AST)currentAST.root;
						
						Table tab = new Table(catalog, schema, table);
						tab.setParsedColumnNumber(column);
						tab.setParsedLineNumber(linenumber);
						
						tableref = tab;
						table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(10,"table_reference")).add(table_ref_AST));
						currentAST.root = table_ref_AST;
						currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
							table_ref_AST.getFirstChild() : table_ref_AST;
							currentAST.advanceChildToEnd();
					}
				}
				}
				table_ref_AST = (AST)currentAST.root;
				break;
			}
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = table_ref_AST;
		return tableref;
	}

	}
