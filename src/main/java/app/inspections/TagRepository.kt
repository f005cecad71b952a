package app.inspections

import com.quadero.tmiapp.common.model.TagAndId
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The NFC tags the main menu discovers: one flow, emitted to from MainMenuActivity.onNewIntent and
 * collected by the trip-validation screens under the names they use.
 */
object TagRepository {
    /** One slot, newest kept, so tryEmit from the activity never fails. */
    @JvmField
    val discoveredTags = MutableSharedFlow<TagAndId>(0, 1, BufferOverflow.DROP_OLDEST)

    @JvmField
    val tagAndIdFlow: MutableSharedFlow<TagAndId> = discoveredTags

    @JvmField
    val selectedTag: MutableSharedFlow<TagAndId> = discoveredTags
}
