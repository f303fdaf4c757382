package com.telrator.cdms.services.parser;

import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStreamException;
import antlr.collections.AST;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.XmlDataType;
import com.telrator.data.types.JdbcDataTypes;

import javax.xml.namespace.QName;

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

/**
 * Handles the context item of an XML query: a value expression with an optional passing mechanism.
 */
   public final void xml_query_context_item_proc() throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_query_context_item_proc_AST = null;
      Selectable sel = null;

      sel = value_expression_proc();
      astFactory.addASTChild(currentAST, returnAST);

      switch ( LA(1) ) {
      case 1:
         {
            break;
         }
      case 69:
         {
            xml_passing_mechanism();
            astFactory.addASTChild(currentAST, returnAST);
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }

      xml_query_context_item_proc_AST = currentAST.root;
      returnAST = xml_query_context_item_proc_AST;
   }

   public final void document_or_content_or_sequence() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST document_or_content_or_sequence_AST = null;

      switch ( LA(1) ) {
      case 196:
      case 197:
         {
            document_or_content();
            astFactory.addASTChild(currentAST, returnAST);
            document_or_content_or_sequence_AST = currentAST.root;
            break;
         }
      case 198:
         {
            AST tmp157_AST = null;
            tmp157_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp157_AST);
            match(198);
            document_or_content_or_sequence_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = document_or_content_or_sequence_AST;
   }

/**
 * Handles the VALID ACCORDING TO header of the xml validate clause.
 */
   public final void xml_valid_according_to_clause() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_according_to_clause_AST = null;
      Token  x = null;
      AST x_AST = null;

      XmlDataType xml = DataTypeFactory.createXmlType(DataTypeFactory.DATA_TYPE_XML.getName(), null, 0, 0, null, 0, null); 

      AST tmp169_AST = null;
      tmp169_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp169_AST);
      match(397);

      AST tmp170_AST = null;
      tmp170_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp170_AST);
      match(90);

      x = LT(1);
      x_AST = astFactory.create(x);
      astFactory.addASTChild(currentAST, x_AST);
      match(201);
      xml_valid_according_to_what(xml);
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
         setLine(xml, x);
      }

      xml_valid_according_to_clause_AST = currentAST.root;
      returnAST = xml_valid_according_to_clause_AST;
   }

   public final Selectable xml_value_expression_proc() throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_value_expression_proc_AST = null;
      Selectable sel = value_expression_proc();

      astFactory.addASTChild(currentAST, returnAST);
      xml_value_expression_proc_AST = currentAST.root;
      returnAST = xml_value_expression_proc_AST;
      return sel;
   }

