package vn.beltatra.erp.Retrofit_api_Helper;

import vn.beltatra.erp.networking.HTTPRequest;
import vn.beltatra.erp.prefs.Constants;

/**
 * Holds the base URL of the ERP server (set from the host setting at login) and gives the Retrofit
 * APIService built for it. The client is rebuilt whenever the base URL has changed.
 */
public class RestfulClient {

    public static String baseUrl = Constants.BELTATRA_HOST;

    private static APIService client;
    private static String clientUrl;

    public static synchronized APIService getClient() {
        if (client == null || !baseUrl.equals(clientUrl)) {
            client = HTTPRequest.createAPI(APIService.class);
            clientUrl = baseUrl;
        }
        return client;
    }
}
