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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

private int column;
private int linenumber;

    public final Select  procedure_statement() throws RecognitionException, TokenStreamException {
        Select stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST procedure_statement_AST = null;
        
        switch ( LA(1)) {
        case 62:
        {
            stmt=call_statement_braced();
            astFactory.addASTChild(currentAST, returnAST);
            procedure_statement_AST = (AST)currentAST.root;
            break;
        }
        case 65:
        case 66:
        {
            stmt=execute_statement();
            astFactory.addASTChild(currentAST, returnAST);
            procedure_statement_AST = (AST)currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = procedure_statement_AST;
        return stmt;
    }
    
/**
 * Select parse object for stored procedures.  This creates a Select SQL object that contains
 * tableRefs that contain the procedure calls.
 * <p>
 * @return parse object
 */
    public final Select  call_statement_braced() throws RecognitionException, TokenStreamException {
        Select stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST call_statement_braced_AST = null;
        AST leftBraceAST = null;
        AST callAST = null;
        AST rightBraceAST = null;
        
        TableRef tableref;
        
        leftBraceAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, leftBraceAST);
        match(62);
        callAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, callAST);
        match(63);
        tableref=storedprocedure_spec();
        astFactory.addASTChild(currentAST, returnAST);
        rightBraceAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, rightBraceAST);
        match(64);
        
        if( inputState.guessing == 0 ) {
            stmt = new Select();
            stmt.addTableRef(tableref);
            stmt.addSelectable( new Column("*") );
        }
        
        call_statement_braced_AST = (AST)currentAST.root;
        returnAST = call_statement_braced_AST;
        return stmt;
    }
    
/**
 * Select parse object for stored procedures.  This creates a Select SQL object that contains
 * tableRefs that contain the procedure calls.
 * <p>
 * @return parse object
 */
    public final Select  execute_statement() throws RecognitionException, TokenStreamException {
        Select stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST execute_statement_AST = null;
        AST execKeywordAST = null;
        
        String tablealias=null;
        Table table;
        List args;
        
        
        {
            switch ( LA(1)) {
            case 65:
            {
                execKeywordAST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, execKeywordAST);
                match(65);
                break;
            }
            case 66:
            {
                execKeywordAST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, execKeywordAST);
                match(66);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        args=arg_list();
        astFactory.addASTChild(currentAST, returnAST);
        
        if( inputState.guessing == 0 ) {
            
            String defaultCatalog=null;
            String defaultSchema=null;
            StoredProcedure sp=null;
            
            if( table.hasSlashedName() ) sp = new StoredProcedure( table.getSlashedName() );
            else {
                defaultCatalog=table.getCatalog();
                defaultSchema=table.getSchema();
                tablealias=table.getName();
                sp = new StoredProcedure( defaultCatalog,defaultSchema,tablealias );
            }
            if ( args != null && args.size() != 0) {
                Iterator ai = args.iterator();
                while( ai.hasNext() ) {
                    Literal lit = (Literal) ai.next();
                    sp.addArg( lit );
                }
            }
            stmt = new Select();
            stmt.addTableRef( sp );
            stmt.addSelectable( new Column("*") );
        }
        
        execute_statement_AST = (AST)currentAST.root;
        returnAST = execute_statement_AST;
        return stmt;
    }
    
/**
 * Parse and return a storedprocedure parsing object.
 * <p>
 * @return parse object
 */
    public final StoredProcedure  storedprocedure_spec() throws RecognitionException, TokenStreamException {
        StoredProcedure sp = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST storedprocedure_spec_AST = null;
        AST leftParenAST = null;
        AST rightParenAST = null;
        
        Table table;
        String tablealias=null;
        List args;
        
        
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        leftParenAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, leftParenAST);
        match(82);
        args=arg_list();
        astFactory.addASTChild(currentAST, returnAST);
        rightParenAST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, rightParenAST);
        match(83);
        
        if( inputState.guessing == 0 ) {
            
            String defaultCatalog=null;
            String defaultSchema=null;
            
            if( table.hasSlashedName() ) {
                String[] name = table.getSlashedName();
                sp = new StoredProcedure( name );
            }
            else {
                defaultCatalog=table.getCatalog();
                defaultSchema=table.getSchema();
                tablealias=table.getName();
                sp = new StoredProcedure( defaultCatalog,defaultSchema,tablealias );
            }
            sp.setParsedLineNumber( table.getParsedLineNumber() );
            sp.setParsedColumnNumber( table.getParsedColumnNumber() );
            if ( args != null && args.size() != 0) {
                Iterator ai = args.iterator();
                while( ai.hasNext() ) {
                    Literal lit = (Literal) ai.next();
                    sp.addArg( lit );
                }
            }
        }
        storedprocedure_spec_AST = (AST)currentAST.root;
        returnAST = storedprocedure_spec_AST;
        return sp;
    }
    
