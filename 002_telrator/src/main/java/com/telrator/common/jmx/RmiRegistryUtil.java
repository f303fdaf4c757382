package com.telrator.common.jmx;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;

/**
 * Gives the RMI registry on a port of this machine, creating it in this JVM when none is exported
 * here yet.
 */
class RmiRegistryUtil {

    /**
     * Any other RemoteException from createRegistry reaches the caller.
     */
    static Registry getOrCreateRegistry(int port) throws RemoteException {
        try {
            // getRegistry only builds a reference and does not check that the registry answers.
            return LocateRegistry.createRegistry(port);
        } catch (ExportException e) {
            // already exported (for example by an earlier start in this JVM): use that one
            return LocateRegistry.getRegistry(port);
        }
    }
}
