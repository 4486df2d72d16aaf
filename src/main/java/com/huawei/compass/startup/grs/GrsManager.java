/*
 * Runs the startup chain that refreshes GRS service URLs and then UCS credentials, and caches the
 * URLs for lookup. getGRSObservable emits one StartUpInfo and moves to an io thread. There it
 * queries three services through CompassGrsClient, stores the result in urlMaps and then blocks on
 * UcsManager's key observable. A CountDownLatch makes a concurrent run wait for the run already in
 * flight instead of querying again. initGrs keeps at most one subscription to that chain and
 * reports its outcome on the main thread through the success or failure callback;
 * getServiceUrlByKey and isNeedUpdateGRS read whatever urlMaps was stored last.
 */
package com.huawei.compass.startup.grs;

import com.huawei.compass.CompassApp;
import com.huawei.compass.network.RetryOnError;
import com.huawei.compass.startup.model.StartUpInfo;
import com.huawei.compass.startup.ucs.UcsManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import unnamed.AnalyticsManager;
import unnamed.Logger;
import unnamed.MainThreadRunner;

/**
 *  GrsManager
 *
 */
public class GrsManager {
    private static final GrsManager INSTANCE = new GrsManager();

    private static final String TAG = "CompassGrsManager";

    private static final String GRS_KEY_ROOT = "ROOT";

    /**
     * Starts at count 0 so the first query goes ahead, and a count of 1 marks a query in flight.
     * It is volatile so a thread checking it sees a latch installed by another thread.
     */
    private volatile CountDownLatch latch = new CountDownLatch(0);

    /**
     * Null until the first query returns; after that it maps each service name to that service's
     * URL map.
     */
    private Map<String, Map<String, String>> urlMaps;

    private UcsSuccessCallback mUcsSuccessCallback;

    private UcsFailureCallback mUcsFailureCallback;

    /**
     * Non-null and not disposed while an initGrs subscription is running; both result callbacks
     * clear it so a later initGrs can start again.
     */
    private Disposable disposable;

    private GrsManager() {
    }

    public static GrsManager getInstance() {
        return INSTANCE;
    }

