package com.telrator.ui.modeler.VCS.Configuration;

import com.telrator.ui.common.utility.SwingSynchronizationCallback;
import com.telrator.ui.modeler.VCS.Model.VcsInfo;
import com.telrator.ui.modeler.VCS.REST.Model.VcsDeployedProviderRestModel;
import com.telrator.ui.modeler.utility.VcsHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The data model for the VCS configuration dialog, GUI-independent. GUI elements that display configuration information
 * use this class to obtain that information. On changes to the information, the GUI keeps its information up to date via
 * a listener on this class.
 */
class VcsConfigurationDialogModel {

    // the owner of the dialog has to make sure to remove listeners when appropriate
    private Set<VcsConfigurationDialogModelListener> listeners = new HashSet<VcsConfigurationDialogModelListener>();

    // on server we have all available adapters and connections, and a set of currently used branches
    private Set<VcsDeployedProviderRestModel> serverAdapters = new TreeSet<VcsDeployedProviderRestModel>(new AdapterComparator());

    /**
     * Identity here comes from VcsInfo equals/hashCode, while listing and name lookup go by name.
     */
    private Set<VcsInfo> serverConnections = new HashSet<VcsInfo>();
    private Map<VcsInfo, Set<String>> serverBranches = new TreeMap<VcsInfo, Set<String>>(); // key=the connection used to load the branches

    // on the client we have the ability to create a new connection for editing, only one at a time,
    // until it is committed to the server
    private VcsInfo newConnection = null;

    // true while listeners are notified that a connection was deleted
    private boolean inDeleteTransition;

