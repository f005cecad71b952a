package inspection.api;

import datasource.ApiDataSource;

/**
 * Data source for inspection calls, and every call goes through api.
 */
public final class InspectionRemoteSource extends ApiDataSource {
    public final InspectionApi api;

    public InspectionRemoteSource(InspectionApi inspectionApi) {
        this.api = inspectionApi;
    }
}
