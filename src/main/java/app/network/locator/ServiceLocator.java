package app.network.locator;

import app.network.RetrofitClient;
import app.network2.ApiConfig;

/**
 * The settings (base URL, default headers) of the client that NetworkComponent built.
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static ApiConfig getSettings() {
        return RetrofitClient.Companion.getInstance().getSettings();
    }
}
