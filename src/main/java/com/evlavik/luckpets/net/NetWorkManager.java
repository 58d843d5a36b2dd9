/*
 * Builds the app's HTTP stack. One OkHttpClient.Builder is created under double-checked locking,
 * and a Retrofit ApiService sits on top of it with the server URL from BuildConfig, FastJson
 * conversion and RxJava2 call adapters. The client adds a header interceptor, logging, and a
 * response interceptor that ties HTTP results to LuckPetsUserManager's login state.
 */
package com.evlavik.luckpets.net;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.evlavik.luckpets.config.LuckPetsContext;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.convert.FastJsonConverterFactory;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.VersionUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetWorkManager {

    /**
     * Holds the builder rather than a client, so each getClient call builds a new OkHttpClient
     * from the same configuration.
     */
    private static volatile OkHttpClient.Builder client;
    private static ApiService apiService;

    public static ApiService getApiService() {
        // Built on first use, with the client from getClient().
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(getClient())
                    .baseUrl(com.evlavik.luckpets.BuildConfig.SERVER_URL)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Only the call that creates the builder adds the extra interceptors, and it skips null
     * entries; interceptors passed to later calls are ignored.
     */
    public static OkHttpClient getClient(Interceptor... interceptor) {
        if (client == null) {
            // Double-checked locking with the volatile field lets only one thread create the
            // builder.
            synchronized (NetWorkManager.class) {
                if (client == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .addInterceptor(new HeaderIntercept())
                            .addInterceptor(new LoggingInterceptor.Builder()
                                    .loggable(true)
                                    .setLevel(Level.BASIC)
                                    .log(4)
                                    .request("LuckPetsNet/Request")
                                    .response("LuckPetsNet/Response")
                                    .addHeader("version", VersionUtil.getAppVersionName(LuckPetsContext.context))
                                    .build())
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            // logs out on 401 and stores a refreshed token sent by the server
                            .addInterceptor(chain -> {
                                Response response = chain.proceed(chain.request());
                                // A 401 only logs out a session that is signed in, and event 7
                                // follows the logout. This runs on OkHttp's calling thread, so
                                // logout posts its events from that thread.
                                if (LuckPetsUserManager.isLogin && response.code() == 401) {
                                    LuckPetsUserManager.getInstance().logout();
                                    EventBus.getDefault().post(new LuckPetsEvent(7));
                                }
                                // Runs after the 401 check: a 401 response that carries a token
                                // header first logs out, so isLogin is false and the token is not
                                // stored.
                                if (response.header("token") != null && LuckPetsUserManager.isLogin) {
                                    LogPrint.i("LuckPetsNet", "更新token");
                                    LuckPetsUserManager.getInstance().userData.setToken(response.header("token"));
                                    // Passing the current user back through updateUserInfo saves
                                    // userData with the new token and posts event 3, without
                                    // changing any user fields.
                                    LuckPetsUserManager.getInstance().updateUserInfo(LuckPetsUserManager.getInstance().userData.getUser());
                                }
                                return response;
                            });
                    for (Interceptor interceptor1 : interceptor) {
                        if (interceptor1 != null) {
                            builder.addInterceptor(interceptor1);
                        }
                    }
                    // The field is set only after every interceptor is added, so another thread
                    // never sees a builder that is only partly configured.
                    client = builder;
                }
            }
        }
        return client.build();
    }
}
