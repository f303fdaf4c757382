package com.telrator.client.port;

import com.telrator.client.data.admin.execute.CaParameterValue;
import com.telrator.client.data.admin.resource.CaResourceType;
import com.telrator.client.data.admin.user.CaDomainMemberReference;
import com.telrator.client.request.admin.execute.CaCloseResultResponse;
import com.telrator.client.request.admin.execute.CaExecuteNativeSqlResponse;
import com.telrator.client.request.admin.execute.CaExecutePreparedSqlResponse;
import com.telrator.client.request.admin.execute.CaExecuteProcedureResponse;
import com.telrator.client.request.admin.execute.CaExecuteSqlResponse;
import com.telrator.client.request.admin.execute.CaExecuteSqlScriptResponse;
import com.telrator.client.request.admin.execute.CaGetProceduralResultResponse;
import com.telrator.client.request.admin.execute.CaGetResourcePlanResponse;
import com.telrator.client.request.admin.execute.CaGetResultSetPlanResponse;
import com.telrator.client.request.admin.execute.CaGetSqlPlanResponse;
import com.telrator.client.request.admin.execute.CaGetTabularResultResponse;
import com.telrator.client.request.admin.execute.CaParseSqlQueryResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides web services that execute Composite resources.
 */
public interface CaExecutePort {

 /**
  * Closes any resources opened for a request, making its results no longer available to the client.
  *
  * @param requestId (required) identifier of the request whose results are closed.
  */
 CaCloseResultResponse closeResult(
   @NotNull String requestId) throws Exception;

 /**
  * Executes a native source query against the Composite Information Server.
  *
  * @param sqlString            (required) native source query to execute.
  * @param isBlocking           (optional) whether to execute the request as a blocking request.
  * @param includeMetadata      (optional) whether to include result metadata. Applies only to queries.
  * @param skipRows             (optional) number of leading rows of the result to skip. Applies only to queries.
  * @param maxRows              (optional) maximum number of rows to return to the client, or NULL to inherit default. Applies only to queries.
  * @param consumeRemainingRows (optional) whether to consume the remaining rows from a blocking request. Applies only to queries.
  * @param users                (optional) list of users to execute as.
  * @param groups               (optional) list of groups to execute as.
  * @param dataSourcePath       (required) path of the data source the native query is executed against.
  */
 CaExecuteNativeSqlResponse executeNativeSql(
   @NotNull String sqlString,
   @Nullable Boolean isBlocking,
   @Nullable Boolean includeMetadata,
   @Nullable Integer skipRows,
   @Nullable Integer maxRows,
   @Nullable Boolean consumeRemainingRows,
   @Nullable List<CaDomainMemberReference> users,
   @Nullable List<CaDomainMemberReference> groups,
   @NotNull String dataSourcePath) throws Exception;

 /**
  * Executes a prepared SQL query against the Composite Information Server.
  *
  * @param sqlString            (required) SQL query to execute.
  * @param isBlocking           (optional) whether to execute the request as a blocking request.
  * @param includeMetadata      (optional) whether to include result metadata. Applies only to queries.
  * @param skipRows             (optional) number of leading rows of the result to skip. Applies only to queries.
  * @param maxRows              (optional) maximum number of rows to return to the client, or NULL to inherit default. Applies only to queries.
  * @param consumeRemainingRows (optional) whether to consume the remaining rows from a blocking request. Applies only to queries.
  * @param users                (optional) list of users to execute as.
  * @param groups               (optional) list of groups to execute as.
  * @param dataServiceName      (optional) name of the data service the query is executed in.
  * @param inputValues          (optional) list of input values to bind.
  */
 CaExecutePreparedSqlResponse executePreparedSql(
   @NotNull String sqlString,
   @Nullable Boolean isBlocking,
   @Nullable Boolean includeMetadata,
   @Nullable Integer skipRows,
   @Nullable Integer maxRows,
   @Nullable Boolean consumeRemainingRows,
   @Nullable List<CaDomainMemberReference> users,
   @Nullable List<CaDomainMemberReference> groups,
   @Nullable String dataServiceName,
   @Nullable List<CaParameterValue> inputValues) throws Exception;

 /**
  * Executes a stored procedure against the Composite Information Server.
  *
  * @param isBlocking      (optional) whether to execute the request as a blocking request.
  * @param includeMetadata (optional) whether to include result metadata.
  * @param inputParams     (optional) ordered list of input parameter values.
  * @param dataServiceName (optional) name of the data service the procedure is executed in.
  * @param resourceId      (required) id of the procedure to execute.
  * @param resourceType    (required) resource type of the procedure.
  * @param users           (optional) list of users to execute as.
  * @param groups          (optional) list of groups to execute as.
  */
 CaExecuteProcedureResponse executeProcedure(
   @Nullable Boolean isBlocking,
   @Nullable Boolean includeMetadata,
   @Nullable List<CaParameterValue> inputParams,
   @Nullable String dataServiceName,
   @NotNull String resourceId,
   @NotNull CaResourceType resourceType,
   @Nullable List<CaDomainMemberReference> users,
   @Nullable List<CaDomainMemberReference> groups) throws Exception;

