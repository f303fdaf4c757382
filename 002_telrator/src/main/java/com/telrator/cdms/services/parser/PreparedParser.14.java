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
import com.telrator.data.DataType;
import com.telrator.data.Value;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());

    public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());

    public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());

    public static final BitSet _tokenSet_33 = new BitSet(mk_tokenSet_33());

    public final PositionFunction  position_function() throws RecognitionException, TokenStreamException {
        PositionFunction function=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST position_function_AST = null;
        Token  upper = null;
        AST upper_AST = null;
        Selectable s1 = null;
        Selectable s2 = null;
        
        upper = LT(1);
        upper_AST = (AST)astFactory.create(upper);
        astFactory.addASTChild(currentAST, upper_AST);
        match(264);
        
        AST tmp186_AST = null;
        tmp186_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp186_AST);
        match(82);
        s1=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        switch ( LA(1)) {
        case 70:
        {
            AST tmp188_AST = null;
            tmp188_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp188_AST);
            match(70);
            break;
        }
        case 265:
        {
            AST tmp189_AST = null;
            tmp189_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp189_AST);
            match(265);
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        s2=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp191_AST = null;
        tmp191_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp191_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            position_function_AST = (AST)currentAST.root;
            function = new PositionFunction();
            function.addArgument(s1);
            function.addArgument(s2);
            setLine(function, upper);
            position_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(48,"position_function")).add(position_function_AST));
            currentAST.root = position_function_AST;
            currentAST.child = position_function_AST!=null &&position_function_AST.getFirstChild()!=null ?
            position_function_AST.getFirstChild() : position_function_AST;
            currentAST.advanceChildToEnd();
        }
        position_function_AST = (AST)currentAST.root;
        returnAST = position_function_AST;
        return function;
    }

    public final Function  repeat_function() throws RecognitionException, TokenStreamException {
        Function function=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST repeat_function_AST = null;
        Token  upper = null;
        AST upper_AST = null;
        Selectable s1 = null;
        Selectable s2 = null;
        
        upper = LT(1);
        upper_AST = (AST)astFactory.create(upper);
        astFactory.addASTChild(currentAST, upper_AST);
        match(266);
        
        AST tmp192_AST = null;
        tmp192_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp192_AST);
        match(82);
        s1=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp194_AST = null;
        tmp194_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp194_AST);
        match(70);
        s2=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp196_AST = null;
        tmp196_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp196_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            repeat_function_AST = (AST)currentAST.root;
            function = new Function("repeat");
            function.addArgument(s1);
            function.addArgument(s2);
            setLine(function, upper);
            repeat_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(49,"repeat_function")).add(repeat_function_AST));
            currentAST.root = repeat_function_AST;
            currentAST.child = repeat_function_AST!=null &&repeat_function_AST.getFirstChild()!=null ?
            repeat_function_AST.getFirstChild() : repeat_function_AST;
            currentAST.advanceChildToEnd();
        }
        repeat_function_AST = (AST)currentAST.root;
        returnAST = repeat_function_AST;
        return function;
    }

    public final TrimFunction  trim_function() throws RecognitionException, TokenStreamException {
        TrimFunction f=new TrimFunction();
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST trim_function_AST = null;
        Token  t = null;
        AST t_AST = null;
        Selectable s = null;
        
        t = LT(1);
        t_AST = (AST)astFactory.create(t);
        astFactory.addASTChild(currentAST, t_AST);
        match(183);
        
        AST tmp198_AST = null;
        tmp198_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp198_AST);
        match(82);
        {
        // optional trim specification (tokens 184..186)
        if ((LA(1) >= 184 && LA(1) <= 186)) {
            trim_field(f);
            astFactory.addASTChild(currentAST, returnAST);
        }
        else if (!(_tokenSet_33.member(LA(1)))) {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        {
        if ((LA(1)==118)) {
            AST tmp199_AST = null;
            tmp199_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp199_AST);
            match(118);
            s=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                f.addArgument(s);
            }
        }
        else if ((_tokenSet_7.member(LA(1)))) {
            s=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                f.addArgument(s);
            }
            {
            switch ( LA(1)) {
            case 70:
            {
                AST tmp200_AST = null;
                tmp200_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp200_AST);
                match(70);
                s=value_expression();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    f.addArgument(s);
                }
                break;
            }
            case 83:
            {
                break;
            }
            case 118:
            {
                AST tmp201_AST = null;
                tmp201_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp201_AST);
                match(118);
                s=value_expression();
                astFactory.addASTChild(currentAST, returnAST);
                if ( inputState.guessing==0 ) {
                    f.addArgument(0,s);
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
        else {
            throw new NoViableAltException(LT(1), getFilename());
        }
        
        }
        AST tmp203_AST = null;
        tmp203_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp203_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            trim_function_AST = (AST)currentAST.root;
            setLine(f, t);
            trim_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(51,"trim_function")).add(trim_function_AST));
            currentAST.root = trim_function_AST;
            currentAST.child = trim_function_AST!=null &&trim_function_AST.getFirstChild()!=null ?
            trim_function_AST.getFirstChild() : trim_function_AST;
            currentAST.advanceChildToEnd();
        }
        trim_function_AST = (AST)currentAST.root;
        returnAST = trim_function_AST;
        return f;
    }

    public final Function  group_function() throws RecognitionException, TokenStreamException {
        Function function=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST group_function_AST = null;
        Token  avg = null;
        AST avg_AST = null;
        Token  count = null;
        AST count_AST = null;
        Token  max = null;
        AST max_AST = null;
        Token  min = null;
        AST min_AST = null;
        Token  sum = null;
        AST sum_AST = null;
        String s=null; Token tok=null;
        
        switch ( LA(1)) {
        case 141:
        {
            count = LT(1);
            count_AST = (AST)astFactory.create(count);
            astFactory.addASTChild(currentAST, count_AST);
            match(141);
            if ( inputState.guessing==0 ) {
                s="count";tok=count;
            }
            break;
        }
        case 300:
        {
            avg = LT(1);
            avg_AST = (AST)astFactory.create(avg);
            astFactory.addASTChild(currentAST, avg_AST);
            match(300);
            if ( inputState.guessing==0 ) {
                s="avg";tok=avg;
            }
            break;
        }
        case 301:
        {
            max = LT(1);
            max_AST = (AST)astFactory.create(max);
            astFactory.addASTChild(currentAST, max_AST);
            match(301);
            if ( inputState.guessing==0 ) {
                s="max";tok=max;
            }
            break;
        }
        case 302:
        {
            min = LT(1);
            min_AST = (AST)astFactory.create(min);
            astFactory.addASTChild(currentAST, min_AST);
            match(302);
            if ( inputState.guessing==0 ) {
                s="min";tok=min;
            }
            break;
        }
        case 303:
        {
            sum = LT(1);
            sum_AST = (AST)astFactory.create(sum);
            astFactory.addASTChild(currentAST, sum_AST);
            match(303);
            if ( inputState.guessing==0 ) {
                s="sum";tok=sum;
            }
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        if ( inputState.guessing==0 ) {
            function = new Function(s);
            function.setParsedColumnNumber(tok.getColumn());
            function.setParsedLineNumber(tok.getLine());
        }
        group_function_AST = (AST)currentAST.root;
        returnAST = group_function_AST;
        return function;
    }

    public final Selectable  column_expression() throws RecognitionException, TokenStreamException {
        Selectable result=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST column_expression_AST = null;
        
        result = base_column_expression();
        astFactory.addASTChild(currentAST, returnAST);
        column_expression_AST = (AST)currentAST.root;
        returnAST = column_expression_AST;
        return result;
    }

    public final Selectable  cast_specification() throws RecognitionException, TokenStreamException {
        Selectable result=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST cast_specification_AST = null;
        Token  id = null;
        AST id_AST = null;
        Token  as = null;
        AST as_AST = null;
        
        id = LT(1);
        id_AST = (AST)astFactory.create(id);
        astFactory.addASTChild(currentAST, id_AST);
        match(187);
        
        AST tmp218_AST = null;
        tmp218_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp218_AST);
        match(82);
        Selectable selectable = cast_operand();
        astFactory.addASTChild(currentAST, returnAST);
        as = LT(1);
        as_AST = (AST)astFactory.create(as);
        astFactory.addASTChild(currentAST, as_AST);
        match(84);
        DataType dataType = cast_target();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp220_AST = null;
        tmp220_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp220_AST);
        match(83);
        if ( inputState.guessing==0 ) {
            cast_specification_AST = (AST)currentAST.root;
            CastFunction castFunction = new CastFunction();
            castFunction.addArgument(selectable);
            final Literal literal = new Literal(dataType);
            setLine(literal, as);
            castFunction.addArgument(literal);
            result = castFunction;
            setLine(castFunction, id);
            cast_specification_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(43,"cast_function")).add(cast_specification_AST));
            currentAST.root = cast_specification_AST;
            currentAST.child = cast_specification_AST!=null &&cast_specification_AST.getFirstChild()!=null ?
            cast_specification_AST.getFirstChild() : cast_specification_AST;
            currentAST.advanceChildToEnd();
        }
        cast_specification_AST = (AST)currentAST.root;
        returnAST = cast_specification_AST;
        return result;
    }

    public final CaseExpression  case_expression() throws RecognitionException, TokenStreamException {
        CaseExpression caseExpression=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST case_expression_AST = null;
        Token  id = null;
        AST id_AST = null;
        Selectable elseSelectable = null;
        boolean simple = false;
        
        id = LT(1);
        id_AST = (AST)astFactory.create(id);
        astFactory.addASTChild(currentAST, id_AST);
        match(146);
        if ( inputState.guessing==0 ) {
            caseExpression = new CaseExpression();
            setLine(caseExpression, id);
        }
        {
        if ((LA(1)==149)) {
            searched_case(caseExpression);
            astFactory.addASTChild(currentAST, returnAST);
        }
        else if ((_tokenSet_7.member(LA(1)))) {
            simple_case(caseExpression);
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
                simple = true;
            }
        }
        else {
            throw new NoViableAltException(LT(1), getFilename());
        }
        
        }
        {
        switch ( LA(1)) {
        case 147:
        {
            AST tmp222_AST = null;
            tmp222_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp222_AST);
            match(147);
            elseSelectable=value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            break;
        }
        case 148:
        {
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        }
        AST tmp223_AST = null;
        tmp223_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp223_AST);
        match(148);
        if ( inputState.guessing==0 ) {
            case_expression_AST = (AST)currentAST.root;
            caseExpression.setElse(elseSelectable == null ? new NullLiteral() : elseSelectable);
            if (simple) {
                case_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(26,"case_expression_simple")).add(case_expression_AST));
            }
            else {
                case_expression_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(25,"case_expression")).add(case_expression_AST));
            }
            currentAST.root = case_expression_AST;
            currentAST.child = case_expression_AST!=null &&case_expression_AST.getFirstChild()!=null ?
            case_expression_AST.getFirstChild() : case_expression_AST;
            currentAST.advanceChildToEnd();
        }
        case_expression_AST = (AST)currentAST.root;
        returnAST = case_expression_AST;
        return caseExpression;
    }

    public final Literal  time_precision() throws RecognitionException, TokenStreamException {
        Literal result=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST time_precision_AST = null;
        Token  n = null;
        AST n_AST = null;
        
        n = LT(1);
        n_AST = (AST)astFactory.create(n);
        astFactory.addASTChild(currentAST, n_AST);
        match(80);
        if ( inputState.guessing==0 ) {
            String text = n.getText();
            Value value = ParserUtil.parseInt(text);
            if (value.getInteger() > 9) {
                throw new ParserRuntimeException(
                    2909770,
                    Integer.valueOf(value.getInteger()),
                    Integer.valueOf(n.getLine()),
                    Integer.valueOf(n.getColumn()));
            }
            result = new Literal(value);
            setLine(result, n);
        }
        time_precision_AST = (AST)currentAST.root;
        returnAST = time_precision_AST;
        return result;
    }

    public final Function  datetime_value_function() throws RecognitionException, TokenStreamException {
        Function f=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST datetime_value_function_AST = null;
        Token  t1 = null;
        AST t1_AST = null;
        Token  t2 = null;
        AST t2_AST = null;
        Token  t3 = null;
        AST t3_AST = null;
        String s=null; Token tok=null; Literal lit=null;
        
        switch ( LA(1)) {
        case 142:
        {
            t1 = LT(1);
            t1_AST = (AST)astFactory.create(t1);
            astFactory.addASTChild(currentAST, t1_AST);
            match(142);
            if ( inputState.guessing==0 ) {
                s="current_date";tok=t1;
            }
            {
            if ((LA(1)==82)) {
                AST tmp228_AST = null;
                tmp228_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp228_AST);
                match(82);
                AST tmp229_AST = null;
                tmp229_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp229_AST);
                match(83);
            }
            else if ((_tokenSet_15.member(LA(1)))) {
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
            
            }
            break;
        }
        case 143:
        {
            t2 = LT(1);
            t2_AST = (AST)astFactory.create(t2);
            astFactory.addASTChild(currentAST, t2_AST);
            match(143);
            if ( inputState.guessing==0 ) {
                s="current_time";tok=t2;
            }
            {
            if ((LA(1)==82)) {
                AST tmp230_AST = null;
                tmp230_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp230_AST);
                match(82);
                {
                switch ( LA(1)) {
                case 80:
                {
                    lit=time_precision();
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
                AST tmp232_AST = null;
                tmp232_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp232_AST);
                match(83);
            }
            else if ((_tokenSet_15.member(LA(1)))) {
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
            
            }
            break;
        }
        case 144:
        {
            t3 = LT(1);
            t3_AST = (AST)astFactory.create(t3);
            astFactory.addASTChild(currentAST, t3_AST);
            match(144);
            if ( inputState.guessing==0 ) {
                s="current_timestamp";tok=t3;
            }
            {
            if ((LA(1)==82)) {
                AST tmp234_AST = null;
                tmp234_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp234_AST);
                match(82);
                {
                switch ( LA(1)) {
                case 80:
                {
                    lit=time_precision();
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
                AST tmp236_AST = null;
                tmp236_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp236_AST);
                match(83);
            }
            else if ((_tokenSet_15.member(LA(1)))) {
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
        if ( inputState.guessing==0 ) {
            f = new Function(s);
            f.setParsedColumnNumber(tok.getColumn());
            f.setParsedLineNumber(tok.getLine());
            if (lit != null)
                f.addArgument(lit);
        }
        datetime_value_function_AST = (AST)currentAST.root;
        returnAST = datetime_value_function_AST;
        return f;
    }

    public final Selectable  base_column_expression() throws RecognitionException, TokenStreamException {
        Selectable result=null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST base_column_expression_AST = null;
        Column columnSelectable=null;
        Function func=null;
        
        if ((LA(1)==119)) {
            result=full_column_spec_or_native_function();
            astFactory.addASTChild(currentAST, returnAST);
            base_column_expression_AST = (AST)currentAST.root;
        }
        else if ((_tokenSet_0.member(LA(1)))) {
            result=partial_column_spec();
            astFactory.addASTChild(currentAST, returnAST);
            base_column_expression_AST = (AST)currentAST.root;
        }
        else {
            throw new NoViableAltException(LT(1), getFilename());
        }
        returnAST = base_column_expression_AST;
        return result;
    }
    
    }
