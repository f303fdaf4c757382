/*
 * Runs a resource re-introspection of a data source path inside an explicit pool transaction and
 * turns the server's result into a plain-text report. reintrospect builds a ReIntrospectTask and
 * hands it to the pool, which runs it with a session. The task starts an introspection through the
 * resource port, fetches that task's full result, and stores the text from createReport as its
 * result, which reintrospect then returns. The commit flag sets both the transaction mode (commit
 * on success or forced rollback) and the plan's auto-rollback.
 */
package com.telrator.client;

import com.telrator.client.data.admin.resource.CaIntrospectionAction;
import com.telrator.client.data.admin.resource.CaIntrospectionChangeEntry;
import com.telrator.client.data.admin.resource.CaIntrospectionPlan;
import com.telrator.client.data.admin.resource.CaIntrospectionStatus;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaDetailLevel;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.request.admin.resource.CaIntrospectResourcesResultResponse;
import com.telrator.client.request.admin.resource.CaIntrospectResourcesTaskResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaIntrospectUtil {

    /**
     * Returned as the whole report when the status carries no change report, or when every entry
     * is skipped or has only "Added index" messages.
     */
    public static final String NO_INTROSPECTION_CHANGE = "No changes found during re-introspection";

    /**
     * Overload that always asks for the changes to be committed on success.
     */
    public static String reintrospect(@NotNull CaSessionPool pool, @NotNull String dsPath,
                                      @Nullable List<CaAttribute> attributes) throws Exception {
        return reintrospect(pool, dsPath, attributes, true);
    }

    public static String reintrospect(@NotNull CaSessionPool pool, @NotNull String dsPath,
                                      @Nullable List<CaAttribute> attributes, boolean commit) throws Exception {
        ReIntrospectTask task = new ReIntrospectTask(dsPath, attributes, commit);
        // The result is read only after the pool has invoked the task; the commit mode passed to
        // the task's constructor selects commit on success or forced rollback for this
        // transaction.
        pool.invokeExplicitTransaction(task);
        return task.getResult();
    }

    /**
     * Session task whose result is the report text; its fields are set once in the constructor and
     * read by run.
     */
    private static class ReIntrospectTask extends CaAbstractSessionTask<String> {
        @NotNull String dsPath;
        @Nullable private List<CaAttribute> attributes;
        private boolean commit;

        public ReIntrospectTask(@NotNull String dsPath, @Nullable List<CaAttribute> attributes, boolean commit) {
            super(commit ? CaSessionTask.ExplicitTxCommitMode.COMMIT_ON_SUCCESS
                    : CaSessionTask.ExplicitTxCommitMode.FORCE_ROLLBACK);
            this.dsPath = dsPath;
            this.attributes = attributes;
            this.commit = commit;
        }

        @Override
        public void run(CaSession session) throws Exception {
            CaIntrospectionPlan plan = new CaIntrospectionPlan();
            plan.setCommitOnFailure(false);
            plan.setFailFast(false);
            plan.setUpdateAllIntrospectedResources(true);
            // Auto-rollback is the inverse of commit, so the plan agrees with the transaction mode
            // chosen in the constructor.
            plan.setAutoRollback(!commit);
            plan.setScanForNewResourcesToAutoAdd(true);
            CaIntrospectResourcesTaskResponse taskResponse = session.getResourcePort()
                    .introspectResourcesTask(dsPath, plan, false, attributes);
            CaIntrospectResourcesResultResponse resultResponse = session.getResourcePort()
                    .introspectResourcesResult(taskResponse.getTaskId(), true, null, CaDetailLevel.FULL);
            setResult(createReport(resultResponse));
        }
    }

    /**
     * A null result or status gives an empty string, and a null report list gives
     * NO_INTROSPECTION_CHANGE. Otherwise it writes a status header followed by the entries that
     * are kept.
     */
    private static String createReport(CaIntrospectResourcesResultResponse result) {
        StringBuilder builder = new StringBuilder();
        if (result != null && result.getStatus() != null) {
            CaIntrospectionStatus status = result.getStatus();
            if (status.getReport() == null) {
                builder.append(NO_INTROSPECTION_CHANGE);
            } else {
                builder.append("Re-Introspection Status: ").append(status.getStatus()).append("\n");
                boolean atLeastOneEntry = false;
                for (CaIntrospectionChangeEntry entry : status.getReport()) {
                    // SKIP entries never appear in the report.
                    if (entry.getAction() == CaIntrospectionAction.SKIP) {
                        continue;
                    }
                    // Each entry is built in its own buffer and appended only if at least one
                    // message survives the filter below.
                    StringBuilder entryBuilder = new StringBuilder();
                    entryBuilder.append("  ").append(entry.getStatus());
                    entryBuilder.append(" - ").append(entry.getAction());
                    entryBuilder.append(": ").append(entry.getPath());
                    entryBuilder.append(" [").append(entry.getType());
                    entryBuilder.append("]\n");
                    boolean atLeastOneMessage = false;
                    if (entry.getMessages() != null) {
                        for (CaMessageEntry message : entry.getMessages()) {
                            // Messages starting with "Added index" are left out and do not count
                            // toward keeping the entry.
                            if (message.getMessage().startsWith("Added index")) {
                                continue;
                            }
                            entryBuilder.append("    ").append(message.getSeverity());
                            entryBuilder.append(": ").append(message.getMessage());
                            entryBuilder.append("\n");
                            if (message.getDetail() != null) {
                                entryBuilder.append("        ").append(message.getDetail());
                                entryBuilder.append("\n");
                            }
                            atLeastOneMessage = true;
                        }
                    }
                    if (atLeastOneMessage) {
                        builder.append(entryBuilder);
                        atLeastOneEntry = true;
                    }
                }
                // For example, a report with one SKIP entry and one entry whose only message is
                // "Added index ..." leaves this false. The header line is then discarded and the
                // constant is returned instead.
                if (!atLeastOneEntry) {
                    return NO_INTROSPECTION_CHANGE;
                }
            }
        }
        // Reached with an empty builder when result or status is null, so the caller then gets an
        // empty string.
        return builder.toString();
    }

}
