// Stand-in for com.github.ihsanbal:LoggingInterceptor, not served: its levels.
package com.ihsanbal.logging;

public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
