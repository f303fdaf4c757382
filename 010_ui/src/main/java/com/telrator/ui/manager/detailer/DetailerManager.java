/*
 * Maps detailer names to classes and creates a fresh detailer instance on each lookup. The single,
 * lazily built instance registers the four known detailers in its constructor.
 */
package com.telrator.ui.manager.detailer;

import com.telrator.common.logging.Logger;
import com.telrator.ui.modeler.utility.Utility;

import java.util.HashMap;

public class DetailerManager {
    private static final Logger logger =
        Logger.getLogger(DetailerManager.class);

    private static DetailerManager manager;
    HashMap detailers = new HashMap();

    private DetailerManager() {
        // register the known detailers here
        registerDetailer(CacheScheduleDetailer.NAME, CacheScheduleDetailer.class);
        registerDetailer(DataSourceInfoDetailer.NAME, DataSourceInfoDetailer.class);
        registerDetailer(QueryPlanDetailer.NAME, QueryPlanDetailer.class);
        registerDetailer(TestAllScheduleDetailer.NAME, TestAllScheduleDetailer.class);
    }

    public static DetailerManager getInstance() {
        if (manager == null) {
            manager = new DetailerManager();
        }
        return manager;
    }

    /**
     * Rejects any class that does not implement Detailer. Registering a name that already exists
     * replaces its class.
     */
    public void registerDetailer(String name, Class detailer) {
        if (!Detailer.class.isAssignableFrom(detailer)) {
            throw new IllegalArgumentException();
        }

        detailers.put(name, detailer);
    }

    /**
     * Returns null for an unregistered name, and also when instantiation fails, after the failure
     * has been reported and logged. Instantiation uses the class's no-argument constructor.
     */
    public Detailer getDetailer(String name) {
        Class clazz = (Class)detailers.get(name);
        if (clazz == null) {
            return null;
        }
        try {
            Detailer detailer = null;
            detailer = (Detailer)clazz.newInstance();

            return detailer;
        } catch (Exception e) {
            Utility.handleException(e);
            logger.info(e.getMessage());
            return null;
        }
    }
}
