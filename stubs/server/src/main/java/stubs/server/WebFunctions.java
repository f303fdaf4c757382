/*
 * Part of the stand-in for the product's server (see Server): the web API's function catalog that the SQL
 * editors read (session_getFunctionCategories, session_getAllFunctionsByCategory), answered from the project's
 * own function engine (com.telrator.cdms.function.FunctionEngineBase).
 */
package stubs.server;

import com.telrator.cdms.function.FunctionConstants;
import com.telrator.cdms.function.FunctionEngineBase;
import com.telrator.cdms.function.FunctionMetaData;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.support.DataUtil;
import com.telrator.cdms.webapi.support.WFunctionDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class WebFunctions {

	public String[] session_getFunctionCategories(WSessionInfo si) {
		Set<String> categories = new TreeSet<String>();
		for (FunctionMetaData[] overloads : FunctionEngineBase.getFunctionEngineBase().getAllFunctionMetaData())
			for (FunctionMetaData f : overloads)
				categories.add(f.getCatagory());
		return categories.toArray(new String[0]);
	}

	public WFunctionDef[] session_getAllFunctionsByCategory(WSessionInfo si, String category) throws Exception {
		List<WFunctionDef> out = new ArrayList<WFunctionDef>();
		for (FunctionMetaData[] overloads : FunctionEngineBase.getFunctionEngineBase().getAllFunctionMetaData())
			for (FunctionMetaData f : overloads) {
				if (!f.getCatagory().equals(category))
					continue;
				WFunctionDef d = new WFunctionDef();
				d.identifier = f.getIdentifier();
				d.name = f.getName();
				d.category = f.getCatagory();
				d.syntax = f.getSyntax();
				d.shortDescription = f.getShortDescription();
				d.inputCount = f.getInputCount();
				d.inputsInfinite = f.inputsInfinite();
				d.inputsVariable = f.inputsVariable();
				List<String> clauses = new ArrayList<String>();
				for (FunctionConstants.SQL_CLAUSES c : FunctionConstants.SQL_CLAUSES.values())
					if ((f.getClauses() & c.getValue()) != 0)
						clauses.add(c.name());
				d.clauses = clauses.toArray(new String[0]);
				d.outputType = outputType(f);
				out.add(d);
			}
		return out.toArray(new WFunctionDef[0]);
	}

	/** The function's result type when it does not depend on the inputs; null when it does. */
	private static byte[] outputType(FunctionMetaData f) throws Exception {
		try {
			return f.getOutputDataType(null) == null ? null : DataUtil.encodeDataType(f.getOutputDataType(null));
		} catch (RuntimeException dependsOnInputs) {
			return null;
		}
	}
}
