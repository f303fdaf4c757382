package com.telrator.common.ws.binding.rest;

import com.telrator.common.ws.WSException;

/**
 * The REST binding of a procedure.
 */
public class RestfulProcedureBinding extends RestfulOperationBinding {

	/**
	 * Checks the path template: every "{name}" in it must name an input parameter.
	 *
	 * @throws WSException if the template is malformed or names an unknown parameter
	 */
	public void resolveTemplateURL(String template) throws WSException {
		int pos = 0;
		// Each pair is checked once; pos then moves past its '}'. Example: "/a/{id}/{x}" checks
		// "id", then "x".
		while ((pos = template.indexOf('{', pos)) >= 0) {
			int end = template.indexOf('}', pos);
			if (end < 0)
				throw new WSException("Unclosed '{' in " + template);
			String name = template.substring(pos + 1, end);
			boolean found = false;
			// Matches by name only. The parameter's direction and location are not looked at.
			for (RestfulParameterBinding parameter : getParameterBindings())
				found |= name.equals(parameter.getName());
			if (!found)
				throw new WSException("No parameter " + name + " for " + template);
			pos = end + 1;
		}
	}
}
