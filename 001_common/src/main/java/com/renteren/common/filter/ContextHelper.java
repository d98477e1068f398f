/*
 * Holds a session id and chain info for each thread. get() gives each thread its own instance,
 * created on first use, and the setters and getters read and write that instance's fields
 * directly.
 */
package com.renteren.common.filter;

/**
 * The calling request's context for the current thread. The caller's code fills it; HttpsClient
 * sends the session id and chain info on as headers.
 */
public class ContextHelper {

    /**
     * withInitial creates an instance on a thread's first get(). Its values then stay with that
     * thread until overwritten, since nothing here removes them.
     */
    private static final ThreadLocal<ContextHelper> CONTEXT = ThreadLocal.withInitial(ContextHelper::new);

    private String sessionId;
    private String chainInfo;

    /**
     * The current thread's instance, never null.
     */
    public static ContextHelper get() {
        return CONTEXT.get();
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String makeChainInfo() {
        return chainInfo;
    }

    public void setChainInfo(String chainInfo) {
        this.chainInfo = chainInfo;
    }
}