/**
 * Parse and return a table parsing object.
 * <p>
 * @return parse Table object
 */
    public final Table  table_alias() throws RecognitionException, TokenStreamException {
        Table table = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST table_alias_AST = null;
        Token  id = null;
        AST id_AST = null;
        
        String fns,dbnm,tnm,s4=null;
        String tablealias=null,catalog="",schema="";
        
        // position recorded after the first identifier
        int linenumber = 0;
        int column = 0;
        
        {
            if ((LA(1)==119)) {
                id = LT(1);
                id_AST = astFactory.create(id);
                astFactory.addASTChild(currentAST, id_AST);
                match(119);
                if ( inputState.guessing==0 ) {
                    table_alias_AST = (AST)currentAST.root;
                    
                    CustomToken customToken = (CustomToken) id;
                    
                    Table t2 = new Table( customToken.getArray() );
                    t2.setParsedColumnNumber ( id.getColumn() );
                    t2.setParsedLineNumber ( id.getLine() );
                    table = t2;
                    table_alias_AST=(AST)astFactory.make( (new ASTArray(2)).add((AST)astFactory.create(13,"full_table_reference")).add(table_alias_AST));
                    currentAST.root = table_alias_AST;
                    currentAST.child = table_alias_AST!=null &&table_alias_AST.getFirstChild()!=null ?
                        table_alias_AST.getFirstChild() : table_alias_AST;
                        currentAST.advanceChildToEnd();
                }
                table_alias_AST = (AST)currentAST.root;
            }
            else {
                if ( ! _tokenSet_1.member(LA(1)) ) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                fns=identifier();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    linenumber = this.linenumber;
                    column = this.column;
                }
                {
                    if ( _tokenSet_2.member(LA(1)) ) {
                        if ( inputState.guessing==0 ) {
                            tablealias=fns;
                        }
                    }
                    else {
                        if ( LA(1) != 120 ) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        AST tmp69_AST = null;
                        tmp69_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp69_AST);
                        match(120);
                        dbnm=identifier();
                        astFactory.addASTChild(currentAST, returnAST);
                        if ( inputState.guessing==0 ) {
                            tablealias=dbnm; schema=fns;
                        }
                        if ((LA(1)==120)) {
                            AST tmp71_AST = null;
                            tmp71_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp71_AST);
                            match(120);
                            tnm=identifier();
                            astFactory.addASTChild(currentAST, returnAST);
                            if ( inputState.guessing==0 ) {
                                tablealias=tnm; schema=dbnm; catalog=fns;
                            }
                        }
                        else if ( ! _tokenSet_2.member(LA(1)) ) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                    }
                }
                if ( inputState.guessing==0 ) {
                    Table t2 = new Table( catalog, schema, tablealias );
                    if( id != null ) {
                        t2.setParsedColumnNumber( id.getColumn() );
                        t2.setParsedLineNumber( id.getLine() );
                    }
                    else {
                        t2.setParsedColumnNumber( this.column );
                        t2.setParsedLineNumber( this.linenumber );
                    }
                    table = t2;
                }
                table_alias_AST = (AST)currentAST.root;
            }
        }
        returnAST = table_alias_AST;
        return table;
    }
    
