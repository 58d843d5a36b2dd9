/* Stand-in for LoggingInterceptor's Level (com.ihsanbal.logging): only the level the app picks. */
package com.ihsanbal.logging;

public enum Level {
    /** Method and URL of each request, code of each response. */
    BASIC
}
