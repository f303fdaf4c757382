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
import java.util.Iterator;
import java.util.List;

public class PreparedParser extends LLkParser       implements PreparedParserTokenTypes
 {

	public final Selectable  procedure_argument_table_or_procedure() throws RecognitionException, TokenStreamException {
		Selectable toret = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_argument_table_or_procedure_AST = null;
		Token  id = null;
		AST id_AST = null;
		String [] name = null;
		List al = null;
		
		
		id = LT(1);
		id_AST = astFactory.create(id);
		astFactory.addASTChild(currentAST, id_AST);
		match(119);
		if ( inputState.guessing==0 ) {
			CustomToken ct = (CustomToken) id;
			name = ct.getArray();
		}
		{
		switch ( LA(1)) {
		case 70:
		case 83:
		{
			if ( inputState.guessing==0 ) {
				Table t = new Table(name);
				toret = new TableSelectable(t);
			}
			break;
		}
		case 82:
		{
			AST tmp4_AST = null;
			tmp4_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp4_AST);
			match(82);
			al=procedure_arg_list();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp5_AST = null;
			tmp5_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp5_AST);
			match(83);
			if ( inputState.guessing==0 ) {
				StoredProcedure p = new StoredProcedure(name);
				if (al != null && al.size() != 0) {
					Iterator it = al.iterator();
					while (it.hasNext()) {
						Selectable sel = (Selectable) it.next();
						p.addArg(sel);
					}
				}
				toret = new ProcedureSelectable(p);
			}
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		procedure_argument_table_or_procedure_AST = currentAST.root;
		returnAST = procedure_argument_table_or_procedure_AST;
		return toret;
	}

	public final List  procedure_arg_list() throws RecognitionException, TokenStreamException {
		List toret = null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST procedure_arg_list_AST = null;
		
		if ((_tokenSet_38.member(LA(1)))) {
			toret=procedure_args();
			astFactory.addASTChild(currentAST, returnAST);
			procedure_arg_list_AST = currentAST.root;
		}
		else {
			if (LA(1) != 83) {
				throw new NoViableAltException(LT(1), getFilename());
			}
			procedure_arg_list_AST = currentAST.root;
		}
		returnAST = procedure_arg_list_AST;
		return toret;
	}

	public final Selectable  numeric_value_expression_proc() throws RecognitionException, TokenStreamException {
		Selectable toret=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST numeric_value_expression_proc_AST = null;
		Token  tok1 = null;
		AST tok1_AST = null;
		Token  tok2 = null;
		AST tok2_AST = null;
		Token  tok3 = null;
		AST tok3_AST = null;
		Token  t4 = null;
		AST t4_AST = null;
		
			Function curToret=null;
			Selectable left=null;
			Selectable right=null;
			String funcName=null;
			Token t=null;

		
		left=term_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			toret=left;
		}
		{
		_loop466:
		do {
			if ((_tokenSet_39.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 121:
				{
					tok1 = LT(1);
					tok1_AST = astFactory.create(tok1);
					astFactory.makeASTRoot(currentAST, tok1_AST);
					match(121);
					if ( inputState.guessing==0 ) {
						funcName="+"; t=tok1;
					}
					break;
				}
				case 105:
				{
					tok2 = LT(1);
					tok2_AST = astFactory.create(tok2);
					astFactory.makeASTRoot(currentAST, tok2_AST);
					match(105);
					if ( inputState.guessing==0 ) {
						funcName="-"; t=tok2;
					}
					break;
				}
				case 122:
				{
					tok3 = LT(1);
					tok3_AST = astFactory.create(tok3);
					astFactory.makeASTRoot(currentAST, tok3_AST);
					match(122);
					AST tmp7_AST = null;
					tmp7_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp7_AST);
					match(122);
					if ( inputState.guessing==0 ) {
						funcName="||"; t=tok3;
					}
					break;
				}
				case 98:
				{
					t4 = LT(1);
					t4_AST = astFactory.create(t4);
					astFactory.makeASTRoot(currentAST, t4_AST);
					match(98);
					AST tmp8_AST = null;
					tmp8_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp8_AST);
					match(123);
					AST tmp9_AST = null;
					tmp9_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp9_AST);
					match(124);
					if ( inputState.guessing==0 ) {
						funcName="AT TIME ZONE"; t=t4;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				right=term_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {

				    		curToret=new BinaryFunction(funcName, left, right);
				    		setLine(curToret, t);
				    		left=curToret; // Prepare for recursion
				    		toret=left;
				        
				}
			}
			else {
				break _loop466;
			}
			
		} while (true);
		}
		numeric_value_expression_proc_AST = currentAST.root;
		returnAST = numeric_value_expression_proc_AST;
		return toret;
	}
	
	public final Selectable  term_proc() throws RecognitionException, TokenStreamException {
		Selectable toret=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST term_proc_AST = null;
		Token  id1 = null;
		AST id1_AST = null;
		Token  id2 = null;
		AST id2_AST = null;
		Token  id3 = null;
		AST id3_AST = null;
		Token  id4 = null;
		AST id4_AST = null;
		
			Function curToret=null;
			Selectable left=null;
			Selectable right=null;
			String funcName=null;
			Token t=null;

		
		left=factor_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			toret=left;
		}
		{
		_loop470:
		do {
			if ((_tokenSet_40.member(LA(1)))) {
				{
				switch ( LA(1)) {
				case 106:
				{
					{
					id1 = LT(1);
					id1_AST = astFactory.create(id1);
					astFactory.addASTChild(currentAST, id1_AST);
					match(106);
					if ( inputState.guessing==0 ) {
						funcName="*"; t=id1;
					}
					{
					if ((LA(1)==106)) {
						AST tmp10_AST = null;
						tmp10_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp10_AST);
						match(106);
						if ( inputState.guessing==0 ) {
							funcName="**";
						}
					}
					else if ((_tokenSet_14.member(LA(1)))) {
					}
					else {
						throw new NoViableAltException(LT(1), getFilename());
					}
					
					}
					}
					break;
				}
				case 134:
				{
					id2 = LT(1);
					id2_AST = astFactory.create(id2);
					astFactory.addASTChild(currentAST, id2_AST);
					match(134);
					if ( inputState.guessing==0 ) {
						funcName="/";  t=id2;
					}
					break;
				}
				case 135:
				{
					id3 = LT(1);
					id3_AST = astFactory.create(id3);
					astFactory.addASTChild(currentAST, id3_AST);
					match(135);
					if ( inputState.guessing==0 ) {
						funcName="%"; t=id3;
					}
					break;
				}
				case 136:
				{
					id4 = LT(1);
					id4_AST = astFactory.create(id4);
					astFactory.addASTChild(currentAST, id4_AST);
					match(136);
					if ( inputState.guessing==0 ) {
						funcName="**"; t=id4;
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				right=factor_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					
				    		curToret=new BinaryFunction(funcName,left,right);
				    		setLine(curToret, t);
				    		left=curToret; // Prepare for recursion
				    		toret=left;
				        
				}
			}
			else {
				break _loop470;
			}
			
		} while (true);
		}
		term_proc_AST = currentAST.root;
		returnAST = term_proc_AST;
		return toret;
	}
	
	public final Selectable  factor_proc() throws RecognitionException, TokenStreamException {
		Selectable toret=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST factor_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		Token  ex = null;
		AST ex_AST = null;
		
		switch ( LA(1)) {
		case 105:
		{
			tok = LT(1);
			tok_AST = astFactory.create(tok);
			astFactory.addASTChild(currentAST, tok_AST);
			match(105);
			toret=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				
				        if(toret instanceof NegateFunction) {
				            Function f = (Function) toret;
				            toret=f.getArgument(0);
				        }
				        else {
				            toret=new NegateFunction(toret);
				            setLine(toret, tok);
				        }
				        tok_AST.setType(35);
			}
			factor_proc_AST = currentAST.root;
			break;
		}
		case 121:
		{
			AST tmp11_AST = null;
			tmp11_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp11_AST);
			match(121);
			toret=factor_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				tmp11_AST.setType(34);
			}
			factor_proc_AST = currentAST.root;
			break;
		}
		default:
			if ((_tokenSet_41.member(LA(1)))) {
				toret=value_expression_primary_proc();
				astFactory.addASTChild(currentAST, returnAST);
				{
				switch ( LA(1)) {
				case 1:
				case 69:
				case 70:
				case 83:
				case 84:
				case 98:
				case 103:
				case 105:
				case 106:
				case 118:
				case 121:
				case 122:
				case 134:
				case 135:
				case 136:
				case 147:
				case 148:
				case 149:
				case 150:
				case 192:
				case 265:
				case 377:
				case 391:
				case 394:
				case 397:
				case 406:
				{
					break;
				}
				case 139:
				{
					ex = LT(1);
					ex_AST = astFactory.create(ex);
					astFactory.makeASTRoot(currentAST, ex_AST);
					match(139);
					if ( inputState.guessing==0 ) {
						toret=new FactorialFunction(toret); setLine(toret, ex);
					}
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				factor_proc_AST = currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
			
		}
		returnAST = factor_proc_AST;
		return toret;
	}
	
	public final Selectable  value_expression_primary_proc() throws RecognitionException, TokenStreamException {
		Selectable toret=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_primary_proc_AST = null;
		
		Function curToret=null;
		Selectable param=null;
		String funName=null;
		String tmp=null;
			
		
		switch ( LA(1)) {
		case 62:
		{
			toret=expression_escape_sequence_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 82:
		{
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp17_AST);
			match(82);
			toret=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			AST tmp18_AST = null;
			tmp18_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp18_AST);
			match(83);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 142:
		case 143:
		case 144:
		{
			toret=datetime_value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 145:
		{
			toret=coalesce_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 146:
		{
			toret=case_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 151:
		{
			toret=extract_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 172:
		case 173:
		{
			toret=timestampdiff_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 183:
		{
			toret=trim_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 187:
		{
			toret=cast_specification_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 188:
		{
			toret=convert_specification_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 264:
		{
			toret=position_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		case 266:
		{
			toret=repeat_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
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
			toret=xml_value_function_proc();
			astFactory.addASTChild(currentAST, returnAST);
			value_expression_primary_proc_AST = currentAST.root;
			break;
		}
		default:
		{
			boolean synPredMatched518 = false;
			if (((LA(1)==140) && (LA(2)==82))) {
				int _m518 = mark();
				synPredMatched518 = true;
				inputState.guessing++;
				try {
					{
					match(140);
					match(82);
					}
				}
				catch (RecognitionException pe) {
					synPredMatched518 = false;
				}
				rewind(_m518);
				inputState.guessing--;
			}
			if ( synPredMatched518 ) {
				toret=timestamp_function_proc();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_proc_AST = currentAST.root;
				break;
			}
			boolean synPredMatched521 = false;
			if (((_tokenSet_42.member(LA(1))) && (_tokenSet_43.member(LA(2))))) {
				int _m521 = mark();
				synPredMatched521 = true;
				inputState.guessing++;
				try {
					{
					sql_literal_proc();
					}
				}
				catch (RecognitionException pe) {
					synPredMatched521 = false;
				}
				rewind(_m521);
				inputState.guessing--;
			}
			if ( synPredMatched521 ) {
				toret=sql_literal_proc();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_proc_AST = currentAST.root;
			}
			else if ((_tokenSet_13.member(LA(1))) && (LA(2)==82)) {
				curToret=function();
				astFactory.addASTChild(currentAST, returnAST);
				{
				AST tmp15_AST = null;
				tmp15_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp15_AST);
				match(82);
				function_arg_list_proc(curToret);
				astFactory.addASTChild(currentAST, returnAST);
				}
				AST tmp16_AST = null;
				tmp16_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp16_AST);
				match(83);
				if ( inputState.guessing==0 ) {
					value_expression_primary_proc_AST = currentAST.root;
					
					            toret=curToret;
					        
					
					value_expression_primary_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(29,"function")).add(value_expression_primary_proc_AST));
					currentAST.root = value_expression_primary_proc_AST;
					currentAST.child = value_expression_primary_proc_AST!=null &&value_expression_primary_proc_AST.getFirstChild()!=null ?
						value_expression_primary_proc_AST.getFirstChild() : value_expression_primary_proc_AST;
					currentAST.advanceChildToEnd();
				}
				value_expression_primary_proc_AST = currentAST.root;
			}
			else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_44.member(LA(2)))) {
				toret=column_proc();
				astFactory.addASTChild(currentAST, returnAST);
				value_expression_primary_proc_AST = currentAST.root;
			}
			else {
				throw new NoViableAltException(LT(1), getFilename());
			}
		}
		}
		returnAST = value_expression_primary_proc_AST;
		return toret;
	}
	
	public final void value_expression_list_proc(
		Function f
	) throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST value_expression_list_proc_AST = null;
		
		Selectable argument=null;
			
		
		argument=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			f.addArgument(argument);
		}
		{
		_loop540:
		do {
			if ((LA(1)==70)) {
				AST tmp20_AST = null;
				tmp20_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp20_AST);
				match(70);
				argument=value_expression_proc();
				astFactory.addASTChild(currentAST, returnAST);
				if ( inputState.guessing==0 ) {
					f.addArgument(argument);
				}
			}
			else {
				break _loop540;
			}
			
		} while (true);
		}
		value_expression_list_proc_AST = currentAST.root;
		returnAST = value_expression_list_proc_AST;
	}
	
	public final Function  timestamp_function_proc() throws RecognitionException, TokenStreamException {
		Function toret=null;
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST timestamp_function_proc_AST = null;
		Token  tok = null;
		AST tok_AST = null;
		
			Selectable param1 = null;
			Selectable param2 = null;
		
		
		
		tok = LT(1);
		tok_AST = astFactory.create(tok);
		astFactory.addASTChild(currentAST, tok_AST);
		match(140);
		AST tmp21_AST = null;
		tmp21_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp21_AST);
		match(82);
		param1=value_expression_proc();
		astFactory.addASTChild(currentAST, returnAST);
		if ( inputState.guessing==0 ) {
			toret=new Function(tok.getText()); toret.addArgument(param1);
		}
		{
		switch ( LA(1)) {
		case 70:
		{
			AST tmp22_AST = null;
			tmp22_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp22_AST);
			match(70);
			param2=value_expression_proc();
			astFactory.addASTChild(currentAST, returnAST);
			if ( inputState.guessing==0 ) {
				toret.addArgument(param2);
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
		AST tmp23_AST = null;
		tmp23_AST = astFactory.create(LT(1));
		astFactory.addASTChild(currentAST, tmp23_AST);
		match(83);
		if ( inputState.guessing==0 ) {
			timestamp_function_proc_AST = currentAST.root;
			setLine(toret, tok);
			
			
			timestamp_function_proc_AST = astFactory.make( (new ASTArray(2)).add(astFactory.create(50,"timestamp_function")).add(timestamp_function_proc_AST));
			currentAST.root = timestamp_function_proc_AST;
			currentAST.child = timestamp_function_proc_AST!=null &&timestamp_function_proc_AST.getFirstChild()!=null ?
				timestamp_function_proc_AST.getFirstChild() : timestamp_function_proc_AST;
			currentAST.advanceChildToEnd();
		}
		timestamp_function_proc_AST = currentAST.root;
		returnAST = timestamp_function_proc_AST;
		return toret;
	}
	
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	public static final BitSet _tokenSet_13 = new BitSet(mk_tokenSet_13());
	public static final BitSet _tokenSet_14 = new BitSet(mk_tokenSet_14());
	public static final BitSet _tokenSet_38 = new BitSet(mk_tokenSet_38());
	public static final BitSet _tokenSet_39 = new BitSet(mk_tokenSet_39());
	public static final BitSet _tokenSet_40 = new BitSet(mk_tokenSet_40());
	public static final BitSet _tokenSet_41 = new BitSet(mk_tokenSet_41());
	public static final BitSet _tokenSet_42 = new BitSet(mk_tokenSet_42());
	public static final BitSet _tokenSet_43 = new BitSet(mk_tokenSet_43());
	public static final BitSet _tokenSet_44 = new BitSet(mk_tokenSet_44());
	
	}
