/*
 * Handles a completed DNI validation request by logging whether the validation succeeded and
 * publishing a SUCCESS resource that carries the result type, name and message as a
 * DniValidationResult.
 */
package solberel;

import app.analytics.AnalyticsEvents;

import android.os.Bundle;

import com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingViewModel;
import com.telvania.user.common.model.user.DniValidation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class ProcessingSuccessHandler extends Lambda implements Function1 {

	public final DniQrCodeProcessingViewModel viewModel;

	public ProcessingSuccessHandler(DniQrCodeProcessingViewModel dniQrCodeProcessingViewModel) {
		super(1);
		this.viewModel = dniQrCodeProcessingViewModel;
	}

	@Override
	public Object invoke(Object obj) {
		DniValidation validation = (DniValidation) obj;
		// The analytics flag follows the validation outcome, but the resource status below stays
		// SUCCESS for every returned result. A rejected DNI is therefore delivered as data rather
		// than as an error.
		boolean success = validation.result.type == DniValidation.Result.Type.SUCCESS;
		Bundle bundle = new Bundle();
		bundle.putBoolean("success", success);
		AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
		AnalyticsEvents.logEvent("try_validate_dni", bundle);
		this.viewModel.uiState.setValue(new ErrorDataResource<>(ResourceStatus.SUCCESS, new DniValidationResult(validation.result.type, validation.name, validation.result.message), null));
		return Unit.INSTANCE;
	}
}
