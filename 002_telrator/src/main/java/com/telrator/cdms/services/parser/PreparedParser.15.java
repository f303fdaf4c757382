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

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

  private int column;
  private int linenumber;

  public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());

  public static final BitSet _tokenSet_15 = new BitSet(mk_tokenSet_15());

  public final Selectable  full_column_spec_or_native_function() throws RecognitionException, TokenStreamException {
    Selectable result = null;
    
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
    case 120:
    {
      AST tmp23_AST = null;
      tmp23_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp23_AST);
      match(120);
      column=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      if ( inputState.guessing==0 ) {
        
      		             	CustomToken tok = (CustomToken)id;
      		             	String[] array = tok.getArray();
      	             	columnSelectable = new Column(array,column);
      	             	columnSelectable.setParsedColumnNumber(id.getColumn());
      	             	columnSelectable.setParsedLineNumber(id.getLine());
      	             	result = columnSelectable;
      	             
      }
      break;
    }
    case 82:
    {
      {
      AST tmp24_AST = null;
      tmp24_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp24_AST);
      match(82);
      if ( inputState.guessing==0 ) {
        
                            func = new Function(((CustomToken)id).getArray(),id.getLine(),id.getColumn());
                            result = func;
                         
      }
      function_arg_list(func);
      astFactory.addASTChild(currentAST, returnAST);
      AST tmp25_AST = null;
      tmp25_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp25_AST);
      match(83);
      if ( inputState.guessing==0 ) {
        full_column_spec_or_native_function_AST = (AST)currentAST.root;
        full_column_spec_or_native_function_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(30,"full_column_spec_or_native_function")).add(full_column_spec_or_native_function_AST));
        currentAST.root = full_column_spec_or_native_function_AST;
        currentAST.child = full_column_spec_or_native_function_AST!=null &&full_column_spec_or_native_function_AST.getFirstChild()!=null ?
      		full_column_spec_or_native_function_AST.getFirstChild() : full_column_spec_or_native_function_AST;
        currentAST.advanceChildToEnd();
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
    full_column_spec_or_native_function_AST = (AST)currentAST.root;
    returnAST = full_column_spec_or_native_function_AST;
    return result;
  }
  
  public final Column  partial_column_spec() throws RecognitionException, TokenStreamException {
    Column columnSelectable = null;
    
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
      currentColumn = this.column;
      currentLine = linenumber;
    }
    {
    if (LA(1)==120) {
      {
      AST tmp26_AST = null;
      tmp26_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp26_AST);
      match(120);
      string2=identifier();
      astFactory.addASTChild(currentAST, returnAST);
      {
      if (LA(1)==120) {
        {
        AST tmp27_AST = null;
        tmp27_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp27_AST);
        match(120);
        string3=identifier();
        astFactory.addASTChild(currentAST, returnAST);
        {
        if (LA(1)==120) {
          {
          AST tmp28_AST = null;
          tmp28_AST = astFactory.create(LT(1));
          astFactory.addASTChild(currentAST, tmp28_AST);
          match(120);
          string4=identifier();
          astFactory.addASTChild(currentAST, returnAST);
          }
        }
        else if ( _tokenSet_15.member(LA(1)) ) {
        }
        else {
          throw new NoViableAltException(LT(1), getFilename());
        }
        
        }
        }
      }
      else if ( _tokenSet_15.member(LA(1)) ) {
      }
      else {
        throw new NoViableAltException(LT(1), getFilename());
      }
      
      }
      }
    }
    else if ( _tokenSet_15.member(LA(1)) ) {
    }
    else {
      throw new NoViableAltException(LT(1), getFilename());
    }
    
    }
    if ( inputState.guessing==0 ) {
      
      	       if (string2 == null)
      	          columnSelectable = new Column(string1, "", "", "", "");
      	       else if (string3 == null)
      	          columnSelectable = new Column(string2, "", string1, "", "");
      	       else if (string4 == null)
      	          columnSelectable = new Column(string3, "", string2, string1, "");
      	       else
      	          columnSelectable = new Column(string4, "", string3, string2, string1);
      	       columnSelectable.setParsedColumnNumber(currentColumn);
      	       columnSelectable.setParsedLineNumber(currentLine);
      	       
    }
    partial_column_spec_AST = (AST)currentAST.root;
    returnAST = partial_column_spec_AST;
    return columnSelectable;
  }
  
  public final Selectable  value_expression_proc() throws RecognitionException, TokenStreamException {
    Selectable selectable = null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST value_expression_proc_AST = null;
    
    selectable = numeric_value_expression_proc();
    astFactory.addASTChild(currentAST, returnAST);
    value_expression_proc_AST = (AST)currentAST.root;
    returnAST = value_expression_proc_AST;
    return selectable;
  }
  public final CaseExpression  case_expression_proc() throws RecognitionException, TokenStreamException {
    CaseExpression caseExpression = null;
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST case_expression_proc_AST = null;
    Token  id = null;
    AST id_AST = null;
    
    Selectable elseSelectable=null;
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
      AST tmp31_AST = null;
      tmp31_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp31_AST);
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
    AST tmp32_AST = null;
    tmp32_AST = astFactory.create(LT(1));
    astFactory.addASTChild(currentAST, tmp32_AST);
    match(148);
    if ( inputState.guessing==0 ) {
      case_expression_proc_AST = (AST)currentAST.root;
      
      
      caseExpression.setElse(elseSelectable == null ? new NullLiteral() : elseSelectable);
      
      
      if (simple)
      {
      	    case_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(26,"case_expression_simple")).add(case_expression_proc_AST));
      }
      else
      	case_expression_proc_AST = (AST)astFactory.make( (new ASTArray(2)).add(astFactory.create(25,"case_expression")).add(case_expression_proc_AST));
      	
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
    int _cnt114=0;
    _loop114:
    do {
      if (LA(1)==149) {
        AST tmp34_AST = null;
        tmp34_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp34_AST);
        match(149);
        WhereNode where=search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp35_AST = null;
        tmp35_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp35_AST);
        match(150);
        Selectable selectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
          		     where.accept(v);
          		     caseExpression.addWhenClause(where,selectable);
          		     
        }
      }
      else {
        if ( _cnt114>=1 ) { break _loop114; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt114++;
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
    
    Selectable selectable=value_expression_proc();
    astFactory.addASTChild(currentAST, returnAST);
    {
    int _cnt117=0;
    _loop117:
    do {
      if (LA(1)==149) {
        AST tmp37_AST = null;
        tmp37_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp37_AST);
        match(149);
        Selectable tempSelectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
                  leaf = new LeafWhereNode();
                  leaf.setLeft(selectable.cloneSelectable());
                  leaf.setRight(tempSelectable);
                  leaf.setOp("=");
                  leaf.setParsedColumnNumber(tempSelectable.getParsedColumnNumber());
                  leaf.setParsedLineNumber(tempSelectable.getParsedLineNumber());
                  
        }
        AST tmp38_AST = null;
        tmp38_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp38_AST);
        match(150);
        tempSelectable=value_expression_proc();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
          		     caseExpression.addWhenClause(leaf,tempSelectable);
          		     
        }
      }
      else {
        if ( _cnt117>=1 ) { break _loop117; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt117++;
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
    int _cnt121=0;
    _loop121:
    do {
      if (LA(1)==149) {
        AST tmp39_AST = null;
        tmp39_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp39_AST);
        match(149);
        WhereNode where=search_condition();
        astFactory.addASTChild(currentAST, returnAST);
        AST tmp40_AST = null;
        tmp40_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp40_AST);
        match(150);
        Selectable selectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
          		     caseExpression.addWhenClause(where,selectable);
          		     
        }
      }
      else {
        if ( _cnt121>=1 ) { break _loop121; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt121++;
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
    
    Selectable selectable=value_expression();
    astFactory.addASTChild(currentAST, returnAST);
    {
    int _cnt124=0;
    _loop124:
    do {
      if ((LA(1)==149)) {
        AST tmp42_AST = null;
        tmp42_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp42_AST);
        match(149);
        Selectable tempSelectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
                  leaf = new LeafWhereNode();
                  leaf.setLeft(selectable.cloneSelectable());
                  leaf.setRight(tempSelectable);
                  leaf.setOp("=");
                  leaf.setParsedColumnNumber(tempSelectable.getParsedColumnNumber());
                  leaf.setParsedLineNumber(tempSelectable.getParsedLineNumber());
                  
        }
        AST tmp43_AST = null;
        tmp43_AST = astFactory.create(LT(1));
        astFactory.addASTChild(currentAST, tmp43_AST);
        match(150);
        tempSelectable=value_expression();
        astFactory.addASTChild(currentAST, returnAST);
        if ( inputState.guessing==0 ) {
          
          		     caseExpression.addWhenClause(leaf,tempSelectable);
          		     
        }
      }
      else {
        if ( _cnt124>=1 ) { break _loop124; } else {throw new NoViableAltException(LT(1), getFilename());}
      }
      
      _cnt124++;
    } while (true);
    }
    simple_case_AST = (AST)currentAST.root;
    returnAST = simple_case_AST;
  }
  
  public final void extract_datetime_field(
    ExtractFunction f
  ) throws RecognitionException, TokenStreamException {
    
    returnAST = null;
    ASTPair currentAST = new ASTPair();
    AST extract_datetime_field_AST = null;
    
    // map the matched field keyword to its datetime field code
    switch ( LA(1)) {
    case 99:
    {
      AST tmp45_AST = null;
      tmp45_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp45_AST);
      match(99);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(14);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 152:
    {
      AST tmp46_AST = null;
      tmp46_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp46_AST);
      match(152);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(65549);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 153:
    {
      AST tmp47_AST = null;
      tmp47_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp47_AST);
      match(153);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(65549);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 154:
    {
      AST tmp48_AST = null;
      tmp48_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp48_AST);
      match(154);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(1048587);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 155:
    {
      AST tmp49_AST = null;
      tmp49_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp49_AST);
      match(155);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(1048587);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 156:
    {
      AST tmp50_AST = null;
      tmp50_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp50_AST);
      match(156);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(16777224);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 157:
    {
      AST tmp51_AST = null;
      tmp51_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp51_AST);
      match(157);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(16777224);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 158:
    {
      AST tmp52_AST = null;
      tmp52_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp52_AST);
      match(158);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(4100);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 159:
    {
      AST tmp53_AST = null;
      tmp53_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp53_AST);
      match(159);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(4100);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 160:
    {
      AST tmp54_AST = null;
      tmp54_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp54_AST);
      match(160);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(257);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 161:
    {
      AST tmp55_AST = null;
      tmp55_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp55_AST);
      match(161);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(257);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 162:
    {
      AST tmp56_AST = null;
      tmp56_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp56_AST);
      match(162);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(268435459);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 163:
    {
      AST tmp57_AST = null;
      tmp57_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp57_AST);
      match(163);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(268435459);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 164:
    {
      AST tmp58_AST = null;
      tmp58_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp58_AST);
      match(164);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(15);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 165:
    {
      AST tmp59_AST = null;
      tmp59_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp59_AST);
      match(165);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(16);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 166:
    {
      AST tmp60_AST = null;
      tmp60_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp60_AST);
      match(166);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(17);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 167:
    {
      AST tmp61_AST = null;
      tmp61_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp61_AST);
      match(167);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(18);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 168:
    {
      AST tmp62_AST = null;
      tmp62_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp62_AST);
      match(168);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(19);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 169:
    {
      AST tmp63_AST = null;
      tmp63_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp63_AST);
      match(169);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(19);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 170:
    {
      AST tmp64_AST = null;
      tmp64_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp64_AST);
      match(170);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(20);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    case 171:
    {
      AST tmp65_AST = null;
      tmp65_AST = astFactory.create(LT(1));
      astFactory.addASTChild(currentAST, tmp65_AST);
      match(171);
      if ( inputState.guessing==0 ) {
        f.setDatetimeField(20);
      }
      extract_datetime_field_AST = (AST)currentAST.root;
      break;
    }
    default:
    {
      throw new NoViableAltException(LT(1), getFilename());
    }
    }
    returnAST = extract_datetime_field_AST;
  }
  
}
