/*
 * Declares the Retrofit endpoints for inspection data: three GET calls for lines, validation
 * reasons and the latest token, and one POST that creates an inspection. The Continuation
 * parameter makes each a Kotlin suspend call that returns the whole Response, not just the body.
 */
package inspection.api;

import com.quadero.tmiapp.common.api.inspection.model.Inspection;
import com.quadero.tmiapp.common.api.inspection.model.LineDto;
import com.quadero.tmiapp.common.api.inspection.model.MyActivityReportDto;
import com.quadero.tmiapp.common.api.inspection.model.ValidationReason;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Response;

public interface InspectionApi {

    @GET("inspector/available-lines")
    Object getAvailableLines(Continuation<? super Response<List<LineDto>>> continuation);

    @GET("validation-reason/dropdown")
    Object getValidationReasons(Continuation<? super Response<List<ValidationReason>>> continuation);

    /**
     * The date is sent as given, as the date query parameter.
     */
    @GET("inspection/latest/token")
    Object getLatestInspectionToken(@Query("date") String date, Continuation<? super Response<MyActivityReportDto>> continuation);

    /**
     * These JSON headers apply to this POST only.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json;"})
    @POST("inspection/create")
    Object createInspection(@Body Inspection inspection, Continuation<? super Response<Inspection>> continuation);
}
