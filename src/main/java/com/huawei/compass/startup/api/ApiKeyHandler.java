/*
 * Fetches the compass and weather API keys from the map service with a signed POST and stores the
 * result. requestApiKey drives the flow: buildQueryParam makes the JSON body, addVersionToUrl adds
 * the client version, and getSignature signs the method, path, query, body, app id and a timestamp
 * with an HMAC credential. A successful response is saved to persistent storage first, then pushed
 * into ApiKeyClient, which notifies listeners, and into ApikeyIsSuccess. A null or non-200
 * response becomes an ApiKeyException and goes to the RetryOnError policy.
 */
package com.huawei.compass.startup.api;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.compass.CompassApp;
import com.huawei.compass.network.HttpConstants;
import com.huawei.compass.network.ResponseData;
import com.huawei.compass.network.RetryOnError;
import com.huawei.compass.network.ServiceFactory;
import com.huawei.compass.network.UrlQueryParams;
import com.huawei.compass.startup.grs.GrsManager;
import com.huawei.compass.startup.grs.GrsUrlKey;
import com.huawei.compass.startup.model.StartUpInfo;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;
import com.huawei.hms.utils.Util;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.secure.android.common.util.UriUtil;
import com.huawei.wisesecurity.ucs.common.exception.UcsCryptoException;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSignAlg;
import com.huawei.wisesecurity.ucs.credential.crypto.signer.CredentialSigner;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.CertificateUtils;
import unnamed.CompassUtils;
import unnamed.ConversationIdUtils;
import unnamed.DisplayUtils;
import unnamed.Logger;

/**
 * API Key Handler
 */
public class ApiKeyHandler {
    /**
     * For signing failures with this code getSignature returns an empty string; other signing
     * failures give null.
     */
    private static final int UCS_ERROR_CODE = 1020;

    /**
     * Read once, when the class is initialised.
     */
    private static final String APP_KEY_ID = Util.getAppId(AppContextHolder.getContext());

    private static final String TAG = "ApiKeyHandler";

    private static final String REQUEST_ID = "requestId";

    private static final String CONVERSATION_ID = "conversationId";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ApiKeyHandler apiKeyHandler;

    private ApiKeyHandler() {}

    /**
     * Always appends with "?", so the given URL must carry no query yet; for example,
     * "…/queryApiKeys" with version name "1.2.3" becomes "…/queryApiKeys?appClientVersion=1.2.3".
     */
    private String addVersionToUrl(String url) {
        String versionName = DisplayUtils.getVersionName(CompassApp.getAppContext());
        return url + "?" + "appClientVersion=" + versionName;
    }

    /**
     * Get ApiKeyHandler
     *
     * @return ApiKeyHandler object
     */
    public static ApiKeyHandler getInstance() {
        if (apiKeyHandler == null) {
            synchronized (ApiKeyHandler.class) {
                if (apiKeyHandler == null) {
                    apiKeyHandler = new ApiKeyHandler();
                }
            }
        }
        return apiKeyHandler;
    }

    /**
     * Sets both keys, each setter firing its own listeners, and then marks the fetch as
     * successful; the keys inside mapParam are passed on even if they are null.
     */
    private void saveApiKeyResponse(ApiKeyResponse response) {
        if (response.getMapParam() != null) {
            ApiKeyClient.setApiKey(response.getMapParam().getApiKey());
            ApiKeyClient.setWeatherApiKey(response.getMapParam().getWeatherApiKey());
            ApikeyIsSuccess.getInstance().setApikeyGetSuccess(true);
        } else {
            Logger.i(TAG, "api key is null");
        }
    }

    /**
     * Uses the same storage keys that the ApiKeyClient getters read back when their in-memory copy
     * is empty.
     */
    private void saveApiKeyToSp(ApiKeyResponse response) {
        if (response.getMapParam() != null) {
            CompassUtils.saveCommonString("sp_compass_key", response.getMapParam().getApiKey());
            CompassUtils.saveCommonString("sp_weather_api_key", response.getMapParam().getWeatherApiKey());
        } else {
            Logger.i(TAG, "api key is null");
        }
    }

