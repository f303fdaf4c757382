package com.telrator.ui.modeler.VCS.REST.Model;

import com.telrator.common.CompareUtil;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.jetbrains.annotations.NotNull;

//[{
//        "name": "github",
//        "vcsType": "git",
//        "productName": "Github",
//        "fullProductName": "Github",
//        "Manufacturer": "Github",
//        "description": "This is a standard Git provider",
//        "branchingSupported": true,
//        "CHECKIN_CMD": "add, commit",
//        "ADD_CMD": "/usr/local/bin/git, add",
//        "STATUS_CMD": "/usr/local/bin/git, status",
//        "CHECKOUT_CMD": "/usr/local/bin/git, checkout, --track, origin",
//        "REMOVE_CMD": "/usr/local/bin/git, remove",
//        "DIFF_CMD": "/usr/local/bin/git, diff",
//        "LIST_BRANCH_CMD": "/usr/local/bin/git, branch",
//        "SHOW_CMD": "/usr/local/bin/git, show",
//        "REVERT_CMD": "",
//        "INIT_CMD": "/usr/local/bin/git, init",
//        "IMPORT_CMD": "/usr/local/bin/git, import",
//        "UPDATE_CMD": "/usr/local/bin/git, update",
//        "TEST_CONNECTION_CMD": "/usr/local/bin/git, ls-remote, -h",
//        "LOG_CMD": "/usr/local/bin/git, log",
//        "PUSH_CMD": "push",
//        "PULL_CMD": "pull",
//        "DELETE_CMD": "/usr/local/bin/git rm, commit, -m, delete from ui"
//        }]

@JsonIgnoreProperties(ignoreUnknown = true)
public class VcsDeployedProviderRestModel implements Comparable<VcsDeployedProviderRestModel> {
    /**
     * Field names match the JSON keys exactly, including the capitalised Manufacturer and the
     * *_CMD keys, so renaming any of them breaks binding.
     */
    public String name;
    public String vcsType;
    public String productName;
    public String fullProductName;
    public String Manufacturer;
    public String description;
    public boolean branchingSupported;
    public String CHECKIN_CMD;
    public String ADD_CMD;
    public String STATUS_CMD;
    public String CHECKOUT_CMD;
    public String REMOVE_CMD;
    public String DIFF_CMD;
    public String LIST_BRANCH_CMD;
    public String SHOW_CMD;
    public String REVERT_CMD;
    public String INIT_CMD;
    public String IMPORT_CMD;
    public String UPDATE_CMD;
    public String TEST_CONNECTION_CMD;
    public String LOG_CMD;
    public String PUSH_CMD;
    public String PULL_CMD;
    public String DELETE_CMD;

    /**
     * Equality uses only name and vcsType; two providers with the same pair but different commands
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VcsDeployedProviderRestModel that = (VcsDeployedProviderRestModel) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return vcsType != null ? vcsType.equals(that.vcsType) : that.vcsType == null;
    }

    /**
     * Hashes the same two fields as equals so that hashCode stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (vcsType != null ? vcsType.hashCode() : 0);
        return result;
    }

    /**
     * Orders by name, then vcsType, which matches equals; null handling is left to
     * CompareUtil.safeCompare.
     */
    @Override
    public int compareTo(@NotNull VcsDeployedProviderRestModel o) {
        //compare by name, then by vcsType
        int diff = CompareUtil.safeCompare(name, o.name);
        if (diff != 0)
            return diff;
        diff = CompareUtil.safeCompare(vcsType, o.vcsType);
        if (diff != 0)
            return diff;


        return 0;
    }
}
