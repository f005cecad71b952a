/*
 * Handles a failed DNI validation request by logging the attempt as unsuccessful and publishing an
 * ERROR resource on the view model's uiState. The error payload is the RepositoryError mapped by
 * DefaultProcessingErrorMapper, with the view model passed as context.
 */
package solberel;

import app.analytics.AnalyticsEvents;

import android.os.Bundle;

import app.api.RepositoryError;

import com.telvania.user.app_dependant_steps.dni.qr_code.processing.DniQrCodeProcessingViewModel;

import app.errors.ProcessingErrorMapper.DefaultProcessingErrorMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resource.ErrorDataResource;
import app.resource.ResourceStatus;

public final class ProcessingErrorHandler extends Lambda implements Function1 {

	public final DniQrCodeProcessingViewModel viewModel;

	public ProcessingErrorHandler(DniQrCodeProcessingViewModel dniQrCodeProcessingViewModel) {
		super(1);
		this.viewModel = dniQrCodeProcessingViewModel;
	}

	@Override
	public Object invoke(Object obj) {
		RepositoryError repositoryError = (RepositoryError) obj;
		Bundle bundle = new Bundle();
		bundle.putBoolean("success", false);
		AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
		// Shares the "try_validate_dni" event name with the success handler, so only the boolean
		// tells the two outcomes apart.
		AnalyticsEvents.logEvent("try_validate_dni", bundle);
		this.viewModel.uiState.setValue(new ErrorDataResource<>(ResourceStatus.ERROR, null, DefaultProcessingErrorMapper.toProcessingError(this.viewModel, repositoryError)));
		return Unit.INSTANCE;
	}
}
