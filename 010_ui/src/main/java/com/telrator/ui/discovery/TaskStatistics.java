/*
 * Tallies task rows one at a time into public counters. Every row adds to totalHistory, but only
 * uncleared rows add to total, to one status bucket and to one kind bucket.
 */
package com.telrator.ui.discovery;

/**
 * Counts of tasks by status and by kind of task.
 */
public class TaskStatistics {
  public int total;
  public int totalHistory;

  public int pending;
  public int running;
  public int failedIndexing;
  public int failedRelationship;
  public int failed;
  public int finishedIndexing;
  public int finishedRelationship;
  public int finished;
  public int totalIndexing;
  public int runningIndexing;
  public int pendingIndexing;
  public int totalRelationship;
  public int runningRelationship;
  public int pendingRelationship;

  /**
   * All three switches map statuses to buckets the same way: RUN_PENDING is pending, RUNNING is
   * running, FINISHED and FINISH_WAITING are finished, and FAILED, FAIL_WAITING and every cancel
   * status, CANCEL_PENDING included, count as failed. A status outside these cases is counted only
   * in the totals.
   */
  public void countRow(TaskRow row) {
    totalHistory++;

    if (row.isCleared()) {
      return;
    }

    total++;
    switch (row.getStatus()) {
      case RUN_PENDING:
        pending++;
        break;
      case RUNNING:
        running++;
        break;
      case FINISH_WAITING:
      case FINISHED:
        finished++;
        break;
      case FAILED:
      case FAIL_WAITING:
      case CANCELLED:
      case CANCEL_PENDING:
      case CANCEL_WAITING:
        failed++;
        break;
    }

    String type = row.getTaskType().getTypeName();

    // Any type name containing Indexer counts as indexing, so MultiColumnTableIndexer does; every
    // other name, DiscoveryScanner included, counts as relationship.
    if (type.indexOf("Indexer") != -1) {
      //failedIndexing, finishedIndexing, totalIndexing, runningIndexing, pendingIndexing
      totalIndexing++;

      switch (row.getStatus()) {
        case RUN_PENDING:
          pendingIndexing++;
          break;
        case RUNNING:
          runningIndexing++;
          break;
        case FINISH_WAITING:
        case FINISHED:
          finishedIndexing++;
          break;
        case FAILED:
        case FAIL_WAITING:
        case CANCELLED:
        case CANCEL_PENDING:
        case CANCEL_WAITING:
          failedIndexing++;
          break;
      }

    } else {
      //failedRelationship, finishedRelationship, totalRelationship, runningRelationship, pendingRelationship
      totalRelationship++;

      switch (row.getStatus()) {
        case RUN_PENDING:
          pendingRelationship++;
          break;
        case RUNNING:
          runningRelationship++;
          break;
        case FINISH_WAITING:
        case FINISHED:
          finishedRelationship++;
          break;
        case FAILED:
        case FAIL_WAITING:
        case CANCELLED:
        case CANCEL_PENDING:
        case CANCEL_WAITING:
          failedRelationship++;
          break;
      }
    }

  }
}
