// Stand-in for com.github.ihsanbal:LoggingInterceptor, not served: the level the app uses.
package com.ihsanbal.logging;

public enum Level {
    NONE
}
