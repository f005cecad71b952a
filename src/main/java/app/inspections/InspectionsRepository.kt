/*
 * Wraps a remote inspection API and a local Room table of lines behind suspend calls that each
 * return a RepositoryResult. A successful response is wrapped as is, and every other response goes
 * through the inherited mapError. Validation reasons are also saved as JSON in the cache
 * preferences. Lines are read from Room first and fetched remotely only when the table is empty.
 * The DAO is set once in init, and every line lookup depends on it.
 */
package app.inspections

import android.content.Context
import androidx.room.Room
import app.api.MessageError
import app.api.RepositoryResult
import app.api.SuccessApiResponse
import lineinfo.Line
import app.line.dao.LineDao
import app.mapping.ApiResponseMapper
import com.google.gson.Gson
import com.quadero.tmiapp.common.api.inspection.model.CardInfo
import com.quadero.tmiapp.common.api.inspection.model.Inspection
import com.quadero.tmiapp.common.api.inspection.model.MyActivityReportDto
import com.quadero.tmiapp.common.api.inspection.model.ValidationReason
import com.quadero.tmiapp.main.common.database.TmiRoomDatabase
import inspection.api.InspectionRemoteSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tripmodel.Trip

class InspectionsRepository(
    context: Context,
    val cache: InspectionCache,
    private val remote: InspectionRemoteSource,
) : ApiResponseMapper() {

    private val dao: LineDao

    init {
        // Double-checked locking: the shared instance is built under the lock only if it is still
        // null, so concurrent constructions end up with one database. The destructive-migration
        // fallback drops stored data on a schema mismatch rather than failing.
        val database = TmiRoomDatabase.instance ?: synchronized(TmiRoomDatabase) {
            val instance = TmiRoomDatabase.instance ?: Room.databaseBuilder(
                context.applicationContext,
                TmiRoomDatabase::class.java,
                "tmi_database"
            ).fallbackToDestructiveMigration().build()
            TmiRoomDatabase.instance = instance
            instance
        }
        dao = database.getTmiDao()
    }

    suspend fun getValidationReasons(): RepositoryResult<List<ValidationReason>> {
        val result = remote.callApiMethod { remote.api.getValidationReasons() }

        return if (result is SuccessApiResponse) {
            // A success with a null body becomes an error result with code 1, and nothing is
            // written to the cache.
            val reasons = result.body ?: return RepositoryResult(null, MessageError(null, 1))

            // The JSON of the latest fetched reasons is kept under a fixed key.
            cache.preferences.putString(
                "VALIDATION_REASONS_KEY",
                Gson().toJson(reasons)
            )

            RepositoryResult(reasons)
        } else {
            mapError(result)
        }
    }

    suspend fun getAvailableLines(forceRefresh: Boolean): RepositoryResult<List<Line>> {
        var currentResult = dao.getAll()

        // When forceRefresh is true, the stored lines are discarded first, so the remote list is
        // fetched whenever the store then reads back empty.
        if (forceRefresh) {
            // Clear the stored lines and read them again
            if (currentResult.isNotEmpty()) {
                dao.deleteAll()
            }
            currentResult = dao.getAll()
        }

        if (currentResult.isNotEmpty()) {
            return RepositoryResult(currentResult)
        }

        // The remote call is reached only when the table read back empty.
        val result = remote.callApiMethod { remote.api.getAvailableLines() }

        return if (result is SuccessApiResponse) {
            val linesDtos = result.body

            // If the body is null, lines stays null, nothing is inserted, and the empty
            // currentResult is returned as a success.
            val lines = linesDtos?.map { Line(it.lineMasterId, it.description, it.company.description) }?.toList()

            if (lines != null) {
                dao.insertAll(lines)
            }

            RepositoryResult(lines ?: currentResult)
        } else {
            mapError(result)
        }
    }

    suspend fun getActivityForDate(selectedDate: String): RepositoryResult<MyActivityReportDto> {
        val result = remote.callApiMethod { remote.api.getLatestInspectionToken(selectedDate) }

        return if (result is SuccessApiResponse) {
            RepositoryResult(result.body)
        } else {
            mapError(result)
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
        // Only the first three trips are sent. With one trip, the second and third slots are null,
        // and any trips past the third are dropped.
        val createRequest = Inspection(
            CardInfo(0L, cardId),
            comment,
            null,
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date()),
            isValid,
            null,
            trips.getOrNull(0)?.let { ByteCodec.toTripData(it) },
            trips.getOrNull(1)?.let { ByteCodec.toTripData(it) },
            trips.getOrNull(2)?.let { ByteCodec.toTripData(it) },
            lineDescription,
            lineId,
            reasonId?.let { ValidationReason("", it) },
        )

        val result = remote.callApiMethod { remote.api.createInspection(createRequest) }

        return if (result is SuccessApiResponse) {
            RepositoryResult(Unit)
        } else {
            mapError(result)
        }
    }
}
