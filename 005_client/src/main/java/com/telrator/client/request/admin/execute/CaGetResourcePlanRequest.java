/*
 * Requests a query plan for a resource given by path and type, with optional parameter values,
 * through the getResourcePlan operation. Setters store the fields, and writeXml writes path, type
 * and the parameter list in that order after the base content. validate checks path and type as
 * required and parameters as optional. invoke sends the request through the session with a fresh
 * CaGetResourcePlanResponse and returns that response.
 */
package com.telrator.client.request.admin.execute;

import com.telrator.client.CaSession;
import com.telrator.client.CaValidationException;
import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.list.CaParameterValueList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaGetResourcePlanRequest extends CaBaseQueryPlanRequest {

	public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/execute";

	public static final QName XS_TYPE = new QName( NAMESPACE, "getResourcePlanRequest" );

	public static final String OPERATION = "getResourcePlan";



	protected static final String E_PATH = "path";
	
	protected static final String E_TYPE = "type";
	
	protected static final String E_PARAMETERS = "parameters";

	protected static final String E_PARAMETER = "parameter";



	protected CaParameterValueList parameters;
	
	protected String path;
	
	protected CaResourceType type;
	
	
	
	public CaGetResourcePlanRequest( CaSession wsdlSession ) {
		super( wsdlSession, XS_TYPE, OPERATION );
	}
	
	@Override
	public CaGetResourcePlanResponse invoke() throws Exception {
		CaGetResourcePlanResponse response = new CaGetResourcePlanResponse();
		wsdlSession.invoke( this, response );
		return response;
	}
	
	public @Nullable List<CaParameterValue> getParameters() {
		waitForMemberCreated( E_PARAMETERS );
		return parameters;
	}
	
	public void setParameters( @Nullable List<CaParameterValue> parameters ) {
		waitForMemberCreated( E_PARAMETERS );
		// A CaParameterValueList is stored as given, so later changes to it show up in this
		// request.
		if ( parameters instanceof CaParameterValueList ) {
			this.parameters = (CaParameterValueList) parameters;
		}
		else if ( parameters != null ) {
			this.parameters = new CaParameterValueList( E_PARAMETER );
			this.parameters.addAll( parameters );
		}
	}
	
	public @NotNull String getPath() {
		waitForMemberCreated( E_PATH );
		return path;
	}
	
	public void setPath( @NotNull String path ) {
		waitForMemberCreated( E_PATH );
		this.path = path;
	}
	
	public @NotNull CaResourceType getType() {
		waitForMemberCreated( E_TYPE );
		return type;
	}
	
	public void setType( @NotNull CaResourceType type ) {
		waitForMemberCreated( E_TYPE );
		this.type = type;
	}
	
	@Override
	public void writeXml( XmlWriter writer ) throws XmlException {
		super.writeXml( writer );
		writeSimpleElement( writer, E_PATH, NAMESPACE, path, true );
		writeSimpleElement( writer, E_TYPE, NAMESPACE, type, true );
		// Gets both the wrapper name E_PARAMETERS and the item name E_PARAMETER, each in this
		// namespace.
		writeListElement( writer, E_PARAMETERS, NAMESPACE, E_PARAMETER, NAMESPACE, parameters, false, false );
	}



	@Override
	public void validate() throws CaValidationException {
		super.validate();
		validate( E_PATH, path, null, true );
		validate( E_TYPE, type, null, true );
		validate( E_PARAMETERS, parameters, E_PARAMETER, false );
	}
	
}
