/*
 * Three states a Resource reports: succeeded, failed, or still loading.
 */
package app.resource;

public enum ResourceStatus {
   SUCCESS,
   ERROR,
   LOADING;
}
