package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.PrimitiveDataType;
import com.telrator.data.types.JdbcDataTypes;

public class FilterParser extends LLkParser implements FilterParserTokenTypes
 {

public static final BitSet _tokenSet_36 = new BitSet(mk_tokenSet_36());

public static final BitSet _tokenSet_37 = new BitSet(mk_tokenSet_37());

    public final DataType  approximate_numeric_type() throws RecognitionException, TokenStreamException {
        DataType dt = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST approximate_numeric_type_AST = null;
        Token  t1 = null;
        AST t1_AST = null;
        Token  t2 = null;
        AST t2_AST = null;
        Token  t3 = null;
        AST t3_AST = null;

        switch ( LA(1)) {
            case 216:
            {
                t1 = LT(1);
                t1_AST = astFactory.create(t1);
                astFactory.addASTChild(currentAST, t1_AST);
                match(216);
                if ( 0 ==inputState.guessing ) {
                	
                	dt = JdbcDataTypes.FLOAT;
                	dt = copyDataType(dt,t1);
                	
                }
                approximate_numeric_type_AST = (AST)currentAST.root;
                break;
            }
            case 217:
            {
                t2 = LT(1);
                t2_AST = astFactory.create(t2);
                astFactory.addASTChild(currentAST, t2_AST);
                match(217);
                {
                switch ( LA(1)) {
                case 218:
                {
                    AST tmp29_AST = null;
                    tmp29_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp29_AST);
                    match(218);
                    break;
                }
                case 1:
                case 61:
                case 64:
                case 69:
                case 70:
                case 83:
                case 91:
                case 192:
                case 329:
                case 333:
                case 373:
                case 378:
                {
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                }
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = JdbcDataTypes.DOUBLE;
                	dt = copyDataType(dt,t2);
                	
                }
                approximate_numeric_type_AST = (AST)currentAST.root;
                break;
            }
            case 219:
            {
                t3 = LT(1);
                t3_AST = astFactory.create(t3);
                astFactory.addASTChild(currentAST, t3_AST);
                match(219);
                if ( 0 ==inputState.guessing ) {
                	
                	dt = JdbcDataTypes.REAL;
                	dt = copyDataType(dt,t3);
                	
                }
                approximate_numeric_type_AST = (AST)currentAST.root;
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = approximate_numeric_type_AST;
        return dt;
    }

    // The interval mode values passed to setIntervalMode encode the leading and trailing fields of the qualifier.
    public final DataType  interval_type(
		Token intervalTok
	) throws RecognitionException, TokenStreamException {
        DataType dt = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST interval_type_AST = null;
        Token  n1 = null;
        AST n1_AST = null;
        Token  n2 = null;
        AST n2_AST = null;
        
        int pst;
        int pfs;
        
        pst = 2;
        pfs = 6;        
        
        switch ( LA(1)) {
            case 152:
            {
                AST tmp138_AST = null;
                tmp138_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp138_AST);
                match(152);
                if (LA(1) == 82) {
                    AST tmp139_AST = null;
                    tmp139_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp139_AST);
                    match(82);
                    n1 = LT(1);
                    n1_AST = astFactory.create(n1);
                    astFactory.addASTChild(currentAST, n1_AST);
                    match(80);
                    if ( 0 ==inputState.guessing ) {
                    	pst = Integer.parseInt(n1.getText());
                    }
                    {
                    switch ( LA(1)) {
                    case 70:
                    {
                        AST tmp140_AST = null;
                        tmp140_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp140_AST);
                        match(70);
                        n2 = LT(1);
                        n2_AST = astFactory.create(n2);
                        astFactory.addASTChild(currentAST, n2_AST);
                        match(80);
                        if ( 0 ==inputState.guessing ) {
                        	pfs = Integer.parseInt(n2.getText());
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
                    }
                    AST tmp142_AST = null;
                    tmp142_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp142_AST);
                    match(83);
                }
                else if (!_tokenSet_37.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	if((pst==0)||(pst>9)) throw new ParserRuntimeException(2910110,Integer.toString(pst),Integer.toString(n1.getLine()),Integer.toString(n1.getColumn()));
                	if((pfs>9)) throw new ParserRuntimeException(2910115,Integer.toString(pfs),Integer.toString(n2.getLine()),Integer.toString(n2.getColumn()));
                    
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalTok);
                    ((PrimitiveDataType)dt).setIntervalMode(65549);
                    ((PrimitiveDataType)dt).setFractionalSecondsPrecision(pfs);
                    ((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 154:
            {
                AST tmp159_AST = null;
                tmp159_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp159_AST);
                match(154);
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_36.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalTok);
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                if (LA(1) == 90) {
                    AST tmp162_AST = null;
                    tmp162_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp162_AST);
                    match(90);
                    AST tmp164_AST = null;
                    tmp164_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp164_AST);
                    match(152);
                    if (LA(1) == 82) {
                        pfs = interval_type_precision(true);
                        astFactory.addASTChild(currentAST, returnAST);
                    }
                    else if (!_tokenSet_37.member(LA(1))) {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    if ( 0 ==inputState.guessing ) {
                    	((PrimitiveDataType)dt).setIntervalMode(1114124);
                    	((PrimitiveDataType)dt).setFractionalSecondsPrecision(pfs);
                    }
                }
                else {
                    if (!_tokenSet_37.member(LA(1))) {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    if ( 0 ==inputState.guessing ) {
                    	((PrimitiveDataType)dt).setIntervalMode(1048587);
                    }
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 156:
            {
                AST tmp176_AST = null;
                tmp176_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp176_AST);
                match(156);
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_36.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalTok);
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                if (LA(1) == 90) {
                    AST tmp179_AST = null;
                    tmp179_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp179_AST);
                    match(90);
                    {
                    switch ( LA(1)) {
                    case 152:
                    {
                        AST tmp181_AST = null;
                        tmp181_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp181_AST);
                        match(152);
                        if (LA(1) == 82) {
                            pfs = interval_type_precision(true);
                            astFactory.addASTChild(currentAST, returnAST);
                        }
                        else if (!_tokenSet_37.member(LA(1))) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(17891338);
                        	((PrimitiveDataType)dt).setFractionalSecondsPrecision(pfs);
                        }
                        break;
                    }
                    case 154:
                    {
                        AST tmp180_AST = null;
                        tmp180_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp180_AST);
                        match(154);
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(17825801);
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
                    if (!_tokenSet_37.member(LA(1))) {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    if ( 0 ==inputState.guessing ) {
                    	((PrimitiveDataType)dt).setIntervalMode(16777224);
                    }
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 158:
            {
                AST tmp166_AST = null;
                tmp166_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp166_AST);
                match(158);
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_36.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_DAY,intervalTok);
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                if (LA(1) == 90) {
                    AST tmp169_AST = null;
                    tmp169_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp169_AST);
                    match(90);
                    {
                    switch ( LA(1)) {
                    case 152:
                    {
                        AST tmp170_AST = null;
                        tmp170_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp170_AST);
                        match(152);
                        if (LA(1) == 82) {
                            pfs = interval_type_precision(true);
                            astFactory.addASTChild(currentAST, returnAST);
                        }
                        else if (!_tokenSet_37.member(LA(1))) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(17895431);
                        	((PrimitiveDataType)dt).setFractionalSecondsPrecision(pfs);
                        }
                        break;
                    }
                    case 154:
                    {
                        AST tmp173_AST = null;
                        tmp173_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp173_AST);
                        match(154);
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(17829894);
                        }
                        break;
                    }
                    case 156:
                    {
                        AST tmp172_AST = null;
                        tmp172_AST = astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp172_AST);
                        match(156);
                        if ( 0 ==inputState.guessing ) {
                        	((PrimitiveDataType)dt).setIntervalMode(16781317);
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
                else if (!_tokenSet_37.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 160:
            {
                AST tmp143_AST = null;
                tmp143_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp143_AST);
                match(160);
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_YEAR,intervalTok);
                	
                }
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_36.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if (LA(1) == 90) {
                    AST tmp145_AST = null;
                    tmp145_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp145_AST);
                    match(90);
                    AST tmp146_AST = null;
                    tmp146_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp146_AST);
                    match(162);
                    if ( 0 ==inputState.guessing ) {
                    	((PrimitiveDataType)dt).setIntervalMode(268435714);
                    }
                }
                else if (!_tokenSet_37.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            case 162:
            {
                AST tmp149_AST = null;
                tmp149_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp149_AST);
                match(162);
                if (LA(1) == 82) {
                    pst = interval_type_precision(false);
                    astFactory.addASTChild(currentAST, returnAST);
                }
                else if (!_tokenSet_37.member(LA(1))) {
                    throw new NoViableAltException(LT(1), getFilename());
                }
                if ( 0 ==inputState.guessing ) {
                	
                	dt = copyDataType(DataTypeFactory.DATA_TYPE_INTERVAL_YEAR,intervalTok);
                	((PrimitiveDataType)dt).setIntervalMode(268435459);
                	((PrimitiveDataType)dt).setIntervalStartPrecision(pst);
                	
                }
                interval_type_AST = (AST)currentAST.root;
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = interval_type_AST;
        return dt;
    }

    public final int  interval_type_precision(
		boolean fr
	) throws RecognitionException, TokenStreamException {
        int 	ret;
		
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST interval_type_precision_AST = null;
        Token  n1 = null;
        AST n1_AST = null;
        
        ret=0;
        
        {
        {
        AST tmp183_AST = null;
        tmp183_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp183_AST);
        match(82);
        }
        n1 = LT(1);
        n1_AST = astFactory.create(n1);
        astFactory.addASTChild(currentAST, n1_AST);
        match(80);
        {
        AST tmp185_AST = null;
        tmp185_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp185_AST);
        match(83);
        }
        }
        if ( 0 ==inputState.guessing ) {
        	
        	ret = Integer.parseInt(n1.getText());
            if(fr) {
            	if(ret>9) throw new ParserRuntimeException(2910115,Integer.toString(ret),Integer.toString(n1.getLine()),Integer.toString(n1.getColumn()));
            }
            else {
            	if((ret==0)||(ret>9)) throw new ParserRuntimeException(2910110,Integer.toString(ret),Integer.toString(n1.getLine()),Integer.toString(n1.getColumn()));
            }
        	
        }
        interval_type_precision_AST = (AST)currentAST.root;
        returnAST = interval_type_precision_AST;
        return ret;
    }

    public final Literal  character_string_literal() throws RecognitionException, TokenStreamException {
        Literal l = null;
        
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST character_string_literal_AST = null;
        Token  q = null;
        AST q_AST = null;
        
        q = LT(1);
        q_AST = astFactory.create(q);
        astFactory.addASTChild(currentAST, q_AST);
        match(108);
        if ( 0 ==inputState.guessing ) {
            String str = q.getText();
            l = new Literal(JdbcDataTypes.CHAR,str);
            setLine(l,q);
        }
        character_string_literal_AST = (AST)currentAST.root;
        returnAST = character_string_literal_AST;
        return l;
    }
 }
