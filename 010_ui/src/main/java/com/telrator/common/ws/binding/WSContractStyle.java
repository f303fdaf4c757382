package com.telrator.common.ws.binding;

/**
 * Whether a service contract is abstract (port types only) or concrete (with bindings and services).
 */
public enum WSContractStyle {
	ABSTRACT, CONCRETE
}
