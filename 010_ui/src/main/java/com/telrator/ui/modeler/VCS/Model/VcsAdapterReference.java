package com.telrator.ui.modeler.VCS.Model;

import com.telrator.ui.modeler.VCS.REST.Model.VcsDeployedProviderRestModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsSourceRestModel;

/**
 * The adapter (kind of version control system) of a VCS connection: a provider deployed on the
 * server, or only the adapter name and type a connection names when no such provider is deployed.
 * Two references are equal when they name the same adapter.
 */
public class VcsAdapterReference {
    private final String name;
    private final String type;
    private final VcsDeployedProviderRestModel deployed;

    /**
     * deployed must not be null; its name and type are read once here.
     */
    public VcsAdapterReference(VcsDeployedProviderRestModel deployed) {
        this.deployed = deployed;
        this.name = deployed.name;
        this.type = deployed.vcsType;
    }

    /**
     * source must not be null. No deployed provider is attached.
     */
    public VcsAdapterReference(VcsSourceRestModel source) {
        this.deployed = null;
        this.name = source.adapterName;
        this.type = source.adapterType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /** @return the deployed provider, or null when the adapter is only named */
    public VcsDeployedProviderRestModel getDeployed() {
        return deployed;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VcsAdapterReference)) {
            return false;
        }
        VcsAdapterReference other = (VcsAdapterReference) o;
        // Only the name counts: a deployed reference and a merely named one with the same name are
        // equal, whatever their types.
        return name == null ? other.name == null : name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Hashes only the name, to match equals.
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
