package com.evlavik.luckpets.net;

import com.evlavik.luckpets.manager.LuckPetsUserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in user's token with every request. The server answers 401 when it is missing
 * or no longer valid.
 */
public class HeaderIntercept implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        LuckPetsUserManager userManager = LuckPetsUserManager.getInstance();
        if (LuckPetsUserManager.isLogin && userManager.userData != null && userManager.userData.getToken() != null) {
            builder.header("token", userManager.userData.getToken());
        }
        return chain.proceed(builder.build());
    }
}
