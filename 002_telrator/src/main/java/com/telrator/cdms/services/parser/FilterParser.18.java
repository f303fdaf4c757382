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
import com.telrator.data.RecordDataType;
import com.telrator.data.XmlDataType;
import com.telrator.data.internal.AbstractDataType;
import com.telrator.data.types.JdbcDataTypes;

import javax.xml.namespace.QName;

public class FilterParser extends LLkParser implements FilterParserTokenTypes
{
    public static final BitSet _tokenSet_35 = new BitSet(mk_tokenSet_35());

    public final DataType serialized_data_type_eof(String name) throws RecognitionException, TokenStreamException {
        DataType result = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST serialized_data_type_eof_AST = null;
        Token tok3 = null;
        AST tok3_AST = null;
        Token tok2 = null;
        AST tok2_AST = null;
        Token tok = null;
        AST tok_AST = null;
        RecordDataType dt = null;

        switch ( LA(1)) {
        case 192:
        {
            {
                tok3 = LT(1);
                tok3_AST = astFactory.create(tok3);
                astFactory.addASTChild(currentAST, tok3_AST);
                match(192);
                if (inputState.guessing == 0) {
                    result = DataTypeFactory.createNullDataType(name);
                    setLine((AbstractDataType) result, tok3);
                }
            }
            serialized_data_type_eof_AST = currentAST.root;
            break;
        }
        case 193:
        {
            {
                {
                    tok2 = LT(1);
                    tok2_AST = astFactory.create(tok2);
                    astFactory.makeASTRoot(currentAST, tok2_AST);
                    match(193);
                    if (_tokenSet_35.member(LA(1))) {
                        result = data_type();
                        astFactory.addASTChild(currentAST, returnAST);
                        if (inputState.guessing == 0) {
                            result = DataTypeFactory.createArrayType(name, result);
                            setLine((AbstractDataType) result, tok2);
                        }
                    }
                    else {
                        if (LA(1) != 75) {
                            throw new NoViableAltException(LT(1), getFilename());
                        }
                        {
                            AST tmp323_AST = null;
                            tmp323_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp323_AST);
                            match(75);
                            if (inputState.guessing == 0) {
                                dt = DataTypeFactory.createTreeDataType(name);
                                result = DataTypeFactory.createArrayType(name, dt);
                                setLine((AbstractDataType) result, tok2);
                            }
                            AST tmp324_AST = null;
                            tmp324_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp324_AST);
                            match(82);
                            field_definition(dt);
                            astFactory.addASTChild(currentAST, returnAST);
                            {
                                _loop287:
                                do {
                                    if ((LA(1) == 70)) {
                                        {
                                            AST tmp325_AST = null;
                                            tmp325_AST = astFactory.create(LT(1));
                                            astFactory.addASTChild(currentAST, tmp325_AST);
                                            match(70);
                                        }
                                        field_definition(dt);
                                        astFactory.addASTChild(currentAST, returnAST);
                                    }
                                    else {
                                        break _loop287;
                                    }

                                } while (true);
                            }
                            {
                                AST tmp326_AST = null;
                                tmp326_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp326_AST);
                                match(83);
                            }
                        }
                    }
                }
            }
            serialized_data_type_eof_AST = currentAST.root;
            break;
        }
        case 194:
        {
            {
                {
                    tok = LT(1);
                    tok_AST = astFactory.create(tok);
                    astFactory.makeASTRoot(currentAST, tok_AST);
                    match(194);
                    {
                        switch ( LA(1)) {
                        case 1:
                        {
                            if (inputState.guessing == 0) {
                                result = DataTypeFactory.createTableDataType(name);
                            }
                            break;
                        }
                        case 82:
                        {
                            if (inputState.guessing == 0) {
                                dt = DataTypeFactory.createTableDataType(name);
                                result = dt;
                                setLine((AbstractDataType) dt, tok);
                            }
                            AST tmp327_AST = null;
                            tmp327_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp327_AST);
                            match(82);
                            field_definition(dt);
                            astFactory.addASTChild(currentAST, returnAST);
                            {
                                _loop292:
                                do {
                                    if ((LA(1) == 70)) {
                                        {
                                            AST tmp328_AST = null;
                                            tmp328_AST = astFactory.create(LT(1));
                                            astFactory.addASTChild(currentAST, tmp328_AST);
                                            match(70);
                                        }
                                        field_definition(dt);
                                        astFactory.addASTChild(currentAST, returnAST);
                                    }
                                    else {
                                        break _loop292;
                                    }

                                } while (true);
                            }
                            {
                                AST tmp329_AST = null;
                                tmp329_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp329_AST);
                                match(83);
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
                AST tmp330_AST = null;
                tmp330_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp330_AST);
                match(1);
            }
            serialized_data_type_eof_AST = currentAST.root;
            break;
        }
        default:
            if (_tokenSet_35.member(LA(1))) {
                result = data_type();
                astFactory.addASTChild(currentAST, returnAST);
                serialized_data_type_eof_AST = currentAST.root;
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        returnAST = serialized_data_type_eof_AST;
        return result;
    }

    public final void field_definition(RecordDataType rdt) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST field_definition_AST = null;
        DataType dt = null;
        String name = null;

        name = column_name();
        astFactory.addASTChild(currentAST, returnAST);
        dt = data_type();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            rdt.addElement(name, dt, (byte) 1);
        }
        field_definition_AST = currentAST.root;
        returnAST = field_definition_AST;
    }

    public final String column_name() throws RecognitionException, TokenStreamException {
        String result = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST column_name_AST = null;

        result = identifier();
        astFactory.addASTChild(currentAST, returnAST);
        column_name_AST = currentAST.root;
        returnAST = column_name_AST;
        return result;
    }

    public final XmlDataType xml_type_modifier() throws RecognitionException, TokenStreamException {
        XmlDataType dataType = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_type_modifier_AST = null;
        int type = -1;

        type = primary_xml_type_modifier();
        astFactory.addASTChild(currentAST, returnAST);
        if (inputState.guessing == 0) {
            // XML type with the parsed primary modifier and no schema constraint yet
            dataType = DataTypeFactory.createXmlType(
                    DataTypeFactory.DATA_TYPE_XML.getName(),
                    null,
                    type,
                    0,
                    null,
                    0,
                    null);
        }
        switch ( LA(1)) {
        case 82:
        {
            {
                AST tmp331_AST = null;
                tmp331_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp331_AST);
                match(82);
                secondary_xml_type_modifier(dataType);
                astFactory.addASTChild(currentAST, returnAST);
                {
                    AST tmp332_AST = null;
                    tmp332_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp332_AST);
                    match(83);
                }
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
        xml_type_modifier_AST = currentAST.root;
        returnAST = xml_type_modifier_AST;
        return dataType;
    }

    public final int  primary_xml_type_modifier() throws RecognitionException, TokenStreamException {
        int type = 1;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST primary_xml_type_modifier_AST = null;

        switch ( LA(1)) {
        case 196:
        {
            {
                AST tmp333_AST = null;
                tmp333_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp333_AST);
                match(196);
                if (inputState.guessing == 0) {
                    type = 2;
                }
            }
            primary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        case 197:
        {
            {
                AST tmp334_AST = null;
                tmp334_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp334_AST);
                match(197);
                if (inputState.guessing == 0) {
                    type = 1;
                }
            }
            primary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        case 198:
        {
            {
                AST tmp335_AST = null;
                tmp335_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp335_AST);
                match(198);
                if (inputState.guessing == 0) {
                    type = 0;
                }
            }
            primary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = primary_xml_type_modifier_AST;
        return type;
    }

    public final void secondary_xml_type_modifier(XmlDataType xml) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST secondary_xml_type_modifier_AST = null;
        QName q = null;

        switch ( LA(1)) {
        case 199:
        {
            {
                AST tmp336_AST = null;
                tmp336_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp336_AST);
                match(199);
                if (inputState.guessing == 0) {
                    xml.setSchemaConstraint(0);
                }
            }
            secondary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        case 200:
        {
            {
                AST tmp337_AST = null;
                tmp337_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp337_AST);
                match(200);
                if (inputState.guessing == 0) {
                    xml.setSchemaConstraint(1);
                }
            }
            secondary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        case 201:
        {
            {
                AST tmp338_AST = null;
                tmp338_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp338_AST);
                match(201);
                if (inputState.guessing == 0) {
                    xml.setSchemaConstraint(2);
                }
                xml_valid_according_to_what(xml);
                astFactory.addASTChild(currentAST, returnAST);
            }
            secondary_xml_type_modifier_AST = currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = secondary_xml_type_modifier_AST;
    }

    public final void xml_valid_according_to_what(XmlDataType xml) throws RecognitionException, TokenStreamException {
        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_valid_according_to_what_AST = null;
        String s = null;
        QName q = null;

        switch ( LA(1)) {
        case 317:
        case 398:
        {
            {
                xml_valid_according_to_uri(xml);
                astFactory.addASTChild(currentAST, returnAST);
            }
            xml_valid_according_to_what_AST = currentAST.root;
            break;
        }
        case 401:
        {
            {
                s = xml_valid_according_to_identifier();
                astFactory.addASTChild(currentAST, returnAST);
                {
                    switch ( LA(1)) {
                    case 83:
                    {
                        break;
                    }
                    case 317:
                    case 399:
                    case 402:
                    {
                        {
                            q = xml_valid_element_clause(null);
                            astFactory.addASTChild(currentAST, returnAST);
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
            xml_valid_according_to_what_AST = currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = xml_valid_according_to_what_AST;
    }

    public final DataType exact_numeric_type() throws RecognitionException, TokenStreamException {
        DataType dataType = null;

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST exact_numeric_type_AST = null;
        Token t = null;
        AST t_AST = null;
        Token t1 = null;
        AST t1_AST = null;
        Token t2 = null;
        AST t2_AST = null;
        Token t3 = null;
        AST t3_AST = null;
        Token t4 = null;
        AST t4_AST = null;
        Token n = null;
        AST n_AST = null;
        Token nf = null;
        AST nf_AST = null;
        Token t5 = null;
        AST t5_AST = null;
        Token t6 = null;
        AST t6_AST = null;
        Token na = null;
        AST na_AST = null;
        Token nb = null;
        AST nb_AST = null;
        Token t7 = null;
        AST t7_AST = null;
        int maxDigits = 0;
        int maxFractional = 0;

        switch ( LA(1)) {
        case 208:
        {
            {
                t = LT(1);
                t_AST = astFactory.create(t);
                astFactory.addASTChild(currentAST, t_AST);
                match(208);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.INTEGER;
                    dataType = copyDataType(dataType, t);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 209:
        {
            {
                t1 = LT(1);
                t1_AST = astFactory.create(t1);
                astFactory.addASTChild(currentAST, t1_AST);
                match(209);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.INTEGER;
                    dataType = copyDataType(dataType, t1);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 210:
        {
            {
                t2 = LT(1);
                t2_AST = astFactory.create(t2);
                astFactory.addASTChild(currentAST, t2_AST);
                match(210);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.SMALLINT;
                    dataType = copyDataType(dataType, t2);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 211:
        {
            {
                t3 = LT(1);
                t3_AST = astFactory.create(t3);
                astFactory.addASTChild(currentAST, t3_AST);
                match(211);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.TINYINT;
                    dataType = copyDataType(dataType, t3);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 212:
        {
            {
                t4 = LT(1);
                t4_AST = astFactory.create(t4);
                astFactory.addASTChild(currentAST, t4_AST);
                match(212);
                if (inputState.guessing == 0) {
                    dataType = copyDataType(JdbcDataTypes.NUMERIC, t4);
                }
                {
                    switch ( LA(1)) {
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
                    case 82:
                    {
                        {
                            AST tmp339_AST = null;
                            tmp339_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp339_AST);
                            match(82);
                            n = LT(1);
                            n_AST = astFactory.create(n);
                            astFactory.addASTChild(currentAST, n_AST);
                            match(80);
                            {
                                switch ( LA(1)) {
                                case 70:
                                {
                                    {
                                        AST tmp340_AST = null;
                                        tmp340_AST = astFactory.create(LT(1));
                                        astFactory.addASTChild(currentAST, tmp340_AST);
                                        match(70);
                                        nf = LT(1);
                                        nf_AST = astFactory.create(nf);
                                        astFactory.addASTChild(currentAST, nf_AST);
                                        match(80);
                                        if ( inputState.guessing==0 ) {
                                            maxFractional = Integer.parseInt(nf.getText());
                                        }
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
                            {
                                AST tmp341_AST = null;
                                tmp341_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp341_AST);
                                match(83);
                            }
                            if (inputState.guessing == 0) {
                                maxDigits = Integer.parseInt(n.getText());
                                if (maxDigits < 1) {
                                    Object[] args = {new Integer(maxDigits), new Integer(n.getLine()), new Integer(n.getColumn())};
                                    throw new ParserRuntimeException(2909765, args);
                                }
                                if (maxFractional > maxDigits) {
                                    Object[] args = {new Integer(maxDigits), new Integer(maxFractional), new Integer(nf.getLine()), new Integer(nf.getColumn())};
                                    throw new ParserRuntimeException(2909755, args);
                                }
                                PrimitiveDataType pdt = (PrimitiveDataType)dataType;
                                pdt.setMaxDigits(maxDigits);
                                pdt.setMaxFractionalDigits(maxFractional);
                                pdt.setMinFractionalDigits(maxFractional);
                                dataType = pdt;
                                setLine(pdt, t4);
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
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 213:
        case 214:
        {
            {
                {
                    switch ( LA(1)) {
                    case 213:
                    {
                        t5 = LT(1);
                        t5_AST = astFactory.create(t5);
                        astFactory.addASTChild(currentAST, t5_AST);
                        match(213);
                        break;
                    }
                    case 214:
                    {
                        t6 = LT(1);
                        t6_AST = astFactory.create(t6);
                        astFactory.addASTChild(currentAST, t6_AST);
                        match(214);
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                    }
                }
                if (inputState.guessing == 0) {
                    dataType = copyDataType(JdbcDataTypes.DECIMAL, t5 == null ? t6 : t5);
                }
                {
                    switch ( LA(1)) {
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
                    case 82:
                    {
                        {
                            AST tmp342_AST = null;
                            tmp342_AST = astFactory.create(LT(1));
                            astFactory.addASTChild(currentAST, tmp342_AST);
                            match(82);
                            na = LT(1);
                            na_AST = astFactory.create(na);
                            astFactory.addASTChild(currentAST, na_AST);
                            match(80);
                            if ( inputState.guessing==0 ) {
                                maxDigits = Integer.parseInt(na.getText());
                            }
                            {
                                switch ( LA(1)) {
                                case 70:
                                {
                                    {
                                        AST tmp343_AST = null;
                                        tmp343_AST = astFactory.create(LT(1));
                                        astFactory.addASTChild(currentAST, tmp343_AST);
                                        match(70);
                                        nb = LT(1);
                                        nb_AST = astFactory.create(nb);
                                        astFactory.addASTChild(currentAST, nb_AST);
                                        match(80);
                                        if ( inputState.guessing==0 ) {
                                            maxFractional = Integer.parseInt(nb.getText());
                                        }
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
                            {
                                AST tmp344_AST = null;
                                tmp344_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp344_AST);
                                match(83);
                            }
                            if (inputState.guessing == 0) {
                                if (maxDigits < 1) {
                                    Object[] args = {new Integer(maxDigits), new Integer(na.getLine()), new Integer(na.getColumn())};
                                    throw new ParserRuntimeException(2909760, args);
                                }

                                if (maxFractional > maxDigits) {
                                    Object[] args = {new Integer(maxDigits), new Integer(maxFractional), new Integer(na.getLine()), new Integer(na.getColumn())};
                                    throw new ParserRuntimeException(2909750, args);
                                }
                                PrimitiveDataType pdt = (PrimitiveDataType)dataType;
                                pdt.setMaxDigits(maxDigits);
                                pdt.setMaxFractionalDigits(maxFractional);
                                pdt.setMinFractionalDigits(0);
                                dataType = pdt;
                                setLine(pdt, t5 == null ? t6 : t5);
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
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        case 215:
        {
            {
                t7 = LT(1);
                t7_AST = astFactory.create(t7);
                astFactory.addASTChild(currentAST, t7_AST);
                match(215);
                if (inputState.guessing == 0) {
                    dataType = JdbcDataTypes.BIGINT;
                    dataType = copyDataType(dataType, t7);
                }
            }
            exact_numeric_type_AST = currentAST.root;
            break;
        }
        default:
        {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
        returnAST = exact_numeric_type_AST;
        return dataType;
    }
}
