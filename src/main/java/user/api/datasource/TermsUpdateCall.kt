package user.api.datasource

class TermsUpdateCall(private val dataSource: UserApiDataSource) {
    /**
     * Takes no arguments and returns the raw API result unwrapped.
     */
    suspend operator fun invoke() = dataSource.api.postUserClientTermsOfAgreementUpdate()
}