/**
 * Handles the target namespace (or no namespace), the optional schema location
 * and the optional element clause of an URI based validation.
 */
   public final void xml_valid_according_to_uri(XmlDataType xml) throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_according_to_uri_AST = null;
      String   namespaceString = null;
      QName      qname=null;
      String   element=null;

      switch ( LA(1) ) {
      case 317:
         {
            AST tmp194_AST = null;
            tmp194_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp194_AST);
            match(317);

            AST tmp195_AST = null;
            tmp195_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp195_AST);
            match(399);

            switch ( LA(1) ) {
            case 83:
            case 317:
            case 399:
            case 402:
               {
                  break;
               }
            case 400:
               {
                  xml_valid_schema_location(xml);
                  astFactory.addASTChild(currentAST, returnAST);
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }

            switch ( LA(1) ) {
            case 83:
               {
                  break;
               }
            case 317:
            case 399:
            case 402:
               {
                  qname = xml_valid_element_clause(null);
                  astFactory.addASTChild(currentAST, returnAST);
                  if ( inputState.guessing==0 ) {
                     xml.setComponentName(qname);
                  }
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }
            xml_valid_according_to_uri_AST = currentAST.root;
            break;
         }
      case 398:
         {
            AST tmp192_AST = null;
            tmp192_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp192_AST);
            match(398);

            namespaceString=xml_valid_target_namespace_uri();
            astFactory.addASTChild(currentAST, returnAST);

            switch ( LA(1) ) {
            case 83:
            case 317:
            case 399:
            case 402:
               {
                  break;
               }
            case 400:
               {
                  xml_valid_schema_location(xml);
                  astFactory.addASTChild(currentAST, returnAST);
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }

            switch ( LA(1) ) {
            case 83:
               {
                  break;
               }
            case 317:
            case 399:
            case 402:
               {
                  qname = xml_valid_element_clause(namespaceString);
                  astFactory.addASTChild(currentAST, returnAST);
                  if ( inputState.guessing==0 ) {
                     xml.setComponentName(qname);
                  }
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }
            xml_valid_according_to_uri_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = xml_valid_according_to_uri_AST;
   }

/**
 * Handles the identifier option for xml validation.
 */
   public final String xml_valid_according_to_identifier() throws RecognitionException, TokenStreamException {
      String schemaString = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_according_to_identifier_AST = null;
      Token  id = null;
      AST id_AST = null;

      id = LT(1);
      id_AST = astFactory.create(id);
      astFactory.addASTChild(currentAST, id_AST);
      match(401);

      schemaString = registered_xml_schema_name();
      astFactory.addASTChild(currentAST, returnAST);

      if ( inputState.guessing==0 ) {
         // validation against a registered schema name is not supported
         throw new ParserRuntimeException( 2930130,
                    Integer.valueOf(id.getLine()), Integer.valueOf(id.getColumn()) );
      }
      xml_valid_according_to_identifier_AST = currentAST.root;
      returnAST = xml_valid_according_to_identifier_AST;
      return schemaString;
   }

/**
 * Handles the element clause of a schema validation.
 *
 *    qname = element qualified name
 */
   public final QName xml_valid_element_clause(String ns) throws RecognitionException, TokenStreamException {
      QName qname = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_clause_AST = null;
      String namespace=ns;
      String element = null;

      switch ( LA(1) ) {
      case 317:
      case 399:
         {
            namespace=xml_valid_element_namespace_specification();
            astFactory.addASTChild(currentAST, returnAST);

            switch ( LA(1) ) {
            case 83:
               {
                  break;
               }
            case 402:
               {
                  element=xml_valid_element_name_specification();
                  astFactory.addASTChild(currentAST, returnAST);
                  if ( inputState.guessing==0 ) {
                     qname = new QName( namespace, element );
                  }
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }
            xml_valid_element_clause_AST = currentAST.root;
            break;
         }
      case 402:
         {
            element=xml_valid_element_name_specification();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
               qname = new QName( namespace, element );
            }
            xml_valid_element_clause_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = xml_valid_element_clause_AST;
      return qname;
   }

/**
 * Handles the quoted string for the target namespace.
 *
 *    return the target namespace string
 */
   public final String  xml_valid_target_namespace_uri() throws RecognitionException, TokenStreamException {
      String uriStr = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_target_namespace_uri_AST = null;

      uriStr = xml_uri();
      astFactory.addASTChild(currentAST, returnAST);
      xml_valid_target_namespace_uri_AST = currentAST.root;
      returnAST = xml_valid_target_namespace_uri_AST;
      return uriStr;
   }

/**
 * Handles the quoted string for the target schema file location.
 */
   public final void xml_valid_schema_location(XmlDataType xml) throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_schema_location_AST = null;
      String locationString=null;

      AST tmp201_AST = null;
      tmp201_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp201_AST);
      match(400);

      locationString=xml_uri();
      astFactory.addASTChild(currentAST, returnAST);

      if ( inputState.guessing==0 ) {
         xml.setReferenceDefinitionSet(locationString);
      }
      xml_valid_schema_location_AST = currentAST.root;
      returnAST = xml_valid_schema_location_AST;
   }

/**
 * Gets the string for a URI.
 */
   public final String xml_uri() throws RecognitionException, TokenStreamException {
      String str = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_uri_AST = null;
      Token  qt = null;
      AST qt_AST = null;

      qt = LT(1);
      qt_AST = astFactory.create(qt);
      astFactory.addASTChild(currentAST, qt_AST);
      match(108);

      if ( inputState.guessing==0 ) {
         str = qt.getText();
      }
      xml_uri_AST = currentAST.root;
      returnAST = xml_uri_AST;
      return str;
   }

/**
 * Handles the registered schema name for xml validation.
 *    : identifier
 *    ;
 */
   public final String  registered_xml_schema_name() throws RecognitionException, TokenStreamException {
      String schemaString = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST registered_xml_schema_name_AST = null;

      schemaString=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      registered_xml_schema_name_AST = currentAST.root;
      returnAST = registered_xml_schema_name_AST;
      return schemaString;
   }

/**
 * Handles the element name specification.
 */
   public final String  xml_valid_element_name_specification() throws RecognitionException, TokenStreamException {
      String elementStr = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_name_specification_AST = null;

      AST tmp203_AST = null;
      tmp203_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp203_AST);
      match(402);
      elementStr=xml_valid_element_name();
      astFactory.addASTChild(currentAST, returnAST);
      xml_valid_element_name_specification_AST = currentAST.root;
      returnAST = xml_valid_element_name_specification_AST;
      return elementStr;
   }

/**
 * Handles the schema element namespace specification.
 *
 * return the namespace uri, null for no namespace
 */
   public final String xml_valid_element_namespace_specification() throws RecognitionException, TokenStreamException {
      String str = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_namespace_specification_AST = null;

      switch ( LA(1) ) {
      case 317:
         {
            AST tmp204_AST = null;
            tmp204_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp204_AST);
            match(317);

            AST tmp205_AST = null;
            tmp205_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp205_AST);
            match(399);

            xml_valid_element_namespace_specification_AST = currentAST.root;
            break;
         }
      case 399:
         {
            AST tmp207_AST = null;
            tmp207_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp207_AST);
            match(399);

            str=xml_valid_element_namespace_uri();
            astFactory.addASTChild(currentAST, returnAST);

            xml_valid_element_namespace_specification_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = xml_valid_element_namespace_specification_AST;
      return str;
   }

