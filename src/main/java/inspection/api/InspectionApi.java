package inspection.api;

import com.quadero.tmiapp.common.api.inspection.model.Inspection;
import com.quadero.tmiapp.common.api.inspection.model.LineDto;
import com.quadero.tmiapp.common.api.inspection.model.MyActivityReportDto;
import com.quadero.tmiapp.common.api.inspection.model.ValidationReason;

import coroutines.Continuation;

import java.util.List;

import requests.BodyParam;
import requests.Get;
import requests.Headers;
import requests.Post;
import requests.QueryParam;

import responses.ApiResponse;

/**
 * Each call takes a Continuation and returns Object, and its result is delivered as an
 * ApiResponse.
 */
public interface InspectionApi {

    @Get("inspector/available-lines")
    Object getAvailableLines(Continuation<? super ApiResponse<List<LineDto>>> continuation);

    @Get("validation-reason/dropdown")
    Object getValidationReasons(Continuation<? super ApiResponse<List<ValidationReason>>> continuation);

    /**
     * The date is sent as the "date" query parameter.
     */
    @Get("inspection/latest/token?")
    Object getLatestInspectionToken(@QueryParam("date") String date, Continuation<? super ApiResponse<MyActivityReportDto>> continuation);

    /**
     * The Inspection is sent as a JSON body, and the created Inspection comes back in the
     * response.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json;"})
    @Post("inspection/create")
    Object createInspection(@BodyParam Inspection inspection, Continuation<? super ApiResponse<Inspection>> continuation);
}
