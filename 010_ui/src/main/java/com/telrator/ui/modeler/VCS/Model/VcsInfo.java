package com.telrator.ui.modeler.VCS.Model;

import com.telrator.common.CompareUtil;
import com.telrator.ui.modeler.VCS.REST.Model.VcsDeployedProviderRestModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourcePairResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsResourceStatusResponseModel;
import com.telrator.ui.modeler.VCS.REST.Model.VcsSourceRestModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * VCS
 * This class is used for storing different informations of a vcs System.
 * used for vcs listing  and selection
 *
 */
public class VcsInfo implements Comparable<VcsInfo> {
    //the deployed adapter (provider) rest model object
    private VcsDeployedProviderRestModel _adapterModel;
    //the source rest model object
    private VcsSourceRestModel _restModel;

    //id of vcs system
    private String _id;
    //short name of vcs system
    private String _name;
    //short description about this vcs system
    private String _description;

    private String _repository;

    private String _localRootPath;
    //vcs branch
    private String _branch;
    //vcs url
    private String _url;

    private VcsAdapterReference _adapterReference;

    //random id generator used for id creation of this VCS system
    private static Random random = new Random();

    //true if studio has succesfully connected with this vcs system using given credentials
    private boolean _verified;


    //holds the root details of projects created for this repository
    private List<VcsResourcePairResponseModel> _namespaceRootPaths = new ArrayList<VcsResourcePairResponseModel>();

    private VcsResourceStatusResponseModel _changeStatusModel;


    private VcsCredentials _vcsCredentials = new VcsCredentials();


    /**
     * Default Constructor
     */
    public VcsInfo() {
        // The default id is "<millis>-<random long>". The source constructor then replaces it with
        // the name.
        createId();
    }


    /**
     * Constructor
     * Use this to provide all required properties of a VCS system
     *
     * @param sourceModel source rest model object give repository info to studio
     */
    public VcsInfo(VcsSourceRestModel sourceModel) {
        this();
        _restModel = sourceModel;
        if (_restModel != null) {
            _name = _restModel.name;
            // The id equals the source name, so two instances built from sources with the same
            // name are equal.
            _id = _name;
            _description = sourceModel.description;
            _url = sourceModel.repository;
            _branch = sourceModel.branch;
            _adapterReference = new VcsAdapterReference(_restModel);
        }
    }

    private void createId() {
        // generates a unique id for comparisons against other instances
        // uses system time and random number
        _id = "" + System.currentTimeMillis() + "-" + random.nextLong();
    }


