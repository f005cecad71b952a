/*
 * Fetches the SAM virtual token by delegating to its data source.
 */
package trip.validation.samtoken

class SamVirtualTokenGetCoroutine(
    val dataSource: SamVirtualTokenDataSource
) {
    suspend fun invoke() = dataSource.getSamVirtualToken()
}
