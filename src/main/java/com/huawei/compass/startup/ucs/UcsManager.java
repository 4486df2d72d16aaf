/*
 * Obtains a UCS credential and an API key for the app, either by requesting a new credential or by
 * reusing one that is still valid. getUcsSecretKeyObservable feeds refreshApiKeyIfNeeded. That
 * method keeps the cached credential when one exists, GRS was not refreshed in this run and at
 * least five minutes remain; otherwise getSecretKey builds a CredentialClient and calls
 * fetchCredential. A fetched credential is kept in mCredential and saved to SharedPreferences, so
 * a later run can rebuild it when the API key is empty. Each step blocks on its inner observable,
 * and the work runs on io threads.
 */
package com.huawei.compass.startup.ucs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.compass.CompassApp;
import com.huawei.compass.startup.api.ApiKeyClient;
import com.huawei.compass.startup.api.ApiKeyHandler;
import com.huawei.compass.startup.grs.CompassGrsClient;
import com.huawei.compass.startup.model.StartUpInfo;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.wisesecurity.ucs.common.log.ILogUcs;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppContextHolder;
import unnamed.Logger;

/**
 * Ucs Manager
 */
public class UcsManager {

    private static final String TAG = "UcsManager";

    private static final String TSS_KEY = "compass_credential";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile UcsManager instance;

    /**
     * 5 * 60 * 1000 = 300000 ms, the remaining lifetime below which a credential is refetched.
     */
    private static final long NEED_UPDATE_PERIOD = 5 * 60 * 1000L;

    /**
     * Null until the first fetch, and a null value forces the full request path in
     * refreshApiKeyIfNeeded.
     */
    private Credential mCredential;

    private UcsManager() {
    }

    /**
     * UcsManager
     *
     * @return UcsManager
     */
    public static UcsManager getInstance() {
        if (instance == null) {
            synchronized (UcsManager.class) {
                if (instance == null) {
                    instance = new UcsManager();
                }
            }
        }
        return instance;
    }

