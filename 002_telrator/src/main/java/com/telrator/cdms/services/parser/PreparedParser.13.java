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

public class PreparedParser extends LLkParser
       implements PreparedParserTokenTypes {

    public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());

    public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());

    public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());

    public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());

    public static final BitSet _tokenSet_26 = new BitSet(mk_tokenSet_26());

    public static final BitSet _tokenSet_28 = new BitSet(mk_tokenSet_28());

    public static final BitSet _tokenSet_30 = new BitSet(mk_tokenSet_30());

    public static final BitSet _tokenSet_31 = new BitSet(mk_tokenSet_31());

    public static final BitSet _tokenSet_32 = new BitSet(mk_tokenSet_32());

    //
    // selectable
    //
    public final ParsedObject value_expression_primary2() throws RecognitionException, TokenStreamException {
        ParsedObject obj = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST value_expression_primary2_AST = null;
        Token  lparen = null;
        AST lparen_AST = null;
        Token  count = null;
        AST count_AST = null;
        Function func = null;
        Selectable s = null;
        WhereNode cond = null;
        QueryExpression query = null;
        RowSelectable rowSelectable = null;                      // for rows in the select list

        switch ( LA(1)) {
        case 62:
        {
            obj=expression_escape_sequence();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 142:
        case 143:
        case 144:
        {
            obj=datetime_value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 145:
        {
            obj=coalesce_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 146:
        {
            obj=case_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 151:
        {
            obj=extract_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 172:
        case 173:
        {
            obj=timestampdiff_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 183:
        {
            obj=trim_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 187:
        {
            obj=cast_specification();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 188:
        {
            obj=convert_specification();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 264:
        {
            obj=position_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 266:
        {
            obj=repeat_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 306:
        {
            obj=nth_value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        case 390:
        case 393:
        case 396:
        case 403:
        case 405:
        case 408:
        case 409:
        case 410:
        case 418:
        case 419:
        case 420:
        {
            obj=xml_value_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary2_AST = (AST)currentAST.root;
            break;
        }
        default:
        {
            // look ahead for a timestamp function call
            boolean synPredMatched320 = false;
            if ((LA(1)==140) && (LA(2)==82)) {
                int _m320 = mark();
                synPredMatched320 = true;
                inputState.guessing++;
                try {
                    match(140);
                    match(82);
                }
                catch (RecognitionException pe) {
                    synPredMatched320 = false;
                }
                rewind(_m320);
                inputState.guessing--;
            }
            if ( synPredMatched320 ) {
                obj=timestamp_function();
                astFactory.addASTChild(currentAST, returnAST);
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            if ((_tokenSet_26.member(LA(1))) && (_tokenSet_30.member(LA(2)))) {
                obj=sql_literal();
                astFactory.addASTChild(currentAST, returnAST);
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            // look ahead for a parenthesized scalar subquery
            boolean synPredMatched322 = false;
            if ((LA(1)==82) && (_tokenSet_3.member(LA(2)))) {
                int _m322 = mark();
                synPredMatched322 = true;
                inputState.guessing++;
                try {
                    match(82);
                    query=query_expression();
                    match(83);
                }
                catch (RecognitionException pe) {
                    synPredMatched322 = false;
                }
                rewind(_m322);
                inputState.guessing--;
            }
            if ( synPredMatched322 ) {
                AST tmp219_AST = null;
                tmp219_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp219_AST);
                match(82);
                query=query_expression();
                astFactory.addASTChild(currentAST, returnAST);
                AST tmp220_AST = null;
                tmp220_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp220_AST);
                match(83);
                if ( inputState.guessing==0 ) {
                        value_expression_primary2_AST = (AST)currentAST.root;
                        SubquerySelectable sub = new SubquerySelectable(query);
                        obj = sub;
                        value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(54,"scalar_subquery")).add(value_expression_primary2_AST));
                        currentAST.root = value_expression_primary2_AST;
                        currentAST.child = value_expression_primary2_AST!=null && value_expression_primary2_AST.getFirstChild()!=null ?
                                value_expression_primary2_AST.getFirstChild() : value_expression_primary2_AST;
                        currentAST.advanceChildToEnd();
                }
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            if ((LA(1)==82) && (_tokenSet_31.member(LA(2)))) {
                lparen = LT(1);
                lparen_AST = astFactory.create(lparen);
                astFactory.addASTChild(currentAST, lparen_AST);
                match(82);
                cond=search_condition();
                astFactory.addASTChild(currentAST, returnAST);
                while (LA(1)==70) {
                    if ( inputState.guessing==0 && rowSelectable == null) {
                        // a row constructor must start with a plain value expression
                        if (!(cond instanceof LeafWhereNode) ||
                            !(((LeafWhereNode)cond).getRight() instanceof TrueLiteral)) {
                            throw createException(lparen.getText(), lparen.getFilename(), lparen.getLine(),
                                    lparen.getColumn());
                        }
                        rowSelectable = new RowSelectable();
                        rowSelectable.addValue(((LeafWhereNode)cond).getLeft());
                    }
                    AST tmp221_AST = null;
                    tmp221_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp221_AST);
                    match(70);
                    s=value_expression();
                    astFactory.addASTChild(currentAST, returnAST);
                    if ( inputState.guessing==0 ) {
                        rowSelectable.addValue(s);
                    }
                }
                AST tmp222_AST = null;
                tmp222_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp222_AST);
                match(83);
                if ( inputState.guessing==0 ) {
                        value_expression_primary2_AST = (AST)currentAST.root;
                        if (rowSelectable != null) {
                                obj = rowSelectable;
                        } else if (cond instanceof LeafWhereNode) {
                                LeafWhereNode leaf = (LeafWhereNode)cond;
                                if (leaf.getRight() instanceof TrueLiteral &&
                                    !leaf.isNot() &&
                                    leaf.getRight().getParsedLineNumber() == 0) {
                                    obj = leaf.getLeft();
                                    value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(47,"wrapped_expression")).add(value_expression_primary2_AST));
                                } else {
                                    obj = cond;
                                    value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(22,"search_condition")).add(value_expression_primary2_AST));
                                }
                        } else {
                                obj = cond;
                                value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(22,"search_condition")).add(value_expression_primary2_AST));
                        }
                        currentAST.root = value_expression_primary2_AST;
                        currentAST.child = value_expression_primary2_AST!=null && value_expression_primary2_AST.getFirstChild()!=null ?
                                value_expression_primary2_AST.getFirstChild() : value_expression_primary2_AST;
                        currentAST.advanceChildToEnd();
                }
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            // look ahead for count(*)
            boolean synPredMatched326 = false;
            if ((LA(1)==141) && (LA(2)==82)) {
                int _m326 = mark();
                synPredMatched326 = true;
                inputState.guessing++;
                try {
                    match(141);
                    match(82);
                    match(106);
                    match(83);
                }
                catch (RecognitionException pe) {
                    synPredMatched326 = false;
                }
                rewind(_m326);
                inputState.guessing--;
            }
            if ( synPredMatched326 ) {
                count = LT(1);
                count_AST = astFactory.create(count);
                astFactory.addASTChild(currentAST, count_AST);
                match(141);
                AST tmp223_AST = null;
                tmp223_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp223_AST);
                match(82);
                AST tmp224_AST = null;
                tmp224_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp224_AST);
                match(106);
                AST tmp225_AST = null;
                tmp225_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp225_AST);
                match(83);
                if ( inputState.guessing==0 ) {
                        value_expression_primary2_AST = (AST)currentAST.root;
                        func = new Function("count");
                        func.addArgument(new Column("*"));
                        obj = func;
                        func.setParsedColumnNumber(count.getColumn());
                        func.setParsedLineNumber(count.getLine());
                        value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(8,"count_star")).add(value_expression_primary2_AST));
                        currentAST.root = value_expression_primary2_AST;
                        currentAST.child = value_expression_primary2_AST!=null && value_expression_primary2_AST.getFirstChild()!=null ?
                                value_expression_primary2_AST.getFirstChild() : value_expression_primary2_AST;
                        currentAST.advanceChildToEnd();
                }
                switch ( LA(1)) {
                case 1:
                case 61:
                case 62:
                case 64:
                case 68:
                case 70:
                case 73:
                case 76:
                case 83:
                case 93:
                case 94:
                case 97:
                case 98:
                case 104:
                case 105:
                case 106:
                case 113:
                case 114:
                case 115:
                case 116:
                case 119:
                case 121:
                case 122:
                case 125:
                case 126:
                case 127:
                case 128:
                case 134:
                case 135:
                case 136:
                case 137:
                case 139:
                case 149:
                case 150:
                case 265:
                case 293:
                case 295:
                case 312:
                case 313:
                case 319:
                case 321:
                case 323:
                case 325:
                case 326:
                case 332:
                case 333:
                case 334:
                case 335:
                case 336:
                case 337:
                case 338:
                case 339:
                case 340:
                case 342:
                case 344:
                case 345:
                case 346:
                case 347:
                case 348:
                case 369:
                {
                    break;
                }
                case 117:
                case 129:
                case 130:
                case 131:
                case 133:
                {
                    // optional window specification
                    obj=window_spec(func);
                    astFactory.addASTChild(currentAST, returnAST);
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            // look ahead for a function name followed by an opening parenthesis
            boolean synPredMatched329 = false;
            if ((_tokenSet_13.member(LA(1))) && (LA(2)==82)) {
                int _m329 = mark();
                synPredMatched329 = true;
                inputState.guessing++;
                try {
                    function();
                    match(82);
                }
                catch (RecognitionException pe) {
                    synPredMatched329 = false;
                }
                rewind(_m329);
                inputState.guessing--;
            }
            if ( synPredMatched329 ) {
                obj=function_expression();
                astFactory.addASTChild(currentAST, returnAST);
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            if ((_tokenSet_4.member(LA(1))) && (_tokenSet_32.member(LA(2)))) {
                obj=column_expression();
                astFactory.addASTChild(currentAST, returnAST);
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            if ((_tokenSet_28.member(LA(1))) && (LA(2)==82)) {
                func=group_function();
                astFactory.addASTChild(currentAST, returnAST);
                AST tmp226_AST = null;
                tmp226_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp226_AST);
                match(82);
                switch ( LA(1)) {
                case 95:
                {
                    AST tmp228_AST = null;
                    tmp228_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp228_AST);
                    match(95);
                    if ( inputState.guessing==0 ) {
                            func.setAggregateDistinct();
                    }
                    break;
                }
                case 96:
                {
                    AST tmp227_AST = null;
                    tmp227_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp227_AST);
                    match(96);
                    break;
                }
                default:
                {
                    if (_tokenSet_7.member(LA(1))) {
                        break;
                    }
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                s=value_expression();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                        func.addArgument(s);
                }
                AST tmp229_AST = null;
                tmp229_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp229_AST);
                match(83);
                switch ( LA(1)) {
                case 1:
                case 61:
                case 62:
                case 64:
                case 68:
                case 70:
                case 73:
                case 76:
                case 83:
                case 93:
                case 94:
                case 97:
                case 98:
                case 104:
                case 105:
                case 106:
                case 113:
                case 114:
                case 115:
                case 116:
                case 119:
                case 121:
                case 122:
                case 125:
                case 126:
                case 127:
                case 128:
                case 134:
                case 135:
                case 136:
                case 137:
                case 139:
                case 149:
                case 150:
                case 265:
                case 293:
                case 295:
                case 312:
                case 313:
                case 319:
                case 321:
                case 323:
                case 325:
                case 326:
                case 332:
                case 333:
                case 334:
                case 335:
                case 336:
                case 337:
                case 338:
                case 339:
                case 340:
                case 342:
                case 344:
                case 345:
                case 346:
                case 347:
                case 348:
                case 369:
                {
                    break;
                }
                case 117:
                case 129:
                case 130:
                case 131:
                case 133:
                {
                    // optional window specification
                    func=window_spec(func);
                    astFactory.addASTChild(currentAST, returnAST);
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                if ( inputState.guessing==0 ) {
                        value_expression_primary2_AST = (AST)currentAST.root;
                        obj = func;
                        value_expression_primary2_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(31,"group_function")).add(value_expression_primary2_AST));
                        currentAST.root = value_expression_primary2_AST;
                        currentAST.child = value_expression_primary2_AST!=null && value_expression_primary2_AST.getFirstChild()!=null ?
                                value_expression_primary2_AST.getFirstChild() : value_expression_primary2_AST;
                        currentAST.advanceChildToEnd();
                }
                value_expression_primary2_AST = (AST)currentAST.root;
                break;
            }
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = value_expression_primary2_AST;
        return obj;
    }

    public final void value_expression_list(
        Function function
    ) throws RecognitionException, TokenStreamException {

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST value_expression_list_AST = null;
        Selectable arg2 = null;

        switch ( LA(1)) {
        case 95:
        {
            AST tmp231_AST = null;
            tmp231_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp231_AST);
            match(95);
            if ( inputState.guessing==0 ) {
                    function.setAggregateDistinct();
            }
            break;
        }
        case 96:
        {
            AST tmp230_AST = null;
            tmp230_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp230_AST);
            match(96);
            if ( inputState.guessing==0 ) {
                    function.setAggregateAll();
            }
            break;
        }
        default:
        {
            if (_tokenSet_7.member(LA(1))) {
                break;
            }
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        arg2=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
                function.addArgument(arg2);
        }
        while (LA(1)==70) {
            AST tmp232_AST = null;
            tmp232_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp232_AST);
            match(70);
            arg2=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                    function.addArgument(arg2);
            }
        }
        value_expression_list_AST = (AST)currentAST.root;
        returnAST = value_expression_list_AST;
    }

    public final Function timestamp_function() throws RecognitionException, TokenStreamException {
        Function func = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST timestamp_function_AST = null;
        Token col = null;
        AST col_AST = null;
        Selectable expr1 = null;
        Selectable expr2 = null;

        col = LT(1);
        col_AST = astFactory.create(col);
        astFactory.addASTChild(currentAST, col_AST);
        match(140);
        AST tmp233_AST = null;
        tmp233_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp233_AST);
        match(82);
        expr1=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
                func = new Function(col.getText());
                func.addArgument(expr1);
        }
        switch ( LA(1)) {
        case 70:
        {
            AST tmp234_AST = null;
            tmp234_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp234_AST);
            match(70);
            expr2=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                    func.addArgument(expr2);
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
        AST tmp235_AST = null;
        tmp235_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp235_AST);
        match(83);
        if ( inputState.guessing==0 ) {
                timestamp_function_AST = (AST)currentAST.root;
                setLine(func, col);
                timestamp_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(50,"timestamp_function")).add(timestamp_function_AST));
                currentAST.root = timestamp_function_AST;
                currentAST.child = timestamp_function_AST!=null && timestamp_function_AST.getFirstChild()!=null ?
                        timestamp_function_AST.getFirstChild() : timestamp_function_AST;
                currentAST.advanceChildToEnd();
        }
        timestamp_function_AST = (AST)currentAST.root;
        returnAST = timestamp_function_AST;
        return func;
    }
}
