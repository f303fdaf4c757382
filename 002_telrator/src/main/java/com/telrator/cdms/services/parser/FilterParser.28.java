package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

import java.util.ArrayList;
import java.util.List;

public class FilterParser extends LLkParser implements FilterParserTokenTypes {

    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
    public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
    public static final BitSet _tokenSet_46 = new BitSet(mk_tokenSet_46());
    public static final BitSet _tokenSet_62 = new BitSet(mk_tokenSet_62());
    public static final BitSet _tokenSet_63 = new BitSet(mk_tokenSet_63());

    /**
     * eg: name like '%abc'.
     *
     * @param leftSelectable the left operand of the LIKE predicate
     * @return the LikePredicate the parsed like predicate
     */
    public final LikePredicate partial_like_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        LikePredicate like_predicate = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_like_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        Selectable patt = null;
        Selectable escapePattern = null;

        if (inputState.guessing == 0) {
            like_predicate = new LikePredicate();
        }
        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(342);
        patt = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            if (leftSelectable == null) {
                throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
            }

            like_predicate.setPattern(patt);
            like_predicate.setMatchValue(leftSelectable);
            like_predicate.setParsedColumnNumber(tok.getColumn());
            like_predicate.setParsedLineNumber(tok.getLine());
        }
        if ((LA(1)==343)) {
            escape_clause(like_predicate);
            astFactory.addASTChild(currentAST, returnAST);
        } else {
            boolean synPredMatched6 = false;
            if (((LA(1)==62) && (LA(2)==343))) {
                int _m6 = mark();
                synPredMatched6 = true;
                inputState.guessing++;
                try {
                    escape_syntax_escape_clause(like_predicate);
                }
                catch (RecognitionException pe) {
                    synPredMatched6 = false;
                }
                rewind(_m6);
                inputState.guessing--;
            }
            if (synPredMatched6) {
                escape_syntax_escape_clause(like_predicate);
                astFactory.addASTChild(currentAST, returnAST);
            } else if (!_tokenSet_62.member(LA(1)) || !_tokenSet_63.member(LA(2))) {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        partial_like_predicate_AST = currentAST.root;
        returnAST = partial_like_predicate_AST;
        return like_predicate;
    }

    public final WhereNode partial_between_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_between_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        Token and = null;
        AST and_AST = null;
        Selectable leftParsed = null;
        Selectable rightParsed = null;

        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(312);
        leftParsed = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            if (leftSelectable == null) {
                throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
            }
        }
        and = LT(1);
        and_AST = astFactory.create(and);
        astFactory.addASTChild(currentAST, and_AST);
        match(313);
        rightParsed = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            BetweenPredicate bet = new BetweenPredicate(leftSelectable, leftParsed, rightParsed);
            setLine(bet,tok);
            where = bet;
        }
        partial_between_predicate_AST = currentAST.root;
        returnAST = partial_between_predicate_AST;
        return where;
    }

    public final InPredicate partial_in_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        InPredicate in_predicate = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_in_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        if (inputState.guessing == 0) {
            in_predicate = new InPredicate();
        }
        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(265);
        if (inputState.guessing == 0) {
            if (leftSelectable == null) {
                throw createException(tok.getText(), tok.getFilename(), tok.getLine(), tok.getColumn());
            }
            setLine(in_predicate,tok);
        }
        AST tmp14_AST = null;
        tmp14_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp14_AST);
        match(82);
        in_predicate_value(in_predicate);
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp16_AST = null;
        tmp16_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp16_AST);
        match(83);
        if (inputState.guessing == 0) {
            in_predicate.setValue(leftSelectable);
            if(in_predicate.hasSubquery()){
                tok_AST.setType(42);
            }
        }
        partial_in_predicate_AST = currentAST.root;
        returnAST = partial_in_predicate_AST;
        return in_predicate;
    }


    public final WhereNode partial_value_expression(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_value_expression_AST = null;
        LeafWhereNode vex_pred = null;
        if (inputState.guessing == 0) {
            vex_pred = new LeafWhereNode();
        }
        Selectable rightParsed = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            vex_pred.setLeft(leftSelectable);
            vex_pred.setRight(rightParsed);
            vex_pred.setOp("=");
            where = vex_pred;
        }
        partial_value_expression_AST = currentAST.root;
        returnAST = partial_value_expression_AST;
        return where;
    }
    
    public final WhereNode partial_null_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_null_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        NullPredicate null_predicate = null;
        if (inputState.guessing == 0) {
            null_predicate = new NullPredicate();
        }
        if (inputState.guessing == 0) {
            null_predicate.setValue(leftSelectable);
        }
        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(340);
        switch ( LA(1)) {
            case 333: {
                AST tmp22_AST = null;
                tmp22_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp22_AST);
                match(333);
                if (inputState.guessing == 0) {
                    null_predicate.setNot();
                }
                break;
            }
            case 192:
            {
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        AST tmp23_AST = null;
        tmp23_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp23_AST);
        match(192);
        if (inputState.guessing == 0) {
            where = null_predicate;
        }
        if (inputState.guessing == 0) {
            null_predicate.setParsedColumnNumber(tok.getColumn());
            null_predicate.setParsedLineNumber(tok.getLine());
        }
        partial_null_predicate_AST = currentAST.root;
        returnAST = partial_null_predicate_AST;
        return where;
    }
    
    public final WhereNode exists_predicate() throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST exists_predicate_AST = null;
        QueryExpression subquery = null;

        AST tmp24_AST = null;
        tmp24_AST = astFactory.create(LT(1));
        astFactory.makeASTRoot(currentAST, tmp24_AST);
        match(341);
        AST tmp25_AST = null;
        tmp25_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp25_AST);
        match(82);
        subquery = query_expression();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp27_AST = null;
        tmp27_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp27_AST);
        match(83);
        if (inputState.guessing == 0) {
            where = new ExistsPredicate(subquery);
        }
        exists_predicate_AST = currentAST.root;
        returnAST = exists_predicate_AST;
        return where;
    }

    public final WhereNode partial_is_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_is_predicate_AST = null;
        Token tok = null;
        AST tok_AST = null;
        NullPredicate is_predicate = null;
        if (inputState.guessing == 0) {
            is_predicate = new NullPredicate();
        }
        tok = LT(1);
        tok_AST = astFactory.create(tok);
        astFactory.makeASTRoot(currentAST, tok_AST);
        match(340);
        switch ( LA(1)) {
            case 333: {
                AST tmp31_AST = null;
                tmp31_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp31_AST);
                match(333);
                if (inputState.guessing == 0) {
                    is_predicate.setNot();
                }
                break;
            }
            case 192:
            {
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        AST tmp32_AST = null;
        tmp32_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp32_AST);
        match(192);
        if (inputState.guessing == 0) {
            where = is_predicate;
        }
        if (inputState.guessing == 0) {
            if (leftSelectable == null) {
                throw createException(tok.getText(),tok.getFilename(),tok.getLine(),tok.getColumn());
            }
            is_predicate.setValue(leftSelectable);
            is_predicate.setParsedColumnNumber(tok.getColumn());
            is_predicate.setParsedLineNumber(tok.getLine());
        }
        partial_is_predicate_AST = currentAST.root;
        returnAST = partial_is_predicate_AST;
        return where;
    }

    public final WhereNode partial_overlaps_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_overlaps_predicate_AST = null;
        Token o2 = null;
        AST o2_AST = null;
        Token p1 = null;
        AST p1_AST = null;
        Token s1 = null;
        AST s1_AST = null;
        List rightParsed = null;
        Token tok = null;
        switch ( LA(1)) {
            case 334:
            {
                o2 = LT(1);
                o2_AST = astFactory.create(o2);
                astFactory.addASTChild(currentAST, o2_AST);
                match(334);
                if (inputState.guessing == 0) {
                    tok = o2;
                }
                break;
            }
            case 335:
            {
                AST tmp37_AST = null;
                tmp37_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp37_AST);
                match(335);
                switch ( LA(1)) {
                    case 338:
                    {
                        s1 = LT(1);
                        s1_AST = astFactory.create(s1);
                        astFactory.addASTChild(currentAST, s1_AST);
                        match(338);
                        if (inputState.guessing == 0) {
                            tok = s1;
                        }
                        break;
                    }
                    case 339:
                    {
                        p1 = LT(1);
                        p1_AST = astFactory.create(p1);
                        astFactory.addASTChild(currentAST, p1_AST);
                        match(339);
                        if (inputState.guessing == 0) {
                            tok = p1;
                        }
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
        rightParsed = right_row();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            RowSelectable rs = (RowSelectable) leftSelectable;
            if((rs.getValueCount() + rightParsed.size()) != 4){
                throw new ParserRuntimeException(2931220, 
                        tok.getText().toLowerCase(),
                        rs.getValueCount() + rightParsed.size(),
                        tok.getLine(),
                        tok.getColumn());
            }
            String op = tok.getText();
            if(!op.equalsIgnoreCase("OVERLAPS")){
                op = "IMMEDIATELY " + op;
            }
            where = new TemporalPredicate(op, rs, rightParsed);
            where.setParsedColumnNumber(tok.getColumn());
            where.setParsedLineNumber(tok.getLine());
        }
        partial_overlaps_predicate_AST = currentAST.root;
        returnAST = partial_overlaps_predicate_AST;
        return where;
    }

    public final MultiInPredicate partial_multi_in_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        MultiInPredicate in_predicate = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_multi_in_predicate_AST = null;
        Token in2 = null;
        AST in2_AST = null;
        QueryExpression subquery = null;
        List rightParsed = null;
        List valGroup = null;
        ParsedObject valObj = null;

        if (inputState.guessing == 0) {
            in_predicate = new MultiInPredicate();
            in_predicate.setValue((RowSelectable) leftSelectable);
        }
        in2 = LT(1);
        in2_AST = astFactory.create(in2);
        astFactory.addASTChild(currentAST, in2_AST);
        match(265);
        AST tmp45_AST = null;
        tmp45_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp45_AST);
        match(82);
        boolean synPredMatched59 = false;
        if (((_tokenSet_3.member(LA(1))) && (_tokenSet_46.member(LA(2))))) {
            int _m59 = mark();
            synPredMatched59 = true;
            inputState.guessing++;
            try {
                subquery2();
            }
            catch (RecognitionException pe) {
                synPredMatched59 = false;
            }
            rewind(_m59);
            inputState.guessing--;
        }
        if (synPredMatched59) {
            subquery=subquery2();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                in_predicate.setSubquery(subquery);
                in_predicate.setParsedColumnNumber(in2.getColumn());
                in_predicate.setParsedLineNumber(in2.getLine());
            }
        } else {
            boolean synPredMatched61 = false;
            if (((LA(1)==82) && (_tokenSet_0.member(LA(2))))) {
                int _m61 = mark();
                synPredMatched61 = true;
                inputState.guessing++;
                try {
                    {
                        match(82);
                        value_expression2();
                    }
                }
                catch (RecognitionException pe) {
                    synPredMatched61 = false;
                }
                rewind(_m61);
                inputState.guessing--;
            }
            if (!synPredMatched61) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            AST tmp46_AST = null;
            tmp46_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp46_AST);
            match(82);
            if (inputState.guessing == 0) {
               valGroup = new ArrayList();
               rightParsed = new ArrayList();
            }

            valObj = value_expression2();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                valGroup.add(valObj);
            }
            int _cnt66=0;
            while ((LA(1)==70)) {
                AST tmp47_AST = null;
                tmp47_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp47_AST);
                match(70);
                valObj = value_expression2();
                astFactory.addASTChild(currentAST, returnAST);
                if (inputState.guessing == 0) {
                    valGroup.add(valObj);
                }
                _cnt66++;
            }
            if (_cnt66<1) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            AST tmp48_AST = null;
            tmp48_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp48_AST);
            match(83);
            if (inputState.guessing == 0) {
                rightParsed.add(valGroup);
            }
            while ((LA(1)==70)) {
                if (inputState.guessing == 0) {
                    valGroup = new ArrayList();
                }
                AST tmp49_AST = null;
                tmp49_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp49_AST);
                match(70);
                AST tmp50_AST = null;
                tmp50_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp50_AST);
                match(82);
                valObj = value_expression2();
                astFactory.addASTChild(currentAST, returnAST);
                if (inputState.guessing == 0) {
                    valGroup.add(valObj);
                }
                int _cnt70=0;
                while ((LA(1)==70)) {
                    AST tmp52_AST = null;
                    tmp52_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp52_AST);
                    match(70);
                    valObj = value_expression2();
                    astFactory.addASTChild(currentAST, returnAST);
                    if (inputState.guessing == 0) {
                        valGroup.add(valObj);
                    }
                    _cnt70++;
                }
                if (_cnt70<1) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                AST tmp53_AST = null;
                tmp53_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp53_AST);
                match(83);
                if (inputState.guessing == 0) {
                    rightParsed.add(valGroup);
                }
            }
            if (inputState.guessing == 0) {
                in_predicate.addAllValueList(rightParsed);
            }
        }
        AST tmp54_AST = null;
        tmp54_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp54_AST);
        match(83);
        partial_multi_in_predicate_AST = currentAST.root;
        returnAST = partial_multi_in_predicate_AST;
        return in_predicate;
    }

    /**
     * Parses a temporal predicate whose right operand is a parenthesized row;
     * the left row and the right row together must hold four values.
     *
     * @param leftSelectable the left operand of the temporal predicate
     * @return the WhereNode the parsed temporal predicate
     */
    public final WhereNode partial_contains_predicate(Selectable leftSelectable) throws RecognitionException, TokenStreamException {
        WhereNode where = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST partial_contains_predicate_AST = null;
        Token c2 = null;
        AST c2_AST = null;
        Token p2 = null;
        AST p2_AST = null;
        Token e2 = null;
        AST e2_AST = null;
        Token s2 = null;
        AST s2_AST = null;
        List rightParsed = null;
        Token tok = null;
        switch ( LA(1)) {
            case 336:
            {
                c2 = LT(1);
                c2_AST = astFactory.create(c2);
                astFactory.addASTChild(currentAST, c2_AST);
                match(336);
                if (inputState.guessing == 0) {
                    tok = c2;
                }
                break;
            }
            case 337:
            {
                e2 = LT(1);
                e2_AST = astFactory.create(e2);
                astFactory.addASTChild(currentAST, e2_AST);
                match(337);
                if (inputState.guessing == 0) {
                    tok = e2;
                }
                break;
            }
            case 338:
            {
                s2 = LT(1);
                s2_AST = astFactory.create(s2);
                astFactory.addASTChild(currentAST, s2_AST);
                match(338);
                if (inputState.guessing == 0) {
                    tok = s2;
                }
                break;
            }
            case 339:
            {
                p2 = LT(1);
                p2_AST = astFactory.create(p2);
                astFactory.addASTChild(currentAST, p2_AST);
                match(339);
                if (inputState.guessing == 0) {
                    tok = p2;
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        rightParsed = right_row();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            RowSelectable rs = (RowSelectable) leftSelectable;
            if((rs.getValueCount() + rightParsed.size()) != 4){
                throw new ParserRuntimeException(2931220, 
                        tok.getText().toLowerCase(),
                        rs.getValueCount() + rightParsed.size(),
                        tok.getLine(),
                        tok.getColumn());
            }
            where = new TemporalPredicate(tok.getText(), rs, rightParsed);
            where.setParsedColumnNumber(tok.getColumn());
            where.setParsedLineNumber(tok.getLine());
        }
        partial_contains_predicate_AST = currentAST.root;
        returnAST = partial_contains_predicate_AST;
        return where;
    }

    /**
     * Parses a parenthesized, comma separated list of at least two value expressions.
     *
     * @return the List of parsed values inside the parenthesis
     */
    public final List right_row() throws RecognitionException, TokenStreamException {
        List rightParsed;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST right_row_AST = null;
        rightParsed = new ArrayList();
        Selectable consParsed = null;
        AST tmp58_AST = null;
        tmp58_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp58_AST);
        match(82);
        consParsed = value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            rightParsed.add(consParsed);
        }
        int _cnt82=0;
        while ((LA(1)==70)) {
            AST tmp60_AST = null;
            tmp60_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp60_AST);
            match(70);
            consParsed = value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if (inputState.guessing == 0) {
                rightParsed.add(consParsed);
            }
            _cnt82++;
        }
        if (_cnt82>=1) {
            AST tmp61_AST = null;
            tmp61_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp61_AST);
            match(83);
            right_row_AST = currentAST.root;
            returnAST = right_row_AST;
        } else {
            throw new NoViableAltException(LT(1), getFilename());
        }

        return rightParsed;
    }

}
