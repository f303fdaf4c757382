/*
 * Part of the stand-in for the product's server (see Server): the web API's operations that finish or cancel a data
 * source made by user_introspectDataSource (the new composite database and web service dialogs), datasource_commit
 * and datasource_cancel. The stand-in introspects at once, so a commit only marks the data source kept; a cancel
 * before the commit takes the data source away again. Also the OData settings the composite database editor shows and
 * saves (datasource_fetchODInfo, datasource_updateODInfo): the stand-in serves no OData, so a data source has no
 * endpoints and nothing unsupported, and keeps the security settings saved for it.
 */
package stubs.server;

import com.telrator.cdms.webapi.ODInfo;
import com.telrator.cdms.webapi.WIntrospectNode;
import com.telrator.cdms.webapi.WSessionInfo;
import com.telrator.cdms.webapi.WebapiException;

public class WebComposite {
	private final State state;

	public WebComposite(State state) {
		this.state = state;
	}

	private Res dataSource(int id) throws WebapiException {
		Res r = state.byId(id);
		if (r == null || !"DataSource".equals(r.typeName))
			throw new WebapiException("Data source not found\tid " + id);
		return r;
	}

	public void datasource_commit(WSessionInfo si, int id, WIntrospectNode[] introspectNodes) throws WebapiException {
		synchronized (state) {
			dataSource(id).extra.put("committed", Boolean.TRUE);
		}
	}

	public void datasource_cancel(WSessionInfo si, int id) throws WebapiException {
		synchronized (state) {
			Res r = dataSource(id);
			if (r.extra.get("committed") == null)
				state.remove(r);
		}
	}

	public ODInfo datasource_fetchODInfo(WSessionInfo si, int id) throws WebapiException {
		synchronized (state) {
			ODInfo saved = (ODInfo) dataSource(id).extra.get("odInfo");
			ODInfo info = new ODInfo();
			info.setEndpoints(new String[0]);
			info.setAuthSchemes(saved == null ? null : saved.getAuthSchemes());
			info.setTransportSecurity(saved == null ? null : saved.getTransportSecurity());
			return info;
		}
	}

	public int datasource_updateODInfo(WSessionInfo si, int id, ODInfo info) throws WebapiException {
		synchronized (state) {
			Res r = dataSource(id);
			r.extra.put("odInfo", info);
			r.touch();
			return r.version;
		}
	}
}
