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

public class FilterParser extends LLkParser       implements FilterParserTokenTypes
 {

    private int column;
    private int linenumber;

  public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());

  public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());

  public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());

  public final Function datetime_value_function() throws RecognitionException, TokenStreamException {
    Function f =  null;

    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST datetime_value_function_AST = null;
    Token  t1 = null;
    AST t1_AST = null;
    Token  t2 = null;
    AST t2_AST = null;
    Token  t3 = null;
    AST t3_AST = null;

      String s = null;
      Token tok = null;
      Literal lit = null;

    
    switch ( LA(1)) {
    case 142:
      {
        t1 = LT(1);
        t1_AST = astFactory.create(t1);
        astFactory.addASTChild(currentAST, t1_AST);
        match(142);
        if ( inputState.guessing==0 ) {
          s = "current_date"; tok = t1;
        }
        {
        if (LA(1)==82) {
            AST tmp65_AST = null;
            tmp65_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp65_AST);
            match(82);
            AST tmp66_AST = null;
            tmp66_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp66_AST);
            match(83);
        }
        else if (_tokenSet_15.member(LA(1))) {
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
        t2_AST = astFactory.create(t2);
        astFactory.addASTChild(currentAST, t2_AST);
        match(143);
        if ( inputState.guessing==0 ) {
          s = "current_time"; tok = t2;
        }
        {
        if (LA(1)==82) {
            AST tmp67_AST = null;
            tmp67_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp67_AST);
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
            AST tmp68_AST = null;
            tmp68_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp68_AST);
            match(83);
        }
        else if (_tokenSet_15.member(LA(1))) {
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
        t3_AST = astFactory.create(t3);
        astFactory.addASTChild(currentAST, t3_AST);
        match(144);
        if ( inputState.guessing==0 ) {
          s = "current_timestamp"; tok = t3;
        }
        {
        if (LA(1)==82) {
            AST tmp69_AST = null;
            tmp69_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp69_AST);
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
            AST tmp70_AST = null;
            tmp70_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp70_AST);
            match(83);
        }
        else if (_tokenSet_15.member(LA(1))) {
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
        if( lit != null ) {
           f.addArgument(lit);
        }
      
    }
    datetime_value_function_AST = (AST)currentAST.root;
    returnAST = datetime_value_function_AST;
    return f;
  }
  
  public final Selectable  base_column_expression() throws RecognitionException, TokenStreamException {
    Selectable result =  null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST base_column_expression_AST = null;

      Column columnSelectable = null;
      Function func = null;
    
    if (LA(1)==119) {
        result=full_column_spec_or_native_function();
        astFactory.addASTChild(currentAST, returnAST);
        base_column_expression_AST = (AST)currentAST.root;
    }
    else if (_tokenSet_1.member(LA(1))) {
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
  
  /**
   * <p>Returns either a native function call (identifier followed by an argument list)
   *    or a column qualified by the identifier.</p>
   *
   * @return Selectable
   * @throws RecognitionException
   * @throws TokenStreamException
   */
  public final Selectable full_column_spec_or_native_function() throws RecognitionException, TokenStreamException {
    Selectable result =  null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST full_column_spec_or_native_function_AST = null;
    Token  id = null;
    AST id_AST = null;

      String column = null;
      Column columnSelectable = null;
      Function func = null;
    
    id = LT(1);
    id_AST = astFactory.create(id);
    astFactory.addASTChild(currentAST, id_AST);
    match(119);
    {
    switch ( LA(1)) {
    case 82:
      {
        AST tmp71_AST = null;
        tmp71_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp71_AST);
        match(82);
        if ( inputState.guessing==0 ) {
          func = new Function(((CustomToken)id).getArray(), id.getLine(), id.getColumn());result = func;
        }
        function_arg_list(func);
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp72_AST = null;
        tmp72_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp72_AST);
        match(83);
        if ( inputState.guessing==0 ) {
          full_column_spec_or_native_function_AST = (AST)currentAST.root;
          full_column_spec_or_native_function_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(30,"full_column_spec_or_native_function")).add(full_column_spec_or_native_function_AST));
          currentAST.root = full_column_spec_or_native_function_AST;
          currentAST.child = full_column_spec_or_native_function_AST!=null &&full_column_spec_or_native_function_AST.getFirstChild()!=null ?
            full_column_spec_or_native_function_AST.getFirstChild() : full_column_spec_or_native_function_AST;
          currentAST.advanceChildToEnd();
        }
        break;
      }
    case 120:
      {
        AST tmp73_AST = null;
        tmp73_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp73_AST);
        match(120);
        column=identifier();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                CustomToken tok = (CustomToken)id;
                String[] array = tok.getArray();
                columnSelectable = new Column(array, column);
                columnSelectable.setParsedColumnNumber(id.getColumn());
                columnSelectable.setParsedLineNumber(id.getLine());
                result = columnSelectable;
          
        }
        break;
      }
    default:
      {
        throw new NoViableAltException(LT(1), getFilename());
      }
    }
    }
    full_column_spec_or_native_function_AST = (AST)currentAST.root;
    returnAST = full_column_spec_or_native_function_AST;
    return result;
  }
  
  public final Column  partial_column_spec() throws RecognitionException, TokenStreamException {
    Column  columnSelectable = null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST partial_column_spec_AST = null;

      String string4 = null;
      String string1 = null;
      String string2 = null;
      String string3 = null;
      String column = null;
      int currentColumn = 0;
      int currentLine = 0;
    
    string1=identifier();
    astFactory.addASTChild(currentAST, returnAST);
    if ( inputState.guessing==0 ) {
      currentColumn = this.column; currentLine = this.linenumber;
    }
    {
    if (LA(1)==120) {
        AST tmp74_AST = null;
        tmp74_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp74_AST);
        match(120);
        string2=identifier();
        astFactory.addASTChild(currentAST, returnAST);
        {
        if (LA(1)==120) {
            AST tmp75_AST = null;
            tmp75_AST = astFactory.create(LT(1));
            astFactory.addASTChild(currentAST, tmp75_AST);
            match(120);
            string3=identifier();
            astFactory.addASTChild(currentAST, returnAST);
            {
            if (LA(1)==120) {
                AST tmp76_AST = null;
                tmp76_AST = astFactory.create(LT(1));
                astFactory.addASTChild(currentAST, tmp76_AST);
                match(120);
                string4=identifier();
                astFactory.addASTChild(currentAST, returnAST);
            }
            else if (!_tokenSet_15.member(LA(1))) {
                throw new NoViableAltException(LT(1), getFilename());
            }
            }
        }
        else if (!_tokenSet_15.member(LA(1))) {
            throw new NoViableAltException(LT(1), getFilename());
        }
        }
    }
    else if (!_tokenSet_15.member(LA(1))) {
        throw new NoViableAltException(LT(1), getFilename());
    }
    }
    if ( inputState.guessing==0 ) {

         if(string2 == null)
            columnSelectable = new Column(string1,"","","","");
          else if(string3 == null)
            columnSelectable = new Column(string2,"",string1,"","");
          else if(string4 == null)
            columnSelectable = new Column(string3,"",string2,string1,"");
          else
            columnSelectable = new Column(string4,"",string3,string2,string1);
         columnSelectable.setParsedColumnNumber(currentColumn);
         columnSelectable.setParsedLineNumber(currentLine);
      
    }
    partial_column_spec_AST = (AST)currentAST.root;
    returnAST = partial_column_spec_AST;
    return columnSelectable;
  }
  
  /**
   * <p>Returns a value expression.</p>
   *
   * @return Selectable
   */
  public final Selectable  value_expression_proc() throws RecognitionException, TokenStreamException {
    Selectable s =  null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST value_expression_proc_AST = null;
    
    s=numeric_value_expression_proc();
    astFactory.addASTChild(currentAST, returnAST);
    value_expression_proc_AST = (AST)currentAST.root;
    returnAST = value_expression_proc_AST;
    return s;
  }
  
  public final CaseExpression  case_expression_proc() throws RecognitionException, TokenStreamException {
    CaseExpression  caseExpression = null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST case_expression_proc_AST = null;
    Token  id = null;
    AST id_AST = null;

      Selectable elseSelectable = null;
      boolean simple = false;
    
    id = LT(1);
    id_AST = astFactory.create(id);
    astFactory.addASTChild(currentAST, id_AST);
    match(146);
    if ( inputState.guessing==0 ) {

          caseExpression = new CaseExpression();
          setLine(caseExpression, id);
        
    }
    {
    if (LA(1)==149) {
      searched_case_proc(caseExpression);
      astFactory.addASTChild(currentAST, returnAST);
    }
    else if (_tokenSet_14.member(LA(1))) {
      simple_case_proc(caseExpression);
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
        AST tmp77_AST = null;
        tmp77_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp77_AST);
        match(147);
        elseSelectable=value_expression_proc();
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
    AST tmp78_AST = null;
    tmp78_AST = astFactory.create(LT(1));
    astFactory.addASTChild(currentAST, tmp78_AST);
    match(148);
    if ( inputState.guessing==0 ) {
      case_expression_proc_AST = (AST)currentAST.root;

                caseExpression.setElse( (elseSelectable == null) ? new NullLiteral() : elseSelectable );  //  setting else (which defaults to null) explicitly in case parser didn't find it.

            if(simple) {
		    	case_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(
				        26, "case_expression_simple")).add(case_expression_proc_AST));
            }
            else {
		    	case_expression_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(
				        25, "case_expression")).add(case_expression_proc_AST));
            }
            currentAST.root = case_expression_proc_AST;
            currentAST.child = case_expression_proc_AST!=null &&case_expression_proc_AST.getFirstChild()!=null ?
				      case_expression_proc_AST.getFirstChild() : case_expression_proc_AST;
            currentAST.advanceChildToEnd();
          
    }
    case_expression_proc_AST = (AST)currentAST.root;
    returnAST = case_expression_proc_AST;
    return caseExpression;
  }
  
  public final void searched_case_proc(
    CaseExpression caseExpression
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST searched_case_proc_AST = null;

      WhereNodeVisitor v = DetectSubqueriesSelectableVisitor.getInstance().getWhereVisitor();
    
    {
    int _cnt808=0;
    _loop808:
    do {
      if ((LA(1)==149)) {
        AST tmp79_AST = null;
        tmp79_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp79_AST);
        match(149);
        WhereNode where=search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp80_AST = null;
        tmp80_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp80_AST);
        match(150);
        Selectable selectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                where.accept(v);
                caseExpression.addWhenClause(where, selectable);
              
        }
      }
      else {
        if ( _cnt808>=1 ) { break _loop808; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt808++;
    } while (true);
    }
    searched_case_proc_AST = (AST)currentAST.root;
    returnAST = searched_case_proc_AST;
  }
  
  public final void simple_case_proc(
    CaseExpression caseExpression
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST simple_case_proc_AST = null;

      LeafWhereNode leaf = null;
      Selectable s2 = null;
      Selectable selectable = null;
      
    s2=value_expression_proc();
    astFactory.addASTChild(currentAST, returnAST);
    {
    int _cnt814=0;
    _loop814:
    do {
      if ((LA(1)==149)) {
        AST tmp81_AST = null;
        tmp81_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp81_AST);
        match(149);
        selectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                  leaf = new LeafWhereNode();
                leaf.setLeft(s2.cloneSelectable());
                leaf.setRight(selectable);
                leaf.setOp("=");
                leaf.setParsedColumnNumber(selectable.getParsedColumnNumber());
                leaf.setParsedLineNumber(selectable.getParsedLineNumber());
                
        }
        AST tmp82_AST = null;
        tmp82_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp82_AST);
        match(150);
        selectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                caseExpression.addWhenClause(leaf, selectable);
              
        }
      }
      else {
        if ( _cnt814>=1 ) { break _loop814; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt814++;
    } while (true);
    }
    simple_case_proc_AST = (AST)currentAST.root;
    returnAST = simple_case_proc_AST;
  }
  
  public final void searched_case(
    CaseExpression caseExpression
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST searched_case_AST = null;
    
    {
    int _cnt819=0;
    _loop819:
    do {
      if ((LA(1)==149)) {
        AST tmp83_AST = null;
        tmp83_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp83_AST);
        match(149);
        WhereNode where=search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp84_AST = null;
        tmp84_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp84_AST);
        match(150);
        Selectable selectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                caseExpression.addWhenClause(where, selectable);
              
        }
      }
      else {
        if ( _cnt819>=1 ) { break _loop819; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt819++;
    } while (true);
    }
    searched_case_AST = (AST)currentAST.root;
    returnAST = searched_case_AST;
  }
  
  public final void simple_case(
    CaseExpression caseExpression
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST simple_case_AST = null;

      LeafWhereNode leaf = null;
      Selectable s2 = null;
      Selectable selectable = null;
      
    s2=value_expression();
    astFactory.addASTChild(currentAST, returnAST);
    {
    int _cnt825=0;
    _loop825:
    do {
      if ((LA(1)==149)) {
        AST tmp85_AST = null;
        tmp85_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp85_AST);
        match(149);
        selectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                leaf = new LeafWhereNode();
                leaf.setLeft(s2.cloneSelectable());
                leaf.setRight(selectable);
                leaf.setOp("=");
                leaf.setParsedColumnNumber(selectable.getParsedColumnNumber());
                leaf.setParsedLineNumber(selectable.getParsedLineNumber());
                
        }
        AST tmp86_AST = null;
        tmp86_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp86_AST);
        match(150);
        selectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {

                caseExpression.addWhenClause(leaf, selectable);
              
        }
      }
      else {
        if ( _cnt825>=1 ) { break _loop825; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt825++;
    } while (true);
    }
    simple_case_AST = (AST)currentAST.root;
    returnAST = simple_case_AST;
  }
}
