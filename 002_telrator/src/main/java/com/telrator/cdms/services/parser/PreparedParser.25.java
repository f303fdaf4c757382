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
import java.util.Map;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public final TableRef non_join_table() throws RecognitionException, TokenStreamException {
		TableRef trNode=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST non_join_table_AST = null;
		Token  lp = null;
		AST lp_AST = null;
		Token  rp = null;
		AST rp_AST = null;
		
		String alias = null;
		QueryExpression assem = null;
		switch ( LA(1)) {
		case 62:
		{
			trNode=escaped_outer_join();
			astFactory.addASTChild(currentAST, returnAST);
			non_join_table_AST = (AST)currentAST.root;
			break;
		}
		case 82:
		{
			lp = LT(1);
			lp_AST = astFactory.create(lp);
			astFactory.addASTChild(currentAST, lp_AST);
			match(82);
			
			boolean synPredMatched209 = false;
			if (((_tokenSet_17.member(LA(1))) && (_tokenSet_45.member(LA(2))))) {
				int _m209 = mark();
				synPredMatched209 = true;
				inputState.guessing++;
				try {
					{
						joined_table2();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched209 = false;
				}
				rewind(_m209);
				inputState.guessing--;
			}
			if ( synPredMatched209 ) {
				trNode=joined_table2();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp72_AST = null;
				tmp72_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp72_AST);
				match(83);
			}
			else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
				assem=query_expression();
				astFactory.addASTChild(currentAST, returnAST);
				{
					switch ( LA(1)) {
					case 68:
					{
						order_by_clause(assem);
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 73:
					case 76:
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
				{
					switch ( LA(1)) {
					case 73:
					{
						pagination_offset_clause(assem);
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					case 76:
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
				{
					switch ( LA(1)) {
					case 76:
					{
						pagination_fetch_clause(assem);
						astFactory.addASTChild(currentAST, returnAST);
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
				rp = LT(1);
				rp_AST = astFactory.create(rp);
				astFactory.addASTChild(currentAST, rp_AST);
				match(83);
				{
					if ((_tokenSet_6.member(LA(1)))) {
						alias=alias();
						astFactory.addASTChild(currentAST, returnAST);
					}
					else if ((_tokenSet_47.member(LA(1)))) {
						// a derived table must have an alias
						if ( inputState.guessing==0 ) {
							throw new ParserRuntimeException(2909810, Integer.valueOf(rp.getLine()),
									Integer.valueOf(rp.getColumn()));
						}
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
				}
				if ( inputState.guessing==0 ) {
					non_join_table_AST = (AST)currentAST.root;
					trNode=new DerivedTable(alias,assem);
					CustomToken ct=(CustomToken)lp;
					trNode.setParsedLineNumber(ct.getLine());
					trNode.setParsedColumnNumber(ct.getColumn());
					non_join_table_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(non_join_table_AST));
					currentAST.root = non_join_table_AST;
					currentAST.child = non_join_table_AST!=null &&non_join_table_AST.getFirstChild()!=null ?
						non_join_table_AST.getFirstChild() : non_join_table_AST;
					currentAST.advanceChildToEnd();
				}
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			non_join_table_AST = (AST)currentAST.root;
			
			break;
		}
		default:
		{
			if ((_tokenSet_48.member(LA(1)))) {
				trNode=table_ref();
				astFactory.addASTChild(currentAST, returnAST);
				{
					if ((_tokenSet_6.member(LA(1)))) {
						alias=alias();
						astFactory.addASTChild(currentAST, returnAST);
						if ( inputState.guessing==0 ) {
							trNode.setAlias(alias);
						}
					}
					else if ((_tokenSet_47.member(LA(1)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
				}
				non_join_table_AST = (AST)currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		returnAST = non_join_table_AST;
		return trNode;
	}
	
	public final String  join_type() throws RecognitionException, TokenStreamException {
		String join_type;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_type_AST = null;
		join_type = null;
		
		switch ( LA(1)) {
		case 293:
		case 295:
		case 325:
		{
			join_type=outer_join_type();
			astFactory.addASTChild(currentAST, returnAST);
			{
				switch ( LA(1)) {
				case 324:
				{
					AST tmp75_AST = null;
					tmp75_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp75_AST);
					match(324);
					break;
				}
				case 62:
				case 320:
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
			break;
		}
		case 323:
		{
			AST tmp76_AST = null;
			tmp76_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp76_AST);
			match(323);
			if ( inputState.guessing==0 ) {
				join_type = "INNER";
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		{
			switch ( LA(1)) {
			case 320:
			{
				AST tmp77_AST = null;
				tmp77_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp77_AST);
				match(320);
				if ( inputState.guessing==0 ) {
					join_type += " PROCEDURE";
				}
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
		join_type_AST = (AST)currentAST.root;
		returnAST = join_type_AST;
		return join_type;
	}
	
	public final WhereNode  join_specification() throws RecognitionException, TokenStreamException {
		WhereNode where;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST join_specification_AST = null;
		where=null;
		
		where=join_condition();
		astFactory.addASTChild(currentAST, returnAST);
		join_specification_AST = (AST)currentAST.root;
		returnAST = join_specification_AST;
		return where;
	}
	
	public final TableRef  joined_table2() throws RecognitionException, TokenStreamException {
		TableRef joinedTable;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST joined_table2_AST = null;
		Token  i = null;
		AST i_AST = null;
		Token  c = null;
		AST c_AST = null;
		
		TableRef parent = null;
		TableRef left = null, right = null;
		WhereNode where = null;
		String joinType = null;
		Map joinOptions = null;
		joinedTable = null;
		
		left=non_join_table();
		astFactory.addASTChild(currentAST, returnAST);
		{
			int _cnt214=0;
			_loop214:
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
						case 62:
						case 321:
						{
							break;
						}
						case 293:
						case 295:
						case 323:
						case 325:
						{
							joinType=join_type();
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
					i = LT(1);
					i_AST = astFactory.create(i);
					astFactory.addASTChild(currentAST, i_AST);
					match(321);
					right=selected_table();
					astFactory.addASTChild(currentAST, returnAST);
					where=join_specification();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						joined_table2_AST = (AST)currentAST.root;
						JoinedTable jt=new JoinedTable(left,right,where);
						if (joinType!=null)
						{
							jt.setJoinType(joinType);
							joinType = null;
						}/*endif*/
						//database specific options
						if (joinOptions!=null)
						{
							if ("true".equals(joinOptions.get("NESTEDLOOP")))
									//the order is important as both options can be specified
									jt.setAlgorithm("NESTEDLOOP");
							else if ("true".equals(joinOptions.get("HASH")))
									jt.setAlgorithm("HASH");
							jt.setOptions(joinOptions);
							joinOptions=null;
						}
						joinOptions=null;
						parent=jt;
						left=jt;
						joinedTable = parent;
						jt.setParsedLineNumber(i.getLine());
						jt.setParsedColumnNumber(i.getColumn());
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
					c = LT(1);
					c_AST = astFactory.create(c);
					astFactory.addASTChild(currentAST, c_AST);
					match(319);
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
					AST tmp82_AST = null;
					tmp82_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp82_AST);
					match(321);
					right=non_join_table();
					astFactory.addASTChild(currentAST, returnAST);
					if ( inputState.guessing==0 ) {
						joined_table2_AST = (AST)currentAST.root;
						JoinedTable jt=new JoinedTable(left,right,null);
						jt.setJoinType("CROSS");
						parent=jt;
						left=jt;
						joinedTable = parent;
						//database specific options
						if (joinOptions!=null)
						{
							jt.setOptions(joinOptions);
							joinOptions=null;
						}
						jt.setParsedLineNumber(c.getLine());
						jt.setParsedColumnNumber(c.getColumn());
						joined_table2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5,"joined_table")).add(joined_table2_AST));
						currentAST.root = joined_table2_AST;
						currentAST.child = joined_table2_AST!=null &&joined_table2_AST.getFirstChild()!=null ?
							joined_table2_AST.getFirstChild() : joined_table2_AST;
						currentAST.advanceChildToEnd();
					}
					break;
				}
				default:
				{
					if ( _cnt214>=1 ) { break _loop214; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				}
				_cnt214++;
			} while (true);
		}
		joined_table2_AST = (AST)currentAST.root;
		returnAST = joined_table2_AST;
		return joinedTable;
	}
	
	
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
	public static final BitSet _tokenSet_45 = new BitSet(mk_tokenSet_45());
	public static final BitSet _tokenSet_46 = new BitSet(mk_tokenSet_46());
	public static final BitSet _tokenSet_47 = new BitSet(mk_tokenSet_47());
	public static final BitSet _tokenSet_48 = new BitSet(mk_tokenSet_48());
	
	}
