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
import java.util.Iterator;
import java.util.List;

public class PreparedParser extends LLkParser implements PreparedParserTokenTypes {
    private int column;
    private int linenumber;

    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
    public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
    public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());

    public final Literal sql_literal() throws RecognitionException, TokenStreamException {
        Literal result = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST sql_literal_AST = null;
        Token n = null;
        AST n_AST = null;
        Token q = null;
        AST q_AST = null;
        Token nf = null;
        AST nf_AST = null;
        Token bd = null;
        AST bd_AST = null;
        Token nullToken = null;
        AST nullToken_AST = null;
        Token trueToken = null;
        AST trueToken_AST = null;
        Token falseToken = null;
        AST falseToken_AST = null;
        Token unknownToken = null;
        AST unknownToken_AST = null;
        Token question = null;
        AST question_AST = null;
        switch ( LA(1)) {
            case 80: {
                n = LT(1);
                n_AST = astFactory.create(n);
                astFactory.addASTChild(currentAST, n_AST);
                match(80);
                if ( inputState.guessing==0 ) {
                    String text = n.getText();
                    result = new Literal(ParserUtil.parseInt(text));
                    setLine(result, n);
                }
                break;
            }
            case 108: {
                q = LT(1);
                q_AST = astFactory.create(q);
                astFactory.addASTChild(currentAST, q_AST);
                match(108);
                if ( inputState.guessing==0 ) {
                    String string = q.getText();
                    result = new Literal(JdbcDataTypes.CHAR, string);
                    setLine(result, q);
                }
                break;
            }
            case 123:
            case 140:
            case 220:
            case 221: {
                result=datetime_literal();
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            case 192: {
                nullToken = LT(1);
                nullToken_AST = astFactory.create(nullToken);
                astFactory.addASTChild(currentAST, nullToken_AST);
                match(192);
                if ( inputState.guessing==0 ) {
                    result = new NullLiteral();
                    setLine(result, nullToken);
                }
                break;
            }
            case 258: {
                nf = LT(1);
                nf_AST = astFactory.create(nf);
                astFactory.addASTChild(currentAST, nf_AST);
                match(258);
                if ( inputState.guessing==0 ) {
                    String text = nf.getText();
                    result = new Literal(ParserUtil.parseDouble(text, nf.getLine(), nf.getColumn()));
                    setLine(result, nf);
                }
                break;
            }
            case 259: {
                bd = LT(1);
                bd_AST = astFactory.create(bd);
                astFactory.addASTChild(currentAST, bd_AST);
                match(259);
                if ( inputState.guessing==0 ) {
                    result = new Literal(JdbcDataTypes.DECIMAL, bd.getText());
                    setLine(result, bd);
                }
                break;
            }
            case 260: {
                trueToken = LT(1);
                trueToken_AST = astFactory.create(trueToken);
                astFactory.addASTChild(currentAST, trueToken_AST);
                match(260);
                if ( inputState.guessing==0 ) {
                    result = new TrueLiteral();
                    setLine(result, trueToken);
                }
                break;
            }
            case 261: {
                falseToken = LT(1);
                falseToken_AST = astFactory.create(falseToken);
                astFactory.addASTChild(currentAST, falseToken_AST);
                match(261);
                if ( inputState.guessing==0 ) {
                    result = new FalseLiteral();
                    setLine(result, falseToken);
                }
                break;
            }
            case 262: {
                unknownToken = LT(1);
                unknownToken_AST = astFactory.create(unknownToken);
                astFactory.addASTChild(currentAST, unknownToken_AST);
                match(262);
                if ( inputState.guessing==0 ) {
                    result = new UnknownLiteral();
                    setLine(result, unknownToken);
                }
                break;
            }
            case 532: {
                question = LT(1);
                question_AST = astFactory.create(question);
                astFactory.addASTChild(currentAST, question_AST);
                match(532);
                if ( inputState.guessing==0 ) {
                    result = new QuestionLiteral();
                    setLine(result, question);
                }
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        sql_literal_AST = (AST)currentAST.root;
        returnAST = sql_literal_AST;
        return result;
    }

    public final Command start_rule() throws RecognitionException, TokenStreamException {
        Command parsedCmd = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST start_rule_AST = null;
        switch ( LA(1)) {
            case 1: {
                if ( inputState.guessing==0 ) {
                    // empty statement
                    throw new ParserRuntimeException(2904203);
                }
                break;
            }
            case 62:
            case 65:
            case 66: {
                parsedCmd=procedure_statement();
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            case 67:
            case 81:
            case 82:
            case 98:
            case 101:
            case 294:
            case 352:
            case 353:
            case 355:
            case 356:
            case 358:
            case 365:
            case 369: {
                parsedCmd=directly_executable_statement();
                astFactory.addASTChild(currentAST, returnAST);
                switch ( LA(1)) {
                    case 1:
                    {
                        break;
                    }
                    case 61:
                    {
                        match(61);
                        break;
                    }
                    default: {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        AST tmp5_AST = null;
        tmp5_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp5_AST);
        match(1);
        start_rule_AST = (AST)currentAST.root;
        returnAST = start_rule_AST;
        return parsedCmd;
    }

    public final Command directly_executable_statement() throws RecognitionException, TokenStreamException {
        Command parsedCmd = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST directly_executable_statement_AST = null;
        switch ( LA(1)) {
            case 67:
            case 81:
            case 82:
            case 98:
            case 101:
            case 294:
            case 352:
            case 353:
            case 355:
            {
                parsedCmd=direct_sql_data_statement();
                astFactory.addASTChild(currentAST, returnAST);
                directly_executable_statement_AST = (AST)currentAST.root;
                break;
            }
            case 356:
            case 358:
            case 365:
            case 369: {
                parsedCmd=ddl_statement();
                astFactory.addASTChild(currentAST, returnAST);
                directly_executable_statement_AST = (AST)currentAST.root;
                break;
            }
        default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = directly_executable_statement_AST;
        return parsedCmd;
    }

    public final Select  procedure_statement() throws RecognitionException, TokenStreamException {
        Select selectStatement = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST procedure_statement_AST = null;
        switch ( LA(1)) {
            case 62: {
                selectStatement=call_statement_braced();
                astFactory.addASTChild(currentAST, returnAST);
                procedure_statement_AST = (AST)currentAST.root;
                break;
            }
            case 65:
            case 66: {
                selectStatement=execute_statement();
                astFactory.addASTChild(currentAST, returnAST);
                procedure_statement_AST = (AST)currentAST.root;
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = procedure_statement_AST;
        return selectStatement;
    }

    public final Select  call_statement_braced() throws RecognitionException, TokenStreamException {
        Select selectStatement = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST call_statement_braced_AST = null;
        AST tmp6_AST = null;
        tmp6_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp6_AST);
        match(62);
        AST tmp7_AST = null;
        tmp7_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp7_AST);
        match(63);
        StoredProcedure procedure = null;
        procedure=storedprocedure_spec();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp9_AST = null;
        tmp9_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp9_AST);
        match(64);
        if ( inputState.guessing==0 ) {
            selectStatement = new Select();
            selectStatement.addTableRef(procedure);
            selectStatement.addSelectable(new Column("*"));
        }
        call_statement_braced_AST = (AST)currentAST.root;
        returnAST = call_statement_braced_AST;
        return selectStatement;
    }

    public final Select  execute_statement() throws RecognitionException, TokenStreamException {
        Select selectStatement = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST execute_statement_AST = null;
        switch ( LA(1)) {
            case 65: {
                AST tmp10_AST = null;
                tmp10_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp10_AST);
                match(65);
                break;
            }
            case 66: {
                AST tmp11_AST = null;
                tmp11_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp11_AST);
                match(66);
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        Table table = null;
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        List literals = null;
        literals=arg_list();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            String custom1 = null;
            StoredProcedure custom2 = null;
            if (table.hasSlashedName()) {
                custom2 = new StoredProcedure(table.getSlashedName());
            } else {
                final String catalog = table.getCatalog();
                final String schema = table.getSchema();
                final String tn = table.getName();
                custom2 = new StoredProcedure(catalog, schema, tn);
            }

            if(literals!=null && literals.size()!=0){
                for (Iterator currentIt = literals.iterator(); currentIt.hasNext();) {
                    Literal currentLiteral = (Literal)currentIt.next();
                    custom2.addArg(currentLiteral);
                }
            }

            selectStatement = new Select();
            selectStatement.addTableRef(custom2);
            selectStatement.addSelectable(new Column("*"));
        }
        execute_statement_AST = (AST)currentAST.root;
        returnAST = execute_statement_AST;
        return selectStatement;
    }

    public final StoredProcedure  storedprocedure_spec() throws RecognitionException, TokenStreamException {
        StoredProcedure procedure = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST storedprocedure_spec_AST = null;
        Table table = null;
        table=table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp12_AST = null;
        tmp12_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp12_AST);
        match(82);
        List literals = null;
        literals=arg_list();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp14_AST = null;
        tmp14_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp14_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            if ( table.hasSlashedName() ) {
                String[] nodes = table.getSlashedName();
                procedure = new StoredProcedure(nodes);
            }
            else {
                String custom = null;
                String catalog = table.getCatalog();
                String schema = table.getSchema();
                String name = table.getName();
                procedure = new StoredProcedure(catalog, schema, name);
            }
            procedure.setParsedLineNumber(table.getParsedLineNumber());
            procedure.setParsedColumnNumber(table.getParsedColumnNumber());

            if(literals!=null && literals.size()!=0){
                for (Iterator iterator = literals.iterator(); iterator.hasNext();) {
                    Literal currentLiteral = (Literal)iterator.next();
                    procedure.addArg(currentLiteral);
                }
            }
        }
        storedprocedure_spec_AST = (AST)currentAST.root;
        returnAST = storedprocedure_spec_AST;
        return procedure;
    }

    public final Table  table_alias() throws RecognitionException, TokenStreamException {
        Table table = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST table_alias_AST = null;
        Token  id1 = null;
        AST id1_AST = null;
        String id2 = null;
        String id3 = null;
        String id4 = null;
        String id5 = null;
        String name = null;
        String first = "";
        String revName = "";
        int line = 0;
        int col = 0;
        if ( LA(1) == 119 ) {
            id1 = LT(1);
            id1_AST = astFactory.create(id1);
            astFactory.addASTChild(currentAST, id1_AST);
            match(119);
            if ( inputState.guessing==0 ) {
                table_alias_AST = (AST)currentAST.root;
                CustomToken currentIdentifier = (CustomToken)id1;
                String[] array = currentIdentifier.getArray();
                Table tableObject = new Table(array);
                tableObject.setParsedColumnNumber(id1.getColumn());
                tableObject.setParsedLineNumber(id1.getLine());
                table = tableObject;
                table_alias_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(13,"full_table_reference")).add(table_alias_AST));
                currentAST.root = table_alias_AST;
                currentAST.child = table_alias_AST!=null &&table_alias_AST.getFirstChild()!=null ?
                    table_alias_AST.getFirstChild() : table_alias_AST;
                currentAST.advanceChildToEnd();
            }
            table_alias_AST = (AST)currentAST.root;
        }
        else {
            if ( !_tokenSet_0.member(LA(1)) ) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            id2=identifier();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                line = this.linenumber;
                col = this.column;
            }
            // name, schema.name or catalog.schema.name
            if ( _tokenSet_2.member(LA(1)) ) {
                if ( inputState.guessing==0 ) {
                    name = id2;
                }
            }
            else {
                if ( LA(1) != 120 ) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                AST tmp25_AST = null;
                tmp25_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp25_AST);
                match(120);
                id3=identifier();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    name = id3;
                    revName = id2;
                }
                if ( LA(1) == 120 ) {
                    AST tmp28_AST = null;
                    tmp28_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp28_AST);
                    match(120);
                    id4=identifier();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                        name = id4;
                        revName = id3;
                        first = id2;
                    }
                }
                else if ( !_tokenSet_2.member(LA(1)) ) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
            if ( inputState.guessing==0 ) {
                Table tableObject = new Table(first, revName, name);
                if ( id1 != null ) {
                    tableObject.setParsedColumnNumber(id1.getColumn());
                    tableObject.setParsedLineNumber(id1.getLine());
                }
                else {
                    tableObject.setParsedColumnNumber(this.column);
                    tableObject.setParsedLineNumber(this.linenumber);
                }
                table = tableObject;
            }
            table_alias_AST = (AST)currentAST.root;
        }
        returnAST = table_alias_AST;
        return table;
    }

    public final List  arg_list() throws RecognitionException, TokenStreamException {
        List literals = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST arg_list_AST = null;
        switch ( LA(1)) {
            case 1:
            case 83: {
                arg_list_AST = (AST)currentAST.root;
                break;
            }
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
            case 261: {
                literals=literal_list();
                astFactory.addASTChild(currentAST, returnAST);
                arg_list_AST = (AST)currentAST.root;
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = arg_list_AST;
        return literals;
    }

    public final Command direct_sql_data_statement() throws RecognitionException, TokenStreamException {
        Command cmd = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST direct_sql_data_statement_AST = null;
        switch ( LA(1)) {
            case 81:
            case 82:
            case 98:
            case 101:
            {
                cmd=direct_select_statement_multiple_rows();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            case 294: {
                cmd=insert_statement();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            case 352: {
                cmd=delete_statement_searched();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            case 353: {
                cmd=merge_statement();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            case 355: {
                cmd=update_statement_searched();
                astFactory.addASTChild(currentAST, returnAST);
                direct_sql_data_statement_AST = (AST)currentAST.root;
                break;
            }
            default:
                if ((LA(1)==67) && (_tokenSet_3.member(LA(2)))) {
                    cmd=explain_direct_select_statement_multiple_rows();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
                }
                else if ((LA(1)==67) && (LA(2)==294)) {
                    cmd=explain_insert_statement();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
                }
                else if ((LA(1)==67) && (LA(2)==355)) {
                    cmd=explain_update_statement_searched();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
                }
                else if ((LA(1)==67) && (LA(2)==352)) {
                    cmd=explain_delete_statement_searched();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
                }
                else if ((LA(1)==67) && (LA(2)==353)) {
                    cmd=explain_merge_statement();
                    astFactory.addASTChild(currentAST, returnAST);
                    direct_sql_data_statement_AST = (AST)currentAST.root;
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        returnAST = direct_sql_data_statement_AST;
        return cmd;
    }

    public final DdlStatement ddl_statement() throws RecognitionException, TokenStreamException {
        DdlStatement ddl = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST ddl_statement_AST = null;
        switch ( LA(1))  {
            case 356: {
                ddl=ddl_scope_statement();
                astFactory.addASTChild(currentAST, returnAST);
                ddl_statement_AST = (AST)currentAST.root;
                break;
            }
            case 358:
            case 365: {
                ddl=sql_schema_manipulation_statement();
                astFactory.addASTChild(currentAST, returnAST);
                ddl_statement_AST = (AST)currentAST.root;
                break;
            }
            case 369: {
                ddl=sql_schema_definition_statement();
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
        return ddl;
    }


    public final QueryExpression  direct_select_statement_multiple_rows() throws RecognitionException, TokenStreamException {
        QueryExpression queryExpr = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST direct_select_statement_multiple_rows_AST = null;
        queryExpr=query_expression();
        astFactory.addASTChild(currentAST, returnAST);
        switch ( LA(1)) {
            case 1:
            case 61:
            case 73:
            case 76:
            {
                break;
            }
            case 68: {
                last_order_by_clause(queryExpr);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        switch ( LA(1))  {
            case 1:
            case 61:
            case 76:
            {
                break;
            }
            case 73: {
                pagination_offset_clause(queryExpr);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        switch ( LA(1)) {
            case 1:
            case 61:
            {
                break;
            }
            case 76: {
                pagination_fetch_clause(queryExpr);
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
            direct_select_statement_multiple_rows_AST = (AST)currentAST.root;
            returnAST = direct_select_statement_multiple_rows_AST;
            return queryExpr;
    }

    public final QueryExpression  explain_direct_select_statement_multiple_rows() throws RecognitionException, TokenStreamException {
        QueryExpression queryExpr = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_direct_select_statement_multiple_rows_AST = null;
        AST explain_AST = null;
        explain_AST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explain_AST);
        match(67);
        queryExpr=direct_select_statement_multiple_rows();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            queryExpr.setIsExplain(true);
        }
        explain_direct_select_statement_multiple_rows_AST = (AST)currentAST.root;
        returnAST = explain_direct_select_statement_multiple_rows_AST;
        return queryExpr;
    }

    public final Insert  explain_insert_statement() throws RecognitionException, TokenStreamException {
        Insert o = null;
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_insert_statement_AST = null;
        AST explain_AST = null;
        explain_AST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, explain_AST);
        match(67);
        o=insert_statement();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
            o.setIsExplain(true);
        }
        explain_insert_statement_AST = (AST)currentAST.root;
        returnAST = explain_insert_statement_AST;
        return o;
    }
}
