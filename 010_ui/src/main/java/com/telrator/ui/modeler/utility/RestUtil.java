package com.telrator.ui.modeler.utility;

import javax.xml.bind.JAXBException;
import com.telrator.cdms.webapi.WDataSource;
import com.telrator.cdms.webapi.WProcResult;
import com.telrator.cdms.webapi.WResource;
import com.telrator.common.repository.DefinitionSetSource;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.data.DataType;
import com.telrator.data.DataTypeFactory;
import com.telrator.data.RecordDataType;
import com.telrator.data.Value;
import com.telrator.ui.common.action.AbortActionException;
import com.telrator.ui.common.utility.CreateXmlSchemaFromInstanceUtil;
import com.telrator.ui.modeler.dialog.complexparam.CsParamDialog;
import com.telrator.ui.modeler.ns.NSContainer;
import com.telrator.ui.modeler.ns.NSDefinitionSet;
import com.telrator.ui.modeler.ns.NSSession;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.JOptionPane;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

/**
 * Helpers of the REST data source panel: its binding model as XML, and designing the output type
 * of an operation from an example response.
 */
public class RestUtil {

	private static final String SCHEMA_SUFFIX = "_schema";

	public static void showErrorMessageDialog(String message) {
		JOptionPane.showMessageDialog(UserPreference.getCsModelerFrame(), message,
			Utility.getResourceString("general.error"), JOptionPane.ERROR_MESSAGE);
	}

	/** @return the name of the definition set that holds the schema of an operation's response */
	public static String getDefinitionSetFileName(String operationName) {
		// For example, operation "getOrders" gives "getOrders_schema".
		return operationName + SCHEMA_SUFFIX;
	}

	public static WSBindingModel getBindingModel(String xml) throws JAXBException {
		return WSBindingModel.unmarshal(xml);
	}

	public static String marshall(WSBindingModel model) throws JAXBException {
		return WSBindingModel.marshall(model);
	}

	/**
	 * Runs the operation with the inputs the user gives, makes an XML schema from the response,
	 * keeps it in the definition set of the operation (made when there is none) and returns the
	 * XML type of the response's root element in that schema.
	 *
	 * @return the type, or null when the operation returned nothing
	 */
	public static DataType designByExample(RecordDataType signature, WDataSource dataSource, WResource definitionSetResource,
			String operationName, String definitionName, CsParamDialog paramDialog) throws Exception {
		// Without a dialog the operation runs with no parameters.
		String[] params = new String[0];
		if (paramDialog != null) {
			// The dialog is shown only when there are inputs, but its values are read in either
			// case.
			if (paramDialog.hasInputs()) {
				Utility.centerOverApplication(paramDialog);
				paramDialog.setVisible(true);
				if (!paramDialog.isOk()) {
					// Closing the dialog without OK aborts the whole action.
					throw new AbortActionException();
				}
			}
			Value[] values = paramDialog.getInputValues();
			params = new String[values.length];
			for (int i = 0; i < values.length; i++) {
				// A null Value and a Value holding null are both passed as null, not as text.
				params[i] = values[i] == null || values[i].isNull() ? null : values[i].toString();
			}
		}

		String operationPath = dataSource.getPathname() + "/" + operationName;
		WProcResult result = Utility.getSession().executeProcedure(operationPath, params, true, false, false);
		String response;
		try {
			result.waitUntilFinished();
			// Only the first output parameter is taken as the response.
			response = result.getOutputParameterCount() > 0 ? result.fetchOutputValue(0) : null;
		} finally {
			// The result is closed even when waiting or fetching throws.
			result.close(false);
		}
		// A missing or blank response shows a message and returns null before any definition set
		// is made or changed.
		if (response == null || response.trim().length() == 0) {
			showErrorMessageDialog(Utility.getMessage("restDatasource.designByExample.noResponse", operationName));
			return null;
		}

		List<DefinitionSetSource> sources = CreateXmlSchemaFromInstanceUtil.generateSchemas(
			new ByteArrayInputStream(response.getBytes(StandardCharsets.UTF_8)));

		NSSession session = NSSession.getCurrentSession();
		NSDefinitionSet definitionSet;
		// An existing definition set is reused and its sources replaced; otherwise a new one is
		// made under the data source's container.
		if (definitionSetResource != null) {
			definitionSet = (NSDefinitionSet) session.getResource(definitionSetResource);
		} else {
			NSContainer container = (NSContainer) session.getResource(dataSource);
			definitionSet = container.createChildDefinitionSet(definitionName, "XsDefinitionSet");
		}
		definitionSet.setDefinitionSetSources(sources, true);

		QName root = getRootElementName(response);
		// QName.toString gives "{namespace}local", or just "local" when the element has no
		// namespace.
		return DataTypeFactory.createXmlType(null, definitionSet.getPathname(), root.toString());
	}

	/** @return the name of the first element of the XML text */
	private static QName getRootElementName(String xml) throws Exception {
		XMLInputFactory factory = XMLInputFactory.newInstance();
		// DTDs and external entities are off, so parsing the response cannot pull in outside
		// content.
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(xml));
		try {
			// Skips the prolog, comments and processing instructions; text with no element makes
			// next() throw at the end of the input.
			while (!reader.isStartElement()) {
				reader.next();
			}
			return reader.getName();
		} finally {
			reader.close();
		}
	}
}
