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

public class FilterParser extends LLkParser implements FilterParserTokenTypes
 {
    public final Selectable window_offset_expression() throws RecognitionException, TokenStreamException {
        Selectable sel = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST window_offset_expression_AST = null;
        
        sel=sql_literal_proc();
        astFactory.addASTChild(currentAST, returnAST);
        window_offset_expression_AST = currentAST.root;
        returnAST = window_offset_expression_AST;
        return sel;
    }
    
    public final void window_frame_bound1(
        AnalyticalFunction ana
    ) throws RecognitionException, TokenStreamException {
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST window_frame_bound1_AST = null;
        Selectable sel = null;
        
        switch ( LA(1)) {
            case 80:
            case 108:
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
                sel=window_offset_expression();
                astFactory.addASTChild(currentAST, returnAST);
                {
                switch ( LA(1)) {
                case 310:
                {
                    AST tmp212_AST = null;
                    tmp212_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp212_AST);
                    match(310);
                    if ( inputState.guessing==0 ) {
                                                ana.setWindowFrameStart(sel, "PRECEDING");
                                            }
                    break;
                }
                case 314:
                {
                    AST tmp213_AST = null;
                    tmp213_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp213_AST);
                    match(314);
                    if ( inputState.guessing==0 ) {
                                                ana.setWindowFrameStart(sel, "FOLLOWING");
                                            }
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                }
                window_frame_bound1_AST = currentAST.root;
                break;
            }
            case 309:
            {
                {
                AST tmp214_AST = null;
                tmp214_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp214_AST);
                match(309);
                AST tmp215_AST = null;
                tmp215_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp215_AST);
                match(310);
                if ( inputState.guessing==0 ) {
                                        ana.setWindowFrameStart("UNBOUNDED PRECEDING");
                                    }
                }
                window_frame_bound1_AST = currentAST.root;
                break;
            }
            case 311:
            {
                {
                AST tmp216_AST = null;
                tmp216_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp216_AST);
                match(311);
                AST tmp217_AST = null;
                tmp217_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp217_AST);
                match(75);
                if ( inputState.guessing==0 ) {
                                        ana.setWindowFrameStart("CURRENT ROW");
                                    }
                }
                window_frame_bound1_AST = currentAST.root;
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            returnAST = window_frame_bound1_AST;
        }
        
        public final void window_frame_bound2(
            AnalyticalFunction ana
        ) throws RecognitionException, TokenStreamException {
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST window_frame_bound2_AST = null;
            Selectable sel = null;
            
            switch ( LA(1)) {
            case 80:
            case 108:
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
                sel=window_offset_expression();
                astFactory.addASTChild(currentAST, returnAST);
                {
                switch ( LA(1)) {
                case 310:
                {
                    AST tmp218_AST = null;
                    tmp218_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp218_AST);
                    match(310);
                    if ( inputState.guessing==0 ) {
                                                ana.setWindowFrameEnd(sel, "PRECEDING");
                                            }
                    break;
                }
                case 314:
                {
                    AST tmp219_AST = null;
                    tmp219_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp219_AST);
                    match(314);
                    if ( inputState.guessing==0 ) {
                                                ana.setWindowFrameEnd(sel, "FOLLOWING");
                                            }
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                }
                window_frame_bound2_AST = currentAST.root;
                break;
            }
            case 309:
            {
                {
                AST tmp220_AST = null;
                tmp220_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp220_AST);
                match(309);
                AST tmp221_AST = null;
                tmp221_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp221_AST);
                match(314);
                if ( inputState.guessing==0 ) {
                                        ana.setWindowFrameEnd("UNBOUNDED FOLLOWING");
                                    }
                }
                window_frame_bound2_AST = currentAST.root;
                break;
            }
            case 311:
            {
                {
                AST tmp222_AST = null;
                tmp222_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp222_AST);
                match(311);
                AST tmp223_AST = null;
                tmp223_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp223_AST);
                match(75);
                if ( inputState.guessing==0 ) {
                                        ana.setWindowFrameEnd("CURRENT ROW");
                                    }
                }
                window_frame_bound2_AST = currentAST.root;
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            returnAST = window_frame_bound2_AST;
        }
        