/**
 * Parse and return a list of literals that represent the arguments for stored procedures.
 * <p>
 * @return list of Literal objects, or null when there are no arguments.
 */
    public final List  arg_list() throws RecognitionException, TokenStreamException {
        List liter = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST arg_list_AST = null;
        
        
        switch ( LA(1)) {
        case 80:
        case 105:
        case 108:
        case 121:
        case 123:
        case 140:
        case 192:
        case 220:
        case 221:
        case 258:
        case 259:
        case 260:
        case 261:
        {
            liter=literal_list();
            astFactory.addASTChild(currentAST, returnAST);
            arg_list_AST = (AST)currentAST.root;
            break;
        }
        case 1:
        case 83:
        {
            arg_list_AST = (AST)currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = arg_list_AST;
        return liter;
    }
    
    public final Command  direct_sql_data_statement() throws RecognitionException, TokenStreamException {
        Command stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST direct_sql_data_statement_AST = null;
        
        switch ( LA(1)) {
        case 81:
        case 82:
        case 98:
        case 101:
        {
            stmt=direct_select_statement_multiple_rows();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        case 352:
        {
            stmt=delete_statement_searched();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        case 353:
        {
            stmt=merge_statement();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        case 355:
        {
            stmt=update_statement_searched();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        case 294:
        {
            stmt=insert_statement();
            astFactory.addASTChild(currentAST, returnAST);
            direct_sql_data_statement_AST = (AST)currentAST.root;
            break;
        }
        default:
            if (LA(1) == 67 && _tokenSet_3.member(LA(2))) {
                stmt=explain_direct_select_statement_multiple_rows();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else if (LA(1) == 67 && LA(2)== 294) {
                stmt=explain_insert_statement();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else if (LA(1) == 67 && LA(2)== 355) {
                stmt=explain_update_statement_searched();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else if (LA(1) == 67 && LA(2)== 352) {
                stmt=explain_delete_statement_searched();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else if (LA(1) == 67 && LA(2)== 353) {
                stmt=explain_merge_statement();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = direct_sql_data_statement_AST;
        return stmt;
    }
    
    public final DdlStatement  ddl_statement() throws RecognitionException, TokenStreamException {
        DdlStatement ddl_stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST ddl_statement_AST = null;
        
        switch ( LA(1)) {
        case 358:
        case 365:
        {
            ddl_stmt=sql_schema_manipulation_statement();
            astFactory.addASTChild(currentAST, returnAST);
            ddl_statement_AST = (AST)currentAST.root;
            break;
        }
        case 356:
        {
            ddl_stmt=ddl_scope_statement();
            astFactory.addASTChild(currentAST, returnAST);
            ddl_statement_AST = (AST)currentAST.root;
            break;
        }
        case 369:
        {
            ddl_stmt=sql_schema_definition_statement();
            astFactory.addASTChild(currentAST, returnAST);
            ddl_statement_AST = (AST)currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = ddl_statement_AST;
        return ddl_stmt;
    }

    public final QueryExpression  direct_select_statement_multiple_rows() throws RecognitionException, TokenStreamException {
        QueryExpression stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST direct_select_statement_multiple_rows_AST = null;
        
        stmt=query_expression();
        astFactory.addASTChild(currentAST, returnAST);
        {
            switch ( LA(1)) {
            case 1:
            case 61:
            case 73:
            case 76:
            {
                break;
            }
            case 68:
            {
                last_order_by_clause(stmt);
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
            case 1:
            case 61:
            case 76:
            {
                break;
            }
            case 73:
            {
                pagination_offset_clause(stmt);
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
            case 1:
            case 61:
            {
                break;
            }
            case 76:
            {
                pagination_fetch_clause(stmt);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        direct_select_statement_multiple_rows_AST = (AST)currentAST.root;
        returnAST = direct_select_statement_multiple_rows_AST;
        return stmt;
    }
    
/**
 * Parse and return a query expression that is marked as an explain command.
 * <p>
 * @return parse QueryExpression object
 */
    public final QueryExpression  explain_direct_select_statement_multiple_rows() throws RecognitionException, TokenStreamException {
        QueryExpression stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_direct_select_statement_multiple_rows_AST = null;
        AST explainAST = null;
        
        explainAST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explainAST);
        match(67);
        stmt=direct_select_statement_multiple_rows();
        astFactory.addASTChild(currentAST, returnAST);
        if( inputState.guessing == 0 ) {
            stmt.setIsExplain( true );
        }
        explain_direct_select_statement_multiple_rows_AST = (AST)currentAST.root;
        returnAST = explain_direct_select_statement_multiple_rows_AST;
        return stmt;
    }

    public final Insert  explain_insert_statement() throws RecognitionException, TokenStreamException {
        Insert stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_insert_statement_AST = null;
        AST explainInsertAST = null;
        
        explainInsertAST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explainInsertAST);
        match(67);
        stmt=insert_statement();
        astFactory.addASTChild(currentAST, returnAST);
        if( inputState.guessing == 0 ) {
            stmt.setIsExplain( true );
        }
        explain_insert_statement_AST = (AST)currentAST.root;
        returnAST = explain_insert_statement_AST;
        return stmt;
    }

    public final Insert  insert_statement() throws RecognitionException, TokenStreamException {
        Insert stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST insert_statement_AST = null;
        Token  i = null;
        AST i_AST = null;
        
        Table table=null;
        Map options=null;
        
        
        i = LT(1);
        i_AST = astFactory.create(i);
        astFactory.makeASTRoot(currentAST, i_AST);
        match(294);
        if ( inputState.guessing==0 ) {
            stmt = new Insert(); stmt.setParsedLineNumber(i.getLine());stmt.setParsedColumnNumber(i.getColumn());
        }
        {
            switch ( LA(1)) {
            case 62:
            {
                options=command_options();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    stmt.setOptions(options);
                }
                break;
            }
            case 350:
            {
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        AST tmp145_AST = null;
        tmp145_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp145_AST);
        match(350);
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        insert_columns_and_source(stmt);
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            stmt.setTable( table );
        }
        insert_statement_AST = (AST)currentAST.root;
        returnAST = insert_statement_AST;
        return stmt;
    }

    public final Update  explain_update_statement_searched() throws RecognitionException, TokenStreamException {
        Update stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_update_statement_searched_AST = null;
        AST explainUpdateAST = null;
        
        explainUpdateAST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explainUpdateAST);
        match(67);
        stmt=update_statement_searched();
        astFactory.addASTChild(currentAST, returnAST);
        if( inputState.guessing == 0 ) {
            stmt.setIsExplain( true );
        }
        explain_update_statement_searched_AST = (AST)currentAST.root;
        returnAST = explain_update_statement_searched_AST;
        return stmt;
    }
    
/**
 * Parse and return a update statement object.
 * <p>
 * @return parse Update object
 */
    public final Update  update_statement_searched() throws RecognitionException, TokenStreamException {
        Update stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST update_statement_searched_AST = null;
        Token  u = null;
        AST u_AST = null;
        
        Table tableref=null;
        WhereNode whereClause=null;
        Map options=null;
        
        
        u = LT(1);
        u_AST = astFactory.create(u);
        astFactory.makeASTRoot(currentAST, u_AST);
        match(355);
        if ( inputState.guessing==0 ) {
            stmt = new Update();
        }
        {
            if ((LA(1)==62)) {
                options=command_options();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    stmt.setOptions(options);
                }
            }
            else if ((_tokenSet_4.member(LA(1)))) {
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
            
        }
        tableref=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            stmt.setTable( tableref );
        }
        AST tmp150_AST = null;
        tmp150_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp150_AST);
        match(86);
        set_clause_list(stmt);
        astFactory.addASTChild(currentAST, returnAST);
        {
            switch ( LA(1)) {
            case 1:
            case 61:
            {
                break;
            }
            case 113:
            {
                {
                    AST tmp151_AST = null;
                    tmp151_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp151_AST);
                    match(113);
                    whereClause=search_condition();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) { stmt.setWherenode(whereClause); }
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        if( inputState.guessing == 0 ) { stmt.setParsedLineNumber(u.getLine());stmt.setParsedColumnNumber(u.getColumn()); }
        update_statement_searched_AST = (AST)currentAST.root;
        returnAST = update_statement_searched_AST;
        return stmt;
    }
    
/**
 * Parse and return a delete statement object that represents an explain delete cmd.
 * <p>
 * @return parse Delete object
 */
    public final Delete  explain_delete_statement_searched() throws RecognitionException, TokenStreamException {
        Delete stmt = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_delete_statement_searched_AST = null;
        AST explainDeleteAST = null;
        
        explainDeleteAST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explainDeleteAST);
        match(67);
        stmt=delete_statement_searched();
        astFactory.addASTChild(currentAST, returnAST);
        if( inputState.guessing == 0 ) {
            stmt.setIsExplain( true );
        }
        explain_delete_statement_searched_AST = (AST)currentAST.root;
        returnAST = explain_delete_statement_searched_AST;
        return stmt;
    }

    public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
    public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
    public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
    public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
    
}