    /**
     * Replaces the whole adapter set, kept sorted by name, and notifies listeners before the
     * callback.
     */
    void fetchAdaptors(final InvocationCallback<Response> callback) {
        VcsHelper.GetAllDeployedProviders(new SwingSynchronizationCallback<List<VcsDeployedProviderRestModel>>() {
            @Override
            public void swingCompleted(List<VcsDeployedProviderRestModel> vcsDeployedProviderRestModels) {
                serverAdapters.clear();
                serverAdapters.addAll(vcsDeployedProviderRestModels);
                fireAdaptersUpdated();

                callback.completed(null);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    Set<VcsDeployedProviderRestModel> getAdapters() {
        return serverAdapters;
    }

    VcsDeployedProviderRestModel getAdapter(String key) {
        for (VcsDeployedProviderRestModel adapter : serverAdapters) {
            if (adapter.name.equals(key))
                return adapter;
        }

        return null; // not found
    }

    void fetchAllVcsConnections(final InvocationCallback<Response> callback) {
        VcsHelper.GetAllUserVcsConnections(new SwingSynchronizationCallback<List<VcsInfo>>() {
            @Override
            public void swingCompleted(List<VcsInfo> vcsInfos) {
                serverConnections.clear();

                // A null list is treated as no connections, not as a failure.
                if (vcsInfos != null) // could be null response
                    serverConnections.addAll(vcsInfos);
                fireConnectionsUpdated();

                callback.completed(null);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    /**
     * Fresh list sorted by name, combining server connections and the single unsaved one; two
     * entries with the same name collapse to one.
     */
    @NotNull
    List<VcsInfo> getLocalConnections() {
        Set<VcsInfo> allConnections = new TreeSet<VcsInfo>(new ConnectionComparator());
        allConnections.addAll(serverConnections);

        if (newConnection != null)
            allConnections.add(newConnection);

        return new ArrayList<VcsInfo>(allConnections);
    }

    void saveConnection(VcsInfo vcsInfo, InvocationCallback callback) {
        // Membership in the server set decides whether this is an update or a create.
        if (serverConnections.contains(vcsInfo)) {
            updateVcsConnection(vcsInfo, callback);
        } else {
            createNewVcsConnection(vcsInfo, callback);
        }
    }

    private void createNewVcsConnection(VcsInfo newVcsConnection, final InvocationCallback<Response> callback) {
        VcsHelper.CreateNewVcsConnection(newVcsConnection, new SwingSynchronizationCallback<VcsInfo>() {
            @Override
            public void swingCompleted(VcsInfo vcsSourceRestModel) {
                // The committed connection does not enter serverConnections and no listener is
                // told; a refetch is needed to see it.
                newConnection = null; // since we committed it, no longer our new connection
                callback.completed(null);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    private void updateVcsConnection(VcsInfo vcsConnection, final InvocationCallback<Boolean> callback) {
        VcsHelper.UpdateVcsConnection(vcsConnection, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean result) {
                fireConnectionsUpdated();
                callback.completed(result);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    /** returns a user error message if the VCS cannot be deleted right now, or null if we can delete it. */
    String canDeleteVcsConnection(VcsInfo vcsInfo) {
        return VcsHelper.canDeleteVcsConnection(vcsInfo);
    }

    void deleteExistingVcsConnection(final VcsInfo vcsInfo, final InvocationCallback<Boolean> callback) {
        // compute the index here, before the connection is removed from the list
        final int index = getLocalConnections().indexOf(vcsInfo);

        VcsHelper.DeleteVcsConnection(vcsInfo, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean aBoolean) {
                clearVcsCredentials(vcsInfo);

                serverConnections.remove(vcsInfo);

                try {
                    // The finally block resets the flag even if a listener or the callback throws.
                    inDeleteTransition = true; // listeners can check isInDeleteTransition() while being notified

                    fireConnectionRemoved(vcsInfo, index);

                    callback.completed(aBoolean);
                } finally {
                    inDeleteTransition = false;
                }

            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    public boolean isInDeleteTransition() {
        return inDeleteTransition;
    }

    /**
     * The name is made unique against all local connections, e.g. vcs, then vcs2, then vcs3.
     */
    public VcsInfo addNewConnection() {
        // start out with just "vcs", if that is used then "vcs2", then "vcs3" etc
        VcsInfo vcs = new VcsInfo();
        vcs.setName(getUniqueConnectionName("vcs", false));

        addModifiedConnection(vcs);

        return vcs;
    }

    public VcsInfo copyConnection(VcsInfo source) {
        String name = getUniqueConnectionName(source.getName(), true);
        VcsInfo copy = source.createNewCopy(name);
        addModifiedConnection(copy);
        return copy;
    }

    /**
     * Only one unsaved connection may exist at a time; a second add throws IllegalStateException.
     */
    private void addModifiedConnection(VcsInfo vcs) {
        if (newConnection != null)
            throw new IllegalStateException("Attempt to add a new connection when we already are tracking one");

       newConnection = vcs;

        // A negative index means another connection with the same name won the sorted set, so no
        // add event fires.
        int index = getLocalConnections().indexOf(vcs);
        if (index < 0)
            return;

        fireConnectionAdded(vcs, index);
    }

    boolean isNewConnection(VcsInfo vcs) {
        return newConnection == vcs;
    }

    public void revertNewConnection(VcsInfo vcs) {
        // Taken before clearing newConnection, while the connection is still in the list.
        int index = getLocalConnections().indexOf(vcs);

        // Compared by reference, so only the exact unsaved instance is reverted.
        if (newConnection == vcs) {
            newConnection = null;

            clearVcsCredentials(vcs); // discard anything that may have been entered

            if (index < 0)
                return;

            fireConnectionRemoved(vcs, index);
        }
    }

    /**
     * With needCopy, "foo" gives foo_copy, then foo_copy_2, foo_copy_3; without it, "vcs" gives
     * vcs2, vcs3. The loop stops at the first free name.
     */
    @NotNull
    private String getUniqueConnectionName(String fullName, boolean needCopy) {
        VcsInfo vcs = getConnection(fullName); // base case where the name is just unique already
        if (vcs == null)
            return fullName;

        NameData nameData = NameData.parse(fullName);

        if (needCopy && !nameData.hasCopyPart) {
            // first try the plain "_copy" suffix
            String uniqueName = nameData.baseName + "_copy";
            vcs = getConnection(uniqueName);
            if (vcs == null)
                return uniqueName;
        }

        long i = nameData.nextCopyNumber;

        while (true) {
            String copySuffix = (needCopy) ? "_copy_" : "";
            String uniqueName = nameData.baseName + copySuffix + i;
            vcs = getConnection(uniqueName);
            if (vcs == null) {
                return uniqueName;
            }

            i++;
        }
    }

    @Nullable
    private VcsInfo getConnection(String name) {
        for (VcsInfo vcs : getLocalConnections()) {
            if (vcs.getName().equals(name))
                return vcs;
        }

        return null;
    }

    @Nullable // can return null if not found
    public VcsInfo getServerConnection(String name) {
        for (VcsInfo vcs : serverConnections) {
            if (vcs.getName().equals(name))
                return vcs;
        }

        return null;
    }

    void fetchAllVcsBranches(final VcsInfo vcsInfo, final InvocationCallback<List<String>> callback) {
        if (!VcsHelper.IsBranchingSupported(vcsInfo)) {
            return;
        }

        // Branches are cached per connection and never refetched; in both early returns the
        // callback is never called.
        if (serverBranches.containsKey(vcsInfo))
            return; // branches are loaded only once per connection

        VcsHelper.GetAllVcsBranches(vcsInfo, new SwingSynchronizationCallback<List<String>>() {
            @Override
            public void swingCompleted(List<String> branches) {
                // Copied into a sorted set; the callback gets the list in the server's order.
                serverBranches.put(vcsInfo, new TreeSet<String>(branches));
                callback.completed(branches);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    @Nullable
    Set<String> getConnectionBranches(VcsInfo vcsInfo) {
        return serverBranches.get(vcsInfo);
    }

    void verifyVcsConnection(VcsInfo vcsInfo, final InvocationCallback<Boolean> callback) {
        VcsHelper.VerifyVcsConnection(vcsInfo, new SwingSynchronizationCallback<Boolean>() {
            @Override
            public void swingCompleted(Boolean aBoolean) {
                callback.completed(aBoolean);
            }

            @Override
            public void swingFailed(Throwable throwable) {
                callback.failed(throwable);
            }
        });
    }

    void setVcsCredentials(VcsInfo vcsInfo, String username, String password) {
        vcsInfo.getVcsCredentials().setCredentials(username, password);
    }

    void clearVcsCredentials(VcsInfo vcsInfo) {
        vcsInfo.getVcsCredentials().clear();
    }

    /**
     * Listeners sit in a HashSet, so notification order is unspecified and adding the same
     * listener twice has no effect.
     */
    public void addListener(VcsConfigurationDialogModelListener listener) {
        listeners.add(listener);
    }

    public void removeListener(VcsConfigurationDialogModelListener listener) {
        listeners.remove(listener);
    }

    void removeAllListeners() {
        listeners.clear();
    }

    private void fireAdaptersUpdated() {
        for (VcsConfigurationDialogModelListener listener : listeners)
            listener.adaptersUpdated();
    }

    private void fireConnectionsUpdated() {
        for (VcsConfigurationDialogModelListener listener : listeners)
            listener.connectionsUpdated();
    }

    private void fireConnectionsUpdated(int fromIndex, int toIndex) {
        for (VcsConfigurationDialogModelListener listener : listeners)
            listener.connectionsUpdated(fromIndex, toIndex);
    }

    private void fireConnectionAdded(VcsInfo vcs, int newIndex) {
        for (VcsConfigurationDialogModelListener listener : listeners)
            listener.connectionAdded(vcs, newIndex);
    }

    private void fireConnectionRemoved(VcsInfo vcs, int oldIndex) {
        for (VcsConfigurationDialogModelListener listener : listeners)
            listener.connectionRemoved(vcs, oldIndex);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Comparators
    /////////////////////////////////////////////////////////////////////////////////////////////
    private static class AdapterComparator implements Comparator<VcsDeployedProviderRestModel> {
        @Override
        public int compare(VcsDeployedProviderRestModel o1, VcsDeployedProviderRestModel o2) {
            return o1.name.compareTo(o2.name);
        }
    }

    /**
     * Compares by name only, so equal names count as the same entry in any set using this
     * comparator.
     */
    private static class ConnectionComparator implements Comparator<VcsInfo> {
        @Override
        public int compare(VcsInfo o1, VcsInfo o2) {
            return o1.getName().compareTo(o2.getName());
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // NameData
    /////////////////////////////////////////////////////////////////////////////////////////////

    // splits a name into a base name, an optional "_copy"/"_copy_" part and a trailing number, e.g.:
    // "foo" -> base: foo, no copy part, next number: 2
    // "foo_copy" -> base: foo, copy part, next number: 2
    // "foo_copy_3" -> base: foo, copy part, next number: 4
    // "foo1" -> base: foo1, no copy part, next number: 2
    static class NameData {
        final String baseName;
        final boolean hasCopyPart;
        final long nextCopyNumber; // > 0

        NameData(String baseName, boolean hasCopyPart, long nextCopyNumber) {
            this.baseName = baseName;
            this.hasCopyPart = hasCopyPart;
            this.nextCopyNumber = nextCopyNumber;
        }

        static NameData parse(String fullName) {
            String baseName;
            long nextCopyNumber;
            boolean hasCopyPart = false;

            // The lazy first group leaves everything it can to the optional copy part and the
            // digits; since every group may be empty, find() always matches.
            Pattern pattern = Pattern.compile("(.*?)(_copy_?)?([0-9]*)$"); //$NON-NLS-1$
            Matcher matcher = pattern.matcher(fullName);
            if (matcher.find()) {
                baseName = matcher.group(1);
                String copyPart = matcher.group(2);
                String numberPart = matcher.group(3);

                hasCopyPart = copyPart != null && !copyPart.isEmpty();
                boolean hasNumber = numberPart != null && !numberPart.isEmpty();

                if (hasCopyPart && hasNumber) {
                    // Parsing a digit run too long for a long throws NumberFormatException.
                    nextCopyNumber = Long.parseLong(numberPart) + 1;
                } else if (hasCopyPart) { // e.g., foo_copy
                    nextCopyNumber = 2;
                } else if (hasNumber) {
                    // A plain trailing number stays in the base, so "foo1" becomes foo12, not
                    // foo2.
                    baseName += numberPart; // uniquify by just adding number, e.g., foo1
                    nextCopyNumber = 2;
                } else {
                    nextCopyNumber = 2;  // basic uniquify case, no copy or number, e.g., foo
                }
            } else {
                baseName = fullName;
                nextCopyNumber = 2;
            }

            return new NameData(baseName, hasCopyPart, nextCopyNumber);
        }
    }
}
