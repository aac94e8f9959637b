// Stand-in for com.github.ihsanbal:LoggingInterceptor, not served: the builder the app calls,
// handing on to okhttp's logging-interceptor.
package com.ihsanbal.logging;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor {
    public static class Builder {
        private String tag = "LoggingI";
        private Level level = Level.NONE;

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * Builds okhttp's HttpLoggingInterceptor, not the library's own interceptor class.
         */
        public HttpLoggingInterceptor build() {
            final String logTag = tag;
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Log.i(logTag, message));
            interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
            return interceptor;
        }
    }
}
