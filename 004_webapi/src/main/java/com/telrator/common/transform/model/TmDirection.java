package com.telrator.common.transform.model;

/**
 * The direction of a parameter.
 */
public enum TmDirection {
	/**
	 * OUT and RETURN fall to the default and both become IN.
	 */
	IN, OUT, INOUT, RETURN;

	/** The direction seen from the other side: IN and OUT swap, INOUT stays, RETURN becomes IN. */
	public TmDirection inverse() {
		switch (this) {
			case IN: return OUT;
			case INOUT: return INOUT;
			default: return IN;
		}
	}

	/** True if both directions carry a value the same way (INOUT shares with IN and OUT). */
	public boolean hasCommonalityWith(TmDirection other) {
		return isInput() && other.isInput() || isOutput() && other.isOutput();
	}

	public boolean isInput() {
		return this == IN || this == INOUT;
	}

	public boolean isOutput() {
		// Everything but IN gives a value out, so OUT, INOUT and RETURN all count as outputs.
		return this != IN;
	}

	/** The direction code of procedure parameters: 1 in, 2 in/out, 4 out, 8 return. */
	public int getCisDirection() {
		switch (this) {
			case IN: return 1;
			case INOUT: return 2;
			case OUT: return 4;
			default: return 8;
		}
	}
}
