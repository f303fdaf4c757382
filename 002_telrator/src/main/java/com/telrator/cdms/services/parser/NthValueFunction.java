package com.telrator.cdms.services.parser;

/**
 * NTH_VALUE(value, n) [FROM FIRST|FROM LAST] OVER (...).
 */
public class NthValueFunction extends AnalyticalFunction {
	private final boolean fromFirst;

	/**
	 * Takes the PARTITION BY and ORDER BY items and the parse position from the parsed function.
	 */
	public NthValueFunction(AnalyticalFunction function, boolean fromFirst) {
		super(function);
		this.fromFirst = fromFirst;
		for (int i = 0; i < function.getPartitionBySize(); i++) {
			addPartitionBy(function.getPartitionBySelectable(i));
		}
		for (int i = 0; i < function.getOrderBySize(); i++) {
			addOrderBy(function.getOrderBySelectable(i));
		}
		setParsedLineNumber(function.getParsedLineNumber());
		setParsedColumnNumber(function.getParsedColumnNumber());
	}

}
