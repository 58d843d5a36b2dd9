/* Stand-in for LoggingInterceptor (com.ihsanbal.logging): adds the builder's headers to every request and logs
   method + URL and the response code with android.util.Log under the request/response tags. */
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        if (builder.loggable) {
            Log.println(builder.priority, builder.requestTag, request.method() + " " + request.url());
        }
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        if (builder.loggable) {
            Log.println(builder.priority, builder.responseTag, response.code() + " " + request.method() + " "
                    + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        }
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /**
         * The level is stored but intercept never reads it, so every request gets the same method,
         * URL, code and time lines whatever the level, while the library's level chooses how much
         * of each request and response is logged.
         */
        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** A Log priority, e.g. 4 = Log.INFO. */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /** A null value is skipped, as OkHttp refuses null header values. */
        public Builder addHeader(String name, String value) {
            if (value != null) headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
