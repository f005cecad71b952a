package app.api2;

import api.errors.ApiDataSource;

import app.resource.MessagingTokenStore;

/**
 * Holds the card status API for this data source.
 */
public final class CardStatusRepository extends ApiDataSource {
    public final CardStatusApi api;

    public CardStatusRepository(MessagingTokenStore sessionManager, CardStatusApi api) {
        this.api = api;
    }
}
