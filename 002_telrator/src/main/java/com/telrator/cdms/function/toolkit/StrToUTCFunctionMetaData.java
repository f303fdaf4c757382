/*
 * Describes a one-argument Date function allowed in both where and select clauses, with its output
 * type taken from the argument's own type.
 */
package com.telrator.cdms.function.toolkit;

import com.telrator.cdms.function.AbstractFunctionMetaData;
import com.telrator.cdms.function.FunctionConstants;
import com.telrator.common.logging.Logger;
import com.telrator.data.DataType;

public class StrToUTCFunctionMetaData extends AbstractFunctionMetaData implements FunctionConstants{
    
	private static Logger logger = Logger.getLogger(StrToUTCFunctionMetaData.class.getName());
	
	public StrToUTCFunctionMetaData(int identifier) {
		super(identifier);
		this.name = "STR_TO_UTC";
		this.shortDesc = this.name;		
		this.catagory = "Date";
		this.inputCount= 1;
		// Kept in the inherited inDataTypes; accepts below checks only the argument count, not
		// these codes.
		this.inDataTypes = new int[]{261, 262, 266, 267};				
		this.setClauses(SQL_CLAUSES.WHERE_CLAUSE,SQL_CLAUSES.SELECT_CLAUSE);
	}
	
	@Override
	public String getSyntax(DataType[] args) {		
		// A null args array is treated as a match; any other length than inputCount (1), for
		// example two arguments, raises IllegalArgumentException.
		if (args == null || args.length == this.getInputCount()) {
            return getSyntax();
        }
        String msg = "Function " + this.getName() + " does not support " + args.length + " argument(s).";
        throw new IllegalArgumentException(msg);
	}

	@Override
    public String getSyntax()
    {
        return this.name+"({0})";
    }

    @Override
    public boolean accepts(DataType[] ins)
    {

        // Any non-null entry type passes, including one of the codes not listed above.
        if (ins == null || ins.length!=1) {
            return false;            
        }
        
        return true;

    }
    
    /**
     * Reads ins[0], so it expects an array with at least one entry, which is the shape accepts
     * approves.
     */
    @Override
    public DataType getOutputDataType(DataType[] ins)
    {
        return ins[0];
    }
	
}