    /**
     * getGRSObservable
     *
     * @return getGRSObservable isRefreshUcs flag
     */
    public Observable<StartUpInfo> getGRSObservable() {
        return Observable.create(new ObservableOnSubscribe<StartUpInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<StartUpInfo> emitter) throws Exception {
                        Logger.info(TAG, "Start Up Info");
                        emitter.onNext(new StartUpInfo());
                        emitter.onComplete();
                    }
                }).observeOn(Schedulers.io())
            .map(new Function<StartUpInfo, StartUpInfo>() {
                @Override
                public StartUpInfo apply(StartUpInfo info) throws Exception {
                    Logger.info(TAG, "query grs");

                    // 之前的 latch 未完成
                    if (latch != null && latch.getCount() != 0) {
                        // A concurrent run waits here until the in-flight query succeeds, retries
                        // or fails. It then returns a fresh StartUpInfo with both flags false,
                        // without querying GRS or touching UCS.
                        latch.await();
                        return new StartUpInfo();
                    }

                    // 新建 latch, 等待 grs 返回
                    latch = new CountDownLatch(1);

                    // 从远端获取 GRS 配置
                    CompassGrsClient grsClient = CompassGrsClient.getInstance();
                    // These three services are the only ones whose URLs ever reach urlMaps, so a
                    // new GrsUrlKey needs an entry here before getServiceUrlByKey can return its
                    // URL.
                    List<String> serviceNameList = new ArrayList<>();
                    serviceNameList.add(GrsUrlKey.GRS_SERVICE_WEATHERKIT.getUrlKey());
                    serviceNameList.add(GrsUrlKey.GRS_SERVICE_HIANALYTICS.getUrlKey());
                    serviceNameList.add(GrsUrlKey.GRS_SERVICE_MAP.getUrlKey());

                    // Replaces the whole map, so getServiceUrlByKey and isNeedUpdateGRS see only
                    // this latest result.
                    urlMaps = grsClient.syncBatchQueryGRS(serviceNameList, CompassApp.getAppContext());

                    // refreshConfig runs only after urlMaps already holds the new URLs.
                    info.setRefreshGrs(true);
                    AnalyticsManager.getInstance().refreshConfig();

                    // Blocks this io thread until the UCS chain emits its single result. That
                    // chain's map counts the latch down, releasing any waiting runs, and its
                    // result becomes this chain's output.
                    return UcsManager.getInstance()
                        .getUcsSecretKeyObservable(info)
                        .map(new Function<StartUpInfo, StartUpInfo>() {
                            @Override
                            public StartUpInfo apply(StartUpInfo ucsInfo) throws Exception {
                                Logger.info(TAG, "query grs success countDown");
                                latch.countDown();
                                return ucsInfo;
                            }
                        })
                        .blockingSingle();
                }
            })
            .retryWhen(new RetryOnError(3) {
                @Override
                public Observable<?> apply(Observable<? extends Throwable> observable) throws Exception {
                    // Counts the latch down on every retry notification so waiting runs are
                    // released. The resubscribed map then sees count 0 and installs a new latch
                    // for the next attempt.
                    return super.apply(observable).map(new Function<Object, Object>() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            Logger.info(TAG, "query grs Retry When Fail countDown");
                            latch.countDown();
                            return o;
                        }
                    });
                }
            })
            .doOnError(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.info(TAG, "query grs doOnError countDown");
                    // A final failure also releases waiters; counting down a latch already at 0
                    // has no effect, so the repeated count-downs do not interfere.
                    latch.countDown();
                    Logger.error(TAG, "query api key on error " + throwable.getMessage());
                }
            });
    }

    /**
     * getServiceUrlByKey
     *
     * @param grsUrlKey grsUrlKey
     * @return service url string
     */
    public String getServiceUrlByKey(GrsUrlKey grsUrlKey) {
        // Returns an empty string before any query and for a service with no URL map; otherwise
        // returns the value stored under the ROOT key of that service's map.
        if (urlMaps == null) {
            return "";
        }
        Map<String, String> searchMap = urlMaps.get(grsUrlKey.getUrlKey());
        if (searchMap == null) {
            return "";
        }
        return searchMap.get(GRS_KEY_ROOT);
    }

    /**
     * InitGrs
     */
    public void initGrs() {
        // Starts a subscription only when none is running; a second call during a run just logs.
        if (disposable == null || disposable.isDisposed()) {
            disposable = getGRSObservable().observeOn(MainThreadRunner.mainThread())
                .subscribe(new Consumer<StartUpInfo>() {
                    @Override
                    public void accept(StartUpInfo startUpInfo) throws Exception {
                        Logger.info(TAG, "init success");
                        // Disposing and clearing the field here lets a later initGrs start a new
                        // run; observeOn puts this callback on the main thread.
                        disposable.dispose();
                        disposable = null;
                        if (mUcsSuccessCallback != null) {
                            mUcsSuccessCallback.onUcsSuccess();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.info(TAG, "init fail");
                        // Failure resets the field the same way, so initGrs can be called again to
                        // retry.
                        disposable.dispose();
                        disposable = null;
                        if (mUcsFailureCallback != null) {
                            mUcsFailureCallback.onUcsFailure();
                        }
                    }
                });
        } else {
            Logger.info(TAG, "has init");
        }
    }

    public boolean isNeedUpdateGRS() {
        // True before any query, and also when the map service's entry is missing or null, so a
        // run whose map-service lookup yielded null still asks for an update.
        if (urlMaps == null) {
            return true;
        }
        return urlMaps.get(GrsUrlKey.GRS_SERVICE_MAP.getUrlKey()) == null;
    }

    public void setOnUcsFailureCallback(UcsFailureCallback callback) {
        // The callback fields are read only when the run finishes, so one set after initGrs but
        // before completion still gets called.
        this.mUcsFailureCallback = callback;
    }

    public void setOnUcsSuccessCallback(UcsSuccessCallback callback) {
        this.mUcsSuccessCallback = callback;
    }

    public interface UcsSuccessCallback {
        void onUcsSuccess();
    }

    public interface UcsFailureCallback {
        void onUcsFailure();
    }

}
