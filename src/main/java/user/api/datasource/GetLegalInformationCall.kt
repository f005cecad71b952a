package user.api.datasource

class GetLegalInformationCall(private val dataSource: UserApiDataSource) {
    /**
     * Returns the raw API result and does not go through callApiMethod.
     */
    suspend operator fun invoke() = dataSource.api.getLegalInformation()
}
