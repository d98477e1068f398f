/*
 * Collects timing messages with add and, when error is called, logs them as one error if more than
 * the limit has passed since the start time. Messages sit in a shared static GroupMap keyed by
 * thread name plus errorKey, and both methods synchronize on the class.
 */
package com.renteren.common.log;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * @description: 记录耗时，超过超时限制时输出错误日志
 *
 */

public class LoggerTimeOutUtil {
    /**
     * Default limit in milliseconds for the four-argument error.
     */
    private static long timeOut = 1000;//默认1000 毫秒

    private static GroupMap<String, String> logs = null;

    public static void error(Logger logger, long time, String errorKey, String msg) {
        error(logger, time, timeOut, errorKey, msg);
    }

    public static synchronized void error(Logger logger, long time, long timeOut, String errorKey, String msg) {

        long count = System.currentTimeMillis() - time;

        // Matches the key add builds, e.g. thread main with errorKey order gives mainorder.
        String key = Thread.currentThread().getName() + errorKey;
        String emsg = "\n " + key + ": " + msg + ": " + count + " #超时限制：" + timeOut;

        if (logs == null) {
            add(time, errorKey, msg);
        }
        // E.g. a start 1500 ms ago against the 1000 ms default logs the stored messages, one per
        // line, then the summary.
        if (System.currentTimeMillis() - time > timeOut) {
            List<String> msgs = logs.get(key);
            logger.error("\n " + (!CollectionUtils.isEmpty(msgs) ? msgs.toString().replace(",", ", \n ") : "") + emsg);
        }
        // Removed whether or not it was logged, so the next cycle starts empty.
        logs.remove(key);

    }

    public static synchronized void add(long time, String errorKey, String msg) {

        // The whole map is replaced once it holds more than 1000 keys.
        if (logs == null || (logs != null && logs.keySet().size() > 1000)) {
            logs = new GroupMap<String, String>();
        }

        String key = Thread.currentThread().getName() + errorKey;

        List<String> msgs = logs.get(key);
        // A list over 50 entries is dropped, so this message starts a fresh list.
        if (!CollectionUtils.isEmpty(msgs) && msgs.size() > 50) {
            logs.remove(key);
        }
        long count = System.currentTimeMillis() - time;
        logs.putGroup(key, key + ": " + msg + ": " + count);

    }

}
