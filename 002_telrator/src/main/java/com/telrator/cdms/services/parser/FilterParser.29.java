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
import com.telrator.data.types.JdbcDataTypes;

public class FilterParser extends LLkParser implements FilterParserTokenTypes
 {
  public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	public static final BitSet _tokenSet_46 = new BitSet(mk_tokenSet_46());
	public static final BitSet _tokenSet_64 = new BitSet(mk_tokenSet_64());

	public final QueryExpression  subquery2() throws RecognitionException, TokenStreamException {
		QueryExpression query;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST subquery2_AST = null;

		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			subquery2_AST = currentAST.root;
			subquery2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery2")).add(subquery2_AST));
			currentAST.root = subquery2_AST;
			currentAST.child = subquery2_AST!=null &&subquery2_AST.getFirstChild()!=null ?
				subquery2_AST.getFirstChild() : subquery2_AST;
			currentAST.advanceChildToEnd();
		}
		subquery2_AST = currentAST.root;
		returnAST = subquery2_AST;
		return query;
	}	
	
	
	public final void in_predicate_value(InPredicate inPredicate) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST in_predicate_value_AST = null;

		boolean synPredMatched735 = false;
		if (((_tokenSet_0.member(LA(1))) && (_tokenSet_64.member(LA(2))))) {
			int _m735 = mark();
			synPredMatched735 = true;
			inputState.guessing++;
			try {
				{
				value_expression();
				}
			}
			catch (RecognitionException pe) {
				synPredMatched735 = false;
			}
			rewind(_m735);
inputState.guessing--;
		}
		if ( synPredMatched735 ) {
			Selectable selectable=null;
			{
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				inPredicate.addValueList(selectable);
			}
			{
			switch ( LA(1)) {
			case 70:
			{
				{
				int _cnt738=0;
				_loop738:
				do {
					if ((LA(1)==70)) {
						AST tmp349_AST = null;
						tmp349_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp349_AST);
						match(70);
						selectable=value_expression();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							inPredicate.addValueList(selectable);
						}
					}
					else {
						if ( _cnt738>=1 ) { break _loop738; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt738++;
				} while (true);
				}
				break;
			}
			case 83:
			{
				if ( inputState.guessing==0 ) {
					if (selectable instanceof SubquerySelectable) {
						inPredicate.removeValueListAt(0);
						inPredicate.setSubquery(((SubquerySelectable)selectable).getQuery());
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
			if ( inputState.guessing==0 ) {
				in_predicate_value_AST = currentAST.root;
			}
			in_predicate_value_AST = currentAST.root;
			}
		}
		else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
			QueryExpression query;
			{
			query=query_expression();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				in_predicate_value_AST = currentAST.root;
				inPredicate.setSubquery(query);
				
				in_predicate_value_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(in_predicate_value_AST));
				currentAST.root = in_predicate_value_AST;
				currentAST.child = in_predicate_value_AST!=null &&in_predicate_value_AST.getFirstChild()!=null ?
					in_predicate_value_AST.getFirstChild() : in_predicate_value_AST;
				currentAST.advanceChildToEnd();
			}
			in_predicate_value_AST = currentAST.root;
			}
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = in_predicate_value_AST;
	}
	
	
	public final void escape_clause(LikePredicate likePredicate) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escape_clause_AST = null;
		Token  q = null;
		AST q_AST = null;
		Selectable escapeCharacter=null; AST escapeAST=null;

		escapeAST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, escapeAST);
		match(343);
		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		if ( inputState.guessing==0 ) {
			
					String string = q.getText();
					escapeCharacter =  new Literal(JdbcDataTypes.CHAR, string);
					setLine(escapeCharacter, q);
					likePredicate.setEscapeCharacter(escapeCharacter);
		}
		escape_clause_AST = currentAST.root;
		returnAST = escape_clause_AST;
	}
	
	public final void escape_syntax_escape_clause(LikePredicate likePredicate) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST escape_syntax_escape_clause_AST = null;
		AST tmp361_AST = null;
		AST tmp363_AST = null;

		tmp361_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp361_AST);
		match(62);
		escape_clause(likePredicate);
		astFactory.addASTChild(currentAST, returnAST);
		tmp363_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp363_AST);
		match(64);
		escape_syntax_escape_clause_AST = currentAST.root;
		returnAST = escape_syntax_escape_clause_AST;
	}
	
	public final DerivedTable  subquery() throws RecognitionException, TokenStreamException {
		DerivedTable dt;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST subquery_AST = null;
		 String alias2=null; 
		QueryExpression query=null; 

		dt=null;
		AST tmp364_AST = null;
		tmp364_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp364_AST);
		match(82);
		query=query_expression();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp366_AST = null;
		tmp366_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp366_AST);
		match(83);
		{
		if ((_tokenSet_6.member(LA(1)))) {
			{
			if ((LA(1)==84)) {
				AST tmp367_AST = null;
				tmp367_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp367_AST);
				match(84);
			}
			else if ((_tokenSet_1.member(LA(1)))) {
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
			}
			alias2=identifier();
			astFactory.addASTChild(currentAST, returnAST);
		}
		else if ((LA(1)==326)) {
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		}
		
				if (inputState.guessing==0) {
					dt = new DerivedTable(alias2,query);
				}
			
		{
		if ( inputState.guessing==0 ) {
			subquery_AST = currentAST.root;
			subquery_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(subquery_AST));
			currentAST.root = subquery_AST;
			currentAST.child = subquery_AST!=null &&subquery_AST.getFirstChild()!=null ?
				subquery_AST.getFirstChild() : subquery_AST;
			currentAST.advanceChildToEnd();
		}
		subquery_AST = currentAST.root;
		returnAST = subquery_AST;
		}
		return dt;
	}
	
	public final void insert_columns_and_source(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST insert_columns_and_source_AST = null;
		Token  t = null;

		switch ( LA(1)) {
		case 1:
		case 61:
		case 149:
		{
			if ( inputState.guessing==0 ) {
				throw new ParserRuntimeException(2909850, insert.getParsedLineNumber(), insert.getParsedColumnNumber());
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		case 91:
		{
			AST tmp369_AST = null;
			tmp369_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp369_AST);
			match(91);
			AST tmp370_AST = null;
			tmp370_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp370_AST);
			match(351);
			if ( inputState.guessing==0 ) {
				insert.setHasDefaultValuesClause(true);
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		case 351:
		{
			{
			table_value_constructor(insert);
			astFactory.addASTChild(currentAST, returnAST);
			}
			insert_columns_and_source_AST = currentAST.root;
			break;
		}
		default:
			boolean synPredMatched767 = false;
			if (((LA(1)==82) && (_tokenSet_4.member(LA(2))))) {
				int _m767 = mark();
				synPredMatched767 = true;
				inputState.guessing++;
				try {
					{
					match(82);
					column_spec();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched767 = false;
				}
				rewind(_m767);
inputState.guessing--;
			}
			if ( synPredMatched767 ) {
				QueryExpression query;
				{
				t=insert_column_list(insert);
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 1:
				case 61:
				case 149:
				{
					if ( inputState.guessing==0 ) {
						throw new ParserRuntimeException(2909850, t.getLine(), t.getColumn()+1);
					}
					break;
				}
				case 351:
				{
					{
					table_value_constructor(insert);
					astFactory.addASTChild(currentAST, returnAST);
					}
					break;
				}
				case 81:
				case 82:
				case 98:
				case 101:
				{
					query=query_expression();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						insert.setQueryExpression(query);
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
				insert_columns_and_source_AST = currentAST.root;
			}
			else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
				QueryExpression query;
				{
				query=query_expression();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.setQueryExpression(query);
				}
				}
				insert_columns_and_source_AST = currentAST.root;
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		returnAST = insert_columns_and_source_AST;
	}
	
	public final Token  insert_column_list(Insert insert) throws RecognitionException, TokenStreamException {
		Token t;

		t=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST insert_column_list_AST = null;
		Token  rp = null;
		AST rp_AST = null;
		AST tmp378_AST = null;

		tmp378_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp378_AST);
		match(82);
		column_name_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		rp = LT(1);
		rp_AST = astFactory.create(rp);
		astFactory.addASTChild(currentAST, rp_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			insert_column_list_AST = currentAST.root;
				t=rp;
			insert_column_list_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(58,"insert_column_list")).add(insert_column_list_AST));
			currentAST.root = insert_column_list_AST;
			currentAST.child = insert_column_list_AST!=null &&insert_column_list_AST.getFirstChild()!=null ?
				insert_column_list_AST.getFirstChild() : insert_column_list_AST;
			currentAST.advanceChildToEnd();
		}
		insert_column_list_AST = currentAST.root;
		returnAST = insert_column_list_AST;
		return t;
	}
	
	public final void table_value_constructor(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_value_constructor_AST = null;

		AST tmp380_AST = null;
		tmp380_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp380_AST);
		match(351);
		{
		table_value_constructor_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		}
		table_value_constructor_AST = currentAST.root;
		returnAST = table_value_constructor_AST;
	}
	
	public final void column_name_list(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_name_list_AST = null;
		 Column column;

		column=column_spec();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			insert.addColumn(column);
		}
		{
		_loop753:
		do {
			if ((LA(1)==70)) {
				AST tmp381_AST = null;
				tmp381_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp381_AST);
				match(70);
				column=column_spec();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.addColumn(column);
				}
			}
			else {
				break _loop753;
			}
			
		} while (true);
		}
		column_name_list_AST = currentAST.root;
		returnAST = column_name_list_AST;
	}
	
	public final void table_value_constructor_list(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_value_constructor_list_AST = null;

		if (inputState.guessing==0) {
			insert.addColumnRowValue();
		}
		row_value_constructor(insert);
		astFactory.addASTChild(currentAST, returnAST);
		{
		_loop762:
		do {
			if ((LA(1)==70)) {
				AST tmp382_AST = null;
				tmp382_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp382_AST);
				match(70);
				if ( inputState.guessing==0 ) {
					insert.addColumnRowValue();
				}
				row_value_constructor(insert);
				astFactory.addASTChild(currentAST, returnAST);
			}
			else {
				break _loop762;
			}
			
		} while (true);
		}
		table_value_constructor_list_AST = currentAST.root;
		returnAST = table_value_constructor_list_AST;
	}
	
	public final void row_value_constructor(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_AST = null;
		Selectable selectable=null;

		AST tmp384_AST = null;
		tmp384_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp384_AST);
		match(82);
		row_value_constructor_list(insert);
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp385_AST = null;
		tmp385_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp385_AST);
		match(83);
		row_value_constructor_AST = currentAST.root;
		returnAST = row_value_constructor_AST;
	}
	
	public final void row_value_constructor_list(Insert insert) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_list_AST = null;
		Selectable selectable=null;

		selectable=row_value_constructor_element();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			insert.addValue(selectable);
		}
		{
		_loop765:
		do {
			if ((LA(1)==70)) {
				AST tmp386_AST = null;
				tmp386_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp386_AST);
				match(70);
				selectable=row_value_constructor_element();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					insert.addValue(selectable);
				}
			}
			else {
				break _loop765;
			}
			
		} while (true);
		}
		row_value_constructor_list_AST = currentAST.root;
		returnAST = row_value_constructor_list_AST;
	}
	
	public final Selectable  row_value_constructor_element() throws RecognitionException, TokenStreamException {
		Selectable selectable;

		selectable=null;
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST row_value_constructor_element_AST = null;

		if ((_tokenSet_0.member(LA(1)))) {
			selectable=value_expression();
			astFactory.addASTChild(currentAST, returnAST);
			row_value_constructor_element_AST = currentAST.root;
		}
		else if ((LA(1)==91)) {
			{
			AST tmp387_AST = null;
			tmp387_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp387_AST);
			match(91);
			if ( inputState.guessing==0 ) {
				selectable = new DefaultLiteral();
			}
			}
			row_value_constructor_element_AST = currentAST.root;
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		returnAST = row_value_constructor_element_AST;
		return selectable;
	}
	
	public final void merge_update_or_delete_clause(Merge merge) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST merge_update_or_delete_clause_AST = null;
		Token  u = null;
		AST u_AST = null;
		Update update=null;
		update=new Update();
			WhereNode where=null;

		AST tmp389_AST = null;
		tmp389_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp389_AST);
		match(149);
		{
		AST tmp390_AST = null;
		tmp390_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp390_AST);
		match(354);
		}
		{
		switch ( LA(1)) {
		case 313:
		{
			AST tmp391_AST = null;
			tmp391_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp391_AST);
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
		}
		AST tmp393_AST = null;
		tmp393_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp393_AST);
		match(150);
		{
		switch ( LA(1)) {
		case 355:
		{
			u = LT(1);
			u_AST = astFactory.create(u);
			astFactory.addASTChild(currentAST, u_AST);
			match(355);
			AST tmp394_AST = null;
			tmp394_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp394_AST);
			match(86);
			set_clause_list(update);
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				update.setParsedLineNumber(u.getLine());
				update.setParsedColumnNumber(u.getColumn());
				merge.addMatchedClause(update,where);
			}
			break;
		}
		case 352:
		{
			AST tmp395_AST = null;
			tmp395_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp395_AST);
			match(352);
			if ( inputState.guessing==0 ) {
				merge.addMatchedDeleteClause(where);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		merge_update_or_delete_clause_AST = currentAST.root;
		returnAST = merge_update_or_delete_clause_AST;
	}
	
	public final void merge_insert_clause(Merge merge) throws RecognitionException, TokenStreamException {

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST merge_insert_clause_AST = null;
		Token  i = null;
		AST i_AST = null;
		Insert insert=null;
		insert=new Insert();
			WhereNode where=null;

		AST tmp401_AST = null;
		tmp401_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp401_AST);
		match(149);
		AST tmp402_AST = null;
		tmp402_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp402_AST);
		match(333);
		{
		AST tmp403_AST = null;
		tmp403_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp403_AST);
		match(354);
		}
		{
		switch ( LA(1)) {
		case 313:
		{
			AST tmp404_AST = null;
			tmp404_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp404_AST);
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
		}
		AST tmp406_AST = null;
		tmp406_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp406_AST);
		match(150);
		i = LT(1);
		i_AST = astFactory.create(i);
		astFactory.addASTChild(currentAST, i_AST);
		match(294);
		insert_columns_and_source(insert);
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			if ( insert.hasQueryExpression() ) {
				throw new ParserRuntimeException(2930950, insert.getQueryExpression().getParsedLineNumber(), insert.getQueryExpression().getParsedColumnNumber());
			}
			insert.setParsedLineNumber(i.getLine());
			insert.setParsedColumnNumber(i.getColumn());
			merge.addMatchedClause(insert,where);
		}
		merge_insert_clause_AST = currentAST.root;
		returnAST = merge_insert_clause_AST;
	}
}
