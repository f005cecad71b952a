package app.lines

import app.api.RepositoryResult
import app.models.LineSelectionModel
import com.quadero.tmiapp.trip_validation.line_selection.viewmodel.LineSelectionViewModel

/**
 * The lines to choose from (the stored ones, fetched when none are stored) with the line already
 * chosen; a failure keeps the repository's error.
 */
suspend fun lineSelectionRequest(viewModel: LineSelectionViewModel): RepositoryResult<LineSelectionModel> {
    val result = viewModel.inspectionsRepository.getAvailableLines(false)
    return RepositoryResult(
        result.data?.let { LineSelectionModel(it, viewModel.userInfo.selectedLine) },
        result.repositoryError
    )
}
