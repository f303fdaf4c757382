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
import java.util.LinkedHashMap;
import java.util.Map;

public class PreparedParser extends LLkParser
	implements PreparedParserTokenTypes
{

   //-------------------------------------------------------------------------
   //                               INSERT
   //-------------------------------------------------------------------------
   public final Insert  insert_statement() throws RecognitionException, TokenStreamException {
      Insert expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST insert_statement_AST = null;
      Token  insertToken = null;
      AST insertToken_AST = null;
      
      Table u = null;
      Map m = null;
      
      insertToken = LT(1);
      insertToken_AST = astFactory.create(insertToken);
      astFactory.makeASTRoot(currentAST, insertToken_AST);
      match(294);
      if ( inputState.guessing==0 ) {
         expr = new Insert();
         expr.setParsedLineNumber(insertToken.getLine());
         expr.setParsedColumnNumber(insertToken.getColumn());
      }
      {
      switch ( LA(1)) {
      case 62:
      {
         m=command_options();
         astFactory.addASTChild(currentAST, returnAST);
         if ( inputState.guessing==0 ) {
            expr.setOptions(m);
         }
         break;
      }
      case 350:
      {
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      
      AST tmp241_AST = null;
      tmp241_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp241_AST);
      match(350);
      
      u=table_alias();
      astFactory.addASTChild(currentAST, returnAST);
      
      insert_columns_and_source(expr);
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setTable(u);
      }
      insert_statement_AST = currentAST.root;
      returnAST = insert_statement_AST;
      return expr;
   }
   
   //-------------------------------------------------------------------------
   //                               UPDATE
   //-------------------------------------------------------------------------
   public final Update  explain_update_statement_searched() throws RecognitionException, TokenStreamException {
      Update expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST explain_update_statement_searched_AST = null;
      
      AST tmp242_AST = null;
      tmp242_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp242_AST);
      match(67);
      
      expr=update_statement_searched();
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setIsExplain(true);
      }
      explain_update_statement_searched_AST = currentAST.root;
      returnAST = explain_update_statement_searched_AST;
      return expr;
   }
   
   public final Update  update_statement_searched() throws RecognitionException, TokenStreamException {
      Update expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST update_statement_searched_AST = null;
      Token  u = null;
      AST u_AST = null;
      
      Table ua = null;
      WhereNode cond = null;
      Map m = null;
      
      u = LT(1);
      u_AST = astFactory.create(u);
      astFactory.makeASTRoot(currentAST, u_AST);
      match(355);
      if ( inputState.guessing==0 ) {
         expr = new Update();
      }
      {
      if ((LA(1)==62)) {
         m=command_options();
         astFactory.addASTChild(currentAST, returnAST);
         if ( inputState.guessing==0 ) {
            expr.setOptions(m);
         }
      }
      else if ((_tokenSet_4.member(LA(1)))) {
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      
      ua=table_alias();
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setTable(ua);
      }
      
      AST tmp245_AST = null;
      tmp245_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp245_AST);
      match(86);
      
      set_clause_list(expr);
      astFactory.addASTChild(currentAST, returnAST);
      {
      switch ( LA(1)) {
      case 113:
      {
         
         AST tmp246_AST = null;
         tmp246_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp246_AST);
         match(113);
         
         cond=search_condition();
         astFactory.addASTChild(currentAST, returnAST);
         
         if ( inputState.guessing==0 ) {
            expr.setWherenode(cond);
         }
         break;
      }
      case 1:
      case 61:
      {
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      if ( inputState.guessing==0 ) {
         expr.setParsedLineNumber(u.getLine());
         expr.setParsedColumnNumber(u.getColumn());
      }
      update_statement_searched_AST = currentAST.root;
      returnAST = update_statement_searched_AST;
      return expr;
   }
   
   //-------------------------------------------------------------------------
   //                               DELETE
   //-------------------------------------------------------------------------
   public final Delete  explain_delete_statement_searched() throws RecognitionException, TokenStreamException {
      Delete expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST explain_delete_statement_searched_AST = null;
      
      AST tmp248_AST = null;
      tmp248_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp248_AST);
      match(67);
      
      expr=delete_statement_searched();
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setIsExplain(true);
      }
      explain_delete_statement_searched_AST = currentAST.root;
      returnAST = explain_delete_statement_searched_AST;
      return expr;
   }
   
   public final Delete  delete_statement_searched() throws RecognitionException, TokenStreamException {
      Delete expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST delete_statement_searched_AST = null;
      Token  deleteToken = null;
      AST deleteToken_AST = null;
      
      Table ta = null;
      WhereNode cond = null;
      Map m = null;
      
      deleteToken = LT(1);
      deleteToken_AST = astFactory.create(deleteToken);
      astFactory.makeASTRoot(currentAST, deleteToken_AST);
      match(352);
      if ( inputState.guessing==0 ) {
         expr = new Delete();
      }
      {
      switch ( LA(1)) {
      case 62:
      {
         m=command_options();
         astFactory.addASTChild(currentAST, returnAST);
         if ( inputState.guessing==0 ) {
            expr.setOptions(m);
         }
         break;
      }
      case 118:
      {
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      
      AST tmp251_AST = null;
      tmp251_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp251_AST);
      match(118);
      
      ta=table_alias();
      astFactory.addASTChild(currentAST, returnAST);
      
      if ( inputState.guessing==0 ) {
         expr.setTable(ta);
      }
      {
      switch ( LA(1)) {
      case 113:
      {
         
         AST tmp252_AST = null;
         tmp252_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp252_AST);
         match(113);
         
         cond=search_condition();
         astFactory.addASTChild(currentAST, returnAST);
         
         if ( inputState.guessing==0 ) {
            expr.setWherenode(cond);
         }
         break;
      }
      case 1:
      case 61:
      {
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      if ( inputState.guessing==0 ) {
         expr.setParsedLineNumber(deleteToken.getLine());
         expr.setParsedColumnNumber(deleteToken.getColumn());
      }
      delete_statement_searched_AST = currentAST.root;
      returnAST = delete_statement_searched_AST;
      return expr;
   }
   
   //-------------------------------------------------------------------------
   //                               MERGE
   //-------------------------------------------------------------------------
   public final Merge  explain_merge_statement() throws RecognitionException, TokenStreamException {
      Merge expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST explain_merge_statement_AST = null;
      
      AST tmp254_AST = null;
      tmp254_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp254_AST);
      match(67);
      
      expr=merge_statement();
      astFactory.addASTChild(currentAST, returnAST);
         
      if ( inputState.guessing==0 ) {
         expr.setIsExplain(true);
      }
      explain_merge_statement_AST = currentAST.root;
      returnAST = explain_merge_statement_AST;
      return expr;
   }
   
   public final Merge  merge_statement() throws RecognitionException, TokenStreamException {
      Merge expr = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST merge_statement_AST = null;
      Token  mergeToken = null;
      AST mergeToken_AST = null;
      
      expr = new Merge();
      Table table1 = null;
      WhereNode cond = null;
      Map m = null;
      String identifier = null;
      String source_identifier = null;
      TableRef source_table_alias = null;
      QueryExpression qrySource = null;
      DerivedTable  subqueryTable = null;
      
      
      mergeToken = LT(1);
      mergeToken_AST = astFactory.create(mergeToken);
      astFactory.makeASTRoot(currentAST, mergeToken_AST);
      match(353);
      {
      if ((LA(1)==62)) {
         m=command_options();
         astFactory.addASTChild(currentAST, returnAST);
         if ( inputState.guessing==0 ) {
            expr.setOptions(m);
         }
      }
      else if ((_tokenSet_5.member(LA(1)))) {
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      {
      if ((LA(1)==350)) {
         AST tmp257_AST = null;
         tmp257_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp257_AST);
         match(350);
      }
      else if ((_tokenSet_4.member(LA(1)))) {
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      
      table1=table_alias();
      astFactory.addASTChild(currentAST, returnAST);
      {
      if ((_tokenSet_6.member(LA(1)))) {
         {
         if ((LA(1)==84)) {
            AST tmp258_AST = null;
            tmp258_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp258_AST);
            match(84);
         }
         else if ((_tokenSet_0.member(LA(1)))) {
         }
         else {
            throw new NoViableAltException(LT(1), getFilename());
         }
         }
         
         identifier=identifier();
         astFactory.addASTChild(currentAST, returnAST);
         
         if ( inputState.guessing==0 ) {
            table1.setAlias(identifier);
         }
      }
      else if ((LA(1)==92)) {
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      
      AST tmp260_AST = null;
      tmp260_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp260_AST);
      match(92);
      {
      if ((_tokenSet_4.member(LA(1)))) {
         
         source_table_alias=table_alias();
         astFactory.addASTChild(currentAST, returnAST);
         {
         if ((_tokenSet_6.member(LA(1)))) {
            {
            if ((LA(1)==84)) {
               AST tmp261_AST = null;
               tmp261_AST = astFactory.create(LT(1));
               astFactory.addASTChild(currentAST, tmp261_AST);
               match(84);
            }
            else if ((_tokenSet_0.member(LA(1)))) {
            }
            else {
               throw new NoViableAltException(LT(1), getFilename());
            }
            }
            
            source_identifier=identifier();
            astFactory.addASTChild(currentAST, returnAST);
            
            if ( inputState.guessing==0 ) {
               source_table_alias.setAlias(source_identifier);
            }
         }
         else if ((LA(1)==326)) {
         }
         else {
            throw new NoViableAltException(LT(1), getFilename());
         }
         }
      }
      else if ((LA(1)==82)) {
         
         subqueryTable=subquery();
         astFactory.addASTChild(currentAST, returnAST);
         
         if ( inputState.guessing==0 ) {
            source_table_alias = subqueryTable;
         }
      }
      else {
         throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      
      AST tmp264_AST = null;
      tmp264_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp264_AST);
      match(326);
      
      cond=search_condition();
      astFactory.addASTChild(currentAST, returnAST);
      {
      int _cnt280=0;
      _loop280:
      do {
         if ((LA(1)==149) && (LA(2)==354)) {
            merge_update_or_delete_clause(expr);
            astFactory.addASTChild(currentAST, returnAST);
         }
         else if ((LA(1)==149) && (LA(2)==333)) {
            merge_insert_clause(expr);
            astFactory.addASTChild(currentAST, returnAST);
         }
         else {
            if ( _cnt280>=1 ) { break _loop280; } else {throw new NoViableAltException(LT(1), getFilename());}
         }
         
         _cnt280++;
      } while (true);
      }
      if ( inputState.guessing==0 ) {
         expr.setTable(table1);
         expr.setSource(source_table_alias);
         expr.setSearchCondition(cond);
         expr.setParsedLineNumber(mergeToken.getLine());
         expr.setParsedColumnNumber(mergeToken.getColumn());
      }
      merge_statement_AST = currentAST.root;
      returnAST = merge_statement_AST;
      return expr;
   }
   
   //-------------------------------------------------------------------------
   //                               QUERY
   //-------------------------------------------------------------------------
   public final QueryExpression  query_expression() throws RecognitionException, TokenStreamException {
      QueryExpression node = null;
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST query_expression_AST = null;
      
      switch ( LA(1)) {
      case 81:
      {
         node=with_query_expression();
         astFactory.addASTChild(currentAST, returnAST);
         query_expression_AST = currentAST.root;
         break;
      }
      case 82:
      case 98:
      case 101:
      {
         node=non_join_query_expression();
         astFactory.addASTChild(currentAST, returnAST);
         query_expression_AST = currentAST.root;
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      returnAST = query_expression_AST;
      return node;
   }
   
   public final void last_order_by_clause(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST last_order_by_clause_AST = null;
      
      order_by(qe);
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
         last_order_by_clause_AST = currentAST.root;
         last_order_by_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(21,"last_order_clause")).add(last_order_by_clause_AST));
         currentAST.root = last_order_by_clause_AST;
         currentAST.child = last_order_by_clause_AST!=null &&last_order_by_clause_AST.getFirstChild()!=null ?
            last_order_by_clause_AST.getFirstChild() : last_order_by_clause_AST;
         currentAST.advanceChildToEnd();
      }
      last_order_by_clause_AST = currentAST.root;
      returnAST = last_order_by_clause_AST;
   }
   
   //-------------------------------------------------------------------------
   //                             PAGINATION
   //-------------------------------------------------------------------------
   public final void pagination_offset_clause(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST pagination_offset_clause_AST = null;
      Literal value = null;
      
      AST tmp274_AST = null;
      tmp274_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp274_AST);
      match(73);
      
      value=pagination_literal();
      astFactory.addASTChild(currentAST, returnAST);
      {
      switch ( LA(1)) {
      case 1:
      case 61:
      case 76:
      case 83:
      {
         break;
      }
      case 74:
      {
         AST tmp275_AST = null;
         tmp275_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp275_AST);
         match(74);
         break;
      }
      case 75:
      {
         AST tmp276_AST = null;
         tmp276_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp276_AST);
         match(75);
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      if ( inputState.guessing==0 ) {
         qe.setOffsetPagination(value);
      }
      pagination_offset_clause_AST = currentAST.root;
      returnAST = pagination_offset_clause_AST;
   }
   
   // A fetch clause without a row count fetches one row; a second fetch clause is rejected.
   public final void pagination_fetch_clause(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST pagination_fetch_clause_AST = null;
      Token  fetchToken = null;
      AST fetchToken_AST = null;
      Token  onlyToken = null;
      AST onlyToken_AST = null;
      
      Literal value = null;
      
      fetchToken = LT(1);
      fetchToken_AST = astFactory.create(fetchToken);
      astFactory.makeASTRoot(currentAST, fetchToken_AST);
      match(76);
      {
      switch ( LA(1)) {
      case 74:
      case 75:
      case 79:
      case 80:
      case 532:
      {
         break;
      }
      case 77:
      {
         AST tmp277_AST = null;
         tmp277_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp277_AST);
         match(77);
         break;
      }
      case 78:
      {
         AST tmp278_AST = null;
         tmp278_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp278_AST);
         match(78);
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
      case 74:
      case 75:
      case 79:
      {
         break;
      }
      case 80:
      case 532:
      {
         value=pagination_literal();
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
      case 74:
      {
         AST tmp281_AST = null;
         tmp281_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp281_AST);
         match(74);
         break;
      }
      case 75:
      {
         AST tmp282_AST = null;
         tmp282_AST = astFactory.create(LT(1));
         astFactory.addASTChild(currentAST, tmp282_AST);
         match(75);
         break;
      }
      case 79:
      {
         break;
      }
      default:
      {
         throw new NoViableAltException(LT(1), getFilename());
      }
      }
      }
      onlyToken = LT(1);
      onlyToken_AST = astFactory.create(onlyToken);
      astFactory.addASTChild(currentAST, onlyToken_AST);
      match(79);
      if ( inputState.guessing==0 ) {
         
         if (qe.hasFetchPagination()) {
            value = qe.getFetchPagination();
            throw new ParserRuntimeException(2930320,
                  value.getParsedLineNumber(), value.getParsedColumnNumber(),
                  fetchToken.getLine(), fetchToken.getColumn());
         }
         if (value == null) {
            value = new Literal(ParserUtil.parseInt("1"));
         }
         qe.setFetchPagination(value);
      }
      pagination_fetch_clause_AST = currentAST.root;
      returnAST = pagination_fetch_clause_AST;
   }
   
   //-------------------------------------------------------------------------
   //                               ORDER BY
   //-------------------------------------------------------------------------
   public final Select  order_by_clause_eof() throws RecognitionException, TokenStreamException {
      Select expr = null;
      
      expr = new Select();
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST order_by_clause_eof_AST = null;
      
      order_by_clause(expr);
      astFactory.addASTChild(currentAST, returnAST);
      AST tmp283_AST = null;
      tmp283_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp283_AST);
      match(1);
      order_by_clause_eof_AST = currentAST.root;
      returnAST = order_by_clause_eof_AST;
      return expr;
   }
   
   public final void order_by_clause(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST order_by_clause_AST = null;
      
      order_by(qe);
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
         order_by_clause_AST = currentAST.root;
         order_by_clause_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(20,"order_clause")).add(order_by_clause_AST));
         currentAST.root = order_by_clause_AST;
         currentAST.child = order_by_clause_AST!=null &&order_by_clause_AST.getFirstChild()!=null ?
            order_by_clause_AST.getFirstChild() : order_by_clause_AST;
         currentAST.advanceChildToEnd();
      }
      order_by_clause_AST = currentAST.root;
      returnAST = order_by_clause_AST;
   }
   
   public final void order_by(QueryExpression qe) throws RecognitionException, TokenStreamException {
      
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST order_by_AST = null;
      Token  order = null;
      AST order_AST = null;
      Token  by = null;
      AST by_AST = null;
      
      Map m = null;
      
      try {
         order = LT(1);
         order_AST = astFactory.create(order);
         astFactory.addASTChild(currentAST, order_AST);
         match(68);
         by = LT(1);
         by_AST = astFactory.create(by);
         astFactory.addASTChild(currentAST, by_AST);
         match(69);
         {
         if ((LA(1)==62) && (LA(2)==103)) {
            m=join_options();
            astFactory.addASTChild(currentAST, returnAST);
            if ( inputState.guessing==0 ) {
               qe.setOrderByOptions(m);
            }
         }
         else if ((_tokenSet_7.member(LA(1))) && (_tokenSet_8.member(LA(2)))) {
         }
         else {
            throw new NoViableAltException(LT(1), getFilename());
         }
         
         }
         
         sort_specification_list(qe);
         astFactory.addASTChild(currentAST, returnAST);
         order_by_AST = currentAST.root;
      }
      catch (NoViableAltException re) {
         if ( inputState.guessing == 0 ) {
            throw createException(order.getText(), re);
         } else {
            throw re;
         }
      }
      returnAST = order_by_AST;
   }
   
   //-------------------------------------------------------------------------
   //                              JOIN_OPTION
   //-------------------------------------------------------------------------
   public final Map  join_options() throws RecognitionException, TokenStreamException {
      Map m = new LinkedHashMap();
      returnAST = null;
      ASTPair currentAST = new ASTPair();
      AST join_options_AST = null;
      
      
      AST tmp285_AST = null;
      tmp285_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp285_AST);
      match(62);
      
      AST tmp286_AST = null;
      tmp286_AST = astFactory.create(LT(1));
      astFactory.makeASTRoot(currentAST, tmp286_AST);
      match(103);
      
      join_option(m);
      astFactory.addASTChild(currentAST, returnAST);
      {
      _loop240:
      do {
         if ((LA(1)==70)) {
            
            AST tmp288_AST = null;
            tmp288_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp288_AST);
            match(70);
            
            join_option(m);
            astFactory.addASTChild(currentAST, returnAST);
         }
         else {
            break _loop240;
         }
         
      } while (true);
      }
      
      AST tmp289_AST = null;
      tmp289_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp289_AST);
      match(64);
      join_options_AST = currentAST.root;
      returnAST = join_options_AST;
      return m;
   }
   
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	
	}
