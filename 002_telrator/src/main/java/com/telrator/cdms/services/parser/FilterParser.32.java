package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;
import java.util.List;

public class FilterParser extends LLkParser implements FilterParserTokenTypes
{
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

	public final TableElement  table_element() throws RecognitionException, TokenStreamException
	{
		TableElement e = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_element_AST = null;

		if ((_tokenSet_1.member(LA(1))))
		{
			e = column_definition();
			astFactory.addASTChild(currentAST, returnAST);
			table_element_AST = currentAST.root;
		} else
		{
			if ((LA(1) == 368) || (LA(1) == 373) || (LA(1) == 378))
			{
				e = table_constraint_definition();
				astFactory.addASTChild(currentAST, returnAST);
				table_element_AST = currentAST.root;
			} else
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		returnAST = table_element_AST;
		return e;
	}

	public final void column_constraint_definition(ColumnDefinition def) throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_constraint_definition_AST = null;

		column_constraint(def);
		astFactory.addASTChild(currentAST, returnAST);
		column_constraint_definition_AST = currentAST.root;
		returnAST = column_constraint_definition_AST;
	}

	public final void column_constraint(ColumnDefinition def) throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST column_constraint_AST = null;

		switch (LA(1))
		{
			case 192:
			{
				AST tmp639_AST = null;
				tmp639_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp639_AST);
				match(192);
				column_constraint_AST = currentAST.root;
				break;
			}
			case 333:
			{
				AST tmp634_AST = null;
				tmp634_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp634_AST);
				match(333);
				AST tmp635_AST = null;
				tmp635_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp635_AST);
				match(192);
				{
					if (inputState.guessing == 0)
					{
						def.setNotNull(true);
					}
				}
				column_constraint_AST = currentAST.root;
				break;
			}
			case 373:
			{
				AST tmp638_AST = null;
				tmp638_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp638_AST);
				match(373);
				{
					if (inputState.guessing == 0)
					{
						def.setUnique(true);
					}
				}
				column_constraint_AST = currentAST.root;
				break;
			}
			case 378:
			{
				AST tmp636_AST = null;
				tmp636_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp636_AST);
				match(378);
				AST tmp637_AST = null;
				tmp637_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp637_AST);
				match(330);
				{
					if (inputState.guessing == 0)
					{
						def.setPrimaryKey(true);
					}
				}
				column_constraint_AST = currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		returnAST = column_constraint_AST;
	}

	public final void references_specification() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST references_specification_AST = null;

		String group = null;
		List cols = null;

		AST tmp640_AST = null;
		tmp640_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp640_AST);
		match(379);
		group = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		switch (LA(1))
		{
			case 1:
			case 326:
			case 380:
			{
				break;
			}
			case 82:
			{
				AST tmp641_AST = null;
				tmp641_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp641_AST);
				match(82);
				cols = reference_column_list();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp642_AST = null;
				tmp642_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp642_AST);
				match(83);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		switch (LA(1))
		{
			case 1:
			case 326:
			{
				break;
			}
			case 380:
			{
				AST tmp643_AST = null;
				tmp643_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp643_AST);
				match(380);
				switch (LA(1))
				{
					case 325:
					{
						AST tmp644_AST = null;
						tmp644_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp644_AST);
						match(325);
						break;
					}
					case 381:
					{
						AST tmp645_AST = null;
						tmp645_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp645_AST);
						match(381);
						break;
					}
					case 382:
					{
						AST tmp646_AST = null;
						tmp646_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp646_AST);
						match(382);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		switch (LA(1))
		{
			case 1:
			{
				break;
			}
			case 326:
			{
				referential_triggered_action();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		references_specification_AST = currentAST.root;
		returnAST = references_specification_AST;
	}

	public final List reference_column_list() throws RecognitionException, TokenStreamException
	{
		List cols = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST reference_column_list_AST = null;

		cols = with_column_name_list();
		astFactory.addASTChild(currentAST, returnAST);
		reference_column_list_AST = currentAST.root;
		returnAST = reference_column_list_AST;
		return cols;
	}

	public final void referential_triggered_action() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST referential_triggered_action_AST = null;

		AST tmp647_AST = null;
		tmp647_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp647_AST);
		match(326);
		switch (LA(1))
		{
			case 352:
			{
				AST tmp651_AST = null;
				tmp651_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp651_AST);
				match(352);
				referential_action();
				astFactory.addASTChild(currentAST, returnAST);
				switch (LA(1))
				{
					case 1:
					{
						break;
					}
					case 326:
					{
						AST tmp652_AST = null;
						tmp652_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp652_AST);
						match(326);
						AST tmp653_AST = null;
						tmp653_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp653_AST);
						match(355);
						referential_action();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				break;
			}
			case 355:
			{
				AST tmp648_AST = null;
				tmp648_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp648_AST);
				match(355);
				referential_action();
				astFactory.addASTChild(currentAST, returnAST);
				switch (LA(1))
				{
					case 1:
					{
						break;
					}
					case 326:
					{
						AST tmp649_AST = null;
						tmp649_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp649_AST);
						match(326);
						AST tmp650_AST = null;
						tmp650_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp650_AST);
						match(352);
						referential_action();
						astFactory.addASTChild(currentAST, returnAST);
						break;
					}
					default:
					{
						throw new NoViableAltException(LT(1), getFilename());
					}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		referential_triggered_action_AST = currentAST.root;
		returnAST = referential_triggered_action_AST;
	}

	public final void referential_action() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST referential_action_AST = null;

		switch (LA(1))
		{
			case 317:
			{
				AST tmp656_AST = null;
				tmp656_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp656_AST);
				match(317);
				AST tmp657_AST = null;
				tmp657_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp657_AST);
				match(383);
				referential_action_AST = currentAST.root;
				break;
			}
			case 359:
			{
				AST tmp654_AST = null;
				tmp654_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp654_AST);
				match(359);
				referential_action_AST = currentAST.root;
				break;
			}
			case 360:
			{
				AST tmp655_AST = null;
				tmp655_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp655_AST);
				match(360);
				referential_action_AST = currentAST.root;
				break;
			}
			default:
				if ((LA(1) == 86) && (LA(2) == 192))
				{
					AST tmp658_AST = null;
					tmp658_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp658_AST);
					match(86);
					AST tmp659_AST = null;
					tmp659_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp659_AST);
					match(192);
					referential_action_AST = currentAST.root;
				} else if ((LA(1) == 86) && (LA(2) == 91))
				{
					AST tmp660_AST = null;
					tmp660_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp660_AST);
					match(86);
					AST tmp661_AST = null;
					tmp661_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp661_AST);
					match(91);
					referential_action_AST = currentAST.root;
				} else
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
		}
		returnAST = referential_action_AST;
	}

	public final void check_constraint_definition() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST check_constraint_definition_AST = null;

		WhereNode n = null;

		AST tmp662_AST = null;
		tmp662_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp662_AST);
		match(384);
		AST tmp663_AST = null;
		tmp663_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp663_AST);
		match(82);
		n = search_condition();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp664_AST = null;
		tmp664_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp664_AST);
		match(83);
		check_constraint_definition_AST = currentAST.root;
		returnAST = check_constraint_definition_AST;
	}

	public final TableConstraint  table_constraint() throws RecognitionException, TokenStreamException
	{
		TableConstraint c = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST table_constraint_AST = null;

		c = unique_constraint_definition();
		astFactory.addASTChild(currentAST, returnAST);
		table_constraint_AST = currentAST.root;
		returnAST = table_constraint_AST;
		return c;
	}

	public final UniquePrimaryKeyConstraint  unique_constraint_definition() throws RecognitionException, TokenStreamException
	{
		UniquePrimaryKeyConstraint c = new UniquePrimaryKeyConstraint();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST unique_constraint_definition_AST = null;
		Token u = null;
		AST u_AST = null;
		Token p = null;
		AST p_AST = null;
		Token t = null;

		String col = null;

		switch (LA(1))
		{
			case 373:
			{
				u = LT(1);
				u_AST = astFactory.create(u);
				astFactory.addASTChild(currentAST, u_AST);
				match(373);
				{
					if (inputState.guessing == 0)
					{
						c.setUnique(true);t = u;
					}
				}
				break;
			}
			case 378:
			{
				p = LT(1);
				p_AST = astFactory.create(p);
				astFactory.addASTChild(currentAST, p_AST);
				match(378);
				AST tmp665_AST = null;
				tmp665_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp665_AST);
				match(330);
				{
					if (inputState.guessing == 0)
					{
						c.setPrimaryKey(true);t = p;
					}
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		{
			if (inputState.guessing == 0)
			{
				c.setParsedLineNumber(t.getLine());
				c.setParsedColumnNumber(t.getColumn());
			}
		}
		AST tmp666_AST = null;
		tmp666_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp666_AST);
		match(82);
		col = identifier();
		astFactory.addASTChild(currentAST, returnAST);
		if (inputState.guessing == 0)
		{
			c.addColumn(col);
		}
		{
			_loop350:
			do
			{
				if ((LA(1) == 70))
				{
					AST tmp667_AST = null;
					tmp667_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp667_AST);
					match(70);
					col = identifier();
					astFactory.addASTChild(currentAST, returnAST);
					if (inputState.guessing == 0)
					{
						c.addColumn(col);
					}
				} else
				{
					break _loop350;
				}
			} while (true);
		}
		AST tmp668_AST = null;
		tmp668_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp668_AST);
		match(83);
		unique_constraint_definition_AST = currentAST.root;
		returnAST = unique_constraint_definition_AST;
		return c;
	}

	public final void referential_constraint_definition() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST referential_constraint_definition_AST = null;

		List cols = null;

		AST tmp669_AST = null;
		tmp669_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp669_AST);
		match(385);
		AST tmp670_AST = null;
		tmp670_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp670_AST);
		match(330);
		AST tmp671_AST = null;
		tmp671_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp671_AST);
		match(82);
		cols = referencing_column_list();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp672_AST = null;
		tmp672_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp672_AST);
		match(83);
		references_specification();
		astFactory.addASTChild(currentAST, returnAST);
		referential_constraint_definition_AST = currentAST.root;
		returnAST = referential_constraint_definition_AST;
	}

	public final List referencing_column_list() throws RecognitionException, TokenStreamException
	{
		List cols = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST referencing_column_list_AST = null;

		cols = with_column_name_list();
		astFactory.addASTChild(currentAST, returnAST);
		referencing_column_list_AST = currentAST.root;
		returnAST = referencing_column_list_AST;
		return cols;
	}

	public final void xml_table() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_AST = null;

		XmlNamespaces n = null;

		AST tmp673_AST = null;
		tmp673_AST = astFactory.create(LT(1));
		astFactory.makeASTRoot(currentAST, tmp673_AST);
		match(386);
		AST tmp674_AST = null;
		tmp674_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp674_AST);
		match(82);
		switch (LA(1))
		{
			case 411:
			{
				n = xml_namespace_declaration();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp675_AST = null;
				tmp675_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp675_AST);
				match(70);
				break;
			}
			case 108:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		xml_table_row_pattern();
		astFactory.addASTChild(currentAST, returnAST);
		switch (LA(1))
		{
			case 328:
			{
				break;
			}
			case 389:
			{
				xml_table_argument_list();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		AST tmp676_AST = null;
		tmp676_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp676_AST);
		match(328);
		xml_table_column_definitions();
		astFactory.addASTChild(currentAST, returnAST);
		AST tmp677_AST = null;
		tmp677_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp677_AST);
		match(83);
		xml_table_AST = currentAST.root;
		returnAST = xml_table_AST;
	}

	public final XmlNamespaces  xml_namespace_declaration() throws RecognitionException, TokenStreamException
	{
		XmlNamespaces n = new XmlNamespaces();

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_declaration_AST = null;
		Token n1 = null;
		AST n1_AST = null;

		n1 = LT(1);
		n1_AST = astFactory.create(n1);
		astFactory.makeASTRoot(currentAST, n1_AST);
		match(411);
		{
			if (inputState.guessing == 0)
			{
				setLine(n, n1);
			}
		}
		AST tmp678_AST = null;
		tmp678_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp678_AST);
		match(82);
		xml_namespace_declaration_item(n);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop487:
			do
			{
				if ((LA(1) == 70))
				{
					AST tmp679_AST = null;
					tmp679_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp679_AST);
					match(70);
					xml_namespace_declaration_item(n);
					astFactory.addASTChild(currentAST, returnAST);
				} else
				{
					break _loop487;
				}
			} while (true);
		}
		AST tmp680_AST = null;
		tmp680_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp680_AST);
		match(83);
		xml_namespace_declaration_AST = currentAST.root;
		returnAST = xml_namespace_declaration_AST;
		return n;
	}

	public final String  xml_table_row_pattern() throws RecognitionException, TokenStreamException
	{
		String pattern = null;

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_row_pattern_AST = null;
		Token q = null;
		AST q_AST = null;

		q = LT(1);
		q_AST = astFactory.create(q);
		astFactory.addASTChild(currentAST, q_AST);
		match(108);
		if (inputState.guessing == 0)
		{
			pattern = q.getText();
		}
		xml_table_row_pattern_AST = currentAST.root;
		returnAST = xml_table_row_pattern_AST;
		return pattern;
	}

	public final void xml_table_argument_list() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_argument_list_AST = null;

		Selectable s = null;

		AST tmp681_AST = null;
		tmp681_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp681_AST);
		match(389);
		if ((LA(1) == 69))
		{
			xml_table_argument_passing_mechanism();
			astFactory.addASTChild(currentAST, returnAST);
		} else if (!(_tokenSet_0.member(LA(1))))
		{
			throw new NoViableAltException(LT(1), getFilename());
		}

		xml_query_argument(null);
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop264:
			do
			{
				if ((LA(1) == 70))
				{
					AST tmp682_AST = null;
					tmp682_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp682_AST);
					match(70);
					xml_query_argument(null);
					astFactory.addASTChild(currentAST, returnAST);
				} else
				{
					break _loop264;
				}
			} while (true);
		}
		xml_table_argument_list_AST = currentAST.root;
		returnAST = xml_table_argument_list_AST;
	}

	public final void xml_table_column_definitions() throws RecognitionException, TokenStreamException
	{

		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_column_definitions_AST = null;

		xml_table_column_definition();
		astFactory.addASTChild(currentAST, returnAST);
		{
			_loop85:
			do
			{
				if ((LA(1) == 70))
				{
					AST tmp683_AST = null;
					tmp683_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp683_AST);
					match(70);
					xml_table_column_definition();
					astFactory.addASTChild(currentAST, returnAST);
				} else
				{
					break _loop85;
				}
			} while (true);
		}
		xml_table_column_definitions_AST = currentAST.root;
		returnAST = xml_table_column_definitions_AST;
	}

}
