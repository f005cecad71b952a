package app.inspections

import android.content.Context
import androidx.room.Room
import app.api.MessageError
import app.api.RepositoryResult
import app.line.Line
import app.line.dao.LineDao
import app.mapping.ApiResponseMapper
import kotlin.ranges.util.ByteCodec
import com.google.gson.Gson
import com.quadero.tmiapp.common.api.inspection.model.CardInfo
import com.quadero.tmiapp.common.api.inspection.model.Inspection
import com.quadero.tmiapp.common.api.inspection.model.MyActivityReportDto
import com.quadero.tmiapp.common.api.inspection.model.ValidationReason
import com.quadero.tmiapp.common.database.TmiRoomDatabase
import inspection.api.InspectionRemoteSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tripmodel.Trip

class InspectionsRepository(
    context: Context,
    private val cache: InspectionCache,
    private val remote: InspectionRemoteSource,
) : ApiResponseMapper() {

    private val dao: LineDao

    init {
        // Reuses the shared database if one exists. Otherwise it builds one under a lock and
        // stores it. A schema version change drops stored data instead of migrating it.
        val database = TmiRoomDatabase.INSTANCE ?: synchronized(TmiRoomDatabase) {
            val instance = Room.databaseBuilder(
                context.applicationContext,
                TmiRoomDatabase::class.java,
                "tmi_database"
            ).fallbackToDestructiveMigration().build()
            TmiRoomDatabase.INSTANCE = instance
            instance
        }
        dao = database.lineDao()
    }

    suspend fun getValidationReasons(): RepositoryResult<List<ValidationReason>> {
        val result = remote.getValidationReasons()

        return if (result.successful) {
            // A successful call with a null body becomes a MessageError and leaves the cached
            // reasons untouched.
            val reasons = result.value ?: return RepositoryResult(repositoryError = MessageError())

            cache.preferences.putString(
                "VALIDATION_REASONS_KEY",
                Gson().toJson(reasons)
            )

            RepositoryResult(reasons)
        } else {
            mapError(result.apiMethodError)
        }
    }

    suspend fun getAvailableLines(useCache: Boolean): RepositoryResult<List<Line>> {
        var currentResult = dao.getAll()

        // When useCache is true, the stored lines are discarded first, so the remote list is
        // fetched whenever the store then reads back empty.
        if (useCache) {
            // Clear the stored lines and read them again
            if (currentResult.isNotEmpty()) {
                dao.deleteAll()
            }
            currentResult = dao.getAll()
        }

        if (currentResult.isNotEmpty()) {
            return RepositoryResult(currentResult)
        }

        val result = remote.getAvailableLines()

        return if (result.successful) {
            val linesDtos = result.value

            val lines = linesDtos?.map { Line(it.lineMasterId, it.description, it.company.description) }?.toList()

            // Only a list that came back from the remote source is written to the store.
            if (lines != null) {
                dao.insertAll(lines)
            }

            // A successful response with no body falls back to currentResult. That list is empty
            // here, since a non-empty one has already returned.
            RepositoryResult(lines ?: currentResult)
        } else {
            mapError(result.apiMethodError)
        }
    }

    suspend fun getActivityForDate(selectedDate: String): RepositoryResult<MyActivityReportDto> {
        val result = remote.getActivityForDate(selectedDate)

        return if (result.successful) {
            RepositoryResult(result.value)
        } else {
            mapError(result.apiMethodError)
        }
    }

    suspend fun createInspection(
        isValid: Boolean,
        cardId: Long,
        trips: List<Trip>,
        reasonId: Long?,
        comment: String,
        lineId: Long,
        lineDescription: String?,
    ): RepositoryResult<Unit> {
        // Trips map by position: index 0 to lastTrip, 1 to previousLastTrip, 2 to
        // previousPreviousLastTrip. Fewer than three leave the rest null, and any beyond the third
        // are not sent. A null reasonId sends no validationReason.
        val createRequest = Inspection(
            cardInfo = CardInfo(0L, cardNumber = cardId),
            comment = comment,
            null,
            date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(Date()),
            isValid = isValid,
            null,
            lastTrip = trips.getOrNull(0)?.let { ByteCodec.toTripData(it) },
            previousLastTrip = trips.getOrNull(1)?.let { ByteCodec.toTripData(it) },
            previousPreviousLastTrip = trips.getOrNull(2)?.let { ByteCodec.toTripData(it) },
            lineName = lineDescription,
            lineId = lineId,
            validationReason = reasonId?.let { ValidationReason(workflowStepId = it) },
        )

        val result = remote.createInspection(createRequest)

        return if (result.successful) {
            RepositoryResult(Unit)
        } else {
            mapError(result.apiMethodError)
        }
    }
}