/**
 * Handles the element name.
 *    : identifier
 *    ;
 */
   public final String  xml_valid_element_name() throws RecognitionException, TokenStreamException {
      String qname = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_name_AST = null;

      qname=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      xml_valid_element_name_AST = currentAST.root;
      returnAST = xml_valid_element_name_AST;
      return qname;
   }

/**
 * Handles the schema element namespace uri.
 */
   public final String  xml_valid_element_namespace_uri() throws RecognitionException, TokenStreamException {
      String uri = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_valid_element_namespace_uri_AST = null;

      uri=xml_uri();
      astFactory.addASTChild(currentAST, returnAST);
      xml_valid_element_namespace_uri_AST = currentAST.root;
      returnAST = xml_valid_element_namespace_uri_AST;
      return uri;
   }

/**
 * Handles an independent identifier for xml processing instruction target.
 *    : identifier
 *     ;
 */
   public final String xml_pi_target() throws RecognitionException, TokenStreamException {
      String target = null;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_pi_target_AST = null;

      target=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      xml_pi_target_AST = currentAST.root;
      returnAST = xml_pi_target_AST;
      return target;
   }

/**
 * Handles the document or content keyword.
 */
   public final void document_or_content() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST document_or_content_AST = null;

      switch ( LA(1) ) {
      case 196:
         {
            AST tmp159_AST = null;
            tmp159_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp159_AST);
            match(196);
            document_or_content_AST = currentAST.root;
            break;
         }
      case 197:
         {
            AST tmp161_AST = null;
            tmp161_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp161_AST);
            match(197);
            document_or_content_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = document_or_content_AST;
   }

   public final void xml_whitespace_option() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_whitespace_option_AST = null;

      switch ( LA(1) ) {
      case 377:
         {
            AST tmp209_AST = null;
            tmp209_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp209_AST);
            match(377);
            break;
         }
      case 406:
         {
            AST tmp210_AST = null;
            tmp210_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp210_AST);
            match(406);
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }

      AST tmp211_AST = null;
      tmp211_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp211_AST);
      match(407);

      xml_whitespace_option_AST = currentAST.root;
      returnAST = xml_whitespace_option_AST;
   }

   public final void forest_element_list(XmlForest f) throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST forest_element_list_AST = null;

      forest_element(f);
      astFactory.addASTChild(currentAST, returnAST);

      _loop312:
      do {
         if ((LA(1)==70)) {
            AST tmp232_AST = null;
            tmp232_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp232_AST);
            match(70);
            forest_element(f);
            astFactory.addASTChild(currentAST, returnAST);
         }
         else {
            break _loop312;
         }

      } while (true);

      forest_element_list_AST = currentAST.root;
      returnAST = forest_element_list_AST;
   }

   public final void xml_content_option() throws RecognitionException, TokenStreamException {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST xml_content_option_AST = null;

      switch ( LA(1) ) {
      case 192:
         {
            AST tmp220_AST = null;
            tmp220_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp220_AST);
            match(192);

            AST tmp221_AST = null;
            tmp221_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp221_AST);
            match(326);

            AST tmp222_AST = null;
            tmp222_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp222_AST);
            match(192);

            xml_content_option_AST = currentAST.root;
            break;
         }
      case 394:
         {
            AST tmp223_AST = null;
            tmp223_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp223_AST);
            match(394);

            AST tmp224_AST = null;
            tmp224_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp224_AST);
            match(326);

            AST tmp225_AST = null;
            tmp225_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp225_AST);
            match(192);

            xml_content_option_AST = currentAST.root;
            break;
         }
      case 416:
         {
            AST tmp231_AST = null;
            tmp231_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp231_AST);
            match(416);

            AST tmp233_AST = null;
            tmp233_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp233_AST);
            match(326);

            AST tmp237_AST = null;
            tmp237_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp237_AST);
            match(192);

            xml_content_option_AST = currentAST.root;
            break;
         }
      case 417:
         {
            AST tmp226_AST = null;
            tmp226_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp226_AST);
            match(417);

            AST tmp227_AST = null;
            tmp227_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp227_AST);
            match(326);

            switch ( LA(1) ) {
            case 192:
               {
                  AST tmp228_AST = null;
                  tmp228_AST = astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp228_AST);
                  match(192);
                  break;
               }
            case 317:
               {
                  AST tmp229_AST = null;
                  tmp229_AST = astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp229_AST);
                  match(317);

                  AST tmp230_AST = null;
                  tmp230_AST = astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp230_AST);
                  match(197);
                  break;
               }
            default:
               {
                  throw new NoViableAltException(LT(1), getFilename());
               }
            }
            xml_content_option_AST = currentAST.root;
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }
      returnAST = xml_content_option_AST;
   }

   public final void forest_element_list_proc(XmlForest f) throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST forest_element_list_proc_AST = null;

      forest_element_proc(f);
      astFactory.addASTChild(currentAST, returnAST);

      while (LA(1)==70) {
         AST tmp238_AST = null;
         tmp238_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp238_AST);
         match(70);
         forest_element_proc(f);
         astFactory.addASTChild(currentAST, returnAST);
      }

      forest_element_list_proc_AST = currentAST.root;
      returnAST = forest_element_list_proc_AST;
   }

/**
 * Handles one forest element: its value followed by an optional AS name.
 * Each element adds its value and its name (a null literal when absent) to the forest.
 */
   public final void forest_element(XmlForest f) throws RecognitionException, TokenStreamException
   {

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST forest_element_AST = null;
      Selectable value = null;

      value = forest_element_value();
      astFactory.addASTChild(currentAST, returnAST);
      if(this.inputState.guessing==0) {
         f.addArgument(value);
      }

      switch ( LA(1) ) {
      case 70:
      case 83:
      case 103:
      case 391:
         {
            if(this.inputState.guessing==0) {
               f.addArgument(new NullLiteral());
            }
            break;
         }
      case 84:
         {
            AST tmp214_AST = null;
            tmp214_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp214_AST);
            match(84);
            String name = forest_element_name();
            astFactory.addASTChild(currentAST, returnAST);
            if(this.inputState.guessing==0) {
               Literal result = new Literal(JdbcDataTypes.CHAR, name);
               result.setIdentifierLiteral(true);
               setLine(result);
               f.addArgument(result);
            }
            break;
         }
      default:
         {
            throw new NoViableAltException(LT(1), getFilename());
         }
      }

      forest_element_AST = currentAST.root;
      returnAST = forest_element_AST;
   }
   }
