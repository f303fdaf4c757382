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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

    /** The current line number. */
    private int linenumber;

    /** The current column number. */
    private int column;

	public final TableRef table_ref() throws RecognitionException, TokenStreamException {
		TableRef tableref;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_ref_AST = null;
		Token  id = null;
		AST id_AST = null;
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
		tableref = null;
		String string1 = null;
		String string2 = null;
		String string3 = null;
		String string4 = null;
		String table = null;
		String catalog = "";
		String schema = "";
		List list = null;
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
		case 119:
		{
			id = LT(1);
			id_AST = astFactory.create(id);
			astFactory.addASTChild(currentAST, id_AST);
			match(119);
			{
			if ((LA(1)==82)) {
				AST tmp4_AST = null;
				tmp4_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp4_AST);
				match(82);
				list=procedure_arg_list();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp5_AST = null;
				tmp5_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp5_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					table_ref_AST = currentAST.root;
					
					CustomToken token = (CustomToken)id;
								StoredProcedure proc = new StoredProcedure(token.getArray());
								proc.setParsedColumnNumber(id.getColumn());
								proc.setParsedLineNumber(id.getLine());
								
								if (list != null && list.size() != 0) {
									for (Iterator i1 = list.iterator(); i1.hasNext();) {
										Selectable s = (Selectable) i1.next();
										proc.addArg(s);
									}
								}
								tableref = proc;
					table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(14,"full_procedure_reference")).add(table_ref_AST));
					currentAST.root = table_ref_AST;
					currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
						table_ref_AST.getFirstChild() : table_ref_AST;
					currentAST.advanceChildToEnd();
				}
			}
			else if ((_tokenSet_49.member(LA(1)))) {
				if ( inputState.guessing==0 ) {
					table_ref_AST = currentAST.root;
					
					CustomToken token = (CustomToken)id;
								Table tableObject = new Table(token.getArray());
								tableObject.setParsedColumnNumber(id.getColumn());
								tableObject.setParsedLineNumber(id.getLine());
								tableref = tableObject;
					table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(13,"full_table_reference")).add(table_ref_AST));
					currentAST.root = table_ref_AST;
					currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
						table_ref_AST.getFirstChild() : table_ref_AST;
					currentAST.advanceChildToEnd();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			table_ref_AST = (AST)currentAST.root;
			break;
		}
		case 327:
		{
			idj = LT(1);
			idj_AST = astFactory.create(idj);
			astFactory.addASTChild(currentAST, idj_AST);
			match(327);
			AST tmp6_AST = null;
			tmp6_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp6_AST);
			match(82);
			{
			if ((_tokenSet_0.member(LA(1)))) {
				jsonProviderColumn=column_proc();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((LA(1)==108)) {
				jsonLiteral=character_string_literal();
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			AST tmp7_AST = null;
			tmp7_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp7_AST);
			match(70);
			jsonRowProviderPath=character_string_literal();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp8_AST = null;
			tmp8_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(328);
			AST tmp9_AST = null;
			tmp9_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp9_AST);
			match(82);
			jsonColumnName=identifier();
			astFactory.addASTChild(currentAST, returnAST);
			jsonColumnDataType=data_type();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp10_AST = null;
			tmp10_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp10_AST);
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
				colkey1_AST = astFactory.create(colkey1);
				astFactory.addASTChild(currentAST, colkey1_AST);
				match(330);
				break;
			}
			case 331:
			{
				colvalue1 = LT(1);
				colvalue1_AST = astFactory.create(colvalue1);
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
				jsonTableColumns = new ArrayList<>();
				jsonTableColumns.add(new JsonTable.ColumnDef(jsonColumnName, jsonColumnDataType, jsonColumnProviderPath != null ? JsonTable.ColumnDef.ColumnType.PATH : colkey1 != null ? JsonTable.ColumnDef.ColumnType.KEY : JsonTable.ColumnDef.ColumnType.VALUE, jsonColumnProviderPath));
				jsonColumnProviderPath = null;
			}
			{
			_loop36:
			do {
				if ((LA(1)==70)) {
					AST tmp11_AST = null;
					tmp11_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp11_AST);
					match(70);
					jsonColumnName=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					jsonColumnDataType=data_type();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp12_AST = null;
					tmp12_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp12_AST);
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
						colkey2_AST = astFactory.create(colkey2);
						astFactory.addASTChild(currentAST, colkey2_AST);
						match(330);
						break;
					}
					case 331:
					{
						colvalue2 = LT(1);
						colvalue2_AST = astFactory.create(colvalue2);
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
						jsonTableColumns.add(new JsonTable.ColumnDef(jsonColumnName, jsonColumnDataType, jsonColumnProviderPath != null ? JsonTable.ColumnDef.ColumnType.PATH : colkey2 != null ? JsonTable.ColumnDef.ColumnType.KEY : JsonTable.ColumnDef.ColumnType.VALUE, jsonColumnProviderPath));
						jsonColumnProviderPath = null;
						colkey2 = null;
						colvalue2 = null;
					}
				}
				else {
					break _loop36;
				}
				
			} while (true);
			}
			AST tmp13_AST = null;
			tmp13_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp13_AST);
			match(83);
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				table_ref_AST = currentAST.root;
				
				JsonTable jsonTable = null;
				if (jsonProviderColumn != null) {
					jsonTable = new JsonTable(jsonProviderColumn, jsonRowProviderPath, jsonTableColumns);
				} else {
					jsonTable = new JsonTable(jsonLiteral, jsonRowProviderPath, jsonTableColumns);
				}
				jsonTable.setParsedColumnNumber(idj.getColumn());
				jsonTable.setParsedLineNumber(idj.getLine());
				tableref = jsonTable;
				table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(11,"json_table_reference")).add(table_ref_AST));
				currentAST.root = table_ref_AST;
				currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
					table_ref_AST.getFirstChild() : table_ref_AST;
				currentAST.advanceChildToEnd();
			}
			table_ref_AST = (AST)currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_0.member(LA(1)))) {
				string1=identifier();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					linenumber = this.linenumber;
					column = this.column;
				}
				{
				if ((_tokenSet_50.member(LA(1)))) {
					if ( inputState.guessing==0 ) {
						table = string1;
					}
				}
				else if ((LA(1)==120)) {
					AST tmp17_AST = null;
					tmp17_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp17_AST);
					match(120);
					string2=identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						table = string2;
									                              schema = string1;
					}
					{
					if ((LA(1)==120)) {
						AST tmp19_AST = null;
						tmp19_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp19_AST);
						match(120);
						string3=identifier();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							table = string3;
							                       schema = string2;
							                       catalog = string1;
						}
					}
					else if ((_tokenSet_50.member(LA(1)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
				{
				if ((LA(1)==82)) {
					AST tmp22_AST = null;
					tmp22_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp22_AST);
					match(82);
					list=procedure_arg_list();
					astFactory.addASTChild(currentAST, returnAST);
					AST tmp23_AST = null;
					tmp23_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp23_AST);
					match(83);
					if ( inputState.guessing==0 ) {
						table_ref_AST = currentAST.root;
						
						StoredProcedure proc = null;
									proc = new StoredProcedure(catalog, schema, table);
									proc.setParsedColumnNumber(column);
									proc.setParsedLineNumber(linenumber);
									if (list != null && list.size() != 0) {
										for (Iterator i1 = list.iterator(); i1.hasNext();) 
										{
											Selectable s = (Selectable) i1.next();
											proc.addArg(s);
										}
									}
						tableref = proc;
						table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(12,"procedure_reference")).add(table_ref_AST));
						currentAST.root = table_ref_AST;
						currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
							table_ref_AST.getFirstChild() : table_ref_AST;
						currentAST.advanceChildToEnd();
					}
				}
				else if ((_tokenSet_49.member(LA(1)))) {
					if ( inputState.guessing==0 ) {
						table_ref_AST = currentAST.root;
						
						Table tableObject = new Table(catalog, schema, table);
									tableObject.setParsedColumnNumber(column);
									tableObject.setParsedLineNumber(linenumber);
									tableref = tableObject;
						table_ref_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(10,"table_reference")).add(table_ref_AST));
						currentAST.root = table_ref_AST;
						currentAST.child = table_ref_AST!=null &&table_ref_AST.getFirstChild()!=null ?
							table_ref_AST.getFirstChild() : table_ref_AST;
						currentAST.advanceChildToEnd();
					}
				}
				else {
					throw new NoViableAltException(LT(1), getFilename());
				}
				
				}
				table_ref_AST = (AST)currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = table_ref_AST;
		return tableref;
	}
	
	public final TableRef  escaped_outer_join() throws RecognitionException, TokenStreamException {
		TableRef tableref = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escaped_outer_join_AST = null;
		Token  join = null;
		AST join_AST = null;
		TableRef parent = null;
		TableRef left = null;
		TableRef right = null;
		WhereNode where = null;
		String joinType = null;
		Map joinOptions = null;
		
		
		AST tmp24_AST = null;
		tmp24_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp24_AST);
		match(62);
		AST tmp25_AST = null;
		tmp25_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp25_AST);
		match(322);
		left=non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		{
		int _cnt41=0;
		_loop41:
		do {
			if ((_tokenSet_51.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 293:
				case 295:
				case 323:
				case 325:
				{
					joinType=join_type();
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
					joinOptions=join_options();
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
				join = LT(1);
				join_AST = astFactory.create(join);
				astFactory.addASTChild(currentAST, join_AST);
				match(321);
				right=selected_table();
				astFactory.addASTChild(currentAST, returnAST);
				where=join_specification();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
					JoinedTable jt = new JoinedTable(left,right,where);
					if (joinType != null) {
						jt.setJoinType(joinType);
						joinType = null;
					}
					if (joinOptions != null) {
						if("true".equals(joinOptions.get("NESTEDLOOP"))){
							jt.setAlgorithm("NESTEDLOOP");
						} else if("true".equals(joinOptions.get("HASH"))){
							jt.setAlgorithm("HASH");
						}
						jt.setOptions(joinOptions);
						joinOptions = null;
					}
					
					joinOptions = null;
					tableref = jt;
					left = tableref;
					parent = jt;
					
					jt.setParsedLineNumber(join.getLine());
					jt.setParsedColumnNumber(join.getColumn());
				}
				_cnt41++;
			}
			else {
				break _loop41;
			}
			
		} while (true);
		if ( !(_cnt41>=1) ) {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		
		AST tmp30_AST = null;
		tmp30_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp30_AST);
		match(64);
		if ( inputState.guessing==0 ) {
			escaped_outer_join_AST = (AST)currentAST.root;
			escaped_outer_join_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(24,"escaped_outer_join")).add(escaped_outer_join_AST));
			currentAST.root = escaped_outer_join_AST;
			currentAST.child = escaped_outer_join_AST!=null &&escaped_outer_join_AST.getFirstChild()!=null ?
				escaped_outer_join_AST.getFirstChild() : escaped_outer_join_AST;
			currentAST.advanceChildToEnd();
		}
		escaped_outer_join_AST = (AST)currentAST.root;
		returnAST = escaped_outer_join_AST;
		return tableref;
	}
	
	public final String  outer_join_type() throws RecognitionException, TokenStreamException {
		String outerJoinType;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST outer_join_type_AST = null;
		outerJoinType = null;
		
		switch ( LA(1)) {
		case 293:
		{
			AST tmp31_AST = null;
			tmp31_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp31_AST);
			match(293);
			if ( inputState.guessing==0 ) {
				outerJoinType = "LEFT OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		case 295:
		{
			AST tmp32_AST = null;
			tmp32_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp32_AST);
			match(295);
			if ( inputState.guessing==0 ) {
				outerJoinType = "RIGHT OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		case 325:
		{
			AST tmp33_AST = null;
			tmp33_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp33_AST);
			match(325);
			if ( inputState.guessing==0 ) {
				outerJoinType = "FULL OUTER";
			}
			outer_join_type_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = outer_join_type_AST;
		return outerJoinType;
	}
	
	public final  WhereNode  join_condition() throws RecognitionException, TokenStreamException {
		WhereNode where;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_condition_AST = null;
		Token  on = null;
		AST on_AST = null;
		where = null;
		
		try {      // for error handling
			on = LT(1);
			on_AST = astFactory.create(on);
			astFactory.addASTChild(currentAST, on_AST);
			match(326);
			where=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			join_condition_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException re) {
			if ( inputState.guessing==0 ) {
				throw createException(on.getText(), re);
			} else {
				throw re;
			}
		}
		returnAST = join_condition_AST;
		return where;
	}
	
	public final List  literal_list() throws RecognitionException, TokenStreamException {
		List sl;
		
		sl = new LinkedList();
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST literal_list_AST = null;
		Literal literal = null;
		
		literal=procedure_sql_literal();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			sl.add(literal);
		}
		{
		while ((LA(1)==70)) {
			AST tmp34_AST = null;
			tmp34_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp34_AST);
			match(70);
			literal=procedure_sql_literal();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				sl.add(literal);
			}
		}
		}
		literal_list_AST = (AST)currentAST.root;
		returnAST = literal_list_AST;
		return sl;
	}
	
	public final List  procedure_args() throws RecognitionException, TokenStreamException {
		List sl;
		
		sl = new LinkedList();
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_args_AST = null;
		Selectable sel = null;
		
		sel=procedure_argument();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			sl.add(sel);
		}
		{
		while ((LA(1)==70)) {
			AST tmp35_AST = null;
			tmp35_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp35_AST);
			match(70);
			sel=procedure_argument();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				sl.add(sel);
			}
		}
		}
		procedure_args_AST = (AST)currentAST.root;
		returnAST = procedure_args_AST;
		return sl;
	}
	
	public final  StoredProcedure  storedprocedure_spec_eof() throws RecognitionException, TokenStreamException {
		StoredProcedure sp;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST storedprocedure_spec_eof_AST = null;
		sp = null;
		
		sp=storedprocedure_spec();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp36_AST = null;
		tmp36_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp36_AST);
		match(Token.EOF_TYPE);
		storedprocedure_spec_eof_AST = (AST)currentAST.root;
		returnAST = storedprocedure_spec_eof_AST;
		return sp;
	}
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_49 = new BitSet(mk_tokenSet_49());
	public static final BitSet _tokenSet_50 = new BitSet(mk_tokenSet_50());
	public static final BitSet _tokenSet_51 = new BitSet(mk_tokenSet_51());
	
	}