 /**
  * Executes a SQL query against the Composite Information Server.
  *
  * @param sqlString            (required) SQL query to execute.
  * @param isBlocking           (optional) whether to execute the request as a blocking request.
  * @param includeMetadata      (optional) whether to include result metadata. Applies only to queries.
  * @param skipRows             (optional) number of leading rows of the result to skip. Applies only to queries.
  * @param maxRows              (optional) maximum number of rows to return to the client, or NULL to inherit default. Applies only to queries.
  * @param consumeRemainingRows (optional) whether to consume the remaining rows from a blocking request. Applies only to queries.
  * @param users                (optional) list of users to execute as.
  * @param groups               (optional) list of groups to execute as.
  * @param dataServiceName      (optional) name of the data service the query is executed in.
  */
 CaExecuteSqlResponse executeSql(
   @NotNull String sqlString,
   @Nullable Boolean isBlocking,
   @Nullable Boolean includeMetadata,
   @Nullable Integer skipRows,
   @Nullable Integer maxRows,
   @Nullable Boolean consumeRemainingRows,
   @Nullable List<CaDomainMemberReference> users,
   @Nullable List<CaDomainMemberReference> groups,
   @Nullable String dataServiceName) throws Exception;

 /**
  * Executes a SQL statement script on the Composite Information Server.
  *
  * @param isBlocking      (optional) whether to execute the request as a blocking request.
  * @param includeMetadata (optional) whether to include result metadata.
  * @param inputParams     (optional) ordered list of input parameter values.
  * @param sqlString       (required) SQL script to execute.
  * @param users           (optional) list of users to execute as.
  * @param groups          (optional) list of groups to execute as.
  */
 CaExecuteSqlScriptResponse executeSqlScript(
   @Nullable Boolean isBlocking,
   @Nullable Boolean includeMetadata,
   @Nullable List<CaParameterValue> inputParams,
   @NotNull String sqlString,
   @Nullable List<CaDomainMemberReference> users,
   @Nullable List<CaDomainMemberReference> groups) throws Exception;

 /**
  * Retrieves any 'OUTPUT' values obtained after executing a procedural request.
  *
  * @param requestId       (required) identifier of the request whose results to return.
  * @param isBlocking      (required) true to wait while the request is still running; false to return immediately.
  * @param includeMetadata (optional) whether to include result metadata.
  */
 CaGetProceduralResultResponse getProceduralResult(
   @NotNull String requestId,
   boolean isBlocking,
   @Nullable Boolean includeMetadata) throws Exception;

 /**
  * Returns the execution plan of a resource.
  *
  * @param rootNodeTitle (optional) title of the node to use as the root in the query plan.
  * @param resourceId    (required) resource id to execute.
  * @param resourceType  (required) type of resource to execute.
  * @param parameters    (optional) ordered list of input parameter values.
  */
 CaGetResourcePlanResponse getResourcePlan(
   @Nullable String rootNodeTitle,
   @NotNull String resourceId,
   @NotNull CaResourceType resourceType,
   @Nullable List<CaParameterValue> parameters) throws Exception;

 /**
  * Returns the result set plan for a request that is executed by a query.
  *
  * @param rootNodeTitle (optional) title of the node to use as the root in the query plan.
  * @param requestId     (required) identifier for a request for which you want to return the details of the result set.
  */
 CaGetResultSetPlanResponse getResultSetPlan(
   @Nullable String rootNodeTitle,
   @NotNull String requestId) throws Exception;

 /**
  * Returns the execution plan of a SQL query.
  *
  * @param rootNodeTitle (optional) title of the node to use as the root in the query plan.
  * @param sqlString     (required) SQL query to plan.
  * @param parameters    (optional) ordered list of input parameter values.
  */
 CaGetSqlPlanResponse getSqlPlan(
   @Nullable String rootNodeTitle,
   @NotNull String sqlString,
   @Nullable List<CaParameterValue> parameters) throws Exception;

 /**
  * Retrieves results previously obtained after executing a tabular request.
  *
  * @param requestId            (required) requestId of the results to return.
  * @param isBlocking           (optional) true to wait while the request is still running; false to return immediately.
  * @param includeMetadata      (optional) whether to include result metadata.
  * @param skipRows             (optional) number of leading rows of the result to skip.
  * @param maxRows              (optional) maximum number of rows to return to the client.
  * @param consumeRemainingRows (optional) whether to consume the remaining rows from a blocking request.
  */
 CaGetTabularResultResponse getTabularResult(
   @NotNull String requestId,
   @Nullable Boolean isBlocking,
   @Nullable Boolean includeMetadata,
   @Nullable Integer skipRows,
   @Nullable Integer maxRows,
   @Nullable Boolean consumeRemainingRows) throws Exception;

 /**
  * Parses a client SQL string request.
  *
  * @param sqlString (required) SQL query to parse.
  */
 CaParseSqlQueryResponse parseSqlQuery(
   @NotNull String sqlString) throws Exception;

}
