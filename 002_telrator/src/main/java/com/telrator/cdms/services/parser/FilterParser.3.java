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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterParser extends LLkParser implements FilterParserTokenTypes {

    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

    public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

    public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());

    public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());

    public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());

    public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());

    public final Select order_by_clause_eof() throws RecognitionException,
                                                     TokenStreamException
    {
        Select select = new Select();
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST order_by_clause_eof_AST = null;
        
        order_by_clause(select);
        astFactory.addASTChild(currentAST, returnAST);
        
        AST tmp14_AST = null;
        tmp14_AST = ((AST)astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp14_AST);
        match(EOF);
        order_by_clause_eof_AST = currentAST.root;
        returnAST = order_by_clause_eof_AST;
        
        return select;
    }
    public final Delete delete_statement_searched() throws RecognitionException,
                                                           TokenStreamException {
        Delete delete = null;
        Table table = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST delete_statement_searched_AST = null;
        Token d = null;
        AST d_AST = null;
        WhereNode where = null;
        Map map = null;

        d = LT(1);
        d_AST = ((AST) astFactory.create(d));
        astFactory.makeASTRoot(currentAST, d_AST);
        match(352);
        if (inputState.guessing == 0) {
            delete = new Delete();
        }
        switch (LA(1)) {
        case 118: {
            break;
        }
        case 62: {
            map = command_options();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                delete.setOptions(map);
            }
            break;
        }
        default: {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        {
        AST tmp5_AST = null;
        tmp5_AST = ((AST) astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp5_AST);
        match(118);
        }
        table = table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            delete.setTable(table);
        }
        switch (LA(1)) {
        case EOF:
        case 61: {
            break;
        }
        case 113: {
            {
            AST tmp6_AST = null;
            tmp6_AST = ((AST) astFactory.create(LT(1)));
            astFactory.addASTChild(currentAST, tmp6_AST);
            match(113);
            }
            where = search_condition();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                delete.setWherenode(where);
            }
            break;
        }
        default: {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        if (inputState.guessing == 0) {
            delete.setParsedLineNumber(d.getLine());
            delete.setParsedColumnNumber(d.getColumn());
        }
        delete_statement_searched_AST = currentAST.root;
        returnAST = delete_statement_searched_AST;
        return delete;
    }

    public final Merge explain_merge_statement() throws RecognitionException,
                                                        TokenStreamException {
        Merge merge = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST explain_merge_statement_AST = null;
        AST tmp1_AST = null;

        tmp1_AST = ((AST) astFactory.create(LT(1)));
        astFactory.makeASTRoot(currentAST, tmp1_AST);
        match(67);
        merge = merge_statement();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            merge.setIsExplain(true);
        }
        explain_merge_statement_AST = currentAST.root;
        returnAST = explain_merge_statement_AST;

        return merge;
    }

    // Target table with optional alias, then the source (table with optional alias, or subquery),
    // the join condition and one or more update/delete or insert clauses.
    public final Merge merge_statement() throws RecognitionException, TokenStreamException {
        Merge merge = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST merge_statement_AST = null;
        Token m = null;
        AST m_AST = null;
        merge = new Merge();
        Table table = null;
        WhereNode where = null;
        Map map = null;
        String alias = null;
        String alias2 = null;
        TableRef ref = null;
        QueryExpression query = null;
        DerivedTable dt = null;

        m = LT(1);
        m_AST = ((AST) astFactory.create(m));
        astFactory.makeASTRoot(currentAST, m_AST);
        match(353);
        if (LA(1) == 62) {
            map = command_options();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                merge.setOptions(map);
            }
        } else {
            if (!_tokenSet_5.member(LA(1))) {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        if (LA(1) == 350) {
            AST tmp12_AST = null;
            tmp12_AST = ((AST) astFactory.create(LT(1)));
            astFactory.addASTChild(currentAST, tmp12_AST);
            match(350);
        } else {
            if (!_tokenSet_4.member(LA(1))) {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        table = table_alias();
        astFactory.addASTChild(currentAST, returnAST);
        if (_tokenSet_6.member(LA(1))) {
            if (LA(1) == 84) {
                AST tmp13_AST = null;
                tmp13_AST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, tmp13_AST);
                match(84);
            } else {
                if (!_tokenSet_1.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
            alias = identifier();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                table.setAlias(alias);
            }
        } else {
            if (LA(1) != 92) {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        {
        AST tmp15_AST = null;
        tmp15_AST = ((AST) astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp15_AST);
        match(92);
        }
        if (_tokenSet_4.member(LA(1))) {
            ref = table_alias();
            astFactory.addASTChild(currentAST, returnAST);
            if (_tokenSet_6.member(LA(1))) {
                if (LA(1) == 84) {
                    AST tmp16_AST = null;
                    tmp16_AST = ((AST) astFactory.create(LT(1)));
                    astFactory.addASTChild(currentAST, tmp16_AST);
                    match(84);
                } else {
                    if (!_tokenSet_1.member(LA(1))) {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
                alias2 = identifier();
                astFactory.addASTChild(currentAST, returnAST);
                if (inputState.guessing == 0) {
                    ref.setAlias(alias2);
                }
            } else {
                if (LA(1) != 326) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        } else {
            if (LA(1) != 82) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            dt = subquery();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                ref = dt;
            }
        }
        {
        AST tmp18_AST = null;
        tmp18_AST = ((AST) astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp18_AST);
        match(326);
        }
        where = search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        {
        int _cnt659 = 0;
        _loop659: do {
            if ((LA(1) == 149) && (LA(2) == 354)) {
                merge_update_or_delete_clause(merge);
                astFactory.addASTChild(currentAST, returnAST);
            } else if ((LA(1) == 149) && (LA(2) == 333)) {
                merge_insert_clause(merge);
                astFactory.addASTChild(currentAST, returnAST);
            } else {
                if (_cnt659 >= 1) {
                    break _loop659;
                } else {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
            _cnt659++;
        } while (true);
        }
        if (inputState.guessing == 0) {
            merge.setTable(table);
            merge.setSource(ref);
            merge.setSearchCondition(where);
            merge.setParsedLineNumber(m.getLine());
            merge.setParsedColumnNumber(m.getColumn());
        }
        merge_statement_AST = currentAST.root;
        returnAST = merge_statement_AST;
        return merge;
    }

    public final void last_order_by_clause(QueryExpression q) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST last_order_by_clause_AST = null;

        order_by(q);
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            last_order_by_clause_AST = (AST)currentAST.root;
            last_order_by_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(21,"last_order_clause")).add(last_order_by_clause_AST));
            currentAST.root = last_order_by_clause_AST;
            currentAST.child = last_order_by_clause_AST!=null &&last_order_by_clause_AST.getFirstChild()!=null ?
                    last_order_by_clause_AST.getFirstChild() : last_order_by_clause_AST;
            currentAST.advanceChildToEnd();
        }
        last_order_by_clause_AST = (AST)currentAST.root;
        returnAST = last_order_by_clause_AST;
    }

    public final void pagination_offset_clause(QueryExpression query)
            throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST pagination_offset_clause_AST = null;
        Literal num = null;
        AST offsetAST = null;
        AST rowsAST = null;
        AST rowAST = null;

        offsetAST = ((AST) astFactory.create(LT(1)));
        astFactory.makeASTRoot(currentAST, offsetAST);
        match(73);
        num = pagination_literal();
        astFactory.addASTChild(currentAST, returnAST);
        
        switch (LA(1)) {
            case 74: {
                rowsAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, rowsAST);
                match(74);
                break;
            }
            case 75: {
                rowAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, rowAST);
                match(75);
                break;
            }
            case 61:
            case 76:
            case 83:
            case EOF: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        if (inputState.guessing == 0) {
            query.setOffsetPagination(num);
        }
        pagination_offset_clause_AST = currentAST.root;
        returnAST = pagination_offset_clause_AST;
    }

    public final void pagination_fetch_clause(QueryExpression query)
            throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST pagination_fetch_clause_AST = null;
        Token fetch = null;
        AST fetch_AST = null;
        AST firstAST = null;
        AST nextAST = null;
        Literal num = null;
        AST rowsAST = null;
        AST rowAST = null;
        AST onlyAST = null;

        fetch = LT(1);
        fetch_AST = ((AST) astFactory.create(fetch));
        astFactory.makeASTRoot(currentAST, fetch_AST);
        match(76);
        switch (LA(1)) {
        case 77: {
            firstAST = ((AST) astFactory.create(LT(1)));
            astFactory.addASTChild(currentAST, firstAST);
            match(77);
            break;
        }
        case 78: {
            nextAST = ((AST) astFactory.create(LT(1)));
            astFactory.addASTChild(currentAST, nextAST);
            match(78);
            break;
        }
        case 74:
        case 75:
        case 80:
        case 79: {
            break;
        }
        default: {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }

        switch (LA(1)) {
        case 80: {
                num = pagination_literal();
                astFactory.addASTChild(currentAST, returnAST);
                break;
        }
        case 74:
        case 75:
        case 79: {
                break;
        }
        default:
            throw new NoViableAltException(LT(1), getFilename());
        }

        switch (LA(1)) {
            case 74: {
                rowsAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, rowsAST);
                match(74);
                break;
            }
            case 75: {
                rowAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, rowAST);
                match(75);
                break;
            }
            case 79: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        onlyAST = ((AST) astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, onlyAST);
        match(79);
        if (inputState.guessing == 0) {
            if (query.hasFetchPagination()) {
                Literal literal = query.getFetchPagination();
                throw new ParserRuntimeException(2930320,
                        Integer.valueOf(literal
                                .getParsedLineNumber()),
                        Integer.valueOf(literal
                                .getParsedColumnNumber()),
                        Integer.valueOf(fetch
                                .getLine()),
                        Integer.valueOf(fetch
                                .getColumn()));
            }

            if (num == null) {
                num = new Literal(ParserUtil.parseInt("1"));
            }
            query.setFetchPagination(num);
        }

        pagination_fetch_clause_AST = currentAST.root;
        returnAST = pagination_fetch_clause_AST;
    }

    // order_by_clause: ("order" "by" sort_specification_list)
    public final void order_by_clause(QueryExpression q) throws RecognitionException,
                                                                TokenStreamException
    {
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST order_by_clause_AST = null;
        
        order_by(q);
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            order_by_clause_AST = (AST)currentAST.root;
            order_by_clause_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(20,"order_clause")).add(order_by_clause_AST));
            currentAST.root = order_by_clause_AST;
            currentAST.child = order_by_clause_AST!=null &&order_by_clause_AST.getFirstChild()!=null ?
                order_by_clause_AST.getFirstChild() : order_by_clause_AST;
            currentAST.advanceChildToEnd();
        }
        order_by_clause_AST = (AST)currentAST.root;
        returnAST = order_by_clause_AST;
    }
    public final void order_by(QueryExpression query) throws RecognitionException,
                                                             TokenStreamException
    {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST order_by_AST = null;
        Token order = null;
        AST order_AST = null;
        Token by = null;
        AST by_AST = null;
        Map map = null;
        
        try {      // for error handling
            order = LT(1);
            order_AST = ((AST)astFactory.create(order));
            astFactory.addASTChild(currentAST, order_AST);
            match(68);
            by = LT(1);
            by_AST = ((AST)astFactory.create(by));
            astFactory.addASTChild(currentAST, by_AST);
            match(69);
            {
                if ((LA(1)==62) && (LA(2)==103)) {
                    map = join_options();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                        query.setOrderByOptions(map);
                    }
                }
                else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_7.member(LA(2)))) {
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                
            }
            sort_specification_list(query);
            astFactory.addASTChild(currentAST, returnAST);
            order_by_AST = (AST)currentAST.root;
        }
        catch (NoViableAltException re) {
            if (inputState.guessing==0) {
                throw createException(order.getText(),re);
            }
            else {
                throw re;
            }
        }
        returnAST = order_by_AST;
    }
    public final Map join_options() throws RecognitionException, TokenStreamException {
        Map map = new LinkedHashMap();
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST join_options_AST = null;
        AST tmp19_AST = null;
        tmp19_AST = ((AST)astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp19_AST);
        match(62);
        AST tmp20_AST = null;
        tmp20_AST = ((AST)astFactory.create(LT(1)));
        astFactory.makeASTRoot(currentAST, tmp20_AST);
        match(103);
        join_option(map);
        astFactory.addASTChild(currentAST, returnAST);
        {
            _loop599:
            do {
                if ((LA(1)==70)) {
                    AST tmp21_AST = null;
                    tmp21_AST = ((AST)astFactory.create(LT(1)));
                    astFactory.addASTChild(currentAST, tmp21_AST);
                    match(70);
                    join_option(map);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else {
                    break _loop599;
                }
                
            } while (true);
        }
        AST tmp22_AST = null;
        tmp22_AST = ((AST)astFactory.create(LT(1)));
        astFactory.addASTChild(currentAST, tmp22_AST);
        match(64);
        join_options_AST = (AST)currentAST.root;
        returnAST = join_options_AST;
        
        return map;
    }
    public final void sort_specification_list(QueryExpression query) throws RecognitionException,
                                                                            TokenStreamException
    {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST sort_specification_list_AST = null;
        
        sort_specification(query);
        astFactory.addASTChild(currentAST, returnAST);
        {
        _loop673:
            do {
                if ((LA(1)==70)) {
                    AST tmp415_AST = null;
                    tmp415_AST = ((AST)astFactory.create(LT(1)));
                    astFactory.addASTChild(currentAST, tmp415_AST);
                    match(70);
                    sort_specification(query);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else {
                    break _loop673;
                }
                
            } while (true);
        }
        sort_specification_list_AST = (AST)currentAST.root;
        returnAST = sort_specification_list_AST;
    }
    public final void sort_specification(QueryExpression query) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST sort_specification_AST = null;
        Selectable selectable = null;
        String order = null;

        selectable = sort_key(query);
        astFactory.addASTChild(currentAST, returnAST);
        switch (LA(1)) {
            case 71:
            case 72: {
                order = ordering_specification();
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            case EOF:
            case 61:
            case 70:
            case 73:
            case 76:
            case 83:
            case 86: {
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        if (inputState.guessing == 0) {
            query.addOrderBy(selectable, order);
        }
        sort_specification_AST = currentAST.root;
        returnAST = sort_specification_AST;
    }
    public final Selectable sort_key(QueryExpression query) throws RecognitionException, TokenStreamException
    {
        Selectable selectable = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST sort_key_AST = null;

        selectable = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        sort_key_AST = currentAST.root;
        returnAST = sort_key_AST;
        
        return selectable;
    }

    public final String ordering_specification() throws RecognitionException, TokenStreamException
    {
        String order = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST ordering_specification_AST = null;

        switch (LA(1)) {
            case 71: {
                AST ascAST = null;
                ascAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, ascAST);
                match(71);
                if (inputState.guessing == 0) {
                    order = "ASC";
                }
                ordering_specification_AST = currentAST.root;
                break;
            }
            case 72: {
                AST descAST = null;
                descAST = ((AST) astFactory.create(LT(1)));
                astFactory.addASTChild(currentAST, descAST);
                match(72);
                if (inputState.guessing == 0) {
                    order = "DESC";
                }
                ordering_specification_AST = currentAST.root;
                break;
            }
            default: {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = ordering_specification_AST;

        return order;
    }

    public final Literal pagination_literal() throws RecognitionException, TokenStreamException
    {
        Literal result = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST pagination_literal_AST = null;
        Token n = null;
        AST n_AST = null;

        n = LT(1);
        n_AST = ((AST) astFactory.create(n));
        astFactory.addASTChild(currentAST, n_AST);
        match(80);
        if (inputState.guessing == 0) {
            String text = n.getText();
            result = new Literal(ParserUtil.parseInt(text));
            setLine(result, n);
        }
        pagination_literal_AST = currentAST.root;
        returnAST = pagination_literal_AST;

        return result;
    }

    public final List with_list() throws RecognitionException, TokenStreamException
    {
        List list = new ArrayList();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST with_list_AST = null;
        WithElement with = null;

        with = with_list_element();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            list.add(with);
        }
        {
        _loop_with:
            do {
                if ((LA(1)==70)) {
                    AST commaAST = null;
                    commaAST = ((AST)astFactory.create(LT(1)));
                    astFactory.addASTChild(currentAST, commaAST);
                    match(70);
                    with = with_list_element();
                    astFactory.addASTChild(currentAST, returnAST);
                    if (inputState.guessing == 0) {
                        list.add(with);
                    }
                }
                else {
                    break _loop_with;
                }

            } while (true);
        }
        with_list_AST = currentAST.root;
        returnAST = with_list_AST;

        return list;
    }

}