    private Observable<StartUpInfo> getSecretKey(StartUpInfo startUpInfo) {
        return Observable.create(new ObservableOnSubscribe<StartUpInfo>() {
            @Override
            public void subscribe(ObservableEmitter<StartUpInfo> emitter) throws Exception {
                emitter.onNext(startUpInfo);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
            .map(new Function<StartUpInfo, CredentialClient>() {
                @Override
                public CredentialClient apply(StartUpInfo info) throws Exception {
                    // The country comes from the country source of freshly built GRS parameters;
                    // if that is empty, the GRS SDK's issue country code for the app context is
                    // used instead.
                    String issueCountryCode =
                        CompassGrsClient.getInstance().initGrsParams().getCountrySource();
                    if (TextUtils.isEmpty(issueCountryCode)) {
                        issueCountryCode = GrsApp.getInstance().getIssueCountryCode(AppContextHolder.getContext());
                    }
                    // A US code is sent to UCS as CA; any other code, including an empty one, is
                    // passed on unchanged.
                    if ("US".equalsIgnoreCase(issueCountryCode)) {
                        issueCountryCode = "CA";
                    }
                    // The client retries network calls 3 times with a 20000 ms timeout.
                    return new CredentialClient.Builder()
                        .context(AppContextHolder.getContext())
                        .logInstance(new TssLog())
                        .serCountry(issueCountryCode)
                        .networkRetryTime(3)
                        .networkTimeOut(20000)
                        .build();
                }
            })
            .map(client -> fetchCredential(startUpInfo, client))
            .subscribeOn(Schedulers.io());
    }

    /**
     * True once expired or when less than five minutes remain. For example, an expiry 4 minutes
     * ahead gives 240000 < 300000, so it returns true; an expiry 6 minutes ahead gives 360000, so
     * it returns false.
     */
    private boolean isNeedUpdate(Long expireTime) {
        return System.currentTimeMillis() > expireTime
            || (expireTime - System.currentTimeMillis()) < NEED_UPDATE_PERIOD;
    }

    /**
     * fetchCredential
     *
     * @param info info
     * @param client client
     * @return StartUpInfo isRefreshUcs flag
     */
    public StartUpInfo fetchCredential(StartUpInfo info, CredentialClient client) {
        try {
            // Requests a credential bound to the app's package name and caches it for later
            // validity checks.
            mCredential = client.applyCredential(CompassApp.getAppContext().getPackageName());
            Context context = CompassApp.getAppContext();
            String credentialString = mCredential.toString();
            // Saved under the same file and key that refreshApiKeyIfNeeded reads back. commit
            // writes synchronously, so the string is stored before the API key request starts;
            // with no context nothing is saved.
            if (context != null) {
                SharedPreferences pref = context.getSharedPreferences(TSS_KEY, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(TSS_KEY, credentialString);
                editor.commit();
            }
            info.setRefreshUcs(true);
            // Marks the run as having fetched a new credential, then blocks until ApiKeyHandler
            // emits the result that this method returns.
            return ApiKeyHandler.getInstance().requestApiKey(info, client, mCredential).blockingSingle();
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged, so the enclosing Rx map turns it
            // into onError.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 判断是否需要重新请求Ucs
     * <p>
     * 主要存在以下的几种情况需要重新请求Ucs:
     * <p>
     * 1. 密钥过期 2. 密钥未过期，但存在请求Ucs的标志位，
     *
     * @param info info
     * @param startUpInfo startUpInfo
     * @return StartUpInfo isRefreshUcs flag
     */
    public StartUpInfo refreshApiKeyIfNeeded(StartUpInfo info, StartUpInfo startUpInfo) {
        try {
            // 密钥没有过期，无需再向Ucs请求
            if (mCredential != null
                && !startUpInfo.isRefreshGrs()
                && !isNeedUpdate(mCredential.getExpireTime())) {
                // The credential is still valid but no API key is held. The credential is rebuilt
                // from the string fetchCredential saved, and the key is requested with it; without
                // a context that string is empty. If the key is present, startUpInfo is returned
                // unchanged.
                if (TextUtils.isEmpty(ApiKeyClient.getApiKey())) {
                    Logger.info(TAG, "apiKey is null");
                    Context context = AppContextHolder.getContext();
                    String credentialsString = "";
                    if (context != null) {
                        SharedPreferences pref = context.getSharedPreferences(TSS_KEY, Context.MODE_PRIVATE);
                        credentialsString = pref.getString(TSS_KEY, "");
                    }
                    CredentialClient client = new CredentialClient.Builder().context(AppContextHolder.getContext())
                        .build();
                    mCredential = client.genCredentialFromString(credentialsString);

                    startUpInfo = ApiKeyHandler.getInstance().requestApiKey(info, client, mCredential)
                        .blockingSingle();
                }
            } else {
                Logger.info(TAG, "need to request certifiedCredential");
                // The credential is missing or expiring, or GRS was refreshed in this run, so a
                // new credential is requested; its result carries refreshUcs true.
                startUpInfo = getSecretKey(startUpInfo).blockingSingle();
            }
            return startUpInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * getUcsSecretKeyObservable
     *
     * @param info info
     *
     * @return UcsSecretKeyObservable
     */
    public Observable<StartUpInfo> getUcsSecretKeyObservable(final StartUpInfo info) {
        // Nothing runs until subscription, and then the work runs on an io thread.
        return Observable.create(new InfoEmitter(info))
                .subscribeOn(Schedulers.io())
                .map(startupinfo -> refreshApiKeyIfNeeded(info, startupinfo))
                .subscribeOn(Schedulers.io());
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(...) and the
        // compiler sees the path end; it always throws and never returns.
        throw (T) thrown;
    }

    /**
     * Info and error messages go to Logger under this class tag; debug and warning messages are
     * not logged.
     */
    static class TssLog implements ILogUcs {
        @Override
        public void d(String tag, String msg) {
        }

        @Override
        public void i(String tag, String msg) {
            Logger.info(TAG, msg);
        }

        @Override
        public void w(String tag, String msg) {
        }

        @Override
        public void e(String tag, String msg) {
            Logger.error(TAG, msg);
        }
    }

    static class InitUcsException extends Exception {
        public InitUcsException(String message) {
            super(message);
        }
    }
}
