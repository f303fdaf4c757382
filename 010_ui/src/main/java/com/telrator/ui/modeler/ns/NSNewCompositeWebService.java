/*
 * Composite web service node whose save first pushes any locally held binding model to the system
 * and then runs the inherited save. The binding model is fetched by pathname on first access,
 * unmarshalled and cached, and clearBindingModel discards the cache so the next access refetches
 * it.
 */
package com.telrator.ui.modeler.ns;

import com.telrator.cdms.webapi.WResource;
import com.telrator.common.ws.binding.WSBindingModel;
import com.telrator.ui.modeler.utility.Utility;

public class NSNewCompositeWebService extends NSCompositeService {


    //
    // CONSTRUCTORS
    //

    public NSNewCompositeWebService(NSSession session, WResource res) {
		super(session, res);
	}

    @Override
    public String getResourceTypeName() {
        return Utility.getResourceString("modeler.ns.type.newCompositeWebService");
    }

    @Override
	public Class[] getInsertableChildTypes() {
        return new Class[] { NSLink.class };
	}

    @Override
    public void save() throws Exception {
        saveBindingModel();
        super.save();
    }


    //
    // BINDING MODEL
    //

    private WSBindingModel bindingModel;

    public void clearBindingModel() {
        bindingModel = null;
    }

    public WSBindingModel getBindingModel() {
       	if (bindingModel == null) {
            try {
                // Fetch or unmarshal errors go to the shared handler and leave the cache null, so
                // a later call tries again.
                String s = Utility.getSession().getSystem().fetchBindingModel(getPathname());
                bindingModel = WSBindingModel.unmarshal(s);
            } catch (Exception e) {
                Utility.handleException(e);
            }
        }
        return bindingModel;
    }

    private void saveBindingModel() {
        if (bindingModel == null) {
            return;
        }
        try {
            Utility.getSession().getSystem().saveBindingModel(getPathname(), WSBindingModel.marshall(bindingModel));
            // Dropping the cache after a successful save makes the next access reload the stored
            // version. If saving fails, the edited model is kept.
            bindingModel = null;
        } catch (Exception e) {
            Utility.handleException(e);
        }
    }
}
