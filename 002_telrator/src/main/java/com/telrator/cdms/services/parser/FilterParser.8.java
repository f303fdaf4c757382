package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.MismatchedTokenException;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.ASTArray;

import com.telrator.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterParser extends antlr.LLkParser implements FilterParserTokenTypes {
    public static final antlr.collections.impl.BitSet _tokenSet_0 = new antlr.collections.impl.BitSet(mk_tokenSet_0());

    public static final antlr.collections.impl.BitSet _tokenSet_17 = new antlr.collections.impl.BitSet(mk_tokenSet_17());

    public static final antlr.collections.impl.BitSet _tokenSet_18 = new antlr.collections.impl.BitSet(mk_tokenSet_18());

    public static final antlr.collections.impl.BitSet _tokenSet_19 = new antlr.collections.impl.BitSet(mk_tokenSet_19());

    public final Function timestampdiff_expression_proc() throws RecognitionException, TokenStreamException {
		Function f;
        
		Token t;
		Selectable s1, s2;
		f = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestampdiff_expression_proc_AST = null;
		Token t1 = null;
		AST t1_AST = null;
		Token t2 = null;
		AST t2_AST = null;
		AST openParen_AST = null;
		AST comma1_AST = null;
		AST comma2_AST = null;
		AST closeParen_AST = null;
		s1 = null;
		s2 = null;

		t = null;
		
		switch ( LA(1)) {
		case 172:
		{
			t1 = LT(1);
			t1_AST = astFactory.create(t1);
			astFactory.addASTChild(currentAST, t1_AST);
			match(172);
			if ( inputState.guessing==0 ) {
				t = t1;
			}
			break;
		}
		case 173:
		{
			t2 = LT(1);
			t2_AST = astFactory.create(t2);
			astFactory.addASTChild(currentAST, t2_AST);
			match(173);
			if ( inputState.guessing==0 ) {
				t = t2;
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		if ( inputState.guessing==0 ) {
			
						f = new Function(t.getText());
					setLine(f, t);
			
		}
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		timestampdiff_field(f);
		astFactory.addASTChild(currentAST, returnAST);
		comma1_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, comma1_AST);
		match(70);
		s1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		comma2_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, comma2_AST);
		match(70);
		s2=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timestampdiff_expression_proc_AST = (AST)currentAST.root;
			
						f.addArgument(s1);
						f.addArgument(s2);
					
			timestampdiff_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(timestampdiff_expression_proc_AST));
			currentAST.root = timestampdiff_expression_proc_AST;
			currentAST.child = timestampdiff_expression_proc_AST!=null &&timestampdiff_expression_proc_AST.getFirstChild()!=null ?
				timestampdiff_expression_proc_AST.getFirstChild() : timestampdiff_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		timestampdiff_expression_proc_AST = (AST)currentAST.root;
		returnAST = timestampdiff_expression_proc_AST;
		return f;
	}

	public final Selectable  xml_value_function_proc() throws RecognitionException, TokenStreamException {
		Selectable sel;
        
		sel = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_value_function_proc_AST = null;
		
		switch ( LA(1)) {
		case 419:
		{
			sel=xml_concatenation_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 393:
		{
			sel=xml_query_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 418:
		{
			sel=xml_document_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 408:
		{
			sel=xml_text_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 403:
		{
			sel=xml_pi_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 420:
		{
			sel=xml_comment_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 409:
		{
			sel=xml_forest_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 405:
		{
			sel=xml_parse_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 410:
		{
			sel=xml_element_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		case 396:
		{
			sel=xml_validate_proc();
			astFactory.addASTChild(currentAST, returnAST);
			xml_value_function_proc_AST = (AST)currentAST.root;
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = xml_value_function_proc_AST;
		return sel;
	}

	public final CoalesceExpression  coalesce_expression_proc() throws RecognitionException, TokenStreamException {
		CoalesceExpression s;
        
		Selectable a;
		s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST coalesce_expression_proc_AST = null;
		Token tok = null;
		AST tok_AST = null;
		AST openParen_AST = null;
		AST comma_AST = null;
		AST closeParen_AST = null;
		a = null;

		tok = null;
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(145);
		if ( inputState.guessing==0 ) {
			
						s = new CoalesceExpression();
			
		}
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		a=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
				s.addArgument(a);
		}
		{
		_loop425:
		do {
			if ((LA(1)==70)) {
				comma_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, comma_AST);
				match(70);
				a=value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
						s.addArgument(a);
				}
			}
			else {
				break _loop425;
			}
			
		} while (true);
		}
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			
						setLine(s, tok);
					
		}
		if ( inputState.guessing==0 ) {
			coalesce_expression_proc_AST = (AST)currentAST.root;
			coalesce_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(coalesce_expression_proc_AST));
			currentAST.root = coalesce_expression_proc_AST;
			currentAST.child = coalesce_expression_proc_AST!=null &&coalesce_expression_proc_AST.getFirstChild()!=null ?
				coalesce_expression_proc_AST.getFirstChild() : coalesce_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		coalesce_expression_proc_AST = (AST)currentAST.root;
		returnAST = coalesce_expression_proc_AST;
		return s;
	}

	public final Function  datetime_value_expression_proc() throws RecognitionException, TokenStreamException {
		Function func;
        
		Literal lit;
		func = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST datetime_value_expression_proc_AST = null;
		lit = null;
		
		func=datetime_value_function();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			datetime_value_expression_proc_AST = (AST)currentAST.root;
			datetime_value_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(45,"date_function")).add(datetime_value_expression_proc_AST));
			currentAST.root = datetime_value_expression_proc_AST;
			currentAST.child = datetime_value_expression_proc_AST!=null &&datetime_value_expression_proc_AST.getFirstChild()!=null ?
				datetime_value_expression_proc_AST.getFirstChild() : datetime_value_expression_proc_AST;
			currentAST.advanceChildToEnd();
		}
		datetime_value_expression_proc_AST = (AST)currentAST.root;
		returnAST = datetime_value_expression_proc_AST;
		return func;
	}

	public final Selectable  convert_specification_proc() throws RecognitionException, TokenStreamException {
		Selectable result;
        
		result = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST convert_specification_proc_AST = null;
		Token id = null;
		AST id_AST = null;
		Token c = null;
		AST c_AST = null;
		AST openParen_AST = null;
		AST closeParen_AST = null;
		Selectable selectable;
		DataType dataType;
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(188);
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		selectable=cast_operand_proc();
		astFactory.addASTChild(currentAST, returnAST);
		c = LT(1);
		c_AST = astFactory.create(c);
		astFactory.addASTChild(currentAST, c_AST);
		match(70);
		dataType=odbc_type();
		astFactory.addASTChild(currentAST, returnAST);
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			convert_specification_proc_AST = (AST)currentAST.root;
			
						CastFunction castFunction = new CastFunction();
						castFunction.addArgument(selectable);
						Literal literal = new Literal(dataType);
						setLine(literal, c);
						castFunction.addArgument(literal);
						result = castFunction;
						setLine(castFunction, id);
					
			convert_specification_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(44,"convert_function")).add(convert_specification_proc_AST));
			currentAST.root = convert_specification_proc_AST;
			currentAST.child = convert_specification_proc_AST!=null &&convert_specification_proc_AST.getFirstChild()!=null ?
				convert_specification_proc_AST.getFirstChild() : convert_specification_proc_AST;
			currentAST.advanceChildToEnd();
		}
		convert_specification_proc_AST = (AST)currentAST.root;
		returnAST = convert_specification_proc_AST;
		return result;
	}

	public final Selectable  declared_variable_eof() throws RecognitionException, TokenStreamException {
		Selectable s;
        
		s = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST declared_variable_eof_AST = null;
		
		s=declared_variable();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp18_AST = null;
		tmp18_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp18_AST);
		match(Token.EOF_TYPE);
		declared_variable_eof_AST = (AST)currentAST.root;
		returnAST = declared_variable_eof_AST;
		return s;
	}

	public final DataType  data_type() throws RecognitionException, TokenStreamException {
		DataType type;
        
		type = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST data_type_AST = null;
		
		type=base_data_type();
		astFactory.addASTChild(currentAST, returnAST);
		data_type_AST = (AST)currentAST.root;
		returnAST = data_type_AST;
		return type;
	}

	public final List  from_clause(
		Select q
	) throws RecognitionException, TokenStreamException {
		List<TableRef> tab;
        
		Token  from = null;
		AST from_AST = null;
		tab = null;
		TableRef tableRef;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST from_clause_AST = null;
		AST comma_AST = null;
		tableRef = null;
		
		try {      // for error handling
			from = LT(1);
			from_AST = astFactory.create(from);
			astFactory.makeASTRoot(currentAST, from_AST);
			match(118);
			{
			if ((LA(1)==62) && (LA(2)==103)) {
				from_options(q);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else if ((_tokenSet_17.member(LA(1))) && (_tokenSet_18.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			if ( inputState.guessing==0 ) {
				tab = new ArrayList<TableRef>();
			}
			tableRef=selected_table();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tab.add(tableRef);
			}
			{
			_loop14:
			do {
				if ((LA(1)==70)) {
					comma_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, comma_AST);
					match(70);
					tableRef=selected_table();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						tab.add(tableRef);
					}
				}
				else {
					break _loop14;
				}
				
			} while (true);
			}
			from_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw createException(from.getText(),ex);
			} else {
			  throw ex;
			}
		}
		catch (MismatchedTokenException ex) {
			if (inputState.guessing==0) {
				throw createException(from.getText(),ex);
			} else {
			  throw ex;
			}
		}
		returnAST = from_clause_AST;
		return tab;
	}

	public final WhereNode  where_clause() throws RecognitionException, TokenStreamException {
		WhereNode wherenode;
        
		Token  where = null;
		AST where_AST = null;
		wherenode = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST where_clause_AST = null;
		
		try {      // for error handling
			where = LT(1);
			where_AST = astFactory.create(where);
			astFactory.addASTChild(currentAST, where_AST);
			match(113);
			wherenode=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				where_clause_AST = (AST)currentAST.root;
				where_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(16,"where_condition")).add(where_clause_AST));
				currentAST.root = where_clause_AST;
				currentAST.child = where_clause_AST!=null &&where_clause_AST.getFirstChild()!=null ?
					where_clause_AST.getFirstChild() : where_clause_AST;
				currentAST.advanceChildToEnd();
			}
			where_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw createException(where.getText(),ex);
			} else {
			  throw ex;
			}
		}
		returnAST = where_clause_AST;
		return wherenode;
	}

	public final void timeseries_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
        
		Token  ts = null;
		AST ts_AST = null;
		Token  q = null;
		AST q_AST = null;
		
		String alias = null;
		AnalyticalFunction ana = null;
		Selectable selectable = null;
		boolean error = false;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timeseries_clause_AST = null;
		AST clause_AST = null;
		AST openParen_AST = null;
		AST close_AST = null;
		AST orderBy_AST = null;
		AST comma_AST = null;
		AST closeParen_AST = null;
		AST sep_AST = null;
		
			alias = null;
			ana = null;
			selectable = null;
			error = false;
		
		ts = LT(1);
		ts_AST = astFactory.create(ts);
		astFactory.addASTChild(currentAST, ts_AST);
		match(116);
		alias=identifier();
		astFactory.addASTChild(currentAST, returnAST);
		sep_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, sep_AST);
		match(84);
		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			
						ana = new AnalyticalFunction(alias, q.getText());
					
		}
		clause_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, clause_AST);
		match(117);
		openParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, openParen_AST);
		match(82);
		{
		switch ( LA(1)) {
		case 307:
		{
			window_partition(ana);
			astFactory.addASTChild(currentAST, returnAST);
			break;
		}
		case 68:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		close_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, close_AST);
		match(68);
		orderBy_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, orderBy_AST);
		match(69);
		selectable=value_expression();
		astFactory.addASTChild(currentAST, returnAST);
		{
		switch ( LA(1)) {
		case 70:
		{
			comma_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, comma_AST);
			match(70);
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
						error = true;
			}
			break;
		}
		case 83:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		closeParen_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, closeParen_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timeseries_clause_AST = (AST)currentAST.root;
			
						//a timeseries function must have a single order by expression
						if(error){
							throw new ParserRuntimeException(
									2930750,
									selectable.getParsedLineNumber(),
									selectable.getParsedColumnNumber()
							);
						}
						ana.addOrderBy(selectable);
						select.setTimeseriesClause(ana);
						setLine(ana, ts);
					
			timeseries_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(19,"timeseries_clause")).add(timeseries_clause_AST));
			currentAST.root = timeseries_clause_AST;
			currentAST.child = timeseries_clause_AST!=null &&timeseries_clause_AST.getFirstChild()!=null ?
				timeseries_clause_AST.getFirstChild() : timeseries_clause_AST;
			currentAST.advanceChildToEnd();
		}
		timeseries_clause_AST = (AST)currentAST.root;
		returnAST = timeseries_clause_AST;
	}

	public final void group_by_clause(
		Select select
	) throws RecognitionException, TokenStreamException {
        
		Token  by = null;
		AST by_AST = null;
		
		Map options = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_by_clause_AST = null;
		AST group_AST = null;
		
			options = null;
		
		try {      // for error handling
			group_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, group_AST);
			match(114);
			by = LT(1);
			by_AST = astFactory.create(by);
			astFactory.addASTChild(currentAST, by_AST);
			match(69);
			{
			if ((LA(1)==62) && (LA(2)==103)) {
				options=join_options();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					select.setGroupByOptions(options);
				}
			}
			else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_19.member(LA(2)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			grouping_column_reference(select);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				group_by_clause_AST = (AST)currentAST.root;
				group_by_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(17,"group_clause")).add(group_by_clause_AST));
				currentAST.root = group_by_clause_AST;
				currentAST.child = group_by_clause_AST!=null &&group_by_clause_AST.getFirstChild()!=null ?
					group_by_clause_AST.getFirstChild() : group_by_clause_AST;
				currentAST.advanceChildToEnd();
			}
			group_by_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw createException(by.getText(),ex);
			} else {
			  throw ex;
			}
		}
		returnAST = group_by_clause_AST;
	}

	public final WhereNode  having_clause() throws RecognitionException, TokenStreamException {
		WhereNode havingnode;
        
		Token  having = null;
		AST having_AST = null;
		havingnode = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST having_clause_AST = null;
		
		try {      // for error handling
			having = LT(1);
			having_AST = astFactory.create(having);
			astFactory.addASTChild(currentAST, having_AST);
			match(115);
			havingnode=search_condition();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				having_clause_AST = (AST)currentAST.root;
				having_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(18,"having_clause")).add(having_clause_AST));
				currentAST.root = having_clause_AST;
				currentAST.child = having_clause_AST!=null &&having_clause_AST.getFirstChild()!=null ?
					having_clause_AST.getFirstChild() : having_clause_AST;
				currentAST.advanceChildToEnd();
			}
			having_clause_AST = (AST)currentAST.root;
		}
		catch (NoViableAltException ex) {
			if (inputState.guessing==0) {
				throw createException(having.getText(),ex);
			} else {
			  throw ex;
			}
		}
		returnAST = having_clause_AST;
		return havingnode;
	}

	public final Select  group_by_clause_eof() throws RecognitionException, TokenStreamException {
		Select select;
        
		select = new Select();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST group_by_clause_eof_AST = null;
		
		group_by_clause(select);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp22_AST = null;
		tmp22_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp22_AST);
		match(Token.EOF_TYPE);
		group_by_clause_eof_AST = (AST)currentAST.root;
		returnAST = group_by_clause_eof_AST;
		return select;
	}

}
