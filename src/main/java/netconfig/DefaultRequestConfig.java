/*
 * Request configuration that reports version 4 and creates a new TariffRecord as its r_2 result
 * object.
 */
package netconfig;

import g4.r_2;

import requestconfig.BaseRequestConfig;

import tariff.TariffRecord;

public class DefaultRequestConfig extends BaseRequestConfig {
    @Override
    public short getVersion() {
        return 4;
    }

    @Override
    public r_2 createResult() {
        // A new record is created on every call, so separate requests never share one result
        // object.
        return new TariffRecord();
    }
}
