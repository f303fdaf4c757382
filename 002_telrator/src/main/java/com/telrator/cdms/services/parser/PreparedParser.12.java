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

// The value_expression_primary rule chooses among the primary forms of a
// value expression (literals, functions, subqueries, CASE, CAST, and similar)
// and builds the matching AST nodes.
public class PreparedParser extends LLkParser implements PreparedParserTokenTypes {

   public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
   public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
   public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
   public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
   public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());
   public static final BitSet _tokenSet_16 = new BitSet(mk_tokenSet_16());
   public static final BitSet _tokenSet_21 = new BitSet(mk_tokenSet_21());
   public static final BitSet _tokenSet_26 = new BitSet(mk_tokenSet_26());
   public static final BitSet _tokenSet_27 = new BitSet(mk_tokenSet_27());
   public static final BitSet _tokenSet_28 = new BitSet(mk_tokenSet_28());
   public static final BitSet _tokenSet_29 = new BitSet(mk_tokenSet_29());

   public final Selectable  value_expression_primary() throws RecognitionException, TokenStreamException {
      Selectable v;

      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST value_expression_primary_AST = null;
      Token  cnt = null;
      AST cnt_AST = null;
      Function func = null; v = null; Selectable e2; String uniop = (String) null; Object sd = null; QueryExpression qe = null; RowSelectable rowSel = null;
      
      switch ( LA(1)) {
      case 62:
      {
         v=expression_escape_sequence();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 142:
      case 143:
      case 144:
      {
         v=datetime_value_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 145:
      {
         v=coalesce_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 146:
      {
         v=case_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 151:
      {
         v=extract_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 172:
      case 173:
      {
         v=timestampdiff_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 183:
      {
         v=trim_function();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 187:
      {
         v=cast_specification();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 188:
      {
         v=convert_specification();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 264:
      {
         v=position_function();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 266:
      {
         v=repeat_function();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      case 306:
      {
         v=nth_value_expression();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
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
         v=xml_value_function();
         astFactory.addASTChild(currentAST, returnAST);
         value_expression_primary_AST = (AST)currentAST.root;
         break;
      }
      default:
         boolean synPredMatched283 = false;
         if (((LA(1)==140) && (LA(2)==82))) {
            int _m283 = mark();
            synPredMatched283 = true;
            inputState.guessing++;
            try {
               {
                  match(140);
                  match(82);
               }
            }
            catch (RecognitionException pe) {
               synPredMatched283 = false;
            }
            rewind(_m283);
            inputState.guessing--;
         }
         if ( synPredMatched283 ) {
            v=timestamp_function();
            astFactory.addASTChild(currentAST, returnAST);
            value_expression_primary_AST = (AST)currentAST.root;
         }
         else {
            if ((_tokenSet_26.member(LA(1))) && (_tokenSet_27.member(LA(2)))) {
               v=sql_literal();
               astFactory.addASTChild(currentAST, returnAST);
               value_expression_primary_AST = (AST)currentAST.root;
            }
            else {
               boolean synPredMatched286 = false;
               if (((LA(1)==82) && (_tokenSet_7.member(LA(2))))) {
                  int _m286 = mark();
                  synPredMatched286 = true;
                  inputState.guessing++;
                  try {
                     {
                        match(82);
                        value_expression();
                        {
                           switch ( LA(1)) {
                           case 70:
                           {
                              match(70);
                              break;
                           }
                           case 83:
                           {
                              match(83);
                              break;
                           }
                           default:
                           {
                              throw new NoViableAltException(LT(1), getFilename());
                           }
                           }
                        }
                     }
                  }
                  catch (RecognitionException pe) {
                     synPredMatched286 = false;
                  }
                  rewind(_m286);
                  inputState.guessing--;
               }
               if ( synPredMatched286 ) {
                  AST tmp194_AST = null;
                  tmp194_AST = (AST)astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp194_AST);
                  match(82);
                  {
                     v=value_expression();
                     astFactory.addASTChild(currentAST, returnAST);
                     {
                        switch ( LA(1)) {
                        case 70:
                        {
                           {
                              int _cnt293=0;
                              _loop293:
                              do {
                                 if ((LA(1)==70)) {
                                    AST tmp195_AST = null;
                                    tmp195_AST = (AST)astFactory.create(LT(1));
                                    astFactory.addASTChild(currentAST, tmp195_AST);
                                    match(70);
                                    if ( inputState.guessing==0 ) {
                                       { if ( rowSel==null ) rowSel = new RowSelectable(); rowSel.addValue(v); }
                                    }
                                    v=value_expression();
                                    astFactory.addASTChild(currentAST, returnAST);
                                    if ( inputState.guessing==0 ) {
                                       rowSel.addValue(v);
                                    }
                                 }
                                 else {
                                    if ( _cnt293>=1 ) { break _loop293; } else {throw new NoViableAltException(LT(1), getFilename());}
                                 }
                                 
                                 _cnt293++;
                              } while (true);
                           }
                           AST tmp196_AST = null;
                           tmp196_AST = (AST)astFactory.create(LT(1));
                           astFactory.addASTChild(currentAST, tmp196_AST);
                           match(83);
                           if ( inputState.guessing==0 ) {
                              v=rowSel;
                           }
                           break;
                        }
                        case 83:
                        {
                           AST tmp197_AST = null;
                           tmp197_AST = (AST)astFactory.create(LT(1));
                           astFactory.addASTChild(currentAST, tmp197_AST);
                           match(83);
                           if ( inputState.guessing==0 ) {
                              value_expression_primary_AST = (AST)currentAST.root;
                              value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(47,"wrapped_expression")).add(value_expression_primary_AST));
                              currentAST.root = value_expression_primary_AST;
                              currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                              					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                              currentAST.advanceChildToEnd();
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
                  value_expression_primary_AST = (AST)currentAST.root;
               }
               else if ((LA(1)==82) && (_tokenSet_3.member(LA(2)))) {
                  AST tmp198_AST = null;
                  tmp198_AST = (AST)astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp198_AST);
                  match(82);
                  qe=query_expression();
                  astFactory.addASTChild(currentAST, returnAST);
                  AST tmp199_AST = null;
                  tmp199_AST = (AST)astFactory.create(LT(1));
                  astFactory.addASTChild(currentAST, tmp199_AST);
                  match(83);
                  if ( inputState.guessing==0 ) {
                     value_expression_primary_AST = (AST)currentAST.root;
                     SubquerySelectable sub = new SubquerySelectable(qe);
                     v = sub;
                     
                     value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(54,"scalar_subquery")).add(value_expression_primary_AST));
                     currentAST.root = value_expression_primary_AST;
                     currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                     					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                     currentAST.advanceChildToEnd();
                  }
                  value_expression_primary_AST = (AST)currentAST.root;
               }
               else {
                  boolean synPredMatched295 = false;
                  if (((_tokenSet_13.member(LA(1))) && (LA(2)==82))) {
                     int _m295 = mark();
                     synPredMatched295 = true;
                     inputState.guessing++;
                     try {
                        {
                           function();
                           match(82);
                        }
                     }
                     catch (RecognitionException pe) {
                        synPredMatched295 = false;
                     }
                     rewind(_m295);
                     inputState.guessing--;
                  }
                  if ( synPredMatched295 ) {
                     func=function();
                     astFactory.addASTChild(currentAST, returnAST);
                     AST tmp200_AST = null;
                     tmp200_AST = (AST)astFactory.create(LT(1));
                     astFactory.addASTChild(currentAST, tmp200_AST);
                     match(82);
                     function_arg_list(func);
                     astFactory.addASTChild(currentAST, returnAST);
                     AST tmp202_AST = null;
                     tmp202_AST = (AST)astFactory.create(LT(1));
                     astFactory.addASTChild(currentAST, tmp202_AST);
                     match(83);
                     {
                        boolean synPredMatched299 = false;
                        if (((_tokenSet_21.member(LA(1))) && ((LA(2)==82 || LA(2)==114 || LA(2)==132)))) {
                           int _m299 = mark();
                           synPredMatched299 = true;
                           inputState.guessing++;
                           try {
                              {
                                 {
                                    switch ( LA(1)) {
                                    case 117:
                                    case 130:
                                    case 131:
                                    case 133:
                                    {
                                       {
                                          switch ( LA(1)) {
                                          case 117:
                                          {
                                             match(117);
                                             break;
                                          }
                                          case 130:
                                          {
                                             match(130);
                                             break;
                                          }
                                          case 131:
                                          {
                                             match(131);
                                             match(132);
                                             match(117);
                                             break;
                                          }
                                          case 133:
                                          {
                                             match(133);
                                             match(132);
                                             match(117);
                                             break;
                                          }
                                          default:
                                          {
                                             throw new NoViableAltException(LT(1), getFilename());
                                          }
                                          }
                                       }
                                       match(82);
                                       break;
                                    }
                                    case 129:
                                    {
                                       match(129);
                                       match(114);
                                       break;
                                    }
                                    default:
                                    {
                                       throw new NoViableAltException(LT(1), getFilename());
                                    }
                                    }
                                 }
                              }
                           }
                           catch (RecognitionException pe) {
                              synPredMatched299 = false;
                           }
                           rewind(_m299);
                           inputState.guessing--;
                        }
                        if ( synPredMatched299 ) {
                           func=window_spec(func);
                           astFactory.addASTChild(currentAST, returnAST);
                        }
                        else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
                        }
                        else {
                           throw new NoViableAltException(LT(1), getFilename());
                        }
                        
                     }
                     if ( inputState.guessing==0 ) {
                        value_expression_primary_AST = (AST)currentAST.root;
                        v = func;
                        value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(value_expression_primary_AST));
                        currentAST.root = value_expression_primary_AST;
                        currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                        					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                        currentAST.advanceChildToEnd();
                     }
                     value_expression_primary_AST = (AST)currentAST.root;
                  }
                  else {
                     boolean synPredMatched301 = false;
                     if (((LA(1)==141) && (LA(2)==82))) {
                        int _m301 = mark();
                        synPredMatched301 = true;
                        inputState.guessing++;
                        try {
                           {
                              match(141);
                              match(82);
                              match(106);
                              match(83);
                           }
                        }
                        catch (RecognitionException pe) {
                           synPredMatched301 = false;
                        }
                        rewind(_m301);
                        inputState.guessing--;
                     }
                     if ( synPredMatched301 ) {
                        cnt = LT(1);
                        cnt_AST = (AST)astFactory.create(cnt);
                        astFactory.addASTChild(currentAST, cnt_AST);
                        match(141);
                        AST tmp204_AST = null;
                        tmp204_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp204_AST);
                        match(82);
                        AST tmp205_AST = null;
                        tmp205_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp205_AST);
                        match(106);
                        AST tmp206_AST = null;
                        tmp206_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp206_AST);
                        match(83);
                        if ( inputState.guessing==0 ) {
                           value_expression_primary_AST = (AST)currentAST.root;
                           
                           func = new Function( "count" );
                           func.addArgument(new Column("*"));
                           setLine(func, cnt);
                           v = func;
                           
                           value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(8,"count_star")).add(value_expression_primary_AST));
                           currentAST.root = value_expression_primary_AST;
                           currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                           					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                           currentAST.advanceChildToEnd();
                        }
                        {
                           boolean synPredMatched304 = false;
                           if (((_tokenSet_21.member(LA(1))) && ((LA(2)==82 || LA(2)==114 || LA(2)==132)))) {
                              int _m304 = mark();
                              synPredMatched304 = true;
                              inputState.guessing++;
                              try {
                                 {
                                    {
                                       switch ( LA(1)) {
                                       case 117:
                                       case 130:
                                       {
                                          {
                                             switch ( LA(1)) {
                                             case 117:
                                             {
                                                match(117);
                                                break;
                                             }
                                             case 130:
                                             {
                                                match(130);
                                                break;
                                             }
                                             default:
                                             {
                                                throw new NoViableAltException(LT(1), getFilename());
                                             }
                                             }
                                          }
                                          match(82);
                                          break;
                                       }
                                       case 129:
                                       {
                                          match(129);
                                          match(114);
                                          break;
                                       }
                                       default:
                                       {
                                          throw new NoViableAltException(LT(1), getFilename());
                                       }
                                       }
                                    }
                                 }
                              }
                              catch (RecognitionException pe) {
                                 synPredMatched304 = false;
                              }
                              rewind(_m304);
                              inputState.guessing--;
                           }
                           if ( synPredMatched304 ) {
                              v=window_spec(func);
                              astFactory.addASTChild(currentAST, returnAST);
                           }
                           else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
                           }
                           else {
                              throw new NoViableAltException(LT(1), getFilename());
                           }
                           
                        }
                        value_expression_primary_AST = (AST)currentAST.root;
                     }
                     else if ((_tokenSet_28.member(LA(1))) && (LA(2)==82)) {
                        func=group_function();
                        astFactory.addASTChild(currentAST, returnAST);
                        AST tmp208_AST = null;
                        tmp208_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp208_AST);
                        match(82);
                        {
                           switch ( LA(1)) {
                           case 95:
                           {
                              AST tmp209_AST = null;
                              tmp209_AST = (AST)astFactory.create(LT(1));
                              astFactory.addASTChild(currentAST, tmp209_AST);
                              match(95);
                              if ( inputState.guessing==0 ) {
                                 func.setAggregateDistinct();
                              }
                              break;
                           }
                           case 96:
                           {
                              AST tmp210_AST = null;
                              tmp210_AST = (AST)astFactory.create(LT(1));
                              astFactory.addASTChild(currentAST, tmp210_AST);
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
                        }
                        e2=value_expression();
                        astFactory.addASTChild(currentAST, returnAST);
                        if ( inputState.guessing==0 ) {
                           func.addArgument(e2);
                        }
                        AST tmp211_AST = null;
                        tmp211_AST = (AST)astFactory.create(LT(1));
                        astFactory.addASTChild(currentAST, tmp211_AST);
                        match(83);
                        {
                           boolean synPredMatched310 = false;
                           if (((_tokenSet_21.member(LA(1))) && ((LA(2)==82 || LA(2)==114 || LA(2)==132)))) {
                              int _m310 = mark();
                              synPredMatched310 = true;
                              inputState.guessing++;
                              try {
                                 {
                                    {
                                       switch ( LA(1)) {
                                       case 117:
                                       case 130:
                                       {
                                          {
                                             switch ( LA(1)) {
                                             case 117:
                                             {
                                                match(117);
                                                break;
                                             }
                                             case 130:
                                             {
                                                match(130);
                                                break;
                                             }
                                             default:
                                             {
                                                throw new NoViableAltException(LT(1), getFilename());
                                             }
                                             }
                                          }
                                          match(82);
                                          break;
                                       }
                                       case 129:
                                       {
                                          match(129);
                                          match(114);
                                          break;
                                       }
                                       default:
                                       {
                                          throw new NoViableAltException(LT(1), getFilename());
                                       }
                                       }
                                    }
                                 }
                              }
                              catch (RecognitionException pe) {
                                 synPredMatched310 = false;
                              }
                              rewind(_m310);
                              inputState.guessing--;
                           }
                           if ( synPredMatched310 ) {
                              func=window_spec(func);
                              astFactory.addASTChild(currentAST, returnAST);
                           }
                           else if ((_tokenSet_15.member(LA(1))) && (_tokenSet_16.member(LA(2)))) {
                           }
                           else {
                              throw new NoViableAltException(LT(1), getFilename());
                           }
                           
                        }
                        if ( inputState.guessing==0 ) {
                           value_expression_primary_AST = (AST)currentAST.root;
                           v = func;
                           value_expression_primary_AST=(AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(31,"group_function")).add(value_expression_primary_AST));
                           currentAST.root = value_expression_primary_AST;
                           currentAST.child = value_expression_primary_AST!=null &&value_expression_primary_AST.getFirstChild()!=null ?
                           					value_expression_primary_AST.getFirstChild() : value_expression_primary_AST;
                           currentAST.advanceChildToEnd();
                        }
                        value_expression_primary_AST = (AST)currentAST.root;
                     }
                     else if ((_tokenSet_4.member(LA(1))) && (_tokenSet_29.member(LA(2)))) {
                        v=column_expression();
                        astFactory.addASTChild(currentAST, returnAST);
                        value_expression_primary_AST = (AST)currentAST.root;
                     }
                     else {
                        throw new NoViableAltException(LT(1), getFilename());
                     }
                     
                  }
               }
            }
         }
      }
      returnAST = value_expression_primary_AST;
      return v;
   }
}
