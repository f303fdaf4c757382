package com.telrator.common.api;

/**
 * Base of the coders of API values.
 */
public class AbstractCoder {
}
