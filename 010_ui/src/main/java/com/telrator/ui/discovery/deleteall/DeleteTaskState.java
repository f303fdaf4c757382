/*
 * Stages reported while deleting, in run order, ending in success or error.
 */
package com.telrator.ui.discovery.deleteall;

public enum DeleteTaskState {
    CANCELING_PENDING_TASKS,
    DELETING_INDICES,
    DELETING_RELATIONSHIPS,
    SCRUBBING_INDICES,
    SCRUBBING_RELATIONSHIPS,
    FINISHED_SUCCESS,
    FINISHED_ERROR
}
