package com.telrator.common.xquery;

import com.telrator.common.repository.Path;
import com.telrator.data.RecordDataType;

/**
 * Reads the signatures of resources.
 */
public interface ResourceSignatureGetter {

	/**
	 * Callers pass a node's source path and source type. XQueryElementNode treats any exception as
	 * "no signature" and skips that source.
	 */
	RecordDataType getResourceSignature(Path path, short type) throws Exception;
}