    // return the short name of vcs system
    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }


    /**
     * return the unquie id of VCS system
     *
     * @return the unquie id of VCS system
     */
    public String getId() {
        return _id;
    }


    /**
     * get the short description of repository
     *
     * @return the short description of repository
     */
    public String getDescription() {
        return _description;

    }

    public void setDescription(String description) {
        _description = description;
    }


    /**
     * return the repository
     *
     * @return the repository
     */
    public String getRepository() {
        return _repository;
    }

    public void setRepository(String repository) {
        _repository = repository;
    }


    public String getWorkspaceRoot() {
        return _localRootPath;
    }

    public void setWorkspaceRoot(String localRootPath) {
        _localRootPath = localRootPath;
    }


    public String getBranch() {
        return _branch;
    }

    public void setBranch(String branch) {
        _branch = branch;
    }

    /**
     * Trimmed on read only; the stored value keeps any whitespace.
     */
    public String getUrl() {
        if (_url != null)
            return _url.trim();
        return _url;
    }

    public void setUrl(String url) {
        _url = url;
    }


    public boolean isVerified() {
        return _verified;
    }

    public void setVerified(boolean verified) {
        _verified = verified;
    }


    public VcsDeployedProviderRestModel getAdapterModelModel() {
        return _adapterModel;
    }

    public void setAdapterModelModel(VcsDeployedProviderRestModel provider) {
        _adapterModel = provider;
    }


    public void setNamespaceRootPaths(List<VcsResourcePairResponseModel> path) {
        _namespaceRootPaths = path;
    }

    public List<VcsResourcePairResponseModel> getNamespaceRootPaths() {
        return _namespaceRootPaths;
    }

    public boolean hasNamespaceRootPaths() {
        return _namespaceRootPaths != null && _namespaceRootPaths.size() > 0;
    }


    public VcsCredentials getVcsCredentials() {
        return _vcsCredentials;
    }

    public VcsSourceRestModel getRestModel() {
        return _restModel;
    }

    public VcsResourceStatusResponseModel getChangeStatusModel() {
        return _changeStatusModel;
    }

    public void setChangeStatusModel(VcsResourceStatusResponseModel changeStatusModel) {
        _changeStatusModel = changeStatusModel;
    }

    public VcsAdapterReference getAdapterReference() {
        return _adapterReference;
    }

    public void setAdapterReference(VcsAdapterReference adapterReference) {
        _adapterReference = adapterReference;
    }


    /**
     * return flag indicating there is no modifications or new resource in the repository
     *
     * @return true if no new or modified resources in the repository
     */
    public boolean isAllCheckedIn() {
        // A missing status model counts as all checked in. All four lists must be non-null.
        if (getChangeStatusModel() == null) return true;
        return getChangeStatusModel().updatedResources.size() == 0 &&
                getChangeStatusModel().movedResources.size() == 0 &&
                getChangeStatusModel().deletedResources.size() == 0 &&
                getChangeStatusModel().createdResources.size() == 0;
    }


    /**
     * return count of checkout resources
     *
     * @return count of checkout resources
     */
    public int getCheckoutCount() {
        // Unlike isAllCheckedIn, this requires a non-null status model.
        return (getChangeStatusModel().updatedResources.size() + getChangeStatusModel().movedResources.size() +
                getChangeStatusModel().deletedResources.size() + getChangeStatusModel().createdResources.size());
    }


    /**
     * Creates a clone of this VCS info instance
     *
     * @return a copy instance
     */
    public VcsInfo getClone() {

        // The adapter model, adapter reference, status model and root path list are shared by
        // reference. Only the credentials get their own object.
        VcsInfo newInfo = new VcsInfo(_restModel);
        newInfo.setAdapterModelModel(getAdapterModelModel());
        newInfo.setAdapterReference(getAdapterReference());
        newInfo.setVerified(isVerified());
        newInfo.setUrl(getUrl());
        newInfo.setName(getName());
        // The id becomes name plus current millis, so the clone is never equals() to the original.
        newInfo._id = newInfo._name+System.currentTimeMillis();
        newInfo.setBranch(getBranch());
        newInfo.setDescription(getDescription());
        newInfo.setRepository(getRepository());
        newInfo.setWorkspaceRoot(getWorkspaceRoot());

        newInfo.getVcsCredentials().setUsername(getVcsCredentials().getUsername());
        // The password passes through clear text and is encrypted again for the copy.
        newInfo.getVcsCredentials().setPassword(getVcsCredentials().getPassword());
        newInfo.getVcsCredentials().setDomain(getVcsCredentials().getDomain());

        newInfo.setChangeStatusModel(getChangeStatusModel());
        newInfo.setNamespaceRootPaths(getNamespaceRootPaths());
        return newInfo;
    }

    /**
     * return new copy of this VcsInfo with name given
     *
     * @param name name for new created VcsInfo
     * @return new copy of this VcsInfo with name given
     */
    public VcsInfo createNewCopy(String name) {
        // _restModel must be non-null. The copy gets a rest model of its own, so the rename below
        // leaves this instance's rest model as it is.
        VcsSourceRestModel restModel = new VcsSourceRestModel();
        restModel.description = _restModel.description;
        restModel.repository = _restModel.repository;
        restModel.branch = _restModel.branch;
        restModel.adapterType = _restModel.adapterType;
        restModel.adapterName = _restModel.adapterName;
        VcsInfo newInfo = new VcsInfo(restModel);
        newInfo._id = name;
        newInfo.setName(name);
        newInfo._restModel.name = name;
        newInfo.setAdapterModelModel(getAdapterModelModel());
        newInfo.setAdapterReference(getAdapterReference());
        newInfo.setVerified(false);
        newInfo.setUrl(getUrl());
        newInfo.setBranch(getBranch());
        newInfo.setDescription(getDescription());
        newInfo.setRepository(getRepository());
        newInfo.setWorkspaceRoot(getWorkspaceRoot());

        newInfo.getVcsCredentials().setUsername(getVcsCredentials().getUsername());
        newInfo.getVcsCredentials().setPassword(getVcsCredentials().getPassword());
        newInfo.getVcsCredentials().setDomain(getVcsCredentials().getDomain());
        // Verification and change status are reset. Root paths are not copied and stay as the
        // empty list.
        newInfo.setChangeStatusModel(null);
        return newInfo;
    }

    /**
     * Equality and hashCode use only the id. compareTo uses other fields, so compareTo returning 0
     * does not imply equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VcsInfo vcsInfo = (VcsInfo) o;

        return _id.equals(vcsInfo._id);
    }


    public int hashCode() {
        return _id.hashCode();
    }


    /**
     * Orders by name, description, adapter reference, URL, then branch; each compare goes through
     * CompareUtil.safeCompare.
     */
    public int compareTo(@NotNull VcsInfo o) {
        int diff;

        diff = CompareUtil.safeCompare(this.getName(), o.getName());
        if (diff != 0) return diff;

        diff = CompareUtil.safeCompare(this.getDescription(), o.getDescription());
        if (diff != 0) return diff;

        diff = CompareUtil.safeCompare(this.getAdapterReference(), o.getAdapterReference());
        if (diff != 0) return diff;

        diff = CompareUtil.safeCompare(this.getUrl(), o.getUrl());
        if (diff != 0) return diff;

        diff = CompareUtil.safeCompare(this.getBranch(), o.getBranch());
        if (diff != 0) return diff;

        return 0;
    }


    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(_name).append(" {");
        sb.append("id=").append(_id);
        sb.append('}');
        return sb.toString();
    }
}
