package com.telrator.ui.modeler.VCS.diff;

import com.telrator.ui.modeler.VCS.REST.Model.VcsCmfFileModel;
import com.telrator.ui.modeler.utility.Utility;
import com.telrator.ui.modeler.utility.VcsHelper;
import com.telrator.ui.modeler.utility.VcsResource;

import javax.swing.SwingUtilities;
import javax.ws.rs.client.InvocationCallback;

/**
 *  Fetches the two versions of a resource's metafile that a VCS diff panel compares, and shows
 *  them in the panel once both have arrived.
 */
public class VcsDiffModel {

    /**
     *  Whether only the source part of the resource can be compared. The metafiles are compared
     *  whole, so this is never offered.
     */
    public static boolean supportSourceDiff (final VcsResource vcsResource) {
        return false;
    }

    public void doCompareLocalWithLatest (final VcsResource vcsResource, final VcsDiffPanel panel, final boolean fullDiff) {
        final Pair pair = new Pair (panel, "Local", "Latest");
        VcsHelper.getLocalCmfFileContent (vcsResource, pair.first());
        VcsHelper.getLatestCmfFileContent (vcsResource, pair.second());
    }

    public void doCompareLocalWithSpecifiedRevision (final VcsResource vcsResource, final VcsDiffPanel panel, final boolean fullDiff) {
        final Pair pair = new Pair (panel, "Local", "Revision " + panel.getFirstRevisionId());
        VcsHelper.getLocalCmfFileContent (vcsResource, pair.first());
        VcsHelper.getCmfFileContentByRevisionId (vcsResource, panel.getFirstRevisionId(), pair.second());
    }

    public void doCompareBetweenTwoRevisions (final VcsResource vcsResource, final VcsDiffPanel panel, final boolean fullDiff) {
        final Pair pair = new Pair (panel, "Revision " + panel.getFirstRevisionId(), "Revision " + panel.getSecondRevisionId());
        VcsHelper.getCmfFileContentByRevisionId (vcsResource, panel.getFirstRevisionId(), pair.first());
        VcsHelper.getCmfFileContentByRevisionId (vcsResource, panel.getSecondRevisionId(), pair.second());
    }

    /**
     *  Collects the two texts; the diff is shown on the event thread when both are in. A failure of
     *  either fetch is reported once.
     */
    private static class Pair {
        private final VcsDiffPanel panel;
        private final String fromTitle;
        private final String toTitle;
        private String fromText;
        private String toText;
        private int received = 0;
        private boolean failed = false;

        Pair (final VcsDiffPanel panel, final String fromTitle, final String toTitle) {
            this.panel = panel;
            this.fromTitle = fromTitle;
            this.toTitle = toTitle;
        }

        InvocationCallback<VcsCmfFileModel> first () {
            return callback (true);
        }

        InvocationCallback<VcsCmfFileModel> second () {
            return callback (false);
        }

        private InvocationCallback<VcsCmfFileModel> callback (final boolean isFirst) {
            return new InvocationCallback<VcsCmfFileModel>() {
                @Override
                public void completed (final VcsCmfFileModel model) {
                    received (isFirst, model == null || model.content == null ? "" : model.content);
                }

                @Override
                public void failed (final Throwable throwable) {
                    failedOnce (throwable);
                }
            };
        }

        private synchronized void received (final boolean isFirst, final String text) {
            if (isFirst)
                fromText = text;
            else
                toText = text;
            if (++received == 2 && !failed) {
                SwingUtilities.invokeLater (new Runnable () {
                    @Override
                    public void run () {
                        panel.diff (fromTitle, toTitle, fromText, toText);
                    }});
            }
        }

        private synchronized void failedOnce (final Throwable throwable) {
            if (failed)
                return;
            failed = true;
            SwingUtilities.invokeLater (new Runnable () {
                @Override
                public void run () {
                    Utility.handleException (throwable);
                }});
        }
    }
}