    /**
     * If any put throws, the fields added so far are still returned as the JSON string.
     */
    public String buildQueryParam() {
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put(ApiRequest.APP_ID, Util.getAppId(AppContextHolder.getContext()));
            // Both keys are requested in one comma-separated value.
            paramObj.put(ApiRequest.PARAM_KEY, "weatherKitApiKey" + "," + "compassApiKey");
            paramObj.put(ApiRequest.PACKAGE_NAME, CompassApp.getAppContext().getPackageName());
            paramObj.put(ApiRequest.CERTIFICATE_FIGERPRIT, CertificateUtils.getFingerprint(CompassApp.getAppContext(),
                    CompassApp.getAppContext().getPackageName()));
            String deviceModel = Build.MODEL;
            // A null or blank model becomes a placeholder, and a longer one is cut to its first 20
            // characters; for example, a 25-character model keeps characters 0–19.
            if (deviceModel == null || deviceModel.trim().isEmpty()) {
                deviceModel = "unknownModel";
            }
            if (deviceModel.length() > 20) {
                deviceModel = SafeString.substring(deviceModel, 0, 20);
            }
            paramObj.put(ApiRequest.DEVICE_MODEL, deviceModel);
            // The SDK and APK fields both carry the app's own version code.
            paramObj.put(ApiRequest.SDK_VERSION, DisplayUtils.getVersionCode(CompassApp.getAppContext()));
            paramObj.put(ApiRequest.APK_VERSION, DisplayUtils.getVersionCode(CompassApp.getAppContext()));
            // recordId is called here only for a non-empty app id, and it is called again below
            // without that check; that second call's return value becomes the request id.
            if (!TextUtils.isEmpty(Util.getAppId(AppContextHolder.getContext()))) {
                AppContextHolder.recordId(Util.getAppId(AppContextHolder.getContext()), "queryApiKeys");
            }
            paramObj.put(REQUEST_ID,
                    AppContextHolder.recordId(Util.getAppId(AppContextHolder.getContext()),
                            "queryApiKeys"));
            paramObj.put(CONVERSATION_ID, ConversationIdUtils.generateConversationId());
        } catch (JSONException e) {
            Logger.error(TAG, "build tile version query param failed!");
        }
        return paramObj.toString();
    }

    /**
     * Generate signature
     *
     * @param client CredentialClient
     * @param credential Credential
     * @param url query url
     * @param method query method
     * @param param query param
     * @return String signature
     */
    public String getSignature(CredentialClient client, Credential credential, URL url, String method, String param) {
        String signType = "EXT-UCS-CLOUDSOA-HMAC-SHA256";
        String appid = APP_KEY_ID;
        String timestamp = Long.toString(System.currentTimeMillis());

        // The query is rebuilt through UrlQueryParams and not taken verbatim, so the signed query
        // is the rebuilt form.
        UrlQueryParams queryParams = new UrlQueryParams(url.getQuery());
        String canonicalQuery = queryParams.toString();

        // String to sign, e.g.
        // "POST&<path>&appClientVersion=1.2.3&{…json…}&appid=<id>&timestamp=<ms>"; the same
        // timestamp and app id go into the returned header.
        String request = method + "&" + url.getPath() + "&" + canonicalQuery + "&" + param + "&appid=" + appid
                + "&timestamp=" + timestamp;
        try {
            CredentialSigner signer = new CredentialSigner.Builder().withAlg(CredentialSignAlg.HMAC_SHA256)
                    .withCredential(credential).withCredentialClient(client).build();
            // HMAC-SHA256 over the UTF-8 bytes of the request string, encoded as Base64.
            String signature = signer.getSignHandler().from(request.getBytes(StandardCharsets.UTF_8)).signBase64();
            Logger.i(TAG, "signature success ");
            return signType + " appid=" + appid + "," + "timestamp=" + timestamp + "," + "signature=\"" + signature
                    + "\"," + "ak=" + credential.getAccessKey();
        } catch (UcsCryptoException e) {
            // This code is logged at info level and yields ""; any other code is logged as an
            // error and falls through to null.
            if (UCS_ERROR_CODE == e.getErrorCode()) {
                Logger.i(TAG, "UCS_ERROR_CODE UcsCryptoException");
                return "";
            }
            Logger.error(TAG, "signature UcsCryptoException, error code: " + e.getErrorCode());
        } catch (UcsException e) {
            // The UcsException error code is compared as a long, hence the cast.
            if (((long)UCS_ERROR_CODE) == e.getErrorCode()) {
                Logger.i(TAG, "UCS_ERROR_CODE UcsException");
                return "";
            }
            Logger.error(TAG, "signature UcsException, error code: " + e.getErrorCode());
        }
        // Reached only after a logged signing failure whose code is not UCS_ERROR_CODE.
        return null;
    }

    /**
     * Request apikey from server
     *
     * @param startUpInfo startUpInfo
     * @param client CredentialClient
     * @param credential Credential
     * @return Observable StartUpInfo
     * @throws MalformedURLException URL error
     */
    public Observable<StartUpInfo> requestApiKey(final StartUpInfo startUpInfo, final CredentialClient client, final Credential credential)
            throws MalformedURLException {
        Logger.i(TAG, "need query api key");
        // The same string is signed and sent as the body, so the body matches what the signature
        // covers.
        final String param = buildQueryParam();
        String url =
                GrsManager.getInstance().getServiceUrlByKey(GrsUrlKey.GRS_SERVICE_MAP)
                        + "/mapApp/v1/appService/queryApiKeys";
        url = addVersionToUrl(url);
        // Building the URL can throw MalformedURLException to the caller before any request is
        // sent; an empty or null signature is still passed on as the header.
        String signature = getSignature(client, credential, new URL(url), "POST", param);
        RequestBody body =
                RequestBody.create("application/json; charset=utf-8", param.getBytes(HttpConstants.CHARSET));
        Observable<StartUpInfo> apiKeyObservable =
                ServiceFactory.getInstance().create(ApiKeyService.class)
                        .queryApiKey(url, signature, UriUtil.getHostByURI(url), body)
                        .map(ServiceFactory.getInstance()::parseResponse)
                        .subscribeOn(Schedulers.io()).map(new Function<ResponseData, StartUpInfo>() {
                            @Override
                            public StartUpInfo apply(ResponseData responseData) throws Exception {
                                Logger.i(TAG, "query api key response");
                                // A null or non-200 response throws, which hands control to
                                // retryWhen; a 200 response that is not an ApiKeyResponse is not
                                // saved but still emits startUpInfo.
                                if (responseData == null || responseData.getCode() != 200) {
                                    Logger.i(TAG, "query api key fail");
                                    Logger.error(TAG, "");
                                    throw new ApiKeyException("query api key fail");
                                } else {
                                    Logger.i(TAG, "query api key success");
                                    if (responseData instanceof ApiKeyResponse) {
                                        // Persisting first means the stored copy is already
                                        // written when ApiKeyClient notifies its listeners.
                                        saveApiKeyToSp(((ApiKeyResponse)responseData));
                                        saveApiKeyResponse(((ApiKeyResponse)responseData));
                                    }
                                }
                                // Emits the caller's StartUpInfo unchanged; the keys travel only
                                // through the side effects above.
                                return startUpInfo;
                            }
                        }).retryWhen(new RetryOnError(3))
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only logs; the error still reaches the subscriber once
                                // RetryOnError stops retrying.
                                Logger.error(TAG, "query api key on error " + throwable.getMessage());
                            }
                        });
        return apiKeyObservable;
    }

    /**
     * Thrown for null or non-200 responses so they enter the retry path like any other error.
     */
    static class ApiKeyException extends Exception {
        public ApiKeyException(String msg) {
            super(msg);
        }
    }
}
