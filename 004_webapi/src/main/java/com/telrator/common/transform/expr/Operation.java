package com.telrator.common.transform.expr;

import java.util.Arrays;
import java.util.List;

/**
 * An operator applied to its operands, such as a comparison in a join condition.
 */
public class Operation extends Expression {

	private final Object operator;
	private final List<Expression> operands;

	public Operation(Object operator, Expression... operands) {
		this.operator = operator;
		this.operands = Arrays.asList(operands);
	}

	public Object getOperator() {
		return operator;
	}

	public List<Expression> getOperands() {
		return operands;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Expression operand : operands) {
			if (sb.length() > 0)
				sb.append(' ').append(operator).append(' ');
			sb.append(operand);
		}
		return sb.toString();
	}
}
