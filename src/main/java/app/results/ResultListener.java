/*
 * Contract for receiving a result handler and for fetching result data asynchronously.
 */
package app.results;

import app.async.AsyncResult;
import app.resultdata.ResultData;

public interface ResultListener {
    void onResult(ResultHandler handler);

    AsyncResult<ResultData> fetchResult(boolean shouldFetch);
}
