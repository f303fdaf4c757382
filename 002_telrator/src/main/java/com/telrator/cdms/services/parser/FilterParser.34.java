package com.telrator.cdms.services.parser;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;
import com.telrator.data.types.JdbcDataTypes;

public class FilterParser extends LLkParser implements FilterParserTokenTypes {

    public final XmlParse xml_parse() throws RecognitionException, TokenStreamException {

        XmlParse parse = new XmlParse();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_parse_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(405);
        AST tmp23_AST = null;
        tmp23_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp23_AST);
        match(82);
        switch ( LA(1)) {
            case 196:
            {
                AST tmp25_AST = null;
                tmp25_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp25_AST);
                match(196);
                if ( inputState.guessing==0 ) {
                    parse.setDocument();
                }
                break;
            }
            case 197:
            {
                AST tmp26_AST = null;
                tmp26_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp26_AST);
                match(197);
                if ( inputState.guessing==0 ) {
                    parse.setContent();
                }
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }

            Selectable sel = value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            xml_whitespace_option();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp28_AST = null;
            tmp28_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp28_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    parse.setXml(sel);
                    setLine(parse, x);
            }
        xml_parse_AST = currentAST.root;
        returnAST = xml_parse_AST;
        return parse;
    }



    public final XmlForest xml_forest() throws RecognitionException, TokenStreamException {

        XmlForest f = new XmlForest();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_forest_AST = null;
        Token  x = null;
        AST x_AST = null;
        XmlNamespaces name = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(409);
        AST tmp30_AST = null;
        tmp30_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp30_AST);
        match(82);
        {
            if ((LA(1)==411)) {
                name = xml_namespace_declaration();
                astFactory.addASTChild(currentAST, returnAST);
                AST tmp32_AST = null;
                tmp32_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp32_AST);
                match(70);

                if ( inputState.guessing==0 ) {
                        f.setXmlnamespaces(name);
                }
            }
            else if ((_tokenSet_0.member(LA(1)))) {

                if ( inputState.guessing==0 ) {
                        f.setNullNamespace();
                }
            }
            else {
                throw new NoViableAltException(LT(1), getFilename());
            }

        }
        forest_element_list(f);
        astFactory.addASTChild(currentAST, returnAST);
        switch ( LA(1)) {
            case 103:
            {
                AST tmp35_AST = null;
                tmp35_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp35_AST);
                match(103);
                xml_content_option();
                astFactory.addASTChild(currentAST, returnAST);
                break;
            }
            case 83:
            case 391:
            {
                break;
            }
            default:
            {
                throw new NoViableAltException(LT(1), getFilename());
            }
        }
        xml_returning_clause();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp37_AST = null;
        tmp37_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp37_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                setLine(f, x);
        }
        xml_forest_AST = currentAST.root;
        returnAST = xml_forest_AST;
        return f;
    }

    public final XmlDocument xml_document() throws RecognitionException, TokenStreamException {

        XmlDocument doc = new XmlDocument();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_document_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(418);
        AST tmp38_AST = null;
        tmp38_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp38_AST);
        match(82);
            Selectable sel = xml_value_expression();
            astFactory.addASTChild(currentAST, returnAST);
            xml_returning_clause();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp40_AST = null;
            tmp40_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp40_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    doc.addArgument(sel);
                    setLine(doc, x);
            }
        xml_document_AST = currentAST.root;
        returnAST = xml_document_AST;
        return doc;
    }



    public final XmlElement xml_element() throws RecognitionException, TokenStreamException {

        XmlElement e = new XmlElement();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_element_AST = null;
        Token  x = null;
        AST x_AST = null;
        String name = null;
        Selectable content = null;
        XmlAttributes attributes = null;
        XmlNamespaces namespace = null;

        try {      // for error handling
            x = LT(1);
            x_AST = astFactory.create(x);
            astFactory.makeASTRoot(currentAST, x_AST);
            match(410);
            AST tmp42_AST = null;
            tmp42_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp42_AST);
            match(82);
            AST tmp43_AST = null;
            tmp43_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp43_AST);
            match(404);
            name = xml_element_name();
            astFactory.addASTChild(currentAST, returnAST);

            if ( inputState.guessing==0 ) {
                    e.setElementName(name);
            }
            {
                if ((LA(1)==70) && (LA(2)==411)) {
                    namespace = comma_xml_namespace_declaration();
                    astFactory.addASTChild(currentAST, returnAST);

                    if ( inputState.guessing==0 ) {
                            e.setXmlnamespaces(namespace);
                    }
                }
                else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_67.member(LA(2)))) {

                    if ( inputState.guessing==0 ) {
                            e.setNullNamespace();
                    }
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }

            }
            {
                if ((LA(1)==70) && (LA(2)==415)) {
                    attributes = comma_xml_attributes();
                    astFactory.addASTChild(currentAST, returnAST);

                    if ( inputState.guessing==0 ) {
                            e.setXmlAttributes(attributes);
                    }
                }
                else if ((LA(1)==70||LA(1)==83||LA(1)==391) && (_tokenSet_68.member(LA(2)))) {

                    if ( inputState.guessing==0 ) {
                            e.setNullAttributes();
                    }
                }
                else {
                    throw new NoViableAltException(LT(1), getFilename());
                }

            }
            {
                switch ( LA(1)) {
                    case 70:
                    {
                        int _cnt62=0;
                        do {
                            if ((LA(1)==70)) {
                                AST tmp45_AST = null;
                                tmp45_AST = astFactory.create(LT(1));
                                astFactory.addASTChild(currentAST, tmp45_AST);
                                match(70);
                                content = xml_element_content();
                                astFactory.addASTChild(currentAST, returnAST);

                                if ( inputState.guessing==0 ) {
                                        e.addArgument(content);
                                }
                            }
                            else {
                                if ( _cnt62>=1 ) { break; } else {throw new NoViableAltException(LT(1), getFilename());}
                            }

                            _cnt62++;
                        } while (true);
                        {
                            switch ( LA(1)) {
                                case 103:
                                {
                                    AST tmp46_AST = null;
                                    tmp46_AST = astFactory.create(LT(1));
                                    astFactory.addASTChild(currentAST, tmp46_AST);
                                    match(103);
                                    xml_content_option();
                                    astFactory.addASTChild(currentAST, returnAST);
                                    break;
                                }
                                case 83:
                                case 391:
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
                    case 83:
                    case 391:
                    {
                        break;
                    }
                    default:
                    {
                        throw new NoViableAltException(LT(1), getFilename());
                    }
                }
            }
            xml_returning_clause();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp49_AST = null;
            tmp49_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp49_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    setLine(e, x);
            }
            xml_element_AST = currentAST.root;
        }
        catch (NoViableAltException re) {
            if ( inputState.guessing==0 ) {
                throw createException(x.getText(), re);
            } else {
                throw re;
            }
        }
        returnAST = xml_element_AST;
        return e;
    }



    public final XmlQuery xml_query() throws RecognitionException, TokenStreamException {

        XmlQuery q = new XmlQuery();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_query_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(393);
        AST tmp50_AST = null;
        tmp50_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp50_AST);
        match(82);
        xquery_expression(q);
        astFactory.addASTChild(currentAST, returnAST);
        {
            switch ( LA(1)) {
                case 389:
                {
                    xml_query_argument_list(q);
                    astFactory.addASTChild(currentAST, returnAST);
                    break;
                }
                case 83:
                case 192:
                case 391:
                case 394:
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
                case 391:
                {
                    xml_returning_clause_non_empty();
                    astFactory.addASTChild(currentAST, returnAST);
                    {
                        switch ( LA(1)) {
                            case 69:
                            {
                                xml_query_returning_mechanism();
                                astFactory.addASTChild(currentAST, returnAST);
                                break;
                            }
                            case 83:
                            case 192:
                            case 394:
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
                case 83:
                case 192:
                case 394:
                {
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }
        xml_query_empty_handling_option(q);
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp53_AST = null;
        tmp53_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp53_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                setLine(q, x);
        }
        xml_query_AST = currentAST.root;
        returnAST = xml_query_AST;
        return q;
    }



    public final XmlValidate xml_validate() throws RecognitionException, TokenStreamException {

        XmlValidate val = new XmlValidate();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_validate_AST = null;
        Token  x = null;
        AST x_AST = null;
        Selectable sel = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(396);
        AST tmp54_AST = null;
        tmp54_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp54_AST);
        match(82);
        document_or_content_or_sequence();
        astFactory.addASTChild(currentAST, returnAST);
        sel = xml_value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        {
            switch ( LA(1)) {
                case 83:
                {
                    break;
                }
                case 397:
                {
                    xml_valid_according_to_clause();
                    astFactory.addASTChild(currentAST, returnAST);
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }
        AST tmp56_AST = null;
        tmp56_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp56_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                val.addArgument(sel);
                setLine(val, x);
        }
        xml_validate_AST = currentAST.root;
        returnAST = xml_validate_AST;
        return val;
    }



    public final XmlComment xml_comment_proc() throws RecognitionException, TokenStreamException {

        XmlComment comment = new XmlComment();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_comment_proc_AST = null;
        Token  x = null;
        AST x_AST = null;
        Selectable s = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(420);
        AST tmp57_AST = null;
        tmp57_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp57_AST);
        match(82);
        s = value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        xml_returning_clause();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp59_AST = null;
        tmp59_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp59_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                comment.addArgument(s);
                setLine(comment, x);
        }
        xml_comment_proc_AST = currentAST.root;
        returnAST = xml_comment_proc_AST;
        return comment;
    }



    public final XmlText xml_text_proc() throws RecognitionException, TokenStreamException {

        XmlText text = new XmlText();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_text_proc_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(408);
        AST tmp60_AST = null;
        tmp60_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp60_AST);
        match(82);
            Selectable sel = value_expression_proc();
            astFactory.addASTChild(currentAST, returnAST);
            xml_returning_clause();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp62_AST = null;
            tmp62_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp62_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    text.addArgument(sel);
                    setLine(text, x);
            }
        xml_text_proc_AST = currentAST.root;
        returnAST = xml_text_proc_AST;
        return text;
    }



    public final XmlConcat xml_concatenation_proc() throws RecognitionException, TokenStreamException {

        XmlConcat f = new XmlConcat();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_concatenation_proc_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(419);
        AST tmp63_AST = null;
        tmp63_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp63_AST);
        match(82);
            Selectable sel = xml_value_expression_proc();
            astFactory.addASTChild(currentAST, returnAST);

            if ( inputState.guessing==0 ) {
                    f.addArgument(sel);
            }
            while ((LA(1)==70)) {
                AST tmp65_AST = null;
                tmp65_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp65_AST);
                match(70);
                sel = xml_value_expression_proc();
                astFactory.addASTChild(currentAST, returnAST);

                if ( inputState.guessing==0 ) {
                        f.addArgument(sel);
                }
            }
            xml_returning_clause();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp67_AST = null;
            tmp67_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp67_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    setLine(f, x);
            }
        xml_concatenation_proc_AST = currentAST.root;
        returnAST = xml_concatenation_proc_AST;
        return f;
    }

    public final XmlPi xml_pi_proc() throws RecognitionException, TokenStreamException {

        XmlPi pi = new XmlPi();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_pi_proc_AST = null;
        Token  x = null;
        AST x_AST = null;
        String name = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(403);
        AST tmp68_AST = null;
        tmp68_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp68_AST);
        match(82);
        AST tmp69_AST = null;
        tmp69_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp69_AST);
        match(404);
        name = xml_pi_target();
        astFactory.addASTChild(currentAST, returnAST);

        if ( inputState.guessing==0 ) {
                pi.setName(name);
        }
        {
            switch ( LA(1)) {
                case 70:
                {
                    AST tmp71_AST = null;
                    tmp71_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp71_AST);
                    match(70);
                    Selectable sel = value_expression_proc();
                    astFactory.addASTChild(currentAST, returnAST);

                    if ( inputState.guessing==0 ) {
                            pi.setInstruction(sel);
                    }
                    break;
                }
                case 83:
                case 391:
                {

                    if ( inputState.guessing==0 ) {
                            pi.setInstruction(new Literal(JdbcDataTypes.CHAR, ""));
                    }
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }
        xml_returning_clause();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp73_AST = null;
        tmp73_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp73_AST);
        match(83);

        if ( inputState.guessing==0 ) {
                setLine(pi, x);
        }
        xml_pi_proc_AST = currentAST.root;
        returnAST = xml_pi_proc_AST;
        return pi;
    }

    public final XmlParse xml_parse_proc() throws RecognitionException, TokenStreamException {

        XmlParse parse = new XmlParse();

        returnAST = null;
        ASTPair currentAST = new ASTPair();
        AST xml_parse_proc_AST = null;
        Token  x = null;
        AST x_AST = null;

        x = LT(1);
        x_AST = astFactory.create(x);
        astFactory.makeASTRoot(currentAST, x_AST);
        match(405);
        AST tmp77_AST = null;
        tmp77_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp77_AST);
        match(82);
        {
            switch ( LA(1)) {
                case 196:
                {
                    AST tmp79_AST = null;
                    tmp79_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp79_AST);
                    match(196);
                    if ( inputState.guessing==0 ) {
                        parse.setDocument();
                    }
                    break;
                }
                case 197:
                {
                    AST tmp80_AST = null;
                    tmp80_AST = astFactory.create(LT(1));
                    astFactory.addASTChild(currentAST, tmp80_AST);
                    match(197);
                    if ( inputState.guessing==0 ) {
                        parse.setContent();
                    }
                    break;
                }
                default:
                {
                    throw new NoViableAltException(LT(1), getFilename());
                }
            }
        }

            Selectable sel = value_expression_proc();
            astFactory.addASTChild(currentAST, returnAST);
            xml_whitespace_option();
            astFactory.addASTChild(currentAST, returnAST);
            AST tmp82_AST = null;
            tmp82_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp82_AST);
            match(83);

            if ( inputState.guessing==0 ) {
                    parse.setXml(sel);
                    setLine(parse, x);
            }
        xml_parse_proc_AST = currentAST.root;
        returnAST = xml_parse_proc_AST;
        return parse;
    }



    public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
    public static final BitSet _tokenSet_67 = new BitSet(mk_tokenSet_67());
    public static final BitSet _tokenSet_68 = new BitSet(mk_tokenSet_68());

}
