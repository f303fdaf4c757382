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

/*
 * Grammar rules for ON COMMIT clauses, column and table constraints, referential actions,
 * check constraints and XML tables.
 */
public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

  public final void on_commit_clause(
		Table def, boolean localTempTable
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST on_commit_clause_AST = null;
		
			AST tmp105_AST = null;
			tmp105_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp105_AST);
			match(326);
			AST tmp106_AST = null;
			tmp106_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp106_AST);
			match(376);
			{
			switch ( LA(1)) {
			case 352:
			{
				AST tmp107_AST = null;
				tmp107_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp107_AST);
				match(352);
				if ( inputState.guessing==0 ) {
					def.setCommitBehavior(Table.COMMIT_BEHAVIOR.DELETE_ROWS);
				}
				break;
			}
			case 377:
			{
				AST tmp108_AST = null;
				tmp108_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp108_AST);
				match(377);
				if ( inputState.guessing==0 ) {
					def.setCommitBehavior(Table.COMMIT_BEHAVIOR.PRESERVE_ROWS);
				}
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			AST tmp109_AST = null;
			tmp109_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp109_AST);
			match(74);
			if ( inputState.guessing==0 ) {
				
				// only a local temporary table can list ON COMMIT
				if( ! localTempTable) {
					throw new ParserRuntimeException( 2902291 );
				}
				
			}
			on_commit_clause_AST = (AST)currentAST.root;
			returnAST = on_commit_clause_AST;
	}
  
  public final TableElement table_element() throws RecognitionException, TokenStreamException {
    TableElement def = null;
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST table_element_AST = null;
     
     if( _tokenSet_0.member( LA( 1 ) ) ) {
        def = column_definition();
        astFactory.addASTChild(currentAST, returnAST);
        table_element_AST = (AST)currentAST.root;
     } else if( (LA(1)==368) || (LA(1)==373) || (LA(1)==378) ) {
        def = table_constraint_definition();
        astFactory.addASTChild(currentAST, returnAST);
        table_element_AST = (AST)currentAST.root;
     }
        
     else {
        throw new NoViableAltException( LT( 1 ), getFilename() );
     }
     
    
     returnAST = table_element_AST;
    return def;
  }
  

  public final void column_constraint_definition(
     ColumnDefinition def
  ) throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST column_constraint_definition_AST = null;
     
        column_constraint( def );
        astFactory.addASTChild(currentAST, returnAST);
        column_constraint_definition_AST = (AST)currentAST.root;
     
    
     returnAST = column_constraint_definition_AST;
  }
  
  public final void column_constraint(
     ColumnDefinition def
  ) throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST column_constraint_AST = null;
     
     switch ( LA(1)) {
     case 192:
     {
        AST tmp113_AST = null;
        tmp113_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp113_AST);
        match(192);
        column_constraint_AST = (AST)currentAST.root;
        break;
     }
     case 333:
     {
        AST tmp114_AST = null;
        tmp114_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp114_AST);
        match(333);
        AST tmp115_AST = null;
        tmp115_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp115_AST);
        match(192);
        if ( inputState.guessing==0 ) {
           def.setNotNull( true );
        }
        column_constraint_AST = (AST)currentAST.root;
        break;
     }
     case 378:
     {
        AST tmp116_AST = null;
        tmp116_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp116_AST);
        match(378);
        AST tmp117_AST = null;
        tmp117_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp117_AST);
        match(330);
        if ( inputState.guessing==0 ) {
           def.setPrimaryKey( true );
        }
        column_constraint_AST = (AST)currentAST.root;
        break;
     }
     case 373:
     {
        AST tmp118_AST = null;
        tmp118_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp118_AST);
        match(373);
        if ( inputState.guessing==0 ) {
           def.setUnique( true );
        }
        column_constraint_AST = (AST)currentAST.root;
        break;
     }
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     returnAST = column_constraint_AST;
  }
  
  public final void references_specification() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST references_specification_AST = null;
     String t = null;
     List l = null;
     
     AST tmp119_AST = null;
     tmp119_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp119_AST);
     match(379);
     t=identifier();
     astFactory.addASTChild(currentAST, returnAST);
     {
     switch ( LA(1)) {
     case 82:
     {
        AST tmp120_AST = null;
        tmp120_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp120_AST);
        match(82);
        l=reference_column_list();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp121_AST = null;
        tmp121_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp121_AST);
        match(83);
        break;
     }
     case 380:
     case 1:
     case 326:
        break;
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     }
     {
     switch ( LA(1)) {
     case 380:
     {
        AST tmp122_AST = null;
        tmp122_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp122_AST);
        match(380);
        {
        switch ( LA(1)) {
        case 325:
        {
           AST tmp123_AST = null;
           tmp123_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp123_AST);
           match(325);
           break;
        }
        case 381:
        {
           AST tmp124_AST = null;
           tmp124_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp124_AST);
           match(381);
           break;
        }
        case 382:
        {
           AST tmp125_AST = null;
           tmp125_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp125_AST);
           match(382);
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
     case 1:
     case 326:
        break;
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     }
     {
     switch ( LA(1)) {
     case 326:
     {
        referential_triggered_action();
        astFactory.addASTChild(currentAST, returnAST);
        break;
     }
     case 1:
        break;
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     }
     references_specification_AST = (AST)currentAST.root;
     returnAST = references_specification_AST;
  }
  
  public final List  reference_column_list() throws RecognitionException, TokenStreamException {
    List names = null;
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST reference_column_list_AST = null;
     
     names=with_column_name_list();
     astFactory.addASTChild(currentAST, returnAST);
     reference_column_list_AST = (AST)currentAST.root;
     returnAST = reference_column_list_AST;
    return names;
  }
  
  public final void referential_triggered_action() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST referential_triggered_action_AST = null;
     
     AST tmp126_AST = null;
     tmp126_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp126_AST);
     match(326);
     switch ( LA(1)) {
     case 352:
     {
        AST tmp127_AST = null;
        tmp127_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp127_AST);
        match(352);
        referential_action();
        astFactory.addASTChild(currentAST, returnAST);
        {
        switch ( LA(1)) {
        case 326:
        {
           AST tmp128_AST = null;
           tmp128_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp128_AST);
           match(326);
           AST tmp129_AST = null;
           tmp129_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp129_AST);
           match(355);
           referential_action();
           astFactory.addASTChild(currentAST, returnAST);
           break;
        }
        case 1:
           break;
        default:
        {
           throw new NoViableAltException(LT(1), getFilename());
        }
        }
        }
        referential_triggered_action_AST = (AST)currentAST.root;
        returnAST = referential_triggered_action_AST;
        break;
     }
     case 355:
     {
        AST tmp130_AST = null;
        tmp130_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp130_AST);
        match(355);
        referential_action();
        astFactory.addASTChild(currentAST, returnAST);
        {
        switch ( LA(1)) {
        case 326:
        {
           AST tmp131_AST = null;
           tmp131_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp131_AST);
           match(326);
           AST tmp132_AST = null;
           tmp132_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp132_AST);
           match(352);
           referential_action();
           astFactory.addASTChild(currentAST, returnAST);
           break;
        }
        case 1:
           break;
        default:
        {
           throw new NoViableAltException(LT(1), getFilename());
        }
        }
        }
        referential_triggered_action_AST = (AST)currentAST.root;
        returnAST = referential_triggered_action_AST;
        break;
     }
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
  }
  
  public final void referential_action() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST referential_action_AST = null;
     
     switch ( LA(1)) {
     case 359:
     {
        AST tmp133_AST = null;
        tmp133_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp133_AST);
        match(359);
        referential_action_AST = (AST)currentAST.root;
        break;
     }
     case 360:
     {
        AST tmp134_AST = null;
        tmp134_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp134_AST);
        match(360);
        referential_action_AST = (AST)currentAST.root;
        break;
     }
     case 317:
     {
        AST tmp135_AST = null;
        tmp135_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp135_AST);
        match(317);
        AST tmp136_AST = null;
        tmp136_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp136_AST);
        match(383);
        referential_action_AST = (AST)currentAST.root;
        break;
     }
     default:
        if ((LA(1)==86) && (LA(2)==91)) {
           AST tmp137_AST = null;
           tmp137_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp137_AST);
           match(86);
           AST tmp138_AST = null;
           tmp138_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp138_AST);
           match(91);
           referential_action_AST = (AST)currentAST.root;
        }
        else if ((LA(1)==86) && (LA(2)==192)) {
           AST tmp139_AST = null;
           tmp139_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp139_AST);
           match(86);
           AST tmp140_AST = null;
           tmp140_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp140_AST);
           match(192);
           referential_action_AST = (AST)currentAST.root;
        }
     else {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     returnAST = referential_action_AST;
  }
  
  public final void check_constraint_definition() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST check_constraint_definition_AST = null;
     WhereNode where = null;
     
     AST tmp143_AST = null;
     tmp143_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp143_AST);
     match(384);
     AST tmp144_AST = null;
     tmp144_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp144_AST);
     match(82);
     where=search_condition();
     astFactory.addASTChild(currentAST, returnAST);
     AST tmp145_AST = null;
     tmp145_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp145_AST);
     match(83);
     check_constraint_definition_AST = (AST)currentAST.root;
     returnAST = check_constraint_definition_AST;
  }
  
  public final TableConstraint  table_constraint() throws RecognitionException, TokenStreamException {
    TableConstraint t = null;
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST table_constraint_AST = null;
     
     t=unique_constraint_definition();
     astFactory.addASTChild(currentAST, returnAST);
     table_constraint_AST = (AST)currentAST.root;
     returnAST = table_constraint_AST;
    return t;
  }
  
  public final UniquePrimaryKeyConstraint  unique_constraint_definition() throws RecognitionException, TokenStreamException {
    UniquePrimaryKeyConstraint def = new UniquePrimaryKeyConstraint() ;
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST unique_constraint_definition_AST = null;
     Token  u = null;
     AST u_AST = null;
     Token  p = null;
     AST p_AST = null;
     
     Token t = null;
     
     
     switch ( LA(1)) {
     case 373:
     {
        u = LT(1);
        u_AST = astFactory.create(u);
        astFactory.addASTChild(currentAST, u_AST);
        match(373);
        if ( inputState.guessing==0 ) {
           def.setUnique( true ); t = u;
        }
        break;
     }
     case 378:
     {
        p = LT(1);
        p_AST = astFactory.create(p);
        astFactory.addASTChild(currentAST, p_AST);
        match(378);
        AST tmp150_AST = null;
        tmp150_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp150_AST);
        match(330);
        if ( inputState.guessing==0 ) {
           def.setPrimaryKey( true ); t = p;
        }
        break;
     }
     default:
     {
        throw new NoViableAltException(LT(1), getFilename());
     }
     }
     if ( inputState.guessing==0 ) {
        def.setParsedLineNumber(t.getLine());def.setParsedColumnNumber(t.getColumn());
     }
     AST tmp151_AST = null;
     tmp151_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp151_AST);
     match(82);
     String column=identifier();
     astFactory.addASTChild(currentAST, returnAST);
     if ( inputState.guessing==0 ) {
        def.addColumn(column);
     }
     {
     _loop98:
     do {
        if ((LA(1)==70)) {
           AST tmp152_AST = null;
           tmp152_AST = astFactory.create(LT(1));
           astFactory.addASTChild(currentAST, tmp152_AST);
           match(70);
           column=identifier();
           astFactory.addASTChild(currentAST, returnAST);
           if ( inputState.guessing==0 ) {
              def.addColumn(column);
           }
        }
        else {
           break _loop98;
        }
        
     } while (true);
     }
     AST tmp153_AST = null;
     tmp153_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp153_AST);
     match(83);
     unique_constraint_definition_AST = (AST)currentAST.root;
     returnAST = unique_constraint_definition_AST;
    return def;
  }
  
  public final void referential_constraint_definition() throws RecognitionException, TokenStreamException {
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST referential_constraint_definition_AST = null;
     List l = null;
     
     AST tmp154_AST = null;
     tmp154_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp154_AST);
     match(385);
     AST tmp155_AST = null;
     tmp155_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp155_AST);
     match(330);
     AST tmp156_AST = null;
     tmp156_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp156_AST);
     match(82);
     l=referencing_column_list();
     astFactory.addASTChild(currentAST, returnAST);
     AST tmp157_AST = null;
     tmp157_AST = astFactory.create(LT(1));
     astFactory.addASTChild(currentAST, tmp157_AST);
     match(83);
     references_specification();
     astFactory.addASTChild(currentAST, returnAST);
     referential_constraint_definition_AST = (AST)currentAST.root;
     returnAST = referential_constraint_definition_AST;
  }
  
  public final List  referencing_column_list() throws RecognitionException, TokenStreamException {
    List l = null;
    
     returnAST = null;
     ASTPair currentAST = new ASTPair();
     AST referencing_column_list_AST = null;
     
     l=with_column_name_list();
     astFactory.addASTChild(currentAST, returnAST);
     referencing_column_list_AST = (AST)currentAST.root;
     returnAST = referencing_column_list_AST;
    return l;
  }
  
	public final void xml_table() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_AST = null;
		
		XmlNamespaces namespaces = null;

			AST tmp158_AST = null;
			tmp158_AST = astFactory.create(LT(1));
			astFactory.makeASTRoot(currentAST, tmp158_AST);
			match(386);
			AST tmp159_AST = null;
			tmp159_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp159_AST);
			match(82);
			{
			switch ( LA(1)) {
			case 411:
			{
				namespaces=xml_namespace_declaration();
				astFactory.addASTChild(currentAST, returnAST);
				AST tmp160_AST = null;
				tmp160_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp160_AST);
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
			}
			xml_table_row_pattern();
			astFactory.addASTChild(currentAST, returnAST);
			{
			switch ( LA(1)) {
			case 389:
			{
				xml_table_argument_list();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case 328:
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
			tmp161_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp161_AST);
			match(328);
			xml_table_column_definitions();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp162_AST = null;
			tmp162_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp162_AST);
			match(83);
			xml_table_AST = (AST)currentAST.root;
			returnAST = xml_table_AST;
	}
  
	public final XmlNamespaces  xml_namespace_declaration() throws RecognitionException, TokenStreamException {
		XmlNamespaces x = new XmlNamespaces();
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_namespace_declaration_AST = null;
		
		Token  tok = null;
		AST tok_AST = null;
		

			tok = LT(1);
			tok_AST = astFactory.create(tok);
			astFactory.makeASTRoot(currentAST, tok_AST);
			match(411);
			if ( inputState.guessing==0 ) {
				setLine(x,tok);
			}
			AST tmp164_AST = null;
			tmp164_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp164_AST);
			match(82);
			xml_namespace_declaration_item(x);
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop178:
			do {
				if ((LA(1)==70)) {
					AST tmp165_AST = null;
					tmp165_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp165_AST);
					match(70);
					xml_namespace_declaration_item(x);
					astFactory.addASTChild(currentAST, returnAST);
				}
				else {
					break _loop178;
				}
				
			} while (true);
			}
			AST tmp166_AST = null;
			tmp166_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp166_AST);
			match(83);
			xml_namespace_declaration_AST = (AST)currentAST.root;
			returnAST = xml_namespace_declaration_AST;
	    return x;
	}
	
	public final String  xml_table_row_pattern() throws RecognitionException, TokenStreamException {
		String xpath = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST xml_table_row_pattern_AST = null;
		Token  q = null;
		AST q_AST = null;
		

			q = LT(1);
			q_AST = astFactory.create(q);
			astFactory.addASTChild(currentAST, q_AST);
			match(108);
			if ( inputState.guessing==0 ) {
				xpath = q.getText();
			}
			xml_table_row_pattern_AST = (AST)currentAST.root;
			returnAST = xml_table_row_pattern_AST;
	    return xpath;
	}
	
}
