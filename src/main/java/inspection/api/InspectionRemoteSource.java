/*
 * Holds the InspectionApi instance for code built on BaseApiDataSource to call.
 */
package inspection.api;

import datasource.BaseApiDataSource;

public final class InspectionRemoteSource extends BaseApiDataSource {
    public final InspectionApi api;

    public InspectionRemoteSource(InspectionApi inspectionApi) {
        this.api = inspectionApi;
    }
}
