/*
 * Callbacks for link additions, link removals and signature changes.
 */
package com.telrator.ui.common.datamapold;

public interface OldDMListener {

    public void linkAdded( final OldDMLink link );

    public void linkRemoved( final OldDMLink link );

    public void signatureModified();
}