/**
 * Parses a table followed by any number of joins and returns the resulting table reference.
 * @return
 * @throws RecognitionException
 * @throws TokenStreamException
 */
        public final TableRef  joined_table() throws RecognitionException, TokenStreamException {
            TableRef  result = null;
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST joined_table_AST = null;
            Token  cross = null;
            AST cross_AST = null;
            Token  join = null;
            AST join_AST = null;
            TableRef  parent = null;
            TableRef  left = null;
            TableRef  right = null;
            WhereNode where = null;
            String joinType = null;
            Map joinOptions = null;
            boolean procedure = false;
            
            left=non_join_table();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                                result = left;
                            }
            {
            _loop118:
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
                    case 321:
                    {
                        break;
                    }
                    case 62:
                    {
                        joinOptions=join_options();
                        astFactory.addASTChild(currentAST, returnAST);
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                    join = LT(1);
                    join_AST = (AST) astFactory.create(join);
                    astFactory.addASTChild(currentAST, join_AST);
                    match(321);
                    right=selected_table();
                    astFactory.addASTChild(currentAST, returnAST);
                    where=join_specification();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                                        joined_table_AST = (AST)currentAST.root;
                                        JoinedTable jt = new JoinedTable(left, right, where);
                                        if ( joinType!=null ) {
                                            jt.setJoinType(joinType);
                                            joinType = null;
                                        }
                                        if ( joinOptions!=null ) {
                                            if ( "true".equals(joinOptions.get("NESTEDLOOP")) )
                                                jt.setAlgorithm("NESTEDLOOP");
                                            else
                                            if ( "true".equals(joinOptions.get("HASH")) )
                                                jt.setAlgorithm("HASH");
                                            jt.setOptions(joinOptions);
                                            joinOptions = null;
                                        }
                                        parent = jt;
                                        left = parent;
                                        result = left;
                                        jt.setParsedLineNumber(join.getLine());
                                        jt.setParsedColumnNumber(join.getColumn());
                                        joined_table_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5,"joined_table")).add(joined_table_AST));
                                        currentAST.root = joined_table_AST;
                                        currentAST.child = joined_table_AST!=null &&joined_table_AST.getFirstChild()!=null ?
                                            joined_table_AST.getFirstChild() : joined_table_AST;
                                        currentAST.advanceChildToEnd();
                                    }
                    break;
                }
                case 319:
                {
                    {
                    cross = LT(1);
                    cross_AST = (AST) astFactory.create(cross);
                    astFactory.addASTChild(currentAST, cross_AST);
                    match(319);
                    {
                    switch ( LA(1)) {
                    case 62:
                    case 321:
                    {
                        break;
                    }
                    case 320:
                    {
                        AST tmp225_AST = null;
                        tmp225_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp225_AST);
                        match(320);
                        if ( inputState.guessing==0 ) {
                                                        procedure = true;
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
                    case 321:
                    {
                        break;
                    }
                    case 62:
                    {
                        joinOptions=join_options();
                        astFactory.addASTChild(currentAST, returnAST);
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                    AST tmp226_AST = null;
                    tmp226_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp226_AST);
                    match(321);
                    right=non_join_table();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                                        joined_table_AST = (AST)currentAST.root;
                                        JoinedTable jt = new JoinedTable(left, right, null);
                                        jt.setJoinType((procedure ? "CROSS PROCEDURE" : "CROSS"));
                                        parent = jt;
                                        left = parent;
                                        result = left;
                                        if ( joinOptions!=null ) {
                                            jt.setOptions(joinOptions);
                                            joinOptions = null;
                                        }
                                        jt.setParsedLineNumber(cross.getLine());
                                        jt.setParsedColumnNumber(cross.getColumn());
                                        joined_table_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(5,"joined_table")).add(joined_table_AST));
                                        currentAST.root = joined_table_AST;
                                        currentAST.child = joined_table_AST!=null &&joined_table_AST.getFirstChild()!=null ?
                                            joined_table_AST.getFirstChild() : joined_table_AST;
                                        currentAST.advanceChildToEnd();
                                    }
                    }
                    break;
                }
                default:
                {
                    break _loop118;
                }
                }
            } while (true);
            }
            joined_table_AST = (AST)currentAST.root;
            returnAST = joined_table_AST;
            return result;
        }
        
