/*
 * Repository over a BaseApiDataSource that exposes the injected CardStatusApi; the token store
 * argument is accepted but not kept.
 */
package app.api2;

import datasource.BaseApiDataSource;

import app.resource.MessagingTokenStore;

public final class CardStatusRepository extends BaseApiDataSource {
    public final CardStatusApi api;

    public CardStatusRepository(MessagingTokenStore sessionManager, CardStatusApi api) {
        this.api = api;
    }
}