/**
 * Retrieves a single join option and adds it to the specified Map input.
 * @param map
 * @throws RecognitionException
 * @throws TokenStreamException
 */
        public final void join_option(
            Map map
        ) throws RecognitionException, TokenStreamException {
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST join_option_AST = null;
            Token  q = null;
            AST q_AST = null;
            String key = null, value = null;
            boolean negative = false;
            
            key=identifier();
            astFactory.addASTChild(currentAST, returnAST);
            {
            switch ( LA(1)) {
            case 64:
            case 70:
            {
                break;
            }
            case 104:
            {
                AST tmp228_AST = null;
                tmp228_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp228_AST);
                match(104);
                {
                if (_tokenSet_1.member(LA(1))) {
                    value=identifier();
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if ((LA(1)==80||LA(1)==105)) {
                    {
                    switch ( LA(1)) {
                    case 80:
                    {
                        break;
                    }
                    case 105:
                    {
                        AST tmp229_AST = null;
                        tmp229_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp229_AST);
                        match(105);
                        if ( inputState.guessing==0 ) {
                                                        negative = true;
                                                    }
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                    }
                    q = LT(1);
                    q_AST = (AST) astFactory.create(q);
                    astFactory.addASTChild(currentAST, q_AST);
                    match(80);
                    if ( inputState.guessing==0 ) {
                                            value = (negative ? "-" + q.getText() : q.getText());
                                        }
                }
                else {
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
            }
            if ( inputState.guessing==0 ) {
                                key = key.toUpperCase().trim();
                                map.put(key, (value==null ? "true" : value));
                            }
            join_option_AST = (AST)currentAST.root;
            returnAST = join_option_AST;
        }
        
/**
 * Parses a table definition that is not a joined table.  These can be table refs,
 * escaped outer joins, nested joined tables surrounded by parentheses, or
 * nested sub-queries surrounded by parentheses and followed by an alias.
 * 
 * @return
 * @throws RecognitionException
 * @throws TokenStreamException
 */
        public final TableRef  non_join_table() throws RecognitionException, TokenStreamException {
            TableRef  table = null;
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST non_join_table_AST = null;
            Token  lp = null;
            AST lp_AST = null;
            Token  rp = null;
            AST rp_AST = null;
            String alias = null;
            QueryExpression query = null;
            
            switch ( LA(1)) {
            case 62:
            {
                table=escaped_outer_join();
                astFactory.addASTChild(currentAST, returnAST);
                non_join_table_AST = (AST)currentAST.root;
                break;
            }
            case 82:
            {
                {
                lp = LT(1);
                lp_AST = (AST) astFactory.create(lp);
                astFactory.addASTChild(currentAST, lp_AST);
                match(82);
                {
                boolean synPredMatched123 = false;
                if (((_tokenSet_17.member(LA(1))) && (_tokenSet_45.member(LA(2))))) {
                    int _m123 = mark();
                    synPredMatched123 = true;
                    inputState.guessing++;
                    try {
                        {
                        joined_table2();
                        }
                    }
                    catch (RecognitionException pe) {
                        synPredMatched123 = false;
                    }
                    rewind(_m123);
                    inputState.guessing--;
                }
                if ( synPredMatched123 ) {
                    {
                    table=joined_table2();
                    astFactory.addASTChild(currentAST, returnAST);
                    AST tmp232_AST = null;
                    tmp232_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp232_AST);
                    match(83);
                    }
                }
                else if ((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2)))) {
                    {
                    query=query_expression();
                    astFactory.addASTChild(currentAST, returnAST);
                    {
                    switch ( LA(1)) {
                    case 68:
                    {
                        order_by_clause(query);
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
                        pagination_offset_clause(query);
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
                        pagination_fetch_clause(query);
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
                    rp_AST = (AST) astFactory.create(rp);
                    astFactory.addASTChild(currentAST, rp_AST);
                    match(83);
                    {
                    if (_tokenSet_6.member(LA(1))) {
                        alias=alias();
                        astFactory.addASTChild(currentAST, returnAST);
                    }
                    else if ((_tokenSet_47.member(LA(1)))) {
                        // a derived table needs an alias
                        if ( inputState.guessing==0 ) {
                            throw new ParserRuntimeException(2909810, rp.getLine(), rp.getColumn());
                        }
                    }
                    else {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    
                    }
                    if ( inputState.guessing==0 ) {
                                        non_join_table_AST = (AST)currentAST.root;
                                        
                                                    table = new DerivedTable(alias, query);
                                                    CustomToken prt = (CustomToken)lp;
                                                    table.setParsedLineNumber(prt.getLine());
                                                    table.setParsedColumnNumber(prt.getColumn());
                                        
                                        non_join_table_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(23,"subquery")).add(non_join_table_AST));
                                        currentAST.root = non_join_table_AST;
                                        currentAST.child = non_join_table_AST!=null &&non_join_table_AST.getFirstChild()!=null ?
                                            non_join_table_AST.getFirstChild() : non_join_table_AST;
                                        currentAST.advanceChildToEnd();
                                    }
                    }
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                
                }
                }
                non_join_table_AST = (AST)currentAST.root;
                break;
            }
            default:
                if (_tokenSet_48.member(LA(1))) {
                    table=table_ref();
                    astFactory.addASTChild(currentAST, returnAST);
                    {
                    if (_tokenSet_6.member(LA(1))) {
                        alias=alias();
                        astFactory.addASTChild(currentAST, returnAST);
                        if ( inputState.guessing==0 ) {
                                                table.setAlias(alias);
                                            }
                    }
                    else if ((_tokenSet_47.member(LA(1)))) {
                    }
                    else {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    
                    }
                    non_join_table_AST = (AST)currentAST.root;
                    break;
                }
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
            returnAST = non_join_table_AST;
            return table;
        }
        
        public final String  join_type() throws RecognitionException, TokenStreamException {
            String joinType = null;
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST join_type_AST = null;
            
            switch ( LA(1)) {
            case 293:
            case 295:
            case 325:
            {
                joinType=outer_join_type();
                astFactory.addASTChild(currentAST, returnAST);
                {
                switch ( LA(1)) {
                case 324:
                {
                    AST tmp247_AST = null;
                    tmp247_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp247_AST);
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
                {
                AST tmp248_AST = null;
                tmp248_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp248_AST);
                match(323);
                if ( inputState.guessing==0 ) {
                                        joinType = "INNER";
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
            switch ( LA(1)) {
            case 62:
            case 321:
            {
                break;
            }
            case 320:
            {
                {
                AST tmp249_AST = null;
                tmp249_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp249_AST);
                match(320);
                if ( inputState.guessing==0 ) {
                                        joinType = joinType+" PROCEDURE";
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
            join_type_AST = (AST)currentAST.root;
            returnAST = join_type_AST;
            return joinType;
        }
        
/**
 * Parses the join condition of a join and returns it as a where node.
 */
        public final WhereNode  join_specification() throws RecognitionException, TokenStreamException {
            WhereNode where = null;
            
            returnAST = null;
            ASTPair currentAST = new ASTPair();
            AST join_specification_AST = null;
            
            where=join_condition();
            astFactory.addASTChild(currentAST, returnAST);
            join_specification_AST = (AST)currentAST.root;
            returnAST = join_specification_AST;
            return where;
        }
        
       public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
       public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
       public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
       public static final BitSet _tokenSet_17 = new BitSet(mk_tokenSet_17());
       public static final BitSet _tokenSet_45 = new BitSet(mk_tokenSet_45());
       public static final BitSet _tokenSet_46 = new BitSet(mk_tokenSet_46());
       public static final BitSet _tokenSet_47 = new BitSet(mk_tokenSet_47());
       public static final BitSet _tokenSet_48 = new BitSet(mk_tokenSet_48());
       
       }
